/*
 * Runs a suspending body and routes its outcome. A returned value goes to onSuccess, while a
 * thrown Exception is turned into a UniffiRustCallStatus and passed to callback.
 */
package io.livekit.ffi

import bindings.StringError
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal class RustCallCoroutine(
    private val body: suspend () -> Any?,
    private val callback: (UniffiRustCallStatus.ByValue) -> Unit,
    private val onSuccess: (Any?) -> Unit,
) {
    suspend fun run() {
        val result = try {
            body()
        } catch (e: Exception) {
            // Declared errors are reported with code 1, anything else with code 2 and its text
            when (e) {
                is StringError -> {
                    // The error is lowered through StringErrorConverter, so the buffer holds its
                    // variant tag and message.
                    val handle = StringErrorConverter.lower(e)
                    val status = UniffiRustCallStatus.ByValue()
                    status.code = 1.toByte()
                    status.error_buf = handle
                    callback.invoke(status)
                }

                else -> {
                    // Other exceptions send their toString text as raw UTF-8, in a buffer sized to
                    // exactly the encoded bytes, with no length prefix.
                    val handle = Charsets.UTF_8.newEncoder().run {
                        onMalformedInput(CodingErrorAction.REPORT)
                        encode(CharBuffer.wrap(e.toString()))
                    }.let {
                        val h = RustBuffer.alloc(it.limit().toULong())
                        h.asByteBuffer()!!.apply { put(it) }
                        h
                    }
                    val status = UniffiRustCallStatus.ByValue()
                    status.code = 2.toByte()
                    status.error_buf = handle
                    callback.invoke(status)
                }
            }
            // This return skips onSuccess once an error status has been sent.
            return
        }
        onSuccess(result)
    }
}
