/*
 * Stand-in for the voice SDK's native-library loader and logging used by app/datatrack.
 * No job runs through it: nothing in the app constructs DataTrackSession; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package support

class NativeLibrary {
    fun getOrCreate(feature: String, factory: Any?): Any? = null
}

enum class LogLevel { ERROR }

object Logging {
    val minLevel = LogLevel.ERROR
}

object Utils {
    fun log(level: Any?, e: Throwable?, message: String) {}
}
