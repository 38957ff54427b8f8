/*
 * Holds one watermark layout configuration as a flat, mutable bean made of integer switches and
 * format codes, label and content strings, and a show flag and position number for each of 31
 * overlay entries. The no-argument constructor works together with field initializers, which Java
 * runs before its body, to fill in a complete default layout, so a new instance needs no further
 * calls. Default positions step by 100 between top-level entries and by 10 between nested ones.
 * The constructor passes the same numbers as the last argument of the MarkItem objects it builds.
 * Each getter and setter reads or writes only its own field with no checks, and many fields are
 * also public, so direct field access and accessor calls behave the same. A few string fields are
 * never assigned and stay null.
 */
package com.quatevel.projphoto.model;

public class MarkSettingV3 {
    /**
     * Neither an initializer nor the constructor sets this field, so it stays 0 until setId is
     * called. It is separate from markId and projId, which are also longs starting at 0, and
     * changing one does not update the others.
     */
    private long id;
    /**
     * The constructor sets this switch to 1, along with weather, location, latLng and the project
     * and date switches below. They are plain ints rather than booleans, and no setter limits the
     * stored value.
     */
    private int mark;
    private int weather;
    private int location;
    /**
     * project1 through project8 are eight parallel switches that all start at 1. Each is matched
     * by suffix to a projectNName/projectNContent string pair and a projNShow/projNPos pair
     * declared further down. All sixteen of those strings start empty.
     */
    private int project1;
    private int project2;
    private int project3;
    private int project4;
    private int project5;
    private int project6;
    private int project7;
    private int project8;
    /**
     * project pairs with projectName/projectContent, and progress pairs with
     * progressName/progressContent. Their show and position values live in projShow/projPos and
     * subProjShow/subProjPos; there is no progressShow field.
     */
    private int project;
    private int progress;
    /**
     * The three date slots datetime, datetime2 and datetime3 are matched by suffix to dateFormat,
     * dateFormat2 and dateFormat3. They also have Show/Pos pairs at 700, 710 and 720. All three
     * switches start at 1 and all three formats at 0.
     */
    private int datetime;
    private int datetime2;
    private int datetime3;
    /**
     * fontSize starts at 4, markColor at 5 and bg at 3. These are small integer codes whose
     * meaning is decided by whatever reads them, and their setters store any int unchanged.
     */
    private int fontSize;
    private int markColor;
    private int latLng;
    /**
     * pos starts at 0. Its vertical partner posVertical is a separate field with its own getter
     * and setter, so changing one leaves the other as it was.
     */
    private int pos;
    private int bg;
    private int bgColor;
    private int altitude;
    /**
     * myMarkName through myMarkName10 are ten strings that the constructor sets to the empty
     * string. String methods can be called on them without a null check until a setter stores
     * null.
     */
    private String myMarkName;
    private String myMarkName2;
    private String myMarkName3;
    /**
     * projId is a long starting at 0, while progressId on the next line is a String starting as
     * "0". Code that compares or combines the two identifiers has to convert one of them first.
     */
    private long projId;
    private String progressId;
    /**
     * There are three coordinate format codes. latLngFormat starts at 0 and latLngFormat2 at 1.
     * latLngFormat3, declared near the end of the class, has no initializer and is not set by the
     * constructor, so it is 0.
     */
    private int latLngFormat;
    private int dateFormat;
    private int dateFormat2;
    private int dateFormat3;
    /**
     * Starts at 0 like the three date formats. weatherFormat is set to 3 and angleFormat to 0
     * later in the constructor.
     */
    private int addressFormat;
    /**
     * The constructor sets custom1 to custom3 to 1. custom4 to custom10, declared further down,
     * are never assigned there and keep Java's default of 0, so a new instance reports 1 for the
     * first three custom switches and 0 for the rest.
     */
    private int custom1;
    private int custom2;
    private int custom3;
    /**
     * customTitle1 through customTitle10 all start empty. They share the suffix numbering 1 to 10
     * with the customN switches, the customNShow/customNPos pairs and the customNHightlight
     * fields.
     */
    private String customTitle1;
    private String customTitle2;
    private String customTitle3;
    private String customTitle4;
    private String customTitle5;
    private String customTitle6;
    private String customTitle7;
    private String customTitle8;
    private String customTitle9;
    private String customTitle10;
    private String project1Name;
    private String project1Content;
    private String project2Name;
    private String project2Content;
    private String project3Name;
    private String project3Content;
    private String project4Name;
    private String project4Content;
    private String project5Name;
    private String project5Content;
    private String project6Name;
    private String project6Content;
    private String project7Name;
    private String project7Content;
    private String project8Name;
    private String project8Content;
    private String projectName;
    private String progressName;
    private String projectContent;
    private String progressContent;
    /**
     * angle and imei are switches that start at 0. Their display fields angleShow and imeiShow
     * start at 1, with positions 750 and 760.
     */
    private int angle;
    private int imei;
    private int locRef;
    private String myMarkName4;
    private String myMarkName5;
    /**
     * Set to -1 both here and again in the constructor. It is the only negative default in the
     * class, so code that branches on style meets -1 on any instance whose style was never set.
     */
    private int style = -1;
    /**
     * Unlike the other title and name strings, which start empty, the constructor fills this one
     * with a fixed Chinese title. standardMarkTitleBg starts at 1, standardMarkTitleColor at 5 and
     * standardMarkTitleSwitch at 1.
     */
    private String standardMarkTitle;
    private int standardMarkTitleBg;
    private int standardMarkTitleColor;
    private int standardMarkTitleSwitch;
    private long markId;
    private int isUpload;
    private int isSelect;
    /**
     * Logo state is spread over hasLogo, logo, logoFileName, logoSize, isLogoUpload, isLogoOnline
     * and logoVer. The constructor sets the first five: logoSize to 4, logoFileName to empty and
     * the rest to 0. It leaves isLogoOnline and logoVer at Java's default of 0.
     */
    private int hasLogo;
    private int hasTitle;
    private int canSort;
    private String logoFileName;
    private int logo;
    /**
     * titleOnOff starts at 1 while hasTitle starts at 0. The same pairing of a has-flag with an
     * on/off flag appears for the subtitle, courier and second-date fields near the end of the
     * class.
     */
    private int titleOnOff;
    private int logoSize;
    /**
     * baby, titleDay and titleTwo are longs set to 0 by the constructor. Together with id, projId
     * and markId they are the only long fields, and all six start at 0.
     */
    private long baby;
    private long titleDay;
    private long titleTwo;
    private int isLogoUpload;
    private int isLogoOnline;
    private int logoVer;
    /**
     * Starts as an empty string rather than null. A new instance therefore returns "" from getUuid
     * until setUuid is called.
     */
    private String uuid;
    /**
     * bgMarkMode starts at 0 and bgMark at 1. The constructor assigns these two without the this.
     * prefix, which changes nothing because no parameter or local variable there shadows them.
     */
    private int bgMarkMode;
    private int bgMark;
    private int latLngFormat2;
    private int titleLeftAlign;
    /**
     * Starts at 3, the highest default among the format codes. The coordinate, date, address,
     * angle and end-date formats start at 0 or 1.
     */
    private int weatherFormat;
    private int angleFormat;
    private String myMarkName6;
    private String myMarkName7;
    private String myMarkName8;
    private String myMarkName9;
    private String myMarkName10;
    private int custom4;
    private int custom5;
    private int custom6;
    private int custom7;
    private int custom8;
    private int custom9;
    private int custom10;
    private int footerNum;
    private int hasFooter;
    /**
     * Public and also wrapped by getMarkWidth and setMarkWidth. The constructor sets it to 8, and
     * writing through the field or through the setter has the same effect.
     */
    public int markWidth;
    /**
     * titleTxtCustom, titleBgCustom, txtCustom and bgCustom all start as empty strings. Each is
     * changed only by its own setter, so setting one leaves the other three as they were.
     */
    private String titleTxtCustom;
    private String titleBgCustom;
    private String txtCustom;
    private String bgCustom;
    public int qrcode;

    /**
     * isPoiLock, poiName and poiAddr are public and start at 0 and empty strings. The getters and
     * setters further down touch exactly these fields, so either access path sees the same value.
     */
    public int isPoiLock;
    public String poiName;
    public String poiAddr;

