/*
 * Holds one flat record of settings and state as plain fields, each read and written through its
 * own getter and setter with no validation, derivation or cross-field logic. Field initializers
 * give every new instance its starting values, so an object built with new already carries the
 * defaults noted below. Most values are ints and a few are longs. The String fields start as empty
 * strings, while photoFolder and the three Date fields start as null. Setters overwrite in place
 * and nothing is synchronized, so an instance shared between threads needs outside coordination.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class Conf {
    /**
     * Stays at the long default of 0 until setId assigns it; nothing here derives or checks it.
     */
    private long id;
    /**
     * These five ints are set to 0, the same value Java gives an int field with no initializer.
     */
    private int photoRatio=0;
    private int photoSource=0;
    private int photoSound=0;
    private int photoFlash=0;
    private int videoFlash=0;
    /**
     * Starts at 1 rather than 0, so getVipNotify on a new instance returns 1 until setVipNotify
     * stores something else.
     */
    private int vipNotify=1;
    /**
     * Has no initializer, so it starts at 0, as doubleConfirm and lastUserId below also do.
     */
    private int skipLogin;
    /**
     * Both network fields start at 1. Each has its own setter, and nothing keeps the two equal.
     */
    private int uploadNetwork=1;
    private int downloadNetwork=1;
    /**
     * Both ratio index fields start at -1 instead of 0, so a reader can tell the untouched default
     * apart from a stored 0. The setters accept any int, -1 included.
     */
    private int ratio169Index=-1;
    private int ratio43Index=-1;
    /**
     * Starts at 1, so a new instance returns 1 here rather than 0.
     */
    private int videoIndex=1;
    private int doubleConfirm;
    private long lastUserId;
    /**
     * Has no initializer, so unlike every other String field here it is null on a new instance.
     * getPhotoFolder returns null until setPhotoFolder runs.
     */
    private String photoFolder;
    private int logoMark=0;
    /**
     * Starts at -1, the only negative default besides the two ratio index fields.
     */
    private int showMode=-1;
    /**
     * All three message id strings start empty rather than null and are stored independently, so
     * setting one never touches the other two.
     */
    private String lastMsgUuid="";
    private String lastMsgUuid2="";
    private String lastMsgUuid3="";
    private int markOrientation=0;
    /**
     * Starts at 1, as lastLayoutId and reportSaveImageSize below do, while markOrientation and
     * lastTemplateId start at 0.
     */
    private int reportOfficialLogo=1;
    private int lastTemplateId=0;
    private int lastLayoutId=1;
    private int reportSaveImageSize=1;

    /**
     * Both start at 1 and keep that value until their setters store another.
     */
    private int selfieMirror=1;
    private int personalAd=1;

    /**
     * These three values are kept as plain strings, empty by default. Nothing here parses or
     * range-checks them, so any text a caller sets comes back unchanged.
     */
    private String lng="";
    private String lat="";
    private String locTime="";

    private String wxOpenid="";

    /**
     * Starts at 1, as noAdSubscriptNotify does below.
     */
    private int noAdVipNotify=1;
    /**
     * The three Date fields have no initializer and are null on a new instance, so callers must
     * handle null before comparing them.
     */
    private Date lastNoAdNotifyDate;
    private Date lastVipNotifyDate;
    private int noAdSubscriptNotify=1;
    private Date lastNoAdSubscriptNotifyDate;

    /**
     * These fields start at 0, except partUiShow, partUiShow2, markUiShow and uiProjSearch, which
     * start at 1, and pageSize, which starts at 50.
     */
    private int homeContent=0;
    private int partUiShow=1;
    private int partUiShow2=1;
    private int markUiShow=1;
    private int uiPage=0;
    private int pageSize=50;
    private int uiProjSearch=1;
    private int uiProjToolbar=0;
    private int projectOrder=0;
    private int projectList=0;
    /**
     * A long, unlike the int fields around it; it stays 0 until setLastQqPreload assigns it.
     */
    private long lastQqPreload=0;
    /**
     * Both start at 1 and are set separately; nothing here ties the upgrade value to the downgrade
     * one.
     */
    private int markSettingUpgrade=1;
    private int markSettingDowngrade=1;
    /**
     * Kept as a single string, empty by default; nothing in this class splits or parses it.
     */
    private String adArray="";

    /**
     * These fields start at 0, with teamUuid as an empty string. The ids here are ints, unlike the
     * long id and lastUserId.
     */
    private int homeProject=0;
    private int workMode=0;
    private String teamUuid="";
    private int teamId=0;
    private int lastProjId=0;
    private int lastPhotoId=0;
    /**
     * Starts at 1, unlike the zeros around it.
     */
    private int adShake=1;
    /**
     * Both start as empty strings rather than null.
     */
    private String oaid="";
    private String testAd="";
    private int markSettingVer=0;
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public int getPhotoRatio() {
        return photoRatio;
    }

    public void setPhotoRatio(int photoRatio) {
        this.photoRatio = photoRatio;
    }

    public int getPhotoSource() {
        return photoSource;
    }

    public void setPhotoSource(int photoSource) {
        this.photoSource = photoSource;
    }

    public int getPhotoFlash() {
        return photoFlash;
    }

    public void setPhotoFlash(int photoFlash) {
        this.photoFlash = photoFlash;
    }

    public int getVideoFlash() {
        return videoFlash;
    }

    public void setVideoFlash(int videoFlash) {
        this.videoFlash = videoFlash;
    }

    public int getVipNotify() {
        return vipNotify;
    }

    public void setVipNotify(int vipNotify) {
        this.vipNotify = vipNotify;
    }

    public int getSkipLogin() {
        return skipLogin;
    }

    public void setSkipLogin(int skipLogin) {
        this.skipLogin = skipLogin;
    }

    public int getUploadNetwork() {
        return uploadNetwork;
    }

    public void setUploadNetwork(int uploadNetwork) {
        this.uploadNetwork = uploadNetwork;
    }

    public int getDownloadNetwork() {
        return downloadNetwork;
    }

    public void setDownloadNetwork(int downloadNetwork) {
        this.downloadNetwork = downloadNetwork;
    }

    public int getRatio169Index() {
        return ratio169Index;
    }

    public void setRatio169Index(int ratio169Index) {
        this.ratio169Index = ratio169Index;
    }

    public int getRatio43Index() {
        return ratio43Index;
    }

    public void setRatio43Index(int ratio43Index) {
        this.ratio43Index = ratio43Index;
    }

    public int getDoubleConfirm() {
        return doubleConfirm;
    }

    public void setDoubleConfirm(int doubleConfirm) {
        this.doubleConfirm = doubleConfirm;
    }

    public long getLastUserId() {
        return lastUserId;
    }

    public void setLastUserId(long lastUserId) {
        this.lastUserId = lastUserId;
    }

    public String getPhotoFolder() {
        return photoFolder;
    }

    /**
     * Accepts null as well as any string, so passing null puts the field back in its initial
     * state.
     */
    public void setPhotoFolder(String photoFolder) {
        this.photoFolder = photoFolder;
    }

    public int getLogoMark() {
        return logoMark;
    }

    public void setLogoMark(int logoMark) {
        this.logoMark = logoMark;
    }

    public int getPhotoSound() {
        return photoSound;
    }

    public void setPhotoSound(int photoSound) {
        this.photoSound = photoSound;
    }

    public int getShowMode() {
        return showMode;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    public int getVideoIndex() {
        return videoIndex;
    }

    public void setVideoIndex(int videoIndex) {
        this.videoIndex = videoIndex;
    }

    public String getLastMsgUuid() {
        return lastMsgUuid;
    }

    public void setLastMsgUuid(String lastMsgUuid) {
        this.lastMsgUuid = lastMsgUuid;
    }

     public String getLastMsgUuid2() {
        return lastMsgUuid2;
    }

    public void setLastMsgUuid2(String lastMsgUuid2) {
        this.lastMsgUuid2 = lastMsgUuid2;
    }

    public String getLastMsgUuid3() {
        return lastMsgUuid3;
    }

    public void setLastMsgUuid3(String lastMsgUuid3) {
        this.lastMsgUuid3 = lastMsgUuid3;
    }

    public int getMarkOrientation() {
        return markOrientation;
    }

    public void setMarkOrientation(int markOrientation) {
        this.markOrientation = markOrientation;
    }

    public int getReportOfficialLogo() {
        return reportOfficialLogo;
    }

    public void setReportOfficialLogo(int reportOfficialLogo) {
        this.reportOfficialLogo = reportOfficialLogo;
    }

    public int getLastTemplateId() {
        return lastTemplateId;
    }

    public void setLastTemplateId(int lastTemplateId) {
        this.lastTemplateId = lastTemplateId;
    }

    public int getLastLayoutId() {
        return lastLayoutId;
    }

    public void setLastLayoutId(int lastLayoutId) {
        this.lastLayoutId = lastLayoutId;
    }

    public int getReportSaveImageSize() {
        return reportSaveImageSize;
    }

    public void setReportSaveImageSize(int reportSaveImageSize) {
        this.reportSaveImageSize = reportSaveImageSize;
    }

    public int getSelfieMirror() {
        return selfieMirror;
    }

    public void setSelfieMirror(int selfieMirror) {
        this.selfieMirror = selfieMirror;
    }

    public int getPersonalAd() {
        return personalAd;
    }

    public void setPersonalAd(int personalAd) {
        this.personalAd = personalAd;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLocTime() {
        return locTime;
    }

    public void setLocTime(String locTime) {
        this.locTime = locTime;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public int getNoAdVipNotify() {
        return noAdVipNotify;
    }

    public void setNoAdVipNotify(int noAdVipNotify) {
        this.noAdVipNotify = noAdVipNotify;
    }

    public Date getLastNoAdNotifyDate() {
        return lastNoAdNotifyDate;
    }

    /**
     * Keeps the Date object passed in, not a copy, so later changes to that object show in
     * getLastNoAdNotifyDate. The other two Date setters behave the same way.
     */
    public void setLastNoAdNotifyDate(Date lastNoAdNotifyDate) {
        this.lastNoAdNotifyDate = lastNoAdNotifyDate;
    }

    public Date getLastVipNotifyDate() {
        return lastVipNotifyDate;
    }

    public void setLastVipNotifyDate(Date lastVipNotifyDate) {
        this.lastVipNotifyDate = lastVipNotifyDate;
    }

    public int getNoAdSubscriptNotify() {
        return noAdSubscriptNotify;
    }

    public void setNoAdSubscriptNotify(int noAdSubscriptNotify) {
        this.noAdSubscriptNotify = noAdSubscriptNotify;
    }

    public Date getLastNoAdSubscriptNotifyDate() {
        return lastNoAdSubscriptNotifyDate;
    }

    public void setLastNoAdSubscriptNotifyDate(Date lastNoAdSubscriptNotifyDate) {
        this.lastNoAdSubscriptNotifyDate = lastNoAdSubscriptNotifyDate;
    }

    public int getHomeContent() {
        return homeContent;
    }

    public void setHomeContent(int homeContent) {
        this.homeContent = homeContent;
    }

    public int getPartUiShow() {
        return partUiShow;
    }

    public void setPartUiShow(int partUiShow) {
        this.partUiShow = partUiShow;
    }

    public int getMarkUiShow() {
        return markUiShow;
    }

    public void setMarkUiShow(int markUiShow) {
        this.markUiShow = markUiShow;
    }

    public int getPartUiShow2() {
        return partUiShow2;
    }

    public void setPartUiShow2(int partUiShow2) {
        this.partUiShow2 = partUiShow2;
    }

    public int getUiPage() {
        return uiPage;
    }

    public void setUiPage(int uiPage) {
        this.uiPage = uiPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Stores the value unchecked, so a page size of 0 or a negative one can be held and returned.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getUiProjSearch() {
        return uiProjSearch;
    }

    public void setUiProjSearch(int uiProjSearch) {
        this.uiProjSearch = uiProjSearch;
    }

    public int getUiProjToolbar() {
        return uiProjToolbar;
    }

    public void setUiProjToolbar(int uiProjToolbar) {
        this.uiProjToolbar = uiProjToolbar;
    }

    public int getProjectOrder() {
        return projectOrder;
    }

    public void setProjectOrder(int projectOrder) {
        this.projectOrder = projectOrder;
    }

    public int getProjectList() {
        return projectList;
    }

    public void setProjectList(int projectList) {
        this.projectList = projectList;
    }

    public long getLastQqPreload() {
        return lastQqPreload;
    }

    public void setLastQqPreload(long lastQqPreload) {
        this.lastQqPreload = lastQqPreload;
    }

    public int getMarkSettingUpgrade() {
        return markSettingUpgrade;
    }

    public void setMarkSettingUpgrade(int markSettingUpgrade) {
        this.markSettingUpgrade = markSettingUpgrade;
    }

    public int getMarkSettingDowngrade() {
        return markSettingDowngrade;
    }

    public void setMarkSettingDowngrade(int markSettingDowngrade) {
        this.markSettingDowngrade = markSettingDowngrade;
    }

    public String getAdArray() {
        return adArray;
    }

    /**
     * Any string, including null, replaces the whole stored value; nothing is appended to what was
     * there.
     */
    public void setAdArray(String adArray) {
        this.adArray = adArray;
    }

    public int getHomeProject() {
        return homeProject;
    }

    public void setHomeProject(int homeProject) {
        this.homeProject = homeProject;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public String getTeamUuid() {
        return teamUuid;
    }

    /**
     * Changes teamUuid only; teamId has its own setter and is not touched here.
     */
    public void setTeamUuid(String teamUuid) {
        this.teamUuid = teamUuid;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getLastProjId() {
        return lastProjId;
    }

    public void setLastProjId(int lastProjId) {
        this.lastProjId = lastProjId;
    }

    public int getLastPhotoId() {
        return lastPhotoId;
    }

    public void setLastPhotoId(int lastPhotoId) {
        this.lastPhotoId = lastPhotoId;
    }

    public int getAdShake() {
        return adShake;
    }

    public void setAdShake(int adShake) {
        this.adShake = adShake;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getTestAd() {
        return testAd;
    }

    public void setTestAd(String testAd) {
        this.testAd = testAd;
    }

    public int getMarkSettingVer() {
        return markSettingVer;
    }

    /**
     * Overwrites the value with no comparison against the old one, so it can go down as well as
     * up.
     */
    public void setMarkSettingVer(int markSettingVer) {
        this.markSettingVer = markSettingVer;
    }
}
