/*
 * Stores and reads InputHistory rows in the t_input_history table through a RoomDatabase. The
 * constructor builds three statement adapters, for insert, delete and update, and each write
 * method runs its adapter inside one transaction, so a batch either commits whole or rolls back.
 * Each query method binds its arguments to a pooled RoomSQLiteQuery, copies every cursor row into
 * a new InputHistory, and closes the cursor and releases the statement in a finally block. Dates
 * cross the database boundary as strings: DateConverter.converterDate writes them and
 * DateConverter.revertDate reads them back.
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

import com.quatevel.projphoto.model.InputHistory;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class InputHistoryDao_Impl implements InputHistoryDao {
  /**
   * Database that every adapter and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and used by every insert call, so its SQL is set up only once.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInputHistory;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInputHistory;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInputHistory;

  public InputHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInputHistory = new EntityInsertionAdapter<InputHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity still holding id 0 is written
        // without an explicit id instead of as row 0. Under OR REPLACE, a nonzero id that collides
        // with an existing key makes SQLite remove that row and write this one in its place.
        return "INSERT OR REPLACE INTO `t_input_history`(`id`,`txt`,`txt_type`,`update_date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InputHistory value) {
        // Bind positions must follow the column list in createQuery: 1 id, 2 txt, 3 txt_type, 4
        // update_date.
        stmt.bindLong(1, value.getId());
        // bindString does not take null, so a missing txt is stored as SQL NULL through bindNull
        // instead.
        if (value.getTxt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTxt());
        }
        stmt.bindLong(3, value.getTxtType());
        final String _tmp;
        // The converter's string becomes the stored update_date, and a null result is bound as SQL
        // NULL.
        _tmp = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfInputHistory = new EntityDeletionOrUpdateAdapter<InputHistory>(__db) {
      @Override
      public String createQuery() {
        // A delete matches on id alone, so the entity's other fields play no part; an id with no
        // matching row deletes nothing.
        return "DELETE FROM `t_input_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InputHistory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfInputHistory = new EntityDeletionOrUpdateAdapter<InputHistory>(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE, and bind gives both the same value, so the row keeps
        // its id while its other columns are overwritten. OR REPLACE removes any other row whose
        // unique key the new values would collide with.
        return "UPDATE OR REPLACE `t_input_history` SET `id` = ?,`txt` = ?,`txt_type` = ?,`update_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InputHistory value) {
        stmt.bindLong(1, value.getId());
        if (value.getTxt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTxt());
        }
        stmt.bindLong(3, value.getTxtType());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The fifth placeholder is the WHERE id, so the entity's own id picks which row is
        // overwritten.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final InputHistory... obj) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole varargs array. An exception on any element skips
    // setTransactionSuccessful, and endTransaction in the finally block then rolls back every row
    // of the batch.
    __db.beginTransaction();
    try {
      // The adapter runs its insert once per element; an empty array writes nothing and commits an
      // empty transaction.
      __insertionAdapterOfInputHistory.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InputHistory... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows deleted, which this void method drops.
      __deletionAdapterOfInputHistory.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final InputHistory... obj) {
    // Running sum of the rows the update changed. An entity whose id matches no row adds 0, so
    // three entities of which only two ids exist return 2.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfInputHistory.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<InputHistory> findByTxtAndTxtType(final String txt, final int txtType) {
    // A null txt is bound as NULL, and txt == NULL is never true in SQL, so a null argument
    // returns an empty list, not the rows whose txt is NULL.
    final String _sql = "SELECT * from t_input_history where txt == ? and txt_type == ?";
    // Takes a pooled query with two argument slots; release in the finally block returns it to the
    // pool, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (txt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txt);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, txtType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per cursor. getColumnIndexOrThrow throws if
      // the result lacks any of the four columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
      final int _cursorIndexOfTxtType = CursorUtil.getColumnIndexOrThrow(_cursor, "txt_type");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      // The list is sized from the cursor's row count. With no rows it comes back empty, never
      // null.
      final List<InputHistory> _result = new ArrayList<InputHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InputHistory _item;
        _item = new InputHistory();
        final long _tmpId;
        // A NULL id or txt_type reads as 0 through getLong and getInt. A NULL txt or update_date
        // reads as null and is passed on unchanged to the setter or to revertDate.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTxt;
        _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
        _item.setTxt(_tmpTxt);
        final int _tmpTxtType;
        _tmpTxtType = _cursor.getInt(_cursorIndexOfTxtType);
        _item.setTxtType(_tmpTxtType);
        final Date _tmpUpdateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp);
        _item.setUpdateDate(_tmpUpdateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the normal and the exception path, so neither the cursor nor the pooled
      // statement is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InputHistory> findByTxtTypeOrderByUpdateDateDscLimit100(final int txtType) {
    // update_date holds the converter's text, so both the descending sort and the cut at 100 rows
    // compare strings. The rows kept are the latest only as far as that text orders
    // chronologically.
    final String _sql = "SELECT * from t_input_history where txt_type == ? order by update_date desc limit 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, txtType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
      final int _cursorIndexOfTxtType = CursorUtil.getColumnIndexOrThrow(_cursor, "txt_type");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final List<InputHistory> _result = new ArrayList<InputHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InputHistory _item;
        _item = new InputHistory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTxt;
        _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
        _item.setTxt(_tmpTxt);
        final int _tmpTxtType;
        _tmpTxtType = _cursor.getInt(_cursorIndexOfTxtType);
        _item.setTxtType(_tmpTxtType);
        final Date _tmpUpdateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp);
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
  public List<InputHistory> findByTxtTypeOrderByUpdateDate(final int txtType) {
    // Ascending order on the same update_date text with no limit, so every row of the given type
    // is returned.
    final String _sql = "SELECT * from t_input_history where txt_type == ? order by update_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, txtType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
      final int _cursorIndexOfTxtType = CursorUtil.getColumnIndexOrThrow(_cursor, "txt_type");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final List<InputHistory> _result = new ArrayList<InputHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InputHistory _item;
        _item = new InputHistory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTxt;
        _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
        _item.setTxt(_tmpTxt);
        final int _tmpTxtType;
        _tmpTxtType = _cursor.getInt(_cursorIndexOfTxtType);
        _item.setTxtType(_tmpTxtType);
        final Date _tmpUpdateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp);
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
  public List<InputHistory> findAllOrderById() {
    // No filter means no arguments, hence a query with zero slots; rows come back in ascending id
    // order.
    final String _sql = "SELECT * from t_input_history order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
      final int _cursorIndexOfTxtType = CursorUtil.getColumnIndexOrThrow(_cursor, "txt_type");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final List<InputHistory> _result = new ArrayList<InputHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InputHistory _item;
        _item = new InputHistory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTxt;
        _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
        _item.setTxt(_tmpTxt);
        final int _tmpTxtType;
        _tmpTxtType = _cursor.getInt(_cursorIndexOfTxtType);
        _item.setTxtType(_tmpTxtType);
        final Date _tmpUpdateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp);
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
