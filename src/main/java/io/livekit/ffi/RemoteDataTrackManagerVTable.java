/*
 * Holds one static callback table with free, clone, signal request, track published and track
 * unpublished callbacks for native code; the argument order decides which slot each callback
 * fills.
 */
package io.livekit.ffi;

public abstract class RemoteDataTrackManagerVTable {
    public static final UniffiVTableCallbackInterfaceRemoteDataTrackManagerDelegate.UniffiByValue VTABLE = new UniffiVTableCallbackInterfaceRemoteDataTrackManagerDelegate.UniffiByValue(
            uniffiCallbackInterfaceRemoteDataTrackManagerDelegate$uniffiFree.INSTANCE,
            uniffiCallbackInterfaceRemoteDataTrackManagerDelegate$uniffiClone.INSTANCE,
            uniffiCallbackInterfaceRemoteDataTrackManagerDelegate$onSignalRequest.INSTANCE,
            uniffiCallbackInterfaceRemoteDataTrackManagerDelegate$onTrackPublished.INSTANCE,
            uniffiCallbackInterfaceRemoteDataTrackManagerDelegate$onTrackUnpublished.INSTANCE);
}
