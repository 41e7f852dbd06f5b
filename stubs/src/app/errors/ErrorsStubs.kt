/*
 * Stand-in for voice-SDK and Compose internals: names that only compiled library code of the first commit uses (RoomContinuation),
 * and the uniffi bindings' InternalException (io/livekit/ffi, uniffi/..., app/stream).
 * Also k0_2, used by app/dispatch/DispatchLambda.kt.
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
