/*
 * Stand-in for the WebRTC Java API bundled with the voice SDK (DataChannel, JniCommon), used by
 * app/dispatch/DispatchLambda.kt.
 * Stand-in for the WebRTC Java API the voice SDK ships (livekit.org.webrtc), as the compiled SDK
 * bodies of the first commit call it.
 * No job runs through it; the bodies are the plainest that compile.
 */
package livekit.org.webrtc

import java.nio.ByteBuffer

class DataChannel {
    enum class State { OPEN }

    class Buffer(data: ByteBuffer, binary: Boolean)

    fun a(): Long = 0L

    fun g(buffer: Buffer): Boolean = false
}

object JniCommon {
    @JvmStatic fun nativeReleaseRef(ref: Long) {}
}

class PeerConnection {
    fun a(candidate: IceCandidate): Boolean = false

    fun d(observer: Any?, constraints: MediaConstraints) {}

    fun j(): Any? = null

    fun q(observer: Any?, description: SessionDescription) {}

    enum class SignalingState
}

class MediaConstraints

class SessionDescription

class IceCandidate

class MediaStream {
    fun b(): String = ""
}

class MediaStreamTrack {
    fun e(): String? = null

    fun f(): String? = null
}

class RtpReceiver {
    @JvmField
    val b: MediaStreamTrack? = null
}

class RTCStatsReport(val timestamp: Long, val stats: Any?)

class VideoCodecInfo {
    @JvmField
    val name: String = ""

    @JvmField
    val params: Map<String, String>? = null

    @JvmField
    val scalabilityModes: Any? = null
}

interface VideoEncoder

interface VideoEncoderFactory {
    fun createEncoder(info: VideoCodecInfo): VideoEncoder?

    fun getSupportedCodecs(): Array<VideoCodecInfo>
}

class SoftwareVideoEncoderFactory {
    val supportedCodecs: Array<VideoCodecInfo> = emptyArray()

    fun createEncoder(info: VideoCodecInfo): VideoEncoder? = null
}

class VideoEncoderFallback(val primary: VideoEncoder, val fallback: VideoEncoder) : VideoEncoder
