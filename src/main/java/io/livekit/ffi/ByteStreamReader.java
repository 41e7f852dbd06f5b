/*
 * Wraps a native byte stream reader handle with release-once lifetime management. The constructor
 * registers a HandleCleaner for the handle. cloneHandle asks the native library for another
 * handle. destroy or close drops this object's own reference and runs the cleaner when
 * referenceCount falls to zero.
 */
package io.livekit.ffi;

import app.errors.InternalException;

import handles.HandleRef;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import runtime.FfiObject;
import runtime.HandleCleaner;

public final class ByteStreamReader implements FfiObject, AutoCloseable {

    public final long handle;
    public final HandleCleaner cleaner;
    public final AtomicBoolean isDestroyed = new AtomicBoolean(false);
    /**
     * Starts at 1 for the reference this object holds; destroy removes that one.
     */
    public final AtomicLong referenceCount = new AtomicLong(1);

    public ByteStreamReader(long nativeHandle) {
        this.handle = nativeHandle;
        this.cleaner = UniffiLib.getComponent().createCleaner(new HandleRef(1, nativeHandle), this);
    }

    public long cloneHandle() {
        try {
            long handle = this.handle;
            // Zero is the no-handle value and is refused before any native call is made.
            if (handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long newHandle = UniffiLib.INSTANCE.uniffi_livekit_ffi_fn_clone_bytestreamreader(handle, status);
            // The status is checked before newHandle is returned to the caller.
            RustCallHelper.checkCallStatus(NullCallStatusErrorHandler.INSTANCE, status);
            return newHandle;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void destroy() {
        // Only the first caller flips the flag, so a repeated destroy or close cannot decrement
        // twice; with no other holder, 1 becomes 0 and the cleaner runs.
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

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
