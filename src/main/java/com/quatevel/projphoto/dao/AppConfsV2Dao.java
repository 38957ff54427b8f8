/*
 * Declares Room access to t_app_confs_v2: an insert that replaces on conflict, an update by entity
 * key that returns the changed-row count, a lookup by key_name, and two full-table reads, one
 * unordered and one sorted by id.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.AppConfsV2;

import java.util.List;

@Dao
public interface AppConfsV2Dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppConfsV2... type);

    @Query("SELECT * from t_app_confs_v2 where key_name == :keyName")
    public List<AppConfsV2> findByKeyName(String keyName);

    @Query("SELECT * from t_app_confs_v2")
    public List<AppConfsV2> findAll();

    @Query("SELECT * from t_app_confs_v2 order by id")
    public List<AppConfsV2> findAllOrderById();

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public int update(AppConfsV2... user);
}
