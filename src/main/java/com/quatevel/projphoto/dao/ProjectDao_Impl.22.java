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
 * Room DAO implementation for t_project. Every query here returns only live rows (is_del=0) with a
 * name that is neither empty nor NULL, and maps every column of the row onto a new Project.
 */
public final class ProjectDao_Impl implements ProjectDao {
  private final RoomDatabase __db;

  @Override
  public List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByCreateDate(long userId,
      long createUserId, long parentId, int pageSize, int offset) {
    // Parameters bind by position, so the order of the ? marks must match the bind calls below:
    // user_id, create_user_id, parent_id, then limit, then offset. The condition name != '' also
    // drops rows whose name is NULL, because a comparison with NULL is never true in SQLite. The
    // offset is a row count, not a page number: with pageSize 20 and offset 40 the result is rows
    // 41 to 60 in create_date order. SQLite treats a negative limit as no limit.
    final String _sql = "select * from t_project where user_id == ? and create_user_id == ? and parent_id == ? and name != '' and is_del=0 order by create_date limit ? offset ?";
    // The second argument must equal the number of ? marks in the SQL, here 5. The statement comes
    // from a shared pool and has to be released once it has been used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createUserId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    // The int page size and offset are widened to long. SQLite binds every integer as a 64-bit
    // value, so nothing is lost.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 5;
    _statement.bindLong(_argIndex, offset);
    // This method is blocking and not suspending, so Room checks that it is not being called
    // inside a suspending transaction. Such a call would use a different connection from the one
    // holding the transaction.
    __db.assertNotSuspendingTransaction();
    // The final false means no cancellation signal, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each lookup throws IllegalArgumentException if the column is missing from the result.
      // Because the query selects *, a schema change that drops or renames any of these columns
      // makes the call fail here before any row is read.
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
      // Sizing the list from getCount makes the cursor count every row up front. An empty result
      // gives an empty list, never null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        // getLong and getInt return 0 for a NULL column, so a NULL id, pos, parent id or flag
        // cannot be told apart from a stored 0.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setProjDesc(_cursor.getString(_cursorIndexOfProjDesc));
        _item.setPos(_cursor.getLong(_cursorIndexOfPos));
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        // Dates are stored as text and turned into objects through DateConverter. A NULL column
        // reaches revertDate as a null string.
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
      // The list is returned before the finally block runs, so the caller never holds the cursor.
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both always run, even when a column
      // lookup or a conversion throws, so neither the cursor nor the pooled statement leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Project> findByUserIdAndCreateUserIdAndParentId(long userId, long createUserId,
      long parentId) {
    // The query has the same filter as the paged variant but no limit, so every matching row is
    // loaded at once. pos DESC puts the highest pos first. id DESC breaks ties, so rows with equal
    // pos still come back in a fixed order, newest id first.
    final String _sql = "select * from t_project where user_id == ? and create_user_id == ? and parent_id == ? and name != '' and is_del=0 order by pos DESC,id DESC";
    // There are three placeholders, so the statement is acquired with a count of 3. Adding a
    // parameter to the SQL means changing this count and adding a bind call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createUserId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    // This is the same blocking-call check as in the paged query. Call this method off the main
    // thread and outside suspending transactions.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // A missing column throws at this point. The mapping below must stay in step with the column
      // names used in the Project table.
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
      // When no project matches, the result is an empty list.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        // NULL integer columns read back as 0 here, just as in the other finders.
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
      // The cleanup order and reason are the same as in the paged query: the cursor closes first,
      // then the pooled statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByName(long userId,
      long createUserId, long parentId) {
    // Sorting by name uses SQLite's default BINARY collation, which compares bytes. Upper-case
    // letters therefore sort before lower-case ones, and the order is not locale aware. Rows with
    // equal names come back in no defined order. Empty and NULL names never appear, because the
    // filter removes them.
    final String _sql = "select * from t_project where user_id == ? and create_user_id == ? and parent_id == ? and name != '' and is_del=0 order by name";
    // The placeholder count is 3 and must match the binds for user_id, create_user_id and
    // parent_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createUserId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    // This is a blocking call and must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every lookup throws if its column is absent, so all three finders depend on the same full
      // column set of t_project.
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
      // The list is sized from the cursor count. It is empty, not null, when nothing matches.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        // Each row becomes a new Project. No instance is shared between rows, so changing one item
        // in the list does not affect the others.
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
      // The cursor is closed and the statement released in this order on every exit path,
      // including exceptions thrown while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }
}
