/*
 * Stand-in for kotlinx.coroutines internals under R8 names used by app/stream (scope, job, withContext, cancel).
 * Also: Stand-in for kotlinx.coroutines internals under obfuscated names (w9.x1_2 = Job, w9.b0_2, w9.d0_2 = job helpers), used by app/dispatch/DispatchLambda.kt and app/sync2/CancelListener.java.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package w9

object d0_2 {
    fun b(context: Any?): Any? = null
    fun c(): Any? = null
    suspend fun <T> J(context: Any?, block: suspend () -> T): T = null as T
    @JvmStatic fun h(scope: Any?, cause: Any?) {}
}

interface x1_2 {
    fun cancel(cause: Any?)
}

class b0_2
