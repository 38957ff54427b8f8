/*
 * Room DAO for t_ad_request_log: batch insert, delete and update of AdRequestLog rows, plus
 * queries that each return rows in ascending id order.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.AdRequestLog;

import java.util.List;

@Dao
public interface AdRequestLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AdRequestLog... adRequestLog);

    @Delete
    void delete( AdRequestLog... adRequestLog);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(AdRequestLog... adRequestLog);

    @Query("SELECT * from t_ad_request_log order by id asc")
    List<AdRequestLog> findAll();

    /**
     * With a single int argument, in (:uploadStatus) acts as plain equality on upload_status.
     */
    @Query("SELECT * from t_ad_request_log where upload_status in (:uploadStatus) order by id asc")
    List<AdRequestLog> findByUploadStatusOrderById(int uploadStatus);

    /**
     * createDate is compared as text, so it must follow the format used for stored dates.
     */
    @Query("SELECT * from t_ad_request_log where create_date < :createDate order by id asc")
    List<AdRequestLog> findByCreateDateLessThan(String createDate);
}
