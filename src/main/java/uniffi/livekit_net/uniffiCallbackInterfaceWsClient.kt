/*
 * Exposes a WsClient to Rust through handle-based callbacks. connect builds a WsConnectAction that
 * carries the URL, headers and room handle, and runs it through RustCallHelper in a launched
 * coroutine.
 */
package uniffi.livekit_net

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import transport.WsClient

internal object uniffiCallbackInterfaceWsClient {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            WsClientCallbacks.handles.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = WsClientCallbacks.handles.clone(handle)
    }

    internal object connect : UniffiCallbackInterfaceWsClientMethod0 {
        override fun callback(
            uniffiHandle: Long,
            url: RustBuffer.ByValue,
            headersJson: RustBuffer.ByValue,
            roomHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // A handle that maps to anything other than a WsClient throws ClassCastException.
            val uniffiObj = WsClientCallbacks.handles.get(uniffiHandle) as WsClient
            val connectAction =
                WsConnectAction(
                    uniffiObj,
                    url,
                    headersJson,
                    roomHandle,
                    null,
                )
            // ObjectCompletion and ErrorCompletion share the callback and callback data, so either
            // one settles the same Rust future.
            val onResult =
                ObjectCompletion(
                    uniffiFutureCallback,
                    uniffiCallbackData,
                )
            val onDone =
                ErrorCompletion(
                    uniffiFutureCallback,
                    uniffiCallbackData,
                )
            val job =
                GlobalScope.launch {
                    // RustCallHelper receives onDone before onResult.
                    RustCallHelper(connectAction, onDone, onResult)
                }
            // Registering the job in futurePoller hands Rust a handle to it, paired with
            // uniffiForeignFutureDroppedCallbackImpl, before this callback returns.
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    UniffiRuntime.futurePoller.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }
}
