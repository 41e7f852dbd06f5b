/*
 * Stand-in for the uniffi object runtime (cleaners, component) used by the livekit_ffi JNA bindings
 * (io/livekit/ffi, uniffi/...).
 * Stand-in for Compose runtime internals (slot-table reader, state factory): names that only compiled
 * library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package runtime

interface FfiObject {
    fun destroy()
}

interface HandleCleaner {
    fun clean()
}

interface UniffiComponent {
    fun createCleaner(ref: Any?, owner: Any?): HandleCleaner?
    fun register(action: Any?, owner: Any?): bindings.Cleanable?
}

object ComponentFactory

class DisposableScope

class CommandFormatter(val failed: Any?, val owner: Any?)

class GroupReader {
    val index = 0
    val data: Any? = null

    fun itemAt(data: Any?, index: Int): Any? = null
}

object StateFactory {
    fun create(value: Any?): Any? = null
}

class ValueKey
