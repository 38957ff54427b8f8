/*
 * Holds the settings for a photo watermark as plain mutable state: a show flag and an order slot
 * for each of fifteen items, numeric codes for colour, font size, background and formats, custom
 * labels and titles, and fifteen MarkItem objects built with default labels. No method has logic
 * beyond reading or writing one field, and no setter checks its argument, so any int or String,
 * including null, is stored as given. The MarkItem objects are separate from the int Show and Pos
 * fields, and no setter here updates one from the other.
 */
package com.quatevel.projphoto.model;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at the
 * initializer written beside it, or at the Java default of 0 or null where there is none.
 */
public class MarkSetting {
    /**
     * Zero until setId is called; getId and setId are near the end of the class.
     */
    private long id;

    /**
     * Each item has a public Show field and a public Pos field. The fifteen default Pos values are
     * 0 through 14 with none repeated: weather 0, latLng 1, alt 2, addr 3, addrRef 4, proj 5,
     * subProj 6, datetime 7, custom1 8, custom2 9, custom3 10, angle 11, imei 12, custom4 13,
     * custom5 14. Nothing in the class stops two items from being set to the same slot.
     */
    public int weatherShow = 1;
    public int weatherPos = 0;
    public int latLngShow= 1;
    public int latLngPos = 1;
    public int altShow = 1;
    public int altPos = 2;
    public int angleShow = 1;
    /**
     * The slot order differs from the declaration order. Angle and imei are declared third and
     * fourth but take slots 11 and 12, after custom3 at 10.
     */
    public int anglePos = 11;
    public int imeiShow = 1;
    public int imeiPos = 12;
    public int addrShow = 1;
    public int addrPos = 3;
    public int addrRefShow = 1;
    public int addrRefPos = 4;
    public int projShow = 1;
    public int projPos = 5;
    public int subProjShow = 1;
    public int subProjPos = 6;
    public int datetimeShow = 1;
    public int datetimePos = 7;
    public int custom1Show = 1;
    public int custom1Pos = 8;
    public int custom2Show = 1;
    public int custom2Pos = 9;
    public int custom3Show = 1;
    public int custom3Pos = 10;
    /**
     * Only custom4 and custom5 start with Show at 0; the other thirteen start at 1. The third
     * constructor argument of custom4Item and custom5Item is also 0.
     */
    public int custom4Show = 0;
    public int custom4Pos = 13;
    public int custom5Show = 0;
    public int custom5Pos = 14;

    //1=统一水印
    private int mark=1;

    //1=仅在地图拍照上显示
    private int weather=1;

    //1=地点，2=地址
    private int location=1;

    //1=工程名称，2=子工程
    private int project=1;
    /**
     * Defaults to 1 with no legend, unlike the neighbouring int options that carry one.
     */
    private int progress=1;

    //1=时间，2=日期，3=日期时间
    private int datetime=1;

    //1=黑色，2=白色，3=黄色，4=青色，5=红色，6=绿色，7=蓝色，8=土黄色，9=橙色，10=紫色
    private int markColor =5;

    //1=16sp，2=20sp，3=24sp，4=28sp
    private int fontSize =4;
    /**
     * This int is separate from latLngShow and latLngPos, and each is read and written through its
     * own accessors.
     */
    private int latLng=1;
    //方位角度
    private int angle=0;
    //IMEI码
    private int imei=0;
    /**
     * The five names start as empty strings rather than null, so reading one before it is set
     * yields "".
     */
    private String myMarkName ="";
    private String myMarkName2 ="";
    private String myMarkName3 ="";
    private String myMarkName4 ="";
    private String myMarkName5 ="";
    /**
     * Defaults to 0, which is also the weather item's slot number, though nothing here links the
     * two fields.
     */
    private int pos =0;
    /**
     * This is a different field from bgColor, which defaults to 4; the two are set independently.
     */
    private int bg=3;
    /**
     * Defaults to 1 and has only a plain getter and setter.
     */
    private int locRef=1;


    /**
     * 一、工程水印设置
     */

