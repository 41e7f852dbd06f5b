/*
 * Serializes an encrypted packet as a length-prefixed data array, then a length-prefixed tag
 * array, then a single flags byte; read and write rely on that exact field order.
 */
package uniffi.livekit_datatrack

import datatrack.EncryptedPacket
import java.nio.ByteBuffer

public object EncryptedPacketConverter : FfiConverterRustBuffer<EncryptedPacket> {
    override fun read(buf: ByteBuffer): EncryptedPacket {
        val data = ByteArray(buf.getInt())
        buf.get(data)
        val tag = ByteArray(buf.getInt())
        buf.get(tag)
        val flags = buf.get()
        return EncryptedPacket(
            data,
            tag,
            flags,
        )
    }

    /**
     * The size is exact: 100 data bytes and a 16-byte tag give 104 + 20 + 1 = 125 bytes.
     */
    override fun allocationSize(value: EncryptedPacket) = (
            (4UL + value.`data`.size.toULong()) +
                    (4UL + value.`tag`.size.toULong()) +
                    1UL
            )

    override fun write(value: EncryptedPacket, buf: ByteBuffer) {
        buf.putInt(value.`data`.size)
        buf.put(value.`data`)
        buf.putInt(value.`tag`.size)
        buf.put(value.`tag`)
        buf.put(value.`flags`)
    }
}
