/*
 * Declares the Room access to table t_ad_bid_log: inserts and updates that replace on conflict,
 * deletes by entity, and reads filtered by ad name, by the current local hour, or by create_date
 * bounds. Every date filter works on create_date as stored text.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.AdBidLog;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface AdBidLogDao {

    //---------------------- INSERT-------------------------------------------------

    @Insert(onConflict = REPLACE)
    void insert(AdBidLog... value);


    //---------------------- DELETE-------------------------------------------------

    @Delete
    void delete(AdBidLog... value);




    //---------------------- UPDATE-------------------------------------------------

    @Update(onConflict = REPLACE)
    public int update(AdBidLog... value);


    //---------------------- QUERY-------------------------------------------------
    @Query("SELECT * from t_ad_bid_log where strftime('%Y-%m-%d %H',create_date) = strftime('%Y-%m-%d %H','now','localtime')")
    List<AdBidLog> findByHour();

    //当前小时当前广告出价次数
    @Query("SELECT * from t_ad_bid_log where ad_name = :adName and strftime('%Y-%m-%d %H',create_date) = strftime('%Y-%m-%d %H','now','localtime')")
    List<AdBidLog> findByAdNameHour(String adName);

    /**
     * A plain string comparison, so the argument must use the stored date layout to compare
     * chronologically; rows come back with the highest id first.
     */
    @Query("SELECT * from t_ad_bid_log where create_date < :createDateStr order by id desc")
    List<AdBidLog> findByCreateDateLessThan(String createDateStr);

    /**
     * adRetryHourStr is passed to datetime as a modifier of the local current time.
     */
    @Query("SELECT * from t_ad_bid_log where create_date >= datetime('now','localtime',:adRetryHourStr)")
    List<AdBidLog> findAll(String adRetryHourStr);

    /**
     * Returns rows for this name with no time limit.
     */
    @Query("SELECT * from t_ad_bid_log where ad_name = :adName")
    List<AdBidLog> findByAdName(String adName);
}
