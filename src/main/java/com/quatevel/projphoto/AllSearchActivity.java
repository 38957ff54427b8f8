/*
 * Shows a search screen with three tabs, each backed by an AllSearchFragment built from the
 * current search text and the tab's title. Text entered in the MaterialSearchBar is stored in
 * searchTxt and passed to every fragment's loadData. When the bar closes with non-empty stored
 * text, the same text is sent again. ContentPagerAdapter serves the prebuilt fragments by
 * position. initContent must run before initTab, because setupWithViewPager builds the tabs from
 * the pager adapter's count and titles.
 */
package com.quatevel.projphoto;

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
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.fragment.AllSearchFragment;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

public class AllSearchActivity extends BaseActivity {

    Toolbar toolbar;

    TabLayout tabLayout;
    ViewPager viewPager;
    private ContentPagerAdapter contentAdapter;
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;

    MaterialSearchBar searchBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_all_search);

        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.proj_tl_tab);
        viewPager = findViewById(R.id.proj_vp_content);
        searchBar = findViewById(R.id.searchBar);

        init();
    }

    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    void init(){
        toolbarHelper.setMiddleTitle(this, toolbar, "搜索全部", false, R.drawable.ic_back );
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllSearchActivity.this.finish();
            }
        });

        // Sets up the adapter first so the tab layout has pages and titles to read.
        initContent();
        initTab();

        // Caps suggestions at zero, so the bar offers no history list.
        searchBar.setMaxSuggestionCount(0);
        searchBar.setHint("请输入需要搜索的名称");
        searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean enabled) {
                // Closing the bar reloads every tab with the last confirmed text, unless nothing
                // has been confirmed yet.
                if( !enabled ){
                    if( !"".equals(searchTxt) ) {
                        AllSearchActivity.this.loadData(AllSearchActivity.this.searchTxt);
                    }
                }
            }

            @Override
            public void onSearchConfirmed(CharSequence text) {
                // The text is stored before loading so a later close of the bar can reuse it.
                AllSearchActivity.this.searchTxt = text.toString();
                AllSearchActivity.this.loadData(AllSearchActivity.this.searchTxt);
            }

            @Override
            public void onButtonClicked(int buttonCode) {
                System.out.println();
            }
        } );
    }

    /**
     * Starts empty, so the fragments built in initContent receive an empty search text.
     */
    private String searchTxt = "";
    private void initContent() {
        tabIndicators = new ArrayList<String>();
        tabIndicators.add( "工程及施工地点" );
        tabIndicators.add( "照片" );
        tabIndicators.add( "视频" );

        tabFragments = new ArrayList<Fragment>();
        for ( String tab : tabIndicators ){
            // One fragment per title, in the same order, so page index, title index and fragment
            // index always match; loadData relies on every entry being an AllSearchFragment.
            tabFragments.add(AllSearchFragment.newInstance(this.searchTxt, tab) );
        }

        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(contentAdapter);
        viewPager.setCurrentItem(0);
    }

    private void initTab() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Unselected tab text takes the resource colour; selected text and the indicator use the
        // same orange.
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.black_de), Color.parseColor("#ff6600"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ff6600"));
        tabLayout.setupWithViewPager(viewPager);
    }

    private void loadData(String searchTxt){
        // Sends the text to every tab, including tabs not currently shown.
        for(int i = 0; i < this.tabFragments.size(); i++){
            AllSearchFragment fragment = (AllSearchFragment)this.tabFragments.get(i);
            fragment.loadData( searchTxt );
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    /**
     * Serves the fragments prebuilt in tabFragments; getCount uses tabIndicators, which has the
     * same size.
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
