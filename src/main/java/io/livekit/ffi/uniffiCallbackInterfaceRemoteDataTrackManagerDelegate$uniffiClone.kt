/*
 * Lets Rust duplicate a delegate handle by asking HandleSlotTwo for a clone of it.
 */
package io.livekit.ffi

internal object `uniffiCallbackInterfaceRemoteDataTrackManagerDelegate$uniffiClone` : UniffiCallbackInterfaceClone {
    override fun callback(`handle`: Long): Long = HandleSlotTwo.slot.clone(`handle`)
}
