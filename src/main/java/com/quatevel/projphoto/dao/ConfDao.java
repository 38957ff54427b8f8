/*
 * Declares the Room queries on t_conf: replacing inserts and updates, a lookup by vip_notify
 * value, and a full listing with the highest id first.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.Conf;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

// DAO for the app settings rows in t_conf.
@Dao
public interface ConfDao {
    @Insert(onConflict = REPLACE)
    void insert(Conf... conf);

    /**
     * Returns the number of rows the update matched by primary key.
     */
    @Update(onConflict = REPLACE)
    int update(Conf... conf);

    @Query("SELECT * from t_conf where vip_notify == :vipNotify")
    List<Conf> findByVipNotify(int vipNotify);

    @Query("SELECT * from t_conf order by id DESC")
    List<Conf> findAllOrderByIdDesc();
}
