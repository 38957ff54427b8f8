/*
 * Declares the data-access contract for Project records: many finder methods, plus insert, update,
 * delete and move operations, all as abstract signatures with no default bodies. Finders filter on
 * combinations of owner, creator, team, parent, name and several int flag values. The sort order
 * is fixed by the method rather than passed in, so each filter set comes in a family of sort
 * variants by name, create date, update date, last date or delete date. Many finders come as pairs
 * where the second overload appends paging arguments, and Java picks the form by argument count.
 * All behaviour, and any rule about call order or shared state, lives in the implementing class.
 */
package com.quatevel.projphoto.dao;

import com.quatevel.projphoto.model.Project;

import java.util.List;

/**
 * In a Java interface, parameter names are not part of the contract. Callers and implementations
 * bind arguments by position and type only, so a parameter called uuid, user, page or sharedMark
 * is filled by whatever value sits in that slot. Most identifiers here are long, and most flags
 * and paging values are int. The compiler therefore cannot catch two swapped ids or two swapped
 * ints, so keep to the argument order shown in each signature.
 */
public interface ProjectDao {
    /**
     * These two take no arguments and differ only in the order named. Because the order is part of
     * each method rather than a parameter, switching from ascending to descending means calling a
     * different method.
     */
    List<Project> findAllOrderByIdDesc();
    List<Project> findAllOrderById();
    /**
     * Takes a row cap but no offset, so through this method a caller can only ask for the first
     * block of rows, not a later page.
     */
    List<Project> findAllOrderByIdLimit(int limit);
    /**
     * isDel is a plain int, not a boolean or enum, so the signature does not restrict which values
     * may be passed. The same holds for isDelete, isUpload, autoBackup, showMode, visibleMode and
     * isProjectUpdate further down.
     */
    List<Project> findByIdAndIsDel(long id, int isDel);

    /**
     * Lookups by a single key also return a List. A caller that wants one Project must handle an
     * empty list and decide what to do if several elements come back, because the interface
     * promises neither uniqueness nor a non-empty result.
     */
    List<Project> findById(long id);
    List<Project> findByName(String name);
    /**
     * Takes boxed Long values, so each primitive id is autoboxed when the list is built. The
     * signature does not forbid an empty or null list; how those are handled is left to the
     * implementation.
     */
    List<Project> findByIdIn(List<Long> ids);

    /**
     * 上传使用的查询
     */
    List<Project> findByLastIdGreatThan(long lastId, int limit, int userId);

    List<Project> findByUserIdAndParentId(long userId, long parentId);

    /**
     * First of several groups split into CreateUserId and CreateUserIdNot forms. Both forms take
     * the same createUserId argument, so they share parameter types and differ only in the method
     * name the caller picks.
     */
    List<Project> findByUserIdAndCreateUserIdNotAndParentId(long userId, long createUserId, long parentId);

    /**
     * Paged overload of the method above. offset and limit are appended after the filter
     * arguments, the layout most paged pairs in this interface follow.
     */
    List<Project> findByUserIdAndCreateUserIdNotAndParentId(long userId, long createUserId, long parentId, int offset, int limit);
    /**
     * Accepts a single Project and returns a long, whereas updateProjects and delete take varargs.
     * Inserting several Projects therefore takes one call per Project.
     */
    long insertProjects(Project projs);

    /**
     * The varargs parameter lets a caller pass one Project, several, an existing array, or no
     * arguments at all, which Java permits. The int result is the only feedback an update gives
     * back to the caller.
     */
    int updateProjects(Project... projs);

    /**
     * Also varargs, but returns void. The caller gets no count or status back, so a failed delete
     * can only surface as an exception from the implementation.
     */
    void delete(Project... projs);

    List<Project> findByLastPhotoId(long lastPhotoId);

    List<Project> searchNewProject(long userId);

