/*
 * Implements ReportTemplateTypeDao on a RoomDatabase, turning ReportTemplateType objects into rows
 * of t_report_template_type and rows back into objects. Writes go through two adapters built once
 * in the constructor. Each adapter pairs a fixed SQL string with a bind method that fills the
 * placeholders from the object's getters, and each write method runs inside its own transaction.
 * Reads build a pooled query on every call, bind the argument, walk the cursor and copy each
 * column into a new object through its setters. Dates pass through DateConverter as text in both
 * directions, and every method shares the one database handle given to the constructor.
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

import com.quatevel.projphoto.model.ReportTemplateType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportTemplateTypeDao_Impl implements ReportTemplateTypeDao {
  // Shared by both adapters and both queries, and it owns the transactions that insert and update
  // open and close.
  private final RoomDatabase __db;

  // Built once and reused, so the INSERT text is prepared for each entity passed in rather than
  // written out again.
  private final EntityInsertionAdapter __insertionAdapterOfReportTemplateType;

  // Its handleMultiple runs the UPDATE once per entity and returns the sum of rows changed.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReportTemplateType;

  public ReportTemplateTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportTemplateType = new EntityInsertionAdapter<ReportTemplateType>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object that was never saved gets an id
        // chosen by the database. A nonzero id is written as given, and OR REPLACE deletes any row
        // it clashes with on a unique key before the insert.
        return "INSERT OR REPLACE INTO `t_report_template_type`(`id`,`name`,`uuid`,`item_title`,`create_date`,`update_date`,`is_del`,`ver`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportTemplateType value) {
        // Placeholder positions must follow the column order of the INSERT text above. Id is bound
        // as a raw long, and the nullif in the SQL handles the 0 case.
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL through bindNull, so a missing name is stored as
        // NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getItemTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemTitle());
        }
        final String _tmp;
        // Dates are stored as the text that DateConverter.converterDate returns, and a null result
        // is written as NULL.
        _tmp = com.quatevel.projphoto.util.DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = com.quatevel.projphoto.util.DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // isDel and ver are plain ints with no null case, so they are always bound.
        stmt.bindLong(7, value.getIsDel());
        stmt.bindLong(8, value.getVer());
      }
    };
    this.__updateAdapterOfReportTemplateType = new EntityDeletionOrUpdateAdapter<ReportTemplateType>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by id, and id is also rewritten to the same value. OR REPLACE removes
        // any other row whose unique key clashes with the new values.
        return "UPDATE OR REPLACE `t_report_template_type` SET `id` = ?,`name` = ?,`uuid` = ?,`item_title` = ?,`create_date` = ?,`update_date` = ?,`is_del` = ?,`ver` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportTemplateType value) {
        // Placeholder 1 sets the id column and placeholder 9 is the WHERE key. Both take getId(),
        // so the matched row keeps its id.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getItemTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemTitle());
        }
        final String _tmp;
        _tmp = com.quatevel.projphoto.util.DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = com.quatevel.projphoto.util.DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        stmt.bindLong(7, value.getIsDel());
        stmt.bindLong(8, value.getVer());
        // WHERE key: an object whose id matches no row changes nothing and adds 0 to the count
        // that update returns.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public void insert(final ReportTemplateType... reportTemplateTypes) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All entities go in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped, endTransaction rolls back the whole batch, and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReportTemplateType.insert(reportTemplateTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ReportTemplateType... reportTemplateTypes) {
    // Total rows changed. For example, updating three objects when one id is not in the table
    // returns 2.
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfReportTemplateType.handleMultiple(reportTemplateTypes);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the transaction is committed after
      // the count is computed.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ReportTemplateType> findByUuid(final String uuid) {
    // The uuid is compared with ==, which SQLite treats as =. A null uuid is bound as NULL, and a
    // comparison with NULL is never true, so the result is then an empty list.
    final String _sql = "SELECT * from t_report_template_type where uuid == ?";
    // Takes a statement sized for one argument from Room's pool. The finally block below returns
    // it with release().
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
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // at once if the result set lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "item_title");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      // Sized to the row count. With no matching row, the method returns an empty list, not null.
      final List<ReportTemplateType> _result = new ArrayList<ReportTemplateType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportTemplateType _item;
        _item = new ReportTemplateType();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final String _tmpItemTitle;
        _tmpItemTitle = _cursor.getString(_cursorIndexOfItemTitle);
        _item.setItemTitle(_tmpItemTitle);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        // create_date is read back as text and turned into a Date by DateConverter.revertDate, the
        // reverse of the converterDate call used on writes.
        _tmpCreateDate = com.quatevel.projphoto.util.DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = com.quatevel.projphoto.util.DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.setIsDel(_tmpIsDel);
        final int _tmpVer;
        _tmpVer = _cursor.getInt(_cursorIndexOfVer);
        _item.setVer(_tmpVer);
        _result.add(_item);
      }
      // Every matching row is returned, in the order SQLite yields them, because the query has no
      // ORDER BY.
      return _result;
    } finally {
      // Closes the cursor and returns the pooled statement whether mapping ends normally or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReportTemplateType> findById(final long reportTemplateTypeId) {
    // Returns a list rather than a single object. The list is empty when no row has this id.
    final String _sql = "SELECT * from t_report_template_type where id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive long has no null case, so the id is bound directly.
    _statement.bindLong(_argIndex, reportTemplateTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "item_title");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final List<ReportTemplateType> _result = new ArrayList<ReportTemplateType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportTemplateType _item;
        _item = new ReportTemplateType();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final String _tmpItemTitle;
        _tmpItemTitle = _cursor.getString(_cursorIndexOfItemTitle);
        _item.setItemTitle(_tmpItemTitle);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = com.quatevel.projphoto.util.DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = com.quatevel.projphoto.util.DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.setIsDel(_tmpIsDel);
        final int _tmpVer;
        _tmpVer = _cursor.getInt(_cursorIndexOfVer);
        _item.setVer(_tmpVer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
