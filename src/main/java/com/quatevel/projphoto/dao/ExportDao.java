/*
 * Declares the operations on stored Export records: batch insert, delete and update, plus lookups
 * by id, completion value, project id, or all.
 */
package com.quatevel.projphoto.dao;

import com.quatevel.projphoto.model.Export;

import java.util.List;

public interface ExportDao {
    void insert(Export... exports);

    void delete(Export... exports);

    int update(Export... exports);

    List<Export> findById(int id);

    List<Export> findByIsCompleteOrderByIdDesc(int isComplete);

    List<Export> findAllOrderByIdDesc();

    List<Export> findByProjId(long projId);
}
