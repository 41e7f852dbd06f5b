package app.stream

import android.os.Looper
import android.view.ActionMode
import kotlin.coroutines.cancellation.CancellationException

import app.errors.InternalException as o2_2

import io.livekit.ffi.UniffiLib
import io.livekit.ffi.UniffiRustCallStatus
import io.livekit.ffi.e0_2
import io.livekit.ffi.j0_2
import io.livekit.ffi.OutgoingDataStreamManager as l0_2
import io.livekit.ffi.x0_2

import o4.k0_2
import o4.p0_2

import w8.h0_2
import w8.i0_2
import w8.o0_2

/**
 * Starts a native text stream for [options] through the outgoing data stream manager of [manager],
 * creating that manager on first use.
 */
suspend fun streamText(manager: DataStreamManager, options: StreamTextOptions): Any? {
    // Checking closed and creating the manager under the same lock as close() means a manager is
    // never created after close() has run, and close() never destroys one while it is being
    // stored.
    val outgoing: l0_2 = synchronized(manager.lock) {
        if (manager.closed) {
            throw StreamException("Data streams have been closed.")
        }
        var handle = manager.outgoingHandle
        if (handle == null) {
            handle = manager.nativeLibrary.a("Data streams", ManagerLoader(manager, 1)) as l0_2?
                ?: throw StreamException("Data streams are unavailable: the LiveKit native library failed to load.")
            manager.outgoingHandle = handle
        }
        handle
    }
    val destinations = options.destinationIdentities.map { it.a }
    // Mapped by ordinal, so reordering OperationType's constants changes the native operation
    // sent; an ordinal above 3 throws.
    val operationType = when (options.operationType.ordinal) {
        0 -> h0_2.CREATE
        1 -> h0_2.UPDATE
        2 -> h0_2.DELETE
        3 -> h0_2.REACTION
        else -> throw NoWhenBranchMatchedException()
    }
    val nativeOptions = o0_2(
        options.topic,
        options.attributes,
        destinations,
        options.streamId,
        operationType,
        0,
        null,
        options.attachedStreamIds,
        null,
        options.compress,
        null
    )
    // Take a call reference on the native manager so it is not freed while its handle is in use.
    val callCounter = outgoing.refCount
    val cleaner = outgoing.cleaner
    var count: Long
    // Take a call reference with compare-and-set: zero means the manager is already destroyed,
    // MAX_VALUE would overflow, and a failed set means another thread changed the count, so it is
    // re-read.
    do {
        count = callCounter.get()
        if (count == 0L) {
            throw IllegalStateException(l0_2::class.java.simpleName + " object has already been destroyed")
        }
        if (count == Long.MAX_VALUE) {
            throw IllegalStateException(l0_2::class.java.simpleName + " call counter would overflow")
        }
    } while (!callCounter.compareAndSet(count, 1L + count))
    val futureHandle = try {
        val rawHandle = outgoing.handle
        if (rawHandle == 0L) {
            throw o2_2("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.INSTANCE.uniffi_livekit_ffi_fn_clone_outgoingdatastreammanager(rawHandle, status)
        j0_2.a(x0_2.a, status)
        UniffiLib.INSTANCE.uniffi_livekit_ffi_fn_method_outgoingdatastreammanager_stream_text(
            clonedHandle,
            io.livekit.ffi.m_2.c(e0_2.a, nativeOptions)
        )
    } finally {
        // The reference is released even when the clone or the call throws. The thread that brings
        // the count to zero runs the cleaner; 2 -> 1 leaves the manager alive, 1 -> 0 frees it.
        if (callCounter.decrementAndGet() == 0L && cleaner != null) {
            cleaner.clean()
        }
    }
    return j0_2.b(futureHandle, w8.c_2.c, i0_2.b, w8.d_2.c, w8.d_2.d, w8.u_2.a)
}

/**
 * Shows a floating action mode for [toolbar] and keeps it until the request completes, then dismisses it.
 */
suspend fun showActionMode(toolbar: n0.g_2, target: p0.e_2) {
    val state = toolbar.e
    val view = toolbar.a
    val completion = n0.e_2()
    var callback = n0.d_2(completion, n0.b_2(toolbar, target, 0), n0.b_2(toolbar, target, 1), view)
    val transform = toolbar.b
    if (transform != null) {
        val transformed = transform.invoke(callback)
        if (transformed != null) {
            callback = transformed
        }
    }
    val looper = Looper.myLooper()
    val handler = view.handler
    // A view without a handler makes the right side null, so a caller on any looper thread takes
    // the posting path.
    if (looper != handler?.looper) {
        // Not on the view's thread: start the action mode from a posted runnable instead.
        var pending = toolbar.i
        // The runnable is kept until this call ends, so the finally block can remove it if it has
        // not run yet.
        if (pending == null) {
            pending = n0.f_2(toolbar, callback, completion, 0)
            toolbar.i = pending
        }
        view.post(pending)
    } else {
        // If the view declines the action mode, this returns at once without awaiting completion.
        val mode = view.startActionMode(n0.o_2(callback), ActionMode.TYPE_FLOATING) ?: return
        toolbar.h = mode
    }
    // Cleanup runs on cancellation too: it finishes a shown mode, drops a runnable not yet run,
    // and clears i and h.
    try {
        completion.a.i()
    } finally {
        state.a()
        toolbar.h?.finish()
        val pending = toolbar.i
        if (pending != null) {
            view.removeCallbacks(pending)
        }
        toolbar.i = null
        toolbar.h = null
    }
}

/**
 * Loads the result of [source]; on failure returns an error result carrying the current count and the failure.
 */
suspend fun loadOrError(source: o4.y_2): Pair<p0_2, Boolean> {
    val result: p0_2 = try {
        o4.y_2.g(source, true)
    } catch (e: CancellationException) {
        // Cancellation of the caller propagates instead of becoming an error result.
        throw e
    } catch (e: Throwable) {
        // The count is read only on failure and goes into the error result with the exception.
        val counter = source.h()
        val count = (counter.a() as Number).toInt()
        k0_2(count, e)
    }
    return Pair(result, true)
}

/**
 * Publishes [request] in the state of [holder] until the request completes, then clears it.
 */
suspend fun showUntilDone(holder: p0.c_2, request: p0.b_2) {
    val state = holder.c
    // The state is cleared in finally, so a cancelled wait does not leave the request published.
    try {
        state.value = request
        request.b.i()
    } finally {
        state.value = null
    }
}
