/*
 * Builds SplashActivity once and checks its first second. It turns on Realtime Database
 * persistence, stores and applies Arabic, animates three logos to their end state and plays three
 * sounds. It shows its text at 1 s and neither moves on nor finishes when back is pressed.
 */
package com.dravezo.masajati.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.dravezo.masajati.AppTestSupport;
import com.dravezo.masajati.R;
import com.google.firebase.FirebaseApp;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.google.firebase.database.FirebaseDatabase;

/** The splash before it moves on (StartApp checks the move to MainActivity at 2 s). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashSetsArabicTurnsOnPersistenceAnimatesTheLogosWithSoundAndIgnoresBack() {
        AppTestSupport.reset();
        AtomicInteger sounds = new AtomicInteger();
        // The provider runs for each sound the activity prepares, so counting calls counts sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.incrementAndGet();
            return new ShadowMediaPlayer.MediaInfo();
        });
        FirebaseDatabase database = FirebaseDatabase.getInstance(FirebaseApp.getInstance());
        // Persistence is forced off first so that the later check proves the splash turns it on.
        database.config.persistenceEnabled = false;
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Pressed before any delay runs; the final checks show that back neither finished nor
        // navigated.
        splash.onBackPressed();
        assertTrue(database.config.persistenceEnabled);
        assertEquals("ar", splash.getSharedPreferences("challenge_app", 0).getString("language_app", null));
        assertEquals("ar", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        View text = splash.findViewById(R.id.text_splash_screen);
        // setup() already moved the clock on (about 0.6 s); the text is due 1 s after onCreate
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 999 - SystemClock.uptimeMillis()));
        // At 999 ms after onCreate the text is still hidden.
        assertEquals(View.INVISIBLE, text.getVisibility());
        for (int id : new int[] {R.id.image_html, R.id.image_css, R.id.image_java_script}) {
            View logo = splash.findViewById(id);
            // A product of 1 shows the alpha and scale animations have settled.
            assertEquals(1f, logo.getAlpha() * logo.getScaleX() * logo.getScaleY(), 0f);
            // Each logo ends one full turn from its start.
            assertEquals(360f, logo.getRotation(), 0f);
        }
        AppTestSupport.waitFor(() -> sounds.get() == 3);
        // One more millisecond reaches the 1 s mark, when the text appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.VISIBLE, text.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
