/*
 * Stores, removes, updates and reads ProjectMemo records in the t_project_memo table of a Room
 * database. The constructor builds three reusable statement adapters on the shared database
 * handle: insert-or-replace, delete by id, and update-or-replace by id. The insert and update
 * adapters bind all eleven memo fields by position. The insert, delete and update methods each
 * wrap one adapter call in a transaction on that handle. The two queries bind their arguments to a
 * pooled statement, walk the cursor and rebuild one ProjectMemo per row, turning the stored date
 * text back into Date objects through DateConverter.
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

import com.quatevel.projphoto.model.ProjectMemo;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ProjectMemoDao_Impl implements ProjectMemoDao {
  /**
   * Database handle shared by the three adapters and both queries; each write method opens and
   * ends its transaction here, and every method first asserts it is not running inside a
   * suspending transaction.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProjectMemo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProjectMemo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProjectMemo;

  public ProjectMemoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An id of 0 goes through nullif(?, 0) and reaches SQLite as NULL, so a memo not yet saved is
    // stored with a NULL key rather than key 0, leaving the key to the table; a nonzero id aims at
    // that row, and OR REPLACE overwrites an existing row with that key instead of failing.
    this.__insertionAdapterOfProjectMemo = new EntityInsertionAdapter<ProjectMemo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_project_memo`(`id`,`proj_id`,`proj_name`,`proj_uuid`,`content`,`uuid`,`is_upload`,`create_date`,`update_date`,`address`,`weather`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectMemo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjId());
        if (value.getProjName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjName());
        }
        if (value.getProjUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjUuid());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        // is_upload is bound as a plain integer, so whatever int the memo holds is stored
        // unchanged.
        stmt.bindLong(7, value.getIsUpload());
        final String _tmp;
        // Dates are stored as the text DateConverter.converterDate produces; when it returns null
        // the column gets NULL, and revertDate in the queries turns the text back into a Date.
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWeather());
        }
      }
    };
    // Only the id is bound, so whatever other field values a memo carries, it deletes the row that
    // has its id; an id matching no row deletes nothing and raises no error.
    this.__deletionAdapterOfProjectMemo = new EntityDeletionOrUpdateAdapter<ProjectMemo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_project_memo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectMemo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice with the same number, as the SET value at position 1 and the WHERE
    // value at position 12, so an update never moves a row to a new key; OR REPLACE removes any
    // other row that a unique-constraint conflict would otherwise block.
    this.__updateAdapterOfProjectMemo = new EntityDeletionOrUpdateAdapter<ProjectMemo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `t_project_memo` SET `id` = ?,`proj_id` = ?,`proj_name` = ?,`proj_uuid` = ?,`content` = ?,`uuid` = ?,`is_upload` = ?,`create_date` = ?,`update_date` = ?,`address` = ?,`weather` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectMemo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjId());
        if (value.getProjName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjName());
        }
        if (value.getProjUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjUuid());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        stmt.bindLong(7, value.getIsUpload());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWeather());
        }
        // Position 12 is the WHERE id that picks the row to overwrite; a memo whose id is in no
        // row updates nothing.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public long insert(final ProjectMemo projectMemos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProjectMemo.insertAndReturnId(projectMemos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProjectMemo... projectMemos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProjectMemo.handleMultiple(projectMemos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProjectMemo... projectMemos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfProjectMemo.handleMultiple(projectMemos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProjectMemo> findByPageOrderByIdDesc(final int limit, final int pages) {
    final String _sql = "SELECT * from t_project_memo order by ID desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pages);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once before the loop rather than per row; a missing
      // column throws here, before any memo is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfProjName = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_name");
      final int _cursorIndexOfProjUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_uuid");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      // The list is sized from the row count; no matching rows give an empty list, never null.
      final List<ProjectMemo> _result = new ArrayList<ProjectMemo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProjectMemo _item;
        _item = new ProjectMemo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final String _tmpProjName;
        _tmpProjName = _cursor.getString(_cursorIndexOfProjName);
        _item.setProjName(_tmpProjName);
        final String _tmpProjUuid;
        _tmpProjUuid = _cursor.getString(_cursorIndexOfProjUuid);
        _item.setProjUuid(_tmpProjUuid);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setIsUpload(_tmpIsUpload);
        final Date _tmpCreateDate;
        final String _tmp;
        // create_date and update_date come back as text and go through DateConverter.revertDate,
        // the reverse of the converterDate step used when binding.
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpWeather;
        _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
        _item.setWeather(_tmpWeather);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the shared pool, and both happen
      // even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProjectMemo> findById(final long id) {
    final String _sql = "SELECT * from t_project_memo where ID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfProjName = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_name");
      final int _cursorIndexOfProjUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_uuid");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final List<ProjectMemo> _result = new ArrayList<ProjectMemo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProjectMemo _item;
        _item = new ProjectMemo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final String _tmpProjName;
        _tmpProjName = _cursor.getString(_cursorIndexOfProjName);
        _item.setProjName(_tmpProjName);
        final String _tmpProjUuid;
        _tmpProjUuid = _cursor.getString(_cursorIndexOfProjUuid);
        _item.setProjUuid(_tmpProjUuid);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setIsUpload(_tmpIsUpload);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpWeather;
        _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
        _item.setWeather(_tmpWeather);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
