/*
 * Deferred task that copies a RustBuffer's bytes into a UTF-8 string and frees the buffer. It then
 * passes that string, with a TextStreamReader built from the handle, to onMessage.
 */
package io.livekit.ffi

import bindings.EventCallback

internal class ErrorMessageCall(
    private val target: EventCallback,
    private val handle: Long,
    private val messageHandle: RustBuffer.ByValue,
) : () -> Unit {
    override fun invoke() {
        val handle = TextStreamReader(handle)
        val message = try {
            val buf = ByteArray(messageHandle.len.toInt())
            messageHandle.asByteBuffer()!!.get(buf)
            String(buf, Charsets.UTF_8)
        } finally {
            RustBuffer.free(messageHandle)
        }
        target.onMessage(handle, message)
    }
}
