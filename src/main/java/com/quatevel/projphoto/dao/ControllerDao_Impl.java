/*
 * Converts Controller objects to and from t_controller rows with Room's statement adapters; there
 * is no delete path. Insert and update share __bind, which fills the eight columns in table order
 * and turns the three dates into text through DateConverter. __query reverses this by column name.
 * Each write runs in its own transaction, and findByName builds a one-argument pooled query and
 * returns the mapped rows.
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

import com.quatevel.projphoto.model.Controller;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation for t_controller, written in the form of the generated *Dao_Impl classes.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ControllerDao_Impl implements ControllerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Controller> __insertionAdapterOfController;

  private final EntityDeletionOrUpdateAdapter<Controller> __updateAdapterOfController;

  public ControllerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfController = new EntityInsertionAdapter<Controller>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL, so a new controller is given an id when id is the
        // integer primary key. For an existing id, OR REPLACE removes the old row and writes the
        // new one.
        return "INSERT OR REPLACE INTO `t_controller` (`id`,`name`,`on_off`,`times`,`max_times`,`last_date`,`create_date`,`update_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Controller value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfController = new EntityDeletionOrUpdateAdapter<Controller>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `t_controller` SET `id` = ?,`name` = ?,`on_off` = ?,`times` = ?,`max_times` = ?,`last_date` = ?,`create_date` = ?,`update_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Controller value) {
        __bind(stmt, value);
        // Placeholders 1 to 8 are the SET values, and 9 repeats the id for WHERE, so a controller
        // with id 3 updates only row 3.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  private static void __bind(SupportSQLiteStatement stmt, Controller value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    // on_off, times and max_times are bound as numbers with no null check. name and the three
    // dates are checked first.
    stmt.bindLong(3, value.getOnOff());
    stmt.bindLong(4, value.getTimes());
    stmt.bindLong(5, value.getMaxTimes());
    // Each date goes through the converter, and a null result is stored as SQL NULL; revertDate in
    // __query reads it back.
    final String _tmp = DateConverter.converterDate(value.getLastDate());
    if (_tmp == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp);
    }
    final String _tmp_1 = DateConverter.converterDate(value.getCreateDate());
    if (_tmp_1 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _tmp_1);
    }
    final String _tmp_2 = DateConverter.converterDate(value.getUpdateDate());
    if (_tmp_2 == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmp_2);
    }
  }

  private List<Controller> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes come from column names rather than positions, so this mapping stays correct if the
      // table's column order changes. An absent column throws before the loop starts.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "on_off");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfMaxTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "max_times");
      final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final List<Controller> _result = new ArrayList<Controller>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Controller _item = new Controller();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setOnOff(_cursor.getInt(_cursorIndexOfOnOff));
        _item.setTimes(_cursor.getInt(_cursorIndexOfTimes));
        _item.setMaxTimes(_cursor.getInt(_cursorIndexOfMaxTimes));
        _item.setLastDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfLastDate)));
        _item.setCreateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate)));
        _item.setUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate)));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released even when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final Controller... controllers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole array, so a failure on any controller leaves none of them
      // written.
      __insertionAdapterOfController.insert(controllers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Controller... controllers) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the number of rows matched by id across all the controllers passed. An id
      // with no row adds 0.
      _total += __updateAdapterOfController.handleMultiple(controllers);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Controller> findByName(final String name) {
    final String _sql = "SELECT * from t_controller where name == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL. Because name == NULL is never true in SQL, the result is then
    // an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __query(_statement);
  }
}
