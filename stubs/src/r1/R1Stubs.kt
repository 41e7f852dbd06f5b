/*
 * Stand-in for the Compose graphics-layer scope under an obfuscated name (r1.h0_2), used by
 * app/dispatch/DispatchLambda.kt.
 * Stand-in for Compose graphics (Color, RectangleShape) under their obfuscated names, used by the
 * compiled setContent body (ContentComposable).
 * No job runs through it; the bodies are the plainest that compile.
 */
package r1

class h0_2 {
    var u: Any? = null
    val o = Shape()
    val q: Any? = null
    val s: Any? = null
    val r: Any? = null

    class Shape {
        fun a(size: Any?, direction: Any?, density: Any?): Any? = null
    }
}

class r_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val c = 0L

        @JvmField
        val g = 0L

        @JvmStatic
        fun c(x: Long, y: Long): Boolean = false
    }
}

object g0_2 {
    @JvmField
    val a: Any? = null

    fun r(rect: Any?): Any? = null
}
