/*
 * Keeps the voice screen's state in one StateFlow and drives sign-in, joining and leaving a
 * channel. join checks the input and saves the name and channel. It then launches a job that
 * creates a VoiceSession, joins it, starts VoiceService and rebuilds the member list on each
 * session event. leave and onCleared cancel that job and call stopVoice, which stops the service,
 * closes the session and clears the session field. updateMembers and setTalking read that field,
 * so once it is null they stop touching any session.
 */
package app.voice.ui

import android.app.Application
import androidx.activity.ComponentActivity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.errors.RoomContinuation
import app.errors.RoomState
import app.errors.SortKeyComparator
import app.errors.VoiceSession
import app.participant.Participant
import app.signin.SignInContinuation
import com.expressit.app.VoiceService
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlin.coroutines.cancellation.CancellationException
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

    /**
     * This private preferences file holds the last name and channel; they are read at startup and
     * written by each join that passes its checks.
     */
    private val prefs = app.getSharedPreferences("expressit", Context.MODE_PRIVATE)
    val auth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * Restores the signed-in account's label and the saved name and channel; a missing key gives
     * an empty string.
     */
    val state = MutableStateFlow(
        UiState(
            account = auth.currentUser?.let(::displayName),
            signingIn = false,
            status = ConnectionState.Idle,
            name = prefs.getString("name", "") ?: "",
            channel = prefs.getString("channel", "") ?: "",
            members = emptyList(),
            talking = false,
            error = null,
        )
    )
    val uiState: StateFlow<UiState> = state.asStateFlow()

    private var session: VoiceSession? = null
    /**
     * Kept so that leave and onCleared can cancel a join that is still running.
     */
    private var joinJob: Job? = null

    /**
     * Cancels any join in progress before the session is torn down and the service stopped.
     */
    override fun onCleared() {
        joinJob?.cancel()
        stopVoice()
    }

    // --- Join / Leave --------------------------------------------------------------------------

    fun connect(context: Context) = join()

    /**
     * Passes a null error, so leaving also clears any message on screen.
     */
    fun disconnect() = leave(null)

    fun setName(value: String) = state.update { it.copy(name = value) }

    fun setChannel(value: String) = state.update { it.copy(channel = value) }

    fun setError(message: String?) = state.update { it.copy(error = message) }

    // --- Sign in / out -------------------------------------------------------------------------

    fun signIn(activity: ComponentActivity?) {
        // Skipped while signing in, so repeated taps start only one sign-in.
        if (activity == null || state.value.signingIn) return
        state.update { it.copy(signingIn = true, error = null) }
        viewModelScope.launch { SignInContinuation(activity, this@VoiceViewModel).signIn() }
    }

    fun signOut(activity: ComponentActivity?) {
        if (activity == null) return
        setError(null)
        // The account is cleared at once, and join reads auth.currentUser, so joining is refused
        // after this.
        auth.signOut()
        state.update { it.copy(account = null) }
        // Clears the Credential Manager state; its errors are ignored.
        viewModelScope.launch { RoomContinuation(8, 0, activity).run() }
    }

    fun join() {
        val s = state.value
        // The trimmed values are the ones saved and shown; for example, "  lobby " becomes
        // "lobby".
        val n = s.name.trim()
        val c = s.channel.trim()
        // Any status other than Idle returns without a message, so repeated taps cannot start a
        // second session.
        if (s.status != ConnectionState.Idle) return
        val accountId = auth.currentUser?.uid
        if (accountId == null) {
            state.update { it.copy(account = null, error = "Sign in with Google to join a channel.") }; return
        }
        if (n.isEmpty() || c.isEmpty()) {
            state.update { it.copy(error = "Enter your name and a channel to join.") }; return
        }
        // Blank when this build has no voice server configured.
        if ("your-project-id".isBlank()) {
            state.update { it.copy(error = "This build is not connected to a voice server yet.") }; return
        }

        // The values are saved even if the join later fails.
        prefs.edit().putString("name", n).putString("channel", c).apply()
        // Status becomes Connecting before the coroutine starts, so the Idle check above blocks a
        // second join at once.
        state.update { it.copy(status = ConnectionState.Connecting, name = n, channel = c, error = null) }

        joinJob = viewModelScope.launch {
            try {
                val inst = VoiceSession(
                    context = getApplication(),
                    channel = c,
                    name = n,
                    accountId = accountId,
                )

                // Stored before joining, so a leave during inst.join() can still reach this
                // session through stopVoice.
                session = inst
                inst.join()

                // The foreground service starts only after the session has joined.
                getApplication<Application>().startForegroundService(
                    Intent(getApplication(), VoiceService::class.java)
                )
                state.update { it.copy(status = ConnectionState.Connected, members = emptyList()) }
                updateMembers()

                // Every session event rebuilds the whole member list. This collector runs in
                // viewModelScope, not in joinJob, and updateMembers returns early once session is
                // null.
                inst.events
                    .onEach { updateMembers() }
                    .launchIn(viewModelScope)
            } catch (e: CancellationException) {
                // Leave, or the model's end, cancelled the join and has torn the session down
                // itself; a newer join's session is left alone.
                throw e
            } catch (e: Exception) {
                // On failure this stops the service and session, then returns to Idle with the
                // error, such as "Could not join lobby: timeout", or the exception's class name
                // when it has no message.
                stopVoice()
                state.update {
                    it.copy(
                        status = ConnectionState.Idle,
                        members = emptyList(),
                        error = "Could not join $c: ${e.message ?: e.javaClass.simpleName}",
                    )
                }
            }
        }
    }

    /**
     * The join job is cancelled before stopVoice, so a join still suspended in inst.join() ends
     * through the CancellationException branch rather than the error branch.
     */
    fun leave(error: String?) {
        joinJob?.cancel()
        joinJob = null
        stopVoice()
        state.update {
            it.copy(status = ConnectionState.Idle, members = emptyList(), talking = false, error = error)
        }
    }

    // --- Helpers -------------------------------------------------------------------------------

    private fun stopVoice() {
        val app = getApplication<Application>()
        app.stopService(Intent(app, VoiceService::class.java))
        session?.let { n ->
            n.leave()
            n.leave()
            n.channel.close()
        }
        // With the field cleared, updateMembers returns early and setTalking sends nothing until
        // the next join.
        session = null
    }

    /**
     * Builds the list with self first and then the other participants sorted by
     * SortKeyComparator(2); for example, self plus two others gives three members, with self at
     * index 0.
     */
    private fun updateMembers() {
        val n = session ?: return
        val all = mutableListOf<Member>()
        all.add(n.self.toMember(isMe = true))
        for (p in n.participants().values.sortedWith(SortKeyComparator(2))) {
            all.add(p.toMember(isMe = false))
        }
        // Every room state except RECONNECTING maps to Connected.
        val status = if (n.room.currentState() == RoomState.RECONNECTING) ConnectionState.Reconnecting else ConnectionState.Connected
        state.update { it.copy(members = all, status = status) }
    }

    /**
     * Sets talking and the session's talk switch; a `true` is ignored unless the channel is connected.
     */
    fun setTalking(value: Boolean) {
        // A release (false) always passes, so a press that began while connected can still end
        // after the connection drops.
        if (state.value.status != ConnectionState.Connected && value) return
        state.update { it.copy(talking = value) }
        // runCatching swallows errors from the talk switch; the talking flag is already set by
        // then.
        session?.let { n -> viewModelScope.launch { runCatching { n.talk.run(value) } } }
        // Refreshes the members so that self's isSpeaking follows the new talking value.
        updateMembers()
    }

    private fun Participant.toMember(isMe: Boolean): Member {
        // Uses idString when id() is null, and "Guest" when the name is null or blank.
        val memberId = id() ?: idString
        val memberName = name?.takeIf { it.isNotBlank() } ?: "Guest"
        return Member(
            id = memberId,
            name = memberName,
            isMe = isMe,
            isSpeaking = if (isMe) state.value.talking else speaking,
        )
    }

    companion object {
        /**
         * Uses a non-blank display name first, then the email, then a fixed label.
         */
        internal fun displayName(user: FirebaseUser): String =
            user.displayName?.takeIf { it.isNotBlank() } ?: user.email ?: "Google account"
    }
}
