/*
 * Stand-in for Compose lazy-layout intervals and prefetch, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package lazylayout

class Interval(start: Int, size: Int, value: Any?)

class PrefetchFactory

class PrefetchState

class PrefetchTarget

class PrefetchTask(owner: Any?, kind: Int)

class TraversablePrefetchStateNode : node.TraversableNode {
    val target = PrefetchTarget()
}
