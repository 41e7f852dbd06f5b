/*
 * Stand-in for kotlinx.serialization JSON descriptor lambdas (ActionProvider), used by
 * app/ui/lambda/SwitchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package actions

class ActionProvider(kind: Int)
