/*
 * Stand-in for Compose DrawScope internals that app/draw/CanvasDrawScope.kt and
 * app/ui/lambda/DispatchLambda.kt use.
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.draw

import geometry.Size
import graphics.Brush
import graphics.Canvas
import graphics.ColorFilter
import graphics.ImageBitmap
import graphics.Path
import unit.Density
import unit.LayoutDirection

/**
 * Unlike Compose's DrawScope, whose size and center follow the draw context, this stub's size,
 * size() and center() default to 0L, and its companion's draw helpers do nothing.
 */
interface DrawScopeImpl {
    val density: Float
    val fontScale: Float
    val layoutDirection: LayoutDirection
    val drawContext: drawing.DrawContext
    val size: Long get() = 0L

    fun drawBrushPath(path: Path, brush: Brush, alpha: Float, style: DrawStyle, blendMode: Int)

    fun drawImageRect(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstSize: Long, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int)

    fun drawRect(color: Long, topLeft: Long, size: Long, blendMode: Int)

    fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long)

    fun drawPath(path: Path, color: Long, style: DrawStyle)

    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle)

    fun drawCircle(radius: Float, color: Long, center: Long)

    fun drawContext(): drawing.DrawContext = drawContext

    fun size(): Long = 0L

    fun center(): Long = 0L

    companion object {
        fun drawRect(scope: DrawScopeImpl, color: Long, size: Any?, mask: Int) {}

        fun drawPath(scope: DrawScopeImpl, path: Any?, brush: Any?, alpha: Float, style: DrawStyle?, mask: Int) {}
    }
}

sealed class DrawStyle

object Fill : DrawStyle()

object FillStyle {
    val fill: DrawStyle = Fill
}

class Stroke(val width: Float, val miter: Float, val cap: Int, val join: Int, mask: Int) : DrawStyle()

val DefaultDensity = Density()

val EmptyCanvas = Canvas()
