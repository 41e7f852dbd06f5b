/*
 * Deferred task that lifts packets from a RustBuffer with ItemProvider and hands them to the
 * transport's sendPackets.
 */
package io.livekit.ffi

import bindings.PacketTransport

internal class PacketsSender(
    private val transport: PacketTransport,
    private val packetsHandle: RustBuffer.ByValue,
) : () -> Unit {
    override fun invoke() {
        val packets = ItemProvider.lift(packetsHandle)
        transport.sendPackets(packets)
    }
}
