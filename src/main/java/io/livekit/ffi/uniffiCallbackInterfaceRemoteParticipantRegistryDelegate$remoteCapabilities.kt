/*
 * Runs a Rust-initiated remoteCapabilities query. It resolves the delegate from HandleSlotThree,
 * lifts the identity string, calls the delegate and lowers the returned list into the caller's out
 * buffer. An Exception during the call or the lowering sets status 2 and an error buffer holding
 * the UTF-8 stack trace.
 */
package io.livekit.ffi

import model.RemoteParticipantRegistryDelegate
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object `uniffiCallbackInterfaceRemoteParticipantRegistryDelegate$remoteCapabilities` :
    UniffiCallbackInterfaceRemoteParticipantRegistryDelegateMethod1 {
    override fun callback(
        `uniffiHandle`: Long,
        `identity`: RustBuffer.ByValue,
        uniffiOutReturn: RustBuffer,
        uniffiCallStatus: UniffiRustCallStatus,
    ) {
        // The lookup and cast precede the try, so their failures are not turned into a call
        // status.
        val uniffiObj = HandleSlotThree.slot.get(uniffiHandle) as RemoteParticipantRegistryDelegate
        val makeCall = {
            uniffiObj.remoteCapabilities(FfiConverterString.INSTANCE.lift(`identity`))
        }
        val writeReturn = { value: List<Capability> ->
            uniffiOutReturn.setValue(FfiConverterSequenceTypeCapability.lower(value))
        }
        try {
            // The write happens inside the try, so an exception while lowering the list is also
            // reported as status 2, and the out buffer is then left unset.
            writeReturn(makeCall())
        } catch (e: Exception) {
            // Hand the failure back to Rust as an unexpected error carrying the stack trace
            val message = try {
                // Falls back to an empty message if producing the trace throws.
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
