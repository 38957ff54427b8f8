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

/**
 * Settings screen for photo marks; in the code shown, onCreate resolves the project and progress
 * names for the chosen project and builds the OSS client that uploads and downloads logo files.
 */
public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = MarkSettingExActivity.class.getName();
    Toolbar toolbar;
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

    Map<String, String> formatMap = new HashMap<String, String>();
    Map<String, String> dotFormatMap = new HashMap<String, String>();
    Map<String, String> lineFormatMap = new HashMap<String, String>();


    LocationManager lManager = null, lManager2 = null;
    LocationListener listener = null, listener2 = null;
    public LocationClient mLocationClient = null;
    public AMapLocationClient mLocationClient2 = null;
    public AMapLocationClientOption mLocationOption2 = null;
    InputHistoryAdapter adapter, adapter2, adapter3, adapter4;

    EditText addrFormat;
    LinearLayout addrLL;
    ImageView addrMore;
    LinearLayout addrRefLL;
    Switch address;
    Switch addressRef;
    TextView addressTitle;
    LinearLayout advanceSetting;
    LinearLayout advanceSettingWrapper;
    LinearLayout altLL;
    ImageView altMore;
    Switch altitude;
    Switch angle;
    EditText angleFormat;
    LinearLayout angleLL;
    ImageView angleMore;
    TextView backTop;
    LinearLayout bgBlack;
    LinearLayout bgBlue;
    LinearLayout bgCustom;
    LinearLayout bgGreen;
    LinearLayout bgPrimary;
    LinearLayout bgRed;
    SeekBar bgSeekBar;
    LinearLayout bgWhite;
    LinearLayout bgYellow;
    LinearLayout black;
    LinearLayout blue;
    ImageView btnMinus;
    ImageView btnPlus;
    LinearLayout center;
    LinearLayout cloudStatus;
    LinearLayout cloudStatus2;
    HorizontalScrollView contentBgScrollView;
    HorizontalScrollView contentTxtScrollView;
    LinearLayout copyBtn;
    Button copyOptionButton;
    View copyOptionView;
    Button copyShareOptionButton;
    EditText courierContent;
    LinearLayout courierWrapper;
    LinearLayout custom;
    Switch custom1;
    Switch custom10;
    LinearLayout custom10LL;
    ImageView custom10More;
    LinearLayout custom1LL;
    ImageView custom1More;
    Switch custom2;
    LinearLayout custom2LL;
    ImageView custom2More;
    Switch custom3;
    LinearLayout custom3LL;
    ImageView custom3More;
    Switch custom4;
    LinearLayout custom4LL;
    ImageView custom4More;
    Switch custom5;
    LinearLayout custom5LL;
    ImageView custom5More;
    Switch custom6;
    LinearLayout custom6LL;
    ImageView custom6More;
    Switch custom7;
    LinearLayout custom7LL;
    ImageView custom7More;
    Switch custom8;
    LinearLayout custom8LL;
    ImageView custom8More;
    Switch custom9;
    LinearLayout custom9LL;
    ImageView custom9More;
    Switch date;
    LinearLayout dateLL;
    ImageView datetimeMore;
    TextView delTitleTwo;
    RadioGroup dotRadioGroup2;
    EditText editTextCustom0;
    EditText editTextCustom1;
    EditText editTextCustom10;
    EditText editTextCustom2;
    EditText editTextCustom4;
    EditText editTextCustom5;
    EditText editTextCustom6;
    EditText editTextCustom7;
    EditText editTextCustom8;
    EditText editTextCustom9;
    EditText editTextDate;
    EditText editTextLatLng;
    EditText editTextProgress;
    EditText editTextProject;
    EditText editTextProject1;
    EditText editTextProject2;
    EditText editTextProject3;
    EditText editTextProject4;
    EditText editTextProject5;
    EditText editTextProject6;
    EditText editTextProject7;
    EditText editTextProject8;
    EditText editTextTitle;
    FloatingActionButton fab;
    View footerDescView;
    LinearLayout footerWrapper;
    LinearLayout green;
    Button helpOptionButton;
    LinearLayout historyLL;
    LinearLayout historyLL2;
    LinearLayout historyLL4;
    Switch imei;
    LinearLayout imeiLL;
    EditText imeiNotofy;
    View inputView;
    View inputView2;
    ImageView ivLocation;
    ImageView ivTitleLogo;
    LinearLayout latLngLL;
    TextView latTitle;
    LinearLayout left;
    RadioGroup lineRadioGroup2;
    LinearLayout llBottom;
    LinearLayout llLocation;
    LinearLayout llMarkStyle;
    LinearLayout llSubMarkWrapper;
    LinearLayout llTitleLogo;
    LinearLayout llTop;
    Switch lngLat;
    TextView lngTitle;
    ImageView lnglatMore;
    LinearLayout loadingLL;
    private String locationProvider;
    LinearLayout locationWrapper;
    SeekBar logoSizeSeekBar;
    Switch mark;
    LinearLayout markLL;
    MarkSettingV3 markSetting3;
    LinearLayout markSettingWrapper;
    private View markStyleView;
    LinearLayout markSwitchWrapper;
    SeekBar markWidthSeekBar;
    private View modeDowngradeView;
    private View modeUpgradeView;
    LinearLayout pasteBtn;
    LinearLayout previewBtn;
    LinearLayout primary;
    Switch progress;
    LinearLayout progressLL;
    TextView progressTitle;
    ImageView proj10More;
    ImageView proj1More;
    ImageView proj2More;
    ImageView proj3More;
    ImageView proj4More;
    ImageView proj5More;
    ImageView proj6More;
    ImageView proj7More;
    ImageView proj8More;
    ImageView proj9More;
    Switch project;
    Switch project1;
    Switch project2;
    Switch project3;
    Switch project4;
    Switch project5;
    Switch project6;
    Switch project7;
    Switch project8;
    EditText projectEndDateFormat;
    LinearLayout projectEndDateLL;
    Switch projectEndDateSwitch;
    TextView projectEndDateTitle;
    LinearLayout projectLL;
    LinearLayout projectLL1;
    LinearLayout projectLL2;
    LinearLayout projectLL3;
    LinearLayout projectLL4;
    LinearLayout projectLL5;
    LinearLayout projectLL6;
    LinearLayout projectLL7;
    LinearLayout projectLL8;
    TextView projectTitle;
    RadioGroup radioGroup;
    RadioGroup radioGroup2;
    RadioGroup radioGroup3;
    View radioView;
    View radioView2;
    View radioView3;
    RadioButton rbSimple;
    RadioButton rbStandard;
    LinearLayout red;
    TextView remarkTitle;
    LinearLayout right;
    ScrollView scrollView;
    SeekBar seekBar;
    EditText standardMarkTitle;
    LinearLayout standardMarkWrapper;
    EditText subTitle;
    LinearLayout subTitleWrapper;
    Switch switchCourier;
    Switch switchQrcode;
    Switch switchStandardMarkTitle;
    Switch switchSubTitle;
    Switch switchTitleLogo;
    SeekBar titleAlphaSeekBar;
    HorizontalScrollView titleBgScrollView;
    LinearLayout titleBlack;
    LinearLayout titleBlue;
    LinearLayout titleCustom;
    LinearLayout titleGreen;
    LinearLayout titleLogoWrapper;
    LinearLayout titlePrimary;
    LinearLayout titleRed;
    LinearLayout titleTxtBlack;
    LinearLayout titleTxtBlue;
    LinearLayout titleTxtCustom;
    LinearLayout titleTxtGreen;
    LinearLayout titleTxtPrimary;
    LinearLayout titleTxtRed;
    HorizontalScrollView titleTxtScrollView;
    LinearLayout titleTxtWhite;
    LinearLayout titleTxtYellow;
    LinearLayout titleWhite;
    LinearLayout titleYellow;
    EditText tmpEditText;
    EditText tmpEditText2;
    EditText tmpLeftEditText;
    EditText tmpLeftEditText2;
    EditText tmpRightEditText;
    EditText tmpRightEditText2;
    TextView tvFooterDesc;
    TextView tvFooterNum;
    TextView tvLabelCustom0;
    TextView tvLabelCustom1;
    TextView tvLabelCustom2;
    TextView tvLabelCustom4;
    TextView tvLabelCustom5;
    TextView tvMarkStyleName;
    TextView tvProgress;
    TextView tvProject;
    TextView tvProject1;
    TextView tvProject2;
    TextView tvProject3;
    TextView tvProject4;
    TextView tvProject5;
    TextView tvProject6;
    TextView tvProject7;
    TextView tvProject8;
    TextView tvProjectName;
    View twoInputView;
    View twoInputView2;
    Switch weather;
    EditText weatherFormat;
    LinearLayout weatherLL;
    ImageView weatherMore;
    TextView weatherTitle;
    LinearLayout white;
    LinearLayout yellow;

    ArrayList<String> historyArr = new ArrayList<>();
    int currentType = -1;
    private int currentCodePermission = 0;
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
     * Starts true; the code shown never sets it to false.
     */
    private boolean hasPrivilege = true;
    private PartSetting partSetting;
    private boolean running = true;

    String bucketName = "projphoto2";
    String endpoint = "oss-cn-shenzhen.aliyuncs.com";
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
     * Plain monitor objects for synchronized blocks; they are never reassigned, so every thread
     * locks the same instance.
     */
    private Object markSelectLock = new Object();
    private int scrollY = 0;
    private Object loadDataLock = new Object();
    boolean firstEnter = true;
    private int projectLevel = 1;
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

}
