/*
 * Builds a two-page tabbed pager. onCreate reads the arguments and onCreateView inflates the
 * binding. onActivityCreated then creates one GalleryContentFragment per tab title plus the
 * adapter, styles the tab strip and ties it to the pager. tabIndicators and tabFragments are
 * parallel lists read by the adapter, so index i of one matches index i of the other.
 * changeContentType and loadData forward to each page and do nothing until onActivityCreated has
 * filled tabFragments. The host activity must implement OnFragmentInteractionListener, which
 * onButtonPressed calls.
 */
package com.quatevel.projphoto.fragment;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.databinding.FragmentGalleryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the gallery's GalleryContentFragment tabs (by time, by place) for the project whose id
 * arrives as mParam1 ("" for all projects); photos or videos as changeContentType chooses.
 */
public class GalleryFragment extends Fragment {
    /**
     * Argument keys used by newInstance to write the two strings and by onCreate to read them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Passed unchanged to every page; stays null when the fragment has no arguments.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Host activity, set in onAttach and cleared in onDetach; onButtonPressed checks it for null.
     */
    private OnFragmentInteractionListener mListener;
    private FragmentGalleryBinding binding;
    /**
     * Tab titles in page order; the adapter's page count is this list's size.
     */
    private List<String> tabIndicators;
    /**
     * Pages in the same order as tabIndicators; null until initContent runs, which the public
     * forwarding methods test for.
     */
    private List<Fragment> tabFragments;

    public GalleryFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the fragment's arguments rather than fields, so the framework keeps
     * them when it recreates the fragment and onCreate reads them back.
     */
    public static GalleryFragment newInstance(String param1, String param2) {
        GalleryFragment fragment = new GalleryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentGalleryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initContent must run first: setupWithViewPager in initTab reads its titles from the
        // adapter that initContent installs.
        initContent();
        initTab();
    }

    /** Tab titles are passed to the pages as their grouping: "地点" groups by street, else by day. */
    private void initContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("时间");
        tabIndicators.add("地点");

        tabFragments = new ArrayList<>();
        for (String in : tabIndicators) {
            // One page per title, so adding a title adds a page; every page gets the same mParam1.
            tabFragments.add(GalleryContentFragment.newInstance(mParam1, in));
        }
        // Child fragment manager because the pages live inside this fragment.
        binding.galleryVpContent.setAdapter(new ContentPagerAdapter(getChildFragmentManager()));
    }

    private void initTab() {
        // Unselected tab text uses the black_de colour resource, while selected text and the
        // indicator share one orange value.
        binding.galleryTlTab.setTabTextColors(ContextCompat.getColor(getContext(), R.color.black_de),
                Color.parseColor("#ff6600"));
        binding.galleryTlTab.setSelectedTabIndicatorColor(Color.parseColor("#ff6600"));
        // Creates one tab per adapter page, labelled by getPageTitle, and keeps tab and page
        // selection in step.
        binding.galleryTlTab.setupWithViewPager(binding.galleryVpContent);
    }

    /** Switches every page between photos (0) and videos (1). */
    public void changeContentType(int type) {
        // A call before onActivityCreated does nothing instead of failing.
        if (tabFragments == null) {
            return;
        }
        // The cast holds because initContent adds only GalleryContentFragment instances.
        for (Fragment fragment : tabFragments) {
            ((GalleryContentFragment) fragment).changeContentType(type);
        }
    }

    /** 加载新数据 */
    public void loadData() {
        // Same early-out as changeContentType; each page then reloads itself.
        if (tabFragments == null) {
            return;
        }
        for (Fragment fragment : tabFragments) {
            ((GalleryContentFragment) fragment).loadData();
        }
    }

    /**
     * Forwards the uri to the host activity only while it is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time, so mListener is never set to a host of the wrong type.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Non-static inner class so that it can read the fragment's two lists directly.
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
            // The count comes from tabIndicators while getItem indexes tabFragments, so both lists
            // must have the same length.
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }
}
