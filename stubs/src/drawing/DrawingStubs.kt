/*
 * Stand-in for Compose's DrawContext, built by app/draw/CanvasDrawScope.kt and read by
 * app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package drawing

class DrawContext(scope: Any?) {
    val transform: Any? = null

    fun size(): Long = 0L

    fun canvas(): graphics.Canvas = graphics.Canvas()

    fun setSize(size: Long) {}
}
