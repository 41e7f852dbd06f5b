/*
 * Stand-in for the Compose core text-field semantics holder, used by app/sync/SwitchFunction3.kt (kind
 * 4).
 * No job runs through it; the bodies are the plainest that compile.
 */
package textsemantics

class TextFieldSemantics {
    val offsetMapping = Mapping()
    val enabled: Boolean = false
    val value = Value()
    val selection = Selection()
    val state = State()

    class Mapping {
        fun toOriginal(offset: Int): Int = 0
    }

    class Value {
        val selection: Long = 0L
        val annotated = Annotated()
    }

    class Annotated {
        val text: String = ""
    }

    class Selection {
        fun enterSelection(show: Boolean) {}

        fun setToolbarVisible(visible: Boolean) {}

        fun setHandleMode(mode: Any?) {}
    }

    class State {
        val onValueChange: (Any?) -> Unit = {}
    }
}
