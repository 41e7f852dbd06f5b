/*
 * Releases a registry delegate handle on Rust's request by removing it from HandleSlotThree.
 */
package io.livekit.ffi

internal object `uniffiCallbackInterfaceRemoteParticipantRegistryDelegate$uniffiFree` :
    UniffiCallbackInterfaceFree {
    override fun callback(`handle`: Long) {
        HandleSlotThree.slot.remove(`handle`)
    }
}
