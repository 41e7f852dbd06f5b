/*
 * Function object that turns a RustBuffer into a ByteArray through FfiConverterByteArray.
 */
package io.livekit.ffi

internal object ByteArrayLifter : (RustBuffer.ByValue) -> ByteArray {
    override fun invoke(handle: RustBuffer.ByValue): ByteArray = FfiConverterByteArray.INSTANCE.lift(handle) as ByteArray
}
