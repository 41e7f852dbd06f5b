/*
 * Stand-in for kotlin collection helpers: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package collections

object ListFunctions {
    fun concat(first: List<Any?>, second: List<Any?>): List<Any?> = emptyList()

    fun joinTo(list: List<Any?>, builder: StringBuilder, formatter: Any?, limit: Int) {}
}
