/*
 * Implements AdLogDao over Room. The constructor builds an insert adapter and an update adapter
 * that bind an AdLog's id, ad_level and last_ad_index to fixed SQL, and insert and update run them
 * in one transaction per call. The two queries read every cursor row into a new AdLog, then close
 * the cursor and release the pooled statement in finally.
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

import com.quatevel.projphoto.model.AdLog;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdLogDao_Impl implements AdLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAdLog;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAdLog;

  public AdLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdLog = new EntityInsertionAdapter<AdLog>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL through nullif, letting SQLite assign a new key when id is
        // an INTEGER PRIMARY KEY; a nonzero id replaces the row that already has it.
        return "INSERT OR REPLACE INTO `t_ad_log`(`id`,`ad_level`,`last_ad_index`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdLog value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAdLevel());
        stmt.bindLong(3, value.getLastAdIndex());
      }
    };
    this.__updateAdapterOfAdLog = new EntityDeletionOrUpdateAdapter<AdLog>(__db) {
      @Override
      public String createQuery() {
        // Slot 4 repeats the id for the WHERE clause, so update only changes ad_level and
        // last_ad_index of an existing row and changes nothing when no row has that id.
        return "UPDATE OR REPLACE `t_ad_log` SET `id` = ?,`ad_level` = ?,`last_ad_index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdLog value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAdLevel());
        stmt.bindLong(3, value.getLastAdIndex());
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(final AdLog... adLog) {
    // Room's guard against making this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdLog.insert(adLog);
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, endTransaction rolls back, so a failure on any object
      // discards the whole batch.
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdLog... adLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sum of rows changed; for example, two objects with existing ids and one without yield 2.
      _total += __updateAdapterOfAdLog.handleMultiple(adLog);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdLog> findAllOrderByIdDesc() {
    final String _sql = "SELECT * from t_ad_log order by id desc";
    // Zero argument slots, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name once before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_level");
      final int _cursorIndexOfLastAdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "last_ad_index");
      final List<AdLog> _result = new ArrayList<AdLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdLog _item;
        _item = new AdLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAdLevel;
        // ad_level and last_ad_index are read as int, while the write statements bind them with
        // bindLong.
        _tmpAdLevel = _cursor.getInt(_cursorIndexOfAdLevel);
        _item.setAdLevel(_tmpAdLevel);
        final int _tmpLastAdIndex;
        _tmpLastAdIndex = _cursor.getInt(_cursorIndexOfLastAdIndex);
        _item.setLastAdIndex(_tmpLastAdIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdLog> findByAdLevelOrderByIdDesc(final int adLevel) {
    final String _sql = "SELECT * from t_ad_log where ad_level == ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // adLevel is bound as a long, so any int value matches exactly; an unused level yields an
    // empty list.
    _statement.bindLong(_argIndex, adLevel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_level");
      final int _cursorIndexOfLastAdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "last_ad_index");
      final List<AdLog> _result = new ArrayList<AdLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdLog _item;
        _item = new AdLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAdLevel;
        _tmpAdLevel = _cursor.getInt(_cursorIndexOfAdLevel);
        _item.setAdLevel(_tmpAdLevel);
        final int _tmpLastAdIndex;
        _tmpLastAdIndex = _cursor.getInt(_cursorIndexOfLastAdIndex);
        _item.setLastAdIndex(_tmpLastAdIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading a row throws; the released statement returns to Room's pool and
      // must not be touched afterward.
      _cursor.close();
      _statement.release();
    }
  }
}
