/*
 * Abstract disposable, auto-closeable base for handle objects that expose a long handle.
 */
package io.livekit.ffi;

import bindings.Disposable;
import bindings.HandleObjectInterface;

public abstract class HandleObjectBase implements Disposable, AutoCloseable, HandleObjectInterface {

    public abstract long getHandle();
}
