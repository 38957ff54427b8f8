/*
 * Shows a just-taken photo and either discards it or saves it into the project's photo folder and
 * database. init reads every value from the launching intent's extras, loads the image with Glide,
 * and wires the close and OK buttons. On OK, the edited temp file gets EXIF time and GPS tags, is
 * copied and recorded, and is announced to the media scanner. If a source file was passed, the
 * same steps run for it. Then the part counter may be advanced before a result intent goes back
 * with result code 1000. The nested ConvertUtils converts between decimal degrees and EXIF
 * degree/minute/second strings.
 */
package com.quatevel.projphoto;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.model.PartCountSetting;
import com.quatevel.projphoto.model.PartCountSettingFactory;

import org.androidannotations.annotations.ViewById;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@org.androidannotations.annotations.EActivity(R.layout.activity_take_photo_preview)
public class TakePhotoPreviewActivity extends BaseActivity {

    @ViewById(R.id.preview)
    ImageView ivPreview;
    @ViewById(R.id.ok)
    ImageView ivOk;
    @ViewById(R.id.close)
    ImageView ivClose;

    /**
     * Passed only to the database record for the edited photo; the source-file record is saved
     * with an empty uuid instead.
     */
    String uuid = null;
    String projId = null;
    String progressId = null;
    String part = null;
    String tmpFileName = null;
    /**
     * Optional second file; when null or empty, only the edited photo is copied and recorded.
     */
    String srcTmpFileName = null;
    /**
     * Becomes null rather than empty if the launching intent has no "photoFolder" extra, because
     * init reads it without a default.
     */
    String photoFolder="";
    Boolean exit = false;
    /**
     * Handed to copyBitmap for both copies, so the edited file and its "_src" file share one
     * timestamp.
     */
    String saveFileTimestamp = "";
    /**
     * Stays an empty list unless init parses a non-empty "markRect" extra successfully.
     */
    List<JSONObject> markRectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    //region 成员
    String province, city, district, town, street, streetNum, address, addrRef, lng, lat, alt, gpsLng, gpsLat, gpsAlt, partTxt, markRemark, markCustom, markCustom2, markCustom10, markCustom4, markCustom5, markCustom6, markCustom7, markCustom8, markCustom9;
    String proj1Record, proj2Record, proj3Record, proj4Record, proj5Record, proj6Record, proj7Record, proj8Record, projRecord, progressRecord;
    //endregion

    String weather = "";
    String weatherCondition = "";
    String weatherDegree = "";
    String weatherWind = "";
    String weatherHumidity = "";
    String angleTxt = "";
    /**
     * Sent only with the edited photo's record; the source record uses the savePhoto2DbV3 overload
     * without it.
     */
    List<com.alibaba.fastjson.JSONObject> markInfoList = new ArrayList<>();

