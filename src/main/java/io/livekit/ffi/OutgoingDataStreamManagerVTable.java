/*
 * Holds one static callback table with free, clone and packets-available callbacks for native
 * code; the order of the constructor arguments decides which slot each callback fills.
 */
package io.livekit.ffi;

public abstract class OutgoingDataStreamManagerVTable {
    public static final UniffiVTableCallbackInterfaceOutgoingDataStreamManagerDelegate.UniffiByValue VTABLE = new UniffiVTableCallbackInterfaceOutgoingDataStreamManagerDelegate.UniffiByValue(
            uniffiCallbackInterfaceOutgoingDataStreamManagerDelegate$uniffiFree.INSTANCE,
            uniffiCallbackInterfaceOutgoingDataStreamManagerDelegate$uniffiClone.INSTANCE,
            uniffiCallbackInterfaceOutgoingDataStreamManagerDelegate$onPacketsAvailable.INSTANCE);
}
