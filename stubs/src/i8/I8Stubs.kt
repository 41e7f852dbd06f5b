/*
 * Stand-in for the voice SDK's R8-named participant identity used by app/stream.
 * Stand-in for a DataStore session under obfuscated names: only compiled library code of the first
 * commit uses it (WrappedDelegate, ResumableLambda).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package i8

class x_2 { val a: Any? = null }

class t0_2(val params: Any?, val component: Any?, val io: Any?, val other: Any?, val dependency: Any?, val otherDependency: Any?) {
    val e = State()

    class State {
        val c: Any? = null
    }
}

class u_2

class c_2

class i0_2
