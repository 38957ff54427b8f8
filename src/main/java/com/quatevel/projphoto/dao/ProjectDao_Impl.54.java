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
 * Project data access implementation. These queries load a user's visible projects under a
 * parent, sorted by update date or by name in either direction, and map each result row into
 * a Project.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  // Every query below reads through this database and its shared pool of statements.
  private final RoomDatabase __db;

  // This returns the caller's visible projects directly under one parent, newest update first.
  // Projects with an empty or NULL name and projects marked deleted are left out.
  @Override
  public List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(
      final long userId, final long teamId, final int parentId, final int visibleMode) {
    // The filter also drops rows whose name is NULL, because in SQLite "NULL != ''" yields NULL,
    // which is not true. Since update_date is read back as a string through DateConverter, the
    // sort compares the stored values, not parsed dates, so rows come out in chronological order
    // only if the stored format sorts that way as text.
    final String _sql = "select * from t_project where user_id == ? and team_id == ? and parent_id == ? and name != '' and is_del=0 and visible_mode == ? order by update_date desc";
    // The statement is taken from Room's shared pool and sized for exactly four arguments. It must
    // be handed back with release() in the finally block, and it must not be touched after that,
    // since the pool may give the same object to another query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bind positions are 1-based and follow the order of the "?" marks in the SQL: user_id,
    // team_id, parent_id, visible_mode. If the WHERE clause is reordered, these indexes must be
    // reordered with it, or values will be compared against the wrong columns without any error.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 3;
    // parentId and visibleMode are ints that are widened to long here, so any int value binds
    // exactly. SQLite compares them as integers against parent_id and visible_mode.
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, visibleMode);
    // This call fails fast if it runs inside a transaction that belongs to a suspending caller on
    // this thread, instead of reading through a connection that transaction does not own.
    __db.assertNotSuspendingTransaction();
    // The final false argument asks Room not to copy the result into memory first, so rows are
    // read directly from the live cursor. That cursor has to stay open until the loop below has
    // finished.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name, not per row, because "select *" gives no
      // fixed column order. If the table no longer has any one of these columns, the lookup throws
      // before any row is mapped, rather than returning partly filled projects.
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
      // The initial capacity comes from the cursor's row count. When nothing matches, the method
      // returns an empty list, never null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setProjDesc(_cursor.getString(_cursorIndexOfProjDesc));
        _item.setPos(_cursor.getLong(_cursorIndexOfPos));
        // Because the query keeps only rows where is_del=0, every project returned by these
        // methods carries is_del 0.
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        // The date columns are stored as strings and turned back into Date values by
        // DateConverter. How a NULL or malformed value is handled is decided there, not in this
        // mapping.
        _item.setDelDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate)));
        _item.setAutoBackup(_cursor.getInt(_cursorIndexOfAutoBackup));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        // parent_id holds the same value that was bound as the filter, but it is read as a long to
        // match the setter.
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
      // The cursor is closed before the statement goes back to the pool, and both run even if
      // mapping throws. This stops the pooled statement from being reused while a cursor still
      // depends on it.
      _cursor.close();
      _statement.release();
    }
  }

  // This has the same filter and mapping as the update-date query, but rows are sorted by name in
  // ascending order.
  @Override
  public List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(
      final long userId, final long teamId, final int parentId, final int visibleMode) {
    // "order by name" uses SQLite's default BINARY collation, which compares bytes and is
    // case-sensitive. For example, "Bridge" sorts before "apartment" because 'B' (0x42) is less
    // than 'a' (0x61). Rows with equal names come back in no guaranteed order.
    final String _sql = "select * from t_project where user_id == ? and team_id == ? and parent_id == ? and name != '' and is_del=0 and visible_mode == ? order by name";
    // The pooled statement is sized for four arguments, one for each "?" in the SQL. It must be
    // released only in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // The 1-based indexes follow the placeholder order user_id, team_id, parent_id, visible_mode.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, visibleMode);
    __db.assertNotSuspendingTransaction();
    // The result is not copied into memory, so the cursor has to stay open until every row has
    // been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // A missing column throws here before any row is read, so callers never see partly mapped
      // projects.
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
      // An empty match gives an empty list.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setProjDesc(_cursor.getString(_cursorIndexOfProjDesc));
        _item.setPos(_cursor.getLong(_cursorIndexOfPos));
        // The WHERE clause guarantees is_del is 0 for every row returned.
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
      // The cursor is closed first, then the statement goes back to the pool, even when mapping
      // fails.
      _cursor.close();
      _statement.release();
    }
  }

  // This has the same filter and mapping as the other two queries, but rows are sorted by name in
  // descending order.
  @Override
  public List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(
      final long userId, final long teamId, final int parentId, final int visibleMode) {
    // This is the same filter as the ascending name query with the order reversed, so under BINARY
    // collation "apartment" comes before "Bridge" here. Keep the three WHERE clauses identical so
    // that switching the sort never changes which projects are listed.
    final String _sql = "select * from t_project where user_id == ? and team_id == ? and parent_id == ? and name != '' and is_del=0 and visible_mode == ? order by name desc";
    // The statement is pooled and holds exactly four arguments. It must be released only after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // The bind order has to follow the placeholders: user_id, team_id, parent_id, visible_mode.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, visibleMode);
    __db.assertNotSuspendingTransaction();
    // The result is not copied into memory, so the cursor backs the whole loop.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name because "select *" does not fix their order. A missing column
      // throws here.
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
      // When nothing matches, the method returns an empty list, never null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setProjDesc(_cursor.getString(_cursorIndexOfProjDesc));
        _item.setPos(_cursor.getLong(_cursorIndexOfPos));
        // Only rows with is_del=0 reach this point.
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
      // The cursor is closed before the statement is released, so the statement is never reused
      // while a cursor still depends on it.
      _cursor.close();
      _statement.release();
    }
  }
}
