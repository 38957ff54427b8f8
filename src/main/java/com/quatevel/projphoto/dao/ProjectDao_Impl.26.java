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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
    private final RoomDatabase __db;

    @Override
    public List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByNameDesc(final long userId,
            final long createUserId, final long parentId, final String name, final int pageSize,
            final int offset) {
        // Rows with an empty name are always excluded, and deleted rows (is_del other than 0)
        // never appear; the caller supplies any % or _ wildcards inside name, since the pattern is
        // bound as given.
        final String _sql = "SELECT * from t_project where user_id == ? and create_user_id == ? and parent_id == ? and name != '' and name like ? and is_del=0 order by name desc limit ? offset ?";
        // The statement is taken from a shared pool sized for six arguments; it must be released
        // in the finally block below or the pooled slot is not returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, createUserId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, parentId);
        _argIndex = 4;
        // A null name binds SQL NULL, and "name like NULL" is never true, so a null name always
        // yields an empty list rather than matching every project.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 5;
        // Limit and offset are bound as parameters, so paging is pageSize rows starting after
        // offset rows; for example pageSize 20 and offset 40 returns the third page of 20. A
        // negative limit in SQLite means no upper bound.
        _statement.bindLong(_argIndex, pageSize);
        _argIndex = 6;
        _statement.bindLong(_argIndex, offset);
        // Throws if called from inside a suspending transaction, because this query blocks the
        // calling thread.
        __db.assertNotSuspendingTransaction();
        // The final false means no cancellation signal is attached, so the query runs to
        // completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indices are resolved once by name before the loop; a missing column throws
            // here instead of yielding wrong values per row, so renaming a column in the Project
            // entity without the table breaks this lookup.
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
            // The list is presized to the cursor's row count, which can be zero; an empty result
            // returns an empty list, never null.
            final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Project _item;
                _item = new Project();
                final long _tmpId;
                // Primitive columns read with getLong or getInt turn SQL NULL into 0, so a null
                // id, parent or flag column is indistinguishable from a stored 0.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                // getString returns null for a NULL column, so name, description, uuid and upload
                // description may be null on the returned Project.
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
                // Dates are stored as text and turned back into Date through DateConverter; each
                // of the four date columns goes through the same conversion, and whatever
                // revertDate returns for a null or unparsable string is set on the project as is.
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
                // The ten parent id columns are copied one by one in order; parent_id is also the
                // filter bound above, so every returned row carries the requested parentId there.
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
            // Rows are returned in the order SQLite produced them, by name descending; ties in
            // name have no fixed order, so pages can shift between calls if names repeat.
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both run even if mapping
            // a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Same filters and paging as the name-descending query, but sorted by update_date ascending,
    // oldest update first.
    @Override
    public List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDate(
            final long userId, final long createUserId, final long parentId, final String name,
            final int pageSize, final int offset) {
        // update_date is stored as text, so the ordering is by string comparison of whatever
        // DateConverter wrote, not by the Date value; rows with a NULL update_date sort first in
        // SQLite.
        final String _sql = "SELECT * from t_project where user_id == ? and create_user_id == ? and parent_id == ? and name != '' and name like ? and is_del=0 order by update_date limit ? offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, createUserId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, parentId);
        _argIndex = 4;
        // As in the other query, a null name binds NULL and no row can match "like NULL".
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 5;
        // pageSize and offset bind as limit and offset; offset counts rows skipped after the
        // update_date sort is applied.
        _statement.bindLong(_argIndex, pageSize);
        _argIndex = 6;
        _statement.bindLong(_argIndex, offset);
        // Blocking query; refuses to run inside a suspending transaction.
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
            // An empty match gives an empty list, never null.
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
                // The update_date text read here is the same column the query sorts on, converted
                // back into a Date for the project.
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
            // Ties on update_date have no fixed order, so paging across equal timestamps may
            // repeat or skip rows between calls.
            return _result;
        } finally {
            // Cleanup runs whether or not row mapping throws; the statement goes back to the pool
            // only after the cursor is closed.
            _cursor.close();
            _statement.release();
        }
    }
}
