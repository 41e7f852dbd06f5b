/*
 * Exposes an HttpClient to Rust through handle-based callbacks. free and clone manage entries in
 * HttpClientCallbacks.handles. request looks the client up, launches the request as a coroutine
 * and tells Rust how to reach that coroutine's job.
 */
package uniffi.livekit_net

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import transport.HttpClient

internal object uniffiCallbackInterfaceHttpClient {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            HttpClientCallbacks.handles.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = HttpClientCallbacks.handles.clone(handle)
    }

    internal object request : UniffiCallbackInterfaceHttpClientMethod0 {
        override fun callback(
            uniffiHandle: Long,
            method: RustBuffer.ByValue,
            url: RustBuffer.ByValue,
            headersJson: RustBuffer.ByValue,
            body: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The handle must map to an HttpClient; anything else throws ClassCastException.
            val uniffiObj = HttpClientCallbacks.handles.get(uniffiHandle) as HttpClient
            val requestAction =
                HttpRequestAction(
                    uniffiObj,
                    method,
                    url,
                    headersJson,
                    body,
                    null,
                )
            // Both completions wrap the same future callback and callback data, so whichever one
            // HttpRequestCoroutine calls settles the same Rust future.
            val onResult =
                ContentScope(
                    uniffiFutureCallback,
                    uniffiCallbackData,
                )
            val onDone =
                RustBufferCompletion(
                    uniffiFutureCallback,
                    uniffiCallbackData,
                )
            val job =
                GlobalScope.launch {
                    HttpRequestCoroutine(requestAction, onDone, onResult)
                }
            // The job's handle in futurePoller is written to the out struct together with
            // uniffiForeignFutureDroppedCallbackImpl, for Rust to use when it drops the future.
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    UniffiRuntime.futurePoller.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }
}
