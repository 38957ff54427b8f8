/*
 * Declares the Room access contract for Logo rows in t_logo: batch insert, delete and update, plus
 * lookups by file path, by id and by delete flag, with paging through limit and offset.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.Logo;

import java.util.List;

@Dao
public interface LogoDao {

    /**
     * Insert and update both replace conflicting rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(Logo... logo);

    @Delete
    public void delete(Logo... logo);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public int update(Logo... logo);

    @Query("SELECT * from t_logo where file_path == :filePath")
    public List<Logo> findByFilePath(String filePath);

    /**
     * size is the page length and offset the number of rows skipped. For example, size 20 with
     * offset 40 gives the third page, newest ids first.
     */
    @Query("SELECT * from t_logo order by id desc limit :size offset :offset")
    public List<Logo> findAllByOrderByIdDesc(int size, int offset);

    @Query("SELECT * from t_logo where is_delete == :isDelete order by id desc limit :size offset :offset")
    public List<Logo> findByIsDeleteByOrderByIdDesc(int isDelete, int size, int offset);

    @Query("SELECT * from t_logo order by id")
    public List<Logo> findAllByOrderById();

    @Query("SELECT * from t_logo where id == :id")
    public List<Logo> findById(long id);

}
