/*
 * Declares the Room operations on TitleDay rows in t_title_day: bulk insert with REPLACE on
 * conflict, bulk delete and update, and lookups of all rows or of rows with a given id.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.TitleDay;

import java.util.List;

@Dao
public interface TitleDayDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TitleDay... titleDays);

    @Delete
    void delete(TitleDay... titleDays);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(TitleDay... titleDays);

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite yields them.
     */
    @Query("SELECT * from t_title_day")
    List<TitleDay> findAllOrderById();

    /**
     * Highest id first.
     */
    @Query("SELECT * from t_title_day order by id desc")
    List<TitleDay> findAllOrderByIdDesc();

    @Query("SELECT * from t_title_day where id == :titleDayId")
    List<TitleDay> findById(long titleDayId);


}
