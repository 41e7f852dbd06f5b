/*
 * Runs a Rust-initiated onTrackPublished by fetching the delegate from HandleSlotTwo and wrapping
 * the raw track handle in a RemoteDataTrack before the call. An Exception thrown by the delegate
 * is reported as call status 2, with its stack trace encoded as UTF-8 in a freshly allocated error
 * buffer.
 */
package io.livekit.ffi

import com.sun.jna.Pointer
import model.RemoteDataTrackManagerDelegate
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object `uniffiCallbackInterfaceRemoteDataTrackManagerDelegate$onTrackPublished` :
    UniffiCallbackInterfaceRemoteDataTrackManagerDelegateMethod1 {
    /**
     * Nothing is written through uniffiOutReturn; success is signalled only by leaving the call
     * status untouched.
     */
    override fun callback(
        `uniffiHandle`: Long,
        `trackHandle`: Long,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    ) {
        // Because this lookup and cast run before the try, their failures are not converted into a
        // call status.
        val uniffiObj =
            HandleSlotTwo.slot.get(uniffiHandle) as RemoteDataTrackManagerDelegate
        val makeCall = {
            uniffiObj.onTrackPublished(RemoteDataTrack(`trackHandle`))
        }
        try {
            makeCall()
        } catch (e: Exception) {
            // Hand the failure back to Rust as an unexpected error carrying the stack trace
            val message = try {
                // A failure while building the trace falls back to an empty message, so the status
                // is still reported.
                e.stackTraceToString()
            } catch (t: Throwable) {
                ""
            }
            uniffiCallStatus.code = 2
            val messageBytes = Charsets.UTF_8.newEncoder().run {
                onMalformedInput(CodingErrorAction.REPORT)
                encode(CharBuffer.wrap(message))
            }
            val errorBuf = RustBuffer.alloc(messageBytes.limit().toLong())
            errorBuf.asByteBuffer()!!.put(messageBytes)
            uniffiCallStatus.error_buf = errorBuf
        }
    }
}
