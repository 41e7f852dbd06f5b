/*
 * On invoke, converts the stored session description and media type into a proto offer, sets it on
 * a new signal message and sends that message through the client's signal client.
 */
package app.errors

import livekit.org.webrtc.SessionDescription
import proto.SignalMessage
import sdp.SdpConverter

/**
 * @suppress
 */
class SendOfferTask(
    val client: RtcClient,
    val description: SessionDescription,
    val mediaType: Int,
) : () -> Any {
    override fun invoke(): Any {
        val signalClient = client.signalClient
        val offer = SdpConverter.toProto(description, mediaType)
        val builder = SignalMessage.newBuilder()
        builder.c()
        SignalMessage.setOffer(builder.b as SignalMessage, offer)
        signalClient.sendRequest(builder.a() as SignalMessage)
        return Unit
    }
}
