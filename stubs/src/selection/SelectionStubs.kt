/*
 * Stand-in for Compose text-selection handle semantics, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package selection

enum class CursorPlacement { Middle }

class CursorSelection(type: Any?, position: Long, placement: Any?, visible: Boolean)

class CursorState {
    fun position(): Long = 0L
}

object ElementKey {
    val selectionHandle: Any? = null
}
