/*
 * Holds the data of one captured photo as a mutable bean: file name, ids and uuids, two coordinate
 * pairs plus altitude, address parts, up to ten project levels, free and marking texts, weather
 * readings, dates, and upload and delete flags. Each field is private and has a plain getter and
 * setter that store and return the value unchanged, with no checks, conversion or copying. Most
 * fields start as null or zero, but a few strings start empty and a few flags are set to zero
 * explicitly, so a caller reading a fresh photo sees those values. No order of calls is needed.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

/**
 * Declares no constructor, equals or hashCode, so an instance starts with the field defaults below
 * and is filled through setters, and two photos with the same id or uuid are still different under
 * equals and fill separate slots in a hash set.
 */
public class Photo {
    /**
     * Starts as an empty string instead of null, so getFileName on a photo that was never named
     * returns an empty string; setFileName can still store null over it.
     */
    private String fileName = "";
    /**
     * Primitive long, so it reads 0 until setId is called and an unset id cannot be told apart
     * from a stored 0.
     */
    private long id;
    private String uuid;
    /**
     * Coordinates are held as text, so no numeric range or format is checked here; the origin pair
     * and the lng/lat pair are separate fields and setting one pair leaves the other as it was.
     */
    private String originLng;
    private String originLat;
    private String lng;
    private String lat;
    private String alt;
    /**
     * Like fileName, these three uuid strings start empty rather than null, while uuid itself has
     * no initializer and stays null until setUuid.
     */
    private String projUuid = "";
    private String teamUuid = "";
    private String createUserUuid = "";

    /**
     * The ten project-level ids are primitive longs, so any level not set reads as 0; each setter
     * is independent, so proj5Id can be set while proj3Id is still 0.
     */
    private long projId;
    private long proj2Id;   //多层级项目，3-10
    private long proj3Id;
    private long proj4Id;
    private long proj5Id;
    private long proj6Id;
    private long proj7Id;
    private long proj8Id;
    private long proj9Id;
    private long proj10Id;
    /**
     * projectTxt and subProjectTxt are plain text kept apart from the numeric ids, so changing
     * projId does not update either string.
     */
    private String projectTxt;
    private String subProjectTxt;	            //子目录
    /**
     * Declared long here while Project declares its field of the same name as int, so copying from
     * a Project widens automatically but passing a Photo value to Project.setIsProjectUpdate needs
     * an explicit cast, which drops the high bits of any value above Integer.MAX_VALUE.
     */
    private long   isProjectUpdate;         //项目数据更新
    private long teamId;
    private long userId;
    private String addr;	            //地址
    private String addrRef;             //地址参考
    private String province;	        // 省
    private String city;	            //市
    private String district;	        // 县
    private String town;	        // 乡镇
    private String street;	            // 街
    private String streetNum;	        // 门牌号
    /**
     * Explicitly 0, which is also the Java default; partTxt below is a separate field and is not
     * updated when part changes.
     */
    private int part=0;                 //阶段
    private String partTxt;
    /**
     * The ten customTxt slots are independent and null until set; none of them has a default or a
     * length limit in this class.
     */
    private String customTxt1;          //自定义文本
    private String customTxt2;          //自定义文本
    private String customTxt3;          //自定义文本
    private String customTxt4;          //自定义文本
    private String customTxt5;          //自定义文本
    private String customTxt6;          //自定义文本
    private String customTxt7;          //自定义文本
    private String customTxt8;          //自定义文本
    private String customTxt9;          //自定义文本
    private String customTxt10;          //自定义文本
    private String angleTxt;            //角度
    /**
     * Eight project texts against ten project ids, and nothing in this class keeps projectNTxt in
     * step with projNId.
     */
    private String project1Txt;         //工程项目1文字
    private String project2Txt;
    private String project3Txt;
    private String project4Txt;
    private String project5Txt;
    private String project6Txt;
    private String project7Txt;
    private String project8Txt;
    /**
     * markRect and markRect1 to markRect4 are five separate strings and markFileName1 to
     * markFileName4 are four; nothing in this class ties markRectN to markFileNameN, so setting
     * one never changes the other.
     */
    private String markRect;            //标识区域
    private String markRect1;            //标识区域
    private String markRect2;            //标识区域
    private String markRect3;            //标识区域
    private String markRect4;            //标识区域
    private String markFileName1;
    private String markFileName2;
    private String markFileName3;
    private String markFileName4;
    private String markInfo;
    /**
     * The five weather values are separate strings with no parsing, so a temperature or humidity
     * is kept exactly as the caller wrote it.
     */
    private String weather;             //天气
    private String weatherCondition;    //天气情况
    private String weatherDegree;       //温度
    private String weatherWind;         //风向
    private String weatherHumidity;    //湿度

