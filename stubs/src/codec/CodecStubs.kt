/*
 * Stand-in for the voice SDK's codec factory wrapper: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package codec

class CodecFactoryWrapper(val factory: Any?)
