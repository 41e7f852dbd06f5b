/*
 * Stand-in for the voice SDK's injected RTC engine provider used by app/datatrack.
 * Stand-in for javax.inject-style providers: names that only compiled library code of the first commit
 * uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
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

interface Provider {
    fun get(): Any?
}
