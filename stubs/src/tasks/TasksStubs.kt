/*
 * Stand-in for the cancellable future task of callback-interface calls used by the livekit_ffi JNA
 * bindings (io/livekit/ffi, uniffi/...).
 * Stand-in for Play services task tracking: names that only compiled library code of the first commit
 * uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package tasks

interface CancellableTask {
    fun isCompleted(): Boolean
    fun cancel(cause: Any?)
}

class TaskTracker {
    val lock = Any()
    val pendingSources = ArrayList<Any?>()
}
