/*
 * Creates and drives a native incoming data stream manager. The constructor registers the handler
 * in HandleMapHolder.HANDLE_MAP, lowers the options list and keeps the handle the native
 * constructor returns. abortAllStreams calls native code on a cloned handle while holding an extra
 * reference. destroy or close releases the object's own reference, and the cleaner runs once
 * referenceCount reaches zero.
 */
package io.livekit.ffi;

import app.errors.InternalException;

import handles.HandleRef;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import runtime.FfiObject;
import runtime.HandleCleaner;

import app.stream.StreamHandlerImpl;

public final class IncomingDataStreamManager implements FfiObject, AutoCloseable {

    public final long handle;
    public final HandleCleaner cleaner;
    public final AtomicBoolean isDestroyed = new AtomicBoolean(false);
    public final AtomicLong referenceCount = new AtomicLong(1);

    public IncomingDataStreamManager(StreamHandlerImpl handler, y8.t_2 options) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Native code receives the long key from HANDLE_MAP.insert, not the handler object;
        // options go through lowerList with FfiConverterDataTrackHandle.
        long newHandle = UniffiLib.INSTANCE.uniffi_livekit_ffi_fn_constructor_incomingdatastreammanager_new(HandleMapHolder.HANDLE_MAP.insert(handler),
                FfiLiftHelper.lowerList(FfiConverterDataTrackHandle.INSTANCE, options),
                status);
        // The status check comes before the handle field is set and the cleaner is registered.
        RustCallHelper.checkCallStatus(NullCallStatusErrorHandler.INSTANCE, status);
        this.handle = newHandle;
        this.cleaner = UniffiLib.getComponent().createCleaner(new HandleRef(2, this.handle), this);
    }

    public long cloneHandle() {
        try {
            long handle = this.handle;
            if (handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long newHandle = UniffiLib.INSTANCE.uniffi_livekit_ffi_fn_clone_incomingdatastreammanager(handle, status);
            RustCallHelper.checkCallStatus(NullCallStatusErrorHandler.INSTANCE, status);
            return newHandle;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void destroy() {
        if (isDestroyed.compareAndSet(false, true)) {
            if (referenceCount.decrementAndGet() == 0L) {
                HandleCleaner cleaner = this.cleaner;
                if (cleaner != null) cleaner.clean();
            }
        }
    }

    @Override
    public synchronized void close() {
        destroy();
    }

    public void abortAllStreams() {
        HandleCleaner cleaner = this.cleaner;
        // Holds a call reference so the handle is not freed while the call runs.
        while (true) {
            // Each pass rereads the count and retries when another thread changed it between get
            // and compareAndSet.
            AtomicLong referenceCount = this.referenceCount;
            long count = referenceCount.get();
            // Zero means destroy already released the last reference, so no call may start.
            if (count == 0L) {
                throw new IllegalStateException(IncomingDataStreamManager.class.getSimpleName().concat(" object has already been destroyed"));
            }
            // Incrementing Long.MAX_VALUE would wrap to a negative count, so the loop exits to the
            // overflow exception below.
            if (count == Long.MAX_VALUE) {
                break;
            }
            // Example: a live object with count 1 goes to 2 for the call; if destroy runs
            // meanwhile it drops to 1, and the finally block takes it to 0 and cleans after the
            // native call returns.
            if (referenceCount.compareAndSet(count, 1L + count)) {
                try {
                    // The native method is handed a clone, not this.handle itself.
                    long clonedHandle = cloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_livekit_ffi_fn_method_incomingdatastreammanager_abort_all_streams(clonedHandle, status);
                    RustCallHelper.checkCallStatus(NullCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    // Whichever path brings the count to zero runs the cleaner, this one or
                    // destroy.
                    if (referenceCount.decrementAndGet() == 0L && cleaner != null) {
                        cleaner.clean();
                    }
                }
                return;
            }
        }
        throw new IllegalStateException(IncomingDataStreamManager.class.getSimpleName().concat(" call counter would overflow"));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
