/*
 * Holds one project's record as a mutable bean: ids and uuids, parent links across numbered
 * levels, team and creator, details of the last photo taken, dates, display and upload settings,
 * and the project's photo and progress lists. Each field is private with a plain getter and setter
 * that store and return values unchanged, with no checks or copying. Several settings start at 1
 * or -1 instead of 0, so a freshly built project is not all zeros.
 */
package com.quatevel.projphoto.model;

import java.util.Date;
import java.util.List;

/**
 * Declares no constructor, equals or hashCode, so projects start from the initializers below and
 * two instances with the same id are different under equals.
 */
public class Project {

    private long id;
    private String uuid;
    private String name;
    /**
     * Starts empty rather than null, so it can be read before the first photo is recorded;
     * lastFileDate below is a String with no initializer and stays null.
     */
    private String lastFileName = "";   //最近一次拍摄后的photo文件名称
    /**
     * cloudPos is a boxed Long that stays null until set, but pos is a primitive long starting at
     * 0, unlike Photo where both are Long; passing an unset Photo.getPos() to setPos unboxes null
     * and throws NullPointerException.
     */
    private Long cloudPos;
    private long pos=0;
    /**
     * Starts at 1, so a new project reads 1 here while isUpload and isDel read 0.
     */
    private int autoBackup = 1;    //备份到云
    private int isUpload=0;

    /**
     * The nine numbered parent ids are primitive longs that read 0 until set, and each setter is
     * independent, so levels can be filled in any order.
     */
    private long parent2Id;
    private long parent3Id;
    private long parent4Id;
    private long parent5Id;
    private long parent6Id;
    private long parent7Id;
    private long parent8Id;
    private long parent9Id;
    private long parent10Id;

    /**
     * parentId starts at 0 and parentUuid empty; the two are set separately, so nothing here keeps
     * the id and uuid pointing at the same parent.
     */
    private long parentId =0;
    private String parentUuid="";
    private String teamUuid="";
    private String createUserUuid="";

    private long teamId;
    private long createUserId;
    private long userId;
    private String lastFileDate;//文件时间
    private Date updateDate;
    private Date delDate;
    private Date createDate;
    private Date lastDate;
    private long lastPhotoId;
    private int shareMark=0;
    /**
     * Both start at -1 rather than the Java default 0, so a value of 0 here means a setter was
     * called with 0.
     */
    private int isForPart =-1;
    private int showMode =-1;
    /**
     * projectOrder starts at 0 and projectList at 1; neither setter checks the range.
     */
    private int projectOrder=0; //项目排序方式
    private int projectList=1; //项目列表显示方式
    private String uploadDesc;
    private int visibleMode=0;    //可见性
    /**
     * Declared int here while Photo declares it as long, so moving a Photo value into this field
     * needs a cast and copying this one into a Photo widens without one.
     */
    private int isProjectUpdate=0;

    private String projDesc;
    private int isDel = 0;

    /**
     * Both lists are null until set; the setters keep the caller's list and the getters return
     * that same object, so adding to a returned list changes this project, and callers need a null
     * check before iterating.
     */
    private List<Photo>  photoList;
    private List<Progress> progressList;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastFileName() {
        return lastFileName;
    }

    public void setLastFileName(String lastFileName) {
        this.lastFileName = lastFileName;
    }

    public List<Progress> getProgressList() {
        return progressList;
    }

    public void setProgressList(List<Progress> progressList) {
        this.progressList = progressList;
    }

