/*
 * Runs the text-stream-opened callback from native code. The handle resolves through
 * HandleMapHolder.HANDLE_MAP to an IncomingDataStreamDelegate, which is wrapped with the reader
 * handle and identity in an ErrorMessageCall and invoked on the calling thread.
 */
package io.livekit.ffi

import com.sun.jna.Pointer
import delegates.IncomingDataStreamDelegate
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object `uniffiCallbackInterfaceIncomingDataStreamManagerDelegate$onTextStreamOpened` : UniffiCallbackInterfaceIncomingDataStreamManagerDelegateMethod1 {
    override fun callback(
        uniffiHandle: Long,
        reader: Long,
        identity: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    ) {
        val task = ErrorMessageCall(
            HandleMapHolder.HANDLE_MAP.get(uniffiHandle) as IncomingDataStreamDelegate,
            reader,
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
            uniffiCallStatus.code = 2
            // The encoder runs once over the whole message, so the returned ByteBuffer starts at
            // position zero and its limit equals the number of bytes copied into errorBuf below.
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
