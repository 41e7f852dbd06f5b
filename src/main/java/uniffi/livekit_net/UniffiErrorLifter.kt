/*
 * Lifts a Rust error buffer with ErrorConverter and casts the result to WsException.
 */
package uniffi.livekit_net

import transport.WsException

internal class UniffiErrorLifter : ErrorLifter {
    override fun liftError(errorBuffer: RustBuffer.ByValue): Throwable =
        ConverterHelpers.lift(
            ErrorConverter,
            errorBuffer,
        ) as WsException
}
