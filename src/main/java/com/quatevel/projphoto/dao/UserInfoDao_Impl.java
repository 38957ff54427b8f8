/*
 * Stores and reads real-name records in t_user_info through Room. The constructor builds insert,
 * delete and update adapters on the shared database. Each write method runs its adapter inside one
 * transaction, and the finder turns cursor rows into UserInfo objects. update reports how many
 * rows changed; insert and delete report nothing.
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

import com.quatevel.projphoto.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public final class UserInfoDao_Impl implements UserInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserInfo;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new record is inserted without a fixed id.
        // A nonzero id overwrites any row that conflicts with it under OR REPLACE.
        return "INSERT OR REPLACE INTO `t_user_info`(`id`,`real_name`,`create_user_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        stmt.bindLong(1, value.getId());
        // The framework's bindString rejects null, so a missing real name is bound as SQL NULL.
        if (value.getRealName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRealName());
        }
        stmt.bindLong(3, value.getCreateUserId());
      }
    };
    // Deletes by id only. The name and creator fields of the passed object are ignored.
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_user_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound in SET and in WHERE, so a row keeps its id while its other columns
        // are replaced. OR REPLACE resolves a constraint conflict by removing the conflicting row
        // instead of failing.
        return "UPDATE OR REPLACE `t_user_info` SET `id` = ?,`real_name` = ?,`create_user_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getRealName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRealName());
        }
        stmt.bindLong(3, value.getCreateUserId());
        // The WHERE id comes from the same getter as the SET id, so the id itself cannot be
        // changed through this method.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(final UserInfo... userInfos) {
    __db.assertNotSuspendingTransaction();
    // If any update throws, endTransaction runs without the success mark and every change in the
    // batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(userInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserInfo... userInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserInfo.handleMultiple(userInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserInfo... userInfos) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows affected. For example, updating three objects
      // whose ids match two rows gives 2, because the unmatched one changes nothing.
      _total +=__updateAdapterOfUserInfo.handleMultiple(userInfos);
      __db.setTransactionSuccessful();
      // The count is returned from inside try. The finally block still runs afterwards and
      // commits, because the success mark was already set.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserInfo> findByCreateUserId(final long userId) {
    // Matches on the creating user's id, so one user can own any number of records. The result is
    // an empty list when none exist.
    final String _sql = "SELECT * from t_user_info where create_user_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once by name. Each throws if the column is missing from the
      // result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        _item = new UserInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpRealName;
        _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        _item.setRealName(_tmpRealName);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping succeeded or threw, so the cursor and the pooled query are never left
      // open.
      _cursor.close();
      _statement.release();
    }
  }
}
