/*
 * Stand-in for the R8-named coroutine context plus used by app/stream.
 * Stand-in for the coroutine-context element helpers (obfuscated l6.a_2), called by
 * app/sync2/NoOpContextElement.java.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package l6

import kotlin.coroutines.CoroutineContext

object a_2 {
    @JvmStatic fun v(element: Any?, key: Any?): CoroutineContext.Element? = null

    @JvmStatic fun E(element: Any?, key: Any?): CoroutineContext? = null

    @JvmStatic fun H(element: Any?, context: Any?): CoroutineContext? = null
}
