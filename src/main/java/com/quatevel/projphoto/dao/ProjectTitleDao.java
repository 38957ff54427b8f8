/*
 * Declares Room access to t_project_title: insert and update both replace on conflict, delete
 * works by entity, and one query lists all titles sorted by tenant_id, then level, then title.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.ProjectTitle;

import java.util.List;

@Dao
public interface ProjectTitleDao{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertProjects(ProjectTitle new_projects);

    @Update(onConflict=OnConflictStrategy.REPLACE)
    int updateProjects(ProjectTitle update_projects);

    @Delete
    void delete(ProjectTitle delete_project);

    @Query("SELECT * from t_project_title order by tenant_id, level, title")
    List<ProjectTitle> findAllOrderByLevel();

}
