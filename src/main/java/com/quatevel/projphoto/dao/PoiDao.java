/*
 * Declares the Room data access for Poi rows in t_poi: whole-entity writes and two read queries,
 * implemented by PoiDao_Impl.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.Poi;

import java.util.List;

@Dao
public interface PoiDao {

    /**
     * REPLACE makes an insert with an existing id overwrite that row; the returned value is the
     * rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Poi poi);

    @Delete
    void delete(Poi... pois);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(Poi... pois);

    /**
     * Exact match on poi_name; passing null never matches and gives an empty list.
     */
    @Query("SELECT * from t_poi where poi_name == :poiName")
    List<Poi> findByName(String poiName);

    @Query("SELECT * from t_poi order by id desc")
    List<Poi> findAllOrderByIdDesc();
}
