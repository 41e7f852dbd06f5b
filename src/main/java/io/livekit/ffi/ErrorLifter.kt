/*
 * Lifts a RustBuffer into ErrorEnum through FfiConverterTypeErrorEnum.
 */
package io.livekit.ffi

import bindings.ErrorEnum

internal object ErrorLifter : ResponseErrorLifterBase<ErrorEnum> {
    override fun lift(handle: RustBuffer.ByValue): ErrorEnum = FfiConverterTypeErrorEnum.lift(handle)
}
