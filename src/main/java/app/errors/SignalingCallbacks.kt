/*
 * Runs one of about twenty-five unrelated callbacks chosen by kind and casts arg1 and arg2 to
 * whatever that kind expects. Kinds 0 to 3 apply, queue or send ICE candidates and pass on data
 * channels. Kinds 4 to 11 handle a chain node, schedule executor tasks, collect semantics along a
 * node chain and run a lookahead placement pass. Kinds 12 to 14 route key and motion events and
 * push scroll changes to an accessibility bridge. The rest schedule publisher tasks, draw, compute
 * bounds, read focus state and open preferences storage. invoke returns the branch value, which is
 * Unit for most kinds.
 */
package app.errors

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import credential.EngineTask
import credential.ExecutorHolder
import draw.DrawHolder
import draw.DrawInput
import focus.FocusEntry
import java.io.File
import kotlin.jvm.internal.Ref
import layout.AnimationJob
import layout.CompositeNode
import layout.CoordinatorNode
import layout.MeasuredScope
import layout.NodeStacks
import layout.PassDelegate
import layout.SemanticsSource
import layout.UsageMode
import livekit.org.webrtc.DataChannel
import livekit.org.webrtc.IceCandidate
import logging.LogConfig
import logging.LogLevel
import logging.LogOutput
import node.NodeHandler
import platform.AccessibilityBridge
import platform.HostView
import platform.ScrollTracker
import proto.SignalSide
import provider.ProviderTask
import provider.PublisherHolder
import semantics.SemanticsEntry
import semantics.SemanticsScope
import shapes.Rects
import storage.StoreKey
import support.ExecutorTask
import ui.ChainNode
import units.SizeConversions
import vectors.ItemBuffer
import vectors.ItemBufferList

/**
 * @suppress
 */
