/*
 * Stores and reads rows of t_version through Room, each holding five integer version counters and
 * an update date. The constructor builds insert and update adapters on the shared database. The
 * two write methods run their adapter in a transaction, and findAll reads every row back into
 * Version objects, converting the stored date text through DateConverter. updateVersions returns
 * the number of rows changed, while insertVersions returns nothing.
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

import com.quatevel.projphoto.model.Version;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class VersionDao_Impl implements VersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfVersion;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVersion;

  public VersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVersion = new EntityInsertionAdapter<Version>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 insert as NULL, so a fresh Version needs no id. A nonzero
        // id replaces a conflicting row under OR REPLACE.
        return "INSERT OR REPLACE INTO `t_version`(`id`,`ver`,`ver2`,`ver3`,`ver4`,`ver5`,`updateDate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Version value) {
        // The version counters are bound with bindLong but read back with getInt in findAll.
        // Values outside the int range would not survive the round trip.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVer());
        stmt.bindLong(3, value.getVer2());
        stmt.bindLong(4, value.getVer3());
        stmt.bindLong(5, value.getVer4());
        stmt.bindLong(6, value.getVer5());
        final String _tmp;
        // The date is written as text. A null result from the converter is stored as SQL NULL,
        // because bindString does not accept null.
        _tmp = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__updateAdapterOfVersion = new EntityDeletionOrUpdateAdapter<Version>(__db) {
      @Override
      public String createQuery() {
        // id is bound in both SET and WHERE, so a row keeps its id while all six other columns are
        // overwritten.
        return "UPDATE OR REPLACE `t_version` SET `id` = ?,`ver` = ?,`ver2` = ?,`ver3` = ?,`ver4` = ?,`ver5` = ?,`updateDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Version value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVer());
        stmt.bindLong(3, value.getVer2());
        stmt.bindLong(4, value.getVer3());
        stmt.bindLong(5, value.getVer4());
        stmt.bindLong(6, value.getVer5());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // The WHERE id is taken from the same getter as the SET id, so the update always targets
        // the row the object already names.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void insertVersions(final Version... versions) {
    __db.assertNotSuspendingTransaction();
    // An exception in any insert leaves the transaction unmarked, and endTransaction then rolls
    // back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVersion.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateVersions(final Version... versions) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the affected row count. A Version whose id has no row adds 0, so
      // passing two versions with only one stored returns 1.
      _total +=__updateAdapterOfVersion.handleMultiple(versions);
      __db.setTransactionSuccessful();
      // Returned inside try after the success mark. The finally block then commits before the
      // value reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Version> findAll() {
    final String _sql = "SELECT * from t_version";
    // A count of 0 because this query binds no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfVer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ver2");
      final int _cursorIndexOfVer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ver3");
      final int _cursorIndexOfVer4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ver4");
      final int _cursorIndexOfVer5 = CursorUtil.getColumnIndexOrThrow(_cursor, "ver5");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      // The list is presized to the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<Version> _result = new ArrayList<Version>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Version _item;
        _item = new Version();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpVer;
        // Read as int to match the Version setters, even though the insert and update paths bind
        // these columns as long.
        _tmpVer = _cursor.getInt(_cursorIndexOfVer);
        _item.setVer(_tmpVer);
        final int _tmpVer2;
        _tmpVer2 = _cursor.getInt(_cursorIndexOfVer2);
        _item.setVer2(_tmpVer2);
        final int _tmpVer3;
        _tmpVer3 = _cursor.getInt(_cursorIndexOfVer3);
        _item.setVer3(_tmpVer3);
        final int _tmpVer4;
        _tmpVer4 = _cursor.getInt(_cursorIndexOfVer4);
        _item.setVer4(_tmpVer4);
        final int _tmpVer5;
        _tmpVer5 = _cursor.getInt(_cursorIndexOfVer5);
        _item.setVer5(_tmpVer5);
        final Date _tmpUpdateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUpdateDate);
        // Turns the stored text back into a Date with the inverse of the converter used when
        // writing.
        _tmpUpdateDate = DateConverter.revertDate(_tmp);
        _item.setUpdateDate(_tmpUpdateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Always runs, so the cursor is closed and the pooled query released even if a row fails to
      // convert.
      _statement.release();
    }
  }
}
