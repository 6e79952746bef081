// Stand-in for the Firebase Realtime Database's settings (com.google.firebase.database.core.DatabaseConfig): the
// two fields SplashActivity touches.
package com.google.firebase.database.core;

public class DatabaseConfig {
   /** Set once the database is in use; settings may no longer change then. */
   public boolean frozen;
   public boolean persistenceEnabled;
}
