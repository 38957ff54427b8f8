/*
 * Shows the download queue on two tabs, "downloading" and "finished", each holding a
 * DownloadStatusContentFragment. While the screen is resumed, a background thread runs every 5
 * seconds. Each cycle counts the current user's WaitingDownload rows of type 2 (projects) and type
 * 3 (photos), posts those counts and Constants.lastDownloadActiveDate to the header views on the
 * main thread, and asks every tab fragment to reload. onResume sets the running flag and starts
 * the thread; onPause clears the flag so the loop ends at its next check.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.fragment.DownloadStatusContentFragment;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程下载状态界面
 */
@EActivity
public class DownloadStatusActivity extends AppCompatActivity {

    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    private ContentPagerAdapter contentAdapter;

    @ViewById
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Shared with the polling thread, which reads it once per cycle; onResume sets it and onPause
     * clears it.
     */
    private boolean running = true;

    @ViewById(R.id.download_status_tl)
    TabLayout tabLayout;
    @ViewById(R.id.download_status_vp)
    ViewPager viewPager;
    @ViewById(R.id.status)
    TextView tvStatus;
    @ViewById(R.id.proj_cnt)
    TextView tvProjCnt;
    @ViewById(R.id.photo_cnt)
    TextView tvPhotoCnt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set by hand because @EActivity names none; setting it is what lets the
        // annotated views be bound before init runs.
        setContentView(R.layout.activity_download_status);


    }

    @AfterViews
    void init() {
        toolbarHelper.setMiddleTitle(this, toolbar, "下载队列", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initContent();
        initTab();
    }

    private void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("下载中");
        tabIndicators.add("已完成");
        this.tabFragments = new ArrayList<>();
        for (String indicator : tabIndicators) {
            // Every tab receives an empty second argument; the title alone selects what each
            // fragment shows.
            this.tabFragments.add(DownloadStatusContentFragment.newInstance(indicator, ""));
        }
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        viewPager.setCurrentItem(0);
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

    @Override
    protected void onResume() {
        super.onResume();

        // Set before the thread starts, so that a flag cleared by an earlier onPause does not stop
        // the new loop at once.
        running = true;

        //定义一个线程，更新数量
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    MyRoomDatabase appDatabase;
                    int projCnt = 0;
                    int photoCnt = 0;
                    try {
                        appDatabase = DbUtils.getDbV2(getApplicationContext());
                        WaitingDownloadDao dao = appDatabase.waitingDownloadDao();
                        // The counts are list sizes: type 2 rows are queued projects and type 3
                        // rows are queued photos, both for Constants.userId. A failing query
                        // leaves its count at 0.
                        projCnt = dao.findByUserIdAndType(Constants.userId, 2).size();
                        photoCnt = dao.findByUserIdAndType(Constants.userId, 3).size();
                    } catch (Exception e) {

                    }
                    // Copied into effectively final locals so the UI runnable can capture them.
                    int finalProjCnt = projCnt;
                    int finalPhotoCnt = photoCnt;

                    // The TextViews are updated on the main thread, so the values are posted
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //最后下载活动时间
                            tvStatus.setText(Constants.lastDownloadActiveDate);
                            //待下载工程数
                            tvProjCnt.setText("" + finalProjCnt);
                            //待下载照片数
                            tvPhotoCnt.setText("" + finalPhotoCnt);
                        }
                    });

                    //刷新各页签的数据
                    for (int i = 0; i < tabFragments.size(); i++) {
                        // loadData is called on this background thread once per cycle for both
                        // tabs, including the one not shown.
                        DownloadStatusContentFragment downloadContentFragment = (DownloadStatusContentFragment) tabFragments.get(i);
                        downloadContentFragment.loadData();
                    }


                    try {
                        // Sets the five-second period. After a pause the thread still finishes the
                        // current sleep and exits only when it next reads the flag.
                        Thread.sleep(5000);
                    } catch (Exception e) {
                    }
                }
            }
        }).start();
    }

    @Override
    protected void onPause() {
        super.onPause();

        running = false;
    }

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
