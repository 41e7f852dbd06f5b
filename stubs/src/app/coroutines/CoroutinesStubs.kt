/*
 * Stand-in for kotlinx.coroutines scope helpers: names that only compiled library code of the first commit uses (RoomContinuation, PeerContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.coroutines

object ScopeOps {
    suspend fun runScoped(block: Any?): Any? = null

    fun isActive(context: Any?): Boolean = false
}

class TaskScope {
    fun context(): Any? = null
}
