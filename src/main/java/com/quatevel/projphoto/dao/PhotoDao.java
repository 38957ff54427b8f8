/*
 * Declares the storage operations the app uses for Photo records: inserting one photo, updating or
 * deleting any number, a few bulk operations, and many lookups. Most lookups return lists of
 * Photo. The findCnt methods and findByIsProjectUpdate return an int count instead, and
 * findNotUploadByUserIdAndTeamId returns Project objects. Many lookups come in pairs: one form
 * returns everything that matches, and an overload adds offset and limit ints for reading one page
 * at a time. Date ranges are passed as Strings everywhere except
 * findByProjIdAndIsDelAndCreateDateBetween, which takes java.util.Date. Filters on several
 * projects take a List<Long> of project ids rather than a single id.
 */
package com.quatevel.projphoto.dao;

import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;

import java.util.Date;
import java.util.List;

public interface PhotoDao {
    /**
     * This takes a single Photo, unlike updatePhotos and deletePhotos, so a caller saving several
     * photos must call it once per photo. The result is a long.
     */
    long insertPhotos(Photo photos);

    /**
     * Varargs, so a caller can pass any number of photos in one call; the int result is a count.
     */
    int updatePhotos(Photo... photos);

    List<Photo> findAllOrderByIdDesc();

    /**
     * This is the unpaged form, and the overload below adds offset and limit. Both take the date
     * bounds as Strings.
     */
    List<Photo> findByUserIdAndTeamIdAndCreateDateBetweenOrderByCreateDateDesc(long userId, long teamId, String startDate, String endDate);

    List<Photo> findByUserIdAndTeamIdAndCreateDateBetweenOrderByCreateDateDesc(long userId, long teamId, String startDate, String endDate, int offset, int limit);

    List<Photo> findByUserIdAndTeamIdAndCreateDateBetweenOrderByStreetDesc(long userId, long teamId, String startDate, String endDate);

    List<Photo> findByUserIdAndTeamIdAndCreateDateBetweenOrderByStreetDesc(long userId, long teamId, String startDate, String endDate, int offset, int limit);

    /**
     * Takes a list of project ids, so one call covers many projects.
     */
    List<Photo> findByAllProjIdAndCreateDateBetweenOrderByCreateDateDesc(List<Long> projIdList, String startDate, String endDate);

    List<Photo> findByAllProjIdAndCreateDateBetweenOrderByCreateDateDesc(List<Long> projIdList, String startDate, String endDate, int offset, int limit);

    List<Photo> findByAllProjIdOrderByCreateDateDesc(List<Long> projIdList, int offset, int limit);

    List<Photo> findByAllProjIdOrderByCreateDateDesc(List<Long> projIdList);

    List<Photo> findByAllProjIdOrderByIdDesc(List<Long> projIdList);

    List<Photo> findByAllProjIdAndIsDelAndFileNameNotEmptyOrderByIdDesc(List<Long> projIdList, int isDel);

    List<Photo> findByAllProjIdAndIsUpload(List<Long> projIdList, int isUpload);

    List<Photo> findByAllOrderByCreateDateDesc(long userId);

    List<Photo> findByAllOrderByCreateDateDesc(long userId, int offset, int limit);

    List<Photo> findByUserIdAndTeamIdOrderByCreateDateDesc(long userId, long teamId);

    List<Photo> findByUserIdAndTeamIdOrderByCreateDateDesc(long userId, long teamId, int offset, int limit);

    /**
     * userId comes before the two date Strings, with offset and limit last.
     */
    List<Photo> findByCreateDateBetweenOrderByCreateDateDesc(long userId, String startDate, String endDate, int offset, int limit);

    List<Photo> findByCreateDateBetweenOrderByCreateDateDesc(long userId, String startDate, String endDate);

    List<Photo> findByAllProjIdAndCreateDateBetweenOrderByStreetDesc(List<Long> projIdList, String startDate, String endDate);

    List<Photo> findByAllProjIdAndCreateDateBetweenOrderByStreetDesc(List<Long> projIdList, String startDate, String endDate, int offset, int limit);

    List<Photo> findByAllProjIdOrderByStreetDesc(List<Long> projIdList, int offset, int limit);

    List<Photo> findByAllProjIdOrderByStreetDesc(List<Long> projIdList);

    List<Photo> findByAllOrderByStreetDesc(long userId);

