/*
 * Releases a delegate handle on Rust's request by removing it from HandleSlotTwo.
 */
package io.livekit.ffi

internal object `uniffiCallbackInterfaceRemoteDataTrackManagerDelegate$uniffiFree` : UniffiCallbackInterfaceFree {
    override fun callback(`handle`: Long) {
        HandleSlotTwo.slot.remove(`handle`)
    }
}
