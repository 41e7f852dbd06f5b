/*
 * Stand-in for Compose animation internals (vector conversion, defaults, pointer event, state holder),
 * used by app/ui/lambda/SwitchLambda.kt and DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package animation

class Vector2D(val x: Float, val y: Float)

object Defaults {
    val converter = Converter()

    class Converter {
        val fromVector: (Any?) -> Any? = { null }
    }
}

class DrawNothing(kind: Int)

class PointerEvent {
    val valueState = State()
    val vector: Any? = null

    class State {
        val value: Any? = null
    }
}

class StateHolder
