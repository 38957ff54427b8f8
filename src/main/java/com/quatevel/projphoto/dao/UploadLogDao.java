/*
 * Declares Room access to t_upload_log: batch insert with replace, batch delete, and
 * list-returning lookups by id, by uuid or of every row.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quatevel.projphoto.model.UploadLog;

import java.util.List;

@Dao
public interface UploadLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUploadLogs(UploadLog... uploadLogs);

    @Delete
    void deleteUploadLogs(UploadLog... uploadLogs);

    @Query("SELECT * from t_upload_log where id == :id")
    List<UploadLog> findById(long id);

    /**
     * Returns every log with this uuid; an empty list means no match.
     */
    @Query("SELECT * from t_upload_log where uuid == :uuid")
    List<UploadLog> findByUuid(String uuid);

    @Query("SELECT * from t_upload_log")
    List<UploadLog> findAll();
}
