package com.quatevel.projphoto.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room DAO for t_project. Each query maps every row to a new Project through the same fixed column
 * list, so adding, renaming or removing a column in the table means updating all three mappings.
 */
public final class ProjectDao_Impl implements ProjectDao {
  /**
   * The database the queries run against. Every query is checked against it so that it never runs
   * inside a suspending transaction.
   */
  private final RoomDatabase __db;

  /**
   * Returns every project whose name equals the argument exactly, in whatever order SQLite yields.
   * An empty list means no match.
   */
  @Override
  public List<Project> findByName(final String name) {
    // SQL "==" never matches NULL, so a null name returns an empty list rather than rows with a
    // NULL name.
    final String _sql = "SELECT * from t_project where name == ?";
    // The statement comes from Room's shared pool. It must be released exactly once, which the
    // finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, not as text, so the query still runs and simply finds
    // nothing.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Throws if called from within a coroutine-based transaction, where a blocking query could
    // deadlock the transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The third argument, false, asks for no cancellation signal, so the query cannot be cancelled
    // once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    // Everything that reads the cursor stays inside this try block so that a failed column lookup
    // still closes the cursor and releases the statement.
    try {
      // Column positions are resolved once by name, before the loop. The lookup throws
      // IllegalArgumentException if the table no longer has a column of that name, because "SELECT
      // *" returns whatever the current schema holds.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_desc");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfDelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "del_date");
      final int _cursorIndexOfAutoBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_backup");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfParent2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent2_id");
      final int _cursorIndexOfParent3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent3_id");
      final int _cursorIndexOfParent4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent4_id");
      final int _cursorIndexOfParent5Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent5_id");
      final int _cursorIndexOfParent6Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent6_id");
      final int _cursorIndexOfParent7Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent7_id");
      final int _cursorIndexOfParent8Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent8_id");
      final int _cursorIndexOfParent9Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent9_id");
      final int _cursorIndexOfParent10Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent10_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_date");
      final int _cursorIndexOfLastPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_photo_id");
      final int _cursorIndexOfShareMark = CursorUtil.getColumnIndexOrThrow(_cursor, "share_mark");
      final int _cursorIndexOfIsForPart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_for_part");
      final int _cursorIndexOfShowMode = CursorUtil.getColumnIndexOrThrow(_cursor, "show_mode");
      final int _cursorIndexOfProjectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "project_order");
      final int _cursorIndexOfProjectList = CursorUtil.getColumnIndexOrThrow(_cursor, "project_list");
      final int _cursorIndexOfVisibleMode = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_mode");
      final int _cursorIndexOfUploadDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_desc");
      final int _cursorIndexOfIsProjectUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_project_update");
      // Sized from the row count so the list does not grow while filling. An empty cursor gives an
      // empty list, never null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Project _item;
        final long _tmpId;
        // Primitive columns are read without a null check. On Android a NULL in a numeric column
        // reads as 0, so a missing id, pos or parent id turns into 0 in the Project.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        // Text columns are checked for NULL first, so the Project keeps null rather than an empty
        // or "null" string.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProjDesc;
        if (_cursor.isNull(_cursorIndexOfProjDesc)) {
          _tmpProjDesc = null;
        } else {
          _tmpProjDesc = _cursor.getString(_cursorIndexOfProjDesc);
        }
        final long _tmpPos;
        _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        // Dates are stored as text and rebuilt by DateConverter.revertDate. A NULL column passes
        // null into revertDate, and how it handles that decides whether the Project gets a null
        // date.
        final Date _tmpDelDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDelDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDelDate);
        }
        _tmpDelDate = DateConverter.revertDate(_tmp);
        final int _tmpAutoBackup;
        _tmpAutoBackup = _cursor.getInt(_cursorIndexOfAutoBackup);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        // The ten parent columns are copied in order, parent_id through parent10_id. A NULL in any
        // of them reads as 0, so 0 cannot be told apart from "no parent" here.
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final long _tmpParent2Id;
        _tmpParent2Id = _cursor.getLong(_cursorIndexOfParent2Id);
        final long _tmpParent3Id;
        _tmpParent3Id = _cursor.getLong(_cursorIndexOfParent3Id);
        final long _tmpParent4Id;
        _tmpParent4Id = _cursor.getLong(_cursorIndexOfParent4Id);
        final long _tmpParent5Id;
        _tmpParent5Id = _cursor.getLong(_cursorIndexOfParent5Id);
        final long _tmpParent6Id;
        _tmpParent6Id = _cursor.getLong(_cursorIndexOfParent6Id);
        final long _tmpParent7Id;
        _tmpParent7Id = _cursor.getLong(_cursorIndexOfParent7Id);
        final long _tmpParent8Id;
        _tmpParent8Id = _cursor.getLong(_cursorIndexOfParent8Id);
        final long _tmpParent9Id;
        _tmpParent9Id = _cursor.getLong(_cursorIndexOfParent9Id);
        final long _tmpParent10Id;
        _tmpParent10Id = _cursor.getLong(_cursorIndexOfParent10Id);
        final Date _tmpCreateDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _tmpCreateDate = DateConverter.revertDate(_tmp_1);
        final Date _tmpUpdateDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _tmpUpdateDate = DateConverter.revertDate(_tmp_2);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final Date _tmpLastDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastDate);
        }
        _tmpLastDate = DateConverter.revertDate(_tmp_3);
        final long _tmpLastPhotoId;
        _tmpLastPhotoId = _cursor.getLong(_cursorIndexOfLastPhotoId);
        final int _tmpShareMark;
        _tmpShareMark = _cursor.getInt(_cursorIndexOfShareMark);
        final int _tmpIsForPart;
        _tmpIsForPart = _cursor.getInt(_cursorIndexOfIsForPart);
        final int _tmpShowMode;
        _tmpShowMode = _cursor.getInt(_cursorIndexOfShowMode);
        final int _tmpProjectOrder;
        _tmpProjectOrder = _cursor.getInt(_cursorIndexOfProjectOrder);
        final int _tmpProjectList;
        _tmpProjectList = _cursor.getInt(_cursorIndexOfProjectList);
        final int _tmpVisibleMode;
        _tmpVisibleMode = _cursor.getInt(_cursorIndexOfVisibleMode);
        final String _tmpUploadDesc;
        if (_cursor.isNull(_cursorIndexOfUploadDesc)) {
          _tmpUploadDesc = null;
        } else {
          _tmpUploadDesc = _cursor.getString(_cursorIndexOfUploadDesc);
        }
        final int _tmpIsProjectUpdate;
        _tmpIsProjectUpdate = _cursor.getInt(_cursorIndexOfIsProjectUpdate);
        // The Project is built with the no-argument constructor and then filled by setters, so its
        // class needs both a public empty constructor and a setter for every mapped column.
        _item = new Project();
        _item.setId(_tmpId);
        _item.setName(_tmpName);
        _item.setProjDesc(_tmpProjDesc);
        _item.setPos(_tmpPos);
        _item.setIsDel(_tmpIsDel);
        _item.setDelDate(_tmpDelDate);
        _item.setAutoBackup(_tmpAutoBackup);
        _item.setUuid(_tmpUuid);
        _item.setIsUpload(_tmpIsUpload);
        _item.setParentId(_tmpParentId);
        _item.setParent2Id(_tmpParent2Id);
        _item.setParent3Id(_tmpParent3Id);
        _item.setParent4Id(_tmpParent4Id);
        _item.setParent5Id(_tmpParent5Id);
        _item.setParent6Id(_tmpParent6Id);
        _item.setParent7Id(_tmpParent7Id);
        _item.setParent8Id(_tmpParent8Id);
        _item.setParent9Id(_tmpParent9Id);
        _item.setParent10Id(_tmpParent10Id);
        _item.setCreateDate(_tmpCreateDate);
        _item.setUpdateDate(_tmpUpdateDate);
        _item.setTeamId(_tmpTeamId);
        _item.setCreateUserId(_tmpCreateUserId);
        _item.setUserId(_tmpUserId);
        _item.setLastDate(_tmpLastDate);
        _item.setLastPhotoId(_tmpLastPhotoId);
        _item.setShareMark(_tmpShareMark);
        _item.setIsForPart(_tmpIsForPart);
        _item.setShowMode(_tmpShowMode);
        _item.setProjectOrder(_tmpProjectOrder);
        _item.setProjectList(_tmpProjectList);
        _item.setVisibleMode(_tmpVisibleMode);
        _item.setUploadDesc(_tmpUploadDesc);
        _item.setIsProjectUpdate(_tmpIsProjectUpdate);
        _result.add(_item);
      }
      // The returned list is a new ArrayList owned by the caller. It holds detached objects, so
      // changing them does not touch the database.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Reversing this would hand
      // out a pooled statement whose results might still be read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the projects whose parent_id equals the argument. There is no ORDER BY, so the order
   * is whatever SQLite yields and callers must not rely on it.
   */
  @Override
  public List<Project> findByParentId(final long parentId) {
    // Rows with a NULL parent_id never match, not even for parentId 0, even though such rows would
    // read back as 0 through getLong.
    final String _sql = "SELECT * from t_project where parent_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long is bound directly, so any value, including 0 or a negative one, is a valid query.
    _statement.bindLong(_argIndex, parentId);
    // Same guard as in findByName: a blocking query must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    // The column lookups and row reads stay inside try so the cursor and pooled statement are
    // always freed.
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_desc");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfDelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "del_date");
      final int _cursorIndexOfAutoBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_backup");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfParent2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent2_id");
      final int _cursorIndexOfParent3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent3_id");
      final int _cursorIndexOfParent4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent4_id");
      final int _cursorIndexOfParent5Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent5_id");
      final int _cursorIndexOfParent6Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent6_id");
      final int _cursorIndexOfParent7Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent7_id");
      final int _cursorIndexOfParent8Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent8_id");
      final int _cursorIndexOfParent9Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent9_id");
      final int _cursorIndexOfParent10Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent10_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_date");
      final int _cursorIndexOfLastPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_photo_id");
      final int _cursorIndexOfShareMark = CursorUtil.getColumnIndexOrThrow(_cursor, "share_mark");
      final int _cursorIndexOfIsForPart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_for_part");
      final int _cursorIndexOfShowMode = CursorUtil.getColumnIndexOrThrow(_cursor, "show_mode");
      final int _cursorIndexOfProjectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "project_order");
      final int _cursorIndexOfProjectList = CursorUtil.getColumnIndexOrThrow(_cursor, "project_list");
      final int _cursorIndexOfVisibleMode = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_mode");
      final int _cursorIndexOfUploadDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_desc");
      final int _cursorIndexOfIsProjectUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_project_update");
      // An empty result gives an empty list, never null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Project _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProjDesc;
        if (_cursor.isNull(_cursorIndexOfProjDesc)) {
          _tmpProjDesc = null;
        } else {
          _tmpProjDesc = _cursor.getString(_cursorIndexOfProjDesc);
        }
        final long _tmpPos;
        _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        final Date _tmpDelDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDelDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDelDate);
        }
        _tmpDelDate = DateConverter.revertDate(_tmp);
        final int _tmpAutoBackup;
        _tmpAutoBackup = _cursor.getInt(_cursorIndexOfAutoBackup);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        final long _tmpParentId;
        // parent_id is read back as a long. NULL becomes 0, so a returned row can show a parent id
        // of 0 even though the query matched on a real value.
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final long _tmpParent2Id;
        _tmpParent2Id = _cursor.getLong(_cursorIndexOfParent2Id);
        final long _tmpParent3Id;
        _tmpParent3Id = _cursor.getLong(_cursorIndexOfParent3Id);
        final long _tmpParent4Id;
        _tmpParent4Id = _cursor.getLong(_cursorIndexOfParent4Id);
        final long _tmpParent5Id;
        _tmpParent5Id = _cursor.getLong(_cursorIndexOfParent5Id);
        final long _tmpParent6Id;
        _tmpParent6Id = _cursor.getLong(_cursorIndexOfParent6Id);
        final long _tmpParent7Id;
        _tmpParent7Id = _cursor.getLong(_cursorIndexOfParent7Id);
        final long _tmpParent8Id;
        _tmpParent8Id = _cursor.getLong(_cursorIndexOfParent8Id);
        final long _tmpParent9Id;
        _tmpParent9Id = _cursor.getLong(_cursorIndexOfParent9Id);
        final long _tmpParent10Id;
        _tmpParent10Id = _cursor.getLong(_cursorIndexOfParent10Id);
        final Date _tmpCreateDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _tmpCreateDate = DateConverter.revertDate(_tmp_1);
        final Date _tmpUpdateDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _tmpUpdateDate = DateConverter.revertDate(_tmp_2);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final Date _tmpLastDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastDate);
        }
        _tmpLastDate = DateConverter.revertDate(_tmp_3);
        final long _tmpLastPhotoId;
        _tmpLastPhotoId = _cursor.getLong(_cursorIndexOfLastPhotoId);
        final int _tmpShareMark;
        _tmpShareMark = _cursor.getInt(_cursorIndexOfShareMark);
        final int _tmpIsForPart;
        _tmpIsForPart = _cursor.getInt(_cursorIndexOfIsForPart);
        final int _tmpShowMode;
        _tmpShowMode = _cursor.getInt(_cursorIndexOfShowMode);
        final int _tmpProjectOrder;
        _tmpProjectOrder = _cursor.getInt(_cursorIndexOfProjectOrder);
        final int _tmpProjectList;
        _tmpProjectList = _cursor.getInt(_cursorIndexOfProjectList);
        final int _tmpVisibleMode;
        _tmpVisibleMode = _cursor.getInt(_cursorIndexOfVisibleMode);
        final String _tmpUploadDesc;
        if (_cursor.isNull(_cursorIndexOfUploadDesc)) {
          _tmpUploadDesc = null;
        } else {
          _tmpUploadDesc = _cursor.getString(_cursorIndexOfUploadDesc);
        }
        final int _tmpIsProjectUpdate;
        _tmpIsProjectUpdate = _cursor.getInt(_cursorIndexOfIsProjectUpdate);
        // Mapping is identical to findByName. Keep the three copies in step when the Project
        // fields change.
        _item = new Project();
        _item.setId(_tmpId);
        _item.setName(_tmpName);
        _item.setProjDesc(_tmpProjDesc);
        _item.setPos(_tmpPos);
        _item.setIsDel(_tmpIsDel);
        _item.setDelDate(_tmpDelDate);
        _item.setAutoBackup(_tmpAutoBackup);
        _item.setUuid(_tmpUuid);
        _item.setIsUpload(_tmpIsUpload);
        _item.setParentId(_tmpParentId);
        _item.setParent2Id(_tmpParent2Id);
        _item.setParent3Id(_tmpParent3Id);
        _item.setParent4Id(_tmpParent4Id);
        _item.setParent5Id(_tmpParent5Id);
        _item.setParent6Id(_tmpParent6Id);
        _item.setParent7Id(_tmpParent7Id);
        _item.setParent8Id(_tmpParent8Id);
        _item.setParent9Id(_tmpParent9Id);
        _item.setParent10Id(_tmpParent10Id);
        _item.setCreateDate(_tmpCreateDate);
        _item.setUpdateDate(_tmpUpdateDate);
        _item.setTeamId(_tmpTeamId);
        _item.setCreateUserId(_tmpCreateUserId);
        _item.setUserId(_tmpUserId);
        _item.setLastDate(_tmpLastDate);
        _item.setLastPhotoId(_tmpLastPhotoId);
        _item.setShareMark(_tmpShareMark);
        _item.setIsForPart(_tmpIsForPart);
        _item.setShowMode(_tmpShowMode);
        _item.setProjectOrder(_tmpProjectOrder);
        _item.setProjectList(_tmpProjectList);
        _item.setVisibleMode(_tmpVisibleMode);
        _item.setUploadDesc(_tmpUploadDesc);
        _item.setIsProjectUpdate(_tmpIsProjectUpdate);
        _result.add(_item);
      }
      // The caller owns the returned list and its Project objects.
      return _result;
    } finally {
      // Close, then release, for the same reason as in findByName.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all projects whose parent_id differs from the argument, in ascending id order. For
   * example, with parentId 5 and rows whose parent_id values are 5, 0 and 7, the rows with 0 and 7
   * come back, sorted by their id.
   */
  @Override
  public List<Project> findByParentIdNotOrderById(final long parentId) {
    // "!=" with a NULL parent_id evaluates to NULL, so rows whose parent_id is NULL are left out
    // as well as rows equal to the argument.
    final String _sql = "SELECT * from t_project where parent_id != ? order by id";
    // Pooled statement with one parameter. It is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    // Must not be called from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProjDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "proj_desc");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfDelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "del_date");
      final int _cursorIndexOfAutoBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_backup");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfParent2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent2_id");
      final int _cursorIndexOfParent3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent3_id");
      final int _cursorIndexOfParent4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent4_id");
      final int _cursorIndexOfParent5Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent5_id");
      final int _cursorIndexOfParent6Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent6_id");
      final int _cursorIndexOfParent7Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent7_id");
      final int _cursorIndexOfParent8Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent8_id");
      final int _cursorIndexOfParent9Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent9_id");
      final int _cursorIndexOfParent10Id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent10_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_date");
      final int _cursorIndexOfLastPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_photo_id");
      final int _cursorIndexOfShareMark = CursorUtil.getColumnIndexOrThrow(_cursor, "share_mark");
      final int _cursorIndexOfIsForPart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_for_part");
      final int _cursorIndexOfShowMode = CursorUtil.getColumnIndexOrThrow(_cursor, "show_mode");
      final int _cursorIndexOfProjectOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "project_order");
      final int _cursorIndexOfProjectList = CursorUtil.getColumnIndexOrThrow(_cursor, "project_list");
      final int _cursorIndexOfVisibleMode = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_mode");
      final int _cursorIndexOfUploadDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_desc");
      final int _cursorIndexOfIsProjectUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_project_update");
      // The ORDER BY id in the SQL fixes the list order, so callers may rely on ascending ids
      // here, unlike in findByParentId.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Project _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProjDesc;
        if (_cursor.isNull(_cursorIndexOfProjDesc)) {
          _tmpProjDesc = null;
        } else {
          _tmpProjDesc = _cursor.getString(_cursorIndexOfProjDesc);
        }
        final long _tmpPos;
        _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        final Date _tmpDelDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDelDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDelDate);
        }
        // NULL del_date values reach revertDate as null, as in the other queries.
        _tmpDelDate = DateConverter.revertDate(_tmp);
        final int _tmpAutoBackup;
        _tmpAutoBackup = _cursor.getInt(_cursorIndexOfAutoBackup);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final long _tmpParent2Id;
        _tmpParent2Id = _cursor.getLong(_cursorIndexOfParent2Id);
        final long _tmpParent3Id;
        _tmpParent3Id = _cursor.getLong(_cursorIndexOfParent3Id);
        final long _tmpParent4Id;
        _tmpParent4Id = _cursor.getLong(_cursorIndexOfParent4Id);
        final long _tmpParent5Id;
        _tmpParent5Id = _cursor.getLong(_cursorIndexOfParent5Id);
        final long _tmpParent6Id;
        _tmpParent6Id = _cursor.getLong(_cursorIndexOfParent6Id);
        final long _tmpParent7Id;
        _tmpParent7Id = _cursor.getLong(_cursorIndexOfParent7Id);
        final long _tmpParent8Id;
        _tmpParent8Id = _cursor.getLong(_cursorIndexOfParent8Id);
        final long _tmpParent9Id;
        _tmpParent9Id = _cursor.getLong(_cursorIndexOfParent9Id);
        final long _tmpParent10Id;
        _tmpParent10Id = _cursor.getLong(_cursorIndexOfParent10Id);
        final Date _tmpCreateDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _tmpCreateDate = DateConverter.revertDate(_tmp_1);
        final Date _tmpUpdateDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _tmpUpdateDate = DateConverter.revertDate(_tmp_2);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final Date _tmpLastDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastDate);
        }
        _tmpLastDate = DateConverter.revertDate(_tmp_3);
        final long _tmpLastPhotoId;
        _tmpLastPhotoId = _cursor.getLong(_cursorIndexOfLastPhotoId);
        final int _tmpShareMark;
        _tmpShareMark = _cursor.getInt(_cursorIndexOfShareMark);
        final int _tmpIsForPart;
        _tmpIsForPart = _cursor.getInt(_cursorIndexOfIsForPart);
        final int _tmpShowMode;
        _tmpShowMode = _cursor.getInt(_cursorIndexOfShowMode);
        final int _tmpProjectOrder;
        _tmpProjectOrder = _cursor.getInt(_cursorIndexOfProjectOrder);
        final int _tmpProjectList;
        _tmpProjectList = _cursor.getInt(_cursorIndexOfProjectList);
        final int _tmpVisibleMode;
        _tmpVisibleMode = _cursor.getInt(_cursorIndexOfVisibleMode);
        final String _tmpUploadDesc;
        if (_cursor.isNull(_cursorIndexOfUploadDesc)) {
          _tmpUploadDesc = null;
        } else {
          _tmpUploadDesc = _cursor.getString(_cursorIndexOfUploadDesc);
        }
        final int _tmpIsProjectUpdate;
        _tmpIsProjectUpdate = _cursor.getInt(_cursorIndexOfIsProjectUpdate);
        // Same field-by-field mapping as the other two queries.
        _item = new Project();
        _item.setId(_tmpId);
        _item.setName(_tmpName);
        _item.setProjDesc(_tmpProjDesc);
        _item.setPos(_tmpPos);
        _item.setIsDel(_tmpIsDel);
        _item.setDelDate(_tmpDelDate);
        _item.setAutoBackup(_tmpAutoBackup);
        _item.setUuid(_tmpUuid);
        _item.setIsUpload(_tmpIsUpload);
        _item.setParentId(_tmpParentId);
        _item.setParent2Id(_tmpParent2Id);
        _item.setParent3Id(_tmpParent3Id);
        _item.setParent4Id(_tmpParent4Id);
        _item.setParent5Id(_tmpParent5Id);
        _item.setParent6Id(_tmpParent6Id);
        _item.setParent7Id(_tmpParent7Id);
        _item.setParent8Id(_tmpParent8Id);
        _item.setParent9Id(_tmpParent9Id);
        _item.setParent10Id(_tmpParent10Id);
        _item.setCreateDate(_tmpCreateDate);
        _item.setUpdateDate(_tmpUpdateDate);
        _item.setTeamId(_tmpTeamId);
        _item.setCreateUserId(_tmpCreateUserId);
        _item.setUserId(_tmpUserId);
        _item.setLastDate(_tmpLastDate);
        _item.setLastPhotoId(_tmpLastPhotoId);
        _item.setShareMark(_tmpShareMark);
        _item.setIsForPart(_tmpIsForPart);
        _item.setShowMode(_tmpShowMode);
        _item.setProjectOrder(_tmpProjectOrder);
        _item.setProjectList(_tmpProjectList);
        _item.setVisibleMode(_tmpVisibleMode);
        _item.setUploadDesc(_tmpUploadDesc);
        _item.setIsProjectUpdate(_tmpIsProjectUpdate);
        _result.add(_item);
      }
      // The returned list is ordered by id and owned by the caller.
      return _result;
    } finally {
      // The cursor must be closed before the statement is returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
