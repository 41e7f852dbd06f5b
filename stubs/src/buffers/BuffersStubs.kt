/*
 * Stand-in for a sized object pool: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package buffers

class SizedPool(val size: Int)
