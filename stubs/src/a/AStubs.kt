/*
 * Stand-in for androidx.tracing under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package a

object a_2 {
    fun Y(value: Int, name: String) {}
}
