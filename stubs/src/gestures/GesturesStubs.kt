/*
 * Stand-in for Compose gesture internals (Orientation, scrollable container node), used by
 * app/ui/lambda/SwitchLambda.kt and DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package gestures

enum class Orientation { Vertical, Horizontal }

class ScrollableContainer : node.TraversableNode {
    val enabled: Boolean = false
}
