/*
 * Releases a delegate handle from HandleMapHolder.HANDLE_MAP when native code drops its reference.
 */
package io.livekit.ffi

internal object `uniffiCallbackInterfaceIncomingDataStreamManagerDelegate$uniffiFree`: UniffiCallbackInterfaceFree {
    override fun callback(handle: Long) {
        HandleMapHolder.HANDLE_MAP.free(handle)
    }
}
