/*
 * Runs the byte-stream-opened callback from native code. The handle is looked up in
 * HandleMapHolder.HANDLE_MAP and cast to IncomingDataStreamDelegate, then wrapped with the reader
 * handle and identity buffer in a ByteStreamOpenedTask that runs on the calling thread. An
 * Exception from the task is not rethrown to the native caller; it is reported through
 * uniffiCallStatus instead.
 */
package io.livekit.ffi

import com.sun.jna.Pointer
import delegates.IncomingDataStreamDelegate
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object `uniffiCallbackInterfaceIncomingDataStreamManagerDelegate$onByteStreamOpened` : UniffiCallbackInterfaceIncomingDataStreamManagerDelegateMethod0 {
    override fun callback(
        uniffiHandle: Long,
        reader: Long,
        identity: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    ) {
        // The lookup and cast happen before the try, so a failure here is not written into the
        // call status.
        val task = ByteStreamOpenedTask(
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
