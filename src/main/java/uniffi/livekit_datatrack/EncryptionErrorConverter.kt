/*
 * Converts an encryption error to and from its buffer form: variant tag 1, then the message's
 * UTF-8 byte length, then its bytes; reading any other tag raises a RuntimeException.
 */
package uniffi.livekit_datatrack

import datatrack.EncryptionError
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

public object EncryptionErrorConverter : FfiConverterRustBuffer<EncryptionError> {
    override fun read(buf: ByteBuffer): EncryptionError {
        return when (buf.getInt()) {
            1 -> {
                val messageBytes = ByteArray(buf.getInt())
                buf.get(messageBytes)
                EncryptionError(
                    String(messageBytes, Charsets.UTF_8),
                )
            }

            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Counts 3 bytes per UTF-16 char, so a 5-char message reserves 4 + 4 + 15 = 23 bytes.
     */
    override fun allocationSize(value: EncryptionError): ULong {
        // variant tag, string length prefix and up to 3 bytes per char
        return (4UL + (4UL + value.`message`.length.toULong() * 3UL))
    }

    override fun write(value: EncryptionError, buf: ByteBuffer) {
        buf.putInt(1)
        val encoded = Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value.`message`))
        }
        // The length prefix is the real encoded byte count, which can be lower than the reserved
        // estimate.
        buf.putInt(encoded.limit())
        buf.put(encoded)
    }
}
