/*
 * Implements AdBidLogDao on a RoomDatabase. Three statement adapters built in the constructor bind
 * AdBidLog fields into INSERT, DELETE and UPDATE statements, and each write method runs its
 * adapter inside a single transaction. Each query method binds its argument, runs the SQL, and
 * copies every cursor row into a new AdBidLog, turning create_date text back into a Date through
 * DateConverter. The database handle and adapters are fixed at construction and shared by all
 * calls.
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

import com.quatevel.projphoto.model.AdBidLog;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AdBidLogDao_Impl implements AdBidLogDao {
  /**
   * Backs every transaction and query here, and also the three adapters.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAdBidLog;

  /**
   * Deletes by id alone; the other fields of the entity passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAdBidLog;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAdBidLog;

  public AdBidLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdBidLog = new EntityInsertionAdapter<AdBidLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL instead of writing 0 as the key. An id of 5
        // stays 5, and because of OR REPLACE it overwrites any row that already holds id 5.
        return "INSERT OR REPLACE INTO `t_ad_bid_log`(`id`,`ad_name`,`price`,`create_date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdBidLog value) {
        // Parameter positions follow the column list: 1 id, 2 ad_name, 3 price, 4 create_date.
        stmt.bindLong(1, value.getId());
        if (value.getAdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdName());
        }
        stmt.bindLong(3, value.getPrice());
        final String _tmp;
        // DateConverter turns the Date into text. A null result is stored as SQL NULL, which none
        // of the date filters below can ever match.
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfAdBidLog = new EntityDeletionOrUpdateAdapter<AdBidLog>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so an entity whose id has no row deletes nothing.
        return "DELETE FROM `t_ad_bid_log` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdBidLog value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAdBidLog = new EntityDeletionOrUpdateAdapter<AdBidLog>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as both the new value and the WHERE key, so the key itself never
        // changes. OR REPLACE settles any constraint conflict by removing the clashing row.
        return "UPDATE OR REPLACE `t_ad_bid_log` SET `id` = ?,`ad_name` = ?,`price` = ?,`create_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdBidLog value) {
        stmt.bindLong(1, value.getId());
        if (value.getAdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdName());
        }
        stmt.bindLong(3, value.getPrice());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The WHERE id, read from the same getter as position 1.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final AdBidLog... value) {
    // Room's check that this blocking call is not made while a suspending transaction holds the
    // database.
    __db.assertNotSuspendingTransaction();
    // The whole varargs batch shares one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdBidLog.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdBidLog... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once for each entity; the row count it returns is discarded here.
      __deletionAdapterOfAdBidLog.handleMultiple(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdBidLog... value) {
    __db.assertNotSuspendingTransaction();
    // Sums the rows changed across the batch. An entity whose id matches no row adds 0, so
    // updating three entities of which one exists returns 1.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfAdBidLog.handleMultiple(value);
      __db.setTransactionSuccessful();
      // Although the count is returned from inside try, the finally still ends the transaction,
      // and it commits because the transaction was marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdBidLog> findByHour() {
    // strftime cuts both sides down to year-month-day and hour. At 14:20, a row stamped 14:59 the
    // same day matches and one stamped 13:59 does not. A NULL or unparseable create_date gives
    // NULL and never matches.
    final String _sql = "SELECT * from t_ad_bid_log where strftime('%Y-%m-%d %H',create_date) = strftime('%Y-%m-%d %H','now','localtime')";
    // Takes a pooled statement with 0 bind slots; the release() in finally hands it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once before the loop; a missing column throws here rather than
      // filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      // Sized to the row count. No matching rows gives an empty list, never null.
      final List<AdBidLog> _result = new ArrayList<AdBidLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdBidLog _item;
        _item = new AdBidLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final Date _tmpCreateDate;
        final String _tmp;
        // Read as text and turned back into a Date, the reverse of the conversion used when
        // binding.
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed on every exit, including an exception thrown
      // while mapping rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdBidLog> findByAdNameHour(final String adName) {
    // The same hour filter as findByHour, narrowed to one ad name.
    final String _sql = "SELECT * from t_ad_bid_log where ad_name = ? and strftime('%Y-%m-%d %H',create_date) = strftime('%Y-%m-%d %H','now','localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null adName binds NULL, and ad_name = NULL is never true in SQL, so the result is empty
    // rather than the rows that have no name.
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
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final List<AdBidLog> _result = new ArrayList<AdBidLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdBidLog _item;
        _item = new AdBidLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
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
  public List<AdBidLog> findByCreateDateLessThan(final String createDateStr) {
    final String _sql = "SELECT * from t_ad_bid_log where create_date < ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes every comparison NULL, so nothing is returned.
    if (createDateStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createDateStr);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final List<AdBidLog> _result = new ArrayList<AdBidLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdBidLog _item;
        _item = new AdBidLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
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
  public List<AdBidLog> findAll(final String adRetryHourStr) {
    // The argument shifts the local current time, as a datetime modifier does. For example, '-2
    // hours' at 14:20 gives 12:20 that day, and rows whose create_date text sorts at or after that
    // value are returned.
    final String _sql = "SELECT * from t_ad_bid_log where create_date >= datetime('now','localtime',?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // If the argument is null or the modifier is malformed, datetime yields NULL and no row
    // matches.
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
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final List<AdBidLog> _result = new ArrayList<AdBidLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdBidLog _item;
        _item = new AdBidLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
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
  public List<AdBidLog> findByAdName(final String adName) {
    final String _sql = "SELECT * from t_ad_bid_log where ad_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The same null rule as findByAdNameHour applies: null matches nothing.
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
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final List<AdBidLog> _result = new ArrayList<AdBidLog>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdBidLog _item;
        _item = new AdBidLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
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
