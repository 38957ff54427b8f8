/*
 * Room database definition. The annotation registers 54 entity classes as tables at schema version
 * 131, and Room generates a concrete subclass that implements each abstract accessor with a DAO
 * bound to this database. There is exactly one accessor named after each registered entity. Date
 * fields in the entities, such as the create and update dates set on Photo, are mapped to and from
 * storable columns by DateConverter for every entity and DAO in this database.
 */
package com.quatevel.projphoto.util;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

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
import com.quatevel.projphoto.model.AdBidLog;
import com.quatevel.projphoto.model.AdConf;
import com.quatevel.projphoto.model.AdControlLog;
import com.quatevel.projphoto.model.AdFailBidLog;
import com.quatevel.projphoto.model.AdFailLog;
import com.quatevel.projphoto.model.AdLog;
import com.quatevel.projphoto.model.AdRequestLog;
import com.quatevel.projphoto.model.AdRewarded;
import com.quatevel.projphoto.model.AdShowLog;
import com.quatevel.projphoto.model.AdSuccessLog;
import com.quatevel.projphoto.model.AlertConf;
import com.quatevel.projphoto.model.AppConf;
import com.quatevel.projphoto.model.AppConfsV2;
import com.quatevel.projphoto.model.BabyBirthday;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Controller;
import com.quatevel.projphoto.model.DownloadLog;
import com.quatevel.projphoto.model.Export;
import com.quatevel.projphoto.model.InputHistory;
import com.quatevel.projphoto.model.Logo;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.MarkCat;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkType;
import com.quatevel.projphoto.model.Msg;
import com.quatevel.projphoto.model.Notice;
import com.quatevel.projphoto.model.PartConf;
import com.quatevel.projphoto.model.PartCountSetting;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.PhotoDownload;
import com.quatevel.projphoto.model.Poi;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.ProjectMemo;
import com.quatevel.projphoto.model.ProjectMemoPhoto;
import com.quatevel.projphoto.model.ProjectTitle;
import com.quatevel.projphoto.model.ProjectTitleV2;
import com.quatevel.projphoto.model.Report;
import com.quatevel.projphoto.model.ReportSetting;
import com.quatevel.projphoto.model.ReportTemplate;
import com.quatevel.projphoto.model.ReportTemplateCat;
import com.quatevel.projphoto.model.ReportTemplateType;
import com.quatevel.projphoto.model.SubProjDefault;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.TitleDay;
import com.quatevel.projphoto.model.TitleTwo;
import com.quatevel.projphoto.model.UploadLog;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.model.UserInfo;
import com.quatevel.projphoto.model.Version;
import com.quatevel.projphoto.model.Video;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.model.WxUser;

/**
 * Adding, removing or changing any listed entity changes the schema Room checks when the database
 * opens. The version must then be raised above 131, with a migration or fallback supplied on the
 * builder, or opening an existing database fails. A new entity also needs its own abstract
 * accessor below to be queried.
 */
@Database(entities = {
        SubProjDefault.class, Export.class, Team.class, Project.class, Photo.class,
        WaitingDownload.class, User.class, Msg.class, UploadLog.class, DownloadLog.class,
        Version.class, Conf.class, Notice.class, WxUser.class, MarkSetting.class,
        InputHistory.class, AppConf.class, PartConf.class, PartSetting.class, AdLog.class,
        Mark.class, MarkCat.class, MarkType.class, BabyBirthday.class, TitleDay.class,
        TitleTwo.class, AdConf.class, AdFailLog.class, AlertConf.class, MarkSettingV3.class,
        PartCountSetting.class, Video.class, UserInfo.class, AppConfsV2.class, AdSuccessLog.class,
        ReportTemplate.class, ReportTemplateCat.class, ReportTemplateType.class, Report.class,
        ReportSetting.class, ProjectMemo.class, ProjectMemoPhoto.class, Poi.class, AdShowLog.class,
        AdControlLog.class, Logo.class, ProjectTitle.class, ProjectTitleV2.class, Controller.class,
        AdRequestLog.class, AdBidLog.class, AdFailBidLog.class, AdRewarded.class,
        PhotoDownload.class
}, version = 131)
@TypeConverters({DateConverter.class})
public abstract class MyRoomDatabase extends RoomDatabase {
    // Room's generated subclass implements every abstract accessor and caches the DAO it creates,
    // so repeated calls on one database instance return the same object. The ad-related accessors
    // (bid, conf, log, request, show, success, fail, fail-bid, control, rewarded) each map to a
    // separate registered entity.
    public abstract AdBidLogDao adBidLogDao();

