/*
 * Stand-in for Compose graphics internals (canvas, paint, brush, path, colour helpers) used by
 * app/draw and app/ui/lambda.
 * No job runs through it; the bodies are the plainest that compile.
 */
package graphics

open class Canvas {
    fun drawPath(path: Path, paint: PaintHolder) {}

    fun drawImageRect(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstSize: Long, paint: PaintHolder) {}

    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: PaintHolder) {}

    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: PaintHolder) {}

    fun drawArc(left: Float, top: Float, right: Float, bottom: Float, start: Float, sweep: Float, paint: PaintHolder) {}

    fun drawCircle(radius: Float, center: Long, paint: PaintHolder) {}

    fun drawImage(image: ImageBitmap, paint: PaintHolder) {}

    fun save() {}

    fun restore() {}
}

class PaintHolder {
    val internalPaint = android.graphics.Paint()
    var shader: Any? = null
    val colorFilter: ColorFilter? = null
    val blendMode: Int = 0

    fun setColor(color: Long) {}

    fun setAlpha(alpha: Float) {}

    fun setColorFilter(filter: ColorFilter?) {}

    fun setBlendMode(mode: Int) {}

    fun setStyle(style: Int) {}

    fun getStrokeCap(): Int = 0

    fun setStrokeCap(cap: Int) {}

    fun getStrokeJoin(): Int = 0

    fun setStrokeJoin(join: Int) {}
}

class Brush {
    val color: Long = 0L

    fun applyTo(alpha: Float, size: Long, paint: PaintHolder) {}
}

class ColorFilter

class ImageBitmap

class Path {
    var rect: android.graphics.RectF? = null
    val path = android.graphics.Path()

    fun reset() {}

    fun op(first: Path, second: Path, operation: Int) {}

    /**
     * Gives a new empty RectF whatever the path holds, while Compose's Path.getBounds reports the
     * bounds of the path's contours.
     */
    fun bounds(): android.graphics.RectF = android.graphics.RectF()
}

object ItemProvider {
    val defaultColor: Long = 0L

    fun areEqual(a: Long, b: Long): Boolean = false
}

object ColorUtils {
    fun color(argb: Int): Long = 0L

    fun newPaint(): PaintHolder = PaintHolder()

    fun createBitmap(width: Int, height: Int, config: Int): BitmapHolder? = null

    fun createCanvas(bitmap: BitmapHolder): Canvas = Canvas()
}

class BitmapHolder {
    lateinit var bitmap: android.graphics.Bitmap

    fun config(): Int = 0
}

class BitmapConfig(val value: Int)

object CanvasFactory {
    /**
     * Returns a fresh android.graphics.Canvas with no bitmap, not the canvas wrapped by the
     * argument as Compose's nativeCanvas does, so drawing through it reaches nothing.
     */
    fun nativeCanvas(canvas: Canvas): android.graphics.Canvas = android.graphics.Canvas()
}

object ColorMath {
    val defaultColor: Long = 0L

    fun withAlpha(color: Long, alpha: Float): Long = 0L
}

class ColorOverride(kind: Int, color: Long)

class ColorPainter

class ImagePainter {
    val path = Path()
}

class PathPainter {
    val roundRect = geometry.RoundRect(0f, 0f, 0f, 0f, 0L, 0L, 0L, 0L)
}

object PathCache {
    fun addRoundRect(path: Path, rect: geometry.RoundRect) {}
}

object PathFactory {
    fun create(): Path = Path()

    fun reportError(message: String) {}
}
