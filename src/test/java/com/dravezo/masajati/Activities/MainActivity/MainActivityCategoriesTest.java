/*
 * Tests how the main screen loads categories. The Room cache is shown first, then a Firestore
 * document whose time and categories map are written by setServer. Both the main list and the
 * drawer list are refreshed, the server rows are saved to Room and the time is saved to
 * preferences. Other tests cover a failed fetch with nothing to show, which opens a dialog
 * offering exit or retry, a time that is not a whole number, and a reload when a category screen
 * returns. waitFor polls until asynchronous loads reach the views, and the shared Firestore
 * instance is terminated after each test.
 */
package com.dravezo.masajati.Activities.MainActivity;

import static com.dravezo.masajati.AppTestSupport.offMain;
import static com.dravezo.masajati.AppTestSupport.texts;
import static com.dravezo.masajati.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CategoryAdapter;
import app.jalvotia.viewmodel.JalvotiaViewModel;

import com.dravezo.masajati.Activities.MasajsActivity;
import com.dravezo.masajati.AppTestSupport;
import com.dravezo.masajati.R;
import com.dravezo.masajati.RoomDatabase.AppDatabase;
import com.dravezo.masajati.RoomDatabase.Entity.MasajatiCategory;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

// a tall screen, so that the drawer list has room for its rows
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityCategoriesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the preferences file the activity reads; tests use it to seed the text size and to
     * check the saved lastTime.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("SHARED_NAME", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    @After
    public void tearDown() {
        FirebaseFirestore.getInstance().terminate();
    }

    @Test
    public void showsCacheThenServerChangesAndCachesThem() throws Exception {
        // offMain runs the insert off the main thread, which Room requires by default; row 2
        // starts with an old name so the server's version must visibly replace it.
        offMain(() -> { AppDatabase.getInstance(context).getCategoryDao().insert(new MasajatiCategory(2, "قديمة", "u", 2, 1)); return null; });
        Map<String, Object> server = new LinkedHashMap<>();
        // Category 10 is added and category 2 renamed; the lists show 2 before 10 even though 10
        // was inserted first.
        server.put("10", category(10, "رسائل جديدة", 2));
        server.put("2", category(2, "رسائل الحب", 7));
        // The time is passed as a long, so it can be saved to lastTime once the server data is
        // applied.
        setServer(1800000000000L, server);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // get() before setup() returns the activity without running its lifecycle, so an observer
        // can be attached before loading starts.
        MainActivity main = controller.get();
        List<String> seen = new ArrayList<>();
        // observed before the activity starts the load, so no result is missed; each is read once
        // the activity's own observer, which runs after this one, has shown it
        main.getViewModel().getJalvotiaCategories().observeForever(r -> new Handler(Looper.getMainLooper())
                .post(() -> seen.add(r.isFromServer + " " + names(main, R.id.recycler_view_group)
                        + names(main, R.id.recycler_view_group_nav)
                        + (main.findViewById(R.id.my_progress).getVisibility() == View.GONE))));
        // setup() drives the activity through create, start and resume, which starts the load.
        controller.setup();
        waitFor(() -> seen.size() == 2);
        // Each entry holds isFromServer, the main list, the drawer list and whether the progress
        // view is gone; the cached result arrives first, then the server result.
        assertEquals(List.of("false [قديمة][قديمة]true", "true [رسائل الحب, رسائل جديدة][رسائل الحب, رسائل جديدة]true"), seen);
        waitFor(() -> texts(main.findViewById(R.id.recycler_view_group), R.id.text_name_category).size() == 2);
        assertEquals(List.of("رسائل الحب", "رسائل جديدة"), texts(main.findViewById(R.id.recycler_view_group_nav), R.id.text_name_category));
        // This test saves no text_size and the rows use 15; the click test saves 22 and expects
        // 22.
        assertEquals(15f, ((TextView) main.findViewById(R.id.recycler_view_group).findViewById(R.id.text_name_category)).getTextSize(), 0);
        // Row 2 in the cache now carries the server's name, and a count of two shows that 10 was
        // added without duplicating 2.
        List<MasajatiCategory> cached = offMain(() -> AppDatabase.getInstance(context).getCategoryDao().findById(2));
        assertEquals("رسائل الحب", cached.get(0).name);
        assertEquals(2, (int) offMain(() -> AppDatabase.getInstance(context).getCategoryDao().getCount()));
        assertEquals(1800000000000L, prefs.getLong("lastTime", 0));
    }

    @Test
    public void failureWithEmptyCacheOffersExitAndRetry() {
        // With the network disabled and no cached rows shown, the load fails and the error dialog
        // appears.
        FirebaseFirestore.getInstance().disableNetwork();
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button exits, so the first activity finishes.
        waitFor(first::isFinishing);
        // Clearing the latest dialog lets the next wait see the second activity's dialog rather
        // than the old one.
        ShadowDialog.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The network is enabled before the positive button retries, so the reload can reach the
        // server and show three rows.
        FirebaseFirestore.getInstance().enableNetwork();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> texts(main.findViewById(R.id.recycler_view_group), R.id.text_name_category).size() == 3);
        assertEquals(View.GONE, main.findViewById(R.id.my_progress_circle).getVisibility());
        // a failed fetch once categories are shown, as CategoriesLoadListener hands it on, keeps them
        String shown = names(main, R.id.recycler_view_group) + names(main, R.id.recycler_view_group_nav);
        ShadowDialog.reset();
        // setValue on the main thread delivers at once to active observers, so the checks right
        // after it see the effect.
        main.getViewModel().getJalvotiaCategories().setValue(new JalvotiaViewModel.Result<>(null, true, null));
        assertEquals(shown, names(main, R.id.recycler_view_group) + names(main, R.id.recycler_view_group_nav));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aTimeThatIsNoWholeNumberKeepsTheCategoriesAndToastsOnTheMainThread() {
        Map<String, Object> server = new LinkedHashMap<>();
        server.put("5", category(5, "رسائل المساء", 4));
        // A double time has the string form 1.8E12, which whole-number parsing rejects: the
        // categories still show, the parser's message is toasted and lastTime stays 0.
        setServer(1.8e12, server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(main.findViewById(R.id.recycler_view_group), R.id.text_name_category).equals(List.of("رسائل المساء")));
        assertEquals("For input string: \"1.8E12\"", ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs.getLong("lastTime", 0));
    }

    @Test
    public void clickOpensCategoryAndReturnReloads() {
        // A saved text size of 22 must be applied to the category rows.
        prefs.edit().putFloat("text_size", 22f).apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(main.findViewById(R.id.recycler_view_group), R.id.text_name_category).size() == 3);
        assertEquals(22f, ((TextView) main.findViewById(R.id.recycler_view_group).findViewById(R.id.text_name_category)).getTextSize(), 0);
        click(main, R.id.recycler_view_group, 0);
        // Position 0 of the main list opens category 1, whose id is passed as a long extra.
        assertEquals(1L, shadowOf(main).getNextStartedActivityForResult().intent.getLongExtra("extra_id_category", 0));
        // Position 1 of the drawer list opens category 2 and also passes its name.
        click(main, R.id.recycler_view_group_nav, 1);
        IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MasajsActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(2L, opened.intent.getLongExtra("extra_id_category", 0));
        assertEquals("رسائل حب", opened.intent.getStringExtra("extra_name_category"));
        Map<String, Object> server = new LinkedHashMap<>();
        server.put("2", category(2, "رسائل الشوق", 3));
        setServer(1800000000000L, server);
        // Returning RESULT_OK from the category screen triggers a new load, which then shows the
        // server's single category.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, null);
        waitFor(() -> texts(main.findViewById(R.id.recycler_view_group), R.id.text_name_category).equals(List.of("رسائل الشوق")));
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
     * position must be on screen.
     */
    private static void click(MainActivity main, int list, int position) {
        ((RecyclerView) main.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String names(MainActivity main, int list) {
        // Reads the adapter's list rather than the row views, so the result reflects the data even
        // before rows are bound.
        List<MasajatiCategory> shown = ((CategoryAdapter) ((RecyclerView) main.findViewById(list)).getAdapter()).getCategories();
        return shown.stream().map(c -> c.name).collect(Collectors.toList()).toString();
    }

    private static Map<String, Object> category(long id, String name, long count) {
        // The order field is set to the id, so ordering by order and by id agree.
        return Map.of("id", id, "Name", name, "imageUrl", "https://example.com/" + id + ".png", "order", id, "countJalvotia", count);
    }

    private static void setServer(Number time, Map<String, Object> categories) {
        // A set call without merge replaces the whole categories/main document, time and map
        // together.
        FirebaseFirestore.getInstance().collection("categories").document("main").set(Map.of("time", time, "categories", categories));
    }
}
