/*
 * Stand-in for kotlinx.coroutines flow collectors under obfuscated names: only compiled library code of the first commit uses it (ResumableLambda).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package aa

class e_2

class e0_2(val a: Any?, val b: Any?, val c: Any?)

class f_2 {
    fun d(producer: Any?, completion: Any?): Any? = null
}

class g_2 {
    fun h(collector: Any?, completion: Any?): Any? = null
}
