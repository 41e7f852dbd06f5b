/*
 * Runs a suspending send and reports the outcome: a normal return goes to onDone, while any
 * exception is turned into a call status for onResult.
 */
package uniffi.livekit_net

import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import transport.WsException

internal suspend fun WsSendFrameCoroutine(
    sendRequest: suspend () -> Unit,
    onResult: (Any?) -> Any?,
    onDone: (Any?) -> Any?,
) {
    val ret =
        try {
            sendRequest()
        } catch (error: Exception) {
            // Code 1: a WsException; code 2: any other exception, sent as its UTF-8 text.
            val completionError =
                when (error) {
                    is WsException -> {
                        val bufferResult =
                            ConverterHelpers.lower(
                                ErrorConverter,
                                error,
                            )
                        UniffiRustCallStatus.ByValue().apply {
                            code = 1
                            error_buf = bufferResult
                        }
                    }
                    else -> {
                        val bb =
                            Charsets.UTF_8.newEncoder().run {
                                // REPORT makes malformed input throw CharacterCodingException
                                // instead of being replaced; that exception leaves the catch
                                // block, so neither callback runs.
                                onMalformedInput(CodingErrorAction.REPORT)
                                encode(CharBuffer.wrap(error.toString()))
                            }
                        // The buffer is sized to the encoded length; for example,
                        // "java.io.IOException: x" encodes to 22 bytes.
                        val buf = RustBufferHelpers.allocBuffer(bb.limit().toULong())
                        buf.asByteBuffer()!!.put(bb)
                        UniffiRustCallStatus.ByValue().apply {
                            code = 2
                            error_buf = buf
                        }
                    }
                }
            onResult(completionError)
            // Returning here keeps onDone from running after a failure.
            return
        }
    onDone(ret)
}
