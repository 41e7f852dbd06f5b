/*
 * Stand-in for the uniffi runtime plumbing of the livekit_net bindings used by uniffi/livekit_net.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package uniffi.livekit_net

import com.sun.jna.Callback
import com.sun.jna.Structure
import java.nio.ByteBuffer

open class RustBuffer : Structure() {
    @JvmField var len: Long = 0
    @JvmField var data: com.sun.jna.Pointer? = null
    /**
     * Null here even for a filled buffer, whereas uniffi wraps len bytes at data as a ByteBuffer.
     */
    fun asByteBuffer(): ByteBuffer? = null

    class ByValue : RustBuffer(), Structure.ByValue
}

open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()
    /**
     * False for every code, unlike uniffi, where code 0 is success, 1 is error and 2 is panic.
     */
    fun isSuccess(): Boolean = false
    fun isError(): Boolean = false
    fun isPanic(): Boolean = false

    class ByValue : UniffiRustCallStatus(), Structure.ByValue
}

open class UniffiForeignFutureResultRustBuffer : Structure() {
    class UniffiByValue(value: RustBuffer.ByValue, status: UniffiRustCallStatus.ByValue) : UniffiForeignFutureResultRustBuffer(), Structure.ByValue
}

/**
 * The constructor takes handle and callback but keeps neither, and uniffiSetValue copies nothing;
 * uniffi's generated struct holds both as fields and copies them from another instance.
 */
class UniffiForeignFutureDroppedCallbackStruct(handle: Long, callback: Any?) : Structure() {
    fun uniffiSetValue(other: Any?) {}
}

class UniffiLib {
    /**
     * Ignores size and status and gives an empty buffer without touching native memory, whereas
     * the uniffi call allocates a Rust-side buffer of that size.
     */
    fun ffi_livekit_net_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue = RustBuffer.ByValue()
    fun ffi_livekit_net_rustbuffer_free(buf: RustBuffer.ByValue, status: UniffiRustCallStatus) {}

    companion object {
        @JvmField val INSTANCE = UniffiLib()
    }
}

interface ErrorLifter {
    fun liftError(errorBuffer: RustBuffer.ByValue): Throwable
}

object NullErrorLifter : ErrorLifter {
    override fun liftError(errorBuffer: RustBuffer.ByValue): Throwable = Exception()
}

object ConverterHelpers {
    fun lift(converter: Any?, value: Any?): Any? = null
    fun lower(converter: Any?, value: Any?): RustBuffer.ByValue = RustBuffer.ByValue()
}

object ByteArrayConverter

object ErrorConverter

interface UniffiForeignFutureCompleteRustBuffer : Callback {
    fun callback(callbackData: Long, result: Any?)
}

interface UniffiForeignFutureCompleteVoid : Callback

interface UniffiRustFutureContinuationCallback : Callback

object uniffiRustFutureContinuationCallbackImpl : UniffiRustFutureContinuationCallback

object uniffiForeignFutureDroppedCallbackImpl : Callback

interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}

interface UniffiCallbackInterfaceClone : Callback {
    fun callback(handle: Long): Long
}

interface UniffiCallbackInterfaceHttpClientMethod0 : Callback {
    fun callback(handle: Long, method: RustBuffer.ByValue, url: RustBuffer.ByValue, headersJson: RustBuffer.ByValue, body: RustBuffer.ByValue, futureCallback: UniffiForeignFutureCompleteRustBuffer, callbackData: Long, outDroppedCallback: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceWsClientMethod0 : Callback {
    fun callback(handle: Long, url: RustBuffer.ByValue, headersJson: RustBuffer.ByValue, roomHandle: Long, futureCallback: UniffiForeignFutureCompleteRustBuffer, callbackData: Long, outDroppedCallback: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceWsConnectionMethod0 : Callback {
    fun callback(handle: Long, frame: RustBuffer.ByValue, futureCallback: UniffiForeignFutureCompleteVoid, callbackData: Long, outDroppedCallback: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceWsConnectionMethod1 : Callback {
    fun callback(handle: Long, futureCallback: UniffiForeignFutureCompleteRustBuffer, callbackData: Long, outDroppedCallback: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceWsConnectionMethod2 : Callback {
    fun callback(handle: Long, futureCallback: UniffiForeignFutureCompleteVoid, callbackData: Long, outDroppedCallback: UniffiForeignFutureDroppedCallbackStruct)
}

object HttpClientCallbacks {
    val handles = ffi.HandleMap(2)
}

object WsClientCallbacks {
    val handles = ffi.HandleMap(2)
}

object WsConnectionCallbacks {
    val handles = ffi.HandleMap(2)
}

// The actions and completions the callback entry points hand to their coroutines
class HttpRequestAction(target: Any?, method: Any?, url: Any?, headersJson: Any?, body: Any?, completion: Any?)

class WsConnectAction(target: Any?, url: Any?, headersJson: Any?, roomHandle: Long, completion: Any?)

class WsSendAction(target: Any?, frame: Any?, completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() {}
}

open class Completion(callback: Any?, callbackData: Long) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}

class ContentScope(callback: Any?, callbackData: Long) : Completion(callback, callbackData)
class RustBufferCompletion(callback: Any?, callbackData: Long) : Completion(callback, callbackData)
class ObjectCompletion(callback: Any?, callbackData: Long) : Completion(callback, callbackData)
class ErrorCompletion(callback: Any?, callbackData: Long) : Completion(callback, callbackData)
class SendSuccessCompletion(callback: Any?, callbackData: Long) : Completion(callback, callbackData)
class VoidErrorCompletion(callback: Any?, callbackData: Long) : Completion(callback, callbackData)
class CloseSuccessCompletion(callback: Any?, callbackData: Long) : Completion(callback, callbackData)
class CloseErrorCompletion(callback: Any?, callbackData: Long) : Completion(callback, callbackData)

suspend fun HttpRequestCoroutine(action: Any?, onDone: Any?, onResult: Any?) {}
suspend fun RustCallHelper(action: Any?, onDone: Any?, onResult: Any?) {}
suspend fun WsRecvCoroutine(action: Any?, onDone: Any?, onResult: Any?) {}
suspend fun CloseConnectionCoroutine(action: Any?, onDone: Any?, onResult: Any?) {}
