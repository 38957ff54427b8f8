/*
 * Maps PhotoDownload objects to and from rows of the t_photo_download table. The constructor
 * builds three statement adapters that share one database handle. Every write runs its adapter
 * call inside a transaction that is committed only if the call returns normally. Each query binds
 * its arguments into a pooled RoomSQLiteQuery, looks up every column by name, and rebuilds
 * entities row by row. The three date columns pass through DateConverter in both directions: Date
 * to String on write, String to Date on read. Every public method asserts it is not inside a
 * suspending transaction before it touches the database.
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

import com.quatevel.projphoto.model.PhotoDownload;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds no mutable state; its four final fields are set once in the constructor and reused on
 * every call.
 */
public final class PhotoDownloadDao_Impl implements PhotoDownloadDao {
  /**
   * Shared by the adapters and the queries; it supplies the transactions and runs the cursors.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert, so the INSERT text and its binding order are defined in one place
   * below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPhotoDownload;

  /**
   * Matches rows by id alone, so only the entity's id matters for a delete.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPhotoDownload;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPhotoDownload;

  public PhotoDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoDownload = new EntityInsertionAdapter<PhotoDownload>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity that was never saved lets SQLite
        // choose the key when id is an integer primary key. OR REPLACE deletes any row that
        // clashes on a unique constraint, for example the same id, and inserts the new one in its
        // place.
        return "INSERT OR REPLACE INTO `t_photo_download`(`id`,`user_id`,`uuid`,`file_name`,`file_size`,`team_id`,`proj_id`,`create_user_id`,`is_complete`,`is_delete`,`delete_date`,`create_date`,`update_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoDownload value) {
        // Positions 1 to 13 must follow the column order in createQuery exactly; a swap would
        // silently store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // bindString does not accept null, so text fields that may be null are bound as SQL NULL
        // instead.
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        // Primitive getters are bound as they are, so these columns always receive a number; the
        // flags is_complete and is_delete are stored as integers.
        stmt.bindLong(5, value.getFileSize());
        stmt.bindLong(6, value.getTeamId());
        stmt.bindLong(7, value.getProjId());
        stmt.bindLong(8, value.getCreateUserId());
        stmt.bindLong(9, value.getIsComplete());
        stmt.bindLong(10, value.getIsDelete());
        final String _tmp;
        // The Date is turned into its stored text form first; when the converter yields null, for
        // example for a missing date, the column is stored as NULL.
        _tmp = DateConverter.converterDate(value.getDeleteDate());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getCreateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfPhotoDownload = new EntityDeletionOrUpdateAdapter<PhotoDownload>(__db) {
      @Override
      public String createQuery() {
        // Deleting an entity whose id is not in the table removes nothing and does not fail.
        return "DELETE FROM `t_photo_download` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoDownload value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPhotoDownload = new EntityDeletionOrUpdateAdapter<PhotoDownload>(__db) {
      @Override
      public String createQuery() {
        // Position 14 feeds the WHERE clause while position 1 rewrites id itself. OR REPLACE lets
        // the update overwrite another row that clashes on a unique constraint instead of
        // aborting.
        return "UPDATE OR REPLACE `t_photo_download` SET `id` = ?,`user_id` = ?,`uuid` = ?,`file_name` = ?,`file_size` = ?,`team_id` = ?,`proj_id` = ?,`create_user_id` = ?,`is_complete` = ?,`is_delete` = ?,`delete_date` = ?,`create_date` = ?,`update_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoDownload value) {
        // Same binding order as the insert adapter for positions 1 to 13; keep both in step if a
        // column changes.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        stmt.bindLong(5, value.getFileSize());
        stmt.bindLong(6, value.getTeamId());
        stmt.bindLong(7, value.getProjId());
        stmt.bindLong(8, value.getCreateUserId());
        stmt.bindLong(9, value.getIsComplete());
        stmt.bindLong(10, value.getIsDelete());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getDeleteDate());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getCreateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // Repeats the id for the WHERE clause, so the row is found by the entity's current id and
        // its id column is rewritten to the same value.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  @Override
  public long insertPhotoDownloads(final PhotoDownload photoDownloads) {
    // Runs the single insert in its own transaction; if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row. With OR REPLACE, a clash with an existing id yields
      // that same id, because the old row is replaced.
      final long _result = __insertionAdapterOfPhotoDownload.insertAndReturnId(photoDownloads);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, both on success and when an exception propagates, so the
      // database is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deletePhotoDownloads(final PhotoDownload... photoDownloads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE for each array element on the same statement; an empty array issues no
      // statements but still opens and commits a transaction.
      __deletionAdapterOfPhotoDownload.handleMultiple(photoDownloads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePhotoDownloads(final PhotoDownload... photoDownloads) {
    // Starts at zero, so a call with no entities returns 0.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each UPDATE changed. For example, passing three entities
      // where one id is absent from the table returns 2.
      _total +=__updateAdapterOfPhotoDownload.handleMultiple(photoDownloads);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PhotoDownload> findByUserIdAndUuid(final long userId, final String uuid) {
    // A bound NULL compared with == never matches, so a null uuid always produces an empty list
    // rather than rows whose uuid is NULL.
    final String _sql = "SELECT * from t_photo_download where user_id == ? and uuid == ?";
    // Takes a pooled statement sized for two arguments; it must be released in the finally block,
    // and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query before the try block, so if the query itself throws, there is no cursor to
    // close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once by name before the loop. A missing column throws here,
      // rather than letting the loop read the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfDeleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      // Sizes the list from the row count; a query with no matches returns an empty list, never
      // null.
      final List<PhotoDownload> _result = new ArrayList<PhotoDownload>(_cursor.getCount());
      // Builds one fresh PhotoDownload per row through its setters, in the same column order used
      // for writing.
      while(_cursor.moveToNext()) {
        final PhotoDownload _item;
        _item = new PhotoDownload();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUuid;
        // getString returns null for a NULL column, so uuid and file_name can come back as null.
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        _item.setTeamId(_tmpTeamId);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final int _tmpIsComplete;
        _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        _item.setIsComplete(_tmpIsComplete);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setIsDelete(_tmpIsDelete);
        final Date _tmpDeleteDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDeleteDate);
        // Turns the stored text back into a Date, the reverse of the converterDate call used when
        // binding.
        _tmpDeleteDate = DateConverter.revertDate(_tmp);
        _item.setDeleteDate(_tmpDeleteDate);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_2);
        _item.setUpdateDate(_tmpUpdateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, whether the loop finished
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PhotoDownload> findByUserIdAndIsComplete(final long userId, final int isComplete,
      final int limit, final int offset) {
    // desc applies only to id: rows are ordered by proj_id ascending, then by newest id within
    // each project. With limit 20 and offset 40, the caller receives rows 41 to 60 of that
    // ordering. SQLite treats a negative limit as no limit.
    final String _sql = "SELECT * from t_photo_download where user_id == ? and is_complete == ? order by proj_id,id desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // is_complete is compared as an integer, so the caller must pass the same numeric flag that
    // bind stored.
    _statement.bindLong(_argIndex, isComplete);
    _argIndex = 3;
    // Limit and offset are bound as numbers after the filters, matching the order of the four
    // placeholders in the SQL.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfDeleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final List<PhotoDownload> _result = new ArrayList<PhotoDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoDownload _item;
        _item = new PhotoDownload();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        _item.setTeamId(_tmpTeamId);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final int _tmpIsComplete;
        _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        _item.setIsComplete(_tmpIsComplete);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setIsDelete(_tmpIsDelete);
        final Date _tmpDeleteDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDeleteDate);
        _tmpDeleteDate = DateConverter.revertDate(_tmp);
        _item.setDeleteDate(_tmpDeleteDate);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_2);
        _item.setUpdateDate(_tmpUpdateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PhotoDownload> findById(final long id) {
    // Returns a list rather than a single entity, so an id with no row yields an empty list
    // instead of null.
    final String _sql = "SELECT * from t_photo_download where id == ?";
    // Needs exactly one argument slot, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfDeleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      // Row mapping here mirrors the other two queries; a column added to the table has to be read
      // in all three loops.
      final List<PhotoDownload> _result = new ArrayList<PhotoDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoDownload _item;
        _item = new PhotoDownload();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        _item.setTeamId(_tmpTeamId);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final int _tmpIsComplete;
        _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        _item.setIsComplete(_tmpIsComplete);
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.setIsDelete(_tmpIsDelete);
        final Date _tmpDeleteDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDeleteDate);
        _tmpDeleteDate = DateConverter.revertDate(_tmp);
        _item.setDeleteDate(_tmpDeleteDate);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_2);
        _item.setUpdateDate(_tmpUpdateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other queries: close the cursor first, then return the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }
}
