/*
 * Stand-in for the R8-named helper app/stream calls on a stream info.
 * No job runs through it: nothing constructs DataStreamManager; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package a

object a_2 {
    fun W(info: Any?, flag: Any?) {}
}
