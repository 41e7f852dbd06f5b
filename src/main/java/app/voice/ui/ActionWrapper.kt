/*
 * Turns plain no-argument lambdas into receiver lambdas, one for keyboard actions and one for
 * density-scoped offsets, ignoring the receiver.
 */
package app.voice.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density

private fun ActionWrapper(action: () -> Unit): KeyboardActionScope.() -> Unit = { action() }

private fun OffsetWrapper(offset: () -> Offset): Density.() -> Offset = { offset() }
