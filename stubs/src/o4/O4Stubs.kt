/*
 * Stand-in for the R8-named load source and results used by app/stream's loadOrError.
 * Stand-in for DataStore's active-files registry under an obfuscated name (o4.c0_2), used by
 * app/dispatch/DispatchLambda.kt.
 * Stand-in for the voice SDK's connection states and flows under obfuscated names: only compiled
 * library code of the first commit uses it (WrappedDelegate).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package o4

open class p0_2 {
    val a = 0
}

class k0_2() : p0_2() {
    constructor(count: Int, error: Throwable) : this()
}

class y_2 {
    fun h(): Counter = Counter()

    class Counter { fun a(): Any = 0 }

    companion object {
        fun g(source: y_2, flag: Boolean): p0_2 = p0_2()

        fun d(store: y_2, scope: Any?, completion: Any?): Any? = null
    }
}

class c0_2 {
    companion object {
        val c: MutableSet<String> = mutableSetOf()
        val d = Any()
    }
}

interface e_2 {
    fun b(collector: Function2<*, *, *>, continuation: a0.g_2): Any?

    fun c(): z9.e_2
}

class c_2 : p0_2() {
    val b: Any? = null
}

class i0_2 : p0_2()

object q0_2 {
    val b = p0_2()
}

class l_2(val kind: Int, val completion: Any?, val arity: Int)

class h_2

class j0_2
