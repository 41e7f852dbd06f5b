/*
 * Stand-in for a three-slot holder of the voice SDK: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package holders

class KindedTriple(val kind: Int, val first: Any?, val second: Any?)
