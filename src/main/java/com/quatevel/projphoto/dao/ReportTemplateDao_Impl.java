/*
 * Maps ReportTemplate objects to and from rows of the t_report_template table through Room. Writes
 * use two statement adapters built once in the constructor. Both bind all fifteen columns in one
 * fixed order, turn the two dates into strings with DateConverter, and run inside a transaction on
 * the shared database. Each finder takes a pooled query, binds at most one argument, and walks the
 * cursor into new ReportTemplate objects. It closes the cursor and returns the query in a finally
 * block. Apart from the database handle and the two adapters, nothing is kept between calls.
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

import com.quatevel.projphoto.model.ReportTemplate;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements ReportTemplateDao on top of a RoomDatabase supplied by the caller. The adapter fields
 * are raw types holding generic instances, and the resulting unchecked warnings are silenced here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportTemplateDao_Impl implements ReportTemplateDao {
  // Database handle shared by every method. Writes open their transactions on it, and finders run
  // their cursors on it.
  private final RoomDatabase __db;

  // Prepares the insert statement from createQuery and fills it per entity through bind. The
  // column list in the SQL and the bind indices must change together, or values land in the wrong
  // columns.
  private final EntityInsertionAdapter __insertionAdapterOfReportTemplate;

  // Holds the UPDATE statement. Its bind method fills the fifteen SET values and then the WHERE
  // key, so it needs sixteen arguments where the insert needs fifteen.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReportTemplate;

  public ReportTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter is built here, once per DAO instance. Its statement is reused for every
    // element passed to insert.
    this.__insertionAdapterOfReportTemplate = new EntityInsertionAdapter<ReportTemplate>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an object that was never saved does not store
        // the literal key 0. SQLite gives a NULL key a fresh rowid when id is the integer primary
        // key. OR REPLACE deletes any existing row that conflicts on a unique key and then inserts
        // the new row, so saving an object whose id already exists overwrites that row.
        return "INSERT OR REPLACE INTO `t_report_template`(`id`,`name`,`content`,`item_setting`,`report_template_cat_id`,`report_template_type_id`,`pos`,`uuid`,`create_date`,`update_date`,`is_del`,`ver`,`remark`,`preview_file_name`,`is_default`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportTemplate value) {
        // Slot 1 feeds the nullif above. For example, an id of 0 arrives as NULL, while an id of
        // 12 is kept as 12 and replaces row 12 if it exists.
        stmt.bindLong(1, value.getId());
        // Nullable text fields are checked first, so a null name is stored as SQL NULL instead of
        // being passed to bindString. The same pattern repeats for content, item_setting, uuid and
        // preview_file_name.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getItemSetting() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemSetting());
        }
        // Numeric fields go straight to bindLong with no null check. The int pos is widened to
        // long.
        stmt.bindLong(5, value.getReportTemplateCatId());
        stmt.bindLong(6, value.getReportTemplateTypeId());
        stmt.bindLong(7, value.getPos());
        if (value.getUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUuid());
        }
        final String _tmp;
        // The date is turned into text by DateConverter.converterDate, and a null result is stored
        // as NULL. Finders reverse this with revertDate, so both directions must use the same text
        // form.
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // is_del, ver and remark are stored as plain integers. Finders read them back with getInt.
        stmt.bindLong(11, value.getIsDel());
        stmt.bindLong(12, value.getVer());
        stmt.bindLong(13, value.getRemark());
        if (value.getPreviewFileName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPreviewFileName());
        }
        // Slot 15 is the last placeholder, and is_default is the fifteenth column in the list.
        stmt.bindLong(15, value.getIsDefault());
      }
    };
    // The update adapter is built once and reused for every element passed to update.
    this.__updateAdapterOfReportTemplate = new EntityDeletionOrUpdateAdapter<ReportTemplate>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten from the object, and the row is found by its
        // current id. For example, a template with id 7 runs SET id = 7, … WHERE id = 7. OR
        // REPLACE means that if the new values clash with another row's unique key, that other row
        // is deleted so this update can go through.
        return "UPDATE OR REPLACE `t_report_template` SET `id` = ?,`name` = ?,`content` = ?,`item_setting` = ?,`report_template_cat_id` = ?,`report_template_type_id` = ?,`pos` = ?,`uuid` = ?,`create_date` = ?,`update_date` = ?,`is_del` = ?,`ver` = ?,`remark` = ?,`preview_file_name` = ?,`is_default` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportTemplate value) {
        // Slot 1 is the id in the SET list. It is bound raw, without the nullif used on insert, so
        // an id of 0 stays 0.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getItemSetting() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemSetting());
        }
        stmt.bindLong(5, value.getReportTemplateCatId());
        stmt.bindLong(6, value.getReportTemplateTypeId());
        stmt.bindLong(7, value.getPos());
        if (value.getUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUuid());
        }
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        stmt.bindLong(11, value.getIsDel());
        stmt.bindLong(12, value.getVer());
        stmt.bindLong(13, value.getRemark());
        if (value.getPreviewFileName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPreviewFileName());
        }
        stmt.bindLong(15, value.getIsDefault());
        // Slot 16 fills the WHERE clause with the same id. An object whose id matches no row
        // changes nothing.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  // Inserts any number of templates as one unit of work. Either every element is written or none
  // is.
  @Override
  public void insert(final ReportTemplate... tempList) {
    // Room rejects this blocking call when it runs inside a coroutine-suspending transaction,
    // which prevents mixing the two transaction styles.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the batch all-or-nothing.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its prepared statement once per array element, in array
      // order. An empty array writes nothing.
      __insertionAdapterOfReportTemplate.insert(tempList);
      // Marks the batch for commit. If the adapter throws first, this line is skipped.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not an exception occurred. It commits only if
      // setTransactionSuccessful was reached, otherwise it rolls back every insert in the batch.
      __db.endTransaction();
    }
  }

  // Updates any number of templates in one transaction and returns the total count of rows
  // changed.
  @Override
  public int update(final ReportTemplate... tempList) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0, so an empty array returns 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element and sums the rows each one changed. For
      // example, three templates where one id has no row give 1 + 1 + 0 = 2.
      _total += __updateAdapterOfReportTemplate.handleMultiple(tempList);
      __db.setTransactionSuccessful();
      // The count is returned from inside try. The finally block still ends, and so commits, the
      // transaction before the caller receives the value.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row whose uuid equals the argument. It returns a list rather than one object
  // because nothing in this query enforces a single match.
  @Override
  public List<ReportTemplate> findByUuid(final String uuid) {
    // In SQLite, == is plain equality. Comparing with NULL is never true.
    final String _sql = "SELECT * from t_report_template where uuid == ?";
    // Borrows a query object from Room's pool with one argument slot. It must be released
    // afterwards, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL. Because uuid == NULL matches nothing, the result is an empty
    // list rather than the rows with a NULL uuid.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Same guard as in insert: this blocking read must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the shared database and returns a cursor positioned before the first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name, before the loop, so SELECT * order does not
      // matter. If a column is missing, an exception is thrown before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfItemSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_setting");
      final int _cursorIndexOfReportTemplateCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_cat_id");
      final int _cursorIndexOfReportTemplateTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_type_id");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPreviewFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      // The list is sized from the cursor's row count so it need not grow during the loop.
      final List<ReportTemplate> _result = new ArrayList<ReportTemplate>(_cursor.getCount());
      // moveToNext starts from before the first row. An empty result skips the loop and returns an
      // empty list, never null.
      while(_cursor.moveToNext()) {
        final ReportTemplate _item;
        // Each row gets its own new object, and every field is set from the cursor through the
        // entity's setters.
        _item = new ReportTemplate();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpItemSetting;
        _tmpItemSetting = _cursor.getString(_cursorIndexOfItemSetting);
        _item.setItemSetting(_tmpItemSetting);
        final long _tmpReportTemplateCatId;
        _tmpReportTemplateCatId = _cursor.getLong(_cursorIndexOfReportTemplateCatId);
        _item.setReportTemplateCatId(_tmpReportTemplateCatId);
        final long _tmpReportTemplateTypeId;
        _tmpReportTemplateTypeId = _cursor.getLong(_cursorIndexOfReportTemplateTypeId);
        _item.setReportTemplateTypeId(_tmpReportTemplateTypeId);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final String _tmp;
        // Dates come back as stored text and are turned into Date objects by
        // DateConverter.revertDate. This is the reverse of the converterDate call used when
        // binding.
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        final Date _tmpCreateDate;
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        final Date _tmpUpdateDate;
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.setIsDel(_tmpIsDel);
        final int _tmpVer;
        _tmpVer = _cursor.getInt(_cursorIndexOfVer);
        _item.setVer(_tmpVer);
        final int _tmpRemark;
        // remark is read as an int, matching the integer it was bound as on write.
        _tmpRemark = _cursor.getInt(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpPreviewFileName;
        _tmpPreviewFileName = _cursor.getString(_cursorIndexOfPreviewFileName);
        _item.setPreviewFileName(_tmpPreviewFileName);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both steps run even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up rows by primary key and returns them as a list, which is empty when no row has that
  // id. The int argument is widened to long when bound, so ids above the int range cannot be asked
  // for through this method.
  @Override
  public List<ReportTemplate> findById(final int reportTemplateId) {
    final String _sql = "SELECT * from t_report_template where id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value fills the single placeholder at index 1.
    _statement.bindLong(_argIndex, reportTemplateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfItemSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_setting");
      final int _cursorIndexOfReportTemplateCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_cat_id");
      final int _cursorIndexOfReportTemplateTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_type_id");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPreviewFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      // The cursor is read the same way as in findByUuid: column indexes first, then one object
      // per row.
      final List<ReportTemplate> _result = new ArrayList<ReportTemplate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportTemplate _item;
        _item = new ReportTemplate();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpItemSetting;
        _tmpItemSetting = _cursor.getString(_cursorIndexOfItemSetting);
        _item.setItemSetting(_tmpItemSetting);
        final long _tmpReportTemplateCatId;
        _tmpReportTemplateCatId = _cursor.getLong(_cursorIndexOfReportTemplateCatId);
        _item.setReportTemplateCatId(_tmpReportTemplateCatId);
        final long _tmpReportTemplateTypeId;
        _tmpReportTemplateTypeId = _cursor.getLong(_cursorIndexOfReportTemplateTypeId);
        _item.setReportTemplateTypeId(_tmpReportTemplateTypeId);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        final Date _tmpCreateDate;
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        final Date _tmpUpdateDate;
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.setIsDel(_tmpIsDel);
        final int _tmpVer;
        _tmpVer = _cursor.getInt(_cursorIndexOfVer);
        _item.setVer(_tmpVer);
        final int _tmpRemark;
        _tmpRemark = _cursor.getInt(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpPreviewFileName;
        _tmpPreviewFileName = _cursor.getString(_cursorIndexOfPreviewFileName);
        _item.setPreviewFileName(_tmpPreviewFileName);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        _result.add(_item);
      }
      // The list holds at most the rows matching the id and is never null.
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query so later calls can reuse it.
      _statement.release();
    }
  }

  // Returns every row whose is_default column equals the given integer, in no guaranteed order
  // because the SQL has no ORDER BY.
  @Override
  public List<ReportTemplate> findByIsDefault(final int isDefault) {
    final String _sql = "SELECT * from t_report_template where is_default == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is compared as a plain integer, so any value can be passed, not only 0 or 1.
    _statement.bindLong(_argIndex, isDefault);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfItemSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_setting");
      final int _cursorIndexOfReportTemplateCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_cat_id");
      final int _cursorIndexOfReportTemplateTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_type_id");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPreviewFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final List<ReportTemplate> _result = new ArrayList<ReportTemplate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportTemplate _item;
        _item = new ReportTemplate();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpItemSetting;
        _tmpItemSetting = _cursor.getString(_cursorIndexOfItemSetting);
        _item.setItemSetting(_tmpItemSetting);
        final long _tmpReportTemplateCatId;
        _tmpReportTemplateCatId = _cursor.getLong(_cursorIndexOfReportTemplateCatId);
        _item.setReportTemplateCatId(_tmpReportTemplateCatId);
        final long _tmpReportTemplateTypeId;
        _tmpReportTemplateTypeId = _cursor.getLong(_cursorIndexOfReportTemplateTypeId);
        _item.setReportTemplateTypeId(_tmpReportTemplateTypeId);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        final Date _tmpCreateDate;
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        final Date _tmpUpdateDate;
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.setIsDel(_tmpIsDel);
        final int _tmpVer;
        _tmpVer = _cursor.getInt(_cursorIndexOfVer);
        _item.setVer(_tmpVer);
        final int _tmpRemark;
        _tmpRemark = _cursor.getInt(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpPreviewFileName;
        _tmpPreviewFileName = _cursor.getString(_cursorIndexOfPreviewFileName);
        _item.setPreviewFileName(_tmpPreviewFileName);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        _result.add(_item);
      }
      // An empty list means no row has the requested is_default value.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows filtered on is_del and sorted by pos. It is the only finder here with a defined
  // order.
  @Override
  public List<ReportTemplate> findByIsDelOrderByPos(final int isDel) {
    // order by pos sorts in ascending order. Rows sharing the same pos come back in an order
    // SQLite does not fix.
    final String _sql = "SELECT * from t_report_template where is_del == ? order by pos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The is_del value is bound as given. For example, passing 0 selects the rows whose is_del is
    // 0.
    _statement.bindLong(_argIndex, isDel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfItemSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_setting");
      final int _cursorIndexOfReportTemplateCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_cat_id");
      final int _cursorIndexOfReportTemplateTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_type_id");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPreviewFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final List<ReportTemplate> _result = new ArrayList<ReportTemplate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportTemplate _item;
        _item = new ReportTemplate();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpItemSetting;
        _tmpItemSetting = _cursor.getString(_cursorIndexOfItemSetting);
        _item.setItemSetting(_tmpItemSetting);
        final long _tmpReportTemplateCatId;
        _tmpReportTemplateCatId = _cursor.getLong(_cursorIndexOfReportTemplateCatId);
        _item.setReportTemplateCatId(_tmpReportTemplateCatId);
        final long _tmpReportTemplateTypeId;
        _tmpReportTemplateTypeId = _cursor.getLong(_cursorIndexOfReportTemplateTypeId);
        _item.setReportTemplateTypeId(_tmpReportTemplateTypeId);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        final Date _tmpCreateDate;
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        final Date _tmpUpdateDate;
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.setIsDel(_tmpIsDel);
        final int _tmpVer;
        _tmpVer = _cursor.getInt(_cursorIndexOfVer);
        _item.setVer(_tmpVer);
        final int _tmpRemark;
        _tmpRemark = _cursor.getInt(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpPreviewFileName;
        _tmpPreviewFileName = _cursor.getString(_cursorIndexOfPreviewFileName);
        _item.setPreviewFileName(_tmpPreviewFileName);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        _result.add(_item);
      }
      // The list keeps the cursor order, so element 0 has the smallest pos.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row of the table with no filter and no defined order.
  @Override
  public List<ReportTemplate> findAll() {
    final String _sql = "SELECT * from t_report_template";
    // Acquired with zero argument slots because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfItemSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_setting");
      final int _cursorIndexOfReportTemplateCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_cat_id");
      final int _cursorIndexOfReportTemplateTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_type_id");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPreviewFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      // The list capacity equals the table's row count at the time of the query.
      final List<ReportTemplate> _result = new ArrayList<ReportTemplate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportTemplate _item;
        _item = new ReportTemplate();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpItemSetting;
        _tmpItemSetting = _cursor.getString(_cursorIndexOfItemSetting);
        _item.setItemSetting(_tmpItemSetting);
        final long _tmpReportTemplateCatId;
        _tmpReportTemplateCatId = _cursor.getLong(_cursorIndexOfReportTemplateCatId);
        _item.setReportTemplateCatId(_tmpReportTemplateCatId);
        final long _tmpReportTemplateTypeId;
        _tmpReportTemplateTypeId = _cursor.getLong(_cursorIndexOfReportTemplateTypeId);
        _item.setReportTemplateTypeId(_tmpReportTemplateTypeId);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        final Date _tmpCreateDate;
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
        final Date _tmpUpdateDate;
        _tmpUpdateDate = DateConverter.revertDate(_tmp_1);
        _item.setUpdateDate(_tmpUpdateDate);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.setIsDel(_tmpIsDel);
        final int _tmpVer;
        _tmpVer = _cursor.getInt(_cursorIndexOfVer);
        _item.setVer(_tmpVer);
        final int _tmpRemark;
        _tmpRemark = _cursor.getInt(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpPreviewFileName;
        _tmpPreviewFileName = _cursor.getString(_cursorIndexOfPreviewFileName);
        _item.setPreviewFileName(_tmpPreviewFileName);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        _result.add(_item);
      }
      // An empty table yields an empty list.
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query returns it to Room's pool even when reading failed.
      _statement.release();
    }
  }
}
