/*
 * Holds one untyped delegate and exposes it through several interfaces and helper methods, each of
 * which, other than a(), casts the delegate to the type it needs. Which members can be called
 * therefore depends on what was passed at construction. Some paths are plain forwarding: the
 * encoder factory, the flow collector and the Task continuation. Others do their own work, such as
 * filtering codecs, delivering permission results to a fragment, merging pointer frames,
 * discovering credential providers, advancing a state flow and scheduling prefetches. The delegate
 * field is the only instance state, and no method touches more than the one object it casts.
 */
package app.core

import android.content.Context
import gov.nist.core.j_2
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import androidx.credentials.CredentialProvider
import app.errors.e3_2
import c3.k_2
import com.google.android.gms.common.api.internal.c0_2
import com.google.android.gms.common.internal.d0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import d2.v_2
import app.ui.lambda.r_2
import app.ui.lambda.w_2
import f0.g0_2
import f0.i_2
import f0.s0_2
import f0.u0_2
import f0.x0_2
import h7.d_2
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReadWriteLock
import k2.x_2
import kotlinx.coroutines.Dispatchers
import l8.s_2
import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoEncoder
import livekit.org.webrtc.VideoEncoderFactory
import o4.e_2
import o4.i0_2
import o4.k0_2
import o4.p0_2
import o4.q0_2
import p.l_2
import app.bridge.o_2
import app.bridge.u_2
import t9.t_2
import v.p_2
import w4.z_2
import y0.e1_2
import y0.l2
import z8.n_2
import z9.e0_2

class WrappedDelegate(@JvmField var delegate: Any?) : Continuation<Any?, Any?>, l_2, e_2, o_2, VideoEncoderFactory, p_2, j.b_2, t7.c_2 {

    constructor(context: Context) : this(delegate = context)

    /**
     * Codes 13, 15, 6 and 25 each build a specific delegate, and any other value falls back to an
     * empty HashSet. Code 25 wraps an array of 16 null slots, which the request methods below read
     * through fields a and c.
     */
    constructor(kind: Int) : this(delegate = null) {
        delegate = when (kind) {
            13 -> e0_2.b(q0_2.b)
            15 -> y0.b_2.o(false)
            6 -> s.o_2(null)
            0x19 -> a1.e_2(arrayOfNulls<z.f_2>(0x10))
            else -> HashSet<Any?>()
        }
    }

    /**
     * Leaves delegate null, so any method that casts it fails at the cast until a delegate is
     * assigned.
     */
    constructor() : this(null)

    override fun a(): Any = this
    /**
     * The collector is wrapped in p8.b_2 together with a null argument before being handed to the
     * delegate.
     */
    override fun b(collector: Function2<*, *, *>, continuation: a0.g_2): Any? = (delegate as e_2).b(p8.b_2(collector, null), continuation)
    override fun c(): z9.e_2 = (delegate as e_2).c()
    override fun createEncoder(info: VideoCodecInfo): VideoEncoder? = (delegate as b7.l_2).createEncoder(info)

    /**
     * The continuations are copied into an array before any is called, so the loop runs over a
     * fixed set even if requests.c changes during the calls. The later check expects every f(e)
     * call to have removed its own entry, and reports any that remain.
     */
    fun cancelRequests(e: CancellationException) {
        val requests = delegate as a1.e_2
        val count = requests.c
        val continuations = Array<w9.l_2>(count) { (requests.a[it] as z.f_2).b }
        for (index in 0..<count) {
            continuations[index].f(e)
        }
        if (requests.c != 0) {
            b0.a_2.c("uncancelled requests present")
        }
    }

    /**
     * On a match, state.c keeps only its low two bits and gains bit 0x4, then false is returned;
     * otherwise state is untouched and true is returned. For example, 11 becomes (11 and 3) or 4,
     * which is 7.
     */
    override fun e(sequence: CharSequence, start: Int, end: Int, state: u_2): Boolean {
        if (TextUtils.equals(sequence.subSequence(start, end), (delegate as String))) {
            state.c = (state.c and 3) or 0x4
            return false
        }
        return true
    }

