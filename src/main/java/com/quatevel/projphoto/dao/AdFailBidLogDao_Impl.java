/*
 * Reads and writes t_ad_fail_bid_log rows: an id, an ad name, two integer prices and a create_date
 * held as text. Adapters built in the constructor perform insert-or-replace, delete by id and
 * update by id, and each write call runs in its own transaction. findByAdName filters rows in SQL
 * by name and by a time window that SQLite computes from the local clock, then maps each row back
 * with DateConverter. The window is compared as text against create_date, so stored dates must
 * share SQLite's datetime layout to compare correctly.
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

import com.quatevel.projphoto.model.AdFailBidLog;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AdFailBidLogDao_Impl implements AdFailBidLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAdFailBidLog;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAdFailBidLog;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAdFailBidLog;

  public AdFailBidLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdFailBidLog = new EntityInsertionAdapter<AdFailBidLog>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so an unsaved entity does not keep 0 as its key;
        // OR REPLACE overwrites a row with a conflicting key.
        return "INSERT OR REPLACE INTO `t_ad_fail_bid_log`(`id`,`ad_name`,`price`,`greater_price`,`create_date`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdFailBidLog value) {
        stmt.bindLong(1, value.getId());
        if (value.getAdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdName());
        }
        // Both prices are written as integers in positions 3 and 4, matching the column list
        // above.
        stmt.bindLong(3, value.getPrice());
        stmt.bindLong(4, value.getGreaterPrice());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfAdFailBidLog = new EntityDeletionOrUpdateAdapter<AdFailBidLog>(__db) {
      @Override
      public String createQuery() {
        // Deletion uses only the id; the other fields are ignored.
        return "DELETE FROM `t_ad_fail_bid_log` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdFailBidLog value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAdFailBidLog = new EntityDeletionOrUpdateAdapter<AdFailBidLog>(__db) {
      @Override
      public String createQuery() {
        // The row is found by id in WHERE; SET rewrites id with the same value, so the key stays
        // unchanged.
        return "UPDATE OR REPLACE `t_ad_fail_bid_log` SET `id` = ?,`ad_name` = ?,`price` = ?,`greater_price` = ?,`create_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdFailBidLog value) {
        stmt.bindLong(1, value.getId());
        if (value.getAdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdName());
        }
        stmt.bindLong(3, value.getPrice());
        stmt.bindLong(4, value.getGreaterPrice());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insert(final AdFailBidLog... adFailBidLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch is atomic: an exception on any entity rolls back every insert of this
      // call.
      __insertionAdapterOfAdFailBidLog.insert(adFailBidLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdFailBidLog... adFailBidLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities whose id matches no row are skipped without error.
      __deletionAdapterOfAdFailBidLog.handleMultiple(adFailBidLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdFailBidLog... adFailBidLogs) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum of rows changed; 0 means no passed id existed.
      _total +=__updateAdapterOfAdFailBidLog.handleMultiple(adFailBidLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<AdFailBidLog> findByAdName(final String adName, final String adRetryHourStr) {
    // The second parameter is an SQLite date modifier applied to local now. At local 15:00 the
    // modifier "-3 hours" gives 12:00 the same day, so only rows created at or after 12:00 are
    // returned.
    final String _sql = "SELECT * from t_ad_fail_bid_log where ad_name == ? and create_date >= datetime('now','localtime',?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // ad_name == NULL is never true, so a null adName returns no rows.
    if (adName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adName);
    }
    _argIndex = 2;
    // A null or unrecognised modifier makes datetime() return NULL, and the query then matches
    // nothing.
    if (adRetryHourStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adRetryHourStr);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfGreaterPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "greater_price");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      // Empty results give an empty list, never null.
      final List<AdFailBidLog> _result = new ArrayList<AdFailBidLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdFailBidLog _item;
        _item = new AdFailBidLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final int _tmpGreaterPrice;
        _tmpGreaterPrice = _cursor.getInt(_cursorIndexOfGreaterPrice);
        _item.setGreaterPrice(_tmpGreaterPrice);
        final Date _tmpCreateDate;
        final String _tmp;
        // A NULL create_date is read as a null string and passed to revertDate unchanged.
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
