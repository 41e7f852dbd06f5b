/*
 * Turns system network callbacks into room reconnects: onLost sets the room's connectivityLost
 * flag, and the next onAvailable logs, reconnects unless already reconnecting, and clears the
 * flag, so later onAvailable calls do nothing until another loss.
 */
package app.errors

import android.net.ConnectivityManager
import android.net.Network
import app.core.LogConfig
import app.core.LogLevel
import app.core.MathUtils

class NetworkChangeCallback(
    val room: RoomClient,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        if (!room.connectivityLost) return

        val severity = LogLevel.INFO
        if (severity.compareTo(LogConfig.level) >= 0) {
            MathUtils.log(severity, null, "network connection available, reconnecting")
        }

        // Skip when a reconnect is already in progress.
        if (room.currentState() != RoomState.RECONNECTING) {
            room.connection.reconnect()
        }

        room.connectivityLost = false
    }

    override fun onLost(network: Network) {
        room.connectivityLost = true
    }
}
