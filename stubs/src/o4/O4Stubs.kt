/*
 * Stand-in for the voice SDK's connection states and flows under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate).
 * No job runs through it; the bodies are the plainest that compile.
 */
package o4

interface e_2 {
    fun b(collector: l9.e_2<*, *, *>, continuation: a0.g_2): Any?

    fun c(): z9.e_2
}

open class p0_2 {
    val a = 0
}

class c_2 : p0_2()

class i0_2 : p0_2()

class k0_2 : p0_2()

object q0_2 {
    val b = p0_2()
}
