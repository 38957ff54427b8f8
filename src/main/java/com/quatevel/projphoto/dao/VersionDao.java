/*
 * Declares batch insert and update of version rows and a listing of all of them.
 */
package com.quatevel.projphoto.dao;

import com.quatevel.projphoto.model.Version;

import java.util.List;

public interface VersionDao {
    void insertVersions(Version... versions);

    int updateVersions(Version... versions);

    // 查找所有
    List<Version> findAll();
}
