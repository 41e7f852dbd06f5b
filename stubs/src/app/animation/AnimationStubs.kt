/*
 * Stand-in for Compose animation internals: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.animation

class AnimatedValue

class FrameCallback(val kind: Int)

object Defaults {
    fun spring(stiffness: Float, visibilityThreshold: Float): Any? = null

    suspend fun animate(value: AnimatedValue, target: Float, spec: Any?, callback: Any?) {}
}
