/*
 * Stand-in for Compose's pointer-input modifier node: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.layout

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

abstract class PointerInputNode : PointerInputScope {
    lateinit var handler: PointerInputEventHandler
}
