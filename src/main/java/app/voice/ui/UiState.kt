package app.voice.ui

/** Everything the screen needs to render. */
data class UiState(
    val account: String? = null,
    val signingIn: Boolean = false,
    val status: ConnectionState = ConnectionState.Idle,
    val name: String = "",
    val channel: String = "",
    val members: List<Member> = emptyList(),
    val talking: Boolean = false,
    val error: String? = null,
)
