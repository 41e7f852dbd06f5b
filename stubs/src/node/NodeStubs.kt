/*
 * Stand-in for Compose modifier-node traversal, used by app/ui/lambda/DispatchLambda.kt.
 * Stand-in for a Compose modifier-node handler: names that only compiled library code of the first
 * commit uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package node

interface TraversableNode

enum class TraversalControl { SkipSubtreeAndContinueTraversal }

object NodeCoordinator {
    fun currentValueOf(node: Any?, local: Any?): Any? = null
}

class NodeHandler {
    fun handle(node: ui.ChainNode) {}
}