    /**
     * The date filter is a String rather than a date type. Its expected format is an agreement
     * between caller and implementation that the compiler does not check.
     */
    List<Project> findByIsDeleteAndTimeOut(int isDelete, String date);

    List<Project> findByParentIdAndNameAndIsDel(long id, String name, int isDel);

    List<Project> findByUuid(String uuid);

    List<Project> findByParentId(long parentId);

    List<Project> findByParentIdNotOrderById(long parentId);

    /**
     * The int arguments come as limit then offset. Most paged overloads here use offset then
     * limit, and since both values are int, copying a call from a neighbouring method would swap
     * them without a compile error.
     */
    List<Project> findByParentIdAndIsProjectUpdateOrderByIdLimitOffset(int isProjectUpdate, int limit, int offset);

    /**
     * This three-argument form names its second long parentId, while the paged overload below
     * names the same slot projId. Either way it is the second long that carries the value.
     */
    List<Project> findAllByUserIdAndProjIdAndIsDelete(long userId, long parentId, int isDelete);

    /**
     * The paging arguments are named start and count rather than offset and limit, but they sit in
     * the same trailing position.
     */
    List<Project> findAllByUserIdAndProjIdAndIsDelete(long userId, long projId, int isDelete, int start, int count);

    /**
     * Takes the same three filters as the two list methods above and returns an int, the only
     * finder here that does not return a List. A caller can pair it with the paged list above to
     * learn how many matching rows exist beyond the current block.
     */
    int findAllCntByUserIdAndProjIdAndIsDelete(long userId,long projId,int isDelete);

    List<Project> findByUserIdAndIsDeleteOrderByIdDesc(long userId, int isDelete);

    /**
     * Sorts on two keys, last date then id, both descending, so rows with equal last dates still
     * come back in a fixed order. The method above sorts on id alone.
     */
    List<Project> findByUserIdAndIsDeleteOrderByLastDateDescIdDesc(long userId, int isDelete);

    List<Project> findByUserIdAndIsDeleteAndShowModeNot(long userId, int isDelete, int showMode);

    /**
     * A NameLike method takes the pattern as a plain String. Whether wildcards must be added by
     * the caller or are added by the implementation is not visible from the signature, so check
     * the implementation before passing raw user text.
     */
    List<Project> findByUserIdAndNameLikeAndIsDelOrderByIdDesc(long userId, String name, int isDelete);

    List<Project> findByParentIdOrderByIdDesc(long parentId);

    List<Project> findByCreateUserId(long createUserId);

    List<Project> findByCreateUserIdAndIsUpload(long createUserId, int isUpload);

    /**
     * Adds autoBackup to the filters of the method above. Both flags are ints, and because their
     * order differs between this method and findByUserIdAndAutoBackupAndIsUpload below, a caller
     * switching methods must reorder them.
     */
    List<Project> findByCreateUserIdAndIsUploadAndAutoBackup(long createUserId, int isUpload, int autoBackup);

    List<Project> findByCreateUserIdAndParentIdAndIsDel(long createUserId, long parentId, int isDel);

    List<Project> findByUserIdAndAutoBackupAndIsUpload(long userId, int autoBackup, int isUpload);

    /**
     * The first parameter is named team, where later team methods say teamId.
     */
    List<Project> findByTeamAndParentIdAndNameLike(long team, long parentId, String name);

    /**
     * Opens a block of seven variants over the same parentId, name-exclusion and isDel filters:
     * unsorted, then create date, name and update date, each ascending and descending. Each
     * variant has an unpaged and a paged overload with otherwise identical parameters. The String
     * slot is named uuid here.
     */
    List<Project> findByParentIdAndNameNotAndIsDel(long parentId, String uuid, int isDel);
    List<Project> findByParentIdAndNameNotAndIsDel(long parentId, String uuid, int isDel, int offset, int limit);

