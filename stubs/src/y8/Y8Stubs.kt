/*
 * Stand-in for kotlin stdlib types under R8 names used by io/livekit/ffi (Lazy, the options list).
 * No job runs through it: nothing constructs these bindings or loads the native library; the bodies are the plainest that compile.
 */
package y8

interface o_2 {
    fun getValue(): Any?
}

class t_2
