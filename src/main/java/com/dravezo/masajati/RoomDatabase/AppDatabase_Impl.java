package com.dravezo.masajati.RoomDatabase;

import android.content.Context;

import app.data.dao.CategoryDao;
import app.data.dao.CategoryDaoImpl;
import app.data.dao.JalvotiaDao;
import app.data.dao.JalvotiaDaoImpl;

import room.BaseDatabase;
import room.DatabaseConfig;
import room.SchemaOpenHelper;
import room.TableInvalidationTracker;

import roomutil.DbUtils;
import roomutil.TableSchema;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

import sqliteframework.FrameworkHelperFactory;
import sqliteframework.FrameworkOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile CategoryDao categoryDao;
    public volatile JalvotiaDao jalvotiaDao;

    @Override
    public SqlOpenHelper createOpenHelper(DatabaseConfig config) {
        // Schema version 3 must match the migration target. The first hash passed below must equal
        // the hash written into room_master_table in createAllTables. A schema change needs all of
        // these kept in step.
        SchemaOpenHelper schemaHelper = new SchemaOpenHelper(config, new SchemaOpenHelper.SchemaDelegate(3) {

            @Override
            public void createAllTables(SqlDatabase db) {
                // categoryId references category_table. Because onOpen turns foreign_keys on, an
                // insert needs an existing category id. With NO ACTION, deleting a category that
                // is still referenced fails.
                db.execSql("CREATE TABLE IF NOT EXISTS `jalvotia_table` (`id` INTEGER NOT NULL, `title` TEXT, `content` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `isFav` INTEGER, `notReader` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`) REFERENCES `category_table`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSql("CREATE TABLE IF NOT EXISTS `category_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `urlImage` TEXT NOT NULL, `order` INTEGER NOT NULL, `countJalvotia` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 stores the identity hash. It must match the hash passed to
                // SchemaOpenHelper.
                db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3b9ab8da179ce582a6c6b8f5aaedd8b')");
            }

            @Override
            public void dropAllTables(SqlDatabase db) {
                // jalvotia_table is dropped first because it references category_table.
                db.execSql("DROP TABLE IF EXISTS `jalvotia_table`");
                db.execSql("DROP TABLE IF EXISTS `category_table`");
                List<BaseDatabase.Callback> callbackList = AppDatabase_Impl.this.callbacks;
                if (callbackList != null) {
                    int size = callbackList.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.callbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SqlDatabase db) {
                List<BaseDatabase.Callback> callbackList = AppDatabase_Impl.this.callbacks;
                if (callbackList != null) {
                    int size = callbackList.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.callbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SqlDatabase db) {
                AppDatabase_Impl.this.database = db;
                db.execSql("PRAGMA foreign_keys = ON");
                AppDatabase_Impl.this.initInvalidationTracker(db);
                List<BaseDatabase.Callback> callbackList = AppDatabase_Impl.this.callbacks;
                if (callbackList != null) {
                    int size = callbackList.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.callbacks.get(i).onDatabaseOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SqlDatabase db) {
            }

            @Override
            public void onPostMigrate(SqlDatabase db) {
                DbUtils.dropFtsSyncTriggers(db);
            }

            @Override
            public SchemaOpenHelper.SchemaCheckResult onValidateSchema(SqlDatabase db) {
                // Expected columns must mirror createAllTables. For example, title and isFav are
                // nullable there, so their third argument is false. id alone carries 1 as the
                // fourth argument, being the primary key.
                HashMap hashMap = new HashMap(6);
                hashMap.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("title", new TableSchema.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("content", new TableSchema.Column("content", "TEXT", true, 0, null, 1));
                hashMap.put("categoryId", new TableSchema.Column("categoryId", "INTEGER", true, 0, null, 1));
                hashMap.put("isFav", new TableSchema.Column("isFav", "INTEGER", false, 0, null, 1));
                hashMap.put("notReader", new TableSchema.Column("notReader", "INTEGER", true, 0, null, 1));
                HashSet<TableSchema.ForeignKey> hashSet = new HashSet<>(1);
                hashSet.add(new TableSchema.ForeignKey("category_table", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
                HashSet<TableSchema.Index> hashSet2 = new HashSet<>(0);
                TableSchema expectedJalvotia = new TableSchema("jalvotia_table", hashMap, hashSet, hashSet2);
                TableSchema existingJalvotia = TableSchema.read(db, "jalvotia_table");
                // The check stops at the first mismatching table, so category_table is not checked
                // when jalvotia_table differs.
                if (!expectedJalvotia.equals(existingJalvotia)) {
                    return new SchemaOpenHelper.SchemaCheckResult(false, "jalvotia_table(com.dravezo.masajati.RoomDatabase.Entity.Jalvotia).\n Expected:\n" + expectedJalvotia + "\n Found:\n" + existingJalvotia);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("name", new TableSchema.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("urlImage", new TableSchema.Column("urlImage", "TEXT", true, 0, null, 1));
                hashMap2.put("order", new TableSchema.Column("order", "INTEGER", true, 0, null, 1));
                hashMap2.put("countJalvotia", new TableSchema.Column("countJalvotia", "INTEGER", true, 0, null, 1));
                HashSet<TableSchema.ForeignKey> hashSet3 = new HashSet<>(0);
                HashSet<TableSchema.Index> hashSet4 = new HashSet<>(0);
                TableSchema expectedCategory = new TableSchema("category_table", hashMap2, hashSet3, hashSet4);
                TableSchema existingCategory = TableSchema.read(db, "category_table");
                if (!expectedCategory.equals(existingCategory)) {
                    return new SchemaOpenHelper.SchemaCheckResult(false, "category_table(com.dravezo.masajati.RoomDatabase.Entity.MasajatiCategory).\n Expected:\n" + expectedCategory + "\n Found:\n" + existingCategory);
                }
                return new SchemaOpenHelper.SchemaCheckResult(true, null);
            }
        }, "a3b9ab8da179ce582a6c6b8f5aaedd8b", "6d9d254b701e6fd4b806e28e8da2b687");
        Context context = config.context;
        String name = config.name;
        // A null context throws IllegalArgumentException instead of opening a database.
        if (context != null) {
            // fails with a ClassCastException if another factory was configured
            FrameworkHelperFactory factory = (FrameworkHelperFactory) config.openHelperFactory;
            return new FrameworkOpenHelper(context, name, schemaHelper, false);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public TableInvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Only these two tables are tracked. No views or extra table mappings exist, so both maps
        // are empty.
        return new TableInvalidationTracker(this, hashMap, hashMap2, "jalvotia_table", "category_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs a type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(CategoryDao.class, Collections.emptyList());
        hashMap.put(JalvotiaDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public JalvotiaDao getJalvotiaDao() {
        JalvotiaDao result;
        // Double-checked lazy creation. The volatile field lets the unlocked read see a fully
        // built DAO, and the lock ensures at most one DAO per database instance.
        if (this.jalvotiaDao != null) {
            return this.jalvotiaDao;
        }
        synchronized (this) {
            if (this.jalvotiaDao == null) {
                this.jalvotiaDao = new JalvotiaDaoImpl(this);
            }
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
            result = this.categoryDao;
        }
        return result;
    }
}
