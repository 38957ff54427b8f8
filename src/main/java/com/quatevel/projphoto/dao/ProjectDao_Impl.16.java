package com.quatevel.projphoto.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method binds its arguments into a pooled statement, runs it on the calling thread, and maps
 * every t_project column onto a new Project per row. All three queries filter on the same
 * parent_id, name and is_del conditions and differ only in ordering and paging.
 */
public final class ProjectDao_Impl implements ProjectDao {
  private final RoomDatabase __db;
  @Override
  public List<Project> findByParentIdAndNameNotAndIsDelOrderByCreateDate(long parentId,
      String name, int isDel, int pageSize, int offset) {
    // Rows come back oldest first by the stored create_date value. Rows with equal create_date
    // have no fixed order relative to each other. Paging relies on that order, so a row inserted
    // between two calls can shift which rows fall on each page.
    final String _sql = "SELECT * from t_project where parent_id == ? and name != ? and is_del == ? order by create_date limit ? offset ?";
    // The argument count given to acquire must equal the number of "?" placeholders (five here).
    // Placeholder indices are 1-based and follow the order the placeholders appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    // In SQL, "name != NULL" is never true. A null name therefore makes this query return an empty
    // list, not every row. Rows whose stored name is NULL are also never returned, whatever name
    // is passed.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, isDel);
    _argIndex = 4;
    // In SQLite a negative LIMIT means no limit, so passing -1 returns every remaining row after
    // the offset. A pageSize of 0 returns an empty list.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 5;
    // The offset counts rows, not pages. For the third page of 20 rows, pass pageSize 20 and
    // offset 40. A negative offset is treated as 0.
    _statement.bindLong(_argIndex, offset);
    // This throws if the caller is inside a suspending transaction. In that case the blocking
    // query would run on a connection other than the one holding the transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the statement released in the finally block, so both are returned
    // even if column lookup or row mapping throws. Neither may be used after this method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column is looked up by name before any row is read. If the t_project schema lacks
      // one of these columns, this throws IllegalArgumentException and no rows are returned.
      // Renaming a column requires updating both the entity and this list.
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
      // The list is presized to the row count. An empty result gives an empty list, never null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        // Cursor.getLong and getInt return 0 for a NULL column. A missing parent or user id
        // therefore reads as 0 and cannot be told apart from a stored 0.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setProjDesc(_cursor.getString(_cursorIndexOfProjDesc));
        _item.setPos(_cursor.getLong(_cursorIndexOfPos));
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        // Dates are stored as text and converted back through DateConverter.revertDate. A NULL
        // column passes null to it.
        _item.setDelDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate)));
        _item.setAutoBackup(_cursor.getInt(_cursorIndexOfAutoBackup));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        _item.setParentId(_cursor.getLong(_cursorIndexOfParentId));
        _item.setParent2Id(_cursor.getLong(_cursorIndexOfParent2Id));
        _item.setParent3Id(_cursor.getLong(_cursorIndexOfParent3Id));
        _item.setParent4Id(_cursor.getLong(_cursorIndexOfParent4Id));
        _item.setParent5Id(_cursor.getLong(_cursorIndexOfParent5Id));
        _item.setParent6Id(_cursor.getLong(_cursorIndexOfParent6Id));
        _item.setParent7Id(_cursor.getLong(_cursorIndexOfParent7Id));
        _item.setParent8Id(_cursor.getLong(_cursorIndexOfParent8Id));
        _item.setParent9Id(_cursor.getLong(_cursorIndexOfParent9Id));
        _item.setParent10Id(_cursor.getLong(_cursorIndexOfParent10Id));
        _item.setCreateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate)));
        _item.setUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate)));
        _item.setTeamId(_cursor.getLong(_cursorIndexOfTeamId));
        _item.setCreateUserId(_cursor.getLong(_cursorIndexOfCreateUserId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setLastDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfLastDate)));
        _item.setLastPhotoId(_cursor.getLong(_cursorIndexOfLastPhotoId));
        _item.setShareMark(_cursor.getInt(_cursorIndexOfShareMark));
        _item.setIsForPart(_cursor.getInt(_cursorIndexOfIsForPart));
        _item.setShowMode(_cursor.getInt(_cursorIndexOfShowMode));
        _item.setProjectOrder(_cursor.getInt(_cursorIndexOfProjectOrder));
        _item.setProjectList(_cursor.getInt(_cursorIndexOfProjectList));
        _item.setVisibleMode(_cursor.getInt(_cursorIndexOfVisibleMode));
        _item.setUploadDesc(_cursor.getString(_cursorIndexOfUploadDesc));
        _item.setIsProjectUpdate(_cursor.getInt(_cursorIndexOfIsProjectUpdate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Project> findByParentIdAndNameNotAndIsDel(long parentId, String name, int isDel) {
    // Rows are ordered by pos descending, with ties broken by id descending. Because id is a
    // further key, rows with the same pos still come back in a fixed order.
    final String _sql = "SELECT * from t_project where parent_id == ? and name != ? and is_del == ? order by pos DESC,id DESC";
    // Three placeholders are used here, so the statement is acquired with three arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    // As in the paged query, a null name matches no rows, because "name != NULL" is never true in
    // SQL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, isDel);
    __db.assertNotSuspendingTransaction();
    // The cursor and statement are released in the finally block even if reading a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // A column missing from t_project makes this lookup throw before any row is read.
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
      // An empty result yields an empty list, never null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        // Integer columns read as 0 when NULL. String and date columns can be null.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setProjDesc(_cursor.getString(_cursorIndexOfProjDesc));
        _item.setPos(_cursor.getLong(_cursorIndexOfPos));
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        _item.setDelDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate)));
        _item.setAutoBackup(_cursor.getInt(_cursorIndexOfAutoBackup));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        _item.setParentId(_cursor.getLong(_cursorIndexOfParentId));
        _item.setParent2Id(_cursor.getLong(_cursorIndexOfParent2Id));
        _item.setParent3Id(_cursor.getLong(_cursorIndexOfParent3Id));
        _item.setParent4Id(_cursor.getLong(_cursorIndexOfParent4Id));
        _item.setParent5Id(_cursor.getLong(_cursorIndexOfParent5Id));
        _item.setParent6Id(_cursor.getLong(_cursorIndexOfParent6Id));
        _item.setParent7Id(_cursor.getLong(_cursorIndexOfParent7Id));
        _item.setParent8Id(_cursor.getLong(_cursorIndexOfParent8Id));
        _item.setParent9Id(_cursor.getLong(_cursorIndexOfParent9Id));
        _item.setParent10Id(_cursor.getLong(_cursorIndexOfParent10Id));
        _item.setCreateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate)));
        _item.setUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate)));
        _item.setTeamId(_cursor.getLong(_cursorIndexOfTeamId));
        _item.setCreateUserId(_cursor.getLong(_cursorIndexOfCreateUserId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setLastDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfLastDate)));
        _item.setLastPhotoId(_cursor.getLong(_cursorIndexOfLastPhotoId));
        _item.setShareMark(_cursor.getInt(_cursorIndexOfShareMark));
        _item.setIsForPart(_cursor.getInt(_cursorIndexOfIsForPart));
        _item.setShowMode(_cursor.getInt(_cursorIndexOfShowMode));
        _item.setProjectOrder(_cursor.getInt(_cursorIndexOfProjectOrder));
        _item.setProjectList(_cursor.getInt(_cursorIndexOfProjectList));
        _item.setVisibleMode(_cursor.getInt(_cursorIndexOfVisibleMode));
        _item.setUploadDesc(_cursor.getString(_cursorIndexOfUploadDesc));
        _item.setIsProjectUpdate(_cursor.getInt(_cursorIndexOfIsProjectUpdate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Project> findByParentIdAndNameNotAndIsDelOrderByName(long parentId, String name,
      int isDel) {
    // Ordering uses SQLite's default BINARY collation on name. This is a byte-wise comparison, so
    // uppercase sorts before lowercase and rows with the same name have no fixed relative order.
    final String _sql = "SELECT * from t_project where parent_id == ? and name != ? and is_del == ? order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    // A null name matches no rows, because "name != NULL" is never true. Rows with a NULL name are
    // always excluded.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, isDel);
    __db.assertNotSuspendingTransaction();
    // The cursor and statement are released in the finally block on every path, including
    // exceptions.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // All column indices are resolved once, before the loop. A missing column throws here.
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
      // An empty result yields an empty list, never null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        // Each row becomes a new Project. NULL integer columns read as 0, and NULL dates pass null
        // to DateConverter.revertDate.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setProjDesc(_cursor.getString(_cursorIndexOfProjDesc));
        _item.setPos(_cursor.getLong(_cursorIndexOfPos));
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        _item.setDelDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate)));
        _item.setAutoBackup(_cursor.getInt(_cursorIndexOfAutoBackup));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        _item.setParentId(_cursor.getLong(_cursorIndexOfParentId));
        _item.setParent2Id(_cursor.getLong(_cursorIndexOfParent2Id));
        _item.setParent3Id(_cursor.getLong(_cursorIndexOfParent3Id));
        _item.setParent4Id(_cursor.getLong(_cursorIndexOfParent4Id));
        _item.setParent5Id(_cursor.getLong(_cursorIndexOfParent5Id));
        _item.setParent6Id(_cursor.getLong(_cursorIndexOfParent6Id));
        _item.setParent7Id(_cursor.getLong(_cursorIndexOfParent7Id));
        _item.setParent8Id(_cursor.getLong(_cursorIndexOfParent8Id));
        _item.setParent9Id(_cursor.getLong(_cursorIndexOfParent9Id));
        _item.setParent10Id(_cursor.getLong(_cursorIndexOfParent10Id));
        _item.setCreateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate)));
        _item.setUpdateDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate)));
        _item.setTeamId(_cursor.getLong(_cursorIndexOfTeamId));
        _item.setCreateUserId(_cursor.getLong(_cursorIndexOfCreateUserId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setLastDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfLastDate)));
        _item.setLastPhotoId(_cursor.getLong(_cursorIndexOfLastPhotoId));
        _item.setShareMark(_cursor.getInt(_cursorIndexOfShareMark));
        _item.setIsForPart(_cursor.getInt(_cursorIndexOfIsForPart));
        _item.setShowMode(_cursor.getInt(_cursorIndexOfShowMode));
        _item.setProjectOrder(_cursor.getInt(_cursorIndexOfProjectOrder));
        _item.setProjectList(_cursor.getInt(_cursorIndexOfProjectList));
        _item.setVisibleMode(_cursor.getInt(_cursorIndexOfVisibleMode));
        _item.setUploadDesc(_cursor.getString(_cursorIndexOfUploadDesc));
        _item.setIsProjectUpdate(_cursor.getInt(_cursorIndexOfIsProjectUpdate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
