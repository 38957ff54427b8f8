/*
 * Runs the watermark settings screen for one project. It holds two settings: a per-project
 * MarkSetting (markSetting) and one fetched without a project id (markSetting2). Switches, colour
 * swatches, seek bars and tap-to-edit fields are bound to them, and every change is saved through
 * MarkSettingFactory and then read back from storage. Editing paths first check hasPrivilege,
 * which onResume derives from project ownership or a cloud permission query; without it the user
 * gets a maintenance, login, network or no-permission response. Location updates feed the
 * coordinate previews, a background loop toggles the cloud-status rows each second, and the
 * toolbar menu uploads the setting or opens AdvanceMarkSettingActivity.
 */
package com.quatevel.projphoto;
import android.Manifest;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import com.quatevel.projphoto.adapter.InputHistoryAdapter;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zaaach.toprightmenu.TopRightMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import pub.devrel.easypermissions.EasyPermissions;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.InputHistoryDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.InputHistory;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.TextJustification;
import java.util.List;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.view.inputmethod.InputMethodManager;
import androidx.core.app.ActivityCompat;
import com.quatevel.projphoto.util.DisplayUtil;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopBaseMenu;
import pub.devrel.easypermissions.AfterPermissionGranted;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.dao.MarkSettingDao;
import com.quatevel.projphoto.dao.MarkSettingV3Dao;
import com.quatevel.projphoto.model.MarkItem;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;
import pub.devrel.easypermissions.AppSettingsDialog;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_mark_setting)
public class MarkSettingActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * The permission that must be held before the IMEI item may be switched on. It is requested
     * under code 100 from the IMEI switch and checked again in openImei and after the user returns
     * from the system settings screen.
     */
    private static final String[] STATE = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };
    private final int CODE_PERMISSION = 100;
    private final int CODE_PERMISSION2 = 101;
    /**
     * ToolbarHelper.setMiddleTitle fills this toolbar in init with a centred title and two icon
     * buttons. The left button finishes the screen and the right one anchors the top-right menu.
     */
    @ViewById Toolbar toolbar;
    /**
     * These seven title labels are not injected. init looks them up inside the separately inflated
     * item_mark_style view and justifies each one to a common width.
     */
    TextView projectTitle;
    TextView progressTitle;
    TextView addressTitle;
    TextView weatherTitle;
    TextView latTitle;
    TextView lngTitle;
    TextView remarkTitle;

    /**
     * Font-size level stored on markSetting2. init sets its range to 0..12, and every user drag
     * saves the new level at once.
     */
    @ViewById SeekBar seekBar;
    /**
     * Background level stored on markSetting2 through getBg/setBg. It uses the same 0..12 range
     * and the same gate-then-save handling as the font-size bar.
     */
    @ViewById(R.id.bg_seekBar) SeekBar bgSeekBar;

    /**
     * Radio group for mark style
     */
    RadioGroup radioGroup;

    /**
     * Looked up in markStyleView. The listeners in init clear whichever of the two was not just
     * checked, so they act as a pair without a shared RadioGroup.
     */
    RadioButton rbStandard;
    RadioButton rbSimple;

    /**
     * Bound to the same view id as editTextProject, so both fields name one widget. init writes
     * the project content into it and also makes it a tap target that opens projectClick.
     */
    @ViewById(R.id.project_name) EditText editProjectName;
    /**
     * Bound to the same view id as editTextProgress. It shows the progress content and, through
     * the other field name, opens progressClick when tapped.
     */
    @ViewById(R.id.progress_name) EditText editProgressName;
    /**
     * init removes focusability and the key listener, so this field only displays text and never
     * opens the keyboard.
     */
    @ViewById(R.id.imei_notify) EditText imeiNotofy;

    /**
     * Maps a generated RadioButton id, as a string, to the format index it offers, also as a
     * string. dateFormatClick and latLngFormatClick clear and refill it on each open, and their
     * confirm buttons look up the checked id here.
     */
    Map<String, String> formatMap = new HashMap<>();
    /**
     * One list backs both history adapters. Each editor refills it through MiscUtil.loadHsitory
     * for its own history type, so its entries belong to the editor opened most recently.
     */
    ArrayList<String> historyArr = new ArrayList<>();

    /**
     * The single text field of inputView, the one-field dialog body used by standardMarkTitleEdit.
     */
    EditText tmpEditText;
    /**
     * The title half of twoInputView. tmpRightEditText holds the content half. Every two-field
     * editor rewrites both halves before showing its dialog, because the same views serve all of
     * them.
     */
    EditText tmpLeftEditText;
    EditText tmpRightEditText;
    /**
     * Dialog body that holds radioGroup. The date and coordinate format pickers share it and
     * rebuild its buttons each time one opens.
     */
    View radioView;



    /**
     * The one-second loop in init shows this row at full width when the current user created the
     * root project and the setting's isUpload is 1. Otherwise the loop collapses it to zero
     * height.
     */
    @ViewById(R.id.cloud_status) LinearLayout cloudStatus;
    /**
     * Shown by the same loop when the setting is uploaded but someone other than the current user
     * created the root project. Otherwise it is collapsed to zero height.
     */
    @ViewById(R.id.cloud_status2) LinearLayout cloudStatus2;

    /**
     * The setting for projId. init, onResume and every reloadMarkSetting replace the whole object,
     * and the listeners read this field at call time, so they always work on the newest copy.
     */
    MarkSetting markSetting;
    /**
     * The setting returned by MarkSettingFactory.getMarkSetting(this) without a project id.
     * Colours, position, font size, background level and the title switch are read from and saved
     * to it, so those values do not change with projId.
     */
    MarkSetting markSetting2;

    /**
     * adapter and adapter2 both wrap historyArr. adapter drives the list in the one-field body,
     * and adapter2 drives the list in the two-field body.
     */
    InputHistoryAdapter adapter;
    InputHistoryAdapter adapter2;

    /**
     * History lists inside the two dialog bodies. A tap copies the entry into the dialog fields; a
     * long press asks for confirmation and then deletes the entry.
     */
    SwipeMenuRecyclerView recyclerView;
    SwipeMenuRecyclerView recyclerView2;
    LinearLayout historyLL;
    LinearLayout historyLL2;

    /**
     * These rows have no fixed order. onResume empties markLL and adds back only the rows whose
     * item is shown, sorted by item position.
     */
    @ViewById(R.id.proj_ll) LinearLayout projLL;
    @ViewById(R.id.progress_ll) LinearLayout progressLL;
    @ViewById(R.id.addr_ll) LinearLayout addrLL;
    @ViewById(R.id.addr_ref_ll) LinearLayout addrRefLL;
    @ViewById(R.id.date_ll) LinearLayout dateLL;
    @ViewById(R.id.weather_ll) LinearLayout weatherLL;

    /**
     * Obtained in startLocation. stopLocation only clears this reference, and the next
     * startLocation fetches the service again.
     */
    LocationManager lManager = null;
    /**
     * The best enabled provider for the coarse, low-power criteria. null or empty means none
     * matched, in which case startLocation scans every enabled provider for a cached location.
     */
    private String locationProvider;

    @ViewById(R.id.latlng_ll) LinearLayout latLngLL;
    @ViewById(R.id.angle_ll) LinearLayout angleLL;

    /**
     * Swatches for the standard-mark title background. Their stored indices are red 0, blue 1,
     * green 2, yellow 3, black 4, white 5 and primary 6, written with setStandardMarkTitleBg.
     */
    @ViewById(R.id.title_red) LinearLayout titleRed;
    @ViewById(R.id.title_yellow) LinearLayout titleYellow;
    @ViewById(R.id.title_white) LinearLayout titleWhite;
    @ViewById(R.id.title_blue) LinearLayout titleBlue;
    @ViewById(R.id.title_black) LinearLayout titleBlack;
    @ViewById(R.id.title_green) LinearLayout titleGreen;
    @ViewById(R.id.title_primary) LinearLayout titlePrimary;

    /**
     * Swatches for the title text colour. They use the same seven indices, stored with
     * setStandardMarkTitleTxtColor on markSetting2.
     */
    @ViewById(R.id.title_txt_red) LinearLayout titleTxtRed;
    @ViewById(R.id.title_txt_yellow) LinearLayout titleTxtYellow;
    @ViewById(R.id.title_txt_white) LinearLayout titleTxtWhite;
    @ViewById(R.id.title_txt_blue) LinearLayout titleTxtBlue;
    @ViewById(R.id.title_txt_black) LinearLayout titleTxtBlack;
    @ViewById(R.id.title_txt_green) LinearLayout titleTxtGreen;
    @ViewById(R.id.title_txt_primary) LinearLayout titleTxtPrimary;

    /**
     * Swatches for the mark background colour. They use the same seven indices, stored with
     * setBgColor on markSetting2.
     */
    @ViewById(R.id.red_bg) LinearLayout bgRed;
    @ViewById(R.id.yellow_bg) LinearLayout bgYellow;
    @ViewById(R.id.white_bg) LinearLayout bgWhite;
    @ViewById(R.id.blue_bg) LinearLayout bgBlue;
    @ViewById(R.id.black_bg) LinearLayout bgBlack;
    @ViewById(R.id.green_bg) LinearLayout bgGreen;
    @ViewById(R.id.primary_bg) LinearLayout bgPrimary;

    /**
     * Swatches for the mark text colour (setMarkColor) with the same index scheme. left and right
     * select the position value 0 or 1.
     */
    @ViewById LinearLayout red;
    @ViewById LinearLayout yellow;
    @ViewById LinearLayout white;
    @ViewById LinearLayout blue;
    @ViewById LinearLayout black;
    @ViewById LinearLayout green;
    @ViewById LinearLayout primary;
    /**
     * Position choices: left stores pos 0 and right stores pos 1. The selected one carries the red
     * rounded drawable and the other the white one.
     */
    @ViewById LinearLayout left;
    @ViewById LinearLayout right;

    /**
     * init seeds each switch from markSetting before attaching its listener, so the seeding
     * setChecked calls trigger no save.
     */
    @ViewById(R.id.lnglat) Switch lngLat;
    @ViewById Switch angle;
    @ViewById Switch address;
    @ViewById(R.id.address_ref) Switch addressRef;
    @ViewById Switch date;
    @ViewById Switch weather;

    /**
     * Inflated once with no parent and reused by each one-field dialog. It must be detached from
     * the previous dialog before setContentView can adopt it again.
     */
    View inputView;//1栏
    /**
     * Shared by every two-field editor: the custom fields, project and progress. Each editor
     * detaches it from its old parent before reuse.
     */
    View twoInputView;//2栏


    LinearLayout markSwitchWrapper; // 标记开关设置的外层容器
    LinearLayout markStyleWrapper; // 标记线条样式设置内容容器
    /**
     * init calls requestDisallowInterceptTouchEvent(false) on it, so it keeps intercepting drags
     * that start over the inner fields.
     */
    @ViewById(R.id.scroll_view) ScrollView scrollView;

    /**
     * A tap starts AdvanceMarkSettingActivity with projId as the extra.
     */
    @ViewById(R.id.advance_setting) LinearLayout advanceSetting;

    /**
     * Label for the project row. It shows the stored project name, or 工程名称 when that name is
     * empty, and projectClick edits it as the title half.
     */
    @ViewById(R.id.project_label) TextView tvProject;
    /**
     * Label for the progress row. It shows the stored progress name only when a setting exists for
     * this project, otherwise 施工地点.
     */
    @ViewById(R.id.progress_label) TextView tvProgress;

    TextView tvLabelCustom1;
    /**
     * The field names are offset from the data: editTextCustom0 shows custom field 1,
     * editTextCustom1 field 2 and editTextCustom2 field 3, while editTextCustom4 and
     * editTextCustom5 match fields 4 and 5. The switches custom1..custom5 match fields 1..5.
     */
    @ViewById(R.id.input_custom1) EditText editTextCustom1;
    @ViewById(R.id.custom_1) Switch custom1;

    TextView tvLabelCustom2;
    @ViewById(R.id.input_custom2) EditText editTextCustom2;
    @ViewById(R.id.custom_2) Switch custom2;


    TextView tvLabelCustom4;
    @ViewById(R.id.input_custom4) EditText editTextCustom4;
    @ViewById(R.id.custom_4) Switch custom4;

    TextView tvLabelCustom5;
    @ViewById(R.id.input_custom5) EditText editTextCustom5;
    @ViewById(R.id.custom_5) Switch custom5;

    /**
     * Rows for the custom fields. onResume adds custom1LL, custom2LL, custom4LL and custom5LL for
     * item ids 8, 9, 13 and 14, and custom3LL for id 10.
     */
    @ViewById(R.id.custom_1_ll) LinearLayout custom1LL;
    @ViewById(R.id.custom_2_ll) LinearLayout custom2LL;
    @ViewById(R.id.custom_4_ll) LinearLayout custom4LL;
    @ViewById(R.id.custom_5_ll) LinearLayout custom5LL;

    //自定义字段
    TextView tvLabelCustom0;
    /**
     * Shows custom field 1 as title：content. A tap opens customEdit1.
     */
    @ViewById(R.id.input_custom0) EditText editTextCustom0;
    /**
     * Row for custom field 3, added by onResume for item id 10. The custom3 switch below toggles
     * its flag.
     */
    @ViewById(R.id.custom_3_ll) LinearLayout custom3LL;
    @ViewById(R.id.custom_3) Switch custom3;

    LinearLayout standardMarkWrapper; // 封装标准标记的相关内容(包括 标题 注脚内容 经纬海拔)

    //设置导入导出
    @ViewById Switch mark;
    /**
     * The project, progress, IMEI and altitude switches follow the same seed-then-gate pattern as
     * the other flags in init.
     */
    @ViewById Switch project;
    @ViewById Switch progress;
    @ViewById Switch imei;
    @ViewById Switch altitude;
    /**
     * Same view id as editProjectName. init makes this name the tap target that opens
     * projectClick.
     */
    @ViewById(R.id.project_name) EditText editTextProject;
    @ViewById(R.id.progress_name) EditText editTextProgress;
    /**
     * A display-only summary: 格式 followed by the text for the stored date format index. A tap
     * opens dateFormatClick.
     */
    @ViewById(R.id.date_format) EditText editTextDate;
    /**
     * A summary of the coordinate format, rendered with lat and lng. Before the first location
     * reading it uses 0.0, 0.0, and updateLocation rewrites it on every reading.
     */
    @ViewById(R.id.latlng_format) EditText editTextLatLng;

    /**
     * Rows for the IMEI (id 12) and altitude (id 2) items, and markLL, the container onResume
     * refills in position order.
     */
    @ViewById(R.id.imei_ll) LinearLayout imeiLL;
    @ViewById(R.id.alt_ll) LinearLayout altLL;
    @ViewById(R.id.mark_ll) LinearLayout markLL;

    //拟标准样式
    @ViewById(R.id.standard_mark_title) EditText standardMarkTitle; // 标题编辑框
    /**
     * Reads and writes StandardMarkTitleSwitch on markSetting2. The title text itself is stored on
     * markSetting.
     */
    @ViewById(R.id.switch_standard_mark_title) Switch switchStandardMarkTitle;


    /**
     * The history type of the editor opened last: 8 title, 0/1/2/6/7 custom fields 1–5, 3 project,
     * 4 progress. The long-press delete uses it to find the database row for the tapped entry. It
     * is -1 until an editor opens.
     */
    int currentType = -1;
    /**
     * Set to 100 or 101 just before the app-settings dialog opens after a permanent denial.
     * onActivityResult uses it to decide whether to retry location or the phone-state permission.
     */
    private int currentCodePermission = 0;

    /**
     * The project id from the intent, as a string. It becomes "0" when the extra is absent, and
     * Long.parseLong is applied to it throughout.
     */
    private String projId = "0";
    /**
     * The latest coordinates from updateLocation, 0.0 until a reading arrives. The coordinate
     * format previews are rendered from these values.
     */
    private Double lat = 0.0;
    private Double lng = 0.0;
    private float lastX = 0;
    private float lastY = 0;
    /**
     * Seeded in onCreate from the first line of the projectProgressName extra. init replaces it
     * with the stored project content when that content is non-empty.
     */
    private String projectContent = ""; //项目
    /**
     * Seeded in onCreate from the second line of projectProgressName. init replaces it only when
     * the stored progress content is non-empty and was stored for this project.
     */
    private String progressContent = ""; //过程

    /**
     * False until onResume finds that the current user created the root project, or until the
     * cloud query grants the privilege. The query writes it from a background thread, and the UI
     * gates read it on each tap.
     */
    private boolean hasPrivilege = false; //云图功能
    /**
     * Made visible when an upload starts and hidden again on every exit path of the upload thread.
     */
    @ViewById(R.id.loading_ll) LinearLayout loadingLL; //等待

    /**
     * These equal the literal request codes used when launching the login screen: 200 from the
     * feature gates, 201 before an upload and 202 before a download.
     */
    private final int CODE_MARK_SETTING_LOGIN = 200;
    private final int CODE_MARK_SETTING_UPLOAD_LOGIN = 201;
    private final int CODE_MARK_SETTING_DOWNLOAD_LOGIN = 202;
    /**
     * Keeps the cloud-status loop running. onDestroy clears it, and the thread stops after its
     * current one-second sleep.
     */
    private boolean running = true;
    private View markStyleView;
    /**
     * Rebuilt on every tap of moreView, because its first entry depends on who created the root
     * project.
     */
    private TopRightMenu mTopRightMenu;
    /**
     * The toolbar helper's second right button. init assigns it before calling topRightMenu, which
     * attaches the click handler.
     */
    private ImageView moreView = null;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    /**
     * Created in onCreate. The upload thread uses it to log a failed uuid fetch or a failed POST.
     */
    private Logger logger = null;

    /**
     * The generated subclass calls this before it sets the content view, so projId and both
     * content strings are ready when init runs. projectProgressName is split at its first newline:
     * "A\nB" gives project A and progress B. With no newline, or a newline at index 0, neither
     * field changes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        logger = LoggerFactory.getLogger(MarkSettingActivity.class);
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is missing; the check below replaces that
            // with "0".
            projId = intent.getStringExtra("projId");
            String name = intent.getStringExtra("projectProgressName");
            if (name != null) {
                int n = name.indexOf("\n");
                if (n > 0) {
                    projectContent = name.substring(0, n);
                    progressContent = name.substring(n + 1);
                }
            }
        }
        // The "0" default keeps the many Long.parseLong(projId) calls from receiving null.
        if (projId == null) {
            projId = "0";
        }
    }


    /**
     * Runs once after view injection. It builds the dialog bodies and history lists and turns the
     * text fields into tap targets. It seeds every switch, swatch and seek bar before attaching
     * gated listeners. Then it starts location or asks for permission, wires the menu, and
     * launches the cloud-status loop.
     */
    @AfterViews
    void init() {
        // Looks up the setting stored for this project. null means nothing has been saved for it
        // yet.
        markSetting = MarkSettingFactory.getMarkSetting(this,Long.parseLong(projId));

        // Fallback: take the setting returned without a project id and, for a real project, rebind
        // it with id 0 and this projId. uploadMarkSetting then inserts it as a new row instead of
        // updating the row it was read from.
        if (markSetting == null) {
            markSetting = MarkSettingFactory.getMarkSetting(this);
            if (!projId.equals("0")) {
                markSetting.setId(0L);
                markSetting.setProjId(Long.parseLong(projId));
            }
        }

        // Style values come from this project-independent setting, so the swatch highlights and
        // seek bars below read markSetting2, not markSetting.
        markSetting2 = MarkSettingFactory.getMarkSetting(this);

        // Clearing focusability and the key listener together makes the IMEI field a plain
        // display.
        imeiNotofy.setFocusable(false);

        imeiNotofy.setKeyListener(null);

        // Passing false lets the scroll view keep intercepting touches, so vertical drags over
        // child fields still scroll the page.
        scrollView.requestDisallowInterceptTouchEvent(false);

        // Inflated with a null parent and attachToRoot false, so each body is a free-standing view
        // that a dialog can adopt with setContentView.
        inputView = LayoutInflater.from(this).inflate(R.layout.item_input_history,null,false);

        twoInputView = LayoutInflater.from(this).inflate(R.layout.item_two_input_history,null,false);

        // The justified title labels and the simple/standard radio buttons are looked up inside
        // this inflated view.
        markStyleView = LayoutInflater.from(this).inflate(R.layout.item_mark_style,null,false);
        weatherTitle = (TextView)markStyleView.findViewById(R.id.weather_title);
        addressTitle = (TextView)markStyleView.findViewById(R.id.address_title);
        lngTitle = (TextView)markStyleView.findViewById(R.id.lng_title);
        latTitle = (TextView)markStyleView.findViewById(R.id.lat_title);
        projectTitle = (TextView)markStyleView.findViewById(R.id.project_title);
        progressTitle = (TextView)markStyleView.findViewById(R.id.progress_title);
        remarkTitle = (TextView)markStyleView.findViewById(R.id.remark_title);

        // all titles are justified to the width of a four-character label with colon
        int w = (int)weatherTitle.getPaint().measureText("你好你你：");
        // The reference width was measured with weatherTitle's paint, so it follows that label's
        // text size. The same width is applied to all seven labels.
        TextJustification.justify(this,weatherTitle,w);
        TextJustification.justify(this,addressTitle,w);
        TextJustification.justify(this,lngTitle,w);
        TextJustification.justify(this,latTitle,w);
        TextJustification.justify(this,projectTitle,w);
        TextJustification.justify(this,progressTitle,w);
        TextJustification.justify(this,remarkTitle,w);

        // Checking one radio button unchecks the other. Unchecking fires that button's listener
        // with false, which does nothing, so the two handlers do not call each other in a loop.
        rbSimple = (RadioButton)markStyleView.findViewById(R.id.simple);
        rbStandard = (RadioButton)markStyleView.findViewById(R.id.standard);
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

        // tmpRightEditText is found by R.id.editText, the same id as the single field in
        // inputView. Each lookup is scoped to its own inflated body, so the two do not clash.
        tmpEditText = (EditText)inputView.findViewById(R.id.editText);
        tmpLeftEditText = (EditText)twoInputView.findViewById(R.id.leftEditText);
        tmpRightEditText = (EditText)twoInputView.findViewById(R.id.editText);

        // Both history lists are found inside their dialog bodies, and historyLL/historyLL2 are
        // their wrappers that MiscUtil.loadHsitory receives with each refill.
        recyclerView = (SwipeMenuRecyclerView)inputView.findViewById(R.id.recycler_view);
        recyclerView2 = (SwipeMenuRecyclerView)twoInputView.findViewById(R.id.recycler_view);
        historyLL = (LinearLayout)inputView.findViewById(R.id.history_ll);
        historyLL2 = (LinearLayout)twoInputView.findViewById(R.id.history_ll);

        // A one-column grid shows one history entry per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView2.setLayoutManager(new GridLayoutManager(this,1));

        // Passes historyArr by reference, so refilling the list followed by notifyDataSetChanged
        // updates this adapter without rebinding.
        adapter = new InputHistoryAdapter(this,historyArr);
        recyclerView.setAdapter(adapter);
        // A tap copies the entry into the single field; a long press confirms and then deletes the
        // entry from the database and from historyArr.
        recyclerView.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // position indexes the current historyArr, which holds the entries of the type
                // last loaded, here type 8.
                String str = historyArr.get(position);
                tmpEditText.setText(str);
            }

            @Override
            public void onItemLongClick(View view, final int position) {

                // Built fresh on each long press. The history dialog stays open underneath while
                // this confirmation is shown.
                final OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingActivity.this);
                dialog.setTitle("删除历史记录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定删除历史记录?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定",new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Rows are matched by entry text and currentType, and only the
                                    // first match is deleted. The whole block sits inside the try,
                                    // so an exception also skips the list removal and the
                                    // dismissal.
                                    String str = historyArr.get(position);
                                    InputHistoryDao inputHistoryDao = DbUtils.getDbV2(getApplicationContext()).inputHistoryDao();
                                    List<InputHistory> list = inputHistoryDao.findByTxtAndTxtType(str,currentType);
                                    if (list != null && list.size() > 0) {
                                        inputHistoryDao.delete(list.get(0));
                                    }
                                    // notifyDataSetChanged redraws the whole list because every
                                    // entry after the removed one shifts up by one position.
                                    historyArr.remove(position);
                                    adapter.notifyDataSetChanged();
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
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
        }));
        // Shares historyArr with adapter. Whichever two-field editor opened last decides which
        // entries it shows.
        adapter2 = new InputHistoryAdapter(this,historyArr);
        recyclerView2.setAdapter(adapter2);
        recyclerView2.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Entries are stored as title：content. The split uses the first full-width colon,
                // else the first ASCII colon. "地点：一号楼" fills left 地点 and right 一号楼. "：x" has its
                // colon at index 0, so left stays empty and right gets the whole "：x".
                String str = historyArr.get(position);
                int p = str.indexOf("：");
                if (p < 0) {
                    p = str.indexOf(":");
                }
                String left = "";
                if (p > 0) {
                    left = str.substring(0,p);
                    str = str.substring(p+1);
                }
                tmpLeftEditText.setText(left);
                tmpRightEditText.setText(str);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                final OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingActivity.this);
                dialog.setTitle("删除历史记录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定删除历史记录?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定",new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                // Only the database step sits in the try here, so the entry is
                                // removed from historyArr and the dialog dismissed even if the
                                // delete throws.
                                try {
                                    String str = historyArr.get(position);
                                    InputHistoryDao inputHistoryDao = DbUtils.getDbV2(getApplicationContext()).inputHistoryDao();
                                    List<InputHistory> list = inputHistoryDao.findByTxtAndTxtType(str,currentType);
                                    if (list != null && list.size() > 0) {
                                        inputHistoryDao.delete(list.get(0));
                                    }
                                } catch (Exception e) {
                                }
                                historyArr.remove(position);
                                adapter2.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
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
        }));

        // Inflated once; dateFormatClick and latLngFormatClick detach it from their previous
        // dialog and rebuild its buttons.
        radioView = LayoutInflater.from(this).inflate(R.layout.item_radio,null,false);
        radioGroup = (RadioGroup)radioView.findViewById(R.id.radio);

        // The false argument and the two drawables configure the helper's title and buttons. Its
        // leftBtnView and rightBtnView2 are read right after this call.
        toolbarHelper.setMiddleTitle(this, toolbar, "水印设置", false,R.drawable.ic_left,R.drawable.ic_more);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Must be set before topRightMenu runs at the end of init, because that method installs
        // its listener on this view.
        moreView = toolbarHelper.rightBtnView2;

        // TYPE_NULL and a hidden cursor stop direct typing. Both a focus listener and a click
        // listener open the editor, because a first tap on an unfocused field delivers focus
        // rather than a click.
        standardMarkTitle.setCursorVisible(false);
        standardMarkTitle.setInputType(InputType.TYPE_NULL);
        standardMarkTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        // Same tap-target pattern; it opens customEdit1, the editor for custom field 1.
        editTextCustom0.setCursorVisible(false);
        editTextCustom0.setInputType(InputType.TYPE_NULL);
        editTextCustom0.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        // Opens customEdit2, which edits custom field 2 although the field is named
        // editTextCustom1.
        editTextCustom1.setCursorVisible(false);
        editTextCustom1.setInputType(InputType.TYPE_NULL);
        editTextCustom1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        // Opens customEdit3 for custom field 3.
        editTextCustom2.setCursorVisible(false);
        editTextCustom2.setInputType(InputType.TYPE_NULL);
        editTextCustom2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        // Opens customEdit4 for custom field 4.
        editTextCustom4.setCursorVisible(false);
        editTextCustom4.setInputType(InputType.TYPE_NULL);
        editTextCustom4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        // Opens customEdit5 for custom field 5.
        editTextCustom5.setCursorVisible(false);
        editTextCustom5.setInputType(InputType.TYPE_NULL);
        editTextCustom5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        // The summary is 格式 followed by the string MiscUtil.getDateFormatStr returns for the
        // stored index. dateFormatClick rewrites it after a new choice.
        editTextDate.setText("格式 "+MiscUtil.getDateFormatStr(markSetting.getDateFormat()));
        editTextDate.setCursorVisible(false);
        editTextDate.setInputType(InputType.TYPE_NULL);
        editTextDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        // At this point lat and lng are still 0.0 because no location reading has arrived, and
        // updateLocation replaces the text later.
        editTextLatLng.setText("格式 "+MiscUtil.getLatLngFormatStr(lat,lng,markSetting.getLatLngFormat()));
        editTextLatLng.setCursorVisible(false);
        editTextLatLng.setInputType(InputType.TYPE_NULL);
        editTextLatLng.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        // project
        String projectName = markSetting.getProjectName();
        String progressName = markSetting.getProgressName();
        // An empty stored project name is shown as 工程名称.
        if (projectName == null || projectName.equals("")) {
            projectName = "工程名称";
        }
        // The stored progress label is used only when a setting exists for this project.
        // Otherwise, even a non-empty label on the fallback setting is replaced by 施工地点.
        if (MarkSettingFactory.markSettingExist(this,Long.parseLong(projId))) {
            if (progressName == null || progressName.equals("")) {
                progressName = "施工地点";
            }
        } else {
            progressName = "施工地点";
        }
        tvProject.setText(projectName);
        // The local variable shadows the field. A non-empty stored value replaces the intent text,
        // and an empty one leaves the intent text in place.
        String projectContent = markSetting.getProjectContent();
        if (!projectContent.equals("")) {
            this.projectContent = projectContent;
        }
        // The value lands in the widget shared with editTextProject, so the project row shows the
        // content next to tvProject.
        editProjectName.setText(this.projectContent);
        tvProgress.setText(progressName);
        editTextProject.setCursorVisible(false);
        editTextProject.setInputType(InputType.TYPE_NULL);
        editTextProject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        // The existence check stops content borrowed from the fallback setting from replacing the
        // text passed in the intent.
        String progressContent = markSetting.getProgressContent();
        if (!progressContent.equals("") && (MarkSettingFactory.markSettingExist(this,Long.parseLong(projId)))) {
            this.progressContent = progressContent;
        }
        editProgressName.setText(this.progressContent);
        editTextProgress.setCursorVisible(false);
        editTextProgress.setInputType(InputType.TYPE_NULL);
        editTextProgress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        // mark is on for any non-zero stored value.
        mark.setChecked(markSetting.getMark()!=0);

        // Highlights the stored swatch of the title background group with the red rounded
        // drawable. An index outside 0..6 highlights nothing.
        switch (markSetting2.getStandardMarkTitleBg()) {
            case  0:
                titleRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  1:
                titleBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  2:
                titleGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  3:
                titleYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  4:
                titleBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  5:
                titleWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  6:
                titlePrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
        }
        // Same highlight for the title text colour group, read from markSetting2.
        switch (markSetting2.getStandardMarkTitleTxtColor()) {
            case  0:
                titleTxtRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  1:
                titleTxtBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  2:
                titleTxtGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  3:
                titleTxtYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  4:
                titleTxtBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  5:
                titleTxtWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  6:
                titleTxtPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
        }
        // Same highlight for the mark text colour group.
        switch (markSetting2.getMarkColor()) {
            case  0:
                red.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  1:
                blue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  2:
                green.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  3:
                yellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  4:
                black.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  5:
                white.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  6:
                primary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
        }
        // Same highlight for the background colour group.
        switch (markSetting2.getBgColor()) {
            case  0:
                bgRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  1:
                bgBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  2:
                bgGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  3:
                bgYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  4:
                bgBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  5:
                bgWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  6:
                bgPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
        }

        // Gate used by most switches. Without privilege, the switch reverts to the stored value
        // and the user gets, in order, a maintenance toast, the login screen (request 200), a
        // network toast, or a no-permission toast. With privilege, the new flag is stored as 1/0,
        // saved and re-read.
        mark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if  (!hasPrivilege) {
                    // This setChecked re-enters the listener with the stored value; that nested
                    // call takes the same branch and returns.
                    mark.setChecked(markSetting.getMark()!=0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    } else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this,"没有此操作权限！",Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // reloadMarkSetting after the save replaces markSetting with the stored copy, so
                // later handlers see exactly what was saved.
                markSetting.setMark(isChecked?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this,markSetting);
                reloadMarkSetting();
            }
        });

        // Highlights left for pos 0 and right for pos 1. Any other value highlights neither.
        int pos = markSetting2.getPos();
        switch (pos) {
            case  0:
                left.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  1:
                right.setBackgroundResource(R.drawable.rounder_background_red);
                break;
        }

        // The weather flag uses the same seed-then-gate pattern as mark.
        weather.setChecked(markSetting.getWeather()!=0);
        weather.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    weather.setChecked(markSetting.getWeather()!=0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    } else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this,"没有此操作权限！",Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setWeather(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this,markSetting);
                reloadMarkSetting();
            }
        });

        // The address-reference flag is stored through setLocRef.
        addressRef.setChecked(markSetting.getLocRef()!=0);
        addressRef.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    addressRef.setChecked(markSetting.getLocRef() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setLocRef(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        // The address flag is stored through setLocation.
        address.setChecked(markSetting.getLocation()!=0);
        address.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    address.setChecked(markSetting.getLocation() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setLocation(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        // The altitude flag is stored through setAltitude.
        altitude.setChecked(markSetting.getAltitude()!=0);
        altitude.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    altitude.setChecked(markSetting.getAltitude() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setAltitude(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        // The angle flag is stored through setAngle.
        angle.setChecked(markSetting.getAngle()!=0);
        angle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    angle.setChecked(markSetting.getAngle() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setAngle(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        // The IMEI flag has an extra permission step when it is switched on.
        imei.setChecked(markSetting.getImei()!=0);
        imei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    imei.setChecked(markSetting.getImei() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Switching IMEI on needs READ_PHONE_STATE. Without it, an explanation dialog
                // appears and the handler returns before saving. 下一步 requests the permission with
                // code 100; a grant runs openImei and a denial runs onPermissionsDenied. 取消 just
                // closes the dialog, leaving the switch checked and the stored value unchanged.
                // Switching off skips the check.
                if (b) {
                    if (!EasyPermissions.hasPermissions(MarkSettingActivity.this, STATE)) {
                        final OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingActivity.this);
                        // setCanceledOnTouchOutside(false) means only the two buttons close this
                        // dialog.
                        dialog.setTitle("需要开启以下权限")
                                .setTitleTextColor(R.color.colorPrimary)
                                .setMessage("获取手机信息\n\n用于获取IMEI码")
                                .setPositiveButtonTextColor(R.color.colorPrimary)
                                .setPositiveButtonTextSize(24)
                                .setNegativeButtonTextSize(24)
                                .setPositiveButton("下一步", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        EasyPermissions.requestPermissions(MarkSettingActivity.this, "\"获取手机信息\"权限已拒绝，将无法获取IMEI码，请打开权限？", 100, STATE);
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        })
                                .setCanceledOnTouchOutside(false)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                })
                                .show();
                        return;
                    }
                }
                markSetting.setImei(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        // The coordinate flag is stored through setLatLng.
        lngLat.setChecked(markSetting.getLatLng()!=0);
        lngLat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    lngLat.setChecked(markSetting.getLatLng() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setLatLng(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        // The project row flag is stored through setProject.
        project.setChecked(markSetting.getProject()!=0);
        project.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    project.setChecked(markSetting.getProject() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setProject(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        // The progress row flag is stored through setProgress.
        progress.setChecked(markSetting.getProgress()!=0);
        progress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    progress.setChecked(markSetting.getProgress() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setProgress(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        // The date flag is stored through setDatetime.
        date.setChecked(markSetting.getDatetime()!=0);
        date.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    date.setChecked(markSetting.getDatetime() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setDatetime(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        // The custom switches gate only when their field already has a title or content. With
        // title "" and name "", the flag is saved even when hasPrivilege is false. Once either
        // part holds text, toggling needs the privilege.
        custom1.setChecked(markSetting.getCustom1()!=0);
        custom1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String customName1 = markSetting.getMyMarkName();
                String customTitle1 = markSetting.getCustomTitle1();
                if  (!hasPrivilege && (!customTitle1.equals("") || !customName1.equals(""))) {
                    custom1.setChecked(markSetting.getCustom1() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setCustom1(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        // Same conditional gate for custom field 2, checking getMyMarkName2 and getCustomTitle2.
        custom2.setChecked(markSetting.getCustom2()!=0);
        custom2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String customName2 = markSetting.getMyMarkName2();
                String customTitle2 = markSetting.getCustomTitle2();
                if  (!hasPrivilege && (!customTitle2.equals("") || !customName2.equals(""))) {
                    custom2.setChecked(markSetting.getCustom2() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setCustom2(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        // Same conditional gate for custom field 3.
        custom3.setChecked(markSetting.getCustom3()!=0);
        custom3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String customName3 = markSetting.getMyMarkName3();
                String customTitle3 = markSetting.getCustomTitle3();
                if  (!hasPrivilege && (!customTitle3.equals("") || !customName3.equals(""))) {
                    custom3.setChecked(markSetting.getCustom3() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setCustom3(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        // Same conditional gate for custom field 4.
        custom4.setChecked(markSetting.getCustom4()!=0);
        custom4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String customName4 = markSetting.getMyMarkName4();
                String customTitle4 = markSetting.getCustomTitle4();
                if  (!hasPrivilege && (!customTitle4.equals("") || !customName4.equals(""))) {
                    custom4.setChecked(markSetting.getCustom4() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setCustom4(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        // Same conditional gate for custom field 5.
        custom5.setChecked(markSetting.getCustom5()!=0);
        custom5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String customName5 = markSetting.getMyMarkName5();
                String customTitle5 = markSetting.getCustomTitle5();
                if  (!hasPrivilege && (!customTitle5.equals("") || !customName5.equals(""))) {
                    custom5.setChecked(markSetting.getCustom5() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setCustom5(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        // The title switch is read from and saved to markSetting2 and reloaded with
        // reloadMarkSetting2.
        switchStandardMarkTitle.setChecked(markSetting2.getStandardMarkTitleSwitch()==0?false:true);
        switchStandardMarkTitle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    switchStandardMarkTitle.setChecked(markSetting2.getStandardMarkTitleSwitch()==0?false:true);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting2.setStandardMarkTitleSwitch(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Swatch clicks use the same gate but have nothing to revert. A click paints all seven
        // mark-colour swatches plain white, gives the tapped one the highlight drawable, and
        // stores its index, here white 5.
        white.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                white.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setMarkColor(5);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Blue stores mark colour index 1.
        blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                blue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setMarkColor(1);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Green stores index 2.
        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                green.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setMarkColor(2);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Yellow stores index 3.
        yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                yellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setMarkColor(3);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Black stores index 4.
        black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                black.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setMarkColor(4);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Red stores index 0.
        red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                red.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setMarkColor(0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Primary stores index 6.
        primary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                primary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setMarkColor(6);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // The title background group uses the same reset-then-highlight steps and stores through
        // setStandardMarkTitleBg; white is 5.
        titleWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleWhite.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleBg(5);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Title background blue stores 1.
        titleBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleBlue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleBg(1);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Title background green stores 2.
        titleGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleGreen.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleBg(2);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Title background yellow stores 3.
        titleYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleYellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleBg(3);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Title background black stores 4.
        titleBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleBlack.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleBg(4);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Title background red stores 0.
        titleRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleRed.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleBg(0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Title background primary stores 6.
        titlePrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titlePrimary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleBg(6);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // The title text colour group stores through setStandardMarkTitleTxtColor; white is 5.
        titleTxtWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleTxtWhite.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleTxtColor(5);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Title text blue stores 1.
        titleTxtBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleTxtBlue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleTxtColor(1);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Title text green stores 2.
        titleTxtGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleTxtGreen.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleTxtColor(2);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Title text yellow stores 3.
        titleTxtYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleTxtYellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleTxtColor(3);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Title text black stores 4.
        titleTxtBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleTxtBlack.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleTxtColor(4);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Title text red stores 0.
        titleTxtRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleTxtRed.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleTxtColor(0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Title text primary stores 6.
        titleTxtPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleTxtPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleTxtColor(6);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // The background colour group stores through setBgColor; white is 5.
        bgWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                bgWhite.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setBgColor(5);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Background blue stores 1.
        bgBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                bgBlue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setBgColor(1);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Background green stores 2.
        bgGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                bgGreen.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setBgColor(2);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Background yellow stores 3.
        bgYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                bgYellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setBgColor(3);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Background black stores 4.
        bgBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                bgBlack.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setBgColor(4);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Background red stores 0.
        bgRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                bgRed.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setBgColor(0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Background primary stores 6.
        bgPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                bgPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setBgColor(6);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Position choices swap the two drawables directly instead of resetting a group. Left
        // stores pos 0.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                left.setBackgroundResource(R.drawable.rounder_background_red);
                right.setBackgroundResource(R.drawable.rounder_background_white);
                markSetting2.setPos(0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // Right stores pos 1 and gives left the white drawable.
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                left.setBackgroundResource(R.drawable.rounder_background_white);
                right.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setPos(1);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // setProgress runs before setMax(12) and before the listener is attached, so seeding never
        // saves. setMax also clamps a stored level above 12 down to 12.
        seekBar.setProgress(markSetting2.getFontSize());
        seekBar.setMax(12);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags (b true) are gated. The reset setProgress calls back with b
                // false, passes the gate, and saves the stored level again unchanged.
                if  (b && !hasPrivilege) {
                    seekBar.setProgress(markSetting2.getFontSize());
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Every step of a drag saves and reloads immediately; onStopTrackingTouch does
                // nothing.
                markSetting2.setFontSize(i);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Same seeding order and clamping for the background level.
        bgSeekBar.setProgress(markSetting2.getBg());
        bgSeekBar.setMax(12);
        bgSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same drag-only gate as the font-size bar.
                if  (b && !hasPrivilege) {
                    bgSeekBar.setProgress(markSetting2.getBg());
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting2.setBg(i);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // An empty stored title is shown as 施工记录. A title saved as "" therefore reappears as 施工记录
        // on the next start.
        String standardMarkTitle = markSetting.getStandardMarkTitle();
        if (standardMarkTitle.equals("")) {
            standardMarkTitle = "施工记录";
        }
        this.standardMarkTitle.setText(standardMarkTitle);

        // Joins custom field 1 as title：content. "天气" and "晴" give "天气：晴"; if only one part is
        // set, it is shown alone; if both are empty, the field is "".
        String s = "";
        String customName = markSetting.getMyMarkName();
        String customTitle = markSetting.getCustomTitle1();
        if (!customTitle.equals("")) {
            s = s + customTitle;
        }
        if (!customName.equals("")) {
            if (!s.equals("")) {
                s = s + "：";
            }
            s = s + customName;
        }
        editTextCustom0.setText(s);

        // Same joining for custom field 2, shown in editTextCustom1.
        s = "";
        customName = markSetting.getMyMarkName2();
        customTitle = markSetting.getCustomTitle2();
        if (!customTitle.equals("")) {
            s = s + customTitle;
        }
        if (!customName.equals("")) {
            if (!s.equals("")) {
                s = s + "：";
            }
            s = s + customName;
        }
        editTextCustom1.setText(s);

        // Same joining for custom field 3, shown in editTextCustom2.
        s = "";
        customName = markSetting.getMyMarkName3();
        customTitle = markSetting.getCustomTitle3();
        if (!customTitle.equals("")) {
            s = s + customTitle;
        }
        if (!customName.equals("")) {
            if (!s.equals("")) {
                s = s + "：";
            }
            s = s + customName;
        }
        editTextCustom2.setText(s);

        // Same joining for custom field 4.
        s = "";
        customName = markSetting.getMyMarkName4();
        customTitle = markSetting.getCustomTitle4();
        if (!customTitle.equals("")) {
            s = s + customTitle;
        }
        if (!customName.equals("")) {
            if (!s.equals("")) {
                s = s + "：";
            }
            s = s + customName;
        }
        editTextCustom4.setText(s);

        // Same joining for custom field 5.
        s = "";
        customName = markSetting.getMyMarkName5();
        customTitle = markSetting.getCustomTitle5();
        if (!customTitle.equals("")) {
            s = s + customTitle;
        }
        if (!customName.equals("")) {
            if (!s.equals("")) {
                s = s + "：";
            }
            s = s + customName;
        }
        editTextCustom5.setText(s);

        // Passes projId unchanged so the advanced screen works on the same project.
        advanceSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingActivity.this,AdvanceMarkSettingActivity.class);
                intent.putExtra("projId",projId);
                startActivity(intent);
            }
        });

        // Without the LOCATION permissions, an explanation dialog comes before the request with
        // code 101, and a grant runs startLocation through @AfterPermissionGranted(101). When they
        // are already held, location starts right away.
        if (!EasyPermissions.hasPermissions(this, LOCATION)) {
            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog.setTitle("需要开启以下权限")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("定位\n\n用于获取当前地点的经纬度")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("下一步", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            EasyPermissions.requestPermissions(MarkSettingActivity.this, "\"定位\"权限已拒绝，将无法获取当前地点的经纬度，请打开权限？", 101, LOCATION);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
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
            startLocation();
        }

        // Installs the menu handler on moreView, which was assigned earlier in this method.
        topRightMenu();

        // while the activity runs, refresh the cloud status rows once per second
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Resolves the project once, switching to its parent when parentId is non-zero, so
                // ownership is judged on the root project. If no project is found, the thread ends
                // and never touches the status rows.
                ProjectDao projectDao = DbUtils.getDbV2(MarkSettingActivity.this.getApplicationContext()).projectDao();
                List<Project> list1 = projectDao.findById(Long.parseLong(projId));
                Project tmpProject = null;
                if (list1 != null && list1.size() > 0) {
                    tmpProject = list1.get(0);
                    long parentId = tmpProject.getParentId();
                    if (parentId != 0) {
                        List<Project> list2 = projectDao.findById(parentId);
                        if (list2 != null && list2.size() > 0) {
                            tmpProject = list2.get(0);
                        }
                    }
                }
                if (tmpProject == null) {
                    return;
                }
                // Each pass posts one UI update and sleeps one second. markSetting is read on the
                // UI thread at that moment, so a finished upload shows up within about a second.
                while(running) {
                    final Project tmpProject1 = tmpProject;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Both rows require getIsUpload() == 1; a creator match shows
                            // cloudStatus and a mismatch shows cloudStatus2. Hiding sets height 0
                            // on the existing layout params instead of changing visibility.
                            if (tmpProject1.getCreateUserId() == Constants.userId && markSetting.getIsUpload() == 1) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                cloudStatus.setLayoutParams(layoutParams);
                            } else {
                                ViewGroup.LayoutParams layoutParams = cloudStatus.getLayoutParams();
                                layoutParams.height = 0;
                                cloudStatus.setLayoutParams(layoutParams);
                            }
                            if (tmpProject1.getCreateUserId() != Constants.userId && markSetting.getIsUpload() == 1) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                cloudStatus2.setLayoutParams(layoutParams);
                            } else {
                                ViewGroup.LayoutParams layoutParams = cloudStatus2.getLayoutParams();
                                layoutParams.height = 0;
                                cloudStatus2.setLayoutParams(layoutParams);
                            }
                        }
                    });
                    // An interrupted sleep is ignored, and the loop keeps going until running is
                    // false.
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }
        }).start();
    }

/**
 * Watermark settings screen.
 */

    @Override
    protected void onDestroy() {
        // Clearing running ends the cloud-status loop after its current sleep, so the thread stops
        // posting updates.
        running = false;
        super.onDestroy();
    }


    /**
     * Installs moreView's click handler. Each tap resolves the root project, returns silently if
     * there is none, and builds a two-entry menu: upload when the current user created the root
     * project, download otherwise, then sort.
     */
    private void topRightMenu() {
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Project project0 = null;
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                if (projectList != null && projectList.size() > 0) {
                    project0 = projectList.get(0);
                    long parentId = project0.getParentId();
                    if (parentId != 0) {
                        // 子项目使用父项目的设置
                        List<Project> parentList = projectDao.findById(parentId);
                        if (parentList != null && parentList.size() > 0) {
                            project0 = parentList.get(0);
                        }
                    }
                } else {
                    project0 = null;
                }

                if (project0 == null) {
                    return;
                }
                final Project project = project0;

                mTopRightMenu = new TopRightMenu(MarkSettingActivity.this);

                //添加菜单项
                List<MenuItem> menuItems = new ArrayList<>();
                // Only the first entry depends on ownership, so the sort entry stays at position 1
                // in both cases.
                if (project.getCreateUserId()==Constants.userId){
                    menuItems.add(new MenuItem(R.drawable.ic_upload, "上传水印"));
                }else{
                    menuItems.add(new MenuItem(R.drawable.ic_download, "下载水印"));
                }
                menuItems.add(new MenuItem(R.drawable.ic_sort, "水印排序"));

                // The 97dp height fits the two entries. showAsDropDown shifts the popup 121dp left
                // of moreView and 10 down.
                mTopRightMenu
                        .setHeight(DisplayUtil.dip2px(MarkSettingActivity.this, 97))
                        .setWidth(DisplayUtil.dip2px(MarkSettingActivity.this, 150))
                        .showIcon(true)     //显示菜单图标
                        .dimBackground(true)           //背景变暗
                        .needAnimationStyle(true)   //显示动画
                        .setAnimationStyle(R.style.TRM_ANIM_STYLE)  //设置动画
                        .addMenuList(menuItems)
                        .setOnMenuItemClickListener(new TopBaseMenu.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(int position) {
                                // Entry 0 uses the upload path for the owner and the download path
                                // for anyone else. Both stop on maintenance or a missing server
                                // login. A missing login opens the login screen with 201 before
                                // upload or 202 before download.
                                if (position == 0) {
                                    if (project.getCreateUserId()==Constants.userId) {
                                        if (Constants.isMaintenanceMode) {
                                            Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        if (!Constants.isLogin) {
                                            Intent intent = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                                            startActivityForResult(intent, 201);
                                            return;
                                        }
                                        if (!Constants.isServerLogin) {
                                            Toast.makeText(MarkSettingActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        uploadMarkSetting();
                                    }else{
                                        if (Constants.isMaintenanceMode) {
                                            Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        if (!Constants.isLogin) {
                                            Intent intent = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                                            startActivityForResult(intent, 202);
                                            return;
                                        }
                                        if (!Constants.isServerLogin) {
                                            Toast.makeText(MarkSettingActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        downloadMarkSetting();
                                    }

                                } else if (position == 1) {
                                    // Entry 1 needs hasPrivilege and then opens
                                    // AdvanceMarkSettingActivity for projId. Without the privilege
                                    // it gives the same ordered responses as the other gates.
                                    if (!hasPrivilege) {
                                        if (Constants.isMaintenanceMode) {
                                            Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        if (!Constants.isLogin) {
                                            Intent intent = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                                            startActivityForResult(intent, 200);
                                            return;
                                        }
                                        if (!Constants.isServerLogin) {
                                            Toast.makeText(MarkSettingActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                                        return;

                                    }

                                    Intent intent = new Intent(MarkSettingActivity.this, AdvanceMarkSettingActivity.class);
                                    intent.putExtra("projId", projId);
                                    startActivity(intent);
                                }
                            }
                        })
                        .showAsDropDown(moreView, -DisplayUtil.dip2px(MarkSettingActivity.this, 121), 10);


            }
        });
    }

    /**
     * EasyPermissions calls this after request 101 is granted, and init calls it directly when the
     * permissions are already held.
     */
    @AfterPermissionGranted(101)
    public void startLocation() {
        lManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Coarse accuracy, low power and allowed cost are preferences for getBestProvider.
        // Requiring altitude limits the choice to providers that report it.
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(true);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // The true argument restricts the result to enabled providers; null means no enabled
        // provider fits.
        locationProvider = lManager.getBestProvider(criteria, true);
        // Returns before any location call when neither fine nor coarse location is granted.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Seeds the previews from a cached location: the chosen provider's last one, or, if no
        // provider was chosen, the most accurate cached location across all enabled providers.
        if (locationProvider != null && !locationProvider.equals("")) {
            Location location = lManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                updateLocation(location);

            }
        }else{//从所有可用的提供者中取精度最好的位置
            Location loc = getLastKnownLocation(lManager);
            if (loc != null) {
                updateLocation(loc);
            }
        }

        //gps
        try{
            // A minimum time of 1 ms and distance 0 ask for every update, and each one goes to
            // updateLocation. Registered from the UI thread, the callbacks arrive on the main
            // looper, so updateLocation may touch views. GPS and network each sit in their own
            // try, so a failure with one still registers the other.
            lManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    //获取经纬度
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
            });

        }catch(Exception e)
        {

        }
        //network
        try
        {

            // The network provider gets the same listener, so whichever provider reports last sets
            // lat and lng.
            lManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    //获取经纬度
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
            });

        }catch(Exception e) {

        }


    }

    /**
     * Only clears the manager reference. onActivityResult calls it before startLocation, which
     * fetches the service again.
     */
    void stopLocation(){
        if (lManager != null) {
            lManager = null;
        }
    }

    /**
     * Handles the return from the app-settings screen (code 16061), a login started before an
     * upload (201), and a login started from a feature gate (200).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16061) {
            //从永久拒绝权限界面返回
            System.out.println();

            // currentCodePermission records which permission sent the user to settings. For 101,
            // location restarts if the permission is now held. Any other value checks the
            // phone-state permission and runs openImei if it is now held.
            if(currentCodePermission==101){
                if (EasyPermissions.hasPermissions(this, LOCATION)) {
                    stopLocation();
                    startLocation();
                }
            }else if (EasyPermissions.hasPermissions(this,STATE)) {
                openImei();
            }
        }

        // After a login for upload, the upload runs only when maintenance is off and both login
        // flags are now set.
        if(requestCode==201){
            if (!Constants.isMaintenanceMode) {
                if (Constants.isLogin) {
                    if (Constants.isServerLogin) {
                        uploadMarkSetting();
                    }
                }
            }
        }
        // After a login from a feature gate, with all flags set, the privilege opens
        // AdvanceMarkSettingActivity; without it a no-permission toast shows. This runs before
        // onResume recomputes hasPrivilege, so it sees the value from the previous check.
        if(requestCode==200){
            if (!Constants.isMaintenanceMode) {
                if(Constants.isLogin){
                    if (Constants.isServerLogin) {
                        if (!hasPrivilege) {
                            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Intent intent = new Intent(MarkSettingActivity.this, AdvanceMarkSettingActivity.class);
                        intent.putExtra("projId", projId);
                        startActivity(intent);
                    }


                }
            }


        }
    }
    //获取最好的定位
    private Location getLastKnownLocation(LocationManager manager) {
        // getAccuracy is the estimated error radius, so the smaller value wins: a 20 m GPS reading
        // beats a 500 m network reading. Providers with no cached location are skipped, and an
        // exception from one provider skips only that provider.
        List<String> providers = manager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            try{
                Location l = manager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                if (bestLocation == null
                        || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            }catch (Exception e){
            }

        }
        return bestLocation;
    }

    /**
     * Called for every location update and once from startLocation with a cached location. It
     * stores the coordinates used by the format picker and refreshes the coordinate summary when
     * markSetting exists.
     */
    public void updateLocation(Location location) {

        lat = location.getLatitude();
        lng = location.getLongitude();

        if (markSetting != null) {

            editTextLatLng.setText("格式 "+ MiscUtil.getLatLngFormatStr(lat, lng, markSetting.getLatLngFormat()));
        }


    }

    /**
     * Opens the one-field editor for the standard mark title. Without privilege it gives the usual
     * ordered responses. On confirm, the text goes into the field and markSetting, is saved, and
     * is recorded as history type 8.
     */
    public void standardMarkTitleEdit() {
        if (!hasPrivilege) {

            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }

        System.out.println("");

        // A view can have only one parent. If inputView still sits in the previous dialog, that
        // parent is emptied before setContentView adopts it again.
        ViewGroup parent = (ViewGroup) inputView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }


        // 8: 水印标题的输入历史类型
        currentType = 8;
        // currentType was set just before this call, so a long-press delete in this dialog targets
        // type-8 rows in the database.
        MiscUtil.loadHsitory(MarkSettingActivity.this, historyArr, historyLL, adapter, 8);
        tmpEditText.setText(standardMarkTitle.getText().toString());
        tmpEditText.setHint("输入水印标题");

        //设置可获得焦点
        tmpEditText.setFocusable(true);
        tmpEditText.setFocusableInTouchMode(true);
        //请求获得焦点
        tmpEditText.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) tmpEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput with flags 0 asks the input method to open for the focused title field.
        inputManager.showSoftInput(tmpEditText, 0);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("水印标题")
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
                        // An empty title is accepted and saved as "". The next init shows 施工记录 for
                        // it, while the field here keeps the empty text.
                        String title = tmpEditText.getText().toString();
                        standardMarkTitle.setText(title);
                        markSetting.setStandardMarkTitle(title);
                        MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                        reloadMarkSetting();

                        // History stores the exact title, so a later tap on it refills the field
                        // with the same text.
                        MiscUtil.saveInputHistory(MarkSettingActivity.this, title, 8);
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
     * Two-field editor for custom field 1. The privilege gate applies only when the field already
     * has a title or content, so anyone can fill an empty field, but later edits need
     * hasPrivilege.
     */
    public void customEdit1() {

        String myMarkName = markSetting.getMyMarkName();

        String customTitle1 = markSetting.getCustomTitle1();
        if (!hasPrivilege && (!customTitle1.equals("")||!myMarkName.equals(""))) {

            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Constants.isLogin) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 200);
                return;
            }
            if (!Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }

        System.out.println("");
        // Detaches the shared two-field body from the dialog that last used it before this dialog
        // adopts it.
        ViewGroup parent = (ViewGroup) twoInputView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        // 0: 自定义1的输入历史类型
        currentType = 0;
        // Type 0 selects the history of custom field 1 for both the list and the long-press
        // delete.
        MiscUtil.loadHsitory(MarkSettingActivity.this, historyArr, historyLL2, adapter2, 0);
        String input = editTextCustom0.getText().toString();
        String leftStr="";
        String rightStr="";

        // 按中文或英文冒号拆分为标题和内容
        if(input!=null){

            // The first full-width colon is preferred; the ASCII colon is used only when no
            // full-width one exists.
            int dot=input.indexOf("：");
            if (dot < 0) {
                dot=input.indexOf(":");
            }
            // Requiring dot > 0 sends a leading colon to the content side: "：abc" gives title ""
            // and content "：abc". "A：B" gives title A and content B.
            if (dot > 0) {

                leftStr=input.substring(0,dot);
                rightStr=input.substring(dot+1);
            }else {
                // Without a usable colon, the whole text becomes the content and the title stays
                // empty.
                rightStr = input;
            }
        }
        tmpLeftEditText.setText(leftStr);
        tmpLeftEditText.setHint("请输入标题");
        //设置可获得焦点
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        //请求获得焦点
        tmpLeftEditText.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpLeftEditText, 0);


        // Only the title half requests focus, and the content half is made focusable so it can
        // receive it on a tap.
        tmpRightEditText.setText(rightStr);
        tmpRightEditText.setHint("请输入内容");

        //设置可获得焦点
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);
        //调用系统输入法
        inputManager = (InputMethodManager) tmpRightEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpRightEditText, 0);


        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
        mMaterialDialog.setTitle("修改自定义1")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The setters run before the empty check. On that path nothing is saved,
                        // and the next reloadMarkSetting replaces these in-memory values.
                        String customTitle = tmpLeftEditText.getText().toString();
                        markSetting.setCustomTitle1(customTitle);

                        String input = tmpRightEditText.getText().toString();
                        markSetting.setMyMarkName(input);

                        // 重新拼装
                        if(!input.equals("")){
                            // Title "A" and content "B" give "A：B"; an empty title gives "B";
                            // empty content gives "A"; both empty leave "" for the check below.
                            if(!customTitle.equals(""))
                                input = customTitle+"：" + input ;
                            else
                                input = customTitle + input ;
                        }else{
                            input = customTitle;
                        }

                        // Both parts empty show 内容不能为空 and keep the dialog open.
                        if(input.equals("")){
                            Toast.makeText(MarkSettingActivity.this,"内容不能为空",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The joined string becomes the displayed text, which the next open of
                        // this editor splits again at the first colon.
                        editTextCustom0.setText(input);


                        MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                        reloadMarkSetting();

                        // History stores the joined form, which a tap in the two-field list splits
                        // back into title and content.
                        MiscUtil.saveInputHistory(MarkSettingActivity.this, input, 0);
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
	 * Same flow as customEdit1 for custom field 2, with history type 1 and the text in
	 * editTextCustom1. The empty first branch is the allowed case; only a field that already holds
	 * text, without privilege, reaches the responses below.
	 */
	public void customEdit2() {
		String content = markSetting.getMyMarkName2();
		String customTitle = markSetting.getCustomTitle2();

		if ((hasPrivilege
				|| (customTitle.equals("") && content.equals("")))) {
			// editing allowed
		} else if (Constants.isMaintenanceMode) {
			Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
			return;
		} else {
			if (!Constants.isLogin) {
				Intent intent1 = new Intent(this, WxLoginActivity_.class);
				startActivityForResult(intent1, 200);
			} else if (!Constants.isServerLogin) {
				Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
			}
			return;
		}
		System.out.println("");

		{
			//从前一个Activity删除，添加到现在的Activity
			ViewGroup parent = (ViewGroup) twoInputView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}

			// Type 1 selects custom field 2 history and is what the long-press delete uses while
			// this dialog is open.
			currentType = 1;
			MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, currentType);
		}


		// Splits the displayed text at the first full-width, else ASCII, colon after index 0. With
		// no such colon, the whole text is the content and the title stays "".
		String tmp = editTextCustom1.getText().toString();
		String title = "";
		if (tmp != null) {
			int pos = tmp.indexOf("：");
			if (pos < 0) {
				pos = tmp.indexOf(":");
			}
			if (pos > 0) {
				title = tmp.substring(0, pos);
				tmp = tmp.substring(pos + 1);
			}
		} else {
			tmp = "";
			title = "";
		}

		tmpLeftEditText.setText(title);
		tmpLeftEditText.setHint("请输入标题");
		tmpLeftEditText.setFocusable(true);
		tmpLeftEditText.setFocusableInTouchMode(true);
		tmpLeftEditText.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpLeftEditText, 0);

		tmpRightEditText.setText(tmp);
		tmpRightEditText.setHint("请输入内容");
		tmpRightEditText.setFocusable(true);
		tmpRightEditText.setFocusableInTouchMode(true);
		inputManager = (InputMethodManager) tmpRightEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpRightEditText, 0);

		final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
		mMaterialDialog.setTitle("修改自定义2")
				.setTitleTextColor(R.color.colorPrimary)
				.setTitleTextSize(22.5f)
				.setContentView(twoInputView)
				.setMessage("支持所有布局文字大小颜色等设置。")
				.setPositiveButtonTextColor(R.color.colorPrimary)
				.setPositiveButtonTextSize(24.0f)
				.setNegativeButtonTextSize(24.0f)
				.setPositiveButton(
						"确定",
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The setters run before the empty check, as in customEdit1.
								String customTitle = tmpLeftEditText.getText().toString();
								markSetting.setCustomTitle2(customTitle);

								String content = tmpRightEditText.getText().toString();
								markSetting.setMyMarkName2(content);

								// "A" and "B" give "A：B". The joined value becomes both the
								// displayed text and the history entry.
								if (!content.equals("")) {
									if (!customTitle.equals("")) {
										customTitle += "：";
									}
									customTitle += content;
								}

								if (customTitle.equals("")) {
									Toast.makeText(MarkSettingActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
									return;
								}
								editTextCustom1.setText(customTitle);

								MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
								reloadMarkSetting();

								MiscUtil.saveInputHistory(MarkSettingActivity.this, customTitle, 1);

								mMaterialDialog.dismiss();
							}


						})
				.setNegativeButton(
						"取消", new View.OnClickListener() {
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
	 * Same flow for custom field 3: history type 2, text in editTextCustom2, stored with
	 * setCustomTitle3 and setMyMarkName3.
	 */
	public void customEdit3() {
		String content = markSetting.getMyMarkName3();
		String customTitle = markSetting.getCustomTitle3();

		if ((hasPrivilege
				|| (customTitle.equals("") && content.equals("")))) {
			// editing allowed
		} else if (Constants.isMaintenanceMode) {
			Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
			return;
		} else {
			if (!Constants.isLogin) {
				Intent intent1 = new Intent(this, WxLoginActivity_.class);
				startActivityForResult(intent1, 200);
			} else if (!Constants.isServerLogin) {
				Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
			}
			return;
		}
		System.out.println("");


		{
			//从前一个Activity删除，添加到现在的Activity
			ViewGroup parent = (ViewGroup) twoInputView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}

			// Type 2 selects custom field 3 history.
			currentType = 2;
			MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, currentType);
		}


		// Same colon split as the other custom editors.
		String tmp = editTextCustom2.getText().toString();
		String title = "";
		if (tmp != null) {
			int pos = tmp.indexOf("：");
			if (pos < 0) {
				pos = tmp.indexOf(":");
			}
			if (pos > 0) {
				title = tmp.substring(0, pos);
				tmp = tmp.substring(pos + 1);
			}
		} else {
			tmp = "";
			title = "";
		}

		tmpLeftEditText.setText(title);
		tmpLeftEditText.setHint("请输入标题");
		tmpLeftEditText.setFocusable(true);
		tmpLeftEditText.setFocusableInTouchMode(true);
		tmpLeftEditText.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpLeftEditText, 0);

		tmpRightEditText.setText(tmp);
		tmpRightEditText.setHint("请输入内容");
		tmpRightEditText.setFocusable(true);
		tmpRightEditText.setFocusableInTouchMode(true);
		inputManager = (InputMethodManager) tmpRightEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpRightEditText, 0);

		final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
		mMaterialDialog.setTitle("修改自定义3")
				.setTitleTextColor(R.color.colorPrimary)
				.setTitleTextSize(22.5f)
				.setContentView(twoInputView)
				.setMessage("支持所有布局文字大小颜色等设置。")
				.setPositiveButtonTextColor(R.color.colorPrimary)
				.setPositiveButtonTextSize(24.0f)
				.setNegativeButtonTextSize(24.0f)
				.setPositiveButton(
						"确定",
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String customTitle = tmpLeftEditText.getText().toString();
								markSetting.setCustomTitle3(customTitle);

								String content = tmpRightEditText.getText().toString();
								markSetting.setMyMarkName3(content);

								// Same joining rule; an empty result shows the toast and saves
								// nothing.
								if (!content.equals("")) {
									if (!customTitle.equals("")) {
										customTitle += "：";
									}
									customTitle += content;
								}

								if (customTitle.equals("")) {
									Toast.makeText(MarkSettingActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
									return;
								}
								editTextCustom2.setText(customTitle);

								MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
								reloadMarkSetting();

								MiscUtil.saveInputHistory(MarkSettingActivity.this, customTitle, 2);

								mMaterialDialog.dismiss();

							}
						})
				.setNegativeButton(
						"取消", new View.OnClickListener() {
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
	 * Same flow for custom field 4: history type 6, text in editTextCustom4.
	 */
	public void customEdit4() {
		String content = markSetting.getMyMarkName4();
		String customTitle = markSetting.getCustomTitle4();

		if ((hasPrivilege
				|| (customTitle.equals("") && content.equals("")))) {
			// editing allowed
		} else if (Constants.isMaintenanceMode) {
			Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
			return;
		} else {
			if (!Constants.isLogin) {
				Intent intent1 = new Intent(this, WxLoginActivity_.class);
				startActivityForResult(intent1, 200);
			} else if (!Constants.isServerLogin) {
				Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
			}
			return;
		}
		System.out.println("");


		{
			//从前一个Activity删除，添加到现在的Activity
			ViewGroup parent = (ViewGroup) twoInputView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}

			// Type 6 selects custom field 4 history.
			currentType = 6;
			MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, currentType);
		}


		String tmp = editTextCustom4.getText().toString();
		String title = "";
		if (tmp != null) {
			int pos = tmp.indexOf("：");
			if (pos < 0) {
				pos = tmp.indexOf(":");
			}
			if (pos > 0) {
				title = tmp.substring(0, pos);
				tmp = tmp.substring(pos + 1);
			}
		} else {
			tmp = "";
			title = "";
		}

		tmpLeftEditText.setText(title);
		tmpLeftEditText.setHint("请输入标题");
		tmpLeftEditText.setFocusable(true);
		tmpLeftEditText.setFocusableInTouchMode(true);
		tmpLeftEditText.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpLeftEditText, 0);

		tmpRightEditText.setText(tmp);
		tmpRightEditText.setHint("请输入内容");
		tmpRightEditText.setFocusable(true);
		tmpRightEditText.setFocusableInTouchMode(true);
		inputManager = (InputMethodManager) tmpRightEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpRightEditText, 0);

		final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
		mMaterialDialog.setTitle("修改自定义4")
				.setTitleTextColor(R.color.colorPrimary)
				.setTitleTextSize(22.5f)
				.setContentView(twoInputView)
				.setMessage("支持所有布局文字大小颜色等设置。")
				.setPositiveButtonTextColor(R.color.colorPrimary)
				.setPositiveButtonTextSize(24.0f)
				.setNegativeButtonTextSize(24.0f)
				.setPositiveButton(
						"确定",
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String customTitle = tmpLeftEditText.getText().toString();
								markSetting.setCustomTitle4(customTitle);

								String content = tmpRightEditText.getText().toString();
								markSetting.setMyMarkName4(content);

								// Same joining rule for field 4.
								if (!content.equals("")) {
									if (!customTitle.equals("")) {
										customTitle += "：";
									}
									customTitle += content;
								}

								if (customTitle.equals("")) {
									Toast.makeText(MarkSettingActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
									return;
								}
								editTextCustom4.setText(customTitle);

								MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
								reloadMarkSetting();

								MiscUtil.saveInputHistory(MarkSettingActivity.this, customTitle, 6);

								mMaterialDialog.dismiss();

							}
						})
				.setNegativeButton(
						"取消", new View.OnClickListener() {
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
	 * Same flow for custom field 5: history type 7, text in editTextCustom5.
	 */
	public void customEdit5() {
		String content = markSetting.getMyMarkName5();
		String customTitle = markSetting.getCustomTitle5();

		if ((hasPrivilege
				|| (customTitle.equals("") && content.equals("")))) {
			// editing allowed
		} else if (Constants.isMaintenanceMode) {
			Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
			return;
		} else {
			if (!Constants.isLogin) {
				Intent intent1 = new Intent(this, WxLoginActivity_.class);
				startActivityForResult(intent1, 200);
			} else if (!Constants.isServerLogin) {
				Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
			}
			return;
		}
		System.out.println("");


		{
			//从前一个Activity删除，添加到现在的Activity
			ViewGroup parent = (ViewGroup) twoInputView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}

			// Type 7 selects custom field 5 history.
			currentType = 7;
			MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, currentType);
		}


		String tmp = editTextCustom5.getText().toString();
		String title = "";
		if (tmp != null) {
			int pos = tmp.indexOf("：");
			if (pos < 0) {
				pos = tmp.indexOf(":");
			}
			if (pos > 0) {
				title = tmp.substring(0, pos);
				tmp = tmp.substring(pos + 1);
			}
		} else {
			tmp = "";
			title = "";
		}

		tmpLeftEditText.setText(title);
		tmpLeftEditText.setHint("请输入标题");
		tmpLeftEditText.setFocusable(true);
		tmpLeftEditText.setFocusableInTouchMode(true);
		tmpLeftEditText.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpLeftEditText, 0);

		tmpRightEditText.setText(tmp);
		tmpRightEditText.setHint("请输入内容");
		tmpRightEditText.setFocusable(true);
		tmpRightEditText.setFocusableInTouchMode(true);
		inputManager = (InputMethodManager) tmpRightEditText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(tmpRightEditText, 0);

		final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);
		mMaterialDialog.setTitle("修改自定义5")
				.setTitleTextColor(R.color.colorPrimary)
				.setTitleTextSize(22.5f)
				.setContentView(twoInputView)
				.setMessage("支持所有布局文字大小颜色等设置。")
				.setPositiveButtonTextColor(R.color.colorPrimary)
				.setPositiveButtonTextSize(24.0f)
				.setNegativeButtonTextSize(24.0f)
				.setPositiveButton(
						"确定",
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String customTitle = tmpLeftEditText.getText().toString();
								markSetting.setCustomTitle5(customTitle);

								String content = tmpRightEditText.getText().toString();
								markSetting.setMyMarkName5(content);

								// Same joining rule for field 5.
								if (!content.equals("")) {
									if (!customTitle.equals("")) {
										customTitle += "：";
									}
									customTitle += content;
								}

								if (customTitle.equals("")) {
									Toast.makeText(MarkSettingActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
									return;
								}
								editTextCustom5.setText(customTitle);

								MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
								reloadMarkSetting();

								MiscUtil.saveInputHistory(MarkSettingActivity.this, customTitle, 7);

								mMaterialDialog.dismiss();

							}
						})
				.setNegativeButton(
						"取消", new View.OnClickListener() {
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
     * Edits the project row: the title half is the tvProject label and the content half is
     * editProjectName. It requires hasPrivilege and uses history type 3.
     */
    public void projectClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else {
                if (!Constants.isLogin) {
                    Intent intent = new Intent(this, WxLoginActivity_.class);
                    startActivityForResult(intent, 200);
                } else if (!Constants.isServerLogin) {
                    Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }

        System.out.println("");
        ViewGroup vgParent = (ViewGroup) twoInputView.getParent();
        if (vgParent != null) {
            vgParent.removeAllViews();
        }

        currentType = 3;
        MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, 3);

        // Both halves are seeded from the visible row, not from markSetting, so they show whatever
        // the row currently displays.
        tmpLeftEditText.setText(tvProject.getText());
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        tmpLeftEditText.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpLeftEditText, 0);

        tmpRightEditText.setText(editProjectName.getText());
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);

        inputManager = (InputMethodManager) tmpRightEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpRightEditText, 0);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);

        mMaterialDialog.setTitle("修改工程名称")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //可以在此处保存设置后再退出，修改对话框内容后也可以选择不退出
                        String place = tmpLeftEditText.getText().toString();
                        // The label and content are written to the views and to markSetting before
                        // the save below.
                        tvProject.setText(place);
                        markSetting.setProjectName(place);

                        String text = tmpRightEditText.getText().toString();
                        editProjectName.setText(text);
                        markSetting.setProjectContent(text);

                        String inputText;
                        // The history entry always joins with a colon: "工程名称" and "A" give
                        // "工程名称：A". A label that already ends in ： is not doubled, so "工程：" and
                        // "A" give "工程：A".
                        if (!place.endsWith("：")) inputText = place + "：" + text;
                        else inputText = place + text;
                        if (inputText.equals("")) {
                            Toast.makeText(MarkSettingActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            // Saving and reloading here makes markSetting match storage before the
                            // history entry is written.
                            MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                            reloadMarkSetting();

                            MiscUtil.saveInputHistory(MarkSettingActivity.this, inputText, 3);

                            mMaterialDialog.dismiss();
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
                        //点击取消或点击外部之后会运行这里，注意，此处点击外部也会运行
                    }
                })
                .show();
    }

    /**
     * Same as projectClick for the progress row, with history type 4. Only the title half asks for
     * the keyboard here.
     */
    public void progressClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else {
                if (!Constants.isLogin) {
                    Intent intent = new Intent(this, WxLoginActivity_.class);
                    startActivityForResult(intent, 200);
                } else if (!Constants.isServerLogin) {
                    Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }

        System.out.println("");
        ViewGroup vgParent = (ViewGroup) twoInputView.getParent();
        if (vgParent != null) {
            vgParent.removeAllViews();
        }

        currentType = 4;
        MiscUtil.loadHsitory(this, historyArr, historyLL2, adapter2, 4);

        // Seeded from tvProgress and editProgressName, the label and content shown on the row.
        tmpLeftEditText.setText(tvProgress.getText());
        tmpLeftEditText.setHint("请输入标题");
        tmpLeftEditText.setFocusable(true);
        tmpLeftEditText.setFocusableInTouchMode(true);
        tmpLeftEditText.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) tmpLeftEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(tmpLeftEditText, 0);

        tmpRightEditText.setText(editProgressName.getText());
        tmpRightEditText.setHint("请输入内容");
        tmpRightEditText.setFocusable(true);
        tmpRightEditText.setFocusableInTouchMode(true);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this, 0);

        mMaterialDialog.setTitle("修改施工地点")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(twoInputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //可以在此处保存设置后再退出，修改对话框内容后也可以选择不退出
                        String place = tmpLeftEditText.getText().toString();
                        tvProgress.setText(place);
                        markSetting.setProgressName(place);

                        String text = tmpRightEditText.getText().toString();
                        editProgressName.setText(text);
                        markSetting.setProgressContent(text);

                        String inputText;
                        // Same joining rule as the project row: "施工地点" and "三号楼" give "施工地点：三号楼".
                        if (!place.endsWith("：")) inputText = place + "：" + text;
                        else inputText = place + text;
                        if (inputText.equals("")) {
                            Toast.makeText(MarkSettingActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                            reloadMarkSetting();

                            MiscUtil.saveInputHistory(MarkSettingActivity.this, inputText, 4);

                            mMaterialDialog.dismiss();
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
                        //点击取消或点击外部之后会运行这里，注意，此处点击外部也会运行
                    }
                })
                .show();
    }

    /**
     * Fills the shared radio group with one button per non-empty date format among indices 0..6
     * and checks the stored one.
     */
    public void dateFormatClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else if (!Constants.isLogin) {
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
        // radioView may still be attached to the dialog that last used it, so its old parent is
        // emptied first.
        ViewGroup vgParent = (ViewGroup) radioView.getParent();
        if (vgParent != null) {
            vgParent.removeAllViews();
        }

        // Buttons and formatMap are rebuilt on each open because latLngFormatClick uses the same
        // group.
        radioGroup.removeAllViews();
        formatMap.clear();

        int selectedIdx = 0;
        for (int i=0; i<7; i++) {
            String s = MiscUtil.getDateFormatStr(i);
            // An index for which MiscUtil returns "" gets no button, so the button order can skip
            // indices.
            if (!s.equals("")) {
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(s);
                radioGroup.addView(radioButton);

                // getId is read after addView because RadioGroup assigns a generated id to a child
                // that has none when it is added. If format 2 gets id 15, formatMap holds "15" →
                // "2".
                int key = radioButton.getId();
                String value = "" + i;
                formatMap.put(""+key, value);
                if (i == markSetting.getDateFormat()) selectedIdx = key;
            }
        }
        // Checks the button whose format index equals the stored date format; selectedIdx keeps
        // the value 0 when none matches.
        radioGroup.check(selectedIdx);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);

        mMaterialDialog.setTitle("选择日期格式")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //可以在此处保存设置后再退出，修改对话框内容后也可以选择不退出
                        int selectedId = radioGroup.getCheckedRadioButtonId();
                        // The checked button's id is mapped back to its format index, stored, and
                        // used again to rebuild the summary text.
                        int selectedDateFormat = Integer.parseInt(formatMap.get(""+selectedId));
                        markSetting.setDateFormat(selectedDateFormat);
                        MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                        reloadMarkSetting();

                        String s = MiscUtil.getDateFormatStr(selectedDateFormat);
                        editTextDate.setText("格式 "+s);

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
                        //点击取消或点击外部之后会运行这里，注意，此处点击外部也会运行
                    }
                })
                .show();
    }

    /**
     * Same flow for the coordinate formats 0..3. Each option is rendered with the current lat and
     * lng, so the labels show real coordinates once a reading has arrived.
     */
    public void latLngFormatClick() {
        if (!hasPrivilege) {
            if (Constants.isMaintenanceMode) {
                Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
            } else {
                if (!Constants.isLogin) {
                    Intent intent = new Intent(this, WxLoginActivity_.class);
                    startActivityForResult(intent, 200);
                } else if (!Constants.isServerLogin) {
                    Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }

        System.out.println("");
        ViewGroup vgParent = (ViewGroup) radioView.getParent();
        if (vgParent != null) {
            vgParent.removeAllViews();
        }

        radioGroup.removeAllViews();
        formatMap.clear();

        int selectedIdx = 0;
        // Four candidate indices; empty strings are skipped exactly as in the date picker.
        for (int i=0; i<4; i++) {
            String s = MiscUtil.getLatLngFormatStr(lat, lng, i);
            if (!s.equals("")) {
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(s);
                radioGroup.addView(radioButton);

                int key = radioButton.getId();
                String value = "" + i;
                formatMap.put(""+key, value);
                if (i == markSetting.getLatLngFormat()) selectedIdx = key;
            }
        }
        radioGroup.check(selectedIdx);

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);

        mMaterialDialog.setTitle("选择经纬度格式")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(radioView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //可以在此处保存设置后再退出，修改对话框内容后也可以选择不退出
                        int selectedId = radioGroup.getCheckedRadioButtonId();
                        // The chosen index is stored on markSetting, and the summary is rendered
                        // with the current coordinates in that format.
                        int selectedLatLngFormat = Integer.parseInt(formatMap.get(""+selectedId));
                        markSetting.setLatLngFormat(selectedLatLngFormat);
                        MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                        reloadMarkSetting();

                        String s = MiscUtil.getLatLngFormatStr(lat, lng, selectedLatLngFormat);
                        editTextLatLng.setText("格式 "+s);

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
                        //点击取消或点击外部之后会运行这里，注意，此处点击外部也会运行
                    }
                })
                .show();
    }

    /**
     * The home button finishes the screen; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Runs on start and on every return to the screen. It reloads both settings, rebuilds the row
     * order of markLL, re-locks the tap fields, and recomputes hasPrivilege.
     */
    @Override
    protected void onResume() {
        super.onResume();

        markSetting = MarkSettingFactory.getMarkSetting(this,Long.parseLong(projId));
        // This fallback also clears uuid and isUpload, so a setting borrowed from the
        // project-independent one is not taken for this project's uploaded setting.
        if(markSetting == null) {
            markSetting = MarkSettingFactory.getMarkSetting(this);
            if(!projId.equals("0")) {
                markSetting.setId(0);
                markSetting.setProjId(Long.parseLong(projId));
                markSetting.setUuid("");
                markSetting.setIsUpload(0);
            }
        }


        // Reloaded here as well, so style changes made on the advanced screen are picked up.
        markSetting2 = MarkSettingFactory.getMarkSetting(this);



        // Empties the container before adding rows back, so each row is added once per resume.
        markLL.removeAllViews();


        // Only items with show == 1 are collected; hidden items get no row.
        List<MarkItem> markItemList = new ArrayList<>();
        if(markSetting.weatherMarkItem.getShow() == 1) {
            markItemList.add(markSetting.weatherMarkItem);
        }
        if(markSetting.latLngItem.getShow() == 1) {
            markItemList.add(markSetting.latLngItem);
        }
        if(markSetting.altItem.getShow() == 1) {
            markItemList.add(markSetting.altItem);
        }
        if(markSetting.addrItem.getShow() == 1) {
            markItemList.add(markSetting.addrItem);
        }
        if(markSetting.addrRefItem.getShow() == 1) {
            markItemList.add(markSetting.addrRefItem);
        }
        if(markSetting.projItem.getShow() == 1) {
            markItemList.add(markSetting.projItem);
        }
        if(markSetting.progressItem.getShow() == 1) {
            markItemList.add(markSetting.progressItem);
        }
        if(markSetting.dateItem.getShow() == 1) {
            markItemList.add(markSetting.dateItem);
        }
        if(markSetting.custom1Item.getShow() == 1) {
            markItemList.add(markSetting.custom1Item);
        }
        if(markSetting.custom2Item.getShow() == 1) {
            markItemList.add(markSetting.custom2Item);
        }

        if(markSetting.custom3Item.getShow() == 1) {
            markItemList.add(markSetting.custom3Item);
        }

        if(markSetting.custom4Item.getShow() == 1) {
            markItemList.add(markSetting.custom4Item);
        }

        if(markSetting.custom5Item.getShow() == 1) {
            markItemList.add(markSetting.custom5Item);
        }

        if(markSetting.angleItem.getShow() == 1) {
            markItemList.add(markSetting.angleItem);
        }


        if(markSetting.imeiItem.getShow() == 1) {
            markItemList.add(markSetting.imeiItem);
        }



        // sort the shown items by position
        for (int i = 0; i < markItemList.size(); i++) {
            // Bubble sort by getPos, ascending; items with equal positions keep their collection
            // order. Positions weather 3, date 1, project 2 end up as date, project, weather.
            for (int j = 0; j < markItemList.size() - i - 1; j++) {
                if (markItemList.get(j).getPos() > markItemList.get(j + 1).getPos()) {
                    MarkItem temp = markItemList.get(j);
                    markItemList.set(j, markItemList.get(j + 1));
                    markItemList.set(j + 1, temp);
                }
            }
        }


        for (int i = 0; i < markItemList.size(); i++) {
            // Item ids map to fixed rows: 0 weather, 1 coordinates, 2 altitude, 3 address, 4
            // address reference, 5 project, 6 progress, 7 date, 8–10 custom 1–3, 11 angle, 12
            // IMEI, 13–14 custom 4–5. Any other id adds no row.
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
                    markLL.addView(projLL);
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
            }
        }





        // Re-applies the no-keyboard setup to these fields on every resume. editTextCustom4 and
        // editTextCustom5 are set up this way only in init.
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


        // check whether the current user may change the mark settings of this project
        Project project = null;
        // Looks up the local project row for projId.
        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
        List<Project> projectList = projectDao.findById(Long.parseLong(projId));
        if (projectList != null && projectList.size() > 0) {
            //分享的工程如果是子工程要变成组的工程才能在查询中找到。
            project = projectList.get(0);
            // A child project is replaced by its parent, so privilege is judged on the root
            // project, as in the menu and the status loop.
            long rootId = project.getParentId();
            if (rootId != 0) {
                projectList = projectDao.findById(rootId);
                if (projectList != null && projectList.size() > 0) {
                    project = projectList.get(0);
                }
            }
        }

        // Without a local project, the method returns early and hasPrivilege keeps its previous
        // value.
        if(project == null) {
            return;
        }

        // The creator gets the privilege immediately. For anyone else, maintenance or either
        // missing login flag returns early, leaving hasPrivilege as it was.
        if (project.getCreateUserId() == Constants.userId) {
            hasPrivilege = true;
        } else {
            if(Constants.isMaintenanceMode) {


                return;
            }
            if(! Constants.isLogin) {
                return;
            }
            if(! Constants.isServerLogin) {
                return;
            }

            Project tmpProject = project;
            // The query runs off the UI thread. With errCode "1", a null dataSource grants the
            // privilege, an entry whose permission name is setMark revokes it, and otherwise it is
            // granted. A null response or any other errCode leaves hasPrivilege unchanged. The
            // gates read the new value on their next tap.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String projUuid = tmpProject.getUuid();
                    String res = HttpUtils.get(Constants.CLOUD_API_URL + "safe/project/role/not/permission?proj_uuid=" + projUuid+"&user_uuid="+ Constants.userUuid);
                    if(res == null) {
                        return;
                    }
                    JSONObject resObj = JSON.parseObject(res);
                    // errCode is compared as a string, so both a numeric 1 and a text "1" from the
                    // server match.
                    if(resObj.getString("errCode").equals("1")) {
                        JSONArray jsonArray = resObj.getJSONArray("dataSource");
                        if(jsonArray == null) {
                            hasPrivilege = true;
                            return;
                        }

                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject tmp = jsonArray.getJSONObject(i);
                            // Each entry is expected to hold a permission object with a name; the
                            // first setMark entry decides and ends the scan.
                            if(tmp.getJSONObject("permission").getString("name").equals("setMark")) {
                                //查看下权限情况
                                hasPrivilege = false;
                                return;
                            }
                        }

                        hasPrivilege = true;

                    }

                }
            }).start();


        }
    }



    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        System.out.println("1");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * A denial of request 100 turns IMEI off both in the switch and in storage. A permanent denial
     * of either request opens the app-settings dialog and records the code for onActivityResult.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if(requestCode == 100) {
            // setChecked(false) fires the IMEI listener. Switching off skips the permission
            // branch, so with privilege it stores 0 as well.
            imei.setChecked(false);
            markSetting.setImei(0);
            MarkSettingFactory.save(this, markSetting);
            reloadMarkSetting();
        }
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if(requestCode == 100) {
                // Recorded before the settings dialog opens so onActivityResult retries the
                // phone-state permission on return.
                currentCodePermission = 100;
                new AppSettingsDialog.Builder(this)
                        .setTitle("打开系统设置")
                        .setRationale("\"获取手机信息\"权限已关闭，将无法获取 IMEI 码，请打开系统设置进行开启？")
                        .build()
                        .show();
            } else if(requestCode == 101) {
                // Recorded so the return from settings restarts location if the user granted it
                // there.
                currentCodePermission = 101;
                new AppSettingsDialog.Builder(this)
                        .setTitle("打开系统设置")
                        .setRationale("\"定位\"权限已关闭，将无法获取当前地点的经纬度，请打开系统设置进行开启？")
                        .build()
                        .show();
            }
        }

    }

    /**
     * Re-reads the project setting after each save so markSetting matches storage. It uses the
     * same fallback as init (id 0 and this projId for a real project), without the uuid and upload
     * reset that onResume applies.
     */
    void reloadMarkSetting() {
        markSetting = MarkSettingFactory.getMarkSetting(this,Long.parseLong(projId));
        if(markSetting == null) {
            markSetting = MarkSettingFactory.getMarkSetting(this);
            if(!projId.equals("0")) {
                markSetting.setId(0);
                markSetting.setProjId(Long.parseLong(projId));
            }
        }
    }

    /**
     * Re-reads the setting without a project id after each style change.
     */
    void reloadMarkSetting2() {
        markSetting2 = MarkSettingFactory.getMarkSetting(this);
    }



    /**
     * Runs after request 100 is granted and after a return from settings with the permission held.
     * It checks privilege again, then stores the IMEI flag from the permission state: 1 when held,
     * otherwise the switch is unchecked and 0 stored.
     */
    @AfterPermissionGranted(100)
    void openImei() {
        if(!hasPrivilege) {
            if(Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if(! Constants.isLogin) {
                startActivityForResult(new Intent(this, WxLoginActivity_.class), 200);
                return;
            }
            if(! Constants.isServerLogin) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
            return;
        }

        if(EasyPermissions.hasPermissions(this, STATE)) {
            markSetting.setImei(1);
            MarkSettingFactory.save(this, markSetting);
            reloadMarkSetting();
        } else {
            imei.setChecked(false);
            markSetting.setImei(0);
            MarkSettingFactory.save(this, markSetting);
            reloadMarkSetting();
        }
    }





    /**
     * Uploads markSetting on a background thread while loadingLL is shown. It gets a uuid from the
     * cloud API if the setting has none and persists it, finds the setting's project, and POSTs
     * the setting with projUuid added. On success it marks this row as the project's uploaded
     * setting. Every exit path hides loadingLL and shows a toast.
     */
    void uploadMarkSetting() {
        if(markSetting == null) {
            Toast.makeText(this, "错误代码:1160000，MarkSetting为空", Toast.LENGTH_SHORT).show();
            return;
        }
        loadingLL.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MarkSettingDao markSettingDao = DbUtils.getDbV2(getApplicationContext()).markSettingDao();
                MarkSettingV3Dao markSettingV3Dao = DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
                MyRoomDatabase dbV2 = DbUtils.getDbV2(getApplicationContext());
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

                // A setting without a uuid first gets one from the safe/uuid endpoint.
                String markUuid = markSetting.getUuid();
                if (markUuid == null || markUuid.equals("")) {
                    //uuid
                    String res = HttpUtils.get(Constants.CLOUD_API_URL + "safe/uuid");
                    if (res == null) {
                        logger.info("upload team,get uuid error");
                    } else {

                        JSONObject resObj = JSON.parseObject(res);
                        // errCode is read as an int here and as a string further down; fastjson
                        // converts both 1 and "1" for either call.
                        if (resObj.getIntValue("errCode") == 1) {
                            markUuid = resObj.getString("dataSource");
                            markSetting.setUuid(markUuid);
                            // id 0 marks a setting that is not stored yet. insert returns the new
                            // row id, which is written back so the update in the success step
                            // targets this row.
                            if(markSetting.getId() == 0) {
                                long id = markSettingDao.insert(markSetting);
                                markSetting.setId(id);
                            } else {
                                markSettingDao.update(markSetting);
                            }
                        } else {
                            logger.info("upload team,get uuid:" + resObj.getString("errDesc"));
                        }
                    }
                }

                // One check covers a null response, an error errCode and a missing dataSource,
                // because each leaves markUuid empty.
                if (markUuid == null || markUuid.equals("")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);

                            Toast.makeText(MarkSettingActivity.this, "错误代码:1160001，水印设置上传失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                // This local projId shadows the string field and comes from the setting itself, so
                // the upload works with the setting's own project without switching to its parent.
                long projId = markSetting.getProjId();
                Project proj = null;
                List<Project> projList = projectDao.findById(projId);
                if (projList != null && projList.size() > 0) {
                    proj = projList.get(0);
                }
                if (proj == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(MarkSettingActivity.this, "错误代码:1160003，Project为空", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                final Project project = proj;

                // Round-trips through JSON text to get a mutable JSONObject holding every
                // serialised property, then adds the project's uuid as projUuid.
                JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(markSetting));
                jsonObject.put("projUuid",project.getUuid());


                String res = HttpUtils.post(Constants.CLOUD_API_URL + "safe/project/markSetting/v3", jsonObject.toJSONString());
                if (res == null) {
                    logger.info("upload markSetting error");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);
                            Toast.makeText(MarkSettingActivity.this, "水印上传失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    final JSONObject resObj = JSON.parseObject(res);
                    // In one transaction, clears isUpload on every other MarkSetting row of the
                    // project and on every MarkSettingV3 row of the project, then sets it on this
                    // row. After success, this row is the project's only MarkSetting row flagged
                    // as uploaded.
                    if (resObj.getString("errCode").equals("1")) {
                        dbV2.beginTransaction();
                        List<MarkSetting> markSettingList = markSettingDao.findByProjIdAndIdNot(projId, markSetting.getId());
                        if(markSettingList != null && markSettingList.size() > 0) {
                            for (int i = 0; i < markSettingList.size(); i++) {
                                MarkSetting markSettingTmp = markSettingList.get(i);
                                markSettingTmp.setIsUpload(0);
                                markSettingDao.update(markSettingTmp);
                            }
                        }

                        List<MarkSettingV3> markSettingV3List = markSettingV3Dao.findByProjId(projId);
                        if(markSettingV3List != null && markSettingV3List.size() > 0) {
                            for (int i = 0; i < markSettingV3List.size(); i++) {
                                MarkSettingV3 markSettingTmp = markSettingV3List.get(i);
                                markSettingTmp.setIsUpload(0);
                                markSettingV3Dao.update(markSettingTmp);
                            }
                        }

                        // markSetting is the object the status loop reads, so cloudStatus or
                        // cloudStatus2 appears on the loop's next pass.
                        markSetting.setIsUpload(1);
                        markSettingDao.update(markSetting);

                        dbV2.setTransactionSuccessful();
                        dbV2.endTransaction();

                        MarkSettingActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(MarkSettingActivity.this, "水印上传成功", Toast.LENGTH_SHORT).show();


                            }
                        });
                    } else {
                        // The server's errDesc is both logged and shown to the user as the toast
                        // text.
                        logger.info("upload markSetting:" + resObj.getString("errDesc"));
                        MarkSettingActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLL.setVisibility(View.INVISIBLE);
                                Toast.makeText(MarkSettingActivity.this, resObj.getString("errDesc"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
        }).start();
    }

    void downloadMarkSetting() {

    }

}
