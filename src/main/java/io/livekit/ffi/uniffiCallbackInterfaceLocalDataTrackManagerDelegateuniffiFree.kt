/*
 * Frees a handle from LocalDataTrackHandleMapHolder.HANDLE_MAP when native code releases it.
 */
package io.livekit.ffi

internal object `uniffiCallbackInterfaceLocalDataTrackManagerDelegate$uniffiFree`: UniffiCallbackInterfaceFree {
    override fun callback(handle: Long) {
        LocalDataTrackHandleMapHolder.HANDLE_MAP.free(handle)
    }
}
