/*
 * Stores and reads rows of t_ad_success_log, each holding an id, an ad name and a last-ad date
 * kept as text through DateConverter. The constructor builds three statement adapters once over
 * the shared RoomDatabase. insert, delete and update each run one adapter over all given logs
 * inside a single transaction, so a failure partway changes no rows. The four finders bind their
 * arguments to a pooled query, walk the cursor and rebuild AdSuccessLog objects, turning the date
 * text back into a Date with DateConverter.revertDate.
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

import com.quatevel.projphoto.model.AdSuccessLog;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AdSuccessLogDao_Impl implements AdSuccessLogDao {
  /**
   * Database that every adapter and query runs against; transactions begin and end on it.
   */
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfAdSuccessLog;
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAdSuccessLog;
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAdSuccessLog;

  public AdSuccessLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdSuccessLog = new EntityInsertionAdapter<AdSuccessLog>(__db) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL, which for an integer primary key lets SQLite assign a
        // new key; OR REPLACE makes a log with an existing id overwrite that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `t_ad_success_log`(`id`,`ad_name`,`last_ad_date`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdSuccessLog value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound through bindNull because bindString does not accept null.
        if (value.getAdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdName());
        }
        final String _tmp;
        // The Date becomes text before binding, and a null result is stored as NULL in
        // last_ad_date.
        _tmp = DateConverter.converterDate(value.getLastAdDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfAdSuccessLog = new EntityDeletionOrUpdateAdapter<AdSuccessLog>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the passed log are ignored; a log with no
        // matching row deletes nothing.
        return "DELETE FROM `t_ad_success_log` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdSuccessLog value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAdSuccessLog = new EntityDeletionOrUpdateAdapter<AdSuccessLog>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the SET value and in the WHERE clause, so the row keeps its key;
        // OR REPLACE removes any other row that would clash on a unique constraint instead of
        // aborting.
        return "UPDATE OR REPLACE `t_ad_success_log` SET `id` = ?,`ad_name` = ?,`last_ad_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdSuccessLog value) {
        stmt.bindLong(1, value.getId());
        if (value.getAdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdName());
        }
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getLastAdDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // This WHERE id comes from the same getter as parameter 1, so the row is found by its
        // current id.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(final AdSuccessLog... adLogs) {
    // Room check, made before any work, that rejects the call while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdSuccessLog.insert(adLogs);
      // Without this flag endTransaction rolls back, so an exception during insert undoes every
      // row written so far.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdSuccessLog... adLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows deleted, which this method discards.
      __deletionAdapterOfAdSuccessLog.handleMultiple(adLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdSuccessLog... adLogs) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed per log; e.g. three logs where one id has no row
      // gives 2.
      _total +=__updateAdapterOfAdSuccessLog.handleMultiple(adLogs);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs endTransaction, which commits because success was
      // marked.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdSuccessLog> findAllOrderByIdDesc() {
    final String _sql = "SELECT * from t_ad_success_log order by id desc";
    // Pooled statement with zero arguments; the finally block releases it after closing the
    // cursor, even on error.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, so rows are read straight from it and it must be
    // closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name; a missing column throws instead of reading
      // the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfLastAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_ad_date");
      // An empty table yields an empty list, never null.
      final List<AdSuccessLog> _result = new ArrayList<AdSuccessLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdSuccessLog _item;
        _item = new AdSuccessLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final java.util.Date _tmpLastAdDate;
        final String _tmp;
        // A NULL last_ad_date comes back as null text and is handed to revertDate unchanged.
        _tmp = _cursor.getString(_cursorIndexOfLastAdDate);
        _tmpLastAdDate = DateConverter.revertDate(_tmp);
        _item.setLastAdDate(_tmpLastAdDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdSuccessLog> findByAdNameAndLastAdDateGreaterThanEqual(final String adName,
      final String lastAdDate) {
    // Both dates are compared as text, so lastAdDate must use the same format that converterDate
    // stored for the range to hold.
    final String _sql = "SELECT * from t_ad_success_log where ad_name = ? and last_ad_date >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null adName binds NULL, and ad_name = NULL is never true in SQL, so the result is then
    // empty.
    if (adName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adName);
    }
    _argIndex = 2;
    if (lastAdDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastAdDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfLastAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_ad_date");
      final List<AdSuccessLog> _result = new ArrayList<AdSuccessLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdSuccessLog _item;
        _item = new AdSuccessLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final java.util.Date _tmpLastAdDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLastAdDate);
        _tmpLastAdDate = DateConverter.revertDate(_tmp);
        _item.setLastAdDate(_tmpLastAdDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdSuccessLog> findByLastAdDateLessThan(final String lastAdDate) {
    // Rows with a NULL last_ad_date never match, since a comparison with NULL yields NULL.
    final String _sql = "SELECT * from t_ad_success_log where last_ad_date < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lastAdDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastAdDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfLastAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_ad_date");
      final List<AdSuccessLog> _result = new ArrayList<AdSuccessLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdSuccessLog _item;
        _item = new AdSuccessLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final java.util.Date _tmpLastAdDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLastAdDate);
        _tmpLastAdDate = DateConverter.revertDate(_tmp);
        _item.setLastAdDate(_tmpLastAdDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdSuccessLog> findByAdName(final String adName, final String adMaxHourStr) {
    // adMaxHourStr is applied as a datetime modifier to local now: with '-24 hours' this keeps
    // rows whose last_ad_date text is at or after the local time 24 hours ago. A null modifier
    // makes datetime return NULL, so no row matches.
    final String _sql = "SELECT * from t_ad_success_log where ad_name == ? and last_ad_date >= datetime('now','localtime',?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (adName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adName);
    }
    _argIndex = 2;
    if (adMaxHourStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adMaxHourStr);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfLastAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_ad_date");
      final List<AdSuccessLog> _result = new ArrayList<AdSuccessLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdSuccessLog _item;
        _item = new AdSuccessLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final java.util.Date _tmpLastAdDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLastAdDate);
        _tmpLastAdDate = DateConverter.revertDate(_tmp);
        _item.setLastAdDate(_tmpLastAdDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
