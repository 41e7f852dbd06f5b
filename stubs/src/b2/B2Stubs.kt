/*
 * Stand-in for a kotlin null-check helper under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package b2

object c_2 {
    fun u(value: Any?) {}
}
