/*
 * Runs Google sign-in through the Credential Manager, exchanges the returned Google ID token for a
 * Firebase sign-in on the view model's auth, and writes the outcome into the view model's shared
 * UI state. signIn suspends, so it must run in a coroutine. Every handled outcome sets signingIn
 * to false: success and picker dismissal clear the error, and other failures set a message.
 */
package app.signin

import android.app.Activity
import android.util.Log
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import app.voice.ui.UiState
import app.voice.ui.VoiceViewModel
import com.expressit.app.R
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.GoogleAuthProvider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

internal class SignInContinuation(
    private val activity: Activity,
    private val viewModel: VoiceViewModel,
) {
    suspend fun signIn() {
        try {
            val credentialManager = CredentialManager.create(activity)
            val signInOption = GetSignInWithGoogleOption
                .Builder(activity.getString(R.string.default_web_client_id))
                .build()

            val request = GetCredentialRequest(listOf(signInOption))
            val result = credentialManager.getCredential(
                context = activity,
                request = request,
            )

            val credential = result.credential
            // createFrom can only parse a custom credential of the Google ID token type, so any
            // other credential is thrown here and lands in the generic catch below.
            if (credential !is CustomCredential ||
                credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                throw IllegalStateException("Unexpected credential type")
            }

            val googleCredential = GoogleIdTokenCredential.createFrom(credential.data)
            // Only the ID token is sent to Firebase, so the access token argument is null.
            val authCredential = GoogleAuthProvider.getCredential(googleCredential.idToken, null)
            val authResult = viewModel.auth.signInWithCredential(authCredential).await()
            val user = authResult.user ?: throw IllegalStateException("No user returned")
            viewModel.state.update { state: UiState ->
                state.copy(
                    account = VoiceViewModel.displayName(user),
                    signingIn = false,
                    // Default the name to the first word of the account's display name
                    name = state.name.ifBlank {
                        // Only used when the current name is blank, so a name already set is kept;
                        // for example " Ada Lovelace " trims to "Ada Lovelace" and yields "Ada",
                        // at most 24 characters, and a null display name gives an empty string.
                        user.displayName?.trim()?.substringBefore(' ')?.take(24).orEmpty()
                    },
                    error = null,
                )
            }
        } catch (e: GetCredentialCancellationException) {
            // The user dismissed the picker: stop signing in without an error
            viewModel.state.update {
                it.copy(
                    signingIn = false,
                    error = null,
                )
            }
        } catch (e: CancellationException) {
            // Coroutine cancellation is an Exception too, so it must be rethrown before the
            // generic catch, or cancelling would show a sign-in error.
            throw e
        } catch (e: Exception) {
            Log.w("ExpressIt", "Google sign-in failed", e)
            viewModel.state.update {
                it.copy(
                    signingIn = false,
                    error = "Could not sign in with Google. Check your internet connection and try again.",
                )
            }
        }
    }
}
