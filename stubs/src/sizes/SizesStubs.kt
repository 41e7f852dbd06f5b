/*
 * Stand-in for Compose size and rounded-rect helpers, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package sizes

object SizeUtils {
    fun toSize(packed: Long): geometry.Size = geometry.Size(packed)

    fun isSimple(rect: geometry.RoundRect): Boolean = false
}
