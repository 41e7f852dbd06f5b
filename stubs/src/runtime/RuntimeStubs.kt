/*
 * Stand-in for the uniffi object runtime (cleaners, component) used by the livekit_ffi JNA bindings (io/livekit/ffi, uniffi/...).
 * No job runs through it: nothing constructs these bindings or loads the native library; the bodies are the plainest that compile.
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
