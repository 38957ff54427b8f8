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
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Environment;
import android.util.Log;
import com.cjt2325.cameralibrary.util.AngleUtil;
import java.io.File;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import java.util.concurrent.Executors;
import org.slf4j.LoggerFactory;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationProvider;
import android.os.Message;
import androidx.core.app.ActivityCompat;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.util.MiscUtil;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.CompoundButton;
import com.alibaba.fastjson.JSONArray;
import com.cjt2325.cameralibrary.listener.CaptureListener;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.quatevel.projphoto.listener.CameraViewListener;
import com.quatevel.projphoto.listener.CameraViewOpenListener;
import com.quatevel.projphoto.listener.MyPagerListener;
import com.quatevel.projphoto.util.TextJustification;
import me.iwf.photopicker.PhotoPreview;
import android.net.Uri;
import pub.devrel.easypermissions.AfterPermissionGranted;
import android.graphics.Canvas;
import android.media.AudioManager;
import com.alibaba.fastjson.JSON;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ImageUtil;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopBaseMenu;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import android.annotation.SuppressLint;
import android.view.ViewGroup;
import java.text.SimpleDateFormat;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.model.PartCountSettingFactory;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.VideoUtil;
import com.quatevel.projphoto.widget.RoundedCornersTransform;
import java.io.InputStream;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.text.DecimalFormat;
import java.util.Hashtable;
import android.provider.Settings;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.util.GpsUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quatevel.projphoto.dao.AdControlLogDao;
import com.quatevel.projphoto.model.AdControlLog;
import com.quatevel.projphoto.model.MarkSettingFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import com.coorchice.library.SuperTextView;
import com.quatevel.projphoto.widget.AlignedTextView;
import android.graphics.drawable.GradientDrawable;
import com.quatevel.projphoto.dao.BabyBirthdayDao;
import com.quatevel.projphoto.dao.TitleDayDao;
import com.quatevel.projphoto.dao.TitleTwoDao;
import com.quatevel.projphoto.model.BabyBirthday;
import com.quatevel.projphoto.model.TitleDay;
import com.quatevel.projphoto.model.TitleTwo;
import android.view.MotionEvent;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import android.content.res.Configuration;
import android.view.KeyEvent;
import pub.devrel.easypermissions.AppSettingsDialog;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Screen that previews the camera and lays a watermark over it. It receives callbacks from
 * VipNotifyFragment, touch events on views, focus events from SensorControler, and permission
 * results from EasyPermissions.
 */
@EActivity(R.layout.activity_take_photo)
public class TakePhotoActivity extends BaseActivity
        implements VipNotifyFragment.OnFragmentInteractionListener, View.OnTouchListener
        , SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {

    private View markStyleView; // 水印风格选择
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

    float previewRate = 0.75f;

    private int btnH;
    private int btnTop = 0;

    private long lastMarkMillis;

    private Calendar mCalendar;


    /**
     * These request codes are not final, so each one must get a value before any
     * startActivityForResult call uses it. Otherwise the results cannot be told apart.
     */
    int CODE_MARK_SETTING = 3;
    int CODE_PART_SETTING = 4;
    int CODE_TAKE_PHOTO_SETTING = 6;

    boolean isPreviewing = false;

    private Project parentProject;

    private SensorControler mSensorControler;

    @ViewById(R.id.video_wrapper) LinearLayout llVideoWrapper;
    @ViewById(R.id.video_count_wrapper) LinearLayout llVideoCountWrapper;
    @ViewById(R.id.video_camera_wrapper) RelativeLayout videoCameraWrapper;
    @ViewById(R.id.video_btn_wrapper) CaptureLayout videoBtnWrapper;
    @ViewById(R.id.video_seconds) TextView txtVideoSeconds;
    @ViewById(R.id.btn_end_video_txt) TextView txtEndVideo;
    @ViewById(R.id.btn_countdown) ImageView btnCountDown;
    @ViewById(R.id.btn_end_video_img) ImageView imgEndVideo;
    @ViewById(R.id.btn_end_video_wrapper) LinearLayout llBtnEndVideoWrapper;
    @ViewById(R.id.btn_end_video) LinearLayout llBtnEndVideo;

    @ViewById(R.id.photo_wrapper) LinearLayout llPhotoWrapper;
    @ViewById(R.id.qrcode) LinearLayout llQrcode;
    @ViewById(R.id.video_camera_view) CameraView mCameraView;
    @ViewById(R.id.mark) TextView tvMark;
    @ViewById(R.id.mark2) TextView tvMark2;
    @ViewById(R.id.mark_content2) LinearLayout markContent2;
    @ViewById(R.id.mark_content3) LinearLayout markContent3;
    @ViewById(R.id.part) EditText editText;
    @ViewById(R.id.part_ll) LinearLayout partLL;
    @ViewById(R.id.part_set) LinearLayout partSet;
    @ViewById(R.id.photo) AvatarImageView ivPhoto;
    @ViewById(R.id.mark_pen) ImageView markPen;
    @ViewById(R.id.mark_pen_2) ImageView markPen2;
    @ViewById(R.id.mark_pen_3) ImageView markPen3;
    @ViewById(R.id.part_pen) ImageView partPen;
    RadioButton rbSimple, rbStandard;
    @ViewById(R.id.project_title) TextView projectTitle;
    @ViewById(R.id.project_wrapper) LinearLayout projectWrapper;
    @ViewById(R.id.project_content) TextView projectContent;
    @ViewById(R.id.progress_content) TextView progressContent;
    @ViewById(R.id.progress_wrapper) LinearLayout progressWrapper;
    @ViewById(R.id.mark_set) LinearLayout markSet;
    @ViewById(R.id.mark_wrapper) LinearLayout markWrapper;
    @ViewById(R.id.bg_mark_ll) LinearLayout bgMarkLL;
    @ViewById(R.id.bg_mark_ll2) LinearLayout bgMarkLL2;
    @ViewById(R.id.angel_wrapper) LinearLayout angelWrapper;
    @ViewById(R.id.angel_wrapper2) LinearLayout angelWrapper2;
    @ViewById(R.id.angel_wrapper3) LinearLayout angelWrapper3;
    @ViewById(R.id.angel_title) TextView angelTitle;
    @ViewById(R.id.angel_title2) TextView angelTitle2;
    @ViewById(R.id.angel_title3) TextView angelTitle3;
    @ViewById(R.id.angel_content) TextView angelContent;
    @ViewById(R.id.angel_content2) TextView angelContent2;
    @ViewById(R.id.angel_content3) TextView angelContent3;
    TextView sampleAddressTitle;
    @ViewById(R.id.address_title) TextView addressTitle;
    private final String TAG = "TakePhotoActivity";
    @ViewById(R.id.address_content) TextView addressContent;
    TextView sampleWeatherTitle;
    @ViewById(R.id.weather_title) TextView weatherTitle;
    @ViewById(R.id.weather_content) TextView weatherContent;
    @ViewById(R.id.date_wrapper) LinearLayout datetimeWrapper;
    @ViewById(R.id.date_title) TextView dateTitle;
    @ViewById(R.id.date_content) TextView dateContent;
    @ViewById(R.id.photo_btn) TextView photoBtn;
    @ViewById(R.id.photo_btn2) TextView photoBtn2;
    @ViewById(R.id.video_btn) TextView videoBtn;
    @ViewById(R.id.video_btn2) TextView videoBtn2;
    @ViewById(R.id.lat_wrapper) LinearLayout latWrapper;
    TextView sampleLatTitle;
    @ViewById(R.id.lat_title) TextView latTitle;
    @ViewById(R.id.lat_content) TextView latContent;
    @ViewById(R.id.lng_wrapper) LinearLayout lngWrapper;
    TextView sampleLngTitle;
    @ViewById(R.id.lng_title) TextView lngTitle;
    @ViewById(R.id.lng_content) TextView lngContent;
    @ViewById(R.id.alt_wrapper) LinearLayout altWrapper;
    @ViewById(R.id.alt_title) TextView altTitle;
    @ViewById(R.id.alt_content) TextView altContent;
    @ViewById(R.id.poi) ImageView ivPoi;
    @ViewById(R.id.ll_poi) LinearLayout poiLL;
    @ViewById(R.id.official_logo_mark) LinearLayout officialLogoMark;
    @ViewById(R.id.mark_tmp_wrapper) LinearLayout markTmpWrapper;
    @ViewById(R.id.btn_cancel_wrapper) LinearLayout llBtnCancelWrapper;
    @ViewById(R.id.mark_set_2) LinearLayout markSet2;
    @ViewById(R.id.mark_set_3) LinearLayout markSet3;

    @ViewById(R.id.mark_tmp_wrapper3) LinearLayout markTmpWrapper3;

    LinearLayout markTitle;

    @ViewById(R.id.mark_ll) LinearLayout markLL;
    @ViewById(R.id.mark_ll_2) LinearLayout markLL2;
    @ViewById(R.id.mark_ll_3) LinearLayout markLL3;
    @ViewById(R.id.change_wrapper) LinearLayout changeWrapper;
    @ViewById(R.id.change_ll) LinearLayout changeLL;

    @ViewById(R.id.jcameraview) MyJCameraView jCameraView;

    @ViewById(R.id.address_wrapper) LinearLayout addressWrapper;
    @ViewById(R.id.ll_mark_pen_3) LinearLayout markPen3LL;
    @ViewById(R.id.weather_wrapper) LinearLayout weatherWrapper;
    TextView sampleRemarkTitle, sampleProjectTitle, sampleProgressTitle;
    @ViewById(R.id.image_flash) protected ImageView mFlashLamp;
    @ViewById(R.id.image_switch) protected ImageView mSwitchCamera;

    @ViewById(R.id.btn_mark) ImageView btnMark;
    @ViewById(R.id.btn_ratio) ImageView btnRatio;
    @ViewById(R.id.take_photo_setting) ImageView btnTakePhotoSetting;
    @ViewById(R.id.custom_1_title) TextView custom1Title;
    @ViewById(R.id.custom_1_content) TextView custom1Content;
    @ViewById(R.id.custom_1_wrapper) LinearLayout custom1Wrapper;
    @ViewById(R.id.custom_2_title) TextView custom2Title;
    @ViewById(R.id.custom_2_content) TextView custom2Content;
    @ViewById(R.id.custom_2_wrapper) LinearLayout custom2Wrapper;
    @ViewById(R.id.custom_3_title) TextView custom3Title;
    @ViewById(R.id.custom_3_content) TextView custom3Content;
    @ViewById(R.id.custom_3_wrapper) LinearLayout custom3Wrapper;
    @ViewById(R.id.custom_4_title) TextView custom4Title;
    @ViewById(R.id.custom_4_content) TextView custom4Content;
    @ViewById(R.id.custom_4_wrapper) LinearLayout custom4Wrapper;
    @ViewById(R.id.custom_5_title) TextView custom5Title;
    @ViewById(R.id.custom_5_content) TextView custom5Content;
    @ViewById(R.id.custom_5_wrapper) LinearLayout custom5Wrapper;
    ExecutorService executorService;
    @ViewById(R.id.imei_title) TextView imeiTitle;
    @ViewById(R.id.imei_content) TextView imeiContent;
    @ViewById(R.id.imei_wrapper) LinearLayout imeiWrapper;
    @ViewById(R.id.iv_bg_mark) ImageView ivBgMark;
    @ViewById(R.id.part_logo) ImageView ivPartLogo;
    @ViewById(R.id.btn_cancel) LinearLayout llBtnCancel;
    @ViewById(R.id.btn_mark_wrapper) LinearLayout llBtnMarkWrapper;
    @ViewById(R.id.loading_ll) LinearLayout loaddingLL;
    @ViewById(R.id.focusImageView) FocusImageView mFocus;
    @ViewById(R.id.parent_preview_wrapper) LinearLayout parentPreviewWrapper;
    @ViewById(R.id.preview_wrapper) LinearLayout previewWrapper;
    @ViewById(R.id.progress_title) TextView progressTitle;
    //模板标题
    @ViewById(R.id.standard_mark_title) LinearLayout standardMarkTitle;
    @ViewById(R.id.standard_mark_title_txt) TextView standardMarkTitleTxt;
    @ViewById(R.id.change) TextView tvChange;

    private LocationListener locationListener1;
    private LocationListener locationListener2;
    private String locationProvider;
    private String notPart;
    private String part;
    private float screenProp = 0.0f;
    private int statusH;
    /**
     * These fields are written by the background loops and read by the UI handler without any
     * locking, so each reader may see a value from the previous pass.
     */
    private Handler uiHandler;
    private long videoSeconds;
    /**
     * May be null. The mark-checked handling then treats it as project 0 rather than failing.
     */
    // 项目Id
    private String projId = null;

    LocationManager lManager = null;
    LocationManager lManager2 = null;

    //模板三
    private LinearLayout titleWrapper3 = null;
    private LinearLayout titleTextWrapper3 = null;
    private LinearLayout footerWrapper3 = null;
    private LinearLayout logoWrapper3;
    private ImageView ivLogo3;
    private ImageView ivFixLogo3;

    /**
     * Logo sizes are stored in dp as read from the layout JSON, not in pixels.
     */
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
    /**
     * Stays null until a network time is known. While it is null, the strNetDate3 strings keep
     * their previous values when a mark is checked.
     */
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

    /**
     * 记录当前权限申请的code，用于权限申请失败时重定向至权限设置界面，授权成功后的功能调用
     */
    /**
     * Holds the request code of the permission request in flight, so the permission callbacks can
     * tell which flow to continue.
     */
    private int currentPermissionCode = 0;


    String proj1Name, proj2Name, proj3Name, proj4Name, proj5Name, proj6Name, proj7Name, proj8Name;
    private String strDate;
    String projName, progressName, projectRecord, progressRecord;

    String project1Record, project2Record, project3Record, project4Record,
            project5Record, project6Record, project7Record, project8Record;

    private boolean running = true;


    // 经纬度
    private String lat = null;
    private String lng = null;
    private String alt = null;
    private String lastGdAddress;
    // 地址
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
    private String weatherDegree = null;
    private String weatherCondition = null;
    private String weatherWind = null;
    private String weatherHumidity = null;
    private int lastWeatherFormat = -1;
    private String address = null;
    private String address3 = null;
    private String addressRef = null;
    private String lngLat = null;

    private String projectProgressName = null;
    private String myMarkName = null;
    private String myMarkName2 = null;
    private String myMarkName3 = null;
    private String myMarkName4 = null;
    private String myMarkName5 = null;
    /**
     * The current time formatted with the setting's three date formats. These are rebuilt each
     * time a mark is checked, so a format change takes effect at once.
     */
    private String strDate3 = null;
    private String strDate3_2 = null;
    private String strDate3_3 = null;
    private String strNetDate3 = null;
    private String strNetDate3_2 = null;
    private String strNetDate3_3 = null;
    /**
     * The flags record whether each sensor has delivered a reading, so the arrays below are only
     * read once they have data.
     */
    private boolean accelerometerSet = false;
    private boolean magneticFieldSet = false;
    private float[] accelerometerValues = new float[3];
    private float[] magneticFieldValues = new float[3];
    private float[] values = new float[3];
    private float[] rotate = new float[9];
    private String imei = "";

    private SensorEventListener sensorEventListener, sensorEventListener2
            , sensorEventListener3, sensorEventListener4;

    private final int MARK_FONT_SIZE = 6;
    private final int PART_FONT_SIZE = 6;

    private int PREVIEW_CODE = 1;


    /**
     * Three location SDKs are kept side by side, each with its own client. Their results arrive
     * separately and fill the matching fields, such as the Baidu poiList, the Tencent poiList3 and
     * the AMap gdPoiList.
     */
    public PoiSearch mPoiSearch = null;
    //lbs 定位
    public LocationClient mLocationClient = null;
    public AMapLocationClient mLocationClient2 = null;
    public AMapLocationClientOption mLocationOption2 = null;
    public TencentLocationManager mLocationManager = null;
    public TencentLocationListener mLocationListener = null;


    /**
     * gpsLat and gpsLng are kept apart from bdLat and bdLng, so the two coordinate sources can be
     * read independently.
     */
    private Double bdLat, bdLng;
    private Double gpsLat = null;
    private Double gpsLng = null;
    private Double gpsAlt = null;
    private String poiName = null;
    private String poiName2 = null;
    private String lastPoiName = null;

    private float xBearing = 0;
    private float yBearing = 0;
    private float zBearing = 0;
    private float xBearingLast = 0;
    private float yBearingLast = 0;
    private float zBearingLast = 0;
    private int mX = 0;
    private int mY = 0;
    private int mZ = 0;

    /**
     * These status codes are plain ints with no initializer here, so they all start at 0. They
     * must be given distinct values before STATUS is compared against them.
     */
    private int STATUS_NONE = -1;
    private int STATUS_STATIC = 0;
    private int STATUS_MOVE = 1;
    private int STATUS;

    private long lastStaticStamp = 0;


    private boolean canFocusIn = false;
    // time the device must stay still before auto focus is triggered
    private long DELAY_DURATION = 1000;

    private String addressDesc = null;
    private String uuid;

    private Handler mHandler = new Handler();
    private Handler mHandler2 = new Handler();

    /**
     * markSetting and markSetting2 use the MarkSetting type, while markSetting3 uses
     * MarkSettingV3. Code for the third style must read markSetting3.
     */
    private MarkSetting markSetting = null;
    private MarkSetting markSetting2 = null;
    /**
     * Current template-three settings. initMark3 does nothing while this is null.
     */
    /**
     * May be null. When it is null, text keeps the default colour and a base font size of 6.
     */
    /**
     * The selected watermark setting for the current project. It is replaced whenever a
     * mark-checked broadcast arrives.
     */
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
    // 为1时先预览再保存
    private int doubleConfirm = 0;
    private int pictureSizeIndex = -1;
    private int videoSizeIndex = 1;
    private int photoSound = 0;
    private SensorManager sm = null;
    private int angle = 0;
    private int rotation = 0;
    private int oldMarkRotation = 0;
    private int markRotation = 0;
    private int martSetW = 0;
    private int type_flash = 33;
    private int type_flash_video = 35;
    //当前拍照是前置还是后置
    private int cameraPos = 0;
    ArrayList<MarkItem> itemArr = new ArrayList<>();
    /**
     * Switched-on rows for the current rebuild, sorted by pos. The footer pass reads them from the
     * end.
     */
    ArrayList<MarkItem> itemArr3 = new ArrayList<>();
    private int count = 0;
    private String latestFileName = null;
    private String latestSrcFileName = null;
    // 配合doubleConfirm使用
    private String tmpLatestFileName = null;

    private boolean isMark3 = false;
    private boolean isMark2 = false;
    private boolean isMark1 = false;
    /**
     * This receiver is an instance of the nested type MyRecceiver declared in BaseActivity.
     */
    private BaseActivity.MyRecceiver receiver = null;

    // Flags and monitors that keep the setting and list screens from being opened twice
    private boolean enterPartSetting = false;
    private boolean enterMarkSetting = false;
    private boolean enterMarkList = false;
    private boolean backMarkList = false;
    private Object partSettingLock = new Object();
    private Object markSettingLock = new Object();
    private Object markListLock = new Object();
    /**
     * Held for the whole mark-checked handling, so two checked broadcasts cannot each clear and
     * set the selection at once and leave two settings marked as selected.
     */
    private Object markSelectLock = new Object(); //标记更改锁
    private boolean enterMarkRecordList = false;
    private Object markRecordListLock = new Object();
    private boolean initComplete = false;
    /**
     * Each monitor guards the build of one watermark style, so two threads cannot build the same
     * one at the same time.
     */
    private Object initMarkLock = new Object();
    /**
     * Lock for initMark3. It must be non-null before initMark3 is first called.
     */
    private Object initMark3Lock = new Object();

    private int logoMark;
    private int selfieMirror;
    private MarkType markType;
    private int countdown = 0;
    private PartCountSetting partCountSetting;
    private MediaPlayer shootMP; // 声明一个MediaPlayer对象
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
    private boolean pauseVideo;
    private boolean videoRecording = false;
    private int isPhotoOrVideo;
    //0拍照界面，1摄像界面
    private int isUIPhotoOrVideo = 0;
    private boolean isRecording = false;  //是否录屏
    private long timeStep;
    long timeCount;
    private boolean autoPausing, pausing;
    private boolean recordFlag = false;
    /**
     * A pinch has to change finger distance by at least this many pixels before zooming. It must
     * not be 0, because it is used as a divisor below.
     */
    private int zoomGradient;//能够放大的图片缩放级数
    private boolean firstTouch;
    private float firstTouchLength;
    private boolean isCancel;
    //1拍照，2摄像
    /**
     * Set to 2 after saveVideo2 saves directly.
     */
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

    /**
     * Reads the launch extras and resolves the project names used in the overlay. parentProject
     * ends up as the root of the project chain. If any database lookup or the parse of projId
     * fails, the exception is swallowed; parentProject may then stay null and the title falls back
     * to the project name alone.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        executorService = Executors.newSingleThreadExecutor();
        mSensorControler = SensorControler.getInstance();
        mSensorControler.setCameraFocusListener(this);
        logger = LoggerFactory.getLogger(TakePhotoActivity.class);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                firstPage = bundle.getInt("firstPage", 0);
                projId = bundle.getString("projId");
                String projName = bundle.getString("projName");
                // Default title used when the direct parent has no name. When projName is missing,
                // string concatenation turns it into the text "null".
                projectProgressName = projName + "\n";
                if (projId != null) {
                    try {
                        ProjectDao projectDao = DbUtils.getDbV2(this.getApplicationContext()).projectDao();

                        //获取父工程
                        List<Project> parentList = projectDao.findById(Long.parseLong(projId));
                        if (parentList != null && parentList.size() > 0) {
                            parentProject = parentList.get(0);
                            // Walks up the parentId links until one is 0, which marks the root.
                            // The loop stops early if a parent row is missing. A cycle in parentId
                            // would never end this loop.
                            while (parentProject.getParentId() != 0) {
                                parentList = projectDao.findById(parentProject.getParentId());
                                if (parentList != null && parentList.size() > 0) {
                                    parentProject = parentList.get(0);
                                } else {
                                    break;
                                }
                            }
                        }

                        List<Project> plist = projectDao.findById(Long.parseLong(projId));
                        if (plist != null && plist.size() > 0) {
                            Project pp = plist.get(0);
                            if (pp.getParentId() != 0) {
                                List<Project> parents = projectDao.findById(pp.getParentId());
                                if (parents != null && parents.size() > 0) {
                                    String pname = parents.get(0).getName();
                                    if (pname != null) {
                                        // Two-line title: the direct parent's name, then this
                                        // project's name. It uses the immediate parent, not the
                                        // root found above.
                                        projectProgressName = pname + "\n" + projName;
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {

                    }
                }

                part = bundle.getString("part");
                notPart = bundle.getString("notPart");
                isUIPhotoOrVideo = bundle.getInt("photoOrVideo", 0);
            }
        }
    }

    /**
     * Step two of the permission flow, or step three when totalPermission is 4 or more. It
     * explains the camera permission before asking for it with request code 100. Cancelling closes
     * the activity. If the permission is already granted, the flow moves straight on to checkGps.
     */
    private void checkCameraPermission() {
        if (!EasyPermissions.hasPermissions(this, CAMERA)) {
            String title = "需要开启以下权限（2/3)";
            if(totalPermission>=4)
                 title = "需要开启以下权限（3/4)";
            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog
                    .setTitle(title)
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("相机\n\n" +
                            "用于拍摄工程施工照片。")

                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("下一步", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();

                            EasyPermissions.requestPermissions(TakePhotoActivity.this, "\"相机\"权限已拒绝，将无法拍摄工程施工照片，请打开权限？",
                                    100, CAMERA);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            TakePhotoActivity.this.finish();
                        }
                    }).setCanceledOnTouchOutside(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    }).show();
        } else {
            checkGps();
        }
    }

    /**
     * Last step of the permission flow, using request code 101. The title reads 3/3, or 4/4 when
     * totalPermission is 4 or more. Cancelling closes the activity.
     */
    private void checkLocationPermission() {
        if (!EasyPermissions.hasPermissions(this, LOCATION)) {
            String title = "需要开启以下权限（3/3）";
            if(totalPermission>=4)
                title="需要开启以下权限（4/4）";
            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog
                    .setTitle(title)
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("定位\n\n" +
                            "用于获取拍摄地点的经纬度，作为水印贴于照片上。")

                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("下一步", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();

                            EasyPermissions.requestPermissions(TakePhotoActivity.this, "\"定位\"权限已拒绝，将无法获取拍摄地点的经纬度，请打开权限？",
                                    101, LOCATION);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            TakePhotoActivity.this.finish();
                        }
                    }).setCanceledOnTouchOutside(false).show();
        } else {
            // Have permission, do the thing!
            receiveLocationPermission();
        }
    }



    private void recordComplete(final String msg) {
        // The toast has to run on the UI thread, because this method can be called from the
        // background executor.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TakePhotoActivity.this, "文件保存路径：" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 旋转动画
     */
    private void rotationAnimation() {
        int width = markSet.getWidth();
        int angle = this.angle;
        // The layout is redone when the angle changes or when markSet's measured width changes,
        // since the corner margins are derived from that width. Nothing runs while isRecording is
        // true, so the overlay stays fixed during a recording. Without the width check, a mark
        // whose text grows would keep margins sized for its old width.
        if ((rotation != angle || width != martSetW) && !isRecording) {

            // The device angle is mirrored here: 90 becomes 270 and 270 becomes 90. Views then
            // rotate opposite to the device and stay upright for the user. 0 and 180 pass through
            // unchanged.
            if (angle == 90) {
                angle = 270;
            } else if (angle == 270) {
                angle = 90;
            }

            // markOrientation pins the mark overlays. 1 fixes them at 0 degrees and 2 fixes them
            // at 90 degrees. Any other value lets them follow the device angle. The same rule is
            // applied again to aa below, so the rotation and the corner placement agree.
            int markr = angle;
            switch (markOrientation) {
                case 1:
                    markr = 0;
                    break;
                case 2:
                    markr = 90;
                    break;
            }

            // Record the width before the rotation checks so the next call can spot a width
            // change. Do this even when neither rotation changes, or the width condition above
            // would keep firing.
            martSetW = width;
            // The buttons and every grandchild of bgMarkLL2 follow the device angle. They are
            // animated from the last applied rotation, and rotation is updated only after the
            // animators start, so each animation begins from the previous angle. The casts require
            // bgMarkLL2 to hold only LinearLayouts, each of which also holds only LinearLayouts;
            // any other child type throws ClassCastException.
            if (rotation != angle) {
                ObjectAnimator.ofFloat(btnRatio, "Rotation",
                        rotation, angle).setDuration(700).start();
                ObjectAnimator.ofFloat(btnTakePhotoSetting, "Rotation",
                        rotation, angle).setDuration(700).start();
                ObjectAnimator.ofFloat(mFlashLamp, "Rotation",
                        rotation, angle).setDuration(700).start();
                ObjectAnimator.ofFloat(mSwitchCamera, "Rotation",
                        rotation, angle).setDuration(700).start();
                ObjectAnimator.ofFloat(btnCountDown, "Rotation",
                        rotation, angle).setDuration(700).start();
                ObjectAnimator.ofFloat(ivBgMark, "Rotation",
                        rotation, angle).setDuration(700).start();
                for (int k = 0; k < bgMarkLL2.getChildCount(); k++) {
                    LinearLayout ll = (LinearLayout) bgMarkLL2.getChildAt(k);
                    for (int k2 = 0; k2 < ll.getChildCount(); k2++) {
                        LinearLayout newLL = (LinearLayout) ll.getChildAt(k2);
                        ObjectAnimator.ofFloat(newLL, "Rotation",
                                rotation, angle).setDuration(700).start();
                    }
                }

                rotation = angle;
            }

            // The mark overlays track markRotation separately from rotation, because
            // markOrientation can pin them while the buttons keep turning.
            if (markRotation != markr) {
                ObjectAnimator.ofFloat(markSet, "Rotation",
                        markRotation, markr).setDuration(700).start();

                ObjectAnimator.ofFloat(partSet, "Rotation",
                        markRotation, markr).setDuration(700).start();

                ObjectAnimator.ofFloat(markSet2, "Rotation",
                        markRotation, markr).setDuration(700).start();

                ObjectAnimator.ofFloat(markSet3, "Rotation",
                        markRotation, markr).setDuration(700).start();

                ObjectAnimator.ofFloat(changeLL, "Rotation",
                        markRotation, markr).setDuration(700).start();

                ObjectAnimator.ofFloat(ivPoi, "Rotation",
                        markRotation, markr).setDuration(700).start();

                ObjectAnimator.ofFloat(markPen3, "Rotation",
                        markRotation, markr).setDuration(700).start();

                markRotation = markr;
            }

            int aa;
            if (markOrientation == 0) {
                aa = angle;
            } else if (markOrientation == 1) {
                aa = 0;
            } else {
                aa = 90;
            }
            // In the 0 case every margin is reset to zero. This undoes any offset left behind by
            // an earlier 90 or 270 layout.
            if ((aa == 0 || aa == 360)) {

                markLL.setGravity(Gravity.BOTTOM | Gravity.START);
                LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pp.setMargins(0, 0, 0, 0);
                markSet.setLayoutParams(pp);

                partLL.setGravity(Gravity.TOP | Gravity.START);
                LinearLayout.LayoutParams pp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pp1.setMargins(0, 0, 0, 0);
                partSet.setLayoutParams(pp1);


                markLL2.setGravity(Gravity.BOTTOM | Gravity.START);
                LinearLayout.LayoutParams pp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pp2.setMargins(0, 0, 0, 0);
                markSet2.setLayoutParams(pp2);

                markLL3.setGravity(Gravity.BOTTOM | Gravity.START);
                LinearLayout.LayoutParams pp3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pp3.setMargins(0, 0, 0, 0);
                markSet3.setLayoutParams(pp3);


                changeWrapper.setGravity(Gravity.BOTTOM | Gravity.END);
                // changeLL keeps its current measured size instead of WRAP_CONTENT, so swapping in
                // the new params does not make it re-measure during the turn. Before the first
                // layout pass both values are 0.
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                p.setMargins(0, 0, 0, 0);
                changeLL.setLayoutParams(p);



                poiLL.setGravity(Gravity.BOTTOM | Gravity.END);
                LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // poiBtnBottom and markPen3Bottom are dp values turned into pixels here. Each
                // branch moves them to whichever edge is the "bottom" once the view is rotated.
                p1.setMargins(0, 0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, poiBtnBottom));
                ivPoi.setLayoutParams(p1);


                markPen3LL.setGravity(Gravity.BOTTOM | Gravity.END);
                LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p2.setMargins(0, 0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, markPen3Bottom));
                markPen3.setLayoutParams(p2);
            } else if (aa == 90) {
                markLL.setGravity(Gravity.TOP | Gravity.START);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Rotation turns the view about its centre, so after a 90-degree turn its visible
                // box is offset by half the width-height difference. With width 300 and height 100
                // the offset is 300/2 - 100/2 = 100. That gives a left margin of -100 and a top
                // margin of +100, which pulls the rotated box back into the top-left corner.
                p.setMargins(-(markSet.getWidth() / 2 - markSet.getHeight() / 2), markSet.getWidth() / 2 - markSet.getHeight() / 2, 0, 0);
                markSet.setLayoutParams(p);

                partLL.setGravity(Gravity.TOP | Gravity.END);
                LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p2.setMargins(0, partSet.getWidth() / 2 - partSet.getHeight() / 2, -(partSet.getWidth() / 2 - partSet.getHeight() / 2), 0);
                partSet.setLayoutParams(p2);

                markLL2.setGravity(Gravity.TOP | Gravity.START);
                LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(markSet2.getWidth(), markSet2.getHeight());
                p3.setMargins(-(markSet2.getWidth() / 2 - markSet2.getHeight() / 2), markSet2.getWidth() / 2 - markSet2.getHeight() / 2, 0, 0);
                markSet2.setLayoutParams(p3);

                markLL3.setGravity(Gravity.TOP | Gravity.START);
                LinearLayout.LayoutParams p5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p5.setMargins(-(markSet3.getWidth() / 2 - markSet3.getHeight() / 2), markSet3.getWidth() / 2 - markSet3.getHeight() / 2, 0, 0);
                markSet3.setLayoutParams(p5);


                changeWrapper.setGravity(Gravity.BOTTOM | Gravity.START);
                LinearLayout.LayoutParams p4 = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                p4.setMargins(-(changeLL.getWidth() / 2 - changeLL.getHeight() / 2), 0, 0, changeLL.getWidth() / 2 - changeLL.getHeight() / 2);
                changeLL.setLayoutParams(p4);



                poiLL.setGravity(Gravity.BOTTOM | Gravity.START);
                LinearLayout.LayoutParams p11 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p11.setMargins(DisplayUtil.dip2px(this, poiBtnBottom), 0, 0, DisplayUtil.dip2px(this, 10));
                ivPoi.setLayoutParams(p11);


                markPen3LL.setGravity(Gravity.BOTTOM | Gravity.START);
                LinearLayout.LayoutParams p12 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p12.setMargins(DisplayUtil.dip2px(this, markPen3Bottom), 0, 0, DisplayUtil.dip2px(this, 10));
                markPen3.setLayoutParams(p12);
            } else if (aa == 180) {

                markLL.setGravity(Gravity.TOP | Gravity.END);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p.setMargins(0, 0, 0, 0);
                markSet.setLayoutParams(p);

                partLL.setGravity(Gravity.BOTTOM | Gravity.END);
                LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p2.setMargins(0, 0, 0, 0);
                partSet.setLayoutParams(p2);

                markLL2.setGravity(Gravity.TOP | Gravity.END);
                LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(markSet2.getWidth(), markSet2.getHeight());
                p3.setMargins(0, 0, 0, 0);
                markSet2.setLayoutParams(p3);

                markLL3.setGravity(Gravity.TOP | Gravity.END);
                LinearLayout.LayoutParams p5 = new LinearLayout.LayoutParams(markSet3.getWidth(), markSet3.getHeight());
                p5.setMargins(0, 0, 0, 0);
                markSet3.setLayoutParams(p5);


                changeWrapper.setGravity(Gravity.TOP | Gravity.START);
                LinearLayout.LayoutParams p4 = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                p4.setMargins(0, 0, 0, 0);
                changeLL.setLayoutParams(p4);

                poiLL.setGravity(Gravity.TOP | Gravity.START);
                LinearLayout.LayoutParams p11 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p11.setMargins(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, poiBtnBottom), 0, 0);
                ivPoi.setLayoutParams(p11);


                markPen3LL.setGravity(Gravity.TOP | Gravity.START);
                LinearLayout.LayoutParams p12 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p12.setMargins(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, markPen3Bottom), 0, 0);
                markPen3.setLayoutParams(p12);
            } else if (aa == 270) {
                markLL.setGravity(Gravity.BOTTOM | Gravity.END);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p.setMargins(0, 0, -(markSet.getWidth() / 2 - markSet.getHeight() / 2), markSet.getWidth() / 2 - markSet.getHeight() / 2);
                markSet.setLayoutParams(p);

                partLL.setGravity(Gravity.BOTTOM | Gravity.START);
                LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p2.setMargins(-(partSet.getWidth() / 2 - partSet.getHeight() / 2), 0, 0, partSet.getWidth() / 2 - partSet.getHeight() / 2);
                partSet.setLayoutParams(p2);

                markLL2.setGravity(Gravity.BOTTOM | Gravity.END);
                LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(markSet2.getWidth(), markSet2.getHeight());
                p3.setMargins(0, 0, -(markSet2.getWidth() / 2 - markSet2.getHeight() / 2), markSet2.getWidth() / 2 - markSet2.getHeight() / 2);
                markSet2.setLayoutParams(p3);

                markLL3.setGravity(Gravity.BOTTOM | Gravity.END);
                LinearLayout.LayoutParams p5 = new LinearLayout.LayoutParams(markSet3.getWidth(), markSet3.getHeight());
                p5.setMargins(0, 0, -(markSet3.getWidth() / 2 - markSet3.getHeight() / 2), markSet3.getWidth() / 2 - markSet3.getHeight() / 2);
                markSet3.setLayoutParams(p5);

                changeWrapper.setGravity(Gravity.TOP | Gravity.END);
                LinearLayout.LayoutParams p4 = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                p4.setMargins(0, changeLL.getWidth() / 2 - changeLL.getHeight() / 2, -(changeLL.getWidth() / 2 - changeLL.getHeight() / 2), 0);
                changeLL.setLayoutParams(p4);



                poiLL.setGravity(Gravity.TOP | Gravity.END);
                LinearLayout.LayoutParams p11 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p11.setMargins(0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, poiBtnBottom), 0);
                ivPoi.setLayoutParams(p11);


                markPen3LL.setGravity(Gravity.TOP | Gravity.END);
                LinearLayout.LayoutParams p12 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p12.setMargins(0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, markPen3Bottom), 0);
                markPen3.setLayoutParams(p12);
            }
        }
    }

    /**
     * Starts platform location: seeds a position from the last known fix, then listens to both GPS
     * and network. Without fine or coarse location permission it returns before any listener is
     * registered.
     */
    void startLocation() {
        lManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        lManager2 = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 位置监听
        locationListener1 = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                updateLocation(location);
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                // Only AVAILABLE sets isGpsAvailable true; every other status, including unknown
                // values, clears it. Only the GPS listener tracks status.
                switch (status) {
                    case LocationProvider.OUT_OF_SERVICE:
                        isGpsAvailable=false;
                        break;
                    case LocationProvider.AVAILABLE:
                        isGpsAvailable=true;
                        break;
                    case LocationProvider.TEMPORARILY_UNAVAILABLE:
                        isGpsAvailable=false;
                        break;
                    default:
                        isGpsAvailable=false;
                        break;
                }
            }

            ;


        };
        locationListener2 = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                updateLocation(location);
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            ;


        };
        /**
         * 返回查询条件
         */
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);//设置为粗略精度
        criteria.setAltitudeRequired(true);//设置是否需要返回海拔信息
        criteria.setBearingRequired(false);//设置是否需要返回方位信息
        criteria.setCostAllowed(true);//设置是否允许运营商收费
        criteria.setPowerRequirement(Criteria.POWER_LOW);//设置对电源的需求
        // The request is allowed when either fine or coarse permission is granted.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d("TakePhotoActivity", "onCreate: 没有权限 ");
            return;
        }
        //返回最好的定位提供者
        locationProvider = lManager.getBestProvider(criteria, true);
        // getBestProvider may return null when no enabled provider matches the criteria; that case
        // falls back to scanning every enabled provider.
        if (locationProvider != null && !locationProvider.equals("")) {
            try {
                // 通过最好的定位提供者获取位置
                Location location = lManager.getLastKnownLocation(locationProvider);
                Log.d("TakePhotoActivity", "onCreate: " + (location == null) + "..");
                //更新当前经纬度
                if (location != null) {
                    Log.d("TakePhotoActivity", "onCreate: location");
                    updateLocation(location);
                }
            } catch (Exception ex) {
            }
        } else {
            //取不到最好的提供者时，采用本方法获取
            Location location = getLastKnownLocation(lManager);
            if (location != null) {
                updateLocation(location);
            }
        }
        try {
            // A minimum time of 1 ms and distance of 0 ask for every update the provider delivers;
            // each one touches the database through updateLocation.
            lManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, locationListener1);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        try {
            lManager2.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, locationListener2);
        } catch (Exception e) {
        }
    }

    /**
     * Starts the AMap client. Privacy consent is declared before the client is constructed, since
     * the SDK expects these calls first.
     */
    void startGDLocation() {

        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
        //声明AMapLocationClient类对象
        try {
            mLocationClient2 = new AMapLocationClient(this);

            mLocationOption2 = new AMapLocationClientOption();
            mLocationClient2.disableBackgroundLocation(true);
            //设置定位回调监听
            mLocationClient2.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            //可在其中解析amapLocation获取相应内容。
                            String gd_lng = String.format("%.6f", aMapLocation.getLongitude());
                            String gd_lat = String.format("%.6f", aMapLocation.getLatitude());
                            String gd_country = aMapLocation.getCountry();//国家信息
                            // Each address part is overwritten only by a non-empty value, so a
                            // partial result keeps fields from earlier fixes or from the Baidu
                            // listener.
                            if (gd_country != null) {
                                if (!gd_country.equals("")) {
                                    country = gd_country;
                                }
                            }
                            String gd_province = aMapLocation.getProvince();//省信息
                            if (gd_province != null) {
                                if (!gd_province.equals("")) {
                                    province = gd_province;
                                }
                            }
                            String gd_city = aMapLocation.getCity();//城市信息
                            if (gd_city != null) {
                                // "[]" is also treated as an empty city.
                                if (!gd_city.equals("") && !gd_city.equals("[]")) {
                                    city = gd_city;
                                }
                            }
                            String gd_district = aMapLocation.getDistrict();//城区信息
                            if (gd_district != null) {
                                if (!gd_district.equals("")) {
                                    district = gd_district;
                                }
                            }
                            String gd_street = aMapLocation.getStreet();//街道信息
                            if (gd_street != null) {
                                if (!gd_street.equals("")) {
                                    street = gd_street;
                                    // The street number is only taken alongside a non-empty
                                    // street.
                                    String gd_streetNum = aMapLocation.getStreetNum();//街道门牌号信息
                                    if (gd_streetNum != null) {
                                        if (!gd_streetNum.equals("")) {
                                            streetNum = gd_streetNum;
                                        }
                                    }
                                }
                            }

                            String gd_addressCode = aMapLocation.getAdCode();//区域编码
                            if (gd_addressCode != null) {
                                if (!gd_addressCode.equals("")) {
                                    addressCode = gd_addressCode;
                                }
                            }

                            // poiName is filled from AMap only while it is still empty; once set,
                            // the Baidu POI list decides it.
                            if (poiName == null || poiName.equals("")) {
                                String gd_poiName = aMapLocation.getPoiName();//兴趣点名称
                                if (gd_poiName != null) {
                                    if (!gd_poiName.equals("")) {
                                        poiName = gd_poiName;
                                    }
                                }
                            }
                            // poiName2 changes only when the POI name differs from the last one
                            // seen, and when a MarkSettingV3 is present, only while its POI lock
                            // is 0. lastPoiName is still updated when the lock is on.
                            String gd_poiName = aMapLocation.getPoiName();
                                    if (gd_poiName != null) {
                                        if (!gd_poiName.equals("")) {
                                            if(markSetting3!=null){
                                                if (markSetting3.getIsPoiLock() == 0) {
                                                    if(lastPoiName==null || !gd_poiName.equals(lastPoiName)) {
                                                        poiName2 = gd_poiName;
                                                    }
                                                }
                                            }else{
                                                if(lastPoiName==null || !gd_poiName.equals(lastPoiName)) {
                                                    poiName2 = gd_poiName;
                                                }

                                            }
                                            lastPoiName = gd_poiName;
                                        }
                                    }
                            if (streetNum != null) {
                                if (!streetNum.equals("")) {
                                    // Appends the "号" suffix once; the endsWith check keeps
                                    // repeated fixes from appending it again.
                                    if (!streetNum.endsWith("号")) {
                                        streetNum = streetNum + "号";
                                    }
                                }
                            }

                            logger.info("gd_lng:" + gd_lng);
                            logger.info("gd_lat:" + gd_lat);
                            logger.info("gd_country:" + country);
                            logger.info("gd_province:" + province);
                            logger.info("gd_city:" + city);
                            logger.info("gd_district:" + district);
                            logger.info("gd_addressCode:" + addressCode);
                            logger.info("gd_street:" + street);
                            logger.info("gd_streetNum:" + streetNum);


                            boolean isChangePlace = false;
                            // Any single matching field sets the flag, and then the remembered
                            // town is cleared.
                            if ((province != null && province.equals(Constants.lastProvince))
                                    || (city != null && city.equals(Constants.lastCity))
                                    || (district != null && district.equals(Constants.lastDistrict))
                                    || (street != null && street.equals(Constants.lastStreet))
                                    || (streetNum != null && streetNum.equals(Constants.lastStreetNum))) {
                                isChangePlace = true;
                            }
                            if (isChangePlace) {
                                Constants.lastTown = "";
                            }
                            if (markSetting3!=null) {
                                // Passes poiName2, not poiName, into the formatted address.
                                address3=MiscUtil.getAddressFormatStr(province,city,district,town,street,streetNum,poiName2,markSetting3.getAddressFormat());
                            }
                            Message message = new Message();
                            message.arg1 = 2;
                            uiHandler.sendMessage(message);


                        } else {
                            //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    }
                }
            });
            mLocationOption2.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption2.setNeedAddress(true);

//设置是否允许模拟位置
            mLocationOption2.setMockEnable(true);
            // Distance filter of 1 for device-mode updates.
            mLocationOption2.setDeviceModeDistanceFilter(1);


            //关闭定位缓存机制，定位失败后，定位时不会返回上次缓存的结果
            mLocationOption2.setLocationCacheEnable(false);
            mLocationClient2.setLocationOption(mLocationOption2);
            mLocationClient2.startLocation();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    /**
     * Starts the Baidu client, which rewrites every address field on each successful fix,
     * including with null values, unlike the AMap listener.
     */
    void startBDLocation() {
        mPoiSearch = PoiSearch.newInstance();

        mLocationClient = new LocationClient(this);
        mLocationClient.disableLocInForeground(true);
        //注册监听函数
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {

                int errorCode = bdLocation.getLocType();
                //61 ： GPS定位结果，GPS定位成功
                //161： 网络定位结果，网络定位成功
                //66： 离线定位结果。通常会在网络定位失败的时候出现
                if (errorCode == 161 || errorCode == 61 || errorCode == 66) {
                    String descb = bdLocation.getAddrStr();//addr当前位置描述
                    if (descb != null) {
                        if (!descb.equals(addressDesc)) {
                            addressDesc = descb;
                        }
                    }
                    addressCode = bdLocation.getAdCode();//adCode区域编码

                    country = bdLocation.getCountry();
                    province = bdLocation.getProvince();
                    city = bdLocation.getCity();
                    district = bdLocation.getDistrict();
                    street = bdLocation.getStreet();
                    streetNum = bdLocation.getStreetNumber();
                    town = bdLocation.getTown();
                    poiList = bdLocation.getPoiList();
                    // The current poiName is kept while it still appears in the new POI list;
                    // otherwise the first entry replaces it, and it is mirrored to
                    // Constants.poiName.
                    if (poiList != null && poiList.size() > 0) {
                        if (poiName != null) {
                            boolean isContain = false;
                            for (int i = 0; i < poiList.size(); i++) {
                                Poi poi = bdLocation.getPoiList().get(i);
                                String name = poi.getName();
                                if (poiName.equals(name)) {
                                    isContain = true;
                                    break;
                                }
                            }
                            if (!isContain) {
                                Poi poi = bdLocation.getPoiList().get(0);
                                poiName = poi.getName();
                                Constants.poiName = poiName;
                            }
                        } else {
                            Poi poi = bdLocation.getPoiList().get(0);
                            poiName = poi.getName();
                            Constants.poiName = poiName;
                        }
                    }

                    System.out.println(country);
                    System.out.println(province);
                    System.out.println(city);
                    System.out.println(district);
                    System.out.println(street);
                    System.out.println(streetNum);
                    System.out.println(town);
                    System.out.println(addressDesc);
                    System.out.println(addressRef);
                    System.out.println(addressCode);
                    System.out.println(poiName);

                    // Suffix step as in the AMap listener; it must run before address is built so
                    // the number carries "号".
                    if (streetNum != null) {
                        if (!streetNum.equals("")) {
                            if (!streetNum.endsWith("号")) {
                                streetNum = streetNum + "号";
                            }
                        }
                    }
                    // Builds city+district+street+streetNum, skipping null parts, and adds
                    // addressRef when locRef is 1. markSetting must be non-null here, unlike
                    // markSetting3.
                    address = "";
                    if (city != null) {
                        address = city;
                    }
                    if (district != null) {
                        address = address + district;
                    }
                    if (street != null) {
                        address = address + street;
                    }
                    if (streetNum != null) {
                        address = address + streetNum;
                    }
                    if (markSetting.getLocRef() == 1) {
                        if (addressRef != null) {
                            address = address + addressRef;
                        }
                    }

                    if (markSetting3!=null) {
                        address3=MiscUtil.getAddressFormatStr(province,city,district,town,street,streetNum,poiName2,markSetting3.getAddressFormat());
                    }
                        Message message = new Message();
                        message.arg1 = 2;
                        uiHandler.sendMessage(message);

                }
            }

        });
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedLocationDescribe(true);
        // Requests every 10000 ms; with GPS notify on, valid GPS results come about once per
        // second.
        option.setScanSpan(10000);//设置发起定位请求的时间间隔为10000ms
        option.setOpenGps(true);//在网络定位时，是否打开高精度定位，设置为true，打开gps定位
        option.setLocationNotify(true);//设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(false);//设置是否在stop的时候杀死定位进程
        option.SetIgnoreCacheException(false);//设置是否收集Crash信息
        // 300000 ms is five minutes.
        option.setWifiCacheTimeOut(300000);//当前设为5分钟
        option.setEnableSimulateGps(false);
        option.setIsNeedLocationPoiList(true);
        mLocationClient.setLocOption(option);


                // Cleared right before start so the first description from this session always
                // replaces it.
                addressDesc = "";    //复位当前详细位置
                mLocationClient.start();        //开启百度地图连接
    }

    /**
     * Returns the last known fix with the smallest accuracy radius across all enabled providers,
     * or null when none has one. Providers that throw are skipped.
     */
    private Location getLastKnownLocation(LocationManager locationManager) {
        Location bestLocation = null;
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            try {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }

                // A smaller getAccuracy() value is a tighter radius in metres, so 8 beats 30.
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            } catch (Exception ex) {
            }
        }
        return bestLocation;
    }

    /**
     * Shared by the GPS and network listeners and by the last-known lookups; it runs on the
     * listener callback thread and needs uiHandler to be set first.
     */
    private void updateLocation(Location location) {
        gpsLng = location.getLongitude();//经度
        gpsLat = location.getLatitude();//纬度

        try {
            String notifySavedTime = "" + System.currentTimeMillis() + "";
            ConfDao confDaoChoice = DbUtils.getDbV2(getApplicationContext()).confDao();
            List<Conf> confList = confDaoChoice.findAllOrderByIdDesc();
            // Only the newest Conf row (highest id) is updated; a new row is inserted only when
            // the table is empty.
            if (confList != null && confList.size() > 0) {
                Conf conf = confList.get(0);
                // The row is written with the lat/lng strings from the previous fix, because
                // this.lng and this.lat are only recomputed further down; moving this block below
                // that step changes what gets saved.
                conf.setLng(this.lng);
                conf.setLat(this.lat);
                conf.setLocTime(notifySavedTime);
                confDaoChoice.update(conf);
            } else {
                Conf conf = new Conf();
                conf.setLng(this.lng);
                conf.setLat(this.lat);
                conf.setLocTime(notifySavedTime);
                confDaoChoice.insert(conf);
            }
        } catch (Exception e) {

        }
        double alt_double = location.getAltitude();//海拔
        // Altitude is only taken when strictly positive; zero, sea level or below, or a fix with
        // no altitude leaves gpsAlt and alt at their last values.
        if(alt_double>0){
            gpsAlt=alt_double;
            if(Constants.englishMark) {
                // One decimal place: an altitude of 12.34 shows as "12.3m", or "12.3米" when
                // English marks are off.
                alt = String.format("%.1fm", location.getAltitude());
            }else{
                alt = String.format("%.1f米", location.getAltitude());
            }
        }
        if (markSetting3!=null) {
            lngLat = MiscUtil.getLatLngFormatStr(gpsLat, gpsLng, markSetting3.getLatLngFormat(), markSetting3.getLatLngFormat2());
            // The formatter output is taken to separate longitude and latitude with a single
            // space: "A B" becomes "经度：A\n纬度：B" and is then split at the newline. If the format
            // yields no space, pos is -1 and lng and lat keep their previous values.
            lngLat = "经度：" + lngLat;
            lngLat = lngLat.replace(" ", "\n纬度：");
            int pos = lngLat.indexOf("\n");
            if (pos > 0) {
                lng = lngLat.substring(0, pos);
                lat = lngLat.substring(pos + 1);
                lng = lng.replace("经度：", "");
                lat = lat.replace("纬度：", "");
            }
        }

        // arg1 = 2 is the same message every location source sends, so the handler refreshes the
        // mark the same way whichever provider reported.
        Message message = new Message();
        message.arg1 = 2;
        uiHandler.sendMessage(message);

    }

    @AfterViews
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

	void checkAllFilesPermission(){
		// Android 11 and above need the all-files access grant from the system settings screen
		// before the other permissions are asked for; below 30 this method does nothing.
		if (Build.VERSION.SDK_INT>=30){
			if (!Environment.isExternalStorageManager()) {

				OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
				mMaterialDialog.setTitle("需要开启以下权限（1/" + totalPermission + ")")
						.setTitleTextColor(R.color.colorPrimary)
						.setMessage("所有文件的管理权限\n\n" +
								"用于创建数据库，保存工程、照片信息。")
						.setPositiveButtonTextColor(R.color.colorPrimary)
						.setPositiveButtonTextSize(24)
						.setNegativeButtonTextSize(24)
						.setPositiveButton("下一步", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mMaterialDialog.dismiss();
								Intent manageIntent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
								manageIntent.setData(Uri.parse("package:" + getPackageName()));
								manageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(manageIntent);
								// The flag marks that settings were opened, so the grant can be
								// checked again once the user returns.
								enterAllFilesPermission = true;
							}
						}).setNegativeButton("取消", new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								mMaterialDialog.dismiss();
								// Refusing any step closes the screen, because shooting cannot go
								// on without storage.
								finish();
							}
						}).setCanceledOnTouchOutside(false).show();

			} else {
					// This branch is already inside the SDK 30 check, so the else path is never
					// reached.
					if (Build.VERSION.SDK_INT >= 30) {
						receiveStoragePermission();
					} else {
						checkStoragePermission();
					}
			}
		}
	}

	void checkAllFilesPermissionResultBak() {
		if (Build.VERSION.SDK_INT >= 30) {
			if (!Environment.isExternalStorageManager()) {

				OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
				mMaterialDialog.setTitle("需要开启以下权限（1/" + totalPermission + ")")
						.setTitleTextColor(R.color.colorPrimary)
						.setMessage("所有文件的管理权限\n\n" +
								"用于创建数据库，保存工程、照片信息。")
						.setPositiveButtonTextColor(R.color.colorPrimary)
						.setPositiveButtonTextSize(24)
						.setNegativeButtonTextSize(24)
						.setPositiveButton("下一步", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mMaterialDialog.dismiss();
								Intent manageIntent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
								manageIntent.setData(Uri.parse("package:" + getPackageName()));
								manageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(manageIntent);
								enterAllFilesPermission = true;
							}
						}).setNegativeButton("取消", new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								mMaterialDialog.dismiss();
								finish();
							}
						}).setCanceledOnTouchOutside(false).show();

			} else {
				checkStoragePermission();
			}
		}
	}

	/**
	 * Result check after returning from settings: with no grant the screen closes, and from
	 * Android 12 the runtime storage request is skipped.
	 */
	void checkAllFilesPermissionResult() {
		if (Build.VERSION.SDK_INT >= 30) {
			if (!Environment.isExternalStorageManager()) {
				Toast.makeText(this,"没有权限，无法拍摄！",Toast.LENGTH_SHORT).show();
				finish();
			} else {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
					receiveStoragePermission();
				} else {
					checkStoragePermission();
				}
			}
		}
	}

	/**
	 * The title step counter depends on totalPermission: "1/3" normally and "2/4" when four
	 * permissions are shown.
	 */
	void checkStoragePermission(){
		if (!EasyPermissions.hasPermissions(TakePhotoActivity.this, STORAGE)) {
			String teatTitle = "需要开启以下权限（1/3)";
			if(totalPermission >= 4)
				teatTitle = "需要开启以下权限（2/4)";
			OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(TakePhotoActivity.this);
			mMaterialDialog.setTitle(teatTitle)
					.setTitleTextColor(R.color.colorPrimary)
					.setMessage("读写手机存储\n\n用于读写工程照片。")
					.setPositiveButtonTextColor(R.color.colorPrimary)
					.setPositiveButtonTextSize(24)
					.setNegativeButtonTextSize(24)
					.setPositiveButton("下一步", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mMaterialDialog.dismiss();
							// 106 is the request code that EasyPermissions passes back to the
							// permission callbacks.
							EasyPermissions.requestPermissions(TakePhotoActivity.this, "\"读写手机存储\"权限已拒绝，将无法拍摄工程施工照片，请打开权限？", 106, STORAGE);
						}
					}).setNegativeButton("取消", new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							mMaterialDialog.dismiss();
							finish();
						}
					}).setCanceledOnTouchOutside(false).show();

		} else {
			receiveStoragePermission();
		}

	}
	/**
	 * Builds the preview screen's arguments; optional fields are added only when non-null, so the
	 * preview sees them as absent rather than as the text "null".
	 */
	void previewVideo(String url) {
		Intent intent = new Intent(this, TakeVideoPreviewActivity_.class);
		Bundle bundle = new Bundle();
		bundle.putString("url",url);
		if (projId!=null)
			bundle.putString("projId", projId);
		if (part!=null)
		bundle.putString("part", part);
		if (province != null)
			bundle.putString("province",province);
		if (city != null)
			bundle.putString("city", city);
		if (district != null)
			bundle.putString("district", district);
		if (street != null)
			bundle.putString("street", street);
		if (streetNum != null)
			bundle.putString("streetNum", streetNum);
		if (address != null)
			bundle.putString("address", address);

		if (lng != null)
			bundle.putString("lng", "" + lng);
		if (gpsLng != null)
			bundle.putString("gpslng", "" + gpsLng);
		if (lat != null)
			bundle.putString("lat", "" + lat);
		if (alt != null)
			bundle.putString("alt", "" + alt);
		if (gpsLat != null)
			bundle.putString("gpslat", "" + gpsLat);

		//添加参数
		if (partTxt != null)
			bundle.putString("partTxt", "" + partTxt);
		if (markRemark != null)
			bundle.putString("markRemark", "" + markRemark);
		if (markCustom != null)
			bundle.putString("markCustom", "" + markCustom);
		if (markCustom2 != null)
			bundle.putString("markCustom2", "" + markCustom2);
		if (markCustom4 != null)
			bundle.putString("markCustom4", "" + markCustom4);
		if (markCustom5 != null)
			bundle.putString("markCustom5", "" + markCustom5);
		if (markCustom6 != null)
			bundle.putString("markCustom6", "" + markCustom6);
		if (markCustom7!= null)
			bundle.putString("markCustom7", "" + markCustom7);
		if (markCustom8 != null)
			bundle.putString("markCustom8", "" + markCustom8);
		if (markCustom9 != null)
			bundle.putString("markCustom9", "" + markCustom9);
		if (markCustom10!= null)
			bundle.putString("markCustom10", "" + markCustom10);
		if(addressRef!=null)
			bundle.putString("addrRef", "" + addressRef);

		// These two are always put and concatenated with "", so a null field arrives as the string
		// "null".
		bundle.putString("projRecord", "" + projectRecord);
		bundle.putString("progressRecord", "" + progressRecord);
		bundle.putString("photoFolder", photoFolder);


		intent.putExtras(bundle);
		// PREVIEW_CODE identifies this request when the preview screen returns its result.
		startActivityForResult(intent, PREVIEW_CODE);
	}

	@AfterPermissionGranted(203)
	private void videoStartFun() {
		// Locks on the activity so that two start calls cannot interleave the UI state changes and
		// the recorder start.
		synchronized (this) {
			// Keep the screen on so it does not lock during recording.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			isRecording = true; //开启录屏
			txtVideoSeconds.setText("00:00");

			llBtnMarkWrapper.setVisibility(View.INVISIBLE);
			ivPhoto.setVisibility(View.INVISIBLE);
			llVideoWrapper.setVisibility(View.INVISIBLE);
			llBtnEndVideoWrapper.setVisibility(View.VISIBLE);
			llBtnCancelWrapper.setVisibility(View.VISIBLE);
			llVideoCountWrapper.setVisibility(View.VISIBLE);

			videoRecording = true;
			videoSeconds = 0;
			lastVideoMillis = System.currentTimeMillis();

			videoBtnWrapper.hideLeftBtn();

			btnRatio.setVisibility(View.INVISIBLE);
			btnCountDown.setVisibility(View.INVISIBLE);
			btnTakePhotoSetting.setVisibility(View.INVISIBLE);
			mFlashLamp.setVisibility(View.INVISIBLE);
			mSwitchCamera.setVisibility(View.INVISIBLE);
			ivPoi.setVisibility(View.INVISIBLE);
			markPen3.setVisibility(View.INVISIBLE);
			partPen.setVisibility(View.INVISIBLE);
			editText.setEnabled(false);

			new Thread(new Runnable() {
				@Override
				public void run() {
					// The first mark bitmap is set before the loop so the overlay exists from the
					// first frame.
					int w = mCameraView.getCameraPictureW();
					int h = mCameraView.getCameraPictureH();
					Bitmap bmp = getMarkBitmap(w, h);
					if (bmp!=null)
						mCameraView.setMarkBitmap(bmp);

					// Counter loop on a plain thread; it stops only when videoRecording turns
					// false, and it reads that field and pauseVideo without locking.
					while(videoRecording) {
						// While paused, both timestamps are pulled forward every pass, so the time
						// spent paused never adds to the counter and no mark refresh fires on
						// resume.
						if(pauseVideo ) {
							lastVideoMillis = System.currentTimeMillis();
							lastMarkMillis = System.currentTimeMillis();
						}
						else {
							long now = System.currentTimeMillis();
							if(now - lastVideoMillis >1000) {
								videoSeconds ++;
								// Advancing by exactly 1000 rather than resetting to now keeps the
								// drift from the 100 ms sleep out of the count over long
								// recordings.
								lastVideoMillis += 1000;
								String tmpStrSeconds = "";
								long tmpVideoSeconds = videoSeconds;
								// Format is H:MM:SS from one hour up, otherwise MM:SS; for example
								// 3725 seconds gives "1:02:05" and 65 gives "01:05".
								if (tmpVideoSeconds >= 3600) {
									tmpStrSeconds += (tmpVideoSeconds / 3600) + ":";
									tmpVideoSeconds = tmpVideoSeconds % 3600;
								}
								if (tmpVideoSeconds >= 60) {
									String min = tmpVideoSeconds / 60 + "";
									if (min.length() < 2) {
										min = "0" + min;
									}
									tmpStrSeconds += min + ":";
									tmpVideoSeconds = tmpVideoSeconds % 60;
								}else {
									// Under one minute the minutes part is still written, so 7
									// seconds shows "00:07", the same as the initial text.
									tmpStrSeconds += "00:";
								}
								String seconds = tmpVideoSeconds+"";
								if(seconds.length() < 2) {
									seconds = "0"+seconds;
								}
								tmpStrSeconds += seconds;

								String finalStrSeconds = tmpStrSeconds;
								// The label is a view, so the string is handed to the UI thread;
								// the copy into a final local is needed for the lambda capture.
								TakePhotoActivity.this.runOnUiThread(() -> txtVideoSeconds.setText(finalStrSeconds));
							}
							// The mark image is rebuilt at most every 500 ms at the camera picture
							// size read once before the loop.
							if (now - lastMarkMillis >= 500) {
								lastMarkMillis = now;
								Bitmap bmp2 = getMarkBitmap(w, h);
								if (bmp2!=null)
									mCameraView.setMarkBitmap(bmp2);
							}
							// The sleep runs only in the unpaused branch, so while paused the loop
							// spins without sleeping.
							try {Thread.sleep(100);}catch(Exception ex){}
						}
					}
				}
			}).start();


			isCancel = false;
			// The first start hands recordRunnable to the executor; after that, the same entry
			// point toggles between pausing and resuming the camera view, tracked by pausing.
			if (!recordFlag) {
				executorService.execute(recordRunnable);
			}else {
				if (!pausing) {
					mCameraView.pause(false);
					pausing = true;


				} else {
					mCameraView.resume(false);
					pausing = false;
				}
			}
		}
	}

    Bitmap getMarkBitmap(int w, int h) {
        if(markSetting3 == null){
            return null;
        }
        int width = w;
        int height = h;
        if(angle == 90 || angle == 270){
            height = w;
            width = h;
        }
        if(width > 0 && height > 0) {
            Bitmap displayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(displayBitmap);
            if(isMark3){
                /**
                 * 单独居中处理
                 */
                Point size = DisplayUtil.getScreenMetrics(this);
                float px = 1;
                float scale = (1.0f * width*px)/(1.0f * size.x);
                if (width > height) {
                    scale = (1.0f * height*px)/(1.0f * size.x);
                }
                if(markSetting3 != null && markSetting3.getBgMarkMode() ==1 && markSetting3.getBgMark() == 1) {

                    int marginH = (int) ((width - ivBgMark.getWidth() * scale) / 1.0f);
                    int marginV = (int) ((height - ivBgMark.getHeight() * scale) / 2.0f);

                    canvas.save();
                    canvas.translate((int) (marginH / 2.0f), marginV);
                    canvas.scale(scale, scale);
                    ivBgMark.draw(canvas);
                    canvas.restore();
                }
                if(markSetting3 != null && markSetting3.getBgMarkMode() ==2 && markSetting3.getBgMark() == 1 && markSetting3.getCustom3() == 1) {
                    int parentRowCount = bgMarkLL2.getChildCount();
                    for (int parentIndex = 0; parentIndex < parentRowCount; parentIndex++) {
                        LinearLayout childLL3 = (LinearLayout) bgMarkLL2.getChildAt(parentIndex);
                        int childIndexCount = childLL3.getChildCount();
                        int childWidth = width / childIndexCount;
                        int childHeight = height / parentRowCount;
                        for (int childIndex = 0; childIndex < childIndexCount; childIndex++) {
                            LinearLayout ll2 = (LinearLayout) childLL3.getChildAt(childIndex);
                            TextView textViewBg = (TextView) ll2.getChildAt(0);
                            int marginH = (int) ((childWidth - textViewBg.getWidth()*scale) / 1.0f);
                            int marginV = (int) ((childHeight - textViewBg.getHeight()*scale) / 2.0f);
                            canvas.save();
                            canvas.translate(childWidth * childIndex + (int) (marginH / 2.0f), childHeight * parentIndex + marginV);
                            canvas.scale(scale,scale);
                            textViewBg.draw(canvas);
                            canvas.restore();
                        }
                    }
                }
                int posH = DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                if(markSetting3 != null && markSetting3.getPos() ==1) {
                    posH = (int)(width - (markContent3.getWidth() * scale)) - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                }else if(markSetting3 != null && markSetting3.getPos() ==2) {
                    int marginH = (int) ((width - markContent3.getWidth() * scale) / 1.0f);
                    posH = (int) (marginH / 2.0f);
                }
                int pushH = height - (int)(markContent3.getHeight() * scale) - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                int posV = pushH;
                if(markSetting3.getPosVertical() == 0){
                    posV = DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                }
                canvas.save();
                canvas.translate(posH,  posV);
                canvas.scale(scale, scale);
                markContent3.draw(canvas);
                canvas.restore();
            }else if(isMark1){
                if(!tvMark.getText().toString().equals("")) {
                    this.draw2Photo(canvas, tvMark, tvMark2, width, height);
                }
            }else {
                canvas.save();
                Point size = DisplayUtil.getScreenMetrics(this);
                float px = 1;
                float scale = (1.0f * width * px) / (1.0f * size.x);
                if (width > height) {
                    scale = (1.0f * height * px) / (1.0f * size.x);
                }
                int posH = DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                if(markSetting3 != null && markSetting3.getPos() ==1) {
                    posH = (int)(width - (markContent2.getWidth() * scale)) - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                }
                int posV = height - (int)(markContent2.getHeight() * scale) - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                canvas.translate(posH, posV);
                canvas.scale(scale, scale);
                markContent2.draw(canvas);
                canvas.restore();
            }
            //在上面的水印,先判断一下editText.getText().toString()是否存在
            PartSetting partSetting = PartSettingFactory.getPartSetting(TakePhotoActivity.this);
            int totalY = 0;
            if(!editText.getText().toString().equals("")) {
                totalY = this.draw2Photo( canvas, editText, width, height, null, null, null);
            }
            if(partSetting != null && partSetting.getLogo() == 1){

                canvas.save();
                Point size = DisplayUtil.getScreenMetrics(this);
                float px = 1;
                float scale = (1.0f * width*px)/(1.0f * size.x);
                if (width > height) {
                    scale = (1.0f * height*px)/(1.0f * size.x);
                }
                int posH = DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                if(partSetting.getPos() ==1) {
                    posH = (int)(width - (ivPartLogo.getWidth()*scale)) - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                }else if(partSetting.getPos() ==2) {
                    posH = (int)((width/2 - (ivPartLogo.getWidth()*scale)/2));
                }
                int posV = DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                if(partSetting.getPosVertical() == 1) {
                    int pushV = totalY;
                    if(totalY > 0){
                        pushV = totalY + DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                    }
                    posV = (int)(height - (ivPartLogo.getHeight()*scale)) - pushV  - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                }
                canvas.translate(posH, posV);
                canvas.scale(scale, scale);
                ivPartLogo.draw(canvas);
                canvas.restore();
            }

            if (logoMark == 1) {
                canvas.save();
                Point size = DisplayUtil.getScreenMetrics(this);
                float px = 1;
                float scale = (1.0f * width*px)/(1.0f * size.x);
                if (width > height) {
                    scale = (1.0f * height*px)/(1.0f * size.x);
                }
                int posH = (int)(width - (officialLogoMark.getWidth()*scale)) - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                if(markSetting3 != null && markSetting3.getPos() ==1) {
                    posH = DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                }
                int posV = height - (int)(officialLogoMark.getHeight()*scale) - DisplayUtil.dip2px(TakePhotoActivity.this, 5.0f);
                canvas.translate(posH, posV);
                canvas.scale(scale, scale);
                officialLogoMark.draw(canvas);
                canvas.restore();
            }

            if(angle != 0) {
                float rAngle = 1.0f * angle;
                rAngle = 360f - rAngle;
                Bitmap bitmap2 = ImageUtil.getRotateBitmap(displayBitmap, rAngle);
                displayBitmap = bitmap2;
            }
            width = displayBitmap.getWidth();
            height = displayBitmap.getHeight();
            Bitmap displayBitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            Canvas canvas1 = new Canvas(displayBitmap2);
            canvas1.save();
            if (cameraPos == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                if (this.selfieMirror == 0) {
                    // 镜像水平翻转
                    canvas1.scale(-1.0f, 1.0f, width / 2, height / 2);
                    canvas1.drawBitmap(displayBitmap, 0, 0, null);
                } else {
                    canvas1.drawBitmap(displayBitmap, 0, 0, null);

                }
            } else {
                canvas1.drawBitmap(displayBitmap, 0, 0, null);


            }
            canvas1.restore();
            displayBitmap.recycle();
            displayBitmap = displayBitmap2;
            return displayBitmap;
        } else {
            return null;
        }
    }


    Bitmap getMarkBitmap2() {
        //画的小位图
        Bitmap displayBitmap2 = Bitmap.createBitmap(markContent3.getWidth(),
                markContent3.getHeight(), Bitmap.Config.ARGB_4444);
        displayBitmap2.setHasAlpha(true);
        Canvas canvas2 = new Canvas(displayBitmap2);
        canvas2.save();
        markContent3.draw(canvas2);
        canvas2.restore();
        return displayBitmap2;
    }

    private void videoEndFun(){
        synchronized (this) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            loaddingLL.setVisibility(View.VISIBLE);
            isRecording = false;
            videoRecording = false;
            recordFlag = false;
            mCameraView.stopRecord();
            //视频中断，UI恢复
            llBtnMarkWrapper.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.VISIBLE);
            llVideoWrapper.setVisibility(View.VISIBLE);
            llBtnEndVideoWrapper.setVisibility(View.INVISIBLE);
            llBtnCancelWrapper.setVisibility(View.INVISIBLE);
            llVideoCountWrapper.setVisibility(View.INVISIBLE);
            jCameraView.handleVideoEndFun();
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
            mHandler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TakePhotoActivity.this, "视频保存失败", Toast.LENGTH_SHORT).show();
                            loaddingLL.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            },  10 * 1000L);
        }
    }

    private void topCenterMenu() {
        //countDown
        btnCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(isUIPhotoOrVideo ==1) {
                    Toast.makeText(TakePhotoActivity.this, "拍摄视频无倒计时", Toast.LENGTH_SHORT).show();
                    return;
                }
                mTopCenterMenu = new TopCenterMenu(TakePhotoActivity.this);
                List<MenuItem> menuItems = new ArrayList<>();
                menuItems.add(new MenuItem(R.drawable.ic_countdown_0, "无延迟"));
                menuItems.add(new MenuItem(R.drawable.ic_countdown_3, "3秒"));
                menuItems.add(new MenuItem(R.drawable.ic_countdown_5, "5秒"));
                menuItems.add(new MenuItem(R.drawable.ic_countdown_10, "10秒"));
                mTopCenterMenu.setHeight(DisplayUtil.dip2px(TakePhotoActivity.this, 193))
                        .setWidth(DisplayUtil.dip2px(TakePhotoActivity.this, 120))
                        .showIcon(true)
                        .dimBackground(true)
                        .needAnimationStyle(true)
                        .setAnimationStyle(R.style.TRM_ANIM_CENTER_STYLE)
                        .addMenuList(menuItems)
                        .setOnMenuItemClickListener(new TopBaseMenu.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(int position) {
                                int scaleHeight = 0;
                                int countdown2 = countdown;
                                if (position == 0) {
                                    btnCountDown.setImageResource(R.drawable.ic_countdown_white_0);
                                    countdown = 0;
                                } else if (position == 1) {
                                    btnCountDown.setImageResource(R.drawable.ic_countdown_white_3);
                                    countdown = 3;
                                } else if (position == 2) {
                                    btnCountDown.setImageResource(R.drawable.ic_countdown_white_5);
                                    countdown = 5;
                                } else {
                                    btnCountDown.setImageResource(R.drawable.ic_countdown_white_10);
                                    countdown = 10;
                                }
                                int topMargin = DisplayUtil.getStatusBarHeight(TakePhotoActivity.this);
                                int bottomMargin = DisplayUtil.dip2px(TakePhotoActivity.this, 80.0f) + scaleHeight;
                                if(countdown2 != countdown)
                                    jCameraView.updateRatio(screenProp, pictureSizeIndex, bottomMargin, topMargin, countdown);

                            }
                        })
                        .showAsDropDown(btnCountDown, -DisplayUtil.dip2px(TakePhotoActivity.this, 44), 10);
            }
        });
    }

    public void shootSound() {
        AudioManager meng = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int volume = meng.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        if (volume != 0) {
            if (shootMP == null) {
                shootMP = MediaPlayer.create(this, R.raw.camera_click); // 创建MediaPlayer
            }
            if (shootMP != null) {
                shootMP.start();
            }

        }
    }

    /**
     * 查询用户在项目中的权限后进入水印设置页面
     */
    private void enterMarkSetting() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = Constants.CLOUD_API_URL +"safe/project/user/permission?proj_uuid="+parentProject.getUuid() + "&user_uuid="+Constants.userUuid;
                String respText = HttpUtils.get(url);
                if(respText != null){
                    final JSONObject resp = JSON.parseObject(respText);
                    final String errCode = resp.getString("errCode");
                    if(errCode.equals("1")){
                        JSONArray jsonArray = resp.getJSONArray("dataSource");
                        if(jsonArray == null){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(TakePhotoActivity.this, "错误代码:1090001，获取用户权限返回的dataSource为null", Toast.LENGTH_SHORT).show();
                                }
                            });
                            return;
                        }
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            JSONObject innerObj = jsonObject.getJSONObject("permission");
                            String name = innerObj.getString("name");
                            if(name.equals("setMark")){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(TakePhotoActivity.this, MarkSettingActivity_.class);
                                        intent.putExtra("projId", projId);
                                        intent.putExtra("projectProgressName", projectProgressName);
                                        startActivityForResult(intent, CODE_MARK_SETTING);
                                    }
                                });
                                return;
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(TakePhotoActivity.this, MarkSettingActivity_.class);
                                intent.putExtra("projId", projId);
                                intent.putExtra("projectProgressName", projectProgressName);
                                startActivityForResult(intent, CODE_MARK_SETTING);
                            }
                        });

                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(TakePhotoActivity.this, resp.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TakePhotoActivity.this, "错误代码:1090002，接口访问失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
            }
        }).start();
    }

    /**
     * 查询项目权限，有setMark权限时进入水印设置页面，否则提示没有权限
     */
    private void enterMarkSettingEx() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = Constants.CLOUD_API_URL +"safe/project/permission?proj_uuid="+parentProject.getUuid() + "&user_uuid="+Constants.userUuid;
                String respText = HttpUtils.get(url);
                if(respText != null){
                    final JSONObject resp = JSON.parseObject(respText);
                    final String errCode = resp.getString("errCode");
                    if(errCode.equals("1")){
                        JSONArray jsonArray = resp.getJSONArray("dataSource");
                        if(jsonArray == null){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(TakePhotoActivity.this, "错误代码:1090001，获取用户权限返回的dataSource为null", Toast.LENGTH_SHORT).show();
                                }
                            });
                            return;
                        }
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            JSONObject innerObj = jsonObject.getJSONObject("permission");
                            String name = innerObj.getString("name");
                            if(name.equals("setMark")){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(TakePhotoActivity.this, MarkSettingExActivity_.class);
                                        intent.putExtra("projId", projId);
                                        intent.putExtra("projectProgressName", projectProgressName);
                                        startActivityForResult(intent, CODE_MARK_SETTING);
                                    }
                                });
                                return;
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(TakePhotoActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(TakePhotoActivity.this, resp.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TakePhotoActivity.this, "错误代码:1090002，接口访问失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
            }
        }).start();
    }

/**
 * Receives broadcasts for mark changes and POI picks, and keeps the selected watermark setting and
 * the strings derived from it in step with them.
 */

    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);

        // intent.getAction() is dereferenced directly, so a broadcast with a null action throws
        // here.
        if(intent.getAction().equals("com.quatevel.projphoto.MarkAddedBroadcast") ){
            showLogo();
            showFixLogo();
            showLocation();
        }
        if(intent.getAction().equals("com.quatevel.projphoto.MarkCheckedBroadcast") ){
            // Switching the selected mark means clearing the old selection, loading or creating
            // the new setting, saving it, and recomputing the derived strings. All of these steps
            // must run as one unit.
            synchronized (markSelectLock) {
                // When the "index" extra is missing, the mark id defaults to 0.
                long markId = intent.getLongExtra("index", 0);
                intent.getIntExtra("remark", 2);

                // A null projId falls back to "0". Long.parseLong would throw on null, and it
                // would also throw on a projId that is not numeric.
                String projIdStr = projId;
                if(projIdStr == null)
                    projIdStr = "0";
                MarkSettingV3 markSettingTmp = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projIdStr));
                // The previous selection is cleared and saved before the new one is marked. This
                // keeps at most one setting per project with isSelect = 1.
                if(markSettingTmp != null) {
                    markSettingTmp.setIsSelect(0);
                    // The save here uses saveAndNotResetUpload, like the final save further down.
                    MarkSettingV3Factory.saveAndNotResetUpload(this, markSettingTmp);
                }

                boolean newMark = false;
                // Looks up a stored setting for this project and mark. Only when none exists is a
                // fresh one built and filled from the mark's own item configuration.
                markSetting3 = MarkSettingV3Factory.getMarkSetting(this, Long.parseLong(projIdStr), markId);
                if(markSetting3 == null){
                    markSetting3 = new MarkSettingV3();
                    // A fresh setting starts at logical version 1. Its upgrade version is the
                    // factory's lastVer, so the settings upgrade treats it as already current.
                    markSetting3.setLogicalVer(1);
                    markSetting3.setLocalUpgradeVer(MarkSettingV3Factory.lastVer);
                    markSetting3.setProjId(Long.parseLong(projIdStr));
                    newMark = true;
                }

                // The mark id and the selected flag are set for both a reused setting and a fresh
                // one.
                markSetting3.setMarkId(markId);
                markSetting3.setIsSelect(1);

                // A setting that already exists keeps its saved values. Only a fresh one is seeded
                // from the mark record, so reselecting a mark never overwrites the user's edits.
                if(newMark) {

                    // 新建的设置，从 db 中的水印读取配置
                    List<Mark> marks = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markId);
                    // An empty result is treated the same as null. Only the first matching mark is
                    // used.
                    if (marks == null || marks.size() <= 0)
                        marks = null;
                    if (marks != null) {
                        Mark mark = marks.get(0);

                        String logo = mark.getLogoFileName();
                        // An empty logo name is ignored. A non-empty one also flags the logo as
                        // online.
                        if (logo != null && !logo.equals("")) {
                            markSetting3.setLogoFileName(logo);
                            markSetting3.setIsLogoOnline(1);
                        }
                        String itemSetting = mark.getItemSetting();
                        if (itemSetting != null && !itemSetting.equals("")) {
                            // A malformed itemSetting throws inside this try. The exception is
                            // only printed, and the setting is still saved below with whatever
                            // fields were filled before the failure.
                            try {
                                JSONObject settingObj = JSONObject.parseObject(itemSetting);
                                if (settingObj != null) {

                                    // Most item blocks carry three integers. "show" and "pos" go
                                    // to the item object, and "onOff" goes to the matching switch
                                    // on the setting. fastjson's getIntValue returns 0 for a
                                    // missing key, so an absent field sets 0 rather than keeping
                                    // the default.
                                    int show, pos, onOff;

                                    JSONObject obj1 = settingObj.getJSONObject("weather");
                                    // Each item block is optional. A missing block leaves that
                                    // item at the fresh setting's defaults.
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.weatherMarkItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.weatherMarkItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setWeather(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("lngLat");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.latLngItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.latLngItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setLatLng(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("alt");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.altItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.altItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setAltitude(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("address");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.addrItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.addrItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setLocation(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("addressRef");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.addrRefItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.addrRefItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setLocRef(onOff);
                                    }
                                    //region 工程
                                    obj1 = settingObj.getJSONObject("proj1");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem1.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem1.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject1(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj2");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem2.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem2.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject2(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj3");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem3.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem3.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject3(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj4");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem4.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem4.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject4(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj5");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem5.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem5.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject5(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj6");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem6.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem6.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject6(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj7");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem7.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem7.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject7(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj8");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem8.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem8.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject8(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("subProj");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.progressItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.progressItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProgress(onOff);
                                    }
                                    //endregion

                                    obj1 = settingObj.getJSONObject("datetime");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.dateItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.dateItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setDatetime(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("datetime2");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.dateItem2.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.dateItem2.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setDatetime2(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("datetime3");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.dateItem3.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.dateItem3.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setDatetime3(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("angle");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.angleItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.angleItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setAngle(onOff);
                                    }
                                    obj1 = settingObj.getJSONObject("imei");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.imeiItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.imeiItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setImei(onOff);
                                    }

                                    //region 自定义
                                    obj1 = settingObj.getJSONObject("custom1");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom1Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom1Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle1(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom2");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom2Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom2Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle2(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName2(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom3");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom3Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom3Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle3(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName3(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom4");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom4Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom4Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle4(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName4(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom5");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom5Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom5Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle5(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName5(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom6");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom6Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom6Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle6(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName6(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom7");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom7Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom7Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle7(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName7(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom8");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom8Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom8Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle8(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName8(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom9");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom9Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom9Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle9(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName9(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom10");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom10Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom10Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle10(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName10(value);
                                        }
                                    }

                                    // projectEndDate follows the same shape as the custom blocks.
                                    // Its format is read separately from the top-level
                                    // "projectEndDateFormat".
                                    obj1 = settingObj.getJSONObject("projectEndDate");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projectEndDateItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projectEndDateItem.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setProjectEndDateTitle(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setProjectEndDateContent(value);
                                        }
                                    }
                                    //endregion

                                    obj1 = settingObj.getJSONObject("title");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        String name = obj1.getString("name");
                                        markSetting3.setHasTitle(show);
                                        if (name != null)
                                            markSetting3.setStandardMarkTitle(name);
                                        show = obj1.getIntValue("leftAlign");
                                        markSetting3.setTitleLeftAlign(show);
                                        show = obj1.getIntValue("onOff");
                                        markSetting3.setStandardMarkTitleSwitch(show);
                                    }

                                    // Logo visibility and the logo switch come from this block.
                                    // The logo file name was already taken from the mark record
                                    // above.
                                    obj1 = settingObj.getJSONObject("logo");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setHasLogo(show);
                                        markSetting3.setLogo(onOff);
                                    }

                                    // These top-level keys are read unconditionally, so any of
                                    // them that is missing sets 0 on the setting.
                                    int value = settingObj.getIntValue("sort");

                                    markSetting3.setCanSort(value);

                                    value = settingObj.getIntValue("datetimeFormat");
                                    markSetting3.setDateFormat(value);

                                    value = settingObj.getIntValue("datetimeFormat2");
                                    markSetting3.setDateFormat2(value);

                                    value = settingObj.getIntValue("datetimeFormat3");
                                    markSetting3.setDateFormat3(value);

                                    value = settingObj.getIntValue("addressFormat");
                                    markSetting3.setAddressFormat(value);

                                    value = settingObj.getIntValue("projectEndDateFormat");
                                    markSetting3.setProjectEndDateFormat(value);

                                    value = settingObj.getIntValue("bgMarkMode");
                                    markSetting3.setBgMarkMode(value);

                                    value = settingObj.getIntValue("footer");
                                    markSetting3.setHasFooter(value);

                                    value = settingObj.getIntValue("footerNum");
                                    markSetting3.setFooterNum(value);

                                    // pos, bg and markWidth are set only when their key exists.
                                    // Without it the fresh setting's defaults stay, instead of
                                    // being forced to 0.
                                    if (settingObj.containsKey("pos")) {
                                        value = settingObj.getIntValue("pos");
                                        markSetting3.setPos(value);
                                    }

                                    if (settingObj.containsKey("bg")) {
                                        value = settingObj.getIntValue("bg");
                                        markSetting3.setBg(value);
                                    }

                                    if (settingObj.containsKey("markWidth")) {
                                        value = settingObj.getIntValue("markWidth");
                                        markSetting3.setMarkWidth(value);
                                    }
                                }
                            }catch (Exception e){
                                System.out.println(e.toString());
                            }
                        }
                    }
                }
                // The setting is saved whether it was reused, freshly seeded, or only partly
                // seeded after a parse error.
                MarkSettingV3Factory.saveAndNotResetUpload(this, markSetting3);

                // The date strings are rebuilt with the newly selected setting's formats, so the
                // next displayed mark uses them.
                strDate3 = MiscUtil.getDateFormatStr(new Date(), markSetting3.getDateFormat());
                strDate3_2 = MiscUtil.getDateFormatStr(new Date(), markSetting3.getDateFormat2());
                strDate3_3 = MiscUtil.getDateFormatStr(new Date(), markSetting3.getDateFormat3());

                // The network date strings are refreshed only when a network time exists.
                // Otherwise they keep the values formatted under the previous mark's formats.
                if(netDate != null) {
                    strNetDate3 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat());
                    strNetDate3_2 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat2());
                    strNetDate3_3 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat3());
                }

                // The address is rebuilt from the stored address parts, the picked POI name, and
                // the new address format. Any of these may still be null at this point.
                address3 = MiscUtil.getAddressFormatStr(province, city, district, town, street, streetNum, poiName2, markSetting3.getAddressFormat());

                // Runs while markSelectLock is still held, so the mark is drawn from the
                // just-updated setting and strings.
                initAndShowMark();
            }
        }
        // This only stores the POI name. address3 is not rebuilt here, so the new name appears in
        // the address the next time a mark is checked.
        if(intent.getAction().equals("com.quatevel.projphoto.PoiCheckedBroadcast") ){
            poiName2 = intent.getStringExtra("poiName");

        }

    }

    /**
     * Sizes the preview and marks from the screen width and the chosen ratio. A photoRatio of 0
     * means 4:3, and any other value means 16:9.
     */
    void updateUiPos(){
        int remain = 0;

        int previewBottom = DisplayUtil.dip2px(TakePhotoActivity.this, 40.0f);
        int btnTopOffset = DisplayUtil.dip2px(TakePhotoActivity.this, 80.0f);

        int w = DisplayUtil.getScreenMetrics(this).x;
        int hight = DisplayUtil.getScreenMetrics(this).y;
        // A screen height of zero or less means no usable size yet, so layout is left unchanged.
        if(hight <= 0){
            return;
        }

        if(photoRatio ==0) {
            // A 4:3 portrait preview is as tall as the width times 4/3, so 1080 px wide gives 1440
            // px tall. The preview is not clamped here and may be taller than the screen.
            int top = w * 4 / 3;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, top);
            previewWrapper.setLayoutParams(layoutParams);


            int topPadding = DisplayUtil.dip2px(TakePhotoActivity.this, 40.0f);
            remain = hight - top;
            // If less than twice the 40dp padding is left over, the padding shrinks by half of
            // what is left. Otherwise it drops to zero. If the preview is taller than the screen,
            // remain is negative and the padding grows beyond 40dp.
            if(remain  < topPadding*2 ){
                topPadding = topPadding - remain/2 ;
            }else{
                topPadding = 0;
            }


            int bottomPadding =  DisplayUtil.dip2px(TakePhotoActivity.this, 130);

            if (remain < bottomPadding*2) {
                bottomPadding = bottomPadding - remain/2;
            }else{
                bottomPadding = 0;
            }

            previewWrapper.setPadding(0,topPadding, 0, bottomPadding);
            // The button offset is half the leftover height here. The 16:9 branch also adds the
            // bottom padding.
            btnTop = remain/2;
            // Both mark backgrounds share the preview's size so overlays line up with the photo
            // area.
            bgMarkLL.setLayoutParams(layoutParams);
            bgMarkLL2.setLayoutParams(layoutParams);
        }else {
            int top = w * 16 / 9;

            // Clamping to the screen height keeps remain at zero or above in this branch.
            if(top > hight){
                top = hight;
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, top);
            previewWrapper.setLayoutParams(layoutParams);

            int topPadding = DisplayUtil.dip2px(TakePhotoActivity.this, 40.0f);
            remain = hight - top;
            if(remain  < topPadding*2 ){
                topPadding = topPadding - remain/2 ;
            }else{
                topPadding = 0;
            }


            int bottomPadding = DisplayUtil.dip2px(TakePhotoActivity.this, 130f);

            if (remain < bottomPadding*2) {
                bottomPadding = bottomPadding - remain/2;
            }else{
                bottomPadding = 0;
            }



            previewWrapper.setPadding(0,topPadding, 0, bottomPadding);
            btnTop = remain/2 + bottomPadding;
            bgMarkLL.setLayoutParams(layoutParams);
            bgMarkLL2.setLayoutParams(layoutParams);
        }


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updateUiPos();
    }

    private void showMark2(){
        // Posted to the UI thread since these views may be updated from other threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(weather != null){
                    weatherContent.setText(weather);
                }

                if(lngLat != null){
                    // lngLat holds longitude and latitude split by the first newline. A newline at
                    // index 0 or none at all leaves both fields unchanged.
                    int suoyin = lngLat.indexOf("\n");
                    if(suoyin >0){
                        String lng = lngLat.substring(0, suoyin);
                        String lat = lngLat.substring(suoyin+1);
                        lng = lng.replace("经度：", "");
                        lngContent.setText(lng);

                        lat = lat.replace("纬度：", "");
                        latContent.setText(lat);
                    }
                }

                // A null altitude clears the field instead of keeping an old value.
                if(alt != null){
                    altContent.setText(alt+"米");
                }else{
                    altContent.setText("");
                }

                if(address != null){
                    addressContent.setText(address);
                }

                if(strDate != null){
                    dateContent.setText(strDate);
                }

                String angle = roundDegree(xBearing);

                // Append the compass direction for the bearing
                if(xBearing >= 0 && xBearing <= 15 || xBearing <=360 && xBearing >=345){
                    angle = angle +"(北)";
                }else if(xBearing > 15 && xBearing <75){
                    angle = angle +"(东北)";
                }else if(xBearing >= 75 && xBearing <= 105){
                    angle = angle +"(东)";
                }else if(xBearing > 105 && xBearing <165){
                    angle = angle +"(东南)";
                }else if(xBearing >= 165 && xBearing <= 195){
                    angle = angle +"(南)";
                }else if(xBearing > 195 && xBearing < 255){
                    angle = angle +"(西南)";
                }else if(xBearing >= 255 && xBearing <= 285){
                    angle = angle +"(西)";
                }else   {
                    angle = angle +"(西北)";
                }

                String angle2 = roundDegree(yBearing);
                String angle3 = roundDegree(zBearing);

                angelContent.setText(angle);
                angelContent2.setText(angle2);
                angelContent3.setText(angle3);



                int dw = DisplayUtil.getScreenMetrics(TakePhotoActivity.this).x;
                // measure(0, 0) asks for the natural unconstrained size, which is then fixed as
                // the layout width.
                markContent2.measure(0, 0);
                int tw = markContent2.getMeasuredWidth();

                LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) markContent2.getLayoutParams();
                l.width = tw;


                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                markTmpWrapper.setLayoutParams(params);



            }
        });
    }

    // Refreshes the texts of mark 3 and repositions the overlay controls for the current orientation.
    private void showMark3() {
        // Nothing is refreshed until a mark 3 setting exists. The runnable reads markSetting3
        // again later, since it runs on the UI thread after this check.
        if (markSetting3 == null) {
            return;
        }
        // Every view update runs on the UI thread, so this method may be called from sensor or
        // worker threads.
        runOnUiThread(new Runnable() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void run() {
                // 宝宝姓名+生日
                if (babyName != null && bornDayStr != null && bornDayContent3 != null) {
                    bornDayContent3.setText(babyName + " ▪ " + bornDayStr);
                }

                // 宝宝姓名+年龄
                if (babyName != null && howOldStr != null && howOldContent3 != null) {
                    howOldContent3.setText(babyName + " ▪ " + howOldStr);
                }

                // 标题水印1:名称开始日期
                if (titleDayName != null && titleDayStartDateStr != null && titleDayContent3 != null) {
                    titleDayContent3.setText(titleDayName + " ▪ " + titleDayStartDateStr);
                }

                // 标题水印2名称
                if (titleTwoName != null && titleTwoName2 != null && titleTwoContent3 != null) {
                    titleTwoContent3.setText(titleTwoName + " ▪ " + titleTwoName2);
                }

                // 标题水印2开始日期
                if (titleTwoStartDateStr != null && titleTwo2Content3 != null) {
                    titleTwo2Content3.setText(titleTwoStartDateStr);
                }

                // 项目倒计时
                if (projectCountdownStr != null && projectCountdownContent3 != null) {
                    projectCountdownContent3.setText(projectCountdownStr);
                }

                // 项目结束日期
                if (projectEndDateStr != null && projectEndDateContent3 != null) {
                    projectEndDateContent3.setText(projectEndDateStr);
                }

                // 天气
                if (weather != null && weatherContent3 != null) {
                    weatherContent3.setText(weather);
                }

                if (weatherDegree != null && tvDegree3 != null) {
                    tvDegree3.setText(weatherDegree);
                }

                if (weatherCondition != null && tvCondition3 != null) {
                    tvCondition3.setText(weatherCondition);
                }

                // 经纬度
                if (lngLat != null && tvLngContent3 != null && tvLatContent3 != null) {
                    // lngLat must hold the longitude and latitude parts split by a newline. If the
                    // newline is missing, or is the first character, both fields keep their old
                    // text. The 经度： and 纬度： labels are removed before display.
                    int enter = lngLat.indexOf("\n");
                    if (enter > 0) {
                        String l3 = lngLat.substring(0, enter);
                        String l4 = lngLat.substring(enter + 1);
                        l3 = l3.replace("经度：", "");
                        l4 = l4.replace("纬度：", "");
                        // latLngFormat3 0 puts each part on its own line. 1 joins them as lng,lat
                        // and 2 or above joins them as lat,lng, and in both cases the second field
                        // is emptied.
                        if (markSetting3.getLatLngFormat3() == 0) {
                            tvLngContent3.setText(l3);
                            tvLatContent3.setText(l4);
                        } else if (markSetting3.getLatLngFormat3() == 1) {
                            tvLngContent3.setText(l3 + "," + l4);
                            tvLatContent3.setText("");
                        } else {
                            tvLngContent3.setText(l4 + "," + l3);
                            tvLatContent3.setText("");
                        }
                    }
                }

                // 海拔
                if (alt != null && tvAltContent3 != null) {
                    tvAltContent3.setText(alt);
                }

                // 地址
                if (address3 != null && addressContent3 != null) {
                    addressContent3.setText(address3);
                }

                MarkSettingV3 setting3 = markSetting3;
                //生成图片的时候显示生成图片时的时间，照片的内容不会更新，其他控件的内容都会一直刷新。
                if (setting3 != null && !savingPhoto) {
                    Date date = new Date();
                    SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
                    // saveFileTimestamp keeps its last value if formatting fails. The pattern
                    // gives 18 characters, e.g. 20240102_030405678.
                    try {
                        saveFileTimestamp = df.format(date);
                    } catch (Exception e) {
                    }
                    strDate3 = MiscUtil.getDateFormatStr(date, setting3.getDateFormat());
                    strDate3_2 = MiscUtil.getDateFormatStr(date, setting3.getDateFormat2());
                    strDate3_3 = MiscUtil.getDateFormatStr(date, setting3.getDateFormat3());
                }
                if (strDate3 != null && dateTimeContent3 != null && !savingPhoto) {
                    dateTimeContent3.setText(strDate3);
                }
                if (strDate3_2 != null && dateTime2Content3 != null && !savingPhoto) {
                    dateTime2Content3.setText(strDate3_2);
                }
                if (strDate3_3 != null && dateTime3Content3 != null && !savingPhoto) {
                    dateTime3Content3.setText(strDate3_3);
                }
                if (strNetDate3 != null && netDateTimeContent3 != null) {
                    netDateTimeContent3.setText(strNetDate3);
                }
                if (strNetDate3_2 != null && netDateTime2Content3 != null) {
                    netDateTime2Content3.setText(strNetDate3_2);
                }
                if (strNetDate3_3 != null && netDateTime3Content3 != null) {
                    netDateTime3Content3.setText(strNetDate3_3);
                }


                // 方位角
                String x = roundDegree(xBearing);
                // Compass labels by bearing in degrees. Within 15 degrees of 0, 90, 180 or 270 the
                // label is north, east, south or west, and the 60-degree gaps between them are the
                // diagonals. The bounds are inclusive on the cardinal side, so 15 is north and 75
                // is east. Anything else, including values below 0 or above 360, falls through to
                // northwest.
                if ((xBearing >= 0 && xBearing <= 15) || (xBearing <= 360 && xBearing >= 345)) {
                    x += "(北)";
                } else if (xBearing > 15 && xBearing < 75) {
                    x += "(东北)";
                } else if (xBearing >= 75 && xBearing <= 105) {
                    x += "(东)";
                } else if (xBearing > 105 && xBearing < 165) {
                    x += "(东南)";
                } else if (xBearing >= 165 && xBearing <= 195) {
                    x += "(南)";
                } else if (xBearing > 195 && xBearing < 255) {
                    x += "(西南)";
                } else if (xBearing >= 255 && xBearing <= 285) {
                    x += "(西)";
                } else {
                    x += "(西北)";
                }
                String y = roundDegree(yBearing);
                String z = roundDegree(zBearing);

                // markSetting3 is read directly here. setting3 above is a local copy, so a later
                // null assignment to the field can reach this point.
                String angleStr = MiscUtil.getAngleFormatStr(x, y, z, markSetting3.getAngleFormat());
                if (tvAngleContent3 != null)
                    tvAngleContent3.setText(angleStr);

                // Cap on the mark's width: screen width less 6dp, scaled by 0.25 +
                // markWidth*0.75/12. With markWidth 0 the cap is a quarter of that width, and with
                // 12 it is the whole of it. For example, on a 1080px screen with 6dp as 18px and
                // markWidth 4, the cap is 1062 * 0.5 = 531px.
                int screenMaxWidth = (int) ((DisplayUtil.getScreenMetrics(TakePhotoActivity.this).x - DisplayUtil.dip2px(TakePhotoActivity.this, 6)) * (0.25 + markSetting3.markWidth * 0.75 / 12.0));

                // measure(0, 0) passes UNSPECIFIED for both dimensions, so each view reports its
                // natural, unwrapped width.
                markContent3.measure(0, 0);
                int width = markContent3.getMeasuredWidth();

                if (titleWrapper3 != null) {
                    titleWrapper3.measure(0, 0);
                    // The title and footer get 5dp of extra room. The content wrapper is compared
                    // at its bare width.
                    int contentWidth = titleWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(TakePhotoActivity.this, 5);
                    if (contentWidth > width) {
                        width = contentWidth;
                    }
                }

                if (footerWrapper3 != null) {
                    footerWrapper3.measure(0, 0);
                    int contentWidth = footerWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(TakePhotoActivity.this, 5);
                    if (contentWidth > width) {
                        width = contentWidth;
                    }
                }
                if (contentWrapper3 != null) {
                    contentWrapper3.measure(0, 0);
                    int contentWidth = contentWrapper3.getMeasuredWidth();
                    if (contentWidth > width) {
                        width = contentWidth;
                    }
                }

                // The widest of the four measurements is used, then capped at screenMaxWidth.
                // Content wider than the cap must wrap or be clipped.
                if (width > screenMaxWidth) {
                    width = screenMaxWidth;
                }


                // The layout params objects are changed in place and not set again. The new widths
                // take effect only on the next layout pass, which the setLayoutParams call on
                // markTmpWrapper3 below requests.
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) markContent3.getLayoutParams();
                layoutParams3.width = width;

                if (titleWrapper3 != null) {
                    layoutParams3 = (LinearLayout.LayoutParams) titleWrapper3.getLayoutParams();
                    layoutParams3.width = width;
                }
                if (contentWrapper3 != null) {
                    layoutParams3 = (LinearLayout.LayoutParams) contentWrapper3.getLayoutParams();
                    layoutParams3.width = width;
                }
                if (footerWrapper3 != null) {
                    layoutParams3 = (LinearLayout.LayoutParams) footerWrapper3.getLayoutParams();
                    layoutParams3.width = width;
                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                markTmpWrapper3.setLayoutParams(layoutParams);

                showLogo();

                // Held across the whole repositioning, so nothing that takes markListLock can
                // change enterMarkList in the middle of it. While the mark list is entered, the
                // texts and widths above are still updated, but the overlay controls are not
                // moved.
                synchronized (markListLock) {
                    if (enterMarkList) {
                        return;
                    }

                    // The device angle is mirrored for the layout: 90 becomes 270 and 270 becomes
                    // 90, and 0 and 180 stay as they are. Any other value reaches none of the
                    // branches below, so the controls keep their last placement.
                    int ang;
                    if (angle == 90) {
                        ang = 270;
                    } else if (angle == 270) {
                        ang = 90;
                    } else {
                        ang = angle;
                    }

                    // A nonzero markOrientation overrides the sensor angle. A value of 1 pins the
                    // layout to 0, and any other nonzero value pins it to 90.
                    if (markOrientation != 0) {
                        if (markOrientation == 1) {
                            ang = 0;
                        } else {
                            ang = 90;
                        }
                    }

                    // The controls are not moved while recording. This check comes after the
                    // texts, widths and logo are already refreshed, so those still update during
                    // recording.
                    if (isRecording) {
                        return;
                    }
                    // An angle of 360 is treated the same as 0, which is the default portrait
                    // placement with all offsets at zero.
                    if (ang == 0 || ang == 360) {
                        markLL.setGravity(Gravity.START | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        markSet.setLayoutParams(layoutParams);

                        partLL.setGravity(Gravity.START | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        partSet.setLayoutParams(layoutParams);

                        markLL2.setGravity(Gravity.START | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        markSet2.setLayoutParams(layoutParams);

                        markLL3.setGravity(Gravity.START | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        markSet3.setLayoutParams(layoutParams);

                        changeWrapper.setGravity(Gravity.END | Gravity.BOTTOM);
                        // Reapplies changeLL's current laid-out size as a fixed size. Before the
                        // first layout pass getWidth and getHeight return 0, and this would
                        // collapse it.
                        layoutParams = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                        layoutParams.setMargins(0, 0, 0, 0);
                        changeLL.setLayoutParams(layoutParams);


                        poiLL.setGravity(Gravity.END | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The location and pen buttons keep a 10dp side margin and a configurable
                        // offset, poiBtnBottom or markPen3Bottom, in dp. Each rotation moves these
                        // onto the matching rotated edges.
                        layoutParams.setMargins(0, 0, DisplayUtil.dip2px(TakePhotoActivity.this, 10), DisplayUtil.dip2px(TakePhotoActivity.this, poiBtnBottom));
                        ivPoi.setLayoutParams(layoutParams);

                        markPen3LL.setGravity(Gravity.END | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, DisplayUtil.dip2px(TakePhotoActivity.this, 10), DisplayUtil.dip2px(TakePhotoActivity.this, markPen3Bottom));
                        markPen3.setLayoutParams(layoutParams);
                    } else if (ang == 180) {
                        markLL.setGravity(Gravity.END | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        markSet.setLayoutParams(layoutParams);

                        partLL.setGravity(Gravity.END | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        partSet.setLayoutParams(layoutParams);

                        markLL2.setGravity(Gravity.END | Gravity.TOP);
                        // In the 180, 90 and 270 branches markSet2, and some others, reuse their
                        // current pixel size as a fixed size, unlike the WRAP_CONTENT used for
                        // portrait.
                        layoutParams = new LinearLayout.LayoutParams(markSet2.getWidth(), markSet2.getHeight());
                        layoutParams.setMargins(0, 0, 0, 0);
                        markSet2.setLayoutParams(layoutParams);

                        markLL3.setGravity(Gravity.END | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(markSet3.getWidth(), markSet3.getHeight());
                        layoutParams.setMargins(0, 0, 0, 0);
                        markSet3.setLayoutParams(layoutParams);

                        changeWrapper.setGravity(Gravity.START | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                        layoutParams.setMargins(0, 0, 0, 0);
                        changeLL.setLayoutParams(layoutParams);

                        poiLL.setGravity(Gravity.START | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(TakePhotoActivity.this, 10), DisplayUtil.dip2px(TakePhotoActivity.this, poiBtnBottom), 0, 0);
                        ivPoi.setLayoutParams(layoutParams);

                        markPen3LL.setGravity(Gravity.START | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(TakePhotoActivity.this, 10), DisplayUtil.dip2px(TakePhotoActivity.this, markPen3Bottom), 0, 0);
                        markPen3.setLayoutParams(layoutParams);
                    } else if (ang == 90) {
                        markLL.setGravity(Gravity.START | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The view is rotated in place by 90 degrees, but layout still reserves
                        // its unrotated box. The margins of half the width minus half the height
                        // pull it back into the corner. For example, a 300x100 view gets (300/2 -
                        // 100/2) = 100px: -100 on one side and +100 on the other.
                        layoutParams.setMargins(-(markSet.getWidth() / 2 - markSet.getHeight() / 2), markSet.getWidth() / 2 - markSet.getHeight() / 2, 0, 0);
                        markSet.setLayoutParams(layoutParams);

                        partLL.setGravity(Gravity.END | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, partSet.getWidth() / 2 - partSet.getHeight() / 2, -(partSet.getWidth() / 2 - partSet.getHeight() / 2), 0);
                        partSet.setLayoutParams(layoutParams);

                        markLL2.setGravity(Gravity.START | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(markSet2.getWidth(), markSet2.getHeight());
                        layoutParams.setMargins(-(markSet2.getWidth() / 2 - markSet2.getHeight() / 2), markSet2.getWidth() / 2 - markSet2.getHeight() / 2, 0, 0);
                        markSet2.setLayoutParams(layoutParams);

                        markLL3.setGravity(Gravity.START | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(-(markSet3.getWidth() / 2 - markSet3.getHeight() / 2), markSet3.getWidth() / 2 - markSet3.getHeight() / 2, 0, 0);
                        markSet3.setLayoutParams(layoutParams);

                        changeWrapper.setGravity(Gravity.START | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                        layoutParams.setMargins(-(changeLL.getWidth() / 2 - changeLL.getHeight() / 2), 0, 0, changeLL.getWidth() / 2 - changeLL.getHeight() / 2);
                        changeLL.setLayoutParams(layoutParams);

                        poiLL.setGravity(Gravity.START | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(TakePhotoActivity.this, poiBtnBottom), 0, 0, DisplayUtil.dip2px(TakePhotoActivity.this, 10));
                        ivPoi.setLayoutParams(layoutParams);

                        markPen3LL.setGravity(Gravity.START | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(TakePhotoActivity.this, markPen3Bottom), 0, 0, DisplayUtil.dip2px(TakePhotoActivity.this, 10));
                        markPen3.setLayoutParams(layoutParams);
                    } else if (ang == 270) {
                        markLL.setGravity(Gravity.END | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, -(markSet.getWidth() / 2 - markSet.getHeight() / 2), markSet.getWidth() / 2 - markSet.getHeight() / 2);
                        markSet.setLayoutParams(layoutParams);

                        partLL.setGravity(Gravity.START | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(-(partSet.getWidth() / 2 - partSet.getHeight() / 2), 0, 0, partSet.getWidth() / 2 - partSet.getHeight() / 2);
                        partSet.setLayoutParams(layoutParams);

                        markLL2.setGravity(Gravity.END | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(markSet2.getWidth(), markSet2.getHeight());
                        layoutParams.setMargins(0, 0, -(markSet2.getWidth() / 2 - markSet2.getHeight() / 2), markSet2.getWidth() / 2 - markSet2.getHeight() / 2);
                        markSet2.setLayoutParams(layoutParams);
                        markLL3.setGravity(Gravity.END | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(markSet3.getWidth(), markSet3.getHeight());
                        layoutParams.setMargins(0, 0, -(markSet3.getWidth() / 2 - markSet3.getHeight() / 2), markSet3.getWidth() / 2 - markSet3.getHeight() / 2);
                        markSet3.setLayoutParams(layoutParams);
                        changeWrapper.setGravity(Gravity.END | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                        layoutParams.setMargins(0, changeLL.getWidth() / 2 - changeLL.getHeight() / 2, -(changeLL.getWidth() / 2 - changeLL.getHeight() / 2), 0);
                        changeLL.setLayoutParams(layoutParams);

                        poiLL.setGravity(Gravity.END | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, DisplayUtil.dip2px(TakePhotoActivity.this, 10), DisplayUtil.dip2px(TakePhotoActivity.this, poiBtnBottom), 0);
                        ivPoi.setLayoutParams(layoutParams);

                        markPen3LL.setGravity(Gravity.END | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, DisplayUtil.dip2px(TakePhotoActivity.this, 10), DisplayUtil.dip2px(TakePhotoActivity.this, markPen3Bottom), 0);
                        markPen3.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }

/**
 * 拍照界面
 */


    /**
     * Sizes and loads the fixed logo into ivFixLogo3 from the mark settings. Returns at once when
     * the view is absent. When the logo is switched off, it collapses logoWrapper3 by zeroing its
     * width and height instead.
     */
    private void showFixLogo() {
        if(ivFixLogo3 == null) {
            return;
        }

        if(markSetting3.getLogo() == 1) {
            // 显示logo

            // 使用自定义的logo
            String logoFileName = markSetting3.getLogoFileName();
            Uri logoUri = null;
            Boolean find = false;
            Bitmap bMap = null;


            // Custom logo lookup order is the external ProjPhoto/mark/logo folder first, then the
            // bundled assets under mark/img. The default logo is used only when both miss or no
            // name is set.
            if(logoFileName != null && !logoFileName.equals("")) {
                // 先从sd卡/ProjPhoto/mark/logo目录下面查找
                String logoFolder = Environment.getExternalStorageDirectory() +
                        File.separator + "ProjPhoto" + File.separator + "mark"+File.separator+"logo";
                String logoPath = logoFolder + File.separator + logoFileName;
                File logoFile = new File(logoPath);
                if (logoFile.exists()) {
                    // 文件存在
                    bMap = BitmapFactory.decodeFile(logoPath);
                    logoUri = Uri.fromFile(new File(logoPath));
                    find = true;
                } else {
                    // sd卡不存在，去assets目录看一下
                    try {
                        // An asset that is missing throws here, so the catch block is what really
                        // marks the logo as not found.
                        InputStream inputStream = getResources().getAssets().open("mark/img/" + logoFileName);
                        if (inputStream == null) {
                            logoUri = null;
                            find =false;
                        } else {
                            bMap = BitmapFactory.decodeStream(inputStream);
                            logoUri = Uri.parse("file:///android_asset/mark/img/"+logoFileName);
                            find = true;
                        }
                    } catch (Exception e) {
                        logoUri = null;
                        find = false;
                    }
                }
            }
            if(find) {
                // 找到了

                if(bMap != null) {// Bitmap
                    int imgWidth = bMap.getWidth();
                    int imgHeight = bMap.getHeight();
                    int bmpW = 0;
                    int bmpH = 0;

                    // 做一个限制
                    int maxHeight = (int) (DisplayUtil.dip2px(this, fixLogoH) * (markSetting3.getLogoSize() + 1)/ 4.0);
                    float s = 1;
                    if(imgHeight > maxHeight) {
                        // 超出了
                        s = (float) (maxHeight * 0.1) / (float) (imgHeight * 0.1);
                        bmpH = maxHeight;
                    } else {
                        bmpH = imgHeight;
                    }
                    // Width follows the same factor as height. A logo already under the cap keeps
                    // s = 1 and its own size.
                    bmpW = (int) (imgWidth * s);

                    ViewGroup.LayoutParams mLayoutParams  =  ivFixLogo3.getLayoutParams();
                    mLayoutParams.width = bmpW;
                    mLayoutParams.height = bmpH;
                    // 如果要修改已经加载的LayoutParams，可以用这个
                    ivFixLogo3.setLayoutParams(mLayoutParams);

                    // Recycled only after its width and height have been copied into the layout
                    // params.
                    bMap.recycle();
                }
                // 加圆角
                RoundedCornersTransform transform = new RoundedCornersTransform(this, 8);
                // Only the first corner flag is set, so just one corner of the fixed logo is
                // rounded.
                transform.setNeedCorner(true, false, false, false);

                RequestOptions requestOptions = new RequestOptions();

                String cacheKeyName = "" + System.currentTimeMillis();
                // The cache signature is the logo file name. A file with the same name is served
                // from Glide's cache for that key rather than read again.
                requestOptions = requestOptions
                        .signature(new ObjectKey(logoFileName))
                        .fitCenter()
                        .placeholder(R.drawable.__picker_logo_gray);
                requestOptions.error(R.drawable.__picker_logo_gray);
                Glide.with(TakePhotoActivity.this)
                        .load(logoUri)
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .transform(transform)
                        .into(ivFixLogo3);
            } else  {
                // 用默认的logo fixLogo
                String logoFileName2 = "add_logo.png";
                // With a footer the rectangular default logo is used. Each shape has an English
                // variant picked by Constants.englishMark.
                if(markSetting3.getHasFooter() == 1) {
                    logoFileName2 = "add_logo_rect.png";
                }
                try {
                    // The footer check below overrides the plain choice, so the rectangular assets
                    // win whenever getHasFooter() is 1.
                    Uri logoUri2 = Uri.parse("file:///android_asset/add_logo.png");
                    if(Constants.englishMark) {
                        logoUri2 = Uri.parse("file:///android_asset/add_logo_en.png");
                    }
                    if(markSetting3.getHasFooter() == 1) {
                        logoUri2 = Uri.parse("file:///android_asset/add_logo_rect.png");
                        if(Constants.englishMark) {
                            logoUri2 = Uri.parse("file:///android_asset/add_logo_rect_en.png");
                        }
                    }


                    // 加圆角
                    RoundedCornersTransform transform = new RoundedCornersTransform(this, 8);
                    transform.setNeedCorner(true, false, false, false);

                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions = requestOptions
                            .signature(new ObjectKey(logoFileName2))
                            .fitCenter()
                            .placeholder(R.drawable.__picker_logo_gray);
                    requestOptions.error(R.drawable.__picker_logo_gray);
                    Glide.with(TakePhotoActivity.this)
                            .load(logoUri2)
                            .skipMemoryCache(true)
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .transform(transform)
                            .into(ivFixLogo3);

                } catch (Exception e) {
                    System.out.println(e.toString());
                }
            }
        } else {
            // 隐藏logo
            if(logoWrapper3 != null) {
                ViewGroup.LayoutParams mLayoutParams = logoWrapper3.getLayoutParams();
                mLayoutParams.width = 0;
                mLayoutParams.height = 0;
            }
        }


    }

    /**
     * Sizes and loads the logo into ivLogo3, also fitting it to the width of contentWrapper3. It
     * needs both views and does nothing without them.
     */
    private void showLogo() {

        if(contentWrapper3 == null ||ivLogo3 == null) {
            return;
        }

        if(markSetting3.getLogo() == 1) {
            // 显示logo

            if(lastWidth != contentWrapper3.getWidth()) {
                lastWidth = contentWrapper3.getWidth();
            } else {
                // 宽度没变，不用重新加载
                return;
            }


            // 使用自定义的logo
            String logoFileName = markSetting3.getLogoFileName();
            Uri logoUri = null;
            Boolean find = false;
            Bitmap bMap = null;

            if(logoFileName != null && !logoFileName.equals("")) {
                // 先从sd卡/ProjPhoto/mark/logo目录下面查找
                String logoFolder = Environment.getExternalStorageDirectory() +
                        File.separator + "ProjPhoto" + File.separator + "mark"+File.separator+"logo";
                String logoPath = logoFolder + File.separator + logoFileName;
                File logoFile = new File(logoPath);
                if (logoFile.exists()) {
                    // 文件存在
                    bMap = BitmapFactory.decodeFile(logoPath);
                    logoUri = Uri.fromFile(new File(logoPath));
                    find = true;
                } else {
                    // sd卡不存在，去assets目录看一下
                    try {
                        InputStream inputStream = getResources().getAssets().open("mark/img/" + logoFileName);
                        if (inputStream == null) {
                            logoUri = null;
                            find =false;
                        } else {
                            bMap = BitmapFactory.decodeStream(inputStream);
                            logoUri = Uri.parse("file:///android_asset/mark/img/"+logoFileName);
                            find = true;
                        }
                    } catch (Exception e) {
                        logoUri = null;
                        find = false;
                    }
                }
            }
            if(find) {
                // 找到了

                if(bMap != null) {// Bitmap
                    int imgWidth = bMap.getWidth();
                    int imgHeight = bMap.getHeight();
                    int bmpW = 0;
                    int bmpH = 0;

                    // 做一个限制
                    int maxHeight = (int) (DisplayUtil.dip2px(this, logoH)* (markSetting3.getLogoSize() + 1)/ 4.0);
                    float s = 1;
                    if(imgHeight > maxHeight) {
                        // 超出了
                        s = (float) (maxHeight * 0.1) / (float) (imgHeight * 0.1);
                        bmpH = maxHeight;
                    } else {
                        bmpH = imgHeight;
                    }
                    bmpW = (int) (imgWidth * s);
                    ViewGroup.LayoutParams mLayoutParams  =  ivLogo3.getLayoutParams();
                    mLayoutParams.width = bmpW;
                    mLayoutParams.height = bmpH;

                    if(contentWrapper3 != null) {
                        int containerWidth = contentWrapper3.getWidth();
                        // A zero width means the wrapper is not laid out yet, so the width clamp
                        // is skipped.
                        if(containerWidth > 0) {
                            // A logo still wider than the container is shrunk to the container
                            // width. Height is rescaled from maxHeight, not from bmpH. Example:
                            // container 300, bmpW 600, maxHeight 90 gives s = 0.5, so the view
                            // becomes 300x45.
                            if(bmpW > containerWidth) {
                                mLayoutParams.width = containerWidth;
                                s = (float) (containerWidth * 0.1) / (float) (bmpW * 0.1);
                                mLayoutParams.height = (int) (maxHeight * s);
                            }
                        }
                    }

                    // 如果要修改已经加载的LayoutParams，可以用这个
                    ivLogo3.setLayoutParams(mLayoutParams);

                    bMap.recycle();
                }

                RequestOptions requestOptions = new RequestOptions();

                // A new timestamp is used as the signature on every call, so this logo is never
                // served from Glide's cache for an earlier key and always reflects the current
                // file.
                String cacheKeyName = "" + System.currentTimeMillis();
                requestOptions = requestOptions
                        .signature(new ObjectKey(cacheKeyName));

                requestOptions.error(R.drawable.__picker_logo_gray);
                try {
                    Glide.with(this)
                            .load(logoUri)
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(ivLogo3);
                } catch (Exception e) {}
            } else {
                // 用默认的logo
                try {
                    Uri logoUri2 = Uri.parse("file:///android_asset/add_logo.png");

                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions = requestOptions
                            .signature(new ObjectKey("add_logo.png"))
                            .placeholder(R.drawable.__picker_logo_gray);

                    requestOptions.error(R.drawable.__picker_logo_gray);
                     // The default logo goes into a custom target so its intrinsic size is known
                     // before the view is sized. Glide does not set the drawable here, which is
                     // why onResourceReady calls setImageDrawable itself.
                     Glide.with(this)
                            .load(logoUri2)
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // Intrinsic size of the loaded drawable stands in for the
                                    // bitmap size used in the custom-logo branch. The same cap and
                                    // width clamp follow.
                                    int imgWidth = resource.getIntrinsicWidth();
                                    int imgHeight = resource.getIntrinsicHeight();
                                    float s = 1;
                                    int bmpW = 0;
                                    int bmpH = 0;

                                    // 做一个限制
                                    int maxHeight = (int) (DisplayUtil.dip2px(TakePhotoActivity.this, logoH) * (markSetting3.getLogoSize() + 1)/ 4.0);

                                    if(imgHeight > maxHeight) {
                                        // 超出了
                                        s = (float) (maxHeight * 0.1) / (float) (imgHeight * 0.1);
                                        bmpH = maxHeight;
                                    } else {
                                        bmpH = imgHeight;
                                    }
                                    bmpW = (int) (imgWidth * s);

                                    ViewGroup.LayoutParams mLayoutParams  =  ivLogo3.getLayoutParams();
                                    mLayoutParams.width = bmpW;
                                    mLayoutParams.height = bmpH;

                                    if(contentWrapper3 != null) {
                                        int containerWidth = contentWrapper3.getWidth();
                                        // Unlike the custom branch, this width check has no
                                        // containerWidth > 0 guard.
                                        if(bmpW > containerWidth) {
                                            mLayoutParams.width = containerWidth;
                                            s = (float) (containerWidth * 0.1) / (float) (bmpW * 0.1);
                                            mLayoutParams.height = (int) (maxHeight * s);
                                        }
                                    }

                                    // 如果要修改已经加载的LayoutParams，可以用这个
                                    ivLogo3.setLayoutParams(mLayoutParams);
                                    // The drawable is set only after the layout params, so it is
                                    // drawn at the computed size.
                                    ivLogo3.setImageDrawable(resource);
                                }
                            });
                } catch (Exception e) {
                    System.out.println(e.toString());
                }
            }
        } else {
            // 隐藏logo
            if(logoWrapper3 != null) {
                ViewGroup.LayoutParams mLayoutParams = logoWrapper3.getLayoutParams();
                mLayoutParams.width = 0;
                mLayoutParams.height = 0;
            }
        }


    }


    // 显示地址背景图
    private void showLocation() {
        String bgMarkFileName = markSetting3.getBgMarkFileName();
        Uri bgMarkUri = null;
        Boolean find = false;
        if(bgMarkFileName != null && !bgMarkFileName.equals("")) {

            if (bgMarkFileName.startsWith("file:///")) {
                bgMarkUri = Uri.parse(bgMarkFileName);
                find = true;
            } else {
                // 先从sd卡/ProjPhoto/mark/logo目录下面查找
                String logoFolder = Environment.getExternalStorageDirectory() +
                        File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
                String logoPath = logoFolder + File.separator + bgMarkFileName;
                File logoFile = new File(logoPath);
                if (logoFile.exists()) {
                    bgMarkUri = Uri.fromFile(new File(logoPath));
                    find = true;
                } else {
                    // sd卡不存在，去assets目录看一下
                    try {
                        InputStream inputStream = getResources().getAssets().open("mark/img/" + bgMarkFileName);
                        if (inputStream == null) {
                            bgMarkUri = null;
                            find = false;
                        } else {
                            bgMarkUri = Uri.parse("file:///android_asset/mark/img/" + bgMarkFileName);
                            find = true;
                        }
                    } catch (Exception e) {
                        bgMarkUri = null;
                        find = false;
                    }
                }
            }
        }
        if(!find) {
            // 使用默认的地址图
            bgMarkUri = Uri.parse("file:///android_asset/location.png");
            // 不用要通用图片，用特定的名字
            bgMarkFileName = "file:///android_asset/location.png";
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions
                .signature(new ObjectKey(bgMarkFileName));

        requestOptions.error(R.drawable.__picker_logo_gray);
        try {
            Glide.with(this)
                    .load(bgMarkUri)
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(ivBgMark);
        } catch (Exception e) {}
    }


    // 保存视频到文件
    void saveVideo2(String fileName) {
        if(doubleConfirm == 1) {
            previewVideo(fileName);
        } else {
            // Step order is: save the file, broadcast a media scan, insert the database row,
            // update the thumbnail, bump the counter, then refresh the part. The database row and
            // the scan both use the path returned by FileUtil.saveVideo.
            String filename = FileUtil.saveVideo(photoFolder, fileName, "");

            // 通知图库更新
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.parse("file://" + filename);
            scannerIntent.setData(contentUri);
            this.sendBroadcast(scannerIntent);
            // 保存到数据库
            VideoUtil.saveVideo2DbV3(
                    TakePhotoActivity.this, // context,
                    projId, // proj_id
                    part, // part
                    partTxt, // part_txt
                    filename, // file_name
                    "", // file_summary
                    province, // province
                    city, // city
                    district, // district
                    town, // town
                    street, // street
                    streetNum, // streetNum
                    address3, // address
                    poiName, // poiName
                    "" + lng, // lng
                    "" + lat, // lat
                    alt, // alt
                    markRemark, // remark
                    markCustom, // custom1
                    markCustom2, // custom2
                    markCustom4, // custom4
                    markCustom5, // custom5
                    markCustom6, // custom6
                    markCustom7, // custom7
                    markCustom8, // custom8
                    markCustom9, // custom9
                    markCustom10, // custom10
                    project1Record, // project1Record
                    project2Record, // project2Record
                    project3Record, // project3Record
                    project4Record, // project4Record
                    project5Record, // project5Record
                    project6Record, // project6Record
                    project7Record, // project7Record
                    project8Record, // project8Record
                    projectRecord, // projectRecord
                    progressRecord // progressRecord
            );

            // 在界面上显示
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {
                        // 更新左下角的预览图
                        String tmpLatestFileName = filename;
                        Uri uri = Uri.fromFile(new File(tmpLatestFileName));
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions = requestOptions
                                .placeholder(R.drawable.__picker_logo_gray);
                        requestOptions.error(R.drawable.__picker_logo_gray);
                        Glide.with(TakePhotoActivity.this)
                                .load(uri)
                                .apply(requestOptions)
                                .thumbnail(0.1f)
                                .into(ivPhoto);
                    } catch (Exception e) {
                        System.out.println("");
                    }
                }
            });
            latestFileName = filename;
            if(partCountSetting != null) {
                if(partCountSetting.getAutoCount() == 1) {
                    // 自动计数的话，保存自动计数
                    partCountSetting.setLastCount(partCountSetting.getLastCount() + partCountSetting.getStepCount());
                    PartCountSettingFactory.save(this.getApplicationContext(), partCountSetting);
                }
            }

            // 稍后更新部位
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updatePart();
                }
            }, 0);

            // Marks that a video was saved. This is set only by saveVideo2, and only on the
            // direct-save path.
            takeResult = 2;
        }
    }


    // 保存视频到文件
    void saveVideo(final Bitmap firstFrame, String fileName) {
        // Part text is read from the input first, so both the preview and the direct save use what
        // is currently typed.
        partTxt = editText.getText().toString();
        if(doubleConfirm == 1) {
            // The first frame is kept in a temp file for the preview step that follows.
            tmpLatestFileName = FileUtil.saveTmpBitmap(this, firstFrame);
            previewVideo(fileName);
        } else {
            String filename = FileUtil.saveVideo(photoFolder, fileName, "");

            // 通知图库更新
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.parse("file://" + filename);
            scannerIntent.setData(contentUri);
            this.sendBroadcast(scannerIntent);
            // 保存到数据库
            VideoUtil.saveVideo2DbV3(
                    TakePhotoActivity.this, // context,
                    projId, // proj_id
                    part, // part
                    partTxt, // part_txt
                    filename, // file_name
                    "", // file_summary
                    province, // province
                    city, // city
                    district, // district
                    town, // town
                    street, // street
                    streetNum, // streetNum
                    address3, // address
                    poiName, // poiName
                    "" + lng, // lng
                    "" + lat, // lat
                    alt, // alt
                    markRemark, // remark
                    markCustom, // custom1
                    markCustom2, // custom2
                    markCustom4, // custom4
                    markCustom5, // custom5
                    markCustom6, // custom6
                    markCustom7, // custom7
                    markCustom8, // custom8
                    markCustom9, // custom9
                    markCustom10, // custom10
                    project1Record, // project1Record
                    project2Record, // project2Record
                    project3Record, // project3Record
                    project4Record, // project4Record
                    project5Record, // project5Record
                    project6Record, // project6Record
                    project7Record, // project7Record
                    project8Record, // project8Record
                    projectRecord, // projectRecord
                    progressRecord // progressRecord
            );

            // 在界面上显示
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 更新左下角的预览图
                        String photoFile = FileUtil.saveTmpBitmap(TakePhotoActivity.this, firstFrame);
                        Uri uri = Uri.fromFile(new File(photoFile));
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions = requestOptions
                                .placeholder(R.drawable.__picker_logo_gray);
                        requestOptions.error(R.drawable.__picker_logo_gray);
                        Glide.with(TakePhotoActivity.this)
                                .load(uri)
                                .apply(requestOptions)
                                .thumbnail(0.1f)
                                .into(ivPhoto);
                    } catch (Exception e) {
                        System.out.println("");
                    }
                }
            });
            latestFileName = filename;
            if(partCountSetting != null) {
                if(partCountSetting.getAutoCount() == 1) {
                    // 自动计数的话，保存自动计数
                    partCountSetting.setLastCount(partCountSetting.getLastCount() + partCountSetting.getStepCount());
                    PartCountSettingFactory.save(this.getApplicationContext(), partCountSetting);
                }
            }

            // 稍后更新部位
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updatePart();
                }
            }, 0);
        }
    }

    /**
     * Renders the captured frame with its watermarks, saves it and records it, under savePhotoLock
     * so that only one save runs at a time. Returns 0 on success, or a code that names the failing
     * step: 10401 temp source save, 10402 temp marked save, 10403 final copy, 10404 database
     * record, 10405 source copy, 10406 source record, 10407 count save, 10408 any exception thrown
     * inside the try block.
     */
    int savePhoto(Bitmap photo) {
        synchronized (savePhotoLock) {
            String fileSrcName = "";
            List<JSONObject> markRectList = new ArrayList<>();
            List<JSONObject> markInfoList = new ArrayList<>();
            // Every return path below clears savingPhoto again, including the catch-all, so any
            // new early return must also reset it.
            savingPhoto = true;
            try{
                // With photoSource 1 the unmarked frame is written to a temp file first, because
                // photo is recycled once it has been drawn onto tempBit.
                if (photoSource == 1) {
                    fileSrcName = FileUtil.saveTmpBitmap(this, photo, "_src");
                    if (fileSrcName == null) {
                        savingPhoto = false;
                        return 10401;
                    }
                }
                int width = photo.getWidth();
                int height = photo.getHeight();
                // RGB_565 has no alpha channel, so the composited photo is always opaque, and it
                // uses half the memory of ARGB_8888.
                Bitmap tempBit = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(tempBit);
                canvas.save();
                // cameraPos 1 with selfieMirror 0 flips the frame horizontally around its centre.
                // In every other case the frame is copied unchanged.
                if(cameraPos == 1){
                    if(selfieMirror == 0) {
                        canvas.scale(-1, 1, width / 2, height / 2);
                        canvas.drawBitmap(photo, 0, 0, null);
                    }else{
                        canvas.drawBitmap(photo, 0, 0, null);
                    }
                }else {
                    canvas.drawBitmap(photo, 0, 0, null);
                }
                // The source bitmap may be recycled here because everything after this point reads
                // only tempBit or markAreaBit.
                photo.recycle();
                canvas.restore();
                // markAreaBit is taken before any watermark is drawn. The crops saved to disk
                // below therefore hold the clean pixels that lie under each watermark.
                Bitmap markAreaBit = Bitmap.createBitmap(tempBit);
                // scale maps on-screen view sizes to photo pixels. Example: a 3000 px wide
                // portrait photo on a 1080 px wide screen gives 3000/1080 ≈ 2.78. In landscape the
                // height is divided by the screen width instead, so the short side of the photo
                // always matches the screen width.
                float scale = 1;
                if(isMark3) {
                    Point screenMetrics = DisplayUtil.getScreenMetrics(this);
                    scale = 1.0f * width / screenMetrics.x;
                    if (width > height) {
                        //横屏
                        scale = 1.0f * height / screenMetrics.x;
                    }
                    //背景图
                    if(markSetting3 != null && markSetting3.getBgMarkMode() == 1 && markSetting3.getBgMark() == 1) {
                        int logoWidth = ivBgMark.getWidth();
                        // Centres the scaled background view. Its width is taken from ivBgMark's
                        // unscaled view width and then multiplied by scale.
                        int logoTop = (int) ((height - ivBgMark.getHeight() * scale) / 2);
                        int logoLeft = (int) ((width - logoWidth * scale) / 2);
                        canvas.save();
                        canvas.translate(logoLeft, logoTop);
                        canvas.scale(scale, scale);//放大缩小图片
                        ivBgMark.draw(canvas);
                        canvas.restore();
                    }

                    //背景宫格
                    if(markSetting3 != null && markSetting3.getBgMarkMode() == 2 && markSetting3.getBgMark() == 1 && markSetting3.getCustom3() == 1) {
                        // The grid background splits the photo evenly. Each row of bgMarkLL2 gets
                        // height/llCount, and each cell in that row gets width/cellCount. The text
                        // of each cell is centred inside its cell. A row with no children would
                        // make this a division by zero.
                        int llCount = bgMarkLL2.getChildCount();
                        for (int i = 0; i < llCount; i++) {
                            LinearLayout child = (LinearLayout) bgMarkLL2.getChildAt(i);
                            int cellCount = child.getChildCount();
                            int cellWidth = width / cellCount;
                            int cellHeight = height / llCount;
                            for (int j = 0; j < cellCount; j++) {
                                LinearLayout cellContainer = (LinearLayout) child.getChildAt(j);
                                TextView cellContent = (TextView)cellContainer.getChildAt(0);
                                int nowLeft = (int) ((cellWidth - cellContent.getWidth() * scale) / 2);
                                int nowTop = (int) ((cellHeight - cellContent.getHeight() * scale) / 2);
                                canvas.save();
                                canvas.translate(cellWidth * j + nowLeft, cellHeight * i + nowTop);
                                canvas.scale(scale, scale);//放大缩小图片
                                cellContent.draw(canvas);
                                canvas.restore();
                            }
                        }
                    }

                    // getPos selects the horizontal anchor: 1 is right, 2 is centre, and anything
                    // else is left. Each case keeps a 5 dp margin. getPosVertical 0 puts the mark
                    // at the top; any other value puts it at the bottom.
                    int logoLeft = DisplayUtil.dip2px(this, 5);
                    if(markSetting3 != null && markSetting3.getPos() == 1) {
                        logoLeft = (int)(width - markContent3.getWidth() * scale) - DisplayUtil.dip2px(this, 5);
                    }else if(markSetting3.getPos() == 2){
                        logoLeft = (int)((width - markContent3.getWidth() * scale) / 2);
                    }

                    int logoTop = height - (int)(markContent3.getHeight() * scale) - DisplayUtil.dip2px(this, 5);
                    if(markSetting3.getPosVertical() == 0){
                        logoTop = DisplayUtil.dip2px(this, 5);
                    }
                    canvas.save();
                    canvas.translate(logoLeft, logoTop);
                    canvas.scale(scale, scale);//放大缩小图片
                    markContent3.draw(canvas);
                    canvas.restore();

                    //把水印区域以文件的形式存储到磁盘
                    JSONObject fileInfo = new JSONObject();
                    // markRectList keeps the exact rectangle of the drawn mark in photo pixels. It
                    // is stored with the photo record.
                    fileInfo.put("x", logoLeft);
                    fileInfo.put("y", logoTop);
                    fileInfo.put("width", (int)(markContent3.getWidth() * scale));
                    fileInfo.put("height", (int)(markContent3.getHeight() * scale));
                    markRectList.add(fileInfo);
                    // The crop rectangle is the mark rectangle grown by 10 px on each side, then
                    // clamped to the photo bounds. Example: a mark at x=5 with width 300 becomes a
                    // crop at x=0 with width 320, unless that would pass the right edge.
                    // createBitmap throws if the crop leaves the bitmap, and the catch-all then
                    // returns 10408.
                    int rectLeft = logoLeft - 10;
                    int rectTop = logoTop - 10;
                    if(rectLeft < 0){
                        rectLeft = 0;
                    }
                    if(rectTop < 0){
                        rectTop = 0;
                    }
                    int rectWidth = (int)(markContent3.getWidth() * scale) + 20;
                    int rectHeight = (int)(markContent3.getHeight() * scale) + 20;
                    if(rectLeft + rectWidth > width){
                        rectWidth = width - rectLeft;
                    }

                    if(rectTop + rectHeight> height){
                        rectHeight = height - rectTop;
                    }
                    Bitmap markPicBit = Bitmap.createBitmap(markAreaBit, rectLeft, rectTop, rectWidth, rectHeight);
                    String fileMarkName = FileUtil.saveSmallBitmap(this, markPicBit);
                    markPicBit.recycle();
                    // A crop is listed only when it was actually written. A null or empty file
                    // name skips the entry but does not fail the save.
                    if(fileMarkName!=null && !fileMarkName.equals("")){
                        JSONObject fileInfo2 = new JSONObject();
                        fileInfo2.put("x", rectLeft);
                        fileInfo2.put("y", rectTop);
                        fileInfo2.put("width", rectWidth);
                        fileInfo2.put("height", rectHeight);
                        fileInfo2.put("fileName", fileMarkName);
                        markInfoList.add(fileInfo2);
                    }
                }else if(isMark1){
                    // The simple mark style draws tvMark and tvMark2 only when tvMark holds text.
                    if (!tvMark.getText().toString().equals("")) {
                        draw2Photo(canvas, tvMark, tvMark2, width, height);
                    }
                }else {
                    canvas.save();
                    Point screenMetrics = DisplayUtil.getScreenMetrics(this);
                    float widthRate = 1.0f * width / screenMetrics.x;
                    scale = widthRate;
                    if (width > height) {
                        //横屏
                        float heightRate = 1.0f * height / screenMetrics.x;
                        scale = heightRate;
                    }
                    int logoLeft = DisplayUtil.dip2px(this, 5);
                    if(markSetting2 != null && markSetting2.getPos() == 1) {
                        logoLeft = (int)(width - markContent2.getWidth() * scale) - DisplayUtil.dip2px(this, 5);
                    }
                    // The default style always anchors markContent2 at the bottom, 5 dp above the
                    // edge. Its horizontal position follows markSetting2's pos: 1 is right,
                    // otherwise left.
                    canvas.translate(logoLeft, height - (int)(markContent2.getHeight() * scale) - DisplayUtil.dip2px(this, 5));
                    canvas.scale(scale, scale);//放大缩小图片
                    markContent2.draw(canvas);
                    canvas.restore();
                }

                PartSetting partSetting = PartSettingFactory.getPartSetting(this);
                int editTextHeight = 0;
                // draw2Photo returns the pixel height it used for the edit text. The part logo
                // uses it below to sit above that text when placed at the bottom.
                if (!editText.getText().toString().equals("")) {
                    editTextHeight = draw2Photo(canvas, editText, width, height, markRectList, markInfoList, markAreaBit);
                }
                if(partSetting != null && partSetting.getLogo() == 1){
                    canvas.save();
                    Point screenMetrics = DisplayUtil.getScreenMetrics(this);
                    float widthRate = 1.0f * width / screenMetrics.x;
                    scale = widthRate;
                    if (width > height) {
                        //横屏
                        float heightRate = 1.0f * height / screenMetrics.x;
                        scale = heightRate;
                    }

                    int logoLeft = DisplayUtil.dip2px(this, 5);
                    if(partSetting.getPos() == 1){
                        logoLeft = (int)(width - ivPartLogo.getWidth() * scale) - DisplayUtil.dip2px(this, 5);
                    }else if(partSetting.getPos() == 2){
                        logoLeft = (int)(width / 2 - ivPartLogo.getWidth() * scale / 2);
                    }

                    int logoTop = DisplayUtil.dip2px(this, 5);
                    if(partSetting.getPosVertical() == 1){
                        // Adds a 5 dp gap between the logo and the text, but only when text was
                        // drawn.
                        if(editTextHeight>0){
                            editTextHeight = editTextHeight + DisplayUtil.dip2px(this, 5);
                        }
                        logoTop = height -  (int)(ivPartLogo.getHeight() * scale) - editTextHeight - DisplayUtil.dip2px(this, 5);
                    }

                    canvas.translate(logoLeft, logoTop);
                    canvas.scale(scale, scale);//放大缩小图片
                    ivPartLogo.draw(canvas);
                    canvas.restore();

                    //把水印区域以文件的形式存储到磁盘
                    JSONObject fileInfo = new JSONObject();
                    fileInfo.put("x", logoLeft);
                    fileInfo.put("y", logoTop);
                    fileInfo.put("width", (int)(ivPartLogo.getWidth() * scale));
                    fileInfo.put("height", (int)(ivPartLogo.getHeight() * scale));
                    markRectList.add(fileInfo);

                    int rectLeft = logoLeft - 10;
                    int rectTop = logoTop - 10;
                    if(rectLeft < 0){
                        rectLeft = 0;
                    }
                    if(rectTop < 0){
                        rectTop = 0;
                    }
                    int rectWidth = (int)(ivPartLogo.getWidth() * scale) + 20;
                    int rectHeight = (int)(ivPartLogo.getHeight() * scale) + 20;
                    if(rectLeft + rectWidth > width){
                        rectWidth = width - rectLeft;
                    }

                    if(rectTop + rectHeight> height){
                        rectHeight = height - rectTop;
                    }
                    Bitmap markPicBit = Bitmap.createBitmap(markAreaBit, rectLeft, rectTop, rectWidth, rectHeight);
                    String fileMarkName = FileUtil.saveSmallBitmap(this, markPicBit);
                    markPicBit.recycle();
                    if(fileMarkName!=null && !fileMarkName.equals("")){
                        JSONObject fileInfo2 = new JSONObject();
                        fileInfo2.put("x", rectLeft);
                        fileInfo2.put("y", rectTop);
                        fileInfo2.put("width", rectWidth);
                        fileInfo2.put("height", rectHeight);
                        fileInfo2.put("fileName", fileMarkName);
                        markInfoList.add(fileInfo2);
                    }
                }
                // The pattern ".#######" keeps up to seven decimals and drops trailing zeros. For
                // example, 116.4 formats as "116.4". Coordinates that are zero or negative leave
                // the string empty, so they are omitted from the link.
                DecimalFormat format = new DecimalFormat(".#######");
                String lng6 = "";
                if (lng != null) {
                    lng6 = lng.toString();
                }
                String lat6 = "";
                if (lat != null) {
                    lat6 = lat.toString();
                }
                String lng6_2 = "";
                if (gpsLng != null && gpsLng > 0) {
                    lng6_2 = format.format(gpsLng);
                }
                String lat6_2 = "";
                if (gpsLat != null && gpsLat > 0) {
                    lat6_2 = format.format(gpsLat);
                }
                //动态二维码
                if(markSetting3.getQrcode() == 1) {
                    uuid = "";
                    // The uuid is fetched on a worker thread, and join() blocks until it finishes.
                    // The request is kept off this thread, but the save still waits for it. If the
                    // request fails or errCode is not 1, uuid stays "".
                    Runnable r1 = new Runnable() {
                        @Override
                        public void run() {
                            String preUrl = Constants.CLOUD_API_URL + "safe/uuid";
                            String recordList = HttpUtils.quickGet(preUrl);
                            if(recordList!=null){
                                JSONObject result = JSON.parseObject(recordList);
                                int errCode = result.getIntValue("errCode");
                                if(errCode == 1){
                                    uuid = result.getString("dataSource");
                                }
                            }
                        }
                    };
                    Thread t1 = new Thread(r1);
                    t1.start();
                    try {
                        t1.join();
                    } catch (Exception e) {
                    }
                    try {
                        Point screenMetrics = DisplayUtil.getScreenMetrics(this);
                        float qrcodeScale = 1.0f * width / screenMetrics.x;
                        if (width > height) {
                            qrcodeScale = 1.0f * height / screenMetrics.x;
                        }
                        // The QR code is drawn at 70% of the normal view scale. Its side length is
                        // 80 dp multiplied by that factor.
                        qrcodeScale = qrcodeScale * 0.7f;

                        int size = (int) (DisplayUtil.dip2px(this, 80) * qrcodeScale);
                        Hashtable<EncodeHintType, String> hints = new Hashtable();
                        //设置UTF-8编码
                        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                        // A margin of 0 removes the quiet zone from the matrix. The white
                        // rectangle drawn behind the code supplies the border instead.
                        hints.put(EncodeHintType.MARGIN, "0");
                        String qrcodeUrl = Constants.HOME_PAGE_URL + "wx/#/photoNav?a=" + lng6_2 + "&b=" + lat6_2 + "&c=" + address3 + "&u=" + MiscUtil.encode3DesSafe(uuid);
                        SimpleDateFormat qrcodeSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String qrcodeTime = qrcodeSdf.format(new Date());
                        String qrcodeUrl2 = qrcodeUrl + "&t=" + qrcodeTime;
                        // Each optional parameter is appended only if the link stays within 500
                        // characters. The order t, d, e, f, g sets the priority when space runs
                        // out. A parameter that is too long is skipped, and later shorter ones may
                        // still fit.
                        if (qrcodeUrl2.length() <= 500) {
                            qrcodeUrl = qrcodeUrl2;
                        }
                        String qrcodeUrl3 = qrcodeUrl + "&d=" + projectRecord;
                        if (qrcodeUrl3.length() <= 500) {
                            qrcodeUrl = qrcodeUrl3;
                        }
                        String qrcodeUrl4 = qrcodeUrl + "&e=" + progressRecord;
                        if (qrcodeUrl4.length() <= 500) {
                            qrcodeUrl = qrcodeUrl4;
                        }
                        String qrcodeUrl5 = qrcodeUrl + "&f=" + alt;
                        if (qrcodeUrl5.length() <= 500) {
                            qrcodeUrl = qrcodeUrl5;
                        }
                        if(partTxt!=null && !partTxt.equals("")){
                            String qrcodeUrl6 = qrcodeUrl + "&g=" + partTxt;
                            if (qrcodeUrl6.length() <= 500) {
                                qrcodeUrl = qrcodeUrl6;
                            }
                        }
                        //二维码
                        BitMatrix matrix = new QRCodeWriter().encode(qrcodeUrl,
                                BarcodeFormat.QR_CODE, size, size, hints);
                        int[] pixels = new int[size * size];
                        //下面这里按照二维码的算法，逐个生成二维码的图片，
                        //两个for循环是图片横列扫描的结果
                        for (int y = 0; y < size; y++) {
                            for (int x = 0; x < size; x++) {
                                if (matrix.get(x, y)) {
                                    // Dark modules are opaque black. The light value has alpha 0,
                                    // so those pixels are transparent and let the white rectangle
                                    // show through. This is why ARGB_4444 is used rather than an
                                    // opaque config.
                                    pixels[y * size + x] = 0xff000000;
                                } else {
                                    pixels[y * size + x] = 0x0000a0e9;
                                }
                            }
                        }
                        Bitmap qrcodeBit = Bitmap.createBitmap(size, size,
                                Bitmap.Config.ARGB_4444);
                        qrcodeBit.setPixels(pixels, 0, size, 0, 0, size, size);
                        // The white rectangle starts 9 dp (scaled) from the right edge. The code
                        // bitmap starts 7 dp in. This leaves a scaled 2 dp border on the left and
                        // top of the code. The rectangle also extends down to cover the llQrcode
                        // caption.
                        int qrcodeLeft = (int) (width - size - DisplayUtil.dip2px(this, 9 * qrcodeScale));
                        int qrcodeTop = DisplayUtil.dip2px(this, 5 * qrcodeScale);

                        //画一个白色矩形
                        canvas.save();
                        int qrcodeRight = qrcodeLeft + size + DisplayUtil.dip2px(this, 4 * qrcodeScale);
                        int qrcodeBottom = qrcodeTop + size + (int) (llQrcode.getHeight() * qrcodeScale) + DisplayUtil.dip2px(this, 6 * qrcodeScale);
                        Rect rect2 = new Rect(qrcodeLeft, qrcodeTop,
                                qrcodeRight, qrcodeBottom); //空白区域
                        Paint paint = new Paint();
                        paint.setColor(Color.parseColor("#FFFFFF"));
                        canvas.drawRect(rect2, paint);

                        //二维码部分
                        int qrcodeBitLeft = width - size - DisplayUtil.dip2px(this, 7 * qrcodeScale);
                        int qrcodeBitTop = DisplayUtil.dip2px(this, 7 * qrcodeScale);
                        canvas.drawBitmap(qrcodeBit, qrcodeBitLeft, qrcodeBitTop, null);
                        canvas.restore();
                        qrcodeBit.recycle();

                        //二维码下面一行
                        canvas.save();
                        // Centres the caption under the code and places it 2 dp (scaled) below it.
                        int size2 = qrcodeBitLeft +
                                (size - (int) (llQrcode.getWidth() * qrcodeScale)) / 2;
                        int size3 = qrcodeBitTop +
                                size + DisplayUtil.dip2px(this, 2 * qrcodeScale);
                        canvas.translate(size2, size3);
                        canvas.scale(qrcodeScale, qrcodeScale);//放大缩小图片
                        llQrcode.draw(canvas);
                        canvas.restore();

                        JSONObject fileInfo6 = new JSONObject();
                        fileInfo6.put("x", qrcodeLeft);
                        fileInfo6.put("y", qrcodeTop);
                        // The recorded QR rectangle covers the whole white area, including the
                        // caption.
                        fileInfo6.put("width", rect2.width());
                        fileInfo6.put("height", rect2.height());
                        markRectList.add(fileInfo6);


                        int dqLeft = qrcodeLeft - 10;
                        int dqTop = qrcodeTop - 10;
                        if(dqLeft < 0){
                            dqLeft = 0;
                        }
                        if(dqTop < 0){
                            dqTop = 0;
                        }
                        int dqWidth = rect2.width() + 20;
                        int dqHeight = rect2.height() + 20;
                        if(dqLeft + dqWidth > width){
                            dqWidth = width - dqLeft;
                        }

                        if(dqTop + dqHeight> height){
                            dqHeight = height - dqTop;
                        }
                        Bitmap dqPicBit = Bitmap.createBitmap(markAreaBit, dqLeft, dqTop, dqWidth, dqHeight);
                        String dqFileName = FileUtil.saveSmallBitmap(this, dqPicBit);
                        dqPicBit.recycle();
                        if(dqFileName!=null && !dqFileName.equals("")){
                            JSONObject fileInfo2 = new JSONObject();
                            fileInfo2.put("x", dqLeft);
                            fileInfo2.put("y", dqTop);
                            fileInfo2.put("width", dqWidth);
                            fileInfo2.put("height", dqHeight);
                            fileInfo2.put("fileName", dqFileName);
                            markInfoList.add(fileInfo2);
                        }

                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                //官方标识
                if (logoMark == 1) {
                    Point screenMetrics = DisplayUtil.getScreenMetrics(this);
                    float widthRate = 1.0f * width / screenMetrics.x;
                    scale = widthRate;
                    if (width > height) {
                        //横屏
                        float heightRate = 1.0f * height / screenMetrics.x;
                        scale = heightRate;
                    }

                    // The official logo defaults to the bottom-right. It moves to the bottom-left
                    // when markSetting3's pos is 1, so it lands on the opposite side from that
                    // mark.
                    int logoLeft = (int) (width - officialLogoMark.getWidth() * scale) - DisplayUtil.dip2px(this, 5);
                    if(markSetting3 != null && markSetting3.getPos() == 1) {
                        logoLeft = DisplayUtil.dip2px(this, 5);
                    }

                    int logoTop = height - (int) (officialLogoMark.getHeight() * scale) - DisplayUtil.dip2px(this, 5);
                    canvas.save();
                    canvas.translate(logoLeft, logoTop);
                    canvas.scale(scale, scale);//放大缩小图片
                    officialLogoMark.draw(canvas);
                    canvas.restore();

                    JSONObject fileInfo4 = new JSONObject();
                    fileInfo4.put("x", logoLeft);
                    fileInfo4.put("y", logoTop);
                    fileInfo4.put("width", (int) (officialLogoMark.getWidth() * scale));
                    fileInfo4.put("height", (int) (officialLogoMark.getHeight() * scale));
                    markRectList.add(fileInfo4);

                    //加到文件队列中
                    int rectLeft4 = logoLeft - 10;
                    int rectTop4 = logoTop - 10;
                    if(rectLeft4 < 0){
                        rectLeft4 = 0;
                    }
                    if(rectTop4 < 0){
                        rectTop4 = 0;
                    }
                    int rectWidth4 = (int)(officialLogoMark.getWidth() * scale) + 20;
                    int rectHeight4 = (int)(officialLogoMark.getHeight() * scale) + 20;
                    if(rectLeft4 + rectWidth4 > width){
                        rectWidth4 = width - rectLeft4;
                    }

                    if(rectTop4 + rectHeight4> height){
                        rectHeight4 = height - rectTop4;
                    }
                    Bitmap markPicBit = Bitmap.createBitmap(markAreaBit, rectLeft4, rectTop4, rectWidth4, rectHeight4);
                    String fileMarkName = FileUtil.saveSmallBitmap(this, markPicBit);
                    markPicBit.recycle();
                    if(fileMarkName!=null && !fileMarkName.equals("")){
                        JSONObject fileInfo2 = new JSONObject();
                        fileInfo2.put("x", rectLeft4);
                        fileInfo2.put("y", rectTop4);
                        fileInfo2.put("width", rectWidth4);
                        fileInfo2.put("height", rectHeight4);
                        fileInfo2.put("fileName", fileMarkName);
                        markInfoList.add(fileInfo2);
                    }
                }
                // This file is written before the bitmaps are recycled, so on a 10402 return
                // tempBit and markAreaBit are not recycled here.
                String fileName = FileUtil.saveTmpBitmap(this, tempBit);
                if (fileName == null) {
                    savingPhoto = false;
                    return 10402;
                }
                tempBit.recycle();
                markAreaBit.recycle();
                // partTxt takes the edit text only after the QR link has been built. The link
                // therefore carries the previous value.
                partTxt = editText.getText().toString();

                // With doubleConfirm 1 the files and lists go to the preview step. No copy, record
                // or count update happens here, and takeResult is left unchanged.
                if(doubleConfirm == 1){
                    previewPhoto(fileName, fileSrcName, uuid, markRectList, markInfoList);
                }else {
                    // EXIF tags are written only when both GPS values are present. Any failure
                    // here is ignored and does not stop the save. The hemisphere references come
                    // from the sign: values of 0 or more give N or E, negative values give S or W.
                    if(gpsLat!=null && gpsLng!=null) {
                        ExifInterface exifInterface = null;
                        try {
                            exifInterface = new ExifInterface(fileName);
                            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String timeStamp = format2.format(new Date());
                            try {
                                exifInterface.setAttribute(ExifInterface.TAG_DATETIME, timeStamp);
                            } catch (Exception e) {
                            }
                            try {
                                double latitude = Double.parseDouble(gpsLat + "");
                                double longitude = Double.parseDouble(gpsLng + "");
                                exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE, TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble(gpsLat + "")));
                                exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble(gpsLng + "")));
                                if (latitude >= 0) {
                                    exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
                                } else {
                                    exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");
                                }
                                if (longitude >= 0) {
                                    exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
                                } else {
                                    exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");
                                }
                                exifInterface.saveAttributes();
                            } catch (Exception e) {
                            }
                        } catch (Exception e) {
                        }
                    }

                        // Moves the temp file into photoFolder. The same saveFileTimestamp is used
                        // for the _src copy, so the marked and source files share a timestamp.
                        fileName = FileUtil.copyBitmap(photoFolder, fileName, "", saveFileTimestamp);
                        if (fileName != null) {

                            String desc = "";
                            if(tvAngleContent3!=null) {
                                desc = tvAngleContent3.getText().toString();
                            }

                            // The marked photo's record carries the uuid and the crop list. The
                            // source photo's record below passes "" for uuid and no crop list.
                            boolean result = ImageUtil.savePhoto2DbV3(this, projId, part, partTxt, fileName, "", province, city, district,
                                    town, street, streetNum,address3, poiName, lng6, lat6, alt, markRemark, markCustom, markCustom2, markCustom4, markCustom5, markCustom6,
                                    markCustom7, markCustom8, markCustom9, markCustom10, project1Record, project2Record, project3Record, project4Record, project5Record, project6Record,
                                    project7Record, project8Record, projectRecord, progressRecord, lng6_2, lat6_2, uuid, markRectList, weather, weatherCondition,
                                    weatherDegree, weatherWind, weatherHumidity, desc, "", markInfoList);
                            if (result) {
                                // Broadcasts the new file so the system media library picks it up.
                                Uri uri = Uri.parse("file://" + fileName);
                                Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                                sendBroadcast(i);

                                //保存原始图片到数据库
                                if (photoSource == 1) {
                                    if (gpsLat!=null && gpsLng!=null) {
                                        ExifInterface exifInterface2 = null;
                                        try {
                                            exifInterface2 = new ExifInterface(fileSrcName);
                                            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            String timeStamp = format2.format(new Date());
                                            try {
                                                exifInterface2.setAttribute(ExifInterface.TAG_DATETIME, timeStamp);
                                            } catch (Exception e) {
                                            }
                                            try {
                                                double latitude = Double.parseDouble(gpsLat + "");
                                                double longitude = Double.parseDouble(gpsLng + "");
                                                exifInterface2.setAttribute(ExifInterface.TAG_GPS_LATITUDE, TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble(gpsLat + "")));
                                                exifInterface2.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble(gpsLng + "")));
                                                if (latitude >= 0) {
                                                    exifInterface2.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
                                                } else {
                                                    exifInterface2.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");
                                                }
                                                if (longitude >= 0) {
                                                    exifInterface2.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
                                                } else {
                                                    exifInterface2.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");
                                                }
                                                exifInterface2.saveAttributes();
                                            } catch (Exception e) {
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                    fileSrcName = FileUtil.copyBitmap(photoFolder, fileSrcName, "_src", saveFileTimestamp);
                                    if (fileSrcName == null) {
                                        savingPhoto = false;
                                        return 10405;
                                    }
                                    boolean result2 = ImageUtil.savePhoto2DbV3(this, projId, part, partTxt, fileSrcName, "", province, city, district,
                                            town, street, streetNum, address3, poiName,
                                            lng6, lat6, alt, markRemark, markCustom, markCustom2, markCustom4, markCustom5, markCustom6
                                            , markCustom7, markCustom8, markCustom9, markCustom10, project1Record, project2Record, project3Record,
                                            project4Record, project5Record, project6Record, project7Record, project8Record, projectRecord,
                                            progressRecord,lng6_2, lat6_2, "", markRectList, weather, weatherCondition,
                                            weatherDegree, weatherWind, weatherHumidity, desc);
                                    if (result2) {
                                        //连接媒体库
                                        uri = Uri.parse("file://" + fileSrcName);
                                        i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                                        sendBroadcast(i);
                                    } else {
                                        savingPhoto = false;
                                        return 10406;
                                    }
                                }
                                    File file = new File(fileName);

                                    RequestOptions options = new RequestOptions();
                                    options.placeholder(R.drawable.__picker_logo_gray)
                                            .error(R.drawable.__picker_logo_gray);
                                    try {
                                        // Loads a 10% thumbnail into ivPhoto. A failure to load is
                                        // ignored.
                                        Glide.with(this).load(Uri.fromFile(file))
                                                .apply(options)
                                                .thumbnail(0.1f)
                                                .into(ivPhoto);
                                    } catch (Exception e) {
                                    }
                                latestFileName = fileName;
                                if (photoSource == 1) {
                                    latestSrcFileName = fileSrcName;
                                }
                                //系统可以自动计数,连拍成功后更新计数值
                                if (partCountSetting != null && partCountSetting.getAutoCount() == 1) {
                                    partCountSetting.setLastCount(partCountSetting.getLastCount() + partCountSetting.getStepCount());
                                    boolean result3 = PartCountSettingFactory.save(getApplicationContext(), partCountSetting);
                                    if (!result3){
                                        savingPhoto = false;
                                        return 10407;
                                    }
                                }
                                Runnable r = new Runnable() {
                                    @Override
                                    public void run() {
                                        jCameraView.continueCamera();
                                        updatePart();
                                    }
                                };
                                // Resuming the camera and updating the part are posted to mHandler
                                // rather than run here, so they run after this method returns and
                                // the lock is released.
                                mHandler.postDelayed(r, 0);
                                takeResult = 1;
                            } else {
                                savingPhoto = false;
                                return 10404;
                            }
                        } else {
                            savingPhoto = false;
                            return 10403;
                        }
                }
                savingPhoto = false;
                return 0;
            }catch(Exception e){
                savingPhoto = false;
                return 10408;
            }
        }
    }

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

/**
 * Shows the photo-taking screen. The watermark layout is built at runtime from JSON, and the views
 * it creates are stored in the fields below for later updates.
 */
    //遍历布局
    private void parseMark(ViewGroup rootView, JSONArray contentJsonArr) {
        for (int j = 0; j < contentJsonArr.size(); j++) {
            try {
                JSONObject jsonObject = contentJsonArr.getJSONObject(j);
                String curType = jsonObject.getString("type");
                //遍历布局图标水印
                if (curType.equals("img")) {
                    ImageView imageView = new ImageView(getApplicationContext());
                    rootView.addView(imageView);
                    int marginLeft = jsonObject.getIntValue("marginLeft");
                    int marginTop = jsonObject.getIntValue("marginTop");
                    int marginRight = jsonObject.getIntValue("marginRight");
                    int marginBottom = jsonObject.getIntValue("marginBottom");
                    marginLeft = DisplayUtil.dip2px(TakePhotoActivity.this, marginLeft);
                    marginTop = DisplayUtil.dip2px(TakePhotoActivity.this, marginTop);
                    marginRight = DisplayUtil.dip2px(TakePhotoActivity.this, marginRight);
                    marginBottom = DisplayUtil.dip2px(TakePhotoActivity.this, marginBottom);
                    int w = jsonObject.getIntValue("width");
                    int h = jsonObject.getIntValue("height");
                    // logo 尺寸记录原始的dp值
                    int rawW = w;
                    int rawH = h;
                    // 0 (wrap content) and -1 (match parent) are sentinels, so they must not be
                    // scaled from dp to pixels. Any other value, for example 40, becomes
                    // dip2px(40).
                    if (w != 0 && w != -1) {
                        w = DisplayUtil.dip2px(TakePhotoActivity.this, w);
                    }
                    if (h != 0 && h != -1) {
                        h = DisplayUtil.dip2px(TakePhotoActivity.this, h);
                    }
                    // When both sizes are 0, explicit layout params are set only if some margin is
                    // non-zero. Otherwise the view keeps the default params it received from
                    // addView.
                    if (w == 0 && h == 0) {
                        if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
                            if (rootView instanceof RelativeLayout) {
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                ((RelativeLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                imageView.setLayoutParams(layoutParams);
                            } else {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                ((LinearLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                imageView.setLayoutParams(layoutParams);
                            }
                        }
                    } else {
                        //-1 铺满，0 自适应
                        if (w == -1) {
                            w = ViewGroup.LayoutParams.MATCH_PARENT;
                        } else if(w == 0) {
                            w = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                        if (h == -1) {
                            h = ViewGroup.LayoutParams.MATCH_PARENT;
                        } else if(h == 0) {
                            h = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                        if (rootView instanceof RelativeLayout) {
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
                            ((RelativeLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                            imageView.setLayoutParams(layoutParams);
                        } else {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
                            ((LinearLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                            imageView.setLayoutParams(layoutParams);
                        }
                    }
                    String content = jsonObject.getString("content");
                    if (content != null && !content.equals("")) {
                        // A value wrapped in braces names a placeholder, not a file. Placeholders
                        // that are not listed below produce a plain ImageView with no image.
                        if (content.startsWith("{") && content.endsWith("}")) { //通过文字变量
                            switch (content) {
                                case "{LOGO}":
                                    ivLogo3 = imageView;
                                    // A size of 0 or -1 leaves the previously stored logo size
                                    // unchanged. Only a positive dp value replaces it.
                                    if (rawW > 0)
                                        logoW = rawW;
                                    if (rawH > 0)
                                        logoH = rawH;
                                    break;
                                case "{FixLOGO}":
                                    ivFixLogo3 = imageView;
                                    if (rawW > 0)
                                        fixLogoW = rawW;
                                    if (rawH > 0)
                                        fixLogoH = rawH;
                                    break;
                            }
                        } else {
                            //图标优先取sd卡中的文件，没有则取assets
                            String basePath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark";
                            String imgFilePath = basePath + File.separator + content;
                            File imgFile = new File(imgFilePath);
                            try {
                                Uri uri;
                                if (imgFile.exists()) {
                                    uri = Uri.fromFile(imgFile);
                                } else {
                                    uri = Uri.parse("file:///android_asset/mark/img/" + content);
                                }
                                // The cache signature is the external-storage path even when the
                                // asset fallback is loaded. This keeps cache entries per content
                                // name. The thumbnail loads at one tenth of full size first.
                                RequestOptions options = new RequestOptions()
                                        .signature(new ObjectKey(imgFilePath))
                                        .fitCenter()
                                        .error(R.drawable.__picker_logo_gray);
                                Glide.with(TakePhotoActivity.this)
                                        .load(uri)
                                        .apply(options)
                                        .thumbnail(0.1f)
                                        .into(imageView);
                            } catch (Exception e) {

                            }
                        }
                    }
                } else if("txt".equals(curType)) {
                    TextView textView;
                    int stroke = jsonObject.getIntValue("stroke");
                    if (stroke == 1) {
                        textView = new SuperTextView(getApplicationContext());
                        ((SuperTextView) textView).setTextStroke(true);
                        ((SuperTextView) textView).setTextStrokeColor(0xFF000000);
                        ((SuperTextView) textView).setTextStrokeWidth(2);
                        ((SuperTextView) textView).setTextFillColor(0xFFFFFFFF);
                    } else {
                        textView = new TextView(getApplicationContext());
                    }
                    String content = jsonObject.getString("content");
                    if (content != null && !content.equals("")) {
                        // When a placeholder name appears more than once, each later occurrence
                        // overwrites the field. The last matching view wins.
                        if (content.startsWith("{") && content.endsWith("}")) { //通过文字变量
                            switch (content) {
                                case "{TITLE}":
                                    tvTitle3 = textView;
                                    break;
                                case "{IMEI_TITLE}":
                                    // Title placeholders replace the view with a new
                                    // AlignedTextView. The stroke settings applied to a
                                    // SuperTextView above do not carry over to it. This is also
                                    // why addView is called only after this switch: adding the
                                    // view earlier would attach the discarded instance instead of
                                    // this one.
                                    imeiTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = imeiTitle3;
                                    break;
                                case "{IMEI_CONTENT}":
                                    imeiContent3 = textView;
                                    break;
                                case "{ADDRESS_TITLE}":
                                    addressTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = addressTitle3;
                                    break;
                                case "{ADDRESS_CONTENT}":
                                    addressContent3 = textView;
                                    break;
                                case "{LNG_TITLE}":
                                    tvLngTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = tvLngTitle3;
                                    break;
                                case "{LNG_CONTENT}":
                                    tvLngContent3 = textView;
                                    break;
                                case "{LAT_TITLE}":
                                    tvLatTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = tvLatTitle3;
                                    break;
                                case "{LAT_CONTENT}":
                                    tvLatContent3 = textView;
                                    break;
                                case "{ALT_TITLE}":
                                    tvAltTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = tvAltTitle3;
                                    break;
                                case "{ALT_CONTENT}":
                                    tvAltContent3 = textView;
                                    break;
                                case "{ANGLE_TITLE}":
                                    tvAngleTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = tvAngleTitle3;
                                    break;
                                case "{ANGLE_CONTENT}":
                                    tvAngleContent3 = textView;
                                    break;
                                case "{WEATHER_TITLE}":
                                    weatherTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = weatherTitle3;
                                    break;
                                case "{WEATHER_CONTENT}":
                                    weatherContent3 = textView;
                                    break;
                                case "{WEATHER_DEGREE}":
                                    tvDegree3 = textView;
                                    break;
                                case "{WEATHER_CONDITION}":
                                    tvCondition3 = textView;
                                    break;
                                case "{PROJ1_TITLE}":
                                    tvProj1Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj1Title3;
                                    break;
                                case "{PROJ1_CONTENT}":
                                    tvProj1Content3 = textView;
                                    break;
                                case "{PROJ2_TITLE}":
                                    tvProj2Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj2Title3;
                                    break;
                                case "{PROJ2_CONTENT}":
                                    tvProj2Content3 = textView;
                                    break;
                                case "{PROJ3_TITLE}":
                                    tvProj3Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj3Title3;
                                    break;
                                case "{PROJ3_CONTENT}":
                                    tvProj3Content3 = textView;
                                    break;
                                case "{PROJ4_TITLE}":
                                    tvProj4Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj4Title3;
                                    break;
                                case "{PROJ4_CONTENT}":
                                    tvProj4Content3 = textView;
                                    break;
                                case "{PROJ5_TITLE}":
                                    tvProj5Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj5Title3;
                                    break;
                                case "{PROJ5_CONTENT}":
                                    tvProj5Content3 = textView;
                                    break;
                                case "{PROJ6_TITLE}":
                                    tvProj6Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj6Title3;
                                    break;
                                case "{PROJ6_CONTENT}":
                                    tvProj6Content3 = textView;
                                    break;
                                case "{PROJ7_TITLE}":
                                    tvProj7Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj7Title3;
                                    break;
                                case "{PROJ7_CONTENT}":
                                    tvProj7Content3 = textView;
                                    break;
                                case "{PROJ8_TITLE}":
                                    tvProj8Title3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProj8Title3;
                                    break;
                                case "{PROJ8_CONTENT}":
                                    tvProj8Content3 = textView;
                                    break;
                                case "{PROJ_TITLE}":
                                    tvProjTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = tvProjTitle3;
                                    break;
                                case "{PROJ_CONTENT}":
                                    tvProjContent3 = textView;
                                    break;
                                case "{SUB_PROJ_TITLE}":
                                    tvSubProjTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = tvSubProjTitle3;
                                    break;
                                case "{SUB_PROJ_CONTENT}":
                                    tvSubProjContent3 = textView;
                                    break;
                                case "{DATETIME_TITLE}":
                                    dateTimeTitle3 = new AlignedTextView(getApplicationContext());
                                    textView = dateTimeTitle3;
                                    break;
                                case "{DATETIME_CONTENT}":
                                    dateTimeContent3 = textView;
                                    break;
                                case "{NET_DATETIME_CONTENT}":
                                    netDateTimeContent3 = textView;
                                    break;
                                case "{DATETIME2_TITLE}":
                                    dateTime2Title3 = new AlignedTextView(getApplicationContext());
                                    textView = dateTime2Title3;
                                    break;
                                case "{DATETIME2_CONTENT}":
                                    dateTime2Content3 = textView;
                                    break;
                                case "{NET_DATETIME2_CONTENT}":
                                    netDateTime2Content3 = textView;
                                    break;
                                case "{DATETIME3_TITLE}":
                                    dateTime3Title3 = new AlignedTextView(getApplicationContext());
                                    textView = dateTime3Title3;
                                    break;
                                case "{DATETIME3_CONTENT}":
                                    dateTime3Content3 = textView;
                                    break;
                                case "{NET_DATETIME3_CONTENT}":
                                    netDateTime3Content3 = textView;
                                    break;
                                case "{CUSTOM1_TITLE}":
                                    custom1Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom1Title3;
                                    break;
                                case "{CUSTOM1_CONTENT}":
                                    custom1Content3 = textView;
                                    break;
                                case "{CUSTOM2_TITLE}":
                                    custom2Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom2Title3;
                                    break;
                                case "{CUSTOM2_CONTENT}":
                                    custom2Content3 = textView;
                                    break;
                                case "{CUSTOM3_TITLE}":
                                    custom3Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom3Title3;
                                    break;
                                case "{CUSTOM3_CONTENT}":
                                    custom3Content3 = textView;
                                    break;
                                case "{CUSTOM4_TITLE}":
                                    custom4Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom4Title3;
                                    break;
                                case "{CUSTOM4_CONTENT}":
                                    custom4Content3 = textView;
                                    break;
                                case "{CUSTOM5_TITLE}":
                                    custom5Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom5Title3;
                                    break;
                                case "{CUSTOM5_CONTENT}":
                                    custom5Content3 = textView;
                                    break;
                                case "{CUSTOM6_TITLE}":
                                    custom6Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom6Title3;
                                    break;
                                case "{CUSTOM6_CONTENT}":
                                    custom6Content3 = textView;
                                    break;
                                case "{CUSTOM7_TITLE}":
                                    custom7Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom7Title3;
                                    break;
                                case "{CUSTOM7_CONTENT}":
                                    custom7Content3 = textView;
                                    break;
                                case "{CUSTOM8_TITLE}":
                                    custom8Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom8Title3;
                                    break;
                                case "{CUSTOM8_CONTENT}":
                                    custom8Content3 = textView;
                                    break;
                                case "{CUSTOM9_TITLE}":
                                    custom9Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom9Title3;
                                    break;
                                case "{CUSTOM9_CONTENT}":
                                    custom9Content3 = textView;
                                    break;
                                case "{CUSTOM10_TITLE}":
                                    custom10Title3 = new AlignedTextView(getApplicationContext());
                                    textView = custom10Title3;
                                    break;
                                case "{CUSTOM10_CONTENT}":
                                    custom10Content3 = textView;
                                    break;
                                case "{BORN_DAY_CONTENT}":
                                    bornDayContent3 = textView;
                                    break;
                                case "{HOW_OLD_CONTENT}":
                                    howOldContent3 = textView;
                                    break;
                                case "{TITLE_DAY_CONTENT}":
                                    titleDayContent3 = textView;
                                    break;
                                case "{TITLE_TWO_CONTENT}":
                                    titleTwoContent3 = textView;
                                    break;
                                case "{TITLE_TWO2_CONTENT}":
                                    titleTwo2Content3 = textView;
                                    break;
                                case "{PROJECT_COUNTDOWN_CONTENT}":
                                    projectCountdownContent3 = textView;
                                    break;
                                case "{PROJECT_ENDDATE_TITLE}":
                                    projectEndDateTitle3 = textView;
                                    break;
                                case "{PROJECT_ENDDATE_CONTENT}":
                                    projectEndDateContent3 = textView;
                                    break;
                            }
                        } else {
                            textView.setText(content);
                        }
                    }
                    rootView.addView(textView);

                    // This colour comes from the user's mark settings. A "fontColor" in the JSON,
                    // applied further down, overrides it because it is set later.
                    if (markSetting3 != null) { //是否自定义字体颜色
                        int markColor;
                        switch (markSetting3.getMarkColor()) {
                            case 5:
                                markColor = Color.parseColor("#fcfcfc");
                                break;
                            case 0:
                                markColor = Color.parseColor("#000000");
                                break;
                            case 4:
                                markColor = Color.parseColor("#f70e2e");
                                break;
                            case 2:
                                markColor = Color.parseColor("#aadd5f");
                                break;
                            case 1:
                                markColor = Color.parseColor("#1232ea");
                                break;
                            case 3:
                                markColor = Color.parseColor("#fff938");
                                break;
                            case 6:
                                markColor = Color.parseColor("#ab67d9");
                                break;
                            case 7:
                                // Custom colours are stored without the leading '#'. For example,
                                // "ff0000" becomes "#ff0000". An empty or unparseable value falls
                                // back to white.
                                String customColor = markSetting3.getTxtCustom();
                                if (customColor == null || customColor.equals("")) {
                                    customColor = "FFFFFF";
                                }
                                customColor = "#"+customColor;
                                try {
                                    markColor = Color.parseColor(customColor);
                                } catch (Exception e) {
                                    markColor = Color.WHITE;
                                }
                                break;
                            default:
                                markColor = Color.WHITE;
                                break;
                        }
                        textView.setTextColor(markColor);
                    }

                    // Base size 6 plus the user's font-size setting, then multiplied by the
                    // element's "fontSize" factor. For example, a setting of 4 and a factor of
                    // "1.5" give (6 + 4) × 1.5 = 15 sp. A factor that cannot be parsed leaves the
                    // size unscaled.
                    float fontSize = 6;
                    if (markSetting3 != null) {
                        //字号设置
                        fontSize += markSetting3.getFontSize();
                    }

                    String fontSizeStr = jsonObject.getString("fontSize");
                    if (fontSizeStr != null) {
                        try {
                            float multiple = Float.parseFloat(fontSizeStr);
                            fontSize = fontSize * multiple;
                        } catch (Exception e) {

                        }
                    }
                    // The single-argument setTextSize interprets the value as sp.
                    textView.setTextSize(fontSize);

                    //字体颜色
                    String color = jsonObject.getString("fontColor");
                    if (color != null) {
                        // An invalid colour string throws here. The outer catch then skips bold,
                        // margins and alignment for this text, but the view has already been
                        // added.
                        int fontColor = Color.parseColor(color);
                        textView.setTextColor(fontColor);
                    }

                    //是否自定义加粗
                    int bold = jsonObject.getIntValue("bold");
                    if (bold == 1) {
                        TextPaint paint = textView.getPaint();
                        paint.setFakeBoldText(true);
                    }
                    //margin
                    int marginLeft = jsonObject.getIntValue("marginLeft");
                    int marginTop = jsonObject.getIntValue("marginTop");
                    int marginRight = jsonObject.getIntValue("marginRight");
                    int marginBottom = jsonObject.getIntValue("marginBottom");
                    marginLeft = DisplayUtil.dip2px(TakePhotoActivity.this, marginLeft);
                    marginTop = DisplayUtil.dip2px(TakePhotoActivity.this, marginTop);
                    marginRight = DisplayUtil.dip2px(TakePhotoActivity.this, marginRight);
                    marginBottom = DisplayUtil.dip2px(TakePhotoActivity.this, marginBottom);
                    // Text views keep their default wrap-content params unless a margin is set.
                    if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
                        if (rootView instanceof RelativeLayout) {
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            ((RelativeLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                            textView.setLayoutParams(layoutParams);
                        } else {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            ((LinearLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                            textView.setLayoutParams(layoutParams);
                        }
                    }

                    //文字居左还是居中
                    int centerAlignment = jsonObject.getIntValue("centerAlignment");
                    // Alignment is only ever switched to centered. Any other value leaves the
                    // default alignment.
                    if (centerAlignment == 1) {
                        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    }
                }
                else if ("ll".equals(curType)) {
                    LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                    // A nested layout with a missing or empty "content" array is still added as an
                    // empty container.
                    JSONArray content = jsonObject.getJSONArray("content");
                    if (content != null && content.size() > 0) {
                        // Children are parsed into the new LinearLayout before it is added to
                        // rootView or given its own layout params. Because this container is never
                        // a RelativeLayout, its children always get LinearLayout.LayoutParams.
                        // Recursion depth follows the nesting of "ll" elements in the JSON.
                        parseMark(linearLayout, content);
                    }
                    rootView.addView(linearLayout);
                    //orientation
                    String orientation = jsonObject.getString("orientation");
                    // Orientation strings other than "vertical" or "horizontal" leave the
                    // LinearLayout default.
                    if (orientation != null) {
                        if (orientation.equals("vertical")) {
                            linearLayout.setOrientation(LinearLayout.VERTICAL);
                        } else if (orientation.equals("horizontal")) {
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        }
                    }
                    //gravity
                    String gravity = jsonObject.getString("gravity");
                    if (gravity != null) {
                        // Unknown gravity strings are ignored.
                        switch (gravity) {
                            case "center":
                                linearLayout.setGravity(Gravity.CENTER);
                                break;
                            case "center_vertical":
                                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                                break;
                            case "center_horizontal":
                                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                                break;
                            case "left":
                                linearLayout.setGravity(Gravity.LEFT);
                                break;
                            case "center_horizontal|end":
                                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.END);
                                break;
                        }
                    }
                    //backgroud
                    JSONObject background = jsonObject.getJSONObject("background");
                    if (background != null) {
                        String type = background.getString("type");
                        // Any background type other than "img", including a missing type, is
                        // treated as a colour string.
                        if (type != null && type.equals("img")) { //图片
                            String content1 = background.getString("content");
                            int tile = background.getIntValue("tile");
                            if (content1 != null && !content1.equals("")) {
                                try {
                                    // tile 0 stretches the asset image. Any other value repeats it
                                    // in both directions.
                                    if (tile == 0) {
                                        Drawable bg = Drawable.createFromStream(getAssets().open("mark/img/" + content1), null);
                                        linearLayout.setBackground(bg);
                                    } else {
                                        InputStream is = getAssets().open("mark/img/"+content1);
                                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                                        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                        drawable.setDither(true);
                                        linearLayout.setBackgroundDrawable(drawable);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        } else { //其它 color类型
                            // A missing or invalid colour throws here. The outer catch then skips
                            // padding, the wrapper assignment and the size and margin params for
                            // this layout.
                            linearLayout.setBackgroundColor(Color.parseColor(background.getString("content")));
                        }
                    }
                    //padding
                    String padding = jsonObject.getString("padding");
                    if (padding != null) {
                        try {
                            // One padding value in dp is applied to all four sides. For example,
                            // "5" becomes dip2px(5) on each side. A non-numeric value leaves the
                            // padding unchanged.
                            int p = Integer.parseInt(padding);
                            p = DisplayUtil.dip2px(TakePhotoActivity.this, p);
                            linearLayout.setPadding(p, p, p, p);
                        } catch (Exception e) {

                        }
                    }
                    //wrapper
                    String wrapper = jsonObject.getString("wrapper");
                    if (wrapper != null) {
                        // The "wrapper" name records this container in a field. If a name is
                        // repeated, the last one overwrites earlier ones. Unknown names are not
                        // recorded.
                        switch (wrapper) {
                            case "footer":
                                footerWrapper3 = linearLayout;
                                break;
                            case "content":
                                contentWrapper3 = linearLayout;
                                break;
                            case "proj1":
                                proj1Wrapper3 = linearLayout;
                                break;
                            case "proj2":
                                proj2Wrapper3 = linearLayout;
                                break;
                            case "proj3":
                                proj3Wrapper3 = linearLayout;
                                break;
                            case "proj4":
                                proj4Wrapper3 = linearLayout;
                                break;
                            case "proj5":
                                proj5Wrapper3 = linearLayout;
                                break;
                            case "proj6":
                                proj6Wrapper3 = linearLayout;
                                break;
                            case "proj7":
                                proj7Wrapper3 = linearLayout;
                                break;
                            case "proj8":
                                proj8Wrapper3 = linearLayout;
                                break;
                            case "proj":
                                projWrapper3 = linearLayout;
                                break;
                            case "datetime":
                                dateTimeWrapper3 = linearLayout;
                                break;
                            case "datetime2":
                                dateTime2Wrapper3 = linearLayout;
                                break;
                            case "datetime3":
                                dateTime3Wrapper3 = linearLayout;
                                break;
                            case "angle":
                                angleWrapper3 = linearLayout;
                                break;
                            case "imei":
                                imeiWrapper3 = linearLayout;
                                break;
                            case "custom1":
                                custom1Wrapper3 = linearLayout;
                                break;
                            case "custom2":
                                custom2Wrapper3 = linearLayout;
                                break;
                            case "custom3":
                                custom3Wrapper3 = linearLayout;
                                break;
                            case "custom4":
                                custom4Wrapper3 = linearLayout;
                                break;
                            case "custom5":
                                custom5Wrapper3 = linearLayout;
                                break;
                            case "custom6":
                                custom6Wrapper3 = linearLayout;
                                break;
                            case "custom7":
                                custom7Wrapper3 = linearLayout;
                                break;
                            case "custom8":
                                custom8Wrapper3 = linearLayout;
                                break;
                            case "custom9":
                                custom9Wrapper3 = linearLayout;
                                break;
                            case "custom10":
                                custom10Wrapper3 = linearLayout;
                                break;
                            case "logo":
                                logoWrapper3 = linearLayout;
                                break;
                            case "mark":
                                markWrapper3 = linearLayout;
                                break;
                            case "title":
                                titleWrapper3 = linearLayout;
                                break;
                            case "title_txt":
                                titleTextWrapper3 = linearLayout;
                                break ;
                            case "weather":
                                weatherWrapper3 = linearLayout;
                                break;
                            case "lngLat":
                                lngLatWrapper3 = linearLayout;
                                break;
                            case "alt":
                                altWrapper3 = linearLayout;
                                break;
                            case "address":
                                addressWrapper3 = linearLayout;
                                break;
                            case "subProj":
                                subProjWrapper3 = linearLayout;
                                break;
                            case "babyBirthday":
                                babyBirthdayWrapper3 = linearLayout;
                                break;
                            case "titleDay":
                                titleDayWrapper3 = linearLayout;
                                break;
                            case "titleTwo":
                                titleTwoWrapper3 = linearLayout;
                                break;
                            case "projectCountdown":
                                projectCountdownWrapper3 = linearLayout;
                                break;
                            case "projectEndDate":
                                projectEndDateWrapper3 = linearLayout;
                                break;
                        }
                    }

                    //width height
                    int w = jsonObject.getIntValue("width");
                    int h = jsonObject.getIntValue("height");
                    // As for images, 0 and -1 are sentinels and are not converted from dp.
                    if (w != 0 && w != -1) {
                        w = DisplayUtil.dip2px(TakePhotoActivity.this, w);
                    }
                    if (h != 0 && h != -1) {
                        h = DisplayUtil.dip2px(TakePhotoActivity.this, h);
                    }

                    //margin
                    int marginLeft = jsonObject.getIntValue("marginLeft");
                    int marginTop = jsonObject.getIntValue("marginTop");
                    int marginRight = jsonObject.getIntValue("marginRight");
                    int marginBottom = jsonObject.getIntValue("marginBottom");
                    marginLeft = DisplayUtil.dip2px(TakePhotoActivity.this, marginLeft);
                    marginTop = DisplayUtil.dip2px(TakePhotoActivity.this, marginTop);
                    marginRight = DisplayUtil.dip2px(TakePhotoActivity.this, marginRight);
                    marginBottom = DisplayUtil.dip2px(TakePhotoActivity.this, marginBottom);
                    //width height
                    if (w == -1) {
                        w = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (w == 0) {
                        w = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    if (h == -1) {
                        h = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (h == 0) {
                        h = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    // Unlike images and text, layout containers always get explicit size params.
                    // Margins are added only when at least one is non-zero.
                    if (rootView instanceof RelativeLayout) {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
                        if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
                            ((RelativeLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                        }
                        linearLayout.setLayoutParams(layoutParams);
                    } else {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
                        if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
                            ((LinearLayout.LayoutParams)layoutParams).setMargins(marginLeft, marginTop, marginRight, marginBottom);
                        }
                        linearLayout.setLayoutParams(layoutParams);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

/**
 * Camera screen that builds the photo watermark overlay from the current MarkSetting. Its fields
 * hold the title and content views of each watermark row, so one row can be added or removed as a
 * unit.
 */

    /**
     * Rebuilds the watermark from markSetting. It returns at once when markSetting is null.
     * Otherwise it runs under initMarkLock, so two rebuilds cannot interleave their clear, add and
     * sort on itemArr.
     */
    private void initMark() {
        if (markSetting == null) {
            return;
        }

        synchronized (initMarkLock) {
            // 加入水印文本
            itemArr.clear();
            if (markSetting.weatherMarkItem.getShow() == 1) {
                itemArr.add(markSetting.weatherMarkItem);
            }
            if (markSetting.latLngItem.getShow() == 1) {
                itemArr.add(markSetting.latLngItem);
            }
            if (markSetting.altItem.getShow() == 1) {
                itemArr.add(markSetting.altItem);
            }
            if (markSetting.angleItem.getShow() == 1) {
                itemArr.add(markSetting.angleItem);
            }
            if (markSetting.addrItem.getShow() == 1) {
                itemArr.add(markSetting.addrItem);
            }
            if (markSetting.addrRefItem.getShow() == 1) {
                itemArr.add(markSetting.addrRefItem);
            }
            if (markSetting.projItem.getShow() == 1) {
                itemArr.add(markSetting.projItem);
            }
            if (markSetting.progressItem.getShow() == 1) {
                itemArr.add(markSetting.progressItem);
            }
            if (markSetting.dateItem.getShow() == 1) {
                itemArr.add(markSetting.dateItem);
            }
            if (markSetting.custom1Item.getShow() == 1) {
                itemArr.add(markSetting.custom1Item);
            }
            if (markSetting.custom2Item.getShow() == 1) {
                itemArr.add(markSetting.custom2Item);
            }
            if (markSetting.custom3Item.getShow() == 1) {
                itemArr.add(markSetting.custom3Item);
            }
            if (markSetting.custom4Item.getShow() == 1) {
                itemArr.add(markSetting.custom4Item);
            }
            if (markSetting.custom5Item.getShow() == 1) {
                itemArr.add(markSetting.custom5Item);
            }

            // Sorts ascending by pos, so the rows appear in the configured order. The sort is
            // stable: items with equal pos keep the order they were added above. For example,
            // weather at pos 3 and date at pos 3 stay weather first.
            for (int j = 0; j < itemArr.size(); j++) {
                // 按 pos 冒泡排序
                for (int i = 0; i < itemArr.size() - j - 1; i++) {
                    if (itemArr.get(i).getPos() > itemArr.get(i + 1).getPos()) {
                        // swap list[i] with list[i + 1]
                        MarkItem temp = itemArr.get(i);
                        itemArr.set(i, itemArr.get(i + 1));
                        itemArr.set(i + 1, temp);
                    }
                }
            }

            // Resets the composed strings first, so a row hidden in this pass cannot keep text
            // from an earlier pass.
            projectRecord = "";
            progressRecord = "";
            markRemark = "";
            markCustom = "";
            markCustom2 = "";
            markCustom4 = "";
            markCustom5 = "";

            // region 工程名称 + 内容
            String projectName = markSetting.getProjectName();
            // An empty or null project title falls back to the default label. Any title lacking a
            // full-width colon gets one appended, so "名称" becomes "名称：".
            if (projectName == null || projectName.equals("")) {
                projectName = "工程名称：";
            }
            if (!projectName.endsWith("：")) {
                projectName += "：";
            }
            // 施工地点
            String progressName = markSetting.getProgressName();
            // A custom location title is honoured only when projId is set and a saved setting
            // exists for it. Otherwise the default label is forced. Long.parseLong throws if
            // projId is not numeric.
            if (projId != null && MarkSettingFactory.markSettingExist(this, Long.parseLong(projId))) {
                if (progressName == null || progressName.equals("")) {
                    progressName = "施工地点：";
                }
            } else {
                progressName = "施工地点：";
            }

            if (!progressName.endsWith("：")) {
                progressName += "：";
            }
            String projectContent = markSetting.getProjectContent();
            // Project content falls back to the text before the first newline of
            // projectProgressName. For example, "A\nB" gives "A". The fallback is skipped when the
            // newline is at index 0 or absent. getProjectContent is assumed non-null here, since
            // equals is called on it.
            if (projectProgressName != null && projectContent.equals("")) {
                int indexOfSlash = projectProgressName.indexOf("\n");
                if (indexOfSlash > 0 && projectContent.equals("")) {
                    projectContent = projectProgressName.substring(0, indexOfSlash);
                }
            }

            String progressContent = markSetting.getProgressContent();
            // Without a saved setting for this project, location content always comes from the
            // text after the first newline, for example "A\nB" gives "B". Any stored value is
            // discarded. With a saved setting, the stored value wins and this text is used only
            // when that value is empty.
            if (projId == null || !MarkSettingFactory.markSettingExist(this, Long.parseLong(projId))) {
                progressContent = "";
                if (projectProgressName != null) {
                    int indexOfSlash = projectProgressName.indexOf("\n");
                    if (indexOfSlash > 0) {
                        progressContent = projectProgressName.substring(indexOfSlash + 1);
                    }
                }
            } else {
                if (projectProgressName != null && progressContent.equals("")) {
                    int indexOfSlash = projectProgressName.indexOf("\n");
                    if (indexOfSlash > 0 && progressContent.equals("")) {
                        progressContent = projectProgressName.substring(indexOfSlash + 1);
                    }
                }
            }

            projectRecord = projectName + projectContent;
            progressRecord = progressName + progressContent;
            // endregion 工程名称 + 内容

            // region 水印备注
            String myMarkName = markSetting.getMyMarkName();
            String customTitle = markSetting.getCustomTitle1();
            // When no explicit title is set, a remark such as "备注:abc" is split at its first
            // colon. The full-width colon is looked for before the ASCII one. Here the result is
            // title "备注" and content "abc". If the text is "：abc", the title comes out empty.
            if (myMarkName != null && !myMarkName.equals("")) {
                if (customTitle.equals("")) {
                    if (myMarkName.contains("：") || myMarkName.contains(":")) {
                        int indexOfSlash = myMarkName.indexOf("：");
                        if (indexOfSlash < 0) {
                            indexOfSlash = myMarkName.indexOf(":");
                        }
                        customTitle = myMarkName.substring(0, indexOfSlash);
                        myMarkName = myMarkName.substring(indexOfSlash + 1);
                    }
                }
            }

            // The colon is added only when there is a title. An untitled remark therefore shows
            // its bare content, with no leading "：".
            markRemark = customTitle;
            if (!customTitle.equals("")) {
                markRemark += "：";
            }
            markRemark += myMarkName;
            // This and the following blocks repeat the same title and colon splitting for custom
            // fields 2 to 5. The results go to markCustom, markCustom2, markCustom4 and
            // markCustom5.
            String myMarkName2 = markSetting.getMyMarkName2();
            customTitle = markSetting.getCustomTitle2();
            if (myMarkName2 != null && !myMarkName2.equals("")) {
                if (customTitle.equals("")) {
                    if (myMarkName2.contains("：") || myMarkName2.contains(":")) {
                        int indexOfSlash = myMarkName2.indexOf("：");
                        if (indexOfSlash < 0) {
                            indexOfSlash = myMarkName2.indexOf(":");
                        }
                        customTitle = myMarkName2.substring(0, indexOfSlash);
                        myMarkName2 = myMarkName2.substring(indexOfSlash + 1);
                    }
                }
            }

            markCustom = customTitle;
            if (!customTitle.equals("")) {
                markCustom += "：";
            }
            markCustom += myMarkName2;
            String myMarkName3 = markSetting.getMyMarkName3();
            customTitle = markSetting.getCustomTitle3();
            if (myMarkName3 != null && !myMarkName3.equals("")) {
                if (customTitle.equals("")) {
                    if (myMarkName3.contains("：") || myMarkName3.contains(":")) {
                        int indexOfSlash = myMarkName3.indexOf("：");
                        if (indexOfSlash < 0) {
                            indexOfSlash = myMarkName3.indexOf(":");
                        }
                        customTitle = myMarkName3.substring(0, indexOfSlash);
                        myMarkName3 = myMarkName3.substring(indexOfSlash + 1);
                    }
                }
            }

            markCustom2 = customTitle;
            if (!customTitle.equals("")) {
                markCustom2 += "：";
            }
            markCustom2 += myMarkName3;
            String myMarkName4 = markSetting.getMyMarkName4();
            customTitle = markSetting.getCustomTitle4();
            if (myMarkName4 != null && !myMarkName4.equals("")) {
                if (customTitle.equals("")) {
                    if (myMarkName4.contains("：") || myMarkName4.contains(":")) {
                        int indexOfSlash = myMarkName4.indexOf("：");
                        if (indexOfSlash < 0) {
                            indexOfSlash = myMarkName4.indexOf(":");
                        }
                        customTitle = myMarkName4.substring(0, indexOfSlash);
                        myMarkName4 = myMarkName4.substring(indexOfSlash + 1);
                    }
                }
            }

            markCustom4 = customTitle;
            if (!customTitle.equals("")) {
                markCustom4 += "：";
            }
            markCustom4 += myMarkName4;
            String myMarkName5 = markSetting.getMyMarkName5();
            customTitle = markSetting.getCustomTitle5();
            if (myMarkName5 != null && !myMarkName5.equals("")) {
                if (customTitle.equals("")) {
                    if (myMarkName5.contains("：") || myMarkName5.contains(":")) {
                        int indexOfSlash = myMarkName5.indexOf("：");
                        if (indexOfSlash < 0) {
                            indexOfSlash = myMarkName5.indexOf(":");
                        }
                        customTitle = myMarkName5.substring(0, indexOfSlash);
                        myMarkName5 = myMarkName5.substring(indexOfSlash + 1);
                    }
                }
            }

            markCustom5 = customTitle;
            if (!customTitle.equals("")) {
                markCustom5 += "：";
            }
            markCustom5 += myMarkName5;
            // endregion 水印备注

            if (markSetting2.getStyle() == 0) {
                markLL.setVisibility(View.VISIBLE);
                markLL2.setVisibility(View.INVISIBLE);
            } else { // 新水印类型
                markLL.setVisibility(View.INVISIBLE);
                markLL2.setVisibility(View.VISIBLE);
                // Both containers are emptied before any row is re-added. Each row view is a
                // single shared instance, and addView would fail on a view that already has a
                // parent.
                markContent2.removeAllViews();
                markTitle.setBackgroundResource(R.drawable.rounder_12_background_blue);
                markWrapper.removeAllViews();
                for (int i = 0; i < itemArr.size(); i++) {
                    // Rows are added in sorted pos order. Each row also needs its own matching
                    // switch on markSetting. Ids 4 and 12 have no case, so those items never add a
                    // row.
                    switch (itemArr.get(i).getId()) {
                        case 0:
                            // 天气
                            if (markSetting.getWeather() == 1) {
                                markWrapper.addView(weatherWrapper);
                            }
                            break;
                        case 1:
                            // 经纬度
                            if (markSetting.getLatLng() == 1) {
                                // The lat/lng item expands into two rows, longitude and then
                                // latitude.
                                markWrapper.addView(lngWrapper);
                                markWrapper.addView(latWrapper);
                            }
                            break;
                        case 2:
                            // 海拔
                            if (markSetting.getAltitude() == 1) {
                                markWrapper.addView(altWrapper);
                            }
                            break;
                        case 3:
                            // 地址
                            if (markSetting.getLocation() == 1) {
                                markWrapper.addView(addressWrapper);
                            }
                            break;
                        case 5:
                            // 工程名称
                            if (markSetting.getProject() == 1) {
                                markWrapper.addView(projectWrapper);
                            }
                            break;
                        case 6:
                            // 施工地点
                            if (markSetting.getProgress() == 1) {
                                markWrapper.addView(progressWrapper);
                            }
                            break;
                        case 7:
                            // 日期时间
                            if (markSetting.getDatetime() == 1) {
                                markWrapper.addView(datetimeWrapper);
                            }
                            break;
                        case 8:
                            // 自定义水印
                            if (markSetting.getCustom1() == 1) {
                                markWrapper.addView(custom1Wrapper);
                            }
                            break;
                        case 9:
                            // 自定义水印
                            if (markSetting.getCustom2() == 1) {
                                markWrapper.addView(custom2Wrapper);
                            }
                            break;
                        case 10:
                            // 自定义水印
                            if (markSetting.getCustom3() == 1) {
                                markWrapper.addView(custom3Wrapper);
                            }
                            break;
                        case 11:
                            // 角度
                            if (markSetting.getAngle() == 1) {
                                // The angle item expands into three rows in a fixed order:
                                // azimuth, pitch, roll.
                                markWrapper.addView(angelWrapper);
                                markWrapper.addView(angelWrapper2);
                                markWrapper.addView(angelWrapper3);
                            }
                            break;
                        case 13:
                            // 自定义水印
                            if (markSetting.getCustom4() == 1) {
                                markWrapper.addView(custom4Wrapper);
                            }
                            break;
                        case 14:
                            // 自定义水印
                            if (markSetting.getCustom5() == 1) {
                                markWrapper.addView(custom5Wrapper);
                            }
                            break;
                        default:
                            break;
                    }
                }
                // The IMEI row always goes last, whatever the pos values are.
                if (markSetting.getImei() == 1) {
                    markWrapper.addView(imeiWrapper);
                }
                // When the mark switch is off, the title and rows are never attached, so the whole
                // watermark shows empty.
                if (markSetting.getMark() == 1) {
                    markContent2.addView(markTitle);
                    markContent2.addView(markWrapper);
                }

                weatherTitle.setText("天气：");
                lngTitle.setText("经度：");
                latTitle.setText("纬度：");
                altTitle.setText("海拔：");
                addressTitle.setText("地址：");

                // The project and location labels and contents are worked out again here with the
                // same rules as above, this time for the text views.
                projectName = markSetting.getProjectName();
                if (projectName == null || projectName.equals("")) {
                    projectName = "工程名称：";
                }
                if (!projectName.endsWith("：")) {
                    projectName += "：";
                }
                projectTitle.setText(projectName);
                // 施工地点
                progressName = markSetting.getProgressName();
                if (projId != null && MarkSettingFactory.markSettingExist(this, Long.parseLong(projId))) {
                    if (progressName == null || progressName.equals("")) {
                        progressName = "施工地点：";
                    }
                } else {
                    progressName = "施工地点：";
                }
                if (!progressName.endsWith("：")) {
                    progressName += "：";
                }
                progressTitle.setText(progressName);

                projectContent = markSetting.getProjectContent();
                if (projectProgressName != null && projectContent.equals("")) {
                    int indexOfSlash = projectProgressName.indexOf("\n");
                    if (indexOfSlash > 0 && projectContent.equals("")) {
                        projectContent = projectProgressName.substring(0, indexOfSlash);
                    }
                }
                progressContent = markSetting.getProgressContent();
                if (projId == null || !MarkSettingFactory.markSettingExist(this, Long.parseLong(projId))) {
                    progressContent = "";
                    if (projectProgressName != null) {
                        int indexOfSlash = projectProgressName.indexOf("\n");
                        if (indexOfSlash > 0) {
                            progressContent = projectProgressName.substring(indexOfSlash + 1);
                        }
                    }
                } else {
                    if (projectProgressName != null && progressContent.equals("")) {
                        int indexOfSlash = projectProgressName.indexOf("\n");
                        if (indexOfSlash > 0 && progressContent.equals("")) {
                            progressContent = projectProgressName.substring(indexOfSlash + 1);
                        }
                    }
                }
                this.projectContent.setText(projectContent);
                this.progressContent.setText(progressContent);
                // The location row is dropped whenever its content ends up empty, even when its
                // switch is on.
                if (progressContent.equals("")) {
                    markWrapper.removeView(progressWrapper);
                }
                dateTitle.setText("时间：");
                angelTitle.setText("方位角：");
                angelTitle2.setText("俯仰角：");
                angelTitle3.setText("翻转角：");
                myMarkName = markSetting.getMyMarkName();
                customTitle = markSetting.getCustomTitle1();
                if (myMarkName != null && !myMarkName.equals("")) {
                    if (customTitle.equals("")) {
                        if (myMarkName.contains("：") || myMarkName.contains(":")) {
                            int indexOfSlash = myMarkName.indexOf("：");
                            if (indexOfSlash < 0) {
                                indexOfSlash = myMarkName.indexOf(":");
                            }
                            customTitle = myMarkName.substring(0, indexOfSlash);
                            myMarkName = myMarkName.substring(indexOfSlash + 1);
                        }
                    }
                }
                // When a custom title is empty, its title view is set to width 0, so the content
                // sits flush left. Titles that are present get a trailing full-width colon.
                custom1Content.setText(myMarkName);
                if (!customTitle.equals("")) {
                    if (!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    custom1Title.setText(customTitle);
                } else {
                    custom1Title.setWidth(0);
                }
                myMarkName2 = markSetting.getMyMarkName2();
                customTitle = markSetting.getCustomTitle2();
                if (myMarkName2 != null && !myMarkName2.equals("")) {
                    if (customTitle.equals("")) {
                        if (myMarkName2.contains("：") || myMarkName2.contains(":")) {
                            int indexOfSlash = myMarkName2.indexOf("：");
                            if (indexOfSlash < 0) {
                                indexOfSlash = myMarkName2.indexOf(":");
                            }
                            customTitle = myMarkName2.substring(0, indexOfSlash);
                            myMarkName2 = myMarkName2.substring(indexOfSlash + 1);
                        }
                    }
                }
                custom2Content.setText(myMarkName2);
                if (!customTitle.equals("")) {
                    if (!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    custom2Title.setText(customTitle);
                } else {
                    custom2Title.setWidth(0);
                }
                myMarkName3 = markSetting.getMyMarkName3();
                customTitle = markSetting.getCustomTitle3();
                if (myMarkName3 != null && !myMarkName3.equals("")) {
                    if (customTitle.equals("")) {
                        if (myMarkName3.contains("：") || myMarkName3.contains(":")) {
                            int indexOfSlash = myMarkName3.indexOf("：");
                            if (indexOfSlash < 0) {
                                indexOfSlash = myMarkName3.indexOf(":");
                            }
                            customTitle = myMarkName3.substring(0, indexOfSlash);
                            myMarkName3 = myMarkName3.substring(indexOfSlash + 1);
                        }
                    }
                }
                custom3Content.setText(myMarkName3);
                if (!customTitle.equals("")) {
                    if (!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    custom3Title.setText(customTitle);
                } else {
                    custom3Title.setWidth(0);
                }
                myMarkName4 = markSetting.getMyMarkName4();
                customTitle = markSetting.getCustomTitle4();
                if (myMarkName4 != null && !myMarkName4.equals("")) {
                    if (customTitle.equals("")) {
                        if (myMarkName4.contains("：") || myMarkName4.contains(":")) {
                            int indexOfSlash = myMarkName4.indexOf("：");
                            if (indexOfSlash < 0) {
                                indexOfSlash = myMarkName4.indexOf(":");
                            }
                            customTitle = myMarkName4.substring(0, indexOfSlash);
                            myMarkName4 = myMarkName4.substring(indexOfSlash + 1);
                        }
                    }
                }
                custom4Content.setText(myMarkName4);
                if (!customTitle.equals("")) {
                    if (!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    custom4Title.setText(customTitle);
                } else {
                    custom4Title.setWidth(0);
                }
                myMarkName5 = markSetting.getMyMarkName5();
                customTitle = markSetting.getCustomTitle5();
                if (myMarkName5 != null && !myMarkName5.equals("")) {
                    if (customTitle.equals("")) {
                        if (myMarkName5.contains("：") || myMarkName5.contains(":")) {
                            int indexOfSlash = myMarkName5.indexOf("：");
                            if (indexOfSlash < 0) {
                                indexOfSlash = myMarkName5.indexOf(":");
                            }
                            customTitle = myMarkName5.substring(0, indexOfSlash);
                            myMarkName5 = myMarkName5.substring(indexOfSlash + 1);
                        }
                    }
                }
                custom5Content.setText(myMarkName5);
                if (!customTitle.equals("")) {
                    if (!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    custom5Title.setText(customTitle);
                } else {
                    custom5Title.setWidth(0);
                }
                imeiTitle.setText("IMEI：");
                imeiContent.setText(imei);

                int textcolor = Color.WHITE;
                int bgcolor = R.drawable.rounder_background_black;
                int bgcolor2 = R.drawable.rounder_12_background_blue;
                int bgcolor3 = Color.WHITE;
                // Colour indexes 0 to 6 pick a text colour. Any other value keeps the default
                // white. The same 0 to 6 mapping is used for the title text colour further below.
                switch (markSetting.getMarkColor()) {
                    case 0:
                        textcolor = Color.parseColor("#000000");
                        break;
                    case 1:
                        textcolor = Color.parseColor("#1232ea");
                        break;
                    case 2:
                        textcolor = Color.parseColor("#aadd5f");
                        break;
                    case 3:
                        textcolor = Color.parseColor("#fff938");
                        break;
                    case 4:
                        textcolor = Color.parseColor("#f70e2e");
                        break;
                    case 5:
                        textcolor = Color.parseColor("#fcfcfc");
                        break;
                    case 6:
                        textcolor = Color.parseColor("#ab67d9");
                        break;
                    default:
                        break;
                }
                // Background indexes 0 to 6 pick a drawable. Values outside that range keep the
                // black default.
                switch (markSetting.getBgColor()) {
                    case 0:
                        bgcolor = R.drawable.rounder_background_black;
                        break;
                    case 1:
                        bgcolor = R.drawable.rounder_background_blue;
                        break;
                    case 2:
                        bgcolor = R.drawable.rounder_background_green;
                        break;
                    case 3:
                        bgcolor = R.drawable.rounder_background_yellow;
                        break;
                    case 4:
                        bgcolor = R.drawable.rounder_background_red;
                        break;
                    case 5:
                        bgcolor = R.drawable.rounder_background_white;
                        break;
                    case 6:
                        bgcolor = R.drawable.__picker_rounder_background_primary;
                        break;
                    default:
                        break;
                }
                switch (markSetting.getStandardMarkTitleBg()) {
                    case 0:
                        bgcolor2 = R.drawable.rounder_12_background_black;
                        break;
                    case 1:
                        bgcolor2 = R.drawable.rounder_12_background_blue;
                        break;
                    case 2:
                        bgcolor2 = R.drawable.rounder_12_background_green;
                        break;
                    case 3:
                        bgcolor2 = R.drawable.rounder_12_background_yellow;
                        break;
                    case 4:
                        bgcolor2 = R.drawable.rounder_12_background_red;
                        break;
                    case 5:
                        bgcolor2 = R.drawable.rounder_12_background_white;
                        break;
                    case 6:
                        bgcolor2 = R.drawable.rounder_12_background_primary;
                        break;
                    default:
                        break;
                }
                switch (markSetting.getStandardMarkTitleTxtColor()) {
                    case 0:
                        bgcolor3 = Color.parseColor("#000000");
                        break;
                    case 1:
                        bgcolor3 = Color.parseColor("#1232ea");
                        break;
                    case 2:
                        bgcolor3 = Color.parseColor("#aadd5f");
                        break;
                    case 3:
                        bgcolor3 = Color.parseColor("#fff938");
                        break;
                    case 4:
                        bgcolor3 = Color.parseColor("#f70e2e");
                        break;
                    case 5:
                        bgcolor3 = Color.parseColor("#fcfcfc");
                        break;
                    case 6:
                        bgcolor3 = Color.parseColor("#ab67d9");
                        break;
                    default:
                        break;
                }
                standardMarkTitle.setBackgroundResource(bgcolor2);
                // The title background is set to 204 of 255 alpha, which is 80% opaque.
                // getBackground returns the drawable that was just set, so this line must follow
                // setBackgroundResource.
                standardMarkTitle.getBackground().setAlpha(204); // 80%
                String standardMarkTitleStr = markSetting.getStandardMarkTitle();
                if (standardMarkTitleStr.equals("")) {
                    standardMarkTitleStr = "施工记录";
                }
                standardMarkTitleTxt.setText(standardMarkTitleStr);
                int isStandardMarkTitle = markSetting.getStandardMarkTitleSwitch();
                // Switch 0 hides the title strip by setting its height to 0. Otherwise fresh
                // MATCH_PARENT/WRAP_CONTENT params restore it, replacing any earlier 0 height.
                if (isStandardMarkTitle == 0) {
                    ((LinearLayout.LayoutParams) standardMarkTitle.getLayoutParams()).height = 0;
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    standardMarkTitle.setLayoutParams(params);
                }
                markContent2.setBackgroundResource(bgcolor);
                // Bg is on a 0 to 12 scale and is mapped to alpha 0 to 255. For example, bg 6
                // gives 6*255/12 = 127 by integer division. Values above 12 would give an alpha
                // beyond 255.
                markContent2.getBackground().setAlpha((int) (markSetting.getBg() * 255 / 12));// 透明度, 0透明, 值大不透明
                standardMarkTitleTxt.setTextColor(bgcolor3);
                weatherTitle.setTextColor(textcolor);
                weatherContent.setTextColor(textcolor);
                lngTitle.setTextColor(textcolor);
                lngContent.setTextColor(textcolor);
                latTitle.setTextColor(textcolor);
                latContent.setTextColor(textcolor);
                altTitle.setTextColor(textcolor);
                altContent.setTextColor(textcolor);
                addressTitle.setTextColor(textcolor);
                addressContent.setTextColor(textcolor);
                projectTitle.setTextColor(textcolor);
                this.projectContent.setTextColor(textcolor);
                progressTitle.setTextColor(textcolor);
                this.progressContent.setTextColor(textcolor);
                dateTitle.setTextColor(textcolor);
                dateContent.setTextColor(textcolor);
                angelTitle.setTextColor(textcolor);
                angelContent.setTextColor(textcolor);
                angelTitle2.setTextColor(textcolor);
                angelContent2.setTextColor(textcolor);
                angelTitle3.setTextColor(textcolor);
                angelContent3.setTextColor(textcolor);
                custom1Title.setTextColor(textcolor);
                custom2Title.setTextColor(textcolor);
                custom3Title.setTextColor(textcolor);
                custom4Title.setTextColor(textcolor);
                custom5Title.setTextColor(textcolor);
                custom1Content.setTextColor(textcolor);
                custom2Content.setTextColor(textcolor);
                custom3Content.setTextColor(textcolor);
                custom4Content.setTextColor(textcolor);
                custom5Content.setTextColor(textcolor);
                imeiTitle.setTextColor(textcolor);
                imeiContent.setTextColor(textcolor);

                int markFontSize = markSetting.getFontSize();
                // The title text is 1.2 times the row text size, truncated. For example, font size
                // 4 gives a row size of 10 and a title size of 12.
                int standardTitleSixe = (int) ((markFontSize + 6) * 1.2);
                standardMarkTitleTxt.setTextSize(standardTitleSixe);
                weatherTitle.setTextSize(markFontSize + 6);
                // The paint is read only after weatherTitle gets its new size, so all widths below
                // are measured at the row size.
                TextPaint pp = weatherTitle.getPaint();

                // 标题对齐宽度：取最宽标题与六字宽度中的较小者
                int textsSiez = (int) pp.measureText("你好你你你：");

                // The alignment width is the widest current title, capped at the width of six
                // characters. Titles therefore must already hold their final text before this
                // point. angelTitle2 and angelTitle3 are not measured, only angelTitle.
                int maxpp = 0;
                float newPP = pp.measureText(weatherTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(lngTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(latTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(altTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(addressTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(projectTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(progressTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(dateTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(angelTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(custom1Title.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(custom2Title.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(custom3Title.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(custom4Title.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(custom5Title.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(imeiTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }

                if (maxpp < textsSiez) {
                    textsSiez = maxpp;
                }

                TextJustification.justify(this, weatherTitle, textsSiez);
                weatherContent.setTextSize(markFontSize + 6);
                lngTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, lngTitle, textsSiez);
                lngContent.setTextSize(markFontSize + 6);
                latTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, latTitle, textsSiez);
                latContent.setTextSize(markFontSize + 6);
                altTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, altTitle, textsSiez);
                altContent.setTextSize(markFontSize + 6);
                addressTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, addressTitle, textsSiez);
                addressContent.setTextSize(markFontSize + 6);
                projectTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, projectTitle, textsSiez);
                this.projectContent.setTextSize(markFontSize + 6);
                progressTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, progressTitle, textsSiez);
                this.progressContent.setTextSize(markFontSize + 6);
                dateTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, dateTitle, textsSiez);
                dateContent.setTextSize(markFontSize + 6);
                // 方位角
                angelTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, angelTitle, textsSiez);
                angelTitle2.setTextSize(markFontSize + 6);
                TextJustification.justify(this, angelTitle2, textsSiez);
                angelTitle3.setTextSize(markFontSize + 6);
                TextJustification.justify(this, angelTitle3, textsSiez);
                angelContent.setTextSize(markFontSize + 6);
                angelContent2.setTextSize(markFontSize + 6);
                angelContent3.setTextSize(markFontSize + 6);
                custom1Title.setTextSize(markFontSize + 6);
                // getText returns a CharSequence, and it is compared with a String using equals.
                if (custom1Title.getText().equals(""))
                    TextJustification.justify(this, custom1Title, 0);
                else
                    TextJustification.justify(this, custom1Title, textsSiez);
                custom1Content.setTextSize(markFontSize + 6);
                custom2Title.setTextSize(markFontSize + 6);
                if (custom2Title.getText().equals(""))
                    TextJustification.justify(this, custom2Title, 0);
                else
                    TextJustification.justify(this, custom2Title, textsSiez);
                custom2Content.setTextSize(markFontSize + 6);
                custom3Title.setTextSize(markFontSize + 6);
                if (custom3Title.getText().equals(""))
                    TextJustification.justify(this, custom3Title, 0);
                else
                    TextJustification.justify(this, custom3Title, textsSiez);
                custom3Content.setTextSize(markFontSize + 6);
                custom4Title.setTextSize(markFontSize + 6);
                if (custom4Title.getText().equals(""))
                    TextJustification.justify(this, custom4Title, 0);
                else
                    TextJustification.justify(this, custom4Title, textsSiez);
                custom4Content.setTextSize(markFontSize + 6);
                custom5Title.setTextSize(markFontSize + 6);
                if (custom5Title.getText().equals(""))
                    TextJustification.justify(this, custom5Title, 0);
                else
                    TextJustification.justify(this, custom5Title, textsSiez);
                custom5Content.setTextSize(markFontSize + 6);
                imeiTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, imeiTitle, textsSiez);
                imeiContent.setTextSize(markFontSize + 6);
                // 如果自定义的标题和内容都空则去除
                if (custom1Title.getText().toString().equals("") && custom1Content.getText().toString().equals("")) {
                    markWrapper.removeView(custom1Wrapper);
                }
                if (custom2Title.getText().toString().equals("") && custom2Content.getText().toString().equals("")) {
                    markWrapper.removeView(custom2Wrapper);
                }
                if (custom3Title.getText().toString().equals("") && custom3Content.getText().toString().equals("")) {
                    markWrapper.removeView(custom3Wrapper);
                }
                if (custom4Title.getText().toString().equals("") && custom4Content.getText().toString().equals("")) {
                    markWrapper.removeView(custom4Wrapper);
                }
                if (custom5Title.getText().toString().equals("") && custom5Content.getText().toString().equals("")) {
                    markWrapper.removeView(custom5Wrapper);
                }
            }
        }
    }

/**
 * Camera screen that composes the watermark overlay from the user's template settings.
 */




    /**
     * Rebuilds template-three from markSetting3. It resolves directory names, loads the selected
     * baby, project or subject, parses the layout, orders and fills the rows, styles and justifies
     * the labels, and moves the last rows into the footer. Nothing happens when markSetting3 is
     * null or the mark id matches no row.
     */
    private void initMark3() {
        // Serialises rebuilds, so two callers cannot interleave view removal and re-adding on the
        // shared fields.
        synchronized (initMark3Lock) {
            if (markSetting3 != null) {
                // All names are reset before each rebuild, so values from a previous template or
                // project cannot leak into this one.
                proj1Name = "";
                proj2Name = "";
                proj3Name = "";
                proj4Name = "";
                proj5Name = "";
                proj6Name = "";
                proj7Name = "";
                proj8Name = "";
                projName = "";
                progressName = "";
                projectLevel = 0;
                //模板v3目录
                List<String> tmpPro = new ArrayList<String>();
                try{
                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                    List<Project> rst = projectDao.findById(Long.parseLong(projId));
                    if(rst!=null&&rst.size()>0) {
                        projectLevel = 1;
                        Project project = rst.get(0);
                        tmpPro.add(project.getName());
                        // Climbs parent links until getParentId() is 0 or less, prepending each
                        // name. So tmpPro runs from the root down to the selected project, and
                        // projectLevel counts the chain. Example: a chain root>A>B gives tmpPro
                        // [root, A, B] and a level of 3.
                        while(project.getParentId()>0) {
                            projectLevel++;
                            rst = projectDao.findById(project.getParentId());
                            if(rst!=null&&rst.size()>0) {
                                project = rst.get(0);
                                tmpPro.add(0,project.getName());
                            } else {
                                // A missing parent ends the climb. projectLevel has already been
                                // incremented for it, so it can exceed tmpPro.size(). The size
                                // guards below then skip the fill.
                                break;
                            }
                        }
                    }
                }catch (Exception e) {

                }
                if(markSetting3.logicalVer ==1) {
                    //按目录层级依次填充
                    if(projectLevel<=tmpPro.size()) {
                        if(projectLevel>=1) {
                            projName = tmpPro.get(0);
                        }
                        if(projectLevel>=2) {
                            progressName = tmpPro.get(1);
                        }
                        if(projectLevel>=3) {
                            proj1Name = tmpPro.get(2);
                        }
                        if(projectLevel>=4) {
                            proj2Name = tmpPro.get(3);
                        }
                        if(projectLevel>=5) {
                            proj3Name = tmpPro.get(4);
                        }
                        if(projectLevel>=6) {
                            proj4Name = tmpPro.get(5);
                        }
                        if(projectLevel>=7) {
                            proj5Name = tmpPro.get(6);
                        }
                        if(projectLevel>=8) {
                            proj6Name = tmpPro.get(7);
                        }
                        if(projectLevel>=9) {
                            proj7Name = tmpPro.get(8);
                        }
                        if(projectLevel>=10) {
                            proj8Name = tmpPro.get(9);
                        }
                    }
                } else {
                    //最后两级作为工程名称和施工地点
                    if(projectLevel<=tmpPro.size()&&tmpPro.size()>0) {
                        if(tmpPro.size()>=2) {
                            projName = tmpPro.get(projectLevel-2);
                            progressName = tmpPro.get(projectLevel-1);
                        } else if(tmpPro.size()>=1) {
                            projName = tmpPro.get(0);
                        }
                    }
                }
                long markId = markSetting3.getMarkId();
                List<Mark> rst = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markId);
                if(rst!=null&&rst.size()>0) {
                    Mark mark = rst.get(0);
                    isMark3 = true;
                    // Every view reference is cleared, because parseMark below recreates the
                    // views. A field left null means the new layout has no such view, and every
                    // later use checks for null.
                    markContent3.removeAllViews();
                    markWrapper3 = null;
                    titleWrapper3 = null;
                    tvTitle3 = null;
                    titleTextWrapper3 = null;
                    footerWrapper3 = null;
                    logoWrapper3 = null;
                    ivLogo3 = null;
                    ivFixLogo3 = null;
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
                    tvLatContent3 =  null;
                    altWrapper3 = null;
                    tvAltTitle3 = null;
                    tvAltContent3 =  null;
                    addressWrapper3 = null;
                    addressTitle3 = null;
                    addressContent3 = null;
                    dateTimeWrapper3 = null;
                    dateTimeTitle3 = null;
                    dateTimeContent3 = null;
                    dateTime2Wrapper3 = null;
                    dateTime2Title3 = null;
                    dateTime2Content3 = null;
                    dateTime3Wrapper3 = null;
                    dateTime3Title3 = null;
                    dateTime3Content3 = null;
                    netDateTimeContent3 = null;
                    netDateTime2Content3 = null;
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
                    projectCountdownStr= null;
                    projectEndDateStr  = null;
                    // When the mark switch is not 1, this returns right after the container is
                    // emptied, so no watermark is shown.
                    if(markSetting3.getMark()!=1) {
                        return;
                    }
                    //清除临时生日
                    birthday = null;
                    titleDayStartDate = null;
                    titleTwoStartDate =null;
                    long markTypeId = mark.getMarkTypeId();
                    List<MarkType> rst2 = DbUtils.getDbV2(getApplicationContext()).markTypeDao().findById(markTypeId);
                    if(rst2!=null&&rst2.size()>0) {
                        markType = rst2.get(0) ;
                        switch (markType.getName()) {
                            case "babyBirthday":
                                //读取宝宝数据
                                BabyBirthdayDao babyBirthdayDao = DbUtils.getDbV2(getApplicationContext()).babyBirthdayDao();
                                // An id of 0 or -1 means nothing is selected. The first row by id
                                // is chosen instead and saved back into the settings, so the
                                // choice persists. When no row exists, the id stays unset and the
                                // add-baby label is shown.
                                long baby = markSetting3.getBaby();
                                if(baby == -1 || baby == 0) {
                                    List<BabyBirthday> tmpBaby = babyBirthdayDao.findAllOrderById();
                                    if(tmpBaby != null && tmpBaby.size()>0) {
                                        baby = tmpBaby.get(0).getId();
                                        markSetting3.setBaby(baby);
                                        MarkSettingV3Factory.save(TakePhotoActivity.this,markSetting3);
                                    }
                                }
                                if(baby != -1 && baby != 0) {
                                    List<BabyBirthday> tmpBaby2 = babyBirthdayDao.findById(baby);
                                    if(tmpBaby2!=null&&tmpBaby2.size()>0){
                                        BabyBirthday tmpRstBaby = tmpBaby2.get(0);
                                        babyName = tmpRstBaby.getName();
                                        birthday = tmpRstBaby.getBirthday();
                                    }
                                    tvChange.setText("切换宝宝");
                                } else {
                                    babyName=null;
                                    birthday = null;
                                    if(bornDayContent3!=null) {
                                        bornDayContent3.setText("");
                                    }
                                    if(howOldContent3!=null) {
                                        howOldContent3.setText("");
                                    }
                                    tvChange.setText("添加宝宝");
                                }
                                // These offsets are set to the same values in all three typed
                                // cases.
                                poiBtnBottom = 45;
                                markPen3Bottom = 87;
                                tvChange.setVisibility(View.VISIBLE);
                                break;
                            case "countdown":
                            case "project":
                                //读取进度数据
                                TitleDayDao titleDayDao = DbUtils.getDbV2(getApplicationContext()).titleDayDao();
                                // Same fallback as the baby case: an unset id takes the first row
                                // by id and saves it. The countdown and project types share this
                                // one source.
                                long titleDay = markSetting3.getTitleDay();
                                if(titleDay == -1 || titleDay == 0) {
                                    List<TitleDay> tmpTitleDays = titleDayDao.findAllOrderById();
                                    if(tmpTitleDays != null && tmpTitleDays.size()>0) {
                                        titleDay = tmpTitleDays.get(0).getId();
                                        markSetting3.setTitleDay(titleDay);
                                        MarkSettingV3Factory.save(TakePhotoActivity.this,markSetting3);
                                    }
                                }
                                if(titleDay != -1 && titleDay != 0) {
                                    List<TitleDay> tmpTitleDay2 = titleDayDao.findById(titleDay);
                                    if(tmpTitleDay2!=null&&tmpTitleDay2.size()>0){
                                        TitleDay tmpRstTitleDay = tmpTitleDay2.get(0);
                                        titleDayName = tmpRstTitleDay.getProjTitle();
                                        titleDayStartDate = tmpRstTitleDay.getStartDate();
                                        projectEndDate = tmpRstTitleDay.getEndDate();
                                        if(projectEndDate !=null) {
                                            // A bad end-date format leaves projectEndDateStr null,
                                            // and the end date is then not shown as text.
                                            try{
                                                projectEndDateStr = MiscUtil.getDateFormatStr(projectEndDate ,markSetting3.getProjectEndDateFormat());
                                            }catch (Exception e) {

                                            }
                                        }
                                    }
                                    tvChange.setText("切换项目");
                                } else {
                                    titleDayName = null;
                                    titleDayStartDate = null;
                                    projectEndDate = null;
                                    if(titleDayContent3!=null) {
                                        titleDayContent3.setText("");
                                    }
                                    if(projectCountdownContent3!=null) {
                                        projectCountdownContent3.setText("");
                                    }
                                    if(projectEndDateContent3!=null) {
                                        projectEndDateContent3.setText("");
                                    }
                                    tvChange.setText("添加项目");
                                }
                                poiBtnBottom = 45;
                                markPen3Bottom = 87;
                                tvChange.setVisibility(View.VISIBLE);
                                break;
                            case "project2":
                                //读取进度二数据
                                TitleTwoDao titleTwoDao = DbUtils.getDbV2(getApplicationContext()).titleTwoDao();
                                // Same fallback as the baby case: an unset id takes the first row
                                // by id and saves it.
                                long titleTwo = markSetting3.getTitleTwo();
                                if(titleTwo == -1 || titleTwo == 0) {
                                    List<TitleTwo> tmpTitleTwos = titleTwoDao.findAllOrderById();
                                    if(tmpTitleTwos != null && tmpTitleTwos.size()>0) {
                                        titleTwo = tmpTitleTwos.get(0).getId();
                                        markSetting3.setTitleTwo(titleTwo);
                                        MarkSettingV3Factory.save(TakePhotoActivity.this,markSetting3);
                                    }
                                }
                                if(titleTwo != -1&&titleTwo != 0) {
                                    List<TitleTwo> tmpTitleTwo2 = titleTwoDao.findById(titleTwo);
                                    if(tmpTitleTwo2!=null&&tmpTitleTwo2.size()>0){
                                        TitleTwo tmpRstTitleTwo = tmpTitleTwo2.get(0);
                                        titleTwoName = tmpRstTitleTwo.getProjTitle();
                                        titleTwoName2 = tmpRstTitleTwo.getProjTitle2();
                                        titleTwoStartDate = tmpRstTitleTwo.getStartDate();
                                    }
                                    tvChange.setText("切换科目");
                                } else {
                                    titleTwoName = null;
                                    titleTwoName2 = null;
                                    titleTwoStartDate = null;
                                    if(titleTwoContent3!=null) {
                                        titleTwoContent3.setText("");
                                    }
                                    if(titleTwo2Content3!=null) {
                                        titleTwo2Content3.setText("");
                                    }
                                    tvChange.setText("添加科目");
                                }
                                poiBtnBottom = 45;
                                markPen3Bottom = 87;
                                tvChange.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                    String JSON1 = mark.getContent();
                    System.out.println(JSON1);
                    // Without layout JSON, the rebuild stops after the container was cleared,
                    // leaving the mark empty.
                    if(JSON1 == null || JSON1.equals("")){
                        return;
                    }
                    JSONArray jSonArr1 = null;
                    try {
                        jSonArr1 = JSONObject.parseArray(JSON1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Unparseable layout JSON is logged and treated like empty layout.
                    if(jSonArr1 == null){
                        return;
                    }
                    //解析布局
                    parseMark(markContent3,jSonArr1);
                    String JSON2 = mark.getItemSetting();
                    if(JSON2 != null && !JSON2.equals("")) {
                        JSONObject jsonObj2 = null;
                        try {
                            jsonObj2 = JSONObject.parseObject(JSON2);
                            int sort = jsonObj2.getIntValue("sort");
                        } catch (Exception e){

                        }
                    }
                    // The list is rebuilt in full each time, so rows switched off since the last
                    // call disappear.
                    itemArr3.clear();
                    if(markSetting3.weatherMarkItem.getShow() == 1) {
                        itemArr3.add(markSetting3.weatherMarkItem);
                    }

                    if(markSetting3.latLngItem.getShow() == 1) {
                        itemArr3.add(markSetting3.latLngItem);
                    }

                    if(markSetting3.altItem.getShow() == 1) {
                        itemArr3.add(markSetting3.altItem);
                    }

                    if(markSetting3.angleItem.getShow() == 1) {
                        itemArr3.add(markSetting3.angleItem);
                    }

                    if(markSetting3.addrItem.getShow() == 1) {
                        itemArr3.add(markSetting3.addrItem);
                    }

                    if(markSetting3.addrRefItem.getShow() == 1) {
                        itemArr3.add(markSetting3.addrRefItem);
                    }

                    if(markSetting3.projItem.getShow() == 1) {
                        itemArr3.add(markSetting3.projItem);
                    }


                    if(markSetting3.progressItem.getShow() == 1) {
                        itemArr3.add(markSetting3.progressItem);
                    }

                    // Directory levels 1 to 8 are listed only in the hierarchical mode, and only
                    // when the project chain is deep enough. projItem1 needs a level of at least
                    // 3, and projItemN needs a level of at least N+2, matching how tmpPro was
                    // filled.
                    if(markSetting3.getLogicalVer() == 1) {
                        if(markSetting3.projItem1.getShow() == 1 && projectLevel>2) {
                            itemArr3.add(markSetting3.projItem1);
                        }
                        if(markSetting3.projItem2.getShow() == 1  && projectLevel>3) {
                            itemArr3.add(markSetting3.projItem2);
                        }

                        if(markSetting3.projItem3.getShow() == 1  && projectLevel>4) {
                            itemArr3.add(markSetting3.projItem3);
                        }

                        if(markSetting3.projItem4.getShow() == 1  && projectLevel>5) {
                            itemArr3.add(markSetting3.projItem4);
                        }

                        if(markSetting3.projItem5.getShow() == 1  && projectLevel>6) {
                            itemArr3.add(markSetting3.projItem5);
                        }

                        if(markSetting3.projItem6.getShow() == 1  && projectLevel>7) {
                            itemArr3.add(markSetting3.projItem6);
                        }

                        if(markSetting3.projItem7.getShow() == 1  && projectLevel>8) {
                            itemArr3.add(markSetting3.projItem7);
                        }

                        if(markSetting3.projItem8.getShow() == 1  && projectLevel>9) {
                            itemArr3.add(markSetting3.projItem8);
                        }
                    }

                    if(markSetting3.dateItem.getShow() == 1) {
                        itemArr3.add(markSetting3.dateItem);
                    }

                    if(markSetting3.dateItem2.getShow() == 1) {
                        itemArr3.add(markSetting3.dateItem2);
                    }

                    if(markSetting3.dateItem3.getShow() == 1) {
                        itemArr3.add(markSetting3.dateItem3);
                    }

                    if(markSetting3.custom1Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom1Item);
                    }

                    if(markSetting3.custom2Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom2Item);
                    }

                    if(markSetting3.custom3Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom3Item);
                    }

                    if(markSetting3.custom4Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom4Item);
                    }

                    if(markSetting3.custom5Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom5Item);
                    }

                    if(markSetting3.custom6Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom6Item);
                    }

                    if(markSetting3.custom7Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom7Item);
                    }

                    if(markSetting3.custom8Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom8Item);
                    }

                    if(markSetting3.custom9Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom9Item);
                    }

                    if(markSetting3.custom10Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom10Item);
                    }

                    // Bubble sort by getPos() in ascending order. It is stable, so rows with equal
                    // pos keep their insertion order above. That insertion order is the tie-break.
                    for(int i=0;i< itemArr3.size();i++) {
                        for(int j=0;j< itemArr3.size()-i-1;j++) {
                            if(itemArr3.get(j).getPos()> itemArr3.get(j+1).getPos()) {
                                MarkItem t = itemArr3.get(j);
                                itemArr3.set(j, itemArr3.get(j+1));
                                itemArr3.set(j+1,t);
                            }
                        }
                    }
                    // The date, countdown and baby rows are always placed first, ahead of the
                    // sorted items, so their order does not depend on pos.
                    if(contentWrapper3!=null) {
                        contentWrapper3.removeAllViews();
                        if(babyBirthdayWrapper3!=null) {
                            contentWrapper3.addView(babyBirthdayWrapper3);
                        }
                        if(titleDayWrapper3!=null) {
                            contentWrapper3.addView(titleDayWrapper3);
                        }
                        if(titleTwoWrapper3!=null) {
                            contentWrapper3.addView(titleTwoWrapper3);
                        }
                        if(projectCountdownWrapper3!=null) {
                            contentWrapper3.addView(projectCountdownWrapper3);
                        }
                        // The end-date row needs both its wrapper and the end-date switch; the
                        // countdown row needs only its wrapper.
                        if(projectEndDateWrapper3!=null&& markSetting3.getProjectEndDate()==1) {
                            contentWrapper3.addView(projectEndDateWrapper3);
                        }
                        // Each case id maps a MarkItem to its wrapper. A row is added only when
                        // both the item's show flag and the matching markSetting3 switch are 1,
                        // and only when the parsed layout created that wrapper. Ids 4, 12 and 22
                        // add nothing.
                        for(int i=0;i< itemArr3.size();i++) {
                            MarkItem tmpItem = itemArr3.get(i);
                            switch (tmpItem.getId()) {

                                case 0:
                                    if(markSetting3.getWeather() ==1){
                                        if(weatherWrapper3!=null) {
                                            contentWrapper3.addView(weatherWrapper3);
                                        }
                                    }
                                    break;
                                case 1:
                                    if(markSetting3.getLatLng() ==1){
                                        if(lngLatWrapper3!=null) {
                                            contentWrapper3.addView(lngLatWrapper3);
                                        }
                                    }
                                    break;
                                case 2:
                                    if(markSetting3.getAltitude() ==1){
                                        if(altWrapper3!=null){
                                            contentWrapper3.addView(altWrapper3);
                                        }
                                    }
                                    break;
                                case 3:
                                    if(markSetting3.getLocation() ==1) {
                                        if(addressWrapper3!=null) {
                                            contentWrapper3.addView(addressWrapper3);
                                        }
                                    }
                                    break;
                                case 4:

                                    break;
                                case 5:
                                    if(markSetting3.getProject() ==1) {
                                        if(projWrapper3!=null) {
                                            contentWrapper3.addView(projWrapper3);
                                        }
                                    }
                                    break;
                                case 6:
                                    if(markSetting3.getProgress() ==1) {
                                        if(subProjWrapper3!=null){
                                            contentWrapper3.addView(subProjWrapper3);
                                        }
                                    }
                                    break;
                                case 7:
                                    if(markSetting3.getDatetime() ==1){
                                        if(dateTimeWrapper3!=null) {
                                            contentWrapper3.addView(dateTimeWrapper3);
                                        }
                                    }
                                    break;
                                case 8:
                                    if(markSetting3.getCustom1() ==1) {
                                        if(custom1Wrapper3!=null) {
                                            contentWrapper3.addView(custom1Wrapper3);
                                        }
                                    }
                                    break;
                                case 9:
                                    if(markSetting3.getCustom2() ==1) {
                                        if(custom2Wrapper3!=null) {
                                            contentWrapper3.addView(custom2Wrapper3);
                                        }
                                    }
                                    break;
                                case 10:
                                    if(markSetting3.getCustom3() ==1) {
                                        if(custom3Wrapper3!=null) {
                                            contentWrapper3.addView(custom3Wrapper3);
                                        }
                                    }
                                    break;
                                case 11:
                                    if(markSetting3.getAngle() ==1){
                                        if(angleWrapper3!=null){
                                            contentWrapper3.addView(angleWrapper3);
                                        }
                                    }
                                    break;
                                case 12:
                                    break;

                                case 13:
                                    if(markSetting3.getCustom4() ==1) {
                                        if(custom4Wrapper3!=null) {
                                            contentWrapper3.addView(custom4Wrapper3);
                                        }
                                    }
                                    break;
                                case 14:
                                    if(markSetting3.getCustom5() ==1) {
                                        if(custom5Wrapper3!=null) {
                                            contentWrapper3.addView(custom5Wrapper3);
                                        }
                                    }
                                    break;
                                case 15:
                                    if(markSetting3.getDatetime2() ==1){
                                        if(dateTime2Wrapper3!=null) {
                                            contentWrapper3.addView(dateTime2Wrapper3);
                                        }
                                    }
                                    break;
                                case 16:
                                    if(markSetting3.getDatetime3() ==1){
                                        if(dateTime3Wrapper3!=null) {
                                            contentWrapper3.addView(dateTime3Wrapper3);
                                        }
                                    }
                                    break;
                                case 17:
                                    if(markSetting3.getCustom6() ==1) {
                                        if(custom6Wrapper3!=null) {
                                            contentWrapper3.addView(custom6Wrapper3);
                                        }
                                    }
                                    break;
                                case 18:
                                    if(markSetting3.getCustom7() ==1) {
                                        if(custom7Wrapper3!=null) {
                                            contentWrapper3.addView(custom7Wrapper3);
                                        }
                                    }
                                    break;
                                case 19:
                                    if(markSetting3.getCustom8() ==1) {
                                        if(custom8Wrapper3!=null) {
                                            contentWrapper3.addView(custom8Wrapper3);
                                        }
                                    }
                                    break;
                                case 20:
                                    if(markSetting3.getCustom9() ==1) {
                                        if(custom9Wrapper3!=null) {
                                            contentWrapper3.addView(custom9Wrapper3);
                                        }
                                    }
                                    break;
                                case 21:
                                    if(markSetting3.getCustom10() ==1) {
                                        if(custom10Wrapper3!=null) {
                                            contentWrapper3.addView(custom10Wrapper3);
                                        }
                                    }
                                    break;

                                case 22:

                                    break;

                                case 23:
                                    if(markSetting3.getProject1() ==1) {
                                        if(proj1Wrapper3!=null) {
                                            contentWrapper3.addView(proj1Wrapper3);
                                        }
                                    }
                                    break;
                                case 24:
                                    if(markSetting3.getProject2() ==1) {
                                        if(proj2Wrapper3!=null) {
                                            contentWrapper3.addView(proj2Wrapper3);
                                        }
                                    }
                                    break;
                                case 25:
                                    if(markSetting3.getProject3() ==1) {
                                        if(proj3Wrapper3!=null) {
                                            contentWrapper3.addView(proj3Wrapper3);
                                        }
                                    }
                                    break;
                                case 26:
                                    if(markSetting3.getProject4() ==1) {
                                        if(proj4Wrapper3!=null) {
                                            contentWrapper3.addView(proj4Wrapper3);
                                        }
                                    }
                                    break;
                                case 27:
                                    if(markSetting3.getProject5() ==1) {
                                        if(proj5Wrapper3!=null) {
                                            contentWrapper3.addView(proj5Wrapper3);
                                        }
                                    }
                                    break;
                                case 28:
                                    if(markSetting3.getProject6() ==1) {
                                        if(proj6Wrapper3!=null) {
                                            contentWrapper3.addView(proj6Wrapper3);
                                        }
                                    }
                                    break;
                                case 29:
                                    if(markSetting3.getProject7() ==1) {
                                        if(proj7Wrapper3!=null) {
                                            contentWrapper3.addView(proj7Wrapper3);
                                        }
                                    }
                                    break;
                                case 30:
                                    if(markSetting3.getProject8() ==1) {
                                        if(proj8Wrapper3!=null) {
                                            contentWrapper3.addView(proj8Wrapper3);
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                    // Records start empty and are filled only for switched-on rows. A row that is
                    // off therefore contributes "" rather than stale text.
                    projectRecord="";
                    progressRecord="";
                    project1Record="";
                    project2Record="";
                    project3Record="";
                    project4Record="";
                    project5Record="";
                    project6Record="";
                    project7Record="";
                    project8Record="";
                    markRemark = "";
                    markCustom = "";
                    markCustom2 = "";
                    markCustom4 = "";
                    markCustom5 = "";
                    markCustom6 = "";
                    markCustom7 = "";
                    markCustom8 = "";
                    markCustom9 = "";
                    markCustom10 = "";

                    List<String> tmpNames = MiscUtil.getDefaultProjectTitle(this);

                    String projectName= markSetting3.getProjectName();
                    // An empty title, or one equal to the built-in placeholder, falls back to the
                    // user's default title list and then to a fixed label.
                    if(projectName == null || projectName.equals("") || projectName.equals("工程名称")) {
                        if(tmpNames.size()>=1) {
                            projectName = tmpNames.get(0);
                        } else {
                            if(Constants.englishMark) {
                                projectName = "project:";
                            }else {
                                projectName = "工程名称：";
                            }
                        }
                    }
                    // Titles always end in a colon. A title already ending in the ASCII colon
                    // still gets another colon appended, since only the full-width colon is
                    // checked.
                    if(!projectName.endsWith("：")){
                        if(Constants.englishMark) {
                            projectName+=":";
                        }else {
                            projectName+="：";
                        }
                    }
                    String projectField = projectName;
                    String proName= markSetting3.getProjectContent();
                    // Non-empty content set in the settings overrides the name taken from the
                    // directory chain.
                    if(proName!=null&&!proName.equals("")) {
                        projName = proName;
                    }
                    if(markSetting3.getProject()==1){
                        projectRecord = projectField+projName;
                    }
                    String progressName2= markSetting3.getProgressName();
                    if(progressName2 == null || progressName2.equals("") || progressName2.equals("施工地点")) {
                        if(tmpNames.size()>=2) {
                            progressName2 = tmpNames.get(1);
                        } else {
                            if(Constants.englishMark) {
                                progressName2 = "subProject:";
                            }else {
                                progressName2 = "施工地点：";
                            }
                        }
                    }
                    if(!progressName2.endsWith("：")){
                        if(Constants.englishMark) {
                            progressName2+=":";
                        }else {
                            progressName2+="：";
                        }
                    }
                    String progressField = progressName2;
                    String progressName= markSetting3.getProgressContent();
                    if(progressName!=null&&!progressName.equals("")) {
                        this.progressName = progressName;
                    }
                    // With no progress name, the label is blanked too, so the record holds no bare
                    // title.
                    if(this.progressName==null||this.progressName.equals("")) {
                        progressField="";
                    }
                    if(markSetting3.getProgress()==1){
                        progressRecord = progressField+this.progressName;
                    }
                    String proj1Name2= markSetting3.getProject1Name();
                    // The placeholder checked here names one level and the fallback label names
                    // another. Each projN keeps this pairing, shifted by two levels from the
                    // setting's name.
                    if(proj1Name2 == null || proj1Name2.equals("") || proj1Name2.equals("一级目录")) {
                        if(tmpNames.size()>=3) {
                            proj1Name2 = tmpNames.get(2);
                        } else {
                            proj1Name2 = "三级目录：";
                        }
                    }
                    if(!proj1Name2.endsWith("：")){
                        proj1Name2+="：";
                    }
                    String proj1Field = proj1Name2;
                    String proName1= markSetting3.getProject1Content();
                    if(proName1!=null&&!proName1.equals("")) {
                        proj1Name = proName1;
                    }
                    // As with the rows, directory records are only filled in hierarchical mode and
                    // at a deep enough level.
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject1()==1 && projectLevel>2){
                            project1Record = proj1Field+proj1Name;
                        }
                    }
                    String proj2Name2= markSetting3.getProject2Name();
                    if(proj2Name2 == null || proj2Name2.equals("") || proj2Name2.equals("二级目录")) {
                        if(tmpNames.size()>=4) {
                            proj2Name2 = tmpNames.get(3);
                        } else {
                            proj2Name2 = "四级目录：";
                        }
                    }
                    if(!proj2Name2.endsWith("：")){
                        proj2Name2+="：";
                    }
                    String proj2Field = proj2Name2;
                    String proName2= markSetting3.getProject2Content();
                    if(proName2!=null&&!proName2.equals("")) {
                        proj2Name = proName2;
                    }
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject2()==1 && projectLevel>3){
                            project2Record = proj2Field+proj2Name;
                        }
                    }
                    String proj3Name2= markSetting3.getProject3Name();
                    if(proj3Name2 == null || proj3Name2.equals("") || proj3Name2.equals("三级目录")) {
                        if(tmpNames.size()>=5) {
                            proj3Name2 = tmpNames.get(4);
                        } else {
                            proj3Name2 = "五级目录：";
                        }
                    }
                    if(!proj3Name2.endsWith("：")){
                        proj3Name2+="：";
                    }
                    String proj3Field = proj3Name2;
                    String proName3= markSetting3.getProject3Content();
                    if(proName3!=null&&!proName3.equals("")) {
                        proj3Name = proName3;
                    }
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject3()==1 && projectLevel>4){
                            project3Record = proj3Field+proj3Name;
                        }
                    }
                    String proj4Name2= markSetting3.getProject4Name();
                    if(proj4Name2 == null || proj4Name2.equals("") || proj4Name2.equals("四级目录")) {
                        if(tmpNames.size()>=6) {
                            proj4Name2 = tmpNames.get(5);
                        } else {
                            proj4Name2 = "六级目录：";
                        }
                    }
                    if(!proj4Name2.endsWith("：")){
                        proj4Name2+="：";
                    }
                    String proj4Field = proj4Name2;
                    String proName4= markSetting3.getProject4Content();
                    if(proName4!=null&&!proName4.equals("")) {
                        proj4Name = proName4;
                    }
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject4()==1 && projectLevel>5){
                            project4Record = proj4Field+proj4Name;
                        }
                    }
                    String proj5Name2= markSetting3.getProject5Name();
                    if(proj5Name2 == null || proj5Name2.equals("") || proj5Name2.equals("五级目录")) {
                        if(tmpNames.size()>=7) {
                            proj5Name2 = tmpNames.get(6);
                        } else {
                            proj5Name2 = "七级目录：";
                        }
                    }
                    if(!proj5Name2.endsWith("：")){
                        proj5Name2+="：";
                    }
                    String proj5Field = proj5Name2;
                    String proName5= markSetting3.getProject5Content();
                    if(proName5!=null&&!proName5.equals("")) {
                        proj5Name = proName5;
                    }
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject5()==1 && projectLevel>6){
                            project5Record = proj5Field+proj5Name;
                        }
                    }
                    String proj6Name2= markSetting3.getProject6Name();
                    if(proj6Name2 == null || proj6Name2.equals("") || proj6Name2.equals("六级目录")) {
                        if(tmpNames.size()>=8) {
                            proj6Name2 = tmpNames.get(7);
                        } else {
                            proj6Name2 = "八级目录：";
                        }
                    }
                    if(!proj6Name2.endsWith("：")){
                        proj6Name2+="：";
                    }
                    String proj6Field = proj6Name2;
                    String proName6= markSetting3.getProject6Content();
                    if(proName6!=null&&!proName6.equals("")) {
                        proj6Name = proName6;
                    }
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject6()==1 && projectLevel>7){
                            project6Record = proj6Field+proj6Name;
                        }
                    }
                    String proj7Name2= markSetting3.getProject7Name();
                    if(proj7Name2 == null || proj7Name2.equals("") || proj7Name2.equals("七级目录")) {
                        if(tmpNames.size()>=9) {
                            proj7Name2 = tmpNames.get(8);
                        } else {
                            proj7Name2 = "九级目录：";
                        }
                    }
                    if(!proj7Name2.endsWith("：")){
                        proj7Name2+="：";
                    }
                    String proj7Field = proj7Name2;
                    String proName7= markSetting3.getProject7Content();
                    if(proName7!=null&&!proName7.equals("")) {
                        proj7Name = proName7;
                    }
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject7()==1 && projectLevel>8){
                            project7Record = proj7Field+proj7Name;
                        }
                    }
                    String proj8Name2= markSetting3.getProject8Name();
                    if(proj8Name2 == null || proj8Name2.equals("") || proj8Name2.equals("八级目录")) {
                        if(tmpNames.size()>=10) {
                            proj8Name2 = tmpNames.get(9);
                        } else {
                            proj8Name2 = "十级目录：";
                        }
                    }
                    if(!proj8Name2.endsWith("：")){
                        proj8Name2+="：";
                    }
                    String proj8Field = proj8Name2;
                    String proName8= markSetting3.getProject8Content();
                    if(proName8!=null&&!proName8.equals("")) {
                        proj8Name = proName8;
                    }
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject8()==1 && projectLevel>9){
                            project8Record = proj8Field+proj8Name;
                        }
                    }
                    if(tvProjTitle3!=null) {
                        tvProjTitle3.setText(projectField);
                    }
                    if(tvSubProjTitle3!=null) {
                        tvSubProjTitle3.setText(progressField);
                    }
                    if(tvProj1Title3!=null) {
                        tvProj1Title3.setText(proj1Field);
                    }
                    if(tvProj2Title3!=null) {
                        tvProj2Title3.setText(proj2Field);
                    }
                    if(tvProj3Title3!=null) {
                        tvProj3Title3.setText(proj3Field);
                    }
                    if(tvProj4Title3!=null) {
                        tvProj4Title3.setText(proj4Field);
                    }
                    if(tvProj5Title3!=null) {
                        tvProj5Title3.setText(proj5Field);
                    }
                    if(tvProj6Title3!=null) {
                        tvProj6Title3.setText(proj6Field);
                    }
                    if(tvProj7Title3!=null) {
                        tvProj7Title3.setText(proj7Field);
                    }
                    if(tvProj8Title3!=null) {
                        tvProj8Title3.setText(proj8Field);
                    }
                    if(tvProjContent3!=null) {
                        tvProjContent3.setText(projName);
                    }
                    if(tvSubProjContent3!=null) {
                        tvSubProjContent3.setText(this.progressName);
                    }
                    if(tvProj1Content3!=null) {
                        tvProj1Content3.setText(proj1Name);
                    }
                    if(tvProj2Content3!=null) {
                        tvProj2Content3.setText(proj2Name);
                    }
                    if(tvProj3Content3!=null) {
                        tvProj3Content3.setText(proj3Name);
                    }
                    if(tvProj4Content3!=null) {
                        tvProj4Content3.setText(proj4Name);
                    }
                    if(tvProj5Content3!=null) {
                        tvProj5Content3.setText(proj5Name);
                    }
                    if(tvProj6Content3!=null) {
                        tvProj6Content3.setText(proj6Name);
                    }
                    if(tvProj7Content3!=null) {
                        tvProj7Content3.setText(proj7Name);
                    }
                    if(tvProj8Content3!=null) {
                        tvProj8Content3.setText(proj8Name);
                    }

                    if (weatherTitle3!=null) {
                        if(Constants.englishMark) {
                            weatherTitle3.setText("weather:");
                        }else {
                            weatherTitle3.setText("天气：");
                        }
                    }
                    if (tvLngTitle3 != null){
                        if(markSetting3.getLatLngFormat3() == 0) {
                            if(Constants.englishMark) {
                                tvLngTitle3.setText("lng:");
                            }else {
                                tvLngTitle3.setText("经度：");

                            }
                        } else {
                            if(Constants.englishMark) {
                                tvLngTitle3.setText("lng&lat:");
                            }else {
                                tvLngTitle3.setText("经纬度：");
                            }
                        }
                    }
                    if(tvLatTitle3!=null){
                        if(markSetting3.getLatLngFormat3() == 0) {
                            if(Constants.englishMark) {
                                tvLatTitle3.setText("lat:");
                            }else {
                                tvLatTitle3.setText("纬度：");
                            }
                        } else {
                            tvLatTitle3.setText("");
                        }
                    }
                    if (tvAltTitle3 != null) {
                        if(Constants.englishMark) {
                            tvAltTitle3.setText("alt:");
                        }else {
                            tvAltTitle3.setText("海拔：");
                        }
                    }
                    if (addressTitle3 != null) {
                        if(Constants.englishMark) {
                            addressTitle3.setText("address:");
                        }else {
                            addressTitle3.setText("地址：");
                        }
                    }
                    // An empty progress name removes the subproject row even if it was switched
                    // on.
                    if(this.progressName.equals("")) {
                        if(subProjWrapper3!=null) {
                            contentWrapper3.removeView(subProjWrapper3);
                        }
                    }
                    if (dateTimeTitle3 != null) {
                        if(Constants.englishMark) {
                            dateTimeTitle3.setText("datetime:");
                        }else {
                            dateTimeTitle3.setText("时间：");
                        }
                    }
                    if (dateTime2Title3 != null) {
                        dateTime2Title3.setText("时间：");
                    }
                    if (dateTime3Title3 != null) {
                        dateTime3Title3.setText("时间：");
                    }
                    if (tvAngleTitle3 != null) {
                        tvAngleTitle3.setText("方位角：");
                    }

                    String customName = markSetting3.getMyMarkName();
                    String customTitle= markSetting3.getCustomTitle1();
                    // When no separate title is set and the text holds a colon, the text is split
                    // at the first full-width colon, or else at the first ASCII colon. Example:
                    // "Team：A" gives the title "Team" and the text "A".
                    if(customName!=null&&!customName.equals("")&&customTitle.equals("")) {
                        if(customName.contains("：")||customName.contains(":")) {
                            int index = customName.indexOf("：");
                            if(index<0) {
                                index = customName.indexOf(":");
                            }
                            customTitle = customName.substring(0,index);
                            customName = customName.substring(index+1);
                        }
                    }
                    if(custom1Content3!=null) {
                        custom1Content3.setText(customName);
                    }
                    if(!customTitle.equals("")) {
                        if(!customTitle.endsWith("：")) {
                            customTitle+="：";
                        }
                        if(custom1Title3!=null) {
                            custom1Title3.setText(customTitle);
                        }
                    } else {
                        if(custom1Title3!=null) {
                            custom1Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom1()==1){
                        markRemark =customTitle+customName;
                    }

                    String customName2 = markSetting3.getMyMarkName2();
                    String customTitle2 = markSetting3.getCustomTitle2();
                    if(customName2!=null&&!customName2.equals("")&&customTitle2.equals("")) {
                        if(customName2.contains("：")||customName2.contains(":")) {
                            int index = customName2.indexOf("：");
                            if(index<0) {
                                index = customName2.indexOf(":");
                            }
                            customTitle2 = customName2.substring(0,index);
                            customName2 = customName2.substring(index+1);
                        }
                    }
                    if (custom2Content3 != null) {
                        custom2Content3.setText(customName2);
                    }
                    if(!customTitle2.equals("")) {
                        if(!customTitle2.endsWith("：")) {
                            customTitle2+="：";
                        }
                        if(custom2Title3!=null) {
                            custom2Title3.setText(customTitle2);
                        }
                    } else {
                        if(custom2Title3!=null) {
                            custom2Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom2()==1){
                        markCustom =customTitle2+customName2;
                    }

                    String customName3 = markSetting3.getMyMarkName3();
                    String customTitle3 = markSetting3.getCustomTitle3();
                    if(customName3!=null&&!customName3.equals("")&&customTitle3.equals("")) {
                        if(customName3.contains("：")||customName3.contains(":")) {
                            int index = customName3.indexOf("：");
                            if(index<0) {
                                index = customName3.indexOf(":");
                            }
                            customTitle3 = customName3.substring(0,index);
                            customName3 = customName3.substring(index+1);
                        }
                    }
                    if(custom3Content3!=null) {
                        custom3Content3.setText(customName3);
                    }
                    if(!customTitle3.equals("")) {
                        if(!customTitle3.endsWith("：")) {
                            customTitle3+="：";
                        }
                        if(custom3Title3!=null) {
                            custom3Title3.setText(customTitle3);
                        }
                    } else {
                        if(custom3Title3!=null) {
                            custom3Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom3()==1){
                        markCustom2 = customTitle3+customName3;
                    }

                    String customName4 = markSetting3.getMyMarkName4();
                    String customTitle4 = markSetting3.getCustomTitle4();
                    if(customName4!=null&&!customName4.equals("")&&customTitle4.equals("")) {
                        if(customName4.contains("：")||customName4.contains(":")) {
                            int index = customName4.indexOf("：");
                            if(index<0) {
                                index = customName4.indexOf(":");
                            }
                            customTitle4 = customName4.substring(0,index);
                            customName4 = customName4.substring(index+1);
                        }
                    }
                    if(custom4Content3!=null) {
                        custom4Content3.setText(customName4);
                    }
                    if(!customTitle4.equals("")) {
                        if(!customTitle4.endsWith("：")) {
                            customTitle4+="：";
                        }
                        if(custom4Title3!=null) {
                            custom4Title3.setText(customTitle4);
                        }
                    } else {
                        if(custom4Title3!=null) {
                            custom4Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom4()==1){
                        markCustom4 = customTitle4+customName4;
                    }

                    String customName5 = markSetting3.getMyMarkName5();
                    String customTitle5 = markSetting3.getCustomTitle5();
                    if(customName5!=null&&!customName5.equals("")&&customTitle5.equals("")) {
                        if(customName5.contains("：")||customName5.contains(":")) {
                            int index = customName5.indexOf("：");
                            if(index<0) {
                                index = customName5.indexOf(":");
                            }
                            customTitle5 = customName5.substring(0,index);
                            customName5 = customName5.substring(index+1);
                        }
                    }
                    if(custom5Content3!=null) {
                        custom5Content3.setText(customName5);
                    }
                    if(!customTitle5.equals("")) {
                        if(!customTitle5.endsWith("：")) {
                            customTitle5+="：";
                        }
                        if(custom5Title3!=null) {
                            custom5Title3.setText(customTitle5);
                        }
                    } else {
                        if(custom5Title3!=null) {
                            custom5Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom5()==1){
                        markCustom5 = customTitle5+customName5;
                    }

                    String customName6 = markSetting3.getMyMarkName6();
                    String customTitle6 = markSetting3.getCustomTitle6();
                    // Nulls are turned into "" here, so the equals calls below are always called
                    // on a string.
                    if(customName6==null) {
                        customName6 = "";
                    }
                    if(customTitle6==null) {
                        customTitle6 = "";
                    }
                    // customTitle6 can no longer be null at this point, so only the empty check
                    // decides.
                    if(customName6!=null&&!customName6.equals("")&&(customTitle6==null||customTitle6.equals(""))) {
                        if(customName6.contains("：")||customName6.contains(":")) {
                            int index = customName6.indexOf("：");
                            if(index<0) {
                                index = customName6.indexOf(":");
                            }
                            customTitle6 = customName6.substring(0,index);
                            customName6 = customName6.substring(index+1);
                        }
                    }
                    if(custom6Content3!=null) {
                        custom6Content3.setText(customName6);
                    }
                    if(!customTitle6.equals("")) {
                        if(!customTitle6.endsWith("：")) {
                            customTitle6+="：";
                        }
                        if(custom6Title3!=null) {
                            custom6Title3.setText(customTitle6);
                        }
                    } else {
                        if(custom6Title3!=null) {
                            custom6Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom6()==1){
                        markCustom6 = customTitle6+customName6;
                    }

                    String customName7 = markSetting3.getMyMarkName7();
                    String customTitle7 = markSetting3.getCustomTitle7();
                    if(customName7==null) {
                        customName7 = "";
                    }
                    if(customTitle7==null) {
                        customTitle7 = "";
                    }
                    if(customName7!=null&&!customName7.equals("")&&customTitle7.equals("")) {
                        if(customName7.contains("：")||customName7.contains(":")) {
                            int index = customName7.indexOf("：");
                            if(index<0) {
                                index = customName7.indexOf(":");
                            }
                            customTitle7 = customName7.substring(0,index);
                            customName7 = customName7.substring(index+1);
                        }
                    }
                    if(custom7Content3!=null) {
                        custom7Content3.setText(customName7);
                    }
                    if(!customTitle7.equals("")) {
                        if(!customTitle7.endsWith("：")) {
                            customTitle7+="：";
                        }
                        if(custom7Title3!=null){
                            custom7Title3.setText(customTitle7);
                        }
                    } else {
                        if(custom7Title3!=null) {
                            custom7Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom7()==1){
                        markCustom7 = customTitle7+customName7;
                    }

                    String customName8 = markSetting3.getMyMarkName8();
                    String customTitle8  = markSetting3.getCustomTitle8();
                    if(customName8==null) {
                        customName8 = "";
                    }
                    if(customTitle8==null) {
                        customTitle8 = "";
                    }
                    if(customName8!=null&&!customName8.equals("")&&customTitle8.equals("")) {
                        if(customName8.contains("：")||customName8.contains(":")) {
                            int index = customName8.indexOf("：");
                            if(index<0) {
                                index = customName8.indexOf(":");
                            }
                            customTitle8 = customName8.substring(0,index);
                            customName8 = customName8.substring(index+1);
                        }
                    }
                    if(custom8Content3!=null) {
                        custom8Content3.setText(customName8);
                    }
                    if(!customTitle8.equals("")) {
                        if(!customTitle8.endsWith("：")) {
                            customTitle8+="：";
                        }
                        if(custom8Title3!=null) {
                            custom8Title3.setText(customTitle8);
                        }
                    } else {
                        if(custom8Title3!=null) {
                            custom8Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom8()==1){
                        markCustom8 = customTitle8+customName8;
                    }

                    String customName9 = markSetting3.getMyMarkName9();
                    String customTitle9 = markSetting3.getCustomTitle9();
                    if(customName9==null) {
                        customName9 = "";
                    }
                    if(customTitle9==null) {
                        customTitle9 = "";
                    }
                    if(customName9!=null&&!customName9.equals("")&&customTitle9.equals("")) {
                        if(customName9.contains("：")||customName9.contains(":")) {
                            int index = customName9.indexOf("：");
                            if(index<0) {
                                index = customName9.indexOf(":");
                            }
                            customTitle9 = customName9.substring(0,index);
                            customName9 = customName9.substring(index+1);
                        }
                    }
                    if(custom9Content3!=null) {
                        custom9Content3.setText(customName9);
                    }
                    if(!customTitle9.equals("")) {
                        if(!customTitle9.endsWith("：")) {
                            customTitle9+="：";
                        }
                        if(custom9Title3!=null) {
                            custom9Title3.setText(customTitle9);
                        }
                    } else {
                        if(custom9Title3!=null) {
                            custom9Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom9()==1){
                        markCustom9 = customTitle9+customName9;
                    }

                    String customName10 = markSetting3.getMyMarkName10();
                    String customTitle10=  markSetting3.getCustomTitle10();

                    if(customName10==null) {
                        customName10 = "";
                    }
                    if(customTitle10==null) {
                        customTitle10 = "";
                    }
                    if(customName10!=null&&!customName10.equals("")&&customTitle10.equals("")) {
                        if(customName10.contains("：")||customName10.contains(":")) {
                            int index = customName10.indexOf("：");
                            if(index<0) {
                                index = customName10.indexOf(":");
                            }
                            customTitle10 = customName10.substring(0,index);
                            customName10 = customName10.substring(index+1);
                        }
                    }
                    if(custom10Content3!=null) {
                        custom10Content3.setText(customName10);
                    }
                    if(!customTitle10.equals("")) {
                        if(!customTitle10.endsWith("：")) {
                            customTitle10+="：";
                        }
                        if(custom10Title3!=null) {
                            custom10Title3.setText(customTitle10);
                        }
                    } else {
                        if(custom10Title3!=null) {
                            custom10Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom10()==1){
                        markCustom10 = customTitle10+customName10;
                    }
                    String endDateTitle= markSetting3.getProjectEndDateTitle();
                    if(projectEndDateTitle3 != null && markSetting3.getProjectEndDate() == 1) {
                        projectEndDateTitle3.setText(endDateTitle);
                    }

                    if (imeiTitle3 != null) {
                        imeiTitle3.setText("IMEI：");
                    }
                    if(imeiContent3!=null) {
                        imeiContent3.setText(imei);
                    }
                    // The result of this call is not used.
                    markSetting3.getMarkColor();
                    int bgDrawable= R.drawable.rounder_background_black;
                    // Ids 0 to 7 select a preset background. Any other id keeps the black default.
                    switch (markSetting3.getBgColor()) {

                        case 0:
                            bgDrawable = R.drawable.rounder_background_black;
                            break;
                        case 1:
                            bgDrawable = R.drawable.rounder_background_blue;
                            break;
                        case 2:
                            bgDrawable = R.drawable.rounder_background_green;
                            break;
                        case 3:
                            bgDrawable = R.drawable.rounder_background_yellow;
                            break;
                        case 4:
                            bgDrawable = R.drawable.rounder_background_red;
                            break;
                        case 5:
                            bgDrawable = R.drawable.rounder_background_white;
                            break;
                        case 6:
                            bgDrawable = R.drawable.__picker_rounder_background_primary;
                            break;
                        case 7:
                            bgDrawable = R.drawable.rounder_background_custom2;
                            break;
                    }
                    int titleBgDrawable= R.drawable.rounder_12_background_blue;
                    // Out-of-range ids keep the blue default.
                    switch (markSetting3.getStandardMarkTitleBg()) {

                        case 0:
                            titleBgDrawable = R.drawable.rounder_12_background_black;
                            break;
                        case 1:
                            titleBgDrawable = R.drawable.rounder_12_background_blue;
                            break;
                        case 2:
                            titleBgDrawable = R.drawable.rounder_12_background_green;
                            break;
                        case 3:
                            titleBgDrawable = R.drawable.rounder_12_background_yellow;
                            break;
                        case 4:
                            titleBgDrawable = R.drawable.rounder_12_background_red;
                            break;
                        case 5:
                            titleBgDrawable = R.drawable.rounder_12_background_white;
                            break;
                        case 6:
                            titleBgDrawable = R.drawable.rounder_12_background_primary;
                            break;
                        case 7:
                            titleBgDrawable = R.drawable.rounder_12_background_custom;
                            break;
                    }
                    int titleTextColor= 0xffffffff;
                    // Out-of-range ids keep white. Id 7 reads a hex string without "#". An
                    // unparseable value also keeps white.
                    switch (markSetting3.getStandardMarkTitleColor()) {

                        case 0:
                            titleTextColor = Color.parseColor("#000000");
                            break;
                        case 1:
                            titleTextColor = Color.parseColor("#1232ea");
                            break;
                        case 2:
                            titleTextColor = Color.parseColor("#aadd5f");
                            break;
                        case 3:
                            titleTextColor = Color.parseColor("#fff938");
                            break;
                        case 4:
                            titleTextColor = Color.parseColor("#f70e2e");
                            break;
                        case 5:
                            titleTextColor = Color.parseColor("#fcfcfc");
                            break;
                        case 6:
                            titleTextColor = Color.parseColor("#ab67d9");
                            break;
                        case 7:
                            String tmpColor = markSetting3.getTitleTxtCustom();
                            if(tmpColor !=null && !tmpColor.equals("")) {
                                tmpColor = "#"+tmpColor;
                                try {
                                    titleTextColor = Color.parseColor(tmpColor);
                                } catch (Exception e) {

                                }
                            }
                            break;
                    }

                    if(titleWrapper3!=null) {
                        titleWrapper3.setBackgroundResource(titleBgDrawable);
                        if(titleBgDrawable==R.drawable.rounder_12_background_custom) {
                            // The custom drawable is recoloured from the stored hex value. An
                            // empty or unparseable value keeps the drawable's own colour.
                            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_12_background_custom);
                            String customColor = markSetting3.getTitleBgCustom();
                            if(customColor!=null) {
                                try {
                                    if(!customColor.equals("")) {
                                        myGrad.setColor(Color.parseColor("#"+customColor));
                                        titleWrapper3.setBackground(myGrad);
                                    }
                                }catch (Exception e) {

                                }
                            }
                        }
                        // Alpha is stored on a 0 to 12 scale. Example: 6 gives 255*6/12 = 127,
                        // using integer division.
                        titleWrapper3.getBackground().setAlpha(255 * markSetting3.getTitleAlpha()/12);
                    }
                    showLogo();
                    showFixLogo();
                    showLocation();
                    String markTitle= markSetting3.getStandardMarkTitle();
                    // An empty title falls back to a fixed label. English mode always overrides
                    // the title text.
                    if(markTitle.equals("")) {
                        markTitle = "施工记录";
                    }
                    if(tvTitle3!=null) {
                        tvTitle3.setText(markTitle);
                        if(Constants.englishMark){
                            tvTitle3.setText("project memo");
                        }
                    }
                    if(titleWrapper3!=null) {
                        // A switch value of 0 collapses the title bar to zero height. Any other
                        // value restores match-parent width and wrap-content height.
                        if(markSetting3.getStandardMarkTitleSwitch() == 0) {
                            ((LinearLayout.LayoutParams)titleWrapper3.getLayoutParams()).height = 0;
                        } else {
                            LinearLayout.LayoutParams autoImageParams = new LinearLayout.LayoutParams(-1, -2);
                            titleWrapper3.setLayoutParams(autoImageParams);
                        }
                    }
                    if(markWrapper3!=null) {
                        markWrapper3.setBackgroundResource(bgDrawable);
                        if(bgDrawable== R.drawable.rounder_background_custom2) {
                            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_background_custom2);
                            String customColor = markSetting3.getBgCustom();
                            if(customColor!=null) {
                                try {
                                    if(!customColor.equals("")) {
                                        myGrad.setColor(Color.parseColor("#"+customColor));
                                        markWrapper3.setBackground(myGrad);
                                    }
                                }catch (Exception e) {

                                }
                            }
                        }
                        // Same 0 to 12 alpha scale as the title bar. Example: 12 gives the full
                        // value, 255.
                        markWrapper3.getBackground().setAlpha(255 * markSetting3.getBg()/12);
                    }
                    if(tvTitle3!=null) {
                        tvTitle3.setTextColor(titleTextColor);
                    }
                    // maxWidth ends as the widest title text among the title views that exist, so
                    // all labels can be justified to one common width.
                    float maxWidth = 0;
                    TextPaint paint = null;
                    if(weatherTitle3!=null) {
                        paint = weatherTitle3.getPaint();
                        maxWidth = paint.measureText(weatherTitle3.getText().toString())>maxWidth?paint.measureText(weatherTitle3.getText().toString()):maxWidth;
                    }
                    if(tvLngTitle3!=null) {
                        if(paint==null) {
                            paint = tvLngTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(tvLngTitle3.getText().toString())>maxWidth?paint.measureText(tvLngTitle3.getText().toString()):maxWidth;
                    }
                    if(tvLatTitle3!=null) {
                        if(paint==null) {
                            paint = tvLatTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(tvLatTitle3.getText().toString())>maxWidth?paint.measureText(tvLatTitle3.getText().toString()):maxWidth;
                    }
                    if(tvAltTitle3!=null) {
                        if(paint==null) {
                            paint = tvAltTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(tvAltTitle3.getText().toString())>maxWidth?paint.measureText(tvAltTitle3.getText().toString()):maxWidth;
                    }
                    if(addressTitle3!=null) {
                        if(paint==null) {
                            paint = addressTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(addressTitle3.getText().toString())>maxWidth?paint.measureText(addressTitle3.getText().toString()):maxWidth;
                    }
                    if(tvProj1Title3!=null) {
                        if(paint==null) {
                            paint = tvProj1Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj1Title3.getText().toString())>maxWidth?paint.measureText(tvProj1Title3.getText().toString()):maxWidth;
                    }
                    if(tvProj2Title3!=null) {
                        if(paint==null) {
                            paint = tvProj2Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj2Title3.getText().toString())>maxWidth?paint.measureText(tvProj2Title3.getText().toString()):maxWidth;
                    }
                    if(tvProj3Title3!=null) {
                        if(paint==null) {
                            paint = tvProj3Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj3Title3.getText().toString())>maxWidth?paint.measureText(tvProj3Title3.getText().toString()):maxWidth;
                    }
                    if(tvProj4Title3!=null) {
                        if(paint==null) {
                            paint = tvProj4Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj4Title3.getText().toString())>maxWidth?paint.measureText(tvProj4Title3.getText().toString()):maxWidth;
                    }
                    if(tvProj5Title3!=null) {
                        if(paint==null) {
                            paint = tvProj5Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj5Title3.getText().toString())>maxWidth?paint.measureText(tvProj5Title3.getText().toString()):maxWidth;
                    }
                    if(tvProj6Title3!=null) {
                        if(paint==null) {
                            paint = tvProj6Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj6Title3.getText().toString())>maxWidth?paint.measureText(tvProj6Title3.getText().toString()):maxWidth;
                    }
                    if(tvProj7Title3!=null) {
                        if(paint==null) {
                            paint = tvProj7Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj7Title3.getText().toString())>maxWidth?paint.measureText(tvProj7Title3.getText().toString()):maxWidth;
                    }
                    if(tvProj8Title3!=null) {
                        if(paint==null) {
                            paint = tvProj8Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj8Title3.getText().toString())>maxWidth?paint.measureText(tvProj8Title3.getText().toString()):maxWidth;
                    }
                    if(tvProjTitle3!=null) {
                        if(paint==null) {
                            paint = tvProjTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProjTitle3.getText().toString())>maxWidth?paint.measureText(tvProjTitle3.getText().toString()):maxWidth;
                    }
                    if(tvSubProjTitle3!=null) {
                        if(paint==null) {
                            paint = tvSubProjTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(tvSubProjTitle3.getText().toString())>maxWidth?paint.measureText(tvSubProjTitle3.getText().toString()):maxWidth;
                    }
                    if(dateTimeTitle3!=null) {
                        if(paint==null) {
                            paint = dateTimeTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(dateTimeTitle3.getText().toString())>maxWidth?paint.measureText(dateTimeTitle3.getText().toString()):maxWidth;
                    }
                    if(dateTime2Title3!=null) {
                        if(paint==null) {
                            paint = dateTime2Title3.getPaint();
                        }
                        maxWidth = paint.measureText(dateTime2Title3.getText().toString())>maxWidth?paint.measureText(dateTime2Title3.getText().toString()):maxWidth;
                    }
                    if(dateTime3Title3!=null) {
                        if(paint==null) {
                            paint = dateTime3Title3.getPaint();
                        }
                        maxWidth = paint.measureText(dateTime3Title3.getText().toString())>maxWidth?paint.measureText(dateTime3Title3.getText().toString()):maxWidth;
                    }
                    if(tvAngleTitle3!=null) {
                        if(paint==null) {
                            paint = tvAngleTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(tvAngleTitle3.getText().toString())>maxWidth?paint.measureText(tvAngleTitle3.getText().toString()):maxWidth;
                    }
                    if(custom1Title3!=null) {
                        if(paint==null) {
                            paint = custom1Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom1Title3.getText().toString())>maxWidth?paint.measureText(custom1Title3.getText().toString()):maxWidth;
                    }
                    if(custom2Title3!=null) {
                        if(paint==null) {
                            paint = custom2Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom2Title3.getText().toString())>maxWidth?paint.measureText(custom2Title3.getText().toString()):maxWidth;
                    }
                    if(custom3Title3!=null) {
                        if(paint==null) {
                            paint = custom3Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom3Title3.getText().toString())>maxWidth?paint.measureText(custom3Title3.getText().toString()):maxWidth;
                    }
                    if(custom4Title3!=null) {
                        if(paint==null) {
                            paint = custom4Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom4Title3.getText().toString())>maxWidth?paint.measureText(custom4Title3.getText().toString()):maxWidth;
                    }
                    if(custom5Title3!=null) {
                        if(paint==null) {
                            paint = custom5Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom5Title3.getText().toString())>maxWidth?paint.measureText(custom5Title3.getText().toString()):maxWidth;
                    }
                    if(custom6Title3!=null) {
                        if(paint==null) {
                            paint = custom6Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom6Title3.getText().toString())>maxWidth?paint.measureText(custom6Title3.getText().toString()):maxWidth;
                    }
                    if(custom7Title3!=null) {
                        if(paint==null) {
                            paint = custom7Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom7Title3.getText().toString())>maxWidth?paint.measureText(custom7Title3.getText().toString()):maxWidth;
                    }
                    if(custom8Title3!=null) {
                        if(paint==null) {
                            paint = custom8Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom8Title3.getText().toString())>maxWidth?paint.measureText(custom8Title3.getText().toString()):maxWidth;
                    }
                    if(custom9Title3!=null) {
                        if(paint==null) {
                            paint = custom9Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom9Title3.getText().toString())>maxWidth?paint.measureText(custom9Title3.getText().toString()):maxWidth;
                    }
                    if(custom10Title3!=null) {
                        if(paint==null) {
                            paint = custom10Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom10Title3.getText().toString())>maxWidth?paint.measureText(custom10Title3.getText().toString()):maxWidth;
                    }
                    if(imeiTitle3!=null) {
                        if(paint==null) {
                            paint = imeiTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(imeiTitle3.getText().toString())>maxWidth?paint.measureText(imeiTitle3.getText().toString()):maxWidth;
                    }
                    // paint stays null only when no title view exists; then maxWidth stays 0 and
                    // the justify calls below have no title view to act on.
                    if(paint!=null) {
                        String tvStr = "你好你你你：";
                        if(Constants.englishMark) {
                            tvStr = "subProject:";
                        }
                        // The sample string is measured with the first title paint found, so the
                        // cap follows that view's font size.
                        float maxWidth2 = paint.measureText(tvStr);
                        // Caps the shared title width at the width of the sample string measured
                        // just above, so one long label cannot push every other label wider than
                        // that sample.
                        maxWidth = maxWidth>maxWidth2?maxWidth2:maxWidth;
                    }
                    if(weatherTitle3 !=null) {
                        // A value of 1 keeps titles left-aligned. Any other value stretches each
                        // title to the shared maxWidth.
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,weatherTitle3,maxWidth);
                        }
                    }
                    if(tvLngTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvLngTitle3,maxWidth);
                        }
                    }
                    if(tvLatTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvLatTitle3,maxWidth);
                        }
                    }
                    if(tvAltTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvAltTitle3,maxWidth);
                        }
                    }
                    if(addressTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,addressTitle3,maxWidth);
                        }
                    }
                    if(tvProj1Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj1Title3,maxWidth);
                        }
                    }
                    if(tvProj2Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj2Title3,maxWidth);
                        }
                    }
                    if(tvProj3Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj3Title3,maxWidth);
                        }
                    }
                    if(tvProj4Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj4Title3,maxWidth);
                        }
                    }
                    if(tvProj5Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj5Title3,maxWidth);
                        }
                    }
                    if(tvProj6Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj6Title3,maxWidth);
                        }
                    }
                    if(tvProj7Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj7Title3,maxWidth);
                        }
                    }
                    if(tvProj8Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj8Title3,maxWidth);
                        }
                    }
                    if(tvProjTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProjTitle3,maxWidth);
                        }
                    }
                    if(tvSubProjTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvSubProjTitle3,maxWidth);
                        }
                    }
                    if(dateTimeTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,dateTimeTitle3,maxWidth);
                        }
                    }
                    if(dateTime2Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,dateTime2Title3,maxWidth);
                        }
                    }
                    if(dateTime3Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,dateTime3Title3,maxWidth);
                        }
                    }
                    if(tvAngleTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvAngleTitle3,maxWidth);
                        }
                    }
                    if(custom1Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            // An empty custom title is justified to width 0, so an untitled custom
                            // row takes no label space.
                            if(custom1Title3.getText().equals("")) {
                                TextJustification.justify(this,custom1Title3,0);
                            } else {
                                TextJustification.justify(this,custom1Title3,maxWidth);
                            }
                        }
                    }
                    if(custom2Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom2Title3.getText().equals("")) {
                                TextJustification.justify(this,custom2Title3,0);
                            } else {
                                TextJustification.justify(this,custom2Title3,maxWidth);
                            }
                        }
                    }
                    if(custom3Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom3Title3.getText().equals("")) {
                                TextJustification.justify(this,custom3Title3,0);
                            } else {
                                TextJustification.justify(this,custom3Title3,maxWidth);
                            }

                        }
                    }
                    if(custom4Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom4Title3.getText().equals("")) {
                                TextJustification.justify(this,custom4Title3,0);
                            } else {
                                TextJustification.justify(this,custom4Title3,maxWidth);
                            }
                        }
                    }
                    if(custom5Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom5Title3.getText().equals("")) {
                                TextJustification.justify(this,custom5Title3,0);
                            } else {
                                TextJustification.justify(this,custom5Title3,maxWidth);
                            }
                        }
                    }
                    if(custom6Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom6Title3.getText().equals("")) {
                                TextJustification.justify(this,custom6Title3,0);
                            } else {
                                TextJustification.justify(this,custom6Title3,maxWidth);
                            }
                        }
                    }
                    if(custom7Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom7Title3.getText().equals("")) {
                                TextJustification.justify(this,custom7Title3,0);
                            } else {
                                TextJustification.justify(this,custom7Title3,maxWidth);
                            }
                        }
                    }
                    if(custom8Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom8Title3.getText().equals("")) {
                                TextJustification.justify(this,custom8Title3,0);
                            } else {
                                TextJustification.justify(this,custom8Title3,maxWidth);
                            }
                        }
                    }
                    if(custom9Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom9Title3.getText().equals("")) {
                                TextJustification.justify(this,custom9Title3,0);
                            } else {
                                TextJustification.justify(this,custom9Title3,maxWidth);
                            }
                        }
                    }
                    if(custom10Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom10Title3.getText().equals("")) {
                                TextJustification.justify(this,custom10Title3,0);
                            } else {
                                TextJustification.justify(this,custom10Title3,maxWidth);
                            }
                        }
                    }


                    if(imeiTitle3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,imeiTitle3,maxWidth);
                        }
                    }

                    //标题和内容都为空时移除
                    if(custom1Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom1Title3!=null&&!custom1Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom1Content3!=null&&!custom1Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom1Wrapper3);
                        }
                    }
                    if(custom2Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom2Title3!=null&&!custom2Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom2Content3!=null&&!custom2Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom2Wrapper3);
                        }
                    }

                    if(custom3Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom3Title3!=null&&!custom3Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom3Content3!=null&&!custom3Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom3Wrapper3);
                        }
                    }
                    if(custom4Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom4Title3!=null&&!custom4Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom4Content3!=null&&!custom4Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom4Wrapper3);
                        }
                    }
                    if(custom5Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom5Title3!=null&&!custom5Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom5Content3!=null&&!custom5Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom5Wrapper3);
                        }
                    }
                    if(custom6Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom6Title3!=null&&!custom6Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom6Content3!=null&&!custom6Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom6Wrapper3);
                        }
                    }
                    if(custom6Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom6Title3!=null&&!custom6Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom6Content3!=null&&!custom6Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom6Wrapper3);
                        }
                    }
                    if(custom7Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom7Title3!=null&&!custom7Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom7Content3!=null&&!custom7Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom7Wrapper3);
                        }
                    }
                    if(custom8Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom8Title3!=null&&!custom8Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom8Content3!=null&&!custom8Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom8Wrapper3);
                        }
                    }
                    if(custom9Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom9Title3!=null&&!custom9Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom9Content3!=null&&!custom9Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom9Wrapper3);
                        }
                    }
                    if(custom10Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom10Title3!=null&&!custom10Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom10Content3!=null&&!custom10Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom10Wrapper3);
                        }
                    }
                    int nums = markSetting3.getFooterNum();

                    //从末尾起把最多nums项移到底部
                    if(footerWrapper3 !=null && itemArr3.size()>0) {
                        int numsTemp = 0;
                        int k= itemArr3.size()-1;
                        for(;k>=0;k--) {
                            // A footer count of 0 or less moves nothing, because the check runs
                            // before the first item.
                            if(numsTemp>=nums)
                                break;
                            MarkItem tmpItem = itemArr3.get(k);
                            boolean topItem = false;
                            switch (tmpItem.getId()) {
                                case 0:
                                    if(markSetting3.getWeather() ==1) {
                                        if(weatherWrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(weatherWrapper3);
                                            footerWrapper3.addView(weatherWrapper3,0);
                                        }
                                    }
                                    break;
                                case 1:
                                    if(markSetting3.getLatLng() ==1) {
                                        if(lngLatWrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(lngLatWrapper3);
                                            footerWrapper3.addView(lngLatWrapper3,0);
                                        }
                                    }
                                    break;
                                case 2:
                                    if(markSetting3.getAltitude() ==1){
                                        if(altWrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(altWrapper3);
                                            footerWrapper3.addView(altWrapper3,0);
                                        }
                                    }
                                    break;
                                case 3:
                                    if(markSetting3.getLocation() ==1) {
                                        if(addressWrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(addressWrapper3);
                                            footerWrapper3.addView(addressWrapper3,0);
                                        }
                                    }
                                    break;
                                case 4:

                                    break;
                                case 5:
                                    if(markSetting3.getProject() ==1) {
                                        if(projWrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(projWrapper3);
                                            footerWrapper3.addView(projWrapper3,0);
                                        }
                                    }
                                    break;
                                case 6:
                                    if(markSetting3.getProgress() ==1) {
                                        // Unlike the first pass, an empty progress name keeps this
                                        // row out of the footer. That matches its earlier removal
                                        // from the content.
                                        if(subProjWrapper3!=null && this.progressName!=null && !this.progressName.equals("")) {
                                            topItem = true;
                                            contentWrapper3.removeView(subProjWrapper3);
                                            footerWrapper3.addView(subProjWrapper3,0);
                                        }
                                    }
                                    break;
                                case 7:
                                    if(markSetting3.getDatetime() ==1){
                                        if(dateTimeWrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(dateTimeWrapper3);
                                            footerWrapper3.addView(dateTimeWrapper3,0);
                                        }
                                    }
                                    break;
                                case 8:
                                    if(markSetting3.getCustom1() ==1){
                                        if(custom1Wrapper3!=null) {
                                            // Custom rows whose title and text are both empty were
                                            // removed above. They are skipped here as well, so
                                            // they are not re-added to the footer.
                                            boolean isEmpty = true;
                                            if (custom1Title3 != null && !custom1Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom1Content3 != null && !custom1Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom1Wrapper3);
                                                footerWrapper3.addView(custom1Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 9:
                                    if(markSetting3.getCustom2() ==1){
                                        if(custom2Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom2Title3 != null && !custom2Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom2Content3 != null && !custom2Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom2Wrapper3);
                                                footerWrapper3.addView(custom2Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 10:
                                    if(markSetting3.getCustom3() ==1){
                                        if(custom3Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom3Title3 != null && !custom3Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom3Content3 != null && !custom3Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom3Wrapper3);
                                                footerWrapper3.addView(custom3Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 11:
                                    if(markSetting3.getAngle() ==1){
                                        if(angleWrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(angleWrapper3);
                                            footerWrapper3.addView(angleWrapper3,0);
                                        }
                                    }
                                    break;
                                case 12:

                                    break;
                                case 13:
                                    if(markSetting3.getCustom4() ==1){
                                        if(custom4Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom4Title3 != null && !custom4Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom4Content3 != null && !custom4Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom4Wrapper3);
                                                footerWrapper3.addView(custom4Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 14:
                                    if(markSetting3.getCustom5() ==1){
                                        if(custom5Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom5Title3 != null && !custom5Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom5Content3 != null && !custom5Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom5Wrapper3);
                                                footerWrapper3.addView(custom5Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 15:
                                    if(markSetting3.getDatetime2() ==1) {
                                        if(dateTime2Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(dateTime2Wrapper3);
                                            footerWrapper3.addView(dateTime2Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 16:
                                    if(markSetting3.getDatetime3() ==1){
                                        if(dateTime3Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(dateTime3Wrapper3);
                                            footerWrapper3.addView(dateTime3Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 17:
                                    if(markSetting3.getCustom6() ==1){
                                        if(custom6Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom6Title3 != null && !custom6Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom6Content3 != null && !custom6Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom6Wrapper3);
                                                footerWrapper3.addView(custom6Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 18:
                                    if(markSetting3.getCustom7() ==1){
                                        if(custom7Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom7Title3 != null && !custom7Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom7Content3 != null && !custom7Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom7Wrapper3);
                                                footerWrapper3.addView(custom7Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 19:
                                    if(markSetting3.getCustom8() ==1){
                                        if(custom8Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom8Title3 != null && !custom8Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom8Content3 != null && !custom8Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom8Wrapper3);
                                                footerWrapper3.addView(custom8Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 20:
                                    if(markSetting3.getCustom9() ==1){
                                        if(custom9Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom9Title3 != null && !custom9Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom9Content3 != null && !custom9Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom9Wrapper3);
                                                footerWrapper3.addView(custom9Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 21:
                                    if(markSetting3.getCustom10() ==1){
                                        if(custom10Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom10Title3 != null && !custom10Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom10Content3 != null && !custom10Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom10Wrapper3);
                                                footerWrapper3.addView(custom10Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 22:

                                    break;

                                case 23:
                                    if(markSetting3.getProject1() ==1) {
                                        if(proj1Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj1Wrapper3);
                                            footerWrapper3.addView(proj1Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 24:
                                    if(markSetting3.getProject2() ==1) {
                                        if(proj2Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj2Wrapper3);
                                            footerWrapper3.addView(proj2Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 25:
                                    if(markSetting3.getProject3() ==1) {
                                        if(proj3Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj3Wrapper3);
                                            footerWrapper3.addView(proj3Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 26:
                                    if(markSetting3.getProject4() ==1) {
                                        if(proj4Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj4Wrapper3);
                                            footerWrapper3.addView(proj4Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 27:
                                    if(markSetting3.getProject5() ==1) {
                                        if(proj5Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj5Wrapper3);
                                            footerWrapper3.addView(proj5Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 28:
                                    if(markSetting3.getProject6() ==1) {
                                        if(proj6Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj6Wrapper3);
                                            footerWrapper3.addView(proj6Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 29:
                                    if(markSetting3.getProject7() ==1) {
                                        if(proj7Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj7Wrapper3);
                                            footerWrapper3.addView(proj7Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 30:
                                    if(markSetting3.getProject8() ==1) {
                                        if(proj8Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj8Wrapper3);
                                            footerWrapper3.addView(proj8Wrapper3,0);
                                        }
                                    }
                                    break;
                            }
                            // Only rows that were really moved count toward the limit. Hidden,
                            // missing or empty rows are skipped without using up the limit, so the
                            // loop may reach further up the list.
                            if(topItem) {
                                numsTemp++;
                            }
                        }
                    }
                    // The footer is appended last, after all row moves, so it always sits below
                    // the rows still left in the content.
                    if(footerWrapper3 !=null && contentWrapper3 != null) {
                        contentWrapper3.addView(footerWrapper3);
                    }
                    //底部背景
                    int titleBgDrawable2 = R.drawable.rounder_34_background_blue;
                    // The footer takes its colour from the title background setting, so the title
                    // and footer always match. Only the corner shape differs.
                    switch (markSetting3.getStandardMarkTitleBg()) {

                        case 0:
                            titleBgDrawable2 = R.drawable.rounder_34_background_black;
                            break;
                        case 1:
                            titleBgDrawable2 = R.drawable.rounder_34_background_blue;
                            break;
                        case 2:
                            titleBgDrawable2 = R.drawable.rounder_34_background_green;
                            break;
                        case 3:
                            titleBgDrawable2 = R.drawable.rounder_34_background_yellow;
                            break;
                        case 4:
                            titleBgDrawable2 = R.drawable.rounder_34_background_red;
                            break;
                        case 5:
                            titleBgDrawable2 = R.drawable.rounder_34_background_white;
                            break;
                        case 6:
                            titleBgDrawable2 = R.drawable.rounder_34_background_primary;
                            break;
                        case 7:
                            titleBgDrawable2 = R.drawable.rounder_34_background_custom;
                            break;
                    }
                    if(footerWrapper3 !=null) {
                        footerWrapper3.setBackgroundResource(titleBgDrawable2);
                        if(titleBgDrawable2==R.drawable.rounder_34_background_custom) {
                            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_34_background_custom);
                            String customColor = markSetting3.getTitleBgCustom();
                            if(customColor!=null) {
                                try {
                                    if(!customColor.equals("")) {
                                        myGrad.setColor(Color.parseColor("#"+customColor));
                                        footerWrapper3.setBackground(myGrad);
                                    }
                                }catch (Exception e) {

                                }
                            }
                        }
                        // The footer uses the title alpha, not the body alpha.
                        footerWrapper3.getBackground().setAlpha(255 * markSetting3.getTitleAlpha()/12);
                    }
                    if(footerWrapper3 != null) {
                        LinearLayout.LayoutParams autoImageParams = new LinearLayout.LayoutParams(-1, -2);
                        footerWrapper3.setLayoutParams(autoImageParams);
                    }
                    // In the combined latitude/longitude format, both values appear in one row, so
                    // the separate latitude label and value are collapsed to zero height.
                    if(markSetting3.getLatLngFormat3() != 0) {
                        ((LinearLayout.LayoutParams)tvLatTitle3.getLayoutParams()).height = 0;
                        ((LinearLayout.LayoutParams)tvLatContent3.getLayoutParams()).height = 0;

                    }
                }
            }
       }

    }

    private void markStyleSelect() {
        // A view can have only one parent. markStyleView is reused each time the dialog opens, so
        // it has to be detached from its previous container first, or setContentView would fail
        // when adding it again.
        ViewGroup p = (ViewGroup) markStyleView.getParent();
        if (p != null) {
            p.removeAllViews(); // 把child_view 从构造的父View中移除
        }
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("选择水印风格")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(markStyleView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both mark settings always get the same style: 0 for the simple radio
                        // button, 1 otherwise. They are saved before initMark so the redraw reads
                        // the new style.
                        if (rbSimple.isChecked()) {
                            markSetting.setStyle(0);
                            markSetting2.setStyle(0);
                        } else {
                            markSetting.setStyle(1);
                            markSetting2.setStyle(1);
                        }
                        MarkSettingFactory.save(TakePhotoActivity.this, markSetting);
                        MarkSettingFactory.save(TakePhotoActivity.this, markSetting2);

                        initMark();
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {

                    }
                }).show();
    }

    public void getMarkSetting() {
        // A null projId is looked up as project 0.
        this.markSetting = MarkSettingFactory.getMarkSetting(this, Long.parseLong(projId == null ? "0" : projId));

        if (this.markSetting == null) {
            // With no saved setting for this project, the default watermark is used. For a real
            // project its id is reset to 0 and it is bound to this projId.
            this.markSetting = MarkSettingFactory.getMarkSetting(this); //默认水印
            if (!projId.equals("0")) {
                this.markSetting.setId(0l);
                markSetting.setProjId(Long.parseLong(projId));
            }
        }
    }

    @Override
    protected void onPause() {
        backMarkList = false;
        // While the mark list screen is being opened, the camera, sensors, location and clock
        // threads keep running so returning doesn't restart them.
        if (!enterMarkList) {

            stopWeatherThread();

            stopTimeThread();
            stopNetTimeThread();
            stopLocation();
            stopGDLocation();
            stopBDLocation();
            jCameraView.onPause();
            //關閉重力感應器
            stopSensor();

            // -1 marks the orientation as unknown until the sensor reports again.
            rotation = -1;
        }
        super.onPause();
    }

    void showPart() {
        int lastCount, fontsize;
        String partName, partNameStr;
        PartSetting partSetting = PartSettingFactory.getPartSetting(this);
        if (partSetting == null)
            return;
        int color = partSetting.getColor();

        int mColor = Color.WHITE;
        switch (color) {

            case 0:
                mColor = Color.parseColor("#f70e2e");//红色
                break;
            case 1:
                mColor = Color.parseColor("#1232ea");//蓝色
                break;
            case 2:
                mColor = Color.parseColor("#aadd5f");//绿色
                break;
            case 3:
                mColor = Color.parseColor("#fff938");//黄色
                break;
            case 4:
                mColor = Color.parseColor("#000000");//黑色
                break;
            case 5:
                mColor = Color.parseColor("#fcfcfc");//白色
                break;
            case 6:
                mColor = Color.parseColor("#ab67d9");//紫色
                break;
            case 7:
                String txtCustom = partSetting.getTxtCustom(); // 用户自定义颜色
                if (txtCustom == null || txtCustom.equals("")) {
                    mColor = Color.WHITE;
                } else {
                    // The custom colour is stored without '#'. An empty value or one
                    // Color.parseColor rejects falls back to white rather than throwing.
                    String mColorStr = "#" + txtCustom;
                    try {
                        mColor = Color.parseColor(mColorStr);
                    } catch (Exception ex) {
                        mColor = Color.WHITE;
                    }
                }
                break;
            default:
                mColor = Color.WHITE;
                break;
        }
        editText.setTextColor(mColor);
        // Stored font sizes are offsets; 6 is added to get the size in sp. showMark uses the same
        // offset.
        fontsize = partSetting.getFontSize() + 6;
        editText.setTextSize(fontsize);

        // notPart "0" uses the preset part-name list plus a 前/中/后 suffix chosen by part. Any other
        // value, including null, uses the user's own part name.
        if (notPart != null && notPart.equals("0")) {
            if (partSetting.getPart() == 1) {
                partName = (String) PartSettingFactory.getPartNameMap(this).get(Integer.toString(partSetting.getPartNameIndex()));
                // "关闭" in the name list means no part name, so no suffix is added either.
                if (partName == null || partName.equals("关闭"))
                    partName = "";

                if (!partName.equals("")) {
                    switch (part) {
                        case "0":
                            partName += "前";
                            break;
                        case "1":
                            partName += "中";
                            break;
                        case "2":
                            partName += "后";
                            break;
                        default:
                            break;
                    }
                }
                originPartName = partName;
                editText.setText(partName);
            } else
                editText.setText("");
        } else {
            if(partSetting.getPart2()==1) {
                partNameStr=partSetting.getMyPartName();
                // The literal string "null" is treated as an empty part name.
                partName=partNameStr.equals("null") ? "" : partNameStr;
                editText.setText(partName);
            } else
                editText.setText("");
        }

        partCountSetting = PartCountSettingFactory.getPartCountSetting(this, Long.parseLong(projId));
        if (partCountSetting != null && partCountSetting.getAutoCount() == 1) {  // 自动计数
            lastCount = partCountSetting.getLastCount();
            if (lastCount != 0) {
                // Auto counting appends the stored count to the part name, for example "墙" with
                // lastCount 3 gives "墙3". A count of 0 leaves the name bare.
                partName = editText.getText().toString() + lastCount;
                editText.setText(partName);
            }
        }
    }

    void updatePart() {
        String partName;
        partCountSetting = PartCountSettingFactory.getPartCountSetting(this, Long.parseLong(projId));
        if (partCountSetting != null && partCountSetting.getAutoCount() == 1) {  // 自动计数
            int newCount = partCountSetting.getLastCount();
            // oldCount is taken to be the count shown before the last step. It is only stripped
            // when it is positive.
            int oldCount = newCount - partCountSetting.getStepCount();
            // A count of 0 means nothing has been counted yet. The text is then left as it is.
            if (newCount != 0) {

                partName = editText.getText().toString();
                // 去掉末尾的上一次计数，再接上新的计数
                if (oldCount > 0 && partName.endsWith("" + oldCount)) {
                    String searchStr = "" + oldCount;
                    int lastIndex = partName.lastIndexOf(searchStr);
                    if (lastIndex >= 0)
                        partName = partName.substring(0, lastIndex);
                }

                partName = partName + newCount;
                editText.setText(partName);
            }
        }
    }

    void showMark() {
        String customTitle1, customTitle2, customTitle3, customTitle4, customTitle5;
        int fontsize;
        String markText="",mark;
        int mColor = Color.WHITE, mBgColor = Color.WHITE;

        if (markSetting == null)
            return;

        switch (markSetting.getMarkColor()) {
            case 0:
                mColor = Color.parseColor("#000000");//黑色
                break;
            case 1:
                mColor = Color.parseColor("#1232ea");//蓝色
                break;
            case 2:
                mColor = Color.parseColor("#aadd5f");//绿色
                break;
            case 3:
                mColor = Color.parseColor("#fff938");//黄色
                break;
            case 4:
                mColor = Color.parseColor("#f70e2e");//红色
                break;
            case 5:
                mColor = Color.parseColor("#fcfcfc");//白色
                break;
            case 6:
                mColor = Color.parseColor("#ab67d9");//紫色
                break;
        }

        switch (markSetting.getBgColor()) {
            case 0:
                mBgColor = Color.parseColor("#000000");//黑色
                break;
            case 1:
                mBgColor = Color.parseColor("#1232ea");//蓝色
                break;
            case 2:
                mBgColor = Color.parseColor("#aadd5f");//绿色
                break;
            case 3:
                mBgColor = Color.parseColor("#fff938");//黄色
                break;
            case 4:
                mBgColor = Color.parseColor("#f70e2e");//红色
                break;
            case 5:
                mBgColor = Color.parseColor("#fcfcfc");//白色
                break;
            case 6:
                mBgColor = Color.parseColor("#ab67d9");//紫色
                break;
        }

        myMarkName=markSetting.getMyMarkName();
        myMarkName2=markSetting.getMyMarkName2();
        myMarkName3=markSetting.getMyMarkName3();
        myMarkName4=markSetting.getMyMarkName4();
        myMarkName5=markSetting.getMyMarkName5();

        customTitle1 = markSetting.getCustomTitle1();    //自定义标题1
        customTitle2 = markSetting.getCustomTitle2();    //自定义标题2
        customTitle3 = markSetting.getCustomTitle3();    //自定义标题3
        customTitle4 = markSetting.getCustomTitle4();    //自定义标题4
        customTitle5 = markSetting.getCustomTitle5();    //自定义标题5



        if (markSetting.getMark() == 1) {
            // Lines are emitted in the order of itemArr, not by id, so reordering itemArr reorders
            // the watermark. Ids with no case, such as 4 and 12, add nothing.
            for (int i = 0; i < itemArr.size(); i++) {
                switch (itemArr.get(i).getId()) {
                    // 	0天气
                    case 0:
                        // 	1经纬度
                        // 	2海拔
                        // 	3地址
                        // 	5工程内容
                        // 	6施工地点[或 6进度名称]
                        // 	8自定义标题1
                        // 	9自定义标题2
                        // 	10自定义标题3
                        // 	11罗盘
                        // 	13自定义标题4
                        // 	14自定义标题5

                        if(markSetting.getWeather()==1 && weather!=null)
                            markText=markText+"天气："+weather+"\n";
                        break;

                    case 1:
                        if(markSetting.getLatLng()==1 && lngLat!=null)
                            markText=markText+lngLat+"\n";
                        break;

                    case 2:
                        // When altitude is enabled but unknown, the label is still shown with an
                        // empty value.
                        if(markSetting.getAltitude()==1 && alt!=null)
                            markText=markText+"海拔："+alt+"米"+"\n";
                        else if(markSetting.getAltitude()==1)
                            markText=markText+"海拔："+"\n";
                        break;

                    case 3:
                        if(markSetting.getLocation()==1 && address!=null)
                            markText=markText+"地址："+address+"\n";
                        break;

                    case 5:
                        if(markSetting.getProject()==1) {
                            String projectContentText = markSetting.getProjectContent();
                            String projectTitleText = markSetting.getProjectName();
                            if(projectTitleText==null || projectTitleText.equals(""))
                                projectTitleText="工程名称";
                            // With no explicit project content, the text before the first newline
                            // of projectProgressName is used. For example, "工程A\n三楼" gives "工程A".
                            // nIndex>0 means a leading newline yields nothing.
                            if (projectContentText == null || projectContentText.equals("")) {
                                if (projectProgressName != null) {
                                    int nIndex = projectProgressName.indexOf("\n");
                                    if (nIndex > 0)
                                        projectContentText = projectProgressName.substring(0, nIndex);
                                }
                            }
                            if (projectContentText != null && !projectContentText.equals("")) {
                                mark = projectTitleText + "：" + projectContentText;
                                markText = markText + mark + "\n";
                            }
                        }
                        break;

                    case 6:
                        if(markSetting.getProgress()==1) {
                            String progressTitleText = markSetting.getProgressName();
                            // Without a saved setting for this project the title is always "施工地点",
                            // whatever progressName holds.
                            if(!MarkSettingFactory.markSettingExist(this, Long.parseLong(projId)))
                                progressTitleText = "施工地点";
                            else if(progressTitleText==null || progressTitleText.equals(""))
                                progressTitleText = "施工地点";

                            String progressContentText = markSetting.getProgressContent();
                            // With a saved setting, the explicit progress content wins, and the
                            // text after the first newline is only a fallback. Without one, that
                            // text is always used. For example, "工程A\n三楼" gives "三楼".
                            if(MarkSettingFactory.markSettingExist(this, Long.parseLong(projId))) {
                                if (progressContentText == null || progressContentText.equals("")) {
                                    if (projectProgressName != null) {
                                        int nIndex = projectProgressName.indexOf("\n");
                                        if (nIndex > 0)
                                            progressContentText = projectProgressName.substring(nIndex + 1);
                                    }
                                }
                            }else {
                                if (projectProgressName != null) {
                                    int nIndex = projectProgressName.indexOf("\n");
                                    if (nIndex > 0)
                                        progressContentText = projectProgressName.substring(nIndex + 1);
                                    else
                                        progressContentText = "";
                                } else
                                    progressContentText = "";
                            }

                            if(progressContentText != null && !progressContentText.equals("")) {
                                mark = progressTitleText + "：" + progressContentText;
                                markText = markText + mark + "\n";
                            }
                        }
                        break;

                    case 7:
                        if(markSetting.getDatetime()==1 && strDate!=null)
                            markText=markText+"时间："+strDate+"\n";
                        break;

                    case 8:
                        // A custom line appears if it has either a title or a value. The format is
                        // "title：value", or just the one that is present. The value "备注：" on its
                        // own is treated as unset for line 1.
                        if(((myMarkName!=null && !myMarkName.equals("")) && !myMarkName.equals("备注："))
                               ||((customTitle1!=null && !customTitle1.equals(""))))
                            if(markSetting.getCustom1()==1) {
                                if(customTitle1!=null && !customTitle1.equals(""))
                                    mark = customTitle1;
                                else
                                    mark="";
                                if(myMarkName!=null && !myMarkName.equals("")) {
                                    if(customTitle1!=null && !customTitle1.equals(""))
                                        mark=mark+"：";
                                    mark = mark + myMarkName;
                                }
                                mark=mark+"\n";
                                markText = markText + mark;
                            }
                        break;

                    case 9:
                        if(((myMarkName2!=null && !myMarkName2.equals(""))
                                ||((customTitle2!=null) && !customTitle2.equals("")))
                             && markSetting.getCustom2()==1) {
                            if(customTitle2!=null && !customTitle2.equals(""))
                                mark = customTitle2;
                            else
                                mark = "";
                            if (myMarkName2 != null && !myMarkName2.equals("")) {
                                if(customTitle2!=null && !customTitle2.equals(""))
                                    mark=mark+"：";
                                mark = mark + myMarkName2;
                            }
                            mark=mark+"\n";
                            markText = markText + mark;
                        }
                        break;

                    case 10:
                        if(((myMarkName3!=null) && !myMarkName3.equals(""))
                                ||((customTitle3!=null) && !customTitle3.equals("")))
                            if(markSetting.getCustom3()==1) {
                                if(customTitle3!=null && !customTitle3.equals(""))
                                    mark = customTitle3;
                                else
                                    mark = "";
                                if (myMarkName3 != null && !myMarkName3.equals("")) {
                                    if(customTitle3!=null && !customTitle3.equals(""))
                                        mark=mark+"：";
                                    mark = mark + myMarkName3;
                                }
                                mark = mark + "\n";
                                markText = markText + mark;
                            }
                            break;

                    case 11:
                        if(markSetting.getAngle()==1) {
                            // Heading sectors are 30° wide around each cardinal point (345–15 is
                            // north, 75–105 is east, and so on), and the diagonals fill the 60°
                            // gaps between them. Anything outside 0–360 falls through to 西北.
                            float chaju = xBearing;
                            mark = roundDegree(chaju);
                            if((chaju >= 0 && chaju <= 15)
                                    || (chaju <= 360 && chaju >= 345))
                                mark = mark + "(北)";
                            else if (chaju > 15 && chaju < 75)
                                mark = mark + "(东北)";
                            else if (chaju >= 75 && chaju <= 105)
                                mark = mark + "(东)";
                            else if (chaju > 105 && chaju < 165)
                                mark = mark + "(东南)";
                            else if (chaju >= 165 && chaju <= 195)
                                mark = mark + "(南)";
                            else if (chaju > 195 && chaju < 255)
                                mark = mark + "(西南)";
                            else if (chaju >= 255 && chaju <= 285)
                                mark = mark + "(西)";
                            else
                                mark = mark + "(西北)";
                            mark = "方位角：" + mark + "\n";
                            // Pitch and roll are rounded the same way as the heading, but get no
                            // direction label.
                            mark = mark + "仰俯角：" + roundDegree(yBearing) + " 翻转角：" + roundDegree(zBearing) + "\n";
                            markText = markText + mark;
                        }
                        break;

                    case 13:
                        if(((myMarkName4!=null && !myMarkName4.equals(""))
                                || ((customTitle4) !=null && !customTitle4.equals("")))
                            && markSetting.getCustom4()==1){
                            if(customTitle4!=null && !customTitle4.equals(""))
                                mark = customTitle4;
                            else
                                mark = "";
                            if (myMarkName4 != null && !myMarkName4.equals("")) {
                                if(customTitle4!=null && !customTitle4.equals(""))
                                    mark=mark+"：";
                                mark = mark + myMarkName4;
                            }
                            mark=mark+"\n";
                            markText = markText + mark;
                        }
                        break;

                    case 14:
                        if(((myMarkName5!=null && !myMarkName5.equals(""))
                                || ((customTitle5) !=null && !customTitle5.equals("")))
                                && markSetting.getCustom5()==1){
                            if(customTitle5!=null && !customTitle5.equals(""))
                                mark = customTitle5;
                            else
                                mark = "";
                            if (myMarkName5 != null && !myMarkName5.equals("")) {
                                if(customTitle5!=null && !customTitle5.equals(""))
                                    mark=mark+"：";
                                mark = mark + myMarkName5;
                            }
                            mark=mark+"\n";
                            markText = markText + mark;
                        }
                        break;

                }
            }

            // Every line is added with a trailing newline, so the last one is removed to avoid an
            // empty bottom line in the TextView.
            if(markText.endsWith("\n")){
                markText=markText.substring(0,markText.length()-1);
            }

            // Font size and background opacity come from markSetting3, while colours and visible
            // items come from markSetting.
            fontsize = markSetting3.getFontSize()+6;
            if(!markText.equals("")) {
                tvMark.setTextColor(mColor);
                tvMark.setTextSize(fontsize);//文字大小
                tvMark.setSingleLine(false);
                tvMark.setText(markText);
            }else
                tvMark.setText("");

            // imei must be non-null here, because only the empty string is checked.
            if(markSetting.getImei()==1 && !imei.equals("")) {
                tvMark2.setTextColor(mColor);
                tvMark2.setTextSize(fontsize);//文字大小
                tvMark2.setSingleLine(false);
                tvMark2.setText("IMEI：" + imei);

                LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                tvMark2.setLayoutParams(textViewLayoutParams);
            }else{
                // Collapsing the height hides the IMEI row without removing the view. The branch
                // above restores WRAP_CONTENT when it is shown again.
                tvMark2.getLayoutParams().height = 0;
            }
        }else {
            // With the watermark turned off, both text views are cleared but still get the
            // background colour below.
            tvMark.setText("");
            tvMark2.setText("");
        }

        // 高8位为ALPHA（0完全透明，255完全不透明），低24位为RGB
        int A, R, G, B;
        // Opacity is scaled from a 0–12 setting to the 0–255 alpha range: a setting of 12 gives
        // 255 (opaque), 6 gives 127 and 0 gives fully transparent. Only the alpha comes from
        // markSetting3; the RGB comes from the bgColor switch above.
        A = (int) (markSetting3.getBg() * 255 / 12);
        // Split the packed background colour into its channels so it can be rebuilt with the
        // computed alpha. Any alpha already in mBgColor is dropped.
        R = (mBgColor & 0xff0000) >> 16;
        G = (mBgColor & 0x00ff00) >> 8;
        B = (mBgColor & 0x0000ff);
        tvMark.setBackgroundColor(Color.argb(A, R, G, B));// 实现文本框背景透明

        tvMark2.setBackgroundColor(Color.argb(A, R, G, B));// 实现文本框背景透明
    }

    public String roundDegree(float f) {
        // Works in tenths. Only a tenths digit of 9 rounds up; anything lower is cut off. For
        // example, 12.34 gives n=123 and m=3, so "12°". 12.9 gives n=129 and m=9, so "13°".
        int n = Math.round(f*10);

        // For a negative angle Java's % gives a non-positive m, so it is always below 9. For
        // example, -12.9 gives n=-129 and m=-9, so (n-m)/10 = -12 and the result is "-12°".
        int m=n%10;
        n=(n-m)/10;
        if(m<9) {
            return n + "°";
        }
        else {
            return (n+1)+"°";
        }
    }

    /**
     * Every second, takes the Date header of an HTTP response as network time and reformats it
     * with the three date formats of the current V3 mark setting.
     */
    private void startNetTimeThread() {
        running = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    try {
                        URL url = new URL("http://www.baidu.cn");//取得资源对象
                        URLConnection uc = url.openConnection();//生成连接对象
                        uc.connect(); //发出连接
                        long ld = uc.getDate(); //取得网站日期时间
                        netDate = new Date(ld);
                    } catch (Exception e) {
                        // On failure netDate becomes null, so the formatted strings below are not
                        // updated and keep their last values.
                        netDate = null;
                    }

                    // Reads the shared field once, so the null check and the three format calls
                    // all use the same setting object.
                    MarkSettingV3 markSettingV3 = markSetting3;
                    if (markSettingV3 != null && netDate != null) {
                        strNetDate3 = MiscUtil.getDateFormatStr(netDate, markSettingV3.getDateFormat());
                        strNetDate3_2 = MiscUtil.getDateFormatStr(netDate, markSettingV3.getDateFormat2());
                        strNetDate3_3 = MiscUtil.getDateFormatStr(netDate, markSettingV3.getDateFormat3());
                    }

                    // One request per second while running is true. A failed or interrupted sleep
                    // is ignored and the loop goes on.
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }
        }).start();
    }

    /**
     * Recomputes the date and counter texts about every 900 ms, then posts a message with arg1 = 1
     * so the handler can tell this refresh from a weather update.
     */
    public void startTimeThread() {
        running = true;

        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    // strDate is not refreshed while a photo is being saved, so the time stamp
                    // stays the same for the whole save.
                    if (markSetting != null && !savingPhoto) {

                        strDate = MiscUtil.getDateFormatStr(markSetting.getDateFormat());
                    }

                    MarkSettingV3 markSettingV3 = markSetting3;

                    if (birthday != null) {
                        Date currDate = new Date();

                        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");

                        try {
                            // Formatting and parsing with "yyyy-MM-dd" cuts the time down to local
                            // midnight, so the differences below count calendar days, not hours.
                            currDate = myFmt.parse(myFmt.format(currDate));

                            // Counted from day 1. Born today gives 1, which becomes "今天刚出生". Born
                            // yesterday gives 2, which becomes "出生第2天".
                            long days = (currDate.getTime() - birthday.getTime()) / 86400000L + 1;
                            if(days==1){
                                bornDayStr = "今天刚出生";
                            }else {
                                bornDayStr = "出生第"+days+"天";
                            }

                        } catch (Exception exp) {

                        }

                        try {
                            String birthdayStr = myFmt.format(birthday);
                            String todayStr = myFmt.format(currDate);

                            currDate = myFmt.parse(todayStr);

                            // The substrings rely on the fixed "yyyy-MM-dd" layout: year is at
                            // 0-4, month at 5-7 and day at 8-10.
                            int year = Integer.parseInt(todayStr.substring(0, 4)) - Integer.parseInt(birthdayStr.substring(0, 4));
                            int month = Integer.parseInt(todayStr.substring(5, 7)) - Integer.parseInt(birthdayStr.substring(5, 7));
                            // The +1 makes the birthday's own day of the month count as day 1,
                            // matching the day counter above.
                            long day = Integer.parseInt(todayStr.substring(8, 10)) - Integer.parseInt(birthdayStr.substring(8, 10)) + 1;

                            // Borrow step. If the birth day is the 20th and today is the 5th, day
                            // is 5 - 20 + 1 = -14. One month is given back, and days are then
                            // counted from the last month-day anniversary instead.
                            if (day < 0) {
                                month--;
                                if (month < 0) {
                                    if (year > 0) {
                                        year--;
                                    }
                                    // A negative month is wrapped into 0..11 after a year is
                                    // taken, but year never goes below 0.
                                    month += 12;
                                }

                                int year2 = Integer.parseInt(birthdayStr.substring(0, 4)) + year;
                                int month2 = Integer.parseInt(birthdayStr.substring(5, 7)) + month;
                                // Adding the month offset to the birth month can pass 12, so the
                                // anniversary carries into the next year.
                                if (month2 > 12) {
                                    year2++;
                                    month2 -= 12;
                                }

                                String month2Str = month2 + "";
                                if (month2Str.length() < 2) {
                                    month2Str = "0" + month2Str;
                                }

                                // Keeps the birth day of the month. SimpleDateFormat is lenient by
                                // default, so a day the target month does not have rolls over into
                                // the next month instead of failing.
                                String saveBaby1YearDateStr = year2 + "-" + month2Str + "-" + birthdayStr.substring(8, 10);
                                Date saveBaby1YearDate = myFmt.parse(saveBaby1YearDateStr);

                                // Same +1 rule, so the anniversary day itself counts as day 1.
                                day = (currDate.getTime() - saveBaby1YearDate.getTime()) / 86400000L + 1;
                            } else {
                                if (month < 0) {
                                    month += 12;
                                    year--;
                                }
                            }

                            // Builds text like "1岁2个月3天". When years are present and months are 0,
                            // "零" takes the place of the month part, and a zero day part is left
                            // out.
                            String strYears1 = "";
                            if (year > 0) {
                                strYears1 = year + "岁";
                            }
                            if (month > 0) {
                                strYears1 += month + "个月";
                            } else {
                                if (strYears1.length() > 0) {
                                    strYears1 += "零";
                                }
                            }

                            if (day > 0) {
                                strYears1 += day + "天";
                            }

                            howOldStr = strYears1.toString();
                        } catch (Exception e) {
                        }
                    }

                    // Counted from day 1 in the same way as the birthday counter: the start day
                    // itself gives "第1天".
                    if (titleDayStartDate != null) {
                        Date currDate = new Date();
                        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");

                        try {
                            currDate = myFmt.parse(myFmt.format(currDate));

                            long days = (currDate.getTime() - titleDayStartDate.getTime()) / 86400000L + 1;
                            titleDayStartDateStr = "第" + days + "天";
                        } catch (Exception exp) {

                        }
                    }
                    if (titleTwoStartDate != null) {
                        Date currDate = new Date();
                        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");

                        try {
                            currDate = myFmt.parse(myFmt.format(currDate));

                            long days = (currDate.getTime() - titleTwoStartDate.getTime()) / 86400000L + 1;
                            titleTwoStartDateStr = "第" + days + "天";
                        } catch (Exception exp) {

                        }
                    }

                    if (projectEndDate != null) {
                        Date currDate = new Date();
                        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");

                        try {
                            currDate = myFmt.parse(myFmt.format(currDate));

                            // Unlike the counters above there is no +1, and a past end date is
                            // clamped to 0 days left.
                            long days = (projectEndDate.getTime() - currDate.getTime()) / 86400000L;
                            if (days < 0) {
                                days = 0;
                            }
                            projectCountdownStr = days + "";
                        } catch (Exception exp) {

                        }
                    }
                    // The countdown text is never null after the first pass, even with no end date
                    // set.
                    if(projectCountdownStr==null){
                        projectCountdownStr = "0";
                    }

                    // arg1 = 1 marks a clock refresh. Weather updates post a message with the
                    // default arg1 of 0.
                    Message message = new Message();
                    message.arg1 = 1;
                    uiHandler.sendMessage(message);
                    try {
                        Thread.sleep(900);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * This loop does not set running itself. It runs only while a start call above has set the
     * shared flag.
     */
    private void startWeatherThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    logger.info("Get weather...");
                    String projIdStr = projId;
                    // With no project, the setting is looked up under id 0.
                    if (projIdStr == null) {
                        projIdStr = "0";
                    }
                    // Looked up again on every pass, so a format change made elsewhere is picked
                    // up on the next check.
                    MarkSettingV3 markSettingV3 = MarkSettingV3Factory.getSelectedMarkSetting(TakePhotoActivity.this, Long.parseLong(projIdStr));

                    if (addressCode != null && !"".equals(addressCode)) {

                        // refresh when nothing is cached, the format or address changed, or the cache is old enough
                        if (weather == null || lastWeatherFormat != markSettingV3.getWeatherFormat() || !lastAddressCode.equals(addressCode) || count >= 30) {
                            // lastAddressCode is first set here. The weather == null test above is
                            // checked first, so the equals call is not reached while
                            // lastAddressCode is still unset.
                            lastAddressCode = addressCode;
                            count = 0;

                            String addressCodeStr = addressCode;
                            String aCity = city;
                            logger.info("Get Weather:" + addressCodeStr + "," + aCity);

                            // Constants.weather picks the weather provider. "gd" uses the first
                            // request, and any other value uses the second.
                            if(Constants.weather.equals("gd")) {
                                {
                                    try {
                                        String url = String.format("https://restapi.amap.com/v3/weather/weatherInfo?city=%s&key=%s", addressCodeStr, "YOUR_AMAP_KEY");
                                        OkHttpClient client = new OkHttpClient.Builder()
                                                .connectTimeout(10, TimeUnit.SECONDS)
                                                .readTimeout(10, TimeUnit.SECONDS)
                                                .writeTimeout(10, TimeUnit.SECONDS)
                                                .build();
                                        Request request = new Request.Builder()
                                                .url(url)
                                                .build();
                                        Call call = client.newCall(request);
                                        Response response = call.execute();
                                        if (response != null && response.isSuccessful()) {

                                            Log.d("kwwl", "response.code()==" + response.code());
                                            Log.d("kwwl", "response.message()==" + response.message());
                                            String resonseStr = response.body().string();
                                            logger.info("Get weather result:" + resonseStr);

                                            JSONObject jsonObject = JSON.parseObject(resonseStr);
                                            int status = jsonObject.getIntValue("status");
                                            // The two providers signal success in different ways:
                                            // status 1 here, status 0 in the other branch.
                                            if (status == 1) {
                                                String lives = jsonObject.getString("lives");
                                                JSONArray jsonArray = JSON.parseArray(lives);
                                                // Only the first entry of "lives" is used.
                                                JSONObject jsonObj = jsonArray.getJSONObject(0);
                                                String weather1Str = jsonObj.getString("weather");
                                                String weather2Degree = jsonObj.getString("temperature");
                                                String weatherWind = jsonObj.getString("winddirection");
                                                String weatherWind2 = jsonObj.getString("windpower");
                                                String weatherHumidity = jsonObj.getString("humidity");
                                                System.out.println(weather1Str);
                                                System.out.println(weather2Degree);
                                                System.out.println(weatherWind);
                                                System.out.println(weatherWind2);
                                                System.out.println(weatherHumidity);

                                                weather = MiscUtil.getWeatherFormatStr(weather1Str, weather2Degree + "°C", weatherWind + "风" + weatherWind2 + "级", "湿度" + weatherHumidity + "%", markSettingV3.getWeatherFormat());
                                                lastWeatherFormat = markSettingV3.getWeatherFormat();

                                                logger.info("Get weather result:" + weather);

                                                weatherDegree = String.format("%s°", weather2Degree);
                                                weatherCondition = weather1Str;
                                                // The locals shadow these fields, so the assignment
                                                // has to name the activity.
                                                TakePhotoActivity.this.weatherWind = weatherWind + "风" + weatherWind2 + "级";
                                                TakePhotoActivity.this.weatherHumidity = "湿度" + weatherHumidity + "%";

                                                // Posted with arg1 left at 0, which marks a weather
                                                // update for the handler.
                                                Message message = new Message();
                                                uiHandler.sendMessage(message);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        logger.error("Get weather error:", e);
                                    }
                                }
                            }else{
                                {
                                    try {
                                        String url = String.format("https://api.map.baidu.com/weather/v1/?district_id=%s&data_type=all&ak=%s", addressCodeStr, "YOUR_BAIDU_AK");
                                        OkHttpClient client = new OkHttpClient.Builder()
                                                .connectTimeout(10, TimeUnit.SECONDS)
                                                .readTimeout(10, TimeUnit.SECONDS) //设置读取超时时间
                                                .writeTimeout(10, TimeUnit.SECONDS) //设置写的超时时间
                                                .build();
                                        Request request = new Request.Builder()
                                                .url(url)
                                                .build();
                                        Call call = client.newCall(request);
                                        Response response = call.execute();
                                        if (response != null && response.isSuccessful()) {
                                            Log.d("kwwl", "response.code()==" + response.code());
                                            Log.d("kwwl", "response.message()==" + response.message());
                                            String resonseStr = response.body().string();
                                            logger.info("Get weather result:" + resonseStr);

                                            JSONObject jsonObject = JSON.parseObject(resonseStr);
                                            int status = jsonObject.getIntValue("status");
                                            if (status == 0) {
                                                JSONObject result = jsonObject.getJSONObject("result");
                                                JSONObject now = result.getJSONObject("now");
                                                String weather1Str = now.getString("text");
                                                String weather2Degree = now.getString("temp");
                                                String weatherWind = now.getString("wind_dir");
                                                String weatherWind2 = now.getString("wind_class");
                                                String weatherHumidity = now.getString("rh");
                                                System.out.println(weather1Str);
                                                System.out.println(weather2Degree);
                                                System.out.println(weatherWind);
                                                System.out.println(weatherWind2);
                                                System.out.println(weatherHumidity);

                                                // This branch formats with the field markSetting3,
                                                // not the setting looked up at the top of the loop.
                                                weather = MiscUtil.getWeatherFormatStr(weather1Str, weather2Degree + "°C", weatherWind + weatherWind2, "湿度" + weatherHumidity + "%", markSetting3.getWeatherFormat());
                                                lastWeatherFormat = markSetting3.getWeatherFormat();
                                                logger.info("Get weather result:" + weather);

                                                weatherDegree = String.format("%s°", weather2Degree);
                                                weatherCondition = weather1Str;

                                                Message message = new Message();
                                                uiHandler.sendMessage(message);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        logger.error("Get weather error:", e);
                                    }
                                }
                            }
                        } else {
                            // Counts the passes that used the cached weather. Once weather is set,
                            // each pass sleeps 60 s, so 30 passes is about half an hour before the
                            // next refresh.
                            count++;
                        }
                    }
                    try {
                        // Polls slowly once weather is known, and retries every second until the
                        // first result arrives.
                        if (weather != null) {
                            Thread.sleep(60000);
                        } else {
                            Thread.sleep(1000);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
    /**
     * All three stop methods clear the same flag, so stopping any one loop stops all of them.
     */
    public void stopTimeThread() {
        running = false;
    }

    public void stopNetTimeThread() {
        running = false;
    }

    private void stopWeatherThread() {
        running = false;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // The camera view always gets the event first, even when focus and zoom are skipped below.
        mCameraView.onTouch(event);

        // Returning false here means the rest of this gesture is not delivered to this listener.
        if (mCameraView.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {//当前为前置摄像头,不能执行聚焦与缩放操作
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int screenWidth = ScreenUtils.getScreenWidth(this);
                int screenHeight = ScreenUtils.getScreenHeight(this);
                float pointX = event.getRawX();
                float pointY = event.getRawY();

                // map the touch position into the rotated preview coordinates
                int xx = (int)(pointY*screenWidth/screenHeight);
                // With a 1080x1920 screen, a touch at (540, 960) maps to (960*1080/1920,
                // (1080-540)*1920/1080), which is (540, 960).
                int yy = (int)((screenWidth-pointX)*screenHeight/screenWidth);

                Point point = new Point(xx, yy);
                mCameraView.onFocus(point, callback);
                // The focus indicator is drawn at the raw screen position, not at the mapped
                // preview point.
                mFocus.startFocus(new Point((int)pointX, (int)pointY));
                break;
            case MotionEvent.ACTION_UP:
                firstTouch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // With one finger the baseline is marked for reset, so a later two-finger pinch
                // measures from its own start distance.
                if (event.getPointerCount() == 1) {
                    firstTouch = true;
                }
                if (event.getPointerCount() == 2) {
                    float point_1_X = event.getX(0);
                    float point_1_Y = event.getY(0);
                    float point_2_X = event.getX(1);
                    float point_2_Y = event.getY(1);
                    float result = (float) Math.sqrt(Math.pow(point_1_X - point_2_X, 2) + Math.pow(point_1_Y - point_2_Y, 2));

                    // The first two-finger move only records the start distance.
                    if (firstTouch) {
                        firstTouchLength = result;
                        firstTouch = false;
                    }
                    // The int cast truncates the distance change. With zoomGradient 10, a change
                    // of 9.5 px gives 9 / 10 = 0 and no zoom, while 25 px gives 2 and zooms. After
                    // each zoom step the baseline is reset.
                    if ((int) (result - firstTouchLength) / zoomGradient != 0) {
                        firstTouch = true;
                        mCameraView.onZoom(result - firstTouchLength);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public void onFocus() {
        // Sensor-driven focus is aimed at the centre of the screen, and only for the back camera.
        if (mCameraView.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {//当前为前置摄像头,不能执行聚焦操作
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);

        Point point = new Point(screenWidth / 2, screenHeight / 2);
        mCameraView.onFocus(point, callback);
    }

    @Override
    public void onBackPressed() {
        // With firstPage 0 this is a normal back. Otherwise the project screen is rebuilt:
        // showMode 1 opens PhotoActivity, 2 opens ProgressPhotoActivity, and any other value opens
        // ProgressActivity.
        if (firstPage == 0) {
            super.onBackPressed();
        } else {
            try {
                List<Project> list = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
                if (list != null && list.size() > 0) {
                    Intent intent = new Intent(this, ProgressActivity.class);
                    Project project = list.get(0);
                    String name = project.getName();
                    int showMode = project.getShowMode();
                    if (showMode == 1) {
                        intent = new Intent(this, PhotoActivity.class);
                    } else if (showMode == 2) {
                        intent = new Intent(this, ProgressPhotoActivity.class);
                    }
                    intent.putExtra("projId", projId);
                    intent.putExtra("projName", name);
                    // Marks that the project screen was reached from the camera.
                    intent.putExtra("gotoTakePhoto", 1);
                    startActivity(intent);
                }
            } catch (Exception e) {
            }
            // Runs even when the lookup fails or finds no project, so the activity always closes.
            finish();
        }
    }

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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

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
