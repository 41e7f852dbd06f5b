/*
 * Owns a native outgoing data stream manager built from a packet sender and a stream info
 * provider. The two Java callbacks go into separate handle maps, and only their keys reach native
 * code. The object's lifetime follows a reference count that starts at one, plus a closed flag,
 * and native cleanup is registered at construction.
 */
package io.livekit.ffi;

import bindings.Cleanable;
import bindings.Disposable;
import ffisupport.FreeHandleAction;
import ffisupport.HandleMap;
import app.stream.DataPacketSender;
import app.stream.StreamInfoProvider;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class OutgoingDataStreamManager implements Disposable, AutoCloseable {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicLong refCount = new AtomicLong(1L);
    public final long handle;
    public final Cleanable cleaner;

    public OutgoingDataStreamManager(DataPacketSender packetSender, StreamInfoProvider streamInfoProvider) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLib.INSTANCE;
        HandleMap handles = HandleSlotOne.slot;
        // Each callback object is registered so that native code can refer to it by key.
        Long lowerLong = (Long) handles.insert(packetSender);
        HandleMap handles2 = HandleSlotThree.slot;
        this.handle = lib.uniffi_livekit_ffi_fn_constructor_outgoingdatastreammanager_new(lowerLong, (Long) handles2.insert(streamInfoProvider), status);
        // The status is checked before the cleaner is registered for the new handle.
        RustCallHelper.checkCallStatus(UnexpectedCallErrorHandler.INSTANCE, status);
        this.cleaner = UniffiLib.getComponent().register(new FreeHandleAction(3, this.handle), this);
    }

    @Override
    public void destroy() {
        // Only the first destroy gets past the flag check, so the initial reference is released
        // exactly once.
        if (this.closed.compareAndSet(false, true) && this.refCount.decrementAndGet() == 0) {
            Cleanable q0Var = this.cleaner;
            if (q0Var != null) {
                q0Var.clean();
            }
        }
    }

    @Override
    public synchronized void close() {
        destroy();
    }
}
