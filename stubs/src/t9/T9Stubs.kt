/*
 * Stand-in for kotlin.text helpers under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package t9

object t_2 {
    fun r(a: String?, b: String?): Boolean = false
}

object h_2 {
    fun m(result: Any?) {}
}
