/*
 * Stand-in for the uniffi handle map of the livekit_net bindings used by the livekit_ffi JNA bindings
 * (io/livekit/ffi, uniffi/...).
 * No job runs through it; the bodies are the plainest that compile.
 */
package ffi

class HandleMap(kind: Int) : ffisupport.HandleMap(kind)
