/*
 * Stand-in for the emoji-compat span callback and Compose span wrappers: names that only compiled library code of the first commit uses (TaggedHolder, WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.bridge

interface SpanCallback {
    fun getResult(): Any?

    fun handleMatch(sequence: CharSequence, start: Int, end: Int, match: MatchInfo): Boolean
}

class MatchInfo {
    val flags = 0
}

class MatchSpan(val match: MatchInfo)

class SpannableWrapper(val text: CharSequence) {
    fun setSpan(span: Any?, start: Int, end: Int, flags: Int) {}
}

interface o_2 {
    fun e(sequence: CharSequence, start: Int, end: Int, state: u_2): Boolean
}

class u_2 {
    var c = 0
}
