/*
 * Binds the activity_project_copy_target2 layout, a ConstraintLayout root holding a TabLayout and
 * a ViewPager. inflate creates the view tree and delegates to bind. bind finds proj_tl_tab first
 * and then proj_vp_content, and returns a binding only if both exist. Otherwise it throws
 * NullPointerException naming the first missing id. Pairing the two, such as linking the tabs to
 * the pager, is left to the caller.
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
import com.quatevel.projphoto.R;

public final class ActivityProjectCopyTarget2Binding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind's cast requires the layout root to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout projTlTab;

    @NonNull
    public final ViewPager projVpContent;

    private ActivityProjectCopyTarget2Binding(@NonNull ConstraintLayout rootView,
                                              @NonNull TabLayout projTlTab,
                                              @NonNull ViewPager projVpContent) {
        this.rootView = rootView;
        this.projTlTab = projTlTab;
        this.projVpContent = projVpContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjectCopyTarget2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectCopyTarget2Binding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind receives the inflated root; the parent, when given, only
        // supplies layout params until addView runs.
        View root = inflater.inflate(R.layout.activity_project_copy_target2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectCopyTarget2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The order of the lookups decides which id is reported. If both views are missing, the
        // message names proj_tl_tab, because the break happens before proj_vp_content is searched.
        missingId:
        {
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

            // Reached only after both lookups returned non-null views.
            return new ActivityProjectCopyTarget2Binding((ConstraintLayout) rootView, projTlTab,
                    projVpContent);
        }
        // Converts the stored numeric id into its resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
