/*
 * Gives MyRoomDatabase the concrete database that the Room runtime opens. createOpenHelper wraps a
 * RoomOpenHelper delegate that can create, drop and check all 54 t_ tables plus room_master_table.
 * createInvalidationTracker registers the same 54 tables for change tracking. Once the helper
 * opens the file, onOpen stores the handle in mDatabase and starts the tracker. Callers then reach
 * the data through the 54 accessor methods at the bottom, each of which builds its DAO
 * implementation once with this database and caches it in a volatile field using double-checked
 * locking on this. clearAllTables empties every t_ table in one transaction but leaves
 * room_master_table untouched.
 */
package com.quatevel.projphoto.util;

import com.quatevel.projphoto.dao.AdBidLogDao;
import com.quatevel.projphoto.dao.AdConfDao;
import com.quatevel.projphoto.dao.AdControlLogDao;
import com.quatevel.projphoto.dao.AdFailBidLogDao;
import com.quatevel.projphoto.dao.AdFailLogDao;
import com.quatevel.projphoto.dao.AdLogDao;
import com.quatevel.projphoto.dao.AdRequestLogDao;
import com.quatevel.projphoto.dao.AdRewardedDao;
import com.quatevel.projphoto.dao.AdShowLogDao;
import com.quatevel.projphoto.dao.AdSuccessLogDao;
import com.quatevel.projphoto.dao.AlertConfDao;
import com.quatevel.projphoto.dao.AppConfDao;
import com.quatevel.projphoto.dao.AppConfsV2Dao;
import com.quatevel.projphoto.dao.BabyBirthdayDao;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.ControllerDao;
import com.quatevel.projphoto.dao.DownloadLogDao;
import com.quatevel.projphoto.dao.ExportDao;
import com.quatevel.projphoto.dao.InputHistoryDao;
import com.quatevel.projphoto.dao.LogoDao;
import com.quatevel.projphoto.dao.MarkCatDao;
import com.quatevel.projphoto.dao.MarkDao;
import com.quatevel.projphoto.dao.MarkSettingDao;
import com.quatevel.projphoto.dao.MarkSettingV3Dao;
import com.quatevel.projphoto.dao.MarkTypeDao;
import com.quatevel.projphoto.dao.MsgDao;
import com.quatevel.projphoto.dao.NoticeDao;
import com.quatevel.projphoto.dao.PartConfDao;
import com.quatevel.projphoto.dao.PartCountSettingDao;
import com.quatevel.projphoto.dao.PartSettingDao;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.PhotoDownloadDao;
import com.quatevel.projphoto.dao.PoiDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.ProjectMemoDao;
import com.quatevel.projphoto.dao.ProjectMemoPhotoDao;
import com.quatevel.projphoto.dao.ProjectTitleDao;
import com.quatevel.projphoto.dao.ProjectTitleV2Dao;
import com.quatevel.projphoto.dao.ReportDao;
import com.quatevel.projphoto.dao.ReportSettingDao;
import com.quatevel.projphoto.dao.ReportTemplateCatDao;
import com.quatevel.projphoto.dao.ReportTemplateDao;
import com.quatevel.projphoto.dao.ReportTemplateTypeDao;
import com.quatevel.projphoto.dao.SubProjDefaultDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.TitleDayDao;
import com.quatevel.projphoto.dao.TitleTwoDao;
import com.quatevel.projphoto.dao.UploadLogDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.UserInfoDao;
import com.quatevel.projphoto.dao.VersionDao;
import com.quatevel.projphoto.dao.VideoDao;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.dao.WxUserDao;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.HashSet;
import androidx.room.InvalidationTracker;
import com.quatevel.projphoto.dao.AdConfDao_Impl;
import com.quatevel.projphoto.dao.AppConfDao_Impl;
import com.quatevel.projphoto.dao.ConfDao_Impl;
import com.quatevel.projphoto.dao.DownloadLogDao_Impl;
import com.quatevel.projphoto.dao.InputHistoryDao_Impl;
import com.quatevel.projphoto.dao.MarkCatDao_Impl;
import com.quatevel.projphoto.dao.MarkDao_Impl;
import com.quatevel.projphoto.dao.MarkSettingDao_Impl;
import com.quatevel.projphoto.dao.MarkSettingV3Dao_Impl;
import com.quatevel.projphoto.dao.MarkTypeDao_Impl;
import com.quatevel.projphoto.dao.MsgDao_Impl;
import com.quatevel.projphoto.dao.NoticeDao_Impl;
import com.quatevel.projphoto.dao.PartConfDao_Impl;
import com.quatevel.projphoto.dao.PartSettingDao_Impl;
import com.quatevel.projphoto.dao.PhotoDao_Impl;
import com.quatevel.projphoto.dao.ProjectDao_Impl;
import com.quatevel.projphoto.dao.TeamDao_Impl;
import com.quatevel.projphoto.dao.UploadLogDao_Impl;
import com.quatevel.projphoto.dao.UserDao_Impl;
import com.quatevel.projphoto.dao.VersionDao_Impl;
import com.quatevel.projphoto.dao.WaitingDownloadDao_Impl;
import com.quatevel.projphoto.dao.WxUserDao_Impl;
import java.util.Set;
import com.quatevel.projphoto.dao.AdBidLogDao_Impl;
import com.quatevel.projphoto.dao.AdControlLogDao_Impl;
import com.quatevel.projphoto.dao.AdFailBidLogDao_Impl;
import com.quatevel.projphoto.dao.AdFailLogDao_Impl;
import com.quatevel.projphoto.dao.AdLogDao_Impl;
import com.quatevel.projphoto.dao.AdRequestLogDao_Impl;
import com.quatevel.projphoto.dao.AdRewardedDao_Impl;
import com.quatevel.projphoto.dao.AdShowLogDao_Impl;
import com.quatevel.projphoto.dao.AdSuccessLogDao_Impl;
import com.quatevel.projphoto.dao.AlertConfDao_Impl;
import com.quatevel.projphoto.dao.AppConfsV2Dao_Impl;
import com.quatevel.projphoto.dao.BabyBirthdayDao_Impl;
import com.quatevel.projphoto.dao.ControllerDao_Impl;
import com.quatevel.projphoto.dao.ExportDao_Impl;
import com.quatevel.projphoto.dao.LogoDao_Impl;
import com.quatevel.projphoto.dao.PartCountSettingDao_Impl;
import com.quatevel.projphoto.dao.PhotoDownloadDao_Impl;
import com.quatevel.projphoto.dao.PoiDao_Impl;
import com.quatevel.projphoto.dao.ProjectMemoDao_Impl;
import com.quatevel.projphoto.dao.ProjectMemoPhotoDao_Impl;
import com.quatevel.projphoto.dao.ProjectTitleDao_Impl;
import com.quatevel.projphoto.dao.ProjectTitleV2Dao_Impl;
import com.quatevel.projphoto.dao.ReportDao_Impl;
import com.quatevel.projphoto.dao.ReportSettingDao_Impl;
import com.quatevel.projphoto.dao.ReportTemplateCatDao_Impl;
import com.quatevel.projphoto.dao.ReportTemplateDao_Impl;
import com.quatevel.projphoto.dao.ReportTemplateTypeDao_Impl;
import com.quatevel.projphoto.dao.SubProjDefaultDao_Impl;
import com.quatevel.projphoto.dao.TitleDayDao_Impl;
import com.quatevel.projphoto.dao.TitleTwoDao_Impl;
import com.quatevel.projphoto.dao.UserInfoDao_Impl;
import com.quatevel.projphoto.dao.VideoDao_Impl;

