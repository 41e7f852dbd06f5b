/*
 * Stand-in for the R8-named coroutine context plus used by app/stream.
 * Stand-in for the coroutine-context element helpers (obfuscated l6.a_2), called by
 * app/sync2/NoOpContextElement.java.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package l6

object a_2 {
    @JvmStatic fun v(element: Any?, key: Any?): c9.f_2? = null

    @JvmStatic fun E(element: Any?, key: Any?): c9.h_2? = null

    @JvmStatic fun H(element: Any?, context: Any?): c9.h_2? = null
}
