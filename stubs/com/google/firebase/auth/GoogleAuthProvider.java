// Stand-in for Firebase Authentication's GoogleAuthProvider (com.google.firebase:firebase-auth): the sign-in uses
// the ID token only, the access token is not kept.
package com.google.firebase.auth;

public class GoogleAuthProvider {
   public static AuthCredential getCredential(String idToken, String accessToken) {
      return new AuthCredential(idToken);
   }
}
