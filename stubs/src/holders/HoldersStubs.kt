/*
 * Stand-in for a Compose lazy-list interval content, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package holders

class ContentHolder(key: Any?, type: Any?, content: Any?, mask: Int)
