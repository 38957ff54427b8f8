/*
 * Keeps one switch in sync with the reportOfficialLogo flag of the first Conf row returned by
 * confDao.findAllOrderByIdDesc. init attaches a listener that writes each toggle back to that row,
 * inserting a new Conf when none exists. onResume calls loadData, which sets the switch from the
 * stored value. When there is no row or the read fails, loadData treats the value as 1, meaning
 * checked.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.List;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_photo_report_property)
public class PhotoReportPropertyActivity extends BaseActivity {

    @ViewById
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    @ViewById(R.id.offical_logo_mark)
    Switch officialLogoMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void init(){

        toolbarHelper.setMiddleTitle(this, toolbar, "拼图汇报属性设置", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoReportPropertyActivity.this.finish();
            }
        });

        officialLogoMark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                try{
                    ConfDao confDao = DbUtils.getDbV2(PhotoReportPropertyActivity.this.getApplicationContext()).confDao();
                    Conf conf = null;
                    List<Conf> confList = confDao.findAllOrderByIdDesc();
                    // isInsert records whether the Conf is new, since a new row must be inserted
                    // rather than updated.
                    boolean isInsert = false;
                    if(confList != null && confList.size() > 0){
                        conf = confList.get(0);
                    }else{
                        conf = new Conf();
                        isInsert = true;
                    }
                    // Checked is stored as 1 and unchecked as 0, the same encoding that loadData
                    // reads back.
                    if(checked){
                        conf.setReportOfficialLogo(1);
                    }else{
                        conf.setReportOfficialLogo(0);
                    }
                    if(isInsert){
                        confDao.insert(conf);
                    }else{
                        confDao.update(conf);
                    }
                }catch(Exception ex){}
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }
    private void loadData(){
        // Defaults to 1, so with no stored Conf the switch shows checked.
        int officialLogoMarkValue = 1;
        try{
            List<Conf> reportConf = DbUtils.getDbV2(PhotoReportPropertyActivity.this.getApplicationContext()).confDao().findAllOrderByIdDesc();
            if(reportConf != null && reportConf.size() > 0){
                officialLogoMarkValue = reportConf.get(0).getReportOfficialLogo();
            }
        }catch(Exception ex){
            officialLogoMarkValue = 1;
        }
        // setChecked fires the listener attached in init whenever the state changes, so this can
        // write the value back; for example, if the switch was unchecked and no Conf exists, a
        // Conf with 1 is inserted.
        if(officialLogoMarkValue == 1){
            officialLogoMark.setChecked(true);
        }else{
            officialLogoMark.setChecked(false);
        }
    }
}
