/*
 * Stand-in for Compose precondition helpers, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package checks

object Log2 {
    fun stateError(message: String) {}

    fun argumentError(message: String) {}
}
