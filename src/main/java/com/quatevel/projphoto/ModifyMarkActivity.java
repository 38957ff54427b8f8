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

/**
 * Screen state for editing a photo's watermark. Three watermark variants are kept side by side:
 * the first two share the MarkSetting model and the third uses MarkSettingV3, so most views and
 * strings come in plain, "2" and "3" sets.
 */
public class ModifyMarkActivity extends BaseActivity {
    private String fileName = null;
    private String srcFileName = null;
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
     * A ratio of 1.0 means the image is not scaled until a real ratio is set.
     */
    private float imgRatio = 1.0f;
    private int orientation = 1;

    private LinearLayout llLoading;

    /// 是否正在退出
    private boolean exit = false;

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
    private ImageView ivFixLogo3 = null;
    /**
     * Zero until the fixed logo has been measured. Any size computed from these before that point
     * comes out as zero.
     */
    private int fixLogoW = 0;
    private int fixLogoH = 0;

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
    private String projectCountdownStr = null;
    private String projectEndDateStr = null;
    private Date netDate = null;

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

    private String address3 = null;
    private String strDate3 = null;
    private String strDate3_2 = null;
    private String strDate3_3 = null;
    private String strNetDate3 = null;
    private String strNetDate3_2 = null;
    private String strNetDate3_3 = null;

    private BaseActivity.MyRecceiver receiver = null;

    //显示待处理记录ID列表
    private Object markRecordListLock = new Object();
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

}
