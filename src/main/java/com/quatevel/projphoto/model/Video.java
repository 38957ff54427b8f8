/*
 * A mutable record holding one video entry: its file name, location as text, address parts, part,
 * custom and project text fields, two positions, owner and project ids, and upload and deletion
 * flags. Each field is read and written through a plain getter and setter pair with no checks or
 * conversions. Other code fills it in and persists it.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so every field starts at its declared default
 * until a setter is called.
 */
public class Video {

    /**
     * fileName starts as "" rather than null, so getFileName returns a non-null value unless
     * setFileName(null) is called.
     */
    private String fileName = "";
    private String uuid;
    /**
     * Coordinates and altitude are held as strings, so this class neither parses them nor checks
     * ranges; any text, including null, is accepted.
     */
    private String lng;    //经度
    private String lat;    //纬度
    private String alt;//海拔高度

    private String addr;
    private String addrRef;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    /**
     * part is a primitive int that defaults to 0 and has no range check; partTxt is stored
     * separately and is not derived from it.
     */
    private int part;
    private String partTxt;
    private String customTxt1;
    private String customTxt2;
    private String customTxt3;
    private String customTxt4;
    private String customTxt5;
    private String customTxt6;
    private String customTxt7;
    private String customTxt8;
    private String customTxt9;
    private String customTxt10;
    /**
     * cloudPos and pos are boxed Long values, so they can be null when unset, unlike the primitive
     * ids, which default to 0. Unboxing a null getPos() into a long throws NullPointerException.
     */
    private Long cloudPos;
    private Long pos;

    private String project1Txt;
    private String project2Txt;
    private String project3Txt;
    private String project4Txt;
    private String project5Txt;
    private String project6Txt;
    private String project7Txt;
    private String project8Txt;
    private String projectTxt;
    private String subProjectTxt;

    private String town;//乡镇

    /**
     * id and the other long ids read 0 until they are set, so 0 is what an unassigned id looks
     * like here.
     */
    private long id;

    private long projId;

    /**
     * Both dates are null until set.
     */
    private Date createDate;

    private Date updateDate;

    private long createUserId;
    private long teamId;
    private long userId;

    private String searchMark;
    private String projUuid;

    // 是否已经上传到服务器
    private int isRecordUpload = 0;
    /**
     * isUpload and isDel are plain int flags defaulting to 0. Any int is accepted, and neither
     * setter touches the other fields.
     */
    private int isUpload = 0;
    private int isDel = 0;
    /**
     * delDate is independent of isDel: setting one does not set or clear the other.
     */
    private Date delDate;
    /**
     * teamUuid and projUuid are stored alongside teamId and projId with nothing keeping each pair
     * consistent.
     */
    private String teamUuid;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddrRef() {
        return addrRef;
    }

