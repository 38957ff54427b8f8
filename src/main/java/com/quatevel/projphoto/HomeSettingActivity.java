/*
 * Lets the user edit display settings kept in the newest Conf row: which screen is the home
 * screen, a list page size, and several on/off flags. Each spinner or switch listener reads all
 * Conf rows newest first, changes one field on the first row and updates it. If there are no rows,
 * it inserts a new Conf holding only that field. loadData reads the same row back and pushes its
 * values into the widgets; it runs from onResume and after each spinner write. Flags are stored as
 * 1 for checked and 0 otherwise, and any exception during database access is swallowed, leaving
 * the widgets at their defaults.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.List;

@EActivity(R.layout.activity_home_setting)
public class HomeSettingActivity extends BaseActivity {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    @ViewById(R.id.home)
    Spinner spinner;

    @ViewById(R.id.page_size)
    Spinner spinnerPageSize;

    @ViewById(R.id.part_ui)
    Switch partUi;

    @ViewById(R.id.part_ui2)
    Switch partUi2;

    @ViewById(R.id.proj_search_ui)
    Switch uiProjSearch;

    @ViewById(R.id.proj_toolbar_ui)
    Switch uiProjToolbar;

    @ViewById(R.id.page)
    Switch uiPage;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    /**
     * Labels for the home spinner; the selected position (0 or 1) is stored as homeContent, not
     * the label text.
     */
    private static final String[] lbs = new String[]{"工程界面", "拍照界面"};

    /**
     * Page-size choices kept as strings; the chosen entry is parsed to an int when saved, and
     * loadData maps a stored int back to an index by parsing each entry in turn.
     */
    private static final String[] pageSize = new String[]{"50", "100", "200","500", "1000"};//提供数据源

    private ArrayAdapter<String> adapter;

    private ArrayAdapter<String> adapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void init()
    {
        toolbarHelper.setMiddleTitle(this, toolbar, "界面设置",  false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new ArrayAdapter<String>(HomeSettingActivity.this, android.R.layout.simple_spinner_item, lbs);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);//设置下拉列表的风格
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //position为当前项的坐标
                try
                {
                    // findAllOrderByIdDesc returns rows by id descending, so list.get(0) is the
                    // row with the highest id, and that one row is treated as the current
                    // configuration.
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> list = confDao.findAllOrderByIdDesc();
                    if(list != null && list.size() > 0)
                    {
                        Conf conf = list.get(0);
                        conf.setHomeContent(position);
                        confDao.update(conf);
                    }
                    else
                    {
                        // With no row yet, the new Conf carries only homeContent; its other fields
                        // keep whatever defaults Conf gives them.
                        Conf conf = new Conf();
                        conf.setHomeContent(position);
                        confDao.insert(conf);
                    }

                    // Reloads so every widget reflects the row that was just written.
                    loadData();
                }
                catch (Exception e){}
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        adapter2 = new ArrayAdapter<String>(HomeSettingActivity.this, android.R.layout.simple_spinner_item, pageSize);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);//设置下拉列表的风格
        spinnerPageSize.setAdapter(adapter2);
        spinnerPageSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //position为当前项的坐标
                int size = 50;
                // size starts at 50, so an out-of-range position or an unparsable entry saves 50;
                // for example, position 2 gives "200" and saves 200.
                if(position < pageSize.length)
                {
                    String v = pageSize[position];
                    try
                    {
                        size = Integer.parseInt(v);
                    }
                    catch (Exception e){}
                }


                // Same read-newest-then-update-or-insert step as the home spinner, applied to
                // pageSize.
                try
                {
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> list = confDao.findAllOrderByIdDesc();
                    if(list != null && list.size() > 0)
                    {
                        Conf conf = list.get(0);
                        conf.setPageSize(size);
                        confDao.update(conf);
                    }
                    else
                    {
                        Conf conf = new Conf();
                        conf.setPageSize(size);
                        confDao.insert(conf);
                    }

                    loadData();
                }
                catch (Exception e){}
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The inherited isFastClick check can return early, and in that case the change is not
        // saved even though the switch has moved.
        partUi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                if (isFastClick()) {
                    return;
                }

                try
                {
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> list = confDao.findAllOrderByIdDesc();
                    if(list != null && list.size() > 0)
                    {
                        Conf conf = list.get(0);
                        // A checked switch is stored as 1 and an unchecked one as 0, the same
                        // encoding loadData expects.
                        conf.setPartUiShow(isChecked ? 1 : 0);
                        confDao.update(conf);
                    }
                    else
                    {
                        Conf conf = new Conf();
                        conf.setPartUiShow(isChecked ? 1 : 0);
                        confDao.insert(conf);
                    }
                }
                catch (Exception e){}
            }
        });

        // Same pattern as partUi, writing the partUiShow2 field.
        partUi2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isFastClick()) {
                    return;
                }

                try {
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> list = confDao.findAllOrderByIdDesc();
                    if (list != null && list.size() > 0) {
                        Conf conf = list.get(0);
                        conf.setPartUiShow2(isChecked ? 1 : 0);
                        confDao.update(conf);
                    } else {
                        Conf conf = new Conf();
                        conf.setPartUiShow2(isChecked ? 1 : 0);
                        confDao.insert(conf);
                    }
                } catch (Exception e) {
                }
            }
        });

        // Same pattern again, writing the uiPage flag.
        uiPage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isFastClick()) {
                    return;
                }

                try {
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> list = confDao.findAllOrderByIdDesc();
                    if (list != null && list.size() > 0) {
                        Conf conf = list.get(0);
                        conf.setUiPage(isChecked ? 1 : 0);
                        confDao.update(conf);
                    } else {
                        Conf conf = new Conf();
                        conf.setUiPage(isChecked ? 1 : 0);
                        confDao.insert(conf);
                    }
                } catch (Exception e) {
                }
            }
        });

        uiPage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isFastClick()) {
                    return;
                }

                try {
                    ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                    List<Conf> list = confDao.findAllOrderByIdDesc();
                    if (list != null && list.size() > 0) {
                        Conf conf = list.get(0);
                        conf.setUiPage(isChecked ? 1 : 0);
                        confDao.update(conf);
                    } else {
                        Conf conf = new Conf();
                        conf.setUiPage(isChecked ? 1 : 0);
                        confDao.insert(conf);
                    }
                } catch (Exception e) {
                }
            }
        });

        uiProjSearch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isFastClick()) {
                    return;
                }

                // The write runs inside a block synchronized on the switch object itself, and a
                // short success toast is shown only if no exception was thrown.
                synchronized(uiProjSearch){
                    try {
                        ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                        List<Conf> list = confDao.findAllOrderByIdDesc();
                        if (list != null && list.size() > 0) {
                            Conf conf = list.get(0);
                            conf.setUiProjSearch(isChecked ? 1 : 0);
                            confDao.update(conf);
                        } else {
                            Conf conf = new Conf();
                            conf.setUiProjSearch(isChecked ? 1 : 0);
                            confDao.insert(conf);
                        }
                        Toast.makeText(HomeSettingActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Same as the project-search switch, but for the uiProjToolbar flag, also synchronized on
        // its own switch.
        uiProjToolbar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isFastClick()) {
                    return;
                }

                synchronized(uiProjToolbar){
                    try {
                        ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                        List<Conf> list = confDao.findAllOrderByIdDesc();
                        if (list != null && list.size() > 0) {
                            Conf conf = list.get(0);
                            conf.setUiProjToolbar(isChecked ? 1 : 0);
                            confDao.update(conf);
                        } else {
                            Conf conf = new Conf();
                            conf.setUiProjToolbar(isChecked ? 1 : 0);
                            confDao.insert(conf);
                        }

                        Toast.makeText(HomeSettingActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs after init, so the listeners are already attached when loadData sets the
        // widget states.
        loadData();
    }

    void loadData()
    {
        int homeContent = 0;
        int partUiShow = 0;
        int partUiShow2 = 0;
        int uiPage = 0;
        int uiProjSearch = 0;
        int uiProjToolbar = 0;
        int pageSize = 50;
        try
        {
            ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
            List<Conf> list = confDao.findAllOrderByIdDesc();
            if(list != null && list.size() > 0)
            {
                Conf conf = list.get(0);
                homeContent = conf.getHomeContent();
                partUiShow = conf.getPartUiShow();
                partUiShow2 = conf.getPartUiShow2();
                pageSize = conf.getPageSize();
                uiPage = conf.getUiPage();
                uiProjSearch = conf.getUiProjSearch();
                uiProjToolbar = conf.getUiProjToolbar();
            }
        }
        catch (Exception e){}

        // homeContent is used directly as a spinner index, so it needs to be 0 or 1 to match the
        // lbs entries.
        spinner.setSelection(homeContent);
        // Maps the stored size to its spinner index; a stored 500 gives index 3, while a value not
        // in the list, such as 300, leaves index 0, which is the "50" entry.
        int pageSizeIndex = 0;
        for(int i = 0;i < HomeSettingActivity.pageSize.length;i++)
        {
            String s = HomeSettingActivity.pageSize[i];
            try
            {
                if(Integer.parseInt(s) == pageSize)
                {
                    pageSizeIndex = i;
                    break;
                }
            }
            catch (Exception e){}
        }
        spinnerPageSize.setSelection(pageSizeIndex);

        // Only a stored value of exactly 1 counts as checked; any other value unchecks the switch.
        if(uiPage == 1)
        {
            this.uiPage.setChecked(true);
        }
        else
        {
            this.uiPage.setChecked(false);
        }

        if(partUiShow == 1)
        {
            partUi.setChecked(true);
        }
        else
        {
            partUi.setChecked(false);
        }

        if(partUiShow2 == 1)
        {
            partUi2.setChecked(true);
        }
        else
        {
            partUi2.setChecked(false);
        }

        if(uiProjSearch == 1)
        {
            this.uiProjSearch.setChecked(true);
        }
        else
        {
            this.uiProjSearch.setChecked(false);
        }

        if(uiProjToolbar == 1)
        {
            this.uiProjToolbar.setChecked(true);
        }
        else
        {
            this.uiProjToolbar.setChecked(false);
        }

    }
}
