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

public class PhotoReportAddActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    Toolbar toolbar;

    LinearLayout btnTemplate;
    LinearLayout btnLayout;
    LinearLayout btnContent;
    LinearLayout btnSetting;

    LinearLayout addImg;
    LinearLayout addTxt;

    ScrollView scrollView;
    LinearLayout llOfficialLogo;
    LinearLayout llContent;

    private Handler uiHandler;
    private final int REPORT_FONT_SIZE = 10;
    ToolbarHelper toolbarHelper = new ToolbarHelper();
    private int layoutIndex = 1;
    private BaseActivity.MyRecceiver receiver = null;
    private Object layoutSelectLock = new Object();
    private Object templateSelectLock = new Object();
    private Object changeImageLock = new Object();
    private List<JSONObject> contentList = new ArrayList<>();
    private List<View> viewList = new ArrayList<>();
    private List<View> parentViewList = new ArrayList<>();
    private List<View> bgViewList = new ArrayList<>();
    private List<View> holderViewList = new ArrayList<>();
    private LinearLayout lastContentRow = null;
    private int currentContentCnt = 0;
    private int currentRowCnt = 0;
    private int leftMargin = 20;
    private int rightMargin = 20;
    private int gap = 5;
    private int reportTemplateId = 0;
    private int reportId = 0;
    private ArrayList<String> fileNameList = null;
    private boolean isReportAdShow = false;
    private boolean checkVipStatusTimeout = false;
    private boolean isVipValid = false;
    private boolean checkNoAdVipStatusTimeout = false;
    private boolean isNoAdVipValid = false;
    private final int CODE_TEXT = 100;
    private final int CODE_CONTENT = 101;
    private final int CODE_PERMISSION2 = 102;
    private final int CODE_PERMISSION4 = 103;
    private final int CODE_IMAGE = 104;
    private final int CODE_TEXT2 = 105;
    private int currentPermissionCode = 0;

    ReportTemplate reportTemplate = null;
    private ReportSetting reportSetting = null;
    private boolean running = true;
    private String weather = null;
    public LocationClient mLocationClient = null;
    public AMapLocationClient mLocationClient2 = null;
    public AMapLocationClientOption mLocationOption2 = null;
    private String addressCode = "";
    private boolean hasGetWeather = false;
    private int reportSaveImageSize = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger = LoggerFactory.getLogger(PhotoReportAddActivity.class);
        Intent intent = getIntent();
        if (intent != null) {
            reportId = intent.getIntExtra("reportId", 0);
            fileNameList = intent.getStringArrayListExtra("fileNameList");
        }
    }

    void init(){

        // Built on the calling thread because the background thread below needs a final value.
        final String verName=Constants.STORE+"_"+ MiscUtil.getAppVerName(PhotoReportAddActivity.this);
        Thread th=new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject param1=new JSONObject();
                param1.put("catalog","android");
                // The log name tells edit from add: a positive reportId means an existing report
                // is being edited.
                if(reportId>0){
                    param1.put("name","photoReportEdit");
                }else {
                    param1.put("name","photoReportAdd");
                }

                param1.put("ver",verName);
                // The user id is sent only when one is set and not empty.
                if(Constants.userUuid!=null && !Constants.userUuid.equals("")) {
                    param1.put("userUuid",Constants.userUuid);
                }
                HttpUtils.quickPost(Constants.CLOUD_API_URL+"optLog", param1.toJSONString());
            }
        });
        th.start();

        // Margins and gap are converted from dp to pixels here; until init runs they hold the raw
        // dp numbers (20, 20, 5).
        leftMargin = DisplayUtil.dip2px(PhotoReportAddActivity.this, 20);
        rightMargin = DisplayUtil.dip2px(PhotoReportAddActivity.this, 20);
        gap=  DisplayUtil.dip2px(PhotoReportAddActivity.this, 5);

        try {

            ConfDao confDao = DbUtils.getDbV2(PhotoReportAddActivity.this).confDao();
            List<Conf > dataList=  confDao.findAllOrderByIdDesc();
            // The newest Conf row holds the last template, layout and image size used; only the
            // first row of the descending list is read.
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

        String title="新建拼图汇报";
        if(reportId>0){
            title="编辑拼图汇报";
        }
        toolbarHelper.setMiddleTitle(this,toolbar, title,false, R.drawable.ic_left,"保存");
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving with unsaved content asks for confirmation first; with an empty list the
                // screen closes at once.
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

        // Every message does the same thing: it shows the latest weather text in the header if
        // that view exists and the text is not empty.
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

        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePhoto();
            }
        });
        btnTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(PhotoReportAddActivity.this,PhotoReportTemplateActivity_.class);
                intent.putExtra("reportTemplateId",reportTemplateId);
                startActivity(intent);

            }
        });

        btnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(PhotoReportAddActivity.this,PhotoReportLayoutActivity_.class);
                intent.putExtra("layoutIndex",layoutIndex);
                startActivity(intent);
            }
        });

        btnContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Content settings need a loaded template; with none, the tap does nothing.
                if(reportTemplate==null){
                    return;
                }

                Intent intent=new Intent(PhotoReportAddActivity.this,PhotoReportSettingActivity_.class);
                intent.putExtra("reportTemplateId",reportTemplateId);
                intent.putExtra("reportId",reportId);
                // Started for a result with CODE_CONTENT so the returned settings can be told
                // apart from text results (CODE_TEXT).
                startActivityForResult(intent,CODE_CONTENT);
            }
        });


        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(PhotoReportAddActivity.this,PhotoReportPropertyActivity_.class);
                startActivity(intent);
            }
        });


        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> photos=new ArrayList<>();
                // The picker starts with an empty selection and allows up to 99 photos, without
                // the camera.
                AddPhotoPicker.builder()
                        .setPhotoCount(99)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .setOrigin(photos)
                        .start(PhotoReportAddActivity.this);
            }
        });

        addTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(PhotoReportAddActivity.this,PhotoReportTextActivity_.class);
                startActivityForResult(intent,CODE_TEXT);
            }
        });


        if(reportId>0){
            try {

                List<Report> dataList = DbUtils.getDbV2(getApplicationContext()).reportDao().findById(reportId);
                if(dataList!=null && dataList.size()>0){
                    Report report=dataList.get(0);
                    String content=report.getContent();
                    // When editing, the layout and template stored with the report override the
                    // values just read from Conf.
                    layoutIndex=(int)report.getLayoutIndex();
                    reportTemplateId=(int)report.getReportTemplateId();
                    if(content!=null && !content.equals("")){
                        JSONArray arrContent= JSON.parseArray(content);
                        if(arrContent!=null && arrContent.size()>0){
                            // Each stored entry becomes one element of contentList, in saved
                            // order.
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

        // Existing content loaded from the saved report is rendered first, so files passed in
        // through the intent always land after it.
        reloadContent();

        if(fileNameList!=null) {
            for (int i = 0; i < fileNameList.size(); i++) {
                String fileName=fileNameList.get(i);

                // keep only the part before '#'
                int idx=fileName.indexOf("#");
                // Only a '#' after the first character cuts the name; a name that starts with '#'
                // (index 0) or has none is kept whole. For example "a.jpg#2" becomes "a.jpg".
                if(idx>0){
                    fileName=fileName.substring(0,idx);
                }

                JSONObject obj=new JSONObject();
                obj.put("type",0);
                obj.put("fileName",fileName);

                // Each picked file is appended as a type 0 entry, and its index passed to
                // addContent is the last slot, so contentList and the rendered views stay in the
                // same order.
                contentList.add(obj);
                addContent(obj,contentList.size()-1);
            }


            // The scroll is posted so it runs after the newly added rows have been laid out;
            // calling fullScroll directly would measure the old height.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }

        // The receiver listens for layout, template and image changes sent from the other screens
        // this activity opens.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quatevel.projphoto.LayoutCheckedBroadcast");
        intentFilter.addAction("com.quatevel.projphoto.TemplateCheckedBroadcast");
        intentFilter.addAction("com.quatevel.projphoto.ChangeImageBroadcast");

        receiver = new MyRecceiver(this);
        registerReceiver(receiver, intentFilter);
    }

    private LinearLayout logoWrapper3=null;
    private LinearLayout titleWrapper3=null;
    private LinearLayout subTitleWrapper3=null;
    private LinearLayout reportPersonDateWeatherWrapper3=null;
    private LinearLayout reportPersonWeatherWrapper3=null;
    private LinearLayout reportPersonWrapper3=null;
    private LinearLayout reportDatetimeWrapper3=null;
    private LinearLayout weatherWrapper3=null;
    private LinearLayout projectWrapper3=null;
    private LinearLayout subProjectWrapper3=null;
    private LinearLayout reportCompanyWrapper3=null;
    private LinearLayout addrWrapper3=null;
    private LinearLayout custom1Wrapper3=null;
    private LinearLayout custom2Wrapper3=null;
    private LinearLayout custom3Wrapper3=null;
    private LinearLayout custom4Wrapper3=null;
    private LinearLayout custom5Wrapper3=null;
    private ImageView ivLogo3=null;
    private TextView tvTitle3=null;
    private TextView tvSubTitle3=null;
    private TextView  reportPersonTitle3=null;
    private TextView  reportPersonContent3=null;
    private TextView  reportDatetimeTitle3=null;
    private TextView  reportDatetimeContent3=null;
    private TextView  weatherTitle3=null;
    private TextView  weatherContent3=null;
    private TextView  reportCompanyTitle3=null;
    private TextView  reportCompanyContent3=null;
    private TextView addrTitle3=null;
    private TextView addrContent3=null;
    private TextView custom1Title3=null;
    private TextView custom1Content3=null;
    private TextView custom2Title3=null;
    private TextView custom2Content3=null;
    private TextView custom3Title3=null;
    private TextView custom3Content3=null;
    private TextView custom4Title3=null;
    private TextView custom4Content3=null;
    private TextView custom5Title3=null;
    private TextView custom5Content3=null;
    private TextView  projectTitle3=null;
    private TextView  projectContent3=null;
    private TextView  subProjectTitle3=null;
    private TextView  subProjectContent3=null;

    private LinearLayout llHeader=null;

    /**
     * Rebuilds the report header from the current template. All header view references are cleared
     * first, so a template without some field leaves that reference null, and code such as
     * uiHandler checks for null before using it.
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

        // With no template, or an empty or unparseable template content, llHeader stays null and
        // no header is built.
        if(reportTemplate!=null){
            String content =reportTemplate.getContent();
            if(content!=null && !content.equals("")) {
                try {
                    JSONArray arr = JSON.parseArray(content);

                    llHeader=new LinearLayout(getApplicationContext());
                    llHeader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // A template whose type is named "blank" has nothing to set, so only a
                            // message is shown; a lookup error also ends the tap without opening
                            // settings.
                            long rtTypeId=reportTemplate.getReportTemplateTypeId();
                            try {
                                List<ReportTemplateType> list=DbUtils.getDbV2(PhotoReportAddActivity.this).reportTemplateTypeDao().findById(rtTypeId);
                                if(list!=null && list.size()>0){
                                    String name=list.get(0).getName();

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
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin=leftMargin;
                    params.rightMargin=rightMargin;
                    // The bottom margin keeps one gap between the header and the first content
                    // row.
                    params.bottomMargin=gap;
                    llHeader.setLayoutParams(params);

                    llHeader.setGravity(Gravity.CENTER_HORIZONTAL);

                    // The header views are created from the template entries before
                    // showHeaderContent fills them, so this order must stay.
                    parseReportTemplate(llHeader, arr);
                    showHeaderContent();
                }catch(Exception e){
                    System.out.println(e.toString());
                }
            }
        }

    }



}
