/*
 * Stand-in for Compose tooling traces: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package tracing

interface TraceSource {
    fun trace(key: Int?): List<Any?>
}
