/*
 * Stand-in for Compose pointer position calculation under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package k2

interface x_2 {
    fun G(position: Long): Long
}
