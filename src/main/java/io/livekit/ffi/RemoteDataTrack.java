/*
 * Wraps a native remote data track handle and exposes the track's info. Each call clones the
 * handle and runs while holding a counted reference, so the native object is freed only after the
 * last call in progress finishes. The count starts at one for the owner. Destroy gives up that
 * share, and the cleaner runs when the count reaches zero.
 */
package io.livekit.ffi;

import bindings.Cleanable;
import bindings.DataTrackInfo;
import bindings.Disposable;
import app.errors.InternalException;
import ffisupport.FreeHandleAction;
import lombok.SneakyThrows;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class RemoteDataTrack implements Disposable, AutoCloseable {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicLong refCount = new AtomicLong(1L);
    public final long handle;
    public final Cleanable cleaner;

    public RemoteDataTrack(long handle) {
        this.handle = handle;
        UniffiLib lib = UniffiLib.INSTANCE;
        this.cleaner = UniffiLib.getComponent().register(new FreeHandleAction(4, handle), this);
    }

    public DataTrackInfo getInfo() {
        Cleanable _cleaner = this.cleaner;
        // A failed compare-and-set means another thread changed the count, so the loop reads it
        // again and retries.
        while (true) {
            AtomicLong counter = this.refCount;
            long currentRefCount = counter.get();
            // Zero means destroy has already released every reference, so no new call may start.
            if (currentRefCount == 0L) {
                throw new IllegalStateException(RemoteDataTrack.class.getSimpleName().concat(" object has already been destroyed"));
            }
            // At the maximum value one more increment would overflow, so the loop stops and the
            // exception below is thrown.
            if (currentRefCount == Long.MAX_VALUE) {
                break;
            }
            // Hold a call reference so the handle cannot be freed during the native call
            if (counter.compareAndSet(currentRefCount, currentRefCount + 1L)) {
                RustBuffer.ByValue rbv;
                try {
                    long clonedHandle = this.cloneHandle();
                    UnexpectedCallErrorHandler errorHandler = UnexpectedCallErrorHandler.INSTANCE;
                    UniffiRustCallStatus _status = new UniffiRustCallStatus();
                    rbv = UniffiLib.INSTANCE.uniffi_livekit_ffi_fn_method_remotedatatrack_info(clonedHandle, _status);
                    RustCallHelper.checkCallStatus(errorHandler, _status);
                } finally {
                    // If destroy ran during the call, this decrement reaches zero and the native
                    // handle is freed here instead.
                    if (counter.decrementAndGet() == 0L && _cleaner != null) {
                        _cleaner.clean();
                    }
                }
                // Lifting happens after the call reference is released and only reads the returned
                // buffer.
                return (DataTrackInfo) FfiLiftHelper.liftFromRustBuffer(FfiConverterDataTrackInfo.INSTANCE, rbv);
            }
        }
        throw new IllegalStateException(RemoteDataTrack.class.getSimpleName().concat(" call counter would overflow"));
    }

    @Override
    public void destroy() {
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

    @SneakyThrows
    public long cloneHandle() {
        long handle = this.handle;
        // A zero handle has nothing to clone, so the call is refused before it reaches native
        // code.
        if (handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        // The clone call produces a new native handle for the same object, and the caller receives
        // it.
        long cloned = UniffiLib.INSTANCE.uniffi_livekit_ffi_fn_clone_remotedatatrack(handle, uniffiRustCallStatus);
        RustCallHelper.checkCallStatus(UnexpectedCallErrorHandler.INSTANCE, uniffiRustCallStatus);
        return cloned;
    }
}
