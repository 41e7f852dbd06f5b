/*
 * Stand-in for Compose animation internals (vector conversion, defaults, pointer event, state holder), used by app/ui/lambda/SwitchLambda.kt and DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package animation

class Vector2D(val x: Float, val y: Float)