    /**
     * realTime, ver, localUpgradeVer and logicalVer are public ints. The constructor sets the
     * first three to 0 and leaves logicalVer unassigned, which for an int field also gives 0.
     */
    public int realTime;
    /**
     * posVertical gets 1 from this initializer and again from the constructor. Changing either
     * place alone does not alter the default a new instance ends up with.
     */
    private int posVertical = 1;
    public int ver;
    public int localUpgradeVer;
    public int logicalVer;

    /**
     * Java runs every field initializer in the class before this body starts, including those
     * declared after the constructor such as addrShow = 1 or projectEndDatePos = 2200. The body
     * therefore sets fields that have no initializer or repeats a few values, as with style and
     * posVertical. Any value the body assigns wins over the initializer.
     */
    public MarkSettingV3() {
        this.weather = 1;
        this.location = 1;
        this.project1 = 1;
        this.project2 = 1;
        this.project3 = 1;
        this.project4 = 1;
        this.project5 = 1;
        this.project6 = 1;
        this.project7 = 1;
        this.project8 = 1;
        this.project = 1;
        this.progress = 1;
        this.mark = 1;
        this.datetime = 1;
        this.datetime2 = 1;
        this.datetime3 = 1;
        this.markColor = 5;
        this.fontSize = 4;
        this.latLng = 1;
        this.altitude = 0;
        this.posVertical = 1;
        this.locRef = 1;
        this.bg = 3;
        this.pos = 0;
        this.bgColor = 0;
        this.projId = 0;
        this.progressId = "0";
        this.latLngFormat = 0;
        this.dateFormat = 0;
        this.dateFormat2 = 0;
        this.dateFormat3 = 0;
        this.addressFormat = 0;
        this.custom1 = 1;
        this.custom2 = 1;
        this.custom3 = 1;
        this.customTitle1 = "";
        this.customTitle2 = "";
        this.customTitle3 = "";
        this.customTitle4 = "";
        this.customTitle5 = "";
        this.customTitle6 = "";
        this.customTitle7 = "";
        this.customTitle8 = "";
        this.customTitle9 = "";
        this.customTitle10 = "";
        this.myMarkName = "";
        this.myMarkName2 = "";
        this.myMarkName3 = "";
        this.myMarkName4 = "";
        this.myMarkName5 = "";
        this.myMarkName6 = "";
        this.myMarkName7 = "";
        this.myMarkName8 = "";
        this.myMarkName9 = "";
        this.myMarkName10 = "";

        this.project1Name = "";
        this.project1Content = "";
        this.project2Name = "";
        this.project2Content = "";
        this.project3Name = "";
        this.project3Content = "";
        this.project4Name = "";
        this.project4Content = "";
        this.project5Name = "";
        this.project5Content = "";
        this.project6Name = "";
        this.project6Content = "";
        this.project7Name = "";
        this.project7Content = "";
        this.project8Name = "";
        this.project8Content = "";
        this.projectName = "";
        this.progressName = "";
        this.projectContent = "";
        this.progressContent = "";

        this.angle = 0;
        this.imei = 0;
        this.style = -1;
        // titleAlpha is declared further down as a public field with no initializer. This
        // assignment is what gives a new instance 10 instead of 0.
        this.titleAlpha = 10;
        this.standardMarkTitle = "施工记录";
        this.standardMarkTitleBg = 1;
        this.standardMarkTitleColor = 5;
        this.standardMarkTitleSwitch = 1;

        // Each MarkItem gets a label, an id, a third int and a position. Across all 31 items the
        // ids 0 to 30 are each used exactly once, so a new item needs an unused id, and 31 is the
        // next free one. Each position equals the default of the matching Pos field, for example
        // weatherPos 0 here and latLngPos 100 on the next line.
        this.weatherMarkItem = new MarkItem("天气", 0, 1, 0);
        this.latLngItem = new MarkItem("经纬度", 1, 1, 100);
        this.altItem = new MarkItem("海拔", 2, 1, 200);
        this.addrItem = new MarkItem("地址", 3, 1, 300);
        this.addrRefItem = new MarkItem("附近建筑", 4, 1, 400);
        this.projItem = new MarkItem("工程名称", 5, 1, 500);
        this.progressItem = new MarkItem("施工地点", 6, 1, 600);
        // The eight nested project items take ids 23 to 30 even though they are built right after
        // id 6. Their positions run from 610 to 680 in steps of 10. That places them between
        // progressItem at 600 and dateItem at 700, while their ids sit at the top of the range.
        this.projItem1 = new MarkItem("三级目录", 23, 1, 610);
        this.projItem2 = new MarkItem("四级目录", 24, 1, 620);
        this.projItem3 = new MarkItem("五级目录", 25, 1, 630);
        this.projItem4 = new MarkItem("六级目录", 26, 1, 640);
        this.projItem5 = new MarkItem("七级目录", 27, 1, 650);
        this.projItem6 = new MarkItem("八级目录", 28, 1, 660);
        this.projItem7 = new MarkItem("九级目录", 29, 1, 670);
        this.projItem8 = new MarkItem("十级目录", 30, 1, 680);
        // For most items the position is the id times 100. For example, dateItem has id 7 and
        // position 700, latLngItem has id 1 and position 100, and custom10Item has id 21 and
        // position 2100. Ids 11, 12, 15, 16 and 23 to 30 break this rule: dateItem2 has id 15 but
        // position 710, which places it before angleItem (id 11, position 750). So id and position
        // cannot be derived from each other.
        this.dateItem = new MarkItem("日期", 7, 1, 700);
        this.dateItem2 = new MarkItem("日期2", 15, 1, 710);
        this.dateItem3 = new MarkItem("日期3", 16, 1, 720);
        this.angleItem = new MarkItem("方位角度", 11, 1, 750);
        this.imeiItem = new MarkItem("IMEI码", 12, 1, 760);
        // Custom items 1 to 3 use ids 8 to 10 with positions 800 to 1000. Items 4 and 5 jump to
        // ids 13 and 14 with positions 1300 and 1400, leaving 1100 and 1200 without an item.
        this.custom1Item = new MarkItem("自定义1", 8, 1, 800);
        this.custom2Item = new MarkItem("自定义2", 9, 1, 900);
        this.custom3Item = new MarkItem("自定义3", 10, 1, 1000);
        this.custom4Item = new MarkItem("自定义4", 13, 1, 1300);
        this.custom5Item = new MarkItem("自定义5", 14, 1, 1400);
        // Custom items 6 to 10 pass 0 as the third argument, which matches custom6Show to
        // custom10Show, whose initializers are also 0. Their positions 1700 to 2100 come after
        // custom5Item at 1400.
        this.custom6Item = new MarkItem("自定义6", 17, 0, 1700);
        this.custom7Item = new MarkItem("自定义7", 18, 0, 1800);
        this.custom8Item = new MarkItem("自定义8", 19, 0, 1900);
        this.custom9Item = new MarkItem("自定义9", 20, 0, 2000);
        this.custom10Item = new MarkItem("自定义10", 21, 0, 2100);
        // The only item built with 2 as its third argument, matching projectEndDateShow's
        // initializer of 2. Position 2200 is the largest default, so it follows custom10Item at
        // 2100. The end-date switch and format are set on the next lines.
        this.projectEndDateItem = new MarkItem("截止日期", 22,2, 2200);

        this.projectEndDate = 1;
        this.projectEndDateFormat = 0;

        this.isUpload = 0;
        this.markId = 0;
        this.isSelect = 0;
        this.hasLogo = 0;
        this.logoFileName = "";
        this.isLogoUpload = 0;
        this.logo = 0;
        this.logoSize = 4;
        this.hasTitle = 0;
        this.titleOnOff = 1;
        this.canSort = 0;
        bgMarkMode = 0;
        bgMark = 1;
        this.baby = 0;
        this.titleDay = 0;
        this.titleTwo = 0;
        this.uuid = "";
        this.titleLeftAlign = 0;
        this.latLngFormat2 = 1;
        this.weatherFormat = 3;
        this.angleFormat = 0;
        this.footerNum=0;
        this.hasFooter=0;
        this.markWidth=8;
        this.titleTxtCustom="";
        this.titleBgCustom="";

        this.txtCustom="";
        this.bgCustom="";
        this.qrcode=0;
        this.isPoiLock=0;
        this.poiName="";
        this.poiAddr="";

        this.realTime=0;
        this.ver=0;
        this.localUpgradeVer=0;
    }

