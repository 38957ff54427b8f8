package com.quatevel.projphoto;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.dao.ReportSettingDao;
import com.quatevel.projphoto.model.ReportSetting;
import com.quatevel.projphoto.model.ReportTemplate;
import com.quatevel.projphoto.util.DbUtils;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class PhotoReportAddActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private int reportTemplateId;
    private int reportId;
    ReportTemplate reportTemplate;
    private ReportSetting reportSetting;


    /*
     * Loads the stored report setting for this report and template, or builds a new one
     * from the template's JSON layout options and stores it.
     */
    private void loadReportSetting() {
        // Looks up an existing setting by the pair of report id and template id. This pair is what
        // ties a stored setting to one report built from one template.
        ReportSettingDao dao = DbUtils.getDbV2(getApplicationContext()).reportSettingDao();
        List<ReportSetting> list = dao.findByReportIdAndReportTemplateId(reportId, reportTemplateId);
        if (list != null && list.size()>0) {
            // Only the first match is used when several rows share this report and template id.
            // Any others are ignored, and no new row is inserted while at least one exists.
            reportSetting = list.get(0);
        }else {
            reportSetting = new ReportSetting();
            reportSetting.setReportId(reportId);
            reportSetting.setReportTemplateId(reportTemplateId);
            // The template is only read when no stored setting exists. The reportTemplate field
            // must already be set before this point, because a null template throws here, outside
            // the try block.
            String itemSetting = reportTemplate.getItemSetting();
            // A null or empty item setting skips parsing entirely. A new setting with only the two
            // ids is then inserted, and every other field keeps the ReportSetting defaults.
            if (itemSetting != null && !itemSetting.equals("")) {
                try {
                    JSONObject json = JSONObject.parseObject(itemSetting);
                    // This guard covers parse results that come back null instead of throwing.
                    // When it is null, nothing is copied, and the bare setting is still inserted
                    // at line 240.
                    if (json != null) {

                        // A missing section object leaves all of that section's fields at their
                        // ReportSetting defaults. This check applies to each section below as
                        // well.
                        JSONObject logoJson = json.getJSONObject("logo");
                        if (logoJson!= null) {
                            // getIntValue returns 0 for a missing key, so an absent flag is stored
                            // as 0. For example, a logo object holding only {"size":12} stores
                            // hasLogo 0, onOff 0, size 12 and pos 0.
                            int hasLogo = logoJson.getIntValue("hasLogo");
                            int onOff = logoJson.getIntValue("onOff");
                            int size = logoJson.getIntValue("size");
                            int pos = logoJson.getIntValue("pos");

                            reportSetting.setHasLogo(hasLogo);
                            reportSetting.setLogo(onOff);
                            reportSetting.setLogoSize(size);
                            reportSetting.setLogoPos(pos);
                        }

                        JSONObject titleJson = json.getJSONObject("title");
                        if (titleJson!= null) {
                            int hasTitle = titleJson.getIntValue("hasTitle");
                            int onOff = titleJson.getIntValue("onOff");
                            String name = titleJson.getString("name");
                            String color = titleJson.getString("color");
                            reportSetting.setHasTitle(hasTitle);
                            reportSetting.setTitle(onOff);
                            // Text fields are copied only when present, so a missing name or color
                            // keeps the ReportSetting default rather than being set to null. This
                            // differs from the int fields above, which are always written.
                            if (name != null) {
                                reportSetting.setTitleTxt(name);
                            }
                            if (color != null) {
                                reportSetting.setTitleColor(color);
                            }
                        }

                        JSONObject subTitleJson = json.getJSONObject("subTitle");
                        if (subTitleJson!= null) {
                            int hasSubTitle = subTitleJson.getIntValue("hasSubTitle");
                            int onOff = subTitleJson.getIntValue("onOff");
                            String name = subTitleJson.getString("name");
                            String color = subTitleJson.getString("color");
                            reportSetting.setHasSubTitle(hasSubTitle);
                            reportSetting.setSubTitle(onOff);
                            if (name != null) {
                                reportSetting.setSubTitleTxt(name);
                            }
                            if (color != null) {
                                reportSetting.setSubTitleColor(color);
                            }
                        }

                        JSONObject reportPersonJson = json.getJSONObject("reportPerson");
                        if (reportPersonJson!= null) {
                            // From here through custom5, each section follows the same shape:
                            // show, onOff and an optional name label. The int flags become 0 when
                            // absent.
                            int show = reportPersonJson.getIntValue("show");
                            int onOff = reportPersonJson.getIntValue("onOff");
                            String name = reportPersonJson.getString("name");
                            reportSetting.setReportPersonShow(show);
                            reportSetting.setReportPerson(onOff);
                            if (name != null) {
                                reportSetting.setReportPersonTitle(name);
                            }
                        }

                        JSONObject reportDateJson = json.getJSONObject("reportDate");
                        if (reportDateJson!= null) {
                            int show = reportDateJson.getIntValue("show");
                            int onOff = reportDateJson.getIntValue("onOff");
                            String name = reportDateJson.getString("name");
                            reportSetting.setReportDateShow(show);
                            reportSetting.setReportDate(onOff);
                            if (name != null) {
                                reportSetting.setReportDateTitle(name);
                            }
                        }

                        JSONObject weatherJson = json.getJSONObject("weather");
                        if (weatherJson!= null) {
                            int show = weatherJson.getIntValue("show");
                            int onOff = weatherJson.getIntValue("onOff");
                            String name = weatherJson.getString("name");
                            reportSetting.setWeatherShow(show);
                            reportSetting.setWeather(onOff);
                            if (name != null) {
                                reportSetting.setWeatherTitle(name);
                            }
                        }

                        JSONObject projectJson = json.getJSONObject("project");
                        if (projectJson!= null) {
                            int show = projectJson.getIntValue("show");
                            int onOff = projectJson.getIntValue("onOff");
                            String name = projectJson.getString("name");
                            reportSetting.setProjectShow(show);
                            reportSetting.setProject(onOff);
                            if (name != null) {
                                reportSetting.setProjectTitle(name);
                            }
                        }

                        JSONObject subProjectJson = json.getJSONObject("subProject");
                        if (subProjectJson!= null) {
                            int show = subProjectJson.getIntValue("show");
                            int onOff = subProjectJson.getIntValue("onOff");
                            String name = subProjectJson.getString("name");
                            reportSetting.setSubProjectShow(show);
                            reportSetting.setSubProject(onOff);
                            if (name != null) {
                                reportSetting.setSubProjectTitle(name);
                            }
                        }

                        JSONObject addrJson = json.getJSONObject("addr");
                        if (addrJson!= null) {
                            int show = addrJson.getIntValue("show");
                            int onOff = addrJson.getIntValue("onOff");
                            String name = addrJson.getString("name");
                            reportSetting.setAddrShow(show);
                            reportSetting.setAddr(onOff);
                            if (name != null) {
                                reportSetting.setAddrTitle(name);
                            }
                        }

                        JSONObject reportCompanyJson = json.getJSONObject("reportCompany");
                        if (reportCompanyJson!= null) {
                            int show = reportCompanyJson.getIntValue("show");
                            int onOff = reportCompanyJson.getIntValue("onOff");
                            String name = reportCompanyJson.getString("name");
                            reportSetting.setReportCompanyShow(show);
                            reportSetting.setReportCompany(onOff);
                            if (name != null) {
                                reportSetting.setReportCompanyTitle(name);
                            }
                        }

                        JSONObject custom1Json = json.getJSONObject("custom1");
                        if (custom1Json!= null) {
                            int show = custom1Json.getIntValue("show");
                            int onOff = custom1Json.getIntValue("onOff");
                            String name = custom1Json.getString("name");
                            reportSetting.setCustom1Show(show);
                            reportSetting.setCustom1(onOff);
                            if (name != null) {
                                reportSetting.setCustom1Title(name);
                            }
                        }

                        JSONObject custom2Json = json.getJSONObject("custom2");
                        if (custom2Json!= null) {
                            int show = custom2Json.getIntValue("show");
                            int onOff = custom2Json.getIntValue("onOff");
                            String name = custom2Json.getString("name");
                            reportSetting.setCustom2Show(show);
                            reportSetting.setCustom2(onOff);
                            if (name != null) {
                                reportSetting.setCustom2Title(name);
                            }
                        }

                        JSONObject custom3Json = json.getJSONObject("custom3");
                        if (custom3Json!= null) {
                            int show = custom3Json.getIntValue("show");
                            int onOff = custom3Json.getIntValue("onOff");
                            String name = custom3Json.getString("name");
                            reportSetting.setCustom3Show(show);
                            reportSetting.setCustom3(onOff);
                            if (name != null) {
                                reportSetting.setCustom3Title(name);
                            }
                        }

                        JSONObject custom4Json = json.getJSONObject("custom4");
                        if (custom4Json!= null) {
                            int show = custom4Json.getIntValue("show");
                            int onOff = custom4Json.getIntValue("onOff");
                            String name = custom4Json.getString("name");
                            reportSetting.setCustom4Show(show);
                            reportSetting.setCustom4(onOff);
                            if (name != null) {
                                reportSetting.setCustom4Title(name);
                            }
                        }

                        JSONObject custom5Json = json.getJSONObject("custom5");
                        if (custom5Json!= null) {
                            int show = custom5Json.getIntValue("show");
                            int onOff = custom5Json.getIntValue("onOff");
                            String name = custom5Json.getString("name");
                            reportSetting.setCustom5Show(show);
                            reportSetting.setCustom5(onOff);
                            if (name != null) {
                                reportSetting.setCustom5Title(name);
                            }
                        }

                        // The top-level color is only written when the key is present. A null
                        // value leaves the default in place.
                        String color = json.getString("color");
                        if (color != null) {
                            reportSetting.setColor(color);
                        }

                        // A missing fontSize is stored as 0, not left at the ReportSetting
                        // default, because getIntValue never returns null. The same holds for
                        // needColon below.
                        int fontSize = json.getIntValue("fontSize");
                        reportSetting.setFontSize(fontSize);

                        int needColon = json.getIntValue("needColon");
                        reportSetting.setNeedColon(needColon);
                    }
                }catch (Exception e) {}
            }
            // The insert sits outside the try block, so it runs even when parsing failed partway.
            // A template with malformed JSON still stores a setting holding whatever was copied
            // before the failure, plus the report and template ids. Once stored, later calls find
            // this row at line 25 and never re-read the template's item setting.
            dao.insert(reportSetting);
        }
    }
}
