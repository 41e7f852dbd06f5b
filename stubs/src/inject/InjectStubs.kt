/*
 * Stand-in for the voice SDK's injected RTC engine provider used by app/datatrack.
 * No job runs through it: nothing in the app constructs DataTrackSession; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package inject

class FfiClient {
    fun get(): Engine = Engine()

    class Engine {
        @JvmField var M: Boolean = false
        @JvmField val a = SignalClient()
        fun m() {}
    }

    class SignalClient {
        fun handleSignal(request: Any?) {}
    }
}
