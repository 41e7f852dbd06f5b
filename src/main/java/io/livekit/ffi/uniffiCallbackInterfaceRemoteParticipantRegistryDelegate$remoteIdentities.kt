/*
 * Runs a Rust-initiated remoteIdentities query, which takes no arguments. It fetches the delegate
 * from HandleSlotThree and lowers the returned strings into the out buffer. An Exception while
 * calling or lowering becomes status 2, with the stack trace copied into a new UTF-8 error buffer.
 */
package io.livekit.ffi

import model.RemoteParticipantRegistryDelegate
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object `uniffiCallbackInterfaceRemoteParticipantRegistryDelegate$remoteIdentities` :
    UniffiCallbackInterfaceRemoteParticipantRegistryDelegateMethod2 {
    override fun callback(
        `uniffiHandle`: Long,
        uniffiOutReturn: RustBuffer,
        uniffiCallStatus: UniffiRustCallStatus,
    ) {
        // This sits before the try, so a failed lookup or cast propagates rather than setting the
        // status.
        val uniffiObj = HandleSlotThree.slot.get(uniffiHandle) as RemoteParticipantRegistryDelegate
        val writeReturn = { value: List<String> ->
            uniffiOutReturn.setValue(FfiConverterSequenceString.lower(value))
        }
        try {
            // The delegate is called directly and lowering happens in the same try, so errors from
            // either are reported alike.
            writeReturn(uniffiObj.remoteIdentities())
        } catch (e: Exception) {
            // Hand the failure back to Rust as an unexpected error carrying the stack trace
            val message = try {
                // Falls back to an empty message if the trace cannot be produced.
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
