/*
 * Writes a provider's decrypted bytes into the native out-buffer by lowering them with the common
 * byte-array converter.
 */
package uniffi.livekit_datatrack

internal class DecryptedBytesReturnWriter(
    private val returnBuffer: uniffi.livekit_common.RustBuffer,
) : (Any?) -> Unit {
    override fun invoke(returnValue: Any?) {
        val kotlinDecryptedBytes = returnValue as ByteArray
        returnBuffer.`value` = uniffi.livekit_common.ByteArrayConverter.lower(kotlinDecryptedBytes)
    }
}
