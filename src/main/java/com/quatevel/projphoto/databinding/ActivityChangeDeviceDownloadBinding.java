/*
 * Binds the activity_change_device_download layout, whose root ConstraintLayout is the only view
 * it exposes. bind looks up no child views, so no ID can ever be reported missing, and inflate
 * simply builds the tree and wraps it.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityChangeDeviceDownloadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityChangeDeviceDownloadBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeDeviceDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeDeviceDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false so the parent only supplies layout params, and the view is
        // added by hand when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_change_device_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeDeviceDownloadBinding bind(@NonNull View rootView) {
        // With no child lookups, the only check is on the root itself: a null root fails here with
        // the message rootView, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityChangeDeviceDownloadBinding((ConstraintLayout) rootView);
    }
}
