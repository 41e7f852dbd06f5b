/*
 * Stand-in for the uniffi object runtime (cleaners, component) used by the livekit_ffi JNA bindings (io/livekit/ffi, uniffi/...).
 * Also: Stand-in for the Compose Composer as compiled code calls it, used by app/sync/SwitchFunction3.kt and app/ui/lambda.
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

interface UiComposer {
    fun shouldExecute(parametersChanged: Int, flag: Boolean): Boolean

    fun startReplaceGroup(key: Int)

    fun endGroup(flag: Boolean)

    fun skipToGroupEnd()
}

class DisposableScope
