/*
 * Declares Room access to t_report_template: replace-on-conflict inserts, updates that return the
 * changed-row count, and list lookups by uuid, id, default flag and deletion flag.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.ReportTemplate;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

// DAO for the report templates in t_report_template.
@Dao
public interface ReportTemplateDao {
    @Insert(onConflict = REPLACE)
    void insert(ReportTemplate... tempList);

    @Update(onConflict = REPLACE)
    int update(ReportTemplate... tempList);

    /**
     * A null uuid binds as NULL and matches no row, because == NULL is never true in SQLite.
     */
    @Query("SELECT * from t_report_template where uuid == :uuid")
    List<ReportTemplate> findByUuid(String uuid);

    @Query("SELECT * from t_report_template where id == :reportTemplateId")
    List<ReportTemplate> findById(int reportTemplateId);

    /**
     * Returns a list, which may be empty or hold several rows sharing the given is_default value.
     */
    @Query("SELECT * from t_report_template where is_default == :isDefault")
    List<ReportTemplate> findByIsDefault(int isDefault);

    @Query("SELECT * from t_report_template where is_del == :isDel order by pos")
    List<ReportTemplate> findByIsDelOrderByPos(int isDel);

    @Query("SELECT * from t_report_template")
    List<ReportTemplate> findAll();
}
