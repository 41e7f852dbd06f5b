/*
 * Turns each draw request into one call on the canvas currently held in drawParams, together with
 * a configured paint. Packed Long arguments are split into their high and low 32-bit halves, and
 * each half is reinterpreted as a Float. selectPaint lazily creates one fill paint and one stroke
 * paint and reuses them for every call. obtainPaint and applyPaint then overwrite only the
 * properties that differ from the request. Because every draw gets the same paint object, a
 * returned paint stays valid only until the next draw reconfigures it.
 */
package app.draw

import drawing.DrawContext
import geometry.Size
import graphics.Brush
import graphics.ColorFilter
import graphics.ColorUtils
import graphics.ImageBitmap
import graphics.ItemProvider
import graphics.PaintHolder
import graphics.Path
import unit.LayoutDirection

// Offsets, sizes and corner radii arrive as Longs holding two packed float bit patterns.
public class CanvasDrawScope : DrawScopeImpl {
    /**
     * Starts with the default density, left-to-right direction, EmptyCanvas and a zero size. Draws
     * go to EmptyCanvas until a caller assigns a real canvas and size.
     */
    public val drawParams: DrawParams = DrawParams(
        density = DefaultDensity,
        layoutDirection = LayoutDirection.Ltr,
        canvas = EmptyCanvas,
        size = Size(0L)
    )

    /**
     * These getters read through drawParams on every access, so a change to drawParams takes
     * effect without rebuilding the scope.
     */
    override val density: Float
        get() = drawParams.density.density
    override val fontScale: Float
        get() = drawParams.density.fontScale
    override val layoutDirection: LayoutDirection
        get() = drawParams.layoutDirection

    override val drawContext: DrawContext = DrawContext(this)

    /**
     * The brush configures shader and alpha inside obtainPaint. Any color filter left on the paint
     * is cleared, and filter quality is fixed at 1.
     */
    override fun drawBrushPath(
        path: Path,
        brush: Brush,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int
    ) {
        drawParams.canvas.drawPath(
            path,
            obtainPaint(brush, style, alpha, null, blendMode, 1)
        )
    }

    /**
     * Passes no brush, so obtainPaint resets the color to the default and applies alpha, the given
     * filter and the given quality. The blend mode is fixed at 3.
     */
    override fun drawImageRect(
        image: ImageBitmap,
        srcOffset: Long,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: Int
    ) {
        drawParams.canvas.drawImageRect(
            image,
            srcOffset,
            srcSize,
            dstSize,
            obtainPaint(null, Fill, alpha, colorFilter, 3, filterQuality)
        )
    }

    override fun drawRect(
        color: Long,
        topLeft: Long,
        size: Long,
        blendMode: Int
    ) {
        val canvas = drawParams.canvas
        // The high half holds x and the low half holds y. The canvas takes edges rather than a
        // size, so topLeft (10, 20) with size (100, 50) gives right 110 and bottom 70.
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        canvas.drawRect(
            left, top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            applyPaint(color, Fill, blendMode)
        )
    }

    override fun drawRoundRect(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long
    ) {
        val canvas = drawParams.canvas
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        // The corner radius unpacks the same way: the high half is the x radius and the low half
        // is the y radius. Unlike drawRect, the blend mode here is fixed at 3.
        canvas.drawRoundRect(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            applyPaint(color, Fill, 3)
        )
    }

