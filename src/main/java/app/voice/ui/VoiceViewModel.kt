package app.voice.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.errors.SortKeyComparator
import app.errors.VoiceSession
import app.participant.Participant
import com.expressit.app.VoiceService
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds channel/connection state.
 */
class VoiceViewModel(app: Application) : AndroidViewModel(app) {

    private val prefs = app.getSharedPreferences("expressit", Context.MODE_PRIVATE)
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()

    private val _state = MutableStateFlow(
        UiState(
            account = auth.currentUser?.displayName(),
            signingIn = false,
            status = ConnectionState.Idle,
            name = prefs.getString("name", "") ?: "",
            channel = prefs.getString("channel", "") ?: "",
            members = emptyList(),
            talking = false,
            error = null,
        )
    )
    val uiState: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Flag set through [setSigningIn]; cleared again by [leave].
     */
    private val _signingIn = MutableStateFlow(false)

    private var net: VoiceSession? = null
    private var joinJob: Job? = null

    override fun onCleared() {
        joinJob?.cancel()
        stopVoice()
    }

    // --- Join / Leave --------------------------------------------------------------------------

    fun join() {
        val s = _state.value
        val n = s.name.trim()
        val c = s.channel.trim()
        // Only an idle session may join; a call while Connecting or Connected does nothing.
        if (s.status != ConnectionState.Idle) return
        val accountId = auth.currentUser?.uid
        // Sign-in is checked before the inputs, so a signed-out user sees the sign-in error and
        // the stale account name is cleared.
        if (accountId == null) {
            _state.update { it.copy(account = null, error = "Sign in with Google to join a channel.") }; return
        }
        if (n.isEmpty() || c.isEmpty()) {
            _state.update { it.copy(error = "Enter your name and a channel to join.") }; return
        }
        // Blank when this build has no voice server configured.
        if ("your-project-id".isBlank()) {
            _state.update { it.copy(error = "This build is not connected to a voice server yet.") }; return
        }

        // The trimmed values are saved and also written back to state, so the fields show exactly
        // what was used.
        prefs.edit().putString("name", n).putString("channel", c).apply()
        _state.update { it.copy(status = ConnectionState.Connecting, name = n, channel = c, error = null) }

        joinJob = viewModelScope.launch {
            try {
                val inst = VoiceSession(
                    context = getApplication(),
                    channel = c,
                    name = n,
                    accountId = accountId,
                )

                // Stored before join() so that a failed join can still be torn down through
                // stopVoice.
                net = inst
                inst.join()

                // The foreground service starts only after join() returns; an exception from join
                // skips it.
                getApplication<Application>().startForegroundService(
                    Intent(getApplication(), VoiceService::class.java)
                )
                _state.update { it.copy(status = ConnectionState.Connected, members = emptyList()) }
                updateMembers()

                // Every session event rebuilds the whole member list. This collector runs in
                // viewModelScope, not in joinJob, and updateMembers returns early once net is
                // null.
                inst.events
                    .onEach { updateMembers() }
                    .launchIn(viewModelScope)
            } catch (e: Exception) {
                // Releases the half-built session and the service before returning to Idle, so a
                // retry passes the idle check.
                stopVoice()
                _state.update {
                    it.copy(
                        status = ConnectionState.Idle,
                        members = emptyList(),
                        error = "Could not join $c: ${e.message ?: e.javaClass.simpleName}",
                    )
                }
            }
        }
    }

    fun leave(error: String?) {
        // Leaving always drops the flag, whatever the connection state was.
        _signingIn.value = false
        joinJob?.cancel()
        joinJob = null
        stopVoice()
        _state.update {
            it.copy(status = ConnectionState.Idle, members = emptyList(), talking = false, error = error)
        }
    }

    // --- Helpers -------------------------------------------------------------------------------

    private fun stopVoice() {
        val app = getApplication<Application>()
        app.stopService(Intent(app, VoiceService::class.java))
        net?.let { n ->
            n.leave()
            n.leave()
            n.channel.close()
        }
        net = null
    }

    /**
     * Own entry always comes first, then the others in SortKeyComparator order; nothing changes
     * when no session is held.
     */
    private fun updateMembers() {
        val n = net ?: return
        val all = mutableListOf<Member>()
        all.add(n.self.toMember(isMe = true))
        for (p in n.participants().values.sortedWith(SortKeyComparator)) {
            all.add(p.toMember(isMe = false))
        }
        _state.update { it.copy(members = all) }
    }

    /**
     * Sets the flag; a `true` is ignored unless the channel is connected.
     */
    fun setSigningIn(value: Boolean) {
        if (_state.value.status != ConnectionState.Connected && value) return
        _signingIn.value = value
    }

    private fun Participant.toMember(isMe: Boolean): Member {
        // Uses idString when id() is null; blank or null names show as "Guest".
        val memberId = id() ?: idString
        val memberName = name?.takeIf { it.isNotBlank() } ?: "Guest"
        // Own speaking state comes from the local talking flag, not from the participant.
        return Member(
            id = memberId,
            name = memberName,
            isMe = isMe,
            isSpeaking = if (isMe) _state.value.talking else speaking,
        )
    }

    companion object {
        /**
         * A blank display name falls back to the email, then to a fixed label.
         */
        private fun FirebaseUser.displayName(): String =
            displayName?.takeIf { it.isNotBlank() } ?: email ?: "Google account"
    }
}
