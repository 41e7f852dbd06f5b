/*
 * Stand-in for the R8-named coroutine context plus used by app/stream.
 * No job runs through it: nothing constructs DataStreamManager; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package l6

object a_2 {
    fun H(left: Any?, right: Any?): Any? = null
}
