/*
 * Stand-in for a Compose pointer-input target, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package targets

class ScrollTarget {
    fun handle(event: Any?) {}
}
