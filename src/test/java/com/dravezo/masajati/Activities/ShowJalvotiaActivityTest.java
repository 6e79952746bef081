/*
 * Opens ShowJalvotiaActivity with one text saved in the database and passed as "masas_extra", plus
 * the category extras the list sends. Each test drives a toolbar item or the font-size dialog,
 * then checks preferences, the database or the started intent. Mark, delete and resize must also
 * set RESULT_OK, which tells the list to reload when it regains focus.
 */
package com.dravezo.masajati.Activities;

import static com.dravezo.masajati.Activities.MasajsActivityTest.*;
import static com.dravezo.masajati.AppTestSupport.offMain;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.view.View;
import android.widget.*;

import com.dravezo.masajati.AppTestSupport;
import com.dravezo.masajati.R;
import com.dravezo.masajati.RoomDatabase.AppDatabase;
import com.dravezo.masajati.RoomDatabase.Entity.*;
import dialogs.FontSizeDialog;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** One text (ShowJalvotiaActivity), opened with the extras the list gives it. */
@RunWith(RobolectricTestRunner.class)
public class ShowJalvotiaActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("SHARED_NAME", 0);
    /**
     * Not a favourite, and still unread.
     */
    private final Jalvotia text = new Jalvotia(101, "title", "content", 1, false, true);
    private ShowJalvotiaActivity show;
    private View screen;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        offMain(() -> {
            AppDatabase.getInstance(context).getCategoryDao().insert(new MasajatiCategory(1, "c1", "", 1, 1));
            dao().insert(text);
            return null;
        });
        // setup() runs the activity through resume, so its views and menus are ready.
        show = Robolectric.buildActivity(ShowJalvotiaActivity.class, new Intent(context, ShowJalvotiaActivity.class)
                .putExtra("masas_extra", text).putExtra("extra_id_category", 1L).putExtra("extra_name_category", "c1")).setup().get();
        screen = show.getWindow().getDecorView();
    }

    @Test
    public void lastReadMarksTheTextAndFillsItsIcon() {
        // No mark exists yet, so the icon starts as the outline.
        assertEquals(R.drawable.ic_last_read, lastReadIcon(screen));
        tap(screen, R.id.op_tool_bar, R.id.item_last_read);
        // The mark stores text id 101 under category 1's lastRead key.
        assertEquals(101, prefs.getLong("1lastRead", 0));
        assertEquals(R.drawable.ic_last_read_fill, lastReadIcon(screen));
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());
    }

    @Test
    public void deleteRemovesTheTextAndCloses() {
        tap(screen, R.id.op_tool_bar, R.id.item_delete);
        // The activity finishes at once, while the database removal completes later on another
        // thread.
        assertTrue(show.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());
        assertEquals(context.getString(R.string.done_delete), ShadowToast.getTextOfLatestToast());
        AppTestSupport.waitFor(() -> offMain(() -> dao().findById(101) == null));
    }

    @Test
    public void fontSizeDialogSavesAndAppliesTheChosenSize() {
        // With no saved size the text shows at 15.
        assertEquals(15, size(screen), 0);
        tap(screen, R.id.tool_bar, R.id.item_resize_text);
        View dialog = ((FontSizeDialog) show.getSupportFragmentManager().getFragments().get(0)).getView();
        TextView preview = dialog.findViewById(R.id.show_text);
        dialog.findViewById(R.id.btn_size_plus).performClick();
        // One plus step moves the preview, the stored pref and the text screen together from 15 to
        // 16.
        assertEquals(16, preview.getTextSize(), 0);
        assertEquals(16, prefs.getFloat("text_size", 0), 0);
        assertEquals(16, size(screen), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());
        dialog.findViewById(R.id.btn_size_mins).performClick();
        dialog.findViewById(R.id.btn_size_mins).performClick();
        // Two minus steps from 16 give 14.
        assertEquals(14, size(screen), 0);
        ((SeekBar) dialog.findViewById(R.id.seekbar_change_text_size)).setProgress(30);
        // Setting the seek bar progress to 30 gives 40 in both the preview and prefs.
        assertEquals(40, preview.getTextSize(), 0);
        assertEquals(40, prefs.getFloat("text_size", 0), 0);
    }

    @Test
    public void googlePlayItemOpensTheStorePage() {
        tap(screen, R.id.tool_bar, R.id.item_google_play);
        Intent store = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The item opens the store's developer page in a view intent.
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/developer"));
    }
}
