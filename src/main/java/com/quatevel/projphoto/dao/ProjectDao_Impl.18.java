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
 * Room-style data access for the t_project table. Each finder below builds a parameterised query,
 * maps every row of the cursor to a new Project, and returns the list. All of them block the
 * caller.
 */
public final class ProjectDao_Impl implements ProjectDao {
  private final RoomDatabase __db;

  /**
   * Returns projects under one parent whose name differs from the given one and whose is_del
   * equals the given flag, oldest create_date first. A null name returns nothing.
   */
  @Override
  public List<Project> findByParentIdAndNameNotAndIsDelOrderByCreateDate(final long parentId,
      final String name, final int isDel) {
    // Binding a null name makes "name != ?" evaluate to NULL in SQLite rather than true, so a null
    // argument returns an empty list instead of every name. Rows whose stored name is NULL are
    // never returned, whatever the argument.
    final String _sql = "SELECT * from t_project where parent_id == ? and name != ? and is_del == ? order by create_date";
    // The count passed to acquire must equal the number of "?" placeholders in the SQL (three
    // here). Each index bound below is 1-based, so the indexes 1, 2 and 3 line up with parent_id,
    // name and is_del in that order. Changing the SQL means changing these together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, isDel);
    // Room check that this blocking query is not being run from inside a suspending transaction.
    // It comes before the query so the mistake is reported before any database work starts.
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread and returns a cursor that this method
    // owns. It must be closed in every path, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by name once, before the loop, because "SELECT *" fixes neither
      // column order nor count. Each lookup throws if the column is absent, so renaming or
      // dropping a t_project column fails here rather than silently reading the wrong field.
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
      // The list is sized from the row count up front. An empty result gives an empty list, never
      // null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Project _item;
        final long _tmpId1;
        _tmpId1 = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName1;
        _tmpName1 = _cursor.getString(_cursorIndexOfName);
        final String _tmpProj_desc;
        _tmpProj_desc = _cursor.getString(_cursorIndexOfProjDesc);
        final long _tmpPos;
        _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        final int _tmpIs_del;
        _tmpIs_del = _cursor.getInt(_cursorIndexOfIsDel);
        final Date _tmpDel_date;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDelDate);
        // The date columns are read as text and turned into Date by DateConverter. Whatever that
        // converter returns for a NULL or unparsable string is what the Project receives.
        _tmpDel_date = DateConverter.revertDate(_tmp);
        final int _tmpAuto_backup;
        _tmpAuto_backup = _cursor.getInt(_cursorIndexOfAutoBackup);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpIs_upload;
        _tmpIs_upload = _cursor.getInt(_cursorIndexOfIsUpload);
        final long _tmpParent_id;
        // Android cursors return 0 from getLong and getInt for a NULL column. A missing parent or
        // team id therefore reaches the Project as 0 and cannot be told apart from a stored 0.
        _tmpParent_id = _cursor.getLong(_cursorIndexOfParentId);
        final long _tmpParent2_id;
        _tmpParent2_id = _cursor.getLong(_cursorIndexOfParent2Id);
        final long _tmpParent3_id;
        _tmpParent3_id = _cursor.getLong(_cursorIndexOfParent3Id);
        final long _tmpParent4_id;
        _tmpParent4_id = _cursor.getLong(_cursorIndexOfParent4Id);
        final long _tmpParent5_id;
        _tmpParent5_id = _cursor.getLong(_cursorIndexOfParent5Id);
        final long _tmpParent6_id;
        _tmpParent6_id = _cursor.getLong(_cursorIndexOfParent6Id);
        final long _tmpParent7_id;
        _tmpParent7_id = _cursor.getLong(_cursorIndexOfParent7Id);
        final long _tmpParent8_id;
        _tmpParent8_id = _cursor.getLong(_cursorIndexOfParent8Id);
        final long _tmpParent9_id;
        _tmpParent9_id = _cursor.getLong(_cursorIndexOfParent9Id);
        final long _tmpParent10_id;
        _tmpParent10_id = _cursor.getLong(_cursorIndexOfParent10Id);
        final Date _tmpCreate_date;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreate_date = DateConverter.revertDate(_tmp_1);
        final Date _tmpUpdate_date;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdate_date = DateConverter.revertDate(_tmp_2);
        final long _tmpTeam_id;
        _tmpTeam_id = _cursor.getLong(_cursorIndexOfTeamId);
        final long _tmpCreate_user_id;
        _tmpCreate_user_id = _cursor.getLong(_cursorIndexOfCreateUserId);
        final long _tmpUser_id;
        _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
        final Date _tmpLast_date;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLastDate);
        _tmpLast_date = DateConverter.revertDate(_tmp_3);
        final long _tmpLast_photo_id;
        _tmpLast_photo_id = _cursor.getLong(_cursorIndexOfLastPhotoId);
        final int _tmpShare_mark;
        _tmpShare_mark = _cursor.getInt(_cursorIndexOfShareMark);
        final int _tmpIs_for_part;
        _tmpIs_for_part = _cursor.getInt(_cursorIndexOfIsForPart);
        final int _tmpShow_mode;
        _tmpShow_mode = _cursor.getInt(_cursorIndexOfShowMode);
        final int _tmpProject_order;
        _tmpProject_order = _cursor.getInt(_cursorIndexOfProjectOrder);
        final int _tmpProject_list;
        _tmpProject_list = _cursor.getInt(_cursorIndexOfProjectList);
        final int _tmpVisible_mode;
        _tmpVisible_mode = _cursor.getInt(_cursorIndexOfVisibleMode);
        final String _tmpUpload_desc;
        _tmpUpload_desc = _cursor.getString(_cursorIndexOfUploadDesc);
        final int _tmpIs_project_update;
        _tmpIs_project_update = _cursor.getInt(_cursorIndexOfIsProjectUpdate);
        // The Project is built with its no-argument constructor and filled through setters, one
        // per column read above. A new column needs both an index lookup and a setter call here,
        // or it stays at the field's default.
        _item = new Project();
        _item.setId(_tmpId1);
        _item.setName(_tmpName1);
        _item.setProjDesc(_tmpProj_desc);
        _item.setPos(_tmpPos);
        _item.setIsDel(_tmpIs_del);
        _item.setDelDate(_tmpDel_date);
        _item.setAutoBackup(_tmpAuto_backup);
        _item.setUuid(_tmpUuid);
        _item.setIsUpload(_tmpIs_upload);
        _item.setParentId(_tmpParent_id);
        _item.setParent2Id(_tmpParent2_id);
        _item.setParent3Id(_tmpParent3_id);
        _item.setParent4Id(_tmpParent4_id);
        _item.setParent5Id(_tmpParent5_id);
        _item.setParent6Id(_tmpParent6_id);
        _item.setParent7Id(_tmpParent7_id);
        _item.setParent8Id(_tmpParent8_id);
        _item.setParent9Id(_tmpParent9_id);
        _item.setParent10Id(_tmpParent10_id);
        _item.setCreateDate(_tmpCreate_date);
        _item.setUpdateDate(_tmpUpdate_date);
        _item.setTeamId(_tmpTeam_id);
        _item.setCreateUserId(_tmpCreate_user_id);
        _item.setUserId(_tmpUser_id);
        _item.setLastDate(_tmpLast_date);
        _item.setLastPhotoId(_tmpLast_photo_id);
        _item.setShareMark(_tmpShare_mark);
        _item.setIsForPart(_tmpIs_for_part);
        _item.setShowMode(_tmpShow_mode);
        _item.setProjectOrder(_tmpProject_order);
        _item.setProjectList(_tmpProject_list);
        _item.setVisibleMode(_tmpVisible_mode);
        _item.setUploadDesc(_tmpUpload_desc);
        _item.setIsProjectUpdate(_tmpIs_project_update);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even when mapping
      // throws. The statement object came from a shared pool through acquire, so it must not be
      // used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like the ascending finder, but newest create_date first.
   */
  @Override
  public List<Project> findByParentIdAndNameNotAndIsDelOrderByCreateDateDesc(final long parentId,
      final String name, final int isDel) {
    // Same filter as the ascending variant, including the rule that a null name yields no rows.
    // Only the sort direction differs. In SQLite, NULL create_date values sort last here and first
    // in the ascending query.
    final String _sql = "SELECT * from t_project where parent_id == ? and name != ? and is_del == ? order by create_date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, isDel);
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
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Project _item;
        final long _tmpId1;
        _tmpId1 = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName1;
        _tmpName1 = _cursor.getString(_cursorIndexOfName);
        final String _tmpProj_desc;
        _tmpProj_desc = _cursor.getString(_cursorIndexOfProjDesc);
        final long _tmpPos;
        _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        final int _tmpIs_del;
        _tmpIs_del = _cursor.getInt(_cursorIndexOfIsDel);
        final Date _tmpDel_date;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDelDate);
        _tmpDel_date = DateConverter.revertDate(_tmp);
        final int _tmpAuto_backup;
        _tmpAuto_backup = _cursor.getInt(_cursorIndexOfAutoBackup);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpIs_upload;
        _tmpIs_upload = _cursor.getInt(_cursorIndexOfIsUpload);
        final long _tmpParent_id;
        _tmpParent_id = _cursor.getLong(_cursorIndexOfParentId);
        final long _tmpParent2_id;
        _tmpParent2_id = _cursor.getLong(_cursorIndexOfParent2Id);
        final long _tmpParent3_id;
        _tmpParent3_id = _cursor.getLong(_cursorIndexOfParent3Id);
        final long _tmpParent4_id;
        _tmpParent4_id = _cursor.getLong(_cursorIndexOfParent4Id);
        final long _tmpParent5_id;
        _tmpParent5_id = _cursor.getLong(_cursorIndexOfParent5Id);
        final long _tmpParent6_id;
        _tmpParent6_id = _cursor.getLong(_cursorIndexOfParent6Id);
        final long _tmpParent7_id;
        _tmpParent7_id = _cursor.getLong(_cursorIndexOfParent7Id);
        final long _tmpParent8_id;
        _tmpParent8_id = _cursor.getLong(_cursorIndexOfParent8Id);
        final long _tmpParent9_id;
        _tmpParent9_id = _cursor.getLong(_cursorIndexOfParent9Id);
        final long _tmpParent10_id;
        _tmpParent10_id = _cursor.getLong(_cursorIndexOfParent10Id);
        final Date _tmpCreate_date;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreate_date = DateConverter.revertDate(_tmp_1);
        final Date _tmpUpdate_date;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdate_date = DateConverter.revertDate(_tmp_2);
        final long _tmpTeam_id;
        _tmpTeam_id = _cursor.getLong(_cursorIndexOfTeamId);
        final long _tmpCreate_user_id;
        _tmpCreate_user_id = _cursor.getLong(_cursorIndexOfCreateUserId);
        final long _tmpUser_id;
        _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
        final Date _tmpLast_date;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLastDate);
        _tmpLast_date = DateConverter.revertDate(_tmp_3);
        final long _tmpLast_photo_id;
        _tmpLast_photo_id = _cursor.getLong(_cursorIndexOfLastPhotoId);
        final int _tmpShare_mark;
        _tmpShare_mark = _cursor.getInt(_cursorIndexOfShareMark);
        final int _tmpIs_for_part;
        _tmpIs_for_part = _cursor.getInt(_cursorIndexOfIsForPart);
        final int _tmpShow_mode;
        _tmpShow_mode = _cursor.getInt(_cursorIndexOfShowMode);
        final int _tmpProject_order;
        _tmpProject_order = _cursor.getInt(_cursorIndexOfProjectOrder);
        final int _tmpProject_list;
        _tmpProject_list = _cursor.getInt(_cursorIndexOfProjectList);
        final int _tmpVisible_mode;
        _tmpVisible_mode = _cursor.getInt(_cursorIndexOfVisibleMode);
        final String _tmpUpload_desc;
        _tmpUpload_desc = _cursor.getString(_cursorIndexOfUploadDesc);
        final int _tmpIs_project_update;
        _tmpIs_project_update = _cursor.getInt(_cursorIndexOfIsProjectUpdate);
        _item = new Project();
        _item.setId(_tmpId1);
        _item.setName(_tmpName1);
        _item.setProjDesc(_tmpProj_desc);
        _item.setPos(_tmpPos);
        _item.setIsDel(_tmpIs_del);
        _item.setDelDate(_tmpDel_date);
        _item.setAutoBackup(_tmpAuto_backup);
        _item.setUuid(_tmpUuid);
        _item.setIsUpload(_tmpIs_upload);
        _item.setParentId(_tmpParent_id);
        _item.setParent2Id(_tmpParent2_id);
        _item.setParent3Id(_tmpParent3_id);
        _item.setParent4Id(_tmpParent4_id);
        _item.setParent5Id(_tmpParent5_id);
        _item.setParent6Id(_tmpParent6_id);
        _item.setParent7Id(_tmpParent7_id);
        _item.setParent8Id(_tmpParent8_id);
        _item.setParent9Id(_tmpParent9_id);
        _item.setParent10Id(_tmpParent10_id);
        _item.setCreateDate(_tmpCreate_date);
        _item.setUpdateDate(_tmpUpdate_date);
        _item.setTeamId(_tmpTeam_id);
        _item.setCreateUserId(_tmpCreate_user_id);
        _item.setUserId(_tmpUser_id);
        _item.setLastDate(_tmpLast_date);
        _item.setLastPhotoId(_tmpLast_photo_id);
        _item.setShareMark(_tmpShare_mark);
        _item.setIsForPart(_tmpIs_for_part);
        _item.setShowMode(_tmpShow_mode);
        _item.setProjectOrder(_tmpProject_order);
        _item.setProjectList(_tmpProject_list);
        _item.setVisibleMode(_tmpVisible_mode);
        _item.setUploadDesc(_tmpUpload_desc);
        _item.setIsProjectUpdate(_tmpIs_project_update);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns projects under one parent with exactly the given name and is_del value, largest pos
   * first, with ties broken by descending id. A null name returns nothing.
   */
  @Override
  public List<Project> findByParentIdAndNameAndIsDel(final long parentId, final String name,
      final int isDel) {
    // With "name == ?", a null name matches no row, not even rows whose name is NULL, because
    // SQLite equality against NULL is never true. To find unnamed projects, the query would need
    // IS NULL instead.
    final String _sql = "SELECT * from t_project where parent_id == ? and name == ? and is_del == ? order by pos DESC,id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, isDel);
    __db.assertNotSuspendingTransaction();
    // Same mapping as the other finders. Ordering comes only from the SQL, so the list keeps the
    // cursor's row order.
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
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Project _item;
        final long _tmpId1;
        _tmpId1 = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName1;
        _tmpName1 = _cursor.getString(_cursorIndexOfName);
        final String _tmpProj_desc;
        _tmpProj_desc = _cursor.getString(_cursorIndexOfProjDesc);
        final long _tmpPos;
        _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        final int _tmpIs_del;
        _tmpIs_del = _cursor.getInt(_cursorIndexOfIsDel);
        final Date _tmpDel_date;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDelDate);
        _tmpDel_date = DateConverter.revertDate(_tmp);
        final int _tmpAuto_backup;
        _tmpAuto_backup = _cursor.getInt(_cursorIndexOfAutoBackup);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpIs_upload;
        _tmpIs_upload = _cursor.getInt(_cursorIndexOfIsUpload);
        final long _tmpParent_id;
        _tmpParent_id = _cursor.getLong(_cursorIndexOfParentId);
        final long _tmpParent2_id;
        _tmpParent2_id = _cursor.getLong(_cursorIndexOfParent2Id);
        final long _tmpParent3_id;
        _tmpParent3_id = _cursor.getLong(_cursorIndexOfParent3Id);
        final long _tmpParent4_id;
        _tmpParent4_id = _cursor.getLong(_cursorIndexOfParent4Id);
        final long _tmpParent5_id;
        _tmpParent5_id = _cursor.getLong(_cursorIndexOfParent5Id);
        final long _tmpParent6_id;
        _tmpParent6_id = _cursor.getLong(_cursorIndexOfParent6Id);
        final long _tmpParent7_id;
        _tmpParent7_id = _cursor.getLong(_cursorIndexOfParent7Id);
        final long _tmpParent8_id;
        _tmpParent8_id = _cursor.getLong(_cursorIndexOfParent8Id);
        final long _tmpParent9_id;
        _tmpParent9_id = _cursor.getLong(_cursorIndexOfParent9Id);
        final long _tmpParent10_id;
        _tmpParent10_id = _cursor.getLong(_cursorIndexOfParent10Id);
        final Date _tmpCreate_date;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreate_date = DateConverter.revertDate(_tmp_1);
        final Date _tmpUpdate_date;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdate_date = DateConverter.revertDate(_tmp_2);
        final long _tmpTeam_id;
        _tmpTeam_id = _cursor.getLong(_cursorIndexOfTeamId);
        final long _tmpCreate_user_id;
        _tmpCreate_user_id = _cursor.getLong(_cursorIndexOfCreateUserId);
        final long _tmpUser_id;
        _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
        final Date _tmpLast_date;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLastDate);
        _tmpLast_date = DateConverter.revertDate(_tmp_3);
        final long _tmpLast_photo_id;
        _tmpLast_photo_id = _cursor.getLong(_cursorIndexOfLastPhotoId);
        final int _tmpShare_mark;
        _tmpShare_mark = _cursor.getInt(_cursorIndexOfShareMark);
        final int _tmpIs_for_part;
        _tmpIs_for_part = _cursor.getInt(_cursorIndexOfIsForPart);
        final int _tmpShow_mode;
        _tmpShow_mode = _cursor.getInt(_cursorIndexOfShowMode);
        final int _tmpProject_order;
        _tmpProject_order = _cursor.getInt(_cursorIndexOfProjectOrder);
        final int _tmpProject_list;
        _tmpProject_list = _cursor.getInt(_cursorIndexOfProjectList);
        final int _tmpVisible_mode;
        _tmpVisible_mode = _cursor.getInt(_cursorIndexOfVisibleMode);
        final String _tmpUpload_desc;
        _tmpUpload_desc = _cursor.getString(_cursorIndexOfUploadDesc);
        final int _tmpIs_project_update;
        _tmpIs_project_update = _cursor.getInt(_cursorIndexOfIsProjectUpdate);
        _item = new Project();
        _item.setId(_tmpId1);
        _item.setName(_tmpName1);
        _item.setProjDesc(_tmpProj_desc);
        _item.setPos(_tmpPos);
        _item.setIsDel(_tmpIs_del);
        _item.setDelDate(_tmpDel_date);
        _item.setAutoBackup(_tmpAuto_backup);
        _item.setUuid(_tmpUuid);
        _item.setIsUpload(_tmpIs_upload);
        _item.setParentId(_tmpParent_id);
        _item.setParent2Id(_tmpParent2_id);
        _item.setParent3Id(_tmpParent3_id);
        _item.setParent4Id(_tmpParent4_id);
        _item.setParent5Id(_tmpParent5_id);
        _item.setParent6Id(_tmpParent6_id);
        _item.setParent7Id(_tmpParent7_id);
        _item.setParent8Id(_tmpParent8_id);
        _item.setParent9Id(_tmpParent9_id);
        _item.setParent10Id(_tmpParent10_id);
        _item.setCreateDate(_tmpCreate_date);
        _item.setUpdateDate(_tmpUpdate_date);
        _item.setTeamId(_tmpTeam_id);
        _item.setCreateUserId(_tmpCreate_user_id);
        _item.setUserId(_tmpUser_id);
        _item.setLastDate(_tmpLast_date);
        _item.setLastPhotoId(_tmpLast_photo_id);
        _item.setShareMark(_tmpShare_mark);
        _item.setIsForPart(_tmpIs_for_part);
        _item.setShowMode(_tmpShow_mode);
        _item.setProjectOrder(_tmpProject_order);
        _item.setProjectList(_tmpProject_list);
        _item.setVisibleMode(_tmpVisible_mode);
        _item.setUploadDesc(_tmpUpload_desc);
        _item.setIsProjectUpdate(_tmpIs_project_update);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the statement in finally returns it to the pool even if a column lookup throws.
      // Skipping it would leak pooled statements.
      _cursor.close();
      _statement.release();
    }
  }
}
