package com.quatevel.projphoto;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.cjt2325.cameralibrary.util.AngleUtil;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.quatevel.projphoto.camera.MyJCameraView;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.MarkItem;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.widget.CameraView;
import com.quatevel.projphoto.widget.FocusImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoActivity extends BaseActivity
        implements VipNotifyFragment.OnFragmentInteractionListener,
        View.OnTouchListener, SensorControler.CameraFocusListener,
        EasyPermissions.PermissionCallbacks {
    private final int CODE_PERMISSION = 100;
    private final int CODE_PERMISSION2 = 101;
    private final int CODE_PERMISSION3 = 102;
    private final int CODE_PERMISSION4 = 103;
    private final int CODE_MARK_LIST = 104;
    private final int CODE_MARK_RECORD_LIST = 105;
    private final int CODE_PERMISSION_STORAGE = 106;
    private final int CODE_MARK_SETTING_LOGIN = 200;
    private final int CODE_MARK_SETTING_EX_LOGIN = 201;
    private final int CODE_POI_LIST = 202;
    private final int CODE_PERMISSION5 = 203;
    private final int CODE_LOCATION = 204;
    private final int CODE_ALL_FILES_ACCESS_PERMISSION = 205;

    private int currentPermissionCode = 0;

    MyJCameraView jCameraView;

    private boolean running = true;

    private String projId = null;

    private String lat = null;

    private String lng = null;

    private String alt = null;

    private Double gpsLat = null;
    private Double gpsLng = null;
    private Double gpsAlt = null;

    private String province = "";
    private String city = "";
    private String addressCode = "";
    private String lastAddressCode = "";
    private String district = "";
    private String street = "";
    private String streetNum = "";
    private String town = "";
    private String country = "";

    private String weather = null;
    private int lastWeatherFormat = -1;
    private String weatherDegree = null;
    private String weatherCondition = null;
    private String weatherWind = null;
    private String weatherHumidity = null;

    private String address = null;
    private String address3 = null;
    private String poiName = null;
    private String poiName2 = null;
    private String lastPoiName = null;
    private String addressDesc = null;
    private String addressRef = null;
    private String lngLat = null;
    private String projectProgressName = null;

    private String myMarkName = null;
    private String myMarkName2 = null;
    private String myMarkName3 = null;
    private String myMarkName4 = null;
    private String myMarkName5 = null;

    private String strDate3 = null;
    private String strDate3_2 = null;
    private String strDate3_3 = null;
    private String strNetDate3 = null;
    private String strNetDate3_2 = null;
    private String strNetDate3_3 = null;

    private boolean accelerometerSet = false;
    private boolean magneticFieldSet = false;
    private float[] accelerometerValues = new float[3];
    private float[] magneticFieldValues = new float[3];
    private float[] values = new float[3];
    private float[] rotate = new float[9];

    private String imei = "";

    private float xBearing = 0;
    private float yBearing = 0;
    private float zBearing = 0;
    private float xBearingLast = 0;
    private float yBearingLast = 0;
    private float zBearingLast = 0;

    public PoiSearch mPoiSearch = null;

    public LocationClient mLocationClient = null;
    public AMapLocationClient mLocationClient2 = null;
    public AMapLocationClientOption mLocationOption2 = null;
    public TencentLocationManager mLocationManager = null;
    public TencentLocationListener mLocationListener = null;
    private final int MARK_FONT_SIZE = 6;
    private final int PART_FONT_SIZE = 6;
    private int PREVIEW_CODE = 1;
    int CODE_MARK_SETTING = 3;
    int CODE_PART_SETTING = 4;
    int CODE_TAKE_PHOTO_SETTING = 6;
    float previewRate = 0.75f;
    boolean isPreviewing = false;
    LocationManager lManager = null;
    LocationManager lManager2 = null;

    private final String TAG = "TakePhotoActivity";

    CameraView mCameraView;

    private MarkSetting markSetting = null;
    private MarkSetting markSetting2 = null;
    private MarkSettingV3 markSetting3 = null;

    private String partTxt = null;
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

    private String originPartName = "";

    private int markOrientation = 0;

    private int mOldOriental = 0;

    private int photoRatio = 0;

    private int photoSource = 0;

    private int photoFlash = 0;

    private int videoFlash = 0;

    private int doubleConfirm = 0;

    private int pictureSizeIndex = -1;

    private int videoSizeIndex = 1;

    private int photoSound = 0;

    private Calendar mCalendar;

    FocusImageView mFocus;

    private SensorManager sm = null;

    private int angle = 0;

    private int rotation = 0;

    private int oldMarkRotation = 0;
    private int markRotation = 0;
    private int martSetW = 0;

    private int type_flash = 33;
    private int type_flash_video = 35;

    private int cameraPos = 0;

    ArrayList<MarkItem> itemArr = new ArrayList<>();
    ArrayList<MarkItem> itemArr3 = new ArrayList<>();

    private int count = 0;
    private String latestFileName = null;
    private String latestSrcFileName = null;
    private String tmpLatestFileName = null;

    private Handler mHandler = new Handler();
    private Handler mHandler2 = new Handler();
    private int mX = 0;
    private int mY = 0;
    private int mZ = 0;
    private int STATUS_NONE = -1;
    private int STATUS_STATIC = 0;
    private int STATUS_MOVE = 1;
    private int STATUS;
    private long lastStaticStamp = 0;
    private boolean canFocusIn = false;
    // time the device must stay still before auto focus is triggered
    private long DELAY_DURATION = 1000;

    private int btnTop = 0;
    private boolean isMark3 = false;
    private boolean isMark2 = false;
    private boolean isMark1 = false;
    private MyRecceiver receiver = null;
    private boolean enterPartSetting = false;
    private boolean enterMarkSetting = false;
    private boolean enterMarkList = false;
    private boolean backMarkList = false;
    private Object partSettingLock = new Object();
    private Object markSettingLock = new Object();
    private Object markListLock = new Object();
    private Object markSelectLock = new Object();
    private boolean enterMarkRecordList = false;
    private Object markRecordListLock = new Object();
    private boolean initComplete = false;
    private Object initMarkLock = new Object();
    private Object initMark3Lock = new Object();

    private LinearLayout titleWrapper3 = null;
    private LinearLayout titleTextWrapper3 = null;
    private LinearLayout footerWrapper3 = null;

    public TakePhotoActivity() {
        ivLogo3 = null;
        ivFixLogo3 = null;
        fixLogoW = 0;
        fixLogoH = 40;
        logoW = 0;
        logoH = 40;
        lastWidth = 0;
        logoWrapper3 = null;
        markWrapper3 = null;
        tvTitle3 = null;
        contentWrapper3 = null;

        weatherWrapper3 = null;
        weatherTitle3 = null;
        weatherContent3 = null;
        tvDegree3 = null;
        tvCondition3 = null;

        lngLatWrapper3 = null;
        tvLngTitle3 = null;
        tvLngContent3 = null;
        tvLatTitle3 = null;
        tvLatContent3 = null;
        altWrapper3 = null;
        tvAltTitle3 = null;
        tvAltContent3 = null;

        addressWrapper3 = null;
        addressTitle3 = null;
        addressContent3 = null;

        proj1Wrapper3 = null;
        tvProj1Title3 = null;
        tvProj1Content3 = null;
        proj2Wrapper3 = null;
        tvProj2Title3 = null;
        tvProj2Content3 = null;
        proj3Wrapper3 = null;
        tvProj3Title3 = null;
        tvProj3Content3 = null;
        proj4Wrapper3 = null;
        tvProj4Title3 = null;
        tvProj4Content3 = null;
        proj5Wrapper3 = null;
        tvProj5Title3 = null;
        tvProj5Content3 = null;
        proj6Wrapper3 = null;
        tvProj6Title3 = null;
        tvProj6Content3 = null;
        proj7Wrapper3 = null;
        tvProj7Title3 = null;
        tvProj7Content3 = null;
        proj8Wrapper3 = null;
        tvProj8Title3 = null;
        tvProj8Content3 = null;
        projWrapper3 = null;
        tvProjTitle3 = null;
        tvProjContent3 = null;
        subProjWrapper3 = null;
        tvSubProjTitle3 = null;
        tvSubProjContent3 = null;

        dateTimeWrapper3 = null;
        dateTimeTitle3 = null;
        dateTimeContent3 = null;
        netDateTimeContent3 = null;
        dateTime2Wrapper3 = null;
        dateTime2Title3 = null;
        dateTime2Content3 = null;
        netDateTime2Content3 = null;
        dateTime3Wrapper3 = null;
        dateTime3Title3 = null;
        dateTime3Content3 = null;
        netDateTime3Content3 = null;

        babyBirthdayWrapper3 = null;
        bornDayContent3 = null;
        howOldContent3 = null;

        titleDayWrapper3 = null;
        titleDayContent3 = null;

        titleTwoWrapper3 = null;
        titleTwoContent3 = null;
        titleTwo2Content3 = null;

        angleWrapper3 = null;
        tvAngleTitle3 = null;
        tvAngleContent3 = null;

        imeiWrapper3 = null;
        imeiTitle3 = null;
        imeiContent3 = null;

        custom1Wrapper3 = null;
        custom1Title3 = null;
        custom1Content3 = null;
        custom2Wrapper3 = null;
        custom2Title3 = null;
        custom2Content3 = null;
        custom3Wrapper3 = null;
        custom3Title3 = null;
        custom3Content3 = null;
        custom4Wrapper3 = null;
        custom4Title3 = null;
        custom4Content3 = null;
        custom5Wrapper3 = null;
        custom5Title3 = null;
        custom5Content3 = null;
        custom6Wrapper3 = null;
        custom6Title3 = null;
        custom6Content3 = null;
        custom7Wrapper3 = null;
        custom7Title3 = null;
        custom7Content3 = null;
        custom8Wrapper3 = null;
        custom8Title3 = null;
        custom8Content3 = null;
        custom9Wrapper3 = null;
        custom9Title3 = null;
        custom9Content3 = null;
        custom10Wrapper3 = null;
        custom10Title3 = null;
        custom10Content3 = null;

        projectCountdownWrapper3 = null;
        projectCountdownContent3 = null;

        projectEndDateWrapper3 = null;
        projectEndDateTitle3 = null;
        projectEndDateContent3 = null;

        projectEndDate = null;
        projectCountdownStr = null;
        projectEndDateStr = null;

        netDate = null;

        babyName = null;
        birthday = null;
        bornDayStr = null;
        howOldStr = null;

        titleDayName = null;
        titleDayStartDate = null;
        titleDayStartDateStr = null;

        titleTwoName = null;
        titleTwoName2 = null;
        titleTwoStartDate = null;
        titleTwoStartDateStr = null;

        photoFolder = "Camera";
        logoMark = 1;
        selfieMirror = 1;
        markType = null;
        countdown = 0;
        partCountSetting = null;
        shootMP = null;
        poiBtnBottom = 3;
        markPen3Bottom = 45;

        poiList = null;
        poiList3 = null;
        gdPoiList = new ArrayList<>();

        bdLat = 0.0;
        // Both Baidu coordinates start at 0.0 until a fix arrives.
        bdLng = bdLat;

        pauseVideo = false;
        videoRecording = false;
        isPhotoOrVideo = 0;
        isUIPhotoOrVideo = 0;

        isRecording = false;
        timeStep = 50L;
        timeCount = 0L;

        autoPausing = false;
        pausing = false;
        recordFlag = false;

        zoomGradient = 0;

        firstTouch = true;
        firstTouchLength = 0.0F;

        isCancel = false;
        takeResult = 0;

        lastGdAddress = "";

        uuid = "";

        savingPhoto = false;
        savePhotoLock = new Object();
        saveFileTimestamp = "";

        isGpsAvailable = false;
        isOrientationAvailable = false;

        firstPage = 0;

        // This is the number of permission groups the activity asks for at startup.
        totalPermission = 3;

        enterAllFilesPermission = false;

        projectLevel = 1;

        recordRunnable = new Runnable() {
            @Override
            public void run() {
                // Recording state is reset before the camera starts, so the elapsed time counts
                // from zero even if startRecord then fails.
                recordFlag = true;
                pausing = false;
                autoPausing = false;
                timeCount = 0L;

                // Recordings always go to the same fixed tmp file under external storage. Any
                // earlier file there is deleted first, so only one in-progress video exists at a
                // time.
                String path = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "tmp";
                try {
                    File videoFolderFile = new File(path);
                    if (!videoFolderFile.exists()) {
                        videoFolderFile.mkdirs();
                    }
                } catch (Exception e) {

                }

                String videoPath = path + File.separator + "video.mp4";

                try {
                    File videoFile = new File(videoPath);
                    if (videoFile.exists()) {
                        videoFile.delete();
                    }
                } catch (Exception e) {

                }

                try {
                    mCameraView.setSavePath(videoPath);
                    // The current screen angle is passed so the video is recorded in the
                    // orientation the device is held.
                    mCameraView.startRecord(angle);
                } catch (Exception ex) {
                    // 录像失败
                    ex.printStackTrace();
                }
            }
        };

        sensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                int sensortype = event.sensor.getType();
                switch (sensortype) {
                    case Sensor.TYPE_ACCELEROMETER:
                        // The event's array reference is kept, not copied. The magnetic listener
                        // reads it later for getRotationMatrix.
                        accelerometerValues = event.values;
                        accelerometerSet = true;

                        float[] its = event.values;
                        // The screen angle computed from the x and y gravity components drives the
                        // icon rotation, the recording orientation and the compass correction
                        // below.
                        angle = AngleUtil.getSensorAngle(its[0], its[1]);

                        rotationAnimation();

                        int x = (int) event.values[0];
                        int y = (int) event.values[1];
                        int z = (int) event.values[2];

                        mCalendar = Calendar.getInstance();
                        long stamp = mCalendar.getTimeInMillis();

                        mCalendar.get(Calendar.SECOND);
                        if (STATUS != STATUS_NONE) {
                            int px = Math.abs(mX - x);
                            int py = Math.abs(mY - y);
                            int pz = Math.abs(mZ - z);
                            // Movement is the Euclidean distance between this and the previous
                            // accelerometer sample, after each axis is truncated to int. For
                            // example, a change of 1 on two axes gives about 1.41, which counts as
                            // moving, while a change of 1 on a single axis does not.
                            double value = Math.sqrt(px * px + py * py + pz * pz);
                            if (value > 1.4) {
                                STATUS = STATUS_MOVE;
                            } else {
                                // The still period is timed from the first quiet sample after
                                // movement, so auto focus fires once per move-then-settle cycle
                                // and not on every quiet sample.
                                if (STATUS == STATUS_MOVE) {
                                    lastStaticStamp = stamp;
                                    canFocusIn = true;
                                }
                                // canFocusIn is cleared before focusing, so a device that stays
                                // still does not refocus repeatedly. It is set again only after
                                // the next movement.
                                if (canFocusIn && (stamp - lastStaticStamp) > DELAY_DURATION) {
                                    canFocusIn = false;
                                    if (jCameraView != null) {
                                        jCameraView.autoFocus();
                                    }
                                }
                                STATUS = STATUS_STATIC;
                            }

                        } else {
                            // The first sample has no previous values to compare with, so it only
                            // seeds the state and the timestamp. STATUS must start at STATUS_NONE
                            // for this branch to run.
                            lastStaticStamp = stamp;
                            STATUS = STATUS_STATIC;
                        }

                        // The current sample is stored for the next comparison. Because values are
                        // truncated, differences below 1 m/s² on an axis read as zero.
                        mX = x;
                        mY = y;
                        mZ = z;

                        break;
                    default:

                        break;
                }


            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };

        sensorEventListener2 = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                int sensortype = event.sensor.getType();
                switch (sensortype) {
                    case Sensor.TYPE_ORIENTATION:

                        isOrientationAvailable = true;

                        float x = event.values[SensorManager.DATA_X];
                        float y = event.values[SensorManager.DATA_Y];
                        float z = event.values[SensorManager.DATA_Z];

                        // The orientation sensor's azimuth is mapped into 0..360, matching the
                        // fused path.
                        if (x < 0) {
                            x = 360 + x;
                        }
                        xBearing = x;
                        yBearing = y;
                        zBearing = z;
                        break;
                    default:

                        break;

                }


            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };

        sensorEventListener3 = new SensorEventListener() {

            @Override
            public void onSensorChanged(SensorEvent event) {
                int sensortype = event.sensor.getType();
                switch (sensortype) {
                    case Sensor.TYPE_PRESSURE:

                        float pressure = event.values[0];

                        // altitude estimated from air pressure
                        double high = (1 - Math.pow((pressure / 1013.25), (1.0 / 5255))) * 44330000;

                        // Pressure altitude is used only while no GPS fix is marked available and
                        // only when it is positive. At or above the reference pressure the
                        // previous altitude text is kept.
                        if (!isGpsAvailable && high > 0) {
                            gpsAlt = high;

                            if (Constants.englishMark) {
                                alt = String.format("%.1fm", gpsAlt);
                            } else {
                                alt = String.format("%.1f米", gpsAlt);
                            }

                        }
                        break;
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };

        sensorEventListener4 = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                int sensortype = event.sensor.getType();
                switch (sensortype) {
                    case Sensor.TYPE_MAGNETIC_FIELD:
                        magneticFieldValues = event.values;
                        magneticFieldSet = true;
                        break;
                    default:
                        return;
                }

                // A real orientation sensor takes priority. Once it has reported, the
                // accelerometer and magnetometer fusion no longer writes the bearing.
                if (isOrientationAvailable) {
                    return;
                }

                // getRotationMatrix needs both a gravity sample and a magnetic sample, so nothing
                // is computed until each sensor has reported at least once.
                if (accelerometerSet && magneticFieldSet) {
                    SensorManager.getRotationMatrix(rotate, null, accelerometerValues,
                            magneticFieldValues);
                    SensorManager.getOrientation(rotate, values);

                    // Azimuth from getOrientation is in radians in the range -π..π. It is
                    // converted to degrees and then shifted by the screen angle so the bearing
                    // follows the way the device is held.
                    float x = (float) Math.toDegrees(values[0]);
                    switch (angle) {
                        case 90:
                            x -= 90;
                            break;
                        case 270:
                            x += 90;
                            break;
                        case 180:
                            x -= 180;
                            break;
                        default:
                            break;
                    }

                    // Wraps the result into 0..360. For example, -30 becomes 330 and 380 becomes
                    // 20. After a shift of at most ±180 from -180..180, a single add or subtract
                    // is enough.
                    if (x < 0) {
                        x = 360 + x;
                    }

                    if (x > 360) {
                        x = x - 360;
                    }

                    float y = (float) Math.toDegrees(values[1]);
                    float z = (float) Math.toDegrees(values[2]);

                    xBearing = x;
                    yBearing = y;
                    zBearing = z;

                }

            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };

        callback = new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                Log.e("hero", "----onAutoFocus====" + success);
                // The focus indicator shows success or failure depending on the camera's result.
                // mFocus must already be set before any focus request is made.
                if (success) {
                    mFocus.onFocusSuccess2();
                } else {
                    mFocus.onFocusFailed2();
                }
            }
        };
    }
}
