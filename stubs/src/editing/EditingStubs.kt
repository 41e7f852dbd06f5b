/*
 * Stand-in for Compose text editing internals (edit-command buffer, offset defaults), used by app/ui/lambda/SwitchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package editing

object OffsetDefaults {
    val unspecifiedVector: Any? = null
}

class RustCallHelper<T> {
    val annotatedText = Text()
    val selection: Long = 0L

    fun previousWordOffset(): Int? = null

    fun nextWordOffset(): Int? = null

    fun lineStartOffset(): Int? = null

    fun lineEndOffset(): Int? = null

    class Text {
        val text: String = ""
    }
}
