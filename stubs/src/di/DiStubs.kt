/*
 * Stand-in for the voice SDK's dependency-injection factory: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package di

interface Factory {
    fun get(): Any
}
