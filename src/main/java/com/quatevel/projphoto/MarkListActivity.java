/*
 * Builds a tabbed screen of mark templates. It reads the undeleted template categories from the
 * local database, creates one MarkListFragment per category and feeds both to a pager whose tabs
 * follow it. Category names and fragments sit in two parallel lists, so index i of each describes
 * the same tab. The project id and the selected template id are passed to every fragment as
 * strings. resetSelect lets any fragment clear the check marks across all tabs.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.quatevel.projphoto.databinding.ActivityMarkListBinding;
import com.quatevel.projphoto.fragment.MarkListFragment;
import com.quatevel.projphoto.model.MarkCat;
import com.quatevel.projphoto.util.DbUtils;

import org.androidannotations.annotations.EActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Mark template list: one tab of MarkListFragment per template category. Extras "projId" and
 * "markId" (long, the selected template); a pick is announced by the fragment's broadcast.
 */
@EActivity
public class MarkListActivity extends BaseActivity {

    private ActivityMarkListBinding binding;
    /**
     * Tab titles, kept index-aligned with tabFragments; both lists are filled only in onCreate.
     */
    private List<String> tabIndicators = new ArrayList<>();
    private List<MarkListFragment> tabFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarkListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // A missing extra reads as 0 and is still passed on to the fragments, as "0".
        long projId = intent.getLongExtra("projId", 0);
        long markId = intent.getLongExtra("markId", 0);

        List<MarkCat> catList = DbUtils.getDbV2(getApplicationContext()).markCatDao().findByIsDelOrderById(0);
        // A null result leaves both lists empty, so the pager shows no tabs.
        if (catList != null) {
            for (MarkCat cat : catList) {
                tabIndicators.add(cat.getName());
                tabFragments.add(MarkListFragment.newInstance(String.valueOf(cat.getId()), String.valueOf(markId), String.valueOf(projId)));
            }
        }
        binding.vpContent.setAdapter(new ContentPagerAdapter(getSupportFragmentManager()));
        binding.tlTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.black_de), Color.parseColor("#ff6600"));
        binding.tlTab.setSelectedTabIndicatorColor(Color.parseColor("#ff6600"));
        // Runs after the adapter is set, so the tabs are built from its page count and page
        // titles.
        binding.tlTab.setupWithViewPager(binding.vpContent);
    }

    /**
     * Clears the checked template in every tab before a fragment checks its own.
     */
    public void resetSelect() {
        for (MarkListFragment fragment : tabFragments) {
            fragment.resetSelect();
        }
    }

    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment made in onCreate rather than a new one, so resetSelect reaches
            // the same instances the pager shows.
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }
}
