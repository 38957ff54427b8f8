/*
 * Declares Room access to t_mark: a replacing insert and update, a delete by primary key,
 * single-column lookups, and one listing by category and deletion flag.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.Mark;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

// DAO for the watermark templates in t_mark.
@Dao
public interface MarkDao {
    @Insert(onConflict = REPLACE)
    void insert(Mark... marks);

    @Delete
    void delete(Mark... marks);

    @Update(onConflict = REPLACE)
    int update(Mark... marks);

    @Query("SELECT * from t_mark where uuid == :uuid")
    List<Mark> findByUuid(String uuid);

    /**
     * Within one category and deletion flag, rows sort by pos ascending and, on equal pos, by id
     * descending. For example, pos 1 with ids 3 and 5 gives 5, then 3.
     */
    @Query("SELECT * from t_mark where mark_cat_id == :markCatId and is_del == :isDel order by pos,id desc")
    List<Mark> findByMarkCatIdAndIsDel(long markCatId, int isDel);

    @Query("SELECT * from t_mark where id == :markId")
    List<Mark> findById(long markId);

    @Query("SELECT * from t_mark where is_default == :isDefault")
    List<Mark> findByIsDefault(int isDefault);

    @Query("SELECT * from t_mark where remark == :remark")
    List<Mark> findByRemark(int remark);

    @Query("SELECT * from t_mark where name == :markName")
    List<Mark> findByName(String markName);

    /**
     * != also drops rows whose mark_type_id is NULL, because a comparison with NULL never matches.
     */
    @Query("SELECT * from t_mark where mark_type_id != :markTypeId")
    List<Mark> findByMarkTypeIdNot(long markTypeId);

    @Query("SELECT * from t_mark where is_online == :isOnline")
    List<Mark> findByIsOnline(int isOnline);
}
