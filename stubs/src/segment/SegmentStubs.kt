/*
 * Stand-in for Compose text segment finders: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package segment

interface SegmentFinder {
    fun previousStartBoundary(offset: Int): Int

    fun nextEndBoundary(offset: Int): Int

    fun nextStartBoundary(offset: Int): Int

    fun previousEndBoundary(offset: Int): Int
}
