/*
 * Stand-in for Compose TextRange and range helpers, used by app/sync/SwitchFunction3.kt and
 * app/ui/lambda.
 * No job runs through it; the bodies are the plainest that compile.
 */
package ranges

object Ranges {
    fun create(start: Int, end: Int): Long = 0L
}

object MathUtils {
    fun coerceIn(value: Float, min: Float, max: Float): Float = 0f
}
