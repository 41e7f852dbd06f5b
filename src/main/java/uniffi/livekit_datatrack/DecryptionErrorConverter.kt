/*
 * Reads and writes a decryption error in a buffer as an Int variant tag of 1, then an Int byte
 * count, then the UTF-8 message bytes; read accepts no other tag.
 */
package uniffi.livekit_datatrack

import datatrack.DecryptionError
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

object DecryptionErrorConverter : FfiConverterRustBuffer<DecryptionError> {
    override fun read(buf: ByteBuffer): DecryptionError {
        return when (buf.getInt()) {
            1 -> {
                val messageBytes = ByteArray(buf.getInt())
                buf.get(messageBytes)
                DecryptionError(
                    String(messageBytes, Charsets.UTF_8),
                )
            }

            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * A 10-char message reserves 4 + 4 + 30 = 38 bytes, an upper bound on what write actually
     * uses.
     */
    override fun allocationSize(value: DecryptionError): ULong {
        // variant tag, string length prefix and up to 3 bytes per char
        return (4UL + (4UL + value.message.length.toULong() * 3UL))
    }

    override fun write(value: DecryptionError, buf: ByteBuffer) {
        buf.putInt(1)
        val encoded = Charsets.UTF_8.newEncoder().run {
            // With REPORT, an unpaired surrogate in the message makes encode throw instead of
            // producing replacement bytes.
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value.message))
        }
        buf.putInt(encoded.limit())
        buf.put(encoded)
    }
}
