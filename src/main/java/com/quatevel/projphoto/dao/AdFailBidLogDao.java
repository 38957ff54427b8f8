/*
 * Declares the Room access for t_ad_fail_bid_log. One query selects an ad's failed bids logged
 * since a moving point in local time, and the write methods insert, delete and update by id.
 * Inserts and updates replace a conflicting row.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.AdFailBidLog;

import java.util.List;

/**
 * Each method blocks on the calling thread.
 */
@Dao
public interface AdFailBidLogDao {

    /**
     * 查询
     *
     * @param adName    广告名称
     * @param adRetryHourStr 时间点
     */
    @Query("SELECT * from t_ad_fail_bid_log where ad_name == :adName and create_date >= datetime('now','localtime',:adRetryHourStr)")
    List<AdFailBidLog> findByAdName(String adName, String adRetryHourStr);

    /**
     * 新增
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AdFailBidLog... adFailBidLogs);

    /**
     * 删除
     */
    @Delete
    void delete(AdFailBidLog... adFailBidLogs);

    /**
     * 更新
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(AdFailBidLog... adFailBidLogs);
}
