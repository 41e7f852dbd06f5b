/*
 * JNA callback taking handle, then stream id and reason as by-value buffers, with out-return
 * pointer and call status.
 */
package io.livekit.ffi;

import app.errors.InternalException;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceIncomingDataStreamManagerDelegateMethod2 extends Callback {
    void callback(long handle, RustBuffer.ByValue streamId, RustBuffer.ByValue reason, Pointer outReturn, UniffiRustCallStatus callStatus) throws InternalException;
}
