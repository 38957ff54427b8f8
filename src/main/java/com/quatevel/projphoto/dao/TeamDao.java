/*
 * Declares the Room operations on Team rows in t_team: saving one team at a time, bulk delete and
 * update, and many lookups that filter on create_user_id combined with status flags, name, uuid or
 * id. Two UPDATE queries manage the is_chosen flag, where resetDefault clears it on every row and
 * setDefault sets it on one id, so calling them in that order leaves only that team chosen.
 */
package com.quatevel.projphoto.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quatevel.projphoto.model.Team;

import java.util.List;

@Dao
public interface TeamDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertTeams(Team team);

    @Delete
    void deleteTeams(Team... teams);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateTeams(Team... teams);

    @Query("SELECT * from t_team")
    List<Team> findAllOrderById();

    /**
     * The same rows as findAllOrderById, newest id first. findAllOrderById itself has no ORDER BY.
     */
    @Query("SELECT * from t_team order by id desc")
    List<Team> findAllOrderByIdDesc();

    @Query("SELECT * from t_team where create_user_id == :createUserId")
    List<Team> findByCreateUserId(long createUserId);

    @Query("SELECT * from t_team where name == :name")
    List<Team> findByName(String name);

    @Query("select * from t_team where id == :id")
    List<Team> findById(long id);

    @Query("SELECT * from t_team where name == :name AND create_user_id == :createUserId")
    List<Team> findByNameAndCreateUserId(String name, long createUserId);

    /**
     * create_user_id must equal both userId and createUserId, so a call with two different values
     * returns nothing.
     */
    @Query("SELECT * from t_team where create_user_id == :userId AND name == :name AND create_user_id == :createUserId")
    List<Team> findByUserIdAndNameAndCreateUserId(long userId, String name, long createUserId);

    /**
     * limit 0,1 skips no rows and returns at most one, so the list has zero or one element.
     */
    @Query("SELECT * from t_team where uuid == :uuid limit 0,1")
    List<Team> findByUuid(String uuid);

    @Query("SELECT * from t_team where create_user_id == :userId AND uuid == :uuid")
    List<Team> findByUserIdAndUuid(long userId, String uuid);

    /**
     * Rows must belong to userId, match isUpload and match isVipFull, and in addition either
     * is_vip_valid equals isVipValid or is_no_ad_vip_valid equals isNoAdVipValid. For example, (1,
     * 0, 1, 0, 0) matches a row of user 1 with is_upload 0, is_vip_full 0, and either is_vip_valid
     * 1 or is_no_ad_vip_valid 0.
     */
    @Query("SELECT * from t_team where create_user_id == :userId AND is_upload == :isUpload AND ((is_vip_valid == :isVipValid AND is_vip_full == :isVipFull) OR (is_no_ad_vip_valid == :isNoAdVipValid AND is_vip_full == :isVipFull))")
    List<Team> findByUserIdAndIsUploadAndIsVipValidOrIsNoAdVipValidAndIsVipFull(long userId, int isUpload, int isVipValid, int isNoAdVipValid, int isVipFull);

    @Query("SELECT * from t_team where create_user_id == :userId AND is_upload == :isUpload AND is_vip_valid == :isVipValid AND is_vip_full == :isVipFull")
    List<Team> findByUserIdAndIsUploadAndIsVipValidAndIsVipFull(long userId, int isUpload, int isVipValid, int isVipFull);

    @Query("SELECT * from t_team where create_user_id == :userId AND is_upload == :isUpload")
    List<Team> findByUserIdAndIsUpload(long userId, int isUpload);

    @Query("SELECT * from t_team where create_user_id == :userId AND is_default == :isDefault")
    List<Team> findByUserIdAndIsDefault(long userId, int isDefault);

    @Query("SELECT * from t_team where create_user_id == :userId")
    List<Team> findByUserId(long userId);

    /**
     * Clears is_chosen on every team of every user, not only one user's teams.
     */
    @Query("UPDATE t_team SET is_chosen = 0")
    void resetDefault();

    /**
     * Sets the flag without clearing others. Call resetDefault first if only one team may be
     * chosen.
     */
    @Query("UPDATE t_team SET is_chosen = 1 where id == :teamId")
    void setDefault(long teamId);

    @Query("SELECT * from t_team where create_user_id == :userId AND is_chosen == :isChosen")
    List<Team> findByUserIdAndIsChosen(long userId, int isChosen);

    /**
     * Filters on the same columns as findByUserIdAndIsUpload.
     */
    @Query("SELECT * from t_team where create_user_id == :createUserId AND is_upload == :isUpload")
    List<Team> findByCreateUserIdAndIsUpload(long createUserId, int isUpload);

    @Query("SELECT * from t_team where create_user_id == :userId AND is_user_join == :isUserJoin")
    List<Team> findByUserIdAndIsUserJoin(long userId, int isUserJoin);
}
