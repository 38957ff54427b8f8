/*
 * Builds a full-screen preview of the selected watermark template without a photo behind it.
 * onCreate reads the project id, coordinates, weather and address from the launch extras. init
 * loads the selected MarkSettingV3 and calls initAndShowMark, which builds the template's views
 * from JSON in parseMark, fills in their text and colours, sizes them, and lays out the part
 * label, logos and background marks. A worker thread waits until showFixLogo clears
 * fixLogoLoading, then posts addPhoto to the UI thread. addPhoto paints a grey screen-sized
 * canvas, draws the laid-out views onto it, adds a QR code when enabled, and shows the result.
 */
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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import com.alibaba.fastjson.JSON;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import com.alibaba.fastjson.JSONArray;
import com.quatevel.projphoto.dao.BabyBirthdayDao;
import com.quatevel.projphoto.dao.TitleDayDao;
import com.quatevel.projphoto.dao.TitleTwoDao;
import com.quatevel.projphoto.model.BabyBirthday;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.TitleDay;
import com.quatevel.projphoto.model.TitleTwo;
import com.quatevel.projphoto.util.TextJustification;
import java.net.URL;
import java.net.URLConnection;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_mark_setting_preview)
public class MarkSettingPreviewActivity extends BaseActivity {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private final int CODE_MARK_LIST = 100;  // 水印列表
    private final int CODE_MARK_RECORD_LIST = 101;  // 水印记录列表
    /**
     * Display names for the selected project's ancestor chain: projName for the root, progressName
     * for the second level, and proj1Name to proj8Name for levels three to ten. initMark3 resets
     * all of them to empty strings on each run and fills them from the database. Non-empty
     * contents in the setting then replace them before they are written into the bound views.
     */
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
    /**
     * Project id string from the launch extras. When it is absent, init passes 0 to the setting
     * factory. initMark3's Long.parseLong then throws inside its try block, so no project names
     * are loaded and projectLevel stays 0.
     */
    private String projId = null;
    private String progressId = null;
    ArrayList<MarkItem> itemArr = new ArrayList<>();// 用于记录所有item
    /**
     * Row items of the V3 template that are switched on. initMark3 rebuilds this list from the
     * setting on every run and sorts it by pos. The content-row ordering and the footer move both
     * walk it, so an item missing here is never placed in the mark.
     */
    ArrayList<MarkItem> itemArr3 = new ArrayList<>();// 用于记录所有item
    private String lat = null;
    private String lng = null;
    //---高程---
    private String alt = null;
    /**
     * These GPS readings are used only as numbers. The altitude row needs gpsAlt above 0, and the
     * QR link includes latitude or longitude only when the value is above 0.
     */
    private Double gpsAlt = null;
    private Double gpsLat = null;
    private Double gpsLng = null;
    private String poiName = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String town = "";
    private String street = "";
    private String streetNum = "";
    private String country = "";
    private String strDate = null;
    //---天气---
    private String weather = null;
    /**
     * showMark3 writes weatherDegree and weatherCondition into their own template placeholders.
     * The weather text from the launch extras fills the main weather content, and it also decides
     * whether the weather row is added at all.
     */
    private String weatherDegree = null;
    private String weatherCondition = null;
    private String address = null;
    private String addressRef = null;
    private String addressDesc = null;
    private String addressCode = null;
    //---地理位置---
    private String lngLat = null;
    /**
     * lngLat holds the coordinate text as two lines, longitude first; showMark3 splits it at the
     * first newline. When originLngLat is set, initMark3 parses it and rebuilds lngLat in the
     * coordinate format chosen in the setting.
     */
    private String originLngLat = null;
    /**
     * Title-plus-content strings of the custom rows. initMark3 clears all of them to empty and
     * fills each one only when its row is switched on, so a row that is off leaves an empty
     * string.
     */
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
    /**
     * Title-plus-name strings for directory levels 1 to 8. Each is filled only when its row is on
     * and the project chain reaches that depth; for example, proj1Record needs projectLevel above
     * 2.
     */
    private String proj1Record = null;
    private String proj2Record = null;
    private String proj3Record = null;
    private String proj4Record = null;
    private String proj5Record = null;
    private String proj6Record = null;
    private String proj7Record = null;
    private String proj8Record = null;
    /**
     * addPhoto appends projRecord and progressRecord to the QR link, each one only if the link
     * stays within 500 characters.
     */
    private String projRecord = null;
    private String progressRecord = null;
    /**
     * Device identifier read by initMark3 and shown in the template's IMEI content view.
     */
    private String imei = null;
    private final String TAG = MarkSettingPreviewActivity.class.getName();
    //---我的水印---
    private String partName = "";
    private final int MARK_FONT_SIZE = 6;
    private final int PART_FONT_SIZE = 6;
    private int logoMark = 1;  // 是否显示logo水印，默认显示
    private Object markListLock = new Object();  // 锁
    private Object markSelectLock = new Object();  // 锁
    private boolean enterMarkList = false;
    private boolean backMarkList = false;
    private Object initMark3Lock = new Object();  // 锁
    ImageView ivOk;  // 用于关闭界面并保存界面
    ImageView ivClose;  // 用于关闭当前界面
    /**
     * Part label field. showPart sets its text colour, text size and saved text from PartSetting.
     */
    @ViewById(R.id.part) EditText editText;  // 输入的文本
    @ViewById(R.id.mark) TextView tvMark;
    TextView tvMark2;
    /**
     * Receives the composed preview bitmap at the end of addPhoto.
     */
    @ViewById(R.id.preview) ImageView ivPreview;  // 预览图像
    @ViewById LinearLayout wrapper;  // 外层wrapper
    LinearLayout markWrapper;  // markWrapper外层
    LinearLayout markTmpWrapper;  // 用于复制水印
    LinearLayout markTitle;  // 顶部水印
    /**
     * showMark3 resets this wrapper to a wrap-content layout after the mark widths are set.
     */
    @ViewById(R.id.mark_tmp_wrapper3) LinearLayout markTmpWrapper3;  // 用于复制水印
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
    /**
     * Caption drawn below the QR code. Its scaled measured height extends the white box behind the
     * code, and its measured width is used to centre it under the code.
     */
    @ViewById(R.id.qrcode) LinearLayout llQrcode;  // 二维码
    ImageView markPen;
    ImageView markPen2;
    ImageView markPen3;
    LinearLayout changeLL;
    /**
     * Fallback mark that addPhoto draws only when isMark3 and isMark1 are both false.
     */
    @ViewById(R.id.mark_content2) LinearLayout markContent2;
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
    @ViewById(R.id.progress_title) TextView progressTitle;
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
    /**
     * Fixed title text. initMark3 sets its size to 1.2 times the content font size, truncated.
     */
    @ViewById(R.id.standard_mark_title_txt) TextView standardMarkTitleTxt;  // 标准水印文字
    @ViewById(R.id.btn_back) LinearLayout btnBack;  // 返回按钮
    ImageView btnMark;  // 显示列表按钮
    /**
     * Single background image for background mode 1. showLocation loads it and addPhoto draws it
     * centred on the canvas.
     */
    @ViewById(R.id.iv_bg_mark) ImageView ivBgMark;  // 水印背景切换
    /**
     * Visible only in background mode 1 with the background switch on; initAndShowMark hides it in
     * every other case.
     */
    @ViewById(R.id.bg_mark_ll) LinearLayout bgMarkLL;  // 对上面图标的封装
    /**
     * Grid of repeated text for background mode 2. initAndShowMark builds its rows of cells, and
     * addPhoto redraws each cell's text onto the canvas in an evenly spaced grid.
     */
    @ViewById(R.id.bg_mark_ll2) LinearLayout bgMarkLL2;
    LinearLayout officialLogoMark;  // 官方logo水印
    ImageView partPen;
    private LinearLayout partLL;
    LinearLayout markSet;  // 标准水印设置
    /**
     * Root container that parseMark fills from the template JSON. addPhoto draws it at scale 1 at
     * the corner chosen by pos and posVertical.
     */
    @ViewById(R.id.mark_content3) LinearLayout markContent3;
    LinearLayout markSet2;
    LinearLayout markSet3;
    /**
     * Part logo view. showPartLogo loads and sizes it; addPhoto draws it at the chosen corner when
     * the part logo switch is on.
     */
    @ViewById(R.id.part_logo) ImageView ivPartLogo;
    LinearLayout markLL;  // 标准水印列
    LinearLayout markLL2;
    LinearLayout markLL3;
    private MarkSetting markSetting;
    private MarkSetting markSetting2;
    /**
     * Selected V3 watermark setting, loaded in init. Every build step reads its switches, formats,
     * colours and sizes from this object.
     */
    private MarkSettingV3 markSetting3;
    private String myMarkName = null;  // 自定义水印行名称
    private String myMarkName2 = null;  // 自定义水印行名称
    //---自定义3---
    private String myMarkName3 = null;  // 自定义水印行名称
    private String myMarkName4 = null;  // 自定义水印行名称
    private String myMarkName5 = null;  // 自定义水印行名称
    /**
     * Two-line name built in onCreate from the selected project and its direct parent.
     */
    private String projectProgressName = null;  // 工程进度名称，用于文件命名
    private String fileName;  // 文件名
    private float imgRatio = 1.0f;  // 原图像和手机屏幕大小的一个比例，比例大于1，需要进行压缩，比例小于1，需要进行拉伸。
    private int orientation = 1;//默认是竖向
    private boolean exit = false;

    // 水印3相关字段
    private boolean isMark1 = false;  // 是否是原始水印1
    private boolean isMark2 = false;  // 是否是原始水印2
    /**
     * isMark3 becomes true once initMark3 finds the template's mark record. From then on, addPhoto
     * draws markContent3 and its background layers instead of the markContent2 fallback.
     */
    private boolean isMark3 = false;  // 是否是原始水印3
    private LinearLayout titleWrapper3 = null;
    private LinearLayout titleTextWrapper3 = null;
    private LinearLayout footerWrapper3 = null;
    private ImageView ivLogo3 = null;
    private ImageView ivFixLogo3 = null;
    /**
     * fixLogoW, fixLogoH, logoW and logoH hold the {FixLOGO} and {LOGO} sizes the template asks
     * for, in dp; parseMark copies them only when positive. The heights cap the loaded logo
     * heights in showFixLogo and showLogo, and the default of 40 applies when the template gives
     * no height.
     */
    private int fixLogoW = 0;
	/** 固定Logo高度，单位dp*/
    private int fixLogoH = 40;
    private int logoW = 0;
    private int logoH = 40;
    /**
     * Starts true and is polled by the thread started in init. showFixLogo sets it false on each
     * path where it runs, and only then is addPhoto posted. This way the snapshot is taken after
     * the fixed logo's layout size has been set.
     */
    private boolean fixLogoLoading = true;
    /**
     * Natural content width seen by the previous showLogo call. An equal width skips the reload,
     * so the second call from showMark3 reloads only if sizing changed the content.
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
    //---超期天数---
    private String projectCountdownStr = null;
    /**
     * Formatted end date and remaining-days text for the countdown rows. Both are cleared before
     * each build, and projectCountdownStr falls back to "0".
     */
    private String projectEndDateStr = null;
    /**
     * Set by the worker thread in initMark3 from an HTTP Date header. It is null after any
     * failure, and in that case the net date strings keep their previous values.
     */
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
    private String photoFolder = "";  // 保存路径
    private MarkType markType = null;
    /**
     * Address from the launch extras. It fills the address row, must be non-empty for that row to
     * be added, and is put into the QR link as plain text.
     */
    private String address3 = null;
    /**
     * Current time formatted with the setting's three date formats. The strNetDate3 fields hold
     * the same three formats applied to the network time.
     */
    private String strDate3 = null;
    private String strDate3_2 = null;
    private String strDate3_3 = null;
    private String strNetDate3 = null;
    private String strNetDate3_2 = null;
    private String strNetDate3_3 = null;

    private MyRecceiver receiver = null;
    private Object markRecordListLock = new Object();  // 锁
    private boolean enterMarkRecordList = false;
    private int imgH = 0;
    private int photoWidth = 0;
    private int photoHeight = 0;
    /**
     * Server token that addPhoto requests before building the QR link. It is reset to empty first
     * and stays empty if the request fails or errCode is not 1.
     */
    private String uuid = "";

    /**
     * Canvas-pixel boxes (x, y, width, height) of the part logo, the watermark and the QR box.
     * addPhoto appends them in the order it draws those layers.
     */
    private List<JSONObject> markRectList = new ArrayList<>();  // 记录水印矩形

    /**
     * Depth of the selected project: 1 for a project with no parent, plus one for each ancestor
     * found, and 0 when the lookup fails. It decides which directory rows and records are
     * produced.
     */
    private int projectLevel = 1;

    /**
     * Subtitle wrappers and views bound by parseMark through wrapper names and placeholders. Each
     * one is null when the current template does not declare it.
     */
    private LinearLayout subTitleWrapper3 = null;
    private LinearLayout subTitle2Wrapper3 = null;
    private LinearLayout subTitle2BottomWrapper3 = null;
    private TextView tvSubTitle = null;
    private TextView tvSubTitle2 = null;
    private TextView courierTitle3 = null;
    private TextView courierContent3 = null;
    //---项目水印---
    private LinearLayout titleCompoundWrapper3 = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From API 21 the status bar is drawn transparent with dark icons, and the content is laid
        // out beneath it. API 19 and 20 can only request a translucent bar, and older versions
        // keep the default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Some vendor systems need their own call to switch the status bar icon mode. The checks
        // pick at most one of the two helpers, and each is passed true.
        Window window = getWindow();
        if (isXiaomi()) {
            setXiaomiStatusBar(window, true);
        } else if (isMeizu()) {
            setMeizuStatusBar(window, true);
        }

        // Extras are optional. Without them projId, lngLat, weather and address3 stay null, and
        // init then works with project id 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projId = bundle.getString("projId");

