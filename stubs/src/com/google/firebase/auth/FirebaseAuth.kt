/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth is not served here): the members
 * the app calls. Signing in with a Google credential takes the user from the Google ID token it is
 * given (the unsigned token that the sign-in stand-in issues); the signed-in user is kept in memory.
 */
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseUser(val uid: String, val displayName: String?, val email: String?)

class AuthResult(val user: FirebaseUser?)

class AuthCredential(val idToken: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken)
}

class FirebaseAuth private constructor() {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = try {
        val payload = credential.idToken!!.split('.')[1]
        val claims = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
        val user = FirebaseUser(
            uid = claims.getString("sub"),
            displayName = claims.optString("name").ifEmpty { null },
            email = claims.optString("email").ifEmpty { null },
        )
        currentUser = user
        Tasks.forResult(AuthResult(user))
    } catch (e: Exception) {
        Tasks.forException(IllegalArgumentException("The supplied auth credential is malformed", e))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
