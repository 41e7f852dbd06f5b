package com.expressit.app

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.google.firebase.auth.FirebaseAuth
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun signedOut() {
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun startsOnTheSignInPromptWhenSignedOut() {
        compose.onNodeWithText("Express It").assertIsDisplayed()
        compose.onNodeWithText("Go to Sign In").assertIsDisplayed()
        compose.onNodeWithText("START TALKING").assertDoesNotExist()
    }
}
