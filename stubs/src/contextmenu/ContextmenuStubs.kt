/*
 * Stand-in for Compose text context-menu nodes, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package contextmenu

class ContextMenuNode {
    val onAction: (Any?, Any?) -> Unit = { _, _ -> }
}

class ContextMenuKeyNode : node.TraversableNode {
    val data: Any? = null
}
