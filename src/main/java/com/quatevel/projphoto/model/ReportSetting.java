package com.quatevel.projphoto.model;

public class ReportSetting {
    private long id;
    private long reportId;
    private long reportTemplateId;
    // 表题
    private String titleTxt;
    private int titleBg;
    /**
     * Starts at 0 while most other int fields start at 0 only by Java's default. The public "Show"
     * and "Alpha" fields keep explicit start values, so a fresh object differs from an all-zero
     * one.
     */
    public int titleAlpha = 0;
    private String titleColor;
    private int hasSubTitle;
    private int subTitle;
    private String subTitleTxt;
    private int subTitleBg;
    /**
     * Same start value of 0 as titleAlpha. The field is public as well as having a getter and
     * setter, so it can be changed without going through setSubTitleAlpha.
     */
    public int subTitleAlpha = 0;
    private String subTitleColor;
    // 汇报人
    private String reportPersonTitle;
    private String reportPersonContent;
    private int reportPerson;
    /**
     * Each section's "Show" flag starts at 1, so a new ReportSetting has that section enabled
     * until something sets it to another value.
     */
    public int reportPersonShow = 1;
    // 汇报时间
    private String reportDateTitle;
    private String reportDateContent;
    private int reportDate;
    /**
     * Set to 1 like reportPersonShow. Code that builds a ReportSetting and leaves this unset keeps
     * the report date section at 1.
     */
    public int reportDateShow = 1;
    // 天气
    public int weatherShow = 1;
    private String weatherTitle;
    private String weatherContent;
    private int weather;
    // 公司
    public int reportCompanyShow = 1;
    private String reportCompanyTitle;
    private String reportCompanyContent; // 公司名称
    /**
     * This is the only non-Show, non-alpha int given an explicit start value. A new object has
     * reportCompany at 1, while reportPerson, reportDate and the like start at 0.
     */
    private int reportCompany = 1;
    // 项目
    public int projectShow = 1;
    private String projectTitle;
    private String projectContent;
    private int project;
    /**
     * Declared with the project fields, but its getter and setter sit beside the sub-project
     * fields further down.
     */
    private int subProject;
    // 二级项目
    public int subProjectShow = 1;
    private String subProjectTitle;
    private String subProjectContent;
    // 地址
    public int addrShow = 1;
    private String addrTitle;
    private String addrContent;
    private int addr;
    // 自定义字段1
    public int custom1Show = 1;
    private String custom1Title;
    private String custom1Content;
    private int custom1;
    // 自定义字段2
    public int custom2Show = 1;
    private String custom2Title;
    private String custom2Content;
    private int custom2;
    // 自定义字段3
    public int custom3Show = 1;
    private String custom3Title;
    private String custom3Content;
    private int custom3;
    // 自定义字段4
    public int custom4Show = 1;
    private String custom4Title;
    private String custom4Content;
    private int custom4;
    // 自定义字段5
    public int custom5Show = 1;
    private String custom5Title;
    private String custom5Content;
    private int custom5;
    // 自定义字段6
    public int custom6Show = 1;
    private String custom6Title;
    private String custom6Content;
    private int custom6;
    // 自定义字段7
    public int custom7Show = 1;
    private String custom7Title;
    private String custom7Content;
    private int custom7;
    // 自定义字段8
    public int custom8Show = 1;
    private String custom8Title;
    private String custom8Content;
    private int custom8;
    // 自定义字段9
    public int custom9Show = 1;
    private String custom9Title;
    private String custom9Content;
    private int custom9;
    //自定义字段10
    public int custom10Show = 1;
    private String custom10Title;
    private String custom10Content;
    private int custom10;
    // logo
    private int hasLogo;
    private int logo;
    private int logoSize;
    private int logoPos;
    private String logoFileName;
    // 背景
    private int hasTitle;
    private int title;
    private int bg;
    private int alpha;
    private String color;
    private int fontSize;
    /**
     * Stored as an int like every other flag in this class. No boolean is used anywhere in it.
     */
    private int needColon;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getReportId() {
        return reportId;
    }

    public void setReportId(long reportId) {
        this.reportId = reportId;
    }

    public long getReportTemplateId() {
        return reportTemplateId;
    }

    public void setReportTemplateId(long reportTemplateId) {
        this.reportTemplateId = reportTemplateId;
    }

    public String getTitleTxt() {
        return titleTxt;
    }

