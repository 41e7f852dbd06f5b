package app.requests

import androidx.credentials.ClearCredentialStateRequest

/** The request that clears the Credential Manager state (sign-out). */
typealias Request = ClearCredentialStateRequest
