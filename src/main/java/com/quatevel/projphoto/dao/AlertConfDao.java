/*
 * Declares inserting, updating and looking up AlertConf rows by key name.
 */
package com.quatevel.projphoto.dao;

import com.quatevel.projphoto.model.AlertConf;

import java.util.List;

public interface AlertConfDao {

    void insert(AlertConf... alertConfs);

    int update(AlertConf... alertConfs);

    /**
     * 查询单个参数配置
     */
    List<AlertConf> findByKeyName(String keyName);
}
