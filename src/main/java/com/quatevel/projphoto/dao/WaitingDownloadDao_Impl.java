/*
 * Maps WaitingDownload objects to and from rows of the t_waiting_download table through one
 * RoomDatabase handle. The constructor builds three statement adapters: insert-or-replace, delete
 * by id, and update-or-replace by id. The write methods run these adapters inside a transaction.
 * Each finder binds its arguments into a pooled RoomSQLiteQuery, reads the cursor and builds one
 * WaitingDownload per row, turning the two date columns back into Date values with DateConverter.
 * Every method checks that it is not inside a suspending transaction before it touches the
 * database.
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

import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class WaitingDownloadDao_Impl implements WaitingDownloadDao {
  /**
   * Shared by all three adapters and every query, so reads and writes go through the same database
   * and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole WaitingDownload rows with INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWaitingDownload;

  /**
   * Removes rows by id only; the other fields of the passed objects are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWaitingDownload;

  /**
   * Rewrites every column of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWaitingDownload;

  public WaitingDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaitingDownload = new EntityInsertionAdapter<WaitingDownload>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so an object whose id is still 0 is not written
        // with a literal 0 id. Any nonzero id is kept as given, and OR REPLACE then overwrites
        // whatever existing row conflicts with it instead of failing.
        return "INSERT OR REPLACE INTO `t_waiting_download`(`id`,`type`,`proj_uuid`,`photo_uuid`,`cnt`,`create_date`,`update_date`,`create_user_uuid`,`user_id`,`create_user_id`,`try_cnt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaitingDownload value) {
        // Parameter positions 1 to 11 follow the column list in createQuery exactly, so adding or
        // reordering a column means changing both the SQL and every index here. String fields are
        // null-checked and bound as SQL NULL; numeric fields are bound directly.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getProjUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjUuid());
        }
        if (value.getPhotoUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoUuid());
        }
        stmt.bindLong(5, value.getCnt());
        final String _tmp;
        // The Date is stored as the string DateConverter produces; when the converter yields null
        // the column is written as NULL. The finders read it back with revertDate, so the two
        // conversions must stay inverses.
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getCreateUserUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateUserUuid());
        }
        stmt.bindLong(9, value.getUserId());
        stmt.bindLong(10, value.getCreateUserId());
        stmt.bindLong(11, value.getTryCnt());
      }
    };
    this.__deletionAdapterOfWaitingDownload = new EntityDeletionOrUpdateAdapter<WaitingDownload>(__db) {
      @Override
      public String createQuery() {
        // A row whose id matches no object is not an error; it simply affects nothing.
        return "DELETE FROM `t_waiting_download` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaitingDownload value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWaitingDownload = new EntityDeletionOrUpdateAdapter<WaitingDownload>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats id, and the WHERE clause matches on that same id, so the row keeps
        // its key. OR REPLACE means a new value that collides with a unique constraint on another
        // row deletes that other row rather than aborting the update.
        return "UPDATE OR REPLACE `t_waiting_download` SET `id` = ?,`type` = ?,`proj_uuid` = ?,`photo_uuid` = ?,`cnt` = ?,`create_date` = ?,`update_date` = ?,`create_user_uuid` = ?,`user_id` = ?,`create_user_id` = ?,`try_cnt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaitingDownload value) {
        // Positions 1 to 11 match the SET list in the same order as the insert binder; position 12
        // is the WHERE id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getProjUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjUuid());
        }
        if (value.getPhotoUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoUuid());
        }
        stmt.bindLong(5, value.getCnt());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getCreateUserUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateUserUuid());
        }
        stmt.bindLong(9, value.getUserId());
        stmt.bindLong(10, value.getCreateUserId());
        stmt.bindLong(11, value.getTryCnt());
        // Bound from the same getId as position 1, so an update can never move a row to a
        // different id. An object whose id is in no row changes nothing and adds 0 to the returned
        // count.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public void insert(final WaitingDownload... waitingDownloads) {
    // This is a blocking call, so it is refused inside a suspending transaction before any
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // begin, then setTransactionSuccessful, then endTransaction in finally makes the whole varargs
    // batch all-or-nothing. If any row fails, setTransactionSuccessful is skipped and
    // endTransaction rolls back the rows already inserted.
    __db.beginTransaction();
    try {
      // Runs the prepared statement once per element; an empty array commits an empty transaction.
      __insertionAdapterOfWaitingDownload.insert(waitingDownloads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WaitingDownload... waitingDownloads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reports how many rows it removed, but delete returns void, so callers
      // cannot tell whether any id matched.
      __deletionAdapterOfWaitingDownload.handleMultiple(waitingDownloads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WaitingDownload... waitingDownloads) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0, so an empty array or objects with no matching ids return 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the affected-row counts. For example, updating two objects where only one id exists
      // yields 1. The sum is returned only after the commit; an exception leaves the method
      // without a value and with the batch rolled back.
      _total += __updateAdapterOfWaitingDownload.handleMultiple(waitingDownloads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<WaitingDownload> findByUserIdAndType(long userId, int type) {
    // The third condition is a retry back-off. (julianday(now) - julianday(create_date)) is the
    // age in days, and multiplying by 24*60 turns it into minutes. The age must exceed try_cnt
    // squared: try_cnt 0 passes as soon as any time has elapsed, try_cnt 3 needs more than 9
    // minutes, and try_cnt 10 needs more than 100. Because now is taken in local time, create_date
    // must also be stored in local time. A create_date that julianday cannot parse gives NULL, and
    // that row is never returned.
    final String _sql = "SELECT * from t_waiting_download where user_id == ? and type == ? and (julianday(datetime('now','localtime'))-julianday(create_date))*24*60>try_cnt*try_cnt";
    // Taken from a shared pool sized for 2 arguments; it must be released in the finally block
    // below, or the pooled object is not returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened outside any transaction started here, so the read sees the committed
    // state at the time of the call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once before the loop. getColumnIndexOrThrow fails
      // immediately if any expected column is missing, instead of failing partway through the
      // rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProjUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_uuid");
      final int _cursorIndexOfPhotoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uuid");
      final int _cursorIndexOfCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfCreateUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_uuid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfTryCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "try_cnt");
      // Sized to the cursor's row count, so no matches give an empty list, never null.
      final List<WaitingDownload> _result = new ArrayList<WaitingDownload>(_cursor.getCount());
      // Each row becomes a new WaitingDownload filled field by field through its setters, in the
      // same column order the binders write.
      while(_cursor.moveToNext()) {
        final WaitingDownload _item;
        _item = new WaitingDownload();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpProjUuid;
        _tmpProjUuid = _cursor.getString(_cursorIndexOfProjUuid);
        _item.setProjUuid(_tmpProjUuid);
        final String _tmpPhotoUuid;
        _tmpPhotoUuid = _cursor.getString(_cursorIndexOfPhotoUuid);
        _item.setPhotoUuid(_tmpPhotoUuid);
        final long _tmpCnt;
        _tmpCnt = _cursor.getLong(_cursorIndexOfCnt);
        _item.setCnt(_tmpCnt);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        // revertDate turns the stored text back into a Date, the inverse of converterDate used
        // when writing.
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpCreateUserUuid;
        _tmpCreateUserUuid = _cursor.getString(_cursorIndexOfCreateUserUuid);
        _item.setCreateUserUuid(_tmpCreateUserUuid);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final int _tmpTryCnt;
        _tmpTryCnt = _cursor.getInt(_cursorIndexOfTryCnt);
        _item.setTryCnt(_tmpTryCnt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, closing the cursor and then returning the statement to
      // the pool; neither may be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaitingDownload> findAll() {
    // No WHERE clause, so rows of every user and type are returned in whatever order the table
    // yields.
    final String _sql = "SELECT * from t_waiting_download";
    // Acquired with 0 arguments because nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProjUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_uuid");
      final int _cursorIndexOfPhotoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uuid");
      final int _cursorIndexOfCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfCreateUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_uuid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfTryCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "try_cnt");
      // Same row mapping as the filtered finders, applied to the whole table.
      final List<WaitingDownload> _result = new ArrayList<WaitingDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WaitingDownload _item;
        _item = new WaitingDownload();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpProjUuid;
        _tmpProjUuid = _cursor.getString(_cursorIndexOfProjUuid);
        _item.setProjUuid(_tmpProjUuid);
        final String _tmpPhotoUuid;
        _tmpPhotoUuid = _cursor.getString(_cursorIndexOfPhotoUuid);
        _item.setPhotoUuid(_tmpPhotoUuid);
        final long _tmpCnt;
        _tmpCnt = _cursor.getLong(_cursorIndexOfCnt);
        _item.setCnt(_tmpCnt);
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
        final String _tmpCreateUserUuid;
        _tmpCreateUserUuid = _cursor.getString(_cursorIndexOfCreateUserUuid);
        _item.setCreateUserUuid(_tmpCreateUserUuid);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final int _tmpTryCnt;
        _tmpTryCnt = _cursor.getInt(_cursorIndexOfTryCnt);
        _item.setTryCnt(_tmpTryCnt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaitingDownload> findByUserId(long userId) {
    // Returns every pending row for one user regardless of type, age or try count.
    final String _sql = "SELECT * from t_waiting_download where user_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is bound as a parameter rather than concatenated, so the SQL text stays constant for
    // the statement pool.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProjUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_uuid");
      final int _cursorIndexOfPhotoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uuid");
      final int _cursorIndexOfCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfCreateUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_uuid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfTryCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "try_cnt");
      // The result keeps cursor order; the query sets no ORDER BY.
      final List<WaitingDownload> _result = new ArrayList<WaitingDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WaitingDownload _item;
        _item = new WaitingDownload();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpProjUuid;
        _tmpProjUuid = _cursor.getString(_cursorIndexOfProjUuid);
        _item.setProjUuid(_tmpProjUuid);
        final String _tmpPhotoUuid;
        _tmpPhotoUuid = _cursor.getString(_cursorIndexOfPhotoUuid);
        _item.setPhotoUuid(_tmpPhotoUuid);
        final long _tmpCnt;
        _tmpCnt = _cursor.getLong(_cursorIndexOfCnt);
        _item.setCnt(_tmpCnt);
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
        final String _tmpCreateUserUuid;
        _tmpCreateUserUuid = _cursor.getString(_cursorIndexOfCreateUserUuid);
        _item.setCreateUserUuid(_tmpCreateUserUuid);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final int _tmpTryCnt;
        _tmpTryCnt = _cursor.getInt(_cursorIndexOfTryCnt);
        _item.setTryCnt(_tmpTryCnt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaitingDownload> findByUserIdAndTypeAndProjUuid(long userId, int type, String uuid) {
    // All three conditions must hold, so the result narrows to one user, one type and one project.
    final String _sql = "SELECT * from t_waiting_download where user_id == ? and type == ? and proj_uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    // A null uuid is bound as SQL NULL, and proj_uuid == NULL is never true in SQL, so a null
    // argument always returns an empty list, even for rows whose proj_uuid is NULL.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProjUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_uuid");
      final int _cursorIndexOfPhotoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uuid");
      final int _cursorIndexOfCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfCreateUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_uuid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfTryCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "try_cnt");
      // Empty when no row matches all three filters.
      final List<WaitingDownload> _result = new ArrayList<WaitingDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WaitingDownload _item;
        _item = new WaitingDownload();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpProjUuid;
        _tmpProjUuid = _cursor.getString(_cursorIndexOfProjUuid);
        _item.setProjUuid(_tmpProjUuid);
        final String _tmpPhotoUuid;
        _tmpPhotoUuid = _cursor.getString(_cursorIndexOfPhotoUuid);
        _item.setPhotoUuid(_tmpPhotoUuid);
        final long _tmpCnt;
        _tmpCnt = _cursor.getLong(_cursorIndexOfCnt);
        _item.setCnt(_tmpCnt);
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
        final String _tmpCreateUserUuid;
        _tmpCreateUserUuid = _cursor.getString(_cursorIndexOfCreateUserUuid);
        _item.setCreateUserUuid(_tmpCreateUserUuid);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final int _tmpTryCnt;
        _tmpTryCnt = _cursor.getInt(_cursorIndexOfTryCnt);
        _item.setTryCnt(_tmpTryCnt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaitingDownload> findByUserIdAndOneHourAgo(long userId) {
    // The comparison is a text comparison between create_date and a 'YYYY-MM-DD HH:MM:SS' string,
    // so it only orders correctly when create_date is stored in that same local-time format. For
    // example, at 10:30 local time the cutoff is 09:30:00: a row created at 09:29:59 is returned,
    // and one created at 09:45 is not.
    final String _sql = "SELECT * from t_waiting_download where user_id == ? and create_date <= datetime('now','localtime','-1 hour')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the user is bound; the one-hour cutoff is computed by SQLite when the query runs, not
    // in Java.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProjUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_uuid");
      final int _cursorIndexOfPhotoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uuid");
      final int _cursorIndexOfCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfCreateUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_uuid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfTryCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "try_cnt");
      // Rows with a NULL or unparseable create_date fail the comparison and are left out.
      final List<WaitingDownload> _result = new ArrayList<WaitingDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WaitingDownload _item;
        _item = new WaitingDownload();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpProjUuid;
        _tmpProjUuid = _cursor.getString(_cursorIndexOfProjUuid);
        _item.setProjUuid(_tmpProjUuid);
        final String _tmpPhotoUuid;
        _tmpPhotoUuid = _cursor.getString(_cursorIndexOfPhotoUuid);
        _item.setPhotoUuid(_tmpPhotoUuid);
        final long _tmpCnt;
        _tmpCnt = _cursor.getLong(_cursorIndexOfCnt);
        _item.setCnt(_tmpCnt);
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
        final String _tmpCreateUserUuid;
        _tmpCreateUserUuid = _cursor.getString(_cursorIndexOfCreateUserUuid);
        _item.setCreateUserUuid(_tmpCreateUserUuid);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final int _tmpTryCnt;
        _tmpTryCnt = _cursor.getInt(_cursorIndexOfTryCnt);
        _item.setTryCnt(_tmpTryCnt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaitingDownload> findByUserIdAndTryCntGreaterThan(long userId, int tryCnt) {
    // The comparison is strict: passing 3 returns rows with try_cnt 4 or more, and passing 0
    // returns every row that has been tried at least once.
    final String _sql = "SELECT * from t_waiting_download where user_id == ? and try_cnt > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The int tryCnt is widened to long for binding, so every int value binds unchanged.
    _statement.bindLong(_argIndex, tryCnt);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProjUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_uuid");
      final int _cursorIndexOfPhotoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uuid");
      final int _cursorIndexOfCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfCreateUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_uuid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfTryCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "try_cnt");
      // Same mapping as the other finders; only the WHERE clause differs.
      final List<WaitingDownload> _result = new ArrayList<WaitingDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WaitingDownload _item;
        _item = new WaitingDownload();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpProjUuid;
        _tmpProjUuid = _cursor.getString(_cursorIndexOfProjUuid);
        _item.setProjUuid(_tmpProjUuid);
        final String _tmpPhotoUuid;
        _tmpPhotoUuid = _cursor.getString(_cursorIndexOfPhotoUuid);
        _item.setPhotoUuid(_tmpPhotoUuid);
        final long _tmpCnt;
        _tmpCnt = _cursor.getLong(_cursorIndexOfCnt);
        _item.setCnt(_tmpCnt);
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
        final String _tmpCreateUserUuid;
        _tmpCreateUserUuid = _cursor.getString(_cursorIndexOfCreateUserUuid);
        _item.setCreateUserUuid(_tmpCreateUserUuid);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final int _tmpTryCnt;
        _tmpTryCnt = _cursor.getInt(_cursorIndexOfTryCnt);
        _item.setTryCnt(_tmpTryCnt);
        _result.add(_item);
      }
      // The list is built fresh on each call, so later table changes are not reflected in it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
