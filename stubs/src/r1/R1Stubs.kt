/*
 * Stand-in for the Compose graphics-layer scope under an obfuscated name (r1.h0_2), used by app/dispatch/DispatchLambda.kt.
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
