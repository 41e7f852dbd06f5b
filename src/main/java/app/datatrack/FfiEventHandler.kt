/*
 * Turns native callbacks into session changes and events. Signal requests are parsed and passed to
 * the room that ffiClient returns. Published tracks are added to session.pendingTracks under
 * session.lock, and each one is announced. Unpublishing removes every entry whose sid matches and
 * emits one event for each removed entry. Each emit runs inside runBlocking, so the callback
 * thread waits until the emit finishes.
 */
package app.datatrack

import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.runBlocking
import io.livekit.ffi.RemoteDataTrack as o0_2
import proto.SignalRequest
import rtc.FfiEventListener
import support.LogLevel
import support.Logging
import support.Utils

class FfiEventHandler(val session: DataTrackSession) : FfiEventListener {
    override fun handleSignalRequest(request: ByteArray) {
        val room = session.ffiClient.get()
        if (!room.M) {
            room.m()
        }
        room.a.handleSignal(
            try {
                SignalRequest.parseFrom(request)
            } catch (e: InvalidProtocolBufferException) {
                if (LogLevel.ERROR >= Logging.minLevel) {
                    Utils.log(LogLevel.ERROR, e, "Discarding an encoded signal request that could not be parsed.")
                }
                // This return leaves handleSignalRequest, so a request that cannot be parsed never
                // reaches handleSignal.
                return
            }
        )
    }

    override fun onPublished(remoteTrack: o0_2) {
        val entry = TrackEntry(remoteTrack)
        // The entry is added to the list under the lock before the published event is emitted.
        synchronized(session.lock) { session.pendingTracks.add(entry) }
        runBlocking { session.executor.emit(PublishedEvent(entry)) }
    }

    override fun unpublishTrack(name: String) {
        val matches =
            synchronized(session.lock) {
                val removed =
                    session.pendingTracks.filter {
                        val info = it.track.info
                        val sid = info.sid
                        info.publisher?.let { publisher -> DataTrackPublisher(publisher) }
                        // Track types outside the known set are rejected.
                        val type = info.type
                        if (type != null && type != tracktypes.TypeI && type != tracktypes.TypeB &&
                            type != tracktypes.TypeH && type != tracktypes.TypeD && type != tracktypes.TypeA &&
                            type != tracktypes.TypeF && type != tracktypes.TypeE && type != tracktypes.TypeG &&
                            type !is tracktypes.TypeC
                        ) {
                            // The throw happens inside the filter while the lock is held, so the
                            // list stays unchanged and no event is emitted.
                            throw NoWhenBranchMatchedException()
                        }
                        sid == name
                    }
                // This removes every matching entry, duplicates included, because removeAll tests
                // each entry against the filtered list.
                session.pendingTracks.removeAll { entry -> entry in removed }
                removed
            }
        // The events are emitted after the synchronized block ends, so the lock is not held while
        // an emit waits.
        matches.forEach { runBlocking { session.executor.emit(UnpublishedEvent(name, it)) } }
    }
}
