/*
 * JNA callback receiving a handle and a long subscribeCallback value, with out-return pointer and
 * call status.
 */
package io.livekit.ffi;

import app.errors.InternalException;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceRemoteDataTrackManagerDelegateMethod1 extends Callback {
    void callback(long handle, long subscribeCallback, Pointer outReturn, UniffiRustCallStatus callStatus) throws InternalException;
}
