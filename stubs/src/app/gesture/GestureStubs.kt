/*
 * Stand-in for Compose gesture and animation internals: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.gesture

import kotlinx.coroutines.channels.Channel

class DragTracker(val events: Events) {
    class Events(val stream: Any?)
}

class FrameRunner {
    val signals: Channel<Any?>? = null
    val activeTarget: Any? = null
}

class GestureAnimation

class TargetImpl {
    fun onFrame() {}
}
