/*
 * Stand-in for the voice SDK's region settings: names that only compiled library code of the first
 * commit uses (RoomContinuation) and the data-stream manager's engine (app/stream).
 * No job runs through it; the bodies are the plainest that compile.
 */
package io.livekit.android.room

class RegionInfo(val b: String)

/** The RTC engine handed to DataStreamManager. */

class a_2 {
    val y: Transport? = null
    val z: Transport? = null
    val M: Boolean = false

    class Transport {
        suspend fun signalingState(): livekit.org.webrtc.PeerConnection.SignalingState? = null

        fun i(action: Any?, completion: Any?): Any? = null
    }
}

/** The room, under its obfuscated name, with the transports the compiled SDK bodies read. */

