/*
 * Frees the error buffer of a call that is not expected to return an error and reports a generic
 * InternalException.
 */
package uniffi.livekit_datatrack

import app.errors.InternalException

internal object UnexpectedCallErrorHandler : CallStatusErrorHandler  {
    override fun handleError(buf: RustBuffer.ByValue): Exception {
        RustBufferHelpers.free(buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
