/*
 * Stores and loads ad configuration rows of t_ad_conf through Room. The constructor builds two
 * statement adapters, one for insert-or-replace and one for update by id. Both bind the same ten
 * columns in the same order and turn Date fields into text with DateConverter. insert and update
 * only run those adapters inside one transaction on the shared RoomDatabase. findAll reads every
 * row back and uses the inverse converter, so a date written by insert goes through a matching
 * pair of conversions.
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

import com.quatevel.projphoto.model.AdConf;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AdConfDao_Impl implements AdConfDao {
  /**
   * Database on which every statement and transaction of this DAO runs.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once per DAO instance and reused; each insert call binds and runs it once per entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAdConf;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAdConf;

  /**
   * Only prepares the adapters; no SQL runs until a DAO method is called.
   */
  public AdConfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdConf = new EntityInsertionAdapter<AdConf>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never saved gets its key
        // from SQLite when id is an integer primary key. OR REPLACE deletes any row holding a
        // conflicting key before inserting.
        return "INSERT OR REPLACE INTO `t_ad_conf`(`id`,`ad_name`,`max_try_time`,`max_check_hour`,`min_minute_next_ad`,`create_date`,`update_date`,`mode`,`default_ad`,`max_day_no_ad`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdConf value) {
        // Parameter positions must follow the column list in createQuery: 1 is id, 10 is
        // max_day_no_ad.
        stmt.bindLong(1, value.getId());
        if (value.getAdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdName());
        }
        stmt.bindLong(3, value.getMaxTryTime());
        stmt.bindLong(4, value.getMaxCheckHour());
        stmt.bindLong(5, value.getMinMinuteNextAd());
        final String _tmp;
        // Dates are stored as text. A null from the converter is bound as SQL NULL, because
        // bindString does not accept null.
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindLong(8, value.getMode());
        if (value.getDefaultAd() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDefaultAd());
        }
        stmt.bindLong(10, value.getMaxDayNoAd());
      }
    };
    this.__updateAdapterOfAdConf = new EntityDeletionOrUpdateAdapter<AdConf>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by its current id, which is the last parameter, and id is rewritten
        // with the same value. OR REPLACE lets the update overwrite a row that would otherwise
        // break a uniqueness constraint.
        return "UPDATE OR REPLACE `t_ad_conf` SET `id` = ?,`ad_name` = ?,`max_try_time` = ?,`max_check_hour` = ?,`min_minute_next_ad` = ?,`create_date` = ?,`update_date` = ?,`mode` = ?,`default_ad` = ?,`max_day_no_ad` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdConf value) {
        stmt.bindLong(1, value.getId());
        if (value.getAdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdName());
        }
        stmt.bindLong(3, value.getMaxTryTime());
        stmt.bindLong(4, value.getMaxCheckHour());
        stmt.bindLong(5, value.getMinMinuteNextAd());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindLong(8, value.getMode());
        if (value.getDefaultAd() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDefaultAd());
        }
        stmt.bindLong(10, value.getMaxDayNoAd());
        // Parameter 11 feeds the WHERE clause; an entity whose id matches no row changes nothing
        // and adds 0 to the count.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public void insert(final AdConf... adConfs) {
    // Room check that this call is not made inside a suspending transaction; it runs before the
    // blocking transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row of the call.
      __insertionAdapterOfAdConf.insert(adConfs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdConf... adConfs) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the rows changed across all entities; for example, three entities
      // of which two match an existing id give 2.
      _total +=__updateAdapterOfAdConf.handleMultiple(adConfs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<AdConf> findAll() {
    final String _sql = "SELECT * from t_ad_conf";
    // Taken from Room's shared statement pool with no arguments; the finally block must release
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfMaxTryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "max_try_time");
      final int _cursorIndexOfMaxCheckHour = CursorUtil.getColumnIndexOrThrow(_cursor, "max_check_hour");
      final int _cursorIndexOfMinMinuteNextAd = CursorUtil.getColumnIndexOrThrow(_cursor, "min_minute_next_ad");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfDefaultAd = CursorUtil.getColumnIndexOrThrow(_cursor, "default_ad");
      final int _cursorIndexOfMaxDayNoAd = CursorUtil.getColumnIndexOrThrow(_cursor, "max_day_no_ad");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<AdConf> _result = new ArrayList<AdConf>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdConf _item;
        _item = new AdConf();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final int _tmpMaxTryTime;
        _tmpMaxTryTime = _cursor.getInt(_cursorIndexOfMaxTryTime);
        _item.setMaxTryTime(_tmpMaxTryTime);
        final int _tmpMaxCheckHour;
        _tmpMaxCheckHour = _cursor.getInt(_cursorIndexOfMaxCheckHour);
        _item.setMaxCheckHour(_tmpMaxCheckHour);
        final int _tmpMinMinuteNextAd;
        _tmpMinMinuteNextAd = _cursor.getInt(_cursorIndexOfMinMinuteNextAd);
        _item.setMinMinuteNextAd(_tmpMinMinuteNextAd);
        final Date _tmpCreateDate;
        final String _tmp;
        // A NULL create_date comes back as a null string and is handed to DateConverter.revertDate
        // unchanged.
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        _item.setMode(_tmpMode);
        final String _tmpDefaultAd;
        _tmpDefaultAd = _cursor.getString(_cursorIndexOfDefaultAd);
        _item.setDefaultAd(_tmpDefaultAd);
        final int _tmpMaxDayNoAd;
        _tmpMaxDayNoAd = _cursor.getInt(_cursorIndexOfMaxDayNoAd);
        _item.setMaxDayNoAd(_tmpMaxDayNoAd);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so neither the cursor nor the pooled statement
      // is left open.
      _cursor.close();
      _statement.release();
    }
  }
}
