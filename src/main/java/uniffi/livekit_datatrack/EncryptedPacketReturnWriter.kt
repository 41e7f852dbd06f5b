/*
 * Stores the packet returned by an encryption provider into the native out-buffer via
 * EncryptedPacketConverter; a return value of any other type fails the cast.
 */
package uniffi.livekit_datatrack

import datatrack.EncryptedPacket

internal class EncryptedPacketReturnWriter(
    private val returnBuffer: RustBuffer,
) : (Any?) -> Unit {
    override fun invoke(returnValue: Any?) {
        val kotlinEncryptedPacket = returnValue as EncryptedPacket
        returnBuffer.`value` = FfiConverterHelpers.lower(EncryptedPacketConverter, kotlinEncryptedPacket)
    }
}
