/*
 * Stand-in for small Compose foundation lambdas, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package callbacks

interface ActionProvider {
    fun invoke(): Any?
}

class LambdaHolder(kind: Int, first: Any?, second: Any?)
