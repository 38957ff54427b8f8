/*
 * Declares Room access to t_report_template_type. It offers replace-on-conflict insert and update
 * of any number of types, and lookups by uuid or remote_id that return lists.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.ReportTemplateType;

import java.util.List;

@Dao
public interface ReportTemplateTypeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReportTemplateType... auditTypes);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(ReportTemplateType... auditTypes);

    @Query("SELECT * from t_report_template_type where uuid == :uuid")
    List<ReportTemplateType> findByUuid(String uuid);

    /**
     * This matches the remote_id column, not a local id.
     */
    @Query("SELECT * from t_report_template_type where remote_id == :remoteId")
    List<ReportTemplateType> findById(long remoteId);
}
