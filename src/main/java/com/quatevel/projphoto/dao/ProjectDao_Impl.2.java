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
 * Room DAO for t_project rows. Each finder builds a fresh Project per row, copying all 34 columns
 * by name, so a column renamed or dropped in the table makes getColumnIndexOrThrow fail before any
 * row is read.
 */
public final class ProjectDao_Impl implements ProjectDao {
  private final RoomDatabase __db;

  @Override
  public List<Project> findByTeamAndParentIdAndNameLike(long teamId, long parentId, String s_word) {
    // Only rows of this team and parent whose name is not empty and that are not soft-deleted
    // (is_del=0) are returned. Rows come highest pos first, and equal pos falls back to highest id
    // first.
    final String _sql = "SELECT * from t_project where team_id == ? and parent_id == ? and name != '' and name like ? and is_del=0 order by pos DESC,id DESC";
    // The statement is taken from Room's shared pool sized for three arguments. It must go back
    // through release() in the finally block, or the pooled entry is lost.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Argument indexes are 1-based and follow the order of the ? marks in _sql: team, then parent,
    // then search word. Reordering the WHERE clause without reordering these binds silently swaps
    // the filters.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 3;
    // A null s_word binds SQL NULL, and "name like NULL" is never true, so the method then returns
    // an empty list rather than all rows.
    if (s_word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s_word);
    }
    // Room rejects this blocking query when called inside a suspending (coroutine) transaction,
    // where it could deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no cancellation signal, so once started the query cannot be
    // aborted from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up once before the loop, not per row. Each throws if the column
      // is absent from SELECT *.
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
      // getCount() sizes the list up front. On an empty result the list is empty, never null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        // Numeric getters return 0 for SQL NULL, so a NULL id, parent or flag column reads back as
        // 0 and can't be told apart from a stored 0.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // Text columns may come back null and are passed to the setters unchanged.
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setProjDesc(_cursor.getString(_cursorIndexOfProjDesc));
        _item.setPos(_cursor.getLong(_cursorIndexOfPos));
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        // Dates are stored as text and turned back into objects by DateConverter.revertDate. Every
        // date column here goes through that one converter, so its format must match what the
        // writer stored.
        _item.setDelDate(DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate)));
        _item.setAutoBackup(_cursor.getInt(_cursorIndexOfAutoBackup));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        // parent_id through parent10_id are ten separate columns, each copied as is. Only
        // parent_id takes part in the WHERE clause.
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

  /**
   * Unlike the name search, this query neither skips soft-deleted rows nor orders its results. Row
   * order is whatever SQLite yields.
   */
  @Override
  public List<Project> findByCreateUserIdAndIsUploadAndAutoBackup(long createUserId, int isUpload,
      int autoBackup) {
    // The three binds go in the order of the ? marks: creator, then upload flag, then backup flag.
    // All are compared with plain equality.
    final String _sql = "SELECT * from t_project where create_user_id == ? and is_upload == ? and auto_backup == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createUserId);
    _argIndex = 2;
    // isUpload and autoBackup are ints widened to long for binding, so for example 1 binds as 1L
    // and matches a stored 1.
    _statement.bindLong(_argIndex, isUpload);
    _argIndex = 3;
    _statement.bindLong(_argIndex, autoBackup);
    // Same rule as the search method: this must not run inside a suspending transaction.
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
      // If nothing matches, the result is an empty list.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setProjDesc(_cursor.getString(_cursorIndexOfProjDesc));
        _item.setPos(_cursor.getLong(_cursorIndexOfPos));
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        // NULL dates reach revertDate as null strings, and whatever it returns for null ends up in
        // the Project.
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
      // Cleanup order matches the other finders: close the cursor, then return the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This is the same filter as the three-argument form without the auto_backup condition, so it
   * returns a superset of that method's rows for the same creator and flag. Deleted rows are
   * included and no order is given.
   */
  @Override
  public List<Project> findByCreateUserIdAndIsUpload(long createUserId, int isUpload) {
    final String _sql = "SELECT * from t_project where create_user_id == ? and is_upload == ?";
    // The pool slot is sized to exactly two arguments, matching the two ? marks. Adding a
    // condition means raising this count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createUserId);
    _argIndex = 2;
    // The upload flag is bound second, matching the second ? mark.
    _statement.bindLong(_argIndex, isUpload);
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
      // A creator with no projects yields an empty list, not null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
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
        // is_project_update is the last column copied. A new column in Project must be added here
        // and in the two other finders, since each maps rows on its own.
        _item.setIsProjectUpdate(_cursor.getInt(_cursorIndexOfIsProjectUpdate));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing returns the statement to Room's pool for reuse. Using _statement after this
      // point is not allowed.
      _cursor.close();
      _statement.release();
    }
  }
}
