/*
 * Abstract disposable, auto-closeable base for native objects that expose a long handle.
 */
package io.livekit.ffi;

import bindings.Disposable;
import bindings.NativeObjectInterface;

public abstract class NativeObjectBase implements Disposable, AutoCloseable, NativeObjectInterface {

    public abstract long getHandle();
}
