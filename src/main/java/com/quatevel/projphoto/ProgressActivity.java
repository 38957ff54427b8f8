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
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Bundle;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.zaaach.toprightmenu.TopBaseMenu;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.util.MiscUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.widget.RelativeLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.coorchice.library.SuperTextView;
import com.quatevel.projphoto.widget.AlignedTextView;
import java.io.File;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quatevel.projphoto.widget.RoundedCornersTransform;
import java.io.InputStream;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import com.quatevel.projphoto.dao.BabyBirthdayDao;
import com.quatevel.projphoto.dao.TitleDayDao;
import com.quatevel.projphoto.dao.TitleTwoDao;
import com.quatevel.projphoto.model.BabyBirthday;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.TitleDay;
import com.quatevel.projphoto.model.TitleTwo;
import com.quatevel.projphoto.util.TextJustification;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import java.text.SimpleDateFormat;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.ExifInterface;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quatevel.projphoto.util.FileUtil;
import java.util.Hashtable;
import org.slf4j.LoggerFactory;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import androidx.recyclerview.widget.GridLayoutManager;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.ActivityUtils;
import me.iwf.photopicker.AddPhotoPicker;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.model.PartCountSettingFactory;
import java.util.Calendar;
import android.app.Activity;
import com.quatevel.projphoto.listener.MyPagerListener;
import com.zaaach.toprightmenu.MenuItem;
import me.iwf.photopicker.BatchModifyMarkPhotoPicker;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.VideoPicker;
import com.quatevel.projphoto.dao.ExportDao;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.model.Export;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.util.MyRoomDatabase;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.ParseException;
import pub.devrel.easypermissions.AfterPermissionGranted;
import android.content.Context;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;
import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;
import com.quatevel.projphoto.util.GpsUtil;
import pub.devrel.easypermissions.AppSettingsDialog;
import com.quatevel.projphoto.util.ImageUtil;
import java.io.IOException;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.content.IntentFilter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationProvider;
import android.view.Window;
import androidx.core.app.ActivityCompat;
import okhttp3.Call;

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
    /**
     * 当前正在编辑的日期、时间控件（开始或结束）。
     */
    /**
     * 本工程结束时间
     */
    /**
     * 本工程开始时间
     */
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
     * Bearings in degrees, written only by the orientation listeners set up in the constructor.
     * xBearing is kept in 0 to 360; yBearing and zBearing keep their sensor sign.
     */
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
	/**
	 * 生成水印照片标记
	 */
    private int CODE_TAKE_PHOTO = 2;
	/**
	 * 生成水印照片标记
	 */
    private int CODE_CUST_TAKE_PHOTO = 3;
    private int CODE_ADD_PHOTO = 4;

    /**
     * Request codes keep the results of the screens started here apart. They must differ from each
     * other.
     */
	/**
	 * 预览照片请求代码
	 */
    private int CODE_ADD_PHTO_PREVIEW = 5;
	/**
	 * 照片预览代码
	 */
    private int PREVIEW_CODE = 6;

	/**
	 * 导出界面充值会员
	 */
    private int CODE_OPEN_VIP = 7;

	/**
	 * 批量编辑自定义水印
	 */
    private int CODE_BATCH_MODIFY_MARK = 8;

    private String projId = null;//工地id
    private String projName = "";//工地名称
    private String projUuid = "";
    private String photoFolder = "";

    //是否删除源图片
    private boolean deleteOrigin = false;

	/**
	 * 定位 纬度
	 */
    /**
     * lat, lng and alt and their Double forms start as null, while the address parts below start
     * as "". An unset coordinate therefore reads as null, but an unset address part reads as
     * empty, and checks must treat the two differently.
     */
    private String lat = null;//纬度
	/**
	 * 定位 经度
	 */
    private String lng = null;//经度
	/**
	 * 定位 高程
	 */
    private String alt = null;	//海拔
    /**
     * Set from the pressure sensor only while isGpsAvailable is false and the computed height is
     * above zero. Otherwise it keeps its previous value, which may still be null.
     */
    private Double gpsAlt = null;//gps定位海拔高度
	/**
	 * gps纬度
	 */
    private Double gpsLat = null;//gps定位纬度
	/**
	 * gps经度
	 */
    private Double gpsLng = null;//gps定位经度
	/**
	 * 位置：省
	 */
    private String province = "";//地址，省
	/**
	 * 位置：市
	 */
    private String city = "";//地址，城市
	/**
	 * 位置：区
	 */
    private String district = "";//地址，区县
	/**
	 * 位置：街道
	 */
    private String street = "";
	/**
	 * 位置：门牌号
	 */
    private String streetNum = "";

	/**
	 * 位置：乡镇
	 */
    private String town = "";
    private String country = "";

	/**
	 * 位置：详细地址
	 */
    private String poiName = null;
	/**
	 * 天气
	 */
    private String weather = null;
    private String address3 = null;	//详细地址3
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
    /**
     * 地址信息
     */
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
    private String projectRecord = null;	//记录相关的工程档案号
    private String progressRecord = null;	//记录相关的施工记录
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
    private PartCountSetting partCountSetting = null;
    private TopRightMenu mTopRightMenu;
    private TopRightMenu mTopRightMenu2;
    private ImageView moreView = null;
    private String originPartName = "";
    private MarkSetting markSetting;
    private String notPart = "1";
    private String part = "0";

    private String partTxt = null;

    private int btnTop = 0;

    private int photoRatio = 0;
    private int photoSource = 0;
    private int doubleConfirm = 0;

    //V3版本的标记设置
    private MarkSettingV3 markSetting3 = null;

    private int logoMark = 1;

    /**
     * PART_FONT_SIZE and MARK_FONT_SIZE are blank finals. Each must be assigned exactly once in
     * every constructor or instance initializer, or the class does not compile.
     */
    private final int PART_FONT_SIZE = 6;
    private final int MARK_FONT_SIZE = 6;
    private String myMarkName = null;
    private String myMarkName2 = null;
    private String myMarkName3 = null;
    private String myMarkName4 = null;
    private String myMarkName5 = null;
    LinearLayout bgMarkLL2;
    /**
     * A lock field with no initializer stays null until assigned. A synchronized block on it
     * before then throws NullPointerException.
     */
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
    /**
     * 项目工程名称
     */
    private String projectProgressName = null;
    private String babyName = null;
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


    // 缓存一次天气数据的次数,如果count>300,就重新取一次数据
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
    private String uuid;	//指纹码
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
    private SensorManager sm = null;

    /**
     * hasStartSensor starts false.
     */
    private boolean hasStartSensor;
    private boolean donotStopSensor;

    private int orientation = Configuration.ORIENTATION_PORTRAIT;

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
     * This holds the id of the project whose mark setting is copied to a new sub-project. A value
     * of 0 means copy nothing.
     */
    /**
     * copyMarkSettingProjId is a long that defaults to 0, so 0 is also the value read before any
     * id is stored.
     */
    private long copyMarkSettingProjId;

    /**
     * 是否正在上传
     */
    private boolean uploading = false;
    private Date lastRefresh = null;
    private BaseActivity.MyRecceiver receiver = null;

    /**
     * The request codes 100 to 103 and 200 to 210 are separate ranges, so a result can be routed
     * by its code alone. A new code must not reuse a value from either range.
     */
    /**
     * The four CODE_PERMISSION* fields are blank finals with the same rule: assign each once in
     * every constructor.
     */
    private final int CODE_PERMISSION = 100;
    private final int CODE_PERMISSION2 = 101;
    private final int CODE_PERMISSION3 = 102;
    private final int CODE_PERMISSION4 = 103;
    /**
     * currentPermissionCode starts at 0 until set.
     */
    private int currentPermissionCode = 0;
    /**
     * These login and export codes are non-final ints that default to 0 until assigned. While
     * unset they all compare equal to each other.
     */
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

    ArrayList<MarkItem> itemArr = new ArrayList<>();

    /**
     * -1 until an upload mode has been chosen.
     */
    int uploadMode = -1;
    Project project = null;

    LinearLayout markTmpWrapper3;
    LinearLayout markContent3;


    /**
     * createSubProjectLock and uploadPhotoLock are null until assigned, like initMark3Lock.
     * Synchronizing on either before then throws NullPointerException.
     */
    private Object createSubProjectLock = new Object();
    private Object uploadPhotoLock = new Object();

/**
 * Screen that shows one project's progress and gallery as fragments under a bottom navigation bar.
 * It also keeps compass bearings and a pressure-based altitude from device sensors for later use.
 */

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
            public boolean onNavigationItemSelected(android.view.MenuItem item) {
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


    // 弹出界面模式选择菜单，并按所选模式保存和切换页面
    void modeMenu(){
        String txt="请选择工程界面模式";
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            List<Project> projectList=projectDao.findById(Long.parseLong(projId));
            if (projectList!=null&&projectList.size()>0) {
                project=projectList.get(0);
                if (project.getParentId()>0) {
                    txt="请选择施工地点界面模式";
                }
            }
        }catch (Exception ex){
            // If the lookup fails, for example because projId is null or not numeric, the generic
            // project title is kept.
            ;
        }
        mTopRightMenu2 = new TopRightMenu(this, txt);
        TextView tv=new TextView(this);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        // The width is sized from the longest label, measured at 15sp, plus 45 and 47 dip for the
        // icon and padding. The height is 52 dip plus 44 per item: with 3 items, 52 + 3*44 = 184
        // dip.
        int w=DisplayUtil.px2dip(this, (int)tv.getPaint().measureText("按施工前、中、后拍照"))+45+47;
        List<com.zaaach.toprightmenu.MenuItem> menuItemList=new ArrayList<>();
        menuItemList.add(new com.zaaach.toprightmenu.MenuItem(R.drawable.ic_content_mode_checked, "直接拍照",true));
        menuItemList.add(new com.zaaach.toprightmenu.MenuItem(R.drawable.ic_compare_mode, "按施工前、中、后拍照"));
        menuItemList.add(new com.zaaach.toprightmenu.MenuItem(R.drawable.ic_progress_mode, "按施工地点拍照"));

        int menuItemCount= menuItemList.size();

        mTopRightMenu2.setHeight(DisplayUtil.dip2px(this, 52+menuItemCount*44)).setWidth(DisplayUtil.dip2px(this, w)).showIcon(true).dimBackground(true).needAnimationStyle(true).setAnimationStyle(R.style.TRM_ANIM_STYLE).addMenuList(menuItemList).setOnMenuItemClickListener(new TopBaseMenu.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position) {
                switch (position) {
                    case 0:
                        try {
                            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                            List<Project> projectList=projectDao.findById(Long.parseLong(projId));
                            if (projectList!=null&&projectList.size()>0){
                                project=projectList.get(0);
                                // Mode 0 keeps this screen, so nothing is launched and the
                                // activity stays open.
                                project.setShowMode(0);
                                projectDao.updateProjects(project);
                            }
                        }catch (Exception ex){;}
                        break;
                    case 1:
                        try {
                            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                            List<Project> projectList=projectDao.findById(Long.parseLong(projId));
                            if (projectList!=null&&projectList.size()>0){
                                project=projectList.get(0);
                                project.setShowMode(1);
                                projectDao.updateProjects(project);
                            }
                        }catch (Exception ex){;}

                        // Modes 1 and 2 hand projId, projName and firstPage to the matching
                        // activity. This one then finishes, so back does not return to the old
                        // mode.
                        Intent      intent = new Intent(ProgressActivity.this, PhotoActivity.class);
                        Bundle bd=new Bundle();
                        bd.putString("projId",projId);
                        bd.putString("projName",projName);
                        bd.putInt("firstPage",firstPage);
                        intent.putExtras(bd);
                        startActivity(intent);
                        finish();
                        break;
                    case 2:
                        try {
                            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                            List<Project> projectList=projectDao.findById(Long.parseLong(projId));
                            if (projectList!=null&&projectList.size()>0){
                                project=projectList.get(0);
                                project.setShowMode(2);
                                projectDao.updateProjects(project);
                            }
                        }catch (Exception ex){;}
                        Intent    intent2 = new Intent(ProgressActivity.this, ProgressPhotoActivity.class);
                        Bundle bd2=new Bundle();
                        bd2.putString("projId",projId);
                        bd2.putString("projName",projName);
                        bd2.putInt("firstPage",firstPage);
                        intent2.putExtras(bd2);
                        startActivity(intent2);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        }).showAsDropDown(toolbarHelper.rightBtnView, -DisplayUtil.dip2px(this, w-24), 12);
    }

    void uploadPhoto(){
        // uploadPhotoLock must be created before this runs, or synchronized throws
        // NullPointerException.
        synchronized (uploadPhotoLock){
            if (uploading) return;
            if (null==projId) {
                Toast.makeText(this,"反馈代码:10301，projId为空",Toast.LENGTH_SHORT).show();
                return;
            }
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            // Long.parseLong throws if projId is not numeric. Unlike modeMenu, nothing here
            // catches it.
            List<Project> projectList=projectDao.findById(Long.parseLong(projId));

            Project project=null;
            if (projectList!=null&&projectList.size()>0) {
                project = projectList.get(0);
                Project parentProject = project;
                // 向上查找最顶层的工程
                while (true) {
                    if (parentProject.getParentId() > 0) {
                        projectList = projectDao.findById(parentProject.getParentId());
                        if (projectList != null && projectList.size() > 0) {
                            parentProject = projectList.get(0);
                        } else {
                            project = parentProject;
                            break;
                        }
                    } else {
                        project = parentProject;
                        break;
                    }
                }
            }
            if(null==project) {
                Toast.makeText(this,"反馈代码:10302，project为空",Toast.LENGTH_SHORT).show();
                return;
            }
            // The creator of the top-level project skips the maintenance, login and server
            // permission checks and goes straight to the dialog. Anyone else must pass all three.
            if (project.getCreateUserId()!=Constants.userId) {
                if (Constants.isMaintenanceMode){
                    Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Constants.isLogin){
                    Intent  intent = new Intent(this, WxLoginActivity_.class);
                    // The login result comes back under CODE_UPLOAD_PHOTO_LOGIN. The upload is not
                    // retried here, and uploading stays false.
                    startActivityForResult(intent, CODE_UPLOAD_PHOTO_LOGIN);
                    return;
                }
                if (!Constants.isServerLogin){
                    Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Project finalProject = project;
                // The permission request runs off the UI thread. Every toast and the dialog are
                // posted back with runOnUiThread, because views may only be touched on the UI
                // thread.
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        // The endpoint lists permissions the user does not have. Finding
                        // "addPhoto" in that list is what denies the upload.
                        String perJsonStr= HttpUtils.get(Constants.CLOUD_API_URL+"safe/project/not/permission?proj_uuid="+ finalProject.getUuid()+"&user_uuid="+Constants.userUuid);
                        if (null!=perJsonStr) {
                            JSONObject perJson = JSON.parseObject(perJsonStr);
                            String errCode = perJson.getString("errCode");
                            // errCode is read as a string and compared to "1" for success. Any
                            // other value shows the server's errDesc instead.
                            if (errCode.equals("1")){
                                JSONArray permission=perJson.getJSONArray("dataSource");
                                // A null dataSource counts as no denied permissions, so the dialog
                                // is opened.
                                if (null!=permission){
                                    for (int i=0;i<permission.size();i++) {
                                        JSONObject perObj = permission.getJSONObject(i);
                                        perObj = perObj.getJSONObject("permission");
                                        String perName = perObj.getString("name");
                                        if (perName.equals("addPhoto")){
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    Toast.makeText(ProgressActivity.this, "无此操作权限", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            // This return leaves the whole run method, so the
                                            // dialog is never shown once one "addPhoto" entry is
                                            // found.
                                            return;
                                        }
                                    }

                                }
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        uploadPhotoFun();
                                    }
                                });
                            }else {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast.makeText(ProgressActivity.this, perJson.getString("errDesc"), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }else {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(ProgressActivity.this, "错误代码:1040103，接口访问失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });
                thread.start();
                return;
            }

            // Set inside the lock before the dialog is built, so a second call returns at the
            // check above. Only the cancel button clears it again.
            uploading = true;

            // markOptionView is reused for every dialog. It has to be detached from the previous
            // dialog's container first, because a view cannot have two parents.
            ViewGroup parent = (ViewGroup)markOptionView.getParent();
            if (null!=parent) parent.removeAllViews();
            mUploadMaterialDialog
                    = new OptionMaterialDialog(this);
            mUploadMaterialDialog
                    .setTitle("请选择")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setTitleTextSize(22.5f)
                    .setContentView(markOptionView)
                    .setMessage("支持所有布局文字大小颜色等设置。")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24f)
                    .setNegativeButtonTextSize(24f)
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            uploading=false;
                            mUploadMaterialDialog.dismiss();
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

    }
    /**
     * Opens the same dialog as the owner path in uploadPhoto. It runs on the UI thread once the
     * server permission check passes. It takes no lock and does not check uploading first.
     */
    void uploadPhotoFun(){
        uploading=true;
        ViewGroup parent = (ViewGroup)markOptionView.getParent();
        if (null!=parent) parent.removeAllViews();
        mUploadMaterialDialog
                = new OptionMaterialDialog(this);
        mUploadMaterialDialog
                .setTitle("请选择")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(markOptionView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploading=false;
                        mUploadMaterialDialog.dismiss();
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

    void toolbarEvent2(){
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (ProgressActivity.this) {
                    // Toggles between 0 (photos) and 1 (videos). The toolbar button is labelled
                    // with the other type, so it names the mode a tap will switch to.
                    isPhotoOrVideo = 1 - isPhotoOrVideo;
                    if (0 == isPhotoOrVideo) {
                        toolbarHelper.setMiddleTitle(ProgressActivity.this, toolbar, projName+"-照片", false, R.drawable.ic_left, "视频");
                    } else {
                        toolbarHelper.setMiddleTitle(ProgressActivity.this, toolbar, projName+"-视频", false, R.drawable.ic_left, "照片");
                    }
                    // Assumes the GalleryFragment sits at index 1 of mFragmentList. Any change to
                    // the fragment order breaks this cast.
                    GalleryFragment gf = (GalleryFragment) (mFragmentList.get(1));
                    gf.changeContentType(isPhotoOrVideo);
                    // Listeners are registered again, presumably because setMiddleTitle may
                    // rebuild the toolbar views they were attached to.
                    toolbarEvent2();
                }
            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Layout positions are recomputed here because view sizes are only final once the window
        // has focus.
        updateUiPos();
    }

    public void addProgress(){
        if(projId != null) {
            List<Project> listOfProject = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
            if(listOfProject!=null && listOfProject.size()>0) {
                Project project = listOfProject.get(0);
                if (isCreatorOfProject(project)) {
                    // inputView is reused by every dialog, and a view can have only one parent.
                    // Detach it from the previous dialog's container before setContentView, or
                    // adding it again will fail.
                    ViewGroup parent = (ViewGroup) inputView.getParent();
                    if (parent != null) {
                        parent.removeAllViews();
                    }

                    // A fresh list and adapter are built each time, so the checked state left from
                    // an earlier dialog does not carry over.
                    objArr = new ArrayList<JSONObject>();

                    adapter = new AddProgressAdapter(ProgressActivity.this, objArr, this);

                    recyclerView.setAdapter(adapter);

                    try {
                        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

                        // The "default" entry uses projId "0". Every later entry is inserted at
                        // index 0, so this one always ends up last. Choosing it makes
                        // copyMarkSettingProjId 0, which skips the mark setting copy.
                        JSONObject objDefault = new JSONObject();
                        objDefault.put("projId", "0");
                        objDefault.put("name", "默认设置");
                        objDefault.put("checked", 0);
                        objArr.add(objDefault);

                        // The first row is the child with the largest id. Because pos is set to
                        // the id on insert, this is the most recently created sub-project.
                        List<Project> projectList = projectDao.findByParentIdOrderByIdDesc(Long.parseLong(projId));

                        if (projectList != null && projectList.size() > 0) {

                            Project latestProject = projectList.get(0);
                            JSONObject obj = new JSONObject();
                            obj.put("projId", "" + latestProject.getId());
                            obj.put("name", latestProject.getName());
                            obj.put("checked", 0);

                            // If the chain is root 1, then 5, then current 9, and the newest child
                            // is 12, the list ends as [1, 5, 9 (checked), 12, default].
                            objArr.add(0, obj);
                        }

                        List<Project> p = projectDao.findById(Long.parseLong(projId));

                        if (p != null && p.size() > 0) {

                            Project curProj = p.get(0);
                            JSONObject obj = new JSONObject();
                            obj.put("projId", "" + curProj.getId());
                            obj.put("name", curProj.getName());
                            obj.put("checked", 1);

                            objArr.add(0, obj);

                            // The current project is the default copy source, matching the entry
                            // marked checked=1 above.
                            copyMarkSettingProjId = curProj.getId();

                            // Walk up the parent chain, prepending each ancestor, so the root ends
                            // up first. The walk stops at a parentId of 0 or less, or when a
                            // parent row is missing.
                            while(curProj.getParentId()>0){
                                List<Project> curProjList = projectDao.findById(curProj.getParentId());
                                if(curProjList!=null && curProjList.size()>0){
                                    curProj = curProjList.get(0);
                                    JSONObject cp = new JSONObject();
                                    cp.put("projId", "" + curProj.getId());
                                    cp.put("name", curProj.getName());
                                    cp.put("checked", 0);
                                    objArr.add(0, cp);
                                }else{
                                    break;
                                }
                            }
                        }



                    } catch (Exception e) {

                    }


                    // Clear the text left from the previous dialog and move focus to the field for
                    // typing.
                    addEditText.setText("");
                    addEditText.setHint("输入施工地点名称");
                    addEditText.setFocusable(true);
                    addEditText.requestFocus();

                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
                    mMaterialDialog.setTitle("创建施工地点")
                            .setTitleTextColor(R.color.colorPrimary)
                            .setTitleTextSize(22.5f)
                            .setContentView(inputView)
                            .setMessage("支持所有布局文字大小颜色等设置。")
                            .setPositiveButtonTextColor(R.color.colorPrimary)
                            .setPositiveButtonTextSize(24f)
                            .setNegativeButtonTextSize(24f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This lock serialises the duplicate-name check and the
                                    // insert, so two quick confirms cannot both pass the check.
                                    synchronized (createSubProjectLock) {
                                        String name_text = addEditText.getText().toString().trim();
                                        // The name is trimmed first, so input made only of spaces
                                        // counts as empty.
                                        if (name_text.equals("")) {
                                            Toast.makeText(ProgressActivity.this, "施工地点不能为空", Toast.LENGTH_SHORT).show();
                                        } else if(!MiscUtil.isValidName(name_text)){
                                            Toast.makeText(ProgressActivity.this, "施工地点不能包含下列任何字符："+ MiscUtil.inValidName, Toast.LENGTH_LONG).show();
                                        } else {
                                            try {
                                                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                                DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();

                                                // The name lookup also finds soft-deleted rows
                                                // (isDel==1). A name still in the recycle bin cannot
                                                // be reused until it is removed there, so the user
                                                // is sent to RubbishActivity with "current" set to
                                                // 1.
                                                List<Project> listOfNameExist = projectDao.findByParentIdAndName(Long.parseLong(projId), name_text);
                                                if (listOfNameExist != null && listOfNameExist.size() > 0) {
                                                    if(listOfNameExist.get(0).getIsDel()==1){
                                                        Toast.makeText(ProgressActivity.this, "施工地点在\"回收站\"中,请在设置-回收站中删除后才能重新创建", Toast.LENGTH_LONG).show();
                                                        Intent intent = new Intent(ProgressActivity.this, RubbishActivity.class);
                                                        intent.putExtra("current", 1);
                                                        startActivity(intent);
                                                    }else {
                                                        Toast.makeText(ProgressActivity.this, "施工地点已经存在", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    Project childProject = new Project();
                                                    childProject.setTeamId(project.getTeamId());
                                                    childProject.setName(name_text);
                                                    childProject.setCreateDate(new Date());
                                                    childProject.setUpdateDate(new Date());
                                                    childProject.setUserId(Constants.userId);
                                                    childProject.setCreateUserId(Constants.userId);
                                                    childProject.setParentId(Long.parseLong(projId));

                                                    // The id exists only after the insert. That forces a
                                                    // second write to store pos = id, which makes new
                                                    // sub-projects sort by creation order.
                                                    long child_project_id = projectDao.insertProjects(childProject);
                                                    childProject.setId(child_project_id);

                                                    //用新插入的id作为pos再更新一次
                                                    childProject.setPos(child_project_id);
                                                    projectDao.updateProjects(childProject);

                                                    // A copy source of 0 means the default entry was
                                                    // chosen, so no setting is copied.
                                                    if(copyMarkSettingProjId!=0) {
                                                        MarkSettingV3 markSettingV3 = MarkSettingV3Factory.getSelectedMarkSetting(ProgressActivity.this,copyMarkSettingProjId);
                                                        if (markSettingV3 != null) {
                                                            // Resetting the id to 0 makes save store a new row
                                                            // for the child instead of overwriting the source
                                                            // project's setting.
                                                            markSettingV3.setId(0L);
                                                            markSettingV3.setProjId(child_project_id);
                                                            MarkSettingV3Factory.save(ProgressActivity.this, markSettingV3);
                                                        }
                                                    }

                                                    // Fragment 0 is the ProgressFragment. It is moved
                                                    // back to its first item and reloaded so the new
                                                    // sub-project shows.
                                                    ProgressFragment progressFragment = (ProgressFragment)mFragmentList.get(0);
                                                    progressFragment.setCurrentItem(0);
                                                    progressFragment.loadData();
                                                    Toast.makeText(ProgressActivity.this, "创建成功", Toast.LENGTH_SHORT).show();
                                                    // The dialog closes only on success or on an
                                                    // exception. Validation messages leave it open so
                                                    // the name can be corrected.
                                                    mMaterialDialog.dismiss();
                                                }
                                            } catch (Exception e) {
                                                // Any failure in the lookup, insert or setting copy
                                                // ends up here. Rows written before the failure are
                                                // not rolled back.
                                                Toast.makeText(ProgressActivity.this, "创建失败", Toast.LENGTH_SHORT).show();
                                                mMaterialDialog.dismiss();
                                            }
                                        }
                                    }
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
                                public void onDismiss(DialogInterface dialogInterface) {

                                }
                            })
                            .show();
                    // The creator path ends here, and the server permission check below is
                    // skipped.
                    return;
                }
                // Users who are not the creator need the server to confirm permission. The checks
                // run in order: maintenance mode, local login, then server session. Each one stops
                // with its own message.
                if (Constants.isMaintenanceMode) {
                    Toast.makeText(ProgressActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    return ;
                }
                if(!Constants.isLogin) {
                    Intent intent = new Intent(ProgressActivity.this,WxLoginActivity_.class);
                    // The request code lets the login result be told apart when it returns.
                    startActivityForResult(intent, CODE_CREATE_SUB_PROJECT_LOGIN);

                    return;
                }

                if(!Constants.isServerLogin){
                    Toast.makeText(ProgressActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The HTTP call runs off the UI thread. Every toast and view change after it is
                // posted back with runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String proj_uuid = project.getUuid();

                        String jsonStr = HttpUtils.get(Constants.CLOUD_API_URL
                                + "safe/project/permission?proj_uuid="
                                + proj_uuid
                                + "&user_uuid="+Constants.userUuid);
                        if(jsonStr!=null) {
                            final JSONObject jsonObject = JSON.parseObject(jsonStr);
                            // An errCode of "1" means success. Any other value shows the server's
                            // errDesc.
                            if(jsonObject.getString("errCode").equals("1")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("dataSource");
                                if(jsonArray==null){
                                    ProgressActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(ProgressActivity.this,"错误代码：1040102，获取用户权限返回的dataSource为null",Toast.LENGTH_SHORT).show();

                                        }
                                    });
                                    return ;
                                }
                                boolean hasCreateSubProjectPermission = false;
                                // Creating is allowed if any entry's permission name is
                                // "createSubProj". An empty array means no permission.
                                for(int i=0;i<jsonArray.size();i++){
                                    JSONObject jsonObjectPermission = jsonArray.getJSONObject(i);
                                    JSONObject jsonObject1 = jsonObjectPermission.getJSONObject("permission");
                                    String name = jsonObject1.getString("name");
                                    if(name.equals("createSubProj")){
                                        hasCreateSubProjectPermission = true;
                                        break;
                                    }
                                }
                                if(hasCreateSubProjectPermission){
                                    ProgressActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // From here the flow matches the creator path: detach
                                            // the reused view, rebuild the copy-source list, then
                                            // show the dialog.
                                            ViewGroup parent = (ViewGroup) inputView.getParent();
                                            if (parent != null) {
                                                parent.removeAllViews();
                                            }

                                            objArr = new ArrayList<JSONObject>();

                                            adapter = new AddProgressAdapter(ProgressActivity.this, objArr, ProgressActivity.this);

                                            recyclerView.setAdapter(adapter);

                                            try {
                                                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

                                                JSONObject objDefaultM = new JSONObject();
                                                objDefaultM.put("projId", "0");
                                                objDefaultM.put("name", "默认设置");
                                                objDefaultM.put("checked", 0);
                                                objArr.add(objDefaultM);

                                                List<Project> projectList = projectDao.findByParentIdOrderByIdDesc(Long.parseLong(projId));

                                                if (projectList != null && projectList.size() > 0) {

                                                    Project project = projectList.get(0);
                                                    JSONObject obj = new JSONObject();
                                                    obj.put("projId", "" + project.getId());
                                                    obj.put("name", project.getName());
                                                    obj.put("checked", 0);

                                                    objArr.add(0, obj);
                                                }

                                                List<Project> p = projectDao.findById(Long.parseLong(projId));

                                                if(p!=null && p.size()>0){
                                                    Project curProj = p.get(0);
                                                    JSONObject obj = new JSONObject();
                                                    obj.put("projId", "" + curProj.getId());
                                                    obj.put("name", curProj.getName());
                                                    obj.put("checked", 1);

                                                    objArr.add(0, obj);

                                                    copyMarkSettingProjId = curProj.getId();

                                                    while(curProj.getParentId()>0){
                                                        List<Project> curProjList = projectDao.findById(curProj.getParentId());
                                                        if(curProjList!=null && curProjList.size()>0){
                                                            curProj = curProjList.get(0);
                                                            JSONObject cp = new JSONObject();
                                                            cp.put("projId", "" + curProj.getId());
                                                            cp.put("name", curProj.getName());
                                                            cp.put("checked", 0);
                                                            objArr.add(0, cp);
                                                        }else{
                                                            break;
                                                        }
                                                    }
                                                }



                                            } catch (Exception e) {

                                            }

                                            addEditText.setText("");
                                            addEditText.setHint("输入施工地点名称");
                                            addEditText.setFocusable(true);
                                            addEditText.requestFocus();

                                            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProgressActivity.this);
                                            mMaterialDialog.setTitle("创建施工地点")
                                                    .setTitleTextColor(R.color.colorPrimary)
                                                    .setTitleTextSize(22.5f)
                                                    .setContentView(inputView)
                                                    .setMessage("支持所有布局文字大小颜色等设置。")
                                                    .setPositiveButtonTextColor(R.color.colorPrimary)
                                                    .setPositiveButtonTextSize(24f)
                                                    .setNegativeButtonTextSize(24f)
                                                    .setPositiveButton("确定", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            String name_text = addEditText.getText().toString();
                                                            if (name_text.equals("")) {
                                                                Toast.makeText(ProgressActivity.this, "施工地点不能为空", Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                try {
                                                                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

                                                                    // The same soft-delete rule applies as on the
                                                                    // creator path: a name found with isDel==1 must be
                                                                    // removed from the recycle bin first.
                                                                    List<Project> listOfNameExist = projectDao.findByParentIdAndName(Long.parseLong(projId), name_text);
                                                                    if (listOfNameExist != null && listOfNameExist.size() > 0) {
                                                                        if(listOfNameExist.get(0).getIsDel()==1){
                                                                            Toast.makeText(ProgressActivity.this, "施工地点在\"回收站\"中,请在设置-回收站中删除后才能重新创建", Toast.LENGTH_LONG).show();
                                                                            Intent intent = new Intent(ProgressActivity.this, RubbishActivity.class);
                                                                            intent.putExtra("current", 1);
                                                                            startActivity(intent);
                                                                        }else {
                                                                            Toast.makeText(ProgressActivity.this, "工程名称已经存在", Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    } else {
                                                                        Project childProject = new Project();
                                                                        childProject.setTeamId(project.getTeamId());
                                                                        childProject.setName(name_text);
                                                                        childProject.setCreateDate(new Date());
                                                                        childProject.setUpdateDate(new Date());
                                                                        childProject.setUserId(Constants.userId);
                                                                        childProject.setCreateUserId(Constants.userId);
                                                                        childProject.setParentId(Long.parseLong(projId));

                                                                        // Insert, then update with pos = id, the same
                                                                        // two-step write as on the creator path.
                                                                        long child_project_id = projectDao.insertProjects(childProject);

                                                                        childProject.setId(child_project_id);

                                                                        //用新插入的id作为pos再更新一次
                                                                        childProject.setPos(child_project_id);
                                                                        projectDao.updateProjects(childProject);


                                                                        if(copyMarkSettingProjId!=0) {
                                                                            MarkSettingV3 markSettingV3 = MarkSettingV3Factory.getSelectedMarkSetting(ProgressActivity.this, copyMarkSettingProjId);
                                                                            if (markSettingV3 != null) {
                                                                                markSettingV3.setId(0L);
                                                                                markSettingV3.setProjId(child_project_id);
                                                                                // Besides taking a new id and the child's projId,
                                                                                // the copied setting is marked selected for the
                                                                                // child.
                                                                                markSettingV3.setIsSelect(1);
                                                                                MarkSettingV3Factory.save(ProgressActivity.this, markSettingV3);
                                                                            }
                                                                        }

                                                                        // Unlike the creator path, the fragment is reloaded
                                                                        // without resetting its current item.
                                                                        ProgressFragment progressFragment = (ProgressFragment)mFragmentList.get(0);
                                                                        progressFragment.loadData();
                                                                        Toast.makeText(ProgressActivity.this, "创建成功", Toast.LENGTH_SHORT).show();
                                                                        mMaterialDialog.dismiss();
                                                                    }
                                                                } catch (Exception e) {
                                                                    Toast.makeText(ProgressActivity.this, "创建失败", Toast.LENGTH_SHORT).show();
                                                                    mMaterialDialog.dismiss();
                                                                }
                                                            }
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
                                                        public void onDismiss(DialogInterface dialogInterface) {

                                                        }
                                                    })
                                                    .show();
                                        }
                                    });
                                }else{
                                    ProgressActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(ProgressActivity.this,"无此操作权限",Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }else{
                                ProgressActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // errDesc is read from the server reply already parsed on
                                        // the worker thread.
                                        Toast.makeText(ProgressActivity.this,jsonObject.getString("errDesc"),Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }else{
                            ProgressActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A null reply covers any failure of the HTTP call, including
                                    // no network.
                                    Toast.makeText(ProgressActivity.this,"错误代码:"+"1040103，"+"接口访问失败",
                                            Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }).start();
            }
        } else {
            // Without a projId there is no parent to attach a sub-project to.
            Toast.makeText(this,"错误代码:1040104，"+"projId为空",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Radio-style selection: the entry at position becomes checked and all others unchecked. A
     * position outside the list unchecks everything and leaves copyMarkSettingProjId unchanged.
     * Does nothing before addProgress has built the list.
     */
    public void choseMarkSetting(int position){
        if(objArr == null){
            return;
        }
        for(int i=0;i<objArr.size();i++){
            JSONObject obj = objArr.get(i);
            if(i==position){
                obj.put("checked",1);
                // The projId is stored as a string, such as "12" or "0", and read back here as a
                // long.
                copyMarkSettingProjId = obj.getLongValue("projId");
            }else{
                obj.put("checked",0);
            }
        }

        // Several rows can change at once, so the whole list is refreshed.
        adapter.notifyDataSetChanged();
    }

    /**
     * 解析水印配置JSON并生成视图
     *
     * @param root 父布局
     * @param arr  水印配置数组
     */
    private void parseMark(ViewGroup root, JSONArray arr) {
        // Each element is handled in its own try block, so one bad element is logged and skipped
        // while its siblings are still built. A view is added to root before its settings are
        // applied, so a failure partway through can leave a partly styled view in the tree.
        for (int i = 0; i < arr.size(); i++) {
            try {
                JSONObject obj = arr.getJSONObject(i);
                int mWidth = 0, mHeight = 0;
                int mMarginLeft = 0, mMarginTop = 0, mMarginRight = 0, mMarginBottom = 0;
                // A missing "type" makes this switch throw on the null string. The outer catch
                // then skips the element. Unknown type values add nothing.
                switch (obj.getString("type")) {
                    case "ll":
                        // A new LinearLayout starts out horizontal. An "orientation" other than
                        // the two values handled below leaves it horizontal.
                        LinearLayout layout = new LinearLayout(getApplicationContext());
                        JSONArray subObject = obj.getJSONArray("content");
                        if (subObject != null && subObject.size() > 0) {
                            // Children are parsed into this layout before it is attached, with
                            // this layout as their root. They therefore take the LinearLayout
                            // branches for their layout params, never the RelativeLayout ones.
                            parseMark(layout, subObject);
                        }
                        // The layout is attached before its own attributes are read. Any exception
                        // after this point leaves it in the tree with the settings applied so far.
                        root.addView(layout);

                        String orientation = obj.getString("orientation");
                        if (orientation != null) {
                            if (orientation.equals("vertical")) {
                                layout.setOrientation(LinearLayout.VERTICAL);
                            } else if (orientation.equals("horizontal")) {
                                layout.setOrientation(LinearLayout.HORIZONTAL);
                            }
                        }

                        String gravity = obj.getString("gravity");
                        if (gravity != null) {
                            switch (gravity) {
                                case "center":
                                    layout.setGravity(Gravity.CENTER);
                                    break;
                                case "center_vertical":
                                    layout.setGravity(Gravity.CENTER_VERTICAL);
                                    break;
                                case "center_horizontal":
                                    layout.setGravity(Gravity.CENTER_HORIZONTAL);
                                    break;
                                case "left":
                                    layout.setGravity(Gravity.LEFT);
                                    break;
                            }
                        }

                        // A background whose type is not "img" is treated as a colour, and its
                        // "content" must then be a colour string.
                        JSONObject bg = obj.getJSONObject("background");
                        if (bg != null) {
                            String bgType = bg.getString("type");
                            if (bgType != null && bgType.equals("img")) {
                                String bgImg = bg.getString("content");
                                // "tile" equal to 0, or absent, stretches the image. Any other
                                // value repeats it in both directions.
                                int bgTitle = bg.getIntValue("tile");

                                // An empty or missing image name leaves the layout without a
                                // background.
                                if (bgImg != null && !bgImg.equals("")) {
                                    try {
                                        if (bgTitle == 0) {
                                            // 铺满
                                            Drawable drawable = Drawable.createFromStream
                                                    (getAssets().open("mark/img/" + bgImg), null);
                                            layout.setBackground(drawable);
                                        } else {
                                            // 重复平铺
                                            Bitmap bitmap = BitmapFactory.decodeStream
                                                    (getAssets().open("mark/img/" + bgImg));
                                            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                                            bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                            bitmapDrawable.setDither(true);
                                            layout.setBackgroundDrawable(bitmapDrawable);
                                        }
                                    } catch (Exception e) {
                                        // 获取失败时不做处理
                                    }
                                }
                            } else {
                                // Color.parseColor throws on a missing or unparseable string. That
                                // ends this element in the outer catch, so the padding, wrapper
                                // binding and size below are not applied to this layout.
                                layout.setBackgroundColor(Color.parseColor(bg.getString("content")));
                            }
                        }

                        // Padding is one dp number applied to all four sides. A non-numeric value
                        // is ignored.
                        String padding = obj.getString("padding");
                        if (padding != null) {
                            try {
                                int px = DisplayUtil.dip2px(this, Integer.parseInt(padding));
                                layout.setPadding(px, px, px, px);
                            } catch (Exception e) {
                                // 转换失败不处理
                            }
                        }

                        // The wrapper key binds this layout to a field used elsewhere. If two
                        // elements use the same key, the later one wins. Unknown keys bind
                        // nothing.
                        String wrapper = obj.getString("wrapper");
                        if (wrapper != null) {
                            switch (wrapper) {
                                case "logo":
                                    logoWrapper3 = layout;
                                    break;
                                case "mark":
                                    markWrapper3 = layout;
                                    break;
                                case "content":
                                    contentWrapper3 = layout;
                                    break;
                                case "footer":
                                    footerWrapper3 = layout;
                                    break;
                                case "title":
                                    titleWrapper3 = layout;
                                    break;
                                case "title_txt":
                                    titleTextWrapper3 = layout;
                                    break;
                                case "weather":
                                    weatherWrapper3 = layout;
                                    break;
                                case "lngLat":
                                    lngLatWrapper3 = layout;
                                    break;
                                case "alt":
                                    altWrapper3 = layout;
                                    break;
                                case "address":
                                    addressWrapper3 = layout;
                                    break;

                                case "proj":
                                    projWrapper3 = layout;
                                    break;
                                case "proj1":
                                    proj1Wrapper3 = layout;
                                    break;
                                case "proj2":
                                    proj2Wrapper3 = layout;
                                    break;
                                case "proj3":
                                    proj3Wrapper3 = layout;
                                    break;
                                case "proj4":
                                    proj4Wrapper3 = layout;
                                    break;
                                case "proj5":
                                    proj5Wrapper3 = layout;
                                    break;
                                case "proj6":
                                    proj6Wrapper3 = layout;
                                    break;
                                case "proj7":
                                    proj7Wrapper3 = layout;
                                    break;
                                case "proj8":
                                    proj8Wrapper3 = layout;
                                    break;

                                case "subProj":
                                    subProjWrapper3 = layout;
                                    break;
                                case "datetime":
                                    dateTimeWrapper3 = layout;
                                    break;
                                case "datetime2":
                                    dateTime2Wrapper3 = layout;
                                    break;
                                case "datetime3":
                                    dateTime3Wrapper3 = layout;
                                    break;
                                case "angle":
                                    angleWrapper3 = layout;
                                    break;
                                case "imei":
                                    imeiWrapper3 = layout;
                                    break;
                                case "custom1":
                                    custom1Wrapper3 = layout;
                                    break;
                                case "custom2":
                                    custom2Wrapper3 = layout;
                                    break;
                                case "custom3":
                                    custom3Wrapper3 = layout;
                                    break;
                                case "custom4":
                                    custom4Wrapper3 = layout;
                                    break;
                                case "custom5":
                                    custom5Wrapper3 = layout;
                                    break;
                                case "custom6":
                                    custom6Wrapper3 = layout;
                                    break;
                                case "custom7":
                                    custom7Wrapper3 = layout;
                                    break;
                                case "custom8":
                                    custom8Wrapper3 = layout;
                                    break;
                                case "custom9":
                                    custom9Wrapper3 = layout;
                                    break;
                                case "custom10":
                                    custom10Wrapper3 = layout;
                                    break;
                                case "projectCountdown":
                                    projectCountdownWrapper3 = layout;
                                    break;
                                case "projectEndDate":
                                    projectEndDateWrapper3 = layout;
                                    break;
                                case "babyBirthday":
                                    babyBirthdayWrapper3 = layout;
                                    break;
                                case "titleDay":
                                    titleDayWrapper3 = layout;
                                    break;
                                case "titleTwo":
                                    titleTwoWrapper3 = layout;
                                    break;
                            }
                        }

                        // Size rule: -1 means match parent, 0 or absent means wrap content, and
                        // any other value is in dp. Only real sizes are converted, so the two
                        // sentinels reach the mapping below unchanged.
                        mWidth = obj.getIntValue("width");
                        mHeight = obj.getIntValue("height");
                        if (mWidth != 0 && mWidth != -1) {
                            mWidth = DisplayUtil.dip2px(this, mWidth);
                        }
                        if (mHeight != 0 && mHeight != -1) {
                            mHeight = DisplayUtil.dip2px(this, mHeight);
                        }

                        // Margins are always converted from dp. An absent margin reads as 0.
                        mMarginLeft = obj.getIntValue("marginLeft");
                        mMarginTop = obj.getIntValue("marginTop");
                        mMarginRight = obj.getIntValue("marginRight");
                        mMarginBottom = obj.getIntValue("marginBottom");
                        mMarginLeft = DisplayUtil.dip2px(this, mMarginLeft);
                        mMarginTop = DisplayUtil.dip2px(this, mMarginTop);
                        mMarginRight = DisplayUtil.dip2px(this, mMarginRight);
                        mMarginBottom = DisplayUtil.dip2px(this, mMarginBottom);

                        // The params class must match the parent's type. Both classes map 0 to
                        // WRAP_CONTENT, because 0 would otherwise mean a size of zero pixels.
                        if (root instanceof RelativeLayout) {
                            if (mWidth == -1) {
                                mWidth = RelativeLayout.LayoutParams.MATCH_PARENT;
                            } else if (mWidth == 0) {
                                mWidth = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            }
                            if (mHeight == -1) {
                                mHeight = RelativeLayout.LayoutParams.MATCH_PARENT;
                            } else if (mHeight == 0) {
                                mHeight = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            }

                            RelativeLayout.LayoutParams lp
                                    = new RelativeLayout.LayoutParams(mWidth, mHeight);
                            // When every margin is 0, setMargins is skipped and the params keep
                            // their default zero margins.
                            if (mMarginLeft != 0 || mMarginTop != 0 || mMarginRight != 0 || mMarginBottom != 0) {
                                lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                            }
                            layout.setLayoutParams(lp);
                        } else {
                            if (mWidth == -1) {
                                mWidth = LinearLayout.LayoutParams.MATCH_PARENT;
                            } else if (mWidth == 0) {
                                mWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
                            }
                            if (mHeight == -1) {
                                mHeight = LinearLayout.LayoutParams.MATCH_PARENT;
                            } else if (mHeight == 0) {
                                mHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
                            }

                            LinearLayout.LayoutParams lp
                                    = new LinearLayout.LayoutParams(mWidth, mHeight);
                            if (mMarginLeft != 0 || mMarginTop != 0 || mMarginRight != 0 || mMarginBottom != 0) {
                                lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                            }
                            layout.setLayoutParams(lp);
                        }
                        break;
                    case "img":
                        ImageView iv = new ImageView(getApplicationContext());
                        // The image is attached first. Its params are replaced below only when a
                        // size or a margin is given.
                        root.addView(iv);

                        mWidth = obj.getIntValue("width");
                        mHeight = obj.getIntValue("height");
                        // 配置中的原始尺寸(dp)，用于记录LOGO尺寸
                        int rawWidth = mWidth;
                        int rawHeight = mHeight;
                        mMarginLeft = obj.getIntValue("marginLeft");
                        mMarginTop = obj.getIntValue("marginTop");
                        mMarginRight = obj.getIntValue("marginRight");
                        mMarginBottom = obj.getIntValue("marginBottom");
                        mMarginLeft = DisplayUtil.dip2px(this, mMarginLeft);
                        mMarginTop = DisplayUtil.dip2px(this, mMarginTop);
                        mMarginRight = DisplayUtil.dip2px(this, mMarginRight);
                        mMarginBottom = DisplayUtil.dip2px(this, mMarginBottom);

                        if (mWidth != 0 && mWidth != -1) {
                            mWidth = DisplayUtil.dip2px(this, mWidth);
                        }
                        if (mHeight != 0 && mHeight != -1) {
                            mHeight = DisplayUtil.dip2px(this, mHeight);
                        }

                        // If both width and height are 0 or absent, no params are set here unless
                        // a margin exists. The view then keeps the default params the parent gave
                        // it in addView.
                        if (mWidth != 0 || mHeight != 0) {
                            // The RelativeLayout constants are also used for the LinearLayout
                            // branch. Both inherit the same values from ViewGroup.LayoutParams.
                            if (mWidth == -1) {
                                mWidth = RelativeLayout.LayoutParams.MATCH_PARENT;
                            } else if (mWidth == 0) {
                                mWidth = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            }
                            if (mHeight == -1) {
                                mHeight = RelativeLayout.LayoutParams.MATCH_PARENT;
                            } else if (mHeight == 0) {
                                mHeight = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            }

                            if (root instanceof RelativeLayout) {
                                RelativeLayout.LayoutParams lp
                                        = new RelativeLayout.LayoutParams(mWidth, mHeight);
                                lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                                iv.setLayoutParams(lp);
                            } else {
                                LinearLayout.LayoutParams lp
                                        = new LinearLayout.LayoutParams(mWidth, mHeight);
                                lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                                iv.setLayoutParams(lp);
                            }
                        } else {
                            if (mMarginLeft != 0 || mMarginTop != 0 || mMarginRight != 0 || mMarginBottom != 0) {
                                if (root instanceof RelativeLayout) {
                                    RelativeLayout.LayoutParams lp
                                            = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                                    iv.setLayoutParams(lp);
                                } else {
                                    LinearLayout.LayoutParams lp
                                            = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                                    lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                                    iv.setLayoutParams(lp);
                                }
                            }
                        }

                        String imgContent = obj.getString("content");
                        if (imgContent != null && !imgContent.equals("")) {
                            // A brace-wrapped content string is a placeholder. It only binds this
                            // ImageView to a field and loads no image. Unknown placeholders leave
                            // the view empty.
                            if (imgContent.startsWith("{") && imgContent.endsWith("}")) {
                                switch (imgContent) {
                                    case "{LOGO}":
                                        ivLogo3 = iv;
                                        // Only positive sizes overwrite the recorded logo size, so
                                        // -1 or 0 keep whatever logoW and logoH already held.
                                        if (rawWidth > 0) {
                                            logoW = rawWidth;
                                        }
                                        if (rawHeight > 0) {
                                            logoH = rawHeight;
                                        }
                                        break;
                                    case "{FixLOGO}":
                                        ivFixLogo3 = iv;
                                        if (rawWidth > 0) {
                                            fixLogoW = rawWidth;
                                        }
                                        if (rawHeight > 0) {
                                            fixLogoH = rawHeight;
                                        }
                                        break;
                                }
                            } else {
                                // 读取水印图片
                                String path = Environment.getExternalStorageDirectory()
                                        + File.separator + "ProjPhoto" + File.separator + "mark";
                                path += File.separator + imgContent;
                                // 默认从asset中加载水印图片
                                try {
                                    String tmpImg = "file:///android_asset/mark/img/" + imgContent;

                                    Uri imgUri = Uri.parse(tmpImg);
                                    RequestOptions requestOptions = new RequestOptions();
                                    requestOptions
                                            .signature(new ObjectKey(path))
                                            .fitCenter()
                                            .placeholder(R.drawable.__picker_logo_gray)
                                            .error(R.drawable.__picker_logo_gray);
                                    Glide.with(this)
                                            .load(imgUri)
                                            .apply(requestOptions)
                                            .thumbnail(0.1F)
                                            .into(iv);
                                } catch (Exception e) {
                                    // 图片加载失败时不做处理
                                }
                            }
                        }

                        break;
                    case "txt":
                        // Only "stroke" equal to 1 gives a SuperTextView with a black outline of
                        // width 2 and white fill. Any other value gives a plain TextView.
                        boolean txt_stroke = (obj.getIntValue("stroke") == 1);

                        TextView tv = null;
                        if (txt_stroke) {
                            tv = new SuperTextView(getApplicationContext());
                            SuperTextView stv = (SuperTextView) tv;
                            stv.setTextStroke(true);
                            stv.setTextStrokeColor(Color.BLACK);
                            stv.setTextStrokeWidth(2);
                            stv.setTextFillColor(Color.WHITE);
                        } else {
                            tv = new TextView(getApplicationContext());
                        }

                        String content = obj.getString("content");
                        if (content != null && !content.equals("")) {
                            if (content.startsWith("{") && content.endsWith("}")) {
                                switch (content) {
                                    case "{TITLE}":
                                        tvTitle3 = tv;
                                        break;
                                    case "{CUSTOM1_TITLE}":
                                        // Every placeholder ending in _TITLE, except {TITLE} and
                                        // {PROJECT_ENDDATE_TITLE}, replaces the view created above
                                        // with an AlignedTextView. Any stroke setting is therefore
                                        // lost for these views.
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom1Title3 = tv;
                                        break;
                                    case "{CUSTOM1_CONTENT}":
                                        custom1Content3 = tv;
                                        break;
                                    case "{CUSTOM2_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom2Title3 = tv;
                                        break;
                                    case "{CUSTOM2_CONTENT}":
                                        custom2Content3 = tv;
                                        break;
                                    case "{CUSTOM3_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom3Title3 = tv;
                                        break;
                                    case "{CUSTOM3_CONTENT}":
                                        custom3Content3 = tv;
                                        break;
                                    case "{CUSTOM4_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom4Title3 = tv;
                                        break;
                                    case "{CUSTOM4_CONTENT}":
                                        custom4Content3 = tv;
                                        break;
                                    case "{CUSTOM5_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom5Title3 = tv;
                                        break;
                                    case "{CUSTOM5_CONTENT}":
                                        custom5Content3 = tv;
                                        break;
                                    case "{CUSTOM6_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom6Title3 = tv;
                                        break;
                                    case "{CUSTOM6_CONTENT}":
                                        custom6Content3 = tv;
                                        break;
                                    case "{CUSTOM7_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom7Title3 = tv;
                                        break;
                                    case "{CUSTOM7_CONTENT}":
                                        custom7Content3 = tv;
                                        break;
                                    case "{CUSTOM8_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom8Title3 = tv;
                                        break;
                                    case "{CUSTOM8_CONTENT}":
                                        custom8Content3 = tv;
                                        break;
                                    case "{CUSTOM9_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom9Title3 = tv;
                                        break;
                                    case "{CUSTOM9_CONTENT}":
                                        custom9Content3 = tv;
                                        break;
                                    case "{CUSTOM10_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        custom10Title3 = tv;
                                        break;
                                    case "{CUSTOM10_CONTENT}":
                                        custom10Content3 = tv;
                                        break;
                                    case "{DATETIME_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        dateTimeTitle3 = tv;
                                        break;
                                    case "{DATETIME_CONTENT}":
                                        dateTimeContent3 = tv;
                                        break;
                                    case "{DATETIME2_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        dateTime2Title3 = tv;
                                        break;
                                    case "{DATETIME2_CONTENT}":
                                        dateTime2Content3 = tv;
                                        break;
                                    case "{DATETIME3_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        dateTime3Title3 = tv;
                                        break;
                                    case "{DATETIME3_CONTENT}":
                                        dateTime3Content3 = tv;
                                        break;
                                    case "{NET_DATETIME_CONTENT}":
                                        netDateTimeContent3 = tv;
                                        break;
                                    case "{NET_DATETIME2_CONTENT}":
                                        netDateTime2Content3 = tv;
                                        break;
                                    case "{NET_DATETIME3_CONTENT}":
                                        netDateTime3Content3 = tv;
                                        break;
                                    case "{WEATHER_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        weatherTitle3 = tv;
                                        break;
                                    case "{WEATHER_CONTENT}":
                                        weatherContent3 = tv;
                                        break;
                                    case "{WEATHER_DEGREE}":
                                        tvDegree3 = tv;
                                        break;
                                    case "{WEATHER_CONDITION}":
                                        tvCondition3 = tv;
                                        break;
                                    case "{LNG_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvLngTitle3 = tv;
                                        break;
                                    case "{LNG_CONTENT}":
                                        tvLngContent3 = tv;
                                        break;
                                    case "{LAT_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvLatTitle3 = tv;
                                        break;
                                    case "{LAT_CONTENT}":
                                        tvLatContent3 = tv;
                                        break;
                                    case "{ALT_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvAltTitle3 = tv;
                                        break;
                                    case "{ALT_CONTENT}":
                                        tvAltContent3 = tv;
                                        break;
                                    case "{ADDRESS_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        addressTitle3 = tv;
                                        break;
                                    case "{ADDRESS_CONTENT}":
                                        addressContent3 = tv;
                                        break;
                                    case "{ANGLE_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvAngleTitle3 = tv;
                                        break;
                                    case "{ANGLE_CONTENT}":
                                        tvAngleContent3 = tv;
                                        break;
                                    case "{IMEI_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        imeiTitle3 = tv;
                                        break;
                                    case "{IMEI_CONTENT}":
                                        imeiContent3 = tv;
                                        break;
                                    case "{PROJ1_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj1Title3 = tv;
                                        break;
                                    case "{PROJ1_CONTENT}":
                                        tvProj1Content3 = tv;
                                        break;
                                    case "{PROJ2_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj2Title3 = tv;
                                        break;
                                    case "{PROJ2_CONTENT}":
                                        tvProj2Content3 = tv;
                                        break;
                                    case "{PROJ3_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj3Title3 = tv;
                                        break;
                                    case "{PROJ3_CONTENT}":
                                        tvProj3Content3 = tv;
                                        break;
                                    case "{PROJ4_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj4Title3 = tv;
                                        break;
                                    case "{PROJ4_CONTENT}":
                                        tvProj4Content3 = tv;
                                        break;
                                    case "{PROJ5_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj5Title3 = tv;
                                        break;
                                    case "{PROJ5_CONTENT}":
                                        tvProj5Content3 = tv;
                                        break;
                                    case "{PROJ6_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj6Title3 = tv;
                                        break;
                                    case "{PROJ6_CONTENT}":
                                        tvProj6Content3 = tv;
                                        break;
                                    case "{PROJ7_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj7Title3 = tv;
                                        break;
                                    case "{PROJ7_CONTENT}":
                                        tvProj7Content3 = tv;
                                        break;
                                    case "{PROJ8_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProj8Title3 = tv;
                                        break;
                                    case "{PROJ8_CONTENT}":
                                        tvProj8Content3 = tv;
                                        break;

                                    case "{PROJ_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvProjTitle3 = tv;
                                        break;
                                    case "{PROJ_CONTENT}":
                                        tvProjContent3 = tv;
                                        break;
                                    case "{SUB_PROJ_TITLE}":
                                        tv = new AlignedTextView(getApplicationContext());
                                        tvSubProjTitle3 = tv;
                                        break;
                                    case "{SUB_PROJ_CONTENT}":
                                        tvSubProjContent3 = tv;
                                        break;

                                    case "{PROJECT_COUNTDOWN_CONTENT}":
                                        projectCountdownContent3 = tv;
                                        break;
                                    case "{PROJECT_ENDDATE_TITLE}":
                                        projectEndDateTitle3 = tv;
                                        break;
                                    case "{PROJECT_ENDDATE_CONTENT}":
                                        projectEndDateContent3 = tv;
                                        break;
                                    case "{BORN_DAY_CONTENT}":
                                        bornDayContent3 = tv;
                                        break;
                                    case "{HOW_OLD_CONTENT}":
                                        howOldContent3 = tv;
                                        break;
                                    case "{TITLE_DAY_CONTENT}":
                                        titleDayContent3 = tv;
                                        break;
                                    case "{TITLE_TWO_CONTENT}":
                                        titleTwoContent3 = tv;
                                        break;
                                    case "{TITLE_TWO2_CONTENT}":
                                        titleTwo2Content3 = tv;
                                        break;
                                }
                            } else {
                                // Text that is not brace-wrapped is shown literally. A
                                // brace-wrapped token not listed above gets no text and no field.
                                tv.setText(content);
                            }
                        }
                        root.addView(tv);

                        // The colour comes from the mark setting index. Indexes 0 to 6 are fixed
                        // colours, 7 is the user's custom hex, and any other index falls back to
                        // white.
                        if (markSetting3 != null) {
                            int definedTextColor;

                            switch (markSetting3.getMarkColor()) {
                                case 0:
                                    definedTextColor = Color.parseColor("#000000");
                                    break;
                                case 1:
                                    definedTextColor = Color.parseColor("#1232ea");
                                    break;
                                case 2:
                                    definedTextColor = Color.parseColor("#aadd5f");
                                    break;
                                case 3:
                                    definedTextColor = Color.parseColor("#fff938");
                                    break;
                                case 4:
                                    definedTextColor = Color.parseColor("#f70e2e");
                                    break;
                                case 5:
                                    definedTextColor = Color.parseColor("#fcfcfc");
                                    break;
                                case 6:
                                    definedTextColor = Color.parseColor("#ab67d9");
                                    break;
                                case 7:
                                    // The custom code is stored without a leading '#'. For
                                    // example, "ff0000" becomes "#ff0000". An empty or unparseable
                                    // code gives white.
                                    String colorCode = markSetting3.getTxtCustom();
                                    if (colorCode == null || colorCode.equals("")) {
                                        definedTextColor = Color.WHITE;
                                    } else {
                                        colorCode = "#" + colorCode;
                                        try {
                                            definedTextColor = Color.parseColor(colorCode);
                                        } catch (Exception e) {
                                            definedTextColor = Color.WHITE;
                                        }
                                    }
                                    break;
                                default:
                                    definedTextColor = Color.WHITE;
                                    break;
                            }
                            tv.setTextColor(definedTextColor);
                        }

                        // The base size is the setting's font size plus 6, scaled by the element's
                        // optional "fontSize" factor. For example, a setting of 10 with "1.5"
                        // gives 16 × 1.5 = 24, which setTextSize treats as sp. A factor that does
                        // not parse leaves the base size.
                        float defineFontSize = markSetting3.getFontSize() + 6;
                        String fontSize = obj.getString("fontSize");
                        if (fontSize != null) {
                            try {
                                defineFontSize *= Float.parseFloat(fontSize);
                            } catch (Exception e) {

                            }
                        }
                        tv.setTextSize(defineFontSize);

                        // This is applied after the setting colour, so a fixed "fontColor" in the
                        // config overrides the user's chosen colour for this text.
                        String fontColor = obj.getString("fontColor");
                        if (fontColor != null) {
                            tv.setTextColor(Color.parseColor(fontColor));
                        }

                        // Only a value of exactly 1 turns on bold. The bold is faked by the paint
                        // rather than set through a typeface.
                        if (obj.getIntValue("bold") == 1) {
                            tv.getPaint().setFakeBoldText(true);
                        }

                        mMarginLeft = obj.getIntValue("marginLeft");
                        mMarginTop = obj.getIntValue("marginTop");
                        mMarginRight = obj.getIntValue("marginRight");
                        mMarginBottom = obj.getIntValue("marginBottom");
                        mMarginLeft = DisplayUtil.dip2px(this, mMarginLeft);
                        mMarginTop = DisplayUtil.dip2px(this, mMarginTop);
                        mMarginRight = DisplayUtil.dip2px(this, mMarginRight);
                        mMarginBottom = DisplayUtil.dip2px(this, mMarginBottom);
                        // Text views always wrap their content. Explicit params are set only when
                        // a margin is non-zero. Otherwise the parent's default params from addView
                        // remain.
                        if (mMarginLeft != 0 || mMarginTop != 0 || mMarginRight != 0 || mMarginBottom != 0) {
                            if (root instanceof RelativeLayout) {
                                RelativeLayout.LayoutParams lp
                                        = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                                tv.setLayoutParams(lp);
                            } else {
                                LinearLayout.LayoutParams lp
                                        = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
                                tv.setLayoutParams(lp);
                            }
                        }

                        // Only a value of exactly 1 centres the text. Otherwise the view's default
                        // alignment is kept.
                        int centerAlignment = obj.getIntValue("centerAlignment");
                        if (centerAlignment == 1) {
                            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        }
                        break;
                }
            } catch (Exception e) {
                // Exceptions are only printed. The loop continues with the next element, and
                // fields bound before the failure keep their new values.
                e.printStackTrace();
            }
        }
    }

    private void showFixLogo() {
        if(ivFixLogo3==null) {
            return;
        }
        if (markSetting3.getLogo() == 1) {
            boolean isOk = false;
            String fileName = markSetting3.getLogoFileName();
            Bitmap bm = null;
            Uri fixLogoUri = null;
            if (fileName != null && !fileName.equals("")) {
                //优先在该logo路径找
                String fixLogoFile = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo"+ File.separator + fileName;
                File fixLogo = new File(fixLogoFile);
                if ((fixLogo.exists())) {
                    isOk = true;
                    bm = BitmapFactory.decodeFile(fixLogoFile);
                    fixLogoUri = Uri.fromFile(new File(fixLogoFile));
                }else {
                    try {
                        InputStream is = this.getResources().getAssets().open("mark/img/" + fileName);
                        // AssetManager.open throws when the asset is missing, so reaching here
                        // means the asset exists; the failure path is the empty catch, which
                        // leaves isOk false.
                        if (is != null) {
                            isOk = true;
                            bm = BitmapFactory.decodeStream(is);
                            fixLogoUri = Uri.parse("file:///android_asset/mark/img/" + fileName);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            if (!isOk) {
                if(markSetting3.getHasFooter() == 1){
                    fileName = "logo_rect.png";
                }else{
                    fileName="logo.png";
                }
                try {
                    Uri imageUri = null;
                    Uri imageUriFooter = null;
                    imageUri = Uri.parse("file:///android_asset/" + "logo.png");

                    imageUriFooter = Uri.parse("file:///android_asset/" + "logo_rect.png");

                    RoundedCornersTransform transform = new RoundedCornersTransform(this, 8.0f);
                    // Only the first corner is rounded, by 8.
                    transform.setNeedCorner(true, false, false,false);
                    RequestOptions options = new RequestOptions();
                    // Here the signature is the fixed asset name, so the built-in logos may stay
                    // cached across calls.
                    options.signature(new ObjectKey(fileName))
                            .fitCenter()
                            .placeholder(R.drawable.__picker_logo_gray)
                            .error(R.drawable.__picker_logo_gray);
                    // With a footer the rectangular logo is loaded, otherwise the plain one,
                    // matching the file name chosen above for the signature.
                    Glide.with(this).load(markSetting3.getHasFooter() == 1?imageUriFooter:imageUri).apply(options).thumbnail(0.1f).transform(transform).into(ivFixLogo3);
                } catch (Exception e) {
                    System.out.println(e.toString());
                }
            } else {
                if (bm != null) {
                    int width = bm.getWidth();
                    int height = bm.getHeight();
                    // The cap is a fraction of the fixed logo height in px: a logo size of 0 gives
                    // a quarter and 3 gives the full height. With fixLogoH 40dp at density 2
                    // (80px) and size 1, maxW = 80*2/4 = 40px.
                    int maxW = (int) (DisplayUtil.dip2px(this, fixLogoH) * (markSetting3.getLogoSize() + 1) / 4.0);
                    ViewGroup.LayoutParams lp = ivFixLogo3.getLayoutParams();
                    float scale = 1.0f;
                    // Only images taller than the cap are shrunk; width is scaled by the same
                    // ratio so the aspect ratio is kept, and smaller images keep their native
                    // pixel size.
                    if (height > maxW) {
                        scale = (float) (maxW * 0.1) / (float) (height * 0.1);
                        lp.height = maxW;
                    } else {
                        lp.height = height;
                    }
                    lp.width = (int) (width * scale);
                    ivFixLogo3.setLayoutParams(lp);
                    // The bitmap is decoded only to read its size; Glide loads the image itself
                    // from the URI below, so this copy is released at once.
                    bm.recycle();
                }

                RoundedCornersTransform transform = new RoundedCornersTransform(this, 8.0f);
                transform.setNeedCorner(true, false, false,false);

                RequestOptions options = new RequestOptions();
                // A signature from the current time makes each call a new cache key, so a logo
                // file replaced under the same name is reloaded instead of served from cache.
                String signatureString = System.currentTimeMillis()+"";

                options.signature(new ObjectKey(signatureString))
                        .fitCenter()
                        .placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);

                Glide.with(this).load(fixLogoUri).apply(options).thumbnail(0.1f).transform(transform).into(ivFixLogo3);
            }
        } else {
            // With the logo turned off the wrapper is collapsed to zero size; the new params are
            // not set again, so they take effect on the next layout pass.
            if(logoWrapper3!=null) {
                ViewGroup.LayoutParams lp = logoWrapper3.getLayoutParams();
                lp.width = 0;
                lp.height = 0;
            }
        }
    }

    private void showLogo() {
        if(contentWrapper3==null){
            return;
        }
        if(ivLogo3==null) {
            return;
        }

        if (markSetting3.getLogo() == 1) {
            // Remembers the wrapper width at the time the logo was laid out, so other code can
            // compare it with a later width.
            lastWidth = contentWrapper3.getWidth();
            boolean isOk = false;
            String fileName = markSetting3.getLogoFileName();
            Bitmap bm = null;
            Uri logoUri = null;
            if (fileName != null && !fileName.equals("")) {
                //优先在该logo路径找
                String logoFile = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo"+ File.separator + fileName;
                File logo = new File(logoFile);
                if ((logo.exists())) {
                    isOk = true;
                    bm = BitmapFactory.decodeFile(logoFile);
                    logoUri = Uri.fromFile(new File(logoFile));
                }else {
                    try {
                        InputStream is = this.getResources().getAssets().open("mark/img/"+fileName);
                        if (is != null) {
                            isOk = true;
                            bm = BitmapFactory.decodeStream(is);
                            logoUri = Uri.parse("file:///android_asset/mark/img/"+fileName);

                        }
                    } catch (Exception e) {
                    }
                }
            }
            if (!isOk) {
                try {
                    Uri imageUri = null;
                    imageUri = Uri.parse("file:///android_asset/" + "logo.png");

                    RequestOptions options = new RequestOptions();

                    options.signature(new ObjectKey("logo.png"))

                            .placeholder(R.drawable.__picker_logo_gray)
                            .error(R.drawable.__picker_logo_gray);
                    // A custom target is used so the view can be sized from the drawable's
                    // intrinsic size before it is shown.
                    Glide.with(this).load(imageUri).apply(options).thumbnail(0.1f).into(new CustomTarget<Drawable>(){


                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            int orsurW = resource.getIntrinsicWidth();
                            int orsurH = resource.getIntrinsicHeight();
                            // The default logo may take from 25% of the content width (size 0) up
                            // to 100% (size 12). With a 1000px wrapper and size 4, maxW =
                            // 1000*(0.25+0.25) = 500px.
                            int maxW = (int) (contentWrapper3.getWidth() * ((markSetting3.getLogoSize() * 0.75f / 12f) + 0.25f));
                            ViewGroup.LayoutParams lp = ivLogo3.getLayoutParams();
                            float scale = 1.0f;
                            // Unlike the custom-logo path this caps width, not height; height
                            // follows the same ratio.
                            if (orsurW > maxW) {
                                scale = (float) (maxW * 0.1) / (float) (orsurW * 0.1);
                                lp.width = maxW;
                            } else {
                                lp.width = orsurW;
                            }
                            lp.height = (int) (orsurH * scale);
                            ivLogo3.setLayoutParams(lp);

                            ivLogo3.setImageDrawable(resource);
                        }
                        // Nothing is released here, as this target keeps no drawable of its own
                        // beyond the one set on the view.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                    });

                } catch (Exception e) {
                    System.out.println(e.toString());
                }
            } else {
                if (bm != null) {
                    int width = bm.getWidth();
                    int height = bm.getHeight();
                    // The custom logo keeps the height cap based on logoH, the same rule as the
                    // fixed logo.
                    int maxW = (int) (DisplayUtil.dip2px(this, logoH) * (markSetting3.getLogoSize() + 1) / 4.0);
                    ViewGroup.LayoutParams lp = ivLogo3.getLayoutParams();
                    float scale = 1.0f;
                    if (height > maxW) {
                        scale = (float) (maxW * 0.1) / (float) (height * 0.1);
                        lp.height = maxW;
                    } else {
                        lp.height = height;
                    }
                    lp.width = (int) (width * scale);
                    ivLogo3.setLayoutParams(lp);
                    bm.recycle();

                }


                RequestOptions options = new RequestOptions();
                String signatureString = System.currentTimeMillis()+"";

                options.signature(new ObjectKey(signatureString))


                        .error(R.drawable.__picker_logo_gray);
                Glide.with(this).load(logoUri).apply(options).thumbnail(0.1f).into(ivLogo3);
            }
        } else {
            if(logoWrapper3!=null) {
                ViewGroup.LayoutParams lp = logoWrapper3.getLayoutParams();
                lp.width = 0;
                lp.height = 0;
            }
        }
    }

    private void showLocation(){
        boolean isOk = false;
        String fileName = markSetting3.getBgMarkFileName();
        Uri logoUri = null;
        if (fileName != null && !fileName.equals("")) {

            if (fileName.startsWith("file:///")) {
                logoUri = Uri.parse(fileName);
                isOk = true;
            }else {
                //优先在该logo路径找
                String logoFile = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo" + File.separator + fileName;
                File logo = new File(logoFile);
                if ((logo.exists())) {
                    isOk = true;
                    logoUri = Uri.fromFile(new File(logoFile));
                } else {
                    try {
                        InputStream is = this.getResources().getAssets().open("mark/img/" + fileName);
                        if (is != null) {
                            isOk = true;
                            logoUri = Uri.parse("file:///android_asset/mark/img/" + fileName);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        if(!isOk){
            logoUri = Uri.parse("file:///android_asset/" + "location.png");
        }

        RequestOptions options = new RequestOptions();
        String signatureString = System.currentTimeMillis()+"";
        // The time-based signature forces a fresh load on every call, so a changed mark file is
        // always picked up.
        options.signature(new ObjectKey(signatureString)).error(R.drawable.__picker_logo_gray);

        try {
            // Any failure while starting the load is ignored and the view keeps its current image.
            Glide.with(this).load(logoUri).apply(options).thumbnail(0.1f).into(ivBgMark);

        }catch (Exception ex){}
    }

/**
 * Activity that shows one project's progress and builds the mark overlay from the selected
 * MarkSettingV3, the project's parent chain and the stored Mark layout.
 */
    /**
     * Rebuilds the whole mark from scratch under initMark3Lock: resolves names from the project
     * chain, drops every view reference, re-parses the layout, then fills, orders, aligns and
     * styles the rows. Callers on other threads are serialized by the lock.
     */
    private void initMark3() {
        synchronized (initMark3Lock) {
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
            List<String> markNameList = new ArrayList<>();
            try {
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                // projId must parse as a long; a parse or database failure is swallowed and leaves
                // projectLevel at 0 and markNameList empty, so all names stay "".
                List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                if(projectList != null && projectList.size() > 0) {
                    projectLevel = 1;
                    Project project = projectList.get(0);
                    markNameList.add(project.getName());
                    // Walks up the parents, inserting each name at the front, so markNameList ends
                    // root-first; e.g. root A > B > leaf C gives [A, B, C] and projectLevel 3. A
                    // missing parent stops the walk early, and then projectLevel exceeds the list
                    // size.
                    while(project.getParentId() > 0) {
                        projectLevel ++;
                        projectList = projectDao.findById(project.getParentId());
                        if(projectList != null && projectList.size() > 0) {
                            project = projectList.get(0);
                            markNameList.add(0, project.getName());
                        } else {
                            break;
                        }
                    }
                }
            } catch (Exception e) {

            }

            // With logicalVer 1, level n fills the nth name slot: index 0 is projName, index 1 is
            // progressName, and indexes 2 to 9 are proj1Name to proj8Name. Deeper levels beyond 10
            // are ignored.
            if(markSetting3.logicalVer == 1) {
                // A broken parent chain makes projectLevel larger than the list; no names are then
                // taken, rather than indexing past the end.
                if(projectLevel <= markNameList.size()) {
                    if(projectLevel >= 1) {
                        projName = markNameList.get(0);
                    }
                    if(projectLevel >= 2) {
                        progressName = markNameList.get(1);
                    }
                    if(projectLevel >= 3 ) {
                        proj1Name = markNameList.get(2);
                    }
                    if( projectLevel >= 4 ) {
                        proj2Name = markNameList.get(3);
                    }
                    if(projectLevel >= 5) {
                        proj3Name = markNameList.get(4);
                    }
                    if(projectLevel >= 6) {
                        proj4Name = markNameList.get(5);
                    }
                    if(projectLevel >= 7) {
                        proj5Name = markNameList.get(6);
                    }
                    if(projectLevel >= 8) {
                        proj6Name = markNameList.get(7);
                    }
                    if(projectLevel >= 9) {
                        proj7Name = markNameList.get(8);
                    }
                    if(projectLevel >= 10) {
                        proj8Name = markNameList.get(9);
                    }
                }
            } else {
                // For other logical versions only the two nearest levels are used. For [A, B, C]
                // at level 3, projName is B and progressName is C; a single-entry chain gives
                // projName only.
                if(projectLevel <= markNameList.size()) {
                    if(markNameList.size() > 0) {
                        if(markNameList.size() >= 2) {
                            projName = markNameList.get(projectLevel - 2);
                            progressName = markNameList.get(projectLevel - 1);
                        } else {
                            projName = markNameList.get(0);
                        }
                    }

                }
            }

            // markSetting3 is already dereferenced above, so this check only guards the code below
            // it.
            if (markSetting3 == null) {
                return;
            }

            long markId = markSetting3.getMarkId();
            List<Mark> markList = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markId);
            if (markList == null || markList.size() <= 0)
                return;

            Mark mark = markList.get(0);

            // Every view field is set to null so that parseMark fills only the rows present in the
            // new layout; later null checks then skip rows this layout lacks.
            markContent3.removeAllViews();
            markWrapper3 = null;
            titleWrapper3 = null;
            tvTitle3 = null;
            titleTextWrapper3 = null;
            footerWrapper3  = null;
            logoWrapper3  = null;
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
            tvLatContent3 = null;
            altWrapper3 = null;
            tvAltTitle3 = null;
            tvAltContent3 = null;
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
            projectEndDateWrapper3 = null;
            projectEndDateTitle3 = null;
            projectEndDateContent3 = null;

            projectCountdownStr = null;
            projectEndDateStr = null;


            // When the mark switch is off, the cleared container stays empty and no records are
            // rebuilt.
            if(markSetting3.getMark() != 1) {
                return;
            }
            birthday = null;
            titleDayStartDate = null;
            titleTwoStartDate = null;

            long markTypeId = mark.getMarkTypeId();
            List<MarkType> markTypeList = DbUtils.getDbV2(getApplicationContext()).markTypeDao().findById(markTypeId);
            if(markTypeList != null && markTypeList.size() > 0) {
                markType = markTypeList.get(0);
                switch (markType.getName()) {
                    case "project":
                    case "countdown":
                        TitleDayDao titleDayDao = DbUtils.getDbV2(getApplicationContext()).titleDayDao();
                        long titleDayId = markSetting3.getTitleDay();
                        // An id of -1 or 0 means nothing was chosen. The first stored entry, by
                        // id, is picked and persisted so that later rebuilds reuse it.
                        if(titleDayId == -1 || titleDayId == 0) {
                            List<TitleDay> titleDayList = titleDayDao.findAllOrderById();
                            if(titleDayList != null && titleDayList.size() > 0) {
                                titleDayId = titleDayList.get(0).getId();
                                markSetting3.setTitleDay(titleDayId);
                                MarkSettingV3Factory.save(ProgressActivity.this, markSetting3);
                            }
                        }
                        if(titleDayId != -1 && titleDayId != 0) {
                            List<TitleDay> titleDayList = titleDayDao.findById(titleDayId);
                            if(titleDayList != null && titleDayList.size() > 0) {
                                TitleDay titleDay = titleDayList.get(0);
                                titleDayName = titleDay.getProjTitle();
                                titleDayStartDate = titleDay.getStartDate();
                                Date endDate = titleDay.getEndDate();
                                projectEndDate = endDate;
                                if(endDate != null) {
                                    try {
                                        // A format failure leaves projectEndDateStr null, as
                                        // cleared above.
                                        projectEndDateStr = MiscUtil.getDateFormatStr(endDate, markSetting3.getProjectEndDateFormat());
                                    } catch (Exception e) {

                                    }
                                }
                            }
                            // The button offers to switch when an entry exists and to add one
                            // otherwise; the countdown, baby and subject cases follow the same
                            // pattern.
                            tvChange.setText("切换项目");
                        } else {
                            titleDayName = null;
                            titleDayStartDate = null;
                            if(titleDayContent3 != null) {
                                titleDayContent3.setText("");
                            }
                            if(projectCountdownContent3 != null) {
                                projectCountdownContent3.setText("");
                            }
                            if(projectEndDateContent3 != null) {
                                projectEndDateContent3.setText("");
                            }
                            tvChange.setText("添加项目");
                        }
                        tvChange.setVisibility(View.VISIBLE);
                        break;
                    case "babyBirthday":
                        BabyBirthdayDao babyBirthdayDao = DbUtils.getDbV2(getApplicationContext()).babyBirthdayDao();
                        long babyId = markSetting3.getBaby();
                        if(babyId == -1 || babyId == 0) {
                                List<BabyBirthday> babyBirthdayList = babyBirthdayDao.findAllOrderById();
                                if (babyBirthdayList != null && babyBirthdayList.size() > 0) {
                                    babyId = babyBirthdayList.get(0).getId();
                                    markSetting3.setBaby(babyId);
                                    MarkSettingV3Factory.save(ProgressActivity.this, markSetting3);
                                }
                        }
                        if(babyId != -1 && babyId != 0) {
                            List<BabyBirthday> babyBirthdayList = babyBirthdayDao.findById(babyId);
                            if(babyBirthdayList != null && babyBirthdayList.size() > 0) {
                                BabyBirthday babyBirthday = babyBirthdayList.get(0);
                                babyName = babyBirthday.getName();
                                birthday = babyBirthday.getBirthday();
                            }
                            tvChange.setText("切换宝宝");
                        } else {
                            babyName = null;
                            birthday = null;
                            if(bornDayContent3 != null) {
                                bornDayContent3.setText("");
                            }
                            if(howOldContent3 != null) {
                                howOldContent3.setText("");
                            }
                            tvChange.setText("添加宝宝");
                        }

                        tvChange.setVisibility(View.VISIBLE);
                        break;
                    case "project2":
                        TitleTwoDao titleTwoDao = DbUtils.getDbV2(getApplicationContext()).titleTwoDao();
                        long titleTwoId = markSetting3.getTitleTwo();
                        if((titleTwoId == -1 || titleTwoId == 0)) {
                            List<TitleTwo> titleTwoList = titleTwoDao.findAllOrderById();
                            if(titleTwoList != null && titleTwoList.size() > 0) {
                                titleTwoId = titleTwoList.get(0).getId();
                                markSetting3.setTitleTwo(titleTwoId);
                                MarkSettingV3Factory.save(ProgressActivity.this, markSetting3);
                            }
                        }
                        if(titleTwoId != -1 && titleTwoId != 0) {
                            List<TitleTwo> titleTwoList = titleTwoDao.findById(titleTwoId);
                            if(titleTwoList != null && titleTwoList.size() > 0) {
                                TitleTwo titleTwo = titleTwoList.get(0);

                                titleTwoName = titleTwo.getProjTitle();
                                titleTwoName2 = titleTwo.getProjTitle2();
                                titleTwoStartDate = titleTwo.getStartDate();
                            }
                            tvChange.setText("切换科目");
                        } else {
                            titleTwoName = null;
                            titleTwoName2 = null;
                            titleTwoStartDate = null;
                            if(titleTwoContent3 != null) {
                                titleTwoContent3.setText("");
                            }
                            if(titleTwo2Content3 != null) {
                                titleTwo2Content3.setText("");
                            }
                            tvChange.setText("添加科目");
                        }
                        tvChange.setVisibility(View.VISIBLE);
                        break;
                }
            }

            String content = mark.getContent();

            System.out.println(content);
            // An empty or unparsable layout returns before any row is filled, leaving the
            // container empty.
            if(content != null && !content.equals("")) {

                JSONArray jsonArray = null;

                try {
                    jsonArray = JSONObject.parseArray(content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (jsonArray == null)
                    return;


                // parseMark creates the wrapper and text view fields for the items in the layout;
                // everything below relies on those fields.
                parseMark(markContent3, jsonArray);

                String itemSetting = mark.getItemSetting();
                if(itemSetting != null && !itemSetting.equals("")) {
                    try {
                        JSONObject object = JSONObject.parseObject(itemSetting);
                        object.getIntValue("sort");
                    } catch (Exception e) {

                    }
                }


                // Collects the visible items. The projN items are added only under logicalVer 1,
                // when the chain is deep enough to have a name for them; level 3 is needed for
                // projItem1.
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
                if(markSetting3.getLogicalVer() == 1) {
                    if(markSetting3.projItem1.getShow() == 1 && projectLevel > 2) {
                        itemArr3.add(markSetting3.projItem1);
                    }
                    if(markSetting3.projItem2.getShow() == 1 && projectLevel > 3) {
                        itemArr3.add(markSetting3.projItem2);
                    }
                    if(markSetting3.projItem3.getShow() == 1 && projectLevel > 4) {
                        itemArr3.add(markSetting3.projItem3);
                    }
                    if(markSetting3.projItem4.getShow() == 1 && projectLevel > 5) {
                        itemArr3.add(markSetting3.projItem4);
                    }
                    if(markSetting3.projItem5.getShow() == 1 && projectLevel > 6) {
                        itemArr3.add(markSetting3.projItem5);
                    }
                    if(markSetting3.projItem6.getShow() == 1 && projectLevel > 7) {
                        itemArr3.add(markSetting3.projItem6);
                    }
                    if(markSetting3.projItem7.getShow() == 1 && projectLevel > 8) {
                        itemArr3.add(markSetting3.projItem7);
                    }
                    if(markSetting3.projItem8.getShow() == 1 && projectLevel > 9) {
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


                // sort the shown items by their position
                for (int i = 0; i < itemArr3.size(); i++) {
                    // Bubble sort by pos, ascending. It is stable, so items with equal pos keep
                    // the insertion order above.
                    for (int j = 0; j < itemArr3.size() - i - 1; j++) {
                        if (itemArr3.get(j).getPos() > itemArr3.get(j + 1).getPos()) {
                            MarkItem markItem = itemArr3.get(j);
                            itemArr3.set(j, itemArr3.get(j + 1));
                            itemArr3.set(j + 1, markItem);
                        }
                    }
                }

                // Fixed rows come first: baby, title day, title two, countdown and end date. The
                // sorted items follow, keyed by item id, and each is added only if its own setting
                // is on and parseMark created its wrapper.
                if(contentWrapper3 != null) {
                    contentWrapper3.removeAllViews();
                    if(babyBirthdayWrapper3!= null) {
                        contentWrapper3.addView(babyBirthdayWrapper3);
                    }

                    if(titleDayWrapper3 != null) {
                        contentWrapper3.addView(titleDayWrapper3);
                    }
                    if(titleTwoWrapper3 != null) {
                        contentWrapper3.addView(titleTwoWrapper3);
                    }
                    if(projectCountdownWrapper3 != null) {
                        contentWrapper3.addView(projectCountdownWrapper3);
                    }

                    if(projectEndDateWrapper3 != null) {
                        if(markSetting3.getProjectEndDate() == 1) {
                            contentWrapper3.addView(projectEndDateWrapper3);
                        }

                    }

                    for (int i = 0; i < itemArr3.size(); i++) {
                        switch (itemArr3.get(i).getId()) {
                            case 0:
                                if(markSetting3.getWeather() == 1) {
                                    if(weatherWrapper3 != null) {
                                        contentWrapper3.addView(weatherWrapper3);
                                    }
                                }

                                break;
                            case 3:
                                if(markSetting3.getLocation() == 1) {
                                    if(addressWrapper3 != null) {
                                        contentWrapper3.addView(addressWrapper3);
                                    }
                                }
                                break;
                            case 1:
                                if(markSetting3.getLatLng() == 1) {
                                    if(lngLatWrapper3 != null) {
                                        contentWrapper3.addView(lngLatWrapper3);
                                    }
                                }
                                break;
                            case 2:
                                if(markSetting3.getAltitude() == 1) {
                                    if(altWrapper3 != null) {
                                        contentWrapper3.addView(altWrapper3);
                                    }
                                }
                                break;
                            case 11:
                                if(markSetting3.getAngle() == 1) {
                                    if(angleWrapper3 != null) {
                                        contentWrapper3.addView(angleWrapper3);
                                    }
                                }
                                break;
                            case 5:
                                if(markSetting3.getProject() == 1) {
                                    if(projWrapper3 != null) {
                                        contentWrapper3.addView(projWrapper3);
                                    }
                                }

                                break;
                            case 6:
                                if(markSetting3.getProgress() == 1) {
                                    if(subProjWrapper3 != null) {
                                        contentWrapper3.addView(subProjWrapper3);
                                    }
                                }
                                break;
                            case 7:
                                if(markSetting3.getDatetime() == 1) {
                                    if(dateTimeWrapper3 != null) {
                                        contentWrapper3.addView(dateTimeWrapper3);
                                    }
                                }
                                break;
                            case 8:
                                if(markSetting3.getCustom1() == 1) {
                                    if(custom1Wrapper3 != null) {
                                        contentWrapper3.addView(custom1Wrapper3);
                                    }
                                }
                                break;
                            case 9:
                                if(markSetting3.getCustom2() == 1) {
                                    if(custom2Wrapper3 != null) {
                                        contentWrapper3.addView(custom2Wrapper3);
                                    }
                                }
                                break;
                            case 10:
                                if(markSetting3.getCustom3() == 1) {
                                    if(custom3Wrapper3 != null) {
                                        contentWrapper3.addView(custom3Wrapper3);
                                    }
                                }
                                break;
                            case 13:
                                if(markSetting3.getCustom4() == 1) {
                                    if(custom4Wrapper3 != null) {
                                        contentWrapper3.addView(custom4Wrapper3);
                                    }
                                }
                                break;
                            case 14:
                                if(markSetting3.getCustom5() == 1) {
                                    if(custom5Wrapper3 != null) {
                                        contentWrapper3.addView(custom5Wrapper3);
                                    }
                                }
                                break;
                            case 17:
                                if(markSetting3.getCustom6() == 1) {
                                    if(custom6Wrapper3 != null) {
                                        contentWrapper3.addView(custom6Wrapper3);
                                    }
                                }
                                break;
                            case 18:
                                if(markSetting3.getCustom7() == 1) {
                                    if(custom7Wrapper3 != null) {
                                        contentWrapper3.addView(custom7Wrapper3);
                                    }
                                }
                                break;
                            case 19:
                                if(markSetting3.getCustom8() == 1) {
                                    if(custom8Wrapper3 != null) {
                                        contentWrapper3.addView(custom8Wrapper3);
                                    }
                                }
                                break;
                            case 20:
                                if(markSetting3.getCustom9() == 1) {
                                    if(custom9Wrapper3 != null) {
                                        contentWrapper3.addView(custom9Wrapper3);
                                    }
                                }
                                break;
                            case 21:
                                if(markSetting3.getCustom10() == 1) {
                                    if(custom10Wrapper3 != null) {
                                        contentWrapper3.addView(custom10Wrapper3);
                                    }
                                }
                                break;
                            case 23:
                                if(markSetting3.getProject1() == 1) {
                                    if(proj1Wrapper3 != null) {
                                        contentWrapper3.addView(proj1Wrapper3);
                                    }
                                }
                                break;
                            case 24:
                                if(markSetting3.getProject2() == 1) {
                                    if(proj2Wrapper3 != null) {
                                        contentWrapper3.addView(proj2Wrapper3);
                                    }
                                }
                                break;
                            case 25:
                                if(markSetting3.getProject3() == 1) {
                                    if(proj3Wrapper3 != null) {
                                        contentWrapper3.addView(proj3Wrapper3);
                                    }
                                }
                                break;
                            case 26:
                                if(markSetting3.getProject4() == 1) {
                                    if(proj4Wrapper3 != null) {
                                        contentWrapper3.addView(proj4Wrapper3);
                                    }
                                }
                                break;
                            case 27:
                                if(markSetting3.getProject5() == 1) {
                                    if(proj5Wrapper3 != null) {
                                        contentWrapper3.addView(proj5Wrapper3);
                                    }
                                }
                                break;
                            case 28:
                                if(markSetting3.getProject6() == 1) {
                                    if(proj6Wrapper3 != null) {
                                        contentWrapper3.addView(proj6Wrapper3);
                                    }
                                }
                                break;
                            case 29:
                                if(markSetting3.getProject7() == 1) {
                                    if(proj7Wrapper3 != null) {
                                        contentWrapper3.addView(proj7Wrapper3);
                                    }
                                }
                                break;
                            case 30:
                                if(markSetting3.getProject8() == 1) {
                                    if(proj8Wrapper3 != null) {
                                        contentWrapper3.addView(proj8Wrapper3);
                                    }
                                }
                                break;
                            case 15:
                                if(markSetting3.getDatetime2() == 1) {
                                    if(dateTime2Wrapper3 != null) {
                                        contentWrapper3.addView(dateTime2Wrapper3);
                                    }
                                }
                                break;
                            case 16:
                                if(markSetting3.getDatetime3() == 1) {
                                    if(dateTime3Wrapper3 != null) {
                                        contentWrapper3.addView(dateTime3Wrapper3);
                                    }
                                }
                                break;

                        }

                    }

                }



                // Record strings are reset on every rebuild; each one is set only when its item is
                // switched on, and otherwise stays "".
                imei = MiscUtil.getIMEI(this);
                project1Record = "";
                project2Record = "";
                project3Record = "";
                project4Record = "";
                project5Record = "";
                project6Record = "";
                project7Record = "";
                project8Record = "";
                projectRecord = "";
                progressRecord = "";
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

                List<String> projectTitles = MiscUtil.getDefaultProjectTitle(this);

                String projectTitle = markSetting3.getProjectName();
                // A blank title, or the untouched default label, is replaced by the per-level
                // default title. The full-width colon is then appended if it is missing.
                if(projectTitle == null || projectTitle.equals("") || projectTitle.equals("工程名称")) {
                    if(projectTitles.size() >= 1) {
                        projectTitle = projectTitles.get(0);
                    } else {
                        projectTitle = "工程名称：";
                    }
                }

                if(!projectTitle.endsWith("：")) {
                    projectTitle += "：";
                }

                // A fixed content set in the settings overrides the name taken from the project
                // chain.
                String projectContent = markSetting3.getProjectContent();
                if(projectContent != null && !projectContent.equals("")) {
                    projName = projectContent;
                }

                if(markSetting3.getProject() == 1) {
                    projectRecord = projectTitle + projName;
                }

                String progressTitle = markSetting3.getProgressName();
                if(progressTitle == null || progressTitle.equals("") || progressTitle.equals("施工地点")) {
                    if(projectTitles.size() >= 2) {
                        progressTitle = projectTitles.get(1);
                    } else {
                        progressTitle = "施工地点：";
                    }
                }
                if(!progressTitle.endsWith("：")) {
                    progressTitle += "：";
                }
                String progressContent = markSetting3.getProgressContent();
                if(progressContent != null && !progressContent.equals("")) {
                    progressName = progressContent;
                }
                // no title for an empty progress name
                String subProjTitle = (progressName == null || progressName.equals("")) ? "" : progressTitle;

                if(markSetting3.getProgress() == 1) {
                    progressRecord = subProjTitle + progressName;
                }

                String proj1Title = markSetting3.getProject1Name();
                if( proj1Title == null || proj1Title.equals("") || proj1Title.equals("一级目录")) {
                    if(projectTitles.size() >= 3) {
                        proj1Title = projectTitles.get(2);
                    } else {
                        proj1Title = "三级目录：";
                    }

                }
                if(!proj1Title.endsWith("：")) {
                    proj1Title += "：";
                }

                String proj1Content = markSetting3.getProject1Content();
                if(proj1Content != null && !proj1Content.equals("")) {
                    proj1Name = proj1Content;
                }

                // The level test matches the one used when collecting items, so a record exists
                // only where the chain supplies that level.
                if(markSetting3.logicalVer == 1 && markSetting3.getProject1() == 1 && projectLevel > 2)
                    project1Record = proj1Title + proj1Name;

                String proj2Title = markSetting3.getProject2Name();
                if(proj2Title == null || proj2Title.equals("") || proj2Title.equals("二级目录")) {
                    if(projectTitles.size() >= 4) {
                        proj2Title = projectTitles.get(3);
                    } else {
                        proj2Title = "四级目录：";
                    }

                }
                if(!proj2Title.endsWith("：")) {
                    proj2Title += "：";
                }

                String proj2Content = markSetting3.getProject2Content();
                if(proj2Content != null && !proj2Content.equals("")) {
                    proj2Name = proj2Content;
                }

                if(markSetting3.logicalVer == 1 && markSetting3.getProject2() == 1 && projectLevel > 3)
                    project2Record = proj2Title + proj2Name;

                String proj3Title = markSetting3.getProject3Name();
                if(proj3Title == null || proj3Title.equals("") || proj3Title.equals("三级目录")) {
                    if(projectTitles.size() >= 5) {
                        proj3Title = projectTitles.get(4);
                    } else {
                        proj3Title = "五级目录：";
                    }

                }
                if(!proj3Title.endsWith("：")) {
                    proj3Title += "：";
                }

                String proj3Content = markSetting3.getProject3Content();
                if(proj3Content != null && !proj3Content.equals("")) {
                    proj3Name = proj3Content;
                }

                if(markSetting3.logicalVer == 1 && markSetting3.getProject3() == 1 && projectLevel > 4)
                    project3Record = proj3Title + proj3Name;

                String proj4Title = markSetting3.getProject4Name();
                if(proj4Title == null || proj4Title.equals("") || proj4Title.equals("四级目录")) {
                    if(projectTitles.size() >= 6) {
                        proj4Title = projectTitles.get(5);
                    } else {
                        proj4Title = "六级目录：";
                    }

                }
                if(!proj4Title.endsWith("：")) {
                    proj4Title += "：";
                }

                String proj4Content = markSetting3.getProject4Content();
                if(proj4Content != null && !proj4Content.equals("")) {
                    proj4Name = proj4Content;
                }

                if(markSetting3.logicalVer == 1 && markSetting3.getProject4() == 1 && projectLevel > 5)
                    project4Record = proj4Title + proj4Name;

                String proj5Title = markSetting3.getProject5Name();
                if(proj5Title == null || proj5Title.equals("") || proj5Title.equals("五级目录")) {
                    if(projectTitles.size() >= 7) {
                        proj5Title = projectTitles.get(6);
                    } else {
                        proj5Title = "七级目录：";
                    }

                }
                if(!proj5Title.endsWith("：")) {
                    proj5Title += "：";
                }

                String proj5Content = markSetting3.getProject5Content();
                if(proj5Content != null && !proj5Content.equals("")) {
                    proj5Name = proj5Content;
                }

                if(markSetting3.logicalVer == 1 && markSetting3.getProject5() == 1 && projectLevel > 6)
                    project5Record = proj5Title + proj5Name;

                String proj6Title = markSetting3.getProject6Name();
                if(proj6Title == null || proj6Title.equals("") || proj6Title.equals("六级目录")) {
                    if(projectTitles.size() >= 8) {
                        proj6Title = projectTitles.get(7);
                    } else {
                        proj6Title = "八级目录：";
                    }

                }
                if(!proj6Title.endsWith("：")) {
                    proj6Title += "：";
                }

                String proj6Content = markSetting3.getProject6Content();
                if(proj6Content != null && !proj6Content.equals("")) {
                    proj6Name = proj6Content;
                }

                if(markSetting3.logicalVer == 1 && markSetting3.getProject6() == 1 && projectLevel > 7)
                    project6Record = proj6Title + proj6Name;

                String proj7Title = markSetting3.getProject7Name();
                if(proj7Title == null || proj7Title.equals("") || proj7Title.equals("七级目录")) {
                    if(projectTitles.size() >= 9) {
                        proj7Title = projectTitles.get(8);
                    } else {
                        proj7Title = "九级目录：";
                    }

                }
                if(!proj7Title.endsWith("：")) {
                    proj7Title += "：";
                }

                String proj7Content = markSetting3.getProject7Content();
                if(proj7Content != null && !proj7Content.equals("")) {
                    proj7Name = proj7Content;
                }

                if(markSetting3.logicalVer == 1 && markSetting3.getProject7() == 1 && projectLevel > 8)
                    project7Record = proj7Title + proj7Name;

                String proj8Title = markSetting3.getProject8Name();
                if(proj8Title == null || proj8Title.equals("") || proj8Title.equals("八级目录")) {
                    if(projectTitles.size() >= 10) {
                        proj8Title = projectTitles.get(9);
                    } else {
                        proj8Title = "十级目录：";
                    }

                }
                if(!proj8Title.endsWith("：")) {
                    proj8Title += "：";
                }

                String proj8Content = markSetting3.getProject8Content();
                if(proj8Content != null && !proj8Content.equals("")) {
                    proj8Name = proj8Content;
                }

                if(markSetting3.logicalVer == 1 && markSetting3.getProject8() == 1 && projectLevel > 9)
                    project8Record = proj8Title + proj8Name;

                if(tvProjTitle3 != null) tvProjTitle3.setText(projectTitle);
                if(tvSubProjTitle3 != null) tvSubProjTitle3.setText(subProjTitle);

                if(tvProj1Title3 != null) tvProj1Title3.setText(proj1Title);
                if(tvProj2Title3 != null) tvProj2Title3.setText(proj2Title);
                if(tvProj3Title3 != null) tvProj3Title3.setText(proj3Title);
                if(tvProj4Title3 != null) tvProj4Title3.setText(proj4Title);

                if(tvProj5Title3 != null) tvProj5Title3.setText(proj5Title);
                if(tvProj6Title3 != null) tvProj6Title3.setText(proj6Title);
                if(tvProj7Title3 != null) tvProj7Title3.setText(proj7Title);
                if(tvProj8Title3 != null) tvProj8Title3.setText(proj8Title);

                if(tvProjContent3 != null) tvProjContent3.setText(projName);
                if(tvSubProjContent3 != null) tvSubProjContent3.setText(progressName);

                if(tvProj1Content3 != null) tvProj1Content3.setText(proj1Name);
                if(tvProj2Content3 != null) tvProj2Content3.setText(proj2Name);
                if(tvProj3Content3 != null) tvProj3Content3.setText(proj3Name);
                if(tvProj4Content3 != null) tvProj4Content3.setText(proj4Name);

                if(tvProj5Content3 != null) tvProj5Content3.setText(proj5Name);
                if(tvProj6Content3 != null) tvProj6Content3.setText(proj6Name);
                if(tvProj7Content3 != null) tvProj7Content3.setText(proj7Name);
                if(tvProj8Content3 != null) tvProj8Content3.setText(proj8Name);

                if(weatherTitle3 != null) weatherTitle3.setText("天气：");
                if(tvLngTitle3 != null) {
                    if(markSetting3.getLatLngFormat3() == 0) {
                        tvLngTitle3.setText("经度：");
                    } else {
                        tvLngTitle3.setText("经纬度：");
                    }
                }

                if(tvLatTitle3 != null) {
                    if(markSetting3.getLatLngFormat3() == 0) {
                        tvLatTitle3.setText("纬度：");
                    } else {
                        tvLatTitle3.setText("");
                    }
                }

                if(tvAltTitle3 != null) tvAltTitle3.setText("海拔：");
                if(addressTitle3 != null) addressTitle3.setText("地址：");

                // progressName is never null here, because it was reset to "" at the top. An empty
                // sub-project row is dropped from the content.
                if(progressName.equals("") && subProjWrapper3 != null)
                    contentWrapper3.removeView(subProjWrapper3);

                if(dateTimeTitle3 != null) {
                    dateTimeTitle3.setText("时间：");
                }
                if(dateTime2Title3 != null) {
                    dateTime2Title3.setText("时间：");
                }
                if(dateTime3Title3 != null) {
                    dateTime3Title3.setText("时间：");
                }

                if(tvAngleTitle3 != null) {
                    tvAngleTitle3.setText("方位角：");
                }

                // a custom item without its own title takes the text before the colon as title
                String markName = markSetting3.getMyMarkName();
                String customTitle = markSetting3.getCustomTitle1();
                // customTitle must not be null for the first five custom items; items 6 to 10
                // coerce null to "" first. With "Team：A" and no title, the title becomes "Team"
                // and the content "A"; the full-width colon is checked before the ASCII one.
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom1Content3 != null) {
                    custom1Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom1Title3 != null) {
                        custom1Title3.setText(customTitle);
                    }
                } else {
                    if(custom1Title3 != null) {
                        // An untitled custom row collapses its title view to zero width.
                        custom1Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom1() == 1) {
                    markRemark = customTitle + markName;
                }


                markName = markSetting3.getMyMarkName2();
                customTitle = markSetting3.getCustomTitle2();
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom2Content3 != null) {
                    custom2Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom2Title3 != null) {
                        custom2Title3.setText(customTitle);
                    }
                } else {
                    if(custom2Title3 != null) {
                        custom2Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom2() == 1) {
                    markCustom = customTitle + markName;
                }

                markName = markSetting3.getMyMarkName3();
                customTitle = markSetting3.getCustomTitle3();
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom3Content3 != null) {
                    custom3Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom3Title3 != null) {
                        custom3Title3.setText(customTitle);
                    }
                } else {
                    if(custom3Title3 != null) {
                        custom3Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom3() == 1) {
                    markCustom2 = customTitle + markName;
                }


                markName = markSetting3.getMyMarkName4();
                customTitle = markSetting3.getCustomTitle4();
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                // The null check is on the title view while the content view is written, so both
                // must come from the same layout.
                if(custom4Title3 != null) custom4Content3.setText(markName);
                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom4Title3 != null) {
                        custom4Title3.setText(customTitle);
                    }
                } else {
                    if(custom4Title3 != null) {
                        custom4Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom4() == 1) {
                    markCustom4 = customTitle + markName;
                }

                markName = markSetting3.getMyMarkName5();
                customTitle = markSetting3.getCustomTitle5();
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom5Content3 != null) {
                    custom5Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom5Title3 != null) {
                        custom5Title3.setText(customTitle);
                    }
                } else {
                    if(custom5Title3 != null) {
                        custom5Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom5() == 1) {
                    markCustom5 = customTitle + markName;
                }


                markName = markSetting3.getMyMarkName6();
                customTitle = markSetting3.getCustomTitle6();
                if(markName == null)
                    markName = "";
                if(customTitle == null)
                    customTitle = "";
                if(markName != null && !markName.equals("") && (customTitle == null || customTitle.equals(""))) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom6Content3 != null) {
                    custom6Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom6Title3 != null) {
                        custom6Title3.setText(customTitle);
                    }
                } else {
                    if(custom6Title3 != null) {
                        custom6Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom6() == 1) {
                    markCustom6 = customTitle + markName;
                }


                markName = markSetting3.getMyMarkName7();
                customTitle = markSetting3.getCustomTitle7();
                if(markName == null)
                    markName = "";
                if(customTitle == null)
                    customTitle = "";
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom7Content3 != null) {
                    custom7Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom7Title3 != null) {
                        custom7Title3.setText(customTitle);
                    }
                } else {
                    if(custom7Title3 != null) {
                        custom7Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom7() == 1) {
                    markCustom7 = customTitle + markName;
                }


                markName = markSetting3.getMyMarkName8();
                customTitle = markSetting3.getCustomTitle8();
                if(markName == null)
                    markName = "";
                if(customTitle == null)
                    customTitle = "";
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom8Content3 != null) {
                    custom8Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom8Title3 != null) {
                        custom8Title3.setText(customTitle);
                    }
                } else {
                    if(custom8Title3 != null) {
                        custom8Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom8() == 1) {
                    markCustom8 = customTitle + markName;
                }


                markName = markSetting3.getMyMarkName9();
                customTitle = markSetting3.getCustomTitle9();
                if(markName == null)
                    markName = "";
                if(customTitle == null)
                    customTitle = "";
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom9Content3 != null) {
                    custom9Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom9Title3 != null) {
                        custom9Title3.setText(customTitle);
                    }
                } else {
                    if(custom9Title3 != null) {
                        custom9Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom9() == 1) {
                    markCustom9 = customTitle + markName;
                }


                markName = markSetting3.getMyMarkName10();
                customTitle = markSetting3.getCustomTitle10();
                if(markName == null)
                    markName = "";
                if(customTitle == null)
                    customTitle = "";
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom10Content3 != null) {
                    custom10Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom10Title3 != null) {
                        custom10Title3.setText(customTitle);
                    }
                } else {
                    if(custom10Title3 != null) {
                        custom10Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom10() == 1) {
                    markCustom10 = customTitle + markName;
                }


                if(imeiTitle3 != null) imeiTitle3.setText("IMEI：");
                if(imeiContent3 != null) imeiContent3.setText(imei);

                // Background style 0 and any unknown value keep the black drawable; 7 uses the
                // custom drawable, tinted with getBgCustom as a hex string without '#'.
                int markColor = markSetting3.getMarkColor();
                int bg = R.drawable.rounder_background_black;

                switch (markSetting3.getBgColor()) {
                    case 1:
                        bg = R.drawable.rounder_background_blue;
                        break;
                    case 2:
                        bg = R.drawable.rounder_background_green;
                        break;
                    case 3:
                        bg = R.drawable.rounder_background_yellow;
                        break;
                    case 4:
                        bg = R.drawable.rounder_background_red;
                        break;
                    case 5:
                        bg = R.drawable.rounder_background_white;
                        break;
                    case 6:
                        bg = R.drawable.rounder_background_primary;
                        break;
                    case 7:
                        bg = R.drawable.rounder_background_custom2;
                        break;
                }

                int titleBg = R.drawable.rounder_12_background_blue;

                switch (markSetting3.getStandardMarkTitleBg()) {
                    case 0:
                        titleBg = R.drawable.rounder_12_background_black;
                        break;
                    case 1:
                        titleBg = R.drawable.rounder_12_background_blue;
                        break;
                    case 2:
                        titleBg = R.drawable.rounder_12_background_green;
                        break;
                    case 3:
                        titleBg = R.drawable.rounder_12_background_yellow;
                        break;
                    case 4:
                        titleBg = R.drawable.rounder_12_background_red;
                        break;
                    case 5:
                        titleBg = R.drawable.rounder_12_background_white;
                        break;
                    case 6:
                        titleBg = R.drawable.rounder_12_background_primary;
                        break;
                    case 7:
                        titleBg = R.drawable.rounder_12_background_custom;
                        break;
                }

                int titleTxt = Color.WHITE;

                switch (markSetting3.getStandardMarkTitleColor()) {
                    case 0:
                        titleTxt = Color.parseColor("#000000");
                        break;
                    case 1:
                        titleTxt = Color.parseColor("#1232ea");
                        break;
                    case 2:
                        titleTxt = Color.parseColor("#aadd5f");
                        break;
                    case 3:
                        titleTxt = Color.parseColor("#fff938");
                        break;
                    case 4:
                        titleTxt = Color.parseColor("#f70e2e");
                        break;
                    case 5:
                        titleTxt = Color.parseColor("#fcfcfc");
                        break;
                    case 6:
                        titleTxt = Color.parseColor("#ab67d9");
                        break;
                    case 7:
                        String txtCt = markSetting3.getTitleTxtCustom();
                        if(txtCt != null && !txtCt.equals("")) {
                            String colorStr = "#" + txtCt;
                            try {
                                int color = Color.parseColor(colorStr);
                                titleTxt = color;
                            } catch (Exception e) {

                            }
                        }
                        break;
                }

                if(titleWrapper3 != null) {
                    titleWrapper3.setBackgroundResource(titleBg);
                    if (titleBg == R.drawable.rounder_12_background_custom) {
                        // The drawable is shared from resources, so setColor may affect other
                        // users of the same resource. A bad hex string keeps the untinted
                        // resource.
                        GradientDrawable bg12Custom = (GradientDrawable)getResources().getDrawable(R.drawable.rounder_12_background_custom);

                        String customBg = markSetting3.getTitleBgCustom();
                        if (customBg != null) {
                            try {
                                if(!customBg.equals("")) {
                                    customBg = "#" + customBg;
                                    int bgColor = Color.parseColor(customBg);
                                    bg12Custom.setColor(bgColor);
                                    titleWrapper3.setBackground(bg12Custom);
                                }
                            } catch (Exception e) {

                            }

                        }
                    }
                    // Alpha is stored in twelfths: 12 gives 255, 6 gives 127 (integer division).
                    titleWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha() * 255 / 12);
                }

                String title = markSetting3.getStandardMarkTitle();
                if(title.equals("")) {
                    title = "施工记录";
                }
                if(tvTitle3 != null) tvTitle3.setText(title);

                if(titleWrapper3 != null) {
                    if(markSetting3.getStandardMarkTitleSwitch() == 0) {
                        LinearLayout.LayoutParams textLp = (LinearLayout.LayoutParams) titleWrapper3.getLayoutParams();
                        // Switch 0 hides the title bar by setting the existing params' height to
                        // 0, without calling setLayoutParams.
                        textLp.height = 0;
                    } else {
                        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(-1, -2);
                        titleWrapper3.setLayoutParams(textLp);
                    }
                }

                if(markWrapper3 != null) {
                    markWrapper3.setBackgroundResource(bg);
                    if (bg == R.drawable.rounder_background_custom2) {
                        GradientDrawable bgCustom = (GradientDrawable)getResources().getDrawable(R.drawable.rounder_background_custom2);

                        String customBg = markSetting3.getBgCustom();
                        if (customBg != null) {
                            try {
                                if(!customBg.equals("")) {
                                    customBg = "#" + customBg;
                                    int bgColor = Color.parseColor(customBg);
                                    bgCustom.setColor(bgColor);
                                    markWrapper3.setBackground(bgCustom);
                                }
                            } catch (Exception e) {

                            }

                        }
                    }
                    markWrapper3.getBackground().setAlpha(markSetting3.getBg() * 255/12);
                }


                if(tvTitle3 != null) tvTitle3.setTextColor(titleTxt);

                int fontSize3 = markSetting3.getFontSize();

                // widest title text, capped below, used to justify all titles to one width
                float titlePos = 0;
                TextPaint pe = null;

                if(weatherTitle3 != null) {
                    pe = weatherTitle3.getPaint();
                    titlePos = pe.measureText(weatherTitle3.getText().toString());
                    titlePos = (titlePos > 0) ? titlePos : 0;

                }
                float pos = 0;

                if(tvLngTitle3 != null) {

                    pe = (pe == null) ? tvLngTitle3.getPaint() : pe;
                    pos = pe.measureText(tvLngTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvLatTitle3 != null) {
                    pe = (pe == null) ? tvLatTitle3.getPaint() : pe;
                    pos = pe.measureText(tvLatTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;
                }

                if(tvAltTitle3 != null) {
                    pe = (pe == null) ? tvAltTitle3.getPaint() : pe;
                    pos = pe.measureText(tvAltTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;
                }

                if(addressTitle3 != null) {
                    pe = (pe == null) ? addressTitle3.getPaint() : pe;
                    pos = pe.measureText(addressTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;
                }

                if(tvProj1Title3 != null) {

                    pe = (pe == null) ? tvProj1Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj1Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProj2Title3 != null) {

                    pe = (pe == null) ? tvProj2Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj2Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProj3Title3 != null) {

                    pe = (pe == null) ? tvProj3Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj3Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProj4Title3 != null) {

                    pe = (pe == null) ? tvProj4Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj4Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProj5Title3 != null) {

                    pe = (pe == null) ? tvProj5Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj5Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProj6Title3 != null) {

                    pe = (pe == null) ? tvProj6Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj6Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProj7Title3 != null) {

                    pe = (pe == null) ? tvProj7Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj7Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProj8Title3 != null) {

                    pe = (pe == null) ? tvProj8Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj8Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProjTitle3 != null) {

                    pe = (pe == null) ? tvProjTitle3.getPaint() : pe;
                    pos = pe.measureText(tvProjTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvSubProjTitle3 != null) {

                    pe = (pe == null) ? tvSubProjTitle3.getPaint() : pe;
                    pos = pe.measureText(tvSubProjTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(dateTimeTitle3 != null) {

                    pe = (pe == null) ? dateTimeTitle3.getPaint() : pe;
                    pos = pe.measureText(dateTimeTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(dateTime2Title3 != null) {

                    pe = (pe == null) ? dateTime2Title3.getPaint() : pe;
                    pos = pe.measureText(dateTime2Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(dateTime3Title3 != null) {

                    pe = (pe == null) ? dateTime3Title3.getPaint() : pe;
                    pos = pe.measureText(dateTime3Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvAngleTitle3 != null) {

                    pe = (pe == null) ? tvAngleTitle3.getPaint() : pe;
                    pos = pe.measureText(tvAngleTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom1Title3 != null) {

                    pe = (pe == null) ? custom1Title3.getPaint() : pe;
                    pos = pe.measureText(custom1Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom2Title3 != null) {

                    pe = (pe == null) ? custom2Title3.getPaint() : pe;
                    pos = pe.measureText(custom2Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom3Title3 != null) {

                    pe = (pe == null) ? custom3Title3.getPaint() : pe;
                    pos = pe.measureText(custom3Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom4Title3 != null) {
                    pe = (pe == null) ? custom4Title3.getPaint() : pe;
                    pos = pe.measureText(custom4Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;
                }

                if(custom5Title3 != null) {
                    pe = (pe == null) ? custom5Title3.getPaint() : pe;
                    pos = pe.measureText(custom5Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;
                }

                if(custom6Title3 != null) {

                    pe = (pe == null) ? custom6Title3.getPaint() : pe;
                    pos = pe.measureText(custom6Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom7Title3 != null) {

                    pe = (pe == null) ? custom7Title3.getPaint() : pe;
                    pos = pe.measureText(custom7Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom8Title3 != null) {

                    pe = (pe == null) ? custom8Title3.getPaint() : pe;
                    pos = pe.measureText(custom8Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom9Title3 != null) {

                    pe = (pe == null) ? custom9Title3.getPaint() : pe;
                    pos = pe.measureText(custom9Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom10Title3 != null) {

                    pe = (pe == null) ? custom10Title3.getPaint() : pe;
                    pos = pe.measureText(custom10Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(imeiTitle3 != null) {
                    pe = (pe == null) ? imeiTitle3.getPaint() : pe;
                    pos = pe.measureText(imeiTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;
                }


                if(pe != null) {
                    // Caps the common width at the width of that six-character sample, so a long
                    // custom title cannot widen every row.
                    pos = pe.measureText("你好你你你：");
                    titlePos = (titlePos > pos) ? pos : titlePos;
                }

                if(weatherTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, weatherTitle3, titlePos);
                    }
                }

                if(tvLngTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvLngTitle3, titlePos);
                    }

                }

                if(tvLatTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvLatTitle3, titlePos);
                    }
                }

                if(tvAltTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvAltTitle3, titlePos);
                    }
                }

                if(addressTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, addressTitle3, titlePos);
                    }
                }

                if(tvProj1Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj1Title3, titlePos);
                    }
                }

                if(tvProj2Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj2Title3, titlePos);
                    }
                }

                if(tvProj3Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj3Title3, titlePos);
                    }
                }

                if(tvProj4Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj4Title3, titlePos);
                    }
                }

                if(tvProj5Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj5Title3, titlePos);
                    }
                }

                if(tvProj6Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj6Title3, titlePos);
                    }
                }

                if(tvProj7Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj7Title3, titlePos);
                    }
                }

                if(tvProj8Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj8Title3, titlePos);
                    }
                }

                if(tvProjTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProjTitle3, titlePos);
                    }
                }

                if(tvSubProjTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvSubProjTitle3, titlePos);
                    }
                }

                if(dateTimeTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, dateTimeTitle3, titlePos);
                    }
                }

                if(dateTime2Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, dateTime2Title3, titlePos);
                    }
                }

                if(dateTime3Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, dateTime3Title3, titlePos);
                    }
                }

                if(tvAngleTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvAngleTitle3, titlePos);
                    }
                }

                if(custom1Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        // An empty title is justified to width 0, so it takes no space.
                        if(custom1Title3.getText().equals("")) {
                            TextJustification.justify(this, custom1Title3, 0);
                        } else {
                            TextJustification.justify(this, custom1Title3, titlePos);
                        }
                    }
                }

                if(custom2Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom2Title3.getText().equals("")) {
                            TextJustification.justify(this, custom2Title3, 0);
                        } else {
                            TextJustification.justify(this, custom2Title3, titlePos);
                        }
                    }
                }

                if(custom3Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom3Title3.getText().equals("")) {
                            TextJustification.justify(this, custom3Title3, 0);
                        } else {
                            TextJustification.justify(this, custom3Title3, titlePos);
                        }
                    }
                }

                if(custom4Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom4Title3.getText().equals("")) {
                            TextJustification.justify(this, custom4Title3, 0);
                        } else {
                            TextJustification.justify(this, custom4Title3, titlePos);
                        }
                    }
                }

                if(custom5Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom5Title3.getText().equals("")) {
                            TextJustification.justify(this, custom5Title3, 0);
                        } else {
                            TextJustification.justify(this, custom5Title3, titlePos);
                        }
                    }
                }

                if(custom6Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom6Title3.getText().equals("")) {
                            TextJustification.justify(this, custom6Title3, 0);
                        } else {
                            TextJustification.justify(this, custom6Title3, titlePos);
                        }
                    }
                }

                if(custom7Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom7Title3.getText().equals("")) {
                            TextJustification.justify(this, custom7Title3, 0);
                        } else {
                            TextJustification.justify(this, custom7Title3, titlePos);
                        }
                    }
                }

                if(custom8Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom8Title3.getText().equals("")) {
                            TextJustification.justify(this, custom8Title3, 0);
                        } else {
                            TextJustification.justify(this, custom8Title3, titlePos);
                        }
                    }
                }

                if(custom9Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom9Title3.getText().equals("")) {
                            TextJustification.justify(this, custom9Title3, 0);
                        } else {
                            TextJustification.justify(this, custom9Title3, titlePos);
                        }
                    }
                }

                if(custom10Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom10Title3.getText().equals("")) {
                            TextJustification.justify(this, custom10Title3, 0);
                        } else {
                            TextJustification.justify(this, custom10Title3, titlePos);
                        }
                    }
                }

                if(imeiTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, imeiTitle3, titlePos);
                    }
                }

                // a custom row is removed only when both its title and its content are empty
                if(custom1Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom1Title3 == null || custom1Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom1Content3 != null && !custom1Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom1Wrapper3);
                    }
                }

                if(custom2Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom2Title3 == null || custom2Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom2Content3 != null && !custom2Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom2Wrapper3);
                    }
                }

                if(custom3Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom3Title3 == null || custom3Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom3Content3 != null && !custom3Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom3Wrapper3);
                    }
                }

                if(custom4Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom4Title3 == null || custom4Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom4Content3 != null && !custom4Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom4Wrapper3);
                    }
                }
                if(custom5Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom5Title3 == null || custom5Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom5Content3 != null && !custom5Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom5Wrapper3);
                    }
                }

                if(custom6Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom6Title3 == null || custom6Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom6Content3 != null && !custom6Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom6Wrapper3);
                    }
                }

                if(custom7Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom7Title3 == null || custom7Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom7Content3 != null && !custom7Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom7Wrapper3);
                    }
                }

                if(custom8Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom8Title3 == null || custom8Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom8Content3 != null && !custom8Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom8Wrapper3);
                    }
                }

                if(custom9Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom9Title3 == null || custom9Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom9Content3 != null && !custom9Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom9Wrapper3);
                    }
                }

                if(custom10Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom10Title3 == null || custom10Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom10Content3 != null && !custom10Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom10Wrapper3);
                    }
                }


                // move the last footerNum shown items from the content into the footer
                int footerNum = markSetting3.getFooterNum();
                // Walks the sorted items from the end and moves up to footerNum shown rows into
                // the footer, inserting each at index 0 so they keep their order. Rows that are
                // skipped use continue and do not count toward footerNum; e.g. footerNum 2 with a
                // hidden last item moves the two shown items before it.
                if(footerWrapper3 != null && itemArr3.size() > 0) {
                    int footerCount = 0;
                    for(int i = itemArr3.size() - 1; i >= 0 && footerCount < footerNum; i--) {
                        switch (itemArr3.get(i).getId()) {
                            case 0:
                                if(markSetting3.getWeather() == 1) {
                                    if(weatherWrapper3 != null) {
                                        contentWrapper3.removeView(weatherWrapper3);
                                        footerWrapper3.addView(weatherWrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 3:
                                if(markSetting3.getLocation() == 1) {
                                    if(addressWrapper3 != null) {
                                        contentWrapper3.removeView(addressWrapper3);
                                        footerWrapper3.addView(addressWrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 1:
                                if(markSetting3.getLatLng() == 1) {
                                    if(lngLatWrapper3 != null) {
                                        contentWrapper3.removeView(lngLatWrapper3);
                                        footerWrapper3.addView(lngLatWrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 2:
                                if(markSetting3.getAltitude() == 1) {
                                    if(altWrapper3 != null) {
                                        contentWrapper3.removeView(altWrapper3);
                                        footerWrapper3.addView(altWrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 11:
                                if(markSetting3.getAngle() == 1) {
                                    if(angleWrapper3 != null) {
                                        contentWrapper3.removeView(angleWrapper3);
                                        footerWrapper3.addView(angleWrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 5:
                                if(markSetting3.getProject() == 1) {
                                    if(projWrapper3 != null) {
                                        contentWrapper3.removeView(projWrapper3);
                                        footerWrapper3.addView(projWrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }
                                break;
                            case 6:
                                if(markSetting3.getProgress() == 1) {
                                    if(subProjWrapper3 != null) {
                                        if(progressName != null && !progressName.equals("")) {
                                            contentWrapper3.removeView(subProjWrapper3);
                                            footerWrapper3.addView(subProjWrapper3, 0);
                                        } else {
                                            continue;
                                        }

                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }
                                break;
                            case 7:
                                if(markSetting3.getDatetime() == 1) {
                                    if(dateTimeWrapper3 != null) {
                                        contentWrapper3.removeView(dateTimeWrapper3);
                                        footerWrapper3.addView(dateTimeWrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 15:
                                if(markSetting3.getDatetime2() == 1) {
                                    if(dateTime2Wrapper3 != null) {
                                        contentWrapper3.removeView(dateTime2Wrapper3);
                                        footerWrapper3.addView(dateTime2Wrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 16:
                                if(markSetting3.getDatetime3() == 1) {
                                    if(dateTime3Wrapper3 != null) {
                                        contentWrapper3.removeView(dateTime3Wrapper3);
                                        footerWrapper3.addView(dateTime3Wrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 23:
                                if(markSetting3.getProject1() == 1) {
                                    if(proj1Wrapper3 != null) {
                                        contentWrapper3.removeView(proj1Wrapper3);
                                        footerWrapper3.addView(proj1Wrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 24:
                                if(markSetting3.getProject2() == 1) {
                                    if(proj2Wrapper3 != null) {
                                        contentWrapper3.removeView(proj2Wrapper3);
                                        footerWrapper3.addView(proj2Wrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 25:
                                if(markSetting3.getProject3() == 1) {
                                    if(proj3Wrapper3 != null) {
                                        contentWrapper3.removeView(proj3Wrapper3);
                                        footerWrapper3.addView(proj3Wrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 26:
                                if(markSetting3.getProject4() == 1) {
                                    if(proj4Wrapper3 != null) {
                                        contentWrapper3.removeView(proj4Wrapper3);
                                        footerWrapper3.addView(proj4Wrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 27:
                                if(markSetting3.getProject5() == 1) {
                                    if(proj5Wrapper3 != null) {
                                        contentWrapper3.removeView(proj5Wrapper3);
                                        footerWrapper3.addView(proj5Wrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 28:
                                if(markSetting3.getProject6() == 1) {
                                    if(proj6Wrapper3 != null) {
                                        contentWrapper3.removeView(proj6Wrapper3);
                                        footerWrapper3.addView(proj6Wrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 29:
                                if(markSetting3.getProject7() == 1) {
                                    if(proj7Wrapper3 != null) {
                                        contentWrapper3.removeView(proj7Wrapper3);
                                        footerWrapper3.addView(proj7Wrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 30:
                                if(markSetting3.getProject8() == 1) {
                                    if(proj8Wrapper3 != null) {
                                        contentWrapper3.removeView(proj8Wrapper3);
                                        footerWrapper3.addView(proj8Wrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 8:
                                if(markSetting3.getCustom1() == 1) {
                                    if(custom1Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom1Title3 != null) {
                                            if(!custom1Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom1Content3 != null) {
                                            if(!custom1Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom1Wrapper3);
                                            footerWrapper3.addView(custom1Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;

                            case 9:
                                if(markSetting3.getCustom2() == 1) {
                                    if(custom2Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom2Title3 != null) {
                                            if(!custom2Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom2Content3 != null) {
                                            if(!custom2Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom2Wrapper3);
                                            footerWrapper3.addView(custom2Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 10:
                                if(markSetting3.getCustom3() == 1) {
                                    if(custom3Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom3Title3 != null) {
                                            if(!custom3Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom3Content3 != null) {
                                            if(!custom3Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(blShow) {
                                            contentWrapper3.removeView(custom3Wrapper3);
                                            footerWrapper3.addView(custom3Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 13:
                                if(markSetting3.getCustom4() == 1) {
                                    if(custom4Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom4Title3 != null) {
                                            if(!custom4Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom4Content3 != null) {
                                            if(!custom4Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom4Wrapper3);
                                            footerWrapper3.addView(custom4Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;

                            case 14:
                                if(markSetting3.getCustom5() == 1) {
                                    if(custom5Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom5Title3 != null) {
                                            if(!custom5Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom5Content3 != null) {
                                            if(!custom5Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom5Wrapper3);
                                            footerWrapper3.addView(custom5Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 17:
                                if(markSetting3.getCustom6() == 1) {
                                    if(custom6Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom6Title3 != null) {
                                            if(!custom6Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom6Content3 != null) {
                                            if(!custom6Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom6Wrapper3);
                                            footerWrapper3.addView(custom6Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 18:
                                if(markSetting3.getCustom7() == 1) {
                                    if(custom7Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom7Title3 != null) {
                                            if(!custom7Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom7Content3 != null) {
                                            if(!custom7Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom7Wrapper3);
                                            footerWrapper3.addView(custom7Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 19:
                                if(markSetting3.getCustom8() == 1) {
                                    if(custom8Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom8Title3 != null) {
                                            if(!custom8Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom8Content3 != null) {
                                            if(!custom8Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom8Wrapper3);
                                            footerWrapper3.addView(custom8Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 20:
                                if(markSetting3.getCustom9() == 1) {
                                    if(custom9Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom9Title3 != null) {
                                            if(!custom9Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom9Content3 != null) {
                                            if(!custom9Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom9Wrapper3);
                                            footerWrapper3.addView(custom9Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 21:
                                if(markSetting3.getCustom10() == 1) {
                                    if(custom10Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom10Title3 != null) {
                                            if(!custom10Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom10Content3 != null) {
                                            if(!custom10Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom10Wrapper3);
                                            footerWrapper3.addView(custom10Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            default:
                                continue;
                        }
                        footerCount ++;
                    }

                }

                // The footer is added after all content rows, so it always renders last.
                if(footerWrapper3 != null) {
                    if(contentWrapper3 != null)
                        contentWrapper3.addView(footerWrapper3);
                }
                int resFooterBg = R.drawable.rounder_34_background_blue;
                // The footer uses the title colour setting and the title's custom hex, so it
                // matches the title bar.
                switch (markSetting3.getStandardMarkTitleBg()) {
                    case 0:
                        resFooterBg = R.drawable.rounder_34_background_black;
                        break;
                    case 1:
                        resFooterBg = R.drawable.rounder_34_background_blue;
                        break;
                    case 2:
                        resFooterBg = R.drawable.rounder_34_background_green;
                        break;
                    case 3:
                        resFooterBg = R.drawable.rounder_34_background_yellow;
                        break;
                    case 4:
                        resFooterBg = R.drawable.rounder_34_background_red;
                        break;
                    case 5:
                        resFooterBg = R.drawable.rounder_34_background_white;
                        break;
                    case 6:
                        resFooterBg = R.drawable.rounder_34_background_primary;
                        break;
                    case 7:
                        resFooterBg = R.drawable.rounder_34_background_custom;
                        break;
                }

                if(footerWrapper3 != null) {
                    footerWrapper3.setBackgroundResource(resFooterBg);
                    if (resFooterBg == R.drawable.rounder_34_background_custom) {
                        GradientDrawable bg34Custom = (GradientDrawable)getResources().getDrawable(R.drawable.rounder_34_background_custom);

                        String customBg = markSetting3.getTitleBgCustom();
                        if (customBg != null) {
                            try {
                                if(!customBg.equals("")) {
                                    customBg = "#" + customBg;
                                    int bgColor = Color.parseColor(customBg);
                                    bg34Custom.setColor(bgColor);
                                    footerWrapper3.setBackground(bg34Custom);
                                }
                            } catch (Exception e) {

                            }

                        }
                    }
                    footerWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha()*255/12);
                }

                if(footerWrapper3 != null) {
                    LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(-1, -2);
                    footerWrapper3.setLayoutParams(textLp);
                }

                // In combined lat/lng formats the latitude row is collapsed. This needs
                // tvLatTitle3 and tvLatContent3 to exist in the layout, or it throws.
                if(markSetting3.getLatLngFormat3() != 0) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)tvLatTitle3.getLayoutParams();
                    lp.height = 0;
                    lp = (LinearLayout.LayoutParams)tvLatContent3.getLayoutParams();
                    lp.height = 0;
                }


            }
        }
    }

    /**
     * Formats an angle to the nearest half degree with a trailing "°": the first decimal 0-2
     * rounds down, 8-9 rounds up, 3-7 gives ".5". Example: 12.74 gives v=127, r=7, so "12.5°";
     * 12.84 gives v=128, so "13°".
     */
    public String roundDegree(float d){
        String strRet;
        int v = Math.round(d * 10);
        // For negative input Java's % gives a negative remainder, so r is below 3 and r0 is
        // truncated toward zero; -12.74 gives v=-127, r=-7, r0=-12, so "-12°".
        int r = v % 10;
        int r0 = (v - r) / 10;
        if (r < 3) {
            strRet = "" + r0;
        } else if (r > 7) {
            r0 = r0 + 1;
            strRet = "" + r0;
        } else {
            strRet = r0 + ".5";
        }
        strRet += "°";
        return strRet;
    }

    /**
     * Copies the cached mark strings into the watermark views, then sizes the mark so it fits
     * between its content, title and footer widths and a cap set by markWidth. A null string or
     * view leaves that view unchanged.
     */
    private void showMark3() {
        if (markSetting3 == null) return;
        if (babyName != null && bornDayStr != null && bornDayContent3 != null)
            bornDayContent3.setText(babyName + " ▪ "+bornDayStr);
        if (babyName != null && howOldStr != null && howOldContent3 != null)
            howOldContent3.setText(babyName + " ▪ "+howOldStr);
        if (titleDayName != null && titleDayStartDateStr != null && titleDayContent3 != null )
            titleDayContent3.setText(titleDayName + " ▪ "+titleDayStartDateStr);
        if (titleTwoName != null && titleTwoName2 != null && titleTwoContent3 != null )
            titleTwoContent3.setText(titleTwoName + " ▪ "+titleTwoName2);
        if (titleTwoStartDateStr != null && titleTwo2Content3 != null )
            titleTwo2Content3.setText(titleTwoStartDateStr);
        if (projectCountdownStr != null && projectCountdownContent3 != null)
            projectCountdownContent3.setText(projectCountdownStr);
        if (projectEndDateStr != null && projectEndDateContent3 != null)
            projectEndDateContent3.setText(projectEndDateStr);
        if (weather != null && weatherContent3 != null) {
            weatherContent3.setText(weather);
        }
        if (weatherDegree != null && tvDegree3 != null) {
            tvDegree3.setText(weatherDegree);
        }
        if (weatherCondition != null && tvCondition3 != null) {
            tvCondition3.setText(weatherCondition);
        }
        if (lngLat != null && tvLngContent3 !=null && tvLatContent3 != null) {
            // lngLat is expected as "经度：<lng>\n纬度：<lat>". With no newline, or a newline at index
            // 0, neither coordinate view is updated.
            int idx = lngLat.indexOf("\n");
            if (idx > 0) {
                String lng = lngLat.substring(0, idx);
                String lat = lngLat.substring(idx + 1);
                lng = lng.replace("经度：", "");
                lat = lat.replace("纬度：", "");
                // Format 0 shows the two values on separate lines, format 1 shows "lng,lat" in one
                // view, and any other value shows "lat,lng" and empties the latitude view.
                if (markSetting3.getLatLngFormat3() == 0) {
                    tvLngContent3.setText(lng);
                    tvLatContent3.setText(lat);
                } else if (markSetting3.getLatLngFormat3() == 1) {
                    tvLngContent3.setText(lng + "," + lat);
                    tvLatContent3.setText("");
                } else {
                    tvLngContent3.setText(lat + "," + lng);
                    tvLatContent3.setText("");
                }
            }
        }
        if (alt != null && tvAltContent3 != null) {
            tvAltContent3.setText(alt);
        }
        if (address3 != null && addressContent3 != null) {
            addressContent3.setText(address3);
        }
        if (markSetting3 != null) {
            // The timestamp is taken on every refresh, so it reflects the last time the mark was
            // drawn. Example: "20240102_030405678" has millisecond precision.
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
            try {
                saveFileTimestamp = formatter.format(date);
            } catch (Exception e) {
            }
            // The three date strings are rebuilt from the current format settings each time, so
            // the clock views refresh on every call. The network date strings are only displayed
            // here and are set elsewhere.
            strDate3 = MiscUtil.getDateFormatStr(markSetting3.getDateFormat());
            strDate3_2 = MiscUtil.getDateFormatStr(markSetting3.getDateFormat2());
            strDate3_3 = MiscUtil.getDateFormatStr(markSetting3.getDateFormat3());
        }
        if (strDate3 != null && dateTimeContent3 != null) {
            dateTimeContent3.setText(strDate3);
        }
        if (strDate3_2 != null && dateTime2Content3 != null) {
            dateTime2Content3.setText(strDate3_2);
        }
        if (strDate3_3 != null && dateTime3Content3 != null) {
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

        String angle = "";
        // The label uses the raw bearing, while the displayed number is rounded. A bearing of 15.2
        // shows "15°(东北)".
        String degree = roundDegree(xBearing);
        // Eight sectors of compass bearing in degrees: the four cardinal sectors span ±15° around
        // 0/90/180/270, and the diagonals fill the 60° between them. Values outside 0-360 fall
        // through to "(西北)".
        if ( (xBearing >= 0 && xBearing <= 15) ||
                (xBearing <= 360 && xBearing >= 345) ) {
            angle = degree + "(北)";
        } else if (xBearing > 15 && xBearing < 75 ) {
            angle = degree + "(东北)";
        } else if (xBearing >= 75 && xBearing <= 105) {
            angle = degree + "(东)";
        } else if (xBearing > 105 && xBearing < 165) {
            angle = degree + "(东南)";
        } else if (xBearing >= 165 && xBearing <= 195) {
            angle = degree + "(南)";
        } else if (xBearing > 195 && xBearing < 255) {
            angle = degree + "(西南)";
        } else if (xBearing >= 255 && xBearing <= 285) {
            angle = degree + "(西)";
        } else {
            angle = degree + "(西北)";
        }

        String fy = roundDegree(yBearing);
        String fz = roundDegree(zBearing);

        if (markSetting3 != null) {
            angle = MiscUtil.getAngleFormatStr(angle, fy, fz, markSetting3.getAngleFormat());
        }

        if (tvAngleContent3 != null) {
            tvAngleContent3.setText(angle);
        }
        // The available width is the screen width minus 6dp of margin.
        int showWidth = (int)(DisplayUtil.getScreenMetrics(this).x - DisplayUtil.dip2px(this, 6f));
        // The cap ranges linearly from 25% of the available width at markWidth 0 to 100% at
        // markWidth 12. Example: a 1080px width, roughly 1062 after the margin, with markWidth 6
        // gives 1062*(0.25+0.375), about 663px.
        int maxWidth = (int)(showWidth * (0.25 + (0.75 * markSetting3.markWidth / 12)));
        // measure(0,0) passes UNSPECIFIED specs, so each view reports its natural width before the
        // cap is applied.
        markContent3.measure(0,0);
        int contentWidth = markContent3.getMeasuredWidth();
        int realWidth = contentWidth;
        if (titleWrapper3 != null) {
            titleWrapper3.measure(0, 0);
            // The title and footer get 5dp of slack. The widest of content, title and footer wins,
            // and is then clipped to maxWidth.
            int requiredWidth = titleWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(this, 5);
            if (requiredWidth > realWidth)
                realWidth = requiredWidth;
        }
        if (footerWrapper3 != null) {
            footerWrapper3.measure(0,0);
            int requiredWidth = footerWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(this,5);
            if (requiredWidth > realWidth)
                realWidth = requiredWidth;
        }
        if (realWidth > maxWidth)
            realWidth = maxWidth;
        // All three blocks get the same width so the mark renders as one aligned column. The width
        // is written into the existing params; the setLayoutParams call on markTmpWrapper3 below
        // requests the new layout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)markContent3.getLayoutParams();
        lp.width = realWidth;
        if (titleWrapper3 != null) {
            lp = (LinearLayout.LayoutParams) titleWrapper3.getLayoutParams();
            lp.width = realWidth;
        }
        if (footerWrapper3 != null) {
            lp = (LinearLayout.LayoutParams) footerWrapper3.getLayoutParams();
            lp.width = realWidth;
        }

        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        markTmpWrapper3.setLayoutParams(lp);
    }

    /**
     * initMark3 must run first so markSetting3 and the views are available before the background
     * tiling and showMark3 use them.
     */
    private void initAndShowMark() {
        initMark3();
        if (markSetting3 != null) {
            if (markSetting3.getBgMarkMode() == 1) {
                markSetting3.getBgMark();
            }
            if (markSetting3.getBgMarkMode() == 2) {
                if (markSetting3.getBgMark() == 1) {
                    if (markSetting3.getCustom3() == 1) {
                        // The old tiles are cleared first so that repeated calls do not stack
                        // duplicate grids.
                        bgMarkLL2.removeAllViews();
                        String myMarkStr = markSetting3.getMyMarkName3();
                        if (myMarkStr != null && !myMarkStr.equals("")) {
                            TextView textView = new TextView(this);
                            textView.setText(myMarkStr);

                            // The text width is used as the cell size in both directions, so the
                            // grid is square-ish. Example: a 1080px screen with a 200px text gives
                            // cols=5 and rows=1440/200=7.
                            int textWidth = (int) textView.getPaint().measureText(myMarkStr);
                            int screenWidth = DisplayUtil.getScreenMetrics(this).x;
                            int screenHeight = screenWidth * 4 / 3;
                            // Tile the custom mark text in a grid over a 3:4 area
                            if (textWidth != 0) {
                                // Text wider than the screen or area makes cols or rows 0, and
                                // then no tiles are drawn.
                                int cols = screenWidth / (textWidth);
                                int rows = screenHeight / (textWidth);
                                if (cols != 0 && rows != 0) {
                                    // These per-cell sizes are not used afterward, because the
                                    // rows and columns split the space by weight=1 instead.
                                    screenWidth = screenWidth / cols;
                                    screenHeight = screenHeight / rows;
                                    for (int iRow = 0; iRow < rows; iRow++) {
                                        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                                        lp1.weight = 1;
                                        LinearLayout rowLayout = new LinearLayout(this);
                                        rowLayout.setLayoutParams(lp1);
                                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                                        rowLayout.setGravity(Gravity.CENTER);
                                        bgMarkLL2.addView(rowLayout);
                                        for (int iCol = 0; iCol < cols; iCol++) {
                                            lp1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                                            lp1.weight = 1;
                                            LinearLayout colLayout = new LinearLayout(this);
                                            colLayout.setOrientation(LinearLayout.HORIZONTAL);
                                            colLayout.setLayoutParams(lp1);
                                            colLayout.setGravity(Gravity.CENTER);
                                            rowLayout.addView(colLayout);
                                            TextView tv = new TextView(this);
                                            tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                            tv.setText(myMarkStr);
                                            tv.setTextColor(Color.parseColor("#515151"));
                                            tv.setAlpha(0.4f);
                                            colLayout.addView(tv);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        } // End if (markSetting3 != null)

        showMark3();
    }

    /**
     * This variant also draws the logos and location but does not call showMark3.
     * addMarkAndPartToPhoto below refreshes the mark instead.
     */
    private void addMarkAndPartToPhoto2() {
        startTimeThread();
        startNetTimeThread();
        startWeatherThread();

        showPart();
        showPartLogo();
        showLogo();
        showFixLogo();
        showLocation();
    }

    private void addMarkAndPartToPhoto() {
        startTimeThread();
        startNetTimeThread();
        startWeatherThread();

        showPart();
        showMark3();
    }

    /**
     * Loads the part logo from external storage ProjPhoto/mark/logo/<name>. If that file is
     * missing it falls back to the bundled asset mark/img/<name>, and with neither it uses
     * add_logo.png. A logo setting other than 1 collapses the view to zero height.
     */
    private void showPartLogo() {
        PartSetting setting = PartSettingFactory.getPartSetting(this);
        if (setting == null) return;
        if (setting.getLogo() == 1) {
            boolean hasImage = false;
            Uri contentUri = null;
            String fileName = setting.getLogoFileName();
            if (fileName != null && !fileName.equals("") ) {
                String filePath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto"
                        + File.separator + "mark" + File.separator + "logo" + File.separator + fileName;
                File file = new File(filePath);
                if (file.exists()) {
                    hasImage = true;
                    contentUri = Uri.fromFile(new File(filePath));
                } else {
                    // Not found from sdcard, use built-in image
                    try {
                        // open throws when the asset is missing, and the empty catch leaves
                        // hasImage false so the add_logo.png branch runs. The opened stream is not
                        // closed here.
                        if (getResources().getAssets().open("mark/img/" + fileName) != null) {
                            hasImage = true;
                            String filePath2 = "file:///android_asset/mark/img/" + fileName;
                            contentUri = Uri.parse(filePath2);
                        }
                    }catch (Exception e) {
                    }
                }
            }
            if (hasImage) {
                RequestOptions options = new RequestOptions();
                // A timestamp signature makes every load miss Glide's cache, so a logo file
                // replaced under the same name is reloaded.
                options.signature(new ObjectKey("" + System.currentTimeMillis()))
                        .placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);
                Glide.with(this).load(contentUri).apply(options).thumbnail(0.1f).into(
                        new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable res, Transition<? super Drawable> transition) {
                                int nRealWidth = res.getIntrinsicWidth();
                                int nRealHeight = res.getIntrinsicHeight();
                                // The logo is limited to half the screen width scaled by
                                // logoSize/12. Example: a 1080px screen with logoSize 6 allows
                                // 270px.
                                int nPartWidth = (int)(DisplayUtil.getScreenMetrics(ProgressActivity.this).x * 0.5 * setting.getLogoSize() / 12);
                                float scale3;
                                ViewGroup.LayoutParams lp = ivPartLogo.getLayoutParams();
                                if (nRealWidth > nPartWidth) {
                                    // The 0.1 factors cancel out, so the scale is
                                    // nPartWidth/nRealWidth. The height keeps the aspect ratio: a
                                    // 540x200 image in 270px gives 270x100.
                                    scale3 = (float)(nPartWidth * 0.1) / (float)(nRealWidth * 0.1);
                                    lp.width = nPartWidth;
                                } else {
                                    scale3 = 1f;
                                    // Smaller images are shown at their intrinsic size and are
                                    // never upscaled.
                                    lp.width = nRealWidth;
                                }
                                lp.height = (int)(nRealHeight * scale3);
                                ivPartLogo.setLayoutParams(lp);

                                ivPartLogo.setImageDrawable(res);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        }
                );
            } else {
                try {
                    Uri contentUri2 = Uri.parse("file:///android_asset/add_logo.png");
                    RequestOptions options = new RequestOptions();
                    // The fixed signature lets this placeholder image stay cached, unlike the user
                    // logo above.
                    options.signature(new ObjectKey("add_logo.png"))
                            .placeholder(R.drawable.__picker_logo_gray)
                            .error(R.drawable.__picker_logo_gray);
                    Glide.with(this).load(contentUri2).apply(options).thumbnail(0.1f).into(
                            new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable res, Transition<? super Drawable> transition) {
                                    int nRealWidth = res.getIntrinsicWidth();
                                    int nRealHeight = res.getIntrinsicHeight();
                                    int nPartWidth = (int) (DisplayUtil.getScreenMetrics(ProgressActivity.this).x * 0.5 * setting.getLogoSize() / 12);
                                    float scale3;
                                    ViewGroup.LayoutParams lp = ivPartLogo.getLayoutParams();
                                    if (nRealWidth > nPartWidth) {
                                        scale3 = (float) (nPartWidth * 0.1) / (float) (nRealWidth * 0.1);
                                        lp.width = nPartWidth;
                                    } else {
                                        scale3 = 1f;
                                        lp.width = nRealWidth;
                                    }
                                    lp.height = (int) (nRealHeight * scale3);
                                    ivPartLogo.setLayoutParams(lp);

                                    ivPartLogo.setImageDrawable(res);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            }
                    );
                } catch (Exception ex) {
                    System.out.println(ex.toString());
                }

            }
        } else {
            // hide the logo
            ViewGroup.LayoutParams lp = ivPartLogo.getLayoutParams();
            lp.height = 0;
            ivPartLogo.setLayoutParams(lp);
        }

    }
    /**
     * 根据原始图片文件生成成图
     * @param src 原始图片文件
     */
    private void saveOriginPhotoFun(String src){
        Bitmap bm = BitmapFactory.decodeFile(src);
        if (null == bm) {
            return;
        }

        Matrix matrix = new Matrix();
        //横屏拍摄调整90度
        if(this.orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);
        }else if(this.orientation == ExifInterface.ORIENTATION_ROTATE_180){
            matrix.postRotate(180);
        }

        // createBitmap may return the same instance when no transform is needed; bm is recycled
        // only when a new bitmap was made, otherwise bm2 would be recycled too.
        Bitmap bm2 = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),bm.getHeight(), matrix, true);
        if(!bm2.equals(bm)) {
            bm.recycle();
        }
        
        // Only for photoSource 1 is the rotated, unmarked photo also kept as a temporary "_src"
        // file.
        if(this.photoSource == 1){	
        	this.srcFileName = FileUtil.saveTmpBitmap(this, bm2, "_src");
        }

        int width = bm2.getWidth();
        int height = bm2.getHeight();

        // RGB_565 drops alpha and halves memory compared with ARGB_8888; the output photo has no
        // transparency.
        Bitmap mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(mutableBitmap);
        canvas.save();
        canvas.drawBitmap(bm2, 0, 0, null);
        bm2.recycle();
        bm2 = null;
        canvas.restore();

        // dstBitmap2 is a snapshot taken before any mark is drawn, so the small crops saved below
        // hold the clean photo pixels under each mark, not the marks themselves.
        Bitmap dstBitmap2 = Bitmap.createBitmap(mutableBitmap);
        Point point = DisplayUtil.getScreenMetrics(this);
        // Scale maps on-screen view sizes onto the photo, using the shorter photo side against the
        // screen width. Example: a 3000x4000 photo on a 1080-wide screen gives 3000/1080 ≈ 2.78.
        float scale = 1*1f*width/point.x;   //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放
        if(width > height)
            scale = 1*1f*height/point.x;    //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放

        if(this.markSetting3 != null && this.markSetting3.getBgMarkMode() == 1
                && this.markSetting3.getBgMark() == 1) {
            int left = (int) ((width - ivBgMark.getWidth()* scale)/2);
            int top = (int) ((height - ivBgMark.getHeight()* scale)/2);

            canvas.save();
            canvas.translate(left, top);
            canvas.scale(scale, scale);
            ivBgMark.draw(canvas);
            canvas.restore();
        }

        if(this.markSetting3 != null && this.markSetting3.getBgMarkMode() == 2
                && this.markSetting3.getBgMark() == 1
                && this.markSetting3.getCustom3() == 1) {
            int rowCount = bgMarkLL2.getChildCount();
            for(int i = 0; i < rowCount; i++){
                LinearLayout li = (LinearLayout) bgMarkLL2.getChildAt(i);
                int markCount = li.getChildCount();
                // Every row splits the photo width evenly among its marks, and every row gets an
                // equal share of the height; each mark is centred in its cell.
                int partWidth = width / markCount;
                int partHeight = height / rowCount;
                for(int j = 0; j < markCount; j++){
                    LinearLayout li2 = (LinearLayout) li.getChildAt(j);
                    TextView mark = (TextView) li2.getChildAt(0);
                    int left = (int) ((partWidth - mark.getWidth()*scale)/2);
                    float tmpTop = partHeight - mark.getHeight()*scale;
                    int top = (int) (tmpTop/2);
                    canvas.save();
                    canvas.translate(left + partWidth*j, top + partHeight*i);
                    canvas.scale(scale, scale);
                    mark.draw(canvas);
                    canvas.restore();
                }
            }
        }

        // Pos 1 puts the main mark at the right edge, 2 centres it, and any other value keeps it
        // 5dp from the left; vertically it sits at the bottom unless getPosVertical() is 0.
        int left = DisplayUtil.dip2px(this, 5);
        // markSetting3 is checked for null above but read directly from here on, so it must be set
        // before this method runs.
        if(this.markSetting3.getPos() == 1)
            left = (int) (width - markContent3.getWidth() * scale) - DisplayUtil.dip2px(this, 5);
        else if(this.markSetting3.getPos() == 2)
            left = (int) ((width - markContent3.getWidth() * scale)/2);
        int top = height - (int) (markContent3.getHeight() * scale) - DisplayUtil.dip2px(this, 5);
        if(this.markSetting3.getPosVertical() == 0)
            top = DisplayUtil.dip2px(this, 5);
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        markContent3.draw(canvas);
        canvas.restore();

        // Each drawn mark's rectangle in photo pixels is added to markRectList; the list is not
        // cleared here, so it keeps growing across calls.
        JSONObject markRectInfo = new JSONObject();
        markRectInfo.put("x", left);
        markRectInfo.put("y", top);
        markRectInfo.put("width", (int)(markContent3.getWidth() * scale));
        markRectInfo.put("height", (int)(markContent3.getHeight() * scale));
        this.markRectList.add(markRectInfo);

        // The crop adds a 10px margin on every side and is clamped to the photo bounds, so
        // createBitmap never gets a rectangle outside dstBitmap2.
        int startx = left-10;
        int starty = top-10;
        if(startx<0)
            startx = 0;
        if(starty<0)
            starty = 0;
        int width2 = (int) (markContent3.getWidth() * scale)+20;
        int height2 = (int) (markContent3.getHeight() * scale) + 20;
        if(startx+width2>width)
            width2 = width-startx;
        if(starty+height2>height)
            height2=height-starty;
        Bitmap croppedBitmap = Bitmap.createBitmap(dstBitmap2, startx, starty, width2, height2);
        String fileName = FileUtil.saveSmallBitmap(this, croppedBitmap);
        croppedBitmap.recycle();

        if(fileName != null && !fileName.equals("")) {
            JSONObject markInfo = new JSONObject();
            markInfo.put("x", startx);
            markInfo.put("y", starty);
            markInfo.put("width", width2);
            markInfo.put("height", height2);
            markInfo.put("fileName", fileName);
            this.markInfoList.add(markInfo);
        }
        
        /** 增加"备注"*/
        PartSetting ps = PartSettingFactory.getPartSetting(this);
        int deltaPartHeight = 0;
        if(!editText.getText().toString().equals("")) {
        	//使用高分辨图片
        	deltaPartHeight = draw2Photo(canvas, editText, width, height, dstBitmap2);
        }

        if(ps != null && ps.getLogo() == 1) {
            //如果用户上传了部位logo，根据设置绘制
            canvas.save();
            Point ptLogo = DisplayUtil.getScreenMetrics(this);
            float scaleLogo = 1*1f*width/ptLogo.x;   //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放
            if(width > height)
                scaleLogo = 1*1f*height/ptLogo.x;    //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放
            int leftLogo = DisplayUtil.dip2px(this, 5);
            if(ps.getPos() == 1)
                leftLogo = (int) (width - ivPartLogo.getWidth() * scaleLogo) - DisplayUtil.dip2px(this, 5);
            else if(ps.getPos() == 2)
                leftLogo = (int) (width/2 - ivPartLogo.getWidth() * scaleLogo/2);
            int topLogo = DisplayUtil.dip2px(this, 5);
            if(ps.getPosVertical() == 1){
            	//向上偏移备注的高度
                if(deltaPartHeight > 0)
                	deltaPartHeight += DisplayUtil.dip2px(this, 5);
            	topLogo = height - (int) (ivPartLogo.getHeight() * scaleLogo) - deltaPartHeight - DisplayUtil.dip2px(this, 5);
            }
            canvas.translate(leftLogo, topLogo);
            canvas.scale(scaleLogo, scaleLogo);
            ivPartLogo.draw(canvas);
            canvas.restore();

            JSONObject rectInfo = new JSONObject();
            rectInfo.put("x", leftLogo);
            rectInfo.put("y", topLogo);
            rectInfo.put("width", (int)(ivPartLogo.getWidth() * scaleLogo));
            rectInfo.put("height", (int)(ivPartLogo.getHeight() * scaleLogo));
            markRectList.add(rectInfo);
        }

        if(this.markSetting3.getQrcode() == 1) {
            String lng = this.gpsLng != null ? this.gpsLng.toString() : "";
            String lat = this.gpsLat != null ? this.gpsLat.toString() : "";
            // uuid is reset first so a value left from an earlier photo is never reused when this
            // fetch fails.
            this.uuid = "";
            //同步获取uuid
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    String api = Constants.CLOUD_API_URL + "safe/uuid";
                    String result = HttpUtils.quickGet(api);
                    if(result != null) {
                        JSONObject json = JSON.parseObject((result));
                        int errCode = json.getIntValue("errCode");
                        if (errCode == 1) {
                            uuid = json.getString("dataSource");
                        }
                    }
                }
            };

            // The uuid fetch runs on a worker thread, but join() blocks this thread until it
            // finishes, so the QR code always sees the final uuid value; a slow network stalls the
            // whole save.
            Thread thread = new Thread(runnable);
            thread.start();
            try {
                thread.join();
            }catch (Exception e){}

            //绘制二维码
            Point ptLogo = DisplayUtil.getScreenMetrics(this);
            float scaleQrcode = 1*1f*width/ptLogo.x;   //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放
            if(width > height)
                scaleQrcode = 1*1f*height/ptLogo.x;    //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放
            // The QR code is drawn at 70% of the mark scale; its side is 80dp times that scale.
            scaleQrcode *= 0.7f;
            int qrWidth = (int)(DisplayUtil.dip2px(this, 80) * scaleQrcode);
            try {
                Hashtable hints = new Hashtable();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                hints.put(EncodeHintType.MARGIN, "0");

                // The QR payload is the base URL with longitude, latitude and address3, plus the
                // uuid passed through encode3DesSafe; an empty uuid is still encoded when the
                // fetch failed or returned a non-1 errCode.
                String qrcode = Constants.HOME_PAGE_URL + "wx/#/photoNav?a="+lng+"&b="+lat+"&c="+address3+"&u="+
                        MiscUtil.encode3DesSafe(uuid);

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    //时间
                    String strTmp = qrcode + "&t="+dateFormat.format(new Date());
                    // Each optional field is appended only if the whole string stays at or under
                    // 500 characters; a field that would overflow is skipped, and later, shorter
                    // fields may still fit.
                    if(strTmp.length()<=500){
                        qrcode = strTmp;
                    }

                    //工程档案
                    strTmp = qrcode + "&d="+this.projectRecord;
                    if(strTmp.length()<=500){
                        qrcode = strTmp;
                    }

                    //施工档案
                    strTmp = qrcode + "&e="+this.progressRecord;
                    if(strTmp.length()<=500){
                        qrcode = strTmp;
                    }

                    //海拔
                    strTmp = qrcode + "&f="+this.alt;
                    if(strTmp.length()<=500){
                        qrcode = strTmp;
                    }

                    //部位
                    if (this.partTxt != null && !this.partTxt.equals("")) {
                        strTmp = qrcode + "&g=" + this.partTxt;
                        if (strTmp.length() <= 500) {
                            qrcode = strTmp;
                        }
                    }

                }catch (Exception e){
                }
                QRCodeWriter writer = new QRCodeWriter();
                BitMatrix m = writer.encode(qrcode, BarcodeFormat.QR_CODE, qrWidth, qrWidth, hints);
                int[] pixels = new int[qrWidth * qrWidth];
                for (int y = 0; y < qrWidth; y++) {
                    for (int x = 0; x < qrWidth; x++) {

                        if (m.get(x, y)) {
                            pixels[qrWidth * y + x] = 0xff000000;
                        } else {
                            // Light modules use 0x0000a0e9, whose alpha byte is zero, so they come
                            // out transparent in the ARGB_4444 bitmap and the white box shows
                            // through.
                            pixels[qrWidth * y + x] = 0xa0e9;
                        }

                    }
                }

                Bitmap qrCodeBitmap = Bitmap.createBitmap(qrWidth, qrWidth, Bitmap.Config.ARGB_4444);
                qrCodeBitmap.setPixels(pixels,0,qrWidth,0, 0, qrWidth, qrWidth);

                int qrcodeTop = DisplayUtil.dip2px(this, 5*scaleQrcode);
                int qrcodeLeft = (width - qrWidth) - DisplayUtil.dip2px(this,9*scaleQrcode);

                //绘制白色背景
                canvas.save();
                int padding = DisplayUtil.dip2px(this, 4*scaleQrcode);
                // The white box covers the QR code, a padding strip and the scaled caption layout
                // below it.
                Rect rect = new Rect(qrcodeLeft, qrcodeTop, qrcodeLeft+qrWidth+padding,
                        qrcodeTop+qrWidth+(int)(llQrcode.getHeight()*scaleQrcode)+
                                DisplayUtil.dip2px(this,3*2*scaleQrcode));
                Paint mPaint = new Paint();
                mPaint.setColor(Color.parseColor("#FFFFFF"));
                canvas.drawRect(rect, mPaint);

                //绘制二维码
                int offset = DisplayUtil.dip2px(this,7*scaleQrcode);
                // The QR code is drawn 7dp-scaled in from the top and right, inside the white box
                // that starts at 5dp and 9dp.
                qrcodeLeft = (width - qrWidth) - offset;
                qrcodeTop = DisplayUtil.dip2px(this,7*scaleQrcode);
                canvas.drawBitmap(qrCodeBitmap, qrcodeLeft, qrcodeTop, null);
                canvas.restore();

                qrCodeBitmap.recycle();

                //绘制文字
                canvas.save();
                offset = (qrWidth - (int)(llQrcode.getWidth()*scaleQrcode))/2;
                canvas.translate(qrcodeLeft+offset, qrcodeTop+qrWidth+DisplayUtil.dip2px(this,2*scaleQrcode));
                canvas.scale(scaleQrcode, scaleQrcode);
                llQrcode.draw(canvas);
                canvas.restore();

                //记录坐标信息
                JSONObject rectInfo = new JSONObject();
                rectInfo.put("x", qrcodeLeft);
                rectInfo.put("y", qrcodeTop);
                rectInfo.put("width", rect.width());
                // This height adds qrWidth on top of the box height, which already includes the QR
                // code; the crop below uses the same sum, so both rectangles match.
                rectInfo.put("height", rect.height()+qrWidth);
                markRectList.add(rectInfo);

                //截取小图
                startx = qrcodeLeft - 10;
                starty = qrcodeTop - 10;
                if(startx<0)
                    startx = 0;
                if(starty<0)
                    starty = 0;
                width2 = rect.width() + 20;
                height2 = rect.height()+qrWidth + 20;
                if(startx+width2>width)
                    width2 = width-startx;
                if(starty+height2>height)
                    height2=height-starty;
                croppedBitmap = Bitmap.createBitmap(dstBitmap2, startx, starty, width2, height2);
                fileName = FileUtil.saveSmallBitmap(this, croppedBitmap);
                croppedBitmap.recycle();

                if(fileName != null && !fileName.equals("")) {
                    JSONObject markInfo = new JSONObject();
                    markInfo.put("x", startx);
                    markInfo.put("y", starty);
                    markInfo.put("width", width2);
                    markInfo.put("height", height2);
                    markInfo.put("fileName", fileName);
                    this.markInfoList.add(markInfo);
                }


            }catch (WriterException e){
                e.printStackTrace();
            }
        }

        if(logoMark == 1) {
            //绘制官方logo水印
            Point ptLogo = DisplayUtil.getScreenMetrics(this);
            float scaleLogo = 1*1f*width/ptLogo.x;   //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放
            if(width > height)
                scaleLogo = 1*1f*height/ptLogo.x;    //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放
            int leftLogo = (int) (width - officialLogoMark.getWidth()*scaleLogo) - DisplayUtil.dip2px(this, 5);
            // The official logo goes to the corner opposite the main mark: the left when the mark
            // is on the right (pos 1), otherwise the right.
            if(this.markSetting3.getPos() == 1){
                leftLogo = DisplayUtil.dip2px(this, 5);
            }
            int topLogo = height - (int) (officialLogoMark.getHeight()*scaleLogo) - DisplayUtil.dip2px(this, 5);
            canvas.save();
            canvas.translate(leftLogo, topLogo);
            canvas.scale(scaleLogo, scaleLogo);
            officialLogoMark.draw(canvas);
            canvas.restore();

            JSONObject rectInfo = new JSONObject();
            rectInfo.put("x", leftLogo);
            rectInfo.put("y", topLogo);
            rectInfo.put("width", (int)(officialLogoMark.getWidth() * scaleLogo));
            rectInfo.put("height", (int)(officialLogoMark.getHeight() * scaleLogo));
            markRectList.add(rectInfo);

            startx = leftLogo-10;
            starty = topLogo-10;
            if(startx<0)
                startx = 0;
            if(starty<0)
                starty = 0;
            width2 = (int) (officialLogoMark.getWidth() * scaleLogo)+20;
            height2 = (int) (officialLogoMark.getHeight() * scaleLogo) + 20;
            if(startx+width2>width)
                width2 = width-startx;
            if(starty+height2>height)
                height2=height-starty;
            croppedBitmap = Bitmap.createBitmap(dstBitmap2, startx, starty, width2, height2);
            fileName = FileUtil.saveSmallBitmap(this, croppedBitmap);
            croppedBitmap.recycle();

            if(fileName != null && !fileName.equals("")) {
                JSONObject markInfo = new JSONObject();
                markInfo.put("x", startx);
                markInfo.put("y", starty);
                markInfo.put("width", width2);
                markInfo.put("height", height2);
                markInfo.put("fileName", fileName);
                this.markInfoList.add(markInfo);
            }
        }

        // Only the fully marked mutableBitmap is saved as the result; the source file is deleted
        // afterwards, so src cannot be reread once this returns.
        this.dstFileName = FileUtil.saveTmpBitmap(this, mutableBitmap);
        logger.info("dstFileName:"+dstFileName);
        mutableBitmap.recycle();
        dstBitmap2.recycle();

        File f = new File(src);
        try {
            f.delete();
        }catch (Exception e) {
            //不做处理
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        logger = LoggerFactory.getLogger(ProgressActivity.class);
        navigation = (BottomNavigationView) findViewById(R.id.progress_navigation);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        tvMark = (TextView) findViewById(R.id.mark);
        tvMark2 = (TextView) findViewById(R.id.mark2);
        editText = (EditText) findViewById(R.id.part);
        loadingLL = (LinearLayout) findViewById(R.id.loading_ll);
        ivBgMark = (ImageView) findViewById(R.id.iv_bg_mark);
        bgMarkLL = (LinearLayout) findViewById(R.id.bg_mark_ll);
        bgMarkLL2 = (LinearLayout) findViewById(R.id.bg_mark_ll2);
        markContent3 = (LinearLayout) findViewById(R.id.mark_content3);
        officialLogoMark = (LinearLayout) findViewById(R.id.official_logo_mark);
        tvChange = (TextView) findViewById(R.id.change);
        markTmpWrapper3 = (LinearLayout) findViewById(R.id.mark_tmp_wrapper3);
        previewWrapper = findViewById(R.id.preview_wrapper);
        ivPartLogo = (ImageView) findViewById(R.id.part_logo);
        llQrcode = (LinearLayout) findViewById(R.id.qrcode);
        llLoading2 = findViewById(R.id.loading_ll2);
        btnClose = (Button) findViewById(R.id.close);
        tvNotify = findViewById(R.id.notify);

        // init() runs after every view field is bound, so it can use them.
        init();
    }

    void startSensor(){
        // The sensor manager is fetched lazily once and reused on later start and stop calls.
        if(sm == null) {
            //获取传感器管理器
            sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        }

        // Four listeners are registered, but stopSensor unregisters only three;
        // sensorEventListener2 stays registered after stopSensor.
        sm.registerListener(sensorEventListener, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sm.registerListener(sensorEventListener2, sm.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        sm.registerListener(sensorEventListener3, sm.getDefaultSensor(Sensor.TYPE_PRESSURE), SensorManager.SENSOR_DELAY_NORMAL);
        sm.registerListener(sensorEventListener4, sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    void stopSensor(){
        if(sm == null) {
            //获取传感器管理器
            sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        }
        sm.unregisterListener(sensorEventListener);
        sm.unregisterListener(sensorEventListener3);
        sm.unregisterListener(sensorEventListener4);
    }

    void init() {

        // Option views are inflated once with no parent and reused each time their dialogs are
        // shown.
        takePhotoOptionView = LayoutInflater.from(this).inflate(R.layout.item_take_photo_option, null);

        downloadTakePhotoBtn = takePhotoOptionView.findViewById(R.id.download_option);
        ignoreTakePhotoBtn = takePhotoOptionView.findViewById(R.id.ignore_option);


        downloadTakePhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhotoOptionMaterialDialog.dismiss();
                downloadMarkAndTakePhoto(project);
            }
        });

        ignoreTakePhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhotoOptionMaterialDialog.dismiss();
                takePhoto();
            }
        });


        inputView = LayoutInflater.from(this).inflate(R.layout.item_add_progress, null);
        recyclerView = (SwipeMenuRecyclerView) inputView.findViewById(R.id.recycler_view);
        //创建相应布局
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));


        markOptionView = LayoutInflater.from(this).inflate(R.layout.item_mark_option, null);

        exportOptionView = LayoutInflater.from(this).inflate(R.layout.item_export_option, null);


        addEditText = (EditText) inputView.findViewById(R.id.editText);
        markButton = (Button) markOptionView.findViewById(R.id.mark_option);
        batchButton = (Button) markOptionView.findViewById(R.id.batch_mark_option);
        notMarkButton = (Button) markOptionView.findViewById(R.id.not_mark_option);

        vipButton = (Button)exportOptionView.findViewById(R.id.vip_option);
        notVipButton = (Button)exportOptionView.findViewById(R.id.not_vip_option);

        markButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // uploadMode tells the picker-result handling how to treat the chosen photos: 1
                // for a single marked photo, 2 for a batch of up to 9 marked photos, 0 for up to 9
                // photos with no mark. It is set before the picker starts so the result sees the
                // right mode.
                uploadMode = 1;
                mUploadMaterialDialog.dismiss();

                // An empty origin list means the picker opens with nothing preselected.
                ArrayList<String> selectedPhotos = new ArrayList<>();

                AddPhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .setOrigin(selectedPhotos)
                        .start(ProgressActivity.this);
            }
        });

        batchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadMode = 2;
                mUploadMaterialDialog.dismiss();

                ArrayList<String> selectedPhotos = new ArrayList<>();

                AddPhotoPicker.builder()
                        .setPhotoCount(9)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .setOrigin(selectedPhotos)
                        .start(ProgressActivity.this);
            }
        });

        notMarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadMode = 0;
                mUploadMaterialDialog.dismiss();

                ArrayList<String> selectedPhotos = new ArrayList<>();

                AddPhotoPicker.builder()
                        .setPhotoCount(9)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .setOrigin(selectedPhotos)
                        .start(ProgressActivity.this);
            }
        });

        vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ProjectDao projectDao = DbUtils.getDbV2( getApplicationContext()).projectDao();
                    TeamDao teamDao = DbUtils.getDbV2( getApplicationContext()).teamDao();

                    List<Project> projects = projectDao.findById(Long.parseLong(projId));
                    // Both lookups must return a row. The first row is taken as the record, and an
                    // empty result stops with a coded toast.
                    if (projects == null || projects.size() <= 0) {
                        Toast.makeText(ProgressActivity.this, "错误代码: 1040208，project为空", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    List<Team> teams = teamDao.findById(projects.get(0).getTeamId());

                    if (teams == null || teams.size() <= 0) {
                        Toast.makeText(ProgressActivity.this, "错误代码: 1040209，team为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Team team = teams.get(0);

                    Intent intent = new Intent(ProgressActivity.this, OpenVipActivity_.class);
                    if (team != null) {
                        // The team id is passed as a String, so the receiver must read it with
                        // getString.
                        intent.putExtra("teamId", "" + team.getId());
                        intent.putExtra("teamName", team.getName());
                    }
                    startActivityForResult(intent, CODE_OPEN_VIP);
                    // The export dialog is closed only after the VIP screen has launched. On a
                    // lookup failure it stays open behind the toast.
                    mExportMaterialDialog.dismiss();
                } catch (Exception e) {
                    Toast.makeText(ProgressActivity.this, "错误代码:1040106，操作失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

        notVipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mExportMaterialDialog.dismiss();
            }
        });


        // Every message posted to this handler, whatever its content, redraws the mark via
        // showMark3.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
               showMark3();
            }
        };

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                projId = bundle.getString("projId");
                projName = bundle.getString("projName");
                gotoTakePhoto = bundle.getInt("gotoTakePhoto", 0);
                firstPage = bundle.getInt("firstPage", 0);

                // Default two-line title when the project has no parent: the name followed by an
                // empty second line.
                projectProgressName = projName + "\n";

                if (projId != null) {
                    try {
                        ProjectDao projectDao = DbUtils.getDbV2( getApplicationContext()).projectDao();
                        List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                        if (projectList != null && projectList.size() > 0) {
                            Project project1 = projectList.get(0);
                            projUuid = project1.getUuid();
                            // A parentId of 0 means a top-level project. A sub-project instead
                            // shows "parent\nchild" as its title.
                            if (project1.getParentId() != 0L) {
                                List<Project> projects = projectDao.findById(project1.getParentId());
                                if (projects != null && projects.size() > 0) {
                                    String parentProjName = projects.get(0).getName();
                                    if (parentProjName != null) {
                                        projectProgressName = parentProjName + "\n" + projName;
                                    }
                                }
                            }

                       }
                    } catch (Exception e) {

                    }
                }
            }
        }

        toolbarHelper.setMiddleTitle(this,
                toolbar,
                projName,
                false,
                R.drawable.ic_left,
                -1,
                R.drawable.ic_swap, R.drawable.ic_more);

        // rightBtnView2 is the second right-hand icon, the "more" button. rightBtnView is the swap
        // button.
        moreView = toolbarHelper.rightBtnView2;
        topRightMenu();

        toolbarHelper.rightBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside check mode, the swap button replaces this screen with PhotoActivity for
                // the same project and finishes this one. In check mode it opens the mode menu
                // instead.
                if (!Constants.checkMode) {
                    Intent intent2 = new Intent(ProgressActivity.this, PhotoActivity.class);
                    Bundle extras2 = new Bundle();
                    extras2.putString("projId", projId);
                    extras2.putString("projName", projName);
                    intent2.putExtras(extras2);
                    startActivity(intent2);
                    finish();

                } else {
                    modeMenu();
                }
            }
        });

        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gotoTakePhoto == 0 && firstPage == 0) {
                    finish();
                } else {
                    finish();
                }
            }
        });

        // Index 0 is the progress page, which is shown first. Index 1 is the gallery. The
        // navigation listener switches between them through mCurrentFragment, which must always be
        // one of these two.
        mFragmentList = new ArrayList<>();

        mFragmentList.add(ProgressFragment.newInstance(projId, projName));
        mFragmentList.add(GalleryFragment.newInstance(projId, ""));


        ActivityUtils.addFragmentToActivity(
                getSupportFragmentManager(), mFragmentList.get(0), R.id.fragment
        );
        mCurrentFragment = mFragmentList.get(0);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Null tint keeps the icons' own colours instead of the theme tint.
        navigation.setItemIconTintList(null);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locks on the activity so a tap and a long press on the same button cannot
                // interleave.
                synchronized (ProgressActivity.this) {
                    if (projId == null) {
                        Toast.makeText(ProgressActivity.this, "错误代码:1040200，projId为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ProjectDao projectDao = DbUtils.getDbV2( getApplicationContext()).projectDao();

                    List<Project> projects = projectDao.findById(Long.parseLong(projId));
                    // Cleared before the lookup so that a failed or empty lookup never leaves the
                    // project from an earlier tap in place for the rest of this handler or for the
                    // download option, which reads this field.
                    project = null;
                    if (projects != null && projects.size() > 0) {
                        project = projects.get(0);
                    }
                    if (project == null) {
                        Toast.makeText(ProgressActivity.this, "错误代码:1040201，project为空", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Only the project's creator takes a photo at once. Everyone else goes through
                    // maintenance mode, the login check and the server-login check, in that order,
                    // before the shared-project path.
                    boolean isProjCreator = project.getCreateUserId() == Constants.userId;
                    if (isProjCreator) {
                        takePhoto();
                    } else {
                        if (Constants.isMaintenanceMode) {
                            takePhoto();
                            return;
                        }
                        // Refreshes Constants.isLogin, so the check below must run after this call
                        // and not before it.
                        MiscUtil.checkLogin(ProgressActivity.this);
                        if (!Constants.isLogin) {
                            Intent intent2 = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                            // The result comes back under CODE_TAKE_PHOTO_LOGIN. That field is
                            // never assigned here, so it keeps the int default of 0.
                            startActivityForResult(intent2, CODE_TAKE_PHOTO_LOGIN);
                            return;
                        }
                        // When the user is logged in locally but not on the server, the photo is
                        // taken without the shared-project step.
                        if (!Constants.isServerLogin) {
                            takePhoto();
                            return;
                        }

                        shareProjectTakePhoto();
                    }
                }
            }
        });

        fab.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                synchronized (ProgressActivity.this) {
                    // A long press checks GPS instead of taking a photo, and returns true so no
                    // normal click follows.
                    checkGps();
                    return true;
                }
            }
        });


        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag lets a running download see that it was cancelled; the overlay
                // is hidden at once.
                downloadRunning = false;
                llLoading2.setVisibility(View.INVISIBLE);
            }
        });

        addBtnIntroView();

        markSetting =  MarkSettingFactory.getMarkSetting(this, Long.parseLong(projId));

        // A project with no saved mark setting falls back to the default one. For any project
        // other than "0", the copy is re-keyed to this project with id 0 so it is not tied to the
        // default's row.
        if (markSetting == null) {
            markSetting = MarkSettingFactory.getMarkSetting(this);
            if (!projId.equals("0")) {
                markSetting.setId(0l);
                markSetting.setProjId(Long.parseLong(projId));
            }

        }

        markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
       // An inflate or database failure here is swallowed. The mode prompt is then skipped and the
       // activity keeps starting.
       try {
            modeView = LayoutInflater.from(this).inflate(R.layout.item_mode_simple, null, false);
            radioGroup = (RadioGroup) modeView.findViewById(R.id.mode);

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // rbId holds the option that was checked when the dialog opened. Returning to
                    // it resets showModeId to 0, meaning no change; any other option sets it to 1.
                    if (rbId == i) {
                        showModeId = 0; //没有更改
                    } else {
                        showModeId = 1;
                    }
                }
            });
            tvDetail = (TextView) modeView.findViewById(R.id.detail);
            tvDetail.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(ProgressActivity.this, ProjectModeExplainActivity_.class);
                    startActivity(intent);
                }
            });

            // Rows come newest first, so the first row holds the current conf.
            List<Conf> confList = DbUtils.getDbV2(this.getApplicationContext()).confDao().findAllOrderByIdDesc();
            int showMode = -1;
            if (confList != null && confList.size() > 0) {
                Conf conf = confList.get(0);
                showMode = conf.getShowMode();
            }

            // -1 means no Conf row exists or none was read, so the user is asked to pick a display
            // mode. A stored mode of any other value skips the prompt.
            if (showMode == -1) {
                modeChoose();
            }
        } catch (Exception e) {

        }

        // Export range input: start and end dates and times, plus an "export all" switch that
        // overrides the range.
        inputView2 = LayoutInflater.from(this).inflate(R.layout.item_export_input, null);



        llStartDate = (LinearLayout)inputView2.findViewById(R.id.start_date);
        tvStartDate = (TextView)inputView2.findViewById(R.id.start_date_txt);
        ivStart = (ImageView)inputView2.findViewById(R.id.start_date_img);

        llEndDate = (LinearLayout)inputView2.findViewById(R.id.end_date);
        tvEndDate = (TextView)inputView2.findViewById(R.id.end_date_txt);
        ivEnd = (ImageView)inputView2.findViewById(R.id.end_date_img);

        llStartTime = (LinearLayout)inputView2.findViewById(R.id.start_time);
        tvStartTime = (TextView)inputView2.findViewById(R.id.start_time_txt);
        ivStartTime = (ImageView)inputView2.findViewById(R.id.start_time_img);

        llEndTime = (LinearLayout)inputView2.findViewById(R.id.end_time);
        tvEndTime = (TextView)inputView2.findViewById(R.id.end_time_txt);
        ivEndTime = (ImageView)inputView2.findViewById(R.id.end_time_img);

        allExportCheckbox = (CheckBox)inputView2.findViewById(R.id.all_export_checkbox);
        tvAllExport = (TextView)inputView2.findViewById(R.id.all_export_txt);


        llStartDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // While "export all" is checked, the date and time pickers are disabled. Each
                // picker writes into whichever view tvCurrentDate or tvCurrentTime points at, so
                // that field is set just before the picker opens.
                boolean isChecked = allExportCheckbox.isChecked();
                if (isChecked) {
                    return;
                }
                tvCurrentDate = tvStartDate;
                selectDay();
            }
        });

        llEndDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean isChecked = allExportCheckbox.isChecked();
                if (isChecked) {
                    return;
                }
                tvCurrentDate = tvEndDate;
                selectDay();
            }
        });

        llStartTime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean isChecked = allExportCheckbox.isChecked();
                if (isChecked) {
                    return;
                }
                tvCurrentTime = tvStartTime;
                selectTime();
            }
        });

        llEndTime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean isChecked = allExportCheckbox.isChecked();
                if (isChecked) {
                    return;
                }
                tvCurrentTime = tvEndTime;
                selectTime();
            }
        });

        // Checked greys out the four range fields and highlights the "export all" label; unchecked
        // restores the primary orange borders and grey label.
        allExportCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartDate.setTextColor(Color.parseColor("#cccccc"));
                    ivStart.setImageResource(R.drawable.select_down_grey);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndDate.setTextColor(Color.parseColor("#cccccc"));
                    ivEnd.setImageResource(R.drawable.select_down_grey);

                    llStartTime.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartTime.setTextColor(Color.parseColor("#cccccc"));
                    ivStartTime.setImageResource(R.drawable.select_down_grey);

                    llEndTime.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndTime.setTextColor(Color.parseColor("#cccccc"));
                    ivEndTime.setImageResource(R.drawable.select_down_grey);
                    tvAllExport.setTextColor(Color.parseColor("#ff6600"));

                } else {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartDate.setTextColor(Color.parseColor("#ff6600"));
                    ivStart.setImageResource(R.drawable.select_down);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndDate.setTextColor(Color.parseColor("#ff6600"));
                    ivEnd.setImageResource(R.drawable.select_down);

                    llStartTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartTime.setTextColor(Color.parseColor("#ff6600"));
                    ivStartTime.setImageResource(R.drawable.select_down);

                    llEndTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndTime.setTextColor(Color.parseColor("#ff6600"));
                    ivEndTime.setImageResource(R.drawable.select_down);
                    tvAllExport.setTextColor(Color.parseColor("#606266"));
                }
            }
        });

        tvAllExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the label flips the checkbox. The styling below is keyed on the old
                // state: not checked before means checked now.
                boolean checked =  allExportCheckbox.isChecked();
               allExportCheckbox.setChecked(!checked);

                if (!checked) {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartDate.setTextColor(Color.parseColor("#cccccc"));
                    ivStart.setImageResource(R.drawable.select_down_grey);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndDate.setTextColor(Color.parseColor("#cccccc"));
                    ivEnd.setImageResource(R.drawable.select_down_grey);

                    llStartTime.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartTime.setTextColor(Color.parseColor("#cccccc"));
                    ivStartTime.setImageResource(R.drawable.select_down_grey);

                    llEndTime.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndTime.setTextColor(Color.parseColor("#cccccc"));
                    ivEndTime.setImageResource(R.drawable.select_down_grey);
                    tvAllExport.setTextColor(Color.parseColor("#ff6600"));

                } else {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartDate.setTextColor(Color.parseColor("#ff6600"));
                    ivStart.setImageResource(R.drawable.select_down);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndDate.setTextColor(Color.parseColor("#ff6600"));
                    ivEnd.setImageResource(R.drawable.select_down);

                    llStartTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartTime.setTextColor(Color.parseColor("#ff6600"));
                    ivStartTime.setImageResource(R.drawable.select_down);

                    llEndTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndTime.setTextColor(Color.parseColor("#ff6600"));
                    ivEndTime.setImageResource(R.drawable.select_down);
                    tvAllExport.setTextColor(Color.parseColor("#606266"));
                }
            }
        });

    }

    /**
     * @Description: 检查云端是否有新的水印设置，有则弹窗提示，否则直接拍照。
     */
    private void shareProjectTakePhoto() {

        new Thread( new Runnable() {
            @Override
            public void run() {
                MarkSettingV3 markSettingV3 = MarkSettingV3Factory.getSelectedMarkSetting(getApplicationContext(), project.getId());
                int ver = 0;
                String markUuid = "";
                String logoName = "";
                if (markSettingV3 != null) {
                    long markId = markSettingV3.getMarkId();
                    List<Mark> markList = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markId);
                    if (markList != null && markList.size() > 0) {
                        markUuid = markList.get(0).getUuid();
                    }
                    logoName = markSettingV3.getLogoFileName();
                    ver = markSettingV3.getVer();
                }

                // Both ids default to empty and ver to 0 when no mark setting is selected, so the
                // check still runs for a project without one.
                String uri = Constants.CLOUD_API_URL + "safe/markSettingExCheck?uuid=" + project.getUuid() + "&uuid2=" + markUuid + "&ver=" + ver;
                String res = HttpUtils.quickGet(uri);
                // A failed request or any errCode other than 1 falls through to taking the photo
                // directly.
                if (res != null) {
                    JSONObject jObj = JSONObject.parseObject(res);
                    if (jObj != null && jObj.getIntValue("errCode") == 1) {
                        boolean flag = false;
                        if (jObj.getIntValue("dataSource") == 1) {
                            flag = true;
                        }

                        // 本地水印图片已不存在时同样需要提示
                        if( !flag && (logoName != null && !logoName.equals("")) && markSettingV3.getIsLogoOnline() == 0) {
                            String logoFilePath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo" + File.separator + logoName;

                            try {
                                // A missing local logo file raises the prompt even when the server
                                // reports no newer setting.
                                flag = !new File( logoFilePath ).exists();
                            } catch( Exception e ){

                            }
                        }

                        if( flag ) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // takePhotoOptionView is reused for every dialog and a view
                                    // can have only one parent, so it is detached first;
                                    // removeAllViews clears the whole old container.
                                    ViewGroup parent = (ViewGroup) takePhotoOptionView.getParent();
                                    if (parent != null) {
                                        parent.removeAllViews();
                                    }
                                    takePhotoOptionMaterialDialog = new OptionMaterialDialog(ProgressActivity.this);
                                    takePhotoOptionMaterialDialog.setTitle("有新水印设置")
                                            .setTitleTextColor(R.color.colorPrimary)
                                            .setTitleTextSize(22.5f)
                                            .setContentView(takePhotoOptionView)
                                            .setMessage("")
                                            .setPositiveButtonTextColor(R.color.colorPrimary)
                                            .setPositiveButtonTextSize(24)
                                            .setNegativeButtonTextSize(24)
                                            .setNegativeButton("取消", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    takePhotoOptionMaterialDialog.dismiss();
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
                            // The photo is not taken when the prompt is shown; the dialog only
                            // offers cancel.
                            return;
                        }
                    }
                }

                // Starting the camera activity must run on the UI thread, not on this worker
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        takePhoto();
                    }
                });
            }
        } ).start();
    }
    /**
     * @Description: 开始拍照前，先检查相机权限；已授予则继续检查定位权限。
     */
    private void checkCameraPermission() {
            if (!EasyPermissions.hasPermissions(this, CAMERA)) {
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
                mMaterialDialog.setTitle("需要开启以下权限")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setMessage("相机\n\n用于拍摄工程施工照片。")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("下一步", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                                EasyPermissions.requestPermissions(ProgressActivity.this, "\"相机\"权限已拒绝，将无法拍摄工程施工照片，请打开权限？", 100, CAMERA);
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
                // The location check runs only after the camera permission is held; on a fresh
                // grant the flow continues from the permission callbacks.
                checkLocationPermission();
            }
    }

    private void loadRadioGroup() {
        // Clears old buttons so reopening the dialog does not stack duplicates; the new buttons
        // get fresh ids, which is why rbId and rbId2 are reassigned.
        radioGroup.removeAllViews();
        RadioButton rb0 = new RadioButton(this);
        rb0.setText("多级目录模式");
        radioGroup.addView(rb0);
        rbId = rb0.getId();
        RadioButton rb1 = new RadioButton(this);
        rb1.setText("对比模式（如施工前、中、后）");
        radioGroup.addView(rb1);
        rbId2 = rb1.getId();

        try {
            ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
            List<Conf> confList = confDao.findAllOrderByIdDesc();
            if (confList != null && confList.size() > 0) {
                Conf conf = confList.get(0);
                // The newest Conf row wins; -1 means unset and keeps the current showModeId.
                if (conf.getShowMode() != -1) {
                    showModeId = conf.getShowMode();
                }
            }
        }catch (Exception ignored) { }

        // Any mode other than 0 selects the comparison mode button.
        if (showModeId == 0) {
            radioGroup.check(rb0.getId());
        }else {
            radioGroup.check(rb1.getId());
        }
    }

    private void selectDay() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String dateStr = tvCurrentDate.getText().toString();
        if( dateStr != null && !dateStr.equals( "" ) ) {
            String[] arr = dateStr.split("-");
            if (arr.length == 3) {
                // Expects "yyyy-MM-dd"; the month is stored one-based and the picker wants it
                // zero-based, e.g. "2024-05-01" gives month 4. Non-numeric parts throw here.
                year = Integer.parseInt( arr[0] );
                month = Integer.parseInt( arr[1] )-1;
                day = Integer.parseInt( arr[2] );
            }
        }

        DatePickerDialog dialog = new DatePickerDialog(ProgressActivity.this,
                3,
                new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                // Reuses the calendar captured when the dialog was built, so the hour, minute and
                // second of that moment stay in the resulting date.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = calendar.getTime();
                // The pattern keeps the hour so the stored hour texts can be appended and parsed;
                // e.g. "2024-05-01 00" plus " 08" parses as "2024-05-01 00", since parse ignores
                // trailing text after the pattern is matched.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
                try {
                    if( tvCurrentDate == tvStartDate ) {
                        String startDateStr = simpleDateFormat.format( date ) + " " + tvStartTime.getText().toString();
                        String endDateStr = tvEndDate.getText().toString()+ " " + tvEndTime.getText().toString();
                        // Only the day and the "HH" part taken from the calendar count here, so
                        // the picked hour text does not change the comparison; an equal start and
                        // end passes.
                        Date startDate = simpleDateFormat.parse( startDateStr );
                        Date endDate = simpleDateFormat.parse( endDateStr );
                        // On a rejected date the label keeps its old value and the dialog still
                        // closes.
                        if( endDate.before( startDate )  ) {
                            Toast.makeText( ProgressActivity.this, "开始日期不能大于结束日期", Toast.LENGTH_SHORT ).show();
                            return;
                        }
                    } else {
                        String startDateStr = tvStartDate.getText().toString() + " " + tvStartTime.getText().toString();
                        String endDateStr = simpleDateFormat.format( date ) + " " + tvEndTime.getText().toString();
                        Date startDate = simpleDateFormat.parse( startDateStr );
                        Date endDate = simpleDateFormat.parse( endDateStr );
                        if( startDate.after( endDate )  ) {
                            Toast.makeText( ProgressActivity.this, "结束日期不能小于开始日期", Toast.LENGTH_SHORT ).show();
                            return;
                        }
                    }

                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                    tvCurrentDate.setText( simpleDateFormat2.format( date ) );
                } catch( Exception e ) {

                }
            }
        },year, month, day);
        MiscUtil.setDatePickerDividerColor(ProgressActivity.this, dialog.getDatePicker());
        dialog.show();
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * @Description: 选择小时（0-23），并校验开始时间不晚于结束时间。
     */
    private void selectTime() {
        int hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        String timeStr = tvCurrentTime.getText().toString();
        if( timeStr != null && !timeStr.equals( "" ) ) {
            String[] arr = timeStr.split(":");
            // A stored hour has no colon, so a single part is the only accepted form; "08:30"
            // would leave the current hour in place.
            if (arr.length == 1) {
                hours = Integer.parseInt( arr[0] );
            }
        }

        View view = LayoutInflater.from(ProgressActivity.this).inflate(R.layout.item_number_picker, null);
        NumberPicker picker = (NumberPicker) view.findViewById(R.id.number_picker);
        picker.setMinValue(0);
        picker.setMaxValue(23);
        // A stored value outside 0 to 23 is clamped by the picker, but a non-numeric one throws
        // from parseInt before the dialog is built.
        picker.setValue( hours );

        AlertDialog dialog = new AlertDialog.Builder(ProgressActivity.this,3).setTitle("")
                .setView(view)
                .setPositiveButton("确定", (dialog1, which) -> {
                    // Pads to two digits so the label matches the "HH" pattern used for parsing,
                    // e.g. 7 becomes "07".
                    String hour = "" + picker.getValue();
                    if (hour.length() == 1) {
                        hour = "0" + hour;
                    }

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");

                    try {
                        // Unlike the date path, a parse failure here falls through and the hour is
                        // still written, so an empty date never blocks choosing an hour.
                        if( tvCurrentTime == tvStartTime ) {
                            String startDateStr = tvStartDate.getText().toString() + " " + hour;
                            String endDateStr = tvEndDate.getText().toString()+ " " + tvEndTime.getText().toString();
                            Date startDate = simpleDateFormat.parse( startDateStr );
                            Date endDate = simpleDateFormat.parse( endDateStr );
                            if( endDate.before( startDate ) ) {
                                Toast.makeText( ProgressActivity.this, "开始日期不能大于结束日期", Toast.LENGTH_SHORT ).show();
                                return;
                            }
                        } else {
                            String startDateStr = tvStartDate.getText().toString() + " " + tvStartTime.getText().toString();
                            String endDateStr = tvEndDate.getText().toString() + " " + hour;
                            Date startDate = simpleDateFormat.parse( startDateStr );
                            Date endDate = simpleDateFormat.parse( endDateStr );
                            if( startDate.after( endDate )  ) {
                                Toast.makeText( ProgressActivity.this, "结束日期不能小于开始日期", Toast.LENGTH_SHORT ).show();
                                return;
                            }
                        }
                    } catch( Exception e ){

                    }

                    tvCurrentTime.setText( hour );
                }).setNegativeButton("取消", null).create();
        dialog.show();
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));

    }



    private void modeChoose() {
        // modeView is reused across dialogs, so it is detached from its previous container before
        // being set as content again.
        ViewGroup parent = (ViewGroup) modeView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        loadRadioGroup();
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProgressActivity.this);
        mMaterialDialog.setTitle("工程模式设置")
                .setTitleTextColor(R.color.colorPrimary)
                .setContentView(modeView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                            List<Conf> confList = confDao.findAllOrderByIdDesc();
                            // Updates the newest Conf row only, or creates the first one when the
                            // table is empty.
                            if( confList != null && confList.size() > 0 ) {
                                Conf conf = confList.get(0);
                                // Saves showModeId as it is held in the field; this method does
                                // not read the radio group's current check.
                                conf.setShowMode(showModeId);
                                confDao.update(conf);
                            } else {
                                Conf conf = new Conf();
                                conf.setShowMode(showModeId);
                                confDao.insert(conf);
                            }
                            Toast.makeText(ProgressActivity.this,"设置成功",Toast.LENGTH_SHORT).show();
                            mMaterialDialog.dismiss();
                        }catch (Exception e){
                            Toast.makeText(ProgressActivity.this,"设置失败",Toast.LENGTH_SHORT).show();
                        }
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

    /**
     * @Description: 按分部设置更新分部输入框的文字、颜色和字号，并附加自动计数。
     */
    void showPart() {
        PartSetting partSetting = PartSettingFactory.getPartSetting(ProgressActivity.this);
        if (partSetting == null) return;

        int textColor;
        // Colour index 0 to 6 maps to a fixed colour, 7 to a custom hex code from txtCustom
        // without its "#", and anything else to -1, which as an ARGB int is opaque white.
        switch (partSetting.getColor()) {
            case 0:
                textColor = Color.parseColor("#f70e2e");
                break;
            case 1:
                textColor = Color.parseColor("#1232ea");
                break;
            case 2:
                textColor = Color.parseColor("#aadd5f");
                break;
            case 3:
                textColor = Color.parseColor("#fff938");
                break;
            case 4:
                textColor = Color.parseColor("#000000");
                break;
            case 5:
                textColor = Color.parseColor("#fcfcfc");
                break;
            case 6:
                textColor = Color.parseColor("#ab67d9");
                break;
            case 7:
                String tmp = "-1";
                String txtCustom = partSetting.getTxtCustom();
                if( txtCustom != null && !txtCustom.equals( "" ) ) {
                    txtCustom = "#" + txtCustom;
                    try {
                        textColor = Color.parseColor(txtCustom);
                    } catch( Exception e ) {
                        // An invalid custom code falls back to -1, the same white as the default
                        // case.
                        textColor = Integer.parseInt( tmp );
                    }
                } else {
                    textColor =  Integer.parseInt( tmp );
                }
                break;
            default:
                textColor = -1;
                break;
        }
        editText.setTextColor(textColor);
        // The stored font size is offset by 6, e.g. setting 10 gives 16sp text.
        editText.setTextSize(partSetting.getFontSize() + 6);
        String partNames = "";
        // notPart "0" uses the indexed part name plus a before, during or after suffix from part;
        // any other value, including null, uses the user's own part name.
        if (notPart != null && notPart.equals("0")) {
            if (partSetting.getPart() == 1) {
                partNames = (String) PartSettingFactory.getPartNameMap(ProgressActivity.this).get(Integer.toString(partSetting.getPartNameIndex()) );
                if (partNames == null || partNames.equals("关闭")) {
                    partNames = "";
                }
                if( !partNames.equals( "" ) ) {
                    // part must not be null here, or the string switch throws; values other than
                    // "0", "1" and "2" add no suffix.
                    switch (part) {
                        case "0":
                            partNames += "前";
                            break;
                        case "1":
                            partNames += "中";
                            break;
                        case "2":
                            partNames += "后";
                            break;
                    }
                }
                // originPartName is only set on this branch and keeps the name without the count.
                originPartName = partNames;
                editText.setText(partNames);
            }else {
                editText.setText( "" );
            }
        } else {
            if (partSetting.getPart2() == 1) {
                partNames = partSetting.getMyPartName();
                // The literal text "null" is treated as empty; a real null would throw here.
                if (partNames.equals("null")) {
                    partNames = "";
                }
                editText.setText(partNames);
            }else {
                editText.setText( "" );
            }
        }

        // projId must hold a number; a null or non-numeric id throws.
        partCountSetting = PartCountSettingFactory.getPartCountSetting(ProgressActivity.this,Long.parseLong(projId));
        if( partCountSetting != null && partCountSetting.getAutoCount() == 1 ) {
            int lastCount = partCountSetting.getLastCount();
            // A count of 0 means no count yet, so no "#" suffix is added.
            if( lastCount != 0 ) {
                partNames = editText.getText().toString() + "#" + lastCount;
                editText.setText( partNames );
            }
        }
    }

    /**
     * @Description: 在UI线程中按最新的计数更新分部输入框中 # 后的数字。
     */
    void updatePart() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the count again so the field reflects the latest saved value.
                partCountSetting = PartCountSettingFactory.getPartCountSetting(ProgressActivity.this,Long.parseLong(projId));
                if( partCountSetting != null && partCountSetting.getAutoCount() == 1 ) {
                    int lastCount = partCountSetting.getLastCount();
                    if( lastCount != 0 ) {
                        String partNames = editText.getText().toString();
                        int i = partNames.indexOf( "#" );
                        String subPart = "";
                        // Text before the first "#" is kept; when "#" is missing or first, the
                        // prefix is dropped, e.g. "Wall#3" becomes "Wall#4" but "Wall" becomes
                        // "#4".
                        if( i > 0 ) {
                            subPart = partNames.substring( 0,  i );
                        }
                        partNames = subPart + "#" + lastCount;
                        editText.setText( partNames );
                    }
                }
            }
        });

    }

    /**
     * @Description: 打开自定义拍照页面，并禁用拍照按钮以防重复点击。
     */
    private void takePhoto() {
        // fab doubles as the single-launch guard; it is disabled whether or not the activity
        // starts, so it must be re-enabled elsewhere before another photo.
        if( fab.isClickable() ) {
            Intent intent = new Intent(ProgressActivity.this, TakePhotoActivity_.class);
            Bundle bundle = new Bundle();
            bundle.putString("projId", projId);
            bundle.putString("projName", projName);
            // This path always starts with part "-1" and notPart "1", independent of the fields of
            // the same names.
            bundle.putString("part", "-1");
            bundle.putString("notPart", "1");
            intent.putExtras(bundle);
            startActivityForResult(intent, CODE_CUST_TAKE_PHOTO);
        }

        fab.setClickable( false );
    }

    /**
     * Builds the overflow menu each time the "more" icon is tapped, so the items and the home
     * toggle label always reflect the current database state.
     */
    private void topRightMenu() {
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a project with parentId 0 counts as top level. A top-level project gets an
                // extra "share" entry at the head of the menu, which shifts every later position
                // by one.
                boolean  isTopProject = false;

                // 1 means this project is the current home page. The test mirrors the toggle
                // handler below, so the label shown and the action taken agree.
                int isHome = 0;
                try {
                    // Only the newest Conf row (highest id) is treated as the active
                    // configuration.
                    List<Conf> confList = DbUtils.getDbV2(getApplicationContext())
                            .confDao()
                            .findAllOrderByIdDesc();
                    if (confList != null && confList.size() > 0) {
                        Conf conf = confList.get(0);
                        int homeContent = conf.getHomeContent();
                        int homeProject = conf.getHomeProject();

                        // A project is the home page only when homeContent is 0 and homeProject
                        // equals this projId. Any other homeContent value means the home page is
                        // something other than a project.
                        if (homeContent == 0 && homeProject == Long.parseLong(projId)) {
                            isHome = 1;
                        } else {
                            isHome = 0;
                        }
                    }

                    // Refreshes the shared project field, which the menu handlers read later,
                    // including the isUpload check for properties.
                    List<Project> projectList = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
                    if (projectList != null && projectList.size() > 0) {
                        project = projectList.get(0);
                        project.getShowMode();
                    }
                } catch (Exception ex) {
                    // Ignore
                }

                // Read after the lookup so the top-level decision uses the refreshed row.
                if (project.getParentId() == 0) {
                    isTopProject = true;
                }

                //menu
                mTopRightMenu = new TopRightMenu(ProgressActivity.this);

                // 以最长菜单文字的宽度确定菜单宽度
                TextView textView = new TextView(ProgressActivity.this);
                // Measures at 15sp, the size used for the widest menu label, so the popup width
                // fits the longest text.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                TextPaint paint = textView.getPaint();
                // Longest label in either menu variant, so it sets the menu width for both.
                String textOrder = "施工地点设置";
                float length = paint.measureText(textOrder);
                // Converts the measured pixel width to dp so the 54dp icon and padding allowance
                // below can be added in the same unit.
                int len = DisplayUtil.px2dip(ProgressActivity.this, (int) length); //dp

                List<MenuItem> menuItems = new ArrayList<>();
                // Item order here must match the case numbers in the two switch blocks below.
                // Adding, removing or reordering an item means renumbering the matching cases.
                if(isTopProject) {
                    menuItems.add(new MenuItem(R.drawable.ic_share_black, "共享工程"));
                }
                menuItems.add(new MenuItem(R.drawable.ic_photo_black, "下载照片"));
                menuItems.add(new MenuItem(R.drawable.ic_export_black, "照片导出"));
                menuItems.add(new MenuItem(R.drawable.ic_cloud_black, "云盘相册"));
                menuItems.add(new MenuItem(R.drawable.ic_download_black, "下载施工地点"));
                // Same slot in both variants, but the label differs: project settings for a
                // top-level project, site settings for a child.
                if(isTopProject) {
                    menuItems.add(new MenuItem(R.drawable.ic_setting_black, "工程设置"));
                } else {
                    menuItems.add(new MenuItem(R.drawable.ic_setting_black, "施工地点设置"));
                }

                menuItems.add(new MenuItem(R.drawable.ic_multi_sel, "批量操作"));
                menuItems.add(new MenuItem(R.drawable.mark_edit_menu,  "批量修改水印"));
                menuItems.add(new MenuItem(R.drawable.ic_home, "回默认首页"));
                // The label is the opposite of the current state, since the item toggles it.
                if(isHome == 0) {
                    menuItems.add(new MenuItem(R.drawable.ic_home_fix, "设为首页"));
                } else {
                    menuItems.add(new MenuItem(R.drawable.ic_home_fix, "不设为首页"));
                }

                // Each row is given 45dp. For example, 10 items give 450dp, converted to px below.
                int menuHeight = menuItems.size() * 45;
                // Copied into a final local so the click callback sees the top-level state that
                // was used to build this menu.
                final boolean finalIsTopProj = isTopProject;
                mTopRightMenu
                        .setHeight(DisplayUtil.dip2px(ProgressActivity.this, menuHeight))
                        .setWidth(DisplayUtil.dip2px(ProgressActivity.this, len + 54))
                        .showIcon(true)     //显示菜单图标
                        .dimBackground(true)    //背景变暗
                        .needAnimationStyle(true)   //显示动画
                        .setAnimationStyle(R.style.TRM_ANIM_STYLE)  //动画效果
                        .addMenuList(menuItems)
                        .setOnMenuItemClickListener(new TopBaseMenu.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(int position) {
                                // Child project: no share entry, so positions start at download
                                // (0) and end at the home toggle (8).
                                if(!finalIsTopProj) {
                                    ProgressFragment progressFragment = (ProgressFragment) mCurrentFragment;
                                    switch (position) {
                                        case 0: //下载照片
                                            // Every server action is gated in the same order:
                                            // maintenance mode, then local login, then server
                                            // login.
                                            if(Constants.isMaintenanceMode) {
                                                Toast.makeText(ProgressActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if(!Constants.isLogin) {
                                                // Login is started for a result. The request code
                                                // identifies which action to resume once login
                                                // returns.
                                                Intent intent = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                                                startActivityForResult(intent, CODE_DOWNLOAD_LOGIN);
                                                return;
                                            }

                                            if(!Constants.isServerLogin) {
                                                Toast.makeText(ProgressActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            projectDownload();
                                            break;
                                        // Export runs without any maintenance or login check.
                                        case 1:
                                            exportProject();
                                            break;
                                        case 2: //云盘相册
                                            if(Constants.isMaintenanceMode) {
                                                Toast.makeText(ProgressActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if(!Constants.isLogin) {
                                                Intent intent = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                                                startActivityForResult(intent, CODE_CLOUD_ALL_PHOTO_LOGIN);
                                                return;
                                            }

                                            if(!Constants.isServerLogin) {
                                                Toast.makeText(ProgressActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            cloudAllPhoto();
                                            break;
                                        // Runs with no login gate, unlike the cloud actions.
                                        case 3: //下载工程
                                            downloadProject();
                                            break;
                                        case 4: { //属性
                                            if(Constants.isMaintenanceMode) {
                                                Toast.makeText(ProgressActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if(!Constants.isLogin) {
                                                Intent intent = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                                                startActivityForResult(intent, CODE_PROJECT_PROPERTY_LOGIN);
                                                return;
                                            }

                                            if(!Constants.isServerLogin) {
                                                Toast.makeText(ProgressActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            // A child project always opens the sub-project
                                            // property screen. Only top-level projects branch on
                                            // the upload state.
                                            Intent intent = new Intent(ProgressActivity.this, SubProjectPropertyActivity_.class);
                                            intent.putExtra("projId", projId);
                                            intent.putExtra("projName", projName);
                                            startActivity(intent);
                                            break;
                                        }
                                        case 5: //批量
                                            // This local shadows the field. The value is the
                                            // fragment's tab: 0 is sub-projects, 1 is photos,
                                            // anything else is videos.
                                            int currentItem = progressFragment.getCurrentItem();
                                            if(currentItem == 0) {
                                                try {
                                                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                                    List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                                                    if(projectList != null && projectList.size() > 0) {
                                                        project = projectList.get(0);

                                                        // Climbs the parent chain to the root project,
                                                        // because move permission depends on who created the
                                                        // root, not on the child.
                                                        while(project.getParentId() != 0) {
                                                            long parentId = project.getParentId();

                                                            projectList = projectDao.findById(parentId);
                                                            if(projectList != null && projectList.size() > 0) {
                                                                project = projectList.get(0);
                                                            }
                                                        }
                                                    }

                                                    boolean canMove = false;

                                                    // Moving is allowed only when the current user
                                                    // created the root project.
                                                    if(project == null || project.getCreateUserId() != Constants.userId) {
                                                        canMove = false;
                                                    } else {
                                                        canMove = true;
                                                    }

                                                    //子工程
                                                    ArrayList<Project> projectArr2 = progressFragment.getProjectArr();

                                                    Intent intent = new Intent(ProgressActivity.this, ProgressMultiSelActivity_.class);
                                                    intent.putExtra("canMove", (canMove ? 1 : 0));
                                                    intent.putExtra("projId", Long.parseLong(projId));

                                                    // The sub-project list is handed over through a
                                                    // static field rather than the intent. It must be
                                                    // set before the activity starts.
                                                    Constants.projectArr = projectArr2;

                                                    startActivity(intent);
                                                } catch (Exception ex) {
                                                    // Ignore
                                                }
                                            } else if(currentItem == 1) {
                                                ArrayList<String> photoOrVideoArr = progressFragment.getPhotoOrVideoArr();
                                                ArrayList<String> photoOrVideoArr2 = progressFragment.getPhotoOrVideoArr2();
                                                ArrayList<String> photoOrVideoArr3 = progressFragment.getPhotoOrVideoArr3();

                                                // The picker reads static lists. They are cleared
                                                // before filling so entries from an earlier launch
                                                // do not mix into this one. The second list holds
                                                // originals and the third holds creation-date
                                                // strings. Both are filled in the same order.
                                                PhotoPicker.originalPhotos.clear();
                                                PhotoPicker.originalPhotos.addAll(photoOrVideoArr2);
                                                PhotoPicker.createDateStrList.clear();
                                                PhotoPicker.createDateStrList.addAll(photoOrVideoArr3);

                                                // Replaced on each launch so paging callbacks go to
                                                // this activity instance.
                                                PhotoPicker.pagerListener = new MyPagerListener(ProgressActivity.this);

                                                try {
                                                    PhotoPicker.builder()
                                                            .setPhotoCount(Integer.MAX_VALUE)
                                                            .setShowCamera(false)
                                                            .setPreviewEnabled(true)
                                                            .setOrigin(photoOrVideoArr)
                                                            .start(ProgressActivity.this);
                                                } catch(Exception ex) {
                                                    // Ignore
                                                }
                                            } else { //视频
                                                ArrayList<String> photoOrVideoArr = progressFragment.getPhotoOrVideoArr();
                                                ArrayList<String> photoOrVideoArr2 = progressFragment.getPhotoOrVideoArr2();
                                                ArrayList<String> photoOrVideoArr3 = progressFragment.getPhotoOrVideoArr3();

                                                // Same static hand-off as the photo picker, using
                                                // the video picker's own lists.
                                                VideoPicker.originalPhotos.clear();
                                                VideoPicker.originalPhotos.addAll(photoOrVideoArr2);
                                                VideoPicker.createDateStrList.clear();
                                                VideoPicker.createDateStrList.addAll(photoOrVideoArr3);

                                                VideoPicker.pagerListener = new MyPagerListener(ProgressActivity.this);

                                                try {
                                                    VideoPicker.builder()
                                                            .setPhotoCount(Integer.MAX_VALUE)
                                                            .setShowCamera(false)
                                                            .setPreviewEnabled(true)
                                                            .setOrigin(photoOrVideoArr)
                                                            .start(ProgressActivity.this);
                                                } catch(Exception ex) {
                                                    // Ignore
                                                }
                                            }
                                            break;
                                        case 6: //批量修改水印
                                            ArrayList<String> modifyMarkPhotoArr = progressFragment.getModifyMarkPhotoArr();
                                            ArrayList<String> modifyMarkPhotoArr2 = progressFragment.getModifyMarkPhotoArr2();
                                            ArrayList<String> modifyMarkPhotoArr3 = progressFragment.getModifyMarkPhotoArr3();

                                            // Same static hand-off pattern, for the watermark
                                            // editor.
                                            BatchModifyMarkPhotoPicker.originalPhotos.clear();
                                            BatchModifyMarkPhotoPicker.originalPhotos.addAll(modifyMarkPhotoArr2);
                                            BatchModifyMarkPhotoPicker.createDateStrList.clear();
                                            BatchModifyMarkPhotoPicker.createDateStrList.addAll(modifyMarkPhotoArr3);

                                            BatchModifyMarkPhotoPicker.pagerListener = new MyPagerListener(ProgressActivity.this);

                                            try {
                                                BatchModifyMarkPhotoPicker.builder()
                                                        .setPhotoCount(9)
                                                        .setShowCamera(false)
                                                        .setPreviewEnabled(true)
                                                        .setOrigin(modifyMarkPhotoArr)
                                                        .start(ProgressActivity.this);
                                            } catch(Exception ex) {
                                                // Ignore
                                            }
                                            break;
                                        case 7: //回默认首页
                                            // FirstActivity is started before the others are
                                            // finished, so the task always keeps a visible
                                            // activity.
                                            Intent intent = new Intent(ProgressActivity.this, FirstActivity.class);
                                            startActivity(intent);

                                            try {
                                                for(Activity act : Constants.activities) {
                                                    String name = act.getClass().getCanonicalName();
                                                    // Matched by name prefix, so FirstActivity and any
                                                    // class whose name starts with it are kept. Every
                                                    // other tracked activity, including this one, is
                                                    // finished.
                                                    if(!name.startsWith("com.quatevel.projphoto.FirstActivity")) {
                                                        act.finish();
                                                    }
                                                }
                                            } catch(Exception ex) {
                                                // Ignore
                                            }
                                            break;
                                        case 8: //设为/取消首页
                                            // Toggles the home page: clears it if this project is
                                            // home, otherwise points it at this project.
                                            try {
                                                ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                                                List<Conf> confList = confDao.findAllOrderByIdDesc();
                                                Conf conf = null;
                                                int isHome = 0;
                                                if (confList != null && confList.size() > 0) {
                                                    conf = confList.get(0);
                                                    int homeContent = conf.getHomeContent();
                                                    int homeProject = conf.getHomeProject();

                                                    // Same test as when the menu was built, re-read in
                                                    // case the configuration changed while the menu was
                                                    // open.
                                                    if (homeContent == 0 && homeProject == Long.parseLong(projId)) {
                                                        isHome = 1;
                                                    } else {
                                                        isHome = 0;
                                                    }
                                                }

                                                // Clearing sets homeProject to 0. If no Conf row
                                                // exists yet, one is inserted in the cleared state.
                                                if(isHome == 1) {
                                                    if (conf != null) {
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(0);
                                                        confDao.update(conf);
                                                    } else {
                                                        conf = new Conf();
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(0);
                                                        confDao.insert(conf);
                                                    }
                                                } else {
                                                    // Always writes homeContent 0 so the home page is
                                                    // interpreted as a project id.
                                                    if (conf != null) {
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(Integer.parseInt(projId));
                                                        confDao.update(conf);
                                                    } else {
                                                        conf = new Conf();
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(Integer.parseInt(projId));
                                                        confDao.insert(conf);
                                                    }
                                                }
                                            } catch(Exception ex) {
                                                // Ignore
                                            }
                                            Toast.makeText(ProgressActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    ProgressFragment progressFragment = (ProgressFragment) mCurrentFragment;
                                    switch (position) {
                                        case 0: //共享
                                            if(Constants.isMaintenanceMode) {
                                                Toast.makeText(ProgressActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if(!Constants.isLogin) {
                                                Intent intent = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                                                startActivityForResult(intent, CODE_SHARE_PROJECT_LOGIN);
                                                return;
                                            }

                                            // Retries the server login once before giving up,
                                            // unlike the other actions, which fail straight away.
                                            if(!Constants.isServerLogin) {
                                                MiscUtil.checkLogin(ProgressActivity.this);
                                            }

                                            // Re-checked because the call above may have updated
                                            // the login flag.
                                            if(!Constants.isServerLogin) {
                                                Toast.makeText(ProgressActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            shareProject();
                                            break;
                                        case 1:
                                            if(Constants.isMaintenanceMode) {
                                                Toast.makeText(ProgressActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if(!Constants.isLogin) {
                                                Intent intent = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                                                startActivityForResult(intent, CODE_DOWNLOAD_LOGIN);
                                                return;
                                            }

                                            if(!Constants.isServerLogin) {
                                                Toast.makeText(ProgressActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            projectDownload();
                                            break;
                                        case 2:
                                            exportProject();
                                            break;
                                        case 3: //云盘相册
                                            if(Constants.isMaintenanceMode) {
                                                Toast.makeText(ProgressActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if(!Constants.isLogin) {
                                                Intent intent = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                                                startActivityForResult(intent, CODE_CLOUD_ALL_PHOTO_LOGIN);
                                                return;
                                            }

                                            if(!Constants.isServerLogin) {
                                                Toast.makeText(ProgressActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            cloudAllPhoto();
                                            break;
                                        case 4: //下载工程
                                            downloadProject();
                                            break;
                                        case 5: //属性
                                            if(Constants.isMaintenanceMode) {
                                                Toast.makeText(ProgressActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if(!Constants.isLogin) {
                                                Intent intent = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                                                startActivityForResult(intent, CODE_PROJECT_PROPERTY_LOGIN);
                                                return;
                                            }

                                            if(!Constants.isServerLogin) {
                                                Toast.makeText(ProgressActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            // Uploaded projects (isUpload 1) get the full property
                                            // screen. All others get the simple one.
                                            if(project.getIsUpload() == 1) {
                                                Intent intent = new Intent(ProgressActivity.this, ProjectPropertyActivity_.class);
                                                intent.putExtra("projId", projId);
                                                intent.putExtra("projName", projName);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(ProgressActivity.this, ProjectPropertySimpleActivity_.class);
                                                intent.putExtra("projId", projId);
                                                intent.putExtra("projName", projName);
                                                startActivity(intent);
                                            }
                                            break;
                                        case 6: //批量操作
                                            // Same tab meaning as in the child branch: 0 is
                                            // sub-projects, 1 is photos, otherwise videos.
                                            int currentItem = progressFragment.getCurrentItem();
                                            if(currentItem == 0) {
                                                try {
                                                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                                    List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                                                    if(projectList != null && projectList.size() > 0) {
                                                        project = projectList.get(0);

                                                        // Walks up to the root project. For a top-level
                                                        // project the loop does not run.
                                                        while(project.getParentId() != 0) {
                                                            long parentId = project.getParentId();

                                                            projectList = projectDao.findById(parentId);
                                                            if(projectList != null && projectList.size() > 0) {
                                                                project = projectList.get(0);
                                                            }
                                                        }
                                                    }

                                                    boolean canMove = false;

                                                    if(project == null || project.getCreateUserId() != Constants.userId) {
                                                        canMove = false;
                                                    } else {
                                                        canMove = true;
                                                    }

                                                    //子工程
                                                    ArrayList<Project> projectArr2 = progressFragment.getProjectArr();

                                                    Intent intent = new Intent(ProgressActivity.this, ProgressMultiSelActivity_.class);
                                                    intent.putExtra("canMove", (canMove ? 1 : 0));
                                                    intent.putExtra("projId", Long.parseLong(projId));

                                                    // Must be set before startActivity, since the
                                                    // multi-select screen reads it from the static
                                                    // field.
                                                    Constants.projectArr = projectArr2;

                                                    startActivity(intent);
                                                } catch (Exception ex) {
                                                    // Ignore
                                                }
                                            } else if(currentItem == 1) {
                                                ArrayList<String> photoOrVideoArr = progressFragment.getPhotoOrVideoArr();
                                                ArrayList<String> photoOrVideoArr2 = progressFragment.getPhotoOrVideoArr2();
                                                ArrayList<String> photoOrVideoArr3 = progressFragment.getPhotoOrVideoArr3();

                                                // Static picker lists are reset and refilled before
                                                // launching.
                                                PhotoPicker.originalPhotos.clear();
                                                PhotoPicker.originalPhotos.addAll(photoOrVideoArr2);
                                                PhotoPicker.createDateStrList.clear();
                                                PhotoPicker.createDateStrList.addAll(photoOrVideoArr3);

                                                PhotoPicker.pagerListener = new MyPagerListener(ProgressActivity.this);

                                                try {
                                                    PhotoPicker.builder()
                                                            .setPhotoCount(Integer.MAX_VALUE)
                                                            .setShowCamera(false)
                                                            .setPreviewEnabled(true)
                                                            .setOrigin(photoOrVideoArr)
                                                            .start(ProgressActivity.this);
                                                } catch(Exception ex) {
                                                    // Ignore
                                                }
                                            } else { //视频
                                                ArrayList<String> photoOrVideoArr = progressFragment.getPhotoOrVideoArr();
                                                ArrayList<String> photoOrVideoArr2 = progressFragment.getPhotoOrVideoArr2();
                                                ArrayList<String> photoOrVideoArr3 = progressFragment.getPhotoOrVideoArr3();

                                                VideoPicker.originalPhotos.clear();
                                                VideoPicker.originalPhotos.addAll(photoOrVideoArr2);
                                                VideoPicker.createDateStrList.clear();
                                                VideoPicker.createDateStrList.addAll(photoOrVideoArr3);

                                                VideoPicker.pagerListener = new MyPagerListener(ProgressActivity.this);

                                                try {
                                                    VideoPicker.builder()
                                                            .setPhotoCount(Integer.MAX_VALUE)
                                                            .setShowCamera(false)
                                                            .setPreviewEnabled(true)
                                                            .setOrigin(photoOrVideoArr)
                                                            .start(ProgressActivity.this);
                                                } catch(Exception ex) {
                                                    // Ignore
                                                }
                                            }
                                            break;
                                        case 7: //批量修改水印
                                            ArrayList<String> modifyMarkPhotoArr = progressFragment.getModifyMarkPhotoArr();
                                            ArrayList<String> modifyMarkPhotoArr2 = progressFragment.getModifyMarkPhotoArr2();
                                            ArrayList<String> modifyMarkPhotoArr3 = progressFragment.getModifyMarkPhotoArr3();

                                            // Watermark picker state is reset before launching.
                                            // The selection is limited to 9 below.
                                            BatchModifyMarkPhotoPicker.originalPhotos.clear();
                                            BatchModifyMarkPhotoPicker.originalPhotos.addAll(modifyMarkPhotoArr2);
                                            BatchModifyMarkPhotoPicker.createDateStrList.clear();
                                            BatchModifyMarkPhotoPicker.createDateStrList.addAll(modifyMarkPhotoArr3);

                                            BatchModifyMarkPhotoPicker.pagerListener = new MyPagerListener(ProgressActivity.this);

                                            try {
                                                BatchModifyMarkPhotoPicker.builder()
                                                        .setPhotoCount(9)
                                                        .setShowCamera(false)
                                                        .setPreviewEnabled(true)
                                                        .setOrigin(modifyMarkPhotoArr)
                                                        .start(ProgressActivity.this);
                                            } catch(Exception ex) {
                                                // Ignore
                                            }
                                            break;
                                        case 8: //回默认首页
                                            // FirstActivity is started first, then every other
                                            // tracked activity is finished.
                                            Intent intent = new Intent(ProgressActivity.this, FirstActivity.class);
                                            startActivity(intent);

                                            try {
                                                for(Activity act : Constants.activities) {
                                                    String name = act.getClass().getCanonicalName();
                                                    if(!name.startsWith("com.quatevel.projphoto.FirstActivity")) {
                                                        act.finish();
                                                    }
                                                }
                                            } catch(Exception ex) {
                                                // Ignore
                                            }
                                            break;
                                        // Same toggle as the child branch. It clears the home page
                                        // if set, otherwise sets it to this project, creating the
                                        // Conf row if none exists.
                                        case 9: //设为/取消首页
                                            try {
                                                ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                                                List<Conf> confList = confDao.findAllOrderByIdDesc();
                                                Conf conf = null;
                                                int isHome = 0;
                                                if (confList != null && confList.size() > 0) {
                                                    conf = confList.get(0);
                                                    int homeContent = conf.getHomeContent();
                                                    int homeProject = conf.getHomeProject();

                                                    // The same home test as the menu label, so the label
                                                    // and the action stay in step.
                                                    if (homeContent == 0 && homeProject == Long.parseLong(projId)) {
                                                        isHome = 1;
                                                    } else {
                                                        isHome = 0;
                                                    }
                                                }

                                                if(isHome == 1) {
                                                    if (conf != null) {
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(0);
                                                        confDao.update(conf);
                                                    } else {
                                                        conf = new Conf();
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(0);
                                                        confDao.insert(conf);
                                                    }
                                                } else {
                                                    if (conf != null) {
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(Integer.parseInt(projId));
                                                        confDao.update(conf);
                                                    } else {
                                                        conf = new Conf();
                                                        conf.setHomeContent(0);
                                                        conf.setHomeProject(Integer.parseInt(projId));
                                                        confDao.insert(conf);
                                                    }
                                                }
                                            } catch(Exception ex) {
                                                // Ignore
                                            }
                                            Toast.makeText(ProgressActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        })
                        .showAsDropDown(ProgressActivity.this.moreView, -DisplayUtil.dip2px(ProgressActivity.this, 136), 10);

            }
        });
    }


    /**
     * Runs the sub-project sync on a background thread and shows the loading layout until it ends.
     * Clearing downloadRunning from elsewhere stops both the paging loop and the per-item loop at
     * their next check.
     */
    private void downloadProject() {
        llLoading2.setVisibility(View.VISIBLE);
        downloadRunning = true;
        handleTotal = 0;
        downloadTotal = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The total is only a label for the progress text. If this call fails or errCode
                // is not 1, downloadTotal stays 0 and the paging below still runs.
                String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/subProjectCnt?uuid=" + projUuid);
                if (result != null) {
                    JSONObject resultJson = JSONObject.parseObject(result);
                    int errCode = resultJson.getIntValue("errCode");
                    if (errCode == 1) {
                        downloadTotal = resultJson.getLongValue("dataSource");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvNotify.setText("" + 0 + "/" + downloadTotal);
                            }
                        });
                    }
                }

                // Fetch page by page until a page comes back empty or the download is stopped
                boolean runing = true;
                int page = 1;
                while (runing && downloadRunning) {
                    // The loop keeps going only while a page returns a non-empty array. Any null
                    // response, an errCode other than 1 or an empty page ends the whole sync, so a
                    // single failed request stops all later pages.
                    runing = false;

                    String resultList = HttpUtils.get(Constants.CLOUD_API_URL + "safe/subProjectList?uuid=" + projUuid + "&page=" + page);
                    if (resultList != null) {
                        JSONObject resultJson = JSONObject.parseObject(resultList);
                        int errCode = resultJson.getIntValue("errCode");
                        if (errCode == 1) {
                            JSONArray projects = JSON.parseArray(resultJson.getString("dataSource"));
                            if (projects != null && projects.size() > 0) {
                                runing = true;
                                page++;
                                // Pages are handled one at a time on this thread, so handleTotal
                                // grows in server order, e.g. two pages of 20 give
                                // 40/downloadTotal.
                                handleDownloadProject(projects);
                            }
                        }
                    }
                }

                // This always runs after the loop, whether it ended on an empty page, an error or
                // a stop, so the loading layout is always hidden again.
                downloadRunning = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llLoading2.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }).start();
    }

    /**
     * Merges one page of server projects into the local database, matching first by uuid and then
     * by team, parent, creator and name. It runs on the download thread and sends the
     * DownloadBroadcast intent whenever a local project is newly created or first marked as
     * uploaded.
     */
    private void handleDownloadProject(final JSONArray projects) {
        List<Project> createProjects = new ArrayList<>();
        MyRoomDatabase mdb = DbUtils.getDbV2(getApplicationContext());
        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
        TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
        UserDao userDao = DbUtils.getDbV2(getApplicationContext()).userDao();
        WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();
        for (int i = 0; i < projects.size(); i++) {
            // Checked before each item so a stop takes effect within the current page, not only
            // between pages.
            if (!downloadRunning) {
                break;
            }

            handleTotal++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // handleTotal is read when the posted task runs, not when it is posted, so the
                    // label can show a later count than this item's.
                    tvNotify.setText("" + handleTotal + "/" + downloadTotal);
                }
            });

            JSONObject project = projects.getJSONObject(i);
            String uuid = project.getString("uuid");
            String name = project.getString("name");
            List<Project> localProerptys = projectDao.findByUserIdAndUuid(Constants.userId, uuid);
            if (localProerptys != null && localProerptys.size() > 0) {
                Project localProperty = localProerptys.get(0);
                boolean isCreated = false;
                // A broadcast is sent only for a name change or a first upload mark. A rename to
                // null does not count, because a null name from the server does not trigger it,
                // yet setName below still stores the null.
                if ((name != null && !name.equals(localProperty.getName())) || localProperty.getIsUpload() == 0) {
                    isCreated = true;
                }
                localProperty.setName(name);
                localProperty.setIsUpload(1);
                localProperty.setIsDel(0);
                localProperty.setUpdateDate(new Date());
                JSONObject team = project.getJSONObject("team");
                // On the uuid-match path the team is only linked when it already exists locally. A
                // team the device has never seen is not created here, and the old teamId stays.
                if (team != null) {
                    String teamUuid = team.getString("uuid");
                    String teamName = team.getString("name");
                    List<Team> teams = teamDao.findByUserIdAndUuid(Constants.userId, teamUuid);
                    if (teams != null && teams.size() > 0) {
                        Team team1 = teams.get(0);
                        localProperty.setTeamId(team1.getId());
                    }
                }

                projectDao.updateProjects(localProperty);

                createProjects.add(localProperty);
                if (isCreated) {
                    Intent intent = new Intent("com.quatevel.projphoto.DownloadBroadcast");
                    sendBroadcast(intent);
                }
            } else {
                // A project unknown by uuid is only handled when it has a createUser. Without one,
                // the item is counted in the progress but otherwise skipped.
                JSONObject createUser = project.getJSONObject("createUser");
                if (createUser != null) {
                    String createDate = project.getString("createDate");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    String uuidUser = createUser.getString("uuid");
                    // A creator not yet stored locally is inserted as a non-logged-in user, and
                    // the new row id from insert becomes the creator id.
                    long userId = 0;
                    List<User> users = userDao.findByUuid(uuidUser);
                    if (users != null && users.size() > 0) {
                        User user = users.get(0);
                        userId = user.getId();
                    } else {
                        User user = new User();
                        String userName = createUser.getString("userName");
                        String userCode = createUser.getString("userCode");
                        user.setUserName(userName);
                        user.setUserCode(userCode);
                        user.setUuid(uuidUser);
                        user.setIsLogin(0);
                        user.setCreateDate(new Date());
                        user.setUpdateDate(new Date());
                        userId = userDao.insert(user);
                    }

                    long parentId = 0;
                    JSONObject parentProject = project.getJSONObject("parentProject");
                    if (parentProject != null) {
                        String parentUuid = parentProject.getString("uuid");
                        List<Project> parentProjects2 = projectDao.findByUserIdAndUuid(Constants.userId, parentUuid);
                        if (parentProjects2 != null && parentProjects2.size() > 0) {
                            Project localProperty = parentProjects2.get(0);
                            parentId = localProperty.getId();
                        }else{
                            // A child whose parent is not yet stored locally is skipped for this
                            // pass. The parent has to arrive earlier in the same or an earlier
                            // sync, so order in the server list matters. Projects with no
                            // parentProject get parentId 0.
                            continue;
                        }
                    }

                    long teamId = 0;
                    JSONObject team = project.getJSONObject("team");
                    if (team != null) {
                        String teamUuid = team.getString("uuid");
                        String teamName = team.getString("name");
                        List<Team> teams = teamDao.findByUserIdAndUuid(Constants.userId, teamUuid);
                        if (teams != null && teams.size() > 0) {
                            Team team1 = teams.get(0);
                            teamId = team1.getId();
                        } else {
                            Team team1 = new Team();
                            team1.setIsUpload(1);
                            team1.setName(teamName);
                            team1.setUuid(teamUuid);
                            team1.setUserId(Constants.userId);
                            String team_createDate = team.getString("createDate");
                            if (team_createDate != null) {
                                try {
                                    team1.setCreateDate(sdf.parse(team_createDate));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            JSONObject team_createUser = team.getJSONObject("createUser");
                            if (team_createUser != null) {
                                String team_createUuid = team_createUser.getString("uuid");
                                List<User> team_users = userDao.findByUuid(team_createUuid);
                                long team_userId;
                                if (team_users != null && team_users.size() > 0) {
                                    User team_user = team_users.get(0);
                                    team_userId = team_user.getId();
                                } else {
                                    User team_user = new User();
                                    String team_userName = team_createUser.getString("userName");
                                    String team_userCode = team_createUser.getString("userCode");
                                    team_user.setUserName(team_userName);
                                    team_user.setUserCode(team_userCode);
                                    team_user.setUuid(team_createUuid);
                                    team_user.setIsLogin(0);
                                    team_user.setCreateDate(new Date());
                                    team_user.setUpdateDate(new Date());
                                    team_userId = userDao.insert(team_user);
                                }
                                team1.setCreateUserId(team_userId);
                            } else {
                                // A new team without a createUser is not inserted, and the project
                                // is skipped too, not filed under team 0.
                                continue;
                            }

                            team1.setUpdateDate(new Date());
                            teamId = teamDao.insertTeams(team1);

                            // Each newly inserted team also queues a type 0 WaitingDownload row
                            // for the current user.
                            WaitingDownload waitingDownload = new WaitingDownload();
                            waitingDownload.setType(0);
                            waitingDownload.setCnt(0);
                            waitingDownload.setUserId(Constants.userId);
                            waitingDownload.setCreateDate(new Date());
                            waitingDownloadDao.insert(waitingDownload);
                        }
                    }

                    // The lock is held around the match-then-insert so that two holders of
                    // downloadProjectLock cannot both miss the match and insert the same project
                    // twice.
                    synchronized (Constants.downloadProjectLock) {
                        // A local project that was created offline has no uuid yet. It is matched
                        // by team, parent, creator and name, and then adopts the server uuid, so
                        // the same name under the same parent and creator counts as one project.
                        List<Project> projectsx = projectDao.findByUserIdAndTeamIdAndParentIdAndCreateUserIdAndName(Constants.userId, teamId, parentId, userId, name);
                        if (projectsx != null && projectsx.size() > 0) {
                            Project localProperty = projectsx.get(0);
                            boolean isCreated = false;
                            if (localProperty.getIsUpload() == 0) {
                                isCreated = true;
                            }
                            localProperty.setIsUpload(1);
                            localProperty.setIsDel(0);
                            localProperty.setUuid(uuid);
                            // createDate has no null check here. A missing or badly formed date
                            // makes parse throw, which is caught and printed, and the previous
                            // date is kept.
                            try {
                                localProperty.setCreateDate(sdf.parse(createDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            localProperty.setUpdateDate(new Date());

                            projectDao.updateProjects(localProperty);

                            createProjects.add(localProperty);
                            if (isCreated) {
                                Intent intent = new Intent("com.quatevel.projphoto.DownloadBroadcast");
                                sendBroadcast(intent);
                            }
                        } else {
                            Project localProperty = new Project();
                            localProperty.setIsUpload(1);
                            localProperty.setName(name);
                            localProperty.setUuid(uuid);
                            try {
                                localProperty.setCreateDate(sdf.parse(createDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            localProperty.setUserId(Constants.userId);
                            localProperty.setCreateUserId(userId);
                            localProperty.setTeamId(teamId);
                            localProperty.setParentId(parentId);
                            localProperty.setUpdateDate(new Date());

                            // Insert first to get the row id, then write it back as pos, e.g. row
                            // id 57 gives pos 57. This second update is why new projects sort in
                            // insert order.
                            long l = projectDao.insertProjects(localProperty);
                            localProperty.setId(l);
                            localProperty.setPos(l);
                            projectDao.updateProjects(localProperty);

                            // A type 6 WaitingDownload carrying the project uuid is queued for
                            // every newly created project. Updated projects do not queue one.
                            WaitingDownload waitingDownload = new WaitingDownload();
                            waitingDownload.setType(6);
                            waitingDownload.setProjUuid(localProperty.getUuid());
                            waitingDownload.setCnt(0);
                            waitingDownload.setUserId(Constants.userId);
                            waitingDownload.setCreateDate(new Date());
                            waitingDownloadDao.insert(waitingDownload);

                            Intent intent = new Intent("com.quatevel.projphoto.DownloadBroadcast");
                            sendBroadcast(intent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the memo screen only for a project that exists locally and is marked as uploaded.
     * projId has to hold a long, or parseLong throws.
     */
    private void projectMemo() {
        List<Project> ps = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
        if (ps != null && ps.size() > 0) {
            Project p = ps.get(0);
            if (p.getIsUpload() == 1) {
                Intent intent = new Intent(ProgressActivity.this, ProjectMemoActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("projName", projName);
                intent.putExtra("projUuid", p.getUuid());
                startActivity(intent);
            } else {
                Toast.makeText(ProgressActivity.this, "工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ProgressActivity.this, "错误代码：1070300，工程不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the export date dialog. Confirming replaces every existing Export row of this project
     * with one new pending row, then opens the export list.
     */
    private void exportProject() {
        // inputView2 is reused for every dialog. Calling removeAllViews on its old parent frees it
        // before setContentView, since a view that still has a parent cannot be added again.
        ViewGroup viewGroup = (ViewGroup) inputView2.getParent();
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            String now = sdf.format(date);
            tvStartDate.setText(now);
            tvEndDate.setText(now);
        } catch (Exception e) {
        }

        // The hours default to the whole day, from hour 00 to hour 23, on today's date.
        tvStartTime.setText("00");
        tvEndTime.setText("23");
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("选择日期")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            ExportDao exportDao = DbUtils.getDbV2(getApplicationContext()).exportDao();

                            MyRoomDatabase mdb = DbUtils.getDbV2(getApplicationContext());
                            // The delete and the insert share one transaction. If anything throws
                            // before setTransactionSuccessful, the catch below neither marks nor
                            // ends the transaction.
                            mdb.beginTransaction();
                            List<Export> exports = exportDao.findByProjId(Long.parseLong(projId));
                            if (exports != null && exports.size() > 0) {
                                for (int i = 0; i < exports.size(); i++) {
                                    exportDao.delete(exports.get(i));
                                }
                            }
                            Export export = new Export();
                            export.setProjId(Long.parseLong(projId));
                            export.setIsComplete(0);
                            export.setCreateDate(new Date());
                            if (allExportCheckbox.isChecked()) {
                                export.setIsAllExport(1);
                            } else {
                                export.setIsAllExport(0);
                                String sDate = tvStartDate.getText().toString() + " " + tvStartTime.getText().toString();
                                String eDate = tvEndDate.getText().toString() + " " + tvEndTime.getText().toString();

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
                                Date startDate = null;
                                try {
                                    startDate = sdf.parse(sDate);
                                    Date endDate = sdf.parse(eDate);
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(endDate);
                                    // The end is moved one day past the chosen hour, e.g. an end
                                    // of 2020-01-01 23 becomes 2020-01-02 23. If either text fails
                                    // to parse, the row is still inserted with no range, while
                                    // isAllExport stays 0.
                                    calendar.add(Calendar.DATE, 1);
                                    endDate = calendar.getTime();

                                    export.setStartDate(startDate);
                                    export.setEndDate(endDate);
                                } catch (Exception e) {
                                }
                            }

                            exportDao.insert(export);

                            mdb.setTransactionSuccessful();
                            mdb.endTransaction();
                            Intent intent = new Intent(ProgressActivity.this, ExportListActivity.class);
                            startActivityForResult(intent, CODE_EXPORT_LIST);
                            mMaterialDialog.dismiss();
                        } catch (Exception e) {
                            logger.error("", e);
                            Toast.makeText(ProgressActivity.this, "错误代码:1040207，照片导出错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .show();
    }

    @Override
    protected void copyFile(String oldPath, String newPath, String pathName) {
        try {
            InputStream inputStream = new FileInputStream(oldPath);
            int length = inputStream.available();
            byte[] buffer;
            if (length > 0) {
                //文件长度
                buffer = new byte[length];
                //创建存放文件目录
                File file2 = new File(newPath);
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                //新输出文件流
                FileOutputStream outputStream = new FileOutputStream(newPath + File.separator + pathName);
                // The whole buffer is written on every read, whatever the count returned. The copy
                // is only exact when a single read fills the buffer with all of available().
                while (inputStream.read(buffer) != -1) {
                    outputStream.write(buffer);
                }
                //刷新缓冲区
                outputStream.flush();
                //关闭流
                outputStream.close();
            }
            //关闭流
            inputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the cloud photo screen for an uploaded project whose team VIP is still valid. Creators
     * skip the server permission check, while other users need a "downloadPhoto" entry from the
     * permission API.
     */
    private void cloudAllPhoto() {
        List<Project> ps = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
        if (ps != null && ps.size() > 0) {
            Project p = ps.get(0);
            if (p.getIsUpload() == 1) {
                final boolean isCreator = isCreatorOfProject(p);
                if (!isCreator) {
                    final Project project = p;
                    // Non-creators need the "downloadPhoto" permission from the server
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String projUuid = project.getUuid();
                            String resultStr = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/permission?proj_uuid=" + projUuid + "&user_uuid=" + Constants.userUuid);
                            if (resultStr != null) {
                                final JSONObject result = JSON.parseObject(resultStr);
                                // If the response has no errCode, getString returns null and
                                // equals throws on this background thread, with nothing to catch
                                // it.
                                if (result.getString("errCode").equals("1")) {
                                    JSONArray dataSource = result.getJSONArray("dataSource");
                                    if (dataSource == null) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(ProgressActivity.this, "错误代码：1070301，获取用户权限返回的dataSource为null", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } else {
                                        for (int i = 0; i < dataSource.size(); i++) {
                                            JSONObject o = dataSource.getJSONObject(i);
                                            JSONObject permission = o.getJSONObject("permission");
                                            // Each entry is assumed to hold a permission object
                                            // with a name. A missing one throws here, on the
                                            // background thread.
                                            String permissionName = permission.getString("name");
                                            if (permissionName.equals("downloadPhoto")) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            long teamId = project.getTeamId();
                                                            List<Team> teams4 = DbUtils.getDbV2(getApplicationContext()).teamDao().findById(teamId);
                                                            if (teams4 != null && teams4.size() > 0) {
                                                                Team team = teams4.get(0);
                                                                // A team with isVipValid 0 blocks the screen even
                                                                // when the user has the permission. The VIP check is
                                                                // the same as on the creator path.
                                                                if (team.getIsVipValid() == 0) {
                                                                    Toast.makeText(ProgressActivity.this, "VIP已过期！", Toast.LENGTH_SHORT).show();
                                                                } else {
                                                                    Intent intent = new Intent(ProgressActivity.this, CloudAllPhotoActivity_.class);
                                                                    intent.putExtra("projUuid", project.getUuid());
                                                                    startActivity(intent);
                                                                }
                                                            } else {
                                                                Toast.makeText(ProgressActivity.this, "错误代码:1070304，Team不存在", Toast.LENGTH_SHORT).show();
                                                            }

                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                });
                                                // Stops at the first matching permission so that the
                                                // "no permission" toast below is shown only when
                                                // none of the entries match.
                                                return;
                                            }
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(ProgressActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(ProgressActivity.this, result.getString("errDesc"), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(ProgressActivity.this, "错误代码：1070303，接口访问失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }).start();
                } else {
                    try {
                        long teamId = p.getTeamId();
                        List<Team> teams5 = DbUtils.getDbV2(getApplicationContext()).teamDao().findById(teamId);
                        if (teams5 != null && teams5.size() > 0) {
                            Team team = teams5.get(0);
                            if (team.getIsVipValid() == 0) {
                                Toast.makeText(ProgressActivity.this, "VIP已过期！", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent2 = new Intent(ProgressActivity.this, CloudAllPhotoActivity_.class);
                                intent2.putExtra("projUuid", p.getUuid());
                                startActivity(intent2);
                            }
                        } else {
                            Toast.makeText(ProgressActivity.this, "错误代码:1070304，Team不存在", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                Toast.makeText(ProgressActivity.this, "工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ProgressActivity.this, "错误代码：1070300，工程不存在", Toast.LENGTH_SHORT).show();
        }
    }

/**
 * Screen for one project that hosts progress and gallery fragments and routes the project menu
 * actions (download, properties, sharing) to other screens. Each action needs a numeric projId and
 * opens its target screen directly for the creator, or after a cloud permission check for anyone
 * else.
 */

    private void projectDownload(){
        // projId must hold a decimal number. Long.parseLong throws on null or non-numeric text, so
        // this runs only after projId is set.
        List<com.quatevel.projphoto.model.Project> projList = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
        if(projList!=null && projList.size()>0) {
            // This local shadows the field and is what the background thread below reads.
            Project project = projList.get(0);
            // Download works only for projects already on the cloud (isUpload == 1). Anything else
            // shows the upload/VIP hint.
            if(project.getIsUpload()!=1){
                Toast.makeText(this,"工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！",Toast.LENGTH_SHORT).show();
                return;
            }
            // The creator skips the server permission check.
            if(isCreatorOfProject(project)){//if creator, goon next
                Intent intent = new Intent(this, ProjectDownloadSelectionActivity_.class);
                intent.putExtra("projId", projId);
                intent.putExtra("projName",projName);
                startActivity(intent);
                return;
            }
            //check permission
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The permission query is keyed by the project's cloud uuid and the current
                    // user's uuid.
                    String jsonResult = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/permission?proj_uuid=" +
                            project.getUuid() + "&user_uuid=" + Constants.userUuid);
                    // null means the request itself failed, as opposed to a server error reported
                    // in errCode.
                    if (jsonResult == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "服务器访问失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    JSONObject json = JSONObject.parseObject(jsonResult);
                    if (json == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "服务器返回为空", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    // Success is the string "1" in errCode. Any other value shows errDesc, or a
                    // generic message when errDesc is absent.
                    if (!json.getString("errCode").equals("1")) {
                        String errDesc = json.getString("errDesc");
                        if (errDesc == null) {
                            errDesc = "系统错误";
                        }
                        final String finalErrDesc = errDesc;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, finalErrDesc, Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }

                    // dataSource holds the user's permission entries for this project. A missing
                    // array is reported with its own error code.
                    JSONArray permissionArray = json.getJSONArray("dataSource");
                    if (permissionArray == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "错误代码：1070301，获取用户权限返回的dataSource为null", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    int i=0;
                    // The first entry named downloadPhoto opens the selection screen and ends the
                    // thread. An empty list, or one with no such entry, falls through to the
                    // no-permission toast.
                    for (  ;i<permissionArray.size();i++){
                        JSONObject perObj=permissionArray.getJSONObject(i);
                        String permission = perObj.getJSONObject("permission").getString("name");
                        if(permission.equals("downloadPhoto")){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(ProgressActivity.this, ProjectDownloadSelectionActivity_.class);
                                    intent.putExtra("projId", projId);
                                    intent.putExtra("projName",projName);
                                    startActivity(intent);
                                }
                            });
                            return;
                        }
                    }
                    //No permission
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ProgressActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
            }).start();
        }
        else {
            // No local row exists for projId. The same message and code are used by every action
            // here.
            Toast.makeText(ProgressActivity.this, "错误代码：1070300，工程不存在", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    private void projectProperty(){
        // Same lookup and precondition on projId as projectDownload.
        List<com.quatevel.projphoto.model.Project> projList = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
        if(projList!=null && projList.size()>0){
            Project project = projList.get(0);
            // The creator opens properties immediately. Others need a non-empty permission list
            // from the server.
            if(isCreatorOfProject(project)) {//if creator, goon next
                Intent intent = new Intent(ProgressActivity.this,ProjectPropertyActivity_.class);
                intent.putExtra("projId",projId);
                intent.putExtra("projName",projName);
                startActivity(intent);
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String jsonResult = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/permission?proj_uuid=" +
                            project.getUuid() + "&user_uuid=" + Constants.userUuid);
                    if (jsonResult == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "服务器访问失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    JSONObject json = JSONObject.parseObject(jsonResult);
                    if (json == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "服务器返回为空", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    if (!json.getString("errCode").equals("1")) {
                        String errDesc = json.getString("errDesc");
                        if (errDesc == null) {
                            errDesc = "系统错误";
                        }
                        final String finalErrDesc = errDesc;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, finalErrDesc, Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }

                    JSONArray permissionArray = json.getJSONArray("dataSource");
                    if (permissionArray == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "错误代码：1070301，获取用户权限返回的dataSource为null", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    //No permission
                    if (permissionArray.size()<=0){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ProgressActivity.this,ProjectPropertyActivity_.class);
                            intent.putExtra("projId",projId);
                            intent.putExtra("projName",projName);
                            startActivity(intent);
                        }
                    });
                }
            }).start();
        }
        else{
            Toast.makeText(this, "错误代码：1070300，工程不存在", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    private void subProjectProperty(){
        // Same flow as projectProperty, but it opens the subproject property screen.
        List<com.quatevel.projphoto.model.Project> projList = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
        if(projList!=null && projList.size()>0){
            Project project = projList.get(0);
            if(isCreatorOfProject(project)) {//if creator, goon next
                Intent intent = new Intent(ProgressActivity.this,SubProjectPropertyActivity_.class);
                intent.putExtra("projId",projId);
                intent.putExtra("projName",projName);
                startActivity(intent);
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String jsonResult = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/permission?proj_uuid=" +
                            project.getUuid() + "&user_uuid=" + Constants.userUuid);
                    if (jsonResult == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "服务器访问失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    JSONObject json = JSONObject.parseObject(jsonResult);
                    if (json == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "服务器返回为空", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    if (!json.getString("errCode").equals("1")) {
                        String errDesc = json.getString("errDesc");
                        if (errDesc == null) {
                            errDesc = "系统错误";
                        }
                        final String finalErrDesc = errDesc;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, finalErrDesc, Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }

                    JSONArray permissionArray = json.getJSONArray("dataSource");
                    if (permissionArray == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "错误代码：1070301，获取用户权限返回的dataSource为null", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    //No permission
                    if (permissionArray.size()<=0){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ProgressActivity.this,SubProjectPropertyActivity_.class);
                            intent.putExtra("projId",projId);
                            intent.putExtra("projName",projName);
                            startActivity(intent);
                        }
                    });
                }
            }).start();
        }
        else{
            Toast.makeText(this, "错误代码：1070300，工程不存在", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    private void shareProject(){
        TeamDao teamDao = DbUtils.getDbV2(this.getApplicationContext()).teamDao();
        ProjectDao projDao = DbUtils.getDbV2(this.getApplicationContext()).projectDao();
        List<com.quatevel.projphoto.model.Project> projList = projDao.findById(Long.parseLong(projId));
        if(projList!=null && projList.size()>0){
            Project project = projList.get(0);
            // Sharing needs the project on the cloud. A project that is not yet uploaded is
            // uploaded here first, with its team's uuid.
            if(project.getIsUpload()!=1){//not uploaded yet, upload it first
                List<Team> teamList = teamDao.findById(project.getTeamId());
                // Without a local team row there is no teamUuid to send, so sharing stops.
                if(teamList==null || teamList.size()<=0){
                    Toast.makeText(this,"工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！",Toast.LENGTH_SHORT).show();
                    return;
                }
                final Team team = teamList.get(0);
                com.quatevel.projphoto.model.Project parentProject=null;
                // A parentId of 0 marks a top-level project. Any other value must resolve to a
                // local project, otherwise sharing stops.
                if(project.getParentId()!=0){
                    List<com.quatevel.projphoto.model.Project> parentProjList =projDao.findById(project.getParentId());
                    if(parentProjList!=null && parentProjList.size()>0) {
                        parentProject = parentProjList.get(0);
                    }
                    //not found
                    else {
                        Toast.makeText(this,"工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // if this is subproject,but parentproject didn't upload,abort
                final com.quatevel.projphoto.model.Project reParentProject=parentProject;
                // A subproject is uploaded only when its parent already is, because the parent's
                // uuid is sent as parentUuid.
                if(reParentProject!=null && reParentProject.getIsUpload()==0 )
                {
                    Toast.makeText(this,"工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！",Toast.LENGTH_SHORT).show();
                    return;
                }

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // no uuid, request uuid
                        String uuid = project.getUuid();
                        // A project without a uuid gets one from safe/uuid. The uuid is saved
                        // locally before the project is posted, so a later attempt reuses it even
                        // if the post fails.
                        if(uuid==null || uuid.equals("")){
                            //try to request cloud to get uuid of project
                            String jsonResult = HttpUtils.get(Constants.CLOUD_API_URL+"safe/uuid");
                            if(jsonResult!=null) {
                                JSONObject json = JSONObject.parseObject(jsonResult);
                                // errCode is read as an int here but as a string elsewhere. Both
                                // treat 1 as success.
                                if(json.getIntValue("errCode") == 1){
                                    uuid = json.getString("dataSource");
                                    project.setUuid(uuid);
                                    projDao.updateProjects(project);
                                }
                            }
                        }
                        // Still empty means the uuid request failed or returned nothing, so no
                        // upload is attempted.
                        if(uuid==null || uuid.equals("")){//get fail
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ProgressActivity.this, "工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！", Toast.LENGTH_SHORT).show();
                                }
                            });
                            return;
                        }
                        //request uuid successful, then submit project to server
                        synchronized (Constants.uploadProjectLock) {
                            JSONObject jsonObj = new JSONObject();
                            // parentUuid is sent only for subprojects.
                            if(reParentProject!=null)
                                jsonObj.put("parentUuid",reParentProject.getUuid());
                            jsonObj.put("name",project.getName());
                            jsonObj.put("uuid",project.getUuid());
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            jsonObj.put("createDate",format.format(project.getCreateDate()));
                            // Appending "" turns a null team uuid into the text "null" instead of
                            // omitting the key.
                            jsonObj.put("teamUuid",team.getUuid()+"");
                            jsonObj.put("visibleMode",project.getVisibleMode());
                            //submit project
                            String jsonResult = HttpUtils.post(Constants.CLOUD_API_URL + "safe/project",jsonObj.toJSONString());

                            if(jsonResult!=null){
                                final JSONObject json = JSONObject.parseObject(jsonResult);
                                if(json!=null && json.getString("errCode").equals("1")){
                                    JSONObject dataSource = json.getJSONObject("dataSource");
                                    if (dataSource != null) {
                                        String newUuid = dataSource.getString("uuid");
                                        // The date is parsed back from the string just sent, so
                                        // the stored value matches the server's. The format keeps
                                        // only whole seconds, so any milliseconds in the original
                                        // date are dropped.
                                        String createDate = jsonObj.getString("createDate");
                                        int visibleMode = jsonObj.getIntValue("visibleMode");

                                        //set project data
                                        project.setUuid(newUuid);
                                        try {
                                            Date createDate0 = format.parse(createDate);
                                            project.setCreateDate(createDate0);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        project.setVisibleMode(visibleMode);

                                        // The project counts as uploaded only after the server
                                        // returns a dataSource. Later downloads and shares rely on
                                        // isUpload being 1.
                                        project.setIsUpload(1);
                                        project.setUpdateDate(new Date());
                                        //update entity of project
                                        projDao.updateProjects(project);
                                        //update UI
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Called on the UI thread, and only after the
                                                // project has been marked uploaded and saved.
                                                doShareProject();
                                            }
                                        });
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached whenever the post, its parsing, errCode or dataSource fails. The
                        // project stays marked as not uploaded.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ProgressActivity.this,"工程未上传\n如果未开通VIP\n请在\"我的VIP\"中先开通VIP功能！",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).start();
                // Return here because doShareProject runs only from the background thread after a
                // successful upload. Falling through would run it a second time.
                return;
            }
            // An already uploaded project goes straight to the creator/permission check.
            doShareProject();
        }
        else {
            Toast.makeText(this, "错误代码：1070300，工程不存在", Toast.LENGTH_SHORT).show();
            return;
        }
    }
    /**
     * Opens the QR code screen for the creator, otherwise only if the server lists shareProj for
     * this user. It reads the project field, not the local variable in shareProject.
     */
    void  doShareProject(){
        if(isCreatorOfProject(project)) {//if creator, goon next
            Intent intent = new Intent(this, ProjectQrcodeActivity_.class);
            intent.putExtra("projId", projId);
            intent.putExtra("projName",projName);
            startActivity(intent);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String jsonResult = HttpUtils.get(Constants.CLOUD_API_URL+"safe/project/permission?proj_uuid="+
                        project.getUuid()+"&user_uuid="+Constants.userUuid);
                if(jsonResult==null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ProgressActivity.this,  "服务器访问失败",Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                JSONObject json = JSONObject.parseObject(jsonResult);
                if(json==null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ProgressActivity.this,  "服务器返回为空",Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                if(!json.getString("errCode").equals("1")) {
                    String errDesc  = json.getString("errDesc");
                    if(errDesc==null) errDesc = "系统错误";
                    final String finalErrDesc = errDesc;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ProgressActivity.this,  finalErrDesc,Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }

                JSONArray permission = json.getJSONArray("dataSource");
                if(permission==null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ProgressActivity.this, "错误代码：1070301，获取用户权限返回的dataSource为null", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                int i=0;
                // The first entry named shareProj opens the QR code screen. With no match,
                // including an empty array, the no-permission toast is shown.
                for (  ;i<permission.size();i++){
                    JSONObject perObj=permission.getJSONObject(i);
                    JSONObject per = perObj.getJSONObject("permission");
                    String name = per.getString("name");
                    if(name.equals("shareProj")){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(ProgressActivity.this, ProjectQrcodeActivity_.class);
                                intent.putExtra("projId", projId);
                                intent.putExtra("projName",projName);
                                startActivity(intent);
                            }
                        });
                        return;
                    }
                }
                //No permission
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ProgressActivity.this, "没有此操作权限！",Toast.LENGTH_SHORT).show();
                    }
                });
                return;

            }
        }).start();
    }

    /**
     * Request code 100 ties this method to the camera permission request. EasyPermissions calls it
     * again once that permission is granted, and it then moves on to the location permission.
     */
    @AfterPermissionGranted(100)
    void receiveCameraPermission(){
        checkLocationPermission();
    }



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

/**
 * 项目详情界面 主界面，聚合画廊和进度，其他功能入口
 */


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// 16061 arrives when the user comes back from a settings screen. currentPermissionCode
		// says which step of the chain to resume: 103 is GPS, then camera (100), location (101),
		// network (102), and finally originTakePhoto. Each step goes on only if the thing it asked
		// for is now granted or on.
		if(requestCode==16061){
			System.out.println();
			if(currentPermissionCode==103){
				if(GpsUtil.isOpen(this)){
					checkCameraPermission();
				}
			}else if(currentPermissionCode==100){
				boolean hasCameraPermission= EasyPermissions.hasPermissions(this, CAMERA);
				if(hasCameraPermission){
					checkLocationPermission();
				}
			}else if(currentPermissionCode==101){
				boolean hasLocationPermission=EasyPermissions.hasPermissions(this, LOCATION);
				if(hasLocationPermission){
					checkNetworkPermission();
				}
			}else if(currentPermissionCode==102){
				boolean hasNetworkPermission= EasyPermissions.hasPermissions(this, NETWORK);
				if(hasNetworkPermission){
					originTakePhoto();
				}
			}
		}


		if (requestCode == CODE_OPEN_VIP) {
			//升级了会员，再次执行导出操作
			try{
				ExportDao exportDao = DbUtils.getDbV2(getApplicationContext()).exportDao();
				ProjectDao projectDao=DbUtils.getDbV2(getApplicationContext()).projectDao();
				TeamDao teamDao=DbUtils.getDbV2(getApplicationContext()).teamDao();
				// projId must parse as a long. A null or non-numeric id throws, and the catch
				// reports this as error 1040207.
				List<Project> projects=projectDao.findById(Long.parseLong(projId));
				if(projects==null||projects.size()<=0){
					Toast.makeText(this,"错误代码: 1040208，project为空",Toast.LENGTH_SHORT).show();
					return;
				}
				List<Team> teams=  teamDao.findById(projects.get(0).getTeamId());
				if(teams==null||teams.size()<=0){
					Toast.makeText(this,"错误代码: 1040209，team为空",Toast.LENGTH_SHORT).show();
					return;
				}
				// An account that is still not a valid VIP after returning from the upgrade screen
				// ends the flow silently, with no export queued.
				if(teams.get(0).getIsVipValid()!=1){
					return;
				}
				MyRoomDatabase db = DbUtils.getDbV2(getApplicationContext());
				// Deleting the old Export rows and inserting the new one run in a single
				// transaction. This leaves at most one fresh, incomplete export per project. If
				// anything between begin and endTransaction throws, the catch shows a toast and
				// endTransaction is never reached.
				db.beginTransaction();
				List<Export> exports = exportDao.findByProjId(Long.parseLong(projId));
				if (exports != null && exports.size() > 0) {
					for (int i=0;i<exports.size();i++) {
						exportDao.delete(exports.get(i));
					}
				}
				Export export = new Export();
				export.setProjId(Long.parseLong(projId));
				export.setIsComplete(0);
				export.setCreateDate(new Date());
				exportDao.insert(export);
				db.setTransactionSuccessful();
				db.endTransaction();
				startActivityForResult(new Intent(this, ExportListActivity.class), CODE_EXPORT_LIST);
			}catch (Exception e){
				logger.error("",e);
				Toast.makeText(this,"错误代码:1040207，照片导出错误",Toast.LENGTH_SHORT).show();
			}

		}


		// Result code 1 or 2 picks which tab currentItem shows. Any other value, or a missing
		// extra (read as 0), leaves currentItem unchanged.
		if(requestCode==CODE_CUST_TAKE_PHOTO){

			if (resultCode == RESULT_OK) {
				if (data != null) {

					Integer intExtra = data.getIntExtra("result",0);

					if (intExtra==1){
						currentItem = 1;
					} else if(intExtra==2){
						currentItem = 2;
					}

				}
			}
		}



		// getStringExtra("result") is dereferenced with no null check. A RESULT_OK reply that has
		// data but no "result" extra throws here.
		if (requestCode == PREVIEW_CODE && resultCode == RESULT_OK && data != null && data.getStringExtra("result").equals("ok")) {

			currentItem = 1;
		}

		if (requestCode == CODE_TAKE_PHOTO) {
			enterOriginTakePhoto=true;
		}

		// 236 is a bare request code whose result carries the batch mark edits. Only RESULT_OK
		// results are applied.
		if (requestCode == 236 && resultCode == RESULT_OK) {
			batchModifyMark(data);
		}

		// 233 returns picked photos. uploading is cleared whether or not the pick succeeded, so a
		// new upload can start. uploadMode selects the path: 0 adds the photos plain, after asking
		// whether to delete the originals; 1 adds them with a mark; any other value adds them in
		// batch with marks.
		if (requestCode == 233) {
			uploading = false;
			if (resultCode == RESULT_OK) {
				try {
					deleteOrigin = false;
					// deleteOrigin is reset to false before each pick, so a "yes" from an earlier
					// dialog never carries over. Only the positive button sets it to true.
					if (uploadMode == 0) {
						// 询问添加成功后是否删除原照片
						OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
						mMaterialDialog.setTitle("删除照片")
								.setTitleTextColor(R.color.colorPrimary)
								.setTitleTextSize(22.5F)
								.setMessage("添加成功后是否删除原来的照片？")
								.setPositiveButtonTextColor(R.color.colorPrimary)
								.setPositiveButtonTextSize(24.0F)
								.setNegativeButtonTextSize(24.0F)
								.setPositiveButton("是", new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										deleteOrigin = true;
										mMaterialDialog.dismiss();
										addPhoto(data);
									}
								})
								.setNegativeButton("否", new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										mMaterialDialog.dismiss();
										addPhoto(data);
									}
								})
								.setCanceledOnTouchOutside(true)
								.setOnDismissListener(new DialogInterface.OnDismissListener() {
									@Override
									public void onDismiss(DialogInterface dialog) {
									}
								})
								.show();
					} else if (uploadMode == 1) {
						addPhotoWithMark(data);
					} else {
						addBatchPhotoWithMark(data);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		if (requestCode == CODE_BATCH_MODIFY_MARK && resultCode == RESULT_OK) {
			// The fragment list is in a fixed order: index 0 is the ProgressFragment and index 1
			// is the GalleryFragment. The list is reloaded to match whichever fragment is showing.
			if (mCurrentFragment instanceof ProgressFragment) {
				((ProgressFragment) mFragmentList.get(0)).loadData();
				((ProgressFragment) mCurrentFragment).setCurrentItem(1);
			} else {
				((GalleryFragment) mFragmentList.get(1)).loadData();
			}

		}
		if (requestCode == CODE_ADD_PHTO_PREVIEW) {
			uploading = false;

			if (resultCode == RESULT_OK) {
				// data is used with no null check. If a RESULT_OK reply comes back with no Intent,
				// this line throws.
				Integer intExtra = data.getIntExtra("result",0);
				if (intExtra==1){
					currentItem = 1;
				} else if(intExtra==2){
					currentItem = 2;
				}

				if (mCurrentFragment instanceof ProgressFragment) {
					((ProgressFragment) mFragmentList.get(0)).loadData();
					((ProgressFragment) mCurrentFragment).setCurrentItem(1);
				} else {
					((GalleryFragment) mFragmentList.get(1)).loadData();
				}

			}
		}

		// Each *_LOGIN code resumes the action that had to wait for login. The action runs only
		// outside maintenance mode, after both a local and a server login.
		if (requestCode == CODE_CREATE_SUB_PROJECT_LOGIN) {
			if (!Constants.isMaintenanceMode) {

				if(Constants.isLogin){
					if(Constants.isServerLogin){
						addProgress();

					}
				}
			}

		}

		if (requestCode == CODE_UPLOAD_PHOTO_LOGIN) {
			if (!Constants.isMaintenanceMode) {

				if(Constants.isLogin){
					if(Constants.isServerLogin){
						uploadPhoto();

					}
				}
			}

		}


		if (requestCode == CODE_SHARE_PROJECT_LOGIN) {
			if (!Constants.isMaintenanceMode) {

				if(Constants.isLogin){
					if(Constants.isServerLogin){
						shareProject();

					}
				}
			}

		}
		if (requestCode == CODE_CLOUD_ALL_PHOTO_LOGIN) {
			if (!Constants.isMaintenanceMode) {

				if(Constants.isLogin){
					if(Constants.isServerLogin){
						cloudAllPhoto();

					}
				}
			}

		}
		if (requestCode == CODE_DOWNLOAD_LOGIN) {
			if (!Constants.isMaintenanceMode) {

				if(Constants.isLogin){
					if(Constants.isServerLogin){
						projectDownload();

					}
				}
			}

		}

		if (requestCode == CODE_EXPORT_LOGIN) {
			if (!Constants.isMaintenanceMode) {

				if(Constants.isLogin){
					if(Constants.isServerLogin){
						exportProject();

					}
				}
			}

		}


		if (requestCode == CODE_PROJECT_PROPERTY_LOGIN) {
			if (!Constants.isMaintenanceMode) {


				if(Constants.isLogin){
					if(Constants.isServerLogin){
						Intent intent = new Intent(this, ProjectPropertyActivity_.class);
						intent.putExtra("projId", projId);
						intent.putExtra("projName", projName);
						startActivity(intent);
					}
				}
			}

		}

		// Unlike the other login resumes, this one skips the maintenance check. It takes a
		// non-server login to the local takePhoto path.
		if (requestCode == CODE_TAKE_PHOTO_LOGIN&&Constants.isLogin) {
			if(Constants.isServerLogin){
				shareProjectTakePhoto();
			}else{
				takePhoto();
			}
		}

		if (requestCode == CODE_PROJECT_MEMO_LOGIN) {
			if (!Constants.isMaintenanceMode) {



				if(Constants.isLogin){
					if(Constants.isServerLogin){
						projectMemo();

					}
				}

			}

		}
		super.onActivityResult(requestCode, resultCode, data);
		// The fab is re-enabled on every result, so a tap that launched any screen cannot stay
		// locked.
		fab.setClickable(true);

	}


	/**
	 * This does nothing unless there is both a source image path and a loaded mark setting.
	 */
	void saveOriginPhoto() {
		if(null==imgSrc){
			return;
		}
		if(null==markSetting3){
			return;
		}



		File fi = new File(imgSrc);
		if (fi.exists()) {
			logger.info("imgSrc:"+imgSrc);
			// Orientation defaults to 1 (normal) when the EXIF tag is absent. If the EXIF read
			// fails, nothing is marked or saved.
			orientation=1;
			try {
				ExifInterface exif = new ExifInterface(imgSrc);
				orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
						ExifInterface.ORIENTATION_NORMAL);


				addMarkAndPartToPhoto2();



				// Location updates stop after the mark is drawn, unless a caller set
				// donotStopLocation to keep them running.
				if(hasStartLocation&&(!donotStopLocation)){
					stopLocation();
					stopGDLocation();
					stopBDLocation();
					hasStartLocation=false;
					donotStopLocation=false;
				}



				// The save runs one second after marking, on the main thread's Handler.
				new Handler().postDelayed(new Runnable() {
					public void run() {


						saveOriginPhotoFun(imgSrc);
						// When doubleConfirm is 1, saving is left to the preview screen. Otherwise
						// the marked file is saved straight away.
						if(doubleConfirm==1){
							previewPhoto(dstFileName,srcFileName);


						}else{

							// GPS EXIF is written only when both coordinates exist. A failed date
							// write is ignored on its own, and any other EXIF failure skips the
							// rest of the tags but not the save.
							if(gpsLat!=null&&gpsLng!=null){

								try {
									ExifInterface exif2 = new ExifInterface(dstFileName);
									SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

									try{
										exif2.setAttribute(
												ExifInterface.TAG_DATETIME,
												formatter.format(new Date()));}catch (Exception e){}

									exif2.setAttribute(
											ExifInterface.TAG_GPS_LATITUDE,
											TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble("" + String.valueOf(gpsLat))));
									exif2.setAttribute(
											ExifInterface.TAG_GPS_LONGITUDE,
											TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble("" + String.valueOf(gpsLng))));

									exif2.saveAttributes();
								}catch (Exception e){

								}


							}

							// The copy goes into photoFolder under saveFileTimestamp. A null
							// result stops the save before any database row is written.
							String destPath = FileUtil.copyBitmap(photoFolder, dstFileName, "",saveFileTimestamp);



							if (null == destPath) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(ProgressActivity.this,"保存失败",Toast.LENGTH_SHORT).show();
									}
								});
								return;
							}
							// 将保存的照片添加到媒体库中,这一步若不做的话，系统相册中不会显示，只有手机重启后，系统才会去扫描这个图片
							sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://"+destPath)));



							// lat/lng are the located strings and gpsLat/gpsLng the raw GPS
							// doubles. A missing value is stored as an empty string, never null.
							String gpsLngStr="";
							if(lng!=null&&(!"".equals(lng))){
								gpsLngStr=lng.toString();
							}

							String gpsLatStr="";
							if(lat!=null&&(!"".equals(lat))){
								gpsLatStr=lat.toString();
							}

							String gpsLngStr2="";
							if(gpsLng!=null&&(!"".equals(gpsLng))){
								gpsLngStr2=gpsLng.toString();
							}

							String gpsLatStr2="";
							if(gpsLat!=null&&(!"".equals(gpsLat))){
								gpsLatStr2=gpsLat.toString();
							}

							String angle="";
							if(tvAngleContent3!=null){
								angle=tvAngleContent3.getText().toString();
							}



							// 生成图片后将它保存到数据库
							ImageUtil.savePhoto2DbV3(ProgressActivity.this, projId, "0",partTxt, destPath,"",
									province,
									city,
									district,
									town,
									street,
									streetNum,
									address3,
									poiName,

									gpsLngStr,
									gpsLatStr,
									alt,markRemark,
									markCustom,
									markCustom2,
									markCustom4,
									markCustom5,
									markCustom6,
									markCustom7,
									markCustom8,
									markCustom9,
									markCustom10,
									project1Record,
									project2Record,
									project3Record,
									project4Record,
									project5Record,
									project6Record,
									project7Record,
									project8Record,
									projectRecord,
									progressRecord,
									gpsLngStr2,
									gpsLatStr2,
									uuid,
									markRectList,
									weather,
									weatherCondition,
									weatherDegree,
									weatherWind,
									weatherHumidity,angle,"",markInfoList);


							// With photoSource 1, the unmarked source image is also saved with the
							// "_src" suffix and stored as a second row. That row gets an empty
							// uuid and no mark info list, so it is not linked to the marked photo
							// the way the first row is. If that copy fails, the return also skips
							// the fragment refresh.
							if(photoSource==1){
								if(gpsLat!=null&&gpsLng!=null){

									try {
										ExifInterface exif2 = new ExifInterface(srcFileName);
										SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

										try{
											exif2.setAttribute(
													ExifInterface.TAG_DATETIME,
													formatter.format(new Date()));}catch (Exception e){}

										exif2.setAttribute(
												ExifInterface.TAG_GPS_LATITUDE,
												TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble("" + String.valueOf(gpsLat))));
										exif2.setAttribute(
												ExifInterface.TAG_GPS_LONGITUDE,
												TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble("" + String.valueOf(gpsLng))));

										exif2.saveAttributes();
									}catch (Exception e){

									}


								}

								String destPath2 = FileUtil.copyBitmap(photoFolder, srcFileName, "_src",saveFileTimestamp);

								if (null == destPath2) {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(ProgressActivity.this,"保存失败",Toast.LENGTH_SHORT).show();
										}
									});
									return;
								}
								// 将保存的照片添加到媒体库中,这一步若不做的话，系统相册中不会显示，只有手机重启后，系统才会去扫描这个图片
								sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://"+destPath2)));

								ImageUtil.savePhoto2DbV3(ProgressActivity.this, projId, "0",partTxt, destPath2,"",
										province,
										city,
										district,
										town,
										street,
										streetNum,
										address3,
										poiName,
										gpsLngStr,
										gpsLatStr,
										alt,
										markRemark,
										markCustom,
										markCustom2,
										markCustom4,
										markCustom5,
										markCustom6,
										markCustom7,
										markCustom8,
										markCustom9,
										markCustom10,
										project1Record,
										project2Record,
										project3Record,
										project4Record,
										project5Record,
										project6Record,
										project7Record,
										project8Record,
										projectRecord,
										progressRecord,
										gpsLngStr2,
										gpsLatStr2,
										"",
										markRectList,
										weather,
										weatherCondition,
										weatherDegree,
										weatherWind,
										weatherHumidity,angle);
							}


							// Fragment views are touched only on the UI thread, after the rows are
							// saved.
							runOnUiThread(new Runnable() {

								public void run() {
									if (mCurrentFragment instanceof ProgressFragment) {
										((ProgressFragment) mFragmentList.get(0)).loadData();
										((ProgressFragment) mCurrentFragment).setCurrentItem(1);
									} else {
										((GalleryFragment) mFragmentList.get(1)).loadData();
									}
								}
							});


						}
					}
				}, 1000);



			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

    /**
     * Opens the preview screen with the current location, mark texts and records. Fields that are
     * null are left out of the bundle, so the preview sees them as absent.
     */
    void previewPhoto(String fileName, String srcFileName) {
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
        if (town != null) {
            bundle.putString("district", town);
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
        if (poiName != null) {
            bundle.putString("addressRef", poiName);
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

        // These are always sent. A null record is concatenated with "" and arrives as the text
        // "null".
        bundle.putString("projRecord", "" + projectRecord);
        bundle.putString("progressRecord", "" + progressRecord);
        bundle.putString("proj1Record", "" + project1Record);
        bundle.putString("proj2Record", "" + project2Record);
        bundle.putString("proj3Record", "" + project3Record);
        bundle.putString("proj4Record", "" + project4Record);
        bundle.putString("proj5Record", "" + project5Record);
        bundle.putString("proj6Record", "" + project6Record);
        bundle.putString("proj7Record", "" + project7Record);
        bundle.putString("proj8Record", "" + project8Record);
        // markRectList must be set before this call, because toString is called on it without a
        // check.
        bundle.putString("markRect", markRectList.toString());
        bundle.putString("weather", weather);
        intent.putExtras(bundle);
        // The result comes back to onActivityResult with PREVIEW_CODE.
        startActivityForResult(intent, PREVIEW_CODE);
    }

    /**
     * 下载水印、拍照
     */
    public void downloadMarkAndTakePhoto(final Project tmpProject) {
        loadingLL.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Open the database and its DAOs before the request. MarkSettingV3Factory stores
                // the result through it.
                DbUtils.getDbV2(getApplicationContext());
                DbUtils.getDbV2(getApplicationContext()).teamDao();
                DbUtils.getDbV2(getApplicationContext()).markSettingDao();
                DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
                DbUtils.getDbV2(getApplicationContext()).markDao();
                DbUtils.getDbV2(getApplicationContext()).waitingDownloadDao();

                // A null result means the request failed. The photo is still taken with whatever
                // settings are already stored.
                String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/markSettingEx?uuid="+tmpProject.getUuid());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Hide the spinner as soon as the request returns, before parsing.
                        loadingLL.setVisibility(View.INVISIBLE);
                    }
                });
                if (result != null) {
                    JSONObject jsonOBJ = JSONObject.parseObject(result);
                    int errCode = jsonOBJ.getIntValue("errCode");
                    // Only errCode 1 with a non-empty dataSource updates the stored settings.
                    if (errCode == 1) {

                        JSONArray ja = jsonOBJ.getJSONArray("dataSource");
                        if (ja != null && ja.size() > 0) {
                            try {
                                // 只保存第一条水印设置
                                for (int i=0;i<ja.size() && i<1;i++) {
                                    JSONObject json = ja.getJSONObject(i);
                                    MarkSettingV3Factory.handleMarkSettingV3(getApplicationContext(), json, tmpProject);
                                }
                            } catch (Exception e) {
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                takePhoto();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                takePhoto();
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            takePhoto();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * This only logs. It draws nothing onto the canvas.
     */
    public void draw2Photo2(Canvas canvas, TextView progress, TextView remark, int width, int height){
        System.out.println("draw2Photo");
    }

    /**
     * Draws the progress text and the optional remark in the bottom corner. pos 0 puts them on the
     * left, any other value on the right.
     */
    public void draw2Photo(Canvas canvas, TextView progress,TextView remark,int width, int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) progress.getLayoutParams();

        float scale = 1;
        Point point = DisplayUtil.getScreenMetrics(this);
        // Scale the on-screen text size to the photo. Use the photo's short side so text keeps the
        // same size in portrait and landscape. Example: a 3000x4000 photo on a 1080px-wide screen
        // gives scale 3000/1080 ≈ 2.78.
        scale = width * 1.0f / point.x;
        if (width > height) {
            scale = height * 1.0f / point.x;
        }
        TextPaint textPaint = new TextPaint();

        float textSize = scale * progress.getTextSize();
        int textColor = progress.getCurrentTextColor();// 获取字体颜色
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);// 字体颜色
        textPaint.setAntiAlias(true);// 去除锯齿

        Typeface typeface= Typeface.defaultFromStyle(Typeface.ITALIC);
        textPaint.setTypeface(typeface);

        String text = remark.getText().toString();
        // The wrap width is the photo width minus 65dp, scaled the same way as the text.
        StaticLayout myStaticLayout = new StaticLayout(text, textPaint, (int) (width-DisplayUtil.dip2px(this,65)*scale), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        text = progress.getText().toString();// 获取文本

        TextPaint textPaint1 = new TextPaint();
        textPaint1.setTextSize(textSize);
        textPaint1.setColor(textColor);// 字体颜色
        textPaint1.setAntiAlias(true);// 去除锯齿
        StaticLayout myStaticLayout1 = new StaticLayout(text, textPaint1, (int) (width-DisplayUtil.dip2px(this,65)*scale), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        // 矩形绘制区域大小
        int maxWidth = myStaticLayout.getWidth();
        if (maxWidth < myStaticLayout1.getWidth()) {
            maxWidth = myStaticLayout1.getWidth();
        }
        int top = myStaticLayout.getHeight();

        // With an empty remark the progress block drops to the bottom edge, and only its rectangle
        // is drawn.
        if (remark.getText().toString().equals("")) {
            top = 0;
        }

        int leftOffset = 20;
        // leftOffset stays at 20px for pos 0.
        if(markSetting.getPos()==0){
        }else{
            leftOffset = width-maxWidth-20;
        }
        // Anchor the remark block 20px above the bottom edge. topOffset2 puts the progress block
        // directly above it.
        int topOffset = height - top-20;
        int topOffset2 = height - myStaticLayout1.getHeight() - top-20;
        float remarkMax = -0.0f;
        float progressMax = -0.0f;

        remarkMax = myStaticLayout.getWidth();

        {
            CharSequence text2 = remark.getText();
            TextPaint paint = remark.getPaint();
            float w = Layout.getDesiredWidth(text2, 0, text2.length(), paint);
            w = w * scale;
            // Shrink the box to the real text width so short text does not get a box as wide as
            // the wrap width. The desired width is measured at screen size, so it is multiplied by
            // scale first.
            if (remarkMax>w){
                remarkMax = w;
            }
        }

        progressMax = myStaticLayout1.getWidth();

        {
            CharSequence text2 = progress.getText();
            TextPaint paint = progress.getPaint();
            float w = Layout.getDesiredWidth(text, 0, text2.length(), paint);
            w = w * scale;
            if (progressMax>w){
                progressMax = w;
            }
        }

        if (remarkMax>progressMax){
            maxWidth = (int) remarkMax;
        }else{
            maxWidth = (int) progressMax;
        }

        int rectHeight = myStaticLayout1.getHeight() + myStaticLayout.getHeight();

        canvas.save();
        // 开始从左上角平移画布
        canvas.translate(leftOffset, topOffset2);
        android.graphics.Paint rectPaint = new android.graphics.Paint();
        // 设置矩形填充的颜色值

        int bgColor = Color.WHITE;
        switch (markSetting.getBgColor()) {
            case 0:
                bgColor = Color.RED;
                break;
            case 1:
                bgColor = Color.BLUE;
                break;
            case 2:
                bgColor = Color.GREEN;
                break;
            case 3:
                bgColor = Color.YELLOW;
                break;
            case 4:
                bgColor = Color.BLACK;
                break;
        }
        // Split the chosen colour into RGB so the alpha can be set on its own. Any bgColor outside
        // 0..4 keeps the white default.
        int r = (bgColor & 0xff0000) >> 16;
        int g = (bgColor & 0xff00) >> 8;
        int b = (bgColor & 0xff);
        // The alpha runs from 0 to 255 as getBg() runs from 0 to 12. Example: getBg() = 6 gives
        // (int)(255*6/12.0) = 127, about half transparent.
        rectPaint.setARGB((int) (255 * markSetting.getBg() / 12.0), r,g,b);

        // 绘制矩形
        if (top<=0) {
            canvas.drawRect(0f, 0f, maxWidth, myStaticLayout1.getHeight(), rectPaint);
            myStaticLayout1.draw(canvas);
            canvas.restore();
        }else {
            // A single rectangle spans both blocks. The remark is then drawn in a separate
            // translation at topOffset, just below the progress text.
            canvas.drawRect(0f, 0f, maxWidth, rectHeight, rectPaint);
            // 将刚才的文本放置在矩形绘制区域
            myStaticLayout1.draw(canvas);
            canvas.restore();
            canvas.save();
            // 开始从左上角平移画布
            canvas.translate(leftOffset, topOffset);
            myStaticLayout.draw(canvas);
            canvas.restore();
        }

    }

    /**
     * Draws the part text onto the photo and returns the height of its block. Returns 0, drawing
     * nothing, when there is no PartSetting. When the lists are set, it also records the drawn
     * rectangle and a cropped copy of the area.
     */
    public int draw2Photo(Canvas canvas, EditText edit,int width, int height, Bitmap dstbmp) {
        float scale = 1;
        android.graphics.Point point = DisplayUtil.getScreenMetrics(this);
        scale = width * 1.0f / point.x;
        if (width > height) {
            scale = height * 1.0f / point.x;
        }
        TextPaint textPaint = new TextPaint();

        float textSize = scale * edit.getTextSize();
        int textColor = edit.getCurrentTextColor();// 获取字体颜色
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);// 字体颜色

        String text = edit.getText().toString();// 获取文本

        textPaint.setAntiAlias(true);// 去除锯齿
        int realW = width;
        int realH = height;
        if (width>height){
            realW = height;
        }
        // realW is the short side of the photo, so line wrapping does not depend on orientation.
        StaticLayout myStaticLayout = new StaticLayout(text, textPaint, (int) (realW - DisplayUtil.dip2px(this,30)*scale), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        canvas.save();
        int leftOffset = (int) DisplayUtil.dip2px(this, 5);
        int topOffset = DisplayUtil.dip2px(this, 5);


        PartSetting partSetting = PartSettingFactory.getPartSetting(this);
        if (partSetting==null){
            // Return only after canvas.save(). The canvas stays saved on this path.
            return 0;
        }

        if (partSetting.getLogo()==1){
            // When a logo is shown, push the text down by the logo's scaled height plus a 5dp gap.
            topOffset += DisplayUtil.dip2px(this, 5) + ivPartLogo.getHeight() * scale;
        }

        if (partSetting.getPos()==2) {//居中
            leftOffset = (width/2 - leftOffset/2);
        }else if(partSetting.getPos()==1){//居右
            // Right alignment uses the measured single-line text width, plus a 5dp margin from the
            // right edge.
            leftOffset = (int) (width - textPaint.measureText(text, 0, text.length()) - DisplayUtil.dip2px(this, 5));
        }


        float width1 = -0.0f;
        width1 = myStaticLayout.getWidth();

        CharSequence text2 = edit.getText();
        TextPaint paint = edit.getPaint();
        float w = Layout.getDesiredWidth(text, 0, text2.length(), paint);
        w = w * scale;
        if (width1>w){
            width1 = (int) w;
        }
        int maxWidth = (int) width1;



        int top = myStaticLayout.getHeight();

        // posVertical 1 moves the block to the bottom. It sits 5dp above realH, which overrides
        // the top offset and any logo shift.
        if (partSetting.getPosVertical()==1){
            topOffset = realH - top - DisplayUtil.dip2px(this, 5);
        }

        // 开始从左上角平移画布
        canvas.translate(leftOffset, topOffset);
        android.graphics.Paint rectPaint = new android.graphics.Paint();
        // 设置矩形填充的颜色值
        rectPaint.setARGB((int)(255 *partSetting.getBg()/12.0), 0, 0, 0);
        // 绘制矩形
        canvas.drawRect(0f, 0f, maxWidth, top, rectPaint);
        // 将刚才的文本放置在矩形绘制区域
        myStaticLayout.draw(canvas);
        canvas.restore();

        // partTxt keeps the last text drawn, so previewPhoto can pass it on.
        partTxt = edit.getText()+"";

        // Store the box in photo pixel coordinates before any padding is applied.
        if (markRectList!=null){
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("x", leftOffset);
            jsonObject2.put("y", topOffset);
            jsonObject2.put("width", maxWidth);
            jsonObject2.put("height", top);

            markRectList.add(jsonObject2);
        }

        if (markInfoList!=null){
            // Pad the crop by 10px on each side and clamp it to the bitmap. Bitmap.createBitmap
            // throws if the region leaves the source.
            leftOffset= leftOffset - 10;
            if (leftOffset<0){
                leftOffset=0;
            }
            topOffset = topOffset - 10;
            if (topOffset<0){
                topOffset = 0;
            }

            int partWidth = maxWidth+20;
            int partHeight = top+20;
            int markW = width;
            int markH = height;
            // Trim width and height so the crop ends at the photo edge. Example: on a 1000px
            // photo, leftOffset 950 and partWidth 120 become 50.
            if (partWidth + leftOffset > markW){
                partWidth = markW - leftOffset;
            }
            if (partHeight + topOffset > markH){
                partHeight = markH - topOffset;
            }

            Bitmap dstbmpPart = Bitmap.createBitmap(dstbmp, leftOffset, topOffset, partWidth, partHeight);
            String fileName = FileUtil.saveSmallBitmap(this, dstbmpPart);
            // The crop is only needed until it is saved, so free its pixels at once.
            dstbmpPart.recycle();
            // A failed save returns null or empty, and then no entry is recorded.
            if (fileName!=null && !fileName.equals("")){
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("x", leftOffset);
                jsonObject2.put("y", topOffset);
                jsonObject2.put("width", partWidth);
                jsonObject2.put("height", partHeight);
                jsonObject2.put("fileName", fileName);
                markInfoList.add(jsonObject2);
            }
        }

        return top;
    }

    /**
     * Only the first selected photo is used. Its last-modified time becomes the photo date shown
     * in the preview.
     */
    public void addPhotoWithMark(Intent data){
        ArrayList<String> strings = data.getStringArrayListExtra("SELECTED_PHOTOS");
        if (strings.size()<=0){
            return;
        }
        String fileName = strings.get(0);

        File file = new File(fileName);
        String fileDate = "";
        if (file.exists()) {
            SimpleDateFormat userSdf2 = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
            SimpleDateFormat userSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // If the date cannot be formatted, fileDate stays empty and the preview still
                // opens.
                fileDate = userSdf.format(new Date(file.lastModified()));
            } catch (Exception e) {
            }
            addPhotoPreview(fileName, fileDate);
            return;
        }

        // A path that no longer exists on disk is reported to the user and nothing opens.
        Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
    }

    /**
     * The selected paths are passed unchanged to the batch editor. The result returns with
     * CODE_BATCH_MODIFY_MARK.
     */
    public void batchModifyMark(Intent data){
        ArrayList<String> strings = data.getStringArrayListExtra("SELECTED_PHOTOS");
        if (strings.size()<=0){
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("fileNameArr", strings);
        bundle.putString("projId", projId);
        bundle.putString("projName", projName);
        bundle.putString("photoFolder", photoFolder);

        Intent intent = new Intent(this, ModifyMarkBatchActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, CODE_BATCH_MODIFY_MARK);
    }

    /**
     * Each selected photo is copied first, with its index, and the copies go to the preview.
     * fileDateArr lines up one-to-one with newFileNameArr. A missing file gets an empty date but
     * is still copied.
     */
    public void addBatchPhotoWithMark(Intent data){
        ArrayList<String> pathArr = data.getStringArrayListExtra("SELECTED_PHOTOS");
        if (pathArr.size()<=0){
            return;
        }

        ArrayList<String> newFileNameArr = new ArrayList<>();
        ArrayList<String> fileDateArr = new ArrayList<>();
        int pathArrSize = pathArr.size();

        String fileDate = "";
        for (int i=0;i<pathArrSize;i++) {
            String path = pathArr.get(i);
            File file = new File(path);
            fileDate = "";
            if (file.exists()) {
                // The date is read from the source file before copying, so it stays the original's
                // modification time.
                SimpleDateFormat userSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    fileDate = userSdf.format(new Date(file.lastModified()));
                } catch (Exception e) {
                }
            }

            String newFileName = copyFile(path, i);
            newFileNameArr.add(newFileName);
            fileDateArr.add(fileDate);
        }

        addPhotoPreview(newFileNameArr, fileDateArr);
    }



    /**
     * Batch preview. Both lists must have the same length and order.
     */
    public void addPhotoPreview(ArrayList<String> newFileNameArr, ArrayList<String> fileDateArr){
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("fileNameArr", newFileNameArr);
        bundle.putStringArrayList("fileDateArr", fileDateArr);
        bundle.putString("projId", projId);
        bundle.putString("projName", projName);
        bundle.putString("photoFolder", photoFolder);

        Intent intent = new Intent(this, AddPhotoPreviewExActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, CODE_ADD_PHTO_PREVIEW);
    }

    /**
     * Single-photo preview. It uses the same request code as the batch form, so both results are
     * handled alike.
     */
    public void addPhotoPreview(String fileName, String fileDate){
        Bundle bundle = new Bundle();
        bundle.putString("photoFolder", photoFolder);
        bundle.putString("fileName", fileName);
        bundle.putString("fileDate", fileDate);

        bundle.putString("projId", projId);
        bundle.putString("projName", projName);

        Intent intent = new Intent(this, AddPhotoPreviewActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, CODE_ADD_PHTO_PREVIEW);
    }

    /**
     * Imports the photos listed in the "SELECTED_PHOTOS" extra into project projId. Each photo is
     * copied, its EXIF date and GPS data are read, its mark texts are built from markSetting3, and
     * a row is saved through ImageUtil.savePhoto2DbV3. Nothing happens when markSetting3 is null.
     * The extra must be present, because its size is read without a null check.
     */
    public void addPhoto(Intent data) {

        if (markSetting3 == null) return;

        // Resets every per-import field so values from the previous import cannot leak into these
        // photos.
        lngLat2 = null;

        anotherAddress3 = null;

        lng2 = null;
        lat2 = null;
        country2 = null;
        province2 = null;
        city2 = null;
        district2 = null;
        town2 = null;
        street2 = null;
        streetNum2 = null;
        poiName2 = null;

        alt2 = null;

        strAnotherDate3 = "";
        strAnotherDate3_2 = "";
        strAnotherDate3_3 = "";

        strAnotherNetDate3 = "";
        strAnotherNetDate3_2 = "";
        strAnotherNetDate3_3 = "";


        // GPS numbers start at 0.0, not null, because their toString() is passed when saving.
        gpsAlt2 = 0.0;
        gpsLat2 = 0.0;
        gpsLng2 = 0.0;

        anotherMarkRemark = "";
        anotherMarkCustom = "";
        anotherMarkCustom2 = "";
        anotherMarkCustom4 = "";
        anotherMarkCustom5 = "";
        anotherMarkCustom6 = "";
        anotherMarkCustom7 = "";
        anotherMarkCustom8 = "";
        anotherMarkCustom9 = "";
        anotherMarkCustom10 = "";

        anotherProjectRecord = "";
        anotherProgressRecord = "";

        String projectName = markSetting3.getProjectName();
        // A blank project title falls back to the default label. Every label is made to end in a
        // full-width colon so that label and content join as "label：content".
        if(projectName == null || projectName.equals("")){
            projectName = "工程名称：";
        }
        if(!projectName.endsWith("：")){
            projectName += "：";
        }

        String progressName = markSetting3.getProgressName();
        // The saved progress title is used only when a mark setting exists for this project.
        // Otherwise the default label is always used. projId must then be numeric, or parseLong
        // throws.
        if(projId != null && MarkSettingFactory.markSettingExist(ProgressActivity.this, Long.parseLong(projId))){
            if(progressName == null || progressName.equals("")){
                progressName = "施工地点：";
            }
        }else{
            progressName = "施工地点：";
        }

        if(!progressName.endsWith("：")){
            progressName += "：";
        }


        String projectContent = markSetting3.getProjectContent();
        // An empty project content is filled from projectProgressName up to the first line break.
        // projectContent must be non-null here, because equals is called on it before any check.
        if(projectProgressName != null && projectContent.equals("")){
            int indexPos = projectProgressName.indexOf("\n");
            if(indexPos > 0 && projectContent.equals("")){
                projectContent = projectProgressName.substring(0, indexPos);
            }
        }

        String progressContent = markSetting3.getProgressContent();
        // With a saved mark setting, the progress content is taken from projectProgressName only
        // when it is empty. Without one, it is always replaced by the text after the first line
        // break, or by "" when there is none.
        if(projId != null && MarkSettingFactory.markSettingExist(ProgressActivity.this, Long.parseLong(projId))){
            // Example: "ProjA\nSite 3" gives "Site 3". indexPos must be above 0, so a leading line
            // break is ignored.
            if(projectProgressName != null && progressContent.equals("")){
                int indexPos = projectProgressName.indexOf("\n");
                if(indexPos > 0 && progressContent.equals("")){
                    progressContent = projectProgressName.substring(indexPos + 1);
                }
            }
        }else{
            if(projectProgressName != null){
                int indexPos = projectProgressName.indexOf("\n");
                if(indexPos > 0){
                    progressContent = projectProgressName.substring(indexPos + 1);
                }else{
                    progressContent = "";
                }
            }else{
                progressContent = "";
            }
        }

        // A record line is filled only when its switch is 1; otherwise it stays "".
        if(markSetting3.getProject() == 1) {
            anotherProjectRecord = projectName + projectContent;
        }
        if(markSetting3.getProgress() == 1) {
            anotherProgressRecord = progressName + progressContent;
        }

        String strMyMarkName = markSetting3.getMyMarkName();
        String strCustomTitle = markSetting3.getCustomTitle1();

        // When custom title 1 is empty and the mark text holds a colon, the text is split at the
        // full-width colon first, falling back to the ASCII one. Example: "Weather:Sunny" gives
        // title "Weather" and text "Sunny". The title getter must not return null here.
        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        // A non-empty title always ends in a full-width colon, so "Weather" becomes "Weather：".
        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom1() == 1) {
            anotherMarkRemark = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName2();
        strCustomTitle = markSetting3.getCustomTitle2();
        // The same title and text split as slot 1, for slot 2. Custom switch 2 writes
        // anotherMarkCustom, so each field is numbered one lower than its slot.
        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom2() == 1) {
            anotherMarkCustom = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName3();
        strCustomTitle = markSetting3.getCustomTitle3();
        // Slot 3 goes to anotherMarkCustom2.
        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom3() == 1) {
            anotherMarkCustom2 = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName4();
        strCustomTitle = markSetting3.getCustomTitle4();
        // Slot 4 goes to anotherMarkCustom4. From here on, slot and field numbers match again.
        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom4() == 1) {
            anotherMarkCustom4 = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName5();
        strCustomTitle = markSetting3.getCustomTitle5();
        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom5() == 1) {
            anotherMarkCustom5 = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName6();
        strCustomTitle = markSetting3.getCustomTitle6();
        // Slots 6 to 10 turn null texts and titles into "" first, so the checks below cannot
        // throw. Slots 1 to 5 rely on the titles being non-null.
        if(strMyMarkName == null){
            strMyMarkName = "";
        }

        if(strCustomTitle == null){
            strCustomTitle = "";
        }
        if(strMyMarkName != null && !strMyMarkName.equals("") && (strCustomTitle == null || strCustomTitle.equals(""))) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom6() == 1) {
            anotherMarkCustom6 = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName7();
        strCustomTitle = markSetting3.getCustomTitle7();
        if(strMyMarkName == null){
            strMyMarkName = "";
        }

        if(strCustomTitle == null){
            strCustomTitle = "";
        }

        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom7() == 1) {
            anotherMarkCustom7 = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName8();
        strCustomTitle = markSetting3.getCustomTitle8();
        if(strMyMarkName == null){
            strMyMarkName = "";
        }

        if(strCustomTitle == null){
            strCustomTitle = "";
        }

        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom8() == 1) {
            anotherMarkCustom8 = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName9();
        strCustomTitle = markSetting3.getCustomTitle9();
        if(strMyMarkName == null){
            strMyMarkName = "";
        }

        if(strCustomTitle == null){
            strCustomTitle = "";
        }

        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom9() == 1) {
            anotherMarkCustom9 = strCustomTitle + strMyMarkName;
        }

        strMyMarkName = markSetting3.getMyMarkName10();
        strCustomTitle = markSetting3.getCustomTitle10();
        if(strMyMarkName == null){
            strMyMarkName = "";
        }

        if(strCustomTitle == null){
            strCustomTitle = "";
        }

        if(strMyMarkName != null && !strMyMarkName.equals("") && strCustomTitle.equals("")) {
            if (strMyMarkName.contains("：") || strMyMarkName.contains(":")) {
                int pos = strMyMarkName.indexOf("：");
                if (pos < 0) {
                    pos = strMyMarkName.indexOf(":");
                }
                strCustomTitle = strMyMarkName.substring(0, pos);
                strMyMarkName = strMyMarkName.substring(pos + 1);
            }
        }

        if(!strCustomTitle.equals("") && !strCustomTitle.endsWith("：")){
            strCustomTitle += "：";
        }

        if(markSetting3.getCustom10() == 1) {
            anotherMarkCustom10 = strCustomTitle + strMyMarkName;
        }


        // Cleared before the loop; nothing in this method sets it again.
        uploading = false;

        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

        int selectedPhotoCount = photos.size();
        for (int i = 0; i < selectedPhotoCount; ++i) {
            String photoPath = photos.get(i);

            String oldPath = photoPath;

            // The original file's modification time is read before the copy and the optional
            // delete, while the file still exists. This formatted time is not passed to the save.
            File f = new File(photoPath);
            String localDatetime = "";
            if (f.exists()) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long modifyTime = f.lastModified();
                Date d = new Date(modifyTime);
                localDatetime = formatter.format(d);
            }
            // From here on, photoPath refers to the copy, so EXIF reading and saving use the copy.
            // The original may be deleted next.
            photoPath = copyFile(photoPath, i);
            if (deleteOrigin) {
                if (f.exists()) {
                    f.delete();
                    // After deleting the original, the media scanner is asked to rescan its path
                    // so the gallery entry goes away.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + oldPath)));
                }
            }

            String exifDateTime = "";
            int dp = 8; //日期往前或者后面

            try {
                ExifInterface exifInterface = new ExifInterface(photoPath);
                String dateTimeTag = ExifInterface.TAG_DATETIME;


                dateTimeTag = ExifInterface.TAG_DATETIME;
                String dateString = exifInterface.getAttribute(dateTimeTag);

                String GpsDateString = exifInterface.getAttribute(ExifInterface.TAG_GPS_DATESTAMP);
                String GpsTimeStamp = exifInterface.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP);
                String dms_lon = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                String dms_lat = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                String lonRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
                String latRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);

                String altitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_ALTITUDE);//gps_altitude

                try {
                    if (altitude != null) {
                        // The altitude is read as a rational such as "123456/1000". After the
                        // "/1000" is removed, the number is divided by 1000 here, so 123456 gives
                        // "123.5". Only positive results are reformatted. A parse failure keeps
                        // the raw tag and is ignored.
                        if(altitude.endsWith("/1000")){
                            altitude = altitude.replace("/1000", "");
                        }
                        float altt = Float.parseFloat(altitude)/1000;
                        if(altt > 0){
                            altitude = String.format("%.1f", altt);
                        }

                    }
                }catch (Exception ex2){}


                // The GPS date counts only when both the GPS date and the GPS time are non-empty;
                // otherwise the general EXIF date-time below is used instead.
                if(GpsDateString == null || GpsDateString.equals("") || GpsTimeStamp == null || GpsTimeStamp.equals("")){
                    GpsDateString = null;
                }


                if (GpsDateString != null) {
                    //确保还有有效的字符串
                    if (!GpsDateString.contains(":")) {
                        // A GPS date without ':' is taken as already readable and joined to the
                        // GPS time unchanged, with no hour shift.
                        exifDateTime = GpsDateString + " " + GpsTimeStamp;
                    } else {
                        try {
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
                            Date d = formatter.parse(GpsDateString + " " + GpsTimeStamp);//日历时
                            //UTC时间戳
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(d);
                            // Converts the GPS stamp by adding dp hours (8) before formatting.
                            // Example: "2023:05:01" with "02:30:00" becomes "2023-05-01 10:30:00".
                            calendar.add(Calendar.HOUR, dp);
                            d = calendar.getTime();
                            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            exifDateTime = formatter.format(d);
                        } catch (Exception ex) {
                        }
                    }
                } else if (dateString != null) {
                    if(!dateString.equals("")){
                        int pos = dateString.indexOf(" ");
                        // EXIF DateTime has the form "yyyy:MM:dd HH:mm:ss". Only the date part
                        // before the first space has its ':' changed to '-', so "2023:05:01
                        // 10:30:00" becomes "2023-05-01 10:30:00". A value with no space makes pos
                        // -1, substring throws, and the outer catch ends the work on this photo.
                        exifDateTime = dateString.substring(0, pos).replaceAll(":", "-");
                        exifDateTime += dateString.substring(pos);
                    }
                }
                
                
                if(dms_lon != null && dms_lat != null && !dms_lon.equals("") && !dms_lat.equals("")) {
                    Double lon = 0.0;
                    Double lat = 0.0;
                    // A missing hemisphere reference defaults to east and north, so the
                    // coordinates stay positive.
                    if (lonRef == null) 
                        lonRef = "E";
                    if (latRef == null) 
                        latRef = "N";


                    lon = GpsUtil.convertRationalLatLonToFloat(dms_lon, lonRef);
                    lat = GpsUtil.convertRationalLatLonToFloat(dms_lat, latRef);

                    lngLat2 = MiscUtil.getLatLngFormatStr(lat, lon, markSetting3.getLatLngFormat(), markSetting3.getLatLngFormat2());
                    
                    lngLat2 = "经度：" + lngLat2;

                    // The formatted pair is assumed to hold latitude and longitude split by a
                    // single space. The first space becomes the line break, giving
                    // "经度：<a>\n纬度：<b>". The substrings below split on that line break.
                    lngLat2 = lngLat2.replace(" ", "\n纬度：");
                    
                    int pos = lngLat2.indexOf("\n");
                    // Only photos after the first take the formatted coordinates; the first keeps the raw EXIF values
                    if (i > 0) {
                        dms_lon = lngLat2.substring(0, pos).replace("经度：", "");
                        dms_lat = lngLat2.substring(pos + 1).replace("纬度：", "");
                    }

                    lng2 = dms_lon;
                    lat2 = dms_lat;
                    gpsLat2 = lat;
                    gpsLng2 = lon;

                    //开启线程
                    Double finalLon = lon;
                    Double finalLat = lat;
                    String fFinalPhotoPath = photoPath;
                    new Thread(new Runnable(){
                        @Override
                        public void run() {
                            /////在这里查询接口
                            String tLongitude = Double.toString(finalLon);
                            int pos = tLongitude.indexOf(".");
                            // Keeps at most six digits after the decimal point by cutting the
                            // text, not by rounding. For example, 116.40387397 becomes
                            // "116.403873".
                            tLongitude = tLongitude.substring(0, tLongitude.length() > pos + 7 ? pos + 7 : tLongitude.length());
                            
                            String tLatitude = Double.toString(finalLat);
                            pos = tLatitude.indexOf(".");
                            tLatitude = tLatitude.substring(0, tLatitude.length() > pos + 7 ? pos + 7 : tLatitude.length());
                            
                            // Reverse-geocodes the WGS84 point with latitude first, then
                            // longitude. The request runs on this worker thread because network
                            // calls are not allowed on the main thread.
                            String bUrl = String.format("https://api.map.baidu.com/reverse_geocoding/v3/?ak=YOUR_BAIDU_AK&output=json&coordtype=wgs84ll&location=%s,%s", tLatitude, tLongitude);
                    
                            String json = HttpUtils.get(bUrl);
                            System.out.println(json);
                            
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(json);

                            // Only a response whose status is "0" fills the address fields. On any
                            // other status, on a failed request or on unparseable JSON, the photo
                            // is still saved, with the address fields still null from the reset at
                            // the top of addPhoto.
                            if (jsonObject != null && jsonObject.getString("status").equals("0")) {
                            JSONObject jsonResult = jsonObject.getJSONObject("result");
                                if(jsonResult != null){
                                    JSONObject addrCompt = jsonResult.getJSONObject("addressComponent");
                                    if(addrCompt != null){
                                        province2 = addrCompt.getString("province");
                                        String city = addrCompt.getString("city");
                                        String district = addrCompt.getString("district");
                                        String street = addrCompt.getString("street");
                                        String street_number= addrCompt.getString("street_number");
                                        // Appends "号" to a non-empty street number only when it is
                                        // missing, so the number is never suffixed twice.
                                        if(street_number != null && !street_number.equals("") && !street_number.contains("号")){
                                            street_number += "号";
                                        }
                                        
                                        String formatted_address = "";
                                        if(city != null){
                                            formatted_address += city;
                                        }
                                        if(district != null){
                                            formatted_address += district;
                                        }
                                        
                                        if(street != null){
                                            formatted_address += street;
                                        }
                                        if(street_number != null){
                                            formatted_address += street_number;
                                        }
                                        city2 = city;
                                        district2 = district;
                                        street2 = street;
                                        streetNum2 = street_number;

                                        // streetNum2 was copied from street_number, which was
                                        // already suffixed above, so this check leaves it
                                        // unchanged.
                                        if(streetNum2 != null && !streetNum2.equals("") && !streetNum2.contains("号")){
                                            streetNum2 += "号";
                                        }

                                        String strOutDoorAddr = "";

                                        if(city2 != null) strOutDoorAddr += city2;
                                        if(district2 != null) strOutDoorAddr += district2;
                                        if(street2 != null) strOutDoorAddr += street2;
                                        if(streetNum2 != null) strOutDoorAddr += streetNum2;

                                        if(markSetting3 != null) {
                                            // The address string is built from the split fields
                                            // according to the address format in the mark setting.
                                            // town2 and poiName2 are not set by this lookup, so
                                            // they stay null from the reset.
                                            String strAddressFormat = MiscUtil.getAddressFormatStr(province2, city2, district2, town2, street2, streetNum2, poiName2, markSetting3.getAddressFormat());
                                            anotherAddress3 = strAddressFormat;
                                        }
                                    }
                                }
                            }
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fFinalPhotoPath)));

                            // Saves the photo together with the geocoded address and the shared
                            // mark texts. This runs on the worker thread and reads the activity
                            // fields at that moment, not the values they held when the thread was
                            // started.
                            ImageUtil.savePhoto2DbV3(ProgressActivity.this, projId, "0", "", fFinalPhotoPath, strAnotherDate3, 
                                    province2, city2, district2, town2, street2, streetNum2, anotherAddress3, poiName2,
                                    lng2, lat2, alt2, 
                                    anotherMarkRemark, anotherMarkCustom, anotherMarkCustom2, anotherMarkCustom4, anotherMarkCustom5,
                                    anotherMarkCustom6, anotherMarkCustom7, anotherMarkCustom8, anotherMarkCustom9, anotherMarkCustom10,
                                    anotherProject1Record, anotherProject2Record, anotherProject3Record, anotherProject4Record, anotherProject5Record,
                                    anotherProject6Record, anotherProject7Record, anotherProject8Record, anotherProjectRecord, anotherProgressRecord,
                                    gpsLng2.toString(), gpsLat2.toString(), "", null, "", "", "", "", "", "");
                            
                            // Refreshes the list on the UI thread once this photo's row is
                            // written. The ProgressFragment path reloads the first fragment and
                            // moves to the second page; otherwise the GalleryFragment at index 1
                            // is reloaded.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(mCurrentFragment instanceof ProgressFragment){
                                        ((ProgressFragment)mFragmentList.get(0)).loadData();
                                        ((ProgressFragment)mCurrentFragment).setCurrentItem(1);
                                    }else{
                                        ((GalleryFragment)mFragmentList.get(1)).loadData();
                                    }
                                }
                            });
                        }
                    }).start();
                } else {
                    // Photos without EXIF coordinates are saved right away on the calling thread,
                    // with empty address and coordinate fields.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + photoPath)));

                    ImageUtil.savePhoto2DbV3(
                            ProgressActivity.this, projId, "0", "", photoPath, strAnotherDate3, "", "", "", "", "", "",
                            "", "", "", "", "", anotherMarkRemark, anotherMarkCustom, anotherMarkCustom2, anotherMarkCustom4, anotherMarkCustom5,
                            anotherMarkCustom6, anotherMarkCustom7, anotherMarkCustom8, anotherMarkCustom9, anotherMarkCustom10,
                            anotherProject1Record, anotherProject2Record, anotherProject3Record, anotherProject4Record, anotherProject5Record,
                            anotherProject6Record, anotherProject7Record, anotherProject8Record, anotherProjectRecord, anotherProgressRecord,
                            "", "", "", null, "", "", "", "", "", "");
                }

            } catch (IOException e) {
                // A failure on one photo is logged and the loop moves on to the next photo.
                e.printStackTrace();
            } catch (Exception ex2){
                ex2.printStackTrace();
            }

            try {
                // Waits half a second between photos before the next one is handled.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Final refresh after the loop. Geocoded photos are still being saved on their own
        // threads, so those rows may appear only in the refresh that each thread posts.
        if (mCurrentFragment instanceof ProgressFragment) {
            ((ProgressFragment)mFragmentList.get(0)).loadData();
            ((ProgressFragment)mCurrentFragment).setCurrentItem(1);
        } else {
            ((GalleryFragment)mFragmentList.get(1)).loadData();
        }
    }

/**
 * 项目进展（子项目）内容界面
 */

    /**
     * 在内置存储卡中创建一个文件夹，先把拍照获取的图片保存在这个文件夹中
     */
    public String copyFile(String filePath,int offset) {
        String sdRoot = Environment.getExternalStorageDirectory()+ File.separator;
        String dir = sdRoot + Environment.DIRECTORY_DCIM + File.separator;

        String photoFolder=this.photoFolder;
        String temp=dir;
        // A null or empty configured folder falls back to the DCIM Camera folder.
        if(photoFolder!=null && !photoFolder.equals("")){
            temp=temp+this.photoFolder;
        }else{
            temp=temp+"Camera";
        }
        String destDir=temp;
        // 创建图片文件名
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = sdf.format(new Date());
        // offset+1 is appended right after the seconds, so several copies made in the same second
        // get distinct names, e.g. offset 0 at 12:00:05 gives IMG_20240101_1200051.jpg.
        String imgName = "IMG_" + timeStamp + (offset+1)+".jpg";

        String file=destDir+ File.separator+imgName;
        try
        {
            FileInputStream in = new FileInputStream(filePath);
            //创建长度和图片大小一样的byte数组
            byte[] bytes = new byte[in.available()];
            // An empty source, or one whose size available() cannot report, yields a zero-length
            // buffer: no folder or file is created, yet the destination path is still returned.
            if(bytes.length>0){
                File imgPath=new File(destDir);
                if(!imgPath.exists()){
                    imgPath.mkdirs();
                }
                FileOutputStream out=new FileOutputStream(destDir+File.separator+imgName);
                //写入文件
                int temp1 = 0;
                // Each pass writes the whole buffer, not just the count read, so the copy relies
                // on available() having returned the full file size and a single read filling it.
                while ((temp1 = in.read(bytes)) != -1)
                {
                    out.write(bytes);
                }
                out.flush();
                out.close();
            }
            in.close();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return file;

    }

    @Override
    protected void onResume() {
        super.onResume();

        poiName= Constants.poiName;
        IntentFilter intentFileter = new IntentFilter();
        intentFileter.addAction("com.quatevel.projphoto.UploadBroadcast");
        intentFileter.addAction("com.quatevel.projphoto.DownloadBroadcast");
        intentFileter.addAction("com.quatevel.projphoto.ProjectOrderBroadcast");
        receiver = new BaseActivity.MyRecceiver(this);
        this.registerReceiver(receiver, intentFileter);

        List<Conf> confList = DbUtils.getDbV2(this.getApplicationContext()).confDao().findAllOrderByIdDesc();
        if (confList != null && confList.size() > 0) {
            Conf conf = confList.get(0);
            this.photoSource = conf.getPhotoSource();
            this.doubleConfirm = conf.getDoubleConfirm();
            this.photoFolder=conf.getPhotoFolder();
            this.logoMark = conf.getLogoMark();

            // Only the local variable is set here when the folder is empty; the field keeps the
            // empty or null value, and copyFile applies its own Camera fallback.
            if(photoFolder==null || photoFolder.equals("")){
                photoFolder="Camera";
            }else{
                // A configured folder that no longer exists on the device falls back to Camera.
                if(!FileUtil.isFolderExist(this,this.photoFolder)){
                    this.photoFolder="Camera";
                }
            }
        }

        // A type 5 record with a count of zero is queued on every resume; insert failures are
        // swallowed so the screen still opens.
        try {
        WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(this.getApplicationContext()).waitingDownloadDao();
        WaitingDownload waitingDownload = new WaitingDownload();
        waitingDownload.setType(5);
        waitingDownload.setCnt(0L);
        waitingDownload.setUserId(Constants.userId);
        waitingDownload.setCreateDate(new Date());
        waitingDownloadDao.insert(waitingDownload);
        }catch(Exception ex){};

        if(enterOriginTakePhoto){
            enterOriginTakePhoto=false;
            // Only an existing captured file switches the fragment to item 1; otherwise
            // currentItem keeps whatever value it had.
            if(imgSrc!=null && (new File(imgSrc).exists())){
                currentItem=1;
            }

            // 保存图片到项目
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    saveOriginPhoto();
                }
            }, 100);

        }
        if(currentItem>=0){
            // Locked on the activity so that replacing mCurrentFragment elsewhere and this type
            // check do not interleave.
            synchronized (ProgressActivity.this) {
                if (mCurrentFragment instanceof ProgressFragment) {
                    ((ProgressFragment) mCurrentFragment).setCurrentItem(currentItem);
                }
            }
            // -2 marks the pending page selection as consumed, so later resumes do not reapply it
            // unless currentItem is set to 0 or more again.
            currentItem=-2;
        }
    }

    void startBDLocation(){
        mPoiSearch = PoiSearch.newInstance();
        mLocationClient = new LocationClient(this);
        mLocationClient.disableLocInForeground(true);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                int locType=bdLocation.getLocType();
                // 61, 66 and 161 are the only result types treated as usable; any other fix is
                // ignored and the fields keep their last values.
                if(locType!=161 && locType!=61 && locType!=66) {
                    // 定位错误
                    return;
                }

                //拍照水印只需展示地址的话，使用getAddrStr，
                bdLocation.getAddrStr();
                addressCode=bdLocation.getAdCode();
                province=bdLocation.getProvince();
                city=bdLocation.getCity();
                district=bdLocation.getDistrict();
                street=bdLocation.getStreet();
                streetNum=bdLocation.getStreetNumber();
                town=bdLocation.getTown();
                country=bdLocation.getCountry();
                boolean hasContainSelectPoiName=false;

                // The size check is made on the poiList field, but the entries are read from the
                // fix's own POI list, so both lists must be at least as long as the loop bound.
                if(poiList!=null && poiList.size()>0){
                    // 如果已经设置过名称
                    if(poiName!=null){
                        // 判断当前poiList是否包括上次的poi名称
                        for(int i=0;i<poiList.size();i++){
                            Poi poi=bdLocation.getPoiList().get(i);
                            String name=poi.getName();
                            if (poiName.equals(name)) {
                                hasContainSelectPoiName=true;
                                break;
                            }
                        }
                        if (!hasContainSelectPoiName) {
                            Poi poi = bdLocation.getPoiList().get(0);
                            poiName = poi.getName();
                            Constants.poiName = poiName;
                        }
                    }else{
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
                System.out.println(addressCode);
                System.out.println(poiName);

                // A "号" suffix is appended only once, so a repeated fix does not give "12号号".
                if(streetNum!=null && !streetNum.equals("") && !streetNum.endsWith("号")){
                    streetNum += "号";
                }

                // 定位地点变化,更新地址文字
                if(markSetting3!=null){
                    address3=MiscUtil.getAddressFormatStr(province,city,district,town,street,streetNum,poiName, markSetting3.getAddressFormat());
                }

                // arg1 = 2 tells the UI handler that the address changed; the weather thread sends
                // arg1 = 0.
                Message msg = new Message();
                msg.arg1 = 2;
                uiHandler.sendMessage(msg);
            }
        });

        LocationClientOption option = new LocationClientOption();

        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedLocationDescribe(true);
        // The SDK is asked for a fix every 10000 ms, that is 10 s.
        option.setScanSpan(10000);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        // The Wi-Fi cache timeout is 5 × 60 × 1000 = 300000 ms, five minutes.
        option.setWifiCacheTimeOut(5*60*1000);
        option.setEnableSimulateGps(false);
        option.setIsNeedLocationPoiList(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    void startGDLocation(){
        // 高德地图
        AMapLocationClient.updatePrivacyShow(getApplicationContext(),true,true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(),true);
        //高德地图定位
        try {
            //定位服务的客户端。
            mLocationClient2 = new AMapLocationClient(this);
            //声明mLocationOption对象
            mLocationOption2 = new AMapLocationClientOption();
            //  高德地图，关掉后台定位
            mLocationClient2.disableBackgroundLocation(true);

            //设置定位监听
            mLocationClient2.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            // 定位成功回调信息，设置相关消息
                            String gd_lng = String.format("%.6f", aMapLocation.getLongitude());
                            String gd_lat = String.format("%.6f", aMapLocation.getLatitude());
                            String gd_province=aMapLocation.getProvince();
                            String gd_country=aMapLocation.getCountry();
                            String gd_city=aMapLocation.getCity();
                            String gd_district=aMapLocation.getDistrict();
                            String gd_street=aMapLocation.getStreet();
                            String gd_streetNum=aMapLocation.getStreetNum();
                            String gd_addressCode=aMapLocation.getAdCode();
                            String gd_poiName=aMapLocation.getPoiName();
                            // Only non-empty values overwrite the fields, so a partial fix from
                            // this SDK keeps the parts supplied earlier by the other provider;
                            // "[]" is treated as empty.
                            if(gd_country!=null && !gd_country.equals("")){
                                country=gd_country;
                            }
                            if(gd_province!=null && !gd_province.equals("") && !gd_province.equals("[]")){
                                province=gd_province;
                            }
                            if(gd_city!=null && !gd_city.equals("") && !gd_city.equals("[]")){
                                city=gd_city;
                            }
                            if(gd_district!=null && !gd_district.equals("") && !gd_district.equals("[]")){
                                district=gd_district;
                            }
                            // The street number is taken only together with a new street, so a
                            // number is never paired with a street from another fix.
                            if(gd_street!=null && !gd_street.equals("") && !gd_street.equals("[]")){
                                street=gd_street;
                                if(gd_streetNum!=null && !gd_streetNum.equals("") && !gd_streetNum.equals("[]")){
                                    streetNum=gd_streetNum;
                                }
                            }
                            if(gd_addressCode!=null && !gd_addressCode.equals("") && !gd_addressCode.equals("[]")){
                                addressCode=gd_addressCode;
                            }
                            // A POI name, whether chosen earlier or taken from the other provider,
                            // takes precedence; this SDK's name only fills a gap.
                            if(poiName==null || poiName.equals("")){
                                if(gd_poiName!=null && !gd_poiName.equals("")){
                                    poiName=gd_poiName;
                                }
                            }
                            if(streetNum!=null && !streetNum.equals("") && !streetNum.endsWith("号")){
                                streetNum+="号";
                            }
                            logger.info("gd_lng:"+gd_lng);
                            logger.info("gd_lat:"+gd_lat);
                            logger.info("gd_country:"+country);
                            logger.info("gd_province:"+province);
                            logger.info("gd_city:"+city);
                            logger.info("gd_district:"+district);
                            logger.info("gd_addressCode:"+addressCode);
                            logger.info("gd_street:"+street);
                            logger.info("gd_streetNum:"+streetNum);

                            // 定位地点变化,更新地址文字
                            if(markSetting3!=null){
                                // town is not set by this listener, so the formatted address uses
                                // the town from the last fix of the other provider.
                                address3=MiscUtil.getAddressFormatStr(province,city,district,town,street,streetNum,poiName, markSetting3.getAddressFormat());
                            }
                            Message msg = new Message();
                            msg.arg1 = 2;
                            uiHandler.sendMessage(msg);
                        } else {
                            //显示错误信息ErrCode是错误码，errInfo是错误信息
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    }
                }
            });
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption2.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔(单位:ms)
            mLocationOption2.setInterval(10000);

            //设置是否返回地址信息
            mLocationOption2.setNeedAddress(true);
            mLocationOption2.setMockEnable(true);
            // In device-only mode, updates closer than 50 m apart are suppressed.
            mLocationOption2.setDeviceModeDistanceFilter(50);

            //给定位客户端对象设置定位参数
            mLocationClient2.setLocationOption(mLocationOption2);
            //启动定位
            mLocationClient2.startLocation();
        }catch(Exception ex){
            System.out.println(ex.toString());
        }
    }

    public void getMarkSetting(){
        String projIdAsParm=projId;
        // A missing project id asks the factory for id 0.
        if(projIdAsParm==null){
            projIdAsParm="0";
        }
        markSetting=MarkSettingFactory.getMarkSetting(this,Long.parseLong(projIdAsParm));
        if (markSetting == null) {
            // 没有获取到相应的标记设置,使用默认的设置
            markSetting = MarkSettingFactory.getMarkSetting(this);
            // projId is dereferenced here without the null fallback above, so this branch needs a
            // non-null projId.
            if (!projId.equals("0")) {
                // An id of 0 marks the default settings as not yet stored for this project.
                markSetting.setId(0L);
                markSetting.setProjId(Long.parseLong(projId));
            }
        }
    }

    private void startNetTimeThread(){

        try {
            URL url = new URL("http://www.baidu.cn");//取得资源对象
            URLConnection uc = url.openConnection();//生成连接对象
            uc.connect(); //发出连接
            // Only the server's Date response header is used as network time; getDate returns 0
            // when the header is missing, which gives the 1970 epoch rather than null.
            long p = uc.getDate();
            netDate=new Date(p);
        }catch(Exception ex){
            netDate=null;
        }
        if(markSetting3!=null) {
            // On failure the three formatted date strings keep their previous values.
            if(netDate!=null){
                strNetDate3 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat());
                strNetDate3_2 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat2());
                strNetDate3_3 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat3());
            }
        }
    }
    private void startWeatherThread(){

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                logger.info("Get weather...");
                // There is no request until a location fix has supplied an area code.
                if(addressCode==null || addressCode.equals("")) {
                    return;
                }
                // A cached result is reused for up to 300 calls while the format is unchanged; the
                // 300th reuse resets the counter and triggers a fresh request.
                if (weather != null && lastWeatherFormat == markSetting3.getWeatherFormat() && count < 300){
                    count++;
                    return;
                }
                count=0;
                try {
                    String cityCode = addressCode;
                    String cityName = city;
                    logger.info("Get Weather:" + cityCode + "," + cityName);
                    String httpUrl = String.format("https://restapi.amap.com/v3/weather/weatherInfo?city=%s&key=%s",cityCode,"YOUR_AMAP_WEB_KEY");

                    OkHttpClient httpClient = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS) // 设置连接超时时间为10秒
                            .readTimeout(10, TimeUnit.SECONDS) // 设置读取超时时间为10秒
                            .writeTimeout(10, TimeUnit.SECONDS) // 设置写入超时时间为10秒
                            .build();

                    //okhttp获取响应
                    Request request = new Request.Builder()
                            .url(httpUrl)
                            .build();
                    Response response = httpClient.newCall(request).execute();
                    if (response != null && response.isSuccessful()) {
                        //响应码和响应信息
                        Log.d("kwwl", "response.code()==" + response.code());
                        Log.d("kwwl", "response.message()==" + response.message());
                        //响应体
                        String result = response.body().string();
                        logger.info("Get weather result:"+result);
                        JSONObject temp = JSON.parseObject(result);
                        // Only the first entry of "lives" is used; an empty or missing array
                        // throws and is logged, leaving the previous weather in place.
                        JSONArray jsonArray = JSON.parseArray(temp.getString("lives"));

                        JSONObject	json = jsonArray.getJSONObject(0);
                        String	weatherInfo = json.getString("weather");
                        String temperature=json.getString("temperature");
                        String wd=json.getString("winddirection");
                        String wind=json.getString("windpower");
                        String humidity=json.getString("humidity");
                        System.out.println(weatherInfo);
                        System.out.println(temperature);
                        System.out.println(wd);
                        System.out.println(wind);
                        System.out.println(humidity);
                        // The pieces are passed pre-labelled, e.g. 25, 东北 and 3 become "25°C" and
                        // "东北风3级".
                        weather=MiscUtil.getWeatherFormatStr(weatherInfo,temperature+"°C",wd+"风"+wind+"级","湿度"+humidity+"%",markSetting3.getWeatherFormat());
                        lastWeatherFormat=markSetting3.getWeatherFormat();

                        logger.info("Get weather result:"+weather);
                        weatherDegree=String.format("%s°",temperature);
                        weatherCondition=weatherInfo;

                        Message msg = new Message();
                        uiHandler.sendMessage(msg);
                    }
                }  catch (Exception e) {
                    e.printStackTrace();
                    logger.error("Get weather error:", e);
                }
            }
        });

        thread.start();
        try {
            // join makes this call block its caller until the request finishes, up to the 10 s
            // timeouts per phase.
            thread.join();
        }catch(Exception ex){}
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 关闭定位和传感器
        if(hasStartLocation && !donotStopLocation){
            stopLocation();
            stopGDLocation();	//高德
            stopBDLocation();	//百度
            hasStartLocation=false;
            donotStopLocation=false;
        }
        if(hasStartSensor && !donotStopSensor){
            stopSensor();
            hasStartSensor=false;
            donotStopSensor=false;
        }

        // Unregistering here pairs with the registration in every onResume, so a receiver is never
        // registered twice.
        if (receiver != null) {
            this.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        downloadRunning=false;
    }

    @Override
    public void onBackPressed() {
        // A gotoTakePhoto value of 0 means the screen was not opened from photo taking, so back
        // simply closes it.
        if(gotoTakePhoto==0) {
            finish();
        }else {
            // 如果之前是拍照进入，则返回拍照（返回相册，或者返回项目列表）
            try {
                List<Project> projectList = DbUtils.getDbV2(this.getApplicationContext()).projectDao().findById(Long.parseLong(projId));
                if (projectList != null && projectList.size() > 0) {
                    Project project = projectList.get(0);
                    // A parent id of 0 marks a top-level project, so back goes to the project
                    // list; a subproject returns to its parent's screen, PhotoActivity when show
                    // mode is 1.
                    if (project.getParentId() == 0) {
                        // 返回项目列表
                        Intent intent = new Intent(this, FirstActivity.class);
                        intent.putExtra("gotoTakePhoto", 1);
                        startActivity(intent);
                    } else {
                        //返回相册
                        String parentProjId = "" + project.getParentId();
                        String projName = project.getName();
                        Intent intent0 = new Intent(this, ProgressActivity.class);
                        if (project.getShowMode() == 1) {
                            intent0 = new Intent(this, PhotoActivity.class);
                        }
                        intent0.putExtra("projId", parentProjId);
                        intent0.putExtra("projName", projName);
                        intent0.putExtra("gotoTakePhoto", 1);
                        startActivity(intent0);
                    }
                }
            }catch(Exception ex){}
            // The activity is closed even when the lookup fails or no project is found.
            finish();
        }
    }

    void updateUiPos(){

        DisplayUtil.dip2px(this,40);

        DisplayUtil.dip2px(this,80);

        Point displayMetrics = DisplayUtil.getScreenMetrics(this);

        int screenWidth = displayMetrics.x;

        Rect outRect = new Rect();
        getWindow().findViewById(Window.ID_ANDROID_CONTENT).getDrawingRect(outRect);
        int screenHeight = outRect.height();

        // The content view has no size before the first layout pass; the method returns early so
        // that no size is computed from zero.
        if(screenHeight <= 0){
            return;
        }

        if(photoRatio==0){
            // 4:3 preview, for example a width of 1080 gives a height of 1440; buttons are centred
            // in the space left over.
            int height = screenWidth*4/3;

            LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);

            previewWrapper.setLayoutParams(rl);

            previewWrapper.setPadding(0,0,0,0);

            btnTop = (screenHeight-height)/2;

            this.bgMarkLL.setLayoutParams(rl);

            this.bgMarkLL2.setLayoutParams(rl);

        }
        else{
            // 16:9 preview is capped at the content height, so on short screens it fills the
            // screen and padding takes the place of margins.
            int height = screenWidth*16/9;

            if(height>screenHeight){
                height = screenHeight;
            }

            LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);

            previewWrapper.setLayoutParams(rl);

            int p1 = DisplayUtil.dip2px(this,40);

            int p1t = 0;
            int p1b = 0;

            // If less than 40dp is free above the preview, the preview is padded at the top so the
            // overlay keeps 40dp clear; the same applies with 80dp at the bottom.
            if(screenHeight-height<p1*2){
                p1t = p1-(screenHeight-height)/2;
            }

            int p2 = DisplayUtil.dip2px(this,80);
            if(screenHeight-height<p2*2){
                p1b = p2-(screenHeight-height)/2;
            }

            previewWrapper.setPadding(0,p1t,0,p1b);

            // The button offset includes the bottom padding so the buttons stay above the reserved
            // 80dp strip.
            btnTop = (screenHeight-height)/2+p1b;

            this.bgMarkLL.setLayoutParams(rl);

            this.bgMarkLL2.setLayoutParams(rl);

        }


    }



    void startLocation(){

        lManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        lManager2 = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);   //设置定位精确度     Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细
        criteria.setAltitudeRequired(true);     //设置是否要求海拔
        criteria.setBearingRequired(false);    //设置是否需要方位信息
        criteria.setCostAllowed(true);     //设置是否允许运营商收费
        criteria.setPowerRequirement(Criteria.POWER_LOW);   //设置对电源的需求

        // Without either location permission, no listeners are registered and stopLocation has
        // nothing to remove.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "onCreate: 没有权限 ");
            return;
        }

        locationProvider = lManager.getBestProvider(criteria,true);

        // Uses the best enabled provider's cached fix; if there is none, it falls back to the most
        // accurate cached fix from any enabled provider.
        if(locationProvider!=null&&!locationProvider.equals("")){
            Location location = null;

            try {

                location = lManager.getLastKnownLocation(locationProvider);

                Log.d(TAG, "onCreate: " + (location == null) + "..");

                if (location != null) {
                    Log.d(TAG, "onCreate: location");
                    updateLocation(location);
                }
            }
            catch(Exception x){

            }
        }
        else{
            Location location = getLastKnownLocation(lManager);

            if (location != null) {
                updateLocation(location);
            }
        }

        try {
            listener = new LocationListener() {
                @Override
                public void onLocationChanged(final Location location) {
                    updateLocation(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                    switch(status){
                        case LocationProvider.AVAILABLE:
                            isGpsAvailable = true;
                            break;
                        case LocationProvider.OUT_OF_SERVICE:
                            isGpsAvailable = false;
                            break;
                        case LocationProvider.TEMPORARILY_UNAVAILABLE:
                            isGpsAvailable = false;
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // GPS and network are both requested with a 1 ms interval and 0 m distance, so every
            // fix from either provider overwrites the last one through updateLocation.
            lManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, listener);//服务，提供者、更新频率ms、更新间隔m、位置监听器
        } catch (Exception e) {
            System.out.println(e.toString());
        }

        try {
            listener2 = new LocationListener() {
                @Override
                public void onLocationChanged(final Location location) {
                    updateLocation(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            lManager2.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, listener2);//服务，提供者、更新频率ms、更新间隔m、位置监听器
        } catch (Exception e) {

        }
    }

    /**
     * 获取设备最后一次位置信息
     * @param locationManager LocationManager
     * @return 最后一次位置信息 的到的最准确的即精度最小的
     */
    private Location getLastKnownLocation(LocationManager locationManager) {
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            try {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                // A lower getAccuracy() value is a smaller error radius, so the smaller value
                // wins.
                if (bestLocation == null
                        || l.getAccuracy() < bestLocation.getAccuracy()) {
                    // 当前循环到的定位信息更精确时，用它替换已有的定位信息
                    bestLocation = l;
                }
            } catch (Exception e) {
            }
        }
        return bestLocation;
    }


    private void updateLocation(Location location){
        gpsLng = location.getLongitude();
        gpsLat = location.getLatitude();
        gpsAlt = location.getAltitude();
        // The altitude is always formatted, even when markSetting3 is null; latitude and longitude
        // text needs the mark settings.
        alt = String.format("%.1f米",location.getAltitude());
        if(markSetting3!=null){
            lngLat = MiscUtil.getLatLngFormatStr(gpsLat,gpsLng,markSetting3.getLatLngFormat(),markSetting3.getLatLngFormat2());

            // Joins the parts into "经度：lng\n纬度：lat", assuming the formatted string separates
            // longitude and latitude with a single space, then splits on the newline.
            lngLat=  "经度："+lngLat;

            lngLat = lngLat.replace(" ","\n纬度：");

            int index = lngLat.indexOf("\n");

            if(index>0){
                lng = lngLat.substring(0,index);
                lat = lngLat.substring(index+1);

                lng = lng.replace("经度：","");
                lat = lat.replace("纬度：","");
            }
        }
        android.os.Message m = new android.os.Message();
        // arg1 = 2 tells uiHandler that the position strings changed.
        m.arg1 = 2;
        uiHandler.sendMessage(m);
    }


    private void getWeather(){

        new Thread(new Runnable() {
            @Override
            public void run() {
                logger.info("Get weather...");
                if(addressCode != null && !addressCode.equals("")){

                    // While the display format is unchanged and a result is cached, the request is
                    // skipped up to 300 times before it is fetched again.
                    if(weather!=null&&lastWeatherFormat==markSetting3.getWeatherFormat()){

                        if(count<300){
                            count++;
                            return;
                        }
                    }

                    count = 0;



                    try {
                        String city = addressCode;
                        String province = ProgressActivity.this.city;

                        logger.info("Get Weather:"+city+","+province);

                        String url = String.format("https://restapi.amap.com/v3/weather/weatherInfo?city=%s&key=%s",city,"YOUR_AMAP_WEB_API_KEY");

                        OkHttpClient client = new OkHttpClient.Builder()
                                .connectTimeout(10, TimeUnit.SECONDS)
                                .readTimeout(10, TimeUnit.SECONDS)
                                .writeTimeout(10, TimeUnit.SECONDS).build();

                        //创建一个request
                        Request request = new Request.Builder().url(url).build();
                        //new call
                        Call call = client.newCall(request);

                        //这里我用了同步的Get方法，Get还有异步请求方式，可以去看一下OkHttp的说明文档
                        Response response = call.execute();

                        if(response!=null&&response.isSuccessful()){
                            Log.d("kwwl","response.code()=="+response.code());
                            Log.d("kwwl","response.message()=="+response.message());
                            String result = response.body().string();
                            logger.info("Get weather result:"+result);

                            JSONObject obj = JSON.parseObject(result);

                            JSONArray arr = JSON.parseArray(obj.getString("lives"));

                            // Uses only the first entry of "lives"; a missing or empty array
                            // throws and is logged by the catch block.
                            JSONObject obj2 =  arr.getJSONObject(0);

                            String weather = obj2.getString("weather");

                            String temperature = obj2.getString("temperature");

                            String winddirection = obj2.getString("winddirection");

                            String windpower = obj2.getString("windpower");

                            String humidity = obj2.getString("humidity");

                            System.out.println(weather);

                            System.out.println(temperature);

                            System.out.println(winddirection);

                            System.out.println(windpower);

                            System.out.println(humidity);

                            // The cached format is recorded with the result so that a format
                            // change forces a new fetch on the next pass.
                            ProgressActivity.this.weather = MiscUtil.getWeatherFormatStr(weather,temperature+"°C",winddirection+"风"+windpower+"级","湿度"+humidity+"%",markSetting3.getWeatherFormat());

                            lastWeatherFormat = markSetting3.getWeatherFormat();

                            logger.info("Get weather result:"+ProgressActivity.this.weather);
                            ProgressActivity.this.weatherDegree = String.format("%s°",temperature);
                            ProgressActivity.this.weatherCondition = weather;

                            android.os.Message m = new android.os.Message();

                            uiHandler.sendMessage(m);
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        logger.error("Get weather error:",e);
                    }
                }

                // This thread runs only once; it sleeps 5 minutes after a successful result,
                // otherwise 1 second, and then exits.
                try {
                    if(weather!=null){
                        Thread.sleep(1000*60*5);
                    }
                    else{
                        Thread.sleep(1000);
                    }

                }catch (InterruptedException e){
                    e.printStackTrace();
                }
            }
        }).start();

    }

   /**
    * Each manager is cleared only together with its listener, so a second call does nothing.
    */
   void stopLocation(){
        if(lManager!=null&&listener!=null){
            lManager.removeUpdates(listener);
            lManager = null;
            listener = null;
        }
        if(lManager2!=null&&listener2!=null) {
            lManager2.removeUpdates(listener2);
            lManager2 = null;
            listener2 = null;
        }

   }

    void stopBDLocation(){
        if(mLocationClient!=null){
            mLocationClient.stop();
            mLocationClient = null;
        }
    }

    void stopGDLocation(){

        if(mLocationClient2!=null){



            mLocationClient2.stopLocation();

            mLocationClient2 = null;
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }


    public void startTimeThread() {

        if (birthday != null) {

            Date now = new Date();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            try {


                // Formatting then parsing with "yyyy-MM-dd" drops the time of day, so the
                // difference below is measured from local midnight.
                Date todayDate = sdf.parse(sdf.format(now));

                // Days since birth, counted inclusively: the day of birth is day 1, so a birthday
                // one week ago gives 7/24-hour steps + 1 = 8. Dividing by a fixed 24 hours
                // truncates, so a clock change between the two dates can make it one day short.
                long days = (todayDate.getTime() - birthday.getTime()) / (24 * 60 * 60 * 1000) + 1;

                if(days==1){
                    bornDayStr = "今天刚出生";
                }
                else {
                    bornDayStr = "出生第" + days + "天";
                }
            } catch (Exception e) {

            }

            try {
                String birthDayStr = sdf.format(birthday);
                String todayStr = sdf.format(now);
                Date todayDate = sdf.parse(todayStr);
                int year = Integer.parseInt(todayStr.substring(0, 4)) - Integer.parseInt(birthDayStr.substring(0, 4));
                int month = Integer.parseInt(todayStr.substring(5, 7)) - Integer.parseInt(birthDayStr.substring(5, 7));
                // Starts with the +1 inclusive count, so the same day of month gives 1 day, not 0;
                // the day count is therefore never 0 on a matching date.
                long day = Integer.parseInt(todayStr.substring(8, 10)) - Integer.parseInt(birthDayStr.substring(8, 10)) + 1;
                // When the day part is negative, a month is borrowed and the remaining days are
                // recounted from the most recent month-anniversary of the birth date.
                if (day < 0) {
                    month = month - 1;
                    if (month < 0) {
                        if (year > 0) {
                            year = year - 1;
                        }
                        // Borrowing through January: month -1 becomes 11 and a year is taken, but
                        // year never goes below 0.
                        month += 12;
                    }
                    int year_ = Integer.parseInt(birthDayStr.substring(0, 4)) + year;
                    int month_ = Integer.parseInt(birthDayStr.substring(5, 7)) + month;
                    // Normalises the anniversary month back into 1..12; for example birth month 11
                    // plus 3 months gives 14, which becomes month 2 of the next year.
                    if (month_ > 12) {
                        year_++;
                        month_ -= 12;
                    }
                    String monthStr = "" + month_;
                    if (monthStr.length() < 2) {
                        monthStr = "0" + monthStr;
                    }
                    // Builds the anniversary date from month_ rather than the padded monthStr; the
                    // parse is lenient, so a day such as the 31st in a shorter month rolls over
                    // into the next month.
                    Date monthDay = sdf.parse(year_ + "-" + month_ + "-" + birthDayStr.substring(8, 10));
                    day = (todayDate.getTime() - monthDay.getTime()) / (24 * 60 * 60 * 1000) + 1;
                }
                else if (month < 0) {
                    year = year - 1;
                    month += 12;
                }


                String birthDayOldDes = "";
                if (year > 0) {
                    birthDayOldDes += year + "岁";
                }
                if (month > 0) {
                    birthDayOldDes += month + "个月";
                } else if (birthDayOldDes.length() > 0) {
                    birthDayOldDes += "零";
                }
                if (day > 0) {
                    birthDayOldDes += day + "天";
                }

                this.howOldStr = birthDayOldDes;
            } catch (Exception e) {

            }
        }

        if (this.titleDayStartDate != null) {
            Date now = new Date();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Date todayDate = sdf.parse(sdf.format(now));

                // Same inclusive count as for the birth date: the start day itself shows as day 1.
                long days = (todayDate.getTime() - this.titleDayStartDate.getTime()) / (24 * 60 * 60 * 1000) + 1;

                this.titleDayStartDateStr = "第"+days + "天";


            } catch (Exception e) {

            }
        }

        if (this.titleTwoStartDate != null) {
            Date now = new Date();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Date todayDate = sdf.parse(sdf.format(now));

                long days = (todayDate.getTime() - this.titleTwoStartDate.getTime()) / (24 * 60 * 60 * 1000) + 1;

                this.titleTwoStartDateStr = "第"+days + "天";


            } catch (Exception e) {

            }
        }


        // arg1 = 1 tells uiHandler that the date-derived strings were refreshed; updateLocation
        // uses arg1 = 2, and the weather update leaves arg1 at 0.
        Message message = new Message();
        message.arg1 = 1;

        uiHandler.sendMessage(message);
    }

    public void stopNetTimeThread() {

    }

    public void stopTimeThread() {

    }

    public void stopWeatherThread() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);

        if (intent.getAction().equals("com.quatevel.projphoto.ProjectOrderBroadcast")) {

            // Order broadcasts are ignored while the current fragment is hidden.
            if(!this.mCurrentFragment.isVisible()){
                return;
            }

            int orderType = intent.getIntExtra("order",1);

            Fragment fragment = this.mCurrentFragment;

            if(fragment instanceof ProgressFragment){
                ((ProgressFragment) fragment).orderData(orderType);
            }


        }
        else {

            // Refresh broadcasts arriving within 1 second of the last one are dropped. The check
            // runs outside the lock, so two broadcasts at almost the same moment can both pass it.
            if (lastRefresh != null && System.currentTimeMillis() - lastRefresh.getTime() < 1000) {
                return;
            }

            synchronized (this) {
                lastRefresh = new Date();
                Fragment fragment = this.mCurrentFragment;

                if (fragment instanceof ProgressFragment) {
                    ((ProgressFragment) fragment).loadData();

                } else if (fragment instanceof GalleryFragment) {
                    ((GalleryFragment) fragment).loadData();
                }
            }
        }
    }
}