    /**
     * 1、水印背景
     * 0-9:无背景 + 9种背景
     */
    private int bgColor =4;

    /**
     *2、经纬度格式
     * 0：北纬30.111111， 东经30.1111111
     * 1：北纬30°06’40.00″， 东经120°06’40.00″
     * 2：30.111111，120.11111（小数点后6位）
     * 3：30.11，120.11（小数点后2位）
     */
    private int latLngFormat =0;

    /**
     *3、日期格式
     *0：24小时制 -> 年月日 时分秒
     *1：12小时制 -> 年月日 时分秒 上下午
     */
    private int dateFormat =0;

    /**
     *4、自定义1
     */
    private int custom1=1;
    /**
     * The custom2 to custom5 values all default to 1, including custom4 and custom5, even though
     * custom4Show and custom5Show default to 0.
     */
    private int custom2=1;
    private int custom3=1;
    private int custom4=1;
    private int custom5=1;

    /**
     *5、企业册版本标题开关 1:开 0:关
     */
    private int standardMarkTitleSwitch =1;


    /**
     * These defaults equal the labels given to projItem and progressItem. setProjectName and
     * setProgressName change only these strings, not the MarkItem labels.
     */
    private String projectName ="工程名称";
    private String progressName ="施工地点";

    /**
     * The accessor comes before the projectContent declaration further down, which Java permits;
     * the field starts as "".
     */
    public String getProjectContent() {
        return projectContent;
    }

    public void setProjectContent(String projectContent) {
        this.projectContent = projectContent;
    }

    public String getProgressContent() {
        return progressContent;
    }

    public void setProgressContent(String progressContent) {
        this.progressContent = progressContent;
    }

    //模式, -1表示专业工程版, 1表示企业册版
    private int style=-1;
    /**
     * The title text works together with standardMarkTitleSwitch, standardMarkTitleBg (default 1)
     * and standardMarkTitleTxtColor (default 5), and each of these has its own getter and setter.
     */
    private String standardMarkTitle="施工记录";
    private int standardMarkTitleBg=1;
    private int standardMarkTitleTxtColor=5;
    private String projectContent="";
    private String progressContent="";
    /**
     * The five custom titles start as "" and are stored apart from myMarkName to myMarkName5,
     * which also start as "".
     */
    private String customTitle1="";
    private String customTitle2="";
    private String customTitle3="";
    private String customTitle4="";
    private String customTitle5="";

    /**
     * For each item, the second and fourth constructor arguments equal that item's Pos default and
     * the third equals its Show default. For example, weather gives ("天气",0,1,0) against
     * weatherPos 0 and weatherShow 1. Changing a Pos or Show field afterwards leaves these objects
     * unchanged.
     */
    public MarkItem weatherMarkItem = new MarkItem("天气",0,1,0);
    public MarkItem latLngItem = new MarkItem("经纬度",1,1,1);
    public MarkItem altItem = new MarkItem("海拔",2,1,2);
    public MarkItem addrItem = new MarkItem("地址",3,1,3);
    public MarkItem addrRefItem = new MarkItem("附近建筑",4,1,4);
    public MarkItem projItem = new MarkItem("工程名称",5,1,5);
    public MarkItem progressItem = new MarkItem("施工地点",6,1,6);
    public MarkItem dateItem = new MarkItem("日期",7,1,7);
    public MarkItem custom1Item = new MarkItem("自定义1",8,1,8);
    public MarkItem custom2Item = new MarkItem("自定义2",9,1,9);
    public MarkItem custom3Item = new MarkItem("自定义3",10,1,10);
    /**
     * The third argument 0 here, and in custom5Item below, matches the hidden default of
     * custom4Show and custom5Show.
     */
    public MarkItem custom4Item = new MarkItem("自定义4",13,0,13);
    public MarkItem custom5Item = new MarkItem("自定义5",14,0,14);
    /**
     * The angle and imei items are declared after the custom ones but carry slots 11 and 12,
     * placing them between custom3 (10) and custom4 (13).
     */
    public MarkItem angleItem = new MarkItem("方位角度",11,1,11);
    public MarkItem imeiItem = new MarkItem("IMEI码",12,1,12);


    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getWeather() {
        return weather;
    }

