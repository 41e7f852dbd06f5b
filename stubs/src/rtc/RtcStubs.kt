/*
 * Stand-in for the voice SDK's data-track manager and its FFI event listener used by app/datatrack.
 * No job runs through it; the bodies are the plainest that compile.
 */
package rtc

import io.livekit.ffi.RemoteDataTrack

class RemoteDataTrackManager

interface FfiEventListener {
    fun handleSignalRequest(request: ByteArray)
    fun onPublished(remoteTrack: RemoteDataTrack)
    fun unpublishTrack(name: String)
}
