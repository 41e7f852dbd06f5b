/*
 * Stand-in for the voice SDK's WebRTC wrappers under obfuscated names (u8.h_2 = native channel holder,
 * u8.l_2 = factory holder), used by app/dispatch/DispatchLambda.kt.
 * Stand-in for the voice SDK's codec entries and data channels under obfuscated names: only compiled
 * library code of the first commit uses it (WrappedDelegate, RoomCoroutine).
 * No job runs through it; the bodies are the plainest that compile.
 */
package u8

class h_2 {
    val a = Native()

    class Native {
        var a: Long = 0L

        fun i() {}

        fun c() {}

        fun b() {}
    }
}

class l_2 {
    var b: Boolean = false
    val a = Factory()

    class Factory {
        fun i() {}
    }
}

class s_2(val name: String?, val params: Any?, val modes: Any?) {
    var d: livekit.org.webrtc.VideoCodecInfo? = null
}
