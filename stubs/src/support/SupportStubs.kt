/*
 * Stand-in for the voice SDK's native-library loader and logging used by app/datatrack.
 * Stand-in for small library helpers used by app/sync/SwitchFunction3.kt.
 * Stand-in for executor tasks and view listeners of the credentials library and Compose: names that
 * only compiled library code of the first commit uses (SignalingCallbacks, LambdaSignalingTask,
 * TaggedHolder).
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

class ExecutorTask(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {}
}

class ViewReleaseListener

class KindedFactory(val first: Any?, val kind: Int) {
    val supportedCodecs: Array<livekit.org.webrtc.VideoCodecInfo> = emptyArray()

    fun createEncoder(info: livekit.org.webrtc.VideoCodecInfo): livekit.org.webrtc.VideoEncoder? = null

    fun get(): Any? = null
}
