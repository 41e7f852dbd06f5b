/*
 * Decodes the encrypted packet and UTF-8 sender identity handed over from native code and passes
 * both to the decryption provider, whose returned plaintext becomes the invocation's result.
 */
package uniffi.livekit_datatrack

import datatrack.DecryptionProvider

internal class DecryptInvocation(
    private val provider: DecryptionProvider,
    private val payload: RustBuffer.ByValue,
    private val senderIdentity: RustBuffer.ByValue,
) : () -> ByteArray {
    override fun invoke(): ByteArray {
        val kotlinEncryptedPacket = FfiConverterHelpers.lift(EncryptedPacketConverter, payload)
        val kotlinString = try {
            val bytes = ByteArray(senderIdentity.len.toInt())
            senderIdentity.asByteBuffer()!!.get(bytes)
            String(bytes, Charsets.UTF_8)
        } finally {
            // The identity buffer is freed even if the copy throws, and is not touched again after
            // this.
            RustBufferHelpers.free(senderIdentity)
        }
        return provider.decrypt(kotlinEncryptedPacket, kotlinString)
    }
}
