/*
 * Stand-in for the voice SDK's SDP observer: a name that only compiled SDK code of the first
 * commit uses (PeerContinuation). No job runs through it.
 */
package app.rtc

class SdpCallback(val kind: Int) {
    suspend fun await(): Any? = null
}
