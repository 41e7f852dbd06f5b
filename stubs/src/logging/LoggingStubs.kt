/*
 * Stand-in for the voice SDK's logger: names that only compiled library code of the first commit uses (SignalingCallbacks, LambdaSignalingTask).
 * No job runs through it; the bodies are the plainest that compile.
 */
package logging

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

object LogConfig {
    var level = LogLevel.INFO
}

object LogOutput {
    fun write(level: LogLevel, throwable: Throwable?, message: String) {}
}
