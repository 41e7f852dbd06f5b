/*
 * Stand-in for the R8-named lazy() factory used by io/livekit/ffi's UniffiLib.
 * No job runs through it: nothing constructs these bindings or loads the native library; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package t9

object a_2 {
    @JvmStatic fun w(initializer: Any?): y8.o_2? = null
}
