/*
 * Stand-in for Compose semantics (property receiver and keys), used by app/ui/lambda/SwitchLambda.kt
 * and DispatchLambda.kt.
 * Stand-in for Compose semantics internals: names that only compiled library code of the first commit
 * uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package semantics

open class SemanticsScope {
    var isolated = false
    var merged = false

    fun set(key: Any?, value: Any?) {}
}

object SemanticsKeys {
    val flag: Any? = null
    val contentDescription: Any? = null
}

class SemanticsEntry {
    val node: Node? = null

    class Node(val owner: Any?)
}
