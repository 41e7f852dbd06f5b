/*
 * Stand-in for the uniffi runtime plumbing of the livekit_datatrack bindings used by
 * uniffi/livekit_datatrack and io/livekit/ffi.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package uniffi.livekit_datatrack

import com.sun.jna.Callback
import com.sun.jna.Structure
import java.nio.ByteBuffer

open class RustBuffer : Structure() {
    @JvmField var len: Long = 0
    @JvmField var data: com.sun.jna.Pointer? = null
    var value: Any? = null
    /**
     * Gives null even when data and len are set, whereas the uniffi RustBuffer wraps len bytes at
     * data as a ByteBuffer.
     */
    fun asByteBuffer(): ByteBuffer? = null

    class ByValue : RustBuffer(), Structure.ByValue
}

open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()
    /**
     * All three checks give false whatever code holds, so code 0 never reads as success here; in
     * uniffi, codes 0, 1 and 2 mean success, error and panic.
     */
    fun isSuccess(): Boolean = false
    fun isError(): Boolean = false
    fun isPanic(): Boolean = false
}

class UniffiLib {
    fun ffi_livekit_datatrack_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue = RustBuffer.ByValue()
    fun ffi_livekit_datatrack_rustbuffer_free(buf: RustBuffer.ByValue, status: UniffiRustCallStatus) {}

    companion object {
        @JvmField val INSTANCE = UniffiLib()
    }
}

object IntegrityCheckingUniffiLib {
    @JvmField var initState: Int = 0
}

interface FfiConverterRustBuffer<T> {
    fun read(buf: ByteBuffer): T
    fun allocationSize(value: T): Any
    fun write(value: T, buf: ByteBuffer)
}

object FfiConverterHelpers {
    fun <T> lift(converter: FfiConverterRustBuffer<T>, value: RustBuffer.ByValue): T = null as T
    fun <T> lower(converter: FfiConverterRustBuffer<T>, value: T): RustBuffer.ByValue = RustBuffer.ByValue()
}

interface CallStatusErrorHandler {
    fun handleError(buf: RustBuffer.ByValue): Exception
}

object ScrollDragKindConverter {
    fun allocationSize(value: Any?): ULong = 0UL
    fun write(value: Any?, buf: ByteBuffer) {}
}

class HandleTable<T> {
    val map = HashMap<Long, T>()
    fun insert(value: T): Long = 0
    fun remove(handle: Long) {}
}

object DecryptionHandles {
    @JvmField val HANDLE_MAP = ffisupport.HandleMap(1)
    val handles = HandleTable<datatrack.DecryptionProvider>()
    @JvmStatic fun read(buf: ByteBuffer): Any? = null
}

object EncryptionHandles {
    val handles = HandleTable<Any>()
}

open class DecryptionProviderImpl {
    fun cloneHandle(): Long = 0
}

interface UniffiCallbackInterfaceClone : Callback {
    fun callback(handle: Long): Long
}

interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}

interface UniffiCallbackInterfaceDecryptionProviderMethod0 : Callback {
    fun callback(handle: Long, payload: RustBuffer.ByValue, senderIdentity: RustBuffer.ByValue, outReturn: uniffi.livekit_common.RustBuffer, callStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceEncryptionProviderMethod0 : Callback {
    fun callback(handle: Long, payload: uniffi.livekit_common.RustBuffer.ByValue, outReturn: RustBuffer, callStatus: UniffiRustCallStatus)
}
