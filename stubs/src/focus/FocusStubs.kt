/*
 * Stand-in for Compose focus internals: names that only compiled library code of the first commit uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package focus

class FocusEntry {
    fun currentState(): Any? = null
}
