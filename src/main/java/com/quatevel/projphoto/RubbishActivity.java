/*
 * Hosts four recycle-bin fragments in a ViewPager linked to a TabLayout. Tab titles and fragments
 * are kept in parallel lists built once in onCreate, and ContentPagerAdapter reads both by
 * position. loadData reaches each fragment by its fixed index, so the order of the add calls in
 * onCreate must match the casts there. The activity implements the interaction listeners of three
 * of the fragments, and that callback does nothing.
 */
package com.quatevel.projphoto;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatevel.projphoto.databinding.ActivityRubbishBinding;
import com.quatevel.projphoto.fragment.RubbishPhotoFragment;
import com.quatevel.projphoto.fragment.RubbishProgressFragment;
import com.quatevel.projphoto.fragment.RubbishProjectFragment;
import com.quatevel.projphoto.fragment.RubbishVideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycle bin: tabs for deleted photos, sub-projects (施工地点), projects and videos. The
 * "current" extra picks the tab shown first (1 sub-projects, 2 projects).
 */
public class RubbishActivity extends AppCompatActivity implements RubbishPhotoFragment.OnFragmentInteractionListener,
        RubbishProgressFragment.OnFragmentInteractionListener, RubbishProjectFragment.OnFragmentInteractionListener {

    private ActivityRubbishBinding binding;
    private final List<String> tabIndicators = new ArrayList<>();
    private final List<Fragment> tabFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRubbishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("回收站");
        // The loading panel is hidden from the start, and nothing in this activity shows it again.
        binding.loadingLl.setVisibility(View.GONE);

        // Each title is added right next to its fragment so both lists share an index.
        tabIndicators.add("照片");
        tabFragments.add(RubbishPhotoFragment.newInstance("", "照片"));
        tabIndicators.add("施工地点");
        tabFragments.add(RubbishProgressFragment.newInstance("", "施工地点"));
        tabIndicators.add("工程");
        tabFragments.add(RubbishProjectFragment.newInstance("", "工程"));
        tabIndicators.add("视频");
        tabFragments.add(RubbishVideoFragment.newInstance("", "视频"));

        binding.vpContent.setAdapter(new ContentPagerAdapter(getSupportFragmentManager()));
        // A limit equal to the page count keeps all four pages created and alive instead of
        // tearing down those off screen.
        binding.vpContent.setOffscreenPageLimit(tabFragments.size());
        // A missing "current" extra opens the first tab; the value is a page index, so 3 opens the
        // video tab.
        binding.vpContent.setCurrentItem(getIntent().getIntExtra("current", 0));

        // Unselected tab text uses the black_de color resource; selected text and the indicator
        // use the same orange value.
        binding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.black_de), Color.parseColor("#ff6600"));
        binding.tlTab.setSelectedTabIndicatorColor(Color.parseColor("#ff6600"));
        // setupWithViewPager takes the tab labels from getPageTitle, so tabIndicators supplies
        // them.
        binding.tlTab.setupWithViewPager(binding.vpContent);
    }

    /** Reloads every tab, since restoring one kind of entry can bring others back too. */
    public void loadData() {
        ((RubbishPhotoFragment) tabFragments.get(0)).loadData();
        ((RubbishProgressFragment) tabFragments.get(1)).loadData();
        ((RubbishProjectFragment) tabFragments.get(2)).loadData();
        ((RubbishVideoFragment) tabFragments.get(3)).loadData();
    }

    /**
     * Required by the fragment listener interfaces; the uri is ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    /**
     * Serves tabFragments by position; getCount and getPageTitle read the two lists, which must
     * stay the same length.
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
            return tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }
}
