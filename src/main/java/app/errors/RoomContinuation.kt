/*
 * Runs one suspending action picked by kind, casting receiver to the type that branch needs, so a
 * mismatched receiver fails with a cast error. Branches cover pointer input, scroll jumps, store
 * reads, spring animations, flow collection, credential clearing, a frame loop and region
 * selection. Only branch 3 reads label, as the target index. Branch 1 delegates to regionNext,
 * which adds to the receiver's attempted-region list so successive calls return different regions.
 */
package app.errors

import android.app.Activity
import android.os.SystemClock
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import app.animation.AnimatedValue
import app.animation.Defaults
import app.animation.FrameCallback
import app.calls.CallSession
import app.channels.SignalChannel
import app.chat.StreamObserver
import app.collect.GestureCollector
import app.collections.EmptyCollection
import app.core.LogConfig
import app.core.LogLevel
import app.core.MathUtils
import app.coroutines.ScopeOps
import app.flow.CombinedFlow
import app.flow.FlowOps
import app.flow.StateStream
import app.frames.FrameAction
import app.gesture.DragTracker
import app.gesture.FrameRunner
import app.gesture.GestureAnimation
import app.gesture.TargetImpl
import app.lambdas.AnimationCallback
import app.layout.PointerInputNode
import app.media.Combiner
import app.media.MediaMonitor
import app.motion.SwipeState
import app.prefs.Snapshot
import app.room.LazyListScope
import app.runtime.FrameClocks
import app.runtime.ScrollState
import app.store.DataSource
import app.sync.SyncWorker
import app.tasks.StoreReader
import app.ui.lambda.ListScrollState
import app.voice.ui.ChannelJoinContinuation
import app.work.ChannelTask
import io.livekit.android.room.RegionInfo
import kotlin.coroutines.coroutineContext

