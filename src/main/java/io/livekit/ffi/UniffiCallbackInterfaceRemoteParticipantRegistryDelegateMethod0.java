/*
 * JNA callback taking a by-value identity buffer; its int result is written through the
 * IntByReference pointer.
 */
package io.livekit.ffi;

import app.errors.InternalException;

import com.sun.jna.Callback;
import com.sun.jna.ptr.IntByReference;

public interface UniffiCallbackInterfaceRemoteParticipantRegistryDelegateMethod0 extends Callback {
    void callback(long handle, RustBuffer.ByValue identity, IntByReference outReturn, UniffiRustCallStatus callStatus) throws InternalException;
}
