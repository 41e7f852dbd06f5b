/*
 * Stand-in for library classes used by app/dispatch: BundleEnvelope is the base of TypedBundleEnvelope
 * (the library's constructor is not open to it); ClearCredentialCallback is the androidx.credentials
 * clear-state callback.
 * No job runs through it; the bodies are the plainest that compile.
 */
package app.dispatch

import android.os.Bundle

open class BundleEnvelope(type: String, data: Bundle)

interface ClearCredentialCallback {
    fun onError(e: Any?)
}
