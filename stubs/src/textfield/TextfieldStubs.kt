/*
 * Stand-in for Compose text-field internals used by app/sync/SwitchFunction3.kt and app/ui/lambda.
 * No job runs through it; the bodies are the plainest that compile.
 */
package textfield

class MinSizeState {
    val minSize: Long = 0L
}

enum class HandleMode { None }

class DragHandleState {
    val tracker = Tracker()

    class Tracker {
        fun update(position: Long) {}
    }
}

class SliderState(orientation: Any?, initial: Float)

object TextOffsets {
    fun emojiMatcher(): Matcher? = null

    fun nextCharOffset(offset: Int, text: String): Int = 0

    class Matcher {
        fun emojiStart(text: String, offset: Int): Int = 0
    }
}
