/*
 * Declares the Room access for t_ad_fail_log: queries by ad name within a time window or the
 * current local day, queries by text comparison on create_date, and writes by id. Inserts and
 * updates replace a conflicting row.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.AdFailLog;

import java.util.List;

/**
 * findByAdNameAndToday reads create_date as UTC and shifts it to local time before taking the day,
 * while findByAdName compares the stored text with local now directly.
 * findByCreateDateGreaterThanEqual uses a strict >, so a row equal to the argument is excluded. A
 * null text argument returns no rows.
 */
@Dao
public interface AdFailLogDao {

    /**
     * 查询
     *
     * @param adName    广告名称
     * @param createDateStr 时间点
     */
    @Query("SELECT * from t_ad_fail_log where ad_name == :adName and create_date >= datetime('now','localtime',:createDateStr)")
    List<AdFailLog> findByAdName(String adName, String createDateStr);

    /**
     * 查询
     *
     * @param adName    广告名称
     */
    @Query("SELECT * from t_ad_fail_log where ad_name == :adName and date(datetime(create_date,'localtime')) == date('now','localtime')")
    List<AdFailLog> findByAdNameAndToday(String adName);

    /**
     * 查询
     */
    @Query("SELECT * from t_ad_fail_log where create_date > :createDateStr")
    List<AdFailLog> findByCreateDateGreaterThanEqual(String createDateStr);

    /**
     * 查询
     */
    @Query("SELECT * from t_ad_fail_log where create_date < :createDateStr")
    List<AdFailLog> findByCreateDateLessThan(String createDateStr);

    /**
     * 新增
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AdFailLog... adLogs);

    /**
     * 删除
     */
    @Delete
    void delete(AdFailLog... adLogs);

    /**
     * 更新
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(AdFailLog... adLogs);
}