    /**
     * The Date fields are stored by reference: the setter keeps the caller's object and the getter
     * hands back the same one, so calling setTime on either changes this photo's date as well.
     */
    private Date createDate;
    private Date updateDate;
    private long createUserId;

    /**
     * Both upload flags start at 0 and are independent; a setter accepts any int, so nothing here
     * keeps them to 0 or 1.
     */
    private int isRecordUpload = 0;//是否上传成功（拍摄记录)
    private int isUpload = 0;//是否上传成功（照片)
    /**
     * isDel and delDate are set separately; setIsDel does not stamp delDate, and clearing the flag
     * leaves any stored delDate in place.
     */
    private int isDel = 0;
    private Date delDate;

    private String tmpSrcFile;

    /**
     * No initializer, but as a primitive int it reads 0 like the explicitly zeroed flags above.
     */
    private int isExample;  //样例拍照

    private String searchMark;

    /**
     * Boxed Long rather than long, so both stay null until set; assigning getPos() or
     * getCloudPos() to a primitive long before they are set throws NullPointerException.
     */
    private Long cloudPos;
    private Long pos;
    private String uploadDesc;


    public String getFileName() {
        return fileName;
    }

    /**
     * Stores the argument as given, including null or an empty string, replacing the empty
     * default.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOriginLng() {
        return originLng;
    }

    public void setOriginLng(String originLng) {
        this.originLng = originLng;
    }

    public String getOriginLat() {
        return originLat;
    }

    public void setOriginLat(String originLat) {
        this.originLat = originLat;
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

    public void setCloudPos(Long cloudPos) {
        this.cloudPos = cloudPos;
    }

    public Long getPos() {
        return pos;
    }

    public void setPos(Long pos) {
        this.pos = pos;
    }

    /**
     * Returns 0 for a photo whose id was never set.
     */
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

    public long getProj2Id() {
        return proj2Id;
    }

    public void setProj2Id(long proj2Id) {
        this.proj2Id = proj2Id;
    }


    /**
     * Returns null until setCreateDate is called; nothing here fills it in on construction.
     */
    public Date getCreateDate() {
        return createDate;
    }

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

    /**
     * Sets only the photo flag; isRecordUpload has to be set on its own.
     */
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

    public void setDelDate(Date delDate) {
        this.delDate = delDate;
    }

    /**
     * Returns the empty string, not null, until setProjUuid is called.
     */
    public String getProjUuid() {
        return projUuid;
    }

    public void setProjUuid(String projUuid) {
        this.projUuid = projUuid;
    }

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

    public long getProj3Id() {
        return proj3Id;
    }

    public void setProj3Id(long proj3Id) {
        this.proj3Id = proj3Id;
    }

    public long getProj4Id() {
        return proj4Id;
    }

    public void setProj4Id(long proj4Id) {
        this.proj4Id = proj4Id;
    }

    public long getProj5Id() {
        return proj5Id;
    }

    public void setProj5Id(long proj5Id) {
        this.proj5Id = proj5Id;
    }

    public long getProj6Id() {
        return proj6Id;
    }

    public void setProj6Id(long proj6Id) {
        this.proj6Id = proj6Id;
    }

    public long getProj7Id() {
        return proj7Id;
    }

    public void setProj7Id(long proj7Id) {
        this.proj7Id = proj7Id;
    }