    List<Project> findByParentIdAndNameNotAndIsDelOrderByCreateDate(long parentId, String uuid, int isDel);
    List<Project> findByParentIdAndNameNotAndIsDelOrderByCreateDate(long parentId, String uuid, int isDel, int offset, int limit);

    List<Project> findByParentIdAndNameNotAndIsDelOrderByCreateDateDesc(long parentId, String uuid, int isDel);
    List<Project> findByParentIdAndNameNotAndIsDelOrderByCreateDateDesc(long parentId, String uuid, int isDel, int offset, int limit);

    List<Project> findByParentIdAndNameNotAndIsDelOrderByName(long parentId, String uuid, int isDel);
    List<Project> findByParentIdAndNameNotAndIsDelOrderByName(long parentId, String uuid, int isDel, int offset, int limit);

    List<Project> findByParentIdAndNameNotAndIsDelOrderByNameDesc(long parentId, String uuid, int isDel);
    List<Project> findByParentIdAndNameNotAndIsDelOrderByNameDesc(long parentId, String uuid, int isDel, int offset, int limit);

    List<Project> findByParentIdAndNameNotAndIsDelOrderByUpdateDate(long parentId, String uuid, int isDel);
    List<Project> findByParentIdAndNameNotAndIsDelOrderByUpdateDate(long parentId, String uuid, int isDel, int offset, int limit);

    List<Project> findByParentIdAndNameNotAndIsDelOrderByUpdateDateDesc(long parentId, String uuid, int isDel);
    List<Project> findByParentIdAndNameNotAndIsDelOrderByUpdateDateDesc(long parentId, String uuid, int isDel, int offset, int limit);

    /**
     * Mirrors the block above with a NameLike match in place of the NameNot exclusion. It has the
     * same seven variants, each again in unpaged and paged form.
     */
    List<Project> findByParentIdAndNameLikeAndIsDel(long parentId, String name, int isDel);
    List<Project> findByParentIdAndNameLikeAndIsDel(long parentId, String name, int isDel, int offset, int limit);

    List<Project> findByParentIdAndNameLikeAndIsDelOrderByCreateDate(long parentId, String name, int isDel);
    List<Project> findByParentIdAndNameLikeAndIsDelOrderByCreateDate(long parentId, String name, int isDel, int offset, int limit);

    List<Project> findByParentIdAndNameLikeAndIsDelOrderByCreateDateDesc(long parentId, String name, int isDel);
    List<Project> findByParentIdAndNameLikeAndIsDelOrderByCreateDateDesc(long parentId, String name, int isDel, int offset, int limit);

    List<Project> findByParentIdAndNameLikeAndIsDelOrderByName(long parentId, String name, int isDel);
    List<Project> findByParentIdAndNameLikeAndIsDelOrderByName(long parentId, String name, int isDel, int offset, int limit);

    List<Project> findByParentIdAndNameLikeAndIsDelOrderByNameDesc(long parentId, String name, int isDel);
    List<Project> findByParentIdAndNameLikeAndIsDelOrderByNameDesc(long parentId, String name, int isDel, int offset, int limit);

    List<Project> findByParentIdAndNameLikeAndIsDelOrderByUpdateDate(long parentId, String name, int isDel);
    List<Project> findByParentIdAndNameLikeAndIsDelOrderByUpdateDate(long parentId, String name, int isDel, int offset, int limit);

    List<Project> findByParentIdAndNameLikeAndIsDelOrderByUpdateDateDesc(long parentId, String name, int isDel);
    List<Project> findByParentIdAndNameLikeAndIsDelOrderByUpdateDateDesc(long parentId, String name, int isDel, int offset, int limit);

    /**
     * Same user, creator-exclusion and parent filters as
     * findByUserIdAndCreateUserIdNotAndParentId, with an isDel flag added as a fourth argument.
     */
    List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndIsDel(long userId, long createUserId, long parentId, int isDel);

    List<Project> findByParentIdAndNameNot(long parentId, String uuid);

