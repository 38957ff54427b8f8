/*
 * Reads and writes rows of the t_app_conf table as AppConf objects through Room. The constructor
 * builds two statement adapters over the shared database handle. One inserts or replaces rows and
 * the other updates them by id, and both bind the same fourteen columns in a fixed order. insert
 * and update drive those adapters inside one transaction per call, while findByKeyName and findAll
 * run a select and copy each cursor row into a new AppConf. Date fields are stored as text,
 * written through DateConverter.converterDate and read back through DateConverter.revertDate.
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

import com.quatevel.projphoto.model.AppConf;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements AppConfDao on the one RoomDatabase given to the constructor; the two adapters are
 * built once there and reused by every later call.
 */
public final class AppConfDao_Impl implements AppConfDao {
  /**
   * Database handle shared by both adapters and all queries; transactions and cursors are opened
   * on it.
   */
  private final RoomDatabase __db;

  /**
   * Turns each AppConf passed to insert into one execution of the INSERT OR REPLACE statement
   * defined below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppConf;

  /**
   * Turns each AppConf passed to update into one UPDATE OR REPLACE keyed by its id; handleMultiple
   * reports how many rows changed.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppConf;

  public AppConfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConf = new EntityInsertionAdapter<AppConf>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an AppConf whose id was never set is not
        // stored with id 0. OR REPLACE means that a row clashing on a unique key, such as an
        // existing id, is deleted and the new row written in its place. The column list fixes the
        // bind order: position 1 is id, 2 is key_name and so on through 14, lbs_local.
        return "INSERT OR REPLACE INTO `t_app_conf`(`id`,`key_name`,`key_value`,`on_off`,`time_on_off`,`start_date`,`end_date`,`comment`,`createDate`,`updateDate`,`lbs`,`regeo`,`weather`,`lbs_local`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConf value) {
        // The id is a primitive long, so it is always bound; a value of 0 is handled by the nullif
        // above.
        stmt.bindLong(1, value.getId());
        // Null fields go through bindNull rather than bindString, so the column stores SQL NULL;
        // the same pattern repeats for every string field through position 14.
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
        if (value.getOnOff() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOnOff());
        }
        if (value.getTimeOnOff() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimeOnOff());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        if (value.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComment());
        }
        // Dates are stored as text: the converter's string is bound at position 9, and a null
        // result becomes SQL NULL. updateDate follows the same path at position 10.
        final String _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getLbs() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLbs());
        }
        if (value.getRegeo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegeo());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeather());
        }
        if (value.getLbsLocal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLbsLocal());
        }
      }
    };
    this.__updateAdapterOfAppConf = new EntityDeletionOrUpdateAdapter<AppConf>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, in SET bound at position 1 and in WHERE bound at position 15, so
        // the row is found by its current id and, with the same value in both places, the id
        // itself stays unchanged. OR REPLACE lets the update overwrite a row that would clash on a
        // unique column instead of aborting.
        return "UPDATE OR REPLACE `t_app_conf` SET `id` = ?,`key_name` = ?,`key_value` = ?,`on_off` = ?,`time_on_off` = ?,`start_date` = ?,`end_date` = ?,`comment` = ?,`createDate` = ?,`updateDate` = ?,`lbs` = ?,`regeo` = ?,`weather` = ?,`lbs_local` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConf value) {
        // Positions 1 to 14 must stay in the same order as the SET list above.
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
        if (value.getOnOff() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOnOff());
        }
        if (value.getTimeOnOff() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimeOnOff());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        if (value.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComment());
        }
        final String _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getLbs() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLbs());
        }
        if (value.getRegeo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegeo());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeather());
        }
        if (value.getLbsLocal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLbsLocal());
        }
        // This is the WHERE id. An AppConf whose id matches no row updates nothing and adds 0 to
        // the count.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  @Override
  public void insert(final AppConf... appConfs) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All entities in the varargs go in one transaction: either every one is written, or, if any
    // throws, none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppConf.insert(appConfs);
      // Reached only if every insert returned normally; without it, endTransaction rolls the whole
      // batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AppConf... appConfs) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the changed-row counts. For
      // example, three entities of which two ids exist gives 2, and an empty array gives 0.
      _total +=__updateAdapterOfAppConf.handleMultiple(appConfs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppConf> findByKeyName(final String keyName) {
    // In SQLite, == is equality. A null keyName binds NULL, and NULL == NULL is not true, so a
    // null argument returns an empty list even when some rows have a NULL key_name.
    final String _sql = "SELECT * from t_app_conf where key_name == ?";
    // Takes a pooled query object with one bind slot; it must be released in the finally block
    // below, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the select on the calling thread and returns a cursor that the finally block closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfKeyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "key_value");
      final int _cursorIndexOfOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "on_off");
      final int _cursorIndexOfTimeOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "time_on_off");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfLbs = CursorUtil.getColumnIndexOrThrow(_cursor, "lbs");
      final int _cursorIndexOfRegeo = CursorUtil.getColumnIndexOrThrow(_cursor, "regeo");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfLbsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "lbs_local");
      // The capacity comes from the row count, and a query with no rows returns an empty list, not
      // null.
      final List<AppConf> _result = new ArrayList<AppConf>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppConf _item;
        // One fresh AppConf per row, filled field by field through its setters in column order.
        _item = new AppConf();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKeyName;
        _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        _item.setKeyName(_tmpKeyName);
        final String _tmpKeyValue;
        _tmpKeyValue = _cursor.getString(_cursorIndexOfKeyValue);
        _item.setKeyValue(_tmpKeyValue);
        final String _tmpOnOff;
        _tmpOnOff = _cursor.getString(_cursorIndexOfOnOff);
        _item.setOnOff(_tmpOnOff);
        final String _tmpTimeOnOff;
        _tmpTimeOnOff = _cursor.getString(_cursorIndexOfTimeOnOff);
        _item.setTimeOnOff(_tmpTimeOnOff);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _item.setEndDate(_tmpEndDate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        // The stored text is turned back into a Date by revertDate, the counterpart of the
        // converterDate used by the binders; the two must agree on format for dates to round-trip.
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpLbs;
        _tmpLbs = _cursor.getString(_cursorIndexOfLbs);
        _item.setLbs(_tmpLbs);
        final String _tmpRegeo;
        _tmpRegeo = _cursor.getString(_cursorIndexOfRegeo);
        _item.setRegeo(_tmpRegeo);
        final String _tmpWeather;
        _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
        _item.setWeather(_tmpWeather);
        final String _tmpLbsLocal;
        _tmpLbsLocal = _cursor.getString(_cursorIndexOfLbsLocal);
        _item.setLbsLocal(_tmpLbsLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, both on a normal return and on
      // an exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppConf> findAll() {
    // Uses the same row mapping as findByKeyName but with no WHERE and no arguments, so the query
    // is acquired with 0 bind slots and rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * from t_app_conf";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfKeyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "key_value");
      final int _cursorIndexOfOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "on_off");
      final int _cursorIndexOfTimeOnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "time_on_off");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfLbs = CursorUtil.getColumnIndexOrThrow(_cursor, "lbs");
      final int _cursorIndexOfRegeo = CursorUtil.getColumnIndexOrThrow(_cursor, "regeo");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfLbsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "lbs_local");
      final List<AppConf> _result = new ArrayList<AppConf>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppConf _item;
        _item = new AppConf();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKeyName;
        _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        _item.setKeyName(_tmpKeyName);
        final String _tmpKeyValue;
        _tmpKeyValue = _cursor.getString(_cursorIndexOfKeyValue);
        _item.setKeyValue(_tmpKeyValue);
        final String _tmpOnOff;
        _tmpOnOff = _cursor.getString(_cursorIndexOfOnOff);
        _item.setOnOff(_tmpOnOff);
        final String _tmpTimeOnOff;
        _tmpTimeOnOff = _cursor.getString(_cursorIndexOfTimeOnOff);
        _item.setTimeOnOff(_tmpTimeOnOff);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _item.setEndDate(_tmpEndDate);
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
        final String _tmpLbs;
        _tmpLbs = _cursor.getString(_cursorIndexOfLbs);
        _item.setLbs(_tmpLbs);
        final String _tmpRegeo;
        _tmpRegeo = _cursor.getString(_cursorIndexOfRegeo);
        _item.setRegeo(_tmpRegeo);
        final String _tmpWeather;
        _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
        _item.setWeather(_tmpWeather);
        final String _tmpLbsLocal;
        _tmpLbsLocal = _cursor.getString(_cursorIndexOfLbsLocal);
        _item.setLbsLocal(_tmpLbsLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