    List<Photo> findByAllOrderByStreetDesc(long userId, int offset, int limit);

    List<Photo> findByUserIdAndTeamIdOrderByStreetDesc(long userId, long teamId);

    List<Photo> findByUserIdAndTeamIdOrderByStreetDesc(long userId, long teamId, int offset, int limit);

    List<Photo> findByCreateDateBetweenOrderByStreetDesc(long userId, String startDate, String endDate, int offset, int limit);

    List<Photo> findByCreateDateBetweenOrderByStreetDesc(long userId, String startDate, String endDate);

    /**
     * Takes no arguments, so the caller cannot change the date window or any other filter.
     */
    List<Photo> findByCreateDate3DaysBefore();

    /**
     * offset comes before limit here. The paged methods that name their first paging argument
     * start keep the same order: start, then limit.
     */
    List<Photo> findByTeamIdAndAndIsDelAndIsUploadAndIdThan6OrderByIdLimitOffset(long teamId, int isDel, int isUpload, int offset, int limit);

    List<Photo> findByUserId(long userId);

    List<Photo> findByUserIdAndUuid(long userId, String uuid);

    List<Photo> findByUuid(String uuid);

    List<Photo> findByProjId(long projId);

    List<Photo> findByProjIdAndIsDel(long projId, int isDel);

    List<Photo> findByProjIdInAndIsDelOrderByIdDesc(List<Long> projIdList, int isDel);

    List<Photo> findByProjIdInAndIsDelOrderByIdDesc(List<Long> projIdList, int isDel, int offset, int limit);

    List<Photo> findByProjIdAndIsDelOrderByIdDesc(long projId, int isDel);

    List<Photo> findByProjIdAndIsDelOrderByIdDesc(long projId, int isDel, int offset, int limit);

    List<Photo> findByProjIdAndIsDelOrderByIdDescLimit5(long projId, int isDel);

    List<Photo> findByProjIdAndIsDelOrderByPartAndIdDesc(long projId, int isDel);

    List<Photo> findByProjIdAndIsDelOrderByPartAndIdDesc(long projId, int isDel, int offset, int limit);

    List<Photo> findByProjIdAndIsDelAndPartOrderByIdDesc(long projId, int isDel, int part);

    /**
     * The only date-range lookup whose bounds are Date objects rather than Strings.
     */
    List<Photo> findByProjIdAndIsDelAndCreateDateBetween(long projId, int isDel, Date startDate, Date endDate);

    List<Photo> findByProjIdAndIsDelAndIdThan6(long projId, int isDel);

    /**
     * Returns a count, not the matching photos. The other findCnt methods below also return int.
     */
    int findCntByUserIdAndProjIdAndIsDelThan6AndCreateDateBetween(long userId, long projId, int isDel, String startDate, String endDate);

    int findCntByUserIdAndTeamIdAndIdThan6(long userId, long teamId);

    int findCntByUserIdAndTeamIdAndIsUploadAndIdThan6(long userId, long teamId, int isUpload);

    int findCntByUserIdAndProjIdAndIsDelThan6(long userId, long projId, int isDel);

    /**
     * Besides isDel, this takes two more ints named id and is_upload, so the caller must pass five
     * arguments in this order.
     */
    List<Photo> findByUserIdAndProjIdAndIsDelThan6(long userId, long projId, int isDel, int id, int is_upload);

    List<Photo> findByUserIdAndProjIdAndIsDelThan6AndCreateDateBetween(long userId, long projId, int isDel, String startDate, String endDate, int start, int limit);

    List<Photo> findByProjIdAndIsDelAndIsUpload(long projId, int isDel, int isUpload);

    List<Photo> findByProjIdAndIsDelAndIsUploadAndIdThan6(long projId, int isDel, int isUpload);

    List<Photo> findByProjIdAndIdLessEqual6(long projId);

    List<Photo> findByProjIdAndCreateUserIdAndIsDelAndIsUploadAndIdThan6(long projId, long createUserId, int isDel, int isUpload);

    List<Photo> findByProjIdInAndCreateUserIdAndIsDelAndIsRecordUploadAndIsUpload(List<Long> projIdList, long createUserId, int isDel, int isRecordUpload, int isUpload);

