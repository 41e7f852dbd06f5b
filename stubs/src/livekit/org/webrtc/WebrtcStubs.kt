/*
 * Stand-in for the WebRTC Java API bundled with the voice SDK (DataChannel, JniCommon), used by app/dispatch/DispatchLambda.kt.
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
