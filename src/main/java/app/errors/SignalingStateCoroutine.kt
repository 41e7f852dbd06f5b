/*
 * Returns signalingState() of room.y, or null without calling anything when room.y is null.
 */
package app.errors

import io.livekit.android.room.a_2
import livekit.org.webrtc.PeerConnection

/**
 * @suppress
 */
suspend fun signalingStateCoroutine(room: a_2): PeerConnection.SignalingState? =
    when (val engine = room.y) {
        null -> null
        else -> engine.signalingState()
    }
