/*
 * Abstract disposable, auto-closeable base for participant handles that expose a long handle.
 */
package io.livekit.ffi;

import bindings.Disposable;
import bindings.ParticipantHandleInterface;

public abstract class ParticipantHandleBase implements Disposable, AutoCloseable, ParticipantHandleInterface {

    public abstract long getHandle();
}
