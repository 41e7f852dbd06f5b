/*
 * Stand-in for the Compose CacheDrawScope (border drawing), used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package draw

class DrawContext : unit.Density() {
    val params = Params()

    fun density(): Float = 0f

    fun onDraw(block: Any?): transform.Canvas = transform.Canvas()

    class Params {
        val layoutDirection = unit.LayoutDirection.Ltr

        fun size(): Long = 0L
    }
}
