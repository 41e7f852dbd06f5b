package com.expressit.app

import android.app.Application
import android.view.WindowManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.core.view.WindowCompat
import app.voice.ui.ConnectionState
import app.voice.ui.VoiceViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelTest {
    @get:Rule(order = 0)
    val fresh = FreshStart()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val viewModel get() = compose.activity.viewModelLazy.value

    private val app get() = viewModel.getApplication<Application>()

    @Before
    fun serverAndAnn() {
        TestVoiceServer.start()
        compose.signInAsAnn()
    }

    @After
    fun leave() {
        compose.runOnUiThread { viewModel.disconnect() }
    }

    private fun join(channel: String) {
        compose.startTalkingIn(channel)
        compose.waitUntilShown("Only you are here")
    }

    private fun memberNames() = viewModel.uiState.value.members.map { it.name }

    @Test
    fun joinShowsThePanelWithTheMembersInOrder() {
        join("Team 1")
        compose.onNodeWithText("Team 1").assertExists()
        compose.onNodeWithText("Ann (you)").assertExists()

        TestVoiceServer.call("join", "Team 1", "carl", "name" to "Carl")
        compose.waitUntilShown("2 people here")
        TestVoiceServer.call("join", "Team 1", "bob", "name" to "bob")
        TestVoiceServer.call("join", "Team 1", "nameless", "name" to "")
        compose.waitUntilShown("4 people here")
        assertEquals(listOf("Ann", "Guest", "bob", "Carl"), memberNames())
        listOf("bob", "carl", "nameless").forEach { TestVoiceServer.call("leave", "Team 1", it) }
    }

    @Test
    fun holdingTheButtonTalksAndPeersShowWhoTalks() {
        join("Team Talk")
        TestVoiceServer.call("join", "Team Talk", "bob", "name" to "bob")
        TestVoiceServer.call("join", "Team Talk", "carl", "name" to "Carl")
        compose.waitUntilShown("3 people here")

        compose.onNodeWithText("HOLD TO TALK").performTouchInput { down(center) }
        compose.waitUntilShown("You are talking")
        compose.onNodeWithText("TALKING").assertExists()
        compose.waitUntil(10_000) {
            TestVoiceServer.call("members", "Team Talk", "").getJSONArray("members").getJSONObject(0).getBoolean("talking")
        }
        compose.onNodeWithText("TALKING").performTouchInput { up() }
        compose.waitUntilShown("Hold the button to talk")

        TestVoiceServer.call("talk", "Team Talk", "bob", "talking" to "true")
        compose.waitUntilShown("bob is talking")
        compose.onNodeWithText("Talking").assertExists()
        TestVoiceServer.call("talk", "Team Talk", "carl", "talking" to "true")
        compose.waitUntilShown("2 people are talking")
        listOf("bob", "carl").forEach { TestVoiceServer.call("leave", "Team Talk", it) }
    }

    @Test
    fun talkingIsIgnoredUnlessConnected() {
        compose.runOnUiThread { viewModel.setTalking(true) }
        assertFalse(viewModel.uiState.value.talking)
    }

    @Test
    fun leaveReturnsToTheEntryScreenAndStopsTheService() {
        join("Team Leave")
        compose.onNodeWithText("Leave").performClick()
        compose.waitUntilShown("START TALKING")
        compose.waitUntil(10_000) { TestVoiceServer.memberNames("Team Leave").isEmpty() }
        val stopped = shadowOf(app).nextStoppedService
        assertEquals(VoiceService::class.java.name, stopped.component?.className)
    }

    @Test
    fun backOnThePanelLeavesTheChannel() {
        join("Team Back")
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntilShown("START TALKING")
        compose.waitUntil(10_000) { TestVoiceServer.memberNames("Team Back").isEmpty() }
    }

    @Test
    fun leavingDuringTheJoinKeepsTheNextJoin() {
        viewModel.setChannel("Team Again")
        viewModel.join()
        viewModel.disconnect()
        viewModel.join()
        compose.waitUntilShown("Only you are here")
        TestVoiceServer.call("join", "Team Again", "bob", "name" to "bob")
        compose.waitUntilShown("2 people here")
        assertEquals(ConnectionState.Connected to null, viewModel.uiState.value.let { it.status to it.error })
        TestVoiceServer.call("leave", "Team Again", "bob")
    }

    @Test
    fun aJoinedChannelRunsTheForegroundService() {
        join("Team Service")
        val started = shadowOf(app).nextStartedService
        assertEquals(VoiceService::class.java.name, started.component?.className)
        val service = Robolectric.buildService(VoiceService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("You are in a voice channel", notification.extras.getString("android.text"))
    }

    @Test
    fun thePanelKeepsTheScreenOnWithLightStatusBarIcons() {
        val window = compose.activity.window
        val insets = WindowCompat.getInsetsController(window, window.decorView)
        assertTrue(insets.isAppearanceLightStatusBars)
        join("Team Screen")
        assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertFalse(insets.isAppearanceLightStatusBars)
        compose.onNodeWithText("Leave").performClick()
        compose.waitUntilShown("START TALKING")
        assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON == 0)
        assertTrue(insets.isAppearanceLightStatusBars)
    }

    @Test
    fun emptyFieldsAskForNameAndChannel() {
        compose.startTalkingIn("  ")
        compose.waitUntilShown("Enter your name and a channel to join.")
        assertEquals(ConnectionState.Idle, viewModel.uiState.value.status)
    }

    @Test
    fun aServerThatIsDownFailsTheJoinBackToIdle() {
        TestVoiceServer.stop()
        try {
            compose.startTalkingIn("Team Down")
            compose.waitUntil(10_000) { viewModel.uiState.value.error?.startsWith("Could not join Team Down: ") == true }
            compose.waitUntilShown("START TALKING")
            assertEquals(ConnectionState.Idle, viewModel.uiState.value.status)
        } finally {
            TestVoiceServer.start()
        }
    }

    @Test
    fun signedOutJoinAsksToSignIn() {
        signOutEverywhere()
        compose.runOnUiThread { viewModel.connect(compose.activity) }
        compose.waitUntilShown("Sign in with Google to join a channel.")
        compose.onNodeWithText("Go to Sign In").assertExists()
    }

    @Test
    fun nameAndChannelAreKeptForTheNextStart() {
        join("Team Kept")
        val next = VoiceViewModel(app).uiState.value
        assertEquals( "Ann" to "Team Kept", next.name to next.channel)
    }
}
