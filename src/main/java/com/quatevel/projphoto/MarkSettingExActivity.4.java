package com.quatevel.projphoto;

import android.widget.Switch;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.util.DbUtils;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Settings screen for the watermark configuration held in markSetting3; pasteMarkSetting applies a
 * pasted JSON configuration to it and saves it.
 */
public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
    /**
     * Lock object that keeps loadData calls from running at the same time.
     */
    private Object loadDataLock;
    Switch mark;
    MarkSettingV3 markSetting3;

    /**
     * Merges a JSON object into markSetting3. Only keys present in the JSON overwrite a field;
     * absent keys leave the current value. Nothing is returned and no error reaches the caller:
     * null text, text that is not a JSON object, or a value that cannot be read as the expected
     * type ends the method in the outer catch. Setters already run by then have changed
     * markSetting3 in memory, but update, reload and reloading the view do not happen.
     */
    void pasteMarkSetting(String markSettingStr) {
        try {
            // A null or empty string gives a null object here, so the first containsKey throws and
            // the outer catch ends the method with nothing saved.
            JSONObject jsonObject = JSONObject.parseObject(markSettingStr);
            // Each int key follows the same rule: the key must be present, and fastjson
            // getIntValue turns a JSON null into 0. A present key with a null value therefore
            // resets the field to 0 instead of keeping it.
            if (jsonObject.containsKey("mark")) {
                // This local int hides the Switch field of the same name inside this block only.
                int mark = jsonObject.getIntValue("mark");
                markSetting3.setMark(mark);
            }
            // Keys are applied one at a time in this order. A later bad value stops the copy
            // partway, so the keys before it are already applied in memory.
            if (jsonObject.containsKey("weather")) {
                int weather = jsonObject.getIntValue("weather");
                markSetting3.setWeather(weather);
            }
            if (jsonObject.containsKey("location")) {
                int location = jsonObject.getIntValue("location");
                markSetting3.setLocation(location);
            }
            if (jsonObject.containsKey("project1")) {
                int project1 = jsonObject.getIntValue("project1");
                markSetting3.setProject1(project1);
            }
            if (jsonObject.containsKey("project2")) {
                int project2 = jsonObject.getIntValue("project2");
                markSetting3.setProject2(project2);
            }
            if (jsonObject.containsKey("project3")) {
                int project3 = jsonObject.getIntValue("project3");
                markSetting3.setProject3(project3);
            }
            if (jsonObject.containsKey("project4")) {
                int project4 = jsonObject.getIntValue("project4");
                markSetting3.setProject4(project4);
            }
            if (jsonObject.containsKey("project5")) {
                int project5 = jsonObject.getIntValue("project5");
                markSetting3.setProject5(project5);
            }
            if (jsonObject.containsKey("project6")) {
                int project6 = jsonObject.getIntValue("project6");
                markSetting3.setProject6(project6);
            }
            if (jsonObject.containsKey("project7")) {
                int project7 = jsonObject.getIntValue("project7");
                markSetting3.setProject7(project7);
            }
            if (jsonObject.containsKey("project8")) {
                int project8 = jsonObject.getIntValue("project8");
                markSetting3.setProject8(project8);
            }
            if (jsonObject.containsKey("project")) {
                int project = jsonObject.getIntValue("project");
                markSetting3.setProject(project);
            }
            if (jsonObject.containsKey("progress")) {
                int progress = jsonObject.getIntValue("progress");
                markSetting3.setProgress(progress);
            }
            if (jsonObject.containsKey("datetime")) {
                int datetime = jsonObject.getIntValue("datetime");
                markSetting3.setDatetime(datetime);
            }
            if (jsonObject.containsKey("datetime2")) {
                int datetime2 = jsonObject.getIntValue("datetime2");
                markSetting3.setDatetime2(datetime2);
            }
            if (jsonObject.containsKey("datetime3")) {
                int datetime3 = jsonObject.getIntValue("datetime3");
                markSetting3.setDatetime3(datetime3);
            }
            if (jsonObject.containsKey("markColor")) {
                int markColor = jsonObject.getIntValue("markColor");
                markSetting3.setMarkColor(markColor);
            }
            if (jsonObject.containsKey("fontSize")) {
                int fontSize = jsonObject.getIntValue("fontSize");
                markSetting3.setFontSize(fontSize);
            }
            // latLng is read as an int flag here like the other switches, not as coordinates.
            if (jsonObject.containsKey("latLng")) {
                int latLng = jsonObject.getIntValue("latLng");
                markSetting3.setLatLng(latLng);
            }
            if (jsonObject.containsKey("altitude")) {
                int altitude = jsonObject.getIntValue("altitude");
                markSetting3.setAltitude(altitude);
            }
            if (jsonObject.containsKey("locRef")) {
                int locRef = jsonObject.getIntValue("locRef");
                markSetting3.setLocRef(locRef);
            }
            if (jsonObject.containsKey("imei")) {
                int imei = jsonObject.getIntValue("imei");
                markSetting3.setImei(imei);
            }
            // For string keys a JSON null is stored as null, not skipped. A number is stored as
            // its text.
            if (jsonObject.containsKey("myMarkName")) {
                String myMarkName = jsonObject.getString("myMarkName");
                markSetting3.setMyMarkName(myMarkName);
            }
            if (jsonObject.containsKey("myMarkName2")) {
                String myMarkName2 = jsonObject.getString("myMarkName2");
                markSetting3.setMyMarkName2(myMarkName2);
            }
            if (jsonObject.containsKey("myMarkName3")) {
                String myMarkName3 = jsonObject.getString("myMarkName3");
                markSetting3.setMyMarkName3(myMarkName3);
            }
            if (jsonObject.containsKey("myMarkName4")) {
                String myMarkName4 = jsonObject.getString("myMarkName4");
                markSetting3.setMyMarkName4(myMarkName4);
            }
            if (jsonObject.containsKey("myMarkName5")) {
                String myMarkName5 = jsonObject.getString("myMarkName5");
                markSetting3.setMyMarkName5(myMarkName5);
            }
            if (jsonObject.containsKey("myMarkName6")) {
                String myMarkName6 = jsonObject.getString("myMarkName6");
                markSetting3.setMyMarkName6(myMarkName6);
            }
            if (jsonObject.containsKey("myMarkName7")) {
                String myMarkName7 = jsonObject.getString("myMarkName7");
                markSetting3.setMyMarkName7(myMarkName7);
            }
            if (jsonObject.containsKey("myMarkName8")) {
                String myMarkName8 = jsonObject.getString("myMarkName8");
                markSetting3.setMyMarkName8(myMarkName8);
            }
            if (jsonObject.containsKey("myMarkName9")) {
                String myMarkName9 = jsonObject.getString("myMarkName9");
                markSetting3.setMyMarkName9(myMarkName9);
            }
            if (jsonObject.containsKey("myMarkName10")) {
                String myMarkName10 = jsonObject.getString("myMarkName10");
                markSetting3.setMyMarkName10(myMarkName10);
            }
            if (jsonObject.containsKey("pos")) {
                int pos = jsonObject.getIntValue("pos");
                markSetting3.setPos(pos);
            }
            if (jsonObject.containsKey("posVertical")) {
                int posVertical = jsonObject.getIntValue("posVertical");
                markSetting3.setPosVertical(posVertical);
            }
            if (jsonObject.containsKey("bg")) {
                int bg = jsonObject.getIntValue("bg");
                markSetting3.setBg(bg);
            }
            if (jsonObject.containsKey("bgColor")) {
                int bgColor = jsonObject.getIntValue("bgColor");
                markSetting3.setBgColor(bgColor);
            }
            if (jsonObject.containsKey("latLngFormat")) {
                int latLngFormat = jsonObject.getIntValue("latLngFormat");
                markSetting3.setLatLngFormat(latLngFormat);
            }
            if (jsonObject.containsKey("dateFormat")) {
                int dateFormat = jsonObject.getIntValue("dateFormat");
                markSetting3.setDateFormat(dateFormat);
            }
            if (jsonObject.containsKey("dateFormat2")) {
                int dateFormat2 = jsonObject.getIntValue("dateFormat2");
                markSetting3.setDateFormat2(dateFormat2);
            }
            if (jsonObject.containsKey("dateFormat3")) {
                int dateFormat3 = jsonObject.getIntValue("dateFormat3");
                markSetting3.setDateFormat3(dateFormat3);
            }
            if (jsonObject.containsKey("addressFormat")) {
                int addressFormat = jsonObject.getIntValue("addressFormat");
                markSetting3.setAddressFormat(addressFormat);
            }
            if (jsonObject.containsKey("custom1")) {
                int custom1 = jsonObject.getIntValue("custom1");
                markSetting3.setCustom1(custom1);
            }
            if (jsonObject.containsKey("custom2")) {
                int custom2 = jsonObject.getIntValue("custom2");
                markSetting3.setCustom2(custom2);
            }
            if (jsonObject.containsKey("custom3")) {
                int custom3 = jsonObject.getIntValue("custom3");
                markSetting3.setCustom3(custom3);
            }
            if (jsonObject.containsKey("custom4")) {
                int custom4 = jsonObject.getIntValue("custom4");
                markSetting3.setCustom4(custom4);
            }
            if (jsonObject.containsKey("custom5")) {
                int custom5 = jsonObject.getIntValue("custom5");
                markSetting3.setCustom5(custom5);
            }
            if (jsonObject.containsKey("custom6")) {
                int custom6 = jsonObject.getIntValue("custom6");
                markSetting3.setCustom6(custom6);
            }
            if (jsonObject.containsKey("custom7")) {
                int custom7 = jsonObject.getIntValue("custom7");
                markSetting3.setCustom7(custom7);
            }
            if (jsonObject.containsKey("custom8")) {
                int custom8 = jsonObject.getIntValue("custom8");
                markSetting3.setCustom8(custom8);
            }
            if (jsonObject.containsKey("custom9")) {
                int custom9 = jsonObject.getIntValue("custom9");
                markSetting3.setCustom9(custom9);
            }
            if (jsonObject.containsKey("custom10")) {
                int custom10 = jsonObject.getIntValue("custom10");
                markSetting3.setCustom10(custom10);
            }
            // Name and content pairs for project1 to project8 are independent keys. One may be
            // pasted without the other.
            if (jsonObject.containsKey("project1Name")) {
                String project1Name = jsonObject.getString("project1Name");
                markSetting3.setProject1Name(project1Name);
            }
            if (jsonObject.containsKey("project1Content")) {
                String project1Content = jsonObject.getString("project1Content");
                markSetting3.setProject1Content(project1Content);
            }

            if (jsonObject.containsKey("project2Name")) {
                String project2Name = jsonObject.getString("project2Name");
                markSetting3.setProject2Name(project2Name);
            }
            if (jsonObject.containsKey("project2Content")) {
                String project2Content = jsonObject.getString("project2Content");
                markSetting3.setProject2Content(project2Content);
            }

            if (jsonObject.containsKey("project3Name")) {
                String project3Name = jsonObject.getString("project3Name");
                markSetting3.setProject3Name(project3Name);
            }
            if (jsonObject.containsKey("project3Content")) {
                String project3Content = jsonObject.getString("project3Content");
                markSetting3.setProject3Content(project3Content);
            }

            if (jsonObject.containsKey("project4Name")) {
                String project4Name = jsonObject.getString("project4Name");
                markSetting3.setProject4Name(project4Name);
            }
            if (jsonObject.containsKey("project4Content")) {
                String project4Content = jsonObject.getString("project4Content");
                markSetting3.setProject4Content(project4Content);
            }

            if (jsonObject.containsKey("project5Name")) {
                String project5Name = jsonObject.getString("project5Name");
                markSetting3.setProject5Name(project5Name);
            }
            if (jsonObject.containsKey("project5Content")) {
                String project5Content = jsonObject.getString("project5Content");
                markSetting3.setProject5Content(project5Content);
            }

            if (jsonObject.containsKey("project6Name")) {
                String project6Name = jsonObject.getString("project6Name");
                markSetting3.setProject6Name(project6Name);
            }
            if (jsonObject.containsKey("project6Content")) {
                String project6Content = jsonObject.getString("project6Content");
                markSetting3.setProject6Content(project6Content);
            }

            if (jsonObject.containsKey("project7Name")) {
                String project7Name = jsonObject.getString("project7Name");
                markSetting3.setProject7Name(project7Name);
            }
            if (jsonObject.containsKey("project7Content")) {
                String project7Content = jsonObject.getString("project7Content");
                markSetting3.setProject7Content(project7Content);
            }

            if (jsonObject.containsKey("project8Name")) {
                String project8Name = jsonObject.getString("project8Name");
                markSetting3.setProject8Name(project8Name);
            }
            if (jsonObject.containsKey("project8Content")) {
                String project8Content = jsonObject.getString("project8Content");
                markSetting3.setProject8Content(project8Content);
            }

            if (jsonObject.containsKey("projectName")) {
                String projectName = jsonObject.getString("projectName");
                markSetting3.setProjectName(projectName);
            }
            if (jsonObject.containsKey("progressName")) {
                String progressName = jsonObject.getString("progressName");
                markSetting3.setProgressName(progressName);
            }
            if (jsonObject.containsKey("projectContent")) {
                String projectContent = jsonObject.getString("projectContent");
                markSetting3.setProjectContent(projectContent);
            }
            if (jsonObject.containsKey("progressContent")) {
                String progressContent = jsonObject.getString("progressContent");
                markSetting3.setProgressContent(progressContent);
            }
            if (jsonObject.containsKey("angle")) {
                int angle = jsonObject.getIntValue("angle");
                markSetting3.setAngle(angle);
            }
            if (jsonObject.containsKey("style")) {
                int style = jsonObject.getIntValue("style");
                markSetting3.setStyle(style);
            }
            if (jsonObject.containsKey("standardMarkTitle")) {
                String standardMarkTitle = jsonObject.getString("standardMarkTitle");
                markSetting3.setStandardMarkTitle(standardMarkTitle);
            }
            if (jsonObject.containsKey("titleAlpha")) {
                int titleAlpha = jsonObject.getIntValue("titleAlpha");
                markSetting3.setTitleAlpha(titleAlpha);
            }
            if (jsonObject.containsKey("standardMarkTitleBg")) {
                int standardMarkTitleBg = jsonObject.getIntValue("standardMarkTitleBg");
                markSetting3.setStandardMarkTitleBg(standardMarkTitleBg);
            }
            if (jsonObject.containsKey("standardMarkTitleColor")) {
                int standardMarkTitleColor = jsonObject.getIntValue("standardMarkTitleColor");
                markSetting3.setStandardMarkTitleColor(standardMarkTitleColor);
            }
            if (jsonObject.containsKey("standardMarkTitleSwitch")) {
                int standardMarkTitleSwitch = jsonObject.getIntValue("standardMarkTitleSwitch");
                markSetting3.setStandardMarkTitleSwitch(standardMarkTitleSwitch);
            }

            if (jsonObject.containsKey("customTitle1")) {
                String customTitle1 = jsonObject.getString("customTitle1");
                markSetting3.setCustomTitle1(customTitle1);
            }
            if (jsonObject.containsKey("customTitle2")) {
                String customTitle2 = jsonObject.getString("customTitle2");
                markSetting3.setCustomTitle2(customTitle2);
            }
            if (jsonObject.containsKey("customTitle3")) {
                String customTitle3 = jsonObject.getString("customTitle3");
                markSetting3.setCustomTitle3(customTitle3);
            }
            if (jsonObject.containsKey("customTitle4")) {
                String customTitle4 = jsonObject.getString("customTitle4");
                markSetting3.setCustomTitle4(customTitle4);
            }
            if (jsonObject.containsKey("customTitle5")) {
                String customTitle5 = jsonObject.getString("customTitle5");
                markSetting3.setCustomTitle5(customTitle5);
            }
            if (jsonObject.containsKey("customTitle6")) {
                String customTitle6 = jsonObject.getString("customTitle6");
                markSetting3.setCustomTitle6(customTitle6);
            }
            if (jsonObject.containsKey("customTitle7")) {
                String customTitle7 = jsonObject.getString("customTitle7");
                markSetting3.setCustomTitle7(customTitle7);
            }
            if (jsonObject.containsKey("customTitle8")) {
                String customTitle8 = jsonObject.getString("customTitle8");
                markSetting3.setCustomTitle8(customTitle8);
            }
            if (jsonObject.containsKey("customTitle9")) {
                String customTitle9 = jsonObject.getString("customTitle9");
                markSetting3.setCustomTitle9(customTitle9);
            }
            if (jsonObject.containsKey("customTitle10")) {
                String customTitle10 = jsonObject.getString("customTitle10");
                markSetting3.setCustomTitle10(customTitle10);
            }
            if (jsonObject.containsKey("weatherShow")) {
                int weatherShow = jsonObject.getIntValue("weatherShow");
                markSetting3.setWeatherShow(weatherShow);
            }
            if (jsonObject.containsKey("weatherPos")) {
                int weatherPos = jsonObject.getIntValue("weatherPos");
                markSetting3.setWeatherPos(weatherPos);
            }
            if (jsonObject.containsKey("latLngShow")) {
                int latLngShow = jsonObject.getIntValue("latLngShow");
                markSetting3.setLatLngShow(latLngShow);
            }
            if (jsonObject.containsKey("latLngPos")) {
                int latLngPos = jsonObject.getIntValue("latLngPos");
                markSetting3.setLatLngPos(latLngPos);
            }
            if (jsonObject.containsKey("altShow")) {
                int altShow = jsonObject.getIntValue("altShow");
                markSetting3.setAltShow(altShow);
            }
            if (jsonObject.containsKey("altPos")) {
                int altPos = jsonObject.getIntValue("altPos");
                markSetting3.setAltPos(altPos);
            }
            if (jsonObject.containsKey("addrShow")) {
                int addrShow = jsonObject.getIntValue("addrShow");
                markSetting3.setAddrShow(addrShow);
            }
            if (jsonObject.containsKey("addrPos")) {
                int addrPos = jsonObject.getIntValue("addrPos");
                markSetting3.setAddrPos(addrPos);
            }
            if (jsonObject.containsKey("addrRefShow")) {
                int addrRefShow = jsonObject.getIntValue("addrRefShow");
                markSetting3.setAddrRefShow(addrRefShow);
            }
            if (jsonObject.containsKey("addrRefPos")) {
                int addrRefPos = jsonObject.getIntValue("addrRefPos");
                markSetting3.setAddrRefPos(addrRefPos);
            }
            if (jsonObject.containsKey("proj1Show")) {
                int proj1Show = jsonObject.getIntValue("proj1Show");
                markSetting3.setProj1Show(proj1Show);
            }
            if (jsonObject.containsKey("proj1Pos")) {
                int proj1Pos = jsonObject.getIntValue("proj1Pos");
                markSetting3.setProj1Pos(proj1Pos);
            }
            if (jsonObject.containsKey("proj2Show")) {
                int proj2Show = jsonObject.getIntValue("proj2Show");
                markSetting3.setProj2Show(proj2Show);
            }
            if (jsonObject.containsKey("proj2Pos")) {
                int proj2Pos = jsonObject.getIntValue("proj2Pos");
                markSetting3.setProj2Pos(proj2Pos);
            }
            if (jsonObject.containsKey("proj3Show")) {
                int proj3Show = jsonObject.getIntValue("proj3Show");
                markSetting3.setProj3Show(proj3Show);
            }
            if (jsonObject.containsKey("proj3Pos")) {
                int proj3Pos = jsonObject.getIntValue("proj3Pos");
                markSetting3.setProj3Pos(proj3Pos);
            }
            if (jsonObject.containsKey("proj4Show")) {
                int proj4Show = jsonObject.getIntValue("proj4Show");
                markSetting3.setProj4Show(proj4Show);
            }
            if (jsonObject.containsKey("proj4Pos")) {
                int proj4Pos = jsonObject.getIntValue("proj4Pos");
                markSetting3.setProj4Pos(proj4Pos);
            }
            if (jsonObject.containsKey("proj5Show")) {
                int proj5Show = jsonObject.getIntValue("proj5Show");
                markSetting3.setProj5Show(proj5Show);
            }
            if (jsonObject.containsKey("proj5Pos")) {
                int proj5Pos = jsonObject.getIntValue("proj5Pos");
                markSetting3.setProj5Pos(proj5Pos);
            }
            if (jsonObject.containsKey("proj6Show")) {
                int proj6Show = jsonObject.getIntValue("proj6Show");
                markSetting3.setProj6Show(proj6Show);
            }
            if (jsonObject.containsKey("proj6Pos")) {
                int proj6Pos = jsonObject.getIntValue("proj6Pos");
                markSetting3.setProj6Pos(proj6Pos);
            }
            if (jsonObject.containsKey("proj7Show")) {
                int proj7Show = jsonObject.getIntValue("proj7Show");
                markSetting3.setProj7Show(proj7Show);
            }
            if (jsonObject.containsKey("proj7Pos")) {
                int proj7Pos = jsonObject.getIntValue("proj7Pos");
                markSetting3.setProj7Pos(proj7Pos);
            }
            if (jsonObject.containsKey("proj8Show")) {
                int proj8Show = jsonObject.getIntValue("proj8Show");
                markSetting3.setProj8Show(proj8Show);
            }
            if (jsonObject.containsKey("proj8Pos")) {
                int proj8Pos = jsonObject.getIntValue("proj8Pos");
                markSetting3.setProj8Pos(proj8Pos);
            }
            if (jsonObject.containsKey("projShow")) {
                int projShow = jsonObject.getIntValue("projShow");
                markSetting3.setProjShow(projShow);
            }
            if (jsonObject.containsKey("projPos")) {
                int projPos = jsonObject.getIntValue("projPos");
                markSetting3.setProjPos(projPos);
            }
            if (jsonObject.containsKey("subProjShow")) {
                int subProjShow = jsonObject.getIntValue("subProjShow");
                markSetting3.setSubProjShow(subProjShow);
            }
            if (jsonObject.containsKey("subProjPos")) {
                int subProjPos = jsonObject.getIntValue("subProjPos");
                markSetting3.setSubProjPos(subProjPos);
            }
            if (jsonObject.containsKey("datetimeShow")) {
                int datetimeShow = jsonObject.getIntValue("datetimeShow");
                markSetting3.setDatetimeShow(datetimeShow);
            }
            if (jsonObject.containsKey("datetimePos")) {
                int datetimePos = jsonObject.getIntValue("datetimePos");
                markSetting3.setDatetimePos(datetimePos);
            }
            if (jsonObject.containsKey("datetime2Show")) {
                int datetime2Show = jsonObject.getIntValue("datetime2Show");
                markSetting3.setDatetime2Show(datetime2Show);
            }
            if (jsonObject.containsKey("datetime2Pos")) {
                int datetime2Pos = jsonObject.getIntValue("datetime2Pos");
                markSetting3.setDatetime2Pos(datetime2Pos);
            }
            if (jsonObject.containsKey("datetime3Show")) {
                int datetime3Show = jsonObject.getIntValue("datetime3Show");
                markSetting3.setDatetime3Show(datetime3Show);
            }
            if (jsonObject.containsKey("datetime3Pos")) {
                int datetime3Pos = jsonObject.getIntValue("datetime3Pos");
                markSetting3.setDatetime3Pos(datetime3Pos);
            }
            if (jsonObject.containsKey("angleShow")) {
                int angleShow = jsonObject.getIntValue("angleShow");
                markSetting3.setAngleShow(angleShow);
            }
            if (jsonObject.containsKey("anglePos")) {
                int anglePos = jsonObject.getIntValue("anglePos");
                markSetting3.setAnglePos(anglePos);
            }
            if (jsonObject.containsKey("imeiShow")) {
                int imeiShow = jsonObject.getIntValue("imeiShow");
                markSetting3.setImeiShow(imeiShow);
            }
            if (jsonObject.containsKey("imeiPos")) {
                int imeiPos = jsonObject.getIntValue("imeiPos");
                markSetting3.setImeiPos(imeiPos);
            }
            if (jsonObject.containsKey("custom1Show")) {
                int custom1Show = jsonObject.getIntValue("custom1Show");
                markSetting3.setCustom1Show(custom1Show);
            }
            if (jsonObject.containsKey("custom1Pos")) {
                int custom1Pos = jsonObject.getIntValue("custom1Pos");
                markSetting3.setCustom1Pos(custom1Pos);
            }
            if (jsonObject.containsKey("custom2Show")) {
                int custom2Show = jsonObject.getIntValue("custom2Show");
                markSetting3.setCustom2Show(custom2Show);
            }
            if (jsonObject.containsKey("custom2Pos")) {
                int custom2Pos = jsonObject.getIntValue("custom2Pos");
                markSetting3.setCustom2Pos(custom2Pos);
            }
            if (jsonObject.containsKey("custom3Show")) {
                int custom3Show = jsonObject.getIntValue("custom3Show");
                markSetting3.setCustom3Show(custom3Show);
            }
            if (jsonObject.containsKey("custom3Pos")) {
                int custom3Pos = jsonObject.getIntValue("custom3Pos");
                markSetting3.setCustom3Pos(custom3Pos);
            }
            if (jsonObject.containsKey("custom4Show")) {
                int custom4Show = jsonObject.getIntValue("custom4Show");
                markSetting3.setCustom4Show(custom4Show);
            }
            if (jsonObject.containsKey("custom4Pos")) {
                int custom4Pos = jsonObject.getIntValue("custom4Pos");
                markSetting3.setCustom4Pos(custom4Pos);
            }
            if (jsonObject.containsKey("custom5Show")) {
                int custom5Show = jsonObject.getIntValue("custom5Show");
                markSetting3.setCustom5Show(custom5Show);
            }
            if (jsonObject.containsKey("custom5Pos")) {
                int custom5Pos = jsonObject.getIntValue("custom5Pos");
                markSetting3.setCustom5Pos(custom5Pos);
            }
            if (jsonObject.containsKey("custom6Show")) {
                int custom6Show = jsonObject.getIntValue("custom6Show");
                markSetting3.setCustom6Show(custom6Show);
            }
            if (jsonObject.containsKey("custom6Pos")) {
                int custom6Pos = jsonObject.getIntValue("custom6Pos");
                markSetting3.setCustom6Pos(custom6Pos);
            }
            if (jsonObject.containsKey("custom7Show")) {
                int custom7Show = jsonObject.getIntValue("custom7Show");
                markSetting3.setCustom7Show(custom7Show);
            }
            if (jsonObject.containsKey("custom7Pos")) {
                int custom7Pos = jsonObject.getIntValue("custom7Pos");
                markSetting3.setCustom7Pos(custom7Pos);
            }
            if (jsonObject.containsKey("custom8Show")) {
                int custom8Show = jsonObject.getIntValue("custom8Show");
                markSetting3.setCustom8Show(custom8Show);
            }
            if (jsonObject.containsKey("custom8Pos")) {
                int custom8Pos = jsonObject.getIntValue("custom8Pos");
                markSetting3.setCustom8Pos(custom8Pos);
            }
            if (jsonObject.containsKey("custom9Show")) {
                int custom9Show = jsonObject.getIntValue("custom9Show");
                markSetting3.setCustom9Show(custom9Show);
            }
            if (jsonObject.containsKey("custom9Pos")) {
                int custom9Pos = jsonObject.getIntValue("custom9Pos");
                markSetting3.setCustom9Pos(custom9Pos);
            }
            if (jsonObject.containsKey("custom10Show")) {
                int custom10Show = jsonObject.getIntValue("custom10Show");
                markSetting3.setCustom10Show(custom10Show);
            }
            if (jsonObject.containsKey("custom10Pos")) {
                int custom10Pos = jsonObject.getIntValue("custom10Pos");
                markSetting3.setCustom10Pos(custom10Pos);
            }
            if (jsonObject.containsKey("projectEndDateShow")) {
                int projectEndDateShow = jsonObject.getIntValue("projectEndDateShow");
                markSetting3.setProjectEndDateShow(projectEndDateShow);
            }
            if (jsonObject.containsKey("projectEndDatePos")) {
                int projectEndDatePos = jsonObject.getIntValue("projectEndDatePos");
                markSetting3.setProjectEndDatePos(projectEndDatePos);
            }
            // projectEndDate is stored as an int value.
            if (jsonObject.containsKey("projectEndDate")) {
                int projectEndDate = jsonObject.getIntValue("projectEndDate");
                markSetting3.setProjectEndDate(projectEndDate);
            }
            if (jsonObject.containsKey("projectEndDateTitle")) {
                String projectEndDateTitle = jsonObject.getString("projectEndDateTitle");
                markSetting3.setProjectEndDateTitle(projectEndDateTitle);
            }
            if (jsonObject.containsKey("projectEndDateContent")) {
                String projectEndDateContent = jsonObject.getString("projectEndDateContent");
                markSetting3.setProjectEndDateContent(projectEndDateContent);
            }
            if (jsonObject.containsKey("projectEndDateFormat")) {
                int projectEndDateFormat = jsonObject.getIntValue("projectEndDateFormat");
                markSetting3.setProjectEndDateFormat(projectEndDateFormat);
            }

            // The upload flag is always cleared, even if the JSON carries no keys. The pasted
            // result counts as a local change that has not been uploaded.
            markSetting3.setIsUpload(0);
            // The mark is matched by name against local Mark rows, not by id. The first match
            // wins. With no match, or no markName key, the existing markId stays.
            if (jsonObject.containsKey("markName")) {
                String markName = jsonObject.getString("markName");
                // This inner catch keeps a failed lookup from aborting the paste. The remaining
                // keys and the save still run.
                try {
                    List<Mark> marks = DbUtils.getDbV2(getApplicationContext()).markDao().findByName(markName);
                    // A null or empty result leaves markId unchanged.
                    if (marks != null && marks.size() > 0) {
                        Mark mark2 = marks.get(0);
                        markSetting3.setMarkId(mark2.getId());
                    }
                } catch (Exception e) {
                }
            }

            // Logo fields are taken as pasted. Nothing here checks that logoFileName exists
            // locally.
            if (jsonObject.containsKey("hasLogo")) {
                int hasLogo = jsonObject.getIntValue("hasLogo");
                markSetting3.setHasLogo(hasLogo);
            }

            if (jsonObject.containsKey("logoFileName")) {
                String logoFileName = jsonObject.getString("logoFileName");
                markSetting3.setLogoFileName(logoFileName);
            }
            if (jsonObject.containsKey("isLogoOnline")) {
                int isLogoOnline = jsonObject.getIntValue("isLogoOnline");
                markSetting3.setIsLogoOnline(isLogoOnline);
            }

            if (jsonObject.containsKey("logo")) {
                int logo = jsonObject.getIntValue("logo");
                markSetting3.setLogo(logo);
            }
            if (jsonObject.containsKey("logoSize")) {
                int logoSize = jsonObject.getIntValue("logoSize");
                markSetting3.setLogoSize(logoSize);
            }

            if (jsonObject.containsKey("hasTitle")) {
                int hasTitle = jsonObject.getIntValue("hasTitle");
                markSetting3.setHasTitle(hasTitle);
            }
            if (jsonObject.containsKey("titleOnOff")) {
                int titleOnOff = jsonObject.getIntValue("titleOnOff");
                markSetting3.setTitleOnOff(titleOnOff);
            }
            if (jsonObject.containsKey("canSort")) {
                int canSort = jsonObject.getIntValue("canSort");
                markSetting3.setCanSort(canSort);
            }

            if (jsonObject.containsKey("bgMarkMode")) {
                int bgMarkMode = jsonObject.getIntValue("bgMarkMode");
                markSetting3.setBgMarkMode(bgMarkMode);
            }

            if (jsonObject.containsKey("bgMark")) {
                int bgMark = jsonObject.getIntValue("bgMark");
                markSetting3.setBgMark(bgMark);
            }
            if (jsonObject.containsKey("baby")) {
                int baby = jsonObject.getIntValue("baby");
                markSetting3.setBaby(baby);
            }
            if (jsonObject.containsKey("titleDay")) {
                int titleDay = jsonObject.getIntValue("titleDay");
                markSetting3.setTitleDay(titleDay);
            }
            if (jsonObject.containsKey("titleTwo")) {
                int titleTwo = jsonObject.getIntValue("titleTwo");
                markSetting3.setTitleTwo(titleTwo);
            }
            if (jsonObject.containsKey("titleLeftAlign")) {
                int titleLeftAlign = jsonObject.getIntValue("titleLeftAlign");
                markSetting3.setTitleLeftAlign(titleLeftAlign);
            }
            if (jsonObject.containsKey("latLngFormat2")) {
                int latLngFormat2 = jsonObject.getIntValue("latLngFormat2");
                markSetting3.setLatLngFormat2(latLngFormat2);
            }
            if (jsonObject.containsKey("weatherFormat")) {
                int weatherFormat = jsonObject.getIntValue("weatherFormat");
                markSetting3.setWeatherFormat(weatherFormat);
            }
            if (jsonObject.containsKey("angleFormat")) {
                int angleFormat = jsonObject.getIntValue("angleFormat");
                markSetting3.setAngleFormat(angleFormat);
            }
            if (jsonObject.containsKey("footerNum")) {
                int footerNum = jsonObject.getIntValue("footerNum");
                markSetting3.setFooterNum(footerNum);
            }
            if (jsonObject.containsKey("hasFooter")) {
                int hasFooter = jsonObject.getIntValue("hasFooter");
                markSetting3.setHasFooter(hasFooter);
            }
            if (jsonObject.containsKey("markWidth")) {
                int markWidth = jsonObject.getIntValue("markWidth");
                markSetting3.setMarkWidth(markWidth);
            }
            if (jsonObject.containsKey("titleTxtCustom")) {
                String titleTxtCustom = jsonObject.getString("titleTxtCustom");
                markSetting3.setTitleTxtCustom(titleTxtCustom);
            }
            if (jsonObject.containsKey("titleBgCustom")) {
                String titleBgCustom = jsonObject.getString("titleBgCustom");
                markSetting3.setTitleBgCustom(titleBgCustom);
            }
            if (jsonObject.containsKey("txtCustom")) {
                String txtCustom = jsonObject.getString("txtCustom");
                markSetting3.setTxtCustom(txtCustom);
            }
            if (jsonObject.containsKey("bgCustom")) {
                String bgCustom = jsonObject.getString("bgCustom");
                markSetting3.setBgCustom(bgCustom);
            }
            if (jsonObject.containsKey("qrcode")) {
                int qrcode = jsonObject.getIntValue("qrcode");
                markSetting3.setQrcode(qrcode);
            }
            if (jsonObject.containsKey("isPoiLock")) {
                int isPoiLock = jsonObject.getIntValue("isPoiLock");
                markSetting3.setIsPoiLock(isPoiLock);
            }
            if (jsonObject.containsKey("poiName")) {
                String poiName = jsonObject.getString("poiName");
                markSetting3.setPoiName(poiName);
            }
            if (jsonObject.containsKey("poiAddr")) {
                String poiAddr = jsonObject.getString("poiAddr");
                markSetting3.setPoiAddr(poiAddr);
            }

            if (jsonObject.containsKey("realTime")) {
                int realTime = jsonObject.getIntValue("realTime");
                markSetting3.setRealTime(realTime);
            }

            // Version fields are copied exactly as pasted. No check compares them with the values
            // already stored.
            if (jsonObject.containsKey("ver")) {
                int ver = jsonObject.getIntValue("ver");
                markSetting3.setVer(ver);
            }
            if (jsonObject.containsKey("localUpgradeVer")) {
                int localUpgradeVer = jsonObject.getIntValue("localUpgradeVer");
                markSetting3.setLocalUpgradeVer(localUpgradeVer);
            }
            if (jsonObject.containsKey("logicalVer")) {
                int logicalVer = jsonObject.getIntValue("logicalVer");
                markSetting3.setLogicalVer(logicalVer);
            }

            if (jsonObject.containsKey("latLngFormat3")) {
                int latLngFormat3 = jsonObject.getIntValue("latLngFormat3");
                markSetting3.setLatLngFormat3(latLngFormat3);
            }


            // This write must come after every setter, so the stored row holds the full merged
            // result. It uses the same row identity markSetting3 already had.
            DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao().update(markSetting3);

            // Order matters here: the setting is reloaded from storage first, then the view is
            // rebuilt, then data is loaded against the rebuilt view.
            reloadMarkSetting();
            loadView();
            // loadData runs under loadDataLock so it does not overlap other loadData callers that
            // use the same lock. A null lock throws here, and the outer catch takes it after the
            // save has already happened.
            synchronized (loadDataLock) {
                loadData();
            }
        } catch (Exception e) {
        }
    }

}
