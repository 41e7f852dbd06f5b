package app.install

import android.app.Activity
import androidx.credentials.CredentialManager
import app.requests.Request

/** The Credential Manager client of an activity; [send] clears its credential state. */
class ActivityClient(activity: Activity, val kind: Int) {
    private val manager = CredentialManager.create(activity)

    suspend fun send(request: Request) {
        manager.clearCredentialState(request)
    }
}
