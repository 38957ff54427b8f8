/*
 * Cloud album screen with two tabs, each backed by a CloudAllContentFragment made from the tab
 * title. The toolbar's back button closes the screen, and its search button opens the generated
 * CloudSearchActivity_. The tab titles and fragments are built first, then the pager adapter reads
 * both lists, and only then is the TabLayout linked to the pager.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatevel.projphoto.fragment.CloudAllContentFragment;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_cloud_all_content)
public class CloudAllContentActivity extends BaseActivity {
    @ViewById
    Toolbar toolbar;
    @ViewById(R.id.proj_tl_tab)
    TabLayout tabLayout;
    @ViewById(R.id.proj_vp_content)
    ViewPager viewPager;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    private List<Fragment> tabFragments;
    private List<String> tabIndicators;
    private ContentPagerAdapter contentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @AfterViews
    void init() {
        // The search icon goes on the button later read as rightBtnView2.
        this.toolbarHelper.setMiddleTitle(this, this.toolbar, "云盘相册", false, R.drawable.ic_back, -1, -1, R.drawable.ic_search);
        this.toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CloudAllContentActivity.this.finish();
            }
        });
        this.toolbarHelper.rightBtnView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CloudAllContentActivity.this, CloudSearchActivity_.class);
                CloudAllContentActivity.this.startActivity(intent);
            }
        });
        // initContent must run first: setupWithViewPager builds the tabs from the adapter, so with
        // no adapter set the tab strip would have no tabs.
        this.initContent();
        this.initTab();
    }

    private void initContent() {
        this.tabIndicators = new ArrayList<>();
        this.tabIndicators.add("工程及施工地点");
        this.tabIndicators.add("照片");

        this.tabFragments = new ArrayList<>();
        // One fragment per title in the same order, so position i picks both the fragment and its
        // title.
        for (String tabIndicator : this.tabIndicators) {
            this.tabFragments.add(CloudAllContentFragment.newInstance("", tabIndicator));
        }
        this.contentAdapter = new ContentPagerAdapter(this.getSupportFragmentManager());
        this.viewPager.setAdapter(this.contentAdapter);

        // Opens on the first tab, the project list.
        this.viewPager.setCurrentItem(0);
    }

    private void initTab() {
        // Scrollable mode lets the tabs keep their natural width instead of sharing the strip
        // width.
        this.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Unselected tabs use the black_de color, the selected tab and its indicator use #ff6600.
        this.tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.black_de),
                Color.parseColor("#ff6600"));
        this.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ff6600"));
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    /**
     * Non-static inner class reading the outer lists: the count comes from tabIndicators and the
     * pages from tabFragments, so both lists must stay the same length (here 2, positions 0 and
     * 1).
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
