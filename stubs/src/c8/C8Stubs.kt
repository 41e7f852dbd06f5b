/*
 * Stand-in for the voice SDK's data-channel manager under obfuscated names: only compiled library code of the first commit uses it (ResumableLambda).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package c8

class u_2 {
    val a_3 = Room()
    val l: Any? = null

    class Room {
        fun q(packet: Any?, completion: Any?): Any? = null

        fun v(info: Any?, completion: Any?): Any? = null
    }

    companion object {
        fun j(e: Throwable): Any? = null
    }
}

class p_2(val block: Any?, val completion: Any?, val kind: Int)

class v_2(val code: Int)

class h_2 {
    val c = Writer()

    class Writer {
        val b: bindings.Cleanable? = null
        val d = java.util.concurrent.atomic.AtomicLong()

        fun c(): Long = 0L
    }

    companion object {
        fun a(writer: Any?, text: String, completion: Any?): Any? = null
    }
}
