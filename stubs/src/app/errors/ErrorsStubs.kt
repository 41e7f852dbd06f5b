/*
 * Stand-in for voice-SDK and Compose internals: names that only compiled library code of the first
 * commit uses (RoomContinuation; k0_2: app/dispatch/DispatchLambda.kt; the uniffi bindings'
 * InternalException: io/livekit/ffi, uniffi/..., app/stream; and the classes the app/errors
 * signaling lambdas use).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.errors

import io.livekit.android.room.RegionInfo

class PendingAction {
    fun perform() {}
}

class ScopedTask(val target: Any?, val completion: Any?, val kind: Int)

class Accumulator

class RegionLookup {
    val attemptedRegions: MutableList<RegionInfo> = mutableListOf()
    val serverUrl: String = ""
    val settings: Settings? = null
    val settingsFetchedAt: Long = 0

    suspend fun fetchSettings() {}

    class Settings(val a: List<RegionInfo>)
}

object CloudUrls {
    fun isCloud(url: String): Boolean = false
}

class InternalException(message: String?) : Exception(message)

class k0_2 {
    val a = Inner()

    class Inner {
        fun m() {}
    }
}

/** The producer of collectAsStateWithLifecycle, built by the compiled setContent body (ContentComposable). */

class CollectStateTask(val lifecycle: Any?, val minState: Any?, val context: Any?, val flow: Any?, val completion: Any?, val kind: Int)

class RtcClient {
    val signalClient = SignalClient()

    class SignalClient {
        fun sendRequest(message: Any?) {}

        fun sendIceCandidate(candidate: Any?, side: Any?) {}
    }
}

class RtcEngine {
    val peerConnection = livekit.org.webrtc.PeerConnection()
    val remoteDescriptionSet = false
    val pendingCandidates = ArrayList<livekit.org.webrtc.IceCandidate>()
}

class PeerSession {
    val signalClient = RtcClient.SignalClient()
    val dataChannelCallback: ((livekit.org.webrtc.DataChannel) -> Any?)? = null
    lateinit var room: Room

    class Room {
        val participants: Participants? = null
    }

    class Participants {
        val autoManageTracks = false
        lateinit var engine: io.livekit.android.room.a_2

        fun findParticipant(sid: String): Any? = null
    }
}

class RoomCallback(val kind: Int, val first: Any?, val second: Any?)

class e3_2

class k2_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val completion: Any?, val kind: Int)

class u1_2(val owner: Any?, val completion: Any?, val kind: Int)
