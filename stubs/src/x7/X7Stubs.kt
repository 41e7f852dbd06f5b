/*
 * Stand-in for a provider interface under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package x7

interface h_2 {
    fun get(): Any?
}
