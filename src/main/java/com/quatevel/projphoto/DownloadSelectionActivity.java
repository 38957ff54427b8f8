/*
 * Lets the user pick projects to download for one team, on tabs that each hold a
 * DownloadContentFragment. onCreate reads teamId, teamName and current from the launching Intent
 * and loads the matching Team row. init runs after the views are bound and relies on those fields
 * already being set: it wires the toolbar, builds the tab titles and fragments, then links the
 * tabs to the pager. A confirmed search copies the text into every fragment and reloads the
 * visible ones. init_bak holds a list-based variant that writes the chosen projects into the
 * WaitingDownload queue inside one transaction.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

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
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.adapter.DownloadSelectionAdapter;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.fragment.DownloadContentFragment;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 选择下载工程界面
 */
@EActivity(R.layout.activity_download_selection)
public class DownloadSelectionActivity extends BaseActivity {

    /**
     * Adapter for the init_bak list; it renders the rows held in projectArr.
     */
    private DownloadSelectionAdapter downloadSelectionAdapter;

    /**
     * Team id from the Intent, kept as a string; onCreate parses it with Long.parseLong, and
     * initContent passes it unchanged to every tab fragment.
     */
    private String teamId;
    private String teamName;
    /**
     * First Team row matching teamId, or null when the extra is absent or no row matches.
     */
    private Team team;
    /**
     * Last confirmed search text; starts empty and is copied into each fragment before it reloads.
     */
    private String searchText = "";
    /**
     * Rows for init_bak; each is a fastjson JSONObject with uuid, cnt and a choose flag of 1 or 0.
     */
    private ArrayList<Object> projectArr;
    /**
     * Kept parallel to tabIndicators: entry i is the fragment for title i, and the pager adapter
     * reads both lists at the same position.
     */
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    /**
     * Tab hint from the Intent extra current; null means open on the first tab.
     */
    private String current = null;

    private ContentPagerAdapter contentAdapter;

    @ViewById(R.id.project_searchBar)
    MaterialSearchBar searchBar;
    @ViewById(R.id.download_tl)
    TabLayout tabLayout;
    @ViewById(R.id.download_vp)
    ViewPager viewPager;

    @ViewById
    Toolbar toolbar;
    /**
     * setMiddleTitle must run before leftBtnView is used, which is the order init follows.
     */
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    RecyclerView recyclerView;
    CheckBox batchCheckBox;
    Button batchBtn;


