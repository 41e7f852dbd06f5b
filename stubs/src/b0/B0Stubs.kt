/*
 * Stand-in for Compose precondition helpers under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package b0

object a_2 {
    fun c(message: String) {}
}
