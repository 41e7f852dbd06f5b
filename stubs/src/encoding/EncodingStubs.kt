/*
 * Stand-in for the string encoding helpers used by the livekit_ffi JNA bindings (io/livekit/ffi,
 * uniffi/...).
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package encoding

import java.nio.ByteBuffer

object StringEncodingHelpers {
    @JvmStatic fun encode(encoder: Any?, action: Any?, value: String?, caller: String?): ByteBuffer = ByteBuffer.allocate(0)
    @JvmStatic fun writeBuffer(bytes: ByteBuffer?, buf: ByteBuffer?, source: ByteBuffer?) {}
}
