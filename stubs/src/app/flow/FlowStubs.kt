/*
 * Stand-in for kotlinx.coroutines flow operators: names that only compiled library code of the first
 * commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.flow

class CombinedFlow(val first: Any?, val second: Any?, val transform: Any?)

object FlowOps {
    fun distinct(flow: Any?): Any? = null

    fun transform(flow: Any?, block: Any?): Any? = null

    fun buffered(flow: Any?, capacity: Int): Any? = null

    suspend fun collectAll(flow: Any?) {}

    suspend fun firstValue(flow: Any?): Any? = null
}

object StateStream {
    suspend fun collect(flow: Any?, collector: Any?): Any? = null
}

class ChainStep {
    fun proceed(value: Any?, continuation: Any?): Any? = null
}
