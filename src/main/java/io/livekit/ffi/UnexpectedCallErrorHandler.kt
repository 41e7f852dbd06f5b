/*
 * Turns a call error into a fixed InternalException, freeing the native error buffer without
 * reading its content.
 */
package io.livekit.ffi

import app.errors.InternalException

internal object UnexpectedCallErrorHandler : NullCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
