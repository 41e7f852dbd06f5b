/*
 * Stand-in for the Compose CacheDrawScope (border drawing), used by app/ui/lambda/DispatchLambda.kt.
 * Stand-in for Compose draw-modifier internals: names that only compiled library code of the first
 * commit uses (SignalingCallbacks).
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

class DrawInput

class DrawHolder {
    val onDraw: (DrawInput) -> Any? = {}
}
