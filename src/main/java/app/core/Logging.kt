package app.core

import android.util.Log

/** Severity of a log line; lines below [LogConfig.level] are skipped. */
enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR)
}

object LogConfig {
    @JvmStatic
    var level: LogLevel = LogLevel.INFO
}

object MathUtils {
    /** Writes [message] (and [throwable], if any) to the platform log. */
    @JvmStatic
    fun log(level: LogLevel, throwable: Throwable?, message: String) {
        Log.println(level.priority, "ExpressIt", if (throwable == null) message else "$message\n${Log.getStackTraceString(throwable)}")
    }

    /** Stand-in: Compose's wait for a gesture animation (RoomContinuation kind 11); no job runs it. */
    suspend fun awaitCompletion(animation: Any?, completion: Any?) {}
}
