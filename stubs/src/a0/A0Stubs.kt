/*
 * Stand-in for a flow-collect continuation under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate, ResumableLambda).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package a0

class g_2(val block: Any?, val completion: Any?, val kind: Int)

class k_2 {
    val a: Any? = null
}

class f_2(val kind: Int, val list: Any?, val state: Any?)
