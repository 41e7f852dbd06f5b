/*
 * Stand-in for Compose unit conversions: names that only compiled library code of the first commit uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package units

object SizeConversions {
    fun toSize(size: Long): Long = 0L
}
