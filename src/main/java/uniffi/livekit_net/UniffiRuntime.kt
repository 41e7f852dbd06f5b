/*
 * Runs Rust calls from Kotlin. checkCallStatus turns a call status into either a normal return or
 * a thrown exception. uniffiRustCallAsync suspends on each poll of a Rust future until it is
 * ready, then completes it, checks the status and lifts the result.
 */
package uniffi.livekit_net

import app.errors.InternalException
import ffi.HandleMap
import kotlinx.coroutines.suspendCancellableCoroutine

internal object UniffiRuntime {
    internal fun checkCallStatus(
        errorLifter: ErrorLifter,
        status: UniffiRustCallStatus,
    ) {
        if (status.isSuccess()) {
            return
        } else if (status.isError()) {
            throw errorLifter.liftError(status.error_buf)
        } else if (status.isPanic()) {
            // An empty buffer carries no panic message.
            if (status.error_buf.len > 0) {
                val errorBuf = status.error_buf
                val message =
                    try {
                        val bytes = ByteArray(errorBuf.len.toInt())
                        errorBuf.asByteBuffer()!!.get(bytes)
                        String(bytes, Charsets.UTF_8)
                    } finally {
                        // Freed in finally so the buffer is released even if reading or decoding
                        // throws.
                        RustBufferHelpers.freeBuffer(errorBuf)
                    }
                throw InternalException(message)
            } else {
                throw InternalException("Rust panic")
            }
        } else {
            throw InternalException("Unknown rust call status: ${status.code}")
        }
    }

    suspend fun <T, F> uniffiRustCallAsync(
        rustFutureHandle: Long,
        poll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
        complete: (Long, UniffiRustCallStatus) -> F,
        free: (Long) -> Unit,
        lift: (F) -> T,
        errorLifter: ErrorLifter,
    ): T {
        try {
            // Poll until the future reports ready (0).
            do {
                val pollResult =
                    suspendCancellableCoroutine<Byte> { continuation ->
                        poll.invoke(
                            rustFutureHandle,
                            uniffiRustFutureContinuationCallbackImpl,
                            continuationHandles.insert(continuation),
                        )
                    }
            } while (pollResult != 0.toByte())

            val status = UniffiRustCallStatus()
            val returnValue =
                complete.invoke(
                    rustFutureHandle,
                    status,
                )
            // Checked before lifting, so a failed call throws and lift never sees its return
            // value.
            checkCallStatus(errorLifter, status)
            return lift.invoke(returnValue)
        } finally {
            // Runs on success, error and cancellation alike, so the future handle is freed on
            // every exit.
            free.invoke(rustFutureHandle)
        }
    }

    // Handles of the continuations waiting on a Rust future poll.
    internal val continuationHandles =
        HandleMap(
            2,
        )

    /**
     * Holds jobs launched for foreign futures; their handles are given to Rust along with the
     * dropped callback.
     */
    internal val futurePoller = HandleMap(2)
}
