/*
 * Stores and reads ad-show log rows of table t_ad_show_log through Room. The constructor builds
 * three statement adapters: insert, delete by id and update by id. Each adapter maps an
 * AdShowLog's fields onto SQL parameters and turns createDate into text with DateConverter.
 * insert, delete and update each run their adapter inside one transaction. The four finders bind
 * their arguments into a pooled query, rebuild each result row as a new AdShowLog with the date
 * text turned back into a Date, and close the cursor and release the query whatever happens.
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

import com.quatevel.projphoto.model.AdShowLog;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AdShowLogDao_Impl implements AdShowLogDao {
  /**
   * The database that every adapter and query in this class runs against; the adapters are built
   * once in the constructor and reused on each call.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdShowLog> __insertionAdapterOfAdShowLog;

  private final EntityDeletionOrUpdateAdapter<AdShowLog> __deletionAdapterOfAdShowLog;

  private final EntityDeletionOrUpdateAdapter<AdShowLog> __updateAdapterOfAdShowLog;

  public AdShowLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The parameter order in the SQL must match the bind indexes below: id 1, ad_uuid 2, ad_name
    // 3, type 4, is_show 5, create_date 6.
    this.__insertionAdapterOfAdShowLog = new EntityInsertionAdapter<AdShowLog>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite it instead of
        // failing. nullif(?, 0) binds NULL in place of an id of 0, so an object whose id was never
        // set is inserted without a given id, while id 7 writes or replaces row 7.
        return "INSERT OR REPLACE INTO `t_ad_show_log`(`id`,`ad_uuid`,`ad_name`,`type`,`is_show`,`create_date`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdShowLog value) {
        stmt.bindLong(1, value.getId());
        // The nullable strings and the date text are bound as NULL when absent; the primitives
        // type and is_show are always bound.
        if (value.getAdUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdUuid());
        }
        if (value.getAdName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdName());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getIsShow());
        // The Date is written as the text from DateConverter.converterDate, and the finders read
        // it back with revertDate, so both must agree on one format.
        final String _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    // Deletion matches on id only, so the other fields of the passed object are ignored.
    this.__deletionAdapterOfAdShowLog = new EntityDeletionOrUpdateAdapter<AdShowLog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_ad_show_log` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdShowLog value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAdShowLog = new EntityDeletionOrUpdateAdapter<AdShowLog>(__db) {
      @Override
      public String createQuery() {
        // id is both set by parameter 1 and matched by parameter 7 with the same value, so an
        // update never moves a row to a new id. OR REPLACE lets the update overwrite a row it
        // collides with on a unique key.
        return "UPDATE OR REPLACE `t_ad_show_log` SET `id` = ?,`ad_uuid` = ?,`ad_name` = ?,`type` = ?,`is_show` = ?,`create_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdShowLog value) {
        stmt.bindLong(1, value.getId());
        if (value.getAdUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdUuid());
        }
        if (value.getAdName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdName());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getIsShow());
        final String _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getId());
      }
    };
  }

  /**
   * All given objects are inserted in one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
   */
  @Override
  public void insert(final AdShowLog... adLogs) {
    // Room's check that this blocking call is not made inside a suspending transaction; it must
    // come before beginTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdShowLog.insert(adLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdShowLog... adLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per object; the affected-row count it returns is
      // dropped here.
      __deletionAdapterOfAdShowLog.handleMultiple(adLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdShowLog... adLogs) {
    // _total is the sum of rows changed by each object's UPDATE, and an id that matches no row
    // adds 0. For example, calling with ids 3 and 99 when only row 3 exists returns 1.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfAdShowLog.handleMultiple(adLogs);
      __db.setTransactionSuccessful();
      // The return inside try still runs the finally, so the transaction ends as successful before
      // the count reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdShowLog> findByAdUuid(final String adUuid) {
    // A null adUuid binds NULL, and NULL never compares equal in SQL. So null input returns an
    // empty list rather than the rows that have no uuid.
    final String _sql = "SELECT * from t_ad_show_log where ad_uuid == ? order by id";
    // The query comes from a shared pool, sized here for one argument, and must be released in
    // finally as done below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (adUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per query and throw if the result lacks a
      // column, so a schema change fails here instead of giving wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_uuid");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      // getCount sizes the list to the row count; no matching rows gives an empty, non-null list.
      final List<AdShowLog> _result = new ArrayList<AdShowLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdShowLog _item;
        _item = new AdShowLog();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setAdUuid(_cursor.getString(_cursorIndexOfAdUuid));
        _item.setAdName(_cursor.getString(_cursorIndexOfAdName));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setIsShow(_cursor.getInt(_cursorIndexOfIsShow));
        final Date _tmpCreateDate;
        final String _tmp;
        // create_date can read back as null when it was stored as NULL; revertDate decides what
        // Date, if any, that becomes.
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on success and on exception alike, so neither the cursor nor the pooled query is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdShowLog> findAllOrderByIdDesc() {
    // The rows with the highest id come first; with no arguments the pooled query needs 0 slots.
    final String _sql = "SELECT * from t_ad_show_log order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_uuid");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final List<AdShowLog> _result = new ArrayList<AdShowLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdShowLog _item;
        _item = new AdShowLog();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setAdUuid(_cursor.getString(_cursorIndexOfAdUuid));
        _item.setAdName(_cursor.getString(_cursorIndexOfAdName));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setIsShow(_cursor.getInt(_cursorIndexOfIsShow));
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdShowLog> findByCreateDateLessThan(final String createDate) {
    // create_date holds text, so `<` compares strings character by character. The argument must
    // use the same format DateConverter writes, and the results follow date order only where that
    // format sorts as text in date order. Rows with a NULL create_date never match.
    final String _sql = "SELECT * from t_ad_show_log where create_date < ? order by id desc";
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
      final int _cursorIndexOfAdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_uuid");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final List<AdShowLog> _result = new ArrayList<AdShowLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdShowLog _item;
        _item = new AdShowLog();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setAdUuid(_cursor.getString(_cursorIndexOfAdUuid));
        _item.setAdName(_cursor.getString(_cursorIndexOfAdName));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setIsShow(_cursor.getInt(_cursorIndexOfIsShow));
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdShowLog> findByAdUuidAndAdName(final String adUuid, final String adName) {
    // There is no ORDER BY here, so row order is whatever SQLite returns. Both values must match
    // exactly, and a null for either yields no rows.
    final String _sql = "SELECT * from t_ad_show_log where ad_uuid == ? and ad_name == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (adUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adUuid);
    }
    // Each argument binds to its own 1-based slot, matching the order of the ? marks in the SQL.
    _argIndex = 2;
    if (adName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_uuid");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final List<AdShowLog> _result = new ArrayList<AdShowLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdShowLog _item;
        _item = new AdShowLog();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setAdUuid(_cursor.getString(_cursorIndexOfAdUuid));
        _item.setAdName(_cursor.getString(_cursorIndexOfAdName));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setIsShow(_cursor.getInt(_cursorIndexOfIsShow));
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdShowLog> findByAdUuidAndAdNameAndType(final String adUuid, final String adName,
      final int type) {
    final String _sql = "SELECT * from t_ad_show_log where ad_uuid == ? and ad_name == ? and type == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (adUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adUuid);
    }
    _argIndex = 2;
    if (adName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adName);
    }
    _argIndex = 3;
    // type is a primitive int, so it is always bound, widened to long, and has no null case.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_uuid");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final List<AdShowLog> _result = new ArrayList<AdShowLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdShowLog _item;
        _item = new AdShowLog();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setAdUuid(_cursor.getString(_cursorIndexOfAdUuid));
        _item.setAdName(_cursor.getString(_cursorIndexOfAdName));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setIsShow(_cursor.getInt(_cursorIndexOfIsShow));
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
