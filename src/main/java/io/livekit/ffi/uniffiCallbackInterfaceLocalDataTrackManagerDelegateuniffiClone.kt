/*
 * Clones a handle in LocalDataTrackHandleMapHolder.HANDLE_MAP and returns the new handle to native
 * code.
 */
package io.livekit.ffi

internal object `uniffiCallbackInterfaceLocalDataTrackManagerDelegate$uniffiClone`: UniffiCallbackInterfaceClone {
    override fun callback(handle: Long): Long {
        return LocalDataTrackHandleMapHolder.HANDLE_MAP.clone(handle)
    }
}
