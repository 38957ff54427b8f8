/*
 * Declares Room access to table t_ad_conf: inserts that replace the existing row on a key
 * conflict, updates that report how many rows changed, and an unfiltered read of every row.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.AdConf;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface AdConfDao {

    //---------------------- INSERT-------------------------------------------------

    @Insert(onConflict = REPLACE)
    void insert(AdConf... value);


    //---------------------- UPDATE-------------------------------------------------

    @Update(onConflict = REPLACE)
    public int update(AdConf... value);


    //---------------------- QUERY-------------------------------------------------

    @Query("SELECT * from t_ad_conf")
    List<AdConf> findAll();
}