    public List<Photo> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<Photo> photoList) {
        this.photoList = photoList;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public Long getCloudPos() {
        return cloudPos;
    }

    public void setCloudPos(Long cloudPos) {
        this.cloudPos = cloudPos;
    }

    public String getLastFileDate() {
        return lastFileDate;
    }

    public void setLastFileDate(String lastFileDate) {
        this.lastFileDate = lastFileDate;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public String getProjDesc() {
        return projDesc;
    }

    public void setProjDesc(String projDesc) {
        this.projDesc = projDesc;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getAutoBackup() {
        return autoBackup;
    }

    public void setAutoBackup(int autoBackup) {
        this.autoBackup = autoBackup;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public long getPos() {
        return pos;
    }

    /**
     * Takes a primitive long, so a boxed Long argument is unboxed at the call site and a null one
     * throws before this method runs.
     */
    public void setPos(long pos) {
        this.pos = pos;
    }

    public Date getDelDate() {
        return delDate;
    }

    public void setDelDate(Date delDate) {
        this.delDate = delDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Date getLastDate() {
        return lastDate;
    }

    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }

    /**
     * Returns 0 until set; it is a separate field from lastFileName, so the two can refer to
     * different photos if only one is updated.
     */
    public long getLastPhotoId() {
        return lastPhotoId;
    }

    public void setLastPhotoId(long lastPhotoId) {
        this.lastPhotoId = lastPhotoId;
    }

    public int getShareMark() {
        return shareMark;
    }

    public void setShareMark(int shareMark) {
        this.shareMark = shareMark;
    }

    public int getIsForPart() {
        return isForPart;
    }

    public void setIsForPart(int isForPart) {
        this.isForPart = isForPart;
    }

    public int getShowMode() {
        return showMode;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    public int getProjectOrder() {
        return projectOrder;
    }

    public void setProjectOrder(int projectOrder) {
        this.projectOrder = projectOrder;
    }

    /**
     * Written on single lines but behaves like the other accessors, storing and returning
     * projectList unchanged.
     */
    public int getProjectList() { return projectList; }

    public void setProjectList(int projectList) { this.projectList = projectList; }

    public int getVisibleMode() {
        return visibleMode;
    }

    public void setVisibleMode(int visibleMode) {
        this.visibleMode = visibleMode;
    }

    public String getUploadDesc() {
        return uploadDesc;
    }

    public void setUploadDesc(String uploadDesc) {
        this.uploadDesc = uploadDesc;
    }

    public long getParent2Id() {
        return parent2Id;
    }

    public void setParent2Id(long parent2Id) {
        this.parent2Id = parent2Id;
    }

    public long getParent3Id() {
        return parent3Id;
    }

    public void setParent3Id(long parent3Id) {
        this.parent3Id = parent3Id;
    }

    public long getParent4Id() {
        return parent4Id;
    }

    public void setParent4Id(long parent4Id) {
        this.parent4Id = parent4Id;
    }

    public long getParent5Id() {
        return parent5Id;
    }

    public void setParent5Id(long parent5Id) {
        this.parent5Id = parent5Id;
    }

    public long getParent6Id() {
        return parent6Id;
    }

    public void setParent6Id(long parent6Id) {
        this.parent6Id = parent6Id;
    }

    public long getParent7Id() {
        return parent7Id;
    }

    public void setParent7Id(long parent7Id) {
        this.parent7Id = parent7Id;
    }

    public long getParent8Id() {
        return parent8Id;
    }

    public void setParent8Id(long parent8Id) {
        this.parent8Id = parent8Id;
    }

    public long getParent9Id() {
        return parent9Id;
    }

    public void setParent9Id(long parent9Id) {
        this.parent9Id = parent9Id;
    }

    public long getParent10Id() {
        return parent10Id;
    }

    public void setParent10Id(long parent10Id) {
        this.parent10Id = parent10Id;
    }

    public String getTeamUuid() {
        return teamUuid;
    }

    public void setTeamUuid(String teamUuid) {
        this.teamUuid = teamUuid;
    }

    public String getCreateUserUuid() {
        return createUserUuid;
    }

    public void setCreateUserUuid(String createUserUuid) {
        this.createUserUuid = createUserUuid;
    }

    public int getIsProjectUpdate() {
        return isProjectUpdate;
    }

    public void setIsProjectUpdate(int isProjectUpdate) {
        this.isProjectUpdate = isProjectUpdate;
    }
}
