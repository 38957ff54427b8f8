package com.quatevel.projphoto;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.OSS;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.quatevel.projphoto.adapter.AddProgressAdapter;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.MarkItem;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkType;
import com.quatevel.projphoto.model.PartCountSetting;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zaaach.toprightmenu.TopRightMenu;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implementing the three fragment listener interfaces and EasyPermissions.PermissionCallbacks
 * means this class must provide every method those interfaces declare.
 */
public class ProgressActivity extends BaseActivity implements ProgressFragment.OnFragmentInteractionListener, GalleryFragment.OnFragmentInteractionListener, GalleryContentFragment.OnFragmentInteractionListener,
        EasyPermissions.PermissionCallbacks{

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener;

    Toolbar toolbar;

    LinearLayout loadingLL, llLoading2;
    FloatingActionButton fab;
    BottomNavigationView navigation;
    String progressName, proj1Name, proj2Name, proj3Name, proj4Name, proj5Name, proj6Name, proj7Name, proj8Name;
    Button batchButton;
    private RadioGroup radioGroup;
    View inputView, inputView2, exportOptionView;
    private View modeView;
    private View takePhotoOptionView;
    OptionMaterialDialog mExportMaterialDialog;
    OptionMaterialDialog mUploadMaterialDialog;
    private OptionMaterialDialog takePhotoOptionMaterialDialog;

    private Button downloadTakePhotoBtn;
    private Button ignoreTakePhotoBtn;


    Button markButton;
    Button notMarkButton;

    Button vipButton;
    Button notVipButton;
    TextView tvChange, tvMark;
    TextView tvNotify;
    TextView tvStartTime, tvEndTime, tvStartDate, tvEndDate, tvCurrentDate, tvCurrentTime;
    private TextView tvDetail;

    private SwipeMenuRecyclerView recyclerView;
    private AddProgressAdapter adapter;

    LinearLayout llStartDate,llEndDate,llStartTime,llEndTime, bgMarkLL, llQrcode;
    LinearLayout officialLogoMark;
    ImageView ivBgMark;
    CheckBox allExportCheckbox;
    TextView tvAllExport;
    Button btnClose;
    LinearLayout previewWrapper;
    ImageView ivStart, ivStartTime, ivEnd, ivEndTime, ivPartLogo;
    TextView tvMark2;
    View markOptionView;
    EditText editText, addEditText;

    /**
     * These three bearing values read 0.0f until first assigned, so a zero is not a sign that a
     * reading was taken.
     */
    private float xBearing, yBearing, zBearing;

    private Fragment mCurrentFragment;
    private List<Fragment> mFragmentList;
    private Handler uiHandler;

    private OSS oss;
    private RewardVideoAD rewardVideoAD;

    private String srcFileName;
    private String dstFileName;
    private String locationProvider;
    private List<JSONObject> objArr;
    private ArrayList<String> photoArr;

    private String TAG = "ProgressActivity";
    private String imgSrc = null;
    /**
     * The integer codes from here through CODE_BATCH_MODIFY_MARK hold 1 to 8, and each value is
     * different. Keep them different if they are compared against one another, or two cases would
     * become indistinguishable.
     */
    private int TYPE_TAKE_PHOTO = 1;
    private int CODE_TAKE_PHOTO = 2;
    private int CODE_CUST_TAKE_PHOTO = 3;
    private int CODE_ADD_PHOTO = 4;

    private int CODE_ADD_PHTO_PREVIEW = 5;
    private int PREVIEW_CODE = 6;

    private int CODE_OPEN_VIP = 7;

    private int CODE_BATCH_MODIFY_MARK = 8;

    private String projId = null;
    private String projName = "";
    private String projUuid = "";
    private String photoFolder;

    private boolean deleteOrigin = false;

    /**
     * lat, lng and alt and their Double forms start as null, while the address parts below start
     * as "". An unset coordinate therefore reads as null, but an unset address part reads as
     * empty, and checks must treat the two differently.
     */
    private String lat = null;
    private String lng = null;
    private String alt = null;
    private Double gpsAlt = null;
    private Double gpsLat = null;
    private Double gpsLng = null;
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String streetNum = "";

    private String town = "";
    private String country = "";

    private String poiName = null;
    private String weather = null;
    private String address3  = null;
    private String lngLat = null;

    /**
     * This block mirrors the one above with the suffix 2 and the same null versus "" defaults. It
     * must be kept in step when a field is added to either set.
     */
    private String lat2 = null;
    private String lng2 = null;
    private String alt2 = null;
    private Double gpsLat2 = null;
    private Double gpsLng2 = null;
    private Double gpsAlt2 = null;
    private String province2 = "";
    private String city2 = "";
    private String district2 = "";
    private String street2 = "";
    private String streetNum2 = "";
    private String town2 = "";
    private String country2 = "";
    private String poiName2 = null;
    private String anotherAddress3  = null;
    private String addressRef2  = null;
    private String addressDesc2  = null;
    private String lngLat2 = null;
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
    /**
     * The another* fields pair one to one with the markRemark, markCustom and project*Record
     * fields above, including the skipped index 3 in the custom numbering.
     */
    private String anotherMarkRemark = null;
    private String anotherMarkCustom = null;
    private String anotherMarkCustom2 = null;
    private String anotherMarkCustom4 = null;
    private String anotherMarkCustom5 = null;
    private String anotherMarkCustom6 = null;
    private String anotherMarkCustom7 = null;
    private String anotherMarkCustom8 = null;
    private String anotherMarkCustom9 = null;
    private String anotherMarkCustom10 = null;
    private String anotherProject1Record = null;
    private String anotherProject2Record = null;
    private String anotherProject3Record = null;
    private String anotherProject4Record = null;
    private String anotherProject5Record = null;
    private String anotherProject6Record = null;
    private String anotherProject7Record = null;
    private String anotherProject8Record = null;
    private String anotherProjectRecord = null;
    private String anotherProgressRecord = null;

    private String imei = null;

    private String partName = "";
    private PartCountSetting partCountSetting;
    private TopRightMenu mTopRightMenu;
    private TopRightMenu mTopRightMenu2;
    private ImageView moreView;
    private String originPartName;
    private MarkSetting markSetting;
    private String notPart;
    private String part;

    private String partTxt;

    private int btnTop;

    private int photoRatio;
    private int photoSource;
    private int doubleConfirm;

    private MarkSettingV3 markSetting3;

    private int logoMark;

    /**
     * PART_FONT_SIZE and MARK_FONT_SIZE are blank finals. Each must be assigned exactly once in
     * every constructor or instance initializer, or the class does not compile.
     */
    private final int PART_FONT_SIZE;
    private final int MARK_FONT_SIZE;
    private String myMarkName;
    private String myMarkName2;
    private String myMarkName3;
    private String myMarkName4;
    private String myMarkName5;
    LinearLayout bgMarkLL2;
    /**
     * A lock field with no initializer stays null until assigned. A synchronized block on it
     * before then throws NullPointerException.
     */
    private Object initMark3Lock;
    private LinearLayout logoWrapper3;
    private LinearLayout markWrapper3;
    private TextView tvTitle3;
    private LinearLayout titleWrapper3;
    private LinearLayout titleTextWrapper3;
    private LinearLayout footerWrapper3;
    private ImageView ivLogo3,ivFixLogo3;
    private LinearLayout contentWrapper3;
    private LinearLayout weatherWrapper3;
    private TextView weatherTitle3, weatherContent3;
    private TextView tvDegree3, tvCondition3;
    private LinearLayout lngLatWrapper3;
    private TextView tvLngTitle3, tvLngContent3;
    private TextView tvLatTitle3, tvLatContent3;
    private LinearLayout altWrapper3;
    private TextView tvAltTitle3, tvAltContent3;
    private LinearLayout addressWrapper3;
    private TextView addressTitle3, addressContent3;
    private LinearLayout proj1Wrapper3;
    private TextView tvProj1Title3;
    private TextView tvProj1Content3;
    private LinearLayout proj2Wrapper3;
    private TextView tvProj2Title3;
    private TextView tvProj2Content3;
    private LinearLayout proj3Wrapper3;
    private TextView tvProj3Title3;
    private TextView tvProj3Content3;
    private LinearLayout proj4Wrapper3;
    private TextView tvProj4Title3;
    private TextView tvProj4Content3;
    private LinearLayout proj5Wrapper3;
    private TextView tvProj5Title3;
    private TextView tvProj5Content3;
    private LinearLayout proj6Wrapper3;
    private TextView tvProj6Title3;
    private TextView tvProj6Content3;
    private LinearLayout proj7Wrapper3;
    private TextView tvProj7Title3;
    private TextView tvProj7Content3;
    private LinearLayout proj8Wrapper3;
    private TextView tvProj8Title3;
    private TextView tvProj8Content3;
    private LinearLayout projWrapper3;
    private TextView tvProjTitle3;
    private TextView tvProjContent3;
    private LinearLayout subProjWrapper3;
    private TextView tvSubProjTitle3;
    private TextView tvSubProjContent3;
    private LinearLayout dateTimeWrapper3;
    private TextView dateTimeTitle3;
    private TextView dateTimeContent3;
    private TextView netDateTimeContent3;
    private LinearLayout dateTime2Wrapper3;
    private TextView dateTime2Title3;
    private TextView dateTime2Content3;
    private TextView netDateTime2Content3;
    private LinearLayout dateTime3Wrapper3;
    private TextView dateTime3Title3;
    private TextView dateTime3Content3;
    private TextView netDateTime3Content3;
    private LinearLayout babyBirthdayWrapper3;
    private TextView bornDayContent3;
    private TextView howOldContent3;
    private LinearLayout titleDayWrapper3;
    private TextView titleDayContent3;
    private LinearLayout titleTwoWrapper3;
    private TextView titleTwoContent3;
    private TextView titleTwo2Content3;
    private LinearLayout angleWrapper3;
    private TextView tvAngleTitle3;
    private TextView tvAngleContent3;
    private LinearLayout imeiWrapper3;
    private TextView imeiTitle3;
    private TextView imeiContent3;
    private LinearLayout custom1Wrapper3;
    private TextView custom1Title3;
    private TextView custom1Content3;
    private LinearLayout custom2Wrapper3;
    private TextView custom2Title3;
    private TextView custom2Content3;
    private LinearLayout custom3Wrapper3;
    private TextView custom3Title3;
    private TextView custom3Content3;
    private LinearLayout custom4Wrapper3;
    private TextView custom4Title3;
    private TextView custom4Content3;
    private LinearLayout custom5Wrapper3;
    private TextView custom5Title3;
    private TextView custom5Content3;
    private LinearLayout custom6Wrapper3;
    private TextView custom6Title3;
    private TextView custom6Content3;
    private LinearLayout custom7Wrapper3;
    private TextView custom7Title3;
    private TextView custom7Content3;
    private LinearLayout custom8Wrapper3;
    private TextView custom8Title3;
    private TextView custom8Content3;
    private LinearLayout custom9Wrapper3;
    private TextView custom9Title3;
    private TextView custom9Content3;
    private LinearLayout custom10Wrapper3;
    private TextView custom10Title3;
    private TextView custom10Content3;
    private String babyName, projectProgressName;
    private Date birthday;
    private String bornDayStr;
    private String howOldStr;
    private String titleDayName;
    private Date titleDayStartDate;
    private String titleDayStartDateStr;
    private String titleTwoName, titleTwoName2;
    private Date titleTwoStartDate;
    private String titleTwoStartDateStr;


    private MarkType markType;

    ArrayList<MarkItem> itemArr3;

    /**
     * lastWidth starts at 0, so the first comparison against a real width always sees a change.
     */
    private int lastWidth;

    private String weatherDegree;
    private String weatherCondition;
    private String weatherWind;
    private String weatherHumidity;

    private String strGPSDate3;
    private String strDate3;
    private String strDate3_2;
    private String strDate3_3;
    private String strNetDate3;

    private String strNetDate3_2;
    private String strNetDate3_3;
    private String strAnotherDate3;
    private String strAnotherDate3_2;
    private String strAnotherDate3_3;
    private String strAnotherNetDate3;

    private String strAnotherNetDate3_2;
    private String strAnotherNetDate3_3;
    /**
     * lastWeatherFormat starts at 0 until set, so 0 is also the value seen before any format was
     * chosen.
     */
    private int lastWeatherFormat;


    private int count;
    private String addressCode;

    /**
     * netDate is null until assigned. Code that formats it must allow for null.
     */
    private Date netDate;

    private boolean isMark3;

    private boolean enterOriginTakePhoto;

    private boolean donotStopLocation;

    private int showModeId;

    /**
     * rbId and rbId2 default to 0 until assigned.
     */
    private int rbId;
    private int rbId2;

    private int isPhotoOrVideo;


    /**
     * hasStartLocation starts false.
     */
    private boolean hasStartLocation;
    private int currentItem;

    private ToolbarHelper toolbarHelper;
    public PoiSearch mPoiSearch = null;
    public LocationClient mLocationClient = null;
    LocationManager lManager = null;
    LocationManager lManager2 = null;
    LocationListener listener = null;
    LocationListener listener2 = null;

    public AMapLocationClient mLocationClient2;
    public AMapLocationClientOption mLocationOption2;
    List<JSONObject> gdPoiList;
    List<Poi> poiList;

    private String lastGdAddress;
    private String uuid;
    private List<JSONObject> markRectList;
    private List<JSONObject> markInfoList;
    private String saveFileTimestamp;
    private int gotoTakePhoto;
    private int firstPage;

    /**
     * downloadTotal and handleTotal start at 0. Integer division by downloadTotal before it is set
     * throws ArithmeticException.
     */
    boolean downloadRunning;
    long downloadTotal;
    long handleTotal;


    private boolean accelerometerSet;
    private boolean magneticFieldSet;
    /**
     * These sensor arrays are null until allocated. accelerometerSet and magneticFieldSet start
     * false, so both flags being true is the only sign that both arrays hold readings.
     */
    private float[] accelerometerValues;
    private float[] magneticFieldValues;
    private float[] values;
    private float[] rotate;
    /**
     * Both availability flags default to false until set.
     */
    private boolean isOrientationAvailable;
    private boolean isGpsAvailable;
    private SensorManager sm;

    /**
     * hasStartSensor starts false.
     */
    private boolean hasStartSensor;
    private boolean donotStopSensor;

    private int orientation;

    private SensorEventListener sensorEventListener;
    private SensorEventListener sensorEventListener2;
    private SensorEventListener sensorEventListener3;
    private SensorEventListener sensorEventListener4;

    private boolean downloadLogoSuccess;

    /**
     * Logo sizes are 0 until measured. A ratio computed from a 0 height is Infinity or NaN for
     * floats and throws for ints.
     */
    private int fixLogoW;
    private int fixLogoH;
    private int logoW;
    private int logoH;

    private LinearLayout projectCountdownWrapper3;
    private TextView projectCountdownContent3;
    private LinearLayout projectEndDateWrapper3;
    private TextView projectEndDateTitle3;
    private TextView projectEndDateContent3;
    private Date projectEndDate;
    private String projectCountdownStr;
    private String projectEndDateStr;
    private int projectLevel;

    /**
     * copyMarkSettingProjId is a long that defaults to 0, so 0 is also the value read before any
     * id is stored.
     */
    private long copyMarkSettingProjId;

    private boolean uploading;
    private Date lastRefresh;
    private BaseActivity.MyRecceiver receiver;

    /**
     * The four CODE_PERMISSION* fields are blank finals with the same rule: assign each once in
     * every constructor.
     */
    private final int CODE_PERMISSION;
    private final int CODE_PERMISSION2;
    private final int CODE_PERMISSION3;
    private final int CODE_PERMISSION4;
    /**
     * currentPermissionCode starts at 0 until set.
     */
    private int currentPermissionCode;
    /**
     * These login and export codes are non-final ints that default to 0 until assigned. While
     * unset they all compare equal to each other.
     */
    private int CODE_CREATE_SUB_PROJECT_LOGIN;
    private int CODE_SHARE_PROJECT_LOGIN;
    private int CODE_DOWNLOAD_LOGIN;
    private int CODE_PROJECT_PROPERTY_LOGIN;
    private int CODE_TAKE_PHOTO_LOGIN;
    private int CODE_EXPORT_LIST;
    private int CODE_EXPORT_LOGIN;
    private int CODE_SUB_PROJ_DEFAULT;
    private int CODE_CLOUD_ALL_PHOTO_LOGIN;
    private int CODE_PROJECT_MEMO_LOGIN;
    private int CODE_UPLOAD_PHOTO_LOGIN;

    ArrayList<MarkItem> itemArr;

    int uploadMode;
    Project project;

    LinearLayout markTmpWrapper3;
    LinearLayout markContent3;


    /**
     * createSubProjectLock and uploadPhotoLock are null until assigned, like initMark3Lock.
     * Synchronizing on either before then throws NullPointerException.
     */
    private Object createSubProjectLock;
    private Object uploadPhotoLock;
}
