/*
 * Runs one of fifteen coroutine bodies in a single two-argument suspend-lambda class, and kind
 * picks the body. A caller calls invoke with a receiver value and a completion. invoke calls
 * create, which copies the captured fields into a fresh instance and, for the kinds that use it,
 * stores the receiver in savedC or savedD; invoke then drives that copy's invokeSuspend with the
 * unit value. Each body is a state machine keyed on label: before a call that may suspend, it
 * writes label and any values it still needs into savedC or savedD, and it reads them back when
 * resumed. The else body builds kind-13 instances over its own upstream and state.
 */
package androidx.lifecycle

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import app.errors.k2_2
import app.errors.u1_2
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import k2.x2_2
import k2.z1_2
import z.x1_2

/*
 * Several suspend lambda bodies share this class; [kind] selects which body runs.
 * [label] is the resume point, [savedC]/[savedD] hold state kept across suspensions.
 */
class j0_2 : e9.j_2, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction, and create passes it on unchanged so the copy runs the same body.
     * invokeSuspend sends any value outside 0..13 to its else body, and create rebuilds such an
     * instance as kind 14.
     */
    val kind: Int
    /**
     * A fresh instance starts at 0. Each body sets label just before a call that may suspend and
     * branches on it when resumed. A label the body does not accept throws IllegalStateException.
     */
    var label: Int = 0
    /**
     * valueE and valueF are captured at construction and never reassigned. Their meaning depends
     * on kind: kind 0 keeps the lock in valueF and the block in valueE, while kind 1 keeps the
     * block in savedC instead.
     */
    val valueE: Any?
    val valueF: Any?
    var savedC: Any? = null
    /**
     * For kinds 1, 5, 7, 11, 12 and 13, create stores the receiver value here, and the body reads
     * it at label 0.
     */
    var savedD: Any? = null

    /**
     * Kind 1. Every constructor passes arity 2 to the superclass, matching the two-argument
     * invoke. The block goes into savedC so that create can copy it.
     */
    constructor(lifecycle: Lifecycle, state: Lifecycle.State, block: aa.e_2, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        valueE = lifecycle
        valueF = state
        savedC = block
    }

    /**
     * Kind 3 keeps manager and channel in the saved slots rather than in valueE and valueF. Its
     * create case reads them back from savedD and savedC in that order.
     */
    constructor(
        manager: c8.u_2,
        channel: y9.e_2,
        view: w8.x_2,
        block: Function1<Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 3
        savedD = manager
        savedC = channel
        valueE = view
        valueF = block
    }

    /**
     * Kind 0 stores the lock in valueF and the block in valueE, the reverse of what their
     * parameter order suggests.
     */
    constructor(mutex: fa.d_2, block: aa.e_2, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        valueF = mutex
        valueE = block
    }

    /**
     * Generic form for kinds whose captures fit in valueE and valueF, such as 2 and 10. savedC and
     * savedD start null.
     */
    constructor(valueE: Any?, valueF: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.valueE = valueE
        this.valueF = valueF
    }

    /**
     * Used for kinds 7, 11, 12 and 13, and by the else body to build a kind-13 handler. savedD
     * stays null until create fills it with the receiver.
     */
    constructor(savedC: Any?, valueE: Any?, valueF: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.savedC = savedC
        this.valueE = valueE
        this.valueF = valueF
    }

    /**
     * Four-slot form for kinds 4, 6, 9 and 14, where all four slots hold captured values from the
     * start.
     */
    constructor(
        savedD: Any?,
        savedC: Any?,
        valueE: Any?,
        valueF: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.savedD = savedD
        this.savedC = savedC
        this.valueE = valueE
        this.valueF = valueF
    }

    /**
     * Kind 5. The factory runs against the receiver scope, the AtomicReference is shared between
     * runs, and block receives the factory's result.
     */
    constructor(
        factory: Function1<Any?, Any?>,
        reference: AtomicReference<Any?>,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 5
        savedC = factory
        valueE = reference
        valueF = block
    }

    /**
     * Kind 8. The lock object and the cached classifier are both read from owner when the body
     * runs, not captured here.
     */
    constructor(owner: t0.p_2, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 8
        valueE = owner
        valueF = block
    }

    /**
     * Builds the instance that actually runs. The receiving object only holds captures as a
     * template, and each invoke gets a fresh copy with label 0, so the template's label and spill
     * slots are never touched by a run. Example: kind 10 copies valueE and valueF and puts the
     * receiver in savedC, where its body reads it as the scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The unchecked cast only fixes the type argument so that the constructors, which take
        // Continuation<Any?>, accept it.
        val continuation = completion as Continuation<Any?>
        when (kind) {
            0 -> return j0_2(valueF as fa.d_2, valueE as aa.e_2, continuation)
            1 -> {
                val lambda = j0_2(valueE as Lifecycle, valueF as Lifecycle.State, savedC as aa.e_2, continuation)
                // The receiver goes into savedD, which the kind-1 body reads at label 0 as the
                // scope for the l0_2 block.
                lambda.savedD = value
                return lambda
            }
            2 -> return j0_2(valueE, valueF, continuation, 2)
            3 -> return j0_2(
                savedD as c8.u_2,
                savedC as y9.e_2,
                valueE as w8.x_2,
                valueF as Function1<Any?, Any?>,
                continuation,
            )
            // The four-slot constructor carries savedD and savedC over unchanged. For this kind,
            // as for 0, 2, 3, 6, 8, 9 and 14, the receiver value is not stored.
            4 -> return j0_2(savedD, savedC, valueE, valueF, continuation, 4)
            5 -> {
                val lambda = j0_2(
                    savedC as Function1<Any?, Any?>,
                    valueE as AtomicReference<Any?>,
                    valueF as Function2<Any?, Any?, Any?>,
                    continuation,
                )
                lambda.savedD = value
                return lambda
            }
            6 -> return j0_2(savedD, savedC, valueE, valueF, continuation, 6)
            7 -> {
                val lambda = j0_2(savedC, valueE, valueF, continuation, 7)
                lambda.savedD = value
                return lambda
            }
            8 -> return j0_2(valueE as t0.p_2, valueF as Function2<Any?, Any?, Any?>, continuation)
            9 -> return j0_2(savedD, savedC, valueE, valueF, continuation, 9)
            10 -> {
                val lambda = j0_2(valueE, valueF, continuation, 10)
                // Kind 10 is the only kind whose receiver lands in savedC rather than savedD.
                lambda.savedC = value
                return lambda
            }
            11 -> {
                val lambda = j0_2(savedC, valueE, valueF, continuation, 11)
                lambda.savedD = value
                return lambda
            }
            12 -> {
                val lambda = j0_2(savedC, valueE, valueF, continuation, 12)
                lambda.savedD = value
                return lambda
            }
            13 -> {
                val lambda = j0_2(savedC, valueE, valueF, continuation, 13)
                lambda.savedD = value
                return lambda
            }
            else -> return j0_2(savedD, savedC, valueE, valueF, continuation, 14)
        }
    }

    /**
     * Runs a new copy's body at once. The returned value is either that body's result or
     * COROUTINE_SUSPENDED, which tells the caller that the completion will be resumed later.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            // These bodies never complete normally.
            4, 7, 10 -> {
                (create(o, o1 as Continuation<*>) as j0_2).invokeSuspend(Unit)
                // Kinds 4 and 7 throw after their awaited call, and kind 10 loops with no return.
                // So whatever invokeSuspend hands back here is replaced by COROUTINE_SUSPENDED.
                return COROUTINE_SUSPENDED
            }
            else -> return (create(o, o1 as Continuation<*>) as j0_2).invokeSuspend(Unit)
        }
    }

    /**
     * o is the value the body is resumed with, which is unit on the first run. Every path passes o
     * to t9.h_2.m before reading it, and each body's error check lists the labels it accepts.
     */
    public override fun invokeSuspend(o: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            // Three states: label 0 calls d on the lock, label 1 resumes after that and runs the
            // block, and label 2 resumes after the block. Every path that gets past the d call
            // ends with exactly one f(null) call on the lock, whether it returns or throws.
            0 -> {
                val mutex: fa.a_2
                if (label == 2) {
                    // Resumed after the block. The lock was spilled to savedD before the block was
                    // called.
                    mutex = savedD as fa.a_2
                    try {
                        t9.h_2.m(o)
                    } catch (t: Throwable) {
                        (mutex as fa.d_2).f(null)
                        throw t
                    }
                } else {
                    val block: aa.e_2
                    if (label == 1) {
                        block = savedC as aa.e_2
                        mutex = savedD as fa.a_2
                        t9.h_2.m(o)
                    } else if (label == 0) {
                        t9.h_2.m(o)
                        val lock = valueF as fa.d_2
                        block = valueE as aa.e_2
                        // The lock and block are spilled before calling d, so that a resume at
                        // label 1 can restore both.
                        savedD = lock
                        savedC = block
                        label = 1
                        if (lock.d(this) === suspended) {
                            return suspended
                        }
                        mutex = lock
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val result = try {
                        // a0.g_2 wraps the block, so savedC is cleared here because the raw block
                        // is not needed after wrapping.
                        val scoped = a0.g_2(block, null, 4)
                        savedD = mutex
                        savedC = null
                        label = 2
                        w9.d0_2.j(scoped, this)
                    } catch (t: Throwable) {
                        (mutex as fa.d_2).f(null)
                        throw t
                    }
                    // Suspended inside the block. No f call is made on this path; it happens on
                    // the resume at label 2.
                    if (result === suspended) {
                        return suspended
                    }
                }
                (mutex as fa.d_2).f(null)
                return unit
            }

            // Runs an l0_2 block, built from the two captures, the scope and the block, through
            // w9.d0_2.J with ba.n_2.a.f. Once that call completes, the body returns unit and the
            // block's own result is discarded.
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(o)
                } else {
                    t9.h_2.m(o)
                    // The scope is the receiver that create stored in savedD.
                    val scope = savedD as w9.b0_2
                    val dispatcher = ba.n_2.a.f
                    val block = l0_2(valueE as Lifecycle, valueF as Lifecycle.State, scope, savedC as aa.e_2, null, 0)
                    label = 1
                    if (w9.d0_2.J(dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // For each byte array in the list valueE, the body parses a packet and makes two calls
            // on manager.a_3 that may suspend: v with packet.z() at label 1, then q with the
            // packet at label 2. The iterator is spilled so that the loop continues with the next
            // element after a resume. Example: a two-element list passes through labels 1, 2, 1, 2
            // when every call suspends, and returns unit after the second q.
            2 -> {
                val manager = valueF as c8.u_2
                val iterator: Iterator<*>
                if (label != 0) {
                    val sent: Any?
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        iterator = savedD as Iterator<*>
                        t9.h_2.m(o)
                        // Resumed after q. The resumed value is unwrapped by reading field a of
                        // the y8.m_2 it arrives in, and only then passed to t9.h_2.m.
                        sent = (o as y8.m_2<*>).a
                    } else {
                        // Resumed after v. The packet spilled in savedC is passed to q before the
                        // loop moves on.
                        val packet = savedC as pa.x_2
                        iterator = savedD as Iterator<*>
                        t9.h_2.m(o)
                        val room = manager.a_3
                        savedD = iterator
                        // savedC is cleared because only the iterator is needed after q.
                        savedC = null
                        label = 2
                        sent = room.q(packet, this)
                        if (sent === suspended) {
                            return suspended
                        }
                    }
                    t9.h_2.m(sent)
                } else {
                    t9.h_2.m(o)
                    iterator = (valueE as List<*>).iterator()
                }
                while (iterator.hasNext()) {
                    // Each element is cast to ByteArray? before pa.x_2.P parses it. A null element
                    // passes the cast and reaches P as null.
                    val packet = pa.x_2.P(iterator.next() as ByteArray?)
                    val room = manager.a_3
                    val info = packet.z()
                    savedD = iterator
                    savedC = packet
                    label = 1
                    if (room.v(info, this) === suspended) {
                        return suspended
                    }
                    val sendingRoom = manager.a_3
                    savedD = iterator
                    savedC = null
                    label = 2
                    val sent = sendingRoom.q(packet, this)
                    if (sent === suspended) {
                        return suspended
                    }
                    t9.h_2.m(sent)
                }
                return unit
            }

            // Repeatedly runs a c8.p_2 read block, built from valueF, on manager.l through
            // w9.d0_2.J, and sends each non-null ByteArray it yields to the channel with a. A null
            // result ends the loop. Label 1 means resumed holding read bytes; label 2 means
            // resumed after a send, after which a new read starts. view.destroy() runs on every
            // way out: a normal end, a handled exception, or any rethrow.
            3 -> {
                val manager = savedD as c8.u_2
                val view = valueE as w8.x_2
                val channel = savedC as y9.e_2
                val start = label
                if (start != 0 && start != 1 && start != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (start == 0) {
                    t9.h_2.m(o)
                }
                try {
                    // On a resume at label 1, o is the read bytes and goes straight to the null
                    // check. At label 2, hasBytes is false, so the loop begins with a new read.
                    var received: Any? = o
                    var hasBytes = start == 1
                    if (start != 0) {
                        t9.h_2.m(o)
                    }
                    while (true) {
                        if (hasBytes) {
                            val bytes = received as ByteArray?
                            if (bytes == null) {
                                // No more data: close the channel.
                                u1.e_2.j(channel)
                                break
                            }
                            label = 2
                            if (channel.a(this, bytes) === suspended) {
                                return suspended
                            }
                        }
                        val dispatcher = manager.l
                        val read = c8.p_2(valueF as Function1<Any?, Any?>, null, 0)
                        label = 1
                        received = w9.d0_2.J(dispatcher, read, this)
                        if (received === suspended) {
                            return suspended
                        }
                        hasBytes = true
                    }
                } catch (e: CancellationException) {
                    // A java.util.concurrent CancellationException first reports c8.v_2(2) to the
                    // channel through j and then rethrows. The inner catch destroys the view on
                    // the way out.
                    try {
                        channel.j(c8.v_2(2), false)
                        throw e
                    } catch (t: Throwable) {
                        view.destroy()
                        throw t
                    }
                } catch (e: Exception) {
                    // Any other Exception is reported to the channel as c8.u_2.j(e) and then
                    // swallowed, so the body destroys the view and returns unit. Only when that
                    // report itself throws is the view destroyed and the new throwable raised.
                    try {
                        channel.j(c8.u_2.j(e), false)
                    } catch (t: Throwable) {
                        view.destroy()
                        throw t
                    }
                } catch (t: Throwable) {
                    // Non-Exception throwables skip the channel and only destroy the view before
                    // rethrowing.
                    view.destroy()
                    throw t
                }
                view.destroy()
                return unit
            }

            // Builds a flow through n9.a_2.t from the features property of the l8.f_2 in savedD,
            // and collects it into an aa.e0_2 collector made from the other three captures. If the
            // collection ever returns, the body throws NoWhenBranchMatchedException, so no normal
            // result leaves this body.
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(o)
                } else {
                    t9.h_2.m(o)
                    val features = n9.a_2.t(
                        b8.u0_2(
                            0,
                            4,
                            l8.f_2::class.java,
                            savedD as l8.f_2,
                            "features",
                            "getFeatures()Ljava/util/Set;",
                        ),
                    )
                    val collector = aa.e0_2(savedC as i8.u_2, valueE as kotlin.jvm.internal.Ref.ObjectRef<*>, valueF as i8.c_2)
                    label = 1
                    if (features.c(collector, this) === suspended) {
                        return suspended
                    }
                }
                throw NoWhenBranchMatchedException()
            }

            // Keeps one entry per AtomicReference. A run publishes a k1.r_2 holding w9.d0_2.q of
            // the scope's context and the factory's result. If it replaced an earlier entry, it
            // calls w9.d0_2.i on that entry's field a, then calls block with its own field b, and
            // the block's result becomes the lambda's result. On every exit it clears the
            // reference only if the reference still holds this run's entry, so a newer entry is
            // left in place.
            5 -> {
                val reference = valueE as AtomicReference<Any?>
                val current: k1.r_2
                val value: Any?
                if (label == 2) {
                    current = savedD as k1.r_2
                    try {
                        t9.h_2.m(o)
                    } catch (t: Throwable) {
                        // compareAndSet is retried only while the reference still holds current.
                        // Once another run has replaced the entry, the loop stops without writing.
                        while (!reference.compareAndSet(current, null) && reference.get() === current) {
                        }
                        throw t
                    }
                    value = o
                } else {
                    if (label == 1) {
                        current = savedD as k1.r_2
                        t9.h_2.m(o)
                    } else if (label == 0) {
                        t9.h_2.m(o)
                        val scope = savedD as w9.b0_2
                        // The factory runs with the scope before anything is published, so a throw
                        // from it leaves the reference unchanged.
                        current = k1.r_2(w9.d0_2.q(scope.c()), (savedC as Function1<Any?, Any?>).invoke(scope))
                        val previous = reference.getAndSet(current) as k1.r_2?
                        if (previous != null) {
                            // Cancel the previous run and wait for it before starting.
                            val previousJob = previous.a
                            // current is spilled so that resumes at labels 1 and 2 can find the
                            // entry they must clear.
                            savedD = current
                            label = 1
                            if (w9.d0_2.i(previousJob, this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = try {
                        val block = valueF as Function2<Any?, Any?, Any?>
                        val argument = current.b
                        savedD = current
                        label = 2
                        block.invoke(argument, this)
                    } catch (t: Throwable) {
                        while (!reference.compareAndSet(current, null) && reference.get() === current) {
                        }
                        throw t
                    }
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The same conditional clear runs on the normal path, before the block's value is
                // returned.
                while (!reference.compareAndSet(current, null) && reference.get() === current) {
                }
                return value
            }

            // Copies the Rect in valueE into a g3.k_2 and passes it, with the owner and the
            // session, to q2.d_2.a. The resulting g3.k_2, converted by r1.g0_2.r, goes to the
            // Consumer in valueF. Example: a Rect of (0, 0, 100, 50) becomes g3.k_2(0, 0, 100, 50)
            // before the call.
            6 -> {
                val bounds: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(o)
                    bounds = o
                } else {
                    t9.h_2.m(o)
                    val owner = savedD as q2.d_2
                    val session = savedC as ScrollCaptureSession
                    val rect = valueE as Rect
                    val area = g3.k_2(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    bounds = q2.d_2.a(owner, session, area, this)
                    if (bounds === suspended) {
                        return suspended
                    }
                }
                (valueF as Consumer<Any?>).accept(r1.g0_2.r(bounds as g3.k_2))
                return unit
            }

            // Runs a k2_2 block, built from the receiver scope and the three captures, through
            // w9.d0_2.j. If that call returns, the body throws NoWhenBranchMatchedException, which
            // is why invoke reports COROUTINE_SUSPENDED for this kind.
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(o)
                } else {
                    t9.h_2.m(o)
                    val pointerScope = savedD as k2.t0_2
                    val block = k2_2(
                        pointerScope,
                        savedC as Function1<Any?, Any?>,
                        valueE as r0.b_2,
                        valueF as r0.k_2,
                        null,
                        5,
                    )
                    label = 1
                    if (w9.d0_2.j(block, this) === suspended) {
                        return suspended
                    }
                }
                throw NoWhenBranchMatchedException()
            }

            // Gets a TextClassifier between d and f calls on owner.e. It reuses owner.f when that
            // field is set and not destroyed; otherwise it runs a u1_2 factory through
            // w9.d0_2.L(300L, ...). After f(null), it runs a p8.b_2 block with the classifier and
            // valueF through w9.d0_2.L(200L, ...), and that call's result is the lambda's result.
            // Label 3 marks that last call, so a resume there returns o as is.
            8 -> {
                if (label == 3) {
                    t9.h_2.m(o)
                    return o
                }
                val mutex: fa.a_2
                val classifier: TextClassifier?
                if (label == 2) {
                    mutex = savedD as fa.a_2
                    classifier = try {
                        t9.h_2.m(o)
                        o as TextClassifier?
                    } catch (t: Throwable) {
                        (mutex as fa.d_2).f(null)
                        throw t
                    }
                } else {
                    val owner: t0.p_2
                    if (label == 1) {
                        owner = savedC as t0.p_2
                        mutex = savedD as fa.a_2
                        t9.h_2.m(o)
                    } else if (label == 0) {
                        t9.h_2.m(o)
                        owner = valueE as t0.p_2
                        val lock = owner.e
                        mutex = lock
                        savedD = mutex
                        savedC = owner
                        label = 1
                        if (lock.d(this) === suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    classifier = try {
                        val existing = owner.f
                        // Only a live classifier is reused. A null or destroyed one leads to a new
                        // creation, and the created value may itself be null; it is passed on
                        // unchanged.
                        if (existing != null && !existing.isDestroyed) {
                            existing
                        } else {
                            // Create a classifier, giving up after 300 ms.
                            val factory = u1_2(owner, null, 3)
                            savedD = mutex
                            savedC = null
                            label = 2
                            val created = w9.d0_2.L(300L, factory, this)
                            if (created === suspended) {
                                return suspended
                            }
                            created as TextClassifier?
                        }
                    } catch (t: Throwable) {
                        (mutex as fa.d_2).f(null)
                        throw t
                    }
                }
                (mutex as fa.d_2).f(null)
                val block = p8.b_2(classifier, valueF as Function2<Any?, Any?, Any?>, null)
                // The spill slots are cleared because nothing is restored at label 3.
                savedD = null
                savedC = null
                label = 3
                return w9.d0_2.L(200L, block, this)
            }

            // Runs v.c_2.c on the animatable in savedC toward the target in savedD, with the v.i_2
            // spec read from the holder in valueE. It then calls the listener read from valueF
            // with animatable.d(). If the target already equals animatable.e.value, the body
            // returns at once and the listener is not called.
            9 -> {
                val animatable = savedC as v.c_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(o)
                } else {
                    t9.h_2.m(o)
                    if (savedD == animatable.e.value) {
                        return unit
                    }
                    val target = savedD
                    val spec = (valueE as y0.w0_2).value as v.i_2
                    label = 1
                    if (v.c_2.c(animatable, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The listener is read only after the c call returns, so whatever valueF holds at
                // that moment is used. A null listener means nothing is called.
                val listener = (valueF as y0.w0_2).value as Function1<Any?, Any?>?
                if (listener != null) {
                    listener.invoke(animatable.d())
                }
                return unit
            }

            // Never returns. Each pass schedules an f0.x_2 frame callback through
            // y0.b_2.m(context).h. When velocity.a is 0.0f after the frame, the body waits with
            // z9.e0_2.i for the predicate to match a change from the u0_2 source before scheduling
            // again. velocity.a starts at 1.0f, so the first pass never waits.
            10 -> {
                val velocity: kotlin.jvm.internal.Ref.FloatRef
                val scope: w9.b0_2
                var frameDone: Boolean
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // At label 1 the frame has already run, so the loop goes straight to the
                    // velocity check. At label 2 the wait has finished and the loop schedules a
                    // new frame.
                    frameDone = label == 1
                    velocity = savedD as kotlin.jvm.internal.Ref.FloatRef
                    scope = savedC as w9.b0_2
                    t9.h_2.m(o)
                } else {
                    t9.h_2.m(o)
                    scope = savedC as w9.b0_2
                    // A fresh holder is passed into every frame callback. It is spilled to savedD
                    // so that resumes keep the same instance.
                    velocity = kotlin.jvm.internal.Ref.FloatRef()
                    velocity.element = 1.0f
                    frameDone = false
                }
                while (true) {
                    if (!frameDone) {
                        val onFrame = f0.x_2(valueE as y0.w0_2, valueF as v.e0_2, velocity, scope, 4)
                        savedC = scope
                        savedD = velocity
                        label = 1
                        if (context.get(z1_2.a) != null) {
                            throw ClassCastException()
                        }
                        if (y0.b_2.m(context).h(onFrame, this) === suspended) {
                            return suspended
                        }
                    }
                    frameDone = false
                    if (velocity.element == 0.0f) {
                        // Wait until the value changes before requesting frames again.
                        val source = u0_2(scope, 24)
                        val producer = x2_2(source, null)
                        val changes = d8.g_2(producer)
                        val predicate = v.d0_2(2, null)
                        savedC = scope
                        savedD = velocity
                        label = 2
                        if (z9.e0_2.i(changes, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                }
            }

            // Launches a p8.b_2 block over valueE and the scope with w9.d0_2.y, then collects the
            // flow in savedC into a d8.f_2 collector that wraps valueF. When the collection
            // returns, w9.d0_2.h is called with the scope and null. A throw from the collection
            // skips that call.
            11 -> {
                val scope: w9.b0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = savedD as w9.b0_2
                    t9.h_2.m(o)
                } else {
                    t9.h_2.m(o)
                    scope = savedD as w9.b0_2
                    w9.d0_2.y(scope, null, p8.b_2(valueE as i8.i0_2, scope, null, 14), 3)
                    val flow = savedC as z9.n0_2
                    val collector = d8.f_2(valueF as z9.f_2, 9)
                    savedD = scope
                    label = 1
                    if (flow.c(collector, this) === suspended) {
                        return suspended
                    }
                }
                w9.d0_2.h(scope, null)
                return unit
            }

            // Runs a k2_2 block on node.u through f with MutatePriority.Default, passing the job taken
            // from the receiver scope's context. node.B is true only around that call. Every exit
            // that finishes the body sets B and y false and calls w.d, with the
            // CancellationException on cancellation and null otherwise. A normal finish calls
            // w.m() first.
            12 -> {
                val node = savedC as z.g_2
                val w = node.w
                val job: w9.f1_2?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On a resume, job is left null, which routes the try into the branch that
                    // only passes o to m.
                    job = null
                } else {
                    t9.h_2.m(o)
                    // If the context yields no job, the k2_2 call is skipped and w.m() runs
                    // directly.
                    job = w9.d0_2.q((savedD as w9.b0_2).c())
                }
                try {
                    if (job == null) {
                        t9.h_2.m(o)
                    } else {
                        node.B = true
                        val u = node.u
                        val priority = MutatePriority.Default
                        val block = k2_2(valueE as x1_2, node, valueF as z.c_2, job, null, 7)
                        label = 1
                        if (u.f(priority, block, this) === suspended) {
                            return suspended
                        }
                    }
                    w.m()
                } catch (e: CancellationException) {
                    node.B = false
                    w.d(e)
                    node.y = false
                    throw e
                } catch (t: Throwable) {
                    node.B = false
                    w.d(null)
                    node.y = false
                    throw t
                }
                node.B = false
                w.d(null)
                node.y = false
                return unit
            }

            // Handles one command that the else body passes in through savedD as a z9.g0_2.
            // Ordinal 0 collects the upstream into the state; ordinal 1 does nothing; ordinal 2
            // passes null and the initial value to state.j, unless that value is the z9.e0_2.a
            // sentinel; any other ordinal throws NoWhenBranchMatchedException.
            13 -> {
                val state = valueE as z9.p0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t9.h_2.m(o)
                } else {
                    t9.h_2.m(o)
                    val ordinal = (savedD as z9.g0_2).ordinal
                    if (ordinal == 0) {
                        val upstream = savedC as z9.e_2
                        label = 1
                        if (upstream.c(state, this) === suspended) {
                            return suspended
                        }
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val initial = valueF as Serializable?
                        if (initial === z9.e0_2.a) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        state.j(null, initial)
                    }
                }
                return unit
            }

            else -> {
                // Chooses how to collect the upstream into the state from the z9.i0_2 in savedD.
                // z9.h0_2.a collects at once (label 1). z9.h0_2.b first waits with z9.e0_2.i for
                // the predicate to match a value of state.h() (label 2) and then collects (label
                // 3). Any other value maps started.a(state.h()) to commands, each handled by a
                // kind-13 instance (label 4). Resumes at labels 1, 3 and 4 return unit.
                val upstream = savedC as z9.e_2
                val state = valueE as z9.p0_2
                if (label != 0) {
                    if (label == 1) {
                        t9.h_2.m(o)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        t9.h_2.m(o)
                        return unit
                    }
                    t9.h_2.m(o)
                } else {
                    t9.h_2.m(o)
                    val started = savedD as z9.i0_2
                    if (started === z9.h0_2.a) {
                        label = 1
                        if (upstream.c(state, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (started !== z9.h0_2.b) {
                        val commands = z9.e0_2.g(started.a(state.h()))
                        // The handler shares upstream and state and takes valueF as its initial
                        // value. The command itself arrives later through create, into savedD.
                        val onCommand = j0_2(upstream, state, valueF as Serializable?, null, 13)
                        label = 4
                        val result = z9.e0_2.f(z9.e0_2.e(z9.e0_2.m(commands, q5.q_2(onCommand, null)), 0), this)
                        if (result === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Start collecting once the first subscriber appears.
                    val subscriptions = state.h()
                    val predicate = z9.t_2(2, null)
                    label = 2
                    if (z9.e0_2.i(subscriptions, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Reached directly when the predicate matched without suspending, or on a resume
                // at label 2.
                label = 3
                if (upstream.c(state, this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
