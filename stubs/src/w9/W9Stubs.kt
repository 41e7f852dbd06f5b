/*
 * Stand-in for kotlinx.coroutines builders (launch) under their obfuscated names, used by the
 * compiled coroutine bodies of the first commit. No job runs through it.
 */
package w9

object d0_2 {
    @JvmStatic
    fun y(scope: Any?, context: Any?, block: Any?, mask: Int): Any? = null
}

object n0_2 {
    val a: Any? = null
}

interface l_2 {
    fun f(cause: Throwable?)

    fun resumeWith(value: Any?)
}
