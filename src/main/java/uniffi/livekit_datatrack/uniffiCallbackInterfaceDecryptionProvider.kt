/*
 * Native-to-Kotlin callbacks for a decryption provider kept in DecryptionHandles. decrypt resolves
 * the handle and runs DecryptInvocation. It then writes either the plaintext into the out-buffer,
 * or an error code and error_buf into the call status. uniffiClone registers the same provider
 * under a fresh handle, and uniffiFree drops one handle from the map.
 */
package uniffi.livekit_datatrack

import app.errors.InternalException
import datatrack.DecryptionError
import util.ThrowableFormatter
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object uniffiCallbackInterfaceDecryptionProvider {
    /**
     * Foreign callback for DecryptionProvider.decrypt()
     */
    internal object decrypt : UniffiCallbackInterfaceDecryptionProviderMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `payload`: RustBuffer.ByValue,
            `senderIdentity`: RustBuffer.ByValue,
            `uniffiOutReturn`: uniffi.livekit_common.RustBuffer,
            `uniffiCallStatus`: UniffiRustCallStatus,
        ) {
            val uniffiObj = DecryptionHandles.handles.map.get(uniffiHandle)
            // An unknown handle throws before the try, so no status code is written for it.
            if (uniffiObj == null) {
                throw InternalException("UniffiHandleMap.get: Invalid handle");
            }
            val makeCall = DecryptInvocation(
                uniffiObj,
                payload,
                senderIdentity,
            )
            val writeReturn = DecryptedBytesReturnWriter(uniffiOutReturn)
            try {
                // The return writer runs only after decryption succeeds, so on failure the
                // out-buffer is left untouched and only the status is set.
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Only Exceptions are caught here; other Throwables leave the callback uncaught.
                if (e is DecryptionError) {
                    // 1: expected error, lowered into error_buf
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterHelpers.lower(DecryptionErrorConverter, e)
                } else {
                    var message = ""
                    try {
                        message = ThrowableFormatter.format(e)
                    } catch (e1: Throwable) {
                        // keep the empty message if formatting fails
                    }
                    // 2: unexpected error, message as UTF-8 in error_buf
                    uniffiCallStatus.code = 2
                    val encoded = Charsets.UTF_8.newEncoder().run {
                        onMalformedInput(CodingErrorAction.REPORT)
                        encode(CharBuffer.wrap(message))
                    }
                    // The buffer is sized to the encoded byte count, for example 4 bytes for the
                    // message "boom".
                    val errorBuf = RustBufferHelpers.allocate(encoded.limit().toULong())
                    errorBuf.asByteBuffer()!!.put(encoded)
                    uniffiCallStatus.error_buf = errorBuf
                }
            }
        }
    }

    /**
     * Callback for DecryptionProvider.uniffi_clone()
     */
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            val handleMap = DecryptionHandles.handles;
            val originalUniffiObj = handleMap.map.get(handle);
            if (originalUniffiObj == null) {
                throw InternalException("UniffiHandleMap.clone: Invalid handle");
            }

            // The old and new handles now refer to the same provider object.
            return handleMap.insert(originalUniffiObj);
        }
    }

    /**
     * Callback for DecryptionProvider.uniffi_free()
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            val handleMap = DecryptionHandles.handles;
            // Only the given handle is removed; entries made by uniffiClone are freed through
            // their own handles.
            handleMap.remove(handle);
        }
    }
}
