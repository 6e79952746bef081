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

import entity.Masaj;

@SuppressWarnings("unchecked")
public final class JalvotiaDaoImpl implements JalvotiaDao {
    public final w_2 __db;

    public final m_2<Masaj> __insertionAdapterOfJalvotia;

    public final l_2<Masaj> __deletionAdapterOfJalvotia;

    public final l_2<Masaj> __updateAdapterOfJalvotia;

    public JalvotiaDaoImpl(final w_2 __db) {
        this.__db = __db;

        this.__insertionAdapterOfJalvotia = new m_2<Masaj>(__db) {
            @Override
            public void e(final e_2 statement,
                    final Masaj entity) {

                statement.X(1, entity.id);

                if (entity.title == null) {
                    statement.C(2);
                } else {
                    statement.s(2, entity.title);
                }

                if (entity.content == null) {
                    statement.C(3);
                } else {
                    statement.s(3, entity.content);
                }

                statement.X(4, entity.categoryId);

                final Integer _tmp;
                _tmp = entity.isFav == null ? null : (entity.isFav ? 1 : 0);
                if (_tmp == null) {
                    statement.C(5);
                } else {
                    statement.X(5, _tmp);
                }

                final int _tmp_1;
                _tmp_1 = entity.notReader ? 1 : 0;
                statement.X(6, _tmp_1);
            }

            @Override
            public String c() {
                return "INSERT OR ABORT INTO `jalvotia_table` (`id`,`title`,`content`,`categoryId`,`isFav`,`notReader`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfJalvotia = new l_2<Masaj>(__db) {
            @Override
            public void e(final e_2 statement,
                    final Masaj entity) {

                statement.X(1, entity.id);
            }

            @Override
            public String c() {
                return "DELETE FROM `jalvotia_table` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfJalvotia = new l_2<Masaj>(__db) {
            @Override
            public void e(final e_2 statement,
                    final Masaj entity) {

                statement.X(1, entity.id);

                if (entity.title == null) {
                    statement.C(2);
                } else {
                    statement.s(2, entity.title);
                }

                if (entity.content == null) {
                    statement.C(3);
                } else {
                    statement.s(3, entity.content);
                }

                statement.X(4, entity.categoryId);

                final Integer _tmp;
                _tmp = entity.isFav == null ? null : (entity.isFav ? 1 : 0);
                if (_tmp == null) {
                    statement.C(5);
                } else {
                    statement.X(5, _tmp);
                }

                final int _tmp_1;
                _tmp_1 = entity.notReader ? 1 : 0;
                statement.X(6, _tmp_1);

                statement.X(7, entity.id);
            }

            @Override
            public String c() {
                return "UPDATE OR ABORT `jalvotia_table` SET `id` = ?,`title` = ?,`content` = ?,`categoryId` = ?,`isFav` = ?,`notReader` = ? WHERE `id` = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void delete(final Masaj jalvotia) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            this.__deletionAdapterOfJalvotia.f(jalvotia);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void insert(final Masaj jalvotia) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            this.__insertionAdapterOfJalvotia.f(jalvotia);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void update(final Masaj jalvotia) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            this.__updateAdapterOfJalvotia.f(jalvotia);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public List<Masaj> getFavorites() {
        final String _sql = "select * from jalvotia_table where isFav order  by id DESC";
        final y_2 _statement = y_2.a(_sql, 0);
        this.__db.b();
        final Cursor _cursor = j1.c_2.c(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = j1.b_2.a(_cursor, "id");
            final int _cursorIndexOfTitle = j1.b_2.a(_cursor, "title");
            final int _cursorIndexOfContent = j1.b_2.a(_cursor, "content");
            final int _cursorIndexOfCategoryId = j1.b_2.a(_cursor, "categoryId");
            final int _cursorIndexOfIsFav = j1.b_2.a(_cursor, "isFav");
            final int _cursorIndexOfNotReader = j1.b_2.a(_cursor, "notReader");
            final List<Masaj> _result = new ArrayList<Masaj>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Masaj _item;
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
                _item = new Masaj(_tmpId,_tmpTitle,_tmpContent,_tmpCategoryId,_tmpIsFav,_tmpNotReader);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.q();
        }
    }

    @Override
    public int countUnreadByCategory(final Long categoryId) {
        final String _sql = "SELECT COUNT(id) FROM jalvotia_table WHERE categoryId =? and notReader";
        final y_2 _statement = y_2.a(_sql, 1);
        int _argIndex = 1;
        if (categoryId == null) {
            _statement.C(_argIndex);
        } else {
            _statement.X(_argIndex, categoryId);
        }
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

    @Override
    public int countByCategory(final Long categoryId) {
        final String _sql = "SELECT COUNT(id) FROM jalvotia_table WHERE categoryId =?";
        final y_2 _statement = y_2.a(_sql, 1);
        int _argIndex = 1;
        _statement.X(_argIndex, categoryId);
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

    @Override
    public List<Masaj> findByCategory(final Long categoryId) {
        final String _sql = "select * from jalvotia_table where categoryId =? order  by id DESC";
        final y_2 _statement = y_2.a(_sql, 1);
        int _argIndex = 1;
        if (categoryId == null) {
            _statement.C(_argIndex);
        } else {
            _statement.X(_argIndex, categoryId);
        }
        this.__db.b();
        final Cursor _cursor = j1.c_2.c(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = j1.b_2.a(_cursor, "id");
            final int _cursorIndexOfTitle = j1.b_2.a(_cursor, "title");
            final int _cursorIndexOfContent = j1.b_2.a(_cursor, "content");
            final int _cursorIndexOfCategoryId = j1.b_2.a(_cursor, "categoryId");
            final int _cursorIndexOfIsFav = j1.b_2.a(_cursor, "isFav");
            final int _cursorIndexOfNotReader = j1.b_2.a(_cursor, "notReader");
            final List<Masaj> _result = new ArrayList<Masaj>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Masaj _item;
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
                _item = new Masaj(_tmpId,_tmpTitle,_tmpContent,_tmpCategoryId,_tmpIsFav,_tmpNotReader);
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
        final String _sql = "SELECT COUNT(id) FROM jalvotia_table WHERE isFav";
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

    @Override
    public Masaj findById(final long id) {
        final String _sql = "SELECT * FROM jalvotia_table WHERE id =?";
        final y_2 _statement = y_2.a(_sql, 1);
        int _argIndex = 1;
        _statement.X(_argIndex, id);
        this.__db.b();
        final Cursor _cursor = j1.c_2.c(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = j1.b_2.a(_cursor, "id");
            final int _cursorIndexOfTitle = j1.b_2.a(_cursor, "title");
            final int _cursorIndexOfContent = j1.b_2.a(_cursor, "content");
            final int _cursorIndexOfCategoryId = j1.b_2.a(_cursor, "categoryId");
            final int _cursorIndexOfIsFav = j1.b_2.a(_cursor, "isFav");
            final int _cursorIndexOfNotReader = j1.b_2.a(_cursor, "notReader");
            final Masaj _result;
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
                _result = new Masaj(_tmpId,_tmpTitle,_tmpContent,_tmpCategoryId,_tmpIsFav,_tmpNotReader);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.q();
        }
    }
}
