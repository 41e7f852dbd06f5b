/*
 * Runs one of thirty coroutine bodies from one class, with `kind` choosing the body inside
 * `invokeSuspend`. Each body is a small state machine keyed on `label`. A zero label means the
 * first run. Before its suspending call, a body stores 1 (or 2 in the message loop), so the
 * resumed run takes the other branch, and any other label throws. `create` makes a fresh instance
 * for every invocation. It copies the captured values and, for some kinds, puts the invocation
 * argument into `first`, and `invoke` runs that copy once with Unit. The bodies collect flows,
 * call peer connection and stats helpers, write to or close a native text stream writer under a
 * call counter, guard a preferences edit, move a popup when its anchor moves, release a view's
 * composition context and drain a message channel.
 */
package app.room

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import a.a_2
import android.view.View
import com.expressit.app.R
import io.livekit.ffi.UniffiLib
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import java.util.concurrent.atomic.AtomicInteger
import livekit.org.webrtc.MediaStreamTrack
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.RTCStatsReport
import livekit.org.webrtc.SessionDescription
import z.v1_2

/**
 * Coroutine body shared by several suspend lambdas; [kind] selects the one that runs.
 * [first] holds the lambda's argument or a captured value, [second] a captured value.
 */
class RoomCoroutine(
    @JvmField var first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : e9.j_2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume position of the body. It is 0 before the first run, and it is set to 1 (or 2) just
     * before a suspending call, so the next `invokeSuspend` skips the setup and takes the value
     * passed in as `result`.
     */
    @JvmField
    var label: Int = 0

    /**
     * Leaves `first` null. `create` fills it with the invocation argument for the kinds that take
     * one.
     */
    constructor(second: Any?, completion: Continuation<*>?, kind: Int) : this(null, second, completion, kind)

    /**
     * The arguments arrive as (transport, block) but are stored as `first` = block and `second` =
     * transport, which is the layout the kind 5 body reads.
     */
    constructor(transport: b8.b0_2, completion: Continuation<*>?, block: Function2<Any?, Any?, Any?>) : this(block, transport, completion, 5)

    /**
     * Kind 27 keeps the block in `first` and the source in `second`, like kind 5 but with a
     * different captured holder.
     */
    constructor(block: Function2<Any?, Any?, Any?>, source: o4.c_2, completion: Continuation<*>?) : this(block, source, completion, 27)

    /**
     * Gives each invocation its own instance, so the `label` of the receiver is never advanced.
     * For example, kind 3 invoked with value v yields a new instance with `first` = v and the same
     * `second` collector. Kinds 5 and 27 are rebuilt through their own constructors so the block
     * and holder keep their slots.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<*> = when (kind) {
        5 -> RoomCoroutine(second as b8.b0_2, completion, first as Function2<Any?, Any?, Any?>)
        27 -> RoomCoroutine(first as Function2<Any?, Any?, Any?>, second as o4.c_2, completion)
        // For these kinds the invocation argument replaces `first`, and any captured `first` is
        // dropped.
        1, 2, 3, 4, 9, 10, 21, 22, 26, 28 -> RoomCoroutine(second, completion, kind).also { it.first = value }
        // These kinds take no argument from the call, so both captured values are copied as they
        // are.
        0, 6, 7, 8, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 23, 24, 25 -> RoomCoroutine(first, second, completion, kind)
        else -> RoomCoroutine(second, completion, 29).also { it.first = value }
    }

    /**
     * Casts `completion` to a Continuation, so a caller passing anything else gets a
     * ClassCastException before the body starts.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val coroutine = create(value, completion as Continuation<*>) as RoomCoroutine
        val outcome = coroutine.invokeSuspend(Unit)
        // For these kinds the caller sees COROUTINE_SUSPENDED whatever `outcome` held. The bodies
        // either suspend or throw, so no other value has to reach the caller.
        return when (kind) {
            // These bodies never complete normally.
            6, 13, 22, 24, 25 -> COROUTINE_SUSPENDED
            else -> outcome
        }
    }

    /**
     * Each branch reads `label`, does its setup on the zero step, stores the next label and makes
     * one suspending call. It returns COROUTINE_SUSPENDED when that call suspends. Otherwise it
     * falls through to the branch's final value, which is the same path a resumed run takes.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            // Kind 0 collects the flow held in the `a` field of `first` into a collector built
            // from a new list and `second`.
            0 -> {
                // The first run reports suspension only when the collect call suspends; the step-1
                // branch then finishes with Unit.
                var outcome: Any? = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        // A label other than 0 or 1 means the body was resumed without being
                        // started through `invoke`.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                    outcome = Unit
                } else {
                    t9.h_2.m(result)
                    // A new list is made on each first run and handed to the collector with
                    // `second`, so nothing gathered in one invocation carries over to the next.
                    val list = ArrayList<Any?>()
                    val flow = (first as a0.k_2).a
                    val collector = a0.f_2(0, list, second as y0.w0_2)
                    label = 1
                    if (z9.d0_2.k(flow, collector, this) !== outcome) {
                        outcome = Unit
                    }
                }
                return outcome
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    // Kind 1: `first` is the invocation argument, passed with this continuation to
                    // `d` on the captured flow in `second`.
                    val producer = first as y9.r_2
                    val channelFlow = second as aa.f_2
                    label = 1
                    if (channelFlow.d(producer, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    // Kind 2: the collector comes from the invocation argument and is handed to
                    // `h` of the captured flow in `second`.
                    val collector = first as z9.f_2
                    val flow = second as aa.g_2
                    label = 1
                    if (flow.h(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    // Kind 3 forwards the invocation argument as one value to the captured
                    // collector's `a`; Unit is returned once that call completes.
                    val value = first
                    val collector = second as z9.f_2
                    label = 1
                    if (collector.a(value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    // Kind 4 runs the captured block with the scope passed on invocation as its
                    // receiver argument.
                    val scope = first as w9.b0_2
                    val block = second as Function2<Any?, Any?, Any?>
                    label = 1
                    if (block.invoke(scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                // Kind 5 returns the block's own result directly, including COROUTINE_SUSPENDED.
                // When resumed, it hands back whatever value the block produced.
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                    return result
                }
                t9.h_2.m(result)
                val block = first as Function2<Any?, Any?, Any?>
                // The block receives the `e` field of the transport, not the transport itself.
                val peerConnection = (second as b8.b0_2).e
                label = 1
                return block.invoke(peerConnection, this)
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    val channel = first as u8.h_2
                    // Kind 6 turns a bound reference to the channel's `bufferedAmount` getter into
                    // a value that is then collected with a collector built on the engine from
                    // `second`.
                    val bufferedAmount = n9.a_2.t(
                        b8.u0_2(0, 0, u8.h_2::class.java, channel, "bufferedAmount", "getBufferedAmount()J")
                    )
                    val engine = second as io.livekit.android.room.a_2
                    val collector = b8.v0_2(engine, 0)
                    label = 1
                    if (bufferedAmount.c(collector, this) === suspended) {
                        return suspended
                    }
                }
                // This is reached only if collection ends without suspending or after a resume.
                // `invoke` already reports kind 6 as suspended.
                throw NoWhenBranchMatchedException()
            }
            7 -> {
                // Kinds 7 and 8 differ only in the engine field they read (`y` or `z`) and the
                // mode passed to `b8.h1_2` (0 or 1); both deliver to the observer in `second`.
                val observer = second as g8.d_2
                val suspended = COROUTINE_SUSPENDED
                val step = label
                var delivered: Any? = null
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                    // The resumed value is cast to Unit?, so a null result from the transport call
                    // also leaves `delivered` null and triggers the empty report below.
                    delivered = result as Unit?
                } else {
                    t9.h_2.m(result)
                    val transport = (first as io.livekit.android.room.a_2).y
                    if (transport != null) {
                        val action = b8.h1_2(observer, null, 0)
                        label = 1
                        val value = transport.i(action, this)
                        if (value === suspended) {
                            return suspended
                        }
                        // A null return from the transport call likewise falls through to the
                        // empty report.
                        delivered = value as Unit?
                    }
                }
                // No transport: report an empty stats result.
                if (delivered == null) {
                    // The empty report has timestamp 0 and no entries, so the observer gets
                    // exactly one callback on this path.
                    observer.onStatsDelivered(RTCStatsReport(0L, emptyMap<String, Any?>()))
                }
                return Unit
            }
            8 -> {
                val observer = second as g8.d_2
                val suspended = COROUTINE_SUSPENDED
                val step = label
                var delivered: Any? = null
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                    delivered = result as Unit?
                } else {
                    t9.h_2.m(result)
                    // Same flow as kind 7 but on the engine's `z` transport with mode 1.
                    val transport = (first as io.livekit.android.room.a_2).z
                    if (transport != null) {
                        val action = b8.h1_2(observer, null, 1)
                        label = 1
                        val value = transport.i(action, this)
                        if (value === suspended) {
                            return suspended
                        }
                        // As in kind 7, a null value here sends the empty report too.
                        delivered = value as Unit?
                    }
                }
                // No transport: report an empty stats result.
                if (delivered == null) {
                    observer.onStatsDelivered(RTCStatsReport(0L, emptyMap<String, Any?>()))
                }
                return Unit
            }
            9 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                    return result
                }
                t9.h_2.m(result)
                // Kind 9: the peer connection is the invocation argument in `first`, and the
                // session description is captured in `second`.
                val peerConnection = first as PeerConnection
                val description = second as SessionDescription
                label = 1
                // The observer is made before the call so the same object is both passed to `q`
                // and asked for the result with `m`. Its return value is handed back unchanged,
                // suspended or not.
                val observer = a5.b_2(7)
                peerConnection.q(observer, description)
                return observer.m(this)
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    val scope = first as w9.b0_2
                    val engine = second as io.livekit.android.room.a_2
                    // The mode 0 job is launched only when the engine's `M` flag is true;
                    // otherwise its slot in the array stays null.
                    val optionalJob: w9.x1_2? = if (engine.M) {
                        w9.d0_2.y(scope, null, b8.n1_2(engine, null, 0), 3)
                    } else {
                        null
                    }
                    // The mode 1 job is always launched, so the collection given to `w9.d0_2.w`
                    // holds one or two jobs built from an array whose first slot may be null.
                    val jobs = z8.k_2.C(
                        arrayOf<w9.f1_2?>(optionalJob, w9.d0_2.y(scope, null, b8.n1_2(engine, null, 1), 3))
                    )
                    label = 1
                    if (w9.d0_2.w(jobs, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                val value: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                    value = result
                } else {
                    t9.h_2.m(result)
                    // Kind 11 returns null right away, without changing `label`, when the engine
                    // has no `y` transport.
                    val transport = (first as io.livekit.android.room.a_2).y ?: return null
                    val track = second as MediaStreamTrack
                    val action = b8.h1_2(track, null, 2)
                    label = 1
                    value = transport.i(action, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The final value is the transport call's result cast to Unit?, so callers see
                // Unit or null.
                return value as Unit?
            }
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                val value: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                    value = result
                } else {
                    t9.h_2.m(result)
                    // Kind 12 mirrors kind 11 but sends the captured list through a `b8.u1_2`
                    // action instead of a track.
                    val transport = (first as io.livekit.android.room.a_2).y ?: return null
                    val items = second as ArrayList<*>
                    val action = b8.u1_2(items, null, 0)
                    label = 1
                    value = transport.i(action, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value as Unit?
            }
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                    throw NoWhenBranchMatchedException()
                }
                t9.h_2.m(result)
                // Kind 13 reads state from the element of a shared Ref, so the value current at
                // run time is used, not the one present when the lambda was built.
                val state = ((first as kotlin.jvm.internal.Ref.ObjectRef<*>).element as i8.t0_2).e
                val participant = second as b8.n2_2
                val flow = state.c as z9.y_2
                val collector = b8.j2_2(participant, 0)
                label = 1
                // The collect call's result is ignored and COROUTINE_SUSPENDED is returned
                // unconditionally. A resume then throws, which matches `invoke` treating kind 13
                // as never completing.
                flow.a.c(collector, this)
                return suspended
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    val participant = first as b8.n2_2
                    // Kind 14 passes a newly built request object together with the participant
                    // from `first`.
                    val request = z7.p_2()
                    label = 1
                    if (b8.n2_2.b(participant, request, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    // Kind 15 closes the sender's text stream writer. With a null reason it calls
                    // the plain close, and with a reason it calls the close-with-reason entry
                    // point.
                    val sender = first as c8.h_2
                    val reason = second as String?
                    label = 1
                    val writer = sender.c
                    val cleaner = writer.b
                    // The counter `d` tracks in-flight calls on the writer. Zero means it was
                    // already destroyed, and the cleaner in `b` runs when the count returns to
                    // zero.
                    val callCounter = writer.d
                    var outcome: Any? = Unit
                    if (reason == null) {
                        // Count the call so the native object is not freed while in use.
                        var calls: Long
                        // The compare-and-set loop retries if another thread changed the counter
                        // in between. For example, from 1 it moves to 2, the native call runs, and
                        // the decrement brings it back to 1 without cleaning.
                        do {
                            calls = callCounter.get()
                            if (calls == 0L) {
                                throw IllegalStateException(
                                    io.livekit.ffi.w0_2::class.java.simpleName + " object has already been destroyed"
                                )
                            }
                            if (calls == Long.MAX_VALUE) {
                                throw IllegalStateException(
                                    io.livekit.ffi.w0_2::class.java.simpleName + " call counter would overflow"
                                )
                            }
                        } while (!callCounter.compareAndSet(calls, calls + 1L))
                        val future = try {
                            val pointer = writer.c()
                            UniffiLib.INSTANCE.uniffi_livekit_ffi_fn_method_textstreamwriter_close(pointer)
                        } finally {
                            // The decrement sits in finally, so a failing native call still
                            // releases its count; only the caller that brings it to zero runs the
                            // cleaner.
                            if (callCounter.decrementAndGet() == 0L && cleaner != null) {
                                cleaner.clean()
                            }
                        }
                        // The native future is then handed to `j0_2.b` together with per-method
                        // helpers; the with-reason path passes a different helper set.
                        val call = io.livekit.ffi.j0_2.b(
                            future, w8.c_2.e, w8.i0_2.c, w8.d_2.f, w8.d_2.l, w8.u_2.a, this
                        )
                        if (call === COROUTINE_SUSPENDED) {
                            outcome = call
                        }
                    } else {
                        // Count the call so the native object is not freed while in use.
                        var calls: Long
                        do {
                            calls = callCounter.get()
                            if (calls == 0L) {
                                throw IllegalStateException(
                                    io.livekit.ffi.w0_2::class.java.simpleName + " object has already been destroyed"
                                )
                            }
                            if (calls == Long.MAX_VALUE) {
                                throw IllegalStateException(
                                    io.livekit.ffi.w0_2::class.java.simpleName + " call counter would overflow"
                                )
                            }
                        } while (!callCounter.compareAndSet(calls, calls + 1L))
                        // The same counter guard as the null-reason branch protects this call.
                        val future = try {
                            val pointer = writer.c()
                            val encoder = Charsets.UTF_8.newEncoder()
                            // Malformed input makes `encode` throw instead of substituting
                            // characters, so a bad reason string fails before the native call and
                            // the finally block still releases the count.
                            encoder.onMalformedInput(CodingErrorAction.REPORT)
                            val encoded = encoder.encode(CharBuffer.wrap(reason))
                            // The native buffer is sized to `encoded.limit()`, the exact byte
                            // count. For example, "ok" encodes to 2 bytes.
                            val buffer = io.livekit.ffi.s0_2.a(encoded.limit().toLong())
                            val target = buffer.asByteBuffer()!!
                            target.put(encoded)
                            UniffiLib.INSTANCE.uniffi_livekit_ffi_fn_method_textstreamwriter_close_with_reason(pointer, buffer)
                        } finally {
                            if (callCounter.decrementAndGet() == 0L && cleaner != null) {
                                cleaner.clean()
                            }
                        }
                        val call = io.livekit.ffi.j0_2.b(
                            future, w8.c_2.f, w8.i0_2.d, w8.d_2.m, w8.d_2.n, w8.u_2.a, this
                        )
                        if (call === COROUTINE_SUSPENDED) {
                            outcome = call
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    val sender = first as c8.h_2
                    label = 1
                    val text = second as String
                    // Kind 16 writes one string through the writer, encoding it the same way kind
                    // 15 encodes a reason.
                    val writer = sender.c
                    // Count the call so the native object is not freed while in use.
                    var calls: Long
                    do {
                        calls = writer.d.get()
                        if (calls == 0L) {
                            throw IllegalStateException(
                                io.livekit.ffi.w0_2::class.java.simpleName + " object has already been destroyed"
                            )
                        }
                        if (calls == Long.MAX_VALUE) {
                            throw IllegalStateException(
                                io.livekit.ffi.w0_2::class.java.simpleName + " call counter would overflow"
                            )
                        }
                    } while (!writer.d.compareAndSet(calls, calls + 1L))
                    val callCounter = writer.d
                    val cleaner = writer.b
                    // The counter and cleaner are read after the increment loop, but from the same
                    // writer, so the finally block releases the count taken above.
                    val future = try {
                        val pointer = writer.c()
                        val encoder = Charsets.UTF_8.newEncoder()
                        encoder.onMalformedInput(CodingErrorAction.REPORT)
                        val encoded = encoder.encode(CharBuffer.wrap(text))
                        val buffer = io.livekit.ffi.s0_2.a(encoded.limit().toLong())
                        val target = buffer.asByteBuffer()!!
                        target.put(encoded)
                        UniffiLib.INSTANCE.uniffi_livekit_ffi_fn_method_textstreamwriter_write(pointer, buffer)
                    } finally {
                        if (callCounter.decrementAndGet() == 0L && cleaner != null) {
                            cleaner.clean()
                        }
                    }
                    // A non-suspended result is ignored and Unit is returned.
                    val call = io.livekit.ffi.j0_2.b(
                        future, w8.c_2.l, w8.i0_2.e, w8.d_2.o, w8.d_2.p, w8.u_2.a, this
                    )
                    if (call === COROUTINE_SUSPENDED) {
                        return suspended
                    }
                }
                return Unit
            }
            17 -> {
                val storage = first as e7.b_2
                // Kind 17 uses the flag in `storage.b` to detect an edit started from inside
                // another edit's callback.
                val editing = storage.b
                val suspended = COROUTINE_SUSPENDED
                val step = label
                val updated: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        t9.h_2.m(result)
                        updated = result
                    } catch (e: Throwable) {
                        // A failure surfaced on resume clears the flag, so a later edit is not
                        // blocked.
                        editing.set(java.lang.Boolean.FALSE)
                        throw e
                    }
                } else {
                    t9.h_2.m(result)
                    // Nesting is rejected before the flag is set, so the outer edit keeps its TRUE
                    // value.
                    if (editing.get() == java.lang.Boolean.TRUE) {
                        throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                    }
                    editing.set(java.lang.Boolean.TRUE)
                    try {
                        val transform = second as Function1<Any?, Any?>
                        val action = b8.h1_2(transform, null, 3)
                        label = 1
                        // The transform from `second` is wrapped twice before being passed to
                        // `storage.c.b`; the flag stays TRUE while that call is suspended.
                        val value = storage.c.b(p8.b_2(action, null, 9), this)
                        if (value === suspended) {
                            return suspended
                        }
                        updated = value
                    } catch (e: Throwable) {
                        editing.set(java.lang.Boolean.FALSE)
                        throw e
                    }
                }
                // The cast failing also clears the flag, so every exit path, normal or thrown,
                // ends with FALSE.
                val preferences = try {
                    updated as s4.b_2?
                } catch (e: Throwable) {
                    editing.set(java.lang.Boolean.FALSE)
                    throw e
                }
                editing.set(java.lang.Boolean.FALSE)
                return preferences
            }
            18 -> {
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    val stream = first as e8.e_2
                    // Kind 18 reads the text from the element of a shared Ref at run time.
                    val text = (second as kotlin.jvm.internal.Ref.ObjectRef<*>).element as String
                    label = 1
                    // The result of the write is not returned; the body yields COROUTINE_SUSPENDED
                    // or Unit.
                    if (c8.h_2.a(stream.a, text, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    // Kind 19 passes the source and interaction captured in `first` and `second`
                    // to `t8.j_2.K`.
                    val source = first as g0.f_2
                    val interaction = second as e0.k_2
                    label = 1
                    if (t8.j_2.K(source, interaction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    val pointerScope = first as d2.y_2
                    val state = second as t0.t0_2
                    // Kind 20 wraps the state from `second` in a handler and passes it to `v1_2.d`
                    // with the pointer scope, a null second argument and the trailing value 7.
                    val handler = i0.x_2(state, 1)
                    label = 1
                    if (v1_2.d(pointerScope, null, handler, this, 7) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                val scope: w9.b0_2
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the scope is restored from `first`, where the loop saved it before
                    // suspending.
                    scope = first as w9.b0_2
                    t9.h_2.m(result)
                    val popup = second as j3.o_2
                    val location = popup.F
                    // `popup.F` is reused as both the old and the new location. The old values are
                    // read out first, then overwritten. For example, [10, 20] becoming [10, 25]
                    // causes `popup.j()` to run.
                    val previousX = location[0]
                    val previousY = location[1]
                    popup.q.getLocationOnScreen(location)
                    if (previousX != location[0] || previousY != location[1]) {
                        popup.j()
                    }
                } else {
                    t9.h_2.m(result)
                    scope = first as w9.b0_2
                }
                // Each frame, reposition the popup if its anchor moved on screen.
                while (w9.d0_2.v(scope)) {
                    val frameAction = j3.d_2.b
                    // The scope is saved into `first` because only fields survive a suspension.
                    first = scope
                    label = 1
                    // A context element under the key `k2.z1_2.a` makes this body throw
                    // ClassCastException before it waits.
                    if (context.get(k2.z1_2.a) != null) {
                        throw ClassCastException()
                    }
                    if (y0.b_2.m(context).h(frameAction, this) === suspended) {
                        return suspended
                    }
                    val popup = second as j3.o_2
                    val location = popup.F
                    val previousX = location[0]
                    val previousY = location[1]
                    popup.q.getLocationOnScreen(location)
                    if (previousX == location[0] && previousY == location[1]) {
                        continue
                    }
                    popup.j()
                }
                return Unit
            }
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    // Kind 22 builds its own continuation from this one, calls `b` on the
                    // service's pending value and stores a new `z2.a0_2` in `service.b` before
                    // registering the `b8.f1_2` callback.
                    val session = first as k2.a2_2
                    val input = second as k2.t0_2
                    first = session
                    label = 1
                    val continuation = w9.m_2(1, t8.j_2.p0(this))
                    continuation.r()
                    val service = input.b
                    val pending = service.a
                    pending.b()
                    service.b.set(z2.a0_2(service, pending))
                    continuation.t(b8.f1_2(8, session, input))
                    // Suspends whenever `q()` reports suspension. Otherwise, and on resume, it
                    // throws, since `invoke` already reports kind 22 as suspended.
                    if (continuation.q() === suspended) {
                        return suspended
                    }
                }
                throw NoWhenBranchMatchedException()
            }
            23 -> {
                val done = Unit
                val recomposer = first as y0.t1_2
                val view = second as View
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        t9.h_2.m(result)
                    } catch (e: Throwable) {
                        // The tag is cleared only if the view still points at this recomposer, so
                        // a context installed later by other code is left alone.
                        if (k2.z2_2.b(view) === recomposer) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    t9.h_2.m(result)
                    try {
                        label = 1
                        // Waits through `z9.e0_2.i` on the recomposer's `t` with an `o4.l_2`
                        // predicate; the view is detached after this completes or fails.
                        if (z9.e0_2.i(recomposer.t, o4.l_2(2, null, 2), this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (k2.z2_2.b(view) === recomposer) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                }
                // Detach the composition context once this recomposer is done with the view.
                if (k2.z2_2.b(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return done
            }
            24 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    // Kind 24 collects the flow in `first` with a collector for the target in
                    // `second`.
                    val flow: z9.e_2 = first as z9.n0_2
                    val target = second as k2.c2_2
                    val collector = b8.v0_2(target, 2)
                    label = 1
                    if (flow.c(collector, this) === suspended) {
                        return suspended
                    }
                }
                // This is reached only if that collection ends, and `invoke` already reports kind
                // 24 as suspended.
                throw NoWhenBranchMatchedException()
            }
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                    throw NoWhenBranchMatchedException()
                }
                t9.h_2.m(result)
                // Kind 25 follows kind 13: it collects the inner flow of `state.c` and always
                // returns COROUTINE_SUSPENDED after starting the collection.
                val state = (first as l8.c0_2).c
                val target = second as l8.p_2
                val flow = state.c as z9.y_2
                val collector = b8.v0_2(target, 3)
                label = 1
                flow.a.c(collector, this)
                return suspended
            }
            26 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    // Kind 26: the handler is the invocation argument and the captured list is in
                    // `second`; both go to `a_2.j`.
                    val handler = first as o4.h_2
                    val items = second as List<*>
                    label = 1
                    if (a_2.j(items, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            27 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                    return result
                }
                t9.h_2.m(result)
                val block = first as Function2<Any?, Any?, Any?>
                // Kind 27 passes the holder's `b` value to the block and returns the block's
                // result unchanged, as kind 5 does.
                val value = (second as o4.c_2).b
                label = 1
                return block.invoke(value, this)
            }
            28 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(result)
                } else {
                    t9.h_2.m(result)
                    // Kind 28: the scope comes from the invocation argument and is passed with the
                    // captured store to `o4.y_2.d`.
                    val scope = first as o4.j0_2
                    val store = second as o4.y_2
                    label = 1
                    if (o4.y_2.d(store, scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // The message-loop body drains the actor's channel. Label 1 means waiting for a
                // message, and label 2 means waiting for the consumer to finish handling it.
                val actor = second as b7.q_2
                val suspended = COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        t9.h_2.m(result)
                    } else {
                        // On resume from label 1, `result` is the received message and the
                        // consumer saved in `first` handles it; `first` is cleared before that
                        // call.
                        val consumer = first as Function2<Any?, Any?, Any?>
                        t9.h_2.m(result)
                        first = null
                        label = 2
                        if (consumer.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // Each handled message lowers the pending count. At zero the body returns;
                    // otherwise it goes back to receive the next message.
                    if (((actor.d as a4.i_2).b as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                } else {
                    t9.h_2.m(result)
                    // A first run with no pending count fails this check, because the loop below
                    // handles at least one message.
                    if (((actor.d as a4.i_2).b as AtomicInteger).get() <= 0) {
                        throw IllegalStateException("Check failed.")
                    }
                }
                // Receive and handle messages until the pending count drops to zero.
                do {
                    // Each turn passes the actor scope's `c()` to `w9.d0_2.l` before receiving.
                    w9.d0_2.l((actor.c as w9.b0_2).c())
                    val consumer = actor.e as Function2<Any?, Any?, Any?>
                    val channel = actor.b as y9.e_2
                    first = consumer
                    label = 1
                    val message = channel.i(this)
                    if (message === suspended) {
                        return suspended
                    }
                    first = null
                    label = 2
                    if (consumer.invoke(message, this) === suspended) {
                        return suspended
                    }
                } while (((actor.d as a4.i_2).b as AtomicInteger).decrementAndGet() != 0)
                return Unit
            }
        }
    }
}
