/*
 * Static vtable for the local data track manager delegate: free, clone, then signal-request and
 * packets-available callbacks. The static final field keeps these callback objects reachable for
 * native calls.
 */
package io.livekit.ffi;

public abstract class LocalDataTrackManagerVtableHolder {
    public static final UniffiVTableCallbackInterfaceLocalDataTrackManagerDelegate.UniffiByValue vtable =
        new UniffiVTableCallbackInterfaceLocalDataTrackManagerDelegate.UniffiByValue(
            uniffiCallbackInterfaceLocalDataTrackManagerDelegate$uniffiFree.INSTANCE,
            uniffiCallbackInterfaceLocalDataTrackManagerDelegate$uniffiClone.INSTANCE,
            uniffiCallbackInterfaceLocalDataTrackManagerDelegate$onSignalRequest.INSTANCE,
            uniffiCallbackInterfaceLocalDataTrackManagerDelegate$onPacketsAvailable.INSTANCE
        );
}
