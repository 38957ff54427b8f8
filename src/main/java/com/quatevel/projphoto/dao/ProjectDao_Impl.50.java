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
 * Query methods that look up projects by user, team and parent, read each row's columns into a
 * Project, and release the cursor and query.
 */
public final class ProjectDao_Impl implements ProjectDao {
  private final RoomDatabase __db;

  @Override
  public List<Project> findByUserIdAndTeamIdAndParentIdOrderByLastDateDesc(final long userId,
      final long teamId, final long parentId) {
    // The filter name != '' drops rows whose name is an empty string. It also drops rows whose
    // name is NULL, because comparing NULL with != yields NULL, and NULL is never true. is_del=0
    // keeps only rows whose is_del is exactly 0.
    final String _sql = "select * from t_project where user_id == ? and team_id == ? and parent_id == ? and name != '' and is_del=0 order by last_date DESC,pos DESC,id DESC";
    // The statement comes from Room's shared pool, sized for 3 arguments. It must go back to the
    // pool through release() in the finally block on every path, including exceptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are 1-based and bound in the order they appear in _sql. Reordering the WHERE
    // clauses without reordering these binds would silently swap the user, team and parent
    // filters.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    // Room throws here if a suspending transaction is active on this thread, because a blocking
    // query would run outside that transaction. The check has to come before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no cursor copy, so rows are read straight from the live cursor.
    // The cursor must stay open until the loop below finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column index is looked up once, outside the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column, so a schema missing any of these
      // names fails here, before any row is read.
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
      // getCount() only presizes the list. With no matching rows the loop never runs, and the
      // method returns an empty list, never null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        final long _tmpId;
        // For SQLite cursors, getLong and getInt return 0 on a NULL column. So a NULL in any
        // numeric column comes through as 0, and can't be told apart from a stored 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // getString returns null for a NULL column, and that null is passed to the setter
        // unchanged.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpProjDesc;
        _tmpProjDesc = _cursor.getString(_cursorIndexOfProjDesc);
        _item.setProjDesc(_tmpProjDesc);
        final long _tmpPos;
        _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.setIsDel(_tmpIsDel);
        final Date _tmpDelDate;
        final String _tmp;
        // Dates are stored as text and converted by DateConverter.revertDate. The same path is
        // used for del_date, create_date, update_date and last_date, so all four depend on one
        // stored format.
        _tmp = _cursor.getString(_cursorIndexOfDelDate);
        _tmpDelDate = DateConverter.revertDate(_tmp);
        _item.setDelDate(_tmpDelDate);
        final int _tmpAutoBackup;
        _tmpAutoBackup = _cursor.getInt(_cursorIndexOfAutoBackup);
        _item.setAutoBackup(_tmpAutoBackup);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setIsUpload(_tmpIsUpload);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final long _tmpParent2Id;
        _tmpParent2Id = _cursor.getLong(_cursorIndexOfParent2Id);
        _item.setParent2Id(_tmpParent2Id);
        final long _tmpParent3Id;
        _tmpParent3Id = _cursor.getLong(_cursorIndexOfParent3Id);
        _item.setParent3Id(_tmpParent3Id);
        final long _tmpParent4Id;
        _tmpParent4Id = _cursor.getLong(_cursorIndexOfParent4Id);
        _item.setParent4Id(_tmpParent4Id);
        final long _tmpParent5Id;
        _tmpParent5Id = _cursor.getLong(_cursorIndexOfParent5Id);
        _item.setParent5Id(_tmpParent5Id);
        final long _tmpParent6Id;
        _tmpParent6Id = _cursor.getLong(_cursorIndexOfParent6Id);
        _item.setParent6Id(_tmpParent6Id);
        final long _tmpParent7Id;
        _tmpParent7Id = _cursor.getLong(_cursorIndexOfParent7Id);
        _item.setParent7Id(_tmpParent7Id);
        final long _tmpParent8Id;
        _tmpParent8Id = _cursor.getLong(_cursorIndexOfParent8Id);
        _item.setParent8Id(_tmpParent8Id);
        final long _tmpParent9Id;
        _tmpParent9Id = _cursor.getLong(_cursorIndexOfParent9Id);
        _item.setParent9Id(_tmpParent9Id);
        final long _tmpParent10Id;
        _tmpParent10Id = _cursor.getLong(_cursorIndexOfParent10Id);
        _item.setParent10Id(_tmpParent10Id);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_2);
        _item.setUpdateDate(_tmpUpdateDate);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        _item.setTeamId(_tmpTeamId);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final Date _tmpLastDate;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLastDate);
        _tmpLastDate = DateConverter.revertDate(_tmp_3);
        _item.setLastDate(_tmpLastDate);
        final long _tmpLastPhotoId;
        _tmpLastPhotoId = _cursor.getLong(_cursorIndexOfLastPhotoId);
        _item.setLastPhotoId(_tmpLastPhotoId);
        final int _tmpShareMark;
        _tmpShareMark = _cursor.getInt(_cursorIndexOfShareMark);
        _item.setShareMark(_tmpShareMark);
        final int _tmpIsForPart;
        _tmpIsForPart = _cursor.getInt(_cursorIndexOfIsForPart);
        _item.setIsForPart(_tmpIsForPart);
        final int _tmpShowMode;
        _tmpShowMode = _cursor.getInt(_cursorIndexOfShowMode);
        _item.setShowMode(_tmpShowMode);
        final int _tmpProjectOrder;
        _tmpProjectOrder = _cursor.getInt(_cursorIndexOfProjectOrder);
        _item.setProjectOrder(_tmpProjectOrder);
        final int _tmpProjectList;
        _tmpProjectList = _cursor.getInt(_cursorIndexOfProjectList);
        _item.setProjectList(_tmpProjectList);
        final int _tmpVisibleMode;
        _tmpVisibleMode = _cursor.getInt(_cursorIndexOfVisibleMode);
        _item.setVisibleMode(_tmpVisibleMode);
        final String _tmpUploadDesc;
        _tmpUploadDesc = _cursor.getString(_cursorIndexOfUploadDesc);
        _item.setUploadDesc(_tmpUploadDesc);
          final int _tmpIsProjectUpdate;
          _tmpIsProjectUpdate = _cursor.getInt(_cursorIndexOfIsProjectUpdate);
          _item.setIsProjectUpdate(_tmpIsProjectUpdate);
        // Each row becomes a new Project. Items keep the query's order, and no Project instance is
        // shared between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if reading a
      // row throws. Skipping release would keep the pooled statement out of Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of non-deleted, non-empty-named projects for a user, team and parent that
   * also match visibleMode. An offset past the end returns an empty list.
   */
  @Override
  public List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleMode(final long userId,
      final long teamId, final long parentId, final int visibleMode, final int pageSize,
      final int offset) {
    // Paging depends on a total order. Rows that share a pos are ranked by id DESC, so page
    // boundaries stay stable between calls. Without the id tiebreak, equal-pos rows could move
    // across pages or show up twice.
    final String _sql = "select * from t_project where user_id == ? and team_id == ? and parent_id == ? and name != '' and is_del=0 and visible_mode == ? order by pos DESC,id DESC limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    // The int arguments are widened to long for binding. Every value in int range binds unchanged.
    _statement.bindLong(_argIndex, visibleMode);
    _argIndex = 5;
    // The LIMIT and OFFSET values are bound in that order, matching the last two placeholders.
    // With pageSize 20 and offset 40, the query returns rows 41 to 60 of the ordered set. A
    // negative LIMIT in SQLite means no limit.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    // This call must run before the query, just as in the unpaged lookup above.
    __db.assertNotSuspendingTransaction();
    // The cursor holds at most pageSize rows, because the limit is applied in SQL, not in Java.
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
      // An empty page gives an empty list.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpProjDesc;
        _tmpProjDesc = _cursor.getString(_cursorIndexOfProjDesc);
        _item.setProjDesc(_tmpProjDesc);
        final long _tmpPos;
        _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        // is_del is read back, though the WHERE clause already guarantees 0 for every returned
        // row.
        _item.setIsDel(_tmpIsDel);
        final Date _tmpDelDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDelDate);
        _tmpDelDate = DateConverter.revertDate(_tmp);
        _item.setDelDate(_tmpDelDate);
        final int _tmpAutoBackup;
        _tmpAutoBackup = _cursor.getInt(_cursorIndexOfAutoBackup);
        _item.setAutoBackup(_tmpAutoBackup);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setIsUpload(_tmpIsUpload);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final long _tmpParent2Id;
        _tmpParent2Id = _cursor.getLong(_cursorIndexOfParent2Id);
        _item.setParent2Id(_tmpParent2Id);
        final long _tmpParent3Id;
        _tmpParent3Id = _cursor.getLong(_cursorIndexOfParent3Id);
        _item.setParent3Id(_tmpParent3Id);
        final long _tmpParent4Id;
        _tmpParent4Id = _cursor.getLong(_cursorIndexOfParent4Id);
        _item.setParent4Id(_tmpParent4Id);
        final long _tmpParent5Id;
        _tmpParent5Id = _cursor.getLong(_cursorIndexOfParent5Id);
        _item.setParent5Id(_tmpParent5Id);
        final long _tmpParent6Id;
        _tmpParent6Id = _cursor.getLong(_cursorIndexOfParent6Id);
        _item.setParent6Id(_tmpParent6Id);
        final long _tmpParent7Id;
        _tmpParent7Id = _cursor.getLong(_cursorIndexOfParent7Id);
        _item.setParent7Id(_tmpParent7Id);
        final long _tmpParent8Id;
        _tmpParent8Id = _cursor.getLong(_cursorIndexOfParent8Id);
        _item.setParent8Id(_tmpParent8Id);
        final long _tmpParent9Id;
        _tmpParent9Id = _cursor.getLong(_cursorIndexOfParent9Id);
        _item.setParent9Id(_tmpParent9Id);
        final long _tmpParent10Id;
        _tmpParent10Id = _cursor.getLong(_cursorIndexOfParent10Id);
        _item.setParent10Id(_tmpParent10Id);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_2);
        _item.setUpdateDate(_tmpUpdateDate);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        _item.setTeamId(_tmpTeamId);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final Date _tmpLastDate;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLastDate);
        _tmpLastDate = DateConverter.revertDate(_tmp_3);
        _item.setLastDate(_tmpLastDate);
        final long _tmpLastPhotoId;
        _tmpLastPhotoId = _cursor.getLong(_cursorIndexOfLastPhotoId);
        _item.setLastPhotoId(_tmpLastPhotoId);
        final int _tmpShareMark;
        _tmpShareMark = _cursor.getInt(_cursorIndexOfShareMark);
        _item.setShareMark(_tmpShareMark);
        final int _tmpIsForPart;
        _tmpIsForPart = _cursor.getInt(_cursorIndexOfIsForPart);
        _item.setIsForPart(_tmpIsForPart);
        final int _tmpShowMode;
        _tmpShowMode = _cursor.getInt(_cursorIndexOfShowMode);
        _item.setShowMode(_tmpShowMode);
        final int _tmpProjectOrder;
        _tmpProjectOrder = _cursor.getInt(_cursorIndexOfProjectOrder);
        _item.setProjectOrder(_tmpProjectOrder);
        final int _tmpProjectList;
        _tmpProjectList = _cursor.getInt(_cursorIndexOfProjectList);
        _item.setProjectList(_tmpProjectList);
        final int _tmpVisibleMode;
        _tmpVisibleMode = _cursor.getInt(_cursorIndexOfVisibleMode);
        // visible_mode is read back, though it always equals the bound visibleMode argument.
        _item.setVisibleMode(_tmpVisibleMode);
        final String _tmpUploadDesc;
        _tmpUploadDesc = _cursor.getString(_cursorIndexOfUploadDesc);
        _item.setUploadDesc(_tmpUploadDesc);
          final int _tmpIsProjectUpdate;
          _tmpIsProjectUpdate = _cursor.getInt(_cursorIndexOfIsProjectUpdate);
          _item.setIsProjectUpdate(_tmpIsProjectUpdate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as above: close the cursor, then return the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Takes the same six arguments as the paged lookup above and binds them in the same positions.
   */
  @Override
  public List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(
      final long userId, final long teamId, final long parentId, final int visibleMode,
      final int pageSize, final int offset) {
    final String _sql = "select * from t_project where user_id == ? and team_id == ? and parent_id == ? and name != '' and is_del=0 and visible_mode == ? order by pos DESC,id DESC limit ? offset ?";
    // Six placeholders: user, team, parent, visibleMode, then LIMIT and OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    // visibleMode is placeholder 4, placed between parentId and the LIMIT value.
    _statement.bindLong(_argIndex, visibleMode);
    _argIndex = 5;
    // With pageSize 10 and offset 0, the query returns the first ten matching rows.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    // The same suspending-transaction guard applies before the blocking query.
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
      // is_project_update is the last column mapped. Adding a column to the entity means adding
      // both a lookup here and a read in the loop.
      final int _cursorIndexOfIsProjectUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_project_update");
      // A page with no rows still returns an empty, non-null list.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpProjDesc;
        _tmpProjDesc = _cursor.getString(_cursorIndexOfProjDesc);
        _item.setProjDesc(_tmpProjDesc);
        final long _tmpPos;
        _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        final int _tmpIsDel;
        _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
        _item.setIsDel(_tmpIsDel);
        final Date _tmpDelDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDelDate);
        _tmpDelDate = DateConverter.revertDate(_tmp);
        _item.setDelDate(_tmpDelDate);
        final int _tmpAutoBackup;
        _tmpAutoBackup = _cursor.getInt(_cursorIndexOfAutoBackup);
        _item.setAutoBackup(_tmpAutoBackup);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        _item.setIsUpload(_tmpIsUpload);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final long _tmpParent2Id;
        _tmpParent2Id = _cursor.getLong(_cursorIndexOfParent2Id);
        _item.setParent2Id(_tmpParent2Id);
        final long _tmpParent3Id;
        _tmpParent3Id = _cursor.getLong(_cursorIndexOfParent3Id);
        _item.setParent3Id(_tmpParent3Id);
        final long _tmpParent4Id;
        _tmpParent4Id = _cursor.getLong(_cursorIndexOfParent4Id);
        _item.setParent4Id(_tmpParent4Id);
        final long _tmpParent5Id;
        _tmpParent5Id = _cursor.getLong(_cursorIndexOfParent5Id);
        _item.setParent5Id(_tmpParent5Id);
        final long _tmpParent6Id;
        _tmpParent6Id = _cursor.getLong(_cursorIndexOfParent6Id);
        _item.setParent6Id(_tmpParent6Id);
        final long _tmpParent7Id;
        _tmpParent7Id = _cursor.getLong(_cursorIndexOfParent7Id);
        _item.setParent7Id(_tmpParent7Id);
        final long _tmpParent8Id;
        _tmpParent8Id = _cursor.getLong(_cursorIndexOfParent8Id);
        _item.setParent8Id(_tmpParent8Id);
        final long _tmpParent9Id;
        _tmpParent9Id = _cursor.getLong(_cursorIndexOfParent9Id);
        _item.setParent9Id(_tmpParent9Id);
        final long _tmpParent10Id;
        _tmpParent10Id = _cursor.getLong(_cursorIndexOfParent10Id);
        _item.setParent10Id(_tmpParent10Id);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = DateConverter.revertDate(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final Date _tmpUpdateDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
        _tmpUpdateDate = DateConverter.revertDate(_tmp_2);
        _item.setUpdateDate(_tmpUpdateDate);
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        _item.setTeamId(_tmpTeamId);
        final long _tmpCreateUserId;
        _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
        _item.setCreateUserId(_tmpCreateUserId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final Date _tmpLastDate;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLastDate);
        _tmpLastDate = DateConverter.revertDate(_tmp_3);
        _item.setLastDate(_tmpLastDate);
        final long _tmpLastPhotoId;
        _tmpLastPhotoId = _cursor.getLong(_cursorIndexOfLastPhotoId);
        _item.setLastPhotoId(_tmpLastPhotoId);
        final int _tmpShareMark;
        _tmpShareMark = _cursor.getInt(_cursorIndexOfShareMark);
        _item.setShareMark(_tmpShareMark);
        final int _tmpIsForPart;
        _tmpIsForPart = _cursor.getInt(_cursorIndexOfIsForPart);
        _item.setIsForPart(_tmpIsForPart);
        final int _tmpShowMode;
        _tmpShowMode = _cursor.getInt(_cursorIndexOfShowMode);
        _item.setShowMode(_tmpShowMode);
        final int _tmpProjectOrder;
        _tmpProjectOrder = _cursor.getInt(_cursorIndexOfProjectOrder);
        _item.setProjectOrder(_tmpProjectOrder);
        final int _tmpProjectList;
        _tmpProjectList = _cursor.getInt(_cursorIndexOfProjectList);
        _item.setProjectList(_tmpProjectList);
        final int _tmpVisibleMode;
        _tmpVisibleMode = _cursor.getInt(_cursorIndexOfVisibleMode);
        _item.setVisibleMode(_tmpVisibleMode);
        final String _tmpUploadDesc;
        _tmpUploadDesc = _cursor.getString(_cursorIndexOfUploadDesc);
        _item.setUploadDesc(_tmpUploadDesc);
          final int _tmpIsProjectUpdate;
          _tmpIsProjectUpdate = _cursor.getInt(_cursorIndexOfIsProjectUpdate);
          _item.setIsProjectUpdate(_tmpIsProjectUpdate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on both normal return and exception, and leaves no open cursor or borrowed
      // statement behind.
      _cursor.close();
      _statement.release();
    }
  }

}
