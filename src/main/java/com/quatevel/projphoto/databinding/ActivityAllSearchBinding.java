/*
 * Binds the activity_all_search layout to typed fields for a tab strip, a page container and a
 * search bar. Both inflate methods build the view tree and pass it to bind. bind looks up each
 * required child by ID under the root and throws if any one is absent, so a returned binding
 * always holds all three views and the root ConstraintLayout.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.R;

public final class ActivityAllSearchBinding implements ViewBinding {
    /**
     * Private; callers reach it only through getRoot, which returns it typed as ConstraintLayout
     * rather than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout projTlTab;

    @NonNull
    public final ViewPager projVpContent;

    @NonNull
    public final MaterialSearchBar searchBar;

    private ActivityAllSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout projTlTab, @NonNull ViewPager projVpContent,
            @NonNull MaterialSearchBar searchBar) {
        this.rootView = rootView;
        this.projTlTab = projTlTab;
        this.projVpContent = projVpContent;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attach is always false, so the parent can supply layout params
        // while the single addView below does the attaching, and only when asked.
        View root = inflater.inflate(R.layout.activity_all_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, and a null result breaks out of this
        // labeled block, so id names the first view that is absent.
        missingId: {
            id = R.id.proj_tl_tab;
            TabLayout projTlTab = rootView.findViewById(id);
            if (projTlTab == null) {
                break missingId;
            }

            id = R.id.proj_vp_content;
            ViewPager projVpContent = rootView.findViewById(id);
            if (projVpContent == null) {
                break missingId;
            }

            id = R.id.searchBar;
            MaterialSearchBar searchBar = rootView.findViewById(id);
            if (searchBar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityAllSearchBinding((ConstraintLayout) rootView, projTlTab,
                    projVpContent, searchBar);
        }
        // Turns the numeric ID into its resource name, such as package:id/searchBar, so the
        // message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
