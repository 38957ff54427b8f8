/*
 * Maps AdFailLog objects to and from rows of the t_ad_fail_log table through Room. The constructor
 * builds three statement adapters, and each one binds an object's fields to fixed SQL. The insert,
 * delete and update methods run those adapters inside one transaction per call, so a batch either
 * commits fully or is rolled back. The four find methods bind their arguments into a pooled query
 * and read each cursor row into a new AdFailLog. On the way out, create_date text passes through
 * DateConverter.revertDate, while writes pass the Date through converterDate.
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

import com.quatevel.projphoto.model.AdFailLog;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdFailLogDao_Impl implements AdFailLogDao {
  // Database shared by all adapters and queries; every method opens its transactions and cursors
  // on it.
  private final RoomDatabase __db;

  // Used by insert; binds four values per object and, with OR REPLACE, overwrites any existing row
  // that has the same id.
  private final EntityInsertionAdapter __insertionAdapterOfAdFailLog;

  // Used by delete; matches rows on id alone, so the other fields of the passed objects are
  // ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAdFailLog;

  // Used by update; binds id twice, once as the new value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAdFailLog;

  public AdFailLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdFailLog = new EntityInsertionAdapter<AdFailLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which SQLite fills with a new rowid when id is
        // an INTEGER PRIMARY KEY, instead of writing a row with id 0; any other id replaces the
        // row already holding it.
        return "INSERT OR REPLACE INTO `t_ad_fail_log`(`id`,`ad_name`,`err_code`,`create_date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdFailLog value) {
        // Binding indexes are 1-based and follow the column order in the INSERT text; reordering
        // either side would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getAdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdName());
        }
        if (value.getErrCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrCode());
        }
        final String _tmp;
        // The Date is stored as whatever text DateConverter.converterDate returns, and a null
        // result is bound as SQL NULL.
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfAdFailLog = new EntityDeletionOrUpdateAdapter<AdFailLog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_ad_fail_log` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdFailLog value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAdFailLog = new EntityDeletionOrUpdateAdapter<AdFailLog>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose unique values clash with the new ones is deleted rather
        // than making the update fail.
        return "UPDATE OR REPLACE `t_ad_fail_log` SET `id` = ?,`ad_name` = ?,`err_code` = ?,`create_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdFailLog value) {
        stmt.bindLong(1, value.getId());
        if (value.getAdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdName());
        }
        if (value.getErrCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrCode());
        }
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The fifth slot is the WHERE id and comes from the same getter as slot 1, so this
        // statement cannot change an object's id; it only rewrites the other columns of the row
        // already holding that id.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final AdFailLog... logs) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdFailLog.insert(logs);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction without setTransactionSuccessful rolls back, so if binding or executing any
      // object throws, none of the batch is kept.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdFailLog... adFailLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the DELETE once per object; an object whose id matches no row changes nothing and
      // raises no error.
      __deletionAdapterOfAdFailLog.handleMultiple(adFailLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdFailLog... adFailLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the changed-row counts; for example, three objects of which one
      // matches no id give 2.
      _total += __updateAdapterOfAdFailLog.handleMultiple(adFailLog);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdFailLog> findByAdName(final String adName, final String adRetryHourStr) {
    // The second argument is an SQLite datetime modifier, so "-3 hours" keeps only rows created in
    // the last three hours of local time. The comparison is textual against datetime's 'YYYY-MM-DD
    // HH:MM:SS' output, so stored dates must sort the same way as text.
    final String _sql = "SELECT * from t_ad_fail_log where ad_name == ? and create_date >= datetime('now','localtime',?)";
    // Acquires a pooled statement with two argument slots, one for each placeholder; it goes back
    // to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null adName binds NULL, and ad_name == NULL is never true in SQL, so the result is then an
    // empty list.
    if (adName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adName);
    }
    _argIndex = 2;
    // A null modifier makes datetime() return NULL, so no row passes the date test.
    if (adRetryHourStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adRetryHourStr);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the database directly; the returned cursor must be closed in the finally
    // block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name, so SELECT * works whatever the table's column
      // order; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfErrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "err_code");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      // Pre-sized to the row count; when nothing matches, the method returns an empty list, never
      // null.
      final List<AdFailLog> _result = new ArrayList<AdFailLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdFailLog _item;
        _item = new AdFailLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final String _tmpErrCode;
        _tmpErrCode = _cursor.getString(_cursorIndexOfErrCode);
        _item.setErrCode(_tmpErrCode);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        // create_date is read as text and turned back into the model's type by
        // DateConverter.revertDate, the counterpart of the converterDate call used on writes.
        _item.setCreateDate(DateConverter.revertDate(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even if reading a row throws; after release the pooled statement must not
      // be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdFailLog> findByAdNameAndToday(final String adName) {
    // date() strips the time part, so any row whose create_date falls on the current local
    // calendar day matches. A create_date that date() cannot parse gives NULL and is skipped.
    final String _sql = "SELECT * from t_ad_fail_log where ad_name == ? and date(create_date) = date('now','localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (adName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfErrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "err_code");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final List<AdFailLog> _result = new ArrayList<AdFailLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdFailLog _item;
        _item = new AdFailLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final String _tmpErrCode;
        _tmpErrCode = _cursor.getString(_cursorIndexOfErrCode);
        _item.setErrCode(_tmpErrCode);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(DateConverter.revertDate(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdFailLog> findByCreateDateGreaterThanEqual(final String createDate) {
    // createDate is compared as text, so it must use the same format that DateConverter writes,
    // and a null argument matches no rows. Results come with the highest id first.
    final String _sql = "SELECT * from t_ad_fail_log where create_date >= ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (createDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfErrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "err_code");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final List<AdFailLog> _result = new ArrayList<AdFailLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdFailLog _item;
        _item = new AdFailLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final String _tmpErrCode;
        _tmpErrCode = _cursor.getString(_cursorIndexOfErrCode);
        _item.setErrCode(_tmpErrCode);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(DateConverter.revertDate(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdFailLog> findByCreateDateLessThan(final String createDate) {
    // Counterpart of the previous query using a strict less-than, so for the same argument the two
    // results never overlap and together cover every row with a non-null create_date.
    final String _sql = "SELECT * from t_ad_fail_log where create_date < ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (createDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfErrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "err_code");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final List<AdFailLog> _result = new ArrayList<AdFailLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdFailLog _item;
        _item = new AdFailLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final String _tmpErrCode;
        _tmpErrCode = _cursor.getString(_cursorIndexOfErrCode);
        _item.setErrCode(_tmpErrCode);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(DateConverter.revertDate(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
