/*
 * Draws the push-to-talk voice screens in Compose from a UiState snapshot and forwards each user
 * action to VoiceViewModel, which holds the state. ChannelScreen shows the name and channel form,
 * or SignInPrompt when UiState has no account, and it checks the RECORD_AUDIO permission before
 * calling connect. ChannelPanel shows a channel's header, its member list and TalkButton, which
 * reports press and release through setTalking. ActivityEffect and ObserveFlag change the hosting
 * activity's window while their composables are on screen: the first keeps the display awake and
 * the second sets the status bar icon appearance.
 */
package app.voice.ui

import android.Manifest
import android.content.pm.PackageManager
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.expressit.app.R

/**
 * Groups the palette, the Material color scheme and the composables, so callers reach all of them
 * through this single object.
 */
object VoiceChannelScreen {

    val ColorAccent = Color(0xFF05204A)    // navy
    val ColorSurface = Color(0xFF0BC1CF)   // cyan
    val ColorMuted = Color(0xFFF1F5F9)     // light gray surfaces
    val ColorText = Color(0xFF5B6B84)      // slate body text
    /**
     * Despite its name, this color is used only for error text and as the scheme's error color.
     */
    val ColorHint = Color(0xFFB3261E)      // red, used for errors

    @JvmStatic
    val talkTheme = lightColorScheme(
        primary = ColorAccent,
        onPrimary = Color.White,
        secondary = ColorSurface,
        onSecondary = ColorAccent,
        background = Color.White,
        onBackground = ColorAccent,
        surface = Color.White,
        onSurface = ColorAccent,
        error = ColorHint,
    )

