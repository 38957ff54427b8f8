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
 * Maps rows of t_project into Project objects. Every finder reads each column by name and copies
 * it into a fresh Project, converting the stored date text through DateConverter.
 */
public final class ProjectDao_Impl implements ProjectDao {
  private final RoomDatabase __db;

  @Override
  public List<Project> findByUserIdAndTeamIdAndParentId(long userId, long teamId, long parentId) {
    // Only rows with a non-empty name and is_del=0 are returned, so soft-deleted or unnamed
    // projects never appear. Ordering by pos DESC and then id DESC gives a stable order even when
    // several rows share the same pos, the newest id winning the tie.
    final String _sql = "select * from t_project where user_id == ? and team_id == ? and parent_id == ? and name != '' and is_del=0 order by pos DESC,id DESC";
    // The argument count 3 must match the number of ? placeholders in the SQL; the statement is
    // pooled, so it is released in the finally block rather than left for the collector.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are bound by 1-based position, so the order userId, teamId, parentId must
    // follow the order of the ? marks in the where clause.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    // Room refuses to run this blocking query inside a coroutine-suspending transaction; call it
    // from a background thread, not from suspend code already holding a transaction.
    __db.assertNotSuspendingTransaction();
    // The final false means no cancellation signal is passed, so this query cannot be cancelled
    // once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up once by name before the loop, so the mapping survives a
      // change in column order of t_project; a missing column throws here instead of yielding
      // wrong data.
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
      // Presizing with getCount avoids regrowth; with no matching rows the method returns an empty
      // list, never null.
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
        // Dates are stored as text and turned back into Date through DateConverter.revertDate, so
        // any change to the stored date format must be matched in that converter.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Project> findByUserIdAndTeamIdNotAndParentIdOrderByName(long userId, long teamId,
      long parentId, int limit, int offset) {
    // Unlike the other lookup, this one excludes the given team with team_id != ? and sorts by
    // name rather than pos, so it lists the user's projects under parentId that belong to other
    // teams. The limit and offset placeholders make it page through results, for example limit 20
    // offset 40 returns rows 41 to 60 of the name order.
    final String _sql = "select * from t_project where user_id == ? and team_id != ? and parent_id == ? and name != '' and is_del=0 order by name limit ? offset ?";
    // Five placeholders are bound here: the three filter ids, then limit and offset, in that exact
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    // limit and offset are ints widened to long for binding; SQLite treats a negative limit as no
    // upper bound.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 5;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The row mapping below is the same as in findByUserIdAndTeamIdAndParentId; a column added
      // to Project has to be read in every one of these methods.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Project> findByUserIdAndTeamIdNotAndParentIdOrderByNameDesc(long userId, long teamId,
      long parentId, int limit, int offset) {
    // Same filter and paging as the ascending variant, but ordered by name descending; both
    // methods must keep the same where clause so the two sort directions page over the same set of
    // rows.
    final String _sql = "select * from t_project where user_id == ? and team_id != ? and parent_id == ? and name != '' and is_del=0 order by name desc limit ? offset ?";
    // The argument count 5 must stay equal to the number of ? marks in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 5;
    _statement.bindLong(_argIndex, offset);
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
      _cursor.close();
      _statement.release();
    }
  }
}
