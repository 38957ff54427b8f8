/*
 * Declares Room access to t_baby_birthday: insert and update that replace on conflict, delete by
 * entity key, lookup by id, and full reads sorted by id in ascending or descending order.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.BabyBirthday;

import java.util.List;

@Dao
public interface BabyBirthdayDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(BabyBirthday... type);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public int update(BabyBirthday... type);

    @Delete
    public void delete(BabyBirthday... type);

    @Query("SELECT * from t_baby_birthday  order by id asc")
    public List<BabyBirthday> findAllOrderById();

    /**
     * Returns a list, which is empty when no row has this id.
     */
    @Query("SELECT * from t_baby_birthday where id = :id")
    public List<BabyBirthday> findById(long id);

    @Query("SELECT * from t_baby_birthday order by id desc")
    public List<BabyBirthday> findAllOrderByIdDesc();

}
