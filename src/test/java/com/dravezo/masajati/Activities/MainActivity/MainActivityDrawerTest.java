/*
 * Tests the main screen's drawer and menu. Each test launches MainActivity after a reset and waits
 * until the categories are shown. Helpers advance the main looper by 300 ms, find an attached
 * fragment by type, click a view inside a dialog, and read the next started intent as a class name
 * or data URI. Tests cover opening and closing the drawer, the rating dialog that back can show,
 * menu links, the notification switch, Google sign-in with a hand-built account parcel, sign-out
 * and the drawer links. The Firebase user is signed out after each test.
 */
package com.dravezo.masajati.Activities.MainActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.*;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dravezo.masajati.Activities.AboutDeveloperActivity;
import com.dravezo.masajati.Activities.ConnectionWithUsActivity;
import com.dravezo.masajati.AppTestSupport;
import com.dravezo.masajati.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.FirebaseAuth;

import java.time.Duration;
import java.util.Base64;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import dialogs.ConfirmDialog;
import rating.RateAppDialog;

/** The drawer of MainActivity: toggle, back and rating, menu, notification switch, sign-in and links. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityDrawerTest {
    /**
     * Mode 0 is MODE_PRIVATE; this is the file the activity uses for the rating count, the rated
     * flag and the notification setting.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_NAME", 0);

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
    }

    private static MainActivity launch() {
        AppTestSupport.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the categories are loaded: no database work of this activity outlives the test
        AppTestSupport.waitFor(() -> main.findViewById(R.id.my_progress).getVisibility() == View.GONE);
        return main;
    }

    private static void idle() {
        // idleFor advances the looper clock and runs tasks posted with delays of up to 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        idle();
        // Returns null when no fragment of the type is attached, which is how tests check that a
        // dialog was not shown or was dismissed.
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    private static void click(DialogFragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        idle();
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    private static RateAppDialog back(MainActivity main) {
        // onBackPressed is called directly; the helper returns the rating dialog if that back
        // press showed one.
        main.onBackPressed();
        return shown(main, RateAppDialog.class);
    }

    @Test
    public void navigationAndAppIconToggleTheDrawerAndBackClosesIt() {
        MainActivity main = launch();
        View card = main.findViewById(R.id.card_view), overlay = main.findViewById(R.id.my_view);
        Toolbar toolbar = main.findViewById(R.id.tool_bar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The navigation button has no id here, so it is found by type among the toolbar's
            // children.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick(); // navigation
        }
        idle();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // An open drawer shows the overlay and shifts the card sideways.
        assertNotEquals(0f, card.getTranslationX(), 0f);
        // With the drawer open, the rate icon closes it, putting the card back and hiding the
        // overlay.
        main.findViewById(R.id.img_rate_app).performClick();
        idle();
        assertEquals(0f, card.getTranslationX(), 0f);
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        // Clicking the rate icon again opens the drawer, so the following back press closes the
        // drawer instead of showing a dialog or finishing.
        main.findViewById(R.id.img_rate_app).performClick();
        assertNull(back(main));
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertFalse(main.isFinishing());
        assertNotNull(back(main)); // the next back is the first from the closed drawer
    }

    @Test
    public void backFromTheClosedDrawerAsksForARatingOnThe1st5th9thPressUntilRated() {
        MainActivity main = launch();
        // The first back press from the closed drawer shows the rating dialog, and its exit button
        // finishes the activity.
        click(back(main), R.id.btn_exit);
        assertTrue(main.isFinishing());
        // A stored count of 3 makes the next back press the 4th, which finishes without asking.
        prefs.edit().putInt("rate_app", 3).apply();
        main = launch();
        assertNull(back(main));
        assertTrue(main.isFinishing());
        // The press after that is the 5th, so the dialog shows and the activity stays open.
        main = launch();
        assertNotNull(back(main));
        assertFalse(main.isFinishing());
        // Once rated, even the 9th press (count 8 plus one) finishes without asking, and the rate
        // icon is hidden.
        prefs.edit().putBoolean("is_rate", true).putInt("rate_app", 8).apply();
        main = launch();
        assertNull(back(main));
        assertTrue(main.isFinishing());
        assertEquals(View.GONE, main.findViewById(R.id.img_rate_app).getVisibility());
    }

    @Test
    public void menuRatesTheAppAndOpensGooglePlay() {
        MainActivity main = launch();
        Toolbar toolbar = main.findViewById(R.id.tool_bar);
        // performIdentifierAction runs the menu item as if it were chosen, without opening the
        // overflow.
        toolbar.getMenu().performIdentifierAction(R.id.item_google_play, 0);
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", started(main));
        toolbar.getMenu().performIdentifierAction(R.id.item_rate_app, 0);
        // Rating stores is_rate, opens this package's store page and dismisses the dialog.
        click(shown(main, RateAppDialog.class), R.id.btn_rate);
        assertTrue(prefs.getBoolean("is_rate", false));
        assertEquals("market://details?id=com.dravezo.masajati", started(main));
        assertNull(shown(main, RateAppDialog.class));
        // With no handlers, both the Google Play link and the rate button show a toast, which is
        // two toasts in all.
        shadowOf(main.getApplication()).checkActivities(true);
        toolbar.getMenu().performIdentifierAction(R.id.item_google_play, 0);
        assertEquals(main.getString(R.string.check_application_found), ShadowToast.getTextOfLatestToast());
        toolbar.getMenu().performIdentifierAction(R.id.item_rate_app, 0);
        click(shown(main, RateAppDialog.class), R.id.btn_rate);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void notificationSwitchShowsAndSavesThePreference() {
        // The switch must start from the saved false rather than from a default.
        prefs.edit().putBoolean("notification", false).apply();
        CompoundButton sw = launch().findViewById(R.id.switch_notification);
        assertFalse(sw.isChecked());
        sw.performClick();
        assertTrue(prefs.getBoolean("notification", false));
    }

    /** A Google sign-in result as GoogleSignIn.getSignedInAccountFromIntent reads it. */
    private static Intent signInResult(String idToken) {
        // The token is written as field 3 of a safe-parcel object, and the parcel is rewound so
        // that CREATOR reads it from the start.
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 3, idToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void googleSignInShowsTheUserOrTheFailureAndSignOutAsksFirst() {
        MainActivity main = launch();
        main.findViewById(R.id.btn_sing_in_with_google).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(29, request.requestCode);
        // A cancelled result yields exactly one toast.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent());
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        // An account without an ID token fails with the message checked below.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, signInResult(null));
        idle();
        assertEquals("The Google ID token is missing.", ShadowToast.getTextOfLatestToast());
        // The token has three dot-separated parts, with the JSON claims base64url-encoded without
        // padding in the middle one, as in a JWT.
        String claims = "{\"name\":\"Samira\",\"picture\":\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==\"}";
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK,
                signInResult("h." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes()) + ".s"));
        ImageView logout = main.findViewById(R.id.img_logout), photo = main.findViewById(R.id.img_user);
        AppTestSupport.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable); // the picture claim's image
        assertEquals("Samira", ((TextView) main.findViewById(R.id.text_name_user)).getText().toString());
        assertEquals(View.VISIBLE, logout.getVisibility());
        // Sign-out first asks in a ConfirmDialog; only its sign-out button clears the user, hides
        // the logout icon and shows the done toast.
        logout.performClick();
        ConfirmDialog confirm = shown(main, ConfirmDialog.class);
        assertEquals(main.getString(R.string.need_sign_out), ((TextView) confirm.requireView().findViewById(R.id.text_message)).getText());
        click(confirm, R.id.btn_sign_out);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(View.GONE, logout.getVisibility());
        assertEquals(main.getString(R.string.done_sign_out), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerLinksOpenTheirScreensOrToast() {
        MainActivity main = launch();
        // The about and contact rows start explicit intents for their screens.
        main.findViewById(R.id.lay_about_devs).performClick();
        assertEquals(AboutDeveloperActivity.class.getName(), started(main));
        main.findViewById(R.id.lay_connection_with_us).performClick();
        assertEquals(ConnectionWithUsActivity.class.getName(), started(main));
        // Each row holds a view tag, the expected URI and the toast shown when no app can open the
        // link.
        Object[][] links = {{"item_facebook", "https://www.facebook.com/sample-status-page", R.string.check_facebook_install},
                {"item_telegram", "https://t.me/sampleChannel", R.string.check_telegram_install},
                {"web_sit", "https://www.facebook.com/sample-groups-page", R.string.check_application_found}};
        for (Object[] link : links) {
            View view = main.getWindow().getDecorView().findViewWithTag(link[0]);
            view.performClick();
            assertEquals(link[1], started(main));
            shadowOf(main.getApplication()).checkActivities(true); // nothing can open a link now
            view.performClick();
            assertEquals(main.getString((int) link[2]), ShadowToast.getTextOfLatestToast());
            // Handlers are allowed again so the next link's first click starts normally.
            shadowOf(main.getApplication()).checkActivities(false);
        }
    }
}
