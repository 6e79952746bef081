/*
 * Room database base class that exposes two DAOs and one lazily built, shared instance.
 * getInstance delegates to Companion. On the first call, Companion builds the database named
 * "app_database" with a migration from schema version 2 to 3 and caches it in INSTANCE. Later
 * calls return the cached object and ignore their context.
 */
package com.dravezo.masajati.RoomDatabase;

import android.content.Context;

import app.data.dao.CategoryDao;
import app.data.dao.JalvotiaDao;

import androidx.room.migration.Migration;

import androidx.room.RoomDatabase;
import androidx.room.Room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract JalvotiaDao getJalvotiaDao();

    public abstract CategoryDao getCategoryDao();

    public static final Companion Companion = new Companion();

    /**
     * Set by Companion.getInstance on its first call and returned on every later call.
     */
    public static AppDatabase INSTANCE;

    public static AppDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }


    public static final class Companion {
        public Companion() {
        }

        public final synchronized AppDatabase getInstance(Context context) {
            // The method is synchronized, so concurrent first calls build only one database. The
            // builder receives the application context rather than the caller's context.
            if (AppDatabase.INSTANCE == null) {
                RoomDatabase.Builder builder;
                builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database");
                builder.addMigrations(new AddColumnsMigration(2, 3));
                AppDatabase.INSTANCE = (AppDatabase) builder.build();
            }
            return AppDatabase.INSTANCE;
        }

        /**
         * Migration from version i to version i2; it is registered for 2 to 3 and adds one column
         * to each table.
         */
        public static final class AddColumnsMigration extends Migration {
            public AddColumnsMigration(int i, int i2) {
                super(i, i2);
            }

            @Override
            public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The DEFAULT clauses let NOT NULL columns be added to tables that already hold
                // rows. Existing categories get countJalvotia 0 and existing rows get notReader 1.
                supportSQLiteDatabase.execSQL(
                            "ALTER TABLE category_table ADD COLUMN countJalvotia INTEGER  NOT NULL DEFAULT 0"
                    );
                supportSQLiteDatabase.execSQL(
                        "ALTER TABLE jalvotia_table ADD COLUMN notReader INTEGER NOT NULL DEFAULT 1"
                );

            }
        }
    }

}
