/*
 * Stand-in for the voice SDK's R8-named data-stream types used by app/stream (stream errors, native
 * options, operation types).
 * Stand-in for a destroyable view handle under obfuscated names: only compiled library code of the
 * first commit uses it (ResumableLambda).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package w8

open class u_2 : Exception() {
    companion object {
        val a: Any? = null
    }
}

class f_2 : u_2() { val b: String? = null }

class t_2 : u_2() { val b: String? = null }

class o_2 : u_2() { val b: String? = null }

class h_2 : u_2()

class p_2 : u_2()

class j_2 : u_2()

class r_2 : u_2()

class k_2 : u_2()

class i_2 : u_2()

class l_2 : u_2()

class g_2 : u_2()

class n_2 : u_2()

class q_2 : u_2()

class s_2 : u_2()

class m_2 : u_2()

object c_2 { val c: Any? = null; val e: Any? = null; val f: Any? = null; val l: Any? = null }

object d_2 {
    val c: Any? = null; val d: Any? = null; val f: Any? = null; val l: Any? = null
    val m: Any? = null; val n: Any? = null; val o: Any? = null; val p: Any? = null
}

object i0_2 { val b: Any? = null; val c: Any? = null; val d: Any? = null; val e: Any? = null }

enum class h0_2 { CREATE, UPDATE, DELETE, REACTION }

class o0_2(vararg fields: Any?)

class p0_2

class x_2 {
    fun destroy() {}
}
