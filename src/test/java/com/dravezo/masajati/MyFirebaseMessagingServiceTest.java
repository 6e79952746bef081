/*
 * Feeds data messages straight into MyFirebaseMessagingService.onMessageReceived and checks the
 * shadow NotificationManager or the Room database. TYPE 0 posts a notification that opens
 * MainActivity, unless the "notification" pref is false. TYPE 1 adds, edits or removes a text
 * (typeJalvotia 0, 1 or 2), but only in a category whose loaded flag is set, keeping its stored
 * count in step. TYPE 2 posts a reminder once the unread tally reaches ten. A missing or
 * non-numeric TYPE posts nothing. Database work runs on other threads, so tests poll with waitFor,
 * or use settle when the expected outcome is no change.
 */
package com.dravezo.masajati;

import static com.dravezo.masajati.AppTestSupport.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dravezo.masajati.Activities.MainActivity.MainActivity;
import com.dravezo.masajati.RoomDatabase.AppDatabase;
import com.dravezo.masajati.RoomDatabase.Entity.Jalvotia;
import com.dravezo.masajati.RoomDatabase.Entity.MasajatiCategory;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("SHARED_NAME", Context.MODE_PRIVATE);
    /**
     * The shadow records every notification the service posts.
     */
    private final ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));
    private AppDatabase db;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        db = AppDatabase.getInstance(context);
    }

    private void send(String... keyValues) {
        Map<String, String> data = new HashMap<>();
        // Arguments alternate key and value.
        for (int i = 0; i < keyValues.length; i += 2) data.put(keyValues[i], keyValues[i + 1]);
        // Each call runs a new service instance, so no state carries between messages.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("to").setData(data).build());
    }

    // Gives work that must change nothing time to run.
    private static void settle() {
        // waitFor with a condition that already holds idles the looper once per round. Repeating
        // this for 300 ms gives background work time to finish.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) AppTestSupport.waitFor(() -> true);
    }

    private void category(long id, int count) {
        // The last argument is the category's stored text count, which the type 1 and type 2
        // handling read and change.
        offMain(() -> { db.getCategoryDao().insert(new MasajatiCategory(id, "c", "u", 0, count)); return null; });
    }

    private void text(long id, long categoryId, boolean unread) {
        offMain(() -> { db.getJalvotiaDao().insert(new Jalvotia(id, "t", "x", categoryId, false, unread)); return null; });
    }

    private int count(long categoryId) {
        // findById returns a list, and its first entry is the category.
        return offMain(() -> db.getCategoryDao().findById(categoryId).get(0).countJalvotia);
    }

    private Jalvotia row(long id) {
        return offMain(() -> db.getJalvotiaDao().findById(id));
    }

    @Test
    public void type0ShowsNotificationOpeningMain() {
        send("TYPE", "0", "NOTIFICATION_TITLE", "عنوان", "NOTIFICATION_CONTENT", "نص طويل");
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("عنوان", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("نص طويل", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // Reads back the intent wrapped in the notification's pending intent.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // MainActivity is told it was opened from a notification.
        assertTrue(open.getBooleanExtra("fromNotification", false));
    }

    @Test
    public void type0SilentWhenNotificationsOff() {
        prefs.edit().putBoolean("notification", false).commit();
        send("TYPE", "0", "NOTIFICATION_TITLE", "a", "NOTIFICATION_CONTENT", "b");
        assertEquals(0, notifications.size());
    }

    @Test
    public void type1AddsUpdatesRemovesTextOfLoadedCategoryKeepingCount() {
        category(1, 4);
        // The loaded flag for category 1 lets type 1 messages change it.
        prefs.edit().putBoolean("1", true).commit();
        // typeJalvotia 0 adds text 105, raising the count from 4 to 5.
        send("TYPE", "1", "typeJalvotia", "0", "categoryId", "1", "id", "105", "title", "t", "content", "new");
        AppTestSupport.waitFor(() -> row(105) != null && count(1) == 5);
        assertEquals("new", row(105).content);

        // typeJalvotia 1 replaces the content and leaves the count at 5.
        send("TYPE", "1", "typeJalvotia", "1", "categoryId", "1", "id", "105", "title", "t", "content", "edited");
        AppTestSupport.waitFor(() -> "edited".equals(row(105).content));
        assertEquals(5, count(1));

        // typeJalvotia 2 deletes the text and lowers the count back to 4.
        send("TYPE", "1", "typeJalvotia", "2", "categoryId", "1", "id", "105");
        AppTestSupport.waitFor(() -> row(105) == null && count(1) == 4);
    }

    @Test
    public void type1IgnoredForCategoryNeverLoaded() {
        category(1, 4);
        // A flag under the text id is not the category flag.
        prefs.edit().putBoolean("105", true).commit();
        send("TYPE", "1", "typeJalvotia", "0", "categoryId", "1", "id", "105", "title", "t", "content", "new");
        // Waits, then confirms nothing was added and the count did not move.
        settle();
        assertNull(row(105));
        assertEquals(4, count(1));
    }

    @Test
    public void type2RemindsFromTenUnreadCountingTotalsWhereNoneUnread() {
        category(1, 5); // none unread: counts its total 5
        text(11, 1, false);
        category(2, 7); // 4 unread of 7: counts 4
        for (long id = 21; id <= 24; id++) text(id, 2, true);
        // The tally is 5 + 4 = 9, below ten, so no reminder is posted.
        send("TYPE", "2");
        settle();
        assertEquals(0, notifications.size());

        // One more unread text in category 2 makes the tally 5 + 5 = 10, the threshold.
        text(25, 2, true);
        send("TYPE", "2");
        AppTestSupport.waitFor(() -> notifications.size() == 1);
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals(context.getString(R.string.app_name), n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The reminder body carries the tally, 10.
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString().contains("لديك 10 "));
    }

    @Test
    public void messageWithoutValidTypeIsDropped() {
        // Neither a missing TYPE nor a non-numeric one posts anything.
        send("NOTIFICATION_TITLE", "a", "NOTIFICATION_CONTENT", "b");
        send("TYPE", "zero", "NOTIFICATION_TITLE", "a", "NOTIFICATION_CONTENT", "b");
        assertEquals(0, notifications.size());
    }
}
