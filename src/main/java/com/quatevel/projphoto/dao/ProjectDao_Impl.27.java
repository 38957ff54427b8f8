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
 * Paged project queries that filter by user, creator, parent and name,
 * and map each result row onto a Project.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  private final RoomDatabase __db;

  // Returns one page of undeleted projects (is_del 0) for the given user, creator and direct
  // parent, newest update first. Ties on update_date have no second sort key, so equal dates may
  // appear on either of two adjacent pages.
  @Override
  public List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDateDesc(
      final long userId, final long createUserId, final long parentId, final String name,
      final int pageSize, final int offset) {
    // The name bind is passed straight to LIKE, so the caller supplies any % or _ wildcards; a
    // bare name matches only that exact text, case-insensitively for ASCII letters under SQLite's
    // default LIKE. Rows with an empty name are excluded even when the pattern is "%".
    final String _sql = "SELECT * from t_project where user_id == ? and create_user_id == ? and parent_id == ? and name != '' and name like ? and is_del=0 order by update_date desc limit ? offset ?";
    // The 6 must equal the number of ? placeholders in the SQL; the binds below fill slots 1 to 6
    // in the order the placeholders appear, so reordering the WHERE clause means renumbering these
    // binds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createUserId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    // A null name binds SQL NULL, and "name like NULL" is never true, so a null name always yields
    // an empty list rather than matching every row.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 5;
    // Slot 5 is the LIMIT and slot 6 the OFFSET. With pageSize 20 and offset 40 the third page is
    // returned, rows 41 to 60. A negative pageSize means no limit in SQLite, and an offset past
    // the last row gives an empty list.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    // Room throws here if the caller is inside a suspending transaction on this thread, because
    // this blocking query would not join that transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for a plain cursor, not one wrapped for cancellation signals, so the
    // query cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name once per query, not per row; a column missing from t_project
      // throws IllegalArgumentException before any row is read, so the entity and table must stay
      // in step.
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
      // getCount is only a capacity hint; an empty result gives an empty list, never null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        final long _tmpId;
        // getLong and getInt return 0 for a NULL column, so a missing id, parent or flag reads
        // back as 0 and cannot be told apart from a stored 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // getString keeps NULL as null, so name, proj_desc, uuid and upload_desc may be null on
        // the Project, though name is non-empty here because of the WHERE clause.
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
        // The date columns are stored as text and turned into Date by DateConverter.revertDate; a
        // NULL column reaches it as a null string, and what comes back then depends on that
        // converter.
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
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter and paging as the update-date query above, but rows come oldest created first.
  // Ties on create_date have no second sort key, so rows sharing a date may move between pages
  // across calls.
  @Override
  public List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDate(
      final long userId, final long createUserId, final long parentId, final String name,
      final int pageSize, final int offset) {
    // Order is ascending create_date; because the dates are compared as stored text, the order is
    // chronological only if the stored format sorts that way as strings.
    final String _sql = "SELECT * from t_project where user_id == ? and create_user_id == ? and parent_id == ? and name != '' and name like ? and is_del=0 order by create_date limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createUserId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    // As above, a null name binds NULL and matches no row, so the result is empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 5;
    // Slot 5 is LIMIT and slot 6 OFFSET; callers step offset by pageSize, for example offset 0,
    // 20, 40 with pageSize 20.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    // Blocking read; it must not run while a suspending transaction is open on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // A column missing from the result throws before any row is mapped.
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
      // Zero matching rows give an empty list, never null.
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
      // Release happens after close so the pooled statement is returned only once the cursor no
      // longer needs it, on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

}
