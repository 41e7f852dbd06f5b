/*
 * Stand-in for kotlin.collections helpers under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package z8

object n_2 {
    fun v(items: Iterable<*>, default: Int): Int = default
}

object m_2 {
    fun P(items: List<String>): List<String> = items
}