    /**
     * projectContent and progressContent start empty. With projectName and progressName they form
     * the text pairs for the top two levels, while the eight nested levels use
     * project1Name/project1Content onward.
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

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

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

    /**
     * bg starts at 3 and bgColor at 0. setBg changes only bg; bgColor, bgMarkMode and bgMark each
     * keep their own value until their own setters run.
     */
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

    public int getAltitude() {
        return altitude;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public String getMyMarkName3() {
        return myMarkName3;
    }

    public void setMyMarkName3(String myMarkName3) {
        this.myMarkName3 = myMarkName3;
    }

    /**
     * Stores the string as given, including null, which replaces the "0" default. getProgressId
     * further down returns the stored reference unchanged.
     */
    public void setProgressId(String progressId) {
        this.progressId = progressId;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getLatLngFormat() {
        return latLngFormat;
    }

    public void setLatLngFormat(int latLngFormat) {
        this.latLngFormat = latLngFormat;
    }

    public int getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(int dateFormat) {
        this.dateFormat = dateFormat;
    }

    public int getCustom1() {
        return custom1;
    }

    public void setCustom1(int custom1) {
        this.custom1 = custom1;
    }

    public int getCustom2() {
        return custom2;
    }

    public void setCustom2(int custom2) {
        this.custom2 = custom2;
    }

    public int getCustom3() {
        return custom3;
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
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public int getImei() {
        return imei;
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

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getStandardMarkTitle() {
        return standardMarkTitle;
    }

    public void setStandardMarkTitle(String standardMarkTitle) {
        this.standardMarkTitle = standardMarkTitle;
    }

    public int getStandardMarkTitleBg() {
        return standardMarkTitleBg;
    }

    public void setStandardMarkTitleBg(int standardMarkTitleBg) {
        this.standardMarkTitleBg = standardMarkTitleBg;
    }

    public String getCustomTitle1() {
        return customTitle1;
    }

    public void setCustomTitle1(String customTitle1) {
        this.customTitle1 = customTitle1;
    }

    public String getCustomTitle2() {
        return customTitle2;
    }

    public void setCustomTitle2(String customTitle2) {
        this.customTitle2 = customTitle2;
    }

    public String getCustomTitle3() {
        return customTitle3;
    }

    public void setCustomTitle3(String customTitle3) {
        this.customTitle3 = customTitle3;
    }

    public String getCustomTitle4() {
        return customTitle4;
    }

    public void setCustomTitle4(String customTitle4) {
        this.customTitle4 = customTitle4;
    }

    public String getCustomTitle5() {
        return customTitle5;
    }

    public void setCustomTitle5(String customTitle5) {
        this.customTitle5 = customTitle5;
    }

    public int getStandardMarkTitleSwitch() {
        return standardMarkTitleSwitch;
    }

    public void setStandardMarkTitleSwitch(int standardMarkTitleSwitch) {
        this.standardMarkTitleSwitch = standardMarkTitleSwitch;
    }

    public int getStandardMarkTitleColor() {
        return standardMarkTitleColor;
    }

    public void setStandardMarkTitleColor(int standardMarkTitleColor) {
        this.standardMarkTitleColor = standardMarkTitleColor;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Public field whose only default comes from the constructor's assignment of 10. getTitleAlpha
     * and setTitleAlpha further down read and write this same field.
     */
    public int titleAlpha;
    // 天气
    public int weatherShow = 1;

    public int getWeatherShow() {
        return weatherShow;
    }

    public void setWeatherShow(int weatherShow) {
        this.weatherShow = weatherShow;
    }

    /**
     * Reads weatherPos, whose initializer of 0 is declared near the end of the class. Because
     * field initializers run before any method can be called, this returns 0 on a new instance
     * even though the declaration comes after this accessor.
     */
    public int getWeatherPos() {
        return weatherPos;
    }

    public void setWeatherPos(int weatherPos) {
        this.weatherPos = weatherPos;
    }

    public int getLatLngShow() {
        return latLngShow;
    }

    public void setLatLngShow(int latLngShow) {
        this.latLngShow = latLngShow;
    }

    public int getLatLngPos() {
        return latLngPos;
    }

    public void setLatLngPos(int latLngPos) {
        this.latLngPos = latLngPos;
    }

    public int getAltShow() {
        return altShow;
    }

    public void setAltShow(int altShow) {
        this.altShow = altShow;
    }

    public int getAltPos() {
        return altPos;
    }

    public void setAltPos(int altPos) {
        this.altPos = altPos;
    }

    public int getAngleShow() {
        return angleShow;
    }

    public void setAngleShow(int angleShow) {
        this.angleShow = angleShow;
    }

    public int getAnglePos() {
        return anglePos;
    }

    public void setAnglePos(int anglePos) {
        this.anglePos = anglePos;
    }

    public int getImeiShow() {
        return imeiShow;
    }

    public void setImeiShow(int imeiShow) {
        this.imeiShow = imeiShow;
    }

    public int getImeiPos() {
        return imeiPos;
    }

    public void setImeiPos(int imeiPos) {
        this.imeiPos = imeiPos;
    }

    public int getAddrShow() {
        return addrShow;
    }

    public void setAddrShow(int addrShow) {
        this.addrShow = addrShow;
    }

    public int getAddrPos() {
        return addrPos;
    }

    public void setAddrPos(int addrPos) {
        this.addrPos = addrPos;
    }

    public int getAddrRefShow() {
        return addrRefShow;
    }

    public void setAddrRefShow(int addrRefShow) {
        this.addrRefShow = addrRefShow;
    }

    public int getAddrRefPos() {
        return addrRefPos;
    }

    public void setAddrRefPos(int addrRefPos) {
        this.addrRefPos = addrRefPos;
    }

    public int getProjShow() {
        return projShow;
    }

    public void setProjShow(int projShow) {
        this.projShow = projShow;
    }

    public int getProjPos() {
        return projPos;
    }

    public void setProjPos(int projPos) {
        this.projPos = projPos;
    }

    /**
     * subProjShow and subProjPos hold the show flag and position for the progress entry. Their
     * defaults of 1 and 600 match progressItem in the constructor.
     */
    public int getSubProjShow() {
        return subProjShow;
    }

    public void setSubProjShow(int subProjShow) {
        this.subProjShow = subProjShow;
    }

    public int getSubProjPos() {
        return subProjPos;
    }

    public void setSubProjPos(int subProjPos) {
        this.subProjPos = subProjPos;
    }

    public int getDatetimeShow() {
        return datetimeShow;
    }

    public void setDatetimeShow(int datetimeShow) {
        this.datetimeShow = datetimeShow;
    }

    public int getDatetimePos() {
        return datetimePos;
    }

    public void setDatetimePos(int datetimePos) {
        this.datetimePos = datetimePos;
    }

    public int getCustom1Show() {
        return custom1Show;
    }

    public void setCustom1Show(int custom1Show) {
        this.custom1Show = custom1Show;
    }

    public int getCustom1Pos() {
        return custom1Pos;
    }

    public void setCustom1Pos(int custom1Pos) {
        this.custom1Pos = custom1Pos;
    }

    public int getCustom2Show() {
        return custom2Show;
    }

    public void setCustom2Show(int custom2Show) {
        this.custom2Show = custom2Show;
    }

    public int getCustom2Pos() {
        return custom2Pos;
    }

    public void setCustom2Pos(int custom2Pos) {
        this.custom2Pos = custom2Pos;
    }

    public int getCustom3Show() {
        return custom3Show;
    }

    public void setCustom3Show(int custom3Show) {
        this.custom3Show = custom3Show;
    }

    public int getCustom3Pos() {
        return custom3Pos;
    }

    public void setCustom3Pos(int custom3Pos) {
        this.custom3Pos = custom3Pos;
    }

    public int getCustom4Show() {
        return custom4Show;
    }

    public void setCustom4Show(int custom4Show) {
        this.custom4Show = custom4Show;
    }

    public int getCustom4Pos() {
        return custom4Pos;
    }

    public void setCustom4Pos(int custom4Pos) {
        this.custom4Pos = custom4Pos;
    }

    public int getCustom5Show() {
        return custom5Show;
    }

    public void setCustom5Show(int custom5Show) {
        this.custom5Show = custom5Show;
    }

    public int getCustom5Pos() {
        return custom5Pos;
    }

    public void setCustom5Pos(int custom5Pos) {
        this.custom5Pos = custom5Pos;
    }

    public long getProjId() {
        return projId;
    }

    public void setProjId(long projId) {
        this.projId = projId;
    }

    /**
     * Returns "0" on a new instance, or whatever setProgressId last stored, including null.
     */
    public String getProgressId() {
        return progressId;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public long getMarkId() {
        return markId;
    }

    public void setMarkId(long markId) {
        this.markId = markId;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getHasLogo() {
        return hasLogo;
    }

    public void setHasLogo(int hasLogo) {
        this.hasLogo = hasLogo;
    }

    public int getHasTitle() {
        return hasTitle;
    }

    public void setHasTitle(int hasTitle) {
        this.hasTitle = hasTitle;
    }

    public int getCanSort() {
        return canSort;
    }

    public void setCanSort(int canSort) {
        this.canSort = canSort;
    }

    public String getLogoFileName() {
        return logoFileName;
    }

    public void setLogoFileName(String logoFileName) {
        this.logoFileName = logoFileName;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public int getAddressFormat() {
        return addressFormat;
    }

    public void setAddressFormat(int addressFormat) {
        this.addressFormat = addressFormat;
    }

    public int getDateFormat2() {
        return dateFormat2;
    }

    public void setDateFormat2(int dateFormat2) {
        this.dateFormat2 = dateFormat2;
    }

    public int getDateFormat3() {
        return dateFormat3;
    }

    public void setDateFormat3(int dateFormat3) {
        this.dateFormat3 = dateFormat3;
    }

    public int getDatetime2() {
        return datetime2;
    }

    public void setDatetime2(int datetime2) {
        this.datetime2 = datetime2;
    }

    public int getDatetime3() {
        return datetime3;
    }

    public void setDatetime3(int datetime3) {
        this.datetime3 = datetime3;
    }

    /**
     * datetime2Show and datetime2Pos hold the second date slot's show flag and position,
     * defaulting to 1 and 710. They are separate from hasDatetime2 and datetime2OnOff near the end
     * of the class, which default to 0 and 1.
     */
    public int getDatetime2Show() {
        return datetime2Show;
    }

    public void setDatetime2Show(int datetime2Show) {
        this.datetime2Show = datetime2Show;
    }

    public int getDatetime2Pos() {
        return datetime2Pos;
    }

    public void setDatetime2Pos(int datetime2Pos) {
        this.datetime2Pos = datetime2Pos;
    }

    public int getDatetime3Show() {
        return datetime3Show;
    }

    public void setDatetime3Show(int datetime3Show) {
        this.datetime3Show = datetime3Show;
    }

    public int getDatetime3Pos() {
        return datetime3Pos;
    }

    public void setDatetime3Pos(int datetime3Pos) {
        this.datetime3Pos = datetime3Pos;
    }

    public int getBgMarkMode() {
        return bgMarkMode;
    }

    public void setBgMarkMode(int bgMarkMode) {
        this.bgMarkMode = bgMarkMode;
    }

    public int getBgMark() {
        return bgMark;
    }

    public void setBgMark(int bgMark) {
        this.bgMark = bgMark;
    }

    public long getBaby() {
        return baby;
    }

    public void setBaby(long baby) {
        this.baby = baby;
    }

    public int getTitleOnOff() {
        return titleOnOff;
    }

    public void setTitleOnOff(int titleOnOff) {
        this.titleOnOff = titleOnOff;
    }

    public int getLogoSize() {
        return logoSize;
    }

    public void setLogoSize(int logoSize) {
        this.logoSize = logoSize;
    }

    public long getTitleDay() {
        return titleDay;
    }

    public void setTitleDay(long titleDay) {
        this.titleDay = titleDay;
    }

    public long getTitleTwo() {
        return titleTwo;
    }

    public void setTitleTwo(long titleTwo) {
        this.titleTwo = titleTwo;
    }

    public int getIsLogoUpload() {
        return isLogoUpload;
    }

    public void setIsLogoUpload(int isLogoUpload) {
        this.isLogoUpload = isLogoUpload;
    }

    public int getLogoVer() {
        return logoVer;
    }

    public void setLogoVer(int logoVer) {
        this.logoVer = logoVer;
    }

    public int getIsLogoOnline() {
        return isLogoOnline;
    }

    public void setIsLogoOnline(int isLogoOnline) {
        this.isLogoOnline = isLogoOnline;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getTitleLeftAlign() {
        return titleLeftAlign;
    }

    public void setTitleLeftAlign(int titleLeftAlign) {
        this.titleLeftAlign = titleLeftAlign;
    }

    public int getWeatherFormat() {
        return weatherFormat;
    }

    public void setWeatherFormat(int weatherFormat) {
        this.weatherFormat = weatherFormat;
    }

    public int getAngleFormat() {
        return angleFormat;
    }

    public void setAngleFormat(int angleFormat) {
        this.angleFormat = angleFormat;
    }

    public int getLatLngFormat2() {
        return latLngFormat2;
    }

    public void setLatLngFormat2(int latLngFormat2) {
        this.latLngFormat2 = latLngFormat2;
    }

    public String getMyMarkName6() {
        return myMarkName6;
    }

    public void setMyMarkName6(String myMarkName6) {
        this.myMarkName6 = myMarkName6;
    }

    public String getMyMarkName7() {
        return myMarkName7;
    }

    public void setMyMarkName7(String myMarkName7) {
        this.myMarkName7 = myMarkName7;
    }

    public String getMyMarkName8() {
        return myMarkName8;
    }

    public void setMyMarkName8(String myMarkName8) {
        this.myMarkName8 = myMarkName8;
    }

    public String getMyMarkName9() {
        return myMarkName9;
    }

    public void setMyMarkName9(String myMarkName9) {
        this.myMarkName9 = myMarkName9;
    }

    public String getMyMarkName10() {
        return myMarkName10;
    }

    public void setMyMarkName10(String myMarkName10) {
        this.myMarkName10 = myMarkName10;
    }

    public int getCustom6() {
        return custom6;
    }

    public void setCustom6(int custom6) {
        this.custom6 = custom6;
    }

    public int getCustom7() {
        return custom7;
    }

    public void setCustom7(int custom7) {
        this.custom7 = custom7;
    }

    public int getCustom8() {
        return custom8;
    }

    public void setCustom8(int custom8) {
        this.custom8 = custom8;
    }

    public int getCustom9() {
        return custom9;
    }

    public void setCustom9(int custom9) {
        this.custom9 = custom9;
    }

    public int getCustom10() {
        return custom10;
    }

    public void setCustom10(int custom10) {
        this.custom10 = custom10;
    }

    public int getCustom6Show() {
        return custom6Show;
    }

    public void setCustom6Show(int custom6Show) {
        this.custom6Show = custom6Show;
    }

    public int getCustom6Pos() {
        return custom6Pos;
    }

    public void setCustom6Pos(int custom6Pos) {
        this.custom6Pos = custom6Pos;
    }

    public int getCustom7Show() {
        return custom7Show;
    }

    public void setCustom7Show(int custom7Show) {
        this.custom7Show = custom7Show;
    }

    public int getCustom7Pos() {
        return custom7Pos;
    }

    public void setCustom7Pos(int custom7Pos) {
        this.custom7Pos = custom7Pos;
    }

    public int getCustom8Show() {
        return custom8Show;
    }

    public void setCustom8Show(int custom8Show) {
        this.custom8Show = custom8Show;
    }

    public int getCustom8Pos() {
        return custom8Pos;
    }

    public void setCustom8Pos(int custom8Pos) {
        this.custom8Pos = custom8Pos;
    }

    public int getCustom9Show() {
        return custom9Show;
    }

    public void setCustom9Show(int custom9Show) {
        this.custom9Show = custom9Show;
    }

    public int getCustom9Pos() {
        return custom9Pos;
    }

    public void setCustom9Pos(int custom9Pos) {
        this.custom9Pos = custom9Pos;
    }

    public int getCustom10Show() {
        return custom10Show;
    }

    public void setCustom10Show(int custom10Show) {
        this.custom10Show = custom10Show;
    }

    public int getCustom10Pos() {
        return custom10Pos;
    }

    public void setCustom10Pos(int custom10Pos) {
        this.custom10Pos = custom10Pos;
    }

    public String getCustomTitle6() {
        return customTitle6;
    }

    public void setCustomTitle6(String customTitle6) {
        this.customTitle6 = customTitle6;
    }

    public String getCustomTitle7() {
        return customTitle7;
    }

    public void setCustomTitle7(String customTitle7) {
        this.customTitle7 = customTitle7;
    }

    public String getCustomTitle8() {
        return customTitle8;
    }

    public void setCustomTitle8(String customTitle8) {
        this.customTitle8 = customTitle8;
    }

    public String getCustomTitle9() {
        return customTitle9;
    }

    public void setCustomTitle9(String customTitle9) {
        this.customTitle9 = customTitle9;
    }

    public String getCustomTitle10() {
        return customTitle10;
    }

    public void setCustomTitle10(String customTitle10) {
        this.customTitle10 = customTitle10;
    }

    public int getHasFooter() {
        return hasFooter;
    }

    public void setHasFooter(int hasFooter) {
        this.hasFooter = hasFooter;
    }

    public int getFooterNum() {
        return footerNum;
    }

    public void setFooterNum(int footerNum) {
        this.footerNum = footerNum;
    }

    public int getTitleAlpha() {
        return titleAlpha;
    }

    public void setTitleAlpha(int titleAlpha) {
        this.titleAlpha = titleAlpha;
    }

    public int getMarkWidth() {
        return markWidth;
    }

    public void setMarkWidth(int markWidth) {
        this.markWidth = markWidth;
    }

    public int getIsPoiLock() {
        return isPoiLock;
    }

    public void setIsPoiLock(int isPoiLock) {
        this.isPoiLock = isPoiLock;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getPoiAddr() {
        return poiAddr;
    }

    public void setPoiAddr(String poiAddr) {
        this.poiAddr = poiAddr;
    }

    public String getTxtCustom() {
        return txtCustom;
    }

    public void setTxtCustom(String txtCustom) {
        this.txtCustom = txtCustom;
    }

    public String getBgCustom() {
        return bgCustom;
    }

    public void setBgCustom(String bgCustom) {
        this.bgCustom = bgCustom;
    }

    public String getTitleBgCustom() {
        return titleBgCustom;
    }

    public void setTitleBgCustom(String titleBgCustom) {
        this.titleBgCustom = titleBgCustom;
    }

    public String getTitleTxtCustom() {
        return titleTxtCustom;
    }

    public void setTitleTxtCustom(String titleTxtCustom) {
        this.titleTxtCustom = titleTxtCustom;
    }

    public int getQrcode() {
        return qrcode;
    }

    public void setQrcode(int qrcode) {
        this.qrcode = qrcode;
    }

    public int getRealTime() {
        return realTime;
    }

    public void setRealTime(int realTime) {
        this.realTime = realTime;
    }

    public int getPosVertical() {
        return posVertical;
    }

    public void setPosVertical(int posVertical) {
        this.posVertical = posVertical;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public int getLocalUpgradeVer() {
        return localUpgradeVer;
    }

    public void setLocalUpgradeVer(int localUpgradeVer) {
        this.localUpgradeVer = localUpgradeVer;
    }

    public int getLogicalVer() {
        return logicalVer;
    }

    public void setLogicalVer(int logicalVer) {
        this.logicalVer = logicalVer;
    }

    /**
     * These 31 MarkItem fields are public and non-final, so callers can replace an item or set it
     * to null. The constructor builds a fresh MarkItem for each one, so two new instances do not
     * share item objects. Only projectEndDateItem also has a getter and setter; the others are
     * reached as fields.
     */
    public MarkItem weatherMarkItem;
    public MarkItem latLngItem;
    public MarkItem altItem;
    public MarkItem addrItem;
    public MarkItem addrRefItem;
    public MarkItem projItem;
    public MarkItem progressItem;
    public MarkItem projItem1;
    public MarkItem projItem2;
    public MarkItem projItem3;
    public MarkItem projItem4;
    public MarkItem projItem5;
    public MarkItem projItem6;
    public MarkItem projItem7;
    public MarkItem projItem8;
    public MarkItem dateItem;
    public MarkItem dateItem2;
    public MarkItem dateItem3;
    public MarkItem angleItem;
    public MarkItem imeiItem;
    public MarkItem custom1Item;
    public MarkItem custom2Item;
    public MarkItem custom3Item;
    public MarkItem custom4Item;
    public MarkItem custom5Item;
    public MarkItem custom6Item;
    public MarkItem custom7Item;
    public MarkItem custom8Item;
    public MarkItem custom9Item;
    public MarkItem custom10Item;
    public MarkItem projectEndDateItem;

    /**
     * The constructor sets this switch to 1 and the format on the next line to 0. The title and
     * content strings below have no initializer and no constructor assignment.
     */
    private int projectEndDate;//截止日期开关
    private int projectEndDateFormat;//截止日期格式
    private String projectEndDateTitle;//截止日期换行标题
    private String projectEndDateContent;//截止日期换行内容

    /**
     * Returns the same object as the public projectEndDateItem field. setProjectEndDateItem
     * replaces it, including with null, and does not touch projectEndDateShow or
     * projectEndDatePos, which are stored separately.
     */
    public MarkItem getProjectEndDateItem() {
        return projectEndDateItem;
    }

    public void setProjectEndDateItem(MarkItem projectEndDateItem) {
        this.projectEndDateItem = projectEndDateItem;
    }

    public int getProjectEndDateShow() {
        return projectEndDateShow;
    }

    public void setProjectEndDateShow(int projectEndDateShow) {
        this.projectEndDateShow = projectEndDateShow;
    }

    public int getProjectEndDatePos() {
        return projectEndDatePos;
    }

    public void setProjectEndDatePos(int projectEndDatePos) {
        this.projectEndDatePos = projectEndDatePos;
    }

    public int getProjectEndDate() {
        return projectEndDate;
    }

    public void setProjectEndDate(int projectEndDate) {
        this.projectEndDate = projectEndDate;
    }

    /**
     * Returns null on a new instance because projectEndDateTitle is never assigned before
     * setProjectEndDateTitle runs. The same holds for getProjectEndDateContent.
     */
    public String getProjectEndDateTitle() {
        return projectEndDateTitle;
    }

    public void setProjectEndDateTitle(String projectEndDateTitle) {
        this.projectEndDateTitle = projectEndDateTitle;
    }

    public String getProjectEndDateContent() {
        return projectEndDateContent;
    }

    public void setProjectEndDateContent(String projectEndDateContent) {
        this.projectEndDateContent = projectEndDateContent;
    }

    public int getProjectEndDateFormat() {
        return projectEndDateFormat;
    }

    public void setProjectEndDateFormat(int projectEndDateFormat) {
        this.projectEndDateFormat = projectEndDateFormat;
    }

    /**
     * Starts at 2 rather than 1, the only Show field with that default. Its position of 2200 is
     * the largest default position and comes after custom10Pos at 2100.
     */
    public int projectEndDateShow = 2;//截止日期显隐
    public int projectEndDatePos = 2200;//截止日期位置

    public int getProject1() {
        return project1;
    }

    public void setProject1(int project1) {
        this.project1 = project1;
    }

    public int getProject2() {
        return project2;
    }

    public void setProject2(int project2) {
        this.project2 = project2;
    }

    public int getProject3() {
        return project3;
    }

    public void setProject3(int project3) {
        this.project3 = project3;
    }

    public int getProject4() {
        return project4;
    }

    public void setProject4(int project4) {
        this.project4 = project4;
    }

    public int getProject5() {
        return project5;
    }

    public void setProject5(int project5) {
        this.project5 = project5;
    }

    public int getProject6() {
        return project6;
    }

    public void setProject6(int project6) {
        this.project6 = project6;
    }

    public int getProject7() {
        return project7;
    }

    public void setProject7(int project7) {
        this.project7 = project7;
    }

    public int getProject8() {
        return project8;
    }

    public void setProject8(int project8) {
        this.project8 = project8;
    }

    public String getProject1Name() {
        return project1Name;
    }

    public void setProject1Name(String project1Name) {
        this.project1Name = project1Name;
    }

    public String getProject1Content() {
        return project1Content;
    }

    public void setProject1Content(String project1Content) {
        this.project1Content = project1Content;
    }

    public String getProject2Name() {
        return project2Name;
    }

    public void setProject2Name(String project2Name) {
        this.project2Name = project2Name;
    }

    public String getProject2Content() {
        return project2Content;
    }

    public void setProject2Content(String project2Content) {
        this.project2Content = project2Content;
    }

    public String getProject3Name() {
        return project3Name;
    }

    public void setProject3Name(String project3Name) {
        this.project3Name = project3Name;
    }

    public String getProject3Content() {
        return project3Content;
    }

    public void setProject3Content(String project3Content) {
        this.project3Content = project3Content;
    }

    public String getProject4Name() {
        return project4Name;
    }

    public void setProject4Name(String project4Name) {
        this.project4Name = project4Name;
    }

    public String getProject4Content() {
        return project4Content;
    }

    public void setProject4Content(String project4Content) {
        this.project4Content = project4Content;
    }

    public String getProject5Name() {
        return project5Name;
    }

    public void setProject5Name(String project5Name) {
        this.project5Name = project5Name;
    }

    public String getProject5Content() {
        return project5Content;
    }

    public void setProject5Content(String project5Content) {
        this.project5Content = project5Content;
    }

    public String getProject6Name() {
        return project6Name;
    }

    public void setProject6Name(String project6Name) {
        this.project6Name = project6Name;
    }

    public String getProject6Content() {
        return project6Content;
    }

    public void setProject6Content(String project6Content) {
        this.project6Content = project6Content;
    }

    public String getProject7Name() {
        return project7Name;
    }

    public void setProject7Name(String project7Name) {
        this.project7Name = project7Name;
    }

    public String getProject7Content() {
        return project7Content;
    }

    public void setProject7Content(String project7Content) {
        this.project7Content = project7Content;
    }

    public String getProject8Name() {
        return project8Name;
    }

    public void setProject8Name(String project8Name) {
        this.project8Name = project8Name;
    }

    public String getProject8Content() {
        return project8Content;
    }

    public void setProject8Content(String project8Content) {
        this.project8Content = project8Content;
    }

    /**
     * proj1Show through proj8Show and proj1Pos through proj8Pos belong to project1 through
     * project8 by suffix. Their default positions match projItem1 to projItem8 in the constructor.
     */
    public int getProj1Show() {
        return proj1Show;
    }

    public void setProj1Show(int proj1Show) {
        this.proj1Show = proj1Show;
    }

    public int getProj1Pos() {
        return proj1Pos;
    }

    public void setProj1Pos(int proj1Pos) {
        this.proj1Pos = proj1Pos;
    }

    public int getProj2Show() {
        return proj2Show;
    }

    public void setProj2Show(int proj2Show) {
        this.proj2Show = proj2Show;
    }

    public int getProj2Pos() {
        return proj2Pos;
    }

    public void setProj2Pos(int proj2Pos) {
        this.proj2Pos = proj2Pos;
    }

    public int getProj3Show() {
        return proj3Show;
    }

    public void setProj3Show(int proj3Show) {
        this.proj3Show = proj3Show;
    }

    public int getProj3Pos() {
        return proj3Pos;
    }

    public void setProj3Pos(int proj3Pos) {
        this.proj3Pos = proj3Pos;
    }

    public int getProj4Show() {
        return proj4Show;
    }

    public void setProj4Show(int proj4Show) {
        this.proj4Show = proj4Show;
    }

    public int getProj4Pos() {
        return proj4Pos;
    }

    public void setProj4Pos(int proj4Pos) {
        this.proj4Pos = proj4Pos;
    }

    public int getProj5Show() {
        return proj5Show;
    }

    public void setProj5Show(int proj5Show) {
        this.proj5Show = proj5Show;
    }

    public int getProj5Pos() {
        return proj5Pos;
    }

    public void setProj5Pos(int proj5Pos) {
        this.proj5Pos = proj5Pos;
    }

    public int getProj6Show() {
        return proj6Show;
    }

    public void setProj6Show(int proj6Show) {
        this.proj6Show = proj6Show;
    }

    public int getProj6Pos() {
        return proj6Pos;
    }

    public void setProj6Pos(int proj6Pos) {
        this.proj6Pos = proj6Pos;
    }

    public int getProj7Show() {
        return proj7Show;
    }

    public void setProj7Show(int proj7Show) {
        this.proj7Show = proj7Show;
    }

    public int getProj7Pos() {
        return proj7Pos;
    }

    public void setProj7Pos(int proj7Pos) {
        this.proj7Pos = proj7Pos;
    }

    public int getProj8Show() {
        return proj8Show;
    }

    public void setProj8Show(int proj8Show) {
        this.proj8Show = proj8Show;
    }

    public int getProj8Pos() {
        return proj8Pos;
    }

    public void setProj8Pos(int proj8Pos) {
        this.proj8Pos = proj8Pos;
    }
    // 地址
    public int addrShow = 1;
    // 地址
    public int addrPos = 300;
    // 附近建筑
    public int addrRefShow = 1;
    // 附近建筑
    public int addrRefPos = 400;
    // 经纬度
    public int latLngShow = 1;
    // 经纬度
    public int latLngPos = 100;
    // 海拔
    public int altShow = 1;
    // 海拔
    public int altPos = 200;
    // 方位角度
    public int angleShow = 1;
    // 方位角度
    public int anglePos = 750;
    // IMEI码
    public int imeiShow = 1;
    // IMEI码
    public int imeiPos = 760;
    // 天气
    public int weatherPos = 0;
    // 日期
    public int datetimeShow = 1;
    // 日期
    public int datetimePos = 700;
    // 日期2
    public int datetime2Show = 1;
    // 日期2
    public int datetime2Pos = 710;
    // 日期3
    public int datetime3Show = 1;
    // 日期3
    public int datetime3Pos = 720;
    // 项目
    public int projShow = 1;
    // 项目
    public int projPos = 500;
    // 分项
    public int subProjShow = 1;
    // 分项
    public int subProjPos = 600;
    // 自定义1
    public int custom1Show = 1;
    // 自定义1
    public int custom1Pos = 800;
    // 自定义2
    public int custom2Show = 1;
    // 自定义2
    public int custom2Pos = 900;
    // 自定义3
    public int custom3Show = 1;
    // 自定义3
    public int custom3Pos = 1000;
    // 自定义4
    public int custom4Show = 0;
    // 自定义4
    public int custom4Pos = 1300;
    // 自定义5
    public int custom5Show = 0;
    // 自定义5
    public int custom5Pos = 1400;
    // 自定义6
    public int custom6Show = 0;
    // 自定义6
    public int custom6Pos = 1700;
    // 自定义7
    public int custom7Show = 0;
    // 自定义7
    public int custom7Pos = 1800;
    // 自定义8
    public int custom8Show = 0;
    // 自定义8
    public int custom8Pos = 1900;
    // 自定义9
    public int custom9Show = 0;
    // 自定义9
    public int custom9Pos = 2000;
    // 自定义10
    public int custom10Show = 0;
    // 自定义10
    public int custom10Pos = 2100;

    /**
     * Each nested project entry starts with a show value of 1. Positions step by 10 so that eight
     * entries fit between subProjPos 600 and datetimePos 700 without reaching either, for example
     * proj8Pos 680 leaves 690 unused.
     */
    public int proj1Show = 1;
    public int proj1Pos = 610;
    public int proj2Show = 1;
    public int proj2Pos = 620;
    public int proj3Show = 1;
    public int proj3Pos = 630;
    public int proj4Show = 1;
    public int proj4Pos = 640;
    public int proj5Show = 1;
    public int proj5Pos = 650;
    public int proj6Show = 1;
    public int proj6Pos = 660;
    public int proj7Show = 1;
    public int proj7Pos = 670;
    public int proj8Show = 1;
    public int proj8Pos = 680;

    /**
     * Returns latLngFormat3, which neither an initializer nor the constructor sets, so it is 0
     * until setLatLngFormat3 runs.
     */
    public int getLatLngFormat3() {
        return latLngFormat3;
    }

    public void setLatLngFormat3(int latLngFormat3) {
        this.latLngFormat3 = latLngFormat3;
    }

    private int latLngFormat3;

    /**
     * bgMarkFileName, subTitleContent, courierTitle and courierContent have no initializer and are
     * not set by the constructor, so they are null on a new instance. By contrast, logoFileName
     * and most other strings start empty, so check these four for null before using them.
     */
    private String bgMarkFileName;
    private String subTitleContent;
    /**
     * Public and starting at 1. It is paired with hasSubTitle, which is declared further down and
     * starts at 0.
     */
    public int subTitleOnOff = 1;
    private String courierTitle;
    private String courierContent;

    public String getBgMarkFileName() {
        return bgMarkFileName;
    }

    public void setBgMarkFileName(String bgMarkFileName) {
        this.bgMarkFileName = bgMarkFileName;
    }

    public String getSubTitleContent() {
        return subTitleContent;
    }

    public void setSubTitleContent(String subTitleContent) {
        this.subTitleContent = subTitleContent;
    }

    public int getSubTitleOnOff() {
        return subTitleOnOff;
    }

    public void setSubTitleOnOff(int subTitleOnOff) {
        this.subTitleOnOff = subTitleOnOff;
    }

    public int getHasSubTitle() {
        return hasSubTitle;
    }

    public void setHasSubTitle(int hasSubTitle) {
        this.hasSubTitle = hasSubTitle;
    }

    public String getCourierTitle() {
        return courierTitle;
    }

    public void setCourierTitle(String courierTitle) {
        this.courierTitle = courierTitle;
    }

    public String getCourierContent() {
        return courierContent;
    }

    public void setCourierContent(String courierContent) {
        this.courierContent = courierContent;
    }

    public int getCourierOnOff() {
        return courierOnOff;
    }

    public void setCourierOnOff(int courierOnOff) {
        this.courierOnOff = courierOnOff;
    }

    /**
     * hasCourier starts at 2 while courierOnOff starts at 1. Each setter changes only its own
     * field, so the two are updated separately.
     */
    public int getHasCourier() {
        return hasCourier;
    }

    public void setHasCourier(int hasCourier) {
        this.hasCourier = hasCourier;
    }

    public int getHasDatetime2() {
        return hasDatetime2;
    }

    public void setHasDatetime2(int hasDatetime2) {
        this.hasDatetime2 = hasDatetime2;
    }

    public int getDatetime2OnOff() {
        return datetime2OnOff;
    }

    public void setDatetime2OnOff(int datetime2OnOff) {
        this.datetime2OnOff = datetime2OnOff;
    }

    public int hasSubTitle = 0;

    private int courierOnOff = 1;
    /**
     * The only has-flag with a default of 2; hasSubTitle and hasDatetime2 start at 0. courierOnOff
     * and datetime2OnOff are private and reached through their accessors, while the has-flags are
     * public.
     */
    public int hasCourier = 2;

    public int hasDatetime2 = 0;
    private int datetime2OnOff = 1;

    /**
     * Each highlight setting is an int switch that starts at 0 plus a Color string that starts
     * empty rather than null. The coordinate pair is named lngLat here but latLng elsewhere, so
     * search for both spellings when changing coordinate display.
     */
    private int weatherHightlight;
    private String weatherHightlightColor = "";
    private int lngLatHightlight;
    private String lngLatHightlightColor = "";
    private int altHightlight;
    private String altHightlightColor = "";
    private int addrHightlight;
    private String addrHightlightColor = "";
    private int datetimeHightlight;
    private String datetimeHightlightColor = "";
    private int angleHightlight;
    private String angleHightlightColor = "";
    private int proj1Hightlight;
    private String proj1HightlightColor = "";
    private int proj2Hightlight;
    private String proj2HightlightColor = "";
    private int proj3Hightlight;
    private String proj3HightlightColor = "";
    private int proj4Hightlight;
    private String proj4HightlightColor = "";
    private int proj5Hightlight;
    private String proj5HightlightColor = "";
    private int proj6Hightlight;
    private String proj6HightlightColor = "";
    private int proj7Hightlight;
    private String proj7HightlightColor = "";
    private int proj8Hightlight;
    private String proj8HightlightColor = "";
    private int proj9Hightlight;
    private String proj9HightlightColor = "";
    private int proj10Hightlight;
    private String proj10HightlightColor = "";

    /**
     * The ten custom highlight pairs follow the same 1 to 10 numbering as customTitle1 to
     * customTitle10 and custom1Show to custom10Show.
     */
    private int custom1Hightlight;
    private String custom1HightlightColor = "";
    private int custom2Hightlight;
    private String custom2HightlightColor = "";
    private int custom3Hightlight;
    private String custom3HightlightColor = "";
    private int custom4Hightlight;
    private String custom4HightlightColor = "";
    private int custom5Hightlight;
    private String custom5HightlightColor = "";
    private int custom6Hightlight;
    private String custom6HightlightColor = "";
    private int custom7Hightlight;
    private String custom7HightlightColor = "";
    private int custom8Hightlight;
    private String custom8HightlightColor = "";
    private int custom9Hightlight;
    private String custom9HightlightColor = "";
    private int custom10Hightlight;
    private String custom10HightlightColor = "";

    /**
     * Each highlight accessor reads or writes one field directly. Setting a Color string does not
     * change the matching int switch, and setting the switch does not change the string.
     */
    public int getWeatherHightlight() {
        return weatherHightlight;
    }

    public void setWeatherHightlight(int weatherHightlight) {
        this.weatherHightlight = weatherHightlight;
    }

    public String getWeatherHightlightColor() {
        return weatherHightlightColor;
    }

    public void setWeatherHightlightColor(String weatherHightlightColor) {
        this.weatherHightlightColor = weatherHightlightColor;
    }

    public int getLngLatHightlight() {
        return lngLatHightlight;
    }

    public void setLngLatHightlight(int lngLatHightlight) {
        this.lngLatHightlight = lngLatHightlight;
    }

    public String getLngLatHightlightColor() {
        return lngLatHightlightColor;
    }

    public void setLngLatHightlightColor(String lngLatHightlightColor) {
        this.lngLatHightlightColor = lngLatHightlightColor;
    }

    public int getAltHightlight() {
        return altHightlight;
    }

    public void setAltHightlight(int altHightlight) {
        this.altHightlight = altHightlight;
    }

    public String getAltHightlightColor() {
        return altHightlightColor;
    }

    public void setAltHightlightColor(String altHightlightColor) {
        this.altHightlightColor = altHightlightColor;
    }

    public int getAddrHightlight() {
        return addrHightlight;
    }

    public void setAddrHightlight(int addrHightlight) {
        this.addrHightlight = addrHightlight;
    }

    public String getAddrHightlightColor() {
        return addrHightlightColor;
    }

    public void setAddrHightlightColor(String addrHightlightColor) {
        this.addrHightlightColor = addrHightlightColor;
    }

    public int getDatetimeHightlight() {
        return datetimeHightlight;
    }

    public void setDatetimeHightlight(int datetimeHightlight) {
        this.datetimeHightlight = datetimeHightlight;
    }

    public String getDatetimeHightlightColor() {
        return datetimeHightlightColor;
    }

    public void setDatetimeHightlightColor(String datetimeHightlightColor) {
        this.datetimeHightlightColor = datetimeHightlightColor;
    }

    public int getAngleHightlight() {
        return angleHightlight;
    }

    public void setAngleHightlight(int angleHightlight) {
        this.angleHightlight = angleHightlight;
    }

    public String getAngleHightlightColor() {
        return angleHightlightColor;
    }

    public void setAngleHightlightColor(String angleHightlightColor) {
        this.angleHightlightColor = angleHightlightColor;
    }

    public int getProj1Hightlight() {
        return proj1Hightlight;
    }

    public void setProj1Hightlight(int proj1Hightlight) {
        this.proj1Hightlight = proj1Hightlight;
    }

    public String getProj1HightlightColor() {
        return proj1HightlightColor;
    }

    public void setProj1HightlightColor(String proj1HightlightColor) {
        this.proj1HightlightColor = proj1HightlightColor;
    }

    public int getProj2Hightlight() {
        return proj2Hightlight;
    }

    public void setProj2Hightlight(int proj2Hightlight) {
        this.proj2Hightlight = proj2Hightlight;
    }

    public String getProj2HightlightColor() {
        return proj2HightlightColor;
    }

    public void setProj2HightlightColor(String proj2HightlightColor) {
        this.proj2HightlightColor = proj2HightlightColor;
    }

    public int getProj3Hightlight() {
        return proj3Hightlight;
    }

    public void setProj3Hightlight(int proj3Hightlight) {
        this.proj3Hightlight = proj3Hightlight;
    }

    public String getProj3HightlightColor() {
        return proj3HightlightColor;
    }

    public void setProj3HightlightColor(String proj3HightlightColor) {
        this.proj3HightlightColor = proj3HightlightColor;
    }

    public int getProj4Hightlight() {
        return proj4Hightlight;
    }

    public void setProj4Hightlight(int proj4Hightlight) {
        this.proj4Hightlight = proj4Hightlight;
    }

    public String getProj4HightlightColor() {
        return proj4HightlightColor;
    }

    public void setProj4HightlightColor(String proj4HightlightColor) {
        this.proj4HightlightColor = proj4HightlightColor;
    }

    public int getProj5Hightlight() {
        return proj5Hightlight;
    }

    public void setProj5Hightlight(int proj5Hightlight) {
        this.proj5Hightlight = proj5Hightlight;
    }

    public String getProj5HightlightColor() {
        return proj5HightlightColor;
    }

    public void setProj5HightlightColor(String proj5HightlightColor) {
        this.proj5HightlightColor = proj5HightlightColor;
    }

    public int getProj6Hightlight() {
        return proj6Hightlight;
    }

    public void setProj6Hightlight(int proj6Hightlight) {
        this.proj6Hightlight = proj6Hightlight;
    }

    public String getProj6HightlightColor() {
        return proj6HightlightColor;
    }

    public void setProj6HightlightColor(String proj6HightlightColor) {
        this.proj6HightlightColor = proj6HightlightColor;
    }

    public int getProj7Hightlight() {
        return proj7Hightlight;
    }

    public void setProj7Hightlight(int proj7Hightlight) {
        this.proj7Hightlight = proj7Hightlight;
    }

    public String getProj7HightlightColor() {
        return proj7HightlightColor;
    }

    public void setProj7HightlightColor(String proj7HightlightColor) {
        this.proj7HightlightColor = proj7HightlightColor;
    }

    public int getProj8Hightlight() {
        return proj8Hightlight;
    }

    public void setProj8Hightlight(int proj8Hightlight) {
        this.proj8Hightlight = proj8Hightlight;
    }

    public String getProj8HightlightColor() {
        return proj8HightlightColor;
    }

    public void setProj8HightlightColor(String proj8HightlightColor) {
        this.proj8HightlightColor = proj8HightlightColor;
    }

    public int getProj9Hightlight() {
        return proj9Hightlight;
    }

    public void setProj9Hightlight(int proj9Hightlight) {
        this.proj9Hightlight = proj9Hightlight;
    }

    public String getProj9HightlightColor() {
        return proj9HightlightColor;
    }

    public void setProj9HightlightColor(String proj9HightlightColor) {
        this.proj9HightlightColor = proj9HightlightColor;
    }

    public int getProj10Hightlight() {
        return proj10Hightlight;
    }

    public void setProj10Hightlight(int proj10Hightlight) {
        this.proj10Hightlight = proj10Hightlight;
    }

    public String getProj10HightlightColor() {
        return proj10HightlightColor;
    }

    public void setProj10HightlightColor(String proj10HightlightColor) {
        this.proj10HightlightColor = proj10HightlightColor;
    }

    public int getCustom1Hightlight() {
        return custom1Hightlight;
    }

    public void setCustom1Hightlight(int custom1Hightlight) {
        this.custom1Hightlight = custom1Hightlight;
    }

    public String getCustom1HightlightColor() {
        return custom1HightlightColor;
    }

    public void setCustom1HightlightColor(String custom1HightlightColor) {
        this.custom1HightlightColor = custom1HightlightColor;
    }

    public int getCustom2Hightlight() {
        return custom2Hightlight;
    }

    public void setCustom2Hightlight(int custom2Hightlight) {
        this.custom2Hightlight = custom2Hightlight;
    }

    public String getCustom2HightlightColor() {
        return custom2HightlightColor;
    }

    public void setCustom2HightlightColor(String custom2HightlightColor) {
        this.custom2HightlightColor = custom2HightlightColor;
    }

    public int getCustom3Hightlight() {
        return custom3Hightlight;
    }

    public void setCustom3Hightlight(int custom3Hightlight) {
        this.custom3Hightlight = custom3Hightlight;
    }

    public String getCustom3HightlightColor() {
        return custom3HightlightColor;
    }

    public void setCustom3HightlightColor(String custom3HightlightColor) {
        this.custom3HightlightColor = custom3HightlightColor;
    }

    public int getCustom4Hightlight() {
        return custom4Hightlight;
    }

    public void setCustom4Hightlight(int custom4Hightlight) {
        this.custom4Hightlight = custom4Hightlight;
    }

    public String getCustom4HightlightColor() {
        return custom4HightlightColor;
    }

    public void setCustom4HightlightColor(String custom4HightlightColor) {
        this.custom4HightlightColor = custom4HightlightColor;
    }

    public int getCustom5Hightlight() {
        return custom5Hightlight;
    }

    public void setCustom5Hightlight(int custom5Hightlight) {
        this.custom5Hightlight = custom5Hightlight;
    }

    public String getCustom5HightlightColor() {
        return custom5HightlightColor;
    }

    public void setCustom5HightlightColor(String custom5HightlightColor) {
        this.custom5HightlightColor = custom5HightlightColor;
    }

    public int getCustom6Hightlight() {
        return custom6Hightlight;
    }

    public void setCustom6Hightlight(int custom6Hightlight) {
        this.custom6Hightlight = custom6Hightlight;
    }

    public String getCustom6HightlightColor() {
        return custom6HightlightColor;
    }

    public void setCustom6HightlightColor(String custom6HightlightColor) {
        this.custom6HightlightColor = custom6HightlightColor;
    }

    public int getCustom7Hightlight() {
        return custom7Hightlight;
    }

    public void setCustom7Hightlight(int custom7Hightlight) {
        this.custom7Hightlight = custom7Hightlight;
    }

    public String getCustom7HightlightColor() {
        return custom7HightlightColor;
    }

    public void setCustom7HightlightColor(String custom7HightlightColor) {
        this.custom7HightlightColor = custom7HightlightColor;
    }

    public int getCustom8Hightlight() {
        return custom8Hightlight;
    }

    public void setCustom8Hightlight(int custom8Hightlight) {
        this.custom8Hightlight = custom8Hightlight;
    }

    public String getCustom8HightlightColor() {
        return custom8HightlightColor;
    }

    public void setCustom8HightlightColor(String custom8HightlightColor) {
        this.custom8HightlightColor = custom8HightlightColor;
    }

    public int getCustom9Hightlight() {
        return custom9Hightlight;
    }

    public void setCustom9Hightlight(int custom9Hightlight) {
        this.custom9Hightlight = custom9Hightlight;
    }

    public String getCustom9HightlightColor() {
        return custom9HightlightColor;
    }

    public void setCustom9HightlightColor(String custom9HightlightColor) {
        this.custom9HightlightColor = custom9HightlightColor;
    }

    public int getCustom10Hightlight() {
        return custom10Hightlight;
    }

    public void setCustom10Hightlight(int custom10Hightlight) {
        this.custom10Hightlight = custom10Hightlight;
    }

    /**
     * Returns the empty string on a new instance because of the field initializer. It returns null
     * only if null was passed to setCustom10HightlightColor.
     */
    public String getCustom10HightlightColor() {
        return custom10HightlightColor;
    }

    public void setCustom10HightlightColor(String custom10HightlightColor) {
        this.custom10HightlightColor = custom10HightlightColor;
    }
}
