/*
 * Stand-in for javax.inject-style providers under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package x8

interface a_2 {
    fun get(): Any?
}