class RoomContinuation(
    private val kind: Int,
    val label: Int,
    private val receiver: Any?
) {
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                (receiver as PendingAction).perform()
                return Unit
            }
            1 -> return regionNext()
            2 -> {
                val node = receiver as PointerInputNode
                val handler: PointerInputEventHandler = node.handler
                with(handler) { node.invoke() }
                return Unit
            }
            3 -> {
                val slot = receiver as ListScrollState
                val tab = label
                val pager = slot.scrollPosition
                // Only stops the animator when the position differs from (label, 0); e.g. label 2
                // with index 2 and offset 0 leaves it alone, but the position is still set below.
                if ((pager.indexState as ScrollState).intValue() != tab ||
                    (pager.offsetState as ScrollState).intValue() != 0
                ) {
                    val publisher = slot.animator
                    publisher.c()
                    publisher.b = null
                }
                // Sets index to label and offset to 0, drops any pending key, then asks for a
                // remeasure if a handle exists.
                pager.update(tab, 0)
                pager.pendingKey = null
                slot.remeasureHandle?.remeasure()
                return Unit
            }
            4 -> {
                val task = receiver as StoreReader
                val session = (task.holder.store as DataSource).data()
                // Reads only the first emitted snapshot; a null snapshot yields the empty
                // collection instead of null.
                return (FlowOps.firstValue(session) as Snapshot?)?.entries() ?: EmptyCollection.INSTANCE
            }
            5 -> {
                val axis = (receiver as SwipeState).offset as AnimatedValue
                // Springs the offset back to 0 with stiffness 400, treating changes under 0.5 as
                // finished.
                val stiff = Defaults.spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
                Defaults.animate(axis, 0.0f, stiff, AnimationCallback(24))
                return Unit
            }
            6 -> {
                val session = receiver as CallSession
                ScopeOps.runScoped(ScopedTask(session, null, 5))
                return Unit
            }
            7 -> {
                val scaffold = receiver as StreamObserver
                // A fresh Accumulator per call, so nothing carries over between collections.
                val ctx = Accumulator()
                val chatState = scaffold.source.stream
                return StateStream.collect(chatState, LazyListScope(1, ctx, scaffold))
            }
            8 -> {
                // Any Exception from creating the manager or clearing credentials is swallowed, so
                // this branch returns Unit either way.
                try {
                    val act = receiver as Activity
                    val client = CredentialManager.create(act)
                    val request = ClearCredentialStateRequest()
                    client.clearCredentialState(request)
                } catch (e: Exception) {
                }
                return Unit
            }
            9 -> {
                val peer = receiver as MediaMonitor
                val connector = peer.first
                val ctx = peer.second
                val cont = Combiner(3, null)
                // Builds a pipeline: CombinedFlow over first and second, FlowOps.distinct, a
                // transform through ChannelJoinContinuation wrapping ScopedTask variant 7, then
                // buffered with 0; collectAll suspends until it ends.
                val body = FlowOps.distinct(CombinedFlow(connector, ctx, cont))
                val block = ScopedTask(peer, null, 7)
                val second = FlowOps.buffered(
                    FlowOps.transform(body, ChannelJoinContinuation(block, null)),
                    0
                )
                FlowOps.collectAll(second)
                return Unit
            }
            10 -> {
                val subject = receiver as DragTracker
                // Three counters start at 0 and are shared with the collector, so its updates
                // persist across events for the whole collection.
                val refRow = kotlin.jvm.internal.Ref.IntRef()
                val refCol = kotlin.jvm.internal.Ref.IntRef()
                val refRepeat = kotlin.jvm.internal.Ref.IntRef()
                val chan = subject.events.stream
                val lambda = GestureCollector(refRow, refCol, refRepeat, subject, 2)
                return StateStream.collect(chan, lambda)
            }
            11 -> {
                val anim = receiver as GestureAnimation
                MathUtils.awaitCompletion(anim, null)
                return Unit
            }
            12 -> {
                val runner = receiver as FrameRunner
                // Waits for each signal, then advances the active target once per frame.
                while (true) {
                    // Never returns normally; the loop ends only when the coroutine is cancelled
                    // or a call throws. With no active target, a signal just leads to the next
                    // receive.
                    runner.signals?.receive()
                    if (runner.activeTarget != null) {
                        FrameClocks.frameClock(coroutineContext).withFrame(FrameAction(FrameCallback(24), 1))
                        (runner.activeTarget as TargetImpl?)?.onFrame()
                    }
                }
            }
            else -> {
                val prefs = (receiver as SyncWorker).signals as SignalChannel
                return ScopeOps.runScoped(ChannelTask(prefs, null, 17))
            }
        }
    }

    /** Returns the URL of the next region that has not been attempted yet, or null if none is left. */
    private suspend fun regionNext(): String? {
        val regions = receiver as RegionLookup
        val previouslyTriedTowards = regions.attemptedRegions
        // Checked before any fetch, so non-cloud URLs fail with IllegalStateException even when
        // settings are cached.
        if (!CloudUrls.isCloud(regions.serverUrl)) {
            throw IllegalStateException(
                "Region availability is only supported for LiveKit Cloud domains"
            )
        }
        val slot = regions.settings
        // Cached region settings are refreshed after 30 seconds.
        if (slot == null || SystemClock.elapsedRealtime() - regions.settingsFetchedAt > 30000) {
            regions.fetchSettings()
        }
        // Null when settings are still missing after a fetch.
        val attempts = regions.settings?.a ?: return null
        // Keeps candidates whose b differs from every attempted one's b; list order decides which
        // comes first.
        val retries = attempts.filter { candidate ->
            previouslyTriedTowards.isEmpty() ||
                previouslyTriedTowards.all { earlier -> earlier.b != candidate.b }
        }
        if (retries.isNotEmpty()) {
            val towards: RegionInfo = retries.first()
            // Recorded on the shared list, so repeated calls walk the list once and then return
            // null.
            previouslyTriedTowards.add(towards)
            if (LogLevel.DEBUG >= LogConfig.level) {
                MathUtils.log(LogLevel.DEBUG, null, "next region: $towards")
            }
            return towards.b
        }
        return null
    }
}
