/*
 * Stand-in for the voice SDK's data-track session helpers that only app/datatrack uses (entries, events, callbacks).
 * No job runs through it: nothing in the app constructs DataTrackSession; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package app.datatrack

import io.livekit.ffi.RemoteDataTrack

class TrackEntry(val track: RemoteDataTrack)

class DataTrackPublisher(identity: Any?)

class SessionCallback(session: Any?, kind: Int)

class PublishedEvent(entry: Any?) : events.Event()

class UnpublishedEvent(sid: Any?, entry: Any?) : events.Event()
