/*
 * Stand-in for Compose lazy-list scroll internals: names that only compiled library code of the first
 * commit uses (RoomContinuation, SwitchLambda, DispatchLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.ui.lambda

class ListScrollState {
    val scrollPosition = ScrollPosition()
    val animator = Animator()
    val remeasureHandle: Remeasure? = null

    class ScrollPosition {
        val indexState: Any? = null
        val offsetState: Any? = null
        var pendingKey: Any? = null

        fun update(index: Int, offset: Int) {}
    }

    class Animator {
        var b: Any? = null

        fun c() {}
    }

    class Remeasure {
        fun remeasure() {}
    }
}

class ScrollDragState(first: Int, second: Int) {
    var pendingScroll: Float = 0f
    var isDragging: Boolean = false
    val itemState = Signal()
    val isReversed: Boolean = false
    var secondaryItem: LazyItemInfo? = null
    val changeSignal = Signal()
    val pendingJob: kotlinx.coroutines.Job? = null

    fun canMoveBackward(): Boolean = false

    fun canMoveForward(): Boolean = false

    fun moveTo(item: LazyItemInfo, reversed: Boolean, animate: Boolean) {}

    fun applyRemainder(remainder: Float, item: LazyItemInfo?) {}

    fun resolveItem(): LazyItemInfo? = null

    class Signal {
        var value: Any? = null
    }
}

class LambdaMarker

class LazyItemInfo {
    fun shifted(delta: Int, forward: Boolean): LazyItemInfo? = null
}

class ListScope {
    val intervals = Intervals()

    class Intervals {
        var totalSize: Int = 0
        val entries: Any? = null
    }
}

class r_2(val index: Int, val value: Any?)

class w_2 {
    lateinit var f: kotlinx.coroutines.flow.StateFlow<Any?>
    lateinit var p: Prefetch
    val d = false

    class Prefetch {
        val b: Any? = null
        val c: Handle? = null
    }

    class Handle {
        val d: Any? = null
    }
}
