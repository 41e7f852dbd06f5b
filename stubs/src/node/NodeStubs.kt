/*
 * Stand-in for a Compose modifier-node handler: names that only compiled library code of the first commit uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package node

class NodeHandler {
    fun handle(node: ui.ChainNode) {}
}
