/*
 * Stand-in for kotlin stdlib types under R8 names used by io/livekit/ffi (Lazy, the options list).
 * Stand-in for a Kotlin stdlib class under an obfuscated name (y8.j_2), used by
 * app/dispatch/DispatchLambda.kt.
 * Stand-in for kotlin.Result's failure under its obfuscated name (y8.m_2), used by androidx/lifecycle.
 * No job runs through it; the bodies are the plainest that compile.
 */
package y8

interface o_2 {
    fun getValue(): Any?
}

class t_2

class j_2

class m_2<T>(val a: Any?)
