/*
 * Stand-in for Compose geometry value classes used by app/draw and app/ui/lambda.
 * No job runs through it; the bodies are the plainest that compile.
 */
package geometry

class Size(packed: Long)

class SizeHolder(val packedValue: Long)

class RoundRect(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long) {
    val topLeft: Long = 0L
    val topRight: Long = 0L
    val bottomLeft: Long = 0L
    val bottomRight: Long = 0L

    fun width(): Float = 0f

    fun height(): Float = 0f
}

object SizeMath {
    fun minDimension(size: Long): Float = 0f
}
