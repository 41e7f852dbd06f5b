package app.voice.ui

/** Where the voice session stands; the screen routes and labels by it. */
enum class ConnectionState { Idle, Connecting, Connected, Reconnecting }
