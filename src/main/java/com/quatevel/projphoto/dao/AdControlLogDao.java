/*
 * Declares the Room access for t_ad_control_log. It reads rows with the highest id first or by a
 * text comparison on last_ad_date, and it inserts, deletes and updates rows by id. Inserts and
 * updates replace a conflicting row.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.AdControlLog;

import java.util.List;

/**
 * Each method blocks on the calling thread and returns plain values, not observable ones.
 */
@Dao
public interface AdControlLogDao {

    /**
     * 查询
     */
    @Query("SELECT * from t_ad_control_log order by id desc")
    List<AdControlLog> findAllOrderByIdDesc();

    /**
     * 查询
     */
    @Query("SELECT * from t_ad_control_log where last_ad_date < :createDateStr")
    List<AdControlLog> findByLastAdDateLessThan(String createDateStr);

    /**
     * 新增
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AdControlLog... adLogs);

    /**
     * 删除
     */
    @Delete
    void delete(AdControlLog... adLogs);

    /**
     * 更新
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(AdControlLog... adLogs);
}
