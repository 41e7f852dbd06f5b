/*
 * Stand-in for javax.inject-style providers: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package inject

interface Provider {
    fun get(): Any?
}
