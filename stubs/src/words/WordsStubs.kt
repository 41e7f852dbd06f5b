/*
 * Stand-in for ICU word-boundary iterators: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package words

class WordBoundaryIterator {
    fun preceding(offset: Int): Int = -1

    fun following(offset: Int): Int = -1
}
