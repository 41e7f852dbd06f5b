package com.expressit.app

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule(order = 0)
    val fresh = FreshStart()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheSignInPromptWhenSignedOut() {
        compose.onNodeWithText("Express It").assertIsDisplayed()
        compose.onNodeWithText("Go to Sign In").assertIsDisplayed()
        compose.onNodeWithText("START TALKING").assertDoesNotExist()
    }
}
