/*
 * Drives the launch flow under Robolectric. The splash activity is set up and the main looper is
 * advanced. The test then checks that the started intent targets MainActivity and that the splash
 * is finishing. MainActivity is built from that intent, the test waits for category names, checks
 * the three expected names in order, and prints the screen, title and names.
 */
package com.dravezo.masajati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dravezo.masajati.Activities.MainActivity.MainActivity;
import com.dravezo.masajati.Activities.SplashActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example: launches the launcher activity, lets the splash's 2 s pass, and prints what
 * MainActivity shows: the categories of the Firestore stand-in's sample data.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AppTestSupport.reset();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper two seconds so the splash's delayed start of
        // MainActivity runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The category list is filled after setup returns, so the test polls until a name view
        // appears in the window.
        AppTestSupport.waitFor(() -> !AppTestSupport.texts(main.getWindow().getDecorView(), R.id.text_name_category).isEmpty());
        List<String> names = AppTestSupport.texts(main.findViewById(R.id.recycler_view_group), R.id.text_name_category);
        assertEquals(List.of("رسائل صباحية", "رسائل حب", "رسائل تهنئة"), names);
        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Title: " + ((TextView) main.findViewById(R.id.text_title)).getText());
        System.out.println("Categories: " + String.join("، ", names));
    }
}
