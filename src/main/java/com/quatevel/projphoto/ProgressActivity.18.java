package com.quatevel.projphoto;

import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.util.GpsUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ImageUtil;
import com.quatevel.projphoto.util.MiscUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class ProgressActivity extends BaseActivity implements ProgressFragment.OnFragmentInteractionListener, GalleryFragment.OnFragmentInteractionListener, GalleryContentFragment.OnFragmentInteractionListener, EasyPermissions.PermissionCallbacks {
    private List<Fragment> mFragmentList;
    private Fragment mCurrentFragment;
    
    private String projId = null;

    //是否删除源图片
    private boolean deleteOrigin = false;
    private String province2 = "";

    private String lat2 = null;
    private String lng2 = null;
    private String alt2 = null;

    private Double gpsLat2 = null;
    private Double gpsLng2 = null;
    private Double gpsAlt2 = null;

    /**
     * 地址信息
     */
    private String city2 = "";
    private String district2 = "";
    private String town2 = "";
    private String street2 = "";
    private String streetNum2 = "";
    private String country2 = "";
    private String poiName2 = null;

    private String lngLat2 = null;

    private String anotherAddress3;

    private String anotherMarkRemark; //备注
    private String anotherMarkCustom;
    private String anotherMarkCustom2;
    private String anotherMarkCustom4;
    private String anotherMarkCustom5;
    private String anotherMarkCustom6;
    private String anotherMarkCustom7;
    private String anotherMarkCustom8;
    private String anotherMarkCustom9;
    private String anotherMarkCustom10;
    private String anotherProject1Record; //工作记录1
    private String anotherProject2Record; //工作记录2
    private String anotherProject3Record; //工作记录3
    private String anotherProject4Record; //工作记录4
    private String anotherProject5Record; //工作记录5
    private String anotherProject6Record; //工作记录6
    private String anotherProject7Record; //工作记录7
    private String anotherProject8Record; //工作记录8
    private String anotherProjectRecord;//项目记录
    private String anotherProgressRecord;//工程记录

    /**
     * 项目工程名称
     */
    private String projectProgressName;

    /**
     * 是否正在上传
     */
    private boolean uploading;

    private String strAnotherDate3;
    private String strAnotherNetDate3;

    private String strAnotherDate3_2;
    private String strAnotherNetDate3_2;

    private String strAnotherDate3_3;
    private String strAnotherNetDate3_3;

    //V3版本的标记设置
    private MarkSettingV3 markSetting3;

    /**
     * Imports the photos listed in the "SELECTED_PHOTOS" extra into project projId. Each photo is
     * copied, its EXIF date and GPS data are read, its mark texts are built from markSetting3, and
     * a row is saved through ImageUtil.savePhoto2DbV3. Nothing happens when markSetting3 is null.
     * The extra must be present, because its size is read without a null check.
     */
    public void addPhoto(Intent data) {

        if (markSetting3 == null) return;

        // Resets every per-import field so values from the previous import cannot leak into these
        // photos.
        lngLat2 = null;

        anotherAddress3 = null;

        lng2 = null;
        lat2 = null;
        country2 = null;
        province2 = null;
        city2 = null;
        district2 = null;
        town2 = null;
        street2 = null;
        streetNum2 = null;
        poiName2 = null;

        alt2 = null;

        strAnotherDate3 = "";
        strAnotherDate3_2 = "";
        strAnotherDate3_3 = "";

        strAnotherNetDate3 = "";
        strAnotherNetDate3_2 = "";
        strAnotherNetDate3_3 = "";


        // GPS numbers start at 0.0, not null, because their toString() is passed when saving.
        gpsAlt2 = 0.0;
        gpsLat2 = 0.0;
        gpsLng2 = 0.0;

        anotherMarkRemark = "";
        anotherMarkCustom = "";
        anotherMarkCustom2 = "";
        anotherMarkCustom4 = "";
        anotherMarkCustom5 = "";
        anotherMarkCustom6 = "";
        anotherMarkCustom7 = "";
        anotherMarkCustom8 = "";
        anotherMarkCustom9 = "";
        anotherMarkCustom10 = "";

        anotherProjectRecord = "";
        anotherProgressRecord = "";

        String projectName = markSetting3.getProjectName();
        // A blank project title falls back to the default label. Every label is made to end in a
        // full-width colon so that label and content join as "label：content".
        if(projectName == null || projectName.equals("")){
            projectName = "工程名称：";
        }
        if(!projectName.endsWith("：")){
            projectName += "：";
        }

        String progressName = markSetting3.getProgressName();
        // The saved progress title is used only when a mark setting exists for this project.
        // Otherwise the default label is always used. projId must then be numeric, or parseLong
        // throws.
        if(projId != null && MarkSettingFactory.markSettingExist(ProgressActivity.this, Long.parseLong(projId))){
            if(progressName == null || progressName.equals("")){
                progressName = "施工地点：";
            }
        }else{
            progressName = "施工地点：";
        }

        if(!progressName.endsWith("：")){
            progressName += "：";
        }


        String projectContent = markSetting3.getProjectContent();
        // An empty project content is filled from projectProgressName up to the first line break.
        // projectContent must be non-null here, because equals is called on it before any check.
        if(projectProgressName != null && projectContent.equals("")){
            int indexPos = projectProgressName.indexOf("\n");
            if(indexPos > 0 && projectContent.equals("")){
                projectContent = projectProgressName.substring(0, indexPos);
            }
        }

        String progressContent = markSetting3.getProgressContent();
        // With a saved mark setting, the progress content is taken from projectProgressName only
        // when it is empty. Without one, it is always replaced by the text after the first line
        // break, or by "" when there is none.
        if(projId != null && MarkSettingFactory.markSettingExist(ProgressActivity.this, Long.parseLong(projId))){
            // Example: "ProjA\nSite 3" gives "Site 3". indexPos must be above 0, so a leading line
            // break is ignored.
            if(projectProgressName != null && progressContent.equals("")){
                int indexPos = projectProgressName.indexOf("\n");
                if(indexPos > 0 && progressContent.equals("")){
                    progressContent = projectProgressName.substring(indexPos + 1);
                }
            }
        }else{
            if(projectProgressName != null){
                int indexPos = projectProgressName.indexOf("\n");
                if(indexPos > 0){
                    progressContent = projectProgressName.substring(indexPos + 1);
                }else{
                    progressContent = "";
                }
            }else{
                progressContent = "";
            }
        }

        // A record line is filled only when its switch is 1; otherwise it stays "".
        if(markSetting3.getProject() == 1) {
            anotherProjectRecord = projectName + projectContent;
        }
        if(markSetting3.getProgress() == 1) {
            anotherProgressRecord = progressName + progressContent;
        }

        String strMyMarkName = markSetting3.getMyMarkName();
        String strCustomTitle = markSetting3.getCustomTitle1();

        // When custom title 1 is empty and the mark text holds a colon, the text is split at the
        // full-width colon first, falling back to the ASCII one. Example: "Weather:Sunny" gives
        // title "Weather" and text "Sunny". The title getter must not return null here.
        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        // A non-empty title always ends in a full-width colon, so "Weather" becomes "Weather：".
        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom1() == 1) {
            anotherMarkRemark = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName2();
        strCustomTitle = markSetting3.getCustomTitle2();
        // The same title and text split as slot 1, for slot 2. Custom switch 2 writes
        // anotherMarkCustom, so each field is numbered one lower than its slot.
        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom2() == 1) {
            anotherMarkCustom = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName3();
        strCustomTitle = markSetting3.getCustomTitle3();
        // Slot 3 goes to anotherMarkCustom2.
        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom3() == 1) {
            anotherMarkCustom2 = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName4();
        strCustomTitle = markSetting3.getCustomTitle4();
        // Slot 4 goes to anotherMarkCustom4. From here on, slot and field numbers match again.
        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom4() == 1) {
            anotherMarkCustom4 = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName5();
        strCustomTitle = markSetting3.getCustomTitle5();
        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom5() == 1) {
            anotherMarkCustom5 = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName6();
        strCustomTitle = markSetting3.getCustomTitle6();
        // Slots 6 to 10 turn null texts and titles into "" first, so the checks below cannot
        // throw. Slots 1 to 5 rely on the titles being non-null.
        if(strMyMarkName == null){
            strMyMarkName = "";
        }

        if(strCustomTitle == null){
            strCustomTitle = "";
        }
        if(strMyMarkName != null && !strMyMarkName.equals("") && (strCustomTitle == null || strCustomTitle.equals(""))) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom6() == 1) {
            anotherMarkCustom6 = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName7();
        strCustomTitle = markSetting3.getCustomTitle7();
        if(strMyMarkName == null){
            strMyMarkName = "";
        }

        if(strCustomTitle == null){
            strCustomTitle = "";
        }

        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom7() == 1) {
            anotherMarkCustom7 = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName8();
        strCustomTitle = markSetting3.getCustomTitle8();
        if(strMyMarkName == null){
            strMyMarkName = "";
        }

        if(strCustomTitle == null){
            strCustomTitle = "";
        }

        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom8() == 1) {
            anotherMarkCustom8 = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName9();
        strCustomTitle = markSetting3.getCustomTitle9();
        if(strMyMarkName == null){
            strMyMarkName = "";
        }

        if(strCustomTitle == null){
            strCustomTitle = "";
        }

        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom9() == 1) {
            anotherMarkCustom9 = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName10();
        strCustomTitle = markSetting3.getCustomTitle10();
        if(strMyMarkName == null){
            strMyMarkName = "";
        }

        if(strCustomTitle == null){
            strCustomTitle = "";
        }

        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom10() == 1) {
            anotherMarkCustom10 = strCustomTitle + strMyMarkName;
        }


        // Cleared before the loop; nothing in this method sets it again.
        uploading = false;

        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

        int selectedPhotoCount = photos.size();
        for (int i = 0; i < selectedPhotoCount; ++i) {
            String photoPath = photos.get(i);

            String oldPath = photoPath;

            // The original file's modification time is read before the copy and the optional
            // delete, while the file still exists. This formatted time is not passed to the save.
            File f = new File(photoPath);
            String localDatetime = "";
            if (f.exists()) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long modifyTime = f.lastModified();
                Date d = new Date(modifyTime);
                localDatetime = formatter.format(d);
            }
            // From here on, photoPath refers to the copy, so EXIF reading and saving use the copy.
            // The original may be deleted next.
            photoPath = copyFile(photoPath, i);
            if (deleteOrigin) {
                if (f.exists()) {
                    f.delete();
                    // After deleting the original, the media scanner is asked to rescan its path
                    // so the gallery entry goes away.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + oldPath)));
                }
            }

            String exifDateTime = "";
            int dp = 8; //日期往前或者后面

            try {
                ExifInterface exifInterface = new ExifInterface(photoPath);
                String dateTimeTag = ExifInterface.TAG_DATETIME;


                dateTimeTag = ExifInterface.TAG_DATETIME;
                String dateString = exifInterface.getAttribute(dateTimeTag);

                String GpsDateString = exifInterface.getAttribute(ExifInterface.TAG_GPS_DATESTAMP);
                String GpsTimeStamp = exifInterface.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP);
                String dms_lon = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                String dms_lat = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                String lonRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
                String latRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);

                String altitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_ALTITUDE);//gps_altitude

                try {
                    if (altitude != null) {
                        // The altitude is read as a rational such as "123456/1000". After the
                        // "/1000" is removed, the number is divided by 1000 here, so 123456 gives
                        // "123.5". Only positive results are reformatted. A parse failure keeps
                        // the raw tag and is ignored.
                        if(altitude.endsWith("/1000")){
                            altitude = altitude.replace("/1000", "");
                        }
                        float altt = Float.parseFloat(altitude)/1000;
                        if(altt > 0){
                            altitude = String.format("%.1f", altt);
                        }

                    }
                }catch (Exception ex2){}


                // The GPS date counts only when both the GPS date and the GPS time are non-empty;
                // otherwise the general EXIF date-time below is used instead.
                if(GpsDateString == null || GpsDateString.equals("") || GpsTimeStamp == null || GpsTimeStamp.equals("")){
                    GpsDateString = null;
                }


                if (GpsDateString != null) {
                    //确保还有有效的字符串
                    if (!GpsDateString.contains(":")) {
                        // A GPS date without ':' is taken as already readable and joined to the
                        // GPS time unchanged, with no hour shift.
                        exifDateTime = GpsDateString + " " + GpsTimeStamp;
                    } else {
                        try {
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
                            Date d = formatter.parse(GpsDateString + " " + GpsTimeStamp);//日历时
                            //UTC时间戳
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(d);
                            // Converts the GPS stamp by adding dp hours (8) before formatting.
                            // Example: "2023:05:01" with "02:30:00" becomes "2023-05-01 10:30:00".
                            calendar.add(Calendar.HOUR, dp);
                            d = calendar.getTime();
                            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            exifDateTime = formatter.format(d);
                        } catch (Exception ex) {
                        }
                    }
                } else if (dateString != null) {
                    if(!dateString.equals("")){
                        int pos = dateString.indexOf(" ");
                        // EXIF DateTime has the form "yyyy:MM:dd HH:mm:ss". Only the date part
                        // before the first space has its ':' changed to '-', so "2023:05:01
                        // 10:30:00" becomes "2023-05-01 10:30:00". A value with no space makes pos
                        // -1, substring throws, and the outer catch ends the work on this photo.
                        exifDateTime = dateString.substring(0, pos).replaceAll(":", "-");
                        exifDateTime += dateString.substring(pos);
                    }
                }
                
                
                if(dms_lon != null && dms_lat != null && !dms_lon.equals("") && !dms_lat.equals("")) {
                    Double lon = 0.0;
                    Double lat = 0.0;
                    // A missing hemisphere reference defaults to east and north, so the
                    // coordinates stay positive.
                    if (lonRef == null) 
                        lonRef = "E";
                    if (latRef == null) 
                        latRef = "N";


                    lon = GpsUtil.convertRationalLatLonToFloat(dms_lon, lonRef);
                    lat = GpsUtil.convertRationalLatLonToFloat(dms_lat, latRef);

                    lngLat2 = MiscUtil.getLatLngFormatStr(lat, lon, markSetting3.getLatLngFormat(), markSetting3.getLatLngFormat2());
                    
                    lngLat2 = "经度：" + lngLat2;

                    // The formatted pair is assumed to hold latitude and longitude split by a
                    // single space. The first space becomes the line break, giving
                    // "经度：<a>\n纬度：<b>". The substrings below split on that line break.
                    lngLat2 = lngLat2.replace(" ", "\n纬度：");
                    
                    int pos = lngLat2.indexOf("\n");
                    // Only photos after the first take the formatted coordinates; the first keeps the raw EXIF values
                    if (i > 0) {
                        dms_lon = lngLat2.substring(0, pos).replace("经度：", "");
                        dms_lat = lngLat2.substring(pos + 1).replace("纬度：", "");
                    }

                    lng2 = dms_lon;
                    lat2 = dms_lat;
                    gpsLat2 = lat;
                    gpsLng2 = lon;

                    //开启线程
                    Double finalLon = lon;
                    Double finalLat = lat;
                    String fFinalPhotoPath = photoPath;
                    new Thread(new Runnable(){
                        @Override
                        public void run() {
                            /////在这里查询接口
                            String tLongitude = Double.toString(finalLon);
                            int pos = tLongitude.indexOf(".");
                            // Keeps at most six digits after the decimal point by cutting the
                            // text, not by rounding. For example, 116.40387397 becomes
                            // "116.403873".
                            tLongitude = tLongitude.substring(0, tLongitude.length() > pos + 7 ? pos + 7 : tLongitude.length());
                            
                            String tLatitude = Double.toString(finalLat);
                            pos = tLatitude.indexOf(".");
                            tLatitude = tLatitude.substring(0, tLatitude.length() > pos + 7 ? pos + 7 : tLatitude.length());
                            
                            // Reverse-geocodes the WGS84 point with latitude first, then
                            // longitude. The request runs on this worker thread because network
                            // calls are not allowed on the main thread.
                            String bUrl = String.format("https://api.map.baidu.com/reverse_geocoding/v3/?ak=YOUR_BAIDU_AK&output=json&coordtype=wgs84ll&location=%s,%s", tLatitude, tLongitude);
                    
                            String json = HttpUtils.get(bUrl);
                            System.out.println(json);
                            
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(json);

                            // Only a response whose status is "0" fills the address fields. On any
                            // other status, on a failed request or on unparseable JSON, the photo
                            // is still saved, with the address fields still null from the reset at
                            // the top of addPhoto.
                            if (jsonObject != null && jsonObject.getString("status").equals("0")) {
                            JSONObject jsonResult = jsonObject.getJSONObject("result");
                                if(jsonResult != null){
                                    JSONObject addrCompt = jsonResult.getJSONObject("addressComponent");
                                    if(addrCompt != null){
                                        province2 = addrCompt.getString("province");
                                        String city = addrCompt.getString("city");
                                        String district = addrCompt.getString("district");
                                        String street = addrCompt.getString("street");
                                        String street_number= addrCompt.getString("street_number");
                                        // Appends "号" to a non-empty street number only when it is
                                        // missing, so the number is never suffixed twice.
                                        if(street_number != null && !street_number.equals("") && !street_number.contains("号")){
                                            street_number += "号";
                                        }
                                        
                                        String formatted_address = "";
                                        if(city != null){
                                            formatted_address += city;
                                        }
                                        if(district != null){
                                            formatted_address += district;
                                        }
                                        
                                        if(street != null){
                                            formatted_address += street;
                                        }
                                        if(street_number != null){
                                            formatted_address += street_number;
                                        }
                                        city2 = city;
                                        district2 = district;
                                        street2 = street;
                                        streetNum2 = street_number;

                                        // streetNum2 was copied from street_number, which was
                                        // already suffixed above, so this check leaves it
                                        // unchanged.
                                        if(streetNum2 != null && !streetNum2.equals("") && !streetNum2.contains("号")){
                                            streetNum2 += "号";
                                        }

                                        String strOutDoorAddr = "";

                                        if(city2 != null) strOutDoorAddr += city2;
                                        if(district2 != null) strOutDoorAddr += district2;
                                        if(street2 != null) strOutDoorAddr += street2;
                                        if(streetNum2 != null) strOutDoorAddr += streetNum2;

                                        if(markSetting3 != null) {
                                            // The address string is built from the split fields
                                            // according to the address format in the mark setting.
                                            // town2 and poiName2 are not set by this lookup, so
                                            // they stay null from the reset.
                                            String strAddressFormat = MiscUtil.getAddressFormatStr(province2, city2, district2, town2, street2, streetNum2, poiName2, markSetting3.getAddressFormat());
                                            anotherAddress3 = strAddressFormat;
                                        }
                                    }
                                }
                            }
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fFinalPhotoPath)));

                            // Saves the photo together with the geocoded address and the shared
                            // mark texts. This runs on the worker thread and reads the activity
                            // fields at that moment, not the values they held when the thread was
                            // started.
                            ImageUtil.savePhoto2DbV3(ProgressActivity.this, projId, "0", "", fFinalPhotoPath, strAnotherDate3, 
                                    province2, city2, district2, town2, street2, streetNum2, anotherAddress3, poiName2,
                                    lng2, lat2, alt2, 
                                    anotherMarkRemark, anotherMarkCustom, anotherMarkCustom2, anotherMarkCustom4, anotherMarkCustom5,
                                    anotherMarkCustom6, anotherMarkCustom7, anotherMarkCustom8, anotherMarkCustom9, anotherMarkCustom10,
                                    anotherProject1Record, anotherProject2Record, anotherProject3Record, anotherProject4Record, anotherProject5Record,
                                    anotherProject6Record, anotherProject7Record, anotherProject8Record, anotherProjectRecord, anotherProgressRecord,
                                    gpsLng2.toString(), gpsLat2.toString(), "", null, "", "", "", "", "", "");
                            
                            // Refreshes the list on the UI thread once this photo's row is
                            // written. The ProgressFragment path reloads the first fragment and
                            // moves to the second page; otherwise the GalleryFragment at index 1
                            // is reloaded.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(mCurrentFragment instanceof ProgressFragment){
                                        ((ProgressFragment)mFragmentList.get(0)).loadData();
                                        ((ProgressFragment)mCurrentFragment).setCurrentItem(1);
                                    }else{
                                        ((GalleryFragment)mFragmentList.get(1)).loadData();
                                    }
                                }
                            });
                        }
                    }).start();
                } else {
                    // Photos without EXIF coordinates are saved right away on the calling thread,
                    // with empty address and coordinate fields.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + photoPath)));

                    ImageUtil.savePhoto2DbV3(
                            ProgressActivity.this, projId, "0", "", photoPath, strAnotherDate3, "", "", "", "", "", "",
                            "", "", "", "", "", anotherMarkRemark, anotherMarkCustom, anotherMarkCustom2, anotherMarkCustom4, anotherMarkCustom5,
                            anotherMarkCustom6, anotherMarkCustom7, anotherMarkCustom8, anotherMarkCustom9, anotherMarkCustom10,
                            anotherProject1Record, anotherProject2Record, anotherProject3Record, anotherProject4Record, anotherProject5Record,
                            anotherProject6Record, anotherProject7Record, anotherProject8Record, anotherProjectRecord, anotherProgressRecord,
                            "", "", "", null, "", "", "", "", "", "");
                }

            } catch (IOException e) {
                // A failure on one photo is logged and the loop moves on to the next photo.
                e.printStackTrace();
            } catch (Exception ex2){
                ex2.printStackTrace();
            }

            try {
                // Waits half a second between photos before the next one is handled.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Final refresh after the loop. Geocoded photos are still being saved on their own
        // threads, so those rows may appear only in the refresh that each thread posts.
        if (mCurrentFragment instanceof ProgressFragment) {
            ((ProgressFragment)mFragmentList.get(0)).loadData();
            ((ProgressFragment)mCurrentFragment).setCurrentItem(1);
        } else {
            ((GalleryFragment)mFragmentList.get(1)).loadData();
        }
    }
}
