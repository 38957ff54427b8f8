/*
 * Declares the Room data access for ProjectMemo rows in t_project_memo: entity writes plus paged
 * and by-id reads.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.ProjectMemo;

import java.util.List;

@Dao
public interface ProjectMemoDao {

    /**
     * No conflict strategy is set, so Room's default, ABORT, throws when the insert breaks a
     * constraint.
     */
    @Insert
    long insert(ProjectMemo projectMemo);

    @Delete
    void delete(ProjectMemo... ProjectMemos);

    @Update
    int update(ProjectMemo... ProjectMemos);

    /**
     * Newest id first; limit 10 with offset 20 returns the third page of ten.
     */
    @Query("SELECT * from t_project_memo order by id desc limit :limit offset :offset")
    List<ProjectMemo> findByPageOrderByIdDesc(int limit, int offset);

    @Query("SELECT * from t_project_memo where id == :id")
    List<ProjectMemo> findById(long id);

}
