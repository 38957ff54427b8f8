package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.quatevel.projphoto.model.PartConf;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

// DAO for the part names in t_part_conf.
@Dao
public interface PartConfDao {
    @Insert(onConflict = REPLACE)
    void insert(PartConf... partConfs);

    @Delete
    void delete(PartConf... partConfs);

    @Query("SELECT * from t_part_conf where id == :id")
    List<PartConf> findById(long id);

    @Query("SELECT * from t_part_conf where name == :name")
    List<PartConf> findByName(String name);

    @Query("SELECT * from t_part_conf where name != :name")
    List<PartConf> findByNameNot(String name);

    @Query("SELECT * from t_part_conf order by id DESC")
    List<PartConf> findAllOrderByIdDesc();
}
