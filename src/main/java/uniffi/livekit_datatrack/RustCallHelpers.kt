/*
 * Supplies the native library name and turns a call status written by a native call into either a
 * normal return or an exception. An expected error is converted by the given handler. A panic
 * becomes an InternalException carrying the message from error_buf when one is present. Any other
 * code is reported with its number.
 */
package uniffi.livekit_datatrack

import app.errors.InternalException

internal object RustCallHelpers {
    fun getLibraryName(): String {
        return synchronized(RustCallHelpers::class.java) {
            // When the system property is set, it replaces the default library name.
            System.getProperty("uniffi.component.livekit_datatrack.libraryOverride") ?: "livekit_ffi"
        }
    }

    fun checkCallStatus(errorHandler: CallStatusErrorHandler, status: UniffiRustCallStatus) {
        if (status.isSuccess()) {
            return
        } else if (status.isError()) {
            throw errorHandler.handleError(status.error_buf)
        } else if (status.isPanic()) {
            // a non-empty error_buf holds the panic message
            if (status.error_buf.len > 0L) {
                val errorBuf = status.error_buf
                val message = try {
                    val bytes = ByteArray(errorBuf.len.toInt())
                    errorBuf.asByteBuffer()!!.get(bytes)
                    String(bytes, Charsets.UTF_8)
                } finally {
                    // The panic buffer is released even if copying its bytes fails.
                    RustBufferHelpers.free(errorBuf)
                }
                throw InternalException(message)
            } else {
                throw InternalException("Rust panic")
            }
        } else {
            throw InternalException("Unknown rust call status: ${status.code}")
        }
    }
}
