/*
 * Packs many small single-argument lambdas into one Function1 class. The kind fixed at
 * construction picks one branch of invoke. Each branch casts captured and the argument p to the
 * types it expects, so a wrong pairing fails with ClassCastException only when the lambda is
 * called. The class holds no state of its own: every branch either reads or changes the objects it
 * receives, or builds and returns a new value. The branches handle delta consumption for scrolling
 * and sliders, prefetch and effect factories, node-traversal visitors, descriptor formatting,
 * preference pruning and building the draw for a shape's border.
 */
package app.ui.lambda

import android.app.Activity
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.WindowManager
import activity.BaseActivity
import animation.Defaults
import animation.DrawNothing
import animation.PointerEvent
import animation.StateHolder
import annotated.AnnotationFactory
import annotated.AnnotationItem
import annotated.AnnotationWrapper
import annotated.LinkAnnotation
import annotated.LinkSpan
import annotated.UrlAnnotation
import callbacks.ActionProvider
import callbacks.LambdaHolder
import checks.Log2
import collection.SnapshotList
import composable.ComposableLambda
import config.ConfigTable
import contextmenu.ContextMenuKeyNode
import contextmenu.ContextMenuNode
import corners.RadiusMath
import app.sync.CoroutineContinuation
import descriptors.SerialElements
import draw.DrawContext
import app.draw.CanvasDrawScope
import app.draw.DrawScopeImpl
import app.draw.DrawStyle
import app.draw.FillStyle
import app.draw.Stroke
import events.ClickSource
import foundation.ImageCache
import foundation.ImageNode
import foundation.ImageNodeState
import foundation.ImageRenderFallback
import foundation.ImageRenderOp
import foundation.ScrollableDelta
import geometry.RoundRect
import geometry.SizeHolder
import geometry.SizeMath
import gestures.ScrollableContainer
import graphics.BitmapConfig
import graphics.BitmapHolder
import graphics.CanvasFactory
import graphics.ColorMath
import graphics.ColorOverride
import graphics.ColorPainter
import graphics.ColorUtils
import graphics.ImagePainter
import graphics.PathCache
import graphics.PathFactory
import graphics.PathPainter
import handlers.ToggleHandler
import handlers.ToggleListener
import holders.ContentHolder
import input.PointerEventArg
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor as PluginGeneratedSerialDescriptor
import lazylayout.Interval
import lazylayout.PrefetchFactory
import lazylayout.PrefetchState
import lazylayout.PrefetchTarget
import lazylayout.PrefetchTask
import lazylayout.TraversablePrefetchStateNode
import lists.ThrowableFormatter
import menu.ContextMenuData
import node.NodeCoordinator
import node.TraversableNode
import node.TraversalControl
import platform.PlatformLocals
import preferences.ConfigMap
import prefetch.PrefetchOwner
import ranges.MathUtils
import runtime.DisposableScope
import saveable.BooleanCondition
import saveable.ConditionHolder
import app.voice.ui.ListItemComposable
import app.voice.ui.UiState
import selection.CursorPlacement
import selection.CursorSelection
import selection.CursorState
import selection.ElementKey
import semantics.SemanticsScope
import sizes.SizeUtils
import snapshots.SnapshotHolder
import targets.ScrollTarget
import text.CursorType
import text.LazyItemsIterator
import text.ListItemProvider
import text.SliderState
import text.TextSelectionCallback
import transform.Canvas
import unit.FloatEquality
import vectors.ItemBuffer
import java.util.Collections
import kotlin.math.abs
import kotlin.math.ceil

