/*
 * Drives the about screen under Robolectric. It checks the direction of the background gradient
 * and that each button or icon starts an intent for a store page, a social profile or the contact
 * form. clickAndStarted reads the next started intent as a class name or a data URI. Turning on
 * checkActivities makes intents that no activity handles fail, so the screen's fallback toasts can
 * be checked.
 */
package com.dravezo.masajati.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.dravezo.masajati.AppTestSupport;
import com.dravezo.masajati.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutDeveloperActivityTest {
    private AboutDeveloperActivity about;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        about = Robolectric.buildActivity(AboutDeveloperActivity.class).setup().get();
    }

    private String clickAndStarted(View view) {
        view.performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        // Explicit intents are identified by their target class, implicit ones by their data URI.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    @Test
    public void arabicScreenHasTheRightToLeftGradientAndOpensTheStoreAndTheContactForm() {
        GradientDrawable gradient = (GradientDrawable) about.findViewById(R.id.lay_about_app).getBackground();
        assertEquals(GradientDrawable.Orientation.RIGHT_LEFT, gradient.getOrientation());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer",
                clickAndStarted(about.findViewById(R.id.our_apps_on_google_play)));
        ArrayList<View> contact = new ArrayList<>();
        // The contact entry is found by its visible text instead of an id.
        about.getWindow().getDecorView().findViewsWithText(contact, about.getString(R.string.connection_with_us), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(ConnectionWithUsActivity.class.getName(), clickAndStarted(contact.get(0)));
        // With checkActivities on, starting an intent that no activity resolves fails, so the
        // screen must show its not-found toast instead.
        shadowOf(about.getApplication()).checkActivities(true);
        about.findViewById(R.id.our_apps_on_google_play).performClick();
        assertEquals(about.getString(R.string.check_application_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountLinksFollowTheirTagsAndToastWithoutAnApp() {
        View developer = about.findViewById(R.id.lay_about_app);
        // Each row holds the view, the expected URI and, for the first three only, the toast
        // string shown when no app can open it; the developer's Facebook icon is found by tag
        // inside the about layout.
        Object[][] links = {
                {about.findViewById(R.id.ic_facebook_app), "https://www.facebook.com/sample.team.page", R.string.check_facebook_install},
                {about.findViewById(R.id.ic_twitter_app), "https://twitter.com/SampleTeam", R.string.check_twitter_install},
                {about.findViewById(R.id.ic_telegram_app), "https://t.me/SampleTeamChannel", R.string.check_telegram_install},
                {developer.findViewWithTag("facebook"), "https://www.facebook.com/sample.developer"},
                {about.findViewById(R.id.ic_twitter_younis), "https://twitter.com/SampleDeveloper"},
                {about.findViewById(R.id.ic_telegram_younis), "https://t.me/SampleDeveloper"}};
        for (Object[] link : links) {
            assertEquals(link[1], clickAndStarted((View) link[0]));
        }
        shadowOf(about.getApplication()).checkActivities(true);
        // Only the first three rows carry an expected toast, so only they are clicked again with
        // no handler available.
        for (int i = 0; i < 3; i++) {
            ((View) links[i][0]).performClick();
            assertEquals(about.getString((int) links[i][2]), ShadowToast.getTextOfLatestToast());
        }
    }
}
