/*
 * Binds the activity_cloud_all_content layout to a loading indicator, its LinearLayout wrapper, a
 * TabLayout and a ViewPager. inflate builds the tree and hands it to bind, which finds each child
 * by ID in a fixed order. Only if all four are found does bind build the binding; otherwise it
 * throws a NullPointerException naming the first absent ID, so callers never see a partly filled
 * binding.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityCloudAllContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView loading;

    @NonNull
    public final LinearLayout loadingLl;

    @NonNull
    public final TabLayout projTlTab;

    @NonNull
    public final ViewPager projVpContent;

    private ActivityCloudAllContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
            @NonNull TabLayout projTlTab, @NonNull ViewPager projVpContent) {
        this.rootView = rootView;
        this.loading = loading;
        this.loadingLl = loadingLl;
        this.projTlTab = projTlTab;
        this.projVpContent = projVpContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCloudAllContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudAllContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout params; attaching is left to the
        // addView call guarded by attachToParent.
        View root = inflater.inflate(R.layout.activity_cloud_all_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloudAllContentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for failures: any null lookup breaks here with id
        // set to that view's ID, which skips the constructor and falls through to the throw.
        missingId: {
            id = R.id.loading;
            AVLoadingIndicatorView loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.loading_ll;
            LinearLayout loadingLl = rootView.findViewById(id);
            if (loadingLl == null) {
                break missingId;
            }

            id = R.id.proj_tl_tab;
            TabLayout projTlTab = rootView.findViewById(id);
            if (projTlTab == null) {
                break missingId;
            }

            // The pager is checked last, so if both the tab strip and the pager are absent, the
            // reported ID is proj_tl_tab.
            id = R.id.proj_vp_content;
            ViewPager projVpContent = rootView.findViewById(id);
            if (projVpContent == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivityCloudAllContentBinding((ConstraintLayout) rootView, loading,
                    loadingLl, projTlTab, projVpContent);
        }
        // Resolves the int ID to its resource name, for example package:id/proj_vp_content, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
