/*
 * JNA callback with no call status: it gets options, a completion callback, a long of callback
 * data and a dropped-callback struct.
 */
package io.livekit.ffi;

import app.errors.InternalException;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceOutgoingDataStreamManagerDelegateMethod0 extends Callback {
    void callback(long handle, RustBuffer.ByValue options, UniffiForeignFutureCompleteVoid callbackPointer, long callbackData, UniffiForeignFutureDroppedCallbackStruct outDroppedCallback) throws InternalException;
}
