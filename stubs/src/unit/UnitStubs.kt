/*
 * Stand-in for Compose unit classes (Density, LayoutDirection) used by app/draw and app/ui/lambda.
 * No job runs through it; the bodies are the plainest that compile.
 */
package unit

open class Density {
    open val density: Float get() = 0f
    open val fontScale: Float get() = 0f
}

enum class LayoutDirection { Ltr }

object FloatEquality {
    fun equal(a: Float, b: Float): Boolean = false
}
