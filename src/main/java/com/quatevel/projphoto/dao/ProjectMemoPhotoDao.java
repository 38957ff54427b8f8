/*
 * Declares the Room operations on t_project_memo_photo rows: an insert that replaces on conflict,
 * deletion and update by entity, and a lookup of the photos of one memo id, ordered by ID.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.ProjectMemoPhoto;

import java.util.List;

@Dao
public interface ProjectMemoPhotoDao{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ProjectMemoPhoto projectMemoPhotos);

    @Delete
    void delete(ProjectMemoPhoto... projectMemoPhotos);

    @Update
    int update(ProjectMemoPhoto... projectMemoPhotos);

    @Query("SELECT * from t_project_memo_photo where project_memo_id == :projectMemoId order by ID")
    List<ProjectMemoPhoto> findByProjectMemoId(long projectMemoId);

}
