/*
 * Stand-in for the voice SDK's region settings: names that only compiled library code of the first commit uses (RoomContinuation, SignalingStateCoroutine, RoomCoroutine).
 * No job runs through it; the bodies are the plainest that compile.
 */
package io.livekit.android.room

class RegionInfo(val b: String)

/** The room, under its obfuscated name, with the transports the compiled SDK bodies read. */
class a_2 {
    val y: Transport? = null
    val z: Transport? = null
    val M: Boolean = false

    class Transport {
        suspend fun signalingState(): livekit.org.webrtc.PeerConnection.SignalingState? = null

        fun i(action: Any?, completion: Any?): Any? = null
    }
}
