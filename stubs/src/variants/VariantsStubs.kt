/*
 * Stand-in for the generated scroll-drag kind variants used by the livekit_ffi JNA bindings
 * (io/livekit/ffi, uniffi/...).
 * No job runs through it; the bodies are the plainest that compile.
 */
package variants

import kinds.ScrollDragKind

object ScrollDragKindOne : ScrollDragKind
object ScrollDragKindTwo : ScrollDragKind
object ScrollDragKindThree : ScrollDragKind
object ScrollDragKindFour : ScrollDragKind
object ScrollDragKindFive : ScrollDragKind
object ScrollDragKindSix : ScrollDragKind
object ScrollDragKindSeven : ScrollDragKind
object ScrollDragKindEight : ScrollDragKind

class CustomScrollDragKind(value: String) : ScrollDragKind