    List<Photo> findByProjIdAndCreateUserIdAndIsDelAndIsRecordUploadAndIsUploadLimit100(long projId, long createUserId, int isDel, int isRecordUpload, int isUpload);

    List<Photo> findByProjIdAndCreateUserIdAndIsDelAndIsRecordUploadAndIdThan6(long projId, long createUserId, int isDel, int isRecordUpload);

    List<Photo> findByProjIdAndCreateUserIdAndIsDelAndIsExampleAndIsRecordUploadAndIsUpload(long projId, long createUserId, int isDel, int isExample, int isRecordUpload, int isUpload);

    List<Photo> findByProjIdAndCreateUserIdAndIsDelAndIsUploadAndFileNameEmpty(long projId, long createUserId, int isDel, int isUpload);

    List<Photo> findByProjIdAndCreateUserIdAndIsDelAndIsUploadAndFileNameNotEmpty(long projId, long createUserId, int isDel, int isUpload);

    /**
     * Paged with start and limit. The unpaged counterpart below returns an int rather than a list.
     */
    List<Photo> findByIsProjectUpdateOrderByProjIdLimitOffset(int isProjectUpdate, int start, int limit);

    /**
     * Despite the findBy prefix, this returns an int rather than a list of photos.
     */
    int findByIsProjectUpdate(int isProjectUpdate);

    List<Photo> findByProjIdInAndCreateUserIdAndIsUpload(List<Long> projIdList, long createUserId, int isUpload);

    List<Photo> findByProjIdAndCreateUserIdAndIsUpload(long projId, long createUserId, int isUpload);

    List<Photo> findByFileName(String fileName);

    List<Photo> findByFileNameIn(List<String> fileNameList);

    /**
     * Returns a list even for a single id, so callers must handle an empty list.
     */
    List<Photo> findById(long id);

    List<Photo> findByIdIn(List<Long> idList);

    List<Photo> findByIdAndIsDel(long id, int isDel);

    List<Photo> findByUserIdAndIsDeleteOrderByDelDateDesc(long userId, int isDelete);

    List<Photo> findByUserIdAndIsDeleteOrderByDelDateDesc(long userId, int isDelete, int offset, int limit);

    /**
     * Takes an offset but no limit, unlike the four-argument overload above.
     */
    List<Photo> findByUserIdAndIsDeleteOrderByDelDateDescByPage(long userId, int isDelete, int offset);

    List<Photo> findByUserIdAndSearchAndIsDelOrderByIdDesc(long userId, String search, int isDel);

    List<Photo> findByIsDeleteAndTimeOut(int isDelete, String timeOut);

    List<Photo> findByUserIdAndFileNameNotEmptyAndIsDelete(long userId, int isDelete);

    int findCntByUserIdAndFileNameNotEmptyAndIsDelete(long userId, int isDelete);

    List<Photo> findByUserIdAndIsDelete(long userId, int isDelete);

    List<Photo> findByUserIdAndIsDeleteAndIdThan6(long userId, int isDelete);

    List<Photo> findByUserIdAndTeamIdAndIsUploadAndIdThan6OrderByProjId(long userId, long teamId, int isUpload, int id, int is_upload);

    /**
     * The parameters are ordered userId then teamId, the reverse of the name, so callers must pass
     * the user id first.
     */
    List<Photo> findByTeamIdAndUserIdAndIdThan6(long userId, long teamId);

    List<Photo> findByTeamIdAndIdThan6AndFileNameNotEmpty(long teamId);

    /**
     * As with findByTeamIdAndUserIdAndIdThan6, userId is the first parameter even though the name
     * lists TeamId first.
     */
    List<Photo> findByTeamIdAndUserIdAndIsUploadAndIdThan6(long userId, long teamId, int isUpload);

    List<Photo> findByCreateUserIdAndIsUpload(long userId, int isUpload);

    List<Photo> findByCreateUserId(long userId);

    List<Photo> findByProjIdOrderByPart(long projId);

    /**
     * Takes source and target user ids and team ids. It returns nothing, so the caller gets no
     * count of affected photos.
     */
    void moveData(long fromUserId, long toUserId, long fromTeamId, long toTeamId);

    /**
     * Varargs with a void return, so a caller cannot tell how many rows were removed.
     */
    void deletePhotos(Photo... photo);

    // 查找含未上传照片的项目
    List<Project> findNotUploadByUserIdAndTeamId(long userId, long teamId);
}
