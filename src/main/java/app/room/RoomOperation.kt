package app.room

import app.errors.RoomClient

/** The talk switch of a joined room: tells the server whether this member is talking. */
class RoomOperation(private val room: RoomClient) {
    suspend fun run(flag: Boolean) {
        room.setTalking(flag)
    }
}
