/*
 * JNA callback taking only the handle, a by-reference RustBuffer returnObject and call status.
 */
package io.livekit.ffi;

import app.errors.InternalException;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceRemoteParticipantRegistryDelegateMethod2 extends Callback {
    void callback(long handle, RustBuffer returnObject, UniffiRustCallStatus callStatus) throws InternalException;
}