    /**
     * Exact-match counterpart of the NameNot lookup above. The String slot is named uuid in both.
     */
    List<Project> findByParentIdAndName(long parentId, String uuid);

    List<Project> findByParentIdAndIsDel(long parentId, int isDel);
    List<Project> findByUserId(long userId);

    /**
     * Takes four longs and returns void. A call with any two ids swapped still compiles, so the
     * order destProjId, srcProjId, projId, userId has to be kept by hand, and the caller gets no
     * result to confirm what was moved.
     */
    void moveData(long destProjId, long srcProjId, long projId, long userId);

    List<Project> findByUserIdAndParentIdAndIsDel(long userId, long parentId, int isDel);

    List<Project> findByUserIdAndParentIdAndNameLike(long userId, long parentId, String name);

    /**
     * The first parameter is named user, while its paged overload two declarations below names the
     * same slot userId. Both bind by position.
     */
    List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLike(long user, long createUserId, long parentId, String name);

    List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLike(long userId, long createUserId, long parentId, String name, int offset, int limit);


    List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndNameLike(long userId, long createUserId, long parentId, String name);

    List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndNameLike(long userId, long createUserId, long parentId, String name,
                                                                       int offset, int limit);


    /**
     * Opens the CreateUserId sort family over user, creator and parent filters: unsorted, an
     * exact-name lookup, then name, update date and create date in both directions. Each sorted
     * form comes as an unpaged and a paged overload.
     */
    List<Project> findByUserIdAndCreateUserIdAndParentId(long userId, long createUserId, long parentId);

    List<Project> findByUserIdAndCreateUserIdAndParentId(long userId, long createUserId, long parentId, int offset, int limit);

    /**
     * An exact-name lookup with no paged overload, unlike its NameLike neighbours.
     */
    List<Project> findByUserIdAndCreateUserIdAndParentIdAndName(long userId, long createUserId, long parentId, String name);

    List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByNameDesc(long userId, long createUserId, long parentId);
    List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByNameDesc(long userId, long createUserId, long parentId,
                                                                        int offset, int limit);
    List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByName(long userId, long createUserId, long parentId);
    List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByName(long userId, long createUserId, long parentId,
                                                                    int offset, int limit);
    List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDateDesc(long userId, long createUserId, long parentId);

    List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDateDesc(long userId, long createUserId, long parentId,
                                                                              int offset, int limit);

    List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDate(long userId, long createUserId, long parentId);

    List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDate(long userId, long createUserId, long parentId,
                                                                          int offset, int limit);

    List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByCreateDateDesc(long userId, long createUserId, long parentId);

    List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByCreateDateDesc(long userId, long createUserId, long parentId,
                                                                              int offset, int limit);

    List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByCreateDate(long userId, long createUserId, long parentId);

    List<Project> findByUserIdAndCreateUserIdAndParentIdOrderByCreateDate(long userId, long createUserId, long parentId,
                                                                          int offset, int limit);

    /**
     * Begins the CreateUserIdNot counterparts of the sort family above, in the order name, update
     * date, create date, each descending and ascending with unpaged and paged overloads. The
     * unsorted Not pair is declared near the top of the interface.
     */
    List<Project> findByUserIdAndCreateUserIdNotAndParentIdOrderByNameDesc(long userId, long createUserId, long parentId);
    List<Project> findByUserIdAndCreateUserIdNotAndParentIdOrderByNameDesc(long userId, long createUserId, long parentId,
                                                                           int offset, int limit);
    List<Project> findByUserIdAndCreateUserIdNotAndParentIdOrderByName(long userId, long createUserId, long parentId);
    List<Project> findByUserIdAndCreateUserIdNotAndParentIdOrderByName(long userId, long createUserId, long parentId,
                                                                       int offset, int limit);

