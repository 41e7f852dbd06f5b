/*
 * Function object that completes a Rust future by its handle, passing the call status along, and
 * returns the resulting RustBuffer.
 */
package io.livekit.ffi

internal object RustFutureCompleterRustBuffer : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(rustFuture: Long, rustCallStatus: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.INSTANCE.ffi_livekit_ffi_rust_future_complete_rust_buffer(rustFuture, rustCallStatus)
    }
}
