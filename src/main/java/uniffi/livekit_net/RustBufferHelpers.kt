/*
 * Allocates and frees RustBuffers through the native library, and turns a failed call status into
 * an exception through NullErrorLifter.
 */
package uniffi.livekit_net

internal object RustBufferHelpers {
    internal fun allocBuffer(size: ULong): RustBuffer.ByValue {
        val status = UniffiRustCallStatus()
        val buffer = UniffiLib.INSTANCE.ffi_livekit_net_rustbuffer_alloc(size.toLong(), status)
        UniffiRuntime.checkCallStatus(NullErrorLifter, status)
        // The status check does not cover a null data pointer, so the pointer is tested separately
        // after it.
        if (buffer.data == null) {
            throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
        }
        return buffer
    }

    internal fun freeBuffer(buf: RustBuffer.ByValue) {
        val status = UniffiRustCallStatus()
        UniffiLib.INSTANCE.ffi_livekit_net_rustbuffer_free(buf, status)
        UniffiRuntime.checkCallStatus(NullErrorLifter, status)
    }
}
