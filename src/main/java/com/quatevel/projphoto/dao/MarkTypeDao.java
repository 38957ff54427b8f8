/*
 * Declares read-only lookups of watermark types by uuid text or by numeric id, each returning a
 * list rather than a single row.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.quatevel.projphoto.model.MarkType;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

// DAO for the watermark types in t_mark_type.
@Dao
public interface MarkTypeDao {
    /**
     * A null uuid is bound as SQL NULL, which no row equals, so the list comes back empty.
     */
    @Query("SELECT * from t_mark_type where uuid == :uuid")
    List<MarkType> findByUuid(String uuid);

    @Query("SELECT * from t_mark_type where id == :id")
    List<MarkType> findById(long id);
}
