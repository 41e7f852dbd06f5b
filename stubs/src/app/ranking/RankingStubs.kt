/*
 * Stand-in for a voice-SDK ranked entry: the name SortKeyComparator kind 1 casts to.
 * No job runs through it; the body is the plainest that compiles.
 */
package app.ranking

interface RankedEntry {
    fun score(): Float
}
