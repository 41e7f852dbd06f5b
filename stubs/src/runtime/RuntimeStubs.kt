/*
 * Stand-in for Compose runtime internals (slot-table reader, state factory): names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package runtime

class CommandFormatter(val failed: Any?, val owner: Any?)

class GroupReader {
    val index = 0
    val data: Any? = null

    fun itemAt(data: Any?, index: Int): Any? = null
}

object StateFactory {
    fun create(value: Any?): Any? = null
}

class ValueKey
