/*
 * Keeps two native data stream managers, created lazily under one lock, and runs native streaming
 * calls on the IO dispatcher, turning their failures into StreamException. openTextStream obtains
 * a text writer through streamText, reads the writer's info while holding a call reference on it,
 * and wraps it in NativeTextWriter. withStreamHandle hands the incoming manager to callers and
 * creates it only when asked and not closed. close sets closed and destroys both handles under the
 * lock, so later creation attempts get nothing and streamText throws.
 */
package app.stream

import io.livekit.ffi.RustBuffer
import io.livekit.ffi.UniffiLib
import io.livekit.ffi.UniffiRustCallStatus
import io.livekit.ffi.f0_2
import io.livekit.ffi.IncomingDataStreamManager as h0_2
import io.livekit.ffi.j0_2
import io.livekit.ffi.OutgoingDataStreamManager as l0_2
import io.livekit.ffi.TextStreamWriter as w0_2
import io.livekit.ffi.x0_2

import java.io.Closeable
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import w8.p0_2

import w9.d0_2

class DataStreamManager(
    val engine: io.livekit.android.room.a_2,
    closeableManager: a8.a_2,
    val nativeLibrary: t8.t_2
) : Closeable {
    val dispatcher = Dispatchers.IO
    var textStreamHandler: kotlin.jvm.internal.Lambda<*> = DefaultHandlers.TEXT_STREAM
    var byteStreamHandler: kotlin.jvm.internal.Lambda<*> = DefaultStreamHandlers.BYTE_STREAM
    var dataPacketHandler: kotlin.jvm.internal.Lambda<*> = DefaultStreamHandlers.DATA_PACKET
    var rpcHandler: kotlin.jvm.internal.Lambda<*> = DefaultHandlers.RPC
    val scope = d0_2.b(
        l6.a_2.H(
            d0_2.c(),
            dispatcher
        )
    )

    // Native (Rust FFI) data stream managers, created lazily and destroyed on close.
    var outgoingHandle: l0_2? = null
    var writerHandle: h0_2? = null
    /**
     * Set only in close, under lock; once true, withStreamHandle never creates a handle again and
     * streamText refuses to start streams.
     */
    var closed: Boolean = false
    /**
     * Guards closed, writerHandle and outgoingHandle; streamText synchronizes on this same object
     * when it reads or creates outgoingHandle.
     */
    val lock = Any()

    /**
     * Synchronized wrappers make single calls thread-safe, but iterating these maps still needs a
     * manual synchronized block on the map.
     */
    val incomingStreams: MutableMap<Any?, Any?> =
        Collections.synchronizedMap(
            LinkedHashMap<Any?, Any?>()
        )
    val outgoingStreams: MutableMap<Any?, Any?> =
        Collections.synchronizedMap(
            LinkedHashMap<Any?, Any?>()
        )

    init {
        closeableManager.c(
            this
        )
    }

    /**
     * Awaits a suspending native streaming operation, mapping cancellation through unchanged and
     * all other failures to a [StreamException].
     */
    suspend fun <T> dispatchCall(
        block: suspend () -> T
    ): T {
        return try {
            d0_2.J(
                dispatcher
            ) {
                block()
            }
        } catch (e: Exception) {
            // Rethrown unchanged so coroutine cancellation is not reported as a stream failure.
            if (e is CancellationException) {
                throw e
            }
            throw toStreamException(
                e
            )
        }
    }

    override fun close() {
        d0_2.h(
            scope,
            null
        )

        // Destroying and clearing under the lock means a concurrent withStreamHandle or streamText
        // sees either the live handle or null with closed set, never a destroyed handle.
        synchronized(lock) {
            closed = true
            writerHandle?.destroy()
            writerHandle = null
            outgoingHandle?.destroy()
            outgoingHandle = null
        }
    }

    suspend fun openTextStream(options: StreamTextOptions): e8.e_2 {
        val writer = dispatchCall {
            streamText(
                this,
                options
            )
        } as w0_2
        // Take a call reference on the native writer while its info is read.
        val cleaner = writer.cleaner
        val callCounter = writer.refCount
        // Compare-and-set retry loop: with the counter at 2, it becomes 3 for the native info call
        // and drops back to 2 in finally. A count of 0 means the writer was already destroyed, so
        // the loop breaks to the throw below.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException(w0_2::class.java.simpleName + " call counter would overflow")
            }
            if (callCounter.compareAndSet(count, 1L + count)) {
                val value: RustBuffer.ByValue = try {
                    val handle = writer.cloneHandle()
                    val status = UniffiRustCallStatus()
                    val buffer = UniffiLib.INSTANCE.uniffi_livekit_ffi_fn_method_textstreamwriter_info(handle, status)
                    j0_2.a(x0_2.a, status)
                    buffer
                } finally {
                    // If a destroy happened during the call, this decrement reaches zero and the
                    // cleaner frees the native object here instead.
                    if (callCounter.decrementAndGet() == 0L && cleaner != null) {
                        cleaner.clean()
                    }
                }
                val info = io.livekit.ffi.m_2.a(f0_2.a, value) as p0_2
                a.a_2.W(info, pa.n0_2.NONE)
                return e8.e_2(
                    NativeTextWriter(
                        this,
                        writer
                    )
                )
            }
        }
        throw IllegalStateException(w0_2::class.java.simpleName + " object has already been destroyed")
    }

    /**
     * Runs [block] with the native incoming stream handle, creating it first when [create] is set.
     * Failures of [block] other than cancellation are logged. Returns whether a handle was available.
     */
    fun withStreamHandle(
        opName: String,
        create: Boolean,
        block: (h0_2) -> Unit
    ): Boolean {
        synchronized(lock) {
            // The nested synchronized on the same lock is reentrant on the JVM, so it cannot
            // deadlock.
            val handle: h0_2? = if (create) {
                synchronized(lock) {
                    var resolved: h0_2? = null
                    if (!closed) {
                        val existing = writerHandle
                        if (existing != null) {
                            resolved = existing
                        } else {
                            // A null result leaves writerHandle unset, so the next call with
                            // create set tries loading again.
                            val loaded = nativeLibrary.a("Data streams", ManagerLoader(this, 0)) as h0_2?
                            if (loaded != null) {
                                writerHandle = loaded
                                resolved = loaded
                            }
                        }
                    }
                    resolved
                }
            } else {
                writerHandle
            }
            if (handle != null) {
                try {
                    // Runs while lock is held, so close and other handle users wait until block
                    // returns.
                    block(
                        handle
                    )
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    }
                    val level = t8.m_2.WARN
                    if (level >= t8.k_2.a) {
                        t8.j_2.q0(
                            level,
                            e,
                            "Failed to $opName."
                        )
                    }
                }
                // True means a handle existed, even when block threw and the failure was only
                // logged.
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Maps a native streaming failure to a [StreamException].
         */
        @JvmStatic
        fun toStreamException(e: Exception): StreamException {
            // Existing StreamExceptions pass through unchanged, so dispatchCall never wraps one
            // twice.
            if (e is StreamException) {
                return e
            }
            if (e is w8.u_2) {
                // Each native error subtype maps to a fixed exception. Some keep the native field
                // b or the message as text, and two become StreamFailureException.
                return when (e) {
                    is w8.f_2 -> StreamException(e.b)
                    is w8.t_2 -> StreamException(e.b)
                    is w8.h_2 -> StreamException("Decompression failed")
                    is w8.p_2 -> StreamException("")
                    is w8.j_2 -> StreamFailureException("")
                    is w8.r_2 -> StreamFailureException("")
                    is w8.k_2 -> StreamException(null)
                    is w8.i_2 -> StreamException(e.message)
                    is w8.l_2 -> StreamException("")
                    is w8.g_2 -> StreamException("")
                    is w8.n_2 -> StreamException("")
                    is w8.q_2 -> StreamException("")
                    is w8.s_2 -> StreamException("")
                    is w8.m_2 -> StreamException("")
                    is w8.o_2 -> StreamException(e.b)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Any other exception is wrapped with its text in the message and kept as the cause.
            return StreamException("Data stream call failed: $e").apply { initCause(e) }
        }
    }
}