    List<Project> findByUserIdAndCreateUserIdNotAndParentIdOrderByUpdateDateDesc(long userId, long createUserId, long parentId);
    List<Project> findByUserIdAndCreateUserIdNotAndParentIdOrderByUpdateDateDesc(long userId, long createUserId, long parentId,
                                                                                 int offset, int limit);

    List<Project> findByUserIdAndCreateUserIdNotAndParentIdOrderByUpdateDate(long userId, long createUserId, long parentId);
    List<Project> findByUserIdAndCreateUserIdNotAndParentIdOrderByUpdateDate(long userId, long createUserId, long parentId,
                                                                             int offset, int limit);

    List<Project> findByUserIdAndCreateUserIdNotAndParentIdOrderByCreateDateDesc(long userId, long createUserId, long parentId);

    List<Project> findByUserIdAndCreateUserIdNotAndParentIdOrderByCreateDateDesc(long userId, long createUserId, long parentId,
                                                                                 int offset, int limit);

    List<Project> findByUserIdAndCreateUserIdNotAndParentIdOrderByCreateDate(long userId, long createUserId, long parentId);
    List<Project> findByUserIdAndCreateUserIdNotAndParentIdOrderByCreateDate(long userId, long createUserId, long parentId,
                                                                             int offset, int limit);

    /**
     * Unlike findByUuid, scopes the uuid lookup to one user.
     */
    List<Project> findByUserIdAndUuid(long userId, String uuid);
    /**
     * From here to the next blank-separated group, each sort key appears four times: Not unpaged,
     * plain unpaged, Not paged, plain paged. The name, update date and create date keys each
     * appear in descending and ascending form. The unsorted NameLike forms are declared earlier in
     * the interface.
     */
    List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByNameDesc(long userId, long createUserId, long parentId, String name);

    List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByNameDesc(long userId, long createUserId, long parentId, String name);

    List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByNameDesc(long userId, long createUserId, long parentId, String name,
                                                                                      int offset, int limit);

    List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByNameDesc(long userId, long createUserId, long parentId, String name,
                                                                                      int offset, int limit);


    List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByName(long userId, long createUserId, long parentId, String name);

    List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByName(long userId, long createUserId, long parentId, String name);

    List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByName(long userId, long createUserId, long parentId, String name,
                                                                                  int offset, int limit);

    List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByName(long userId, long createUserId, long parentId, String name,
                                                                                  int offset, int limit);


    List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDateDesc(long userId, long createUserId, long parentId, String name);

    List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDateDesc(long userId, long createUserId, long parentId, String name);

    List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDateDesc(long userId, long createUserId, long parentId, String name,
                                                                                            int offset, int limit);

    List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDateDesc(long userId, long createUserId, long parentId, String name,
                                                                                            int offset, int limit);

    List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDate(long userId, long createUserId, long parentId, String name);

    List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDate(long userId, long createUserId, long parentId, String name);

    List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDate(long userId, long createUserId, long parentId, String name,
                                                                                        int offset, int limit);

    List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDate(long userId, long createUserId, long parentId, String name,
                                                                                      int offset, int limit);



    List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDateDesc(long userId, long createUserId, long parentId, String name);

    List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDateDesc(long userId, long createUserId, long parentId, String name);

    List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDateDesc(long userId, long createUserId, long parentId, String name,
                                                                                            int offset, int limit);

    List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDateDesc(long userId, long createUserId, long parentId, String name,
                                                                                            int offset, int limit);


    List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDate(long userId, long createUserId, long parentId, String name);

    List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDate(long userId, long createUserId, long parentId, String name);

    List<Project> findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDate(long userId, long createUserId, long parentId, String name,
                                                                                        int offset, int limit);

    List<Project> findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDate(long userId, long createUserId, long parentId, String name,
                                                                                        int offset, int limit);

    /**
     * Combines team, user and parent filters with isDel, ordered by id descending. The next method
     * adds an isUpload flag as the last argument.
     */
    List<Project> findByTeamIdAndUserIdAndParentIdAndIsDelOrderByIdDesc(long teamId, long userId, long parentId, int isDel);

