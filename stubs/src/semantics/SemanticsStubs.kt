/*
 * Stand-in for Compose semantics internals: names that only compiled library code of the first commit uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package semantics

class SemanticsScope {
    var isolated = false
    var merged = false
}

class SemanticsEntry {
    val node: Node? = null

    class Node(val owner: Any?)
}
