/*
 * Edits the header settings of one report and template pair. onCreate loads the first
 * ReportSetting row for the "reportId" and "reportTemplateId" extras, or builds an unsaved one for
 * that pair, then copies it into the views. The has* and *Show flags only decide which sections
 * and rows are visible, while switches, texts and seek bars carry the editable values. Logo
 * position and colour taps write into reportSetting at once, but nothing reaches the database
 * until save copies the remaining views into the same object and updates or inserts it; leaving
 * through the back arrow stores nothing.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.dao.ReportSettingDao;
import com.quatevel.projphoto.databinding.ActivityPhotoReportSettingBinding;
import com.quatevel.projphoto.model.ReportSetting;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.List;

import org.androidannotations.annotations.EActivity;

/**
 * Content settings of a report's header (extras "reportId", "reportTemplateId"): the ReportSetting row of that
 * pair, its logo, title, sub-title and items; saving returns RESULT_OK so the report is redrawn.
 */
@EActivity
public class PhotoReportSettingActivity extends BaseActivity {

    private ActivityPhotoReportSettingBinding binding;
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Both ids default to 0 when the extra is missing, and that 0 is used as-is in the lookup and
     * on a new row.
     */
    private int reportId = 0;
    private int reportTemplateId = 0;
    /**
     * Single object shared by onCreate, the tap handlers and save; the tap handlers change it in
     * memory only.
     */
    private ReportSetting reportSetting = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoReportSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        reportId = getIntent().getIntExtra("reportId", 0);
        reportTemplateId = getIntent().getIntExtra("reportTemplateId", 0);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarHelper.setMiddleTitle(this, toolbar, "内容设置", false, R.drawable.ic_left, "保存");
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });

        ReportSettingDao dao = DbUtils.getDbV2(this).reportSettingDao();
        List<ReportSetting> list = dao.findByReportIdAndReportTemplateId(reportId, reportTemplateId);
        // If the pair has several rows, only the first match is used.
        if (list != null && list.size() > 0) {
            reportSetting = list.get(0);
        } else {
            // save inserts this object unless its id is above 0.
            reportSetting = new ReportSetting();
            reportSetting.setReportId(reportId);
            reportSetting.setReportTemplateId(reportTemplateId);
        }
        ReportSetting s = reportSetting;

        // hasLogo decides whether the logo block is shown at all; logo is the on/off switch inside
        // it.
        binding.titleLogoWrapper.setVisibility(s.getHasLogo() == 1 ? View.VISIBLE : View.GONE);
        binding.switchTitleLogo.setChecked(s.getLogo() == 1);
        // Logo size runs from 0 to 12; a stored size above 12 is clamped and shown at the maximum.
        binding.logoSize.setMax(12);
        binding.logoSize.setProgress(s.getLogoSize());
        // Positions are 0 left, 1 right and 2 center; a tap only sets the field and changes no
        // view.
        logoPos(binding.left, 0);
        logoPos(binding.right, 1);
        logoPos(binding.center, 2);

        binding.titleWrapper.setVisibility(s.getHasTitle() == 1 ? View.VISIBLE : View.GONE);
        binding.switchTitle.setChecked(s.getTitle() == 1);
        binding.editTitle.setText(s.getTitleTxt());
        binding.subTitleWrapper.setVisibility(s.getHasSubTitle() == 1 ? View.VISIBLE : View.GONE);
        binding.switchSubTitle.setChecked(s.getSubTitle() == 1);
        binding.editSubTitle.setText(s.getSubTitleTxt());
        // Each colour has three tap targets, for the title colour, the sub-title colour and the
        // item colour, and stores its hex string.
        color("#000000", binding.titleTxtBlack, binding.subTitleTxtBlack, binding.black);
        color("#1E88E5", binding.titleTxtBlue, binding.subTitleTxtBlue, binding.blue);
        color("#43A047", binding.titleTxtGreen, binding.subTitleTxtGreen, binding.green);
        color("#E53935", binding.titleTxtRed, binding.subTitleTxtRed, binding.red);
        color("#FDD835", binding.titleTxtYellow, binding.subTitleTxtYellow, binding.yellow);
        color("#FF6600", binding.titleTxtPrimary, binding.subTitleTxtPrimary, binding.primary);
        // The font size seek bar has no range set here; its stored value is shown as the progress.
        binding.seekBar.setProgress(s.getFontSize());

        // Each header item maps four stored fields onto four views in the same order: e.g. show 1,
        // title "T", switch 0 and content "c" give a visible row labelled T, switched off, with c
        // in the text box.
        row(binding.reportPersonLl, binding.reportPersonLabel, binding.switchReportPerson, binding.editReportPerson,
                s.getReportPersonShow(), s.getReportPersonTitle(), s.getReportPerson(), s.getReportPersonContent());
        row(binding.reportDateLl, binding.reportDateLabel, binding.switchReportDate, binding.editReportDate,
                s.getReportDateShow(), s.getReportDateTitle(), s.getReportDate(), s.getReportDateContent());
        row(binding.weatherLl, binding.weatherLabel, binding.switchWeather, binding.editWeather,
                s.getWeatherShow(), s.getWeatherTitle(), s.getWeather(), s.getWeatherContent());
        row(binding.projectLl, binding.projectLabel, binding.switchProject, binding.editProject,
                s.getProjectShow(), s.getProjectTitle(), s.getProject(), s.getProjectContent());
        row(binding.subProjectLl, binding.subProjectLabel, binding.switchSubProject, binding.editSubProject,
                s.getSubProjectShow(), s.getSubProjectTitle(), s.getSubProject(), s.getSubProjectContent());
        row(binding.reportCompanyLl, binding.reportCompanyLabel, binding.switchReportCompany, binding.editReportCompany,
                s.getReportCompanyShow(), s.getReportCompanyTitle(), s.getReportCompany(), s.getReportCompanyContent());
        row(binding.addrLl, binding.addrLabel, binding.switchAddr, binding.editAddr,
                s.getAddrShow(), s.getAddrTitle(), s.getAddr(), s.getAddrContent());
        row(binding.custom1Ll, binding.custom1Label, binding.switchCustom1, binding.editCustom1,
                s.getCustom1Show(), s.getCustom1Title(), s.getCustom1(), s.getCustom1Content());
        row(binding.custom2Ll, binding.custom2Label, binding.switchCustom2, binding.editCustom2,
                s.getCustom2Show(), s.getCustom2Title(), s.getCustom2(), s.getCustom2Content());
        row(binding.custom3Ll, binding.custom3Label, binding.switchCustom3, binding.editCustom3,
                s.getCustom3Show(), s.getCustom3Title(), s.getCustom3(), s.getCustom3Content());
        row(binding.custom4Ll, binding.custom4Label, binding.switchCustom4, binding.editCustom4,
                s.getCustom4Show(), s.getCustom4Title(), s.getCustom4(), s.getCustom4Content());
        row(binding.custom5Ll, binding.custom5Label, binding.switchCustom5, binding.editCustom5,
                s.getCustom5Show(), s.getCustom5Title(), s.getCustom5(), s.getCustom5Content());
    }

    /**
     * show only hides or shows the row; the label text is displayed but not written back by save.
     */
    private void row(LinearLayout ll, TextView label, Switch sw, EditText edit, int show, String title, int onOff, String content) {
        ll.setVisibility(show == 1 ? View.VISIBLE : View.GONE);
        label.setText(title);
        sw.setChecked(onOff == 1);
        edit.setText(content);
    }

    private void logoPos(LinearLayout v, final int pos) {
        // Each view keeps its own pos in the closure, so the last position tapped before save is
        // the one stored.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportSetting.setLogoPos(pos);
            }
        });
    }

    /**
     * The last colour tapped for each of the three targets before save is the one stored.
     */
    private void color(final String color, LinearLayout title, LinearLayout subTitle, LinearLayout item) {
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportSetting.setTitleColor(color);
            }
        });
        subTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportSetting.setSubTitleColor(color);
            }
        });
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportSetting.setColor(color);
            }
        });
    }

    /**
     * Switch state in the 1/0 form that the on/off fields of ReportSetting use.
     */
    private static int on(Switch sw) {
        return sw.isChecked() ? 1 : 0;
    }

    /**
     * Text is stored as typed, without trimming; an empty box stores an empty string.
     */
    private static String txt(EditText edit) {
        return edit.getText().toString();
    }

    /**
     * Copies each switch, text box and seek bar back; logo position and colours were already set
     * by their tap handlers, and the visibility flags and labels are left as loaded.
     */
    void save() {
        ReportSetting s = reportSetting;
        s.setLogo(on(binding.switchTitleLogo));
        s.setLogoSize(binding.logoSize.getProgress());
        s.setTitle(on(binding.switchTitle));
        s.setTitleTxt(txt(binding.editTitle));
        s.setSubTitle(on(binding.switchSubTitle));
        s.setSubTitleTxt(txt(binding.editSubTitle));
        s.setFontSize(binding.seekBar.getProgress());
        s.setReportPerson(on(binding.switchReportPerson));
        s.setReportPersonContent(txt(binding.editReportPerson));
        s.setReportDate(on(binding.switchReportDate));
        s.setReportDateContent(txt(binding.editReportDate));
        s.setWeather(on(binding.switchWeather));
        s.setWeatherContent(txt(binding.editWeather));
        s.setProject(on(binding.switchProject));
        s.setProjectContent(txt(binding.editProject));
        s.setSubProject(on(binding.switchSubProject));
        s.setSubProjectContent(txt(binding.editSubProject));
        s.setReportCompany(on(binding.switchReportCompany));
        s.setReportCompanyContent(txt(binding.editReportCompany));
        s.setAddr(on(binding.switchAddr));
        s.setAddrContent(txt(binding.editAddr));
        s.setCustom1(on(binding.switchCustom1));
        s.setCustom1Content(txt(binding.editCustom1));
        s.setCustom2(on(binding.switchCustom2));
        s.setCustom2Content(txt(binding.editCustom2));
        s.setCustom3(on(binding.switchCustom3));
        s.setCustom3Content(txt(binding.editCustom3));
        s.setCustom4(on(binding.switchCustom4));
        s.setCustom4Content(txt(binding.editCustom4));
        s.setCustom5(on(binding.switchCustom5));
        s.setCustom5Content(txt(binding.editCustom5));

        ReportSettingDao dao = DbUtils.getDbV2(this).reportSettingDao();
        // Rows loaded from the database are updated; a setting built in onCreate is inserted when
        // its id is not above 0.
        if (s.getId() > 0) {
            dao.update(s);
        } else {
            dao.insert(s);
        }
        setResult(RESULT_OK);
        finish();
    }
}
