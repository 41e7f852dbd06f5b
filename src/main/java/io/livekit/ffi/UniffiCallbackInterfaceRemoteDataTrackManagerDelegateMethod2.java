/*
 * JNA callback receiving a handle and a by-value participant sid buffer, plus out-return pointer
 * and call status.
 */
package io.livekit.ffi;

import app.errors.InternalException;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceRemoteDataTrackManagerDelegateMethod2 extends Callback {
    void callback(long handle, RustBuffer.ByValue participantSid, Pointer outReturn, UniffiRustCallStatus callStatus) throws InternalException;
}
