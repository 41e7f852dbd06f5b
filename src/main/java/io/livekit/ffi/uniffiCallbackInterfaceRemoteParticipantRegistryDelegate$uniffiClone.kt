/*
 * Lets Rust duplicate a registry delegate handle by asking HandleSlotThree for a clone of it.
 */
package io.livekit.ffi

internal object `uniffiCallbackInterfaceRemoteParticipantRegistryDelegate$uniffiClone` :
    UniffiCallbackInterfaceClone {
    override fun callback(`handle`: Long): Long = HandleSlotThree.slot.clone(`handle`)
}
