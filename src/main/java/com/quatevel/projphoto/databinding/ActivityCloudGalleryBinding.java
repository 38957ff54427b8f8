/*
 * Binds the activity_cloud_gallery layout and exposes only its root ConstraintLayout. bind checks
 * nothing below the root, so binding fails only on a null root or a root of another type.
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

public final class ActivityCloudGalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityCloudGalleryBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCloudGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent only shapes layout params and the addView
        // below does any attaching.
        View root = inflater.inflate(R.layout.activity_cloud_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloudGalleryBinding bind(@NonNull View rootView) {
        // A null root is rejected with the message rootView, since there are no child lookups that
        // would catch it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityCloudGalleryBinding((ConstraintLayout) rootView);
    }
}
