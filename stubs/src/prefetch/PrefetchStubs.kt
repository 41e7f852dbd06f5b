/*
 * Stand-in for a Compose prefetch owner, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package prefetch

class PrefetchOwner