    public void setTitleTxt(String titleTxt) {
        this.titleTxt = titleTxt;
    }

    public int getTitleBg() {
        return titleBg;
    }

    public void setTitleBg(int titleBg) {
        this.titleBg = titleBg;
    }

    /**
     * Returns the public field directly. A caller may also read titleAlpha without this getter, so
     * both paths see the same value.
     */
    public int getTitleAlpha() {
        return titleAlpha;
    }

    public void setTitleAlpha(int titleAlpha) {
        this.titleAlpha = titleAlpha;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public int getHasSubTitle() {
        return hasSubTitle;
    }

    public void setHasSubTitle(int hasSubTitle) {
        this.hasSubTitle = hasSubTitle;
    }

    public int getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(int subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitleTxt() {
        return subTitleTxt;
    }

    public void setSubTitleTxt(String subTitleTxt) {
        this.subTitleTxt = subTitleTxt;
    }

    public int getSubTitleBg() {
        return subTitleBg;
    }

    public void setSubTitleBg(int subTitleBg) {
        this.subTitleBg = subTitleBg;
    }

    public int getSubTitleAlpha() {
        return subTitleAlpha;
    }

    public void setSubTitleAlpha(int subTitleAlpha) {
        this.subTitleAlpha = subTitleAlpha;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    public void setSubTitleColor(String subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    public String getReportPersonTitle() {
        return reportPersonTitle;
    }

    public void setReportPersonTitle(String reportPersonTitle) {
        this.reportPersonTitle = reportPersonTitle;
    }

    public String getReportPersonContent() {
        return reportPersonContent;
    }

    public void setReportPersonContent(String reportPersonContent) {
        this.reportPersonContent = reportPersonContent;
    }

    /**
     * reportPerson, reportDate and similar ints are separate from their matching Show flags. This
     * class never keeps the two in step.
     */
    public int getReportPerson() {
        return reportPerson;
    }

    public void setReportPerson(int reportPerson) {
        this.reportPerson = reportPerson;
    }

    public String getReportDateTitle() {
        return reportDateTitle;
    }

    public void setReportDateTitle(String reportDateTitle) {
        this.reportDateTitle = reportDateTitle;
    }

    public String getReportDateContent() {
        return reportDateContent;
    }

    public void setReportDateContent(String reportDateContent) {
        this.reportDateContent = reportDateContent;
    }

    public int getReportDate() {
        return reportDate;
    }

    public void setReportDate(int reportDate) {
        this.reportDate = reportDate;
    }

    public int getReportPersonShow() {
        return reportPersonShow;
    }

    public void setReportPersonShow(int reportPersonShow) {
        this.reportPersonShow = reportPersonShow;
    }

    public int getReportDateShow() {
        return reportDateShow;
    }

    public void setReportDateShow(int reportDateShow) {
        this.reportDateShow = reportDateShow;
    }

    public int getReportCompanyShow() {
        return reportCompanyShow;
    }

    public void setReportCompanyShow(int reportCompanyShow) {
        this.reportCompanyShow = reportCompanyShow;
    }

    public String getReportCompanyTitle() {
        return reportCompanyTitle;
    }

    public void setReportCompanyTitle(String reportCompanyTitle) {
        this.reportCompanyTitle = reportCompanyTitle;
    }

    public String getReportCompanyContent() {
        return reportCompanyContent;
    }

    public void setReportCompanyContent(String reportCompanyContent) {
        this.reportCompanyContent = reportCompanyContent;
    }

    /**
     * Returns 1 on a fresh object, because of the start value on reportCompany.
     */
    public int getReportCompany() {
        return reportCompany;
    }

    public void setReportCompany(int reportCompany) {
        this.reportCompany = reportCompany;
    }

    public int getWeatherShow() {
        return weatherShow;
    }

    public void setWeatherShow(int weatherShow) {
        this.weatherShow = weatherShow;
    }

    public String getWeatherTitle() {
        return weatherTitle;
    }

    public void setWeatherTitle(String weatherTitle) {
        this.weatherTitle = weatherTitle;
    }

    public String getWeatherContent() {
        return weatherContent;
    }

    public void setWeatherContent(String weatherContent) {
        this.weatherContent = weatherContent;
    }

    public int getWeather() {
        return weather;
    }

    public void setWeather(int weather) {
        this.weather = weather;
    }

    public int getProjectShow() {
        return projectShow;
    }

    public void setProjectShow(int projectShow) {
        this.projectShow = projectShow;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String getProjectContent() {
        return projectContent;
    }

    public void setProjectContent(String projectContent) {
        this.projectContent = projectContent;
    }

    public int getProject() {
        return project;
    }

    public void setProject(int project) {
        this.project = project;
    }

    public int getSubProjectShow() {
        return subProjectShow;
    }

    public void setSubProjectShow(int subProjectShow) {
        this.subProjectShow = subProjectShow;
    }

    public String getSubProjectTitle() {
        return subProjectTitle;
    }

    public void setSubProjectTitle(String subProjectTitle) {
        this.subProjectTitle = subProjectTitle;
    }

    public String getSubProjectContent() {
        return subProjectContent;
    }

    public void setSubProjectContent(String subProjectContent) {
        this.subProjectContent = subProjectContent;
    }

    /**
     * Reads the subProject field declared near the project fields, not a field from the
     * sub-project group.
     */
    public int getSubProject() {
        return subProject;
    }

    public void setSubProject(int subProject) {
        this.subProject = subProject;
    }

    public int getAddrShow() {
        return addrShow;
    }

    public void setAddrShow(int addrShow) {
        this.addrShow = addrShow;
    }

    public String getAddrTitle() {
        return addrTitle;
    }

    public void setAddrTitle(String addrTitle) {
        this.addrTitle = addrTitle;
    }

    public String getAddrContent() {
        return addrContent;
    }

    public void setAddrContent(String addrContent) {
        this.addrContent = addrContent;
    }

    public int getAddr() {
        return addr;
    }

    public void setAddr(int addr) {
        this.addr = addr;
    }

    public int getCustom1Show() {
        return custom1Show;
    }

    public void setCustom1Show(int custom1Show) {
        this.custom1Show = custom1Show;
    }

    public String getCustom1Title() {
        return custom1Title;
    }

    public void setCustom1Title(String custom1Title) {
        this.custom1Title = custom1Title;
    }

    public String getCustom1Content() {
        return custom1Content;
    }

    public void setCustom1Content(String custom1Content) {
        this.custom1Content = custom1Content;
    }

    public int getCustom1() {
        return custom1;
    }

    public void setCustom1(int custom1) {
        this.custom1 = custom1;
    }

    public int getCustom2Show() {
        return custom2Show;
    }

    public void setCustom2Show(int custom2Show) {
        this.custom2Show = custom2Show;
    }

    public String getCustom2Title() {
        return custom2Title;
    }

    public void setCustom2Title(String custom2Title) {
        this.custom2Title = custom2Title;
    }

    public String getCustom2Content() {
        return custom2Content;
    }

    public void setCustom2Content(String custom2Content) {
        this.custom2Content = custom2Content;
    }

    public int getCustom2() {
        return custom2;
    }

    public void setCustom2(int custom2) {
        this.custom2 = custom2;
    }

    public int getCustom3Show() {
        return custom3Show;
    }

    public void setCustom3Show(int custom3Show) {
        this.custom3Show = custom3Show;
    }

    public String getCustom3Title() {
        return custom3Title;
    }

    public void setCustom3Title(String custom3Title) {
        this.custom3Title = custom3Title;
    }

    public String getCustom3Content() {
        return custom3Content;
    }

    public void setCustom3Content(String custom3Content) {
        this.custom3Content = custom3Content;
    }

    public int getCustom3() {
        return custom3;
    }

    public void setCustom3(int custom3) {
        this.custom3 = custom3;
    }

    public int getCustom4Show() {
        return custom4Show;
    }

    public void setCustom4Show(int custom4Show) {
        this.custom4Show = custom4Show;
    }

    public String getCustom4Title() {
        return custom4Title;
    }

    public void setCustom4Title(String custom4Title) {
        this.custom4Title = custom4Title;
    }

    public String getCustom4Content() {
        return custom4Content;
    }

    public void setCustom4Content(String custom4Content) {
        this.custom4Content = custom4Content;
    }

    public int getCustom4() {
        return custom4;
    }

    public void setCustom4(int custom4) {
        this.custom4 = custom4;
    }

    public int getCustom5Show() {
        return custom5Show;
    }

    public void setCustom5Show(int custom5Show) {
        this.custom5Show = custom5Show;
    }

    public String getCustom5Title() {
        return custom5Title;
    }

    public void setCustom5Title(String custom5Title) {
        this.custom5Title = custom5Title;
    }

    public String getCustom5Content() {
        return custom5Content;
    }

    public void setCustom5Content(String custom5Content) {
        this.custom5Content = custom5Content;
    }

    public int getCustom5() {
        return custom5;
    }

    public void setCustom5(int custom5) {
        this.custom5 = custom5;
    }

    public int getCustom6Show() {
        return custom6Show;
    }

    public void setCustom6Show(int custom6Show) {
        this.custom6Show = custom6Show;
    }

    public String getCustom6Title() {
        return custom6Title;
    }

    public void setCustom6Title(String custom6Title) {
        this.custom6Title = custom6Title;
    }

    public String getCustom6Content() {
        return custom6Content;
    }

    public void setCustom6Content(String custom6Content) {
        this.custom6Content = custom6Content;
    }

    public int getCustom6() {
        return custom6;
    }

    public void setCustom6(int custom6) {
        this.custom6 = custom6;
    }

    public int getCustom7Show() {
        return custom7Show;
    }

    public void setCustom7Show(int custom7Show) {
        this.custom7Show = custom7Show;
    }

    public String getCustom7Title() {
        return custom7Title;
    }

    public void setCustom7Title(String custom7Title) {
        this.custom7Title = custom7Title;
    }

    public String getCustom7Content() {
        return custom7Content;
    }

    public void setCustom7Content(String custom7Content) {
        this.custom7Content = custom7Content;
    }

    public int getCustom7() {
        return custom7;
    }

    public void setCustom7(int custom7) {
        this.custom7 = custom7;
    }

    public int getCustom8Show() {
        return custom8Show;
    }

    public void setCustom8Show(int custom8Show) {
        this.custom8Show = custom8Show;
    }

    public String getCustom8Title() {
        return custom8Title;
    }

    public void setCustom8Title(String custom8Title) {
        this.custom8Title = custom8Title;
    }

    public String getCustom8Content() {
        return custom8Content;
    }

    public void setCustom8Content(String custom8Content) {
        this.custom8Content = custom8Content;
    }

    public int getCustom8() {
        return custom8;
    }

    public void setCustom8(int custom8) {
        this.custom8 = custom8;
    }

    public int getCustom9Show() {
        return custom9Show;
    }

    public void setCustom9Show(int custom9Show) {
        this.custom9Show = custom9Show;
    }

    public String getCustom9Title() {
        return custom9Title;
    }

    public void setCustom9Title(String custom9Title) {
        this.custom9Title = custom9Title;
    }

    public String getCustom9Content() {
        return custom9Content;
    }

    public void setCustom9Content(String custom9Content) {
        this.custom9Content = custom9Content;
    }

    public int getCustom9() {
        return custom9;
    }

    public void setCustom9(int custom9) {
        this.custom9 = custom9;
    }

    public int getCustom10Show() {
        return custom10Show;
    }

    public void setCustom10Show(int custom10Show) {
        this.custom10Show = custom10Show;
    }

    public String getCustom10Title() {
        return custom10Title;
    }

    public void setCustom10Title(String custom10Title) {
        this.custom10Title = custom10Title;
    }

    public String getCustom10Content() {
        return custom10Content;
    }

    public void setCustom10Content(String custom10Content) {
        this.custom10Content = custom10Content;
    }

    public int getCustom10() {
        return custom10;
    }

    public void setCustom10(int custom10) {
        this.custom10 = custom10;
    }

    public int getHasLogo() {
        return hasLogo;
    }

    public void setHasLogo(int hasLogo) {
        this.hasLogo = hasLogo;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public int getLogoSize() {
        return logoSize;
    }

    public void setLogoSize(int logoSize) {
        this.logoSize = logoSize;
    }

    public int getLogoPos() {
        return logoPos;
    }

    public void setLogoPos(int logoPos) {
        this.logoPos = logoPos;
    }

    public String getLogoFileName() {
        return logoFileName;
    }

    public void setLogoFileName(String logoFileName) {
        this.logoFileName = logoFileName;
    }

    public int getHasTitle() {
        return hasTitle;
    }

    public void setHasTitle(int hasTitle) {
        this.hasTitle = hasTitle;
    }

    /**
     * Returns the int field title. Text for the title comes from getTitleTxt.
     */
    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getNeedColon() {
        return needColon;
    }

    public void setNeedColon(int needColon) {
        this.needColon = needColon;
    }
}
