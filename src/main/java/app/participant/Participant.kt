package app.participant

import app.peer.PeerInfo

/** A member of the joined channel: the local user or another client. */
class Participant(sid: String, identity: String?, name: String?) : PeerInfo(sid, identity, name) {
    fun id(): String? = identity

    val idString: String get() = sid
}
