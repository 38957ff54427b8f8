/*
 * Declares Room access to t_mark_setting_v3, implemented by MarkSettingV3Dao_Impl: a single
 * replacing insert that returns the row id, a replacing update, a delete by id, and equality
 * lookups on one or two columns.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.MarkSettingV3;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

// DAO for the watermark settings (version 3) in t_mark_setting_v3.
@Dao
public interface MarkSettingV3Dao {
    /**
     * Returns the rowid of the written row. For an object whose id is 0, that is the id SQLite
     * assigned.
     */
    @Insert(onConflict = REPLACE)
    long insert(MarkSettingV3 markSettingV3);

    @Update(onConflict = REPLACE)
    int update(MarkSettingV3... markSettingV3s);

    @Delete
    void delete(MarkSettingV3... markSettingV3s);

    @Query("SELECT * from t_mark_setting_v3 where id == :id")
    List<MarkSettingV3> findById(long id);

    @Query("SELECT * from t_mark_setting_v3 where uuid == :uuid")
    List<MarkSettingV3> findByUuid(String uuid);

    @Query("SELECT * from t_mark_setting_v3 where proj_id == :projId")
    List<MarkSettingV3> findByProjId(long projId);

    /**
     * Lists the project's settings other than the one with the given id. For example, project 4
     * and id 10 give every row of project 4 except row 10.
     */
    @Query("SELECT * from t_mark_setting_v3 where proj_id == :projId and id != :id")
    List<MarkSettingV3> findByProjIdAndIdNot(long projId, long id);

    /**
     * Both conditions must hold, so a project with no row at that is_select value gives an empty
     * list.
     */
    @Query("SELECT * from t_mark_setting_v3 where proj_id == :projId and is_select == :isSelect")
    List<MarkSettingV3> findByProjIdAndIsSelect(long projId, int isSelect);

    @Query("SELECT * from t_mark_setting_v3 where proj_id == :projId and mark_id == :markId")
    List<MarkSettingV3> findByProjIdAndMarkId(long projId, long markId);

    @Query("SELECT * from t_mark_setting_v3 where baby == :baby")
    List<MarkSettingV3> findByBaby(long baby);

    @Query("SELECT * from t_mark_setting_v3 where title_day == :titleDay")
    List<MarkSettingV3> findByTitleDay(long titleDay);

    @Query("SELECT * from t_mark_setting_v3 where title_two == :titleTwo")
    List<MarkSettingV3> findByTitleTwo(long titleTwo);
}
