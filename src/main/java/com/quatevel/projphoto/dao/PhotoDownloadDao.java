/*
 * Declares storage operations for PhotoDownload records: insert one, update or delete several, and
 * look up by id, by user and uuid, or by completion state a page at a time.
 */
package com.quatevel.projphoto.dao;

import com.quatevel.projphoto.model.PhotoDownload;

import java.util.List;

public interface PhotoDownloadDao {
    long insertPhotoDownloads(PhotoDownload photoDownload);

    int updatePhotoDownloads(PhotoDownload... photoDownload);

    List<PhotoDownload> findById(long id);

    List<PhotoDownload> findByUserIdAndUuid(long userId, String uuid);

    List<PhotoDownload> findByUserIdAndIsComplete(long userId, int isComplete, int offset, int limit);

    void deletePhotoDownloads(PhotoDownload... photoDownload);
}
