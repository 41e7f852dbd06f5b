/*
 * Converts ConnectOptions to and from a RustBuffer byte layout. Fields go in a fixed order:
 * strings as a 4-byte length plus UTF-8 bytes, optionals as a 1-byte tag (0 for null) followed by
 * the value, and enums as 1-based ints. read and write must keep exactly the same field order,
 * because nothing in the bytes names a field. allocationSize gives an upper bound for the buffer
 * that write fills.
 */
package io.livekit.ffi

import bindings.ConnectOptions
import bindings.OperationType
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object ConnectOptionsConverter : FfiConverterRustBuffer<ConnectOptions> {
    override fun read(buffer: ByteBuffer): ConnectOptions = ConnectOptions(
        url = String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8),
        items = run {
            // A map is an entry count followed by key and value string pairs; if a key repeats,
            // the last value read is kept.
            val len = buffer.int
            buildMap(len) {
                repeat(len) {
                    val key = String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8)
                    val value = String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8)
                    put(key, value)
                }
            }
        },
        list = SpecialFakeList.read(buffer),
        name = if (buffer.get() == 0.toByte()) null else String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8),
        type = if (buffer.get() == 0.toByte()) {
            null
        } else {
            try {
                // Wire values start at 1, so 1 selects the first constant. A 0, or a value past
                // the end, gives index -1 or beyond and raises the error below.
                OperationType.values()[buffer.int - 1]
            } catch (e: IndexOutOfBoundsException) {
                throw RuntimeException("invalid enum value, something is very wrong!!", e)
            }
        },
        times = if (buffer.get() == 0.toByte()) null else buffer.int,
        key = if (buffer.get() == 0.toByte()) null else String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8),
        values = SpecialFakeList.read(buffer),
        timeout = if (buffer.get() == 0.toByte()) null else buffer.get() != 0.toByte(),
        forceCreate = if (buffer.get() == 0.toByte()) null else buffer.get() != 0.toByte(),
        comment = if (buffer.get() == 0.toByte()) null else String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8),
    )

    // Strings take a 4-byte length plus up to 3 bytes per UTF-16 unit; optionals add a 1-byte tag
    override fun allocationSize(value: ConnectOptions): ULong {
        var sum = 0UL
        // This assumes the worst case of 3 bytes per UTF-16 unit: a 5-unit ASCII url reserves 4 +
        // 15 = 19 bytes even though it encodes to 5.
        sum += 4UL + value.url.length.toULong() * 3UL
        sum += MapConverter.mapAllocationSize(value.items)
        sum += SpecialFakeList.allocationSize(value.list)
        sum += value.name?.let { it.length.toULong() * 3UL + 5UL } ?: 1UL
        // A tag byte, plus a 4-byte ordinal when the type is present.
        sum += if (value.type == null) 1UL else 5UL
        sum += if (value.times == null) 1UL else 5UL
        sum += value.key?.let { it.length.toULong() * 3UL + 5UL } ?: 1UL
        sum += SpecialFakeList.allocationSize(value.values)
        sum += if (value.timeout == null) 1UL else 2UL
        sum += if (value.forceCreate == null) 1UL else 2UL
        sum += value.comment?.let { it.length.toULong() * 3UL + 5UL } ?: 1UL
        return sum
    }

    override fun write(value: ConnectOptions, buffer: ByteBuffer) {
        // REPORT makes malformed text, such as an unpaired surrogate, throw a coding exception
        // instead of being replaced.
        val url = Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value.url))
        }
        // limit() is the encoded byte count, so the prefix counts bytes, not characters.
        buffer.putInt(url.limit())
        buffer.put(url)
        buffer.putInt(value.items.size)
        for ((k, v) in value.items) {
            FfiConverterString.INSTANCE.write(k, buffer)
            FfiConverterString.INSTANCE.write(v, buffer)
        }
        SpecialFakeList.write(value.list, buffer)
        FfiConverterOptionalString.write(value.name, buffer)
        val type = value.type
        if (type == null) {
            buffer.put(0.toByte())
        } else {
            buffer.put(1.toByte())
            // Adding one to the ordinal mirrors the minus one in read.
            buffer.putInt(type.ordinal + 1)
        }
        val times = value.times
        if (times == null) {
            buffer.put(0.toByte())
        } else {
            buffer.put(1.toByte())
            buffer.putInt(times)
        }
        FfiConverterOptionalString.write(value.key, buffer)
        SpecialFakeList.write(value.values, buffer)
        val timeout = value.timeout
        if (timeout == null) {
            buffer.put(0.toByte())
        } else {
            buffer.put(1.toByte())
            buffer.put(if (timeout) 1.toByte() else 0.toByte())
        }
        val forceCreate = value.forceCreate
        if (forceCreate == null) {
            buffer.put(0.toByte())
        } else {
            buffer.put(1.toByte())
            buffer.put(if (forceCreate) 1.toByte() else 0.toByte())
        }
        FfiConverterOptionalString.write(value.comment, buffer)
    }
}
