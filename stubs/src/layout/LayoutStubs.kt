/*
 * Stand-in for Compose layout-node internals (node chain, lookahead pass, semantics sources): names that only compiled library code of the first commit uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package layout

import ui.ChainNode

class AnimationJob {
    lateinit var nodes: Nodes
    lateinit var layoutState: LayoutState

    class Nodes {
        lateinit var head: ChainNode
        var tail: ChainNode? = null
        lateinit var coordinator: Coordinator
    }
}

class LayoutState {
    var nextPlaceOrder = 0
    lateinit var node: LayoutNode
    var lookahead: Lookahead? = null
}

class LayoutNode {
    /**
     * Gives a new empty vector on each call, not the node's children as Compose's LayoutNode holds
     * them, so loops over it never run.
     */
    fun childVector(): Children = Children()

    fun childList(): Any? = null

    class Children {
        val items = arrayOfNulls<Any?>(0)
        val size = 0
    }
}

class Lookahead {
    var previousPlaceOrder = 0
    var placeOrder = 0
    var usage = UsageMode.NotUsed
    val alignmentLines = AlignmentLines()

    fun markUnplaced(flag: Boolean) {}

    class AlignmentLines {
        var usedDuringLayout = false
        var previousUsedDuringLayout = false
    }
}

class Coordinator {
    var lookaheadPart: LookaheadPart? = null

    fun lookaheadPartOrNull(): LookaheadPart? = null

    class LookaheadPart {
        var placingForAlignment = false
    }
}

class PassDelegate {
    lateinit var layoutState: LayoutState

    fun coordinator(): Coordinator = Coordinator()
}

class MeasuredScope {
    fun measureResult(): Result = Result()

    class Result {
        fun placeChildren() {}
    }
}

enum class UsageMode { InLayoutBlock, NotUsed }

interface SemanticsSource {
    fun startsNewScope(): Boolean

    fun mergesScope(): Boolean

    fun applySemantics(scope: Any?)
}

open class CompositeNode : ChainNode() {
    var firstDelegate: ChainNode? = null
}

class CoordinatorNode {
    val size = 0L

    fun tailNode(): ChainNode = ChainNode()
}

object NodeStacks {
    fun pop(buffer: Any?): ChainNode? = null
}
