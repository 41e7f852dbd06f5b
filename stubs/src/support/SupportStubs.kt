/*
 * Stand-in for the voice SDK's native-library loader and logging used by app/datatrack.
 * Also: Stand-in for small library helpers used by app/sync/SwitchFunction3.kt. No job runs through it.
 * No job runs through it; the bodies are the plainest that compile.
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

    fun coerceIn(value: Int, min: Int, max: Int): Int = 0
}
