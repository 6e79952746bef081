// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth), no server: signing in
// with a Google credential makes the account named in its ID token the current user.
package com.google.firebase.auth;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;

import org.json.JSONObject;

public class FirebaseAuth {
   private static FirebaseAuth instance;

   private FirebaseUser currentUser;

   public static synchronized FirebaseAuth getInstance() {
      if (instance == null) {
         instance = new FirebaseAuth();
      }
      return instance;
   }

   /** The signed-in user, or null. */
   public FirebaseUser getCurrentUser() {
      return currentUser;
   }

   public void signOut() {
      currentUser = null;
   }

   public Task<AuthResult> signInWithCredential(AuthCredential credential) {
      TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
      new Handler(Looper.getMainLooper()).post(() -> {
         if (credential.idToken == null || credential.idToken.isEmpty()) {
            source.setException(new FirebaseException("The Google ID token is missing."));
            return;
         }
         FirebaseUser user = userOf(credential.idToken);
         currentUser = user;
         source.setResult(() -> user);
      });
      return source.getTask();
   }

   /** The name and photo come from the claims of the Google ID token (a JWT), when it carries them. */
   private static FirebaseUser userOf(String idToken) {
      try {
         String[] parts = idToken.split("\\.");
         JSONObject claims = new JSONObject(new String(
               Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), "UTF-8"));
         String picture = claims.optString("picture", null);
         return new FirebaseUser(claims.optString("name", null), picture == null ? null : Uri.parse(picture));
      } catch (Exception e) {
         return new FirebaseUser(null, null);
      }
   }
}
