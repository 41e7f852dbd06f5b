/*
 * Runs the stream-closed callback from native code. The handle is resolved in
 * HandleMapHolder.HANDLE_MAP to an IncomingDataStreamDelegate, and a PairInvocation built from it,
 * the stream id buffer and the identity buffer runs on the calling thread.
 */
package io.livekit.ffi

import com.sun.jna.Pointer
import delegates.IncomingDataStreamDelegate
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object `uniffiCallbackInterfaceIncomingDataStreamManagerDelegate$onStreamClosed` : UniffiCallbackInterfaceIncomingDataStreamManagerDelegateMethod2 {
    override fun callback(
        uniffiHandle: Long,
        streamId: RustBuffer.ByValue,
        identity: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    ) {
        val task = PairInvocation(
            HandleMapHolder.HANDLE_MAP.get(uniffiHandle) as IncomingDataStreamDelegate,
            streamId,
            identity,
        )
        try {
            task.invoke()
        } catch (e: Exception) {
            // Hand the failure back to Rust as an unexpected error carrying the stack trace
            val message = try {
                e.stackTraceToString()
            } catch (t: Throwable) {
                ""
            }
            // Code 2 goes together with an error_buf that holds the message. The buffer is sized
            // from the encoded byte count, so a 300-character ASCII stack trace gives a 300-byte
            // buffer.
            uniffiCallStatus.code = 2
            val encoded = Charsets.UTF_8.newEncoder().run {
                onMalformedInput(CodingErrorAction.REPORT)
                encode(CharBuffer.wrap(message))
            }
            val errorBuf = RustBuffer.alloc(encoded.limit().toLong())
            errorBuf.asByteBuffer()!!.put(encoded)
            uniffiCallStatus.error_buf = errorBuf
        }
    }
}
