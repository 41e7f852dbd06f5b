/*
 * Stand-in for Compose text editing internals (edit-command buffer, offset defaults), used by
 * app/ui/lambda/SwitchLambda.kt.
 * Stand-in for Compose text-editing internals: names that only compiled library code of the first
 * commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package editing

import richtext.AnnotatedText
import richtext.TextRange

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

interface EditCommand {
    fun applyTo(buffer: EditingBuffer)
}

class EditingBuffer {
    val text = Text()
    val selectionStart = 0
    val selectionEnd = 0

    fun composition(): TextRange? = null

    class Text {
        fun length(): Int = 0
    }
}

class TextFieldValue(val text: AnnotatedText, val selection: TextRange, val composition: TextRange?)
