/*
 * Lets the user pick projects whose photos are to be exported, on two tabs ("created by me",
 * "joined by me") that each hold an ExportContentFragment. Because this activity has no view
 * injection, onCreate binds the views with findViewById and then calls init, which wires the
 * toolbar, the pager, the tabs and the search bar. Confirming a search pushes the text into every
 * fragment and reloads them all; closing the bar reloads them again with the same text. While the
 * screen is resumed, a polling thread shows or hides a note that reports how many photos are still
 * being counted.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.adapter.ExportSelectionAdapter;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.fragment.ExportContentFragment;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择导出工程界面
 */
public class ExportSelectionActivity extends BaseActivity {

    private ExportSelectionAdapter downloadSelectionAdapter;

    private String teamId;
    private String teamName;
    private Team team;
    private String searchText = "";
    private ArrayList<Object> projectArr;
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    /**
     * When non-null, initContent opens the second tab instead of the first.
     */
    private String current = null;

    private ContentPagerAdapter contentAdapter;

    MaterialSearchBar searchBar;
    TabLayout tabLayout;
    ViewPager viewPager;
    Toolbar toolbar;
    RecyclerView recyclerView;
    CheckBox batchCheckBox;
    Button batchBtn;
    TextView tvNote;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();


    /**
     * Every view must be found before init runs, because init and the helpers it calls use
     * toolbar, tabLayout, viewPager and searchBar directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_selection);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        batchCheckBox = (CheckBox) findViewById(R.id.batch_checkbox);
        batchBtn = (Button) findViewById(R.id.batch_btn);
        tabLayout = (TabLayout) findViewById(R.id.export_tl);
        viewPager = (ViewPager) findViewById(R.id.export_vp);
        searchBar = (MaterialSearchBar) findViewById(R.id.project_searchBar);
        tvNote = (TextView) findViewById(R.id.note);

        init();

    }

    void init() {
        toolbarHelper.setMiddleTitle(this, toolbar, "照片导出", false, R.drawable.ic_left);


        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initContent();
        initTab();
        searchBar.setMaxSuggestionCount(0);
        searchBar.setHint("请输入工程名称");
        searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean enabled) {
                // Fires when the bar closes. If no search was ever confirmed it does nothing;
                // otherwise every tab reloads with the last confirmed text, which is not cleared
                // here.
                if (!enabled) {
                    if (searchText.equals("")) {
                        //点击返回键，未执行任何搜索操作
                        return;
                    }
                    for (int i = 0; i < tabFragments.size(); i++) {
                        ExportContentFragment downloadContentFragment =
                                (ExportContentFragment) tabFragments.get(i);

                        downloadContentFragment.searchText = searchText;
                        downloadContentFragment.loadData();
                    }
                }

            }

            @Override
            public void onSearchConfirmed(CharSequence text) {
                // Every tab reloads at once, visible or not, with no delay.
                searchText = text.toString();

                for (int i = 0; i < tabFragments.size(); i++) {
                    ExportContentFragment downloadContentFragment =
                            (ExportContentFragment) tabFragments.get(i);

                    downloadContentFragment.searchText = searchText;
                    downloadContentFragment.loadData();
                }
            }

            @Override
            public void onButtonClicked(int buttonCode) {
            }
        });
    }


    private void initContent() {

        tabIndicators = new ArrayList<>();
        tabIndicators.add("我创建的");
        tabIndicators.add("我加入的");


        this.tabFragments = new ArrayList<>();
        for (String indicator : tabIndicators) {
            this.tabFragments.add(ExportContentFragment.newInstance(this.teamId, indicator));
        }
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        // Any non-null value, whatever its content, selects index 1.
        if (current != null) {
            //指定了当前页签时，切换到“我加入的”
            viewPager.setCurrentItem(1);
        }
    }

    private void initTab() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // 设置文本在tab中的颜色
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.black_de),
                ContextCompat.getColor(this, R.color.white));
        // 设置tab底下的线条的颜色
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Shared with the polling thread started by noteShowOrHide; onResume sets it and onPause
     * clears it.
     */
    boolean running = true;

    @Override
    protected void onResume() {
        super.onResume();
        running = true;
        // Each resume starts one new polling thread, which stops at its next flag check after
        // onPause.
        noteShowOrHide();

    }

    @Override
    protected void onPause() {
        super.onPause();
        running = false;
    }

    private void noteShowOrHide() {
        //定义一个线程，更新数量
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    boolean show = false;
                    int cnt = 0;
                    PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
                    // The DAO returns the number of photos whose isProjectUpdate is 0; any
                    // non-zero count shows the note.
                    cnt = photoDao.findByIsProjectUpdate(0);
                    if (cnt != 0) {
                        show = true;
                    }

                    boolean finalShow = show;
                    int finalCnt = cnt;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (finalShow) {
                                // For example, a count of 12 shows the note with 12 in the
                                // parentheses, asking the user to reenter the screen once counting
                                // is done.
                                tvNote.setText("照片数量统计中（" + finalCnt + "）,统计完成后，返回再进入，照片数量才准确！...");
                                tvNote.setVisibility(View.VISIBLE);
                            } else {
                                tvNote.setVisibility(View.GONE);
                            }

                        }
                    });

                    try {
                        // Polls twice a second; an interrupt is rethrown as RuntimeException,
                        // which ends the thread.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // 对back键的处理在这里处理
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initContent; position must be below
            // tabIndicators.size(), which sizes both lists.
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
