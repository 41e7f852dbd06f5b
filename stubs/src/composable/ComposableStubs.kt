/*
 * Stand-in for the Compose runtime's ComposableLambda, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package composable

class ComposableLambda(key: Int, tracked: Boolean, block: Any?)
