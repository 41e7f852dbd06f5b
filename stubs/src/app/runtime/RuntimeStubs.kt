/*
 * Stand-in for Compose runtime internals: names that only compiled library code of the first commit uses (RoomContinuation).
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.runtime

import kotlin.coroutines.CoroutineContext

class ScrollState {
    fun intValue(): Int = 0
}

object FrameClocks {
    fun frameClock(context: CoroutineContext): FrameClock = FrameClock()

    class FrameClock {
        suspend fun withFrame(action: Any?): Any? = null
    }
}
