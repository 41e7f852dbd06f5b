/*
 * Stand-in for the voice SDK's WebRTC setup providers: names that only compiled library code of the first commit uses (TaggedHolder).
 * No job runs through it; the bodies are the plainest that compile.
 */
package webrtcsetup

interface FlagProvider {
    fun get(): Any?
}

interface SetupProvider {
    fun get(): Any?
}

class WebrtcInitialization
