package app.voice.ui

/** A member of the joined channel. */
data class Member(
    val id: String,
    val name: String,
    val isMe: Boolean,
    val isSpeaking: Boolean,
)
