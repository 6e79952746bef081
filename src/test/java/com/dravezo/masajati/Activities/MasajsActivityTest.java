/*
 * Drives MasajsActivity under Robolectric against a fresh Room database per test and checks what
 * the list, toolbars, dialogs, toasts and preferences show afterwards. Rows are seeded through
 * offMain, since Room refuses main-thread queries. launch waits until either texts or a dialog
 * appear, so every test starts from a loaded list or an error prompt. open(1) uses the category
 * seeded in setUp, which has no loaded flag, so the activity fetches it from the server. open39
 * sets that flag, so the activity reads the database instead. The static helpers dao, tap,
 * lastReadIcon and size are reused by ShowJalvotiaActivityTest.
 */
package com.dravezo.masajati.Activities;

import static com.dravezo.masajati.AppTestSupport.offMain;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.data.dao.JalvotiaDao;
import com.dravezo.masajati.Activities.MainActivity.MainActivity;
import com.dravezo.masajati.AppTestSupport;
import com.dravezo.masajati.R;
import com.dravezo.masajati.RoomDatabase.AppDatabase;
import com.dravezo.masajati.RoomDatabase.Entity.*;
import com.google.firebase.firestore.FirebaseFirestore;
import dialogs.FontSizeDialog;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

/** A category's texts (MasajsActivity, MasajsAdapter), on a screen tall enough for the top ad and five rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MasajsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The app's preference file. A category id string holds its loaded flag, "<id>lastRead" holds
     * the marked text id, and "text_size" holds the font size.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("SHARED_NAME", 0);

    /**
     * Looked up on each call because reset() closes and drops the singleton between tests, so a
     * held reference would point at a closed database.
     */
    static JalvotiaDao dao() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getJalvotiaDao();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
        // Category 1 claims 4 texts but gets no loaded flag, so opening it goes to the server. The
        // failed-reply test relies on the flag staying false.
        offMain(() -> { AppDatabase.getInstance(context).getCategoryDao().insert(new MasajatiCategory(1, "c1", "", 1, 4)); return null; });
    }

    @After
    public void tearDown() {
        // Terminating makes the next test's getInstance build a new Firestore, so a network
        // disabled here is not inherited.
        FirebaseFirestore.getInstance().terminate();
    }

    private ActivityController<MasajsActivity> launch(Intent intent) {
        ActivityController<MasajsActivity> controller = Robolectric.buildActivity(MasajsActivity.class, intent).setup();
        // The load finishes on other threads. Polling stops at the first rows or at the retry or
        // exit dialog, whichever comes first.
        AppTestSupport.waitFor(() -> !controller.get().masajs.isEmpty() || ShadowDialog.getLatestDialog() != null);
        return controller;
    }

    private MasajsActivity open(long categoryId) {
        return launch(new Intent(context, MasajsActivity.class).putExtra("extra_id_category", categoryId).putExtra("extra_name_category", "cat" + categoryId)).get();
    }

    /** Category 9, cached, with the new texts "text 1".."text 39" (id = number). */
    private MasajsActivity open39() {
        offMain(() -> {
            AppDatabase.getInstance(context).getCategoryDao().insert(new MasajatiCategory(9, "c9", "", 9, 39));
            // The fifth argument is the favourite flag and the sixth the unread flag, as the later
            // isFav and notReader checks show. All 39 texts start unread.
            for (long i = 1; i <= 39; i++) dao().insert(new Jalvotia(i, "t", "text " + i, 9, false, true));
            return null;
        });
        // commit() writes synchronously, so the flag is in place before onCreate reads it.
        prefs.edit().putBoolean("9", true).commit();
        return open(9);
    }

    private static RecyclerView list(MasajsActivity a) {
        return a.findViewById(R.id.recycler_view_group);
    }

    private static List<String> rows(MasajsActivity a) {
        return AppTestSupport.texts(list(a), R.id.text_jalvotia);
    }

    private static View row(MasajsActivity a, int position) {
        // Position 0 is the top ad, so the first text sits at adapter position 1. The position
        // must currently be laid out for a holder to exist.
        return list(a).findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(View parent, int toolbarId, int itemId) {
        ((Toolbar) parent.findViewById(toolbarId)).getMenu().performIdentifierAction(itemId, 0);
        // Draining the looper lets anything the menu handler posted run before the test checks
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int lastReadIcon(View parent) {
        // Returns the drawable resource the icon was built from, which tells the filled mark icon
        // from the outline one.
        return shadowOf(((Toolbar) parent.findViewById(R.id.op_tool_bar)).getMenu().findItem(R.id.item_last_read).getIcon()).getCreatedFromResId();
    }

    static float size(View parent) {
        // Pixel size, which equals the sp values stored in prefs at Robolectric's default density.
        return ((TextView) parent.findViewById(R.id.text_jalvotia)).getTextSize();
    }

    @Test
    public void firstOpenLoadsFromServerAndCachesThenLaterOpensReadTheDatabase() {
        MasajsActivity first = open(1);
        // The list shows the highest id first, so the cached server texts appear as 104 down to
        // 101.
        List<String> cached = offMain(() -> List.of(104L, 103L, 102L, 101L).stream().map(id -> dao().findById(id).content).toList());
        assertEquals(cached, rows(first));
        assertTrue(prefs.getBoolean("1", false));
        // Adds a fifth text on the server after caching. The reopened list must still show only
        // the four cached texts.
        FirebaseFirestore.getInstance().collection("masajati").document("1").set(Map.of("masajati", Map.of("105", Map.of("title", "t", "content", "new"))));
        assertEquals(cached, rows(open(1)));
    }

    @Test
    public void failedReplyOffersRetryThatShowsProgressAndLoadsAgain() {
        // With the network off the server read fails, which brings up the retry dialog instead of
        // rows.
        FirebaseFirestore.getInstance().disableNetwork();
        MasajsActivity activity = open(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(prefs.getBoolean("1", false));
        FirebaseFirestore.getInstance().enableNetwork();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View progress = activity.findViewById(R.id.my_progress);
        while (progress.getVisibility() != View.VISIBLE && !shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.VISIBLE, progress.getVisibility());
        AppTestSupport.waitFor(() -> rows(activity).size() == 4 && progress.getVisibility() == View.GONE);
    }

    @Test
    public void emptyReplyOffersExitThatClosesTheScreen() {
        // Category 7 has no server texts, so the reply is empty and the exit dialog appears.
        MasajsActivity activity = open(7);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listShowsEveryTextWithTheAdSlots() {
        RecyclerView list = list(open39());
        Map<Integer, String> shown = new TreeMap<>();
        // Scrolls 300 px per round and keys each view by adapter position, so rows seen twice are
        // overwritten. It stops once the list cannot scroll further down.
        for (boolean more = true; more; list.scrollBy(0, 300), shadowOf(Looper.getMainLooper()).idle()) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                TextView text = child.findViewById(R.id.text_jalvotia);
                // A row without a text view is a native ad if it holds a view tagged "ads_native",
                // and a banner otherwise.
                shown.put(list.getChildAdapterPosition(child), text != null ? text.getText().toString() : child.findViewWithTag("ads_native") != null ? "native" : "banner");
            }
            more = list.canScrollVertically(1);
        }
        List<String> expected = new ArrayList<>();
        // Expected layout over 43 positions: native at 0, banners at 20, 40 and 42, and texts 39
        // down to 1 in the other 39 slots.
        for (int p = 0, next = 39; p < 43; p++) expected.add(p == 0 ? "native" : p % 20 == 0 || p == 42 ? "banner" : "text " + next--);
        assertEquals(expected, new ArrayList<>(shown.values()));
    }

    @Test
    public void goToLastReadScrollsToTheMarkOrToastsThatThereIsNone() {
        MasajsActivity activity = open39();
        activity.findViewById(R.id.img_go_to_last_read).performClick();
        // No mark is saved yet, so the button only toasts.
        assertEquals("لا توجد علامة", ShadowToast.getTextOfLatestToast());
        prefs.edit().putLong("9lastRead", 20).commit(); // index 19
        activity.findViewById(R.id.img_go_to_last_read).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The scroll brings text 20 in as the lowest laid-out row.
        assertEquals("text 20", rows(activity).get(rows(activity).size() - 1));
    }

    @Test
    public void rowToolbarSharesCopiesMarksFavouritesAndDeletes() {
        MasajsActivity activity = open(1);
        // The first text, at adapter position 1, is text 104.
        String text = rows(activity).get(0);
        tap(row(activity, 1), R.id.op_tool_bar, R.id.item_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text may carry more after the content, so only the prefix is checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(text));
        tap(row(activity, 1), R.id.op_tool_bar, R.id.item_copy);
        assertTrue(((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString().startsWith(text));
        assertEquals(context.getString(R.string.done_copy), ShadowToast.getTextOfLatestToast());
        tap(row(activity, 1), R.id.op_tool_bar, R.id.item_last_read);
        // The mark stores the text's id under the category's lastRead key.
        assertEquals(104, prefs.getLong("1lastRead", 0));
        assertEquals(R.drawable.ic_last_read_fill, lastReadIcon(row(activity, 1)));
        // Other rows keep the outline icon, so only the marked row is filled.
        assertEquals(R.drawable.ic_last_read, lastReadIcon(row(activity, 2)));
        row(activity, 1).findViewById(R.id.img_fave_jalvotia).performClick();
        // The favourite write runs off the main thread, hence the polling.
        AppTestSupport.waitFor(() -> offMain(() -> dao().findById(104).isFav));
        tap(row(activity, 1), R.id.op_tool_bar, R.id.item_delete);
        assertEquals(context.getString(R.string.done_delete), ShadowToast.getTextOfLatestToast());
        AppTestSupport.waitFor(() -> offMain(() -> dao().findById(104) == null));
        // The list drops the deleted row in place, without reopening.
        assertEquals(3, rows(activity).size());
        assertFalse(rows(activity).contains(text));
    }

    @Test
    public void aNewTextLosesItsBadgeOnceViewed() {
        MasajsActivity activity = open39();
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.new_jalvotia).getVisibility());
        // Scrolls far past the end, then waits until text 39, the first row, is stored as read.
        list(activity).scrollBy(0, 100000);
        AppTestSupport.waitFor(() -> !offMain(() -> dao().findById(39).notReader));
        list(activity).scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Once back at the top and rebound, the row's new badge is hidden.
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.new_jalvotia).getVisibility());
    }

    @Test
    public void rowClickOpensTheTextAtTheSavedSizeAndTheListReloadsOnReturn() {
        prefs.edit().putFloat("text_size", 20).commit();
        // Opened without a category name extra.
        ActivityController<MasajsActivity> list = launch(new Intent(context, MasajsActivity.class).putExtra("extra_id_category", 1L));
        MasajsActivity activity = list.get();
        // Position 2 is the second text, 103.
        row(activity, 2).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityController<ShowJalvotiaActivity> show = Robolectric.buildActivity(ShowJalvotiaActivity.class, opened);
        // Pausing the list, setting up the text screen, then stopping the list mirrors how one
        // activity covers another.
        list.pause();
        View screen = show.setup().get().getWindow().getDecorView();
        list.stop();
        assertEquals(List.of(rows(activity).get(1)), AppTestSupport.texts(screen, R.id.text_jalvotia));
        // The text screen uses the saved size of 20 rather than the default 15.
        assertEquals(20, size(screen), 0);
        tap(screen, R.id.op_tool_bar, R.id.item_delete);
        AppTestSupport.waitFor(() -> offMain(() -> dao().findById(103) == null));
        show.pause();
        list.restart().start(); // the order Android returns in
        // Hands back the result code the text screen set on delete, which makes the list reload.
        shadowOf(activity).receiveResult(opened, shadowOf(show.get()).getResultCode(), null);
        list.resume();
        // After the reload the deleted text 103 is gone, leaving 3 rows.
        AppTestSupport.waitFor(() -> rows(activity).size() == 3);
    }

    @Test
    public void resizeSavesTheChosenSizeAndAppliesItToTheList() {
        MasajsActivity activity = open(1);
        // The resize item adds FontSizeDialog as the only fragment.
        tap(activity.getWindow().getDecorView(), R.id.tool_bar, R.id.item_resize_text);
        ((FontSizeDialog) activity.getSupportFragmentManager().getFragments().get(0)).getView().findViewById(R.id.btn_size_plus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The plus button adds one step to the default 15, giving 16.
        assertEquals(16, prefs.getFloat("text_size", 0), 0);
        // Rows already shown take the new size.
        assertEquals(16, size(row(activity, 1)), 0);
    }

    @Test
    public void favouritesFromTheMainMenuListTheFavouriteTextsUnderTheirTitle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = main.findViewById(R.id.tool_bar);
        toolbar.getMenu().performIdentifierAction(R.id.item_my_fav, 0);
        // The menu item only toasts while no text is a favourite.
        AppTestSupport.waitFor(() -> "المفضلة فارغة".equals(ShadowToast.getTextOfLatestToast()));
        // One favourite and one plain text in category 1. The list must show only the favourite.
        offMain(() -> { dao().insert(new Jalvotia(101, "t", "liked", 1, true, false)); dao().insert(new Jalvotia(102, "t", "plain", 1, false, false)); return null; });
        toolbar.getMenu().performIdentifierAction(R.id.item_my_fav, 0);
        AppTestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Launches the intent that MainActivity built, as Android would.
        MasajsActivity favourites = launch(shadowOf(main).getNextStartedActivity()).get();
        // The list's title comes from the favourite string resource.
        assertEquals(context.getString(R.string.favorite), ((TextView) favourites.findViewById(R.id.text_title)).getText().toString());
        assertEquals(List.of("liked"), rows(favourites));
    }
}
