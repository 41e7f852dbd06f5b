/*
 * Stand-in for Compose tooling trace entries: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package groups

object TraceEntries {
    fun entriesFor(reader: Any?, key: Int?, index: Int, item: Any?): List<Any?> = emptyList()
}
