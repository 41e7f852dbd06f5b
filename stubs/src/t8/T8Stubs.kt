/*
 * Stand-in for the voice SDK's R8-named native-library loader and logger used by app/stream.
 * Stand-in for the voice SDK's logging (t8.m_2 = level, t8.k_2 = minimum level, t8.j_2 = logger), used
 * by app/dispatch/DispatchLambda.kt.
 * Stand-in for kotlin.ranges helpers under obfuscated names: only compiled library code of the first
 * commit uses it (WrappedDelegate).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package t8

class t_2 {
    fun a(feature: String, loader: Any?): Any? = null
}

enum class m_2 { DEBUG, WARN }

object k_2 {
    val a: m_2 = m_2.WARN
}

object j_2 {
    fun q0(level: Any?, throwable: Throwable?, message: String) {}

    fun y0(start: Int, end: Int): Range = Range()

    fun K(source: Any?, interaction: Any?, completion: Any?): Any? = null

    fun p0(continuation: Any?): Any? = null

    class Range {
        val a = 0
        val b = 0
    }
}