    override fun drawPath(path: Path, color: Long, style: DrawStyle) {
        drawParams.canvas.drawPath(
            path,
            applyPaint(color, style, 3)
        )
    }

    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        style: DrawStyle
    ) {
        val canvas = drawParams.canvas
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        canvas.drawArc(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            startAngle,
            sweepAngle,
            applyPaint(color, style, 3)
        )
    }

    override fun drawCircle(
        radius: Float,
        color: Long,
        center: Long
    ) {
        // center is handed on as the packed Long, without splitting it here.
        drawParams.canvas.drawCircle(
            radius, center, applyPaint(
                color, Fill, 3
            )
        )
    }

    public fun drawImage(image: ImageBitmap, colorFilter: ColorFilter?) {
        drawParams.canvas.drawImage(
            image,
            obtainPaint(null, Fill, 1.0f, colorFilter, 3, 1)
        )
    }

    public fun obtainPaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int
    ): PaintHolder {
        val paint = selectPaint(style)
        val frameworkPaint = paint.internalPaint
        if (brush != null) {
            // A brush takes over shader and alpha. The color and alpha branch below runs only when
            // there is no brush.
            brush.applyTo(alpha, size, paint)
        } else {
            // Clears any shader left by an earlier brush draw, because the cached paint would
            // otherwise keep it.
            if (paint.shader != null) {
                paint.shader = null
                frameworkPaint.shader = null
            }
            val defaultColor = ItemProvider.defaultColor
            if (!ItemProvider.areEqual(ColorUtils.color(frameworkPaint.color), defaultColor)) {
                paint.setColor(defaultColor)
            }
            // The paint's 0–255 alpha byte is divided by 255 and compared exactly. Requesting 0.5
            // when the byte is 128 gives 128/255 ≈ 0.502, so setAlpha runs again.
            if (frameworkPaint.alpha / 255.0f != alpha) {
                paint.setAlpha(alpha)
            }
        }
        if (paint.colorFilter != colorFilter) {
            paint.setColorFilter(colorFilter)
        }
        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode)
        }

        // Filtering on counts as 1 and off as 0. Quality 1 with filtering on, or 0 with it off,
        // returns early. Any other value turns filtering on when it is nonzero; for example, 2
        // turns it on.
        if ((if (frameworkPaint.isFilterBitmap) 1 else 0) == filterQuality) {
            return paint
        }
        frameworkPaint.isFilterBitmap = filterQuality != 0
        return paint
    }

    /**
     * Alpha comes from the color itself, so setAlpha is never called here. Shader and color filter
     * are cleared so that no brush or image state carries over, and bitmap filtering is left on.
     */
    public fun applyPaint(color: Long, style: DrawStyle, blendMode: Int): PaintHolder {
        val paint = selectPaint(style)
        val frameworkPaint = paint.internalPaint
        if (!ItemProvider.areEqual(ColorUtils.color(frameworkPaint.color), color)) {
            paint.setColor(color)
        }
        if (paint.shader != null) {
            paint.shader = null
            frameworkPaint.shader = null
        }
        if (paint.colorFilter != null) {
            paint.setColorFilter(null)
        }
        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode)
        }
        if (frameworkPaint.isFilterBitmap) {
            return paint
        }
        frameworkPaint.isFilterBitmap = true
        return paint
    }

    /**
     * Null until selectPaint first needs that style. After that, every draw with that style shares
     * the same object.
     */
    public var fillPaint: PaintHolder? = null
    public var strokePaint: PaintHolder? = null

    public fun selectPaint(style: DrawStyle): PaintHolder {
        return when (style) {
            Fill -> {
                var paint = fillPaint
                if (paint == null) {
                    paint = ColorUtils.newPaint()
                    paint.setStyle(0)
                    fillPaint = paint
                }
                paint
            }
            is Stroke -> {
                var paint = strokePaint
                if (paint == null) {
                    paint = ColorUtils.newPaint()
                    paint.setStyle(1)
                    strokePaint = paint
                }
                // One stroke paint serves every Stroke, so width, cap, miter and join are
                // re-synced from the request on each call. Otherwise a thin stroke after a thick
                // one would keep the thick width.
                val frameworkPaint = paint.internalPaint
                if (frameworkPaint.strokeWidth != style.width) {
                    frameworkPaint.strokeWidth = style.width
                }
                if (paint.getStrokeCap() != style.cap) {
                    paint.setStrokeCap(style.cap)
                }
                if (frameworkPaint.strokeMiter != style.miter) {
                    frameworkPaint.strokeMiter = style.miter
                }
                if (paint.getStrokeJoin() != style.join) {
                    paint.setStrokeJoin(style.join)
                }
                paint
            }
        }
    }
}
