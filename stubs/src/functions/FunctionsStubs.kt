/*
 * Stand-in for the one-argument function interface of the merged lambdas (Invokable), used by
 * app/ui/lambda/SwitchLambda.kt and DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package functions

interface Invokable {
    fun invoke(p: Any?): Any?
}
