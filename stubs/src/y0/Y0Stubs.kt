/*
 * Stand-in for Compose runtime internals (state, composition locals, effects, pending keys) under
 * their obfuscated names, used by the compiled lambdas of app/voice/ui and app/room/RoomCoroutine.kt.
 * No job runs through it.
 */
package y0

object b_2 {
    @JvmStatic
    fun o(value: Any?): e1_2 = e1_2()

    fun m(context: Any?): Clock = Clock()

    @JvmStatic
    fun b(values: Array<n1_2?>, content: Any?, composer: Any?, changed: Int) {}
}

interface l2 {
    val value: Any?
}

interface w0_2 : l2

open class e1_2 : w0_2 {
    override val value: Any? = null
}

class n1_2

open class a0_2 {
    fun a(value: Any?): n1_2? = null
}

class m2 : a0_2()

class q0_2(val context: Any?, val block: Any?)

interface f0_2 {
    fun a()
}

class i1_2 {
    @JvmField
    val a = ArrayList<Any?>()
}

class p0_2 {
    @JvmField
    val a: Any? = null

    @JvmField
    val b: Any? = null
}

class o0_2(val a: Any?, val b: Any?)

class Clock {
    fun h(onFrame: Any?, completion: Any?): Any? = null
}

class t1_2 {
    val t: Any? = null
}
