/*
 * Stand-in for the R8-named load source and results used by app/stream's loadOrError.
 * Also: Stand-in for DataStore's active-files registry under an obfuscated name (o4.c0_2), used by app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package o4

open class p0_2

class k0_2(count: Int, error: Throwable) : p0_2()

class y_2 {
    fun h(): Counter = Counter()

    class Counter { fun a(): Any = 0 }

    companion object {
        fun g(source: y_2, flag: Boolean): p0_2 = p0_2()
    }
}

class c0_2 {
    companion object {
        val c: MutableSet<String> = mutableSetOf()
        val d = Any()
    }
}
