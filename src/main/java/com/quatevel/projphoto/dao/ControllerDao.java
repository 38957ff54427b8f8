/*
 * Declares Room access to t_controller: a replacing insert and update, and a lookup of every row
 * whose name equals the given string.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.Controller;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

// DAO for the prompt controllers in t_controller.
@Dao
public interface ControllerDao {
    @Insert(onConflict = REPLACE)
    void insert(Controller... controllers);

    @Update(onConflict = REPLACE)
    int update(Controller... controllers);

    /**
     * A null name matches no rows, because NULL == NULL is not true in SQL.
     */
    @Query("SELECT * from t_controller where name == :name")
    List<Controller> findByName(String name);
}
