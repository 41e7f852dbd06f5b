/*
 * Stand-in for the R8-named helper app/stream calls on a stream info.
 * Stand-in for androidx.tracing under obfuscated names: only compiled library code of the first commit
 * uses it (WrappedDelegate).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package a

object a_2 {
    fun W(info: Any?, flag: Any?) {}

    fun Y(value: Int, name: String) {}

    fun j(items: List<*>, handler: Any?, completion: Any?): Any? = null
}

