/*
 * Serializes StringError as a 4-byte variant tag of 1, followed by its message as a
 * length-prefixed UTF-8 string. It reads the same layout back and rejects any other tag.
 */
package io.livekit.ffi

import bindings.StringError
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object StringErrorConverter : FfiConverterRustBuffer<StringError> {
    override fun read(buffer: ByteBuffer): StringError {
        // Only variant 1 exists in this layout; a tag of 2, for example, aborts before any further
        // bytes are read.
        if (buffer.int != 1) {
            throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        return StringError(
            value = String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8),
        )
    }

    // 4 bytes for the variant, 4 for the length and up to 3 per UTF-16 unit
    override fun allocationSize(value: StringError): ULong =
        4UL + value.value.length.toULong() * 3UL + 4UL

    override fun write(value: StringError, buffer: ByteBuffer) {
        // Tag 1 matches the only value that read accepts.
        buffer.putInt(1)
        // REPORT makes malformed text, such as an unpaired surrogate, throw instead of being
        // replaced.
        val encoded = Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value.value))
        }
        buffer.putInt(encoded.limit())
        buffer.put(encoded)
    }
}
