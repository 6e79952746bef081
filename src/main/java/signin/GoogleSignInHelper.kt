/*
 * onSignClick starts the Google sign-in screen, and the host activity hands the returned Intent to
 * onActivityResult. That method gets the account, builds a Firebase credential from its ID token
 * and signs in. Success, or failure at either stage, reaches the activity through
 * OnCompleteSignInListener.
 */
package signin

import android.app.Activity
import android.content.Intent
import auth.OnCompleteSignInListener
import com.dravezo.masajati.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

/**
 * Signs in with a Google account, then with Firebase Auth. The activity must implement
 * OnCompleteSignInListener and pass the result of request 29 to onActivityResult.
 */
class GoogleSignInHelper private constructor(private val activity: Activity) {

    fun onSignClick() {
        // The ID token requested for the web client id is what the Firebase credential is built
        // from in onActivityResult.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).signInIntent, REQUEST_SIGN_IN)
    }

    fun onActivityResult(data: Intent?) {
        // The cast happens only when a result arrives, so an activity without the interface fails
        // here with ClassCastException.
        val listener = activity as OnCompleteSignInListener
        GoogleSignIn.getSignedInAccountFromIntent(data)
            .addOnSuccessListener { account ->
                FirebaseAuth.getInstance()
                    .signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
                    .addOnSuccessListener { listener.updateUserInfo() }
                    .addOnFailureListener { listener.showMessage(it.message.toString()) }
            }
            .addOnFailureListener { listener.showMessage(it.message.toString()) }
    }

    companion object {
        const val REQUEST_SIGN_IN = 29

        @JvmStatic
        fun getInstance(activity: Activity) = GoogleSignInHelper(activity)
    }
}