    public abstract AdConfDao adConfDao();
    public abstract AdLogDao adLogDao();

    // ImageUtil uses this DAO for findByFileName, insertPhotos and updatePhotos; the file name is
    // the lookup key there, and the long from insertPhotos becomes the photo's pos. By default
    // Room rejects queries on the main thread unless the builder allows them.
    public abstract PhotoDao photoDao();

    // ImageUtil uses this DAO for findById and updateProjects while it walks a project's parentId
    // chain to set lastPhotoId.
    public abstract ProjectDao projectDao();
    // ProjectTitle and ProjectTitleV2 are both registered, so both tables exist side by side. The
    // same holds for MarkSetting and MarkSettingV3 and for AppConf and AppConfsV2, and each table
    // of a pair is read only through its own accessor.
    public abstract ProjectTitleDao projectTitleDao();
    public abstract ProjectTitleV2Dao projectTitleV2Dao();

    public abstract InputHistoryDao inputHistoryDao();

    public abstract TeamDao teamDao();
    public abstract TitleDayDao titleDayDao();

    public abstract TitleTwoDao titleTwoDao();

    public abstract MarkDao markDao();
    public abstract MarkSettingDao markSettingDao();
    public abstract MarkSettingV3Dao markSettingV3Dao();
    public abstract MarkCatDao markCatDao();

    public abstract PartSettingDao partSettingDao();

    public abstract ControllerDao controllerDao();

    public abstract ReportDao reportDao();

    public abstract ReportSettingDao reportSettingDao();
    public abstract UserDao userDao();
    public abstract UserInfoDao userInfoDao();

    public abstract AppConfDao appConfDao();

    public abstract AppConfsV2Dao appConfsV2Dao();
    public abstract LogoDao logoDao();
    public abstract BabyBirthdayDao babyBirthdayDao();
    public abstract ProjectMemoDao projectMemoDao();

    // ProjectMemoPhoto is a separate entity from Photo, so rows written by the photo save path in
    // ImageUtil do not appear through this accessor.
    public abstract ProjectMemoPhotoDao projectMemoPhotoDao();

    public abstract UploadLogDao uploadLogDao();

    public abstract DownloadLogDao downloadLogDao();

    public abstract AdRequestLogDao adRequestLogDao();
    public abstract AdShowLogDao adShowLogDao();
    public abstract AdSuccessLogDao adSuccessLogDao();
    public abstract AdFailLogDao adFailLogDao();
    public abstract PartCountSettingDao partCountSettingDao();

    public abstract PartConfDao partConfDao();

    public abstract AdControlLogDao adControlLogDao();

    public abstract AdFailBidLogDao adFailBidLogDao();

    public abstract AdRewardedDao adRewardedDao();

    public abstract ReportTemplateDao reportTemplateDao();

    public abstract ReportTemplateCatDao reportTemplateCatDao();
    public abstract ReportTemplateTypeDao reportTemplateTypeDao();
    public abstract MsgDao msgDao();
    public abstract ConfDao confDao();
    public abstract NoticeDao noticeDao();
    public abstract VersionDao versionDao();
    public abstract ExportDao exportDao();
    public abstract SubProjDefaultDao subProjDefaultDao();
    // PhotoDownload and WaitingDownload are separate entities with separate accessors, registered
    // in addition to Photo itself.
    public abstract PhotoDownloadDao photoDownloadDao();
    public abstract VideoDao videoDao();
    public abstract WaitingDownloadDao waitingDownloadDao();
    public abstract AlertConfDao alertConfDao();

    public abstract PoiDao poiDao();

    public abstract MarkTypeDao markTypeDao();

    public abstract WxUserDao wxUserDao();
}
