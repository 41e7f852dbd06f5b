/*
 * Clones a delegate handle in HandleMapHolder.HANDLE_MAP and returns the new handle to native
 * code.
 */
package io.livekit.ffi

internal object `uniffiCallbackInterfaceIncomingDataStreamManagerDelegate$uniffiClone`: UniffiCallbackInterfaceClone {
    override fun callback(handle: Long): Long {
        return HandleMapHolder.HANDLE_MAP.clone(handle)
    }
}
