/*
 * Stand-in for a Compose MutableVector of lazy intervals, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package vectors

class ItemBuffer {
    fun add(item: Any?) {}
}
