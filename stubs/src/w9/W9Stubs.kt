/*
 * Stand-in for kotlinx.coroutines builders (launch) under their obfuscated names, used by the
 * compiled coroutine bodies of the first commit. No job runs through it.
 */
package w9

object d0_2 {
    @JvmStatic
    fun y(scope: Any?, context: Any?, block: Any?, mask: Int): Any? = null

    fun j(block: Any?, completion: Any?): Any? = null

    fun J(context: Any?, block: Any?, completion: Any?): Any? = null

    fun q(context: Any?): f1_2? = null

    fun i(job: Any?, completion: Any?): Any? = null

    fun L(timeout: Long, block: Any?, completion: Any?): Any? = null

    fun h(scope: Any?, cause: Any?) {}
}

object n0_2 {
    val a: Any? = null
}

interface l_2 {
    fun f(cause: Throwable?)

    fun resumeWith(value: Any?)
}

interface b0_2 {
    fun c(): Any?
}

interface f1_2
