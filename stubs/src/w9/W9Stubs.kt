/*
 * Stand-in for kotlinx.coroutines internals under R8 names used by app/stream (scope, job,
 * withContext, cancel).
 * Stand-in for kotlinx.coroutines internals under obfuscated names (w9.x1_2 = Job, w9.b0_2, w9.d0_2 =
 * job helpers), used by app/dispatch/DispatchLambda.kt and app/sync2/CancelListener.java.
 * Stand-in for kotlinx.coroutines builders (launch) under their obfuscated names, used by the compiled
 * coroutine bodies of the first commit.
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package w9

object d0_2 {
    fun b(context: Any?): Any? = null

    fun c(): Any? = null

    suspend fun <T> J(context: Any?, block: suspend () -> T): T = null as T

    fun J(context: Any?, block: Any?, completion: Any?): Any? = null

    @JvmStatic
    fun h(scope: Any?, cause: Any?) {}

    @JvmStatic
    fun y(scope: Any?, context: Any?, block: Any?, mask: Int): x1_2? = null

    fun j(block: Any?, completion: Any?): Any? = null

    fun q(context: Any?): f1_2? = null

    fun i(job: Any?, completion: Any?): Any? = null

    fun L(timeout: Long, block: Any?, completion: Any?): Any? = null

    fun w(jobs: Any?, completion: Any?): Any? = null

    fun v(scope: Any?): Boolean = false

    fun l(context: Any?) {}
}

interface x1_2 : f1_2 {
    fun cancel(cause: Any?)
}

interface b0_2 {
    fun c(): Any?
}

interface l_2 {
    fun f(cause: Throwable?)

    fun resumeWith(value: Any?)
}

interface f1_2

class m_2(val mode: Int, val delegate: Any?) {
    fun r() {}

    fun t(handler: Any?) {}

    fun q(): Any? = null
}
