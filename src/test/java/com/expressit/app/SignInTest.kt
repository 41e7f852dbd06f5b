package com.expressit.app

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.host.CredentialServiceShadow
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule(order = 0)
    val fresh = FreshStart()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun signInAs(account: String) {
        System.setProperty(CredentialServiceShadow.ACCOUNT_SETTING, account)
        compose.onNodeWithText("Go to Sign In").performClick()
        compose.waitForIdle()
    }

    @Test
    fun signsInWithGoogleAndFillsTheFirstName() {
        signInAs("Jo Ann <jo@example.com>")
        compose.onNodeWithText("Signed in as Jo Ann").assertIsDisplayed()
        compose.onNodeWithText("Jo").assertIsDisplayed()
        assertEquals("jo@example.com", FirebaseAuth.getInstance().currentUser?.email)
    }

    @Test
    fun aBlankDisplayNameShowsTheEmailAndATypedNameStays() {
        compose.activity.viewModelLazy.value.setName("Ann")
        signInAs(" <jo@example.com>")
        compose.onNodeWithText("Signed in as jo@example.com").assertIsDisplayed()
        compose.onNodeWithText("Ann").assertIsDisplayed()
    }

    @Test
    fun aDismissedPickerReturnsToThePromptWithNoError() {
        signInAs("dismissed")
        compose.onNodeWithText("Go to Sign In").assertIsDisplayed()
        assertNull(compose.activity.viewModelLazy.value.uiState.value.error)
    }

    @Test
    fun noAccountShowsTheSignInError() {
        signInAs("")
        compose.onNodeWithText("Could not sign in with Google. Check your internet connection and try again.")
            .assertIsDisplayed()
        compose.onNodeWithText("Go to Sign In").assertIsDisplayed()
    }

    @Test
    fun logOutReturnsToThePromptAndClearsTheCredentialState() {
        signInAs("Jo Ann <jo@example.com>")
        assertEquals("jo@example.com", CredentialServiceShadow.chosenAccount())
        compose.onNodeWithText("Log out").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Go to Sign In").assertIsDisplayed()
        compose.onNodeWithText("START TALKING").assertDoesNotExist()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(CredentialServiceShadow.chosenAccount())
    }
}
