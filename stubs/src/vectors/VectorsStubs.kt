/*
 * Stand-in for a Compose MutableVector of lazy intervals, used by app/ui/lambda/DispatchLambda.kt.
 * Stand-in for Compose's MutableVector: names that only compiled library code of the first commit uses
 * (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package vectors

class ItemBuffer<T>(val content: Array<T?>) {
    val size = 0

    fun add(item: T) {}
}

class ItemBufferList<T> {
    val buffer = ItemBuffer<T>(arrayOfNulls<Any?>(0) as Array<T?>)

    fun get(index: Int): T? = null
}
