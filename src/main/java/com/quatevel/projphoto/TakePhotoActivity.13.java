package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.camera.MyJCameraView;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.GpsUtil;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.widget.CameraView;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoActivity extends BaseActivity implements VipNotifyFragment.OnFragmentInteractionListener,
        View.OnTouchListener, SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {
    ImageView ivPartLogo;
    MyJCameraView jCameraView;
    CameraView mCameraView;

    String project1Record, project2Record, project3Record, project4Record, project5Record, project6Record, project7Record, project8Record;
    String projectRecord;
    String progressRecord;

    private String markRemark;
    private String markCustom, markCustom2, markCustom4, markCustom5, markCustom6, markCustom7, markCustom8, markCustom9, markCustom10;

    private String projectProgressName;
    private String projId;
    private String part;
    private String notPart;
    private int PREVIEW_CODE;
    private String saveFileTimestamp;
    private Double gpsLat, gpsLng, gpsAlt;
    private String weather,weatherDegree,weatherCondition,weatherWind,weatherHumidity;
    private String lng,lat,alt,province,city,district,street,streetNum,address3,poiName;
    private int isUIPhotoOrVideo;

    private MarkSettingV3 markSetting3;
    private String photoFolder;

    private String partTxt;
    private TextView tvAngleContent3;

    public void draw2Photo(Canvas canvas, TextView tvProgress, TextView tvInfo3, int imgWidth, int imgHeight) {
        if (markSetting3 == null) return;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvProgress.getLayoutParams();
        Point point = DisplayUtil.getScreenMetrics(this);
        // 计算长宽缩放比例
        float rate = imgWidth * 1.0f / point.x;
        if (imgWidth > imgHeight){
            rate = imgHeight * 1.0f / point.x;
        }
        TextPaint paint = new TextPaint();
        float txtSize = tvProgress.getTextSize() * rate;
        int txtColor = tvProgress.getCurrentTextColor();
        paint.setTextSize(txtSize);
        paint.setColor(txtColor);
        paint.setAntiAlias(true);// 抗锯齿

        int minWidth = imgWidth;
        if (imgWidth > imgHeight){
            minWidth = imgHeight;
        }

        int maxRes = tvProgress.getWidth();
        if (tvProgress.getWidth() < tvInfo3.getWidth()){
            maxRes = tvInfo3.getWidth();
        }
        int infoHeight = (int) (tvInfo3.getHeight() * rate);

        String txt2 = projId;

        int padding = 0;
        if (markSetting3.getPos() == 0){
            padding = DisplayUtil.dip2px(this, 5);
        }else{
            padding = DisplayUtil.dip2px(this, 5);
        }

        String txt = tvProgress.getText().toString();

        StaticLayout textLayout = new StaticLayout(
                txt,
                paint,
                (int) (minWidth - DisplayUtil.dip2px(this, 65) * rate),
                Layout.Alignment.ALIGN_NORMAL,
                1.0F,
                0.0F,
                true
        );

        int txtLength = tvProgress.getWidth();
        int txtHeight = tvProgress.getHeight();

        // Right-aligned by default with a 20 px margin; position 0 moves the block to the left
        // edge.
        int left = imgWidth - (int) (txtLength * rate) - 20;
        if (markSetting3.getPos() == 0){
            left = 20;
        }

        Paint paintRect = new Paint();

        int bgColor = markSetting3.getBgColor();
        String bgColorHex = "#ffffff";
        // Indices 0–6 select a fixed palette; any other value keeps the white default set just
        // above.
        switch (bgColor){
            case 0:
                bgColorHex = "#000000";
                break;
            case 1:
                bgColorHex = "#1232ea";
                break;
            case 2:
                bgColorHex = "#aadd5f";
                break;
            case 3:
                bgColorHex = "#fff938";
                break;
            case 4:
                bgColorHex = "#f70e2e";
                break;
            case 5:
                bgColorHex = "#fcfcfc";
                break;
            case 6:
                bgColorHex = "#ab67d9";
                break;
        }
        // Only the RGB channels are taken from the parsed color, so the alpha set below comes
        // entirely from the background level and not from the hex string.
        int imageRed = (Color.parseColor(bgColorHex) & 0xff0000) >> 16;
        int imageGreen = (Color.parseColor(bgColorHex) & 0xff00) >> 8;
        int imageBlue = Color.parseColor(bgColorHex) & 0xff;
        // The alpha comes from getBg() on a 0–12 scale, so 12 gives 255 (opaque), 6 gives 127 and
        // 0 gives a transparent fill; values above 12 would exceed 255.
        paintRect.setARGB((int) (markSetting3.getBg() * 255 / 12.0), imageRed, imageGreen, imageBlue);
        int photo3Height = (int) Math.ceil(tvProgress.getHeight() * rate);
        int photo1Height = (int) Math.ceil(tvInfo3.getHeight() * rate);

        // The progress block sits directly above the info block, and both are lifted off the
        // bottom edge by the padding.
        int top = imgHeight - (photo3Height + photo1Height + padding);

        canvas.save();
        // Translate before scale so that left and top stay in image pixels while the view draws
        // itself in its own screen-pixel units.
        canvas.translate(left, top);
        canvas.scale(rate, rate);
        tvProgress.draw(canvas);
        canvas.restore();

        // When the info view has no height, it is drawn at the top edge instead of against the
        // bottom.
        if (photo1Height > 0){
            top = imgHeight - (padding + photo1Height);
        }else{
            top = photo1Height;
        }
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(rate, rate);
        tvInfo3.draw(canvas);
        canvas.restore();
    }


    public int draw2Photo(Canvas canvas, EditText editText, int imgWidth, int imgHeight, List<JSONObject> markRectList, List<JSONObject> markInfoList, Bitmap dstBitmap2) {

        Point point = DisplayUtil.getScreenMetrics(this);
        // 计算长宽缩放比例
        float rate = imgWidth * 1.0f / point.x;
        if (imgWidth > imgHeight){
            rate = imgHeight * 1.0f / point.x;
        }
        TextPaint paint = new TextPaint();
        float txtSize = editText.getTextSize() * rate;
        int txtColor = editText.getCurrentTextColor();
        paint.setTextSize(txtSize);
        paint.setColor(txtColor);

        String txt = editText.getText().toString();

        paint.setAntiAlias(true);// 抗锯齿

        int minWidth = imgWidth;
        if (imgWidth > imgHeight){
            minWidth = imgHeight;
        }

        StaticLayout textLayout = new StaticLayout(
                txt,
                paint,
                (int) (minWidth - DisplayUtil.dip2px(this, 30) * rate),
                Layout.Alignment.ALIGN_NORMAL,
                1.0F,
                0.0F,
                true
        );

        int maxRes = textLayout.getWidth();

        canvas.save();
        CharSequence s = editText.getText();
        TextPaint tp = editText.getPaint();
        // The natural single-line text width, scaled to the image, limits the box so that short
        // text does not get a background as wide as the whole wrap width.
        float w1 = Layout.getDesiredWidth(s, 0, s.length(), tp) * rate;
        if (maxRes > w1){
            maxRes = (int) w1;
        }

        int padding = DisplayUtil.dip2px(this, 5);
        PartSetting partSetting = PartSettingFactory.getPartSetting(this);
        // Without a part setting nothing is drawn and 0 is returned as the drawn height. The
        // canvas was already saved at this point, so that save is not undone on this path.
        if (partSetting == null) return 0;

        int padRes = padding;
        // When a logo is shown, the text moves down by the scaled logo height plus another 5 dp so
        // that it sits below the logo.
        if (partSetting.getLogo() == 1) {
            int logHeight = (int) (ivPartLogo.getHeight() * rate);
            padRes += logHeight;
            padRes += DisplayUtil.dip2px(this, 5);
        }

        int left = padding;
        // Position 2 centers the box horizontally, position 1 aligns it to the right with a 5 dp
        // margin, and anything else aligns it to the left at the padding.
        if (partSetting.getPos() == 2) {
            left = imgWidth/2 - maxRes/2;
        } else if (partSetting.getPos() == 1){
            left = imgWidth - maxRes - DisplayUtil.dip2px(this, 5);
        }

        int width = textLayout.getWidth();
        if (width > w1){
            width = (int) w1;
        }

        int height = textLayout.getHeight();

        int top = padRes;
        // With vertical position 1 the box is anchored 5 dp above the bottom edge, and the top
        // padding and logo offset are ignored.
        if (partSetting.getPosVertical() == 1){
            top = imgHeight - height - DisplayUtil.dip2px(this, 5);
        }

        canvas.translate(left, top);

        Paint paint2 = new Paint();
        // A black background whose alpha uses the same 0–12 scale as the mark background.
        paint2.setARGB((int) (partSetting.getBg() * 255 / 12.0), 0,0,0);
        canvas.drawRect(0, 0, width, height, paint2);

        textLayout.draw(canvas);
        canvas.restore();

        partTxt = editText.getText().toString();

        // 构造水印位置信息
        if (markRectList != null){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("x", left);
            jsonObject.put("y", top);
            jsonObject.put("width", width);
            jsonObject.put("height", height);

            markRectList.add(jsonObject);
        }
        if (markInfoList != null){
            // The crop grows by 10 px on each side and is then clamped to the image bounds,
            // because Bitmap.createBitmap throws if the region falls outside dstBitmap2. Example:
            // left=5 becomes -5 and is clamped to 0, while width still grows by the full 20.
            left -= 10;
            top -= 10;
            if (left < 0) left = 0;
            if (top < 0) top = 0;

            width += 20;
            int markHeight = height + 20;
            if (left + width > imgWidth){
                width = imgWidth - left;
            }
            if (top + markHeight > imgHeight){
                markHeight = imgHeight - top;
            }
            Bitmap dst = Bitmap.createBitmap(
                    dstBitmap2,
                    left,
                    top,
                    width,
                    markHeight);

            // Only the small cropped copy is saved, so it is recycled right after saving. The
            // entry is added only when a file name comes back non-empty.
            String fileName2 = FileUtil.saveSmallBitmap(this, dst);
            dst.recycle();

            if (fileName2 != null && !fileName2.equals("")) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("x", left);
                jsonObject.put("y", top);
                jsonObject.put("width", width);
                jsonObject.put("height", markHeight);
                jsonObject.put("fileName", fileName2);

                markInfoList.add(jsonObject);
            }
        }

        // Returns the wrapped text height in image pixels, not including the 20 px crop margin.
        return height;
    }

    /**
     * Packs the capture context into extras for the preview screen. Optional fields are added only
     * when they are non-null, so the receiver sees them as absent. The project record fields are
     * always added, and a null one arrives as the text "null".
     */
    void previewPhoto(String fileName, String srcFileName, String uuid, List<JSONObject> markRectList, List<JSONObject> markInfoList) {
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
        if (street != null) {
            bundle.putString("street", street);
        }
        if (streetNum != null) {
            bundle.putString("streetNum", streetNum);
        }
        if (address3 != null) {
            bundle.putString("address", address3);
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

        if (poiName != null) {
            bundle.putString("addrRef", "" + poiName);
        }
        bundle.putString("photoFolder", photoFolder);
        bundle.putString("proj1Record", "" + project1Record);
        bundle.putString("proj2Record", "" + project2Record);
        bundle.putString("proj3Record", "" + project3Record);
        bundle.putString("proj4Record", "" + project4Record);
        bundle.putString("proj5Record", "" + project5Record);
        bundle.putString("proj6Record", "" + project6Record);
        bundle.putString("proj7Record", "" + project7Record);
        bundle.putString("proj8Record", "" + project8Record);
        bundle.putString("projRecord", "" + projectRecord);
        bundle.putString("progressRecord", "" + progressRecord);


        // markRectList and markInfoList must be non-null here; they are serialized as JSON array
        // text.
        bundle.putString("markRect", markRectList.toString());
        bundle.putString("weather", weather);
        bundle.putString("weatherCondition", weatherCondition);
        bundle.putString("weatherDegree", weatherDegree);
        bundle.putString("weatherWind", weatherWind);
        bundle.putString("weatherHumidity", weatherHumidity);

        bundle.putString("markInfo", markInfoList.toString());

        String angleTxt = "";
        if (tvAngleContent3 != null){
            angleTxt = tvAngleContent3.getText().toString();
        }
        bundle.putString("angleTxt", angleTxt);

        intent.putExtras(bundle);
        // The preview result comes back under PREVIEW_CODE.
        startActivityForResult(intent, PREVIEW_CODE);


    }

    /**
     * Runs once the storage permission (request 106) is granted. The database and team setup
     * happen only the first time in the process, guarded by Constants.dbInit.
     */
    @AfterPermissionGranted(106)
    void receiveStoragePermission() {
        if (! Constants.dbInit){
            dbInitFun();
            MiscUtil.checkLogin(this);
            handleStartService();

            List<User> users2 = DbUtils.getDbV2(getApplicationContext()).userDao().findById(Constants.userId);
            if (users2 != null && users2.size() > 0){
                User user = users2.get(0);
                // The stored work mode of the current user overrides the global value when a user
                // row exists.
                Constants.workMode = user.getWorkMode();
            }
            // In work mode 1 the chosen team is kept only if the user has joined it. Otherwise it
            // is unmarked as chosen and the default team is used instead.
            if (Constants.workMode == 1){
                TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                List<Team> teams = teamDao.findByUserIdAndIsChosen(Constants.userId, 1);
                if (teams != null && teams.size() > 0){
                    Team team = teams.get(0);
                    if (team.getIsUserJoin() == 1){
                        Constants.teamUuid = team.getUuid();
                        Constants.teamId = team.getId();
                        Constants.teamName = MiscUtil.getDefaultTeamName(this, team.getName(), team.getCreateUserId());
                    }else{
                        team.setIsChosen(0);
                        teamDao.updateTeams(team);
                        teams = teamDao.findByUserIdAndIsDefault(Constants.userId, 1);
                        if (teams != null && teams.size() > 0){
                            team = teams.get(0);
                            Constants.teamUuid = team.getUuid();
                            Constants.teamId = team.getId();
                            Constants.teamName = MiscUtil.getDefaultTeamName(this, team.getName(), team.getCreateUserId());
                        }
                    }
                }else{
                    teams = teamDao.findByUserIdAndIsDefault(Constants.userId, 1);
                    if (teams != null && teams.size() > 0){
                        Team team = teams.get(0);
                        Constants.teamUuid = team.getUuid();
                        Constants.teamId = team.getId();
                        Constants.teamName = MiscUtil.getDefaultTeamName(this, team.getName(), team.getCreateUserId());
                    }
                }
            }else{
                TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                List<Team> teams = teamDao.findByUserIdAndIsDefault(Constants.userId, 1);
                if (teams != null && teams.size() > 0){
                    Team team = teams.get(0);
                    Constants.teamUuid = team.getUuid();
                    Constants.teamId = team.getId();
                    Constants.teamName = MiscUtil.getDefaultTeamName(this, team.getName(), team.getCreateUserId());
                }
            }
        }

        // With no project passed in, the most recently used top-level project (parent 0) is
        // picked. The project named 示例工程 is skipped when another one exists.
        if (projId == null){
            try {
                List<Project> projects = DbUtils.getDbV2(getApplicationContext()).projectDao().findByUserIdAndParentIdOrderByLastDateDesc(Constants.userId, 0L);
                if (projects != null && projects.size() > 0){
                    Project project = projects.get(0);
                    if (project.getName().equals("示例工程") && projects.size() > 1){
                        project = projects.get(1);
                    }
                    projId = project.getId()+"";
                    projectProgressName = project.getName() + "\n";
                    part = "0";
                    notPart = "1";

                }
            } catch (Exception e) {
            }
        }

        // Permissions are requested as a chain: storage, then camera, then GPS check, location,
        // and network.
        checkCameraPermission();
    }

    @AfterPermissionGranted(100)
    void receiveCameraPermission() {
        // Reopens whichever camera view is active: 0 selects the photo view and any other value
        // the video view.
        if (isUIPhotoOrVideo == 0){
            jCameraView.reOpenCamera();
        }else{
            mCameraView.reOpenCamera();
        }
        // 检查GPS是否开启
        checkGps();
    }

    @AfterPermissionGranted(101)
    void receiveLocationPermission() {
        // 检查网络权限
        checkNetworkPermission();
    }

    /**
     * If GPS is off, the user either goes to the location settings (result code 103) or leaves the
     * screen. The location permission check runs only when GPS is on.
     */
    private void checkGps() {
        if (!GpsUtil.isOpen(TakePhotoActivity.this)){
            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog.setTitle("提示")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("手机GPS已经关闭\n将无法获取拍摄地点的地理位置\n前往打开?")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();

                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            TakePhotoActivity.this.startActivityForResult(intent, 103);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            TakePhotoActivity.this.finish();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {

                        }
                    })
                    .show();
        }else{
            checkLocationPermission();
        }
    }

    /**
     * The last step of the chain. Once the network permission is held, initFun runs. Otherwise the
     * permission is requested with code 102, or the screen closes if the user cancels.
     */
    private void checkNetworkPermission(){
        if (!EasyPermissions.hasPermissions(this, NETWORK)){
            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog.setTitle("需要开启以下权限")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("网络\n\n用于获取天气信息、拍摄地点的地理位置")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("下一步", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            EasyPermissions.requestPermissions(TakePhotoActivity.this, "\"网络\"权限已拒绝，将无法获取天气信息、拍摄地点的地理位置，请打开权限？", 102, NETWORK);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMaterialDialog.dismiss();
                    TakePhotoActivity.this.finish();
                }
            })
                    .setCanceledOnTouchOutside(false);
            mMaterialDialog.show();
        }else{
            initFun();
        }
    }
}
