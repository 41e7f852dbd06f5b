/*
 * Stand-in for Compose modifier-node traversal, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package node

interface TraversableNode

enum class TraversalControl { SkipSubtreeAndContinueTraversal }

object NodeCoordinator {
    fun currentValueOf(node: Any?, local: Any?): Any? = null
}
