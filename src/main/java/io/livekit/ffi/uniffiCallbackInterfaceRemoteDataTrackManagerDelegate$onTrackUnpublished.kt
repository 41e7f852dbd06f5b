/*
 * Runs a Rust-initiated onTrackUnpublished. It resolves the delegate from HandleSlotTwo, lifts the
 * sid buffer into a String and calls the delegate. An Exception from the lift or the call becomes
 * status code 2, with the stack trace written as UTF-8 into a new error buffer.
 */
package io.livekit.ffi

import com.sun.jna.Pointer
import model.RemoteDataTrackManagerDelegate
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object `uniffiCallbackInterfaceRemoteDataTrackManagerDelegate$onTrackUnpublished` :
    UniffiCallbackInterfaceRemoteDataTrackManagerDelegateMethod2 {
    override fun callback(
        `uniffiHandle`: Long,
        `sid`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    ) {
        // This runs outside the try, so a missing or mistyped slot entry propagates rather than
        // being reported through the status.
        val uniffiObj =
            HandleSlotTwo.slot.get(uniffiHandle) as RemoteDataTrackManagerDelegate
        val makeCall = {
            uniffiObj.onTrackUnpublished(FfiConverterString.INSTANCE.lift(`sid`))
        }
        try {
            makeCall()
        } catch (e: Exception) {
            // Hand the failure back to Rust as an unexpected error carrying the stack trace
            val message = try {
                // An empty string replaces the trace if building it throws, keeping the error path
                // complete.
                e.stackTraceToString()
            } catch (t: Throwable) {
                ""
            }
            uniffiCallStatus.code = 2
            val messageBytes = Charsets.UTF_8.newEncoder().run {
                onMalformedInput(CodingErrorAction.REPORT)
                encode(CharBuffer.wrap(message))
            }
            // The error buffer holds only the encoded bytes, sized by the encoder's limit.
            val errorBuf = RustBuffer.alloc(messageBytes.limit().toLong())
            errorBuf.asByteBuffer()!!.put(messageBytes)
            uniffiCallStatus.error_buf = errorBuf
        }
    }
}