    /**
     * Runs after AndroidAnnotations has injected the views, so ivPreview, ivOk and ivClose are
     * non-null here. If the intent has no extras, every field keeps its initial value and
     * tmpFileName stays null, so no preview is loaded.
     */
    @org.androidannotations.annotations.AfterViews
    void init() {

        android.os.Bundle savedInstanceState = this.getIntent().getExtras();
        if (savedInstanceState != null) {
            uuid = savedInstanceState.getString("uuid");
            tmpFileName = savedInstanceState.getString("fileName");
            srcTmpFileName = savedInstanceState.getString("srcFileName");
            projId = savedInstanceState.getString("projId");
            progressId = savedInstanceState.getString("progressId");
            part = savedInstanceState.getString("part");

            // The location and mark fields default to an empty string when absent. Because gpsLat
            // and gpsLng are therefore never null, the null check in the OK handler always passes.
            // An empty value instead makes parseDouble throw.
            province = savedInstanceState.getString("province", "");
            city = savedInstanceState.getString("city", "");
            district = savedInstanceState.getString("district", "");
            town = savedInstanceState.getString("town", "");
            street = savedInstanceState.getString("street", "");
            streetNum = savedInstanceState.getString("streetNum", "");
            address = savedInstanceState.getString("address", "");
            lng = savedInstanceState.getString("lng", "");
            lat = savedInstanceState.getString("lat", "");
            alt = savedInstanceState.getString("alt", "");
            gpsLng = savedInstanceState.getString("gpslng", "");
            gpsLat = savedInstanceState.getString("gpslat", "");
            gpsAlt = savedInstanceState.getString("gpsAlt", "");
            partTxt = savedInstanceState.getString("partTxt", "");
            markRemark = savedInstanceState.getString("markRemark", "");
            markCustom = savedInstanceState.getString("markCustom", "");
            markCustom2 = savedInstanceState.getString("markCustom2", "");
            markCustom4 = savedInstanceState.getString("markCustom4", "");
            markCustom5 = savedInstanceState.getString("markCustom5", "");
            markCustom6 = savedInstanceState.getString("markCustom6", "");
            markCustom7 = savedInstanceState.getString("markCustom7", "");
            markCustom8 = savedInstanceState.getString("markCustom8", "");
            markCustom9 = savedInstanceState.getString("markCustom9", "");
            markCustom10 = savedInstanceState.getString("markCustom10", "");
            addrRef = savedInstanceState.getString("addrRef", "");
            proj1Record = savedInstanceState.getString("proj1Record", "");
            proj2Record = savedInstanceState.getString("proj2Record", "");
            proj3Record = savedInstanceState.getString("proj3Record", "");
            proj4Record = savedInstanceState.getString("proj4Record", "");
            proj5Record = savedInstanceState.getString("proj5Record", "");
            proj6Record = savedInstanceState.getString("proj6Record", "");
            proj7Record = savedInstanceState.getString("proj7Record", "");
            proj8Record = savedInstanceState.getString("proj8Record", "");
            projRecord = savedInstanceState.getString("projRecord", "");
            progressRecord = savedInstanceState.getString("progressRecord", "");

            // These lookups have no default, so a missing key leaves the field null.
            photoFolder = savedInstanceState.getString("photoFolder");

            saveFileTimestamp = savedInstanceState.getString("saveFileTimestamp");
            //markRect
            String markRectTmp = savedInstanceState.getString("markRect");
            if (markRectTmp != null && !markRectTmp.equals("")) {
                try {
                    // A malformed JSON string is swallowed by the empty catch, and the field keeps
                    // its earlier empty list.
                    markRectList = JSONArray.parseArray(markRectTmp, JSONObject.class);
                } catch (Exception ex) {
                }
            }

            // The weather fields and angleTxt have no default either and can be null when the
            // extras lack them.
            weather = savedInstanceState.getString("weather");
            weatherCondition = savedInstanceState.getString("weatherCondition");
            weatherDegree = savedInstanceState.getString("weatherDegree");
            weatherWind = savedInstanceState.getString("weatherWind");
            weatherHumidity = savedInstanceState.getString("weatherHumidity");
            angleTxt = savedInstanceState.getString("angleTxt");

            //markInfo
            String markInfoTmp = savedInstanceState.getString("markInfo");
            if (markInfoTmp != null && !markInfoTmp.equals("")) {
                try {
                    markInfoList = com.alibaba.fastjson.JSONArray.parseArray(markInfoTmp, com.alibaba.fastjson.JSONObject.class);
                } catch (Exception ex) {
                }
            }
        }

        if (this.tmpFileName != null) {
            Uri uri = Uri.fromFile(new File(this.tmpFileName));
            RequestOptions options = new RequestOptions();
            // A new millisecond key for each load gives Glide a fresh cache signature, so a temp
            // file rewritten at the same path is not served from an older cached image.
            String key = System.currentTimeMillis() + "";
            options = options.signature(new ObjectKey(key)).fitCenter().placeholder(R.drawable.__picker_ic_photo_black_48dp).error(R.drawable.__picker_ic_broken_image_black_48dp);//error加载错误显示的图片
            // thumbnail(0.1f) first shows a copy at one tenth of the size while the full image
            // decodes; the error drawable appears if the file cannot be read.
            Glide.with(this).load(uri).apply(options).thumbnail(0.1f).into(ivPreview);
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lock is on a class object, so it is shared by every instance of this screen.
                synchronized (TakePhotoPreviewActivity_.class) {
                    if (isFastClick())
                        return;
                    // Closing returns result code 1000 with a null intent. The caller can tell
                    // this from a save, which also uses 1000 but attaches an intent with result
                    // "ok".
                    TakePhotoPreviewActivity.this.setResult(1000, null);
                    finish();
                }
            }
        });

        ivOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick())
                    return;
                // An empty or non-numeric coordinate makes parseDouble throw inside the try. The
                // catch then skips saveAttributes, so no EXIF change, not even the date, reaches
                // the file.
                if (gpsLat != null && gpsLng != null) {
                    try {
                        ExifInterface ei = new ExifInterface(tmpFileName);
                        SimpleDateFormat sTakenDate;
                        sTakenDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            ei.setAttribute(ExifInterface.TAG_DATETIME, sTakenDate.format(new Date()));
                        } catch (Exception ex) {
                        }
                        // EXIF stores the magnitude in the coordinate tag and the sign in a
                        // separate reference tag. The signed values are kept here only to choose
                        // N/S and E/W.
                        double latDouble = Double.parseDouble(gpsLat + "");
                        double lngDouble = Double.parseDouble(gpsLng + "");
                        ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE, ConvertUtils.convertToDegree(Double.parseDouble(gpsLat + "")));
                        ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, ConvertUtils.convertToDegree(Double.parseDouble(gpsLng + "")));
                        // Zero counts as north (or east below); for example, -22.25 becomes
                        // "22/1,15/1,0/1" with ref "S".
                        if (latDouble >= 0) {
                            ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
                        } else {
                            ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");
                        }
                        if (lngDouble >= 0) {
                            ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
                        } else {
                            ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");
                        }
                        // Writes the tags back into tmpFileName before the copy below, so the
                        // saved copy carries them.
                        ei.saveAttributes();
                    } catch (Exception ex) {
                    }
                }
                // Copies the edited temp file into photoFolder with an empty suffix. A null path
                // means the copy failed, and the screen stays open after the failure toast.
                String path = com.quatevel.projphoto.util.FileUtil.copyBitmap(photoFolder, tmpFileName, "", saveFileTimestamp);
                if (path == null) {
                    Toast.makeText(TakePhotoPreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Records the copied path with all location, mark, project and weather fields,
                // plus uuid and markInfoList. Only on success is the file announced to the media
                // scanner and the source/count/result steps run.
                if (!com.quatevel.projphoto.util.ImageUtil.savePhoto2DbV3(TakePhotoPreviewActivity.this, projId, part,
                        partTxt, path, "", province, city, district, town, street, streetNum, address, addrRef,
                        lng, lat, alt, markRemark, markCustom, markCustom2, markCustom4, markCustom5,
                        markCustom6, markCustom7, markCustom8, markCustom9, markCustom10,
                        proj1Record, proj2Record, proj3Record, proj4Record, proj5Record, proj6Record, proj7Record, proj8Record, projRecord,
                        progressRecord, gpsLng, gpsLat, uuid, markRectList,
                        weather, weatherCondition, weatherDegree, weatherWind, weatherHumidity, angleTxt, "", markInfoList)) {
                    Toast.makeText(TakePhotoPreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                } else {
                    //region 刷新图库
                    TakePhotoPreviewActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                    //endregion

                    if (srcTmpFileName != null && !srcTmpFileName.equals("")) {
                        // Repeats the EXIF stamping on the source temp file, with the same
                        // empty-coordinate behavior as above.
                        if (gpsLat != null && gpsLng != null) {
                            try {
                                ExifInterface ei = new ExifInterface(srcTmpFileName);
                                SimpleDateFormat sTakenDate;
                                sTakenDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    ei.setAttribute(ExifInterface.TAG_DATETIME, sTakenDate.format(new Date()));
                                } catch (Exception ex) {
                                }
                                double latDouble = Double.parseDouble(gpsLat + "");
                                double lngDouble = Double.parseDouble(gpsLng + "");
                                ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE, ConvertUtils.convertToDegree(Double.parseDouble(gpsLat + "")));
                                ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, ConvertUtils.convertToDegree(Double.parseDouble(gpsLng + "")));
                                if (latDouble >= 0) {
                                    ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
                                } else {
                                    ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");
                                }
                                if (lngDouble >= 0) {
                                    ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
                                } else {
                                    ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");
                                }
                                ei.saveAttributes();
                            } catch (Exception ex) {
                            }
                        }
                        //拷贝原始文件
                        String srcPath = com.quatevel.projphoto.util.FileUtil.copyBitmap(photoFolder, srcTmpFileName, "_src", saveFileTimestamp);
                        // The source copy gets the "_src" suffix. If it fails, the method returns
                        // before setResult, so the edited copy stays saved but the caller receives
                        // no "ok" result.
                        if (srcPath == null) {
                            Toast.makeText(TakePhotoPreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Uses the savePhoto2DbV3 overload without the trailing arguments, with an
                        // empty uuid. A failure again returns before the count update and the
                        // result.
                        if (!com.quatevel.projphoto.util.ImageUtil.savePhoto2DbV3(TakePhotoPreviewActivity.this, projId, part,
                                partTxt, srcPath, "", province, city, district, town, street, streetNum, address, addrRef,
                                lng, lat, alt, markRemark, markCustom, markCustom2, markCustom4, markCustom5,
                                markCustom6, markCustom7, markCustom8, markCustom9, markCustom10,
                                proj1Record, proj2Record, proj3Record, proj4Record, proj5Record, proj6Record, proj7Record, proj8Record, projRecord,
                                progressRecord, gpsLng, gpsLat, "", markRectList,
                                weather, weatherCondition, weatherDegree, weatherWind, weatherHumidity, angleTxt)) {
                            Toast.makeText(TakePhotoPreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            //region 刷新图库
                            TakePhotoPreviewActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + srcPath)));
                            //endregion
                        }
                    }

                    //region 自动计数
                    PartCountSetting setting = PartCountSettingFactory.getPartCountSetting(getApplicationContext(), Long.parseLong(projId));
                    // Long.parseLong needs projId to be a numeric string. A null or non-numeric
                    // projId throws here, outside any try.
                    if (setting != null) {
                        // Auto-counting runs only when getAutoCount is exactly 1; otherwise the
                        // stored count is left unchanged.
                        if (setting.getAutoCount() == 1) {
                            // Advances by the configured step; for example, lastCount 5 with
                            // stepCount 2 is saved as 7.
                            setting.setLastCount(setting.getLastCount() + setting.getStepCount());
                            // A failed save of the advanced count returns before setResult and
                            // finish, leaving the photo records already written.
                            if (PartCountSettingFactory.save(getApplicationContext(), setting)) {
                            } else {
                                Toast.makeText(TakePhotoPreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                    //endregion

                    android.content.Intent intent = new Intent();
                    intent.putExtra("result", "ok");
                    // Returns the path of the copied edited photo, not the temp file or the "_src"
                    // copy.
                    intent.putExtra("fileName", path);
                    TakePhotoPreviewActivity.this.setResult(1000, intent);
                    // Preferences file "a" holds a flag that marks whether the continue-shooting
                    // toast has been shown.
                    android.content.SharedPreferences sharedPreferences = getSharedPreferences("a", Context.MODE_PRIVATE);
                    int continueTakePhotoNotify = sharedPreferences.getInt("continueTakePhotoNotify", 0);
                    // Only the first successful save, while the flag is still 0, sets it to 1 and
                    // shows the notice. Later saves finish at once.
                    if (continueTakePhotoNotify == 0) {
                        android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("continueTakePhotoNotify", 1);
                        editor.commit();
                        Toast.makeText(TakePhotoPreviewActivity.this, "保存成功，将继续拍照", Toast.LENGTH_SHORT).show();
                        try {
                            // Blocks the calling thread for one second after showing the notice
                            // and before finish runs.
                            Thread.sleep(1000);
                        } catch (Exception ex) {
                        }
                    }
                    finish();
                }
            }
        });
    }

    /**
     * Static helpers for EXIF GPS strings; they hold no state.
     */
    public static class ConvertUtils {

        /**
         * convert latitude into DMS (degree minute second) format, with the
         * seconds truncated to whole numbers. For instance<br/>
         * -79.948862 becomes
         * <p/>
         * <pre>
         *  79/1,56/1,55/1
         * It works for latitude and longitude<br/>
         * </pre>
         *
         * @param latitude could be longitude.
         */
        public static String convertToDegree(double latitude) {

            // Location.convert with FORMAT_SECONDS yields "D:M:S" with fractional seconds. Taking
            // the absolute value first keeps any minus sign out of the degrees part.
            String sLatitude = Location.convert(Math.abs(latitude), Location.FORMAT_SECONDS);
            String[] sLatitudeSplit = sLatitude.split(":");
            String sLatitudeSecondSplit = sLatitudeSplit[2];
            // Splits the seconds on the decimal point so only the whole seconds are kept. Seconds
            // without a point give a single element, which the else branch leaves unchanged.
            String[] sLatitudeSecondSplitSplit = sLatitudeSecondSplit.split("\\.");
            if (sLatitudeSecondSplitSplit.length == 0) {
                sLatitudeSecondSplitSplit = new String[]{sLatitudeSecondSplit};
            } else {
                sLatitudeSecondSplitSplit = sLatitudeSecondSplitSplit[0].split("\\.");
            }

            // Builds the EXIF rational triple degrees/1,minutes/1,seconds/1; fractional seconds
            // are dropped, not rounded.
            StringBuilder sb = new StringBuilder(20);
            sb.append(sLatitudeSplit[0]);
            sb.append("/1,");
            sb.append(sLatitudeSplit[1]);
            sb.append("/1,");
            sb.append(sLatitudeSecondSplitSplit[0]);
            sb.append("/1");

            return sb.toString();
        }

        /**
         * convert latitude or longitude into degree format
         *
         * @param stringDMS in the format of D:M:S
         */
        public static Double convertToCoordinate(String stringDMS) {
            // Returns null for a null input. An input with fewer than three colon-separated parts
            // throws when DMS[1] or DMS[2] is read.
            Double result = null;
            if (stringDMS == null)
                return result;
            // The limit of 3 keeps any further colons inside the seconds part, where parseDouble
            // would then reject them.
            String[] DMS = stringDMS.split(":", 3);

            Double D = Double.parseDouble(DMS[0]);

            Double M = Double.parseDouble(DMS[1]);

            Double S = Double.parseDouble(DMS[2]);


            // Adds minutes and seconds as fractions of a degree; for example, "22:15:0" gives 22 +
            // 15/60 + 0/3600 = 22.25.
            result = D + (M / 60) + (S / 3600);

            return result;
        }

    }

}
