/*
 * Converts PublishRequest to and from a RustBuffer layout of length-prefixed UTF-8 strings, 1-byte
 * optional tags, 1-based enum ints, and raw 4- or 8-byte numbers. read fills a freshly constructed
 * PublishRequest field by field, so its order must match write's exactly. allocationSize estimates
 * an upper bound, counting 3 bytes per UTF-16 unit for each string.
 */
package io.livekit.ffi

import bindings.EncryptionType
import bindings.OperationType
import bindings.PublishRequest
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object PublishRequestConverter : FfiConverterRustBuffer<PublishRequest> {
    override fun read(buffer: ByteBuffer): PublishRequest = PublishRequest().apply {
        id = String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8)
        name = String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8)
        // Unsigned values travel as their signed bit pattern: a wire long of -1 reads as
        // 18446744073709551615.
        number = buffer.long.toULong()
        // A tag byte of 0 means null; otherwise 8 bytes follow.
        size = if (buffer.get() == 0.toByte()) null else buffer.long.toULong()
        attributes = run {
            val len = buffer.int
            buildMap(len) {
                repeat(len) {
                    val key = String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8)
                    val value = String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8)
                    put(key, value)
                }
            }
        }
        kind = String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8)
        operationType = try {
            // Enums are 1-based on the wire, so a 0 or an out-of-range value hits the catch below.
            OperationType.values()[buffer.int - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
        count = buffer.int.toUInt()
        reference = if (buffer.get() == 0.toByte()) null else String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8)
        // A list is a 4-byte count, then that many length-prefixed strings.
        references = List(buffer.int) {
            String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8)
        }
        // Any nonzero byte counts as true.
        flag = buffer.get() != 0.toByte()
        encryptionType = try {
            EncryptionType.values()[buffer.int - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    // Strings take a 4-byte length plus up to 3 bytes per UTF-16 unit; optionals add a 1-byte tag
    override fun allocationSize(value: PublishRequest): ULong {
        var sum = 0UL
        sum += 4UL + value.id.length.toULong() * 3UL
        sum += 4UL + value.name.length.toULong() * 3UL
        sum += 8UL
        // A tag byte, plus 8 more bytes when size is set.
        sum += if (value.size == null) 1UL else 9UL
        sum += MapConverter.mapAllocationSize(value.attributes)
        sum += 4UL + value.kind.length.toULong() * 3UL
        // operationType and count take 4 bytes each.
        sum += 4UL
        sum += 4UL
        sum += value.reference?.let { it.length.toULong() * 3UL + 5UL } ?: 1UL
        // For references ["ab", "c"] this gives 4 + (6 + 4) + (3 + 4) = 21.
        sum += 4UL + value.references.map { it.length.toULong() * 3UL + 4UL }.sum()
        // flag is one byte and encryptionType is a 4-byte int.
        sum += 1UL
        sum += 4UL
        return sum
    }

    override fun write(value: PublishRequest, buffer: ByteBuffer) {
        FfiConverterString.INSTANCE.write(value.id, buffer)
        FfiConverterString.INSTANCE.write(value.name, buffer)
        buffer.putLong(value.number.toLong())
        val size = value.size
        if (size == null) {
            buffer.put(0.toByte())
        } else {
            buffer.put(1.toByte())
            buffer.putLong(size.toLong())
        }
        buffer.putInt(value.attributes.size)
        for ((k, v) in value.attributes) {
            FfiConverterString.INSTANCE.write(k, buffer)
            FfiConverterString.INSTANCE.write(v, buffer)
        }
        FfiConverterString.INSTANCE.write(value.kind, buffer)
        buffer.putInt(value.operationType.ordinal + 1)
        // toInt keeps the bits, so values above Int.MAX_VALUE are written as negative ints and
        // read back unchanged.
        buffer.putInt(value.count.toInt())
        val reference = value.reference
        if (reference == null) {
            buffer.put(0.toByte())
        } else {
            buffer.put(1.toByte())
            // This is encoded by hand with REPORT, so malformed text throws instead of being
            // replaced; the prefix is the byte count.
            val encoded = Charsets.UTF_8.newEncoder().run {
                onMalformedInput(CodingErrorAction.REPORT)
                encode(CharBuffer.wrap(reference))
            }
            buffer.putInt(encoded.limit())
            buffer.put(encoded)
        }
        buffer.putInt(value.references.size)
        for (s in value.references) {
            val encoded = Charsets.UTF_8.newEncoder().run {
                onMalformedInput(CodingErrorAction.REPORT)
                encode(CharBuffer.wrap(s))
            }
            buffer.putInt(encoded.limit())
            buffer.put(encoded)
        }
        buffer.put(if (value.flag) 1.toByte() else 0.toByte())
        buffer.putInt(value.encryptionType.ordinal + 1)
    }
}
