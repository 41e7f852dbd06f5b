/*
 * Stand-in for Compose pointer-input internals (PointerInputScope) under their obfuscated names,
 * used by the compiled pointer handler (PointerHandler) and WrappedDelegate. No job runs through it.
 */
package d2

interface y_2

class v_2 {
    val a = 0L
    val b = 0L
    val c = 0L
    val d = 0L
    val e = false
    val f: Any? = null
    val g: Any? = null
    val i: Any? = null
    val j: Any? = null
    val k: Any? = null
}

class u_2(val a: Long, val b: Long, val c: Boolean)

class t_2(
    val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?,
    val g: Any?, val h: Any?, val i: Any?, val j: Any?, val k: Any?, val l: Any?,
)
