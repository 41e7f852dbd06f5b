/*
 * Stand-in for the livekit_datatrack provider and packet types used by the livekit_ffi JNA bindings
 * (io/livekit/ffi, uniffi/...).
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package datatrack

interface DecryptionProvider {
    fun decrypt(packet: Any?, senderIdentity: String): ByteArray
}

class DecryptionError(override val message: String) : Exception()

class EncryptionError(override val message: String) : Exception()

class EncryptedPacket(val data: ByteArray, val tag: ByteArray, val flags: Byte)

class EncryptInvocation(provider: Any?, payload: Any?) : () -> Any? {
    override fun invoke(): Any? = null
}
