/*
 * Stand-in for material3 Text and CircularProgressIndicator as compiled code calls them
 * (app/sync/SwitchFunction3.kt).
 * No job runs through it; the bodies are the plainest that compile.
 */
package widgets

object Labels {
    fun text(vararg args: Any?) {}
}

object ProgressIndicators {
    fun circular(vararg args: Any?) {}
}
