/*
 * Stand-in for kotlinx.coroutines internals under R8 names used by app/stream (scope, job, withContext, cancel).
 * No job runs through it: nothing constructs DataStreamManager; the bodies are the plainest that compile.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package w9

object d0_2 {
    fun b(context: Any?): Any? = null
    fun c(): Any? = null
    suspend fun <T> J(context: Any?, block: suspend () -> T): T = null as T
    fun h(scope: Any?, cause: Any?) {}
}
