/*
 * Declares Room access to t_report: an insert that returns the new row id, deletes and updates of
 * several rows at once, and list lookups by id, completion flag and project id.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.Report;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

// DAO for the photo reports in t_report.
@Dao
public interface ReportDao {
    @Insert(onConflict = REPLACE)
    long insert(Report report);

    @Delete
    void delete(Report... reports);

    @Update(onConflict = REPLACE)
    int update(Report... reports);

    @Query("SELECT * from t_report where id = :id")
    List<Report> findById(int id);

    /**
     * Reads the reports whose is_complete equals the given int, newest id first. A value that
     * matches nothing returns an empty list.
     */
    @Query("SELECT * from t_report where is_complete = :isComplete order by id DESC")
    List<Report> findByIsCompleteOrderByIdDesc(int isComplete);

    @Query("SELECT * from t_report order by id DESC")
    List<Report> findAllOrderByIdDesc();

    @Query("SELECT * from t_report where proj_id = :projId")
    List<Report> findByProjId(long projId);
}
