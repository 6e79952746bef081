/*
 * Exercises the contact form: the three text fields are filled and the send button pressed, then
 * the errors, toasts and the email chooser it starts are checked. send() clears each field's error
 * before setting its text, so only errors from the latest press remain. Each validation case
 * expects exactly one field to carry an error. The link test finds each contact icon by tag and
 * checks both its intent and the toast shown when checkActivities leaves no handler.
 */
package com.dravezo.masajati.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dravezo.masajati.AppTestSupport;
import com.dravezo.masajati.R;

import java.util.Objects;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConnectionWithUsActivityTest {
    /**
     * The field ids are listed in the order the form checks them, which is also the order of
     * send's arguments.
     */
    private static final int[] FIELDS = {R.id.text_input_name, R.id.text_title_message, R.id.text_message};
    private static final String MESSAGE = "The app stops at once"; // 21 characters
    private ConnectionWithUsActivity form;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        form = Robolectric.buildActivity(ConnectionWithUsActivity.class).setup().get();
    }

    private void send(String... texts) {
        for (int i = 0; i < 3; i++) {
            EditText field = form.findViewById(FIELDS[i]);
            // Clearing the error first keeps a stale error from an earlier case out of the checks.
            field.setError(null);
            field.setText(texts[i]);
        }
        form.findViewById(R.id.btn_add_group).performClick();
    }

    @Test
    public void fieldsAreCheckedInOrderAndTheFirstFailingOneShowsTheError() {
        // Each case gives the name, title and message texts, then the field and the string
        // expected as its error. Names of 5 letters fail and 6 pass; a 6-letter title fails and 9
        // passes. Dropping the first character of the 21-character message leaves 20, which is
        // still rejected.
        Object[][] cases = {
                {"", "", "", R.id.text_input_name, R.string.get_not_empty_url},
                {"Samir", "Bug found", MESSAGE, R.id.text_input_name, R.string.name_is_short},
                {"Samira", "", "", R.id.text_title_message, R.string.get_not_empty_url},
                {"Samira", "Bug fo", MESSAGE, R.id.text_title_message, R.string.title_is_short},
                {"Samira", "Bug found", "", R.id.text_message, R.string.get_not_empty_url},
                {"Samira", "Bug found", MESSAGE.substring(1), R.id.text_message, R.string.text_message_short_than_20}};
        for (Object[] c : cases) {
            send((String) c[0], (String) c[1], (String) c[2]);
            for (int id : FIELDS) {
                String error = Objects.toString(((EditText) form.findViewById(id)).getError(), null);
                // Every other field must have no error, so a case fails if validation marks more
                // than one field.
                assertEquals(id == (int) c[3] ? form.getString((int) c[4]) : null, error);
            }
        }
        // No case starts an activity or closes the form; only the close button finishes it.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
        form.findViewById(R.id.btn_close).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void validFormOpensTheEmailChooserAndCloses() {
        // With no handler for the chooser, even a valid form stays open and shows the not-found
        // toast.
        shadowOf(form.getApplication()).checkActivities(true);
        send("Samira", "Bug found", MESSAGE);
        assertEquals(form.getString(R.string.check_application_found), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        shadowOf(form.getApplication()).checkActivities(false);
        send("Samira", "Bug found", MESSAGE);
        Intent chooser = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject is the message_from string, then the name, a space and colon, a newline and
        // the title.
        assertEquals(form.getString(R.string.message_from) + "Samira :\nBug found", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(MESSAGE, email.getStringExtra(Intent.EXTRA_TEXT));
        // The form finishes only once the chooser has been started.
        assertTrue(form.isFinishing());
    }

    @Test
    public void contactLinksFollowTheirTagsAndToastWithoutAnApp() {
        Object[][] links = {{"telegram", "https://t.me/SampleDeveloper", R.string.check_telegram_install},
                {"twitter", "https://twitter.com/SampleDeveloper", R.string.check_twitter_install},
                {"email", Intent.ACTION_CHOOSER, R.string.check_application_found},
                {"facebook", "https://www.facebook.com/sample.developer", R.string.check_facebook_install}};
        for (Object[] link : links) {
            View view = form.getWindow().getDecorView().findViewWithTag(link[0]);
            view.performClick();
            Intent next = shadowOf(form).getNextStartedActivity();
            // Link intents carry a data URI, while the email icon is recognised by its chooser
            // action.
            assertEquals(link[1], next.getData() != null ? next.getDataString() : next.getAction());
            shadowOf(form.getApplication()).checkActivities(true); // nothing can open a link now
            view.performClick();
            assertEquals(form.getString((int) link[2]), ShadowToast.getTextOfLatestToast());
            // Checking is switched off again so the next link's first click can resolve.
            shadowOf(form.getApplication()).checkActivities(false);
        }
    }
}
