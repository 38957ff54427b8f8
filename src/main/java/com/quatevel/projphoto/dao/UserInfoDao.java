/*
 * Declares batch insert, delete and update of UserInfo records, and a lookup of them by creating
 * user id.
 */
package com.quatevel.projphoto.dao;

import com.quatevel.projphoto.model.UserInfo;

import java.util.List;

public interface UserInfoDao {

    void insert(UserInfo... userInfos);

    void delete(UserInfo... userInfos);

    int update(UserInfo... userInfos);

    List<UserInfo> findByCreateUserId(long userId);

}
