/*
 * Stand-in for a lazy holder under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package c1

class e_2 {
    val a: Any? = null
}
