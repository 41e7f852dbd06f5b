/*
 * Stand-in for Compose lazy-layout prefetch scheduling under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate, ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package f0

interface g0_2

object i_2 {
    @JvmField
    val a = object : g0_2 {}
}

class s0_2(val handle: Any?, val index: Int, val averages: Any?, val provider: Any?) : g0_2 {
    var d: Any? = null
}

interface u0_2 {
    fun a(request: Any?)
}

class x0_2(val kind: Int, val request: Any?)

class c_2(val a_3: android.os.Handler) : u0_2, Runnable {
    val b = ArrayList<Any?>()
    var c = false

    override fun a(request: Any?) {}

    override fun run() {}
}

class x_2(val state: Any?, val value: Any?, val velocity: Any?, val scope: Any?, val kind: Int)
