/*
 * Clones a handle in HandleSlotOne.slot and returns the new handle to native code.
 */
package io.livekit.ffi

internal object `uniffiCallbackInterfaceOutgoingDataStreamManagerDelegate$uniffiClone`: UniffiCallbackInterfaceClone {
    override fun callback(handle: Long): Long {
        return HandleSlotOne.slot.clone(handle)
    }
}
