/*
 * Room DAO for the t_ad_log table: writes AdLog rows with replace-on-conflict and lists them
 * highest id first, either all rows or those for one ad_level.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.AdLog;

import java.util.List;

@Dao
public interface AdLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AdLog... adLog);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(AdLog... adLog);

    /**
     * Returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * from t_ad_log order by id desc")
    List<AdLog> findAllOrderByIdDesc();

    @Query("SELECT * from t_ad_log where ad_level == :adLevel order by id desc")
    List<AdLog> findByAdLevelOrderByIdDesc(int adLevel);
}