    public void setWeather(int weather) {
        this.weather = weather;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getProject() {
        return project;
    }

    public void setProject(int project) {
        this.project = project;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getDatetime() {
        return datetime;
    }

    public void setDatetime(int datetime) {
        this.datetime = datetime;
    }

    /**
     * Returns the stored size code, which is 4 by default (28sp on the scale noted at the field);
     * it is a code, not a pixel or sp amount.
     */
    public int getFontSize() {
        return this.fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * Returns the colour code, which is 5 by default (red on the scale noted at the field); values
     * outside 1 to 10 are kept as set.
     */
    public int getMarkColor() {
        return markColor;
    }

    public void setMarkColor(int markColor) {
        this.markColor = markColor;
    }

    public String getMyMarkName() {
        return myMarkName;
    }

    public void setMyMarkName(String myMarkName) {
        this.myMarkName = myMarkName;
    }

    public int getLatLng() {
        return latLng;
    }

    public void setLatLng(int latLng) {
        this.latLng = latLng;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getMyMarkName2() {
        return myMarkName2;
    }

    public void setMyMarkName2(String myMarkName2) {
        this.myMarkName2 = myMarkName2;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public int getLocRef() {
        return locRef;
    }

    public void setLocRef(int locRef) {
        this.locRef = locRef;
    }

    /**
     * The getter comes before the altitude field declared just below. That field has no
     * initializer, so it reads 0 until setAltitude is called.
     */
    public int getAltitude() {
        return this.altitude;
    }
    /**
     * There is no initializer, so this is 0 on a new instance; its getter and setter are the last
     * members of the class.
     */
    private int isUpload;
    //海拔高度
    private int altitude;

    /**
     * uuid is declared below without an initializer, so this returns null until setUuid is called.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    private String uuid;

    /**
     * Defaults to 0 and is read and written through getProjId and setProjId.
     */
    private long projId =0;

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public String getMyMarkName3() {
        return myMarkName3;
    }

    public void setMyMarkName3(String myMarkName3) {
        this.myMarkName3 = myMarkName3;
    }

    //选中的进度标签id
    private String progressId = "0";

    /**
     * The id is kept as a String whose default is "0", not an int, so callers compare it as text;
     * null is stored as given. Its getter is near the end of the class.
     */
    public void setProgressId(String progressId){
        this.progressId=progressId;
    }

    /**
     * Returns the background code, 4 by default; the legend at the field allows 0 to 9.
     */
    public int getBgColor() {
        return this.bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * Returns 0 by default, the first of the four formats listed at the field.
     */
    public int getLatLngFormat() {
        return this.latLngFormat;
    }

    public void setLatLngFormat(int latLngFormat) {
        this.latLngFormat = latLngFormat;
    }

    /**
     * Returns 0 by default, which is the 24-hour form noted at the field.
     */
    public int getDateFormat() {
        return this.dateFormat;
    }

    public void setDateFormat(int dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * custom1 is a separate int from custom1Show and custom1Pos and from the customTitle1 and
     * myMarkName strings.
     */
    public int getCustom1() {
        return this.custom1;
    }

    public void setCustom1(int custom1) {
        this.custom1 = custom1;
    }

    public int getCustom2() {
        return this.custom2;
    }

    public void setCustom2(int custom2) {
        this.custom2 = custom2;
    }

    public int getCustom3() {
        return this.custom3;
    }

    public void setCustom3(int custom3) {
        this.custom3 = custom3;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProgressName() {
        return progressName;
    }

    public void setProgressName(String progressName) {
        this.progressName = progressName;
    }


    public int getAngle() {
        return this.angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    /**
     * The imei and angle fields both default to 0 while imeiShow and angleShow default to 1; they
     * are independent values with separate accessors.
     */
    public int getImei() {
        return this.imei;
    }

    public void setImei(int imei) {
        this.imei = imei;
    }

    public int getCustom4() {
        return custom4;
    }

    public void setCustom4(int custom4) {
        this.custom4 = custom4;
    }

    public int getCustom5() {
        return custom5;
    }

    public void setCustom5(int custom5) {
        this.custom5 = custom5;
    }

    public String getMyMarkName4() {
        return myMarkName4;
    }

    public void setMyMarkName4(String myMarkName4) {
        this.myMarkName4 = myMarkName4;
    }

    public String getMyMarkName5() {
        return myMarkName5;
    }

    public void setMyMarkName5(String myMarkName5) {
        this.myMarkName5 = myMarkName5;
    }

    /**
     * Returns -1 by default, the professional engineering mode according to the field's note; 1
     * selects the enterprise mode.
     */
    public int getStyle() {
        return this.style;
    }

    public void setStyle(int style) {
        this.style = style;
    }



    public String getStandardMarkTitle() {
        return this.standardMarkTitle;
    }

    public void setStandardMarkTitle(String standardMarkTitle) {
        this.standardMarkTitle = standardMarkTitle;
    }

    public int getStandardMarkTitleBg() {
        return this.standardMarkTitleBg;
    }

    public void setStandardMarkTitleBg(int standardMarkTitleBg) {
        this.standardMarkTitleBg = standardMarkTitleBg;
    }

    public String getCustomTitle1() {
        return this.customTitle1;
    }

    public void setCustomTitle1(String customTitle1) {
        this.customTitle1 = customTitle1;
    }

    public String getCustomTitle2() {
        return this.customTitle2;
    }

    public void setCustomTitle2(String customTitle2) {
        this.customTitle2 = customTitle2;
    }

    public String getCustomTitle3() {
        return this.customTitle3;
    }

    public void setCustomTitle3(String customTitle3) {
        this.customTitle3 = customTitle3;
    }

    public String getCustomTitle4() {
        return this.customTitle4;
    }

    public void setCustomTitle4(String customTitle4) {
        this.customTitle4 = customTitle4;
    }

    public String getCustomTitle5() {
        return this.customTitle5;
    }

    public void setCustomTitle5(String customTitle5) {
        this.customTitle5 = customTitle5;
    }

    /**
     * Returns 1 by default, meaning on according to the field's note.
     */
    public int getStandardMarkTitleSwitch() {
        return this.standardMarkTitleSwitch;
    }

    public void setStandardMarkTitleSwitch(int standardMarkTitleSwitch) {
        this.standardMarkTitleSwitch = standardMarkTitleSwitch;
    }

    public int getStandardMarkTitleTxtColor() {
        return this.standardMarkTitleTxtColor;
    }

    public void setStandardMarkTitleTxtColor(int standardMarkTitleTxtColor) {
        this.standardMarkTitleTxtColor = standardMarkTitleTxtColor;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * This returns the same public field that callers can also read directly, so direct writes and
     * setWeatherShow change one shared value. The same holds for every Show and Pos pair below.
     */
    public int getWeatherShow() {
        return this.weatherShow;
    }

    public void setWeatherShow(int weatherShow) {
        this.weatherShow = weatherShow;
    }

    public int getWeatherPos() {
        return this.weatherPos;
    }

    public void setWeatherPos(int weatherPos) {
        this.weatherPos = weatherPos;
    }

    public int getLatLngShow() {
        return this.latLngShow;
    }

    public void setLatLngShow(int latLngShow) {
        this.latLngShow = latLngShow;
    }

    public int getLatLngPos() {
        return this.latLngPos;
    }

    public void setLatLngPos(int latLngPos) {
        this.latLngPos = latLngPos;
    }

    public int getAltShow() {
        return this.altShow;
    }

    public void setAltShow(int altShow) {
        this.altShow = altShow;
    }

    public int getAltPos() {
        return this.altPos;
    }

    public void setAltPos(int altPos) {
        this.altPos = altPos;
    }

    public int getAngleShow() {
        return this.angleShow;
    }

    public void setAngleShow(int angleShow) {
        this.angleShow = angleShow;
    }

    public int getAnglePos() {
        return this.anglePos;
    }

    public void setAnglePos(int anglePos) {
        this.anglePos = anglePos;
    }

    public int getImeiShow() {
        return this.imeiShow;
    }

    public void setImeiShow(int imeiShow) {
        this.imeiShow = imeiShow;
    }

    public int getImeiPos() {
        return this.imeiPos;
    }

    public void setImeiPos(int imeiPos) {
        this.imeiPos = imeiPos;
    }

    public int getAddrShow() {
        return this.addrShow;
    }

    public void setAddrShow(int addrShow) {
        this.addrShow = addrShow;
    }

    public int getAddrPos() {
        return this.addrPos;
    }

    public void setAddrPos(int addrPos) {
        this.addrPos = addrPos;
    }

    public int getAddrRefShow() {
        return this.addrRefShow;
    }

    public void setAddrRefShow(int addrRefShow) {
        this.addrRefShow = addrRefShow;
    }

    public int getAddrRefPos() {
        return this.addrRefPos;
    }

    public void setAddrRefPos(int addrRefPos) {
        this.addrRefPos = addrRefPos;
    }

    public int getProjShow() {
        return this.projShow;
    }

    public void setProjShow(int projShow) {
        this.projShow = projShow;
    }

    public int getProjPos() {
        return this.projPos;
    }

    public void setProjPos(int projPos) {
        this.projPos = projPos;
    }

    public int getSubProjShow() {
        return this.subProjShow;
    }

    public void setSubProjShow(int subProjShow) {
        this.subProjShow = subProjShow;
    }

    public int getSubProjPos() {
        return this.subProjPos;
    }

    public void setSubProjPos(int subProjPos) {
        this.subProjPos = subProjPos;
    }

    public int getDatetimeShow() {
        return this.datetimeShow;
    }

    public void setDatetimeShow(int datetimeShow) {
        this.datetimeShow = datetimeShow;
    }

    public int getDatetimePos() {
        return this.datetimePos;
    }

    public void setDatetimePos(int datetimePos) {
        this.datetimePos = datetimePos;
    }

    public int getCustom1Show() {
        return this.custom1Show;
    }

    public void setCustom1Show(int custom1Show) {
        this.custom1Show = custom1Show;
    }

    public int getCustom1Pos() {
        return this.custom1Pos;
    }

    public void setCustom1Pos(int custom1Pos) {
        this.custom1Pos = custom1Pos;
    }

    public int getCustom2Show() {
        return this.custom2Show;
    }

    public void setCustom2Show(int custom2Show) {
        this.custom2Show = custom2Show;
    }

    public int getCustom2Pos() {
        return this.custom2Pos;
    }

    public void setCustom2Pos(int custom2Pos) {
        this.custom2Pos = custom2Pos;
    }

    public int getCustom3Show() {
        return this.custom3Show;
    }

    public void setCustom3Show(int custom3Show) {
        this.custom3Show = custom3Show;
    }

    public int getCustom3Pos() {
        return this.custom3Pos;
    }

    public void setCustom3Pos(int custom3Pos) {
        this.custom3Pos = custom3Pos;
    }

    public int getCustom4Show() {
        return this.custom4Show;
    }

    public void setCustom4Show(int custom4Show) {
        this.custom4Show = custom4Show;
    }

    public int getCustom4Pos() {
        return this.custom4Pos;
    }

    public void setCustom4Pos(int custom4Pos) {
        this.custom4Pos = custom4Pos;
    }

    public int getCustom5Show() {
        return this.custom5Show;
    }

    public void setCustom5Show(int custom5Show) {
        this.custom5Show = custom5Show;
    }

    public int getCustom5Pos() {
        return this.custom5Pos;
    }

    public void setCustom5Pos(int custom5Pos) {
        this.custom5Pos = custom5Pos;
    }

    public long getProjId() {
        return this.projId;
    }

    public void setProjId(long projId) {
        this.projId = projId;
    }

    /**
     * Returns the String set by setProgressId, "0" if it was never set.
     */
    public String getProgressId() {
        return this.progressId;
    }

    /**
     * Returns 0 on a new instance, because the field has no initializer.
     */
    public int getIsUpload() {
        return this.isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }
}
