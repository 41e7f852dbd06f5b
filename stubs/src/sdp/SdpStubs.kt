/*
 * Stand-in for the voice SDK's SDP-to-protocol converter: a name that only compiled SDK code of the
 * first commit uses (SendOfferTask). No job runs through it.
 */
package sdp

object SdpConverter {
    fun toProto(description: Any?, mediaType: Int): Any? = null
}
