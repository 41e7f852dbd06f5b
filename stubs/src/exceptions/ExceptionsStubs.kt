/*
 * Stand-in for kotlin.NoWhenBranchMatchedException, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package exceptions

class NoWhenBranch : RuntimeException()
