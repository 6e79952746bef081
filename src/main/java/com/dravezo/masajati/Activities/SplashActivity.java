/*
 * Runs the splash screen. It stores the "ar" locale through LanguageHelper, turns on Firebase
 * Realtime Database disk persistence, styles the status bar and animates three logo views one
 * after another. Two main-thread handlers then fire: at 1000 ms with SplashAnimationRunnable, and
 * at 2000 ms, when MainActivity is started and the splash finishes. LanguageHelper holds the
 * locale and store-opening helpers, shared through the static helper instance.
 */
package com.dravezo.masajati.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.Toast;

import com.dravezo.masajati.Activities.MainActivity.MainActivity;
import com.dravezo.masajati.R;

import app.ui.DelayedSoundRunnable;
import app.ui.SplashAnimationRunnable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.firebase.FirebaseApp;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.DatabaseConfig;

import localization.LocaleContextWrapper;

public final class SplashActivity extends AppCompatActivity {
   /**
    * One shared instance; LanguageHelper has no fields, so a single copy serves both onCreate and
    * attachBaseContext.
    */
   public static final SplashActivity.LanguageHelper helper = new SplashActivity.LanguageHelper((DefaultConstructorMarker)null);
   public HashMap viewCache;
   /**
    * Filled in onCreate with the three logo views, in the order their animation delays are
    * assigned.
    */
   public final ArrayList<View> logoViews = new ArrayList<>();

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      SplashActivity.LanguageHelper languageHelper = helper;
      // The returned value is discarded; setLocale is the call that applies and persists "ar".
      languageHelper.getLanguage(this);
      languageHelper.setLocale(this, "ar");
      // Enables disk persistence; this must happen before the database is used anywhere else
      FirebaseDatabase database = FirebaseDatabase.getInstance(FirebaseApp.getInstance());
      // Locks the database and then its config. If a repo already exists or the config is frozen,
      // a DatabaseException ends onCreate; otherwise persistence is switched on.
      synchronized (database) {
         if (database.repo != null) {
            throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
         }
         DatabaseConfig config = database.config;
         synchronized (config) {
            if (config.frozen) {
               throw new DatabaseException("Modifications to DatabaseConfig objects must occur before they are in use");
            }
            config.persistenceEnabled = true;
         }
      }

      this.setContentView(R.layout.activity_splash_screen);
      // Switches every active delegate to night mode 1 (light theme)
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

      Window window = this.getWindow();
      Intrinsics.checkNotNullExpressionValue(window, "window");
      Intrinsics.checkNotNullParameter(window, "window");
      // API 23 and later get dark status-bar icons, and older versions get a black bar. In both
      // branches the color is set again just below to colorPrimaryDarkNavigationView, so the black
      // does not remain.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         View decorView = window.getDecorView();
         Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
         decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      } else {
         window.setStatusBarColor(Color.BLACK);
      }

      Window statusWindow = this.getWindow();
      Intrinsics.checkNotNullExpressionValue(statusWindow, "window");
      statusWindow.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkNavigationView));
      // These ids must exist in activity_splash_screen, because each entry is animated below.
      this.logoViews.add(this.findCachedView(R.id.image_html));
      this.logoViews.add(this.findCachedView(R.id.image_css));
      this.logoViews.add(this.findCachedView(R.id.image_java_script));
      Iterator<View> iterator = this.logoViews.iterator();
      // delay is incremented before each use, so the three views start after 200, 300 and 400 ms;
      // with 200 ms durations the last animation ends at 600 ms.
      long delay = 100L;
   
      while(iterator.hasNext()) {
         View logoView = iterator.next();
         delay += 100L;
         ViewPropertyAnimator startDelay = logoView.animate().alpha(1.0F).rotation(360.0F).scaleX(1.0F).scaleY(1.0F).setStartDelay(delay);
         Intrinsics.checkNotNullExpressionValue(startDelay, "it.animate().alpha(1f)\n …aleY(1f).setStartDelay(i)");
         startDelay.setDuration(200L);
         (new Thread(new DelayedSoundRunnable(this, delay))).start();
      }

      (new Handler()).postDelayed(new SplashAnimationRunnable(this), 1000L);
      (new Handler()).postDelayed(new Runnable() {
         // Posted for 2000 ms, after the 1000 ms runnable, on the main looper that onCreate runs
         // on. It starts MainActivity, swaps in the anim_null/anim_hide transition and finishes,
         // so Back cannot return to the splash.
         public final void run() {
            SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
            SplashActivity.this.overridePendingTransition(R.anim.anim_null, R.anim.anim_hide);
            SplashActivity.this.finish();
         }
      }, 2000L);
   }

   /**
    * Same lookup-and-store logic as in ConnectionWithUsActivity: findViewById results are kept by
    * id, and a null result is looked up again on the next call.
    */
   public View findCachedView(int id) {
      if(viewCache == null) {
         viewCache = new HashMap();
      }

      View view = (View)viewCache.get(id);
      if(view == null) {
         view = findViewById(id);
         viewCache.put(id, view);
      }

      return view;
   }

   public void attachBaseContext(Context context) {
      Intrinsics.checkNotNull(context);
      // The result is ignored; the wrap always uses "ar".
      helper.getLanguage(context);
      super.attachBaseContext(LocaleContextWrapper.wrap(context, "ar"));
   }

   // Back is ignored while the splash screen is shown
   @Override
   public void onBackPressed() {
   }

   public static final class LanguageHelper {
      public LanguageHelper(DefaultConstructorMarker constructorMarker) {
      }

      /**
       * Opens a fixed store link through ACTION_VIEW and shows check_application_found if no
       * activity handles it. link is the empty string when mask has the 2 bit set, and null
       * otherwise.
       */
      public static void openStore(SplashActivity.LanguageHelper languageHelper, Activity activity, String s, int mask) {
         String link = (mask & 2) != 0 ? "" : null;
         Intrinsics.checkNotNullParameter(activity, "activity");
         Intrinsics.checkNotNullParameter(link, "s");

         try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer");
            activity.startActivity((new Intent("android.intent.action.VIEW", uri)));
         } catch (Exception e) {
            Toast.makeText(activity, activity.getString(R.string.check_application_found), Toast.LENGTH_SHORT).show();
         }

      }

      /**
       * Applies code as the default locale and to the context's resource configuration, then
       * stores it as language_app in challenge_app, the same preference every activity here
       * writes. An exception leaves the remaining steps undone.
       */
      public final void setLocale(Context context, String code) {
         try {
            Locale locale = new Locale(code);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.setLocale(locale);
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            resources.getConfiguration().updateFrom(configuration);
            Resources appResources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(appResources, "it");
            appResources.getConfiguration().setLocale(locale);
            appResources.updateConfiguration(configuration, appResources.getDisplayMetrics());
            SharedPreferences.Editor editor = context.getSharedPreferences("challenge_app", Context.MODE_PRIVATE).edit();
            SharedPreferences.Editor languageEditor = editor.putString("language_app", code);
            Intrinsics.checkNotNull(languageEditor);
            languageEditor.apply();
         } catch (Exception e) {
            // Locale switching is best effort; failures are ignored
         }

      }

      /**
       * Returns "ar" for any context.
       */
      public final String getLanguage(Context context) {
         return "ar";
      }
   }
}
