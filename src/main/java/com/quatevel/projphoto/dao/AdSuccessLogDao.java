/*
 * Declares the Room operations on table t_ad_success_log: insert, delete and update of
 * AdSuccessLog rows, plus four list queries filtered by name pattern, uuid and last_ad_date.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.AdSuccessLog;

import java.util.List;

@Dao
public interface AdSuccessLogDao {
    @Insert
    void insert(AdSuccessLog... adLogs);

    @Delete
    void delete(AdSuccessLog... adLogs);

    @Update
    int update(AdSuccessLog... adLogs);

    /**
     * Arguments bind by name, so adName can come first in the signature. LIKE treats % and _ in
     * adName as wildcards.
     */
    @Query("SELECT * from t_ad_success_log WHERE ad_uuid = :adUuid and name LIKE :adName order by id")
    List<AdSuccessLog> findByAdName(String adName, String adUuid);

    @Query("SELECT * from t_ad_success_log WHERE name LIKE :adName and last_ad_date >= :lastAdDate order by id")
    List<AdSuccessLog> findByAdNameAndLastAdDateGreaterThanEqual(String adName, String lastAdDate);

    /**
     * last_ad_date is compared as text, so the argument must share its stored format.
     */
    @Query("SELECT * from t_ad_success_log WHERE last_ad_date < :lastAdDate order by id desc")
    List<AdSuccessLog> findByLastAdDateLessThan(String lastAdDate);

    @Query("SELECT * from t_ad_success_log order by id desc")
    List<AdSuccessLog> findAllOrderByIdDesc();
}
