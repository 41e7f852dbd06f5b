/*
 * Deferred task that lifts a byte array from a RustBuffer with ByteArrayConverter and sends it
 * through the transport's sendRequest.
 */
package io.livekit.ffi

import bindings.PacketTransport

internal class RequestSender(
    private val transport: PacketTransport,
    private val requestHandle: RustBuffer.ByValue,
) : () -> Unit {
    override fun invoke() {
        val request = ByteArrayConverter.lift(requestHandle)
        transport.sendRequest(request)
    }
}
