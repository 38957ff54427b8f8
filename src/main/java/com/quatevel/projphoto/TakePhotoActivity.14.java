package com.quatevel.projphoto;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.camera.MyJCameraView;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.dao.AdControlLogDao;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.AdControlLog;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.widget.CameraView;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoActivity extends BaseActivity implements VipNotifyFragment.OnFragmentInteractionListener, View.OnTouchListener,
        SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {

    MyJCameraView jCameraView;
    CameraView mCameraView;

    ImageView btnRatio;
    ImageView ivPartLogo;
    private int countdown;
    private int poiBtnBottom;
    private float screenProp = 0.0f;
    LinearLayout markLL;
    LinearLayout markLL2;
    LinearLayout markLL3;
    LinearLayout bgMarkLL;
    LinearLayout bgMarkLL2;
    TextView tvChange;
    ImageView markPen3;
    EditText editText;
    ImageView partPen;
    private Handler uiHandler;


    private String projId;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String town;
    private String country;
    private String address3;
    private String poiName;
    private String poiName2;
    private String myMarkName3;
    private MarkSetting markSetting;
    private MarkSetting markSetting2;
    private MarkSettingV3 markSetting3;
    private int markOrientation;
    private int photoRatio;
    private int photoSource;
    private int photoFlash;
    private int videoFlash;
    private int doubleConfirm;
    private int pictureSizeIndex;
    private int videoSizeIndex;
    private int photoSound;
    private int logoMark;
    private int selfieMirror;
    private SensorManager sm;
    private int type_flash;
    private int type_flash_video;
    private boolean isMark3 = false;
    private boolean isMark2 = false;
    private boolean isMark1 = false;
    private boolean backMarkList;

    private boolean initComplete = false;

    private String photoFolder;

    private int isUIPhotoOrVideo;

    private boolean enterAllFilesPermission;

    private int markPen3Bottom;

    void startSensor(){
        if (sm == null) sm = (SensorManager) this.getSystemService(SENSOR_SERVICE);
        // 加速度、气压和磁场传感器
        sm.registerListener(sensorEventListener, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);

        sm.registerListener(sensorEventListener3, sm.getDefaultSensor(Sensor.TYPE_PRESSURE),
                SensorManager.SENSOR_DELAY_NORMAL);

        sm.registerListener(sensorEventListener4, sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    void stopSensor(){
        if (sm == null) sm = (SensorManager) this.getSystemService(SENSOR_SERVICE);
        sm.unregisterListener(sensorEventListener);
        sm.unregisterListener(sensorEventListener3);
        sm.unregisterListener(sensorEventListener4);
    }

    private SensorEventListener sensorEventListener;

    private SensorEventListener sensorEventListener3;

    private SensorEventListener sensorEventListener4;

    @Override
    protected void onResume() {
        super.onResume();
        if(enterAllFilesPermission){
            enterAllFilesPermission = false;
            checkAllFilesPermissionResult();
        }

        poiName = Constants.poiName;
        if(!backMarkList && Constants.dbInit){
            initFun();
        }
        startSensor();
    }

    void initFun() {
        try {
            List<Conf> cs = DbUtils.getDbV2(getApplicationContext()).confDao().findAllOrderByIdDesc();
            int homeContent = 0;
            // Only the newest Conf row (the first in id-descending order) is consulted; an empty
            // or null table leaves homeContent at 0.
            if (!(cs == null || cs.size() <= 0)) {
                homeContent = cs.get(0).getHomeContent();
            }
            // With homeContent 1, each pass through initFun removes the newest AdControlLog row,
            // so repeated resumes remove one row per call.
            if (homeContent == 1) {
                AdControlLogDao adControlLogDao = DbUtils.getDbV2(getApplicationContext()).adControlLogDao();
                List<AdControlLog> adControlLogs = adControlLogDao.findAllOrderByIdDesc();
                if (adControlLogs != null && adControlLogs.size() > 0) {
                    AdControlLog adControlLog = adControlLogs.get(0);
                    adControlLogDao.delete(adControlLog);
                }
            }
        } catch (Exception e) {}

        // A null projId falls back to project 0; a non-numeric projId throws NumberFormatException
        // here, since this call sits outside any try block.
        markSetting = MarkSettingFactory.getMarkSetting(this,projId != null ? Long.parseLong(projId) : 0);
        if(markSetting == null){
            markSetting = MarkSettingFactory.getMarkSetting(this);
            // Reached only when no project-specific setting exists. This dereferences projId, so a
            // null projId that reached this point would throw. For any project other than "0", the
            // default setting is rebound with id 0 and the current project's id.
            if(!projId.equals("0")){
                markSetting.setId((long)0);
                markSetting.setProjId(Long.parseLong(projId));
            }
        }
        markSetting2 = MarkSettingFactory.getMarkSetting(this);

        markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this,projId != null ? Long.parseLong(projId) : 0);

        if(isUIPhotoOrVideo == 0){
            jCameraView.onResume();
        }

        int poi_ui_show_conf = 1;
        int part_ui_show2_conf = 1;
        int mark_ui_show_conf = 1;

        try {
            ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
            List<Conf> cs = confDao.findAllOrderByIdDesc();
            // An empty Conf table gets a default row inserted, and every field read below keeps
            // its previous or zero value for this pass.
            if (cs == null || cs.size() <= 0) {
                confDao.insert(new Conf());
            } else {
                Conf conf = cs.get(0);
                markOrientation = conf.getMarkOrientation();
                photoRatio = conf.getPhotoRatio();
                photoSource = conf.getPhotoSource();
                photoFlash = conf.getPhotoFlash();
                videoFlash = conf.getVideoFlash();
                doubleConfirm = conf.getDoubleConfirm();
                photoSound = conf.getPhotoSound();
                // photoRatio 0 selects the 4:3 picture size index; any other value selects the
                // 16:9 one.
                if (photoRatio == 0) {
                    pictureSizeIndex = conf.getRatio43Index();
                } else {
                    pictureSizeIndex = conf.getRatio169Index();
                }

                videoSizeIndex = conf.getVideoIndex();

                if (videoSizeIndex == -1) {
                    // default resolution
                    videoSizeIndex = 1;
                    conf.setVideoIndex(videoSizeIndex);
                    confDao.update(conf);
                }
                // Whatever the stored index, the working value always ends up -1 here; only the
                // persisted setting receives the default of 1 written above.
                videoSizeIndex = -1;

                // Flash values 0, 1 and 2 map to 33, 34 and 35; any other value maps to 36.
                if (photoFlash == 0) {
                    type_flash = 33;
                } else if (photoFlash == 1) {
                    type_flash = 34;
                } else if (photoFlash == 2) {
                    type_flash = 35;
                } else {
                    type_flash = 36;
                }

                // Only videoFlash 0 and 1 are mapped; any other value leaves type_flash_video
                // unchanged from before.
                if (videoFlash == 0) {
                    type_flash_video = 35;
                } else if (videoFlash == 1) {
                    type_flash_video = 36;
                }

                photoFolder = conf.getPhotoFolder();
                // An empty folder name, or a folder FileUtil reports as missing, falls back to
                // "Camera".
                if (photoFolder == null || photoFolder.equals("")) {
                    photoFolder = "Camera";
                }else{
                    if (!FileUtil.isFolderExist(this, photoFolder)){
                        photoFolder = "Camera";
                    }
                }

                logoMark = conf.getLogoMark();
                selfieMirror = conf.getSelfieMirror();

                poi_ui_show_conf = conf.getPartUiShow();
                part_ui_show2_conf = conf.getPartUiShow2();
                mark_ui_show_conf = conf.getMarkUiShow();


            }
        } catch (Exception ex) {}

        if (poi_ui_show_conf == 0) {
            editText.setVisibility(View.INVISIBLE);
        } else {
            editText.setVisibility(View.VISIBLE);
        }
        if (part_ui_show2_conf == 0) {
            partPen.setVisibility(View.INVISIBLE);
        } else {
            partPen.setVisibility(View.VISIBLE);
        }
        if(mark_ui_show_conf == 0){
            markPen3.setVisibility(View.INVISIBLE);
        }else{
            markPen3.setVisibility(View.VISIBLE);
        }

        if (isUIPhotoOrVideo == 0) {
            jCameraView.setflashLamp(type_flash);
        } else {
            mCameraView.setFlashType(type_flash_video);
        }

        setFlashRes();

        // 沉浸式的头顶高度

        int statusBarHeight1 = DisplayUtil.getStatusBarHeight(this);
        // buttonbar height
        int actionBarHight = DisplayUtil.dip2px(this, 80f);
        // In photo mode the ratio follows the Conf setting: 1 gives 16:9 (about 1.78) and anything
        // else gives 4:3 (about 1.33). Video mode always forces photoRatio to 1.
        if (isUIPhotoOrVideo == 0) {
            if (photoRatio == 1) {
                btnRatio.setImageResource(R.drawable.ic_btn_16_9);
                screenProp = (float) 16/9;
                jCameraView.updateRatio(screenProp, pictureSizeIndex, 0 + actionBarHight, statusBarHeight1, countdown);
            } else {
                screenProp = (float) 4/3;
                jCameraView.updateRatio(screenProp, pictureSizeIndex, 0 + actionBarHight, statusBarHeight1, countdown);
            }
        } else {
            photoRatio = 1;
            updateUiPos();
        }

        mCameraView.setSelfieMirror(selfieMirror);

        getMarkSetting();

        // Location is restarted from a clean state, then both provider-specific listeners are
        // stopped so that only the one chosen below runs.
        stopLocation();
        startLocation();
        stopBDLocation();
        stopGDLocation();

        // Cached address parts replace the current ones only when they are non-empty, so a blank
        // cached value keeps the earlier value.
        country = "";
        if(Constants.lastProvince != null && !Constants.lastProvince.equals("")){
            province = Constants.lastProvince;
        }
        if(Constants.lastCity != null && !Constants.lastCity.equals("")){
            city = Constants.lastCity;
        }
        if(Constants.lastDistrict != null && !Constants.lastDistrict.equals("")){
            district = Constants.lastDistrict;
        }
        if(Constants.lastTown != null && !Constants.lastTown.equals("")){
            town = Constants.lastTown;
        }
        if(Constants.lastStreet != null && !Constants.lastStreet.equals("")){
            street = Constants.lastStreet;
        }
        if(Constants.lastStreetNum != null && !Constants.lastStreetNum.equals("")){
            streetNum = Constants.lastStreetNum;
        }

        if(markSetting3 != null){
            // The POI name comes from markSetting3 only while it is locked; otherwise poiName2
            // keeps its previous value.
            if(markSetting3.getIsPoiLock() == 1 ){
                poiName2 = markSetting3.getPoiName();
            }
        }

        if(markSetting3 != null){
            address3 = MiscUtil.getAddressFormatStr(province,city,district,town,street,streetNum,poiName2,markSetting3.getAddressFormat());
            // The UI handler is signalled with arg1 2 only when the formatted address is
            // non-empty.
            if(!address3.equals("")){
                Message m = new Message();
                m.arg1 = 2;
                uiHandler.sendMessage(m);
            }
        }

        if (Constants.lbsLocal != null && Constants.lbsLocal.equals("bd")) {
            startBDLocation();
        } else {
            startGDLocation();
        }

        // Each thread is stopped before it is started, so a repeated initFun call does not leave
        // two copies running.
        stopTimeThread();
        stopNetTimeThread();
        stopWeatherThread();

        startTimeThread();
        startNetTimeThread();
        startWeatherThread();

        initAndShowMark();

        showPartLogo();

        // Set last, so initComplete is true only after a full pass that threw nothing.
        initComplete = true;
    }

    private void showPartLogo() {
        PartSetting markPartSetting = PartSettingFactory.getPartSetting(this);
        if (markPartSetting == null) {
            return;
        }
        // Any logo flag other than 1 collapses the view to zero height instead of hiding it.
        if (markPartSetting.getLogo() != 1) {
            ViewGroup.LayoutParams lLayoutParams = ivPartLogo.getLayoutParams();
            lLayoutParams.height = 0;
            ivPartLogo.setLayoutParams(lLayoutParams);
            return;
        }

        Uri uri = null;
        boolean show = false;
        String logoFileName = markPartSetting.getLogoFileName();
        if (logoFileName != null && !logoFileName.equals("")) {
            // A file in external storage wins over the bundled asset with the same name.
            String rootPath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark";
            String path = rootPath + File.separator + "logo" + File.separator + logoFileName;
            if (new File(path).exists()) {
                uri = Uri.fromFile(new File(path));
                show = true;
            } else {
                try {
                    // The stream is used only to test that the asset exists; Glide later loads it
                    // through the android_asset URI.
                    InputStream is = getResources().getAssets().open("mark/img/" + logoFileName);
                    if (is != null) {
                        uri = Uri.parse("file:///android_asset/mark/img/" + logoFileName);
                        show = true;
                    }
                } catch (Exception ex) {}
            }
        }

        if (show) {
            RequestOptions requestOptions = new RequestOptions();
            // A signature based on the current time makes Glide skip its cache, so a logo file
            // replaced under the same name is reloaded.
            String key = "" + System.currentTimeMillis();
            requestOptions.signature(new ObjectKey(key)).
                    placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
            final PartSetting markPartSettingFinal = markPartSetting;
            Glide.with(TakePhotoActivity.this).load(uri).apply(requestOptions).thumbnail(0.1f).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource,
                                            @Nullable Transition<? super Drawable> transition) {
                    int intrinsicWidth = resource.getIntrinsicWidth();
                    int intrinsicHeight = resource.getIntrinsicHeight();

                    Point screenMetrics = DisplayUtil.getScreenMetrics(TakePhotoActivity.this);
                    // The width cap is half the screen width scaled by logoSize/12. For example, a
                    // 1080 px screen with logoSize 6 gives 1080 * 0.5 * 6 / 12 = 270 px.
                    int markW = (int) (screenMetrics.x * 0.5 * markPartSettingFinal.getLogoSize() / 12.0);

                    ViewGroup.LayoutParams lLayoutParams = ivPartLogo.getLayoutParams();

                    float scaleSize = 1.0f;
                    if (intrinsicWidth > markW) {
                        // The aspect ratio is kept: a 540x200 image capped at 270 px gets scale
                        // 0.5 and a height of 100.
                        scaleSize = (float)(markW * 0.1) / (float)(intrinsicWidth * 0.1);
                        lLayoutParams.width = markW;
                    } else {
                        // Images narrower than the cap are shown at their own size and are never
                        // enlarged.
                        lLayoutParams.width = intrinsicWidth;
                    }

                    lLayoutParams.height = (int)(intrinsicHeight * scaleSize);

                    ivPartLogo.setLayoutParams(lLayoutParams);
                    ivPartLogo.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else {
            try {
                Uri addLogoUri = Uri.parse("file:///android_asset/add_logo.png");
                RequestOptions requestOptions = new RequestOptions();
                // A fixed signature lets the placeholder logo come from Glide's cache.
                String key = "add_logo.png";
                requestOptions.signature(new ObjectKey(key)).
                        placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
                final PartSetting markPartSettingFinal = markPartSetting;
                Glide.with(TakePhotoActivity.this).load(addLogoUri).apply(requestOptions).thumbnail(0.1f).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                                @Nullable Transition<? super Drawable> transition) {
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();

                        Point screenMetrics = DisplayUtil.getScreenMetrics(TakePhotoActivity.this);
                        int markW = (int) (screenMetrics.x * 0.5 * markPartSettingFinal.getLogoSize() / 12.0);

                        ViewGroup.LayoutParams lLayoutParams = ivPartLogo.getLayoutParams();

                        float scaleSize = 1.0f;
                        if (intrinsicWidth > markW) {
                            scaleSize = (float)(markW * 0.1) / (float)(intrinsicWidth * 0.1);
                            lLayoutParams.width = markW;
                        } else {
                            lLayoutParams.width = intrinsicWidth;
                        }

                        lLayoutParams.height = (int)(intrinsicHeight * scaleSize);

                        ivPartLogo.setLayoutParams(lLayoutParams);
                        ivPartLogo.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            } catch (Exception ex) {
                System.out.println(ex.toString());
            }
        }
    }

    private void initAndShowMark() {
        poiBtnBottom = 3;
        markPen3Bottom = 45;
        tvChange.setVisibility(View.INVISIBLE);

        isMark3 = false;
        isMark2 = false;
        isMark1 = false;

        // initMark3 is expected to set the isMark flags. If none is set, mark layout 3 is shown.
        initMark3();

        markLL3.setVisibility(View.INVISIBLE);
        markLL.setVisibility(View.INVISIBLE);
        markLL2.setVisibility(View.INVISIBLE);

        if (isMark1) {
            markLL.setVisibility(View.VISIBLE);
        } else if (isMark2) {
            markLL2.setVisibility(View.VISIBLE);
        } else {
            markLL3.setVisibility(View.VISIBLE);
        }

        bgMarkLL.setVisibility(View.INVISIBLE);
        bgMarkLL2.setVisibility(View.INVISIBLE);

        if (isMark3) {
            if (markSetting3 != null) {
                // Background mode 1 simply shows the prepared layer; mode 2 also requires custom3
                // and a non-empty mark name.
                if (markSetting3.getBgMarkMode() == 1 && markSetting3.getBgMark() == 1) {
                    bgMarkLL.setVisibility(View.VISIBLE);
                }

                if (markSetting3.getBgMarkMode() == 2 && markSetting3.getBgMark() == 1 && markSetting3.getCustom3() == 1) {
                    bgMarkLL2.setVisibility(View.VISIBLE);
                    // Cleared first, so repeated calls do not stack tiles.
                    bgMarkLL2.removeAllViews();
                    String markName = markSetting3.getMyMarkName3();
                    if (markName != null && !markName.equals("")) {
                        String bgString = markName;

                        // 按文字宽度在屏幕上平铺背景水印
                        TextView tv = new TextView(TakePhotoActivity.this);
                        tv.setText(bgString);
                        TextPaint paint = tv.getPaint();
                        int length = (int) paint.measureText(bgString);
                        Point p = DisplayUtil.getScreenMetrics(TakePhotoActivity.this);
                        int width = p.x;
                        // The tiled area assumes a 4:3 portrait frame the width of the screen,
                        // e.g. 1080x1440.
                        int height = width * 4 / 3;

                        int columnBg = 0;
                        int rowBg = 0;

                        // Zero-width text would divide by zero, so both counts stay 0 and no tiles
                        // are drawn.
                        if (length != 0) {
                            // One tile per text length: text 300 px wide on 1080x1440 gives 3
                            // columns and 4 rows.
                            columnBg = width / length;
                            rowBg = height / length;
                        }

                        // Text wider than the screen, or taller than the frame, yields a zero
                        // count and no tiles.
                        if (columnBg != 0 && rowBg != 0) {
                            int space_width = width / columnBg;
                            int space_height = height/rowBg;
                            for (int i = 0; i < rowBg; i++) {
                                LinearLayout.LayoutParams rowParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                                // Equal weights split the frame evenly among rows and columns, so
                                // space_width and space_height are not used for layout.
                                rowParams.weight = 1;
                                LinearLayout rowLayout = new LinearLayout(TakePhotoActivity.this);
                                rowLayout.setLayoutParams(rowParams);
                                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                                rowLayout.setGravity(Gravity.CENTER);
                                bgMarkLL2.addView(rowLayout);
                                for (int j = 0; j < columnBg; j++) {
                                    LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                                    columnParams.weight = 1;
                                    LinearLayout columnLayout = new LinearLayout(TakePhotoActivity.this);
                                    columnLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    columnLayout.setLayoutParams(columnParams);
                                    columnLayout.setGravity(Gravity.CENTER);
                                    rowLayout.addView(columnLayout);
                                    TextView tvi = new TextView(TakePhotoActivity.this);
                                    tvi.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    tvi.setText(bgString);
                                    tvi.setTextColor(Color.parseColor("#515151"));
                                    tvi.setAlpha((float)0.4);
                                    columnLayout.addView(tvi);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
