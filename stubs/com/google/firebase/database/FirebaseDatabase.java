// Stand-in for the Firebase Realtime Database entry point (com.google.firebase.database.FirebaseDatabase): only the
// per-app instance and the two fields SplashActivity touches to turn on disk persistence; no server.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.core.DatabaseConfig;

public class FirebaseDatabase {
   private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

   /** The connection, made on first use of the database; nothing uses it, so it stays null. */
   public Object repo;
   public final DatabaseConfig config = new DatabaseConfig();

   private FirebaseDatabase() {
   }

   public static synchronized FirebaseDatabase getInstance(FirebaseApp app) {
      FirebaseDatabase database = instances.get(app.getName());
      if (database == null) {
         database = new FirebaseDatabase();
         instances.put(app.getName(), database);
      }
      return database;
   }
}