/**
 * Database implementation holding the cached DAO instances.
 */
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  /**
   * Null until userInfoDao() first runs, then holds the one UserInfoDao_Impl for this database. It
   * is volatile so that the unlocked null check in the accessor sees a fully built object once
   * another thread has stored it.
   */
  private volatile UserInfoDao _userInfoDao;

  /**
   * Cache behind adRequestLogDao(). It is written only inside synchronized(this), and nothing in
   * this class sets it back to null.
   */
  private volatile AdRequestLogDao _adRequestLogDao;

  /**
   * Holds the AdShowLogDao_Impl made on the first adShowLogDao() call. Every later caller, on any
   * thread, gets that same object.
   */
  private volatile AdShowLogDao _adShowLogDao;

  /**
   * Set once by adSuccessLogDao(). A null value only means that the accessor has not been called
   * yet.
   */
  private volatile AdSuccessLogDao _adSuccessLogDao;

  /**
   * Lazily filled cache for adFailLogDao(). Because of the volatile modifier, the write made under
   * the lock is visible to threads that later read it without locking.
   */
  private volatile AdFailLogDao _adFailLogDao;

  /**
   * Backs adBidLogDao(). It stays null until the first request and is then shared for the life of
   * this database object.
   */
  private volatile AdBidLogDao _adBidLogDao;

  /**
   * Single cached AdFailBidLogDao_Impl returned by adFailBidLogDao(). It is created under the
   * monitor of this.
   */
  private volatile AdFailBidLogDao _adFailBidLogDao;

  /**
   * Cache for adControlLogDao(). Its lifetime is that of this MyRoomDatabase_Impl instance, so a
   * second database instance builds its own DAO.
   */
  private volatile AdControlLogDao _adControlLogDao;

  /**
   * Holds the LogoDao_Impl built on the first logoDao() call. Later calls return it without taking
   * the lock.
   */
  private volatile LogoDao _logoDao;

  /**
   * Cache behind photoDownloadDao(). Only the synchronized block in that accessor assigns it.
   */
  private volatile PhotoDownloadDao _photoDownloadDao;

  /**
   * Filled by userDao() on first use. The volatile read in the fast path is what allows the
   * accessor to skip locking afterwards.
   */
  private volatile UserDao _userDao;

  /**
   * One WaitingDownloadDao_Impl per database object, created lazily by waitingDownloadDao().
   */
  private volatile WaitingDownloadDao _waitingDownloadDao;

  /**
   * Cache for projectDao(). It stays null until some caller asks for the project DAO.
   */
  private volatile ProjectDao _projectDao;

  /**
   * Holds the MarkSettingDao_Impl handed out by markSettingDao(). It is kept separate from the
   * cache for the v3 settings DAO on the next field.
   */
  private volatile MarkSettingDao _markSettingDao;

  /**
   * Cache behind markSettingV3Dao(). It is independent of _markSettingDao, and each is built only
   * when its own accessor is called.
   */
  private volatile MarkSettingV3Dao _markSettingV3Dao;

  /**
   * Set on the first partSettingDao() call and reused by all later ones.
   */
  private volatile PartSettingDao _partSettingDao;

  /**
   * Cache for partCountSettingDao(). It is written once inside the accessor's synchronized block.
   */
  private volatile PartCountSettingDao _partCountSettingDao;

  /**
   * Holds the MsgDao_Impl returned by msgDao(). It remains null if that accessor is never used.
   */
  private volatile MsgDao _msgDao;

  /**
   * Cache behind poiDao(). Being volatile, it is safe for the accessor to read it without the
   * lock.
   */
  private volatile PoiDao _poiDao;

  /**
   * Lazily created DownloadLogDao_Impl, returned by downloadLogDao().
   */
  private volatile DownloadLogDao _downloadLogDao;

  /**
   * Cache for markCatDao(). Its assignment happens while the monitor of this is held.
   */
  private volatile MarkCatDao _markCatDao;

  /**
   * Holds the MarkTypeDao_Impl built on the first markTypeDao() request.
   */
  private volatile MarkTypeDao _markTypeDao;

  /**
   * Cache behind markDao(). One instance is shared by every caller.
   */
  private volatile MarkDao _markDao;

  /**
   * Filled by teamDao(). It shows the pattern that all 54 cache fields follow: null first, then
   * set once, never replaced.
   */
  private volatile TeamDao _teamDao;

  /**
   * Cache for titleDayDao(). It is created only when that accessor is first called.
   */
  private volatile TitleDayDao _titleDayDao;

  /**
   * Holds the TitleTwoDao_Impl that titleTwoDao() returns.
   */
  private volatile TitleTwoDao _titleTwoDao;

  /**
   * Cache behind babyBirthdayDao(). It is assigned inside the synchronized block of that accessor.
   */
  private volatile BabyBirthdayDao _babyBirthdayDao;

  /**
   * Lazily filled PartConfDao_Impl used by partConfDao().
   */
  private volatile PartConfDao _partConfDao;

  /**
   * Cache for confDao(). After the first call, every thread reads the same reference.
   */
  private volatile ConfDao _confDao;

  /**
   * Holds the VideoDao_Impl created by videoDao() on its first call.
   */
  private volatile VideoDao _videoDao;

  /**
   * Cache behind noticeDao(). It is null until that accessor has run once.
   */
  private volatile NoticeDao _noticeDao;

  /**
   * One SubProjDefaultDao_Impl for this database, stored by subProjDefaultDao().
   */
  private volatile SubProjDefaultDao _subProjDefaultDao;

  /**
   * Cache for wxUserDao(). It is written under the lock and read without it.
   */
  private volatile WxUserDao _wxUserDao;

  /**
   * Holds the ProjectTitleDao_Impl. It is kept apart from the v2 cache further down.
   */
  private volatile ProjectTitleDao _projectTitleDao;

  /**
   * Cache behind appConfDao(). It is independent of the _appConfsV2Dao cache.
   */
  private volatile AppConfDao _appConfDao;

  /**
   * Filled on the first alertConfDao() call.
   */
  private volatile AlertConfDao _alertConfDao;

  /**
   * Cache for reportTemplateCatDao(). It is created under the monitor of this.
   */
  private volatile ReportTemplateCatDao _reportTemplateCatDao;

  /**
   * Holds the ReportTemplateTypeDao_Impl that reportTemplateTypeDao() returns.
   */
  private volatile ReportTemplateTypeDao _reportTemplateTypeDao;

  /**
   * Cache behind reportTemplateDao(). The instance is shared by all callers.
   */
  private volatile ReportTemplateDao _reportTemplateDao;

  /**
   * Lazily created ReportSettingDao_Impl used by reportSettingDao().
   */
  private volatile ReportSettingDao _reportSettingDao;

  /**
   * Cache for reportDao(). It is set once and never cleared in this class.
   */
  private volatile ReportDao _reportDao;

  /**
   * Holds the ControllerDao_Impl built on the first controllerDao() call.
   */
  private volatile ControllerDao _controllerDao;

  /**
   * Cache behind photoDao(). It stays null until photos are first requested through that accessor.
   */
  private volatile PhotoDao _photoDao;

  /**
   * Cache for adConfDao(). It is written only inside that accessor's synchronized block.
   */
  private volatile AdConfDao _adConfDao;

  /**
   * Holds the AppConfsV2Dao_Impl returned by appConfsV2Dao().
   */
  private volatile AppConfsV2Dao _appConfsV2Dao;

  /**
   * Cache behind projectTitleV2Dao(). It is separate from _projectTitleDao.
   */
  private volatile ProjectTitleV2Dao _projectTitleV2Dao;

  /**
   * Filled by versionDao() on first use.
   */
  private volatile VersionDao _versionDao;

  /**
   * Cache for exportDao(). One instance exists per database object.
   */
  private volatile ExportDao _exportDao;

  /**
   * Holds the ProjectMemoDao_Impl created by projectMemoDao().
   */
  private volatile ProjectMemoDao _projectMemoDao;

  /**
   * Cache behind projectMemoPhotoDao(). It is independent of the memo DAO cache above.
   */
  private volatile ProjectMemoPhotoDao _projectMemoPhotoDao;

  /**
   * Lazily created AdLogDao_Impl used by adLogDao().
   */
  private volatile AdLogDao _adLogDao;

  /**
   * Cache for adRewardedDao(). It is set under the lock and read without it.
   */
  private volatile AdRewardedDao _adRewardedDao;

  /**
   * Holds the InputHistoryDao_Impl built on the first inputHistoryDao() call.
   */
  private volatile InputHistoryDao _inputHistoryDao;

  /**
   * Cache behind uploadLogDao(), and the last of the 54 DAO cache fields. Each field has exactly
   * one accessor below.
   */
  private volatile UploadLogDao _uploadLogDao;
  /**
   * The Room runtime calls this while building the database, and the helper it returns has not
   * opened the file yet. Opening happens on the first getWritableDatabase or getReadableDatabase
   * call. At that point the RoomOpenHelper callback chooses one path: createAllTables for a new
   * file, registered migrations followed by validateMigration for an older one, or a plain open,
   * with onOpen run at the end of each path.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The callback joins the Delegate below with the two hash strings passed after it, the current
    // identity hash and an older-format one. On each open, RoomOpenHelper compares the hash stored
    // in room_master_table with these and throws an IllegalStateException when neither matches.
    // The number given to the Delegate is the version it reports to the open helper, so a file
    // stored with a lower version goes down the helper's upgrade path.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(131) {
      // Runs when the open helper creates a new file, and again after dropAllTables when a
      // destructive rebuild happens. Every statement uses IF NOT EXISTS, so tables already in the
      // file are left as they are instead of causing a failure. Any change to a table here must be
      // matched by the same change to its expected columns in validateMigration and by a
      // migration; otherwise new installs work while upgraded ones fail the check.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every t_ table has an INTEGER PRIMARY KEY AUTOINCREMENT id, so SQLite tracks the highest
        // id ever issued and never reuses an id after rows are deleted. In this table, name and
        // create_date accept NULL, while proj_id, is_select and pos must have values, which
        // matches the notNull flags that validateMigration checks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_sub_proj_default` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `proj_id` INTEGER NOT NULL, `create_date` TEXT, `is_select` INTEGER NOT NULL, `pos` INTEGER NOT NULL)");
        // create_date, start_date and end_date are nullable TEXT columns. The flags is_complete
        // and is_all_export are NOT NULL INTEGER without a default, so an insert that leaves
        // either one out fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_export` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `proj_id` INTEGER NOT NULL, `is_complete` INTEGER NOT NULL, `create_date` TEXT, `zip_file_name` TEXT, `is_all_export` INTEGER NOT NULL, `start_date` TEXT, `end_date` TEXT)");
        // 29 columns. Every INTEGER column, whether a flag such as is_vip_valid or a count such as
        // vip_expire_day, is NOT NULL, and every TEXT column, including uuid, team_code and the
        // three *_update_date columns, accepts NULL. Most tables below use the same split, and
        // validateMigration checks it column by column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_team` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `create_user_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, `is_upload` INTEGER NOT NULL, `uuid` TEXT, `create_date` TEXT, `update_date` TEXT, `pos` INTEGER NOT NULL, `is_vip_valid` INTEGER NOT NULL, `is_no_ad_vip_valid` INTEGER NOT NULL, `is_vip_full` INTEGER NOT NULL, `is_del` INTEGER NOT NULL, `del_date` TEXT, `vip_expire_day` INTEGER NOT NULL, `is_vip_expire_close` INTEGER NOT NULL, `is_vip_full_close` INTEGER NOT NULL, `no_ad_vip_expire_day` INTEGER NOT NULL, `is_no_ad_vip_expire_close` INTEGER NOT NULL, `team_code` TEXT, `vip_name` TEXT, `is_user_join` INTEGER NOT NULL, `exceed_max_user` INTEGER NOT NULL, `is_manager` INTEGER NOT NULL, `all_update_date` TEXT, `group_update_date` TEXT, `my_update_date` TEXT, `is_chosen` INTEGER NOT NULL)");
        // Ten ancestor columns, parent_id and then parent2_id through parent10_id, are all NOT
        // NULL INTEGER, so a project with fewer levels above it must still hold a number in each
        // one. The last column, is_project_update, is also NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_project` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `proj_desc` TEXT, `pos` INTEGER NOT NULL, `is_del` INTEGER NOT NULL, `del_date` TEXT, `auto_backup` INTEGER NOT NULL, `uuid` TEXT, `is_upload` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `parent2_id` INTEGER NOT NULL, `parent3_id` INTEGER NOT NULL, `parent4_id` INTEGER NOT NULL, `parent5_id` INTEGER NOT NULL, `parent6_id` INTEGER NOT NULL, `parent7_id` INTEGER NOT NULL, `parent8_id` INTEGER NOT NULL, `parent9_id` INTEGER NOT NULL, `parent10_id` INTEGER NOT NULL, `create_date` TEXT, `update_date` TEXT, `team_id` INTEGER NOT NULL, `create_user_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `last_date` TEXT, `last_photo_id` INTEGER NOT NULL, `share_mark` INTEGER NOT NULL, `is_for_part` INTEGER NOT NULL, `show_mode` INTEGER NOT NULL, `project_order` INTEGER NOT NULL, `project_list` INTEGER NOT NULL, `visible_mode` INTEGER NOT NULL, `upload_desc` TEXT, `is_project_update` INTEGER NOT NULL)");
        // The widest item table. Besides proj_id it has proj2_id through proj10_id, but its text
        // columns run only from proj1_txt to proj8_txt plus proj_txt and sub_proj_txt, so the id
        // series and the text series do not pair one to one. Coordinates (origin_lng, origin_lat,
        // lng, lat, alt) are stored as TEXT. pos is the only INTEGER column declared without NOT
        // NULL, and validateMigration expects it to be nullable as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_name` TEXT, `proj_id` INTEGER NOT NULL, `proj2_id` INTEGER NOT NULL, `proj3_id` INTEGER NOT NULL, `proj4_id` INTEGER NOT NULL, `proj5_id` INTEGER NOT NULL, `proj6_id` INTEGER NOT NULL, `proj7_id` INTEGER NOT NULL, `proj8_id` INTEGER NOT NULL, `proj9_id` INTEGER NOT NULL, `proj10_id` INTEGER NOT NULL, `is_project_update` INTEGER NOT NULL, `create_date` TEXT, `update_date` TEXT, `uuid` TEXT, `origin_lng` TEXT, `origin_lat` TEXT, `lng` TEXT, `lat` TEXT, `alt` TEXT, `addr` TEXT, `addr_ref` TEXT, `province` TEXT, `city` TEXT, `district` TEXT, `town` TEXT, `street` TEXT, `street_num` TEXT, `part` INTEGER NOT NULL, `part_txt` TEXT, `custom_txt_1` TEXT, `custom_txt_2` TEXT, `custom_txt_3` TEXT, `custom_txt_4` TEXT, `custom_txt_5` TEXT, `proj1_txt` TEXT, `proj2_txt` TEXT, `proj3_txt` TEXT, `proj4_txt` TEXT, `proj5_txt` TEXT, `proj6_txt` TEXT, `proj7_txt` TEXT, `proj8_txt` TEXT, `proj_txt` TEXT, `sub_proj_txt` TEXT, `is_record_upload` INTEGER NOT NULL, `is_upload` INTEGER NOT NULL, `pos` INTEGER, `is_del` INTEGER NOT NULL, `del_date` TEXT, `create_user_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `search_mark` TEXT, `is_example` INTEGER NOT NULL, `custom_txt_6` TEXT, `custom_txt_7` TEXT, `custom_txt_8` TEXT, `custom_txt_9` TEXT, `custom_txt_10` TEXT, `mark_rect` TEXT, `weather` TEXT, `weather_condition` TEXT, `weather_degree` TEXT, `weather_wind` TEXT, `weather_humidity` TEXT, `mark_rect_1` TEXT, `mark_rect_2` TEXT, `mark_rect_3` TEXT, `mark_rect_4` TEXT, `mark_file_name_1` TEXT, `mark_file_name_2` TEXT, `mark_file_name_3` TEXT, `mark_file_name_4` TEXT, `mark_info` TEXT, `tmp_src_file` TEXT, `angle_txt` TEXT, `upload_desc` TEXT)");
        // Rows point to their project and photo through the text columns proj_uuid and photo_uuid
        // rather than numeric ids. cnt and try_cnt are NOT NULL counters, and user_id and
        // create_user_id are NOT NULL as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_waiting_download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `proj_uuid` TEXT, `photo_uuid` TEXT, `cnt` INTEGER NOT NULL, `create_date` TEXT, `update_date` TEXT, `create_user_uuid` TEXT, `user_id` INTEGER NOT NULL, `create_user_id` INTEGER NOT NULL, `try_cnt` INTEGER NOT NULL)");
        // Apart from id, only is_login and work_mode are NOT NULL. user_name, uuid, user_code and
        // the three date columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_name` TEXT, `uuid` TEXT, `is_login` INTEGER NOT NULL, `user_code` TEXT, `create_date` TEXT, `update_date` TEXT, `login_date` TEXT, `work_mode` INTEGER NOT NULL)");
        // Three columns: the autoincrement id, a separate TEXT msg_id, and create_date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_msg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg_id` TEXT, `create_date` TEXT)");
        // The date column is spelled createDate in camel case, unlike the create_date in
        // t_download_log on the next line. Any statement that names this column, and the entry
        // checked in validateMigration, must use this exact spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_upload_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `size` INTEGER NOT NULL, `createDate` TEXT)");
        // Like t_upload_log, it pairs a uuid with a NOT NULL size. It adds create_user_id and
        // team_id as NOT NULL integers and team_uuid as nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_download_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `size` INTEGER NOT NULL, `create_date` TEXT, `create_user_id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `team_uuid` TEXT)");
        // Five NOT NULL INTEGER columns, ver through ver5, plus a nullable updateDate text column,
        // which is again in camel case.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_version` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ver` INTEGER NOT NULL, `ver2` INTEGER NOT NULL, `ver3` INTEGER NOT NULL, `ver4` INTEGER NOT NULL, `ver5` INTEGER NOT NULL, `updateDate` TEXT)");
        // 61 columns. Most are NOT NULL INTEGER switches, indexes and ids such as last_proj_id.
        // TEXT is used for dates, lng and lat, ids kept as strings (the last_msg_uuid columns,
        // team_uuid, wx_openid, oaid) and a few others such as photo_folder, ad_array and test_ad.
        // Since every INTEGER column is NOT NULL without a default, an inserted row must supply
        // each one of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_conf` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `s_ratio` INTEGER NOT NULL, `s_source` INTEGER NOT NULL, `s_sound` INTEGER NOT NULL, `s_flash` INTEGER NOT NULL, `s_video_flash` INTEGER NOT NULL, `vip_notify` INTEGER NOT NULL, `last_vip_notify_date` TEXT, `skip_login` INTEGER NOT NULL, `upload_network` INTEGER NOT NULL, `download_network` INTEGER NOT NULL, `ratio_16_9_index` INTEGER NOT NULL, `ratio_4_3_index` INTEGER NOT NULL, `video_index` INTEGER NOT NULL, `double_confirm` INTEGER NOT NULL, `last_user_id` INTEGER NOT NULL, `photo_folder` TEXT, `logo_mark` INTEGER NOT NULL, `show_mode` INTEGER NOT NULL, `last_msg_uuid` TEXT, `last_msg_uuid2` TEXT, `last_msg_uuid3` TEXT, `mark_orientation` INTEGER NOT NULL, `report_official_logo` INTEGER NOT NULL, `last_template_id` INTEGER NOT NULL, `last_layout_id` INTEGER NOT NULL, `report_save_image_size` INTEGER NOT NULL, `selfie_mirror` INTEGER NOT NULL, `personal_ad` INTEGER NOT NULL, `lng` TEXT, `lat` TEXT, `loc_time` TEXT, `wx_openid` TEXT, `no_ad_vip_notify` INTEGER NOT NULL, `last_no_ad_notify_date` TEXT, `no_ad_subscript_notify` INTEGER NOT NULL, `last_no_ad_subscript_notify_date` TEXT, `home_content` INTEGER NOT NULL, `part_ui_show` INTEGER NOT NULL, `part_ui_show2` INTEGER NOT NULL, `mark_ui_show` INTEGER NOT NULL, `ui_page` INTEGER NOT NULL, `page_size` INTEGER NOT NULL, `ui_proj_search` INTEGER NOT NULL, `ui_proj_toolbar` INTEGER NOT NULL, `project_order` INTEGER NOT NULL, `project_list` INTEGER NOT NULL, `last_qq_preload` INTEGER NOT NULL, `mark_setting_upgrade` INTEGER NOT NULL, `mark_setting_downgrade` INTEGER NOT NULL, `ad_array` TEXT, `home_project` INTEGER NOT NULL, `work_mode` INTEGER NOT NULL, `team_uuid` TEXT, `team_id` INTEGER NOT NULL, `last_proj_id` INTEGER NOT NULL, `last_photo_id` INTEGER NOT NULL, `ad_shake` INTEGER NOT NULL, `oaid` TEXT, `test_ad` TEXT, `mark_setting_ver` INTEGER NOT NULL)");
        // Besides id it has only last_notice_id, a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_notice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_notice_id` INTEGER NOT NULL)");
        // Naming styles are mixed: nick_name and head_img_url use underscores, while createDate
        // and updateDate use camel case. sex and create_user_id are the only NOT NULL columns
        // apart from id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_wx_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nick_name` TEXT, `head_img_url` TEXT, `sex` INTEGER NOT NULL, `province` TEXT, `city` TEXT, `country` TEXT, `create_user_id` INTEGER NOT NULL, `createDate` TEXT, `updateDate` TEXT, `openid` TEXT)");
        // Display settings are grouped in pairs, such as weather_show with weather_pos and
        // custom_1_show with custom_1_pos. There are five custom slots, each with custom_txt_N,
        // custom_title_N and a custom_N switch. t_mark_setting_v3 below extends the same layout to
        // ten slots. proj_id is a plain NOT NULL integer with no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_mark_setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mark_s` INTEGER NOT NULL, `weather_s` INTEGER NOT NULL, `addr_s` INTEGER NOT NULL, `project_s` INTEGER NOT NULL, `sub_project_s` INTEGER NOT NULL, `datetime_s` INTEGER NOT NULL, `mark_color` INTEGER NOT NULL, `font_size` INTEGER NOT NULL, `lat_lng` INTEGER NOT NULL, `alt_s` INTEGER NOT NULL, `angle_s` INTEGER NOT NULL, `imei_s` INTEGER NOT NULL, `custom_txt_1` TEXT, `custom_txt_2` TEXT, `custom_txt_3` TEXT, `custom_txt_4` TEXT, `custom_txt_5` TEXT, `mark_pos` INTEGER NOT NULL, `mark_transparent` INTEGER NOT NULL, `addr_ref_s` INTEGER NOT NULL, `proj_id` INTEGER NOT NULL, `mark_bg` INTEGER NOT NULL, `lat_lng_format` INTEGER NOT NULL, `date_format` INTEGER NOT NULL, `custom_1` INTEGER NOT NULL, `custom_2` INTEGER NOT NULL, `custom_3` INTEGER NOT NULL, `custom_4` INTEGER NOT NULL, `custom_5` INTEGER NOT NULL, `standard_mark_title_s` INTEGER NOT NULL, `project_title` TEXT, `sub_project_title` TEXT, `weather_show` INTEGER NOT NULL, `weather_pos` INTEGER NOT NULL, `lat_lng_show` INTEGER NOT NULL, `lat_lng_pos` INTEGER NOT NULL, `alt_show` INTEGER NOT NULL, `alt_pos` INTEGER NOT NULL, `angle_show` INTEGER NOT NULL, `angle_pos` INTEGER NOT NULL, `imei_show` INTEGER NOT NULL, `imei_pos` INTEGER NOT NULL, `addr_show` INTEGER NOT NULL, `addr_pos` INTEGER NOT NULL, `addr_ref_show` INTEGER NOT NULL, `addr_ref_pos` INTEGER NOT NULL, `proj_show` INTEGER NOT NULL, `proj_pos` INTEGER NOT NULL, `sub_proj_show` INTEGER NOT NULL, `sub_proj_pos` INTEGER NOT NULL, `datetime_show` INTEGER NOT NULL, `datetime_pos` INTEGER NOT NULL, `custom_1_show` INTEGER NOT NULL, `custom_1_pos` INTEGER NOT NULL, `custom_2_show` INTEGER NOT NULL, `custom_2_pos` INTEGER NOT NULL, `custom_3_show` INTEGER NOT NULL, `custom_3_pos` INTEGER NOT NULL, `custom_4_show` INTEGER NOT NULL, `custom_4_pos` INTEGER NOT NULL, `custom_5_show` INTEGER NOT NULL, `custom_5_pos` INTEGER NOT NULL, `style_s` INTEGER NOT NULL, `standard_mark_title` TEXT, `standard_mark_title_bg` INTEGER NOT NULL, `standard_mark_title_color` INTEGER NOT NULL, `proj_txt` TEXT, `sub_proj_txt` TEXT, `custom_title_1` TEXT, `custom_title_2` TEXT, `custom_title_3` TEXT, `custom_title_4` TEXT, `custom_title_5` TEXT, `is_upload` INTEGER NOT NULL, `uuid` TEXT)");
        // Holds txt, a NOT NULL txt_type and update_date. There is no UNIQUE constraint, so the
        // same txt and type can appear in many rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_input_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `txt` TEXT, `txt_type` INTEGER NOT NULL, `update_date` TEXT)");
        // Key/value rows made of key_name and key_value, plus on_off and time_on_off, which are
        // TEXT here although t_controller stores its on_off as INTEGER. Every column except id can
        // be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_app_conf` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_name` TEXT, `key_value` TEXT, `on_off` TEXT, `time_on_off` TEXT, `start_date` TEXT, `end_date` TEXT, `comment` TEXT, `createDate` TEXT, `updateDate` TEXT, `lbs` TEXT, `regeo` TEXT, `weather` TEXT, `lbs_local` TEXT)");
        // Two columns: id and a nullable name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_part_conf` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        // A settings row with the switches part_s and part_s_2, colour, font size, position
        // (pos_s, part_pos_vertical), background, and a logo described by logo_file_name, logo and
        // logo_size. Only the three TEXT columns txt_custom, my_part_name and logo_file_name
        // accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_part_setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `part_s` INTEGER NOT NULL, `part_s_2` INTEGER NOT NULL, `color_s` INTEGER NOT NULL, `txt_custom` TEXT, `font_size` INTEGER NOT NULL, `part_name_s` INTEGER NOT NULL, `my_part_name` TEXT, `pos_s` INTEGER NOT NULL, `part_pos_vertical` INTEGER NOT NULL, `bg_s` INTEGER NOT NULL, `logo_file_name` TEXT, `logo` INTEGER NOT NULL, `logo_size` INTEGER NOT NULL)");
        // Two NOT NULL counters, ad_level and last_ad_index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ad_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_level` INTEGER NOT NULL, `last_ad_index` INTEGER NOT NULL)");
        // Refers to t_mark_cat and t_mark_type only through the plain INTEGER columns mark_cat_id
        // and mark_type_id. With no FOREIGN KEY clause, SQLite accepts a row that names a missing
        // category or type, and validateMigration expects an empty foreign-key set for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_mark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `content` TEXT, `item_setting` TEXT, `mark_cat_id` INTEGER NOT NULL, `mark_type_id` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `uuid` TEXT, `create_date` TEXT, `update_date` TEXT, `is_del` INTEGER NOT NULL, `ver` INTEGER NOT NULL, `remark` INTEGER NOT NULL, `preview_file_name` TEXT, `logo_file_name` TEXT, `is_default` INTEGER NOT NULL, `is_online` INTEGER NOT NULL)");
        // Category rows with name, uuid, pos, ver and an is_del flag column, plus two nullable
        // dates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_mark_cat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `uuid` TEXT, `pos` INTEGER NOT NULL, `ver` INTEGER NOT NULL, `is_del` INTEGER NOT NULL, `create_date` TEXT, `update_date` TEXT)");
        // Column-for-column the same shape as t_report_template_type further down: name, uuid,
        // item_title, two dates, is_del and ver.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_mark_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `uuid` TEXT, `item_title` TEXT, `create_date` TEXT, `update_date` TEXT, `is_del` INTEGER NOT NULL, `ver` INTEGER NOT NULL)");
        // name and birthday, both nullable TEXT. Because birthday is text, any SQL comparison on
        // it compares strings rather than dates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_baby_birthday` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `birthday` TEXT)");
        // proj_title with start_date and end_date, all nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_title_day` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `proj_title` TEXT, `start_date` TEXT, `end_date` TEXT)");
        // Two titles, proj_title and proj_title2, with start_date but no end date, unlike
        // t_title_day above.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_title_two` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `proj_title` TEXT, `proj_title2` TEXT, `start_date` TEXT)");
        // Per-ad limits stored as NOT NULL integers (max_try_time, max_check_hour,
        // min_minute_next_ad, mode, max_day_no_ad), with ad_name and default_ad as nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ad_conf` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_name` TEXT, `max_try_time` INTEGER NOT NULL, `max_check_hour` INTEGER NOT NULL, `min_minute_next_ad` INTEGER NOT NULL, `create_date` TEXT, `update_date` TEXT, `mode` INTEGER NOT NULL, `default_ad` TEXT, `max_day_no_ad` INTEGER NOT NULL)");
        // err_code is TEXT, not INTEGER, so each code is kept exactly as the string that was
        // inserted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ad_fail_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_name` TEXT, `err_code` TEXT, `create_date` TEXT)");
        // A bare key/value store of key_name and key_value, both nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_alert_conf` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_name` TEXT, `key_value` TEXT)");
        // Much wider than t_mark_setting. It has eight project slots (project1 to project8
        // switches, each with projectN_title and projN_txt), three datetimes, ten custom slots, a
        // show/pos pair for each item, and highlight/highlight_color pairs for weather,
        // coordinates, altitude, address, datetime, angle, proj1 to proj10 and custom1 to
        // custom10. The highlight pairs reach proj10 even though the project switches stop at
        // project8. Adding a column means editing this statement, the matching entry in
        // validateMigration and a migration together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_mark_setting_v3` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mark_s` INTEGER NOT NULL, `weather_s` INTEGER NOT NULL, `addr_s` INTEGER NOT NULL, `project1` INTEGER NOT NULL, `project2` INTEGER NOT NULL, `project3` INTEGER NOT NULL, `project4` INTEGER NOT NULL, `project5` INTEGER NOT NULL, `project6` INTEGER NOT NULL, `project7` INTEGER NOT NULL, `project8` INTEGER NOT NULL, `project_s` INTEGER NOT NULL, `sub_project_s` INTEGER NOT NULL, `datetime_s` INTEGER NOT NULL, `datetime2_s` INTEGER NOT NULL, `datetime3_s` INTEGER NOT NULL, `mark_color` INTEGER NOT NULL, `font_size` INTEGER NOT NULL, `lat_lng` INTEGER NOT NULL, `alt_s` INTEGER NOT NULL, `addr_ref_s` INTEGER NOT NULL, `imei_s` INTEGER NOT NULL, `custom_txt_1` TEXT, `custom_txt_2` TEXT, `custom_txt_3` TEXT, `custom_txt_4` TEXT, `custom_txt_5` TEXT, `custom_txt_6` TEXT, `custom_txt_7` TEXT, `custom_txt_8` TEXT, `custom_txt_9` TEXT, `custom_txt_10` TEXT, `mark_pos` INTEGER NOT NULL, `mark_pos_vertical` INTEGER NOT NULL, `mark_transparent` INTEGER NOT NULL, `mark_bg` INTEGER NOT NULL, `proj_id` INTEGER NOT NULL, `lat_lng_format` INTEGER NOT NULL, `date_format` INTEGER NOT NULL, `date_format2` INTEGER NOT NULL, `date_format3` INTEGER NOT NULL, `address_format` INTEGER NOT NULL, `custom_1` INTEGER NOT NULL, `custom_2` INTEGER NOT NULL, `custom_3` INTEGER NOT NULL, `custom_4` INTEGER NOT NULL, `custom_5` INTEGER NOT NULL, `custom_6` INTEGER NOT NULL, `custom_7` INTEGER NOT NULL, `custom_8` INTEGER NOT NULL, `custom_9` INTEGER NOT NULL, `custom_10` INTEGER NOT NULL, `project1_title` TEXT, `proj1_txt` TEXT, `project2_title` TEXT, `proj2_txt` TEXT, `project3_title` TEXT, `proj3_txt` TEXT, `project4_title` TEXT, `proj4_txt` TEXT, `project5_title` TEXT, `proj5_txt` TEXT, `project6_title` TEXT, `proj6_txt` TEXT, `project7_title` TEXT, `proj7_txt` TEXT, `project8_title` TEXT, `proj8_txt` TEXT, `project_title` TEXT, `sub_project_title` TEXT, `proj_txt` TEXT, `sub_proj_txt` TEXT, `angle_s` INTEGER NOT NULL, `style_s` INTEGER NOT NULL, `standard_mark_title` TEXT, `title_alpha` INTEGER NOT NULL, `standard_mark_title_bg` INTEGER NOT NULL, `standard_mark_title_color` INTEGER NOT NULL, `standard_mark_title_s` INTEGER NOT NULL, `custom_title_1` TEXT, `custom_title_2` TEXT, `custom_title_3` TEXT, `custom_title_4` TEXT, `custom_title_5` TEXT, `custom_title_6` TEXT, `custom_title_7` TEXT, `custom_title_8` TEXT, `custom_title_9` TEXT, `custom_title_10` TEXT, `weather_show` INTEGER NOT NULL, `weather_pos` INTEGER NOT NULL, `lat_lng_show` INTEGER NOT NULL, `lat_lng_pos` INTEGER NOT NULL, `alt_show` INTEGER NOT NULL, `alt_pos` INTEGER NOT NULL, `addr_show` INTEGER NOT NULL, `addr_pos` INTEGER NOT NULL, `addr_ref_show` INTEGER NOT NULL, `addr_ref_pos` INTEGER NOT NULL, `proj1_show` INTEGER NOT NULL, `proj1_pos` INTEGER NOT NULL, `proj2_show` INTEGER NOT NULL, `proj2_pos` INTEGER NOT NULL, `proj3_show` INTEGER NOT NULL, `proj3_pos` INTEGER NOT NULL, `proj4_show` INTEGER NOT NULL, `proj4_pos` INTEGER NOT NULL, `proj5_show` INTEGER NOT NULL, `proj5_pos` INTEGER NOT NULL, `proj6_show` INTEGER NOT NULL, `proj6_pos` INTEGER NOT NULL, `proj7_show` INTEGER NOT NULL, `proj7_pos` INTEGER NOT NULL, `proj8_show` INTEGER NOT NULL, `proj8_pos` INTEGER NOT NULL, `proj_show` INTEGER NOT NULL, `proj_pos` INTEGER NOT NULL, `sub_proj_show` INTEGER NOT NULL, `sub_proj_pos` INTEGER NOT NULL, `datetime_show` INTEGER NOT NULL, `datetime_pos` INTEGER NOT NULL, `datetime2_show` INTEGER NOT NULL, `datetime2_pos` INTEGER NOT NULL, `datetime3_show` INTEGER NOT NULL, `datetime3_pos` INTEGER NOT NULL, `angle_show` INTEGER NOT NULL, `angle_pos` INTEGER NOT NULL, `imei_show` INTEGER NOT NULL, `imei_pos` INTEGER NOT NULL, `custom_1_show` INTEGER NOT NULL, `custom_1_pos` INTEGER NOT NULL, `custom_2_show` INTEGER NOT NULL, `custom_2_pos` INTEGER NOT NULL, `custom_3_show` INTEGER NOT NULL, `custom_3_pos` INTEGER NOT NULL, `custom_4_show` INTEGER NOT NULL, `custom_4_pos` INTEGER NOT NULL, `custom_5_show` INTEGER NOT NULL, `custom_5_pos` INTEGER NOT NULL, `custom_6_show` INTEGER NOT NULL, `custom_6_pos` INTEGER NOT NULL, `custom_7_show` INTEGER NOT NULL, `custom_7_pos` INTEGER NOT NULL, `custom_8_show` INTEGER NOT NULL, `custom_8_pos` INTEGER NOT NULL, `custom_9_show` INTEGER NOT NULL, `custom_9_pos` INTEGER NOT NULL, `custom_10_show` INTEGER NOT NULL, `custom_10_pos` INTEGER NOT NULL, `project_end_date_show` INTEGER NOT NULL, `project_end_date_pos` INTEGER NOT NULL, `project_end_date` INTEGER NOT NULL, `project_end_date_title` TEXT, `project_end_date_content` TEXT, `project_end_date_format` INTEGER NOT NULL, `is_upload` INTEGER NOT NULL, `mark_id` INTEGER NOT NULL, `is_select` INTEGER NOT NULL, `has_logo` INTEGER NOT NULL, `logo_file_name` TEXT, `is_logo_upload` INTEGER NOT NULL, `logo_ver` INTEGER NOT NULL, `is_logo_online` INTEGER NOT NULL, `logo` INTEGER NOT NULL, `logo_size` INTEGER NOT NULL, `has_title` INTEGER NOT NULL, `title_on_off` INTEGER NOT NULL, `can_sort` INTEGER NOT NULL, `bg_mark_mode` INTEGER NOT NULL, `bg_mark` INTEGER NOT NULL, `bg_mark_file_name` TEXT, `baby` INTEGER NOT NULL, `title_day` INTEGER NOT NULL, `title_two` INTEGER NOT NULL, `uuid` TEXT, `title_left_align` INTEGER NOT NULL, `lat_lng_format2` INTEGER NOT NULL, `weather_format` INTEGER NOT NULL, `angle_format` INTEGER NOT NULL, `footer_num` INTEGER NOT NULL, `has_footer` INTEGER NOT NULL, `mark_width` INTEGER NOT NULL, `title_txt_custom` TEXT, `title_bg_custom` TEXT, `txt_custom` TEXT, `bg_custom` TEXT, `qrcode` INTEGER NOT NULL, `is_poi_lock` INTEGER NOT NULL, `poi_name` TEXT, `poi_addr` TEXT, `real_time` INTEGER NOT NULL, `ver` INTEGER NOT NULL, `local_upgrade_ver` INTEGER NOT NULL, `logical_ver` INTEGER NOT NULL, `lat_lng_format3` INTEGER NOT NULL, `has_sub_title` INTEGER NOT NULL, `sub_title_content` TEXT, `sub_title_on_off` INTEGER NOT NULL, `has_datetime2` INTEGER NOT NULL, `datetime2_on_off` INTEGER NOT NULL, `has_courier` INTEGER NOT NULL, `courier_title` TEXT, `courier_content` TEXT, `courier_on_off` INTEGER NOT NULL, `weather_highlight` INTEGER NOT NULL, `weather_highlight_color` TEXT, `lnglat_highlight` INTEGER NOT NULL, `lnglat_highlight_color` TEXT, `alt_highlight` INTEGER NOT NULL, `alt_highlight_color` TEXT, `addr_highlight` INTEGER NOT NULL, `addr_highlight_color` TEXT, `datetime_highlight` INTEGER NOT NULL, `datetime_highlight_color` TEXT, `angle_highlight` INTEGER NOT NULL, `angle_highlight_color` TEXT, `proj1_highlight` INTEGER NOT NULL, `proj1_highlight_color` TEXT, `proj2_highlight` INTEGER NOT NULL, `proj2_highlight_color` TEXT, `proj3_highlight` INTEGER NOT NULL, `proj3_highlight_color` TEXT, `proj4_highlight` INTEGER NOT NULL, `proj4_highlight_color` TEXT, `proj5_highlight` INTEGER NOT NULL, `proj5_highlight_color` TEXT, `proj6_highlight` INTEGER NOT NULL, `proj6_highlight_color` TEXT, `proj7_highlight` INTEGER NOT NULL, `proj7_highlight_color` TEXT, `proj8_highlight` INTEGER NOT NULL, `proj8_highlight_color` TEXT, `proj9_highlight` INTEGER NOT NULL, `proj9_highlight_color` TEXT, `proj10_highlight` INTEGER NOT NULL, `proj10_highlight_color` TEXT, `custom1_highlight` INTEGER NOT NULL, `custom1_highlight_color` TEXT, `custom2_highlight` INTEGER NOT NULL, `custom2_highlight_color` TEXT, `custom3_highlight` INTEGER NOT NULL, `custom3_highlight_color` TEXT, `custom4_highlight` INTEGER NOT NULL, `custom4_highlight_color` TEXT, `custom5_highlight` INTEGER NOT NULL, `custom5_highlight_color` TEXT, `custom6_highlight` INTEGER NOT NULL, `custom6_highlight_color` TEXT, `custom7_highlight` INTEGER NOT NULL, `custom7_highlight_color` TEXT, `custom8_highlight` INTEGER NOT NULL, `custom8_highlight_color` TEXT, `custom9_highlight` INTEGER NOT NULL, `custom9_highlight_color` TEXT, `custom10_highlight` INTEGER NOT NULL, `custom10_highlight_color` TEXT)");
        // auto_count, last_count and step_count for a given proj_id, all NOT NULL. proj_id has no
        // UNIQUE constraint, so the schema allows two rows for the same project.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_part_count_setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `proj_id` INTEGER NOT NULL, `auto_count` INTEGER NOT NULL, `last_count` INTEGER NOT NULL, `step_count` INTEGER NOT NULL)");
        // Repeats the location, address, custom text and upload columns of t_photo, but keeps only
        // proj_id, without proj2_id to proj10_id, is_example, origin coordinates, the weather
        // columns or the mark_rect columns. pos is again the nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_name` TEXT, `proj_id` INTEGER NOT NULL, `create_date` TEXT, `update_date` TEXT, `uuid` TEXT, `lng` TEXT, `lat` TEXT, `alt` TEXT, `addr` TEXT, `addr_ref` TEXT, `province` TEXT, `city` TEXT, `district` TEXT, `town` TEXT, `street` TEXT, `street_num` TEXT, `part` INTEGER NOT NULL, `part_txt` TEXT, `custom_txt_1` TEXT, `custom_txt_2` TEXT, `custom_txt_3` TEXT, `custom_txt_4` TEXT, `custom_txt_5` TEXT, `proj1_txt` TEXT, `proj2_txt` TEXT, `proj3_txt` TEXT, `proj4_txt` TEXT, `proj5_txt` TEXT, `proj6_txt` TEXT, `proj7_txt` TEXT, `proj8_txt` TEXT, `proj_txt` TEXT, `sub_proj_txt` TEXT, `is_record_upload` INTEGER NOT NULL, `is_upload` INTEGER NOT NULL, `pos` INTEGER, `is_del` INTEGER NOT NULL, `del_date` TEXT, `create_user_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `search_mark` TEXT, `custom_txt_6` TEXT, `custom_txt_7` TEXT, `custom_txt_8` TEXT, `custom_txt_9` TEXT, `custom_txt_10` TEXT)");
        // real_name stored next to create_user_id, a NOT NULL integer with no uniqueness
        // constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_user_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `real_name` TEXT, `create_user_id` INTEGER NOT NULL)");
        // Key/value rows like t_app_conf, reduced to key_name, key_value, comment and the
        // snake-case dates create_date and update_date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_app_confs_v2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_name` TEXT, `key_value` TEXT, `comment` TEXT, `create_date` TEXT, `update_date` TEXT)");
        // ad_name and last_ad_date, both nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ad_success_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_name` TEXT, `last_ad_date` TEXT)");
        // Same layout as t_mark, with report_template_cat_id and report_template_type_id in place
        // of the mark ids, and without the logo_file_name and is_online columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_report_template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `content` TEXT, `item_setting` TEXT, `report_template_cat_id` INTEGER NOT NULL, `report_template_type_id` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `uuid` TEXT, `create_date` TEXT, `update_date` TEXT, `is_del` INTEGER NOT NULL, `ver` INTEGER NOT NULL, `remark` INTEGER NOT NULL, `preview_file_name` TEXT, `is_default` INTEGER NOT NULL)");
        // Column-for-column the same as t_mark_cat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_report_template_cat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `uuid` TEXT, `pos` INTEGER NOT NULL, `ver` INTEGER NOT NULL, `is_del` INTEGER NOT NULL, `create_date` TEXT, `update_date` TEXT)");
        // Column-for-column the same as t_mark_type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_report_template_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `uuid` TEXT, `item_title` TEXT, `create_date` TEXT, `update_date` TEXT, `is_del` INTEGER NOT NULL, `ver` INTEGER NOT NULL)");
        // Points to a project through proj_id and to a template through report_template_id, both
        // NOT NULL integers without foreign keys. content, content_setting and property_setting
        // are free text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_report` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `proj_id` INTEGER NOT NULL, `report_template_id` INTEGER NOT NULL, `layout_index` INTEGER NOT NULL, `content` TEXT, `content_setting` TEXT, `property_setting` TEXT, `is_complete` INTEGER NOT NULL, `create_date` TEXT, `update_date` TEXT, `save_photo_file_name` TEXT)");
        // Each report item uses four columns, *_show, *_title, *_content and a bare integer named
        // after the item; weather, for example, uses weather_show, weather_title, weather_content
        // and weather. The pattern repeats for person, date, company, project, sub project,
        // address and custom1 to custom10, followed by the shared bg, alpha, color, font_size and
        // need_colon.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_report_setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `report_id` INTEGER NOT NULL, `report_template_id` INTEGER NOT NULL, `has_logo` INTEGER NOT NULL, `logo` INTEGER NOT NULL, `logo_size` INTEGER NOT NULL, `logo_file_name` TEXT, `logo_pos` INTEGER NOT NULL, `has_title` INTEGER NOT NULL, `title` INTEGER NOT NULL, `title_txt` TEXT, `title_bg` INTEGER NOT NULL, `title_alpha` INTEGER NOT NULL, `title_color` TEXT, `has_sub_title` INTEGER NOT NULL, `sub_title` INTEGER NOT NULL, `sub_title_txt` TEXT, `sub_title_bg` INTEGER NOT NULL, `sub_title_alpha` INTEGER NOT NULL, `sub_title_color` TEXT, `report_person_show` INTEGER NOT NULL, `report_person_title` TEXT, `report_person_content` TEXT, `report_person` INTEGER NOT NULL, `report_date_show` INTEGER NOT NULL, `report_date_title` TEXT, `report_date_content` TEXT, `report_date` INTEGER NOT NULL, `weather_show` INTEGER NOT NULL, `weather_title` TEXT, `weather_content` TEXT, `weather` INTEGER NOT NULL, `report_company_show` INTEGER NOT NULL, `report_company_title` TEXT, `report_company_content` TEXT, `report_company` INTEGER NOT NULL, `project_show` INTEGER NOT NULL, `project_title` TEXT, `project_content` TEXT, `project` INTEGER NOT NULL, `sub_project_show` INTEGER NOT NULL, `sub_project_title` TEXT, `sub_project_content` TEXT, `sub_project` INTEGER NOT NULL, `addr_show` INTEGER NOT NULL, `addr_title` TEXT, `addr_content` TEXT, `addr` INTEGER NOT NULL, `custom1_show` INTEGER NOT NULL, `custom1_title` TEXT, `custom1_content` TEXT, `custom1` INTEGER NOT NULL, `custom2_show` INTEGER NOT NULL, `custom2_title` TEXT, `custom2_content` TEXT, `custom2` INTEGER NOT NULL, `custom3_show` INTEGER NOT NULL, `custom3_title` TEXT, `custom3_content` TEXT, `custom3` INTEGER NOT NULL, `custom4_show` INTEGER NOT NULL, `custom4_title` TEXT, `custom4_content` TEXT, `custom4` INTEGER NOT NULL, `custom5_show` INTEGER NOT NULL, `custom5_title` TEXT, `custom5_content` TEXT, `custom5` INTEGER NOT NULL, `custom6_show` INTEGER NOT NULL, `custom6_title` TEXT, `custom6_content` TEXT, `custom6` INTEGER NOT NULL, `custom7_show` INTEGER NOT NULL, `custom7_title` TEXT, `custom7_content` TEXT, `custom7` INTEGER NOT NULL, `custom8_show` INTEGER NOT NULL, `custom8_title` TEXT, `custom8_content` TEXT, `custom8` INTEGER NOT NULL, `custom9_show` INTEGER NOT NULL, `custom9_title` TEXT, `custom9_content` TEXT, `custom9` INTEGER NOT NULL, `custom10_show` INTEGER NOT NULL, `custom10_title` TEXT, `custom10_content` TEXT, `custom10` INTEGER NOT NULL, `bg` INTEGER NOT NULL, `alpha` INTEGER NOT NULL, `color` TEXT, `font_size` INTEGER NOT NULL, `need_colon` INTEGER NOT NULL)");
        // Keeps proj_name and proj_uuid as its own text columns next to proj_id. No trigger or
        // foreign key links them to t_project, so they hold whatever value was written into this
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_project_memo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `proj_id` INTEGER NOT NULL, `proj_name` TEXT, `proj_uuid` TEXT, `content` TEXT, `uuid` TEXT, `is_upload` INTEGER NOT NULL, `create_date` TEXT, `update_date` TEXT, `address` TEXT, `weather` TEXT)");
        // Child rows of t_project_memo through project_memo_id. With no foreign key or cascade,
        // deleting a memo does not remove its photo rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_project_memo_photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_memo_id` INTEGER NOT NULL, `file_name` TEXT, `create_date` TEXT, `update_date` TEXT)");
        // Only an id and a nullable poi_name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_poi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poi_name` TEXT)");
        // Records ad_uuid, ad_name, a NOT NULL type and is_show flag, and create_date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ad_show_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_uuid` TEXT, `ad_name` TEXT, `type` INTEGER NOT NULL, `is_show` INTEGER NOT NULL, `create_date` TEXT)");
        // A single nullable last_ad_date text column besides id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ad_control_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_ad_date` TEXT)");
        // Uses is_delete rather than the is_del name most tables use, next to name and file_path.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_logo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `file_path` TEXT, `is_delete` INTEGER NOT NULL)");
        // The column name group is an SQL keyword, so it works here only because it is wrapped in
        // backticks. Any statement using it must quote it the same way. t_project_title_v2 on the
        // next line has the same columns except that title_group takes this one's place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_project_title` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `level` INTEGER NOT NULL, `group` INTEGER NOT NULL, `create_date` TEXT, `update_date` TEXT)");
        // Same as t_project_title except that title_group replaces the keyword column `group`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_project_title_v2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `level` INTEGER NOT NULL, `title_group` INTEGER NOT NULL, `create_date` TEXT, `update_date` TEXT)");
        // on_off is a NOT NULL INTEGER here, alongside the counters times and max_times and a
        // last_date stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_controller` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `on_off` INTEGER NOT NULL, `times` INTEGER NOT NULL, `max_times` INTEGER NOT NULL, `last_date` TEXT, `create_date` TEXT, `update_date` TEXT)");
        // ver is TEXT here, while t_mark and others use INTEGER ver. price, type, pos and
        // upload_status are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ad_request_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_name` TEXT, `catalog` TEXT, `type` INTEGER NOT NULL, `ver` TEXT, `price` INTEGER NOT NULL, `ad_uuid` TEXT, `pos` INTEGER NOT NULL, `device_code` TEXT, `comment` TEXT, `create_date` TEXT, `update_date` TEXT, `upload_status` INTEGER NOT NULL)");
        // ad_name with a NOT NULL INTEGER price and a create_date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ad_bid_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_name` TEXT, `price` INTEGER NOT NULL, `create_date` TEXT)");
        // Adds greater_price next to price, and both are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ad_fail_bid_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_name` TEXT, `price` INTEGER NOT NULL, `greater_price` INTEGER NOT NULL, `create_date` TEXT)");
        // Only expire_date, as text, besides id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ad_rewarded` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expire_date` TEXT)");
        // Download bookkeeping with file_size, team_id, proj_id and create_user_id, the NOT NULL
        // flags is_complete and is_delete, and a delete_date stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_photo_download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `uuid` TEXT, `file_name` TEXT, `file_size` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `proj_id` INTEGER NOT NULL, `create_user_id` INTEGER NOT NULL, `is_complete` INTEGER NOT NULL, `is_delete` INTEGER NOT NULL, `delete_date` TEXT, `create_date` TEXT, `update_date` TEXT)");
        // room_master_table holds one row with the identity hash. Unlike the t_ tables its name is
        // not backtick-quoted, and dropAllTables and clearAllTables both leave it out, so it
        // survives either one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE writes the hash again under the same fixed id, so repeated runs still
        // leave a single row. RoomOpenHelper reads this row on every open and compares it with the
        // hashes passed to its constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99fa23d02bcf0287aaf83de7a6911f56')");
      }

      // The open helper calls this for a destructive rebuild, before createAllTables runs again;
      // every row in these tables is lost. IF EXISTS keeps a partly built file from causing a
      // failure. The order matches createAllTables, and with no foreign keys declared the order
      // does not matter. room_master_table is not dropped; createAllTables rewrites its row
      // afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_sub_proj_default`");
        _db.execSQL("DROP TABLE IF EXISTS `t_export`");
        _db.execSQL("DROP TABLE IF EXISTS `t_team`");
        _db.execSQL("DROP TABLE IF EXISTS `t_project`");
        _db.execSQL("DROP TABLE IF EXISTS `t_photo`");
        _db.execSQL("DROP TABLE IF EXISTS `t_waiting_download`");
        _db.execSQL("DROP TABLE IF EXISTS `t_user`");
        _db.execSQL("DROP TABLE IF EXISTS `t_msg`");
        _db.execSQL("DROP TABLE IF EXISTS `t_upload_log`");
        _db.execSQL("DROP TABLE IF EXISTS `t_download_log`");
        _db.execSQL("DROP TABLE IF EXISTS `t_version`");
        _db.execSQL("DROP TABLE IF EXISTS `t_conf`");
        _db.execSQL("DROP TABLE IF EXISTS `t_notice`");
        _db.execSQL("DROP TABLE IF EXISTS `t_wx_user`");
        _db.execSQL("DROP TABLE IF EXISTS `t_mark_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `t_input_history`");
        _db.execSQL("DROP TABLE IF EXISTS `t_app_conf`");
        _db.execSQL("DROP TABLE IF EXISTS `t_part_conf`");
        _db.execSQL("DROP TABLE IF EXISTS `t_part_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `t_ad_log`");
        _db.execSQL("DROP TABLE IF EXISTS `t_mark`");
        _db.execSQL("DROP TABLE IF EXISTS `t_mark_cat`");
        _db.execSQL("DROP TABLE IF EXISTS `t_mark_type`");
        _db.execSQL("DROP TABLE IF EXISTS `t_baby_birthday`");
        _db.execSQL("DROP TABLE IF EXISTS `t_title_day`");
        _db.execSQL("DROP TABLE IF EXISTS `t_title_two`");
        _db.execSQL("DROP TABLE IF EXISTS `t_ad_conf`");
        _db.execSQL("DROP TABLE IF EXISTS `t_ad_fail_log`");
        _db.execSQL("DROP TABLE IF EXISTS `t_alert_conf`");
        _db.execSQL("DROP TABLE IF EXISTS `t_mark_setting_v3`");
        _db.execSQL("DROP TABLE IF EXISTS `t_part_count_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `t_video`");
        _db.execSQL("DROP TABLE IF EXISTS `t_user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `t_app_confs_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `t_ad_success_log`");
        _db.execSQL("DROP TABLE IF EXISTS `t_report_template`");
        _db.execSQL("DROP TABLE IF EXISTS `t_report_template_cat`");
        _db.execSQL("DROP TABLE IF EXISTS `t_report_template_type`");
        _db.execSQL("DROP TABLE IF EXISTS `t_report`");
        _db.execSQL("DROP TABLE IF EXISTS `t_report_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `t_project_memo`");
        _db.execSQL("DROP TABLE IF EXISTS `t_project_memo_photo`");
        _db.execSQL("DROP TABLE IF EXISTS `t_poi`");
        _db.execSQL("DROP TABLE IF EXISTS `t_ad_show_log`");
        _db.execSQL("DROP TABLE IF EXISTS `t_ad_control_log`");
        _db.execSQL("DROP TABLE IF EXISTS `t_logo`");
        _db.execSQL("DROP TABLE IF EXISTS `t_project_title`");
        _db.execSQL("DROP TABLE IF EXISTS `t_project_title_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `t_controller`");
        _db.execSQL("DROP TABLE IF EXISTS `t_ad_request_log`");
        _db.execSQL("DROP TABLE IF EXISTS `t_ad_bid_log`");
        _db.execSQL("DROP TABLE IF EXISTS `t_ad_fail_bid_log`");
        _db.execSQL("DROP TABLE IF EXISTS `t_ad_rewarded`");
        _db.execSQL("DROP TABLE IF EXISTS `t_photo_download`");
      }

      // Runs after createAllTables on a newly created file and passes the event, with the same
      // handle, to each callback registered on the builder (mCallbacks) in the order they were
      // added. A null list means none were registered, so nothing runs.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // The size is read once before the loop, and each callback is fetched by index.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished. _db is stored in mDatabase
      // first because the tracker setup and the user callbacks that follow may reach the database
      // through this object.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Attaches the tracker built by createInvalidationTracker to this connection, which it
        // needs before it can follow changes to the t_ tables.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run only after mDatabase is set and the tracker is ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the registered migrations. DBUtil.dropFtsSyncTriggers removes any triggers
      // named as FTS content sync triggers so that migration steps can alter tables freely. None
      // of the 54 tables here is an FTS table, which the empty shadow-table map in
      // createInvalidationTracker also reflects.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: since no FTS sync triggers belong to these tables, there is nothing to
      // recreate after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The open helper calls this after migrations and before onOpen. For each table it builds
      // the expected TableInfo from column entries, reads the actual one with TableInfo.read, and
      // throws IllegalStateException at the first mismatch, naming the table and printing both
      // descriptions. Thirty-four tables are checked here, and the remaining twenty are checked in
      // validateMigration2, which is called last.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes the column name, the declared type, whether NOT NULL is
        // required, and the primary-key position, which is 1 for id and 0 for every other column.
        // This map holds the six columns of t_sub_proj_default.
        final HashMap<String, TableInfo.Column> _columnsSubProjDefault = new HashMap<String, TableInfo.Column>(6);
        _columnsSubProjDefault.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSubProjDefault.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSubProjDefault.put("proj_id", new TableInfo.Column("proj_id", "INTEGER", true, 0));
        _columnsSubProjDefault.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsSubProjDefault.put("is_select", new TableInfo.Column("is_select", "INTEGER", true, 0));
        _columnsSubProjDefault.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0));
        // No foreign keys or indices are expected, matching the CREATE statement. If a migration
        // added an index to this table in the file, the comparison would fail, because the read
        // description would then list an index that this empty set does not.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubProjDefault = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubProjDefault = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubProjDefault = new TableInfo("t_sub_proj_default", _columnsSubProjDefault, _foreignKeysSubProjDefault, _indicesSubProjDefault);
        // TableInfo.read inspects the live schema of t_sub_proj_default. If the table is missing,
        // the result has no columns and the equals check below fails.
        final TableInfo _existingSubProjDefault = TableInfo.read(_db, "t_sub_proj_default");
        // For example, a migration that created pos without NOT NULL reads back with notNull false
        // instead of the expected true, so the open stops here with the message below.
        if (! _infoSubProjDefault.equals(_existingSubProjDefault)) {
          throw new IllegalStateException("Migration didn't properly handle t_sub_proj_default(com.quatevel.projphoto.model.SubProjDefault).\n"
                  + " Expected:\n" + _infoSubProjDefault + "\n"
                  + " Found:\n" + _existingSubProjDefault);
        }
        // Eight expected columns for t_export. is_complete and is_all_export are the two NOT NULL
        // flags, and the three dates are nullable.
        final HashMap<String, TableInfo.Column> _columnsExport = new HashMap<String, TableInfo.Column>(8);
        _columnsExport.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsExport.put("proj_id", new TableInfo.Column("proj_id", "INTEGER", true, 0));
        _columnsExport.put("is_complete", new TableInfo.Column("is_complete", "INTEGER", true, 0));
        _columnsExport.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsExport.put("zip_file_name", new TableInfo.Column("zip_file_name", "TEXT", false, 0));
        _columnsExport.put("is_all_export", new TableInfo.Column("is_all_export", "INTEGER", true, 0));
        _columnsExport.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        _columnsExport.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExport = new TableInfo("t_export", _columnsExport, _foreignKeysExport, _indicesExport);
        final TableInfo _existingExport = TableInfo.read(_db, "t_export");
        if (! _infoExport.equals(_existingExport)) {
          throw new IllegalStateException("Migration didn't properly handle t_export(com.quatevel.projphoto.model.Export).\n"
                  + " Expected:\n" + _infoExport + "\n"
                  + " Found:\n" + _existingExport);
        }
        // 29 expected entries for t_team, one per column of its CREATE statement. If a column such
        // as is_chosen is missing from the file, the read map is one entry short and the check
        // throws.
        final HashMap<String, TableInfo.Column> _columnsTeam = new HashMap<String, TableInfo.Column>(29);
        _columnsTeam.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTeam.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTeam.put("create_user_id", new TableInfo.Column("create_user_id", "INTEGER", true, 0));
        _columnsTeam.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsTeam.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0));
        _columnsTeam.put("is_upload", new TableInfo.Column("is_upload", "INTEGER", true, 0));
        _columnsTeam.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsTeam.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsTeam.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsTeam.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0));
        _columnsTeam.put("is_vip_valid", new TableInfo.Column("is_vip_valid", "INTEGER", true, 0));
        _columnsTeam.put("is_no_ad_vip_valid", new TableInfo.Column("is_no_ad_vip_valid", "INTEGER", true, 0));
        _columnsTeam.put("is_vip_full", new TableInfo.Column("is_vip_full", "INTEGER", true, 0));
        _columnsTeam.put("is_del", new TableInfo.Column("is_del", "INTEGER", true, 0));
        _columnsTeam.put("del_date", new TableInfo.Column("del_date", "TEXT", false, 0));
        _columnsTeam.put("vip_expire_day", new TableInfo.Column("vip_expire_day", "INTEGER", true, 0));
        _columnsTeam.put("is_vip_expire_close", new TableInfo.Column("is_vip_expire_close", "INTEGER", true, 0));
        _columnsTeam.put("is_vip_full_close", new TableInfo.Column("is_vip_full_close", "INTEGER", true, 0));
        _columnsTeam.put("no_ad_vip_expire_day", new TableInfo.Column("no_ad_vip_expire_day", "INTEGER", true, 0));
        _columnsTeam.put("is_no_ad_vip_expire_close", new TableInfo.Column("is_no_ad_vip_expire_close", "INTEGER", true, 0));
        _columnsTeam.put("team_code", new TableInfo.Column("team_code", "TEXT", false, 0));
        _columnsTeam.put("vip_name", new TableInfo.Column("vip_name", "TEXT", false, 0));
        _columnsTeam.put("is_user_join", new TableInfo.Column("is_user_join", "INTEGER", true, 0));
        _columnsTeam.put("exceed_max_user", new TableInfo.Column("exceed_max_user", "INTEGER", true, 0));
        _columnsTeam.put("is_manager", new TableInfo.Column("is_manager", "INTEGER", true, 0));
        _columnsTeam.put("all_update_date", new TableInfo.Column("all_update_date", "TEXT", false, 0));
        _columnsTeam.put("group_update_date", new TableInfo.Column("group_update_date", "TEXT", false, 0));
        _columnsTeam.put("my_update_date", new TableInfo.Column("my_update_date", "TEXT", false, 0));
        _columnsTeam.put("is_chosen", new TableInfo.Column("is_chosen", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeam = new TableInfo("t_team", _columnsTeam, _foreignKeysTeam, _indicesTeam);
        final TableInfo _existingTeam = TableInfo.read(_db, "t_team");
        if (! _infoTeam.equals(_existingTeam)) {
          throw new IllegalStateException("Migration didn't properly handle t_team(com.quatevel.projphoto.model.Team).\n"
                  + " Expected:\n" + _infoTeam + "\n"
                  + " Found:\n" + _existingTeam);
        }
        // 34 expected entries for t_project, including parent_id, parent2_id to parent10_id, and
        // visible_mode. All INTEGER entries require NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsProject = new HashMap<String, TableInfo.Column>(34);
        _columnsProject.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProject.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsProject.put("proj_desc", new TableInfo.Column("proj_desc", "TEXT", false, 0));
        _columnsProject.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0));
        _columnsProject.put("is_del", new TableInfo.Column("is_del", "INTEGER", true, 0));
        _columnsProject.put("del_date", new TableInfo.Column("del_date", "TEXT", false, 0));
        _columnsProject.put("auto_backup", new TableInfo.Column("auto_backup", "INTEGER", true, 0));
        _columnsProject.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsProject.put("is_upload", new TableInfo.Column("is_upload", "INTEGER", true, 0));
        _columnsProject.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0));
        _columnsProject.put("parent2_id", new TableInfo.Column("parent2_id", "INTEGER", true, 0));
        _columnsProject.put("parent3_id", new TableInfo.Column("parent3_id", "INTEGER", true, 0));
        _columnsProject.put("parent4_id", new TableInfo.Column("parent4_id", "INTEGER", true, 0));
        _columnsProject.put("parent5_id", new TableInfo.Column("parent5_id", "INTEGER", true, 0));
        _columnsProject.put("parent6_id", new TableInfo.Column("parent6_id", "INTEGER", true, 0));
        _columnsProject.put("parent7_id", new TableInfo.Column("parent7_id", "INTEGER", true, 0));
        _columnsProject.put("parent8_id", new TableInfo.Column("parent8_id", "INTEGER", true, 0));
        _columnsProject.put("parent9_id", new TableInfo.Column("parent9_id", "INTEGER", true, 0));
        _columnsProject.put("parent10_id", new TableInfo.Column("parent10_id", "INTEGER", true, 0));
        _columnsProject.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsProject.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsProject.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0));
        _columnsProject.put("create_user_id", new TableInfo.Column("create_user_id", "INTEGER", true, 0));
        _columnsProject.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsProject.put("last_date", new TableInfo.Column("last_date", "TEXT", false, 0));
        _columnsProject.put("last_photo_id", new TableInfo.Column("last_photo_id", "INTEGER", true, 0));
        _columnsProject.put("share_mark", new TableInfo.Column("share_mark", "INTEGER", true, 0));
        _columnsProject.put("is_for_part", new TableInfo.Column("is_for_part", "INTEGER", true, 0));
        _columnsProject.put("show_mode", new TableInfo.Column("show_mode", "INTEGER", true, 0));
        _columnsProject.put("project_order", new TableInfo.Column("project_order", "INTEGER", true, 0));
        _columnsProject.put("project_list", new TableInfo.Column("project_list", "INTEGER", true, 0));
        _columnsProject.put("visible_mode", new TableInfo.Column("visible_mode", "INTEGER", true, 0));
        _columnsProject.put("upload_desc", new TableInfo.Column("upload_desc", "TEXT", false, 0));
        _columnsProject.put("is_project_update", new TableInfo.Column("is_project_update", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProject = new TableInfo("t_project", _columnsProject, _foreignKeysProject, _indicesProject);
        final TableInfo _existingProject = TableInfo.read(_db, "t_project");
        if (! _infoProject.equals(_existingProject)) {
          throw new IllegalStateException("Migration didn't properly handle t_project(com.quatevel.projphoto.model.Project).\n"
                  + " Expected:\n" + _infoProject + "\n"
                  + " Found:\n" + _existingProject);
        }
        // The expected description of t_photo is the largest in this method apart from the two
        // mark-setting tables. An upgrade that leaves out a late column such as upload_desc
        // produces a read map one entry shorter, which fails here.
        final HashMap<String, TableInfo.Column> _columnsPhoto = new HashMap<String, TableInfo.Column>(79);
        _columnsPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPhoto.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsPhoto.put("proj_id", new TableInfo.Column("proj_id", "INTEGER", true, 0));
        _columnsPhoto.put("proj2_id", new TableInfo.Column("proj2_id", "INTEGER", true, 0));
        _columnsPhoto.put("proj3_id", new TableInfo.Column("proj3_id", "INTEGER", true, 0));
        _columnsPhoto.put("proj4_id", new TableInfo.Column("proj4_id", "INTEGER", true, 0));
        _columnsPhoto.put("proj5_id", new TableInfo.Column("proj5_id", "INTEGER", true, 0));
        _columnsPhoto.put("proj6_id", new TableInfo.Column("proj6_id", "INTEGER", true, 0));
        _columnsPhoto.put("proj7_id", new TableInfo.Column("proj7_id", "INTEGER", true, 0));
        _columnsPhoto.put("proj8_id", new TableInfo.Column("proj8_id", "INTEGER", true, 0));
        _columnsPhoto.put("proj9_id", new TableInfo.Column("proj9_id", "INTEGER", true, 0));
        _columnsPhoto.put("proj10_id", new TableInfo.Column("proj10_id", "INTEGER", true, 0));
        _columnsPhoto.put("is_project_update", new TableInfo.Column("is_project_update", "INTEGER", true, 0));
        _columnsPhoto.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsPhoto.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsPhoto.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsPhoto.put("origin_lng", new TableInfo.Column("origin_lng", "TEXT", false, 0));
        _columnsPhoto.put("origin_lat", new TableInfo.Column("origin_lat", "TEXT", false, 0));
        _columnsPhoto.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsPhoto.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsPhoto.put("alt", new TableInfo.Column("alt", "TEXT", false, 0));
        _columnsPhoto.put("addr", new TableInfo.Column("addr", "TEXT", false, 0));
        _columnsPhoto.put("addr_ref", new TableInfo.Column("addr_ref", "TEXT", false, 0));
        _columnsPhoto.put("province", new TableInfo.Column("province", "TEXT", false, 0));
        _columnsPhoto.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsPhoto.put("district", new TableInfo.Column("district", "TEXT", false, 0));
        _columnsPhoto.put("town", new TableInfo.Column("town", "TEXT", false, 0));
        _columnsPhoto.put("street", new TableInfo.Column("street", "TEXT", false, 0));
        _columnsPhoto.put("street_num", new TableInfo.Column("street_num", "TEXT", false, 0));
        _columnsPhoto.put("part", new TableInfo.Column("part", "INTEGER", true, 0));
        _columnsPhoto.put("part_txt", new TableInfo.Column("part_txt", "TEXT", false, 0));
        _columnsPhoto.put("custom_txt_1", new TableInfo.Column("custom_txt_1", "TEXT", false, 0));
        _columnsPhoto.put("custom_txt_2", new TableInfo.Column("custom_txt_2", "TEXT", false, 0));
        _columnsPhoto.put("custom_txt_3", new TableInfo.Column("custom_txt_3", "TEXT", false, 0));
        _columnsPhoto.put("custom_txt_4", new TableInfo.Column("custom_txt_4", "TEXT", false, 0));
        _columnsPhoto.put("custom_txt_5", new TableInfo.Column("custom_txt_5", "TEXT", false, 0));
        _columnsPhoto.put("proj1_txt", new TableInfo.Column("proj1_txt", "TEXT", false, 0));
        _columnsPhoto.put("proj2_txt", new TableInfo.Column("proj2_txt", "TEXT", false, 0));
        _columnsPhoto.put("proj3_txt", new TableInfo.Column("proj3_txt", "TEXT", false, 0));
        _columnsPhoto.put("proj4_txt", new TableInfo.Column("proj4_txt", "TEXT", false, 0));
        _columnsPhoto.put("proj5_txt", new TableInfo.Column("proj5_txt", "TEXT", false, 0));
        _columnsPhoto.put("proj6_txt", new TableInfo.Column("proj6_txt", "TEXT", false, 0));
        _columnsPhoto.put("proj7_txt", new TableInfo.Column("proj7_txt", "TEXT", false, 0));
        _columnsPhoto.put("proj8_txt", new TableInfo.Column("proj8_txt", "TEXT", false, 0));
        _columnsPhoto.put("proj_txt", new TableInfo.Column("proj_txt", "TEXT", false, 0));
        _columnsPhoto.put("sub_proj_txt", new TableInfo.Column("sub_proj_txt", "TEXT", false, 0));
        _columnsPhoto.put("is_record_upload", new TableInfo.Column("is_record_upload", "INTEGER", true, 0));
        _columnsPhoto.put("is_upload", new TableInfo.Column("is_upload", "INTEGER", true, 0));
        // pos is the one INTEGER entry in t_photo expected to be nullable, to match its CREATE
        // statement. A migration that declared it NOT NULL would fail this check.
        _columnsPhoto.put("pos", new TableInfo.Column("pos", "INTEGER", false, 0));
        _columnsPhoto.put("is_del", new TableInfo.Column("is_del", "INTEGER", true, 0));
        _columnsPhoto.put("del_date", new TableInfo.Column("del_date", "TEXT", false, 0));
        _columnsPhoto.put("create_user_id", new TableInfo.Column("create_user_id", "INTEGER", true, 0));
        _columnsPhoto.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsPhoto.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0));
        _columnsPhoto.put("search_mark", new TableInfo.Column("search_mark", "TEXT", false, 0));
        _columnsPhoto.put("is_example", new TableInfo.Column("is_example", "INTEGER", true, 0));
        _columnsPhoto.put("custom_txt_6", new TableInfo.Column("custom_txt_6", "TEXT", false, 0));
        _columnsPhoto.put("custom_txt_7", new TableInfo.Column("custom_txt_7", "TEXT", false, 0));
        _columnsPhoto.put("custom_txt_8", new TableInfo.Column("custom_txt_8", "TEXT", false, 0));
        _columnsPhoto.put("custom_txt_9", new TableInfo.Column("custom_txt_9", "TEXT", false, 0));
        _columnsPhoto.put("custom_txt_10", new TableInfo.Column("custom_txt_10", "TEXT", false, 0));
        _columnsPhoto.put("mark_rect", new TableInfo.Column("mark_rect", "TEXT", false, 0));
        _columnsPhoto.put("weather", new TableInfo.Column("weather", "TEXT", false, 0));
        _columnsPhoto.put("weather_condition", new TableInfo.Column("weather_condition", "TEXT", false, 0));
        _columnsPhoto.put("weather_degree", new TableInfo.Column("weather_degree", "TEXT", false, 0));
        _columnsPhoto.put("weather_wind", new TableInfo.Column("weather_wind", "TEXT", false, 0));
        _columnsPhoto.put("weather_humidity", new TableInfo.Column("weather_humidity", "TEXT", false, 0));
        _columnsPhoto.put("mark_rect_1", new TableInfo.Column("mark_rect_1", "TEXT", false, 0));
        _columnsPhoto.put("mark_rect_2", new TableInfo.Column("mark_rect_2", "TEXT", false, 0));
        _columnsPhoto.put("mark_rect_3", new TableInfo.Column("mark_rect_3", "TEXT", false, 0));
        _columnsPhoto.put("mark_rect_4", new TableInfo.Column("mark_rect_4", "TEXT", false, 0));
        _columnsPhoto.put("mark_file_name_1", new TableInfo.Column("mark_file_name_1", "TEXT", false, 0));
        _columnsPhoto.put("mark_file_name_2", new TableInfo.Column("mark_file_name_2", "TEXT", false, 0));
        _columnsPhoto.put("mark_file_name_3", new TableInfo.Column("mark_file_name_3", "TEXT", false, 0));
        _columnsPhoto.put("mark_file_name_4", new TableInfo.Column("mark_file_name_4", "TEXT", false, 0));
        _columnsPhoto.put("mark_info", new TableInfo.Column("mark_info", "TEXT", false, 0));
        _columnsPhoto.put("tmp_src_file", new TableInfo.Column("tmp_src_file", "TEXT", false, 0));
        _columnsPhoto.put("angle_txt", new TableInfo.Column("angle_txt", "TEXT", false, 0));
        _columnsPhoto.put("upload_desc", new TableInfo.Column("upload_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoto = new TableInfo("t_photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final TableInfo _existingPhoto = TableInfo.read(_db, "t_photo");
        if (! _infoPhoto.equals(_existingPhoto)) {
          throw new IllegalStateException("Migration didn't properly handle t_photo(com.quatevel.projphoto.model.Photo).\n"
                  + " Expected:\n" + _infoPhoto + "\n"
                  + " Found:\n" + _existingPhoto);
        }
        // t_waiting_download: eleven entries. The two uuid references are nullable text, and cnt
        // and try_cnt must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsWaitingDownload = new HashMap<String, TableInfo.Column>(11);
        _columnsWaitingDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWaitingDownload.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsWaitingDownload.put("proj_uuid", new TableInfo.Column("proj_uuid", "TEXT", false, 0));
        _columnsWaitingDownload.put("photo_uuid", new TableInfo.Column("photo_uuid", "TEXT", false, 0));
        _columnsWaitingDownload.put("cnt", new TableInfo.Column("cnt", "INTEGER", true, 0));
        _columnsWaitingDownload.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsWaitingDownload.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsWaitingDownload.put("create_user_uuid", new TableInfo.Column("create_user_uuid", "TEXT", false, 0));
        _columnsWaitingDownload.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsWaitingDownload.put("create_user_id", new TableInfo.Column("create_user_id", "INTEGER", true, 0));
        _columnsWaitingDownload.put("try_cnt", new TableInfo.Column("try_cnt", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaitingDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaitingDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaitingDownload = new TableInfo("t_waiting_download", _columnsWaitingDownload, _foreignKeysWaitingDownload, _indicesWaitingDownload);
        final TableInfo _existingWaitingDownload = TableInfo.read(_db, "t_waiting_download");
        if (! _infoWaitingDownload.equals(_existingWaitingDownload)) {
          throw new IllegalStateException("Migration didn't properly handle t_waiting_download(com.quatevel.projphoto.model.WaitingDownload).\n"
                  + " Expected:\n" + _infoWaitingDownload + "\n"
                  + " Found:\n" + _existingWaitingDownload);
        }
        // Nine entries for t_user. Apart from id, only is_login and work_mode are expected to be
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(9);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUser.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        _columnsUser.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsUser.put("is_login", new TableInfo.Column("is_login", "INTEGER", true, 0));
        _columnsUser.put("user_code", new TableInfo.Column("user_code", "TEXT", false, 0));
        _columnsUser.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsUser.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsUser.put("login_date", new TableInfo.Column("login_date", "TEXT", false, 0));
        _columnsUser.put("work_mode", new TableInfo.Column("work_mode", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("t_user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "t_user");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle t_user(com.quatevel.projphoto.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // t_msg expects just id, msg_id and create_date.
        final HashMap<String, TableInfo.Column> _columnsMsg = new HashMap<String, TableInfo.Column>(3);
        _columnsMsg.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMsg.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0));
        _columnsMsg.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsg = new TableInfo("t_msg", _columnsMsg, _foreignKeysMsg, _indicesMsg);
        final TableInfo _existingMsg = TableInfo.read(_db, "t_msg");
        if (! _infoMsg.equals(_existingMsg)) {
          throw new IllegalStateException("Migration didn't properly handle t_msg(com.quatevel.projphoto.model.Msg).\n"
                  + " Expected:\n" + _infoMsg + "\n"
                  + " Found:\n" + _existingMsg);
        }
        // Four entries for t_upload_log. The date column must be named createDate exactly, because
        // a migration that used create_date would not match this map.
        final HashMap<String, TableInfo.Column> _columnsUploadLog = new HashMap<String, TableInfo.Column>(4);
        _columnsUploadLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUploadLog.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsUploadLog.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        // The camel-case key here must match the column name in the CREATE statement character for
        // character.
        _columnsUploadLog.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadLog = new TableInfo("t_upload_log", _columnsUploadLog, _foreignKeysUploadLog, _indicesUploadLog);
        final TableInfo _existingUploadLog = TableInfo.read(_db, "t_upload_log");
        if (! _infoUploadLog.equals(_existingUploadLog)) {
          throw new IllegalStateException("Migration didn't properly handle t_upload_log(com.quatevel.projphoto.model.UploadLog).\n"
                  + " Expected:\n" + _infoUploadLog + "\n"
                  + " Found:\n" + _existingUploadLog);
        }
        // Seven entries for t_download_log, with size, create_user_id and team_id required to be
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDownloadLog = new HashMap<String, TableInfo.Column>(7);
        _columnsDownloadLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDownloadLog.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsDownloadLog.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        _columnsDownloadLog.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsDownloadLog.put("create_user_id", new TableInfo.Column("create_user_id", "INTEGER", true, 0));
        _columnsDownloadLog.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0));
        _columnsDownloadLog.put("team_uuid", new TableInfo.Column("team_uuid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadLog = new TableInfo("t_download_log", _columnsDownloadLog, _foreignKeysDownloadLog, _indicesDownloadLog);
        final TableInfo _existingDownloadLog = TableInfo.read(_db, "t_download_log");
        if (! _infoDownloadLog.equals(_existingDownloadLog)) {
          throw new IllegalStateException("Migration didn't properly handle t_download_log(com.quatevel.projphoto.model.DownloadLog).\n"
                  + " Expected:\n" + _infoDownloadLog + "\n"
                  + " Found:\n" + _existingDownloadLog);
        }
        // t_version: the five ver columns are NOT NULL, and updateDate is nullable text.
        final HashMap<String, TableInfo.Column> _columnsVersion = new HashMap<String, TableInfo.Column>(7);
        _columnsVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVersion.put("ver", new TableInfo.Column("ver", "INTEGER", true, 0));
        _columnsVersion.put("ver2", new TableInfo.Column("ver2", "INTEGER", true, 0));
        _columnsVersion.put("ver3", new TableInfo.Column("ver3", "INTEGER", true, 0));
        _columnsVersion.put("ver4", new TableInfo.Column("ver4", "INTEGER", true, 0));
        _columnsVersion.put("ver5", new TableInfo.Column("ver5", "INTEGER", true, 0));
        _columnsVersion.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersion = new TableInfo("t_version", _columnsVersion, _foreignKeysVersion, _indicesVersion);
        final TableInfo _existingVersion = TableInfo.read(_db, "t_version");
        if (! _infoVersion.equals(_existingVersion)) {
          throw new IllegalStateException("Migration didn't properly handle t_version(com.quatevel.projphoto.model.Version).\n"
                  + " Expected:\n" + _infoVersion + "\n"
                  + " Found:\n" + _existingVersion);
        }
        // 61 entries for t_conf. Each INTEGER setting is expected to be NOT NULL, so a migration
        // that added a new switch without NOT NULL would fail this comparison.
        final HashMap<String, TableInfo.Column> _columnsConf = new HashMap<String, TableInfo.Column>(61);
        _columnsConf.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsConf.put("s_ratio", new TableInfo.Column("s_ratio", "INTEGER", true, 0));
        _columnsConf.put("s_source", new TableInfo.Column("s_source", "INTEGER", true, 0));
        _columnsConf.put("s_sound", new TableInfo.Column("s_sound", "INTEGER", true, 0));
        _columnsConf.put("s_flash", new TableInfo.Column("s_flash", "INTEGER", true, 0));
        _columnsConf.put("s_video_flash", new TableInfo.Column("s_video_flash", "INTEGER", true, 0));
        _columnsConf.put("vip_notify", new TableInfo.Column("vip_notify", "INTEGER", true, 0));
        _columnsConf.put("last_vip_notify_date", new TableInfo.Column("last_vip_notify_date", "TEXT", false, 0));
        _columnsConf.put("skip_login", new TableInfo.Column("skip_login", "INTEGER", true, 0));
        _columnsConf.put("upload_network", new TableInfo.Column("upload_network", "INTEGER", true, 0));
        _columnsConf.put("download_network", new TableInfo.Column("download_network", "INTEGER", true, 0));
        _columnsConf.put("ratio_16_9_index", new TableInfo.Column("ratio_16_9_index", "INTEGER", true, 0));
        _columnsConf.put("ratio_4_3_index", new TableInfo.Column("ratio_4_3_index", "INTEGER", true, 0));
        _columnsConf.put("video_index", new TableInfo.Column("video_index", "INTEGER", true, 0));
        _columnsConf.put("double_confirm", new TableInfo.Column("double_confirm", "INTEGER", true, 0));
        _columnsConf.put("last_user_id", new TableInfo.Column("last_user_id", "INTEGER", true, 0));
        _columnsConf.put("photo_folder", new TableInfo.Column("photo_folder", "TEXT", false, 0));
        _columnsConf.put("logo_mark", new TableInfo.Column("logo_mark", "INTEGER", true, 0));
        _columnsConf.put("show_mode", new TableInfo.Column("show_mode", "INTEGER", true, 0));
        _columnsConf.put("last_msg_uuid", new TableInfo.Column("last_msg_uuid", "TEXT", false, 0));
        _columnsConf.put("last_msg_uuid2", new TableInfo.Column("last_msg_uuid2", "TEXT", false, 0));
        _columnsConf.put("last_msg_uuid3", new TableInfo.Column("last_msg_uuid3", "TEXT", false, 0));
        _columnsConf.put("mark_orientation", new TableInfo.Column("mark_orientation", "INTEGER", true, 0));
        _columnsConf.put("report_official_logo", new TableInfo.Column("report_official_logo", "INTEGER", true, 0));
        _columnsConf.put("last_template_id", new TableInfo.Column("last_template_id", "INTEGER", true, 0));
        _columnsConf.put("last_layout_id", new TableInfo.Column("last_layout_id", "INTEGER", true, 0));
        _columnsConf.put("report_save_image_size", new TableInfo.Column("report_save_image_size", "INTEGER", true, 0));
        _columnsConf.put("selfie_mirror", new TableInfo.Column("selfie_mirror", "INTEGER", true, 0));
        _columnsConf.put("personal_ad", new TableInfo.Column("personal_ad", "INTEGER", true, 0));
        _columnsConf.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsConf.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsConf.put("loc_time", new TableInfo.Column("loc_time", "TEXT", false, 0));
        _columnsConf.put("wx_openid", new TableInfo.Column("wx_openid", "TEXT", false, 0));
        _columnsConf.put("no_ad_vip_notify", new TableInfo.Column("no_ad_vip_notify", "INTEGER", true, 0));
        _columnsConf.put("last_no_ad_notify_date", new TableInfo.Column("last_no_ad_notify_date", "TEXT", false, 0));
        _columnsConf.put("no_ad_subscript_notify", new TableInfo.Column("no_ad_subscript_notify", "INTEGER", true, 0));
        _columnsConf.put("last_no_ad_subscript_notify_date", new TableInfo.Column("last_no_ad_subscript_notify_date", "TEXT", false, 0));
        _columnsConf.put("home_content", new TableInfo.Column("home_content", "INTEGER", true, 0));
        _columnsConf.put("part_ui_show", new TableInfo.Column("part_ui_show", "INTEGER", true, 0));
        _columnsConf.put("part_ui_show2", new TableInfo.Column("part_ui_show2", "INTEGER", true, 0));
        _columnsConf.put("mark_ui_show", new TableInfo.Column("mark_ui_show", "INTEGER", true, 0));
        _columnsConf.put("ui_page", new TableInfo.Column("ui_page", "INTEGER", true, 0));
        _columnsConf.put("page_size", new TableInfo.Column("page_size", "INTEGER", true, 0));
        _columnsConf.put("ui_proj_search", new TableInfo.Column("ui_proj_search", "INTEGER", true, 0));
        _columnsConf.put("ui_proj_toolbar", new TableInfo.Column("ui_proj_toolbar", "INTEGER", true, 0));
        _columnsConf.put("project_order", new TableInfo.Column("project_order", "INTEGER", true, 0));
        _columnsConf.put("project_list", new TableInfo.Column("project_list", "INTEGER", true, 0));
        _columnsConf.put("last_qq_preload", new TableInfo.Column("last_qq_preload", "INTEGER", true, 0));
        _columnsConf.put("mark_setting_upgrade", new TableInfo.Column("mark_setting_upgrade", "INTEGER", true, 0));
        _columnsConf.put("mark_setting_downgrade", new TableInfo.Column("mark_setting_downgrade", "INTEGER", true, 0));
        _columnsConf.put("ad_array", new TableInfo.Column("ad_array", "TEXT", false, 0));
        _columnsConf.put("home_project", new TableInfo.Column("home_project", "INTEGER", true, 0));
        _columnsConf.put("work_mode", new TableInfo.Column("work_mode", "INTEGER", true, 0));
        _columnsConf.put("team_uuid", new TableInfo.Column("team_uuid", "TEXT", false, 0));
        _columnsConf.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0));
        _columnsConf.put("last_proj_id", new TableInfo.Column("last_proj_id", "INTEGER", true, 0));
        _columnsConf.put("last_photo_id", new TableInfo.Column("last_photo_id", "INTEGER", true, 0));
        _columnsConf.put("ad_shake", new TableInfo.Column("ad_shake", "INTEGER", true, 0));
        _columnsConf.put("oaid", new TableInfo.Column("oaid", "TEXT", false, 0));
        _columnsConf.put("test_ad", new TableInfo.Column("test_ad", "TEXT", false, 0));
        _columnsConf.put("mark_setting_ver", new TableInfo.Column("mark_setting_ver", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConf = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConf = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConf = new TableInfo("t_conf", _columnsConf, _foreignKeysConf, _indicesConf);
        final TableInfo _existingConf = TableInfo.read(_db, "t_conf");
        if (! _infoConf.equals(_existingConf)) {
          throw new IllegalStateException("Migration didn't properly handle t_conf(com.quatevel.projphoto.model.Conf).\n"
                  + " Expected:\n" + _infoConf + "\n"
                  + " Found:\n" + _existingConf);
        }
        // t_notice expects only id and last_notice_id.
        final HashMap<String, TableInfo.Column> _columnsNotice = new HashMap<String, TableInfo.Column>(2);
        _columnsNotice.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNotice.put("last_notice_id", new TableInfo.Column("last_notice_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotice = new TableInfo("t_notice", _columnsNotice, _foreignKeysNotice, _indicesNotice);
        final TableInfo _existingNotice = TableInfo.read(_db, "t_notice");
        if (! _infoNotice.equals(_existingNotice)) {
          throw new IllegalStateException("Migration didn't properly handle t_notice(com.quatevel.projphoto.model.Notice).\n"
                  + " Expected:\n" + _infoNotice + "\n"
                  + " Found:\n" + _existingNotice);
        }
        // Eleven entries for t_wx_user, keeping the mixed spellings nick_name and createDate
        // exactly as created.
        final HashMap<String, TableInfo.Column> _columnsWxUser = new HashMap<String, TableInfo.Column>(11);
        _columnsWxUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWxUser.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0));
        _columnsWxUser.put("head_img_url", new TableInfo.Column("head_img_url", "TEXT", false, 0));
        _columnsWxUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0));
        _columnsWxUser.put("province", new TableInfo.Column("province", "TEXT", false, 0));
        _columnsWxUser.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsWxUser.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsWxUser.put("create_user_id", new TableInfo.Column("create_user_id", "INTEGER", true, 0));
        _columnsWxUser.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0));
        _columnsWxUser.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0));
        _columnsWxUser.put("openid", new TableInfo.Column("openid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWxUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWxUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWxUser = new TableInfo("t_wx_user", _columnsWxUser, _foreignKeysWxUser, _indicesWxUser);
        final TableInfo _existingWxUser = TableInfo.read(_db, "t_wx_user");
        if (! _infoWxUser.equals(_existingWxUser)) {
          throw new IllegalStateException("Migration didn't properly handle t_wx_user(com.quatevel.projphoto.model.WxUser).\n"
                  + " Expected:\n" + _infoWxUser + "\n"
                  + " Found:\n" + _existingWxUser);
        }
        // 76 entries for t_mark_setting: five custom slots with show/pos pairs, plus the title and
        // text columns, with is_upload and uuid last.
        final HashMap<String, TableInfo.Column> _columnsMarkSetting = new HashMap<String, TableInfo.Column>(76);
        _columnsMarkSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMarkSetting.put("mark_s", new TableInfo.Column("mark_s", "INTEGER", true, 0));
        _columnsMarkSetting.put("weather_s", new TableInfo.Column("weather_s", "INTEGER", true, 0));
        _columnsMarkSetting.put("addr_s", new TableInfo.Column("addr_s", "INTEGER", true, 0));
        _columnsMarkSetting.put("project_s", new TableInfo.Column("project_s", "INTEGER", true, 0));
        _columnsMarkSetting.put("sub_project_s", new TableInfo.Column("sub_project_s", "INTEGER", true, 0));
        _columnsMarkSetting.put("datetime_s", new TableInfo.Column("datetime_s", "INTEGER", true, 0));
        _columnsMarkSetting.put("mark_color", new TableInfo.Column("mark_color", "INTEGER", true, 0));
        _columnsMarkSetting.put("font_size", new TableInfo.Column("font_size", "INTEGER", true, 0));
        _columnsMarkSetting.put("lat_lng", new TableInfo.Column("lat_lng", "INTEGER", true, 0));
        _columnsMarkSetting.put("alt_s", new TableInfo.Column("alt_s", "INTEGER", true, 0));
        _columnsMarkSetting.put("angle_s", new TableInfo.Column("angle_s", "INTEGER", true, 0));
        _columnsMarkSetting.put("imei_s", new TableInfo.Column("imei_s", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_txt_1", new TableInfo.Column("custom_txt_1", "TEXT", false, 0));
        _columnsMarkSetting.put("custom_txt_2", new TableInfo.Column("custom_txt_2", "TEXT", false, 0));
        _columnsMarkSetting.put("custom_txt_3", new TableInfo.Column("custom_txt_3", "TEXT", false, 0));
        _columnsMarkSetting.put("custom_txt_4", new TableInfo.Column("custom_txt_4", "TEXT", false, 0));
        _columnsMarkSetting.put("custom_txt_5", new TableInfo.Column("custom_txt_5", "TEXT", false, 0));
        _columnsMarkSetting.put("mark_pos", new TableInfo.Column("mark_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("mark_transparent", new TableInfo.Column("mark_transparent", "INTEGER", true, 0));
        _columnsMarkSetting.put("addr_ref_s", new TableInfo.Column("addr_ref_s", "INTEGER", true, 0));
        _columnsMarkSetting.put("proj_id", new TableInfo.Column("proj_id", "INTEGER", true, 0));
        _columnsMarkSetting.put("mark_bg", new TableInfo.Column("mark_bg", "INTEGER", true, 0));
        _columnsMarkSetting.put("lat_lng_format", new TableInfo.Column("lat_lng_format", "INTEGER", true, 0));
        _columnsMarkSetting.put("date_format", new TableInfo.Column("date_format", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_1", new TableInfo.Column("custom_1", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_2", new TableInfo.Column("custom_2", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_3", new TableInfo.Column("custom_3", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_4", new TableInfo.Column("custom_4", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_5", new TableInfo.Column("custom_5", "INTEGER", true, 0));
        _columnsMarkSetting.put("standard_mark_title_s", new TableInfo.Column("standard_mark_title_s", "INTEGER", true, 0));
        _columnsMarkSetting.put("project_title", new TableInfo.Column("project_title", "TEXT", false, 0));
        _columnsMarkSetting.put("sub_project_title", new TableInfo.Column("sub_project_title", "TEXT", false, 0));
        _columnsMarkSetting.put("weather_show", new TableInfo.Column("weather_show", "INTEGER", true, 0));
        _columnsMarkSetting.put("weather_pos", new TableInfo.Column("weather_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("lat_lng_show", new TableInfo.Column("lat_lng_show", "INTEGER", true, 0));
        _columnsMarkSetting.put("lat_lng_pos", new TableInfo.Column("lat_lng_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("alt_show", new TableInfo.Column("alt_show", "INTEGER", true, 0));
        _columnsMarkSetting.put("alt_pos", new TableInfo.Column("alt_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("angle_show", new TableInfo.Column("angle_show", "INTEGER", true, 0));
        _columnsMarkSetting.put("angle_pos", new TableInfo.Column("angle_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("imei_show", new TableInfo.Column("imei_show", "INTEGER", true, 0));
        _columnsMarkSetting.put("imei_pos", new TableInfo.Column("imei_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("addr_show", new TableInfo.Column("addr_show", "INTEGER", true, 0));
        _columnsMarkSetting.put("addr_pos", new TableInfo.Column("addr_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("addr_ref_show", new TableInfo.Column("addr_ref_show", "INTEGER", true, 0));
        _columnsMarkSetting.put("addr_ref_pos", new TableInfo.Column("addr_ref_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("proj_show", new TableInfo.Column("proj_show", "INTEGER", true, 0));
        _columnsMarkSetting.put("proj_pos", new TableInfo.Column("proj_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("sub_proj_show", new TableInfo.Column("sub_proj_show", "INTEGER", true, 0));
        _columnsMarkSetting.put("sub_proj_pos", new TableInfo.Column("sub_proj_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("datetime_show", new TableInfo.Column("datetime_show", "INTEGER", true, 0));
        _columnsMarkSetting.put("datetime_pos", new TableInfo.Column("datetime_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_1_show", new TableInfo.Column("custom_1_show", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_1_pos", new TableInfo.Column("custom_1_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_2_show", new TableInfo.Column("custom_2_show", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_2_pos", new TableInfo.Column("custom_2_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_3_show", new TableInfo.Column("custom_3_show", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_3_pos", new TableInfo.Column("custom_3_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_4_show", new TableInfo.Column("custom_4_show", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_4_pos", new TableInfo.Column("custom_4_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_5_show", new TableInfo.Column("custom_5_show", "INTEGER", true, 0));
        _columnsMarkSetting.put("custom_5_pos", new TableInfo.Column("custom_5_pos", "INTEGER", true, 0));
        _columnsMarkSetting.put("style_s", new TableInfo.Column("style_s", "INTEGER", true, 0));
        _columnsMarkSetting.put("standard_mark_title", new TableInfo.Column("standard_mark_title", "TEXT", false, 0));
        _columnsMarkSetting.put("standard_mark_title_bg", new TableInfo.Column("standard_mark_title_bg", "INTEGER", true, 0));
        _columnsMarkSetting.put("standard_mark_title_color", new TableInfo.Column("standard_mark_title_color", "INTEGER", true, 0));
        _columnsMarkSetting.put("proj_txt", new TableInfo.Column("proj_txt", "TEXT", false, 0));
        _columnsMarkSetting.put("sub_proj_txt", new TableInfo.Column("sub_proj_txt", "TEXT", false, 0));
        _columnsMarkSetting.put("custom_title_1", new TableInfo.Column("custom_title_1", "TEXT", false, 0));
        _columnsMarkSetting.put("custom_title_2", new TableInfo.Column("custom_title_2", "TEXT", false, 0));
        _columnsMarkSetting.put("custom_title_3", new TableInfo.Column("custom_title_3", "TEXT", false, 0));
        _columnsMarkSetting.put("custom_title_4", new TableInfo.Column("custom_title_4", "TEXT", false, 0));
        _columnsMarkSetting.put("custom_title_5", new TableInfo.Column("custom_title_5", "TEXT", false, 0));
        _columnsMarkSetting.put("is_upload", new TableInfo.Column("is_upload", "INTEGER", true, 0));
        _columnsMarkSetting.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarkSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkSetting = new TableInfo("t_mark_setting", _columnsMarkSetting, _foreignKeysMarkSetting, _indicesMarkSetting);
        final TableInfo _existingMarkSetting = TableInfo.read(_db, "t_mark_setting");
        if (! _infoMarkSetting.equals(_existingMarkSetting)) {
          throw new IllegalStateException("Migration didn't properly handle t_mark_setting(com.quatevel.projphoto.model.MarkSetting).\n"
                  + " Expected:\n" + _infoMarkSetting + "\n"
                  + " Found:\n" + _existingMarkSetting);
        }
        // Four entries for t_input_history. Only txt_type besides id is required to be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsInputHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsInputHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInputHistory.put("txt", new TableInfo.Column("txt", "TEXT", false, 0));
        _columnsInputHistory.put("txt_type", new TableInfo.Column("txt_type", "INTEGER", true, 0));
        _columnsInputHistory.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInputHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInputHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInputHistory = new TableInfo("t_input_history", _columnsInputHistory, _foreignKeysInputHistory, _indicesInputHistory);
        final TableInfo _existingInputHistory = TableInfo.read(_db, "t_input_history");
        if (! _infoInputHistory.equals(_existingInputHistory)) {
          throw new IllegalStateException("Migration didn't properly handle t_input_history(com.quatevel.projphoto.model.InputHistory).\n"
                  + " Expected:\n" + _infoInputHistory + "\n"
                  + " Found:\n" + _existingInputHistory);
        }
        // Fourteen entries for t_app_conf. Every column except id is nullable TEXT, so here the
        // check mostly catches missing or renamed columns.
        final HashMap<String, TableInfo.Column> _columnsAppConf = new HashMap<String, TableInfo.Column>(14);
        _columnsAppConf.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAppConf.put("key_name", new TableInfo.Column("key_name", "TEXT", false, 0));
        _columnsAppConf.put("key_value", new TableInfo.Column("key_value", "TEXT", false, 0));
        _columnsAppConf.put("on_off", new TableInfo.Column("on_off", "TEXT", false, 0));
        _columnsAppConf.put("time_on_off", new TableInfo.Column("time_on_off", "TEXT", false, 0));
        _columnsAppConf.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        _columnsAppConf.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0));
        _columnsAppConf.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        _columnsAppConf.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0));
        _columnsAppConf.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0));
        _columnsAppConf.put("lbs", new TableInfo.Column("lbs", "TEXT", false, 0));
        _columnsAppConf.put("regeo", new TableInfo.Column("regeo", "TEXT", false, 0));
        _columnsAppConf.put("weather", new TableInfo.Column("weather", "TEXT", false, 0));
        _columnsAppConf.put("lbs_local", new TableInfo.Column("lbs_local", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConf = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConf = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConf = new TableInfo("t_app_conf", _columnsAppConf, _foreignKeysAppConf, _indicesAppConf);
        final TableInfo _existingAppConf = TableInfo.read(_db, "t_app_conf");
        if (! _infoAppConf.equals(_existingAppConf)) {
          throw new IllegalStateException("Migration didn't properly handle t_app_conf(com.quatevel.projphoto.model.AppConf).\n"
                  + " Expected:\n" + _infoAppConf + "\n"
                  + " Found:\n" + _existingAppConf);
        }
        // t_part_conf: id plus a nullable name.
        final HashMap<String, TableInfo.Column> _columnsPartConf = new HashMap<String, TableInfo.Column>(2);
        _columnsPartConf.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPartConf.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartConf = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartConf = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartConf = new TableInfo("t_part_conf", _columnsPartConf, _foreignKeysPartConf, _indicesPartConf);
        final TableInfo _existingPartConf = TableInfo.read(_db, "t_part_conf");
        if (! _infoPartConf.equals(_existingPartConf)) {
          throw new IllegalStateException("Migration didn't properly handle t_part_conf(com.quatevel.projphoto.model.PartConf).\n"
                  + " Expected:\n" + _infoPartConf + "\n"
                  + " Found:\n" + _existingPartConf);
        }
        // Fourteen entries for t_part_setting. The three TEXT columns are nullable and the eleven
        // INTEGER columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPartSetting = new HashMap<String, TableInfo.Column>(14);
        _columnsPartSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPartSetting.put("part_s", new TableInfo.Column("part_s", "INTEGER", true, 0));
        _columnsPartSetting.put("part_s_2", new TableInfo.Column("part_s_2", "INTEGER", true, 0));
        _columnsPartSetting.put("color_s", new TableInfo.Column("color_s", "INTEGER", true, 0));
        _columnsPartSetting.put("txt_custom", new TableInfo.Column("txt_custom", "TEXT", false, 0));
        _columnsPartSetting.put("font_size", new TableInfo.Column("font_size", "INTEGER", true, 0));
        _columnsPartSetting.put("part_name_s", new TableInfo.Column("part_name_s", "INTEGER", true, 0));
        _columnsPartSetting.put("my_part_name", new TableInfo.Column("my_part_name", "TEXT", false, 0));
        _columnsPartSetting.put("pos_s", new TableInfo.Column("pos_s", "INTEGER", true, 0));
        _columnsPartSetting.put("part_pos_vertical", new TableInfo.Column("part_pos_vertical", "INTEGER", true, 0));
        _columnsPartSetting.put("bg_s", new TableInfo.Column("bg_s", "INTEGER", true, 0));
        _columnsPartSetting.put("logo_file_name", new TableInfo.Column("logo_file_name", "TEXT", false, 0));
        _columnsPartSetting.put("logo", new TableInfo.Column("logo", "INTEGER", true, 0));
        _columnsPartSetting.put("logo_size", new TableInfo.Column("logo_size", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartSetting = new TableInfo("t_part_setting", _columnsPartSetting, _foreignKeysPartSetting, _indicesPartSetting);
        final TableInfo _existingPartSetting = TableInfo.read(_db, "t_part_setting");
        if (! _infoPartSetting.equals(_existingPartSetting)) {
          throw new IllegalStateException("Migration didn't properly handle t_part_setting(com.quatevel.projphoto.model.PartSetting).\n"
                  + " Expected:\n" + _infoPartSetting + "\n"
                  + " Found:\n" + _existingPartSetting);
        }
        // t_ad_log expects id, ad_level and last_ad_index, with both counters NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAdLog = new HashMap<String, TableInfo.Column>(3);
        _columnsAdLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdLog.put("ad_level", new TableInfo.Column("ad_level", "INTEGER", true, 0));
        _columnsAdLog.put("last_ad_index", new TableInfo.Column("last_ad_index", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdLog = new TableInfo("t_ad_log", _columnsAdLog, _foreignKeysAdLog, _indicesAdLog);
        final TableInfo _existingAdLog = TableInfo.read(_db, "t_ad_log");
        if (! _infoAdLog.equals(_existingAdLog)) {
          throw new IllegalStateException("Migration didn't properly handle t_ad_log(com.quatevel.projphoto.model.AdLog).\n"
                  + " Expected:\n" + _infoAdLog + "\n"
                  + " Found:\n" + _existingAdLog);
        }
        // Seventeen entries for t_mark. The category and type references are expected as plain NOT
        // NULL integers, with no foreign keys listed for them.
        final HashMap<String, TableInfo.Column> _columnsMark = new HashMap<String, TableInfo.Column>(17);
        _columnsMark.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMark.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsMark.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsMark.put("item_setting", new TableInfo.Column("item_setting", "TEXT", false, 0));
        _columnsMark.put("mark_cat_id", new TableInfo.Column("mark_cat_id", "INTEGER", true, 0));
        _columnsMark.put("mark_type_id", new TableInfo.Column("mark_type_id", "INTEGER", true, 0));
        _columnsMark.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0));
        _columnsMark.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsMark.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsMark.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsMark.put("is_del", new TableInfo.Column("is_del", "INTEGER", true, 0));
        _columnsMark.put("ver", new TableInfo.Column("ver", "INTEGER", true, 0));
        _columnsMark.put("remark", new TableInfo.Column("remark", "INTEGER", true, 0));
        _columnsMark.put("preview_file_name", new TableInfo.Column("preview_file_name", "TEXT", false, 0));
        _columnsMark.put("logo_file_name", new TableInfo.Column("logo_file_name", "TEXT", false, 0));
        _columnsMark.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0));
        _columnsMark.put("is_online", new TableInfo.Column("is_online", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMark = new TableInfo("t_mark", _columnsMark, _foreignKeysMark, _indicesMark);
        final TableInfo _existingMark = TableInfo.read(_db, "t_mark");
        if (! _infoMark.equals(_existingMark)) {
          throw new IllegalStateException("Migration didn't properly handle t_mark(com.quatevel.projphoto.model.Mark).\n"
                  + " Expected:\n" + _infoMark + "\n"
                  + " Found:\n" + _existingMark);
        }
        // Eight entries for t_mark_cat, the same set later expected for t_report_template_cat.
        final HashMap<String, TableInfo.Column> _columnsMarkCat = new HashMap<String, TableInfo.Column>(8);
        _columnsMarkCat.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMarkCat.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsMarkCat.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsMarkCat.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0));
        _columnsMarkCat.put("ver", new TableInfo.Column("ver", "INTEGER", true, 0));
        _columnsMarkCat.put("is_del", new TableInfo.Column("is_del", "INTEGER", true, 0));
        _columnsMarkCat.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsMarkCat.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkCat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarkCat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkCat = new TableInfo("t_mark_cat", _columnsMarkCat, _foreignKeysMarkCat, _indicesMarkCat);
        final TableInfo _existingMarkCat = TableInfo.read(_db, "t_mark_cat");
        if (! _infoMarkCat.equals(_existingMarkCat)) {
          throw new IllegalStateException("Migration didn't properly handle t_mark_cat(com.quatevel.projphoto.model.MarkCat).\n"
                  + " Expected:\n" + _infoMarkCat + "\n"
                  + " Found:\n" + _existingMarkCat);
        }
        // Eight entries for t_mark_type, the same set later expected for t_report_template_type.
        final HashMap<String, TableInfo.Column> _columnsMarkType = new HashMap<String, TableInfo.Column>(8);
        _columnsMarkType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMarkType.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsMarkType.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsMarkType.put("item_title", new TableInfo.Column("item_title", "TEXT", false, 0));
        _columnsMarkType.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsMarkType.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsMarkType.put("is_del", new TableInfo.Column("is_del", "INTEGER", true, 0));
        _columnsMarkType.put("ver", new TableInfo.Column("ver", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarkType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkType = new TableInfo("t_mark_type", _columnsMarkType, _foreignKeysMarkType, _indicesMarkType);
        final TableInfo _existingMarkType = TableInfo.read(_db, "t_mark_type");
        if (! _infoMarkType.equals(_existingMarkType)) {
          throw new IllegalStateException("Migration didn't properly handle t_mark_type(com.quatevel.projphoto.model.MarkType).\n"
                  + " Expected:\n" + _infoMarkType + "\n"
                  + " Found:\n" + _existingMarkType);
        }
        // t_baby_birthday expects id, name and birthday, with both text columns nullable.
        final HashMap<String, TableInfo.Column> _columnsBabyBirthday = new HashMap<String, TableInfo.Column>(3);
        _columnsBabyBirthday.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBabyBirthday.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsBabyBirthday.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBabyBirthday = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBabyBirthday = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBabyBirthday = new TableInfo("t_baby_birthday", _columnsBabyBirthday, _foreignKeysBabyBirthday, _indicesBabyBirthday);
        final TableInfo _existingBabyBirthday = TableInfo.read(_db, "t_baby_birthday");
        if (! _infoBabyBirthday.equals(_existingBabyBirthday)) {
          throw new IllegalStateException("Migration didn't properly handle t_baby_birthday(com.quatevel.projphoto.model.BabyBirthday).\n"
                  + " Expected:\n" + _infoBabyBirthday + "\n"
                  + " Found:\n" + _existingBabyBirthday);
        }
        // Four entries for t_title_day: proj_title, start_date and end_date.
        final HashMap<String, TableInfo.Column> _columnsTitleDay = new HashMap<String, TableInfo.Column>(4);
        _columnsTitleDay.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTitleDay.put("proj_title", new TableInfo.Column("proj_title", "TEXT", false, 0));
        _columnsTitleDay.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        _columnsTitleDay.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTitleDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTitleDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTitleDay = new TableInfo("t_title_day", _columnsTitleDay, _foreignKeysTitleDay, _indicesTitleDay);
        final TableInfo _existingTitleDay = TableInfo.read(_db, "t_title_day");
        if (! _infoTitleDay.equals(_existingTitleDay)) {
          throw new IllegalStateException("Migration didn't properly handle t_title_day(com.quatevel.projphoto.model.TitleDay).\n"
                  + " Expected:\n" + _infoTitleDay + "\n"
                  + " Found:\n" + _existingTitleDay);
        }
        // Four entries for t_title_two: two titles and start_date.
        final HashMap<String, TableInfo.Column> _columnsTitleTwo = new HashMap<String, TableInfo.Column>(4);
        _columnsTitleTwo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTitleTwo.put("proj_title", new TableInfo.Column("proj_title", "TEXT", false, 0));
        _columnsTitleTwo.put("proj_title2", new TableInfo.Column("proj_title2", "TEXT", false, 0));
        _columnsTitleTwo.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTitleTwo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTitleTwo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTitleTwo = new TableInfo("t_title_two", _columnsTitleTwo, _foreignKeysTitleTwo, _indicesTitleTwo);
        final TableInfo _existingTitleTwo = TableInfo.read(_db, "t_title_two");
        if (! _infoTitleTwo.equals(_existingTitleTwo)) {
          throw new IllegalStateException("Migration didn't properly handle t_title_two(com.quatevel.projphoto.model.TitleTwo).\n"
                  + " Expected:\n" + _infoTitleTwo + "\n"
                  + " Found:\n" + _existingTitleTwo);
        }
        // Ten entries for t_ad_conf, with its five limit columns and mode required to be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAdConf = new HashMap<String, TableInfo.Column>(10);
        _columnsAdConf.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdConf.put("ad_name", new TableInfo.Column("ad_name", "TEXT", false, 0));
        _columnsAdConf.put("max_try_time", new TableInfo.Column("max_try_time", "INTEGER", true, 0));
        _columnsAdConf.put("max_check_hour", new TableInfo.Column("max_check_hour", "INTEGER", true, 0));
        _columnsAdConf.put("min_minute_next_ad", new TableInfo.Column("min_minute_next_ad", "INTEGER", true, 0));
        _columnsAdConf.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsAdConf.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsAdConf.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0));
        _columnsAdConf.put("default_ad", new TableInfo.Column("default_ad", "TEXT", false, 0));
        _columnsAdConf.put("max_day_no_ad", new TableInfo.Column("max_day_no_ad", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdConf = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdConf = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdConf = new TableInfo("t_ad_conf", _columnsAdConf, _foreignKeysAdConf, _indicesAdConf);
        final TableInfo _existingAdConf = TableInfo.read(_db, "t_ad_conf");
        if (! _infoAdConf.equals(_existingAdConf)) {
          throw new IllegalStateException("Migration didn't properly handle t_ad_conf(com.quatevel.projphoto.model.AdConf).\n"
                  + " Expected:\n" + _infoAdConf + "\n"
                  + " Found:\n" + _existingAdConf);
        }
        // t_ad_fail_log: four entries, with err_code expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsAdFailLog = new HashMap<String, TableInfo.Column>(4);
        _columnsAdFailLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdFailLog.put("ad_name", new TableInfo.Column("ad_name", "TEXT", false, 0));
        _columnsAdFailLog.put("err_code", new TableInfo.Column("err_code", "TEXT", false, 0));
        _columnsAdFailLog.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdFailLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdFailLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdFailLog = new TableInfo("t_ad_fail_log", _columnsAdFailLog, _foreignKeysAdFailLog, _indicesAdFailLog);
        final TableInfo _existingAdFailLog = TableInfo.read(_db, "t_ad_fail_log");
        if (! _infoAdFailLog.equals(_existingAdFailLog)) {
          throw new IllegalStateException("Migration didn't properly handle t_ad_fail_log(com.quatevel.projphoto.model.AdFailLog).\n"
                  + " Expected:\n" + _infoAdFailLog + "\n"
                  + " Found:\n" + _existingAdFailLog);
        }
        // t_alert_conf: id, key_name and key_value.
        final HashMap<String, TableInfo.Column> _columnsAlertConf = new HashMap<String, TableInfo.Column>(3);
        _columnsAlertConf.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAlertConf.put("key_name", new TableInfo.Column("key_name", "TEXT", false, 0));
        _columnsAlertConf.put("key_value", new TableInfo.Column("key_value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlertConf = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlertConf = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlertConf = new TableInfo("t_alert_conf", _columnsAlertConf, _foreignKeysAlertConf, _indicesAlertConf);
        final TableInfo _existingAlertConf = TableInfo.read(_db, "t_alert_conf");
        if (! _infoAlertConf.equals(_existingAlertConf)) {
          throw new IllegalStateException("Migration didn't properly handle t_alert_conf(com.quatevel.projphoto.model.AlertConf).\n"
                  + " Expected:\n" + _infoAlertConf + "\n"
                  + " Found:\n" + _existingAlertConf);
        }
        // The expected description of t_mark_setting_v3 is by far the largest map here. A new
        // column in the CREATE statement needs its entry added in this block as well; otherwise
        // even new installs that later upgrade will fail here.
        final HashMap<String, TableInfo.Column> _columnsMarkSettingV3 = new HashMap<String, TableInfo.Column>(257);
        _columnsMarkSettingV3.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMarkSettingV3.put("mark_s", new TableInfo.Column("mark_s", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("weather_s", new TableInfo.Column("weather_s", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("addr_s", new TableInfo.Column("addr_s", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("project1", new TableInfo.Column("project1", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("project2", new TableInfo.Column("project2", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("project3", new TableInfo.Column("project3", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("project4", new TableInfo.Column("project4", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("project5", new TableInfo.Column("project5", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("project6", new TableInfo.Column("project6", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("project7", new TableInfo.Column("project7", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("project8", new TableInfo.Column("project8", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("project_s", new TableInfo.Column("project_s", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("sub_project_s", new TableInfo.Column("sub_project_s", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("datetime_s", new TableInfo.Column("datetime_s", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("datetime2_s", new TableInfo.Column("datetime2_s", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("datetime3_s", new TableInfo.Column("datetime3_s", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("mark_color", new TableInfo.Column("mark_color", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("font_size", new TableInfo.Column("font_size", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("lat_lng", new TableInfo.Column("lat_lng", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("alt_s", new TableInfo.Column("alt_s", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("addr_ref_s", new TableInfo.Column("addr_ref_s", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("imei_s", new TableInfo.Column("imei_s", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_txt_1", new TableInfo.Column("custom_txt_1", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_txt_2", new TableInfo.Column("custom_txt_2", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_txt_3", new TableInfo.Column("custom_txt_3", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_txt_4", new TableInfo.Column("custom_txt_4", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_txt_5", new TableInfo.Column("custom_txt_5", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_txt_6", new TableInfo.Column("custom_txt_6", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_txt_7", new TableInfo.Column("custom_txt_7", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_txt_8", new TableInfo.Column("custom_txt_8", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_txt_9", new TableInfo.Column("custom_txt_9", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_txt_10", new TableInfo.Column("custom_txt_10", "TEXT", false, 0));
        _columnsMarkSettingV3.put("mark_pos", new TableInfo.Column("mark_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("mark_pos_vertical", new TableInfo.Column("mark_pos_vertical", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("mark_transparent", new TableInfo.Column("mark_transparent", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("mark_bg", new TableInfo.Column("mark_bg", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj_id", new TableInfo.Column("proj_id", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("lat_lng_format", new TableInfo.Column("lat_lng_format", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("date_format", new TableInfo.Column("date_format", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("date_format2", new TableInfo.Column("date_format2", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("date_format3", new TableInfo.Column("date_format3", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("address_format", new TableInfo.Column("address_format", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_1", new TableInfo.Column("custom_1", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_2", new TableInfo.Column("custom_2", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_3", new TableInfo.Column("custom_3", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_4", new TableInfo.Column("custom_4", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_5", new TableInfo.Column("custom_5", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_6", new TableInfo.Column("custom_6", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_7", new TableInfo.Column("custom_7", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_8", new TableInfo.Column("custom_8", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_9", new TableInfo.Column("custom_9", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_10", new TableInfo.Column("custom_10", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("project1_title", new TableInfo.Column("project1_title", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj1_txt", new TableInfo.Column("proj1_txt", "TEXT", false, 0));
        _columnsMarkSettingV3.put("project2_title", new TableInfo.Column("project2_title", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj2_txt", new TableInfo.Column("proj2_txt", "TEXT", false, 0));
        _columnsMarkSettingV3.put("project3_title", new TableInfo.Column("project3_title", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj3_txt", new TableInfo.Column("proj3_txt", "TEXT", false, 0));
        _columnsMarkSettingV3.put("project4_title", new TableInfo.Column("project4_title", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj4_txt", new TableInfo.Column("proj4_txt", "TEXT", false, 0));
        _columnsMarkSettingV3.put("project5_title", new TableInfo.Column("project5_title", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj5_txt", new TableInfo.Column("proj5_txt", "TEXT", false, 0));
        _columnsMarkSettingV3.put("project6_title", new TableInfo.Column("project6_title", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj6_txt", new TableInfo.Column("proj6_txt", "TEXT", false, 0));
        _columnsMarkSettingV3.put("project7_title", new TableInfo.Column("project7_title", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj7_txt", new TableInfo.Column("proj7_txt", "TEXT", false, 0));
        _columnsMarkSettingV3.put("project8_title", new TableInfo.Column("project8_title", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj8_txt", new TableInfo.Column("proj8_txt", "TEXT", false, 0));
        _columnsMarkSettingV3.put("project_title", new TableInfo.Column("project_title", "TEXT", false, 0));
        _columnsMarkSettingV3.put("sub_project_title", new TableInfo.Column("sub_project_title", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj_txt", new TableInfo.Column("proj_txt", "TEXT", false, 0));
        _columnsMarkSettingV3.put("sub_proj_txt", new TableInfo.Column("sub_proj_txt", "TEXT", false, 0));
        _columnsMarkSettingV3.put("angle_s", new TableInfo.Column("angle_s", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("style_s", new TableInfo.Column("style_s", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("standard_mark_title", new TableInfo.Column("standard_mark_title", "TEXT", false, 0));
        _columnsMarkSettingV3.put("title_alpha", new TableInfo.Column("title_alpha", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("standard_mark_title_bg", new TableInfo.Column("standard_mark_title_bg", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("standard_mark_title_color", new TableInfo.Column("standard_mark_title_color", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("standard_mark_title_s", new TableInfo.Column("standard_mark_title_s", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_title_1", new TableInfo.Column("custom_title_1", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_title_2", new TableInfo.Column("custom_title_2", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_title_3", new TableInfo.Column("custom_title_3", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_title_4", new TableInfo.Column("custom_title_4", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_title_5", new TableInfo.Column("custom_title_5", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_title_6", new TableInfo.Column("custom_title_6", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_title_7", new TableInfo.Column("custom_title_7", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_title_8", new TableInfo.Column("custom_title_8", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_title_9", new TableInfo.Column("custom_title_9", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom_title_10", new TableInfo.Column("custom_title_10", "TEXT", false, 0));
        _columnsMarkSettingV3.put("weather_show", new TableInfo.Column("weather_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("weather_pos", new TableInfo.Column("weather_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("lat_lng_show", new TableInfo.Column("lat_lng_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("lat_lng_pos", new TableInfo.Column("lat_lng_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("alt_show", new TableInfo.Column("alt_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("alt_pos", new TableInfo.Column("alt_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("addr_show", new TableInfo.Column("addr_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("addr_pos", new TableInfo.Column("addr_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("addr_ref_show", new TableInfo.Column("addr_ref_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("addr_ref_pos", new TableInfo.Column("addr_ref_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj1_show", new TableInfo.Column("proj1_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj1_pos", new TableInfo.Column("proj1_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj2_show", new TableInfo.Column("proj2_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj2_pos", new TableInfo.Column("proj2_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj3_show", new TableInfo.Column("proj3_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj3_pos", new TableInfo.Column("proj3_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj4_show", new TableInfo.Column("proj4_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj4_pos", new TableInfo.Column("proj4_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj5_show", new TableInfo.Column("proj5_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj5_pos", new TableInfo.Column("proj5_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj6_show", new TableInfo.Column("proj6_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj6_pos", new TableInfo.Column("proj6_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj7_show", new TableInfo.Column("proj7_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj7_pos", new TableInfo.Column("proj7_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj8_show", new TableInfo.Column("proj8_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj8_pos", new TableInfo.Column("proj8_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj_show", new TableInfo.Column("proj_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj_pos", new TableInfo.Column("proj_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("sub_proj_show", new TableInfo.Column("sub_proj_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("sub_proj_pos", new TableInfo.Column("sub_proj_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("datetime_show", new TableInfo.Column("datetime_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("datetime_pos", new TableInfo.Column("datetime_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("datetime2_show", new TableInfo.Column("datetime2_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("datetime2_pos", new TableInfo.Column("datetime2_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("datetime3_show", new TableInfo.Column("datetime3_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("datetime3_pos", new TableInfo.Column("datetime3_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("angle_show", new TableInfo.Column("angle_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("angle_pos", new TableInfo.Column("angle_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("imei_show", new TableInfo.Column("imei_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("imei_pos", new TableInfo.Column("imei_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_1_show", new TableInfo.Column("custom_1_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_1_pos", new TableInfo.Column("custom_1_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_2_show", new TableInfo.Column("custom_2_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_2_pos", new TableInfo.Column("custom_2_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_3_show", new TableInfo.Column("custom_3_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_3_pos", new TableInfo.Column("custom_3_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_4_show", new TableInfo.Column("custom_4_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_4_pos", new TableInfo.Column("custom_4_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_5_show", new TableInfo.Column("custom_5_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_5_pos", new TableInfo.Column("custom_5_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_6_show", new TableInfo.Column("custom_6_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_6_pos", new TableInfo.Column("custom_6_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_7_show", new TableInfo.Column("custom_7_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_7_pos", new TableInfo.Column("custom_7_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_8_show", new TableInfo.Column("custom_8_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_8_pos", new TableInfo.Column("custom_8_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_9_show", new TableInfo.Column("custom_9_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_9_pos", new TableInfo.Column("custom_9_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_10_show", new TableInfo.Column("custom_10_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom_10_pos", new TableInfo.Column("custom_10_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("project_end_date_show", new TableInfo.Column("project_end_date_show", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("project_end_date_pos", new TableInfo.Column("project_end_date_pos", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("project_end_date", new TableInfo.Column("project_end_date", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("project_end_date_title", new TableInfo.Column("project_end_date_title", "TEXT", false, 0));
        _columnsMarkSettingV3.put("project_end_date_content", new TableInfo.Column("project_end_date_content", "TEXT", false, 0));
        _columnsMarkSettingV3.put("project_end_date_format", new TableInfo.Column("project_end_date_format", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("is_upload", new TableInfo.Column("is_upload", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("mark_id", new TableInfo.Column("mark_id", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("is_select", new TableInfo.Column("is_select", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("has_logo", new TableInfo.Column("has_logo", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("logo_file_name", new TableInfo.Column("logo_file_name", "TEXT", false, 0));
        _columnsMarkSettingV3.put("is_logo_upload", new TableInfo.Column("is_logo_upload", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("logo_ver", new TableInfo.Column("logo_ver", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("is_logo_online", new TableInfo.Column("is_logo_online", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("logo", new TableInfo.Column("logo", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("logo_size", new TableInfo.Column("logo_size", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("has_title", new TableInfo.Column("has_title", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("title_on_off", new TableInfo.Column("title_on_off", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("can_sort", new TableInfo.Column("can_sort", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("bg_mark_mode", new TableInfo.Column("bg_mark_mode", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("bg_mark", new TableInfo.Column("bg_mark", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("bg_mark_file_name", new TableInfo.Column("bg_mark_file_name", "TEXT", false, 0));
        _columnsMarkSettingV3.put("baby", new TableInfo.Column("baby", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("title_day", new TableInfo.Column("title_day", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("title_two", new TableInfo.Column("title_two", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsMarkSettingV3.put("title_left_align", new TableInfo.Column("title_left_align", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("lat_lng_format2", new TableInfo.Column("lat_lng_format2", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("weather_format", new TableInfo.Column("weather_format", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("angle_format", new TableInfo.Column("angle_format", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("footer_num", new TableInfo.Column("footer_num", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("has_footer", new TableInfo.Column("has_footer", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("mark_width", new TableInfo.Column("mark_width", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("title_txt_custom", new TableInfo.Column("title_txt_custom", "TEXT", false, 0));
        _columnsMarkSettingV3.put("title_bg_custom", new TableInfo.Column("title_bg_custom", "TEXT", false, 0));
        _columnsMarkSettingV3.put("txt_custom", new TableInfo.Column("txt_custom", "TEXT", false, 0));
        _columnsMarkSettingV3.put("bg_custom", new TableInfo.Column("bg_custom", "TEXT", false, 0));
        _columnsMarkSettingV3.put("qrcode", new TableInfo.Column("qrcode", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("is_poi_lock", new TableInfo.Column("is_poi_lock", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("poi_name", new TableInfo.Column("poi_name", "TEXT", false, 0));
        _columnsMarkSettingV3.put("poi_addr", new TableInfo.Column("poi_addr", "TEXT", false, 0));
        _columnsMarkSettingV3.put("real_time", new TableInfo.Column("real_time", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("ver", new TableInfo.Column("ver", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("local_upgrade_ver", new TableInfo.Column("local_upgrade_ver", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("logical_ver", new TableInfo.Column("logical_ver", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("lat_lng_format3", new TableInfo.Column("lat_lng_format3", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("has_sub_title", new TableInfo.Column("has_sub_title", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("sub_title_content", new TableInfo.Column("sub_title_content", "TEXT", false, 0));
        _columnsMarkSettingV3.put("sub_title_on_off", new TableInfo.Column("sub_title_on_off", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("has_datetime2", new TableInfo.Column("has_datetime2", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("datetime2_on_off", new TableInfo.Column("datetime2_on_off", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("has_courier", new TableInfo.Column("has_courier", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("courier_title", new TableInfo.Column("courier_title", "TEXT", false, 0));
        _columnsMarkSettingV3.put("courier_content", new TableInfo.Column("courier_content", "TEXT", false, 0));
        _columnsMarkSettingV3.put("courier_on_off", new TableInfo.Column("courier_on_off", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("weather_highlight", new TableInfo.Column("weather_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("weather_highlight_color", new TableInfo.Column("weather_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("lnglat_highlight", new TableInfo.Column("lnglat_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("lnglat_highlight_color", new TableInfo.Column("lnglat_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("alt_highlight", new TableInfo.Column("alt_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("alt_highlight_color", new TableInfo.Column("alt_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("addr_highlight", new TableInfo.Column("addr_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("addr_highlight_color", new TableInfo.Column("addr_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("datetime_highlight", new TableInfo.Column("datetime_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("datetime_highlight_color", new TableInfo.Column("datetime_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("angle_highlight", new TableInfo.Column("angle_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("angle_highlight_color", new TableInfo.Column("angle_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj1_highlight", new TableInfo.Column("proj1_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj1_highlight_color", new TableInfo.Column("proj1_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj2_highlight", new TableInfo.Column("proj2_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj2_highlight_color", new TableInfo.Column("proj2_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj3_highlight", new TableInfo.Column("proj3_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj3_highlight_color", new TableInfo.Column("proj3_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj4_highlight", new TableInfo.Column("proj4_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj4_highlight_color", new TableInfo.Column("proj4_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj5_highlight", new TableInfo.Column("proj5_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj5_highlight_color", new TableInfo.Column("proj5_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj6_highlight", new TableInfo.Column("proj6_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj6_highlight_color", new TableInfo.Column("proj6_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj7_highlight", new TableInfo.Column("proj7_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj7_highlight_color", new TableInfo.Column("proj7_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj8_highlight", new TableInfo.Column("proj8_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj8_highlight_color", new TableInfo.Column("proj8_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj9_highlight", new TableInfo.Column("proj9_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj9_highlight_color", new TableInfo.Column("proj9_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("proj10_highlight", new TableInfo.Column("proj10_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("proj10_highlight_color", new TableInfo.Column("proj10_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom1_highlight", new TableInfo.Column("custom1_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom1_highlight_color", new TableInfo.Column("custom1_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom2_highlight", new TableInfo.Column("custom2_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom2_highlight_color", new TableInfo.Column("custom2_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom3_highlight", new TableInfo.Column("custom3_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom3_highlight_color", new TableInfo.Column("custom3_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom4_highlight", new TableInfo.Column("custom4_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom4_highlight_color", new TableInfo.Column("custom4_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom5_highlight", new TableInfo.Column("custom5_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom5_highlight_color", new TableInfo.Column("custom5_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom6_highlight", new TableInfo.Column("custom6_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom6_highlight_color", new TableInfo.Column("custom6_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom7_highlight", new TableInfo.Column("custom7_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom7_highlight_color", new TableInfo.Column("custom7_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom8_highlight", new TableInfo.Column("custom8_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom8_highlight_color", new TableInfo.Column("custom8_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom9_highlight", new TableInfo.Column("custom9_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom9_highlight_color", new TableInfo.Column("custom9_highlight_color", "TEXT", false, 0));
        _columnsMarkSettingV3.put("custom10_highlight", new TableInfo.Column("custom10_highlight", "INTEGER", true, 0));
        _columnsMarkSettingV3.put("custom10_highlight_color", new TableInfo.Column("custom10_highlight_color", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkSettingV3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarkSettingV3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkSettingV3 = new TableInfo("t_mark_setting_v3", _columnsMarkSettingV3, _foreignKeysMarkSettingV3, _indicesMarkSettingV3);
        final TableInfo _existingMarkSettingV3 = TableInfo.read(_db, "t_mark_setting_v3");
        if (! _infoMarkSettingV3.equals(_existingMarkSettingV3)) {
          throw new IllegalStateException("Migration didn't properly handle t_mark_setting_v3(com.quatevel.projphoto.model.MarkSettingV3).\n"
                  + " Expected:\n" + _infoMarkSettingV3 + "\n"
                  + " Found:\n" + _existingMarkSettingV3);
        }
        // Five entries for t_part_count_setting, all INTEGER and all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPartCountSetting = new HashMap<String, TableInfo.Column>(5);
        _columnsPartCountSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPartCountSetting.put("proj_id", new TableInfo.Column("proj_id", "INTEGER", true, 0));
        _columnsPartCountSetting.put("auto_count", new TableInfo.Column("auto_count", "INTEGER", true, 0));
        _columnsPartCountSetting.put("last_count", new TableInfo.Column("last_count", "INTEGER", true, 0));
        _columnsPartCountSetting.put("step_count", new TableInfo.Column("step_count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartCountSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartCountSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartCountSetting = new TableInfo("t_part_count_setting", _columnsPartCountSetting, _foreignKeysPartCountSetting, _indicesPartCountSetting);
        final TableInfo _existingPartCountSetting = TableInfo.read(_db, "t_part_count_setting");
        if (! _infoPartCountSetting.equals(_existingPartCountSetting)) {
          throw new IllegalStateException("Migration didn't properly handle t_part_count_setting(com.quatevel.projphoto.model.PartCountSetting).\n"
                  + " Expected:\n" + _infoPartCountSetting + "\n"
                  + " Found:\n" + _existingPartCountSetting);
        }
        // 48 entries for t_video. Like t_photo, it expects pos to be the only nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(48);
        _columnsVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVideo.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsVideo.put("proj_id", new TableInfo.Column("proj_id", "INTEGER", true, 0));
        _columnsVideo.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsVideo.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsVideo.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsVideo.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsVideo.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsVideo.put("alt", new TableInfo.Column("alt", "TEXT", false, 0));
        _columnsVideo.put("addr", new TableInfo.Column("addr", "TEXT", false, 0));
        _columnsVideo.put("addr_ref", new TableInfo.Column("addr_ref", "TEXT", false, 0));
        _columnsVideo.put("province", new TableInfo.Column("province", "TEXT", false, 0));
        _columnsVideo.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsVideo.put("district", new TableInfo.Column("district", "TEXT", false, 0));
        _columnsVideo.put("town", new TableInfo.Column("town", "TEXT", false, 0));
        _columnsVideo.put("street", new TableInfo.Column("street", "TEXT", false, 0));
        _columnsVideo.put("street_num", new TableInfo.Column("street_num", "TEXT", false, 0));
        _columnsVideo.put("part", new TableInfo.Column("part", "INTEGER", true, 0));
        _columnsVideo.put("part_txt", new TableInfo.Column("part_txt", "TEXT", false, 0));
        _columnsVideo.put("custom_txt_1", new TableInfo.Column("custom_txt_1", "TEXT", false, 0));
        _columnsVideo.put("custom_txt_2", new TableInfo.Column("custom_txt_2", "TEXT", false, 0));
        _columnsVideo.put("custom_txt_3", new TableInfo.Column("custom_txt_3", "TEXT", false, 0));
        _columnsVideo.put("custom_txt_4", new TableInfo.Column("custom_txt_4", "TEXT", false, 0));
        _columnsVideo.put("custom_txt_5", new TableInfo.Column("custom_txt_5", "TEXT", false, 0));
        _columnsVideo.put("proj1_txt", new TableInfo.Column("proj1_txt", "TEXT", false, 0));
        _columnsVideo.put("proj2_txt", new TableInfo.Column("proj2_txt", "TEXT", false, 0));
        _columnsVideo.put("proj3_txt", new TableInfo.Column("proj3_txt", "TEXT", false, 0));
        _columnsVideo.put("proj4_txt", new TableInfo.Column("proj4_txt", "TEXT", false, 0));
        _columnsVideo.put("proj5_txt", new TableInfo.Column("proj5_txt", "TEXT", false, 0));
        _columnsVideo.put("proj6_txt", new TableInfo.Column("proj6_txt", "TEXT", false, 0));
        _columnsVideo.put("proj7_txt", new TableInfo.Column("proj7_txt", "TEXT", false, 0));
        _columnsVideo.put("proj8_txt", new TableInfo.Column("proj8_txt", "TEXT", false, 0));
        _columnsVideo.put("proj_txt", new TableInfo.Column("proj_txt", "TEXT", false, 0));
        _columnsVideo.put("sub_proj_txt", new TableInfo.Column("sub_proj_txt", "TEXT", false, 0));
        _columnsVideo.put("is_record_upload", new TableInfo.Column("is_record_upload", "INTEGER", true, 0));
        _columnsVideo.put("is_upload", new TableInfo.Column("is_upload", "INTEGER", true, 0));
        // pos is nullable here, matching the CREATE statement for t_video.
        _columnsVideo.put("pos", new TableInfo.Column("pos", "INTEGER", false, 0));
        _columnsVideo.put("is_del", new TableInfo.Column("is_del", "INTEGER", true, 0));
        _columnsVideo.put("del_date", new TableInfo.Column("del_date", "TEXT", false, 0));
        _columnsVideo.put("create_user_id", new TableInfo.Column("create_user_id", "INTEGER", true, 0));
        _columnsVideo.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsVideo.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0));
        _columnsVideo.put("search_mark", new TableInfo.Column("search_mark", "TEXT", false, 0));
        _columnsVideo.put("custom_txt_6", new TableInfo.Column("custom_txt_6", "TEXT", false, 0));
        _columnsVideo.put("custom_txt_7", new TableInfo.Column("custom_txt_7", "TEXT", false, 0));
        _columnsVideo.put("custom_txt_8", new TableInfo.Column("custom_txt_8", "TEXT", false, 0));
        _columnsVideo.put("custom_txt_9", new TableInfo.Column("custom_txt_9", "TEXT", false, 0));
        _columnsVideo.put("custom_txt_10", new TableInfo.Column("custom_txt_10", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("t_video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(_db, "t_video");
        if (! _infoVideo.equals(_existingVideo)) {
          throw new IllegalStateException("Migration didn't properly handle t_video(com.quatevel.projphoto.model.Video).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        // t_user_info expects id, real_name and a NOT NULL create_user_id.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserInfo.put("real_name", new TableInfo.Column("real_name", "TEXT", false, 0));
        _columnsUserInfo.put("create_user_id", new TableInfo.Column("create_user_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("t_user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "t_user_info");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          throw new IllegalStateException("Migration didn't properly handle t_user_info(com.quatevel.projphoto.model.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // Six entries for t_app_confs_v2, with snake-case dates unlike t_app_conf.
        final HashMap<String, TableInfo.Column> _columnsAppConfsV2 = new HashMap<String, TableInfo.Column>(6);
        _columnsAppConfsV2.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAppConfsV2.put("key_name", new TableInfo.Column("key_name", "TEXT", false, 0));
        _columnsAppConfsV2.put("key_value", new TableInfo.Column("key_value", "TEXT", false, 0));
        _columnsAppConfsV2.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        _columnsAppConfsV2.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsAppConfsV2.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfsV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfsV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfsV2 = new TableInfo("t_app_confs_v2", _columnsAppConfsV2, _foreignKeysAppConfsV2, _indicesAppConfsV2);
        final TableInfo _existingAppConfsV2 = TableInfo.read(_db, "t_app_confs_v2");
        if (! _infoAppConfsV2.equals(_existingAppConfsV2)) {
          throw new IllegalStateException("Migration didn't properly handle t_app_confs_v2(com.quatevel.projphoto.model.AppConfsV2).\n"
                  + " Expected:\n" + _infoAppConfsV2 + "\n"
                  + " Found:\n" + _existingAppConfsV2);
        }
        // Runs the second half of the checks. It is reached only when all 34 tables above passed,
        // since any mismatch has already thrown.
        validateMigration2(_db);
      }

      // Continues validateMigration with the remaining 20 tables, from t_ad_success_log to
      // t_photo_download, using the same build, read and compare steps. A table added to
      // createAllTables needs a block in one of the two methods.
      private void validateMigration2(SupportSQLiteDatabase _db) {
        // t_ad_success_log expects three entries: id, ad_name and last_ad_date.
        final HashMap<String, TableInfo.Column> _columnsAdSuccessLog = new HashMap<String, TableInfo.Column>(3);
        _columnsAdSuccessLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdSuccessLog.put("ad_name", new TableInfo.Column("ad_name", "TEXT", false, 0));
        _columnsAdSuccessLog.put("last_ad_date", new TableInfo.Column("last_ad_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdSuccessLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdSuccessLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdSuccessLog = new TableInfo("t_ad_success_log", _columnsAdSuccessLog, _foreignKeysAdSuccessLog, _indicesAdSuccessLog);
        final TableInfo _existingAdSuccessLog = TableInfo.read(_db, "t_ad_success_log");
        if (! _infoAdSuccessLog.equals(_existingAdSuccessLog)) {
          throw new IllegalStateException("Migration didn't properly handle t_ad_success_log(com.quatevel.projphoto.model.AdSuccessLog).\n"
                  + " Expected:\n" + _infoAdSuccessLog + "\n"
                  + " Found:\n" + _existingAdSuccessLog);
        }
        // Fifteen entries for t_report_template. Compared with t_mark, there is no logo_file_name
        // or is_online, and the id references are report_template_cat_id and
        // report_template_type_id.
        final HashMap<String, TableInfo.Column> _columnsReportTemplate = new HashMap<String, TableInfo.Column>(15);
        _columnsReportTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReportTemplate.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsReportTemplate.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsReportTemplate.put("item_setting", new TableInfo.Column("item_setting", "TEXT", false, 0));
        _columnsReportTemplate.put("report_template_cat_id", new TableInfo.Column("report_template_cat_id", "INTEGER", true, 0));
        _columnsReportTemplate.put("report_template_type_id", new TableInfo.Column("report_template_type_id", "INTEGER", true, 0));
        _columnsReportTemplate.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0));
        _columnsReportTemplate.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsReportTemplate.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsReportTemplate.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsReportTemplate.put("is_del", new TableInfo.Column("is_del", "INTEGER", true, 0));
        _columnsReportTemplate.put("ver", new TableInfo.Column("ver", "INTEGER", true, 0));
        _columnsReportTemplate.put("remark", new TableInfo.Column("remark", "INTEGER", true, 0));
        _columnsReportTemplate.put("preview_file_name", new TableInfo.Column("preview_file_name", "TEXT", false, 0));
        _columnsReportTemplate.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportTemplate = new TableInfo("t_report_template", _columnsReportTemplate, _foreignKeysReportTemplate, _indicesReportTemplate);
        final TableInfo _existingReportTemplate = TableInfo.read(_db, "t_report_template");
        if (! _infoReportTemplate.equals(_existingReportTemplate)) {
          throw new IllegalStateException("Migration didn't properly handle t_report_template(com.quatevel.projphoto.model.ReportTemplate).\n"
                  + " Expected:\n" + _infoReportTemplate + "\n"
                  + " Found:\n" + _existingReportTemplate);
        }
        // Eight entries for t_report_template_cat, the same set as t_mark_cat.
        final HashMap<String, TableInfo.Column> _columnsReportTemplateCat = new HashMap<String, TableInfo.Column>(8);
        _columnsReportTemplateCat.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReportTemplateCat.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsReportTemplateCat.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsReportTemplateCat.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0));
        _columnsReportTemplateCat.put("ver", new TableInfo.Column("ver", "INTEGER", true, 0));
        _columnsReportTemplateCat.put("is_del", new TableInfo.Column("is_del", "INTEGER", true, 0));
        _columnsReportTemplateCat.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsReportTemplateCat.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportTemplateCat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportTemplateCat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportTemplateCat = new TableInfo("t_report_template_cat", _columnsReportTemplateCat, _foreignKeysReportTemplateCat, _indicesReportTemplateCat);
        final TableInfo _existingReportTemplateCat = TableInfo.read(_db, "t_report_template_cat");
        if (! _infoReportTemplateCat.equals(_existingReportTemplateCat)) {
          throw new IllegalStateException("Migration didn't properly handle t_report_template_cat(com.quatevel.projphoto.model.ReportTemplateCat).\n"
                  + " Expected:\n" + _infoReportTemplateCat + "\n"
                  + " Found:\n" + _existingReportTemplateCat);
        }
        // Eight entries for t_report_template_type, the same set as t_mark_type.
        final HashMap<String, TableInfo.Column> _columnsReportTemplateType = new HashMap<String, TableInfo.Column>(8);
        _columnsReportTemplateType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReportTemplateType.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsReportTemplateType.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsReportTemplateType.put("item_title", new TableInfo.Column("item_title", "TEXT", false, 0));
        _columnsReportTemplateType.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsReportTemplateType.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsReportTemplateType.put("is_del", new TableInfo.Column("is_del", "INTEGER", true, 0));
        _columnsReportTemplateType.put("ver", new TableInfo.Column("ver", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportTemplateType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportTemplateType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportTemplateType = new TableInfo("t_report_template_type", _columnsReportTemplateType, _foreignKeysReportTemplateType, _indicesReportTemplateType);
        final TableInfo _existingReportTemplateType = TableInfo.read(_db, "t_report_template_type");
        if (! _infoReportTemplateType.equals(_existingReportTemplateType)) {
          throw new IllegalStateException("Migration didn't properly handle t_report_template_type(com.quatevel.projphoto.model.ReportTemplateType).\n"
                  + " Expected:\n" + _infoReportTemplateType + "\n"
                  + " Found:\n" + _existingReportTemplateType);
        }
        // Twelve entries for t_report, with proj_id, report_template_id, layout_index and
        // is_complete required to be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsReport = new HashMap<String, TableInfo.Column>(12);
        _columnsReport.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReport.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsReport.put("proj_id", new TableInfo.Column("proj_id", "INTEGER", true, 0));
        _columnsReport.put("report_template_id", new TableInfo.Column("report_template_id", "INTEGER", true, 0));
        _columnsReport.put("layout_index", new TableInfo.Column("layout_index", "INTEGER", true, 0));
        _columnsReport.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsReport.put("content_setting", new TableInfo.Column("content_setting", "TEXT", false, 0));
        _columnsReport.put("property_setting", new TableInfo.Column("property_setting", "TEXT", false, 0));
        _columnsReport.put("is_complete", new TableInfo.Column("is_complete", "INTEGER", true, 0));
        _columnsReport.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsReport.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsReport.put("save_photo_file_name", new TableInfo.Column("save_photo_file_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReport = new TableInfo("t_report", _columnsReport, _foreignKeysReport, _indicesReport);
        final TableInfo _existingReport = TableInfo.read(_db, "t_report");
        if (! _infoReport.equals(_existingReport)) {
          throw new IllegalStateException("Migration didn't properly handle t_report(com.quatevel.projphoto.model.Report).\n"
                  + " Expected:\n" + _infoReport + "\n"
                  + " Found:\n" + _existingReport);
        }
        // 93 entries for t_report_setting: the logo, title and sub-title groups, then four entries
        // for each report item up to custom10, and the five shared style columns at the end.
        final HashMap<String, TableInfo.Column> _columnsReportSetting = new HashMap<String, TableInfo.Column>(93);
        _columnsReportSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReportSetting.put("report_id", new TableInfo.Column("report_id", "INTEGER", true, 0));
        _columnsReportSetting.put("report_template_id", new TableInfo.Column("report_template_id", "INTEGER", true, 0));
        _columnsReportSetting.put("has_logo", new TableInfo.Column("has_logo", "INTEGER", true, 0));
        _columnsReportSetting.put("logo", new TableInfo.Column("logo", "INTEGER", true, 0));
        _columnsReportSetting.put("logo_size", new TableInfo.Column("logo_size", "INTEGER", true, 0));
        _columnsReportSetting.put("logo_file_name", new TableInfo.Column("logo_file_name", "TEXT", false, 0));
        _columnsReportSetting.put("logo_pos", new TableInfo.Column("logo_pos", "INTEGER", true, 0));
        _columnsReportSetting.put("has_title", new TableInfo.Column("has_title", "INTEGER", true, 0));
        _columnsReportSetting.put("title", new TableInfo.Column("title", "INTEGER", true, 0));
        _columnsReportSetting.put("title_txt", new TableInfo.Column("title_txt", "TEXT", false, 0));
        _columnsReportSetting.put("title_bg", new TableInfo.Column("title_bg", "INTEGER", true, 0));
        _columnsReportSetting.put("title_alpha", new TableInfo.Column("title_alpha", "INTEGER", true, 0));
        _columnsReportSetting.put("title_color", new TableInfo.Column("title_color", "TEXT", false, 0));
        _columnsReportSetting.put("has_sub_title", new TableInfo.Column("has_sub_title", "INTEGER", true, 0));
        _columnsReportSetting.put("sub_title", new TableInfo.Column("sub_title", "INTEGER", true, 0));
        _columnsReportSetting.put("sub_title_txt", new TableInfo.Column("sub_title_txt", "TEXT", false, 0));
        _columnsReportSetting.put("sub_title_bg", new TableInfo.Column("sub_title_bg", "INTEGER", true, 0));
        _columnsReportSetting.put("sub_title_alpha", new TableInfo.Column("sub_title_alpha", "INTEGER", true, 0));
        _columnsReportSetting.put("sub_title_color", new TableInfo.Column("sub_title_color", "TEXT", false, 0));
        _columnsReportSetting.put("report_person_show", new TableInfo.Column("report_person_show", "INTEGER", true, 0));
        _columnsReportSetting.put("report_person_title", new TableInfo.Column("report_person_title", "TEXT", false, 0));
        _columnsReportSetting.put("report_person_content", new TableInfo.Column("report_person_content", "TEXT", false, 0));
        _columnsReportSetting.put("report_person", new TableInfo.Column("report_person", "INTEGER", true, 0));
        _columnsReportSetting.put("report_date_show", new TableInfo.Column("report_date_show", "INTEGER", true, 0));
        _columnsReportSetting.put("report_date_title", new TableInfo.Column("report_date_title", "TEXT", false, 0));
        _columnsReportSetting.put("report_date_content", new TableInfo.Column("report_date_content", "TEXT", false, 0));
        _columnsReportSetting.put("report_date", new TableInfo.Column("report_date", "INTEGER", true, 0));
        _columnsReportSetting.put("weather_show", new TableInfo.Column("weather_show", "INTEGER", true, 0));
        _columnsReportSetting.put("weather_title", new TableInfo.Column("weather_title", "TEXT", false, 0));
        _columnsReportSetting.put("weather_content", new TableInfo.Column("weather_content", "TEXT", false, 0));
        _columnsReportSetting.put("weather", new TableInfo.Column("weather", "INTEGER", true, 0));
        _columnsReportSetting.put("report_company_show", new TableInfo.Column("report_company_show", "INTEGER", true, 0));
        _columnsReportSetting.put("report_company_title", new TableInfo.Column("report_company_title", "TEXT", false, 0));
        _columnsReportSetting.put("report_company_content", new TableInfo.Column("report_company_content", "TEXT", false, 0));
        _columnsReportSetting.put("report_company", new TableInfo.Column("report_company", "INTEGER", true, 0));
        _columnsReportSetting.put("project_show", new TableInfo.Column("project_show", "INTEGER", true, 0));
        _columnsReportSetting.put("project_title", new TableInfo.Column("project_title", "TEXT", false, 0));
        _columnsReportSetting.put("project_content", new TableInfo.Column("project_content", "TEXT", false, 0));
        _columnsReportSetting.put("project", new TableInfo.Column("project", "INTEGER", true, 0));
        _columnsReportSetting.put("sub_project_show", new TableInfo.Column("sub_project_show", "INTEGER", true, 0));
        _columnsReportSetting.put("sub_project_title", new TableInfo.Column("sub_project_title", "TEXT", false, 0));
        _columnsReportSetting.put("sub_project_content", new TableInfo.Column("sub_project_content", "TEXT", false, 0));
        _columnsReportSetting.put("sub_project", new TableInfo.Column("sub_project", "INTEGER", true, 0));
        _columnsReportSetting.put("addr_show", new TableInfo.Column("addr_show", "INTEGER", true, 0));
        _columnsReportSetting.put("addr_title", new TableInfo.Column("addr_title", "TEXT", false, 0));
        _columnsReportSetting.put("addr_content", new TableInfo.Column("addr_content", "TEXT", false, 0));
        _columnsReportSetting.put("addr", new TableInfo.Column("addr", "INTEGER", true, 0));
        _columnsReportSetting.put("custom1_show", new TableInfo.Column("custom1_show", "INTEGER", true, 0));
        _columnsReportSetting.put("custom1_title", new TableInfo.Column("custom1_title", "TEXT", false, 0));
        _columnsReportSetting.put("custom1_content", new TableInfo.Column("custom1_content", "TEXT", false, 0));
        _columnsReportSetting.put("custom1", new TableInfo.Column("custom1", "INTEGER", true, 0));
        _columnsReportSetting.put("custom2_show", new TableInfo.Column("custom2_show", "INTEGER", true, 0));
        _columnsReportSetting.put("custom2_title", new TableInfo.Column("custom2_title", "TEXT", false, 0));
        _columnsReportSetting.put("custom2_content", new TableInfo.Column("custom2_content", "TEXT", false, 0));
        _columnsReportSetting.put("custom2", new TableInfo.Column("custom2", "INTEGER", true, 0));
        _columnsReportSetting.put("custom3_show", new TableInfo.Column("custom3_show", "INTEGER", true, 0));
        _columnsReportSetting.put("custom3_title", new TableInfo.Column("custom3_title", "TEXT", false, 0));
        _columnsReportSetting.put("custom3_content", new TableInfo.Column("custom3_content", "TEXT", false, 0));
        _columnsReportSetting.put("custom3", new TableInfo.Column("custom3", "INTEGER", true, 0));
        _columnsReportSetting.put("custom4_show", new TableInfo.Column("custom4_show", "INTEGER", true, 0));
        _columnsReportSetting.put("custom4_title", new TableInfo.Column("custom4_title", "TEXT", false, 0));
        _columnsReportSetting.put("custom4_content", new TableInfo.Column("custom4_content", "TEXT", false, 0));
        _columnsReportSetting.put("custom4", new TableInfo.Column("custom4", "INTEGER", true, 0));
        _columnsReportSetting.put("custom5_show", new TableInfo.Column("custom5_show", "INTEGER", true, 0));
        _columnsReportSetting.put("custom5_title", new TableInfo.Column("custom5_title", "TEXT", false, 0));
        _columnsReportSetting.put("custom5_content", new TableInfo.Column("custom5_content", "TEXT", false, 0));
        _columnsReportSetting.put("custom5", new TableInfo.Column("custom5", "INTEGER", true, 0));
        _columnsReportSetting.put("custom6_show", new TableInfo.Column("custom6_show", "INTEGER", true, 0));
        _columnsReportSetting.put("custom6_title", new TableInfo.Column("custom6_title", "TEXT", false, 0));
        _columnsReportSetting.put("custom6_content", new TableInfo.Column("custom6_content", "TEXT", false, 0));
        _columnsReportSetting.put("custom6", new TableInfo.Column("custom6", "INTEGER", true, 0));
        _columnsReportSetting.put("custom7_show", new TableInfo.Column("custom7_show", "INTEGER", true, 0));
        _columnsReportSetting.put("custom7_title", new TableInfo.Column("custom7_title", "TEXT", false, 0));
        _columnsReportSetting.put("custom7_content", new TableInfo.Column("custom7_content", "TEXT", false, 0));
        _columnsReportSetting.put("custom7", new TableInfo.Column("custom7", "INTEGER", true, 0));
        _columnsReportSetting.put("custom8_show", new TableInfo.Column("custom8_show", "INTEGER", true, 0));
        _columnsReportSetting.put("custom8_title", new TableInfo.Column("custom8_title", "TEXT", false, 0));
        _columnsReportSetting.put("custom8_content", new TableInfo.Column("custom8_content", "TEXT", false, 0));
        _columnsReportSetting.put("custom8", new TableInfo.Column("custom8", "INTEGER", true, 0));
        _columnsReportSetting.put("custom9_show", new TableInfo.Column("custom9_show", "INTEGER", true, 0));
        _columnsReportSetting.put("custom9_title", new TableInfo.Column("custom9_title", "TEXT", false, 0));
        _columnsReportSetting.put("custom9_content", new TableInfo.Column("custom9_content", "TEXT", false, 0));
        _columnsReportSetting.put("custom9", new TableInfo.Column("custom9", "INTEGER", true, 0));
        _columnsReportSetting.put("custom10_show", new TableInfo.Column("custom10_show", "INTEGER", true, 0));
        _columnsReportSetting.put("custom10_title", new TableInfo.Column("custom10_title", "TEXT", false, 0));
        _columnsReportSetting.put("custom10_content", new TableInfo.Column("custom10_content", "TEXT", false, 0));
        _columnsReportSetting.put("custom10", new TableInfo.Column("custom10", "INTEGER", true, 0));
        _columnsReportSetting.put("bg", new TableInfo.Column("bg", "INTEGER", true, 0));
        _columnsReportSetting.put("alpha", new TableInfo.Column("alpha", "INTEGER", true, 0));
        _columnsReportSetting.put("color", new TableInfo.Column("color", "TEXT", false, 0));
        _columnsReportSetting.put("font_size", new TableInfo.Column("font_size", "INTEGER", true, 0));
        _columnsReportSetting.put("need_colon", new TableInfo.Column("need_colon", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportSetting = new TableInfo("t_report_setting", _columnsReportSetting, _foreignKeysReportSetting, _indicesReportSetting);
        final TableInfo _existingReportSetting = TableInfo.read(_db, "t_report_setting");
        if (! _infoReportSetting.equals(_existingReportSetting)) {
          throw new IllegalStateException("Migration didn't properly handle t_report_setting(com.quatevel.projphoto.model.ReportSetting).\n"
                  + " Expected:\n" + _infoReportSetting + "\n"
                  + " Found:\n" + _existingReportSetting);
        }
        // Eleven entries for t_project_memo. Only proj_id and is_upload besides id are required to
        // be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsProjectMemo = new HashMap<String, TableInfo.Column>(11);
        _columnsProjectMemo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProjectMemo.put("proj_id", new TableInfo.Column("proj_id", "INTEGER", true, 0));
        _columnsProjectMemo.put("proj_name", new TableInfo.Column("proj_name", "TEXT", false, 0));
        _columnsProjectMemo.put("proj_uuid", new TableInfo.Column("proj_uuid", "TEXT", false, 0));
        _columnsProjectMemo.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsProjectMemo.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsProjectMemo.put("is_upload", new TableInfo.Column("is_upload", "INTEGER", true, 0));
        _columnsProjectMemo.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsProjectMemo.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsProjectMemo.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsProjectMemo.put("weather", new TableInfo.Column("weather", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectMemo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectMemo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectMemo = new TableInfo("t_project_memo", _columnsProjectMemo, _foreignKeysProjectMemo, _indicesProjectMemo);
        final TableInfo _existingProjectMemo = TableInfo.read(_db, "t_project_memo");
        if (! _infoProjectMemo.equals(_existingProjectMemo)) {
          throw new IllegalStateException("Migration didn't properly handle t_project_memo(com.quatevel.projphoto.model.ProjectMemo).\n"
                  + " Expected:\n" + _infoProjectMemo + "\n"
                  + " Found:\n" + _existingProjectMemo);
        }
        // Five entries for t_project_memo_photo, with project_memo_id NOT NULL and no foreign key
        // expected.
        final HashMap<String, TableInfo.Column> _columnsProjectMemoPhoto = new HashMap<String, TableInfo.Column>(5);
        _columnsProjectMemoPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProjectMemoPhoto.put("project_memo_id", new TableInfo.Column("project_memo_id", "INTEGER", true, 0));
        _columnsProjectMemoPhoto.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsProjectMemoPhoto.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsProjectMemoPhoto.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectMemoPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectMemoPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectMemoPhoto = new TableInfo("t_project_memo_photo", _columnsProjectMemoPhoto, _foreignKeysProjectMemoPhoto, _indicesProjectMemoPhoto);
        final TableInfo _existingProjectMemoPhoto = TableInfo.read(_db, "t_project_memo_photo");
        if (! _infoProjectMemoPhoto.equals(_existingProjectMemoPhoto)) {
          throw new IllegalStateException("Migration didn't properly handle t_project_memo_photo(com.quatevel.projphoto.model.ProjectMemoPhoto).\n"
                  + " Expected:\n" + _infoProjectMemoPhoto + "\n"
                  + " Found:\n" + _existingProjectMemoPhoto);
        }
        // t_poi: id and a nullable poi_name.
        final HashMap<String, TableInfo.Column> _columnsPoi = new HashMap<String, TableInfo.Column>(2);
        _columnsPoi.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPoi.put("poi_name", new TableInfo.Column("poi_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoi = new TableInfo("t_poi", _columnsPoi, _foreignKeysPoi, _indicesPoi);
        final TableInfo _existingPoi = TableInfo.read(_db, "t_poi");
        if (! _infoPoi.equals(_existingPoi)) {
          throw new IllegalStateException("Migration didn't properly handle t_poi(com.quatevel.projphoto.model.Poi).\n"
                  + " Expected:\n" + _infoPoi + "\n"
                  + " Found:\n" + _existingPoi);
        }
        // Six entries for t_ad_show_log, with type and is_show NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAdShowLog = new HashMap<String, TableInfo.Column>(6);
        _columnsAdShowLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdShowLog.put("ad_uuid", new TableInfo.Column("ad_uuid", "TEXT", false, 0));
        _columnsAdShowLog.put("ad_name", new TableInfo.Column("ad_name", "TEXT", false, 0));
        _columnsAdShowLog.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsAdShowLog.put("is_show", new TableInfo.Column("is_show", "INTEGER", true, 0));
        _columnsAdShowLog.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdShowLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdShowLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdShowLog = new TableInfo("t_ad_show_log", _columnsAdShowLog, _foreignKeysAdShowLog, _indicesAdShowLog);
        final TableInfo _existingAdShowLog = TableInfo.read(_db, "t_ad_show_log");
        if (! _infoAdShowLog.equals(_existingAdShowLog)) {
          throw new IllegalStateException("Migration didn't properly handle t_ad_show_log(com.quatevel.projphoto.model.AdShowLog).\n"
                  + " Expected:\n" + _infoAdShowLog + "\n"
                  + " Found:\n" + _existingAdShowLog);
        }
        // t_ad_control_log: id and last_ad_date only.
        final HashMap<String, TableInfo.Column> _columnsAdControlLog = new HashMap<String, TableInfo.Column>(2);
        _columnsAdControlLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdControlLog.put("last_ad_date", new TableInfo.Column("last_ad_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdControlLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdControlLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdControlLog = new TableInfo("t_ad_control_log", _columnsAdControlLog, _foreignKeysAdControlLog, _indicesAdControlLog);
        final TableInfo _existingAdControlLog = TableInfo.read(_db, "t_ad_control_log");
        if (! _infoAdControlLog.equals(_existingAdControlLog)) {
          throw new IllegalStateException("Migration didn't properly handle t_ad_control_log(com.quatevel.projphoto.model.AdControlLog).\n"
                  + " Expected:\n" + _infoAdControlLog + "\n"
                  + " Found:\n" + _existingAdControlLog);
        }
        // Four entries for t_logo, including the is_delete flag spelled that way.
        final HashMap<String, TableInfo.Column> _columnsLogo = new HashMap<String, TableInfo.Column>(4);
        _columnsLogo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLogo.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsLogo.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0));
        _columnsLogo.put("is_delete", new TableInfo.Column("is_delete", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogo = new TableInfo("t_logo", _columnsLogo, _foreignKeysLogo, _indicesLogo);
        final TableInfo _existingLogo = TableInfo.read(_db, "t_logo");
        if (! _infoLogo.equals(_existingLogo)) {
          throw new IllegalStateException("Migration didn't properly handle t_logo(com.quatevel.projphoto.model.Logo).\n"
                  + " Expected:\n" + _infoLogo + "\n"
                  + " Found:\n" + _existingLogo);
        }
        // Six entries for t_project_title, including the keyword-named column group.
        final HashMap<String, TableInfo.Column> _columnsProjectTitle = new HashMap<String, TableInfo.Column>(6);
        _columnsProjectTitle.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProjectTitle.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsProjectTitle.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        // The key is the bare word group. TableInfo.read reports column names without quotes, so
        // this entry matches the column created as `group`.
        _columnsProjectTitle.put("group", new TableInfo.Column("group", "INTEGER", true, 0));
        _columnsProjectTitle.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsProjectTitle.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectTitle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectTitle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectTitle = new TableInfo("t_project_title", _columnsProjectTitle, _foreignKeysProjectTitle, _indicesProjectTitle);
        final TableInfo _existingProjectTitle = TableInfo.read(_db, "t_project_title");
        if (! _infoProjectTitle.equals(_existingProjectTitle)) {
          throw new IllegalStateException("Migration didn't properly handle t_project_title(com.quatevel.projphoto.model.ProjectTitle).\n"
                  + " Expected:\n" + _infoProjectTitle + "\n"
                  + " Found:\n" + _existingProjectTitle);
        }
        // Six entries for t_project_title_v2, with title_group where the older table has group.
        final HashMap<String, TableInfo.Column> _columnsProjectTitleV2 = new HashMap<String, TableInfo.Column>(6);
        _columnsProjectTitleV2.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProjectTitleV2.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsProjectTitleV2.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        _columnsProjectTitleV2.put("title_group", new TableInfo.Column("title_group", "INTEGER", true, 0));
        _columnsProjectTitleV2.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsProjectTitleV2.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectTitleV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectTitleV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectTitleV2 = new TableInfo("t_project_title_v2", _columnsProjectTitleV2, _foreignKeysProjectTitleV2, _indicesProjectTitleV2);
        final TableInfo _existingProjectTitleV2 = TableInfo.read(_db, "t_project_title_v2");
        if (! _infoProjectTitleV2.equals(_existingProjectTitleV2)) {
          throw new IllegalStateException("Migration didn't properly handle t_project_title_v2(com.quatevel.projphoto.model.ProjectTitleV2).\n"
                  + " Expected:\n" + _infoProjectTitleV2 + "\n"
                  + " Found:\n" + _existingProjectTitleV2);
        }
        // Eight entries for t_controller, with on_off, times and max_times NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsController = new HashMap<String, TableInfo.Column>(8);
        _columnsController.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsController.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsController.put("on_off", new TableInfo.Column("on_off", "INTEGER", true, 0));
        _columnsController.put("times", new TableInfo.Column("times", "INTEGER", true, 0));
        _columnsController.put("max_times", new TableInfo.Column("max_times", "INTEGER", true, 0));
        _columnsController.put("last_date", new TableInfo.Column("last_date", "TEXT", false, 0));
        _columnsController.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsController.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysController = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesController = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoController = new TableInfo("t_controller", _columnsController, _foreignKeysController, _indicesController);
        final TableInfo _existingController = TableInfo.read(_db, "t_controller");
        if (! _infoController.equals(_existingController)) {
          throw new IllegalStateException("Migration didn't properly handle t_controller(com.quatevel.projphoto.model.Controller).\n"
                  + " Expected:\n" + _infoController + "\n"
                  + " Found:\n" + _existingController);
        }
        // Thirteen entries for t_ad_request_log.
        final HashMap<String, TableInfo.Column> _columnsAdRequestLog = new HashMap<String, TableInfo.Column>(13);
        _columnsAdRequestLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdRequestLog.put("ad_name", new TableInfo.Column("ad_name", "TEXT", false, 0));
        _columnsAdRequestLog.put("catalog", new TableInfo.Column("catalog", "TEXT", false, 0));
        _columnsAdRequestLog.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        // ver is expected as nullable TEXT here, so a migration that created it as INTEGER would
        // not match.
        _columnsAdRequestLog.put("ver", new TableInfo.Column("ver", "TEXT", false, 0));
        _columnsAdRequestLog.put("price", new TableInfo.Column("price", "INTEGER", true, 0));
        _columnsAdRequestLog.put("ad_uuid", new TableInfo.Column("ad_uuid", "TEXT", false, 0));
        _columnsAdRequestLog.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0));
        _columnsAdRequestLog.put("device_code", new TableInfo.Column("device_code", "TEXT", false, 0));
        _columnsAdRequestLog.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        _columnsAdRequestLog.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsAdRequestLog.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        _columnsAdRequestLog.put("upload_status", new TableInfo.Column("upload_status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdRequestLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdRequestLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdRequestLog = new TableInfo("t_ad_request_log", _columnsAdRequestLog, _foreignKeysAdRequestLog, _indicesAdRequestLog);
        final TableInfo _existingAdRequestLog = TableInfo.read(_db, "t_ad_request_log");
        if (! _infoAdRequestLog.equals(_existingAdRequestLog)) {
          throw new IllegalStateException("Migration didn't properly handle t_ad_request_log(com.quatevel.projphoto.model.AdRequestLog).\n"
                  + " Expected:\n" + _infoAdRequestLog + "\n"
                  + " Found:\n" + _existingAdRequestLog);
        }
        // Four entries for t_ad_bid_log, with price NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAdBidLog = new HashMap<String, TableInfo.Column>(4);
        _columnsAdBidLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdBidLog.put("ad_name", new TableInfo.Column("ad_name", "TEXT", false, 0));
        _columnsAdBidLog.put("price", new TableInfo.Column("price", "INTEGER", true, 0));
        _columnsAdBidLog.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdBidLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdBidLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdBidLog = new TableInfo("t_ad_bid_log", _columnsAdBidLog, _foreignKeysAdBidLog, _indicesAdBidLog);
        final TableInfo _existingAdBidLog = TableInfo.read(_db, "t_ad_bid_log");
        if (! _infoAdBidLog.equals(_existingAdBidLog)) {
          throw new IllegalStateException("Migration didn't properly handle t_ad_bid_log(com.quatevel.projphoto.model.AdBidLog).\n"
                  + " Expected:\n" + _infoAdBidLog + "\n"
                  + " Found:\n" + _existingAdBidLog);
        }
        // Five entries for t_ad_fail_bid_log, with both price and greater_price NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAdFailBidLog = new HashMap<String, TableInfo.Column>(5);
        _columnsAdFailBidLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdFailBidLog.put("ad_name", new TableInfo.Column("ad_name", "TEXT", false, 0));
        _columnsAdFailBidLog.put("price", new TableInfo.Column("price", "INTEGER", true, 0));
        _columnsAdFailBidLog.put("greater_price", new TableInfo.Column("greater_price", "INTEGER", true, 0));
        _columnsAdFailBidLog.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdFailBidLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdFailBidLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdFailBidLog = new TableInfo("t_ad_fail_bid_log", _columnsAdFailBidLog, _foreignKeysAdFailBidLog, _indicesAdFailBidLog);
        final TableInfo _existingAdFailBidLog = TableInfo.read(_db, "t_ad_fail_bid_log");
        if (! _infoAdFailBidLog.equals(_existingAdFailBidLog)) {
          throw new IllegalStateException("Migration didn't properly handle t_ad_fail_bid_log(com.quatevel.projphoto.model.AdFailBidLog).\n"
                  + " Expected:\n" + _infoAdFailBidLog + "\n"
                  + " Found:\n" + _existingAdFailBidLog);
        }
        // t_ad_rewarded: id and expire_date.
        final HashMap<String, TableInfo.Column> _columnsAdRewarded = new HashMap<String, TableInfo.Column>(2);
        _columnsAdRewarded.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdRewarded.put("expire_date", new TableInfo.Column("expire_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdRewarded = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdRewarded = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdRewarded = new TableInfo("t_ad_rewarded", _columnsAdRewarded, _foreignKeysAdRewarded, _indicesAdRewarded);
        final TableInfo _existingAdRewarded = TableInfo.read(_db, "t_ad_rewarded");
        if (! _infoAdRewarded.equals(_existingAdRewarded)) {
          throw new IllegalStateException("Migration didn't properly handle t_ad_rewarded(com.quatevel.projphoto.model.AdRewarded).\n"
                  + " Expected:\n" + _infoAdRewarded + "\n"
                  + " Found:\n" + _existingAdRewarded);
        }
        // Thirteen entries for t_photo_download, the last table checked. If it passes, validation
        // as a whole has passed and the open helper moves on.
        final HashMap<String, TableInfo.Column> _columnsPhotoDownload = new HashMap<String, TableInfo.Column>(13);
        _columnsPhotoDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPhotoDownload.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsPhotoDownload.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsPhotoDownload.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsPhotoDownload.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0));
        _columnsPhotoDownload.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0));
        _columnsPhotoDownload.put("proj_id", new TableInfo.Column("proj_id", "INTEGER", true, 0));
        _columnsPhotoDownload.put("create_user_id", new TableInfo.Column("create_user_id", "INTEGER", true, 0));
        _columnsPhotoDownload.put("is_complete", new TableInfo.Column("is_complete", "INTEGER", true, 0));
        _columnsPhotoDownload.put("is_delete", new TableInfo.Column("is_delete", "INTEGER", true, 0));
        _columnsPhotoDownload.put("delete_date", new TableInfo.Column("delete_date", "TEXT", false, 0));
        _columnsPhotoDownload.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0));
        _columnsPhotoDownload.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoDownload = new TableInfo("t_photo_download", _columnsPhotoDownload, _foreignKeysPhotoDownload, _indicesPhotoDownload);
        final TableInfo _existingPhotoDownload = TableInfo.read(_db, "t_photo_download");
        if (! _infoPhotoDownload.equals(_existingPhotoDownload)) {
          throw new IllegalStateException("Migration didn't properly handle t_photo_download(com.quatevel.projphoto.model.PhotoDownload).\n"
                  + " Expected:\n" + _infoPhotoDownload + "\n"
                  + " Found:\n" + _existingPhotoDownload);
        }
      }
    }, "99fa23d02bcf0287aaf83de7a6911f56", "92fe3e65e80cece0a706a53a6f840625");
    // The configuration carries the context and database name from the builder together with the
    // callback above. A null name means SupportSQLiteOpenHelper keeps the database in memory
    // instead of in a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so this callback works with whichever
    // SupportSQLiteOpenHelper implementation was configured. The helper is returned without being
    // opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers all 54 t_ table names so that observers of the tracker can be told when one of them
   * changes; a table missing from this list would not be tracked. The two empty maps declare no
   * FTS shadow tables and no views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_sub_proj_default","t_export","t_team","t_project","t_photo","t_waiting_download","t_user","t_msg","t_upload_log","t_download_log","t_version","t_conf","t_notice","t_wx_user","t_mark_setting","t_input_history","t_app_conf","t_part_conf","t_part_setting","t_ad_log","t_mark","t_mark_cat","t_mark_type","t_baby_birthday","t_title_day","t_title_two","t_ad_conf","t_ad_fail_log","t_alert_conf","t_mark_setting_v3","t_part_count_setting","t_video","t_user_info","t_app_confs_v2","t_ad_success_log","t_report_template","t_report_template_cat","t_report_template_type","t_report","t_report_setting","t_project_memo","t_project_memo_photo","t_poi","t_ad_show_log","t_ad_control_log","t_logo","t_project_title","t_project_title_v2","t_controller","t_ad_request_log","t_ad_bid_log","t_ad_fail_bid_log","t_ad_rewarded","t_photo_download");
  }

  /**
   * Deletes every row from all 54 t_ tables in one transaction, then checkpoints the write-ahead
   * log and compacts the file. room_master_table keeps its row, so the identity check on the next
   * open still passes. Because the ids are AUTOINCREMENT and sqlite_sequence is not cleared,
   * numbering continues: a table that held ids 1 to 5 gives id 6 to the next row inserted.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM below block until they finish.
    super.assertNotMainThread();
    // Opens the file if it is not open yet. That first open can itself run createAllTables or
    // migrations through the callback in createOpenHelper.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starts the transaction through RoomDatabase rather than directly on _db, so that Room's
      // own transaction handling, including the invalidation tracker, takes part.
      super.beginTransaction();
      // Follows the order of createAllTables. With no foreign keys declared, no delete can be
      // blocked by rows in another table.
      _db.execSQL("DELETE FROM `t_sub_proj_default`");
      _db.execSQL("DELETE FROM `t_export`");
      _db.execSQL("DELETE FROM `t_team`");
      _db.execSQL("DELETE FROM `t_project`");
      _db.execSQL("DELETE FROM `t_photo`");
      _db.execSQL("DELETE FROM `t_waiting_download`");
      _db.execSQL("DELETE FROM `t_user`");
      _db.execSQL("DELETE FROM `t_msg`");
      _db.execSQL("DELETE FROM `t_upload_log`");
      _db.execSQL("DELETE FROM `t_download_log`");
      _db.execSQL("DELETE FROM `t_version`");
      _db.execSQL("DELETE FROM `t_conf`");
      _db.execSQL("DELETE FROM `t_notice`");
      _db.execSQL("DELETE FROM `t_wx_user`");
      _db.execSQL("DELETE FROM `t_mark_setting`");
      _db.execSQL("DELETE FROM `t_input_history`");
      _db.execSQL("DELETE FROM `t_app_conf`");
      _db.execSQL("DELETE FROM `t_part_conf`");
      _db.execSQL("DELETE FROM `t_part_setting`");
      _db.execSQL("DELETE FROM `t_ad_log`");
      _db.execSQL("DELETE FROM `t_mark`");
      _db.execSQL("DELETE FROM `t_mark_cat`");
      _db.execSQL("DELETE FROM `t_mark_type`");
      _db.execSQL("DELETE FROM `t_baby_birthday`");
      _db.execSQL("DELETE FROM `t_title_day`");
      _db.execSQL("DELETE FROM `t_title_two`");
      _db.execSQL("DELETE FROM `t_ad_conf`");
      _db.execSQL("DELETE FROM `t_ad_fail_log`");
      _db.execSQL("DELETE FROM `t_alert_conf`");
      _db.execSQL("DELETE FROM `t_mark_setting_v3`");
      _db.execSQL("DELETE FROM `t_part_count_setting`");
      _db.execSQL("DELETE FROM `t_video`");
      _db.execSQL("DELETE FROM `t_user_info`");
      _db.execSQL("DELETE FROM `t_app_confs_v2`");
      _db.execSQL("DELETE FROM `t_ad_success_log`");
      _db.execSQL("DELETE FROM `t_report_template`");
      _db.execSQL("DELETE FROM `t_report_template_cat`");
      _db.execSQL("DELETE FROM `t_report_template_type`");
      _db.execSQL("DELETE FROM `t_report`");
      _db.execSQL("DELETE FROM `t_report_setting`");
      _db.execSQL("DELETE FROM `t_project_memo`");
      _db.execSQL("DELETE FROM `t_project_memo_photo`");
      _db.execSQL("DELETE FROM `t_poi`");
      _db.execSQL("DELETE FROM `t_ad_show_log`");
      _db.execSQL("DELETE FROM `t_ad_control_log`");
      _db.execSQL("DELETE FROM `t_logo`");
      _db.execSQL("DELETE FROM `t_project_title`");
      _db.execSQL("DELETE FROM `t_project_title_v2`");
      _db.execSQL("DELETE FROM `t_controller`");
      _db.execSQL("DELETE FROM `t_ad_request_log`");
      _db.execSQL("DELETE FROM `t_ad_bid_log`");
      _db.execSQL("DELETE FROM `t_ad_fail_bid_log`");
      _db.execSQL("DELETE FROM `t_ad_rewarded`");
      _db.execSQL("DELETE FROM `t_photo_download`");
      // Marks success only after all 54 deletes. An exception before this point leaves the flag
      // unset, so endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, so the transaction level opened above is always closed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller already had an outer transaction,
      // endTransaction only closed the inner level, so the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the same TeamDao_Impl on every call using double-checked locking. Trace of the first
   * call: the field is null, the thread takes the lock, finds it still null, builds the DAO,
   * stores it and returns it. Every later call sees the stored reference and returns without
   * locking.
   */
  @Override
  public TeamDao teamDao() {
    // Unlocked fast path. This read is reliable because the field is volatile.
    if (_teamDao != null) {
      return _teamDao;
    } else {
      // Every accessor locks the same monitor, this, so first-time creation of different DAOs is
      // serialized; a slow DAO constructor delays other first calls.
      synchronized(this) {
        // Second check under the lock. Two threads that both saw null arrive here one after the
        // other, and only the first one builds the DAO.
        if(_teamDao == null) {
          // The DAO receives this database instance in its constructor.
          _teamDao = new TeamDao_Impl(this);
        }
        // Returning inside the block gives the waiting thread the instance stored by the first
        // one.
        return _teamDao;
      }
    }
  }

  /**
   * Builds ProjectDao_Impl at most once per database object and returns the cached _projectDao
   * afterwards. The null check is repeated inside synchronized(this) so that two racing first
   * calls still produce one instance.
   */
  @Override
  public ProjectDao projectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  /**
   * Lazily creates the photo DAO. The first caller pays for construction while holding the
   * monitor, and every other caller gets the object stored in _photoDao.
   */
  @Override
  public PhotoDao photoDao() {
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }

  /**
   * Returns the cached WaitingDownloadDao_Impl, creating it under the lock only when
   * _waitingDownloadDao is still null after the second check.
   */
  @Override
  public WaitingDownloadDao waitingDownloadDao() {
    if (_waitingDownloadDao != null) {
      return _waitingDownloadDao;
    } else {
      synchronized(this) {
        if(_waitingDownloadDao == null) {
          _waitingDownloadDao = new WaitingDownloadDao_Impl(this);
        }
        return _waitingDownloadDao;
      }
    }
  }

  /**
   * Same pattern for the user DAO: an unlocked read of the volatile _userDao, then creation inside
   * synchronized(this) if it is still empty.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Hands out a single MsgDao_Impl. The instance is built on the first call and never replaced,
   * since nothing in this class resets _msgDao.
   */
  @Override
  public MsgDao msgDao() {
    if (_msgDao != null) {
      return _msgDao;
    } else {
      synchronized(this) {
        if(_msgDao == null) {
          _msgDao = new MsgDao_Impl(this);
        }
        return _msgDao;
      }
    }
  }

  /**
   * Creates UploadLogDao_Impl on first use. A thread that loses the race waits on the monitor and
   * then returns the instance the winner stored.
   */
  @Override
  public UploadLogDao uploadLogDao() {
    if (_uploadLogDao != null) {
      return _uploadLogDao;
    } else {
      synchronized(this) {
        if(_uploadLogDao == null) {
          _uploadLogDao = new UploadLogDao_Impl(this);
        }
        return _uploadLogDao;
      }
    }
  }

  /**
   * Returns _downloadLogDao, building it with this database the first time. After that the lock is
   * never taken again for this DAO.
   */
  @Override
  public DownloadLogDao downloadLogDao() {
    if (_downloadLogDao != null) {
      return _downloadLogDao;
    } else {
      synchronized(this) {
        if(_downloadLogDao == null) {
          _downloadLogDao = new DownloadLogDao_Impl(this);
        }
        return _downloadLogDao;
      }
    }
  }

  /**
   * The version DAO is created lazily. If two threads call at once, the inner null check prevents
   * a second VersionDao_Impl.
   */
  @Override
  public VersionDao versionDao() {
    if (_versionDao != null) {
      return _versionDao;
    } else {
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new VersionDao_Impl(this);
        }
        return _versionDao;
      }
    }
  }

  /**
   * Returns the one ConfDao_Impl for this database. The double check means the constructor runs at
   * most once.
   */
  @Override
  public ConfDao confDao() {
    if (_confDao != null) {
      return _confDao;
    } else {
      synchronized(this) {
        if(_confDao == null) {
          _confDao = new ConfDao_Impl(this);
        }
        return _confDao;
      }
    }
  }

  /**
   * Lazily builds NoticeDao_Impl under the shared monitor and caches it in the volatile
   * _noticeDao.
   */
  @Override
  public NoticeDao noticeDao() {
    if (_noticeDao != null) {
      return _noticeDao;
    } else {
      synchronized(this) {
        if(_noticeDao == null) {
          _noticeDao = new NoticeDao_Impl(this);
        }
        return _noticeDao;
      }
    }
  }

  /**
   * Returns the cached WxUserDao_Impl. The first call constructs it while holding the lock on
   * this.
   */
  @Override
  public WxUserDao wxUserDao() {
    if (_wxUserDao != null) {
      return _wxUserDao;
    } else {
      synchronized(this) {
        if(_wxUserDao == null) {
          _wxUserDao = new WxUserDao_Impl(this);
        }
        return _wxUserDao;
      }
    }
  }

  /**
   * Creates MarkSettingDao_Impl on demand. It has no link to markSettingV3Dao(), and each caches
   * its own instance.
   */
  @Override
  public MarkSettingDao markSettingDao() {
    if (_markSettingDao != null) {
      return _markSettingDao;
    } else {
      synchronized(this) {
        if(_markSettingDao == null) {
          _markSettingDao = new MarkSettingDao_Impl(this);
        }
        return _markSettingDao;
      }
    }
  }

  /**
   * Returns the v3 mark-setting DAO, built once and cached in _markSettingV3Dao independently of
   * the older settings DAO.
   */
  @Override
  public MarkSettingV3Dao markSettingV3Dao() {
    if (_markSettingV3Dao != null) {
      return _markSettingV3Dao;
    } else {
      synchronized(this) {
        if(_markSettingV3Dao == null) {
          _markSettingV3Dao = new MarkSettingV3Dao_Impl(this);
        }
        return _markSettingV3Dao;
      }
    }
  }

  /**
   * Lazily constructs InputHistoryDao_Impl. The fast path returns without locking once
   * _inputHistoryDao is set.
   */
  @Override
  public InputHistoryDao inputHistoryDao() {
    if (_inputHistoryDao != null) {
      return _inputHistoryDao;
    } else {
      synchronized(this) {
        if(_inputHistoryDao == null) {
          _inputHistoryDao = new InputHistoryDao_Impl(this);
        }
        return _inputHistoryDao;
      }
    }
  }

  /**
   * Returns the one AppConfDao_Impl. It is separate from appConfsV2Dao(), which caches its own
   * object.
   */
  @Override
  public AppConfDao appConfDao() {
    if (_appConfDao != null) {
      return _appConfDao;
    } else {
      synchronized(this) {
        if(_appConfDao == null) {
          _appConfDao = new AppConfDao_Impl(this);
        }
        return _appConfDao;
      }
    }
  }

  /**
   * Creates PartConfDao_Impl the first time it is needed, inside synchronized(this), and returns
   * the cached object from then on.
   */
  @Override
  public PartConfDao partConfDao() {
    if (_partConfDao != null) {
      return _partConfDao;
    } else {
      synchronized(this) {
        if(_partConfDao == null) {
          _partConfDao = new PartConfDao_Impl(this);
        }
        return _partConfDao;
      }
    }
  }

  /**
   * Returns _partSettingDao, constructing PartSettingDao_Impl with this database only when the
   * field is still null under the lock.
   */
  @Override
  public PartSettingDao partSettingDao() {
    if (_partSettingDao != null) {
      return _partSettingDao;
    } else {
      synchronized(this) {
        if(_partSettingDao == null) {
          _partSettingDao = new PartSettingDao_Impl(this);
        }
        return _partSettingDao;
      }
    }
  }

  /**
   * The mark category DAO is built lazily and shared. Racing first callers are resolved by the
   * second null check.
   */
  @Override
  public MarkCatDao markCatDao() {
    if (_markCatDao != null) {
      return _markCatDao;
    } else {
      synchronized(this) {
        if(_markCatDao == null) {
          _markCatDao = new MarkCatDao_Impl(this);
        }
        return _markCatDao;
      }
    }
  }

  /**
   * Returns the single MarkDao_Impl, created on the first call while the monitor is held.
   */
  @Override
  public MarkDao markDao() {
    if (_markDao != null) {
      return _markDao;
    } else {
      synchronized(this) {
        if(_markDao == null) {
          _markDao = new MarkDao_Impl(this);
        }
        return _markDao;
      }
    }
  }

  /**
   * Lazily creates MarkTypeDao_Impl and returns the same object to every later caller.
   */
  @Override
  public MarkTypeDao markTypeDao() {
    if (_markTypeDao != null) {
      return _markTypeDao;
    } else {
      synchronized(this) {
        if(_markTypeDao == null) {
          _markTypeDao = new MarkTypeDao_Impl(this);
        }
        return _markTypeDao;
      }
    }
  }

  /**
   * Returns the cached AdConfDao_Impl, building it once under the shared lock.
   */
  @Override
  public AdConfDao adConfDao() {
    if (_adConfDao != null) {
      return _adConfDao;
    } else {
      synchronized(this) {
        if(_adConfDao == null) {
          _adConfDao = new AdConfDao_Impl(this);
        }
        return _adConfDao;
      }
    }
  }

  /**
   * Creates AdFailLogDao_Impl on first use and caches it in the volatile field so later reads skip
   * the lock.
   */
  @Override
  public AdFailLogDao adFailLogDao() {
    if (_adFailLogDao != null) {
      return _adFailLogDao;
    } else {
      synchronized(this) {
        if(_adFailLogDao == null) {
          _adFailLogDao = new AdFailLogDao_Impl(this);
        }
        return _adFailLogDao;
      }
    }
  }

  /**
   * Returns the one AdLogDao_Impl. Its construction happens only inside the synchronized block.
   */
  @Override
  public AdLogDao adLogDao() {
    if (_adLogDao != null) {
      return _adLogDao;
    } else {
      synchronized(this) {
        if(_adLogDao == null) {
          _adLogDao = new AdLogDao_Impl(this);
        }
        return _adLogDao;
      }
    }
  }

  /**
   * Lazily builds AlertConfDao_Impl. The second null check keeps a concurrent first call from
   * making a duplicate.
   */
  @Override
  public AlertConfDao alertConfDao() {
    if (_alertConfDao != null) {
      return _alertConfDao;
    } else {
      synchronized(this) {
        if(_alertConfDao == null) {
          _alertConfDao = new AlertConfDao_Impl(this);
        }
        return _alertConfDao;
      }
    }
  }

  /**
   * Returns _babyBirthdayDao, creating it with this database on the first call.
   */
  @Override
  public BabyBirthdayDao babyBirthdayDao() {
    if (_babyBirthdayDao != null) {
      return _babyBirthdayDao;
    } else {
      synchronized(this) {
        if(_babyBirthdayDao == null) {
          _babyBirthdayDao = new BabyBirthdayDao_Impl(this);
        }
        return _babyBirthdayDao;
      }
    }
  }

  /**
   * The title-day DAO is created once under synchronized(this) and then served from the volatile
   * cache.
   */
  @Override
  public TitleDayDao titleDayDao() {
    if (_titleDayDao != null) {
      return _titleDayDao;
    } else {
      synchronized(this) {
        if(_titleDayDao == null) {
          _titleDayDao = new TitleDayDao_Impl(this);
        }
        return _titleDayDao;
      }
    }
  }

  /**
   * Returns the cached TitleTwoDao_Impl. A waiting thread gets the instance already stored by the
   * first caller.
   */
  @Override
  public TitleTwoDao titleTwoDao() {
    if (_titleTwoDao != null) {
      return _titleTwoDao;
    } else {
      synchronized(this) {
        if(_titleTwoDao == null) {
          _titleTwoDao = new TitleTwoDao_Impl(this);
        }
        return _titleTwoDao;
      }
    }
  }

  /**
   * Lazily constructs PartCountSettingDao_Impl and returns the same reference afterwards.
   */
  @Override
  public PartCountSettingDao partCountSettingDao() {
    if (_partCountSettingDao != null) {
      return _partCountSettingDao;
    } else {
      synchronized(this) {
        if(_partCountSettingDao == null) {
          _partCountSettingDao = new PartCountSettingDao_Impl(this);
        }
        return _partCountSettingDao;
      }
    }
  }

  /**
   * Returns the single ExportDao_Impl, built on first demand while the monitor on this is held.
   */
  @Override
  public ExportDao exportDao() {
    if (_exportDao != null) {
      return _exportDao;
    } else {
      synchronized(this) {
        if(_exportDao == null) {
          _exportDao = new ExportDao_Impl(this);
        }
        return _exportDao;
      }
    }
  }

  /**
   * Creates SubProjDefaultDao_Impl once and caches it. The unlocked read handles every call after
   * the first.
   */
  @Override
  public SubProjDefaultDao subProjDefaultDao() {
    if (_subProjDefaultDao != null) {
      return _subProjDefaultDao;
    } else {
      synchronized(this) {
        if(_subProjDefaultDao == null) {
          _subProjDefaultDao = new SubProjDefaultDao_Impl(this);
        }
        return _subProjDefaultDao;
      }
    }
  }

  /**
   * Returns _videoDao, building VideoDao_Impl under the lock the first time the field is found
   * null twice.
   */
  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  /**
   * Lazily creates the user-info DAO and shares it across all callers of this database object.
   */
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  /**
   * Returns the one AppConfsV2Dao_Impl. It is kept apart from appConfDao().
   */
  @Override
  public AppConfsV2Dao appConfsV2Dao() {
    if (_appConfsV2Dao != null) {
      return _appConfsV2Dao;
    } else {
      synchronized(this) {
        if(_appConfsV2Dao == null) {
          _appConfsV2Dao = new AppConfsV2Dao_Impl(this);
        }
        return _appConfsV2Dao;
      }
    }
  }

  /**
   * Builds AdSuccessLogDao_Impl on first use and returns the cached object thereafter.
   */
  @Override
  public AdSuccessLogDao adSuccessLogDao() {
    if (_adSuccessLogDao != null) {
      return _adSuccessLogDao;
    } else {
      synchronized(this) {
        if(_adSuccessLogDao == null) {
          _adSuccessLogDao = new AdSuccessLogDao_Impl(this);
        }
        return _adSuccessLogDao;
      }
    }
  }

  /**
   * Returns the cached ReportTemplateDao_Impl, created once inside synchronized(this).
   */
  @Override
  public ReportTemplateDao reportTemplateDao() {
    if (_reportTemplateDao != null) {
      return _reportTemplateDao;
    } else {
      synchronized(this) {
        if(_reportTemplateDao == null) {
          _reportTemplateDao = new ReportTemplateDao_Impl(this);
        }
        return _reportTemplateDao;
      }
    }
  }

  /**
   * Lazily constructs the report template type DAO. Its double-checked creation guarantees a
   * single instance.
   */
  @Override
  public ReportTemplateTypeDao reportTemplateTypeDao() {
    if (_reportTemplateTypeDao != null) {
      return _reportTemplateTypeDao;
    } else {
      synchronized(this) {
        if(_reportTemplateTypeDao == null) {
          _reportTemplateTypeDao = new ReportTemplateTypeDao_Impl(this);
        }
        return _reportTemplateTypeDao;
      }
    }
  }

  /**
   * Returns _reportTemplateCatDao, creating ReportTemplateCatDao_Impl with this database if still
   * null under the lock.
   */
  @Override
  public ReportTemplateCatDao reportTemplateCatDao() {
    if (_reportTemplateCatDao != null) {
      return _reportTemplateCatDao;
    } else {
      synchronized(this) {
        if(_reportTemplateCatDao == null) {
          _reportTemplateCatDao = new ReportTemplateCatDao_Impl(this);
        }
        return _reportTemplateCatDao;
      }
    }
  }

  /**
   * The report DAO is built on the first call and then returned directly from the volatile field.
   */
  @Override
  public ReportDao reportDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }

  /**
   * Returns the single ReportSettingDao_Impl, created lazily while the shared monitor is held.
   */
  @Override
  public ReportSettingDao reportSettingDao() {
    if (_reportSettingDao != null) {
      return _reportSettingDao;
    } else {
      synchronized(this) {
        if(_reportSettingDao == null) {
          _reportSettingDao = new ReportSettingDao_Impl(this);
        }
        return _reportSettingDao;
      }
    }
  }

  /**
   * Creates ProjectMemoDao_Impl on first demand. A concurrent caller blocks briefly and then
   * receives the same object.
   */
  @Override
  public ProjectMemoDao projectMemoDao() {
    if (_projectMemoDao != null) {
      return _projectMemoDao;
    } else {
      synchronized(this) {
        if(_projectMemoDao == null) {
          _projectMemoDao = new ProjectMemoDao_Impl(this);
        }
        return _projectMemoDao;
      }
    }
  }

  /**
   * Returns the cached memo-photo DAO. It is independent of projectMemoDao(), and each is built
   * only when asked for.
   */
  @Override
  public ProjectMemoPhotoDao projectMemoPhotoDao() {
    if (_projectMemoPhotoDao != null) {
      return _projectMemoPhotoDao;
    } else {
      synchronized(this) {
        if(_projectMemoPhotoDao == null) {
          _projectMemoPhotoDao = new ProjectMemoPhotoDao_Impl(this);
        }
        return _projectMemoPhotoDao;
      }
    }
  }

  /**
   * Lazily builds PoiDao_Impl and reuses it for every later call.
   */
  @Override
  public PoiDao poiDao() {
    if (_poiDao != null) {
      return _poiDao;
    } else {
      synchronized(this) {
        if(_poiDao == null) {
          _poiDao = new PoiDao_Impl(this);
        }
        return _poiDao;
      }
    }
  }

  /**
   * Returns _adShowLogDao, constructing it once under synchronized(this).
   */
  @Override
  public AdShowLogDao adShowLogDao() {
    if (_adShowLogDao != null) {
      return _adShowLogDao;
    } else {
      synchronized(this) {
        if(_adShowLogDao == null) {
          _adShowLogDao = new AdShowLogDao_Impl(this);
        }
        return _adShowLogDao;
      }
    }
  }

  /**
   * Creates AdControlLogDao_Impl on first use. The inner null check keeps racing callers from
   * duplicating it.
   */
  @Override
  public AdControlLogDao adControlLogDao() {
    if (_adControlLogDao != null) {
      return _adControlLogDao;
    } else {
      synchronized(this) {
        if(_adControlLogDao == null) {
          _adControlLogDao = new AdControlLogDao_Impl(this);
        }
        return _adControlLogDao;
      }
    }
  }

  /**
   * Returns the one LogoDao_Impl, built when the accessor first finds the cache empty under the
   * lock.
   */
  @Override
  public LogoDao logoDao() {
    if (_logoDao != null) {
      return _logoDao;
    } else {
      synchronized(this) {
        if(_logoDao == null) {
          _logoDao = new LogoDao_Impl(this);
        }
        return _logoDao;
      }
    }
  }

  /**
   * Lazily creates ProjectTitleDao_Impl. It is separate from the v2 DAO returned by
   * projectTitleV2Dao().
   */
  @Override
  public ProjectTitleDao projectTitleDao() {
    if (_projectTitleDao != null) {
      return _projectTitleDao;
    } else {
      synchronized(this) {
        if(_projectTitleDao == null) {
          _projectTitleDao = new ProjectTitleDao_Impl(this);
        }
        return _projectTitleDao;
      }
    }
  }

  /**
   * Returns the cached ProjectTitleV2Dao_Impl, constructed once with this database.
   */
  @Override
  public ProjectTitleV2Dao projectTitleV2Dao() {
    if (_projectTitleV2Dao != null) {
      return _projectTitleV2Dao;
    } else {
      synchronized(this) {
        if(_projectTitleV2Dao == null) {
          _projectTitleV2Dao = new ProjectTitleV2Dao_Impl(this);
        }
        return _projectTitleV2Dao;
      }
    }
  }

  /**
   * Builds ControllerDao_Impl on first demand and serves it from the volatile field afterwards.
   */
  @Override
  public ControllerDao controllerDao() {
    if (_controllerDao != null) {
      return _controllerDao;
    } else {
      synchronized(this) {
        if(_controllerDao == null) {
          _controllerDao = new ControllerDao_Impl(this);
        }
        return _controllerDao;
      }
    }
  }

  /**
   * Returns _adRequestLogDao, creating AdRequestLogDao_Impl inside the synchronized block only if
   * still null.
   */
  @Override
  public AdRequestLogDao adRequestLogDao() {
    if (_adRequestLogDao != null) {
      return _adRequestLogDao;
    } else {
      synchronized(this) {
        if(_adRequestLogDao == null) {
          _adRequestLogDao = new AdRequestLogDao_Impl(this);
        }
        return _adRequestLogDao;
      }
    }
  }

  /**
   * Lazily constructs the bid-log DAO. Every caller after the first skips the lock.
   */
  @Override
  public AdBidLogDao adBidLogDao() {
    if (_adBidLogDao != null) {
      return _adBidLogDao;
    } else {
      synchronized(this) {
        if(_adBidLogDao == null) {
          _adBidLogDao = new AdBidLogDao_Impl(this);
        }
        return _adBidLogDao;
      }
    }
  }

  /**
   * Returns the single AdFailBidLogDao_Impl, created under the monitor on the first call.
   */
  @Override
  public AdFailBidLogDao adFailBidLogDao() {
    if (_adFailBidLogDao != null) {
      return _adFailBidLogDao;
    } else {
      synchronized(this) {
        if(_adFailBidLogDao == null) {
          _adFailBidLogDao = new AdFailBidLogDao_Impl(this);
        }
        return _adFailBidLogDao;
      }
    }
  }

  /**
   * Creates AdRewardedDao_Impl once and caches it in the volatile _adRewardedDao.
   */
  @Override
  public AdRewardedDao adRewardedDao() {
    if (_adRewardedDao != null) {
      return _adRewardedDao;
    } else {
      synchronized(this) {
        if(_adRewardedDao == null) {
          _adRewardedDao = new AdRewardedDao_Impl(this);
        }
        return _adRewardedDao;
      }
    }
  }

  /**
   * The last of the 54 accessors: it returns the cached PhotoDownloadDao_Impl, building it with
   * this database on first use and reusing that instance on later calls.
   */
  @Override
  public PhotoDownloadDao photoDownloadDao() {
    if (_photoDownloadDao != null) {
      return _photoDownloadDao;
    } else {
      synchronized(this) {
        if(_photoDownloadDao == null) {
          _photoDownloadDao = new PhotoDownloadDao_Impl(this);
        }
        return _photoDownloadDao;
      }
    }
  }
}
