/*
 * Stand-in for a library ArrayDeque under an obfuscated name (z8.j_2), used by
 * app/dispatch/DispatchLambda.kt.
 * Stand-in for kotlin.collections helpers under obfuscated names: only compiled library code of the
 * first commit uses it (WrappedDelegate).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package z8

class j_2<E> {
    val a: Int = 0
    val b = arrayOfNulls<Any?>(0)

    fun isEmpty(): Boolean = true

    fun clear() {}

    fun removeFirst(): Any? = null
}

object n_2 {
    fun v(items: Iterable<*>, default: Int): Int = default
}

object m_2 {
    fun P(items: List<String>): List<String> = items
}

object k_2 {
    fun C(items: Array<*>): List<Any?> = emptyList()
}
