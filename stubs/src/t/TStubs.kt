/*
 * Stand-in for androidx.collection search helpers under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package t

object a_2 {
    fun b(keys: Any?, size: Int, key: Any?): Int = -1
}
