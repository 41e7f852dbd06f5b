package app.peer

import kotlin.reflect.KProperty

/** A participant's observed values, kept by property so that they can also be read by reference. */
class PeerValues {
    private val map = HashMap<String, Any?>()

    fun valueOf(property: KProperty<*>): Any? = map[property.name]

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = map[property.name] as T

    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        map[property.name] = value
    }
}

/** What the voice server tells of one member of a channel. */
open class PeerState(sid: String, identity: String?, name: String?) {
    val values = PeerValues()
    var sid: String by values
    var identity: String? by values
    var channel: String? by values
    var audioLevel: Float by values
    var speaking: Boolean by values
    var name: String? by values

    init {
        this.sid = sid
        this.identity = identity
        this.channel = null
        this.audioLevel = 0f
        this.speaking = false
        this.name = name
    }

    companion object {
        /** The delegated properties in declaration order: 3 is the audio level, 5 the name. */
        val PROPERTIES = arrayOf(
            PeerState::sid, PeerState::identity, PeerState::channel,
            PeerState::audioLevel, PeerState::speaking, PeerState::name,
        )
    }
}

/** A member as a client sees it. */
open class PeerInfo(sid: String, identity: String?, name: String?) : PeerState(sid, identity, name)
