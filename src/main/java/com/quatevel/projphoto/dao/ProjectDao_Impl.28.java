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
 * Room query implementations for ProjectDao. Each method reads every column of t_project into a
 * new Project per row. All three share one filter: the given user_id, create_user_id and
 * parent_id, a non-empty name matching the LIKE pattern, and is_del equal to 0. They differ only
 * in sort order and paging.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  private final RoomDatabase __db;

  @Override
  public List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDateDesc(
      long userId, long createUserId, long parentId, String name, int pageSize, int offset) {
    // The name is bound to LIKE as given, so the caller must add any % or _ wildcards itself. For
    // example, "%site%" matches any name containing "site", while "site" matches only that exact
    // name. SQLite's LIKE ignores case for ASCII letters only. The name != '' term drops rows
    // whose name is the empty string, even when the pattern is "%". Rows with is_del other than 0
    // are left out.
    final String _sql = "SELECT * from t_project where user_id == ? and create_user_id == ? and parent_id == ? and name != '' and name like ? and is_del=0 order by create_date desc limit ? offset ?";
    // The argument count passed to acquire must equal the number of ? placeholders, which is six
    // here. If a placeholder is added to the SQL without raising this count, binding will go past
    // the statement's slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createUserId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    // A null name binds SQL NULL. Since "name like NULL" is never true, a null pattern returns an
    // empty list rather than all rows.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Limit and offset are bound as the last two arguments, in the order they appear in the SQL.
    // For page n counted from 0, the offset is n times pageSize, so pageSize 20 and the third page
    // give offset 40. In SQLite a negative limit means no limit.
    _argIndex = 5;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    // This is a blocking query. Room's check here rejects a call made while a suspending
    // transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    // Passing false means the returned cursor is not first copied into memory. The cursor must
    // therefore stay open until every row has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    // The finally block closes the cursor and returns the statement to the pool on every exit
    // path, including an exception thrown by a column lookup or a setter.
    try {
      // getColumnIndexOrThrow fails with an exception if a column is missing from SELECT *.
      // Dropping or renaming any of these columns in t_project breaks every method here.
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
      // getCount is used only to presize the list. An empty result gives an empty list, never
      // null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        final long _tmpId;
        // On a NULL column, Cursor.getLong and getInt return 0, so a missing id, parent or flag
        // value reads as 0 rather than failing.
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
        // The date columns are stored as text. getString returns null for a NULL column, and that
        // null is passed to DateConverter.revertDate unchanged. The same applies to _tmp_1, _tmp_2
        // and _tmp_3 below.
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
        // parent_id through parent10_id are read as plain longs. A NULL in any of them shows up as
        // 0, just like a stored 0.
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
      // The cursor is closed before the statement is released, because the cursor was produced
      // from that statement.
      _cursor.close();
      // After release the statement object may be handed to another query by the pool, so it must
      // not be touched again.
      _statement.release();
    }
  }

  @Override
  public List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLike(long userId,
      long createUserId, long parentId, String name) {
    // Rows are sorted by pos, highest first. id, also descending, breaks ties, so rows with equal
    // pos keep the same order from call to call. There is no LIMIT, so every matching row is
    // loaded at once.
    final String _sql = "SELECT * from t_project where user_id == ? and create_user_id == ? and parent_id == ? and name != '' and name like ? and is_del=0 order by pos DESC,id DESC";
    // The argument count of 4 must match the four placeholders: user_id, create_user_id, parent_id
    // and the name pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createUserId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    // A null name makes LIKE compare with NULL, which matches nothing, so the result is an empty
    // list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // This query blocks the calling thread. Room's check here rejects a call made inside an open
    // suspending transaction on this database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Any column missing from SELECT * makes the lookup throw before any row is read.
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
      // No matches give an empty list, not null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        final long _tmpId;
        // NULL numeric columns read as 0 through getLong and getInt.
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
        // NULL date text comes back from getString as null and is passed to revertDate as is.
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
      // The cursor is closed first, and then the statement is returned to the pool, on every exit
      // including exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByName(long userId,
      long createUserId, long parentId, String name) {
    // The sort on name uses SQLite's default BINARY collation. It compares bytes, so it is
    // case-sensitive: "Zeta" sorts before "alpha". Rows with equal names have no fixed relative
    // order. There is no LIMIT, so all matches are returned.
    final String _sql = "SELECT * from t_project where user_id == ? and create_user_id == ? and parent_id == ? and name != '' and name like ? and is_del=0 order by name";
    // Four placeholders match the four bound arguments. Keep this count in step with the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createUserId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    // A null pattern binds NULL, so no row passes the LIKE and the list comes back empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // This is a blocking read. Room's check rejects it while a suspending transaction is open on
    // this database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column lookup throws if t_project no longer has that column.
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
      // The list is presized from the row count. An empty result gives an empty list.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        final long _tmpId;
        // getLong and getInt map NULL to 0, so NULL and 0 cannot be told apart in the returned
        // Project.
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
        // A NULL del_date reaches revertDate as a null string.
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
      // The cursor is closed before the statement is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}
