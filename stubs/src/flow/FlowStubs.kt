/*
 * Stand-in for kotlinx.coroutines shared flows: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package flow

class MutableEventFlow {
    suspend fun emit(value: Any?) {}

    fun tryEmit(value: Any?): Boolean = false
}

class ReadOnlyEventFlow(val flow: MutableEventFlow)

object EventFlows {
    fun create(replay: Int, capacity: Int, overflow: Any?, mask: Int): MutableEventFlow = MutableEventFlow()
}
