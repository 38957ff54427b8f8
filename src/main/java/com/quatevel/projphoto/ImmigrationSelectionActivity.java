/*
 * Lets the user browse projects to export during a migration. The screen has two tabs, each an
 * ImmigrationSelectionFragment in a ViewPager, and the tab label is passed to the fragment's
 * factory. The search bar pushes its text into every fragment's searchText and calls loadData, so
 * both tabs filter together. startImmigration moves on to ImmigrationStartActivity_ and closes
 * this screen.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.fragment.ImmigrationSelectionFragment;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_immigration_selection)
public class ImmigrationSelectionActivity extends AppCompatActivity {
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    private ContentPagerAdapter contentAdapter;
    private String teamId;

    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.immigration_tl)
    TabLayout tabLayout;
    @ViewById(R.id.immigration_vp)
    ViewPager viewPager;
    @ViewById(R.id.project_searchBar)
    MaterialSearchBar searchBar;

    /**
     * initContent must run before initTab, because setupWithViewPager builds the tabs from the
     * adapter's page titles.
     */
    @AfterViews
    void init() {

        toolbarHelper.setMiddleTitle(this, toolbar, "迁移导出", false, R.drawable.ic_left);
        this.toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // Closing the search bar after a confirmed search reloads every fragment with that
                // last text. searchText itself is not reset here.
                if (!enabled && !searchText.equals("")) {
                    for (int fragmentIdx = 0; fragmentIdx < tabFragments.size(); fragmentIdx++) {
                        ImmigrationSelectionFragment fragment = (ImmigrationSelectionFragment) tabFragments.get(fragmentIdx);
                        fragment.searchText = searchText;
                        fragment.loadData();
                    }
                }
            }

            @Override
            public void onSearchConfirmed(CharSequence text) {
                // The confirmed text is stored for later close events and pushed to every
                // fragment, each of which reloads.
                searchText = text.toString();
                for (int fragmentIdx = 0; fragmentIdx < tabFragments.size(); fragmentIdx++) {
                    ImmigrationSelectionFragment fragment = (ImmigrationSelectionFragment) tabFragments.get(fragmentIdx);
                    fragment.searchText = searchText;
                    fragment.loadData();
                }
            }

            @Override
            public void onButtonClicked(int buttonCode) {
            }
        });

    }

    /**
     * Starts empty, so closing the bar before any confirmed search does not reload anything.
     */
    private String searchText = "";
    /**
     * When null the pager stays on the first tab. Any non-null value opens the second tab.
     */
    private String current = null;

    /**
     * Builds one fragment per indicator in the same order, so position i of tabFragments belongs
     * to tab label i.
     */
    private void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("我创建的");
        tabIndicators.add("我加入的");

        tabFragments = new ArrayList<>();
        for (String indicator : tabIndicators) {
            tabFragments.add(ImmigrationSelectionFragment.newInstance(teamId,indicator));
        }
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        if (current != null) {
            viewPager.setCurrentItem(1);
        }
    }

    private void initTab() {
        // Unselected tabs use black_de text and the selected tab uses white, with a white
        // indicator.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.black_de),
                ContextCompat.getColor(this, R.color.white));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Finishing here means Back from the start screen does not return to this selection screen.
     */
    public void startImmigration() {
        Intent intent = new Intent(ImmigrationSelectionActivity.this, ImmigrationStartActivity_.class);
        startActivity(intent);
        ImmigrationSelectionActivity.this.finish();
    }


    /**
     * Serves the fixed fragment list. getCount uses tabIndicators, so both lists must stay the
     * same length or getItem goes out of range.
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
