/*
 * Declares Room access to t_download_log: replacing inserts, deletes matched by primary key, and
 * lookups by uuid, by creating user or by id.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.quatevel.projphoto.model.DownloadLog;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

// DAO for the download log in t_download_log.
@Dao
public interface DownloadLogDao {
    @Insert(onConflict = REPLACE)
    void insertDownloadLogs(DownloadLog... downloadLogs);

    @Delete
    void deleteDownloadLogs(DownloadLog... downloadLogs);

    @Query("SELECT * from t_download_log where uuid == :uuid")
    List<DownloadLog> findByUuid(String uuid);

    /**
     * Returns at most 20 rows. The query has no ORDER BY, so SQLite decides which 20 come back.
     */
    @Query("SELECT * from t_download_log where create_user_id == :createUserId limit 20")
    List<DownloadLog> findByCreateUserIdLimit20(long createUserId);

    @Query("SELECT * from t_download_log where id == :id")
    List<DownloadLog> findById(long id);
}