    public long getProj8Id() {
        return proj8Id;
    }

    public void setProj8Id(long proj8Id) {
        this.proj8Id = proj8Id;
    }

    public long getProj9Id() {
        return proj9Id;
    }

    public void setProj9Id(long proj9Id) {
        this.proj9Id = proj9Id;
    }

    public long getProj10Id() {
        return proj10Id;
    }

    public void setProj10Id(long proj10Id) {
        this.proj10Id = proj10Id;
    }

    public long getIsProjectUpdate() {
        return isProjectUpdate;
    }

    public void setIsProjectUpdate(long isProjectUpdate) {
        this.isProjectUpdate = isProjectUpdate;
    }

    public int getIsExample() {
        return isExample;
    }

    public void setIsExample(int isExample) {
        this.isExample = isExample;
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

    public String getMarkRect1() {
        return markRect1;
    }

    public void setMarkRect1(String markRect1) {
        this.markRect1 = markRect1;
    }

    public String getMarkRect2() {
        return markRect2;
    }

    public void setMarkRect2(String markRect2) {
        this.markRect2 = markRect2;
    }

    public String getMarkRect3() {
        return markRect3;
    }

    public void setMarkRect3(String markRect3) {
        this.markRect3 = markRect3;
    }

    public String getMarkRect4() {
        return markRect4;
    }

    public void setMarkRect4(String markRect4) {
        this.markRect4 = markRect4;
    }

    public String getMarkRect() {
        return markRect;
    }

    public void setMarkRect(String markRect) {
        this.markRect = markRect;
    }

    public String getMarkInfo() {
        return markInfo;
    }

    public void setMarkInfo(String markInfo) {
        this.markInfo = markInfo;
    }

    public String getMarkFileName1() {
        return markFileName1;
    }

    public void setMarkFileName1(String markFileName1) {
        this.markFileName1 = markFileName1;
    }

    public String getMarkFileName2() {
        return markFileName2;
    }

    public void setMarkFileName2(String markFileName2) {
        this.markFileName2 = markFileName2;
    }

    public String getMarkFileName3() {
        return markFileName3;
    }

    public void setMarkFileName3(String markFileName3) {
        this.markFileName3 = markFileName3;
    }

    public String getMarkFileName4() {
        return markFileName4;
    }

    public void setMarkFileName4(String markFileName4) {
        this.markFileName4 = markFileName4;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeatherCondition() {
        return weatherCondition;
    }

    public void setWeatherCondition(String weatherCondition) {
        this.weatherCondition = weatherCondition;
    }

    public String getWeatherDegree() {
        return weatherDegree;
    }

    public void setWeatherDegree(String weatherDegree) {
        this.weatherDegree = weatherDegree;
    }

    public String getWeatherWind() {
        return weatherWind;
    }

    public void setWeatherWind(String weatherWind) {
        this.weatherWind = weatherWind;
    }

    public String getWeatherHumidity() {
        return weatherHumidity;
    }

    public void setWeatherHumidity(String weatherHumidity) {
        this.weatherHumidity = weatherHumidity;
    }

    /**
     * Null until set; this class only stores the string and does nothing with the file it names.
     */
    public String getTmpSrcFile() {
        return tmpSrcFile;
    }

    public void setTmpSrcFile(String tmpSrcFile) {
        this.tmpSrcFile = tmpSrcFile;
    }

    public String getAngleTxt() {
        return angleTxt;
    }

    public void setAngleTxt(String angleTxt) {
        this.angleTxt = angleTxt;
    }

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

    public String getUploadDesc() {
        return uploadDesc;
    }

    public void setUploadDesc(String uploadDesc) {
        this.uploadDesc = uploadDesc;
    }

    /**
     * Starts empty like projUuid and teamUuid, so a photo with no creator set returns an empty
     * string here while getCreateUserId returns 0.
     */
    public String getCreateUserUuid() {
        return createUserUuid;
    }

    public void setCreateUserUuid(String createUserUuid) {
        this.createUserUuid = createUserUuid;
    }
}
