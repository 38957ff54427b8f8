/*
 * Declares Room access to t_mark_setting: a single replacing insert that returns the row id, a
 * replacing update, a full listing with the highest id first, and lookups by project.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.MarkSetting;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

// DAO for the watermark settings in t_mark_setting.
@Dao
public interface MarkSettingDao {
    /**
     * Returns the row id of the written row.
     */
    @Insert(onConflict = REPLACE)
    long insert(MarkSetting markSettings);

    @Update(onConflict = REPLACE)
    int update(MarkSetting... markSettings);

    @Query("SELECT * from t_mark_setting order by id desc")
    List<MarkSetting> findAllOrderByIdDesc();

    @Query("SELECT * from t_mark_setting where proj_id == :projId")
    List<MarkSetting> findByProjId(long projId);

    @Query("SELECT * from t_mark_setting where proj_id == :projId and is_upload == :isUpload")
    List<MarkSetting> findByProjIdAndIsUpload(long projId, int isUpload);

    /**
     * Returns the project's other settings, leaving out the row whose id is given.
     */
    @Query("SELECT * from t_mark_setting where proj_id == :projId and id != :id")
    List<MarkSetting> findByProjIdAndIdNot(long projId, long id);
}
