/*
 * Stand-in for kotlinx.coroutines channels under obfuscated names: only compiled library code of the first commit uses it (ResumableLambda).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package y9

class e_2 {
    fun a(completion: Any?, value: Any?): Any? = null

    fun j(cause: Any?, flag: Boolean) {}

    fun i(completion: Any?): Any? = null
}

class r_2
