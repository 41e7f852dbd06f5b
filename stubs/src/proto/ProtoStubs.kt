/*
 * Stand-in for the voice SDK's protobuf SignalRequest message used by app/datatrack.
 * Stand-in for the voice SDK's signal protocol messages: names that only compiled SDK code of the
 * first commit uses (SendOfferTask, SignalingCallbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package proto

class SignalRequest {
    companion object {
        fun parseFrom(data: ByteArray): SignalRequest = SignalRequest()
    }
}

class SignalMessage {
    class Builder {
        @JvmField
        var b: Any? = null

        fun a(): Any? = null

        fun c() {}
    }

    companion object {
        fun newBuilder(): Builder = Builder()

        fun setOffer(message: SignalMessage, offer: Any?) {}
    }
}

enum class SignalSide { PUBLISHER, SUBSCRIBER }
