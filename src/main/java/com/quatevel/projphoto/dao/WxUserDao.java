/*
 * Declares WxUser persistence: varargs insert, delete and update (returning an int), plus lookups
 * by id and by creator id.
 */
package com.quatevel.projphoto.dao;

import com.quatevel.projphoto.model.WxUser;

import java.util.List;

public interface WxUserDao {
    void insert(WxUser... wxUsers);
    void delete(WxUser... wxUsers);
    int update(WxUser... wxUsers);

    List<WxUser> findById(long id);

    List<WxUser> findByCreateUserId(long createUserId);
}
