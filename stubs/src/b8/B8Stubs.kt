/*
 * Stand-in for DataStore's file producer under an obfuscated name (b8.i_2), used by
 * app/dispatch/DispatchLambda.kt.
 * Stand-in for the voice SDK internals under obfuscated names: only compiled library code of the first
 * commit uses it (ResumableLambda).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package b8

class i_2 {
    fun invoke(): Any? = null
}

class u0_2(val a: Int, val b: Int, val owner: Class<*>, val receiver: Any?, val name: String, val signature: String)

class b0_2 {
    val e: Any? = null
}

class v0_2(val target: Any?, val kind: Int)

class h1_2(val target: Any?, val completion: Any?, val kind: Int)

class n1_2(val engine: Any?, val completion: Any?, val kind: Int)

class u1_2(val items: Any?, val completion: Any?, val kind: Int)

class j2_2(val participant: Any?, val kind: Int)

class f1_2(val kind: Int, val first: Any?, val second: Any?)

class n2_2 {
    companion object {
        fun b(participant: n2_2, request: Any?, completion: Any?): Any? = null
    }
}
