/*
 * Exposes a WsConnection to Rust through handle-based callbacks. send, recv and closeConnection
 * each look the connection up by handle, wrap the future callback in a pair of completions, and
 * run the operation in a GlobalScope coroutine. Each then hands Rust a futurePoller handle for the
 * job. send and closeConnection complete a void future, while recv completes a RustBuffer future
 * with the received bytes.
 */
package uniffi.livekit_net

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import transport.WsConnection
import transport.WsConnectionAction

internal object uniffiCallbackInterfaceWsConnection {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            WsConnectionCallbacks.handles.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = WsConnectionCallbacks.handles.clone(handle)
    }

    internal object send : UniffiCallbackInterfaceWsConnectionMethod0 {
        override fun callback(
            uniffiHandle: Long,
            frame: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // A handle that does not map to a WsConnection throws ClassCastException before any
            // coroutine starts.
            val uniffiObj = WsConnectionCallbacks.handles.get(uniffiHandle) as WsConnection
            val sendAction = WsSendAction(uniffiObj, frame, null)
            val sendComplete =
                SendSuccessCompletion(
                    uniffiFutureCallback,
                    uniffiCallbackData,
                )
            val sendError =
                VoidErrorCompletion(
                    uniffiFutureCallback,
                    uniffiCallbackData,
                )
            val job =
                GlobalScope.launch {
                    // WsSendFrameCoroutine takes onResult before onDone, so sendError receives the
                    // failure status and sendComplete receives Unit after a normal send.
                    WsSendFrameCoroutine(sendAction, sendError, sendComplete)
                }
            // Each operation registers its job in futurePoller and passes that handle through the
            // out struct with uniffiForeignFutureDroppedCallbackImpl.
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    UniffiRuntime.futurePoller.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }

    internal object recv : UniffiCallbackInterfaceWsConnectionMethod1 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = WsConnectionCallbacks.handles.get(uniffiHandle) as WsConnection
            // The last argument selects the operation: 1 receives a frame.
            val recvAction =
                WsConnectionAction(
                    uniffiObj,
                    null,
                    1,
                )
            // RustBytesSuccessCompletion casts its argument to ByteArray and
            // RustBufferFailureCompletion casts its argument to UniffiRustCallStatus.ByValue, so
            // WsRecvCoroutine must pass those types to them.
            val onResult =
                RustBytesSuccessCompletion(
                    uniffiFutureCallback,
                    uniffiCallbackData,
                )
            val onDone =
                RustBufferFailureCompletion(
                    uniffiFutureCallback,
                    uniffiCallbackData,
                )
            val job =
                GlobalScope.launch {
                    // The argument order is action, onDone, onResult, so the failure completion
                    // sits in the onDone slot here.
                    WsRecvCoroutine(recvAction, onDone, onResult)
                }
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    UniffiRuntime.futurePoller.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }

    internal object closeConnection : UniffiCallbackInterfaceWsConnectionMethod2 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // Close uses the same WsConnectionAction type as recv; only the operation code
            // differs.
            val uniffiObj = WsConnectionCallbacks.handles.get(uniffiHandle) as WsConnection
            // The last argument selects the operation: 0 closes the connection.
            val closeAction =
                WsConnectionAction(
                    uniffiObj,
                    null,
                    0,
                )
            // Both close completions share the void future callback and callback data, so either
            // one settles the same Rust future.
            val closeDone =
                CloseSuccessCompletion(
                    uniffiFutureCallback,
                    uniffiCallbackData,
                )
            val closeError =
                CloseErrorCompletion(
                    uniffiFutureCallback,
                    uniffiCallbackData,
                )
            val job =
                GlobalScope.launch {
                    // The arguments go in the order action, closeError, closeDone, which is the
                    // same order send uses for its error and success completions.
                    CloseConnectionCoroutine(closeAction, closeError, closeDone)
                }
            // As with send and recv, the job's futurePoller handle goes to Rust with
            // uniffiForeignFutureDroppedCallbackImpl.
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    UniffiRuntime.futurePoller.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }
}
