package com.quatevel.projphoto;

import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.MarkItem;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.PartCountSetting;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.ToolbarHelper;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen that shows one project's progress and gallery as fragments under a bottom navigation bar.
 * It also keeps compass bearings and a pressure-based altitude from device sensors for later use.
 */
public class ProgressActivity extends BaseActivity implements ProgressFragment.OnFragmentInteractionListener,
        GalleryFragment.OnFragmentInteractionListener, GalleryContentFragment.OnFragmentInteractionListener,
        EasyPermissions.PermissionCallbacks {
    private List<Fragment> mFragmentList;
    private Fragment mCurrentFragment;
    Toolbar toolbar;
    /**
     * Bearings in degrees, written only by the orientation listeners set up in the constructor.
     * xBearing is kept in 0 to 360; yBearing and zBearing keep their sensor sign.
     */
    private float xBearing;
    private float yBearing;
    private float zBearing;
    private String projId = null;
    private String projName = "";
    private String alt = null;
    /**
     * Set from the pressure sensor only while isGpsAvailable is false and the computed height is
     * above zero. Otherwise it keeps its previous value, which may still be null.
     */
    private Double gpsAlt = null;
    private final int MARK_FONT_SIZE = 6;
    private final int PART_FONT_SIZE = 6;
    private String myMarkName = null;
    private String myMarkName2 = null;
    private String myMarkName3 = null;
    private String myMarkName4 = null;
    private String myMarkName5 = null;
    private String projectProgressName = null;
    /**
     * -1 until an upload mode has been chosen.
     */
    int uploadMode = -1;
    ArrayList<MarkItem> itemArr = new ArrayList<>();
    private boolean uploading = false;
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    private MyRecceiver receiver = null;

    private Date lastRefresh = null;
    /**
     * The request codes 100 to 103 and 200 to 210 are separate ranges, so a result can be routed
     * by its code alone. A new code must not reuse a value from either range.
     */
    private final int CODE_PERMISSION = 100;
    private final int CODE_PERMISSION2 = 101;
    private final int CODE_PERMISSION3 = 102;
    private final int CODE_PERMISSION4 = 103;
    private int currentPermissionCode = 0;

    private int CODE_CREATE_SUB_PROJECT_LOGIN = 200;
    private int CODE_SHARE_PROJECT_LOGIN = 201;
    private int CODE_DOWNLOAD_LOGIN = 202;
    private int CODE_PROJECT_PROPERTY_LOGIN = 203;
    private int CODE_TAKE_PHOTO_LOGIN = 204;
    private int CODE_EXPORT_LIST = 205;
    private int CODE_EXPORT_LOGIN = 206;
    private int CODE_SUB_PROJ_DEFAULT = 207;
    private int CODE_CLOUD_ALL_PHOTO_LOGIN = 208;
    private int CODE_PROJECT_MEMO_LOGIN = 209;
    private int CODE_UPLOAD_PHOTO_LOGIN = 210;

    private Object createSubProjectLock = new Object();
    private Object uploadPhotoLock = new Object();

    private String photoFolder = "";
    Project project = null;
    private ImageView moreView = null;
    private PartCountSetting partCountSetting = null;

    private String originPartName = "";
    private String notPart = "1";
    private String part = "0";
    private String partTxt = null;
    private int btnTop = 0;
    private int photoRatio = 0;
    private int photoSource = 0;
    private int doubleConfirm = 0;

    private MarkSettingV3 markSetting3 = null;
    private int logoMark = 1;
    private Object initMark3Lock = new Object();

    private LinearLayout logoWrapper3 = null;
    private LinearLayout markWrapper3 = null;
    private TextView tvTitle3 = null;
    private LinearLayout titleWrapper3 = null;
    private LinearLayout titleTextWrapper3 = null;
    private LinearLayout footerWrapper3 = null;
    private ImageView ivLogo3 = null;
    private ImageView ivFixLogo3 = null;
    private LinearLayout contentWrapper3 = null;
    private LinearLayout weatherWrapper3 = null;
    private TextView weatherTitle3 = null;
    private TextView weatherContent3 = null;
    private TextView tvDegree3 = null;
    private TextView tvCondition3 = null;
    private LinearLayout lngLatWrapper3 = null;
    private TextView tvLngTitle3 = null;
    private TextView tvLngContent3 = null;
    private TextView tvLatTitle3 = null;
    private TextView tvLatContent3 = null;
    private LinearLayout altWrapper3 = null;
    private TextView tvAltTitle3 = null;
    private TextView tvAltContent3 = null;
    private LinearLayout addressWrapper3 = null;
    private TextView addressTitle3 = null;
    private TextView addressContent3 = null;
    private LinearLayout proj1Wrapper3 = null;
    private TextView tvProj1Title3 = null;
    private TextView tvProj1Content3 = null;
    private LinearLayout proj2Wrapper3 = null;
    private TextView tvProj2Title3 = null;
    private TextView tvProj2Content3 = null;
    private LinearLayout proj3Wrapper3 = null;
    private TextView tvProj3Title3 = null;
    private TextView tvProj3Content3 = null;
    private LinearLayout proj4Wrapper3 = null;
    private TextView tvProj4Title3 = null;
    private TextView tvProj4Content3 = null;
    private LinearLayout proj5Wrapper3 = null;
    private TextView tvProj5Title3 = null;
    private TextView tvProj5Content3 = null;
    private LinearLayout proj6Wrapper3 = null;
    private TextView tvProj6Title3 = null;
    private TextView tvProj6Content3 = null;
    private LinearLayout proj7Wrapper3 = null;
    private TextView tvProj7Title3 = null;
    private TextView tvProj7Content3 = null;
    private LinearLayout proj8Wrapper3 = null;
    private TextView tvProj8Title3 = null;
    private TextView tvProj8Content3 = null;
    private LinearLayout projWrapper3 = null;
    private TextView tvProjTitle3 = null;
    private TextView tvProjContent3 = null;
    private LinearLayout subProjWrapper3 = null;
    private TextView tvSubProjTitle3 = null;
    private TextView tvSubProjContent3 = null;
    private LinearLayout dateTimeWrapper3 = null;
    private TextView dateTimeTitle3 = null;
    private TextView dateTimeContent3 = null;
    private TextView netDateTimeContent3 = null;
    private LinearLayout dateTime2Wrapper3 = null;
    private TextView dateTime2Title3 = null;
    private TextView dateTime2Content3 = null;
    private TextView netDateTime2Content3 = null;
    private LinearLayout dateTime3Wrapper3 = null;
    private TextView dateTime3Title3 = null;
    private TextView dateTime3Content3 = null;
    private TextView netDateTime3Content3 = null;
    private LinearLayout babyBirthdayWrapper3 = null;
    private TextView bornDayContent3 = null;
    private TextView howOldContent3 = null;
    private LinearLayout titleDayWrapper3 = null;
    private TextView titleDayContent3 = null;
    private String babyName = null;

    /**
     * Most fields are given their starting values here rather than at their declarations. The
     * navigation listener and the four sensor listeners are also built here, before any view
     * exists, so their bodies may touch views only when they are called.
     */
    public ProgressActivity() {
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
        markType = null;
        itemArr3 = new ArrayList<>();
        lastWidth = 0;
        weatherDegree = null;
        weatherCondition = null;
        weatherWind = null;
        weatherHumidity = null;
        strGPSDate3 = null;
        strDate3 = null;
        strDate3_2 = null;
        strDate3_3 = null;
        strNetDate3 = null;
        strNetDate3_2 = null;
        strNetDate3_3 = null;
        strAnotherDate3 = null;
        strAnotherDate3_2 = null;
        strAnotherDate3_3 = null;
        strAnotherNetDate3 = null;
        strAnotherNetDate3_2 = null;
        strAnotherNetDate3_3 = null;
        lastWeatherFormat = -1;
        count = 0;
        addressCode = "";
        netDate = null;
        isMark3 = true;
        enterOriginTakePhoto = false;
        donotStopLocation = false;
        showModeId = 1;
        rbId = 0;
        rbId2 = 1;
        // The same 0/1 flag chooses the gallery title suffix and the label of the opposite toggle
        // in the navigation listener.
        isPhotoOrVideo = 0;// 0 照片,1 视频
        hasStartLocation = false;
        // -1 means no item is selected yet.
        currentItem = -1;
        toolbarHelper = new ToolbarHelper();
        mLocationClient2 = null;
        mLocationOption2 = null;
        gdPoiList = new ArrayList<>();
        poiList = null;
        lastGdAddress = "";
        uuid = "";
        markRectList = new ArrayList<>();
        markInfoList = new ArrayList<>();
        saveFileTimestamp = "";
        gotoTakePhoto = 0;
        firstPage = 0;
        downloadRunning = false;
        downloadTotal = 0;
        handleTotal = 0;
        accelerometerSet = false;
        magneticFieldSet = false;
        // Three-element buffers that SensorManager.getOrientation writes into. rotate has 9
        // elements because getRotationMatrix fills a 3x3 matrix.
        accelerometerValues = new float[3];
        magneticFieldValues = new float[3];
        values = new float[3];
        rotate = new float[9];
        isOrientationAvailable = false;
        isGpsAvailable = false;
        sm = null;
        hasStartSensor = false;
        donotStopSensor = false;
        downloadLogoSuccess = false;
        fixLogoW = 0;
        // Logo heights start at 40 and widths at 0, so a width has to be worked out before a logo
        // can be laid out.
        fixLogoH = 40;
        logoW = 0;
        logoH = 40;
        projectCountdownWrapper3 = null;
        projectCountdownContent3 = null;
        projectEndDateWrapper3 = null;
        projectEndDateTitle3 = null;
        projectEndDateContent3 = null;
        projectEndDate = null;
        projectCountdownStr = null;
        projectEndDateStr = null;
        projectLevel = 1;
        copyMarkSettingProjId = 0;

        // mFragmentList must already hold the progress fragment at index 0 and the gallery
        // fragment at index 1 before a menu item is tapped. Returning true marks the item as
        // selected; returning false leaves the selection unchanged.
        mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_progress:
                        switchFragment(mCurrentFragment, mFragmentList.get(0));
                        // The toolbar is rebuilt on every switch, so its click listeners are
                        // attached again below. moreView is read after setMiddleTitle because
                        // rightBtnView2 belongs to the newly built toolbar.
                        toolbarHelper.setMiddleTitle(ProgressActivity.this, toolbar, projName, false, R.drawable.ic_left, -1, R.drawable.ic_swap, R.drawable.ic_more);
                        moreView = toolbarHelper.rightBtnView2;
                        topRightMenu();

                        toolbarHelper.rightBtnView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Outside check mode, the right button opens PhotoActivity for the
                                // same project and closes this screen, so Back will not return
                                // here. In check mode it only shows the mode menu.
                                if (!Constants.checkMode) {
                                    Intent intent = new Intent(ProgressActivity.this, PhotoActivity.class);
                                    Bundle b = new Bundle();
                                    b.putString("projId", projId);
                                    b.putString("projName", projName);
                                    intent.putExtras(b);
                                    startActivity(intent);
                                    ProgressActivity.this.finish();
                                } else {
                                    modeMenu();
                                }
                            }
                        });
                        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ProgressActivity.this.finish();
                            }
                        });
                        return true;
                    case R.id.navigation_upload_photo:
                        // This only starts the upload; the shown fragment and the toolbar stay as
                        // they are.
                        uploadPhoto();
                        return true;
                    case R.id.navigation_gallery:
                        switchFragment(mCurrentFragment, mFragmentList.get(1));
                        if (isPhotoOrVideo == 0) {
                            // The second text is the label for the other media type, which the
                            // gallery toolbar event switches to.
                            toolbarHelper.setMiddleTitle(ProgressActivity.this, toolbar, projName + "-" + "照片", false, R.drawable.ic_left, "视频");
                        } else {
                            toolbarHelper.setMiddleTitle(ProgressActivity.this, toolbar, projName + "-" + "视频", false, R.drawable.ic_left, "照片");
                        }
                        toolbarEvent2();
                        return true;
                    case R.id.navigation_add_progress:
                        addProgress();
                        return true;
                    default:

                }
                return false;
            }
        };

        // Only stores the latest accelerometer reading. sensorEventListener4 combines it with the
        // magnetic reading when no orientation sensor reports.
        sensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (Sensor.TYPE_ACCELEROMETER != event.sensor.getType()) {
                    return;
                }
                // This keeps a reference to the event's array rather than a copy.
                accelerometerValues = event.values;
                accelerometerSet = true;
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        sensorEventListener2 = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // The flag is set before the type check, so an event of any type reaching this
                // listener turns off the accelerometer/magnetometer fallback in
                // sensorEventListener4.
                isOrientationAvailable = true;
                if (Sensor.TYPE_ORIENTATION != event.sensor.getType()) {
                    return;
                }
                float xBearing = event.values[0];
                float yBearing = event.values[1];
                float zBearing = event.values[2];
                // The sensor can report a negative azimuth, so it is wrapped into 0 to 360. For
                // example, -30 becomes 330.
                if (xBearing < 0) {
                    xBearing += 360;
                }
                ProgressActivity.this.xBearing = xBearing;
                ProgressActivity.this.yBearing = yBearing;
                ProgressActivity.this.zBearing = zBearing;
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        sensorEventListener3 = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (Sensor.TYPE_PRESSURE != event.sensor.getType()) {
                    return;
                }
                // altitude estimated from barometric pressure, used when GPS is unavailable
                double temp = event.values[0] / 1013.25;
                double power = 1 / 5255.0;
                double result = 1 - Math.pow(temp, power);
                double h = result * 44300.0 * 1000.0;
                // A GPS altitude takes priority. A non-positive height, meaning pressure at or
                // above 1013.25, never overwrites the last value.
                if (!isGpsAvailable) {
                    if (h > 0) {
                        gpsAlt = h;
                        alt = String.format("%.1f米", h);
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        sensorEventListener4 = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Magnetic readings are always recorded, but bearings are computed from them only
                // while no orientation-sensor event has arrived.
                if (Sensor.TYPE_MAGNETIC_FIELD != event.sensor.getType()) {
                    return;
                }
                magneticFieldValues = event.values;
                magneticFieldSet = true;
                if (isOrientationAvailable) {
                    return;
                }
                // Both readings must have arrived at least once, or getRotationMatrix would work
                // on the zero-filled starting buffers.
                if (accelerometerSet && magneticFieldSet) {
                    SensorManager.getRotationMatrix(rotate, null, accelerometerValues, magneticFieldValues);
                    SensorManager.getOrientation(rotate, values);
                    // getOrientation returns radians, with azimuth in -π to π, so the value is
                    // converted to degrees and wrapped into 0 to 360 to match
                    // sensorEventListener2.
                    float azimuth = (float) Math.toDegrees(values[0]);
                    if (azimuth < 0) {
                        azimuth += 360;
                    }
                    float pitch = (float) Math.toDegrees(values[1]);
                    float roll = (float) Math.toDegrees(values[2]);
                    xBearing = azimuth;
                    yBearing = pitch;
                    zBearing = roll;
                }


            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
    }

}
