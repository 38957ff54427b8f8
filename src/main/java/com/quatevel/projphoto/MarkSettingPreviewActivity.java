package com.quatevel.projphoto;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.model.MarkItem;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkType;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MarkSettingPreviewActivity extends BaseActivity {
    /**
     * Read once when the class loads, so it holds the processor count seen at that moment and does
     * not follow later changes.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Request code for the mark list. It must stay different from CODE_MARK_RECORD_LIST (101) so
     * the two lists can be told apart.
     */
    private final int CODE_MARK_LIST = 100;  // 水印列表
    private final int CODE_MARK_RECORD_LIST = 101;  // 水印记录列表
    String projName;// 工程名称
    String progressName;// 形象进度名称
    String proj1Name;// 项目1名称
    String proj2Name;// 项目2名称
    String proj3Name;// 项目3名称
    String proj4Name;// 项目4名称
    String proj5Name;// 项目5名称
    String proj6Name;// 项目6名称
    String proj7Name;// 项目7名称
    String proj8Name;// 项目8名称
    private String projId = null;
    private String progressId = null;
    /**
     * Created empty with the activity, so it is never null and can be iterated at once. It holds
     * no items until they are added.
     */
    ArrayList<MarkItem> itemArr = new ArrayList<>();// 用于记录所有item
    /**
     * Kept apart from itemArr. Both lists start empty and are filled separately.
     */
    ArrayList<MarkItem> itemArr3 = new ArrayList<>();// 用于记录所有item
    private String lat = null;
    private String lng = null;
    private String alt = null;
    private Double gpsAlt = null;
    private Double gpsLat = null;
    private Double gpsLng = null;
    /**
     * Location parts start as empty strings, not null. Joining them with + then gives plain text
     * instead of the word "null" for a part that was never set.
     */
    private String poiName = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String town = "";
    private String street = "";
    private String streetNum = "";
    private String country = "";
    /**
     * Unlike the location parts above, these start as null. Check for null before joining or
     * showing them, or the text "null" appears.
     */
    private String strDate = null;
    private String weather = null;
    private String weatherDegree = null;
    private String weatherCondition = null;
    private String address = null;
    private String addressRef = null;
    private String addressDesc = null;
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
    /**
     * getName gives the fully qualified class name, so this tag includes the package prefix.
     */
    private final String TAG = MarkSettingPreviewActivity.class.getName();
    private String partName = "";
    private final int MARK_FONT_SIZE = 6;
    private final int PART_FONT_SIZE = 6;
    private int logoMark = 1;  // 是否显示logo水印，默认显示
    /**
     * This lock is a plain field, not final. If it were reassigned while a thread held it, other
     * threads would synchronize on a different object, and the guarded code would no longer
     * exclude them.
     */
    private Object markListLock = new Object();  // 锁
    /**
     * Same rule as markListLock: keep this one object for the life of the activity.
     */
    private Object markSelectLock = new Object();  // 锁
    /**
     * Starts false. Together with backMarkList it records whether the mark list has been entered
     * or returned from.
     */
    private boolean enterMarkList = false;
    private boolean backMarkList = false;
    /**
     * Same rule as the other locks: never replace this object once threads may synchronize on it.
     */
    private Object initMark3Lock = new Object();  // 锁
    ImageView ivOk;  // 用于关闭界面并保存界面
    ImageView ivClose;  // 用于关闭当前界面
    EditText editText;  // 输入的文本
    TextView tvMark;
    TextView tvMark2;
    ImageView ivPreview;  // 预览图像
    LinearLayout wrapper;  // 外层wrapper
    LinearLayout markWrapper;  // markWrapper外层
    LinearLayout markTmpWrapper;  // 用于复制水印
    LinearLayout markTitle;  // 顶部水印
    LinearLayout markTmpWrapper3;  // 用于复制水印
    LinearLayout addressWrapper;  // 顶部水印 地址行
    LinearLayout datetimeWrapper;  // 顶部水印 日期行一
    LinearLayout angelWrapper;  // 顶部水印 角度一
    LinearLayout angelWrapper2;  // 顶部水印 角度二
    LinearLayout angelWrapper3;  // 顶部水印 角度三
    LinearLayout altWrapper;  // 顶部水印 海拔行
    LinearLayout imeiWrapper;  // 顶部水印 IMEI行
    LinearLayout changeWrapper;  // 顶部水印 裁切行
    LinearLayout projectWrapper;  // 顶部水印 工程行
    LinearLayout progressWrapper;  // 顶部水印 进度行
    LinearLayout weatherWrapper;  // 顶部水印 天气行
    LinearLayout latWrapper;  // 顶部水印 纬度行
    LinearLayout lngWrapper;  // 顶部水印 经度行
    LinearLayout custom1Wrapper;
    LinearLayout custom2Wrapper;
    LinearLayout custom3Wrapper;
    LinearLayout custom4Wrapper;
    LinearLayout custom5Wrapper;
    LinearLayout llQrcode;  // 二维码
    ImageView markPen;
    ImageView markPen2;
    ImageView markPen3;
    LinearLayout changeLL;
    LinearLayout markContent2;
    TextView addressTitle;
    TextView addressContent;
    TextView altTitle;
    TextView altContent;
    TextView imeiTitle;
    TextView imeiContent;
    TextView dateTitle;
    TextView dateContent;
    TextView projectTitle;
    TextView projectContent;
    TextView progressTitle;
    TextView progressContent;
    TextView weatherTitle;
    TextView weatherContent;
    TextView latTitle;
    TextView latContent;
    TextView lngTitle;
    TextView lngContent;
    TextView custom1Title;
    TextView custom1Content;
    TextView custom2Title;
    TextView custom2Content;
    TextView custom3Title;
    TextView custom3Content;
    TextView custom4Title;
    TextView custom4Content;
    TextView custom5Title;
    TextView custom5Content;
    TextView angelTitle;
    TextView angelContent;
    TextView angelTitle2;
    TextView angelContent2;
    TextView angelTitle3;
    TextView angelContent3;
    LinearLayout standardMarkTitle;  // 标准水印
    TextView standardMarkTitleTxt;  // 标准水印文字
    LinearLayout btnBack;  // 返回按钮
    ImageView btnMark;  // 显示列表按钮
    ImageView ivBgMark;  // 水印背景切换
    LinearLayout bgMarkLL;  // 对上面图标的封装
    LinearLayout bgMarkLL2;
    LinearLayout officialLogoMark;  // 官方logo水印
    ImageView partPen;
    private LinearLayout partLL;
    LinearLayout markSet;  // 标准水印设置
    LinearLayout markContent3;
    LinearLayout markSet2;
    LinearLayout markSet3;
    ImageView ivPartLogo;
    LinearLayout markLL;  // 标准水印列
    LinearLayout markLL2;
    LinearLayout markLL3;
    private MarkSetting markSetting;
    private MarkSetting markSetting2;
    private MarkSettingV3 markSetting3;
    private String myMarkName = null;  // 自定义水印行名称
    private String myMarkName2 = null;  // 自定义水印行名称
    private String myMarkName3 = null;  // 自定义水印行名称
    private String myMarkName4 = null;  // 自定义水印行名称
    private String myMarkName5 = null;  // 自定义水印行名称
    private String projectProgressName = null;  // 工程进度名称，用于文件命名
    private String fileName;  // 文件名
    /**
     * 1.0 means no scaling. Above 1 the image is shrunk, and below 1 it is stretched.
     */
    private float imgRatio = 1.0f;  // 原图像和手机屏幕大小的一个比例，比例大于1，需要进行压缩，比例小于1，需要进行拉伸。
    private int orientation = 1;//默认是竖向
    private boolean exit = false;

    // 水印3相关字段
    private boolean isMark1 = false;  // 是否是原始水印1
    private boolean isMark2 = false;  // 是否是原始水印2
    private boolean isMark3 = false;  // 是否是原始水印3
    private LinearLayout titleWrapper3 = null;
    private LinearLayout titleTextWrapper3 = null;
    private LinearLayout footerWrapper3 = null;
    private ImageView ivLogo3 = null;
    private ImageView ivFixLogo3 = null;
    /**
     * Width starts at 0 while height starts at 40, so the width stays unset until it is assigned.
     * Any size derived from it before then is zero.
     */
    private int fixLogoW = 0;
    private int fixLogoH = 40;
    private int logoW = 0;
    private int logoH = 40;
    /**
     * Starts true, so the fixed logo counts as loading until this is cleared.
     */
    private boolean fixLogoLoading = true;
    /**
     * Starts at 0, so a first width compared against it always differs.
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
    private LinearLayout projectCountdownWrapper3 = null;
    private TextView projectCountdownContent3 = null;
    private LinearLayout projectEndDateWrapper3 = null;
    private TextView projectEndDateTitle3 = null;
    private TextView projectEndDateContent3 = null;
    private Date projectEndDate = null;  // 工程终止日期
    private String projectCountdownStr = null;
    private String projectEndDateStr = null;
    private Date netDate = null;  // 联网获取时间
    private String babyName = null;
    private Date birthday = null;
    private String bornDayStr = null;
    private String howOldStr = null;
    private String titleDayName = null;
    private Date titleDayStartDate = null;
    private String titleDayStartDateStr = null;
    private String titleTwoName = null;
    private String titleTwoName2 = null;
    private Date titleTwoStartDate = null;
    private String titleTwoStartDateStr = null;
    /**
     * Starts as an empty string rather than null, so the field can be read before a folder is set.
     */
    private String photoFolder = "";  // 保存路径
    private MarkType markType = null;
    private String address3 = null;
    private String strDate3 = null;
    private String strDate3_2 = null;
    private String strDate3_3 = null;
    private String strNetDate3 = null;
    private String strNetDate3_2 = null;
    private String strNetDate3_3 = null;

    private MyRecceiver receiver = null;
    /**
     * Same rule as the other locks: the object must not be reassigned once threads may synchronize
     * on it.
     */
    private Object markRecordListLock = new Object();  // 锁
    private boolean enterMarkRecordList = false;
    private int imgH = 0;
    private int photoWidth = 0;
    private int photoHeight = 0;
    /**
     * Starts as an empty string rather than null.
     */
    private String uuid = "";

    /**
     * Created empty, so rectangles can be added without a null check. Each entry is a JSONObject.
     */
    private List<JSONObject> markRectList = new ArrayList<>();  // 记录水印矩形

    /**
     * Defaults to 1.
     */
    private int projectLevel = 1;

    private LinearLayout subTitleWrapper3 = null;
    private LinearLayout subTitle2Wrapper3 = null;
    private LinearLayout subTitle2BottomWrapper3 = null;
    private TextView tvSubTitle = null;
    private TextView tvSubTitle2 = null;
    private TextView courierTitle3 = null;
    private TextView courierContent3 = null;
    private LinearLayout titleCompoundWrapper3 = null;


}
