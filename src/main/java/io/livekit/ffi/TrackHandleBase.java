/*
 * Abstract disposable, auto-closeable base for track handles that expose a long handle.
 */
package io.livekit.ffi;

import bindings.Disposable;
import bindings.TrackHandleInterface;

public abstract class TrackHandleBase implements Disposable, AutoCloseable, TrackHandleInterface {

    public abstract long getHandle();
}
