/*
 * Binds the item_upload_header layout: a LinearLayout root and two TextViews, projName and
 * projStatus. inflate creates the tree and calls bind, which finds both TextViews by ID and builds
 * the instance or throws with the name of the first one absent.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemUploadHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView projName;

    @NonNull
    public final TextView projStatus;

    private ItemUploadHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView projName,
            @NonNull TextView projStatus) {
        this.rootView = rootView;
        this.projName = projName;
        this.projStatus = projStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUploadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root keeps no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUploadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_upload_header, parent, false);
        if (attachToParent) {
            // Added only after inflation, so parent must be non-null whenever attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUploadHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // Looked up before proj_status; if both are missing the message names proj_name.
            id = R.id.proj_name;
            TextView projName = rootView.findViewById(id);
            if (projName == null) {
                break missingId;
            }

            id = R.id.proj_status;
            TextView projStatus = rootView.findViewById(id);
            if (projStatus == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemUploadHeaderBinding((LinearLayout) rootView, projName, projStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name found for id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
