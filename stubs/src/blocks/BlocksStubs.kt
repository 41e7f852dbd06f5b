/*
 * Stand-in for a coroutine block of the Compose/SDK internals: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package blocks

class KindedBlock(val first: Any?, val second: Any?, val completion: Any?, val kind: Int)
