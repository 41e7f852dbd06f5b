/*
 * Stand-in for executor tasks and view listeners of the credentials library and Compose: names that only compiled library code of the first commit uses (SignalingCallbacks, LambdaSignalingTask, TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package support

class ExecutorTask(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {}
}

class ViewReleaseListener

class KindedFactory(val first: Any?, val kind: Int) {
    val supportedCodecs: Array<livekit.org.webrtc.VideoCodecInfo> = emptyArray()

    fun createEncoder(info: livekit.org.webrtc.VideoCodecInfo): livekit.org.webrtc.VideoEncoder? = null

    fun get(): Any? = null
}