    List<Project> findByTeamIdAndUserIdAndParentIdAndIsDelAndIsUpload(long teamId, long userId, long parentId, int isDel, int isUpload);
    List<Project> findByUserIdAndTeamIdAndIsDeleteOrderByLastDateDescIdDesc(long userId, long team, int isDelete);
    /**
     * Adds a visibleMode int after isDelete to the filters of the method above, keeping the same
     * two-key ordering.
     */
    List<Project> findByUserIdAndTeamIdAndIsDeleteAndVisibleModeOrderByLastDateDescIdDesc(long userId, long team, int isDelete, int visibleMode);

    List<Project> findByUserIdAndParentIdAndNameLikeOrderByLastDateDesc(long userId, long parentId, String name);
    /**
     * The second int is named page, but it sits in the trailing slot where other paged pairs put
     * limit. Position decides which value fills it.
     */
    List<Project> findByUserIdAndParentIdAndNameLikeOrderByLastDateDesc(long userId, long parentId, String name, int offset, int page);

    List<Project> findByUserIdAndParentIdOrderByLastDateDesc(long userId, long parentId);
    List<Project> findByUserIdAndParentIdOrderByLastDateDesc(long userId, long parentId, int offset, int limit);

    /**
     * Opens the team sort family for user, team and parent: last date descending, then create
     * date, name and update date in both directions. Each comes as an unpaged and a paged
     * overload.
     */
    List<Project> findByUserIdAndTeamIdAndParentIdOrderByLastDateDesc(long userId, long teamId, long parentId);
    List<Project> findByUserIdAndTeamIdAndParentIdOrderByLastDateDesc(long userId, long teamId, long parentId, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdOrderByCreateDateDesc(long userId, long teamId, long parentId);
    List<Project> findByUserIdAndTeamIdAndParentIdOrderByCreateDateDesc(long userId, long teamId, long parentId, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdOrderByCreateDate(long userId, long teamId, long parentId);
    List<Project> findByUserIdAndTeamIdAndParentIdOrderByCreateDate(long userId, long teamId, long parentId, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdOrderByNameDesc(long userId, long teamId, long parentId);
    List<Project> findByUserIdAndTeamIdAndParentIdOrderByNameDesc(long userId, long teamId, long parentId, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdOrderByName(long userId, long teamId, long parentId);
    List<Project> findByUserIdAndTeamIdAndParentIdOrderByName(long userId, long teamId, long parentId, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdOrderByUpdateDateDesc(long userId, long teamId, long parentId);
    List<Project> findByUserIdAndTeamIdAndParentIdOrderByUpdateDateDesc(long userId, long teamId, long parentId, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdOrderByUpdateDate(long userId, long teamId, long parentId);
    List<Project> findByUserIdAndTeamIdAndParentIdOrderByUpdateDate(long userId, long teamId, long parentId, int offset, int limit);

    /**
     * TeamIdNot counterparts of the family above: unsorted, then create date, name and update date
     * in both directions. This group has no last-date variant.
     */
    List<Project> findByUserIdAndTeamIdNotAndParentId(long userId, long teamId, long parentId);
    List<Project> findByUserIdAndTeamIdNotAndParentId(long userId, long teamId, long parentId, int offset, int limit);

    List<Project> findByUserIdAndTeamIdNotAndParentIdOrderByCreateDateDesc(long userId, long teamId, long parentId);
    List<Project> findByUserIdAndTeamIdNotAndParentIdOrderByCreateDateDesc(long userId, long teamId, long parentId, int offset, int limit);

    List<Project> findByUserIdAndTeamIdNotAndParentIdOrderByCreateDate(long userId, long teamId, long parentId);
    List<Project> findByUserIdAndTeamIdNotAndParentIdOrderByCreateDate(long userId, long teamId, long parentId, int offset, int limit);

    List<Project> findByUserIdAndTeamIdNotAndParentIdOrderByNameDesc(long userId, long teamId, long parentId);
    List<Project> findByUserIdAndTeamIdNotAndParentIdOrderByNameDesc(long userId, long teamId, long parentId, int offset, int limit);

    List<Project> findByUserIdAndTeamIdNotAndParentIdOrderByName(long userId, long teamId, long parentId);
    List<Project> findByUserIdAndTeamIdNotAndParentIdOrderByName(long userId, long teamId, long parentId, int offset, int limit);

    List<Project> findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDateDesc(long userId, long teamId, long parentId);
    List<Project> findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDateDesc(long userId, long teamId, long parentId, int offset, int limit);

    List<Project> findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDate(long userId, long teamId, long parentId);
    List<Project> findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDate(long userId, long teamId, long parentId, int offset, int limit);

    /**
     * Exact-name lookup within a user, team and parent. The next method inserts a createUserId
     * before the name to narrow it further.
     */
    List<Project> findByUserIdAndTeamIdAndParentIdAndName(long userId, long teamId, long parentId, String name);
    List<Project> findByUserIdAndTeamIdAndParentIdAndCreateUserIdAndName(long userId, long teamId, long parentId, long createUserId, String name);

    /**
     * NameLike search within user, team and parent, ordered by last date descending, in unpaged
     * and paged form.
     */
    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeOrderByLastDateDesc(long userId, long teamId, long parentId, String name);
    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeOrderByLastDateDesc(long userId, long teamId, long parentId, String name, int offset, int limit);

    /**
     * Adds a visibleMode int after the name pattern. The seven variants that follow (unsorted,
     * then name, update date and create date in both directions) keep the same parameter order,
     * with offset and limit last on each paged overload.
     */
    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(long userId, long teamId, long parentId, String name, int visibleMode);
    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(long userId, long teamId, long parentId, String name, int visibleMode, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(long userId, long teamId, long parentId, String name, int visibleMode);
    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(long userId, long teamId, long parentId, String name, int visibleMode, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(long userId, long teamId, long parentId, String name, int visibleMode);
    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(long userId, long teamId, long parentId, String name, int visibleMode, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(long userId, long teamId, long parentId, String name, int visibleMode);
    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(long userId, long teamId, long parentId, String name, int visibleMode, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(long userId, long teamId, long parentId, String name, int visibleMode);
    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(long userId, long teamId, long parentId, String name, int visibleMode, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(long userId, long teamId, long parentId, String name, int visibleMode);
    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(long userId, long teamId, long parentId, String name, int visibleMode, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(long userId, long teamId, long parentId, String name, int visibleMode);
    List<Project> findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(long userId, long teamId, long parentId, String name, int visibleMode, int offset, int limit);

    /**
     * In this group the two overloads take different filters. The unpaged form is (userId, teamId,
     * visibleMode, isDel) with no parentId, while the paged form is (userId, teamId, parentId,
     * visibleMode, offset, limit) with no isDel. Switching between them therefore changes the
     * filter set, not just the paging.
     */
    List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleMode(long userId, long teamId, int visibleMode, int isDel);
    List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleMode(long userId, long teamId, long parentId, int visibleMode, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(long userId, long teamId, int visibleMode, int isDel);
    List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(long userId, long teamId, long parentId, int visibleMode, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(long userId, long teamId, int visibleMode, int isDel);
    List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(long userId, long teamId, long parentId, int visibleMode, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(long userId, long teamId, int visibleMode, int isDel);
    List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(long userId, long teamId, long parentId, int visibleMode, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(long userId, long teamId, int visibleMode, int isDel);
    List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(long userId, long teamId, long parentId, int visibleMode, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(long userId, long teamId, int visibleMode, int isDel);
    List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(long userId, long teamId, long parentId, int visibleMode, int offset, int limit);

    List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(long userId, long teamId, int visibleMode, int isDel);
    List<Project> findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(long userId, long teamId, long parentId, int visibleMode, int offset, int limit);

    /**
     * Unsorted user, team and parent lookup, with a paged overload.
     */
    List<Project> findByUserIdAndTeamIdAndParentId(long userId, long teamId, long parentId);
    List<Project> findByUserIdAndTeamIdAndParentId(long userId, long teamId, long parentId, int offset, int limit);

    /**
     * Orders by delete date descending and excludes the given parentId. The ByPage variant two
     * declarations down drops the isDel argument and takes only the ids and paging values.
     */
    List<Project> findByUserIdAndByParentIdNotAndIsDelOrderByDelDateDesc(long userId, long parentId, int isDel);
    List<Project> findByUserIdAndByParentIdNotAndIsDelOrderByDelDateDesc(long userId, long parentId, int isDel, int offset, int limit);
    List<Project> findByUserIdAndByParentIdNotAndIsDelOrderByDelDateDescByPage(long userId, long parentId, int offset, int limit);


    /**
     * Equality counterpart of the parentId exclusion above. It is declared only in paged form; the
     * ByPage variant below again omits isDel.
     */
    List<Project> findByUserIdAndByParentIdAndIsDelOrderByDelDateDesc(long userId, long parentId, int isDel, int offset, int limit);

    List<Project> findByUserIdAndByParentIdAndIsDelOrderByDelDateDescByPage(long userId, long parentId, int offset, int limit);

    /**
     * Team and upload finders follow. Several of them take four or five trailing ints (isDel,
     * autoBackup, isUpload) that are easy to misorder, since all are int.
     */
    List<Project> findByTeamIdAndParentIdAndIsDelAndAutoBackupAndIsUpload(long teamId, long parentId,int isDel, int autoBackup, int isUpload);
    List<Project> findByTeamIdAndIsDelAndAutoBackupAndIsUpload(long teamId,int isDel, int autoBackup, int isUpload);
    List<Project> findByTeamIdAndUserIdAndCreateUserIdAndIsDelAndAutoBackupAndIsUpload(long teamId, long userId, long createUserId, int isDel, int autoBackup, int isUpload);
    List<Project> findByTeamIdAndUserIdAndCreateUserIdNotAndIsDelAndAutoBackupAndIsUpload(long teamId, long userId, long createUserId, int isDel, int autoBackup, int isUpload);

    /**
     * The second long is named userId, but its position matches CreateUserId in the method name.
     * As elsewhere, the slot is filled by position.
     */
    List<Project> findByTeamIdAndCreateUserIdAndIsDelAndIsUpload(long teamId, long userId,int isDel, int isUpload);
    List<Project> findByTeamIdAndIsDelAndIsUpload(long teamId, int isDel, int isUpload);
    List<Project> findByTeamIdAndCreateUserIdAndIsDelAndAutoBackupAndIsUpload(long teamId, long userId,int isDel, int autoBackup, int isUpload);
    /**
     * Shares its parameter list with the method above, differing only in the IsUploadNot form of
     * the last filter, so only the method name chosen decides which one runs.
     */
    List<Project> findByTeamIdAndCreateUserIdAndIsDelAndAutoBackupAndIsUploadNot(long teamId, long userId, int isDel, int autoBackup, int isUpload);
    List<Project> findByTeamIdAndParentIdAndName(long teamId, long parentId, String name);
    List<Project> findByTeamIdAndParentIdAndCreateUserIdAndName(long teamId, long parentId, long createUserId, String name);
    /**
     * The last int is named sharedMark, while the method name says ShareMark. It binds by
     * position, after isUpload.
     */
    List<Project> findByTeamIdAndCreateUserIdAndIsDelAndIsUploadAndShareMark(long teamId, long createUserId, int isDel, int isUpload, int sharedMark);
}
