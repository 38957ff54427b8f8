/*
 * Shows two switches, one for personalised ads and one for ad shake, and stores each as 1 or 0 in
 * a Conf row read through ConfDao. init wires the listeners once the views are bound. onResume
 * then calls loadData, which reads the same row back into the switches. Both the listeners and
 * loadData use the first element returned by findAllOrderByIdDesc, so they always read and write
 * the same row. Database failures are caught and ignored everywhere.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.List;

@EActivity(R.layout.activity_ad_setting)
public class AdSettingActivity extends AppCompatActivity {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    @ViewById(R.id.ad)
    Switch adSwitch;

    @ViewById(R.id.ad_shake)
    Switch adShakeSwitch;

    @ViewById(R.id.private_txt)
    TextView tvPrivate;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void init() {
        // Builds the toolbar before its left button is read on the next statement; that button
        // simply closes the screen.
        toolbarHelper.setMiddleTitle(AdSettingActivity.this, toolbar, "更多设置", false, R.drawable.ic_left);

        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdSettingActivity.this.finish();
            }
        });

        // Each toggle re-queries the Conf list rather than caching a row, so it always writes the
        // row loadData reads. An empty or null list means no settings exist yet, so a fresh Conf
        // is inserted instead of updated. For example, on an empty table, switching on inserts a
        // Conf with personalAd 1.
        adSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> confList = confDao.findAllOrderByIdDesc();
                    Conf conf;
                    boolean isOld = false;
                    if (confList != null && confList.size() > 0) {
                        conf = confList.get(0);
                        isOld = true;
                    } else {
                        conf = new Conf();
                    }
                    if (isChecked) {
                        conf.setPersonalAd(1);
                    } else {
                        conf.setPersonalAd(0);
                    }
                    // isOld records whether the row came from the database, which decides between
                    // update and insert.
                    if (isOld == true) {
                        confDao.update(conf);
                    } else {
                        confDao.insert(conf);
                    }
                } catch (Exception ignored){
                }
            }
        });

        // Mirrors the personal-ad listener but writes the adShake field of the same row.
        adShakeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> confList = confDao.findAllOrderByIdDesc();
                    Conf conf;
                    boolean isOld = false;
                    if (confList != null && confList.size() > 0) {
                        conf = confList.get(0);
                        isOld = true;
                    } else {
                        conf = new Conf();
                    }
                    if (isChecked) {
                        conf.setAdShake(1);
                    } else {
                        conf.setAdShake(0);
                    }
                    if (isOld == true) {
                        confDao.update(conf);
                    } else {
                        confDao.insert(conf);
                    }
                } catch (Exception ignored){

                }
            }
        });

        // Opens the privacy page in WebContentActivity_, passing the page title and address as
        // extras.
        tvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(AdSettingActivity.this, WebContentActivity_.class);
                it.putExtra("title","隐私政策");
                it.putExtra("url","https://pp.vendor.example/private.html");
                AdSettingActivity.this.startActivity(it);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the switches in step with stored values after another
        // screen changes them.
        loadData();
    }

    /**
     * Each switch defaults to on (1) when no Conf row exists or the query throws. Only a stored
     * value of exactly 1 checks the switch; 0 or any other number unchecks it. setChecked fires
     * the listener above whenever the state changes, so the value just read may be written back.
     */
    void loadData() {
        int personalAd = 1;
        try {
            ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
            List<Conf> confList = confDao.findAllOrderByIdDesc();

            if (confList != null && confList.size() > 0) {
                Conf conf = confList.get(0);
                personalAd = conf.getPersonalAd();
            }
        } catch (Exception ignored){

        }

        if (personalAd == 1) {
            adSwitch.setChecked(true);
        } else {
            adSwitch.setChecked(false);
        }

        // A second, independent query and fallback for adShake, so a failure reading one value
        // does not affect the other.
        int adShake = 1;
        try {
            ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
            List<Conf> confList = confDao.findAllOrderByIdDesc();

            if (confList != null && confList.size() > 0) {
                Conf conf = confList.get(0);
                adShake = conf.getAdShake();
            }
        } catch (Exception ignored){

        }
        if (adShake == 1) {
            adShakeSwitch.setChecked(true);
        } else {
            adShakeSwitch.setChecked(false);
        }
    }
}
