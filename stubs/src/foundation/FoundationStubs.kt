/*
 * Stand-in for Compose foundation border and clickable internals, used by
 * app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package foundation

import app.draw.CanvasDrawScope
import graphics.BitmapHolder
import graphics.Brush
import graphics.Canvas
import graphics.Path

class ImageCache {
    var path: Path? = null
    var bitmap: BitmapHolder? = null
    var canvas: Canvas? = null
    var drawScope: CanvasDrawScope? = null
}

class ImageNode {
    val enabled: Boolean = false
    val onClick: () -> Unit = {}
}

class ImageNodeState {
    val width: Float = 0f
    val shape = Shape()
    val brush: Brush? = null
    var cache: ImageCache? = null

    class Shape {
        fun createOutline(size: Long, direction: Any?, density: Any?): Any? = null
    }
}

class ImageRenderFallback(brush: Any?, topLeft: Long, size: Long, style: Any?)

class ImageRenderOp(invalid: Boolean, brush: Any?, radius: Long, offset: Float, width: Float, topLeft: Long, size: Long, stroke: Any?)

class ScrollableDelta {
    val value = FloatBox()
    val maxValue = FloatBox()
    var accumulator: Float = 0f

    class FloatBox {
        fun get(): Float = 0f

        fun set(value: Float) {}
    }
}
