package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.HttpUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class ProgressActivity extends BaseActivity implements ProgressFragment.OnFragmentInteractionListener,
        GalleryFragment.OnFragmentInteractionListener, GalleryContentFragment.OnFragmentInteractionListener, EasyPermissions.PermissionCallbacks{

    /**
     * Request codes keep the results of the screens started here apart. They must differ from each
     * other.
     */
    private int CODE_ADD_PHTO_PREVIEW = 5;
    private int PREVIEW_CODE = 6;
    private int CODE_BATCH_MODIFY_MARK = 8;

    private String projId = null;//工地id
    private String projName = "";//工地名称
    private String lat = null;//纬度
    private String lng = null;//经度
    private String alt = null;//海拔高度

    private Double gpsAlt = null;//gps定位海拔高度
    private Double gpsLat = null;//gps定位纬度
    private Double gpsLng = null;//gps定位经度

    private String province = "";//地址，省
    private String city = "";//地址，城市
    private String district = "";//地址，区县
    private String street = "";
    private String streetNum = "";
    private String town = "";
    private String poiName = null;

    private String weather = null;

    private String address3 = null;

    private String markRemark = null;
    private String markCustom = null;
    private String markCustom2 = null;
    private String markCustom4 = null;
    private String markCustom5 = null;
    private String markCustom6 = null;
    private String markCustom7 = null;
    private String markCustom8 = null;
    private String markCustom9 = null;
    private String markCustom10 = null;

    private String project1Record = null;
    private String project2Record = null;
    private String project3Record = null;
    private String project4Record = null;
    private String project5Record = null;
    private String project6Record = null;
    private String project7Record = null;
    private String project8Record = null;

    private String projectRecord = null;
    private String progressRecord = null;

    ImageView ivPartLogo;
    LinearLayout loadingLL;
    private String photoFolder;
    private MarkSetting markSetting;
    private String part;
    private String partTxt;
    private String uuid;
    private List<JSONObject> markRectList;
    private List<JSONObject> markInfoList;
    private String saveFileTimestamp;

    /**
     * Opens the preview screen with the current location, mark texts and records. Fields that are
     * null are left out of the bundle, so the preview sees them as absent.
     */
    void previewPhoto(String fileName, String srcFileName) {
        Intent intent = new Intent(this, TakePhotoPreviewActivity_.class);
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("fileName", fileName);
        bundle.putString("srcFileName", srcFileName);
        bundle.putString("saveFileTimestamp", saveFileTimestamp);
        if (projId != null) {
            bundle.putString("projId", projId);
        }
        if (part != null) {
            bundle.putString("part", part);
        }
        if (province != null) {
            bundle.putString("province", province);
        }
        if (city != null) {
            bundle.putString("city", city);
        }
        if (district != null) {
            bundle.putString("district", district);
        }
        if (town != null) {
            bundle.putString("district", town);
        }
        if (street != null) {
            bundle.putString("street", street);
        }

        if (streetNum != null) {
            bundle.putString("streetNum", streetNum);
        }

        if (address3 != null) {
            bundle.putString("address", address3);
        }
        if (poiName != null) {
            bundle.putString("addressRef", poiName);
        }

        if (lng != null) {
            bundle.putString("lng", "" + lng);
        }
        if (gpsLng != null) {
            bundle.putString("gpslng", "" + gpsLng);
        }

        if (lat != null) {
            bundle.putString("lat", "" + lat);
        }

        if (gpsLat != null) {
            bundle.putString("gpslat", "" + gpsLat);
        }

        if (alt != null) {
            bundle.putString("alt", "" + alt);
        }
        if (gpsAlt != null) {
            bundle.putString("gpsAlt", "" + gpsAlt);
        }
        if (partTxt != null) {
            bundle.putString("partTxt", "" + partTxt);
        }
        if (markRemark != null) {
            bundle.putString("markRemark", "" + markRemark);
        }
        if (markCustom != null) {
            bundle.putString("markCustom", "" + markCustom);
        }
        if (markCustom2 != null) {
            bundle.putString("markCustom2", "" + markCustom2);
        }
        if (markCustom4 != null) {
            bundle.putString("markCustom4", "" + markCustom4);
        }
        if (markCustom5 != null) {
            bundle.putString("markCustom5", "" + markCustom5);
        }
        if (markCustom6 != null) {
            bundle.putString("markCustom6", "" + markCustom6);
        }
        if (markCustom7 != null) {
            bundle.putString("markCustom7", "" + markCustom7);
        }
        if (markCustom8 != null) {
            bundle.putString("markCustom8", "" + markCustom8);
        }
        if (markCustom9 != null) {
            bundle.putString("markCustom9", "" + markCustom9);
        }
        if (markCustom10 != null) {
            bundle.putString("markCustom10", "" + markCustom10);
        }

        // These are always sent. A null record is concatenated with "" and arrives as the text
        // "null".
        bundle.putString("projRecord", "" + projectRecord);
        bundle.putString("progressRecord", "" + progressRecord);
        bundle.putString("proj1Record", "" + project1Record);
        bundle.putString("proj2Record", "" + project2Record);
        bundle.putString("proj3Record", "" + project3Record);
        bundle.putString("proj4Record", "" + project4Record);
        bundle.putString("proj5Record", "" + project5Record);
        bundle.putString("proj6Record", "" + project6Record);
        bundle.putString("proj7Record", "" + project7Record);
        bundle.putString("proj8Record", "" + project8Record);
        // markRectList must be set before this call, because toString is called on it without a
        // check.
        bundle.putString("markRect", markRectList.toString());
        bundle.putString("weather", weather);
        intent.putExtras(bundle);
        // The result comes back to onActivityResult with PREVIEW_CODE.
        startActivityForResult(intent, PREVIEW_CODE);
    }

    /**
     * 下载水印、拍照
     */
    public void downloadMarkAndTakePhoto(final Project tmpProject) {
        loadingLL.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Open the database and its DAOs before the request. MarkSettingV3Factory stores
                // the result through it.
                DbUtils.getDbV2(getApplicationContext());
                DbUtils.getDbV2(getApplicationContext()).teamDao();
                DbUtils.getDbV2(getApplicationContext()).markSettingDao();
                DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
                DbUtils.getDbV2(getApplicationContext()).markDao();
                DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();

                // A null result means the request failed. The photo is still taken with whatever
                // settings are already stored.
                String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/markSettingEx?uuid="+tmpProject.getUuid());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Hide the spinner as soon as the request returns, before parsing.
                        loadingLL.setVisibility(View.INVISIBLE);
                    }
                });
                if (result != null) {
                    JSONObject jsonOBJ = JSONObject.parseObject(result);
                    int errCode = jsonOBJ.getIntValue("errCode");
                    // Only errCode 1 with a non-empty dataSource updates the stored settings.
                    if (errCode == 1) {

                        JSONArray ja = jsonOBJ.getJSONArray("dataSource");
                        if (ja != null && ja.size() > 0) {
                            try {
                                // 只保存第一条水印设置
                                for (int i=0;i<ja.size() && i<1;i++) {
                                    JSONObject json = ja.getJSONObject(i);
                                    MarkSettingV3Factory.handleMarkSettingV3(getApplicationContext(), json, tmpProject);
                                }
                            } catch (Exception e) {
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                takePhoto();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                takePhoto();
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            takePhoto();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * This only logs. It draws nothing onto the canvas.
     */
    public void draw2Photo2(Canvas canvas, TextView progress, TextView remark, int width, int height){
        System.out.println("draw2Photo");
    }

    /**
     * Draws the progress text and the optional remark in the bottom corner. pos 0 puts them on the
     * left, any other value on the right.
     */
    public void draw2Photo(Canvas canvas, TextView progress,TextView remark,int width, int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) progress.getLayoutParams();

        float scale = 1;
        Point point = DisplayUtil.getScreenMetrics(this);
        // Scale the on-screen text size to the photo. Use the photo's short side so text keeps the
        // same size in portrait and landscape. Example: a 3000x4000 photo on a 1080px-wide screen
        // gives scale 3000/1080 ≈ 2.78.
        scale = width * 1.0f / point.x;
        if (width > height) {
            scale = height * 1.0f / point.x;
        }
        TextPaint textPaint = new TextPaint();

        float textSize = scale * progress.getTextSize();
        int textColor = progress.getCurrentTextColor();// 获取字体颜色
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);// 字体颜色
        textPaint.setAntiAlias(true);// 去除锯齿

        Typeface typeface= Typeface.defaultFromStyle(Typeface.ITALIC);
        textPaint.setTypeface(typeface);

        String text = remark.getText().toString();
        // The wrap width is the photo width minus 65dp, scaled the same way as the text.
        StaticLayout myStaticLayout = new StaticLayout(text, textPaint, (int) (width-DisplayUtil.dip2px(this,65)*scale), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        text = progress.getText().toString();// 获取文本

        TextPaint textPaint1 = new TextPaint();
        textPaint1.setTextSize(textSize);
        textPaint1.setColor(textColor);// 字体颜色
        textPaint1.setAntiAlias(true);// 去除锯齿
        StaticLayout myStaticLayout1 = new StaticLayout(text, textPaint1, (int) (width-DisplayUtil.dip2px(this,65)*scale), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        // 矩形绘制区域大小
        int maxWidth = myStaticLayout.getWidth();
        if (maxWidth < myStaticLayout1.getWidth()) {
            maxWidth = myStaticLayout1.getWidth();
        }
        int top = myStaticLayout.getHeight();

        // With an empty remark the progress block drops to the bottom edge, and only its rectangle
        // is drawn.
        if (remark.getText().toString().equals("")) {
            top = 0;
        }

        int leftOffset = 20;
        // leftOffset stays at 20px for pos 0.
        if(markSetting.getPos()==0){
        }else{
            leftOffset = width-maxWidth-20;
        }
        // Anchor the remark block 20px above the bottom edge. topOffset2 puts the progress block
        // directly above it.
        int topOffset = height - top-20;
        int topOffset2 = height - myStaticLayout1.getHeight() - top-20;
        float remarkMax = -0.0f;
        float progressMax = -0.0f;

        remarkMax = myStaticLayout.getWidth();

        {
            CharSequence text2 = remark.getText();
            TextPaint paint = remark.getPaint();
            float w = Layout.getDesiredWidth(text2, 0, text2.length(), paint);
            w = w * scale;
            // Shrink the box to the real text width so short text does not get a box as wide as
            // the wrap width. The desired width is measured at screen size, so it is multiplied by
            // scale first.
            if (remarkMax>w){
                remarkMax = w;
            }
        }

        progressMax = myStaticLayout1.getWidth();

        {
            CharSequence text2 = progress.getText();
            TextPaint paint = progress.getPaint();
            float w = Layout.getDesiredWidth(text, 0, text2.length(), paint);
            w = w * scale;
            if (progressMax>w){
                progressMax = w;
            }
        }

        if (remarkMax>progressMax){
            maxWidth = (int) remarkMax;
        }else{
            maxWidth = (int) progressMax;
        }

        int rectHeight = myStaticLayout1.getHeight() + myStaticLayout.getHeight();

        canvas.save();
        // 开始从左上角平移画布
        canvas.translate(leftOffset, topOffset2);
        android.graphics.Paint rectPaint = new android.graphics.Paint();
        // 设置矩形填充的颜色值

        int bgColor = Color.WHITE;
        switch (markSetting.getBgColor()) {
            case 0:
                bgColor = Color.RED;
                break;
            case 1:
                bgColor = Color.BLUE;
                break;
            case 2:
                bgColor = Color.GREEN;
                break;
            case 3:
                bgColor = Color.YELLOW;
                break;
            case 4:
                bgColor = Color.BLACK;
                break;
        }
        // Split the chosen colour into RGB so the alpha can be set on its own. Any bgColor outside
        // 0..4 keeps the white default.
        int r = (bgColor & 0xff0000) >> 16;
        int g = (bgColor & 0xff00) >> 8;
        int b = (bgColor & 0xff);
        // The alpha runs from 0 to 255 as getBg() runs from 0 to 12. Example: getBg() = 6 gives
        // (int)(255*6/12.0) = 127, about half transparent.
        rectPaint.setARGB((int) (255 * markSetting.getBg() / 12.0), r,g,b);

        // 绘制矩形
        if (top<=0) {
            canvas.drawRect(0f, 0f, maxWidth, myStaticLayout1.getHeight(), rectPaint);
            myStaticLayout1.draw(canvas);
            canvas.restore();
        }else {
            // A single rectangle spans both blocks. The remark is then drawn in a separate
            // translation at topOffset, just below the progress text.
            canvas.drawRect(0f, 0f, maxWidth, rectHeight, rectPaint);
            // 将刚才的文本放置在矩形绘制区域
            myStaticLayout1.draw(canvas);
            canvas.restore();
            canvas.save();
            // 开始从左上角平移画布
            canvas.translate(leftOffset, topOffset);
            myStaticLayout.draw(canvas);
            canvas.restore();
        }

    }

    /**
     * Draws the part text onto the photo and returns the height of its block. Returns 0, drawing
     * nothing, when there is no PartSetting. When the lists are set, it also records the drawn
     * rectangle and a cropped copy of the area.
     */
    public int draw2Photo(Canvas canvas, EditText edit,int width, int height, Bitmap dstbmp) {
        float scale = 1;
        android.graphics.Point point = DisplayUtil.getScreenMetrics(this);
        scale = width * 1.0f / point.x;
        if (width > height) {
            scale = height * 1.0f / point.x;
        }
        TextPaint textPaint = new TextPaint();

        float textSize = scale * edit.getTextSize();
        int textColor = edit.getCurrentTextColor();// 获取字体颜色
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);// 字体颜色

        String text = edit.getText().toString();// 获取文本

        textPaint.setAntiAlias(true);// 去除锯齿
        int realW = width;
        int realH = height;
        if (width>height){
            realW = height;
        }
        // realW is the short side of the photo, so line wrapping does not depend on orientation.
        StaticLayout myStaticLayout = new StaticLayout(text, textPaint, (int) (realW - DisplayUtil.dip2px(this,30)*scale), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        canvas.save();
        int leftOffset = (int) DisplayUtil.dip2px(this, 5);
        int topOffset = DisplayUtil.dip2px(this, 5);


        PartSetting partSetting = PartSettingFactory.getPartSetting(this);
        if (partSetting==null){
            // Return only after canvas.save(). The canvas stays saved on this path.
            return 0;
        }

        if (partSetting.getLogo()==1){
            // When a logo is shown, push the text down by the logo's scaled height plus a 5dp gap.
            topOffset += DisplayUtil.dip2px(this, 5) + ivPartLogo.getHeight() * scale;
        }

        if (partSetting.getPos()==2) {//居中
            leftOffset = (width/2 - leftOffset/2);
        }else if(partSetting.getPos()==1){//居右
            // Right alignment uses the measured single-line text width, plus a 5dp margin from the
            // right edge.
            leftOffset = (int) (width - textPaint.measureText(text, 0, text.length()) - DisplayUtil.dip2px(this, 5));
        }


        float width1 = -0.0f;
        width1 = myStaticLayout.getWidth();

        CharSequence text2 = edit.getText();
        TextPaint paint = edit.getPaint();
        float w = Layout.getDesiredWidth(text, 0, text2.length(), paint);
        w = w * scale;
        if (width1>w){
            width1 = (int) w;
        }
        int maxWidth = (int) width1;



        int top = myStaticLayout.getHeight();

        // posVertical 1 moves the block to the bottom. It sits 5dp above realH, which overrides
        // the top offset and any logo shift.
        if (partSetting.getPosVertical()==1){
            topOffset = realH - top - DisplayUtil.dip2px(this, 5);
        }

        // 开始从左上角平移画布
        canvas.translate(leftOffset, topOffset);
        android.graphics.Paint rectPaint = new android.graphics.Paint();
        // 设置矩形填充的颜色值
        rectPaint.setARGB((int)(255 *partSetting.getBg()/12.0), 0, 0, 0);
        // 绘制矩形
        canvas.drawRect(0f, 0f, maxWidth, top, rectPaint);
        // 将刚才的文本放置在矩形绘制区域
        myStaticLayout.draw(canvas);
        canvas.restore();

        // partTxt keeps the last text drawn, so previewPhoto can pass it on.
        partTxt = edit.getText()+"";

        // Store the box in photo pixel coordinates before any padding is applied.
        if (markRectList!=null){
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("x", leftOffset);
            jsonObject2.put("y", topOffset);
            jsonObject2.put("width", maxWidth);
            jsonObject2.put("height", top);

            markRectList.add(jsonObject2);
        }

        if (markInfoList!=null){
            // Pad the crop by 10px on each side and clamp it to the bitmap. Bitmap.createBitmap
            // throws if the region leaves the source.
            leftOffset= leftOffset - 10;
            if (leftOffset<0){
                leftOffset=0;
            }
            topOffset = topOffset - 10;
            if (topOffset<0){
                topOffset = 0;
            }

            int partWidth = maxWidth+20;
            int partHeight = top+20;
            int markW = width;
            int markH = height;
            // Trim width and height so the crop ends at the photo edge. Example: on a 1000px
            // photo, leftOffset 950 and partWidth 120 become 50.
            if (partWidth + leftOffset > markW){
                partWidth = markW - leftOffset;
            }
            if (partHeight + topOffset > markH){
                partHeight = markH - topOffset;
            }

            Bitmap dstbmpPart = Bitmap.createBitmap(dstbmp, leftOffset, topOffset, partWidth, partHeight);
            String fileName = FileUtil.saveSmallBitmap(this, dstbmpPart);
            // The crop is only needed until it is saved, so free its pixels at once.
            dstbmpPart.recycle();
            // A failed save returns null or empty, and then no entry is recorded.
            if (fileName!=null && !fileName.equals("")){
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("x", leftOffset);
                jsonObject2.put("y", topOffset);
                jsonObject2.put("width", partWidth);
                jsonObject2.put("height", partHeight);
                jsonObject2.put("fileName", fileName);
                markInfoList.add(jsonObject2);
            }
        }

        return top;
    }

    /**
     * Only the first selected photo is used. Its last-modified time becomes the photo date shown
     * in the preview.
     */
    public void addPhotoWithMark(Intent data){
        ArrayList<String> strings = data.getStringArrayListExtra("SELECTED_PHOTOS");
        if (strings.size()<=0){
            return;
        }
        String fileName = strings.get(0);

        File file = new File(fileName);
        String fileDate = "";
        if (file.exists()) {
            SimpleDateFormat userSdf2 = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
            SimpleDateFormat userSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // If the date cannot be formatted, fileDate stays empty and the preview still
                // opens.
                fileDate = userSdf.format(new Date(file.lastModified()));
            } catch (Exception e) {
            }
            addPhotoPreview(fileName, fileDate);
            return;
        }

        // A path that no longer exists on disk is reported to the user and nothing opens.
        Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
    }

    /**
     * The selected paths are passed unchanged to the batch editor. The result returns with
     * CODE_BATCH_MODIFY_MARK.
     */
    public void batchModifyMark(Intent data){
        ArrayList<String> strings = data.getStringArrayListExtra("SELECTED_PHOTOS");
        if (strings.size()<=0){
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("fileNameArr", strings);
        bundle.putString("projId", projId);
        bundle.putString("projName", projName);
        bundle.putString("photoFolder", photoFolder);

        Intent intent = new Intent(this, ModifyMarkBatchActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, CODE_BATCH_MODIFY_MARK);
    }

    /**
     * Each selected photo is copied first, with its index, and the copies go to the preview.
     * fileDateArr lines up one-to-one with newFileNameArr. A missing file gets an empty date but
     * is still copied.
     */
    public void addBatchPhotoWithMark(Intent data){
        ArrayList<String> pathArr = data.getStringArrayListExtra("SELECTED_PHOTOS");
        if (pathArr.size()<=0){
            return;
        }

        ArrayList<String> newFileNameArr = new ArrayList<>();
        ArrayList<String> fileDateArr = new ArrayList<>();
        int pathArrSize = pathArr.size();

        String fileDate = "";
        for (int i=0;i<pathArrSize;i++) {
            String path = pathArr.get(i);
            File file = new File(path);
            fileDate = "";
            if (file.exists()) {
                // The date is read from the source file before copying, so it stays the original's
                // modification time.
                SimpleDateFormat userSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    fileDate = userSdf.format(new Date(file.lastModified()));
                } catch (Exception e) {
                }
            }

            String newFileName = copyFile(path, i);
            newFileNameArr.add(newFileName);
            fileDateArr.add(fileDate);
        }

        addPhotoPreview(newFileNameArr, fileDateArr);
    }



    /**
     * Batch preview. Both lists must have the same length and order.
     */
    public void addPhotoPreview(ArrayList<String> newFileNameArr, ArrayList<String> fileDateArr){
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("fileNameArr", newFileNameArr);
        bundle.putStringArrayList("fileDateArr", fileDateArr);
        bundle.putString("projId", projId);
        bundle.putString("projName", projName);
        bundle.putString("photoFolder", photoFolder);

        Intent intent = new Intent(this, AddPhotoPreviewExActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, CODE_ADD_PHTO_PREVIEW);
    }

    /**
     * Single-photo preview. It uses the same request code as the batch form, so both results are
     * handled alike.
     */
    public void addPhotoPreview(String fileName, String fileDate){
        Bundle bundle = new Bundle();
        bundle.putString("photoFolder", photoFolder);
        bundle.putString("fileName", fileName);
        bundle.putString("fileDate", fileDate);

        bundle.putString("projId", projId);
        bundle.putString("projName", projName);

        Intent intent = new Intent(this, AddPhotoPreviewActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, CODE_ADD_PHTO_PREVIEW);
    }
}
