/*
 * Frees a handle from HandleSlotOne.slot once native code drops it.
 */
package io.livekit.ffi

internal object `uniffiCallbackInterfaceOutgoingDataStreamManagerDelegate$uniffiFree`: UniffiCallbackInterfaceFree {
    override fun callback(handle: Long) {
        HandleSlotOne.slot.free(handle)
    }
}
