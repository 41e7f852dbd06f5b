/*
 * Stand-in for the data track handle record used by the livekit_ffi JNA bindings (io/livekit/ffi,
 * uniffi/...).
 * No job runs through it; the bodies are the plainest that compile.
 */
package types

class DataTrackHandle(@JvmField val value: Long)
