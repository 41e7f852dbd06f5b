/*
 * Stand-in for a library holder under an obfuscated name (b7.q_2), used by
 * app/dispatch/DispatchLambda.kt.
 * Stand-in for the voice SDK's video-encoder factory and pointer events under obfuscated names: only
 * compiled library code of the first commit uses it (WrappedDelegate).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package b7

import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoEncoder

class q_2 {
    val b: Any? = null
    val c: Any? = null
    val d: Any? = null
    val e: Any? = null
}

class l_2(val kind: Int, val merged: Any?, val event: Any?) {
    val c: Any? = null

    fun createEncoder(info: VideoCodecInfo): VideoEncoder? = null

    fun getSupportedCodecs(): Array<VideoCodecInfo> = emptyArray()
}
