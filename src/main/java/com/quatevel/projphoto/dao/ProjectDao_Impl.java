package com.quatevel.projphoto.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ProjectDao_Impl implements ProjectDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Project> __insertionAdapterOfProject;

  private final EntityDeletionOrUpdateAdapter<Project> __deletionAdapterOfProject;

  private final EntityDeletionOrUpdateAdapter<Project> __updateAdapterOfProject;

  private final SharedSQLiteStatement __preparedStmtOfMoveData;

  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProject = new EntityInsertionAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        // Binding id through nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh
        // rowid for new projects instead of storing a row with id 0. Any other id is kept as
        // given. With OR REPLACE, an existing row with that id, or one that breaks another unique
        // constraint, is deleted and this row is written in its place.
        return "INSERT OR REPLACE INTO `t_project`(`id`,`name`,`proj_desc`,`pos`,`is_del`,`del_date`,`auto_backup`,`uuid`,`is_upload`,`parent_id`,`parent2_id`,`parent3_id`,`parent4_id`,`parent5_id`,`parent6_id`,`parent7_id`,`parent8_id`,`parent9_id`,`parent10_id`,`create_date`,`update_date`,`team_id`,`create_user_id`,`user_id`,`last_date`,`last_photo_id`,`share_mark`,`is_for_part`,`show_mode`,`project_order`,`project_list`,`visible_mode`,`upload_desc`,`is_project_update`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
        // The indexes must follow the column order in createQuery exactly. Adding or moving a
        // column means renumbering every later bind, both here and in the update adapter.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProjDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjDesc());
        }
        stmt.bindLong(4, value.getPos());
        stmt.bindLong(5, value.getIsDel());
        final String _tmp;
        // Dates are stored as strings produced by DateConverter. A null result is stored as SQL
        // NULL, so missing dates stay absent instead of becoming a text value.
        _tmp = DateConverter.converterDate(value.getDelDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getAutoBackup());
        if (value.getUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUuid());
        }
        stmt.bindLong(9, value.getIsUpload());
        stmt.bindLong(10, value.getParentId());
        stmt.bindLong(11, value.getParent2Id());
        stmt.bindLong(12, value.getParent3Id());
        stmt.bindLong(13, value.getParent4Id());
        stmt.bindLong(14, value.getParent5Id());
        stmt.bindLong(15, value.getParent6Id());
        stmt.bindLong(16, value.getParent7Id());
        stmt.bindLong(17, value.getParent8Id());
        stmt.bindLong(18, value.getParent9Id());
        stmt.bindLong(19, value.getParent10Id());
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getCreateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        stmt.bindLong(22, value.getTeamId());
        stmt.bindLong(23, value.getCreateUserId());
        stmt.bindLong(24, value.getUserId());
        final String _tmp_3;
        _tmp_3 = DateConverter.converterDate(value.getLastDate());
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_3);
        }
        stmt.bindLong(26, value.getLastPhotoId());
        stmt.bindLong(27, value.getShareMark());
        stmt.bindLong(28, value.getIsForPart());
        stmt.bindLong(29, value.getShowMode());
        stmt.bindLong(30, value.getProjectOrder());
        stmt.bindLong(31, value.getProjectList());
        stmt.bindLong(32, value.getVisibleMode());
        if (value.getUploadDesc() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUploadDesc());
        }
        stmt.bindLong(34, value.getIsProjectUpdate());
      }
    };
    this.__deletionAdapterOfProject = new EntityDeletionOrUpdateAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row. All other fields of the passed Project are ignored, and
        // a Project whose id is not in the table deletes nothing.
        return "DELETE FROM `t_project` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProject = new EntityDeletionOrUpdateAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE also applies here. If the new values clash with a unique constraint on
        // another row, that row is deleted rather than the update failing.
        return "UPDATE OR REPLACE `t_project` SET `id` = ?,`name` = ?,`proj_desc` = ?,`pos` = ?,`is_del` = ?,`del_date` = ?,`auto_backup` = ?,`uuid` = ?,`is_upload` = ?,`parent_id` = ?,`parent2_id` = ?,`parent3_id` = ?,`parent4_id` = ?,`parent5_id` = ?,`parent6_id` = ?,`parent7_id` = ?,`parent8_id` = ?,`parent9_id` = ?,`parent10_id` = ?,`create_date` = ?,`update_date` = ?,`team_id` = ?,`create_user_id` = ?,`user_id` = ?,`last_date` = ?,`last_photo_id` = ?,`share_mark` = ?,`is_for_part` = ?,`show_mode` = ?,`project_order` = ?,`project_list` = ?,`visible_mode` = ?,`upload_desc` = ?,`is_project_update` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProjDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjDesc());
        }
        stmt.bindLong(4, value.getPos());
        stmt.bindLong(5, value.getIsDel());
        final String _tmp;
        _tmp = DateConverter.converterDate(value.getDelDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getAutoBackup());
        if (value.getUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUuid());
        }
        stmt.bindLong(9, value.getIsUpload());
        stmt.bindLong(10, value.getParentId());
        stmt.bindLong(11, value.getParent2Id());
        stmt.bindLong(12, value.getParent3Id());
        stmt.bindLong(13, value.getParent4Id());
        stmt.bindLong(14, value.getParent5Id());
        stmt.bindLong(15, value.getParent6Id());
        stmt.bindLong(16, value.getParent7Id());
        stmt.bindLong(17, value.getParent8Id());
        stmt.bindLong(18, value.getParent9Id());
        stmt.bindLong(19, value.getParent10Id());
        final String _tmp_1;
        _tmp_1 = DateConverter.converterDate(value.getCreateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DateConverter.converterDate(value.getUpdateDate());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        stmt.bindLong(22, value.getTeamId());
        stmt.bindLong(23, value.getCreateUserId());
        stmt.bindLong(24, value.getUserId());
        final String _tmp_3;
        _tmp_3 = DateConverter.converterDate(value.getLastDate());
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_3);
        }
        stmt.bindLong(26, value.getLastPhotoId());
        stmt.bindLong(27, value.getShareMark());
        stmt.bindLong(28, value.getIsForPart());
        stmt.bindLong(29, value.getShowMode());
        stmt.bindLong(30, value.getProjectOrder());
        stmt.bindLong(31, value.getProjectList());
        stmt.bindLong(32, value.getVisibleMode());
        if (value.getUploadDesc() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUploadDesc());
        }
        stmt.bindLong(34, value.getIsProjectUpdate());
        // Parameter 35 is the WHERE id, taken from the same getter as parameter 1. An update
        // therefore never changes a row's id, and it matches nothing if the id is not already in
        // the table.
        stmt.bindLong(35, value.getId());
      }
    };
    this.__preparedStmtOfMoveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows that match all three old values move, so a project with the right user but
        // another team stays where it is. Both user columns are set to the same new value, which
        // makes the first and second arguments always equal.
        final String _query = "UPDATE t_project SET user_id = ?, create_user_id = ?, team_id = ? WHERE user_id == ? and create_user_id == ? and team_id == ?";
        return _query;
      }
    };
  }

  @Override
  public long insertProjects(final Project projects) {
    // Every method checks that it is not called inside a coroutine-suspending transaction, because
    // these blocking calls would otherwise run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This returns the rowid of the inserted or replaced row. When the id was 0, it is the newly
      // assigned id, which the caller must store back on the Project.
      long _result = __insertionAdapterOfProject.insertAndReturnId(projects);
      // Without setTransactionSuccessful, endTransaction rolls the insert back. An exception
      // thrown before this line therefore leaves the table unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Project... projects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting all projects inside one transaction means either every row is removed or none are
      // if a statement fails.
      __deletionAdapterOfProject.handleMultiple(projects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateProjects(final Project... projects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total is the number of rows actually changed. It can be less than the number of projects
      // passed, for example 0 when no id matches.
      _total += __updateAdapterOfProject.handleMultiple(projects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void moveData(final long fromUserId, final long fromTeamId,
      final long toUserId, final long toTeamId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls. It must be given back in the finally block, or
    // later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMoveData.acquire();
    int _argIndex = 1;
    // The bind order follows the SQL, not the method signature. toUserId fills both SET user
    // columns, and fromUserId fills both WHERE user columns. For example, moveData(5, 7, 9, 11)
    // turns rows with user_id 5, create_user_id 5 and team_id 7 into rows with 9, 9 and 11.
    _stmt.bindLong(_argIndex, toUserId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, toUserId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, toTeamId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, fromUserId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, fromUserId);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, fromTeamId);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so the caller cannot tell whether any project moved.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMoveData.release(_stmt);
    }
  }

  @Override
  public List<Project> findByTeamIdAndParentIdAndName(final long teamId, final long parentId,
      final String name) {
    final String _sql = "SELECT * from t_project where team_id == ? and parent_id == ? and name == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, teamId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 3;
    // A null name is bound as SQL NULL. Since "name == NULL" is never true in SQLite, a null name
    // always returns an empty list, even for rows whose name is NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside an explicit transaction, and the false flag means it does not pass a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name, so the order of columns returned by SELECT * does not
      // matter. A column missing from the table throws here before any row is read.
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
      // The list is pre-sized to the row count, so no match gives an empty list, never null.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        final long _tmpId;
        // Android cursors return 0 from getLong and getInt for NULL columns, so NULL numeric
        // columns come back as 0 on the Project.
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
        // A NULL date column reaches revertDate as null. The resulting Date is whatever
        // DateConverter returns for null.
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
      // The cursor is closed first and then the query is released back to Room's pool. This runs
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
