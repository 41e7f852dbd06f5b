/*
 * Stand-in for Compose semantics (property receiver and keys), used by app/ui/lambda/SwitchLambda.kt and DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package semantics

interface SemanticsScope {
    fun set(key: Any?, value: Any?)
}

object SemanticsKeys {
    val flag: Any? = null
    val contentDescription: Any? = null
}
