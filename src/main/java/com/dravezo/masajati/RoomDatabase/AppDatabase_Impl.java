/*
 * Concrete Room database for AppDatabase at schema version 3. createOpenHelper gives the framework
 * SQLite helper a RoomOpenHelper delegate that creates, drops, opens and validates two tables;
 * jalvotia_table.categoryId references category_table(id). createInvalidationTracker names both
 * tables for change tracking, and clearAllTables empties them in one transaction. Each DAO getter
 * creates its implementation once, on demand, and passes this database to it.
 */
package com.dravezo.masajati.RoomDatabase;

import android.content.Context;

import app.data.dao.CategoryDao;
import app.data.dao.CategoryDaoImpl;
import app.data.dao.JalvotiaDao;
import app.data.dao.JalvotiaDaoImpl;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked first check in each getter sees a DAO that another thread has fully
     * published.
     */
    public volatile CategoryDao categoryDao;
    public volatile JalvotiaDao jalvotiaDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 3 is the schema version handed to the SQLite helper; a stored version below it leads to
        // migration, such as the 2-to-3 migration AppDatabase registers.
        RoomOpenHelper schemaHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // jalvotia_table is created before category_table. This works because SQLite
                // checks foreign keys only when rows are written, not when tables are created.
                db.execSQL("CREATE TABLE IF NOT EXISTS `jalvotia_table` (`id` INTEGER NOT NULL, `title` TEXT, `content` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `isFav` INTEGER, `notReader` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`) REFERENCES `category_table`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `category_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `urlImage` TEXT NOT NULL, `order` INTEGER NOT NULL, `countJalvotia` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 stores the identity hash. It must match the hash passed to
                // RoomOpenHelper.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3b9ab8da179ce582a6c6b8f5aaedd8b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // jalvotia_table is dropped first because it references category_table.
                db.execSQL("DROP TABLE IF EXISTS `jalvotia_table`");
                db.execSQL("DROP TABLE IF EXISTS `category_table`");
                // On drop, callbacks are only null-checked; a null entry throws
                // NullPointerException.
                List<? extends RoomDatabase.Callback> callbackList = AppDatabase_Impl.this.mCallbacks;
                if (callbackList != null) {
                    int size = callbackList.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbackList = AppDatabase_Impl.this.mCallbacks;
                if (callbackList != null) {
                    int size = callbackList.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored before the setup below and before callbacks run.
                AppDatabase_Impl.this.mDatabase = db;
                // SQLite leaves foreign-key enforcement off on each new connection, so every open
                // turns it on. Even with NO ACTION, a jalvotia row whose categoryId is missing
                // from category_table is rejected.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Change tracking is set up on this connection before any user callback receives
                // onOpen.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbackList = AppDatabase_Impl.this.mCallbacks;
                if (callbackList != null) {
                    int size = callbackList.size();
                    for (int i = 0; i < size; i++) {
                        // Registered callbacks get onOpen in list order, after the setup above.
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Removes any full-text-search sync triggers left in the database after migration.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected jalvotia_table columns. In each Column, the third argument means NOT
                // NULL and the fourth is the primary-key position (1 for id, 0 otherwise). These
                // match createAllTables, where only title and isFav may be null.
                HashMap hashMap = new HashMap(6);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                hashMap.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                hashMap.put("isFav", new TableInfo.Column("isFav", "INTEGER", false, 0, null, 1));
                hashMap.put("notReader", new TableInfo.Column("notReader", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(1);
                // The single foreign key maps categoryId to category_table.id, with no action on
                // update or delete.
                hashSet.add(new TableInfo.ForeignKey("category_table", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo expectedJalvotia = new TableInfo("jalvotia_table", hashMap, hashSet, hashSet2);
                // TableInfo.read loads the real columns, keys and indices from the database. For
                // example, a notReader column missing after the 2-to-3 migration makes the
                // comparison fail.
                TableInfo existingJalvotia = TableInfo.read(db, "jalvotia_table");
                // The check stops at the first mismatching table, so category_table is not checked
                // when jalvotia_table differs.
                if (!expectedJalvotia.equals(existingJalvotia)) {
                    return new RoomOpenHelper.ValidationResult(false, "jalvotia_table(com.dravezo.masajati.RoomDatabase.Entity.Jalvotia).\n Expected:\n" + expectedJalvotia + "\n Found:\n" + existingJalvotia);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("urlImage", new TableInfo.Column("urlImage", "TEXT", true, 0, null, 1));
                // In the CREATE statement, "order" is quoted with backticks because ORDER is an
                // SQL keyword.
                hashMap2.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                hashMap2.put("countJalvotia", new TableInfo.Column("countJalvotia", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);
                TableInfo expectedCategory = new TableInfo("category_table", hashMap2, hashSet3, hashSet4);
                TableInfo existingCategory = TableInfo.read(db, "category_table");
                if (!expectedCategory.equals(existingCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "category_table(com.dravezo.masajati.RoomDatabase.Entity.MasajatiCategory).\n Expected:\n" + expectedCategory + "\n Found:\n" + existingCategory);
                }
                // Both tables match their expected layout, so the result is valid with no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a3b9ab8da179ce582a6c6b8f5aaedd8b", "6d9d254b701e6fd4b806e28e8da2b687");
        Context context = config.context;
        String name = config.name;
        // With a null context, no helper is built and an IllegalArgumentException is thrown.
        if (context != null) {
            // fails with a ClassCastException if another factory was configured
            FrameworkSQLiteOpenHelperFactory factory = (FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory;
            // Builds a helper named config.name with schemaHelper as its callback, so create,
            // upgrade and open events reach the delegate above.
            return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(schemaHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // The shadow-table and view maps are empty, so only the two named tables are tracked.
        return new InvalidationTracker(this, hashMap, hashMap2, "jalvotia_table", "category_table");
    }

    @Override
    public void clearAllTables() {
        // jalvotia_table first: its rows reference category_table.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // The transaction makes the two deletes all or nothing.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `jalvotia_table`");
            db.execSQL("DELETE FROM `category_table`");
            // If this call is skipped because a delete throws, endTransaction rolls back both
            // deletes.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs a type converter, so each maps to an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(CategoryDao.class, Collections.emptyList());
        hashMap.put(JalvotiaDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public JalvotiaDao getJalvotiaDao() {
        JalvotiaDao result;
        // Fast path without locking once the DAO exists. The second check inside synchronized
        // stops two threads from each creating a JalvotiaDaoImpl.
        if (this.jalvotiaDao != null) {
            return this.jalvotiaDao;
        }
        synchronized (this) {
            if (this.jalvotiaDao == null) {
                this.jalvotiaDao = new JalvotiaDaoImpl(this);
            }
            // Read under the lock, so the DAO returned is the one stored in the field.
            result = this.jalvotiaDao;
        }
        return result;
    }

    @Override
    public CategoryDao getCategoryDao() {
        CategoryDao result;
        // Same lazy, single-instance creation as getJalvotiaDao.
        if (this.categoryDao != null) {
            return this.categoryDao;
        }
        synchronized (this) {
            if (this.categoryDao == null) {
                this.categoryDao = new CategoryDaoImpl(this);
            }
            // Read under the lock, so every caller gets the same CategoryDaoImpl.
            result = this.categoryDao;
        }
        return result;
    }
}
