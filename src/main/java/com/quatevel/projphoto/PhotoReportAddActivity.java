/*
 * Builds an editable photo report screen: a header assembled at runtime from a template's JSON
 * view tree, followed by image and text items arranged by one of seven layout modes. The screen
 * then renders the whole content view to a bitmap and stores it with a Report row. contentList is
 * the model behind every row: reloadContent clears all view lists and llContent, reloads the
 * template and ReportSetting, rebuilds the header and replays addContent for every item, so any
 * edit that shifts indexes goes through it. Item views carry their contentList index in their
 * tags, and sub-screens hand that index back with an action through onActivityResult. Layout and
 * template broadcasts persist the choice to the newest Conf row and redraw, while the weather
 * field is filled by a background polling thread fed with an area code by a location client.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.baidu.location.LocationClient;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Report;
import com.quatevel.projphoto.model.ReportSetting;
import com.quatevel.projphoto.model.ReportTemplate;
import com.quatevel.projphoto.model.ReportTemplateType;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.AddPhotoPicker;

import org.slf4j.LoggerFactory;
import pub.devrel.easypermissions.EasyPermissions;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.ViewGroup;
import com.quatevel.projphoto.dao.UserDao;
import com.quatevel.projphoto.dao.UserInfoDao;
import com.quatevel.projphoto.dao.WxUserDao;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.model.UserInfo;
import com.quatevel.projphoto.model.WxUser;
import com.quatevel.projphoto.util.TextJustification;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.util.GpsUtil;
import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import pub.devrel.easypermissions.AfterPermissionGranted;
import com.quatevel.projphoto.dao.ReportSettingDao;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.widget.RelativeLayout;
import com.coorchice.library.SuperTextView;
import com.quatevel.projphoto.widget.AlignedTextView;
import android.graphics.Canvas;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.quatevel.projphoto.dao.ReportDao;
import com.quatevel.projphoto.util.FileUtil;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import com.bumptech.glide.RequestBuilder;
import com.quatevel.projphoto.dao.ReportTemplateDao;
import pub.devrel.easypermissions.AppSettingsDialog;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_photo_report_add)
public class PhotoReportAddActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Injected views are still null while onCreate runs, because injection happens only after the
     * generated subclass sets the content view; everything that touches them is therefore kept in
     * init and in later callbacks. Fields without an explicit id are matched to the view id of the
     * same name.
     */
    @ViewById
    Toolbar toolbar;

    /**
     * The four bottom buttons open the template picker, the layout picker, the header content
     * settings and the report property screen; only the content settings screen is started for a
     * result, while the two pickers answer through broadcasts instead.
     */
    @ViewById
    LinearLayout btnTemplate;
    @ViewById
    LinearLayout btnLayout;
    @ViewById
    LinearLayout btnContent;
    @ViewById
    LinearLayout btnSetting;

    /**
     * Append buttons: addImg opens the multi-photo picker and addTxt opens the text editor, and
     * both paths end in onActivityResult appending new items to contentList and drawing them.
     */
    @ViewById
    LinearLayout addImg;
    @ViewById
    LinearLayout addTxt;

    /**
     * Scrolled to the bottom after items are appended; the scroll is posted so it runs after the
     * next layout pass has measured the taller content.
     */
    @ViewById(R.id.scroll_content)
    ScrollView scrollView;
    /**
     * Drawn under the content when saving, only when the newest Conf row enables the official
     * logo; its height is then added to the bitmap height.
     */
    @ViewById(R.id.report_official_logo)
    LinearLayout llOfficialLogo;
    /**
     * Root container of everything that ends up in the saved image: the template header is its
     * first child when a template exists, followed by one row view per layout row. savePhoto draws
     * this view directly onto a Canvas, so anything left inside it, such as dotted selection
     * borders or placeholder text, would be captured unless removed first.
     */
    @ViewById(R.id.content)
    LinearLayout llContent;

    /**
     * Created in init on the main thread, so its handleMessage runs there; the weather thread
     * sends it an empty Message only to have the shared weather string copied into the header's
     * weather view.
     */
    private Handler uiHandler;
    private final int REPORT_FONT_SIZE = 10;
    /**
     * init reads its leftBtnView and rightTxtView only after setMiddleTitle has been called on it,
     * so that call has to come first.
     */
    ToolbarHelper toolbarHelper = new ToolbarHelper();
	/**
	 * This selects the layout: 0 single column; 1 to 3 two, three or four columns; 4 image with a
	 * description box; 5 and 6 a full-width first image, then two or three columns.
	 */
    // 当前模板顺序编号
    private int layoutIndex = 1;
    /**
     * Registered in init for the layout, template and image-change actions; receiveBroadbast below
     * handles each of those actions.
     */
    private BaseActivity.MyRecceiver receiver = null;
    /**
     * Each broadcast action has its own lock object: two layout broadcasts are handled one after
     * another, while a layout broadcast and a template broadcast do not wait for each other.
     */
    private Object layoutSelectLock = new Object();
    // 需求模板，布局方式，清单内容都变化时，是整体需要重绘，如果不加锁状态会混乱
    // 同时接受到多个广播，就多个线程再操作了
    private Object templateSelectLock = new Object();
    /**
     * Guards the image-change branch of receiveBroadbast.
     */
    private Object changeImageLock = new Object();
    /**
     * Ordered report items as JSON, the model behind every row on screen. Type 0 is an image with
     * fileName and an optional angle, plus its description in content under layout 4; type 1 is
     * text with content, fontSize, styleBold and pos. savePhoto stores the whole list as one JSON
     * string in Report content, and init parses it back item by item in edit mode.
     */
    private List<JSONObject> contentList = new ArrayList<>();
    /**
     * One view per drawn item in draw order: the ImageView or TextView built by addContent.
     * onActivityResult looks entries up by the contentList index it gets back, checking only the
     * list size. An image whose file no longer exists adds no entry here, and reloadContent clears
     * the list before every redraw.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * The LinearLayout wrapper around each viewList entry, added in the same order so one position
     * reaches both; modifyTxt changes its gravity together with the text's own gravity.
     */
    private List<View> parentViewList = new ArrayList<>();
    /**
     * Layout 4 only: the description box beside each image. It shows a dotted grey border while
     * empty, loses it once text is entered, and savePhoto clears every background in this list
     * before drawing so the borders never appear in the saved image.
     */
    private List<View> bgViewList = new ArrayList<>();
    /**
     * Layout 4 only: the TextView inside each description box, in the same order as bgViewList.
     * Its position in this list is stored as the fifth tag field and comes back as viewIndex, so
     * both lists are indexed with the same number.
     */
    private List<View> holderViewList = new ArrayList<>();
    /**
     * Row that the next image may join in multi-column layouts; null means the next item opens a
     * new row. It is set when an image opens a row, cleared when a row fills up or a text item is
     * placed, and reset by reloadContent before it replays the items.
     */
    private LinearLayout lastContentRow = null;
    /**
     * Items already placed in the current row, counted from 1 after each placement. The first
     * column gets leftMargin and later columns gap, and reaching the column limit of the layout
     * closes the row.
     */
    private int currentContentCnt = 0;
    /**
     * Image rows opened so far in layouts 5 and 6; the image that opens row 1 becomes the
     * full-width lead picture, and text rows do not raise this count.
     */
    private int currentRowCnt = 0;
    /**
     * These initial values are raw pixels used only until init converts 20 dp and 5 dp for the
     * current screen density; every width calculation in addContent subtracts the converted values
     * from the screen width.
     */
    private int leftMargin = 20;
    private int rightMargin = 20;
    private int gap = 5;
    // 模板编号
    private int reportTemplateId = 0;
    // 当前报表数据库编号
    private int reportId = 0;
    /**
     * Optional file paths handed over by the launching screen; init appends each one as an image
     * item after the first full draw.
     */
    private ArrayList<String> fileNameList = null;
    private boolean isReportAdShow = false;
    private boolean checkVipStatusTimeout = false;
    private boolean isVipValid = false;
    private boolean checkNoAdVipStatusTimeout = false;
    private boolean isNoAdVipValid = false;
    /**
     * Request codes for sub-screens. CODE_TEXT and CODE_CONTENT are passed by name, but elsewhere
     * the same numbers appear as literals and onActivityResult compares against 100, 101, 104 and
     * 105 directly, so changing a value here changes only the named uses.
     */
    private final int CODE_TEXT = 100;
    private final int CODE_CONTENT = 101;
    private final int CODE_PERMISSION2 = 102;
    private final int CODE_PERMISSION4 = 103;
    private final int CODE_IMAGE = 104;
    private final int CODE_TEXT2 = 105;
    // 获取权限标识
    private int currentPermissionCode = 0;

    /**
     * Template in use, loaded by reloadContent either by reportTemplateId or as the template
     * flagged default. While it is null the content button does nothing, and loadReportSetting
     * reads its itemSetting JSON whenever no stored setting exists for the report and template
     * pair.
     */
    ReportTemplate reportTemplate = null;
    // 当前报告配置
	//报告设置
    /**
     * 汇报设置
     */
    private ReportSetting reportSetting = null;
    /**
     * Loop flag of the weather thread; onDestroy sets it to false so the loop ends after its
     * current sleep.
     */
    private boolean running = true;
    /**
     * 当前日期天气预报
     */
    private String weather = null;
    /**
     * Baidu location client, created by startBDLocation and stopped and nulled by stopBDLocation;
     * each receiveLocationPermission call starts at most one of the two location providers.
     */
    public LocationClient mLocationClient = null;
    /**
     * AMap location client and its options, created by startGDLocation; stopGDLocation stops and
     * drops the client but keeps the option object.
     */
    public AMapLocationClient mLocationClient2 = null;
    public AMapLocationClientOption mLocationOption2 = null;
    /**
     * Area code written by whichever location listener is active and read by the weather thread;
     * while it is empty the thread skips the request and tries again a second later.
     */
    private String addressCode = "";
    /**
     * Set once under the activity's monitor by getWeather, so the GPS check, the permission prompt
     * and the weather thread start at most once per activity instance, even though every header
     * rebuild calls getWeather again.
     */
    private boolean hasGetWeather = false;
    /**
     * Value 1 makes savePhoto render at twice the on-screen size; restored from Conf in init, and
     * left at 1 when no Conf row can be read.
     */
    private int reportSaveImageSize = 1;

    /**
     * Runs before view injection, so it only records the launch extras; reportId 0 means a new
     * report, and a positive id switches init into edit mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the logger field inherited from BaseActivity, which the weather thread and the
        // AMap listener later write to.
        logger = LoggerFactory.getLogger(PhotoReportAddActivity.class);
        Intent intent = getIntent();
        if (intent != null) {
            reportId = intent.getIntExtra("reportId", 0);
            // May be null, since getStringArrayListExtra returns null when the extra is absent;
            // init checks for that before looping.
            fileNameList = intent.getStringArrayListExtra("fileNameList");
        }
    }

    /**
     * Wires the screen once views exist: sends a usage log, restores the last template, layout and
     * image-size choices from Conf, loads a saved report in edit mode, draws everything through
     * reloadContent, appends any launch photos and finally registers for the picker broadcasts.
     * The order matters, because reloadContent needs reportTemplateId and layoutIndex restored
     * first, and the launch photos continue from the row state it leaves behind.
     */
    @AfterViews
    void init(){

        // Version label made of the store code, an underscore and the app version name; built on
        // the main thread because it needs the activity context.
        final String verName=Constants.STORE+"_"+ MiscUtil.getAppVerName(PhotoReportAddActivity.this);
        // Fire-and-forget usage record on its own thread so the network call never blocks the UI;
        // the response is ignored.
        Thread th=new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject param1=new JSONObject();
                param1.put("catalog","android");
                // The event name tells edits, with reportId above 0, apart from new reports.
                if(reportId>0){
                    param1.put("name","photoReportEdit");
                }else {
                    param1.put("name","photoReportAdd");
                }

                param1.put("ver",verName);
                // userUuid is sent only when it is set and not empty.
                if(Constants.userUuid!=null && !Constants.userUuid.equals("")) {
                    param1.put("userUuid",Constants.userUuid);
                }
                HttpUtils.quickPost(Constants.CLOUD_API_URL+"optLog", param1.toJSONString());
            }
        });
        th.start();

        // Margins and gap are converted to pixels here, after views exist; every column width in
        // addContent is the screen width minus these values, so they must be set before
        // reloadContent first runs.
        leftMargin = DisplayUtil.dip2px(PhotoReportAddActivity.this, 20);
        rightMargin = DisplayUtil.dip2px(PhotoReportAddActivity.this, 20);
        gap=  DisplayUtil.dip2px(PhotoReportAddActivity.this, 5);

        // Restores the last choices from the newest Conf row, the one with the highest id. When
        // the table is empty it inserts a row holding the current defaults, template 0, layout 1
        // and image size 1, so the broadcast handlers later have a row to update. Any database
        // failure is swallowed and the defaults stay in force.
        try {

            ConfDao confDao = DbUtils.getDbV2(PhotoReportAddActivity.this).confDao();
            List<Conf > dataList=  confDao.findAllOrderByIdDesc();
            if(dataList!=null && dataList.size()>0){
                Conf c=dataList.get(0);

                reportTemplateId=c.getLastTemplateId();
                layoutIndex=c.getLastLayoutId();
                reportSaveImageSize=c.getReportSaveImageSize();
            }else{
                Conf c=new Conf();
                c.setLastTemplateId(reportTemplateId);
                c.setLastLayoutId(layoutIndex);
                c.setReportSaveImageSize(reportSaveImageSize);
                confDao.insert(c);
            }
       } catch (Exception e) {
        }

        // The title switches to the edit wording for an existing report.
        String title="新建拼图汇报";
        if(reportId>0){
            title="编辑拼图汇报";
        }
        // Sets the centred title, the left icon and the right text button; after this call the
        // helper's leftBtnView and rightTxtView are the click targets wired below.
        toolbarHelper.setMiddleTitle(this,toolbar, title,false, R.drawable.ic_left,"保存");
        // Back handling: with no items the screen just finishes, while with at least one item a
        // confirm dialog asks before the unsaved items are dropped.
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(contentList!=null && contentList.size()>0) {

                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(PhotoReportAddActivity.this);
                    mMaterialDialog
                            .setTitle("")
                            .setTitleTextColor(R.color.colorPrimary)
                            .setTitleTextSize(22.5f)
                            .setMessage("放弃保存？")
                            .setPositiveButtonTextColor(R.color.colorPrimary)
                            .setPositiveButtonTextSize(24)
                            .setNegativeButtonTextSize(24)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
                                    // Confirming finishes without saving; nothing in contentList
                                    // reaches the database.
                                    PhotoReportAddActivity.this.finish();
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
                }else{
                    PhotoReportAddActivity.this.finish();
                }
            }
        });

        // The handler ignores the message contents and rereads the shared weather field; it writes
        // only when the header has a weather view and the string is not empty, so a header without
        // that slot is simply skipped.
        uiHandler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if(weatherContent3!=null){
                    if(weather!=null && !weather.equals("")){
                        weatherContent3.setText(weather);
                    }
                }
            }
        };

        // The right-hand text button saves: savePhoto renders the report, stores it and leaves the
        // screen.
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePhoto();
            }
        });
        // The template picker is not started for a result; its choice comes back through the
        // template broadcast, which receiveBroadbast applies with a full redraw.
        btnTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(PhotoReportAddActivity.this,PhotoReportTemplateActivity_.class);
                intent.putExtra("reportTemplateId",reportTemplateId);
                startActivity(intent);

            }
        });

        // Same pattern for layouts: the picker receives the current index and answers with the
        // layout broadcast.
        btnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(PhotoReportAddActivity.this,PhotoReportLayoutActivity_.class);
                intent.putExtra("layoutIndex",layoutIndex);
                startActivity(intent);
            }
        });

        // Opens the header content settings for the current template and report with request 101;
        // onActivityResult rebuilds everything on return, whatever the result code.
        btnContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing to configure until a template has been loaded.
                if(reportTemplate==null){
                    return;
                }

                Intent intent=new Intent(PhotoReportAddActivity.this,PhotoReportSettingActivity_.class);
                intent.putExtra("reportTemplateId",reportTemplateId);
                intent.putExtra("reportId",reportId);
                startActivityForResult(intent,CODE_CONTENT);
            }
        });


        // Report property screen, started without a result; nothing here reacts when it closes.
        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(PhotoReportAddActivity.this,PhotoReportPropertyActivity_.class);
                startActivity(intent);
            }
        });


        // Photo picker allowing up to 99 images, without the camera tile, with preview and an
        // empty starting selection; onActivityResult receives the chosen paths as request 233 and
        // hands them to addPhoto.
        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> photos=new ArrayList<>();
                AddPhotoPicker.builder()
                        .setPhotoCount(99)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .setOrigin(photos)
                        .start(PhotoReportAddActivity.this);
            }
        });

        // Opens the text editor without an item index or content, for a new text item; its answer
        // is handled in the request 100 branch of onActivityResult.
        addTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(PhotoReportAddActivity.this,PhotoReportTextActivity_.class);
                startActivityForResult(intent,CODE_TEXT);
            }
        });


        // Edit mode: takes layout and template from the saved report, overriding the Conf values
        // read above, and appends each saved JSON item to contentList. This runs before
        // reloadContent so the first draw already shows the stored items; any failure is swallowed
        // and leaves the list empty.
        if(reportId>0){
            try {

                List<Report> dataList = DbUtils.getDbV2(getApplicationContext()).reportDao().findById(reportId);
                if(dataList!=null && dataList.size()>0){
                    Report report=dataList.get(0);
                    String content=report.getContent();
                    layoutIndex=(int)report.getLayoutIndex();
                    reportTemplateId=(int)report.getReportTemplateId();
                    if(content!=null && !content.equals("")){
                        JSONArray arrContent= JSON.parseArray(content);
                        if(arrContent!=null && arrContent.size()>0){
                            for(int i=0;i<arrContent.size();i++){
                                JSONObject objContent=arrContent.getJSONObject(i);
                                contentList.add(objContent);
                            }
                        }
                    }
                }
            } catch (Exception e) {

            }
        }

        // First full draw: loads template and setting, builds the header and replays contentList.
        // It must come after the edit-mode restore and before the launch photos, because those are
        // appended with addContent and continue from the row state this call leaves.
        reloadContent();

        if(fileNameList!=null) {
            for (int i = 0; i < fileNameList.size(); i++) {
                String fileName=fileNameList.get(i);

                // keep only the part before '#'
                int idx=fileName.indexOf("#");
                // Only a '#' after the first character cuts the name, so 'a.jpg#3' becomes
                // 'a.jpg', while a name that starts with '#' is kept whole.
                if(idx>0){
                    fileName=fileName.substring(0,idx);
                }

                // A new image item carries no angle, which getIntValue later reads as 0, meaning
                // no rotation.
                JSONObject obj=new JSONObject();
                obj.put("type",0);
                obj.put("fileName",fileName);

                contentList.add(obj);
                // The new item is last in contentList, so its index is size minus one; addContent
                // stores it in the view tag for later edits.
                addContent(obj,contentList.size()-1);
            }


            // Posted so the scroll runs after the new rows are laid out; scrolling at once would
            // use the old content height.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }

        // The three actions are plain strings, and the broadcasts must carry exactly these values
        // for receiveBroadbast to act on them.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quatevel.projphoto.LayoutCheckedBroadcast");
        intentFilter.addAction("com.quatevel.projphoto.TemplateCheckedBroadcast");
        intentFilter.addAction("com.quatevel.projphoto.ChangeImageBroadcast");

        receiver = new MyRecceiver(this);
        registerReceiver(receiver, intentFilter);
    }

    /**
     * Header slots. parseReportTemplate assigns them when it meets a wrapper id or a braced
     * placeholder in the template JSON, and showHeaderContent and showLogo fill or hide whatever
     * was assigned; a slot that stays null means the current template does not have it.
     */
    private LinearLayout logoWrapper3=null;
    /**
     * 头显示内容块
     */
    private LinearLayout titleWrapper3=null;
    /**
     * Wrapper of the subtitle line, hidden by shrinking its layout params to zero when the
     * subtitle is off.
     */
    private LinearLayout subTitleWrapper3=null;
	//报告人，报告日期时间，天气
    private LinearLayout reportPersonDateWeatherWrapper3=null;
	//报告人，天气
    private LinearLayout reportPersonWeatherWrapper3=null;
    /**
     * Per-field wrappers of the labelled lines. Each collapses to zero size when its field is
     * switched off; the combined person/date/weather wrappers above collapse only when every field
     * they hold is off.
     */
    private LinearLayout reportPersonWrapper3=null;
    private LinearLayout reportDatetimeWrapper3=null;
    private LinearLayout weatherWrapper3=null;
    private LinearLayout projectWrapper3=null;
    private LinearLayout subProjectWrapper3=null;
    private LinearLayout reportCompanyWrapper3=null;
    private LinearLayout addrWrapper3=null;
    /**
     * Wrappers of the five user-defined label lines, bound through the wrapper ids custom1 to
     * custom5.
     */
    private LinearLayout custom1Wrapper3=null;
    private LinearLayout custom2Wrapper3=null;
    private LinearLayout custom3Wrapper3=null;
    private LinearLayout custom4Wrapper3=null;
    private LinearLayout custom5Wrapper3=null;
	//logo
    private ImageView ivLogo3=null;
	//标题
    /**
     * 头显示内容
     */
    private TextView tvTitle3=null;
	//副标题
    private TextView tvSubTitle3=null;
	//报告人
    private TextView  reportPersonTitle3=null;
    /**
     * Content views are whatever TextView the template declared, while the matching title views
     * are always replaced by AlignedTextView so that all titles can be justified to one width.
     */
    private TextView  reportPersonContent3=null;
	//报告日期时间
    private TextView  reportDatetimeTitle3=null;
    private TextView  reportDatetimeContent3=null;
	//天气
    private TextView  weatherTitle3=null;
    /**
     * Besides showHeaderContent, the uiHandler writes to this view whenever the weather thread
     * gets a result, so it refers to the weather view of the header built most recently.
     */
    private TextView  weatherContent3=null;
	//报告单位
    private TextView  reportCompanyTitle3=null;
    private TextView  reportCompanyContent3=null;
	//位置
    private TextView addrTitle3=null;
    private TextView addrContent3=null;
	//自定义字段自定义标签1
    private TextView custom1Title3=null;
    private TextView custom1Content3=null;
	//自定义字段自定义标签2
    private TextView custom2Title3=null;
    private TextView custom2Content3=null;
	//自定义字段自定义标签3
    private TextView custom3Title3=null;
    private TextView custom3Content3=null;
	//自定义字段自定义标签4
    private TextView custom4Title3=null;
    private TextView custom4Content3=null;
	//自定义字段自定义标签5
    private TextView custom5Title3=null;
    private TextView custom5Content3=null;
	//工程项目
    private TextView  projectTitle3=null;
    private TextView  projectContent3=null;
	//分部分项
    private TextView  subProjectTitle3=null;
    private TextView  subProjectContent3=null;

    /**
     * Root of the built header; stays null when there is no template or its content is empty, and
     * reloadContent adds it to llContent only when it is not null.
     */
    private LinearLayout llHeader=null;

    /**
     * Rebuilds the header from the template's content JSON. It first resets the logo, title,
     * subtitle, person, date, weather, project, sub-project and company references, then creates a
     * horizontal, centred container with the content margins, lets parseReportTemplate build the
     * view tree into it and lets showHeaderContent fill it from reportSetting. Parsing must come
     * first, because showHeaderContent only touches slots the parse assigned.
     */
    private void loadHeader(){
        logoWrapper3=null;
        titleWrapper3=null;
        subTitleWrapper3=null;
        reportDatetimeWrapper3=null;
        weatherWrapper3=null;
        projectWrapper3=null;
        subProjectWrapper3=null;
        reportCompanyWrapper3=null;

        llHeader=null;
        ivLogo3=null;
        tvTitle3=null;
        tvSubTitle3=null;
        reportPersonDateWeatherWrapper3=null;
        reportPersonWeatherWrapper3=null;
        reportPersonWrapper3=null;
        reportPersonTitle3=null;
        reportPersonContent3=null;
        reportDatetimeTitle3=null;
        reportDatetimeContent3=null;
        weatherTitle3=null;
        weatherContent3=null;
        reportCompanyTitle3=null;
        reportCompanyContent3=null;
        projectTitle3=null;
        projectContent3=null;
        subProjectTitle3=null;
        subProjectContent3=null;

        if(reportTemplate!=null){
            String content =reportTemplate.getContent();
            // Missing or empty template content leaves llHeader null, so the report then has no
            // header at all.
            if(content!=null && !content.equals("")) {
                try {
                    JSONArray arr = JSON.parseArray(content);

                    llHeader=new LinearLayout(getApplicationContext());
                    // Tapping the header opens content settings with request 101, except for the
                    // template type named blank, which only shows a toast; a failed type lookup
                    // returns without opening anything.
                    llHeader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            long rtTypeId=reportTemplate.getReportTemplateTypeId();
                            try {
                                List<ReportTemplateType> list=DbUtils.getDbV2(PhotoReportAddActivity.this).reportTemplateTypeDao().findById(rtTypeId);
                                if(list!=null && list.size()>0){
                                    String name=list.get(0).getName();

                                    // The type name is compared exactly; a lookup that finds no
                                    // rows falls through and opens the settings screen.
                                    if(name.equals("blank")){
                                        Toast.makeText(PhotoReportAddActivity.this,"空白模板无需内容设置",Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                            }catch(Exception e){
                                return;
                            }

                            Intent intent=new Intent(PhotoReportAddActivity.this,PhotoReportSettingActivity_.class);
                            intent.putExtra("reportTemplateId",reportTemplateId);
                            intent.putExtra("reportId",reportId);
                            startActivityForResult(intent,CODE_CONTENT);
                        }
                    });

                    llHeader.setOrientation(LinearLayout.HORIZONTAL);
                    // Same side margins as the content rows, plus the usual gap below, so the
                    // header lines up with the pictures.
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin=leftMargin;
                    params.rightMargin=rightMargin;
                    params.bottomMargin=gap;
                    llHeader.setLayoutParams(params);

                    llHeader.setGravity(Gravity.CENTER_HORIZONTAL);

                    // Fills the header slot fields as a side effect of building views;
                    // showHeaderContent right after depends on them.
                    parseReportTemplate(llHeader, arr);
                    showHeaderContent();
                }catch(Exception e){
                    // A parse or fill error is only printed; llHeader keeps whatever was built
                    // before the error and reloadContent still adds it.
                    System.out.println(e.toString());
                }
            }
        }

    }

