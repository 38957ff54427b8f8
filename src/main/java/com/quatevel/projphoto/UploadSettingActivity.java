/*
 * Shows the upload settings for one team as a tabbed pager of UploadContentFragment pages.
 * onCreate reads the teamId and teamName extras and loads the matching Team from the Room
 * database. AndroidAnnotations then calls init once the layout is bound; init builds the tab
 * titles, creates one fragment per title with the same teamId, and attaches the pager to the
 * TabLayout. The title list and fragment list are parallel lists shared with the inner
 * ContentPagerAdapter, so both must be filled before the adapter is set. init_bak holds a
 * list-of-projects variant: a check box marks every row, and two buttons turn autoBackup on or off
 * for the marked projects.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.quatevel.projphoto.adapter.UploadSettingAdapter;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.fragment.UploadContentFragment;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_upload_setting)
public class UploadSettingActivity extends BaseActivity {

    /**
     * Set from the launching intent in onCreate and passed unchanged to every tab fragment, so a
     * missing extra gives fragments a null team id.
     */
    private String teamId;
    private String teamName;

    /**
     * Assigned only when the teamId extra is present and the lookup returns at least one row;
     * otherwise it stays null.
     */
    private Team team;
    /**
     * Rows for init_bak, each expected to be a fastjson JSONObject with "id", "choose" and
     * "autoBackup" keys; the handlers cast every element, so any other type throws
     * ClassCastException.
     */
    private ArrayList<Object> projectArr;

    @ViewById
    Toolbar toolbar;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    RecyclerView recyclerView;
    CheckBox batchCheckBox;
    Button batchOpenBtn;
    Button batchCloseBtn;

    private UploadSettingAdapter uploadSettingAdapter;
    @ViewById(R.id.download_tl)
    TabLayout tabLayout;
    @ViewById(R.id.download_vp)
    ViewPager viewPager;

    /**
     * tabFragments and tabIndicators are index-aligned: pager position i shows tabFragments[i]
     * under the title tabIndicators[i].
     */
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    private ContentPagerAdapter contentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            teamId = intent.getStringExtra("teamId");
            teamName = intent.getStringExtra("teamName");

            if (teamId != null) {
                // teamId must be a decimal long, because Long.parseLong throws
                // NumberFormatException otherwise and nothing here catches it. Only the first
                // matching team is kept.
                List<Team> teams = DbUtils.getDbV2(getApplicationContext()).teamDao().findById(Long.parseLong(teamId));
                if (teams != null && teams.size() > 0) {
                    team = teams.get(0);
                }
            }
        }

    }

    @AfterViews
    void init() {
        // Runs after onCreate, so teamId is already set when initContent passes it to the
        // fragments.
        toolbarHelper.setMiddleTitle(this, toolbar, "上传设置", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initContent must run before initTab, because setupWithViewPager builds its tabs from the
        // adapter's page titles, and those exist only once the pager has an adapter.
        initContent();
        initTab();
    }

    private void initContent() {
        tabIndicators = new ArrayList<>();
        // Work mode 0 gives two fixed tabs. Any other mode gives visibility tabs, plus a third tab
        // only for the creator of the current team.
        if (Constants.workMode == 0) {
            tabIndicators.add("我创建的");
            tabIndicators.add("我加入的");
            tabFragments = new ArrayList<>();
            for (String indicator : tabIndicators) {
                tabFragments.add(UploadContentFragment.newInstance(teamId, indicator));
            }
            contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(contentAdapter);
        } else {
            tabIndicators.add("全员可见");
            tabIndicators.add("群组可见");

            // Stays 0 when the query throws or finds no team, so in that case the third tab
            // appears only if Constants.userId is also 0.
            long creatId = 0;
            try {
                // Looks up Constants.teamId, not the teamId extra, to find the team's creator. Any
                // exception here is swallowed.
                List<Team> teams = DbUtils.getDbV2(getApplicationContext()).teamDao().findById(Constants.teamId);
                if (teams != null && teams.size() > 0) {
                    creatId = teams.get(0).getCreateUserId();
                }
            } catch (Exception ex) {}

            // Example: if the team was created by user 42 and Constants.userId is 42, there are
            // three tabs; if Constants.userId is 7, there are two.
            if (creatId == Constants.userId) {
                tabIndicators.add("我可见");
            }
            tabFragments = new ArrayList<>();
            for (String indicator : tabIndicators) {
                tabFragments.add(UploadContentFragment.newInstance(teamId, indicator));
            }
            contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(contentAdapter);
        }
    }

    private void initTab() {
        // Scrollable mode lets the tab strip scroll sideways instead of fitting every tab into the
        // bar width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Unselected tabs use black_de; the selected tab's text and its underline use white.
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.black_de), ContextCompat.getColor(this, R.color.white));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));

        tabLayout.setupWithViewPager(viewPager);
    }

    void init_bak() {
        toolbarHelper.setMiddleTitle(this, toolbar, "上传设置", true, -1);
        projectArr = new ArrayList<>();
        uploadSettingAdapter = new UploadSettingAdapter(this, projectArr);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(uploadSettingAdapter);

        // Toggling sets "choose" to 1 or 0 on every row, then redraws the list so each row's check
        // state follows.
        batchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // All three handlers lock the same class object, so a batch toggle and a database
                // write never interleave over projectArr.
                synchronized (UploadSettingActivity_.class) {
                    for (int i = 0; i < projectArr.size(); i++) {
                        JSONObject jsonObj = (JSONObject) projectArr.get(i);
                        jsonObj.put("choose", isChecked ? 1 : 0);
                    }
                    uploadSettingAdapter.notifyDataSetChanged();
                }
            }
        });

        // Changes only rows with choose == 1: each such row's autoBackup becomes 1 and its Project
        // record is updated, all inside one transaction, so the in-memory row and the database
        // match.
        batchOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (UploadSettingActivity_.class) {
                    try {
                        MyRoomDatabase db = DbUtils.getDbV2(getApplicationContext());
                        ProjectDao projectDao = db.projectDao();
                        db.beginTransaction();
                        for (int i = 0; i < projectArr.size(); i++) {
                            JSONObject jsonObj = (JSONObject) projectArr.get(i);
                            String projectId = jsonObj.getString("id");
                            int choose = jsonObj.getIntValue("choose");
                            if (choose == 1) {
                                jsonObj.put("autoBackup", 1);
                                // The row's "id" must parse as a long. A row whose project is no
                                // longer in the database keeps only the in-memory change.
                                List<Project> projects = projectDao.findById(Long.parseLong(projectId));
                                if (projects != null && projects.size() > 0) {
                                    Project pro = projects.get(0);
                                    pro.setAutoBackup(1);
                                    projectDao.updateProjects(pro);
                                }
                            }
                        }
                        db.setTransactionSuccessful();
                        db.endTransaction();
                    } catch (Exception ex) {}
                    uploadSettingAdapter.notifyDataSetChanged();
                }
            }
        });

        // Mirrors the open button, writing autoBackup 0 to the chosen rows and their Project
        // records.
        batchCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (UploadSettingActivity_.class) {
                    try {
                        MyRoomDatabase db = DbUtils.getDbV2(getApplicationContext());
                        ProjectDao projectDao = db.projectDao();
                        db.beginTransaction();
                        for (int i = 0; i < projectArr.size(); i++) {
                            JSONObject jsonObj = (JSONObject) projectArr.get(i);
                            String projectId = jsonObj.getString("id");
                            int choose = jsonObj.getIntValue("choose");
                            if (choose == 1) {
                                jsonObj.put("autoBackup", 0);
                                List<Project> projects = projectDao.findById(Long.parseLong(projectId));
                                if (projects != null && projects.size() > 0) {
                                    Project pro = projects.get(0);
                                    pro.setAutoBackup(0);
                                    projectDao.updateProjects(pro);
                                }
                            }
                        }
                        db.setTransactionSuccessful();
                        db.endTransaction();
                    } catch (Exception ex) {}
                    uploadSettingAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up action closes the screen, the same as the toolbar's left button.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Page count and titles come from tabIndicators and pages from tabFragments, so both lists
     * must have the same length. getItem returns the prebuilt fragment rather than creating a new
     * one.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }

}
