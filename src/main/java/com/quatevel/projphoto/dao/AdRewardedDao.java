/*
 * Declares Room access to t_ad_rewarded: insert and update replace rows on conflict, update
 * returns the number of rows changed, and the query lists all rows with the highest id first.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.AdRewarded;

import java.util.List;

@Dao
public interface AdRewardedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AdRewarded... adRewardeds);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(AdRewarded... adRewardeds);

    @Query("SELECT * from t_ad_rewarded order by id desc")
    List<AdRewarded> findAllOrderByIdDesc();

}
