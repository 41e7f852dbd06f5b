/*
 * Stand-in for the Compose lazy-layout item animation tracker (i2.c_2) and item info (i2.f_2), used by
 * app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package i2

class c_2 {
    val b = Items()
    val c = Items()
    val d = Items()
    val e = Items()
    var f: Boolean = false

    class Items {
        val a = arrayOfNulls<Any?>(0)
        val c: Int = 0

        fun h() {}
    }

    companion object {
        fun b(node: j2.c_2, info: f_2, retained: MutableSet<j2.c_2>) {}
    }
}

class f_2
