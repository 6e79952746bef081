package app.data.dao;

import android.database.Cursor;

import h1.l_2;
import h1.m_2;
import h1.w_2;
import h1.y_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import l1.e_2;

import entity.Category;

@SuppressWarnings("unchecked")
public final class CategoryDaoImpl implements CategoryDao {
    public final w_2 __db;

    public final m_2<Category> __insertionAdapterOfCategory;

    public final l_2<Category> __updateAdapterOfCategory;

    public CategoryDaoImpl(final w_2 __db) {
        this.__db = __db;

        this.__insertionAdapterOfCategory = new m_2<Category>(__db) {
            @Override
            public void e(final e_2 statement,
                    final Category entity) {

                statement.X(1, entity.id);

                if (entity.name == null) {
                    statement.C(2);
                } else {
                    statement.s(2, entity.name);
                }

                if (entity.urlImage == null) {
                    statement.C(3);
                } else {
                    statement.s(3, entity.urlImage);
                }

                statement.X(4, entity.order);

                statement.X(5, entity.countJalvotia);
            }

            @Override
            public String c() {
                return "INSERT OR ABORT INTO `category_table` (`id`,`name`,`urlImage`,`order`,`countJalvotia`) VALUES (?,?,?,?,?)";
            }
        };
        this.__updateAdapterOfCategory = new l_2<Category>(__db) {
            @Override
            public void e(final e_2 statement,
                    final Category entity) {

                statement.X(1, entity.id);

                if (entity.name == null) {
                    statement.C(2);
                } else {
                    statement.s(2, entity.name);
                }

                if (entity.urlImage == null) {
                    statement.C(3);
                } else {
                    statement.s(3, entity.urlImage);
                }

                statement.X(4, entity.order);

                statement.X(5, entity.countJalvotia);

                statement.X(6, entity.id);
            }

            @Override
            public String c() {
                return "UPDATE OR ABORT `category_table` SET `id` = ?,`name` = ?,`urlImage` = ?,`order` = ?,`countJalvotia` = ? WHERE `id` = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void insert(final Category notes) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            this.__insertionAdapterOfCategory.f(notes);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void update(final Category category) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            this.__updateAdapterOfCategory.f(category);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public List<Category> findById(final long id) {
        final String _sql = "select * from category_table WHERE ?=id ";
        final y_2 _statement = y_2.a(_sql, 1);
        int _argIndex = 1;
        _statement.X(_argIndex, id);
        this.__db.b();
        final Cursor _cursor = j1.c_2.c(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = j1.b_2.a(_cursor, "id");
            final int _cursorIndexOfName = j1.b_2.a(_cursor, "name");
            final int _cursorIndexOfUrlImage = j1.b_2.a(_cursor, "urlImage");
            final int _cursorIndexOfOrder = j1.b_2.a(_cursor, "order");
            final int _cursorIndexOfCountJalvotia = j1.b_2.a(_cursor, "countJalvotia");
            final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Category _item;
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
                _item = new Category(_tmpId,_tmpName,_tmpUrlImage,_tmpOrder,_tmpCountJalvotia);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.q();
        }
    }

    @Override
    public List<Category> getAll() {
        final String _sql = "select * from category_table ";
        final y_2 _statement = y_2.a(_sql, 0);
        this.__db.b();
        final Cursor _cursor = j1.c_2.c(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = j1.b_2.a(_cursor, "id");
            final int _cursorIndexOfName = j1.b_2.a(_cursor, "name");
            final int _cursorIndexOfUrlImage = j1.b_2.a(_cursor, "urlImage");
            final int _cursorIndexOfOrder = j1.b_2.a(_cursor, "order");
            final int _cursorIndexOfCountJalvotia = j1.b_2.a(_cursor, "countJalvotia");
            final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Category _item;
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
                _item = new Category(_tmpId,_tmpName,_tmpUrlImage,_tmpOrder,_tmpCountJalvotia);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.q();
        }
    }

    @Override
    public int getCount() {
        final String _sql = "SELECT COUNT(id) FROM category_table";
        final y_2 _statement = y_2.a(_sql, 0);
        this.__db.b();
        final Cursor _cursor = j1.c_2.c(this.__db, _statement, false, null);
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
            _statement.q();
        }
    }
}
