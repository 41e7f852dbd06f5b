/*
 * Starts the outgoing-stream packets-available callback asynchronously. A GlobalScope coroutine
 * resolves the handle in HandleSlotOne.slot to an OutgoingDataStreamDelegate and runs an
 * OutgoingPacketsTask through RustCallCoroutine, which reports to the native future through the
 * success or error callback. The function returns right after the launch, before the task
 * finishes.
 */
package io.livekit.ffi

import delegates.OutgoingDataStreamDelegate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object `uniffiCallbackInterfaceOutgoingDataStreamManagerDelegate$onPacketsAvailable` : UniffiCallbackInterfaceOutgoingDataStreamManagerDelegateMethod0 {
    override fun callback(
        uniffiHandle: Long,
        packets: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ) {
        // With no context given, the coroutine runs on Dispatchers.Default, so the delegate lookup
        // and cast happen there rather than on the native caller's thread.
        GlobalScope.launch(
            block = { RustCallCoroutine(
                OutgoingPacketsTask(
                    HandleSlotOne.slot.get(uniffiHandle) as OutgoingDataStreamDelegate,
                    packets,
                    null,
                ),
                FutureSuccessCallback(uniffiFutureCallback, uniffiCallbackData),
                FutureErrorCallback(uniffiFutureCallback, uniffiCallbackData),
            ).run() },
        ).let {
            // The job's handle is passed back to Rust together with the dropped-callback
            RustCallHelper.futures.insert(it).let { handle ->
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl.INSTANCE,
                )
            }
        }.let(uniffiOutDroppedCallback::uniffiSetValue)
    }
}
