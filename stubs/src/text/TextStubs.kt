/*
 * Stand-in for the default charset holder used by the livekit_ffi JNA bindings (io/livekit/ffi, uniffi/...).
 * No job runs through it: nothing constructs these bindings or loads the native library; the bodies are the plainest that compile.
 */
package text

import java.nio.charset.Charset

object DefaultCharsets {
    @JvmField val DEFAULT: Charset = Charsets.UTF_8
}
