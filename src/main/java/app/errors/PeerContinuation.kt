/*
 * Runs one of two suspending jobs chosen by kind, casting receiver to the type its branch needs.
 * Kind 0 calls d on a PeerConnection with a new SdpCallback and new MediaConstraints, then returns
 * whatever awaiting that callback yields. Every other kind waits one frame per pass on the
 * context's frame clock while the TaskScope stays active, then returns Unit.
 */
package app.errors

import app.animation.FrameCallback
import app.coroutines.ScopeOps
import app.coroutines.TaskScope
import app.rtc.SdpCallback
import app.runtime.FrameClocks
import livekit.org.webrtc.MediaConstraints
import livekit.org.webrtc.PeerConnection
import kotlin.coroutines.coroutineContext

class PeerContinuation(
    private val kind: Int,
    private val receiver: Any?
) {
    suspend fun run(): Any? {
        return when (kind) {
            0 -> {
                val pc = receiver as PeerConnection
                val audioResult = MediaConstraints()
                val deferred = SdpCallback(7)
                pc.d(deferred, audioResult)
                deferred.await()
            }
            else -> {
                val scope = receiver as TaskScope
                // Waits for a frame on every pass until the scope is no longer active.
                while (ScopeOps.isActive(scope.context())) {
                    FrameClocks.frameClock(coroutineContext).withFrame(FrameCallback(24))
                }
                Unit
            }
        }
    }
}
