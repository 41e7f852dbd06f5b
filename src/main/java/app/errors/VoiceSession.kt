package app.errors

import android.content.Context
import app.participant.Participant
import app.room.RoomOperation
import com.expressit.app.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** One stay in a channel of the voice server, for the account [accountId] under [name]. */
class VoiceSession(context: Context, channel: String, name: String, accountId: String) {

    /** One element per change of the channel: members, their talking, the connection. */
    val channel = Channel<Unit>(Channel.CONFLATED)
    val events: Flow<Unit> = this.channel.receiveAsFlow()

    val room = RoomClient(
        context.applicationContext,
        context.getString(R.string.voice_server_url),
        channel,
        accountId,
        name,
    ) { this.channel.trySend(Unit) }

    val talk = RoomOperation(room)

    val self: Participant get() = room.local

    suspend fun join() = room.connect()

    fun participants(): Map<String, Participant> = synchronized(room) { LinkedHashMap(room.remote) }

    fun leave() = room.disconnect()
}
