/*
 * Holds the views of the item_video layout under a SquareItemLayout root: two ImageViews and a
 * TextView. inflate builds the tree and passes it to bind, which resolves cloud_done, duration and
 * iv_photo in that order and constructs the instance only when all three exist.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

import me.iwf.photopicker.widget.SquareItemLayout;

public final class ItemVideoBinding implements ViewBinding {
    @NonNull
    private final SquareItemLayout rootView;

    @NonNull
    public final ImageView cloudDone;

    /**
     * Typed TextView, so the view under R.id.duration must be a TextView or subclass.
     */
    @NonNull
    public final TextView duration;

    @NonNull
    public final ImageView ivPhoto;

    private ItemVideoBinding(@NonNull SquareItemLayout rootView, @NonNull ImageView cloudDone,
            @NonNull TextView duration, @NonNull ImageView ivPhoto) {
        this.rootView = rootView;
        this.cloudDone = cloudDone;
        this.duration = duration;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public SquareItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root returned here is the inflated layout itself because attachment is never
        // requested from the inflater.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // If only iv_photo is missing, the first two lookups pass and id holds iv_photo at the
        // break.
        missingId: {
            id = R.id.cloud_done;
            ImageView cloudDone = rootView.findViewById(id);
            if (cloudDone == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = rootView.findViewById(id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = rootView.findViewById(id);
            if (ivPhoto == null) {
                break missingId;
            }

            return new ItemVideoBinding((SquareItemLayout) rootView, cloudDone, duration, ivPhoto);
        }
        // Builds a readable name for id before the exception is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
