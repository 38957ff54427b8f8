package com.quatevel.projphoto;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.model.MarkItem;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkType;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.util.DbUtils;
import org.slf4j.LoggerFactory;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Point;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.util.DisplayUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ImageUtil;
import com.quatevel.projphoto.util.MiscUtil;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import java.io.File;
import com.alibaba.fastjson.JSONArray;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import com.quatevel.projphoto.model.Mark;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import android.graphics.drawable.GradientDrawable;
import com.quatevel.projphoto.dao.BabyBirthdayDao;
import com.quatevel.projphoto.dao.TitleDayDao;
import com.quatevel.projphoto.dao.TitleTwoDao;
import com.quatevel.projphoto.model.BabyBirthday;
import com.quatevel.projphoto.model.TitleDay;
import com.quatevel.projphoto.model.TitleTwo;
import com.quatevel.projphoto.util.TextJustification;
import java.net.URL;
import java.net.URLConnection;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import com.bumptech.glide.signature.ObjectKey;
import com.coorchice.library.SuperTextView;
import com.quatevel.projphoto.widget.AlignedTextView;
import android.os.Handler;
import com.bumptech.glide.RequestBuilder;
import com.quatevel.projphoto.widget.RoundedCornersTransform;
import java.io.InputStream;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Screen state for editing a photo's watermark. Three watermark variants are kept side by side:
 * the first two share the MarkSetting model and the third uses MarkSettingV3, so most views and
 * strings come in plain, "2" and "3" sets.
 */
public class ModifyMarkActivity extends BaseActivity {
    /**
     * Name of the file to edit, passed in through the "fileName" intent extra; null when the extra
     * is missing.
     */
    private String fileName = null;//摄影图路径
    private String srcFileName = null;//源图路径
    // 定义请求码常量
    private final int CODE_MARK_LIST = 100;
    /**
     * These request codes run from 100 to 105 and must stay distinct. A returned result is matched
     * to its request by value alone, so two equal codes could not be told apart.
     */
    private final int CODE_MARK_RECORD_LIST = 101;
    private final int CODE_LOGIN = 102;
    private final int CODE_ORDER = 103;
    private final int CODE_MARK_SETTING = 104;
    private final int CODE_PART_SETTING = 105;

    private String projId = null;
    private String progressId = null;
    /**
     * Uses the fully qualified class name, so log tags include the package.
     */
    private final String TAG = ModifyMarkActivity.class.getName();

    // ======================无痕水印相关属性 start===============================

    ViewPager vpPhotos;    // 图片浏览控件
    TextView tvChange;
    EditText editText;
    private LinearLayout partLL;    // 分部层
    ImageView partPen;

    /**
     * This adapter type is nested in AddPhotoPreviewActivity and is reused here rather than
     * declared locally.
     */
    private AddPhotoPreviewActivity.ContentPagerAdapter contentAdapter;
    private List<Fragment> photoFragments;
    private List<String> photoIndicators;

    ImageView ivOk;
    ImageView ivClose;

    ImageView btnMark;
    LinearLayout wrapper;
    LinearLayout markWrapper;

    LinearLayout datetimeWrapper;        // 日期信息容器
    LinearLayout addressWrapper;    // 地址信息容器
    TextView addressTitle;
    TextView addressContent;

    LinearLayout bgMarkLL;
    LinearLayout bgMarkLL2;
    ImageView ivBgMark;

    LinearLayout markLL;
    LinearLayout markContent2;
    LinearLayout markTmpWrapper;

    LinearLayout markLL2;
    LinearLayout markLL3;
    LinearLayout markTmpWrapper3;
    LinearLayout markContent3;

    TextView tvMark;
    ImageView markPen;
    TextView tvMark2;
    ImageView markPen2;
    ImageView markPen3;
    LinearLayout markPen3LL;
    // ======================无痕水印相关属性 end=================================

    // ======================保存水印相关属性 start===============================
    LinearLayout officialLogoMark;
    ImageView ivPartLogo;

    ImageView ivPreview;

    LinearLayout projectWrapper;        // 项目信息容器
    LinearLayout progressWrapper;        // 项目进度容器
    LinearLayout latWrapper;    // 纬度容器
    LinearLayout lngWrapper;    // 经度容器
    LinearLayout altWrapper;    // 海拔容器
    LinearLayout custom1Wrapper;
    LinearLayout custom2Wrapper;
    LinearLayout custom3Wrapper;
    LinearLayout custom4Wrapper;
    LinearLayout custom5Wrapper;



    LinearLayout markSet;    // 编辑水印图框
    LinearLayout markSet2;    // 编辑水印图框
    LinearLayout markSet3;    // 编辑水印图框

    private MarkSetting markSetting;
    private MarkSetting markSetting2;
    /**
     * 水印3数据
     */
    //本次选中的mark的设置
    private MarkSettingV3 markSetting3;


    TextView weatherTitle;
    TextView weatherContent;
    LinearLayout weatherWrapper;
    TextView projectTitle;
    TextView projectContent;

    TextView dateTitle;
    TextView dateContent;
    TextView latTitle;
    TextView latContent;
    TextView lngTitle;
    TextView lngContent;
    TextView altTitle;
    TextView altContent;

    LinearLayout angelWrapper;    // 角度信息容器
    LinearLayout angelWrapper2;
    LinearLayout angelWrapper3;
    TextView angelTitle;
    TextView angelContent;
    TextView angelTitle2;
    TextView angelContent2;
    TextView angelTitle3;
    TextView angelContent3;

    LinearLayout imeiWrapper;
    TextView imeiTitle;
    TextView imeiContent;

    TextView progressTitle;
    TextView progressContent;

    TextView custom1Title;
    TextView custom2Title;
    TextView custom3Title;
    TextView custom4Title;
    TextView custom5Title;

    TextView custom1Content;
    TextView custom2Content;
    TextView custom3Content;
    TextView custom4Content;
    TextView custom5Content;

    LinearLayout changeWrapper;
    LinearLayout markTitle;
    LinearLayout standardMarkTitle;
    LinearLayout llQrcode;
    LinearLayout changeLL;
    TextView standardMarkTitleTxt;

    /**
     * Both lists start empty rather than null, so they can be iterated or cleared before any items
     * are loaded.
     */
    ArrayList<MarkItem> itemArr = new ArrayList<>();
    ArrayList<MarkItem> itemArr3 = new ArrayList<>();

    /**
     * Coordinates are kept twice: as display strings here and as raw Double values below. Null in
     * either form means no value is known yet.
     */
    private String lat = null;
    private String lng = null;
    private String alt = null;

    /**
     * These are boxed Doubles, so null can stand for "no fix". Unboxing one while it is null
     * throws.
     */
    private Double gpsAlt = null;
    private Double gpsLat = null;
    private Double gpsLng = null;

    /**
     * The address parts start as empty strings, unlike most text fields here, which start null. A
     * null check alone will not show whether one was filled in.
     */
    private String poiName="";
    private String province="";
    private String city="";
    private String district="";
    private String town="";
    private String street="";
    private String streetNum="";
    private String country="";

    private String strDate = null;
    private String originStrDate = null;

    private String weather = null;
    private String weatherDegree = null;
    private String weatherCondition = null;
    private String weatherWind = null;
    private String weatherHumidity = null;

    private String angleTxt = null;

    private String address = null;

    private String addressRef = null;

    private String addressDesc =null;

    private String addressCode = null;

    private String lngLat = null;

    private String originLngLat = null;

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

    private String proj1Record = null;
    private String proj2Record = null;
    private String proj3Record = null;
    private String proj4Record = null;
    private String proj5Record = null;
    private String proj6Record = null;
    private String proj7Record = null;
    private String proj8Record = null;

    private String projRecord = null;

    private String progressRecord = null;

    private String imei = null;

    private String partName="";
    /**
     * Both font sizes are final and equal at 6. The watermark text and the part text cannot be
     * sized apart at run time.
     */
    private final int MARK_FONT_SIZE = 6;
    private final int PART_FONT_SIZE = 6;

    /// 记录项目名称
    String projName;
    String proj1Name;
    String proj2Name;
    String proj3Name;
    String proj4Name;
    String proj5Name;
    String proj6Name;
    String proj7Name;
    String proj8Name;
    String progressName;
    private String myMarkName = null;
    private String myMarkName2 = null;
    private String myMarkName3 = null;
    private String myMarkName4 = null;
    private String myMarkName5 = null;

    /// 项目进度分段名称
    private String projectProgressName = null;


	/**
	* 当前图片比例
	 */
    /**
     * A ratio of 1.0 means the image is not scaled until a real ratio is set.
     */
    private float imgRatio = 1.0f;
    private int orientation = 1;

    private LinearLayout llLoading;

    /// 是否正在退出
    private boolean exit = false;

    /**
     * Value copied from the newest Conf row; it stays 0 when no configuration exists or the read
     * fails.
     */
    ///自定义 or Logo
    private int logoMark = 1;

    /// 记录章节ID
    private String partTxt = "";
    /**
     * The part ID is held as a string and starts as "0", not empty. partTxt beside it starts
     * empty.
     */
    private String part = "0";

    /**
     * Each lock object pairs with the flags declared after it. Read and write those flags only
     * while holding the matching lock, or two threads may both see the list as not yet entered.
     */
    private Object markListLock = new Object();
    /**
     * Serialises handling of the mark-checked broadcast, so the deselect-old / select-new / save
     * sequence for one check cannot interleave with another.
     */
    private Object markSelectLock = new Object();
    /**
     * Both start false. Each flag is meant to change only under markListLock.
     */
    private boolean enterMarkList = false;
    private boolean backMarkList = false;
    /**
     * Separate lock for setting up the third watermark, so its setup does not contend with the
     * mark list locks.
     */
    private Object initMark3Lock = new Object();

    /**
     * Only one of these three is expected to be true at a time, matching the watermark variant in
     * use.
     */
    private boolean isMark1 = false;
    private boolean isMark2 = false;
    private boolean isMark3 = false;



    //水印3参数
    private LinearLayout titleWrapper3 = null;
    private LinearLayout titleTextWrapper3 = null;
    private LinearLayout footerWrapper3 = null;

    private ImageView ivLogo3 = null;
    //固定Logo ImageView
    private ImageView ivFixLogo3 = null;
	/**
	 * Raw dp size from the "{FixLOGO}" element, not scaled by imgRatio. It stays 0 until a
	 * positive size is parsed.
	 */
    /**
     * Zero until the fixed logo has been measured. Any size computed from these before that point
     * comes out as zero.
     */
    private int fixLogoW = 0;
    private int fixLogoH = 0;

	/**
	 * Raw dp size from the "{LOGO}" element, unscaled. It is kept from earlier parses when the
	 * JSON leaves it unset.
	 */
    private int logoW = 0;
    /**
     * Logo height starts at 40 while width starts at 0. Width is expected to be derived later from
     * the height and the image's aspect ratio.
     */
    private int logoH = 40;

    /**
     * Holds the last width laid out, so work can be skipped when the width has not changed. It
     * starts at 0, which forces the first pass.
     */
    private int lastWidth = 0;

    private LinearLayout logoWrapper3 = null;
    private LinearLayout markWrapper3 = null;

    private TextView tvTitle3 = null;

    /**
     * 当前水印内容wrapper
     */
    private LinearLayout contentWrapper3 = null;

    private LinearLayout weatherWrapper3 = null;
    private TextView weatherTitle3 = null;

    //region 内容部分 TextView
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

    private LinearLayout titleTwoWrapper3 = null;
    private TextView titleTwoContent3 = null;
    private TextView titleTwo2Content3 = null;

    private LinearLayout angleWrapper3 = null;
    private TextView tvAngleTitle3 = null;
    private TextView tvAngleContent3 = null;

    private LinearLayout imeiWrapper3 = null;
    private TextView imeiTitle3 = null;
    private TextView imeiContent3 = null;

    private LinearLayout custom1Wrapper3 = null;
    private TextView custom1Title3 = null;
    private TextView custom1Content3 = null;

    private LinearLayout custom2Wrapper3 = null;
    private TextView custom2Title3 = null;
    private TextView custom2Content3 = null;

    private LinearLayout custom3Wrapper3 = null;
    private TextView custom3Title3 = null;
    private TextView custom3Content3 = null;

    private LinearLayout custom4Wrapper3 = null;
    private TextView custom4Title3 = null;
    private TextView custom4Content3 = null;

    private LinearLayout custom5Wrapper3 = null;
    private TextView custom5Title3 = null;
    private TextView custom5Content3 = null;

    private LinearLayout custom6Wrapper3 = null;
    private TextView custom6Title3 = null;
    private TextView custom6Content3 = null;

    private LinearLayout custom7Wrapper3 = null;
    private TextView custom7Title3 = null;
    private TextView custom7Content3 = null;

    private LinearLayout custom8Wrapper3 = null;
    private TextView custom8Title3 = null;
    private TextView custom8Content3 = null;

    private LinearLayout custom9Wrapper3 = null;
    private TextView custom9Title3 = null;
    private TextView custom9Content3 = null;

    private LinearLayout custom10Wrapper3 = null;
    private TextView custom10Title3 = null;
    private TextView custom10Content3 = null;

    //项目倒计时
    private LinearLayout projectCountdownWrapper3 = null;
    private TextView projectCountdownContent3 = null;
    private LinearLayout projectEndDateWrapper3 = null;
    private TextView projectEndDateTitle3 = null;
    private TextView projectEndDateContent3 = null;
    /**
     * Dates in this group stay null until a countdown end date or network time has been set. Any
     * arithmetic on them must check for null first.
     */
    private Date projectEndDate = null;
    //region 非水印内容
    private String projectCountdownStr = null;
    private String projectEndDateStr = null;
    private Date netDate = null;

    //endregion
    //region 非日期内容
    //宝宝生日
    private String babyName = null;
    /**
     * Null until a birthday is set. Both derived strings depend on it.
     */
    private Date birthday = null;
    private String bornDayStr = null;
    private String howOldStr = null;

    //标题天数
    private String titleDayName = null;
    private Date titleDayStartDate = null;
    private String titleDayStartDateStr = null;

    //标题天数2
    private String titleTwoName = null;
    private String titleTwoName2 = null;
    private Date titleTwoStartDate = null;
    private String titleTwoStartDateStr = null;

    private String photoFolder = "";

    private MarkType markType = null;

    //endregion
    //region 地址
    private String address3 = null;
    //endregion
    //region 时间
    private String strDate3 = null;
    private String strDate3_2 = null;
    private String strDate3_3 = null;
    private String strNetDate3 = null;
    private String strNetDate3_2 = null;
    private String strNetDate3_3 = null;

    private BaseActivity.MyRecceiver receiver = null;

    //显示待处理记录ID列表
    private Object markRecordListLock = new Object();
    // 进入记录列表
    /**
     * Read and write this flag only under markRecordListLock, matching the pattern used for the
     * mark list flags.
     */
    private boolean enterMarkRecordList = false;

    //图片显示高度
    private int imgH = 0;
    //图片宽度
    private int photoWidth = 0;
    //图片高度
    private int photoHeight = 0;

    //记录Uuid
    private String uuid = "";
    //记录时间戳
    private String saveFileTimestamp = "";

    // 0: overwrite the original photo, otherwise save as a new file
    //保存模式
    private int saveMode = -1;

    /**
     * Both lists are built as raw ArrayList, so element types are not checked when items are
     * added. They start empty, not null.
     */
    private List<JSONObject> markRectList = new ArrayList();
    private List<JSONObject> markInfoList = new ArrayList();

    /// 项目层级
    private int projectLevel = 1;

    // CPU核心数
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

/**
 * Screen for editing the watermark laid over a photo. It binds the mark's many title and content
 * rows, the photo pager and its controls, then reads the logo-mark setting from the most recent
 * stored configuration before init() runs.
 */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //透明状态栏
        if (Build.VERSION.SDK_INT >= 21) {
            // This branch needs API 21, because setStatusBarColor and the decor view flags used
            // below are not available on older releases. FLAG_TRANSLUCENT_STATUS is cleared first,
            // since setStatusBarColor has no effect while that flag is set.
            Window window = this.getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
            //内容延伸到状态栏下方,状态栏使用深色图标
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        // The vendor-specific status bar calls run after the generic window flags, so on those
        // ROMs they can override the icon colour chosen above.
        Window window = getWindow();
        //需要进行判断是否是MIUI或者Flyme系统
        if (isXiaomi()) {
            setXiaomiStatusBar(window, true);
        } else if (isMeizu()) {
            setMeizuStatusBar(window, true);
        }

        // The layout must be set before any findViewById call; every lookup below returns null
        // until the content view exists.
        setContentView(R.layout.activity_modify_mark);
        ivPreview = findViewById(R.id.preview);
        ivClose = findViewById(R.id.close);
        ivOk = findViewById(R.id.ok);
        tvMark = findViewById(R.id.mark);
        tvMark2 = findViewById(R.id.mark2);
        markPen = findViewById(R.id.mark_pen);
        markPen2 = findViewById(R.id.mark_pen_2);
        markPen3 = findViewById(R.id.mark_pen_3);
        ivPartLogo = findViewById(R.id.part_logo);
        editText = findViewById(R.id.part);
        partPen = findViewById(R.id.part_pen);
        markLL = findViewById(R.id.mark_ll);
        markSet = findViewById(R.id.mark_set);
        markLL2 = findViewById(R.id.mark_ll2);
        markSet2 = findViewById(R.id.mark_set_2);
        // markTitle and standardMarkTitle are bound to the same view id, so both fields refer to
        // one LinearLayout.
        markTitle = findViewById(R.id.standard_mark_title);
        markLL3 = findViewById(R.id.mark_ll_3);
        markSet3 = findViewById(R.id.mark_set_3);
        markContent3 = findViewById(R.id.mark_content3);
        markWrapper = findViewById(R.id.mark_wrapper);
        weatherWrapper = findViewById(R.id.weather_wrapper);
        lngWrapper = findViewById(R.id.lng_wrapper);
        latWrapper = findViewById(R.id.lat_wrapper);
        weatherTitle = findViewById(R.id.weather_title);
        lngTitle = findViewById(R.id.lng_title);
        latTitle = findViewById(R.id.lat_title);
        lngContent = findViewById(R.id.lng_content);
        latContent = findViewById(R.id.lat_content);
        weatherContent = findViewById(R.id.weather_content);
        altWrapper = findViewById(R.id.alt_wrapper);
        altTitle = findViewById(R.id.alt_title);
        altContent = findViewById(R.id.alt_content);
        addressWrapper = findViewById(R.id.address_wrapper);
        addressTitle = findViewById(R.id.address_title);
        addressContent = findViewById(R.id.address_content);
        projectWrapper = findViewById(R.id.project_wrapper);
        projectTitle = findViewById(R.id.project_title);
        projectContent = findViewById(R.id.project_content);
        progressWrapper = findViewById(R.id.progress_wrapper);
        progressTitle = findViewById(R.id.progress_title);
        progressContent = findViewById(R.id.progress_content);
        custom1Wrapper = findViewById(R.id.custom_1_wrapper);
        custom1Title = findViewById(R.id.custom_1_title);
        custom1Content = findViewById(R.id.custom_1_content);
        custom2Wrapper = findViewById(R.id.custom_2_wrapper);
        custom2Title = findViewById(R.id.custom_2_title);
        custom2Content = findViewById(R.id.custom_2_content);
        custom3Wrapper = findViewById(R.id.custom_3_wrapper);
        custom3Title = findViewById(R.id.custom_3_title);
        custom3Content = findViewById(R.id.custom_3_content);
        custom4Wrapper = findViewById(R.id.custom_4_wrapper);
        custom4Title = findViewById(R.id.custom_4_title);
        custom4Content = findViewById(R.id.custom_4_content);
        custom5Wrapper = findViewById(R.id.custom_5_wrapper);
        custom5Title = findViewById(R.id.custom_5_title);
        custom5Content = findViewById(R.id.custom_5_content);
        datetimeWrapper = findViewById(R.id.date_wrapper);
        dateTitle = findViewById(R.id.date_title);
        dateContent = findViewById(R.id.date_content);
        angelWrapper = findViewById(R.id.angel_wrapper);
        angelTitle = findViewById(R.id.angel_title);
        angelContent = findViewById(R.id.angel_content);
        angelWrapper2 = findViewById(R.id.angel_wrapper2);
        angelTitle2 = findViewById(R.id.angel_title2);
        angelContent2 = findViewById(R.id.angel_content2);
        angelWrapper3 = findViewById(R.id.angel_wrapper3);
        angelTitle3 = findViewById(R.id.angel_title3);
        angelContent3 = findViewById(R.id.angel_content3);
        markContent2 = findViewById(R.id.mark_content2);
        standardMarkTitle = findViewById(R.id.standard_mark_title);
        standardMarkTitleTxt = findViewById(R.id.standard_mark_title_txt);
        imeiWrapper = findViewById(R.id.imei_wrapper);
        imeiTitle = findViewById(R.id.imei_title);
        imeiContent = findViewById(R.id.imei_content);
        markTmpWrapper = findViewById(R.id.mark_tmp_wrapper);
        officialLogoMark = findViewById(R.id.official_logo_mark);
        btnMark = findViewById(R.id.btn_mark);
        bgMarkLL = findViewById(R.id.bg_mark_ll);
        ivBgMark = findViewById(R.id.iv_bg_mark);
        bgMarkLL2 = findViewById(R.id.bg_mark_ll2);
        changeWrapper = findViewById(R.id.change_wrapper);
        changeLL = findViewById(R.id.change_ll);
        tvChange = findViewById(R.id.change);
        markPen3LL = findViewById(R.id.mark_pen_3_ll);
        markTmpWrapper3 = findViewById(R.id.mark_tmp_wrapper3);
        wrapper = findViewById(R.id.wrapper);
        vpPhotos = findViewById(R.id.vp_photos);
        partLL = findViewById(R.id.part_ll);
        llQrcode = findViewById(R.id.qrcode);
        llLoading = findViewById(R.id.loading_ll);

        Intent intent = getIntent();
        // fileName stays null when the activity is started without an intent or without the
        // "fileName" extra; later code has to handle that case.
        if (intent != null) {
            fileName = intent.getStringExtra("fileName");
        }
        // The logger field is assigned here, after the views and the intent extra, so anything
        // that logs before this point would see it unset.
        logger = LoggerFactory.getLogger(ModifyMarkActivity.class);

        // Any failure while opening the database or reading the configuration is swallowed, so the
        // screen still opens and logoMark keeps its default value instead of the activity
        // crashing.
        try {

            // Only the newest configuration row is read: the list comes back ordered by id
            // descending, so index 0 is the most recent entry. An empty or null result leaves
            // logoMark at its default of 0.
            List<Conf> confs = DbUtils.getDbV2(getApplicationContext()).confDao().findAllOrderByIdDesc();
            if (confs != null && confs.size() > 0) {
                Conf conf = confs.get(0);
                logoMark = conf.getLogoMark();
            }
        } catch (Exception e) {
        }

        // init() runs last because it relies on every view reference bound above, on fileName
        // taken from the intent, and on logoMark loaded from the configuration.
        init();
    }

