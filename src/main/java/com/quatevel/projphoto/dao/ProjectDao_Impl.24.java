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
 * Project query methods that read project rows by user, creator and parent,
 * and map each row onto a Project.
 */
public final class ProjectDao_Impl implements ProjectDao {
    /**
     * Database handle every query below runs against. The cursors it returns are closed inside
     * each method and never leave this class.
     */
    private final RoomDatabase __db;

    @Override
    public List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByCreateDateDesc(final long userId,
            final long createUserId, final long parentId) {
        // The name != '' test also drops rows whose name is NULL, because in SQL a comparison with
        // NULL is never true. So only named projects with is_del equal to 0 come back. Rows
        // sharing the same create_date have no tie-breaker, so their relative order is not fixed
        // between calls.
        final String _sql = "select * from t_project where user_id == ? and create_user_id == ? and parent_id == ? and name != '' and is_del=0 order by create_date desc";
        // The count passed to acquire must equal the number of ? placeholders in the SQL. Here it
        // is 3. If they differ, binding fails or a placeholder is left unbound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Bind indexes are 1-based and follow the left-to-right order of the placeholders.
        // Reordering the where clause without reordering these binds would silently compare the
        // wrong columns.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, createUserId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, parentId);
        // Room throws here if the call is made inside a transaction started from a suspending
        // function, where a blocking query on this thread is not allowed. The check must come
        // before the query runs.
        __db.assertNotSuspendingTransaction();
        // Passing false asks DBUtil not to copy the cursor into memory first. Rows are read
        // straight from the live cursor, which therefore must stay open until mapping ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Each lookup throws if the column is absent from the result. Because the SQL uses
            // select *, a schema change that renames or drops any of these columns makes every
            // call fail here rather than returning partial objects.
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
            // getCount runs the query to the end so the list can be sized up front. A zero count
            // leaves an empty list that is still returned.
            final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
            // Rows are added in cursor order, so the list keeps exactly the ORDER BY of the SQL.
            while(_cursor.moveToNext()) {
                final Project _item;
                _item = new Project();
                final long _tmpId;
                // getLong and getInt on a NULL column yield 0 on Android cursors. So a NULL in any
                // numeric column below reaches the Project as 0, indistinguishable from a stored
                // 0.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                // getString returns null for a NULL column. Text fields such as proj_desc, uuid
                // and upload_desc can therefore reach the Project as null, while name is never
                // empty here because of the where clause.
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpProjdesc;
                _tmpProjdesc = _cursor.getString(_cursorIndexOfProjDesc);
                _item.setProjDesc(_tmpProjdesc);
                final long _tmpPos;
                _tmpPos = _cursor.getLong(_cursorIndexOfPos);
                _item.setPos(_tmpPos);
                final int _tmpIsdel;
                _tmpIsdel = _cursor.getInt(_cursorIndexOfIsDel);
                _item.setIsDel(_tmpIsdel);
                final Date _tmpDeldate;
                // Dates are read as strings and handed to DateConverter.revertDate. A NULL column
                // passes null into it, so whatever it does with null decides the value of delDate.
                _tmpDeldate = com.quatevel.projphoto.util.DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate));
                _item.setDelDate(_tmpDeldate);
                final int _tmpAutobackup;
                _tmpAutobackup = _cursor.getInt(_cursorIndexOfAutoBackup);
                _item.setAutoBackup(_tmpAutobackup);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                _item.setUuid(_tmpUuid);
                final int _tmpIsupload;
                _tmpIsupload = _cursor.getInt(_cursorIndexOfIsUpload);
                _item.setIsUpload(_tmpIsupload);
                final long _tmpParentid;
                // parent_id is read back from the row rather than reusing the argument. It always
                // equals the bound parentId because of the where clause.
                _tmpParentid = _cursor.getLong(_cursorIndexOfParentId);
                _item.setParentId(_tmpParentid);
                final long _tmpParent2id;
                // parent2_id through parent10_id are not filtered on. They are copied as stored,
                // with NULL becoming 0.
                _tmpParent2id = _cursor.getLong(_cursorIndexOfParent2Id);
                _item.setParent2Id(_tmpParent2id);
                final long _tmpParent3id;
                _tmpParent3id = _cursor.getLong(_cursorIndexOfParent3Id);
                _item.setParent3Id(_tmpParent3id);
                final long _tmpParent4id;
                _tmpParent4id = _cursor.getLong(_cursorIndexOfParent4Id);
                _item.setParent4Id(_tmpParent4id);
                final long _tmpParent5id;
                _tmpParent5id = _cursor.getLong(_cursorIndexOfParent5Id);
                _item.setParent5Id(_tmpParent5id);
                final long _tmpParent6id;
                _tmpParent6id = _cursor.getLong(_cursorIndexOfParent6Id);
                _item.setParent6Id(_tmpParent6id);
                final long _tmpParent7id;
                _tmpParent7id = _cursor.getLong(_cursorIndexOfParent7Id);
                _item.setParent7Id(_tmpParent7id);
                final long _tmpParent8id;
                _tmpParent8id = _cursor.getLong(_cursorIndexOfParent8Id);
                _item.setParent8Id(_tmpParent8id);
                final long _tmpParent9id;
                _tmpParent9id = _cursor.getLong(_cursorIndexOfParent9Id);
                _item.setParent9Id(_tmpParent9id);
                final long _tmpParent10id;
                _tmpParent10id = _cursor.getLong(_cursorIndexOfParent10Id);
                _item.setParent10Id(_tmpParent10id);
                final Date _tmpCreatedate;
                // createDate is the field this method's ordering rests on, and it goes through the
                // same string conversion as the other dates.
                _tmpCreatedate = com.quatevel.projphoto.util.DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate));
                _item.setCreateDate(_tmpCreatedate);
                final Date _tmpUpdatedate;
                _tmpUpdatedate = com.quatevel.projphoto.util.DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate));
                _item.setUpdateDate(_tmpUpdatedate);
                final long _tmpTeamid;
                _tmpTeamid = _cursor.getLong(_cursorIndexOfTeamId);
                _item.setTeamId(_tmpTeamid);
                final long _tmpCreateuserid;
                _tmpCreateuserid = _cursor.getLong(_cursorIndexOfCreateUserId);
                _item.setCreateUserId(_tmpCreateuserid);
                final long _tmpUserid;
                _tmpUserid = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserid);
                final Date _tmpLastdate;
                // lastDate, like the other date columns, comes back through revertDate from its
                // stored string.
                _tmpLastdate = com.quatevel.projphoto.util.DateConverter.revertDate(_cursor.getString(_cursorIndexOfLastDate));
                _item.setLastDate(_tmpLastdate);
                final long _tmpLastphotoid;
                _tmpLastphotoid = _cursor.getLong(_cursorIndexOfLastPhotoId);
                _item.setLastPhotoId(_tmpLastphotoid);
                final int _tmpSharemark;
                _tmpSharemark = _cursor.getInt(_cursorIndexOfShareMark);
                _item.setShareMark(_tmpSharemark);
                final int _tmpIsforpart;
                _tmpIsforpart = _cursor.getInt(_cursorIndexOfIsForPart);
                _item.setIsForPart(_tmpIsforpart);
                final int _tmpShowmode;
                _tmpShowmode = _cursor.getInt(_cursorIndexOfShowMode);
                _item.setShowMode(_tmpShowmode);
                final int _tmpProjectorder;
                _tmpProjectorder = _cursor.getInt(_cursorIndexOfProjectOrder);
                _item.setProjectOrder(_tmpProjectorder);
                final int _tmpProjectlist;
                _tmpProjectlist = _cursor.getInt(_cursorIndexOfProjectList);
                _item.setProjectList(_tmpProjectlist);
                final int _tmpVisiblemode;
                _tmpVisiblemode = _cursor.getInt(_cursorIndexOfVisibleMode);
                _item.setVisibleMode(_tmpVisiblemode);
                final String _tmpUploaddesc;
                _tmpUploaddesc = _cursor.getString(_cursorIndexOfUploadDesc);
                _item.setUploadDesc(_tmpUploaddesc);
                final int _tmpIsprojectupdate;
                _tmpIsprojectupdate = _cursor.getInt(_cursorIndexOfIsProjectUpdate);
                _item.setIsProjectUpdate(_tmpIsprojectupdate);
                // Each row gets its own Project instance, so changing one item in the list never
                // affects another.
                _result.add(_item);
            }
            // Returning inside try still runs the finally block, so the cursor and statement are
            // released before the caller sees the list.
            return _result;
        } finally {
            // The cursor is closed on every path, including when a column lookup throws partway
            // through.
            _cursor.close();
            // Releasing hands the statement back to Room's shared pool. It must come last and the
            // statement must not be touched afterward, since another query may reuse it.
            _statement.release();
        }
    }

    @Override
    public List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByCreateDate(final long userId,
            final long createUserId, final long parentId) {
        // Same filter as the descending finder; only the sort direction differs. create_date is
        // stored in whatever form the date converter writes, so the sort follows those stored
        // values rather than parsed Date objects. Equal dates have no tie-breaker.
        final String _sql = "select * from t_project where user_id == ? and create_user_id == ? and parent_id == ? and name != '' and is_del=0 order by create_date";
        // Three placeholders, three bound arguments. Keep this count in step with the SQL if the
        // where clause changes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, createUserId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, parentId);
        // Same thread check as above, before any database access.
        __db.assertNotSuspendingTransaction();
        // The cursor is read in place, not copied, so all mapping happens before the finally block
        // closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // A missing column throws before any row is mapped, so the caller never gets a
            // half-filled list.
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
            // The list is sized from the full row count; with no matching rows it is returned
            // empty.
            final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
            // Rows come in ascending create_date order, oldest first, and are appended in that
            // order.
            while(_cursor.moveToNext()) {
                final Project _item;
                _item = new Project();
                final long _tmpId;
                // Numeric columns that are NULL read back as 0.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                // Text columns that are NULL read back as null.
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpProjdesc;
                _tmpProjdesc = _cursor.getString(_cursorIndexOfProjDesc);
                _item.setProjDesc(_tmpProjdesc);
                final long _tmpPos;
                _tmpPos = _cursor.getLong(_cursorIndexOfPos);
                _item.setPos(_tmpPos);
                final int _tmpIsdel;
                _tmpIsdel = _cursor.getInt(_cursorIndexOfIsDel);
                _item.setIsDel(_tmpIsdel);
                final Date _tmpDeldate;
                _tmpDeldate = com.quatevel.projphoto.util.DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate));
                _item.setDelDate(_tmpDeldate);
                final int _tmpAutobackup;
                _tmpAutobackup = _cursor.getInt(_cursorIndexOfAutoBackup);
                _item.setAutoBackup(_tmpAutobackup);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                _item.setUuid(_tmpUuid);
                final int _tmpIsupload;
                _tmpIsupload = _cursor.getInt(_cursorIndexOfIsUpload);
                _item.setIsUpload(_tmpIsupload);
                final long _tmpParentid;
                _tmpParentid = _cursor.getLong(_cursorIndexOfParentId);
                _item.setParentId(_tmpParentid);
                final long _tmpParent2id;
                _tmpParent2id = _cursor.getLong(_cursorIndexOfParent2Id);
                _item.setParent2Id(_tmpParent2id);
                final long _tmpParent3id;
                _tmpParent3id = _cursor.getLong(_cursorIndexOfParent3Id);
                _item.setParent3Id(_tmpParent3id);
                final long _tmpParent4id;
                _tmpParent4id = _cursor.getLong(_cursorIndexOfParent4Id);
                _item.setParent4Id(_tmpParent4id);
                final long _tmpParent5id;
                _tmpParent5id = _cursor.getLong(_cursorIndexOfParent5Id);
                _item.setParent5Id(_tmpParent5id);
                final long _tmpParent6id;
                _tmpParent6id = _cursor.getLong(_cursorIndexOfParent6Id);
                _item.setParent6Id(_tmpParent6id);
                final long _tmpParent7id;
                _tmpParent7id = _cursor.getLong(_cursorIndexOfParent7Id);
                _item.setParent7Id(_tmpParent7id);
                final long _tmpParent8id;
                _tmpParent8id = _cursor.getLong(_cursorIndexOfParent8Id);
                _item.setParent8Id(_tmpParent8id);
                final long _tmpParent9id;
                _tmpParent9id = _cursor.getLong(_cursorIndexOfParent9Id);
                _item.setParent9Id(_tmpParent9id);
                final long _tmpParent10id;
                _tmpParent10id = _cursor.getLong(_cursorIndexOfParent10Id);
                _item.setParent10Id(_tmpParent10id);
                final Date _tmpCreatedate;
                // The stored create_date string is converted back to a Date; its sort position was
                // already decided by the SQL.
                _tmpCreatedate = com.quatevel.projphoto.util.DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate));
                _item.setCreateDate(_tmpCreatedate);
                final Date _tmpUpdatedate;
                _tmpUpdatedate = com.quatevel.projphoto.util.DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate));
                _item.setUpdateDate(_tmpUpdatedate);
                final long _tmpTeamid;
                _tmpTeamid = _cursor.getLong(_cursorIndexOfTeamId);
                _item.setTeamId(_tmpTeamid);
                final long _tmpCreateuserid;
                _tmpCreateuserid = _cursor.getLong(_cursorIndexOfCreateUserId);
                _item.setCreateUserId(_tmpCreateuserid);
                final long _tmpUserid;
                _tmpUserid = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserid);
                final Date _tmpLastdate;
                _tmpLastdate = com.quatevel.projphoto.util.DateConverter.revertDate(_cursor.getString(_cursorIndexOfLastDate));
                _item.setLastDate(_tmpLastdate);
                final long _tmpLastphotoid;
                _tmpLastphotoid = _cursor.getLong(_cursorIndexOfLastPhotoId);
                _item.setLastPhotoId(_tmpLastphotoid);
                final int _tmpSharemark;
                _tmpSharemark = _cursor.getInt(_cursorIndexOfShareMark);
                _item.setShareMark(_tmpSharemark);
                final int _tmpIsforpart;
                _tmpIsforpart = _cursor.getInt(_cursorIndexOfIsForPart);
                _item.setIsForPart(_tmpIsforpart);
                final int _tmpShowmode;
                _tmpShowmode = _cursor.getInt(_cursorIndexOfShowMode);
                _item.setShowMode(_tmpShowmode);
                final int _tmpProjectorder;
                _tmpProjectorder = _cursor.getInt(_cursorIndexOfProjectOrder);
                _item.setProjectOrder(_tmpProjectorder);
                final int _tmpProjectlist;
                _tmpProjectlist = _cursor.getInt(_cursorIndexOfProjectList);
                _item.setProjectList(_tmpProjectlist);
                final int _tmpVisiblemode;
                _tmpVisiblemode = _cursor.getInt(_cursorIndexOfVisibleMode);
                _item.setVisibleMode(_tmpVisiblemode);
                final String _tmpUploaddesc;
                _tmpUploaddesc = _cursor.getString(_cursorIndexOfUploadDesc);
                _item.setUploadDesc(_tmpUploaddesc);
                final int _tmpIsprojectupdate;
                _tmpIsprojectupdate = _cursor.getInt(_cursorIndexOfIsProjectUpdate);
                _item.setIsProjectUpdate(_tmpIsprojectupdate);
                // One new Project per row.
                _result.add(_item);
            }
            // The finally block still runs before the list reaches the caller.
            return _result;
        } finally {
            // Closed on every path, including exceptions during mapping.
            _cursor.close();
            // Released after the cursor is closed; the pooled statement may be reused by other
            // queries.
            _statement.release();
        }
    }

    @Override
    public List<Project> findByUserIdAndParentId(final long userId, final long parentId) {
        // Sorting by pos descending and then id descending gives a fixed order even when several
        // projects share a pos. This finder does not filter on create_user_id, so it returns
        // projects from every creator under the given user and parent.
        final String _sql = "select * from t_project where user_id == ? and parent_id == ? and name != '' and is_del=0 order by pos DESC,id DESC";
        // Two placeholders here (user_id and parent_id), so the statement is acquired with a count
        // of 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Index 1 is user_id and index 2 is parent_id, matching their order in the SQL.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, parentId);
        // Same thread check as in the other finders.
        __db.assertNotSuspendingTransaction();
        // The cursor is read in place, not copied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Every entity column must exist in the result, or this throws.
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
            // The list is sized from the full count, and an empty result is returned as an empty
            // list.
            final List<Project> _result = new ArrayList<Project>(_cursor.getCount());
            // Rows arrive with the highest pos first, then the highest id within equal pos.
            while(_cursor.moveToNext()) {
                final Project _item;
                _item = new Project();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpProjdesc;
                _tmpProjdesc = _cursor.getString(_cursorIndexOfProjDesc);
                _item.setProjDesc(_tmpProjdesc);
                final long _tmpPos;
                // pos is read as a long and, if NULL, becomes 0 on the Project. NULL pos values
                // sort last under the descending order, since SQLite orders NULL before any number
                // ascending.
                _tmpPos = _cursor.getLong(_cursorIndexOfPos);
                _item.setPos(_tmpPos);
                final int _tmpIsdel;
                _tmpIsdel = _cursor.getInt(_cursorIndexOfIsDel);
                _item.setIsDel(_tmpIsdel);
                final Date _tmpDeldate;
                _tmpDeldate = com.quatevel.projphoto.util.DateConverter.revertDate(_cursor.getString(_cursorIndexOfDelDate));
                _item.setDelDate(_tmpDeldate);
                final int _tmpAutobackup;
                _tmpAutobackup = _cursor.getInt(_cursorIndexOfAutoBackup);
                _item.setAutoBackup(_tmpAutobackup);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                _item.setUuid(_tmpUuid);
                final int _tmpIsupload;
                _tmpIsupload = _cursor.getInt(_cursorIndexOfIsUpload);
                _item.setIsUpload(_tmpIsupload);
                final long _tmpParentid;
                _tmpParentid = _cursor.getLong(_cursorIndexOfParentId);
                _item.setParentId(_tmpParentid);
                final long _tmpParent2id;
                _tmpParent2id = _cursor.getLong(_cursorIndexOfParent2Id);
                _item.setParent2Id(_tmpParent2id);
                final long _tmpParent3id;
                _tmpParent3id = _cursor.getLong(_cursorIndexOfParent3Id);
                _item.setParent3Id(_tmpParent3id);
                final long _tmpParent4id;
                _tmpParent4id = _cursor.getLong(_cursorIndexOfParent4Id);
                _item.setParent4Id(_tmpParent4id);
                final long _tmpParent5id;
                _tmpParent5id = _cursor.getLong(_cursorIndexOfParent5Id);
                _item.setParent5Id(_tmpParent5id);
                final long _tmpParent6id;
                _tmpParent6id = _cursor.getLong(_cursorIndexOfParent6Id);
                _item.setParent6Id(_tmpParent6id);
                final long _tmpParent7id;
                _tmpParent7id = _cursor.getLong(_cursorIndexOfParent7Id);
                _item.setParent7Id(_tmpParent7id);
                final long _tmpParent8id;
                _tmpParent8id = _cursor.getLong(_cursorIndexOfParent8Id);
                _item.setParent8Id(_tmpParent8id);
                final long _tmpParent9id;
                _tmpParent9id = _cursor.getLong(_cursorIndexOfParent9Id);
                _item.setParent9Id(_tmpParent9id);
                final long _tmpParent10id;
                _tmpParent10id = _cursor.getLong(_cursorIndexOfParent10Id);
                _item.setParent10Id(_tmpParent10id);
                final Date _tmpCreatedate;
                _tmpCreatedate = com.quatevel.projphoto.util.DateConverter.revertDate(_cursor.getString(_cursorIndexOfCreateDate));
                _item.setCreateDate(_tmpCreatedate);
                final Date _tmpUpdatedate;
                _tmpUpdatedate = com.quatevel.projphoto.util.DateConverter.revertDate(_cursor.getString(_cursorIndexOfUpdateDate));
                _item.setUpdateDate(_tmpUpdatedate);
                final long _tmpTeamid;
                _tmpTeamid = _cursor.getLong(_cursorIndexOfTeamId);
                _item.setTeamId(_tmpTeamid);
                final long _tmpCreateuserid;
                _tmpCreateuserid = _cursor.getLong(_cursorIndexOfCreateUserId);
                _item.setCreateUserId(_tmpCreateuserid);
                final long _tmpUserid;
                _tmpUserid = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserid);
                final Date _tmpLastdate;
                _tmpLastdate = com.quatevel.projphoto.util.DateConverter.revertDate(_cursor.getString(_cursorIndexOfLastDate));
                _item.setLastDate(_tmpLastdate);
                final long _tmpLastphotoid;
                _tmpLastphotoid = _cursor.getLong(_cursorIndexOfLastPhotoId);
                _item.setLastPhotoId(_tmpLastphotoid);
                final int _tmpSharemark;
                _tmpSharemark = _cursor.getInt(_cursorIndexOfShareMark);
                _item.setShareMark(_tmpSharemark);
                final int _tmpIsforpart;
                _tmpIsforpart = _cursor.getInt(_cursorIndexOfIsForPart);
                _item.setIsForPart(_tmpIsforpart);
                final int _tmpShowmode;
                _tmpShowmode = _cursor.getInt(_cursorIndexOfShowMode);
                _item.setShowMode(_tmpShowmode);
                final int _tmpProjectorder;
                _tmpProjectorder = _cursor.getInt(_cursorIndexOfProjectOrder);
                _item.setProjectOrder(_tmpProjectorder);
                final int _tmpProjectlist;
                _tmpProjectlist = _cursor.getInt(_cursorIndexOfProjectList);
                _item.setProjectList(_tmpProjectlist);
                final int _tmpVisiblemode;
                _tmpVisiblemode = _cursor.getInt(_cursorIndexOfVisibleMode);
                _item.setVisibleMode(_tmpVisiblemode);
                final String _tmpUploaddesc;
                _tmpUploaddesc = _cursor.getString(_cursorIndexOfUploadDesc);
                _item.setUploadDesc(_tmpUploaddesc);
                final int _tmpIsprojectupdate;
                _tmpIsprojectupdate = _cursor.getInt(_cursorIndexOfIsProjectUpdate);
                _item.setIsProjectUpdate(_tmpIsprojectupdate);
                // One new Project per row, in query order.
                _result.add(_item);
            }
            // The finally block runs before returning.
            return _result;
        } finally {
            // Closed whether mapping succeeds or throws.
            _cursor.close();
            // Released last, after the cursor, because the statement goes back to a shared pool.
            _statement.release();
        }
    }
}
