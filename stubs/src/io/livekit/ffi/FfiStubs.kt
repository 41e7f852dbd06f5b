/*
 * Stand-in for the uniffi runtime plumbing of the livekit_ffi bindings used by io/livekit/ffi and
 * app/stream (RustBuffer, converters, call helpers, handle maps, callback and vtable structures,
 * R8-named helpers).
 * Also used by app/room/RoomCoroutine.kt.
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package io.livekit.ffi

import com.sun.jna.Callback
import com.sun.jna.Structure
import java.nio.ByteBuffer

open class RustBuffer : Structure() {
    @JvmField var len: Long = 0
    @JvmField var data: com.sun.jna.Pointer? = null
    /**
     * Always null here, whereas uniffi's asByteBuffer gives a view of len bytes at data whenever
     * data is set.
     */
    fun asByteBuffer(): ByteBuffer? = null
    fun setValue(value: Any?) {}

    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        /**
         * Returns an empty buffer with len 0 and data null without asking Rust to allocate, where
         * uniffi's alloc reserves the requested size.
         */
        fun alloc(size: Any?): ByValue = ByValue()
        fun free(buf: ByValue) {}
    }
}

interface FfiConverter {
    fun allocationSize(value: Any?): Long
    fun write(value: Any?, buf: ByteBuffer)
    fun lift(value: RustBuffer.ByValue): Any?
    fun read(buf: ByteBuffer): Any?
}

interface FfiConverterRustBuffer<T> {
    fun read(buf: ByteBuffer): T
    fun allocationSize(value: T): Any
    fun write(value: T, buf: ByteBuffer)
    /**
     * Both defaults skip the buffer: lift gives null instead of reading and freeing it, and lower
     * writes nothing instead of allocating and filling one, as uniffi does.
     */
    fun lift(value: RustBuffer.ByValue): T = null as T
    fun lower(value: T): RustBuffer.ByValue = RustBuffer.ByValue()
}

interface NullCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E

    companion object {
        @JvmField val INSTANCE: NullCallStatusErrorHandler<Any?> = object : NullCallStatusErrorHandler<Any?> {
            override fun lift(error_buf: RustBuffer.ByValue): Any? = null
        }
    }
}

interface ResponseErrorLifterBase<E> {
    fun lift(handle: RustBuffer.ByValue): E
}

interface HandleMapProvider

object FfiLiftHelper {
    @JvmStatic fun lift(converter: Any?, value: Any?): Any? = null
    @JvmStatic fun lowerList(converter: Any?, value: Any?): RustBuffer.ByValue = RustBuffer.ByValue()
    @JvmStatic fun liftFromRustBuffer(converter: Any?, value: Any?): Any? = null
}

object RustCallHelper {
    @JvmField val handleMap = handles.HandleMap(1)
    @JvmField val futures = handles.HandleMap(1)
    @JvmField val continuations = handles.HandleMap(1)
    /**
     * Ignores the status, so a failed call raises nothing, unlike uniffi's status check, which
     * throws on error codes.
     */
    @JvmStatic fun checkCallStatus(handler: Any?, status: UniffiRustCallStatus) {}
}

object LocalDataTrackHandleMapHolder {
    @JvmField val HANDLE_MAP = ffisupport.HandleMap(1)
}

object FfiConverterDataTrackInfo {
    @JvmField val INSTANCE: Any? = null
}

object FfiConverterOptionalString {
    fun write(value: Any?, buf: ByteBuffer) {}
}

object SpecialFakeList {
    fun read(buf: ByteBuffer): Any? = null
    fun allocationSize(value: Any?): ULong = 0UL
    fun write(value: Any?, buf: ByteBuffer) {}
}

object ItemProvider {
    fun lift(value: Any?): Any? = null
}

object FfiConverterUInt {
    fun lower(value: Any?): Int = 0
}

object FfiConverterSequenceString {
    fun lower(value: Any?): Any? = null
}

object FfiConverterSequenceTypeCapability {
    fun lower(value: Any?): Any? = null
}

object FfiConverterTypeErrorEnum {
    fun lift(value: Any?): bindings.ErrorEnum = bindings.ErrorEnum()
}

object FfiConverterTypeResponseError {
    fun lift(value: Any?): bindings.ResponseError = bindings.ResponseError()
}

class Capability

class ByteStreamOpenedTask(target: Any?, reader: Long, identity: Any?) : () -> Unit {
    override fun invoke() {}
}

class OutgoingPacketsTask(target: Any?, packets: Any?, completion: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = null
}

class FutureSuccessCallback(callback: Any?, data: Long) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}

class FutureErrorCallback(callback: Any?, data: Long) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}

interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}

interface UniffiForeignFutureCompleteVoid : Callback

interface UniffiForeignFutureDroppedCallback : Callback {
    fun callback(handle: Long)
}

interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(handle: Long, pollResult: Byte)
}

class UniffiForeignFutureDroppedCallbackStruct(handle: Long = 0, callback: Any? = null) : Structure() {
    fun uniffiSetValue(other: Any?) {}
}

open class UniffiVTableCallbackInterfaceIncomingDataStreamManagerDelegate : Structure() {
    class UniffiByValue(vararg entries: Any?) : UniffiVTableCallbackInterfaceIncomingDataStreamManagerDelegate(), Structure.ByValue
}

open class UniffiVTableCallbackInterfaceLocalDataTrackManagerDelegate : Structure() {
    class UniffiByValue(vararg entries: Any?) : UniffiVTableCallbackInterfaceLocalDataTrackManagerDelegate(), Structure.ByValue
}

open class UniffiVTableCallbackInterfaceOutgoingDataStreamManagerDelegate : Structure() {
    class UniffiByValue(vararg entries: Any?) : UniffiVTableCallbackInterfaceOutgoingDataStreamManagerDelegate(), Structure.ByValue
}

open class UniffiVTableCallbackInterfaceRemoteDataTrackManagerDelegate : Structure() {
    class UniffiByValue(vararg entries: Any?) : UniffiVTableCallbackInterfaceRemoteDataTrackManagerDelegate(), Structure.ByValue
}

open class UniffiVTableCallbackInterfaceRemoteParticipantRegistryDelegate : Structure() {
    class UniffiByValue(vararg entries: Any?) : UniffiVTableCallbackInterfaceRemoteParticipantRegistryDelegate(), Structure.ByValue
}

// R8 names read by app/stream
object j0_2 {
    fun a(handler: Any?, status: Any?) {}
    fun b(handle: Long, poll: Any?, complete: Any?, free: Any?, lift: Any?, errors: Any?): Any? = null
    fun b(handle: Long, poll: Any?, complete: Any?, free: Any?, lift: Any?, errors: Any?, completion: Any?): Any? = null
}

object m_2 {
    fun a(converter: Any?, value: Any?): Any? = null
    fun c(converter: Any?, value: Any?): RustBuffer.ByValue = RustBuffer.ByValue()
}

object x0_2 {
    val a: Any? = null
}

object f0_2 {
    val a: Any? = null
}

object e0_2 {
    val a: Any? = null
}

class w0_2

object s0_2 {
    fun a(size: Long): RustBuffer.ByValue = RustBuffer.ByValue()
}
