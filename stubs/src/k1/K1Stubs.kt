/*
 * Stand-in for a Compose motion-duration context element (obfuscated k1.q_2), implemented by
 * app/sync2/NoOpContextElement.java.
 * Stand-in for a job/value pair under obfuscated names: only compiled library code of the first commit
 * uses it (ResumableLambda).
 * No job runs through it; the bodies are the plainest that compile.
 */
package k1

interface q_2 {
    fun fold(initial: Any?, operation: l9.e_2<*, *, *>): Any?

    fun get(key: c9.g_2): c9.f_2?

    fun minusKey(key: c9.g_2): c9.h_2

    fun plus(context: c9.h_2): c9.h_2

    fun q(): Float
}

class r_2(val a: Any?, val b: Any?)
