/*
 * Stand-in for the voice SDK's data-track session helpers that only app/datatrack uses (entries,
 * events, callbacks).
 * Stand-in for the voice SDK's data-track channel interface (app.datatrack.r_2), used by
 * app/dispatch/DispatchLambda.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package app.datatrack

import io.livekit.ffi.RemoteDataTrack

class TrackEntry(val track: RemoteDataTrack)

class DataTrackPublisher(identity: Any?)

class SessionCallback(session: Any?, kind: Int)

class PublishedEvent(entry: Any?) : events.Event()

class UnpublishedEvent(sid: Any?, entry: Any?) : events.Event()

interface r_2
