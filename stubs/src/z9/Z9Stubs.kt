/*
 * Stand-in for a kotlinx.coroutines flow class under an obfuscated name (z9.e_2), used by
 * app/dispatch/DispatchLambda.kt.
 * Stand-in for kotlinx.coroutines.flow internals (MutableStateFlow, ReadonlyStateFlow) under their
 * obfuscated names, used by the compiled lambdas of the first commit.
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package z9

interface e_2 {
    fun c(collector: Any?, completion: Any?): Any?
}

interface p0_2 {
    val value: Any?

    fun i(expect: Any?, update: Any?): Boolean

    fun j(expect: Any?, update: Any?)

    fun h(): Any?
}

open class z_2 {
    @JvmField
    val a: p0_2? = null
}

object e0_2 {
    val a = Any()

    fun b(value: Any?): Any? = null

    fun e(flow: Any?, capacity: Int): Any? = null

    fun f(flow: Any?, completion: Any?): Any? = null

    fun g(flow: Any?): Any? = null

    fun i(flow: Any?, predicate: Any?, completion: Any?): Any? = null

    fun m(flow: Any?, block: Any?): Any? = null
}

class n0_2 : e_2 {
    override fun c(collector: Any?, completion: Any?): Any? = null
}

interface f_2 {
    fun a(value: Any?, completion: Any?): Any? = null
}

enum class g0_2

interface i0_2 {
    fun a(subscriptions: Any?): Any?
}

object h0_2 {
    val a: i0_2? = null
    val b: i0_2? = null
}

class t_2(val kind: Int, val completion: Any?)

object d0_2 {
    fun k(flow: Any?, collector: Any?, completion: Any?): Any? = null
}

class y_2 {
    lateinit var a: e_2
}
