package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.MarkCat;

import java.util.List;

/**
 * Room DAO for t_mark_cat categories.
 */
@Dao
public interface MarkCatDao {

    /**
     * IGNORE leaves an existing row with the same key untouched and skips the new one without
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public void insert(MarkCat... markCat);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public int update(MarkCat... markCat);

    /**
     * Sorts name in 5-character slices up to position 45, then the next 10 characters, so only
     * the first 55 characters decide the order; ties fall back to uuid descending.
     */
    @Query("SELECT * from t_mark_cat where is_del == :isDel " +
            "order by " +
            "substr(name,1,5)," +
            "substr(name,6,5)," +
            "substr(name,11,5)," +
            "substr(name,16,5)," +
            "substr(name,21,5)," +
            "substr(name,26,5)," +
            "substr(name,31,5)," +
            "substr(name,36,5)," +
            "substr(name,41,5)," +
            "substr(name,46,10)," +
            "uuid desc"
    )
    public List<MarkCat> findByIsDelOrderById(int isDel);

    /**
     * Lookup by uuid; returns an empty list when none match, and a null uuid never matches.
     */
    @Query("SELECT * from t_mark_cat where uuid == :uuid")
    public List<MarkCat> findByUuid(String uuid);

}
