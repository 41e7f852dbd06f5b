/*
 * JNA callback receiving a handle and a by-value request buffer, with out-return pointer and call
 * status.
 */
package io.livekit.ffi;

import app.errors.InternalException;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceRemoteDataTrackManagerDelegateMethod0 extends Callback {
    void callback(long handle, RustBuffer.ByValue request, Pointer outReturn, UniffiRustCallStatus callStatus) throws InternalException;
}
