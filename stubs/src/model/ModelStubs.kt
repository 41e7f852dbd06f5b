/*
 * Stand-in for the generated livekit_ffi model types and delegates used by the livekit_ffi JNA
 * bindings (io/livekit/ffi, uniffi/...).
 * Stand-in for a model value: names that only compiled library code of the first commit uses
 * (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package model

import io.livekit.ffi.Capability

enum class DragPhase

open class DataTrackError {
    class NotFound(message: String) : DataTrackError()
    class InvalidState(message: String) : DataTrackError()
    class Timeout(message: String) : DataTrackError()
    class Internal(message: String) : DataTrackError()
}

class ScrollDragState {
    var name: String = ""
    lateinit var kind: kinds.ScrollDragKind
}

interface RemoteDataTrackManagerDelegate {
    fun onSignalRequest(request: Any?)
    fun onTrackPublished(track: Any?)
    fun onTrackUnpublished(sid: Any?)
}

interface RemoteParticipantRegistryDelegate {
    fun remoteCapabilities(identity: Any?): List<Capability>
    fun remoteClientProtocol(identity: Any?): Int
    fun remoteIdentities(): List<String>
}

class ModelValue
