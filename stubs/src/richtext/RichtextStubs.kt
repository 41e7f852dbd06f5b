/*
 * Stand-in for Compose text (AnnotatedString, TextRange): names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package richtext

class AnnotatedText(val text: String)

class TextRange {
    val collapsed = false
    val min = 0
    val max = 0
}

fun textRange(start: Int, end: Int): TextRange = TextRange()
