/*
 * Declares the AppConf operations: varargs insert, an update that returns a count, lookup by key
 * name and a full listing.
 */
package com.quatevel.projphoto.dao;

import com.quatevel.projphoto.model.AppConf;

import java.util.List;

public interface AppConfDao {
    void insert(AppConf ...appConfs);

    int update(AppConf ...appConfs);

    /**
     * 查询单个参数配置
     */
    List<AppConf> findByKeyName(String keyName);

    /**
     * 查询所有参数配置
     */
    List<AppConf> findAll();
}
