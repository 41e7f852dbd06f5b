/*
 * Allocates and frees native buffers through the library's FFI entry points, turning a failed call
 * status into an exception via UnexpectedCallErrorHandler.
 */
package uniffi.livekit_datatrack

internal object RustBufferHelpers {
    fun allocate(size: ULong): RustBuffer.ByValue {
        val status = UniffiRustCallStatus()
        val buffer = UniffiLib.INSTANCE.ffi_livekit_datatrack_rustbuffer_alloc(size.toLong(), status)
        RustCallHelpers.checkCallStatus(UnexpectedCallErrorHandler, status)
        // A null data pointer is refused even when the status is successful, since callers
        // dereference the buffer.
        if (buffer.data == null) {
            throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
        }
        return buffer
    }

    fun free(buf: RustBuffer.ByValue) {
        val status = UniffiRustCallStatus()
        UniffiLib.INSTANCE.ffi_livekit_datatrack_rustbuffer_free(buf, status)
        RustCallHelpers.checkCallStatus(UnexpectedCallErrorHandler, status)
    }
}
