/*
 * Declares the operations on ReportSetting records: an insert returning a long, batch delete and
 * update, and two lookups filtered by report template id.
 */
package com.quatevel.projphoto.dao;

import com.quatevel.projphoto.model.ReportSetting;

import java.util.List;

public interface ReportSettingDao {
    long insert(ReportSetting reportSetting);


    void delete(ReportSetting... reportSettings);

    int update(ReportSetting... reportSettings);

    List<ReportSetting> findByReportIdAndReportTemplateId(int reportId, int reportTemplateId);

    List<ReportSetting> findByReportTemplateId(int reportTemplateId);
}
