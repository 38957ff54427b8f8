/*
 * Declares the operations on stored InputHistory records: batch insert, delete and update, and
 * lookups by text type, by text with its type, or all in id order.
 */
package com.quatevel.projphoto.dao;

import com.quatevel.projphoto.model.InputHistory;

import java.util.List;

public interface InputHistoryDao {
    void insert(InputHistory... inputHistories);

    void delete(InputHistory... inputHistories);

    int update(InputHistory... inputHistories);

    List<InputHistory> findByTxtTypeOrderByUpdateDate(int txtType);

    List<InputHistory> findByTxtTypeOrderByUpdateDateDscLimit100(int txtType);

    List<InputHistory> findAllOrderById();

    List<InputHistory> findByTxtAndTxtType(String txt, int txtType);
}
