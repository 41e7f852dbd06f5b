/*
 * Runs the signal-request callback for a local data track. The handle resolves through
 * LocalDataTrackHandleMapHolder.HANDLE_MAP to a LocalDataTrackDelegate, and a RequestSender pairs
 * it with the request buffer and invokes it on the calling thread. This code writes nothing to
 * uniffiOutReturn; on an Exception it sets the status code and error buffer instead.
 */
package io.livekit.ffi

import com.sun.jna.Pointer
import delegates.LocalDataTrackDelegate
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object `uniffiCallbackInterfaceLocalDataTrackManagerDelegate$onSignalRequest` : UniffiCallbackInterfaceLocalDataTrackManagerDelegateMethod0 {
    override fun callback(
        uniffiHandle: Long,
        request: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    ) {
        val task = RequestSender(
            LocalDataTrackHandleMapHolder.HANDLE_MAP.get(uniffiHandle) as LocalDataTrackDelegate,
            request,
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
            // The allocation uses encoded.limit(), the exact encoded byte count, so the put below
            // fills the buffer completely.
            val errorBuf = RustBuffer.alloc(encoded.limit().toLong())
            errorBuf.asByteBuffer()!!.put(encoded)
            uniffiCallStatus.error_buf = errorBuf
        }
    }
}