/**
 * 图文记录
 * 新增
 */

    /**
     * 显示头部内容
     */
    private void showHeaderContent() {
        // Fills the header from reportSetting: each labelled field is shown only when both its
        // show flag and its on/off flag are 1, otherwise its wrapper collapses. Hiding zeroes the
        // existing layout params in place, which takes effect because the header is not attached
        // yet when loadHeader runs this. Titles get defaults and colons, and at the end every
        // title is justified to one shared width. Without a setting the header keeps the raw
        // template views.
        if (reportSetting == null) {
            return;
        }
        showLogo();

        // Title text and its optional colour come straight from the setting.
        if (reportSetting.getTitle() == 1) {
            //标题（主要信息）
            if (tvTitle3 != null) {
                String titleTxt = reportSetting.getTitleTxt();
                tvTitle3.setText(titleTxt);
                String titleColor = reportSetting.getTitleColor();
                if (titleColor != null && !titleColor.equals("")) {
                    // Colours may be stored with or without the leading '#': 'FF0000' becomes
                    // '#FF0000'. Color.parseColor throws on anything else, which ends this method
                    // inside loadHeader's catch.
                    if (!titleColor.startsWith("#")) {
                        titleColor = "#" + titleColor;
                    }
                    tvTitle3.setTextColor(Color.parseColor(titleColor));
                }
            }
        } else {
            //标题（主要信息）不显示内容
            if (titleWrapper3 != null) {
                ViewGroup.LayoutParams params = titleWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        // The subtitle needs both the template's hasSubTitle and the user's subTitle switch.
        if (reportSetting.getHasSubTitle() == 1 && reportSetting.getSubTitle() == 1) {
            //副标题（主要信息）
            if (tvSubTitle3 != null) {
                String subTitleTxt = reportSetting.getSubTitleTxt();
                tvSubTitle3.setText(subTitleTxt);
                String subTitleColor = reportSetting.getSubTitleColor();
                if (subTitleColor != null && !subTitleColor.equals("")) {
                    if (!subTitleColor.startsWith("#")) {
                        subTitleColor = "#" + subTitleColor;
                    }
                    tvSubTitle3.setTextColor(Color.parseColor(subTitleColor));
                }
            }
        } else {
            //副标题（主要信息）不显示内容
            if (subTitleWrapper3 != null) {
                ViewGroup.LayoutParams params = subTitleWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        //limitTitleWidth：标题对齐宽度上限（五个字加冒号的宽度）；maxTitleWidth：已显示标题的最大宽度
        float limitTitleWidth = 0, maxTitleWidth = 0;
        // Two widths are tracked for aligning titles: limitTitleWidth is the widest measurement of
        // the six-character sample among shown titles, maxTitleWidth the widest real title. Only
        // titles that are shown and exist in the template contribute to either.
        if (reportSetting.getReportPersonShow() == 1
                && reportSetting.getReportPerson() == 1) {
            //汇报人
            if (reportPersonTitle3 != null) {
                String title = reportSetting.getReportPersonTitle();
                // Only null gets the default label; an empty string is kept as it is, which also
                // skips the colon.
                if (title == null) {
                    title = "汇报人";
                }
                // A full-width colon is appended once; a title already ending with one is left
                // alone, so a rebuild never doubles it.
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                reportPersonTitle3.setText(title);

                TextPaint paint = reportPersonTitle3.getPaint();
                // The sample is measured with this view's own paint, so the limit follows the
                // title font size. The first shown title seeds both widths, and the later fields
                // only raise them.
                limitTitleWidth = paint.measureText("你好你你你：");
                limitTitleWidth = 0 < limitTitleWidth ? limitTitleWidth : 0;
                float last = paint.measureText(reportPersonTitle3.getText().toString());
                maxTitleWidth = 0 < last ? last : 0;
            }

            // Empty configured content falls back to the logged-in user's name: the real name from
            // UserInfo, else the nickname from WxUser, else the account user name. With the
            // database not initialised or no matching user row, the text is set to an empty
            // string.
            String reportPerson = "";
            if (reportPersonContent3 != null) {
                String content = reportSetting.getReportPersonContent();
                if (content == null || content.equals("")) {
                    //默认取当前用户的名称
                    try {
                        if (Constants.dbInit) {
                            UserDao userDao = DbUtils.getDbV2(this).userDao();
                            WxUserDao wxUserDao = DbUtils.getDbV2(this).wxUserDao();
                            UserInfoDao userInfoDao = DbUtils.getDbV2(this).userInfoDao();
                            List<User> userList = userDao.findById(Constants.userId);
                            if (userList != null && userList.size() > 0) {
                                User user = userList.get(0);
                                List<UserInfo> userInfoList = userInfoDao.findByCreateUserId(user.getId());
                                if (userInfoList != null && userInfoList.size() > 0) {
                                    reportPerson = userInfoList.get(0).getRealName();
                                } else {
                                    List<WxUser> wxUserList = wxUserDao.findByCreateUserId(user.getId());
                                    if (wxUserList != null && wxUserList.size() > 0) {
                                        reportPerson = wxUserList.get(0).getNickName();
                                    } else {
                                        reportPerson = user.getUserName();
                                    }
                                }
                            }
                        }
                        reportPersonContent3.setText(reportPerson);
                    } catch (Exception e) {

                    }
                } else {
                    reportPersonContent3.setText(content);
                }
            }
        } else {
            //汇报人不显示内容
            if (reportPersonWrapper3 != null) {
                ViewGroup.LayoutParams params = reportPersonWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getReportDateShow() == 1
                && reportSetting.getReportDate() == 1) {
            //汇报日期
            if (reportDatetimeTitle3 != null) {
                String title = reportSetting.getReportDateTitle();
                if (title == null) {
                    title = "汇报日期";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                reportDatetimeTitle3.setText(title);

                TextPaint paint = reportDatetimeTitle3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(reportDatetimeTitle3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (reportDatetimeContent3 != null) {
                String content = reportSetting.getReportDateContent();
                // Blank date content shows today's date in the device time zone, formatted as
                // year, month and day with the Chinese unit characters and two-digit month and
                // day.
                if (content == null || content.equals("")) {
                    //默认取当前日期
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    Date date = new Date();
                    try {
                        String dateStr = simpleDateFormat.format(date);
                        reportDatetimeContent3.setText(dateStr);
                    } catch (Exception e) {

                    }
                } else {
                    reportDatetimeContent3.setText(content);
                }
            }
        } else {
            //汇报日期不显示内容
            if (reportDatetimeWrapper3 != null) {
                ViewGroup.LayoutParams params = reportDatetimeWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getWeatherShow() == 1
                && reportSetting.getWeather() == 1) {
            //天气预报
            if (weatherTitle3 != null) {
                String title = reportSetting.getWeatherTitle();
                if (title == null) {
                    title = "天气";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                weatherTitle3.setText(title);

                TextPaint paint = weatherTitle3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(weatherTitle3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (weatherContent3 != null) {
                String content = reportSetting.getWeatherContent();
                // Blank weather content shows the last fetched string when there is one and starts
                // the fetch chain; getWeather runs that chain only once per activity, so later
                // header rebuilds just reuse weather.
                if (content == null || content.equals("")) {
                    if (weather != null && !weather.equals("")) {
                        weatherContent3.setText(weather);
                    }
                    //获取天气
                    getWeather();
                } else {
                    weatherContent3.setText(content);
                }
            }
        } else {
            //天气预报不显示内容
            if (weatherWrapper3 != null) {
                ViewGroup.LayoutParams params = weatherWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getProjectShow() == 1
                && reportSetting.getProject() == 1) {
            //工程
            if (projectTitle3 != null) {
                String title = reportSetting.getProjectTitle();
                if (title == null) {
                    title = "工程";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                projectTitle3.setText(title);

                TextPaint paint = projectTitle3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(projectTitle3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (projectContent3 != null) {
                String content = reportSetting.getProjectContent();
                // Project, sub-project, company, address and custom contents have no fallback; an
                // empty setting leaves the placeholder view without text.
                if (content != null && !content.equals("")) {
                    projectContent3.setText(content);
                }
            }
        } else {
            //工程不显示内容
            if (projectWrapper3 != null) {
                ViewGroup.LayoutParams params = projectWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getSubProjectShow() == 1
                && reportSetting.getSubProject() == 1) {
            //子工程
            if (subProjectTitle3 != null) {
                String title = reportSetting.getSubProjectTitle();
                if (title == null) {
                    title = "施工地点";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                subProjectTitle3.setText(title);

                TextPaint paint = subProjectTitle3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(subProjectTitle3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (subProjectContent3 != null) {
                String content = reportSetting.getSubProjectContent();
                if (content != null && !content.equals("")) {
                    subProjectContent3.setText(content);
                }
            }
        } else {
            //子工程不显示内容
            if (subProjectWrapper3 != null) {
                ViewGroup.LayoutParams params = subProjectWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }
        if (reportSetting.getReportCompanyShow() == 1
                && reportSetting.getReportCompany() == 1) {
            //汇报单位
            if (reportCompanyTitle3 != null) {
                String title = reportSetting.getReportCompanyTitle();
                if (title == null) {
                    title = "汇报单位";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                reportCompanyTitle3.setText(title);

                TextPaint paint = reportCompanyTitle3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(reportCompanyTitle3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (reportCompanyContent3 != null) {
                String content = reportSetting.getReportCompanyContent();
                if (content != null && !content.equals("")) {
                    reportCompanyContent3.setText(content);
                }
            }
        } else {
            //汇报单位不显示内容
            if (reportCompanyWrapper3 != null) {
                ViewGroup.LayoutParams params = reportCompanyWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getAddrShow() == 1
                && reportSetting.getAddr() == 1) {
            //地址
            if (addrTitle3 != null) {
                String title = reportSetting.getAddrTitle();
                if (title == null) {
                    title = "地址";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                addrTitle3.setText(title);

                TextPaint paint = addrTitle3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(addrTitle3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (addrContent3 != null) {
                String content = reportSetting.getAddrContent();
                if (content != null && !content.equals("")) {
                    addrContent3.setText(content);
                }
            }
        } else {
            //地址不显示内容
            if (addrWrapper3 != null) {
                ViewGroup.LayoutParams params = addrWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getCustom1Show() == 1
                && reportSetting.getCustom1() == 1) {
            //自定义1
            if (custom1Title3 != null) {
                String title = reportSetting.getCustom1Title();
                if (title == null) {
                    title = "汇报内容";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                custom1Title3.setText(title);

                TextPaint paint = custom1Title3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(custom1Title3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (custom1Content3 != null) {
                String content = reportSetting.getCustom1Content();
                if (content != null && !content.equals("")) {
                    custom1Content3.setText(content);
                }
            }
        } else {
            //自定义1不显示内容
            if (custom1Wrapper3 != null) {
                ViewGroup.LayoutParams params = custom1Wrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getCustom2Show() == 1
                && reportSetting.getCustom2() == 1) {
            //自定义2
            if (custom2Title3 != null) {
                String title = reportSetting.getCustom2Title();
                if (title == null) {
                    title = "汇报内容2";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                custom2Title3.setText(title);

                TextPaint paint = custom2Title3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(custom2Title3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (custom2Content3 != null) {
                String content = reportSetting.getCustom2Content();
                if (content != null && !content.equals("")) {
                    custom2Content3.setText(content);
                }
            }
        } else {
            //自定义2不显示内容
            if (custom2Wrapper3 != null) {
                ViewGroup.LayoutParams params = custom2Wrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getCustom3Show() == 1
                && reportSetting.getCustom3() == 1) {
            //自定义3
            if (custom3Title3 != null) {
                String title = reportSetting.getCustom3Title();
                if (title == null) {
                    title = "汇报内容3";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                custom3Title3.setText(title);

                TextPaint paint = custom3Title3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(custom3Title3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (custom3Content3 != null) {
                String content = reportSetting.getCustom3Content();
                if (content != null && !content.equals("")) {
                    custom3Content3.setText(content);
                }
            }
        } else {
            //自定义3不显示内容
            if (custom3Wrapper3 != null) {
                ViewGroup.LayoutParams params = custom3Wrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getCustom4Show() == 1
                && reportSetting.getCustom4() == 1) {
            //自定义4
            if (custom4Title3 != null) {
                String title = reportSetting.getCustom4Title();
                if (title == null) {
                    title = "汇报内容4";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                custom4Title3.setText(title);

                TextPaint paint = custom4Title3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(custom4Title3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (custom4Content3 != null) {
                String content = reportSetting.getCustom4Content();
                if (content != null && !content.equals("")) {
                    custom4Content3.setText(content);
                }
            }
        } else {
            //自定义4不显示内容
            if (custom4Wrapper3 != null) {
                ViewGroup.LayoutParams params = custom4Wrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        if (reportSetting.getCustom5Show() == 1
                && reportSetting.getCustom5() == 1) {
            //自定义5
            if (custom5Title3 != null) {
                String title = reportSetting.getCustom5Title();
                if (title == null) {
                    title = "汇报内容5";
                }
                if (reportSetting.getNeedColon() == 1) {
                    if (!title.equals("")) {
                        //添加冒号
                        if (!title.endsWith("：")) {
                            title += "：";
                        }
                    }
                }
                custom5Title3.setText(title);

                TextPaint paint = custom5Title3.getPaint();
                float last = paint.measureText("你好你你你：");
                limitTitleWidth = limitTitleWidth < last ? last : limitTitleWidth;
                last = paint.measureText(custom5Title3.getText().toString());
                maxTitleWidth = maxTitleWidth < last ? last : maxTitleWidth;
            }

            if (custom5Content3 != null) {
                String content = reportSetting.getCustom5Content();
                if (content != null && !content.equals("")) {
                    custom5Content3.setText(content);
                }
            }
        } else {
            //自定义5不显示内容
            if (custom5Wrapper3 != null) {
                ViewGroup.LayoutParams params = custom5Wrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }
        if (reportPersonWeatherWrapper3 != null) {
            // The combined person-and-weather line collapses only when neither field is visible,
            // so one visible field keeps the whole line.
            if (!((reportSetting.getReportPersonShow() == 1 && reportSetting.getReportPerson() == 1) ||
                    (reportSetting.getWeatherShow() == 1 && reportSetting.getWeather() == 1))) {
                ViewGroup.LayoutParams params = reportPersonWeatherWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }
        if (reportPersonDateWeatherWrapper3 != null) {
            // Same rule with the date included: any one of person, date or weather keeps the
            // three-field line.
            if (!((reportSetting.getReportPersonShow() == 1 && reportSetting.getReportPerson() == 1) ||
                    (reportSetting.getReportDateShow() == 1 && reportSetting.getReportDate() == 1) ||
                    (reportSetting.getWeatherShow() == 1 && reportSetting.getWeather() == 1))) {
                ViewGroup.LayoutParams params = reportPersonDateWeatherWrapper3.getLayoutParams();
                params.width = 0;
                params.height = 0;
            }
        }

        // All titles are justified to the widest real title, capped at the sample width. Example:
        // titles measuring 120 and 200 px with a 180 px limit are all justified to 180, while
        // titles of 90 and 150 px are justified to 150.
        if (maxTitleWidth > limitTitleWidth) {
            //取小
            maxTitleWidth = limitTitleWidth;
        }

        //所有标题根据此长度对齐
        if (reportPersonTitle3 != null)
            TextJustification.justify(this, reportPersonTitle3, maxTitleWidth);
        // Only null views are skipped, so titles of switched-off fields are justified too, inside
        // wrappers that are already collapsed.
        if (reportDatetimeTitle3 != null)
            TextJustification.justify(this, reportDatetimeTitle3, maxTitleWidth);
        if (weatherTitle3 != null)
            TextJustification.justify(this, weatherTitle3, maxTitleWidth);
        if (projectTitle3 != null)
            TextJustification.justify(this, projectTitle3, maxTitleWidth);
        if (subProjectTitle3 != null)
            TextJustification.justify(this, subProjectTitle3, maxTitleWidth);
        if (reportCompanyTitle3 != null)
            TextJustification.justify(this, reportCompanyTitle3, maxTitleWidth);
        if (addrTitle3 != null)
            TextJustification.justify(this, addrTitle3, maxTitleWidth);
        if (custom1Title3 != null)
            TextJustification.justify(this, custom1Title3, maxTitleWidth);
        if (custom2Title3 != null)
            TextJustification.justify(this, custom2Title3, maxTitleWidth);
        if (custom3Title3 != null)
            TextJustification.justify(this, custom3Title3, maxTitleWidth);
        if (custom4Title3 != null)
            TextJustification.justify(this, custom4Title3, maxTitleWidth);
        if (custom5Title3 != null)
            TextJustification.justify(this, custom5Title3, maxTitleWidth);
    }

    /**
     * Entry to the weather chain, guarded by the activity's monitor so that only the first call
     * continues; the flag is set before checkGps, so a declined GPS or permission prompt is not
     * asked again during this activity's life.
     */
    private void getWeather(){
        synchronized(this){
            if(hasGetWeather){
                return;
            }
            hasGetWeather = true;
            checkGps();
        }
    }

    private void checkGps() {
        // With location services off, a dialog offers the system location settings screen;
        // cancelling simply leaves the weather empty.
        if(!GpsUtil.isOpen(this)){
            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog
                    .setTitle("提示")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("手机GPS已经关闭\n将无法获取天气信息\n前往打开?")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            // 转到手机设置界面，用户设置GPS
                            Intent intent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 103); // 设置完成后返回到原来的界面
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
        }else{
            checkLocationPermission();
        }
    }

    private void checkLocationPermission(){
        //检查当前的权限
        if (!EasyPermissions.hasPermissions(PhotoReportAddActivity.this, LOCATION)) {
            // Without the LOCATION permissions defined in BaseActivity, an explanation dialog
            // comes first, and its next button asks through EasyPermissions with request 102. A
            // grant calls receiveLocationPermission through @AfterPermissionGranted(102), while a
            // permanent refusal reaches onPermissionsDenied.
            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog
                    .setTitle("需要开启以下权限")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("定位\n\n用于获取天气信息。")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("下一步", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            EasyPermissions.requestPermissions(
                                    PhotoReportAddActivity.this,
                                    "\"定位\"权限已拒绝，将无法获取天气信息，请打开权限？",
                                    102,
                                    LOCATION);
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
        }else{
            // Permission already held: locating and polling start straight away.
            receiveLocationPermission();
        }
    }

    /**
     * Runs on a fresh grant for request 102, directly when the permission was already held, and
     * after a return from app settings. It stops both location clients first so repeated calls do
     * not leave two clients running, starts the Baidu client when Constants.lbsLocal is bd and the
     * AMap client otherwise, then launches the polling thread.
     */
    @AfterPermissionGranted(102)//这个注解必须要添加上，不然授权成功后没有走后续的方法
    void receiveLocationPermission() {
        stopBDLocation();
        stopGDLocation();
        if(Constants.lbsLocal!= null && Constants.lbsLocal.equals("bd")) {
            startBDLocation();
        }else {
            startGDLocation();
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls until running turns false: with an area code it queries the weather
                // service chosen by Constants.weather, then sleeps. Errors are logged and retried
                // on the next pass, and an interrupted sleep just loops again.
                while(running) {
                    logger.info("Get weather...");
                    if (addressCode != null && !addressCode.equals("")) {
                        String cityId = addressCode;
                        logger.info("Get Weather:" + cityId);
                            // gd selects the AMap weather request keyed by city code; any other
                            // value uses the Baidu request keyed by district_id. Both branches
                            // build the same condition, temperature and °C string.
                            if (Constants.weather.equals("gd")) {
                                try {
                                    String weatherUrl = String.format(
                                            "https://restapi.amap.com/v3/weather/weatherInfo?city=%s&key=%s",
                                            cityId, "YOUR_AMAP_WEB_KEY");
                                    // A client with 10-second connect, read and write timeouts is
                                    // built for each request; execute blocks until the response
                                    // arrives, which is why this runs on a background thread.
                                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                            .connectTimeout(10, TimeUnit.SECONDS)
                                            .readTimeout(10, TimeUnit.SECONDS)
                                            .writeTimeout(10, TimeUnit.SECONDS)
                                            .build();

                                    Request request = new Request.Builder()
                                            .url(weatherUrl)
                                            .build();
                                    Response response = okHttpClient.newCall(request).execute();
                                    if (response != null && response.isSuccessful()) {//从服务器接收到数据
                                        Log.d("kwwl", "response.code()==" + response.code());
                                        Log.d("kwwl", "response.message()==" + response.message());
                                        String body = response.body().string();
                                        logger.info("Get weather result:" + body);
                                        JSONObject object = JSON.parseObject(body);
                                        // Status is read as an int and compared as text; this
                                        // branch accepts only 1 and then takes the first entry of
                                        // the lives array.
                                        String status = object.getIntValue("status") + "";
                                        if (status.equals("1")) {
                                            String lives = object.getString("lives");
                                            // lives arrives as a string and is parsed again as an
                                            // array; an empty array throws into the catch and the
                                            // pass is logged as an error.
                                            JSONObject j_lives6 = JSON.parseArray(lives).getJSONObject(0);
                                            String weather1 = j_lives6.getString("weather");
                                            String temperature = j_lives6.getString("temperature");
                                            String winddirection = j_lives6.getString("winddirection");
                                            String windpower = j_lives6.getString("windpower");
                                            String humidity = j_lives6.getString("humidity");
                                            System.out.println(weather1);
                                            System.out.println(temperature);
                                            System.out.println(winddirection);
                                            System.out.println(windpower);
                                            System.out.println(humidity);
                                            // Example: weather 'Sunny' and temperature '25' give
                                            // 'Sunny25°C'. The field is written here and read by
                                            // uiHandler on the main thread.
                                            weather = weather1 + temperature + "°C";
                                            logger.info("Get weather result:" + weather);
                                            // An empty Message is enough, since handleMessage
                                            // ignores its contents and rereads weather.
                                            Message msg = new Message();
                                            uiHandler.sendMessage(msg);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    logger.error("Get weather error:",e);
                                }

                            } else {


                                try {
                                    String weatherUrl = String.format("https://api.map.baidu.com/weather/v1/?district_id=%s&data_type=all&ak=%s",
                                            cityId, "YOUR_BAIDU_AK");
                                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                            .connectTimeout(10, TimeUnit.SECONDS)
                                            .readTimeout(10, TimeUnit.SECONDS)
                                            .writeTimeout(10, TimeUnit.SECONDS)
                                            .build();

                                    Request request = new Request.Builder()
                                            .url(weatherUrl)
                                            .build();
                                    Response response = okHttpClient.newCall(request).execute();
                                    if (response != null && response.isSuccessful()) {//从服务器接收到数据
                                        Log.d("kwwl", "response.code()==" + response.code());
                                        Log.d("kwwl", "response.message()==" + response.message());
                                        String body = response.body().string();
                                        logger.info("Get weather result:" + body);
                                        JSONObject object = JSON.parseObject(body);
                                        String status = object.getIntValue("status") + "";
                                        // The Baidu branch accepts status 0 and reads result.now,
                                        // using its text and temp the same way.
                                        if (status.equals("0")) {
                                            JSONObject now = object.getJSONObject("result").getJSONObject("now");
                                            String text = now.getString("text");
                                            String temp = now.getString("temp");
                                            String wind_dir = now.getString("wind_dir");
                                            String wind_class = now.getString("wind_class");
                                            String rh = now.getString("rh");
                                            System.out.println(text);
                                            System.out.println(temp);
                                            System.out.println(wind_dir);
                                            System.out.println(wind_class);
                                            System.out.println(rh);
                                            weather = text + temp + "°C";
                                            logger.info("Get weather result:" + weather);
                                            Message msg = new Message();
                                            uiHandler.sendMessage(msg);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    logger.error("Get weather error:",e);
                                }
                            }
                    }

                    try {
                        if(weather != null){
                            // After the first success polling slows to every 30 minutes; before
                            // that the loop retries every second, also while no area code is
                            // known. weather is never reset, so one success keeps the 30-minute
                            // pace even if later requests fail.
                            Thread.sleep(30 * 60 * 1000);//获取成功后每30分钟刷新一次
                        }else{
                            Thread.sleep(1000);//未获取到则每秒重试
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Starts Baidu location with high accuracy, address data and a 10-second scan interval. The
     * listener keeps only GPS, network and offline results and copies their area code into
     * addressCode, which the weather thread picks up on its next pass.
     */
    void startBDLocation() {
        mLocationClient = new LocationClient(this);
        // 声明LocationClient类
        mLocationClient.disableLocInForeground(true);
        mLocationClient.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                // Every other location type returns without touching addressCode.
                switch (location.getLocType()){
                    case BDLocation.TypeGpsLocation:
                    case BDLocation.TypeNetWorkLocation:
                    case BDLocation.TypeOffLineLocation:
                        break;
                    default:
                        return;
                }
                addressCode = location.getAdCode();
                System.out.println(addressCode);
            }
        });
        // 注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
        // Interval in milliseconds: 1000 * 10 = 10000, one location result every ten seconds while
        // started.
        option
                .setScanSpan(1000 * 10);//定位间隔十秒

        option
                .setOpenGps(true);
        option
                .setLocationNotify(true);
        option
                .setIgnoreKillProcess(false);
        option
                .SetIgnoreCacheException(false);
        // 5 * 60 * 1000 = 300000 ms, so cached Wi-Fi data up to five minutes old is accepted.
        option
                .setWifiCacheTimeOut(5 * 60 * 1000);
        option
                .setEnableSimulateGps(false);
        option
                .setIsNeedLocationPoiList(true);

        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * Starts AMap location. Privacy display and consent are declared before the client is built,
     * since the AMap SDK checks them when a client is constructed and throws otherwise; that
     * exception, like any other here, is only printed and leaves the client null or not started.
     */
    void startGDLocation(){
        AMapLocationClient.updatePrivacyShow(getApplicationContext(),true,true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(),true);

        try {
            mLocationClient2 = new AMapLocationClient(this);
            mLocationOption2 = new AMapLocationClientOption();
            //关闭后台定位
            mLocationClient2.disableBackgroundLocation(true);
            //设置定位监听
            mLocationClient2.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (null != aMapLocation) {
                        // Error code 0 marks a good result; a blank adCode is ignored so a good
                        // earlier code survives a result without one.
                        if (aMapLocation.getErrorCode() == 0) {
                            String adCode = aMapLocation.getAdCode();//地区编码
                            if (adCode != null && !adCode.equals("")){
                                addressCode = adCode;
                            }
                            logger.info("gd_addressCode:"+addressCode);
                        } else {
                            //显示错误信息，ErrCode是错误码，errInfo是错误信息
                            Log.e("AmapError","location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    }
                }
            });
            //给定位客户端对象设置定位参数
            mLocationOption2.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption2.setNeedAddress(true);
            // Mock locations are accepted, and the listener keeps updating addressCode for as long
            // as the client runs.
            mLocationOption2.setMockEnable(true);
            //设置定位参数
            mLocationClient2.setLocationOption(mLocationOption2);
            // 启动定位
            mLocationClient2.startLocation();
        }catch (Exception e){
            System.out.println(e.toString());
        }
    }

    /**
     * Stopping and nulling make a second call a no-op, which receiveLocationPermission, onPause
     * and onDestroy rely on when they call these in any order.
     */
    void stopBDLocation() {
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
    }

    /**
     * Same pattern for the AMap client.
     */
    void stopGDLocation() {
        if (mLocationClient2 != null) {
            mLocationClient2.stopLocation();
            mLocationClient2 = null;
        }
    }

    /**
     * Loads the logo into the {LOGO} view when the logo switch is on. The file is looked up under
     * ProjPhoto/mark/logo on external storage, then in assets under mark/img; if neither exists,
     * or no name is set, the asset add_logo.png is shown instead. Position comes from logoPos and
     * the size is computed in the load callback; with the switch off the logo wrapper collapses.
     */
    private void showLogo(){

        if(reportSetting == null){
            return;
        }
        if(ivLogo3 == null){
            return;
        }
        if(reportSetting.getLogo() == 1){
            boolean local = false;
            Uri logoUri = null;
            String logo = reportSetting.getLogoFileName();
            if(logo != null && !logo.equals("")){

                String sdcard = (Environment.getExternalStorageDirectory()+ File.separator);
                String logoPath= sdcard + "ProjPhoto" + File.separator + "mark" + File.separator+"logo"+File.separator+ logo;
                File logoFile1 = new File(logoPath);
                if(logoFile1.exists()){
                    logoUri = Uri.fromFile(logoFile1);
                    local = true;
                }else{
                    try {
                        AssetManager am = getResources().getAssets();
                        // Opening the asset only tests that it exists; a missing asset throws,
                        // leaves local false and falls through to add_logo.png.
                        InputStream is = am.open("mark/img/" + logo);

                        if (is != null) {
                            logoUri = Uri.parse("file:///android_asset/mark/img/"+logo);
                            local = true;
                        }
                    } catch (Exception e) {
                    }
                }
            }

            if(local) {
                RequestOptions options = new RequestOptions().centerCrop();
                // A time-based signature makes every call miss Glide's cache, so a logo replaced
                // under the same file name is loaded again.
                String signature1 = System.currentTimeMillis() + "";
                options.signature(new ObjectKey(signature1))
                        .placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
                // A CustomTarget receives the drawable instead of the view, so the box size can be
                // worked out from the drawable's intrinsic dimensions before it is shown.
                Glide.with(PhotoReportAddActivity.this).load(logoUri).apply(options).thumbnail(0.1f).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        try{
                            // Height is (logoSize + 1)/13 of half the content width, and width
                            // follows the aspect ratio, capped at half the content width; maxW/2
                            // is integer division. Example: a 1080 px screen with 60 px margins
                            // gives maxW 960 and half 480, and logoSize 5 gives h = 480 * 6 / 13 =
                            // 221. Ratio 2 gives w 442, kept; ratio 3 gives 663, capped to 480
                            // with h = 160.
                            float ratio = resource.getIntrinsicWidth() * 1.0f/resource.getIntrinsicHeight();

                            int maxW = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x - leftMargin - rightMargin;
                            int h = (int)(((maxW/2) * (reportSetting.getLogoSize()+1) / 13.0f));
                            int w = (int)(h * ratio);
                            if(w > maxW/2){
                                w = maxW/2;
                                h = (int)((maxW/2)/ratio);
                            }
                            ViewGroup.LayoutParams lp = ivLogo3.getLayoutParams();
                            lp.width = w;
                            lp.height = h;
                            ivLogo3.setLayoutParams(lp);
                            // The layout params change before the drawable is set, so the
                            // ImageView lays out at the computed box.
                            ivLogo3.setImageDrawable(resource);
                        }catch (Exception e){
                        }
                    }
                });
            }else{
                try {
                    // Fallback prompt image with a fixed signature, so unlike the user's logo it
                    // comes from cache after the first load.
                    Uri logo0 = Uri.parse("file:///android_asset/add_logo.png");
                    RequestOptions options = new RequestOptions();
                    options.signature(new ObjectKey("add_logo.png"))
                            .placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);

                    Glide.with(PhotoReportAddActivity.this).load(logo0).apply(options).thumbnail(0.1f).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                            float ratio = resource.getIntrinsicWidth() * 1.0f/resource.getIntrinsicHeight();
                            // Same formula with maxW already halved, so the cap is again half the
                            // content width.
                            int maxW = (DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x - leftMargin - rightMargin)/2;
                            int h = (int)((reportSetting.getLogoSize()+1) * maxW / 13.0f);

                            int w = (int)(h * ratio);
                            if(w > maxW){
                                w = maxW;
                                h = (int)(maxW/ratio);
                            }
                            ViewGroup.LayoutParams lp = ivLogo3.getLayoutParams();
                            lp.width = w;
                            lp.height = h;
                            ivLogo3.setLayoutParams(lp);
                            ivLogo3.setImageDrawable(resource);
                        }
                    });
                } catch (Exception e) {
                    System.out.println(e.toString());
                }
            }
            // Position is applied to the wrapper at once, before the image arrives: 0 left, 1 end,
            // any other value centred.
            if(reportSetting.getLogoPos() == 0){
                logoWrapper3.setGravity(Gravity.LEFT);
            }else if(reportSetting.getLogoPos() == 1){
                logoWrapper3.setGravity(Gravity.END);
            }else{
                logoWrapper3.setGravity(Gravity.CENTER);
            }
        }else{
            // Logo switched off: the wrapper shrinks to zero, if the template has one.
            if(logoWrapper3 != null){
                ViewGroup.LayoutParams lp = logoWrapper3.getLayoutParams();
                lp.width = 0;
                lp.height = 0;
            }
        }
    }


    /*
     * Loads the stored report setting for this report and template, or builds a new one
     * from the template's JSON layout options and stores it.
     */
    private void loadReportSetting() {
        // Settings are keyed by the pair reportId and reportTemplateId. A new report uses reportId
        // 0, so every unsaved report with the same template shares that row; savePhoto later
        // inserts a copy bound to the real report id.
        ReportSettingDao dao = DbUtils.getDbV2(getApplicationContext()).reportSettingDao();
        List<ReportSetting> list = dao.findByReportIdAndReportTemplateId(reportId, reportTemplateId);
        if (list != null && list.size()>0) {
            reportSetting = list.get(0);
        }else {
            // No stored row: one is built from the template's itemSetting JSON and inserted at
            // once, so the next load finds it. Keys missing from the JSON read as 0 through
            // getIntValue, which switches those fields off; names and colours are copied only when
            // present, leaving whatever the new ReportSetting already holds.
            reportSetting = new ReportSetting();
            reportSetting.setReportId(reportId);
            reportSetting.setReportTemplateId(reportTemplateId);
            String itemSetting = reportTemplate.getItemSetting();
            if (itemSetting != null && !itemSetting.equals("")) {
                try {
                    JSONObject json = JSONObject.parseObject(itemSetting);
                    if (json != null) {

                        // Logo block: hasLogo, the on/off switch, size and position map straight
                        // onto the setting; size feeds the (size + 1)/13 formula in showLogo and
                        // pos its gravity choice.
                        JSONObject logoJson = json.getJSONObject("logo");
                        if (logoJson!= null) {
                            int hasLogo = logoJson.getIntValue("hasLogo");
                            int onOff = logoJson.getIntValue("onOff");
                            int size = logoJson.getIntValue("size");
                            int pos = logoJson.getIntValue("pos");

                            reportSetting.setHasLogo(hasLogo);
                            reportSetting.setLogo(onOff);
                            reportSetting.setLogoSize(size);
                            reportSetting.setLogoPos(pos);
                        }

                        // Title and subtitle blocks carry their text and colour besides the two
                        // switches.
                        JSONObject titleJson = json.getJSONObject("title");
                        if (titleJson!= null) {
                            int hasTitle = titleJson.getIntValue("hasTitle");
                            int onOff = titleJson.getIntValue("onOff");
                            String name = titleJson.getString("name");
                            String color = titleJson.getString("color");
                            reportSetting.setHasTitle(hasTitle);
                            reportSetting.setTitle(onOff);
                            if (name != null) {
                                reportSetting.setTitleTxt(name);
                            }
                            if (color != null) {
                                reportSetting.setTitleColor(color);
                            }
                        }

                        JSONObject subTitleJson = json.getJSONObject("subTitle");
                        if (subTitleJson!= null) {
                            int hasSubTitle = subTitleJson.getIntValue("hasSubTitle");
                            int onOff = subTitleJson.getIntValue("onOff");
                            String name = subTitleJson.getString("name");
                            String color = subTitleJson.getString("color");
                            reportSetting.setHasSubTitle(hasSubTitle);
                            reportSetting.setSubTitle(onOff);
                            if (name != null) {
                                reportSetting.setSubTitleTxt(name);
                            }
                            if (color != null) {
                                reportSetting.setSubTitleColor(color);
                            }
                        }

                        // Each labelled field stores a show flag and an on/off flag;
                        // showHeaderContent displays the field only when both are 1, and name
                        // becomes its title label.
                        JSONObject reportPersonJson = json.getJSONObject("reportPerson");
                        if (reportPersonJson!= null) {
                            int show = reportPersonJson.getIntValue("show");
                            int onOff = reportPersonJson.getIntValue("onOff");
                            String name = reportPersonJson.getString("name");
                            reportSetting.setReportPersonShow(show);
                            reportSetting.setReportPerson(onOff);
                            if (name != null) {
                                reportSetting.setReportPersonTitle(name);
                            }
                        }

                        JSONObject reportDateJson = json.getJSONObject("reportDate");
                        if (reportDateJson!= null) {
                            int show = reportDateJson.getIntValue("show");
                            int onOff = reportDateJson.getIntValue("onOff");
                            String name = reportDateJson.getString("name");
                            reportSetting.setReportDateShow(show);
                            reportSetting.setReportDate(onOff);
                            if (name != null) {
                                reportSetting.setReportDateTitle(name);
                            }
                        }

                        JSONObject weatherJson = json.getJSONObject("weather");
                        if (weatherJson!= null) {
                            int show = weatherJson.getIntValue("show");
                            int onOff = weatherJson.getIntValue("onOff");
                            String name = weatherJson.getString("name");
                            reportSetting.setWeatherShow(show);
                            reportSetting.setWeather(onOff);
                            if (name != null) {
                                reportSetting.setWeatherTitle(name);
                            }
                        }

                        JSONObject projectJson = json.getJSONObject("project");
                        if (projectJson!= null) {
                            int show = projectJson.getIntValue("show");
                            int onOff = projectJson.getIntValue("onOff");
                            String name = projectJson.getString("name");
                            reportSetting.setProjectShow(show);
                            reportSetting.setProject(onOff);
                            if (name != null) {
                                reportSetting.setProjectTitle(name);
                            }
                        }

                        JSONObject subProjectJson = json.getJSONObject("subProject");
                        if (subProjectJson!= null) {
                            int show = subProjectJson.getIntValue("show");
                            int onOff = subProjectJson.getIntValue("onOff");
                            String name = subProjectJson.getString("name");
                            reportSetting.setSubProjectShow(show);
                            reportSetting.setSubProject(onOff);
                            if (name != null) {
                                reportSetting.setSubProjectTitle(name);
                            }
                        }

                        JSONObject addrJson = json.getJSONObject("addr");
                        if (addrJson!= null) {
                            int show = addrJson.getIntValue("show");
                            int onOff = addrJson.getIntValue("onOff");
                            String name = addrJson.getString("name");
                            reportSetting.setAddrShow(show);
                            reportSetting.setAddr(onOff);
                            if (name != null) {
                                reportSetting.setAddrTitle(name);
                            }
                        }

                        JSONObject reportCompanyJson = json.getJSONObject("reportCompany");
                        if (reportCompanyJson!= null) {
                            int show = reportCompanyJson.getIntValue("show");
                            int onOff = reportCompanyJson.getIntValue("onOff");
                            String name = reportCompanyJson.getString("name");
                            reportSetting.setReportCompanyShow(show);
                            reportSetting.setReportCompany(onOff);
                            if (name != null) {
                                reportSetting.setReportCompanyTitle(name);
                            }
                        }

                        JSONObject custom1Json = json.getJSONObject("custom1");
                        if (custom1Json!= null) {
                            int show = custom1Json.getIntValue("show");
                            int onOff = custom1Json.getIntValue("onOff");
                            String name = custom1Json.getString("name");
                            reportSetting.setCustom1Show(show);
                            reportSetting.setCustom1(onOff);
                            if (name != null) {
                                reportSetting.setCustom1Title(name);
                            }
                        }

                        JSONObject custom2Json = json.getJSONObject("custom2");
                        if (custom2Json!= null) {
                            int show = custom2Json.getIntValue("show");
                            int onOff = custom2Json.getIntValue("onOff");
                            String name = custom2Json.getString("name");
                            reportSetting.setCustom2Show(show);
                            reportSetting.setCustom2(onOff);
                            if (name != null) {
                                reportSetting.setCustom2Title(name);
                            }
                        }

                        JSONObject custom3Json = json.getJSONObject("custom3");
                        if (custom3Json!= null) {
                            int show = custom3Json.getIntValue("show");
                            int onOff = custom3Json.getIntValue("onOff");
                            String name = custom3Json.getString("name");
                            reportSetting.setCustom3Show(show);
                            reportSetting.setCustom3(onOff);
                            if (name != null) {
                                reportSetting.setCustom3Title(name);
                            }
                        }

                        JSONObject custom4Json = json.getJSONObject("custom4");
                        if (custom4Json!= null) {
                            int show = custom4Json.getIntValue("show");
                            int onOff = custom4Json.getIntValue("onOff");
                            String name = custom4Json.getString("name");
                            reportSetting.setCustom4Show(show);
                            reportSetting.setCustom4(onOff);
                            if (name != null) {
                                reportSetting.setCustom4Title(name);
                            }
                        }

                        JSONObject custom5Json = json.getJSONObject("custom5");
                        if (custom5Json!= null) {
                            int show = custom5Json.getIntValue("show");
                            int onOff = custom5Json.getIntValue("onOff");
                            String name = custom5Json.getString("name");
                            reportSetting.setCustom5Show(show);
                            reportSetting.setCustom5(onOff);
                            if (name != null) {
                                reportSetting.setCustom5Title(name);
                            }
                        }

                        // The text colour may lack the '#'; the readers in this class add it
                        // before calling Color.parseColor.
                        String color = json.getString("color");
                        if (color != null) {
                            reportSetting.setColor(color);
                        }

                        // fontSize is an offset added to the base of 10 in every text size, so 2
                        // turns base 10 into 12.
                        int fontSize = json.getIntValue("fontSize");
                        reportSetting.setFontSize(fontSize);

                        // needColon 1 makes showHeaderContent append a full-width colon to
                        // non-empty titles.
                        int needColon = json.getIntValue("needColon");
                        reportSetting.setNeedColon(needColon);
                    }
                }catch (Exception e) {}
            }
            // Inserted even when the template JSON failed to parse, since the parse error is
            // swallowed; the row then holds the report and template ids and whatever defaults the
            // new object had.
            dao.insert(reportSetting);
        }
    }

	/**
	 * Builds views from template JSON recursively. Each node has a type: img, rl for a
	 * RelativeLayout, ll for a LinearLayout, or txt; containers parse their children into
	 * themselves first and then join the parent. Layout params are picked by the parent's class,
	 * so children of a RelativeLayout get RelativeLayout params. A node that throws is printed and
	 * skipped, and its siblings are still built.
	 */
	private void parseReportTemplate(ViewGroup parent, JSONArray jsonArray){
		for(int i=0;i<jsonArray.size();i++){
			JSONObject obj;
			try {
				obj = jsonArray.getJSONObject(i);
				String objType;
				objType = obj.getString("type");
				// Unknown types add nothing; a missing type throws inside the try and that node is
				// skipped.
				switch (objType){
					case "img":
						ImageView iv = new ImageView(getApplicationContext());
						// The view joins the parent before its params are set; setLayoutParams
						// afterwards replaces the defaults the parent assigned.
						parent.addView(iv);

						int marginLeft = obj.getIntValue("marginLeft");
						int marginTop = obj.getIntValue("marginTop");
						int marginRight = obj.getIntValue("marginRight");
						int marginBottom = obj.getIntValue("marginBottom");

						marginLeft = DisplayUtil.dip2px(this, marginLeft);
						marginTop = DisplayUtil.dip2px(this, marginTop);
						marginRight = DisplayUtil.dip2px(this, marginRight);
						marginBottom = DisplayUtil.dip2px(this, marginBottom);

						int dpWidth = obj.getIntValue("width");
						int dpHeight = obj.getIntValue("height");

						// Size codes: 0 means unspecified and becomes WRAP_CONTENT, -1 becomes
						// MATCH_PARENT, any other number is dp converted with DisplayUtil.dip2px.
						// Params are created when at least one size is given; with neither size
						// they are created only if some margin is non-zero, otherwise the parent's
						// defaults stay.
						if(dpWidth!=0 && dpWidth!=-1){
							dpWidth = DisplayUtil.dip2px(this, dpWidth);
						}

						if(dpHeight!=0 && dpHeight!=-1){
							dpHeight = DisplayUtil.dip2px(this, dpHeight);
						}

						if(dpWidth!=0 || dpHeight!=0){ //宽高不为0，则至少一个有值
              if(dpWidth==-1) { //宽为-1时
								dpWidth = LinearLayout.LayoutParams.MATCH_PARENT;
							}else if(dpWidth==0){ //宽为0时，即未指定
								dpWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
							}

              if(dpHeight==-1) { //高为-1时
								dpHeight = LinearLayout.LayoutParams.MATCH_PARENT;
							}else if(dpHeight==0){ //高为0时，即未指定
								dpHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
							}

              if (parent instanceof RelativeLayout) {
								RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(dpWidth, dpHeight);
								rllp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
								iv.setLayoutParams(rllp);
							}else{
								LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(dpWidth,dpHeight);
								lllp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
								iv.setLayoutParams(lllp);
							}

						}else { //宽高都未指定时
							if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0){
								if (parent instanceof RelativeLayout) {
									RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
									rllp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
									iv.setLayoutParams(rllp);
								}else{
									LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
									lllp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
									iv.setLayoutParams(lllp);
								}
							}
						}


						String imgUrl = obj.getString("content");
						if(imgUrl!=null && !imgUrl.equals("")){
							// Braced content names a slot rather than a file: {LOGO} records this
							// view for showLogo, and other braced names leave the view empty.
							if(imgUrl.startsWith("{") && imgUrl.endsWith("}")){
								//系统内部指定的图片变量
								switch (imgUrl){
									case "{LOGO}":
										ivLogo3 = iv;
										break;
								}
							}else {
								//用户自定义的图片
								String loadImgPath;
								// The external path serves only as Glide's cache signature; the
								// picture itself loads from assets under reportTemplate/img.
								String templateDir = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "reportTemplate";
								loadImgPath = templateDir + File.separator + imgUrl;

								try{
									Uri uri = Uri.parse("file:///android_asset/reportTemplate/img/"+imgUrl);
									RequestOptions options = new RequestOptions();
									options.signature(new ObjectKey(loadImgPath))
												 .fitCenter()
												 .placeholder(R.drawable.__picker_logo_gray)
												 .error(R.drawable.__picker_logo_gray);
									Glide.with(this)
											 .load(uri)
											 .apply(options)
											 .thumbnail(0.1f)
											 .into(iv);
								}catch(Exception e){}
							}
						}
						break;
					case "rl":
						RelativeLayout rl = new RelativeLayout(getApplicationContext());
						// Children are parsed into rl before it joins the parent, so their params
						// are built as RelativeLayout params.
						JSONArray sonItems = obj.getJSONArray("content");
						if(sonItems!=null && sonItems.size()>0) {
							parseReportTemplate(rl, sonItems);
						}
						parent.addView(rl);

						// Accepted gravity names are left, end, center, center_vertical and
						// center_horizontal; other values are ignored.
						String viewAlignRule = obj.getString("gravity");
						if(viewAlignRule!=null){
							switch (viewAlignRule){
								case "left":
									rl.setGravity(Gravity.LEFT);
									break;
								case "end":
									rl.setGravity(Gravity.END);
									break;
								case "center":
									rl.setGravity(Gravity.CENTER);
									break;
								case "center_vertical":
									rl.setGravity(Gravity.CENTER_VERTICAL);
									break;
								case "center_horizontal":
									rl.setGravity(Gravity.CENTER_HORIZONTAL);
									break;
							}
						}

						// Background: type img loads an asset from reportTemplate/img, stretched
						// when tile is 0 and repeated on both axes otherwise; any other type
						// treats content as a colour string. A bad colour throws into the node's
						// catch, leaving this container already added but without its padding,
						// size and margins.
						JSONObject rlBgObj = obj.getJSONObject("background");
						if(rlBgObj!=null) {
							String rlBgType = rlBgObj.getString("type");
							if(rlBgType!=null && rlBgType.equals("img")) {
								String bg = rlBgObj.getString("content");
								int bgTile = rlBgObj.getIntValue("tile"); //背景重复平铺
								if (bg != null && !bg.equals("")) {
									if(bgTile==0) {
										try {
											Drawable d = Drawable.createFromStream(this.getAssets().open("reportTemplate/img/" + bg), null);
											rl.setBackground(d);
										} catch (Exception e) {
										}
									}else{
										try {
											Bitmap b = BitmapFactory.decodeStream(this.getAssets().open("reportTemplate/img/" + bg));
											BitmapDrawable bd = new BitmapDrawable(b);
											bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT); // tile whole view
											bd.setDither(true);
											rl.setBackgroundDrawable(bd);
										} catch (Exception e) {
										}
									}
								}
							}else{
								rl.setBackgroundColor(Color.parseColor(rlBgObj.getString("content")));
							}
						}

						// Padding is a dp number stored as a string and applied to all four sides;
						// an unparsable value is ignored.
						String rlPadding = obj.getString("padding");
						if(rlPadding!=null){
							try{
								int dpRlPadding = DisplayUtil.dip2px(this, Integer.parseInt(rlPadding));

								rl.setPadding(dpRlPadding, dpRlPadding, dpRlPadding, dpRlPadding);
							}catch (Exception e){}
						}

						//包裹容器ID
						String wrapper = obj.getString("wrapper");

						//relativelayout layout(layout param)
						//结构，先定高宽
						int rlWidth = obj.getIntValue("width");
						int rlHeight = obj.getIntValue("height");

						// Same size codes as img, except that rl always gets params, with margins
						// set only when one of them is non-zero.
						if(rlWidth!=0 && rlWidth!=-1){
							rlWidth = DisplayUtil.dip2px(this, rlWidth);
						}

						if(rlHeight!=0 && rlHeight!=-1){
							rlHeight = DisplayUtil.dip2px(this, rlHeight);
						}

						//margin
						int rlMarginLeft = obj.getIntValue("marginLeft");
						int rlMarginTop = obj.getIntValue("marginTop");
						int rlMarginRight = obj.getIntValue("marginRight");
						int rlMarginBottom = obj.getIntValue("marginBottom");

						rlMarginLeft = DisplayUtil.dip2px(this, rlMarginLeft);
						rlMarginTop = DisplayUtil.dip2px(this, rlMarginTop);
						rlMarginRight = DisplayUtil.dip2px(this, rlMarginRight);
						rlMarginBottom = DisplayUtil.dip2px(this, rlMarginBottom);
						
						if(rlWidth==-1){ //宽为-1时
							rlWidth = LinearLayout.LayoutParams.MATCH_PARENT;
						}else if(rlWidth==0){ //宽为0时，即未指定
							rlWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
						}

						if(rlHeight==-1){ //高为-1时
							rlHeight = LinearLayout.LayoutParams.MATCH_PARENT;
						}else if(rlHeight==0){ //高为0时，即未指定
							rlHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
						}

						if(parent instanceof RelativeLayout){
							RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(rlWidth,rlHeight);
							if (rlMarginLeft != 0 || rlMarginTop != 0 || rlMarginRight != 0 || rlMarginBottom != 0)
								rllp.setMargins(rlMarginLeft, rlMarginTop, rlMarginRight, rlMarginBottom);
							rl.setLayoutParams(rllp);
						}else{
							LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(rlWidth,rlHeight);
							if (rlMarginLeft != 0 || rlMarginTop != 0 || rlMarginRight != 0 || rlMarginBottom != 0)
								lllp.setMargins(rlMarginLeft, rlMarginTop, rlMarginRight, rlMarginBottom);
							rl.setLayoutParams(lllp);
						}
						break;
					case "ll":
						// Built like rl, but a LinearLayout also takes an orientation, a wrapper
						// id and a weight.
						LinearLayout ll = new LinearLayout(getApplicationContext());
						JSONArray sonItems2 = obj.getJSONArray("content");
						if(sonItems2!=null && sonItems2.size()>0) {
							parseReportTemplate(ll, sonItems2);
						}
						parent.addView(ll);

						// Orientation accepts vertical or horizontal; anything else keeps
						// LinearLayout's default, horizontal.
						String orientation = obj.getString("orientation");
						if(orientation!=null){
							if(orientation.equals("vertical")){
								ll.setOrientation(LinearLayout.VERTICAL);
							}else if(orientation.equals("horizontal")){
								ll.setOrientation(LinearLayout.HORIZONTAL);
							}
						}

						String viewAlignRule2 = obj.getString("gravity");
						if(viewAlignRule2!=null){
							switch (viewAlignRule2){
								case "left":
									ll.setGravity(Gravity.LEFT);
									break;
								case "end":
									ll.setGravity(Gravity.END);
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
							}
						}

						// Backgrounds work exactly as for rl.
						JSONObject llBgObj = obj.getJSONObject("background");
						if(llBgObj!=null) {
							String tvBgType = llBgObj.getString("type");
							if(tvBgType!=null && tvBgType.equals("img")) {
								String bgImg = llBgObj.getString("content");
								int bgImgTile = llBgObj.getIntValue("tile"); //背景重复平铺
								if (bgImg != null && !bgImg.equals("")) {
									if(bgImgTile==0) {
										try {
											Drawable d = Drawable.createFromStream(this.getAssets().open("reportTemplate/img/" + bgImg), null);
											ll.setBackground(d);
										} catch (Exception e) {
										}
									}else{
										try {
											Bitmap b = BitmapFactory.decodeStream(this.getAssets().open("reportTemplate/img/" + bgImg));
											BitmapDrawable bd = new BitmapDrawable(b);
											bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT); // tile whole view
											bd.setDither(true);
											ll.setBackgroundDrawable(bd);
										} catch (Exception e) {
										}
									}
								}
							}else{
								ll.setBackgroundColor(Color.parseColor(llBgObj.getString("content")));
							}
						}

						String padding = obj.getString("padding");
						if(padding!=null){
							try{
								int dpPadding = DisplayUtil.dip2px(this, Integer.parseInt(padding));

								ll.setPadding(dpPadding, dpPadding, dpPadding, dpPadding);
							}catch (Exception e){}
						}

						//包裹容器ID
						String wrapper2 = obj.getString("wrapper");
						// Wrapper ids bind this container to a header slot; showHeaderContent and
						// showLogo collapse or align these wrappers, so a template must use these
						// exact ids for its lines to hide.
						if(wrapper2!=null){
							switch (wrapper2){
								case "logo":
									logoWrapper3 = ll;
									break;
								case "title":
									titleWrapper3 = ll;
									break;
								case "subTitle":
									subTitleWrapper3 = ll;
									break;
								case "report_person_date_weather":
									reportPersonDateWeatherWrapper3 = ll;
									break;
								case "report_person_weather":
									reportPersonWeatherWrapper3 = ll;
									break;
								case "report_person":
									reportPersonWrapper3 = ll;
									break;
								case "report_date":
									reportDatetimeWrapper3 = ll;
									break;
								case "weather":
									weatherWrapper3 = ll;
									break;
								case "project":
									projectWrapper3 = ll;
									break;
								case "subProject":
									subProjectWrapper3 = ll;
									break;
								case "report_company":
									reportCompanyWrapper3 = ll;
									break;
								case "addr":
									addrWrapper3 = ll;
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
							}
						}

						//结构，先定高宽
						int llWidth = obj.getIntValue("width");
						int llHeight = obj.getIntValue("height");

						// ll adds a third code: -2 means 0 px, which together with a weight lets
						// LinearLayout share out space; two children of width -2 and weight 1 in a
						// horizontal parent each get half. Conversion skips all three codes so
						// none is scaled as dp.
						if(llWidth!=0 && llWidth!=-1 && llWidth!=-2){
							llWidth = DisplayUtil.dip2px(this, llWidth);
						}

						if(llHeight!=0 && llHeight!=-1 && llHeight!=-2){
							llHeight = DisplayUtil.dip2px(this, llHeight);
						}

						//margin
						int llMarginLeft = obj.getIntValue("marginLeft");
						int llMarginTop = obj.getIntValue("marginTop");
						int llMarginRight = obj.getIntValue("marginRight");
						int llMarginBottom = obj.getIntValue("marginBottom");

						llMarginLeft = DisplayUtil.dip2px(this, llMarginLeft);
						llMarginTop = DisplayUtil.dip2px(this, llMarginTop);
						llMarginRight = DisplayUtil.dip2px(this, llMarginRight);
						llMarginBottom = DisplayUtil.dip2px(this, llMarginBottom);

						if(llWidth==-2){ //宽为-2时取0
							llWidth = 0;
						}else if(llWidth==-1){ //宽为-1时
							llWidth = LinearLayout.LayoutParams.MATCH_PARENT;
						}else if(llWidth==0){ //宽为0时，即未指定
							llWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
						}

						if(llHeight==-2){ //高为-2时取0
							llHeight = 0;
						}else if(llHeight==-1){ //高为-1时
							llHeight = LinearLayout.LayoutParams.MATCH_PARENT;
						}else if(llHeight==0){ //高为0时，即未指定
							llHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
						}

						if(parent instanceof RelativeLayout){
							RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(llWidth,llHeight);
							if (llMarginLeft != 0 || llMarginTop != 0 || llMarginRight != 0 || llMarginBottom != 0)
								rllp.setMargins(llMarginLeft, llMarginTop, llMarginRight, llMarginBottom);
							ll.setLayoutParams(rllp);
						}else{
							LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(llWidth,llHeight);
							if (llMarginLeft != 0 || llMarginTop != 0 || llMarginRight != 0 || llMarginBottom != 0)
								lllp.setMargins(llMarginLeft, llMarginTop, llMarginRight, llMarginBottom);
							// Weight is read only under a LinearLayout parent, the only parent
							// where it has effect.
							if(obj.containsKey("weight"))
								lllp.weight = obj.getIntValue("weight");
							ll.setLayoutParams(lllp);
						}
						break;
					case "txt":
						TextView tv;
						// stroke 1 builds a SuperTextView drawing white text with a 2-unit black
						// outline.
						if(obj.getIntValue("stroke")==1){
							SuperTextView stv = new SuperTextView(getApplicationContext());
							stv.setTextStroke(true);
							stv.setTextStrokeColor(Color.BLACK);
							stv.setTextStrokeWidth(2);
							stv.setTextFillColor(Color.WHITE);
							tv = stv;
						}else{
							tv = new TextView(getApplicationContext());
						}
						
						String content = obj.getString("content");
						if(content!=null && !content.equals("")){
							// Braced content names a header slot. Title placeholders replace the
							// view with a fresh AlignedTextView so TextJustification can align
							// them, which also discards a stroked view made above; content
							// placeholders keep the view as made and leave it without text for
							// showHeaderContent. Unknown braced names produce an empty view.
							if(content.startsWith("{") && content.endsWith("}")){
								//系统内部指定的变量
								switch (content){
									//标题
									case "{TITLE}":
										tvTitle3 = tv;
										break;
									//副标题
									case "{SUB_TITLE}":
										tvSubTitle3 = tv;
										break;
									//报告人
									case "{REPORT_PERSON_TITLE}":
										reportPersonTitle3 = new AlignedTextView(getApplicationContext());
										tv = reportPersonTitle3;
										break;
									case "{REPORT_PERSON_CONTENT}":
										reportPersonContent3 = tv;
										break;
									//报告日期时间
									case "{REPORT_DATETIME_TITLE}":
										reportDatetimeTitle3 = new AlignedTextView(getApplicationContext());
										tv = reportDatetimeTitle3;
										break;
									case "{REPORT_DATETIME_CONTENT}":
										reportDatetimeContent3 = tv;
										break;
									//天气
									case "{WEATHER_TITLE}":
										weatherTitle3 = new AlignedTextView(getApplicationContext());
										tv = weatherTitle3;
										break;
									case "{WEATHER_CONTENT}":
										weatherContent3 = tv;
										break;
									//工程项目
									case "{PROJECT_TITLE}":
										projectTitle3 = new AlignedTextView(getApplicationContext());
										tv = projectTitle3;
										break;
									case "{PROJECT_CONTENT}":
										projectContent3 = tv;
										break;
									//分部分项
									case "{SUB_PROJECT_TITLE}":
										subProjectTitle3 = new AlignedTextView(getApplicationContext());
										tv = subProjectTitle3;
										break;
									case "{SUB_PROJECT_CONTENT}":
										subProjectContent3 = tv;
										break;
									//报告单位
									case "{REPORT_COMPANY_TITLE}":
										reportCompanyTitle3 = new AlignedTextView(getApplicationContext());
										tv = reportCompanyTitle3;
										break;
									case "{REPORT_COMPANY_CONTENT}":
										reportCompanyContent3 = tv;
										break;
									//位置
									case "{ADDR_TITLE}":
										addrTitle3 = new AlignedTextView(getApplicationContext());
										tv = addrTitle3;
										break;
									case "{ADDR_CONTENT}":
										addrContent3 = tv;
										break;
									//自定义字段1
									case "{CUSTOM1_TITLE}":
										custom1Title3 = new AlignedTextView(getApplicationContext());
										tv = custom1Title3;
										break;
									case "{CUSTOM1_CONTENT}":
										custom1Content3 = tv;
										break;
									//自定义字段2
									case "{CUSTOM2_TITLE}":
										custom2Title3 = new AlignedTextView(getApplicationContext());
										tv = custom2Title3;
										break;
									case "{CUSTOM2_CONTENT}":
										custom2Content3 = tv;
										break;
									//自定义字段3
									case "{CUSTOM3_TITLE}":
										custom3Title3 = new AlignedTextView(getApplicationContext());
										tv = custom3Title3;
										break;
									case "{CUSTOM3_CONTENT}":
										custom3Content3 = tv;
										break;
									//自定义字段4
									case "{CUSTOM4_TITLE}":
										custom4Title3 = new AlignedTextView(getApplicationContext());
										tv = custom4Title3;
										break;
									case "{CUSTOM4_CONTENT}":
										custom4Content3 = tv;
										break;
									//自定义字段5
									case "{CUSTOM5_TITLE}":
										custom5Title3 = new AlignedTextView(getApplicationContext());
										tv = custom5Title3;
										break;
									case "{CUSTOM5_CONTENT}":
										custom5Content3 = tv;
										break;
								}
							}else {
								//用户自定义的文字
								tv.setText(content);
							}
						}

						// Added after the placeholder switch, so the replacement view is the one
						// placed in the tree and styled below.
						parent.addView(tv);

						//text style
						float txtSize = 10f;
                        // Size in sp: base 10 plus the setting's offset, times the node's fontSize
                        // multiplier. Example: offset 2 and multiplier '1.5' give (10 + 2) * 1.5 =
                        // 18, and an unparsable multiplier keeps 12.
                        if (reportSetting != null) {
                            txtSize += reportSetting.getFontSize();
                        }

						String fontSizeMultiple = obj.getString("fontSize");
						if(fontSizeMultiple!=null) {
							try{
								float fontSizeMultipleF = Float.parseFloat(fontSizeMultiple);
								txtSize = txtSize * fontSizeMultipleF;
							}catch (Exception e){}

						}

						try{
							tv.setTextSize(txtSize);
							// bold 1 turns on the paint's fake bold rather than switching the
							// typeface.
							if (obj.getIntValue("bold") == 1)
								tv.getPaint().setFakeBoldText(true);

                            // Colour order: the setting colour, given a '#' when needed, then the
                            // node's textColor overriding it; with neither, the view keeps its
                            // default colour.
                            String color = null;
                            if (reportSetting != null) {
                                color = reportSetting.getColor();
                                if (!color.startsWith("#")) {
                                    color = "#" + color;
                                }
                            }
                            String xmlColor = obj.getString("textColor");
                            if (xmlColor != null) {
                                color = xmlColor;
                            }
                            if (color != null && !color.equals("")) {
								tv.setTextColor(Color.parseColor(color));
							}

							//margin
							int tvMarginLeft = obj.getIntValue("marginLeft");
							int tvMarginTop = obj.getIntValue("marginTop");
							int tvMarginRight = obj.getIntValue("marginRight");
							int tvMarginBottom = obj.getIntValue("marginBottom");

							tvMarginLeft = DisplayUtil.dip2px(this, tvMarginLeft);
							tvMarginTop = DisplayUtil.dip2px(this, tvMarginTop);
							tvMarginRight = DisplayUtil.dip2px(this, tvMarginRight);
							tvMarginBottom = DisplayUtil.dip2px(this, tvMarginBottom);

							// Params are replaced only when some margin is non-zero, and then
							// always with WRAP_CONTENT for both sizes.
							if (tvMarginLeft != 0 || tvMarginTop != 0 || tvMarginRight != 0 || tvMarginBottom != 0) {
								if (parent instanceof RelativeLayout) {
									RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
									rllp.setMargins(tvMarginLeft, tvMarginTop, tvMarginRight, tvMarginBottom);
									tv.setLayoutParams(rllp);
								} else {
									LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
									lllp.setMargins(tvMarginLeft, tvMarginTop, tvMarginRight, tvMarginBottom);
									tv.setLayoutParams(lllp);
								}
							}

							// centerAlignment 1 centres the text inside the view's own bounds.
							if(obj.getIntValue("centerAlignment")==1) {
								tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
							}
						}catch (Exception e){
							e.printStackTrace();
						}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    /**
     * Applies results of the sub-screens to contentList and the views built from it. Small edits
     * update the model and one view in place; anything that removes or reorders items calls
     * reloadContent, because the indexes stored in view tags would otherwise point at the wrong
     * items.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a permanent location refusal recorded by onPermissionsDenied resumes here, and only
        // when LOCATION is now held.
        if (requestCode == 16061) {
            System.out.println();
            // 从应用设置页返回后，若已获得定位权限则继续处理
            if (currentPermissionCode == 102) {
                if (EasyPermissions.hasPermissions(this, LOCATION)) {
                    receiveLocationPermission();
                }
            }
        }

        // 233 carries the picker's selection, which is appended only on RESULT_OK.
        if (requestCode == 233) {
            if (resultCode == RESULT_OK) {
                addPhoto(data);
            }
        } else if (requestCode == 100) {
            if (requestCode == 100 && resultCode == RESULT_OK) {
                // The editor reports an action, the item index as a string and the style values;
                // size and bold default to 1, alignment to 0.
                String action = data.getStringExtra("action");
                String objIndex = data.getStringExtra("objIndex");
                String newContent = data.getStringExtra("content");
                int fontSizeValue = data.getIntExtra("fontSize", 1);
                int styleBoldValue = data.getIntExtra("styleBold", 1);
                int style = data.getIntExtra("pos", 0);
                switch (action) {
                    case "addTxt":
                        // Empty text adds nothing. A new text item is drawn incrementally and the
                        // view scrolls down to it.
                        if (!newContent.equals("")) {
                            JSONObject contentObj = new JSONObject();
                            contentObj.put("type", 1);
                            contentObj.put("content", newContent);
                            contentObj.put("fontSize", fontSizeValue);
                            contentObj.put("styleBold", styleBoldValue);
                            contentObj.put("pos", style);
                            contentList.add(contentObj);

                            addContent(contentObj, contentList.size() - 1);
                            scrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            });
                        }
                        break;
                    case "modifyTxt":
                        if (!newContent.equals("")) {
                            try {
                                int index = Integer.parseInt(objIndex);
                                // The index must fall inside contentList, parentViewList and
                                // viewList; the model is updated and the existing TextView
                                // restyled instead of redrawing the report.
                                if (contentList.size() > index && parentViewList.size() > index && viewList.size() > index) {
                                    // 更新内容列表
                                    JSONObject obj = contentList.get(index);
                                    obj.put("content", newContent);
                                    obj.put("fontSize", fontSizeValue);
                                    obj.put("styleBold", styleBoldValue);
                                    obj.put("pos", style);
                                    contentList.set(index, obj);

                                    // 更新界面
                                    TextView v = (TextView) viewList.get(index);
                                    v.setText(newContent);
                                    // The tag is rebuilt in the same index#fontSize#styleBold#pos
                                    // form that the click handler splits, so reopening the editor
                                    // shows the new values.
                                    v.setTag(objIndex + "#" + fontSizeValue + "#" + styleBoldValue + "#" + style);
                                    if (style == 0) {
                                        v.setGravity(Gravity.LEFT);
                                    } else if (style == 1) {
                                        v.setGravity(Gravity.CENTER);
                                    } else if (style == 2) {
                                        v.setGravity(Gravity.RIGHT);
                                    }

                                    LinearLayout llP = (LinearLayout) parentViewList.get(index);
                                    if (style == 0) {
                                        llP.setGravity(Gravity.LEFT);
                                    } else if (style == 1) {
                                        llP.setGravity(Gravity.CENTER);
                                    } else if (style == 2) {
                                        llP.setGravity(Gravity.RIGHT);
                                    }
                                    float fs = 10;
                                    if (reportSetting != null) {
                                        fs = reportSetting.getFontSize() + 10;
                                    }
                                    // Size mapping with fs = 10 plus the setting offset: code 0
                                    // gives 1.5 times, 1 gives 1.2 times and anything else the
                                    // base. With offset 2 that is 18, 14.4 or 12 sp.
                                    if (fontSizeValue == 0) {
                                        v.setTextSize(fs * 1.5f);
                                    } else if (fontSizeValue == 1) {
                                        v.setTextSize(fs * 1.2f);
                                    } else {
                                        v.setTextSize(fs);
                                    }
                                    // styleBold other than 1 turns fake bold on, while value 1
                                    // leaves the paint as it is.
                                    if (styleBoldValue != 1) {
                                        TextPaint tp = v.getPaint();
                                        tp.setFakeBoldText(true);
                                    }
                                    String color = reportSetting.getColor();
                                    if (color != null && !color.equals("")) {
                                        if (!color.startsWith("#")) {
                                            color = "#" + color;
                                        }
                                        v.setTextColor(Color.parseColor(color));
                                    }
                                }
                            } catch (Exception ex) {

                            }
                        }
                        break;
                    // Deleting shifts every later index, so the whole report is redrawn from
                    // contentList.
                    case "deleteTxt":
                        try {
                            int index = Integer.parseInt(objIndex);
                            if (contentList.size() > index) {
                                contentList.remove(index);
                                reloadContent();
                            }
                        } catch (Exception ex) {

                        }
                        break;
                    // Moves a text item up past the run of images directly above it, one swap at a
                    // time, stopping at the first non-image or the top. Example: [text A, img 1,
                    // img 2, text B] with B at index 3 becomes [text A, text B, img 1, img 2]. An
                    // item at the top or right under another text stays put, and the redraw
                    // follows either way.
                    case "moveTxt":
                        try {
                            int oldIndex = Integer.parseInt(objIndex);
                            JSONObject oldObj = contentList.get(oldIndex);

                            // 逐位上移，直到遇到非图片内容
                            int newIndex = oldIndex - 1;
                            while (newIndex >= 0) {
                                JSONObject newObj = contentList.get(newIndex);
                                if (newObj.getIntValue("type") != 0) {
                                    break;
                                }
                                contentList.set(oldIndex, newObj);
                                contentList.set(newIndex, oldObj);
                                oldIndex = newIndex;
                                newIndex--;
                            }
                            reloadContent();

                        } catch (Exception ex) {

                        }
                        break;
                }
            }
        } else if (requestCode == 105) {
            if (requestCode == 105 && resultCode == RESULT_OK) {
                String action = data.getStringExtra("action");
                String objIndex = data.getStringExtra("objIndex");
                String viewIndex = data.getStringExtra("viewIndex");
                String newContent = data.getStringExtra("content");
                int fontSizeValue = data.getIntExtra("fontSize", 1);
                int styleBoldValue = data.getIntExtra("styleBold", 1);
                int style = data.getIntExtra("pos", 0);
                switch (action) {
                    case "modifyTxt":
                        if (!newContent.equals("")) {
                            try {
                                int index = Integer.parseInt(objIndex);
                                int vIndex = Integer.parseInt(viewIndex);
                                // The border is removed and the alignment applied to the box
                                // whenever it exists, before the text checks below.
                                if (bgViewList.size() > vIndex) {
                                    LinearLayout llBg = (LinearLayout) bgViewList.get(vIndex);
                                    llBg.setBackground(null);
                                    if (style == 0) {
                                        llBg.setGravity(Gravity.LEFT);
                                    } else if (style == 1) {
                                        llBg.setGravity(Gravity.CENTER);
                                    } else if (style == 2) {
                                        llBg.setGravity(Gravity.RIGHT);
                                    }
                                }
                                if (contentList.size() > index && holderViewList.size() > vIndex) {
                                    // 更新内容列表
                                    JSONObject obj = contentList.get(index);
                                    obj.put("content", newContent);
                                    obj.put("fontSize", fontSizeValue);
                                    obj.put("styleBold", styleBoldValue);
                                    contentList.set(index, obj);

                                    // 更新界面
                                    TextView v = (TextView) holderViewList.get(vIndex);
                                    v.setText(newContent);
                                    // Five-part tag, index#fontSize#styleBold#pos#viewIndex, the
                                    // form the box's click handler requires.
                                    v.setTag(objIndex + "#" + fontSizeValue + "#" + styleBoldValue + "#" + style + "#" + viewIndex);
                                    if (style == 0) {
                                        v.setGravity(Gravity.LEFT);
                                    } else if (style == 1) {
                                        v.setGravity(Gravity.CENTER);
                                    } else if (style == 2) {
                                        v.setGravity(Gravity.CENTER);
                                    }
                                    float fs = 10;
                                    if (reportSetting != null) {
                                        fs = reportSetting.getFontSize() + 10;
                                    }
                                    if (fontSizeValue == 0) {
                                        v.setTextSize(fs * 1.5f);
                                    } else if (fontSizeValue == 1) {
                                        v.setTextSize(fs * 1.2f);
                                    } else {
                                        v.setTextSize(fs);
                                    }
                                    if (styleBoldValue != 1) {
                                        TextPaint tp = v.getPaint();
                                        tp.setFakeBoldText(true);
                                    }
                                    String color = reportSetting.getColor();
                                    if (color != null && !color.equals("")) {
                                        if (!color.startsWith("#")) {
                                            color = "#" + color;
                                        }
                                        v.setTextColor(Color.parseColor(color));
                                    }
                                }
                            } catch (Exception ex) {

                            }
                        }
                        break;
                    // Clearing keeps the image item and only empties its description: the dotted
                    // border, grey placeholder text and 14 sp size return, and the tag is
                    // rewritten.
                    case "deleteTxt":
                        try {
                            int index = Integer.parseInt(objIndex);
                            int vIndex = Integer.parseInt(viewIndex);
                            if (bgViewList.size() > vIndex) {
                                LinearLayout llBg = (LinearLayout) bgViewList.get(vIndex);
                                llBg.setBackgroundResource(R.drawable.rounder_border_dot_grey);
                            }
                            if (contentList.size() > index && holderViewList.size() > vIndex) {
                                // 更新内容列表
                                JSONObject obj = contentList.get(index);
                                obj.put("content", "");
                                obj.put("fontSize", 1);
                                obj.put("styleBold", 1);
                                obj.put("pos", style);
                                contentList.set(index, obj);

                                // 更新界面
                                TextView v = (TextView) holderViewList.get(vIndex);
                                v.setTag(objIndex + "#1#1#" + viewIndex);
                                v.setText("此处添加图片相关描述、记录等");
                                // 重置为默认颜色
                                v.setTextColor(Color.parseColor("#606266"));
                                v.setTextSize(14);
                            }
                        } catch (Exception ex) {

                        }
                        break;
                }
            }
        } else if (requestCode == 101) {
            reloadContent();
        } else if (requestCode == 104) {
            if (requestCode == 104 && resultCode == RESULT_OK) {
                String action = data.getStringExtra("action");
                String objIndex = data.getStringExtra("objIndex");
                switch (action) {
                    // A replaced picture resets rotation to 0 and reloads only this ImageView,
                    // with the new path as cache signature.
                    case "changeImage":
                        String newPath = data.getStringExtra("newPath");
                        try {
                            int index = Integer.parseInt(objIndex);
                            if (contentList.size() > index && viewList.size() > index) {
                                // 更新内容列表
                                JSONObject obj = contentList.get(index);
                                obj.put("angle", 0);
                                obj.put("fileName", newPath);
                                contentList.set(index, obj);

                                // 更新界面
                                ImageView iv = (ImageView) viewList.get(index);
                                File f1 = new File(newPath);
                                if (f1.exists()) {
                                    Uri uri = Uri.fromFile(f1);
                                    RequestOptions myOptions = new RequestOptions()
                                            .fitCenter()
                                            .signature(new ObjectKey(newPath))
                                            .placeholder(R.drawable.__picker_logo_gray)
                                            .error(R.drawable.__picker_logo_gray);
                                    Glide.with(this)
                                            .load(uri)
                                            .apply(myOptions)
                                            .thumbnail(0.1f)
                                            .into(iv);
                                }
                            }
                        } catch (Exception ex) {

                        }
                        break;
                    // Removal shifts later indexes, so everything is redrawn.
                    case "deleteImage":
                        try {
                            int index = Integer.parseInt(objIndex);
                            if (contentList.size() > index) {
                                contentList.remove(index);
                                reloadContent();
                            }
                        } catch (Exception ex) {

                        }
                        break;
                    // Rotation steps 90 degrees and wraps to 0 at 360, so 270 becomes 0. The
                    // signature joins file name and angle so Glide caches each orientation
                    // separately, and Rotate applies the angle to the loaded bitmap.
                    case "rotateImage":
                        try {
                            int index = Integer.parseInt(objIndex);
                            if (contentList.size() > index) {
                                if (viewList.size() > index) {
                                    JSONObject obj = contentList.get(index);
                                    String fileName = obj.getString("fileName");
                                    int angle = obj.getIntValue("angle");
                                    angle += 90;
                                    if (angle >= 360) {
                                        angle = 0;
                                    }
                                    obj.put("angle", angle);
                                    contentList.set(index, obj);
                                    // 更新界面
                                    ImageView iv = (ImageView) viewList.get(index);
                                    File f1 = new File(fileName);
                                    if (f1.exists()) {
                                        Uri uri = Uri.fromFile(f1);
                                        RequestOptions myOptions = new RequestOptions()
                                                .fitCenter()
                                                .signature(new ObjectKey(fileName + angle))
                                                .placeholder(R.drawable.__picker_logo_gray)
                                                .error(R.drawable.__picker_logo_gray);
                                        Glide.with(this)
                                                .load(uri)
                                                .apply(myOptions)
                                                .transform(new Rotate(angle))
                                                .thumbnail(0.1f)
                                                .into(iv);
                                    }
                                }
                            }
                        } catch (Exception ex) {

                        }
                        break;
                }
            }
        }
    }

    /**
     * Renders llContent, plus the official logo strip when enabled, into one bitmap, writes it to
     * a file and records the report. Editing aids are stripped first, the size doubles when
     * reportSaveImageSize is 1, and an existing report reuses its old file name. On success it
     * opens the result screen and finishes, while failures show a toast and keep the screen open.
     */
    void savePhoto() {
        String appid = Constants.STORE;
        String appVer = MiscUtil.getAppVerName(this);
        appVer = appid + "_" + appVer;
        String version = appVer;

        // 统计保存图片操作
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject obj1 = new JSONObject();
                obj1.put("catalog", "android");
                // Same usage record as in init, with _save event names.
                if (reportId > 0) {
                    obj1.put("name", "photoReportEdit_save");
                } else {
                    obj1.put("name", "photoReportAdd_save");
                }
                obj1.put("ver", version);
                if (Constants.userUuid != null && !Constants.userUuid.equals("")) {
                    obj1.put("userUuid", Constants.userUuid);
                }
                HttpUtils.quickPost(Constants.CLOUD_API_URL + "optLog", obj1.toJSONString());
            }
        });
        t.start();

        // 清理选中状态背景框
        if (bgViewList != null && bgViewList.size() > 0) {
            // Borders mark empty description boxes on screen only; clearing them keeps them out of
            // the saved image. They are not put back if the save fails.
            for (int i = 0; i < bgViewList.size(); i++) {
                LinearLayout llBg = (LinearLayout) bgViewList.get(i);
                llBg.setBackground(null);
            }
        }

        // 清理提示内容
        if (holderViewList != null && holderViewList.size() > 0) {
            // Placeholder text is blanked for the same reason; only the exact default wording is
            // cleared, so real descriptions stay.
            for (int i = 0; i < holderViewList.size(); i++) {
                TextView v = (TextView) holderViewList.get(i);
                String oldContent = v.getText().toString();
                if (oldContent.equals("此处添加图片相关描述、记录等")) {
                    v.setText("");
                }
            }
        }

        // The size comes from the laid-out view; the extra gap keeps the bottom visible, because
        // the content is drawn shifted down by gap.
        int w = llContent.getWidth();

        int h = (int) (llContent.getHeight() + gap);

        // 是否附加官方标识
        int reportOfficialLogo = 1;
        // The official logo strip defaults to on; only a readable Conf row can switch it off.
        try {
            List<Conf> confList = DbUtils.getDbV2(getApplicationContext()).confDao().findAllOrderByIdDesc(); // 获取所有数据
            if (confList != null && confList.size() > 0) {
                Conf conf = confList.get(0);
                reportOfficialLogo = conf.getReportOfficialLogo();
            }
        } catch (Exception ex) {
        }
        if (reportOfficialLogo == 1) {
            h += llOfficialLogo.getHeight();
        }

        // Doubling the bitmap pairs with the canvas scale below. Example: content 1000×3000 px,
        // gap 15 and a 120 px logo strip give 1000×3135, doubled to 2000×6270.
        if (reportSaveImageSize == 1) {
            w = w * 2;
            h = h * 2;
        }

        // RGB_565 has no alpha channel, so the canvas is filled white before anything is drawn.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(b);
        int top = gap;
        c.save();
        c.drawColor(Color.parseColor("#ffffff"));
        c.restore();
        c.save();
        // Scale comes before translate, so the translation is given in view pixels and doubles
        // along with the drawing.
        if (reportSaveImageSize == 1) {
            c.scale(2.0f, 2.0f);
        }
        c.translate(0, top);
        llContent.draw(c);
        c.restore();

        if (reportOfficialLogo == 1) {
            c.save();
            if (reportSaveImageSize == 1) {
                c.scale(2.0f, 2.0f);
            }
            // The logo strip starts right under the content, at gap plus content height in view
            // pixels.
            c.translate(0, top + llContent.getHeight());
            llOfficialLogo.draw(c);
            c.restore();
        }

        try {
            ReportDao reportDao = DbUtils.getDbV2(getApplicationContext()).reportDao();
            ReportSettingDao reportSettingDao = DbUtils.getDbV2(getApplicationContext()).reportSettingDao();
            // Edit path: the saved report row is updated in place. With a known old file the
            // bitmap overwrites it so the report keeps its path; without one a new file is
            // written. The bitmap is recycled as soon as it is written.
            if (reportId > 0) {

                List<Report> reportList = reportDao.findById(reportId);
                if (reportList != null && reportList.size() > 0) {
                    Report obj = reportList.get(0);

                    // 保存图片到设备
                    String oldFileName = obj.getSavePhotoFileName();
                    String saveImagePath = "";
                    if (oldFileName != null && !oldFileName.equals("")) {
                        boolean r = FileUtil.reSaveBitmap(b, oldFileName);
                        if (!r) {
                            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                            b.recycle();
                            return;
                        }
                        // 记得回收
                        b.recycle();
                        saveImagePath = oldFileName;
                    } else {
                        saveImagePath = FileUtil.saveBitmap("", b);
                        // 记得回收
                        b.recycle();
                    }
                    // 刷新
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + saveImagePath)));

                    // 更新记录
                    obj.setIsComplete(1);
                    obj.setReportTemplateId(reportTemplateId);
                    obj.setLayoutIndex(layoutIndex);
                    obj.setSavePhotoFileName(saveImagePath);
                    obj.setUpdateDate(new Date());

                    // Items are stored as JSON so init can rebuild them in edit mode.
                    obj.setContent(JSON.toJSONString(contentList));

                    reportDao.update(obj);

                    // The setting row already bound to this report receives any header changes.
                    reportSettingDao.update(reportSetting);

                    Intent returnIntent = new Intent(this, PhotoReportResultActivity_.class);
                    returnIntent.putExtra("savePhotoFileName", saveImagePath);
                    startActivity(returnIntent);

                    finish();
                }
            } else {
                // New report path: a null file name means the write failed, and nothing is stored.
                String fileName = FileUtil.saveBitmap("", b);
                if (fileName == null) {
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                    b.recycle();
                    return;
                }
                // 刷新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));

                // 记得回收
                b.recycle();

                Report d = new Report();
                d.setIsComplete(1);
                d.setReportTemplateId(reportTemplateId);
                d.setLayoutIndex(layoutIndex);
                d.setSavePhotoFileName(fileName);
                d.setCreateDate(new Date());
                d.setUpdateDate(new Date());

                d.setContent(JSON.toJSONString(contentList));

                // The local reportId takes the new row's id and shadows the field.
                long reportId = reportDao.insert(d);

                // The setting loaded under reportId 0 is reused for the new report: its id is
                // cleared and the real report id set before inserting, so the report gets its own
                // setting row through an insert rather than an update of the shared row.
                reportSetting.setId(0L);
                reportSetting.setReportId(reportId);

                reportSettingDao.insert(reportSetting);

                Intent returnIntent = new Intent(this, PhotoReportResultActivity_.class);
                returnIntent.putExtra("savePhotoFileName", fileName);
                startActivity(returnIntent);

                finish();
            }

        } catch (Exception ex) {
            // Any database error ends here with a toast, and the screen stays open with its
            // content.
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            b.recycle();
            return;
        }
    }

    /**
     * Turns each picked path into an image item with default size and bold values and draws it
     * incrementally, continuing from the current row state, then scrolls to the end.
     */
    void addPhoto(Intent data) {
        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
        for (int i = 0; i < photos.size(); i++) {
            String fileName = photos.get(i);
            JSONObject contentObj = new JSONObject();
            contentObj.put("type", 0);
            contentObj.put("fileName", fileName);
            contentObj.put("fontSize", 1);
            contentObj.put("styleBold", 1);
            contentList.add(contentObj);

            addContent(contentObj, contentList.size() - 1);
        }
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

	/**
	 * Draws one item at the end of llContent according to layoutIndex, continuing the open row in
	 * lastContentRow and the counters; reloadContent replays every item through here, and
	 * addPhoto, init and the text editor result append single items. Without a setting nothing is
	 * drawn, though the item stays in contentList. Each drawn view is tagged with its contentList
	 * index so a click can report which item to change.
	 */
	private void addContent(JSONObject row, int index){

		//如果系统设置为空，则返回不再处理
		if(this.reportSetting==null)return;

		int type = row.getIntValue("type"); //  0 图片 1 文本
		String fileName = row.getString("fileName");
		String content = row.getString("content");
		int angle = row.getIntValue("angle");
		int fontSize = row.getIntValue("fontSize");
		int styleBold = row.getIntValue("styleBold"); // 0 加粗 1 非加粗
		int pos = row.getIntValue("pos"); // 0 居左 1 居中 2 居右
		// Values outside 0 to 6 draw nothing.
		switch (layoutIndex){
			// Layout 0: every item gets its own centred full-width row.
			case 0:
 				LinearLayout ll1 = new LinearLayout(getApplicationContext());
				ll1.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams ll1_p = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
				ll1_p.bottomMargin = gap;
				ll1.setLayoutParams(ll1_p);
				ll1.setGravity(Gravity.CENTER_HORIZONTAL);
				llContent.addView(ll1);
				/**
				 * 平铺、上方大图、下方小图，除了图片不同，文本的显示形式并无区别
				 * */
				if(type == 0){
						// A missing file leaves an empty row with only its bottom margin; no view
						// or list entry is added.
						final File file = new File(fileName);
						if (file.exists()) {
							LinearLayout llImg1 = new LinearLayout(getApplicationContext());
							llImg1.setBackgroundColor(Color.parseColor("#f1f2f3"));
							llImg1.setOrientation(LinearLayout.HORIZONTAL);
							// Full content width; the image box is w / 0.75 high, a 3:4 portrait
							// frame, so 960 px wide gives 1280 px high.
							int llImg1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
									leftMargin - rightMargin;
							LinearLayout.LayoutParams llImg1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
							llImg1_p.width = llImg1_w;
							llImg1.setLayoutParams(llImg1_p);
							llImg1.setGravity(Gravity.CENTER_HORIZONTAL);
							ll1.addView(llImg1);

							ImageView img = new ImageView(getApplicationContext());
							viewList.add(img);
							// The tag holds only the index; the image screen gets it as objIndex
							// and returns it with request 104.
							img.setTag("" + index);
							img.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(PhotoReportAddActivity.this,
											PhotoReportImageActivity_.class);
									intent.putExtra("objIndex", (String)v.getTag());
									startActivityForResult(intent, 104);
								}
							});
							llImg1.addView(img);
							parentViewList.add(llImg1);
							img.setLayoutParams(new LinearLayout.LayoutParams(llImg1_w, (int)(llImg1_w / 0.75f)));

						try {
							Uri imageUri = Uri.fromFile(file);
							RequestOptions options = new RequestOptions();
							// fitCenter keeps the whole picture inside the box with the grey
							// container showing around it, and Rotate applies the stored angle.
							options.signature(new ObjectKey(fileName)).fitCenter()
									.placeholder(R.drawable.__picker_logo_gray)
									.error(R.drawable.__picker_logo_gray);
							Glide.with(this).load(imageUri).apply(options).
									transform(new Rotate(angle)).thumbnail(.1f).into(img);

						} catch (Exception e) {
						}
					}
				}else{
					/**
					 * 文本处理
					 * */
					LinearLayout llText1 = new LinearLayout(getApplicationContext());
					llText1.setOrientation(LinearLayout.HORIZONTAL);
					int llText1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
							leftMargin - rightMargin;
					LinearLayout.LayoutParams llText1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
					llText1_p.width = llText1_w;
					llText1.setLayoutParams(llText1_p);
					ll1.addView(llText1);
					TextView text = new TextView(getApplicationContext());
					viewList.add(text);
					// Text tag format is index#fontSize#styleBold#pos, for example 4#1#1#0; the
					// click handler splits it and needs exactly four parts.
					text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhotoReportAddActivity.this,
									PhotoReportTextActivity_.class);
							String tenEntity = (String)v.getTag();
							String[] array = tenEntity.split("#");
							if(array.length == 4){
								TextView text = (TextView)v;
								try {
									intent.putExtra("fontSize", Integer.parseInt(array[1]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("styleBold", Integer.parseInt(array[2]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("pos", Integer.parseInt(array[3]));
								}catch (Exception e){

								}
								// The current on-screen text is passed as content so the editor
								// starts from it.
								String content = text.getText().toString();
								intent.putExtra("objIndex", array[0]);
								intent.putExtra("content", content);
								startActivityForResult(intent, 100);
							}
						}
					});
					text.setText(content);
					// Size in sp: 10 plus the setting offset, times 1.5 for code 0 or 1.2 for code
					// 1; other codes keep the base.
					float xSize = 10;
					if(this.reportSetting!=null){
						xSize = 10 + this.reportSetting.getFontSize();
					}
					switch (fontSize){
						case 0:
							xSize = xSize * 1.50f;
							break;
						case 1:
							xSize = xSize * 1.20f;
							break;

					}
					text.setTextSize(xSize);
					if(styleBold != 1){
						TextPaint paint = text.getPaint();
						paint.setFakeBoldText(true);
					}

					// reportSetting is non-null here, because addContent returns early without it.
					String colorText = this.reportSetting.getColor();
					if(colorText!=null && !colorText.equals("")){
						if(!colorText.startsWith("#")){
							colorText = "#" + colorText;
						}
						text.setTextColor(Color.parseColor(colorText));
					}

					llText1.addView(text);
					parentViewList.add(llText1);
					/**
					 * 文本布局比较特殊：
					 * Linearlayout的对齐形式可以让文本在容器的左、中、右三种形式显示
					 * TextView的对齐形式可以让文本本身在三种形式下三种显示
					 * 两种对齐形式都为左时，文本为参差不齐的左对齐排列方式
					 * 两种对齐形式都为中时，文本为参差不齐的居中对齐排列
					 * 两种对齐形式都为右时，文本为参差不齐的右对齐排列
					 * 容器居中，文本左对齐时，文本整体结构居中，但文本排列是左对齐。。。同理
					 * 此处只采用同一种对齐形式，以达到整齐的效果
					 * */
					switch (pos){//0 居左 1 居中 2 居右
						// Container and text get the same alignment, as the note above explains;
						// unknown pos values leave both at their defaults.
						case 0:
							llText1.setGravity(Gravity.LEFT);
							break;
						case 1:
							llText1.setGravity(Gravity.CENTER);
							break;
						case 2:
							llText1.setGravity(Gravity.RIGHT);
							break;
					}
					switch (pos){
						case 0:
							text.setGravity(Gravity.LEFT);
							break;
						case 1:
							text.setGravity(Gravity.CENTER);
							break;
						case 2:
							text.setGravity(Gravity.RIGHT);
							break;
					}
				}
				break;
			// Layout 1: images fill rows of two, while a text item always takes a full row of its
			// own and closes any open image row.
			case 1:
				/**
				 * 行排两列,此布局一行最多只能存在两列元素
				 * 放置图片时，占一行一列；
				 * 放置文本时，则占一行两列
				 * */
				LinearLayout ll_row = null;
				// A new row opens when none is open or for text. Trace with images I0, I1, I2,
				// then text T, then image I3: I0 opens row 1, I1 joins and closes it, I2 opens row
				// 2, T takes row 3 and ends row 2, and I3 opens row 4.
				if(lastContentRow == null || type != 0){
					ll_row = new LinearLayout(getApplicationContext());
					ll_row.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
					lp.bottomMargin = gap;
					ll_row.setLayoutParams(lp);
					llContent.addView(ll_row);
					if(type == 0){
						lastContentRow = ll_row;
					}else{
						lastContentRow = null;
					}
					currentContentCnt = 0;
				}else{
					ll_row = lastContentRow;
					// Joining as the second column fills the row, so it is closed for the next
					// item.
					if (currentContentCnt == 1) {
						lastContentRow = null;
					}
				}
				currentContentCnt++;
				if(type == 0){
					final File file = new File(fileName);
					if (file.exists()) {
						LinearLayout llImg1 = new LinearLayout(getApplicationContext());
						llImg1.setBackgroundColor(Color.parseColor("#f1f2f3"));
						llImg1.setOrientation(LinearLayout.HORIZONTAL);
						int llImg1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
								leftMargin - rightMargin - gap;
						// Column width is content width minus one gap, halved: 1080 − 60 − 60 − 15
						// = 945, halved to 472 px, with a 629 px high frame.
						llImg1_w = llImg1_w / 2;
						LinearLayout.LayoutParams llImg1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
						llImg1_p.width = llImg1_w;
						// The first column starts at leftMargin, the second one gap after the
						// first.
						if(currentContentCnt == 1){
							llImg1_p.leftMargin = leftMargin;
						}
						if(currentContentCnt == 2){
							llImg1_p.leftMargin = gap;
						}
						llImg1.setLayoutParams(llImg1_p);
						llImg1.setGravity(Gravity.CENTER_HORIZONTAL);
						ll_row.addView(llImg1);

						ImageView img = new ImageView(getApplicationContext());
						viewList.add(img);
						img.setTag("" + index);
						img.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(PhotoReportAddActivity.this,
										PhotoReportImageActivity_.class);
								intent.putExtra("objIndex", (String)v.getTag());
								startActivityForResult(intent, 104);
							}
						});
						llImg1.addView(img);
						parentViewList.add(llImg1);
						img.setLayoutParams(new LinearLayout.LayoutParams(llImg1_w, (int)(llImg1_w / 0.75f)));

						try {
							Uri imageUri = Uri.fromFile(file);
							RequestOptions options = new RequestOptions();
							options.signature(new ObjectKey(fileName)).fitCenter()
									.placeholder(R.drawable.__picker_logo_gray)
									.error(R.drawable.__picker_logo_gray);
							Glide.with(this).load(imageUri).apply(options).
									transform(new Rotate(angle)).thumbnail(.1f).into(img);

						} catch (Exception e) {

						}

					}

				}else{
					/**
					 * 文本处理
					 * */
					LinearLayout llText1 = new LinearLayout(getApplicationContext());
					llText1.setOrientation(LinearLayout.HORIZONTAL);
					int llText1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
							leftMargin - rightMargin;
					LinearLayout.LayoutParams llText1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
					llText1_p.width = llText1_w;
					// Text spans the full content width from leftMargin, so it reads as one row.
					llText1_p.leftMargin = leftMargin;
					llText1.setLayoutParams(llText1_p);
					ll_row.addView(llText1);
					TextView text = new TextView(getApplicationContext());
					viewList.add(text);
					text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhotoReportAddActivity.this,
									PhotoReportTextActivity_.class);
							String tenEntity = (String)v.getTag();
							String[] array = tenEntity.split("#");
							if(array.length == 4){
								TextView text = (TextView)v;
								try {
									intent.putExtra("fontSize", Integer.parseInt(array[1]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("styleBold", Integer.parseInt(array[2]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("pos", Integer.parseInt(array[3]));
								}catch (Exception e){

								}
								String content = text.getText().toString();
								intent.putExtra("objIndex", array[0]);
								intent.putExtra("content", content);
								startActivityForResult(intent, 100);
							}
						}
					});
					text.setText(content);
					float xSize = 10;
					if(this.reportSetting!=null){
						xSize = 10 + this.reportSetting.getFontSize();
					}
					switch (fontSize){
						case 0:
							xSize = xSize * 1.50f;
							break;
						case 1:
							xSize = xSize * 1.20f;
							break;

					}
					text.setTextSize(xSize);
					if(styleBold != 1){
						TextPaint paint = text.getPaint();
						paint.setFakeBoldText(true);
					}

					String colorText = this.reportSetting.getColor();
					if(colorText!=null && !colorText.equals("")){
						if(!colorText.startsWith("#")){
							colorText = "#" + colorText;
						}
						text.setTextColor(Color.parseColor(colorText));
					}
					llText1.addView(text);
					parentViewList.add(llText1);
					/**
					 * 文本布局比较特殊：
					 * Linearlayout的对齐形式可以让文本在容器的左、中、右三种形式显示
					 * TextView的对齐形式可以让文本本身在三种形式下三种显示
					 * 两种对齐形式都为左时，文本为参差不齐的左对齐排列方式
					 * 两种对齐形式都为中时，文本为参差不齐的居中对齐排列
					 * 两种对齐形式都为右时，文本为参差不齐的右对齐排列
					 * 容器居中，文本左对齐时，文本整体结构居中，但文本排列是左对齐。。。同理
					 * 此处只采用同一种对齐形式，以达到整齐的效果
					 * */
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							llText1.setGravity(Gravity.LEFT);
							break;
						case 1:
							llText1.setGravity(Gravity.CENTER);
							break;
						case 2:
							llText1.setGravity(Gravity.RIGHT);
							break;
					}
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							text.setGravity(Gravity.LEFT);
							break;
						case 1:
							text.setGravity(Gravity.CENTER);
							break;
						case 2:
							text.setGravity(Gravity.RIGHT);
							break;
					}
				}

				break;
			// Layout 2: the same row logic with three columns per row.
			case 2:
				/**
				 * 行排三列,此布局一行最多只能存在三列元素
				 * 因为无法预测何时为三列元素的最后一列，需进行状态判定
				 * 若两列以下元素出现单独的行中，灰色背景按三列均分，元素置左
				 * */
				ll_row = null;
				if(lastContentRow == null || type != 0){
					ll_row = new LinearLayout(getApplicationContext());
					ll_row.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
					lp.bottomMargin = gap;
					ll_row.setLayoutParams(lp);
					llContent.addView(ll_row);
					if(type == 0){
						lastContentRow = ll_row;
					}else{
						lastContentRow = null;
					}
					currentContentCnt = 0;
				}else{
					ll_row = lastContentRow;
					// A third image fills and closes the row.
					if (currentContentCnt == 2) {
						lastContentRow = null;
					}
				}
				currentContentCnt++;
				if(type == 0){
					final File file = new File(fileName);
					if (file.exists()) {
						LinearLayout llImg1 = new LinearLayout(getApplicationContext());
						llImg1.setBackgroundColor(Color.parseColor("#f1f2f3"));
						llImg1.setOrientation(LinearLayout.HORIZONTAL);
						int llImg1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
								leftMargin - rightMargin - gap * 2;
						// Example: content width 960 gives (960 − 2 × 15) / 3 = 310 px wide and
						// 413 px high.
						llImg1_w = llImg1_w / 3;
						LinearLayout.LayoutParams llImg1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
						llImg1_p.width = llImg1_w;
						if(currentContentCnt == 1){
							llImg1_p.leftMargin = leftMargin;
						}
						if(currentContentCnt > 1){
							llImg1_p.leftMargin = gap;
						}
						llImg1.setLayoutParams(llImg1_p);
						llImg1.setGravity(Gravity.CENTER_HORIZONTAL);
						ll_row.addView(llImg1);

						ImageView img = new ImageView(getApplicationContext());
						viewList.add(img);
						img.setTag("" + index);
						img.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(PhotoReportAddActivity.this,
										PhotoReportImageActivity_.class);
								intent.putExtra("objIndex", (String)v.getTag());
								startActivityForResult(intent, 104);
							}
						});
						llImg1.addView(img);
						parentViewList.add(llImg1);
						img.setLayoutParams(new LinearLayout.LayoutParams(llImg1_w, (int)(llImg1_w / 0.75f)));

						try {
							Uri imageUri = Uri.fromFile(file);
							RequestOptions options = new RequestOptions();
							options.signature(new ObjectKey(fileName)).fitCenter()
									.placeholder(R.drawable.__picker_logo_gray)
									.error(R.drawable.__picker_logo_gray);
							Glide.with(this).load(imageUri).apply(options).
									transform(new Rotate(angle)).thumbnail(.1f).into(img);

						} catch (Exception e) {

						}

					}

				}else{
					/**
					 * 文本处理
					 * */
					LinearLayout llText1 = new LinearLayout(getApplicationContext());
					llText1.setOrientation(LinearLayout.HORIZONTAL);
					int llText1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
							leftMargin - rightMargin;
					LinearLayout.LayoutParams llText1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
					llText1_p.width = llText1_w;
					llText1_p.leftMargin = leftMargin;
					llText1.setLayoutParams(llText1_p);
					ll_row.addView(llText1);
					TextView text = new TextView(getApplicationContext());
					viewList.add(text);
					text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhotoReportAddActivity.this,
									PhotoReportTextActivity_.class);
							String tenEntity = (String)v.getTag();
							String[] array = tenEntity.split("#");
							if(array.length == 4){
								TextView text = (TextView)v;
								try {
									intent.putExtra("fontSize", Integer.parseInt(array[1]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("styleBold", Integer.parseInt(array[2]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("pos", Integer.parseInt(array[3]));
								}catch (Exception e){

								}
								String content = text.getText().toString();
								intent.putExtra("objIndex", array[0]);
								intent.putExtra("content", content);
								startActivityForResult(intent, 100);
							}
						}
					});
					text.setText(content);
					float xSize = 10;
					if(this.reportSetting!=null){
						xSize = 10 + this.reportSetting.getFontSize();
					}
					switch (fontSize){
						case 0:
							xSize = xSize * 1.50f;
							break;
						case 1:
							xSize = xSize * 1.20f;
							break;

					}
					text.setTextSize(xSize);
					if(styleBold != 1){
						TextPaint paint = text.getPaint();
						paint.setFakeBoldText(true);
					}

					String colorText = this.reportSetting.getColor();
					if(colorText!=null && !colorText.equals("")){
						if(!colorText.startsWith("#")){
							colorText = "#" + colorText;
						}
						text.setTextColor(Color.parseColor(colorText));
					}
					llText1.addView(text);
					parentViewList.add(llText1);
					/**
					 * 文本布局比较特殊：
					 * Linearlayout的对齐形式可以让文本在容器的左、中、右三种形式显示
					 * TextView的对齐形式可以让文本本身在三种形式下三种显示
					 * 两种对齐形式都为左时，文本为参差不齐的左对齐排列方式
					 * 两种对齐形式都为中时，文本为参差不齐的居中对齐排列
					 * 两种对齐形式都为右时，文本为参差不齐的右对齐排列
					 * 容器居中，文本左对齐时，文本整体结构居中，但文本排列是左对齐。。。同理
					 * 此处只采用同一种对齐形式，以达到整齐的效果
					 * */
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							llText1.setGravity(Gravity.LEFT);
							break;
						case 1:
							llText1.setGravity(Gravity.CENTER);
							break;
						case 2:
							llText1.setGravity(Gravity.RIGHT);
							break;
					}

					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							text.setGravity(Gravity.LEFT);
							break;
						case 1:
							text.setGravity(Gravity.CENTER);
							break;
						case 2:
							text.setGravity(Gravity.RIGHT);
							break;
					}
				}
				break;
			// Layout 3: four columns per row; the fourth image closes it.
			case 3:
				/**
				 * 行排四列,此布局一行最多只能存在四列元素
				 *
				 * */
				ll_row = null;
				if(lastContentRow == null || type != 0){
					ll_row = new LinearLayout(getApplicationContext());
					ll_row.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
					lp.bottomMargin = gap;
					ll_row.setLayoutParams(lp);
					llContent.addView(ll_row);
					if(type == 0){
						lastContentRow = ll_row;
					}else{
						lastContentRow = null;
					}
					currentContentCnt = 0;
				}else{
					ll_row = lastContentRow;
					if (currentContentCnt == 3) {
						lastContentRow = null;
					}
				}
				currentContentCnt++;
				if(type == 0){
					final File file = new File(fileName);
					if (file.exists()) {
						LinearLayout llImg1 = new LinearLayout(getApplicationContext());
						llImg1.setBackgroundColor(Color.parseColor("#f1f2f3"));
						llImg1.setOrientation(LinearLayout.HORIZONTAL);
						int llImg1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
								leftMargin - rightMargin - gap * 3;
						// Example: content width 960 gives (960 − 3 × 15) / 4 = 228 px wide and
						// 304 px high.
						llImg1_w = llImg1_w / 4;
						// The width goes straight into the constructor here, with the same effect
						// as setting it afterwards.
						LinearLayout.LayoutParams llImg1_p = new LinearLayout.LayoutParams(llImg1_w, WRAP_CONTENT);
						if(currentContentCnt == 1){
							llImg1_p.leftMargin = leftMargin;
						}
						if(currentContentCnt > 1){
							llImg1_p.leftMargin = gap;
						}
						llImg1.setLayoutParams(llImg1_p);
						llImg1.setGravity(Gravity.CENTER_HORIZONTAL);
						ll_row.addView(llImg1);

						ImageView img = new ImageView(getApplicationContext());
						viewList.add(img);
						img.setTag("" + index);
						img.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(PhotoReportAddActivity.this,
										PhotoReportImageActivity_.class);
								intent.putExtra("objIndex", (String)v.getTag());
								startActivityForResult(intent, 104);
							}
						});
						llImg1.addView(img);
						parentViewList.add(llImg1);
						img.setLayoutParams(new LinearLayout.LayoutParams(llImg1_w, (int)(llImg1_w / 0.75f)));

						try {
							Uri imageUri = Uri.fromFile(file);
							RequestOptions options = new RequestOptions();
							options.signature(new ObjectKey(fileName)).fitCenter()
									.placeholder(R.drawable.__picker_logo_gray)
									.error(R.drawable.__picker_logo_gray);
							Glide.with(this).load(imageUri).apply(options).
									transform(new Rotate(angle)).thumbnail(.1f).into(img);

						} catch (Exception e) {

						}

					}

				}else{
					/**
					 * 文本处理
					 * */
					LinearLayout llText1 = new LinearLayout(getApplicationContext());
					llText1.setOrientation(LinearLayout.HORIZONTAL);
					int llText1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
							leftMargin - rightMargin;
					LinearLayout.LayoutParams llText1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
					llText1_p.width = llText1_w;
					llText1_p.leftMargin = leftMargin;
					llText1.setLayoutParams(llText1_p);
					ll_row.addView(llText1);
					TextView text = new TextView(getApplicationContext());
					viewList.add(text);
					text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhotoReportAddActivity.this,
									PhotoReportTextActivity_.class);
							String tenEntity = (String)v.getTag();
							String[] array = tenEntity.split("#");
							if(array.length == 4){
								TextView text = (TextView)v;
								try {
									intent.putExtra("fontSize", Integer.parseInt(array[1]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("styleBold", Integer.parseInt(array[2]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("pos", Integer.parseInt(array[3]));
								}catch (Exception e){

								}
								String content = text.getText().toString();
								intent.putExtra("objIndex", array[0]);
								intent.putExtra("content", content);
								startActivityForResult(intent, 100);
							}
						}
					});
					text.setText(content);
					float xSize = 10;
					if(this.reportSetting!=null){
						xSize = 10 + this.reportSetting.getFontSize();
					}
					switch (fontSize){
						case 0:
							xSize = xSize * 1.50f;
							break;
						case 1:
							xSize = xSize * 1.20f;
							break;

					}
					text.setTextSize(xSize);
					if(styleBold != 1){
						TextPaint paint = text.getPaint();
						paint.setFakeBoldText(true);
					}

					String colorText = this.reportSetting.getColor();
					if(colorText!=null && !colorText.equals("")){
						if(!colorText.startsWith("#")){
							colorText = "#" + colorText;
						}
						text.setTextColor(Color.parseColor(colorText));
					}

					llText1.addView(text);
					parentViewList.add(llText1);
					/**
					 * 文本布局比较特殊：
					 * Linearlayout的对齐形式可以让文本在容器的左、中、右三种形式显示
					 * TextView的对齐形式可以让文本本身在三种形式下三种显示
					 * 两种对齐形式都为左时，文本为参差不齐的左对齐排列方式
					 * 两种对齐形式都为中时，文本为参差不齐的居中对齐排列
					 * 两种对齐形式都为右时，文本为参差不齐的右对齐排列
					 * 容器居中，文本左对齐时，文本整体结构居中，但文本排列是左对齐。。。同理
					 * 此处只采用同一种对齐形式，以达到整齐的效果
					 * */
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							llText1.setGravity(Gravity.LEFT);
							break;
						case 1:
							llText1.setGravity(Gravity.CENTER);
							break;
						case 2:
							llText1.setGravity(Gravity.RIGHT);
							break;
					}
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							text.setGravity(Gravity.LEFT);
							break;
						case 1:
							text.setGravity(Gravity.CENTER);
							break;
						case 2:
							text.setGravity(Gravity.RIGHT);
							break;
					}
				}
				break;
			// Layout 4: each item gets a new row. For an image the row holds a one-third picture
			// and a two-thirds description box whose text lives in the image item's own content
			// field.
			case 4:
				ll_row = new LinearLayout(getApplicationContext());
				ll_row.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams ll_row_lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
				ll_row_lp.bottomMargin = gap;
				ll_row.setLayoutParams(ll_row_lp);
				llContent.addView(ll_row);
				if(type == 0){
					lastContentRow = ll_row;
				}else{
					lastContentRow = null;
				}
				// The count restarts at 1 for every row, since every row here holds just one item.
				currentContentCnt = 0;
				currentContentCnt++;
				if(type == 0){
					final File file = new File(fileName);
					if (file.exists()) {
						LinearLayout llImg1 = new LinearLayout(getApplicationContext());
						llImg1.setOrientation(LinearLayout.HORIZONTAL);
						LinearLayout.LayoutParams llImg1_p = new LinearLayout.LayoutParams(0, WRAP_CONTENT);
						int llImg1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
								leftMargin - rightMargin - gap;
						int img_w = 0;
						int img_h = 0;
						if(currentContentCnt == 1){
							/**
							 * 第一列，灰色背景，占全宽的三分之一
							 * 行排两列，左占三分之一，右占三分之二
							 * */
							img_w = llImg1_w / 3;
							// Example: content width 960 minus gap 15 gives 945; the picture is
							// 315 px wide and 315 / 0.75 = 420 px high.
							img_h = (int)(img_w / 0.75f);
							llImg1.setBackgroundColor(Color.parseColor("#f1f2f3"));
							llImg1_p.leftMargin = leftMargin;
							llImg1_p.width = img_w;

						}else {
							img_w = llImg1_w * 2 / 3;
							img_h = (int)(img_w / 2 / 0.75f);
							llImg1.setBackgroundResource(R.drawable.rounder_border_dot_grey);
							llImg1_p.leftMargin = gap;
							llImg1_p.width = img_w;
						}
						llImg1.setLayoutParams(llImg1_p);
						ll_row.addView(llImg1);

						ImageView img = new ImageView(getApplicationContext());
						viewList.add(img);
						img.setTag("" + index);
						img.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(PhotoReportAddActivity.this,
										PhotoReportImageActivity_.class);
								intent.putExtra("objIndex", (String)v.getTag());
								startActivityForResult(intent, 104);
							}
						});
						llImg1.addView(img);
						parentViewList.add(llImg1);
						img.setLayoutParams(new LinearLayout.LayoutParams(img_w, img_h));

						try {
							Uri imageUri = Uri.fromFile(file);
							RequestOptions options = new RequestOptions();
							options.signature(new ObjectKey(fileName)).fitCenter()
									.placeholder(R.drawable.__picker_logo_gray)
									.error(R.drawable.__picker_logo_gray);
							Glide.with(this).load(imageUri).apply(options).
									transform(new Rotate(angle)).thumbnail(.1f).into(img);

						} catch (Exception e) {

						}
						LinearLayout llImg2 = new LinearLayout(getApplicationContext());
						llImg2.setOrientation(LinearLayout.HORIZONTAL);
						LinearLayout.LayoutParams llImg1_p2 = new LinearLayout.LayoutParams(0, WRAP_CONTENT);
						// The box is two thirds of 945, 630 px wide, and 630 / 2 / 0.75 = 420 px
						// high, matching the picture beside it.
						img_w = (DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
								leftMargin - rightMargin - gap) * 2 / 3;
						img_h = (int)(img_w / 2 / 0.75f);
						// An empty description shows a dotted border, which the request 105 edit
						// removes and savePhoto clears before capture.
						if(content == null || content.equals("")){
							llImg2.setBackgroundResource(R.drawable.rounder_border_dot_grey);
						}
						// Added together with holderViewList below, so both lists share positions.
						bgViewList.add(llImg2);
						llImg1_p2.leftMargin = gap;
						llImg1_p2.width = img_w;
						llImg2.setLayoutParams(llImg1_p2);
						ll_row.addView(llImg2);


						TextView text = new TextView(getApplicationContext());
						holderViewList.add(text);
						// Five-part tag index#fontSize#styleBold#pos#viewIndex, where viewIndex is
						// this box's position in holderViewList.
						text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos + "#" + (holderViewList.size()-1));
						text.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(PhotoReportAddActivity.this,
										PhotoReportTextActivity_.class);
								String tenEntity = (String)v.getTag();
								String[] array = tenEntity.split("#");
								if(array.length == 5){
									TextView text = (TextView)v;
									try {
										intent.putExtra("fontSize", Integer.parseInt(array[1]));
									}catch (Exception e){

									}
									try {
										intent.putExtra("styleBold", Integer.parseInt(array[2]));
									}catch (Exception e){

									}
									try {
										intent.putExtra("pos", Integer.parseInt(array[3]));
									}catch (Exception e){

									}
									String content = text.getText().toString();
									String defTxt = "此处添加图片相关描述、记录等";
									// The placeholder wording is not real content, so the editor
									// opens empty.
									if(content.equals(defTxt)){
										content = "";
									}
									intent.putExtra("objIndex", array[0]);
									intent.putExtra("viewIndex", array[4]);
									intent.putExtra("content", content);
									// Answers go to the request 105 branch, which updates this box
									// and the image item.
									startActivityForResult(intent, 105);
								}
							}
						});

						if(content!=null && !content.equals("")){
							text.setText(content);
							float xSize = 10;
							if(this.reportSetting!=null){
								xSize = 10 + this.reportSetting.getFontSize();
							}
							switch (fontSize){
								case 0:
									xSize = xSize * 1.50f;
									break;
								case 1:
									xSize = xSize * 1.20f;
									break;

							}
							text.setTextSize(xSize);
							if(styleBold != 1){
								TextPaint paint = text.getPaint();
								paint.setFakeBoldText(true);
							}

							String colorText = this.reportSetting.getColor();
							if(colorText!=null && !colorText.equals("")){
								if(!colorText.startsWith("#")){
									colorText = "#" + colorText;
								}
								text.setTextColor(Color.parseColor(colorText));
							}
						}else{
							// Placeholder styling: grey text at 14 sp.
							text.setText("此处添加图片相关描述、记录等");
							text.setTextColor(Color.parseColor("#606266"));
							text.setTextSize(14);
						}
						llImg2.addView(text);
						switch (pos){//0 居左 1 居中 2 居右
							case 0:
								llImg2.setGravity(Gravity.LEFT);
								break;
							case 1:
								llImg2.setGravity(Gravity.CENTER);
								break;
							case 2:
								llImg2.setGravity(Gravity.RIGHT);
								break;
						}

						switch (pos){//0 居左 1 居中 2 居右
							case 0:
								text.setGravity(Gravity.LEFT);
								break;
							case 1:
								text.setGravity(Gravity.CENTER);
								break;
							case 2:
								text.setGravity(Gravity.RIGHT);
								break;
						}
						// The text fills the box minus a gap on every side: 630 − 30 by 420 − 30
						// gives 600 × 390 px.
						LinearLayout.LayoutParams text_lp = new LinearLayout.LayoutParams(img_w - 2 * gap,
								img_h - 2 * gap);
						text_lp.leftMargin = gap;
						text_lp.rightMargin = gap;
						text_lp.topMargin = gap;
						text_lp.bottomMargin = gap;
						text.setLayoutParams(text_lp);


					}

				}else{
					/**
					 * 文本处理
					 * */
					LinearLayout llText1 = new LinearLayout(getApplicationContext());
					llText1.setOrientation(LinearLayout.HORIZONTAL);
					int llText1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
							leftMargin - rightMargin;
					LinearLayout.LayoutParams llText1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
					llText1_p.width = llText1_w;
					llText1_p.leftMargin = leftMargin;
					llText1.setLayoutParams(llText1_p);
					ll_row.addView(llText1);
					TextView text = new TextView(getApplicationContext());
					viewList.add(text);
					text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhotoReportAddActivity.this,
									PhotoReportTextActivity_.class);
							String tenEntity = (String)v.getTag();
							String[] array = tenEntity.split("#");
							if(array.length == 4){
								TextView text = (TextView)v;
								try {
									intent.putExtra("fontSize", Integer.parseInt(array[1]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("styleBold", Integer.parseInt(array[2]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("pos", Integer.parseInt(array[3]));
								}catch (Exception e){

								}
								String content = text.getText().toString();
								intent.putExtra("objIndex", array[0]);
								intent.putExtra("content", content);
								startActivityForResult(intent, 100);
							}
						}
					});
					text.setText(content);
					float xSize = 10;
					if(this.reportSetting!=null){
						xSize = 10 + this.reportSetting.getFontSize();
					}
					switch (fontSize){
						case 0:
							xSize = xSize * 1.50f;
							break;
						case 1:
							xSize = xSize * 1.20f;
							break;

					}
					text.setTextSize(xSize);
					if(styleBold != 1){
						TextPaint paint = text.getPaint();
						paint.setFakeBoldText(true);
					}

					String colorText = this.reportSetting.getColor();
					if(colorText!=null && !colorText.equals("")){
						if(!colorText.startsWith("#")){
							colorText = "#" + colorText;
						}
						text.setTextColor(Color.parseColor(colorText));
					}
					llText1.addView(text);
					parentViewList.add(llText1);
					/**
					 * 文本布局比较特殊：
					 * Linearlayout的对齐形式可以让文本在容器的左、中、右三种形式显示
					 * TextView的对齐形式可以让文本本身在三种形式下三种显示
					 * 两种对齐形式都为左时，文本为参差不齐的左对齐排列方式
					 * 两种对齐形式都为中时，文本为参差不齐的居中对齐排列
					 * 两种对齐形式都为右时，文本为参差不齐的右对齐排列
					 * 容器居中，文本左对齐时，文本整体结构居中，但文本排列是左对齐。。。同理
					 * 此处只采用同一种对齐形式，以达到整齐的效果
					 * */
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							llText1.setGravity(Gravity.LEFT);
							break;
						case 1:
							llText1.setGravity(Gravity.CENTER);
							break;
						case 2:
							llText1.setGravity(Gravity.RIGHT);
							break;
					}

				}
				break;
			// Layout 5: the first image row holds one full-width lead picture, later image rows
			// two columns.
			case 5:
				/**
				 * 第一行为一张大图，之后每行最多两列
				 * */
				ll_row = null;
				// currentRowCnt of 0 or 1 forces a new row, so the second image never joins the
				// lead row. Trace: I0 opens row 1 as lead, I1 opens row 2, I2 joins and closes row
				// 2, I3 opens row 3. Text rows do not count, so text placed first still leaves the
				// next image as the lead.
				if(lastContentRow == null || currentRowCnt <= 1 || type != 0){
					ll_row = new LinearLayout(getApplicationContext());
					ll_row.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
					lp.bottomMargin = gap;
					ll_row.setLayoutParams(lp);
					llContent.addView(ll_row);
					if(type == 0){
						lastContentRow = ll_row;
					}else{
						lastContentRow = null;
					}
					if(type == 0) {
						currentRowCnt++;
					}
					currentContentCnt = 0;
				}else{
					ll_row = lastContentRow;
					if (currentContentCnt == 1) {
						lastContentRow = null;
					}
				}
				currentContentCnt++;
				if(type == 0){
					final File file = new File(fileName);
					if (file.exists()) {
						LinearLayout llImg1 = new LinearLayout(getApplicationContext());
						llImg1.setBackgroundColor(Color.parseColor("#f1f2f3"));
						llImg1.setOrientation(LinearLayout.HORIZONTAL);
						int img_w = 0;
						int img_h = 0;
						LinearLayout.LayoutParams llImg1_p = new LinearLayout.LayoutParams(0, WRAP_CONTENT);
						int llImg1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
								leftMargin - rightMargin;
						if(currentRowCnt == 1){
							/**
							 * 第一行图片占全宽，高按半宽的比例计算
							 * */
							llImg1_p.leftMargin = leftMargin;
							llImg1_p.width = llImg1_w;
							img_w = llImg1_w;
							// Lead picture: full width and (960 / 2) × 0.75 = 360 px high for 960
							// px of content, a wide frame.
							img_h = (int)(llImg1_w / 2 * 0.75f);
						}else{

							// Later columns: half the content width, so 480 px wide and 640 px
							// high for 960 px of content.
							img_w = llImg1_w / 2;
							img_h = (int)(img_w / 0.75f);
							llImg1_p.width = img_w;
							if(currentContentCnt == 1){
								llImg1_p.leftMargin = leftMargin;
							}else{
								llImg1_p.leftMargin = gap;
							}
						}
						llImg1.setLayoutParams(llImg1_p);
						llImg1.setGravity(Gravity.CENTER_HORIZONTAL);
						ll_row.addView(llImg1);

						ImageView img = new ImageView(getApplicationContext());
						viewList.add(img);
						img.setTag("" + index);
						img.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(PhotoReportAddActivity.this,
										PhotoReportImageActivity_.class);
								intent.putExtra("objIndex", (String)v.getTag());
								startActivityForResult(intent, 104);
							}
						});
						llImg1.addView(img);
						parentViewList.add(llImg1);
						img.setLayoutParams(new LinearLayout.LayoutParams(img_w, img_h));

						try {
							Uri imageUri = Uri.fromFile(file);
							RequestOptions options = new RequestOptions();
							options.signature(new ObjectKey(fileName)).fitCenter()
									.placeholder(R.drawable.__picker_logo_gray)
									.error(R.drawable.__picker_logo_gray);
							Glide.with(this).load(imageUri).apply(options).
									transform(new Rotate(angle)).thumbnail(.1f).into(img);

						} catch (Exception e) {

						}

					}

				}else{
					/**
					 * 文本处理
					 * */
					LinearLayout llText1 = new LinearLayout(getApplicationContext());
					llText1.setOrientation(LinearLayout.HORIZONTAL);
					int llText1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
							leftMargin - rightMargin;
					LinearLayout.LayoutParams llText1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
					llText1_p.width = llText1_w;
					llText1_p.leftMargin = leftMargin;
					llText1.setLayoutParams(llText1_p);
					ll_row.addView(llText1);
					TextView text = new TextView(getApplicationContext());
					viewList.add(text);
					text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhotoReportAddActivity.this,
									PhotoReportTextActivity_.class);
							String tenEntity = (String)v.getTag();
							String[] array = tenEntity.split("#");
							if(array.length == 4){
								TextView text = (TextView)v;
								try {
									intent.putExtra("fontSize", Integer.parseInt(array[1]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("styleBold", Integer.parseInt(array[2]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("pos", Integer.parseInt(array[3]));
								}catch (Exception e){

								}
								String content = text.getText().toString();
								intent.putExtra("objIndex", array[0]);
								intent.putExtra("content", content);
								startActivityForResult(intent, 100);
							}
						}
					});
					text.setText(content);
					float xSize = 10;
					if(this.reportSetting!=null){
						xSize = 10 + this.reportSetting.getFontSize();
					}
					switch (fontSize){
						case 0:
							xSize = xSize * 1.50f;
							break;
						case 1:
							xSize = xSize * 1.20f;
							break;

					}
					text.setTextSize(xSize);
					if(styleBold != 1){
						TextPaint paint = text.getPaint();
						paint.setFakeBoldText(true);
					}

					String colorText = this.reportSetting.getColor();
					if(colorText!=null && !colorText.equals("")){
						if(!colorText.startsWith("#")){
							colorText = "#" + colorText;
						}
						text.setTextColor(Color.parseColor(colorText));
					}

					llText1.addView(text);
					parentViewList.add(llText1);
					/**
					 * 文本布局比较特殊：
					 * Linearlayout的对齐形式可以让文本在容器的左、中、右三种形式显示
					 * TextView的对齐形式可以让文本本身在三种形式下三种显示
					 * 两种对齐形式都为左时，文本为参差不齐的左对齐排列方式
					 * 两种对齐形式都为中时，文本为参差不齐的居中对齐排列
					 * 两种对齐形式都为右时，文本为参差不齐的右对齐排列
					 * 容器居中，文本左对齐时，文本整体结构居中，但文本排列是左对齐。。。同理
					 * 此处只采用同一种对齐形式，以达到整齐的效果
					 * */
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							llText1.setGravity(Gravity.LEFT);
							break;
						case 1:
							llText1.setGravity(Gravity.CENTER);
							break;
						case 2:
							llText1.setGravity(Gravity.RIGHT);
							break;
					}
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							text.setGravity(Gravity.LEFT);
							break;
						case 1:
							text.setGravity(Gravity.CENTER);
							break;
						case 2:
							text.setGravity(Gravity.RIGHT);
							break;
					}
				}

				break;
			// Layout 6: a lead picture as in layout 5, then rows of three; the third image closes
			// a row.
			case 6:
				/**
				 * 第一行为一张大图，之后每行最多三列
				 * type 0 图片1 文本
				 * */
				ll_row = null;
				if(lastContentRow == null || currentRowCnt <= 1 || type != 0){
					ll_row = new LinearLayout(getApplicationContext());
					ll_row.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
					lp.bottomMargin = 10;
					ll_row.setLayoutParams(lp);
					llContent.addView(ll_row);
					if(type == 0){
						lastContentRow = ll_row;
					}else{
						lastContentRow = null;
					}
					if(type == 0) {
						currentRowCnt++;
					}
					currentContentCnt = 0;
				}else{
					ll_row = lastContentRow;
					if (currentContentCnt == 2) {
						lastContentRow = null;
					}
				}
				currentContentCnt++;
				if(type == 0){
					final File file = new File(fileName);
					if (file.exists()) {
						LinearLayout llImg1 = new LinearLayout(getApplicationContext());
						llImg1.setBackgroundColor(Color.parseColor("#f1f2f3"));
						llImg1.setOrientation(LinearLayout.HORIZONTAL);
						int img_w = 0;
						int img_h = 0;
						LinearLayout.LayoutParams llImg1_p = new LinearLayout.LayoutParams(0, WRAP_CONTENT);
						int llImg1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
								leftMargin - rightMargin;
						if(currentRowCnt == 1){
							/**
							 * 第一行图片占全宽，高按半宽的比例计算
							 * */
							llImg1_p.leftMargin = leftMargin;
							llImg1_p.width = llImg1_w;
							img_w = llImg1_w;
							img_h = (int)(llImg1_w / 2 * 0.75f);
						}else{

							// Example: content width 960 gives (960 − 2 × 15) / 3 = 310 px wide
							// and 413 px high.
							img_w = (DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
									leftMargin - rightMargin - gap * 2) / 3;
							img_h = (int)(img_w / 0.75f);
							llImg1_p.width = img_w;
							if(currentContentCnt == 1){
								llImg1_p.leftMargin = leftMargin;
							}else{
								llImg1_p.leftMargin = gap;
							}
						}
						llImg1.setLayoutParams(llImg1_p);
						llImg1.setGravity(Gravity.CENTER_HORIZONTAL);
						ll_row.addView(llImg1);

						ImageView img = new ImageView(getApplicationContext());
						viewList.add(img);
						img.setTag("" + index);
						img.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(PhotoReportAddActivity.this,
										PhotoReportImageActivity_.class);
								intent.putExtra("objIndex", (String)v.getTag());
								startActivityForResult(intent, 104);
							}
						});
						llImg1.addView(img);
						parentViewList.add(llImg1);
						img.setLayoutParams(new LinearLayout.LayoutParams(img_w, img_h));

						try {
							Uri imageUri = Uri.fromFile(file);
							RequestOptions options = new RequestOptions();
							options.signature(new ObjectKey(fileName)).fitCenter()
									.placeholder(R.drawable.__picker_logo_gray)
									.error(R.drawable.__picker_logo_gray);
							Glide.with(this).load(imageUri).apply(options).
									transform(new Rotate(angle)).thumbnail(.1f).into(img);

						} catch (Exception e) {

						}

					}

				}else{
					/**
					 * 文本处理
					 * */
					LinearLayout llText1 = new LinearLayout(getApplicationContext());
					llText1.setOrientation(LinearLayout.HORIZONTAL);
					int llText1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
							leftMargin - rightMargin;
					LinearLayout.LayoutParams llText1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
					llText1_p.width = llText1_w;
					llText1_p.leftMargin = leftMargin;
					llText1.setLayoutParams(llText1_p);
					ll_row.addView(llText1);
					TextView text = new TextView(getApplicationContext());
					viewList.add(text);
					text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhotoReportAddActivity.this,
									PhotoReportTextActivity_.class);
							String tenEntity = (String)v.getTag();
							String[] array = tenEntity.split("#");
							if(array.length == 4){
								TextView text = (TextView)v;
								try {
									intent.putExtra("fontSize", Integer.parseInt(array[1]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("styleBold", Integer.parseInt(array[2]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("pos", Integer.parseInt(array[3]));
								}catch (Exception e){

								}
								String content = text.getText().toString();
								intent.putExtra("objIndex", array[0]);
								intent.putExtra("content", content);
								startActivityForResult(intent, 100);
							}
						}
					});
					text.setText(content);
					float xSize = 10;
					if(this.reportSetting!=null){
						xSize = 10 + this.reportSetting.getFontSize();
					}
					switch (fontSize){
						case 0:
							xSize = xSize * 1.50f;
							break;
						case 1:
							xSize = xSize * 1.20f;
							break;

					}
					text.setTextSize(xSize);
					if(styleBold != 1){
						TextPaint paint = text.getPaint();
						paint.setFakeBoldText(true);
					}

					String colorText = this.reportSetting.getColor();
					if(colorText!=null && !colorText.equals("")){
						if(!colorText.startsWith("#")){
							colorText = "#" + colorText;
						}
						text.setTextColor(Color.parseColor(colorText));
					}
					llText1.addView(text);
					parentViewList.add(llText1);
					/**
					 * 文本布局比较特殊：
					 * Linearlayout的对齐形式可以让文本在容器的左、中、右三种形式显示
					 * TextView的对齐形式可以让文本本身在三种形式下三种显示
					 * 两种对齐形式都为左时，文本为参差不齐的左对齐排列方式
					 * 两种对齐形式都为中时，文本为参差不齐的居中对齐排列
					 * 两种对齐形式都为右时，文本为参差不齐的右对齐排列
					 * 容器居中，文本左对齐时，文本整体结构居中，但文本排列是左对齐。。。同理
					 * 此处只采用同一种对齐形式，以达到整齐的效果
					 * */
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							llText1.setGravity(Gravity.LEFT);
							break;
						case 1:
							llText1.setGravity(Gravity.CENTER);
							break;
						case 2:
							llText1.setGravity(Gravity.RIGHT);
							break;
					}
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							text.setGravity(Gravity.LEFT);
							break;
						case 1:
							text.setGravity(Gravity.CENTER);
							break;
						case 2:
							text.setGravity(Gravity.RIGHT);
							break;
					}
				}

				break;
		}

	}

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Pausing stops only the AMap client; addressCode keeps its last value, so the weather thread
     * keeps polling with it.
     */
    @Override
    protected void onPause() {
        super.onPause();

        stopGDLocation();
    }

    /**
     * Ends the weather loop after its current sleep and stops both location clients.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        running = false;
        stopBDLocation();
        stopGDLocation();
    }

        /**
         * Full redraw: clears the view lists and llContent, loads the template, installing the
         * bundled templates when the table is empty, reloads the matching ReportSetting, rebuilds
         * the header and replays every item through addContent with fresh row state. Any change
         * that reindexes items or alters template, layout or settings goes through here.
         */
        private void reloadContent(){
            // 每次重绘时要把之前引用的View引用清空
            this.viewList.clear();
            this.parentViewList.clear();
            this.bgViewList.clear();
            this.holderViewList.clear();
            llContent.removeAllViews();

            try {
                ReportTemplateDao reportTemplateDao = DbUtils.getDbV2(getApplicationContext()).reportTemplateDao();
                // An empty template table is filled before the lookup, so a default template can
                // be found on first use.
                if (reportTemplateDao.findAll().size() == 0) {
                    PhotoReportTemplateActivity.installTemplates(this);
                }
                // A positive id fetches that template; otherwise the default template is used and
                // its id adopted, which savePhoto then writes into the report.
                if(this.reportTemplateId > 0){
                    List<ReportTemplate> list = reportTemplateDao.findById(this.reportTemplateId);
                    if(null != list && list.size() > 0) {
                        this.reportTemplate = list.get(0);
                    }
                }else{
                    List<ReportTemplate> list = reportTemplateDao.findByIsDefault(1);
                    if(null != list && list.size() > 0) {
                        this.reportTemplate = list.get(0);
                        this.reportTemplateId = (int)this.reportTemplate.getId();
                    }
                }
            }catch (Exception ignored){}

            // 每次填写项目报告模板选择后都需要重新加载一次配置，因为选择不同的模板，水印等内容不一样
            loadReportSetting();

            // The header needs the setting just loaded for its texts and switches.
            loadHeader();
            if(null != this.llHeader) {
                this.llContent.addView(this.llHeader);
            }

            // 清单中没有数据就不添加了
            if(this.contentList.size() <= 0){
                // With no items only the header is shown.
                return;
            }

            // 重绘时不管原来添加了多少，都从头开始添加
            // 这些变量对于添加数量的控制至关重要
            this.lastContentRow = null;
            this.currentContentCnt = 0;
            this.currentRowCnt = 0;
            // 需要循环清单的内容，创建成对应的文本标签及其选项
            for(int i=0;i<this.contentList.size();i++) {
                JSONObject obj = this.contentList.get(i);
                // The loop index is the item's contentList index, which addContent writes into the
                // view tags.
                addContent(obj, i);
            }
        }

    /**
     * Handles the three actions registered in init. Layout and template choices are written to the
     * newest Conf row so the next visit starts with them, then the report is redrawn; a broadcast
     * repeating the current value does nothing.
     */
    @Override
    protected void receiveBroadbast(Intent intent){
        super.receiveBroadbast(intent);

        if(intent.getAction().equals("com.quatevel.projphoto.LayoutCheckedBroadcast")){
            synchronized (this.layoutSelectLock) {
                // A missing extra reads as 0, which is layout 0, single column.
                int newIndex = intent.getIntExtra("index", 0);
                if (this.layoutIndex != newIndex) {
                    this.layoutIndex = newIndex;

                    try {
                        ConfDao confDao = DbUtils.getDbV2(this).confDao();
                        List<Conf> list = confDao.findAllOrderByIdDesc();
                        if(null != list && list.size() > 0) {
                            Conf conf = list.get(0);
                            conf.setLastLayoutId(this.layoutIndex);
                            confDao.update(conf);
                        }
                    } catch (Exception ignored) { }

                    reloadContent();
                }
            }
        }else if(intent.getAction().equals("com.quatevel.projphoto.TemplateCheckedBroadcast")) {
            synchronized (this.templateSelectLock) {
                // The template id arrives under the same index extra as the layout.
                int templateId = intent.getIntExtra("index", 0);
                if (this.reportTemplateId != templateId) {
                    this.reportTemplateId = templateId;
                    try {
                        ConfDao confDao = DbUtils.getDbV2(this).confDao();
                        List<Conf> list = confDao.findAllOrderByIdDesc();
                        if(null != list && list.size() > 0) {
                            Conf conf = list.get(0);
                            conf.setLastTemplateId(this.reportTemplateId);
                            confDao.update(conf);
                        }
                    } catch (Exception ignored) { }

                    // 这种情况，模板选择变了，模板上导致布局发生变化的内容也有可能不同
                    // 布局中也很可能选择了其中的图片后期需要替换，从头来吧。。。
                    this.llContent.removeAllViews();
                    reloadContent();
                }
            }
        }else if(intent.getAction().equals("com.quatevel.projphoto.ChangeImageBroadcast")) {
            synchronized (this.changeImageLock) {
                intent.getStringExtra("objIndex");
                intent.getStringExtra("newPath");
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent refusal of request 102 records the code and offers the app settings screen;
        // onActivityResult resumes locating when the user returns with the permission granted. A
        // plain refusal does nothing and the weather stays empty.
        boolean permforever = EasyPermissions.somePermissionPermanentlyDenied(this, perms);
        // 位置 定位
        if (permforever && requestCode == 102) {
            currentPermissionCode = 102;
            new AppSettingsDialog.Builder(this)
                    .setTitle("打开系统设置")
                    .setRationale("\"定位\"权限已关闭，将无法获取拍摄地点的经纬度，请打开系统设置进行开启？")
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing the result to EasyPermissions is what triggers the callbacks above and the
        // annotated method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }



}
