/*
 * Runs a Rust-initiated onSignalRequest. It looks up the delegate registered under the handle in
 * HandleSlotTwo, lifts the request bytes and invokes the delegate. An Exception becomes call
 * status 2 with the stack trace in a UTF-8 error buffer, and the out-return pointer is never
 * written.
 */
package io.livekit.ffi

import com.sun.jna.Pointer
import model.RemoteDataTrackManagerDelegate
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object `uniffiCallbackInterfaceRemoteDataTrackManagerDelegate$onSignalRequest` :
    UniffiCallbackInterfaceRemoteDataTrackManagerDelegateMethod0 {
    override fun callback(
        `uniffiHandle`: Long,
        `request`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    ) {
        // The lookup and cast sit outside the try, so a failure here propagates instead of setting
        // the call status.
        val uniffiObj =
            HandleSlotTwo.slot.get(uniffiHandle) as RemoteDataTrackManagerDelegate
        val makeCall = {
            uniffiObj.onSignalRequest(FfiConverterByteArray.INSTANCE.lift(`request`))
        }
        try {
            makeCall()
        } catch (e: Exception) {
            // Hand the failure back to Rust as an unexpected error carrying the stack trace
            val message = try {
                // If producing the trace fails, an empty message is sent so that the status code
                // and buffer are still set.
                e.stackTraceToString()
            } catch (t: Throwable) {
                ""
            }
            uniffiCallStatus.code = 2
            val messageBytes = Charsets.UTF_8.newEncoder().run {
                onMalformedInput(CodingErrorAction.REPORT)
                encode(CharBuffer.wrap(message))
            }
            // The buffer is allocated to the exact encoded byte count, with no extra length
            // prefix.
            val errorBuf = RustBuffer.alloc(messageBytes.limit().toLong())
            errorBuf.asByteBuffer()!!.put(messageBytes)
            uniffiCallStatus.error_buf = errorBuf
        }
    }
}
