/*
 * Stand-in for the uniffi handle map, free action and decryption provider used by the livekit_ffi JNA
 * bindings (io/livekit/ffi, uniffi/...).
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package ffisupport

open class HandleMap(kind: Int) {
    fun insert(value: Any?): Long = 0
    fun get(handle: Long): Any? = null
    fun clone(handle: Long): Long = 0
    fun free(handle: Long) {}
    fun remove(handle: Long): Any? = null
}

class FreeHandleAction(kind: Int, handle: Long)

interface DecryptionProvider