    /**
     * Renders the pre-connection screen from one UiState. While the status is Connecting, the text
     * fields, the log-out button and the start button are all disabled, so the name and channel
     * can't change while a connect is in progress.
     */
    @Composable
    @JvmStatic
    fun ChannelScreen(state: UiState, viewModel: VoiceViewModel) {
        val context = LocalContext.current
        // Receives the result of the system permission dialog. connect runs only when the
        // permission is granted; a denial changes no state here, so the form stays as it was and
        // no error is added.
        val permissionLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { granted ->
            if (granted) {
                viewModel.connect(context)
            }
        }
        // Connects right away when the microphone may be used, otherwise asks for it first
        val startTalking: () -> Unit = {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.connect(context)
            } else {
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
        val connecting = state.status == ConnectionState.Connecting
        // A safe cast, so activity is null when the composition's context is not a
        // ComponentActivity; signOut then receives null.
        val activity = context as? ComponentActivity
        // Passes true, which asks for dark status-bar icons suited to this screen's light
        // background behind the status bar.
        ObserveFlag(true)
        // The system-bar padding is applied before verticalScroll, so the scrolling content always
        // stays clear of the bars. The scroll lets the whole form still be reached on short
        // screens or when the keyboard takes up space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 28.dp, vertical = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(24.dp))
            // The logo is decorative, so a null contentDescription keeps screen readers from
            // announcing it.
            androidx.compose.foundation.Image(
                painter = painterResource(R.drawable.ic_logo_mark),
                contentDescription = null,
                modifier = Modifier.size(120.dp),
            )
            Spacer(Modifier.height(12.dp))
            // Wordmark, with "It" in the secondary color
            Text(
                text = buildAnnotatedString {
                    append("Express ")
                    withStyle(SpanStyle(color = ColorSurface)) {
                        append("It")
                    }
                },
                fontSize = 40.sp,
                fontWeight = FontWeight.ExtraBold,
                color = ColorAccent,
            )
            Text(
                text = "SPEAK FREE. CONNECT EASY.",
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                color = ColorAccent,
                letterSpacing = 3.sp,
            )

            Spacer(Modifier.height(40.dp))

            // Copying the account into a local val lets the null check smart-cast it. A null
            // account means no one is signed in yet.
            val account = state.account
            if (account == null) {
                // Sign-in required before anyone can talk
                SignInPrompt(state, viewModel)
            } else {
                // Signed in — show account, logout, name input, channel, start
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the account text only the width left over after the log-out
                    // button, and ellipsis cuts long accounts to one line, so the button stays
                    // visible.
                    Text(
                        "Signed in as $account",
                        fontSize = 14.sp,
                        color = ColorText,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // Receives the activity, which may be null.
                    TextButton(
                        onClick = { viewModel.signOut(activity) },
                        enabled = !connecting,
                    ) {
                        Text("Log out", fontSize = 13.sp)
                    }
                }
                Spacer(Modifier.height(4.dp))
                // A controlled field: it always shows state.name, so typed text appears only after
                // setName updates the state. ImeAction.Next moves focus on to the channel field.
                TextField(
                    value = state.name,
                    onValueChange = viewModel::setName,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !connecting,
                    label = { Text("Your name", fontSize = 12.sp) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        imeAction = ImeAction.Next,
                    ),
                    singleLine = true,
                )

                Spacer(Modifier.height(12.dp))
                // The keyboard's Go action calls startTalking, so submitting from the keyboard
                // takes the same permission check and connect path as the button.
                TextField(
                    value = state.channel,
                    onValueChange = viewModel::setChannel,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !connecting,
                    label = { Text("Team / Channel", fontSize = 12.sp) },
                    supportingText = { Text("e.g. Team 1", fontSize = 12.sp) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
                    keyboardActions = KeyboardActions(onGo = { startTalking() }),
                    singleLine = true,
                )

                // The error appears only in this signed-in branch; SignInPrompt shows the same
                // field in the signed-out branch, so it is never drawn twice.
                val error = state.error
                if (error != null) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        error,
                        fontSize = 14.sp,
                        color = ColorHint,
                        textAlign = TextAlign.Center,
                    )
                }

                Spacer(Modifier.height(20.dp))
                // Disabled while connecting, so repeated taps cannot call connect again while a
                // connection is already starting; the label changes at the same time.
                Button(
                    onClick = startTalking,
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ColorAccent,
                        contentColor = Color.White,
                    ),
                    enabled = !connecting,
                ) {
                    Text(
                        if (connecting) "CONNECTING…" else "START TALKING",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.ExtraBold,
                    )
                }
            }
        }
    }

    /**
     * Emits its children straight into the caller's Column instead of its own container, so they
     * share ChannelScreen's centered alignment and spacing.
     */
    @Composable
    @JvmStatic
    fun SignInPrompt(state: UiState, viewModel: VoiceViewModel) {
        val activity = LocalContext.current as? ComponentActivity
        Text(
            "Sign in to start talking with your family, friends or team.",
            fontSize = 16.sp,
            color = ColorText,
            textAlign = TextAlign.Center,
        )
        val error = state.error
        if (error != null) {
            Spacer(Modifier.height(12.dp))
            Text(
                error,
                fontSize = 14.sp,
                color = ColorHint,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(Modifier.height(20.dp))
        // Disabled while state.signingIn is true, which blocks a second sign-in from starting.
        // signIn receives the activity, which may be null when the context is not a
        // ComponentActivity.
        Button(
            shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp),
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                containerColor = ColorAccent,
                contentColor = Color.White,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            enabled = !state.signingIn,
            onClick = { viewModel.signIn(activity) }
        ) {
            Text(
                if (state.signingIn) "Signing in…" else "Go to Sign In",
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold,
            )
        }
    }

    /**
     * Renders the joined-channel view. BackHandler is always enabled, so the system back gesture
     * calls disconnect instead of leaving the activity, just as the Leave button does.
     */
    @Composable
    @JvmStatic
    fun ChannelPanel(state: UiState, viewModel: VoiceViewModel) {
        BackHandler(enabled = true) { viewModel.disconnect() }
        // Keeps the screen awake for as long as this panel is composed.
        ActivityEffect()
        // Passes false, which asks for light status-bar icons because the header paints
        // ColorAccent behind the status bar.
        ObserveFlag(false)
        val isTalking = state.talking
        val connectionState = state.status
        val participants = state.members
        // Leaves out the local member, so a person's own talking is reported by the isTalking
        // branch instead of being counted as a peer.
        val talkingPeers = participants.filter { !it.isMe && it.isSpeaking }

        // The first matching branch wins: Reconnecting, then own talking, then peers. For example,
        // with two other members speaking and no reconnect, an idle user sees "2 people are
        // talking"; if that user is also holding the button, the text becomes "You are talking".
        val statusText = when {
            connectionState == ConnectionState.Reconnecting -> "Reconnecting…"
            isTalking -> "You are talking"
            talkingPeers.size == 1 -> "${talkingPeers[0].name} is talking"
            talkingPeers.size > 1 -> "${talkingPeers.size} people are talking"
            else -> "Hold the button to talk"
        }

        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The header row is drawn under the status bar in ColorAccent, and its
            // statusBarsPadding pushes the text below the bar.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorAccent)
                    .statusBarsPadding()
                    .padding(start = 20.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    Text(
                        "CHANNEL",
                        color = ColorSurface,
                        fontSize = 11.sp,
                        letterSpacing = 2.sp,
                    )
                    Text(
                        state.channel,
                        color = Color.White,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.ExtraBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                TextButton(onClick = { viewModel.disconnect() }) {
                    Text("Leave", color = Color.White)
                }
            }

            // The count includes the local member. One member gives "Only you are here", and any
            // other size, including 0, uses the plural form.
            Text(
                if (participants.size == 1) "Only you are here" else "${participants.size} people here",
                fontSize = 13.sp,
                color = ColorText,
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, bottom = 6.dp),
            )
            // weight(1f) makes the list take all the height between the count line and the talk
            // controls, so the button stays anchored at the bottom however many members there are.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(
                    horizontal = 16.dp,
                    vertical = 4.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(participants) { m ->
                    ParticipantRow(m)
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 36.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    statusText,
                    fontSize = 18.sp,
                    color = ColorAccent,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(Modifier.height(20.dp))
                // The button is enabled only in the Connected state, so holding it during
                // Connecting or Reconnecting sends nothing.
                TalkButton(
                    talking = isTalking,
                    enabled = connectionState == ConnectionState.Connected,
                    onTalking = viewModel::setTalking,
                )
            }
        }
    }

    /**
     * A round hold-to-talk control. It calls onTalking(true) when the pointer goes down and
     * onTalking(false) when the gesture ends for any reason.
     */
    @Composable
    @JvmStatic
    fun TalkButton(
        talking: Boolean,
        enabled: Boolean,
        onTalking: (Boolean) -> Unit,
    ) {
        val haptic = LocalHapticFeedback.current
        // pointerInput restarts only when enabled changes, so the gesture code reads onTalking
        // through this holder; that way a press always calls the newest callback and not the one
        // captured when the block started.
        val dispatch = rememberUpdatedState(onTalking)

        // Scales the halo from 1 to 1.22 over 700 ms and then jumps back. For example, the 176 dp
        // halo grows to about 215 dp, which still fits inside the 220 dp outer box. The transition
        // keeps running, but its value is only read while talking.
        val transition = rememberInfiniteTransition()
        val pulse by transition.animateFloat(
            initialValue = 1f,
            targetValue = 1.22f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 700),
                repeatMode = RepeatMode.Restart,
            ),
        )

        Box(
            modifier = Modifier.size(220.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (talking) {
                Box(
                    modifier = Modifier
                        .size(176.dp)
                        .scale(pulse)
                        .clip(CircleShape)
                        .background(ColorSurface.copy(alpha = 0.25f)),
                )
            }

            // Disabled wins over talking, so a button that is disabled while still held is shown
            // in the grey tone and not in cyan.
            val btnColor = when {
                !enabled -> Color(0xFFB8C2D1)
                talking -> ColorSurface
                else -> ColorAccent
            }

            Box(
                modifier = Modifier
                    .size(176.dp)
                    .clip(CircleShape)
                    .background(btnColor)
                    .semantics { role = Role.Button }
                    .pointerInput(enabled) {
                        // When enabled is false the block returns at once and no gestures are
                        // handled. Because enabled is the key, a change cancels the running block;
                        // any press still held then hits the finally below and sends false.
                        if (!enabled) return@pointerInput
                        // Talking lasts as long as the pointer is held down
                        awaitEachGesture {
                            // requireUnconsumed = false lets a press start talking even when
                            // another handler has already consumed the down event.
                            awaitFirstDown(requireUnconsumed = false)
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            // finally guarantees that talking ends on release, when the gesture is
                            // cancelled and when the coroutine is cancelled, so the state is not
                            // left stuck at true.
                            try {
                                dispatch.value(true)
                                // Returns null when the pointer leaves the button or the event is
                                // consumed elsewhere; either way control falls through to the
                                // finally.
                                waitForUpOrCancellation()
                            } finally {
                                dispatch.value(false)
                            }
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_mic),
                        contentDescription = null,
                        modifier = Modifier.size(56.dp),
                    )
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = if (talking) "TALKING" else "HOLD TO TALK",
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 1.5.sp,
                    )
                }
            }
        }
    }

    /**
     * Draws one member entry. The speaking flag switches the row background, the avatar colors and
     * the trailing label together.
     */
    @Composable
    @JvmStatic
    fun ParticipantRow(m: Member) {
        // A speaking member gets a faint cyan tint, at 16% alpha, instead of the gray surface.
        val bg = if (m.isSpeaking) ColorSurface.copy(alpha = 0.16f) else ColorMuted

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(bg)
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Avatar circle — cyan when talking, navy when idle
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(
                        if (m.isSpeaking) ColorSurface else ColorAccent
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // take(1) on an empty name returns an empty string, so the avatar is simply blank
                // and nothing throws.
                Text(
                    text = m.name.take(1).uppercase(),
                    color = if (m.isSpeaking) ColorAccent else Color.White,
                    fontWeight = FontWeight.ExtraBold,
                )
            }

            Spacer(Modifier.width(12.dp))

            // Adds "(you)" only for the local member; weight(1f) and ellipsis keep long names from
            // pushing the Talking label off the row.
            Text(
                text = if (m.isMe) "${m.name} (you)" else m.name,
                fontSize = 16.sp,
                color = ColorAccent,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Talking indicator
            if (m.isSpeaking) {
                Text(
                    "Talking",
                    fontSize = 13.sp,
                    color = ColorAccent,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }

    /**
     * Keyed on the activity: it adds FLAG_KEEP_SCREEN_ON when entering composition and clears it
     * on dispose, so the flag lasts only as long as the caller stays on screen. A null activity
     * makes both steps do nothing.
     */
    @Composable
    fun ActivityEffect() {
        val activity = LocalContext.current as? ComponentActivity
        DisposableEffect(activity) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            onDispose {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    @Composable
    @JvmStatic
    fun ObserveFlag(enabled: Boolean) {
        val activity = LocalContext.current as? ComponentActivity
        // Keyed on both the activity and enabled, so a new value applies the setting again. The
        // empty onDispose means the last appearance set stays in place until another caller
        // changes it.
        DisposableEffect(activity, enabled) {
            val window = activity?.window
            if (window != null) {
                // true asks the system to draw dark status-bar icons, and false asks for light
                // ones.
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = enabled
            }
            onDispose { }
        }
    }
}
