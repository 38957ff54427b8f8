/*
 * Declares the stored user queries: insert, update and delete, plus finders by uuid, user code, id
 * and login flag, and three full listings with different sort orders.
 */
package com.quatevel.projphoto.dao;

import com.quatevel.projphoto.model.User;

import java.util.List;

public interface UserDao {
    long insert(User user);

    int update(User... users);

    void delete(User... users);

    // 根据uuid进行查找
    List<User> findByUuid(String uuid);

    /**
     * Returns the users whose uuid is not the given one.
     */
    List<User> findByUuidNot(String uuid);

    // 根据userCode进行查找
    List<User> findByUserCode(String userCode);

    // 查找所有，根据id排序
    List<User> findAllOrderById();

    List<User> findAllOrderByIsLoginDescIdDesc();

    // 查找所有，根据id排序
    List<User> findAllOrderByIdDesc();

    // 查找所有，根据更新时间排序
    List<User> findByUpdateDateDesc();

    List<User> findById(long userId);

    List<User> findByIsLogin(int isLogin);

}
