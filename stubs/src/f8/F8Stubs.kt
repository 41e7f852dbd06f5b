/*
 * Stand-in for the voice SDK's data-track packet sender (f8.f_2) and data channel wrapper (f8.a_2),
 * used by app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
package f8

import livekit.org.webrtc.DataChannel

class f_2 {
    val b = Sender()

    class Sender {
        var b: Boolean = false
        val c: Any? = null
        val d: Any? = null
    }
}

class a_2 : app.datatrack.r_2 {
    val a = Channel()

    class Channel {
        val a = DataChannel()

        fun b(): DataChannel.State? = null
    }
}
