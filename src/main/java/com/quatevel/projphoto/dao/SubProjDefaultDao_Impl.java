/*
 * Implements SubProjDefaultDao on a RoomDatabase, mapping SubProjDefault objects to rows of
 * t_sub_proj_default. The constructor builds three statement adapters (insert, delete and update),
 * each pairing fixed SQL with a bind method that reads the object's getters. Each write method
 * runs its adapter over all passed entities inside one transaction, committing only if every
 * statement succeeds. The three finders share one read pattern: acquire a pooled query, bind any
 * argument, look up column indexes once, copy each row into a new SubProjDefault through setters,
 * then close the cursor and release the query. create_date passes through DateConverter as text
 * both ways.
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

import com.quatevel.projphoto.model.SubProjDefault;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubProjDefaultDao_Impl implements SubProjDefaultDao {
  // The one database handle used by all adapters and queries in this class.
  private final RoomDatabase __db;

  // Reused for each entity passed to insert.
  private final EntityInsertionAdapter __insertionAdapterOfSubProjDefault;

  // Deletes by primary key only, so only the id of each passed object matters.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSubProjDefault;

  // Its handleMultiple returns the total number of rows changed across all passed objects.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSubProjDefault;

  public SubProjDefaultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubProjDefault = new EntityInsertionAdapter<SubProjDefault>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL for an id of 0, letting the database choose the id for a new
        // object. OR REPLACE overwrites a row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `t_sub_proj_default`(`id`,`name`,`proj_id`,`create_date`,`is_select`,`pos`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubProjDefault value) {
        // Bind positions must follow the column order of the INSERT text: id, name, proj_id,
        // create_date, is_select, pos.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // projId is a primitive long, so it is always bound. A missing project is stored as
        // whatever number the object holds.
        stmt.bindLong(3, value.getProjId());
        final String _tmp;
        // A null result from converterDate is stored as NULL.
        _tmp = com.quatevel.projphoto.util.DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getIsSelect());
        stmt.bindLong(6, value.getPos());
      }
    };
    this.__deletionAdapterOfSubProjDefault = new EntityDeletionOrUpdateAdapter<SubProjDefault>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to match, so an object with stale names or dates still deletes its
        // row.
        return "DELETE FROM `t_sub_proj_default` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubProjDefault value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSubProjDefault = new EntityDeletionOrUpdateAdapter<SubProjDefault>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 7 is the WHERE id. OR REPLACE lets the new values displace another row that
        // clashes on a unique key.
        return "UPDATE OR REPLACE `t_sub_proj_default` SET `id` = ?,`name` = ?,`proj_id` = ?,`create_date` = ?,`is_select` = ?,`pos` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubProjDefault value) {
        // Positions 1 and 7 both take getId(), so the matched row keeps its id.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getProjId());
        final String _tmp;
        _tmp = com.quatevel.projphoto.util.DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getIsSelect());
        stmt.bindLong(6, value.getPos());
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(final SubProjDefault... subProjDefaults) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is inserted in this single transaction. A failure on any of them rolls back
      // the ones inserted before it.
      __insertionAdapterOfSubProjDefault.insert(subProjDefaults);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SubProjDefault... subProjDefaults) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handleMultiple is not passed on, because delete returns
      // void.
      __deletionAdapterOfSubProjDefault.handleMultiple(subProjDefaults);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SubProjDefault... subProjDefaults) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The sum of rows changed. For example, for two objects of which only one has an id in the
      // table, update returns 1.
      _result += __updateAdapterOfSubProjDefault.handleMultiple(subProjDefaults);
      __db.setTransactionSuccessful();
      // The return inside try still lets the finally block run endTransaction, which commits
      // because setTransactionSuccessful was called first.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubProjDefault> findAll() {
    // There is no WHERE and no ORDER BY, so every row is returned in the order SQLite yields it.
    final String _sql = "SELECT * from t_sub_proj_default";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved by column name, so the code does not depend on the column order of
      // SELECT *. A missing column makes getColumnIndexOrThrow fail.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_select");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      // Presized to the row count. An empty table yields an empty list.
      final List<SubProjDefault> _result = new ArrayList<SubProjDefault>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubProjDefault _item;
        _item = new SubProjDefault();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        // Turns the stored text back into a Date, the reverse of converterDate on writes.
        _tmpCreateDate = com.quatevel.projphoto.util.DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        _item.setIsSelect(_tmpIsSelect);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both success and failure, so the cursor is never left open and the pooled
      // statement always goes back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubProjDefault> findByIsSelect(final int isSelect) {
    final String _sql = "SELECT * from t_sub_proj_default where is_select == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Compared exactly, so only rows whose is_select equals this number are returned. For example,
    // 1 matches rows holding 1, not rows holding 2.
    _statement.bindLong(_argIndex, isSelect);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_select");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final List<SubProjDefault> _result = new ArrayList<SubProjDefault>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubProjDefault _item;
        _item = new SubProjDefault();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = com.quatevel.projphoto.util.DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        _item.setIsSelect(_tmpIsSelect);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubProjDefault> findByName(final String name) {
    // A null name is bound as NULL, and name == NULL is never true in SQLite, so that call returns
    // an empty list.
    final String _sql = "SELECT * from t_sub_proj_default where name == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_select");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final List<SubProjDefault> _result = new ArrayList<SubProjDefault>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubProjDefault _item;
        _item = new SubProjDefault();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = com.quatevel.projphoto.util.DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        _item.setIsSelect(_tmpIsSelect);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
