/*
 * Stores and reads back notice-tracking rows: insert and update both replace on conflict, and
 * findLast reads the row with the highest id.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.Notice;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

// DAO for the last seen notice in t_notice.
@Dao
public interface NoticeDao {
    @Insert(onConflict = REPLACE)
    void insert(Notice... notices);

    @Update(onConflict = REPLACE)
    int update(Notice... notices);

    /**
     * Returns a list of at most one element, which is empty when the table has no rows.
     */
    @Query("SELECT * from t_notice order by id DESC limit 1")
    List<Notice> findLast();
}
