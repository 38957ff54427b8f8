/*
 * Lets the user choose between two location methods and stores the choice. Spinner position 0 maps
 * to the code "gd" and position 1 to "bd". Selecting a position writes that code into lbsLocal of
 * the AppConf row keyed by MiscUtil.encode3Des("ad"), inserting the row if none exists, then sets
 * Constants.lbsLocal. loadData reads the same row back after each save and on every resume to set
 * the spinner, falling back from lbsLocal to lbs and then to "gd". Database exceptions in both
 * paths are caught and ignored.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.dao.AppConfDao;
import com.quatevel.projphoto.model.AppConf;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.List;

@EActivity(R.layout.activity_gps_setting)
public class GpsSettingActivity extends BaseActivity {

    @ViewById
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @ViewById(R.id.lbs)
    Spinner spinner;

    /**
     * Display labels whose index is the spinner position that the listener and loadData translate
     * to "gd" or "bd".
     */
    private static final String[] lbs = {"定位方法一", "定位方法二"};
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void init() {

        // 初始化顶部栏
        toolbarHelper.setMiddleTitle(this, toolbar, "定位设置", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lbs);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Any position other than 1 stores "gd".
                String targetLbs = "gd";
                if (position == 1)
                    targetLbs = "bd";

                try {
                    // 获取广告参数
                    final AppConfDao appConfDao = DbUtils.getDbV2(getApplicationContext()).appConfDao();
                    // Same key derivation as loadData, so both reach the same row; when several
                    // rows match, only the first is used.
                    String adKey = MiscUtil.encode3Des("ad");
                    List<AppConf> appConfs = appConfDao.findByKeyName(adKey);

                    if (appConfs != null && appConfs.size() > 0) {
                        AppConf obj = appConfs.get(0);
                        obj.setLbsLocal(targetLbs);
                        appConfDao.update(obj);
                    } else {
                        AppConf obj = new AppConf();
                        obj.setKeyName(adKey);
                        obj.setLbsLocal(targetLbs);
                        appConfDao.insert(obj);
                    }
                    // Constants.lbsLocal is set only after the database write succeeds, because an
                    // exception jumps straight to the empty catch.
                    loadData();

                    Constants.lbsLocal = targetLbs;

                } catch (Exception ex) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the stored choice each time the screen becomes visible; the spinner is already
        // injected by then because init runs during onCreate.
        loadData();
    }

    void loadData() {
        int sindex = 0;
        try {
            // 获取广告参数
            final AppConfDao appConfDao = DbUtils.getDbV2(getApplicationContext()).appConfDao();
            String adKey = MiscUtil.encode3Des("ad");
            List<AppConf> appConfs = appConfDao.findByKeyName(adKey);
            if (appConfs != null && appConfs.size() > 0) {
                AppConf obj = appConfs.get(0);
                String lbsLocal = obj.getLbsLocal();
                String lbs = obj.getLbs();

                // Fallback chain: an empty lbsLocal takes lbs, and if both are empty the value is
                // "gd". For example, lbsLocal "" with lbs "bd" selects index 1. Any value other
                // than "gd" selects index 1.
                if (lbsLocal == null || lbsLocal.equals(""))
                    lbsLocal = lbs;
                if (lbsLocal == null || lbsLocal.equals(""))
                    lbsLocal = "gd";

                if (!lbsLocal.equals("gd"))
                    sindex = 1;
            }
        } catch (Exception ex) {

        }
        // Runs even when no row exists or the read throws, leaving the spinner at index 0.
        spinner.setSelection(sindex);
    }
}
