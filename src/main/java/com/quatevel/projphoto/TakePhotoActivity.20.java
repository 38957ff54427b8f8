package com.quatevel.projphoto;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.carbs.android.avatarimageview.library.AvatarImageView;
import com.amap.api.location.AMapLocationClient;
import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.quatevel.projphoto.camera.MyJCameraView;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.widget.CameraView;

import java.io.File;
import java.util.List;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoActivity extends BaseActivity implements VipNotifyFragment.OnFragmentInteractionListener, View.OnTouchListener, SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {
    LinearLayout bgMarkLL;
    AvatarImageView ivPhoto;
    LinearLayout markSet;
    LinearLayout markSet2;
    LinearLayout markSet3;
    MyJCameraView jCameraView;

    CameraView mCameraView;
    protected ImageView mFlashLamp;

    private Handler uiHandler;
    private String projId;
    private int PREVIEW_CODE;
    private BaseActivity.MyRecceiver receiver;

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //从系统设置界面返回后，按currentPermissionCode重新检查对应权限
        if (requestCode == 16061){
            System.out.println();
            if (currentPermissionCode == 100){
                if (EasyPermissions.hasPermissions(this, CAMERA)){
                    receiveCameraPermission();
                }
            } else if (currentPermissionCode == 101){
                if (EasyPermissions.hasPermissions(this, LOCATION)) {
                    receiveLocationPermission();
                }
            } else if (currentPermissionCode == 203){
                if (EasyPermissions.hasPermissions(this, RECORD_AUDIO)) {
                    videoStartFun();
                }
            } else if (currentPermissionCode == 106){
                if(EasyPermissions.hasPermissions(this, STORAGE)){
                    receiveStoragePermission();
                }
            }
        }

        // Returning with 204 re-checks location only. Nothing starts if the user still has not
        // granted it.
        if (requestCode == 204){
            if (EasyPermissions.hasPermissions(this, LOCATION)) {
                receiveLocationPermission();
            }
        }

        // After the photo settings screen, the camera is reopened only while the photo UI (0) is
        // not showing.
        if (requestCode==CODE_TAKE_PHOTO_SETTING){
            if (isUIPhotoOrVideo == 1){
                mCameraView.reOpenCamera();
            }
        }
        // The preview screen answers with resultCode 1000 to keep shooting. Any other result,
        // including back or cancel, closes this activity too.
        if (requestCode == PREVIEW_CODE) {
            if(resultCode==1000){
                if (data != null) {
                    String result = data.getStringExtra("result");
                    String fileName = data.getStringExtra("fileName");
                    // The preview may switch modes, so the UI mode is taken from its result. It
                    // defaults to 0 (photo) when the extra is absent.
                    isUIPhotoOrVideo = data.getIntExtra("isUIPhotoOrVideo", 0);
                    if (result != null && result.equals("ok")) {
                        updatePart();
                        latestFileName = fileName;
                        //用最新拍摄的文件更新缩略图
                        try {
                            File fileTemp = new File(fileName);
                            Uri profileUriTaken = Uri.fromFile(fileTemp);
                            RequestOptions options = new RequestOptions();
                            options.placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
                            Glide.with(this).load(profileUriTaken).apply(options).thumbnail(0.1f).into(ivPhoto);
                        } catch (Exception e) {

                        }
                        // takeResult follows the field's rule: 1 means a photo was taken, 2 a
                        // video.
                        if (isUIPhotoOrVideo == 0) {
                            takeResult = 1;
                        } else {
                            takeResult = 2;
                        }
                    }
                }
                // A delay of 0 still posts the restart to the next message-loop turn, after this
                // callback returns. Only photo mode resumes the camera preview here.
                final int delay = 0;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isUIPhotoOrVideo == 0) {
                            jCameraView.continueCamera();
                        }
                    }
                }, delay);
            }else {
                finish();
            }
        }
        if (requestCode == CODE_MARK_SETTING) {
            enterMarkSetting = false;
            // A null projId is looked up as project 0. A projId that is not numeric makes
            // parseLong throw.
            markSetting = MarkSettingFactory.getMarkSetting(this, Long.parseLong(projId==null?"0":projId));
            // With no stored setting for the project, the default setting is used. For a real
            // project its id is set to 0 and it is bound to that project.
            if (markSetting == null) {
                markSetting = MarkSettingFactory.getMarkSetting(this);
                if (projId != null && !projId.equals("0")) {
                    markSetting.setId(0L);
                    markSetting.setProjId(Long.parseLong(projId));
                }
            }
            // The empty message only signals uiHandler to redraw using the reloaded markSetting.
            Message msg = new Message();
            uiHandler.sendMessage(msg);
        }
        if (requestCode == CODE_PART_SETTING) {
            enterPartSetting = false;
            showPart();
        }
        // On return from the mark list, the three mark panels rotate from 0 to markRotation over
        // 700 ms. The background padding is cleared.
        if (requestCode == 104) {
            backMarkList = true;
            enterMarkList = false;
            ObjectAnimator.ofFloat(markSet, "Rotation", 0.0F, markRotation).setDuration(700).start();
            ObjectAnimator.ofFloat(markSet2, "Rotation", 0.0F, markRotation).setDuration(700).start();
            ObjectAnimator.ofFloat(markSet3, "Rotation", 0.0F, markRotation).setDuration(700).start();
            bgMarkLL.setPadding(0, 0, 0, 0);
        }
        if (requestCode == 105) {
            enterMarkRecordList = false;
        }

        if (requestCode == 200 ){
            enterMarkSetting();
        }

        if (requestCode == 201 ){
            enterMarkSettingEx();
        }

    }

    @Override
    protected void onDestroy() {
        // receiver is registered elsewhere and may be null, so it is unregistered only if set.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        stopWeatherThread();
        stopTimeThread();
        stopLocation();
        // The location provider in use is chosen by Constants.lbs. "tx" stops the Tencent client,
        // and anything else stops the Baidu client.
        if (Constants.lbs == "tx") {
            stopTXLocation();
        }else{
            stopBDLocation();
        }
        stopSensor();
        jCameraView.onPause();
        super.onDestroy();

    }

    int CODE_MARK_SETTING;
    int CODE_PART_SETTING;//分部工程设置
    int CODE_TAKE_PHOTO_SETTING;

    LocationManager lManager;
    LocationManager lManager2;
    private LocationListener locationListener1;
    private LocationListener locationListener2;

    //lbs 定位
    public LocationClient mLocationClient;
    public AMapLocationClient mLocationClient2;
    public TencentLocationManager mLocationManager;
    public TencentLocationListener mLocationListener;
    /**
     * Each platform listener is removed, then its fields are nulled, so a second call does
     * nothing.
     */
    void stopLocation() {
        if (lManager != null && locationListener1 != null) {
            lManager.removeUpdates(locationListener1);
            lManager = null;
            locationListener1 = null;
        }
        if (lManager2 != null && locationListener2 != null) {
            lManager2.removeUpdates(locationListener2);
            lManager2 = null;
            locationListener2 = null;
        }
    }
    void stopBDLocation() {
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
    }
    void stopGDLocation() {
        if (mLocationClient2 != null) {
            mLocationClient2.stopLocation();
            mLocationClient2 = null;
        }
    }
    /**
     * Unlike the other stop methods, this keeps both fields. Calling it again repeats
     * removeUpdates.
     */
    void stopTXLocation() {
        if (mLocationManager != null && mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

    private Handler mHandler;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    private MarkSetting markSetting;



    private int markRotation;

    /**
     * Flash icons are kept separately for photo (type_flash) and video (type_flash_video). The
     * values are 33 auto, 34 on, 35 off, 36 torch. Any other value leaves the icon unchanged.
     */
    private void setFlashRes() {
        if (isUIPhotoOrVideo == 0) {
            switch (type_flash) {
                case 33:
                    mFlashLamp.setImageResource(R.drawable.ic_flash_auto);
                    break;
                case 34:
                    mFlashLamp.setImageResource(R.drawable.ic_flash_on);
                    break;
                case 35:
                    mFlashLamp.setImageResource(R.drawable.ic_flash_off);
                    break;
                case 36:
                    mFlashLamp.setImageResource(R.drawable.ic_flash_torch);
                    break;
            }
        } else {
            switch (type_flash_video) {
                case 33:
                    mFlashLamp.setImageResource(R.drawable.ic_flash_auto);
                    break;
                case 34:
                    mFlashLamp.setImageResource(R.drawable.ic_flash_on);
                    break;
                case 35:
                    mFlashLamp.setImageResource(R.drawable.ic_flash_off);
                    break;
                case 36:
                    mFlashLamp.setImageResource(R.drawable.ic_flash_torch);
                    break;
            }
        }
    }

    private int type_flash;
    private int type_flash_video;

    private String latestFileName;

    //1拍照，2摄像
    private int takeResult;

    private boolean enterPartSetting = false;
    private boolean enterMarkSetting = false;
    private boolean enterMarkList = false;
    private boolean backMarkList = false;
    private boolean enterMarkRecordList = false;



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key codes 24 and 25 are volume up and down. They trigger a capture, and returning true
        // consumes them, so the volume does not change.
        if (keyCode == 24 || keyCode == 25) {
            jCameraView.clickCapture();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * 记录当前权限申请的code，用于权限申请失败时重定向至权限设置界面，授权成功后的功能调用
     */
    private int currentPermissionCode;

    //0拍照界面，1摄像界面
    private int isUIPhotoOrVideo;


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }
    /**
     * Only a permanent denial opens the settings dialog. The code is recorded first so
     * onActivityResult can resume the matching feature.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == 100) {
                currentPermissionCode = 100;
                new AppSettingsDialog.Builder(this).setTitle("打开系统设置").setRationale("\"相机\"权限已关闭，将无法拍摄工程施工照片，请打开系统设置进行开启？").build().show();
            } else if (requestCode == 101) {
                currentPermissionCode = 101;
                new AppSettingsDialog.Builder(this).setTitle("打开系统设置").setRationale("\"定位\"权限已关闭，将无法获取拍摄地点的经纬度，请打开系统设置进行开启？").build().show();
            } else if (requestCode == 102) {
                currentPermissionCode = 102;
                new AppSettingsDialog.Builder(this).setTitle("打开系统设置").setRationale("\"网络\"权限已关闭，将无法获取天气信息、拍摄地点的地理位置，请打开系统设置进行开启？").build().show();
            } else if (requestCode == 106) {
                currentPermissionCode = 106;
                new AppSettingsDialog.Builder(this).setTitle("打开系统设置").setRationale("\"手机存储\"权限已关闭，将无法拍摄工程施工照片，请打开系统设置进行开启？").build().show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding to EasyPermissions is what invokes onPermissionsGranted and
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


}
