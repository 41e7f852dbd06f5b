/*
 * Runs the packets-available callback for a local data track. The handle is resolved in
 * LocalDataTrackHandleMapHolder.HANDLE_MAP, a different map from the incoming-stream one, and cast
 * to LocalDataTrackDelegate. It is then paired with the packets buffer in a PacketsSender that is
 * invoked on the calling thread.
 */
package io.livekit.ffi

import com.sun.jna.Pointer
import delegates.LocalDataTrackDelegate
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object `uniffiCallbackInterfaceLocalDataTrackManagerDelegate$onPacketsAvailable` : UniffiCallbackInterfaceLocalDataTrackManagerDelegateMethod1 {
    override fun callback(
        uniffiHandle: Long,
        packets: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    ) {
        val task = PacketsSender(
            LocalDataTrackHandleMapHolder.HANDLE_MAP.get(uniffiHandle) as LocalDataTrackDelegate,
            packets,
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
