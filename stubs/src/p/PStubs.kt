/*
 * Stand-in for a Compose interface under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package p

interface l_2 {
    fun a(): Any
}
