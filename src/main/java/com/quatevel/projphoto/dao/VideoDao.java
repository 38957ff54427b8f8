/*
 * Declares the video queries: insert, update and delete, plus finders by project, user, team, file
 * name, id and date range. Most finders come in pairs: one returns every match, and an overload
 * with extra page and limit arguments returns one page of it. Project filters take either a single
 * project id or a list of ids. Date ranges are passed as two strings. Sorting is by creation date,
 * street, id or deletion date, as each method's name states.
 */
package com.quatevel.projphoto.dao;

import com.quatevel.projphoto.model.Video;

import java.util.List;

public interface VideoDao {
    // 添加视频
    long insertVideos(Video video);

    // 更新视频
    int updateVideos(Video... vidoes);

    // 删除视频
    void deleteVideos(Video... vidoes);

    // 查找单项目视频
    List<Video> findByProjIdAndIsDelOrderByPartAndIdDesc(long projId, int isDel);

    // 查找单项目视频->分页查找
    List<Video> findByProjIdAndIsDelOrderByPartAndIdDesc(long projId, int isDel, int page, int limit);

    // 查找多项目视频
    List<Video> findByProjIdInAndIsDelOrderByIdDesc(List<Long> projIds, int isDel);

    // 查找多项目视频->分页查找
    List<Video> findByProjIdInAndIsDelOrderByIdDesc(List<Long> projIds, int isDel, int page, int limit);

    /**
     * Filters by user id and deletion flag, with no sort order in the name and no paged overload.
     */
    List<Video> findByUserIdAndIsDelete(long userId, int isDel);

    // 根据视频id查找
    List<Video> findByIdIn(List<Long> ids);

    /**
     * Returns a list even for a single id, so callers must handle an empty result.
     */
    List<Video> findById(long id);

    // 根据文件名查找
    List<Video> findByFileName(String fileName);

    // 根据文件名查找In
    List<Video> findByFileNameIn(List<String> fileNames);

    // 根据项目外键与视频删除状态查找
    List<Video> findByProjIdAndIsDelOrderByIdDesc(long projId, int isDel);

    /**
     * This overload takes limit and then offset, unlike the page and limit overloads around it.
     * Swapping the two arguments silently returns a different slice.
     */
    List<Video> findByProjIdAndIsDelOrderByIdDesc(long projId, int isDel, int limit, int offset);

    /**
     * Takes no filter at all, not even the deletion flag used by most other finders.
     */
    List<Video> findAllOrderByIdDesc();

    /**
     * Takes only the project and the deletion flag; the size of the result is fixed by the query
     * rather than passed by the caller.
     */
    List<Video> findByProjIdAndIsDelOrderByIdDescLimit5(long projId, int isDel);

    // 根据时间段、全部项目id查询
    List<Video> findByAllProjIdAndCreateDateBetweenOrderByCreateDateDesc(List<Long> projIds, String startDate, String endDate);

    // 根据时间段、全部项目id查询->分页查找
    List<Video> findByAllProjIdAndCreateDateBetweenOrderByCreateDateDesc(List<Long> projIds, String startDate, String endDate, int page, int limit);

    // 根据时间段、单个项目id查询
    List<Video> findByCreateDateBetweenOrderByCreateDateDesc(long projId, String startDate, String endDate);

    // 根据时间段、单个项目id查询->分页查找
    List<Video> findByCreateDateBetweenOrderByCreateDateDesc(long projId, String startDate, String endDate, int page, int limit);

    // 根据时间段、全部项目id查询
    List<Video> findByAllProjIdAndCreateDateBetweenOrderByStreetDesc(List<Long> projIds, String startDate, String endDate);

    // 根据时间段、全部项目id查询->分页查找
    List<Video> findByAllProjIdAndCreateDateBetweenOrderByStreetDesc(List<Long> projIds, String startDate, String endDate, int page, int limit);

    // 根据时间段、单个项目id查询
    List<Video> findByCreateDateBetweenOrderByStreetDesc(long projId, String startDate, String endDate);

    // 根据时间段、单个项目id查询->分页查找
    List<Video> findByCreateDateBetweenOrderByStreetDesc(long projId, String startDate, String endDate, int page, int limit);

    // 根据项目id查询
    List<Video> findByAllProjIdOrderByCreateDateDesc(List<Long> projIds);

    // 根据项目id查询->分页查找
    List<Video> findByAllProjIdOrderByCreateDateDesc(List<Long> projIds, int page, int limit);

    // 根据项目id查询
    List<Video> findByAllOrderByCreateDateDesc(long projId);

    // 根据项目id查询->分页查找
    List<Video> findByAllOrderByCreateDateDesc(long projId, int page, int limit);

    // 根据项目id查询
    List<Video> findByAllProjIdOrderByStreetDesc(List<Long> projIds);

    // 根据项目id查询->分页查找
    List<Video> findByAllProjIdOrderByStreetDesc(List<Long> projIds, int page, int limit);

    // 根据项目id查询
    List<Video> findByAllOrderByStreetDesc(long projId);

    // 根据项目id查询->分页查找
    List<Video> findByAllOrderByStreetDesc(long projId, int page, int limit);

    // 根据关键字查询当前用户,并排序
    List<Video> findByUserIdAndSearchAndIsDelOrderByIdDesc(long userId, String search, int isDel);

    // 根据用户Id与删除状态查询,并排序
    List<Video> findByUserIdAndIsDeleteOrderByDelDateDesc(long userId, int isDel);

    // 根据用户Id与删除状态查询,并排序->分页查找
    List<Video> findByUserIdAndIsDeleteOrderByDelDateDesc(long userId, int isDel, int page, int limit);

    // 根据用户Id与删除状态查询,并排序->分页查找
    List<Video> findByUserIdAndIsDeleteOrderByDelDateDescByPage(long userId, int page, int limit);

    /**
     * Narrows by both user and team within a date range given as two strings, newest creation date
     * first.
     */
    List<Video> findByUserIdAndTeamIdAndCreateDateBetweenOrderByCreateDateDesc(long userId, long teamId, String startDate, String endDate);

    /**
     * The paged form of the query above, taking page and limit after the date range.
     */
    List<Video> findByUserIdAndTeamIdAndCreateDateBetweenOrderByCreateDateDesc(long userId, long teamId, String startDate, String endDate, int page, int limit);

    /**
     * Same filter as the creation-date version, but sorted by street.
     */
    List<Video> findByUserIdAndTeamIdAndCreateDateBetweenOrderByStreetDesc(long userId, long teamId, String startDate, String endDate);

    /**
     * The paged form of the street-sorted range query.
     */
    List<Video> findByUserIdAndTeamIdAndCreateDateBetweenOrderByStreetDesc(long userId, long teamId, String startDate, String endDate, int page, int limit);

    /**
     * The user and team filter without a date range, sorted by creation date.
     */
    List<Video> findByUserIdAndTeamIdOrderByCreateDateDesc(long userId, long teamId);

    /**
     * The paged form of the user and team listing by creation date.
     */
    List<Video> findByUserIdAndTeamIdOrderByCreateDateDesc(long userId, long teamId, int page, int limit);

    /**
     * The user and team filter without a date range, sorted by street.
     */
    List<Video> findByUserIdAndTeamIdOrderByStreetDesc(long userId, long teamId);

    /**
     * The paged form of the street-sorted user and team listing.
     */
    List<Video> findByUserIdAndTeamIdOrderByStreetDesc(long userId, long teamId, int page, int limit);

}
