/*
 * Stand-in for the pending continuation of a polled Rust future used by the livekit_ffi JNA bindings
 * (io/livekit/ffi, uniffi/...).
 * No job runs through it; the bodies are the plainest that compile.
 */
package async

interface PendingContinuation {
    fun resumeWith(result: Any?)
}