    public void setAddrRef(String addrRef) {
        this.addrRef = addrRef;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public int getPart() {
        return part;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public String getPartTxt() {
        return partTxt;
    }

    public void setPartTxt(String partTxt) {
        this.partTxt = partTxt;
    }

    public String getCustomTxt1() {
        return customTxt1;
    }

    public void setCustomTxt1(String customTxt1) {
        this.customTxt1 = customTxt1;
    }

    public String getCustomTxt2() {
        return customTxt2;
    }

    public void setCustomTxt2(String customTxt2) {
        this.customTxt2 = customTxt2;
    }

    public String getCustomTxt3() {
        return customTxt3;
    }

    public void setCustomTxt3(String customTxt3) {
        this.customTxt3 = customTxt3;
    }

    public String getCustomTxt4() {
        return customTxt4;
    }

    public void setCustomTxt4(String customTxt4) {
        this.customTxt4 = customTxt4;
    }

    public String getCustomTxt5() {
        return customTxt5;
    }

    public void setCustomTxt5(String customTxt5) {
        this.customTxt5 = customTxt5;
    }

    public Long getCloudPos() {
        return cloudPos;
    }

    /**
     * Accepts null, which getCloudPos then returns unchanged.
     */
    public void setCloudPos(Long cloudPos) {
        this.cloudPos = cloudPos;
    }

    public Long getPos() {
        return pos;
    }

    public void setPos(Long pos) {
        this.pos = pos;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getProjId() {
        return projId;
    }

    public void setProjId(long projId) {
        this.projId = projId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Stores the given Date reference itself, so later changes to that Date object are seen
     * through getCreateDate.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public int getIsRecordUpload() {
        return isRecordUpload;
    }

    public void setIsRecordUpload(int isRecordUpload) {
        this.isRecordUpload = isRecordUpload;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public Date getDelDate() {
        return delDate;
    }

    /**
     * Like the other date setters, this keeps the caller's Date object rather than a copy.
     */
    public void setDelDate(Date delDate) {
        this.delDate = delDate;
    }

    public String getProjUuid() {
        return projUuid;
    }

    public void setProjUuid(String projUuid) {
        this.projUuid = projUuid;
    }

    /**
     * projectTxt and subProjectTxt are separate from the numbered project1Txt to project8Txt
     * fields; no getter combines them.
     */
    public String getProjectTxt() {
        return projectTxt;
    }

    public void setProjectTxt(String projectTxt) {
        this.projectTxt = projectTxt;
    }

    public String getSubProjectTxt() {
        return subProjectTxt;
    }

    public void setSubProjectTxt(String subProjectTxt) {
        this.subProjectTxt = subProjectTxt;
    }

    public String getTeamUuid() {
        return teamUuid;
    }

    public void setTeamUuid(String teamUuid) {
        this.teamUuid = teamUuid;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getSearchMark() {
        return searchMark;
    }

    public void setSearchMark(String searchMark) {
        this.searchMark = searchMark;
    }

    public String getCustomTxt6() {
        return customTxt6;
    }

    public void setCustomTxt6(String customTxt6) {
        this.customTxt6 = customTxt6;
    }

    public String getCustomTxt7() {
        return customTxt7;
    }

    public void setCustomTxt7(String customTxt7) {
        this.customTxt7 = customTxt7;
    }

    public String getCustomTxt8() {
        return customTxt8;
    }

    public void setCustomTxt8(String customTxt8) {
        this.customTxt8 = customTxt8;
    }

    public String getCustomTxt9() {
        return customTxt9;
    }

    public void setCustomTxt9(String customTxt9) {
        this.customTxt9 = customTxt9;
    }

    /**
     * customTxt1 to customTxt10 are ten independent free-text slots, each defaulting to null.
     */
    public String getCustomTxt10() {
        return customTxt10;
    }

    public void setCustomTxt10(String customTxt10) {
        this.customTxt10 = customTxt10;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    /**
     * The numbered project texts follow the same plain pattern: the setter stores the value as
     * given, and the getter returns it, null if never set.
     */
    public String getProject1Txt() {
        return project1Txt;
    }

    public void setProject1Txt(String project1Txt) {
        this.project1Txt = project1Txt;
    }

    public String getProject2Txt() {
        return project2Txt;
    }

    public void setProject2Txt(String project2Txt) {
        this.project2Txt = project2Txt;
    }

    public String getProject3Txt() {
        return project3Txt;
    }

    public void setProject3Txt(String project3Txt) {
        this.project3Txt = project3Txt;
    }

    public String getProject4Txt() {
        return project4Txt;
    }

    public void setProject4Txt(String project4Txt) {
        this.project4Txt = project4Txt;
    }

    public String getProject5Txt() {
        return project5Txt;
    }

    public void setProject5Txt(String project5Txt) {
        this.project5Txt = project5Txt;
    }

    public String getProject6Txt() {
        return project6Txt;
    }

    public void setProject6Txt(String project6Txt) {
        this.project6Txt = project6Txt;
    }

    public String getProject7Txt() {
        return project7Txt;
    }

    public void setProject7Txt(String project7Txt) {
        this.project7Txt = project7Txt;
    }

    public String getProject8Txt() {
        return project8Txt;
    }

    public void setProject8Txt(String project8Txt) {
        this.project8Txt = project8Txt;
    }
}
