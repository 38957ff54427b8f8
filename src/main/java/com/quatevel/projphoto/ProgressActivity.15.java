package com.quatevel.projphoto;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.util.GpsUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ProgressActivity extends BaseActivity implements ProgressFragment.OnFragmentInteractionListener ,
        GalleryFragment.OnFragmentInteractionListener, GalleryContentFragment.OnFragmentInteractionListener, EasyPermissions.PermissionCallbacks {

    FloatingActionButton fab ;

    private Fragment mCurrentFragment;

    private List<Fragment> mFragmentList;

    private String TAG = "ProgressActivity" ;

    private String imgSrc = null ;

    private int CODE_TAKE_PHOTO = 2 ;

    private String projId = null ;

    private int currentPermissionCode ;

    private MarkSettingV3 markSetting3;

    private boolean donotStopLocation;

    private boolean hasStartLocation;

    private boolean hasStartSensor;

    private boolean donotStopSensor;



    /**
     * 开始拍照
     */
    private void originTakePhoto()
    {

        //初始化标记设置
        markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
        initMark3();

        //开启定位
        if (!hasStartLocation) {
            // The flag makes location start only on the first photo in this activity, and later
            // photos reuse the running listeners.
            hasStartLocation = true;

            // Everything is stopped before starting, so a provider is never registered twice. The
            // lbsLocal value picks the Baidu or Amap provider.
            stopLocation();
            startLocation();
            stopBDLocation();
            stopGDLocation();

            //lbsLocal为"bd"时用百度定位，否则用高德定位
            if (Constants.lbsLocal != null && Constants.lbsLocal.equals("bd")) {
                startBDLocation();
            } else {
                startGDLocation();
            }
        }

        // This is set on every photo, even when location was already running.
        donotStopLocation = true;

        //开启传感器
        if (!hasStartSensor) {
            // Like location, the sensors are started only once, and the stop before start keeps
            // listeners from stacking.
            hasStartSensor = true;

            stopSensor();
            startSensor();
        }

        // This is set on every photo, even when the sensors were already running.
        donotStopSensor = true;


        //调用系统相机
        Intent chooseIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //授予读取Uri的权限
        chooseIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The photo is written to DCIM/ProjPhoto on external storage, and the full path is kept in
        // imgSrc so it can be found after the camera returns.
        String photoPrefix = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM + File.separator + "ProjPhoto";

        //创建照片保存路径
        File dir = new File(photoPrefix);
        // If the folder is missing and cannot be created, no camera is launched and imgSrc keeps
        // its previous value.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.i(TAG, "错误") ;
            return;
        }
        //照片新名字
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // The name has one-second resolution. For example, a shot at 14:05:09 on 3 March 2021 is
        // saved as IMG_20210303_140509.jpg, and a second shot in the same second gets the same
        // name.
        String date = dateFormat.format(new Date());
        //照片保存路径
        imgSrc = photoPrefix + File.separator + "IMG_"+ date + ".jpg";

        //先把保存路径转uri
        Uri uri = getUriForFile(this, new File(imgSrc));
        // With EXTRA_OUTPUT set, the camera writes the full image to this URI instead of returning
        // a thumbnail in the result intent.
        chooseIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The result comes back with request code CODE_TAKE_PHOTO (2), which must stay distinct
        // from the permission and settings codes 100 to 103.
        startActivityForResult(chooseIntent, CODE_TAKE_PHOTO);
    }

    /**
     * This starts the permission chain: location (101), then network (102), then the camera. Each
     * step either continues directly when already granted or shows a rationale dialog first.
     */
    private void checkLocationPermission() {



        if (!EasyPermissions.hasPermissions(this, LOCATION)) {
            OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog.setTitle("需要开启以下权限")
                    //自定义配置标题文字颜色
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("定位\n\n用于获取拍摄地点的经纬度，作为水印贴于照片上。")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("下一步", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            // Request code 101 must match @AfterPermissionGranted(101) on
                            // receiveLocationPermission, which continues the chain once granted.
                            EasyPermissions.requestPermissions // 请求方法
                                    (ProgressActivity.this,
                                            "\"定位\"权限已拒绝，将无法获取拍摄地点的经纬度，请打开权限？",
                                            101, // 请求码
                                            LOCATION);  // 权限列表
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling ends the chain, and no photo is taken.
                            mMaterialDialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    })
                    .show();
        } else {
            checkNetworkPermission();
        }
    }

    /**
     * This runs only when every permission requested with code 101 is granted.
     */
    @AfterPermissionGranted(101)
    void receiveLocationPermission() {
        checkNetworkPermission();
    }

    @AfterPermissionGranted(102)
    void receiveNetworkPermission() {
        originTakePhoto();
    }

    /**
     * Code 103 is also used as the request code for the location settings screen in checkGps.
     */
    @AfterPermissionGranted(103)
    void gpsOpened() {
        checkCameraPermission();
    }

    private void checkGps() {
        if (!GpsUtil.isOpen(this)) {

            OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog.setTitle("提示")
                    //自定义配置标题文字颜色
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
                            // The settings screen is opened for a result with request code 103.
                            startActivityForResult(intent, 103);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    })
                    .show();



        } else {
            checkCameraPermission();
        }
    }

    private void checkNetworkPermission() {
        if (!EasyPermissions.hasPermissions(this, NETWORK)) {
            OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog.setTitle("需要开启以下权限")
                    //自定义配置标题文字颜色
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("网络\n\n用于获取天气信息、拍摄地点的地理位置")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("下一步", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            // Request code 102 must match @AfterPermissionGranted(102) on
                            // receiveNetworkPermission, which then opens the camera.
                            EasyPermissions.requestPermissions // 请求方法
                                    (ProgressActivity.this,
                                            "\"网络\"权限已拒绝，将无法获取天气信息、拍摄地点的地理位置，请打开权限？",
                                            102, // 请求码
                                            NETWORK);  // 权限列表
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    })
                    .show();

        } else {
            originTakePhoto();
        }
    }

    /**
     * Nothing happens on an ordinary denial. Only a "don't ask again" denial leads to the settings
     * dialog, and currentPermissionCode records which permission it was for.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 权限被拒绝

        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {

            if (requestCode == 100) {

                currentPermissionCode = 100;
                // 用户勾选了不再询问
                // 提示用户可以去设置界面打开权限
                new AppSettingsDialog.Builder(this)
                        .setTitle("打开系统设置")
                        .setRationale("\"相机\"权限已关闭，将无法拍摄工程施工照片，请打开系统设置进行开启？")
                        .build()
                        .show();
            } else if (requestCode == 101) {

                currentPermissionCode = 101;
                // 用户勾选了不再询问
                // 提示用户可以去设置界面打开权限
                new AppSettingsDialog.Builder(this)
                        .setTitle("打开系统设置")
                        .setRationale("\"定位\"权限已关闭，将无法获取拍摄地点的经纬度，请打开系统设置进行开启？")
                        .build()
                        .show();
            } else if (requestCode == 102) {

                currentPermissionCode = 102;
                // 用户勾选了不再询问
                // 提示用户可以去设置界面打开权限
                new AppSettingsDialog.Builder(this)
                        .setTitle("打开系统设置")
                        .setRationale("\"网络\"权限已关闭，将无法获取天气信息、拍摄地点的地理位置，请打开系统设置进行开启？")
                        .build()
                        .show();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result must be forwarded, or neither onPermissionsDenied nor the
        // @AfterPermissionGranted methods are ever called.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }



    public void addBtnIntroView() {


        MaterialIntroView.Builder builder = new MaterialIntroView.Builder(this)
                .enableDotAnimation(true)
                .enableIcon(false)
                .setFocusGravity(FocusGravity.CENTER)
                .setFocusType(Focus.MINIMUM)
                .setDelayMillis(500)
                .enableFadeAnimation(true)
                .dismissOnTouch(true);

        // The same usage id is shared by all calls, so the library shows this intro only once per
        // id.
        builder.setInfoText("短按-水印相机\n长按-手机相机哦")
                .setShape(ShapeType.CIRCLE)
                .setTarget(fab)
                .setListener(new MaterialIntroListener() {
                    @Override
                    public void onUserClicked(String materialIntroViewId) {

                        // The first list entry is expected to be the ProgressFragment, and this
                        // cast throws if the list order changes.
                        ProgressFragment fragment1 = (ProgressFragment)mFragmentList.get(0) ;

                        fragment1.showIntroView();

                    }
                })
                .setUsageId("progress_take_photo")
                .show();

    }


    private Uri getUriForFile(Context context, File file) {
        // Both arguments are required, and a null fails here before reaching FileProvider.
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, "com.quatevel.projphoto.fileprovider", file);
        }
        // Below API 24 a plain file URI is accepted by the camera app.
        return Uri.fromFile(file);
    }

    /**
     * The current fragment is hidden rather than removed, so its state survives switching.
     */
    public void switchFragment(Fragment from, Fragment to) {
        synchronized (this) {
            try {
                // Switching to the fragment already shown does nothing.
                if (mCurrentFragment != to) {
                    mCurrentFragment = to;
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    if (!to.isAdded()) {
                        // The first show adds the fragment with commitAllowingStateLoss, so a
                        // switch after onSaveInstanceState does not throw.
                        transaction.hide(from).add(R.id.fragment, to).commitAllowingStateLoss();
                    } else {
                        // This path uses commit, which throws after onSaveInstanceState. The
                        // exception is caught below, but mCurrentFragment has already been changed
                        // to the new fragment.
                        transaction.hide(from).show(to).commit();
                    }
                }
            } catch (Exception e) {

            }


        }
    }
}
