/*
 * Implements CategoryDao with a Room database over the category_table table. The constructor
 * builds two statement adapters that bind a MasajatiCategory's five fields to positional
 * parameters. insert and update each run one adapter call inside their own transaction. The three
 * read methods acquire a pooled query, run it through the shared database handle, and either map
 * each cursor row back into a MasajatiCategory or read a single COUNT value. Every read closes its
 * cursor and releases its pooled statement in a finally block, so an exception during mapping
 * leaks neither.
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

import com.dravezo.masajati.RoomDatabase.Entity.MasajatiCategory;

@SuppressWarnings("unchecked")
public final class CategoryDaoImpl implements CategoryDao {
    /**
     * Shared database handle; every statement, query and transaction in this class goes through
     * it.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insert call, binding one entity per
     * execution.
     */
    public final EntityInsertionAdapter<MasajatiCategory> __insertionAdapterOfCategory;

    public final EntityDeletionOrUpdateAdapter<MasajatiCategory> __updateAdapterOfCategory;

    public CategoryDaoImpl(final RoomDatabase __db) {
        this.__db = __db;

        // Parameter positions 1 to 5 in bind must follow the column list in createQuery: id, name,
        // urlImage, order, countJalvotia; reordering one side without the other writes values into
        // the wrong columns.
        this.__insertionAdapterOfCategory = new EntityInsertionAdapter<MasajatiCategory>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final MasajatiCategory entity) {

                // The id is always bound as a number, so the row keeps the caller's id rather than
                // leaving the database to pick one; an entity with id 0 is written with id 0.
                statement.bindLong(1, entity.id);

                // A null name goes through bindNull so the column holds SQL NULL; urlImage below
                // follows the same pattern.
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }

                if (entity.urlImage == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.urlImage);
                }

                // order and countJalvotia are bound with bindLong and have no NULL branch.
                statement.bindLong(4, entity.order);

                statement.bindLong(5, entity.countJalvotia);
            }

            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation such as a duplicate key undoes this
                // statement and throws; the exception then leaves insert before
                // setTransactionSuccessful, so the transaction rolls back.
                return "INSERT OR ABORT INTO `category_table` (`id`,`name`,`urlImage`,`order`,`countJalvotia`) VALUES (?,?,?,?,?)";
            }
        };
        // Binds the same five columns in the same order as the insertion adapter, then the id a
        // sixth time for the WHERE clause.
        this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<MasajatiCategory>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final MasajatiCategory entity) {

                statement.bindLong(1, entity.id);

                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }

                if (entity.urlImage == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.urlImage);
                }

                statement.bindLong(4, entity.order);

                statement.bindLong(5, entity.countJalvotia);

                // Parameter 6 feeds WHERE id = ?, and it carries the same value as parameter 1, so
                // an update cannot change a row's id. Example: an entity with id 7 overwrites the
                // other four columns of row 7; if no row 7 exists, nothing changes and no error is
                // raised.
                statement.bindLong(6, entity.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `category_table` SET `id` = ?,`name` = ?,`urlImage` = ?,`order` = ?,`countJalvotia` = ? WHERE `id` = ?";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Runs in its own transaction. If the adapter throws, setTransactionSuccessful is skipped and
     * endTransaction rolls the insert back. Inside a caller's open transaction, it nests within
     * that one.
     */
    @Override
    public void insert(final MasajatiCategory notes) {
        this.__db.assertNotSuspendingTransaction();
        // Throws IllegalStateException on the main thread unless the database was built to allow
        // main-thread queries; update makes the same check.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCategory.insert(notes);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insert. The affected-row count returned by handle is discarded,
     * so a caller cannot tell whether any row matched.
     */
    @Override
    public void update(final MasajatiCategory category) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfCategory.handle(category);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns a list even though it matches on id: the list is empty when no row has that id. The
     * condition ?=id is the same test as id=?.
     */
    @Override
    public List<MasajatiCategory> findById(final long id) {
        final String _sql = "select * from category_table WHERE ?=id ";
        // Takes a statement sized for one argument from Room's shared pool; it must be released
        // once the cursor is done, which the finally block does after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.__db.assertNotSuspendingTransaction();
        // false asks for the cursor not to be copied, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A column missing from
            // the result throws IllegalArgumentException instead of silently reading another
            // field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "urlImage");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCountJalvotia = CursorUtil.getColumnIndexOrThrow(_cursor, "countJalvotia");
            // Presized to the cursor's row count, so adding rows never grows the backing array.
            final List<MasajatiCategory> _result = new ArrayList<MasajatiCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MasajatiCategory _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                // A NULL name stays a Java null; urlImage is handled the same way.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpUrlImage;
                if (_cursor.isNull(_cursorIndexOfUrlImage)) {
                    _tmpUrlImage = null;
                } else {
                    _tmpUrlImage = _cursor.getString(_cursorIndexOfUrlImage);
                }
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final int _tmpCountJalvotia;
                _tmpCountJalvotia = _cursor.getInt(_cursorIndexOfCountJalvotia);
                // Constructor arguments must keep this order: id, name, urlImage, order,
                // countJalvotia.
                _item = new MasajatiCategory(_tmpId,_tmpName,_tmpUrlImage,_tmpOrder,_tmpCountJalvotia);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MasajatiCategory> getAll() {
        // Same row mapping as findById, but without a filter. There is no ORDER BY, so rows come
        // back in whatever order SQLite yields.
        final String _sql = "select * from category_table ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "urlImage");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCountJalvotia = CursorUtil.getColumnIndexOrThrow(_cursor, "countJalvotia");
            final List<MasajatiCategory> _result = new ArrayList<MasajatiCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MasajatiCategory _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpUrlImage;
                if (_cursor.isNull(_cursorIndexOfUrlImage)) {
                    _tmpUrlImage = null;
                } else {
                    _tmpUrlImage = _cursor.getString(_cursorIndexOfUrlImage);
                }
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final int _tmpCountJalvotia;
                _tmpCountJalvotia = _cursor.getInt(_cursorIndexOfCountJalvotia);
                _item = new MasajatiCategory(_tmpId,_tmpName,_tmpUrlImage,_tmpOrder,_tmpCountJalvotia);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * COUNT(id) always yields exactly one row, so the else branch returning 0 only covers an empty
     * cursor; rows whose id is NULL are not counted.
     */
    @Override
    public int getCount() {
        final String _sql = "SELECT COUNT(id) FROM category_table";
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
}
