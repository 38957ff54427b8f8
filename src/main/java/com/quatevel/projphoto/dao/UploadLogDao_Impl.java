/*
 * Stores and reads upload log rows in the t_upload_log table through Room. The constructor builds
 * one insert adapter and one delete adapter on the shared database. Each write method runs its
 * adapter inside a transaction. Each finder binds its argument to a pooled query, copies every
 * cursor row into an UploadLog, and turns the createDate text back into a Date through
 * DateConverter. The finders close the cursor and release the query in a finally block, so that
 * happens even when mapping a row throws.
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

import com.quatevel.projphoto.model.UploadLog;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class UploadLogDao_Impl implements UploadLogDao {
  /**
   * The database that every statement, query and transaction in this DAO runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, so the SQL is not rebuilt on each
   * call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUploadLog;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUploadLog;

  public UploadLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so a log that has never been saved goes in without
    // a fixed id. A nonzero id such as 7 is written as 7, and under OR REPLACE it overwrites any
    // row that conflicts with it.
    this.__insertionAdapterOfUploadLog = new EntityInsertionAdapter<UploadLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_upload_log`(`id`,`uuid`,`size`,`createDate`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadLog value) {
        stmt.bindLong(1, value.getId());
        // The framework's bindString rejects a null value, so a missing uuid has to be bound as
        // SQL NULL explicitly.
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        stmt.bindLong(3, value.getSize());
        final String _tmp;
        // The Date is stored as text. When the converter returns null, the column gets SQL NULL
        // instead of a string.
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    // Matches rows by id alone. The uuid, size and date of the passed log play no part in which
    // row is deleted.
    this.__deletionAdapterOfUploadLog = new EntityDeletionOrUpdateAdapter<UploadLog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_upload_log` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadLog value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertUploadLogs(final UploadLog... uploadLogs) {
    // endTransaction in the finally block rolls everything back unless setTransactionSuccessful
    // was reached. Either every log in the array is written or none is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each array element is bound and executed in turn with the same prepared statement.
      __insertionAdapterOfUploadLog.insert(uploadLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUploadLogs(final UploadLog... uploadLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A log whose id matches no row simply affects zero rows and does not stop the rest of the
      // batch.
      __deletionAdapterOfUploadLog.handleMultiple(uploadLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UploadLog> findByUuid(final String uuid) {
    // The SQL == comparison never matches NULL. If uuid is null, the null is bound below and the
    // result is an empty list rather than the rows with a NULL uuid.
    final String _sql = "SELECT * from t_upload_log where uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once before the loop. The lookup throws if the
      // table lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      // The list is presized to the row count so it does not grow while filling.
      final List<UploadLog> _result = new ArrayList<UploadLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadLog _item;
        _item = new UploadLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final Date _tmpCreateDate;
        final String _tmp;
        // createDate comes back as text and is rebuilt into a Date by DateConverter, the reverse
        // of the conversion done on insert.
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UploadLog> findAll() {
    final String _sql = "SELECT * from t_upload_log";
    // A count of 0 because this query binds no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final List<UploadLog> _result = new ArrayList<UploadLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadLog _item;
        _item = new UploadLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UploadLog> findById(final long id) {
    // Returns a list rather than a single log. A missing id gives an empty list, not null.
    final String _sql = "SELECT * from t_upload_log where id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final List<UploadLog> _result = new ArrayList<UploadLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadLog _item;
        _item = new UploadLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
