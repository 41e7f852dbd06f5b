/*
 * Stand-in for a kotlinx.coroutines worker: names that only compiled library code of the first commit
 * uses (RoomContinuation).
 * Stand-in for kotlinx.coroutines worker and sync internals: names that only compiled library code of
 * the first commit uses (RoomContinuation, app/sync, app/ui/lambda/DispatchLambda.kt).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.sync

class SyncWorker(val signals: Any?)

class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int)

class SemaphoreSupport

class SuspendMutex {
    fun unlock(owner: Any?) {}

    class Updater {
        fun set(target: Any?, value: Any?) {}
    }

    companion object {
        val ownerUpdater = Updater()
    }
}

class MutexWaiter

class SuspendSemaphore {
    fun release() {}
}

class CoroutineContinuation {
    fun complete(value: Any?) {}
}
