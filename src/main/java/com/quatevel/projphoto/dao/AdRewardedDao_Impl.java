/*
 * Implements AdRewardedDao over the two-column t_ad_rewarded table with Room's insert and update
 * adapters and a single read query. Both adapters are built once in the constructor, bind id and
 * expire_date in the order their SQL lists them, and run inside a transaction on the shared
 * RoomDatabase. The read turns each stored expire_date string back into a Date through
 * DateConverter and returns rows with the highest id first.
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

import com.quatevel.projphoto.model.AdRewarded;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdRewardedDao_Impl implements AdRewardedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAdRewarded;

  // Rewrites both columns of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAdRewarded;

  public AdRewardedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdRewarded = new EntityInsertionAdapter<AdRewarded>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL so the database picks the key; any other id
        // replaces the row that already holds it.
        return "INSERT OR REPLACE INTO `t_ad_rewarded`(`id`,`expire_date`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdRewarded value) {
        // expire_date is stored as the string DateConverter.converterDate returns, and a null
        // string is bound as NULL.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getExpireDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfAdRewarded = new EntityDeletionOrUpdateAdapter<AdRewarded>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `t_ad_rewarded` SET `id` = ?,`expire_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdRewarded value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getExpireDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Placeholder 3 is the WHERE id and comes from the same getter as placeholder 1, so the
        // key itself never changes here.
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void insert(final AdRewarded... adRewardeds) {
    __db.assertNotSuspendingTransaction();
    // All objects in one call are inserted in a single transaction, so a failure on one leaves
    // none of them saved.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdRewarded.insert(adRewardeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdRewarded... adRewardeds) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows changed per object, so objects whose id has no row add 0 to the total.
      _total += __updateAdapterOfAdRewarded.handleMultiple(adRewardeds);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdRewarded> findAllOrderByIdDesc() {
    final String _sql = "SELECT * from t_ad_rewarded order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
      // Presized to the row count; an empty table gives an empty list.
      final List<AdRewarded> _result = new ArrayList<AdRewarded>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdRewarded _item;
        _item = new AdRewarded();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Date _tmpExpireDate;
        // Reverses the string written by the adapters; the Date that revertDate returns is set as
        // is.
        _tmpExpireDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfExpireDate));
        _item.setExpireDate(_tmpExpireDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so the cursor is closed and the pooled statement is
      // released.
      _cursor.close();
      _statement.release();
    }
  }
}
