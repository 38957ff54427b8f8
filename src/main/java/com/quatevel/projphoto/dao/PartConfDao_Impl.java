package com.quatevel.projphoto.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatevel.projphoto.model.PartConf;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation for t_part_conf, written in the form of the generated *Dao_Impl classes.
@SuppressWarnings({"unchecked", "deprecation"})
public final class PartConfDao_Impl implements PartConfDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PartConf> __insertionAdapterOfPartConf;

  private final EntityDeletionOrUpdateAdapter<PartConf> __deletionAdapterOfPartConf;

  public PartConfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartConf = new EntityInsertionAdapter<PartConf>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_part_conf` (`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartConf value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfPartConf = new EntityDeletionOrUpdateAdapter<PartConf>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_part_conf` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartConf value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  private static void __bind(SupportSQLiteStatement stmt, PartConf value) {
    stmt.bindLong(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
  }

  private List<PartConf> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<PartConf> _result = new ArrayList<PartConf>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PartConf _item = new PartConf();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final PartConf... partConfs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartConf.insert(partConfs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PartConf... partConfs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPartConf.handleMultiple(partConfs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PartConf> findById(final long id) {
    final String _sql = "SELECT * from t_part_conf where id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __query(_statement);
  }

  @Override
  public List<PartConf> findByName(final String name) {
    final String _sql = "SELECT * from t_part_conf where name == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __query(_statement);
  }

  @Override
  public List<PartConf> findByNameNot(final String name) {
    final String _sql = "SELECT * from t_part_conf where name != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __query(_statement);
  }

  @Override
  public List<PartConf> findAllOrderByIdDesc() {
    final String _sql = "SELECT * from t_part_conf order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }
}