	/**
	 * Registers for mark-checked and mark-added broadcasts, wires the click handlers, then calls
	 * startFun last, after every listener is in place.
	 */
	void init() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.quatevel.projphoto.MarkCheckedBroadcast");
		intentFilter.addAction("com.quatevel.projphoto.MarkAddedBroadcast");
		receiver = new BaseActivity.MyRecceiver(ModifyMarkActivity.this);
		registerReceiver(receiver, intentFilter);

		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isFastClick()) {
					return;
				}
				ModifyMarkActivity.this.finish();
			}
		});
		ivOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isFastClick()) {
					return;
				}
				final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ModifyMarkActivity.this);
				mMaterialDialog.setTitle("替换或新增").setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
						.setMessage("替换原来的照片或者新增一个照片？").setPositiveButtonTextColor(R.color.colorPrimary)
						.setPositiveButtonTextSize(24f).setNegativeButtonTextSize(24f).setPositiveButton("新增", new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								// saveMode 1 ("新增") is passed back in the result so the caller can
								// tell a new photo from a replacement (0).
								saveMode = 1;
								mMaterialDialog.dismiss();
								Intent intent = new Intent();
								intent.putExtra("saveMode", saveMode);
								// The photo is saved before the result is set and the activity
								// finishes.
								savePhoto(srcFileName, fileName);
								setResult(RESULT_OK, intent);
								ModifyMarkActivity.this.finish();
							}
						}).setNegativeButton("替换", new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								saveMode = 0;
								mMaterialDialog.dismiss();
								Intent intent = new Intent();
								intent.putExtra("saveMode", saveMode);
								savePhoto(srcFileName, fileName);
								setResult(RESULT_OK, intent);
								ModifyMarkActivity.this.finish();
							}
						}).setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialogInterface) {

							}
						}).show();
			}
		});
		tvMark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadSetting();
			}
		});
		tvMark2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});
		markPen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadSetting();
			}
		});
		// Max label width is screen width minus 65dp, scaled by imgRatio; e.g. 1080px wide, 65dp
		// at 3x density = 195px, ratio 0.5 gives 442px.
		Point p = DisplayUtil.getScreenMetrics(this);
		tvMark.setMaxWidth((int) (((p.x - DisplayUtil.dip2px(this, 65)) * imgRatio)));
		tvMark2.setMaxWidth((int) (((p.x - DisplayUtil.dip2px(this, 65)) * imgRatio)));
		partPen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent part = new Intent(ModifyMarkActivity.this, PartSettingActivity_.class);
				part.putExtra("projId", projId);
				part.putExtra("progressId", progressId);
				part.putExtra("notPart", "1");
				// Request code 105 with notPart "1"; the logo tap below opens the same screen
				// without waiting for a result.
				startActivityForResult(part, 105);
			}
		});

		ivPartLogo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent part = new Intent(ModifyMarkActivity.this, PartSettingActivity_.class);
				part.putExtra("projId", projId);
				part.putExtra("progressId", progressId);
				part.putExtra("notPart", "1");
				startActivity(part);
			}
		});

		markContent2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadSetting();
			}
		});
		markPen2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadSetting();
			}
		});
		markContent3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadSetting3();
			}
		});
		markPen3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadSetting3();
			}
		});
		btnMark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The lock and flag keep repeated taps from opening the mark list more than once
				// while it is pending.
				synchronized (markListLock) {
					if (enterMarkList) {
						return;
					}
					Intent intent = new Intent(ModifyMarkActivity.this, MarkListActivity_.class);
					if (markSetting3 != null) {
						long markId = markSetting3.getMarkId();
						// Long.parseLong throws if projId is null or not numeric.
						intent.putExtra("projId", Long.parseLong(projId));
						intent.putExtra("markId", markId);

						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);

						Point p = DisplayUtil.getScreenMetrics(ModifyMarkActivity.this);
						int dh35 = DisplayUtil.dip2px(ModifyMarkActivity.this, 25);
						int dh60 = DisplayUtil.dip2px(ModifyMarkActivity.this, 80);
						int wrapperHeight = wrapper.getHeight();
						// Bottom margin that keeps the mark panels clear of the image area
						int bottom = p.y / 2 - dh60;
						// When the wrapper is taller than the image, half the excess is subtracted
						// so the panels sit that much lower; e.g. p.y=2000, dh60=240, wrapper
						// 1600, imgH 1200 gives 760 - 200 = 560.
						if (wrapperHeight > imgH) {
							bottom -= (wrapperHeight-imgH)/2;
							// Clamped at zero so a large excess never produces a negative margin
							// or padding.
							if (bottom < 0) {
								bottom = 0;
							}
						}
						// One LayoutParams instance is shared by all three mark panels, so they
						// always get the same bottom margin.
						layoutParams.setMargins(0, 0, 0, bottom);
						markSet3.setLayoutParams(layoutParams);
						markSet.setLayoutParams(layoutParams);
						markSet2.setLayoutParams(layoutParams);
						bgMarkLL.setPadding(0, 0, 0, bottom);
						// Set only when the mark list is actually launched; with no markSetting3
						// the flag stays false and later taps are still accepted.
						enterMarkList = true;

						// Request code 100 identifies the mark list result; the record lists below
						// use 101.
						startActivityForResult(intent, 100);

					}
				}
			}
		});

		tvChange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				synchronized (markRecordListLock) {
					if (enterMarkRecordList) {
						return;
					}
					// Unlike the mark list, this flag is set before the markType and markSetting3
					// checks, so it becomes true even when no activity is started, including for
					// an unmatched type name.
					enterMarkRecordList = true;
					if (markType != null && markSetting3 != null) {
						Intent intent;
						switch (markType.getName()) {
						case "babyBirthday":
							intent = new Intent(ModifyMarkActivity.this, MarkRecordBabyListActivity_.class);
							intent.putExtra("markType", markType.getName());
							intent.putExtra("babyId", markSetting3.getBaby());
							intent.putExtra("markSettingId", markSetting3.getId());
							startActivityForResult(intent, 101);
							break;
						case "project":
							intent = new Intent(ModifyMarkActivity.this, MarkRecordTitleDayListActivity_.class);
							intent.putExtra("markType", markType.getName());
							intent.putExtra("titleDayId", markSetting3.getTitleDay());
							intent.putExtra("markSettingId", markSetting3.getId());
							startActivityForResult(intent, 101);
							break;
						case "project2":
							intent = new Intent(ModifyMarkActivity.this, MarkRecordTitleTwoListActivity_.class);
							intent.putExtra("markType", markType.getName());
							intent.putExtra("titleTwoId", markSetting3.getTitleTwo());
							intent.putExtra("markSettingId", markSetting3.getId());
							startActivityForResult(intent, 101);
							break;
						default:
							break;
						}
					}
				}
			}
		});

		startFun();
	}

    // Draws the enabled marks onto the photo, writes it to disk and records the mark areas in the database
    void savePhoto(String origin, String originFileName) {
        // If the photo cannot be decoded, show a message and return before anything is drawn or
        // saved.
        Bitmap bmp = BitmapFactory.decodeFile(origin);
        if (bmp == null) {
            Toast.makeText(this, "照片为空", Toast.LENGTH_SHORT).show();
            return;
        }

        Matrix m = new Matrix();
        // Only 90 and 180 degree EXIF orientations are corrected. Other values leave the bitmap as
        // decoded.
        switch(orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                m.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                m.postRotate(180);
                break;
        }

        Bitmap rotateBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);

        // createBitmap can return the same instance when the matrix is identity. The source is
        // recycled only when a new bitmap was made.
        if (rotateBitmap != bmp) {
            bmp.recycle();
        }

        int imgWidth = rotateBitmap.getWidth();
        int imgHeight = rotateBitmap.getHeight();
        // Draw onto a fresh RGB_565 bitmap, so the saved JPEG has no alpha channel and uses 2
        // bytes per pixel.
        Bitmap bm = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.RGB_565);
        Canvas cv = new Canvas(bm);

        //保存
        cv.save();
        cv.drawBitmap(rotateBitmap, 0, 0, null);
        rotateBitmap.recycle();

        cv.restore();
        // Copy the photo before any mark is drawn. Every crop taken below comes from this copy, so
        // each saved small bitmap holds the unmarked pixels under a mark. Moving this line after a
        // draw call would bake marks into those crops.
        Bitmap bmTmp = Bitmap.createBitmap(bm);

        int initY = 0;
        PartSetting partSetting = PartSettingFactory.getPartSetting(this);
        if (!editText.getText().toString().equals("")) {
            // draw2Photo returns the height taken by the text block. A bottom-aligned logo uses it
            // to sit above that text, with a 5 dp gap.
            initY = draw2Photo(cv, editText, imgWidth, imgHeight, bmTmp);
        }

        // The part logo is drawn only when its setting is on. pos 1 puts it on the right, pos 2 in
        // the centre, and any other value on the left.
        if (partSetting != null && partSetting.getLogo() == 1) {
            cv.save();
            Point p = DisplayUtil.getScreenMetrics(this);
            // The mark views are laid out at screen width, so they are scaled up to the photo
            // width. For example, a 4000 px wide photo on a 1080 px screen gives a ratio of about
            // 3.70.
            float ratio = imgWidth * 1.0F / p.x;
            int partLogoLeft = DisplayUtil.dip2px(this, 5);
            if (partSetting.getPos() == 1) {
                partLogoLeft = (int) (imgWidth - ivPartLogo.getWidth() * ratio) -
                        DisplayUtil.dip2px(this, 5);
            } else if (partSetting.getPos() == 2) {
                partLogoLeft = (int) (imgWidth / 2 - ivPartLogo.getWidth() * ratio / 2);
            }
            int partLogoTop = DisplayUtil.dip2px(this, 5);
            // posVertical 1 puts the logo at the bottom. Otherwise it is drawn 5 dp from the top.
            if (partSetting.getPosVertical() == 1) {
                int actualTop = initY;
                if (initY > 0) {
                    actualTop = initY + DisplayUtil.dip2px(this, 5);
                }
                partLogoTop = imgHeight - (int) (ivPartLogo.getHeight() * ratio) - actualTop -
                        DisplayUtil.dip2px(this, 5);
            }
            cv.translate(partLogoLeft, partLogoTop);
            cv.scale(ratio, ratio);
            ivPartLogo.draw(cv);
            cv.restore();

            JSONObject markRect = new JSONObject();
            markRect.put("x", partLogoLeft);
            markRect.put("y", partLogoTop);
            markRect.put("width", (int) (ivPartLogo.getWidth() * ratio));
            markRect.put("height", (int) (ivPartLogo.getHeight() * ratio));
            markRectList.add(markRect);

            // Grow the recorded area by 10 px on each side and clamp it to the image. For example,
            // a logo at x=4 with width 100 gives left 0 and width 120, so the crop never starts
            // outside the bitmap. The same padding is used for every mark below.
            partLogoLeft -= 10;
            partLogoTop -= 10;
            if (partLogoLeft < 0) {
                partLogoLeft = 0;
            }
            if (partLogoTop < 0) {
                partLogoTop = 0;
            }

            int partLogoWidth = (int) (ivPartLogo.getWidth() * ratio) + 20;
            int partLogoHeight = (int) (ivPartLogo.getHeight() * ratio) + 20;
            // Trim the padded area at the right and bottom edges, since createBitmap throws if the
            // crop rectangle goes past the source bitmap.
            if ((partLogoLeft + partLogoWidth) > imgWidth) {
                partLogoWidth = imgWidth - partLogoLeft;
            }
            if ((partLogoTop + partLogoHeight) > imgHeight) {
                partLogoHeight = imgHeight - partLogoTop;
            }
            Bitmap smallBmp = Bitmap.createBitmap(bmTmp, partLogoLeft, partLogoTop, partLogoWidth,
                    partLogoHeight);
            String fileName = FileUtil.saveSmallBitmap(this, smallBmp);
            smallBmp.recycle();

            // A crop is recorded only when its file was saved. The rectangle in markRectList is
            // added either way.
            if (fileName != null && !fileName.equals("")) {
                JSONObject markInfo = new JSONObject();
                markInfo.put("x", partLogoLeft);
                markInfo.put("y", partLogoTop);
                markInfo.put("width", partLogoWidth);
                markInfo.put("height", partLogoHeight);
                markInfo.put("fileName", fileName);
                markInfoList.add(markInfo);
            }
        }

        // The mark 3 layout replaces both the mark 1 and the mark 2 rendering.
        if (isMark3) {
            int wrapperWidth = wrapper.getWidth();
            // Mark 3 views are scaled from the wrapper's on-screen width instead of the screen
            // width.
            float ratioScale = imgWidth * 1.0F / wrapperWidth;

            if (markSetting3 != null && markSetting3.getBgMarkMode() == 1 &&
                    markSetting3.getBgMark() == 1) {
                // Background mark mode 1 draws a single view, centred on the photo.
                int left = (int) ((imgWidth - ivBgMark.getWidth() * ratioScale) / 2);
                int top = (int) ((imgHeight - ivBgMark.getHeight() * ratioScale) / 2);
                cv.save();
                cv.translate(left, top);
                cv.scale(ratioScale, ratioScale);
                ivBgMark.draw(cv);
                cv.restore();
            }

            if (markSetting3 != null && markSetting3.getBgMarkMode() == 2 &&
                    markSetting3.getBgMark() == 1 && markSetting3.getCustom3() == 1) {
                // Mode 2 tiles the photo into a grid of rows by columns and centres each text in
                // its cell. Integer division drops the remainder: a 4001 px width in 4 columns
                // gives 1000 px cells.
                int lineCount = bgMarkLL2.getChildCount();
                for (int i = 0; i < lineCount; i++) {
                    LinearLayout lineLayout = (LinearLayout) bgMarkLL2.getChildAt(i);
                    int columnCount = lineLayout.getChildCount();
                    int cellWidth = imgWidth / columnCount;
                    int cellHeight = imgHeight / lineCount;
                    for (int j = 0; j < columnCount; j++) {
                        LinearLayout cloneTextView = (LinearLayout) lineLayout.getChildAt(j);
                        TextView textView = (TextView) cloneTextView.getChildAt(0);
                        int left = (int) ((cellWidth - textView.getWidth() * ratioScale) / 2);
                        float newHeight = cellHeight - textView.getHeight() * ratioScale;
                        cv.save();
                        cv.translate(cellWidth * j + left, cellHeight * i + (int) (newHeight / 2));
                        cv.scale(ratioScale, ratioScale);
                        textView.draw(cv);
                        cv.restore();
                    }
                }
            }

            int partLogoLeft = DisplayUtil.dip2px(this, 5);
            if (markSetting3 != null && markSetting3.getPos() == 1) {
                partLogoLeft = (int) (imgWidth - markContent3.getWidth() * ratioScale) -
                        DisplayUtil.dip2px(this, 5);
            } else if (markSetting3 != null && markSetting3.getPos() == 2) {
                partLogoLeft = (int) ((imgWidth - markContent3.getWidth() * ratioScale) / 2);
            }

            // Mark 3 defaults to the bottom edge with a 5 dp margin. posVertical 0 moves it to the
            // top.
            int partLogoTop = imgHeight - (int) (markContent3.getHeight() * ratioScale) -
                    DisplayUtil.dip2px(this, 5);
            if (markSetting3.getPosVertical() == 0) {
                partLogoTop = DisplayUtil.dip2px(this, 5);
            }
            cv.save();
            cv.translate(partLogoLeft, partLogoTop);
            cv.scale(ratioScale, ratioScale);
            markContent3.draw(cv);
            cv.restore();

            JSONObject markRect = new JSONObject();
            markRect.put("x", partLogoLeft);
            markRect.put("y", partLogoTop);
            markRect.put("width", (int) (markContent3.getWidth() * ratioScale));
            markRect.put("height", (int) (markContent3.getHeight() * ratioScale));
            markRectList.add(markRect);

            partLogoLeft -= 10;
            partLogoTop -= 10;
            if (partLogoLeft < 0) {
                partLogoLeft = 0;
            }
            if (partLogoTop < 0) {
                partLogoTop = 0;
            }

            int partLogoWidth = (int) (markContent3.getWidth() * ratioScale) + 20;
            int partLogoHeight = (int) (markContent3.getHeight() * ratioScale) + 20;
            if ((partLogoLeft + partLogoWidth) > imgWidth) {
                partLogoWidth = imgWidth - partLogoLeft;
            }
            if ((partLogoTop + partLogoHeight) > imgHeight) {
                partLogoHeight = imgHeight - partLogoTop;
            }
            Bitmap smallBmp = Bitmap.createBitmap(bmTmp, partLogoLeft, partLogoTop, partLogoWidth,
                    partLogoHeight);
            String fileName = FileUtil.saveSmallBitmap(this, smallBmp);
            smallBmp.recycle();

            if (fileName != null && !fileName.equals("")) {
                JSONObject markInfo = new JSONObject();
                markInfo.put("x", partLogoLeft);
                markInfo.put("y", partLogoTop);
                markInfo.put("width", partLogoWidth);
                markInfo.put("height", partLogoHeight);
                markInfo.put("fileName", fileName);
                markInfoList.add(markInfo);
            }
        } else {
            // isMark1 draws the text marks directly. Otherwise markContent2 is rendered as a view.
            String markTxt = tvMark.getText().toString();
            if (isMark1) {
                if (!markTxt.equals("")) {
                    draw2Photo(cv, tvMark, tvMark2, imgWidth, imgHeight);
                }
            } else {
                cv.save();

                Point p = DisplayUtil.getScreenMetrics(this);
                float ratio = imgWidth * 1.0F / p.x;
                // For landscape photos the scale comes from the shorter side, so this mark keeps
                // the size it would have on a portrait photo.
                if (imgWidth > imgHeight) {
                    ratio = imgHeight * 1.0F / p.x;
                }

                int left = DisplayUtil.dip2px(this, 5);
                // pos 1 puts this mark on the right. Any other value keeps it at the left.
                if (markSetting3 != null && markSetting3.getPos() == 1) {
                    left = (int) (imgWidth - markContent2.getWidth() * ratio) -
                            DisplayUtil.dip2px(this, 5);
                }

                cv.translate(left, imgHeight - (int) (markContent2.getHeight() * ratio) -
                        DisplayUtil.dip2px(this, 5));
                cv.scale(ratio, ratio);
                markContent2.draw(cv);
                cv.restore();
            }
        }

        if (markSetting3.getQrcode() == 1) {
            if (uuid == null || uuid.equals("")) {
                // Fetch the uuid on a worker thread, because Android rejects network calls on the
                // main thread. The join right after makes the call synchronous, so the uuid is
                // set, or still empty on failure, before the QR text is built.
                Thread newThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String domain = Constants.CLOUD_API_URL;
                        String url = domain + "safe/uuid";
                        String res = HttpUtils.quickGet(url);
                        if (res != null) {
                            JSONObject jsonObject = JSON.parseObject(res);
                            int errCode = jsonObject.getIntValue("errCode");
                            if (errCode == 1) {
                                uuid = jsonObject.getString("dataSource");
                            }
                        }
                    }
                });
                newThread.start(); //启动线程
                try {
                    newThread.join();
                } catch (Exception er) {
                }
            }

            Point p = DisplayUtil.getScreenMetrics(this);
            float ratio = imgWidth * 1.0F / p.x;
            float scale = 0.7F;
            scale = scale * ratio;
            // The QR side length in pixels is 80 dp times 0.7 times the screen-to-photo ratio. For
            // example, a ratio of 4 gives 80 dp times 2.8.
            int pix = (int) (DisplayUtil.dip2px(this, 80) * scale);
            try {
                Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
                hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // A margin of 0 removes the quiet zone, because the white rectangle drawn below
                // acts as the border.
                hst.put(EncodeHintType.MARGIN, "0");
                QRCodeWriter writer = new QRCodeWriter();
                // Coordinates keep at most 7 fraction digits. Values that are null, zero or
                // negative leave their parameter empty.
                DecimalFormat df = new DecimalFormat(".#######");
                String lngText = "";
                if (gpsLat != null && gpsLat > 0) {
                    lngText = df.format(gpsLat);
                }
                String latText = "";
                if (gpsLng != null && gpsLng > 0) {
                    latText = df.format(gpsLng);
                }
                // Parameter a carries the gpsLng text and parameter b carries the gpsLat text.
                String text = Constants.HOME_PAGE_URL + "wx/#/photoNav?a=" + latText + "&b=" +
                        lngText + "&c=" + address3 + "&u=" + MiscUtil.encode3DesSafe(uuid);
                try {
                    SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String text2 = text + "&t=" + df2.format(new Date());
                    // Each optional parameter (t, d, e, f) is appended only while the whole text
                    // stays at 500 characters or less. A parameter that would push it over is
                    // skipped, but later, shorter ones may still fit. The order of these blocks
                    // decides which ones survive.
                    if (text2.length() > 500) {
                    } else {
                        text = text2;
                    }
                    text2 = text + "&d=" + projRecord;
                    if (text2.length() > 500) {
                    } else {
                        text = text2;
                    }
                    text2 = text + "&e=" + progressRecord;
                    if (text2.length() > 500) {
                    } else {
                        text = text2;
                    }
                    text2 = text + "&f=" + alt;
                    if (text2.length() > 500) {
                    } else {
                        text = text2;
                    }
                } catch (Exception ex) {
                }
                BitMatrix bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE,
                        pix, pix, hst);
                int[] pixels = new int[pix * pix];
                for (int y = 0; y < pix; y++) {
                    for (int x = 0; x < pix; x++) {
                        if (bitMatrix.get(x, y)) {
                            // Dark modules are opaque black. Light modules have alpha 0, so the
                            // white rectangle drawn behind the code shows through them.
                            pixels[y * pix + x] = 0xff000000;
                        } else {
                            pixels[y * pix + x] = 0x0000A0E9;
                        }
                    }
                }

                Bitmap quickMarkBmp = Bitmap.createBitmap(pix,
                        pix, Bitmap.Config.ARGB_4444);
                quickMarkBmp.setPixels(pixels, 0, pix, 0, 0, pix, pix);

                // The white backing rectangle is drawn first at a 9 and 5 dp offset. The code is
                // then drawn at 7 and 7 dp, so a border shows around it, and it extends downward
                // to hold the llQrcode caption.
                int qrLeft = imgWidth - pix;
                qrLeft -= DisplayUtil.dip2px(this, 9 * scale);
                int qrTop = DisplayUtil.dip2px(this, 5 * scale);
                cv.save();
                Rect rect = new Rect(qrLeft,
                        qrTop,
                        qrLeft + pix + DisplayUtil.dip2px(this, 4 * scale),
                        qrTop +
                                pix +
                                (int)(llQrcode.getHeight() * scale) +
                                DisplayUtil.dip2px(this, 6 * scale));
                Paint rectPaint = new Paint();
                rectPaint.setColor(Color.parseColor("#FFFFFF"));
                cv.drawRect(rect, rectPaint);
                qrLeft = imgWidth - pix;
                qrLeft -= DisplayUtil.dip2px(this, 7 * scale);
                qrTop = DisplayUtil.dip2px(this, 7 * scale);
                cv.drawBitmap(quickMarkBmp, qrLeft, qrTop, null);
                cv.restore();
                quickMarkBmp.recycle();

                // Centre the caption horizontally under the code, 2 dp below it.
                int centerLeft = qrLeft + (pix - (int) (llQrcode.getWidth() * scale)) / 2;
                int centerTop = qrTop + pix + DisplayUtil.dip2px(this, 2);
                cv.save();
                cv.translate(centerLeft, centerTop);
                cv.scale(scale, scale);

                llQrcode.draw(cv);

                cv.restore();

                JSONObject markRect = new JSONObject();
                markRect.put("x", qrLeft);
                markRect.put("y", qrTop);
                markRect.put("width", rect.width());
                markRect.put("height", pix + rect.height());
                markRectList.add(markRect);

                int markCodeLeft = qrLeft - 10;
                int markCodeTop = qrTop - 10;
                if (markCodeLeft < 0) {
                    markCodeLeft = 0;
                }
                if (markCodeTop < 0) {
                    markCodeTop = 0;
                }

                int markCodeWidth = 20 + rect.width();
                int markCodeHeight = 20 + pix + rect.height();
                if ((markCodeLeft + markCodeWidth) > imgWidth) {
                    markCodeWidth = imgWidth - markCodeLeft;
                }
                if ((markCodeTop + markCodeHeight) > imgHeight) {
                    markCodeHeight = imgHeight - markCodeTop;
                }
                Bitmap smallBmp = Bitmap.createBitmap(bmTmp, markCodeLeft, markCodeTop, markCodeWidth,
                        markCodeHeight);
                String fileName = FileUtil.saveSmallBitmap(this, smallBmp);
                smallBmp.recycle();

                if (fileName != null && !fileName.equals("")) {
                    JSONObject markInfo = new JSONObject();
                    markInfo.put("x", markCodeLeft);
                    markInfo.put("y", markCodeTop);
                    markInfo.put("width", markCodeWidth);
                    markInfo.put("height", markCodeHeight);
                    markInfo.put("fileName", fileName);
                    markInfoList.add(markInfo);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        if (logoMark == 1) {
            Point p = DisplayUtil.getScreenMetrics(this);
            float ratio = imgWidth * 1.0F / p.x;

            // The official logo goes to the side opposite the mark 3 position: bottom right by
            // default, and bottom left when pos is 1.
            int partLogoLeft = (int) (imgWidth - officialLogoMark.getWidth() * ratio) -
                    DisplayUtil.dip2px(this, 5);
            if (markSetting3 != null && markSetting3.getPos() == 1) {
                partLogoLeft = DisplayUtil.dip2px(this, 5);
            }
            int partLogoTop = imgHeight - (int) (officialLogoMark.getHeight() * ratio) -
                    DisplayUtil.dip2px(this, 5);
            cv.save();
            cv.translate(partLogoLeft, partLogoTop);
            cv.scale(ratio, ratio);
            officialLogoMark.draw(cv);
            cv.restore();

            JSONObject markRect = new JSONObject();
            markRect.put("x", partLogoLeft);
            markRect.put("y", partLogoTop);
            markRect.put("width", (int) (officialLogoMark.getWidth() * ratio));
            markRect.put("height", (int) (officialLogoMark.getHeight() * ratio));
            markRectList.add(markRect);

            partLogoLeft -= 10;
            partLogoTop -= 10;
            if (partLogoLeft < 0) {
                partLogoLeft = 0;
            }
            if (partLogoTop < 0) {
                partLogoTop = 0;
            }

            int partLogoWidth = (int) (officialLogoMark.getWidth() * ratio) + 20;
            int partLogoHeight = (int) (officialLogoMark.getHeight() * ratio) + 20;
            if ((partLogoLeft + partLogoWidth) > imgWidth) {
                partLogoWidth = imgWidth - partLogoLeft;
            }
            if ((partLogoTop + partLogoHeight) > imgHeight) {
                partLogoHeight = imgHeight - partLogoTop;
            }
            Bitmap smallBmp = Bitmap.createBitmap(bmTmp, partLogoLeft, partLogoTop, partLogoWidth,
                    partLogoHeight);
            String fileName = FileUtil.saveSmallBitmap(this, smallBmp);
            smallBmp.recycle();

            if (fileName != null && !fileName.equals("")) {
                JSONObject markInfo = new JSONObject();
                markInfo.put("x", partLogoLeft);
                markInfo.put("y", partLogoTop);
                markInfo.put("width", partLogoWidth);
                markInfo.put("height", partLogoHeight);
                markInfo.put("fileName", fileName);
                markInfoList.add(markInfo);
            }
        }

        // saveMode 0 overwrites the original file. Any other value writes a new file in
        // photoFolder named from saveFileTimestamp.
        String fileName = originFileName;
        if (saveMode != 0) {
            fileName = FileUtil.getBitmapName(photoFolder, saveFileTimestamp);
        }
        try {
            FileOutputStream fos = new FileOutputStream(fileName);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            // Saved as JPEG at quality 90. If writing fails, the code only logs it and still goes
            // on to update the database.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();
            Log.i(TAG, "saveBitmap成功");
        } catch (IOException e) {
            Log.i(TAG, "saveBitmap:失败");
            e.printStackTrace();
        }
        bm.recycle();

        //通知图库更新
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + fileName));
        sendBroadcast(scannerIntent);

        String gpsLngTxt = "";
        String gpsLatTxt = "";
        try {
            if (gpsLng != null) {
                gpsLngTxt = gpsLng.toString();
            }
        } catch (Exception ex) {
        }
        try {
            if (gpsLat != null) {
                gpsLatTxt = gpsLat.toString();
            }
        } catch (Exception ex) {
        }

        // saveMode 0 updates the existing record for originFileName. Other modes insert a new
        // record that also stores the weather, the angle, srcFileName and the crops of the
        // unmarked areas.
        if (saveMode == 0) {
            boolean result = ImageUtil.updatePhoto2DbV3(this, projId, part, partTxt, fileName,
                    originFileName, originStrDate,
                    province, city, district, town, street, streetNum, address3, poiName,
                    lng, lat, alt, markRemark, markCustom, markCustom2, markCustom4, markCustom5,
                    markCustom6, markCustom7, markCustom8, markCustom9, markCustom10, proj1Record,
                    proj2Record, proj3Record, proj4Record, proj5Record, proj6Record, proj7Record,
                    proj8Record, projRecord, progressRecord, gpsLngTxt, gpsLatTxt, uuid, markRectList);
            if (result) {
                Toast.makeText(this, "更新成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "更新失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            boolean result = ImageUtil.savePhoto2DbV3(this, projId, part, partTxt, fileName,
                    originStrDate,
                    province, city, district, town, street, streetNum, address3, poiName, lng,
                    lat, alt, markRemark, markCustom, markCustom2, markCustom4, markCustom5,
                    markCustom6, markCustom7, markCustom8, markCustom9, markCustom10, proj1Record,
                    proj2Record, proj3Record, proj4Record, proj5Record, proj6Record, proj7Record,
                    proj8Record, projRecord, progressRecord, gpsLngTxt, gpsLatTxt, "", markRectList, weather,
                    weatherCondition, weatherDegree, weatherWind, weatherHumidity, angleTxt,
                    srcFileName, markInfoList);
            if (result) {
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }

    }

/**
 * 照片修改水印
 */

    /**
     * Burns the editable part text onto the photo bitmap and returns the height of the drawn box
     * in image pixels, or 0 when there is no part setting. Sizes are scaled from screen to image
     * by the shorter image side over the screen width, so a 3000x4000 photo on a 1080-wide screen
     * gives a factor of about 2.78.
     */
    public int draw2Photo(Canvas canvas, EditText tvPart, int w, int h, Bitmap bitmapResult) {
        Point point = DisplayUtil.getScreenMetrics(this);
        float scaleRatio = w * 1.0f / point.x;
        // For landscape images the shorter side (h) is used, so text keeps the same relative size
        // whether the photo is portrait or landscape.
        if (w > h) {
            scaleRatio = h * 1.0f / point.x;
        }
        TextPaint paint = new TextPaint();
        float textSize = tvPart.getTextSize() * scaleRatio;
        int textColor = tvPart.getCurrentTextColor();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        String text = tvPart.getText().toString();
        paint.setAntiAlias(true);
        int wp = w;
        if (w > h) {
            wp = h;
        }
        // Wrap width is the shorter side minus 30dp of margin scaled to the image. If the scaled
        // margin is larger than the side, the width goes negative and StaticLayout will throw.
        int maxWidth = (int) (wp - DisplayUtil.dip2px(this, 30) * scaleRatio);
        StaticLayout sl = new StaticLayout(text, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        // This save is matched by the restore after drawing. On the early return for a null part
        // setting, the canvas is left with one unbalanced save.
        canvas.save();

        int rectX = DisplayUtil.dip2px(this, 5);
        int rectY = DisplayUtil.dip2px(this, 5);

        PartSetting partSetting = PartSettingFactory.getPartSetting(this);

        if (partSetting == null) {
            return 0;
        }

        if (partSetting.getLogo() == 1) {
            // When a logo is shown, the text box starts below the logo's on-screen height (scaled)
            // plus another 5dp gap.
            rectY += ivPartLogo.getHeight() * scaleRatio;
            rectY += DisplayUtil.dip2px(this, 5);
        }

        // pos 2 centers the single-line text width horizontally; pos 1 aligns it to the right edge
        // with a 20px margin; any other value keeps the 5dp left offset.
        if (partSetting.getPos() == 2) {
            float desiredWidth = paint.measureText(text, 0, text.length());
            rectX = (int) (w / 2 - desiredWidth / 2);
        } else if (partSetting.getPos() == 1) {
            float desiredWidth = paint.measureText(text, 0, text.length());
            rectX = (int) (w - desiredWidth - 20);
        }

        int rectWidth = sl.getWidth();
        CharSequence charSequence = tvPart.getText();
        TextPaint textPaint = tvPart.getPaint();
        float rectWidth2 = Layout.getDesiredWidth(text, 0, charSequence.length(), textPaint);
        rectWidth2 = rectWidth2 * scaleRatio;

        // The background rectangle is clipped to the unwrapped text width, so short text does not
        // get a box as wide as the wrap limit. For wrapped text the wrap width is kept.
        if (rectWidth > rectWidth2) {
            rectWidth = (int) rectWidth2;
        }
        int rectHeight = sl.getHeight();

        // posVertical 1 pins the box to the bottom with a 5dp margin, overriding the top offset
        // and any logo offset computed above.
        if (partSetting.getPosVertical() == 1) {
            rectY = (int) (h - rectHeight - DisplayUtil.dip2px(this, 5));
        }


        canvas.translate(rectX, rectY);
        Paint squarePaint = new Paint();
        // Background opacity uses a 0..12 scale: bg 6 gives alpha 127. A value above 12 exceeds
        // 255 and wraps when packed into the color.
        squarePaint.setARGB((int) (partSetting.getBg() * 255 / 12), 0, 0, 0);//画背景
        canvas.drawRect(0, 0, rectWidth, rectHeight, squarePaint);
        sl.draw(canvas);

        canvas.restore();

        partTxt = tvPart.getText().toString();

        // Records the unpadded box in image coordinates so the mark area can be located later.
        if (markRectList != null) {
            JSONObject rectJSONObject = new JSONObject();
            rectJSONObject.put("x", rectX);
            rectJSONObject.put("y", rectY);
            rectJSONObject.put("width", rectWidth);
            rectJSONObject.put("height", rectHeight);
            markRectList.add(rectJSONObject);
        }

        if (markInfoList != null) {
            // Crops a 10px-padded region around the box, clamped to the bitmap bounds, because
            // createBitmap throws if the region extends past the source. For example, x=5 becomes
            // 0, and a width that would pass w is cut to w-x.
            int x = rectX - 10;
            int y = rectY - 10;
            if (x < 0) {
                x = 0;
            }
            if (y < 0) {
                y = 0;
            }
            int w3 = rectWidth + 20;
            int h3 = rectHeight + 20;
            if (x + w3 > w) {
                w3 = w - x;
            }
            if (y + h3 > h) {
                h3 = h - y;
            }

            // The crop is taken from bitmapResult, which must already hold the drawn text for the
            // snippet to contain the mark. The crop is recycled right after saving, and an entry
            // is added only when the save returns a non-empty file name.
            Bitmap bitmapSmall = Bitmap.createBitmap(bitmapResult, x, y, w3, h3);

            String fileNameCard2 = FileUtil.saveSmallBitmap(this, bitmapSmall);
            bitmapSmall.recycle();

            if (fileNameCard2 != null && !fileNameCard2.equals("")) {
                JSONObject rectJSONObject = new JSONObject();
                rectJSONObject.put("x", x);
                rectJSONObject.put("y", y);
                rectJSONObject.put("width", w3);
                rectJSONObject.put("height", h3);
                rectJSONObject.put("fileName", fileNameCard2);
                markInfoList.add(rectJSONObject);
            }
        }
        return rectHeight;
    }

    /**
     * Draws the part and company TextViews into the bottom corner of the photo. The views are
     * rendered at their on-screen size and scaled by scaleRatio/imgRatio, so imgRatio must be
     * non-zero.
     */
    public void draw2Photo(Canvas canvas, TextView tvPart, TextView tvCompany, int w, int h) {

        LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) tvPart.getLayoutParams();

        Point point = DisplayUtil.getScreenMetrics(this);
        float scaleRatio = w * 1.0f / point.x;


        if (w > h) {
            scaleRatio = h * 1.0f / point.x;
        }
        int wp = w;
        if (w > h) {
            wp = h;
        }

        float textSize = tvPart.getTextSize();
        // Text size is divided by imgRatio before scaling to the image, using the same factor that
        // is later applied to the canvas when the views are drawn.
        textSize = textSize / imgRatio;
        textSize = textSize * scaleRatio;
        int textColor = tvPart.getCurrentTextColor();
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));

        String text = tvCompany.getText().toString();
        int maxWidth = (int) (wp - DisplayUtil.dip2px(this, 65) * scaleRatio);
        int textWidth = tvPart.getWidth();//宽度
        StaticLayout sl = new StaticLayout(text, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        String text2 = tvPart.getText().toString();
        paint = new TextPaint();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        StaticLayout sl2 = new StaticLayout(text2, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        // Ceil makes sure the box is never a pixel smaller than the scaled view, so the last glyph
        // column is not cut off.
        int tvPartActualWidth = (int) Math.ceil(tvPart.getWidth() * scaleRatio / imgRatio);
        int tvCompanyActualWidth = (int) Math.ceil(tvCompany.getWidth() * scaleRatio / imgRatio);

        int tvPartActualHeight = (int) Math.ceil(tvPart.getHeight() * scaleRatio / imgRatio);
        int tvCompanyActualHeight = (int) Math.ceil(tvCompany.getHeight() * scaleRatio / imgRatio);

        int rectWidth = tvPartActualWidth;
        if (tvPartActualWidth < tvCompanyActualWidth) {
            rectWidth = tvCompanyActualWidth;
        }

        int sumHeight = tvPartActualHeight + tvCompanyActualHeight;
        int rectHeight = sumHeight + DisplayUtil.dip2px(this, 5);
        // The default is right alignment with a 5dp margin; only pos 0 moves it to the left edge.
        int rectX = w - rectWidth - DisplayUtil.dip2px(this, 5);

        // 位置 0：靠左
        if (markSetting3.getPos() == 0) {
            rectX = DisplayUtil.dip2px(this, 5);
        }

        // The box sits flush with the bottom edge; its height already includes a 5dp allowance
        // above both views.
        int rectY = h - rectHeight;




        int rectWidth2 = sl.getWidth();
        CharSequence charSequence = tvCompany.getText();
        TextPaint textPaint = tvCompany.getPaint();
        rectWidth = (int) Math.ceil((Layout.getDesiredWidth(charSequence, 0, charSequence.length(), textPaint) * scaleRatio / imgRatio));

        if (rectWidth2 > rectWidth) {
            rectWidth2 = rectWidth;
        }

        int rectWidth3 = sl2.getWidth();
        charSequence = tvPart.getText();
        textPaint = tvPart.getPaint();
        rectWidth = (int) Math.ceil((Layout.getDesiredWidth(charSequence, 0, charSequence.length(), textPaint) * scaleRatio / imgRatio));

        if (rectWidth3 > rectWidth) {
            rectWidth3 = rectWidth;
        }

        int height2 = sl2.getHeight();
        int height1 = sl.getHeight();


        Paint squarePaint = new Paint();
        String colorStr = "";
        int backgroundColor = markSetting3.getBgColor();
        // Maps a background color index 0..6 to a fixed palette; any other index falls back to
        // white. The alpha below uses the same 0..12 opacity scale as the part box.
        switch (backgroundColor) {
            case 0:
                colorStr = "#000000";
                break;
            case 1:
                colorStr = "#1232ea";
                break;
            case 2:
                colorStr = "#aadd5f";
                break;
            case 3:
                colorStr = "#fff938";
                break;
            case 4:
                colorStr = "#f70e2e";
                break;
            case 5:
                colorStr = "#fcfcfc";
                break;
            case 6:
                colorStr = "#ab67d9";
                break;
            default:
                colorStr = "#ffffff";
                break;
        }
        int colorInt = Color.parseColor(colorStr);
        // Only the RGB channels are extracted; alpha comes from the opacity setting instead of the
        // parsed color.
        int redColor = (colorInt & 0xff0000) >> 16;
        int greenColor = (colorInt & 0x00ff00) >> 8;
        int blueColor = colorInt & 0x0000ff;
        squarePaint.setARGB((int) (markSetting3.getBg() * 255 / 12), redColor, greenColor, blueColor);//画背景


        canvas.save();
        // tvPart is drawn from the top of the combined box, and the company line is placed
        // separately just above the bottom margin, so the two stack without overlap.
        canvas.translate(rectX, rectY);
        float scale = scaleRatio / imgRatio;
        canvas.scale(scale, scale);
        tvPart.draw(canvas);
        canvas.restore();

        // The company line is skipped when its view has zero height, for example when it is hidden
        // or not yet laid out.
        if (tvCompanyActualHeight > 0) {
            int rectY2 = h - (tvCompanyActualHeight + DisplayUtil.dip2px(this, 5));
            canvas.save();
            canvas.translate(rectX, rectY2);
            float scale2 = scaleRatio / imgRatio;
            canvas.scale(scale2, scale2);
            tvCompany.draw(canvas);
            canvas.restore();
        }
    }

    void loadSetting() {
        Intent intent = new Intent(this, MarkSettingActivity_.class);
        intent.putExtra("projId", projId);
        intent.putExtra("progressId", progressId);
        intent.putExtra("projectProgressName", projectProgressName);
        startActivity(intent);
    }


    /**
     * Opens the extended mark settings for result code 104 and passes the current markId so that
     * mark can be preselected.
     */
    void loadSetting3() {
        Intent intent = new Intent(this, MarkSettingExActivity_.class);
        intent.putExtra("projId", projId);
        intent.putExtra("progressId", progressId);
        intent.putExtra("projectProgressName", projectProgressName);

        if (markSetting3 != null) {
            intent.putExtra("markId", markSetting3.getMarkId());
        }

        startActivityForResult(intent, 104);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // backMarkList is reset on every pause, so onResume reloads the mark only when the flag
        // was set after this pause.
        backMarkList = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (backMarkList == true) {
            // projId must already hold a numeric string; startFun sets it from the photo record.
            markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
            initAndShowMark();
        }
    }


    /**
     * Loads the photo record for fileName and restores its location, weather, date and part data
     * into fields. It then redraws from a kept source image if one exists, or otherwise falls
     * through to the login-gated path using the stored mark rectangles. All exceptions are
     * swallowed.
     */
    void startFun() {
        if (fileName == null) {
            return;
        }
        try {
            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
            List<Photo> photoList = photoDao.findByFileName(fileName);
            if (photoList == null || photoList.size() <= 0) {
                Toast.makeText(this, "照片不存在", Toast.LENGTH_SHORT).show();
                return;
            }
            Photo photoCloudSync = photoList.get(0);

            uuid = photoCloudSync.getUuid();

            projId = photoCloudSync.getProjId() + "";

            if (markSetting3 == null) {
                markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
            }

            long projectId = photoCloudSync.getProjId();
            ProjectDao pd = DbUtils.getDbV2(getApplicationContext()).projectDao();
            List<Project> projList = pd.findById(projectId);

            if (projList != null && projList.size() > 0) {
                Project project = projList.get(0);
                projectProgressName = project.getName();
                projectProgressName += "\n";
                long pid = project.getParentId();
                if (pid > 0) {
                    List<Project> projList2 = pd.findById(pid);
                    if (projList2 != null && projList2.size() > 0) {
                        Project projPar = projList2.get(0);
                        projectProgressName += projPar.getName();
                    }
                }
            }

            lngLat = null;
            address3 = photoCloudSync.getAddr();
            lng = photoCloudSync.getLng();

            lat = photoCloudSync.getLat();

            country = null;
            province = photoCloudSync.getProvince();
            city = photoCloudSync.getCity();
            district = photoCloudSync.getDistrict();
            town = photoCloudSync.getTown();
            street = photoCloudSync.getStreet();
            streetNum = photoCloudSync.getStreetNum();

            poiName = photoCloudSync.getAddrRef();

            // An address of the form "…在X附近" overrides the stored reference with X, the text
            // between the last "在" and the last "附近".
            if (address3.contains("附近")) {
                int idx = address3.lastIndexOf("在");
                if (idx >= 0) {
                    poiName = address3.substring(idx + 1);
                    idx = poiName.lastIndexOf("附近");
                    if (idx >= 0) {
                        poiName = poiName.substring(0, idx);
                    }
                }
            }

            alt = photoCloudSync.getAlt();

            //去掉米
            if (alt != null) {
                // Strips a trailing "米" unit so the altitude string can be parsed as a number.
                if (alt.endsWith("米")) {
                    alt = alt.substring(0, alt.length() - 1);
                }
            }

            //取拍摄时间
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                originStrDate = dateFormat.format(photoCloudSync.getCreateDate());
            } catch (Exception ex) {

            }

            strDate3 = "";
            strDate3_2 = "";
            strDate3_3 = "";

            strNetDate3 = "";
            strNetDate3_2 = "";
            strNetDate3_3 = "";

            if (alt != null && !alt.equals("")) {
                try {
                    gpsAlt = Double.parseDouble(alt);
                } catch (Exception ex) {

                }
            }


            String originLat = photoCloudSync.getOriginLat();
            if (originLat != null && !originLat.equals("")) {
                try {
                    gpsLat = Double.parseDouble(originLat);
                } catch (Exception ex) {

                }
            }
            String originLng = photoCloudSync.getOriginLng();
            if (originLng != null && !originLng.equals("")) {
                try {
                    gpsLng = Double.parseDouble(originLng);
                } catch (Exception ex) {

                }
            }

            // Display coordinates prefer the original values and fall back to the stored lat/lng
            // when those are empty; they are joined as "lng\nlat".
            originLng = photoCloudSync.getOriginLng();

            if (originLng == null || originLng.equals("")) {
                originLng = photoCloudSync.getLng();
            }
            originLngLat = originLng;
            originLat = photoCloudSync.getOriginLat();
            if (originLat == null || originLat.equals("")) {
                originLat = photoCloudSync.getLat();
            }
            originLngLat += "\n";
            originLngLat += originLat;
            part = "" + photoCloudSync.getPart();

            partTxt = photoCloudSync.getPartTxt();
            if (partTxt != null && !partTxt.equals("")) {

                editText.setText(partTxt);
            } else {

                editText.setText("");
            }
            orientation = 1;

            weather = photoCloudSync.getWeather();
            weatherCondition = photoCloudSync.getWeatherCondition();
            weatherDegree = photoCloudSync.getWeatherDegree();
            weatherWind = photoCloudSync.getWeatherWind();
            weatherHumidity = photoCloudSync.getWeatherHumidity();

            angleTxt = photoCloudSync.getAngleTxt();

            String srcFileNamePhoto = fileName;
            // Derives the source-image name by inserting "_src" before the last four characters,
            // so "a.jpg" becomes "a_src.jpg". This assumes a four-character extension.
            if (!srcFileNamePhoto.endsWith("_src.jpg")) {
                srcFileNamePhoto = srcFileNamePhoto.substring(0, srcFileNamePhoto.length() - 4) + "_src" + srcFileNamePhoto.substring(srcFileNamePhoto.length() - 4);
            }

            // The source image is used only when it is both recorded in the database and present
            // on disk.
            List<Photo> photoList2 = photoDao.findByFileName(srcFileNamePhoto);
            if (photoList2 != null && photoList2.size() > 0) {
                File srcFile = new File(srcFileNamePhoto);
                if (srcFile.exists()) {
                    System.out.println(TAG + "源图片存在");
                    srcFileName = srcFileNamePhoto;
                    //暂时停一下 然后初始化界面
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The short delay on a background thread lets the screen finish
                                // its first layout before initAndShowMark runs on the UI thread,
                                // since view sizes are read during drawing.
                                Thread.sleep(100);
                            } catch (Exception ex) {

                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initAndShowMark();
                                }
                            });
                        }
                    }).start();
                    return;
                }
            }


            // This is the second fallback: a temporary source file kept from an earlier
            // modification.
            if ((srcFileNamePhoto = photoCloudSync.getTmpSrcFile()) != null && !srcFileNamePhoto.equals("")) {
                File srcFile = new File(srcFileNamePhoto);
                if (srcFile.exists()) {
                    System.out.println(TAG + "修改源图片存在");
                    srcFileName = srcFileNamePhoto;
                    //暂时停一下 然后初始化界面
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(100);
                            } catch (Exception ex) {

                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initAndShowMark();
                                }
                            });
                        }
                    }).start();
                    return;
                }
            }

            String markRect = photoCloudSync.getMarkRect();
            String markInfo = photoCloudSync.getMarkInfo();

            // Without a stored mark rectangle or mark info, there is nothing to redraw over, so
            // editing is refused.
            if ((markRect == null || markRect.equals("")) && (markInfo == null || markInfo.equals(""))) {
                Toast.makeText(this, "该照片无法修改水印", Toast.LENGTH_SHORT).show();
                return;
            }
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }

            MiscUtil.checkLogin(this);
            // When the user is not logged in, the login screen is opened for result code 102. When
            // the server login failed, only a toast is shown and no modification happens.
            if (Constants.isLogin == false) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 102);
            } else if (Constants.isServerLogin == false) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                zuoTangFun(markRect, photoCloudSync);
            }
        } catch (Exception ex) {

        }


    }

    /**
     * Checks the photo's file and then asks the cloud API whether a mark edit is allowed. The
     * check thread always runs, even after the "file missing" toast. The caller waits in join()
     * until the network call returns. The UI work it triggers is posted with runOnUiThread.
     */
    void zuoTangFun(final String markRect, final Photo photo) {
        String fileName = photo.getFileName();
        boolean result = false;
        if (fileName != null && !fileName.equals("")) {
            result = true;
        } else {
            result = false;
        }
        File imageFile = new File(fileName);
        if (!imageFile.exists()) {
            result = false;
        }
        // Only a toast is shown here; execution carries on to the permission request below.
        if (!result) {
            Toast.makeText(this, "照片文件不存在", Toast.LENGTH_SHORT).show();
        }

        Thread markThread = new Thread(new Runnable() {
            @Override
            public void run() {
                String apiUrl = Constants.CLOUD_API_URL + "safe/modifyMarkPoint";
                String apiRet = HttpUtils.get(apiUrl);

                if (apiRet != null) {
                    JSONObject jsonObject = JSONObject.parseObject(apiRet);
                    if (jsonObject != null) {
                        int errCode = jsonObject.getIntValue("errCode");
                        // errCode 1 goes on to the charge step on this worker thread. The
                        // apiVer-based code opens the points purchase screen; any other code shows
                        // the server's errDesc.
                        if (errCode == 1) {
                            doZuoTangFun(markRect, photo);
                        } else if (errCode == Constants.apiVer + 90101) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //去购买积分
                                    Intent intent = new Intent(ModifyMarkActivity.this, ModifyMarkOrderActivity_.class);
                                    // Request code 103 identifies this purchase screen's result
                                    // when it returns to this activity.
                                    startActivityForResult(intent, 103);

                                }
                            });

                        } else {
                            String errDesc = jsonObject.getString("errDesc");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ModifyMarkActivity.this, errDesc, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                        // Every parsed response returns here, so the generic "处理失败" toast below
                        // appears only when the body is null or does not parse to an object.
                        return;
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ModifyMarkActivity.this, "处理失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        markThread.start();

        try {
            // Interruption while waiting is ignored; the worker thread keeps running either way.
            markThread.join();
        } catch (Exception e) {

        }
    }

    /**
     * Charges a point, then builds the edited image one of two ways. If every small image listed
     * in photo.markInfo still exists on disk, they are composited locally. Otherwise the image is
     * uploaded to the remote inpaint service with the mark rectangles. Runs off the UI thread;
     * touches views only through runOnUiThread.
     */
    void doZuoTangFun(String markRect, Photo photo) {
        String apiUrl = Constants.CLOUD_API_URL + "safe/chargeModifyMarkPoint";
        String apiRet = HttpUtils.get(apiUrl);
        if (apiRet != null) {
            JSONObject jsonObject = JSONObject.parseObject(apiRet);
            if (jsonObject != null) {
                int errCode = jsonObject.getIntValue("errCode");
                if (errCode == 1) {
                    // dataSource is the transaction number. It is echoed back in both the success
                    // and the fail report so the server can match the charge.
                    final String dataSource = jsonObject.getString("dataSource");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llLoading.setVisibility(View.VISIBLE);
                        }
                    });

                    String markInfo = photo.getMarkInfo();
                    if (markInfo != null && !markInfo.equals("")) {
                        boolean isFind = false;
                        final JSONArray arr = JSONObject.parseArray(markInfo);
                        // isFind turns true only if the array is non-empty and every listed
                        // fileName exists. One missing file sends the whole photo to the remote
                        // path instead.
                        if (arr != null && arr.size() > 0) {
                            isFind = true;
                            for (int i = 0; i < arr.size(); i++) {
                                JSONObject itemJson = arr.getJSONObject(i);
                                String itemName = itemJson.getString("fileName");
                                File itemFile = new File(itemName);
                                if (!itemFile.exists()) {
                                    isFind = false;
                                    break;
                                }
                            }
                        }

                        if (isFind) {
                            // 小图存在，加水印
                            System.out.println(TAG + "小图存在");
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Each pass draws onto the previous pass's output. The first
                                    // pass reads the photo's own file; later passes read
                                    // retCacheBitmapName, so the small images stack in array
                                    // order.
                                    String retCacheBitmapName = "";
                                    for (int i = 0; i < arr.size(); i++) {
                                        JSONObject itemJson = arr.getJSONObject(i);
                                        String itemName = itemJson.getString("fileName");
                                        File itemFile = new File(itemName);
                                        // A file removed after the existence check above is
                                        // skipped rather than failing the whole loop.
                                        if(itemFile.exists()) {
                                            String useFileName = "";
                                            if (retCacheBitmapName != null && !retCacheBitmapName.equals("")) {
                                                useFileName = retCacheBitmapName;
                                            } else {
                                                useFileName = photo.getFileName();
                                            }
                                            Bitmap srcBitmap = BitmapFactory.decodeFile(useFileName);
                                            if (srcBitmap != null) {
                                                Bitmap newsrcBitmap = Bitmap.createBitmap(
                                                        srcBitmap.getWidth(),
                                                        srcBitmap.getHeight(),
                                                        Bitmap.Config.RGB_565);
                                                Canvas canvas = new Canvas(newsrcBitmap);
                                                canvas.save();
                                                canvas.drawBitmap(srcBitmap, 0, 0, null);
                                                // The source is recycled right after it is drawn, to
                                                // limit peak memory while two full-size bitmaps are
                                                // alive.
                                                srcBitmap.recycle();
                                                canvas.restore();

                                                // x and y are pixel offsets in the full-size photo;
                                                // getIntValue yields 0 for missing keys.
                                                int x = itemJson.getIntValue("x");
                                                int y = itemJson.getIntValue("y");
                                                Bitmap bitmap = BitmapFactory.decodeFile(itemName);
                                                if (bitmap != null) {
                                                    canvas.save();
                                                    canvas.drawBitmap(bitmap, x, y, null);
                                                    bitmap.recycle();
                                                    canvas.restore();
                                                }

                                                // Passing the current name back lets saveCacheBitmap
                                                // reuse one cache file across passes instead of
                                                // creating one per item.
                                                retCacheBitmapName = FileUtil.saveCacheBitmap(ModifyMarkActivity.this, newsrcBitmap, retCacheBitmapName);
                                            }
                                        }
                                    }

                                    // If no pass produced a file, the photo row stays unchanged,
                                    // but the loading view is still hidden and the mark view is
                                    // reloaded.
                                    if (retCacheBitmapName != null && !retCacheBitmapName.equals("")) {
                                        ModifyMarkActivity.this.srcFileName = retCacheBitmapName;
                                        photo.setTmpSrcFile(ModifyMarkActivity.this.srcFileName);
                                        try {
                                            DbUtils.getDbV2(getApplicationContext())
                                                    .photoDao()
                                                    .updatePhotos(photo);
                                        } catch (Exception e) {
                                            logger.error("", e);
                                        }
                                    }

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            llLoading.setVisibility(View.INVISIBLE);
                                            initAndShowMark();
                                        }
                                    });
                                }
                            }).start();

                            // The local path ends here; no remote request and no success or fail
                            // report is sent for it.
                            return;
                        }
                    }

                    System.out.println(TAG + "进入佐糖");

                    boolean needRedraw = false;
                    String imagePath = "";
                    // 佐糖
                    int oldWidth = 0, oldHeight = 0;
                    float ratio = 1;
                    try {
                        // Decodes the activity's fileName field, not photo.getFileName(). A decode
                        // failure lands in the catch, which clears needRedraw so the original file
                        // is uploaded unscaled.
                        Bitmap bitmap = BitmapFactory.decodeFile(fileName);
                        int width = bitmap.getWidth();
                        oldWidth = width;
                        int height = bitmap.getHeight();
                        // The longest side is brought down to 4096. Example: 8192x6000 gives ratio
                        // 0.5 and height 3000, so no second step. For 5000x9000, ratio = 4096/5000
                        // = 0.8192 and height becomes 7372. That still exceeds 4096, so ratio *=
                        // 4096/7372, about 0.4551 overall.
                        if (width > 4096) {
                            needRedraw = true;
                            ratio = 4096f / width;
                            height =(int) (height * ratio);
                        }
                        // oldHeight holds the height after width scaling, while oldWidth keeps the
                        // original width. The bounds clamp below compares rectangles against these
                        // two values.
                        oldHeight = height;
                        if (height > 4096) {
                            needRedraw = true;
                            float tmpRatio = 4096f / height;
                            ratio = ratio * tmpRatio;
                        }

                        if (needRedraw) {
                            Bitmap newBitmap = ImageUtil.scaleBitmap(bitmap, ratio);
                            bitmap.recycle();

                            //需要重新划界，并更改
                            if (newBitmap != null) {
                                // imagePath stays "" if scaling returned null. The check below
                                // then keeps the original file and leaves markRect unscaled.
                                imagePath = FileUtil.saveTmpBitmap(this, newBitmap);
                            }
                        }
                    } catch (Exception e) {
                        needRedraw = false;
                    }
                    String finalImagePath = this.fileName;
                    try {
                        // Rectangles are scaled by the same ratio as the image and floored, so
                        // they never grow past the scaled edges. Example: ratio 0.5 turns
                        // x=101,width=51 into x=50,width=25.
                        if (needRedraw && imagePath != "") {
                            finalImagePath = imagePath;
                            //重新计算markRect
                            JSONArray arrMarkRects = JSONObject.parseArray(markRect);
                            if (arrMarkRects != null && arrMarkRects.size() > 0) {
                                List<JSONObject> newArrMarkRects = new ArrayList<>();
                                for (int i = 0; i < arrMarkRects.size(); i++) {
                                    JSONObject markRectItem = arrMarkRects.getJSONObject(i);
                                    int x = markRectItem.getIntValue("x");
                                    int y = markRectItem.getIntValue("y");
                                    int width = markRectItem.getIntValue("width");
                                    int height = markRectItem.getIntValue("height");
                                    x = (int) Math.floor(x * ratio);
                                    y = (int) Math.floor(y * ratio);
                                    width = (int) Math.floor(width * ratio);
                                    height = (int) Math.floor(height * ratio);

                                    markRectItem.put("x", x);
                                    markRectItem.put("y", y);
                                    markRectItem.put("width", width);
                                    markRectItem.put("height", height);
                                    newArrMarkRects.add(markRectItem);
                                }

                                // Serializes the updated objects back to a JSON array string.
                                // Parse errors in this block leave markRect as passed in.
                                markRect = newArrMarkRects.toString();
                            }
                        }
                    } catch (Exception e) {

                    }
                    // 如果超出图片大小，重新计算markRect
                    try {
                        JSONArray arrMarkRects = JSONObject.parseArray(markRect);
                        if (arrMarkRects != null && arrMarkRects.size() > 0) {
                            List<JSONObject> newArrMarkRects = new ArrayList<>();
                            for (int i = 0; i < arrMarkRects.size(); i++) {
                                JSONObject markRectItem = arrMarkRects.getJSONObject(i);
                                int x = markRectItem.getIntValue("x");
                                int y = markRectItem.getIntValue("y");
                                int width = markRectItem.getIntValue("width");
                                int height = markRectItem.getIntValue("height");
                                // A zero oldWidth or oldHeight (decode failed) makes every
                                // non-empty rectangle collapse toward 0 here.
                                if (x + width> oldWidth) {
                                    float tmpRatio = oldWidth * 1.0f / (x + width) * 1.0f;
                                    x = (int) Math.floor(x * tmpRatio);
                                    y = (int) Math.floor(y * tmpRatio);
                                    width = (int) Math.floor(width * tmpRatio);
                                    height = (int) Math.floor(height * tmpRatio);
                                }
                                // The height check runs after the width clamp, on the already
                                // shrunk values, so both limits hold at the end.
                                if (y + height > oldHeight) {
                                    float tmpRatio = (oldHeight) * 1.0f / (y + height) * 1.0f;
                                    x = (int) Math.floor(x * tmpRatio);
                                    y = (int) Math.floor(y * tmpRatio);
                                    width = (int) Math.floor(width * tmpRatio);
                                    height = (int) Math.floor(height * tmpRatio);
                                }

                                markRectItem.put("x", x);
                                markRectItem.put("y", y);
                                markRectItem.put("width", width);
                                markRectItem.put("height", height);
                                newArrMarkRects.add(markRectItem);
                            }

                            markRect = newArrMarkRects.toString();
                        }
                    } catch (Exception e) {

                    }
                    final String finalMarkRect = markRect;

                    final String finalImagePath1 = finalImagePath;

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String errMsg = "";
                            String ztTaskId = "";
                            File imageFile = new File(finalImagePath1);
                            // Long read and write timeouts are set because the request uses "sync"
                            // = 1 and waits for the finished image in the same response.
                            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                    .connectTimeout(60, TimeUnit.SECONDS)
                                    .readTimeout(600, TimeUnit.SECONDS)
                                    .writeTimeout(600, TimeUnit.SECONDS)
                                    .build();
                            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                            MultipartBody requestBody = new MultipartBody.Builder()
                                    .setType(MultipartBody.FORM)
                                    .addFormDataPart("sync", "1")
                                    .addFormDataPart("image_file", imageFile.getName(), fileBody)
                                    .addFormDataPart("rectangles", finalMarkRect).build();
                            Request request = new Request.Builder()
                                    .url("https://techsz.aoscdn.com/api/tasks/visual/inpaint")
                                    .addHeader("X-API-KEY", "YOUR_API_KEY")
                                    .post(requestBody)
                                    .build();
                            try {
                                // A null body or a failed call throws and is reported as "系统错误"
                                // below.
                                String requstRet = okHttpClient.newCall(request).execute().body().string();
                                logger.info(requstRet);
                                JSONObject jsonObject = JSONObject.parseObject(requstRet);
                                if (jsonObject != null) {
                                    int status = jsonObject.getIntValue("status");
                                    if (status == 200) {
                                        JSONObject dataObj = jsonObject.getJSONObject("data");
                                        if (dataObj != null) {
                                            int state = dataObj.getIntValue("state");
                                            // task_id is kept even on failure so the fail report
                                            // can reference the remote task.
                                            ztTaskId = dataObj.getString("task_id");

                                            // Only state 1 with a non-empty image URL counts as
                                            // done. An empty URL leaves errMsg "", so the fail
                                            // report carries no message.
                                            if (state == 1) {
                                                String imgUrl = dataObj.getString("image");
                                                if (imgUrl != null && !imgUrl.equals("")) {
                                                    //下载原图
                                                    String saveFileName = FileUtil.getCacheBitmapName();
                                                    boolean bRet = HttpUtils.downloadFile(imgUrl, saveFileName);
                                                    if (bRet) {
                                                        File newfile = new File(saveFileName);
                                                        if (newfile.exists()) {

                                                            // The edited image is stored as the photo's temp
                                                            // source; the original file is left in place.
                                                            photo.setTmpSrcFile(saveFileName);
                                                            try {
                                                                DbUtils.getDbV2(getApplicationContext())
                                                                        .photoDao()
                                                                        .updatePhotos(photo);
                                                            } catch (Exception e) {
                                                                logger.error("", e);
                                                            }

                                                            JSONObject chargeRetJson = new JSONObject();
                                                            chargeRetJson.put("transactionNo", dataSource);
                                                            chargeRetJson.put("ztTaskId", ztTaskId);
                                                            String chargeRetUrl = Constants.CLOUD_API_URL + "safe/chargeModifyMarkPointSuccess";
                                                            // The success report is sent only after the download
                                                            // exists and the row is updated; the fail report
                                                            // below is then skipped by the return.
                                                            HttpUtils.post(chargeRetUrl, chargeRetJson.toJSONString());

                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    llLoading.setVisibility(View.INVISIBLE);

                                                                    srcFileName = saveFileName;
                                                                    Uri.fromFile(newfile);

                                                                    initAndShowMark();

                                                                }
                                                            });
                                                            return;
                                                        } else {
                                                            errMsg = "原图保存失败";
                                                        }
                                                    } else {
                                                        errMsg = "原图下载失败";
                                                    }
                                                }
                                            } else {
                                                errMsg = "修改水印失败,状态：" + state;
                                            }
                                        }
                                    } else {
                                        errMsg = "修改水印失败,返回码：" + status;
                                    }
                                } else {
                                    errMsg = "修改水印失败,网络访问失败";
                                }
                            } catch (Exception ex) {
                                errMsg = "修改水印失败,系统错误";
                                logger.error("", ex);
                            }

                            // Every path that reaches here is a failure. The source photo is
                            // uploaded as a log file and its URL is attached to the fail report
                            // along with the final rectangles.
                            String uploadLogUrl = "";

                            JSONObject apiJsonData = new JSONObject();
                            apiJsonData.put("userCode", Constants.userCode);
                            // Uses the activity's fileName field, the unscaled original, rather
                            // than the uploaded temp image.
                            String apiRet = HttpUtils.uploadFile(
                                    Constants.CLOUD_API_URL + "safe/uploadLogFile",
                                    fileName,
                                    apiJsonData.toJSONString());

                            if (apiRet != null) {
                                JSONObject jsonObject = JSONObject.parseObject(apiRet);
                                if (jsonObject != null) {
                                    int errCode = jsonObject.getIntValue("errCode");
                                    if (errCode == 1) {
                                        uploadLogUrl = jsonObject.getString("dataSource");
                                    }
                                }
                            }

                            JSONObject chargeRetJson = new JSONObject();
                            chargeRetJson.put("transactionNo", dataSource);
                            chargeRetJson.put("ztTaskId", ztTaskId);
                            chargeRetJson.put("errMsg", errMsg);
                            chargeRetJson.put("markRect", finalMarkRect);
                            chargeRetJson.put("imagePath", uploadLogUrl);

                            String chargeRetUrl = Constants.CLOUD_API_URL + "safe/chargeModifyMarkPointFail";
                            HttpUtils.post(chargeRetUrl, chargeRetJson.toJSONString());

                            String finalErrMsg = errMsg;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llLoading.setVisibility(View.INVISIBLE);
                                    Toast.makeText(ModifyMarkActivity.this, finalErrMsg, Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    }).start();


                } else {
                    // A refused charge hides the loading view and shows the server's errDesc; no
                    // image work is started.
                    String errDesc = jsonObject.getString("errDesc");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llLoading.setVisibility(View.INVISIBLE);
                            Toast.makeText(ModifyMarkActivity.this, errDesc, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                return;
            }
        }

        // Reached only when the charge response is null or unparseable.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llLoading.setVisibility(View.INVISIBLE);
                Toast.makeText(ModifyMarkActivity.this, "扣点数失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

/**
 * Screen that edits the watermark ("mark") settings of a project; it redraws the preview when
 * marks are added and switches the selected mark when one is checked.
 */

    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);
        // A newly added mark can change the logo, fixed logo and location parts of the preview, so
        // those three are redrawn.
        if (intent.getAction().equals("com.quatevel.projphoto.MarkAddedBroadcast")) {
            showLogo();
            showFixLogo();
            showLocation();
        }

        if (intent.getAction().equals("com.quatevel.projphoto.MarkCheckedBroadcast")) {
            // Everything from reading the current selection to the final save runs under the lock,
            // so at most one setting per project ends up with isSelect set to 1.
            synchronized (markSelectLock) {
                // The checked mark id arrives in the "index" extra; if it is missing, 0 is used as
                // the mark id.
                long markCheckedId = intent.getLongExtra("index", 0);
                intent.getIntExtra("remark", 2);
                // A local copy is taken so the field stays untouched; without a project id the
                // settings are stored under project 0.
                String projId = this.projId;
                if (projId == null) projId = "0";
                //将现有的 selected置0
                MarkSettingV3 lastSelectedMarkSetting = MarkSettingV3Factory.getSelectedMarkSetting(ModifyMarkActivity.this, Long.parseLong(projId));
                // Clearing the old selection first keeps one selected setting per project; this
                // runs even when the same mark is checked again, and that setting is then
                // re-selected below.
                if (lastSelectedMarkSetting != null) {
                    lastSelectedMarkSetting.setIsSelect(0);
                    // The cleared flag is saved right away, so the old setting is already
                    // deselected in storage before the new one is loaded and saved.
                    MarkSettingV3Factory.save(ModifyMarkActivity.this, lastSelectedMarkSetting);
                }
                // Looks up the setting stored for this project and mark pair; null means this mark
                // has never been set up for this project.
                markSetting3 = MarkSettingV3Factory.getMarkSetting(ModifyMarkActivity.this, Long.parseLong(projId), markCheckedId);
                // Template defaults are loaded only for a newly created setting, so a setting the
                // user has already edited is never overwritten by its template.
                boolean isFirstCreate = false;
                //如果之前没有保存过该项目的设置，则新建
                if (markSetting3 == null) {
                    markSetting3 = new MarkSettingV3();
                    // A new setting starts at logical version 1 and takes the factory's current
                    // upgrade version as its local upgrade version.
                    markSetting3.setLogicalVer(1);
                    markSetting3.setLocalUpgradeVer(MarkSettingV3Factory.lastVer);
                    markSetting3.setProjId(Long.parseLong(projId));
                    isFirstCreate = true;
                }
                // Mark id and select flag are set on both new and existing settings; this is what
                // makes the checked mark the selected one.
                markSetting3.setMarkId(markCheckedId);
                markSetting3.setIsSelect(1);
                //加载模版的默认设置
                if (isFirstCreate) {
                    // The template row for the checked mark; only the first row returned is used,
                    // and no row leaves the new setting with its class defaults.
                    List<Mark> markList = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markCheckedId);
                    if (markList != null && markList.size() > 0) {
                        Mark markDef = markList.get(0);
                        String logoFileName = markDef.getLogoFileName();
                        // An empty or null logo file name leaves the logo fields as they were;
                        // otherwise the template logo is used and flagged as online.
                        if (logoFileName != null && !logoFileName.equals("")) {
                            markSetting3.setLogoFileName(logoFileName);
                            markSetting3.setIsLogoOnline(1);
                        }

                        String markTemplateSetting = markDef.getItemSetting();
                        // The template's item settings are a JSON text; null or empty text skips
                        // all template defaults except the logo.
                        if (markTemplateSetting != null && !markTemplateSetting.equals("")) {
                            // Any parse or field error is swallowed, and the setting is still
                            // saved below with whatever fields were applied before the failure.
                            try {
                                JSONObject jsonObject =   JSONObject.parseObject(markTemplateSetting);
                                if (jsonObject != null) {
                                    // Each item block below works the same way: a missing key
                                    // leaves that item's defaults alone, while a block that is
                                    // present but lacks "show", "pos" or "onOff" gets 0 from
                                    // getIntValue.
                                    JSONObject weatherMarkItemJson = jsonObject.getJSONObject("weather");
                                    if (weatherMarkItemJson != null) {
                                        // "show" and "pos" go onto the item object itself, while
                                        // "onOff" goes onto a separate switch on the setting.
                                        int show = weatherMarkItemJson.getIntValue("show");
                                        markSetting3.weatherMarkItem.setShow(show);
                                        int pos = weatherMarkItemJson.getIntValue("pos");
                                        markSetting3.weatherMarkItem.setPos(pos);
                                        int isOpen = weatherMarkItemJson.getIntValue("onOff");
                                        markSetting3.setWeather(isOpen);
                                    }
                                    // The JSON key is "lngLat" while the setting fields are named
                                    // latLng.
                                    JSONObject latLngMarkItemJson = jsonObject.getJSONObject("lngLat");
                                    if (latLngMarkItemJson != null) {
                                        int show = latLngMarkItemJson.getIntValue("show");
                                        markSetting3.latLngItem.setShow(show);
                                        int pos = latLngMarkItemJson.getIntValue("pos");
                                        markSetting3.latLngItem.setPos(pos);
                                        int isOpen = latLngMarkItemJson.getIntValue("onOff");
                                        markSetting3.setLatLng(isOpen);
                                    }
                                    // The "alt" block maps to the altitude switch.
                                    JSONObject altMarkItemJson = jsonObject.getJSONObject("alt");
                                    if (altMarkItemJson != null) {
                                        int show = altMarkItemJson.getIntValue("show");
                                        markSetting3.altItem.setShow(show);
                                        int pos = altMarkItemJson.getIntValue("pos");
                                        markSetting3.altItem.setPos(pos);
                                        int isOpen = altMarkItemJson.getIntValue("onOff");
                                        markSetting3.setAltitude(isOpen);
                                    }
                                    // The "address" block's onOff maps to the location switch, not
                                    // to an address setter.
                                    JSONObject addrMarkItemJson = jsonObject.getJSONObject("address");
                                    if (addrMarkItemJson != null) {
                                        int show = addrMarkItemJson.getIntValue("show");
                                        markSetting3.addrItem.setShow(show);
                                        int pos = addrMarkItemJson.getIntValue("pos");
                                        markSetting3.addrItem.setPos(pos);
                                        int isOpen = addrMarkItemJson.getIntValue("onOff");
                                        markSetting3.setLocation(isOpen);
                                    }
                                    // The "addressRef" block maps to the location-reference
                                    // switch.
                                    JSONObject addrRefMarkItemJson = jsonObject.getJSONObject("addressRef");
                                    if (addrRefMarkItemJson != null) {
                                        int show = addrRefMarkItemJson.getIntValue("show");
                                        markSetting3.addrRefItem.setShow(show);
                                        int pos = addrRefMarkItemJson.getIntValue("pos");
                                        markSetting3.addrRefItem.setPos(pos);
                                        int isOpen = addrRefMarkItemJson.getIntValue("onOff");
                                        markSetting3.setLocRef(isOpen);
                                    }
                                    JSONObject projMarkItem1Json = jsonObject.getJSONObject("proj1");
                                    if (projMarkItem1Json != null) {
                                        int show = projMarkItem1Json.getIntValue("show");
                                        markSetting3.projItem1.setShow(show);
                                        int pos = projMarkItem1Json.getIntValue("pos");
                                        markSetting3.projItem1.setPos(pos);
                                        int isOpen = projMarkItem1Json.getIntValue("onOff");
                                        markSetting3.setProject1(isOpen);
                                    }
                                    JSONObject projMarkItem2Json = jsonObject.getJSONObject("proj2");
                                    if (projMarkItem2Json != null) {
                                        int show = projMarkItem2Json.getIntValue("show");
                                        markSetting3.projItem2.setShow(show);
                                        int pos = projMarkItem2Json.getIntValue("pos");
                                        markSetting3.projItem2.setPos(pos);
                                        int isOpen = projMarkItem2Json.getIntValue("onOff");
                                        markSetting3.setProject2(isOpen);
                                    }
                                    JSONObject projMarkItem3Json = jsonObject.getJSONObject("proj3");
                                    if (projMarkItem3Json != null) {
                                        int show = projMarkItem3Json.getIntValue("show");
                                        markSetting3.projItem3.setShow(show);
                                        int pos = projMarkItem3Json.getIntValue("pos");
                                        markSetting3.projItem3.setPos(pos);
                                        int isOpen = projMarkItem3Json.getIntValue("onOff");
                                        markSetting3.setProject3(isOpen);
                                    }
                                    JSONObject projMarkItem4Json = jsonObject.getJSONObject("proj4");
                                    if (projMarkItem4Json != null) {
                                        int show = projMarkItem4Json.getIntValue("show");
                                        markSetting3.projItem4.setShow(show);
                                        int pos = projMarkItem4Json.getIntValue("pos");
                                        markSetting3.projItem4.setPos(pos);
                                        int isOpen = projMarkItem4Json.getIntValue("onOff");
                                        markSetting3.setProject4(isOpen);
                                    }
                                    JSONObject projMarkItem5Json = jsonObject.getJSONObject("proj5");
                                    if (projMarkItem5Json != null) {
                                        int show = projMarkItem5Json.getIntValue("show");
                                        markSetting3.projItem5.setShow(show);
                                        int pos = projMarkItem5Json.getIntValue("pos");
                                        markSetting3.projItem5.setPos(pos);
                                        int isOpen = projMarkItem5Json.getIntValue("onOff");
                                        markSetting3.setProject5(isOpen);
                                    }
                                    JSONObject projMarkItem6Json = jsonObject.getJSONObject("proj6");
                                    if (projMarkItem6Json != null) {
                                        int show = projMarkItem6Json.getIntValue("show");
                                        markSetting3.projItem6.setShow(show);
                                        int pos = projMarkItem6Json.getIntValue("pos");
                                        markSetting3.projItem6.setPos(pos);
                                        int isOpen = projMarkItem6Json.getIntValue("onOff");
                                        markSetting3.setProject6(isOpen);
                                    }
                                    JSONObject projMarkItem7Json = jsonObject.getJSONObject("proj7");
                                    if (projMarkItem7Json != null) {
                                        int show = projMarkItem7Json.getIntValue("show");
                                        markSetting3.projItem7.setShow(show);
                                        int pos = projMarkItem7Json.getIntValue("pos");
                                        markSetting3.projItem7.setPos(pos);
                                        int isOpen = projMarkItem7Json.getIntValue("onOff");
                                        markSetting3.setProject7(isOpen);
                                    }
                                    JSONObject projMarkItem8Json = jsonObject.getJSONObject("proj8");
                                    if (projMarkItem8Json != null) {
                                        int show = projMarkItem8Json.getIntValue("show");
                                        markSetting3.projItem8.setShow(show);
                                        int pos = projMarkItem8Json.getIntValue("pos");
                                        markSetting3.projItem8.setPos(pos);
                                        int isOpen = projMarkItem8Json.getIntValue("onOff");
                                        markSetting3.setProject8(isOpen);
                                    }
                                    // The plain "proj" block is separate from proj1..proj8 and has
                                    // its own item and switch.
                                    JSONObject projMarkItemJson = jsonObject.getJSONObject("proj");
                                    if (projMarkItemJson != null) {
                                        int show = projMarkItemJson.getIntValue("show");
                                        markSetting3.projItem.setShow(show);
                                        int pos = projMarkItemJson.getIntValue("pos");
                                        markSetting3.projItem.setPos(pos);
                                        int isOpen = projMarkItemJson.getIntValue("onOff");
                                        markSetting3.setProject(isOpen);
                                    }
                                    // The JSON key is "subProj" while the setting stores it as the
                                    // progress item and switch.
                                    JSONObject progressMarkItemJson = jsonObject.getJSONObject("subProj");
                                    if (progressMarkItemJson != null) {
                                        int show = progressMarkItemJson.getIntValue("show");
                                        markSetting3.progressItem.setShow(show);
                                        int pos = progressMarkItemJson.getIntValue("pos");
                                        markSetting3.progressItem.setPos(pos);
                                        int isOpen = progressMarkItemJson.getIntValue("onOff");
                                        markSetting3.setProgress(isOpen);
                                    }
                                    JSONObject dateMarkItemJson = jsonObject.getJSONObject("datetime");
                                    if (dateMarkItemJson != null) {
                                        int show = dateMarkItemJson.getIntValue("show");
                                        markSetting3.dateItem.setShow(show);
                                        int pos = dateMarkItemJson.getIntValue("pos");
                                        markSetting3.dateItem.setPos(pos);
                                        int isOpen = dateMarkItemJson.getIntValue("onOff");
                                        markSetting3.setDatetime(isOpen);
                                    }
                                    JSONObject dateMarkItem2Json = jsonObject.getJSONObject("datetime2");
                                    if (dateMarkItem2Json != null) {
                                        int show = dateMarkItem2Json.getIntValue("show");
                                        markSetting3.dateItem2.setShow(show);
                                        int pos = dateMarkItem2Json.getIntValue("pos");
                                        markSetting3.dateItem2.setPos(pos);
                                        int isOpen = dateMarkItem2Json.getIntValue("onOff");
                                        markSetting3.setDatetime2(isOpen);
                                    }
                                    JSONObject dateMarkItem3Json = jsonObject.getJSONObject("datetime3");
                                    if (dateMarkItem3Json != null) {
                                        int show = dateMarkItem3Json.getIntValue("show");
                                        markSetting3.dateItem3.setShow(show);
                                        int pos = dateMarkItem3Json.getIntValue("pos");
                                        markSetting3.dateItem3.setPos(pos);
                                        int isOpen = dateMarkItem3Json.getIntValue("onOff");
                                        markSetting3.setDatetime3(isOpen);
                                    }
                                    JSONObject angleItem = jsonObject.getJSONObject("angle");
                                    if (angleItem != null) {
                                        int show = angleItem.getIntValue("show");
                                        markSetting3.angleItem.setShow(show);
                                        int pos = angleItem.getIntValue("pos");
                                        markSetting3.angleItem.setPos(pos);
                                        int isOpen = angleItem.getIntValue("onOff");
                                        markSetting3.setAngle(isOpen);
                                    }
                                    JSONObject imeiItem = jsonObject.getJSONObject("imei");
                                    if (imeiItem != null) {
                                        int show = imeiItem.getIntValue("show");
                                        markSetting3.imeiItem.setShow(show);
                                        int pos = imeiItem.getIntValue("pos");
                                        markSetting3.imeiItem.setPos(pos);
                                        int isOpen = imeiItem.getIntValue("onOff");
                                        markSetting3.setImei(isOpen);
                                    }
                                    // Custom blocks have no onOff; "title" sets the custom title
                                    // and "content" sets the matching myMarkName field, and each
                                    // is applied only when present, so a missing one keeps the
                                    // default.
                                    JSONObject custom1Item = jsonObject.getJSONObject("custom1");
                                    if (custom1Item != null) {
                                        int show = custom1Item.getIntValue("show");
                                        markSetting3.custom1Item.setShow(show);
                                        int pos = custom1Item.getIntValue("pos");
                                        markSetting3.custom1Item.setPos(pos);
                                        String title = custom1Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle1(title);
                                        String content = custom1Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName(content);
                                    }
                                    JSONObject custom2Item = jsonObject.getJSONObject("custom2");
                                    if (custom2Item != null) {
                                        int show = custom2Item.getIntValue("show");
                                        markSetting3.custom2Item.setShow(show);
                                        int pos = custom2Item.getIntValue("pos");
                                        markSetting3.custom2Item.setPos(pos);
                                        String title = custom2Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle2(title);
                                        String content = custom2Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName2(content);
                                    }
                                    JSONObject custom3Item = jsonObject.getJSONObject("custom3");
                                    if (custom3Item != null) {
                                        int show = custom3Item.getIntValue("show");
                                        markSetting3.custom3Item.setShow(show);
                                        int pos = custom3Item.getIntValue("pos");
                                        markSetting3.custom3Item.setPos(pos);
                                        String title = custom3Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle3(title);
                                        String content = custom3Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName3(content);
                                    }
                                    JSONObject custom4Item = jsonObject.getJSONObject("custom4");
                                    if (custom4Item != null) {
                                        int show = custom4Item.getIntValue("show");
                                        markSetting3.custom4Item.setShow(show);
                                        int pos = custom4Item.getIntValue("pos");
                                        markSetting3.custom4Item.setPos(pos);
                                        String title = custom4Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle4(title);
                                        String content = custom4Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName4(content);
                                    }
                                    JSONObject custom5Item = jsonObject.getJSONObject("custom5");
                                    if (custom5Item != null) {
                                        int show = custom5Item.getIntValue("show");
                                        markSetting3.custom5Item.setShow(show);
                                        int pos = custom5Item.getIntValue("pos");
                                        markSetting3.custom5Item.setPos(pos);
                                        String title = custom5Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle5(title);
                                        String content = custom5Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName5(content);
                                    }
                                    JSONObject custom6Item = jsonObject.getJSONObject("custom6");
                                    if (custom6Item != null) {
                                        int show = custom6Item.getIntValue("show");
                                        markSetting3.custom6Item.setShow(show);
                                        int pos = custom6Item.getIntValue("pos");
                                        markSetting3.custom6Item.setPos(pos);
                                        String title = custom6Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle6(title);
                                        String content = custom6Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName6(content);
                                    }
                                    JSONObject custom7Item = jsonObject.getJSONObject("custom7");
                                    if (custom7Item != null) {
                                        int show = custom7Item.getIntValue("show");
                                        markSetting3.custom7Item.setShow(show);
                                        int pos = custom7Item.getIntValue("pos");
                                        markSetting3.custom7Item.setPos(pos);
                                        String title = custom7Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle7(title);
                                        String content = custom7Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName7(content);
                                    }
                                    JSONObject custom8Item = jsonObject.getJSONObject("custom8");
                                    if (custom8Item != null) {
                                        int show = custom8Item.getIntValue("show");
                                        markSetting3.custom8Item.setShow(show);
                                        int pos = custom8Item.getIntValue("pos");
                                        markSetting3.custom8Item.setPos(pos);
                                        String title = custom8Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle8(title);
                                        String content = custom8Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName8(content);
                                    }
                                    JSONObject custom9Item = jsonObject.getJSONObject("custom9");
                                    if (custom9Item != null) {
                                        int show = custom9Item.getIntValue("show");
                                        markSetting3.custom9Item.setShow(show);
                                        int pos = custom9Item.getIntValue("pos");
                                        markSetting3.custom9Item.setPos(pos);
                                        String title = custom9Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle9(title);
                                        String content = custom9Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName9(content);
                                    }
                                    JSONObject custom10Item = jsonObject.getJSONObject("custom10");
                                    if (custom10Item != null) {
                                        int show = custom10Item.getIntValue("show");
                                        markSetting3.custom10Item.setShow(show);
                                        int pos = custom10Item.getIntValue("pos");
                                        markSetting3.custom10Item.setPos(pos);
                                        String title = custom10Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle10(title);
                                        String content = custom10Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName10(content);
                                    }

                                    // Same shape as the custom blocks, with title and content
                                    // going to the project end date fields.
                                    JSONObject projectEndDateItem = jsonObject.getJSONObject("projectEndDate");
                                    if (projectEndDateItem != null) {
                                        int show = projectEndDateItem.getIntValue("show");
                                        markSetting3.projectEndDateItem.setShow(show);
                                        int pos = projectEndDateItem.getIntValue("pos");
                                        markSetting3.projectEndDateItem.setPos(pos);
                                        String title = projectEndDateItem.getString("title");
                                        if (title != null) markSetting3.setProjectEndDateTitle(title);
                                        String content = projectEndDateItem.getString("content");
                                        if (content != null)
                                            markSetting3.setProjectEndDateContent(content);
                                    }

                                    // For the title block, "show" sets hasTitle, "name" sets the
                                    // title text, and "onOff" sets a separate title switch;
                                    // missing ints become 0.
                                    JSONObject standardTitleJson = jsonObject.getJSONObject("title");
                                    if (standardTitleJson != null) {
                                        // Here the variable named onOff holds the "show" value;
                                        // the real "onOff" key is read further down.
                                        int onOff = standardTitleJson.getIntValue("show");
                                        String title = standardTitleJson.getString("name");
                                        markSetting3.setHasTitle(onOff);
                                        if (title != null)
                                            markSetting3.setStandardMarkTitle(title);
                                        int leftAlign = standardTitleJson.getIntValue("leftAlign");
                                        markSetting3.setTitleLeftAlign(leftAlign);
                                        int onOffSwitch = standardTitleJson.getIntValue("onOff");
                                        markSetting3.setStandardMarkTitleSwitch(onOffSwitch);
                                    }

                                    // For the logo, "show" sets hasLogo and "onOff" sets the logo
                                    // switch; this runs after the logo file name was applied
                                    // above.
                                    JSONObject logoJson = jsonObject.getJSONObject("logo");
                                    if (logoJson != null) {
                                        int show = logoJson.getIntValue("show");
                                        int onOff = logoJson.getIntValue("onOff");
                                        markSetting3.setHasLogo(show);
                                        markSetting3.setLogo(onOff);
                                    }
                                    // The top-level ints from here to footerNum are always
                                    // applied, and a key missing from the template sets the field
                                    // to 0.
                                    int sortValue = jsonObject.getIntValue("sort");
                                    markSetting3.setCanSort(sortValue);

                                    int datetimeFormat = jsonObject.getIntValue("datetimeFormat");
                                    markSetting3.setDateFormat(datetimeFormat);
                                    int datetimeFormat2 = jsonObject.getIntValue("datetimeFormat2");
                                    markSetting3.setDateFormat2(datetimeFormat2);
                                    int datetimeFormat3 = jsonObject.getIntValue("datetimeFormat3");
                                    markSetting3.setDateFormat3(datetimeFormat3);
                                    int addressFormat = jsonObject.getIntValue("addressFormat");
                                    markSetting3.setAddressFormat(addressFormat);
                                    int projectEndDateFormat = jsonObject.getIntValue("projectEndDateFormat");
                                    markSetting3.setProjectEndDateFormat(projectEndDateFormat);

                                    int bgMarkMode = jsonObject.getIntValue("bgMarkMode");
                                    markSetting3.setBgMarkMode(bgMarkMode);

                                    int hasFooter = jsonObject.getIntValue("footer");
                                    markSetting3.setHasFooter(hasFooter);
                                    int footerNum = jsonObject.getIntValue("footerNum");
                                    markSetting3.setFooterNum(footerNum);

                                    // Unlike the fields above, "pos", "bg" and "markWidth" are
                                    // applied only when the key is present, so a missing key keeps
                                    // the setting's own default instead of forcing 0.
                                    if (jsonObject.containsKey("pos")) {
                                        int pos = jsonObject.getIntValue("pos");
                                        markSetting3.setPos(pos);
                                    }
                                    if (jsonObject.containsKey("bg")) {
                                        int bg = jsonObject.getIntValue("bg");
                                        markSetting3.setBg(bg);
                                    }
                                    if (jsonObject.containsKey("markWidth")) {
                                        int markWidth = jsonObject.getIntValue("markWidth");
                                        markSetting3.setMarkWidth(markWidth);
                                    }

                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                }
                // This save runs for both new and existing settings; going by the name, it keeps
                // the setting's upload state as it was instead of resetting it.
                MarkSettingV3Factory.saveAndNotResetUpload(ModifyMarkActivity.this, markSetting3);
                // The preview is rebuilt only after the save, so it reflects the newly selected
                // setting.
                initAndShowMark();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 returns from the mark list: the three mark containers are reset to full
        // width with zero margins, and the background mark padding is cleared.
        if (requestCode == 100) {//mark list2 返回
            enterMarkList = false;
            backMarkList = true;
            LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lParams.setMargins(0,0,0,0);
            markSet.setLayoutParams(lParams);  //修改标记容器
            markSet2.setLayoutParams(lParams);  //修改标记容器
            markSet3.setLayoutParams(lParams);  //修改标记容器
            bgMarkLL.setPadding(0,0,0,0);
        }
        // Request codes 101, 104 and 105 all reload the selected setting for this project and
        // redraw the preview; projId must parse as a long or Long.parseLong throws.
        if (requestCode == 101) {//MarkRecord List3 返回
            enterMarkRecordList = false;
            markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
            initAndShowMark();
        }
        // Runs only if the user is now logged in. With no server session yet, it logs in on a
        // worker thread first and opens the photo's mark editor only after a token is stored.
        if (requestCode == 102 && Constants.isLogin) {//登录返回
            if (!Constants.isServerLogin) {
                Toast.makeText(this, "连接服务器中...", Toast.LENGTH_SHORT).show();
                Thread t1 = new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        JSONObject param = new JSONObject();
                        param.put("uuid", MiscUtil.encode3DesSafe(Constants.userUuid));
                        String result = HttpUtils.post(Constants.CLOUD_API_URL + "user/login/app", param.toJSONString());
                        if (result != null) {
                            JSONObject resultObj = JSONObject.parseObject(result);
                            if (resultObj.getString("errCode").equals("1")) {
                                String token = resultObj.getJSONObject("dataSource").getString("token");
                                // Token and flag are written together under the Constants class
                                // lock, so a reader holding the same lock never sees the flag set
                                // without the token.
                                synchronized (Constants.class) {
                                    Constants.token = token;
                                    Constants.isServerLogin = true;
                                }
                                // The database lookup and zuoTangFun run back on the UI thread
                                // because they follow the network call.
                                ModifyMarkActivity.this.runOnUiThread(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        try {
                                            // Only the first photo matching fileName is used; an
                                            // empty result does nothing and any exception is
                                            // swallowed.
                                            List<Photo> rets11 = DbUtils.getDbV2(getApplicationContext()).photoDao().findByFileName(fileName);
                                            if (rets11 != null && rets11.size() >0) {
                                                Photo pht = rets11.get(0);
                                                String markRect = pht.getMarkRect();
                                                ModifyMarkActivity.this.zuoTangFun(markRect,pht);
                                            }

                                        } catch (Exception e) {
                                        }
                                    }
                                });
                            } else {
                                ModifyMarkActivity.this.runOnUiThread(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        Toast.makeText(ModifyMarkActivity.this, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } else {
                            ModifyMarkActivity.this.runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    Toast.makeText(ModifyMarkActivity.this, "连接失败，请检查网络", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });
                t1.start();
                try {
                    // join blocks the UI thread until the login request finishes. The posted
                    // runnables still run afterwards, because they are queued and wait for this
                    // method to return.
                    t1.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    List<Photo> rets11 = DbUtils.getDbV2(getApplicationContext()).photoDao().findByFileName(fileName);
                    if (rets11 != null && rets11.size() >0) {
                        Photo pht = rets11.get(0);
                        zuoTangFun(pht.getMarkRect(),pht);
                    }

                } catch (Exception e) { }
            }
        }
        // Code 103 asks the server whether the mark point may be changed. errCode 1 proceeds with
        // doZuoTangFun on the worker thread, while any other code closes the activity. A null or
        // unparseable reply does nothing.
        if (requestCode == 103) {
            try {
                List<Photo> rets11 = DbUtils.getDbV2(getApplicationContext()).photoDao().findByFileName(fileName);
                if (rets11 != null && rets11.size() >0) {
                    Photo pht = rets11.get(0);
                    final String markRect = pht.getMarkRect();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/modifyMarkPoint");
                            if (result != null) {
                                JSONObject resultObj = JSONObject.parseObject(result);
                                if (resultObj != null) {
                                    int errCode = resultObj.getIntValue("errCode");
                                    if (errCode == 1) {
                                        ModifyMarkActivity.this.doZuoTangFun(markRect,pht);
                                    } else {
                                        ModifyMarkActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }).start();;
                }

            } catch (Exception e) { }
        }
        if(requestCode == 104){
            markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
            initAndShowMark();;
        }

        if(requestCode == 105){
            markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
            initAndShowMark();;
        }
    }

    /**
     * Sizes the preview and overlay containers to the photo's displayed area, loads the image,
     * then picks which mark layer to show. The wrapper must already be laid out, or its width and
     * height read as 0.
     */
    private void initAndShowMark(){
        if (srcFileName != null) {
            // The full bitmap is decoded only to get its post-rotation width and height, and it is
            // recycled right after.
            Bitmap bm = BitmapFactory.decodeFile(srcFileName);
            if (bm != null) {
                //判断如果是手机头朝向问题 横转竖
                Matrix matrix = new Matrix();
                // Only 90 and 180 degree EXIF orientations are corrected; 270 and flips keep the
                // decoded size.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        matrix.postRotate(90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        matrix.postRotate(180);
                        break;
                    default:
                        break;
                }

                Bitmap org_bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                // createBitmap may return the same object when no transform is needed, so the
                // source is recycled only when a new bitmap was made.
                if (!org_bm.equals(bm)) {
                    bm.recycle();
                }
                final int imgWidth = org_bm.getWidth();
                final int imgHeight = org_bm.getHeight();
                photoWidth = imgWidth;
                photoHeight = imgHeight;
                org_bm.recycle();


                int wrapperWidth = wrapper.getWidth();
                int wrapperHeight = wrapper.getHeight();

                //计算图片和wrapper的比例
                int screenWidth = ScreenUtils.getScreenWidth(this);
                // The height comes from fitting the photo to screen width. A 4000x3000 photo on a
                // 1080 px screen gives 1080*0.75 = 810.
                int screenHeight = (int) (screenWidth * (imgHeight * 1.0f / imgWidth));

                //如果图片实际高度大于wrapper高度则应该按wrapper高度来
                int offsetLeft = 0;
                // A photo too tall for the wrapper is scaled to the wrapper height and centred
                // horizontally. With a 1080x1440 fit in a 1200-tall wrapper, newWidth is
                // 1080*1200/1440 = 900 and offsetLeft is 90.
                if (screenHeight > wrapperHeight) {
                    int newWidth = (int) (screenWidth * 1.0 * wrapperHeight / screenHeight);
                    offsetLeft = (screenWidth - newWidth) / 2;
                    screenWidth = newWidth;
                    screenHeight = wrapperHeight;
                }

                //计算图片和手机屏的比例关系
                if(screenWidth > screenHeight) {
                    imgRatio = (screenHeight * 1.0f / screenWidth) ;
                }else if(screenWidth < wrapperWidth) {
                    imgRatio = (screenWidth * 1.0f / wrapperWidth);
                }


                // Centres the image vertically. The value is 0 when the height was clamped to the
                // wrapper.
                int offsetTop = (wrapperHeight - screenHeight) / 2;

                //设置主区域图片marginTop
                RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
                lParams.setMargins(offsetLeft, offsetTop, 0, 0);
                ivPreview.setLayoutParams(lParams);
                markLL3.setLayoutParams(lParams);

                LinearLayout.LayoutParams lParams2 = new LinearLayout.LayoutParams(screenWidth, screenHeight);
                lParams2.setMargins(offsetLeft,offsetTop,0,0);
                partLL.setLayoutParams(lParams2);
                bgMarkLL.setLayoutParams(lParams2);
                bgMarkLL2.setLayoutParams(lParams2);
                markPen3LL.setLayoutParams(lParams2);
                changeLL.setLayoutParams(lParams2);

                // imgH records the displayed image height, not the bitmap height.
                imgH = screenHeight;

                Uri uri = Uri.fromFile(new File(srcFileName));
                RequestOptions options = new RequestOptions();
                options.fitCenter().placeholder(R.drawable.__picker_ic_photo_black_48dp).error(R.drawable.__picker_ic_broken_image_black_48dp);
                Glide.with(ModifyMarkActivity.this).load(uri).apply(options)
                        .thumbnail(0.1f)
                        .into(ivPreview);
            }
        }

        tvChange.setVisibility(View.INVISIBLE);
        markPen3LL.setPadding(0,0, DisplayUtil.dip2px(ModifyMarkActivity.this,10),DisplayUtil.dip2px(ModifyMarkActivity.this,3));
        // The flags are cleared before the show methods run, because those methods set them, and
        // the result decides which mark layer becomes visible below.
        isMark3= false;
        isMark2 = false;
        isMark1 = false;

        initMark3();
        // All mark layers are hidden first, so exactly one is made visible afterwards, with layer
        // 3 as the fallback.
        markLL3.setVisibility(View.INVISIBLE);
        markLL.setVisibility(View.INVISIBLE);
        markLL2.setVisibility(View.INVISIBLE);
        showMark3();
        showPart();
        showPartLogo();
        if(isMark1){
            markLL.setVisibility(View.VISIBLE);
        }else if(isMark2){
            markLL2.setVisibility(View.VISIBLE);
        }else{
            markLL3.setVisibility(View.VISIBLE);
        }
        bgMarkLL.setVisibility(View.INVISIBLE);
        bgMarkLL2.setVisibility(View.INVISIBLE);
        // Mode 1 shows the fixed background mark. Mode 2 with custom3 == 1 tiles the custom text
        // over bgMarkLL2, rebuilding it each time.
        if(isMark3 && markSetting3 != null) {
            if (markSetting3.getBgMarkMode() == 1 && markSetting3.getBgMark() == 1) {
                bgMarkLL.setVisibility(View.VISIBLE);
            }
            if (markSetting3.getBgMarkMode() == 2 && markSetting3.getBgMark() == 1) {
                if(markSetting3.getCustom3() == 1){
                    bgMarkLL2.setVisibility(View.VISIBLE);
                    bgMarkLL2.removeAllViews();
                    String myMarkName3 = markSetting3.getMyMarkName3();
                    if(myMarkName3 != null && !myMarkName3.equals("")) {
                        TextView tv = new TextView(ModifyMarkActivity.this);
                        tv.setText(myMarkName3);
                        int wText = (int) tv.getPaint().measureText(myMarkName3);
                        //计算出水印容器内最多可以显示多少个水印文字
                        int w = DisplayUtil.getScreenMetrics(ModifyMarkActivity.this).x;//屏幕宽
                        // The tile grid is sized on a 3:4 area of screen width, not on the
                        // displayed image size.
                        int h = w*4/3;//水印容器高,水印容器为4/3
                        // An empty measured width means no text to tile; the check also prevents
                        // division by zero.
                        if (wText == 0) {//wText如果为0，说明没文字
                        } else {
                            // The text's own width is the cell size in both directions. With w =
                            // 1080 and wText = 200, this gives 5 per row and 7 rows in 1440.
                            int maxRowNum = w / wText;
                            int maxLineNum = h / wText;
                            // A text wider than the screen gives a count of 0, so nothing is
                            // tiled, which also avoids dividing by zero below.
                            if (maxRowNum == 0 || maxLineNum == 0) {
                            } else {
                                int rowMargin = w / maxRowNum;//左右个字间距
                                int lineMargin = h / maxLineNum;//上下个字间距
                                for (int i = 0; i < maxLineNum; i++) {
                                    // Each row gets weight 1 with height 0, so the rows split the
                                    // container height evenly. Cells do the same across the width.
                                    LinearLayout.LayoutParams lpll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                                    // 权重 = 1
                                    lpll.weight = 1;
                                    LinearLayout llrow = new LinearLayout(ModifyMarkActivity.this);
                                    llrow.setLayoutParams(lpll);
                                    llrow.setOrientation(LinearLayout.HORIZONTAL);
                                    llrow.setGravity(Gravity.CENTER);
                                    bgMarkLL2.addView(llrow);
                                    for (int j = 0; j < maxRowNum; j++) {
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                                        lp.weight = 1;
                                        LinearLayout ll = new LinearLayout(ModifyMarkActivity.this);
                                        ll.setOrientation(LinearLayout.HORIZONTAL);
                                        ll.setLayoutParams(lp);
                                        ll.setGravity(Gravity.CENTER);
                                        llrow.addView(ll);
                                        TextView tvV = new TextView(ModifyMarkActivity.this);
                                        LinearLayout.LayoutParams lpTV = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        tvV.setLayoutParams(lpTV);
                                        tvV.setText(myMarkName3);
                                        tvV.setTextColor(Color.parseColor("#515151"));
                                        tvV.setAlpha(0.4f);
                                        ll.addView(tvV);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

/**
 * Activity that rebuilds the watermark preview from the saved watermark settings and the stored
 * project tree, then lays out its rows, titles, colours and footer.
 */

    // 按当前水印设置重建水印视图：项目层级、宝宝/项目/科目信息、日期、位置、天气及各项的排列
    private void initMark3() {
        // The rebuild resets and then refills dozens of shared view and text fields. Holding
        // initMark3Lock keeps two rebuilds from interleaving those writes.
        synchronized (initMark3Lock) {
            // Without settings there is nothing to build. Returning here leaves every earlier
            // field and view as it was.
            if (markSetting3 == null) {
                return;
            }
            // Every level name starts empty. A shallower project then never shows a name left over
            // from a deeper one built earlier.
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
            // projectLevel counts how many nodes were walked from the selected project up to the
            // root. It stays 0 when the lookup fails or finds nothing.
            projectLevel = 0;

            // projects is built root-first. The selected project goes in first, and each parent is
            // inserted at index 0. For a chain root > A > B, projects ends as [root, A, B] with
            // projectLevel 3.
            List<String> projects = new ArrayList<>();
            try {
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                // projId must parse as a long. A parse or database failure is swallowed by the
                // empty catch below and leaves projects empty.
                List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                if (projectList != null && projectList.size() > 0) {
                    projectLevel = 1;
                    Project project = projectList.get(0);
                    projects.add(project.getName());
                    // The walk follows getParentId() until it reaches a value of 0 or less, so the
                    // root is the node with no positive parent id.
                    while (project.getParentId() > 0) {
                        projectLevel++;
                        projectList = projectDao.findById(project.getParentId());
                        if (projectList != null && projectList.size() > 0) {
                            project = projectList.get(0);
                            projects.add(0, project.getName());
                        } else {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
            }

            // When logicalVer is 1, each tree level maps to its own slot. Index 0 (the root) goes
            // to projName, index 1 to progressName, and indexes 2 to 9 to proj1Name to proj8Name.
            // With a 4-level chain, proj3Name and the slots after it stay empty.
            if (markSetting3.logicalVer == 1) {
                // projectLevel is increased once per parent before the lookup, so a broken chain
                // can leave it larger than projects.size(). This guard then skips the mapping, so
                // no index runs past the list.
                if (projectLevel <= projects.size()) {
                    if (projectLevel >= 1) {
                        projName = projects.get(0);
                    }
                    if (projectLevel >= 2) {
                        progressName = projects.get(1);
                    }
                    if (projectLevel >= 3) {
                        proj1Name = projects.get(2);
                    }
                    if (projectLevel >= 4) {
                        proj2Name = projects.get(3);
                    }
                    if (projectLevel >= 5) {
                        proj3Name = projects.get(4);
                    }
                    if (projectLevel >= 6) {
                        proj4Name = projects.get(5);
                    }
                    if (projectLevel >= 7) {
                        proj5Name = projects.get(6);
                    }
                    if (projectLevel >= 8) {
                        proj6Name = projects.get(7);
                    }
                    if (projectLevel >= 9) {
                        proj7Name = projects.get(8);
                    }
                    if (projectLevel >= 10) {
                        proj8Name = projects.get(9);
                    }
                }
            } else {
                // When logicalVer is not 1, only the two deepest levels are used. The parent of
                // the selected project becomes projName and the selected project becomes
                // progressName. For [root, A, B], projName is A and progressName is B.
                if (projectLevel <= projects.size() && projects.size() > 0) {
                    if (projects.size() >= 2) {
                        projName = projects.get(projectLevel - 2);
                        progressName = projects.get(projectLevel - 1);
                    } else {
                        projName = projects.get(0);
                    }
                }
            }

            long markId = markSetting3.getMarkId();
            // The watermark template row is required. If it is missing, the method returns before
            // clearing the container, so the previous preview stays on screen.
            List<Mark> markList = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markId);
            Mark mark = null;
            if (markList != null && markList.size() > 0) {
                mark = markList.get(0);
                isMark3 = true;
            } else {
                return;
            }

            // All child views are dropped and every view reference is nulled. parseMark then
            // assigns only the views that the template actually contains, and every later step
            // checks each reference for null before using it.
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

            // The special headline data (baby, day-counter project, two-line subject) is loaded
            // only when getMark() is 1. The start dates are cleared first, so a template of
            // another type never shows an old counter.
            if (markSetting3.getMark() == 1) {
                birthday = null;
                titleDayStartDate = null;
                titleTwoStartDate = null;
                long markTypeId = mark.getMarkTypeId();
                List<MarkType> markTypeList = DbUtils.getDbV2(getApplicationContext()).markTypeDao().findById(markTypeId);
                if (markTypeList != null && markTypeList.size() > 0) {
                    markType = markTypeList.get(0);
                    // The headline kind is chosen by the mark type's stored name. A name not
                    // listed here gets no headline data and leaves tvChange untouched.
                    switch (markType.getName()) {
                        case "babyBirthday": {
                            BabyBirthdayDao babyBirthdayDao = DbUtils.getDbV2(getApplicationContext()).babyBirthdayDao();
                            long babyId = markSetting3.getBaby();
                            BabyBirthday babyBirthday = null;
                            // A baby id of -1 or 0 means none has been chosen yet. The lowest-id
                            // baby is then picked and saved back to the settings, so the same baby
                            // stays selected on later rebuilds.
                            if (babyId == -1 || babyId == 0) {
                                List<BabyBirthday> babyBirthdayList = babyBirthdayDao.findAllOrderById();
                                if (babyBirthdayList != null && babyBirthdayList.size() > 0) {
                                    babyBirthday = babyBirthdayList.get(0);
                                    babyId = babyBirthday.getId();
                                    markSetting3.setBaby(babyId);
                                    MarkSettingV3Factory.save(this, markSetting3);
                                }
                            }
                            // The change button reads "switch" when a baby is selected and "add"
                            // when none exists. In both cases it is shown, and extra bottom
                            // padding is reserved for it.
                            if (babyId != -1 && babyId != 0) {
                                List<BabyBirthday> babyBirthdayList = babyBirthdayDao.findById(babyId);
                                if (babyBirthdayList != null && babyBirthdayList.size() > 0) {
                                    babyBirthday = babyBirthdayList.get(0);
                                    babyName = babyBirthday.getName();
                                    birthday = babyBirthday.getBirthday();
                                }
                                tvChange.setText("切换宝宝");
                            } else {
                                babyName = null;
                                birthday = null;
                                // These views were nulled above, so at this point the checks are
                                // always false. The branch only has an effect if the views get
                                // recreated.
                                if (bornDayContent3 != null)
                                    bornDayContent3.setText("");
                                if (howOldContent3 != null)
                                    howOldContent3.setText("");
                                tvChange.setText("添加宝宝");
                            }
                            tvChange.setVisibility(View.VISIBLE);
                            markPen3LL.setPadding(0, 0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 45));
                            break;
                        }
                        // "countdown" has no break, so it falls through into "project". Both types
                        // therefore load the same TitleDay record, start date and end date.
                        case "countdown": {
                            // 与 project 共用同一处理
                        }
                        case "project": {
                            TitleDayDao titleDayDao = DbUtils.getDbV2(getApplicationContext()).titleDayDao();
                            long titleDayId = markSetting3.getTitleDay();
                            TitleDay titleDay = null;
                            // An id of -1 or 0 falls back to the first TitleDay by id and persists
                            // that choice, following the same rule as the baby selection above.
                            if (titleDayId == -1 || titleDayId == 0) {
                                List<TitleDay> titleDayList = titleDayDao.findAllOrderById();
                                if (titleDayList != null && titleDayList.size() > 0) {
                                    titleDay = titleDayList.get(0);
                                    titleDayId = titleDay.getId();
                                    markSetting3.setTitleDay(titleDayId);
                                    MarkSettingV3Factory.save(this, markSetting3);
                                }
                            }

                            if (titleDayId != -1 && titleDayId != 0) {
                                List<TitleDay> titleDayList = titleDayDao.findById(titleDayId);
                                if (titleDayList != null && titleDayList.size() > 0) {
                                    titleDay = titleDayList.get(0);
                                    titleDayName = titleDay.getProjTitle();
                                    titleDayStartDate = titleDay.getStartDate();
                                    projectEndDate = titleDay.getEndDate();
                                    // The end date is formatted with its own format setting. A
                                    // format failure leaves projectEndDateStr null, as set during
                                    // the reset.
                                    if (projectEndDate != null) {
                                        try {
                                            projectEndDateStr = MiscUtil.getDateFormatStr(projectEndDate, markSetting3.getProjectEndDateFormat());
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                                tvChange.setText("切换项目");
                            } else {
                                titleDayName = null;
                                titleDayStartDate = null;

                                if (titleDayContent3 != null)
                                    titleDayContent3.setText("");
                                if (projectCountdownContent3 != null)
                                    projectCountdownContent3.setText("");
                                if (projectEndDateContent3 != null)
                                    projectEndDateContent3.setText("");
                                tvChange.setText("添加项目");
                            }
                            tvChange.setVisibility(View.VISIBLE);
                            markPen3LL.setPadding(0, 0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 45));
                            break;
                        }
                        case "project2": {
                            TitleTwoDao titleTwoDao = DbUtils.getDbV2(getApplicationContext()).titleTwoDao();
                            long titleTwoId = markSetting3.getTitleTwo();
                            TitleTwo titleTwo = null;
                            // A TitleTwo id of -1 or 0 falls back to the first record and saves
                            // it, following the same rule as the other headline kinds.
                            if (titleTwoId == -1 || titleTwoId == 0) {
                                List<TitleTwo> titleTwoList = titleTwoDao.findAllOrderById();
                                if (titleTwoList != null && titleTwoList.size() > 0) {
                                    titleTwo = titleTwoList.get(0);
                                    titleTwoId = titleTwo.getId();
                                    markSetting3.setTitleTwo(titleTwoId);
                                    MarkSettingV3Factory.save(this, markSetting3);
                                }
                            }

                            if (titleTwoId != -1 && titleTwoId != 0) {
                                List<TitleTwo> titleTwoList = titleTwoDao.findById(titleTwoId);
                                if (titleTwoList != null && titleTwoList.size() > 0) {
                                    titleTwo = titleTwoList.get(0);
                                    titleTwoName = titleTwo.getProjTitle();
                                    titleTwoName2 = titleTwo.getProjTitle2();
                                    titleTwoStartDate = titleTwo.getStartDate();
                                }
                                tvChange.setText("切换科目");
                            } else {
                                titleTwoName = null;
                                titleTwoName2 = null;
                                titleTwoStartDate = null;
                                if (titleTwoContent3 != null)
                                    titleTwoContent3.setText("");
                                if (titleTwo2Content3 != null)
                                    titleTwo2Content3.setText("");
                                tvChange.setText("添加科目");
                            }
                            tvChange.setVisibility(View.VISIBLE);
                            markPen3LL.setPadding(0, 0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 45));
                            break;
                        }
                    }

                }
                // The birthday counter is 1-based. Both dates are truncated to midnight through a
                // yyyy-MM-dd round-trip, and the day difference is then increased by 1, so the
                // birth date itself gives 1, shown as "born today". Example: born 2020-01-01,
                // today 2020-01-10 gives (9 days) + 1 = day 10.
                if (birthday != null) {
                    Date curDate = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        // Formatting and re-parsing with yyyy-MM-dd drops the time of day. Without
                        // this, a photo taken in the afternoon would still count as the same day
                        // number only by chance of integer division.
                        curDate = sdf.parse(sdf.format(curDate));
                        long days = (curDate.getTime() - birthday.getTime()) / (3600 * 1000 * 24) + 1;
                        if (days == 1) {
                            bornDayStr = "今天刚出生";
                        } else {
                            bornDayStr = "出生第" + days + "天";
                        }
                    } catch (Exception e) {
                    }
                    // The age is computed field by field from the yyyy-MM-dd strings. The day part
                    // is also 1-based, so a birth on the 5th, viewed on the 5th, counts as 1 day.
                    try {
                        String birthdayStr = sdf.format(birthday);
                        String nowDateStr = sdf.format(curDate);
                        curDate = sdf.parse(nowDateStr);
                        int year = Integer.parseInt(nowDateStr.substring(0, 4)) - Integer.parseInt(birthdayStr.substring(0, 4));
                        int month = Integer.parseInt(nowDateStr.substring(5, 7)) - Integer.parseInt(birthdayStr.substring(5, 7));
                        long day = Integer.parseInt(nowDateStr.substring(8, 10)) - Integer.parseInt(birthdayStr.substring(8, 10)) + 1;
                        // A negative day borrows one month. If the month then goes negative, one
                        // year is borrowed (never below 0) and 12 is added to the month.
                        if (day < 0) {
                            month--;
                            if (month < 0) {
                                //借年
                                if (year > 0)
                                    year--;
                                //借月
                                month += 12;
                            }
                            // After borrowing, the day count is recomputed from the most recent
                            // month-anniversary of the birth, built from the birth year and month
                            // plus the elapsed years and months. A month past 12 rolls over into
                            // the next year.
                            int bornMonth = Integer.parseInt(birthdayStr.substring(5, 7)) + month;
                            int bornYear = Integer.parseInt(birthdayStr.substring(0, 4)) + year;
                            if (bornMonth > 12) {
                                bornYear++;
                                bornMonth -= 12;
                            }
                            String bornMonthStr = bornMonth + "";
                            if (bornMonthStr.length() < 2) {
                                bornMonthStr = "0" + bornMonthStr;
                            }
                            String bornDayStrTmp = birthdayStr.substring(8, 10);
                            // The anniversary date is parsed from an unpadded month string.
                            // bornMonthStr is padded but is not the value used here.
                            Date lastBirthday = sdf.parse(bornYear + "-" + bornMonth + "-" + bornDayStrTmp);
                            day = (curDate.getTime() - lastBirthday.getTime()) / (3600 * 1000 * 24) + 1;
                        } else if (month < 0) {
                            year--;
                            month += 12;
                        }
                        // Only non-zero parts are written. When there are years but no months, "零"
                        // is inserted so the text still reads naturally. For example, 2 years and
                        // 5 days renders as 2岁零5天.
                        String birthdayFmtStr = "";
                        if (year > 0) {
                            birthdayFmtStr += year + "岁";
                        }
                        if (month > 0) {
                            birthdayFmtStr += month + "个月";
                        } else if (birthdayFmtStr.length() > 0) {
                            birthdayFmtStr += "零";
                        }
                        if (day > 0) {
                            birthdayFmtStr += day + "天";
                        }
                        howOldStr = birthdayFmtStr;
                    } catch (Exception e) {
                    }
                }
                // The day counter for a project is also 1-based and measured from its start date
                // to today at midnight. The start date itself shows as day 1.
                if (titleDayStartDate != null) {
                    Date curDate = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        curDate = sdf.parse(sdf.format(curDate));
                        long days = (curDate.getTime() - titleDayStartDate.getTime()) / (3600 * 1000 * 24) + 1;
                        titleDayStartDateStr = "第" + days + "天";
                    } catch (Exception e) {
                    }
                }
                if (titleTwoStartDate != null) {
                    Date curDate = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        curDate = sdf.parse(sdf.format(curDate));
                        long days = (curDate.getTime() - titleTwoStartDate.getTime()) / (3600 * 1000 * 24) + 1;
                        titleTwoStartDateStr = "第" + days + "天";
                    } catch (Exception e) {
                    }
                }
                // The countdown is measured from the photo's own date (the part of originStrDate
                // before the space), not from today. It counts whole days to the end date and is
                // clamped at 0 once the end date has passed.
                if (projectEndDate != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        String sDate = originStrDate;
                        int iSpace = sDate.indexOf(" ");
                        if (iSpace > 0)
                            sDate = sDate.substring(0, iSpace);
                        Date curDate = sdf.parse(sDate);
                        // There is no +1 here, unlike the counters above. An end date equal to the
                        // photo date gives 0.
                        long days = (projectEndDate.getTime() - curDate.getTime()) / (3600 * 1000 * 24);
                        projectCountdownStr = days < 0 ? 0 + "" : (days + "");
                    } catch (Exception e) {
                    }
                }
                String content = mark.getContent();
                System.out.println(content);
                // An empty or unparsable template stops the rebuild. After the reset, the
                // container is left empty.
                if (content != null && !content.equals("")) {
                    JSONArray arr = null;
                    try {
                        arr = JSONObject.parseArray(content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (arr != null) {
                        // parseMark fills markContent3 and assigns the view fields used below.
                        // Everything after this point depends on which of those fields it sets.
                        parseMark(markContent3, arr);
                        String itemSettingStr = mark.getItemSetting();
                        JSONObject itemSettings = null;
                        int itemSetting = 0;
                        // The item setting is read, but itemSetting is not used later in this
                        // method. A bad JSON value just leaves it at 0.
                        if (itemSettingStr != null && !itemSettingStr.equals("")) {
                            try {
                                itemSettings = JSONObject.parseObject(itemSettingStr);
                                itemSetting = itemSettings.getIntValue("sort");
                            } catch (Exception e) {
                            }
                        }
                        //收集要显示的项并按pos排序
                        itemArr3.clear();
                        // Only items whose show flag is 1 join the ordering list. Items left out
                        // are never placed, even if their view exists.
                        if (markSetting3.weatherMarkItem.getShow() == 1) {
                            itemArr3.add(markSetting3.weatherMarkItem);
                        }
                        if (markSetting3.latLngItem.getShow() == 1) {
                            itemArr3.add(markSetting3.latLngItem);
                        }
                        if (markSetting3.altItem.getShow() == 1) {
                            itemArr3.add(markSetting3.altItem);
                        }
                        if (markSetting3.angleItem.getShow() == 1) {
                            itemArr3.add(markSetting3.angleItem);
                        }
                        if (markSetting3.addrItem.getShow() == 1) {
                            itemArr3.add(markSetting3.addrItem);
                        }
                        if (markSetting3.addrRefItem.getShow() == 1) {
                            itemArr3.add(markSetting3.addrRefItem);
                        }
                        if (markSetting3.projItem.getShow() == 1) {
                            itemArr3.add(markSetting3.projItem);
                        }
                        if (markSetting3.progressItem.getShow() == 1) {
                            itemArr3.add(markSetting3.progressItem);
                        }
                        // Deeper level items are listed only when logicalVer is 1 and the tree is
                        // deep enough. projItem1 needs at least 3 levels, and each later item
                        // needs one more, up to 10 levels for projItem8.
                        if (markSetting3.getLogicalVer() == 1) {
                            if (markSetting3.projItem1.getShow() == 1 && projectLevel > 2) {
                                itemArr3.add(markSetting3.projItem1);
                            }
                            if (markSetting3.projItem2.getShow() == 1 && projectLevel > 3) {
                                itemArr3.add(markSetting3.projItem2);
                            }
                            if (markSetting3.projItem3.getShow() == 1 && projectLevel > 4) {
                                itemArr3.add(markSetting3.projItem3);
                            }
                            if (markSetting3.projItem4.getShow() == 1 && projectLevel > 5) {
                                itemArr3.add(markSetting3.projItem4);
                            }
                            if (markSetting3.projItem5.getShow() == 1 && projectLevel > 6) {
                                itemArr3.add(markSetting3.projItem5);
                            }
                            if (markSetting3.projItem6.getShow() == 1 && projectLevel > 7) {
                                itemArr3.add(markSetting3.projItem6);
                            }
                            if (markSetting3.projItem7.getShow() == 1 && projectLevel > 8) {
                                itemArr3.add(markSetting3.projItem7);
                            }
                            if (markSetting3.projItem8.getShow() == 1 && projectLevel > 9) {
                                itemArr3.add(markSetting3.projItem8);
                            }
                        }
                        if (markSetting3.dateItem.getShow() == 1) {
                            itemArr3.add(markSetting3.dateItem);
                        }
                        if (markSetting3.dateItem2.getShow() == 1) {
                            itemArr3.add(markSetting3.dateItem2);
                        }
                        if (markSetting3.dateItem3.getShow() == 1) {
                            itemArr3.add(markSetting3.dateItem3);
                        }
                        if (markSetting3.custom1Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom1Item);
                        }
                        if (markSetting3.custom2Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom2Item);
                        }
                        if (markSetting3.custom3Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom3Item);
                        }
                        if (markSetting3.custom4Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom4Item);
                        }
                        if (markSetting3.custom5Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom5Item);
                        }
                        if (markSetting3.custom6Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom6Item);
                        }
                        if (markSetting3.custom7Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom7Item);
                        }
                        if (markSetting3.custom8Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom8Item);
                        }
                        if (markSetting3.custom9Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom9Item);
                        }
                        if (markSetting3.custom10Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom10Item);
                        }
                        // This is a bubble sort by getPos(), ascending. It only swaps on a strict
                        // greater-than, so items with equal pos keep the order in which they were
                        // added above.
                        for (int i = 0; i < itemArr3.size(); i++) {
                            for (int j = 0; j < itemArr3.size() - i - 1; j++) {
                                if (itemArr3.get(j).getPos() > itemArr3.get(j + 1).getPos()) {
                                    MarkItem tempItem = itemArr3.get(j);
                                    itemArr3.set(j, itemArr3.get(j + 1));
                                    itemArr3.set(j + 1, tempItem);
                                }
                            }
                        }
                        // originLngLat must look like "经度：x\n纬度：y", with longitude first. A
                        // newline at index 0, or no newline at all, skips reformatting, and lngLat
                        // keeps its earlier value.
                        if (originLngLat != null) {
                            int iBr = originLngLat.indexOf("\n");
                            if (iBr > 0) {
                                String lngStr = originLngLat.substring(0, iBr);
                                String latStr = originLngLat.substring(iBr + 1);
                                lngStr = lngStr.replace("经度：", "");
                                latStr = latStr.replace("纬度：", "");
                                double lat = 0;
                                double lng = 0;
                                try {
                                    // Each coordinate is first tried as a plain decimal. If that
                                    // fails, it is taken as degree text: the north/east prefix is
                                    // removed and the south/west prefix becomes a minus sign
                                    // before conversion.
                                    lat = Double.parseDouble(latStr);
                                } catch (Exception e) {
                                    lat = MiscUtil.convertToDecimal(latStr.replaceAll("北纬", "").replaceAll("南纬", "-"));
                                }
                                try {
                                    lng = Double.parseDouble(lngStr);
                                } catch (Exception e) {
                                    lng = MiscUtil.convertToDecimal(lngStr.replaceAll("东经", "").replaceAll("西经", "-"));
                                }
                                // Both coordinates are then formatted again using the two lat/lng
                                // format settings. Any parse failure inside the converter is not
                                // caught here.
                                lngLat = MiscUtil.getLatLngFormatStr(lat, lng, markSetting3.getLatLngFormat(), markSetting3.getLatLngFormat2());
                            }
                        }
                        //时间
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat sdf_file = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
                        try {
                            // The file timestamp has millisecond precision, yyyyMMdd_HHmmssSSS.
                            // Because the source string has whole seconds, the SSS part is always
                            // 000.
                            saveFileTimestamp = sdf_file.format(sdf.parse(originStrDate));
                            strDate3 = MiscUtil.getDateFormatStr(sdf.parse(originStrDate), markSetting3.getDateFormat());
                            strDate3_2 = MiscUtil.getDateFormatStr(sdf.parse(originStrDate), markSetting3.getDateFormat2());
                            strDate3_3 = MiscUtil.getDateFormatStr(sdf.parse(originStrDate), markSetting3.getDateFormat3());
                        } catch (Exception e) {
                        }
                        // Network time comes from the Date response header of an HTTPS request.
                        // The request runs on its own thread because network access is not allowed
                        // on the main thread, and join() makes the rebuild wait for the result.
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //联网获取网络时间
                                try {
                                    URL url = new URL("https://www.baidu.cn");//取得资源对象
                                    URLConnection uc = url.openConnection();//生成连接对象
                                    uc.connect(); //发出连接
                                    long ld = uc.getDate(); //取得网站日期时间
                                    Date date = new Date(ld);
                                    netDate = date;
                                } catch (Exception e) {
                                    // On any failure netDate is reset to null, so the network-time
                                    // strings below are not refreshed.
                                    netDate = null;
                                }
                            }
                        });
                        t.start();
                        try {
                            t.join();
                        } catch (Exception e) {
                        }
                        if (netDate != null) {
                            strNetDate3 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat());
                            strNetDate3_2 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat2());
                            strNetDate3_3 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat3());
                        }
                        // The weather text is rebuilt only when all four parts are present.
                        // Otherwise the previous text, if any, is kept.
                        if (weatherCondition != null && weatherDegree != null && weatherWind != null && weatherHumidity != null) {
                            weather = MiscUtil.getWeatherFormatStr(weatherCondition, weatherDegree, weatherWind, weatherHumidity, markSetting3.getWeatherFormat());
                        }
                        address3 = MiscUtil.getAddressFormatStr(province, city, district, town, street, streetNum, poiName, markSetting3.getAddressFormat());
                        // Headline rows go first, in a fixed order: baby, day counter, subject,
                        // countdown, then the end date when it is switched on. The sorted items
                        // come after them.
                        if (contentWrapper3 != null) {
                            contentWrapper3.removeAllViews();
                            if (babyBirthdayWrapper3 != null) {
                                contentWrapper3.addView(babyBirthdayWrapper3);
                            }
                            if (titleDayWrapper3 != null) {
                                contentWrapper3.addView(titleDayWrapper3);
                            }
                            if (titleTwoWrapper3 != null) {
                                contentWrapper3.addView(titleTwoWrapper3);
                            }
                            if (projectCountdownWrapper3 != null) {
                                contentWrapper3.addView(projectCountdownWrapper3);
                            }
                            if (projectEndDateWrapper3 != null && markSetting3.getProjectEndDate() == 1) {
                                contentWrapper3.addView(projectEndDateWrapper3);
                            }
                            // Each item id maps to one row. A row is added only when its settings
                            // switch is 1 and parseMark created the view. Ids 4, 12 and 22 have no
                            // case here, so those items are never placed.
                            for (int i = 0; i < itemArr3.size(); i++) {
                                switch (itemArr3.get(i).getId()) {
                                    case 0: {
                                        if (markSetting3.getWeather() == 1) {
                                            // Weather, coordinates and address rows are also
                                            // skipped when their text is empty.
                                            if (weatherWrapper3 != null && weather != null && !weather.equals("")) {
                                                contentWrapper3.addView(weatherWrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 1: {
                                        if (markSetting3.getLatLng() == 1) {
                                            if (lngLatWrapper3 != null && lngLat != null && !lngLat.equals("")) {
                                                contentWrapper3.addView(lngLatWrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 2: {
                                        if (markSetting3.getAltitude() == 1) {
                                            // The altitude row appears only for a known altitude
                                            // above 0. A value of 0 or below sea level is hidden.
                                            if (altWrapper3 != null && gpsAlt != null && gpsAlt > 0) {
                                                contentWrapper3.addView(altWrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 3: {
                                        if (markSetting3.getLocation() == 1) {
                                            if (addressWrapper3 != null && address3 != null && !address3.equals("")) {
                                                contentWrapper3.addView(addressWrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 5: {
                                        if (markSetting3.getProject() == 1) {
                                            if (projWrapper3 != null) {
                                                contentWrapper3.addView(projWrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 6: {
                                        if (markSetting3.getProgress() == 1) {
                                            if (subProjWrapper3 != null) {
                                                contentWrapper3.addView(subProjWrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 7: {
                                        if (markSetting3.getDatetime() == 1) {
                                            if (dateTimeWrapper3 != null) {
                                                contentWrapper3.addView(dateTimeWrapper3);
                                            }

                                        }
                                        break;
                                    }
                                    case 8: {
                                        if (markSetting3.getCustom1() == 1) {
                                            if (custom1Wrapper3 != null) {
                                                contentWrapper3.addView(custom1Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 9: {
                                        if (markSetting3.getCustom2() == 1) {
                                            if (custom2Wrapper3 != null) {
                                                contentWrapper3.addView(custom2Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 10: {
                                        if (markSetting3.getCustom3() == 1) {
                                            if (custom3Wrapper3 != null) {
                                                contentWrapper3.addView(custom3Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 11: {
                                        if (markSetting3.getAngle() == 1) {
                                            if (angleWrapper3 != null) {
                                                contentWrapper3.addView(angleWrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 13: {
                                        if (markSetting3.getCustom4() == 1) {
                                            if (custom4Wrapper3 != null) {
                                                contentWrapper3.addView(custom4Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 14: {
                                        if (markSetting3.getCustom5() == 1) {
                                            if (custom5Wrapper3 != null) {
                                                contentWrapper3.addView(custom5Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 15: {
                                        if (markSetting3.getDatetime2() == 1) {
                                            if (dateTime2Wrapper3 != null) {
                                                contentWrapper3.addView(dateTime2Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 16: {
                                        if (markSetting3.getDatetime3() == 1) {
                                            if (dateTime3Wrapper3 != null) {
                                                contentWrapper3.addView(dateTime3Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 17: {
                                        if (markSetting3.getCustom6() == 1) {
                                            if (custom6Wrapper3 != null) {
                                                contentWrapper3.addView(custom6Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 18: {
                                        if (markSetting3.getCustom7() == 1) {
                                            if (custom7Wrapper3 != null) {
                                                contentWrapper3.addView(custom7Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 19: {
                                        if (markSetting3.getCustom8() == 1) {
                                            if (custom8Wrapper3 != null) {
                                                contentWrapper3.addView(custom8Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 20: {
                                        if (markSetting3.getCustom9() == 1) {
                                            if (custom9Wrapper3 != null) {
                                                contentWrapper3.addView(custom9Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 21: {
                                        if (markSetting3.getCustom10() == 1) {
                                            if (custom10Wrapper3 != null) {
                                                contentWrapper3.addView(custom10Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 23: {
                                        if (markSetting3.getProject1() == 1) {
                                            if (proj1Wrapper3 != null) {
                                                contentWrapper3.addView(proj1Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 24: {
                                        if (markSetting3.getProject2() == 1) {
                                            if (proj2Wrapper3 != null) {
                                                contentWrapper3.addView(proj2Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 25: {
                                        if (markSetting3.getProject3() == 1) {
                                            if (proj3Wrapper3 != null) {
                                                contentWrapper3.addView(proj3Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 26: {
                                        if (markSetting3.getProject4() == 1) {
                                            if (proj4Wrapper3 != null) {
                                                contentWrapper3.addView(proj4Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 27: {
                                        if (markSetting3.getProject5() == 1) {
                                            if (proj5Wrapper3 != null) {
                                                contentWrapper3.addView(proj5Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 28: {
                                        if (markSetting3.getProject6() == 1) {
                                            if (proj6Wrapper3 != null) {
                                                contentWrapper3.addView(proj6Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 29: {
                                        if (markSetting3.getProject7() == 1) {
                                            if (proj7Wrapper3 != null) {
                                                contentWrapper3.addView(proj7Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 30: {
                                        if (markSetting3.getProject8() == 1) {
                                            if (proj8Wrapper3 != null) {
                                                contentWrapper3.addView(proj8Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // All record strings are reset to empty. A row that is switched off
                        // therefore gives an empty record rather than an old one.
                        imei = MiscUtil.getIMEI(this);
                        proj1Record = "";
                        proj2Record = "";
                        proj3Record = "";
                        proj4Record = "";
                        proj5Record = "";
                        proj6Record = "";
                        proj7Record = "";
                        proj8Record = "";
                        projRecord = "";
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
                        List<String> projectTitle = MiscUtil.getDefaultProjectTitle(this);
                        String projStr = markSetting3.getProjectName();
                        // An empty label, or one equal to the built-in default, is replaced with
                        // the first user-defined project title, or with a fixed label if there is
                        // none. Every label is then made to end with a full-width colon.
                        if (projStr == null || projStr.equals("") || projStr.equals("工程名称")) {
                            if (projectTitle.size() >= 1) {
                                projStr = projectTitle.get(0);
                            } else {
                                projStr = "工程名称：";
                            }
                        }
                        if (!projStr.endsWith("：")) {
                            projStr += "：";
                        }
                        // Text typed in the settings overrides the name taken from the project
                        // tree.
                        String projNameStr = markSetting3.getProjectContent();
                        if (projNameStr != null && !projNameStr.equals("")) {
                            projName = projNameStr;
                        }
                        if (markSetting3.getProject() == 1) {
                            projRecord = projStr + projName;
                        }
                        String subProjStr = markSetting3.getProgressName();
                        if (subProjStr == null || subProjStr.equals("") || subProjStr.equals("施工地点")) {
                            if (projectTitle.size() >= 2) {
                                subProjStr = projectTitle.get(1);
                            } else {
                                subProjStr = "施工地点：";
                            }
                        }
                        if (!subProjStr.endsWith("：")) {
                            subProjStr += "：";
                        }
                        String subProjNameStr = markSetting3.getProgressContent();
                        if (subProjNameStr != null && !subProjNameStr.equals("")) {
                            progressName = subProjNameStr;
                        }
                        // With no progress name, the label is blanked as well, so the row shows
                        // nothing at all.
                        if (progressName == null || progressName.equals("")) {
                            subProjStr = "";
                        }
                        if (markSetting3.getProgress() == 1) {
                            progressRecord = subProjStr + progressName;
                        }
                        //proj1Record
                        String proj1Str = markSetting3.getProject1Name();
                        // Note the offset. The default checked for proj1 is "一级目录", but the
                        // fallback text is "三级目录", matching the third entry of projectTitle. Each
                        // later slot follows the same two-step shift.
                        if (proj1Str == null || proj1Str.equals("") || proj1Str.equals("一级目录")) {
                            if (projectTitle.size() >= 3) {
                                proj1Str = projectTitle.get(2);
                            } else {
                                proj1Str = "三级目录：";
                            }
                        }
                        if (!proj1Str.endsWith("：")) {
                            proj1Str += "：";
                        }
                        String proj1NameStr = markSetting3.getProject1Content();
                        if (proj1NameStr != null && !proj1NameStr.equals("")) {
                            proj1Name = proj1NameStr;
                        }
                        // A level record is written only under logicalVer 1, with its switch on
                        // and a tree deep enough to reach that level, using the same depth rule as
                        // the item list.
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject1() == 1 && projectLevel > 2) {
                            proj1Record = proj1Str + proj1Name;
                        }
                        //proj2Record
                        String proj2Str = markSetting3.getProject2Name();
                        if (proj2Str == null || proj2Str.equals("") || proj2Str.equals("二级目录")) {
                            if (projectTitle.size() >= 4) {
                                proj2Str = projectTitle.get(3);
                            } else {
                                proj2Str = "四级目录：";
                            }
                        }
                        if (!proj2Str.endsWith("：")) {
                            proj2Str += "：";
                        }
                        String proj2NameStr = markSetting3.getProject2Content();
                        if (proj2NameStr != null && !proj2NameStr.equals("")) {
                            proj2Name = proj2NameStr;
                        }
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject2() == 1 && projectLevel > 3) {
                            proj2Record = proj2Str + proj2Name;
                        }
                        //proj3Record
                        String proj3Str = markSetting3.getProject3Name();
                        if (proj3Str == null || proj3Str.equals("") || proj3Str.equals("三级目录")) {
                            if (projectTitle.size() >= 5) {
                                proj3Str = projectTitle.get(4);
                            } else {
                                proj3Str = "五级目录：";
                            }
                        }
                        if (!proj3Str.endsWith("：")) {
                            proj3Str += "：";
                        }
                        String proj3NameStr = markSetting3.getProject3Content();
                        if (proj3NameStr != null && !proj3NameStr.equals("")) {
                            proj3Name = proj3NameStr;
                        }
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject3() == 1 && projectLevel > 4) {
                            proj3Record = proj3Str + proj3Name;
                        }
                        //proj4Record
                        String proj4Str = markSetting3.getProject4Name();
                        if (proj4Str == null || proj4Str.equals("") || proj4Str.equals("四级目录")) {
                            if (projectTitle.size() >= 6) {
                                proj4Str = projectTitle.get(5);
                            } else {
                                proj4Str = "六级目录：";
                            }
                        }
                        if (!proj4Str.endsWith("：")) {
                            proj4Str += "：";
                        }
                        String proj4NameStr = markSetting3.getProject4Content();
                        if (proj4NameStr != null && !proj4NameStr.equals("")) {
                            proj4Name = proj4NameStr;
                        }
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject4() == 1 && projectLevel > 5) {
                            proj4Record = proj4Str + proj4Name;
                        }
                        //proj5Record
                        String proj5Str = markSetting3.getProject5Name();
                        if (proj5Str == null || proj5Str.equals("") || proj5Str.equals("五级目录")) {
                            if (projectTitle.size() >= 7) {
                                proj5Str = projectTitle.get(6);
                            } else {
                                proj5Str = "七级目录：";
                            }
                        }
                        if (!proj5Str.endsWith("：")) {
                            proj5Str += "：";
                        }
                        String proj5NameStr = markSetting3.getProject5Content();
                        if (proj5NameStr != null && !proj5NameStr.equals("")) {
                            proj5Name = proj5NameStr;
                        }
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject5() == 1 && projectLevel > 6) {
                            proj5Record = proj5Str + proj5Name;
                        }
                        //proj6Record
                        String proj6Str = markSetting3.getProject6Name();
                        if (proj6Str == null || proj6Str.equals("") || proj6Str.equals("六级目录")) {
                            if (projectTitle.size() >= 8) {
                                proj6Str = projectTitle.get(7);
                            } else {
                                proj6Str = "八级目录：";
                            }
                        }
                        if (!proj6Str.endsWith("：")) {
                            proj6Str += "：";
                        }
                        String proj6NameStr = markSetting3.getProject6Content();
                        if (proj6NameStr != null && !proj6NameStr.equals("")) {
                            proj6Name = proj6NameStr;
                        }
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject6() == 1 && projectLevel > 7) {
                            proj6Record = proj6Str + proj6Name;
                        }
                        //proj7Record
                        String proj7Str = markSetting3.getProject7Name();
                        if (proj7Str == null || proj7Str.equals("") || proj7Str.equals("七级目录")) {
                            if (projectTitle.size() >= 9) {
                                proj7Str = projectTitle.get(8);
                            } else {
                                proj7Str = "九级目录：";
                            }
                        }
                        if (!proj7Str.endsWith("：")) {
                            proj7Str += "：";
                        }
                        String proj7NameStr = markSetting3.getProject7Content();
                        if (proj7NameStr != null && !proj7NameStr.equals("")) {
                            proj7Name = proj7NameStr;
                        }
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject7() == 1 && projectLevel > 8) {
                            proj7Record = proj7Str + proj7Name;
                        }
                        //proj8Record
                        String proj8Str = markSetting3.getProject8Name();
                        if (proj8Str == null || proj8Str.equals("") || proj8Str.equals("八级目录")) {
                            if (projectTitle.size() >= 10) {
                                proj8Str = projectTitle.get(9);
                            } else {
                                proj8Str = "十级目录：";
                            }
                        }
                        if (!proj8Str.endsWith("：")) {
                            proj8Str += "：";
                        }
                        String proj8NameStr = markSetting3.getProject8Content();
                        if (proj8NameStr != null && !proj8NameStr.equals("")) {
                            proj8Name = proj8NameStr;
                        }
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject8() == 1 && projectLevel > 9) {
                            proj8Record = proj8Str + proj8Name;
                        }
                        if (tvProjTitle3 != null) {
                            tvProjTitle3.setText(projStr);
                        }
                        if (tvSubProjTitle3 != null) {
                            tvSubProjTitle3.setText(subProjStr);
                        }
                        if (tvProj1Title3 != null) {
                            tvProj1Title3.setText(proj1Str);
                        }
                        if (tvProj2Title3 != null) {
                            tvProj2Title3.setText(proj2Str);
                        }
                        if (tvProj3Title3 != null) {
                            tvProj3Title3.setText(proj3Str);
                        }
                        if (tvProj4Title3 != null) {
                            tvProj4Title3.setText(proj4Str);
                        }
                        if (tvProj5Title3 != null) {
                            tvProj5Title3.setText(proj5Str);
                        }
                        if (tvProj6Title3 != null) {
                            tvProj6Title3.setText(proj6Str);
                        }
                        if (tvProj7Title3 != null) {
                            tvProj7Title3.setText(proj7Str);
                        }
                        if (tvProj8Title3 != null) {
                            tvProj8Title3.setText(proj8Str);
                        }

                        if (tvProjContent3 != null) {
                            tvProjContent3.setText(projName);
                        }
                        if (tvSubProjContent3 != null) {
                            tvSubProjContent3.setText(progressName);
                        }
                        if (tvProj1Content3 != null) {
                            tvProj1Content3.setText(proj1Name);
                        }
                        if (tvProj2Content3 != null) {
                            tvProj2Content3.setText(proj2Name);
                        }
                        if (tvProj3Content3 != null) {
                            tvProj3Content3.setText(proj3Name);
                        }
                        if (tvProj4Content3 != null) {
                            tvProj4Content3.setText(proj4Name);
                        }
                        if (tvProj5Content3 != null) {
                            tvProj5Content3.setText(proj5Name);
                        }
                        if (tvProj6Content3 != null) {
                            tvProj6Content3.setText(proj6Name);
                        }
                        if (tvProj7Content3 != null) {
                            tvProj7Content3.setText(proj7Name);
                        }
                        if (tvProj8Content3 != null) {
                            tvProj8Content3.setText(proj8Name);
                        }

                        if (weatherTitle3 != null) {
                            weatherTitle3.setText("天气：");
                        }
                        if (tvLngTitle3 != null) {
                            // A non-zero getLatLngFormat3 means one combined coordinate row. The
                            // latitude title is then blank, and its height is set to 0 near the
                            // end.
                            if (markSetting3.getLatLngFormat3() == 0) {
                                tvLngTitle3.setText("经度：");
                            } else {
                                tvLngTitle3.setText("经纬度：");
                            }
                        }
                        if (tvLatTitle3 != null) {
                            if (markSetting3.getLatLngFormat3() == 0) {
                                tvLatTitle3.setText("纬度：");
                            } else {
                                tvLatTitle3.setText("");
                            }
                        }
                        if (tvAltTitle3 != null) {
                            tvAltTitle3.setText("海拔：");
                        }
                        if (addressTitle3 != null) {
                            addressTitle3.setText("地址：");
                        }
                        // The progress row is taken out when the name is empty. This runs before
                        // the footer step, which then also skips it because of the same empty
                        // check.
                        if (progressName.equals("")) {
                            if (subProjWrapper3 != null) {
                                contentWrapper3.removeView(subProjWrapper3);
                            }
                        }
                        if (dateTimeTitle3 != null) {
                            dateTimeTitle3.setText("时间：");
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
                        String titleName = markSetting3.getMyMarkName();
                        String titleContent = markSetting3.getCustomTitle1();
                        // When no separate title is set and the name holds a colon (full-width
                        // preferred, then ASCII), the text before the colon becomes the title and
                        // the rest becomes the content. For example, "备注:ABC" gives title "备注："
                        // and content "ABC".
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom1Content3 != null)
                            custom1Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom1Title3 != null)
                                custom1Title3.setText(titleContent);
                        } else {
                            // An empty title has its width set to 0, so the content starts at the
                            // left edge instead of after a blank label.
                            if (custom1Title3 != null)
                                custom1Title3.setWidth(0);
                        }
                        // The value saved with the photo is title plus content, and only while the
                        // item is switched on.
                        if (markSetting3.getCustom1() == 1) {
                            markRemark = titleContent + titleName;
                        }
                        titleName = markSetting3.getMyMarkName2();
                        titleContent = markSetting3.getCustomTitle2();
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom2Content3 != null)
                            custom2Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom2Title3 != null)
                                custom2Title3.setText(titleContent);
                        } else {
                            if (custom2Title3 != null)
                                custom2Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom2() == 1) {
                            markCustom = titleContent + titleName;
                        }
                        titleName = markSetting3.getMyMarkName3();
                        titleContent = markSetting3.getCustomTitle3();
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom3Content3 != null)
                            custom3Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom3Title3 != null)
                                custom3Title3.setText(titleContent);
                        } else {
                            if (custom3Title3 != null)
                                custom3Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom3() == 1) {
                            markCustom2 = titleContent + titleName;
                        }
                        titleName = markSetting3.getMyMarkName4();
                        titleContent = markSetting3.getCustomTitle4();
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom4Content3 != null) {
                            custom4Content3.setText(titleName);
                        }
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom4Title3 != null)
                                custom4Title3.setText(titleContent);
                        } else {
                            if (custom4Title3 != null)
                                custom4Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom4() == 1) {
                            markCustom4 = titleContent + titleName;
                        }
                        titleName = markSetting3.getMyMarkName5();
                        titleContent = markSetting3.getCustomTitle5();
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom5Content3 != null)
                            custom5Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom5Title3 != null)
                                custom5Title3.setText(titleContent);
                        } else {
                            if (custom5Title3 != null)
                                custom5Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom5() == 1) {
                            markCustom5 = titleContent + titleName;
                        }
                        //custom6Title3,custom6Content3
                        titleName = markSetting3.getMyMarkName6();
                        titleContent = markSetting3.getCustomTitle6();
                        if (titleName == null)
                            titleName = "";
                        if (titleContent == null)
                            titleContent = "";
                        if (titleName != null && !titleName.equals("") && (titleContent == null || titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom6Content3 != null)
                            custom6Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom6Title3 != null)
                                custom6Title3.setText(titleContent);
                        } else {
                            if (custom6Title3 != null)
                                custom6Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom6() == 1) {
                            markCustom6 = titleContent + titleName;
                        }
                        //custom7Title3,custom7Content3
                        titleName = markSetting3.getMyMarkName7();
                        titleContent = markSetting3.getCustomTitle7();
                        if (titleName == null)
                            titleName = "";
                        if (titleContent == null)
                            titleContent = "";
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom7Content3 != null)
                            custom7Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom7Title3 != null)
                                custom7Title3.setText(titleContent);
                        } else {
                            if (custom7Title3 != null)
                                custom7Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom7() == 1) {
                            markCustom7 = titleContent + titleName;
                        }
                        //custom8Title3,custom8Content3
                        titleName = markSetting3.getMyMarkName8();
                        titleContent = markSetting3.getCustomTitle8();
                        if (titleName == null)
                            titleName = "";
                        if (titleContent == null)
                            titleContent = "";
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom8Content3 != null)
                            custom8Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom8Title3 != null)
                                custom8Title3.setText(titleContent);
                        } else {
                            if (custom8Title3 != null)
                                custom8Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom8() == 1) {
                            markCustom8 = titleContent + titleName;
                        }
                        //custom9Title3,custom9Content3
                        titleName = markSetting3.getMyMarkName9();
                        titleContent = markSetting3.getCustomTitle9();
                        if (titleName == null)
                            titleName = "";
                        if (titleContent == null)
                            titleContent = "";
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom9Content3 != null)
                            custom9Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom9Title3 != null)
                                custom9Title3.setText(titleContent);
                        } else {
                            if (custom9Title3 != null)
                                custom9Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom9() == 1) {
                            markCustom9 = titleContent + titleName;
                        }
                        //custom10Title3,custom10Content3
                        titleName = markSetting3.getMyMarkName10();
                        titleContent = markSetting3.getCustomTitle10();
                        if (titleName == null)
                            titleName = "";
                        if (titleContent == null)
                            titleContent = "";
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom10Content3 != null)
                            custom10Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom10Title3 != null)
                                custom10Title3.setText(titleContent);
                        } else {
                            if (custom10Title3 != null)
                                custom10Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom10() == 1) {
                            markCustom10 = titleContent + titleName;
                        }
                        String titleName2 = markSetting3.getProjectEndDateTitle();
                        if (projectEndDateTitle3 != null)
                            projectEndDateTitle3.setText(titleName2);
                        if (imeiTitle3 != null)
                            imeiTitle3.setText("IMEI：");
                        if (imeiContent3 != null)
                            imeiContent3.setText(imei);

                        int markColor = markSetting3.getMarkColor();
                        int bg = markSetting3.getBgColor();
                        // Background ids 0 to 7 map to drawables. Any other id keeps the black
                        // default. The main body uses bg, while the title strip and footer share
                        // the standard-title colour choice.
                        int bgRes = R.drawable.rounder_background_black;
                        switch (bg) {
                            case 0:
                                bgRes = R.drawable.rounder_background_black;
                                break;
                            case 1:
                                bgRes = R.drawable.rounder_background_blue;
                                break;
                            case 2:
                                bgRes = R.drawable.rounder_background_green;
                                break;
                            case 3:
                                bgRes = R.drawable.rounder_background_yellow;
                                break;
                            case 4:
                                bgRes = R.drawable.rounder_background_red;
                                break;
                            case 5:
                                bgRes = R.drawable.rounder_background_white;
                                break;
                            case 6:
                                bgRes = R.drawable.__picker_rounder_background_primary;
                                break;
                            case 7:
                                bgRes = R.drawable.rounder_background_custom2;
                                break;
                        }


                        int standardMarkTitleBg = markSetting3.getStandardMarkTitleBg();
                        // Unknown title background ids fall back to blue here, but the title text
                        // colour falls back to white.
                        int standardMarkTitleBgRes = R.drawable.rounder_12_background_blue;
                        switch (standardMarkTitleBg) {
                            case 0:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_black;
                                break;
                            case 1:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_blue;
                                break;
                            case 2:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_green;
                                break;
                            case 3:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_yellow;
                                break;
                            case 4:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_red;
                                break;
                            case 5:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_white;
                                break;
                            case 6:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_primary;
                                break;
                            case 7:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_custom;
                                break;
                        }
                        int titleTxtColor = Color.WHITE;
                        switch (markSetting3.getStandardMarkTitleColor()) {
                            case 0:
                                titleTxtColor = Color.parseColor("#000000");
                                break;
                            case 1:
                                titleTxtColor = Color.parseColor("#1232ea");
                                break;
                            case 2:
                                titleTxtColor = Color.parseColor("#aadd5f");
                                break;
                            case 3:
                                titleTxtColor = Color.parseColor("#fff938");
                                break;
                            case 4:
                                titleTxtColor = Color.parseColor("#f70e2e");
                                break;
                            case 5:
                                titleTxtColor = Color.parseColor("#fcfcfc");
                                break;
                            case 6:
                                titleTxtColor = Color.parseColor("#ab67d9");
                                break;
                            case 7:
                                // Custom colours are stored as hex without "#". An empty or bad
                                // value keeps the white default.
                                String titleTxtColorStr = markSetting3.getTitleTxtCustom();
                                if (titleTxtColorStr != null && !titleTxtColorStr.equals("")) {
                                    titleTxtColorStr = "#" + titleTxtColorStr;
                                    try {
                                        titleTxtColor = Color.parseColor(titleTxtColorStr);
                                    } catch (Exception e) {
                                    }
                                }
                                break;
                        }
                        if (titleWrapper3 != null) {
                            titleWrapper3.setBackgroundResource(standardMarkTitleBgRes);
                            if (standardMarkTitleBgRes == R.drawable.rounder_12_background_custom) {
                                // The custom-colour drawable is loaded and tinted in code. The
                                // background set just before stays in place if the colour string
                                // is empty or invalid.
                                GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_12_background_custom);
                                String colorStr = markSetting3.getTitleBgCustom();
                                if (colorStr != null) {
                                    try {
                                        if (!colorStr.equals("")) {
                                            int color = Color.parseColor("#" + colorStr);
                                            drawable.setColor(color);
                                            titleWrapper3.setBackground(drawable);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            // Transparency is stored on a 0 to 12 scale and mapped to 0 to 255
                            // with integer math. For example, 6 gives 6*255/12 = 127.
                            titleWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha() * 255 / 12);
                        }
                        showLogo();
                        showFixLogo();
                        showLocation();
                        String title = markSetting3.getStandardMarkTitle();
                        if (title.equals("")) {
                            title = "施工记录";
                        }
                        if (tvTitle3 != null) {
                            tvTitle3.setText(title);
                        }
                        if (titleWrapper3 != null) {
                            // A switch value of 0 hides the title strip by setting its height to 0
                            // on the existing params. Any other value restores full-width,
                            // wrap-content params.
                            if (markSetting3.getStandardMarkTitleSwitch() == 0) {
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleWrapper3.getLayoutParams();
                                params.height = 0;
                            } else {
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                titleWrapper3.setLayoutParams(params);
                            }
                        }
                        if (markWrapper3 != null) {
                            markWrapper3.setBackgroundResource(bgRes);
                            if (bgRes == R.drawable.rounder_background_custom2) {
                                GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_background_custom2);
                                String colorStr = markSetting3.getBgCustom();
                                if (colorStr != null) {
                                    try {
                                        if (!colorStr.equals("")) {
                                            int color = Color.parseColor("#" + colorStr);
                                            drawable.setColor(color);
                                            markWrapper3.setBackground(drawable);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            markWrapper3.getBackground().setAlpha(markSetting3.getBg() * 255 / 12);
                        }
                        if (tvTitle3 != null) {
                            tvTitle3.setTextColor(titleTxtColor);
                        }

                        // The font size is the setting plus 6, scaled by the image ratio. The
                        // standard title text is 1.2 times that. For example, setting 10 at ratio
                        // 1.5 gives fz 24 and title 28.
                        int fz = (int) ((markSetting3.getFontSize() + 6) * imgRatio);

                        standardMarkTitleTxt.setTextSize((int) (fz * 1.2));
                        float maxWidth = 0;
                        // One paint, taken from the first title view present, measures every
                        // title. All titles are assumed to share its font size, and the widest
                        // title sets the common width.
                        TextPaint paint2 = null;
                        if (weatherTitle3 != null) {
                            float fzWidth2 = weatherTitle3.getPaint().measureText(weatherTitle3.getText().toString());
                            paint2 = weatherTitle3.getPaint();
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvLngTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = tvLngTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvLngTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvLatTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = tvLatTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvLatTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvAltTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = tvAltTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvAltTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (addressTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = addressTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(addressTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj1Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj1Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj1Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj2Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj2Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj2Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj3Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj3Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj3Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj4Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj4Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj4Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj5Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj5Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj5Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj6Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj6Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj6Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj7Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj7Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj7Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj8Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj8Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj8Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }

                        if (tvProjTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProjTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProjTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvSubProjTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = tvSubProjTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvSubProjTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }

                        if (dateTimeTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = dateTimeTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(dateTimeTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }

                        if (dateTime2Title3 != null) {
                            if (paint2 == null) {
                                paint2 = dateTime2Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(dateTime2Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }

                        if (dateTime3Title3 != null) {
                            if (paint2 == null) {
                                paint2 = dateTime3Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(dateTime3Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }

                        if (tvAngleTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = tvAngleTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvAngleTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom1Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom1Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom1Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom2Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom2Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom2Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom3Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom3Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom3Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom4Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom4Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom4Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom5Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom5Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom5Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom6Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom6Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom6Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom7Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom7Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom7Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom8Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom8Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom8Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom9Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom9Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom9Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom10Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom10Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom10Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (imeiTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = imeiTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(imeiTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        // 标题宽度上限为六个字宽
                        if (paint2 != null) {
                            String maxTitle2 = "你好你你你：";
                            float maxTitle2Width = paint2.measureText(maxTitle2);
                            maxWidth = maxTitle2Width < maxWidth ? maxTitle2Width : maxWidth;
                        }
                        // When titleLeftAlign is not 1, each title is spread to the common width
                        // so that all the colons line up.
                        if (weatherTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, weatherTitle3, maxWidth);
                        }

                        if (tvLngTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvLngTitle3, maxWidth);
                        }
                        if (tvLatTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvLatTitle3, maxWidth);
                        }
                        if (tvAltTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvAltTitle3, maxWidth);
                        }
                        if (addressTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, addressTitle3, maxWidth);
                        }
                        if (tvProj1Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj1Title3, maxWidth);
                        }
                        if (tvProj2Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj2Title3, maxWidth);
                        }
                        if (tvProj3Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj3Title3, maxWidth);
                        }
                        if (tvProj4Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj4Title3, maxWidth);
                        }
                        if (tvProj5Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj5Title3, maxWidth);
                        }
                        if (tvProj6Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj6Title3, maxWidth);
                        }
                        if (tvProj7Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj7Title3, maxWidth);
                        }
                        if (tvProj8Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj8Title3, maxWidth);
                        }
                        if (tvProjTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProjTitle3, maxWidth);
                        }
                        if (tvSubProjTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvSubProjTitle3, maxWidth);
                        }
                        if (dateTimeTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, dateTimeTitle3, maxWidth);
                        }
                        if (dateTime2Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, dateTime2Title3, maxWidth);
                        }
                        if (dateTime3Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, dateTime3Title3, maxWidth);
                        }
                        if (tvAngleTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvAngleTitle3, maxWidth);
                        }
                        if (custom1Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            // An empty custom title is justified to width 0, so it takes no space.
                            if (custom1Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom1Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom1Title3, maxWidth);
                            }
                        }
                        if (custom2Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom2Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom2Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom2Title3, maxWidth);
                            }
                        }
                        if (custom3Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom3Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom3Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom3Title3, maxWidth);
                            }
                        }
                        if (custom4Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom4Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom4Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom4Title3, maxWidth);
                            }
                        }
                        if (custom5Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom5Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom5Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom5Title3, maxWidth);
                            }
                        }
                        if (custom6Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom6Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom6Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom6Title3, maxWidth);
                            }
                        }
                        if (custom7Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom7Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom7Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom7Title3, maxWidth);
                            }
                        }
                        if (custom8Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom8Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom8Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom8Title3, maxWidth);
                            }
                        }
                        if (custom9Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom9Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom9Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom9Title3, maxWidth);
                            }
                        }
                        if (custom10Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom10Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom10Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom10Title3, maxWidth);
                            }
                        }
                        if (imeiTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, imeiTitle3, maxWidth);
                        }

                        // 标题和内容都为空的自定义项不显示
                        if (custom1Wrapper3 != null) {
                            boolean hide = true;
                            if (custom1Title3 != null && !custom1Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom1Content3 != null && !custom1Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom1Wrapper3);
                            }
                        }
                        if (custom2Wrapper3 != null) {
                            boolean hide = true;
                            if (custom2Title3 != null && !custom2Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom2Content3 != null && !custom2Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom2Wrapper3);
                            }
                        }
                        if (custom3Wrapper3 != null) {
                            boolean hide = true;
                            if (custom3Title3 != null && !custom3Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom3Content3 != null && !custom3Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom3Wrapper3);
                            }
                        }
                        if (custom4Wrapper3 != null) {
                            boolean hide = true;
                            if (custom4Title3 != null && !custom4Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom4Content3 != null && !custom4Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom4Wrapper3);
                            }
                        }
                        if (custom5Wrapper3 != null) {
                            boolean hide = true;
                            if (custom5Title3 != null && !custom5Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom5Content3 != null && !custom5Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom5Wrapper3);
                            }
                        }
                        if (custom6Wrapper3 != null) {
                            boolean hide = true;
                            if (custom6Title3 != null && !custom6Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom6Content3 != null && !custom6Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom6Wrapper3);
                            }
                        }
                        if (custom7Wrapper3 != null) {
                            boolean hide = true;
                            if (custom7Title3 != null && !custom7Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom7Content3 != null && !custom7Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom7Wrapper3);
                            }
                        }
                        if (custom8Wrapper3 != null) {
                            boolean hide = true;
                            if (custom8Title3 != null && !custom8Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom8Content3 != null && !custom8Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom8Wrapper3);
                            }
                        }
                        if (custom9Wrapper3 != null) {
                            boolean hide = true;
                            if (custom9Title3 != null && !custom9Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom9Content3 != null && !custom9Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom9Wrapper3);
                            }
                        }
                        if (custom10Wrapper3 != null) {
                            boolean hide = true;
                            if (custom10Title3 != null && !custom10Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom10Content3 != null && !custom10Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom10Wrapper3);
                            }
                        }
                        // 从最后一项往前，把最多 footerNum 项移入底栏
                        int maxFooterNum = markSetting3.getFooterNum();
                        int curFooterNum = 0;
                        if (footerWrapper3 != null && itemArr3.size() > 0) {
                            for (int ii = itemArr3.size() - 1; ii >= 0; ii--) {
                                if (curFooterNum >= maxFooterNum)
                                    break;
                                switch (itemArr3.get(ii).getId()) {
                                    case 6: {
                                        // A move only counts toward the limit when a row was
                                        // actually moved. Items that are switched off or missing
                                        // let the walk continue to earlier items.
                                        if (markSetting3.getProgress() == 1 && subProjWrapper3 != null &&
                                                progressName != null && !progressName.equals("")) {
                                            contentWrapper3.removeView(subProjWrapper3);
                                            footerWrapper3.addView(subProjWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 5: {
                                        if (markSetting3.getProject() == 1 && projWrapper3 != null) {
                                            contentWrapper3.removeView(projWrapper3);
                                            footerWrapper3.addView(projWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 0: {
                                        if (markSetting3.getWeather() == 1 && weatherWrapper3 != null) {
                                            contentWrapper3.removeView(weatherWrapper3);
                                            footerWrapper3.addView(weatherWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 1: {
                                        if (markSetting3.getLatLng() == 1 && lngLatWrapper3 != null) {
                                            contentWrapper3.removeView(lngLatWrapper3);
                                            footerWrapper3.addView(lngLatWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 3: {
                                        if (markSetting3.getLocation() == 1 && addressWrapper3 != null) {
                                            contentWrapper3.removeView(addressWrapper3);
                                            footerWrapper3.addView(addressWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 2: {
                                        if (markSetting3.getAltitude() == 1 && altWrapper3 != null) {
                                            contentWrapper3.removeView(altWrapper3);
                                            footerWrapper3.addView(altWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 7: {
                                        if (markSetting3.getDatetime() == 1 && dateTimeWrapper3 != null) {
                                            contentWrapper3.removeView(dateTimeWrapper3);
                                            footerWrapper3.addView(dateTimeWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 15: {
                                        if (markSetting3.getDatetime2() == 1 && dateTime2Wrapper3 != null) {
                                            contentWrapper3.removeView(dateTime2Wrapper3);
                                            footerWrapper3.addView(dateTime2Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 16: {
                                        if (markSetting3.getDatetime3() == 1 && dateTime3Wrapper3 != null) {
                                            contentWrapper3.removeView(dateTime3Wrapper3);
                                            footerWrapper3.addView(dateTime3Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 8: {
                                        if (markSetting3.getCustom1() == 1 && custom1Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom1Title3 != null && !custom1Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom1Content3 != null && !custom1Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom1Wrapper3);
                                                footerWrapper3.addView(custom1Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 9: {
                                        if (markSetting3.getCustom2() == 1 && custom2Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom2Title3 != null && !custom2Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom2Content3 != null && !custom2Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom2Wrapper3);
                                                footerWrapper3.addView(custom2Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 10: {
                                        if (markSetting3.getCustom3() == 1 && custom3Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom3Title3 != null && !custom3Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom3Content3 != null && !custom3Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom3Wrapper3);
                                                footerWrapper3.addView(custom3Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 13: {
                                        if (markSetting3.getCustom4() == 1 && custom4Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom4Title3 != null && !custom4Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom4Content3 != null && !custom4Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom4Wrapper3);
                                                footerWrapper3.addView(custom4Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 14: {
                                        if (markSetting3.getCustom5() == 1 && custom5Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom5Title3 != null && !custom5Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom5Content3 != null && !custom5Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom5Wrapper3);
                                                footerWrapper3.addView(custom5Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 11: {
                                        if (markSetting3.getAngle() == 1 && angleWrapper3 != null) {
                                            contentWrapper3.removeView(angleWrapper3);
                                            footerWrapper3.addView(angleWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 17: {
                                        if (markSetting3.getCustom6() == 1 && custom6Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom6Title3 != null && !custom6Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom6Content3 != null && !custom6Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom6Wrapper3);
                                                footerWrapper3.addView(custom6Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 18: {
                                        if (markSetting3.getCustom7() == 1 && custom7Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom7Title3 != null && !custom7Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom7Content3 != null && !custom7Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom7Wrapper3);
                                                footerWrapper3.addView(custom7Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 19: {
                                        if (markSetting3.getCustom8() == 1 && custom8Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom8Title3 != null && !custom8Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom8Content3 != null && !custom8Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom8Wrapper3);
                                                footerWrapper3.addView(custom8Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 20: {
                                        if (markSetting3.getCustom9() == 1 && custom9Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom9Title3 != null && !custom9Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom9Content3 != null && !custom9Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom9Wrapper3);
                                                footerWrapper3.addView(custom9Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 21: {
                                        if (markSetting3.getCustom10() == 1 && custom10Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom10Title3 != null && !custom10Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom10Content3 != null && !custom10Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom10Wrapper3);
                                                footerWrapper3.addView(custom10Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 23: {
                                        if (markSetting3.getProject1() == 1 && proj1Wrapper3 != null) {
                                            contentWrapper3.removeView(proj1Wrapper3);
                                            footerWrapper3.addView(proj1Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 24: {
                                        if (markSetting3.getProject2() == 1 && proj2Wrapper3 != null) {
                                            contentWrapper3.removeView(proj2Wrapper3);
                                            footerWrapper3.addView(proj2Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 25: {
                                        if (markSetting3.getProject3() == 1 && proj3Wrapper3 != null) {
                                            contentWrapper3.removeView(proj3Wrapper3);
                                            footerWrapper3.addView(proj3Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 26: {
                                        if (markSetting3.getProject4() == 1 && proj4Wrapper3 != null) {
                                            contentWrapper3.removeView(proj4Wrapper3);
                                            footerWrapper3.addView(proj4Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 27: {
                                        if (markSetting3.getProject5() == 1 && proj5Wrapper3 != null) {
                                            contentWrapper3.removeView(proj5Wrapper3);
                                            footerWrapper3.addView(proj5Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 28: {
                                        if (markSetting3.getProject6() == 1 && proj6Wrapper3 != null) {
                                            contentWrapper3.removeView(proj6Wrapper3);
                                            footerWrapper3.addView(proj6Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 29: {
                                        if (markSetting3.getProject7() == 1 && proj7Wrapper3 != null) {
                                            contentWrapper3.removeView(proj7Wrapper3);
                                            footerWrapper3.addView(proj7Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 30: {
                                        if (markSetting3.getProject8() == 1 && proj8Wrapper3 != null) {
                                            contentWrapper3.removeView(proj8Wrapper3);
                                            footerWrapper3.addView(proj8Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // The footer is appended after all the content rows, even when it is
                        // empty, so it always sits at the bottom of the body.
                        if (footerWrapper3 != null && contentWrapper3 != null) {
                            contentWrapper3.addView(footerWrapper3);
                        }
                        // The footer uses the same colour choice and alpha as the title strip, but
                        // with its own drawable set. Unknown ids fall back to blue.
                        int titleBgRes3 = R.drawable.rounder_34_background_blue;
                        switch (standardMarkTitleBg) {
                            case 0:
                                titleBgRes3 = R.drawable.rounder_34_background_black;
                                break;
                            case 1:
                                titleBgRes3 = R.drawable.rounder_34_background_blue;
                                break;
                            case 2:
                                titleBgRes3 = R.drawable.rounder_34_background_green;
                                break;
                            case 3:
                                titleBgRes3 = R.drawable.rounder_34_background_yellow;
                                break;
                            case 4:
                                titleBgRes3 = R.drawable.rounder_34_background_red;
                                break;
                            case 5:
                                titleBgRes3 = R.drawable.rounder_34_background_white;
                                break;
                            case 6:
                                titleBgRes3 = R.drawable.rounder_34_background_primary;
                                break;
                            case 7:
                                titleBgRes3 = R.drawable.rounder_34_background_custom;
                                break;
                        }
                        if (footerWrapper3 != null) {
                            footerWrapper3.setBackgroundResource(titleBgRes3);
                            if (titleBgRes3 == R.drawable.rounder_34_background_custom) {
                                GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_34_background_custom);
                                String colorStr = markSetting3.getTitleBgCustom();
                                if (colorStr != null) {
                                    try {
                                        if (!colorStr.equals("")) {
                                            int color = Color.parseColor("#" + colorStr);
                                            drawable.setColor(color);
                                            footerWrapper3.setBackground(drawable);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            footerWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha() * 255 / 12);
                        }
                        if (footerWrapper3 != null) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            footerWrapper3.setLayoutParams(params);
                        }
                        // In combined coordinate mode the latitude title and content are collapsed
                        // to height 0. This assumes parseMark created both views.
                        if (markSetting3.getLatLngFormat3() != 0) {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvLatTitle3.getLayoutParams();
                            params.height = 0;
                            params = (LinearLayout.LayoutParams) tvLatContent3.getLayoutParams();
                            params.height = 0;
                        }
                    }
                }
            }
        }
    }
	
	/**
	 * Builds a view tree from a JSON array of mark elements and appends each element to parentView
	 * in array order. Supported "type" values are "ll" (container), "img" and "txt"; any other
	 * type is skipped. Recognised "wrapper" names and "{...}" placeholders are stored in the
	 * matching fields. If several elements use the same name, the last one parsed wins.
	 */
	private void parseMark(ViewGroup parentView, JSONArray arr) {
		for(int i=0; i < arr.size(); i++) {
			try {
				JSONObject jsonObject = arr.getJSONObject(i);
				String type = jsonObject.getString("type");
				switch(type) {
				case "ll":
					LinearLayout linearLayoutItem = new LinearLayout(getApplicationContext());
					JSONArray contentArr = jsonObject.getJSONArray("content");
					if(contentArr != null && contentArr.size() > 0) {
						// Children are parsed before this layout is attached and styled. Wrapper
						// and placeholder fields set inside a nested layout are therefore assigned
						// before the enclosing layout's own wrapper field.
						parseMark(linearLayoutItem, contentArr);
					}
					// The view is attached before its layout params are set. If a later step in
					// this element throws, the view stays in the tree with the default params from
					// addView.
					parentView.addView(linearLayoutItem);
					String orientation = jsonObject.getString("orientation");
					if(orientation != null) {
						if(orientation.equals("vertical")) {
							linearLayoutItem.setOrientation(LinearLayout.VERTICAL);
						}else if(orientation.equals("horizontal")) {
							linearLayoutItem.setOrientation(LinearLayout.HORIZONTAL);
						}
					}
					String gravity = jsonObject.getString("gravity");
					if(gravity != null) {
						switch(gravity) {
						case "left":
							linearLayoutItem.setGravity(Gravity.LEFT);
							break;
						case "center":
							linearLayoutItem.setGravity(Gravity.CENTER);
							break;
						case "center_vertical":
							linearLayoutItem.setGravity(Gravity.CENTER_VERTICAL);
							break;
						case "center_horizontal":
							linearLayoutItem.setGravity(Gravity.CENTER_HORIZONTAL);
							break;
						case "center_horizontal|end":
							linearLayoutItem.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.END);
							break;
						default:
							break;
						}
					}
					JSONObject bgObject = jsonObject.getJSONObject("background");
					if(bgObject != null) {
						String bgType = bgObject.getString("type");
						if(bgType != null && bgType.equals("img")) {
							String imgName = bgObject.getString("content");
							// A missing "tile" reads as 0, so the image is stretched once rather
							// than repeated.
							int tile = bgObject.getIntValue("tile");
							if(imgName != null && !imgName.equals("")) {
								try {
									if(tile == 0) {
										// 不重复铺满
										Drawable drawable = Drawable.createFromStream(getAssets().open("mark/img/" + imgName), null);
										linearLayoutItem.setBackground(drawable);
									}else {
										// 重复铺满
										Bitmap bitmap = BitmapFactory.decodeStream(getAssets().open("mark/img/" + imgName));
										BitmapDrawable drawable = new BitmapDrawable(bitmap);
							            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
							            drawable.setDither(true);
								        linearLayoutItem.setBackgroundDrawable(drawable);
									}
								}catch(Exception e) {
									// 图片读取错误
								}
							}
						}else {
							// Any type other than "img", including a missing type, is treated as a
							// colour string. If Color.parseColor fails, the rest of this element's
							// setup is abandoned by the outer catch, but the view stays attached.
							linearLayoutItem.setBackgroundColor(Color.parseColor(bgObject.getString("content")));
						}
					}
					String padding = jsonObject.getString("padding");
					if(padding != null) {
						try {
							// "padding" is a single dp value applied to all four sides. A
							// non-integer value leaves the padding unchanged.
							int paddingI = DisplayUtil.dip2px(this,Integer.parseInt(padding));
							linearLayoutItem.setPadding(paddingI,paddingI,paddingI,paddingI);
						}catch(Exception e) {}
					}
					String wrapper = jsonObject.getString("wrapper");
					if(wrapper != null) {
						switch(wrapper) {
						case "title":
							titleWrapper3 = linearLayoutItem;
							break;
						case "title_txt":
							titleTextWrapper3 = linearLayoutItem;
							break;
						case "footer":
							footerWrapper3 = linearLayoutItem;
							break;
						case "logo":
							logoWrapper3 = linearLayoutItem;
							break;
						case "mark":
							markWrapper3 = linearLayoutItem;
							break;
						case "content":
							contentWrapper3 = linearLayoutItem;
							break;
						case "weather":
							weatherWrapper3 = linearLayoutItem;
							break;
						case "lngLat":
							lngLatWrapper3 = linearLayoutItem;
							break;
						case "alt":
							altWrapper3 = linearLayoutItem;
							break;
						case "address":
							addressWrapper3 = linearLayoutItem;
							break;
						case "proj1":
							proj1Wrapper3 = linearLayoutItem;
							break;
						case "proj2":
							proj2Wrapper3 = linearLayoutItem;
							break;
						case "proj3":
							proj3Wrapper3 = linearLayoutItem;
							break;
						case "proj4":
							proj4Wrapper3 = linearLayoutItem;
							break;
						case "proj5":
							proj5Wrapper3 = linearLayoutItem;
							break;
						case "proj6":
							proj6Wrapper3 = linearLayoutItem;
							break;
						case "proj7":
							proj7Wrapper3 = linearLayoutItem;
							break;
						case "proj8":
							proj8Wrapper3 = linearLayoutItem;
							break;
						case "proj":
							projWrapper3 = linearLayoutItem;
							break;
						case "subProj":
							subProjWrapper3 = linearLayoutItem;
							break;
						case "datetime":
							dateTimeWrapper3 = linearLayoutItem;
							break;
						case "datetime2":
							dateTime2Wrapper3 = linearLayoutItem;
							break;
						case "datetime3":
							dateTime3Wrapper3 = linearLayoutItem;
							break;
						case "angle":
							angleWrapper3 = linearLayoutItem;
							break;
						case "imei":
							imeiWrapper3 = linearLayoutItem;
							break;
						case "custom1":
							custom1Wrapper3 = linearLayoutItem;
							break;
						case "custom2":
							custom2Wrapper3 = linearLayoutItem;
							break;
						case "custom3":
							custom3Wrapper3 = linearLayoutItem;
							break;
						case "custom4":
							custom4Wrapper3 = linearLayoutItem;
							break;
						case "custom5":
							custom5Wrapper3 = linearLayoutItem;
							break;
						case "custom6":
							custom6Wrapper3 = linearLayoutItem;
							break;
						case "custom7":
							custom7Wrapper3 = linearLayoutItem;
							break;
						case "custom8":
							custom8Wrapper3 = linearLayoutItem;
							break;
						case "custom9":
							custom9Wrapper3 = linearLayoutItem;
							break;
						case "custom10":
							custom10Wrapper3 = linearLayoutItem;
							break;
						case "projectCountdown":
							projectCountdownWrapper3 = linearLayoutItem;
							break;
						case "projectEndDate":
							projectEndDateWrapper3 = linearLayoutItem;
							break;
						case "babyBirthday":
							babyBirthdayWrapper3 = linearLayoutItem;
							break;
						case "titleDay":
							titleDayWrapper3 = linearLayoutItem;
							break;
						case "titleTwo":
							titleTwoWrapper3 = linearLayoutItem;
							break;
						default:break;
						}
					}
					// In the JSON, -1 means match_parent, 0 (or absent) means wrap_content, and
					// any other value is a size in dp.
					int width = jsonObject.getIntValue("width");
					int height = jsonObject.getIntValue("height");
					if(width != 0 && width != -1) {
						width = DisplayUtil.dip2px(this,width);
					}
					if(height != 0 && height != -1) {
						height = DisplayUtil.dip2px(this,height);
					}
					int marginLeft = jsonObject.getIntValue("marginLeft");
					int marginTop = jsonObject.getIntValue("marginTop");
					int marginRight = jsonObject.getIntValue("marginRight");
					int marginBottom = jsonObject.getIntValue("marginBottom");
					marginLeft = DisplayUtil.dip2px(this,marginLeft);
					marginTop = DisplayUtil.dip2px(this,marginTop);
					marginRight = DisplayUtil.dip2px(this,marginRight);
					marginBottom = DisplayUtil.dip2px(this,marginBottom);
					if(width == -1) {
						width = ViewGroup.LayoutParams.MATCH_PARENT;
					}else if(width == 0) {
						width = ViewGroup.LayoutParams.WRAP_CONTENT;
					}
					if(height == -1) {
						height = ViewGroup.LayoutParams.MATCH_PARENT;
					}else if(height == 0) {
						height = ViewGroup.LayoutParams.WRAP_CONTENT;
					}
					if(parentView instanceof RelativeLayout) {
						RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(
							    width,height);
						// Margins are applied only when at least one of them is non-zero.
						if(!(marginLeft == 0 && marginTop == 0 && marginRight == 0 && marginBottom == 0)) {
							linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
						}
						linearLayoutItem.setLayoutParams(linearLayoutParams);
					}else {
						LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
							    width,height);
						if(!(marginLeft == 0 && marginTop == 0 && marginRight == 0 && marginBottom == 0)) {
							linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
						}
						linearLayoutItem.setLayoutParams(linearLayoutParams);
					}
					break;
				case "img":
					ImageView imageView = new ImageView(getApplicationContext());
					parentView.addView(imageView);
					marginLeft = jsonObject.getIntValue("marginLeft");
					marginTop = jsonObject.getIntValue("marginTop");
					marginRight = jsonObject.getIntValue("marginRight");
					marginBottom = jsonObject.getIntValue("marginBottom");
					marginLeft = DisplayUtil.dip2px(this,marginLeft);
					marginTop = DisplayUtil.dip2px(this,marginTop);
					marginRight = DisplayUtil.dip2px(this,marginRight);
					marginBottom = DisplayUtil.dip2px(this,marginBottom);
					String imgString = jsonObject.getString("content");
					// Both "{LOGO}" and "{FixLOGO}" count as logos, so their sizes are not scaled
					// by imgRatio.
					boolean isLogo = false;
					if(imgString != null && !imgString.equals("")) {
						if(imgString.startsWith("{") && imgString.endsWith("}")) {
							isLogo = imgString.equals("{LOGO}");
							if(imgString.equals("{FixLOGO}")) {
								isLogo = true;
							}
						}
					}
					width = jsonObject.getIntValue("width");
					height = jsonObject.getIntValue("height");
					// 固定尺寸
					int fixW = 0;
					int fixH = 0;
					if(width != 0 && width != -1) {
						// 固定尺寸
						fixW = width;
						// logo图标不做调整
						if(!isLogo) {
							// For example, width 40 with imgRatio 0.5 gives 20 dp. The result is
							// truncated to an int before the minimum of 10 is applied.
							width = (int)(width * imgRatio);
						}
						// Scaled sizes are clamped to at least 10 dp. For example, width 15 with
						// imgRatio 0.5 gives 7, which becomes 10, so a small image never collapses
						// to nothing.
						if(width < 10) {
							width = 10;
						}
						width = DisplayUtil.dip2px(this,width);
					}
					if(height != 0 && height != -1) {
						fixH = height;
						if(!isLogo) {
							height = (int)(height * imgRatio);
						}
						if(height < 10) {
							height = 10;
						}
						height = DisplayUtil.dip2px(this,height);
					}
					// When both dimensions are unset, layout params are created only if there are
					// margins. Otherwise the params the parent supplied in addView are kept.
					if(width == 0 && height == 0) {
						if (!(marginLeft == 0 && marginTop == 0 && marginRight == 0 && marginBottom == 0)) {
							if(parentView instanceof RelativeLayout) {
								RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(
										ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
								linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
								imageView.setLayoutParams(linearLayoutParams);
							}else {
								LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
								linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
								imageView.setLayoutParams(linearLayoutParams);
							}
						}
					}else {
						// Only -1 and 0 remain as raw values here. Any other size has already been
						// clamped and converted to pixels above.
						if(width == -1) {
							width = ViewGroup.LayoutParams.MATCH_PARENT;
						}else if(width == 0) {
							width = ViewGroup.LayoutParams.WRAP_CONTENT;
						}
						if(height == -1) {
							height = ViewGroup.LayoutParams.MATCH_PARENT;
						}else if(height == 0) {
							height = ViewGroup.LayoutParams.WRAP_CONTENT;
						}
						if(parentView instanceof RelativeLayout) {
							RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(
								    width,height);
							linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
							imageView.setLayoutParams(linearLayoutParams);
						}else {
							LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
								    width,height);
							linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
							imageView.setLayoutParams(linearLayoutParams);
						}
					}
					if(imgString != null && !imgString.equals("")) {
						if(imgString.startsWith("{") && imgString.endsWith("}")) {
							switch(imgString) {
							case "{LOGO}":
								ivLogo3 = imageView;
								// Logo sizes are updated only for positive dimensions. An unset
								// dimension keeps whatever value an earlier element stored.
								if(fixW > 0) {
									logoW = fixW;
								}
								if(fixH > 0) {
									logoH = fixH;
								}
								break;
							case "{FixLOGO}":
								ivFixLogo3 = imageView;
								if(fixW > 0) {
									fixLogoW = fixW;
								}
								if(fixH > 0) {
									fixLogoH = fixH;
								}
								break;
							default:break;
							}
						}else {
							// A file under ProjPhoto/mark on external storage takes precedence
							// over the bundled asset of the same name.
							String imgFullPath = android.os.Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark";
							imgFullPath += File.separator + imgString;
							File imgFile = new File(imgFullPath);
							try {
								Uri imgUri = null;
								if(imgFile.exists()) {
									imgUri = Uri.fromFile(imgFile);
								}else {
									imgUri = Uri.parse("file:///android_asset/mark/img/" + imgString);
								}
								RequestOptions options = new RequestOptions();
								// The cache signature is the external path even when the asset
								// fallback is loaded. Replacing the external file under the same
								// name does not change this key.
								options.signature(new ObjectKey(imgFullPath))
										.fitCenter().placeholder(R.drawable.__picker_logo_gray)
										.error(R.drawable.__picker_logo_gray);
								Glide.with(this)
										.load(imgUri)
										.apply(options)
										.thumbnail(0.1f).into(imageView);
							}catch(Exception e) {}
						}
					}
					break;
				case "txt":
					TextView textView;
					// With "stroke" set to 1, the text is drawn white with a 2-pixel black
					// outline.
					int stroke = jsonObject.getIntValue("stroke");
					if(stroke == 1) {
						SuperTextView strokeTextView = new SuperTextView(getApplicationContext());
						textView = strokeTextView;
						strokeTextView.setTextStroke(true);
						strokeTextView.setTextStrokeColor(Color.BLACK);
						strokeTextView.setTextStrokeWidth(2);
						strokeTextView.setTextFillColor(Color.WHITE);
					}else {
						textView = new TextView(getApplicationContext());
					}
					String content = jsonObject.getString("content");
					if(content != null && !content.equals("")) {
						if(content.startsWith("{") && content.endsWith("}")) {
							switch(content) {
							case "{TITLE}":
								tvTitle3 = textView;
								break;
							case "{WEATHER_TITLE}":
								// Title placeholders replace the view with a new AlignedTextView.
								// Any stroke settings made above are not carried over to the
								// replacement.
								textView = new AlignedTextView(getApplicationContext());
								weatherTitle3 = textView;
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
							case "{ADDRESS_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								addressTitle3 = textView;
								break;
							case "{ADDRESS_CONTENT}":
								addressContent3 = textView;
								break;
							case "{LNG_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvLngTitle3 = textView;
								break;
							case "{LNG_CONTENT}":
								tvLngContent3 = textView;
								break;
							case "{LAT_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvLatTitle3 = textView;
								break;
							case "{LAT_CONTENT}":
								tvLatContent3 = textView;
								break;
							case "{ALT_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvAltTitle3 = textView;
								break;
							case "{ALT_CONTENT}":
								tvAltContent3 = textView;
								break;
							case "{PROJ1_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj1Title3 = textView;
								break;
							case "{PROJ1_CONTENT}":
								tvProj1Content3 = textView;
								break;
							case "{PROJ2_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj2Title3 = textView;
								break;
							case "{PROJ2_CONTENT}":
								tvProj2Content3 = textView;
								break;
							case "{PROJ3_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj3Title3 = textView;
								break;
							case "{PROJ3_CONTENT}":
								tvProj3Content3 = textView;
								break;
							case "{PROJ4_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj4Title3 = textView;
								break;
							case "{PROJ4_CONTENT}":
								tvProj4Content3 = textView;
								break;
							case "{PROJ5_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj5Title3 = textView;
								break;
							case "{PROJ5_CONTENT}":
								tvProj5Content3 = textView;
								break;
							case "{PROJ6_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj6Title3 = textView;
								break;
							case "{PROJ6_CONTENT}":
								tvProj6Content3 = textView;
								break;
							case "{PROJ7_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj7Title3 = textView;
								break;
							case "{PROJ7_CONTENT}":
								tvProj7Content3 = textView;
								break;
							case "{PROJ8_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj8Title3 = textView;
								break;
							case "{PROJ8_CONTENT}":
								tvProj8Content3 = textView;
								break;
							case "{PROJ_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProjTitle3 = textView;
								break;
							case "{PROJ_CONTENT}":
								tvProjContent3 = textView;
								break;
							case "{SUB_PROJ_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvSubProjTitle3 = textView;
								break;
							case "{SUB_PROJ_CONTENT}":
								tvSubProjContent3 = textView;
								break;
							case "{DATETIME_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								dateTimeTitle3 = textView;
								break;
							case "{DATETIME_CONTENT}":
								dateTimeContent3 = textView;
								break;
							case "{DATETIME2_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								dateTime2Title3 = textView;
								break;
							case "{DATETIME2_CONTENT}":
								dateTime2Content3 = textView;
								break;
							case "{DATETIME3_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								dateTime3Title3 = textView;
								break;
							case "{DATETIME3_CONTENT}":
								dateTime3Content3 = textView;
								break;
							case "{NET_DATETIME_CONTENT}":
								netDateTimeContent3 = textView;
								break;
							case "{NET_DATETIME2_CONTENT}":
								netDateTime2Content3 = textView;
								break;
							case "{NET_DATETIME3_CONTENT}":
								netDateTime3Content3 = textView;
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
							case "{ANGLE_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvAngleTitle3 = textView;
								break;
							case "{ANGLE_CONTENT}":
								tvAngleContent3 = textView;
								break;
							case "{IMEI_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								imeiTitle3 = textView;
								break;
							case "{IMEI_CONTENT}":
								imeiContent3 = textView;
								break;
							case "{CUSTOM1_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom1Title3 = textView;
								break;
							case "{CUSTOM1_CONTENT}":
								custom1Content3 = textView;
								break;
							case "{CUSTOM2_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom2Title3 = textView;
								break;
							case "{CUSTOM2_CONTENT}":
								custom2Content3 = textView;
								break;
							case "{CUSTOM3_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom3Title3 = textView;
								break;
							case "{CUSTOM3_CONTENT}":
								custom3Content3 = textView;
								break;
							case "{CUSTOM4_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom4Title3 = textView;
								break;
							case "{CUSTOM4_CONTENT}":
								custom4Content3 = textView;
								break;
							case "{CUSTOM5_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom5Title3 = textView;
								break;
							case "{CUSTOM5_CONTENT}":
								custom5Content3 = textView;
								break;
							case "{CUSTOM6_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom6Title3 = textView;
								break;
							case "{CUSTOM6_CONTENT}":
								custom6Content3 = textView;
								break;
							case "{CUSTOM7_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom7Title3 = textView;
								break;
							case "{CUSTOM7_CONTENT}":
								custom7Content3 = textView;
								break;
							case "{CUSTOM8_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom8Title3 = textView;
								break;
							case "{CUSTOM8_CONTENT}":
								custom8Content3 = textView;
								break;
							case "{CUSTOM9_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom9Title3 = textView;
								break;
							case "{CUSTOM9_CONTENT}":
								custom9Content3 = textView;
								break;
							case "{CUSTOM10_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom10Title3 = textView;
								break;
							case "{CUSTOM10_CONTENT}":
								custom10Content3 = textView;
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
							default:break;
							}
						}else{
							// Content not wrapped in braces is shown as literal text. Unknown
							// braced placeholders are left with empty text.
							textView.setText(content);
						}
					}
					// The text view is attached before its size, colour and layout params are set.
					parentView.addView(textView);

					if(markSetting3 != null) {
						// Maps the colour index to a text colour. Index 7 uses a custom hex value
						// stored without the leading '#'. An unknown index, or a custom value that
						// is empty or invalid, leaves the text white.
						int markColor = Color.WHITE;
						switch(markSetting3.getMarkColor()) {
							case 0:markColor = Color.parseColor("#000000");break;
							case 1:markColor = Color.parseColor("#1232ea");break;
							case 2:markColor = Color.parseColor("#aadd5f");break;
							case 3:markColor = Color.parseColor("#fff938");break;
							case 4:markColor = Color.parseColor("#f70e2e");break;
							case 5:markColor = Color.parseColor("#fcfcfc");break;
							case 6:markColor = Color.parseColor("#ab67d9");break;
							case 7:
								// 自定义
								String hexColor = markSetting3.getTxtCustom();
								if(hexColor != null && !hexColor.equals("")) {
									hexColor = "#" + hexColor;
									try {
										markColor = Color.parseColor(hexColor);
									}catch(Exception e) {
									}
								}
								break;
							default:break;
						}
						textView.setTextColor(markColor);
					}
					
					// Computed as (fontSize + 6) * imgRatio, truncated to an int, then multiplied
					// by the optional "fontSize" ratio. For example, fontSize 10 with imgRatio 1.5
					// gives 24, and a ratio of "0.8" makes it 19.2. setTextSize treats the result
					// as sp.
					float txtSize = (int)((markSetting3.getFontSize() + 6) * imgRatio);
					String fontSizeStr = jsonObject.getString("fontSize");
					if(fontSizeStr != null) {
						try {
							// A "fontSize" value that is not numeric is ignored, and the unscaled
							// size is kept.
							float ratio = Float.parseFloat(fontSizeStr);
							txtSize = txtSize * ratio;
						}catch(Exception ex) {}
					}
					textView.setTextSize(txtSize);
					String fontColorStr = jsonObject.getString("fontColor");
					if(fontColorStr != null) {
						// A per-element "fontColor" overrides the mark colour chosen above. An
						// invalid value aborts the rest of this element, so its margins and
						// alignment are not applied.
						textView.setTextColor(Color.parseColor(fontColorStr));
					}
					int bold = jsonObject.getIntValue("bold");
					if(bold == 1) {
						// Fake bold is used, so it works with the default typeface without needing
						// a bold font file.
						textView.getPaint().setFakeBoldText(true);
					}
					marginLeft = jsonObject.getIntValue("marginLeft");
					marginTop = jsonObject.getIntValue("marginTop");
					marginRight = jsonObject.getIntValue("marginRight");
					marginBottom = jsonObject.getIntValue("marginBottom");
					marginLeft = DisplayUtil.dip2px(this,marginLeft);
					marginTop = DisplayUtil.dip2px(this,marginTop);
					marginRight = DisplayUtil.dip2px(this,marginRight);
					marginBottom = DisplayUtil.dip2px(this,marginBottom);
					// Text gets explicit params only when it has margins. Otherwise it keeps the
					// wrap_content defaults from addView.
					if(!(marginLeft == 0 && marginTop == 0 && marginRight == 0 && marginBottom == 0)) {
						if(parentView instanceof RelativeLayout) {
							RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
							textView.setLayoutParams(linearLayoutParams);
						}else {
							LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
							textView.setLayoutParams(linearLayoutParams);
						}
					}
					int centerAlignment = jsonObject.getIntValue("centerAlignment");
					if(centerAlignment == 1) {
						// Centre alignment affects only the text inside the view, not the view's
						// position in its parent.
						textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
					}
					break;
				default:break;
				}
			}catch(Exception e) {
				e.printStackTrace();
				continue;
			}
		}
	}

// This file is an excerpt of ModifyMarkActivity. It covers the code that fills the
// third mark's text views, sizes the mark's layout wrappers, and draws its fixed logo.
// Members from other parts of the class that this code uses:
//   private void showLogo()
//   private void showLocation()

    //endregion

    //endregion



    /**
     * 显示水印3
     */
    private void showMark3() {
        // Without mark settings nothing is filled or resized and the delayed logo and location
        // steps are never scheduled.
        if(markSetting3 == null){
            return;
        }

        //region 显示数据
        if(babyName != null && bornDayStr != null && bornDayContent3 != null){
            bornDayContent3.setText(babyName + " ▪ " + bornDayStr);
        }

        if(babyName != null && howOldStr != null && howOldContent3 != null){
            howOldContent3.setText(babyName + " ▪ " + howOldStr);
        }

        if(titleDayName != null && titleDayStartDateStr != null && titleDayContent3 != null){
            titleDayContent3.setText(titleDayName + " ▪ " + titleDayStartDateStr);
        }

        if(titleTwoName != null && titleTwoName2 != null && titleTwoContent3 != null){
            titleTwoContent3.setText(titleTwoName + " ▪ " + titleTwoName2);
        }

        if(titleTwoStartDateStr != null && titleTwo2Content3 != null){
            titleTwo2Content3.setText(titleTwoStartDateStr);
        }


        if(projectCountdownStr != null && projectCountdownContent3 != null){
            projectCountdownContent3.setText(projectCountdownStr);
        }

        if(projectEndDateStr != null && projectEndDateContent3 != null){
            projectEndDateContent3.setText(projectEndDateStr);
        }

        if(weather != null && weatherContent3 != null){
            weatherContent3.setText(weather);
        }

        if(weatherDegree != null && tvDegree3 != null){
            tvDegree3.setText(weatherDegree);
        }

        if(weatherCondition != null && tvCondition3 != null){
            tvCondition3.setText(weatherCondition);
        }

        if(angleTxt != null && tvAngleContent3 != null){
            tvAngleContent3.setText(angleTxt);
        }


        // The coordinate text is split at the first line break, or at the first space if there is
        // none; a separator at index 0 or no separator at all leaves both views unchanged.
        if(lngLat != null && tvLngContent3 != null && tvLatContent3 != null){
            int splitIdx = lngLat.indexOf("\n");
            if(splitIdx < 0){
                splitIdx = lngLat.indexOf(" ");
            }

            if(splitIdx > 0){
                String mLng = lngLat.substring(0, splitIdx);
                String mLat = lngLat.substring(splitIdx + 1);
                mLng = mLng.replace("经度：","");
                mLat = mLat.replace("纬度：", "");
                // Format 0 shows longitude and latitude in separate views; 1 gives "lng,lat" and
                // any other value gives "lat,lng", both in the longitude view with the latitude
                // view cleared.
                if (markSetting3.getLatLngFormat3() == 0) {
                    tvLngContent3.setText(mLng);
                    tvLatContent3.setText(mLat);
                } else if (markSetting3.getLatLngFormat3() == 1) {
                    tvLngContent3.setText(mLng + "," + mLat);
                    tvLatContent3.setText("");
                } else {
                    tvLngContent3.setText(mLat + "," + mLng);
                    tvLatContent3.setText("");
                }
            }

        }

        if(alt != null && tvAltContent3 != null){
            // The altitude string is shown with a metre unit appended.
            tvAltContent3.setText(alt + "米");
        }

        if(address3 != null && addressContent3 != null){
            addressContent3.setText(address3);
        }

        if(strDate3 != null && dateTimeContent3 != null){
            dateTimeContent3.setText(strDate3);
        }

        if(strDate3_2 != null && dateTime2Content3 != null){
            dateTime2Content3.setText(strDate3_2);
        }

        if(strDate3_3 != null && dateTime3Content3 != null){
            dateTime3Content3.setText(strDate3_3);
        }

        if(strNetDate3 != null && netDateTimeContent3 != null){
            netDateTimeContent3.setText(strNetDate3);
        }

        if(strNetDate3_2 != null && netDateTime2Content3 != null){
            netDateTime2Content3.setText(strNetDate3_2);
        }

        if(strNetDate3_3 != null && netDateTime3Content3 != null){
            netDateTime3Content3.setText(strNetDate3_3);
        }
        //endregion

        int maxWidth = (int) ((DisplayUtil.getScreenMetrics(this).x - DisplayUtil.dip2px(this, 6)) * (0.25 + markSetting3.markWidth * 0.75 / 12));
        // imgRatio scales the cap after the int cast, and the compound assignment truncates the
        // result back to int.
        maxWidth *= imgRatio;

        // Measuring with 0, 0 passes an UNSPECIFIED spec on both axes, so each view reports its
        // natural content width before any width is forced on it.
        markContent3.measure(0, 0);
        int width = markContent3.getMeasuredWidth();
        if(titleWrapper3 != null){
            titleWrapper3.measure(0, 0);
            // The title and footer widths get an extra 5dp before they are compared, while the
            // body and content wrapper are compared as measured.
            int tWidth = titleWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(this, 5);
            if(tWidth > width){
                width = tWidth;
            }
        }


        if(footerWrapper3 != null){
            footerWrapper3.measure(0, 0);
            int fWidth = footerWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(this, 5);
            if(fWidth > width){
                width = fWidth;
            }
        }

        if(contentWrapper3 != null){
            contentWrapper3.measure(0, 0);
            int cWidth = contentWrapper3.getMeasuredWidth();
            if(cWidth > width){
                width = cWidth;
            }
        }

        // The cap is applied last, so a wide title, footer or content row can never push the mark
        // past maxWidth; wider text is constrained by the fixed width instead.
        if(width > maxWidth){
            width = maxWidth;
        }


        ((LinearLayout.LayoutParams)markContent3.getLayoutParams()).width = width;
        if(titleWrapper3 != null)
            ((LinearLayout.LayoutParams)titleWrapper3.getLayoutParams()).width = width;
        if(contentWrapper3 != null)
            ((LinearLayout.LayoutParams)contentWrapper3.getLayoutParams()).width = width;
        if(footerWrapper3 != null)
            ((LinearLayout.LayoutParams)footerWrapper3.getLayoutParams()).width = width;

        // Setting new layout params on the outer wrapper requests a layout pass, which also picks
        // up the widths changed in place above.
        markTmpWrapper3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The logo and location steps run 100 ms later on the current thread's looper, after the
        // new widths have had a chance to be laid out.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLogo();
                showFixLogo();
                showLocation();
            }
        }, 100);

    }

    /**
     * 显示水印3的固定Logo
     * */
    private void showFixLogo(){
        if(ivFixLogo3 == null)
            return;
        Bitmap bitmap = null;
        boolean hasLogo = false;

        if(markSetting3.getLogo() == 1) {

            String logoFilePath = "";

            Uri uri = null;

            String fileName = markSetting3.getLogoFileName();

            if (fileName != null && !fileName.equals("")) {

                String parentPath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
                String filePath = parentPath + File.separator + fileName;
                // A file on external storage takes precedence over a bundled asset with the same
                // name.
                if (new File(filePath).exists()) {
                    hasLogo = true;
                    bitmap = BitmapFactory.decodeFile(filePath);
                    logoFilePath = filePath;
                    uri = Uri.fromFile(new File(logoFilePath));
                } else {
                    try {
                        InputStream inputStream = getResources().getAssets().open("mark/img/" + fileName);
                        if (inputStream == null) {
                            hasLogo = false;
                        } else {
                            hasLogo = true;
                            bitmap = BitmapFactory.decodeStream(inputStream);
                            logoFilePath = "file:///android_asset/mark/img/" + fileName;
                            uri = Uri.parse(logoFilePath);
                        }
                    } catch (Exception e) {
                        // An asset that cannot be opened is treated as having no logo, so the
                        // add-logo image is shown instead.
                        hasLogo = false;
                    }
                }

            }


            if (hasLogo) {

                if (bitmap != null) {
                    int bWidth = bitmap.getWidth();
                    int bHeight = bitmap.getHeight();

                    // The target height is a quarter step per size level: size 0 gives fixLogoH/4,
                    // size 3 the full fixLogoH; e.g. fixLogoH 40dp at density 2 and size 1 gives
                    // 80 * 2 / 4 = 40px.
                    int hh = (int) (DisplayUtil.dip2px(this, fixLogoH) * (markSetting3.getLogoSize() + 1) / 4.0);
                    float ratio = 1f;
                    ViewGroup.LayoutParams layoutParams = ivFixLogo3.getLayoutParams();
                    // Only taller bitmaps are scaled down, keeping their aspect ratio; shorter
                    // ones keep their own size, so a logo is never enlarged.
                    if (bHeight > hh) {
                        ratio = (float) ((1.0 * hh) / (1.0 * bHeight));
                        layoutParams.height = hh;
                    } else {
                        layoutParams.height = bHeight;
                    }

                    layoutParams.width = (int) (bWidth * ratio);
                    ivFixLogo3.setLayoutParams(layoutParams);

                    // The decoded bitmap is used only to read its size for the view; Glide loads
                    // the image separately from the uri, so recycling here does not touch what is
                    // displayed.
                    bitmap.recycle();

                    bitmap = null;
                }

                RoundedCornersTransform transform = new RoundedCornersTransform(this, 8);
                // Only the first corner gets rounding, with radius 8.
                transform.setNeedCorner(true, false, false, false);


                // The file name is used as the cache signature and the memory cache is skipped, so
                // a changed logo under the same name can still show the old image from the disk
                // cache.
                RequestOptions options = new RequestOptions()
                        .signature(new ObjectKey(fileName))
                        .fitCenter()
                        .placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);
                Glide.with(this)
                        .load(uri)
                        .skipMemoryCache(true)
                        .apply(options)
                        .thumbnail(0.1f)
                        .transform(transform)
                        .into(ivFixLogo3);

            } else {
                String logoName = "add_logo.png";
                // With a footer, the rectangular add-logo image is used; logoName and uri1 have to
                // name the same file to keep the cache signature matching the image.
                if (markSetting3.getHasFooter() == 1) {
                    logoName = "add_logo_rect.png";
                }
                try {
                    Uri uri1 = Uri.parse("file:///android_asset/add_logo.png");
                    if (markSetting3.getHasFooter() == 1) {
                        uri1 = Uri.parse("file:///android_asset/add_logo_rect.png");
                    }

                    RoundedCornersTransform transform = new RoundedCornersTransform(this, 8);
                    transform.setNeedCorner(true, false, false, false);


                    RequestOptions options = new RequestOptions()
                            .signature(new ObjectKey(logoName))
                            .fitCenter()
                            .placeholder(R.drawable.__picker_logo_gray)
                            .error(R.drawable.__picker_logo_gray);
                    Glide.with(this)
                            .load(uri1)
                            .skipMemoryCache(true)
                            .apply(options)
                            .thumbnail(0.1f)
                            .transform(transform)
                            .into(ivFixLogo3);
                } catch (Exception e) {
                    System.out.println(e.toString());
                }

            }
        }
        else{
            // Zeroing the size collapses the logo wrapper but does not request a new layout.
            if(logoWrapper3 != null){
                ViewGroup.LayoutParams layoutParams =  logoWrapper3.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.height = 0;
            }
        }
    }

    private void showLocation() {
        boolean show = true;
        String imgUrl = markSetting3.getBgMarkFileName();
        Uri uri = null;
        if(imgUrl != null && !imgUrl.equals("")) {
            if (imgUrl.startsWith("file:///")) {
                uri = Uri.parse(imgUrl);
            } else {
                String dir = Environment.getExternalStorageDirectory() + File.separator
                        + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
                String path = dir + File.separator + imgUrl;
                File imgFile = new File(path);
                if (imgFile.exists()) {
                    uri = Uri.fromFile(imgFile);
                } else {
                    try {
                        // Opening the asset is only a check that it exists; a missing asset throws
                        // and sets show to false. Glide later loads the asset by URI.
                        InputStream is = getResources().getAssets().open("mark/img/" + imgUrl);
                        if (is != null) {
                            uri = Uri.parse("file:///android_asset/mark/img/" + imgUrl);
                        } else {
                            show = false;
                        }
                    } catch (Exception e) {
                        show = false;
                    }
                }
            }
        }else {
            show = false;
        }
        if(!show){
            //没有地标，使用默认图片位置
            imgUrl = "file:///android_asset/location.png";
            uri = Uri.parse("file:///android_asset/location.png");
        }
        // The cache signature is the file name, so a file changed under the same name may still
        // show the cached image.
        RequestOptions options = new RequestOptions().signature(new ObjectKey(imgUrl));

        options
                .error(R.drawable.__picker_logo_gray);
        // Load errors are swallowed so a failed preview never stops the screen from showing.
        try {
            Glide.with(this)
                    .load(uri)
                    .apply(options)
                    .thumbnail( 0.1f )
                    .into(ivBgMark);
        } catch (Exception e) {

        }
    }

    void showPart(){
        PartSetting setting = PartSettingFactory.getPartSetting(this);

        if(setting == null){
            return;
        }
        // -1 is the int for opaque white, so an unknown code, or a custom color that is empty or
        // fails to parse, leaves the text white.
        int color = -1;
        switch (setting.getColor()){
            case 5:
                color = Color.parseColor("#fcfcfc");
                break;
            case 4:
                color = Color.parseColor("#000000");
                break;
            case 0:
                color = Color.parseColor("#f70e2e");
                break;
            case 6:
                color = Color.parseColor("#ab67d9");
                break;
            case 1:
                color = Color.parseColor("#1232ea");
                break;
            case 2:
                color = Color.parseColor("#aadd5f");
                break;
            case 3:
                color = Color.parseColor("#fff938");
                break;
            case 7:
                String customColor = setting.getTxtCustom();
                if(customColor != null && !customColor.equals("")){
                    // The stored custom color has no leading "#", so one is added before parsing.
                    customColor = "#"+customColor;
                    try{
                        color = Color.parseColor(customColor);
                    }catch (Exception e){

                    }
                }
                break;
        }
        editText.setTextColor(color);

        int textSizeOffset = 6;
        // The stored font size is an offset; 6 is added and setTextSize reads the result as sp, so
        // a stored 10 gives 16sp.
        int textSize = setting.getFontSize() + textSizeOffset;
        editText.setTextSize(textSize);
    }

    private void showPartLogo() {

        final PartSetting partSetting = PartSettingFactory.getPartSetting(this);
        if(partSetting == null){
            return;
        }
        if (partSetting.getLogo() == 1) {
            String logoFileName = partSetting.getLogoFileName();
            String dir = android.os.Environment.getExternalStorageDirectory() + File.separator
                    + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
            String path = dir + File.separator + logoFileName;
            File imgFile = new File(path);
            if (imgFile.exists()) {
                Uri uri = Uri.fromFile(imgFile);
                // A signature from the current time makes each call a new cache key, so a logo
                // file replaced under the same name is always read again.
                RequestOptions options = new RequestOptions().signature(new ObjectKey("" + System.currentTimeMillis()));
                options.placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);
                Glide.with(this)
                        .load(uri)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                int logoW = resource.getIntrinsicWidth();
                                int logoH = resource.getIntrinsicHeight();
                                // Part logo width limit is half the screen width, scaled by
                                // imgRatio and by logoSize twelfths; e.g. screen 1080, imgRatio 1
                                // and logoSize 6 give 1080 * 0.5 * 6 / 12 = 270px.
                                int maxW = (int) (DisplayUtil.getScreenMetrics(ModifyMarkActivity.this).x * 0.5 * imgRatio * partSetting.getLogoSize() / 12.0);
                                ViewGroup.LayoutParams lp = ivPartLogo.getLayoutParams();
                                float scale = 1;
                                if (logoW > maxW) {
                                    scale = (float) (maxW * 0.1) / (float) (logoW * 0.1);
                                    lp.width = maxW;
                                } else {
                                    lp.width = logoW;
                                }
                                // Height follows the same scale as width, so the aspect ratio is
                                // kept; scale stays 1 when the logo already fits.
                                lp.height = (int) (logoH * scale);
                                ivPartLogo.setLayoutParams(lp);
                                ivPartLogo.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            } else {
                // No logo file under the mark/logo folder: the bundled add_logo.png is shown
                // instead, sized by the same rules.
                try {
                    Uri uri = Uri.parse("file:///android_asset/add_logo.png");

                    RequestOptions options = new RequestOptions().signature(new ObjectKey("add_logo.png"));
                    options.placeholder(R.drawable.__picker_logo_gray)
                            .error(R.drawable.__picker_logo_gray);
                    Glide.with(this)
                            .load(uri)
                            .apply(options)
                            .thumbnail(0.1f)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    int logoW = resource.getIntrinsicWidth();
                                    int logoH = resource.getIntrinsicHeight();
                                    int maxW = (int) (DisplayUtil.getScreenMetrics(ModifyMarkActivity.this).x * 0.5 * imgRatio * partSetting.getLogoSize() / 12.0);
                                    ViewGroup.LayoutParams lp = ivPartLogo.getLayoutParams();
                                    float scale = 1;
                                    if(logoW > maxW){
                                        scale = (float)(maxW* 0.1) / (float)(logoW * 0.1);
                                        lp.width = maxW;
                                    }else {
                                        lp.width = logoW;
                                    }
                                    lp.height = (int)(logoH * scale);
                                    ivPartLogo.setLayoutParams(lp);
                                    ivPartLogo.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });
                } catch (Exception e) {
                    System.out.println(e.toString());
                }
            }
        } else {
            // Part logo off: the view's height drops to 0 and its width is left unchanged.
            ViewGroup.LayoutParams lp = ivPartLogo.getLayoutParams();
            lp.height = 0;
            ivPartLogo.setLayoutParams(lp);
        }
    }

    private void showLogo() { //显示水印Logo
        // Wrapper and logo views may not exist yet; without them there is nothing to size, so the
        // method returns.
        if (contentWrapper3 == null || ivLogo3 == null) {
            return;
        }
        int logo = markSetting3.getLogo();
        if(logo == 1){
            // Measuring with unspecified specs gives the wrapper's natural width; when it equals
            // the last width a logo was sized for, the layout is left as it is and no reload
            // happens.
            contentWrapper3.measure(0,0);
            if(lastWidth == contentWrapper3.getMeasuredWidth()){
                return;
            }else{
                lastWidth = contentWrapper3.getMeasuredWidth();
            }
        }else{
            // Logo off: the wrapper collapses to zero size. The params are changed in place
            // without setLayoutParams, so they take effect on the next layout pass.
            if (logoWrapper3 != null) {
                ViewGroup.LayoutParams lLp = logoWrapper3.getLayoutParams();
                lLp.width = 0;
                lLp.height = 0;
            }
            return;
        }
        String logoUrl = markSetting3.getLogoFileName();
        String path;
        Uri uri = null;
        boolean needShow = true;
        Bitmap bitmap = null;
        // Same lookup order as the background: external logo folder first, then the mark/img
        // asset. An empty name or a missing file shows add_logo.png.
        if(logoUrl != null && !logoUrl.equals("")){
            String newLogoDir = Environment.getExternalStorageDirectory() + File.separator
                    + "ProjPhoto" + File.separator + "mark"+File.separator+"logo" ;
            path = newLogoDir + File.separator + logoUrl;
            File logoFile = new File(path);
            if(logoFile.exists()){
                bitmap = BitmapFactory.decodeFile(path);
                uri = Uri.fromFile(new File(path));
            }else{
                try {
                    // The stream is decoded only to read the logo's size before Glide loads the
                    // asset by URI.
                    InputStream is = getResources().getAssets().open("mark/img/" + logoUrl);
                    if(is != null) {
                        bitmap = BitmapFactory.decodeStream(is);
                        uri = Uri.parse("file:///android_asset/mark/img/" + logoUrl);
                    }else{
                        needShow = false;
                    }
                }catch (Exception e){
                    needShow = false;
                }
            }
        }else{
            needShow = false;
        }
        if(needShow){
            if(bitmap != null) {
                int logoW = bitmap.getWidth();
                int logoH = bitmap.getHeight();
                // Logo height limit grows linearly with the logo size setting: size 0 gives a
                // quarter of logoH in px, size 3 gives the full logoH; e.g. logoH 40dp at density
                // 2 and size 1 gives 80 * 2 / 4 = 40px.
                int max_height = (int) (DisplayUtil.dip2px(this, this.logoH) * (markSetting3.getLogoSize() + 1) / 4.0);
                ViewGroup.LayoutParams lp = ivLogo3.getLayoutParams();
                float scale = 1;
                if (logoH > max_height) {
                    // Multiplying both sides by 0.1 leaves the ratio unchanged; the float cast
                    // keeps the division from truncating to 0, e.g. 100 / 400 gives 0.25.
                    scale =  (float)(max_height * 0.1) / (float)(logoH * 0.1);
                    lp.height = max_height;
                } else {
                    lp.height = logoH;
                }
                lp.width = (int)(logoW * scale);
                if(contentWrapper3 != null){
                    int contentW = contentWrapper3.getWidth();
                    if(lp.width > contentW){
                        // Second cap: after the height cap, the width may still exceed the content
                        // area, so width is clamped to the wrapper's laid-out width and height
                        // follows the same ratio.
                        scale = (float)(contentW * 0.1) / (float)(lp.width * 0.1);
                        lp.width = contentW;
                        // The width cap rescales from max_height, not from the already-capped
                        // height, so the result assumes the height cap was hit; e.g. max_height
                        // 100, logo 400x200 gives 200x100, then contentW 150 gives scale 0.75 and
                        // 150x75.
                        lp.height = (int)(max_height * scale);
                    }
                }
                ivLogo3.setLayoutParams(lp);

                // The decoded bitmap is only used for its dimensions; Glide loads the image again
                // from uri for display, so recycling here does not affect what is shown.
                bitmap.recycle();
            }
            RequestOptions options = new RequestOptions().signature(new ObjectKey(logoUrl));

            options.placeholder(R.drawable.__picker_logo_gray)
                    .error(R.drawable.__picker_logo_gray);
            Glide.with(this)
                    .load(uri)
                    .apply(options)
                    .thumbnail(0.1f)
                    .into(ivLogo3);
        }else {
            try {
                Uri uri0 = Uri.parse("file:///android_asset/add_logo.png");

                RequestOptions options = new RequestOptions().signature(new ObjectKey("add_logo.png"));
                options.placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);
                Glide.with(this)
                        .load(uri0)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                int logoW = resource.getIntrinsicWidth();
                                int logoH = resource.getIntrinsicHeight();
                                // Placeholder logo sized with the same height and width caps as a
                                // real logo, so both take the same space in the mark.
                                int max_height = (int) (DisplayUtil.dip2px(ModifyMarkActivity.this, ModifyMarkActivity.this.logoH) * (markSetting3.getLogoSize() + 1) / 4.0);

                                ViewGroup.LayoutParams lp = ivLogo3.getLayoutParams();
                                float scale = 1;
                                if(logoH > max_height){
                                    scale = (float)(max_height * 0.1) / (float)(logoH *0.1);
                                    lp.height = max_height;
                                }else{
                                    lp.height = logoH;
                                }
                                lp.width = (int)(logoW * scale);
                                if(contentWrapper3 != null){
                                    int contentW = contentWrapper3.getWidth();
                                    if(lp.width > contentW){
                                        scale = (float)(contentW * 0.1) / (float)(lp.width * 0.1);
                                        lp.width = contentW;
                                        lp.height = (int)(max_height * scale);
                                    }
                                }
                                ivLogo3.setLayoutParams(lp);
                                ivLogo3.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }catch (Exception e){
                System.out.println(e.toString());
            }
        }
    }

    @Override
    public void onBackPressed() {
    }

    void doZuoTangFunActual(){

    }

}
