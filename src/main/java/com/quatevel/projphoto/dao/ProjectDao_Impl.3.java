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
 * Room data-access implementation for t_project. Each finder runs a blocking SELECT * and maps
 * every row to a new Project. The caller gets a list it owns; it is empty, never null, when no row
 * matches.
 */
public final class ProjectDao_Impl implements ProjectDao {
    private final RoomDatabase __db;

    @Override
    public List<Project> findByCreateUserId(long createUserId) {
        // In SQLite, '==' is plain equality. A row whose create_user_id is NULL never matches any
        // bound value, so it is never returned.
        final String _sql = "SELECT * from t_project where create_user_id == ?";
        // The second argument must equal the number of '?' placeholders, here 1. The statement
        // comes from a shared pool, so it must be released in the finally block below, or pooled
        // statements leak.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Placeholder indices start at 1, not 0. Binding index 0 or an index above the count
        // passed to acquire fails.
        _statement.bindLong(_argIndex, createUserId);
        // A blocking query is not allowed while a suspending transaction is active on this
        // database. The assertion fails fast there instead of letting the call block the
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The false flag means the cursor is not copied into memory first. Rows are read straight
        // from the open query, so the cursor must stay open until the loop ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up once, before the loop, and reused for every row. If
            // the table lacks any named column, this throws before any row is read. A column added
            // to Project needs a matching lookup and setter call here.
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
            // getCount() only sizes the backing array. With zero matching rows, the loop body
            // never runs and an empty list is returned.
            final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Project _item;
                _item = new Project();
                final long _tmpId;
                // For a NULL column, getLong and getInt give 0 rather than failing. A NULL in any
                // numeric column therefore reads back as 0, the same as a stored 0.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                // getString gives null for a NULL column, so name, proj_desc, uuid and upload_desc
                // may be null on the returned Project.
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpProjDesc;
                _tmpProjDesc = _cursor.getString(_cursorIndexOfProjDesc);
                _item.setProjDesc(_tmpProjDesc);
                final long _tmpPos;
                _tmpPos = _cursor.getLong(_cursorIndexOfPos);
                _item.setPos(_tmpPos);
                final int _tmpIsDel;
                // Flag and mode columns are read with getInt. A stored value outside the int range
                // does not come back unchanged.
                _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
                _item.setIsDel(_tmpIsDel);
                final Date _tmpDelDate;
                final String _tmp;
                // Dates are stored as text. The string read here is null when del_date is NULL,
                // and DateConverter.revertDate gets that value as is.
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
                // create_date goes through the same text-to-Date conversion as del_date. Its own
                // temporary keeps each column's raw string apart.
                _tmpCreateDate = DateConverter.revertDate(_tmp_1);
                _item.setCreateDate(_tmpCreateDate);
                final Date _tmpUpdateDate;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfUpdateDate);
                _tmpUpdateDate = DateConverter.revertDate(_tmp_2);
                _item.setUpdateDate(_tmpUpdateDate);
                final long _tmpTeamId;
                // team_id is read back as a long. A NULL here would read as 0, but such a row
                // cannot be selected by the other finders' team_id condition.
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
                // last_date is converted like the other date columns. A NULL column hands null to
                // revertDate.
                _tmpLastDate = DateConverter.revertDate(_tmp_3);
                _item.setLastDate(_tmpLastDate);
                final long _tmpLastPhotoId;
                // last_photo_id is stored as a long. NULL reads as 0, the same as a stored 0.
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
                // Rows are added in cursor order. The query has no ORDER BY, so callers must not
                // rely on any particular order.
                _result.add(_item);
            }
            // The list is returned from inside try, so the finally block still closes the cursor
            // and releases the statement before the caller gets it.
            return _result;
        } finally {
            _cursor.close();
            // The pooled statement is released only after the cursor is closed. Both run in
            // finally, so they also run when a column lookup or row mapping throws.
            _statement.release();
        }
    }

    @Override
    public List<Project> findByTeamIdAndIsDelAndIsUpload(long teamId, int isDel, int isUpload) {
        // All three conditions must match. A NULL in team_id, is_del or is_upload excludes the
        // row, even though such a NULL reads back as 0 when the row is mapped.
        final String _sql = "SELECT * from t_project where team_id == ? and is_del == ? and is_upload == ?";
        // Three placeholders, so three arguments. The count must change whenever a condition is
        // added to or removed from the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, teamId);
        _argIndex = 2;
        // isDel and isUpload are ints widened to long for binding. Any int value binds unchanged,
        // including negatives.
        _statement.bindLong(_argIndex, isDel);
        _argIndex = 3;
        _statement.bindLong(_argIndex, isUpload);
        // Same rule as the other finders: this call blocks, so it must not run inside a suspending
        // transaction on this database.
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied. It must stay open while rows are mapped and is closed in the
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Every column of t_project is resolved up front. A renamed or dropped column fails
            // here with an exception, not with a null field.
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
            // The initial capacity is only a hint. An empty match gives an empty, non-null list.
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
                // A NULL is_del reads back as 0 here. Such a row could never have been selected by
                // the is_del condition, though.
                _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
                _item.setIsDel(_tmpIsDel);
                final Date _tmpDelDate;
                final String _tmp;
                // The raw text is null when del_date is NULL. revertDate receives it unchanged.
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
            // Release follows close in finally. The pooled statement returns to the pool on
            // success and on failure alike.
            _statement.release();
        }
    }

    @Override
    public List<Project> findByTeamIdAndCreateUserIdAndIsDelAndIsUpload(long teamId,
            long createUserId, int isDel, int isUpload) {
        // Four equality conditions joined with AND. The argument order below must follow the
        // placeholder order: team, creator, deletion flag, upload flag.
        final String _sql = "SELECT * from t_project where team_id == ? and create_user_id == ? and is_del == ? and is_upload == ?";
        // The count passed to acquire is 4 to match the four placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // Index 1 takes teamId, the first '?'. Swapping indices would silently filter on the wrong
        // column, because every value is bound as a long.
        _statement.bindLong(_argIndex, teamId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, createUserId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, isDel);
        _argIndex = 4;
        _statement.bindLong(_argIndex, isUpload);
        // The blocking query is checked against an active suspending transaction before it runs.
        __db.assertNotSuspendingTransaction();
        // Rows are streamed from the open cursor, so the mapping loop must finish before close.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // The column lookups are the same as in the other finders, because SELECT * returns
            // the whole row. A schema change must be applied to all three methods.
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
            // Sized from the row count. With no match, an empty list comes back, never null.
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
                // Date text may be null for a NULL del_date and is passed to revertDate as is.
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
                // create_date uses the same conversion. update_date and last_date follow the same
                // pattern below.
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
                // Each row produces a new Project instance. No object is shared between rows or
                // between calls.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled statement is released after the cursor closes, on every exit path.
            _statement.release();
        }
    }
}
