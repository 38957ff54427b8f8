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
 * Room DAO for t_project. Every query runs synchronously on the calling thread, copies all
 * matching rows into new Project objects, and returns a list that is empty, never null, when
 * nothing matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  // Database that every query in this class runs against. Queries go through DBUtil.query, so they
  // join any open transaction on this database.
  private final RoomDatabase __db;

  // Returns projects of the given user whose creator is not createUserId, directly under parentId
  // and with the given is_del flag. Rows come back newest position first; see the order by clause
  // below.
  @Override
  public List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndIsDel(long userId,
      long createUserId, long parentId, int isDel) {
    // The ordering uses pos DESC first, with id DESC as the tie-break. Rows that share a pos
    // therefore still come out in a fixed order, higher id first. Without the second key,
    // equal-pos rows could swap between calls. All four filters use plain equality, so a row whose
    // column is NULL never matches.
    final String _sql = "select * from t_project where user_id == ? and create_user_id != ? and parent_id == ? and is_del == ? order by pos DESC,id DESC";
    // The argument count 4 must equal the number of ? placeholders in _sql. The statement comes
    // from a shared pool, so it is handed back in the finally block and must not be used after
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // SQLite bind indexes start at 1, not 0, and follow the order of the ? marks in _sql.
    // Reordering the where clause without renumbering these would bind values to the wrong
    // columns.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createUserId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 4;
    // isDel is an int and is widened to long here, because SQLite stores integers as 64-bit values
    // either way.
    _statement.bindLong(_argIndex, isDel);
    // Fails fast when called from inside a coroutine-suspending transaction, where a blocking
    // query on this thread could deadlock.
    __db.assertNotSuspendingTransaction();
    // The false flag means no cancellation signal is passed, so the query cannot be cancelled once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    // Everything after the query sits inside try, so the cursor and the pooled statement are
    // released even when a column lookup or a converter throws.
    try {
      // Column positions are looked up once by name before the loop, not per row. Each lookup
      // throws if t_project lacks that column, so a schema that drops or renames a field fails
      // here rather than silently reading zeros.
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
      // The cursor's row count is used only as the initial capacity. With zero rows the result is
      // an empty list.
      final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last one, so every row
      // is read exactly once.
      while(_cursor.moveToNext()) {
        final Project _item;
        _item = new Project();
        final long _tmpId;
        // Numeric columns are read with getLong or getInt. On Android's SQLite cursor a NULL cell
        // reads as 0, so a missing value and a stored 0 look the same in the Project.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // Text columns are read with getString, which returns null for a NULL cell, so name, desc,
        // uuid and upload_desc may be null on the Project.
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
        // Dates are stored as text and turned back into Date through DateConverter.revertDate. The
        // same converter handles del_date, create_date, update_date and last_date, so changing how
        // it parses affects all four.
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
        // The ten parent id columns are copied one by one. A 0 here can mean either a stored 0 or
        // a NULL cell, as described above.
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
      // The list is fully built before the cursor closes, so callers never hold a live cursor.
      return _result;
    } finally {
      // Closing the cursor before releasing the statement matters, because release returns the
      // statement to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every project directly under projId whose name equals the given name. No is_del filter
  // is applied, so deleted rows are included, and no order by is given, so row order is up to
  // SQLite.
  @Override
  public List<Project> findByParentIdAndName(long projId, String name) {
    // With name == ?, binding NULL matches nothing, because in SQL a comparison with NULL is never
    // true. A null name therefore always yields an empty list, even if rows with a NULL name
    // exist.
    final String _sql = "select * from t_project where parent_id == ? and name == ?";
    // Two placeholders, two binds. The count must change together with _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projId);
    _argIndex = 2;
    // Java null has to be bound explicitly with bindNull, because bindString does not accept null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Same blocking-thread guard as the other queries.
    __db.assertNotSuspendingTransaction();
    // A non-cancellable synchronous read, like the other queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // This column mapping matches the one in the other finders. Adding a column to Project means
      // updating all three methods in the same way.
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
      // An empty cursor gives an empty list.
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
        // Uses the same text-to-Date conversion as the other finders.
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
      // The result is detached from the cursor.
      return _result;
    } finally {
      // Same release order: first the cursor, then the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns projects directly under projId whose name differs from the given one, ordered by pos
  // DESC and then id DESC, like the first finder. Deleted rows are not filtered out.
  @Override
  public List<Project> findByParentIdAndNameNot(long projId, String name) {
    // name != ? is never true when either side is NULL. Rows whose name column is NULL are always
    // left out, and passing a null name returns an empty list, not every row.
    final String _sql = "select * from t_project where parent_id == ? and name != ? order by pos DESC,id DESC";
    // Two placeholders, so the count is 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projId);
    _argIndex = 2;
    // A null argument is bound as SQL NULL. Because of the != semantics above, this makes the
    // query match no rows.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Same blocking-thread guard.
    __db.assertNotSuspendingTransaction();
    // Synchronous, non-cancellable read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column lookup throws if that column is absent from the schema.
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
      // The capacity comes from the cursor's row count. Zero rows give an empty list.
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
        // Deletion date, converted the same way as the other date columns.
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
      // The list is fully built before the cursor is closed.
      return _result;
    } finally {
      // Close the cursor, then return the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

}
