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

// Room-generated implementation of ProjectDao.
public final class ProjectDao_Impl implements ProjectDao {
    /**
     * Single database handle shared by every query in this DAO; all reads go through it so Room's
     * transaction and thread checks apply.
     */
    private final RoomDatabase __db;

    @Override
    public List<Project> findByParentIdAndIsDel(long parentId, int isDel) {
        // Rows come back newest position first; ties on pos fall back to the higher id, so the
        // order is stable across calls when several projects share a pos.
        String sql = "SELECT * from t_project where parent_id == ? and is_del == ? order by pos DESC,id DESC";
        // The pooled statement is sized for exactly two arguments; adding a placeholder to the SQL
        // requires raising this count and binding the new index.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, parentId);
        query.bindLong(2, isDel);
        // Room throws here if called from inside a suspending transaction on another thread, which
        // would otherwise risk a deadlock on the connection.
        __db.assertNotSuspendingTransaction();

        // The false argument asks for a plain cursor with no cancellation signal; the query runs
        // synchronously on the calling thread, so callers must stay off the main thread.
        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            // Indices are looked up by name once per query instead of per row, so the SELECT *
            // column order in t_project can change without breaking this mapping; a renamed or
            // dropped column fails here with an exception instead of reading wrong data.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int projDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "proj_desc");
            int posIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pos");
            int isDelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_del");
            int delDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "del_date");
            int autoBackupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auto_backup");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int isUploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_upload");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            int parent2IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent2_id");
            int parent3IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent3_id");
            int parent4IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent4_id");
            int parent5IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent5_id");
            int parent6IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent6_id");
            int parent7IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent7_id");
            int parent8IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent8_id");
            int parent9IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent9_id");
            int parent10IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent10_id");
            int createDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_date");
            int updateDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_date");
            int teamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "team_id");
            int createUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_user_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int lastDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_date");
            int lastPhotoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_photo_id");
            int shareMarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "share_mark");
            int isForPartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_for_part");
            int showModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_mode");
            int projectOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "project_order");
            int projectListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "project_list");
            int visibleModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visible_mode");
            int uploadDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_desc");
            int isProjectUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_project_update");

            // getCount only sizes the list; an empty result returns an empty list, never null.
            List<Project> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Project item = new Project();
                item.setId(cursor.getLong(idIndex));
                item.setName(cursor.getString(nameIndex));
                item.setProjDesc(cursor.getString(projDescIndex));
                // getLong and getInt on a NULL column return 0, so a missing pos, parent id or
                // flag is indistinguishable from an explicit zero.
                item.setPos(cursor.getLong(posIndex));
                item.setIsDel(cursor.getInt(isDelIndex));
                // Date columns are stored as text and turned back into dates by DateConverter; a
                // NULL column reaches revertDate as null, so its handling of null decides what the
                // entity holds.
                item.setDelDate(DateConverter.revertDate(cursor.getString(delDateIndex)));
                item.setAutoBackup(cursor.getInt(autoBackupIndex));
                item.setUuid(cursor.getString(uuidIndex));
                item.setIsUpload(cursor.getInt(isUploadIndex));
                item.setParentId(cursor.getLong(parentIdIndex));
                item.setParent2Id(cursor.getLong(parent2IdIndex));
                item.setParent3Id(cursor.getLong(parent3IdIndex));
                item.setParent4Id(cursor.getLong(parent4IdIndex));
                item.setParent5Id(cursor.getLong(parent5IdIndex));
                item.setParent6Id(cursor.getLong(parent6IdIndex));
                item.setParent7Id(cursor.getLong(parent7IdIndex));
                item.setParent8Id(cursor.getLong(parent8IdIndex));
                item.setParent9Id(cursor.getLong(parent9IdIndex));
                item.setParent10Id(cursor.getLong(parent10IdIndex));
                item.setCreateDate(DateConverter.revertDate(cursor.getString(createDateIndex)));
                item.setUpdateDate(DateConverter.revertDate(cursor.getString(updateDateIndex)));
                item.setTeamId(cursor.getLong(teamIdIndex));
                item.setCreateUserId(cursor.getLong(createUserIdIndex));
                item.setUserId(cursor.getLong(userIdIndex));
                item.setLastDate(DateConverter.revertDate(cursor.getString(lastDateIndex)));
                item.setLastPhotoId(cursor.getLong(lastPhotoIdIndex));
                item.setShareMark(cursor.getInt(shareMarkIndex));
                item.setIsForPart(cursor.getInt(isForPartIndex));
                item.setShowMode(cursor.getInt(showModeIndex));
                item.setProjectOrder(cursor.getInt(projectOrderIndex));
                item.setProjectList(cursor.getInt(projectListIndex));
                item.setVisibleMode(cursor.getInt(visibleModeIndex));
                item.setUploadDesc(cursor.getString(uploadDescIndex));
                item.setIsProjectUpdate(cursor.getInt(isProjectUpdateIndex));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<Project> findByIsDeleteAndTimeOut(int isDel, String timeout) {
        // The bound timeout is passed as a datetime modifier applied after 'start of day', so a
        // value like '-30 days' selects rows deleted on or before midnight thirty days ago, in
        // UTC. A null timeout makes datetime() return NULL, the comparison is never true, and the
        // result is empty. The comparison is textual, so del_date must be stored in the same
        // 'YYYY-MM-DD HH:MM:SS' form that datetime() produces, or rows sort wrongly against the
        // cutoff.
        String sql = "select * from t_project where is_del == ? and del_date <=datetime('now','start of day',?)";
        // Two placeholders: the deletion flag at index 1 and the date modifier at index 2, bound
        // in that order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        query.bindLong(1, isDel);
        // SQLite parameters are bound by type, so null must go through bindNull rather than
        // bindString.
        if (timeout == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, timeout);
        }
        __db.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int projDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "proj_desc");
            int posIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pos");
            int isDelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_del");
            int delDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "del_date");
            int autoBackupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auto_backup");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int isUploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_upload");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            int parent2IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent2_id");
            int parent3IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent3_id");
            int parent4IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent4_id");
            int parent5IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent5_id");
            int parent6IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent6_id");
            int parent7IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent7_id");
            int parent8IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent8_id");
            int parent9IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent9_id");
            int parent10IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent10_id");
            int createDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_date");
            int updateDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_date");
            int teamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "team_id");
            int createUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_user_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int lastDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_date");
            int lastPhotoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_photo_id");
            int shareMarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "share_mark");
            int isForPartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_for_part");
            int showModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_mode");
            int projectOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "project_order");
            int projectListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "project_list");
            int visibleModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visible_mode");
            int uploadDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_desc");
            int isProjectUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_project_update");

            List<Project> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Project item = new Project();
                item.setId(cursor.getLong(idIndex));
                item.setName(cursor.getString(nameIndex));
                item.setProjDesc(cursor.getString(projDescIndex));
                item.setPos(cursor.getLong(posIndex));
                item.setIsDel(cursor.getInt(isDelIndex));
                item.setDelDate(DateConverter.revertDate(cursor.getString(delDateIndex)));
                item.setAutoBackup(cursor.getInt(autoBackupIndex));
                item.setUuid(cursor.getString(uuidIndex));
                item.setIsUpload(cursor.getInt(isUploadIndex));
                item.setParentId(cursor.getLong(parentIdIndex));
                item.setParent2Id(cursor.getLong(parent2IdIndex));
                item.setParent3Id(cursor.getLong(parent3IdIndex));
                item.setParent4Id(cursor.getLong(parent4IdIndex));
                item.setParent5Id(cursor.getLong(parent5IdIndex));
                item.setParent6Id(cursor.getLong(parent6IdIndex));
                item.setParent7Id(cursor.getLong(parent7IdIndex));
                item.setParent8Id(cursor.getLong(parent8IdIndex));
                item.setParent9Id(cursor.getLong(parent9IdIndex));
                item.setParent10Id(cursor.getLong(parent10IdIndex));
                item.setCreateDate(DateConverter.revertDate(cursor.getString(createDateIndex)));
                item.setUpdateDate(DateConverter.revertDate(cursor.getString(updateDateIndex)));
                item.setTeamId(cursor.getLong(teamIdIndex));
                item.setCreateUserId(cursor.getLong(createUserIdIndex));
                item.setUserId(cursor.getLong(userIdIndex));
                item.setLastDate(DateConverter.revertDate(cursor.getString(lastDateIndex)));
                item.setLastPhotoId(cursor.getLong(lastPhotoIdIndex));
                item.setShareMark(cursor.getInt(shareMarkIndex));
                item.setIsForPart(cursor.getInt(isForPartIndex));
                item.setShowMode(cursor.getInt(showModeIndex));
                item.setProjectOrder(cursor.getInt(projectOrderIndex));
                item.setProjectList(cursor.getInt(projectListIndex));
                item.setVisibleMode(cursor.getInt(visibleModeIndex));
                item.setUploadDesc(cursor.getString(uploadDescIndex));
                item.setIsProjectUpdate(cursor.getInt(isProjectUpdateIndex));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<Project> findByUserId(long userId) {
        // No ordering is requested, so callers must not rely on the order of the returned rows.
        String sql = "select * from t_project where user_id == ?";
        // One placeholder, bound to the user id at index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, userId);
        __db.assertNotSuspendingTransaction();

        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int projDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "proj_desc");
            int posIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pos");
            int isDelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_del");
            int delDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "del_date");
            int autoBackupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auto_backup");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int isUploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_upload");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            int parent2IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent2_id");
            int parent3IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent3_id");
            int parent4IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent4_id");
            int parent5IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent5_id");
            int parent6IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent6_id");
            int parent7IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent7_id");
            int parent8IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent8_id");
            int parent9IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent9_id");
            int parent10IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent10_id");
            int createDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_date");
            int updateDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_date");
            int teamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "team_id");
            int createUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_user_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int lastDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_date");
            int lastPhotoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_photo_id");
            int shareMarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "share_mark");
            int isForPartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_for_part");
            int showModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_mode");
            int projectOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "project_order");
            int projectListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "project_list");
            int visibleModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visible_mode");
            int uploadDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_desc");
            int isProjectUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_project_update");

            List<Project> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Project item = new Project();
                item.setId(cursor.getLong(idIndex));
                item.setName(cursor.getString(nameIndex));
                item.setProjDesc(cursor.getString(projDescIndex));
                item.setPos(cursor.getLong(posIndex));
                item.setIsDel(cursor.getInt(isDelIndex));
                item.setDelDate(DateConverter.revertDate(cursor.getString(delDateIndex)));
                item.setAutoBackup(cursor.getInt(autoBackupIndex));
                item.setUuid(cursor.getString(uuidIndex));
                item.setIsUpload(cursor.getInt(isUploadIndex));
                item.setParentId(cursor.getLong(parentIdIndex));
                item.setParent2Id(cursor.getLong(parent2IdIndex));
                item.setParent3Id(cursor.getLong(parent3IdIndex));
                item.setParent4Id(cursor.getLong(parent4IdIndex));
                item.setParent5Id(cursor.getLong(parent5IdIndex));
                item.setParent6Id(cursor.getLong(parent6IdIndex));
                item.setParent7Id(cursor.getLong(parent7IdIndex));
                item.setParent8Id(cursor.getLong(parent8IdIndex));
                item.setParent9Id(cursor.getLong(parent9IdIndex));
                item.setParent10Id(cursor.getLong(parent10IdIndex));
                item.setCreateDate(DateConverter.revertDate(cursor.getString(createDateIndex)));
                item.setUpdateDate(DateConverter.revertDate(cursor.getString(updateDateIndex)));
                item.setTeamId(cursor.getLong(teamIdIndex));
                item.setCreateUserId(cursor.getLong(createUserIdIndex));
                item.setUserId(cursor.getLong(userIdIndex));
                item.setLastDate(DateConverter.revertDate(cursor.getString(lastDateIndex)));
                item.setLastPhotoId(cursor.getLong(lastPhotoIdIndex));
                item.setShareMark(cursor.getInt(shareMarkIndex));
                item.setIsForPart(cursor.getInt(isForPartIndex));
                item.setShowMode(cursor.getInt(showModeIndex));
                item.setProjectOrder(cursor.getInt(projectOrderIndex));
                item.setProjectList(cursor.getInt(projectListIndex));
                item.setVisibleMode(cursor.getInt(visibleModeIndex));
                item.setUploadDesc(cursor.getString(uploadDescIndex));
                item.setIsProjectUpdate(cursor.getInt(isProjectUpdateIndex));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
