/*
 * Completes a RustBuffer-returning Rust future with a failure by pairing the given status with a
 * default RustBuffer.
 */
package uniffi.livekit_net

internal class RustBufferFailureCompletion(
    private val completion: UniffiForeignFutureCompleteRustBuffer,
    private val callbackData: Long,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        // Any argument other than a UniffiRustCallStatus.ByValue throws ClassCastException.
        val callStatus = p1 as UniffiRustCallStatus.ByValue
        val result =
            UniffiForeignFutureResultRustBuffer.UniffiByValue(
                RustBuffer.ByValue(),
                callStatus,
            )
        completion.callback(callbackData, result)
        return Unit
    }
}