    /**
     * Takes the component from the provider in factory.b and unwraps two dependencies from
     * factory.c and factory.d. It passes the IO and Default dispatchers to the new session
     * together with params.
     */
    fun createSession(params: pa.u0_2): i8.t0_2 {
        val factory = delegate as b3.a_2
        val component = (factory.b as x8.a_2).get() as e3_2
        val defaultDispatcher = Dispatchers.Default
        val ioDispatcher = Dispatchers.IO
        b2.c_2.u(ioDispatcher)
        val otherDispatcher = Dispatchers.Default
        b2.c_2.u(otherDispatcher)
        val dependency = ((factory.c as c1.e_2).a as l8.o_2)
        val otherDependency = ((factory.d as c1.e_2).a as s_2)
        return i8.t0_2(params, component, ioDispatcher, otherDispatcher, dependency, otherDependency)
    }

    /**
     * The map's keys and values are walked in the same order, so each permission lines up with its
     * result. true becomes 0 and false becomes -1, so {CAMERA=true, MIC=false} yields [0, -1]. The
     * oldest pending request is taken from fragmentManager.C, which gives the fragment id and the
     * request code.
     */
    override fun g(o: Any?) {
        val map = o as Map<*, *>
        val fragmentManager = delegate as z_2
        val permissions = (map.keys as Collection<String>).toTypedArray()
        val list = ArrayList(map.values)
        val grantResults = IntArray(list.size)
        for (index in 0..<list.size) {
            grantResults[index] = if (list[index] as Boolean) 0 else -1
        }
        val launchedInfo = fragmentManager.C.pollFirst() as w4.w_2?
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }
        val fragmentId = launchedInfo.a
        val fragment = fragmentManager.c.q(fragmentId)
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $fragmentId")
        } else {
            fragment.onRequestPermissionsResult(launchedInfo.b, permissions, grantResults)
        }
    }

    /**
     * The delegate's own result is discarded, and a new j_2(8) is returned each time.
     */
    override fun get(): Any {
        (delegate as x7.h_2).get()
        return j_2(8)
    }

    /**
     * A codec that matches the t_2.r check against "vp9" is kept only when it has non-empty
     * params; all others are kept. Entries go into a LinkedHashSet, so first-seen order is
     * preserved and duplicates are dropped as u8.s_2 equality defines them. Each entry carries its
     * original VideoCodecInfo in d, so the originals, not copies, are returned.
     */
    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        val supportedCodecs = (delegate as b7.l_2).getSupportedCodecs()
        val set = LinkedHashSet<u8.s_2>()
        for (info in supportedCodecs) {
            val name = info.name
            val params = info.params
            if (!t_2.r(name, "vp9") || (params != null && !params.isEmpty())) {
                val codecName = info.name
                val scalabilityModes = info.scalabilityModes
                val entry = u8.s_2(codecName, params, scalabilityModes)
                entry.d = info
                set.add(entry)
            }
        }
        val list = ArrayList<VideoCodecInfo>(n_2.v(set, 10))
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            list.add(entry.d ?: throw UninitializedPropertyAccessException("lateinit property originalInfo has not been initialized"))
        }
        return list.toTypedArray()
    }

    fun getState(): p0_2 = (delegate as z9.p0_2).value as p0_2

    /**
     * If compat.c() is 1, an already-true state is returned at once. Otherwise the callback is
     * either posted immediately, when the field c is 1 or 2, or queued in compat.b. The write lock
     * makes the check of c and the add to b one step with respect to other lock holders.
     */
    fun acquireLatch(): l2 {
        val compat = t4.i_2.a()
        if (compat.c() == 1) {
            return k_2(true)
        }
        val state: e1_2 = y0.b_2.o(false)
        val callback = c3.g_2(state, this)
        (compat.a as ReadWriteLock).writeLock().lock()
        try {
            if (compat.c == 1 || compat.c == 2) {
                val handler = compat.d
                val loadState = compat.c
                val list = Arrays.asList(callback)
                handler.post(c0_2(list, loadState, null))
            } else {
                compat.b.add(callback)
            }
        } finally {
            (compat.a as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    fun notifyVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        // The overload taking a virtual id is called only on API 27 and above; on older versions
        // the call does nothing.
        if (Build.VERSION.SDK_INT >= 0x1b) {
            (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Every change reads the previous frame's record for its id before that record is updated, so
     * merged events compare against the prior frame. A pointer seen for the first time reports its
     * own time and change.d as the previous values, with previousDown false. A stored record
     * instead supplies its time and down flag, and its stored change.c is converted through
     * positionCalculator.G.
     */
    fun mergeFrames(event: b7.l_2, positionCalculator: x_2): b7.l_2 {
        val previousData = delegate as s.o_2
        val changes = (event.c as List<v_2>)
        val merged = s.o_2(changes.size)
        val size = changes.size
        for (index in 0..<size) {
            val change = changes[index]
            val id = change.a
            val slot = t.a_2.b(previousData.b, previousData.d, id)
            var found: Any? = null
            if (slot >= 0) {
                found = previousData.c[slot]
                // Treated as absent, like a missing slot.
                if (found === s.p_2.a) {
                    found = null
                }
            }
            val previous = found as d2.u_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousTime = change.b
                previousPosition = change.d
                previousDown = false
            } else {
                previousTime = previous.a
                previousDown = previous.c
                previousPosition = positionCalculator.G(previous.b)
            }
            val key = change.a
            merged.b(d2.t_2(key, change.b, change.d, change.e, change.f, previousTime, previousPosition, previousDown, change.g, change.i, change.j, change.k), key)
            val down = change.e
            // Only pointers that are down keep a record; a lifted pointer's id is removed, so its
            // next appearance is treated as new.
            if (down) {
                previousData.b(d2.u_2(change.b, change.c, down), id)
            } else {
                previousData.c(id)
            }
        }
        return b7.l_2(8, merged, event)
    }

    /**
     * Resumes every continuation from range.a through range.b inclusive, and the body runs only
     * when the start is not past the end. requests.h() runs afterwards even when nothing was
     * resumed.
     */
    fun resumeAll() {
        val requests = delegate as a1.e_2
        val range = t8.j_2.y0(0, requests.c)
        var index = range.a
        val last = range.b
        if (index <= last) {
            while (true) {
                ((requests.a[index] as z.f_2).b).resumeWith(Unit)
                if (index == last) {
                    break
                } else {
                    ++index
                }
            }
        }
        requests.h()
    }

    /**
     * Class names come from the app's own services whose meta-data has the credential-provider
     * key. Each class is built reflectively with a Context constructor. A class that fails to load
     * or construct is skipped silently, and so is one that reports it is unavailable. Exactly one
     * available candidate is returned. For example, A unavailable and B available gives B, while B
     * and C both available gives null.
     */
    fun findCredentialProvider(): CredentialProvider? {
        val context = delegate as android.content.Context
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0x84)
        val list = ArrayList<String>()
        val services = packageInfo.services
        if (services != null) {
            for (serviceInfo in services) {
                val metaData = serviceInfo.metaData
                if (metaData != null) {
                    val string = metaData.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")
                    if (string != null) {
                        list.add(string)
                    }
                }
            }
        }
        // An empty result means no provider classes were declared, so null is returned without any
        // reflection.
        val providerClassNames = z8.m_2.P(list)
        if (providerClassNames.isEmpty()) {
            return null
        }
        var selected: CredentialProvider? = null
        for (className in providerClassNames) {
            try {
                val candidate = Class.forName(className).getConstructor(android.content.Context::class.java).newInstance(context) as CredentialProvider
                if (!candidate.isAvailableOnDevice()) {
                } else if (selected == null) {
                    selected = candidate
                } else {
                    Log.i("CredProviderFactory", "Only one active OEM CredentialProvider allowed")
                    return null
                }
            } catch (ignored: Throwable) {
            }
        }
        return selected
    }

    /**
     * A k0_2 state, or one equal to q0_2.b, is always replaced. For an o4.c_2 state with a equal
     * to 3, a newState with a of 5 replaces it, while one with a of 3 does not. In that case, and
     * for any i0_2 state, continue jumps to the loop condition with next still equal to current,
     * so the current value is written back instead of newState. Any other state type throws.
     */
    fun setState(newState: p0_2) {
        val stateFlow = delegate as z9.p0_2
        var current: Any?
        var next: p0_2
        // Retries until the compare-and-set succeeds; an o4.c_2 state is only replaced by a higher one.
        do {
            current = stateFlow.value
            next = current as p0_2
            if (if (next is k0_2) false else next != q0_2.b) {
                if (next !is o4.c_2) {
                    if (next !is i0_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    continue
                }
                if (newState.a <= next.a) {
                    continue
                }
            }
            next = newState
        } while (!stateFlow.i(current, next))
    }

    /**
     * A failed task does not propagate its exception: it is logged, and the fixed string
     * "NO_RECAPTCHA" is passed to wrapper.Q in place of a token. On success the result string,
     * possibly null, goes to Q.
     */
    override fun then(task: Task<Any?>): Any? {
        val wrapper = delegate as n9.a_2
        if (task.isSuccessful() != true) {
            val exception = task.exception
            d0_2.g(exception)
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - ${exception?.message}\n\n Failing open with a fake token.")
            return wrapper.Q("NO_RECAPTCHA")
        }
        return wrapper.Q(task.getResult() as String?)
    }

    /**
     * The index is ignored, so every position gets the same delegate.
     */
    override fun get(index: Int): v.y_2 = delegate as v.z_2

    companion object {
        @JvmField
        @Volatile
        var sharedInstance: WrappedDelegate? = null

        @JvmStatic
        fun selectCredentialProvider(owner: WrappedDelegate, request: Any): CredentialProvider? {
            if (request == "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
                return owner.findCredentialProvider()
            }
            if (request is b4.o_2) {
                for (option in request.a as List<*>) {
                    if (option is v6.a_2) return owner.findCredentialProvider()
                }
            }
            val sdk = Build.VERSION.SDK_INT
            var provider: b4.l_2? = null
            if (sdk >= 0x22) {
                val candidate = b4.l_2((owner.delegate as android.content.Context))
                if (candidate.isAvailableOnDevice()) {
                    provider = candidate
                }
                if (provider == null) {
                    return owner.findCredentialProvider()
                }
                return provider
            }
            if (sdk <= 0x21) {
                return owner.findCredentialProvider()
            }
            return null
        }

        @JvmStatic
        fun schedulePrefetch(owner: WrappedDelegate, index: Int): g0_2 {
            val state = owner.delegate as w_2
            val snapshot = d_2.g()
            val readObserver: Function1<*, *>? = if (snapshot != null) snapshot.e() else null
            val previous = d_2.h(snapshot)
            val value: e0.p_2
            try {
                value = state.f.value as e0.p_2
            } finally {
                d_2.l(snapshot, previous, readObserver)
            }
            val prefetchState = state.p
            val constraints = value.j
            val highPriority = state.d
            val provider = r_2(index, value)
            val handleProvider = prefetchState.c
            if (handleProvider != null) {
                val averages = prefetchState.b
                val scheduler = handleProvider.d as u0_2
                val isAndroidScheduler = scheduler is f0.c_2
                val request = s0_2(handleProvider, index, averages, provider)
                request.d = g3.a_2(constraints)
                if (isAndroidScheduler) {
                    if (highPriority) {
                        val androidScheduler = scheduler as f0.c_2
                        androidScheduler.b.add(x0_2(1, request))
                        if (!androidScheduler.c) {
                            androidScheduler.c = true
                            androidScheduler.a_3.post(androidScheduler)
                        }
                    } else {
                        val androidScheduler = scheduler as f0.c_2
                        androidScheduler.b.add(x0_2(0, request))
                        if (!androidScheduler.c) {
                            androidScheduler.c = true
                            androidScheduler.a_3.post(androidScheduler)
                        }
                    }
                } else {
                    scheduler.a(request)
                }
                a.a_2.Y(index, "compose:lazy:schedule_prefetch:index")
                return request
            }
            return i_2.a
        }
    }
}
