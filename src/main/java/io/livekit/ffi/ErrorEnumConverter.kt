/*
 * Reads and writes DataTrackError in a byte buffer as a four-byte variant tag from 1 to 4. On
 * read, each variant's tag is followed by a length-prefixed UTF-8 message that becomes its
 * payload, while write emits only the tag.
 */
package io.livekit.ffi

import model.DataTrackError
import java.nio.ByteBuffer

public object ErrorEnumConverter : FfiConverterRustBuffer<DataTrackError> {
    /**
     * The first Int selects the variant, and any tag outside 1..4 reaches the else branch and
     * throws.
     */
    override fun read(buf: ByteBuffer): DataTrackError = when (buf.getInt()) {
         1 -> {
            // Reads a four-byte byte count, then exactly that many bytes; for example, tag 1,
            // count 3 and the bytes of "abc" give NotFound("abc").
            val bytes = ByteArray(buf.getInt())
            buf.get(bytes)
            DataTrackError.NotFound(
                String(bytes, Charsets.UTF_8),
            )
        }
         2 -> {
            val bytes = ByteArray(buf.getInt())
            buf.get(bytes)
            DataTrackError.InvalidState(
                String(bytes, Charsets.UTF_8),
            )
        }
         3 -> {
            val bytes = ByteArray(buf.getInt())
            buf.get(bytes)
            DataTrackError.Timeout(
                String(bytes, Charsets.UTF_8),
            )
        }
         4 -> {
            val bytes = ByteArray(buf.getInt())
            buf.get(bytes)
            DataTrackError.Internal(
                String(bytes, Charsets.UTF_8),
            )
        }
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    // Only the variant tag is written, so the size is that of a single Int
    override fun allocationSize(value: DataTrackError): Long = 4L

    override fun write(value: DataTrackError, buf: ByteBuffer) {
        // The four subtypes use the same numbers that read maps back to variants, so the tag
        // tables in both methods must be changed together.
        when (value) {
            is DataTrackError.NotFound -> {
                buf.putInt(1)
            }
            is DataTrackError.InvalidState -> {
                buf.putInt(2)
            }
            is DataTrackError.Timeout -> {
                buf.putInt(3)
            }
            is DataTrackError.Internal -> {
                buf.putInt(4)
            }
        }
    }
}
