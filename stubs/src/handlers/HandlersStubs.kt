/*
 * Stand-in for a Compose toggle/press interaction handler, used by app/ui/lambda/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package handlers

class ToggleHandler {
    val first = Flag()
    val second = Flag()

    class Flag {
        fun setFlag(value: Boolean) {}

        fun setState(value: Boolean) {}
    }
}

class ToggleListener(source: Any?, handler: Any?)
