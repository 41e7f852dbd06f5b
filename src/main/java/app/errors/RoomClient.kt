package app.errors

import android.content.Context
import android.net.ConnectivityManager
import app.core.LogConfig
import app.core.LogLevel
import app.core.MathUtils
import app.participant.Participant
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

enum class RoomState { DISCONNECTED, CONNECTING, CONNECTED, RECONNECTING }

/**
 * One member's connection to a channel of the voice server: joins, follows the member list by long
 * polling, sends the talking flag, and comes back after the network returns.
 */
class RoomClient(
    context: Context,
    private val serverUrl: String,
    private val channelName: String,
    private val identity: String,
    private val name: String,
    private val onChange: () -> Unit,
) {
    @Volatile
    var connectivityLost = false

    @Volatile
    private var state = RoomState.DISCONNECTED
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    private val networkCallback = NetworkChangeCallback(this)
    private val talkLock = Mutex()
    private var pollJob: Job? = null
    private var version = -1L

    val local = Participant(identity, identity, name)
    val remote = LinkedHashMap<String, Participant>()

    val connection = Connection()

    fun currentState(): RoomState = state

    /** Joins the channel; throws when the server cannot be reached or refuses. */
    suspend fun connect() {
        state = RoomState.CONNECTING
        withContext(Dispatchers.IO) { update(call("join", "name" to name)) }
        state = RoomState.CONNECTED
        connectivity.registerDefaultNetworkCallback(networkCallback)
        startPolling()
    }

    suspend fun setTalking(on: Boolean) = talkLock.withLock {
        withContext(Dispatchers.IO) { update(call("talk", "talking" to on.toString())) }
    }

    /** Leaves the channel; a second call does nothing. */
    fun disconnect() {
        if (state == RoomState.DISCONNECTED) return
        state = RoomState.DISCONNECTED
        runCatching { connectivity.unregisterNetworkCallback(networkCallback) }
        scope.cancel()
        // Told on a thread of its own, so that leaving never waits on the network.
        Thread { runCatching { call("leave") } }.start()
    }

    inner class Connection {
        /** Joins again and follows the channel anew; retried until it succeeds or the room is left. */
        fun reconnect() {
            if (state == RoomState.DISCONNECTED) return
            state = RoomState.RECONNECTING
            onChange()
            pollJob?.cancel()
            // The server may have restarted: its next answer is taken whatever its version.
            synchronized(this@RoomClient) { version = -1 }
            scope.launch {
                while (isActive) {
                    try {
                        update(call("join", "name" to name))
                        break
                    } catch (e: IOException) {
                        MathUtils.log(LogLevel.WARN, e, "rejoin failed, retrying")
                        delay(1000)
                    }
                }
                state = RoomState.CONNECTED
                onChange()
                startPolling()
            }
        }
    }

    private fun startPolling() {
        pollJob = scope.launch {
            while (isActive) {
                try {
                    update(call("poll", "since" to version.toString()))
                } catch (e: IOException) {
                    if (LogLevel.DEBUG >= LogConfig.level) MathUtils.log(LogLevel.DEBUG, e, "poll failed")
                    delay(1000)
                }
            }
        }
    }

    /** Takes the member list of a server answer; tells [onChange] when it is newer than the last. */
    private fun update(answer: JSONObject) {
        val members = answer.getJSONArray("members")
        synchronized(this) {
            val v = answer.getLong("version")
            if (v <= version) return
            version = v
            remote.clear()
            for (i in 0 until members.length()) {
                val m = members.getJSONObject(i)
                val id = m.getString("id")
                val p = if (id == identity) local else Participant(id, id, m.optString("name").ifEmpty { null })
                p.speaking = m.getBoolean("talking")
                p.audioLevel = if (p.speaking) 1f else 0f
                if (p !== local) remote[id] = p
            }
        }
        if (state == RoomState.CONNECTED) onChange()
    }

    private fun call(action: String, vararg params: Pair<String, String>): JSONObject {
        val query = (listOf("channel" to channelName, "id" to identity) + params)
            .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val http = URL("$serverUrl/$action?$query").openConnection() as HttpURLConnection
        http.connectTimeout = 5000
        http.readTimeout = 30000
        try {
            if (http.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("server answered ${http.responseCode}")
            }
            return JSONObject(http.inputStream.bufferedReader().readText())
        } finally {
            http.disconnect()
        }
    }
}
