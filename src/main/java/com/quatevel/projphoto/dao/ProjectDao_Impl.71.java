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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {

  private final RoomDatabase __db;

  @Override
  public List<Project> findByUserIdAndTeamIdNotAndParentIdOrderByCreateDate(final long userId,
      final long teamId, final long parentId) {
    // In SQL a comparison with NULL is never true, so rows whose name or team_id is NULL fail
    // "name != ''" or "team_id != ?" and are left out, as are rows with an empty name and rows
    // with is_del other than 0. Results come oldest first by create_date, and rows with equal
    // dates have no fixed order.
    final String _sql = "select * from t_project where user_id == ? and team_id != ? and parent_id == ? and name != '' and is_del=0 order by create_date";
    // The count given here must equal the number of placeholders in the SQL; the statement comes
    // from a shared pool and is returned by release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind positions start at 1 and follow the order of the placeholders: user_id, then the
    // excluded team_id, then parent_id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    // This throws if the call is made inside a transaction that can suspend, where a blocking
    // query on this thread could deadlock or leave the transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction the method opens itself; the last argument asks for
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name, before the loop, rather than once per row. A
      // missing column throws here, so the Project mapping and the t_project schema must change
      // together.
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
      // The list is sized from the row count up front, and an empty result gives an empty list,
      // never null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        // For NULL values, getLong and getInt give 0 and getString gives null, so a Project built
        // from a row with NULL numeric columns cannot be told apart from one holding real zeros.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setProjDesc(_cursor.getString(_cursorIndexOfProjDesc));
        _item.setPos(_cursor.getLong(_cursorIndexOfPos));
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        final String _tmpDelDate;
        // Dates are stored as text and turned into date objects by DateConverter.revertDate, so
        // the stored format must match what that converter reads and what its writing side
        // produces.
        _tmpDelDate = _cursor.getString(_cursorIndexOfDelDate);
        _item.setDelDate(DateConverter.revertDate(_tmpDelDate));
        _item.setAutoBackup(_cursor.getInt(_cursorIndexOfAutoBackup));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setIsUpload(_cursor.getInt(_cursorIndexOfIsUpload));
        // The ten parent id columns are copied in order with no check between them; any rule
        // linking them is kept by the code that writes them.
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(DateConverter.revertDate(_tmpCreateDate));
        final String _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
        _item.setUpdateDate(DateConverter.revertDate(_tmpUpdateDate));
        _item.setTeamId(_cursor.getLong(_cursorIndexOfTeamId));
        _item.setCreateUserId(_cursor.getLong(_cursorIndexOfCreateUserId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final String _tmpLastDate;
        _tmpLastDate = _cursor.getString(_cursorIndexOfLastDate);
        _item.setLastDate(DateConverter.revertDate(_tmpLastDate));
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
      // The cursor is fully read before it is returned, so callers get a plain list that no longer
      // depends on the database.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen in finally, so an
      // exception during mapping still frees the cursor and returns the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Project> findByUserIdAndTeamIdNotAndParentId(final long userId, final long teamId,
      final long parentId, final int pageSize, final int offset) {
    // Ties on pos are broken by id DESC so every row has one fixed place in the order; without it,
    // rows with equal pos could swap between calls and a page could repeat or skip a row. With
    // pageSize 20, the third page needs offset 40 and returns rows 41 to 60.
    final String _sql = "select * from t_project where user_id == ? and team_id != ? and parent_id == ? and name != '' and is_del=0 order by pos DESC,id DESC limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    // LIMIT and OFFSET take bound values, so callers pass counts, not page numbers. In SQLite a
    // negative limit means no limit, so passing -1 returns every row from the offset on.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 5;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // Paging on a table that changes between calls can shift rows across page limits, because
    // OFFSET counts rows as they are at the time of each query.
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
      // A short or empty page means no further rows at this offset. The list never holds more than
      // pageSize items when pageSize is zero or more.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setProjDesc(_cursor.getString(_cursorIndexOfProjDesc));
        _item.setPos(_cursor.getLong(_cursorIndexOfPos));
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        final String _tmpDelDate;
        _tmpDelDate = _cursor.getString(_cursorIndexOfDelDate);
        _item.setDelDate(DateConverter.revertDate(_tmpDelDate));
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(DateConverter.revertDate(_tmpCreateDate));
        final String _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
        _item.setUpdateDate(DateConverter.revertDate(_tmpUpdateDate));
        _item.setTeamId(_cursor.getLong(_cursorIndexOfTeamId));
        _item.setCreateUserId(_cursor.getLong(_cursorIndexOfCreateUserId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final String _tmpLastDate;
        _tmpLastDate = _cursor.getString(_cursorIndexOfLastDate);
        _item.setLastDate(DateConverter.revertDate(_tmpLastDate));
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
      // Same cleanup order as the other queries: close the cursor first, then release the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Project> findByUserIdAndTeamIdNotAndParentId(final long userId, final long teamId,
      final long parentId) {
    // This uses the same filter and order as the paged query but with no LIMIT, so it loads every
    // matching row at once.
    final String _sql = "select * from t_project where user_id == ? and team_id != ? and parent_id == ? and name != '' and is_del=0 order by pos DESC,id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    // Calling this inside a suspending transaction throws here before any query is run.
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
      // Every matching row is mapped into memory at once, so a large folder costs memory in
      // proportion to its row count.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setProjDesc(_cursor.getString(_cursorIndexOfProjDesc));
        _item.setPos(_cursor.getLong(_cursorIndexOfPos));
        _item.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        final String _tmpDelDate;
        _tmpDelDate = _cursor.getString(_cursorIndexOfDelDate);
        _item.setDelDate(DateConverter.revertDate(_tmpDelDate));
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
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        _item.setCreateDate(DateConverter.revertDate(_tmpCreateDate));
        final String _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
        _item.setUpdateDate(DateConverter.revertDate(_tmpUpdateDate));
        _item.setTeamId(_cursor.getLong(_cursorIndexOfTeamId));
        _item.setCreateUserId(_cursor.getLong(_cursorIndexOfCreateUserId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final String _tmpLastDate;
        _tmpLastDate = _cursor.getString(_cursorIndexOfLastDate);
        _item.setLastDate(DateConverter.revertDate(_tmpLastDate));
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
      // Cursor and statement are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
