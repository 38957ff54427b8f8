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

/**
 * Database implementation holding the cached DAO instances.
 */
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  /**
   * Each cached DAO field is volatile, so once any thread stores an instance, every other thread
   * reading the field without a lock sees the complete reference rather than a stale null. A field
   * holds null until an instance is stored, so a reader must treat null as not yet created rather
   * than as missing.
   */
  private volatile UserInfoDao _userInfoDao;

  /**
   * The ad log DAO fields from here to the control log are independent of each other. Setting one
   * never sets or clears another, so each needs its own null check.
   */
  private volatile AdRequestLogDao _adRequestLogDao;

  private volatile AdShowLogDao _adShowLogDao;

  private volatile AdSuccessLogDao _adSuccessLogDao;

  private volatile AdFailLogDao _adFailLogDao;

  private volatile AdBidLogDao _adBidLogDao;

  private volatile AdFailBidLogDao _adFailBidLogDao;

  private volatile AdControlLogDao _adControlLogDao;

  private volatile LogoDao _logoDao;

  private volatile PhotoDownloadDao _photoDownloadDao;

  private volatile UserDao _userDao;

  private volatile WaitingDownloadDao _waitingDownloadDao;

  private volatile ProjectDao _projectDao;

  private volatile MarkSettingDao _markSettingDao;

  /**
   * The V3 mark setting DAO has its own field separate from the mark setting DAO above, so caching
   * one leaves the other null.
   */
  private volatile MarkSettingV3Dao _markSettingV3Dao;

  private volatile PartSettingDao _partSettingDao;

  private volatile PartCountSettingDao _partCountSettingDao;

  private volatile MsgDao _msgDao;

  private volatile PoiDao _poiDao;

  private volatile DownloadLogDao _downloadLogDao;

  private volatile MarkCatDao _markCatDao;

  private volatile MarkTypeDao _markTypeDao;

  private volatile MarkDao _markDao;

  private volatile TeamDao _teamDao;

  private volatile TitleDayDao _titleDayDao;

  private volatile TitleTwoDao _titleTwoDao;

  private volatile BabyBirthdayDao _babyBirthdayDao;

  private volatile PartConfDao _partConfDao;

  private volatile ConfDao _confDao;

  private volatile VideoDao _videoDao;

  private volatile NoticeDao _noticeDao;

  private volatile SubProjDefaultDao _subProjDefaultDao;

  private volatile WxUserDao _wxUserDao;

  private volatile ProjectTitleDao _projectTitleDao;

  private volatile AppConfDao _appConfDao;

  private volatile AlertConfDao _alertConfDao;

  private volatile ReportTemplateCatDao _reportTemplateCatDao;

  private volatile ReportTemplateTypeDao _reportTemplateTypeDao;

  private volatile ReportTemplateDao _reportTemplateDao;

  private volatile ReportSettingDao _reportSettingDao;

  private volatile ReportDao _reportDao;

  private volatile ControllerDao _controllerDao;

  private volatile PhotoDao _photoDao;

  private volatile AdConfDao _adConfDao;

  /**
   * The V2 DAO fields here and below are separate from their earlier counterparts for app confs
   * and project titles, and each is cached on its own.
   */
  private volatile AppConfsV2Dao _appConfsV2Dao;

  private volatile ProjectTitleV2Dao _projectTitleV2Dao;

  private volatile VersionDao _versionDao;

  private volatile ExportDao _exportDao;

  private volatile ProjectMemoDao _projectMemoDao;

  private volatile ProjectMemoPhotoDao _projectMemoPhotoDao;

  private volatile AdLogDao _adLogDao;

  private volatile AdRewardedDao _adRewardedDao;

  private volatile InputHistoryDao _inputHistoryDao;

  private volatile UploadLogDao _uploadLogDao;
}
