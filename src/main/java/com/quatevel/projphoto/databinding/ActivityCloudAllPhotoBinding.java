/*
 * Binds the activity_cloud_all_photo layout to a loading indicator, its LinearLayout holder and a
 * SwipeMenuRecyclerView. inflate creates the views and bind locates the three children by ID
 * beneath the root ConstraintLayout. If any lookup comes back null, bind throws a
 * NullPointerException carrying that view's resource name instead of returning a binding with
 * gaps.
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

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityCloudAllPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView loading;

    @NonNull
    public final LinearLayout loadingLl;

    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    private ActivityCloudAllPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
            @NonNull SwipeMenuRecyclerView recyclerView) {
        this.rootView = rootView;
        this.loading = loading;
        this.loadingLl = loadingLl;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCloudAllPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the root is left detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudAllPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; when attachToParent is true, the addView below adds the root
        // to parent once.
        View root = inflater.inflate(R.layout.activity_cloud_all_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloudAllPhotoBinding bind(@NonNull View rootView) {
        int id;
        // The ID is assigned before each findViewById so that, on a break, id still identifies the
        // view that was not found; for example, a missing recycler_view leaves id equal to
        // R.id.recycler_view.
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

            id = R.id.recycler_view;
            SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new ActivityCloudAllPhotoBinding((ConstraintLayout) rootView, loading, loadingLl,
                    recyclerView);
        }
        // Looks up the readable name of the failing ID so the exception names the view rather than
        // a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
