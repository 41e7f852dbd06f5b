/*
 * Runs a Rust-initiated remoteClientProtocol query. It resolves the delegate from HandleSlotThree,
 * lifts the identity, calls the delegate and stores the Int result, lowered as an unsigned value,
 * in the IntByReference out parameter. Exceptions become status 2 with the stack trace as a UTF-8
 * error buffer.
 */
package io.livekit.ffi

import com.sun.jna.ptr.IntByReference
import model.RemoteParticipantRegistryDelegate
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object `uniffiCallbackInterfaceRemoteParticipantRegistryDelegate$remoteClientProtocol` :
    UniffiCallbackInterfaceRemoteParticipantRegistryDelegateMethod0 {
    override fun callback(
        `uniffiHandle`: Long,
        `identity`: RustBuffer.ByValue,
        uniffiOutReturn: IntByReference,
        uniffiCallStatus: UniffiRustCallStatus,
    ) {
        // Because this runs outside the try, a bad handle or type propagates instead of being
        // reported in the status.
        val uniffiObj = HandleSlotThree.slot.get(uniffiHandle) as RemoteParticipantRegistryDelegate
        val makeCall = {
            uniffiObj.remoteClientProtocol(FfiConverterString.INSTANCE.lift(`identity`))
        }
        val writeReturn = { value: Int ->
            uniffiOutReturn.setValue(FfiConverterUInt.lower(value))
        }
        try {
            // The result is stored only after the delegate returns, so on failure the out
            // parameter is left as it was.
            writeReturn(makeCall())
        } catch (e: Exception) {
            // Hand the failure back to Rust as an unexpected error carrying the stack trace
            val message = try {
                // An empty message is used if building the trace throws, so the status and buffer
                // are still set.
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