    //取得传过来的值
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传来的Intent对象
        Intent intent = getIntent();
        if (intent != null) {
            // Either extra may be absent; teamId then stays null and the Team lookup is skipped.
            teamId = intent.getStringExtra("teamId");
            teamName = intent.getStringExtra("teamName");
            if (teamId != null) {
                // Long.parseLong throws NumberFormatException for a non-numeric teamId and nothing
                // here catches it; only the first matching row is kept.
                List<Team> teams = DbUtils.getDbV2(getApplicationContext()).teamDao().findById(Long.parseLong(teamId));
                if (teams != null && teams.size() > 0) {
                    team = teams.get(0);
                }
            }
            current = intent.getStringExtra("current");
        }

    }

    /**
     * Runs once the annotated views are bound, so searchBar, tabLayout, viewPager and toolbar are
     * non-null here. initContent must come before initTab, because setupWithViewPager takes its
     * titles from the adapter that initContent sets.
     */
    @AfterViews
    void init() {
        toolbarHelper.setMiddleTitle(this, toolbar, "工程下载", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initContent();
        initTab();
        // Zero suggestions makes the bar act as a plain text field for project names.
        searchBar.setMaxSuggestionCount(0);
        searchBar.setHint("请输入工程名称");
        searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean enabled) {
            }

            @Override
            public void onSearchConfirmed(CharSequence text) {
                searchText = text.toString();
                // The refresh is posted to the current looper 100 ms after the confirm event.
                // Every fragment gets the new text, but only visible ones reload at this point.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < tabFragments.size(); i++) {
                            DownloadContentFragment downloadContentFragment = (DownloadContentFragment) tabFragments.get(i);

                            downloadContentFragment.searchText = searchText;
                            // Fragments that are not visible receive the text but are not reloaded
                            // here.
                            if (downloadContentFragment.isVisible()) {
                                downloadContentFragment.loadData();
                            }


                        }
                    }
                }, 100);
            }

            @Override
            public void onButtonClicked(int buttonCode) {
            }
        });
    }


    private void initContent() {
        tabIndicators = new ArrayList<>();
        // workMode 0 gives the two fixed tabs "created by me" and "joined by me". Any other mode
        // gives two visibility tabs, plus a third one for the team owner.
        if (Constants.workMode == 0) {
            tabIndicators.add("我创建的");
            tabIndicators.add("我加入的");
        } else {
            tabIndicators.add("全员可见");
            tabIndicators.add("群组可见");
            // Stays 0 when no team row is found or the query throws. The third tab is added only
            // when this value equals Constants.userId.
            long createUserId = 0;
            try {
                // Looks up the global Constants.teamId, not the teamId extra of this screen.
                List<Team> teamList = DbUtils.getDbV2(getApplicationContext()).teamDao().findById(Constants.teamId);
                if (teamList != null && teamList.size() > 0) {
                    Team team = teamList.get(0);
                    createUserId = team.getCreateUserId();
                }
            } catch (Exception e) {
            }

            if (createUserId == Constants.userId) {
                //团队负责人
                tabIndicators.add("我可见");
            }
        }
        // Creates one fragment per title, in the same order. Each fragment gets this screen's
        // teamId and its own title string, which selects what it lists.
        this.tabFragments = new ArrayList<>();
        for (String indicator : tabIndicators) {
            this.tabFragments.add(DownloadContentFragment.newInstance(this.teamId, indicator));
        }
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        // When current is set, no page is chosen here and the pager keeps its default position.
        if (current == null) {
            viewPager.setCurrentItem(0);
        }
    }

    private void initTab() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // 设置文本在tab中的颜色
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.black_de),
                ContextCompat.getColor(this, R.color.white));
        // 设置tab底下的线条的颜色
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        // Tab titles come from ContentPagerAdapter.getPageTitle, so the pager adapter must already
        // be set.
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * List-based selection: a RecyclerView of projects, a select-all check box, and a button that
     * queues the chosen projects for download after checking that at least one is chosen and that
     * the VIP is valid.
     */
    void init_bak() {
        //设置标题
        toolbarHelper.setMiddleTitle(this, toolbar, "下载选择", true, -1);

        projectArr = new ArrayList<>();
        //设置下载工程的recycleview
        downloadSelectionAdapter = new DownloadSelectionAdapter(this, projectArr);
        // A one-column grid lays the rows out as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(downloadSelectionAdapter);

        // Checking sets choose to 1 on every row and unchecking sets it to 0; the whole list then
        // redraws.
        batchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                synchronized (UploadSettingActivity_.class) {
                    for (int i = 0; i < projectArr.size(); i++) {
                        JSONObject jo = (JSONObject) projectArr.get(i);
                        jo.put("choose", b ? 1 : 0);
                    }
                    downloadSelectionAdapter.notifyDataSetChanged();
                }
            }
        });

        batchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (DownloadSelectionActivity_.class) {
                    //先判断是否有工程被选择
                    boolean isChoose = false;
                    // Scans until the first row whose choose is 1. An empty projectArr leaves
                    // isChoose false, so the toast shows and nothing is written.
                    for (int i = 0; i < projectArr.size(); i++) {
                        JSONObject jo = (JSONObject) projectArr.get(i);
                        //取得工程号，和照片数量
                        String uuid = jo.getString("uuid");
                        String cnt = jo.getString("cnt");


                        if (jo.getIntValue("choose") == 1) {
                            isChoose = true;
                            break;
                        }
                    }
                    if (isChoose == false) {
                        Toast.makeText(DownloadSelectionActivity.this, "至少选择一个工程", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Looks only at the first team the current user created with isUpload 1. When
                    // its isVipValid is 0 the download is refused; with no such team the check is
                    // skipped.
                    List<Team> teams = DbUtils.getDbV2(getApplicationContext()).teamDao().findByCreateUserIdAndIsUpload(Constants.userId, 1);
                    if (teams != null && teams.size() > 0) {
                        if (teams.get(0).getIsVipValid() == 0) {
                            Toast.makeText(DownloadSelectionActivity.this, "无法下载，请检查VIP是否过期", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    //把选中的工程加入下载队列
                    MyRoomDatabase appDatabase;
                    try {
                        appDatabase = DbUtils.getDbV2(getApplicationContext());
                        WaitingDownloadDao dao = appDatabase.waitingDownloadDao();
                        // All inserts and updates for this click commit together in one
                        // transaction.
                        appDatabase.beginTransaction();
                        int te = 0;
                        for (int i = 0; i < projectArr.size(); i++) {
                            JSONObject jo = (JSONObject) projectArr.get(i);

                            //取得工程号，和照片数量
                            String uuid = jo.getString("uuid");
                            String cnt = jo.getString("cnt");


                            if (jo.getIntValue("choose") == 1) {
                                te++;
                                // Type 2 marks a project-level entry. An existing entry for the
                                // same user and project uuid is refreshed rather than duplicated;
                                // choosing project A on two clicks leaves one row, holding the cnt
                                // and updateDate of the later click.
                                List<WaitingDownload> userList = dao.findByUserIdAndTypeAndProjUuid(Constants.userId, 2, uuid);
                                if (null != userList && userList.size() > 0) {
                                    //已在下载队列中
                                    WaitingDownload waitingDownload = userList.get(0);
                                    // cnt is stored as a string in the row; Long.parseLong throws
                                    // on a non-numeric value, which jumps to the catch block
                                    // before setTransactionSuccessful.
                                    waitingDownload.setCnt(Long.parseLong(cnt));
                                    waitingDownload.setUpdateDate(new Date());

                                    dao.update(waitingDownload);
                                } else {
                                    WaitingDownload wfu = new WaitingDownload();
                                    wfu.setProjUuid(uuid);
                                    wfu.setUserId(Constants.userId);
                                    wfu.setType(2);
                                    wfu.setCnt(Long.parseLong(cnt));
                                    wfu.setCreateDate(new Date());
                                    wfu.setUpdateDate(new Date());
                                    dao.insert(wfu);

                                }
                            }
                        }
                        appDatabase.setTransactionSuccessful();
                        appDatabase.endTransaction();

                        // te counts the rows queued in this pass and picks which toast to show.
                        if (te > 0) {
                            Toast.makeText(DownloadSelectionActivity.this, "开始下载", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DownloadSelectionActivity.this, "至少选择一个工程", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen, as the custom left button does.
        switch (item.getItemId()) {
            // 对back键的处理在这里处理
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initContent, so position must be below
            // tabFragments.size(), which equals tabIndicators.size().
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
