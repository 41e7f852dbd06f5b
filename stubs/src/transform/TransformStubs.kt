/*
 * Stand-in for the Compose DrawTransform / draw result, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package transform

class Canvas {
    fun translate(x: Float, y: Float) {}

    fun scale(x: Float, y: Float, pivot: Long) {}
}
