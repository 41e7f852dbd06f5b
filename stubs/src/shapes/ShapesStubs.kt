/*
 * Stand-in for Compose geometry helpers: names that only compiled library code of the first commit uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package shapes

object Rects {
    fun of(offset: Long, size: Long): Any? = null
}
