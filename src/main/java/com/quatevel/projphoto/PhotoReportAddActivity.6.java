package com.quatevel.projphoto;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.dao.ReportDao;
import com.quatevel.projphoto.dao.ReportSettingDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Report;
import com.quatevel.projphoto.model.ReportSetting;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class PhotoReportAddActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    LinearLayout llContent;
    LinearLayout llOfficialLogo;

    ScrollView scrollView;

    private int reportSaveImageSize;
    private List<JSONObject> contentList;

    // 当前报表数据库编号
    private int reportId;

    // 模板编号
    private int reportTemplateId;

    // 当前模板顺序编号
    private int layoutIndex;

    private List<View> parentViewList;
    private List<View> viewList;

    private List<View> bgViewList;
    private List<View> holderViewList;

    // 当前报告配置
    private ReportSetting reportSetting;

    private int gap;

    // 获取权限标识
    private int currentPermissionCode;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16061) {
            System.out.println();
            // 从应用设置页返回后，若已获得定位权限则继续处理
            if (currentPermissionCode == 102) {
                if (EasyPermissions.hasPermissions(this, LOCATION)) {
                    receiveLocationPermission();
                }
            }
        }

        if (requestCode == 233) {
            if (resultCode == RESULT_OK) {
                addPhoto(data);
            }
        } else if (requestCode == 100) {
            if (requestCode == 100 && resultCode == RESULT_OK) {
                String action = data.getStringExtra("action");
                String objIndex = data.getStringExtra("objIndex");
                String newContent = data.getStringExtra("content");
                int fontSizeValue = data.getIntExtra("fontSize", 1);
                int styleBoldValue = data.getIntExtra("styleBold", 1);
                int style = data.getIntExtra("pos", 0);
                switch (action) {
                    case "addTxt":
                        if (!newContent.equals("")) {
                            JSONObject contentObj = new JSONObject();
                            contentObj.put("type", 1);
                            contentObj.put("content", newContent);
                            contentObj.put("fontSize", fontSizeValue);
                            contentObj.put("styleBold", styleBoldValue);
                            contentObj.put("pos", style);
                            contentList.add(contentObj);

                            addContent(contentObj, contentList.size() - 1);
                            scrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            });
                        }
                        break;
                    case "modifyTxt":
                        if (!newContent.equals("")) {
                            try {
                                int index = Integer.parseInt(objIndex);
                                if (contentList.size() > index && parentViewList.size() > index && viewList.size() > index) {
                                    // 更新内容列表
                                    JSONObject obj = contentList.get(index);
                                    obj.put("content", newContent);
                                    obj.put("fontSize", fontSizeValue);
                                    obj.put("styleBold", styleBoldValue);
                                    obj.put("pos", style);
                                    contentList.set(index, obj);

                                    // 更新界面
                                    TextView v = (TextView) viewList.get(index);
                                    v.setText(newContent);
                                    v.setTag(objIndex + "#" + fontSizeValue + "#" + styleBoldValue + "#" + style);
                                    if (style == 0) {
                                        v.setGravity(Gravity.LEFT);
                                    } else if (style == 1) {
                                        v.setGravity(Gravity.CENTER);
                                    } else if (style == 2) {
                                        v.setGravity(Gravity.RIGHT);
                                    }

                                    LinearLayout llP = (LinearLayout) parentViewList.get(index);
                                    if (style == 0) {
                                        llP.setGravity(Gravity.LEFT);
                                    } else if (style == 1) {
                                        llP.setGravity(Gravity.CENTER);
                                    } else if (style == 2) {
                                        llP.setGravity(Gravity.RIGHT);
                                    }
                                    float fs = 10;
                                    if (reportSetting != null) {
                                        fs = reportSetting.getFontSize() + 10;
                                    }
                                    if (fontSizeValue == 0) {
                                        v.setTextSize(fs * 1.5f);
                                    } else if (fontSizeValue == 1) {
                                        v.setTextSize(fs * 1.2f);
                                    } else {
                                        v.setTextSize(fs);
                                    }
                                    if (styleBoldValue != 1) {
                                        TextPaint tp = v.getPaint();
                                        tp.setFakeBoldText(true);
                                    }
                                    String color = reportSetting.getColor();
                                    if (color != null && !color.equals("")) {
                                        if (!color.startsWith("#")) {
                                            color = "#" + color;
                                        }
                                        v.setTextColor(Color.parseColor(color));
                                    }
                                }
                            } catch (Exception ex) {

                            }
                        }
                        break;
                    case "deleteTxt":
                        try {
                            int index = Integer.parseInt(objIndex);
                            if (contentList.size() > index) {
                                contentList.remove(index);
                                reloadContent();
                            }
                        } catch (Exception ex) {

                        }
                        break;
                    case "moveTxt":
                        try {
                            int oldIndex = Integer.parseInt(objIndex);
                            JSONObject oldObj = contentList.get(oldIndex);

                            // 逐位上移，直到遇到非图片内容
                            int newIndex = oldIndex - 1;
                            while (newIndex >= 0) {
                                JSONObject newObj = contentList.get(newIndex);
                                if (newObj.getIntValue("type") != 0) {
                                    break;
                                }
                                contentList.set(oldIndex, newObj);
                                contentList.set(newIndex, oldObj);
                                oldIndex = newIndex;
                                newIndex--;
                            }
                            reloadContent();

                        } catch (Exception ex) {

                        }
                        break;
                }
            }
        } else if (requestCode == 105) {
            if (requestCode == 105 && resultCode == RESULT_OK) {
                String action = data.getStringExtra("action");
                String objIndex = data.getStringExtra("objIndex");
                String viewIndex = data.getStringExtra("viewIndex");
                String newContent = data.getStringExtra("content");
                int fontSizeValue = data.getIntExtra("fontSize", 1);
                int styleBoldValue = data.getIntExtra("styleBold", 1);
                int style = data.getIntExtra("pos", 0);
                switch (action) {
                    case "modifyTxt":
                        if (!newContent.equals("")) {
                            try {
                                int index = Integer.parseInt(objIndex);
                                int vIndex = Integer.parseInt(viewIndex);
                                if (bgViewList.size() > vIndex) {
                                    LinearLayout llBg = (LinearLayout) bgViewList.get(vIndex);
                                    llBg.setBackground(null);
                                    if (style == 0) {
                                        llBg.setGravity(Gravity.LEFT);
                                    } else if (style == 1) {
                                        llBg.setGravity(Gravity.CENTER);
                                    } else if (style == 2) {
                                        llBg.setGravity(Gravity.RIGHT);
                                    }
                                }
                                if (contentList.size() > index && holderViewList.size() > vIndex) {
                                    // 更新内容列表
                                    JSONObject obj = contentList.get(index);
                                    obj.put("content", newContent);
                                    obj.put("fontSize", fontSizeValue);
                                    obj.put("styleBold", styleBoldValue);
                                    contentList.set(index, obj);

                                    // 更新界面
                                    TextView v = (TextView) holderViewList.get(vIndex);
                                    v.setText(newContent);
                                    v.setTag(objIndex + "#" + fontSizeValue + "#" + styleBoldValue + "#" + style + "#" + viewIndex);
                                    if (style == 0) {
                                        v.setGravity(Gravity.LEFT);
                                    } else if (style == 1) {
                                        v.setGravity(Gravity.CENTER);
                                    } else if (style == 2) {
                                        v.setGravity(Gravity.CENTER);
                                    }
                                    float fs = 10;
                                    if (reportSetting != null) {
                                        fs = reportSetting.getFontSize() + 10;
                                    }
                                    if (fontSizeValue == 0) {
                                        v.setTextSize(fs * 1.5f);
                                    } else if (fontSizeValue == 1) {
                                        v.setTextSize(fs * 1.2f);
                                    } else {
                                        v.setTextSize(fs);
                                    }
                                    if (styleBoldValue != 1) {
                                        TextPaint tp = v.getPaint();
                                        tp.setFakeBoldText(true);
                                    }
                                    String color = reportSetting.getColor();
                                    if (color != null && !color.equals("")) {
                                        if (!color.startsWith("#")) {
                                            color = "#" + color;
                                        }
                                        v.setTextColor(Color.parseColor(color));
                                    }
                                }
                            } catch (Exception ex) {

                            }
                        }
                        break;
                    case "deleteTxt":
                        try {
                            int index = Integer.parseInt(objIndex);
                            int vIndex = Integer.parseInt(viewIndex);
                            if (bgViewList.size() > vIndex) {
                                LinearLayout llBg = (LinearLayout) bgViewList.get(vIndex);
                                llBg.setBackgroundResource(R.drawable.rounder_border_dot_grey);
                            }
                            if (contentList.size() > index && holderViewList.size() > vIndex) {
                                // 更新内容列表
                                JSONObject obj = contentList.get(index);
                                obj.put("content", "");
                                obj.put("fontSize", 1);
                                obj.put("styleBold", 1);
                                obj.put("pos", style);
                                contentList.set(index, obj);

                                // 更新界面
                                TextView v = (TextView) holderViewList.get(vIndex);
                                v.setTag(objIndex + "#1#1#" + viewIndex);
                                v.setText("此处添加图片相关描述、记录等");
                                // 重置为默认颜色
                                v.setTextColor(Color.parseColor("#606266"));
                                v.setTextSize(14);
                            }
                        } catch (Exception ex) {

                        }
                        break;
                }
            }
        } else if (requestCode == 101) {
            reloadContent();
        } else if (requestCode == 104) {
            if (requestCode == 104 && resultCode == RESULT_OK) {
                String action = data.getStringExtra("action");
                String objIndex = data.getStringExtra("objIndex");
                switch (action) {
                    case "changeImage":
                        String newPath = data.getStringExtra("newPath");
                        try {
                            int index = Integer.parseInt(objIndex);
                            if (contentList.size() > index && viewList.size() > index) {
                                // 更新内容列表
                                JSONObject obj = contentList.get(index);
                                obj.put("angle", 0);
                                obj.put("fileName", newPath);
                                contentList.set(index, obj);

                                // 更新界面
                                ImageView iv = (ImageView) viewList.get(index);
                                File f1 = new File(newPath);
                                if (f1.exists()) {
                                    Uri uri = Uri.fromFile(f1);
                                    RequestOptions myOptions = new RequestOptions()
                                            .fitCenter()
                                            .signature(new ObjectKey(newPath))
                                            .placeholder(R.drawable.__picker_logo_gray)
                                            .error(R.drawable.__picker_logo_gray);
                                    Glide.with(this)
                                            .load(uri)
                                            .apply(myOptions)
                                            .thumbnail(0.1f)
                                            .into(iv);
                                }
                            }
                        } catch (Exception ex) {

                        }
                        break;
                    case "deleteImage":
                        try {
                            int index = Integer.parseInt(objIndex);
                            if (contentList.size() > index) {
                                contentList.remove(index);
                                reloadContent();
                            }
                        } catch (Exception ex) {

                        }
                        break;
                    case "rotateImage":
                        try {
                            int index = Integer.parseInt(objIndex);
                            if (contentList.size() > index) {
                                if (viewList.size() > index) {
                                    JSONObject obj = contentList.get(index);
                                    String fileName = obj.getString("fileName");
                                    int angle = obj.getIntValue("angle");
                                    angle += 90;
                                    if (angle >= 360) {
                                        angle = 0;
                                    }
                                    obj.put("angle", angle);
                                    contentList.set(index, obj);
                                    // 更新界面
                                    ImageView iv = (ImageView) viewList.get(index);
                                    File f1 = new File(fileName);
                                    if (f1.exists()) {
                                        Uri uri = Uri.fromFile(f1);
                                        RequestOptions myOptions = new RequestOptions()
                                                .fitCenter()
                                                .signature(new ObjectKey(fileName + angle))
                                                .placeholder(R.drawable.__picker_logo_gray)
                                                .error(R.drawable.__picker_logo_gray);
                                        Glide.with(this)
                                                .load(uri)
                                                .apply(myOptions)
                                                .transform(new Rotate(angle))
                                                .thumbnail(0.1f)
                                                .into(iv);
                                    }
                                }
                            }
                        } catch (Exception ex) {

                        }
                        break;
                }
            }
        }
    }

    void savePhoto() {
        String appid = Constants.STORE;
        String appVer = MiscUtil.getAppVerName(this);
        appVer = appid + "_" + appVer;
        String version = appVer;

        // 统计保存图片操作
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject obj1 = new JSONObject();
                obj1.put("catalog", "android");
                if (reportId > 0) {
                    obj1.put("name", "photoReportEdit_save");
                } else {
                    obj1.put("name", "photoReportAdd_save");
                }
                obj1.put("ver", version);
                if (Constants.userUuid != null && !Constants.userUuid.equals("")) {
                    obj1.put("userUuid", Constants.userUuid);
                }
                HttpUtils.quickPost(Constants.CLOUD_API_URL + "optLog", obj1.toJSONString());
            }
        });
        t.start();

        // 清理选中状态背景框
        if (bgViewList != null && bgViewList.size() > 0) {
            for (int i = 0; i < bgViewList.size(); i++) {
                LinearLayout llBg = (LinearLayout) bgViewList.get(i);
                llBg.setBackground(null);
            }
        }

        // 清理提示内容
        if (holderViewList != null && holderViewList.size() > 0) {
            for (int i = 0; i < holderViewList.size(); i++) {
                TextView v = (TextView) holderViewList.get(i);
                String oldContent = v.getText().toString();
                if (oldContent.equals("此处添加图片相关描述、记录等")) {
                    v.setText("");
                }
            }
        }

        int w = llContent.getWidth();

        int h = (int) (llContent.getHeight() + gap);

        // 是否附加官方标识
        int reportOfficialLogo = 1;
        try {
            List<Conf> confList = DbUtils.getDbV2(getApplicationContext()).confDao().findAllOrderByIdDesc(); // 获取所有数据
            if (confList != null && confList.size() > 0) {
                Conf conf = confList.get(0);
                reportOfficialLogo = conf.getReportOfficialLogo();
            }
        } catch (Exception ex) {
        }
        if (reportOfficialLogo == 1) {
            h += llOfficialLogo.getHeight();
        }

        if (reportSaveImageSize == 1) {
            w = w * 2;
            h = h * 2;
        }

        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(b);
        int top = gap;
        c.save();
        c.drawColor(Color.parseColor("#ffffff"));
        c.restore();
        c.save();
        if (reportSaveImageSize == 1) {
            c.scale(2.0f, 2.0f);
        }
        c.translate(0, top);
        llContent.draw(c);
        c.restore();

        if (reportOfficialLogo == 1) {
            c.save();
            if (reportSaveImageSize == 1) {
                c.scale(2.0f, 2.0f);
            }
            c.translate(0, top + llContent.getHeight());
            llOfficialLogo.draw(c);
            c.restore();
        }

        try {
            ReportDao reportDao = DbUtils.getDbV2(getApplicationContext()).reportDao();
            ReportSettingDao reportSettingDao = DbUtils.getDbV2(getApplicationContext()).reportSettingDao();
            if (reportId > 0) {

                List<Report> reportList = reportDao.findById(reportId);
                if (reportList != null && reportList.size() > 0) {
                    Report obj = reportList.get(0);

                    // 保存图片到设备
                    String oldFileName = obj.getSavePhotoFileName();
                    String saveImagePath = "";
                    if (oldFileName != null && !oldFileName.equals("")) {
                        boolean r = FileUtil.reSaveBitmap(b, oldFileName);
                        if (!r) {
                            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                            b.recycle();
                            return;
                        }
                        // 记得回收
                        b.recycle();
                        saveImagePath = oldFileName;
                    } else {
                        saveImagePath = FileUtil.saveBitmap("", b);
                        // 记得回收
                        b.recycle();
                    }
                    // 刷新
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + saveImagePath)));

                    // 更新记录
                    obj.setIsComplete(1);
                    obj.setReportTemplateId(reportTemplateId);
                    obj.setLayoutIndex(layoutIndex);
                    obj.setSavePhotoFileName(saveImagePath);
                    obj.setUpdateDate(new Date());

                    obj.setContent(JSON.toJSONString(contentList));

                    reportDao.update(obj);

                    reportSettingDao.update(reportSetting);

                    Intent returnIntent = new Intent(this, PhotoReportResultActivity_.class);
                    returnIntent.putExtra("savePhotoFileName", saveImagePath);
                    startActivity(returnIntent);

                    finish();
                }
            } else {
                String fileName = FileUtil.saveBitmap("", b);
                if (fileName == null) {
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                    b.recycle();
                    return;
                }
                // 刷新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));

                // 记得回收
                b.recycle();

                Report d = new Report();
                d.setIsComplete(1);
                d.setReportTemplateId(reportTemplateId);
                d.setLayoutIndex(layoutIndex);
                d.setSavePhotoFileName(fileName);
                d.setCreateDate(new Date());
                d.setUpdateDate(new Date());

                d.setContent(JSON.toJSONString(contentList));

                long reportId = reportDao.insert(d);

                reportSetting.setId(0L);
                reportSetting.setReportId(reportId);

                reportSettingDao.insert(reportSetting);

                Intent returnIntent = new Intent(this, PhotoReportResultActivity_.class);
                returnIntent.putExtra("savePhotoFileName", fileName);
                startActivity(returnIntent);

                finish();
            }

        } catch (Exception ex) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            b.recycle();
            return;
        }
    }

    void addPhoto(Intent data) {
        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
        for (int i = 0; i < photos.size(); i++) {
            String fileName = photos.get(i);
            JSONObject contentObj = new JSONObject();
            contentObj.put("type", 0);
            contentObj.put("fileName", fileName);
            contentObj.put("fontSize", 1);
            contentObj.put("styleBold", 1);
            contentList.add(contentObj);

            addContent(contentObj, contentList.size() - 1);
        }
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }
}
