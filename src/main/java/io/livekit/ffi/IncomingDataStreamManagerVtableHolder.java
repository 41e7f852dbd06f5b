/*
 * Builds the static callback vtable for the incoming data stream manager delegate: free, clone and
 * three stream callbacks, in the slot order the struct expects. The static final field keeps the
 * JNA callbacks reachable while native code may call them.
 */
package io.livekit.ffi;

public abstract class IncomingDataStreamManagerVtableHolder {
    public static final UniffiVTableCallbackInterfaceIncomingDataStreamManagerDelegate.UniffiByValue vtable =
        new UniffiVTableCallbackInterfaceIncomingDataStreamManagerDelegate.UniffiByValue(
            uniffiCallbackInterfaceIncomingDataStreamManagerDelegate$uniffiFree.INSTANCE,
            uniffiCallbackInterfaceIncomingDataStreamManagerDelegate$uniffiClone.INSTANCE,
            uniffiCallbackInterfaceIncomingDataStreamManagerDelegate$onByteStreamOpened.INSTANCE,
            uniffiCallbackInterfaceIncomingDataStreamManagerDelegate$onTextStreamOpened.INSTANCE,
            uniffiCallbackInterfaceIncomingDataStreamManagerDelegate$onStreamClosed.INSTANCE
        );
}
