/*
 * Keeps part-counter values keyed by project: insert returns the new row id, update rewrites rows
 * by id, and findByProjId reads every row for a project.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.PartCountSetting;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

// DAO for the per-project part counters in t_part_count_setting.
@Dao
public interface PartCountSettingDao {
    @Insert(onConflict = REPLACE)
    long insert(PartCountSetting partCountSetting);

    @Update(onConflict = REPLACE)
    int update(PartCountSetting... partCountSettings);

    /**
     * Returns a list that is empty when the project has no row; the query does not limit it to one
     * row.
     */
    @Query("SELECT * from t_part_count_setting where proj_id == :projId")
    List<PartCountSetting> findByProjId(long projId);
}
