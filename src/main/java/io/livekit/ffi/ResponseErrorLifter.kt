/*
 * Lifts a RustBuffer into ResponseError through FfiConverterTypeResponseError.
 */
package io.livekit.ffi

import bindings.ResponseError

internal object ResponseErrorLifter : ResponseErrorLifterBase<ResponseError> {
    override fun lift(handle: RustBuffer.ByValue): ResponseError = FfiConverterTypeResponseError.lift(handle)
}
