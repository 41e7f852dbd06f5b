/*
 * Stand-in for Compose graphics (Color, RectangleShape) under their obfuscated names, used by the
 * compiled setContent body (ContentComposable). No job runs through it.
 */
package r1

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
