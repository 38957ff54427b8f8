/*
 * Binds the activity_change_device_upload layout to a loading indicator, the LinearLayout around
 * it, a percent TextView and an upload Button. The inflate methods create the tree, and bind
 * resolves the four children by ID under the root ConstraintLayout. A missing child makes bind
 * throw a NullPointerException naming that child's resource, so every field of a returned binding
 * is non-null.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityChangeDeviceUploadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView loading;

    @NonNull
    public final LinearLayout loadingLl;

    @NonNull
    public final TextView percent;

    @NonNull
    public final Button upload;

    private ActivityChangeDeviceUploadBinding(@NonNull ConstraintLayout rootView,
            @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
            @NonNull TextView percent, @NonNull Button upload) {
        this.rootView = rootView;
        this.loading = loading;
        this.loadingLl = loadingLl;
        this.percent = percent;
        this.upload = upload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeDeviceUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so a caller such as setContentView can place
        // the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeDeviceUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the parent only contributes layout params, and the explicit
        // addView below attaches the view at most once.
        View root = inflater.inflate(R.layout.activity_change_device_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeDeviceUploadBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order loading, loading_ll, percent, upload. For example, if percent
        // is absent, id stays at R.id.percent, upload is never searched, and only that one ID is
        // reported.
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

            id = R.id.percent;
            TextView percent = rootView.findViewById(id);
            if (percent == null) {
                break missingId;
            }

            id = R.id.upload;
            Button upload = rootView.findViewById(id);
            if (upload == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown instead of returning.
            return new ActivityChangeDeviceUploadBinding((ConstraintLayout) rootView, loading,
                    loadingLl, percent, upload);
        }
        // getResourceName turns the stored int into a readable package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
