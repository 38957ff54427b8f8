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

public final class ProjectDao_Impl implements ProjectDao {
  private final RoomDatabase __db;

  @Override
  public List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(
      final long userId, final long teamId, final int parentId, final int visibleMode) {
    // The filter drops rows whose name is the empty string and rows with is_del set; a row whose
    // name is NULL is dropped too, because NULL != '' is not true in SQLite. Only rows whose
    // visible_mode equals the argument are kept, so callers see no soft-deleted or unnamed
    // projects here.
    final String _sql = "select * from t_project where user_id == ? and team_id == ? and parent_id == ? and name != '' and is_del=0 and visible_mode == ? order by update_date";
    // The count passed to acquire must match the number of ? placeholders in the SQL, four here;
    // adding a filter means raising this number and binding the extra argument in the same order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bind positions are 1-based and follow the order of the placeholders in the SQL: user_id,
    // team_id, parent_id, visible_mode. Swapping two bind calls would still compile and run but
    // would silently filter on the wrong columns.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 3;
    // parentId arrives as an int and is widened to long for binding, so any int value compares
    // exactly against the stored parent_id.
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, visibleMode);
    // This call runs the query synchronously on the calling thread and must not be made from
    // inside a suspending transaction; the assertion fails fast instead of letting the read run on
    // the wrong connection.
    __db.assertNotSuspendingTransaction();
{
      // The last argument false means no cancellation signal is attached, so once started the
      // query runs to completion.
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        // Column indexes are looked up once, before the loop, so each row only does indexed reads.
        // Every lookup throws if the column is missing from the result, which surfaces a schema
        // mismatch as an exception rather than a wrong field.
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
        // The list is presized to the row count; on an empty result the loop never runs and an
        // empty list, not null, is returned.
        final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
        // Rows come back in update_date order as the SQL asks; the loop adds them in that order,
        // so the list order is the query order.
        while (_cursor.moveToNext()) {
          final Project _item;
          _item = new Project();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpName;
          // getString yields null for a NULL column, while getInt and getLong yield 0 for NULL, so
          // nullable integer columns cannot be told apart from a stored zero on the returned
          // object.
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
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfDelDate);
          // Stored dates are text and are turned back into the model's date type by DateConverter;
          // a NULL column reaches revertDate as null, so its null handling decides what the field
          // holds.
          _item.setDelDate(DateConverter.revertDate(_tmp));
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
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
          _item.setCreateDate(DateConverter.revertDate(_tmp_1));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
          _item.setUpdateDate(DateConverter.revertDate(_tmp_2));
          final long _tmpTeamId;
          _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
          _item.setTeamId(_tmpTeamId);
          final long _tmpCreateUserId;
          _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
          _item.setCreateUserId(_tmpCreateUserId);
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          _item.setUserId(_tmpUserId);
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfLastDate);
          _item.setLastDate(DateConverter.revertDate(_tmp_3));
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
        // Returning from inside try still runs the finally block, so the cursor is closed and the
        // statement released before the caller gets the list.
        return _result;
      } finally {
        // The cursor is closed first and then the statement released back to the shared pool; the
        // release must come last and must not be skipped, or the pooled statement would not be
        // returned for reuse.
        _cursor.close();
        _statement.release();
      }
    }
  }

  /**
   * Same filter and row mapping as the update_date query, but ordered by create_date ascending, so
   * the oldest projects come first.
   */
  @Override
  public List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(
      final long userId, final long teamId, final int parentId, final int visibleMode) {
    // Same WHERE clause as the other two queries; any change to the filter should be made in all
    // three so the lists stay consistent and differ only in order.
    final String _sql = "select * from t_project where user_id == ? and team_id == ? and parent_id == ? and name != '' and is_del=0 and visible_mode == ? order by create_date";
    // Four placeholders, so four bound arguments; the count and the bind order must change
    // together with the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, visibleMode);
    // Synchronous read; it must not run inside a suspending transaction, and the assertion stops
    // it before the query starts.
    __db.assertNotSuspendingTransaction();
{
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
        // An empty result gives an empty list; no rows means the loop body never runs.
        final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
        while (_cursor.moveToNext()) {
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
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfDelDate);
          // del_date is read as text and converted; for the rows this query keeps, is_del is 0, so
          // this field may well be NULL and arrive as null text at revertDate.
          _item.setDelDate(DateConverter.revertDate(_tmp));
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
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
          _item.setCreateDate(DateConverter.revertDate(_tmp_1));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
          _item.setUpdateDate(DateConverter.revertDate(_tmp_2));
          final long _tmpTeamId;
          _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
          _item.setTeamId(_tmpTeamId);
          final long _tmpCreateUserId;
          _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
          _item.setCreateUserId(_tmpCreateUserId);
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          _item.setUserId(_tmpUserId);
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfLastDate);
          _item.setLastDate(DateConverter.revertDate(_tmp_3));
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
        // The finally block still runs after this return, closing the cursor and releasing the
        // statement.
        return _result;
      } finally {
        // Close the cursor before releasing the statement back to the pool; both must run even
        // when a column lookup or conversion throws.
        _cursor.close();
        _statement.release();
      }
    }
  }

  /**
   * Same filter as the two queries above, ordered by create_date descending, so the newest
   * projects come first.
   */
  @Override
  public List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(
      final long userId, final long teamId, final int parentId, final int visibleMode) {
    // The ordering is done in SQL on the stored text of create_date, so the order follows the text
    // comparison of that column rather than the converted date values.
    final String _sql = "select * from t_project where user_id == ? and team_id == ? and parent_id == ? and name != '' and is_del=0 and visible_mode == ? order by create_date desc";
    // The placeholder count of four must match the SQL and the binds below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, visibleMode);
    // Runs on the calling thread; it is disallowed inside a suspending transaction and the
    // assertion enforces that.
    __db.assertNotSuspendingTransaction();
{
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
        // Presized to the row count; an empty result returns an empty list.
        final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
        while (_cursor.moveToNext()) {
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
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfDelDate);
          _item.setDelDate(DateConverter.revertDate(_tmp));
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
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
          _item.setCreateDate(DateConverter.revertDate(_tmp_1));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
          _item.setUpdateDate(DateConverter.revertDate(_tmp_2));
          final long _tmpTeamId;
          _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
          _item.setTeamId(_tmpTeamId);
          final long _tmpCreateUserId;
          _tmpCreateUserId = _cursor.getLong(_cursorIndexOfCreateUserId);
          _item.setCreateUserId(_tmpCreateUserId);
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          _item.setUserId(_tmpUserId);
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfLastDate);
          _item.setLastDate(DateConverter.revertDate(_tmp_3));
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
        // The list holds newly built Project objects in descending create_date order; the cursor
        // is closed in finally before the caller gets the list.
        return _result;
      } finally {
        // Close the cursor, then release the pooled statement; skipping either would leak a cursor
        // or keep the statement out of the pool.
        _cursor.close();
        _statement.release();
      }
    }
  }
}
