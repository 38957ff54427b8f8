/*
 * Declares batch insert, delete and update of pending download records, and finders that select
 * them by user, type, project uuid, try count or age.
 */
package com.quatevel.projphoto.dao;

import com.quatevel.projphoto.model.WaitingDownload;

import java.util.List;

public interface WaitingDownloadDao {

    void insert(WaitingDownload... waitingDownloads);

    void delete(WaitingDownload... waitingDownloads);

    int update(WaitingDownload... waitingDownloads);

    // 根据用户id查寻
    List<WaitingDownload> findByUserId(long userId);

    // 根据用户id以及类型查寻
    List<WaitingDownload> findByUserIdAndType(long userId, int type);

    // 根据用户id以及类型查寻
    List<WaitingDownload> findByUserIdAndTypeAndProjUuid(long userId, int type, String projUuid);

    /**
     * Takes only the user id; the one-hour cut-off is built into the query, not supplied by the
     * caller.
     */
    List<WaitingDownload> findByUserIdAndOneHourAgo(long userId);

    // 根据尝试次数查找
    List<WaitingDownload> findByUserIdAndTryCntGreaterThan(long userId, int tryCnt);

    /**
     * Returns the pending downloads of every user, unfiltered.
     */
    List<WaitingDownload> findAll();
}
