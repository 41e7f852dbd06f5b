/*
 * Stand-in for the uniffi runtime plumbing of the livekit_common bindings used by io/livekit/ffi and
 * uniffi/livekit_datatrack.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package uniffi.livekit_common

import com.sun.jna.Structure

open class RustBuffer : Structure() {
    var value: Any? = null

    class ByValue : RustBuffer(), Structure.ByValue
}

object ByteArrayConverter {
    fun lower(value: ByteArray): Any? = null
}

class UniffiLib {
    companion object {
        @JvmField val INSTANCE = UniffiLib()
    }
}

object IntegrityCheckingUniffiLib {
    @JvmField var initState: Int = 0
}
