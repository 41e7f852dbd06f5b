/*
 * Stand-in for kotlinx.coroutines internals under obfuscated names (w9.x1_2 = Job, w9.b0_2, w9.d0_2 = job helpers), used by app/dispatch/DispatchLambda.kt and
 * app/sync2/CancelListener.java. No job runs through it.
 */
package w9

interface x1_2 {
    fun cancel(cause: Any?)
}

class b0_2

object d0_2 {
    @JvmStatic fun h(job: Any?, cause: Any?) {}
}
