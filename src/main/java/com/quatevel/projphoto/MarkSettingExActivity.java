package com.quatevel.projphoto;

import android.Manifest;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.baidu.location.LocationClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.InputHistoryAdapter;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkType;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zaaach.toprightmenu.TopRightMenu;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;
import pub.devrel.easypermissions.EasyPermissions;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.ControllerDao;
import com.quatevel.projphoto.dao.InputHistoryDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Controller;
import com.quatevel.projphoto.model.InputHistory;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.TextJustification;
import com.quatevel.projphoto.util.UtilValidate;
import java.util.Date;
import android.util.TypedValue;
import com.alibaba.fastjson.JSON;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.MarkSettingV3Dao;
import com.quatevel.projphoto.util.DisplayUtil;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopBaseMenu;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.util.Log;
import androidx.core.app.ActivityCompat;
import com.alibaba.fastjson.JSONArray;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import pub.devrel.easypermissions.AfterPermissionGranted;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.inputmethod.InputMethodManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import java.io.File;
import java.io.InputStream;
import java.util.UUID;
import android.view.ViewParent;
import android.os.Handler;
import com.quatevel.projphoto.model.MarkItem;
import android.app.Activity;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.model.Team;
import pub.devrel.easypermissions.AppSettingsDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quatevel.projphoto.dao.MarkDao;
import com.quatevel.projphoto.dao.MarkSettingDao;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.util.MyRoomDatabase;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Settings screen for photo marks; in the code shown, onCreate resolves the project and progress
 * names for the chosen project and builds the OSS client that uploads and downloads logo files.
 */
@EActivity(R.layout.activity_mark_setting_ex)
public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = MarkSettingExActivity.class.getName();
    @ViewById Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    private boolean title, logo;
    SwipeMenuRecyclerView recyclerView, recyclerView2, recyclerView3, recyclerView4;
    /**
     * The only permission listed here is phone-state access, checked through EasyPermissions.
     */
    private static final String[] STATE = {Manifest.permission.READ_PHONE_STATE};
    OptionMaterialDialog mCopyMaterialDialog;
    private TopRightMenu mTopRightMenu;
    /**
     * Request codes used with permission requests and activity results. Each one must stay unique
     * so results can be routed back to the right step.
     */
    private final int CODE_PERMISSION = 100;
    private final int CODE_PERMISSION2 = 101;
    private final int CODE_MARK_SETTING_LOGIN = 200;
    private final int CODE_MARK_SETTING_UPLOAD_LOGIN = 201;
    private final int CODE_MARK_SETTING_DOWNLOAD_LOGIN = 202;
    private final int CODE_MARK_LIST = 203;
    private final int CODE_COLOR_TITLE_BG = 204;
    private final int CODE_COLOR_TITLE_TXT = 205;
    private final int CODE_COLOR_BG = 206;
    private final int CODE_COLOR_TXT = 207;
    private final int CODE_LOGO = 208;
    private final int CODE_LOCATION = 209;

    // radio button id -> format index
    Map<String, String> formatMap = new HashMap<String, String>();
    /**
     * Button id to decimal-places index for the lat/lng dialog, from -1 to 2.
     */
    Map<String, String> dotFormatMap = new HashMap<String, String>();
    /**
     * Button id to line-layout index for the lat/lng dialog, from 0 to 2.
     */
    Map<String, String> lineFormatMap = new HashMap<String, String>();


    /**
     * 定义系统的定位管理器
     */
    LocationManager lManager = null, lManager2 = null;
    /**
     * GPS定位监听
     */
    /**
     * 网络定位监听
     */
    LocationListener listener = null, listener2 = null;
    public LocationClient mLocationClient = null;
    public AMapLocationClient mLocationClient2 = null;
    public AMapLocationClientOption mLocationOption2 = null;
    InputHistoryAdapter adapter, adapter2, adapter3, adapter4;

    @ViewById(R.id.addr_format) EditText addrFormat;
    @ViewById(R.id.addr_ll) LinearLayout addrLL;
    @ViewById(R.id.addr_more) ImageView addrMore;
    @ViewById(R.id.addr_ref_ll) LinearLayout addrRefLL;
    @ViewById Switch address;
    @ViewById(R.id.address_ref) Switch addressRef;
    TextView addressTitle;
    @ViewById(R.id.advance_setting) LinearLayout advanceSetting;
    @ViewById(R.id.advance_setting_wrapper) LinearLayout advanceSettingWrapper;
    @ViewById(R.id.alt_ll) LinearLayout altLL;
    @ViewById(R.id.alt_more) ImageView altMore;
    @ViewById Switch altitude;
    @ViewById Switch angle;
    @ViewById(R.id.angle_format) EditText angleFormat;
    @ViewById(R.id.angle_ll) LinearLayout angleLL;
    @ViewById(R.id.angle_more) ImageView angleMore;
    @ViewById(R.id.back_top) TextView backTop;
    @ViewById(R.id.black_bg) LinearLayout bgBlack;
    @ViewById(R.id.blue_bg) LinearLayout bgBlue;
    @ViewById(R.id.custom_bg) LinearLayout bgCustom;
    @ViewById(R.id.green_bg) LinearLayout bgGreen;
    @ViewById(R.id.primary_bg) LinearLayout bgPrimary;
    @ViewById(R.id.red_bg) LinearLayout bgRed;
    @ViewById(R.id.bg_seekBar) SeekBar bgSeekBar;
    @ViewById(R.id.white_bg) LinearLayout bgWhite;
    @ViewById(R.id.yellow_bg) LinearLayout bgYellow;
    @ViewById LinearLayout black;
    @ViewById LinearLayout blue;
    @ViewById(R.id.btn_minus) ImageView btnMinus;
    @ViewById(R.id.btn_plus) ImageView btnPlus;
    @ViewById LinearLayout center;
    @ViewById(R.id.cloud_status) LinearLayout cloudStatus;
    @ViewById(R.id.cloud_status2) LinearLayout cloudStatus2;
    @ViewById(R.id.content_bg_scroll_view) HorizontalScrollView contentBgScrollView;
    @ViewById(R.id.content_txt_scroll_view) HorizontalScrollView contentTxtScrollView;
    @ViewById(R.id.copy_ll) LinearLayout copyBtn;
    Button copyOptionButton;
    View copyOptionView;
    Button copyShareOptionButton;
    @ViewById(R.id.courier_content) EditText courierContent;
    @ViewById(R.id.courier_wrapper) LinearLayout courierWrapper;
    @ViewById LinearLayout custom;
    @ViewById(R.id.custom_1) Switch custom1;
    @ViewById(R.id.custom_10) Switch custom10;
    @ViewById(R.id.custom_10_ll) LinearLayout custom10LL;
    @ViewById(R.id.custom10_more) ImageView custom10More;
    @ViewById(R.id.custom_1_ll) LinearLayout custom1LL;
    @ViewById(R.id.custom1_more) ImageView custom1More;
    @ViewById(R.id.custom_2) Switch custom2;
    @ViewById(R.id.custom_2_ll) LinearLayout custom2LL;
    @ViewById(R.id.custom2_more) ImageView custom2More;
    @ViewById(R.id.custom_3) Switch custom3;
    @ViewById(R.id.custom_3_ll) LinearLayout custom3LL;
    @ViewById(R.id.custom3_more) ImageView custom3More;
    @ViewById(R.id.custom_4) Switch custom4;
    @ViewById(R.id.custom_4_ll) LinearLayout custom4LL;
    @ViewById(R.id.custom4_more) ImageView custom4More;
    @ViewById(R.id.custom_5) Switch custom5;
    @ViewById(R.id.custom_5_ll) LinearLayout custom5LL;
    @ViewById(R.id.custom5_more) ImageView custom5More;
    @ViewById(R.id.custom_6) Switch custom6;
    @ViewById(R.id.custom_6_ll) LinearLayout custom6LL;
    @ViewById(R.id.custom6_more) ImageView custom6More;
    @ViewById(R.id.custom_7) Switch custom7;
    @ViewById(R.id.custom_7_ll) LinearLayout custom7LL;
    @ViewById(R.id.custom7_more) ImageView custom7More;
    @ViewById(R.id.custom_8) Switch custom8;
    @ViewById(R.id.custom_8_ll) LinearLayout custom8LL;
    @ViewById(R.id.custom8_more) ImageView custom8More;
    @ViewById(R.id.custom_9) Switch custom9;
    @ViewById(R.id.custom_9_ll) LinearLayout custom9LL;
    @ViewById(R.id.custom9_more) ImageView custom9More;
    @ViewById Switch date;
    @ViewById(R.id.date_ll) LinearLayout dateLL;
    @ViewById(R.id.datetime_more) ImageView datetimeMore;
    TextView delTitleTwo;
    RadioGroup dotRadioGroup2;
    @ViewById(R.id.input_custom0) EditText editTextCustom0;
    @ViewById(R.id.input_custom1) EditText editTextCustom1;
    @ViewById(R.id.input_custom10) EditText editTextCustom10;
    @ViewById(R.id.input_custom2) EditText editTextCustom2;
    @ViewById(R.id.input_custom4) EditText editTextCustom4;
    @ViewById(R.id.input_custom5) EditText editTextCustom5;
    @ViewById(R.id.input_custom6) EditText editTextCustom6;
    @ViewById(R.id.input_custom7) EditText editTextCustom7;
    @ViewById(R.id.input_custom8) EditText editTextCustom8;
    @ViewById(R.id.input_custom9) EditText editTextCustom9;
    @ViewById(R.id.date_format) EditText editTextDate;
    @ViewById(R.id.latlng_format) EditText editTextLatLng;
    @ViewById(R.id.progress_name) EditText editTextProgress;
    @ViewById(R.id.project_name) EditText editTextProject;
    @ViewById(R.id.project_name_1) EditText editTextProject1;
    @ViewById(R.id.project_name_2) EditText editTextProject2;
    @ViewById(R.id.project_name_3) EditText editTextProject3;
    @ViewById(R.id.project_name_4) EditText editTextProject4;
    @ViewById(R.id.project_name_5) EditText editTextProject5;
    @ViewById(R.id.project_name_6) EditText editTextProject6;
    @ViewById(R.id.project_name_7) EditText editTextProject7;
    @ViewById(R.id.project_name_8) EditText editTextProject8;
    EditText editTextTitle;
    @ViewById FloatingActionButton fab;
    View footerDescView;
    @ViewById(R.id.footer_wrapper) LinearLayout footerWrapper;
    @ViewById LinearLayout green;
    Button helpOptionButton;
    LinearLayout historyLL;
    LinearLayout historyLL2;
    LinearLayout historyLL4;
    @ViewById Switch imei;
    @ViewById(R.id.imei_ll) LinearLayout imeiLL;
    @ViewById(R.id.imei_notify) EditText imeiNotofy;
    View inputView;
//------------------------------------------------------------- 编辑框 Edit ---------------
    // 副标题
    View inputView2;
    @ViewById(R.id.location) ImageView ivLocation;
    @ViewById(R.id.title_logo) ImageView ivTitleLogo;
    @ViewById(R.id.latlng_ll) LinearLayout latLngLL;
    TextView latTitle;
    @ViewById LinearLayout left;
    RadioGroup lineRadioGroup2;
    @ViewById(R.id.bottom) LinearLayout llBottom;
    @ViewById(R.id.location_ll) LinearLayout llLocation;
    @ViewById(R.id.mark_style) LinearLayout llMarkStyle;
    @ViewById(R.id.sub_mark_wrapper) LinearLayout llSubMarkWrapper;
    @ViewById(R.id.title_logo_ll) LinearLayout llTitleLogo;
    @ViewById(R.id.top) LinearLayout llTop;
    @ViewById(R.id.lnglat) Switch lngLat;
    TextView lngTitle;
    @ViewById(R.id.lnglat_more) ImageView lnglatMore;
    @ViewById(R.id.loading_ll) LinearLayout loadingLL;
    private String locationProvider;
    @ViewById(R.id.location_wrapper) LinearLayout locationWrapper;
    @ViewById(R.id.logoSize) SeekBar logoSizeSeekBar;
    @ViewById Switch mark;
    @ViewById(R.id.mark_ll) LinearLayout markLL;
    /**
     * Setting of the mark selected most recently. It is replaced on every mark-checked broadcast.
     */
    /**
     * This is the setting currently being edited. Every confirm handler writes into it and saves
     * it through MarkSettingV3Factory.
     */
    /**
     * Settings model whose title and content for fields 7 to 10 are read when a dialog opens and
     * written when it is confirmed.
     */
    MarkSettingV3 markSetting3;
    LinearLayout markSettingWrapper;
    private View markStyleView;
    LinearLayout markSwitchWrapper;
    @ViewById(R.id.width_seekBar) SeekBar markWidthSeekBar;
    private View modeDowngradeView;
    private View modeUpgradeView;
    @ViewById(R.id.paste_ll) LinearLayout pasteBtn;
    @ViewById(R.id.preview_ll) LinearLayout previewBtn;
    @ViewById LinearLayout primary;
    @ViewById Switch progress;
    @ViewById(R.id.progress_ll) LinearLayout progressLL;
    TextView progressTitle;
    @ViewById(R.id.proj10_more) ImageView proj10More;
    @ViewById(R.id.proj1_more) ImageView proj1More;
    @ViewById(R.id.proj2_more) ImageView proj2More;
    @ViewById(R.id.proj3_more) ImageView proj3More;
    @ViewById(R.id.proj4_more) ImageView proj4More;
    @ViewById(R.id.proj5_more) ImageView proj5More;
    @ViewById(R.id.proj6_more) ImageView proj6More;
    @ViewById(R.id.proj7_more) ImageView proj7More;
    @ViewById(R.id.proj8_more) ImageView proj8More;
    @ViewById(R.id.proj9_more) ImageView proj9More;
    @ViewById Switch project;
    @ViewById(R.id.project_1) Switch project1;
    @ViewById(R.id.project_2) Switch project2;
    @ViewById(R.id.project_3) Switch project3;
    @ViewById(R.id.project_4) Switch project4;
    @ViewById(R.id.project_5) Switch project5;
    @ViewById(R.id.project_6) Switch project6;
    @ViewById(R.id.project_7) Switch project7;
    @ViewById(R.id.project_8) Switch project8;
    @ViewById(R.id.project_end_date_format) EditText projectEndDateFormat;
    @ViewById(R.id.project_end_date_ll) LinearLayout projectEndDateLL;
    @ViewById(R.id.project_end_date) Switch projectEndDateSwitch;
    @ViewById(R.id.project_end_date_title) TextView projectEndDateTitle;
    @ViewById(R.id.project_ll) LinearLayout projectLL;
    @ViewById(R.id.project_ll_1) LinearLayout projectLL1;
    @ViewById(R.id.project_ll_2) LinearLayout projectLL2;
    @ViewById(R.id.project_ll_3) LinearLayout projectLL3;
    @ViewById(R.id.project_ll_4) LinearLayout projectLL4;
    @ViewById(R.id.project_ll_5) LinearLayout projectLL5;
    @ViewById(R.id.project_ll_6) LinearLayout projectLL6;
    @ViewById(R.id.project_ll_7) LinearLayout projectLL7;
    @ViewById(R.id.project_ll_8) LinearLayout projectLL8;
    TextView projectTitle;
    RadioGroup radioGroup;
    RadioGroup radioGroup2;
    RadioGroup radioGroup3;
    /**
     * One content view is reused by the weather, angle and address dialogs, so each of them
     * removes it from its previous parent before showing it again.
     */
    View radioView;
    View radioView2;
    View radioView3;
    RadioButton rbSimple;
    RadioButton rbStandard;
    @ViewById LinearLayout red;
    TextView remarkTitle;
    @ViewById LinearLayout right;
    @ViewById(R.id.scroll_view) ScrollView scrollView;
    @ViewById SeekBar seekBar;
    @ViewById(R.id.standard_mark_title) EditText standardMarkTitle;
    @ViewById(R.id.standard_mark_wrapper) LinearLayout standardMarkWrapper;
    @ViewById(R.id.sub_title) EditText subTitle;
    @ViewById(R.id.sub_title_wrapper) LinearLayout subTitleWrapper;
    @ViewById(R.id.switch_courier) Switch switchCourier;
    @ViewById(R.id.switch_qrcode) Switch switchQrcode;
    @ViewById(R.id.switch_standard_mark_title) Switch switchStandardMarkTitle;
    @ViewById(R.id.switch_sub_title) Switch switchSubTitle;
    @ViewById(R.id.switch_title_logo) Switch switchTitleLogo;
    @ViewById(R.id.titleAlpha_seekBar) SeekBar titleAlphaSeekBar;
    @ViewById(R.id.title_bg_scroll_view) HorizontalScrollView titleBgScrollView;
    @ViewById(R.id.title_black) LinearLayout titleBlack;
    @ViewById(R.id.title_blue) LinearLayout titleBlue;
    @ViewById(R.id.title_custom) LinearLayout titleCustom;
    @ViewById(R.id.title_green) LinearLayout titleGreen;
    @ViewById(R.id.title_logo_wrapper) LinearLayout titleLogoWrapper;
    @ViewById(R.id.title_primary) LinearLayout titlePrimary;
    @ViewById(R.id.title_red) LinearLayout titleRed;
    @ViewById(R.id.title_txt_black) LinearLayout titleTxtBlack;
    @ViewById(R.id.title_txt_blue) LinearLayout titleTxtBlue;
    @ViewById(R.id.title_txt_custom) LinearLayout titleTxtCustom;
    @ViewById(R.id.title_txt_green) LinearLayout titleTxtGreen;
    @ViewById(R.id.title_txt_primary) LinearLayout titleTxtPrimary;
    @ViewById(R.id.title_txt_red) LinearLayout titleTxtRed;
    @ViewById(R.id.title_txt_scroll_view) HorizontalScrollView titleTxtScrollView;
    @ViewById(R.id.title_txt_white) LinearLayout titleTxtWhite;
    @ViewById(R.id.title_txt_yellow) LinearLayout titleTxtYellow;
    @ViewById(R.id.title_white) LinearLayout titleWhite;
    @ViewById(R.id.title_yellow) LinearLayout titleYellow;
    EditText tmpEditText;
    EditText tmpEditText2;
    EditText tmpLeftEditText;
    EditText tmpLeftEditText2;
    EditText tmpRightEditText;
    EditText tmpRightEditText2;
    @ViewById(R.id.footer_desc) TextView tvFooterDesc;
    @ViewById(R.id.footer_num) TextView tvFooterNum;
    TextView tvLabelCustom0;
    TextView tvLabelCustom1;
    TextView tvLabelCustom2;
    TextView tvLabelCustom4;
    TextView tvLabelCustom5;
    @ViewById(R.id.mark_style_name) TextView tvMarkStyleName;
    @ViewById(R.id.progress_label) TextView tvProgress;
    @ViewById(R.id.project_label) TextView tvProject;
    @ViewById(R.id.project_label_1) TextView tvProject1;
    @ViewById(R.id.project_label_2) TextView tvProject2;
    @ViewById(R.id.project_label_3) TextView tvProject3;
    @ViewById(R.id.project_label_4) TextView tvProject4;
    @ViewById(R.id.project_label_5) TextView tvProject5;
    @ViewById(R.id.project_label_6) TextView tvProject6;
    @ViewById(R.id.project_label_7) TextView tvProject7;
    @ViewById(R.id.project_label_8) TextView tvProject8;
    @ViewById(R.id.proj_name) TextView tvProjectName;
    /**
     * One view instance is reused by every custom-field dialog, so it must be detached before each
     * new dialog takes it.
     */
    /**
     * One view holds tmpLeftEditText and tmpRightEditText and is reused by every customEdit
     * method, so only one of these dialogs can show it at a time.
     */
    View twoInputView;
    /**
     * One view shared by all four dialogs. A view can have only one parent, so each click handler
     * detaches it before passing it to a new dialog.
     */
    /**
     * The one title/content input view reused by every project dialog. Its two EditTexts are
     * tmpLeftEditText2 and tmpRightEditText2.
     */
    View twoInputView2;
    @ViewById Switch weather;
    @ViewById(R.id.weather_format) EditText weatherFormat;
    @ViewById(R.id.weather_ll) LinearLayout weatherLL;
    @ViewById(R.id.weather_more) ImageView weatherMore;
    TextView weatherTitle;
    @ViewById LinearLayout white;
    @ViewById LinearLayout yellow;

    /**
     * Filled by MiscUtil.loadHsitory with the stored input history of the level being edited. It
     * is shared by all four handlers.
     */
    ArrayList<String> historyArr = new ArrayList<>();
    /**
     * History category of the dialog now open. project5Click to project8Click set 18 to 21, and
     * the same number is passed to saveInputHistory, so loaded and saved history stay in one
     * category.
     */
    /**
     * History type of the line in the open dialog: 14, 15, 16 or 17 for project lines 1 to 4.
     */
    /**
     * History key of the field being edited: 10 to 13 for custom fields 7 to 10. The same number
     * is passed to saveInputHistory on confirm.
     */
    /**
     * History type of the slot being edited: slot 3 uses 2, slot 4 uses 6, slot 5 uses 7, slot 6
     * uses 9. The same number is passed to saveInputHistory on confirm, so the two must change
     * together.
     */
    int currentType = -1;
    private int currentCodePermission = 0;
    /**
     * Kept as a string. Wherever a number is needed it is parsed, and null is read as project 0,
     * so a missing project id still gives a key instead of a NullPointerException.
     */
    /**
     * Defaults to "0" but is replaced by the intent extra, which can be null when the caller did
     * not pass one.
     */
    private String projId = "0";
    /**
     * Static, so it outlives any one activity instance and is shared between them.
     */
    private static ImageView moreView = null;
    private Double lng = 0.0;
    private Double lat = 0.0;
    private float lastX = 0;
    private float lastY = 0;

    private String project1Content = "";
    private String project2Content = "";
    private String project3Content = "";
    private String project4Content = "";
    private String project5Content = "";
    private String project6Content = "";
    private String project7Content = "";
    private String project8Content = "";
    /**
     * Both names start empty and stay empty unless onCreate resolves them from the intent or the
     * database.
     */
    private String projectContent = ""; // 项目名称
    private String progressContent = ""; // 进度名称
    /**
     * Kept apart from projectContent and progressContent so the values first shown can be compared
     * with later edits.
     */
    private String originalProjectContent = "";
    private String originalProgressContent = "";
    private boolean sort = false;

    private MarkType markType = null;
    private String street = "", streetNum = "", town = "", city = "", country = "";
    private String province = "", addressCode = "", district = "";
    private String poiName = null;
    private String addressDesc = null;
    private String addressRefStr = null;

    /**
     * Gates all four format dialogs. When it is false, each click only reports or resolves the
     * reason and returns.
     */
    /**
     * Gate for all four click handlers. When false, no dialog opens and the user gets a message or
     * the login screen instead.
     */
    /**
     * When false, only blank custom fields can be edited; a field with any title or content is
     * blocked.
     */
    /**
     * Starts false; loadData sets it to true for projId "0", for the owning project's creator, or when
     * the server grants "setMark".
     */
    private boolean hasPrivilege = false;
    private PartSetting partSetting;
    private boolean running = true;

    String bucketName = "projphoto2";
    String endpoint = Constants.SERVER;
    private OSS oss;
    /**
     * Read once per instance from the runtime; the value is at least 1.
     */
    private final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private boolean downloadLogoSuccess = false;
    private boolean uploadLogoSuccess = false;
    private String lastGdAddress = "";
    private BaseActivity.MyRecceiver receiver = null;

    /**
     * Serializes whole selection changes so two mark-checked broadcasts cannot both clear and set
     * the selected flag at the same time. This would leave two settings selected, or none.
     */
    /**
     * Plain monitor objects for synchronized blocks; they are never reassigned, so every thread
     * locks the same instance.
     */
    private Object markSelectLock = new Object();
    private int scrollY = 0;
    /**
     * Guards loadData so a reload started by a selection change does not overlap another reload
     * that holds the same lock.
     */
    /**
     * Every loadData() call from onResume runs while holding this lock.
     */
    /**
     * Lock object that keeps loadData calls from running at the same time.
     */
    private Object loadDataLock = new Object();
    boolean firstEnter = true;
    private int projectLevel = 1;
    /**
     * Default content per level. Indexes 2 to 5 are read for project lines 1 to 4, so the list
     * must hold at least six entries.
     */
    private List<String> projectNameArr = null;
    private String projectProgressName = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logger = LoggerFactory.getLogger(MarkSettingExActivity.class);

        Intent intent = getIntent();
        if (intent != null) {
            projId = intent.getStringExtra("projId");
            projectProgressName = intent.getStringExtra("projectProgressName");
            if (projectProgressName != null) {
                // The extra carries the project name and progress name joined by a newline, e.g.
                // "Bridge\nPier 3" gives projectContent "Bridge" and progressContent "Pier 3". A
                // newline at index 0 or no newline at all leaves both names empty, because only
                // suffixIndex > 0 splits.
                int suffixIndex = projectProgressName.indexOf("\n");
                if (suffixIndex > 0) {
                    projectContent = projectProgressName.substring(0, suffixIndex);
                    progressContent = projectProgressName.substring(suffixIndex + 1);
                }
            } else if (projId != null) {
                // A non-numeric projId makes parseLong throw, and any database failure is
                // swallowed here too; in both cases both names stay "" and the screen still opens.
                try {
                    ProjectDao dao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                    List<Project> projectList = dao.findById(Long.parseLong(projId));
                    if (projectList != null && projectList.size() > 0) {
                        Project project = projectList.get(0);
                        progressContent = project.getName();
                        // A parentId pointing at a missing row is tolerated: projectContent just
                        // stays empty.
                        if (project.getParentId() != 0) {
                            List<Project> projectList2 = dao.findById(project.getParentId());
                            if (projectList2 != null && projectList2.size() > 0) {
                                projectContent = projectList2.get(0).getName();
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
        // 初始化阿里云OSS
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                try {
                    // 从应用服务器获取STS临时凭证
                    String jsonStr = HttpUtils.get(Constants.CLOUD_API_URL+"safe/sts");
                    if (jsonStr != null) {
                        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                        // errCode 1 is the only value treated as success; any other code, a null
                        // body or a parse error falls through to return null.
                        if (jsonObject.getIntValue("errCode") == 1) {
                            JSONObject dataSourceJsonObject = jsonObject.getJSONObject("dataSource");
                            String ak = dataSourceJsonObject.getString("AccessKeyId");
                            String skt = dataSourceJsonObject.getString("AccessKeySecret");
                            String st = dataSourceJsonObject.getString("SecurityToken");
                            String exp = dataSourceJsonObject.getString("Expiration");
                            // The expiration string is passed on so the SDK can tell when the
                            // token lapses and call getFederationToken again.
                            return new OSSFederationToken(ak, skt, st, exp);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning null gives the SDK no credentials, so the pending OSS request fails
                // rather than this method throwing.
                return null;
            }
        };
        // The application context is used so the client does not hold on to this activity after it
        // is destroyed.
        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
    }

/**
 * Screen for editing the watermark settings of one project, or of all new projects when projId is
 * "0". Every change is written straight to the stored MarkSettingV3 through
 * MarkSettingV3Factory.save; there is no separate save step.
 */

    /**
     * Builds the whole screen. The order matters: projId is settled first, then the settings are
     * loaded, then the project chain is read, and only after that are the views filled and the
     * listeners attached. Several listeners read markSetting3 and projId when they fire.
     */
    @AfterViews
    void init() {
        modeUpgradeView = LayoutInflater.from(this).inflate(R.layout.item_mode_mark_setting_upgrade, null, false);
        modeDowngradeView = LayoutInflater.from(this).inflate(R.layout.item_mode_mark_setting_downgrade, null, false);
        copyOptionView = LayoutInflater.from(this).inflate(R.layout.item_copy_option, null);
        copyOptionButton = copyOptionView.findViewById(R.id.copy_option);
        copyShareOptionButton = copyOptionView.findViewById(R.id.copy_share_option);
        helpOptionButton = copyOptionView.findViewById(R.id.help_option);
        footerDescView = LayoutInflater.from(this).inflate(R.layout.item_footer_desc, null);

        toolbarHelper.setMiddleTitle(this, toolbar, "水印设置", false, R.drawable.ic_left, -1, -1, R.drawable.ic_more);
        moreView = toolbarHelper.rightBtnView2;

        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {finish();}
        });

        // A missing projId is turned into "0" so the Long.parseLong(projId) calls below and in the
        // listeners always get a number. "0" stands for the settings used by all new projects.
        if (projId == null) {
            projId = "0";
            tvProjectName.setText("所有新建工程的水印设置");
        } else if (projId.equals("0")) {
            tvProjectName.setText("所有新建工程的水印设置");
        } else {
            // If the lookup fails, the project-name label keeps its layout text and setup goes on.
            try {
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                if (projectList != null && projectList.size() > 0) {
                    Project project = projectList.get(0);
                    tvProjectName.setText(project.getName() + "的水印设置");
                }
            } catch (Exception e) {

            }
        }
        // When no setting can be loaded, init stops here. None of the listeners below are
        // attached, so the screen stays inert.
        markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
        if (markSetting3 == null) {return;}
        // Reset on every init so values from an earlier pass cannot leak into this project's
        // fields.
        project1Content = "";
        project2Content = "";
        project3Content = "";
        project4Content = "";
        project5Content = "";
        project6Content = "";
        project7Content = "";
        project8Content = "";
        projectContent = "";
        progressContent = "";
        projectLevel = 0;
        projectNameArr = new ArrayList<>();
        // Walks from the project up through its parents. Each name is inserted at the front, so
        // projectNameArr ends up root first. Example: C under B under A gives ["A","B","C"] with
        // projectLevel 3.
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            List<Project> projectList = projectDao.findById(Long.parseLong(projId));
            if (projectList != null && projectList.size() > 0) {
                projectLevel++;
                Project p1Project = projectList.get(0);
                projectNameArr.add(p1Project.getName());
                // A parentId of 0 or below ends the walk at the root.
                while (p1Project.getParentId() > 0) {
                    projectLevel++;
                    List<Project> pojectList2 = projectDao.findById(p1Project.getParentId());
                    if (pojectList2 != null && pojectList2.size() > 0) {
                        p1Project = pojectList2.get(0);
                        projectNameArr.add(0, p1Project.getName());
                    } else {
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
        // logicalVer 1 places every level in its own slot, root first, up to ten levels. Example:
        // ["A","B","C"] gives projectContent A, progressContent B and project1Content C.
        if (markSetting3.logicalVer == 1) {
            // Skips filling when a broken parent link left projectLevel larger than the number of
            // names.
            if (projectLevel <= projectNameArr.size()) {
                if (projectLevel >= 1) {
                    projectContent = projectNameArr.get(0);
                }
                if (projectLevel >= 2) {
                    progressContent = projectNameArr.get(1);
                }
                if (projectLevel >= 3) {
                    project1Content = projectNameArr.get(2);
                }
                if (projectLevel >= 4) {
                    project2Content = projectNameArr.get(3);
                }
                if (projectLevel >= 5) {
                    project3Content = projectNameArr.get(4);
                }
                if (projectLevel >= 6) {
                    project4Content = projectNameArr.get(5);
                }
                if (projectLevel >= 7) {
                    project5Content = projectNameArr.get(6);
                }
                if (projectLevel >= 8) {
                    project6Content = projectNameArr.get(7);
                }
                if (projectLevel >= 9) {
                    project7Content = projectNameArr.get(8);
                }
                if (projectLevel >= 10) {
                    project8Content = projectNameArr.get(9);
                }
            }
        } else {
            // Any other logicalVer shows only the two deepest levels. Example: ["A","B","C"] with
            // level 3 gives projectContent B and progressContent C. A single name goes to
            // projectContent only.
            if (projectLevel <= projectNameArr.size() && projectNameArr.size() > 0) {
                if (projectNameArr.size() >= 2) {
                    projectContent = projectNameArr.get(projectLevel -2);
                    progressContent = projectNameArr.get(projectLevel -1);
                } else {
                    projectContent = projectNameArr.get(0);
                }
            }
        }


        // Keeps the values derived from the hierarchy before stored text overrides them further
        // down.
        originalProjectContent = projectContent;
        originalProgressContent = progressContent;

        // Without a part setting, init stops before the receiver is registered and before any
        // listeners are attached.
        partSetting = PartSettingFactory.getPartSetting(this);
        if (partSetting == null) {return;}
        // The receiver listens for the mark-checked broadcast while this screen is alive.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quatevel.projphoto.MarkCheckedBroadcast");
        receiver = new MyRecceiver(this);
        registerReceiver(receiver, intentFilter);

        // Shown for reading only. With no key listener and no focus, it cannot be edited.
        imeiNotofy.setFocusable(false);
        imeiNotofy.setKeyListener(null);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.smoothScrollTo(0, 0);
            }
        });
        // The scroll-change listener exists only on API 23 and later. On older devices the
        // back-to-top button keeps its initial visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    // The jump-to-top controls are hidden exactly when the view is already at the
                    // top.
                    if (scrollView.getScrollY() == 0) {
                        fab.setVisibility(View.INVISIBLE);
                        backTop.setVisibility(View.INVISIBLE);
                    } else {
                        fab.setVisibility(View.VISIBLE);
                        backTop.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        scrollView.requestDisallowInterceptTouchEvent(false);
        previewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores repeated taps so only one preview screen opens.
                if (isFastClick()) {return;}
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingPreviewActivity_.class);
                intent.putExtra("projId", projId);
                // The preview gets sample strings built with the current format settings. The
                // weather and address values come from fixed samples or the activity's location
                // fields, not from live data.
                intent.putExtra("latLng", MiscUtil.getLatLngFormatStr(lat, lng, markSetting3.getLatLngFormat(), markSetting3.getLatLngFormat2()));
                intent.putExtra("weather", MiscUtil.getWeatherFormatStr("晴", "12°C", "东北风 ≤3级", "湿度50%", markSetting3.getWeatherFormat()));
                intent.putExtra("address", MiscUtil.getAddressFormatStr(province, city, district, town, street, streetNum, poiName, markSetting3.getAddressFormat()));
                startActivity(intent);
            }
        });
        // When copy and paste are switched off, the buttons are hidden, but their listeners are
        // still attached below.
        if (Constants.closeCopyAndPaste) {
            copyBtn.setVisibility(View.GONE);
        }
        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // copyOptionView is inflated once and reused. A view can have only one parent, so
                // it is detached from the previous dialog's container before it is handed to a new
                // dialog. This removes every child of that container.
                ViewGroup parent = ((ViewGroup)copyOptionView.getParent());
                if (parent != null) {
                    parent.removeAllViews();
                }
                mCopyMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                mCopyMaterialDialog.setTitle("请选择")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setContentView(copyOptionView)
                        .setMessage("支持所有布局文字大小颜色等设置。")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24f)
                        .setNegativeButtonTextSize(24f)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mCopyMaterialDialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }).show();
            }
        });
        if (Constants.closeCopyAndPaste) {
            pasteBtn.setVisibility(View.GONE);
        }
        pasteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MiscUtil.isFastClick()) {return;}
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                try {
                    ClipData clipData = clipboardManager.getPrimaryClip();
                    // Only the first clipboard item is read. Non-text items are ignored without a
                    // message.
                    if (clipData != null && clipData.getItemCount() > 0) {
                        ClipData.Item item = clipData.getItemAt(0);
                        if (item.getText() != null) {
                            // The clipboard text must be the encoded form produced by the copy
                            // buttons. A null or empty result means the content is not a watermark
                            // setting.
                            String result = MiscUtil.decode3Des(item.getText().toString());
                            if (result == null || result.equals("")) {
                                Toast.makeText(MarkSettingExActivity.this,"剪切板内容为空或者无效的水印设置！",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            pasteMarkSetting(result);
                            Toast.makeText(MarkSettingExActivity.this,"粘贴并设置成功！",Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(MarkSettingExActivity.this,"粘贴失败！",Toast.LENGTH_SHORT).show();
                }
            }
        });
        copyOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MiscUtil.isFastClick()) {return;}
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                try {
                    // The JSON round trip turns the setting into a mutable JSONObject, so the mark
                    // name can be added alongside its fields.
                    JSONObject object = JSONObject.parseObject(JSONObject.toJSONString(markSetting3));
                    Mark mark = null;
                    List<Mark> markList = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markSetting3.getMarkId());

                    // markName is added only when the referenced mark still exists. Otherwise the
                    // copy carries just the mark id.
                    if (markList != null && markList.size() > 0) {
                        mark = markList.get(0);
                        object.put("markName", mark.getName());
                    }
                    // The JSON is encoded before it goes to the clipboard, and paste expects this
                    // same encoding.
                    ClipData clipData = ClipData.newPlainText("label", MiscUtil.encode3Des(object.toJSONString()));
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(MarkSettingExActivity.this,"复制成功！",Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(MarkSettingExActivity.this,"复制失败！",Toast.LENGTH_SHORT).show();
                }
            }
        });
        copyShareOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same payload as the plain copy, but handed to the system share chooser instead
                // of the clipboard.
                try {
                    JSONObject object = JSONObject.parseObject(JSONObject.toJSONString(markSetting3));
                    Mark mark = null;
                    List<Mark> markList = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markSetting3.getMarkId());

                    if (markList != null && markList.size() > 0) {
                        mark = markList.get(0);
                        object.put("markName", mark.getName());
                    }
                    String shareData = MiscUtil.encode3Des(object.toJSONString());
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareData);
                    startActivity(Intent.createChooser(shareIntent,"分享"));
                } catch (Exception e) {
                    Toast.makeText(MarkSettingExActivity.this,"复制分享失败！",Toast.LENGTH_SHORT).show();
                }
            }
        });
        helpOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingCopyHelpActivity_.class);
                startActivity(intent);
            }
        });
        // The four history panels are inflated once and reused by the edit dialogs.
        inputView = LayoutInflater.from(this).inflate(R.layout.item_input_history, null, false);
        inputView2 = LayoutInflater.from(this).inflate(R.layout.item_input_5_history, null, false);
        twoInputView = LayoutInflater.from(this).inflate(R.layout.item_two_input_history, null, false);
        twoInputView2 = LayoutInflater.from(this).inflate(R.layout.item_two_input_history3, null, false);
        markStyleView = LayoutInflater.from(this).inflate(R.layout.item_mark_style, null, false);
        weatherTitle = markStyleView.findViewById(R.id.weather_title);
        addressTitle = markStyleView.findViewById(R.id.address_title);
        lngTitle = markStyleView.findViewById(R.id.lng_title);
        latTitle = markStyleView.findViewById(R.id.lat_title);
        projectTitle = markStyleView.findViewById(R.id.project_title);
        progressTitle = markStyleView.findViewById(R.id.progress_title);
        remarkTitle = markStyleView.findViewById(R.id.remark_title);
        int weatherWidth = (int)weatherTitle.getPaint().measureText("你好你你：");
        TextJustification.justify(this, weatherTitle, weatherWidth);
        TextJustification.justify(this, addressTitle, weatherWidth);
        TextJustification.justify(this, lngTitle, weatherWidth);
        TextJustification.justify(this, latTitle, weatherWidth);
        TextJustification.justify(this, projectTitle, weatherWidth);
        TextJustification.justify(this, progressTitle, weatherWidth);
        TextJustification.justify(this, remarkTitle, weatherWidth);
        rbSimple = markStyleView.findViewById(R.id.simple);
        rbStandard = markStyleView.findViewById(R.id.standard);
        rbSimple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rbStandard.setChecked(false);
                }
            }
        });
        rbStandard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rbSimple.setChecked(false);
                }
            }
        });
        tmpEditText = inputView.findViewById(R.id.editText);
        tmpEditText2 = inputView2.findViewById(R.id.editText);
        tmpLeftEditText = twoInputView.findViewById(R.id.leftEditText);
        tmpRightEditText = twoInputView.findViewById(R.id.editText);
        recyclerView = inputView.findViewById(R.id.recycler_view);
        recyclerView2 = twoInputView.findViewById(R.id.recycler_view);
        recyclerView3 = inputView2.findViewById(R.id.recycler_view);
        tmpLeftEditText2 = twoInputView2.findViewById(R.id.leftEditText);
        tmpRightEditText2 = twoInputView2.findViewById(R.id.editText);
        recyclerView4 = twoInputView2.findViewById(R.id.recycler_view);
        historyLL = inputView.findViewById(R.id.history_ll);
        historyLL2 = twoInputView.findViewById(R.id.history_ll);
        historyLL4 = twoInputView2.findViewById(R.id.history_ll);
        // A one-column grid gives a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView3.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView4.setLayoutManager(new GridLayoutManager(this, 1));
        // All four adapters are built on the same historyArr list. Whichever panel is filling it
        // decides what every adapter would show.
        adapter = new InputHistoryAdapter(this, historyArr);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes historyArr directly, so the list must not change between
                // binding and the tap.
                String content = historyArr.get(position);
                tmpEditText.setText(content);
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                dialog.setTitle("删除历史记录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定删除历史记录?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24f)
                        .setNegativeButtonTextSize(24f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    String txt = historyArr.get(position);
                                    InputHistoryDao inputHistoryDao = DbUtils.getDbV2(getApplicationContext()).inputHistoryDao();
                                    // Deletes only the first stored row that matches both the text
                                    // and currentType. currentType must still hold the type of the
                                    // open panel.
                                    List<InputHistory> historyList = inputHistoryDao.findByTxtAndTxtType(txt, currentType);
                                    if (historyList != null && historyList.size() > 0) {
                                        inputHistoryDao.delete(historyList.get(0));
                                    }
                                    // The entry is removed from the screen only after the database
                                    // step, because both are inside the same try. If the database
                                    // call throws, the entry stays.
                                    historyArr.remove(position);
                                    adapter.notifyDataSetChanged();
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }).show();
            }
        }));

        // Two-field panel. Its entries are stored as "left：right".
        adapter2 = new InputHistoryAdapter(this, historyArr);
        recyclerView2.setAdapter(adapter2);
        recyclerView2.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                String content = historyArr.get(position);
                int m = -1;
                // The full-width colon is tried first, then the ASCII colon. Example: "地点：A区"
                // gives left "地点" and right "A区".
                m = content.indexOf("：");
                if (m < 0) {
                    m = content.indexOf(":");
                }
                String left = "";
                // With no colon, or with the colon at index 0, the left field is empty and the
                // right field gets the whole text. A leading colon is kept.
                if (m > 0) {
                    left = content.substring(0, m);
                    content = content.substring(m + 1);
                }
                tmpLeftEditText.setText(left);
                tmpRightEditText.setText(content);
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                dialog.setTitle("删除历史记录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定删除历史记录?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24f)
                        .setNegativeButtonTextSize(24f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    String txt = historyArr.get(position);
                                    InputHistoryDao inputHistoryDao = DbUtils.getDbV2(getApplicationContext()).inputHistoryDao();
                                    List<InputHistory> historyList = inputHistoryDao.findByTxtAndTxtType(txt, currentType);
                                    if (historyList != null && historyList.size() > 0) {
                                        inputHistoryDao.delete(historyList.get(0));
                                    }
                                } catch (Exception e) {

                                }

                                // In this panel the entry is removed from the list even when the
                                // database delete throws.
                                historyArr.remove(position);
                                adapter2.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }).show();
            }
        }));

        // Single-field panel backed by the item_input_5_history layout.
        adapter3 = new InputHistoryAdapter(this, historyArr);
        recyclerView3.setAdapter(adapter3);
        recyclerView3.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                String content = historyArr.get(position);
                tmpEditText2.setText(content);
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                dialog.setTitle("删除历史记录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定删除历史记录?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24f)
                        .setNegativeButtonTextSize(24f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    String txt = historyArr.get(position);
                                    InputHistoryDao inputHistoryDao = DbUtils.getDbV2(getApplicationContext()).inputHistoryDao();
                                    List<InputHistory> historyList = inputHistoryDao.findByTxtAndTxtType(txt, currentType);
                                    if (historyList != null && historyList.size() > 0) {
                                        inputHistoryDao.delete(historyList.get(0));
                                    }
                                    historyArr.remove(position);
                                    adapter3.notifyDataSetChanged();
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }).show();
            }
        }));

        // Second two-field panel. It splits entries the same way as recyclerView2.
        adapter4 = new InputHistoryAdapter(this, historyArr);
        recyclerView4.setAdapter(adapter4);
        recyclerView4.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                String content = historyArr.get(position);
                int m = -1;
                m = content.indexOf("：");
                if (m < 0) {
                    m = content.indexOf(":");
                }
                String left = "";
                if (m > 0) {
                    left = content.substring(0, m);
                    content = content.substring(m + 1);
                }
                tmpLeftEditText2.setText(left);
                tmpRightEditText2.setText(content);
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                dialog.setTitle("删除历史记录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定删除历史记录?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24f)
                        .setNegativeButtonTextSize(24f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                try {
                                    String txt = historyArr.get(position);
                                    InputHistoryDao inputHistoryDao = DbUtils.getDbV2(getApplicationContext()).inputHistoryDao();
                                    List<InputHistory> historyList = inputHistoryDao.findByTxtAndTxtType(txt, currentType);
                                    if (historyList != null && historyList.size() > 0) {
                                        inputHistoryDao.delete(historyList.get(0));
                                    }
                                    historyArr.remove(position);
                                    adapter4.notifyDataSetChanged();
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }).show();
            }
        }));

        // The radio layouts are inflated once and reused as dialog content.
        radioView = LayoutInflater.from(this).inflate(R.layout.item_radio, null, false);
        radioView2 = LayoutInflater.from(this).inflate(R.layout.item_radio2, null, false);
        radioGroup = radioView.findViewById(R.id.radio);
        radioGroup2 = radioView2.findViewById(R.id.radio);
        dotRadioGroup2 = radioView2.findViewById(R.id.radio_dot);
        lineRadioGroup2 = radioView2.findViewById(R.id.radio_line);
        radioView3 = LayoutInflater.from(this).inflate(R.layout.item_radio_title, null, false);
        editTextTitle = radioView3.findViewById(R.id.title);
        radioGroup3 = radioView3.findViewById(R.id.radio);

        // The chosen mark comes back through onActivityResult with request code 203. Nothing opens
        // if no setting is loaded.
        llMarkStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkListActivity_.class);
                if (markSetting3 != null) {
                    long markIdSelcted = markSetting3.getMarkId();
                    // A projId that does not parse is left out of the extras, and the list opens
                    // anyway.
                    try {
                        intent.putExtra("projId", Long.parseLong(projId));
                    } catch (Exception ex) {

                    }
                    intent.putExtra("markId", markIdSelcted);
                    startActivityForResult(intent, 203);
                }
            }
        });

        // These EditTexts act as buttons. TYPE_NULL suppresses the keyboard, and the edit dialog
        // opens instead. Both focus and click are handled because the first tap on an unfocused
        // field only gives it focus.
        standardMarkTitle.setCursorVisible(false);
        standardMarkTitle.setInputType(InputType.TYPE_NULL);
        standardMarkTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    standardMarkTitleEdit();
                }
            }
        });
        standardMarkTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                standardMarkTitleEdit();
            }
        });

        editTextCustom0.setCursorVisible(false);
        editTextCustom0.setInputType(InputType.TYPE_NULL);
        editTextCustom0.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit1();
                }
            }
        });
        editTextCustom0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit1();
            }
        });

        editTextCustom1.setCursorVisible(false);
        editTextCustom1.setInputType(InputType.TYPE_NULL);
        editTextCustom1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit2();
                }
            }
        });
        editTextCustom1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit2();
            }
        });

        editTextCustom2.setCursorVisible(false);
        editTextCustom2.setInputType(InputType.TYPE_NULL);
        editTextCustom2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit3();
                }
            }
        });
        editTextCustom2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit3();
            }
        });

        editTextCustom4.setCursorVisible(false);
        editTextCustom4.setInputType(InputType.TYPE_NULL);
        editTextCustom4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit4();
                }
            }
        });
        editTextCustom4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit4();
            }
        });

        editTextCustom5.setCursorVisible(false);
        editTextCustom5.setInputType(InputType.TYPE_NULL);
        editTextCustom5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit5();
                }
            }
        });
        editTextCustom5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit5();
            }
        });

        editTextCustom6.setCursorVisible(false);
        editTextCustom6.setInputType(InputType.TYPE_NULL);
        editTextCustom6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit6();
                }
            }
        });
        editTextCustom6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit6();
            }
        });

        editTextCustom7.setCursorVisible(false);
        editTextCustom7.setInputType(InputType.TYPE_NULL);
        editTextCustom7.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit7();
                }
            }
        });
        editTextCustom7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit7();
            }
        });

        editTextCustom8.setCursorVisible(false);
        editTextCustom8.setInputType(InputType.TYPE_NULL);
        editTextCustom8.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit8();
                }
            }
        });
        editTextCustom8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit8();
            }
        });

        editTextCustom9.setCursorVisible(false);
        editTextCustom9.setInputType(InputType.TYPE_NULL);
        editTextCustom9.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit9();
                }
            }
        });
        editTextCustom9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit9();
            }
        });

        editTextCustom10.setCursorVisible(false);
        editTextCustom10.setInputType(InputType.TYPE_NULL);
        editTextCustom10.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit10();
                }
            }
        });
        editTextCustom10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit10();
            }
        });

        // The date field shows an example rendered with the stored format, prefixed by "格式 ".
        editTextDate.setText("格式 " + MiscUtil.getDateFormatStr(markSetting3.getDateFormat()));
        editTextDate.setCursorVisible(false);
        editTextDate.setInputType(InputType.TYPE_NULL);
        editTextDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    dateFormatClick();
                }
            }
        });
        editTextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateFormatClick();
            }
        });

        projectEndDateFormat.setCursorVisible(false);
        projectEndDateFormat.setInputType(InputType.TYPE_NULL);
        projectEndDateFormat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    projectEndDateFormatClick();
                }
            }
        });
        projectEndDateFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                projectEndDateFormatClick();
            }
        });

        // Tapping the title opens the same dialog as tapping the field.
        projectEndDateTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                projectEndDateFormatClick();
            }
        });

        editTextLatLng.setText("格式 " + MiscUtil.getLatLngFormatStr(lat, lng, markSetting3.getLatLngFormat(), markSetting3.getLatLngFormat2()));
        editTextLatLng.setCursorVisible(false);
        editTextLatLng.setInputType(InputType.TYPE_NULL);
        editTextLatLng.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    latLngFormatClick();
                }
            }
        });
        editTextLatLng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                latLngFormatClick();
            }
        });

        // Weather formats are previewed with fixed sample values, so the example looks the same
        // regardless of real weather.
        weatherFormat.setText("格式 " + MiscUtil.getWeatherFormatStr("晴", "12°C", "东北风 ≤3级", "湿度50%", markSetting3.getWeatherFormat()));
        weatherFormat.setCursorVisible(false);
        weatherFormat.setInputType(InputType.TYPE_NULL);
        weatherFormat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    weatherFormatClick();
                }
            }
        });
        weatherFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weatherFormatClick();
            }
        });

        angleFormat.setText("格式 " + MiscUtil.getAngleFormatStr("10°(西)", "20°", "30°", markSetting3.getAngleFormat()));
        angleFormat.setCursorVisible(false);
        angleFormat.setInputType(InputType.TYPE_NULL);
        angleFormat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    angleFormatClick();
                }
            }
        });
        angleFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                angleFormatClick();
            }
        });

        addrFormat.setCursorVisible(false);
        addrFormat.setInputType(InputType.TYPE_NULL);
        addrFormat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    addrFormatClick();
                }
            }
        });
        addrFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addrFormatClick();
            }
        });

        editTextProject1.setCursorVisible(false);
        editTextProject1.setInputType(InputType.TYPE_NULL);
        editTextProject1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project1Click();
                }
            }
        });
        editTextProject1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project1Click();
            }
        });

        editTextProject2.setCursorVisible(false);
        editTextProject2.setInputType(InputType.TYPE_NULL);
        editTextProject2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project2Click();
                }
            }
        });
        editTextProject2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project2Click();
            }
        });

        editTextProject3.setCursorVisible(false);
        editTextProject3.setInputType(InputType.TYPE_NULL);
        editTextProject3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project3Click();
                }
            }
        });
        editTextProject3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project3Click();
            }
        });

        editTextProject4.setCursorVisible(false);
        editTextProject4.setInputType(InputType.TYPE_NULL);
        editTextProject4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project4Click();
                }
            }
        });
        editTextProject4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project4Click();
            }
        });

        editTextProject5.setCursorVisible(false);
        editTextProject5.setInputType(InputType.TYPE_NULL);
        editTextProject5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project5Click();
                }
            }
        });
        editTextProject5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project5Click();
            }
        });

        editTextProject6.setCursorVisible(false);
        editTextProject6.setInputType(InputType.TYPE_NULL);
        editTextProject6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project6Click();
                }
            }
        });
        editTextProject6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project6Click();
            }
        });

        editTextProject7.setCursorVisible(false);
        editTextProject7.setInputType(InputType.TYPE_NULL);
        editTextProject7.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project7Click();
                }
            }
        });
        editTextProject7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project7Click();
            }
        });

        editTextProject8.setCursorVisible(false);
        editTextProject8.setInputType(InputType.TYPE_NULL);
        editTextProject8.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project8Click();
                }
            }
        });
        editTextProject8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project8Click();
            }
        });

        // An empty stored project label falls back to "工程名称".
        String projectName = markSetting3.getProjectName();
        String progressName = markSetting3.getProgressName();
        if (projectName == null || projectName.equals("")) {
            projectName = "工程名称";
        }
        // A stored progress label is used only when a setting exists for this project. Otherwise
        // "施工地点" is always shown.
        if (MarkSettingFactory.markSettingExist(MarkSettingExActivity.this, Long.parseLong(projId))) {
            if (progressName == null || progressName.equals("")) {
                progressName = "施工地点";
            }
        } else {
            progressName = "施工地点";
        }
        tvProject.setText(projectName);
        // Stored project content overrides the value taken from the hierarchy unless the stored
        // value is the empty string. The getter is assumed to return non-null here.
        String tmpProjectContent = markSetting3.getProjectContent();
        if (!tmpProjectContent.equals("")) {
            projectContent = tmpProjectContent;
        }
        editTextProject.setText(projectContent);
        tvProgress.setText(progressName);
        editTextProject.setCursorVisible(false);
        editTextProject.setInputType(InputType.TYPE_NULL);
        editTextProject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    projectClick();
                }
            }
        });
        editTextProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                projectClick();
            }
        });
        String tmpProgressContent = markSetting3.getProgressContent();
        // Stored progress content wins only when it is non-empty and a setting exists for this
        // project. Otherwise the hierarchy value stays.
        if (!tmpProgressContent.equals("") && MarkSettingFactory.markSettingExist(MarkSettingExActivity.this, Long.parseLong(projId))) {
            progressContent = tmpProgressContent;
        }
        editTextProgress.setText(progressContent);
        editTextProgress.setCursorVisible(false);
        editTextProgress.setInputType(InputType.TYPE_NULL);
        editTextProgress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    progressClick();
                }
            }
        });
        editTextProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressClick();
            }
        });


        // Any non-zero stored mark value counts as on.
        mark.setChecked(markSetting3.getMark() == 0 ? false : true);

        // Colour indices used by all four palettes: 0 black, 1 blue, 2 green, 3 yellow, 4 red, 5
        // white, 6 primary, 7 custom. Only the stored choice gets the red outline. An unknown
        // index leaves none highlighted.
        switch (markSetting3.getStandardMarkTitleBg()) {
            case 0:
                titleBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                titleBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                titleGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 3:
                titleYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 4:
                titleRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 5:
                titleWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 6:
                titlePrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 7:
                titleCustom.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            default:
                break;
        }

        switch (markSetting3.getStandardMarkTitleColor()) {
            case 0:
                titleTxtBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                titleTxtBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                titleTxtGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 3:
                titleTxtYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 4:
                titleTxtRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 5:
                titleTxtWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 6:
                titleTxtPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 7:
                titleTxtCustom.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            default:
                break;
        }
        switch (markSetting3.getMarkColor()) {
            case 0:
                black.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                blue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                green.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 3:
                yellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 4:
                red.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 5:
                white.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 6:
                primary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 7:
                custom.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            default:
                break;
        }
        switch (markSetting3.getBgColor()) {
            case 0:
                bgBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                bgBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                bgGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 3:
                bgYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 4:
                bgRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 5:
                bgWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 6:
                bgPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 7:
                bgCustom.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            default:
                break;
        }
        // Only the value 1 turns the QR switch on.
        switchQrcode.setChecked(markSetting3.getQrcode() == 1 ? true : false);

        switchQrcode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Without privilege, nothing is saved. Depending on state, the user gets a
                // maintenance message, the WeChat login screen (request 200), a no-permission
                // message or a network message.
                if (!hasPrivilege) {
                    mark.setChecked(markSetting3.getMark() == 0 ? false : true);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                // The QR change is saved and the preview is rebuilt at once.
                markSetting3.setQrcode(b ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });

        mark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Resets the switch to the stored value. That setChecked fires this listener once
                // more, but the second call sets the same state, so no further callback follows.
                if (!hasPrivilege) {
                    mark.setChecked(markSetting3.getMark() == 0 ? false : true);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                markSetting3.setMark(b ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });

        // Position indices: 0 left, 1 right, 2 centre. Any other value leaves all three plain.
        switch (markSetting3.getPos()) {
            case 0:
                left.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                right.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                center.setBackgroundResource(R.drawable.rounder_background_red);
                break;

        }

        white.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                // Every swatch is cleared to white first, so only the tapped one ends up outlined.
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                white.setBackgroundResource(R.drawable.rounder_background_red);
                // 5 is the white index in the colour table above.
                markSetting3.setMarkColor(5);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });

        blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                blue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setMarkColor(1);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });

        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                green.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setMarkColor(2);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });

        yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setMarkColor(3);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });

        black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                black.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setMarkColor(0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });

        red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                red.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setMarkColor(4);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });

        primary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                primary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setMarkColor(6);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });

        custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                // Custom colours are stored as hex digits without '#'. If the stored value does
                // not parse, the picker opens without a starting colour. The result comes back
                // with request 207 for text, 204 for title background, 205 for title text and 206
                // for background.
                Intent intent = new Intent(MarkSettingExActivity.this, MyColorPicker_.class);
                String color = markSetting3.getTxtCustom();
                if (color != null && ! color.equals("")) {
                    try {
                        intent.putExtra("lastColor", Color.parseColor("#" + color));
                    } catch (Exception e) {

                    }
                }
                startActivityForResult(intent, 207);
            }
        });

        titleWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundColor(Color.WHITE);
                titleWhite.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleBg(5);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleBg(1);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleBg(2);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleBg(3);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleBg(0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleBg(4);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titlePrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleBg(6);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                Intent intent = new Intent(MarkSettingExActivity.this, MyColorPicker_.class);
                String color = markSetting3.getTitleBgCustom();
                if (color != null && ! color.equals("")) {
                    try {
                        intent.putExtra("lastColor", Color.parseColor("#" + color));
                    } catch (Exception e) {

                    }
                }
                startActivityForResult(intent, 204);
            }
        });

        titleTxtWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundColor(Color.WHITE);
                titleTxtWhite.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleColor(5);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleTxtBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleColor(1);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleTxtGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleColor(2);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleTxtYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleColor(3);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleTxtBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleColor(0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleTxtRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleColor(4);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleTxtPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleColor(6);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleTxtCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                Intent intent = new Intent(MarkSettingExActivity.this, MyColorPicker_.class);
                String color = markSetting3.getTitleTxtCustom();
                if (color != null && ! color.equals("")) {
                    try {
                        intent.putExtra("lastColor", Color.parseColor("#" + color));
                    } catch (Exception e) {

                    }
                }
                startActivityForResult(intent, 205);
            }
        });

        bgWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundColor(Color.WHITE);
                bgWhite.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setBgColor(5);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        bgBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setBgColor(1);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        bgGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setBgColor(2);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        bgYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setBgColor(3);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        bgBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setBgColor(0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        bgRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setBgColor(4);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        bgPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setBgColor(6);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        bgCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                Intent intent = new Intent(MarkSettingExActivity.this, MyColorPicker_.class);
                String color = markSetting3.getBgCustom();
                if (color != null && ! color.equals("")) {
                    try {
                        intent.putExtra("lastColor", Color.parseColor("#" + color));
                    } catch (Exception e) {

                    }
                }
                startActivityForResult(intent, 206);
            }
        });

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                left.setBackgroundResource(R.drawable.rounder_background_red);
                right.setBackgroundResource(R.drawable.rounder_background_white);
                center.setBackgroundResource(R.drawable.rounder_background_white);
                markSetting3.setPos(0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                left.setBackgroundResource(R.drawable.rounder_background_white);
                right.setBackgroundResource(R.drawable.rounder_background_red);
                center.setBackgroundResource(R.drawable.rounder_background_white);
                markSetting3.setPos(1);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                left.setBackgroundResource(R.drawable.rounder_background_white);
                right.setBackgroundResource(R.drawable.rounder_background_white);
                center.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setPos(2);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                // Choosing top for the watermark moves the part mark to the bottom, so the two
                // always sit at opposite edges. The partSetting value is 1 here and 0 in the
                // bottom case.
                llTop.setBackgroundResource(R.drawable.rounder_background_red);
                llBottom.setBackgroundResource(R.drawable.rounder_background_white);
                markSetting3.setPosVertical(0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                if (partSetting != null) {
                    partSetting.setPosVertical(1);
                    PartSettingFactory.save(MarkSettingExActivity.this, partSetting);
                }
                Toast.makeText(MarkSettingExActivity.this, "记号垂直位置自动设为[底部]", Toast.LENGTH_SHORT).show();
            }
        });
        llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                llTop.setBackgroundResource(R.drawable.rounder_background_white);
                llBottom.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setPosVertical(1);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                if (partSetting != null) {
                    partSetting.setPosVertical(0);
                    PartSettingFactory.save(MarkSettingExActivity.this, partSetting);
                }
                Toast.makeText(MarkSettingExActivity.this, "记号垂直位置自动设为[顶部]", Toast.LENGTH_SHORT).show();
            }
        });
        // Progress is set before the max, so it is first clamped to the default max of 100.
        // setMax(16) then clamps any larger stored value to 16.
        seekBar.setProgress(markSetting3.getFontSize());
        seekBar.setMax(16);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Programmatic changes, including the revert below, return here. This keeps a
                // revert from saving or from showing the denial again.
                if (!b) { // 事件非人为触发，结束后续处理
                    return;
                }
                if (!hasPrivilege) {
                    // Snaps the bar back to the stored value when the user may not change it.
                    seekBar.setProgress(markSetting3.getFontSize());
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                markSetting3.setFontSize(progress);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Valid range 0 to 12, clamped in the same way as the font-size bar.
        titleAlphaSeekBar.setProgress(markSetting3.getTitleAlpha());
        titleAlphaSeekBar.setMax(12);
        titleAlphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (!b) { // 事件非人为触发，结束后续处理
                    return;
                }
                if (!hasPrivilege) {
                    titleAlphaSeekBar.setProgress(markSetting3.getTitleAlpha());
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                markSetting3.setTitleAlpha(progress);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        bgSeekBar.setProgress(markSetting3.getBg());
        bgSeekBar.setMax(12);
        bgSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (!b) { // 事件非人为触发，结束后续处理
                    return;
                }
                if (!hasPrivilege) {
                    bgSeekBar.setProgress(markSetting3.getBg());
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                markSetting3.setBg(progress);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // An empty stored title falls back to "施工记录".
        String standardMarkTitleStr = markSetting3.getStandardMarkTitle();
        if (standardMarkTitleStr.equals("")) {
            standardMarkTitleStr = "施工记录";
        }

        standardMarkTitle.setText(standardMarkTitleStr);

        // Each custom line is shown as "title：value". Either part may be empty. Example: title
        // "楼层", value "3F" shows "楼层：3F". Value only shows "3F"; title only shows "楼层".
        String projectName0 = markSetting3.getMyMarkName();
        String customTitle0 = markSetting3.getCustomTitle1();
        if (UtilValidate.isEmpty(projectName0)) {
            projectName0 = "";
        } if (UtilValidate.isEmpty(customTitle0)) {
            customTitle0 = "";
        }
        String contentShow = "";
        if (!customTitle0.equals("")) {
            contentShow += customTitle0;
        }
        if (!projectName0.equals("")) {
            if (! contentShow.equals("")) {
                contentShow += "：";
            }
            contentShow += projectName0;
        }

        editTextCustom0.setText(contentShow);


        String projectName00 = markSetting3.getMyMarkName2();
        String customTitle00 = markSetting3.getCustomTitle2();
        if (UtilValidate.isEmpty(projectName00)) {
            projectName00 = "";
        } if (UtilValidate.isEmpty(customTitle00)) {
            customTitle00 = "";
        }
        String contentShow0 = "";
        if (!customTitle00.equals("")) {
            contentShow0 += customTitle00;
        }
        if (!projectName00.equals("")) {
            if (! contentShow0.equals("")) {
                contentShow0 += "：";
            }
            contentShow0 += projectName00;
        }

        editTextCustom1.setText(contentShow0);

        String projectName2 = markSetting3.getMyMarkName3();
        String customTitle2 = markSetting3.getCustomTitle3();
        if (UtilValidate.isEmpty(projectName2)) {
            projectName2 = "";
        } if (UtilValidate.isEmpty(customTitle2)) {
            customTitle2 = "";
        }
        String contentShow2 = "";
        if (!customTitle2.equals("")) {
            contentShow2 += customTitle2;
        }
        if (!projectName2.equals("")) {
            if (! contentShow2.equals("")) {
                contentShow2 += "：";
            }
            contentShow2 += projectName2;
        }

        editTextCustom2.setText(contentShow2);

        String projectName3 = markSetting3.getMyMarkName4();
        String customTitle3 = markSetting3.getCustomTitle4();
        if (UtilValidate.isEmpty(projectName3)) {
            projectName3 = "";
        } if (UtilValidate.isEmpty(customTitle3)) {
            customTitle3 = "";
        }
        String contentShow3 = "";
        if (!customTitle3.equals("")) {
            contentShow3 += customTitle3;
        }
        if (!projectName3.equals("")) {
            if (! contentShow3.equals("")) {
                contentShow3 += "：";
            }
            contentShow3 += projectName3;
        }

        editTextCustom4.setText(contentShow3);

        String projectName4 = markSetting3.getMyMarkName5();
        String customTitle4 = markSetting3.getCustomTitle5();
        if (UtilValidate.isEmpty(projectName4)) {
            projectName4 = "";
        } if (UtilValidate.isEmpty(customTitle4)) {
            customTitle4 = "";
        }
        String contentShow4 = "";
        if (!customTitle4.equals("")) {
            contentShow4 += customTitle4;
        }
        if (!projectName4.equals("")) {
            if (! contentShow4.equals("")) {
                contentShow4 += "：";
            }
            contentShow4 += projectName4;
        }

        editTextCustom5.setText(contentShow4);

        String projectName5 = markSetting3.getMyMarkName6();
        String customTitle5 = markSetting3.getCustomTitle6();
        if (UtilValidate.isEmpty(projectName5)) {
            projectName5 = "";
        } if (UtilValidate.isEmpty(customTitle5)) {
            customTitle5 = "";
        }
        String contentShow5 = "";
        if (!customTitle5.equals("")) {
            contentShow5 += customTitle5;
        }
        if (!projectName5.equals("")) {
            if (! contentShow5.equals("")) {
                contentShow5 += "：";
            }
            contentShow5 += projectName5;
        }

        editTextCustom6.setText(contentShow5);

        String projectName6 = markSetting3.getMyMarkName7();
        String customTitle6 = markSetting3.getCustomTitle7();
        if (UtilValidate.isEmpty(projectName6)) {
            projectName6 = "";
        } if (UtilValidate.isEmpty(customTitle6)) {
            customTitle6 = "";
        }
        String contentShow6 = "";
        if (!customTitle6.equals("")) {
            contentShow6 += customTitle6;
        }
        if (!projectName6.equals("")) {
            if (! contentShow6.equals("")) {
                contentShow6 += "：";
            }
            contentShow6 += projectName6;
        }

        editTextCustom7.setText(contentShow6);

        String projectName7 = markSetting3.getMyMarkName8();
        String customTitle7 = markSetting3.getCustomTitle8();
        if (UtilValidate.isEmpty(projectName7)) {
            projectName7 = "";
        } if (UtilValidate.isEmpty(customTitle7)) {
            customTitle7 = "";
        }
        String contentShow7 = "";
        if (!customTitle7.equals("")) {
            contentShow7 += customTitle7;
        }
        if (!projectName7.equals("")) {
            if (! contentShow7.equals("")) {
                contentShow7 += "：";
            }
            contentShow7 += projectName7;
        }

        editTextCustom8.setText(contentShow7);

        String projectName8 = markSetting3.getMyMarkName9();
        String customTitle8 = markSetting3.getCustomTitle9();
        if (UtilValidate.isEmpty(projectName8)) {
            projectName8 = "";
        } if (UtilValidate.isEmpty(customTitle8)) {
            customTitle8 = "";
        }
        String contentShow8 = "";
        if (!customTitle8.equals("")) {
            contentShow8 += customTitle8;
        }
        if (!projectName8.equals("")) {
            if (! contentShow8.equals("")) {
                contentShow8 += "：";
            }
            contentShow8 += projectName8;
        }

        editTextCustom9.setText(contentShow8);

        String projectName9 = markSetting3.getMyMarkName10();
        String customTitle9 = markSetting3.getCustomTitle10();
        if (UtilValidate.isEmpty(projectName9)) {
            projectName9 = "";
        } if (UtilValidate.isEmpty(customTitle9)) {
            customTitle9 = "";
        }
        String contentShow9 = "";
        if (!customTitle9.equals("")) {
            contentShow9 += customTitle9;
        }
        if (!projectName9.equals("")) {
            if (! contentShow9.equals("")) {
                contentShow9 += "：";
            }
            contentShow9 += projectName9;
        }

        editTextCustom10.setText(contentShow9);
        advanceSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                // Advanced settings open only for privileged users and receive the same projId
                // string.
                Intent intent = new Intent(MarkSettingExActivity.this, AdvanceMarkSettingExActivity.class);
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        // Without location permission, an explanation dialog comes first and the system request
        // (code 101) follows only after "下一步". With permission already granted, the storage check
        // runs instead.
        if (!EasyPermissions.hasPermissions(this, LOCATION)) {
            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this);
            mMaterialDialog.setTitle("需要开启以下权限")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("定位\n\n用于获取当前地点的经纬度")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24f)
                    .setNegativeButtonTextSize(24f)
                    .setPositiveButton("下一步", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mMaterialDialog.dismiss();
                            EasyPermissions.requestPermissions(MarkSettingExActivity.this, "\"定位\"权限已拒绝，将无法获取当前地点的经纬度，请打开权限？", 101, LOCATION);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mMaterialDialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }

                    }).show();
        } else {
            hasStoragePermission();
        }

        ivTitleLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                Intent intent = new Intent(MarkSettingExActivity.this, LogoActivity_.class);
                // Logo choice returns with request code 208. The location variant below uses 209
                // with from=location.
                startActivityForResult(intent, 208);
            }
        });

        // Logo size range is 0 to 12. Each change rebuilds the preview.
        logoSizeSeekBar.setProgress(markSetting3.getLogoSize());
        logoSizeSeekBar.setMax(12);
        logoSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (!b) { // 事件非人为触发，结束后续处理
                    return;
                }
                if (!hasPrivilege) {
                    logoSizeSeekBar.setProgress(markSetting3.getLogoSize());
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                markSetting3.setLogoSize(progress);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                Intent intent = new Intent(MarkSettingExActivity.this, LogoActivity_.class);
                intent.putExtra("from", "location");
                startActivityForResult(intent, 209);
            }
        });

        tvFooterNum.setText("" + markSetting3.getFooterNum());
        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All clicks run on the UI thread. The class lock additionally serialises any
                // other code that locks on this class.
                synchronized (MarkSettingExActivity.class) {
                    // The footer count never goes below 0.
                    if (markSetting3.getFooterNum() <= 0) {
                        Toast.makeText(MarkSettingExActivity.this, "底部个数不能少于0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    markSetting3.setFooterNum(markSetting3.getFooterNum() - 1);
                    MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                    tvFooterNum.setText("" + markSetting3.getFooterNum());

                    reloadMarkSetting();
                }
            }
        });


        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (MarkSettingExActivity.class) {
                    // The footer count cannot exceed the number of rows currently in markLL.
                    if (markSetting3.getFooterNum() >= markLL.getChildCount()) {
                        Toast.makeText(MarkSettingExActivity.this, "底部个数不能大于" + markLL.getChildCount() + "个", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    markSetting3.setFooterNum(markSetting3.getFooterNum() + 1);
                    MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                    tvFooterNum.setText("" + markSetting3.getFooterNum());
                    reloadMarkSetting();
                }
            }
        });

        tvFooterDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // footerDescView is reused across dialogs, so it is detached from its previous
                // container first.
                ViewGroup parent = ((ViewGroup)footerDescView.getParent());
                if (parent != null) {
                    parent.removeAllViews();
                }
                final OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                dialog.setTitle("水印底部个数")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setContentView(footerDescView)
                        .setMessage("支持所有布局文字大小颜色等设置。")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24f)
                        .setNegativeButtonTextSize(24f)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }).show();
            }
        });

        markWidthSeekBar.setProgress(markSetting3.getMarkWidth());
        markWidthSeekBar.setMax(12);
        markWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (!b) { // 事件非人为触发，结束后续处理
                    return;
                }
                if (!hasPrivilege) {
                    markWidthSeekBar.setProgress(markSetting3.getMarkWidth());
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                markSetting3.setMarkWidth(progress);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        topRightMenu();
        // 异步更新

        new Thread(new Runnable() {
            @Override
            public void run() {
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                Project project = null;
                if (projectList != null && projectList.size() > 0) {
                    project = projectList.get(0);
                    long parentProjectId = project.getParentId();
                    // For a child project, ownership is checked on its direct parent.
                    if (parentProjectId != 0) {
                        List<Project> parentlist = projectDao.findById(parentProjectId);
                        if (parentlist != null && parentlist.size() > 0) {
                            project = parentlist.get(0);
                        }
                    }
                }
                // With no project, both status rows are collapsed to zero height and the thread
                // ends.
                if (project == null) {
                    ViewGroup.LayoutParams params = cloudStatus.getLayoutParams();
                    params.height = 0;
                    cloudStatus.setLayoutParams(params);

                    ViewGroup.LayoutParams params2 = cloudStatus2.getLayoutParams();
                    params2.height = 0;
                    cloudStatus2.setLayoutParams(params2);
                } else {
                    Project tmpProject = project;
                    while (running) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A project created by another user (creator id neither 0 nor the
                                // current user) uses the second status row. Own or unowned
                                // projects use the first. Either row is shown only when isUpload
                                // is 1.
                                if (tmpProject.getCreateUserId() != 0 && tmpProject.getCreateUserId() != Constants.userId) {
                                    ViewGroup.LayoutParams params = cloudStatus.getLayoutParams();
                                    params.height = 0;
                                    cloudStatus.setLayoutParams(params);

                                    if (markSetting3 != null && markSetting3.getIsUpload() == 1) {
                                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        cloudStatus2.setLayoutParams(params);

                                    } else {
                                        params = cloudStatus2.getLayoutParams();
                                        params.height = 0;
                                        cloudStatus2.setLayoutParams(params);
                                    }
                                } else {
                                    ViewGroup.LayoutParams params = cloudStatus2.getLayoutParams();
                                    params.height = 0;
                                    cloudStatus2.setLayoutParams(params);

                                    if (markSetting3 != null && markSetting3.getIsUpload() == 1) {
                                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        cloudStatus.setLayoutParams(params);
                                    } else {
                                        params = cloudStatus.getLayoutParams();
                                        params.height = 0;
                                        cloudStatus.setLayoutParams(params);
                                    }
                                }
                            }
                        });
                        try {
                            Thread.sleep(1000);
                        } catch (Exception ex) {

                        }
                    }
                }
            }
        }).start();

        int showUpgrade = 0;
        int showDowngrade = 0;
        try {
            ControllerDao controllerDao = DbUtils.getDbV2(getApplicationContext()).controllerDao();
            // Controls how often the upgrade or downgrade offer appears. The first visit creates
            // the record from the newest Conf row, which defaults to on when none exists, and
            // shows the offer.
            List<Controller> list = controllerDao.findByName(Constants.MARK_SETTING_EX_UPGRADE_DOWNGRADE);
            if (list == null || list.size() <= 0) {
                int markSettingUpgrade = 1;
                int markSettingDowngrade = 1;
                List<Conf> list1 = DbUtils.getDbV2(getApplicationContext()).confDao().findAllOrderByIdDesc();
                if (list1 != null && list1.size() > 0) {
                    Conf conf = list1.get(0);
                    markSettingUpgrade = conf.getMarkSettingUpgrade();
                    markSettingDowngrade = conf.getMarkSettingDowngrade();
                }
                Controller controller = new Controller();
                controller.setName(Constants.MARK_SETTING_EX_UPGRADE_DOWNGRADE);
                // Stays on only if both the upgrade and downgrade flags are non-zero.
                controller.setOnOff(markSettingUpgrade != 0 && markSettingDowngrade != 0 ?  1 : 0);
                controller.setTimes(controller.getTimes() + 1);
                controller.setLastDate(new Date());
                controller.setCreateDate(new Date());
                controller.setUpdateDate(new Date());
                controllerDao.insert(controller);
                showUpgrade = 1;
                showDowngrade = 1;
            } else {
                Controller controller = list.get(0);
                int onOff = controller.getOnOff();
                if (onOff == 0) {
                    showUpgrade = 0;
                    showDowngrade = 0;
                } else {
                    // After more than the maximum number of visits, the offer is switched off for
                    // good, because onOff 0 is saved below.
                    if (controller.getTimes() > Constants.MARK_SETTING_EX_UPGRADE_DOWNGRADE_MAX_TIMES) {
                        onOff = 0;
                        showUpgrade = 0;
                        showDowngrade = 0;
                    } else {
                        // shown at most once per day
                        Date lastDate = controller.getLastDate();
                        // Shows again only if the last visit is at least 24 hours old. Example: a
                        // visit 23 hours ago is after the cutoff, so nothing is shown.
                        if (lastDate == null || !lastDate.after(new Date(System.currentTimeMillis() - (24 * 60 * 60 * 1000)))) {
                            showUpgrade = 1;
                            showDowngrade = 1;
                        } else {
                            showUpgrade = 0;
                            showDowngrade = 0;
                        }
                    }
                }
                // Every visit updates the counter and the last date, even when nothing was shown.
                try {
                    controller.setOnOff(onOff);
                    controller.setTimes(controller.getTimes() + 1);
                    controller.setLastDate(new Date());
                    controller.setUpdateDate(new Date());
                    controllerDao.update(controller);
                } catch (Exception ex) {

                }
            }
        } catch (Exception e) {
            // If the controller data cannot be read, the offer is shown.
            showUpgrade = 1;
            showDowngrade = 1;
        }

        // logicalVer 0 is offered the upgrade and logicalVer 1 the downgrade. Other versions get
        // neither.
        if (markSetting3.logicalVer == 0 && showUpgrade == 1) {
            modeUpgrade();
        } else if (markSetting3.logicalVer == 1 && showDowngrade == 1) {
            modeDowngrade();
        }

        subTitle.setCursorVisible(false);
        subTitle.setInputType(InputType.TYPE_NULL);
        subTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    subTitleEdit();
                }
            }
        });
        subTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subTitleEdit();
            }
        });

        courierContent.setCursorVisible(false);
        courierContent.setInputType(InputType.TYPE_NULL);
        courierContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    courierEdit();
                }
            }
        });
        courierContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                courierEdit();
            }
        });

        weatherMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every "more" button opens the same screen and selects the item through itemCode
                // plus the projId string.
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "weather");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        lnglatMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "lnglat");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        altMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "alt");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });


        addrMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "addr");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        datetimeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "datetime");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        angleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "angle");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj1More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj1");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj2More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj2");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj3More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj3");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj4More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj4");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj5More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj5");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj6More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj6");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj7More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj7");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj8More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj8");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj9More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj9");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj10More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj10");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom1More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom1");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom2More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom2");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom3More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom3");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom4More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom4");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom5More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom5");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom6More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom6");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom7More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom7");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom8More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom8");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom9More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom9");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom10More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom10");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

    }

    // Shows the watermark upgrade prompt; "do not remind" switches the controller off.
    void modeUpgrade(){
        // The same view is reused on every call, and a View may have only one parent, so it is
        // detached from the previous dialog first. Otherwise setContentView would throw
        // IllegalStateException. removeAllViews also clears any siblings in that old container.
        ViewGroup parent = (ViewGroup)modeUpgradeView.getParent();
        if(parent != null){
            parent.removeAllViews();
        }
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("水印设置可升级")
                .setTitleTextColor(R.color.colorPrimary)
                .setContentView(modeUpgradeView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setNegativeButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("不再提醒", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            // Any database failure is swallowed so that the dialog below is still
                            // dismissed. The preference is then simply not stored.
                            ControllerDao controllerDao = DbUtils.getDbV2(getApplicationContext()).controllerDao();
                            // The upgrade and downgrade prompts share this one controller key, so
                            // choosing "do not remind" in either one turns off the shared flag for
                            // both.
                            List<Controller> controllers = controllerDao.findByName(Constants.MARK_SETTING_EX_UPGRADE_DOWNGRADE);
                            if(controllers != null && controllers.size() > 0){
                                // If several rows carry the name, only the first is switched off.
                                Controller c1 = controllers.get(0);
                                c1.setOnOff(0);
                                c1.setUpdateDate(new Date());
                                controllerDao.update(c1);
                            }else{
                                // Taken when no row exists yet. Both dates are set here, while the
                                // update path above refreshes only updateDate.
                                Controller c1 = new Controller();
                                c1.setOnOff(0);
                                c1.setCreateDate(new Date());
                                c1.setUpdateDate(new Date());
                                controllerDao.insert(c1);
                            }
                        }catch(Exception e){
                        }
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

    // Shows the prompt for returning to the previous watermark mode; "do not remind" switches the controller off.
    void modeDowngrade(){
        // The view must be detached before it is shown again; see modeUpgrade.
        ViewGroup parent = (ViewGroup)modeDowngradeView.getParent();
        if(parent != null){
            parent.removeAllViews();
        }
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("水印设置可退回原来模式")
                .setTitleTextColor(R.color.colorPrimary)
                .setContentView(modeDowngradeView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("不再提醒", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            // This is the same write as in modeUpgrade. Errors are ignored so the
                            // dismiss below always runs.
                            ControllerDao controllerDao = DbUtils.getDbV2(getApplicationContext()).controllerDao();
                            // The key is the same one modeUpgrade writes.
                            List<Controller> controllers = controllerDao.findByName(Constants.MARK_SETTING_EX_UPGRADE_DOWNGRADE);
                            if(controllers != null && controllers.size() > 0){
                                Controller c1 = controllers.get(0);
                                c1.setOnOff(0);
                                c1.setUpdateDate(new Date());
                                controllerDao.update(c1);
                            }else{
                                Controller c1 = new Controller();
                                c1.setOnOff(0);
                                c1.setCreateDate(new Date());
                                c1.setUpdateDate(new Date());
                                controllerDao.insert(c1);
                            }
                        }catch(Exception e){
                        }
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
 * Settings screen for the watermark configuration held in markSetting3; pasteMarkSetting applies a
 * pasted JSON configuration to it and saves it.
 */

    /**
     * Merges a JSON object into markSetting3. Only keys present in the JSON overwrite a field;
     * absent keys leave the current value. Nothing is returned and no error reaches the caller:
     * null text, text that is not a JSON object, or a value that cannot be read as the expected
     * type ends the method in the outer catch. Setters already run by then have changed
     * markSetting3 in memory, but update, reload and reloading the view do not happen.
     */
    void pasteMarkSetting(String markSettingStr) {
        try {
            // A null or empty string gives a null object here, so the first containsKey throws and
            // the outer catch ends the method with nothing saved.
            JSONObject jsonObject = JSONObject.parseObject(markSettingStr);
            // Each int key follows the same rule: the key must be present, and fastjson
            // getIntValue turns a JSON null into 0. A present key with a null value therefore
            // resets the field to 0 instead of keeping it.
            if (jsonObject.containsKey("mark")) {
                // This local int hides the Switch field of the same name inside this block only.
                int mark = jsonObject.getIntValue("mark");
                markSetting3.setMark(mark);
            }
            // Keys are applied one at a time in this order. A later bad value stops the copy
            // partway, so the keys before it are already applied in memory.
            if (jsonObject.containsKey("weather")) {
                int weather = jsonObject.getIntValue("weather");
                markSetting3.setWeather(weather);
            }
            if (jsonObject.containsKey("location")) {
                int location = jsonObject.getIntValue("location");
                markSetting3.setLocation(location);
            }
            if (jsonObject.containsKey("project1")) {
                int project1 = jsonObject.getIntValue("project1");
                markSetting3.setProject1(project1);
            }
            if (jsonObject.containsKey("project2")) {
                int project2 = jsonObject.getIntValue("project2");
                markSetting3.setProject2(project2);
            }
            if (jsonObject.containsKey("project3")) {
                int project3 = jsonObject.getIntValue("project3");
                markSetting3.setProject3(project3);
            }
            if (jsonObject.containsKey("project4")) {
                int project4 = jsonObject.getIntValue("project4");
                markSetting3.setProject4(project4);
            }
            if (jsonObject.containsKey("project5")) {
                int project5 = jsonObject.getIntValue("project5");
                markSetting3.setProject5(project5);
            }
            if (jsonObject.containsKey("project6")) {
                int project6 = jsonObject.getIntValue("project6");
                markSetting3.setProject6(project6);
            }
            if (jsonObject.containsKey("project7")) {
                int project7 = jsonObject.getIntValue("project7");
                markSetting3.setProject7(project7);
            }
            if (jsonObject.containsKey("project8")) {
                int project8 = jsonObject.getIntValue("project8");
                markSetting3.setProject8(project8);
            }
            if (jsonObject.containsKey("project")) {
                int project = jsonObject.getIntValue("project");
                markSetting3.setProject(project);
            }
            if (jsonObject.containsKey("progress")) {
                int progress = jsonObject.getIntValue("progress");
                markSetting3.setProgress(progress);
            }
            if (jsonObject.containsKey("datetime")) {
                int datetime = jsonObject.getIntValue("datetime");
                markSetting3.setDatetime(datetime);
            }
            if (jsonObject.containsKey("datetime2")) {
                int datetime2 = jsonObject.getIntValue("datetime2");
                markSetting3.setDatetime2(datetime2);
            }
            if (jsonObject.containsKey("datetime3")) {
                int datetime3 = jsonObject.getIntValue("datetime3");
                markSetting3.setDatetime3(datetime3);
            }
            if (jsonObject.containsKey("markColor")) {
                int markColor = jsonObject.getIntValue("markColor");
                markSetting3.setMarkColor(markColor);
            }
            if (jsonObject.containsKey("fontSize")) {
                int fontSize = jsonObject.getIntValue("fontSize");
                markSetting3.setFontSize(fontSize);
            }
            // latLng is read as an int flag here like the other switches, not as coordinates.
            if (jsonObject.containsKey("latLng")) {
                int latLng = jsonObject.getIntValue("latLng");
                markSetting3.setLatLng(latLng);
            }
            if (jsonObject.containsKey("altitude")) {
                int altitude = jsonObject.getIntValue("altitude");
                markSetting3.setAltitude(altitude);
            }
            if (jsonObject.containsKey("locRef")) {
                int locRef = jsonObject.getIntValue("locRef");
                markSetting3.setLocRef(locRef);
            }
            if (jsonObject.containsKey("imei")) {
                int imei = jsonObject.getIntValue("imei");
                markSetting3.setImei(imei);
            }
            // For string keys a JSON null is stored as null, not skipped. A number is stored as
            // its text.
            if (jsonObject.containsKey("myMarkName")) {
                String myMarkName = jsonObject.getString("myMarkName");
                markSetting3.setMyMarkName(myMarkName);
            }
            if (jsonObject.containsKey("myMarkName2")) {
                String myMarkName2 = jsonObject.getString("myMarkName2");
                markSetting3.setMyMarkName2(myMarkName2);
            }
            if (jsonObject.containsKey("myMarkName3")) {
                String myMarkName3 = jsonObject.getString("myMarkName3");
                markSetting3.setMyMarkName3(myMarkName3);
            }
            if (jsonObject.containsKey("myMarkName4")) {
                String myMarkName4 = jsonObject.getString("myMarkName4");
                markSetting3.setMyMarkName4(myMarkName4);
            }
            if (jsonObject.containsKey("myMarkName5")) {
                String myMarkName5 = jsonObject.getString("myMarkName5");
                markSetting3.setMyMarkName5(myMarkName5);
            }
            if (jsonObject.containsKey("myMarkName6")) {
                String myMarkName6 = jsonObject.getString("myMarkName6");
                markSetting3.setMyMarkName6(myMarkName6);
            }
            if (jsonObject.containsKey("myMarkName7")) {
                String myMarkName7 = jsonObject.getString("myMarkName7");
                markSetting3.setMyMarkName7(myMarkName7);
            }
            if (jsonObject.containsKey("myMarkName8")) {
                String myMarkName8 = jsonObject.getString("myMarkName8");
                markSetting3.setMyMarkName8(myMarkName8);
            }
            if (jsonObject.containsKey("myMarkName9")) {
                String myMarkName9 = jsonObject.getString("myMarkName9");
                markSetting3.setMyMarkName9(myMarkName9);
            }
            if (jsonObject.containsKey("myMarkName10")) {
                String myMarkName10 = jsonObject.getString("myMarkName10");
                markSetting3.setMyMarkName10(myMarkName10);
            }
            if (jsonObject.containsKey("pos")) {
                int pos = jsonObject.getIntValue("pos");
                markSetting3.setPos(pos);
            }
            if (jsonObject.containsKey("posVertical")) {
                int posVertical = jsonObject.getIntValue("posVertical");
                markSetting3.setPosVertical(posVertical);
            }
            if (jsonObject.containsKey("bg")) {
                int bg = jsonObject.getIntValue("bg");
                markSetting3.setBg(bg);
            }
            if (jsonObject.containsKey("bgColor")) {
                int bgColor = jsonObject.getIntValue("bgColor");
                markSetting3.setBgColor(bgColor);
            }
            if (jsonObject.containsKey("latLngFormat")) {
                int latLngFormat = jsonObject.getIntValue("latLngFormat");
                markSetting3.setLatLngFormat(latLngFormat);
            }
            if (jsonObject.containsKey("dateFormat")) {
                int dateFormat = jsonObject.getIntValue("dateFormat");
                markSetting3.setDateFormat(dateFormat);
            }
            if (jsonObject.containsKey("dateFormat2")) {
                int dateFormat2 = jsonObject.getIntValue("dateFormat2");
                markSetting3.setDateFormat2(dateFormat2);
            }
            if (jsonObject.containsKey("dateFormat3")) {
                int dateFormat3 = jsonObject.getIntValue("dateFormat3");
                markSetting3.setDateFormat3(dateFormat3);
            }
            if (jsonObject.containsKey("addressFormat")) {
                int addressFormat = jsonObject.getIntValue("addressFormat");
                markSetting3.setAddressFormat(addressFormat);
            }
            if (jsonObject.containsKey("custom1")) {
                int custom1 = jsonObject.getIntValue("custom1");
                markSetting3.setCustom1(custom1);
            }
            if (jsonObject.containsKey("custom2")) {
                int custom2 = jsonObject.getIntValue("custom2");
                markSetting3.setCustom2(custom2);
            }
            if (jsonObject.containsKey("custom3")) {
                int custom3 = jsonObject.getIntValue("custom3");
                markSetting3.setCustom3(custom3);
            }
            if (jsonObject.containsKey("custom4")) {
                int custom4 = jsonObject.getIntValue("custom4");
                markSetting3.setCustom4(custom4);
            }
            if (jsonObject.containsKey("custom5")) {
                int custom5 = jsonObject.getIntValue("custom5");
                markSetting3.setCustom5(custom5);
            }
            if (jsonObject.containsKey("custom6")) {
                int custom6 = jsonObject.getIntValue("custom6");
                markSetting3.setCustom6(custom6);
            }
            if (jsonObject.containsKey("custom7")) {
                int custom7 = jsonObject.getIntValue("custom7");
                markSetting3.setCustom7(custom7);
            }
            if (jsonObject.containsKey("custom8")) {
                int custom8 = jsonObject.getIntValue("custom8");
                markSetting3.setCustom8(custom8);
            }
            if (jsonObject.containsKey("custom9")) {
                int custom9 = jsonObject.getIntValue("custom9");
                markSetting3.setCustom9(custom9);
            }
            if (jsonObject.containsKey("custom10")) {
                int custom10 = jsonObject.getIntValue("custom10");
                markSetting3.setCustom10(custom10);
            }
            // Name and content pairs for project1 to project8 are independent keys. One may be
            // pasted without the other.
            if (jsonObject.containsKey("project1Name")) {
                String project1Name = jsonObject.getString("project1Name");
                markSetting3.setProject1Name(project1Name);
            }
            if (jsonObject.containsKey("project1Content")) {
                String project1Content = jsonObject.getString("project1Content");
                markSetting3.setProject1Content(project1Content);
            }

            if (jsonObject.containsKey("project2Name")) {
                String project2Name = jsonObject.getString("project2Name");
                markSetting3.setProject2Name(project2Name);
            }
            if (jsonObject.containsKey("project2Content")) {
                String project2Content = jsonObject.getString("project2Content");
                markSetting3.setProject2Content(project2Content);
            }

            if (jsonObject.containsKey("project3Name")) {
                String project3Name = jsonObject.getString("project3Name");
                markSetting3.setProject3Name(project3Name);
            }
            if (jsonObject.containsKey("project3Content")) {
                String project3Content = jsonObject.getString("project3Content");
                markSetting3.setProject3Content(project3Content);
            }

            if (jsonObject.containsKey("project4Name")) {
                String project4Name = jsonObject.getString("project4Name");
                markSetting3.setProject4Name(project4Name);
            }
            if (jsonObject.containsKey("project4Content")) {
                String project4Content = jsonObject.getString("project4Content");
                markSetting3.setProject4Content(project4Content);
            }

            if (jsonObject.containsKey("project5Name")) {
                String project5Name = jsonObject.getString("project5Name");
                markSetting3.setProject5Name(project5Name);
            }
            if (jsonObject.containsKey("project5Content")) {
                String project5Content = jsonObject.getString("project5Content");
                markSetting3.setProject5Content(project5Content);
            }

            if (jsonObject.containsKey("project6Name")) {
                String project6Name = jsonObject.getString("project6Name");
                markSetting3.setProject6Name(project6Name);
            }
            if (jsonObject.containsKey("project6Content")) {
                String project6Content = jsonObject.getString("project6Content");
                markSetting3.setProject6Content(project6Content);
            }

            if (jsonObject.containsKey("project7Name")) {
                String project7Name = jsonObject.getString("project7Name");
                markSetting3.setProject7Name(project7Name);
            }
            if (jsonObject.containsKey("project7Content")) {
                String project7Content = jsonObject.getString("project7Content");
                markSetting3.setProject7Content(project7Content);
            }

            if (jsonObject.containsKey("project8Name")) {
                String project8Name = jsonObject.getString("project8Name");
                markSetting3.setProject8Name(project8Name);
            }
            if (jsonObject.containsKey("project8Content")) {
                String project8Content = jsonObject.getString("project8Content");
                markSetting3.setProject8Content(project8Content);
            }

            if (jsonObject.containsKey("projectName")) {
                String projectName = jsonObject.getString("projectName");
                markSetting3.setProjectName(projectName);
            }
            if (jsonObject.containsKey("progressName")) {
                String progressName = jsonObject.getString("progressName");
                markSetting3.setProgressName(progressName);
            }
            if (jsonObject.containsKey("projectContent")) {
                String projectContent = jsonObject.getString("projectContent");
                markSetting3.setProjectContent(projectContent);
            }
            if (jsonObject.containsKey("progressContent")) {
                String progressContent = jsonObject.getString("progressContent");
                markSetting3.setProgressContent(progressContent);
            }
            if (jsonObject.containsKey("angle")) {
                int angle = jsonObject.getIntValue("angle");
                markSetting3.setAngle(angle);
            }
            if (jsonObject.containsKey("style")) {
                int style = jsonObject.getIntValue("style");
                markSetting3.setStyle(style);
            }
            if (jsonObject.containsKey("standardMarkTitle")) {
                String standardMarkTitle = jsonObject.getString("standardMarkTitle");
                markSetting3.setStandardMarkTitle(standardMarkTitle);
            }
            if (jsonObject.containsKey("titleAlpha")) {
                int titleAlpha = jsonObject.getIntValue("titleAlpha");
                markSetting3.setTitleAlpha(titleAlpha);
            }
            if (jsonObject.containsKey("standardMarkTitleBg")) {
                int standardMarkTitleBg = jsonObject.getIntValue("standardMarkTitleBg");
                markSetting3.setStandardMarkTitleBg(standardMarkTitleBg);
            }
            if (jsonObject.containsKey("standardMarkTitleColor")) {
                int standardMarkTitleColor = jsonObject.getIntValue("standardMarkTitleColor");
                markSetting3.setStandardMarkTitleColor(standardMarkTitleColor);
            }
            if (jsonObject.containsKey("standardMarkTitleSwitch")) {
                int standardMarkTitleSwitch = jsonObject.getIntValue("standardMarkTitleSwitch");
                markSetting3.setStandardMarkTitleSwitch(standardMarkTitleSwitch);
            }

            if (jsonObject.containsKey("customTitle1")) {
                String customTitle1 = jsonObject.getString("customTitle1");
                markSetting3.setCustomTitle1(customTitle1);
            }
            if (jsonObject.containsKey("customTitle2")) {
                String customTitle2 = jsonObject.getString("customTitle2");
                markSetting3.setCustomTitle2(customTitle2);
            }
            if (jsonObject.containsKey("customTitle3")) {
                String customTitle3 = jsonObject.getString("customTitle3");
                markSetting3.setCustomTitle3(customTitle3);
            }
            if (jsonObject.containsKey("customTitle4")) {
                String customTitle4 = jsonObject.getString("customTitle4");
                markSetting3.setCustomTitle4(customTitle4);
            }
            if (jsonObject.containsKey("customTitle5")) {
                String customTitle5 = jsonObject.getString("customTitle5");
                markSetting3.setCustomTitle5(customTitle5);
            }
            if (jsonObject.containsKey("customTitle6")) {
                String customTitle6 = jsonObject.getString("customTitle6");
                markSetting3.setCustomTitle6(customTitle6);
            }
            if (jsonObject.containsKey("customTitle7")) {
                String customTitle7 = jsonObject.getString("customTitle7");
                markSetting3.setCustomTitle7(customTitle7);
            }
            if (jsonObject.containsKey("customTitle8")) {
                String customTitle8 = jsonObject.getString("customTitle8");
                markSetting3.setCustomTitle8(customTitle8);
            }
            if (jsonObject.containsKey("customTitle9")) {
                String customTitle9 = jsonObject.getString("customTitle9");
                markSetting3.setCustomTitle9(customTitle9);
            }
            if (jsonObject.containsKey("customTitle10")) {
                String customTitle10 = jsonObject.getString("customTitle10");
                markSetting3.setCustomTitle10(customTitle10);
            }
            if (jsonObject.containsKey("weatherShow")) {
                int weatherShow = jsonObject.getIntValue("weatherShow");
                markSetting3.setWeatherShow(weatherShow);
            }
            if (jsonObject.containsKey("weatherPos")) {
                int weatherPos = jsonObject.getIntValue("weatherPos");
                markSetting3.setWeatherPos(weatherPos);
            }
            if (jsonObject.containsKey("latLngShow")) {
                int latLngShow = jsonObject.getIntValue("latLngShow");
                markSetting3.setLatLngShow(latLngShow);
            }
            if (jsonObject.containsKey("latLngPos")) {
                int latLngPos = jsonObject.getIntValue("latLngPos");
                markSetting3.setLatLngPos(latLngPos);
            }
            if (jsonObject.containsKey("altShow")) {
                int altShow = jsonObject.getIntValue("altShow");
                markSetting3.setAltShow(altShow);
            }
            if (jsonObject.containsKey("altPos")) {
                int altPos = jsonObject.getIntValue("altPos");
                markSetting3.setAltPos(altPos);
            }
            if (jsonObject.containsKey("addrShow")) {
                int addrShow = jsonObject.getIntValue("addrShow");
                markSetting3.setAddrShow(addrShow);
            }
            if (jsonObject.containsKey("addrPos")) {
                int addrPos = jsonObject.getIntValue("addrPos");
                markSetting3.setAddrPos(addrPos);
            }
            if (jsonObject.containsKey("addrRefShow")) {
                int addrRefShow = jsonObject.getIntValue("addrRefShow");
                markSetting3.setAddrRefShow(addrRefShow);
            }
            if (jsonObject.containsKey("addrRefPos")) {
                int addrRefPos = jsonObject.getIntValue("addrRefPos");
                markSetting3.setAddrRefPos(addrRefPos);
            }
            if (jsonObject.containsKey("proj1Show")) {
                int proj1Show = jsonObject.getIntValue("proj1Show");
                markSetting3.setProj1Show(proj1Show);
            }
            if (jsonObject.containsKey("proj1Pos")) {
                int proj1Pos = jsonObject.getIntValue("proj1Pos");
                markSetting3.setProj1Pos(proj1Pos);
            }
            if (jsonObject.containsKey("proj2Show")) {
                int proj2Show = jsonObject.getIntValue("proj2Show");
                markSetting3.setProj2Show(proj2Show);
            }
            if (jsonObject.containsKey("proj2Pos")) {
                int proj2Pos = jsonObject.getIntValue("proj2Pos");
                markSetting3.setProj2Pos(proj2Pos);
            }
            if (jsonObject.containsKey("proj3Show")) {
                int proj3Show = jsonObject.getIntValue("proj3Show");
                markSetting3.setProj3Show(proj3Show);
            }
            if (jsonObject.containsKey("proj3Pos")) {
                int proj3Pos = jsonObject.getIntValue("proj3Pos");
                markSetting3.setProj3Pos(proj3Pos);
            }
            if (jsonObject.containsKey("proj4Show")) {
                int proj4Show = jsonObject.getIntValue("proj4Show");
                markSetting3.setProj4Show(proj4Show);
            }
            if (jsonObject.containsKey("proj4Pos")) {
                int proj4Pos = jsonObject.getIntValue("proj4Pos");
                markSetting3.setProj4Pos(proj4Pos);
            }
            if (jsonObject.containsKey("proj5Show")) {
                int proj5Show = jsonObject.getIntValue("proj5Show");
                markSetting3.setProj5Show(proj5Show);
            }
            if (jsonObject.containsKey("proj5Pos")) {
                int proj5Pos = jsonObject.getIntValue("proj5Pos");
                markSetting3.setProj5Pos(proj5Pos);
            }
            if (jsonObject.containsKey("proj6Show")) {
                int proj6Show = jsonObject.getIntValue("proj6Show");
                markSetting3.setProj6Show(proj6Show);
            }
            if (jsonObject.containsKey("proj6Pos")) {
                int proj6Pos = jsonObject.getIntValue("proj6Pos");
                markSetting3.setProj6Pos(proj6Pos);
            }
            if (jsonObject.containsKey("proj7Show")) {
                int proj7Show = jsonObject.getIntValue("proj7Show");
                markSetting3.setProj7Show(proj7Show);
            }
            if (jsonObject.containsKey("proj7Pos")) {
                int proj7Pos = jsonObject.getIntValue("proj7Pos");
                markSetting3.setProj7Pos(proj7Pos);
            }
            if (jsonObject.containsKey("proj8Show")) {
                int proj8Show = jsonObject.getIntValue("proj8Show");
                markSetting3.setProj8Show(proj8Show);
            }
            if (jsonObject.containsKey("proj8Pos")) {
                int proj8Pos = jsonObject.getIntValue("proj8Pos");
                markSetting3.setProj8Pos(proj8Pos);
            }
            if (jsonObject.containsKey("projShow")) {
                int projShow = jsonObject.getIntValue("projShow");
                markSetting3.setProjShow(projShow);
            }
            if (jsonObject.containsKey("projPos")) {
                int projPos = jsonObject.getIntValue("projPos");
                markSetting3.setProjPos(projPos);
            }
            if (jsonObject.containsKey("subProjShow")) {
                int subProjShow = jsonObject.getIntValue("subProjShow");
                markSetting3.setSubProjShow(subProjShow);
            }
            if (jsonObject.containsKey("subProjPos")) {
                int subProjPos = jsonObject.getIntValue("subProjPos");
                markSetting3.setSubProjPos(subProjPos);
            }
            if (jsonObject.containsKey("datetimeShow")) {
                int datetimeShow = jsonObject.getIntValue("datetimeShow");
                markSetting3.setDatetimeShow(datetimeShow);
            }
            if (jsonObject.containsKey("datetimePos")) {
                int datetimePos = jsonObject.getIntValue("datetimePos");
                markSetting3.setDatetimePos(datetimePos);
            }
            if (jsonObject.containsKey("datetime2Show")) {
                int datetime2Show = jsonObject.getIntValue("datetime2Show");
                markSetting3.setDatetime2Show(datetime2Show);
            }
            if (jsonObject.containsKey("datetime2Pos")) {
                int datetime2Pos = jsonObject.getIntValue("datetime2Pos");
                markSetting3.setDatetime2Pos(datetime2Pos);
            }
            if (jsonObject.containsKey("datetime3Show")) {
                int datetime3Show = jsonObject.getIntValue("datetime3Show");
                markSetting3.setDatetime3Show(datetime3Show);
            }
            if (jsonObject.containsKey("datetime3Pos")) {
                int datetime3Pos = jsonObject.getIntValue("datetime3Pos");
                markSetting3.setDatetime3Pos(datetime3Pos);
            }
            if (jsonObject.containsKey("angleShow")) {
                int angleShow = jsonObject.getIntValue("angleShow");
                markSetting3.setAngleShow(angleShow);
            }
            if (jsonObject.containsKey("anglePos")) {
                int anglePos = jsonObject.getIntValue("anglePos");
                markSetting3.setAnglePos(anglePos);
            }
            if (jsonObject.containsKey("imeiShow")) {
                int imeiShow = jsonObject.getIntValue("imeiShow");
                markSetting3.setImeiShow(imeiShow);
            }
            if (jsonObject.containsKey("imeiPos")) {
                int imeiPos = jsonObject.getIntValue("imeiPos");
                markSetting3.setImeiPos(imeiPos);
            }
            if (jsonObject.containsKey("custom1Show")) {
                int custom1Show = jsonObject.getIntValue("custom1Show");
                markSetting3.setCustom1Show(custom1Show);
            }
            if (jsonObject.containsKey("custom1Pos")) {
                int custom1Pos = jsonObject.getIntValue("custom1Pos");
                markSetting3.setCustom1Pos(custom1Pos);
            }
            if (jsonObject.containsKey("custom2Show")) {
                int custom2Show = jsonObject.getIntValue("custom2Show");
                markSetting3.setCustom2Show(custom2Show);
            }
            if (jsonObject.containsKey("custom2Pos")) {
                int custom2Pos = jsonObject.getIntValue("custom2Pos");
                markSetting3.setCustom2Pos(custom2Pos);
            }
            if (jsonObject.containsKey("custom3Show")) {
                int custom3Show = jsonObject.getIntValue("custom3Show");
                markSetting3.setCustom3Show(custom3Show);
            }
            if (jsonObject.containsKey("custom3Pos")) {
                int custom3Pos = jsonObject.getIntValue("custom3Pos");
                markSetting3.setCustom3Pos(custom3Pos);
            }
            if (jsonObject.containsKey("custom4Show")) {
                int custom4Show = jsonObject.getIntValue("custom4Show");
                markSetting3.setCustom4Show(custom4Show);
            }
            if (jsonObject.containsKey("custom4Pos")) {
                int custom4Pos = jsonObject.getIntValue("custom4Pos");
                markSetting3.setCustom4Pos(custom4Pos);
            }
            if (jsonObject.containsKey("custom5Show")) {
                int custom5Show = jsonObject.getIntValue("custom5Show");
                markSetting3.setCustom5Show(custom5Show);
            }
            if (jsonObject.containsKey("custom5Pos")) {
                int custom5Pos = jsonObject.getIntValue("custom5Pos");
                markSetting3.setCustom5Pos(custom5Pos);
            }
            if (jsonObject.containsKey("custom6Show")) {
                int custom6Show = jsonObject.getIntValue("custom6Show");
                markSetting3.setCustom6Show(custom6Show);
            }
            if (jsonObject.containsKey("custom6Pos")) {
                int custom6Pos = jsonObject.getIntValue("custom6Pos");
                markSetting3.setCustom6Pos(custom6Pos);
            }
            if (jsonObject.containsKey("custom7Show")) {
                int custom7Show = jsonObject.getIntValue("custom7Show");
                markSetting3.setCustom7Show(custom7Show);
            }
            if (jsonObject.containsKey("custom7Pos")) {
                int custom7Pos = jsonObject.getIntValue("custom7Pos");
                markSetting3.setCustom7Pos(custom7Pos);
            }
            if (jsonObject.containsKey("custom8Show")) {
                int custom8Show = jsonObject.getIntValue("custom8Show");
                markSetting3.setCustom8Show(custom8Show);
            }
            if (jsonObject.containsKey("custom8Pos")) {
                int custom8Pos = jsonObject.getIntValue("custom8Pos");
                markSetting3.setCustom8Pos(custom8Pos);
            }
            if (jsonObject.containsKey("custom9Show")) {
                int custom9Show = jsonObject.getIntValue("custom9Show");
                markSetting3.setCustom9Show(custom9Show);
            }
            if (jsonObject.containsKey("custom9Pos")) {
                int custom9Pos = jsonObject.getIntValue("custom9Pos");
                markSetting3.setCustom9Pos(custom9Pos);
            }
            if (jsonObject.containsKey("custom10Show")) {
                int custom10Show = jsonObject.getIntValue("custom10Show");
                markSetting3.setCustom10Show(custom10Show);
            }
            if (jsonObject.containsKey("custom10Pos")) {
                int custom10Pos = jsonObject.getIntValue("custom10Pos");
                markSetting3.setCustom10Pos(custom10Pos);
            }
            if (jsonObject.containsKey("projectEndDateShow")) {
                int projectEndDateShow = jsonObject.getIntValue("projectEndDateShow");
                markSetting3.setProjectEndDateShow(projectEndDateShow);
            }
            if (jsonObject.containsKey("projectEndDatePos")) {
                int projectEndDatePos = jsonObject.getIntValue("projectEndDatePos");
                markSetting3.setProjectEndDatePos(projectEndDatePos);
            }
            // projectEndDate is stored as an int value.
            if (jsonObject.containsKey("projectEndDate")) {
                int projectEndDate = jsonObject.getIntValue("projectEndDate");
                markSetting3.setProjectEndDate(projectEndDate);
            }
            if (jsonObject.containsKey("projectEndDateTitle")) {
                String projectEndDateTitle = jsonObject.getString("projectEndDateTitle");
                markSetting3.setProjectEndDateTitle(projectEndDateTitle);
            }
            if (jsonObject.containsKey("projectEndDateContent")) {
                String projectEndDateContent = jsonObject.getString("projectEndDateContent");
                markSetting3.setProjectEndDateContent(projectEndDateContent);
            }
            if (jsonObject.containsKey("projectEndDateFormat")) {
                int projectEndDateFormat = jsonObject.getIntValue("projectEndDateFormat");
                markSetting3.setProjectEndDateFormat(projectEndDateFormat);
            }

            // The upload flag is always cleared, even if the JSON carries no keys. The pasted
            // result counts as a local change that has not been uploaded.
            markSetting3.setIsUpload(0);
            // The mark is matched by name against local Mark rows, not by id. The first match
            // wins. With no match, or no markName key, the existing markId stays.
            if (jsonObject.containsKey("markName")) {
                String markName = jsonObject.getString("markName");
                // This inner catch keeps a failed lookup from aborting the paste. The remaining
                // keys and the save still run.
                try {
                    List<Mark> marks = DbUtils.getDbV2(getApplicationContext()).markDao().findByName(markName);
                    // A null or empty result leaves markId unchanged.
                    if (marks != null && marks.size() > 0) {
                        Mark mark2 = marks.get(0);
                        markSetting3.setMarkId(mark2.getId());
                    }
                } catch (Exception e) {
                }
            }

            // Logo fields are taken as pasted. Nothing here checks that logoFileName exists
            // locally.
            if (jsonObject.containsKey("hasLogo")) {
                int hasLogo = jsonObject.getIntValue("hasLogo");
                markSetting3.setHasLogo(hasLogo);
            }

            if (jsonObject.containsKey("logoFileName")) {
                String logoFileName = jsonObject.getString("logoFileName");
                markSetting3.setLogoFileName(logoFileName);
            }
            if (jsonObject.containsKey("isLogoOnline")) {
                int isLogoOnline = jsonObject.getIntValue("isLogoOnline");
                markSetting3.setIsLogoOnline(isLogoOnline);
            }

            if (jsonObject.containsKey("logo")) {
                int logo = jsonObject.getIntValue("logo");
                markSetting3.setLogo(logo);
            }
            if (jsonObject.containsKey("logoSize")) {
                int logoSize = jsonObject.getIntValue("logoSize");
                markSetting3.setLogoSize(logoSize);
            }

            if (jsonObject.containsKey("hasTitle")) {
                int hasTitle = jsonObject.getIntValue("hasTitle");
                markSetting3.setHasTitle(hasTitle);
            }
            if (jsonObject.containsKey("titleOnOff")) {
                int titleOnOff = jsonObject.getIntValue("titleOnOff");
                markSetting3.setTitleOnOff(titleOnOff);
            }
            if (jsonObject.containsKey("canSort")) {
                int canSort = jsonObject.getIntValue("canSort");
                markSetting3.setCanSort(canSort);
            }

            if (jsonObject.containsKey("bgMarkMode")) {
                int bgMarkMode = jsonObject.getIntValue("bgMarkMode");
                markSetting3.setBgMarkMode(bgMarkMode);
            }

            if (jsonObject.containsKey("bgMark")) {
                int bgMark = jsonObject.getIntValue("bgMark");
                markSetting3.setBgMark(bgMark);
            }
            if (jsonObject.containsKey("baby")) {
                int baby = jsonObject.getIntValue("baby");
                markSetting3.setBaby(baby);
            }
            if (jsonObject.containsKey("titleDay")) {
                int titleDay = jsonObject.getIntValue("titleDay");
                markSetting3.setTitleDay(titleDay);
            }
            if (jsonObject.containsKey("titleTwo")) {
                int titleTwo = jsonObject.getIntValue("titleTwo");
                markSetting3.setTitleTwo(titleTwo);
            }
            if (jsonObject.containsKey("titleLeftAlign")) {
                int titleLeftAlign = jsonObject.getIntValue("titleLeftAlign");
                markSetting3.setTitleLeftAlign(titleLeftAlign);
            }
            if (jsonObject.containsKey("latLngFormat2")) {
                int latLngFormat2 = jsonObject.getIntValue("latLngFormat2");
                markSetting3.setLatLngFormat2(latLngFormat2);
            }
            if (jsonObject.containsKey("weatherFormat")) {
                int weatherFormat = jsonObject.getIntValue("weatherFormat");
                markSetting3.setWeatherFormat(weatherFormat);
            }
            if (jsonObject.containsKey("angleFormat")) {
                int angleFormat = jsonObject.getIntValue("angleFormat");
                markSetting3.setAngleFormat(angleFormat);
            }
            if (jsonObject.containsKey("footerNum")) {
                int footerNum = jsonObject.getIntValue("footerNum");
                markSetting3.setFooterNum(footerNum);
            }
            if (jsonObject.containsKey("hasFooter")) {
                int hasFooter = jsonObject.getIntValue("hasFooter");
                markSetting3.setHasFooter(hasFooter);
            }
            if (jsonObject.containsKey("markWidth")) {
                int markWidth = jsonObject.getIntValue("markWidth");
                markSetting3.setMarkWidth(markWidth);
            }
            if (jsonObject.containsKey("titleTxtCustom")) {
                String titleTxtCustom = jsonObject.getString("titleTxtCustom");
                markSetting3.setTitleTxtCustom(titleTxtCustom);
            }
            if (jsonObject.containsKey("titleBgCustom")) {
                String titleBgCustom = jsonObject.getString("titleBgCustom");
                markSetting3.setTitleBgCustom(titleBgCustom);
            }
            if (jsonObject.containsKey("txtCustom")) {
                String txtCustom = jsonObject.getString("txtCustom");
                markSetting3.setTxtCustom(txtCustom);
            }
            if (jsonObject.containsKey("bgCustom")) {
                String bgCustom = jsonObject.getString("bgCustom");
                markSetting3.setBgCustom(bgCustom);
            }
            if (jsonObject.containsKey("qrcode")) {
                int qrcode = jsonObject.getIntValue("qrcode");
                markSetting3.setQrcode(qrcode);
            }
            if (jsonObject.containsKey("isPoiLock")) {
                int isPoiLock = jsonObject.getIntValue("isPoiLock");
                markSetting3.setIsPoiLock(isPoiLock);
            }
            if (jsonObject.containsKey("poiName")) {
                String poiName = jsonObject.getString("poiName");
                markSetting3.setPoiName(poiName);
            }
            if (jsonObject.containsKey("poiAddr")) {
                String poiAddr = jsonObject.getString("poiAddr");
                markSetting3.setPoiAddr(poiAddr);
            }

            if (jsonObject.containsKey("realTime")) {
                int realTime = jsonObject.getIntValue("realTime");
                markSetting3.setRealTime(realTime);
            }

            // Version fields are copied exactly as pasted. No check compares them with the values
            // already stored.
            if (jsonObject.containsKey("ver")) {
                int ver = jsonObject.getIntValue("ver");
                markSetting3.setVer(ver);
            }
            if (jsonObject.containsKey("localUpgradeVer")) {
                int localUpgradeVer = jsonObject.getIntValue("localUpgradeVer");
                markSetting3.setLocalUpgradeVer(localUpgradeVer);
            }
            if (jsonObject.containsKey("logicalVer")) {
                int logicalVer = jsonObject.getIntValue("logicalVer");
                markSetting3.setLogicalVer(logicalVer);
            }

            if (jsonObject.containsKey("latLngFormat3")) {
                int latLngFormat3 = jsonObject.getIntValue("latLngFormat3");
                markSetting3.setLatLngFormat3(latLngFormat3);
            }


            // This write must come after every setter, so the stored row holds the full merged
            // result. It uses the same row identity markSetting3 already had.
            DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao().update(markSetting3);

            // Order matters here: the setting is reloaded from storage first, then the view is
            // rebuilt, then data is loaded against the rebuilt view.
            reloadMarkSetting();
            loadView();
            // loadData runs under loadDataLock so it does not overlap other loadData callers that
            // use the same lock. A null lock throws here, and the outer catch takes it after the
            // save has already happened.
            synchronized (loadDataLock) {
                loadData();
            }
        } catch (Exception e) {
        }
    }

    private void topRightMenu() {
        // The manager check does network and database work, so it runs on a background thread and
        // only the menu is built back on the UI thread.
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean isManager = false;
                        // Without a server login the menu is still shown, with isManager false.
                        if (Constants.isServerLogin) {
                            String proj_uuid = "";
                            try {
                                // If the project lookup fails, proj_uuid stays empty and the
                                // manager request is still sent with it.
                                List<Project> projList = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
                                if (projList != null && projList.size() > 0) {
                                    proj_uuid = projList.get(0).getUuid();
                                }
                            }catch (Exception e) {
                            }

                            // 查看是否是管理员
                            String isManagerResp = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/user/isManager?proj_uuid="+proj_uuid+"&user_uuid=" + Constants.userUuid);
                            if (isManagerResp != null) {
                                JSONObject isManagerJson = JSON.parseObject(isManagerResp);
                                // Manager status is granted only when errCode is exactly "1"; a
                                // missing errCode makes equals throw, which ends this thread
                                // without showing the menu.
                                if (isManagerJson != null && isManagerJson.getString("errCode").equals("1")) {
                                    isManager = true;
                                }
                            }
                        }
                        final boolean finalIsManager = isManager;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                topRightMenuFun(finalIsManager);
                            }
                        });
                    }
                }).start();
            }
        });
    }

    private void topRightMenuFun(boolean isManager) {
        ProjectDao dao = DbUtils.getDbV2(getApplicationContext()).projectDao();
        List<Project> list = dao.findById(Long.parseLong(projId));
        Project mProj = null;
        if(list!=null && list.size()>0) {
            mProj = list.get(0);
            // 子项目使用其父项目
            long parentId = mProj.getParentId();
            if(parentId!=0) {
                List<Project> parentList = dao.findById(parentId);
                if(parentList!=null && parentList.size()>0) {
                    mProj = parentList.get(0);
                }
            }
        }

        mTopRightMenu = new TopRightMenu(this);

        List<MenuItem> menuItems = new ArrayList<>();
        if(mProj!=null){
            // A creator id of 0 or the current user's id counts as own project: both upload and
            // download are offered; otherwise upload only appears when the server confirmed
            // manager status.
            if(mProj.getCreateUserId() != 0 && mProj.getCreateUserId() != Constants.userId) {
                if(isManager) {
                    menuItems.add(new MenuItem(R.drawable.ic_upload, "上传并共享"));
                }
                menuItems.add(new MenuItem(R.drawable.ic_download, "下载并更新"));
            }else {
                menuItems.add(new MenuItem(R.drawable.ic_upload, "上传并共享"));
                menuItems.add(new MenuItem(R.drawable.ic_download, "下载并更新"));
            }
            menuItems.add(new MenuItem(R.drawable.ic_sort, "水印排序"));
            menuItems.add(new MenuItem(R.drawable.ic_favorite, "设为默认水印设置"));
            menuItems.add(new MenuItem(R.drawable.ic_sync, "同步给施工地点"));
            menuItems.add(new MenuItem(R.drawable.ic_sync, "同步给所有工程"));

        }else {
            menuItems.add(new MenuItem(R.drawable.ic_sort, "水印排序"));
            menuItems.add(new MenuItem(R.drawable.ic_sync, "同步给所有工程"));
        }

        // Only one of the two folder-mode entries appears, chosen by the current logicalVer.
        if(markSetting3.logicalVer==0) {
            menuItems.add(new MenuItem(R.drawable.ic_upgrade, "升级多级文件夹模式"));
        }else {
            menuItems.add(new MenuItem(R.drawable.ic_downgrade, "退回两级文件夹模式"));
        }

        menuItems.add(new MenuItem(R.drawable.ic_direct_right, "尝试新版"));

        TextView textView = new TextView(MarkSettingExActivity.this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The menu width is sized to the longest fixed title at 15sp, so any new title longer than
        // this string would be clipped.
        int titleMaxWidth = (int)textView.getPaint().measureText("退回两级文件夹模式");
        // Converts the measured pixel width to dp and adds 54 dp, which leaves room for the icon
        // and padding; for example 150 px at density 2 gives 75 dp, so the menu is 129 dp wide.
        int maxWidth = DisplayUtil.px2dip(MarkSettingExActivity.this, titleMaxWidth) + 54;

        // Each item gets 45 dp, so eight items make a 360 dp tall menu; the height must follow the
        // list size because the entries vary with ownership and mode.
        mTopRightMenu.setHeight(DisplayUtil.dip2px(MarkSettingExActivity.this, 45*menuItems.size()))
                .setWidth(DisplayUtil.dip2px(MarkSettingExActivity.this, maxWidth))
                .showIcon(true)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopBaseMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // Dispatch is by title text, not position, because the menu contents
                        // differ per project; the strings here must match those added above
                        // exactly.
                        String title = menuItems.get(position).getText();
                        ProjectDao dao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                        // The project, and its parent for a child project, is looked up again on
                        // click so the action uses the current database state rather than the one
                        // when the menu was built.
                        List<Project> list = dao.findById(Long.parseLong(projId));
                        Project mProj = null;
                        if(list!=null && list.size()>0) {
                            mProj = list.get(0);
                            long parentId = mProj.getParentId();
                            if(parentId!=0) {
                                List<Project> parentList = dao.findById(parentId);
                                if(parentList!=null && parentList.size()>0) {
                                    mProj = parentList.get(0);
                                }
                            }
                        }
                        if(title.equals("上传并共享")) {
                            // Upload needs a project record; without one the click does nothing.
                            if(mProj==null) {
                                return;
                            }


                            if(Constants.isMaintenanceMode) {
                                Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if(!Constants.isLogin) {
                                Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                                // Request codes 200, 201 and 202 tell the login result apart so
                                // the right action can resume.
                                startActivityForResult(intent, 201);
                                return;
                            }

                            if(!Constants.isServerLogin) {
                                Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            uploadMarkSetting();

                        }else if(title.equals("下载并更新")){

                            if(Constants.isMaintenanceMode) {
                                Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if(!Constants.isLogin) {
                                Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                                startActivityForResult(intent, 202);
                                return;
                            }

                            if(!Constants.isServerLogin) {
                                Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            downloadMarkSetting();

                        }else if(title.equals("水印排序")) {
                            // Sorting is refused before the privilege check when the setting
                            // itself forbids it.
                            if(markSetting3.getCanSort()==0 ) {
                                Toast.makeText(MarkSettingExActivity.this, "此水印设置不允许排序", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Without privilege, the checks run in order maintenance, login,
                            // network, and only then report missing permission.
                            if(!hasPrivilege) {
                                if(Constants.isMaintenanceMode) {
                                    Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if(!Constants.isLogin) {
                                    Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                                    startActivityForResult(intent, 200);
                                    return;
                                }

                                if(!Constants.isServerLogin) {
                                    Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                                return;
                            }


                            Intent intent = new Intent(MarkSettingExActivity.this, AdvanceMarkSettingExActivity.class);
                            intent.putExtra("projId", projId);
                            startActivity(intent);
                        }else if(title.equals("设为默认水印设置")) {

                            try {
                                MarkSettingV3Dao markSettingDao = DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();

                                // Existing defaults (project id 0) are removed first so only one
                                // default setting remains after the save.
                                List<MarkSettingV3> markSettingV3List = markSettingDao.findByProjId(0);
                                if(markSettingV3List!=null && markSettingV3List.size()>0) {
                                    for (int i = 0; i < markSettingV3List.size(); i++) {
                                        markSettingDao.delete(markSettingV3List.get(i));
                                    }
                                }

                                // The setting is saved under id 0 and project id 0 as the default
                                // copy, then the original ids are restored so the in-memory object
                                // still belongs to this project.
                                long oldId = markSetting3.getId();
                                long oldProjId = markSetting3.getProjId();
                                markSetting3.setId(0);
                                markSetting3.setProjId(0);
                                // Any exception here is swallowed, so a failure shows no toast at
                                // all rather than an error.
                                MarkSettingV3Factory.saveAndNotResetUpload(getApplicationContext(), markSetting3);
                                markSetting3.setId(oldId);
                                markSetting3.setProjId(oldProjId);

                                Toast.makeText(MarkSettingExActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                            }catch (Exception e){
                            }

                        }else if(title.equals("同步给施工地点")) {
                            OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                            mMaterialDialog
                                    .setTitle("同步水印设置")
                                    .setTitleTextColor(R.color.colorPrimary)
                                    .setTitleTextSize(22.5f)
                                    .setMessage("您确定把该水印设置同步给所有的施工地点？")
                                    .setPositiveButtonTextColor(R.color.colorPrimary)
                                    .setPositiveButtonTextSize(24f)
                                    .setNegativeButtonTextSize(24f)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadingLL.setVisibility(View.VISIBLE);
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Runs off the UI thread; the loading view and
                                                    // dialog are only touched again inside
                                                    // runOnUiThread.
                                                    syncSubProjectMarkSetting(markSetting3, markSetting3.getProjId());
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            loadingLL.setVisibility(View.INVISIBLE);
                                                            mMaterialDialog.dismiss();
                                                            Toast.makeText(MarkSettingExActivity.this, "同步成功", Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                                }
                                            }).start();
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

                        }else if(title.equals("同步给所有工程")) {
                            OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                            mMaterialDialog
                                    .setTitle("同步水印设置")
                                    .setTitleTextColor(R.color.colorPrimary)
                                    .setTitleTextSize(22.5f)
                                    .setMessage("您确定把该水印设置同步给所有的工程？")
                                    .setPositiveButtonTextColor(R.color.colorPrimary)
                                    .setPositiveButtonTextSize(24f)
                                    .setNegativeButtonTextSize(24f)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Unlike the sub-project sync, this dialog is
                                            // dismissed before the work starts, so the user sees
                                            // only the loading view while it runs.
                                            mMaterialDialog.dismiss();
                                            loadingLL.setVisibility(View.VISIBLE);
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    syncAllProjectMarkSetting(markSetting3, markSetting3.getProjId(), 0);
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            loadingLL.setVisibility(View.INVISIBLE);
                                                            Toast.makeText(MarkSettingExActivity.this, "同步成功", Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                                }
                                            }).start();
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

                        }else if(title.equals("升级多级文件夹模式")) {

                            if(!hasPrivilege) {
                                if(Constants.isMaintenanceMode) {
                                    Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if(!Constants.isLogin) {
                                    Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                                    startActivityForResult(intent, 200);
                                    return;
                                }

                                if(!Constants.isServerLogin) {
                                    Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // The upgrade and downgrade entries share the same toggle logic:
                            // whichever title was shown, logicalVer flips between 0 and 1,
                            // matching the title chosen when the menu was built.
                            if(markSetting3.logicalVer==0) {
                                markSetting3.logicalVer = 1;
                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            }else {
                                markSetting3.logicalVer = 0;
                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            }
                            // The view is rebuilt before data is reloaded so the reload fills the
                            // layout for the new mode; loadData is held under loadDataLock to keep
                            // it from running alongside another load.
                            loadView();
                            synchronized (loadDataLock) {
                            loadData();
                            }

                            Toast.makeText(MarkSettingExActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                        }else if(title.equals("退回两级文件夹模式")) {

                            if(!hasPrivilege) {
                                if(Constants.isMaintenanceMode) {
                                    Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if(!Constants.isLogin) {
                                    Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                                    startActivityForResult(intent, 200);
                                    return;
                                }

                                if(!Constants.isServerLogin) {
                                    Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            if(markSetting3.logicalVer==0) {
                                markSetting3.logicalVer = 1;
                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            }else {
                                markSetting3.logicalVer = 0;
                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            }
                            loadView();
                            synchronized (loadDataLock) {
                            loadData();
                            }

                            Toast.makeText(MarkSettingExActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                        }else if(title.equals("尝试新版")) {
                            try {
                                ConfDao confDao = DbUtils.getDbV2(MarkSettingExActivity.this.getApplicationContext()).confDao();
                                // Only the newest configuration row is updated; with no row a new
                                // one is inserted, so the flag is always persisted unless the
                                // database call throws.
                                List<Conf> confs = confDao.findAllOrderByIdDesc();
                                if(confs!=null && confs.size()>0) {
                                    Conf _conf = confs.get(0);
                                    _conf.setMarkSettingVer(1);
                                    confDao.update(_conf);
                                }else {
                                    Conf conf = new Conf();
                                    conf.setMarkSettingVer(1);
                                    confDao.insert(conf);
                                }
                            }catch (Exception e) {
                            }

                            // This screen is finished after launching the newer editor, so back
                            // does not return to the old one.
                            Intent intent = new Intent(MarkSettingExActivity.this, MarkSetting2Activity_.class);
                            intent.putExtra("projId", projId);
                            intent.putExtra("projectProgressName", projectProgressName);
                            startActivity(intent);
                            finish();
                        }
                    }
                })
                .showAsDropDown(moreView,-DisplayUtil.dip2px(MarkSettingExActivity.this, maxWidth-24-5), 10);
    }

    /**
     * Recursively walks the whole sub-project tree under projId, giving every descendant a fresh
     * copy of markSetting as its only selected setting. Any exception, including one deep in the
     * recursion, is swallowed silently, so descendants not yet visited keep their old settings.
     */
    void syncSubProjectMarkSetting(final MarkSettingV3 markSetting, long projId) {
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            MarkSettingV3Dao markSettingV3Dao = DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
            List<Project> subProjectList = projectDao.findByUserIdAndParentIdAndIsDel(Constants.userId, projId, 0);
            if((subProjectList!=null)&&(subProjectList.size()>0)){
                for(Project subProject:subProjectList){
                    List<MarkSettingV3> markSettingV3List = markSettingV3Dao.findByProjId(subProject.getId());
                    if((markSettingV3List!=null)&&(markSettingV3List.size()>0)){
                        // Every existing setting of the sub-project is deselected first, so after
                        // the copy is saved exactly one setting is selected for that project.
                        for(MarkSettingV3 oldMarkSetting:markSettingV3List) {
                            oldMarkSetting.setIsSelect(0);
                            markSettingV3Dao.update(oldMarkSetting);
                        }
                    }
                    MarkSettingV3 newMarkSetting = MarkSettingV3Factory.copy(markSetting);
                    // The id is reset to 0 and the uuid cleared so the copy is saved as a new row
                    // with its own identity, and isUpload 0 marks it as not yet uploaded.
                    newMarkSetting.setId(0L);
                    newMarkSetting.setProjId(subProject.getId());
                    newMarkSetting.setIsSelect(1);
                    newMarkSetting.setIsUpload(0);
                    newMarkSetting.setUuid("");
                    MarkSettingV3Factory.setMarkShowAndPos(newMarkSetting);
                    MarkSettingV3Factory.save(getApplicationContext(),newMarkSetting);
                    // The recursion passes the original markSetting rather than newMarkSetting, so
                    // every level receives the same source values.
                    syncSubProjectMarkSetting(markSetting,subProject.getId());
                }
            }
        }catch (Exception ex){

        }
    }

    /**
     * Same walk as syncSubProjectMarkSetting, but the project whose id equals firstProjectId is
     * skipped, so its own setting is left untouched. The walk still descends into that project's
     * children.
     */
    void syncAllProjectMarkSetting(final MarkSettingV3 markSetting, long firstProjectId, long projId) {
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            MarkSettingV3Dao markSettingV3Dao = DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
            List<Project> subProjectList = projectDao.findByUserIdAndParentIdAndIsDel(Constants.userId, projId, 0);
            if((subProjectList!=null)&&(subProjectList.size()>0)){
                for(Project subProject:subProjectList){
                    // Only the copy step is skipped for firstProjectId; the recursive call below
                    // runs for every sub-project, including that one.
                    if(subProject.getId() != firstProjectId){
                        List<MarkSettingV3> markSettingV3List = markSettingV3Dao.findByProjId(subProject.getId());
                        if((markSettingV3List!=null)&&(markSettingV3List.size()>0)){
                            for(MarkSettingV3 oldMarkSetting:markSettingV3List) {
                                oldMarkSetting.setIsSelect(0);
                                markSettingV3Dao.update(oldMarkSetting);
                            }
                        }
                        MarkSettingV3 newMarkSetting = MarkSettingV3Factory.copy(markSetting);
                        newMarkSetting.setId(0L);
                        newMarkSetting.setProjId(subProject.getId());
                        newMarkSetting.setIsSelect(1);
                        newMarkSetting.setIsUpload(0);
                        newMarkSetting.setUuid("");
                        MarkSettingV3Factory.setMarkShowAndPos(newMarkSetting);
                        MarkSettingV3Factory.save(getApplicationContext(),newMarkSetting);
                    }
                    syncAllProjectMarkSetting(markSetting,firstProjectId,subProject.getId());
                }
            }
        }catch (Exception ex){

        }
    }

    /**
     * Runs again once permission request 101 is granted. Every client is stopped before any is
     * started, so repeated grants never leave two listeners of the same kind running.
     */
    @AfterPermissionGranted(101)
    void hasStoragePermission(){
        stopLocation();
        stopBDLocation();
        stopGDLocation();
        startLocation();
        // The system location manager always runs. Only one of the two map SDKs is started: Baidu
        // when lbsLocal is exactly "bd", otherwise AMap, which also covers a null lbsLocal.
        if (Constants.lbsLocal != null && Constants.lbsLocal.equals("bd")) {
            startBDLocation();
        } else {
            startGDLocation();
        }
    }

    public void startGDLocation(){
        // The AMap privacy show and agree flags are set before the client is constructed, so
        // creating the client finds them already set.
        AMapLocationClient.updatePrivacyShow(getApplicationContext(),true,true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(),true);

        try {
            //初始化定位
            mLocationClient2 = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption2 = new AMapLocationClientOption();
            mLocationClient2.disableBackgroundLocation(true);

            // 设置定位结果监听
            mLocationClient2.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // A null result or a non-zero error code leaves every address field as it was,
                    // so the last good address keeps showing.
                    if (amapLocation != null) {
                        if (amapLocation.getErrorCode() == 0) {
                            String lng = String.format("%.6f", amapLocation.getLongitude());
                            String lat = String.format("%.6f", amapLocation.getLatitude());

                            String temp = amapLocation.getCountry();
                            // A field is overwritten only by a non-empty value, so one sparse
                            // result cannot erase a part of the address already known.
                            if (temp != null && !temp.equals("")) {
                                country = temp;
                            }

                            temp = amapLocation.getProvince();
                            if (temp != null && !temp.equals("")) {
                                province = temp;
                            }

                            temp = amapLocation.getCity();
                            // "[]" is treated as empty, alongside null and "", so that literal
                            // text never becomes the city.
                            if (temp != null && !temp.equals("") && !temp.equals("[]")) {
                                city = temp;
                            }

                            temp = amapLocation.getDistrict();
                            if (temp != null && !temp.equals("")) {
                                district = temp;
                            }

                            temp = amapLocation.getStreet();
                            if (temp != null && !temp.equals("")) {
                                street = temp;
                            }

                            temp = amapLocation.getStreetNum();
                            if (temp != null && !temp.equals("")) {
                                streetNum = temp;
                            }

                            temp = amapLocation.getAdCode();
                            if (temp != null && !temp.equals("")) {
                                addressCode = temp;
                            }
                            // The SDK's POI name is used only while no POI is known yet. After
                            // that, the name is replaced only by searchGDPoi or the Baidu
                            // listener.
                            if (poiName == null || poiName.equals("")) {
                                temp = amapLocation.getPoiName();
                                if (temp != null && !temp.equals("")) {
                                    poiName = temp;
                                }
                            }

                            if (streetNum != null && !streetNum.equals("")) {
                                // "号" is appended only when it is missing, so running this on
                                // every callback never doubles it. For example, "12" becomes "12号"
                                // and "12号" stays as it is.
                                if (!streetNum.contains("号")) {
                                    streetNum = streetNum + "号";
                                }
                            }

                            // The address is built as province + city + district + street + street
                            // number, skipping empty parts. It is used only to detect that the
                            // location has changed.
                            String oldAddress = "";
                            if (province != null && !province.equals("")) {
                                oldAddress = province;
                            }

                            if (city != null && !city.equals("")) {
                                oldAddress += city;
                            }

                            if (district != null && !district.equals("")) {
                                oldAddress += district;
                            }

                            if (street != null && !street.equals("")) {
                                oldAddress += street;
                            }

                            if (streetNum != null && !streetNum.equals("")) {
                                oldAddress += streetNum;
                            }

                            // 地址变化时重新查询周边POI
                            if (!lastGdAddress.equals(oldAddress)) {
                                lastGdAddress = oldAddress;
                                searchGDPoi(lng, lat);
                            }

                            // The display is refreshed on every successful fix, whether or not a
                            // POI search was started.
                            updateLocation2();

                        } else {
                            //定位失败.
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + amapLocation.getErrorCode() + ", errInfo:"
                                    + amapLocation.getErrorInfo());
                        }
                    }
                }
            });

            //设置定位模式为高精度模式.
            mLocationOption2.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位时间间隔.
            mLocationOption2.setInterval(10000);
            //设置是否返回地址信息.
            mLocationOption2.setNeedAddress(true);
            // 设置是否开启模拟软件Mock检测
            mLocationOption2.setMockEnable(true);
            // 设置设备两次定位结果之间的距离
            mLocationOption2.setDeviceModeDistanceFilter(50);

            //给定位客户端对象设置定位参数.
            mLocationClient2.setLocationOption(mLocationOption2);

            //启动定位功能.
            mLocationClient2.startLocation();

        }catch (Exception ex){
            System.out.println(ex.toString());
        }
    }

    /**
     * Runs on a new thread for each call. It writes the shared address fields from that thread,
     * then hops to the UI thread only for updateLocation2. Every failure, including network, parse
     * or null body, ends in the catch and changes only the fields already written.
     */
    void searchGDPoi(String lng, String lat) {
        new Thread(new Runnable() { //开启线程
            @Override
            public void run() {
                try {
                    // Coordinates arrive as strings already formatted to six decimal places.
                    // extensions=all asks the service to include the pois array used below.
                    String urlString = String.format("https://restapi.amap.com/v3/geocode/regeo?location=%s,%s&extensions=all&key=%s", lng, lat, "YOUR_AMAP_WEB_API_KEY");

                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
                            .readTimeout(10, TimeUnit.SECONDS)//设置读取超时时间
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .build();

                    Request request = new Request.Builder()
                            .url(urlString)
                            .build();

                    Response response = client.newCall(request).execute();

                    if(response != null && response.isSuccessful()) {
                        Log.d("kwwl", "response.code()==" + response.code());
                        Log.d("kwwl", "response.message()==" + response.message());

                        String resultString = response.body().string();

                        logger.info("Get weather result:" +resultString);
                        JSONObject json = JSON.parseObject(resultString);
                        // getIntValue yields 0 for a missing status, so only an explicit status of
                        // 1 updates the fields.
                        int status = json.getIntValue("status");
                        if(status == 1) {
                            JSONObject regeocode = json.getJSONObject("regeocode");
                            if(regeocode == null) {
                                return;
                            }
                            JSONObject addressComponent = regeocode.getJSONObject("addressComponent");
                            if(addressComponent == null) {
                                return;
                            }

                            String strTemp = addressComponent.getString("province");
                            if(strTemp != null && !strTemp.equals("")){
                                province = strTemp;
                                logger.info("gd_province:" +province);
                            }

                            strTemp = addressComponent.getString("city");
                            // As in the SDK callback, "[]" is rejected along with empty text so it
                            // never becomes the city.
                            if(strTemp != null && !strTemp.equals("") && !strTemp.equals("[]")){
                                city = strTemp;
                                logger.info("gd_city:" +city);
                            }

                            strTemp = addressComponent.getString("district");
                            if(strTemp != null && !strTemp.equals("")){
                                district = strTemp;
                                logger.info("gd_district:" +district);
                            }

                            strTemp = addressComponent.getString("adcode");
                            if(strTemp != null && !strTemp.equals("")){
                                addressCode = strTemp;
                                logger.info("gd_adcode:" +addressCode);
                            }

                            strTemp = addressComponent.getString("township");
                            if(strTemp != null && !strTemp.equals("")){
                                town = strTemp;
                            }

                            JSONObject streetObject = addressComponent.getJSONObject("streetNumber");
                            if(streetObject != null){
                                strTemp = streetObject.getString("street");
                                if(strTemp != null && !strTemp.equals("")){
                                    street = strTemp;
                                    logger.info("gd_street:" +street);
                                }

                                strTemp = streetObject.getString("number");
                                if(strTemp != null && !strTemp.equals("")){
                                    streetNum = strTemp;
                                    logger.info("gd_streetNum:" +streetNum);
                                }
                            }

                            // The street number from the web service may also lack "号", so the
                            // same idempotent suffix rule is applied here.
                            if (streetNum != null && !streetNum.equals("")) {
                                if (!streetNum.contains("号")) {
                                    streetNum = streetNum + "号";
                                }
                            }

                            JSONArray poisArray = regeocode.getJSONArray("pois");
                            if(poisArray != null){
                                boolean is_have_poi = false;
                                String first_poi = "";
                                // The first POI is remembered in case the current poiName is not
                                // in the list. A match anywhere in the list keeps the current
                                // name.
                                for (int i = 0; i < poisArray.size(); i++) {
                                    JSONObject poiJson = poisArray.getJSONObject(i);
                                    String currentPoiName = poiJson.getString("name");
                                    if(i == 0){
                                        first_poi = currentPoiName;
                                    }

                                    if(poiName != null && poiName.equals(currentPoiName)){
                                        is_have_poi=true;
                                    }
                                    logger.info("gd_poi:" + poiJson);
                                }

                                // 当前POI不在结果中时使用第一个POI
                                if(!is_have_poi){
                                    poiName = first_poi;
                                    Constants.poiName = poiName;
                                }
                            }

                            runOnUiThread(new Runnable(){
                                @Override
                                public void run(){
                                    updateLocation2();
                                }
                            });
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    logger.error("Get weather error:",exception);
                }
            }
        }).start();
    }

    /**
     * Uses the Baidu SDK with a 10 s scan span, address, description and POI list enabled. Unlike
     * the AMap path, it does not check for a null location.
     */
    public void startBDLocation(){
        mLocationClient = new LocationClient(this);
        mLocationClient.disableLocInForeground(true);
        // BDLocationListener接口有1个方法需要实现: 1.接收异步返回的定位结果，参数是BDLocation类型参数
        mLocationClient.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                // 这个就是定位的结果，判断有没有需要参考的数据
                int errorCode = location.getLocType();
                // Only GPS, network and offline fix types are accepted; any other loc type leaves
                // the fields unchanged.
                if (errorCode == BDLocation.TypeGpsLocation
                        || errorCode == BDLocation.TypeNetWorkLocation
                        || errorCode == BDLocation.TypeOffLineLocation) {
                    addressDesc = location.getAddrStr();
                    addressRefStr = location.getLocationDescribe();
                    addressCode = location.getAdCode();

                    // Unlike the AMap path, these assignments are unconditional, so a null or
                    // empty value from Baidu replaces the stored one.
                    country = location.getCountry();
                    province = location.getProvince();
                    city = location.getCity();
                    district = location.getDistrict();
                    street = location.getStreet();
                    streetNum = location.getStreetNumber();
                    town = location.getTown();

                    List<Poi> poiList = location.getPoiList();
                    // The first POI always replaces poiName here, even when a name is already set.
                    if (poiList != null && poiList.size() > 0) {
                        Poi firstPoi = location.getPoiList().get(0);
                        poiName = firstPoi.getName();
                    }
                    System.out.println(country);
                    System.out.println(province);
                    System.out.println(city);
                    System.out.println(district);
                    System.out.println(street);
                    System.out.println(streetNum);
                    System.out.println(town);
                    System.out.println(addressDesc);
                    System.out.println(addressRefStr);
                    System.out.println(addressCode);
                    System.out.println(poiName);
                    // Same idempotent suffix rule as the AMap paths, applied after the printout.
                    if(streetNum!=null && !streetNum.equals("")){
                        if(!streetNum.contains("号")){
                            streetNum+="号";
                        }
                    }

                    updateLocation2();
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true); // 设置需要地址信息
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置需要地址描述
        option.setIsNeedLocationDescribe(true);
        option.setScanSpan(10 * 1000);// 设置发起定位请求的间隔，int类型，单位ms
        option.setOpenGps(true); // 设置使用gps
        option.setLocationNotify(true); // 设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(
                false); // 设置定位sdk内部是否在stop的时候结束进程
        option.SetIgnoreCacheException(
                false);
        option.setWifiCacheTimeOut(5 * 60 * 1000); // 设置wifi缓存时间，单位ms
        option.setEnableSimulateGps(false); // 设置是否需要过滤GPS仿真结果
        option.setIsNeedLocationPoiList(true); // 设置需要POI信息

        mLocationClient.setLocOption(option);

        // 启动客户端
        mLocationClient.start();
    }


    /**
     * 开始获取位置
     */
    void startLocation() {
        //获取系统定位管理器
        lManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        lManager2 = (LocationManager) getSystemService(LOCATION_SERVICE);
        Criteria c = new Criteria();// 条件对象，即指定条件过滤除符合的LocationProvider
        // 设置查询条件
        c.setAccuracy(Criteria.ACCURACY_COARSE); // 指定获取的位置信息精确度

        c.setAltitudeRequired(true);// 是否需要返回海拔信息
        c.setBearingRequired(false);// 是否需要返回方向信息
        c.setCostAllowed(true);// 是否允许付费
        c.setPowerRequirement(Criteria.POWER_LOW);// 电量要求
        // Returns before any listener is registered unless at least one of fine or coarse location
        // is granted. This also leaves listener and listener2 null, so stopLocation then has
        // nothing to remove.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED&&ActivityCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED){
            Log.d(TAG, "onCreate: 没有权限 " );
            return;
        }
        // Passing true restricts the choice to enabled providers, so a null provider means none is
        // enabled. In that case the most recent fix from any provider is used instead.
        locationProvider = lManager.getBestProvider(c, true);
        if (locationProvider != null && !locationProvider.equals("")) {
            try {
                //获取最佳定位提供者的最后位置
                Location location = lManager.getLastKnownLocation(locationProvider);
                Log.d(TAG, "onCreate: "+(location==null)+"..");
                if (location != null) {
                    Log.d(TAG, "onCreate: location");
                    updateLocation(location);
                }
            } catch (Exception r) {
            }
        } else {
            //没有可用的定位提供者就获取各提供者中最近的位置
            Location location = getLastKnownLocation(lManager);
            if (location != null) {
                updateLocation(location);
            }
        }
        try {
            listener = new LocationListener() {
                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }

                @Override
                public void onLocationChanged(Location location) {
                    //如果位置发生变化,重新显示
                    updateLocation(location);
                }
            };//监听间隔1毫秒,移动距离 0 米
            // A 1 ms interval with a 0 m distance asks for every GPS fix. Updates for "gps" and
            // "network" are requested by name whatever provider getBestProvider picked, and a
            // failure for either one is caught on its own.
            lManager.requestLocationUpdates("gps", 1, 0, listener);
        } catch (Exception e) {
            System.out.println(e.toString());
        }

        try {
            listener2 = new LocationListener() {
                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }

                @Override
                public void onLocationChanged(Location location) {
                    //如果位置发生变化,重新显示
                    updateLocation(location);
                }
            };//监听间隔1毫秒,移动距离 0 米
            lManager2.requestLocationUpdates("network", 1, 0, listener2);
        } catch (Exception e) {
        }
    }

    /**
     * 关闭系统定位,关闭定位监听器
     */
    void stopLocation() {
        //如果定位管理器存在
        if (lManager != null) {
            //如果监听器存在
            if (listener != null) {
                //移除位置监听器
                lManager.removeUpdates(listener);
                // The manager is cleared only when a listener existed, so a manager without a
                // listener is kept.
                lManager = null;
                listener = null;
            }
        }
        //如果定位管理器存在
        if (lManager2 != null) {
            //如果监听器存在
            if (listener2 != null) {
                //移除位置监听器
                lManager2.removeUpdates(listener2);
                lManager2 = null;
                listener2 = null;
            }
        }
    }

    void stopGDLocation(){
        // The client is nulled after stopping, so a later call to stop does nothing and a new
        // start builds a fresh client.
        if (mLocationClient2 != null) {
            mLocationClient2.stopLocation();
            mLocationClient2 = null;
        }
    }

    void stopBDLocation(){
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 16061 is the request code EasyPermissions uses when it returns from the system
        // app-settings screen. currentCodePermission records which request sent the user there:
        // 101 continues the location path, and any other value continues the phone-state path.
        if(requestCode == 16061){
            System.out.println("");
            if(currentCodePermission == 101) {
                if (EasyPermissions.hasPermissions(this, LOCATION)) {
                    hasStoragePermission();
                }
            }
            else{
                if (EasyPermissions.hasPermissions(this, STATE)) {
                    openImei();
                }
            }
        }

        if(requestCode == 233){
            if(resultCode == RESULT_OK) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Only the first selected photo is used, even if the picker returns several.
                for(int i=0; i< photos.size() && i<1; i++){
                    String photo = photos.get(i);

                    File file = new File(photo);
                    if(file.exists()){
                        String logoFolder = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
                        File logoDir = new File(logoFolder);
                        if(!logoDir.exists()){
                            logoDir.mkdirs();
                        }

                        // The last four characters of the source path keep its extension, so
                        // "/x/a.png" gives ".png" and the new name is "<uuid>.png". A path shorter
                        // than four characters gets no extension.
                        String ext = photo.length()>=4 ? photo.substring(photo.length()-4) : "";
                        // A random name means a new logo never overwrites an earlier file in the
                        // logo folder.
                        String logoFileName = UUID.randomUUID().toString() + ext;

                        // The logo is marked as local and not yet uploaded, so the next upload
                        // sends it again.
                        if(markSetting3 != null) {
                            markSetting3.setIsUpload(0);
                            markSetting3.setIsLogoUpload(0);
                            markSetting3.setLogoFileName(logoFileName);
                            markSetting3.setIsLogoOnline(0);

                            // The settings are saved before the copy, and the logo is refreshed
                            // only if the copy succeeds.
                            MarkSettingV3Factory.save(this, markSetting3);
                        }

                        String copyTarget = logoFolder + File.separator + logoFileName;
                        boolean isSuc = copyFile(photo, copyTarget);
                        if(isSuc){
                            showLogo();
                        }
                    }
                }
            }
        }

        // Each server action is requested with its own code (201 upload, 202 download, 200
        // advanced settings), and it runs only if the user is out of maintenance mode and logged
        // in both locally and on the server when control comes back here.
        if (requestCode == 201 && !Constants.isMaintenanceMode && Constants.isLogin && Constants.isServerLogin) {
            uploadMarkSetting();
        }

        if (requestCode == 202 && !Constants.isMaintenanceMode && Constants.isLogin && Constants.isServerLogin) {
            downloadMarkSetting();
        }


        if (requestCode == 200 && !Constants.isMaintenanceMode && Constants.isLogin && Constants.isServerLogin) {
            if (hasPrivilege) {
                Intent intent = new Intent(this, AdvanceMarkSettingExActivity.class);
                intent.putExtra("projId", projId);
                startActivity(intent);
            } else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == 207 && resultCode == RESULT_OK) {
            int lastColor = data.getIntExtra("lastColor", 0x00000000);
            // A returned color of 0 (also the default when the extra is absent) counts as no
            // choice, and nothing changes.
            if (lastColor != 0x00000000) {
                // All preset swatches are reset to white so that only the custom swatch shows the
                // selected background.
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundResource(R.drawable.rounder_background_red);

                // Index 7 selects the custom slot, so the hex value saved below is the one that
                // applies.
                markSetting3.setMarkColor(7);

                try {
                    // Integer.toHexString of an ARGB int drops the alpha byte here: 0xFFFF0000
                    // gives "ffff0000", which is stored as "ff0000". A string shorter than two
                    // characters makes substring throw, and then the custom value is left
                    // unchanged.
                    markSetting3.setTxtCustom("" + Integer.toHexString(lastColor).substring(2));
                } catch (Exception e) {
                }

                MarkSettingV3Factory.save(this, markSetting3);
            }
        }

        if (requestCode == 204 && resultCode == RESULT_OK) {
            int lastColor = data.getIntExtra("lastColor", 0x00000000);
            if (lastColor != 0x00000000) {
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundResource(R.drawable.rounder_background_red);

                markSetting3.setStandardMarkTitleBg(7);

                try {
                    markSetting3.setTitleBgCustom("" + Integer.toHexString(lastColor).substring(2));
                } catch (Exception e) {
                }

                MarkSettingV3Factory.save(this, markSetting3);
            }
        }

        if (requestCode == 205 && resultCode == RESULT_OK) {
            int lastColor = data.getIntExtra("lastColor", 0x00000000);
            if (lastColor != 0x00000000) {
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundResource(R.drawable.rounder_background_red);

                markSetting3.setStandardMarkTitleColor(7);

                try {
                    markSetting3.setTitleTxtCustom("" + Integer.toHexString(lastColor).substring(2));
                } catch (Exception e) {
                }

                MarkSettingV3Factory.save(this, markSetting3);
            }
        }


        if (requestCode == 206 && resultCode == RESULT_OK) {
            int lastColor = data.getIntExtra("lastColor", 0x00000000);
            if (lastColor != 0x00000000) {
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundResource(R.drawable.rounder_background_red);

                markSetting3.setBgColor(7);

                try {
                    markSetting3.setBgCustom("" + Integer.toHexString(lastColor).substring(2));
                } catch (Exception e) {
                }

                MarkSettingV3Factory.save(this, markSetting3);
            }
        }

        if (requestCode == 208 && resultCode == RESULT_OK) {
            String logoFileName = data.getStringExtra("logoFileName");
            int isOnline = data.getIntExtra("isOnline", 0);

            // A null or empty name means nothing was picked, and the current settings stay as they
            // are.
            if (logoFileName != null && !logoFileName.equals("")) {
                if (markSetting3 != null) {
                    markSetting3.setLogoFileName(logoFileName);
                    markSetting3.setIsLogoOnline(isOnline);
                    markSetting3.setIsLogoUpload(0);

                    // A logo picked from the online set counts as already uploaded, while any
                    // other logo stays pending upload.
                    if(isOnline == 1){
                        markSetting3.setIsLogoUpload(1);
                    }

                    MarkSettingV3Factory.save(this, markSetting3);

                    showLogo();
                }
            }

        }

        if (requestCode == 209 && resultCode == RESULT_OK) {
            String logoFileName = data.getStringExtra("logoFileName");
            data.getIntExtra("isOnline", 0);

            if (logoFileName != null && !logoFileName.equals("")) {
                if (markSetting3 != null) {
                    // This result reuses the "logoFileName" extra, but the value is stored as the
                    // location mark image.
                    markSetting3.setBgMarkFileName(logoFileName);

                    MarkSettingV3Factory.save(this, markSetting3);

                    showLocation();
                }
            }
        }
    }

    /**
     * Loads the title logo into ivTitleLogo. The stored name is looked up first under the external
     * logo folder, then as a bundled asset under mark/img. If neither is found, the add_logo
     * placeholder asset is shown instead.
     */
    private void showLogo() {
        if (markSetting3 == null) {
            return;
        }
        String logoFilePath = markSetting3.getLogoFileName();
        Uri pathUri = null;

        boolean isFileExists = false;
        String logoFilePathFull;
        if (logoFilePath != null && !logoFilePath.equals("")) {
            logoFilePathFull = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo" + File.separator + logoFilePath;
            if (new File(logoFilePathFull).exists()) {
                pathUri = Uri.fromFile(new File(logoFilePathFull));
                isFileExists = true;
            } else {
                // fall back to a preset logo bundled in assets
                try {
                    // A stored name can also refer to a preset bundled in assets. If open throws,
                    // the name is treated as missing and the add-logo image is used.
                    InputStream tmpIn = getResources().getAssets().open("mark/img/" + logoFilePath);
                    if(tmpIn != null){
                        isFileExists = true;
                        pathUri = Uri.parse("file:///android_asset/mark/img/" + logoFilePath);
                    }
                }
                catch (Exception e){
                }
            }
        }

        if(isFileExists) {
            RequestOptions myOptions = new RequestOptions();
            // A fresh timestamp signature makes Glide skip its cache, so a file replaced under the
            // same name is read again.
            String ts = "" + System.currentTimeMillis();

            myOptions = myOptions.signature(new ObjectKey(ts))
                    .centerCrop()
                    .placeholder(R.drawable.__picker_logo_gray);

            myOptions = myOptions.error(R.drawable.__picker_logo_gray);

            Glide.with(this)
                    .load(pathUri)
                    .apply(myOptions)
                    .thumbnail(0.1f)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The image is scaled to a fixed 60dp height with its width kept in
                            // proportion. For example, a 200x100 image at 180px height becomes
                            // 360px wide. The width is then capped to the container width.
                            int intrinsicWidth = resource.getIntrinsicWidth();
                            int intrinsicHeight = resource.getIntrinsicHeight();

                            ViewGroup.LayoutParams layoutParams = ivTitleLogo.getLayoutParams();
                            int baseHeight = DisplayUtil.dip2px(MarkSettingExActivity.this, 60);
                            int realHeight = baseHeight;
                            int realWidth = (int) (intrinsicWidth * 1.0f / intrinsicHeight * baseHeight);

                            int containerW = llTitleLogo.getWidth();
                            if (containerW < realWidth) {
                                realWidth = containerW;
                                realHeight = (int) (baseHeight * (1.0f * containerW / containerW));
                            }

                            layoutParams.width = realWidth;
                            layoutParams.height = realHeight;
                            ivTitleLogo.setLayoutParams(layoutParams);

                            ivTitleLogo.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        }
        else{
            pathUri = Uri.parse("file:///android_asset/add_logo.png");

            RequestOptions myOptions = new RequestOptions();
            String ts = "" + System.currentTimeMillis();

            myOptions = myOptions.signature(new ObjectKey(ts))
                    .centerCrop()
                    .placeholder(R.drawable.__picker_logo_gray);

            myOptions = myOptions.error(R.drawable.__picker_logo_gray);

            Glide.with(this)
                    .load(pathUri)
                    .apply(myOptions)
                    .thumbnail(0.1f)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            int intrinsicWidth = resource.getIntrinsicWidth();
                            int intrinsicHeight = resource.getIntrinsicHeight();

                            ViewGroup.LayoutParams layoutParams = ivTitleLogo.getLayoutParams();
                            int baseHeight = DisplayUtil.dip2px(MarkSettingExActivity.this, 60);
                            int realHeight = baseHeight;
                            int realWidth = (int) (intrinsicWidth * 1.0f / intrinsicHeight * baseHeight);

                            int containerW = llTitleLogo.getWidth();
                            if (containerW < realWidth) {
                                realWidth = containerW;
                                realHeight = (int) (baseHeight * (1.0f * containerW / containerW));
                            }

                            layoutParams.width = realWidth;
                            layoutParams.height = realHeight;
                            ivTitleLogo.setLayoutParams(layoutParams);

                            ivTitleLogo.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        }
    }

    private void showLocation() {
        if (markSetting3 == null) {
            return;
        }
        String logoFilePath = markSetting3.getBgMarkFileName();

        Uri pathUri = null;

        boolean isFileExists = false;
        String logoFilePathFull;
        if (logoFilePath != null && !logoFilePath.equals("")) {
            if(logoFilePath.startsWith("file:///")){
                isFileExists = true;
                pathUri = Uri.parse(logoFilePath);
            }
            else {
                logoFilePathFull = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo" + File.separator + logoFilePath;
                if (new File(logoFilePathFull).exists()) {
                    pathUri = Uri.fromFile(new File(logoFilePathFull));
                    isFileExists = true;
                } else {
                    // fall back to a preset image bundled in assets
                    try {
                        InputStream tmpIn = getResources().getAssets().open("mark/img/" + logoFilePath);
                        if (tmpIn != null) {
                            isFileExists = true;
                            pathUri = Uri.parse("file:///android_asset/mark/img/" + logoFilePath);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }

        if(!isFileExists){
            pathUri = Uri.parse("file:///android_asset/location.png");
        }

        RequestOptions myOptions = new RequestOptions();
        String ts = "" + System.currentTimeMillis();

        myOptions = myOptions.signature(new ObjectKey(ts))
                .centerCrop()
                .placeholder(R.drawable.__picker_logo_gray);

        myOptions = myOptions.error(R.drawable.__picker_logo_gray);

        Glide.with(this)
                .load(pathUri)
                .apply(myOptions)
                .thumbnail(0.1f)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();

                        ViewGroup.LayoutParams layoutParams = ivLocation.getLayoutParams();
                        // Same proportional sizing as the logo, but with a 45dp base height.
                        int baseHeight = DisplayUtil.dip2px(MarkSettingExActivity.this, 45);
                        int realHeight = baseHeight;
                        int realWidth = (int) (intrinsicWidth * 1.0f / intrinsicHeight * baseHeight);

                        int containerW = llLocation.getWidth();
                        if (containerW < realWidth) {
                            realWidth = containerW;
                            realHeight = (int) (baseHeight * (1.0f * containerW / containerW));
                        }

                        layoutParams.width = realWidth;
                        layoutParams.height = realHeight;
                        ivLocation.setLayoutParams(layoutParams);

                        ivLocation.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    /**
     * Returns the last fix with the smallest accuracy radius among the enabled providers. A
     * provider that throws or has no fix is skipped, and the result is null if no provider has
     * one.
     */
    @SuppressLint("MissingPermission")
    private Location getLastKnownLocation(LocationManager mLocationManager) {
        List<String> providers = mLocationManager.getProviders(true);

        Location bestLocation = null;
        for (String provider : providers) {
            try {
                Location l = mLocationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            } catch (Exception e) {
            }
        }
        return bestLocation;
    }

    /**
     * location must be non-null. The coordinates are kept even when there are no settings yet, but
     * the text is only shown once markSetting3 exists.
     */
    public void updateLocation(Location location) {
        lat = location.getLatitude();
        lng = location.getLongitude();

        if (markSetting3 != null) {
            editTextLatLng.setText("格式 " + MiscUtil.getLatLngFormatStr(lat, lng, markSetting3.getLatLngFormat(), markSetting3.getLatLngFormat2()));
        }
    }

    /**
     * markSetting3 must be loaded before this is called, because its address format is read
     * without a null check.
     */
    public void updateLocation2() {
        addrFormat.setText("格式 " + MiscUtil.getAddressFormatStr(province, city, district, town, street, streetNum, poiName, markSetting3.getAddressFormat()));
    }

    /**
     * Without privilege, only one message or action is given, in this order: maintenance, then
     * login, then server connection, then missing permission. The login screen returns with
     * request code 200.
     */
    public void standardMarkTitleEdit() {
        if (!hasPrivilege) {
            if(Constants.isMaintenanceMode){
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            }
            else if(!Constants.isLogin){
                Intent intent1 = new Intent(this, WxLoginActivity_.class);
                this.startActivityForResult(intent1, 200);
            }
            else if(!Constants.isServerLogin){
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // inputView2 is reused for every dialog, and a View can have only one parent, so it is
        // detached from the previous dialog's container before being set as content again.
        ViewGroup parent = (ViewGroup) inputView2.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        // Type 8 is the history bucket for the mark title. It must match the type passed to
        // saveInputHistory below.
        currentType = 8;
        MiscUtil.loadHsitory(this, historyArr, historyLL, adapter3, currentType);

        tmpEditText2.setText(standardMarkTitle.getText().toString());
        tmpEditText2.setHint("输入水印标题");
        // The field is focused and the soft keyboard is requested so typing can begin as soon as
        // the dialog opens.
        tmpEditText2.setFocusable(true);
        tmpEditText2.setFocusableInTouchMode(true);
        tmpEditText2.requestFocus();
        InputMethodManager imm = (InputMethodManager) tmpEditText2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);//显示输入法
        imm.showSoftInput(tmpEditText2, 0);

        OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog
                .setTitle("水印标题")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24.0f)
                .setNegativeButtonTextSize(24.0f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is written to the view and to the settings, and then saved
                        // before the reload, so the reload reads the new title. The text is also
                        // added to the type 8 input history.
                        String inputText = tmpEditText2.getText().toString();
                        standardMarkTitle.setText(inputText);
                        markSetting3.setStandardMarkTitle(inputText);

                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);

                        reloadMarkSetting();

                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, inputText, 8);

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





    //---- 副标题
    public void subTitleEdit() { //副标题
        // Unlike the two-field dialogs, the subtitle editor is always gated: without the privilege
        // it never opens, whatever the current value.
        if ((!hasPrivilege)) {
            // The checks run in a fixed order so the user sees the most specific reason:
            // maintenance first, then not logged in, then server unreachable, and only then a
            // plain refusal.
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                // Request code 200 marks the return from the login screen; the result handler must
                // use the same code.
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
                return;
            }
            if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }


        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // One shared content view is reused by every dialog of its kind, and a view can have only
        // one parent, so it is detached from the previous dialog's container before
        // setContentView; skipping this throws when the dialog is shown a second time.
        ViewGroup parent = (ViewGroup) inputView2.getParent();

        if (parent != null) {
            parent.removeAllViews();
        }
        // currentType records which field the open dialog edits; it is the key for both loading
        // and saving input history, so it must be set before loadHsitory and must match the key
        // passed to saveInputHistory.
        currentType = 22;
        MiscUtil.loadHsitory(this, historyArr, historyLL, adapter3, 22);

        // The dialog starts from the field's current text, so cancelling leaves both the field and
        // the stored setting unchanged.
        tmpEditText2.setText(this.subTitle.getText().toString());
        tmpEditText2.setHint("输入水印标题2");
        tmpEditText2.setFocusable(true);
        tmpEditText2.setFocusableInTouchMode(true);
        tmpEditText2.requestFocus();
        InputMethodManager inputManager2 =
                (InputMethodManager) tmpEditText2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpEditText2, 0);

        // ------ Dialog ------
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("水印标题2")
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
                        String str = tmpEditText2.getText().toString();
                        subTitle.setText(str);//原输入框
                        // The setting is changed in memory, then persisted, then reloaded;
                        // reloadMarkSetting must come after save so it picks up the new value.
                        markSetting3.setSubTitleContent(str);
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, str, currentType);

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





    //----------------------------------------------------------- 快递框 CourierDialog ---
    //---- 配送师傅
    public void courierEdit() { //Courier Frame Dialog Courier
        String myMarkName = markSetting3.getMyMarkName();
        String customTitle1 = markSetting3.getCustomTitle1();

        // The privilege gate applies only when this field already holds a custom title or name;
        // while both are empty, anyone may edit. It reads custom field 1, not the courier fields,
        // so the courier dialog is locked by custom field 1's contents.
        if ((!hasPrivilege) && ((!customTitle1.equals("")) || (!myMarkName.equals("")))) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
                return;
            }
            if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }


        MiscUtil.getAppVerCode(this);
        System.out.println("");

        ViewGroup parent = (ViewGroup) twoInputView.getParent();

        // twoInputView is shared by the courier and both custom dialogs, so it is detached here
        // for the same reason as in the subtitle editor.
        if (parent != null) {
            parent.removeAllViews();
        }
        // Type 23 keys courier history; the custom fields use 0 and 1 and the subtitle 22, so
        // these keys must stay distinct.
        currentType = 23;
        MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, 23);

        String courierResStr = courierContent.getText().toString();
        String courierTitletext = "";
        String courierText = courierResStr;
        if (courierResStr != null) {
            // The title/content split prefers the full-width colon and falls back to ASCII ':'
            // only when no full-width colon exists, so "A:B：C" splits at the full-width one into
            // "A:B" and "C".
            int pos = courierResStr.indexOf("："); //也兼容“:”
            if (pos < 0) {
                pos = courierResStr.indexOf(":");
            }
            // pos > 0, not >= 0: a leading colon (pos 0) keeps the whole string, colon included,
            // as content with an empty title, so ":abc" puts ":abc" in the right box.
            if (pos > 0) {
                courierTitletext = courierResStr.substring(0, pos);
                // Only the first colon splits; later colons stay in the content, so "配送师傅：张：三"
                // gives content "张：三".
                courierText      = courierResStr.substring(pos+1);
            }
        } else {
            courierText = "";
        }
        // An empty title, whether from no colon or a leading colon, falls back to the default
        // courier label; the custom dialogs have no such default and leave the title box empty.
        if (courierTitletext.equals("")) {
            courierTitletext = "配送师傅";
        }
        tmpLeftEditText.setText(courierTitletext);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        // Focus goes to the title box; the content box is made focusable but not focused, so the
        // keyboard opens on the title.
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpLeftEditText, 0);

        tmpRightEditText.setText(courierText);
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);
        InputMethodManager inputManager2 =
                (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpRightEditText, 0);


        String ttname = "修改配送师傅";
        String msg    = "支持所有布局文字大小颜色等设置。";
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle(ttname)
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage(msg)
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String criName = tmpLeftEditText.getText().toString();
                        // The raw title and content are stored separately in the setting, while
                        // the original input box shows the joined form built below.
                        markSetting3.setCourierTitle(criName);
                        String criContent = tmpRightEditText.getText().toString();
                        markSetting3.setCourierContent(criContent);

                        // The joined text always uses the full-width colon, even when the loaded
                        // text used ':', so a round trip through this dialog rewrites "A:B" as
                        // "A：B".
                        if (!criName.equals("")) {
                            criName = criName + "：";
                        }
                        // With an empty content the stored display text is "title：" with a
                        // trailing colon; with an empty title it is the bare content, which the
                        // next open treats as content only.
                        if (!criContent.equals("")) {
                            criName = criName + criContent;
                        }
                        courierContent.setText(criName);//原输入框

                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        // History is saved under the joined display text, not the separate title
                        // and content, so a history entry holds both parts in one string.
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, criName, currentType);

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


    //----------------------------------------------------------- 自定义 1 CustomDialog ---

    //---- 自定义1
    public void customEdit1() { //Custom Frame Dialog Custom 1
        String myMarkName = markSetting3.getMyMarkName();
        String customTitle1 = markSetting3.getCustomTitle1();

        // Locked only when custom field 1 already has a title or name; an empty field can be
        // filled without the privilege.
        if ((!hasPrivilege) && ((!customTitle1.equals("")) || (!myMarkName.equals("")))) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
                return;
            }
            if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }


        MiscUtil.getAppVerCode(this);
        System.out.println("");

        ViewGroup parent = (ViewGroup) twoInputView.getParent();

        if (parent != null) {
            parent.removeAllViews();
        }
        currentType = 0;
        MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, 0);


        // The same colon parsing as the courier dialog, but without a default title.
        String courierResStr = editTextCustom0.getText().toString();
        String courierTitletext = "";
        String courierText = courierResStr;
        if (courierResStr != null) {
            int pos = courierResStr.indexOf("：");
            if (pos < 0) {//也兼容“:”
                pos = courierResStr.indexOf(":");
            }
            if (pos > 0) {
                courierTitletext = courierResStr.substring(0, pos);
                courierText      = courierResStr.substring(pos+1);
            }
        } else {
            courierText = "";
        }

        tmpLeftEditText.setText(courierTitletext);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpLeftEditText, 0);

        tmpRightEditText.setText(courierText);
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);
        InputMethodManager inputManager2 =
                (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpRightEditText, 0);


        String ttname = "修改自定义1";
        String msg    = "支持所有布局文字大小颜色等设置。";
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle(ttname)
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage(msg)
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String criName = tmpLeftEditText.getText().toString();
                        markSetting3.setCustomTitle1(criName);
                        String criContent = tmpRightEditText.getText().toString();
                        markSetting3.setMyMarkName(criContent);

                        if (!criName.equals("")) {
                            criName = criName + "：";
                        }
                        if (!criContent.equals("")) {
                            criName = criName + criContent;
                        }
                        editTextCustom0.setText(criName);//原输入框

                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        // The history key is the literal 0 rather than currentType; both must stay
                        // equal to the value set above.
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, criName, 0);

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


    //----------------------------------------------------------- 自定义 2 CustomDialog ---

    //---- 自定义2
    public void customEdit2() { //Custom Frame Dialog Custom 2
        String myMarkName2 = markSetting3.getMyMarkName2();
        String customTitle2 = markSetting3.getCustomTitle2();

        // This gate checks custom field 2's own values, so each custom field locks independently
        // once filled.
        if ((!hasPrivilege) && ((!customTitle2.equals("")) || (!myMarkName2.equals("")))) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
                return;
            }
            if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }


        MiscUtil.getAppVerCode(this);
        System.out.println("");

        ViewGroup parent = (ViewGroup) twoInputView.getParent();

        if (parent != null) {
            parent.removeAllViews();
        }
        currentType = 1;
        MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, 1);


        String courierResStr = editTextCustom1.getText().toString();
        String courierTitletext = "";
        String courierText = courierResStr;
        if (courierResStr != null) {
            int pos = courierResStr.indexOf("：");
            if (pos < 0) {//也兼容“:”
                pos = courierResStr.indexOf(":");
            }
            if (pos > 0) {
                courierTitletext = courierResStr.substring(0, pos);
                courierText      = courierResStr.substring(pos+1);
            }
        } else {
            courierText = "";
        }

        tmpLeftEditText.setText(courierTitletext);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpLeftEditText, 0);

        tmpRightEditText.setText(courierText);
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);
        InputMethodManager inputManager2 =
                (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpRightEditText, 0);


        String ttname = "修改自定义2";
        String msg    = "支持所有布局文字大小颜色等设置。";
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle(ttname)
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage(msg)
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String criName = tmpLeftEditText.getText().toString();
                        markSetting3.setCustomTitle2(criName);
                        String criContent = tmpRightEditText.getText().toString();
                        markSetting3.setMyMarkName2(criContent);

                        if (!criName.equals("")) {
                            criName = criName + "：";
                        }
                        if (!criContent.equals("")) {
                            criName = criName + criContent;
                        }
                        editTextCustom1.setText(criName);//原输入框

                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        // The history key 1 must match currentType set for this dialog.
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, criName, 1);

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

/**
 * Edits the four custom mark slots (3 to 6) through one shared two-field dialog; each slot is
 * stored as a title and a name on markSetting3 and shown joined in its own EditText.
 */

    /**
     * Opens the editor for custom slot 3, whose text is shown in editTextCustom2. When the slot
     * already has a title or name and hasPrivilege is false, it shows a status message or the
     * login screen and does not open the dialog. An empty slot can always be edited.
     */
    public void customEdit3() {
        boolean empty = true;
        String customName3 = markSetting3.getMyMarkName3();
        String customTitle3 = markSetting3.getCustomTitle3();
        // Both getters must return non-null, or equals throws here.
        if(customTitle3.equals("") && customName3.equals("")) {
        } else {
            empty = false;
        }
        // Checks run in order: maintenance mode, then login, then server login. Only the first
        // failing one is reported.
        if(!hasPrivilege && !empty) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else {
                if (!Constants.isLogin) {
                    Intent intent = new Intent(this, WxLoginActivity_.class);
                    // The login screen is opened with request code 200, and this method does not
                    // reopen the editor on its own.
                    this.startActivityForResult(intent, 200);
                } else {
                    if (!Constants.isServerLogin) {
                        Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        // 没有权限
                    }
                }
            }
        } else {
            MiscUtil.getAppVerCode(this);
            System.out.println("");

            // A view can have only one parent, so twoInputView is detached from the dialog that
            // last used it before setContentView adds it again. removeAllViews empties that old
            // parent completely.
            ViewGroup parent = (ViewGroup) twoInputView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            currentType = 2;
            // Loads the history list for this slot's type into historyLL2 before the dialog is
            // shown.
            MiscUtil.loadHsitory(this, historyArr, historyLL2,  adapter2, currentType);

            String content = editTextCustom2.getText().toString();
            String leftString = "", rightString = "";
            if(content != null) {
                // The full-width colon is checked first and the ASCII colon only if there is none.
                // The split is made at the first match. For example, "地点：A:B" gives title "地点" and
                // content "A:B".
                int idx = content.indexOf("：");
                if(idx < 0) {
                    idx = content.indexOf(":");
                }
                // A colon at index 0 is not treated as a split. For example, ":abc" goes into the
                // content field unchanged, colon included, and the title is left empty.
                if(idx > 0) {
                    leftString = content.substring(0, idx);
                    rightString = content.substring(idx+1);
                } else {
                    rightString = content;
                }
            }
            tmpLeftEditText.setText(leftString);
            tmpLeftEditText.setHint("请输入标题");
            tmpLeftEditText.setFocusable(true);
            tmpLeftEditText.setFocusableInTouchMode(true);
            // The title field takes focus, so the keyboard opens on it. The later showSoftInput
            // call for the content field has no effect unless that field has focus.
            tmpLeftEditText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(tmpLeftEditText, 0);

            tmpRightEditText.setText(rightString);
            tmpRightEditText.setHint("请输入内容");

            tmpRightEditText.setFocusable(true);
            tmpRightEditText.setFocusableInTouchMode(true);

            InputMethodManager inputManager1 = (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager1.showSoftInput(tmpRightEditText, 0);

            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
            mMaterialDialog.setTitle("修改自定义3")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setTitleTextSize(22.5f)
                    .setContentView(twoInputView)
                    .setMessage("支持所有布局文字大小颜色等设置。")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24.0f)
                    .setNegativeButtonTextSize(24.0f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The raw field text is stored as is, with no trimming. The joined
                            // display string is built only from these two values.
                            String leftString = tmpLeftEditText.getText().toString();
                            markSetting3.setCustomTitle3(leftString);
                            String rightString = tmpRightEditText.getText().toString();
                            markSetting3.setMyMarkName3(rightString);
                            // The full-width colon is added only when the title is non-empty. For
                            // example, title "" with content "x" gives "x", and title "t" with
                            // content "" gives "t：". Text that reopens with "t：" splits back into
                            // the same two parts.
                            if(!leftString.equals("")) {
                                leftString += "：";
                            }
                            String combineString = leftString;
                            if(!rightString.equals("")) {
                                combineString += rightString;
                            }
                            editTextCustom2.setText(combineString);
                            // Save, then reload, then record history. The stored values are
                            // written before reloadMarkSetting reads them back.
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();
                            // This history type must match the currentType used when the dialog
                            // opened, or the saved entry lands in another slot's list.
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this, combineString, 2);
                            mMaterialDialog.dismiss();
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMaterialDialog.dismiss();
                }
            });
            // Cancel, a touch outside, and the close button all discard the edits, because
            // markSetting3 is changed only in the confirm handler.
            mMaterialDialog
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
     * Same flow as customEdit3, for slot 4. It reads and writes editTextCustom4 and uses history
     * type 6.
     */
    public void customEdit4() {
        boolean empty = true;
        String customName4 = markSetting3.getMyMarkName4();
        String customTitle4 = markSetting3.getCustomTitle4();
        // Both getters must return non-null, or equals throws here.
        if(customTitle4.equals("") && customName4.equals("")) {
        } else {
            empty = false;
        }
        if(!hasPrivilege && !empty) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else {
                if (!Constants.isLogin) {
                    Intent intent = new Intent(this, WxLoginActivity_.class);
                    this.startActivityForResult(intent, 200);
                } else {
                    if (!Constants.isServerLogin) {
                        Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        // 没有权限
                    }
                }
            }
        } else {
            MiscUtil.getAppVerCode(this);
            System.out.println("");

            // Detaches the shared view from its previous dialog before it is reused.
            ViewGroup parent = (ViewGroup) twoInputView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            currentType = 6;
            MiscUtil.loadHsitory(this, historyArr, historyLL2,  adapter2, currentType);

            String content = editTextCustom4.getText().toString();
            String leftString = "", rightString = "";
            if(content != null) {
                // The full-width colon comes first, then the ASCII colon. A colon at index 0 is
                // not treated as a split.
                int idx = content.indexOf("：");
                if(idx < 0) {
                    idx = content.indexOf(":");
                }
                if(idx > 0) {
                    leftString = content.substring(0, idx);
                    rightString = content.substring(idx+1);
                } else {
                    rightString = content;
                }
            }
            tmpLeftEditText.setText(leftString);
            tmpLeftEditText.setHint("请输入标题");
            tmpLeftEditText.setFocusable(true);
            tmpLeftEditText.setFocusableInTouchMode(true);
            tmpLeftEditText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(tmpLeftEditText, 0);

            tmpRightEditText.setText(rightString);
            tmpRightEditText.setHint("请输入内容");

            tmpRightEditText.setFocusable(true);
            tmpRightEditText.setFocusableInTouchMode(true);

            InputMethodManager inputManager1 = (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager1.showSoftInput(tmpRightEditText, 0);

            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
            mMaterialDialog.setTitle("修改自定义4")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setTitleTextSize(22.5f)
                    .setContentView(twoInputView)
                    .setMessage("支持所有布局文字大小颜色等设置。")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24.0f)
                    .setNegativeButtonTextSize(24.0f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String leftString = tmpLeftEditText.getText().toString();
                            markSetting3.setCustomTitle4(leftString);
                            String rightString = tmpRightEditText.getText().toString();
                            markSetting3.setMyMarkName4(rightString);
                            // The full-width colon is added only when the title is non-empty, so
                            // the text splits back into the same title and content when reopened.
                            if(!leftString.equals("")) {
                                leftString += "：";
                            }
                            String combineString = leftString;
                            if(!rightString.equals("")) {
                                combineString += rightString;
                            }
                            editTextCustom4.setText(combineString);
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();
                            // Type 6 matches currentType for this slot.
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this, combineString, 6);
                            mMaterialDialog.dismiss();
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMaterialDialog.dismiss();
                }
            });
            mMaterialDialog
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
     * Same flow as customEdit3, for slot 5. It reads and writes editTextCustom5 and uses history
     * type 7.
     */
    public void customEdit5() {
        boolean empty = true;
        String customName5 = markSetting3.getMyMarkName5();
        String customTitle5 = markSetting3.getCustomTitle5();
        // Both getters must return non-null, or equals throws here.
        if(customTitle5.equals("") && customName5.equals("")) {
        } else {
            empty = false;
        }
        if(!hasPrivilege && !empty) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else {
                if (!Constants.isLogin) {
                    Intent intent = new Intent(this, WxLoginActivity_.class);
                    this.startActivityForResult(intent, 200);
                } else {
                    if (!Constants.isServerLogin) {
                        Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        // 没有权限
                    }
                }
            }
        } else {
            MiscUtil.getAppVerCode(this);
            System.out.println("");

            // Detaches the shared view from its previous dialog before it is reused.
            ViewGroup parent = (ViewGroup) twoInputView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            currentType = 7;
            MiscUtil.loadHsitory(this, historyArr, historyLL2,  adapter2, currentType);

            String content = editTextCustom5.getText().toString();
            String leftString = "", rightString = "";
            if(content != null) {
                // The full-width colon comes first, then the ASCII colon. A colon at index 0 is
                // not treated as a split.
                int idx = content.indexOf("：");
                if(idx < 0) {
                    idx = content.indexOf(":");
                }
                if(idx > 0) {
                    leftString = content.substring(0, idx);
                    rightString = content.substring(idx+1);
                } else {
                    rightString = content;
                }
            }
            tmpLeftEditText.setText(leftString);
            tmpLeftEditText.setHint("请输入标题");
            tmpLeftEditText.setFocusable(true);
            tmpLeftEditText.setFocusableInTouchMode(true);
            tmpLeftEditText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(tmpLeftEditText, 0);

            tmpRightEditText.setText(rightString);
            tmpRightEditText.setHint("请输入内容");

            tmpRightEditText.setFocusable(true);
            tmpRightEditText.setFocusableInTouchMode(true);

            InputMethodManager inputManager1 = (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager1.showSoftInput(tmpRightEditText, 0);

            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
            mMaterialDialog.setTitle("修改自定义5")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setTitleTextSize(22.5f)
                    .setContentView(twoInputView)
                    .setMessage("支持所有布局文字大小颜色等设置。")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24.0f)
                    .setNegativeButtonTextSize(24.0f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String leftString = tmpLeftEditText.getText().toString();
                            markSetting3.setCustomTitle5(leftString);
                            String rightString = tmpRightEditText.getText().toString();
                            markSetting3.setMyMarkName5(rightString);
                            // The full-width colon is added only when the title is non-empty, so
                            // the text splits back into the same title and content when reopened.
                            if(!leftString.equals("")) {
                                leftString += "：";
                            }
                            String combineString = leftString;
                            if(!rightString.equals("")) {
                                combineString += rightString;
                            }
                            editTextCustom5.setText(combineString);
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();
                            // Type 7 matches currentType for this slot.
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this, combineString, 7);
                            mMaterialDialog.dismiss();
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMaterialDialog.dismiss();
                }
            });
            mMaterialDialog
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
 * Same flow as customEdit3, for slot 6. It reads and writes editTextCustom6 and uses history type
 * 9.
 */
public void customEdit6() {
    boolean empty = true;
    String customName6 = markSetting3.getMyMarkName6();
    String customTitle6 = markSetting3.getCustomTitle6();
    // Both getters must return non-null, or equals throws here.
    if(customTitle6.equals("") && customName6.equals("")) {
    } else {
        empty = false;
    }
    if(!hasPrivilege && !empty) {
        if (Constants.isMaintenanceMode) {
            Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
        } else {
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                this.startActivityForResult(intent, 200);
            } else {
                if (!Constants.isServerLogin) {
                    Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    // 没有权限
                }
            }
        }
    } else {
        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // Detaches the shared view from its previous dialog before it is reused.
        ViewGroup parent = (ViewGroup) twoInputView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        currentType = 9;
        MiscUtil.loadHsitory(this, historyArr, historyLL2,  adapter2, currentType);

        String content = editTextCustom6.getText().toString();
        String leftString = "", rightString = "";
        if(content != null) {
            // The full-width colon comes first, then the ASCII colon. A colon at index 0 is not
            // treated as a split.
            int idx = content.indexOf("：");
            if(idx < 0) {
                idx = content.indexOf(":");
            }
            if(idx > 0) {
                leftString = content.substring(0, idx);
                rightString = content.substring(idx+1);
            } else {
                rightString = content;
            }
        }
        tmpLeftEditText.setText(leftString);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpLeftEditText, 0);

        tmpRightEditText.setText(rightString);
        tmpRightEditText.setHint("请输入内容");

        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);

        InputMethodManager inputManager1 = (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager1.showSoftInput(tmpRightEditText, 0);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改自定义6")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24.0f)
                .setNegativeButtonTextSize(24.0f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String leftString = tmpLeftEditText.getText().toString();
                        markSetting3.setCustomTitle6(leftString);
                        String rightString = tmpRightEditText.getText().toString();
                        markSetting3.setMyMarkName6(rightString);
                        // The full-width colon is added only when the title is non-empty, so the
                        // text splits back into the same title and content when reopened.
                        if(!leftString.equals("")) {
                            leftString += "：";
                        }
                        String combineString = leftString;
                        if(!rightString.equals("")) {
                            combineString += rightString;
                        }
                        editTextCustom6.setText(combineString);
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        // Type 9 matches currentType for this slot.
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, combineString, 9);
                        mMaterialDialog.dismiss();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog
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
 * Screen for editing the custom mark fields 7 to 10. Each field holds a title and a content,
 * edited together in one shared two-input dialog.
 */

    /**
     * Opens the title/content dialog for custom field 7. When confirmed, it saves the model,
     * reloads it and records the combined text in input history under key 10.
     */
    public void customEdit7(){
        String myMarkName7=markSetting3.getMyMarkName7();
        String customTitle7=markSetting3.getCustomTitle7();
        // Changing an already filled custom field needs the privilege
        if ((!hasPrivilege )&& (!(customTitle7.equals(""))|| !myMarkName7.equals(""))) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if(!Constants.isServerLogin){
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }
        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // This must be set before loadHsitory, which receives it as the history key.
        currentType=10;
        // A View can have only one parent. Without this detach, giving the shared view to the new
        // dialog would fail while the previous dialog's container still holds it. All of that
        // parent's children are removed, not just this view.
        ViewGroup parent = (ViewGroup) twoInputView.getParent();
        if(parent!=null) {
            parent.removeAllViews();
        }
        MiscUtil.loadHsitory(this,historyArr,historyLL2,adapter2,currentType);

        EditText myMarkContentEditText =editTextCustom7;
        final String myMarkContent = myMarkContentEditText.getText().toString();
        String sLeft="";
        String sRight=myMarkContent;
        // Split "title：content" (full-width or ASCII colon) into the two inputs
        if(myMarkContent!=null) {
            int xh=myMarkContent.indexOf("：");
            if(xh<0){
                xh=myMarkContent.indexOf(":");
            }
            if(xh>0) {
                sLeft = myMarkContent.substring(0, xh);
                sRight = myMarkContent.substring(xh + 1);
            }
        }else{
            sRight="";
        }
        tmpLeftEditText.setText(sLeft);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        // The title box takes focus so typing starts there. The keyboard is requested for both
        // boxes, but only this one receives requestFocus.
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager2 =(InputMethodManager)tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpLeftEditText,0);

        tmpRightEditText.setText(sRight);
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);

        InputMethodManager inputManager=(InputMethodManager)tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpRightEditText,0);

        // The dialog is declared final so the button listeners below can dismiss it.
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改自定义7")
                .setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24f).setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Title and content are stored separately in the model, unsplit. The
                        // joined form is only what the field shows.
                        String myMarkContentLeft = tmpLeftEditText.getText().toString();
                        markSetting3.setCustomTitle7(myMarkContentLeft);
                        String myMarkContent = tmpRightEditText.getText().toString();
                        markSetting3.setMyMarkName7(myMarkContent);
                        // The full-width separator is added only when a title exists. Title "A"
                        // with content "B" shows "A：B"; an empty title shows just "B", which
                        // reopens as content only.
                        myMarkContentLeft=myMarkContentLeft.equals("")?"":myMarkContentLeft+"：";
                        myMarkContent=myMarkContent.equals("")?"":myMarkContent;

                        editTextCustom7.setText(myMarkContentLeft+myMarkContent);
                        // The model is saved before the reload, so the reload reads the confirmed
                        // values.
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();
                        // The key must match the currentType used when loading history for this
                        // field, or saved entries will not appear for it.
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, myMarkContentLeft+myMarkContent,  10);
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        })
                .show();
    }

    /**
     * Same flow as customEdit7, for custom field 8 with history key 11.
     */
    public void customEdit8(){
        String myMarkName8=markSetting3.getMyMarkName8();
        String customTitle8=markSetting3.getCustomTitle8();
        // A blank field can be edited freely; a filled one needs the privilege. Denial paths are
        // checked in the same order as for field 7.
        if ((!hasPrivilege )&& (!(customTitle8.equals(""))|| !myMarkName8.equals(""))) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if(!Constants.isServerLogin){
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }
        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // This must be set before loadHsitory so the history list shows field 8's entries.
        currentType=11;
        // The shared input view is detached from the previous dialog before it is reused here.
        ViewGroup parent = (ViewGroup) twoInputView.getParent();
        if(parent!=null) {
            parent.removeAllViews();
        }
        MiscUtil.loadHsitory(this,historyArr,historyLL2,adapter2,currentType);

        EditText myMarkContentEditText =editTextCustom8;
        final String myMarkContent = myMarkContentEditText.getText().toString();
        String sLeft="";
        String sRight=myMarkContent;
        // The text is split at the first full-width colon, otherwise at the first ASCII colon, and
        // only at positions above 0.
        if(myMarkContent!=null) {
            int xh=myMarkContent.indexOf("：");
            if(xh<0){
                xh=myMarkContent.indexOf(":");
            }
            if(xh>0) {
                sLeft = myMarkContent.substring(0, xh);
                sRight = myMarkContent.substring(xh + 1);
            }
        }else{
            sRight="";
        }
        tmpLeftEditText.setText(sLeft);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager2 =(InputMethodManager)tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpLeftEditText,0);

        tmpRightEditText.setText(sRight);
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);

        InputMethodManager inputManager=(InputMethodManager)tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpRightEditText,0);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改自定义8")
                .setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24f).setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String myMarkContentLeft = tmpLeftEditText.getText().toString();
                        markSetting3.setCustomTitle8(myMarkContentLeft);
                        String myMarkContent = tmpRightEditText.getText().toString();
                        markSetting3.setMyMarkName8(myMarkContent);
                        // The full-width separator is added only when the title is non-empty.
                        myMarkContentLeft=myMarkContentLeft.equals("")?"":myMarkContentLeft+"：";
                        myMarkContent=myMarkContent.equals("")?"":myMarkContent;

                        editTextCustom8.setText(myMarkContentLeft+myMarkContent);
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();
                        // This key must stay equal to the currentType above (11).
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, myMarkContentLeft+myMarkContent,  11);
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        })
                .show();
    }

    /**
     * Same flow as customEdit7, for custom field 9 with history key 12.
     */
    public void customEdit9(){
        String myMarkName9=markSetting3.getMyMarkName9();
        String customTitle9=markSetting3.getCustomTitle9();
        // A blank field can be edited freely; a filled one needs the privilege.
        if ((!hasPrivilege )&& (!(customTitle9.equals(""))|| !myMarkName9.equals(""))) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if(!Constants.isServerLogin){
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }
        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // This must be set before loadHsitory so the history list shows field 9's entries.
        currentType=12;
        // The shared input view is detached from the previous dialog before it is reused here.
        ViewGroup parent = (ViewGroup) twoInputView.getParent();
        if(parent!=null) {
            parent.removeAllViews();
        }
        MiscUtil.loadHsitory(this,historyArr,historyLL2,adapter2,currentType);

        EditText myMarkContentEditText =editTextCustom9;
        final String myMarkContent = myMarkContentEditText.getText().toString();
        String sLeft="";
        String sRight=myMarkContent;
        // The text is split at the first full-width colon, otherwise at the first ASCII colon, and
        // only at positions above 0.
        if(myMarkContent!=null) {
            int xh=myMarkContent.indexOf("：");
            if(xh<0){
                xh=myMarkContent.indexOf(":");
            }
            if(xh>0) {
                sLeft = myMarkContent.substring(0, xh);
                sRight = myMarkContent.substring(xh + 1);
            }
        }else{
            sRight="";
        }
        tmpLeftEditText.setText(sLeft);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager2 =(InputMethodManager)tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpLeftEditText,0);

        tmpRightEditText.setText(sRight);
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);

        InputMethodManager inputManager=(InputMethodManager)tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpRightEditText,0);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改自定义9")
                .setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24f).setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String myMarkContentLeft = tmpLeftEditText.getText().toString();
                        markSetting3.setCustomTitle9(myMarkContentLeft);
                        String myMarkContent = tmpRightEditText.getText().toString();
                        markSetting3.setMyMarkName9(myMarkContent);
                        // The full-width separator is added only when the title is non-empty.
                        myMarkContentLeft=myMarkContentLeft.equals("")?"":myMarkContentLeft+"：";
                        myMarkContent=myMarkContent.equals("")?"":myMarkContent;

                        editTextCustom9.setText(myMarkContentLeft+myMarkContent);
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();
                        // This key must stay equal to the currentType above (12).
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, myMarkContentLeft+myMarkContent,  12);
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        })
                .show();
    }

    /**
     * Same flow as customEdit7, for custom field 10 with history key 13.
     */
    public void customEdit10(){
        String myMarkName10=markSetting3.getMyMarkName10();
        String customTitle10=markSetting3.getCustomTitle10();
        // A blank field can be edited freely; a filled one needs the privilege.
        if ((!hasPrivilege )&& (!(customTitle10.equals(""))|| !myMarkName10.equals(""))) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if(!Constants.isServerLogin){
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }
        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // This must be set before loadHsitory so the history list shows field 10's entries.
        currentType=13;
        // The shared input view is detached from the previous dialog before it is reused here.
        ViewGroup parent = (ViewGroup) twoInputView.getParent();
        if(parent!=null) {
            parent.removeAllViews();
        }
        MiscUtil.loadHsitory(this,historyArr,historyLL2,adapter2,currentType);

        EditText myMarkContentEditText =editTextCustom10;
        final String myMarkContent = myMarkContentEditText.getText().toString();
        String sLeft="";
        String sRight=myMarkContent;
        // The text is split at the first full-width colon, otherwise at the first ASCII colon, and
        // only at positions above 0.
        if(myMarkContent!=null) {
            int xh=myMarkContent.indexOf("：");
            if(xh<0){
                xh=myMarkContent.indexOf(":");
            }
            if(xh>0) {
                sLeft = myMarkContent.substring(0, xh);
                sRight = myMarkContent.substring(xh + 1);
            }
        }else{
            sRight="";
        }
        tmpLeftEditText.setText(sLeft);
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        tmpLeftEditText.requestFocus();
        InputMethodManager inputManager2 =(InputMethodManager)tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpLeftEditText,0);

        tmpRightEditText.setText(sRight);
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);

        InputMethodManager inputManager=(InputMethodManager)tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpRightEditText,0);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改自定义10")
                .setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24f).setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String myMarkContentLeft = tmpLeftEditText.getText().toString();
                        markSetting3.setCustomTitle10(myMarkContentLeft);
                        String myMarkContent = tmpRightEditText.getText().toString();
                        markSetting3.setMyMarkName10(myMarkContent);
                        // The full-width separator is added only when the title is non-empty.
                        myMarkContentLeft=myMarkContentLeft.equals("")?"":myMarkContentLeft+"：";
                        myMarkContent=myMarkContent.equals("")?"":myMarkContent;

                        editTextCustom10.setText(myMarkContentLeft+myMarkContent);
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();
                        // This key must stay equal to the currentType above (13).
                        MiscUtil.saveInputHistory(MarkSettingExActivity.this, myMarkContentLeft+myMarkContent,  13);
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        })
                .show();
    }

/*
 * Click handlers for the four project lines. Each one checks privileges, loads
 * the input history for its level, and opens a dialog for editing the title and
 * content of that project line.
 */

    /**
     * Opens the editor for project line 1 (dialog title "修改三级目录"). It uses default index 2 and
     * history type 14.
     */
    public void project1Click() {
        // The order of checks matters. Maintenance mode blocks everything first. A user who is not
        // logged in is sent to login with request code 200. A failed server login is reported
        // next. Only a logged-in user who still lacks the privilege sees the no-permission toast.
        if (!hasPrivilege) {
            if(Constants.isMaintenanceMode){
                Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if (!Constants.isServerLogin){
                Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");
        // A View can have only one parent, and twoInputView2 is handed to a new dialog on every
        // click. Without detaching it from the previous dialog's container, setContentView would
        // fail when the view is added again. removeAllViews clears every child of that container,
        // not just this view.
        ViewGroup parent = (ViewGroup) twoInputView2.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        // input-history type of the first project line
        currentType = 14;

        // Loads the history list for this line only, so earlier entries from other levels do not
        // appear here.
        MiscUtil.loadHsitory(MarkSettingExActivity.this, historyArr, historyLL4, adapter4, 14);

        // Index 2 of the default titles belongs to project line 1. Lines 2, 3 and 4 use indexes 3,
        // 4 and 5.
        String latitudeDefault =  (String)MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(2);
        String latitudeText = tvProject1.getText().toString();
        // A title still equal to the default is not prefilled. The field stays empty and shows the
        // default as a hint. Confirming without typing then restores the default rather than
        // storing it as custom text. For example, if the shown title equals the default, the field
        // is blank with hint "默认标题：" followed by that title.
        if (!latitudeDefault.equals(latitudeText)) {
            tmpLeftEditText2.setText((tvProject1.getText()));
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + latitudeText);
        }
        // Focus goes to the title field, so the keyboard opens there. The content field is made
        // focusable but does not request focus.
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        final InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);

        String longitudeDefault = projectNameArr.get(2);
        String longitudeText = editTextProject1.getText().toString();
        // Same rule as the title: content equal to the default from projectNameArr is left blank
        // and shown only as a hint.
        if (!longitudeDefault.equals(longitudeText)) {
            tmpRightEditText2.setText((editTextProject1.getText()));
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + longitudeDefault);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        final InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        // A new dialog is built on every click. Only twoInputView2 and its fields carry over
        // between dialogs.
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this, 0);
        mMaterialDialog
                .setTitle("修改三级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24.0f)
                .setNegativeButtonTextSize(24.0f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String leftTextStr = tmpLeftEditText2.getText().toString();
                        // An empty title shows the default title on screen. The setting itself
                        // still receives the empty string.
                        if (!leftTextStr.equals("")) {
                            tvProject1.setText(leftTextStr);
                        } else {
                            String latitudeDefault =  (String)MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(2);
                            tvProject1.setText(latitudeDefault);
                        }
                        // The raw input is stored, so an empty name in markSetting3 means "use the
                        // default", not a blank title.
                        markSetting3.setProject1Name(leftTextStr);


                        String rightTextStr = tmpRightEditText2.getText().toString();
                        // Content follows the same rule: the view falls back to
                        // projectNameArr.get(2), while the setting keeps the empty string.
                        if (!rightTextStr.equals("")) {
                            editTextProject1.setText(rightTextStr);
                        } else {
                            editTextProject1.setText(projectNameArr.get(2));
                        }
                        markSetting3.setProject1Content(rightTextStr);

                        // history entry: title and content joined by a full-width colon
                        String str = leftTextStr;
                        // The history entry is title + "：" + content. For example, "地点" and "A区"
                        // give "地点：A区". A title already ending in "：" gets no second colon, so
                        // "地点：" gives the same result. An empty title gives just "A区".
                        if (!leftTextStr.equals("") && !leftTextStr.endsWith("：")) {
                            str += "：";
                        }
                        str += rightTextStr;

                        // Save comes before reloadMarkSetting so that the reload reads the values
                        // just entered.
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        // When both fields are empty the combined string is empty, and no history
                        // entry is written.
                        if (!str.equals("")) {
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this, str, 14);
                        }
                        // The dialog is closed only after the settings are saved and the history
                        // is written.
                        mMaterialDialog.dismiss();

                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog. Nothing typed is applied to the views or
                        // the settings.
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .show();


    }


    /**
     * Editor for project line 2 (dialog title "修改四级目录"). It follows the same steps as
     * project1Click, with default index 3 and history type 15.
     */
    public void project2Click() {
        if (!hasPrivilege) {
            if(Constants.isMaintenanceMode){
                Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if (!Constants.isServerLogin){
                Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");
        // Detaches the shared input view from the previous dialog before it is reused, as in
        // project1Click.
        ViewGroup parent = (ViewGroup) twoInputView2.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        // input-history type of the second project line
        currentType = 15;

        MiscUtil.loadHsitory(MarkSettingExActivity.this, historyArr, historyLL4, adapter4, 15);


        // Index 3 of the default titles and projectNameArr belongs to project line 2.
        String latitudeDefault =  (String)MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(3);
        String latitudeText = tvProject2.getText().toString();
        if (!latitudeDefault.equals(latitudeText)) {
            tmpLeftEditText2.setText((tvProject2.getText()));
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + latitudeText);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        final InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);

        String longitudeDefault = projectNameArr.get(3);
        String longitudeText = editTextProject2.getText().toString();
        if (!longitudeDefault.equals(longitudeText)) {
            tmpRightEditText2.setText((editTextProject2.getText()));
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + longitudeDefault);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        final InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this, 0);
        mMaterialDialog
                .setTitle("修改四级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24.0f)
                .setNegativeButtonTextSize(24.0f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String leftTextStr = tmpLeftEditText2.getText().toString();
                        if (!leftTextStr.equals("")) {
                            tvProject2.setText(leftTextStr);
                        } else {
                            String latitudeDefault =  (String)MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(3);
                            tvProject2.setText(latitudeDefault);
                        }
                        // An empty string here means the default title is used. The view already
                        // shows that default.
                        markSetting3.setProject2Name(leftTextStr);


                        String rightTextStr = tmpRightEditText2.getText().toString();
                        if (!rightTextStr.equals("")) {
                            editTextProject2.setText(rightTextStr);
                        } else {
                            editTextProject2.setText(projectNameArr.get(3));
                        }
                        markSetting3.setProject2Content(rightTextStr);

                        // Builds the history entry as title + "：" + content, with no doubled
                        // colon. It stays empty only when both fields are empty.
                        String str = leftTextStr;
                        if (!leftTextStr.equals("") && !leftTextStr.endsWith("：")) {
                            str += "：";
                        }
                        str += rightTextStr;

                        // Saved before the reload so that the reload picks up the new values.
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);

                        reloadMarkSetting();

                        if (!str.equals("")) {
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this, str, 15);
                        }
                        mMaterialDialog.dismiss();

                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .show();

    }


    /**
     * Editor for project line 3 (dialog title "修改五级目录"). It uses default index 4 and history type
     * 16, with the same flow as project1Click.
     */
    public void project3Click() {
        if (!hasPrivilege) {
            if(Constants.isMaintenanceMode){
                Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if (!Constants.isServerLogin){
                Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");
        // The shared input view must be detached before this dialog adopts it.
        ViewGroup parent = (ViewGroup) twoInputView2.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        // input-history type of the third project line
        currentType = 16;

        MiscUtil.loadHsitory(MarkSettingExActivity.this, historyArr, historyLL4, adapter4, 16);


        // Index 4 of the default titles and projectNameArr belongs to project line 3.
        String latitudeDefault = (String) MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(4);
        String latitudeText = tvProject3.getText().toString();
        if (!latitudeDefault.equals(latitudeText)) {
            tmpLeftEditText2.setText((tvProject3.getText()));
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + latitudeText);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        final InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);

        String longitudeDefault = projectNameArr.get(4);
        String longitudeText = editTextProject3.getText().toString();
        if (!longitudeDefault.equals(longitudeText)) {
            tmpRightEditText2.setText((editTextProject3.getText()));
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + longitudeDefault);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        final InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this, 0);
        mMaterialDialog
                .setTitle("修改五级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24.0f)
                .setNegativeButtonTextSize(24.0f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String leftTextStr = tmpLeftEditText2.getText().toString();
                        if (!leftTextStr.equals("")) {
                            tvProject3.setText(leftTextStr);
                        } else {
                            String latitudeDefault = (String) MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(4);
                            tvProject3.setText(latitudeDefault);
                        }
                        // Stores the raw title. Empty means the default applies.
                        markSetting3.setProject3Name(leftTextStr);


                        String rightTextStr = tmpRightEditText2.getText().toString();
                        if (!rightTextStr.equals("")) {
                            editTextProject3.setText(rightTextStr);
                        } else {
                            editTextProject3.setText(projectNameArr.get(4));
                        }
                        markSetting3.setProject3Content(rightTextStr);

                        // History entry in the form title + "：" + content. It is skipped below
                        // when empty.
                        String str = leftTextStr;
                        if (!leftTextStr.equals("") && !leftTextStr.endsWith("：")) {
                            str += "：";
                        }
                        str += rightTextStr;

                        // Saved before the reload so that the reload picks up the new values.
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        if (!str.equals("")) {
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this, str, 16);
                        }
                        mMaterialDialog.dismiss();

                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .show();

    }


    /**
     * Editor for project line 4 (dialog title "修改六级目录"). It uses default index 5 and history type
     * 17, with the same flow as project1Click.
     */
    public void project4Click() {
        if (!hasPrivilege) {
            if(Constants.isMaintenanceMode){
                Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if (!Constants.isServerLogin){
                Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");
        // The shared input view must be detached before this dialog adopts it.
        ViewGroup parent = (ViewGroup) twoInputView2.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        // input-history type of the fourth project line
        currentType = 17;

        MiscUtil.loadHsitory(MarkSettingExActivity.this, historyArr, historyLL4, adapter4, 17);


        // Index 5 of the default titles and projectNameArr belongs to project line 4. This is the
        // highest index read, so both lists need at least six entries.
        String latitudeDefault =  (String)MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(5);
        String latitudeText = tvProject4.getText().toString();
        if (!latitudeDefault.equals(latitudeText)) {
            tmpLeftEditText2.setText((tvProject4.getText()));
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + latitudeText);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        final InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);

        String longitudeDefault = projectNameArr.get(5);
        String longitudeText = editTextProject4.getText().toString();
        if (!longitudeDefault.equals(longitudeText)) {
            tmpRightEditText2.setText((editTextProject4.getText()));
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + longitudeDefault);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        final InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this, 0);
        mMaterialDialog
                .setTitle("修改六级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24.0f)
                .setNegativeButtonTextSize(24.0f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String leftTextStr = tmpLeftEditText2.getText().toString();
                        if (!leftTextStr.equals("")) {
                            tvProject4.setText(leftTextStr);
                        } else {
                            String latitudeDefault = (String) MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(5);
                            tvProject4.setText(latitudeDefault);
                        }
                        // Stores the raw title. Empty means the default applies.
                        markSetting3.setProject4Name(leftTextStr);


                        String rightTextStr = tmpRightEditText2.getText().toString();
                        if (!rightTextStr.equals("")) {
                            editTextProject4.setText(rightTextStr);
                        } else {
                            editTextProject4.setText(projectNameArr.get(5));
                        }
                        markSetting3.setProject4Content(rightTextStr);

                        // History entry in the form title + "：" + content. It is skipped below
                        // when empty.
                        String str = leftTextStr;
                        if (!leftTextStr.equals("") && !leftTextStr.endsWith("：")) {
                            str += "：";
                        }
                        str += rightTextStr;

                        // Saved before the reload so that the reload picks up the new values.
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();

                        if (!str.equals("")) {
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this, str, 17);
                        }
                        mMaterialDialog.dismiss();

                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .show();

    }

/**
 * Screen for editing the title and content of directory levels seven to ten. All four dialogs
 * reuse one two-field input view and one history list, so only one of these dialogs can be open at
 * a time.
 */



    /**
     * Edits the level-seven entry. project5 maps to index 6 of both the default titles and
     * projectNameArr, so each level reads index (number + 1); for example, project8 uses index 9.
     */
    public void project5Click() {

        // Without the privilege nothing is edited. Maintenance mode is checked first, then local
        // login (this opens login with request code 200), then server login. The generic
        // permission message comes last.
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else if (!Constants.isLogin) {
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
            } else if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }

            return;
        }


        MiscUtil.getAppVerCode(this);
        System.out.println("");


        // the shared input view must be detached before it is put into a new dialog
        ViewParent parent = twoInputView2.getParent();
        // A dialog that was dismissed before can still hold the shared view. Adding the view again
        // while it has a parent would throw IllegalStateException.
        if (parent != null) {
            ViewGroup vp = (ViewGroup) parent;
            vp.removeAllViews();
        }

        currentType = 18;
        // This must run after currentType is set, because the history shown is chosen by that
        // value.
        MiscUtil.loadHsitory(this, historyArr, historyLL4, adapter4, currentType);

        String project5DefaultText = (String) MiscUtil.getDefaultProjectTitle(this).get(6);
        String project5Text = tvProject5.getText().toString();
        // If the label shows a custom title, put it in the field for editing. If it still shows
        // the default, leave the field empty and show the default only as a hint. The user then
        // types from scratch, and an untouched field keeps meaning "use the default".
        if (!project5DefaultText.equals(project5Text)) {
            tmpLeftEditText2.setText(tvProject5.getText());
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + project5Text);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        // Only the title field takes focus, so the keyboard opens on it. The content field is made
        // focusable but does not request focus.
        tmpLeftEditText2.requestFocus();
        InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);



        String rightEditTextVal = editTextProject5.getText().toString();
        String project6DefaultText = projectNameArr.get(6);
        // Content is compared with projectNameArr, not with the default titles. Both lists use the
        // same index, 6 for this level.
        if (!rightEditTextVal.equals(project6DefaultText)) {
            tmpRightEditText2.setText(editTextProject5.getText());
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + project6DefaultText);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改七级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                String leftText = tmpLeftEditText2.getText().toString();
                                // An empty title shows the default label on screen, but the empty
                                // string is still stored in markSetting3. Stored empty means
                                // "default", not the default text itself.
                                if (!leftText.equals("")) {
                                    tvProject5.setText(leftText);
                                } else {
                                    tvProject5.setText((String) MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(6));
                                }
                                // The raw input is stored, so an empty field is stored as empty.
                                markSetting3.setProject5Name(leftText);

                                String text = tmpRightEditText2.getText().toString();
                                if (!text.equals("")) {
                                    editTextProject5.setText(text);
                                } else {
                                    // Same rule for content: the screen shows
                                    // projectNameArr.get(6), while the model keeps the empty
                                    // string.
                                    editTextProject5.setText(projectNameArr.get(6));
                                }
                                markSetting3.setProject5Content(text);

                                // history entry is "title：content"
                                String inputText = leftText + text;
                                // The full-width colon is added only if the title lacks it.
                                // Examples: "楼层" + "3F" gives "楼层：3F"; "楼层：" + "3F" gives "楼层：3F";
                                // an empty title + "3F" gives "3F".
                                if (!leftText.equals("") && !leftText.endsWith("：")) {
                                    inputText = leftText + "：" + text;
                                }

                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);

                                reloadMarkSetting();



                                // If both fields are empty, nothing is written to history. The 18
                                // must match the currentType set above for this level.
                                if (!inputText.equals("")) {
                                    MiscUtil.saveInputHistory(MarkSettingExActivity.this, inputText, 18);
                                }

                                mMaterialDialog.dismiss();
                            }
                        })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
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
     * Edits the level-eight entry. It works like project5Click with index 7 and history category
     * 19.
     */
    public void project6Click() {

        // Same gate as the other levels: maintenance, then login (request 200), then server login,
        // then no permission.
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else if (!Constants.isLogin) {
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
            } else if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }

            return;
        }


        MiscUtil.getAppVerCode(this);
        System.out.println("");


        ViewParent parent = twoInputView2.getParent();
        // Detach the shared input view from any earlier dialog before it is reused here.
        if (parent != null) {
            ViewGroup vp = (ViewGroup) parent;
            vp.removeAllViews();
        }

        currentType = 19;
        MiscUtil.loadHsitory(this, historyArr, historyLL4, adapter4, currentType);

        String project6DefaultText = (String) MiscUtil.getDefaultProjectTitle(this).get(7);
        String project6Text = tvProject6.getText().toString();
        // A custom title is prefilled. A title equal to the default is shown only as a hint, so
        // the field starts empty.
        if (!project6DefaultText.equals(project6Text)) {
            tmpLeftEditText2.setText(tvProject6.getText());
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + project6Text);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);



        String rightEditTextVal = editTextProject6.getText().toString();
        // Content defaults come from projectNameArr at the same index, 7, as the title default.
        String project7DefaultText = projectNameArr.get(7);
        if (!rightEditTextVal.equals(project7DefaultText)) {
            tmpRightEditText2.setText(editTextProject6.getText());
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + project7DefaultText);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改八级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                String leftText = tmpLeftEditText2.getText().toString();
                                // An empty title shows the default on screen but is stored as
                                // empty in markSetting3.
                                if (!leftText.equals("")) {
                                    tvProject6.setText(leftText);
                                } else {
                                    tvProject6.setText((String) MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(7));
                                }
                                markSetting3.setProject6Name(leftText);

                                String text = tmpRightEditText2.getText().toString();
                                // Empty content shows projectNameArr.get(7) but is stored as
                                // empty.
                                if (!text.equals("")) {
                                    editTextProject6.setText(text);
                                } else {
                                    editTextProject6.setText(projectNameArr.get(7));
                                }
                                markSetting3.setProject6Content(text);

                                String inputText = leftText + text;
                                // Builds the history entry as "title：content". The colon is
                                // skipped when the title is empty or already ends with "：".
                                if (!leftText.equals("") && !leftText.endsWith("：")) {
                                    inputText = leftText + "：" + text;
                                }

                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);

                                reloadMarkSetting();


                                // Empty entries are not saved. The 19 must equal the currentType
                                // set for this level, or the entry is listed under another level.
                                if (!inputText.equals("")) {
                                    MiscUtil.saveInputHistory(MarkSettingExActivity.this, inputText, 19);
                                }

                                mMaterialDialog.dismiss();
                            }
                        })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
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
     * Edits the level-nine entry. It works like project5Click with index 8 and history category
     * 20.
     */
    public void project7Click() {

        // Same gate as the other levels: maintenance, then login (request 200), then server login,
        // then no permission.
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else if (!Constants.isLogin) {
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
            } else if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }

            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");


        ViewParent parent = twoInputView2.getParent();
        // Detach the shared input view before it is placed in this dialog.
        if (parent != null) {
            ViewGroup vp = (ViewGroup) parent;
            vp.removeAllViews();
        }

        currentType = 20;
        MiscUtil.loadHsitory(this, historyArr, historyLL4, adapter4, currentType);

        String project7DefaultText = (String) MiscUtil.getDefaultProjectTitle(this).get(8);
        String project7Text = tvProject7.getText().toString();
        // Prefill only a non-default title. The default appears as a hint over an empty field.
        if (!project7DefaultText.equals(project7Text)) {
            tmpLeftEditText2.setText(tvProject7.getText());
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + project7Text);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);



        String rightEditTextVal = editTextProject7.getText().toString();
        // Content default for this level is projectNameArr.get(8).
        String project8DefaultText = projectNameArr.get(8);
        if (!rightEditTextVal.equals(project8DefaultText)) {
            tmpRightEditText2.setText(editTextProject7.getText());
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + project8DefaultText);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改九级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                String leftText = tmpLeftEditText2.getText().toString();
                                // An empty title shows the default label, but the empty string is
                                // what markSetting3 keeps.
                                if (!leftText.equals("")) {
                                    tvProject7.setText(leftText);
                                } else {
                                    tvProject7.setText((String) MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(8));
                                }
                                markSetting3.setProject7Name(leftText);

                                String text = tmpRightEditText2.getText().toString();
                                // Empty content shows projectNameArr.get(8) and is stored as
                                // empty.
                                if (!text.equals("")) {
                                    editTextProject7.setText(text);
                                } else {
                                    editTextProject7.setText(projectNameArr.get(8));
                                }
                                markSetting3.setProject7Content(text);

                                String inputText = leftText + text;
                                // History text is "title：content". If the title is empty, it is
                                // just the content.
                                if (!leftText.equals("") && !leftText.endsWith("：")) {
                                    inputText = leftText + "：" + text;
                                }

                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);

                                reloadMarkSetting();


                                // Saved under category 20, matching currentType for this level.
                                // Empty text is skipped.
                                if (!inputText.equals("")) {
                                    MiscUtil.saveInputHistory(MarkSettingExActivity.this, inputText, 20);
                                }

                                mMaterialDialog.dismiss();
                            }
                        })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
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
     * Edits the level-ten entry. It works like project5Click with index 9 and history category 21.
     */
    public void project8Click() {

        // Same gate as the other levels: maintenance, then login (request 200), then server login,
        // then no permission.
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else if (!Constants.isLogin) {
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
            } else if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }

            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");


        ViewParent parent = twoInputView2.getParent();
        // Detach the shared input view before it is placed in this dialog.
        if (parent != null) {
            ViewGroup vp = (ViewGroup) parent;
            vp.removeAllViews();
        }

        currentType = 21;
        MiscUtil.loadHsitory(this, historyArr, historyLL4, adapter4, currentType);

        String project8DefaultText = (String) MiscUtil.getDefaultProjectTitle(this).get(9);
        String project8Text = tvProject8.getText().toString();
        // Prefill only a non-default title. The default is shown as a hint over an empty field.
        if (!project8DefaultText.equals(project8Text)) {
            tmpLeftEditText2.setText(tvProject8.getText());
        } else {
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + project8Text);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        InputMethodManager imm1 = (InputMethodManager) tmpLeftEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.showSoftInput(tmpLeftEditText2, 0);



        String rightEditTextVal = editTextProject8.getText().toString();
        // Content default for this level is projectNameArr.get(9), the last index used here, so
        // the list needs at least 10 entries.
        String project9DefaultText = projectNameArr.get(9);
        if (!rightEditTextVal.equals(project9DefaultText)) {
            tmpRightEditText2.setText(editTextProject8.getText());
        } else {
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + project9DefaultText);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        InputMethodManager imm2 = (InputMethodManager) tmpRightEditText2.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.showSoftInput(tmpRightEditText2, 0);


        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改十级目录")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                String leftText = tmpLeftEditText2.getText().toString();
                                // An empty title shows the default label, while markSetting3
                                // stores the empty string.
                                if (!leftText.equals("")) {
                                    tvProject8.setText(leftText);
                                } else {
                                    tvProject8.setText((String) MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(9));
                                }
                                markSetting3.setProject8Name(leftText);

                                String text = tmpRightEditText2.getText().toString();
                                // Empty content shows projectNameArr.get(9) and is stored as
                                // empty.
                                if (!text.equals("")) {
                                    editTextProject8.setText(text);
                                } else {
                                    editTextProject8.setText(projectNameArr.get(9));
                                }
                                markSetting3.setProject8Content(text);

                                String inputText = leftText + text;
                                // History text is "title：content", with no second colon if the
                                // title already ends with "：".
                                if (!leftText.equals("") && !leftText.endsWith("：")) {
                                    inputText = leftText + "：" + text;
                                }

                                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);

                                reloadMarkSetting();


                                if (!inputText.equals("")) {
                                    // Saved under category 21, matching currentType for this
                                    // level. Empty text is skipped.
                                    MiscUtil.saveInputHistory(MarkSettingExActivity.this, inputText, 21);
                                }

                                mMaterialDialog.dismiss();
                            }
                        })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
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
 * Screen for editing the mark settings held in markSetting3. Each click handler returns early
 * without opening a dialog unless hasPrivilege is true. Each confirmed dialog saves through
 * MarkSettingV3Factory and then calls reloadMarkSetting.
 */

    /**
     * 项目名称
     */
    public void projectClick() {
        // Only the maintenance branch returns straight away. The others show a message or start
        // the login screen with request code 200, then fall through to the shared return below, so
        // no dialog opens.
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }else if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent,200);
            }else if (!Constants.isServerLogin) {
                Toast.makeText(this,"网络连接失败",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");

        // twoInputView2 is reused by every dialog. Its current parent is emptied first, so it can
        // be attached again through setContentView; a view that still has a parent cannot be added
        // to another.
        ViewGroup vg =(ViewGroup)twoInputView2.getParent();
        if (vg != null) {
            vg.removeAllViews();
        }

        //---- 初始化历史列表！
        currentType = 3;//设置为项目名称
        MiscUtil.loadHsitory(this, historyArr, historyLL4, adapter4, currentType);

        //---- 初始化输入框的输入内容
        String defaultName = MiscUtil.getDefaultProjectTitle(this).get(0);
        String tvProjectName = tvProject.getText().toString();
        // When the shown title is still the default, the field is left empty with the default as a
        // hint. Confirming it empty then stores "" as the project name, not the default text.
        if (!defaultName.equals(tvProjectName) ) {
            tmpLeftEditText2.setText(tvProject.getText());
        }else{
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + tvProjectName);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        //尝试设置焦点
        InputMethodManager inputManager2 = (InputMethodManager) tmpLeftEditText2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpLeftEditText2, 0);


        String projectName = editTextProject.getText().toString();
        // Showing the content field empty with a hint, when it still equals the original content,
        // means confirming without typing keeps the original. Line 142 restores that original text
        // for an empty entry.
        if (!projectName.equals(originalProjectContent)) {
            tmpRightEditText2.setText(editTextProject.getText());
        }else{
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + originalProjectContent);
        }
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);
        //尝试设置焦点
        InputMethodManager inputManager = (InputMethodManager) tmpRightEditText2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpRightEditText2, 0);


        //----更新提示框
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog
                .setTitle("修改工程名称")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setNegativeButtonTextSize(24L)
                .setPositiveButtonTextSize(24L)
                .setPositiveButton("确定",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //---- Title
                        String tmpValue = tmpLeftEditText2.getText().toString();
                        // An empty title puts the default title back in the TextView for display,
                        // but line 135 still stores the empty string in the setting.
                        if (!tmpValue.equals("")) {
                            tvProject.setText(tmpValue);
                        }else{
                            String defaultValue = MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(0);
                            tvProject.setText(defaultValue);
                        }
                        // This stores the raw input, possibly empty, rather than the text now
                        // shown in tvProject.
                        markSetting3.setProjectName(tmpValue);

                        //---- Content
                        String tmpValue2 = tmpRightEditText2.getText().toString();
                        if (!tmpValue2.equals("")) {
                            editTextProject.setText(tmpValue2);
                        }else{
                            editTextProject.setText(originalProjectContent);
                        }
                        markSetting3.setProjectContent(tmpValue2);

                        String tmpHistoryValue = "";
                        // The history entry joins title and content with a full-width colon,
                        // unless the title is empty or already ends with one. For example "工程" and
                        // "A栋" become "工程：A栋", while "" and "A栋" become "A栋".
                        if (tmpValue.equals("") || tmpValue.endsWith("：")) {
                            tmpHistoryValue = tmpValue + tmpValue2;
                        }else{
                            tmpHistoryValue = tmpValue + "：" + tmpValue2;
                        }
                        //---- save =========================
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();
                        // The history entry is empty only when both fields were left empty, so
                        // nothing is recorded then.
                        if (!tmpHistoryValue.equals("")) {
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this,tmpHistoryValue, 3);//save
                        }
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }).show();
    }

    /**
     * 进度名称
     */
    public void progressClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }else if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent,200);
            }else if (!Constants.isServerLogin) {
                Toast.makeText(this,"网络连接失败",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");

        ViewGroup vg =(ViewGroup)twoInputView2.getParent();
        if (vg != null) {
            vg.removeAllViews();
        }

        //---- 初始化历史列表！
        currentType = 4;//设置为项目进度
        MiscUtil.loadHsitory(this, historyArr, historyLL4, adapter4, currentType);

        //---- 初始化输入框的输入内容
        String defaultName = MiscUtil.getDefaultProjectTitle(this).get(1);
        String tvProgressName = tvProgress.getText().toString();
        if (!defaultName.equals(tvProgressName)) {
            tmpLeftEditText2.setText(tvProgress.getText());
        }else{
            tmpLeftEditText2.setText("");
            tmpLeftEditText2.setHint("默认标题：" + tvProgressName);
        }
        tmpLeftEditText2.setFocusable(true);
        tmpLeftEditText2.setFocusableInTouchMode(true);
        tmpLeftEditText2.requestFocus();
        //尝试设置焦点
        InputMethodManager inputManager2 = (InputMethodManager) tmpLeftEditText2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager2.showSoftInput(tmpLeftEditText2, 0);


        String progressName = editTextProgress.getText().toString();
        if (!progressName.equals(originalProgressContent)) {
            tmpRightEditText2.setText(editTextProgress.getText());
        }else{
            tmpRightEditText2.setText("");
            tmpRightEditText2.setHint("默认内容：" + originalProgressContent);
        }
        // Unlike projectClick, the right field here gets no focus request and no soft-keyboard
        // call. Only the left field takes input focus.
        tmpRightEditText2.setFocusable(true);
        tmpRightEditText2.setFocusableInTouchMode(true);




        //----更新提示框
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog
                .setTitle("修改施工地点")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setNegativeButtonTextSize(24L)
                .setPositiveButtonTextSize(24L)
                .setPositiveButton("确定",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //---- Title
                        String tmpValue = tmpLeftEditText2.getText().toString();
                        // As with the project name, an empty title shows the default but stores ""
                        // through setProgressName.
                        if (!tmpValue.equals("")) {
                            tvProgress.setText(tmpValue);
                        }else{
                            String defaultValue = MiscUtil.getDefaultProjectTitle(MarkSettingExActivity.this).get(1);
                            tvProgress.setText(defaultValue);
                        }
                        markSetting3.setProgressName(tmpValue);

                        //---- Content
                        String tmpValue2 = tmpRightEditText2.getText().toString();
                        if (!tmpValue2.equals("")) {
                            editTextProgress.setText(tmpValue2);
                        }else{
                            editTextProgress.setText(originalProgressContent);
                        }
                        markSetting3.setProgressContent(tmpValue2);


                        String tmpHistoryValue = "";
                        if (tmpValue.equals("") || tmpValue.endsWith("：")) {
                            tmpHistoryValue = tmpValue + tmpValue2;
                        }else{
                            tmpHistoryValue = tmpValue + "：" + tmpValue2;
                        }
                        //---- save =========================
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();
                        if (!tmpHistoryValue.equals("")) {
                            MiscUtil.saveInputHistory(MarkSettingExActivity.this,tmpHistoryValue, 4);//save
                        }
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }).show();
    }

    /**
     * 日期时间格式
     */
    public void dateFormatClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }else if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent,200);
            }else if (!Constants.isServerLogin) {
                Toast.makeText(this,"网络连接失败",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");


        //---- 初始化格式字典
        ViewGroup vg =(ViewGroup)radioView.getParent();
        if (vg != null) {
            vg.removeAllViews();
        }
        // The radio buttons are rebuilt on every open, and formatMap is cleared, so it maps only
        // this dialog's button ids to format indices. formatMap is shared with
        // projectEndDateFormatClick and rebuilt there too.
        radioGroup.removeAllViews();
        formatMap.clear();
        int v = 0;
        // Format indices 0 to 11 are tried, and any index whose format string is empty gets no
        // button. The saved index, not the button position, is what goes into formatMap.
        for (int dateFormat = 0; dateFormat < 12; dateFormat++) {
            String dateFormatStr = MiscUtil.getDateFormatStr(dateFormat);
            if (!dateFormatStr.equals("")) {
                RadioButton rb = new RadioButton(this);
                rb.setText(dateFormatStr);
                radioGroup.addView(rb);
                // The id comes from the RadioButton created just above. Its key in formatMap is
                // that id as a decimal string.
                int id = rb.getId();//获取ID
                formatMap.put("" + id, "" + dateFormat);

                // v stays 0 when the saved format matches no listed button. Passing 0 to check()
                // then leaves no button selected.
                if (dateFormat == markSetting3.getDateFormat()) {
                    v = id;
                }
            }
        }
        //设置默认选项
        radioGroup.check(v);

        //----更新提示框
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog (this);
        mMaterialDialog
                .setTitle("选择日期格式")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setNegativeButtonTextSize(24L)
                .setPositiveButtonTextSize(24L)
                .setPositiveButton("确定",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When nothing is checked, the lookup misses and parseInt(null) throws.
                        // The empty catch then skips the save, and the dialog just closes.
                        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                        // Any exception from the lookup, the save or the reload is swallowed here.
                        // Later steps in the block are skipped, but the dialog still dismisses.
                        try {
                            String checkedIndex = formatMap.get("" + checkedRadioButtonId);
                            int dateFormat = Integer.parseInt(checkedIndex);

                            markSetting3.setDateFormat(dateFormat);
                            //---- save =========================
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();

                            String dateFormatStr = MiscUtil.getDateFormatStr(dateFormat);
                            editTextDate.setText("格式 " + dateFormatStr);
                        }catch(Exception ex){
                        }
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }).show();
    }

    /**
     * 项目截期格式
     */
    public void projectEndDateFormatClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }else if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent,200);
            }else if (!Constants.isServerLogin) {
                Toast.makeText(this,"网络连接失败",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        MiscUtil.getAppVerCode(this);
        System.out.println("");


        //---- 初始化格式字典
        ViewGroup vg =(ViewGroup)radioView3.getParent();
        if (vg != null) {
            vg.removeAllViews();
        }
        // A null stored title leaves editTextTitle holding its previous text, which is saved again
        // on confirm.
        String tmpTitle = markSetting3.getProjectEndDateTitle();
        if (tmpTitle != null) editTextTitle.setText(tmpTitle);

        // radioGroup3 is filled the same way as radioGroup in dateFormatClick. Both dialogs rely
        // on formatMap being cleared and rebuilt before each one is shown.
        radioGroup3.removeAllViews();
        formatMap.clear();
        int v = 0;
        for (int dateFormat = 0; dateFormat < 12; dateFormat++) {
            String dateFormatStr = MiscUtil.getDateFormatStr(dateFormat);
            if (!dateFormatStr.equals("")) {
                RadioButton rb = new RadioButton(this);
                rb.setText(dateFormatStr);
                radioGroup3.addView(rb);
                int id = rb.getId();//获取ID
                formatMap.put("" + id, "" + dateFormat);

                if (dateFormat == markSetting3.getProjectEndDateFormat()) {
                    v = id;
                }
            }
        }
        //设置默认选项
        radioGroup3.check(v);

        //----更新提示框
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog (this);
        mMaterialDialog
                .setTitle("截止日期设置")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView3)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setNegativeButtonTextSize(24L)
                .setPositiveButtonTextSize(24L)
                .setPositiveButton("确定",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int checkedRadioButtonId = radioGroup3.getCheckedRadioButtonId();
                        try {
                            // This lookup reads ids from radioGroup3 against a formatMap last
                            // filled by this method.
                            String checkedIndex = formatMap.get("" + checkedRadioButtonId);
                            int dateFormat = Integer.parseInt(checkedIndex);

                            markSetting3.setProjectEndDateFormat(dateFormat);
                            // The end-date title is saved even when empty. The on-screen title
                            // changes only for a non-empty value, so an empty save leaves the old
                            // label showing.
                            String projectEndTitle = editTextTitle.getText().toString();
                            markSetting3.setProjectEndDateTitle(projectEndTitle);
                            //---- save =========================
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();

                            if (projectEndTitle != null && !projectEndTitle.equals("")) {
                                projectEndDateTitle.setText(projectEndTitle);
                            }
                            String dateFormatStr = MiscUtil.getDateFormatStr(dateFormat);
                            projectEndDateFormat.setText("格式 " + dateFormatStr);
                        }catch(Exception ex){
                        }
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }).show();
    }

/**
 * Screen for choosing how latitude/longitude, weather, camera angle and address are formatted in
 * the mark. Each choice is shown as radio buttons that render sample text in every format, and the
 * choice is saved to the selected MarkSettingV3 for the project.
 */

    /**
     * Opens the lat/lng dialog. It has three independent groups: the format (0..3), the number of
     * decimal places (-1..2) and the line layout (0..2). Confirming saves all three together.
     */
    public void latLngFormatClick() {
        // The checks run in this order: maintenance mode stops first, then a missing login opens
        // the login screen (request code 200), then a failed server login shows a network toast,
        // and otherwise the user lacks permission.
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
            } else if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        System.out.println("");
        // A view can have only one parent, and the dialog adds this view again. Detaching it first
        // avoids an IllegalStateException when it is reshown.
        ViewParent parent3 = radioView2.getParent();
        if (parent3 != null) {
            ((ViewGroup) parent3).removeAllViews();
        }

        radioGroup2.removeAllViews();
        formatMap.clear();
        int checkId = 0;

        for (int i = 0; i < 4; i++) {
            // The preview uses the decimal-places setting already saved, not the one picked in
            // this dialog, so the previews do not change as the user picks in the second group.
            String text = MiscUtil.getLatLngFormatStr(lat, lng, i, markSetting3.getLatLngFormat2());
            // Formats that render to an empty string get no button. The stored value is therefore
            // the format index, not the button's position.
            if (text.equals("")) {
                continue;
            }
            RadioButton radioButton2 = new RadioButton(this);
            radioButton2.setText(text);
            radioGroup2.addView(radioButton2);
            // The id is read only after addView, because RadioGroup gives a generated id to a
            // child added without one. Reading it earlier would give View.NO_ID.
            int xId = radioButton2.getId();
            formatMap.put("" + xId, "" + i);
            // If the saved index matches no button, checkId stays 0.
            if (i == markSetting3.getLatLngFormat()) {
                checkId = xId;
            }
        }

        radioGroup2.check(checkId);
        dotRadioGroup2.removeAllViews();
        dotFormatMap.clear();
        checkId = 0;

        // The index maps to decimal places as follows: -1 gives 8 places, 0 gives 7 (the else
        // branch), 1 gives 6 and 2 gives 5.
        for (int i = -1; i < 3; i++) {
            String text = "";
            if(i==-1){
                text = "8位";
            }else if(i==1){
                text = "6位";
            }else if(i==2){
                text = "5位";
            }else{
                text = "7位";
            }
            if (text.equals("")) {
                continue;
            }
            RadioButton radioButton2 = new RadioButton(this);
            radioButton2.setText(text);
            dotRadioGroup2.addView(radioButton2);
            int xId = radioButton2.getId();
            dotFormatMap.put("" + xId, "" + i);
            if (i == markSetting3.getLatLngFormat2()) {
                checkId = xId;
            }
        }

        dotRadioGroup2.check(checkId);
        lineRadioGroup2.removeAllViews();
        lineFormatMap.clear();
        checkId = 0;

        for (int i = 0; i < 3; i++) {
            // The index maps to layout as follows: 0 is two lines, 1 is one line with longitude
            // first, and 2 is one line with latitude first.
            String text = "两行";
            if(i==1){
               text = "一行（经度在前）";
            }else if(i==2){
               text = "一行（纬度在前）";
            }
            if (text.equals("")) {
                continue;
            }
            RadioButton radioButton2 = new RadioButton(this);
            radioButton2.setText(text);
            lineRadioGroup2.addView(radioButton2);
            int xId = radioButton2.getId();
            lineFormatMap.put("" + xId, "" + i);
            if (i == markSetting3.getLatLngFormat3()) {
                checkId = xId;
            }
        }

        lineRadioGroup2.check(checkId);
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog
                .setTitle("选择经纬度格式")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView2)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If any group has nothing checked, its id is -1, the map lookup returns
                        // null and parseInt throws. The catch then skips this save and every step
                        // after it, and the dialog still closes. The settings are only saved when
                        // all three groups have a valid selection.
                        try {
                            int selectId2 = radioGroup2.getCheckedRadioButtonId();
                            String xLastId2 = (String) formatMap.get("" + selectId2);
                            int xLastIdx = Integer.parseInt(xLastId2);
                            markSetting3.setLatLngFormat(xLastIdx);

                            int selectId3 = dotRadioGroup2.getCheckedRadioButtonId();
                            String xLastId3 = (String) dotFormatMap.get("" + selectId3);
                            int xLastIdx2 = Integer.parseInt(xLastId3);
                            markSetting3.setLatLngFormat2(xLastIdx2);

                            int selectId4 = lineRadioGroup2.getCheckedRadioButtonId();
                            String xLastId4 = (String) lineFormatMap.get("" + selectId4);
                            int xLastIdx3 = Integer.parseInt(xLastId4);
                            markSetting3.setLatLngFormat3(xLastIdx3);

                            // The order is set fields, save, then reloadMarkSetting, so the reload
                            // reads the values just written.
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();
                            // The label is built from the newly chosen format and decimal places.
                            String aStr = MiscUtil.getLatLngFormatStr(lat, lng, xLastIdx,xLastIdx2);
                            editTextLatLng.setText("格式 " +aStr);
                        }catch (Exception e2){

                        }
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

    /**
     * Opens the weather format dialog with up to four formats (0..3), rendered from fixed sample
     * values.
     */
    public void weatherFormatClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
            } else if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        System.out.println("");
        ViewParent parent3 = radioView.getParent();
        if (parent3 != null) {
            ((ViewGroup) parent3).removeAllViews();
        }

        radioGroup.removeAllViews();
        formatMap.clear();
        int checkId = 0;
        // The dialog options and the label written after confirming use the same sample values, so
        // the label matches the option that was picked.
        String sampleWeather = "晴";
        String sampleDegree = "12°C";
        String smapleWind = "东北风 ≤3级";
        String smapleHumidity = "湿度50%";
        for (int i = 0; i < 4; i++) {
            String text = MiscUtil.getWeatherFormatStr(sampleWeather, sampleDegree, smapleWind, smapleHumidity, i);
            if (text.equals("")) {
                continue;
            }
            RadioButton radioButton2 = new RadioButton(this);
            radioButton2.setText(text);
            radioGroup.addView(radioButton2);
            int xId = radioButton2.getId();
            formatMap.put("" + xId, "" + i);
            if (i == markSetting3.getWeatherFormat()) {
                checkId = xId;
            }
        }

        radioGroup.check(checkId);
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog
                .setTitle("选择天气格式")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no button checked this is -1, and the lookup and parse below throw
                        // into the catch, so nothing is saved.
                        int selectId2 = radioGroup.getCheckedRadioButtonId();

                        try {
                            String xLastId2 = (String) formatMap.get("" + selectId2);
                            int xLastIdx = Integer.parseInt(xLastId2);
                            markSetting3.setWeatherFormat(xLastIdx);
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();
                            String aStr = MiscUtil.getWeatherFormatStr(sampleWeather, sampleDegree, smapleWind, smapleHumidity, xLastIdx);
                            weatherFormat.setText(aStr);
                        }catch (Exception e2){

                        }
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

    /**
     * Opens the angle format dialog with formats 0..2, rendered from three fixed sample angles.
     */
    public void angleFormatClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
            } else if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        System.out.println("");
        ViewParent parent3 = radioView.getParent();
        if (parent3 != null) {
            ((ViewGroup) parent3).removeAllViews();
        }

        radioGroup.removeAllViews();
        formatMap.clear();
        int checkId = 0;
        String sampleAngle1 = "10°(西)";
        String sampleAngle2 = "20°";
        String sampleAngle3 = "30°";
        for (int i = 0; i < 3; i++) {
            String text = MiscUtil.getAngleFormatStr(sampleAngle1, sampleAngle2, sampleAngle3, i);
            if (text.equals("")) {
                continue;
            }
            RadioButton radioButton2 = new RadioButton(this);
            radioButton2.setText(text);
            radioGroup.addView(radioButton2);
            int xId = radioButton2.getId();
            formatMap.put("" + xId, "" + i);
            if (i == markSetting3.getAngleFormat()) {
                checkId = xId;
            }
        }

        radioGroup.check(checkId);
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog
                .setTitle("选择天气格式")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If nothing is checked, the catch below skips the save and the dialog
                        // still closes.
                        int selectId2 = radioGroup.getCheckedRadioButtonId();

                        try {
                            String xLastId2 = (String) formatMap.get("" + selectId2);
                            int xLastIdx = Integer.parseInt(xLastId2);
                            markSetting3.setAngleFormat(xLastIdx);
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();
                            String aStr = MiscUtil.getAngleFormatStr(sampleAngle1, sampleAngle2, sampleAngle3, xLastIdx);
                            angleFormat.setText("格式 " + aStr);
                        }catch (Exception e2){

                        }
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

    /**
     * Opens the address format dialog, rendering every format from the current address fields.
     */
    public void addrFormatClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
            } else if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        System.out.println("");
        ViewParent parent3 = radioView.getParent();
        if (parent3 != null) {
            ((ViewGroup) parent3).removeAllViews();
        }

        radioGroup.removeAllViews();
        formatMap.clear();
        int checkId = 0;
        // Fewer formats when province and city are the same (municipality)
        if (this.province != null && this.city != null && this.province.equals(this.city)) {
            // Only indices 0..4 are offered here, while indices 0..9 are offered otherwise. A
            // saved index of 5 or higher matches no button in this branch.
            for (int i = 0; i < 5; i++) {
                String text = MiscUtil.getAddressFormatStr(this.province, this.city, district, town, street, streetNum, poiName, i);
                if (text.equals("")) {
                    continue;
                }
                RadioButton radioButton2 = new RadioButton(this);
                radioButton2.setText(text);
                radioGroup.addView(radioButton2);
                int xId = radioButton2.getId();
                formatMap.put("" + xId, "" + i);
                if (i == markSetting3.getAddressFormat()) {
                    checkId = xId;
                }
            }
        } else {
            for (int i = 0; i < 10; i++) {
                // Formats that render empty for the current address are skipped, so the set of
                // buttons depends on which address fields are filled.
                String text = MiscUtil.getAddressFormatStr(this.province, this.city, district, town, street, streetNum, poiName, i);
                if (text.equals("")) {
                    continue;
                }
                RadioButton radioButton2 = new RadioButton(this);
                radioButton2.setText(text);
                radioGroup.addView(radioButton2);
                int xId = radioButton2.getId();
                formatMap.put("" + xId, "" + i);
                if (i == markSetting3.getAddressFormat()) {
                    checkId = xId;
                }
            }
        }


        radioGroup.check(checkId);
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog
                .setTitle("选择地址格式")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int selectId2 = radioGroup.getCheckedRadioButtonId();

                        try {
                            String xLastId2 = (String) formatMap.get("" + selectId2);
                            int xLastIdx = Integer.parseInt(xLastId2);
                            markSetting3.setAddressFormat(xLastIdx);
                            MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                            reloadMarkSetting();
                            // The label is rebuilt from the same address fields that were used for
                            // the options.
                            String aStr = MiscUtil.getAddressFormatStr(province, city, district, town, street, streetNum, poiName, xLastIdx);
                            addrFormat.setText("格式 " + aStr);
                        }catch (Exception e2){

                        }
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

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The toolbar home/up button closes this screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Stops all three location sources while the screen is not in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopLocation();
        stopBDLocation();
        stopGDLocation();
    }

    /**
     * Layout has run by the time the window gains focus, so getTop() returns a real offset here
     * rather than 0.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        scrollY = projectLL.getTop();
    }

    /**
     * The setting is reloaded from storage on every resume, so changes made on other screens are
     * picked up.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // projId must be a numeric string, or Long.parseLong throws.
        markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
        // Without a selected setting, the views are neither built nor filled.
        if (markSetting3 == null) {
            return;
        }

        loadView();
        // loadData runs while holding loadDataLock.
        synchronized (loadDataLock) {
            loadData();
        }
    }

    /**
     * Fills every control on the screen from markSetting3, then wires the switches that save on
     * change. It ends by working out hasPrivilege. Until that step runs, including the server
     * check it may start, every gated switch reverts itself when touched. This method needs
     * markSetting3, projId and all the views to be set before it is called.
     */
    private void loadData() {
        projectContent = "";
        project1Content = "";
        project2Content = "";
        project3Content = "";
        project4Content = "";
        project5Content = "";
        project6Content = "";
        project7Content = "";
        project8Content = "";
        progressContent = "";

        this.projectLevel = 0;
        this.projectNameArr = new ArrayList<>();

        // A failed lookup or a projId that is not a number leaves projectLevel at 0 and the name
        // list empty. The screen then still loads, with every project content field blank.
        try {
            // Builds the project's ancestor chain. projectNameArr is ordered root first, because
            // each parent is inserted at index 0. projectLevel counts the levels found, so 1 means
            // a top-level project. A parentId of 0 or less ends the walk.
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

            List<Project> projectList = projectDao.findById(Long.parseLong(projId));
            if (projectList != null && projectList.size() > 0) {
                projectLevel = 1;
                Project project = projectList.get(0);
                projectNameArr.add(project.getName());

                // Each pass does one database lookup per ancestor. A missing parent row ends the
                // walk but keeps the names already collected.
                while (project.getParentId() > 0) {
                    projectLevel++;
                    projectList = projectDao.findById(project.getParentId());
                    if (projectList != null && projectList.size() > 0) {
                        project = projectList.get(0);
                        projectNameArr.add(0, project.getName());
                    } else {
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
        // With logicalVer 1, each ancestor level fills its own slot: index 0 (the root) goes to
        // the project field, index 1 to the progress field, and indices 2 to 9 go to project1
        // through project8. For a chain Root > Site > Floor, projectLevel is 3, so projectContent
        // is "Root", progressContent is "Site" and project1Content is "Floor". Levels beyond 10
        // are never shown.
        if(markSetting3.logicalVer ==1){
            // If the parent walk stopped early because an ancestor row was missing, projectLevel
            // is larger than the number of names collected. In that case every slot keeps the
            // empty default rather than reading past the end of the list.
            if(projectLevel <= projectNameArr.size()){

          if(projectLevel>=1){
            this.projectContent = projectNameArr.get(0);
        }

            if(projectLevel>=2){
                this.progressContent = projectNameArr.get(1);
            }
            if(projectLevel>=3){
                this.project1Content = projectNameArr.get(2);
            }

            if(projectLevel>=4){
            this.project2Content = projectNameArr.get(3);
        }
            if(projectLevel>=5){
                this.project3Content = projectNameArr.get(4);
            }
            if(projectLevel>=6){
            this.project4Content = projectNameArr.get(5);
        }
            if(projectLevel>=7){
                this.project5Content = projectNameArr.get(6);
            }
            if(projectLevel>=8){
            this.project6Content = projectNameArr.get(7);
        }
            if(projectLevel>=9){
                this.project7Content = projectNameArr.get(8);
            }
            if(projectLevel>=10){
                this.project8Content = projectNameArr.get(9);
            }
            }
        }

        else {
            // For any other logicalVer, only the last two names in the chain are used. For the
            // chain A > B > C (level 3), projectContent becomes "B" and progressContent becomes
            // "C". A project with no parent shows only its own name. The size check keeps
            // projectLevel-2 from dropping below zero.
            if(projectLevel <= projectNameArr.size() && projectNameArr.size() > 0) {
                if(projectNameArr.size() >= 2) {
                    this.projectContent = projectNameArr.get(projectLevel-2);
                    this.progressContent = projectNameArr.get(projectLevel-1);
                }
                else
                    this.projectContent = projectNameArr.get(0);
            }
        }

        try {
            List<Mark> markList = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markSetting3.getMarkId());
            if (markList != null && markList.size() > 0) {
                Mark mark = markList.get(0);
                tvMarkStyleName.setText(mark.getName());
                long markTypeId = mark.getMarkTypeId();

                List<MarkType> markTypeList = DbUtils.getDbV2(getApplicationContext()).markTypeDao().findById(markTypeId);
                if (markTypeList != null && markTypeList.size() > 0) {
                    markType = markTypeList.get(0);
                }
            }
        } catch (Exception e) {

        }

        // These fields show a sample of the chosen format, prefixed with "格式", using fixed example
        // weather and angle values. They show formats only, not real readings.
        editTextDate.setText("格式 " + MiscUtil.getDateFormatStr(markSetting3.getDateFormat()));
        // lat and lng are never assigned in this method, so the sample depends on whatever they
        // hold when it runs.
        editTextLatLng.setText("格式 " + MiscUtil.getLatLngFormatStr(lat, lng, markSetting3.getLatLngFormat(), markSetting3.getLatLngFormat2()));
        weatherFormat.setText("格式 " + MiscUtil.getWeatherFormatStr("晴", "12°C", "东北风 ≤3级", "湿度50%", markSetting3.getWeatherFormat()));
        angleFormat.setText("格式 " + MiscUtil.getAngleFormatStr("10°(西)", "20°", "30°", markSetting3.getAngleFormat()));

        List<String> defaultProjectTitle = MiscUtil.getDefaultProjectTitle(this);

        String projectNameStr = markSetting3.getProjectName();
        // A stored name that is empty or equal to the built-in label is treated as unset. It is
        // replaced by the user's default title list, where index 0 is project and index 1 is
        // progress, and otherwise by the built-in label.
        if (projectNameStr == null || projectNameStr.equals("") || projectNameStr.equals("工程名称")) {
            if (defaultProjectTitle.size() >= 1) {
                projectNameStr = defaultProjectTitle.get(0);
            } else {
                projectNameStr = "工程名称";
            }
        }

        String progressNameStr = markSetting3.getProgressName();
        if (progressNameStr == null || progressNameStr.equals("") || progressNameStr.equals("施工地点")) {
            if (defaultProjectTitle.size() >= 2) {
                progressNameStr = defaultProjectTitle.get(1);
            } else {
                progressNameStr = "施工地点";
            }
        }

        tvProject.setText(projectNameStr);

        String projectContentStr = markSetting3.getProjectContent();
        // A stored content value overrides the name taken from the project chain. This value is
        // compared without a null check.
        if (!projectContentStr.equals("")) projectContent = projectContentStr;
        editTextProject.setText(projectContent);

        tvProgress.setText(progressNameStr);

        String progressContentStr = markSetting3.getProgressContent();
        // Stored progress content replaces the chain name only when a mark setting already exists
        // for this project id.
        if (!progressContentStr.equals("")) {
            if (MarkSettingFactory.markSettingExist(this, Long.parseLong(projId))) {
                progressContent = progressContentStr;          }

        }
        editTextProgress.setText(progressContent);

        String project1NameStr = markSetting3.getProject1Name();
        // project1 through project8 use default title indexes 2 to 9. When that list is short,
        // they fall back to labels numbered three to ten, so the two leading slots (project and
        // progress) are counted in the numbering.
        if (project1NameStr == null || project1NameStr.equals("") || project1NameStr.equals("一级目录")) {
            if (defaultProjectTitle.size() >= 3) {
                project1NameStr = defaultProjectTitle.get(2);
            } else {
                project1NameStr = "三级目录";
            }
        }
        tvProject1.setText(project1NameStr);
        String project1ContentStr = markSetting3.getProject1Content();
        if (project1ContentStr != null && !project1ContentStr.equals("")) project1Content = project1ContentStr;
        editTextProject1.setText(project1Content);

        String project2NameStr = markSetting3.getProject2Name();
        if (project2NameStr == null || project2NameStr.equals("") || project2NameStr.equals("二级目录")) {
            if (defaultProjectTitle.size() >= 4) {
                project2NameStr = defaultProjectTitle.get(3);
            } else {
                project2NameStr = "四级目录";
            }
        }
        tvProject2.setText(project2NameStr);
        String project2ContentStr = markSetting3.getProject2Content();
        if (project2ContentStr != null && !project2ContentStr.equals("")) project2Content = project2ContentStr;
        editTextProject2.setText(project2Content);

        String project3NameStr = markSetting3.getProject3Name();
        if (project3NameStr == null || project3NameStr.equals("") || project3NameStr.equals("三级目录")) {
            if (defaultProjectTitle.size() >= 5) {
                project3NameStr = defaultProjectTitle.get(4);
            } else {
                project3NameStr = "五级目录";
            }
        }
        tvProject3.setText(project3NameStr);
        String project3ContentStr = markSetting3.getProject3Content();
        if (project3ContentStr != null && !project3ContentStr.equals("")) project3Content = project3ContentStr;
        editTextProject3.setText(project3Content);

        String project4NameStr = markSetting3.getProject4Name();
        if (project4NameStr == null || project4NameStr.equals("") || project4NameStr.equals("四级目录")) {
            if (defaultProjectTitle.size() >= 6) {
                project4NameStr = defaultProjectTitle.get(5);
            } else {
                project4NameStr = "六级目录";
            }
        }
        tvProject4.setText(project4NameStr);
        String project4ContentStr = markSetting3.getProject4Content();
        if (project4ContentStr != null && !project4ContentStr.equals("")) project4Content = project4ContentStr;
        editTextProject4.setText(project4Content);

        String project5NameStr = markSetting3.getProject5Name();
        if (project5NameStr == null || project5NameStr.equals("") || project5NameStr.equals("五级目录")) {
            if (defaultProjectTitle.size() >= 7) {
                project5NameStr = defaultProjectTitle.get(6);
            } else {
                project5NameStr = "七级目录";
            }
        }
        tvProject5.setText(project5NameStr);
        String project5ContentStr = markSetting3.getProject5Content();
        if (project5ContentStr != null && !project5ContentStr.equals("")) project5Content = project5ContentStr;
        editTextProject5.setText(project5Content);

        String project6NameStr = markSetting3.getProject6Name();
        if (project6NameStr == null || project6NameStr.equals("") || project6NameStr.equals("六级目录")) {
            if (defaultProjectTitle.size() >= 8) {
                project6NameStr = defaultProjectTitle.get(7);
            } else {
                project6NameStr = "八级目录";
            }
        }
        tvProject6.setText(project6NameStr);
        String project6ContentStr = markSetting3.getProject6Content();
        if (project6ContentStr != null && !project6ContentStr.equals("")) project6Content = project6ContentStr;
        editTextProject6.setText(project6Content);

        String project7NameStr = markSetting3.getProject7Name();
        if (project7NameStr == null || project7NameStr.equals("") || project7NameStr.equals("七级目录")) {
            if (defaultProjectTitle.size() >= 9) {
                project7NameStr = defaultProjectTitle.get(8);
            } else {
                project7NameStr = "九级目录";
            }
        }
        tvProject7.setText(project7NameStr);
        String project7ContentStr = markSetting3.getProject7Content();
        if (project7ContentStr != null && !project7ContentStr.equals("")) project7Content = project7ContentStr;
        editTextProject7.setText(project7Content);

        String project8NameStr = markSetting3.getProject8Name();
        if (project8NameStr == null || project8NameStr.equals("") || project8NameStr.equals("八级目录")) {
            if (defaultProjectTitle.size() >= 10) {
                project8NameStr = defaultProjectTitle.get(9);
            } else {
                project8NameStr = "十级目录";
            }
        }
        tvProject8.setText(project8NameStr);
        String project8ContentStr = markSetting3.getProject8Content();
        if (project8ContentStr != null && !project8ContentStr.equals("")) project8Content = project8ContentStr;
        editTextProject8.setText(project8Content);

        // 水印显示
        this.mark.setChecked(markSetting3.getMark() != 0);

        // 标题栏水印背景颜色
        titleRed.setBackgroundResource(R.drawable.rounder_background_white);
        titleBlue.setBackgroundResource(R.drawable.rounder_background_white);
        titleGreen.setBackgroundResource(R.drawable.rounder_background_white);
        titleYellow.setBackgroundResource(R.drawable.rounder_background_white);
        titleBlack.setBackgroundResource(R.drawable.rounder_background_white);
        titleWhite.setBackgroundResource(R.drawable.rounder_background_white);
        titlePrimary.setBackgroundResource(R.drawable.rounder_background_white);
        titleCustom.setBackgroundResource(R.drawable.rounder_background_white);
        // Colour indexes are shared by all four palettes: 0 black, 1 blue, 2 green, 3 yellow, 4
        // red, 5 white, 6 primary, 7 custom. The selected chip gets the red outline after every
        // chip has been reset to white. Any other value leaves nothing selected.
        switch (markSetting3.getStandardMarkTitleBg()) {
            case 0:
                titleBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                titleBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                titleGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 3:
                titleYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 4:
                titleRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 5:
                titleWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 6:
                titlePrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 7:
                titleCustom.setBackgroundResource(R.drawable.rounder_background_red);

                // The custom chip sits at the far right of the scroll row. Scrolling is delayed by
                // 100 ms so the row has finished layout, since fullScroll has no effect before
                // that.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        titleBgScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                }, 100);

                break;
        }

        // 标题栏水印文字颜色
        titleTxtRed.setBackgroundResource(R.drawable.rounder_background_white);
        titleTxtBlue.setBackgroundResource(R.drawable.rounder_background_white);
        titleTxtGreen.setBackgroundResource(R.drawable.rounder_background_white);
        titleTxtYellow.setBackgroundResource(R.drawable.rounder_background_white);
        titleTxtBlack.setBackgroundResource(R.drawable.rounder_background_white);
        titleTxtWhite.setBackgroundResource(R.drawable.rounder_background_white);
        titleTxtPrimary.setBackgroundResource(R.drawable.rounder_background_white);
        titleTxtCustom.setBackgroundResource(R.drawable.rounder_background_white);
        switch (markSetting3.getStandardMarkTitleColor()) {
            case 0:
                titleTxtBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                titleTxtBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                titleTxtGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 3:
                titleTxtYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 4:
                titleTxtRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 5:
                titleTxtWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 6:
                titleTxtPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 7:
                titleTxtCustom.setBackgroundResource(R.drawable.rounder_background_red);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        titleTxtScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                }, 100);
                break;
        }

        // 主题内容颜色
        red.setBackgroundResource(R.drawable.rounder_background_white);
        blue.setBackgroundResource(R.drawable.rounder_background_white);
        green.setBackgroundResource(R.drawable.rounder_background_white);
        yellow.setBackgroundResource(R.drawable.rounder_background_white);
        black.setBackgroundResource(R.drawable.rounder_background_white);
        white.setBackgroundResource(R.drawable.rounder_background_white);
        primary.setBackgroundResource(R.drawable.rounder_background_white);
        custom.setBackgroundResource(R.drawable.rounder_background_white);
        switch (markSetting3.getMarkColor()) {
            case 0:
                black.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                blue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                green.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 3:
                yellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 4:
                red.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 5:
                white.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 6:
                primary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 7:
                custom.setBackgroundResource(R.drawable.rounder_background_red);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        contentTxtScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                }, 100);
                break;
        }

        // 背景颜色
        bgRed.setBackgroundResource(R.drawable.rounder_background_white);
        bgBlue.setBackgroundResource(R.drawable.rounder_background_white);
        bgGreen.setBackgroundResource(R.drawable.rounder_background_white);
        bgYellow.setBackgroundResource(R.drawable.rounder_background_white);
        bgBlack.setBackgroundResource(R.drawable.rounder_background_white);
        bgWhite.setBackgroundResource(R.drawable.rounder_background_white);
        bgPrimary.setBackgroundResource(R.drawable.rounder_background_white);
        bgCustom.setBackgroundResource(R.drawable.rounder_background_white);
        switch (markSetting3.getBgColor()) {
            case 0:
                bgBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                bgBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                bgGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 3:
                bgYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 4:
                bgRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 5:
                bgWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 6:
                bgPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 7:
                bgCustom.setBackgroundResource(R.drawable.rounder_background_red);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        contentBgScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                }, 100);
                break;
        }

        // 位置显示
        left.setBackgroundResource(R.drawable.rounder_background_white);
        right.setBackgroundResource(R.drawable.rounder_background_white);
        center.setBackgroundResource(R.drawable.rounder_background_white);
        // Horizontal position: 0 is left, 1 is right and 2 is centre. Any other value highlights
        // nothing.
        int pos = markSetting3.getPos();
        switch (pos) {
            case 0:
                left.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                right.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                center.setBackgroundResource(R.drawable.rounder_background_red);
                break;
        }

        // 上下显示
        llTop.setBackgroundResource(R.drawable.rounder_background_white);
        llBottom.setBackgroundResource(R.drawable.rounder_background_white);
        // Vertical position: 0 is top and 1 is bottom.
        int posVertical = markSetting3.getPosVertical();
        switch (posVertical) {
            case 0:
                llTop.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                llBottom.setBackgroundResource(R.drawable.rounder_background_red);
                break;
        }

        // The listener is removed before setChecked. Otherwise restoring the stored state would
        // fire the handler, which would save and reload the very setting being shown. Every switch
        // below follows the same remove, set, add order.
        weather.setOnCheckedChangeListener(null);
        this.weather.setChecked(markSetting3.getWeather() != 0);
        weather.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Without permission, the switch is put back to the stored value before any
                // message is shown. That setChecked calls this handler again with the restored
                // value. Because the button then already holds that value, the nested call does
                // not change it again, so the loop stops after one pass.
                if (!hasPrivilege) {
                    weather.setChecked(markSetting3.getWeather() != 0);
                    // The checks run in order: maintenance, then login, then server reachability,
                    // then plain lack of permission. Only the first failing reason is reported.
                    // Request code 200 is used for the login screen in every handler.
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every allowed change is saved straight away and then reloaded. There is no
                // separate confirm step on this screen.
                markSetting3.setWeather(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        addressRef.setOnCheckedChangeListener(null);
        addressRef.setChecked(markSetting3.getLocRef() != 0);
        addressRef.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (!hasPrivilege) {
                    addressRef.setChecked(markSetting3.getLocRef() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setLocRef(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();

            }
        });
        address.setOnCheckedChangeListener(null);
        address.setChecked(markSetting3.getLocation() != 0);
        address.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    address.setChecked(markSetting3.getLocation() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setLocation(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });

        altitude.setOnCheckedChangeListener(null);
        altitude.setChecked(markSetting3.getAltitude() != 0);
        altitude.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    altitude.setChecked(markSetting3.getAltitude() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setAltitude(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });

        angle.setOnCheckedChangeListener(null);
        angle.setChecked(markSetting3.getAngle() != 0);
        angle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    angle.setChecked(markSetting3.getAngle() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setAngle(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        imei.setOnCheckedChangeListener(null);
        imei.setChecked(markSetting3.getImei() != 0);
        imei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    imei.setChecked(markSetting3.getImei() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Turning IMEI on needs the phone-state permissions in STATE. If they are missing,
                // a dialog is shown first and the setting is not saved. The user has to toggle the
                // switch again after granting them. Request code 100 identifies this permission
                // request. Turning the switch off never needs the permission.
                if (isChecked) {
                    if (!EasyPermissions.hasPermissions(MarkSettingExActivity.this, STATE)) {
                        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                        mMaterialDialog.setTitle("需要开启以下权限")
                                .setTitleTextColor(R.color.colorPrimary)
                                .setMessage("获取手机信息\n\n" + "用于获取IMEI码")
                                .setPositiveButtonTextColor(R.color.colorPrimary)
                                .setPositiveButtonTextSize(24)
                                .setNegativeButtonTextSize(24)
                                .setPositiveButton("下一步", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mMaterialDialog.dismiss();
                                        EasyPermissions.requestPermissions(MarkSettingExActivity.this,
                                                "\"获取手机信息\"权限已拒绝，将无法获取IMEI码，请打开权限？", 100, STATE);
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
                                    public void onDismiss(DialogInterface dialogInterface) {
                                    }
                                })
                                .show();
                    } else {
                        markSetting3.setImei(isChecked ? 1 : 0);
                        MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                        reloadMarkSetting();
                    }
                } else {
                    markSetting3.setImei(isChecked ? 1 : 0);
                    MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                    reloadMarkSetting();
                }
            }
        });
        lngLat.setOnCheckedChangeListener(null);
        lngLat.setChecked(markSetting3.getLatLng() != 0);
        lngLat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    lngLat.setChecked(markSetting3.getLatLng() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setLatLng(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        project1.setOnCheckedChangeListener(null);
        project1.setChecked(markSetting3.getProject1() != 0);
        project1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    project1.setChecked(markSetting3.getProject1() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setProject1(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        project2.setOnCheckedChangeListener(null);
        project2.setChecked(markSetting3.getProject2() != 0);
        project2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    project2.setChecked(markSetting3.getProject2() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setProject2(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        project3.setOnCheckedChangeListener(null);
        project3.setChecked(markSetting3.getProject3() != 0);
        project3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    project3.setChecked(markSetting3.getProject3() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setProject3(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        project4.setOnCheckedChangeListener(null);
        project4.setChecked(markSetting3.getProject4() != 0);
        project4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    project4.setChecked(markSetting3.getProject4() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setProject4(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        project5.setOnCheckedChangeListener(null);
        project5.setChecked(markSetting3.getProject5() != 0);
        project5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    project5.setChecked(markSetting3.getProject5() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setProject5(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        project6.setOnCheckedChangeListener(null);
        project6.setChecked(markSetting3.getProject6() != 0);
        project6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    project6.setChecked(markSetting3.getProject6() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setProject6(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        project7.setOnCheckedChangeListener(null);
        project7.setChecked(markSetting3.getProject7() != 0);
        project7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    project7.setChecked(markSetting3.getProject7() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setProject7(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        project8.setOnCheckedChangeListener(null);
        project8.setChecked(markSetting3.getProject8() != 0);
        project8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    project8.setChecked(markSetting3.getProject8() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setProject8(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });


        this.project.setOnCheckedChangeListener(null);
        this.project.setChecked(markSetting3.getProject() != 0);
        this.project.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    project.setChecked(markSetting3.getProject() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setProject(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        this.progress.setOnCheckedChangeListener(null);
        this.progress.setChecked(markSetting3.getProgress() != 0);
        this.progress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    progress.setChecked(markSetting3.getProgress() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setProgress(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        this.date.setOnCheckedChangeListener(null);
        this.date.setChecked(markSetting3.getDatetime() != 0);
        this.date.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    date.setChecked(markSetting3.getDatetime() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setDatetime(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        this.custom1.setOnCheckedChangeListener(null);
        this.custom1.setChecked(markSetting3.getCustom1() != 0);
        this.custom1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unlike the other switches, a custom line with both an empty title and empty
                // content can be toggled without permission. These strings are compared without a
                // null check, so they must not be null here.
                String myMarkName = markSetting3.getMyMarkName();
                String customTitle = markSetting3.getCustomTitle1();
                // Only gated when the custom field has a title or content
                if (!hasPrivilege && (!(customTitle).equals("") || !myMarkName.equals(""))) {
                    custom1.setChecked(markSetting3.getCustom1() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setCustom1(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        this.custom2.setOnCheckedChangeListener(null);
        this.custom2.setChecked(markSetting3.getCustom2() != 0);
        this.custom2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String myMarkName = "";
                String customTitle = "";
                myMarkName = markSetting3.getMyMarkName2();
                customTitle = markSetting3.getCustomTitle2();

                if (!hasPrivilege && (!customTitle.equals("") || !myMarkName.equals(""))) {
                    custom2.setChecked(markSetting3.getCustom2() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setCustom2(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        this.custom3.setOnCheckedChangeListener(null);
        this.custom3.setChecked(markSetting3.getCustom3() != 0);
        this.custom3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String myMarkName = "";
                String customTitle = "";
                myMarkName = markSetting3.getMyMarkName3();
                customTitle = markSetting3.getCustomTitle3();

                if (!hasPrivilege && (!customTitle.equals("") || !myMarkName.equals(""))) {
                    custom3.setChecked(markSetting3.getCustom3() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }

                markSetting3.setCustom3(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        this.custom4.setOnCheckedChangeListener(null);
        this.custom4.setChecked(markSetting3.getCustom4() != 0);
        this.custom4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String myMarkName = "";
                String customTitle = "";
                myMarkName = markSetting3.getMyMarkName4();
                customTitle = markSetting3.getCustomTitle4();

                if (!hasPrivilege && (!customTitle.equals("") || !myMarkName.equals(""))) {
                    custom4.setChecked(markSetting3.getCustom4() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }

                markSetting3.setCustom4(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        this.custom5.setOnCheckedChangeListener(null);
        this.custom5.setChecked(markSetting3.getCustom5() != 0);
        this.custom5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String myMarkName = "";
                String customTitle = "";
                myMarkName = markSetting3.getMyMarkName5();
                customTitle = markSetting3.getCustomTitle5();

                if (!hasPrivilege && (!customTitle.equals("") || !myMarkName.equals(""))) {
                    custom5.setChecked(markSetting3.getCustom5() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }

                markSetting3.setCustom5(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        this.custom6.setOnCheckedChangeListener(null);
        this.custom6.setChecked(markSetting3.getCustom6() != 0);
        this.custom6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String myMarkName = "";
                String customTitle = "";
                myMarkName = markSetting3.getMyMarkName6();
                customTitle = markSetting3.getCustomTitle6();

                if (!hasPrivilege && (!customTitle.equals("") || !myMarkName.equals(""))) {
                    custom6.setChecked(markSetting3.getCustom6() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }

                markSetting3.setCustom6(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        this.custom7.setOnCheckedChangeListener(null);
        this.custom7.setChecked(markSetting3.getCustom7() != 0);
        this.custom7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String myMarkName = "";
                String customTitle = "";
                myMarkName = markSetting3.getMyMarkName7();
                customTitle = markSetting3.getCustomTitle7();

                if (!hasPrivilege && (!customTitle.equals("") || !myMarkName.equals(""))) {
                    custom7.setChecked(markSetting3.getCustom7() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }

                markSetting3.setCustom7(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        this.custom8.setOnCheckedChangeListener(null);
        this.custom8.setChecked(markSetting3.getCustom8() != 0);
        this.custom8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String myMarkName = "";
                String customTitle = "";
                myMarkName = markSetting3.getMyMarkName8();
                customTitle = markSetting3.getCustomTitle8();

                if (!hasPrivilege && (!customTitle.equals("") || !myMarkName.equals(""))) {
                    custom8.setChecked(markSetting3.getCustom8() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }


                markSetting3.setCustom8(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        this.custom9.setOnCheckedChangeListener(null);
        this.custom9.setChecked(markSetting3.getCustom9() != 0);
        this.custom9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String myMarkName = "";
                String customTitle = "";
                myMarkName = markSetting3.getMyMarkName9();
                customTitle = markSetting3.getCustomTitle9();

                if (!hasPrivilege && (!customTitle.equals("") || !myMarkName.equals(""))) {
                    custom9.setChecked(markSetting3.getCustom9() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }

                markSetting3.setCustom9(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        this.custom10.setOnCheckedChangeListener(null);
        this.custom10.setChecked(markSetting3.getCustom10() != 0);
        this.custom10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String myMarkName = "";
                String customTitle = "";
                myMarkName = markSetting3.getMyMarkName10();
                customTitle = markSetting3.getCustomTitle10();

                if (!hasPrivilege && (!customTitle.equals("") || !myMarkName.equals(""))) {
                    custom10.setChecked(markSetting3.getCustom10() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }

                markSetting3.setCustom10(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });
        this.switchStandardMarkTitle.setOnCheckedChangeListener(null);
        this.switchStandardMarkTitle.setChecked(markSetting3.getStandardMarkTitleSwitch() != 0);
        this.switchStandardMarkTitle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    switchStandardMarkTitle.setChecked(markSetting3.getStandardMarkTitleSwitch() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setStandardMarkTitleSwitch(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });

        this.switchTitleLogo.setOnCheckedChangeListener(null);
        this.switchTitleLogo.setChecked(markSetting3.getLogo() != 0);
        this.switchTitleLogo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    switchTitleLogo.setChecked(markSetting3.getLogo() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Logo, subtitle and courier are stored as 1 for on and 0 for off, the same as
                // every other switch.
                if (isChecked) {
                    markSetting3.setLogo(1);
                } else {
                    markSetting3.setLogo(0);
                }

                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });

        String projectEndDateTitleText = markSetting3.getProjectEndDateTitle();
        if (projectEndDateTitleText != null && !projectEndDateTitleText.equals("")) {
            this.projectEndDateTitle.setText(projectEndDateTitleText);
        }
        // The end-date sample uses the same date format as the main date line.
        projectEndDateFormat.setText("格式 " + MiscUtil.getDateFormatStr(markSetting3.getDateFormat()));
        this.projectEndDateSwitch.setOnCheckedChangeListener(null);
        this.projectEndDateSwitch.setChecked(markSetting3.getProjectEndDate() != 0);
        this.projectEndDateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    projectEndDateSwitch.setChecked(markSetting3.getProjectEndDate() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                markSetting3.setProjectEndDate(isChecked ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });

        // Font size ranges from 0 to 16 steps. Title alpha, background, logo size and mark width
        // range from 0 to 12. setMax runs after setProgress, and SeekBar clamps progress to the
        // new max, so a stored value above the range shows as the maximum.
        seekBar.setProgress(markSetting3.getFontSize());
        seekBar.setMax(16);

        this.titleAlphaSeekBar.setProgress(markSetting3.getTitleAlpha());
        this.titleAlphaSeekBar.setMax(12);

        this.bgSeekBar.setProgress(markSetting3.getBg());
        this.bgSeekBar.setMax(12);

        // An empty stored title shows the default "施工记录". This value is compared without a null
        // check.
        String standardMarkTitle = markSetting3.getStandardMarkTitle();
        if (standardMarkTitle.equals("")) standardMarkTitle = "施工记录";
        this.standardMarkTitle.setText(standardMarkTitle);

        String myMarkName = markSetting3.getMyMarkName();
        String customTitle = markSetting3.getCustomTitle1();

        if (UtilValidate.isEmpty(myMarkName)) {
            myMarkName = "";
        }
        if (UtilValidate.isEmpty(customTitle)) {
            customTitle = "";
        }

        // Shown as "title：content", or whichever part is present
        String myMarkContent = "";
        if (!customTitle.equals("")) {
            myMarkContent += customTitle;
        }
        if (!myMarkName.equals("")) {
            if (!myMarkContent.equals("")) {
                myMarkContent += "：";
            }
            myMarkContent += myMarkName;
        }
        editTextCustom0.setText(myMarkContent);


        myMarkName = "";
        customTitle = "";
        myMarkName = markSetting3.getMyMarkName2();
        customTitle = markSetting3.getCustomTitle2();
        if (UtilValidate.isEmpty(myMarkName)) {
            myMarkName = "";
        }
        if (UtilValidate.isEmpty(customTitle)) {
            customTitle = "";
        }

        myMarkContent = "";
        if (!customTitle.equals("")) {
            myMarkContent += customTitle;
        }
        if (!myMarkName.equals("")) {
            if (!myMarkContent.equals("")) {
                myMarkContent += "：";
            }
            myMarkContent += myMarkName;
        }
        editTextCustom1.setText(myMarkContent);


        myMarkName = "";
        customTitle = "";
        myMarkName = markSetting3.getMyMarkName3();
        customTitle = markSetting3.getCustomTitle3();
        if (UtilValidate.isEmpty(myMarkName)) {
            myMarkName = "";
        }
        if (UtilValidate.isEmpty(customTitle)) {
            customTitle = "";
        }

        myMarkContent = "";
        if (!customTitle.equals("")) {
            myMarkContent += customTitle;
        }
        if (!myMarkName.equals("")) {
            if (!myMarkContent.equals("")) {
                myMarkContent += "：";
            }
            myMarkContent += myMarkName;
        }
        editTextCustom2.setText(myMarkContent);


        myMarkName = "";
        customTitle = "";
        myMarkName = markSetting3.getMyMarkName4();
        customTitle = markSetting3.getCustomTitle4();
        if (UtilValidate.isEmpty(myMarkName)) {
            myMarkName = "";
        }
        if (UtilValidate.isEmpty(customTitle)) {
            customTitle = "";
        }

        myMarkContent = "";
        if (!customTitle.equals("")) {
            myMarkContent += customTitle;
        }
        if (!myMarkName.equals("")) {
            if (!myMarkContent.equals("")) {
                myMarkContent += "：";
            }
            myMarkContent += myMarkName;
        }
        // editTextCustom3 is not used. Custom line 4 goes into editTextCustom4, and courier text
        // goes into courierContent.
        editTextCustom4.setText(myMarkContent);


        myMarkName = "";
        customTitle = "";
        myMarkName = markSetting3.getMyMarkName5();
        customTitle = markSetting3.getCustomTitle5();
        if (UtilValidate.isEmpty(myMarkName)) {
            myMarkName = "";
        }
        if (UtilValidate.isEmpty(customTitle)) {
            customTitle = "";
        }

        myMarkContent = "";
        if (!customTitle.equals("")) {
            myMarkContent += customTitle;
        }
        if (!myMarkName.equals("")) {
            if (!myMarkContent.equals("")) {
                myMarkContent += "：";
            }
            myMarkContent += myMarkName;
        }
        editTextCustom5.setText(myMarkContent);


        myMarkName = "";
        customTitle = "";
        myMarkName = markSetting3.getMyMarkName6();
        customTitle = markSetting3.getCustomTitle6();
        if (UtilValidate.isEmpty(myMarkName)) {
            myMarkName = "";
        }
        if (UtilValidate.isEmpty(customTitle)) {
            customTitle = "";
        }

        myMarkContent = "";
        if (!customTitle.equals("")) {
            myMarkContent += customTitle;
        }
        if (!myMarkName.equals("")) {
            if (!myMarkContent.equals("")) {
                myMarkContent += "：";
            }
            myMarkContent += myMarkName;
        }
        editTextCustom6.setText(myMarkContent);

        myMarkName = "";
        customTitle = "";
        myMarkName = markSetting3.getMyMarkName7();
        customTitle = markSetting3.getCustomTitle7();
        if (UtilValidate.isEmpty(myMarkName)) {
            myMarkName = "";
        }
        if (UtilValidate.isEmpty(customTitle)) {
            customTitle = "";
        }

        myMarkContent = "";
        if (!customTitle.equals("")) {
            myMarkContent += customTitle;
        }
        if (!myMarkName.equals("")) {
            if (!myMarkContent.equals("")) {
                myMarkContent += "：";
            }
            myMarkContent += myMarkName;
        }
        editTextCustom7.setText(myMarkContent);

        myMarkName = "";
        customTitle = "";
        myMarkName = markSetting3.getMyMarkName8();
        customTitle = markSetting3.getCustomTitle8();
        if (UtilValidate.isEmpty(myMarkName)) {
            myMarkName = "";
        }
        if (UtilValidate.isEmpty(customTitle)) {
            customTitle = "";
        }

        myMarkContent = "";
        if (!customTitle.equals("")) {
            myMarkContent += customTitle;
        }
        if (!myMarkName.equals("")) {
            if (!myMarkContent.equals("")) {
                myMarkContent += "：";
            }
            myMarkContent += myMarkName;
        }
        editTextCustom8.setText(myMarkContent);


        myMarkName = "";
        customTitle = "";
        myMarkName = markSetting3.getMyMarkName9();
        customTitle = markSetting3.getCustomTitle9();
        if (UtilValidate.isEmpty(myMarkName)) {
            myMarkName = "";
        }
        if (UtilValidate.isEmpty(customTitle)) {
            customTitle = "";
        }

        myMarkContent = "";
        if (!customTitle.equals("")) {
            myMarkContent += customTitle;
        }
        if (!myMarkName.equals("")) {
            if (!myMarkContent.equals("")) {
                myMarkContent += "：";
            }
            myMarkContent += myMarkName;
        }
        editTextCustom9.setText(myMarkContent);


        myMarkName = "";
        customTitle = "";
        myMarkName = markSetting3.getMyMarkName10();
        customTitle = markSetting3.getCustomTitle10();

        if (UtilValidate.isEmpty(myMarkName)) {
            myMarkName = "";
        }
        if (UtilValidate.isEmpty(customTitle)) {
            customTitle = "";
        }

        myMarkContent = "";
        if (!customTitle.equals("")) {
            myMarkContent += customTitle;
        }
        if (!myMarkName.equals("")) {
            if (!myMarkContent.equals("")) {
                myMarkContent += "：";
            }
            myMarkContent += myMarkName;
        }
        editTextCustom10.setText(myMarkContent);


        // The logo switch is set again after showLogo, with its listener still attached. If the
        // value differs from what the switch showed, this runs the gated save handler.
        showLogo();
        this.switchTitleLogo.setChecked(markSetting3.getLogo() != 0);

        logoSizeSeekBar.setProgress(markSetting3.getLogoSize());
        logoSizeSeekBar.setMax(12);

        // The footer count is shown as a plain number.
        tvFooterNum.setText(markSetting3.getFooterNum() + "");

        markWidthSeekBar.setProgress(markSetting3.getMarkWidth());
        markWidthSeekBar.setMax(12);
        showLocation();

        // A null subtitle leaves the field's existing text in place.
        String subTitle_Content = markSetting3.getSubTitleContent();
        if (subTitle_Content != null) {
            subTitle.setText(subTitle_Content);
        }

        switchSubTitle.setOnCheckedChangeListener(null);
        switchSubTitle.setChecked(markSetting3.getSubTitleOnOff() != 0);
        switchSubTitle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    switchSubTitle.setChecked(markSetting3.getSubTitleOnOff() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isChecked) {
                    markSetting3.setSubTitleOnOff(1);
                } else {
                    markSetting3.setSubTitleOnOff(0);
                }

                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });

        String courier = markSetting3.getCourierContent();
        String courierTitle = markSetting3.getCourierTitle();

        if (UtilValidate.isEmpty(courier)) {
            courier = "";
        }
        if (UtilValidate.isEmpty(courierTitle)) {
            courierTitle = "";
        }

        String courierTxt = "";
        if (!courierTitle.equals("")) {
            courierTxt += courierTitle;
        }
        if (!courier.equals("")) {
            if (!courierTxt.equals("")) {
                courierTxt += "：";
            }
            courierTxt += courier;
        }

        // A courier line that starts with the "配送师傅：" label is shown without it. replaceAll also
        // removes any later copies of the label from the text.
        if (courierTxt.startsWith("配送师傅：")) {
            courierTxt = courierTxt.replaceAll("配送师傅：", "");
        }
        courierContent.setText(courierTxt);

        switchCourier.setOnCheckedChangeListener(null);
        switchCourier.setChecked(markSetting3.getCourierOnOff() != 0);
        switchCourier.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!hasPrivilege) {
                    switchCourier.setChecked(markSetting3.getCourierOnOff() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!Constants.isLogin) {
                        Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent, 200);
                        return;
                    }
                    if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isChecked) {
                    markSetting3.setCourierOnOff(1);
                } else {
                    markSetting3.setCourierOnOff(0);
                }

                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });

        // Decides hasPrivilege. Id "0" always grants it. Otherwise the owner is the project
        // itself, or its direct parent when it has one. Only one level is climbed here, unlike the
        // full walk at the top of this method.
        Project projOwner = null;

        if (projId.equals("0")) {
            hasPrivilege = true;
            return;
        } else {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

            List<Project> projectList = projectDao.findById(Long.parseLong(projId));
            if (projectList != null && projectList.size() > 0) {
                projOwner = projectList.get(0);
                if (projOwner.getParentId() != 0) {
                    projectList = projectDao.findById(projOwner.getParentId());
                    if (projectList != null && projectList.size() > 0) {
                        projOwner = projectList.get(0);
                    }
                }
            }
        }

        // If the project row cannot be found, hasPrivilege keeps its current value. It starts as
        // false.
        if (projOwner == null) return;

        // The creator of the owning project may edit without asking the server.
        if (isCreatorOfProject(projOwner)) {
            hasPrivilege = true;
            return;
        }

        // In maintenance mode, while logged out, or when the server login failed, no request is
        // made. hasPrivilege then stays as it is, and the switch handlers show the matching
        // message when tapped.
        if (Constants.isMaintenanceMode) return;
        if (!Constants.isLogin) return;
        if (!Constants.isServerLogin) return;

        // This request runs on a background thread and sets hasPrivilege when the response
        // arrives. Until then, gated switches behave as if permission is missing. The thread only
        // sets the field and touches no views.
        Project tmpProject = projOwner;
        // Ask the server whether the current user may edit marks of this project
        new Thread(new Runnable() {
            @Override
            public void run() {

                String strReturn = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/permission?proj_uuid=" + tmpProject.getUuid() + "&user_uuid=" + Constants.userUuid);
                if (strReturn != null) {
                    JSONObject retJson = JSON.parseObject(strReturn);
                    String errCode = retJson.getString("errCode");
                    // Only errCode "1" changes the result. It grants permission when any entry
                    // names the permission "setMark", and otherwise denies it. Any other errCode,
                    // or a null response, leaves hasPrivilege unchanged.
                    if (errCode.equals("1")) {
                        JSONArray permissionArray = retJson.getJSONArray("dataSource");
                        if (permissionArray != null) {
                            for (int i = 0; i < permissionArray.size(); ++i) {
                                JSONObject itemObj = permissionArray.getJSONObject(i);
                                JSONObject permissionObj = itemObj.getJSONObject("permission");
                                if (permissionObj.getString("name").equals("setMark")) {
                                    hasPrivilege = true;
                                    return;
                                }
                            }
                        }
                        hasPrivilege = false;
                    }
                }
            }
        }).start();
    }

    /**
     * Rebuilds the mark preview: adds the enabled wrappers, orders the visible mark items
     * by position, and on first entry scrolls to the first editable item.
     */
    private void loadView() {
        // Every wrapper is detached before it is added again, because adding a view that still has
        // a parent throws; this lets loadView run repeatedly without error.
        llSubMarkWrapper.removeAllViews();
        if (markSetting3.getBgMarkMode() == 1) {
            llSubMarkWrapper.addView(locationWrapper);
        }
        if (markSetting3.getHasLogo() == 1) {
            llSubMarkWrapper.addView(titleLogoWrapper);
        }
        if (markSetting3.getHasTitle() == 1) {
            // The subtitle visibility is set only when the title is shown; otherwise
            // subTitleWrapper keeps whatever visibility it had before.
            llSubMarkWrapper.addView(standardMarkWrapper);
            if (markSetting3.getHasSubTitle() == 1) {
                subTitleWrapper.setVisibility(View.VISIBLE);
            } else {
                subTitleWrapper.setVisibility(View.GONE);
            }
        }
        if (markSetting3.getHasCourier() == 1) {
            llSubMarkWrapper.addView(courierWrapper);
        }
        // markLL is always added, between the courier and footer wrappers, even when no mark item
        // is shown.
        llSubMarkWrapper.addView(markLL);
        if (markSetting3.getHasFooter() == 1) {
            llSubMarkWrapper.addView(footerWrapper);
        }
        if (markSetting3.getCanSort() == 1) {
            llSubMarkWrapper.addView(advanceSettingWrapper);
        }

        // markLL is cleared for the same reason before its rows are added again in sorted order.
        markLL.removeAllViews();
        List<MarkItem> markItemList = new ArrayList<>();

        if (markSetting3.weatherMarkItem.getShow() == 1) {
            markItemList.add(markSetting3.weatherMarkItem);
        }

        if (markSetting3.latLngItem.getShow() == 1) {
            markItemList.add(markSetting3.latLngItem);
        }

        if (markSetting3.altItem.getShow() == 1) {
            markItemList.add(markSetting3.altItem);
        }
        if (markSetting3.addrItem.getShow() == 1) {
            markItemList.add(markSetting3.addrItem);
        }
        if (markSetting3.addrRefItem.getShow() == 1) {
            markItemList.add(markSetting3.addrRefItem);
        }
        // Sub-project rows are considered only when the logical version is 1; for any other value
        // they never appear, whatever their show flags say.
        if (markSetting3.getLogicalVer() == 1) {
            // Sub-project row n is listed only when projectLevel > n+1, so projectLevel 3 shows
            // row 1 only and projectLevel 10 shows all eight rows; the shown flag alone is not
            // enough.
            if (markSetting3.projItem1.getShow() == 1 && projectLevel > 2) {
                markItemList.add(markSetting3.projItem1);
            }
            if (markSetting3.projItem2.getShow() == 1 && projectLevel > 3) {
                markItemList.add(markSetting3.projItem2);
            }
            if (markSetting3.projItem3.getShow() == 1 && projectLevel > 4) {
                markItemList.add(markSetting3.projItem3);
            }
            if (markSetting3.projItem4.getShow() == 1 && projectLevel > 5) {
                markItemList.add(markSetting3.projItem4);
            }
            if (markSetting3.projItem5.getShow() == 1 && projectLevel > 6) {
                markItemList.add(markSetting3.projItem5);
            }
            if (markSetting3.projItem6.getShow() == 1 && projectLevel > 7) {
                markItemList.add(markSetting3.projItem6);
            }
            if (markSetting3.projItem7.getShow() == 1 && projectLevel > 8) {
                markItemList.add(markSetting3.projItem7);
            }
            if (markSetting3.projItem8.getShow() == 1 && projectLevel > 9) {
                markItemList.add(markSetting3.projItem8);
            }
        }
        if (markSetting3.projItem.getShow() == 1) {
            markItemList.add(markSetting3.projItem);
        }
        if (markSetting3.progressItem.getShow() == 1) {
            markItemList.add(markSetting3.progressItem);
        }
        if (markSetting3.dateItem.getShow() == 1) {
            markItemList.add(markSetting3.dateItem);
        }
        if (markSetting3.projectEndDateItem.getShow() == 1) {
            markItemList.add(markSetting3.projectEndDateItem);
        }
        if (markSetting3.custom1Item.getShow() == 1) {
            markItemList.add(markSetting3.custom1Item);
        }
        if (markSetting3.custom2Item.getShow() == 1) {
            markItemList.add(markSetting3.custom2Item);
        }
        if (markSetting3.custom3Item.getShow() == 1) {
            markItemList.add(markSetting3.custom3Item);
        }
        if (markSetting3.custom4Item.getShow() == 1) {
            markItemList.add(markSetting3.custom4Item);
        }
        if (markSetting3.custom5Item.getShow() == 1) {
            markItemList.add(markSetting3.custom5Item);
        }
        if (markSetting3.custom6Item.getShow() == 1) {
            markItemList.add(markSetting3.custom6Item);
        }
        if (markSetting3.custom7Item.getShow() == 1) {
            markItemList.add(markSetting3.custom7Item);
        }
        if (markSetting3.custom8Item.getShow() == 1) {
            markItemList.add(markSetting3.custom8Item);
        }
        if (markSetting3.custom9Item.getShow() == 1) {
            markItemList.add(markSetting3.custom9Item);
        }
        if (markSetting3.custom10Item.getShow() == 1) {
            markItemList.add(markSetting3.custom10Item);
        }
        if (markSetting3.angleItem.getShow() == 1) {
            markItemList.add(markSetting3.angleItem);
        }
        // bubble sort by position
        for (int i=0; i<markItemList.size(); i++) {
            // Each pass i pushes the largest remaining pos to index size-1-i, so the inner bound
            // shrinks by one every pass; an empty or single-item list does no swaps.
            for (int j=0; j<markItemList.size()-i-1; j++) {
                int j1=j+1;
                if (markItemList.get(j).getPos()>markItemList.get(j1).getPos()){
                    // Strict > keeps items with equal positions in the order they were added
                    // above, so ties fall back to this build order: weather, latLng, alt, addr,
                    // addrRef, project levels, project, progress, date, end date, custom 1-10,
                    // angle.
                    MarkItem tt = markItemList.get(j);
                    markItemList.set(j,markItemList.get(j1));
                    markItemList.set(j1,tt);
                }
            }
        }

        for (int i=0; i<markItemList.size(); i++) {
            // Ids are fixed row identifiers, not list positions; 15 and 16 have no case, so an
            // item with either id is sorted but adds no row. Id 12 adds imeiLL, although no item
            // added above is known to carry it.
            switch (markItemList.get(i).getId()) {
                case 0:
                    markLL.addView(weatherLL);
                    break;
                case 1:
                    markLL.addView(latLngLL);
                    break;
                case 2:
                    markLL.addView(altLL);
                    break;
                case 3:
                    markLL.addView(addrLL);
                    break;
                case 4:
                    markLL.addView(addrRefLL);
                    break;
                case 5:
                    markLL.addView(projectLL);
                    break;
                case 6:
                    markLL.addView(progressLL);
                    break;
                case 7:
                    markLL.addView(dateLL);
                    break;
                case 8:
                    markLL.addView(custom1LL);
                    break;
                case 9:
                    markLL.addView(custom2LL);
                    break;
                case 10:
                    markLL.addView(custom3LL);
                    break;
                case 11:
                    markLL.addView(angleLL);
                    break;
                case 12:
                    markLL.addView(imeiLL);
                    break;
                case 13:
                    markLL.addView(custom4LL);
                    break;
                case 14:
                    markLL.addView(custom5LL);
                    break;
                case 17:
                    markLL.addView(custom6LL);
                    break;
                case 18:
                    markLL.addView(custom7LL);
                    break;
                case 19:
                    markLL.addView(custom8LL);
                    break;
                case 20:
                    markLL.addView(custom9LL);
                    break;
                case 21:
                    markLL.addView(custom10LL);
                    break;
                case 22:
                    markLL.addView(projectEndDateLL);
                    break;
                case 23:
                    markLL.addView(projectLL1);
                    break;
                case 24:
                    markLL.addView(projectLL2);
                    break;
                case 25:
                    markLL.addView(projectLL3);
                    break;
                case 26:
                    markLL.addView(projectLL4);
                    break;
                case 27:
                    markLL.addView(projectLL5);
                    break;
                case 28:
                    markLL.addView(projectLL6);
                    break;
                case 29:
                    markLL.addView(projectLL7);
                    break;
                case 30:
                    markLL.addView(projectLL8);
                    break;
            }
        }


        // These fields act as preview only: with TYPE_NULL and no cursor, tapping them cannot open
        // a keyboard or accept typed text.
        editTextCustom0.setCursorVisible(false);
        editTextCustom0.setInputType(InputType.TYPE_NULL);
        editTextCustom1.setCursorVisible(false);
        editTextCustom1.setInputType(InputType.TYPE_NULL);
        editTextCustom2.setCursorVisible(false);
        editTextCustom2.setInputType(InputType.TYPE_NULL);

        editTextLatLng.setCursorVisible(false);
        editTextLatLng.setInputType(InputType.TYPE_NULL);

        editTextDate.setCursorVisible(false);
        editTextDate.setInputType(InputType.TYPE_NULL);

        editTextProject.setCursorVisible(false);
        editTextProject.setInputType(InputType.TYPE_NULL);

        editTextProgress.setCursorVisible(false);
        editTextProgress.setInputType(InputType.TYPE_NULL);


        // firstEnter is cleared before posting so that later reloads do not scroll the view again.
        if (firstEnter) {
            firstEnter = false;
            // The 100 ms delay gives the rebuilt rows time to be laid out; before that,
            // getLocationInWindow may report positions that do not match the new order.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean processed = false;
                    int scrollViewLocation[] = new int[2];
                    scrollView.getLocationInWindow(scrollViewLocation);
                    int firstEditLocation[] = new int[2];
                    // The scroll target is the first of project, progress or custom 1 that is
                    // shown, checked in that fixed order regardless of sorted position; if none is
                    // shown, nothing scrolls.
                    if (markSetting3.projItem.getShow()==1) {
                        projectLL.getLocationInWindow(firstEditLocation);
                        processed = true;
                    } else if (markSetting3.progressItem.getShow() == 1) {
                        progressLL.getLocationInWindow(firstEditLocation);
                        processed = true;
                    } else if (markSetting3.custom1Item.getShow() == 1) {
                        custom1LL.getLocationInWindow(firstEditLocation);
                        processed = true;
                    }
                    if (processed) {
                        // Both positions are in window coordinates, so their difference is the
                        // row's offset inside the scroll view, less a 5 dp margin. For example, a
                        // row at y=900 with the scroll view at y=200 and a 5 dp margin of 15 px
                        // gives 685.
                        int scrollToY = firstEditLocation[1] - scrollViewLocation[1] - DisplayUtil.dip2px(MarkSettingExActivity.this, 5.0F);
                        // A row that sits within the margin of the top would give a negative
                        // value, so the scroll is clamped to 0.
                        if (scrollToY < 0) {
                            scrollToY = 0;
                        }
                        scrollView.smoothScrollTo(0, scrollToY);
                    }
                }
            }, 100L);
        }

    }

/**
 * Screen for choosing which mark a project's photos carry, and for building that mark's setting
 * from the mark's own item setting the first time it is chosen. It listens for the mark-checked
 * broadcast and handles runtime permission results through EasyPermissions.
 */

    /**
     * Handles the mark-checked broadcast, whose "index" extra is the chosen mark id. Only one
     * setting per project should stay selected: the old one is cleared and saved first, then the
     * new one is loaded or created, flagged and saved. If no setting exists yet for this project
     * and mark, the defaults come from the mark's itemSetting JSON.
     */
    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);
        // Actions other than the mark-checked broadcast are left to the base class alone. A null
        // action would throw here, because equals is called on it.
        if (intent.getAction().equals("com.quatevel.projphoto.MarkCheckedBroadcast")) {
            synchronized (markSelectLock){
                // A missing extra gives mark id 0. Id 0 still goes through lookup and save like
                // any other id.
                long markItemId = intent.getLongExtra("index", 0);
                // The previous selection must be cleared before the new one is set. Should the new
                // mark be the same as the old one, it is read again below and set back to 1, so
                // the order keeps the final state selected.
                MarkSettingV3 selectedMark = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId == null? "0" : projId));
                if (selectedMark != null){
                    //原选择标记
                    selectedMark.setIsSelect(0);
                    // The save is named so that it does not reset the upload state. Changing only
                    // the selection flag should not mark the setting for upload again.
                    MarkSettingV3Factory.saveAndNotResetUpload(this, selectedMark);
                }
                // True only when no stored setting exists. Only then are defaults copied from the
                // mark, so a user's saved edits are never overwritten by the template.
                boolean isUseDefultSetting = false;
                markSetting3 = MarkSettingV3Factory.getMarkSetting(this, Long.parseLong(projId == null? "0" : projId), markItemId);
                if (markSetting3 == null){
                    markSetting3 = new MarkSettingV3();
                    // The new setting gets the same project key as the lookup, with null read as
                    // 0. A later lookup with the same key then finds it.
                    markSetting3.setProjId(Long.parseLong(projId == null? "0" : projId));
                    isUseDefultSetting = true;
                }
                markSetting3.setMarkId(markItemId);
                markSetting3.setIsSelect(1);
                if (isUseDefultSetting){
                    // New setting: take the defaults from the mark's own item setting
                    List<Mark> markList = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markItemId);
                    // If the mark row is gone, or the list is empty, the new setting keeps the
                    // MarkSettingV3 constructor defaults and is still saved and selected.
                    if (markList != null && markList.size() > 0){
                        Mark mark = markList.get(0);
                        String itemSettingStr = mark.getItemSetting();
                        // A null or empty itemSetting skips parsing entirely, so the setting keeps
                        // its constructor defaults.
                        if (itemSettingStr != null && !itemSettingStr.equals("")){
                            // Any parse or type error in the JSON is caught at the end of this
                            // block. Fields copied before the error stay applied, and the partly
                            // filled setting is still saved. Applying the keys in a different
                            // order would change which fields survive a bad entry.
                            try {
                                JSONObject itemSetting = JSONObject.parseObject(itemSettingStr);
                                if (itemSetting != null){
                                    // Each item is an object with show, pos and onOff. getIntValue
                                    // gives 0 for a missing key, so a present item without "show"
                                    // hides that row, rather than keeping the default. A wholly
                                    // absent item leaves the defaults untouched. For example,
                                    // {"weather":{"pos":2}} sets show 0, pos 2 and the weather
                                    // switch 0.
                                    JSONObject item = itemSetting.getJSONObject("weather");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.weatherMarkItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.weatherMarkItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setWeather(onOff);
                                    }
                                    // The JSON key "lngLat" feeds latLngItem and setLatLng. Key
                                    // names and field names differ in order here, so they must be
                                    // matched by hand.
                                    item = itemSetting.getJSONObject("lngLat");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.latLngItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.latLngItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setLatLng(onOff);
                                    }
                                    item = itemSetting.getJSONObject("alt");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.altItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.altItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setAltitude(onOff);
                                    }
                                    // "address" maps to addrItem and setLocation, and "addressRef"
                                    // maps to addrRefItem and setLocRef. The JSON names do not
                                    // match the setter names.
                                    item = itemSetting.getJSONObject("address");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.addrItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.addrItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setLocation(onOff);
                                    }
                                    item = itemSetting.getJSONObject("addressRef");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.addrRefItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.addrRefItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setLocRef(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj1");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem1.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem1.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject1(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj2");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem2.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem2.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject2(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj3");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem3.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem3.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject3(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj4");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem4.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem4.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject4(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj5");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem5.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem5.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject5(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj6");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem6.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem6.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject6(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj7");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem7.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem7.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject7(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj8");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem8.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem8.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject8(onOff);
                                    }
                                    // "proj" is the plain project row, separate from proj1 to
                                    // proj8. "subProj" maps to progressItem and setProgress.
                                    item = itemSetting.getJSONObject("proj");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject(onOff);
                                    }
                                    item = itemSetting.getJSONObject("subProj");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.progressItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.progressItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProgress(onOff);
                                    }
                                    item = itemSetting.getJSONObject("datetime");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.dateItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.dateItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setDatetime(onOff);
                                    }
                                    item = itemSetting.getJSONObject("datetime2");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.dateItem2.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.dateItem2.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setDatetime2(onOff);
                                    }
                                    item = itemSetting.getJSONObject("datetime3");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.dateItem3.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.dateItem3.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setDatetime3(onOff);
                                    }
                                    item = itemSetting.getJSONObject("angle");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.angleItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.angleItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setAngle(onOff);
                                    }
                                    item = itemSetting.getJSONObject("imei");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.imeiItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.imeiItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setImei(onOff);
                                    }
                                    // Custom items carry a title and content instead of onOff. A
                                    // missing title or content keeps the current value rather than
                                    // writing null. Content goes into the MyMarkName fields:
                                    // custom1 into setMyMarkName, and customN into setMyMarkNameN.
                                    item = itemSetting.getJSONObject("custom1");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom1Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom1Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle1(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom2");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom2Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom2Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle2(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName2(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom3");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom3Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom3Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle3(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName3(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom4");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom4Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom4Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle4(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName4(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom5");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom5Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom5Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle5(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName5(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom6");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom6Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom6Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle6(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName6(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom7");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom7Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom7Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle7(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName7(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom8");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom8Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom8Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle8(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName8(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom9") ;
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom9Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom9Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle9(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName9(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom10");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom10Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom10Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle10(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName10(content);
                                        }
                                    }

                                    // The title item uses "name" for the title text, and
                                    // "leftAlign" for alignment, where a missing key gives 0. Its
                                    // show value goes to setHasTitle and its onOff to the title
                                    // switch.
                                    item = itemSetting.getJSONObject("title");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        String name = item.getString("name");
                                        markSetting3.setHasTitle(show);
                                        if (name != null){
                                            markSetting3.setStandardMarkTitle(name);
                                        }
                                        int leftAlign = item.getIntValue("leftAlign");
                                        markSetting3.setTitleLeftAlign(leftAlign);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setStandardMarkTitleSwitch(onOff);
                                    }

                                    // The logo item has no pos; show maps to setHasLogo and onOff
                                    // to setLogo.
                                    item = itemSetting.getJSONObject("logo");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setHasLogo(show);
                                        markSetting3.setLogo(onOff);
                                    }
                                    // These top-level values are always written. If the key is
                                    // missing, the value becomes 0 and replaces the constructor
                                    // default. Only pos, bg and markWidth below are guarded with
                                    // containsKey, so a missing key there keeps the default.
                                    int sort = itemSetting.getIntValue("sort");
                                    markSetting3.setCanSort(sort);
                                    int datetimeFormat = itemSetting.getIntValue("datetimeFormat");
                                    markSetting3.setDateFormat(datetimeFormat);
                                    int datetimeFormat2 = itemSetting.getIntValue("datetimeFormat2");
                                    markSetting3.setDateFormat2(datetimeFormat2);
                                    int datetimeFormat3 = itemSetting.getIntValue("datetimeFormat3");
                                    markSetting3.setDateFormat3(datetimeFormat3);
                                    int addressFormat = itemSetting.getIntValue("addressFormat");
                                    markSetting3.setAddressFormat(addressFormat);
                                    int bgMarkMode = itemSetting.getIntValue("bgMarkMode");
                                    markSetting3.setBgMarkMode(bgMarkMode);
                                    int footer = itemSetting.getIntValue("footer");
                                    markSetting3.setHasFooter(footer);
                                    int footerNum = itemSetting.getIntValue("footerNum");
                                    markSetting3.setFooterNum(footerNum);
                                    if (itemSetting.containsKey("pos")){
                                        int pos = itemSetting.getIntValue("pos");
                                        markSetting3.setPos(pos);
                                    }
                                    if (itemSetting.containsKey("bg")){
                                        int bg = itemSetting.getIntValue("bg");
                                        markSetting3.setBg(bg);
                                    }
                                    if (itemSetting.containsKey("markWidth")){
                                        int markWidth = itemSetting.getIntValue("markWidth");
                                        markSetting3.setMarkWidth(markWidth);
                                    }
                                }
                            }catch (Exception e){
                                // The failure is only printed. The user sees no error, and the
                                // save below still runs.
                                System.out.println(e.toString());
                            }
                        }
                    }
                }
                // Always saved, so the chosen mark is stored as selected even when no defaults
                // could be read.
                MarkSettingV3Factory.saveAndNotResetUpload(this, markSetting3);
                // The view is rebuilt before the data is loaded. The order is kept so that
                // loadData fills the view for the newly selected setting.
                loadView();
                synchronized (loadDataLock){
                    loadData();
                }
            }
        }
    }

    /**
     * Location updates are stopped, and running is cleared before the base teardown. The receiver
     * is unregistered only if one was registered, so unregisterReceiver is never called on null.
     */
    @Override
    protected void onDestroy() {
        stopLocation();
        running = false;
        super.onDestroy();
        if (receiver != null){
            unregisterReceiver(receiver);
        }
    }

    /**
     * The base class gets the result first. EasyPermissions then dispatches it to this class's
     * granted and denied callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        System.out.println("1");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        MiscUtil.getAppVerCode(this);
        // Request code 100 is the phone-state permission; on denial the IMEI switch and saved
        // setting are both turned off so they stay in step.
        if (requestCode == 100) {
            imei.setChecked(false);
            markSetting3.setImei(0);

            MarkSettingV3Factory.save(this,markSetting3);
            reloadMarkSetting();
        }
        // The settings dialog appears only when a permission was permanently denied;
        // currentCodePermission records which one, 100 for phone state or 101 for location.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == 100) {
                currentCodePermission = 100;
                new AppSettingsDialog.Builder(this)
                        .setTitle("打开系统设置")
                        .setRationale("\"获取手机信息\"权限已关闭，将无法获取 IMEI 码，请打开系统设置进行开启？")
                        .build()
                        .show();
            }else if (requestCode == 101) {
                currentCodePermission = 101;
                new AppSettingsDialog.Builder(this)
                        .setTitle("打开系统设置")
                        .setRationale("\"定位\"权限已关闭，将无法获取当前地点的经纬度，请打开系统设置进行开启？")
                        .build()
                        .show();
            }
        }
    }

    void reloadMarkSetting(){
        // projId must be a numeric string; Long.parseLong throws on null or non-numeric text.
        markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
    }

    /**
     * Runs again after EasyPermissions grants request code 100; the IMEI flag is set to 1 only if
     * all STATE permissions are held, otherwise it is cleared.
     */
    @AfterPermissionGranted(100)
    void openImei(){
        MiscUtil.getAppVerCode(this);
        if(EasyPermissions.hasPermissions(this, STATE)){
            markSetting3.setImei(1);

            // Each change is saved and then reloaded, so markSetting3 always holds the stored copy
            // rather than the edited one.
            MarkSettingV3Factory.save(this,markSetting3);
            reloadMarkSetting();
        }else{
            imei.setChecked(false);

            markSetting3.setImei(0);

            MarkSettingV3Factory.save(this,markSetting3);
            reloadMarkSetting();
        }
    }

    /**
     * Runs the lookups and network call on a background thread; every view change goes through
     * runOnUiThread, and every exit path hides loadingLL.
     */
    void downloadMarkSetting(){
        loadingLL.setVisibility(View.VISIBLE);
        final Activity that = this;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String uuid = "";
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                DbUtils.getDbV2(getApplicationContext()).markDao();
                DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
                DbUtils.getDbV2(getApplicationContext());

                Project project = null;
                List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                if(projectList != null && projectList.size()>0){
                    project = projectList.get(0);
                    uuid = project.getUuid();
                }
                // With no local project there is no uuid to send, so the download stops before any
                // request.
                if(project == null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(MarkSettingExActivity.this,"错误代码:1170000，Project为空",Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                Team team = null;
                // A project whose team is not found locally also ends the download with an error
                // toast.
                List<Team> teamList = teamDao.findById(project.getTeamId());
                if(teamList != null && teamList.size()>0){
                    team = teamList.get(0);
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(MarkSettingExActivity.this,"错误代码:1170001，Team为空",Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }

                // A one-element array so the flag can be written by the loop and read later by the
                // final check on this thread.
                final boolean[] result = {false};
                // Only when the response text is non-null is it parsed; a null response skips to
                // the result check below and is reported as a failed download.
                final String responseText = HttpUtils.get(Constants.CLOUD_API_URL+"safe/markSettingEx?uuid="+uuid);
                if(responseText != null){
                    final JSONObject responseObject = JSONObject.parseObject(responseText);
                    // An errCode other than 1 is treated as a server error and its errDesc is
                    // shown to the user.
                    if(responseObject.getIntValue("errCode")==1){
                        try{
                            JSONArray jsonArray = responseObject.getJSONArray("dataSource");
                            if(jsonArray != null){
                                if(jsonArray.size()>0){
                                    int i=0;
                                    // only the first entry is applied
                                    for(i=0;i<jsonArray.size();i++){

                                        // Stops after index 0, so with three entries only the
                                        // first is passed to handleMarkSettingV3 and result[0]
                                        // reflects that one call.
                                        if(i>=1){
                                            break;
                                        }

                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        result[0] = MarkSettingV3Factory.handleMarkSettingV3(that,jsonObject,project);
                                    }
                                }
                            }
                        }catch (Exception ex){

                        }
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(MarkSettingExActivity.this,responseObject.getString("errDesc"),Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                }

                // Reached when the request returned nothing, the list was missing or empty, the
                // handler returned false, or it threw and the catch swallowed the error; all of
                // these show the same failure toast.
                if(!result[0]){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(MarkSettingExActivity.this,"水印设置下载失败",Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingLL.setVisibility(View.INVISIBLE);
                        Toast.makeText(MarkSettingExActivity.this,"水印设置下载成功",Toast.LENGTH_SHORT).show();

                        // Reloads from storage rather than keeping the old object, so the view
                        // shows what handleMarkSettingV3 saved.
                        markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(MarkSettingExActivity.this, Long.parseLong(projId));
                        loadView();

                        String logoFileName = markSetting3.getLogoFileName();
                        if(logoFileName != null && !logoFileName.equals("")){
                            // The logo is looked up first under the shared ProjPhoto/mark/logo
                            // directory, then under the app's own files dir in mark/img; if
                            // neither file exists no image is loaded.
                            String dir = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto"+ File.separator+"mark"+File.separator + "logo";
                            String logoPathName = dir+File.separator+logoFileName;
                            File file = new File(logoPathName);
                            if(!file.exists()){
                                logoPathName = new File(getExternalFilesDir(null), "mark/img").getAbsolutePath()+File.separator+logoFileName;
                                file = new File(logoPathName);
                            }
                            if(file.exists()){
                                Uri logoUri = Uri.fromFile(new File(logoPathName));
                                RequestOptions options3 = new RequestOptions();
                                // A fresh timestamp key makes Glide treat each load as new, so a
                                // logo file replaced under the same name is not served from cache.
                                options3.signature(new ObjectKey(System.currentTimeMillis()+""));
                                options3.centerCrop()
                                        .placeholder(R.drawable.__picker_logo_gray)
                                        .error(R.drawable.__picker_logo_gray);
                                Glide.with(MarkSettingExActivity.this).load(logoUri).apply(options3).thumbnail(0.1f)
                                        .into(new CustomTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                //获取原图的宽高
                                                int width = resource.getIntrinsicWidth();
                                                int height = resource.getIntrinsicHeight();

                                                //获取imageView的布局参数
                                                ViewGroup.LayoutParams params = ivTitleLogo.getLayoutParams();
                                                int imageViewHeight = DisplayUtil.dip2px(MarkSettingExActivity.this,60);
                                                //计算图片等比例缩放后的宽
                                                int imageViewWidth = (int) (imageViewHeight * (width * 1f / height));

                                                //设置imageView的高度
                                                params.height = imageViewHeight;
                                                //设置imageView的宽度
                                                params.width = imageViewWidth;

                                                ivTitleLogo.setLayoutParams(params);

                                                ivTitleLogo.setImageDrawable(resource);
                                            }

                                            @Override
                                            public void onLoadCleared(Drawable placeholder) {

                                            }
                                        });
                            }
                        }
                    }
                });
            }
        }).start();
    }


    /**
     * Uploads the current V3 mark setting, and its logo when needed, and marks it as the project's
     * shared setting. Requires markSetting3 to be set and either VIP status to be valid. Network
     * and database work run on a new thread.
     */
    void uploadMarkSetting(){
        if(this.markSetting3==null){
            Toast.makeText(this,"错误代码:1160000，MarkSetting为空",Toast.LENGTH_SHORT).show();
            return;
        }
        // Both checks must run first because they refresh isVipValid and isNoAdVipValid, which are
        // read on the next line.
        checkVipStatus();
        checkNoAdVipStatus();
        if(!isVipValid && !isNoAdVipValid){
            Toast.makeText(this,"非VIP会员，不能上传并共享",Toast.LENGTH_SHORT).show();
            return;
        }
        loadingLL.setVisibility(View.VISIBLE);
        //开启上传任务
        new Thread(new Runnable() {
            @Override
            public void run() {
                MarkSettingV3Dao markSetting3Dao = DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
                MarkSettingDao markSettingDao = DbUtils.getDbV2(getApplicationContext()).markSettingDao();
                MarkDao markDao = DbUtils.getDbV2(getApplicationContext()).markDao();
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                MyRoomDatabase myRoomDatabase = DbUtils.getDbV2(getApplicationContext());
                boolean b = false;
                String uuid = markSetting3.getUuid();
                // A setting without a uuid first asks the server for one and stores it locally, so
                // a later retry reuses the same uuid. If that request fails, uuid stays empty and
                // the error 1160001 branch runs.
                if(uuid==null || uuid.equals("")){
                    //没有uuid
                    String url = Constants.CLOUD_API_URL + "safe/uuid";
                    String ret = HttpUtils.get(url);
                    if (ret != null) {
                        JSONObject jsonObject = JSON.parseObject(ret);
                        int errCode = jsonObject.getIntValue("errCode");
                        if (errCode == 1) {
                            uuid = jsonObject.getString("dataSource");
                            markSetting3.setUuid(uuid);
                            markSetting3Dao.update(markSetting3);
                        }else{
                            logger.info("upload team,get uuid:"+jsonObject.getString("errDesc"));
                        }
                    }else{
                        logger.info("upload team,get uuid error");
                    }
                }
                // Every failure path from here on hides loadingLL on the UI thread, because this
                // code runs on a background thread.
                if(uuid!=null && !uuid.equals("")) {
                    List<Mark> marks = markDao.findById(markSetting3.getMarkId());
                    Mark mark = null;
                    if(marks!=null && marks.size()>0){
                        mark = marks.get(0);
                    }
                    if(mark==null){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(MarkSettingExActivity.this,"错误代码:1160002，Mark为空",Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    // This local shadows the projId field and holds the setting's numeric project
                    // id, which is also used by the transaction below.
                    long projId = markSetting3.getProjId();
                    List<Project> projects = projectDao.findById(projId);
                    Project project = null;
                    if(projects!=null && projects.size()>0){
                        project = projects.get(0);
                    }
                    if(project==null){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(MarkSettingExActivity.this,"错误代码:1160003，Project为空",Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    // The setting is serialized through fastjson and the server-side project and
                    // mark uuids are added. The server identifies records by uuid, not by local
                    // ids.
                    JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(markSetting3));
                    jsonObject.put("projUuid",project.getUuid());
                    jsonObject.put("markUuid",mark.getUuid());
                    String url = Constants.CLOUD_API_URL + "safe/markSettingEx";
                    String ret = HttpUtils.post(url, jsonObject.toJSONString());
                    boolean setting = false;
                    if (ret != null) {
                        JSONObject result = JSON.parseObject(ret);
                        // getString("errCode") throws on a missing field because equals is called
                        // on null. The uuid request above reads it as an int instead.
                        if (result.getString("errCode").equals("1")) {
                            try {
                                String logoPath = markSetting3.getLogoFileName();
                                int mark2 = markSetting3.getIsLogoOnline();
                                int isLogo = markSetting3.getIsLogoOnline();
                                if(logoPath!=null && !logoPath.equals("")){
                                    // mark2 and isLogo both read getIsLogoOnline, so this tests
                                    // one flag twice. A logo upload is scheduled only when a file
                                    // name is present and the logo is not already online.
                                    if(mark2==0 && isLogo==0){
                                        b = true;
                                    }
                                }
                                setting = true;
                            } catch (Exception e) {
                                b = false;
                                setting = false;
                            }
                        }else{
                            final JSONObject res = result;
                            logger.info("upload markSetting:"+result.getString("errDesc"));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingLL.setVisibility(View.INVISIBLE);
                                    Toast.makeText(MarkSettingExActivity.this,res.getString("errDesc"),Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                    // setting is true only after the server returned errCode "1". A null response,
                    // a server error or an exception all end here. A server error shows two
                    // toasts.
                    if(!setting){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(MarkSettingExActivity.this,"水印设置上传失败",Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    if(b){
                        final String markSettingUuid = markSetting3.getUuid();
                        String logoPath = markSetting3.getLogoFileName();
                        // The logo file is read from ProjPhoto/mark/logo under external storage,
                        // using the stored file name.
                        String fullLogoPath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator +"mark" + File.separator +"logo" + File.separator + logoPath;
                        //上传Logo
                        File logo = new File(fullLogoPath);
                        if(logo.exists()){
                            // 构造上传请求
                            PutObjectRequest put = new PutObjectRequest(bucketName, "mark_logo_"+markSettingUuid+".jpg", fullLogoPath);

                            // asyncPutObject runs this callback on an OSS worker thread; the
                            // enclosing thread blocks on waitUntilFinished below, so
                            // uploadLogoSuccess is set before it is read at the commit check.
                            // onSuccess only counts if the notify post also returns a non-null
                            // response.
                            OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    Log.d("PutObject", "UploadSuccess");
                                    Log.d("ETag", result.getETag());
                                    Log.d("RequestId", result.getRequestId());
                                    try{
                                        JSONObject jsonObject1 = new JSONObject();
                                        jsonObject1.put("uuid", markSettingUuid);
                                        String url = Constants.CLOUD_API_URL + "safe/notifyLogoFile";
                                        String ret = HttpUtils.post(url, JSONObject.toJSONString(jsonObject1));
                                        if(ret!=null){
                                            uploadLogoSuccess = true;
                                        }
                                    }catch (Exception e){
                                        logger.info(e.toString());
                                    }
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    // 请求异常
                                    if (clientExcepion != null) {
                                        // 本地异常如网络异常等
                                        clientExcepion.printStackTrace();
                                        logger.info(clientExcepion.toString());
                                    }
                                    if (serviceException != null) {
                                        // 服务异常
                                        Log.e("ErrorCode", serviceException.getErrorCode());
                                        Log.e("RequestId", serviceException.getRequestId());
                                        Log.e("HostId", serviceException.getHostId());
                                        Log.e("RawMessage", serviceException.getRawMessage());
                                        logger.info(serviceException.toString());
                                    }
                                    uploadLogoSuccess = false;
                                }
                            });
                            // 等待上传完成
                            task.waitUntilFinished();
                        }
                    }
                    // Commit only when no logo upload was needed, or the logo upload and its
                    // notification both succeeded. If the logo file does not exist, b stays true
                    // and uploadLogoSuccess keeps its previous value, which decides the outcome
                    // here.
                    if(!b || uploadLogoSuccess){
                        try{
                            // The other settings of the project are reset and this one is flagged
                            // as uploaded in one transaction, so that at most one setting per
                            // project ends up with isUpload 1. Any exception skips
                            // setTransactionSuccessful and endTransaction, and no result toast is
                            // shown, so the loading overlay stays visible.
                            myRoomDatabase.beginTransaction();
                            // The current row is excluded so that it is not reset to 0 and then
                            // set back to 1.
                            List<MarkSettingV3> markSettingV3s = markSetting3Dao.findByProjIdAndIdNot(projId,markSetting3.getId());
                            if(markSettingV3s!=null && markSettingV3s.size()>0){
                                //先将所有的状态置为0
                                for (int i = 0; i < markSettingV3s.size(); i++) {
                                    MarkSettingV3 oldSetting = markSettingV3s.get(i);
                                    oldSetting.setIsUpload(0);
                                    markSetting3Dao.update(oldSetting);
                                }
                            }

                            // Older MarkSetting rows for the same project lose their uploaded flag
                            // too, so only the new V3 setting counts as the shared one.
                            List<MarkSetting> markSettings = markSettingDao.findByProjId(projId);
                            if(markSettings!=null && markSettings.size()>0){
                                //先将所有的状态置为0
                                for (int i = 0; i < markSettings.size(); i++) {
                                    MarkSetting oldSetting = markSettings.get(i);
                                    oldSetting.setIsUpload(0);
                                    markSettingDao.update(oldSetting);
                                }
                            }
                            markSetting3.setIsUpload(1);
                            if(b){
                                markSetting3.setIsLogoUpload(1);
                            }
                            markSetting3Dao.update(markSetting3);
                            myRoomDatabase.setTransactionSuccessful();
                            myRoomDatabase.endTransaction();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingLL.setVisibility(View.INVISIBLE);
                                    Toast.makeText(MarkSettingExActivity.this,"水印设置上传成功",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }catch (Exception e){
                        }
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(MarkSettingExActivity.this,"水印设置上传失败",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(MarkSettingExActivity.this,"错误代码:1160001，水印设置上传失败",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    void reloadMarkSetting2(){

    }


    /**
     * Pager over a fixed list of fragments. Each item id comes from the fragment's hashCode rather
     * than its position, and getItemPosition always returns POSITION_NONE, so notifyDataSetChanged
     * rebuilds every page.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private FragmentManager fm;

        private long baseId = 0;
        public ContentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }


        @Override
        public long getItemId(int position) {
            // give an ID different from position when position has been changed
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // refresh all fragments when data set changed
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Pages have no titles.
            return "";
        }
    }

}
