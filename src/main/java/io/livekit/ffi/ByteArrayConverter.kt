/*
 * Serializes a byte array as a 4-byte length followed by the raw bytes, and reads it back in the
 * same layout.
 */
package io.livekit.ffi

import java.nio.ByteBuffer

public object ByteArrayConverter : FfiConverterRustBuffer<ByteArray> {
    override fun read(buffer: ByteBuffer): ByteArray = ByteArray(buffer.int).also { buffer.get(it) }

    /**
     * Four bytes for the length prefix, plus one byte per element.
     */
    override fun allocationSize(value: ByteArray): ULong = 4UL + value.size.toULong()

    override fun write(value: ByteArray, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        buffer.put(value)
    }
}
