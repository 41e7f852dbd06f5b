/*
 * Native callback run when a foreign future is dropped. It removes the task stored under that
 * handle from the shared futures map and cancels it unless it has already completed.
 */
package io.livekit.ffi;

import tasks.CancellableTask;

public final class uniffiForeignFutureDroppedCallbackImpl implements UniffiForeignFutureDroppedCallback {
    public static final uniffiForeignFutureDroppedCallbackImpl INSTANCE = new uniffiForeignFutureDroppedCallbackImpl();

    private uniffiForeignFutureDroppedCallbackImpl() {
    }

    @Override
    public void callback(long handle) {
        // The handle is expected to be in the map, and removing it means a later drop finds
        // nothing.
        CancellableTask completableFuture = (CancellableTask) RustCallHelper.futures.remove(handle);
        if (!completableFuture.isCompleted()) {
            completableFuture.cancel(null);
        }
    }
}
