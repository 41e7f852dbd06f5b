/*
 * Handles native calls into an encryption provider stored in EncryptionHandles. encrypt finds the
 * provider by handle and builds an EncryptInvocation over the payload. It then lowers the
 * resulting packet into the out-buffer, or records code 1 with a lowered EncryptionError, or code
 * 2 with a formatted message. uniffiClone adds another handle for the same provider, and
 * uniffiFree removes a handle.
 */
package uniffi.livekit_datatrack

import app.errors.InternalException
import datatrack.EncryptInvocation
import datatrack.EncryptionError
import util.ThrowableFormatter
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

internal object uniffiCallbackInterfaceEncryptionProvider {
    /**
     * Foreign callback for EncryptionProvider.encrypt()
     */
    internal object encrypt : UniffiCallbackInterfaceEncryptionProviderMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `payload`: uniffi.livekit_common.RustBuffer.ByValue,
            `uniffiOutReturn`: RustBuffer,
            `uniffiCallStatus`: UniffiRustCallStatus,
        ) {
            val uniffiObj = EncryptionHandles.handles.map.get(uniffiHandle)
            // A missing handle throws InternalException directly, outside the try that sets the
            // call status.
            if (uniffiObj == null) {
                throw InternalException("UniffiHandleMap.get: Invalid handle");
            }
            val makeCall = EncryptInvocation(
                uniffiObj,
                payload,
            )
            val writeReturn = EncryptedPacketReturnWriter(uniffiOutReturn)
            try {
                // makeCall runs first; the out-buffer is written only if it returns a packet.
                writeReturn(makeCall())
            } catch (e: Exception) {
                if (e is EncryptionError) {
                    // 1: expected error, lowered into error_buf
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterHelpers.lower(EncryptionErrorConverter, e)
                } else {
                    // The message starts empty, so code 2 is still reported if ThrowableFormatter
                    // itself throws.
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
                    // The buffer is allocated at the exact encoded length: a 12-char ASCII message
                    // takes 12 bytes.
                    val errorBuf = RustBufferHelpers.allocate(encoded.limit().toULong())
                    errorBuf.asByteBuffer()!!.put(encoded)
                    uniffiCallStatus.error_buf = errorBuf
                }
            }
        }
    }

    /**
     * Callback for EncryptionProvider.uniffi_clone()
     */
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            val handleMap = EncryptionHandles.handles;
            val originalUniffiObj = handleMap.map.get(handle);
            if (originalUniffiObj == null) {
                throw InternalException("UniffiHandleMap.clone: Invalid handle");
            }

            // insert gives a new handle for the existing provider, so the native side then holds
            // two handles to one object.
            return handleMap.insert(originalUniffiObj);
        }
    }

    /**
     * Callback for EncryptionProvider.uniffi_free()
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            val handleMap = EncryptionHandles.handles;
            // Each handle, including those from uniffiClone, is removed by its own call.
            handleMap.remove(handle);
        }
    }
}
