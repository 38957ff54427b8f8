/*
 * Implements AdRequestLogDao over the t_ad_request_log table using Room's adapter and query
 * helpers. Inserts, updates and deletes hand AdRequestLog objects to one of three statement
 * adapters built once in the constructor, which bind each column from the object's getters, and
 * each call runs inside a transaction on the shared RoomDatabase. Each of the three queries
 * acquires a pooled statement, reads every column by name from the cursor into a new AdRequestLog
 * per row, turns the stored date strings back into Date through DateConverter, and closes the
 * cursor and releases the statement in a finally block. The thirteen-column list must stay the
 * same in both bind methods and in all three readers.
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

import com.quatevel.projphoto.model.AdRequestLog;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdRequestLogDao_Impl implements AdRequestLogDao {
  // Shared by the three adapters and by every method, so all work here runs against the same
  // database and transaction state.
  private final RoomDatabase __db;

  // Prepared once and reused for every insert call; it writes all thirteen columns and replaces a
  // row whose key conflicts.
  private final EntityInsertionAdapter __insertionAdapterOfAdRequestLog;

  // Matches rows by id alone, so only the id of each object passed to delete matters.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAdRequestLog;

  // Rewrites all thirteen columns of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAdRequestLog;

  public AdRequestLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter ties its SQL text to a bind method, and the placeholder numbers in bind must
    // follow the column order written in createQuery.
    this.__insertionAdapterOfAdRequestLog = new EntityInsertionAdapter<AdRequestLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object still holding the default id does
        // not claim key 0 and the database picks the key; any other id is written as given and,
        // with OR REPLACE, replaces the row already holding it.
        return "INSERT OR REPLACE INTO `t_ad_request_log`(`id`,`ad_name`,`catalog`,`type`,`ver`,`price`,`ad_uuid`,`pos`,`device_code`,`comment`,`create_date`,`update_date`,`upload_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdRequestLog value) {
        // Placeholders 1 to 13 follow the column list above, so id goes first and upload_status
        // last; reference fields that are null are bound as SQL NULL and primitive fields are
        // always bound as numbers.
        stmt.bindLong(1, value.getId());
        if (value.getAdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdName());
        }
        if (value.getCatalog() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatalog());
        }
        stmt.bindLong(4, value.getType());
        if (value.getVer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVer());
        }
        stmt.bindLong(6, value.getPrice());
        if (value.getAdUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdUuid());
        }
        stmt.bindLong(8, value.getPos());
        if (value.getDeviceCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceCode());
        }
        if (value.getComment() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getComment());
        }
        // Dates are stored as the string DateConverter.converterDate returns, and a null string is
        // bound as NULL, so the readers must turn them back with DateConverter.revertDate.
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        stmt.bindLong(13, value.getUploadStatus());
      }
    };
    this.__deletionAdapterOfAdRequestLog = new EntityDeletionOrUpdateAdapter<AdRequestLog>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so an object whose id has no row deletes nothing and raises no
        // error.
        return "DELETE FROM `t_ad_request_log` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdRequestLog value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAdRequestLog = new EntityDeletionOrUpdateAdapter<AdRequestLog>(__db) {
      @Override
      public String createQuery() {
        // The id is both set (placeholder 1) and used in the WHERE clause (placeholder 14); both
        // come from the same getter, so the key itself never changes through this statement.
        return "UPDATE OR REPLACE `t_ad_request_log` SET `id` = ?,`ad_name` = ?,`catalog` = ?,`type` = ?,`ver` = ?,`price` = ?,`ad_uuid` = ?,`pos` = ?,`device_code` = ?,`comment` = ?,`create_date` = ?,`update_date` = ?,`upload_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdRequestLog value) {
        stmt.bindLong(1, value.getId());
        if (value.getAdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdName());
        }
        if (value.getCatalog() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatalog());
        }
        stmt.bindLong(4, value.getType());
        if (value.getVer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVer());
        }
        stmt.bindLong(6, value.getPrice());
        if (value.getAdUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdUuid());
        }
        stmt.bindLong(8, value.getPos());
        if (value.getDeviceCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceCode());
        }
        if (value.getComment() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getComment());
        }
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        stmt.bindLong(13, value.getUploadStatus());
        // Placeholder 14 selects the row to rewrite, for example an object with id 7 updates the
        // row with id 7 and changes nothing if that row is absent.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  @Override
  public void insert(final AdRequestLog... adRequestLogs) {
    // Room's check that no suspending transaction is active before the database is used on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // Every object in the call is written in one transaction, so either all of them are saved or,
    // when one throws, none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdRequestLog.insert(adRequestLogs);
      // Reached only when every insert succeeded; without it, endTransaction rolls back everything
      // done in this call.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed and the exception, if
      // any, still reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdRequestLog... adRequestLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handleMultiple returns is dropped because this method
      // returns nothing.
      __deletionAdapterOfAdRequestLog.handleMultiple(adRequestLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AdRequestLog... adRequestLogs) {
    // Summed from the per-object row counts, for example updating three objects where one id has
    // no row returns 2.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfAdRequestLog.handleMultiple(adRequestLogs);
      __db.setTransactionSuccessful();
      // The count is returned from inside the try, so the finally block still ends the transaction
      // after setTransactionSuccessful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdRequestLog> findByCreateDateLessThan(final String createDate) {
    // The comparison is done by SQLite on the stored strings, so createDate must be in the same
    // form DateConverter.converterDate writes for it to order like dates; results come newest id
    // first.
    final String _sql = "SELECT * from t_ad_request_log where create_date < ? order by id desc";
    // Taken from Room's statement pool with room for one argument; it must be released after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null createDate is bound as NULL, and create_date < NULL is never true, so the result is
    // an empty list.
    if (createDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createDate);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any transaction started here, since it only reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are located by name once before the loop, so the order of the columns in SELECT *
      // does not matter, and a missing column throws instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfAdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_uuid");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "device_code");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      // Sized to the row count so the list does not grow while rows are added; an empty result
      // gives an empty list, never null.
      final List<AdRequestLog> _result = new ArrayList<AdRequestLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdRequestLog _item;
        _item = new AdRequestLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final String _tmpCatalog;
        _tmpCatalog = _cursor.getString(_cursorIndexOfCatalog);
        _item.setCatalog(_tmpCatalog);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpVer;
        _tmpVer = _cursor.getString(_cursorIndexOfVer);
        _item.setVer(_tmpVer);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpAdUuid;
        _tmpAdUuid = _cursor.getString(_cursorIndexOfAdUuid);
        _item.setAdUuid(_tmpAdUuid);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpDeviceCode;
        _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
        _item.setDeviceCode(_tmpDeviceCode);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final Date _tmpCreateDate;
        // Reverses the string form written by the adapters; whatever revertDate returns for a NULL
        // or unreadable string is stored on the object as is.
        _tmpCreateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate));
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        _tmpUpdateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate));
        _item.setUpdateDate(_tmpUpdateDate);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement back to the pool happens even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdRequestLog> findAll() {
    // No arguments, so the pooled statement is acquired with a count of 0; rows come in ascending
    // id order, unlike the other two queries.
    final String _sql = "SELECT * from t_ad_request_log order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfAdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_uuid");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "device_code");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      // Same row mapping as findByCreateDateLessThan; a change to the columns must be repeated in
      // each reader.
      final List<AdRequestLog> _result = new ArrayList<AdRequestLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdRequestLog _item;
        _item = new AdRequestLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final String _tmpCatalog;
        _tmpCatalog = _cursor.getString(_cursorIndexOfCatalog);
        _item.setCatalog(_tmpCatalog);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpVer;
        _tmpVer = _cursor.getString(_cursorIndexOfVer);
        _item.setVer(_tmpVer);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpAdUuid;
        _tmpAdUuid = _cursor.getString(_cursorIndexOfAdUuid);
        _item.setAdUuid(_tmpAdUuid);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpDeviceCode;
        _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
        _item.setDeviceCode(_tmpDeviceCode);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final Date _tmpCreateDate;
        _tmpCreateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate));
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        _tmpUpdateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate));
        _item.setUpdateDate(_tmpUpdateDate);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdRequestLog> findByUploadStatusOrderById(final int uploadStatus) {
    // In SQLite == is the same equality test as =; the status is bound as a long and rows come in
    // ascending id order.
    final String _sql = "SELECT * from t_ad_request_log where upload_status == ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uploadStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdName = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_name");
      final int _cursorIndexOfCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfAdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_uuid");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "device_code");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      // An empty list is returned when no row has the given status.
      final List<AdRequestLog> _result = new ArrayList<AdRequestLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdRequestLog _item;
        _item = new AdRequestLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAdName;
        _tmpAdName = _cursor.getString(_cursorIndexOfAdName);
        _item.setAdName(_tmpAdName);
        final String _tmpCatalog;
        _tmpCatalog = _cursor.getString(_cursorIndexOfCatalog);
        _item.setCatalog(_tmpCatalog);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpVer;
        _tmpVer = _cursor.getString(_cursorIndexOfVer);
        _item.setVer(_tmpVer);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpAdUuid;
        _tmpAdUuid = _cursor.getString(_cursorIndexOfAdUuid);
        _item.setAdUuid(_tmpAdUuid);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpDeviceCode;
        _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
        _item.setDeviceCode(_tmpDeviceCode);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final Date _tmpCreateDate;
        _tmpCreateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate));
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        _tmpUpdateDate = DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate));
        _item.setUpdateDate(_tmpUpdateDate);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled statement whether or not reading the rows
      // succeeded.
      _cursor.close();
      _statement.release();
    }
  }
}
