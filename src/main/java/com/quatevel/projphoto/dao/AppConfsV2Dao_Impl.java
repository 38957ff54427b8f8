/*
 * Maps AppConfsV2 objects to and from the six-column t_app_confs_v2 table. The constructor
 * prepares an insert-or-replace adapter and an update-by-id adapter over the shared database, and
 * insert and update drive them inside one transaction per call. Three readers, findByKeyName,
 * findAll and findAllOrderById, each run a select and build one AppConfsV2 per row. create_date
 * and update_date are converted between Date and text with DateConverter.
 */
package com.quatevel.projphoto.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements AppConfsV2Dao on one RoomDatabase; the adapters are created once in the constructor
 * and shared by all later calls.
 */
public final class AppConfsV2Dao_Impl implements AppConfsV2Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAppConfsV2;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppConfsV2;

  public AppConfsV2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter runs one INSERT OR REPLACE for each entity passed to insert.
    this.__insertionAdapterOfAppConfsV2 = new EntityInsertionAdapter<AppConfsV2>(__db) {
      @Override
      public String createQuery() {
        // The bind order follows this column list: 1 id, 2 key_name, 3 key_value, 4 comment, 5
        // create_date, 6 update_date. An id of 0 becomes NULL through nullif, and a clash on a
        // unique key replaces the old row.
        return "INSERT OR REPLACE INTO `t_app_confs_v2`(`id`,`key_name`,`key_value`,`comment`,`create_date`,`update_date`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfsV2 value) {
        // The id is a primitive and is always bound; a fresh object with id 0 relies on the nullif
        // above.
        stmt.bindLong(1, value.getId());
        if (value.getKeyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyName());
        }
        if (value.getKeyValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyValue());
        }
        if (value.getComment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComment());
        }
        // create_date is written as the converter's string, or as NULL when that string is null;
        // update_date repeats this at position 6.
        final String _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    // The update adapter runs one UPDATE OR REPLACE for each entity, keyed on its id.
    this.__updateAdapterOfAppConfsV2 = new EntityDeletionOrUpdateAdapter<AppConfsV2>(__db) {
      @Override
      public String createQuery() {
        // There are seven placeholders for six columns. The id is bound at 1 for SET and again at
        // 7 for WHERE, so the row is matched by its own id and that id is left unchanged.
        return "UPDATE OR REPLACE `t_app_confs_v2` SET `id` = ?,`key_name` = ?,`key_value` = ?,`comment` = ?,`create_date` = ?,`update_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfsV2 value) {
        stmt.bindLong(1, value.getId());
        if (value.getKeyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyName());
        }
        if (value.getKeyValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyValue());
        }
        if (value.getComment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComment());
        }
        final String _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // An id with no matching row makes this statement change nothing, and it counts 0.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(final AppConfsV2... type) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole varargs array. An exception from any entity skips
    // setTransactionSuccessful, so endTransaction undoes the entities written before it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppConfsV2.insert(type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AppConfsV2... user) {
    // This is a blocking call; Room's guard rejects it inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the sum of changed rows across all entities; for example, two entities that
      // are both found gives 2. It is returned from inside try, and finally still runs
      // endTransaction.
      _total +=__updateAdapterOfAppConfsV2.handleMultiple(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppConfsV2> findByKeyName(final String keyName) {
    // Binding null yields key_name == NULL, which matches no row, so a null key gives an empty
    // list.
    final String _sql = "SELECT * from t_app_confs_v2 where key_name == ?";
    // Pooled statement with one bind slot; it is released only after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Index lookups by column name happen once; a schema lacking any of these columns throws
      // here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfKeyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "key_value");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      // The list is presized to the cursor's row count; zero rows yield an empty list.
      final List<AppConfsV2> _result = new ArrayList<AppConfsV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppConfsV2 _item;
        // One new AppConfsV2 per row, with its fields set in column order.
        _item = new AppConfsV2();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKeyName;
        _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        _item.setKeyName(_tmpKeyName);
        final String _tmpKeyValue;
        _tmpKeyValue = _cursor.getString(_cursorIndexOfKeyValue);
        _item.setKeyValue(_tmpKeyValue);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        // The text is turned back into a Date via revertDate, the inverse of the converter used by
        // the binders above.
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally frees the cursor and returns the pooled statement even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppConfsV2> findAll() {
    // No filter and no ORDER BY, so the row order is left to SQLite, unlike findAllOrderById
    // below.
    final String _sql = "SELECT * from t_app_confs_v2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfKeyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "key_value");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final List<AppConfsV2> _result = new ArrayList<AppConfsV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppConfsV2 _item;
        _item = new AppConfsV2();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKeyName;
        _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        _item.setKeyName(_tmpKeyName);
        final String _tmpKeyValue;
        _tmpKeyValue = _cursor.getString(_cursorIndexOfKeyValue);
        _item.setKeyValue(_tmpKeyValue);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppConfsV2> findAllOrderById() {
    // ORDER BY id returns ascending ids, making this the only reader here with a fixed order; the
    // row mapping matches findAll.
    final String _sql = "SELECT * from t_app_confs_v2 order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfKeyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "key_value");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final List<AppConfsV2> _result = new ArrayList<AppConfsV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppConfsV2 _item;
        _item = new AppConfsV2();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKeyName;
        _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        _item.setKeyName(_tmpKeyName);
        final String _tmpKeyValue;
        _tmpKeyValue = _cursor.getString(_cursorIndexOfKeyValue);
        _item.setKeyValue(_tmpKeyValue);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
