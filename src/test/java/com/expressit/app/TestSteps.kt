package com.expressit.app

import android.Manifest
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.host.CredentialServiceShadow
import com.google.firebase.auth.FirebaseAuth
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

typealias MainRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** Signs in as Ann through the prompt, as a user does. */
fun MainRule.signInAsAnn() {
    System.setProperty(CredentialServiceShadow.ACCOUNT_SETTING, "Ann Lee <ann@example.com>")
    onNodeWithText("Go to Sign In").performClick()
    waitUntilShown("Signed in as Ann Lee")
}

/** Fills in the channel and presses START TALKING with the microphone allowed. */
fun MainRule.startTalkingIn(channel: String) {
    shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
    onNodeWithText("Team / Channel").performTextReplacement(channel)
    onNodeWithText("START TALKING").performClick()
}

fun MainRule.waitUntilShown(text: String) =
    waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

fun signOutEverywhere() {
    FirebaseAuth.getInstance().signOut()
    System.clearProperty(CredentialServiceShadow.ACCOUNT_SETTING)
}

/**
 * Starts each test as a new start of the app: signed out, and with a view model factory for this
 * test's application (the lifecycle library keeps the first one it saw in a static).
 */
class FreshStart : ExternalResource() {
    override fun before() {
        signOutEverywhere()
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }
            .set(null, null)
    }
}
