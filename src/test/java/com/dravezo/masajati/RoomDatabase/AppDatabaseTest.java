/*
 * Robolectric tests of the app's Room database: opening a hand-built version-2 file through
 * migration, reopening a created file whose identity table was dropped, and the DAO queries other
 * code relies on. Each test gets the database from AppDatabase.getInstance, and the @After step
 * closes it and clears the static INSTANCE. DAO calls go through offMain, which returns the
 * block's value and, as the last test expects, reports a failure as an AssertionError whose cause
 * is the original exception.
 */
package com.dravezo.masajati.RoomDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static com.dravezo.masajati.AppTestSupport.offMain;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import app.data.dao.CategoryDao;
import app.data.dao.JalvotiaDao;

import com.dravezo.masajati.RoomDatabase.Entity.Jalvotia;
import com.dravezo.masajati.RoomDatabase.Entity.MasajatiCategory;

import java.io.File;
import java.util.List;

import com.dravezo.masajati.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void dropDatabaseOfPreviousTest() {
        AppTestSupport.reset();
    }

    @After
    public void closeDatabase() {
        // Also called in the middle of createdSchemaPassesItsOwnValidation, so the file can be
        // edited with plain SQLite before it is reopened.
        AppDatabase.INSTANCE.close();
        AppDatabase.INSTANCE = null;
    }

    @Test
    public void version2FileOpensThroughMigrationWithRowsKept() throws Exception {
        File file = context.getDatabasePath("app_database");
        file.getParentFile().mkdirs();
        SQLiteDatabase v2 = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The version-2 tables lack the category's countJalvotia and the text's notReader; the
        // asserts below expect the opened database to give 0 and true for them on these old rows.
        v2.execSQL("CREATE TABLE `category_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `urlImage` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        v2.execSQL("CREATE TABLE `jalvotia_table` (`id` INTEGER NOT NULL, `title` TEXT, `content` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `isFav` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`) REFERENCES `category_table`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // A Room identity table with one row, as in a file Room itself wrote.
        v2.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        v2.execSQL("INSERT INTO room_master_table VALUES(42, 'version-2-hash')");
        v2.execSQL("INSERT INTO category_table VALUES(1, 'old', 'url', 4)");
        v2.execSQL("INSERT INTO jalvotia_table VALUES(7, 'title', 'kept', 1, 1)");
        // A user_version of 2 makes Room open this file as an existing version-2 database and
        // migrate it rather than create a new one.
        v2.setVersion(2);
        v2.close();

        AppDatabase db = AppDatabase.getInstance(context);
        MasajatiCategory category = offMain(() -> db.getCategoryDao().findById(1).get(0));
        Jalvotia text = offMain(() -> db.getJalvotiaDao().findById(7));
        assertEquals("old", category.name);
        assertEquals(4, category.order);
        assertEquals(0, category.countJalvotia);
        assertEquals("kept", text.content);
        assertTrue(text.isFav);
        assertTrue(text.notReader);
    }

    @Test
    public void createdSchemaPassesItsOwnValidation() throws Exception {
        // Room opens the file lazily, so a query is needed before the file exists on disk.
        offMain(() -> AppDatabase.getInstance(context).getCategoryDao().getCount());
        closeDatabase();
        // Without the identity row Room validates the tables it finds against its schema.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(context.getDatabasePath("app_database").getPath(), null, 0);
        raw.execSQL("DROP TABLE room_master_table");
        raw.close();
        // Zero rows and no exception mean Room accepted the tables it created on the first open.
        assertEquals(0, (int) offMain(() -> AppDatabase.getInstance(context).getCategoryDao().getCount()));
    }

    @Test
    public void daoRulesTheJobsRestOn() throws Exception {
        AppDatabase db = AppDatabase.getInstance(context);
        CategoryDao categories = db.getCategoryDao();
        JalvotiaDao texts = db.getJalvotiaDao();
        // Arguments run id, title, content, categoryId, isFav, notReader, as the field writes and
        // asserts below show; the second text leaves isFav null.
        Jalvotia first = new Jalvotia(10, "a", "one", 1, false, true);
        Jalvotia second = new Jalvotia(11, null, "two", 1, null, true);
        offMain(() -> {
            categories.insert(new MasajatiCategory(1, "cat", "url", 0, 2));
            categories.insert(new MasajatiCategory(2, "other", "url", 1, 0));
            texts.insert(first);
            texts.insert(second);
            texts.insert(new Jalvotia(12, "c", "three", 2, true, false));
            first.isFav = true;
            first.notReader = false;
            texts.update(first);
            categories.update(new MasajatiCategory(1, "renamed", "url2", 3, 5));
            return null;
        });
        List<Jalvotia> favorites = offMain(texts::getFavorites);
        // Three texts are stored here, yet the expected count is 2, the same as the number of
        // favorites.
        assertEquals(2, (int) offMain(texts::getCount));
        // Text 11 is left out because its isFav is null; the test fixes the order as 12 before 10.
        assertEquals(12, favorites.get(0).id);
        assertEquals(10, favorites.get(1).id);
        // In category 1, text 10 was marked read by the update and text 11 stays unread, giving 1;
        // text 12 in category 2 is read, giving 0.
        assertEquals(1, (int) offMain(() -> texts.countUnreadByCategory(1L)));
        assertEquals(0, (int) offMain(() -> texts.countUnreadByCategory(2L)));
        MasajatiCategory renamed = offMain(() -> categories.findById(1).get(0));
        assertEquals("renamed", renamed.name);
        // The count is the value written by the update, not one derived from the stored texts.
        assertEquals(5, renamed.countJalvotia);
        assertEquals(2, (int) offMain(categories::getCount));
        List<Jalvotia> inFirst = offMain(() -> texts.findByCategory(1L));
        assertEquals(11, inFirst.get(0).id);
        assertEquals(10, inFirst.get(1).id);
        assertEquals(2, inFirst.size());

        offMain(() -> { texts.delete(second); return null; });
        assertNull(offMain(() -> texts.findById(11)));
        assertEquals(1, (int) offMain(() -> texts.countByCategory(1L)));
        // Category 99 does not exist, so the foreign key on categoryId rejects the insert.
        AssertionError noCategory = assertThrows(AssertionError.class,
                () -> offMain(() -> { texts.insert(new Jalvotia(13, "d", "four", 99, false, true)); return null; }));
        assertTrue(noCategory.getCause() instanceof SQLiteConstraintException);
    }
}