/** Single-argument lambda whose behaviour is selected by [kind]; [captured] is the value it closes over. */
class DispatchLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Takes kind first and drops the third argument, then forwards to the primary constructor, so
     * both constructors give the same lambda for the same kind and captured value.
     */
    constructor(kind: Int, captured: Any?, @Suppress("UNUSED_PARAMETER") ignored: Any?) : this(captured, kind)

    /**
     * The branch is chosen on every call, not at construction. Any kind outside 0 to 28, negative
     * values included, falls through to the final else branch.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> { // Drag by a delta, returns the consumed part
                var hoveredItem: LazyItemInfo? = null
                val state = captured as ScrollDragState
                // The delta is negated on entry and the result is negated again on return, so the
                // caller sees consumption in its own sign convention.
                var delta = -(p as Float)
                var consumed = 0.0f
                // Movement is accepted only when the state can move in the delta's direction. A
                // zero delta passes both checks. When a check fails, consumed stays 0 and 0 is
                // returned.
                if ((!(delta < 0.0f) || state.canMoveBackward()) && (!(delta > 0.0f) || state.canMoveForward())) {
                    // On entry the pending scroll should be within half a unit. A larger value is
                    // only logged, and the delta is still added to it.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        Log2.stateError("entered drag with non-zero pending scroll")
                    }
                    state.isDragging = true
                    state.pendingScroll += delta
                    // A move is tried only once the accumulated scroll is more than half a unit.
                    // Smaller amounts stay pending for the next call. Example: pending 0.3 plus
                    // delta 0.4 gives 0.7, which rounds to a shift of 1.
                    if (abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val roundDelta = Math.round(pending)
                        // The direction flag passed to shifted is inverted when the state is
                        // reversed.
                        val item = (state.itemState.value as LazyItemInfo).shifted(roundDelta, !state.isReversed)
                        if (item != null) {
                            // When a secondary item exists, it must also shift successfully, or
                            // hoveredItem stays null and no move happens. When the primary shift
                            // yields null, hoveredItem is null as well.
                            val other = state.secondaryItem
                            if (other != null) {
                                val otherItem = other.shifted(roundDelta, true)
                                if (otherItem != null) {
                                    state.secondaryItem = otherItem
                                    hoveredItem = item
                                }
                            } else {
                                hoveredItem = item
                            }
                        } else {
                            hoveredItem = item
                        }
                        if (hoveredItem != null) {
                            // After moveTo, the difference between the pending value captured
                            // before the move and the pending value now is passed on as the
                            // remainder, along with the item that was moved to.
                            state.moveTo(hoveredItem, state.isReversed, true)
                            state.changeSignal.value = Unit
                            state.applyRemainder(pending - state.pendingScroll, hoveredItem)
                        } else {
                            // With no target item, any pending job is cancelled and the remainder
                            // is applied against the item the state resolves for itself.
                            val job = state.pendingJob
                            job?.cancel()
                            state.applyRemainder(pending - state.pendingScroll, state.resolveItem())
                        }
                    }
                    // When more than half a unit is still pending after the move, that leftover is
                    // subtracted from the reported consumption and cleared. Example: delta 3.0
                    // that leaves 0.8 pending reports 2.2 consumed and resets pending to 0.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }
            1 -> {
                val state = captured as PrefetchState
                // The DisposableScope argument is cast but not otherwise used. The returned task
                // wraps the captured state with tag 0.
                @Suppress("UNUSED_VARIABLE") val scope = p as DisposableScope
                return PrefetchTask(state, 0)
            }
            2 -> {
                val innerLambda = captured as PrefetchFactory
                // As in kind 1, the scope is only cast, and the captured factory is wrapped with
                // tag 2.
                @Suppress("UNUSED_VARIABLE") val scope = p as DisposableScope
                return PrefetchTask(innerLambda, 2)
            }
            3 -> {
                // A null predicate accepts every value. Otherwise the predicate's test result is
                // returned.
                val predicate = captured as BooleanCondition?
                return if (predicate != null) {
                    predicate.test(p)
                } else {
                    true
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val info = captured as Ref.ObjectRef<MutableList<PrefetchTarget>?>
                // Visitor that appends each visited node's prefetch target to the list held in the
                // captured ref, creating the list on the first hit. Nodes that are not
                // TraversablePrefetchStateNode throw ClassCastException. Returning
                // SkipSubtreeAndContinueTraversal means nodes nested under a match are not
                // collected.
                val parentData = p as TraversableNode
                val newInfo = (parentData as TraversablePrefetchStateNode).target
                var currentList = info.element
                if (currentList != null) {
                    currentList.add(newInfo)
                } else {
                    currentList = ThrowableFormatter.mutableListOf(arrayOf(newInfo))
                }
                info.element = currentList
                return TraversalControl.SkipSubtreeAndContinueTraversal
            }
            5 -> {
                val innerLambda = captured as CoroutineContinuation
                // Whatever the throwable is, the continuation is completed with null and the
                // throwable is discarded.
                @Suppress("UNUSED_VARIABLE") val ignored = p as Throwable
                innerLambda.complete(null)
                return Unit
            }
            6 -> {
                val data = captured as ToggleHandler
                val source = p as ClickSource
                // Both parts of the handler are set to true before a listener bound to the click
                // source and handler is returned.
                data.first.setFlag(true)
                data.second.setState(true)
                return ToggleListener(source, data)
            }
            7 -> {
                // Same rule as kind 3, but the predicate is read from the holder on each call, so
                // a change to the holder's condition takes effect on the next invocation.
                val delegate = (captured as ConditionHolder).condition
                return if (delegate != null) {
                    delegate.test(p)
                } else {
                    true
                }
            }
            8 -> { // Keeps only the entries holding today's value and stores how many were kept
                val table = captured as ConfigTable
                val prefs = p as ConfigMap
                val counterKey = ConfigTable.countKey
                var count = 0L
                // Only Set-valued entries are looked at. Entries of any other type are left as
                // they are.
                for (entry in prefs.asMap().entries) {
                    if (entry.value is Set<*>) {
                        val key = entry.key
                        @Suppress("UNCHECKED_CAST")
                        val set = entry.value as Set<Any?>
                        val today = table.formatDate(System.currentTimeMillis())
                        // A set that contains today's formatted date is replaced by an
                        // unmodifiable set holding only that date. A set that lacks it is removed
                        // entirely.
                        if (set.contains(today)) {
                            prefs.set(key, Collections.unmodifiableSet(hashSetOf(today)))
                            count += 1L
                            continue
                        }
                        prefs.remove(key)
                    }
                }
                // When nothing was kept, the counter key is removed instead of storing 0. Example:
                // three set entries, two of which contain today's date, leave two one-element sets
                // and store 2.
                if (count == 0L) {
                    prefs.remove(counterKey)
                } else {
                    prefs.set(counterKey, count)
                }
                return null
            }
            9 -> {
                val state = captured as CursorState
                val semantics = p as SemanticsScope
                // Publishes a middle-placed cursor selection handle at the state's current
                // position into the semantics scope.
                semantics.set(
                    ElementKey.selectionHandle,
                    CursorSelection(CursorType.Cursor, state.position(), CursorPlacement.Middle, true)
                )
                return Unit
            }
            10 -> { // Clamps the drag so the offset stays within [0, maximum]
                val state = captured as SliderState
                var floatDelta = p as Float
                val offset = state.offset
                // Example: offset 90, maximum 100 and delta 25 give 115, so the delta shrinks to
                // 10 and the offset ends at 100. Offset 5 with delta -8 gives -3, so the delta
                // becomes -5 and the offset ends at 0. The delta actually applied is returned.
                val newOffset = offset.get() + floatDelta
                val maximum = state.maximum
                if (newOffset > maximum.get()) {
                    floatDelta = maximum.get() - offset.get()
                } else if (newOffset < 0.0f) {
                    floatDelta = -offset.get()
                }
                offset.set(offset.get() + floatDelta)
                return floatDelta
            }
            11 -> { // Records a read of the value in the current scope
                val holder = captured as SnapshotHolder
                // All bookkeeping runs under the holder's lock. Both currentEntry and its
                // currentScope must be non-null here, or the !! operators throw
                // NullPointerException.
                synchronized(holder.lock) {
                    val entry = holder.currentEntry!!
                    val scope = entry.currentScope!!
                    val token = entry.currentToken
                    var values = entry.currentValues
                    // The values list for the current scope is created lazily and registered in
                    // scopeValues. Later reads in the same scope then reuse it through
                    // currentValues.
                    if (values == null) {
                        values = SnapshotList()
                        entry.currentValues = values
                        entry.scopeValues.set(scope, values)
                    }
                    entry.recordRead(p, token, scope, values)
                }
                return Unit
            }
            12 -> {
                val serialElements = captured as SerialElements
                val elementIndex = p as Int
                // Renders an element as "name: serialName", reading the two lists at the same
                // index. An index outside either list throws.
                return serialElements.elementNames[elementIndex] + ": " +
                        serialElements.elementDescriptors[elementIndex].serialName
            }
            13 -> {
                val delegate = captured as PluginGeneratedSerialDescriptor
                val index = p as Int
                // Gives the same "name: serialName" form as kind 12, but reads it through the
                // descriptor's own accessor methods.
                return delegate.getElementName(index) + ": " + delegate.getElementDescriptor(index).serialName
            }
            14 -> {
                val drawable = captured as Drawable
                val drawerScope = p as DrawScopeImpl
                // Draw sizes are packed longs: the width's float bits sit in the upper 32 bits and
                // the height's in the lower 32. Each is truncated to an int to set the drawable's
                // bounds before it draws onto the platform canvas behind the draw context.
                val canvas = drawerScope.drawContext().canvas()
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((drawerScope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((drawerScope.size() and 0xFFFFFFFFL).toInt()).toInt()
                )
                drawable.draw(CanvasFactory.nativeCanvas(canvas))
                return Unit
            }
            15 -> {
                val node = captured as ContextMenuNode
                val data = p as ContextMenuData
                // The node's action receives the menu data together with the node's current value
                // of the platform menu local, resolved at call time.
                node.onAction.invoke(data, NodeCoordinator.currentValueOf(node, PlatformLocals.menuLocal))
                return Unit
            }
            16 -> {
                val ruleData = captured as ContextMenuData
                (p as Function1<Any?, Any?>).invoke(ruleData)
                return Unit
            }
            17 -> {
                val target = captured as DispatchLambda
                val parentData = p as TraversableNode
                // Each visited node's data is forwarded to the captured DispatchLambda. Any node
                // that is not a ContextMenuKeyNode throws, and after forwarding the visitor
                // returns true.
                if (parentData !is ContextMenuKeyNode) {
                    throw IllegalStateException(
                        "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode."
                    )
                }
                target.invoke(parentData.data)
                return true
            }
            18 -> {
                val owner = captured as PrefetchOwner
                @Suppress("UNUSED_VARIABLE") val scope = p as DisposableScope
                return PrefetchTask(owner, 8)
            }
            19 -> { // Keeps the screen on while in composition
                val activity: Activity? = captured as BaseActivity?
                @Suppress("UNUSED_VARIABLE") val scope = p as DisposableScope
                // A null activity or window skips setting the flag, but a task wrapping the
                // activity, possibly null, is still returned.
                if (activity != null) {
                    val win = activity.window
                    if (win != null) {
                        win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                }
                return PrefetchTask(activity, 9)
            }
            20 -> { // Adds one list item per element of the state's items
                val state = captured as UiState
                val scope = p as ListScope
                val items = state.members
                // The key lambda, key provider, type provider and item composable all view the
                // same members list. The interval therefore reflects that list at the time of each
                // lookup, not a copy.
                val keyLambda = SwitchLambda(21)
                val size = items.size
                val keyProvider = ListItemProvider(3, keyLambda, items)
                val typeProvider = LazyItemsIterator(items, 2)
                val itemComposable = ListItemComposable(items)
                val content = ComposableLambda(802480018, true, itemComposable)
                val intervals = scope.intervals
                val itemContent = ContentHolder(keyProvider, typeProvider, content, 4)
                // A negative size is only logged. A size of zero adds no interval, so an empty
                // member list leaves the intervals untouched.
                if (size < 0) {
                    Log2.argumentError("size should be >=0")
                }
                if (size != 0) {
                    // The new interval starts at the current total, and the total then grows by
                    // the size. Example: total 5 with 3 members appends an interval starting at 5
                    // and leaves the total at 8.
                    val interval = Interval(intervals.totalSize, size, itemContent)
                    intervals.totalSize += size
                    (intervals.entries as ItemBuffer<Any?>).add(interval)
                }
                return Unit
            }
            21 -> {
                (captured as ScrollTarget).handle(p as PointerEventArg)
                return Unit
            }
            22 -> {
                val provider = captured as ActionProvider
                // The argument is ignored, and the provider's result is returned as this lambda's
                // result.
                return provider.invoke()
            }
            23 -> {
                val callback = captured as TextSelectionCallback
                val converter = Defaults.converter
                val event = p as PointerEvent
                // The event vector is converted through the default converter, then passed to the
                // callback along with the event's current state value.
                callback.invoke(event.valueState.value, converter.fromVector.invoke(event.vector))
                return Unit
            }
            24 -> {
                val holder = captured as StateHolder
                @Suppress("UNUSED_VARIABLE") val scope = p as DisposableScope
                return PrefetchTask(holder, 10)
            }
            25 -> { // Attaches the captured styles to links that have none
                val styles = captured as AnnotationFactory
                var span = p as LinkSpan
                val item = span.item as AnnotationItem
                // A UrlAnnotation without styles returns at once with a copy of the span that
                // carries the captured styles.
                if (item is UrlAnnotation) {
                    if (item.styles == null) {
                        val url = item.url
                        return LinkSpan.copy(span, UrlAnnotation(url, styles), 0, 14)
                    }
                }
                // A LinkAnnotation without styles gets the same treatment, keeping its tag. Any
                // other item, or one that already has styles, returns the original span.
                if (item is LinkAnnotation) {
                    if (item.styles == null) {
                        val tag = item.tag
                        span = LinkSpan.copy(span, LinkAnnotation(tag, styles), 0, 14)
                    }
                }
                return span
            }
            26 -> { // Builds the border drawing for the node's outline
                val scope = captured as ImageNodeState
                val context = p as DrawContext
                val scaleFactor = scope.width
                val result: Canvas
                // A border is built only when density times width is non-negative and the smaller
                // side of the size is positive. Otherwise DrawNothing is passed to onDraw.
                if (context.density() * scaleFactor >= 0.0f && SizeMath.minDimension(context.params.size()) > 0.0f) {
                    val borderWidth =
                        if (FloatEquality.equal(scope.width, 0.0f)) {
                            1.0f
                        } else {
                            val scaleFactor2 = scope.width
                            ceil(context.density() * scaleFactor2)
                        }

                    val minDimension = SizeMath.minDimension(context.params.size())
                    val two = 2.0f
                    // The border width is capped at half the smaller side, rounded up. Example:
                    // width 12 on a 20x10 size gives min(12, 5) = 5, so the offset is 2.5.
                    val clampedWidth = Math.min(borderWidth, ceil(minDimension / two))
                    val offset = clampedWidth / two
                    val borderTopLeftOffset =
                        (offset.toRawBits().toLong() shl 32) or (offset.toRawBits().toLong() and 0xFFFFFFFFL)
                    // The border size is the full size reduced by the clamped width on each axis.
                    // Example: 20x10 with clamped width 5 gives 15x5.
                    val newOffset = Float.fromBits((context.params.size() shr 32).toInt()) - clampedWidth
                    val newOffset2 = Float.fromBits((context.params.size() and 0xFFFFFFFFL).toInt()) - clampedWidth
                    val borderSize =
                        (newOffset.toRawBits().toLong() shl 32) or (newOffset2.toRawBits().toLong() and 0xFFFFFFFFL)
                    val borderStrokeWidth = clampedWidth * two
                    // The stroke is twice the clamped width. When it exceeds the smaller side,
                    // each branch below picks its alternate draw. Example: clamped width 5 gives
                    // stroke 10, which is not above 10, so the flag stays false.
                    val hasInvalidBorderWidth = borderStrokeWidth > SizeMath.minDimension(context.params.size())

                    val outline =
                        scope.shape.createOutline(
                            context.params.size(),
                            context.params.layoutDirection,
                            context
                        )

                    // The outline type selects the strategy. An outline of any other type throws
                    // NoWhenBranchMatchedException.
                    when (outline) {
                        is ImagePainter -> {
                            val brush = scope.brush
                            val outlinePath = outline.path
                            // When the border is too wide, the outline and brush go to a
                            // LambdaHolder draw, with no offscreen bitmap.
                            if (hasInvalidBorderWidth) {
                                result = context.onDraw(LambdaHolder(19, outline, brush))
                            } else {
                                val colorFilter: ColorOverride?
                                val config: Int
                                // With a brush, a color override of the brush color at full alpha
                                // is built and config 1 is requested. Without a brush, config 0 is
                                // used and there is no override.
                                if (brush != null) {
                                    val convertedColor = ColorMath.withAlpha(brush.color, 1.0f)
                                    colorFilter = ColorOverride(5, convertedColor)
                                    config = 1
                                } else {
                                    config = 0
                                    colorFilter = null
                                }

                                val srcBounds = outlinePath.bounds()
                                val top = srcBounds.top
                                val left = srcBounds.left
                                // The cache and its path are created lazily on the node state and
                                // reused across draws. The reset clears whatever the previous draw
                                // left in the path.
                                if (scope.cache == null) {
                                    scope.cache = ImageCache()
                                }
                                val tempBounds = scope.cache!!
                                var tempPath = tempBounds.path
                                if (tempPath == null) {
                                    tempPath = PathFactory.create()
                                    tempBounds.path = tempPath
                                }
                                tempPath.reset()

                                val rectLeft = srcBounds.left
                                val rectBottom = srcBounds.bottom
                                val rectRight = srcBounds.right
                                val rectTop = srcBounds.top
                                // NaN bounds are reported, and the rectangle is still set from
                                // them afterwards.
                                if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                    PathFactory.reportError("Invalid rectangle, make sure no value is NaN")
                                }
                                if (tempPath.rect == null) {
                                    tempPath.rect = RectF()
                                }
                                val rect = tempPath.rect!!
                                rect.set(rectLeft, rectTop, rectRight, rectBottom)
                                val nativePath = tempPath.path
                                // The path is set to the outline's bounding rectangle and then
                                // combined with the outline path. The result is drawn later as the
                                // filled, scaled layer.
                                nativePath.addRect(tempPath.rect!!, Path.Direction.CCW)
                                tempPath.op(tempPath, outlinePath, 0)

                                val image1 = Ref.ObjectRef<BitmapHolder>()

                                // The bitmap size is the bounds rounded up, packed with the width
                                // high and the height low. Example: left 0.5 and right 10.2 give a
                                // width of ceil(9.7) = 10.
                                val width = ceil(srcBounds.right - left).toInt()
                                val imageSrcSize =
                                    (ceil(srcBounds.bottom - top).toInt().toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32)

                                val tempBounds2 = scope.cache!!
                                var bitmap = tempBounds2.bitmap
                                var canvas = tempBounds2.canvas
                                val currentConfig = if (bitmap != null) BitmapConfig(bitmap.config()) else null
                                val sameConfig: Int
                                // sameConfig is 1 when the cached bitmap's config value is 0, or
                                // when it equals the requested config. With no cached bitmap it is
                                // 0.
                                if (currentConfig == null || currentConfig.value != 0) {
                                    val currentConfig2 = if (bitmap != null) BitmapConfig(bitmap.config()) else null
                                    sameConfig = if (currentConfig2 == null || config != currentConfig2.value) 0 else 1
                                } else {
                                    sameConfig = 1
                                }

                                // The cached bitmap and canvas are kept only when both exist,
                                // neither axis of the draw size exceeds the bitmap, and sameConfig
                                // is set. Otherwise a new bitmap sized from the outline bounds,
                                // and a canvas over it, replace the cached ones.
                                run {
                                    if (bitmap != null && canvas != null) {
                                        val startOffsetX = Float.fromBits((context.params.size() shr 32).toInt())
                                        val currentBitmap = bitmap!!.bitmap
                                        if (!(startOffsetX > currentBitmap.width) &&
                                            !(Float.fromBits((context.params.size() and 0xFFFFFFFFL).toInt()) > currentBitmap.height) &&
                                            sameConfig != 0
                                        ) {
                                            return@run
                                        }
                                    }
                                    bitmap = ColorUtils.createBitmap(
                                        (imageSrcSize shr 32).toInt(),
                                        (imageSrcSize and 0xFFFFFFFFL).toInt(),
                                        config
                                    )
                                    tempBounds2.bitmap = bitmap
                                    canvas = ColorUtils.createCanvas(bitmap!!)
                                    tempBounds2.canvas = canvas
                                }

                                // The offscreen draw scope is also created once and kept in the
                                // cache.
                                var drawScope = tempBounds2.drawScope
                                if (drawScope == null) {
                                    drawScope = CanvasDrawScope()
                                    tempBounds2.drawScope = drawScope
                                }

                                val contentDrawScope = drawScope.drawContext
                                val canvasDrawParams = drawScope.drawParams
                                val l3 = SizeUtils.toSize(imageSrcSize)
                                val layoutDirection = context.params.layoutDirection
                                val targetScope: DrawScopeImpl = drawScope

                                // The scope's density, direction, canvas and size are saved and
                                // then pointed at the bitmap canvas and bitmap size. They are
                                // restored after drawing so the cached scope is left as it was.
                                val previousDensity = canvasDrawParams.density
                                val previousLayoutDirection = canvasDrawParams.layoutDirection
                                val previousCanvas = canvasDrawParams.canvas
                                val previousSize = canvasDrawParams.size

                                canvasDrawParams.density = context
                                canvasDrawParams.layoutDirection = layoutDirection
                                canvasDrawParams.canvas = canvas!!
                                canvasDrawParams.size = l3

                                canvas!!.save()

                                // The bitmap is first painted with the default color over its full
                                // size. It is then translated by the negative bounds origin so the
                                // outline's coordinates land at the bitmap's top-left.
                                DrawScopeImpl.drawRect(targetScope, ColorMath.defaultColor, l3, 58)
                                val translateX = -left
                                val translateY = -top
                                (contentDrawScope.transform as Canvas).translate(translateX, translateY)

                                try {
                                    // First pass: the outline is stroked at borderStrokeWidth with
                                    // the brush.
                                    DrawScopeImpl.drawPath(
                                        targetScope,
                                        outline.path,
                                        brush,
                                        0.0f,
                                        Stroke(borderStrokeWidth, 0.0f, 0, 0, 30),
                                        52
                                    )
                                    // The scale grows each axis by one pixel around the scope
                                    // centre. Example: a 10x10 scope scales by 1.1 on both axes.
                                    val scopeWidth = Float.fromBits((targetScope.size() shr 32).toInt())
                                    val one = 1.0f
                                    val scaleX = (scopeWidth + one) /
                                            Float.fromBits((targetScope.size() shr 32).toInt())
                                    val scaleY = (Float.fromBits((targetScope.size() and 0xFFFFFFFFL).toInt()) + one) /
                                            Float.fromBits((targetScope.size() and 0xFFFFFFFFL).toInt())

                                    val l6 = targetScope.center()
                                    val l7 = contentDrawScope.size()
                                    // The inner finally restores the canvas and resets the size,
                                    // undoing the scale even if drawing throws. The outer finally
                                    // undoes the translation.
                                    contentDrawScope.canvas().save()

                                    try {
                                        (contentDrawScope.transform as Canvas).scale(scaleX, scaleY, l6)
                                        // Second pass: the combined path is drawn with no stroke
                                        // style, inside the scaled space.
                                        DrawScopeImpl.drawPath(
                                            targetScope,
                                            tempPath,
                                            brush,
                                            0.0f,
                                            null,
                                            28
                                        )
                                    } finally {
                                        contentDrawScope.canvas().restore()
                                        contentDrawScope.setSize(l7)
                                    }
                                } finally {
                                    (contentDrawScope.transform as Canvas).translate(-translateX, -translateY)
                                }

                                // These restores are not in a finally block, so they run only when
                                // both drawing passes complete without throwing.
                                canvas!!.restore()
                                canvasDrawParams.density = previousDensity
                                canvasDrawParams.layoutDirection = previousLayoutDirection
                                canvasDrawParams.canvas = previousCanvas
                                canvasDrawParams.size = previousSize

                                // prepareToDraw is called on the platform bitmap before it is
                                // placed in the ref handed to onDraw.
                                bitmap!!.bitmap.prepareToDraw()

                                image1.element = bitmap

                                // The bounds, the bitmap ref, the packed size and the optional
                                // color override are bundled into the draw handed to onDraw.
                                result = context.onDraw(
                                    AnnotationWrapper(
                                        srcBounds,
                                        image1,
                                        imageSrcSize,
                                        colorFilter
                                    )
                                )
                            }
                        }
                        is PathPainter -> {
                            val colorFilter = scope.brush
                            val rect = outline.roundRect
                            // A simple round rect needs no path. Its top-left radius, the offsets
                            // and a stroke of the clamped width go straight into an ImageRenderOp,
                            // which also receives the too-wide flag.
                            if (SizeUtils.isSimple(rect)) {
                                val cornerRadius = rect.topLeft
                                val stroke =
                                    Stroke(
                                        clampedWidth,
                                        0.0f,
                                        0,
                                        0,
                                        30
                                    )
                                result = context.onDraw(
                                    ImageRenderOp(
                                        hasInvalidBorderWidth,
                                        colorFilter,
                                        cornerRadius,
                                        offset,
                                        clampedWidth,
                                        borderTopLeftOffset,
                                        borderSize,
                                        stroke
                                    )
                                )
                            } else {
                                // For other round rects, the cached path is reset and filled with
                                // the outer round rect.
                                if (scope.cache == null) {
                                    scope.cache = ImageCache()
                                }
                                val path = scope.cache!!

                                var tempPath2 = path.path
                                if (tempPath2 == null) {
                                    tempPath2 = PathFactory.create()
                                    path.path = tempPath2
                                }
                                tempPath2.reset()

                                PathCache.addRoundRect(tempPath2, rect)

                                // Unless the border is too wide, a second round rect is built
                                // inset by clampedWidth on each side, with each corner radius
                                // shrunk by clampedWidth, and combined with the outer path. When
                                // the border is too wide, the outer shape alone is drawn.
                                if (!hasInvalidBorderWidth) {
                                    val imageMaskPath = PathFactory.create()
                                    val insetRight = rect.width() - clampedWidth
                                    val insetBottom = rect.height() - clampedWidth
                                    val insetRadius1 = RadiusMath.shrink(rect.topLeft, clampedWidth)
                                    val insetRadius2 = RadiusMath.shrink(rect.topRight, clampedWidth)
                                    val insetRadius3 = RadiusMath.shrink(rect.bottomLeft, clampedWidth)
                                    val insetRadius4 = RadiusMath.shrink(rect.bottomRight, clampedWidth)
                                    PathCache.addRoundRect(
                                        imageMaskPath,
                                        RoundRect(
                                            clampedWidth,
                                            clampedWidth,
                                            insetRight,
                                            insetBottom,
                                            insetRadius1,
                                            insetRadius2,
                                            insetRadius4,
                                            insetRadius3
                                        )
                                    )
                                    tempPath2.op(
                                        tempPath2,
                                        imageMaskPath,
                                        0
                                    )
                                }

                                result = context.onDraw(
                                    LambdaHolder(
                                        18,
                                        tempPath2,
                                        colorFilter
                                    )
                                )
                            }
                        }
                        is ColorPainter -> {
                            val brush = scope.brush
                            // A too-wide border fills the whole size from the origin. Otherwise a
                            // stroke of the clamped width is drawn at the half-width offset with
                            // the reduced size, so it lies within the bounds. Example: 20x10 with
                            // clamped width 4 gives top-left (2,2) and size 16x6.
                            val topLeft =
                                if (hasInvalidBorderWidth) {
                                    0L
                                } else {
                                    borderTopLeftOffset
                                }
                            val drawSize =
                                if (hasInvalidBorderWidth) {
                                    context.params.size()
                                } else {
                                    borderSize
                                }
                            val style: DrawStyle =
                                if (hasInvalidBorderWidth) {
                                    FillStyle.fill
                                } else {
                                    Stroke(
                                        clampedWidth,
                                        0.0f,
                                        0,
                                        0,
                                        30
                                    )
                                }
                            result = context.onDraw(
                                ImageRenderFallback(
                                    brush,
                                    topLeft,
                                    drawSize,
                                    style
                                )
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // Reached when the density product is negative or the smaller side is zero.
                    result = context.onDraw(DrawNothing(22))
                }
                return result
            }
            27 -> { // Stops the traversal once an enabled scrollable container is found
                val flag = captured as Ref.BooleanRef
                val node = p as TraversableNode
                val found: Boolean
                if (!flag.element) {
                    // Once a match is found, the flag stays true. Nodes are cast to
                    // ScrollableContainer, so any other node type throws. The result is the
                    // negation, which turns false after the first enabled container.
                    found = (node as ScrollableContainer).enabled
                } else {
                    found = true
                }
                flag.element = found
                return !found
            }
            28 -> {
                val tapEvent = captured as ImageNode
                @Suppress("UNUSED_VARIABLE") val size = p as SizeHolder
                // The size argument is unused. The click runs only while the node is enabled.
                if (tapEvent.enabled) {
                    tapEvent.onClick.invoke()
                }
                return Unit
            }
            else -> { // Consumes a scroll delta, carrying the fractional rest over
                val startDragResult = captured as ScrollableDelta
                val pressedState = p as Float
                val scrollValue = startDragResult.value
                // The target is the current value plus the delta plus the fraction carried over
                // from earlier calls, clamped to [0, max]. Only whole units are applied, and the
                // fraction stays in the accumulator. Example: value 10, delta 2.7 and carry 0.2
                // give 12.9, so 3 is applied and the carry becomes -0.1.
                val toBeConsumed = scrollValue.get() + pressedState + startDragResult.accumulator
                val coercedValue = MathUtils.coerceIn(toBeConsumed, 0.0f, startDragResult.maxValue.get())
                val toSnappedOffset = (toBeConsumed == coercedValue)
                val coercedConsumed = coercedValue - scrollValue.get()
                val roundedConsumed = Math.round(coercedConsumed)
                scrollValue.set(scrollValue.get() + roundedConsumed)
                startDragResult.accumulator = coercedConsumed - roundedConsumed
                // When nothing was clamped, the full incoming delta counts as consumed. When the
                // value was clamped, only the part that fit is returned. Example: max 12 with
                // target 12.9 returns 2.0.
                return if (toSnappedOffset) pressedState else coercedConsumed
            }
        }
    }
}
