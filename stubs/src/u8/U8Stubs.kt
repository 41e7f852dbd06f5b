/*
 * Stand-in for the voice SDK's codec entries and data channels under obfuscated names: only compiled library code of the first commit uses it (WrappedDelegate, RoomCoroutine).
 * No job runs through it; the bodies are the plainest that compile.
 */
package u8

class s_2(val name: String?, val params: Any?, val modes: Any?) {
    var d: livekit.org.webrtc.VideoCodecInfo? = null
}
