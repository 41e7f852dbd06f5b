/*
 * Converts DragPhase to and from a four-byte tag in a byte buffer, using the constant's ordinal
 * plus one.
 */
package io.livekit.ffi

import model.DragPhase
import java.nio.ByteBuffer

public object EnumOrdinalConverter : FfiConverterRustBuffer<DragPhase> {
    override fun read(buf: ByteBuffer): DragPhase = try {
        // Tags are one-based, so tag 1 yields the first constant; a tag of 0, a negative tag or
        // one past the count lands in the catch.
        DragPhase.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DragPhase): Long = 4L

    override fun write(value: DragPhase, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
