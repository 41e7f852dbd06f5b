/*
 * Stand-in for Compose scroll and scroll-capture internals that the compiled continuations in
 * app/sync2 re-enter.
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.sync2

class ScrollDriver {
    fun scrollBy(amount: Float, continuation: Any?): Any? = null
}

class CaptureHandler {
    companion object {
        @JvmStatic fun captureImage(handler: CaptureHandler?, target: Any?, bounds: Any?, continuation: Any?): Any? = null
    }
}
