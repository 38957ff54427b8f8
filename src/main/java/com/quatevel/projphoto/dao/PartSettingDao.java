/*
 * Declares Room access to t_part_setting: saving rows with replace-on-conflict, updating them, and
 * reading every row with the newest id first.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.PartSetting;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

// DAO for the part (position) settings in t_part_setting.
@Dao
public interface PartSettingDao {
    @Insert(onConflict = REPLACE)
    void insert(PartSetting... partSetting);

    /**
     * Returns how many rows the update changed, with each passed object matched to its row by
     * primary key.
     */
    @Update(onConflict = REPLACE)
    int update(PartSetting... partSetting);

    @Query("SELECT * from t_part_setting order by id DESC")
    List<PartSetting> findAllOrderByIdDesc();
}
