/*
 * Stand-in for the voice SDK's R8-named closeable manager used by app/stream.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package a8

class a_2 {
    fun c(closeable: Any?) {}
}
