/*
 * Native callback that resumes a pending async continuation. It removes the continuation stored
 * under the handle in the shared map and resumes it with the boxed poll result byte.
 */
package io.livekit.ffi;

import async.PendingContinuation;

public final class uniffiRustFutureContinuationCallbackImpl implements UniffiRustFutureContinuationCallback {
    public static final uniffiRustFutureContinuationCallbackImpl INSTANCE = new uniffiRustFutureContinuationCallbackImpl();

    private uniffiRustFutureContinuationCallbackImpl() {
    }

    @Override
    public void callback(long handle, byte pollResult) {
        Byte b = pollResult;
        // Removing the entry before resuming means each registered continuation is resumed only
        // once.
        PendingContinuation continuation = (PendingContinuation) RustCallHelper.continuations.remove(handle);
        continuation.resumeWith(b);
    }
}
