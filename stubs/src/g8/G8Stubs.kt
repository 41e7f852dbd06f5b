/*
 * Stand-in for the voice SDK's stats observer under an obfuscated name (g8.d_2), used by
 * app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package g8

import livekit.org.webrtc.RTCStatsReport

class d_2 {
    fun onStatsDelivered(report: RTCStatsReport) {}
}
