/*
 * Stand-in for the cancellable future task of callback-interface calls used by the livekit_ffi JNA bindings (io/livekit/ffi, uniffi/...).
 * No job runs through it: nothing constructs these bindings or loads the native library; the bodies are the plainest that compile.
 */
package tasks

interface CancellableTask {
    fun isCompleted(): Boolean
    fun cancel(cause: Any?)
}
