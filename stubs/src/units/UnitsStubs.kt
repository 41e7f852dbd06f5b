/*
 * Stand-in for Compose Constraints and Dp, used by app/sync/SwitchFunction3.kt.
 * Stand-in for Compose unit conversions: names that only compiled library code of the first commit
 * uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package units

class Dimension(value: Float)

class LayoutConstraints {
    val minWidth: Int = 0
    val maxWidth: Int = 0
    val minHeight: Int = 0
    val maxHeight: Int = 0

    fun copy(minWidth: Int = 0, minHeight: Int = 0): LayoutConstraints = this
}

object ConstraintMath {
    fun constrainHeight(height: Int, constraints: LayoutConstraints): Int = 0
}

object SizeConversions {
    fun toSize(size: Long): Long = 0L
}
