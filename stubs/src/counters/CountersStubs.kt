/*
 * Stand-in for an int counter: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package counters

class Counter(val value: Int)
