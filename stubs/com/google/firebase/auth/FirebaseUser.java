// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase:firebase-auth): the profile MainActivity
// shows.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
   private final String displayName;
   private final Uri photoUrl;

   FirebaseUser(String displayName, Uri photoUrl) {
      this.displayName = displayName;
      this.photoUrl = photoUrl;
   }

   public String getDisplayName() {
      return displayName;
   }

   public Uri getPhotoUrl() {
      return photoUrl;
   }
}
