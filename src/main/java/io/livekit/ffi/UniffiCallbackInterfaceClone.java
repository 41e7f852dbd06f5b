/*
 * JNA callback that native code invokes with a handle, returning a long.
 */
package io.livekit.ffi;

import app.errors.InternalException;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceClone extends Callback {
    long callback(long handle) throws InternalException;
}
