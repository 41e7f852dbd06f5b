/*
 * Stand-in for DataStore session dependencies under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate, ResumableLambda).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package l8

interface s_2

interface o_2

class f_2

class c0_2 {
    val c = State()

    class State {
        val c: Any? = null
    }
}

class p_2
