/*
 * Stand-in for a Compose motion-duration context element (obfuscated k1.q_2), implemented by
 * app/sync2/NoOpContextElement.java. No job runs through it.
 */
package k1

interface q_2 {
    fun fold(initial: Any?, operation: l9.e_2): Any?

    fun get(key: c9.g_2): c9.f_2?

    fun minusKey(key: c9.g_2): c9.h_2

    fun plus(context: c9.h_2): c9.h_2

    fun q(): Float
}
