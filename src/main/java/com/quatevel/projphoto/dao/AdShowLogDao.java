/*
 * Declares Room access to t_ad_show_log: insert and update replace rows on conflict, delete
 * matches rows by primary key, and several queries filter by create_date, ad_uuid, ad_name and
 * type. Filters use = on each argument, so a null argument matches no row, and the create_date
 * filter compares stored strings, so the argument must use the same string form as the stored
 * dates.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.AdShowLog;

import java.util.List;

@Dao
public interface AdShowLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AdShowLog... adShowLogs);

    @Delete
    void delete(AdShowLog... adShowLogs);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(AdShowLog... adShowLogs);

    @Query("SELECT * from t_ad_show_log where create_date < :createDate order by id desc")
    List<AdShowLog> findByCreateDateLessThan(String createDate);

    @Query("SELECT * from t_ad_show_log where ad_uuid = :adUuid and ad_name = :adName and type = :type")
    List<AdShowLog> findByAdUuidAndAdNameAndType(String adUuid, String adName, int type);

    @Query("SELECT * from t_ad_show_log where ad_uuid = :adUuid")
    List<AdShowLog> findByAdUuid(String adUuid);

    @Query("SELECT * from t_ad_show_log where ad_uuid = :adUuid and ad_name = :adName")
    List<AdShowLog> findByAdUuidAndAdName(String adUuid, String adName);

    @Query("SELECT * from t_ad_show_log order by id desc")
    List<AdShowLog> findAllOrderByIdDesc();

}
