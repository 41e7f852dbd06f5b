/*
 * Stand-in for the generated livekit_ffi binding types used by the livekit_ffi JNA bindings
 * (io/livekit/ffi, uniffi/...).
 * No job runs through it; the bodies are the plainest that compile.
 */
package bindings

interface Disposable {
    fun destroy()
}

interface Cleanable {
    fun clean()
}

interface HandleObjectInterface

interface NativeObjectInterface

interface ParticipantHandleInterface

interface RemoteHandleObjectInterface

interface TrackHandleInterface

class DataTrackInfo {
    val sid: String? = null
    val publisher: Any? = null
    val type: Any? = null
}

class ConnectOptions(
    val url: String,
    val items: Map<String, String>,
    val list: Any?,
    val name: String?,
    val type: OperationType?,
    val times: Int?,
    val key: String?,
    val values: Any?,
    val timeout: Boolean?,
    val forceCreate: Boolean?,
    val comment: String?,
)

enum class OperationType

enum class EncryptionType

class PublishRequest {
    var id: String = ""
    var name: String = ""
    var number: ULong = 0UL
    var size: ULong? = null
    var attributes: Map<String, String> = emptyMap()
    var kind: String = ""
    lateinit var operationType: OperationType
    var count: UInt = 0U
    var reference: String? = null
    var references: List<String> = emptyList()
    var flag: Boolean = false
    lateinit var encryptionType: EncryptionType
}

class StringError(val value: String) : Exception()

class ErrorEnum

class ResponseError

interface EventCallback {
    fun onMessage(handle: Any?, message: Any?)
    fun put(first: Any?, second: Any?)
}

interface PacketTransport {
    fun sendPackets(packets: Any?)
    fun sendRequest(request: Any?)
}
