/*
 * Declares the Room operations on t_title_two: batch insert, delete and update of TitleTwo
 * objects, plus lookup by id and full listings in either id order.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.TitleTwo;

import java.util.List;

@Dao
public interface TitleTwoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TitleTwo... t_titles);

    @Delete
    void delete(TitleTwo... t_titles);

    /**
     * REPLACE lets an update whose new values clash with another row overwrite that row; the
     * returned int counts rows changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(TitleTwo... t_titles);

    @Query("SELECT * from t_title_two where id == :id")
    List<TitleTwo> findById(long id);

    @Query("SELECT * from t_title_two order by id")
    List<TitleTwo> findAllOrderById();

    @Query("SELECT * from t_title_two order by id desc")
    List<TitleTwo> findAllOrderByIdDesc();
}
