/*
 * Stand-in for the voice SDK's protobuf SignalRequest message used by app/datatrack.
 * No job runs through it: nothing in the app constructs DataTrackSession; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package proto

class SignalRequest {
    companion object {
        fun parseFrom(data: ByteArray): SignalRequest = SignalRequest()
    }
}
