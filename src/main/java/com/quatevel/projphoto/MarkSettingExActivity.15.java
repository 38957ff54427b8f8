package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.MarkType;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.UtilValidate;
import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    LinearLayout llTop, llBottom, left, right, center, custom, white, yellow, red, green, blue, black, primary;
    LinearLayout titleCustom, titleWhite, titleYellow, titleRed, titleGreen, titleBlue, titleBlack, titlePrimary;
    LinearLayout bgCustom, bgWhite, bgYellow, bgRed, bgGreen, bgBlue, bgBlack, bgPrimary;
    LinearLayout titleTxtCustom, titleTxtWhite, titleTxtYellow, titleTxtRed, titleTxtGreen, titleTxtBlue, titleTxtBlack, titleTxtPrimary;
    EditText angleFormat, weatherFormat, editTextProject, editTextProgress, editTextLatLng, editTextDate, editTextProject1, editTextProject2, editTextProject3, editTextProject4,
            editTextProject5, editTextProject6, editTextProject7, editTextProject8, editTextCustom0, editTextCustom1, editTextCustom2, courierContent, editTextCustom4, editTextCustom5,
            editTextCustom6, editTextCustom7, editTextCustom8, editTextCustom9, editTextCustom10, standardMarkTitle, subTitle;
    Switch mark, weather, address, angle, lngLat, project1, project2, project3, project4, project5, project6, project7, project8, project,
            progress, date, switchStandardMarkTitle, switchSubTitle, switchCourier, custom1, custom2, custom3, custom4,
            custom5, custom6, custom7, custom8, custom9, custom10, addressRef, altitude, imei;
    TextView tvMarkStyleName, tvProject, tvProgress, tvProject1, tvProject2, tvProject3, tvProject4, tvProject5, tvProject6, tvProject7, tvProject8;
    SeekBar seekBar, titleAlphaSeekBar, bgSeekBar;
    SeekBar markWidthSeekBar, logoSizeSeekBar;
    TextView tvFooterNum;
    HorizontalScrollView titleBgScrollView, contentBgScrollView, titleTxtScrollView, contentTxtScrollView;
    Switch switchTitleLogo;

    TextView projectEndDateTitle;

    EditText projectEndDateFormat;

    Switch projectEndDateSwitch;

    private String projId;
    private List<String> projectNameArr;
    private int projectLevel;
    private Double lat, lng;
    private MarkType markType;
    private String projectContent, project1Content, project2Content, project3Content, project4Content,
            project5Content, project6Content, project7Content, project8Content, progressContent;
    MarkSettingV3 markSetting3;
    private boolean hasPrivilege = false;

    private static final String[] STATE;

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
}
