/*
 * Declares the Room operations on SubProjDefault rows in t_sub_proj_default: bulk insert, delete
 * and update, plus lookups of all rows, of rows with a given is_select value and of rows with an
 * exact name.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.SubProjDefault;

import java.util.List;

@Dao
public interface SubProjDefaultDao {

    /**
     * With REPLACE, an object whose key clashes with an existing row overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SubProjDefault... subProjDefaults);

    @Delete
    void delete(SubProjDefault... subProjDefaults);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(SubProjDefault... subProjDefaults);

    @Query("SELECT * from t_sub_proj_default")
    List<SubProjDefault> findAll();

    @Query("SELECT * from t_sub_proj_default where is_select == :isSelect")
    List<SubProjDefault> findByIsSelect(int isSelect);

    /**
     * Matching is exact and case-sensitive under SQLite's default collation.
     */
    @Query("SELECT * from t_sub_proj_default where name == :name")
    List<SubProjDefault> findByName(String name);
}
