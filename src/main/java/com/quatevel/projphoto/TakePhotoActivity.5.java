package com.quatevel.projphoto;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.carbs.android.avatarimageview.library.AvatarImageView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.Poi;
import com.cjt2325.cameralibrary.CaptureLayout;
import com.cjt2325.cameralibrary.listener.CaptureListener;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.camera.MyJCameraView;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.listener.CameraViewListener;
import com.quatevel.projphoto.listener.CameraViewOpenListener;
import com.quatevel.projphoto.listener.MyPagerListener;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkType;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.TextJustification;
import com.quatevel.projphoto.widget.CameraView;
import com.quatevel.projphoto.widget.FocusImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;
import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoActivity extends BaseActivity implements VipNotifyFragment.OnFragmentInteractionListener, View.OnTouchListener , SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {

    LinearLayout bgMarkLL;
    ImageView btnCountDown;
    ImageView btnMark;
    ImageView btnRatio;
    ImageView btnTakePhotoSetting;
    EditText editText;
    ImageView imgEndVideo;
    ImageView ivPartLogo;
    AvatarImageView ivPhoto;
    ImageView ivPoi;
    MyJCameraView jCameraView;
    LinearLayout llBtnCancel;
    LinearLayout llBtnCancelWrapper;
    LinearLayout llBtnEndVideo;
    LinearLayout llBtnEndVideoWrapper;
    LinearLayout llBtnMarkWrapper;
    LinearLayout llPhotoWrapper;
    LinearLayout llVideoCountWrapper;
    LinearLayout llVideoWrapper;
    LinearLayout loaddingLL;
    CameraView mCameraView;
    protected ImageView mFlashLamp;
    FocusImageView mFocus;
    protected ImageView mSwitchCamera;
    LinearLayout markContent2;
    LinearLayout markContent3;
    LinearLayout markLL;
    LinearLayout markLL2;
    LinearLayout markLL3;
    ImageView markPen;
    ImageView markPen2;
    ImageView markPen3;
    LinearLayout markSet;
    LinearLayout markSet2;
    LinearLayout markSet3;
    private View markStyleView;
    private String notPart;
    LinearLayout partLL;
    ImageView partPen;
    LinearLayout partSet;
    TextView photoBtn;
    TextView photoBtn2;
    private View photoFolderAlertView;
    RadioButton rbSimple;
    RadioButton rbStandard;
    TextView sampleAddressTitle;
    TextView sampleLatTitle;
    TextView sampleLngTitle;
    TextView sampleProgressTitle;
    TextView sampleProjectTitle;
    TextView sampleRemarkTitle;
    TextView sampleWeatherTitle;
    private float screenProp;
    TextView tvChange;
    TextView tvMark;
    TextView tvMark2;
    private TextView tvPhotoFolderAlert;
    TextView txtEndVideo;
    private Handler uiHandler;
    TextView videoBtn;
    TextView videoBtn2;
    CaptureLayout videoBtnWrapper;
    RelativeLayout videoCameraWrapper;
    private boolean running;
    private String projId;
    private String lat;
    private String lng;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String town;
    private String address3;
    private String poiName;
    private String poiName2;
    private String lastPoiName;
    private String projectProgressName;
    int CODE_MARK_SETTING;
    int CODE_PART_SETTING;
    int CODE_TAKE_PHOTO_SETTING;
    private MarkSettingV3 markSetting3;
    private int photoRatio;
    private int photoFlash;
    private int videoFlash;
    private int pictureSizeIndex;
    private int videoSizeIndex;
    private int photoSound;
    private int rotation;
    private int type_flash;
    private int type_flash_video;
    private int cameraPos;
    private String latestFileName;
    private String latestSrcFileName;
    private Handler mHandler2;
    private int btnTop;
    private boolean isMark2;
    private boolean isMark1;
    private BaseActivity.MyRecceiver receiver;
    private boolean enterPartSetting;
    private boolean enterMarkSetting;
    private boolean enterMarkList;
    private Object partSettingLock;
    private Object markSettingLock;
    private Object markListLock;
    private boolean enterMarkRecordList;
    private Object markRecordListLock;
    private boolean initComplete;
    private int selfieMirror;
    private MarkType markType;
    private int countdown;
    List<Poi> poiList;
    List<JSONObject> gdPoiList;
    private boolean pauseVideo;
    private int isPhotoOrVideo;
    private int isUIPhotoOrVideo;
    private boolean isRecording;
    private int zoomGradient;
    private boolean isCancel;
    private int takeResult;
    private int firstPage;
    private int totalPermission;
    Camera.AutoFocusCallback callback;

    void init() {

        // Zoom step is one sixteenth of the screen width in pixels; on a 1080 px wide screen that
        // is 1080 / 16 = 67 (the cast truncates 67.5).
        zoomGradient = (int) (DisplayUtil.getScreenMetrics(this).x / 16f);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quatevel.projphoto.MarkCheckedBroadcast");
        intentFilter.addAction("com.quatevel.projphoto.MarkAddedBroadcast");
        intentFilter.addAction("com.quatevel.projphoto.PoiCheckedBroadcast");
        // The receiver listens for three in-app broadcasts: a mark was checked, a mark was added,
        // or a POI was checked.
        receiver = new MyRecceiver(this);
        registerReceiver(receiver, intentFilter);

        editText.setFocusable(true);
        Point mPoint = DisplayUtil.getScreenMetrics(this);
        // The edit box is limited to between half the screen width and the full width, each minus
        // 45 dp. At 1080 px and density 3, 45 dp is 135 px, so the minimum is 405 px and the
        // maximum 945 px.
        editText.setMinWidth(mPoint.x/2-DisplayUtil.dip2px(this, 45));
        editText.setMaxWidth(mPoint.x-DisplayUtil.dip2px(this, 45));

        showPart();

        // Mark text may take the screen width minus 65 dp; at 1080 px and density 3 that is 1080 -
        // 195 = 885 px.
        tvMark.setMaxWidth(mPoint.x-DisplayUtil.dip2px(this, 65));
        tvMark2.setMaxWidth(mPoint.x-DisplayUtil.dip2px(this, 65));

        // Any message posted here redraws the mark overlay in use. isMark1 is checked first, then
        // isMark2, and the third style is the fallback. The message content is ignored.
        this.uiHandler = new Handler() {
            public void handleMessage(Message msg) {
                if (isMark1) {
                    showMark();
                } else {
                    if (isMark2) {
                        showMark2();
                    } else {
                        showMark3();
                    }
                }
            }
        };

        tvMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The lock and flag make a burst of taps open the mark settings screen only once.
                // While enterMarkSetting is true, every mark-setting entry point returns without
                // doing anything.
                synchronized (markSettingLock) {
                    if (enterMarkSetting) {
                        return;
                    }
                    enterMarkSetting = true;

                    Intent markSettingIntent = new Intent(TakePhotoActivity.this, MarkSettingActivity_.class);
                    markSettingIntent.putExtra("projId", projId);
                    markSettingIntent.putExtra("projectProgressName", projectProgressName);
                    startActivityForResult(markSettingIntent, CODE_MARK_SETTING);
                }
            }
        });

        tvMark2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                synchronized (markSettingLock) {
                    if (enterMarkSetting) {
                        return;
                    }
                    enterMarkSetting = true;

                    Intent markSettingIntent = new Intent(TakePhotoActivity.this, MarkSettingActivity_.class);
                    markSettingIntent.putExtra("projId", projId);
                    markSettingIntent.putExtra("projectProgressName", projectProgressName);
                    startActivityForResult(markSettingIntent, CODE_MARK_SETTING);
                }

            }
        });

        ivPartLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps on the part logo are serialised on partSettingLock before the part settings
                // screen is opened.
                synchronized (partSettingLock) {
                    if (enterPartSetting) {
                        return;
                    }
                    enterPartSetting = false;

                    Intent partIntent = new Intent(TakePhotoActivity.this, PartSettingActivity_.class);

                    Bundle partIntentBundle = new Bundle();
                    // notPart and projId travel in a Bundle here, while the mark screens use plain
                    // intent extras.
                    partIntentBundle.putString("notPart", notPart);
                    partIntentBundle.putString("projId", projId);
                    partIntent.putExtras(partIntentBundle);
                    startActivityForResult(partIntent, CODE_PART_SETTING);
                }
            }
        });

        markPen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                synchronized (markSettingLock) {
                    if (enterMarkSetting) {
                        return;
                    }
                    enterMarkSetting = true;

                    Intent markSettingIntent = new Intent(TakePhotoActivity.this, MarkSettingActivity_.class);
                    markSettingIntent.putExtra("projId", projId);
                    markSettingIntent.putExtra("projectProgressName", projectProgressName);
                    startActivityForResult(markSettingIntent, CODE_MARK_SETTING);
                }


            }
        });

        markContent2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                synchronized (markSettingLock) {
                    if (enterMarkSetting) {
                        return;
                    }
                    enterMarkSetting = true;

                    Intent markSettingIntent = new Intent(TakePhotoActivity.this, MarkSettingActivity_.class);
                    markSettingIntent.putExtra("projId", projId);
                    markSettingIntent.putExtra("projectProgressName", projectProgressName);
                    startActivityForResult(markSettingIntent, CODE_MARK_SETTING);
                }
            }
        });

        partPen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                synchronized (partSettingLock) {
                    if (enterPartSetting) {
                        return;
                    }
                    enterPartSetting = false;

                    Intent partIntent = new Intent(TakePhotoActivity.this, PartSettingActivity_.class);

                    Bundle partIntentBundle = new Bundle();
                    partIntentBundle.putString("notPart", notPart);
                    partIntentBundle.putString("projId", projId);
                    partIntent.putExtras(partIntentBundle);
                    startActivityForResult(partIntent, CODE_PART_SETTING);
                }
            }
        });

        markPen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                synchronized (markSettingLock) {
                    if (enterMarkSetting) {
                        return;
                    }
                    enterMarkSetting = true;

                    Intent markSettingIntent = new Intent(TakePhotoActivity.this, MarkSettingActivity_.class);
                    markSettingIntent.putExtra("projId", projId);
                    markSettingIntent.putExtra("projectProgressName", projectProgressName);
                    startActivityForResult(markSettingIntent, CODE_MARK_SETTING);
                }

            }
        });

        markContent2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                synchronized (markSettingLock) {
                    if (enterMarkSetting) {
                        return;
                    }
                    enterMarkSetting = true;

                    Intent markSettingIntent = new Intent(TakePhotoActivity.this, MarkSettingActivity_.class);
                    markSettingIntent.putExtra("projId", projId);
                    markSettingIntent.putExtra("projectProgressName", projectProgressName);
                    startActivityForResult(markSettingIntent, CODE_MARK_SETTING);
                }
            }
        });

        markContent3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                synchronized (markSettingLock) {
                    // The extended mark settings cannot be opened while a video is recording.
                    if (isRecording) {
                        return;
                    }
                    if (enterMarkSetting) {
                        return;
                    }
                    enterMarkSetting = true;

                    // The third mark style uses MarkSettingExActivity_, not MarkSettingActivity_.
                    Intent markSettingIntent = new Intent(TakePhotoActivity.this, MarkSettingExActivity_.class);
                    markSettingIntent.putExtra("projId", projId);
                    markSettingIntent.putExtra("projectProgressName", projectProgressName);
                    startActivityForResult(markSettingIntent, CODE_MARK_SETTING);
                }
            }
        });

        markPen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                synchronized (markSettingLock) {
                    if (enterMarkSetting) {
                        return;
                    }
                    enterMarkSetting = true;

                    Intent markSettingIntent = new Intent(TakePhotoActivity.this, MarkSettingExActivity_.class);
                    markSettingIntent.putExtra("projId", projId);
                    markSettingIntent.putExtra("projectProgressName", projectProgressName);
                    // The current mark id is passed only when a third-style setting is loaded;
                    // otherwise the screen opens without one.
                    if (markSetting3 != null) {
                        markSettingIntent.putExtra("markId", markSetting3.getMarkId());
                    }
                    startActivityForResult(markSettingIntent, CODE_MARK_SETTING);
                }
            }
        });


        jCameraView.setFocusable(true);
        jCameraView.setFeatures(257);
        jCameraView.setMediaQuality(2000000);
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // Locking on the activity plus the running check means only the first tap on the
                // left button acts. running is cleared before leaving, so a second tap finds it
                // false and is ignored.
                synchronized (TakePhotoActivity.this) {
                    if (running) {
                        running = false;

                        // With firstPage 0 the screen was opened for a result, so it returns
                        // takeResult to the caller. Otherwise it opens the project's own page
                        // before finishing.
                        if (firstPage == 0) {
                            Intent imgIntent = new Intent();
                            Bundle imgIntentBundle = new Bundle();
                            imgIntentBundle.putInt("result", takeResult );
                            imgIntent.putExtras(imgIntentBundle);
                            setResult(RESULT_OK, imgIntent);
                            finish();
                        } else {
                            try {
                                // projId is parsed as a long. If it is not numeric, or the lookup
                                // throws, the catch below swallows the error, no page is opened,
                                // and the activity still finishes.
                                List<Project> projectList = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
                                if (projectList != null && projectList.size() > 0) {
                                    Intent mainIntent = new Intent(TakePhotoActivity.this, ProgressActivity.class);
                                    Project currentProject = projectList.get(0);
                                    String projName = currentProject.getName();
                                    int showMode = currentProject.getShowMode();
                                    // showMode 1 opens PhotoActivity and 2 opens
                                    // ProgressPhotoActivity. Any other value keeps the
                                    // ProgressActivity created above.
                                    if (showMode == 1) {
                                        mainIntent = new Intent(TakePhotoActivity.this, PhotoActivity.class);
                                    } else if (showMode == 2) {
                                        mainIntent = new Intent(TakePhotoActivity.this, ProgressPhotoActivity.class);
                                    }
                                    mainIntent.putExtra("projId", projId);
                                    mainIntent.putExtra("projName", projName);
                                    // gotoTakePhoto=1 is passed to the project page along with the
                                    // id and name.
                                    mainIntent.putExtra("gotoTakePhoto", 1);
                                    startActivity(mainIntent);
                                }
                            } catch (Exception e) {

                            }
                            finish();
                        }

                    }
                }
            }
        });
        jCameraView.setOnMyJCameraViewListener(new MyJCameraView.OnMyJCameraViewListener() {
            @Override
            public void videoStart() {
                // Recording needs RECORD_AUDIO. Without it an explanation dialog is shown first,
                // and the system request uses code 203. Recording starts only when the permission
                // is already granted.
                if (!EasyPermissions.hasPermissions(TakePhotoActivity.this, RECORD_AUDIO)) {

                    OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(TakePhotoActivity.this);
                    mMaterialDialog.setTitle("需要开启以下权限")
                            .setTitleTextColor(R.color.colorPrimary)
                            .setMessage("录音\n\n用于录制工程施工视频。")
                            .setPositiveButtonTextColor(R.color.colorPrimary)
                            .setPositiveButtonTextSize(24)
                            .setNegativeButtonTextSize(24)
                            .setPositiveButton("下一步", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
                                    EasyPermissions.requestPermissions(TakePhotoActivity.this, "\"录音\"权限已拒绝，将无法录制工程施工视频，请打开权限？", 203, RECORD_AUDIO);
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
                    videoStartFun();
                }
            }

            @Override
            public void videoEnd() {
                videoEndFun();
            }

            @Override
            public void updateCameraPos(int cameraPos) {
                TakePhotoActivity.this.cameraPos = cameraPos;
                // Camera position 1 is the front camera. It forces flash type 35 (photoFlash 2)
                // and saves that in the newest Conf row, or in a new row if none exists. Any
                // database error is ignored, so the in-memory value still applies.
                if (TakePhotoActivity.this.cameraPos == 1) {

                    type_flash = 35;
                    photoFlash = 2;
                    jCameraView.setflashLamp(type_flash);
                    try {
                        ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                        List<Conf> confList2 = confDao.findAllOrderByIdDesc();
                        if (confList2 == null || confList2.size() == 0) {
                            Conf thisNewConf = new Conf();
                            thisNewConf.setPhotoFlash(photoFlash);
                            confDao.insert(thisNewConf);
                        } else {
                            Conf thisNewConf = confList2.get(0);
                            thisNewConf.setPhotoFlash(photoFlash);
                            confDao.update(thisNewConf);
                        }
                    } catch (Exception e) {}

                    setFlashRes();
                }
            }

            @Override
            public void hasTakenPhoto(Bitmap bitmap) {

                // The thumbnail tap uses isPhotoOrVideo to choose between the image preview and
                // the video player.
                isPhotoOrVideo = 0;

                System.out.println("kk");

                // A null bitmap means the capture failed. Nothing is saved and a failure toast is
                // shown.
                if (bitmap == null) {
                    Toast.makeText(TakePhotoActivity.this, "拍照失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                // savePhoto returns 0 on success. Any other value is shown to the user as a
                // feedback code. The shutter sound plays only on success with photoSound == 1.
                int button = savePhoto(bitmap);

                if (button == 0) {
                    if (photoSound == 1) {
                        shootSound();
                    }

                } else {
                    Toast.makeText(TakePhotoActivity.this, "保存失败,反馈代码："+button, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void takePhoto() {

            }

            @Override
            public void hasTakenVideo(final Bitmap firstFrame, String filePath) {

                // This callback may arrive off the UI thread, so the loading overlay is hidden
                // through runOnUiThread.
                runOnUiThread(new Runnable() {
                    public void run() {

                        loaddingLL.setVisibility(View.INVISIBLE);
                    }
                });

                isPhotoOrVideo = 1;

                saveVideo(firstFrame, filePath);
            }
        });
        btnRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The ratio button does nothing in video mode apart from a toast.
                if (isUIPhotoOrVideo == 1) {
                    Toast.makeText(TakePhotoActivity.this, "拍摄视频无4:3模式", Toast.LENGTH_SHORT).show();
                    return;
                }
                // photoRatio is 0 for 4:3 and 1 for 16:9; this flips between them.
                photoRatio = 1 - photoRatio;

                final ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                List<Conf> confList2 = confDao.findAllOrderByIdDesc();
                if (confList2 == null || confList2.size() == 0) {
                    Conf thisNewConf = new Conf();
                    thisNewConf.setPhotoRatio(photoRatio);
                    confDao.insert(thisNewConf);
                } else {
                    Conf thisNewConf = confList2.get(0);
                    // Each ratio keeps its own saved picture-size index. When no Conf row exists
                    // yet, the new row stores only the ratio and pictureSizeIndex stays unchanged.
                    if (photoRatio == 0) {
                        pictureSizeIndex = thisNewConf.getRatio43Index();
                    } else {
                        pictureSizeIndex = thisNewConf.getRatio169Index();
                    }
                    thisNewConf.setPhotoRatio(photoRatio);
                    confDao.update(thisNewConf);
                }

                // The preview must leave room at the bottom for the 130 dp button bar plus the
                // navigation bar, if the device has one. For example, 390 px of buttons at density
                // 3 plus a 126 px navigation bar gives 516 px.
                int statusBarHeight = DisplayUtil.getStatusBarHeight(TakePhotoActivity.this);
                int btnHeight = DisplayUtil.dip2px(TakePhotoActivity.this,130);

                int tmpHeight = 0;
                if (DisplayUtil.checkDeviceHasNavigationBar(TakePhotoActivity.this)) {
                    tmpHeight = DisplayUtil.getNavigationBarHeight(TakePhotoActivity.this);
                }
                if (photoRatio == 0) {
                    btnRatio.setImageResource(R.drawable.ic_btn_4_3);
                    Toast.makeText(TakePhotoActivity.this, "拍摄4:3", Toast.LENGTH_SHORT).show();
                } else {
                    btnRatio.setImageResource(R.drawable.ic_btn_16_9);
                    Toast.makeText(TakePhotoActivity.this, "拍摄16:9", Toast.LENGTH_SHORT).show();
                }

                // screenProp is height over width: 4/3 ≈ 1.333 or 16/9 ≈ 1.778.
                if (photoRatio == 0) {
                    screenProp = (float)4/3;

                    if (isUIPhotoOrVideo == 0) {
                        jCameraView.updateRatio(screenProp, pictureSizeIndex, tmpHeight+btnHeight, statusBarHeight, countdown);
                    } else {
                        // The video preview is hidden while its ratio changes and shown again
                        // afterwards.
                        mCameraView.setVisibility(View.INVISIBLE);
                        mCameraView.updateRatio((float)4/3, videoSizeIndex);
                        mCameraView.setVisibility(View.VISIBLE);
                    }

                } else {
                    screenProp = (float)16/9;
                    if (isUIPhotoOrVideo == 0) {
                        jCameraView.updateRatio(screenProp, pictureSizeIndex, tmpHeight+btnHeight, statusBarHeight, countdown);
                    } else {
                        mCameraView.setVisibility(View.INVISIBLE);
                        mCameraView.updateRatio((float)16/9, videoSizeIndex);
                        mCameraView.setVisibility(View.VISIBLE);
                    }
                }

                // The overlay positions are recomputed after every ratio change, because the
                // preview height has changed.
                updateUiPos();
            }
        });
        btnTakePhotoSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isUIPhotoOrVideo == 0) {
                    // In photo mode the camera is released before the settings screen opens, so
                    // that screen can use it.
                    jCameraView.doDestroyCamera();
                }

                Intent photoSettingIntent = new Intent(TakePhotoActivity.this, TakePhotoSettingActivity_.class);
                startActivityForResult(photoSettingIntent, CODE_TAKE_PHOTO_SETTING);

            }
        });

        mFlashLamp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                synchronized (TakePhotoActivity.this) {
                    // Camera position 1 has no flash, so the tap only shows a toast.
                    if (cameraPos == 1) {
                        Toast.makeText(TakePhotoActivity.this, "前置镜头无闪光灯", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (isUIPhotoOrVideo == 0) {
                        // photo flash types cycle through 33..36
                        type_flash++;
                        if (type_flash > 36) {
                            type_flash = 33;
                        }
                        // Flash types 33, 34, 35 and 36 are saved as photoFlash 0, 1, 2 and 3.
                        if (type_flash == 33) {
                            photoFlash = 0;
                        } else if (type_flash == 34){
                            photoFlash = 1;
                        } else if (type_flash == 35){
                            photoFlash = 2;
                        } else {
                            photoFlash = 3;
                        }
                    } else {
                        // Video flash only alternates between 35 and 36, saved as videoFlash 0 and
                        // 1.
                        if (type_flash_video == 35) {
                            type_flash_video = 36;
                        } else {
                            type_flash_video = 35;
                        }
                        if (type_flash_video == 35) {
                            videoFlash = 0;
                        } else if (type_flash_video == 36){
                            videoFlash = 1;
                        }
                    }

                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> confList2 = confDao.findAllOrderByIdDesc();
                    // A newly inserted Conf row stores only photoFlash. An existing row stores
                    // both the photo and video flash values.
                    if (confList2 == null || confList2.size() == 0) {
                        Conf thisNewConf = new Conf();
                        thisNewConf.setPhotoFlash(photoFlash);
                        confDao.insert(thisNewConf);
                    } else {
                        Conf thisNewConf = confList2.get(0);
                        thisNewConf.setPhotoFlash(photoFlash);
                        thisNewConf.setVideoFlash(videoFlash);

                        confDao.update(thisNewConf);
                    }

                    // The new flash type goes only to the camera view in use for the current mode.
                    if (isUIPhotoOrVideo == 0) {
                        jCameraView.setflashLamp(type_flash);
                    } else {
                        mCameraView.setFlashType(type_flash_video);
                    }
                    setFlashRes();
                }
            }
        });

        mSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                synchronized (TakePhotoActivity.this) {
                    if (isUIPhotoOrVideo == 0) {
                        jCameraView.switchCameraClick();
                    } else {

                        // In video mode the activity flips cameraPos itself. In photo mode it is
                        // updated through the updateCameraPos callback. Switching video to the
                        // front camera forces flash type 35.
                        cameraPos = 1-cameraPos;
                        mCameraView.switchCamera();

                        if (cameraPos == 1) {
                            type_flash_video = 35;
                            mCameraView.setFlashType(type_flash_video);
                            setFlashRes();
                        }

                    }
                }
            }
        });

        // Both views are inflated without a parent, to be used later as dialog content.
        this.markStyleView = LayoutInflater.from(this).inflate(R.layout.item_mark_style, null, false);

        this.photoFolderAlertView = LayoutInflater.from(this).inflate(R.layout.item_photo_folder_alert, null, false);
        this.tvPhotoFolderAlert = this.photoFolderAlertView.findViewById(R.id.alert);

        sampleWeatherTitle = markStyleView.findViewById(R.id.weather_title);
        sampleAddressTitle = markStyleView.findViewById(R.id.address_title);
        sampleLngTitle = markStyleView.findViewById(R.id.lng_title);
        sampleLatTitle = markStyleView.findViewById(R.id.lat_title);
        sampleProjectTitle = markStyleView.findViewById(R.id.project_title);
        sampleProgressTitle = markStyleView.findViewById(R.id.progress_title);
        sampleRemarkTitle = markStyleView.findViewById(R.id.remark_title);

        // Every title is justified to the width of one five-character sample string, so the sample
        // titles line up in a column.
        float weatherTitleWidth = sampleWeatherTitle.getPaint().measureText("你好你你：");
        int titleWidth = (int)weatherTitleWidth;
        TextJustification.justify(this, sampleWeatherTitle, titleWidth);
        TextJustification.justify(this, sampleAddressTitle, titleWidth);
        TextJustification.justify(this, sampleLngTitle, titleWidth);
        TextJustification.justify(this, sampleLatTitle, titleWidth);
        TextJustification.justify(this, sampleProjectTitle, titleWidth);
        TextJustification.justify(this, sampleProgressTitle, titleWidth);
        TextJustification.justify(this, sampleRemarkTitle, titleWidth);

        rbSimple = markStyleView.findViewById(R.id.simple);
        rbStandard = markStyleView.findViewById(R.id.standard);
        // The two radio buttons are not in a shared group, so each one unchecks the other by hand.
        rbSimple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbStandard.setChecked(false);
                }
            }
        });
        rbStandard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbSimple.setChecked(false);
                }
            }
        });

        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For a photo, the preview shows the latest file and, if present, the source file
                // as a second page. Nothing happens before the first photo is taken.
                if (isPhotoOrVideo == 0) {
                    if (latestFileName != null) {
                        ArrayList<String> imgList = new ArrayList<String>();
                        imgList.add(latestFileName);

                        if (latestSrcFileName != null) {
                            imgList.add(latestSrcFileName);
                        }

                        // PhotoPreview keeps its photo list and pager listener in static fields.
                        // They are reset here so a previous session's entries do not remain.
                        PhotoPreview.originalPhotos.clear();
                        PhotoPreview.originalPhotos.addAll(imgList);
                        PhotoPreview.pagerListener = new MyPagerListener(TakePhotoActivity.this);
                        PhotoPreview.builder().setPhotos(imgList).setShowDeleteButton(false).setCurrentItem(0).start(TakePhotoActivity.this);
                    }
                } else {
                    // A video opens the video player with the file and the capture location.
                    Intent intent = new Intent(TakePhotoActivity.this, VideoPreviewActivity_.class);
                    intent.putExtra("url", latestFileName);
                    intent.putExtra("lng", lng);
                    intent.putExtra("lat", lat);
                    intent.putExtra("addr", address3);
                    startActivity(intent);
                }


            }
        });

        btnMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                synchronized (markListLock) {
                    if (enterMarkList) {
                        return;
                    }
                    // The mark list opens only after initialisation has finished and only if it is
                    // not already open.
                    if (!initComplete) {
                        return;
                    }

                    Intent markListIntent = new Intent(TakePhotoActivity.this, MarkListActivity_.class);
                    if (markSetting3 != null) {
                        long markId = markSetting3.getMarkId();
                        // projId is parsed as a long here, and only when a third-style mark
                        // setting exists.
                        markListIntent.putExtra("projId", Long.parseLong(projId));
                        markListIntent.putExtra("markId", markId);
                    }

                    // Every rotated control turns back from the current rotation to 0 over 700 ms
                    // before the list opens, resetting the portrait layout.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(markSet, "Rotation",rotation , 0);
                    animator.setDuration(700);
                    animator.start();

                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(markSet2, "Rotation",rotation , 0);
                    animator2.setDuration(700);
                    animator2.start();

                    ObjectAnimator animator3 = ObjectAnimator.ofFloat(markSet3, "Rotation",rotation , 0);
                    animator3.setDuration(700);
                    animator3.start();

                    markLL.setGravity(Gravity.BOTTOM | Gravity.START);
                    markLL2.setGravity(Gravity.BOTTOM | Gravity.START);
                    markLL3.setGravity(Gravity.BOTTOM | Gravity.START);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    Point mPoint = DisplayUtil.getScreenMetrics(TakePhotoActivity.this);
                    // The bottom margin is half the screen height minus btnTop. On a 2340 px tall
                    // screen with btnTop 900 that is 1170 - 900 = 270 px.
                    int yLen = (mPoint.y/2);
                    params.setMargins(0, 0, 0, yLen-btnTop);
                    markSet3.setLayoutParams(params);
                    bgMarkLL.setPadding(0, 0, 0, yLen-btnTop);

                    ObjectAnimator animator4 = ObjectAnimator.ofFloat(partSet, "Rotation",rotation , 0);
                    animator4.setDuration(700);
                    animator4.start();

                    partLL.setGravity(Gravity.TOP | Gravity.START);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params2.setMargins(0, 0, 0, 0);
                    partSet.setLayoutParams(params2);

                    ObjectAnimator animator5 = ObjectAnimator.ofFloat(btnRatio, "Rotation",rotation , 0);
                    animator5.setDuration(700);
                    animator5.start();

                    ObjectAnimator animator6 = ObjectAnimator.ofFloat(btnTakePhotoSetting, "Rotation",rotation , 0);
                    animator6.setDuration(700);
                    animator6.start();

                    ObjectAnimator animator7 = ObjectAnimator.ofFloat(mFlashLamp, "Rotation",rotation , 0);
                    animator7.setDuration(700);
                    animator7.start();

                    ObjectAnimator animator8 = ObjectAnimator.ofFloat(mSwitchCamera, "Rotation",rotation , 0);
                    animator8.setDuration(700);
                    animator8.start();

                    ObjectAnimator animator9 = ObjectAnimator.ofFloat(btnCountDown, "Rotation",rotation , 0);
                    animator9.setDuration(700);
                    animator9.start();

                    // The flag is set only after the layout reset, just before launching with
                    // request code 104.
                    enterMarkList = true;
                    startActivityForResult(markListIntent, 104);
                }


            }
        });
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                synchronized (markRecordListLock) {
                    if (enterMarkRecordList) {
                        return;
                    }
                    enterMarkRecordList = true;

                    // The record list screen depends on the mark type name. "countdown" and
                    // "project" share the title-day list, "babyBirthday" uses the baby list and
                    // "project2" the title-two list. All use request code 105.
                    if (markType != null && markSetting3 != null) {
                        String markName3 = markType.getName();
                        switch (markName3) {
                            case "countdown": case "project":
                            {
                                Intent markRecordProjectListIntent = new Intent(TakePhotoActivity.this, MarkRecordTitleDayListActivity_.class);
                                markRecordProjectListIntent.putExtra("markType", markType.getName());
                                markRecordProjectListIntent.putExtra("titleDayId", markSetting3.getTitleDay());
                                markRecordProjectListIntent.putExtra("markSettingId", markSetting3.getId());
                                startActivityForResult(markRecordProjectListIntent, 105);
                                break;
                            }
                            case "babyBirthday": {
                                Intent markRecordBabyListIntent = new Intent(TakePhotoActivity.this, MarkRecordBabyListActivity_.class);
                                markRecordBabyListIntent.putExtra("markType", markType.getName());
                                markRecordBabyListIntent.putExtra("babyId", markSetting3.getBaby());
                                markRecordBabyListIntent.putExtra("markSettingId", markSetting3.getId());
                                startActivityForResult(markRecordBabyListIntent, 105);
                                break;
                            }
                            case "project2": {
                                Intent markRecordProjectTwoListIntent = new Intent(TakePhotoActivity.this, MarkRecordTitleTwoListActivity_.class);
                                markRecordProjectTwoListIntent.putExtra("markType", markType.getName());
                                markRecordProjectTwoListIntent.putExtra("titleTwoId", markSetting3.getTitleTwo());
                                markRecordProjectTwoListIntent.putExtra("markSettingId", markSetting3.getId());
                                startActivityForResult(markRecordProjectTwoListIntent, 105);
                                break;
                            }
                        }
                    }
                }
            }
        });

        topCenterMenu();

        ivPoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A quick repeat tap is ignored before taking the lock.
                if (isFastClick()) {
                    return;
                }

                synchronized (TakePhotoActivity.this) {
                    Intent poiListIntent = new Intent(TakePhotoActivity.this, PoiListActivity_.class);

                    List<JSONObject> jsonObjectList = new ArrayList<JSONObject>();

                    // With the "bd" location source the POI objects are used. Otherwise the JSON
                    // list is used and its "address" key is renamed to "addr", so the POI list
                    // screen always receives name/addr pairs.
                    if (Constants.lbsLocal != null && Constants.lbsLocal.equals("bd")) {
                        if (poiList != null && poiList.size() > 0) {

                            for (int i = 0; i < poiList.size(); i++) {
                                Poi poi = poiList.get(i);

                                String poiName = poi.getName();
                                String poiAddr = poi.getAddr();

                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("name", poiName);
                                jsonObject.put("addr", poiAddr);
                                jsonObjectList.add(jsonObject);
                            }
                        }
                    } else {
                        if (gdPoiList != null && gdPoiList.size() > 0) {

                            for (int i = 0; i < gdPoiList.size(); i++) {
                                JSONObject jO = gdPoiList.get(i);

                                String gdName = jO.getString("name");
                                String gdAddress = jO.getString("address");

                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("name", gdName);
                                jsonObject.put("addr", gdAddress);
                                jsonObjectList.add(jsonObject);
                            }
                        }
                    }

                    // The list is always sent, as an empty JSON array when no POIs are known.
                    // Optional location parts are added only when not null.
                    poiListIntent.putExtra("poiList", JSONArray.toJSONString(jsonObjectList));
                    if (poiName2 != null) {
                        poiListIntent.putExtra("poiName", poiName2);
                    }
                    if (province != null) {
                        poiListIntent.putExtra("province", province);
                    }
                    if (city != null) {
                        poiListIntent.putExtra("city", city);
                    }
                    if (district != null) {
                        poiListIntent.putExtra("district", district);
                    }
                    if (town != null) {
                        poiListIntent.putExtra("town", town);
                    }

                    // The current address parts are stored in Constants before leaving, so they
                    // can be read after the POI screen returns.
                    Constants.lastProvince = province;
                    Constants.lastCity = city;
                    Constants.lastDistrict = district;
                    Constants.lastStreet = street;
                    Constants.lastStreetNum = streetNum;
                    Constants.lastPoiName = poiName;
                    if (markSetting3 != null) {
                        poiListIntent.putExtra("markSettingId", markSetting3.getId());
                    }

                    // The POI list screen is opened with request code 202.
                    startActivityForResult(poiListIntent, 202);
                }
            }
        });

        mCameraView.setOnTouchListener(this);

        mCameraView.setListener(new CameraViewListener() {
            @Override
            public void hasTakenVideo() {

                // Pending handler messages are dropped first. A cancelled recording then produces
                // no saved video.
                mHandler2.removeCallbacksAndMessages(null);
                if (isCancel) {
                    return;
                }

                runOnUiThread(new Runnable() {
                    public void run() {

                        loaddingLL.setVisibility(View.INVISIBLE);
                    }
                });

                isPhotoOrVideo = 1;

                // The finished video is saved under ProjPhoto/tmp on external storage with the
                // fixed name video.mp4, overwriting the previous one. The directory is created if
                // it is missing.
                String tmpDir = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "tmp";
                File fileX = new File(tmpDir);
                if (!fileX.exists()) {
                    fileX.mkdirs();
                }

                String newVideoPath = tmpDir + File.separator + "video.mp4";
                saveVideo2(newVideoPath);
            }
        });

        photoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                synchronized (TakePhotoActivity.this) {
                    if (isUIPhotoOrVideo == 0) {
                        return;
                    }

                    // If no Conf row exists or reading it fails, photo mode falls back to 4:3.
                    photoRatio = 0;

                    try {
                        ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                        List<Conf> confList3 = confDao.findAllOrderByIdDesc();
                        if (confList3 == null || confList3.size() == 0) {

                        } else {
                            Conf conf = confList3.get(0);
                            photoRatio = conf.getPhotoRatio();
                        }
                    } catch (Exception e) {}

                    if (photoRatio == 0) {
                        btnRatio.setImageResource(R.drawable.ic_btn_4_3);
                    } else {
                        btnRatio.setImageResource(R.drawable.ic_btn_16_9);
                    }

                    // The video camera is closed before the photo camera is reopened, so the two
                    // never hold the camera at the same time.
                    isUIPhotoOrVideo = 0;
                    mCameraView.closeCamera();
                    llVideoWrapper.setVisibility(View.INVISIBLE);
                    mCameraView.setVisibility(View.INVISIBLE);
                    videoCameraWrapper.setVisibility(View.INVISIBLE);

                    llPhotoWrapper.setVisibility(View.VISIBLE);
                    llBtnMarkWrapper.setVisibility(View.VISIBLE);
                    llBtnEndVideoWrapper.setVisibility(View.INVISIBLE);

                    jCameraView.setVisibility(View.VISIBLE);
                    jCameraView.changeBtn(0);
                    // The photo camera reuses the shared cameraPos and photo flash type, so both
                    // modes open on the same lens.
                    jCameraView.setCameraPos(cameraPos);
                    jCameraView.reOpenCamera();
                    jCameraView.setflashLamp(type_flash);
                    setFlashRes();
                    updateUiPos();
                }
            }
        });

        photoBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                synchronized (TakePhotoActivity.this) {
                    if (isUIPhotoOrVideo == 0) {
                        return;
                    }

                    photoRatio = 0;

                    try {
                        ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                        List<Conf> confList3 = confDao.findAllOrderByIdDesc();
                        if (confList3 == null || confList3.size() == 0) {

                        } else {
                            Conf conf = confList3.get(0);
                            photoRatio = conf.getPhotoRatio();
                        }
                    } catch (Exception e) {

                    }

                    if (photoRatio == 0) {
                        btnRatio.setImageResource(R.drawable.ic_btn_4_3);
                    } else {
                        btnRatio.setImageResource(R.drawable.ic_btn_16_9);
                    }

                    isUIPhotoOrVideo = 0;
                    llVideoWrapper.setVisibility(View.INVISIBLE);
                    mCameraView.closeCamera();
                    mCameraView.setVisibility(View.INVISIBLE);
                    videoCameraWrapper.setVisibility(View.INVISIBLE);

                    llPhotoWrapper.setVisibility(View.VISIBLE);
                    llBtnMarkWrapper.setVisibility(View.VISIBLE);
                    llBtnEndVideoWrapper.setVisibility(View.INVISIBLE);

                    jCameraView.setVisibility(View.VISIBLE);
                    jCameraView.changeBtn(0);
                    jCameraView.setCameraPos(cameraPos);
                    jCameraView.reOpenCamera();
                    jCameraView.setflashLamp(type_flash);
                    setFlashRes();
                    updateUiPos();

                }
            }
        });

        videoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                synchronized (TakePhotoActivity.this) {
                    if (isUIPhotoOrVideo == 1) {
                        return;
                    }

                    // Video mode always shows the 16:9 icon, since the ratio button is disabled
                    // there.
                    btnRatio.setImageResource(R.drawable.ic_btn_16_9);

                    isUIPhotoOrVideo = 1;
                    llPhotoWrapper.setVisibility(View.INVISIBLE);
                    llVideoWrapper.setVisibility(View.VISIBLE);
                    videoBtnWrapper.changeBtn(1);
                    jCameraView.setVisibility(View.INVISIBLE);
                    // The photo camera is closed before the video preview takes the camera.
                    jCameraView.closeCamera();

                    videoCameraWrapper.setVisibility(View.VISIBLE);
                    mCameraView.setVisibility(View.VISIBLE);
                    mCameraView.setCameraPos(cameraPos);
                    mCameraView.setSelfieMirror(selfieMirror);

                    mCameraView.updateRatio((float)16/(float)9, videoSizeIndex);
                    mCameraView.setFlashType(type_flash_video);
                    setFlashRes();

                    // focus on the screen centre once the preview is laid out
                    (new Handler()).post(new Runnable() {
                        public void run() {
                            Point mPoint = DisplayUtil.getScreenMetrics(TakePhotoActivity.this);
                            int measuredWidth = mPoint.x;
                            int measuredHeight = mPoint.y;
                            Point focusPoint = new Point(measuredWidth / 2, measuredHeight / 2);
                            mCameraView.onFocus(focusPoint, callback);
                            mFocus.startFocus(new Point(measuredWidth / 2, measuredHeight / 2));
                        }
                    });
                    // Once in video mode, photoRatio is left at 1 (16:9).
                    photoRatio = 1;
                    updateUiPos();
                }
            }
        });

        videoBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                synchronized (TakePhotoActivity.this) {
                    if (isUIPhotoOrVideo == 1) {
                        return;
                    }

                    btnRatio.setImageResource(R.drawable.ic_btn_16_9);

                    isUIPhotoOrVideo = 1;
                    llPhotoWrapper.setVisibility(View.INVISIBLE);
                    llVideoWrapper.setVisibility(View.VISIBLE);
                    videoBtnWrapper.changeBtn(1);
                    jCameraView.setVisibility(View.INVISIBLE);
                    jCameraView.closeCamera();

                    videoCameraWrapper.setVisibility(View.VISIBLE);
                    mCameraView.setVisibility(View.VISIBLE);
                    mCameraView.setCameraPos(cameraPos);
                    mCameraView.setSelfieMirror(selfieMirror);
                    // This entry point still honours the previous ratio when opening the preview,
                    // unlike videoBtn, which always uses 16:9.
                    if (photoRatio == 1) {
                        mCameraView.updateRatio((float)16/(float)9, videoSizeIndex);
                    } else {
                        mCameraView.updateRatio((float)4/(float)3, videoSizeIndex);
                    }
                    mCameraView.setFlashType(type_flash_video);
                    setFlashRes();

                    (new Handler()).post(new Runnable() {
                        public void run() {
                            Point mPoint = DisplayUtil.getScreenMetrics(TakePhotoActivity.this);
                            int measuredWidth = mPoint.x;
                            int measuredHeight = mPoint.y;
                            Point focusPoint = new Point(measuredWidth / 2, measuredHeight / 2);
                            mCameraView.onFocus(focusPoint, callback);
                            mFocus.startFocus(new Point(measuredWidth / 2, measuredHeight / 2));
                        }
                    });
                    photoRatio = 1;
                    updateUiPos();
                }
            }
        });

        llBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(TakePhotoActivity.this);
                mMaterialDialog.setTitle("取消拍摄")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定取消拍摄？\n拍摄的视频将不保存")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // On cancel the keep-screen-on flag is cleared and every control
                                // hidden during recording is restored.
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                                isRecording = false;
                                jCameraView.changeBtn(1);
                                jCameraView.showLeftBtn();
                                llBtnCancelWrapper.setVisibility(View.INVISIBLE);
                                llBtnEndVideoWrapper.setVisibility(View.INVISIBLE);
                                llVideoCountWrapper.setVisibility(View.INVISIBLE);

                                llVideoWrapper.setVisibility(View.VISIBLE);
                                llBtnMarkWrapper.setVisibility(View.VISIBLE);

                                ivPhoto.setVisibility(View.VISIBLE);
                                videoBtnWrapper.changeBtn(1);
                                videoBtnWrapper.showLeftBtn();
                                btnRatio.setVisibility(View.VISIBLE);
                                btnCountDown.setVisibility(View.VISIBLE);
                                btnTakePhotoSetting.setVisibility(View.VISIBLE);
                                mFlashLamp.setVisibility(View.VISIBLE);
                                mSwitchCamera.setVisibility(View.VISIBLE);

                                ivPoi.setVisibility(View.VISIBLE);
                                markPen3.setVisibility(View.VISIBLE);

                                partPen.setVisibility(View.VISIBLE);
                                editText.setEnabled(true);

                                // isCancel must be set before stopRecord, so the finished-video
                                // callback discards the file.
                                isCancel = true;
                                mCameraView.stopRecord();

                                mMaterialDialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        })
                        .show();
            }
        });

        llBtnEndVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                synchronized (TakePhotoActivity.this) {
                    // Each tap flips pause and resume. Both camera views get the call, and the
                    // button's icon and label show the action the next tap will take.
                    pauseVideo = !pauseVideo;
                    if (pauseVideo) {
                        imgEndVideo.setImageResource(R.drawable.resume);
                        txtEndVideo.setText("继续");
                        jCameraView.pauseVideo();
                        mCameraView.pause(false);
                    } else {
                        imgEndVideo.setImageResource(R.drawable.pause);
                        txtEndVideo.setText("暂停");
                        jCameraView.resumeVideo();
                        mCameraView.resume(false);
                    }
                }
            }
        });


        videoBtnWrapper.changeBtn(1);
        videoBtnWrapper.setIconSrc(R.drawable.ic_left, 0);
        videoBtnWrapper.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // The left button returns takeResult to the caller and finishes.
                Intent imgIntent = new Intent();
                Bundle imgIntentBundle = new Bundle();
                imgIntentBundle.putInt("result", takeResult );
                imgIntent.putExtras(imgIntentBundle);
                setResult(RESULT_OK, imgIntent);
                finish();
            }
        });
        videoBtnWrapper.setCaptureLisenter(new CaptureListener() {
            @Override
            public void videoStart() {
                if (!EasyPermissions.hasPermissions(TakePhotoActivity.this, RECORD_AUDIO)) {

                    OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(TakePhotoActivity.this);
                    mMaterialDialog.setTitle("需要开启以下权限")
                            .setTitleTextColor(R.color.colorPrimary)
                            .setMessage("录音\n\n用于录制工程施工视频。")
                            .setPositiveButtonTextColor(R.color.colorPrimary)
                            .setPositiveButtonTextSize(24)
                            .setNegativeButtonTextSize(24)
                            .setPositiveButton("下一步", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
                                    EasyPermissions.requestPermissions(TakePhotoActivity.this, "\"录音\"权限已拒绝，将无法录制工程施工视频，请打开权限？", 203, RECORD_AUDIO);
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
                    videoStartFun();
                }
            }

            @Override
            public void videoEnd() {
                videoEndFun();
            }

            @Override
            public void takePictures() {

            }

            @Override
            public void recordShort(long time) {

            }

            @Override
            public void recordEnd(long time) {

            }

            @Override
            public void recordZoom(float zoom) {

            }

            @Override
            public void recordStart() {

            }

            @Override
            public void recordError() {

            }
        });

        // The first layout follows isUIPhotoOrVideo: 0 shows the photo camera and controls, and
        // anything else shows the video preview.
        if (isUIPhotoOrVideo == 0) {
            llVideoWrapper.setVisibility(View.INVISIBLE);
            mCameraView.setVisibility(View.INVISIBLE);
            videoCameraWrapper.setVisibility(View.INVISIBLE);

            llPhotoWrapper.setVisibility(View.VISIBLE);
            llBtnMarkWrapper.setVisibility(View.VISIBLE);
            llBtnEndVideoWrapper.setVisibility(View.INVISIBLE);

            jCameraView.setVisibility(View.VISIBLE);
            jCameraView.changeBtn(0);
        } else {

            llPhotoWrapper.setVisibility(View.INVISIBLE);
            jCameraView.setVisibility(View.INVISIBLE);

            llVideoWrapper.setVisibility(View.VISIBLE);
            videoBtnWrapper.changeBtn(1);

            videoCameraWrapper.setVisibility(View.VISIBLE);
            mCameraView.setVisibility(View.VISIBLE);

            if (photoRatio == 1) {
                mCameraView.updateRatio((float)16/(float)9, videoSizeIndex);
            } else {
                mCameraView.updateRatio((float)4/(float)3, videoSizeIndex);
            }
            // only flash types 35 and 36 are usable while recording video
            if (type_flash != 35 && type_flash != 36) {
                type_flash = 35;
                photoFlash = 2;
                ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                List<Conf> confList2 = confDao.findAllOrderByIdDesc();
                if (confList2 == null || confList2.size() == 0) {
                    Conf thisNewConf = new Conf();
                    thisNewConf.setPhotoFlash(photoFlash);
                    confDao.insert(thisNewConf);
                } else {
                    Conf thisNewConf = confList2.get(0);
                    thisNewConf.setPhotoFlash(photoFlash);
                    confDao.update(thisNewConf);
                }
                mCameraView.setFlashType(type_flash);
                setFlashRes();
            }

            // The open listener is registered with an empty body.
            mCameraView.setOpenListener(new CameraViewOpenListener() {
                @Override
                public void cameraHasOpened() {
                }
            });

        }

        // On Android 11 (API 30) and above the all-files access check runs; below that the storage
        // permission check runs. totalPermission is 3 on both paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            totalPermission = 4;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                totalPermission = 3;
            }
            checkAllFilesPermission();

        } else {
            totalPermission = 3;
            checkStoragePermission();
        }

        // The notice check runs only when this screen is the first page.
        if (firstPage == 1) {
            if (Constants.adShow) {
                checkNotice();
            } else {
                checkNotice();
            }
        }
    }
}
