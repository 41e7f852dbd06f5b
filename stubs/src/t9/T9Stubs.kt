/*
 * Stand-in for the R8-named lazy() factory used by io/livekit/ffi's UniffiLib.
 * Stand-in for kotlin.text helpers under obfuscated names: only compiled library code of the first
 * commit uses it (WrappedDelegate).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package t9

object a_2 {
    @JvmStatic fun w(initializer: Any?): y8.o_2? = null
}

object t_2 {
    fun r(a: String?, b: String?): Boolean = false
}

object h_2 {
    fun m(result: Any?) {}
}
