/*
 * Stand-in for the voice SDK's R8-named native-library loader and logger used by app/stream.
 * No job runs through it: nothing constructs DataStreamManager; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package t8

class t_2 {
    fun a(feature: String, loader: Any?): Any? = null
}

enum class m_2 { WARN }

object k_2 { val a = m_2.WARN }

object j_2 {
    fun q0(level: Any?, e: Throwable?, message: String) {}
}
