package com.expressit.app

import android.app.Application
import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReconnectTest {
    @get:Rule(order = 0)
    val fresh = FreshStart()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val viewModel get() = compose.activity.viewModelLazy.value
    private val network
        get() = shadowOf(viewModel.getApplication<Application>().getSystemService(ConnectivityManager::class.java))

    @Before
    fun annAndBobInAChannel() {
        TestVoiceServer.start()
        compose.signInAsAnn()
        compose.startTalkingIn("Team Net")
        compose.waitUntilShown("Only you are here")
        TestVoiceServer.call("join", "Team Net", "bob", "name" to "bob")
        compose.waitUntilShown("2 people here")
    }

    @After
    fun leave() {
        compose.runOnUiThread { viewModel.disconnect() }
        TestVoiceServer.call("leave", "Team Net", "bob")
    }

    @Test
    fun reconnectsWhenTheNetworkComesBack() {
        compose.runOnUiThread { network.setDefaultNetworkActive(false) }
        // The server restarts while the network is away: the channel comes back as clients rejoin.
        TestVoiceServer.stop()
        compose.runOnUiThread { network.setDefaultNetworkActive(true) }
        compose.waitUntilShown("Reconnecting…")
        TestVoiceServer.start()
        TestVoiceServer.call("join", "Team Net", "bob", "name" to "bob")
        compose.waitUntilShown("2 people here")
        compose.waitUntilShown("Hold the button to talk")
        assertEquals(listOf("Ann", "bob"), TestVoiceServer.memberNames("Team Net").sorted())
    }

    @Test
    fun aNetworkThatWasNotLostChangesNothing() {
        val before = TestVoiceServer.call("members", "Team Net", "").getLong("version")
        compose.runOnUiThread { network.setDefaultNetworkActive(true) }
        compose.waitForIdle()
        compose.waitUntilShown("Hold the button to talk")
        assertEquals(before, TestVoiceServer.call("members", "Team Net", "").getLong("version"))
    }
}
