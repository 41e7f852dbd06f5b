/*
 * Stand-in for Compose draw-modifier internals: names that only compiled library code of the first commit uses (SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
package draw

class DrawInput

class DrawHolder {
    val onDraw: (DrawInput) -> Any? = {}
}
