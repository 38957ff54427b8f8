/*
 * Persists AlertConf key/value rows in t_alert_conf and looks them up by key name. The constructor
 * prepares an insert adapter and an update adapter over the shared database. insert and update
 * apply one adapter to every given config inside a single transaction. findByKeyName binds the key
 * to a pooled query and maps each cursor row back to an AlertConf.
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

import com.quatevel.projphoto.model.AlertConf;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AlertConfDao_Impl implements AlertConfDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfAlertConf;
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAlertConf;

  public AlertConfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlertConf = new EntityInsertionAdapter<AlertConf>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is written as NULL so an integer primary key gets a new value; OR REPLACE
        // lets a config with an existing id overwrite that row.
        return "INSERT OR REPLACE INTO `t_alert_conf`(`id`,`key_name`,`key_value`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertConf value) {
        stmt.bindLong(1, value.getId());
        // Nulls go through bindNull because bindString rejects null.
        if (value.getKeyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyName());
        }
        if (value.getKeyValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyValue());
        }
      }
    };
    this.__updateAdapterOfAlertConf = new EntityDeletionOrUpdateAdapter<AlertConf>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the SET value and in the WHERE clause, so rows are matched and
        // kept under their current id; OR REPLACE drops any other row that clashes on a unique
        // column.
        return "UPDATE OR REPLACE `t_alert_conf` SET `id` = ?,`key_name` = ?,`key_value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertConf value) {
        stmt.bindLong(1, value.getId());
        if (value.getKeyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyName());
        }
        if (value.getKeyValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyValue());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(final AlertConf... alertConfs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlertConf.insert(alertConfs);
      // Marking success before endTransaction commits all configs; an exception skips this step
      // and rolls every one back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AlertConf... alertConfs) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total counts only rows actually changed, so a config whose id has no row adds 0; e.g.
      // updating two configs where one is missing returns 1.
      _total +=__updateAdapterOfAlertConf.handleMultiple(alertConfs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AlertConf> findByKeyName(final String keyName) {
    // Every row with this key name is returned, so the list may hold several rows or none; a null
    // keyName binds NULL, which matches nothing.
    final String _sql = "SELECT * from t_alert_conf where key_name == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyName);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied, and is closed before the statement goes back to the
    // pool in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfKeyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "key_value");
      final List<AlertConf> _result = new ArrayList<AlertConf>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlertConf _item;
        _item = new AlertConf();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKeyName;
        _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        _item.setKeyName(_tmpKeyName);
        final String _tmpKeyValue;
        _tmpKeyValue = _cursor.getString(_cursorIndexOfKeyValue);
        _item.setKeyValue(_tmpKeyValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
