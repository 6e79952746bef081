/*
 * Implements JalvotiaDao with a Room database over jalvotia_table. The constructor prepares three
 * statement adapters (insert, delete by id, and update) that bind Jalvotia fields to positional
 * parameters. delete, insert and update each wrap one adapter call in their own transaction and
 * first assert they are off the main thread. The read methods acquire a pooled query, bind any
 * category or id argument, run it through the shared database handle, and either map rows into
 * Jalvotia objects or read one COUNT value. isFav is stored as a nullable 0/1 integer and
 * notReader as a non-null 0/1 integer, and every read decodes them the same way.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravezo.masajati.RoomDatabase.Entity.Jalvotia;

@SuppressWarnings("unchecked")
public final class JalvotiaDaoImpl implements JalvotiaDao {
    /**
     * Shared database handle; all adapters, queries and transactions in this class go through it.
     */
    public final RoomDatabase __db;

    /**
     * Reused by every insert call; binds one entity per execution.
     */
    public final EntityInsertionAdapter<Jalvotia> __insertionAdapterOfJalvotia;

    /**
     * Delete adapter keyed only on id; handle removes the row whose id equals the entity's.
     */
    public final EntityDeletionOrUpdateAdapter<Jalvotia> __deletionAdapterOfJalvotia;

    /**
     * Update adapter that rewrites all six columns of the row matched by id.
     */
    public final EntityDeletionOrUpdateAdapter<Jalvotia> __updateAdapterOfJalvotia;

    public JalvotiaDaoImpl(final RoomDatabase __db) {
        this.__db = __db;

        // Binds six parameters in the column order of the INSERT list: id, title, content,
        // categoryId, isFav, notReader. Changing one side without the other shifts values into the
        // wrong columns.
        this.__insertionAdapterOfJalvotia = new EntityInsertionAdapter<Jalvotia>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Jalvotia entity) {

                // The id is always bound as given, so the row keeps the caller's id.
                statement.bindLong(1, entity.id);

                if (entity.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.title);
                }

                if (entity.content == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.content);
                }

                // categoryId is bound with bindLong and has no NULL branch.
                statement.bindLong(4, entity.categoryId);

                final Integer _tmp;
                // isFav is a Boolean that may be null. null stays NULL, true becomes 1 and false
                // becomes 0, so all three states survive a round trip.
                _tmp = entity.isFav == null ? null : (entity.isFav ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }

                final int _tmp_1;
                // notReader is always written as 1 or 0, never NULL.
                _tmp_1 = entity.notReader ? 1 : 0;
                statement.bindLong(6, _tmp_1);
            }

            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation such as a duplicate key throws; insert
                // then skips setTransactionSuccessful and the transaction rolls back.
                return "INSERT OR ABORT INTO `jalvotia_table` (`id`,`title`,`content`,`categoryId`,`isFav`,`notReader`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfJalvotia = new EntityDeletionOrUpdateAdapter<Jalvotia>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Jalvotia entity) {

                // Only the id is bound, so the entity's other fields play no part in choosing the
                // row. Example: a Jalvotia with id 12 and any title removes row 12, or nothing if
                // row 12 is absent.
                statement.bindLong(1, entity.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `jalvotia_table` WHERE `id` = ?";
            }
        };
        // Binds the same six columns as the insertion adapter, plus the id a seventh time.
        this.__updateAdapterOfJalvotia = new EntityDeletionOrUpdateAdapter<Jalvotia>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Jalvotia entity) {

                statement.bindLong(1, entity.id);

                if (entity.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.title);
                }

                if (entity.content == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.content);
                }

                statement.bindLong(4, entity.categoryId);

                final Integer _tmp;
                _tmp = entity.isFav == null ? null : (entity.isFav ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }

                final int _tmp_1;
                _tmp_1 = entity.notReader ? 1 : 0;
                statement.bindLong(6, _tmp_1);

                // Parameter 7 feeds the WHERE clause with the same id as parameter 1, so the row
                // is found by id and its id never changes. The other five columns are overwritten,
                // including isFav, which is written back as NULL when the entity's isFav is null.
                statement.bindLong(7, entity.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `jalvotia_table` SET `id` = ?,`title` = ?,`content` = ?,`categoryId` = ?,`isFav` = ?,`notReader` = ? WHERE `id` = ?";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Wraps the delete in its own transaction. If handle throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back. The deleted-row count from handle is not returned.
     */
    @Override
    public void delete(final Jalvotia jalvotia) {
        this.__db.assertNotSuspendingTransaction();
        // Throws IllegalStateException on the main thread unless the database allows main-thread
        // queries; insert and update make the same check.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfJalvotia.handle(jalvotia);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same transaction shape as delete, so a failed insert leaves the table unchanged.
     */
    @Override
    public void insert(final Jalvotia jalvotia) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfJalvotia.insert(jalvotia);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same transaction shape as delete; when no row has the entity's id, the table is left
     * unchanged and no error is raised.
     */
    @Override
    public void update(final Jalvotia jalvotia) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfJalvotia.handle(jalvotia);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * WHERE isFav keeps rows whose isFav is non-zero. SQLite treats 0 and NULL as false, so rows
     * saved with isFav false or null are left out. Results come highest id first.
     */
    @Override
    public List<Jalvotia> getFavorites() {
        final String _sql = "select * from jalvotia_table where isFav order  by id DESC";
        // A pooled statement with no arguments; the finally block releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once before the loop; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
            final int _cursorIndexOfNotReader = CursorUtil.getColumnIndexOrThrow(_cursor, "notReader");
            // Presized from the cursor's row count.
            final List<Jalvotia> _result = new ArrayList<Jalvotia>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Jalvotia _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                // isFav decodes as follows: NULL gives null, 0 gives false, and any other integer
                // gives true. For example, a stored 2 reads back as true.
                final Boolean _tmpIsFav;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsFav)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsFav);
                }
                _tmpIsFav = _tmp == null ? null : _tmp != 0;
                final boolean _tmpNotReader;
                // notReader has no NULL check, and any non-zero value reads as true.
                _tmpNotReader = _cursor.getInt(_cursorIndexOfNotReader) != 0;
                // Constructor arguments follow the column order: id, title, content, categoryId,
                // isFav, notReader.
                _item = new Jalvotia(_tmpId,_tmpTitle,_tmpContent,_tmpCategoryId,_tmpIsFav,_tmpNotReader);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts the rows in one category whose notReader is non-zero. A null categoryId is bound as
     * NULL, and categoryId = NULL is never true in SQL, so the result is then 0.
     */
    @Override
    public int countUnreadByCategory(final Long categoryId) {
        final String _sql = "SELECT COUNT(id) FROM jalvotia_table WHERE categoryId =? and notReader";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, categoryId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _result;
            // COUNT always returns one row, so the else branch only covers an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts every row in a category, whatever its notReader value.
     */
    @Override
    public int countByCategory(final Long categoryId) {
        final String _sql = "SELECT COUNT(id) FROM jalvotia_table WHERE categoryId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // categoryId is unboxed to a long here, so a null argument throws NullPointerException
        // before any query runs.
        _statement.bindLong(_argIndex, categoryId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists one category's rows, highest id first. A null categoryId binds NULL, matches no row,
     * and gives an empty list.
     */
    @Override
    public List<Jalvotia> findByCategory(final Long categoryId) {
        final String _sql = "select * from jalvotia_table where categoryId =? order  by id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, categoryId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
            final int _cursorIndexOfNotReader = CursorUtil.getColumnIndexOrThrow(_cursor, "notReader");
            // Presized from the cursor's row count; the mapping below matches getFavorites column
            // for column.
            final List<Jalvotia> _result = new ArrayList<Jalvotia>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Jalvotia _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                final Boolean _tmpIsFav;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsFav)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsFav);
                }
                _tmpIsFav = _tmp == null ? null : _tmp != 0;
                final boolean _tmpNotReader;
                _tmpNotReader = _cursor.getInt(_cursorIndexOfNotReader) != 0;
                _item = new Jalvotia(_tmpId,_tmpTitle,_tmpContent,_tmpCategoryId,_tmpIsFav,_tmpNotReader);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts only rows whose isFav is non-zero, the same filter as getFavorites, so the result
     * equals the size of that list read at the same moment. Rows in any other category or read
     * state are still counted if isFav is set.
     */
    @Override
    public int getCount() {
        final String _sql = "SELECT COUNT(id) FROM jalvotia_table WHERE isFav";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a single object, or null when nothing matches, unlike CategoryDao's findById, which
     * returns a list.
     */
    @Override
    public Jalvotia findById(final long id) {
        final String _sql = "SELECT * FROM jalvotia_table WHERE id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
            final int _cursorIndexOfNotReader = CursorUtil.getColumnIndexOrThrow(_cursor, "notReader");
            final Jalvotia _result;
            // Only the first row is read; moveToFirst returning false means no row has this id.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                final Boolean _tmpIsFav;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsFav)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsFav);
                }
                _tmpIsFav = _tmp == null ? null : _tmp != 0;
                final boolean _tmpNotReader;
                _tmpNotReader = _cursor.getInt(_cursorIndexOfNotReader) != 0;
                _result = new Jalvotia(_tmpId,_tmpTitle,_tmpContent,_tmpCategoryId,_tmpIsFav,_tmpNotReader);
            } else {
                // With no matching row the result is null, so callers must check it before use.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
