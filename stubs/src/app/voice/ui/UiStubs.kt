/*
 * Stand-in for a voice-SDK flow-transform lambda and Compose-compiler lambdas: names that only compiled code of the first commit uses (RoomContinuation, Composables, PointerHandler).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.voice.ui

class ChannelJoinContinuation(val block: Any?, val completion: Any?)

/** The Leave / Log-out button texts as compiled RowScope lambdas (Composables). */
class LeaveButtonContent(val kind: Int)

/** The onPress block of the compiled pointer handler (PointerHandler). */
class PressGestureBlock(val feedback: Any?, val state: Any?, val completion: Any?)
