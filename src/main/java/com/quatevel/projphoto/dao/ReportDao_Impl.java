/*
 * Stores and loads Report rows in the t_report table through one RoomDatabase. The constructor
 * builds three statement adapters: insert-or-replace, delete by id and update by id. Each adapter
 * binds a Report's getters to numbered placeholders, and insert, delete and update run them inside
 * a database transaction. The four finders bind any argument into a pooled query and read the
 * twelve columns of each row by name. They rebuild one Report per row through its setters, with
 * the two dates passing through DateConverter as text. The database given to the constructor is
 * shared by every adapter and query.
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

import com.quatevel.projphoto.model.Report;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so passing Report values to them raises
 * unchecked warnings, which this annotation silences.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDao_Impl implements ReportDao {
  // Database handle shared by every adapter and finder; all transaction calls and cursor reads go
  // through it.
  private final RoomDatabase __db;

  // Runs the INSERT OR REPLACE statement for one Report; only insert uses it.
  private final EntityInsertionAdapter __insertionAdapterOfReport;

  // Runs DELETE by id; only the id of each Report is read.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReport;

  // Runs UPDATE OR REPLACE keyed on the Report's id; only update uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReport;

  // Builds all three adapters up front against the same database. Each adapter supplies its SQL
  // through createQuery and fills placeholders through bind, and the placeholder numbers in bind
  // must match the column order written in that SQL.
  public ReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReport = new EntityInsertionAdapter<Report>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Report whose id is still 0 is inserted
        // without an explicit id. Any other id is written as given, and OR REPLACE makes a
        // conflicting row with that key be replaced instead of failing. Example: id 0 binds as
        // NULL, and id 42 stays 42.
        return "INSERT OR REPLACE INTO `t_report`(`id`,`name`,`proj_id`,`report_template_id`,`layout_index`,`content`,`content_setting`,`property_setting`,`is_complete`,`create_date`,`update_date`,`save_photo_file_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        // Placeholder 1 is the id; a value of 0 here becomes NULL through the nullif in the SQL.
        stmt.bindLong(1, value.getId());
        // Each String field is checked so that a null value goes through bindNull and is stored as
        // SQL NULL, not passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Numeric fields are bound with no null check; placeholders 3 to 5 are proj_id,
        // report_template_id and layout_index, in that order.
        stmt.bindLong(3, value.getProjId());
        stmt.bindLong(4, value.getReportTemplateId());
        stmt.bindLong(5, value.getLayoutIndex());
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getContentSetting() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentSetting());
        }
        if (value.getPropertySetting() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPropertySetting());
        }
        // is_complete is stored as a plain integer, the same value findByIsCompleteOrderByIdDesc
        // compares against.
        stmt.bindLong(9, value.getIsComplete());
        final String _tmp;
        // Dates are not bound directly. DateConverter turns each Date into a String first, and
        // only a null result is bound as NULL. The stored text is whatever converterDate produces,
        // and it must be readable by revertDate in the finders.
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // Placeholder 12 is the last column, and the insert SQL has exactly twelve placeholders.
        if (value.getSavePhotoFileName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSavePhotoFileName());
        }
      }
    };
    // Only the id is bound, so the other fields of the passed Report are ignored, and a Report
    // whose id matches no row deletes nothing.
    this.__deletionAdapterOfReport = new EntityDeletionOrUpdateAdapter<Report>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_report` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites all twelve columns of the row whose id equals the Report's id.
    this.__updateAdapterOfReport = new EntityDeletionOrUpdateAdapter<Report>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: in SET as placeholder 1 and in WHERE as placeholder 13. Both read
        // getId, so the row keeps its id. OR REPLACE means that a constraint conflict caused by
        // the new values replaces the conflicting row instead of failing the update.
        return "UPDATE OR REPLACE `t_report` SET `id` = ?,`name` = ?,`proj_id` = ?,`report_template_id` = ?,`layout_index` = ?,`content` = ?,`content_setting` = ?,`property_setting` = ?,`is_complete` = ?,`create_date` = ?,`update_date` = ?,`save_photo_file_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getProjId());
        stmt.bindLong(4, value.getReportTemplateId());
        stmt.bindLong(5, value.getLayoutIndex());
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getContentSetting() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentSetting());
        }
        if (value.getPropertySetting() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPropertySetting());
        }
        stmt.bindLong(9, value.getIsComplete());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getSavePhotoFileName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSavePhotoFileName());
        }
        // Placeholder 13 is the WHERE key, bound after the twelve SET values because it comes last
        // in the SQL.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  // Inserts one Report and returns the row id that insertAndReturnId reports for it. When the id
  // was 0, this is the key the database chose. The method returns that key without writing it into
  // the Report, so a caller that will later update or delete the Report must store it.
  @Override
  public long insert(final Report report) {
    // Throws if the current thread is inside a suspending transaction, where these blocking calls
    // are not allowed.
    __db.assertNotSuspendingTransaction();
    // The order is begin, mark successful, then end. If the statement throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfReport.insertAndReturnId(report);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path and commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Deletes each given Report by id in one transaction, so if any delete throws, none of them
  // apply. An empty array runs no statement.
  @Override
  public void delete(final Report... reports) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows deleted, but this method discards it.
      __deletionAdapterOfReport.handleMultiple(reports);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given Report in one transaction and returns the total number of rows changed; a
  // Report whose id has no row adds 0. Example: for three Reports where two of the ids exist, it
  // returns 2.
  @Override
  public int update(final Report... reports) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total starts at 0, so an empty array returns 0.
      int _total = 0;
      _total += __updateAdapterOfReport.handleMultiple(reports);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row whose id equals the argument as a new list, which is empty when nothing
  // matches.
  @Override
  public List<Report> findById(final int id) {
    final String _sql = "SELECT * from t_report where id = ?";
    // Takes a query object from a shared pool, sized for one argument; the finally block must
    // release it after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; the cursor must be closed before the statement goes
    // back to the pool.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so the table's column order
      // does not matter. A missing column throws, so all twelve names must exist in the result of
      // SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfReportTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_id");
      final int _cursorIndexOfLayoutIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_index");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContentSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "content_setting");
      final int _cursorIndexOfPropertySetting = CursorUtil.getColumnIndexOrThrow(_cursor, "property_setting");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfSavePhotoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "save_photo_file_name");
      // Presized to the row count so the list does not grow during the loop.
      final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0, and the
      // loop ends after the last row; zero rows give an empty list.
      while(_cursor.moveToNext()) {
        final Report _item;
        _item = new Report();
        final long _tmpId;
        // For a NULL column, getLong and getInt return 0 and getString returns null, so a NULL
        // numeric field comes back as 0 instead of failing.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final long _tmpReportTemplateId;
        _tmpReportTemplateId = _cursor.getLong(_cursorIndexOfReportTemplateId);
        _item.setReportTemplateId(_tmpReportTemplateId);
        final long _tmpLayoutIndex;
        _tmpLayoutIndex = _cursor.getLong(_cursorIndexOfLayoutIndex);
        _item.setLayoutIndex(_tmpLayoutIndex);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpContentSetting;
        _tmpContentSetting = _cursor.getString(_cursorIndexOfContentSetting);
        _item.setContentSetting(_tmpContentSetting);
        final String _tmpPropertySetting;
        _tmpPropertySetting = _cursor.getString(_cursorIndexOfPropertySetting);
        _item.setPropertySetting(_tmpPropertySetting);
        final int _tmpIsComplete;
        _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        _item.setIsComplete(_tmpIsComplete);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        // revertDate turns the stored text back into a Date, the reverse of the converterDate call
        // used when writing.
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpSavePhotoFileName;
        _tmpSavePhotoFileName = _cursor.getString(_cursorIndexOfSavePhotoFileName);
        _item.setSavePhotoFileName(_tmpSavePhotoFileName);
        // Each row becomes a fresh Report, so no two list entries share an instance.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query returned after it; both steps run even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose is_complete equals the argument, highest id first. Example: matching
  // ids 3, 7 and 5 come back as 7, 5, 3.
  @Override
  public List<Report> findByIsCompleteOrderByIdDesc(final int isComplete) {
    final String _sql = "SELECT * from t_report where is_complete = ? order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int flag is widened by bindLong, matching how insert and update bind is_complete.
    _statement.bindLong(_argIndex, isComplete);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfReportTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_id");
      final int _cursorIndexOfLayoutIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_index");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContentSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "content_setting");
      final int _cursorIndexOfPropertySetting = CursorUtil.getColumnIndexOrThrow(_cursor, "property_setting");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfSavePhotoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "save_photo_file_name");
      final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Report _item;
        _item = new Report();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final long _tmpReportTemplateId;
        _tmpReportTemplateId = _cursor.getLong(_cursorIndexOfReportTemplateId);
        _item.setReportTemplateId(_tmpReportTemplateId);
        final long _tmpLayoutIndex;
        _tmpLayoutIndex = _cursor.getLong(_cursorIndexOfLayoutIndex);
        _item.setLayoutIndex(_tmpLayoutIndex);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpContentSetting;
        _tmpContentSetting = _cursor.getString(_cursorIndexOfContentSetting);
        _item.setContentSetting(_tmpContentSetting);
        final String _tmpPropertySetting;
        _tmpPropertySetting = _cursor.getString(_cursorIndexOfPropertySetting);
        _item.setPropertySetting(_tmpPropertySetting);
        final int _tmpIsComplete;
        _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        _item.setIsComplete(_tmpIsComplete);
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
        final String _tmpSavePhotoFileName;
        _tmpSavePhotoFileName = _cursor.getString(_cursorIndexOfSavePhotoFileName);
        _item.setSavePhotoFileName(_tmpSavePhotoFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row in t_report, highest id first, with no filter.
  @Override
  public List<Report> findAllOrderByIdDesc() {
    final String _sql = "SELECT * from t_report order by id DESC";
    // The query takes zero arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfReportTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_id");
      final int _cursorIndexOfLayoutIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_index");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContentSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "content_setting");
      final int _cursorIndexOfPropertySetting = CursorUtil.getColumnIndexOrThrow(_cursor, "property_setting");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfSavePhotoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "save_photo_file_name");
      final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Report _item;
        _item = new Report();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final long _tmpReportTemplateId;
        _tmpReportTemplateId = _cursor.getLong(_cursorIndexOfReportTemplateId);
        _item.setReportTemplateId(_tmpReportTemplateId);
        final long _tmpLayoutIndex;
        _tmpLayoutIndex = _cursor.getLong(_cursorIndexOfLayoutIndex);
        _item.setLayoutIndex(_tmpLayoutIndex);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpContentSetting;
        _tmpContentSetting = _cursor.getString(_cursorIndexOfContentSetting);
        _item.setContentSetting(_tmpContentSetting);
        final String _tmpPropertySetting;
        _tmpPropertySetting = _cursor.getString(_cursorIndexOfPropertySetting);
        _item.setPropertySetting(_tmpPropertySetting);
        final int _tmpIsComplete;
        _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        _item.setIsComplete(_tmpIsComplete);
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
        final String _tmpSavePhotoFileName;
        _tmpSavePhotoFileName = _cursor.getString(_cursorIndexOfSavePhotoFileName);
        _item.setSavePhotoFileName(_tmpSavePhotoFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows for one proj_id. The SQL has no ORDER BY, so SQLite decides the order of the
  // list.
  @Override
  public List<Report> findByProjId(final long projId) {
    final String _sql = "SELECT * from t_report where proj_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // projId is already a long, so it binds with no widening.
    _statement.bindLong(_argIndex, projId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProjId = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_id");
      final int _cursorIndexOfReportTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_id");
      final int _cursorIndexOfLayoutIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_index");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfContentSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "content_setting");
      final int _cursorIndexOfPropertySetting = CursorUtil.getColumnIndexOrThrow(_cursor, "property_setting");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_complete");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfSavePhotoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "save_photo_file_name");
      final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Report _item;
        _item = new Report();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final long _tmpProjId;
        _tmpProjId = _cursor.getLong(_cursorIndexOfProjId);
        _item.setProjId(_tmpProjId);
        final long _tmpReportTemplateId;
        _tmpReportTemplateId = _cursor.getLong(_cursorIndexOfReportTemplateId);
        _item.setReportTemplateId(_tmpReportTemplateId);
        final long _tmpLayoutIndex;
        _tmpLayoutIndex = _cursor.getLong(_cursorIndexOfLayoutIndex);
        _item.setLayoutIndex(_tmpLayoutIndex);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpContentSetting;
        _tmpContentSetting = _cursor.getString(_cursorIndexOfContentSetting);
        _item.setContentSetting(_tmpContentSetting);
        final String _tmpPropertySetting;
        _tmpPropertySetting = _cursor.getString(_cursorIndexOfPropertySetting);
        _item.setPropertySetting(_tmpPropertySetting);
        final int _tmpIsComplete;
        _tmpIsComplete = _cursor.getInt(_cursorIndexOfIsComplete);
        _item.setIsComplete(_tmpIsComplete);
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
        final String _tmpSavePhotoFileName;
        _tmpSavePhotoFileName = _cursor.getString(_cursorIndexOfSavePhotoFileName);
        _item.setSavePhotoFileName(_tmpSavePhotoFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other finders: the cursor is closed, then the query is released
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
