/*
 * Wraps a native text stream reader handle and registers native cleanup at construction.
 * cloneHandle asks native code for a new handle to the same reader and refuses a zero handle.
 * Destroy releases the owner's initial reference only once, guarded by the closed flag, and runs
 * the cleaner when the count reaches zero.
 */
package io.livekit.ffi;

import bindings.Cleanable;
import bindings.Disposable;
import app.errors.InternalException;
import ffisupport.FreeHandleAction;
import lombok.SneakyThrows;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class TextStreamReader implements Disposable, AutoCloseable {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicLong refCount = new AtomicLong(1L);
    public final long handle;
    public final Cleanable cleaner;

    public TextStreamReader(long handle) {
        this.handle = handle;
        UniffiLib lib = UniffiLib.INSTANCE;
        this.cleaner = UniffiLib.getComponent().register(new FreeHandleAction(6, this.handle), this);
    }

    @SneakyThrows
    public long cloneHandle() {
        if (this.handle == 0) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLib.INSTANCE;
        long handle = lib.uniffi_livekit_ffi_fn_clone_textstreamreader(this.handle, uniffiRustCallStatus);
        // The status is checked before the cloned handle is returned to the caller.
        RustCallHelper.checkCallStatus(UnexpectedCallErrorHandler.INSTANCE, uniffiRustCallStatus);
        return handle;
    }

    @Override
    public void destroy() {
        // A second destroy fails the compare-and-set and leaves the count unchanged.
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
