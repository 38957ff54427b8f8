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

public class MarkSettingActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Permission requested through EasyPermissions; results arrive via the PermissionCallbacks
     * this activity implements.
     */
    private static final String[] STATE = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Request codes passed with permission requests so the callbacks can tell which request
     * answered; the two values must stay distinct.
     */
    private final int CODE_PERMISSION = 100;
    private final int CODE_PERMISSION2 = 101;
    Toolbar toolbar;
    TextView projectTitle;
    TextView progressTitle;
    TextView addressTitle;
    TextView weatherTitle;
    TextView latTitle;
    TextView lngTitle;
    TextView remarkTitle;

    SeekBar seekBar;
    SeekBar bgSeekBar;

    /**
     * Radio group for mark style
     */
    RadioGroup radioGroup;

    RadioButton rbStandard;
    RadioButton rbSimple;

    EditText editProjectName;
    EditText editProgressName;
    EditText imeiNotofy;

    Map<String, String> formatMap = new HashMap<>();
    ArrayList<String> historyArr = new ArrayList<>();

    EditText tmpEditText;
    EditText tmpLeftEditText;
    EditText tmpRightEditText;
    View radioView;



    LinearLayout cloudStatus;
    LinearLayout cloudStatus2;

    MarkSetting markSetting;
    MarkSetting markSetting2;

    InputHistoryAdapter adapter;
    InputHistoryAdapter adapter2;

    SwipeMenuRecyclerView recyclerView;
    SwipeMenuRecyclerView recyclerView2;
    LinearLayout historyLL;
    LinearLayout historyLL2;

    LinearLayout projLL;
    LinearLayout progressLL;
    LinearLayout addrLL;
    LinearLayout addrRefLL;
    LinearLayout dateLL;
    LinearLayout weatherLL;

    LocationManager lManager = null;
    private String locationProvider;

    LinearLayout latLngLL;
    LinearLayout angleLL;

    LinearLayout titleRed;
    LinearLayout titleYellow;
    LinearLayout titleWhite;
    LinearLayout titleBlue;
    LinearLayout titleBlack;
    LinearLayout titleGreen;
    LinearLayout titlePrimary;

    LinearLayout titleTxtRed;
    LinearLayout titleTxtYellow;
    LinearLayout titleTxtWhite;
    LinearLayout titleTxtBlue;
    LinearLayout titleTxtBlack;
    LinearLayout titleTxtGreen;
    LinearLayout titleTxtPrimary;

    LinearLayout bgRed;
    LinearLayout bgYellow;
    LinearLayout bgWhite;
    LinearLayout bgBlue;
    LinearLayout bgBlack;
    LinearLayout bgGreen;
    LinearLayout bgPrimary;

    LinearLayout red;
    LinearLayout yellow;
    LinearLayout white;
    LinearLayout blue;
    LinearLayout black;
    LinearLayout green;
    LinearLayout primary;
    LinearLayout left;
    LinearLayout right;

    Switch lngLat;
    Switch angle;
    Switch address;
    Switch addressRef;
    Switch date;
    Switch weather;

    View inputView;
    View twoInputView;


    LinearLayout markSwitchWrapper; // 标记开关设置的外层容器
    LinearLayout markStyleWrapper; // 标记线条样式设置内容容器
    ScrollView scrollView;

    LinearLayout advanceSetting;

    TextView tvProject;
    TextView tvProgress;

    TextView tvLabelCustom1;
    EditText editTextCustom1;
    Switch custom1;

    TextView tvLabelCustom2;
    EditText editTextCustom2;
    Switch custom2;


    TextView tvLabelCustom4;
    EditText editTextCustom4;
    Switch custom4;

    TextView tvLabelCustom5;
    EditText editTextCustom5;
    Switch custom5;

    LinearLayout custom1LL;
    LinearLayout custom2LL;
    LinearLayout custom4LL;
    LinearLayout custom5LL;

    //自定义字段
    TextView tvLabelCustom0;
    EditText editTextCustom0;
    LinearLayout custom3LL;
    Switch custom3;

    LinearLayout standardMarkWrapper; // 封装标准标记的相关内容(包括 标题 注脚内容 经纬海拔)

    //设置导入导出
    Switch mark;
    Switch project;
    Switch progress;
    Switch imei;
    Switch altitude;
    EditText editTextProject;
    EditText editTextProgress;
    EditText editTextDate;
    EditText editTextLatLng;

    LinearLayout imeiLL;
    LinearLayout altLL;
    LinearLayout markLL;

    //拟标准样式
    EditText standardMarkTitle; // 标题编辑框
    Switch switchStandardMarkTitle;


    /**
     * -1 means no type has been chosen yet.
     */
    int currentType = -1;
    private int currentCodePermission = 0;

    /**
     * "0" is the value used when no project id was passed in the intent.
     */
    private String projId = "0";
    private Double lat = 0.0;
    private Double lng = 0.0;
    private float lastX = 0;
    private float lastY = 0;
    /**
     * Filled only from a two-line "projectProgressName" extra; otherwise stays empty.
     */
    private String projectContent = ""; //项目
    private String progressContent = ""; //过程

    /**
     * Starts false, so cloud features stay off until privilege is granted.
     */
    private boolean hasPrivilege = false; //云图功能
    LinearLayout loadingLL; //等待

    /**
     * Request codes for the login flows started before marking, uploading or downloading settings;
     * they must differ from each other and from the permission codes.
     */
    private final int CODE_MARK_SETTING_LOGIN = 200;
    private final int CODE_MARK_SETTING_UPLOAD_LOGIN = 201;
    private final int CODE_MARK_SETTING_DOWNLOAD_LOGIN = 202;
    private boolean running = true;
    private View markStyleView;
    private TopRightMenu mTopRightMenu;
    private ImageView moreView = null;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    private Logger logger = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Called first so the base activity is set up before this activity reads its intent.
        super.onCreate(savedInstanceState);

        // Created before the intent is read so the logger is ready for any later step.
        logger = LoggerFactory.getLogger(MarkSettingActivity.class);
        Intent intent = getIntent();
        if (intent != null) {
            // Read even when the intent carries no project; the null case is handled after the
            // block.
            projId = intent.getStringExtra("projId");
            String name = intent.getStringExtra("projectProgressName");
            if (name != null) {
                // The extra is split at the first newline: text before it is the project name,
                // text after it the progress name, e.g. "Site A\nFloor 3" gives "Site A" and
                // "Floor 3".
                int n = name.indexOf("\n");
                // Both parts stay empty when there is no newline or when the string starts with
                // one (n == 0), so a single-line name sets neither field.
                if (n > 0) {
                    projectContent = name.substring(0, n);
                    progressContent = name.substring(n + 1);
                }
            }
        }
        // getStringExtra returns null when the extra is absent, which also overwrites the "0"
        // field default, so the default is restored here.
        if (projId == null) {
            projId = "0";
        }
    }

}
