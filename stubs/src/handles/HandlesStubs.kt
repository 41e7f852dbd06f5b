/*
 * Stand-in for the uniffi handle map and handle reference used by the livekit_ffi JNA bindings
 * (io/livekit/ffi, uniffi/...).
 * No job runs through it; the bodies are the plainest that compile.
 */
package handles

class HandleMap(kind: Int) : ffisupport.HandleMap(kind)

class HandleRef(kind: Int, handle: Long)
