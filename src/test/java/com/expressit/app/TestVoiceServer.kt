package com.expressit.app

import java.io.File
import java.net.Socket
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

/** Runs the voice server stand-in (stubs/server) on the port of the app's voice_server_url. */
object TestVoiceServer {
    private const val PORT = 8099
    private var process: Process? = null

    fun start() {
        if (answers()) return
        process = ProcessBuilder("java", "stubs/server/VoiceServer.java", PORT.toString())
            .directory(File(System.getProperty("user.dir")))
            .redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.DISCARD)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
        val end = System.currentTimeMillis() + 30_000
        while (!answers()) {
            check(System.currentTimeMillis() < end) { "the voice server did not start" }
            Thread.sleep(100)
        }
    }

    fun stop() {
        process?.destroy()
        process?.waitFor()
        process = null
    }

    private fun answers() = runCatching { Socket("127.0.0.1", PORT).close() }.isSuccess

    /** What another client does: join, talk, leave; answers the channel as the server has it. */
    fun call(action: String, channel: String, id: String, vararg params: Pair<String, String>): JSONObject {
        val query = (listOf("channel" to channel, "id" to id) + params)
            .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        return JSONObject(URL("http://127.0.0.1:$PORT/$action?$query").readText())
    }

    fun memberNames(channel: String): List<String> {
        val members = call("members", channel, "").getJSONArray("members")
        return (0 until members.length()).map { members.getJSONObject(it).getString("name") }
    }
}
