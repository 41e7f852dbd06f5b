/*
 * Stand-in for Compose CornerRadius helpers, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package corners

object RadiusMath {
    fun shrink(radius: Long, amount: Float): Long = 0L
}