            // This project lookup only builds projectProgressName. Any database or number-format
            // error is swallowed, so the screen still opens.
            if (projId != null) {
                try {
                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                    List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                    if (projectList != null && projectList.size() > 0) {
                        Project project = projectList.get(0);
                        String name = project.getName();
                        // Without a parent the name ends in a newline. With a named parent it
                        // becomes parent, newline, child; for example, "Site A" and "Floor 2" give
                        // "Site A\nFloor 2".
                        projectProgressName = name + "\n";

                        // A parent id of 0 marks a top-level project. Only the direct parent is
                        // used here, whereas initMark3 climbs the whole chain.
                        if (project.getParentId() != 0) {
                            List<Project> parentProjectList = projectDao.findById(project.getParentId());
                            if (parentProjectList != null && parentProjectList.size() > 0) {
                                String parentProjName = parentProjectList.get(0).getName();
                                if (parentProjName != null) {
                                    projectProgressName = parentProjName + "\n" + name;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            // The coordinate text arrives space-separated. Each space becomes a newline so that
            // showMark3 can split longitude from latitude at the first line break.
            lngLat = bundle.getString("latLng");
            if (lngLat != null) {
                lngLat = lngLat.replaceAll(" ", "\n");
            }

            // Weather and address are stored as given; empty values later keep their rows out of
            // the mark.
            weather = bundle.getString("weather");
            address3 = bundle.getString("address");
        }
    }

    @AfterViews
    void init() {

        // A missing projId is passed as 0. Without a selected setting nothing is built, but the
        // snapshot thread below still starts.
        markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId == null ? "0" : projId));
        if (markSetting3 != null) {
            initAndShowMark();
        }

        // Back closes the preview without storing anything.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Waits on a worker thread, checking every 100 ms, until showFixLogo clears
        // fixLogoLoading. The sleep loop therefore never blocks the UI thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (fixLogoLoading) {
                    try {
                        Thread.sleep(100);
                    } catch (Exception e) {
                    }
                }
                // addPhoto reads view sizes and draws views, so it must run on the UI thread. It
                // is posted there with a further 100 ms delay, so the latest layout changes are
                // applied before the views are drawn into the bitmap.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The Handler is created inside the UI runnable, so it is bound to the
                        // main looper and the delayed addPhoto runs there too.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                addPhoto();
                            }
                        }, 100);
                    }
                });
            }
        });
        thread.start();
    }


    /**
     * Composes the preview bitmap. A grey canvas is filled first, then the part logo, the
     * background marks, the watermark and optionally a QR code are drawn onto it, each from its
     * already laid-out view using save, translate, scale and restore. Each drawn box is appended
     * to markRectList. It must run on the UI thread after layout, because it reads view widths and
     * heights, and its QR branch waits for a network request.
     */
    void addPhoto() {
        Point point = DisplayUtil.getScreenMetrics(this);

        int width = point.x;
        // The canvas is screen width by screen height minus 120dp; for example, 1080 by 2340 - 360
        // = 1980 px on a 3x screen.
        int height = point.y - DisplayUtil.dip2px(this, 120);
        // RGB_565 stores no alpha, which is enough because the grey fill covers every pixel.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);

        canvas.save();
        // The grey fill (96, 98, 104) is the background every later layer is drawn over.
        canvas.drawRGB(96, 98, 104);
        canvas.restore();

        // The part logo is drawn only when a part setting exists and its logo switch is 1. It is
        // drawn before the watermark, so the watermark covers it where they overlap.
        PartSetting setting = PartSettingFactory.getPartSetting(MarkSettingPreviewActivity.this);
        editText.getText().toString().equals("");
        if (setting != null && setting.getLogo() == 1) {
            canvas.save();

            Point curPoint = DisplayUtil.getScreenMetrics(this);
            // scale1 converts screen pixels to canvas pixels. The canvas has the screen's width,
            // so scale1 is 1 here and view sizes map directly.
            float scale1 = width * 1.0f / curPoint.x;

            // Horizontal position: pos 1 right-aligns with a 5dp margin, pos 2 centres, and any
            // other value stays 5dp from the left. For example, with width 1080, a 300 px logo and
            // 5dp = 15 px, right gives x = 765 and centre gives 390.
            int x = DisplayUtil.dip2px(this, 5);
            if (setting.getPos() == 1) {
                x = (int) (width - ivPartLogo.getWidth() * scale1) - DisplayUtil.dip2px(this, 5);
            } else if (setting.getPos() == 2) {
                x = (int) (width / 2 - (ivPartLogo.getWidth() * scale1) / 2);
            }

            // Vertical position is 5dp from the top. With posVertical 1 the logo sits 5dp above
            // the bottom edge, using its scaled height.
            int y = DisplayUtil.dip2px(this, 5);
            int imgHeight = ivPartLogo.getHeight();
            if (setting.getPosVertical() == 1) {
                y = height - (int) (imgHeight * scale1) - 0 - DisplayUtil.dip2px(this, 5);
            }
            // translate then scale puts the view's origin at (x, y) and draws it at scale1 size.
            // save and restore keep these transforms from affecting the next layer.
            canvas.translate(x, y);
            canvas.scale(scale1, scale1);
            ivPartLogo.draw(canvas);
            canvas.restore();

            // The box is recorded in canvas pixels using the scaled view size.
            JSONObject markRect = new JSONObject();
            markRect.put("x", x);
            markRect.put("y", y);
            markRect.put("width", (int) (ivPartLogo.getWidth() * scale1));
            markRect.put("height", (int) (ivPartLogo.getHeight() * scale1));
            markRectList.add(markRect);
        }
        // V3 branch: the background layers are drawn first and the watermark on top of them.
        if (isMark3) {

            // Mode 1 with the background switch on centres the single background image. For
            // example, a 400 by 400 image on a 1080 by 1980 canvas lands at (340, 790).
            if (markSetting3 != null && markSetting3.getBgMarkMode() == 1 && markSetting3.getBgMark() == 1) {
                int x = (int) ((width - ivBgMark.getWidth() * 1.0f) / 2);
                int y = (int) ((height - ivBgMark.getHeight() * 1.0f) / 2);
                {
                    canvas.save();

                    canvas.translate(x, y);
                    canvas.scale(1, 1);
                    ivBgMark.draw(canvas);

                    canvas.restore();
                }
            }

            // Mode 2 also needs custom3 on, matching the grid built in initAndShowMark. Each row
            // and each column gets an equal share of the canvas, and every text is centred in its
            // cell.
            if (markSetting3 != null && markSetting3.getBgMarkMode() == 2 && markSetting3.getBgMark() == 1 && markSetting3.getCustom3() == 1) {
                int row = bgMarkLL2.getChildCount();
                for (int i = 0; i < row; i++) {
                    LinearLayout childLL = (LinearLayout) bgMarkLL2.getChildAt(i);
                    int col = childLL.getChildCount();

                    // For example, 1080 px across 3 columns gives 360 px cells; a 240 px wide text
                    // is then offset 60 px into its cell, and it is centred vertically the same
                    // way.
                    int cellWidth = width / col;
                    int cellHeight = height / row;

                    for (int j = 0; j < col; j++) {
                        LinearLayout chindChildL = (LinearLayout) childLL.getChildAt(j);
                        TextView tvBgMark2 = (TextView) chindChildL.getChildAt(0);
                        int innerOffset = (int) ((cellWidth - tvBgMark2.getWidth() * 1.0f) / 2);
                        int innerOffset2 = (int) ((cellHeight - tvBgMark2.getHeight() * 1.0f) / 2);

                        // The cell origin plus the centring offset gives each text's canvas
                        // position.
                        int x = j * cellWidth + innerOffset;
                        int y = i * cellHeight + innerOffset2;
                        {
                            canvas.save();

                            canvas.translate(x, y);
                            canvas.scale(1, 1);
                            tvBgMark2.draw(canvas);

                            canvas.restore();
                        }
                    }
                }
            }

            // The watermark uses the same pos codes: 1 right with a 5dp margin, 2 centred,
            // otherwise 5dp from the left. For example, with width 1080 and a 700 px mark, right
            // gives 365 and centre gives 190.
            int x = DisplayUtil.dip2px(this, 5);
            if (markSetting3 != null && markSetting3.getPos() == 1) {
                x = (int) (width - markContent3.getWidth() * 1.0f) - DisplayUtil.dip2px(this, 5);
            } else if (markSetting3 != null && markSetting3.getPos() == 2) {
                x = (int) ((width - markContent3.getWidth() * 1.0f) / 2);
            }
            // Bottom placement with a 5dp margin is the default; posVertical 0 moves the mark to
            // 5dp from the top.
            int y = height - (int) (markContent3.getHeight() * 1.0f) - DisplayUtil.dip2px(this, 5);
            if (markSetting3.getPosVertical() == 0) {
                y = DisplayUtil.dip2px(this, 5);
            }
            {
                // Drawn at scale 1, because the canvas matches the screen width the mark was laid
                // out for.
                canvas.save();

                canvas.translate(x, y);
                canvas.scale(1, 1);
                markContent3.draw(canvas); // Draw 水印内容

                canvas.restore();
            }

            // The watermark box goes into markRectList after the part logo's box.
            JSONObject markRect = new JSONObject();
            markRect.put("x", x);
            markRect.put("y", y);
            markRect.put("width", (int) (markContent3.getWidth() * 1.0f));
            markRect.put("height", (int) (markContent3.getHeight() * 1.0f));
            markRectList.add(markRect);
        } else {
            // Fallback when no V3 template was built. With isMark1 set nothing is drawn; otherwise
            // markContent2 is drawn at the bottom, right-aligned for pos 1 and left-aligned for
            // other values.
            String text = tvMark.getText().toString();
            if (isMark1) {
                text.equals("");
            } else {
                canvas.save();
                Point point2 = DisplayUtil.getScreenMetrics(this);
                float scale = width * 1.0f / point2.x;
                // When the canvas is wider than tall, the scale uses canvas height over screen
                // width, so a wide canvas does not enlarge the mark.
                if (width > height) {
                    scale = height * 1.0f / point2.x;
                }
                int x = DisplayUtil.dip2px(this, 5);
                if (markSetting3 != null && markSetting3.getPos() == 1) {
                    x = (int) (width - markContent2.getWidth() * scale) - DisplayUtil.dip2px(this, 5);
                }
                int y = height - (int) (markContent2.getHeight() * scale) - DisplayUtil.dip2px(this, 5);
                canvas.translate(x, y);
                canvas.scale(scale, scale);
                markContent2.draw(canvas); // Draw 水印内容
                canvas.restore();
            }
        }
        // QR branch: fetch a server token, build a link from the coordinates, address, time and
        // records, encode it, then draw it with a white box and a caption at the top right.
        if (markSetting3.getQrcode() == 1) {
            uuid = "";
            // The request runs on a worker thread, but join() makes this UI-thread call wait until
            // it finishes, so the token is ready before the link is encoded. A slow server
            // therefore delays the whole preview.
            Thread uuidThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    String urlStr = Constants.CLOUD_API_URL + "safe/uuid";
                    String result = HttpUtils.quickGet(urlStr);
                    if (result != null) {
                        JSONObject jsonObject = JSON.parseObject(result);
                        // Only errCode 1 counts as success, and then dataSource becomes the token.
                        // A null or failed response leaves uuid empty.
                        int n = jsonObject.getIntValue("errCode");
                        if (n == 1) {
                            uuid = jsonObject.getString("dataSource");
                        }
                    }
                }
            });
            uuidThread.start();
            try {
                uuidThread.join();
            } catch (Exception e) {
            }

            // QR size is 80dp times 0.7 times the canvas-to-screen ratio. On a 3x screen with
            // ratio 1 that is 240 px × 0.7 = 168 px.
            float scale1 = width * 1.0f / DisplayUtil.getScreenMetrics(this).x;
            scale1 *= 0.7f;
            int w = DisplayUtil.dip2px(this, 80);
            try {
                int imgWidth = (int) (w * scale1);

                // UTF-8 lets non-ASCII text such as the address be encoded. Margin 0 drops the
                // blank border around the code, and the white box drawn behind it gives the
                // visible border instead.
                Hashtable<EncodeHintType, String> hints = new Hashtable();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                hints.put(EncodeHintType.MARGIN, "0");
                BitMatrix tmp;

                // Coordinates keep up to seven decimals. They are left empty unless the value is
                // positive, so null or non-positive values are left out of the link.
                DecimalFormat f = new DecimalFormat(".#######");
                String lat11 = "";
                String lng11 = "";
                {
                    if (gpsLat != null && gpsLat > 0) {
                        lat11 = f.format(gpsLat.doubleValue());
                    }
                    if (gpsLng != null && gpsLng > 0) {
                        lng11 = f.format(gpsLng.doubleValue());
                    }
                }

                // The address is inserted without URL encoding, and the uuid is passed through
                // MiscUtil.encode3DesSafe before it goes in.
                String urlStr = Constants.HOME_PAGE_URL + "wx/#/photoNav?a=" +
                        "" + lng11 + "" +
                        "&b=" + "" + lat11 + "" +
                        "&c=" + address3 +
                        "&u=" + MiscUtil.encode3DesSafe(uuid);

                // Optional parts are appended in a fixed order: time, project record, progress
                // record, altitude. Each is added only if the link stays at most 500 characters; a
                // part that does not fit is dropped, and a later, shorter one may still be added.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String now = simpleDateFormat.format(new Date());
                try {
                    String returnTmp = "" + urlStr + "&t=" + now;
                    if (returnTmp.length() <= 500) {
                        urlStr = returnTmp;
                    }

                    returnTmp = urlStr + "&d=" + projRecord;
                    if (returnTmp.length() <= 500) {
                        urlStr = returnTmp;
                    }

                    returnTmp = urlStr + "&e=" + progressRecord;
                    if (returnTmp.length() <= 500) {
                        urlStr = returnTmp;
                    }

                    returnTmp = urlStr + "&f=" + alt;
                    if (returnTmp.length() <= 500) {
                        urlStr = returnTmp;
                    }
                } catch (Exception e) {
                }

                // Each set BitMatrix cell becomes opaque black. Every other cell gets a value with
                // alpha 0, which is fully transparent, so the white box shows through.
                tmp = new QRCodeWriter().encode(urlStr, BarcodeFormat.QR_CODE, imgWidth, imgWidth, hints);
                int[] pixels = new int[imgWidth * imgWidth];
                for (int y = 0; y < imgWidth; y++) {
                    for (int x = 0; x < imgWidth; x++) {
                        if (tmp.get(x, y)) {
                            pixels[y * imgWidth + x] = 0xFF000000;
                        } else {
                            pixels[y * imgWidth + x] = 0x0000a0e9;
                        }
                    }
                }
                // ARGB_4444 keeps the alpha channel needed for the transparent cells, at half the
                // memory of ARGB_8888.
                Bitmap bitmap2 = Bitmap.createBitmap(imgWidth, imgWidth, Bitmap.Config.ARGB_4444);
                bitmap2.setPixels(pixels, 0, imgWidth, 0, 0, imgWidth, imgWidth);

                // With s = scale1, the box runs from width - size - 9dp·s to width - 5dp·s and
                // starts 5dp·s from the top. The code spans width - size - 7dp·s to width - 7dp·s
                // and starts at 7dp·s. This leaves 2dp·s of white on both sides and above the
                // code, and the box is tall enough for code, caption and 6dp·s.
                int innerOffset = imgWidth;
                int offsetX = width - innerOffset - DisplayUtil.dip2px(this, 9 * scale1);
                int offsetY = DisplayUtil.dip2px(this, 5 * scale1);
                canvas.save();
                Rect fill_rect = new Rect(offsetX, offsetY,
                        offsetX + imgWidth + DisplayUtil.dip2px(this, 4 * scale1), offsetY + imgWidth + (int) (llQrcode.getHeight() * scale1) + DisplayUtil.dip2px(this, 6 * scale1));
                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#FFFFFF"));
                canvas.drawRect(fill_rect, paint);

                {
                    // The QR box, including its caption space, is the last rectangle recorded.
                    JSONObject markRect = new JSONObject();
                    markRect.put("x", offsetX);
                    markRect.put("y", offsetY);
                    markRect.put("width", (int) (fill_rect.width()));
                    markRect.put("height", (int) (fill_rect.height()));
                    markRectList.add(markRect);
                }

                offsetX = width - innerOffset - DisplayUtil.dip2px(this, 7 * scale1);
                offsetY = DisplayUtil.dip2px(this, 7 * scale1);
                canvas.drawBitmap(bitmap2, offsetX, offsetY, null);
                canvas.restore();
                // The code bitmap is recycled right after drawing, because the canvas already
                // holds its pixels.
                bitmap2.recycle();

                // The caption is centred horizontally under the code, 2dp below it, and scaled by
                // scale1 like the code.
                canvas.save();
                int offsetXInner = (imgWidth - (int) (llQrcode.getWidth() * scale1)) / 2;
                canvas.translate(offsetX + offsetXInner, offsetY + imgWidth + DisplayUtil.dip2px(this, 2));
                canvas.scale(scale1, scale1);
                llQrcode.draw(canvas);
                canvas.restore();
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        // The finished bitmap replaces the preview image.
        ivPreview.setImageBitmap(bitmap);
    }


    /**
     * Rebuilds the V3 watermark in steps. It resolves project names from the parent chain, loads
     * the mark record and parses its JSON into views, and works out the age, day-count and
     * countdown strings. It then arranges rows, titles, colours, backgrounds and justified title
     * widths. The whole method holds initMark3Lock, so two calls cannot interleave their view
     * rebuilds. It returns early without a setting, without a mark record, when the mark switch is
     * off, or when the template body is empty or not a JSON array.
     */
    private void initMark3() {
        synchronized (initMark3Lock) {
            if (markSetting3 == null) return;
            // All names start empty, so a chain shorter than on the last run leaves no stale names
            // behind.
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
            // prjNames ends up root first, because each parent found while climbing is inserted at
            // index 0. For example, selected "C" under "B" under root "A" gives [A, B, C] with
            // projectLevel 3.
            List<String> prjNames = new ArrayList<>();
            List<Project> projList = null;
            try {
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                // A null or non-numeric projId throws here; the catch leaves projectLevel 0 and
                // all names empty.
                projList = projectDao.findById(Long.parseLong(projId)); //找到已选择的工程
                if (projList != null && projList.size() > 0) {
                    projectLevel = 1;
                    Project selectedProj = projList.get(0);
                    prjNames.add(selectedProj.getName());
                    while (selectedProj.getParentId() > 0) {
                        // projectLevel is counted before the parent is fetched. A missing parent
                        // therefore leaves projectLevel one above prjNames.size(), and the size
                        // checks below then assign no names.
                        projectLevel++;
                        projList = projectDao.findById(selectedProj.getParentId());
                        if (projList != null && projList.size() > 0) {
                            selectedProj = projList.get(0);
                            prjNames.add(0, selectedProj.getName());
                        } else {
                            break;
                        }
                    }
                }
            } catch (Exception e) {

            }

            // logicalVer 1 gives each depth its own field: depth 1 goes to projName, depth 2 to
            // progressName, and depths 3 to 10 to proj1Name through proj8Name. For example, [A, B,
            // C] sets projName to A, progressName to B and proj1Name to C. Names deeper than 10
            // are not shown.
            if (markSetting3.logicalVer == 1) {
                if (projectLevel <= prjNames.size()) {
                    if (projectLevel >= 1) {
                        projName = prjNames.get(0);
                    }
                    if (projectLevel >= 2) {
                        progressName = prjNames.get(1);
                    }
                    if (projectLevel >= 3) {
                        proj1Name = prjNames.get(2);
                    }
                    if (projectLevel >= 4) {
                        proj2Name = prjNames.get(3);
                    }
                    if (projectLevel >= 5) {
                        proj3Name = prjNames.get(4);
                    }
                    if (projectLevel >= 6) {
                        proj4Name = prjNames.get(5);
                    }
                    if (projectLevel >= 7) {
                        proj5Name = prjNames.get(6);
                    }
                    if (projectLevel >= 8) {
                        proj6Name = prjNames.get(7);
                    }
                    if (projectLevel >= 9) {
                        proj7Name = prjNames.get(8);
                    }
                    if (projectLevel >= 10) {
                        proj8Name = prjNames.get(9);
                    }
                }
            } else {
                // Other versions show only the selected project and its parent. For [A, B, C] at
                // level 3, projName is B and progressName is C; a single project fills projName
                // alone.
                if (projectLevel <= prjNames.size() && prjNames.size() > 0) {
                    if (prjNames.size() >= 2) {
                        projName = prjNames.get(projectLevel - 2);
                        progressName = prjNames.get(projectLevel - 1);
                    } else {
                        projName = prjNames.get(0);
                    }
                }
            }

            // The setting refers to a template mark record. Without one the method stops before
            // any view is touched, and isMark3 keeps its previous value.
            long markId = markSetting3.getMarkId();
            List<Mark> marks = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markId);
            Mark mark;
            if (marks == null || marks.size() <= 0) {
                return;
            }
            mark = marks.get(0);
            // From here on, addPhoto takes the V3 drawing path.
            isMark3 = true;
            //水印内容栏初始化
            markContent3.removeAllViews();
            // Every template-bound reference is nulled. After parsing, a field is non-null only if
            // the new template declares that wrapper or placeholder, and the code below tests each
            // one before use.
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
            // The end-date strings are cleared here, so a template type without an end date shows
            // none.
            projectCountdownStr = null;
            projectEndDateStr = null;


            // With the mark switch off, the old views are already gone and nothing else is built,
            // leaving markContent3 empty.
            if (markSetting3.getMark() != 1) return;

            // Date inputs are reset so that only the current mark type produces age or day-count
            // text.
            birthday = null;
            titleDayStartDate = null;
            titleTwoStartDate = null;
            long markTypeId = mark.getMarkTypeId();
            List<MarkType> types = DbUtils.getDbV2(getApplicationContext()).markTypeDao().findById(markTypeId);
            if (types != null && types.size() > 0) {
                markType = types.get(0);
                // The mark type name selects which extra record feeds the header lines: baby
                // birthday, title day (used by "countdown" and "project"), or two titles.
                switch (markType.getName()) {
                    case "babyBirthday":
                        BabyBirthdayDao babyBirthdayDao = DbUtils.getDbV2(getApplicationContext()).babyBirthdayDao();
                        long babyBirthdayId = markSetting3.getBaby();

                        // -1 or 0 means no record has been chosen. The first record by id is then
                        // taken and saved back through MarkSettingV3Factory, so later builds use
                        // the same one.
                        if (babyBirthdayId == -1 || babyBirthdayId == 0) {
                            List<BabyBirthday> birthdays = babyBirthdayDao.findAllOrderById();
                            if (birthdays != null && birthdays.size() > 0) {
                                babyBirthdayId = birthdays.get(0).getId();
                                markSetting3.setBaby(babyBirthdayId);
                                MarkSettingV3Factory.save(this, markSetting3);
                            }
                        }
                        // If no record exists at all, the baby name and birthday are cleared and
                        // the age texts are blanked.
                        if (babyBirthdayId == -1 || babyBirthdayId == 0) {
                            babyName = null;
                            birthday = null;
                            if (bornDayContent3 != null) bornDayContent3.setText("");
                            if (howOldContent3 != null) howOldContent3.setText("");
                            break;
                        }
                        // A record id that no longer exists leaves the birthday null, so no age
                        // text is computed.
                        List<BabyBirthday> birthdays = babyBirthdayDao.findById(babyBirthdayId);
                        if (birthdays != null && birthdays.size() > 0) {
                            BabyBirthday birthdayItem = birthdays.get(0);
                            babyName = birthdayItem.getName();
                            birthday = birthdayItem.getBirthday();
                        }
                        break;
                    case "countdown":
                    case "project":
                        // "countdown" and "project" share the title-day record, which also
                        // supplies the project end date.
                        TitleDayDao titleDayDao = DbUtils.getDbV2(getApplicationContext()).titleDayDao();
                        long titleDayId = markSetting3.getTitleDay();
                        if (titleDayId == -1 || titleDayId == 0) {
                            List<TitleDay> titleDayItems = titleDayDao.findAllOrderById();
                            if (titleDayItems != null && titleDayItems.size() > 0) {
                                TitleDay titleDayItem = titleDayItems.get(0);
                                titleDayId = titleDayItem.getId();
                                markSetting3.setTitleDay(titleDayId);
                                MarkSettingV3Factory.save(this, markSetting3);
                            }
                        }
                        if (titleDayId == -1 || titleDayId == 0) {
                            titleDayName = null;
                            titleDayStartDate = null;
                            if (titleDayContent3 != null) titleDayContent3.setText("");
                            if (projectCountdownContent3 != null) projectCountdownContent3.setText("");
                            if (projectEndDateContent3 != null) projectEndDateContent3.setText("");
                            break;
                        }
                        List<TitleDay> titleDays = titleDayDao.findById(titleDayId);
                        if (titleDays != null && titleDays.size() > 0) {
                            TitleDay titleDay = titleDays.get(0);
                            titleDayName = titleDay.getProjTitle();
                            titleDayStartDate = titleDay.getStartDate();
                            projectEndDate = titleDay.getEndDate();
                            // The end date is formatted with the setting's end-date format; a
                            // format error leaves projectEndDateStr null.
                            if (projectEndDate != null) {
                                try {
                                    projectEndDateStr = MiscUtil.getDateFormatStr(projectEndDate, markSetting3.getProjectEndDateFormat());
                                } catch (Exception e) {
                                    //Do nothing.
                                }
                            }
                        }
                        break;
                    case "project2":
                        // "project2" uses a record with two titles and a start date.
                        TitleTwoDao titleTwoDao = DbUtils.getDbV2(getApplicationContext()).titleTwoDao();
                        long titleTwoId = markSetting3.getTitleTwo();
                        if (titleTwoId == -1 || titleTwoId == 0) {
                            List<TitleTwo> titleTwoItems = titleTwoDao.findAllOrderById();
                            if (titleTwoItems != null && titleTwoItems.size() > 0) {
                                TitleTwo titleTwoItem = titleTwoItems.get(0);
                                titleTwoId = titleTwoItem.getId();
                                markSetting3.setTitleTwo(titleTwoId);
                                MarkSettingV3Factory.save(this, markSetting3);
                            }
                        }
                        if (titleTwoId == -1 || titleTwoId == 0) {
                            titleTwoName = null;
                            titleTwoName2 = null;
                            titleTwoStartDate = null;
                            if (titleTwoContent3 != null) titleTwoContent3.setText("");
                            if (titleTwo2Content3 != null) titleTwo2Content3.setText("");
                            break;
                        }
                        List<TitleTwo> titleTwos = titleTwoDao.findById(titleTwoId);
                        if (titleTwos != null && titleTwos.size() > 0) {
                            TitleTwo titleTwo = titleTwos.get(0);
                            titleTwoName = titleTwo.getProjTitle();
                            titleTwoName2 = titleTwo.getProjTitle2();
                            titleTwoStartDate = titleTwo.getStartDate();
                        }
                        break;
                }
            }
            // Age text, step one: the number of days since birth, counting the birth day as day 1.
            // Day 1 gives the "born today" text.
            if (birthday != null) {
                Date today = new Date();
                SimpleDateFormat simpleDateFormatToDays = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // today is cut to midnight by formatting and re-parsing it, so the integer
                    // division counts whole days. For example, a birthday at yesterday's midnight
                    // gives 1 + 1, day 2.
                    today = simpleDateFormatToDays.parse(simpleDateFormatToDays.format(today));
                    long days = (today.getTime() - birthday.getTime()) / (3600 * 1000 * 24) + 1;
                    if (days == 1) bornDayStr = "今天刚出生";
                    else bornDayStr = "出生第" + days + "天";
                } catch (Exception e) {

                }
                // Step two works out years, months and days by subtracting the yyyy-MM-dd fields,
                // with the day difference plus 1. A negative day difference borrows a month, and
                // days are then counted from the birthday's day number in the month before today.
                // For example, born on day 20 and today day 10 two months later: months 2 becomes
                // 1, and days run from day 20 of the previous month to today, giving 20 + 1 = 21
                // for a 30-day month.
                try {
                    String strBirthdayDate = simpleDateFormatToDays.format(birthday);
                    String strTodayDate = simpleDateFormatToDays.format(today);
                    Date todayDate = simpleDateFormatToDays.parse(strTodayDate);
                    int years = Integer.parseInt(strTodayDate.substring(0, 4)) - Integer.parseInt(strBirthdayDate.substring(0, 4));
                    int months = Integer.parseInt(strTodayDate.substring(5, 7)) - Integer.parseInt(strBirthdayDate.substring(5, 7));
                    long days = Integer.parseInt(strTodayDate.substring(8, 10)) - Integer.parseInt(strBirthdayDate.substring(8, 10)) + 1;
                    if (days < 0) {
                        // Borrowing from month 0 wraps it to 11 and takes a year when one is left.
                        // A plain negative month difference borrows a year in the else branch
                        // instead.
                        if (--months < 0) {
                            if (years > 0) years--;
                            months += 12;
                        }
                        // Year and month of the last monthly anniversary before today, moved into
                        // the next year when the month passes 12.
                        int year = Integer.parseInt(strBirthdayDate.substring(0, 4)) + years;
                        int month = Integer.parseInt(strBirthdayDate.substring(5, 7)) + months;
                        if (month > 12) {
                            year++;
                            month -= 12;
                        }
                        String strMonth = "" + month;
                        if (strMonth.length() < 2) strMonth = "0" + strMonth;
                        Date dateThisMonth = simpleDateFormatToDays.parse(year + "-" + month + "-" + strBirthdayDate.substring(8, 10));
                        days = (todayDate.getTime() - dateThisMonth.getTime()) / (3600 * 1000 * 24) + 1;
                    } else if (months < 0) {
                        years--;
                        months += 12;
                    }
                    // Non-zero parts are joined in order. With years but zero months, a joiner
                    // character goes before the days; for example, 3 years, 0 months and 5 days
                    // give "3岁零5天".
                    String ageStr = "";
                    if (years > 0) ageStr += years + "岁";
                    if (months > 0) ageStr += months + "个月";
                    else if (ageStr.length() > 0) ageStr += "零";
                    if (days > 0) ageStr += days + "天";
                    howOldStr = ageStr;
                } catch (Exception e) {

                }
            }

            // Day count since the title-day start, counting the start day as day 1.
            if (titleDayStartDate != null) {
                Date today = new Date();
                SimpleDateFormat simpleDateFormatToDays = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    today = simpleDateFormatToDays.parse(simpleDateFormatToDays.format(today));
                    long days =  (today.getTime() - titleDayStartDate.getTime()) / (3600 * 1000 * 24) + 1;
                    titleDayStartDateStr = "第" + days + "天";
                } catch (Exception e) {

                }
            }

            // The same count for the two-title start date.
            if (titleTwoStartDate != null) {
                Date today = new Date();
                SimpleDateFormat simpleDateFormatToDays = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    today = simpleDateFormatToDays.parse(simpleDateFormatToDays.format(today));
                    long days =  (today.getTime() - titleTwoStartDate.getTime()) / (3600 * 1000 * 24) + 1;
                    titleTwoStartDateStr = "第" + days + "天";
                } catch (Exception e) {

                }
            }

            // Remaining days until the end date, without the +1 and floored at 0. Ending tomorrow
            // gives 1; having ended last week gives 0.
            if (projectEndDate != null) {
                Date today = new Date();
                SimpleDateFormat simpleDateFormatToDays = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    today = simpleDateFormatToDays.parse(simpleDateFormatToDays.format(today));
                    long days =  (projectEndDate.getTime() -today.getTime())  / (3600 * 1000 * 24);
                    projectCountdownStr = "" + (days < 0 ? 0 : days);

                } catch (Exception e) {

                }

            }
            // Without an end date the countdown text is "0".
            if (projectCountdownStr == null) {
                projectCountdownStr = "0";
            }

            // The template body must be a JSON array. Empty or unparsable content stops the build,
            // leaving markContent3 empty and all bound fields null.
            String strMarkContent = mark.getContent();
            System.out.println(strMarkContent);
            if (strMarkContent == null || strMarkContent.equals("")) return;
            JSONArray jsonArr = null;
            try {
                jsonArr = JSONObject.parseArray(strMarkContent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (jsonArr == null) return;
            // parseMark creates the views in markContent3 and binds the placeholder and wrapper
            // fields that everything below relies on.
            parseMark(markContent3, jsonArr);
            String itemSetting = mark.getItemSetting();
            if (itemSetting != null && !itemSetting.equals("")) {
                try {
                    JSONObject settingObj = JSONObject.parseObject(itemSetting);
                    int sort = settingObj.getIntValue("sort");
                } catch (Exception e) {

                }
            }
            //遍历排序
            itemArr3.clear();
            // Only items switched on are listed; the list is then sorted and used for ordering and
            // for footer moves.
            if (markSetting3.weatherMarkItem.getShow() == 1) itemArr3.add(markSetting3.weatherMarkItem);
            if (markSetting3.latLngItem.getShow() == 1) itemArr3.add(markSetting3.latLngItem);
            if (markSetting3.altItem.getShow() == 1) itemArr3.add(markSetting3.altItem);
            if (markSetting3.angleItem.getShow() == 1) itemArr3.add(markSetting3.angleItem);
            if (markSetting3.addrItem.getShow() == 1) itemArr3.add(markSetting3.addrItem);
            if (markSetting3.addrRefItem.getShow() == 1) itemArr3.add(markSetting3.addrRefItem);
            if (markSetting3.projItem.getShow() == 1) itemArr3.add(markSetting3.projItem);
            if (markSetting3.progressItem.getShow() == 1) itemArr3.add(markSetting3.progressItem);
            //添加多级目录
            if (markSetting3.getLogicalVer() == 1) {
                // Directory items need logicalVer 1 and a chain deep enough for their level:
                // projItem1 needs depth 3, and projItem8 needs depth 10.
                if (markSetting3.projItem1.getShow() == 1 && projectLevel > 2) itemArr3.add(markSetting3.projItem1);
                if (markSetting3.projItem2.getShow() == 1 && projectLevel > 3) itemArr3.add(markSetting3.projItem2);
                if (markSetting3.projItem3.getShow() == 1 && projectLevel > 4) itemArr3.add(markSetting3.projItem3);
                if (markSetting3.projItem4.getShow() == 1 && projectLevel > 5) itemArr3.add(markSetting3.projItem4);
                if (markSetting3.projItem5.getShow() == 1 && projectLevel > 6) itemArr3.add(markSetting3.projItem5);
                if (markSetting3.projItem6.getShow() == 1 && projectLevel > 7) itemArr3.add(markSetting3.projItem6);
                if (markSetting3.projItem7.getShow() == 1 && projectLevel > 8) itemArr3.add(markSetting3.projItem7);
                if (markSetting3.projItem8.getShow() == 1 && projectLevel > 9) itemArr3.add(markSetting3.projItem8);
            }
            if (markSetting3.dateItem.getShow() == 1) itemArr3.add(markSetting3.dateItem);
            if (markSetting3.dateItem2.getShow() == 1) itemArr3.add(markSetting3.dateItem2);
            if (markSetting3.dateItem3.getShow() == 1) itemArr3.add(markSetting3.dateItem3);
            //添加自定义
            if (markSetting3.custom1Item.getShow() == 1) itemArr3.add(markSetting3.custom1Item);
            if (markSetting3.custom2Item.getShow() == 1) itemArr3.add(markSetting3.custom2Item);
            if (markSetting3.custom3Item.getShow() == 1) itemArr3.add(markSetting3.custom3Item);
            if (markSetting3.custom4Item.getShow() == 1) itemArr3.add(markSetting3.custom4Item);
            if (markSetting3.custom5Item.getShow() == 1) itemArr3.add(markSetting3.custom5Item);
            if (markSetting3.custom6Item.getShow() == 1) itemArr3.add(markSetting3.custom6Item);
            if (markSetting3.custom7Item.getShow() == 1) itemArr3.add(markSetting3.custom7Item);
            if (markSetting3.custom8Item.getShow() == 1) itemArr3.add(markSetting3.custom8Item);
            if (markSetting3.custom9Item.getShow() == 1) itemArr3.add(markSetting3.custom9Item);
            if (markSetting3.custom10Item.getShow() == 1) itemArr3.add(markSetting3.custom10Item);

            // Bubble sort by pos, ascending. Only a strictly greater pos swaps, so items with
            // equal pos keep the order they were added in above.
            for (int outer = 0; outer < itemArr3.size(); outer++) {
                for (int inner = 0; inner < itemArr3.size() - outer - 1; inner++) {
                    if (itemArr3.get(inner).getPos() > itemArr3.get(inner + 1).getPos()) {
                        //swap the items
                        MarkItem temp = itemArr3.get(inner);
                        itemArr3.set(inner, itemArr3.get(inner + 1));
                        itemArr3.set(inner + 1, temp);
                    }
                }
            }

            // Rebuilds lngLat from originLngLat. The text is split at the first newline and the
            // labels are stripped. Each half is read as a decimal number or, if that fails, as
            // degrees-minutes-seconds after removing the north and east markers and turning south
            // and west into a minus sign. The pair is then formatted with the setting's two
            // coordinate formats.
            if (originLngLat != null) {
                int i = originLngLat.indexOf("\n");
                if (i > 0) {
                    String strLng = originLngLat.substring(0, i);
                    String strLat = originLngLat.substring(i + 1);
                    strLng = strLng.replace("经度：", "");
                    strLat = strLat.replace("纬度：", "");
                    double dLat;
                    try {
                        dLat = Double.parseDouble(strLat);
                    } catch (Exception ex) {
                        String strLatDMS = strLat.replaceAll("北纬", "");
                        strLatDMS = strLatDMS.replaceAll("南纬", "-");
                        dLat = MiscUtil.convertToDecimal(strLatDMS);
                    }
                    double dLng;
                    try {
                        dLng = Double.parseDouble(strLng);
                    } catch (Exception ex) {
                        String strLngDMS = strLng.replaceAll("东经", "");
                        strLngDMS = strLngDMS.replaceAll("西经", "-");
                        dLng = MiscUtil.convertToDecimal(strLngDMS);
                    }
                    lngLat = MiscUtil.getLatLngFormatStr(dLat, dLng, markSetting3.getLatLngFormat(), markSetting3.getLatLngFormat2());
                }
            }

            // Each format call can throw. An error stops this block at that point, and the
            // remaining strings keep their earlier values.
            try {
                strDate3 = MiscUtil.getDateFormatStr(new Date(), markSetting3.getDateFormat());
                strDate3_2 = MiscUtil.getDateFormatStr(new Date(), markSetting3.getDateFormat2());
                strDate3_3 = MiscUtil.getDateFormatStr(new Date(), markSetting3.getDateFormat3());
            } catch (Exception e) {

            }

            // Read the network time from the server's Date header
            Thread thread1 = new Thread(new Runnable() {
                // Opens a connection to a fixed web address and takes the response's Date header
                // as network time. Any failure, including having no network, sets netDate to null.
                @Override
                public void run() {
                    try {
                        URL url = new URL("http://www.baidu.cn");
                        URLConnection uc = url.openConnection();
                        uc.connect();
                        long ld = uc.getDate();
                        netDate = new Date(ld);
                    } catch (Exception e) {
                        netDate = null;
                    }
                }
            });

            thread1.start();
            // join() makes initMark3, and so the UI thread that runs init, wait for the request to
            // finish.
            try {
                thread1.join();
            } catch (Exception ie) {

            }
            // The network date strings are updated only after a successful request.
            if (netDate != null) {
                strNetDate3 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat());
                strNetDate3_2  = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat2());
                strNetDate3_3  = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat3());
            }
            // Rebuilds the content rows in display order. Header wrappers come first: baby, title
            // day, two titles, countdown, then end date when its switch is on. Next comes one row
            // per sorted item whose switch is on and whose wrapper exists. Case numbers are item
            // ids, and the weather, coordinate, altitude and address rows also need data to show.
            if (contentWrapper3 != null) {
                contentWrapper3.removeAllViews();
                if (babyBirthdayWrapper3 != null) contentWrapper3.addView(babyBirthdayWrapper3);
                if (titleDayWrapper3 != null) contentWrapper3.addView(titleDayWrapper3);
                if (titleTwoWrapper3 != null) contentWrapper3.addView(titleTwoWrapper3);
                if (projectCountdownWrapper3 != null) contentWrapper3.addView(projectCountdownWrapper3);
                if (projectEndDateWrapper3 != null && markSetting3.getProjectEndDate() == 1) contentWrapper3.addView(projectEndDateWrapper3);
                for (int i = 0; i < itemArr3.size(); i++) {
                    switch (itemArr3.get(i).getId()) {
                        case 0:
                            if (markSetting3.getWeather() == 1 && weatherWrapper3 != null && weather != null && !weather.equals("")) contentWrapper3.addView(weatherWrapper3);
                            break;
                        case 1:
                            if (markSetting3.getLatLng() == 1 && lngLatWrapper3 != null && lngLat != null && !lngLat.equals("")) contentWrapper3.addView(lngLatWrapper3);
                            break;
                        case 2:
                            // The altitude row needs a positive gpsAlt, so a missing or zero
                            // reading hides it.
                            if (markSetting3.getAltitude() == 1 && altWrapper3 != null && gpsAlt != null && gpsAlt > 0) contentWrapper3.addView(altWrapper3);
                            break;
                        case 3:
                            if (markSetting3.getLocation() == 1 && addressWrapper3 != null && address3 != null && !address3.equals("")) contentWrapper3.addView(addressWrapper3);
                            break;
                        case 5:
                            if (markSetting3.getProject() == 1 && projWrapper3 != null) contentWrapper3.addView(projWrapper3);
                            break;
                        case 6:
                            if (markSetting3.getProgress() == 1 && subProjWrapper3 != null) contentWrapper3.addView(subProjWrapper3);
                            break;
                        case 7:
                            if (markSetting3.getDatetime() == 1 && dateTimeWrapper3 != null) contentWrapper3.addView(dateTimeWrapper3);
                            break;
                        case 8:
                            if (markSetting3.getCustom1() == 1 && custom1Wrapper3 != null) contentWrapper3.addView(custom1Wrapper3);
                            break;
                        case 9:
                            if (markSetting3.getCustom2() == 1 && custom2Wrapper3 != null) contentWrapper3.addView(custom2Wrapper3);
                            break;
                        case 10:
                            if (markSetting3.getCustom3() == 1 && custom3Wrapper3 != null) contentWrapper3.addView(custom3Wrapper3);
                            break;
                        case 13:
                            if (markSetting3.getCustom4() == 1 && custom4Wrapper3 != null) contentWrapper3.addView(custom4Wrapper3);
                            break;
                        case 14:
                            if (markSetting3.getCustom5() == 1 && custom5Wrapper3 != null) contentWrapper3.addView(custom5Wrapper3);
                            break;
                        case 15:
                            if (markSetting3.getDatetime2() == 1 && dateTime2Wrapper3 != null) contentWrapper3.addView(dateTime2Wrapper3);
                            break;
                        case 16:
                            if (markSetting3.getDatetime3() == 1 && dateTime3Wrapper3 != null) contentWrapper3.addView(dateTime3Wrapper3);
                            break;
                        case 17:
                            if (markSetting3.getCustom6() == 1 && custom6Wrapper3 != null) contentWrapper3.addView(custom6Wrapper3);
                            break;
                        case 18:
                            if (markSetting3.getCustom7() == 1 && custom7Wrapper3 != null) contentWrapper3.addView(custom7Wrapper3);
                            break;
                        case 19:
                            if (markSetting3.getCustom8() == 1 && custom8Wrapper3 != null) contentWrapper3.addView(custom8Wrapper3);
                            break;
                        case 20:
                            if (markSetting3.getCustom9() == 1 && custom9Wrapper3 != null) contentWrapper3.addView(custom9Wrapper3);
                            break;
                        case 21:
                            if (markSetting3.getCustom10() == 1 && custom10Wrapper3 != null) contentWrapper3.addView(custom10Wrapper3);
                            break;
                        case 23:
                            if (markSetting3.getProject1() == 1 && proj1Wrapper3 != null) contentWrapper3.addView(proj1Wrapper3);
                            break;
                        case 24:
                            if (markSetting3.getProject2() == 1 && proj2Wrapper3 != null) contentWrapper3.addView(proj2Wrapper3);
                            break;
                        case 25:
                            if (markSetting3.getProject3() == 1 && proj3Wrapper3 != null) contentWrapper3.addView(proj3Wrapper3);
                            break;
                        case 26:
                            if (markSetting3.getProject4() == 1 && proj4Wrapper3 != null) contentWrapper3.addView(proj4Wrapper3);
                            break;
                        case 27:
                            if (markSetting3.getProject5() == 1 && proj5Wrapper3 != null) contentWrapper3.addView(proj5Wrapper3);
                            break;
                        case 28:
                            if (markSetting3.getProject6() == 1 && proj6Wrapper3 != null) contentWrapper3.addView(proj6Wrapper3);
                            break;
                        case 29:
                            if (markSetting3.getProject7() == 1 && proj7Wrapper3 != null) contentWrapper3.addView(proj7Wrapper3);
                            break;
                        case 30:
                            if (markSetting3.getProject8() == 1 && proj8Wrapper3 != null) contentWrapper3.addView(proj8Wrapper3);
                            break;
                        default:
                            break;
                    }
                }
            }

            //剩余部分设置标题和内容

            imei = MiscUtil.getIMEI(this);

            // Records are cleared, so rows turned off since the last build add nothing to the QR
            // link.
            projRecord = "";
            progressRecord = "";
            proj1Record = "";
            proj2Record = "";
            proj3Record = "";
            proj4Record = "";
            proj5Record = "";
            proj6Record = "";
            proj7Record = "";
            proj8Record = "";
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

            // Default titles, one per level. They replace a title that is empty or still set to
            // the built-in label.
            List<String> defaultProjectTitle = MiscUtil.getDefaultProjectTitle(this);

            // Project title is the setting's title, else default item 0, else a built-in label,
            // and a full-width colon is added when missing. A non-empty content in the setting
            // replaces the database name.
            String projTitle = markSetting3.getProjectName();
            if (projTitle == null || projTitle.equals("") || projTitle.equals("工程名称")) {
                if (defaultProjectTitle.size() >= 1) {
                    projTitle = defaultProjectTitle.get(0);
                } else projTitle = "工程名称：";
            }
            if (!projTitle.endsWith("：")) projTitle = projTitle + "：";
            String strContent = markSetting3.getProjectContent();
            if (strContent != null && !strContent.equals("")) projName = strContent;
            // The record needs the row switched on and a project found (level above 0).
            if (markSetting3.getProject() == 1 && projectLevel > 0) projRecord = projTitle + projName;

            // The progress title follows the same rule, using default item 1.
            String progressTitle = markSetting3.getProgressName();
            if (progressTitle == null || progressTitle.equals("") || progressTitle.equals("施工地点")) {
                if (defaultProjectTitle.size() >= 2) {
                    progressTitle = defaultProjectTitle.get(1);
                } else progressTitle = "施工地点：";
            }
            if (!progressTitle.endsWith("：")) progressTitle = progressTitle + "：";
            strContent = markSetting3.getProgressContent();
            if (strContent != null && !strContent.equals("")) progressName = strContent;
            // An empty progress name also blanks its title, so the row shows nothing and is
            // removed further down.
            if (progressName == null || progressName.equals("")) progressTitle = "";
            if (markSetting3.getProgress() == 1 && projectLevel > 1) progressRecord = progressTitle + progressName;

            // Levels 1 to 8 repeat the rule with default items 2 to 9 and a numbered fallback
            // label. Each record needs depth n + 2; for example, proj1 needs projectLevel above 2.
            String proj1Title = markSetting3.getProject1Name();
            if (proj1Title == null || proj1Title.equals("") || proj1Title.equals("一级目录")) {
                if (defaultProjectTitle.size() >= 3) {
                    proj1Title = defaultProjectTitle.get(2);
                } else proj1Title = "三级目录：";
            }
            if (!proj1Title.endsWith("：")) proj1Title = proj1Title + "：";
            strContent = markSetting3.getProject1Content();
            if (strContent != null && !strContent.equals("")) proj1Name = strContent;
            if (markSetting3.getProject1() == 1 && projectLevel > 2) proj1Record = proj1Title + proj1Name;

            String proj2Title = markSetting3.getProject2Name();
            if (proj2Title == null || proj2Title.equals("") || proj2Title.equals("二级目录")) {
                if (defaultProjectTitle.size() >= 4) {
                    proj2Title = defaultProjectTitle.get(3);
                } else proj2Title = "四级目录：";
            }
            if (!proj2Title.endsWith("：")) proj2Title = proj2Title + "：";
            strContent = markSetting3.getProject2Content();
            if (strContent != null && !strContent.equals("")) proj2Name = strContent;
            if (markSetting3.getProject2() == 1 && projectLevel > 3) proj2Record = proj2Title + proj2Name;

            String proj3Title = markSetting3.getProject3Name();
            if (proj3Title == null || proj3Title.equals("") || proj3Title.equals("三级目录")) {
                if (defaultProjectTitle.size() >= 5) {
                    proj3Title = defaultProjectTitle.get(4);
                } else proj3Title = "五级目录：";
            }
            if (!proj3Title.endsWith("：")) proj3Title = proj3Title + "：";
            strContent = markSetting3.getProject3Content();
            if (strContent != null && !strContent.equals("")) proj3Name = strContent;
            if (markSetting3.getProject3() == 1 && projectLevel > 4) proj3Record = proj3Title + proj3Name;

            String proj4Title = markSetting3.getProject4Name();
            if (proj4Title == null || proj4Title.equals("") || proj4Title.equals("四级目录")) {
                if (defaultProjectTitle.size() >= 6) {
                    proj4Title = defaultProjectTitle.get(5);
                } else proj4Title = "六级目录：";
            }
            if (!proj4Title.endsWith("：")) proj4Title = proj4Title + "：";
            strContent = markSetting3.getProject4Content();
            if (strContent != null && !strContent.equals("")) proj4Name = strContent;
            if (markSetting3.getProject4() == 1 && projectLevel > 5) proj4Record = proj4Title + proj4Name;

            String proj5Title = markSetting3.getProject5Name();
            if (proj5Title == null || proj5Title.equals("") || proj5Title.equals("五级目录")) {
                if (defaultProjectTitle.size() >= 7) {
                    proj5Title = defaultProjectTitle.get(6);
                } else proj5Title = "七级目录：";
            }
            if (!proj5Title.endsWith("：")) proj5Title = proj5Title + "：";
            strContent = markSetting3.getProject5Content();
            if (strContent != null && !strContent.equals("")) proj5Name = strContent;
            if (markSetting3.getProject5() == 1 && projectLevel > 6) proj5Record = proj5Title + proj5Name;

            String proj6Title = markSetting3.getProject6Name();
            if (proj6Title == null || proj6Title.equals("") || proj6Title.equals("六级目录")) {
                if (defaultProjectTitle.size() >= 8) {
                    proj6Title = defaultProjectTitle.get(7);
                } else proj6Title = "八级目录：";
            }
            if (!proj6Title.endsWith("：")) proj6Title = proj6Title + "：";
            strContent = markSetting3.getProject6Content();
            if (strContent != null && !strContent.equals("")) proj6Name = strContent;
            if (markSetting3.getProject6() == 1 && projectLevel > 7) proj6Record = proj6Title + proj6Name;

            String proj7Title = markSetting3.getProject7Name();
            if (proj7Title == null || proj7Title.equals("") || proj7Title.equals("七级目录")) {
                if (defaultProjectTitle.size() >= 9) {
                    proj7Title = defaultProjectTitle.get(8);
                } else proj7Title = "九级目录：";
            }
            if (!proj7Title.endsWith("：")) proj7Title = proj7Title + "：";
            strContent = markSetting3.getProject7Content();
            if (strContent != null && !strContent.equals("")) proj7Name = strContent;
            if (markSetting3.getProject7() == 1 && projectLevel > 8) proj7Record = proj7Title + proj7Name;

            String proj8Title = markSetting3.getProject8Name();
            if (proj8Title == null || proj8Title.equals("") || proj8Title.equals("八级目录")) {
                if (defaultProjectTitle.size() >= 10) {
                    proj8Title = defaultProjectTitle.get(9);
                } else proj8Title = "十级目录：";
            }
            if (!proj8Title.endsWith("：")) proj8Title = proj8Title + "：";
            strContent = markSetting3.getProject8Content();
            if (strContent != null && !strContent.equals("")) proj8Name = strContent;
            if (markSetting3.getProject8() == 1 && projectLevel > 9) proj8Record = proj8Title + proj8Name;

            // Titles and names go only into views the template bound.
            if (tvProjTitle3 != null) tvProjTitle3.setText(projTitle);
            if (tvSubProjTitle3 != null) tvSubProjTitle3.setText(progressTitle);
            if (tvProj1Title3 != null) tvProj1Title3.setText(proj1Title);
            if (tvProj2Title3 != null) tvProj2Title3.setText(proj2Title);
            if (tvProj3Title3 != null) tvProj3Title3.setText(proj3Title);
            if (tvProj4Title3 != null) tvProj4Title3.setText(proj4Title);
            if (tvProj5Title3 != null) tvProj5Title3.setText(proj5Title);
            if (tvProj6Title3 != null) tvProj6Title3.setText(proj6Title);
            if (tvProj7Title3 != null) tvProj7Title3.setText(proj7Title);
            if (tvProj8Title3 != null) tvProj8Title3.setText(proj8Title);

            if (tvProjContent3 != null) tvProjContent3.setText(projName);
            if (tvSubProjContent3 != null) tvSubProjContent3.setText(progressName);
            if (tvProj1Content3 != null) tvProj1Content3.setText(proj1Name);
            if (tvProj2Content3 != null) tvProj2Content3.setText(proj2Name);
            if (tvProj3Content3 != null) tvProj3Content3.setText(proj3Name);
            if (tvProj4Content3 != null) tvProj4Content3.setText(proj4Name);
            if (tvProj5Content3 != null) tvProj5Content3.setText(proj5Name);
            if (tvProj6Content3 != null) tvProj6Content3.setText(proj6Name);
            if (tvProj7Content3 != null) tvProj7Content3.setText(proj7Name);
            if (tvProj8Content3 != null) tvProj8Content3.setText(proj8Name);

            // Fixed titles for the weather, coordinate, altitude, address, time, angle and IMEI
            // rows.
            String title = "天气：";
            if (weatherTitle3 != null) weatherTitle3.setText(title);
            // latLngFormat3 0 shows separate longitude and latitude titles. Any other value uses
            // one combined title and leaves the latitude title empty.
            if (tvLngTitle3 != null) {
                if (markSetting3.getLatLngFormat3() == 0) {
                    title = "经度：";
                } else {
                    title = "经纬度：";
                }
                tvLngTitle3.setText(title);
            }
            if (tvLatTitle3 != null) {
                if (markSetting3.getLatLngFormat3() == 0) {
                    title = "纬度：";
                    tvLatTitle3.setText(title);
                } else {
                    title = "";  //经纬度模式
                    tvLatTitle3.setText(title);
                }
            }
            title = "海拔：";
            if (tvAltTitle3 != null) tvAltTitle3.setText(title);
            title = "地址：";
            if (addressTitle3 != null) addressTitle3.setText(title);

            // Removes the progress row when its name is empty, after it may have been added above.
            if (progressName.equals("") && subProjWrapper3 != null) {
                contentWrapper3.removeView(subProjWrapper3);
            }

            // All three time rows share one title.
            title = "时间：";
            if (dateTimeTitle3 != null) dateTimeTitle3.setText(title);
            if (dateTime2Title3 != null) dateTime2Title3.setText(title);
            if (dateTime3Title3 != null) dateTime3Title3.setText(title);

            title = "方位角：";
            if (tvAngleTitle3 != null) tvAngleTitle3.setText(title);

            // Custom row 1: when no separate title is set and the text contains a colon, the text
            // is split at the first full-width colon, or at the first ASCII colon if there is
            // none. The part before it becomes the title. For example, "Team：North" gives title
            // "Team：" and content "North".
            String custom = markSetting3.getMyMarkName();
            String customTitle = markSetting3.getCustomTitle1();
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom1Content3 != null) custom1Content3.setText(custom);
            // A title gets a full-width colon when it lacks one. An empty title zeroes its view
            // width, so the content starts at the row's left edge.
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom1Title3 != null) custom1Title3.setText(customTitle);
            } else {
                if (custom1Title3 != null) custom1Title3.setWidth(0);
            }
            // The record is stored only when the row is switched on.
            if (markSetting3.getCustom1() == 1) markRemark = customTitle + custom;

            // Rows 2 to 5 follow the same split and title rules.
            custom = markSetting3.getMyMarkName2();
            customTitle = markSetting3.getCustomTitle2();
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom2Content3 != null) custom2Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom2Title3 != null) custom2Title3.setText(customTitle);
            }else {
                if (custom2Title3 != null) custom2Title3.setWidth(0);
            }
            if (markSetting3.getCustom2() == 1) markCustom = customTitle + custom;

            custom = markSetting3.getMyMarkName3();
            customTitle = markSetting3.getCustomTitle3();
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom3Content3 != null) custom3Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom3Title3 != null) custom3Title3.setText(customTitle);
            }else {
                if (custom3Title3 != null) custom3Title3.setWidth(0);
            }
            if (markSetting3.getCustom3() == 1) markCustom2  = customTitle + custom;

            custom = markSetting3.getMyMarkName4();
            customTitle = markSetting3.getCustomTitle4();
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom4Title3 != null) {
                custom4Content3.setText(custom);
            }
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom4Title3 != null) custom4Title3.setText(customTitle);
            }else {
                if (custom4Title3 != null) custom4Title3.setWidth(0);
            }
            if (markSetting3.getCustom4() == 1) markCustom4 = customTitle + custom;


            custom = markSetting3.getMyMarkName5();
            customTitle = markSetting3.getCustomTitle5();
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom5Content3 != null) custom5Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom5Title3 != null) custom5Title3.setText(customTitle);
            }else {
                if (custom5Title3 != null) custom5Title3.setWidth(0);
            }
            if (markSetting3.getCustom5() == 1) markCustom5 = customTitle + custom;

            // Rows 6 to 10 first turn a null text or title into an empty string, then apply the
            // same rules.
            custom = markSetting3.getMyMarkName6();
            customTitle = markSetting3.getCustomTitle6();
            if (custom == null) custom = "";
            if (customTitle == null) customTitle = "";
            if (custom != null && !custom.equals("") && (customTitle == null || customTitle.equals("")) && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom6Content3 != null) custom6Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom6Title3 != null) custom6Title3.setText(customTitle);
            }else {
                if (custom6Title3 != null) custom6Title3.setWidth(0);
            }
            if (markSetting3.getCustom6() == 1) markCustom6 = customTitle + custom;

            custom = markSetting3.getMyMarkName7();
            customTitle = markSetting3.getCustomTitle7();
            if (custom == null) custom = "";
            if (customTitle == null) customTitle = "";
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom7Content3 != null) custom7Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom7Title3 != null) custom7Title3.setText(customTitle);
            }else {
                if (custom7Title3 != null) custom7Title3.setWidth(0);
            }
            if (markSetting3.getCustom7() == 1) markCustom7 = customTitle + custom;


            custom = markSetting3.getMyMarkName8();
            customTitle = markSetting3.getCustomTitle8();
            if (custom == null) custom = "";
            if (customTitle == null) customTitle = "";
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom8Content3 != null) custom8Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom8Title3 != null) custom8Title3.setText(customTitle);
            }else {
                if (custom8Title3 != null) custom8Title3.setWidth(0);
            }
            if (markSetting3.getCustom8() == 1) markCustom8 = customTitle + custom;

            custom = markSetting3.getMyMarkName9();
            customTitle = markSetting3.getCustomTitle9();
            if (custom == null) custom = "";
            if (customTitle == null) customTitle = "";
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom9Content3 != null) custom9Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom9Title3 != null) custom9Title3.setText(customTitle);
            }else {
                if (custom9Title3 != null) custom9Title3.setWidth(0);
            }
            if (markSetting3.getCustom9() == 1) markCustom9 = customTitle + custom;

            custom = markSetting3.getMyMarkName10();
            customTitle = markSetting3.getCustomTitle10();
            if (custom == null) custom = "";
            if (customTitle == null) customTitle = "";
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom10Content3 != null) custom10Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom10Title3 != null) custom10Title3.setText(customTitle);
            }else {
                if (custom10Title3 != null) custom10Title3.setWidth(0);
            }
            if (markSetting3.getCustom10() == 1) markCustom10  = customTitle + custom;

            title = "IMEI：";
            if (imeiTitle3 != null) imeiTitle3.setText(title);
            if (imeiContent3 != null) imeiContent3.setText(imei);

            // Subtitles take their text straight from the setting.
            title =  markSetting3.getStandardMarkTitle();
            if (tvSubTitle != null) tvSubTitle.setText(title);
            title =  markSetting3.getSubTitleContent();
            if (tvSubTitle2 != null) tvSubTitle2.setText(title);

            // Courier line: the same colon split as the custom rows. Without a title, a default
            // courier label is shown.
            String courierPhone = markSetting3.getCourierContent();
            String courierPhoneTitle = markSetting3.getCourierTitle();
            if (courierPhone != null && !courierPhone.equals("") && (courierPhoneTitle == null || courierPhoneTitle.equals("")) && (courierPhone.contains("：") || courierPhone.contains(":"))) {
                int j = courierPhone.indexOf("：");
                if (j < 0) j = courierPhone.indexOf(":");
                String strTitle = courierPhone.substring(0, j);
                String descr = courierPhone.substring(j + 1);
                courierPhone = descr;
                courierPhoneTitle = strTitle;
            }
            if (courierContent3 != null) courierContent3.setText(courierPhone);
            if (courierPhoneTitle != null && !courierPhoneTitle.equals("")) {
                if (!courierPhoneTitle.endsWith("：")) courierPhoneTitle = courierPhoneTitle + "：";
                if (courierTitle3 != null) courierTitle3.setText(courierPhoneTitle);
            }else {
                if (courierTitle3 != null) courierTitle3.setText("配送师傅：");
            }

            // A highlighted row gets a left-to-right gradient from the chosen colour to the same
            // RGB at alpha 0x22; for example, "#cca421" goes to "#22cca421". The colour must be in
            // "#RRGGBB" form, because the alpha is built by replacing the "#". The same pattern
            // repeats for each row below.
            if (weatherWrapper3 != null && markSetting3.getWeatherHightlight() == 1) {
                String color = markSetting3.getWeatherHightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                weatherWrapper3.setBackground(gradientDrawable);
            }
            if (lngLatWrapper3 != null && markSetting3.getLngLatHightlight() == 1) {
                String color = markSetting3.getLngLatHightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                lngLatWrapper3.setBackground(gradientDrawable);
            }
            if (altWrapper3 != null && markSetting3.getAltHightlight() == 1) {
                String color = markSetting3.getAltHightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                altWrapper3.setBackground(gradientDrawable);
            }
            if (addressWrapper3 != null && markSetting3.getAddrHightlight() == 1) {
                String color = markSetting3.getAddrHightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                addressWrapper3.setBackground(gradientDrawable);
            }
            if (dateTimeWrapper3 != null && markSetting3.getDatetimeHightlight() == 1) {
                String color = markSetting3.getDatetimeHightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                dateTimeWrapper3.setBackground(gradientDrawable);
            }
            if (angleWrapper3 != null && markSetting3.getAngleHightlight() == 1) {
                String color = markSetting3.getAngleHightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                angleWrapper3.setBackground(gradientDrawable);
            }
            // The highlight switches are shifted by one: projWrapper3 uses Proj1, subProjWrapper3
            // uses Proj2, and proj1Wrapper3 to proj8Wrapper3 use Proj3 to Proj10.
            if (projWrapper3 != null && markSetting3.getProj1Hightlight() == 1) {
                String color = markSetting3.getProj1HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                projWrapper3.setBackground(gradientDrawable);
            }
            if (subProjWrapper3 != null && markSetting3.getProj2Hightlight() == 1) {
                String color = markSetting3.getProj2HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                subProjWrapper3.setBackground(gradientDrawable);
            }
            if (proj1Wrapper3 != null && markSetting3.getProj3Hightlight() == 1) {
                String color = markSetting3.getProj3HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj1Wrapper3.setBackground(gradientDrawable);
            }
            if (proj2Wrapper3 != null && markSetting3.getProj4Hightlight() == 1) {
                String color = markSetting3.getProj4HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj2Wrapper3.setBackground(gradientDrawable);
            }
            if (proj3Wrapper3 != null && markSetting3.getProj5Hightlight() == 1) {
                String color = markSetting3.getProj5HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj3Wrapper3.setBackground(gradientDrawable);
            }
            if (proj4Wrapper3 != null && markSetting3.getProj6Hightlight() == 1) {
                String color = markSetting3.getProj6HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj4Wrapper3.setBackground(gradientDrawable);
            }
            if (proj5Wrapper3 != null && markSetting3.getProj7Hightlight() == 1) {
                String color = markSetting3.getProj7HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj5Wrapper3.setBackground(gradientDrawable);
            }
            if (proj6Wrapper3 != null && markSetting3.getProj8Hightlight() == 1) {
                String color = markSetting3.getProj8HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj6Wrapper3.setBackground(gradientDrawable);
            }
            if (proj7Wrapper3 != null && markSetting3.getProj9Hightlight() == 1) {
                String color = markSetting3.getProj9HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj7Wrapper3.setBackground(gradientDrawable);
            }
            if (proj8Wrapper3 != null && markSetting3.getProj10Hightlight() == 1) {
                String color = markSetting3.getProj10HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj8Wrapper3.setBackground(gradientDrawable);
            }
            // Custom rows 1 to 10 each use their own highlight switch and colour.
            if (custom1Wrapper3 != null && markSetting3.getCustom1Hightlight() == 1) {
                String color = markSetting3.getCustom1HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom1Wrapper3.setBackground(gradientDrawable);
            }
            if (custom2Wrapper3 != null && markSetting3.getCustom2Hightlight() == 1) {
                String color = markSetting3.getCustom2HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom2Wrapper3.setBackground(gradientDrawable);
            }
            if (custom3Wrapper3 != null && markSetting3.getCustom3Hightlight() == 1) {
                String color = markSetting3.getCustom3HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom3Wrapper3.setBackground(gradientDrawable);
            }
            if (custom4Wrapper3 != null && markSetting3.getCustom4Hightlight() == 1) {
                String color = markSetting3.getCustom4HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom4Wrapper3.setBackground(gradientDrawable);
            }
            if (custom5Wrapper3 != null && markSetting3.getCustom5Hightlight() == 1) {
                String color = markSetting3.getCustom5HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom5Wrapper3.setBackground(gradientDrawable);
            }
            if (custom6Wrapper3 != null && markSetting3.getCustom6Hightlight() == 1) {
                String color = markSetting3.getCustom6HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom6Wrapper3.setBackground(gradientDrawable);
            }
            if (custom7Wrapper3 != null && markSetting3.getCustom7Hightlight() == 1) {
                String color = markSetting3.getCustom7HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom7Wrapper3.setBackground(gradientDrawable);
            }
            if (custom8Wrapper3 != null && markSetting3.getCustom8Hightlight() == 1) {
                String color = markSetting3.getCustom8HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom8Wrapper3.setBackground(gradientDrawable);
            }
            if (custom9Wrapper3 != null && markSetting3.getCustom9Hightlight() == 1) {
                String color = markSetting3.getCustom9HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom9Wrapper3.setBackground(gradientDrawable);
            }
            if (custom10Wrapper3 != null && markSetting3.getCustom10Hightlight() == 1) {
                String color = markSetting3.getCustom10HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom10Wrapper3.setBackground(gradientDrawable);
            }

            int color = markSetting3.getMarkColor();
            color = markSetting3.getBgColor();
            // The body background code picks one of eight rounded drawables; codes outside 0 to 7
            // keep the black one.
            int bg = R.drawable.rounder_background_black;
            switch (color) {
                case 0:
                    bg = R.drawable.rounder_background_black;
                    break;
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
                    bg = R.drawable.__picker_rounder_background_primary;
                    break;
                case 7:
                    bg = R.drawable.rounder_background_custom2;
                    break;
                default:
                    break;
            }
            // The title background code selects matching drawables for the title, subtitle and
            // bottom-subtitle shapes, each defaulting to blue for unknown codes. The same code
            // also sets the second subtitle's text colour.
            color = markSetting3.getStandardMarkTitleBg();
            int bg_12_b = R.drawable.rounder_12_background_blue;
            switch (color) {
                case 0:
                    bg_12_b = R.drawable.rounder_12_background_black;
                    break;
                case 1:
                    bg_12_b = R.drawable.rounder_12_background_blue;
                    break;
                case 2:
                    bg_12_b = R.drawable.rounder_12_background_green;
                    break;
                case 3:
                    bg_12_b = R.drawable.rounder_12_background_yellow;
                    break;
                case 4:
                    bg_12_b = R.drawable.rounder_12_background_red;
                    break;
                case 5:
                    bg_12_b = R.drawable.rounder_12_background_white;
                    break;
                case 6:
                    bg_12_b = R.drawable.rounder_12_background_primary;
                    break;
                case 7:
                    bg_12_b = R.drawable.rounder_12_background_custom;
                    break;
                default:
                    break;
            }


            int bg_123 = R.drawable.rounder_123_background_blue;
            switch (color) {
                case 0:
                    bg_123 = R.drawable.rounder_123_background_black;
                    break;
                case 1:
                    bg_123 = R.drawable.rounder_123_background_blue;
                    break;
                case 2:
                    bg_123 = R.drawable.rounder_123_background_green;
                    break;
                case 3:
                    bg_123 = R.drawable.rounder_123_background_yellow;
                    break;
                case 4:
                    bg_123 = R.drawable.rounder_123_background_red;
                    break;
                case 5:
                    bg_123 = R.drawable.rounder_123_background_white;
                    break;
                case 6:
                    bg_123 = R.drawable.rounder_123_background_primary;
                    break;
                case 7:
                    bg_123 = R.drawable.rounder_123_background_custom;
                    break;
                default:
                    break;
            }

            int bg_24_b = R.drawable.rounder_24_background_blue;
            switch (color) {
                case 0:
                    bg_24_b = R.drawable.rounder_24_background_black;
                    break;
                case 1:
                    bg_24_b = R.drawable.rounder_24_background_blue;
                    break;
                case 2:
                    bg_24_b = R.drawable.rounder_24_background_green;
                    break;
                case 3:
                    bg_24_b = R.drawable.rounder_24_background_yellow;
                    break;
                case 4:
                    bg_24_b = R.drawable.rounder_24_background_red;
                    break;
                case 5:
                    bg_24_b = R.drawable.rounder_24_background_white;
                    break;
                case 6:
                    bg_24_b = R.drawable.rounder_24_background_primary;
                    break;
                case 7:
                    bg_24_b = R.drawable.rounder_24_background_custom;
                    break;
                default:
                    break;
            }

            // Color derived from the title background setting
            int textColor2 = -1;
            // The second subtitle's text takes the title background colour. Code 7 reads a hex
            // string without "#", falling back to white when it is empty or invalid. Unknown codes
            // leave -1, which is opaque white.
            switch (color) {
                case 0:
                    textColor2 = Color.parseColor("#000000");
                    break;
                case 1:
                    textColor2 = Color.parseColor("#1232ea");
                    break;
                case 2:
                    textColor2 = Color.parseColor("#aadd5f");
                    break;
                case 3:
                    textColor2 = Color.parseColor("#fff938");
                    break;
                case 4:
                    textColor2 = Color.parseColor("#f70e2e");
                    break;
                case 5:
                    textColor2 = Color.parseColor("#fcfcfc");
                    break;
                case 6:
                    textColor2 = Color.parseColor("#ab67d9");
                    break;
                case 7:
                    String strColorCode = markSetting3.getTitleBgCustom();
                    if (strColorCode != null && !strColorCode.equals("")) {
                        strColorCode = "#" + strColorCode;
                        try {
                            textColor2 = Color.parseColor(strColorCode);
                        } catch (Exception ex) {
                            textColor2 = Color.WHITE;
                        }
                    } else {
                        textColor2 = Color.WHITE;
                    }
                    break;
                default:
                    break;
            }

            // Color derived from the title text color setting
            int textColor = -1;
            // Title text colour comes from its own code, with the same palette and fallbacks.
            switch (markSetting3.getStandardMarkTitleColor()) {
                case 0:
                    textColor = Color.parseColor("#000000");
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
                    textColor = Color.parseColor("#f70e2e");
                    break;
                case 5:
                    textColor = Color.parseColor("#fcfcfc");
                    break;
                case 6:
                    textColor = Color.parseColor("#ab67d9");
                    break;
                case 7:
                    String strColorCode = markSetting3.getTitleTxtCustom();
                    if (strColorCode != null && !strColorCode.equals("")) {
                        strColorCode = "#" + strColorCode;
                        try {
                            textColor = Color.parseColor(strColorCode);
                        } catch (Exception ex) {
                            textColor = Color.WHITE;
                        }
                    } else {
                        textColor = Color.WHITE;
                    }
                    break;
                default:
                    break;
            }

            // Code 7 swaps in the custom drawable tinted with the hex colour; an invalid colour
            // keeps the untinted drawable. Alpha maps the 0 to 12 setting onto 0 to 255; for
            // example, 6 gives 127.
            if (titleWrapper3 != null) {
                titleWrapper3.setBackgroundResource(bg_12_b);
                if (bg_12_b == R.drawable.rounder_12_background_custom) {
                    GradientDrawable dr = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_12_background_custom);
                    String sColor = markSetting3.getTitleBgCustom();
                    if (sColor != null && !sColor.equals(""))
                        try {
                            dr.setColor(Color.parseColor("#" + sColor));
                            titleWrapper3.setBackground(dr);
                        } catch (Exception ex) {
                        }
                }
                titleWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha() * 255 / 12);
            }
            if (subTitleWrapper3 != null) {
                subTitleWrapper3.setBackgroundResource(bg_123);
                if (bg_123 == R.drawable.rounder_123_background_custom) {
                    GradientDrawable dr = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_123_background_custom);
                    String sColor = markSetting3.getTitleBgCustom();
                    if (sColor != null && !sColor.equals(""))
                        try {
                            dr.setColor(Color.parseColor("#" + sColor));
                            subTitleWrapper3.setBackground(dr);
                        } catch (Exception ex) {
                        }
                }
                subTitleWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha() * 255 / 12);
            }
            if (subTitle2BottomWrapper3 != null) {
                subTitle2BottomWrapper3.setBackgroundResource(bg_24_b);
                if (bg_24_b == R.drawable.rounder_24_background_custom) {
                    GradientDrawable dr = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_24_background_custom);
                    String sColor = markSetting3.getTitleBgCustom();
                    if (sColor != null && !sColor.equals(""))
                        try {
                            dr.setColor(Color.parseColor("#" + sColor));
                            subTitle2BottomWrapper3.setBackground(dr);
                        } catch (Exception ex) {
                        }
                }
                subTitle2BottomWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha() * 255 / 12);
            }

            // Logos and the background image are loaded now that the template views exist.
            // showMark3 calls these again after the width is set.
            showLogo();
            showFixLogo();
            showLocation();

            // An empty title falls back to the default record title.
            title = markSetting3.getStandardMarkTitle();
            if (title.equals("")) title = "施工记录";
            if (tvTitle3 != null) tvTitle3.setText(title);
            if (tvSubTitle != null) tvSubTitle.setTextColor(textColor);
            if (tvSubTitle2 != null) tvSubTitle2.setTextColor(textColor2);

            // Title switch 0 collapses the title block to zero height; otherwise the block gets
            // full width and wrap-content height.
            if (titleWrapper3 != null) {
                if (markSetting3.getStandardMarkTitleSwitch() == 0) {
                    ((LinearLayout.LayoutParams) titleWrapper3.getLayoutParams()).height = 0;
                } else {
                    LinearLayout.LayoutParams vLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    titleWrapper3.setLayoutParams(vLayout);
                }
            }

            if (titleCompoundWrapper3 != null) {
                if (markSetting3.getStandardMarkTitleSwitch() == 0) {
                    ((LinearLayout.LayoutParams) titleCompoundWrapper3.getLayoutParams()).height = 0;
                } else {
                    LinearLayout.LayoutParams vLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    titleCompoundWrapper3.setLayoutParams(vLayout);
                }
            }

            // Body background: code 7 tints the custom drawable with getBgCustom, and the alpha
            // comes from getBg on the same 0 to 12 scale.
            if (markWrapper3 != null) {
                markWrapper3.setBackgroundResource(bg);
                if (bg == R.drawable.rounder_background_custom2) {
                    GradientDrawable dr = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_background_custom2);
                    String sColor = markSetting3.getBgCustom();
                    if (sColor != null && !sColor.equals(""))
                        try {
                            dr.setColor(Color.parseColor("#" + sColor));
                            markWrapper3.setBackground(dr);
                        } catch (Exception ex) {
                        }
                }
                markWrapper3.getBackground().setAlpha(markSetting3.getBg() * 255 / 12);

            }

            // Title and subtitle colours are applied again after the background work.
            if (tvTitle3 != null) tvTitle3.setTextColor(textColor);
            if (tvSubTitle != null) tvSubTitle.setTextColor(textColor);
            if (tvSubTitle2 != null) tvSubTitle2.setTextColor(textColor2);

            //小字部分
            int fontSize = (int) ((markSetting3.getFontSize() + 6) * imgRatio);
            // Content font size is (font size + 6) · imgRatio, truncated. The fixed title text and
            // the first subtitle use 1.2 times that, truncated again; for example, font size 4
            // gives 10 and 12.
            standardMarkTitleTxt.setTextSize((float) ((int) (fontSize * 1.2)));
            if (tvSubTitle != null) tvSubTitle.setTextSize((float) ((int) (fontSize * 1.2)));

            // Finds the widest row title. Every title is measured with the paint of the first
            // bound title, so all widths are compared in the same font.
            TextPaint p = null;
            float maxLen = 0;


            if (weatherTitle3 != null) {
                title = weatherTitle3.getText().toString();
                p = weatherTitle3.getPaint();
                maxLen = p.measureText(title);
                if (!(maxLen > 0)) maxLen = 0;
            }
            if (tvLngTitle3 != null) {
                title = tvLngTitle3.getText().toString();
                if (p == null) p = tvLngTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvLatTitle3 != null) {
                title = tvLatTitle3.getText().toString();
                if (p == null) p = tvLatTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvAltTitle3 != null) {
                title = tvAltTitle3.getText().toString();
                if (p == null) p = tvAltTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (addressTitle3 != null) {
                title = addressTitle3.getText().toString();
                if (p == null) p = addressTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj1Title3 != null) {
                title = tvProj1Title3.getText().toString();
                if (p == null) p = tvProj1Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj2Title3 != null) {
                title = tvProj2Title3.getText().toString();
                if (p == null) p = tvProj2Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj3Title3 != null) {
                title = tvProj3Title3.getText().toString();
                if (p == null) p = tvProj3Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj4Title3 != null) {
                title = tvProj4Title3.getText().toString();
                if (p == null) p = tvProj4Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj5Title3 != null) {
                title = tvProj5Title3.getText().toString();
                if (p == null) p = tvProj5Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj6Title3 != null) {
                title = tvProj6Title3.getText().toString();
                if (p == null) p = tvProj6Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj7Title3 != null) {
                title = tvProj7Title3.getText().toString();
                if (p == null) p = tvProj7Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj8Title3 != null) {
                title = tvProj8Title3.getText().toString();
                if (p == null) p = tvProj8Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProjTitle3 != null) {
                title = tvProjTitle3.getText().toString();
                if (p == null) p = tvProjTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvSubProjTitle3 != null) {
                title = tvSubProjTitle3.getText().toString();
                if (p == null) p = tvSubProjTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (dateTimeTitle3 != null) {
                title = dateTimeTitle3.getText().toString();
                if (p == null) p = dateTimeTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (dateTime2Title3 != null) {
                title = dateTime2Title3.getText().toString();
                if (p == null) p = dateTime2Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (dateTime3Title3 != null) {
                title = dateTime3Title3.getText().toString();
                if (p == null) p = dateTime3Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvAngleTitle3 != null) {
                title = tvAngleTitle3.getText().toString();
                if (p == null) p = tvAngleTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom1Title3 != null) {
                title = custom1Title3.getText().toString();
                if (p == null) p = custom1Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom2Title3 != null) {
                title = custom2Title3.getText().toString();
                if (p == null) p = custom2Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom3Title3 != null) {
                title = custom3Title3.getText().toString();
                if (p == null) p = custom3Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom4Title3 != null) {
                title = custom4Title3.getText().toString();
                if (p == null) p = custom4Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom5Title3 != null) {
                title = custom5Title3.getText().toString();
                if (p == null) p = custom5Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom6Title3 != null) {
                title = custom6Title3.getText().toString();
                if (p == null) p = custom6Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom7Title3 != null) {
                title = custom7Title3.getText().toString();
                if (p == null) p = custom7Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom8Title3 != null) {
                title = custom8Title3.getText().toString();
                if (p == null) p = custom8Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom9Title3 != null) {
                title = custom9Title3.getText().toString();
                if (p == null) p = custom9Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom10Title3 != null) {
                title = custom10Title3.getText().toString();
                if (p == null) p = custom10Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            // The end-date title is set from the setting but is not included in the width
            // measurement.
            title = markSetting3.getProjectEndDateTitle();
            if (projectEndDateTitle3 != null) {
                projectEndDateTitle3.setText(title);
            }
            if (imeiTitle3 != null) {
                title = imeiTitle3.getText().toString();
                if (p == null) p = imeiTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            // The common width is capped at the width of a fixed six-character sample, so one long
            // title cannot push every content column to the right.
            if (p != null) {
                String strMaxLen = "你好你你你：";
                float maxLen2 = p.measureText(strMaxLen);
                if (maxLen > maxLen2) maxLen = maxLen2;
            }

            // Unless left alignment is chosen, each title is justified to the common width, which
            // lines up the contents. Custom titles with empty text are justified to 0.
            if (weatherTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, weatherTitle3, maxLen);
            }
            if (tvLngTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvLngTitle3, maxLen);
            }
            if (tvLatTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvLatTitle3, maxLen);
            }
            if (tvAltTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvAltTitle3, maxLen);
            }
            if (addressTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, addressTitle3, maxLen);
            }
            if (tvProj1Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj1Title3, maxLen);
            }
            if (tvProj2Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj2Title3, maxLen);
            }
            if (tvProj3Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj3Title3, maxLen);
            }
            if (tvProj4Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj4Title3, maxLen);
            }
            if (tvProj5Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj5Title3, maxLen);
            }
            if (tvProj6Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj6Title3, maxLen);
            }
            if (tvProj7Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj7Title3, maxLen);
            }
            if (tvProj8Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj8Title3, maxLen);
            }
            if (tvProjTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProjTitle3, maxLen);
            }
            if (tvSubProjTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvSubProjTitle3, maxLen);
            }
            if (dateTimeTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, dateTimeTitle3, maxLen);
            }
            if (dateTime2Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, dateTime2Title3, maxLen);
            }
            if (dateTime3Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, dateTime3Title3, maxLen);
            }
            if (tvAngleTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvAngleTitle3, maxLen);
            }
            if (custom1Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom1Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom1Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom1Title3, maxLen);
                }
            }
            if (custom2Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom2Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom2Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom2Title3, maxLen);
                }
            }
            if (custom3Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom3Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom3Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom3Title3, maxLen);
                }
            }
            if (custom4Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom4Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom4Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom4Title3, maxLen);
                }
            }
            if (custom5Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom5Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom5Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom5Title3, maxLen);
                }
            }
            if (custom6Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom6Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom6Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom6Title3, maxLen);
                }
            }
            if (custom7Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom7Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom7Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom7Title3, maxLen);
                }
            }
            if (custom8Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom8Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom8Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom8Title3, maxLen);
                }
            }
            if (custom9Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom9Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom9Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom9Title3, maxLen);
                }
            }
            if (custom10Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom10Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom10Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom10Title3, maxLen);
                }
            }

            if (imeiTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1)
                    TextJustification.justify(MarkSettingPreviewActivity.this, imeiTitle3, maxLen);
            }

            // Remove custom rows whose title and content are both empty
            if (custom1Wrapper3 != null) {
                // A custom row is removed when its title is missing or empty and its content view
                // is also missing or empty.
                boolean canRemove = false;
                if (custom1Title3 == null || custom1Title3.getText().equals("")) canRemove = true;
                if (custom1Content3 != null && !custom1Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom1Wrapper3);
                }
            }

            if (custom2Wrapper3 != null) {
                boolean canRemove = false;
                if (custom2Title3 == null || custom2Title3.getText().equals("")) canRemove = true;
                if (custom2Content3 != null && !custom2Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom2Wrapper3);
                }
            }

            if (custom3Wrapper3 != null) {
                boolean canRemove = false;
                if (custom3Title3 == null || custom3Title3.getText().equals("")) canRemove = true;
                if (custom3Content3 != null && !custom3Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom3Wrapper3);
                }
            }

            if (custom4Wrapper3 != null) {
                boolean canRemove = false;
                if (custom4Title3 == null || custom4Title3.getText().equals("")) canRemove = true;
                if (custom4Content3 != null && !custom4Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom4Wrapper3);
                }
            }

            if (custom5Wrapper3 != null) {
                boolean canRemove = false;
                if (custom5Title3 == null || custom5Title3.getText().equals("")) canRemove = true;
                if (custom5Content3 != null && !custom5Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom5Wrapper3);
                }
            }

            if (custom6Wrapper3 != null) {
                boolean canRemove = false;
                if (custom6Title3 == null || custom6Title3.getText().equals("")) canRemove = true;
                if (custom6Content3 != null && !custom6Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom6Wrapper3);
                }
            }

            if (custom7Wrapper3 != null) {
                boolean canRemove = false;
                if (custom7Title3 == null || custom7Title3.getText().equals("")) canRemove = true;
                if (custom7Content3 != null && !custom7Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom7Wrapper3);
                }
            }

            if (custom8Wrapper3 != null) {
                boolean canRemove = false;
                if (custom8Title3 == null || custom8Title3.getText().equals("")) canRemove = true;
                if (custom8Content3 != null && !custom8Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom8Wrapper3);
                }
            }

            if (custom9Wrapper3 != null) {
                boolean canRemove = false;
                if (custom9Title3 == null || custom9Title3.getText().equals("")) canRemove = true;
                if (custom9Content3 != null && !custom9Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom9Wrapper3);
                }
            }

            if (custom10Wrapper3 != null) {
                boolean canRemove = false;
                if (custom10Title3 == null || custom10Title3.getText().equals("")) canRemove = true;
                if (custom10Content3 != null && !custom10Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom10Wrapper3);
                }
            }

            // Move the last footerNum shown items into the footer
            int footerNum = markSetting3.getFooterNum();
            // Moves up to footerNum of the last shown items into the footer. The list is walked
            // backwards and each row is inserted at index 0, so the footer keeps the sorted order.
            // Items that are off, unbound or empty continue the loop without counting. For
            // example, footerNum 2 with [address, time, empty custom1] moves time, then address.
            if (footerWrapper3 != null && itemArr3.size() > 0) {
                int footerItemCount = 0;
                for (int i = itemArr3.size() - 1; i >= 0 && footerItemCount < footerNum; i--) {
                    switch (itemArr3.get(i).getId()) {
                        case 0:
                            if (markSetting3.getWeather() == 1 && weatherWrapper3 != null) {
                                contentWrapper3.removeView(weatherWrapper3);
                                footerWrapper3.addView(weatherWrapper3, 0);
                                break;
                            }
                            continue;
                        case 1:
                            if (markSetting3.getLatLng() == 1 && lngLatWrapper3 != null) {
                                contentWrapper3.removeView(lngLatWrapper3);
                                footerWrapper3.addView(lngLatWrapper3, 0);
                                break;
                            }
                            continue;
                        case 2:
                            if (markSetting3.getAltitude() == 1 && altWrapper3 != null) {
                                contentWrapper3.removeView(altWrapper3);
                                footerWrapper3.addView(altWrapper3, 0);
                                break;
                            }
                            continue;
                        case 3:
                            if (markSetting3.getLocation() == 1 && addressWrapper3 != null) {
                                contentWrapper3.removeView(addressWrapper3);
                                footerWrapper3.addView(addressWrapper3, 0);
                                break;
                            }
                            continue;
                        case 5:
                            if (markSetting3.getProject() == 1 && projWrapper3 != null) {
                                contentWrapper3.removeView(projWrapper3);
                                footerWrapper3.addView(projWrapper3, 0);
                                break;
                            }
                            continue;
                        case 6:
                            // The progress row moves only when its name is non-empty, matching its
                            // earlier removal.
                            if (markSetting3.getProgress() == 1 && subProjWrapper3 != null && progressName != null && !progressName.equals("")) {
                                contentWrapper3.removeView(subProjWrapper3);
                                footerWrapper3.addView(subProjWrapper3, 0);
                                break;
                            }
                            continue;
                        case 7:
                            if (markSetting3.getDatetime() == 1 && dateTimeWrapper3 != null) {
                                contentWrapper3.removeView(dateTimeWrapper3);
                                footerWrapper3.addView(dateTimeWrapper3, 0);
                                break;
                            }
                            continue;
                        case 8:
                            // Custom rows move only when they have a non-empty title or content.
                            if (markSetting3.getCustom1() == 1 && custom1Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom1Title3 != null && !custom1Title3.getText().equals("")) canMove = true;
                                if (custom1Content3 != null && !custom1Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom1Wrapper3);
                                    footerWrapper3.addView(custom1Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 9:
                            if (markSetting3.getCustom2() == 1 && custom2Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom2Title3 != null && !custom2Title3.getText().equals("")) canMove = true;
                                if (custom2Content3 != null && !custom2Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom2Wrapper3);
                                    footerWrapper3.addView(custom2Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 10:
                            if (markSetting3.getCustom3() == 1 && custom3Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom3Title3 != null && !custom3Title3.getText().equals("")) canMove = true;
                                if (custom3Content3 != null && !custom3Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom3Wrapper3);
                                    footerWrapper3.addView(custom3Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 11:
                            if (markSetting3.getAngle() == 1 && angleWrapper3 != null) {
                                contentWrapper3.removeView(angleWrapper3);
                                footerWrapper3.addView(angleWrapper3, 0);
                                break;
                            }
                            continue;
                        case 13:
                            if (markSetting3.getCustom4() == 1 && custom4Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom4Title3 != null && !custom4Title3.getText().equals("")) canMove = true;
                                if (custom4Content3 != null && !custom4Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom4Wrapper3);
                                    footerWrapper3.addView(custom4Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 14:
                            if (markSetting3.getCustom5() == 1 && custom5Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom5Title3 != null && !custom5Title3.getText().equals("")) canMove = true;
                                if (custom5Content3 != null && !custom5Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom5Wrapper3);
                                    footerWrapper3.addView(custom5Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 15:
                            if (markSetting3.getDatetime2() == 1 && dateTime2Wrapper3 != null) {
                                contentWrapper3.removeView(dateTime2Wrapper3);
                                footerWrapper3.addView(dateTime2Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 16:
                            if (markSetting3.getDatetime3() == 1 && dateTime3Wrapper3 != null) {
                                contentWrapper3.removeView(dateTime3Wrapper3);
                                footerWrapper3.addView(dateTime3Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 17:
                            if (markSetting3.getCustom6() == 1 && custom6Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom6Title3 != null && !custom6Title3.getText().equals("")) canMove = true;
                                if (custom6Content3 != null && !custom6Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom6Wrapper3);
                                    footerWrapper3.addView(custom6Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 18:
                            if (markSetting3.getCustom7() == 1 && custom7Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom7Title3 != null && !custom7Title3.getText().equals("")) canMove = true;
                                if (custom7Content3 != null && !custom7Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom7Wrapper3);
                                    footerWrapper3.addView(custom7Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 19:
                            if (markSetting3.getCustom8() == 1 && custom8Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom8Title3 != null && !custom8Title3.getText().equals("")) canMove = true;
                                if (custom8Content3 != null && !custom8Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom8Wrapper3);
                                    footerWrapper3.addView(custom8Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 20:
                            if (markSetting3.getCustom9() == 1 && custom9Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom9Title3 != null && !custom9Title3.getText().equals("")) canMove = true;
                                if (custom9Content3 != null && !custom9Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom9Wrapper3);
                                    footerWrapper3.addView(custom9Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 21:
                            if (markSetting3.getCustom10() == 1 && custom10Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom10Title3 != null && !custom10Title3.getText().equals("")) canMove = true;
                                if (custom10Content3 != null && !custom10Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom10Wrapper3);
                                    footerWrapper3.addView(custom10Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 23:
                            if (markSetting3.getProject1() == 1 && proj1Wrapper3 != null) {
                                contentWrapper3.removeView(proj1Wrapper3);
                                footerWrapper3.addView(proj1Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 24:
                            if (markSetting3.getProject2() == 1 && proj2Wrapper3 != null) {
                                contentWrapper3.removeView(proj2Wrapper3);
                                footerWrapper3.addView(proj2Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 25:
                            if (markSetting3.getProject3() == 1 && proj3Wrapper3 != null) {
                                contentWrapper3.removeView(proj3Wrapper3);
                                footerWrapper3.addView(proj3Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 26:
                            if (markSetting3.getProject4() == 1 && proj4Wrapper3 != null) {
                                contentWrapper3.removeView(proj4Wrapper3);
                                footerWrapper3.addView(proj4Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 27:
                            if (markSetting3.getProject5() == 1 && proj5Wrapper3 != null) {
                                contentWrapper3.removeView(proj5Wrapper3);
                                footerWrapper3.addView(proj5Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 28:
                            if (markSetting3.getProject6() == 1 && proj6Wrapper3 != null) {
                                contentWrapper3.removeView(proj6Wrapper3);
                                footerWrapper3.addView(proj6Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 29:
                            if (markSetting3.getProject7() == 1 && proj7Wrapper3 != null) {
                                contentWrapper3.removeView(proj7Wrapper3);
                                footerWrapper3.addView(proj7Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 30:
                            if (markSetting3.getProject8() == 1 && proj8Wrapper3 != null) {
                                contentWrapper3.removeView(proj8Wrapper3);
                                footerWrapper3.addView(proj8Wrapper3, 0);
                                break;
                            }
                            continue;
                        default:
                            continue;
                    }
                    // Reached only through a break, so only rows actually moved count toward
                    // footerNum.
                    footerItemCount++;
                }
            }

            // The footer is appended after the remaining content rows.
            if (footerWrapper3 != null && contentWrapper3 != null) {
                contentWrapper3.addView(footerWrapper3);
            }

            // The footer background uses the title background code with its own corner shape, the
            // same custom tint and the title alpha.
            color = markSetting3.getStandardMarkTitleBg();
            int bg_15_b = R.drawable.rounder_34_background_blue;
            switch (color) {
                case 0:
                    bg_15_b = R.drawable.rounder_34_background_black;
                    break;
                case 1:
                    bg_15_b = R.drawable.rounder_34_background_blue;
                    break;
                case 2:
                    bg_15_b = R.drawable.rounder_34_background_green;
                    break;
                case 3:
                    bg_15_b = R.drawable.rounder_34_background_yellow;
                    break;
                case 4:
                    bg_15_b = R.drawable.rounder_34_background_red;
                    break;
                case 5:
                    bg_15_b = R.drawable.rounder_34_background_white;
                    break;
                case 6:
                    bg_15_b = R.drawable.rounder_34_background_primary;
                    break;
                case 7:
                    bg_15_b = R.drawable.rounder_34_background_custom;
                    break;
                default:
                    break;
            }

            if (footerWrapper3 != null) {
                footerWrapper3.setBackgroundResource(bg_15_b);
                if (bg_15_b == R.drawable.rounder_34_background_custom) {
                    GradientDrawable dr = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_34_background_custom);

                    String sColor = markSetting3.getTitleBgCustom();

                    if (sColor != null && !sColor.equals(""))
                        try {
                            dr.setColor(Color.parseColor("#" + sColor));
                            footerWrapper3.setBackground(dr);
                        } catch (Exception ex) {
                        }
                }
                footerWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha() * 255 / 12);
            }

            if (footerWrapper3 != null) {
                LinearLayout.LayoutParams vLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                footerWrapper3.setLayoutParams(vLayout);
            }

            // In a combined coordinate format, the latitude title and content collapse to zero
            // height; both must have been bound by the template at this point.
            if (markSetting3.getLatLngFormat3() != 0) {
                ((LinearLayout.LayoutParams) tvLatTitle3.getLayoutParams()).height = 0;
                ((LinearLayout.LayoutParams) tvLatContent3.getLayoutParams()).height = 0;
            }

        }
    }



    /**
     * Builds views recursively from the template array. "txt" gives a text view, "img" an image
     * view, and "ll" a LinearLayout whose own "content" array is parsed into it. Each item is
     * added to parentView in array order. Placeholder texts in braces, and "wrapper" names, bind
     * the created view to the matching field. An exception in one item is printed, the rest of
     * that item's settings are skipped, and the loop goes on with the next item.
     */
    private void parseMark(ViewGroup parentView, JSONArray arr) {
        for (int i = 0; i < arr.size(); i++) {
            try {
                JSONObject jo = arr.getJSONObject(i);
                String type = jo.getString("type");
                switch (type) {
                    case "txt":
                        TextView tv;
                        // stroke 1 uses a SuperTextView that draws white text with a black 2-pixel
                        // outline; otherwise a plain TextView is used.
                        if (jo.getIntValue("stroke") == 1) {
                            SuperTextView stv = new SuperTextView(this.getApplicationContext());
                            tv = stv;
                            stv.setTextStroke(true);
                            stv.setTextStrokeColor(Color.BLACK);
                            stv.setTextStrokeWidth(2f);
                            stv.setTextFillColor(Color.WHITE);
                        } else {
                            tv = new TextView(this.getApplicationContext());
                        }

                        // Text in braces is a placeholder: the view is stored in its field and
                        // filled in later. Title placeholders swap in an AlignedTextView, dropping
                        // any outline view, so that TextJustification can spread them. Unknown
                        // placeholders show nothing, and any other text is shown as given.
                        String content = jo.getString("content");
                        if (content != null && !content.equals("")) {
                            if (content.startsWith("{") && content.endsWith("}")) {
                                // a placeholder binds the view to the matching field
                                switch (content) {
                                    case "{PROJ1_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProj1Title3 = tv;
                                        break;

                                    case "{PROJ1_CONTENT}":
                                        tvProj1Content3 = tv;
                                        break;

                                    case "{PROJ2_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());

                                        tvProj2Title3 = tv;
                                        break;

                                    case "{PROJ2_CONTENT}":
                                        tvProj2Content3 = tv;
                                        break;

                                    case "{PROJ3_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProj3Title3 = tv;
                                        break;

                                    case "{PROJ3_CONTENT}":
                                        tvProj3Content3 = tv;
                                        break;

                                    case "{PROJ4_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProj4Title3 = tv;
                                        break;

                                    case "{PROJ4_CONTENT}":
                                        tvProj4Content3 = tv;
                                        break;

                                    case "{PROJ5_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProj5Title3 = tv;
                                        break;

                                    case "{PROJ5_CONTENT}":
                                        tvProj5Content3 = tv;
                                        break;

                                    case "{PROJ6_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProj6Title3 = tv;
                                        break;

                                    case "{PROJ6_CONTENT}":
                                        tvProj6Content3 = tv;
                                        break;

                                    case "{PROJ7_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProj7Title3 = tv;
                                        break;

                                    case "{PROJ7_CONTENT}":
                                        tvProj7Content3 = tv;
                                        break;

                                    case "{PROJ8_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProj8Title3 = tv;
                                        break;

                                    case "{PROJ8_CONTENT}":
                                        tvProj8Content3 = tv;
                                        break;
                                    case "{PROJ_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvProjTitle3 = tv;
                                        break;

                                    case "{PROJ_CONTENT}":
                                        tvProjContent3 = tv;
                                        break;

                                    case "{SUB_PROJ_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvSubProjTitle3 = tv;
                                        break;

                                    case "{SUB_PROJ_CONTENT}":
                                        tvSubProjContent3 = tv;
                                        break;

                                    // Content placeholders, {TITLE}, and the subtitle and courier
                                    // placeholders keep the view created above, outline included.
                                    case "{TITLE}":
                                        tvTitle3 = tv;
                                        break;
                                    case "{WEATHER_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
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

                                    case "{ADDRESS_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        addressTitle3 = tv;
                                        break;

                                    case "{ADDRESS_CONTENT}":
                                        addressContent3 = tv;
                                        break;

                                    case "{LNG_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvLngTitle3 = tv;
                                        break;

                                    case "{LNG_CONTENT}":
                                        tvLngContent3 = tv;
                                        break;

                                    case "{LAT_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvLatTitle3 = tv;
                                        break;

                                    case "{LAT_CONTENT}":
                                        tvLatContent3 = tv;
                                        break;
                                    case "{ALT_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvAltTitle3 = tv;
                                        break;

                                    case "{ALT_CONTENT}":
                                        tvAltContent3 = tv;
                                        break;

                                    case "{CUSTOM1_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom1Title3 = tv;
                                        break;

                                    case "{CUSTOM1_CONTENT}":
                                        custom1Content3 = tv;
                                        break;
                                    case "{CUSTOM2_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom2Title3 = tv;
                                        break;

                                    case "{CUSTOM2_CONTENT}":
                                        custom2Content3 = tv;
                                        break;
                                    case "{CUSTOM3_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom3Title3 = tv;
                                        break;

                                    case "{CUSTOM3_CONTENT}":
                                        custom3Content3 = tv;
                                        break;

                                    case "{CUSTOM4_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom4Title3 = tv;
                                        break;

                                    case "{CUSTOM4_CONTENT}":
                                        custom4Content3 = tv;
                                        break;
                                    case "{CUSTOM5_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom5Title3 = tv;
                                        break;

                                    case "{CUSTOM5_CONTENT}":
                                        custom5Content3 = tv;
                                        break;
                                    case "{CUSTOM6_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom6Title3 = tv;
                                        break;

                                    case "{CUSTOM6_CONTENT}":
                                        custom6Content3 = tv;
                                        break;
                                    case "{CUSTOM7_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom7Title3 = tv;
                                        break;

                                    case "{CUSTOM7_CONTENT}":
                                        custom7Content3 = tv;
                                        break;
                                    case "{CUSTOM8_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom8Title3 = tv;
                                        break;

                                    case "{CUSTOM8_CONTENT}":
                                        custom8Content3 = tv;
                                        break;
                                    case "{CUSTOM9_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom9Title3 = tv;
                                        break;

                                    case "{CUSTOM9_CONTENT}":
                                        custom9Content3 = tv;
                                        break;
                                    case "{CUSTOM10_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        custom10Title3 = tv;
                                        break;

                                    case "{CUSTOM10_CONTENT}":
                                        custom10Content3 = tv;
                                        break;

                                    case "{IMEI_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        imeiTitle3 = tv;
                                        break;

                                    case "{IMEI_CONTENT}":
                                        imeiContent3 = tv;
                                        break;

                                    case "{ANGLE_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        tvAngleTitle3 = tv;
                                        break;

                                    case "{ANGLE_CONTENT}":
                                        tvAngleContent3 = tv;
                                        break;

                                    case "{DATETIME_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        dateTimeTitle3 = tv;
                                        break;

                                    case "{DATETIME_CONTENT}":
                                        dateTimeContent3 = tv;
                                        break;

                                    case "{DATETIME2_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        dateTime2Title3 = tv;
                                        break;

                                    case "{DATETIME2_CONTENT}":
                                        dateTime2Content3 = tv;
                                        break;

                                    case "{DATETIME3_TITLE}":
                                        tv = new AlignedTextView(this.getApplicationContext());
                                        dateTime3Title3 = tv;
                                        break;

                                    case "{DATETIME3_CONTENT}":
                                        dateTime3Content3 = tv;
                                        break;

                                    // The net-time placeholders show the network time in the three
                                    // date formats.
                                    case "{NET_DATETIME_CONTENT}":
                                        netDateTimeContent3 = tv;
                                        break;

                                    case "{NET_DATETIME2_CONTENT}":
                                        netDateTime2Content3 = tv;
                                        break;

                                    case "{NET_DATETIME3_CONTENT}":
                                        netDateTime3Content3 = tv;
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

                                    case "{PROJECT_COUNTDOWN_CONTENT}":
                                        projectCountdownContent3 = tv;
                                        break;

                                    case "{PROJECT_ENDDATE_TITLE}":
                                        projectEndDateTitle3 = tv;
                                        break;
                                    case "{PROJECT_ENDDATE_CONTENT}":
                                        projectEndDateContent3 = tv;
                                        break;

                                    case "{SUB_TITLE}":
                                        tvSubTitle = tv;
                                        break;
                                    case "{SUB_TITLE2}":
                                        tvSubTitle2 = tv;
                                        break;
                                    case "{COURIER_TITLE}":
                                        courierTitle3 = tv;
                                        break;
                                    case "{COURIER_CONTENT}":
                                        courierContent3 = tv;
                                        break;
                                    default:
                                        break;
                                }


                            } else {
                                tv.setText(content);
                            }
                        }
                        // The view is added before it is styled, so it keeps the parent's default
                        // layout params unless margins are set below.
                        parentView.addView(tv);

                        // Colour comes from the mark colour code. Code 7 reads a hex string
                        // without "#", using white when it is empty or invalid, and unknown codes
                        // also give white.
                        if (markSetting3 != null) {
                            int color;
                            switch (markSetting3.getMarkColor()) {
                                case 0:
                                    color = Color.parseColor("#000000");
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

                                case 4:
                                    color = Color.parseColor("#f70e2e");
                                    break;

                                case 5:
                                    color = Color.parseColor("#fcfcfc");
                                    break;

                                case 6:
                                    color = Color.parseColor("#ab67d9");
                                    break;

                                case 7:
                                    String txtCustom = markSetting3.getTxtCustom();
                                    color = Color.WHITE;
                                    if (txtCustom != null && !txtCustom.equals("")) {
                                        txtCustom = "#" + txtCustom;
                                        try {
                                            color = Color.parseColor(txtCustom);
                                        } catch (Exception e) {
                                            color = Color.WHITE;
                                        }
                                    }
                                    break;

                                default:
                                    color = Color.WHITE;
                                    break;
                            }
                            tv.setTextColor(color);
                        }

                        // Size is (font size + 6) · imgRatio, truncated, then multiplied by the
                        // item's optional fontSize factor. For example, font size 6 with factor
                        // 1.5 gives 18 sp.
                        int baseFontSize = markSetting3.getFontSize() + 6;
                        float ratio = imgRatio;

                        float size = (int) (baseFontSize * ratio);
                        String fontSize = jo.getString("fontSize");
                        if (fontSize != null) {
                            try {
                                float rFontSize = Float.parseFloat(fontSize);
                                size = size * rFontSize;
                            } catch (Exception e) {
                            }
                        }
                        tv.setTextSize(size);

                        // An explicit fontColor overrides the palette colour. An invalid string
                        // throws, and the outer catch then skips this item's remaining settings.
                        String fontColor = jo.getString("fontColor");
                        if (fontColor != null) {
                            tv.setTextColor(Color.parseColor(fontColor));
                        }

                        // bold 1 turns on fake bold on the text paint.
                        int bold = jo.getIntValue("bold");
                        if (bold == 1) {
                            TextPaint tp = tv.getPaint();
                            tp.setFakeBoldText(true);
                        }

                        // Margins are dp values converted to pixels. Layout params are replaced
                        // only when some margin is non-zero, using the params type that matches
                        // the parent.
                        int marginLeft = jo.getIntValue("marginLeft");
                        int marginTop = jo.getIntValue("marginTop");
                        int marginRight = jo.getIntValue("marginRight");
                        int marginBottom = jo.getIntValue("marginBottom");

                        marginLeft = DisplayUtil.dip2px(this, marginLeft);
                        marginTop = DisplayUtil.dip2px(this, marginTop);
                        marginRight = DisplayUtil.dip2px(this, marginRight);
                        marginBottom = DisplayUtil.dip2px(this, marginBottom);
                        if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
                            if (parentView instanceof RelativeLayout) {
                                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                tv.setLayoutParams(rlp);
                            } else {
                                LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                tv.setLayoutParams(rlp);
                            }
                        }

                        // centerAlignment 1 centres the text within its view.
                        int centerAlignment = jo.getIntValue("centerAlignment");
                        if (centerAlignment == 1) {
                            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        }

                        break;

                    // The image view is added to the parent first and sized afterwards.
                    case "img":
                        ImageView img = new ImageView(this.getApplicationContext());
                        parentView.addView(img);

                        marginLeft = jo.getIntValue("marginLeft");
                        marginTop = jo.getIntValue("marginTop");
                        marginRight = jo.getIntValue("marginRight");
                        marginBottom = jo.getIntValue("marginBottom");

                        marginLeft = DisplayUtil.dip2px(this, marginLeft);
                        marginTop = DisplayUtil.dip2px(this, marginTop);
                        marginRight = DisplayUtil.dip2px(this, marginRight);
                        marginBottom = DisplayUtil.dip2px(this, marginBottom);

                        content = jo.getString("content");

                        // {LOGO} and {FixLOGO} mark dynamic images, whose sizes are not multiplied
                        // by imgRatio.
                        boolean isDynImg = false;
                        if (content != null && !content.equals("") && content.startsWith("{") && content.endsWith("}")) {
                            if (content.equals("{LOGO}")) {
                                isDynImg = true;
                            }

                            if (content.equals("{FixLOGO}")) {
                                isDynImg = true;
                            }
                        }

                        int width = jo.getIntValue("width");
                        int height = jo.getIntValue("height");
                        int rH = height;
                        int rW = width;

                        // Positive sizes are scaled by imgRatio for static images, raised to at
                        // least 10 dp, then converted to pixels; for example, 8 becomes 10 dp,
                        // which is 30 px on a 3x screen. -1 means match parent and 0 means wrap
                        // content.
                        if (width != 0 && width != -1) {
                            if (!isDynImg) {
                                width = (int) (width * imgRatio);
                            }

                            if (width < 10) {
                                width = 10;
                            }

                            width = DisplayUtil.dip2px(this, width);
                        }

                        if (height != 0 && height != -1) {
                            if (!isDynImg) {
                                height = (int) (height * imgRatio);
                            }

                            if (height < 10) {
                                height = 10;
                            }

                            height = DisplayUtil.dip2px(this, height);
                        }

                        // When a size is given, new params carry the size and margins. With
                        // neither size given, params are replaced only when a margin is set.
                        if (width != 0 || height != 0) {
                            if (width == -1) {
                                width = ViewGroup.LayoutParams.MATCH_PARENT;
                            } else if (width == 0) {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }

                            if (height == -1) {
                                height = ViewGroup.LayoutParams.MATCH_PARENT;
                            } else if (height == 0) {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }

                            if (parentView instanceof RelativeLayout) {
                                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
                                rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                img.setLayoutParams(rlp);
                            } else {
                                LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(width, height);
                                rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                img.setLayoutParams(rlp);
                            }
                        } else {
                            if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
                                if (parentView instanceof RelativeLayout) {
                                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                    img.setLayoutParams(rlp);
                                } else {
                                    LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                    img.setLayoutParams(rlp);
                                }
                            }
                        }

                        // Placeholders bind the view and keep the raw template size in dp for the
                        // later logo scaling. Any other content names an asset under mark/img,
                        // which Glide loads with fit-centre scaling and a grey placeholder; the
                        // external storage path serves only as the cache key.
                        if (!(content == null || content.equals(""))) {
                            if (content.startsWith("{") && content.endsWith("}")) {
                                switch (content) {
                                    case "{LOGO}":
                                        ivLogo3 = img;
                                        if (rW > 0) {
                                            logoW = rW;
                                        }

                                        if (rH > 0) {
                                            logoH = rH;
                                        }
                                        break;

                                    case "{FixLOGO}":
                                        ivFixLogo3 = img;
                                        if (rW > 0) {
                                            fixLogoW = rW;
                                        }

                                        if (rH > 0) {
                                            fixLogoH = rH;
                                        }
                                        break;

                                    default:
                                        break;
                                }
                            } else {
                                String savePath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + content;
                                try {
                                    Uri assetUri = Uri.parse("file:///android_asset/mark/img/" + content);
                                    RequestOptions options = new RequestOptions();
                                    options = options.signature(new ObjectKey(savePath)).fitCenter().placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
                                    Glide.with(this).load(assetUri).apply(options).thumbnail(0.1f).into(img);
                                } catch (Exception e) {
                                }
                            }
                        }

                        break;

                    case "ll":
                        LinearLayout ll = new LinearLayout(this.getApplicationContext());

                        // Children are parsed into the new layout before it is added to the
                        // parent.
                        JSONArray subContent = jo.getJSONArray("content");
                        if (subContent != null && subContent.size() > 0) {
                            parseMark(ll, subContent);
                        }

                        parentView.addView(ll);

                        // Orientation accepts only "vertical" or "horizontal"; any other value
                        // keeps LinearLayout's default.
                        String orientation = jo.getString("orientation");
                        if (orientation != null) {
                            if (orientation.equals("vertical")) {
                                ll.setOrientation(LinearLayout.VERTICAL);
                            } else if (orientation.equals("horizontal")) {
                                ll.setOrientation(LinearLayout.HORIZONTAL);
                            }
                        }

                        // Only the listed gravity names are recognised; anything else keeps the
                        // default gravity.
                        String gravity = jo.getString("gravity");
                        if (gravity != null) {
                            switch (gravity) {
                                case "left":
                                    ll.setGravity(Gravity.LEFT);
                                    break;

                                case "center":
                                    ll.setGravity(Gravity.CENTER);
                                    break;

                                case "center_vertical":
                                    ll.setGravity(Gravity.CENTER_VERTICAL);
                                    break;

                                case "center_horizontal":
                                    ll.setGravity(Gravity.CENTER_HORIZONTAL);
                                    break;

                                case "center_horizontal|end":
                                    ll.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.END);
                                    break;

                                default:
                                    break;
                            }
                        }

                        // The background is either an asset image, stretched when tile is 0 and
                        // tiled in both directions otherwise, or a colour string. A missing asset
                        // is ignored; an invalid colour throws, and the outer catch skips the rest
                        // of this item.
                        JSONObject bg = jo.getJSONObject("background");
                        if (bg != null) {
                            String bgType = bg.getString("type");
                            if (bgType != null && bgType.equals("img")) {
                                String bgContent = bg.getString("content");
                                int bgTile = bg.getIntValue("tile");
                                if (bgContent != null && !bgContent.equals("")) {
                                    try {
                                        if (bgTile == 0) {
                                            ll.setBackground(Drawable.createFromStream(getAssets().open("mark/img/" + bgContent), null));
                                        } else {
                                            Bitmap bgImg = BitmapFactory.decodeStream(getAssets().open("mark/img/" + bgContent));
                                            Drawable bgD = new BitmapDrawable(bgImg);
                                            ((BitmapDrawable) bgD).setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                            bgD.setDither(true);
                                            ll.setBackgroundDrawable(bgD);
                                        }
                                    } catch (Exception e) {
                                    }

                                }
                            } else {
                                ll.setBackgroundColor(Color.parseColor(bg.getString("content")));
                            }
                        }

                        // Padding is one dp value applied to all four sides; a non-numeric value
                        // is ignored.
                        String padding = jo.getString("padding");
                        if (padding != null) {
                            try {
                                int rPadding = Integer.parseInt(padding);
                                rPadding = DisplayUtil.dip2px(this, rPadding);
                                ll.setPadding(rPadding, rPadding, rPadding, rPadding);
                            } catch (Exception e) {
                            }
                        }

                        // The wrapper name binds this layout to the field that initMark3 and
                        // showMark3 use to order, move, colour and size rows. A later layout with
                        // the same name replaces an earlier one.
                        String wrapperName = jo.getString("wrapper");
                        if (wrapperName != null) {
                            switch (wrapperName) {
                                case "logo":
                                    logoWrapper3 = ll;
                                    break;

                                case "mark":
                                    markWrapper3 = ll;
                                    break;

                                case "title":
                                    titleWrapper3 = ll;
                                    break;

                                case "title_txt":
                                    titleTextWrapper3 = ll;
                                    break;

                                case "content":
                                    contentWrapper3 = ll;
                                    break;

                                case "footer":
                                    footerWrapper3 = ll;
                                    break;

                                case "weather":
                                    weatherWrapper3 = ll;
                                    break;

                                case "lngLat":
                                    lngLatWrapper3 = ll;
                                    break;

                                case "alt":
                                    altWrapper3 = ll;
                                    break;

                                case "address":
                                    addressWrapper3 = ll;
                                    break;

                                case "proj1":
                                    proj1Wrapper3 = ll;
                                    break;
                                case "proj2":
                                    proj2Wrapper3 = ll;
                                    break;
                                case "proj3":
                                    proj3Wrapper3 = ll;
                                    break;
                                case "proj4":
                                    proj4Wrapper3 = ll;
                                    break;

                                case "proj5":
                                    proj5Wrapper3 = ll;
                                    break;
                                case "proj6":
                                    proj6Wrapper3 = ll;
                                    break;
                                case "proj7":
                                    proj7Wrapper3 = ll;
                                    break;
                                case "proj8":
                                    proj8Wrapper3 = ll;
                                    break;

                                case "proj":
                                    projWrapper3 = ll;
                                    break;

                                case "subProj":
                                    subProjWrapper3 = ll;
                                    break;

                                case "datetime":
                                    dateTimeWrapper3 = ll;
                                    break;

                                case "datetime2":
                                    dateTime2Wrapper3 = ll;
                                    break;

                                case "datetime3":
                                    dateTime3Wrapper3 = ll;
                                    break;

                                case "angle":
                                    angleWrapper3 = ll;
                                    break;

                                case "imei":
                                    imeiWrapper3 = ll;
                                    break;

                                case "custom1":
                                    custom1Wrapper3 = ll;
                                    break;

                                case "custom2":
                                    custom2Wrapper3 = ll;
                                    break;

                                case "custom3":
                                    custom3Wrapper3 = ll;
                                    break;

                                case "custom4":
                                    custom4Wrapper3 = ll;
                                    break;

                                case "custom5":
                                    custom5Wrapper3 = ll;
                                    break;

                                case "custom6":
                                    custom6Wrapper3 = ll;
                                    break;

                                case "custom7":
                                    custom7Wrapper3 = ll;
                                    break;

                                case "custom8":
                                    custom8Wrapper3 = ll;
                                    break;

                                case "custom9":
                                    custom9Wrapper3 = ll;
                                    break;

                                case "custom10":
                                    custom10Wrapper3 = ll;
                                    break;

                                case "projectCountdown":
                                    projectCountdownWrapper3 = ll;
                                    break;

                                case "projectEndDate":
                                    projectEndDateWrapper3 = ll;
                                    break;

                                case "babyBirthday":
                                    babyBirthdayWrapper3 = ll;
                                    break;

                                case "titleDay":
                                    titleDayWrapper3 = ll;
                                    break;

                                case "titleTwo":
                                    titleTwoWrapper3 = ll;
                                    break;

                                case "titleCompound":
                                    titleCompoundWrapper3 = ll;
                                    break;

                                case "subTitle":
                                    subTitleWrapper3 = ll;
                                    break;
                                case "subTitle2":
                                    subTitle2Wrapper3 = ll;
                                    break;
                                case "subTitle2Bottom":
                                    subTitle2BottomWrapper3 = ll;
                                    break;
                                default:
                                    break;
                            }
                        }

                        // Layouts always get fresh layout params. Their sizes are converted from
                        // dp but, unlike images, are not scaled by imgRatio.
                        width = jo.getIntValue("width");
                        height = jo.getIntValue("height");
                        if (width != 0 && width != -1) {
                            width = DisplayUtil.dip2px(this, width);
                        }

                        if (height != 0 && height != -1) {
                            height = DisplayUtil.dip2px(this, height);
                        }

                        marginLeft = jo.getIntValue("marginLeft");
                        marginTop = jo.getIntValue("marginTop");
                        marginRight = jo.getIntValue("marginRight");
                        marginBottom = jo.getIntValue("marginBottom");

                        marginLeft = DisplayUtil.dip2px(this, marginLeft);
                        marginTop = DisplayUtil.dip2px(this, marginTop);
                        marginRight = DisplayUtil.dip2px(this, marginRight);
                        marginBottom = DisplayUtil.dip2px(this, marginBottom);

                        if (width == -1) {
                            width = ViewGroup.LayoutParams.MATCH_PARENT;
                        } else if (width == 0) {
                            width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }

                        if (height == -1) {
                            height = ViewGroup.LayoutParams.MATCH_PARENT;
                        } else if (height == 0) {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }

                        if (parentView instanceof RelativeLayout) {
                            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
                            rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                            ll.setLayoutParams(rlp);
                        } else {
                            LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(width, height);
                            rlp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                            ll.setLayoutParams(rlp);
                        }
                        break;

                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

	/**
	 * Loads the fixed logo into ivFixLogo3 and clears fixLogoLoading, which releases init's
	 * snapshot thread. The setting's file is looked for on external storage, then in the mark/img
	 * assets; if neither has it, a built-in add-logo image is shown. With the logo switch off, the
	 * logo wrapper is shrunk to zero size instead.
	 */
	private void showFixLogo() {
		if(ivFixLogo3 == null){
			fixLogoLoading = false;
		}
		if(ivFixLogo3 != null){
			if(markSetting3.getLogo()==0){
				fixLogoLoading = false;
			}
			if (markSetting3.getLogo() == 1) {
				Bitmap bitmap = null;
				String txFilename = markSetting3.getLogoFileName();
				Uri ret = null;
				boolean hasFound = false;
				// The setting's file name is looked up first in the external logo folder, then in
				// the mark/img assets.
				if (txFilename  !=null && !txFilename.equals("")){
					String dir = Environment.getExternalStorageDirectory()
							+ File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
					String fileName = dir+File.separator+txFilename;
					if (new File(fileName).exists()) {
						bitmap = BitmapFactory.decodeFile(fileName);
						ret = Uri.fromFile(new File(fileName));
						hasFound = true;
					}else{

						try {
							// A missing asset makes open throw, which counts as not found.
							InputStream is = getResources().getAssets().open("mark/img/" + txFilename);
							if (is == null) {
							} else {
								bitmap = BitmapFactory.decodeStream(is);
								ret = Uri.parse("file:///android_asset/mark/img/" + txFilename);
								hasFound = true;
							}
						}catch (Exception e){
							hasFound = false;
						}
					}
				}else{
					hasFound = false;
				}
				if(hasFound){

					if (bitmap != null) {
						int bitWidth = bitmap.getWidth();
						int bitHeight = bitmap.getHeight();
						// The height cap is fixLogoH in dp times (logoSize + 1) / 4; for example,
						// 40 dp on a 3x screen with logoSize 3 gives 120 px. A taller bitmap is
						// scaled down to the cap, keeping its ratio; a shorter one keeps its own
						// pixel size.
						int maxHeight =(int)(DisplayUtil.dip2px(this, fixLogoH)*(markSetting3.getLogoSize()+1)/4.0);

						float scale = 1F;
						ViewGroup.LayoutParams layoutParams = ivFixLogo3.getLayoutParams();
						if(bitHeight>maxHeight) {
							// The 0.1 factors cancel, leaving maxHeight / bitHeight.
							scale = (float) (maxHeight * 0.1) / (float) (bitHeight * 0.1);
							layoutParams.height = maxHeight;
						}
						else
							layoutParams.height = bitHeight;
						layoutParams.width = (int)(bitWidth*scale);
						ivFixLogo3.setLayoutParams(layoutParams);

						// The bitmap is decoded only to read its size; Glide decodes the image
						// again for display.
						bitmap.recycle();
					}


					// A RoundedCornersTransform with radius 8 and only its first corner flag set
					// is applied.
					RoundedCornersTransform transformation = new RoundedCornersTransform(this, 8F);
					transformation.setNeedCorner(true,false,false,false);

					RequestOptions requestOptions = new RequestOptions();
					// A signature taken from the current time, together with skipping the memory
					// cache, makes Glide load the file afresh, so a replaced logo with the same
					// name still shows.
					requestOptions.signature(new ObjectKey("" + System.currentTimeMillis()))
							.fitCenter()
							.error(R.drawable.__picker_logo_gray);

					Glide.with(this)
							.load(ret).skipMemoryCache(true)
							.apply(requestOptions).thumbnail(0.1F)
							.transform(transformation)
							.into(ivFixLogo3);


				}else{

					// No logo file: a built-in add-logo image is shown, and the rectangular one is
					// used when the template has a footer.
					String drawPath="add_logo.png";
					if(markSetting3.getHasFooter() ==1)
						drawPath="add_logo_rect.png";
					try{
						Uri assetUri=Uri.parse("file:///android_asset/add_logo.png");
						Uri assetUri2=assetUri;
						if(markSetting3.getHasFooter() ==1)
							assetUri2=Uri.parse("file:///android_asset/add_logo_rect.png");

						RoundedCornersTransform transformation = new RoundedCornersTransform(this, 8F);
						transformation.setNeedCorner(true,false,false,false);

						RequestOptions requestOptions = new RequestOptions();
						requestOptions.signature(new ObjectKey(drawPath))
								.fitCenter()
								.error(R.drawable.__picker_logo_gray);

						Glide.with(this)
								.load(assetUri2).skipMemoryCache(true)
								.apply(requestOptions).thumbnail(0.1F).transform(transformation)
								.into(ivFixLogo3);

					}catch (Exception ex){
						System.out.println(ex.toString());
					}
				}
			} else {
				// With the logo switch off, the logo wrapper's width and height are set to zero.
				if(logoWrapper3 != null){
					ViewGroup.LayoutParams params = logoWrapper3.getLayoutParams();
					params.width=0;
					params.height=0;
				}
			}
			// Cleared once the load has been started, which releases the snapshot thread in init.
			fixLogoLoading = false;
		}
	}

	/**
	 * Loads and sizes the template logo ({LOGO}) when the logo switch is on, or collapses the logo
	 * wrapper when it is off. It needs both contentWrapper3 and ivLogo3 to be bound. A reload
	 * happens only when the content's natural width differs from the previous call.
	 */
	private void showLogo() {
		if(contentWrapper3 == null || ivLogo3 == null)
			return;
		if (markSetting3.getLogo() == 1) {
			Bitmap bitmap = null;
			Uri ret = null;
			boolean hasFound = false;
			// measure(0, 0) asks for an unconstrained size, giving the content's natural width to
			// compare with lastWidth.
			contentWrapper3.measure(0, 0);
			// Only reload when the measured content width has changed
			if(lastWidth != contentWrapper3.getMeasuredWidth()){
				lastWidth = contentWrapper3.getMeasuredWidth();
				// Lookup order matches showFixLogo: the external logo folder first, then the
				// mark/img assets.
				String txFilename = markSetting3.getLogoFileName();
				if (txFilename!=null && !txFilename.equals("")){
					String dir = Environment.getExternalStorageDirectory()
							+ File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
					String fileName = dir+File.separator+txFilename;
					if (new File(fileName).exists()) {
						bitmap = BitmapFactory.decodeFile(fileName);
						ret = Uri.fromFile(new File(fileName));
						hasFound = true;
					}else{
						try {
							InputStream is = getResources().getAssets().open("mark/img/" + txFilename);
							if (is == null) {
							} else {
								bitmap = BitmapFactory.decodeStream(is);
								ret = Uri.parse("file:///android_asset/mark/img/" + txFilename);
								hasFound = true;
							}
						}catch (Exception e){
						}
					}
				}
				if(hasFound){
					if (bitmap != null) {
						int bitWidth = bitmap.getWidth();
						int bitHeight = bitmap.getHeight();
						// The height cap comes from logoH, as in showFixLogo. The width is then
						// limited to the content's laid-out width when known, and the height
						// becomes the cap times the same factor. For example, a 600 px logo in 400
						// px of content gets width 400 and height maxHeight × 2/3.
						int maxHeight =(int)(DisplayUtil.dip2px(this, logoH)*(markSetting3.getLogoSize()+1)/4.0);

						float scale = 1F;
						ViewGroup.LayoutParams layoutParams = ivLogo3.getLayoutParams();
						if(bitHeight>maxHeight) {
							scale = (float) (maxHeight * 0.1) / (float) (bitHeight * 0.1);
							layoutParams.height = maxHeight;
						}
						else
							layoutParams.height = bitHeight;
						int nwidth = (int)(bitWidth*scale);
						layoutParams.width = nwidth;

						if(contentWrapper3!=null){
							int cwidth = contentWrapper3.getWidth();
							// getWidth is 0 before the first layout, so the width limit applies
							// only once the content has been laid out.
							if(cwidth>0 && nwidth>cwidth){
								layoutParams.width =cwidth;
								float scaleWidth = (float) (cwidth * 0.1) / (float) (nwidth * 0.1);
								layoutParams.height = (int)(maxHeight*scaleWidth);
							}

						}

						ivLogo3.setLayoutParams(layoutParams);

						bitmap.recycle();
					}

					// The file name is used as the cache signature.
					RequestOptions requestOptions = new RequestOptions();
					requestOptions.signature(new ObjectKey(txFilename)).placeholder(R.drawable.__picker_logo_gray)
							.error(R.drawable.__picker_logo_gray);
					Glide.with(this).load(ret).apply(requestOptions).thumbnail(0.1F).into(ivLogo3);
				}else{
					// Without a file, the add-logo asset is shown and sized in the load callback.
					try{
						Uri assetUri=Uri.parse("file:///android_asset/add_logo.png");
						RequestOptions requestOptions = new RequestOptions();
						requestOptions.signature(new ObjectKey("add_logo.png")).placeholder(R.drawable.__picker_logo_gray)
								.error(R.drawable.__picker_logo_gray);
						Glide.with(this).load(assetUri).apply(requestOptions).thumbnail(0.1F).into(
								new CustomTarget<Drawable>() {
									@Override
									public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
										int bitWidth= resource.getIntrinsicWidth();
										int bitHeight= resource.getIntrinsicHeight();
										contentWrapper3.measure(0, 0);
										// The target width is a share of the content's natural
										// width: 0.25 + 0.75 × logoSize / 12. For example,
										// logoSize 6 gives 62.5%, so 400 px of content allows 250
										// px. Wider images are scaled down, keeping their ratio.
										float rate= (0.25f+(0.75f*markSetting3.getLogoSize())/12f);
										int nwidth= (int) (contentWrapper3.getMeasuredWidth()*rate);
										ViewGroup.LayoutParams layoutParams = ivLogo3.getLayoutParams();
										float scale=1;
										if(bitWidth>nwidth){
											scale = (float) (nwidth*0.1) / (float) (bitWidth*0.1);
											layoutParams.width = nwidth;
										}else{
											layoutParams.width = bitWidth;
										}
										layoutParams.height = (int) (bitHeight*scale);
										ivLogo3.setLayoutParams(layoutParams);
										ivLogo3.setImageDrawable(resource);
									}

									@Override
									public void onLoadCleared(Drawable placeholder) {

									}
								});


					}catch (Exception ex){
						System.out.println(ex.toString());
					}
				}
			}
		} else {
			// With the logo switch off, the wrapper's size is set to zero.
			if(logoWrapper3 != null){
				ViewGroup.LayoutParams params = logoWrapper3.getLayoutParams();
				params.width=0;
				params.height=0;
			}
		}
	}

	/**
	 * Loads the background mark image into ivBgMark. A name that is already a file URI is used as
	 * is; otherwise it is looked up on external storage, then in the mark/img assets. When nothing
	 * is found, the location.png asset is used. A time-based signature makes each call load
	 * afresh.
	 */
	private void showLocation() {
		Uri ret = null;
		boolean hasFound = false;
		String drawPath="location.png";
		String txFilename = markSetting3.getBgMarkFileName();
		if (txFilename!=null && !txFilename.equals("")){
			if(txFilename.startsWith("file:///")==true){
				ret = Uri.parse(txFilename);
				hasFound = true;
			}else{
				String dir = Environment.getExternalStorageDirectory()
						+ File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
				String fileName = dir+File.separator+txFilename;
				if (new File(fileName).exists()) {
					ret = Uri.fromFile(new File(fileName));
					hasFound = true;
				}else{
					try {
						InputStream is = getResources().getAssets().open("mark/img/" + txFilename);
						if (is == null) {
						} else {
							ret = Uri.parse("file:///android_asset/mark/img/" + txFilename);
							hasFound = true;
						}
					}catch (Exception e){
					}
				}
			}
		}

		// The default location image is used when nothing was found.
		if(!hasFound)
			ret = Uri.parse("file:///android_asset/" + drawPath);

		RequestOptions requestOptions = new RequestOptions();
		requestOptions.signature(new ObjectKey("" + System.currentTimeMillis()))
				.error(R.drawable.__picker_logo_gray);
		try {
			Glide.with(this).load(ret).apply(requestOptions).thumbnail(0.1F).into(ivBgMark);
		}catch (Exception ex){
		}
	}

    /**
     * Writes the strings computed by initMark3 into the bound views, then sizes the watermark. The
     * width is the widest of content, title and footer, capped at a share of the screen set by
     * markWidth, and is applied to markContent3 and its wrappers. Finally the logos and background
     * image are reloaded so they fit the new width. It must run after initMark3.
     */
    private void showMark3() {
        // Header lines join a name and a value with " ▪ ". Each line is written only when both
        // parts and its view exist.
        if ((babyName != null) && (bornDayStr != null)) {
            if (bornDayContent3 != null) {
                bornDayContent3.setText(babyName + " ▪ " + bornDayStr);
            }
        }
        if ((babyName != null) && (howOldStr != null)) {
            if (howOldContent3 != null) {
                howOldContent3.setText(babyName + " ▪ " + howOldStr);
            }
        }
        if ((titleDayName != null) && (titleDayStartDateStr != null)) {
            if (titleDayContent3 != null) {
                titleDayContent3.setText(titleDayName + " ▪ " + titleDayStartDateStr);
            }
        }
        if ((titleTwoName != null) && (titleTwoName2 != null)) {
            if (titleTwoContent3 != null) {
                titleTwoContent3.setText(titleTwoName + " ▪ " + titleTwoName2);
            }
        }
        if (titleTwoStartDateStr != null) {
            if (titleTwo2Content3 != null) {
                titleTwo2Content3.setText(titleTwoStartDateStr);
            }
        }
        if (projectCountdownStr != null) {
            if (projectCountdownContent3 != null) {
                projectCountdownContent3.setText(projectCountdownStr);
            }
        }
        if (projectEndDateStr != null) {
            if (projectEndDateContent3 != null) {
                projectEndDateContent3.setText(projectEndDateStr);
            }
        }
        // Weather, degree and condition each fill their own placeholder when present.
        if (weather != null) {
            if (weatherContent3 != null) {
                weatherContent3.setText(weather);
            }
        }
        if (weatherDegree != null) {
            if (tvDegree3 != null) {
                tvDegree3.setText(weatherDegree);
            }
        }
        if (weatherCondition != null) {
            if (tvCondition3 != null) {
                tvCondition3.setText(weatherCondition);
            }
        }
        // Coordinates: format 0 splits the text across the two views. Format 1 writes "lng,lat"
        // into the longitude view, any other format writes "lat,lng", and the latitude view is
        // emptied. Nothing is written unless both views are bound and the text has a newline after
        // its first character.
        if (lngLat != null) {
            if ((tvLngContent3 != null) && (tvLatContent3 != null)) {
                int idx = lngLat.indexOf("\n");
                if (idx > 0) {
                    String strLng = lngLat.substring(0, idx);
                    String strLat = lngLat.substring(idx + 1);
                    strLng = strLng.replace("经度：", "");
                    strLat = strLat.replace("纬度：", "");

                    if (markSetting3.getLatLngFormat3() == 0) {
                        tvLngContent3.setText(strLng);
                        tvLatContent3.setText(strLat);
                    } else if (markSetting3.getLatLngFormat3() == 1) {
                        tvLngContent3.setText(strLng + "," + strLat);
                        tvLatContent3.setText("");
                    } else {
                        tvLngContent3.setText(strLat + "," + strLng);
                        tvLatContent3.setText("");
                    }
                }
            }
        }
        // Altitude gets a metre suffix.
        if (alt != null) {
            if (tvAltContent3 != null) {
                tvAltContent3.setText(alt + "米");
            }
        }
        if (address3 != null) {
            if (addressContent3 != null) {
                addressContent3.setText(address3);
            }
        }
        // The local and network time strings go into their matching placeholders.
        if (strDate3 != null) {
            if (dateTimeContent3 != null) {
                dateTimeContent3.setText(strDate3);
            }
        }
        if (strDate3_2 != null) {
            if (dateTime2Content3 != null) {
                dateTime2Content3.setText(strDate3_2);
            }
        }
        if (strDate3_3 != null) {
            if (dateTime3Content3 != null) {
                dateTime3Content3.setText(strDate3_3);
            }
        }
        if (strNetDate3 != null) {
            if (netDateTimeContent3 != null) {
                netDateTimeContent3.setText(strNetDate3);
            }
        }
        if (strNetDate3_2 != null) {
            if (netDateTime2Content3 != null) {
                netDateTime2Content3.setText(strNetDate3_2);
            }
        }
        if (strNetDate3_3 != null) {
            if (netDateTime3Content3 != null) {
                netDateTime3Content3.setText(strNetDate3_3);
            }
        }

        // The width cap is (screen width - 6dp) × (0.25 + 0.75 × markWidth / 12) × imgRatio. On a
        // 1080 px screen at 3x, markWidth 12 gives 1062 px and markWidth 0 gives 265 px.
        Point point = DisplayUtil.getScreenMetrics(this);
        int maxWidth = (int) (point.x - DisplayUtil.dip2px(this, 6));
        double widthPercent = (markSetting3.markWidth * 0.75 / 12.0) + 0.25;
        int maxWidth2 = (int) (maxWidth * widthPercent);
        maxWidth2 = (int) (maxWidth2 * imgRatio);

        // The natural width of the whole mark, which is also given to the compound title.
        markContent3.measure(0, 0);
        int markWidth = markContent3.getMeasuredWidth();

        if (titleCompoundWrapper3 != null) {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) titleCompoundWrapper3.getLayoutParams();
            layoutParams1.width = markWidth;
        }
        // Title and footer, each plus 5dp, can widen the mark before the cap is applied.
        if (titleWrapper3 != null) {
            titleWrapper3.measure(0, 0);
            int titleWidth = titleWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(this, 5);
            if (titleWidth > markWidth) {
                markWidth = titleWidth;
            }
        }
        if (footerWrapper3 != null) {
            footerWrapper3.measure(0, 0);
            int footerWidth = footerWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(this, 5);
            if (footerWidth > markWidth) {
                markWidth = footerWidth;
            }
        }

        if (markWidth > maxWidth2) {
            markWidth = maxWidth2;
        }

        // The final width goes into the layout params of the mark root and of its title, content
        // and footer wrappers.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) markContent3.getLayoutParams();
        layoutParams.width = markWidth;

        if (titleWrapper3 != null) {
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) titleWrapper3.getLayoutParams();
            layoutParams2.width = markWidth;
        }
        if (contentWrapper3 != null) {
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) contentWrapper3.getLayoutParams();
            layoutParams3.width = markWidth;
        }
        if (footerWrapper3 != null) {
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) footerWrapper3.getLayoutParams();
            layoutParams4.width = markWidth;
        }

        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Setting new params on the temporary wrapper resets it to wrap content.
        markTmpWrapper3.setLayoutParams(layoutParams5);


        // Logos reload to fit the new width; showLogo does so only when the content's natural
        // width changed.
        showLogo();
        showFixLogo();
        showLocation();
    }

    /**
     * Styles the part label from PartSetting: text colour by code, size as font size plus 6, and
     * the saved part name when part2 is 1. Without a part setting nothing changes.
     */
    void showPart() {
        PartSetting partSetting = PartSettingFactory.getPartSetting(this);
        if (partSetting == null) {
            return;
        }

        int textColor = Color.WHITE;
        // The part palette has its own order: 0 is red and 4 is black, unlike the mark palette,
        // where 0 is black.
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
            // Code 7 reads a hex string without "#"; an empty or invalid one keeps white.
            case 7:
                String strPartTextColorHex = partSetting.getTxtCustom();
                if (strPartTextColorHex != null && !strPartTextColorHex.equals("")) {
                    String colorStr = "#" + strPartTextColorHex;
                    try {
                        textColor = Color.parseColor(colorStr);
                    } catch (Exception e) {
                    }
                }
                break;
            default:
                break;
        }
        editText.setTextColor(textColor);

        int fontSize = partSetting.getFontSize() + 6;
        // setTextSize with a single argument uses sp, so font size 4 gives 10 sp.
        editText.setTextSize(fontSize);

        // part2 1 shows the saved part name, with the literal text "null" turned into empty; any
        // other value clears the field.
        if (partSetting.getPart2() == 1) {
            partName = partSetting.getMyPartName();
            if (partName.equals("null")) {
                partName = "";
            }
            editText.setText(partName);
        } else {
            editText.setText("");
        }
    }

    /**
     * Loads the part logo into ivPartLogo when the part logo switch is on. The file is taken from
     * external storage or the mark/img assets, or the add-logo asset is used when neither has it,
     * and the size is set in the Glide callback. With the switch off, the view's height is set to
     * 0.
     */
    private void showPartLogo() {
        PartSetting partSetting = PartSettingFactory.getPartSetting(this);
        if (partSetting == null) {
            return;
        }

        if (partSetting.getLogo() == 1) {
            boolean fileExited = false;
            Uri uri = null;

            // Lookup order is the external logo folder, then the mark/img assets; the file is
            // loaded only if it exists in one of them.
            String logoFileName = partSetting.getLogoFileName();
            if (logoFileName != null && !logoFileName.equals("")) {
                String assetsLogoPath = Environment.getExternalStorageDirectory() + File.separator
                        + "ProjPhoto" + File.separator + "mark" + File.separator
                        + "logo" + File.separator
                        + logoFileName;
                File file = new File(assetsLogoPath);
                if (file.exists()) {
                    fileExited = true;
                    uri = Uri.fromFile(new File(assetsLogoPath));
                } else {
                    try {
                        InputStream is = getResources().getAssets().open("mark/img/" + logoFileName);
                        if (is != null) {
                            fileExited = true;
                            uri = Uri.parse("file:///android_asset/mark/img/" + logoFileName);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            if (fileExited) {
                RequestOptions requestOptions = new RequestOptions();
                String strNow = System.currentTimeMillis() + "";
                requestOptions = requestOptions.signature(new ObjectKey(strNow));  //---不缓存
                requestOptions = requestOptions.placeholder(R.drawable.__picker_logo_gray);
                requestOptions = requestOptions.error(R.drawable.__picker_logo_gray);

                Glide.with(this)
                        .load(uri)
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Sized in the callback from the loaded drawable's intrinsic size.
                                int width = resource.getIntrinsicWidth();
                                int height = resource.getIntrinsicHeight();
                                Point screentMetrics = DisplayUtil.getScreenMetrics(MarkSettingPreviewActivity.this);
                                // The width limit is half the screen width × imgRatio × logoSize /
                                // 12; on a 1080 px screen with logoSize 6 that is 270 px. A wider
                                // image is scaled down to it with the height in proportion, and a
                                // narrower one keeps its size.
                                int limitW = (int) ((screentMetrics.x * 0.5 * imgRatio) * partSetting.getLogoSize() / 12.0);
                                ViewGroup.LayoutParams params = ivPartLogo.getLayoutParams();
                                float logoScale = 1;
                                if (width > limitW) {
                                    logoScale = (float) (limitW * 0.1) / (float) (width * 0.1);
                                    params.width = limitW;
                                } else {
                                    params.width = width;
                                }
                                params.height = (int) (height * logoScale);
                                ivPartLogo.setLayoutParams(params);

                                ivPartLogo.setImageDrawable(resource);
                            }
                        });
            } else {
                // No file: the add-logo asset is loaded and sized the same way.
                try {
                    String missFileName = "add_logo.png";
                    Uri missUri = Uri.parse("file:///android_asset/" + missFileName);

                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions = requestOptions.signature(new ObjectKey(missFileName));
                    requestOptions = requestOptions.placeholder(R.drawable.__picker_logo_gray);
                    requestOptions = requestOptions.error(R.drawable.__picker_logo_gray);

                    Glide.with(this)
                            .load(missUri)
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(new CustomTarget<Drawable>() {

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    int width = resource.getIntrinsicWidth();
                                    int height = resource.getIntrinsicHeight();
                                    Point screentMetrics = DisplayUtil.getScreenMetrics(MarkSettingPreviewActivity.this);
                                    int limitW = (int) ((screentMetrics.x * 0.5 * imgRatio) * partSetting.getLogoSize() / 12.0);

                                    ViewGroup.LayoutParams params = ivPartLogo.getLayoutParams();
                                    float logoScale = 1;
                                    if (width > limitW) {
                                        logoScale = (float) (limitW * 0.1) / (float) (width * 0.1);
                                        params.width = limitW;
                                    } else {
                                        params.width = width;
                                    }
                                    params.height = (int) (height * logoScale);
                                    ivPartLogo.setLayoutParams(params);

                                    ivPartLogo.setImageDrawable(resource);
                                }
                            });

                } catch (Exception ex) {
                    System.out.println(ex.toString());
                }
            }
        } else {
            // Switch off: the logo's height is set to 0, which hides it without removing it.
            ViewGroup.LayoutParams params = ivPartLogo.getLayoutParams();
            params.height = 0;
            ivPartLogo.setLayoutParams(params);
        }
    }

    /**
     * The order of calls matters: initMark3 builds and binds the views, showMark3 fills and sizes
     * them, and then the part label and part logo are styled. Both background layers start hidden.
     * Mode 1 shows the image layer; mode 2 with custom3 on rebuilds the text grid.
     */
    private void initAndShowMark() {
        initMark3();
        showMark3();
        showPart();
        showPartLogo();
        // Both background layers start hidden; each is shown only for its own mode with the
        // background switch on.
        bgMarkLL.setVisibility(View.INVISIBLE);
        bgMarkLL2.setVisibility(View.INVISIBLE);
        if (markSetting3 != null) {
            if ((markSetting3.getBgMarkMode() == 1) && (markSetting3.getBgMark() == 1)) {
                bgMarkLL.setVisibility(View.VISIBLE);
            }
            // Mode 2 also needs custom3 on, and the grid repeats custom name 3.
            if ((markSetting3.getBgMarkMode() == 2) && (markSetting3.getBgMark() == 1)
                    && (markSetting3.getCustom3() == 1)) {
                bgMarkLL2.setVisibility(View.VISIBLE);
                bgMarkLL2.removeAllViews();

                // The grid size comes from the text width measured with a default TextView:
                // columns = screen width / text width, and rows = (screen width × 4/3) / text
                // width. For example, a 1080 px screen and a 300 px text give 3 columns and 4
                // rows.
                String bgMarkName = markSetting3.getMyMarkName3();
                if (bgMarkName != null && !bgMarkName.equals("")) {
                    TextView textView = new TextView(this);
                    textView.setText(bgMarkName);
                    int textWidth = (int) textView.getPaint().measureText(bgMarkName);
                    if (textWidth != 0) {
                        Point point = DisplayUtil.getScreenMetrics(this);
                        int imgWidth = point.x;
                        int imgHeight = point.x * 4 / 3;
                        int columnCount = imgWidth / textWidth;
                        int rowCount = imgHeight / textWidth;

                        // A text wider than the screen gives zero columns, and then no grid is
                        // built.
                        if (columnCount != 0 && rowCount != 0) {
                            int cellWidth = imgWidth / columnCount;
                            int cellHeight = imgHeight / rowCount;

                            // tile the background mark text in a grid of rows and columns
                            for (int i = 0; i < rowCount; i++) {
                                // Rows share the height by equal weight. Each row holds
                                // equal-weight cells that centre one grey copy of the text at 40%
                                // opacity, and addPhoto later redraws these cells onto the canvas.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        0);
                                layoutParams.weight = 1;
                                LinearLayout linearLayout = new LinearLayout(this);
                                linearLayout.setLayoutParams(layoutParams);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setGravity(Gravity.CENTER);
                                bgMarkLL2.addView(linearLayout);

                                for (int j = 0; j < columnCount; j++) {
                                    layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                                    layoutParams.weight = 1;
                                    LinearLayout linearLayout2 = new LinearLayout(this);
                                    linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                                    linearLayout2.setLayoutParams(layoutParams);
                                    linearLayout2.setGravity(Gravity.CENTER);
                                    linearLayout.addView(linearLayout2);

                                    TextView textView2 = new TextView(this);
                                    textView2.setLayoutParams(new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT));
                                    textView2.setText(bgMarkName);
                                    textView2.setTextColor(Color.parseColor("#515151"));
                                    textView2.setAlpha(0.4f);
                                    linearLayout2.addView(textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
