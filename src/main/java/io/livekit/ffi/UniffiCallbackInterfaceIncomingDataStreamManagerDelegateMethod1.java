/*
 * Same shape as Method0: handle, long stream id, header buffer, out-return pointer and call
 * status.
 */
package io.livekit.ffi;

import app.errors.InternalException;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceIncomingDataStreamManagerDelegateMethod1 extends Callback {
    void callback(long handle, long streamId, RustBuffer.ByValue header, Pointer outReturn, UniffiRustCallStatus callStatus) throws InternalException;
}
