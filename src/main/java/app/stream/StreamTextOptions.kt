package app.stream

import java.util.UUID

/**
 * Options for sending a text stream.
 *
 * @param topic Topic to tag the stream with.
 * @param attributes Attributes to include with the stream.
 * @param streamId ID of the stream; a random UUID by default.
 * @param destinationIdentities Identities to send the stream to.
 * @param operationType Operation type of the stream.
 * @param attachedStreamIds IDs of streams attached to this stream.
 * @param compress Whether the stream is compressed.
 */
data class StreamTextOptions(
    val topic: String = "lk.rpc_response",
    val attributes: Map<String, String>,
    val streamId: String = UUID.randomUUID().toString(),
    val destinationIdentities: List<i8.x_2>,
    val operationType: OperationType = OperationType.CREATE,
    val version: Int = 0,
    val attachedStreamIds: List<String> = emptyList(),
    val replyToStreamId: String? = null,
    val totalSize: Long? = null,
    val compress: Boolean = true
)
