/*
 * Dispatches on kind to one of five callbacks and reads its three untyped arguments through casts
 * whose types depend on kind. Kind 0 handles an added remote track. It parses the first stream id
 * to find the owning participant, then hands that participant the track, a track sid and the
 * receiver. Kinds 1 to 3 only pass their arguments to an Executor inside ExecutorTask variants 5,
 * 6 and 7, and kind 2 logs a warning first. Every other kind detaches two listeners from a view.
 */
package app.errors

import android.util.Log
import android.view.View
import container.ViewListeners
import java.util.concurrent.Executor
import livekit.org.webrtc.MediaStream
import livekit.org.webrtc.RtpReceiver
import logging.LogConfig
import logging.LogLevel
import logging.LogOutput
import participant.RemoteMember
import support.ExecutorTask
import support.ViewReleaseListener

/**
 * @suppress
 */
class LambdaSignalingTask(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int,
) : () -> Any {
    /**
     * Each branch ends in Unit, so invoke always returns Unit. If kind is paired with the wrong
     * argument types, the first cast of that branch throws ClassCastException.
     */
    override fun invoke(): Unit = when (kind) {
        0 -> {
            val streams = arg3 as Array<MediaStream>
            val receiver = arg1 as RtpReceiver
            // When receiver.b is null, kind 0 does nothing at all, not even logging.
            val track = receiver.b
            if (track != null) {
                // The level check comes before the message is built, so the joinToString over all
                // streams is skipped when verbose logging is off.
                if (LogLevel.VERBOSE >= LogConfig.level) {
                    LogOutput.write(
                        LogLevel.VERBOSE,
                        null,
                        "onAddTrack: ${track.f()}, ${track.e()}, ${streams.joinToString("") { ", $it" }}"
                    )
                }
                val session = arg2 as PeerSession
                val remoteParticipants = session.room.participants
                // When the room has no participants object, the track is dropped without any log
                // entry.
                remoteParticipants?.let {
                    if (streams.isNotEmpty()) {
                        // The stream id is "participantSid|trackSid"; any other form is taken
                        // as the participant sid alone.
                        val firstStreamId = streams[0].b()
                        val segments = firstStreamId.split('|')
                        // For example, "p1|TR9" gives participant "p1" and stream part "TR9".
                        // "p1|x9" gives participant "p1", and the track sid falls back to
                        // track.e(). "a|b|c" and "p1" have no stream part and are used whole as
                        // the participant sid.
                        val (participantSid, streamId) = if (segments.size != 2) {
                            firstStreamId to null
                        } else {
                            segments[0] to segments[1]
                        }

                        // the second part is used as the track sid only when it starts with "TR"
                        val trackSid = if (streamId != null && streamId.startsWith("TR")) {
                            streamId
                        } else {
                            track.e()
                        }

                        // A participant that is found but is not a RemoteMember is treated the
                        // same as a missing one and is logged as an error.
                        val participant = it.findParticipant(participantSid) as? RemoteMember
                        if (participant == null) {
                            if (LogLevel.ERROR >= LogConfig.level) {
                                LogOutput.write(
                                    LogLevel.ERROR,
                                    null,
                                    "Tried to add a track for a participant that is not present. sid: $participantSid"
                                )
                            }
                        } else {
                            // trackSid is asserted non-null here, so when the stream id has no
                            // "TR" part, track.e() must yield a value.
                            participant.addTrack(
                                track,
                                trackSid!!,
                                RoomCallback(0, it.engine.z, receiver),
                                receiver,
                                it.autoManageTracks,
                                20
                            )
                        }
                    } else {
                        if (LogLevel.INFO >= LogConfig.level) {
                            LogOutput.write(LogLevel.INFO, null, "add track with empty streams?")
                        }
                    }
                }
            }

            Unit
        }

        1 -> {
            val executor = arg1 as Executor
            // This only schedules ExecutorTask variant 5 with arg2 and arg3. invoke returns before
            // that task runs.
            executor.execute(ExecutorTask(5, arg2, arg3))
            Unit
        }

        2 -> {
            val exception: Exception = arg1 as Exception
            // The same exception is both logged here and handed on to ExecutorTask variant 6
            // together with arg3.
            Log.w("PlayServicesImpl", "During clear credential sign out failed with $exception")
            val executor: Executor = arg2 as Executor
            executor.execute(ExecutorTask(6, arg3, exception))
            Unit
        }

        3 -> {
            val executor: Executor = arg1 as Executor
            executor.execute(ExecutorTask(7, arg2, arg3))
            Unit
        }

        else -> {
            // This branch catches every kind other than 0 to 3. Afterwards the attach-state
            // listener no longer fires for this view, and releaseListener is gone from the view
            // holder's list.
            val view: View = arg1 as View
            val listener = arg2 as View.OnAttachStateChangeListener
            view.removeOnAttachStateChangeListener(listener)
            val releaseListener = arg3 as ViewReleaseListener
            ViewListeners.holderOf(view).listeners.remove(releaseListener)
            Unit
        }
    }
}
