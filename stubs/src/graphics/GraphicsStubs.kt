/*
 * Stand-in for Compose graphics internals (canvas, paint, brush, path, colour helpers) used by app/draw and
 * app/ui/lambda. No job runs through it; the bodies are the plainest that compile.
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
    fun applyTo(alpha: Float, size: Long, paint: PaintHolder) {}
}

class ColorFilter

class ImageBitmap

class Path

object ItemProvider {
    val defaultColor: Long = 0L

    fun areEqual(a: Long, b: Long): Boolean = false
}

object ColorUtils {
    fun color(argb: Int): Long = 0L

    fun newPaint(): PaintHolder = PaintHolder()
}
