package com.quatevel.projphoto;
import android.hardware.Camera;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.cjt2325.cameralibrary.CaptureLayout;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentPoi;
import com.quatevel.projphoto.camera.MyJCameraView;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.MarkItem;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkType;
import com.quatevel.projphoto.model.PartCountSetting;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.widget.CameraView;
import com.quatevel.projphoto.widget.FocusImageView;
import com.zaaach.toprightmenu.TopCenterMenu;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen that previews the camera and lays a watermark over it. It receives callbacks from
 * VipNotifyFragment, touch events on views, focus events from SensorControler, and permission
 * results from EasyPermissions.
 */
public class TakePhotoActivity extends BaseActivity
        implements VipNotifyFragment.OnFragmentInteractionListener, View.OnTouchListener
        , SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {

    private View markStyleView;
    private View photoFolderAlertView;
    private TextView tvPhotoFolderAlert;
    private TopCenterMenu mTopCenterMenu;

    /**
     * The four flash modes are separate int codes. Code that switches on type_flash or
     * type_flash_video needs each value to stay distinct.
     */
    private final static int TYPE_FLASH_AUTO = 0x021;
    private final static int TYPE_FLASH_ON = 0x022;
    private final static int TYPE_FLASH_OFF = 0x023;
    private final static int TYPE_FLASH_TORCH = 0x024;
    /**
     * A fixed upper limit that every instance shares. Read it where it is used to learn its unit
     * before changing it.
     */
    private static final int maxTime = 20000;

    float previewRate ;

    private int btnH;
    private int btnTop;

    private long lastMarkMillis;

    private Calendar mCalendar;


    /**
     * These request codes are not final, so each one must get a value before any
     * startActivityForResult call uses it. Otherwise the results cannot be told apart.
     */
    int CODE_MARK_SETTING;
    int CODE_PART_SETTING;
    int CODE_TAKE_PHOTO_SETTING;

    boolean isPreviewing;

    private Project parentProject;

    private SensorControler mSensorControler;

    LinearLayout llVideoWrapper, llVideoCountWrapper;
    RelativeLayout videoCameraWrapper;
    CaptureLayout videoBtnWrapper;
    TextView txtVideoSeconds, txtEndVideo;
    ImageView btnCountDown, imgEndVideo;
    LinearLayout llBtnEndVideoWrapper, llBtnEndVideo;

    LinearLayout llPhotoWrapper, llQrcode;
    CameraView mCameraView;
    TextView tvMark, tvMark2;
    LinearLayout markContent2;
    LinearLayout markContent3;
    EditText editText;
    LinearLayout partLL;
    LinearLayout partSet;
    AvatarImageView ivPhoto;
    ImageView markPen, markPen2, markPen3, partPen;
    RadioButton rbSimple, rbStandard;
    TextView projectTitle;
    LinearLayout projectWrapper;
    TextView projectContent;
    TextView progressContent;
    LinearLayout progressWrapper, markSet, markWrapper, bgMarkLL, bgMarkLL2, angelWrapper, angelWrapper2, angelWrapper3;
    TextView angelTitle, angelTitle2, angelTitle3;
    TextView angelContent, angelContent2, angelContent3;
    TextView addressTitle, sampleAddressTitle;
    private final String TAG;
    TextView addressContent;
    TextView weatherTitle, sampleWeatherTitle;
    TextView weatherContent;
    LinearLayout datetimeWrapper;
    TextView dateTitle;
    TextView dateContent;
    TextView photoBtn;
    TextView photoBtn2;
    TextView videoBtn;
    TextView videoBtn2;
    LinearLayout latWrapper;
    TextView latTitle, sampleLatTitle;
    TextView latContent;
    LinearLayout lngWrapper;
    TextView lngTitle, sampleLngTitle;
    TextView lngContent;
    LinearLayout altWrapper;
    TextView altTitle;
    TextView altContent;
    ImageView ivPoi;
    LinearLayout poiLL, officialLogoMark;
    LinearLayout markTmpWrapper;
    LinearLayout llBtnCancelWrapper;
    LinearLayout markSet2, markSet3;

    LinearLayout markTmpWrapper3;

    LinearLayout markTitle;

    LinearLayout markLL, markLL2, markLL3;
    LinearLayout changeWrapper, changeLL;

    MyJCameraView jCameraView;

    LinearLayout addressWrapper, markPen3LL;
    LinearLayout weatherWrapper;
    TextView sampleRemarkTitle, sampleProjectTitle, sampleProgressTitle;
    protected ImageView mFlashLamp;
    protected ImageView mSwitchCamera;

    ImageView btnMark, btnRatio, btnTakePhotoSetting;
    TextView custom1Title, custom1Content;
    LinearLayout custom1Wrapper;
    TextView custom2Title, custom2Content;
    LinearLayout custom2Wrapper;
    TextView custom3Title, custom3Content;
    LinearLayout custom3Wrapper;
    TextView custom4Title, custom4Content;
    LinearLayout custom4Wrapper;
    TextView custom5Title, custom5Content;
    LinearLayout custom5Wrapper;
    ExecutorService executorService;
    TextView imeiTitle, imeiContent;
    LinearLayout imeiWrapper;
    ImageView ivBgMark, ivPartLogo;
    LinearLayout llBtnCancel, llBtnMarkWrapper, loaddingLL;
    FocusImageView mFocus;
    LinearLayout parentPreviewWrapper, previewWrapper;
    TextView progressTitle;
    LinearLayout standardMarkTitle;
    TextView standardMarkTitleTxt;
    TextView tvChange;

    private LocationListener locationListener1;
    private LocationListener locationListener2;
    private String locationProvider;
    private String notPart;
    private String part;
    private float screenProp;
    private int statusH;
    private Handler uiHandler;
    private long videoSeconds;
    private String projId;

    LocationManager lManager;
    LocationManager lManager2;

    private LinearLayout titleWrapper3;
    private LinearLayout titleTextWrapper3;
    private LinearLayout footerWrapper3;
    private LinearLayout logoWrapper3;
    private ImageView ivLogo3;
    private ImageView ivFixLogo3;

    private int fixLogoW;
    private int fixLogoH;
    private int logoW;
    private int logoH;
    private int lastWidth;
    private LinearLayout markWrapper3;
    private TextView tvTitle3;
    private LinearLayout contentWrapper3;

    private LinearLayout weatherWrapper3;
    private TextView weatherTitle3;
    private TextView weatherContent3;
    private TextView tvDegree3;
    private TextView tvCondition3;

    private LinearLayout lngLatWrapper3;
    private TextView tvLngTitle3, tvLngContent3, tvLatTitle3, tvLatContent3;
    private LinearLayout altWrapper3;
    private TextView tvAltTitle3, tvAltContent3;
    private LinearLayout addressWrapper3;
    private TextView addressTitle3, addressContent3;
    private LinearLayout proj1Wrapper3;
    private TextView tvProj1Title3, tvProj1Content3;
    private LinearLayout proj2Wrapper3;
    private TextView tvProj2Title3, tvProj2Content3;
    private LinearLayout proj3Wrapper3;
    private TextView tvProj3Title3, tvProj3Content3;
    private LinearLayout proj4Wrapper3;
    private TextView tvProj4Title3, tvProj4Content3;
    private LinearLayout proj5Wrapper3;
    private TextView tvProj5Title3, tvProj5Content3;
    private LinearLayout proj6Wrapper3;
    private TextView tvProj6Title3, tvProj6Content3;
    private LinearLayout proj7Wrapper3;
    private TextView tvProj7Title3, tvProj7Content3;
    private LinearLayout proj8Wrapper3;
    private TextView tvProj8Title3, tvProj8Content3;
    private LinearLayout projWrapper3;
    private TextView tvProjTitle3, tvProjContent3;
    private LinearLayout subProjWrapper3;
    private TextView tvSubProjTitle3, tvSubProjContent3;

    private LinearLayout dateTimeWrapper3;
    private TextView dateTimeTitle3;
    private TextView dateTimeContent3;
    private TextView netDateTimeContent3;
    private LinearLayout dateTime2Wrapper3;
    private TextView dateTime2Title3, dateTime2Content3, netDateTime2Content3;
    private LinearLayout dateTime3Wrapper3;
    private TextView dateTime3Title3, dateTime3Content3, netDateTime3Content3;
    private LinearLayout babyBirthdayWrapper3;
    private TextView bornDayContent3, howOldContent3;
    private LinearLayout titleDayWrapper3;
    private TextView titleDayContent3;
    private LinearLayout titleTwoWrapper3;
    private TextView titleTwoContent3, titleTwo2Content3;
    private LinearLayout angleWrapper3;
    private TextView tvAngleTitle3, tvAngleContent3;
    private LinearLayout imeiWrapper3;
    private TextView imeiTitle3, imeiContent3;
    private LinearLayout custom1Wrapper3;
    private TextView custom1Title3, custom1Content3;
    private LinearLayout custom2Wrapper3;
    private TextView custom2Title3, custom2Content3;
    private LinearLayout custom3Wrapper3;
    private TextView custom3Title3, custom3Content3;
    private LinearLayout custom4Wrapper3;
    private TextView custom4Title3, custom4Content3;
    private LinearLayout custom5Wrapper3;
    private TextView custom5Title3, custom5Content3;
    private LinearLayout custom6Wrapper3;
    private TextView custom6Title3, custom6Content3;
    private LinearLayout custom7Wrapper3;
    private TextView custom7Title3, custom7Content3;
    private LinearLayout custom8Wrapper3;
    private TextView custom8Title3, custom8Content3;
    private LinearLayout custom9Wrapper3;
    private TextView custom9Title3, custom9Content3;
    private LinearLayout custom10Wrapper3;
    private TextView custom10Title3, custom10Content3;
    private LinearLayout projectCountdownWrapper3;
    private TextView projectCountdownContent3;
    private LinearLayout projectEndDateWrapper3;
    private TextView projectEndDateTitle3, projectEndDateContent3;

    private Date projectEndDate;
    private String projectCountdownStr, projectEndDateStr;
    private Date netDate;
    private String babyName;
    private Date birthday;
    private String bornDayStr, howOldStr, titleDayName;
    private Date titleDayStartDate;
    private String titleDayStartDateStr, titleTwoName, titleTwoName2;
    private Date titleTwoStartDate;
    private String titleTwoStartDateStr;
    private String photoFolder;

    /**
     * These are final fields with no initializer, so each constructor must assign all of them. The
     * values must not collide with one another or with the non-final codes above, because results
     * are routed by code.
     */
    private final int CODE_PERMISSION;
    private final int CODE_PERMISSION2;
    private final int CODE_PERMISSION3;
    private final int CODE_PERMISSION4;
    private final int CODE_MARK_LIST;
    private final int CODE_MARK_RECORD_LIST;
    private final int CODE_PERMISSION_STORAGE;
    private final int CODE_MARK_SETTING_LOGIN;
    private final int CODE_MARK_SETTING_EX_LOGIN;
    private final int CODE_POI_LIST;
    private final int CODE_PERMISSION5;

    private final int CODE_LOCATION;

    private final int CODE_ALL_FILES_ACCESS_PERMISSION;

    /**
     * Holds the request code of the permission request in flight, so the permission callbacks can
     * tell which flow to continue.
     */
    private int currentPermissionCode;


    String proj1Name, proj2Name, proj3Name, proj4Name, proj5Name, proj6Name, proj7Name, proj8Name;
    private String strDate;
    String projName, progressName, projectRecord, progressRecord;

    String project1Record, project2Record, project3Record, project4Record,
            project5Record, project6Record, project7Record, project8Record;

    private boolean running;


    private String lat,lng,alt;
    private String province, city, district, street, streetNum, town, country, addressCode, lastAddressCode
            , weather, lastGdAddress, weatherDegree, weatherCondition, weatherWind, weatherHumidity;
    private int lastWeatherFormat;
    private String address, address3, addressRef, lngLat;

    private String projectProgressName;
    private String myMarkName, myMarkName2, myMarkName3, myMarkName4, myMarkName5
            , strDate3, strDate3_2, strDate3_3, strNetDate3, strNetDate3_2, strNetDate3_3;
    /**
     * The flags record whether each sensor has delivered a reading, so the arrays below are only
     * read once they have data.
     */
    private boolean accelerometerSet, magneticFieldSet;
    private float[] accelerometerValues, magneticFieldValues, values, rotate;
    private String imei;

    private SensorEventListener sensorEventListener, sensorEventListener2
            , sensorEventListener3, sensorEventListener4;

    private final int MARK_FONT_SIZE;
    private final int PART_FONT_SIZE;

    private int PREVIEW_CODE;


    /**
     * Three location SDKs are kept side by side, each with its own client. Their results arrive
     * separately and fill the matching fields, such as the Baidu poiList, the Tencent poiList3 and
     * the AMap gdPoiList.
     */
    public PoiSearch mPoiSearch;
    public LocationClient mLocationClient;
    public AMapLocationClient mLocationClient2;
    public AMapLocationClientOption mLocationOption2;
    public TencentLocationManager mLocationManager;
    public TencentLocationListener mLocationListener;


    /**
     * gpsLat and gpsLng are kept apart from bdLat and bdLng, so the two coordinate sources can be
     * read independently.
     */
    private Double gpsLat, gpsLng,gpsAlt, bdLat, bdLng;
    private String poiName;
    private String poiName2;
    private String lastPoiName;

    private float xBearing, yBearing, zBearing,
            xBearingLast, yBearingLast, zBearingLast;
    private int mX;
    private int mY;
    private int mZ;

    /**
     * These status codes are plain ints with no initializer here, so they all start at 0. They
     * must be given distinct values before STATUS is compared against them.
     */
    private int STATUS_NONE;
    private int STATUS_STATIC;
    private int STATUS_MOVE;
    private int STATUS;

    private long lastStaticStamp;


    private boolean canFocusIn;
    private long DELAY_DURATION;

    private String addressDesc;
    private String uuid;

    private Handler mHandler;
    private Handler mHandler2;

    /**
     * markSetting and markSetting2 use the MarkSetting type, while markSetting3 uses
     * MarkSettingV3. Code for the third style must read markSetting3.
     */
    private MarkSetting markSetting;
    private MarkSetting markSetting2;
    private MarkSettingV3 markSetting3;
    private String partTxt, markRemark, markCustom, markCustom2, markCustom4, markCustom5,
            markCustom6, markCustom7, markCustom8, markCustom9, markCustom10;
    private String originPartName;
    private int markOrientation, mOldOriental, photoRatio, photoSource, photoFlash, videoFlash,
            doubleConfirm, pictureSizeIndex, videoSizeIndex, photoSound;
    private SensorManager sm;
    private int angle, rotation, oldMarkRotation, markRotation, martSetW,
            type_flash, type_flash_video, cameraPos;
    ArrayList<MarkItem> itemArr;
    ArrayList<MarkItem> itemArr3;
    private int count;
    private String latestFileName, latestSrcFileName, tmpLatestFileName;

    private boolean isMark3, isMark2, isMark1;
    /**
     * This receiver is an instance of the nested type MyRecceiver declared in BaseActivity.
     */
    private BaseActivity.MyRecceiver receiver;

    // Flags and monitors that keep the setting and list screens from being opened twice
    private boolean enterPartSetting, enterMarkSetting, enterMarkList, backMarkList;
    private Object partSettingLock, markSettingLock, markListLock, markSelectLock;
    private boolean enterMarkRecordList;
    private Object markRecordListLock;
    private boolean initComplete;
    /**
     * Each monitor guards the build of one watermark style, so two threads cannot build the same
     * one at the same time.
     */
    private Object initMarkLock, initMark3Lock;

    private int logoMark;
    private int selfieMirror;
    private MarkType markType;
    private int countdown;
    private PartCountSetting partCountSetting;
    private MediaPlayer shootMP;
    private int poiBtnBottom;
    private int markPen3Bottom;
    /**
     * Each list keeps its SDK's own POI type, so a selected entry has to be read from the list
     * that matches the active provider.
     */
    List<Poi> poiList;
    List<TencentPoi> poiList3;
    List<JSONObject> gdPoiList;

    /**
     * Video state is spread across several flags. pauseVideo, videoRecording, isRecording, pausing
     * and autoPausing must be updated together, or the record button and the timer will disagree.
     */
    private boolean pauseVideo, videoRecording;
    private int isPhotoOrVideo, isUIPhotoOrVideo;
    private boolean isRecording;
    private long timeStep;
    long timeCount;
    private boolean autoPausing, pausing, recordFlag;
    private int zoomGradient;
    private boolean firstTouch;
    private float firstTouchLength;
    private boolean isCancel;
    private int takeResult;

    private boolean savingPhoto;
    /**
     * Paired with savingPhoto. Test and set the flag while holding this lock, so a second capture
     * cannot start a save that overlaps the first.
     */
    private Object savePhotoLock;
    private String saveFileTimestamp;

    
    private boolean isGpsAvailable;

    private boolean isOrientationAvailable;

    private int firstPage;
    private int totalPermission;

    /**
     * Set while the all-files-access settings screen is open, so the result is handled when the
     * user comes back to this screen.
     */
    private boolean enterAllFilesPermission;

    private int projectLevel;
    
    Runnable recordRunnable;

    /**
     * The autofocus callback is kept in a field so the same instance can be passed again on each
     * focus request.
     */
    Camera.AutoFocusCallback callback;

    
    private long lastVideoMillis;

}
