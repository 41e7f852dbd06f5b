/*
 * JNA callback taking a by-value identity; returnObject is a RustBuffer passed by reference, not
 * by value.
 */
package io.livekit.ffi;

import app.errors.InternalException;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceRemoteParticipantRegistryDelegateMethod1 extends Callback {
    void callback(long handle, RustBuffer.ByValue identity, RustBuffer returnObject, UniffiRustCallStatus callStatus) throws InternalException;
}
