/*
 * Completes a RustBuffer-returning Rust future with success: the ByteArray argument is lowered
 * into a RustBuffer and sent with a default status.
 */
package uniffi.livekit_net

internal class RustBytesSuccessCompletion(
    private val completion: UniffiForeignFutureCompleteRustBuffer,
    private val callbackData: Long,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        val rustBuffer = ConverterHelpers.lower(ByteArrayConverter, p1 as ByteArray)
        val callStatus = UniffiRustCallStatus.ByValue()
        val result =
            UniffiForeignFutureResultRustBuffer.UniffiByValue(
                rustBuffer,
                callStatus,
            )
        // Writes the struct's fields out before the callback reads them.
        result.write()
        completion.callback(callbackData, result)
        return Unit
    }
}
