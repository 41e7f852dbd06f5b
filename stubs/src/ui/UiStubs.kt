/*
 * Stand-in for Compose's Modifier.Node: names that only compiled library code of the first commit uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package ui

open class ChainNode {
    var kindSet = 0
    var aggregateKindSet = 0
    var parent: ChainNode? = null
    var child: ChainNode? = null
    var attached = false
}
