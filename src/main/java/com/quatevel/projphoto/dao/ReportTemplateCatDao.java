/*
 * Declares batch insert and update of ReportTemplateCat records, plus lookups by the isDel flag,
 * ordered by id, and by uuid.
 */
package com.quatevel.projphoto.dao;

import com.quatevel.projphoto.model.ReportTemplateCat;

import java.util.List;

public interface ReportTemplateCatDao {
    void insert(ReportTemplateCat... reportTemplateCats);

    int update(ReportTemplateCat... reportTemplateCats);

    List<ReportTemplateCat> findByIsDelOrderById(int isDel);

    List<ReportTemplateCat> findByUuid(String uuid);
}
