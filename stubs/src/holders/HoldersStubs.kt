/*
 * Stand-in for a Compose lazy-list interval content, used by app/ui/lambda/DispatchLambda.kt.
 * Stand-in for a three-slot holder of the voice SDK: names that only compiled library code of the
 * first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package holders

class ContentHolder(key: Any?, type: Any?, content: Any?, mask: Int)

class KindedTriple(val kind: Int, val first: Any?, val second: Any?)
