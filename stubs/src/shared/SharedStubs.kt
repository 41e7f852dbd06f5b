/*
 * Stand-in for a kinded object of the voice SDK: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package shared

class KindedObject(val kind: Int)
