/*
 * Abstract disposable, auto-closeable base for remote handle objects that expose a long handle.
 */
package io.livekit.ffi;

import bindings.Disposable;
import bindings.RemoteHandleObjectInterface;

public abstract class RemoteHandleObject implements Disposable, AutoCloseable, RemoteHandleObjectInterface {

    public abstract long getHandle();
}
