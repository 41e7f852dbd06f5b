/*
 * Stand-in for kotlin.ranges helpers under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package t8

object j_2 {
    fun y0(start: Int, end: Int): Range = Range()

    class Range {
        val a = 0
        val b = 0
    }
}
