/*
 * Reads and writes t_ad_control_log rows, each an id plus a last_ad_date held as text. Three
 * adapters built in the constructor handle insert-or-replace, delete by id and update by id, and
 * each write method runs its adapter in one transaction per call. The two queries share one
 * cursor-to-AdControlLog mapping and convert dates back through DateConverter. The filtered query
 * compares text, so its argument must use the stored date layout to order correctly.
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

import com.quatevel.projphoto.model.AdControlLog;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AdControlLogDao_Impl implements AdControlLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAdControlLog;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAdControlLog;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAdControlLog;

  public AdControlLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdControlLog = new EntityInsertionAdapter<AdControlLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an unsaved entity's id of 0 as NULL instead of a literal 0; OR
        // REPLACE removes any row already holding a conflicting key.
        return "INSERT OR REPLACE INTO `t_ad_control_log`(`id`,`last_ad_date`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdControlLog value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getLastAdDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfAdControlLog = new EntityDeletionOrUpdateAdapter<AdControlLog>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed entity are ignored when
        // deleting.
        return "DELETE FROM `t_ad_control_log` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdControlLog value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAdControlLog = new EntityDeletionOrUpdateAdapter<AdControlLog>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE, and gets the same value in both places, so the key
        // itself is never changed.
        return "UPDATE OR REPLACE `t_ad_control_log` SET `id` = ?,`last_ad_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdControlLog value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getLastAdDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The WHERE parameter; if no row has this id, the update affects 0 rows.
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void insert(final AdControlLog... adLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole call: a failure on any entity rolls back the earlier inserts
      // of the same call.
      __insertionAdapterOfAdControlLog.insert(adLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdControlLog... adLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids that match no row are skipped; the affected count is dropped because delete returns
      // nothing.
      __deletionAdapterOfAdControlLog.handleMultiple(adLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdControlLog... adLogs) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sum of rows changed for all entities passed in.
      _total +=__updateAdapterOfAdControlLog.handleMultiple(adLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<AdControlLog> findAllOrderByIdDesc() {
    // Highest id first, so the first element is the row with the largest key.
    final String _sql = "SELECT * from t_ad_control_log order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_ad_date");
      final List<AdControlLog> _result = new ArrayList<AdControlLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdControlLog _item;
        _item = new AdControlLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Date _tmpLastAdDate;
        final String _tmp;
        // A NULL column gives a null string, which is passed to revertDate unchanged.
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
  public List<AdControlLog> findByLastAdDateLessThan(final String createDateStr) {
    // SQLite compares text here: for example, the stored text "10:05" sorts before the argument
    // "10:30".
    final String _sql = "SELECT * from t_ad_control_log where last_ad_date < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and last_ad_date < NULL is never true, so the result is then an
    // empty list.
    if (createDateStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createDateStr);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_ad_date");
      // An empty result still yields an empty list, never null.
      final List<AdControlLog> _result = new ArrayList<AdControlLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdControlLog _item;
        _item = new AdControlLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Date _tmpLastAdDate;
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
