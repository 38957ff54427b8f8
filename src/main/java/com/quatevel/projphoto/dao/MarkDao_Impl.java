/*
 * Stores, changes, removes and reads Mark rows in the t_mark SQLite table through Room. The
 * constructor builds three statement adapters bound to one RoomDatabase: an insert that replaces
 * on conflict, a delete keyed by id, and an update keyed by id. insert, delete and update each run
 * their adapter inside one transaction, so a batch of marks either commits together or rolls back
 * together. The eight finders share one shape: bind the arguments into a pooled RoomSQLiteQuery,
 * run it, resolve the seventeen column indices once, copy every row into a new Mark with
 * DateConverter turning date text back into Date objects, then close the cursor and release the
 * query. Every public method first asserts that it is not inside a suspending transaction.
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

import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The three adapter fields are declared with raw types although they are built for Mark, so using
 * them with Mark arrays raises unchecked warnings, which this suppresses.
 */
@SuppressWarnings("unchecked")
public final class MarkDao_Impl implements MarkDao {
  /**
   * The database that the adapters and finders run against; the write methods also use it to
   * begin, mark and end their transactions.
   */
  private final RoomDatabase __db;

  /**
   * Prepares and binds the INSERT OR REPLACE statement; the field is raw, so the Mark element type
   * comes only from the anonymous subclass built below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMark;

  /**
   * Runs the DELETE keyed by id; only the id of each Mark is read when binding.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMark;

  /**
   * Runs the UPDATE OR REPLACE keyed by id; it binds all seventeen columns and then the id again
   * for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMark;

  /**
   * Each adapter asks for its SQL through createQuery and calls bind once per Mark it handles, so
   * the placeholder numbers used in each bind must line up with the column order written in that
   * adapter's SQL.
   */
  public MarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMark = new EntityInsertionAdapter<Mark>(__db) {
      // The column list fixes the placeholder order bind follows: id is 1, name 2, content 3,
      // item_setting 4, and so on through is_online at 17. nullif(?, 0) turns an id of 0 into
      // NULL; if id is the table's integer primary key, SQLite then assigns a fresh value, so a
      // Mark can be inserted with id 0. OR REPLACE means a row that collides on a key or unique
      // column is removed and this one written in its place.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_mark`(`id`,`name`,`content`,`item_setting`,`mark_cat_id`,`mark_type_id`,`pos`,`uuid`,`create_date`,`update_date`,`is_del`,`ver`,`remark`,`preview_file_name`,`logo_file_name`,`is_default`,`is_online`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mark value) {
        // Bound as stored in the Mark; the nullif in the SQL, not this code, decides that 0 means
        // the database should choose the id.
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
        // Category id, type id and pos are primitives on Mark, so they can never be null and need
        // no check before binding.
        stmt.bindLong(5, value.getMarkCatId());
        stmt.bindLong(6, value.getMarkTypeId());
        stmt.bindLong(7, value.getPos());
        if (value.getUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUuid());
        }
        final String _tmp;
        // Dates are stored as text: DateConverter.converterDate turns the Date into a string, and
        // whenever it returns null the column gets SQL NULL instead.
        _tmp = DateConverter.converterDate(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        // update_date goes through the same conversion and null check as create_date, landing in
        // placeholder 10.
        _tmp_1 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // is_del, ver and remark are all bound as integers; remark is an int on Mark here, not a
        // text field, and the finders read it back with getInt.
        stmt.bindLong(11, value.getIsDel());
        stmt.bindLong(12, value.getVer());
        stmt.bindLong(13, value.getRemark());
        if (value.getPreviewFileName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPreviewFileName());
        }
        if (value.getLogoFileName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLogoFileName());
        }
        // The last two placeholders, 16 and 17, match is_default and is_online at the end of the
        // column list in createQuery.
        stmt.bindLong(16, value.getIsDefault());
        stmt.bindLong(17, value.getIsOnline());
      }
    };
    this.__deletionAdapterOfMark = new EntityDeletionOrUpdateAdapter<Mark>(__db) {
      @Override
      public String createQuery() {
        // Removes the rows whose id equals the bound value; a Mark whose id is not present in the
        // table deletes nothing and raises no error.
        return "DELETE FROM `t_mark` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mark value) {
        // Only placeholder 1 exists, so no field other than id has any effect on which row is
        // deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMark = new EntityDeletionOrUpdateAdapter<Mark>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, to the Mark's values on the row found by its id. OR
        // REPLACE means that if the new values collide with a key or unique constraint held by
        // another row, that other row is removed so this update can complete.
        return "UPDATE OR REPLACE `t_mark` SET `id` = ?,`name` = ?,`content` = ?,`item_setting` = ?,`mark_cat_id` = ?,`mark_type_id` = ?,`pos` = ?,`uuid` = ?,`create_date` = ?,`update_date` = ?,`is_del` = ?,`ver` = ?,`remark` = ?,`preview_file_name` = ?,`logo_file_name` = ?,`is_default` = ?,`is_online` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mark value) {
        // Placeholders 1 to 17 follow the same order and null handling as the insert binding;
        // placeholder 18 feeds the WHERE clause.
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
        stmt.bindLong(5, value.getMarkCatId());
        stmt.bindLong(6, value.getMarkTypeId());
        stmt.bindLong(7, value.getPos());
        if (value.getUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUuid());
        }
        final String _tmp;
        // Same text conversion as on insert, so a date written by update reads back the same way
        // through DateConverter.revertDate in the finders.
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
        if (value.getLogoFileName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLogoFileName());
        }
        stmt.bindLong(16, value.getIsDefault());
        stmt.bindLong(17, value.getIsOnline());
        // The same id goes into both SET and WHERE, so this method rewrites id to its own value
        // and cannot move a row to a new id. A Mark whose id is 0 or absent from the table matches
        // no row and adds 0 to update's total.
        stmt.bindLong(18, value.getId());
      }
    };
  }

  @Override
  public void insert(final  Mark... marks) {
    // Throws before touching the database if the calling thread is already inside a transaction
    // started from a suspending context, which blocking calls like this one must not join.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the adapter call puts every row write inside it, instead of
    // each insert committing on its own.
    __db.beginTransaction();
    try {
      // The adapter binds and runs the statement once per mark. The new row ids are neither
      // returned nor written back, so a Mark inserted with id 0 still holds 0 afterwards; read it
      // back, for example by uuid, to learn the id it was given.
      __insertionAdapterOfMark.insert(marks);
      // Marks the work for commit; endTransaction in finally commits only when this line was
      // reached, otherwise it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, so the transaction opened above is closed on every
      // path.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final  Mark... marks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per mark, reusing one prepared statement for
      // the whole array.
      __deletionAdapterOfMark.handleMultiple(marks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final  Mark... marks) {
    __db.assertNotSuspendingTransaction();
    // Starts at zero and is only returned after the adapter call succeeds; on an exception nothing
    // is returned and the transaction rolls back.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the affected-row count of each UPDATE it runs.
      _total += __updateAdapterOfMark.handleMultiple(marks);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block; since the transaction was already
      // marked successful, endTransaction commits before the caller receives the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Mark> findByUuid(final String uuid) {
    // In SQLite the == comparison is never true against NULL, so calling this with a null uuid
    // binds NULL and returns an empty list even when rows have a NULL uuid.
    final String _sql = "SELECT * from t_mark where uuid == ?";
    // Takes a query object from Room's pool sized for one argument; it is handed back in finally
    // so later queries can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Argument positions count from 1, as SQLite numbers its placeholders.
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Same guard as the write methods: reading from inside a suspending transaction on this thread
    // throws here.
    __db.assertNotSuspendingTransaction();
    // Runs the query against the database and returns a cursor positioned before the first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once by name before the loop; a column missing from the
      // result throws here, before any row is read. SELECT * makes the lookup necessary, since
      // positions follow the table's layout rather than a fixed list.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfItemSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_setting");
      final int _cursorIndexOfMarkCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_cat_id");
      final int _cursorIndexOfMarkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_type_id");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPreviewFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_name");
      final int _cursorIndexOfLogoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_file_name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      // Sizing the list to the row count avoids growing it while rows are copied.
      final List<Mark> _result = new ArrayList<Mark>(_cursor.getCount());
      // The cursor starts before the first row, so an empty result skips the loop and the empty
      // list is returned.
      while(_cursor.moveToNext()) {
        final Mark _item;
        // A fresh Mark per row, filled through setters one field per column, so no object is
        // shared between rows.
        _item = new Mark();
        final long _tmpId;
        // id, mark_cat_id and mark_type_id are read with getLong to match their long fields on
        // Mark; the int fields use getInt.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // A NULL text column comes back from getString as null and is passed to the setter
        // unchanged.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpItemSetting;
        _tmpItemSetting = _cursor.getString(_cursorIndexOfItemSetting);
        _item.setItemSetting(_tmpItemSetting);
        final long _tmpMarkCatId;
        _tmpMarkCatId = _cursor.getLong(_cursorIndexOfMarkCatId);
        _item.setMarkCatId(_tmpMarkCatId);
        final long _tmpMarkTypeId;
        _tmpMarkTypeId = _cursor.getLong(_cursorIndexOfMarkTypeId);
        _item.setMarkTypeId(_tmpMarkTypeId);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        // create_date is stored as text; DateConverter.revertDate turns it back into a Date,
        // undoing converterDate from the write path.
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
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
        final String _tmpLogoFileName;
        _tmpLogoFileName = _cursor.getString(_cursorIndexOfLogoFileName);
        _item.setLogoFileName(_tmpLogoFileName);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        _item.setIsOnline(_tmpIsOnline);
        _result.add(_item);
      }
      // The list holds Mark objects built from the rows; changing them does not touch the table
      // until one is passed to update or insert.
      return _result;
    } finally {
      // Closing here runs on return and on exception alike, so the cursor is released even when a
      // column lookup or a date conversion throws.
      _cursor.close();
      // Hands the query object back to the pool; _statement must not be used after this line.
      _statement.release();
    }
  }

  @Override
  public List<Mark> findByMarkCatIdAndIsDel(final long markCatId, final int isDel) {
    // Sorting is by pos ascending, then by id descending among equal pos; desc applies only to id.
    // Example: rows (pos 1, id 5), (pos 0, id 2), (pos 1, id 9) come back as (0, 2), (1, 9), (1,
    // 5).
    final String _sql = "SELECT * from t_mark where mark_cat_id == ? and is_del == ? order by pos,id desc";
    // The pool entry is sized for two arguments, matching the two placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both arguments are primitives, so neither needs a null branch; placeholder 1 is the category
    // id and placeholder 2 the is_del value.
    _statement.bindLong(_argIndex, markCatId);
    _argIndex = 2;
    // isDel is widened from int to long for binding; the comparison is numeric, so the value must
    // match what the write adapters bound for is_del.
    _statement.bindLong(_argIndex, isDel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are resolved again for this query's cursor, since each call runs a new query and
      // gets its own cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfItemSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_setting");
      final int _cursorIndexOfMarkCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_cat_id");
      final int _cursorIndexOfMarkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_type_id");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPreviewFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_name");
      final int _cursorIndexOfLogoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_file_name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final List<Mark> _result = new ArrayList<Mark>(_cursor.getCount());
      // The loop appends rows in cursor order, so the list keeps the pos and id ordering produced
      // by the SQL.
      while(_cursor.moveToNext()) {
        final Mark _item;
        _item = new Mark();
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
        final long _tmpMarkCatId;
        _tmpMarkCatId = _cursor.getLong(_cursorIndexOfMarkCatId);
        _item.setMarkCatId(_tmpMarkCatId);
        final long _tmpMarkTypeId;
        _tmpMarkTypeId = _cursor.getLong(_cursorIndexOfMarkTypeId);
        _item.setMarkTypeId(_tmpMarkTypeId);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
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
        final String _tmpLogoFileName;
        _tmpLogoFileName = _cursor.getString(_cursorIndexOfLogoFileName);
        _item.setLogoFileName(_tmpLogoFileName);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        _item.setIsOnline(_tmpIsOnline);
        _result.add(_item);
      }
      // Empty when the category has no marks with that is_del value; the caller gets an empty
      // list, not null.
      return _result;
    } finally {
      // Closed in finally so the cursor is released even if building a Mark throws part way
      // through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Mark> findById(final long markId) {
    // An id of 0 matches only a row whose stored id is 0, so a Mark still holding 0 in memory
    // after insert cannot be found through this.
    final String _sql = "SELECT * from t_mark where id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // markId is a primitive long, so there is no null case to bind.
    _statement.bindLong(_argIndex, markId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfItemSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_setting");
      final int _cursorIndexOfMarkCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_cat_id");
      final int _cursorIndexOfMarkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_type_id");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPreviewFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_name");
      final int _cursorIndexOfLogoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_file_name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      // The result is usually small here, but the list is still sized from the cursor's count like
      // the other finders.
      final List<Mark> _result = new ArrayList<Mark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mark _item;
        _item = new Mark();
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
        final long _tmpMarkCatId;
        _tmpMarkCatId = _cursor.getLong(_cursorIndexOfMarkCatId);
        _item.setMarkCatId(_tmpMarkCatId);
        final long _tmpMarkTypeId;
        _tmpMarkTypeId = _cursor.getLong(_cursorIndexOfMarkTypeId);
        _item.setMarkTypeId(_tmpMarkTypeId);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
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
        final String _tmpLogoFileName;
        _tmpLogoFileName = _cursor.getString(_cursorIndexOfLogoFileName);
        _item.setLogoFileName(_tmpLogoFileName);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        _item.setIsOnline(_tmpIsOnline);
        _result.add(_item);
      }
      // Callers needing one Mark have to check for an empty list before taking the first element.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Mark> findByIsDefault(final int isDefault) {
    // Exact numeric match; no range or truthiness test is applied to is_default, so only rows with
    // exactly this value are returned.
    final String _sql = "SELECT * from t_mark where is_default == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding, just as is_default is on the write path.
    _statement.bindLong(_argIndex, isDefault);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfItemSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_setting");
      final int _cursorIndexOfMarkCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_cat_id");
      final int _cursorIndexOfMarkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_type_id");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPreviewFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_name");
      final int _cursorIndexOfLogoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_file_name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      // Row count sizes the list before copying, as in the other finders.
      final List<Mark> _result = new ArrayList<Mark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mark _item;
        _item = new Mark();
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
        final long _tmpMarkCatId;
        _tmpMarkCatId = _cursor.getLong(_cursorIndexOfMarkCatId);
        _item.setMarkCatId(_tmpMarkCatId);
        final long _tmpMarkTypeId;
        _tmpMarkTypeId = _cursor.getLong(_cursorIndexOfMarkTypeId);
        _item.setMarkTypeId(_tmpMarkTypeId);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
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
        final String _tmpLogoFileName;
        _tmpLogoFileName = _cursor.getString(_cursorIndexOfLogoFileName);
        _item.setLogoFileName(_tmpLogoFileName);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        _item.setIsOnline(_tmpIsOnline);
        _result.add(_item);
      }
      // Empty, not null, when no mark has this is_default value.
      return _result;
    } finally {
      // Cursor and pooled statement are released on every exit from the try block.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Mark> findByRemark(final int remark) {
    // Numeric equality only; rows with a NULL remark never match.
    final String _sql = "SELECT * from t_mark where remark == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // remark arrives as an int and is widened to long for the placeholder.
    _statement.bindLong(_argIndex, remark);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfItemSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_setting");
      final int _cursorIndexOfMarkCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_cat_id");
      final int _cursorIndexOfMarkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_type_id");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPreviewFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_name");
      final int _cursorIndexOfLogoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_file_name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final List<Mark> _result = new ArrayList<Mark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mark _item;
        _item = new Mark();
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
        final long _tmpMarkCatId;
        _tmpMarkCatId = _cursor.getLong(_cursorIndexOfMarkCatId);
        _item.setMarkCatId(_tmpMarkCatId);
        final long _tmpMarkTypeId;
        _tmpMarkTypeId = _cursor.getLong(_cursorIndexOfMarkTypeId);
        _item.setMarkTypeId(_tmpMarkTypeId);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        // Dates are restored with revertDate for every row returned, so a stored date string that
        // revertDate cannot handle affects this finder the same way as the others.
        _tmpCreateDate = DateConverter.revertDate(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdateDate);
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
        final String _tmpLogoFileName;
        _tmpLogoFileName = _cursor.getString(_cursorIndexOfLogoFileName);
        _item.setLogoFileName(_tmpLogoFileName);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        _item.setIsOnline(_tmpIsOnline);
        _result.add(_item);
      }
      // Empty, not null, when no mark has this remark value.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Mark> findByName(final String markName) {
    // A null markName binds NULL, which == never matches, so the result is then always empty.
    final String _sql = "SELECT * from t_mark where name == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null goes through bindNull because bindString expects non-null text.
    if (markName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, markName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfItemSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_setting");
      final int _cursorIndexOfMarkCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_cat_id");
      final int _cursorIndexOfMarkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_type_id");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPreviewFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_name");
      final int _cursorIndexOfLogoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_file_name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final List<Mark> _result = new ArrayList<Mark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mark _item;
        _item = new Mark();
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
        final long _tmpMarkCatId;
        _tmpMarkCatId = _cursor.getLong(_cursorIndexOfMarkCatId);
        _item.setMarkCatId(_tmpMarkCatId);
        final long _tmpMarkTypeId;
        _tmpMarkTypeId = _cursor.getLong(_cursorIndexOfMarkTypeId);
        _item.setMarkTypeId(_tmpMarkTypeId);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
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
        final String _tmpLogoFileName;
        _tmpLogoFileName = _cursor.getString(_cursorIndexOfLogoFileName);
        _item.setLogoFileName(_tmpLogoFileName);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        _item.setIsOnline(_tmpIsOnline);
        _result.add(_item);
      }
      // Empty, not null, when no mark carries exactly this name.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Mark> findByMarkTypeIdNot(final long markTypeId) {
    // Rows whose mark_type_id is NULL are left out as well, because a != comparison with NULL is
    // never true.
    final String _sql = "SELECT * from t_mark where mark_type_id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing a type id that no row has returns every row with a non-null mark_type_id.
    _statement.bindLong(_argIndex, markTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfItemSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_setting");
      final int _cursorIndexOfMarkCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_cat_id");
      final int _cursorIndexOfMarkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_type_id");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPreviewFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_name");
      final int _cursorIndexOfLogoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_file_name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final List<Mark> _result = new ArrayList<Mark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mark _item;
        _item = new Mark();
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
        final long _tmpMarkCatId;
        _tmpMarkCatId = _cursor.getLong(_cursorIndexOfMarkCatId);
        _item.setMarkCatId(_tmpMarkCatId);
        final long _tmpMarkTypeId;
        _tmpMarkTypeId = _cursor.getLong(_cursorIndexOfMarkTypeId);
        _item.setMarkTypeId(_tmpMarkTypeId);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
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
        final String _tmpLogoFileName;
        _tmpLogoFileName = _cursor.getString(_cursorIndexOfLogoFileName);
        _item.setLogoFileName(_tmpLogoFileName);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        _item.setIsOnline(_tmpIsOnline);
        _result.add(_item);
      }
      // The list may hold most of the table, since only one type is excluded; every row is copied
      // into a Mark before returning.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Mark> findByIsOnline(final int isOnline) {
    // Exact numeric match on is_online; rows with a NULL value never match.
    final String _sql = "SELECT * from t_mark where is_online == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding, matching how is_online is written by the insert and
    // update adapters.
    _statement.bindLong(_argIndex, isOnline);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfItemSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "item_setting");
      final int _cursorIndexOfMarkCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_cat_id");
      final int _cursorIndexOfMarkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_type_id");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfPreviewFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_name");
      final int _cursorIndexOfLogoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_file_name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final List<Mark> _result = new ArrayList<Mark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mark _item;
        _item = new Mark();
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
        final long _tmpMarkCatId;
        _tmpMarkCatId = _cursor.getLong(_cursorIndexOfMarkCatId);
        _item.setMarkCatId(_tmpMarkCatId);
        final long _tmpMarkTypeId;
        _tmpMarkTypeId = _cursor.getLong(_cursorIndexOfMarkTypeId);
        _item.setMarkTypeId(_tmpMarkTypeId);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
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
        final String _tmpLogoFileName;
        _tmpLogoFileName = _cursor.getString(_cursorIndexOfLogoFileName);
        _item.setLogoFileName(_tmpLogoFileName);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        _item.setIsOnline(_tmpIsOnline);
        _result.add(_item);
      }
      // Empty, not null, when no mark has this is_online value.
      return _result;
    } finally {
      // As in each finder, closing and releasing in finally keeps the cursor and the pooled query
      // from leaking when an exception escapes the loop.
      _cursor.close();
      _statement.release();
    }
  }
}
