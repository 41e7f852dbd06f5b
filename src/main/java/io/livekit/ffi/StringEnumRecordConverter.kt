/*
 * Decodes and encodes a ScrollDragState record as a length-prefixed UTF-8 name followed by a kind.
 * In the kind, tags 1 to 8 select fixed kinds and tag 9 carries its own length-prefixed string for
 * a custom kind. Writing and sizing delegate the kind to ScrollDragKindConverter, so that
 * converter's layout must match the tags read here.
 */
package io.livekit.ffi

import kinds.ScrollDragKind
import model.ScrollDragState
import uniffi.livekit_datatrack.ScrollDragKindConverter
import variants.CustomScrollDragKind
import variants.ScrollDragKindEight
import variants.ScrollDragKindFive
import variants.ScrollDragKindFour
import variants.ScrollDragKindOne
import variants.ScrollDragKindSeven
import variants.ScrollDragKindSix
import variants.ScrollDragKindThree
import variants.ScrollDragKindTwo
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

public object StringEnumRecordConverter : FfiConverterRustBuffer<ScrollDragState> {
    override fun read(buf: ByteBuffer): ScrollDragState {
        // The name has to be consumed first, because the kind's tag starts right after the name
        // bytes.
        val nameBytes = ByteArray(buf.getInt())
        buf.get(nameBytes)
        val name = String(nameBytes, Charsets.UTF_8)
        val kind: ScrollDragKind = when (buf.getInt()) {
            1 -> ScrollDragKindOne
            2 -> ScrollDragKindTwo
            3 -> ScrollDragKindThree
            4 -> ScrollDragKindFour
            5 -> ScrollDragKindFive
            6 -> ScrollDragKindSix
            7 -> ScrollDragKindSeven
            8 -> ScrollDragKindEight
            // Tag 9 reads a second length and string; for example, tag 9, length 2 and the bytes
            // "ab" give CustomScrollDragKind("ab").
            9 -> {
                val valueBytes = ByteArray(buf.getInt())
                buf.get(valueBytes)
                CustomScrollDragKind(String(valueBytes, Charsets.UTF_8))
            }
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        // The record is filled only after both the name and the kind have decoded, so a bad tag
        // throws before any state is built.
        val state = ScrollDragState()
        state.name = name
        state.kind = kind
        return state
    }

    // At most three UTF-8 bytes per char, plus the length prefix of the name
    override fun allocationSize(value: ScrollDragState): ULong = (
        (value.`name`.length.toULong() * 3UL + 4UL) + ScrollDragKindConverter.allocationSize(value.`kind`)
        )

    override fun write(value: ScrollDragState, buf: ByteBuffer) {
        // With REPORT, a malformed name such as an unpaired surrogate makes encode throw a
        // CharacterCodingException instead of writing substitute bytes.
        val nameBytes = Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value.`name`))
        }
        // The encoded buffer's limit is its byte count, which becomes the length prefix that read
        // uses to size its array.
        buf.putInt(nameBytes.limit())
        buf.put(nameBytes)
        ScrollDragKindConverter.write(value.`kind`, buf)
    }
}
