/*
 * Stores and reads Logo rows in t_logo through a RoomDatabase, carrying out the LogoDao contract.
 * The constructor builds statement adapters for insert, delete and update. Each write method runs
 * its adapter over the whole varargs batch inside a single transaction. Each query binds its
 * arguments in placeholder order to a pooled RoomSQLiteQuery, copies every cursor row into a new
 * Logo through its setters, and frees the cursor and the statement in a finally block. The paged
 * queries add limit and offset so that callers can walk the table newest id first.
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

import com.quatevel.projphoto.model.Logo;

import java.util.ArrayList;
import java.util.List;

public final class LogoDao_Impl implements LogoDao {
  /**
   * Database that all adapters and queries here run against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and used by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLogo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLogo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLogo;

  public LogoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogo = new EntityInsertionAdapter<Logo>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so a new Logo is written without an explicit id.
        // A nonzero id that hits an existing key replaces that row under OR REPLACE.
        return "INSERT OR REPLACE INTO `t_logo`(`id`,`name`,`file_path`,`is_delete`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Logo value) {
        // Bind positions follow the column list: 1 id, 2 name, 3 file_path, 4 is_delete.
        stmt.bindLong(1, value.getId());
        // name and file_path may each be null; they are stored as SQL NULL, since bindString takes
        // only non-null text.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        // is_delete is stored as an integer and read back with getInt in every query below.
        stmt.bindLong(4, value.getIsDelete());
      }
    };
    this.__deletionAdapterOfLogo = new EntityDeletionOrUpdateAdapter<Logo>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; the other fields of the passed Logo are ignored.
        return "DELETE FROM `t_logo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Logo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLogo = new EntityDeletionOrUpdateAdapter<Logo>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound to SET and to WHERE, so the row keeps its id while its other
        // columns are overwritten. OR REPLACE drops any other row whose unique key the new values
        // would collide with.
        return "UPDATE OR REPLACE `t_logo` SET `id` = ?,`name` = ?,`file_path` = ?,`is_delete` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Logo value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        stmt.bindLong(4, value.getIsDelete());
        // The WHERE id comes from the entity itself and picks the row to overwrite.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final Logo... obj) {
    __db.assertNotSuspendingTransaction();
    // A single transaction wraps the whole batch. If any element throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every earlier element too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Logo... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reports how many rows it deleted, and this void method discards that count.
      __deletionAdapterOfLogo.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Logo... obj) {
    // Total rows changed across the batch. Entities whose id matches no row contribute 0.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfLogo.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<Logo> findByFilePath(final String filePath) {
    // A null filePath binds NULL, and file_path == NULL never holds in SQL, so the result is then
    // empty.
    final String _sql = "SELECT * from t_logo where file_path == ?";
    // Pooled statement with one slot, handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filePath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Looks up each column's position by name once; getColumnIndexOrThrow throws if a column is
      // absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      // Sized by the cursor's row count; no matching rows yields an empty list, not null.
      final List<Logo> _result = new ArrayList<Logo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Logo _item;
        _item = new Logo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final int _tmpIsDelete;
        // A NULL is_delete reads as 0 here, the same as a stored 0.
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setIsDelete(_tmpIsDelete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Logo> findAllByOrderByIdDesc(final int size, final int offset) {
    // Sorted by id descending, then the offset rows are skipped and at most size rows returned.
    // For example, with size 10 and offset 10 the result is rows 11 to 20 counted from the highest
    // id. SQLite treats a negative limit as no limit.
    final String _sql = "SELECT * from t_logo order by id desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // size fills the first placeholder and offset the second, following their order in the SQL
    // text.
    _statement.bindLong(_argIndex, size);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<Logo> _result = new ArrayList<Logo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Logo _item;
        _item = new Logo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setIsDelete(_tmpIsDelete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Logo> findAllByOrderById() {
    final String _sql = "SELECT * from t_logo order by id";
    // No arguments, so the statement is taken with zero slots; the result holds every row in
    // ascending id order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<Logo> _result = new ArrayList<Logo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Logo _item;
        _item = new Logo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setIsDelete(_tmpIsDelete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Logo> findById(final long id) {
    // The match comes back as a list rather than a single object, and it is empty when no row has
    // that id.
    final String _sql = "SELECT * from t_logo where id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<Logo> _result = new ArrayList<Logo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Logo _item;
        _item = new Logo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setIsDelete(_tmpIsDelete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Logo> findByIsDeleteByOrderByIdDesc(final int isDelete, final int size,
      final int offset) {
    // Three placeholders are bound in order is_delete, size, offset. For example, isDelete 0, size
    // 10, offset 0 gives the ten highest-id rows whose is_delete is 0.
    final String _sql = "SELECT * from t_logo where is_delete == ? order by id desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isDelete);
    _argIndex = 2;
    _statement.bindLong(_argIndex, size);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<Logo> _result = new ArrayList<Logo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Logo _item;
        _item = new Logo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setIsDelete(_tmpIsDelete);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the pooled statement on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