class SignalingCallbacks(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
) : () -> Any? {

    /**
     * Kind 5 passes whatever ref.element holds when invoke runs, not what it held at construction.
     */
    constructor(callback: (Any?) -> Any?, ref: Ref.ObjectRef<Any?>) : this(5, callback, ref)

    /**
     * The parameters are stored in swapped order, client as arg1 and candidate as arg2, which is
     * the layout kind 1 reads.
     */
    constructor(candidate: IceCandidate?, client: RtcClient) : this(1, client, candidate)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val engine = arg1 as RtcEngine
            val candidate: IceCandidate = arg2 as IceCandidate
            // The candidate is applied at once only when j() is non-null and remoteDescriptionSet
            // is true. In every other case it is queued in pendingCandidates.
            if (engine.peerConnection.j() != null && engine.remoteDescriptionSet) {
                engine.peerConnection.a(candidate)
            } else {
                // Candidates queued here stay in pendingCandidates; this branch never applies them
                // later.
                engine.pendingCandidates.add(candidate)
            }
        }

        1 -> {
            val candidate: IceCandidate? = arg2 as IceCandidate?
            if (candidate != null) {
                if (LogLevel.VERBOSE >= LogConfig.level) {
                    LogOutput.write(LogLevel.VERBOSE, null, "onIceCandidate: $candidate")
                }
                val client = arg1 as RtcClient
                // Kind 1 sends through the client's signal client as PUBLISHER. Kind 3 sends
                // through the session's signal client as SUBSCRIBER.
                client.signalClient.sendIceCandidate(candidate, SignalSide.PUBLISHER)
            }
            Unit
        }

        2 -> {
            val session = arg1 as PeerSession
            // When dataChannelCallback is null, nothing is called and invoke returns null instead
            // of Unit.
            session.dataChannelCallback?.let {
                it.invoke(arg2 as DataChannel)
                Unit
            }
        }

        3 -> {
            val candidate: IceCandidate = arg2 as IceCandidate
            if (LogLevel.VERBOSE >= LogConfig.level) {
                LogOutput.write(LogLevel.VERBOSE, null, "onIceCandidate: $candidate")
            }
            val session: PeerSession = arg1 as PeerSession
            session.signalClient.sendIceCandidate(candidate, SignalSide.SUBSCRIBER)
            Unit
        }

        4 -> {
            (arg1 as NodeHandler).handle(arg2 as ChainNode)
            Unit
        }

        5 -> {
            arg2 as Ref.ObjectRef<*>
            (arg1 as (Any?) -> Any?)(arg2.element)
            Unit
        }

        6 -> {
            // Kinds 6 to 9 differ only in the task placed on the holder's executor. They use
            // ExecutorTask 8, 9 and 10 or EngineTask variant 1, each given the holder and arg2.
            arg1 as ExecutorHolder
            (arg1 as ExecutorHolder).executor().execute(ExecutorTask(8, arg1, arg2))
            Unit
        }

        7 -> {
            arg1 as ExecutorHolder
            (arg1 as ExecutorHolder).executor().execute(ExecutorTask(9, arg1, arg2))
            Unit
        }

        8 -> {
            arg1 as ExecutorHolder
            (arg1 as ExecutorHolder).executor().execute(EngineTask(arg1, arg2, 1))
            Unit
        }

        9 -> {
            arg1 as ExecutorHolder
            arg1.executor().execute(ExecutorTask(10, arg1, arg2))
            Unit
        }

        10 -> {
            val nodes = (arg1 as AnimationJob).nodes
            val result = arg2 as Ref.ObjectRef<Any?>
            // Walk the chain from its tail and apply every node that carries kind bit 8.
            if (nodes.head.aggregateKindSet and 8 != 0) {
                var before = nodes.tail
                while (before != null) {
                    if (before.kindSet and 8 != 0) {
                        var node: ChainNode? = before
                        var mutableVector: ItemBuffer<ChainNode>? = null
                        // This is a depth-first walk over delegates. For example, a CompositeNode
                        // with delegates A (bit 8), B (no bit) and C (bit 8) first takes A as
                        // node. Then C pushes both A and C onto mutableVector, and the next node
                        // is popped from it. A single matching delegate simply replaces node, and
                        // the loop continues with it.
                        while (node != null) {
                            if (node is SemanticsSource) {
                                // A scope-starting node replaces result.element with a fresh
                                // isolated SemanticsScope, so later nodes apply to that scope.
                                // Otherwise result.element must already hold a SemanticsScope for
                                // the casts below.
                                if (node.startsNewScope()) {
                                    val scope = SemanticsScope()
                                    result.element = scope
                                    scope.isolated = true
                                }
                                if (node.mergesScope()) {
                                    (result.element as SemanticsScope).merged = true
                                }
                                node.applySemantics(result.element as SemanticsScope)
                            } else if (node.kindSet and 8 != 0 && node is CompositeNode) {
                                var childNode = node.firstDelegate
                                var layoutNodes = 0
                                while (childNode != null) {
                                    if (childNode.kindSet and 8 != 0) {
                                        layoutNodes++
                                        if (layoutNodes == 1) {
                                            node = childNode
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = ItemBuffer(arrayOfNulls<ChainNode>(16))
                                            }
                                            if (node != null) {
                                                mutableVector.add(node)
                                                node = null
                                            }
                                            mutableVector.add(childNode)
                                        }
                                    }
                                    childNode = childNode.child
                                }
                                if (layoutNodes == 1) {
                                    continue
                                }
                            }
                            node = NodeStacks.pop(mutableVector)
                        }
                    }
                    before = before.parent
                }
            }
            Unit
        }

        11 -> {
            val pass = arg1 as PassDelegate
            val layoutState = pass.layoutState
            layoutState.nextPlaceOrder = 0
            var scopesToClear = layoutState.node.childVector()
            var old = scopesToClear.items
            var size = scopesToClear.size
            // Each child's placeOrder is set to Int.MAX_VALUE and its old value is kept in
            // previousPlaceOrder, so the check after placement can tell which children were not
            // placed again. InLayoutBlock usage is reset to NotUsed, and other usage values are
            // left as they are.
            for (i in 0 until size) {
                val child = (old[i] as AnimationJob).layoutState.lookahead!!
                child.previousPlaceOrder = child.placeOrder
                child.placeOrder = Int.MAX_VALUE
                if (child.usage == UsageMode.InLayoutBlock) {
                    child.usage = UsageMode.NotUsed
                }
            }
            val relayoutNodes = layoutState.node
            scopesToClear = layoutState.node.childVector()
            old = scopesToClear.items
            size = scopesToClear.size
            // usedDuringLayout is cleared for every child before placement, and the last loop
            // copies whatever placement left into previousUsedDuringLayout.
            for (i in 0 until size) {
                (old[i] as AnimationJob).layoutState.lookahead!!.alignmentLines.usedDuringLayout = false
            }
            val lookaheadPart = pass.coordinator().lookaheadPart
            if (lookaheadPart != null) {
                // The parent's placingForAlignment is copied to each child's lookahead part before
                // placeChildren and reset to false after it, so the children carry the flag only
                // while placement runs.
                val oldIsPlacingForAlignment = lookaheadPart.placingForAlignment
                val children = relayoutNodes.childList() as ItemBufferList<*>
                val count = children.buffer.size
                for (i in 0 until count) {
                    val part = (children.get(i) as AnimationJob).nodes.coordinator.lookaheadPartOrNull()
                    if (part != null) {
                        part.placingForAlignment = oldIsPlacingForAlignment
                    }
                }
            }
            (arg2 as MeasuredScope).measureResult().placeChildren()
            if (pass.coordinator().lookaheadPart != null) {
                val children = relayoutNodes.childList() as ItemBufferList<*>
                val count = children.buffer.size
                for (i in 0 until count) {
                    val part = (children.get(i) as AnimationJob).nodes.coordinator.lookaheadPartOrNull()
                    if (part != null) {
                        part.placingForAlignment = false
                    }
                }
            }
            scopesToClear = relayoutNodes.childVector()
            old = scopesToClear.items
            size = scopesToClear.size
            for (i in 0 until size) {
                // For example, a child placed at order 2 last pass and not placed now has previous
                // 2 and current Int.MAX_VALUE, so it is marked unplaced. A child unplaced in both
                // passes has Int.MAX_VALUE for both and is skipped.
                val alignmentLinesOwner = (old[i] as AnimationJob).layoutState.lookahead!!
                // children that were not placed again in this pass
                if (alignmentLinesOwner.previousPlaceOrder != alignmentLinesOwner.placeOrder &&
                    alignmentLinesOwner.placeOrder == Int.MAX_VALUE
                ) {
                    alignmentLinesOwner.markUnplaced(true)
                }
            }
            scopesToClear = relayoutNodes.childVector()
            old = scopesToClear.items
            size = scopesToClear.size
            for (j in 0 until size) {
                val am = (old[j] as AnimationJob).layoutState.lookahead!!.alignmentLines
                // What placement recorded is kept for every child once placement is done.
                am.previousUsedDuringLayout = am.usedDuringLayout
            }
            Unit
        }

        12 -> {
            // Kinds 12 and 13 return whatever the HostView handler returns. Kind 13 passes the
            // event before the view.
            HostView.handleKey(arg1 as HostView, arg2 as KeyEvent)
        }

        13 -> {
            val view = arg1 as HostView
            HostView.handleMotion(arg2 as MotionEvent, view)
        }

        14 -> {
            val bridge = arg2 as AccessibilityBridge
            val tracker = arg1 as ScrollTracker
            val verticalRange = tracker.verticalRange
            val horizontalRange = tracker.horizontalRange
            val lastVertical = tracker.lastVertical
            val lastHorizontal = tracker.lastHorizontal

            // The offset is the current range value minus the last recorded one; for example, last
            // 10f and now 35f give 25f. It is 0f when the range or the last value is missing, so a
            // first call only records values.
            val verticalOffset = if (verticalRange != null && lastVertical != null) {
                (verticalRange.value.invoke() as Number).toFloat() - lastVertical
            } else {
                0f
            }
            val horizontalOffset = if (horizontalRange != null && lastHorizontal != null) {
                (horizontalRange.value.invoke() as Number).toFloat() - lastHorizontal
            } else {
                0f
            }
            if (verticalOffset != 0f || horizontalOffset != 0f) {
                val focusedItemInfo = bridge.virtualIdOf(tracker.semanticsId)
                val beforeItem = bridge.currentNodes().lookup(bridge.primaryId) as SemanticsEntry?
                if (beforeItem != null) {
                    // An IllegalStateException while setting bounds is swallowed, so one failing
                    // item does not stop the rest of this update.
                    try {
                        val wrapper = bridge.primaryInfo
                        if (wrapper != null) {
                            val rect = bridge.boundsOf(beforeItem)
                            wrapper.unwrapped.setBoundsInScreen(rect)
                        }
                    } catch (e: IllegalStateException) {
                    }
                }
                val afterItem = bridge.currentNodes().lookup(bridge.secondaryId) as SemanticsEntry?
                if (afterItem != null) {
                    try {
                        val wrapper = bridge.secondaryInfo
                        if (wrapper != null) {
                            val rect = bridge.boundsOf(afterItem)
                            wrapper.unwrapped.setBoundsInScreen(rect)
                        }
                    } catch (e: IllegalStateException) {
                    }
                }
                bridge.view.invalidate()
                val focusedItem = bridge.currentNodes().lookup(focusedItemInfo) as SemanticsEntry?
                focusedItem?.node?.owner?.let {
                    if (verticalRange != null) {
                        bridge.verticalRanges.set(focusedItemInfo, verticalRange)
                    }
                    if (horizontalRange != null) {
                        bridge.horizontalRanges.set(focusedItemInfo, horizontalRange)
                    }
                    bridge.sendSubtreeChange(it)
                }
            }
            // The last values are recorded on every call, even when both offsets were zero, so the
            // next call measures from the current position.
            if (verticalRange != null) {
                tracker.lastVertical = verticalRange.value.invoke() as Float
            }
            if (horizontalRange != null) {
                tracker.lastHorizontal = horizontalRange.value.invoke() as Float
            }
            Unit
        }

        15 -> {
            // Kinds 15 to 19 schedule on the PublisherHolder's executor, using ExecutorTask 11,
            // 12, 13 and 14 or ProviderTask variant 1, each given the holder and arg2.
            val holder = arg1 as PublisherHolder
            holder.executor().execute(ExecutorTask(11, holder, arg2))
            Unit
        }

        16 -> {
            val holder = arg1 as PublisherHolder
            holder.executor().execute(ExecutorTask(12, holder, arg2))
            Unit
        }

        17 -> {
            val holder = arg1 as PublisherHolder
            holder.executor().execute(ProviderTask(holder, arg2, 1))
            Unit
        }

        18 -> {
            val holder = arg1 as PublisherHolder
            holder.executor().execute(ExecutorTask(13, holder, arg2))

            Unit
        }

        19 -> {
            val holder = arg1 as PublisherHolder
            holder.executor().execute(ExecutorTask(14, holder, arg2))

            Unit
        }

        20 -> {
            (arg1 as DrawHolder).onDraw.invoke(arg2 as DrawInput)
            Unit
        }

        21 -> {
            (arg1 as (() -> Any?)?)?.invoke()
                ?: (arg2 as CoordinatorNode)
                    .takeIf { it.tailNode().attached }
                    ?.let { Rects.of(0L, SizeConversions.toSize(it.size)) }
        }

        22 -> {
            (arg1 as Ref.ObjectRef<Any?>).element = (arg2 as FocusEntry).currentState()
            Unit
        }

        23 -> {
            (arg1 as Context).getSharedPreferences(arg2 as String?, 0)
        }

        else -> {
            (arg1 as Context).let {
                // For example, a StoreKey named "settings" yields
                // filesDir/datastore/settings.preferences_pb under the application context. Only
                // the File is built; nothing is created on disk.
                val filename = "${(arg2 as StoreKey).name}.preferences_pb"
                File(it.applicationContext.filesDir, "datastore/$filename")
            }
        }
    }
}
