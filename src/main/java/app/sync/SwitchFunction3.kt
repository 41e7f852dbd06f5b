/*
 * Each branch casts target and the three arguments to the types it expects. Two branches release a
 * mutex or a semaphore, two are measure blocks that raise a minimum width or height, one draws a
 * sign-in button label, one applies a text selection and returns a Boolean, one passes a Throwable
 * to a handler, and the last updates a drag tracker. If kind and target do not match, the casts
 * throw ClassCastException.
 */
@file:OptIn(InternalComposeApi::class)

package app.sync

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import colors.Palette
import fonts.FontWeights
import input.TextValue
import measure.MeasureContext
import measure.MeasureTarget
import modifier.ModifierChain
import placement.PlaceBlock
import placement.Spacers
import pointer.PointerChange
import ranges.Ranges
import sizing.FontSizes
import support.Utils
import textfield.DragHandleState
import textfield.HandleMode
import textfield.MinSizeState
import textsemantics.TextFieldSemantics
import app.voice.ui.UiState
import units.ConstraintMath
import units.Dimension
import units.LayoutConstraints
import widgets.Labels
import widgets.ProgressIndicators

// Several three-argument callbacks share this class; [kind] selects which one runs on [target].
class SwitchFunction3(val target: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The waiter is ignored; this constructor always builds the mutex-release callback (kind 0).
     */
    constructor(mutex: SuspendMutex, waiter: MutexWaiter) : this(mutex, 0)

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        when (kind) {
            0 -> {
                val mutex = target as SuspendMutex
                // The owner slot is cleared through the atomic updater first, and then unlock is
                // called with a null owner.
                SuspendMutex.ownerUpdater.set(mutex, null)
                mutex.unlock(null)
                Unit
            }

            1 -> {
                (target as SuspendSemaphore).release()
                Unit
            }

            2 -> {
                val sizeState = target as MinSizeState
                val scope = first as MeasureContext
                val measurable = second as MeasureTarget
                val constraints = third as LayoutConstraints
                // minSize packs the width in its high 32 bits and the height in its low 32 bits.
                // For example, (40 shl 32) or 20 gives width 40 and height 20, and each is clamped
                // into the matching min..max range of the constraints.
                val minSize = sizeState.minSize
                val placeable =
                    measurable.measure(
                        constraints.copy(
                            minWidth = Utils.coerceIn((minSize shr 32).toInt(), constraints.minWidth, constraints.maxWidth),
                            minHeight = Utils.coerceIn((minSize and 0xffffffffL).toInt(), constraints.minHeight, constraints.maxHeight),
                        ),
                    )
                scope.layout(placeable.width, placeable.height, emptyMap(), PlaceBlock(placeable, 5))
            }

            3 -> {
                val uiState = target as UiState
                val composer = second as Composer
                val changed = third as Int
                // When (changed and 0x11) equals 16, the composer may skip this body, and
                // skipToGroupEnd keeps the earlier content.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (uiState.signingIn) {
                        // Each branch uses its own group key, so the composer treats the spinner
                        // row and the plain label as different groups.
                        composer.startReplaceGroup(-514983630)
                        val indicatorColor = Palette.progressColor
                        ProgressIndicators.circular(
                            androidx.compose.foundation.layout.b_2.e(ModifierChain.Empty, 22),
                            indicatorColor, 2, 0L, 0, 0.0f, composer, 438,
                        )
                        Spacers.spacer(androidx.compose.foundation.layout.b_2.h(12), composer)
                        Labels.text(
                            "Signing in\u2026", null, 0L, FontSizes.sp(17), null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24582, 0, 262126,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-514707327)
                        Labels.text(
                            "Sign in with Google", null, 0L, FontSizes.sp(17), FontWeights.buttonWeight, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 1597446, 0, 262062,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val semantics = target as TextFieldSemantics
                var start = first as Int
                var end = second as Int
                val relativeToOriginal = third as Boolean
                // Offsets that are not yet relative to the original text are mapped back through
                // offsetMapping.
                if (!relativeToOriginal) {
                    start = semantics.offsetMapping.toOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = semantics.offsetMapping.toOriginal(end)
                }
                var handled = true
                if (semantics.enabled) {
                    val selection = semantics.value.selection
                    // The current selection packs start in the high bits and end in the low bits.
                    // Asking for the same range, for example 3..7 again, returns false with no
                    // change.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both ends must lie within 0..text length. For a 5-character text, 2..6
                        // fails, so the toolbar is hidden and false is returned.
                        if (minOf(start, end) >= 0 && maxOf(start, end) <= semantics.value.annotated.text.length) {
                            // A non-empty range in transformed offsets enters selection mode. Any
                            // other range hides the toolbar and clears the handle mode before the
                            // new range is set on the unchanged text.
                            if (!relativeToOriginal && start != end) {
                                semantics.selection.enterSelection(true)
                            } else {
                                val controller = semantics.selection
                                controller.setToolbarVisible(false)
                                controller.setHandleMode(HandleMode.None)
                            }
                            semantics.state.onValueChange.invoke(
                                TextValue(semantics.value.annotated, Ranges.create(start, end), null),
                            )
                        } else {
                            val controller = semantics.selection
                            controller.setToolbarVisible(false)
                            controller.setHandleMode(HandleMode.None)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                // The result is true only when the field is enabled, the range differs from the
                // current one and the range is in bounds.
                handled
            }

            5 -> {
                val minHeightSource = target as Function0<*>
                val scope = first as MeasureContext
                val measurable = second as MeasureTarget
                val constraints = third as LayoutConstraints
                // minHeight comes from the wrapped function on every measure pass, so changes to
                // it apply to the next layout.
                val minHeight = minHeightSource.invoke() as Dimension
                val constrainedHeight =
                    ConstraintMath.constrainHeight(
                        if (minHeight != Dimension(Float.NaN)) scope.roundToPx(minHeight) else 0,
                        constraints,
                    )
                val placeable = measurable.measure(constraints.copy(minHeight = constrainedHeight))
                scope.layout(placeable.width, placeable.height, emptyMap(), PlaceBlock(placeable, 8))
            }

            6 -> {
                (target as Function1<Throwable, *>).invoke(first as Throwable)
                Unit
            }

            else -> {
                // This branch runs for every kind above 6. Only the second argument is read; the
                // pointer position is passed to the tracker.
                val dragState = target as DragHandleState
                val current = second as PointerChange
                dragState.tracker.update(current.position)
                Unit
            }
        }
}
