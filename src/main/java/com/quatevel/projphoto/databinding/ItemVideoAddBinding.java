/*
 * Binds the item_video_add layout, whose root is a SquareItemLayout from the photopicker library,
 * to its single ImageView. inflate creates the view and calls bind, which finds the ImageView by
 * ID and builds the instance or throws with its resource name.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

import me.iwf.photopicker.widget.SquareItemLayout;

public final class ItemVideoAddBinding implements ViewBinding {
    @NonNull
    private final SquareItemLayout rootView;

    @NonNull
    public final ImageView imageView;

    private ItemVideoAddBinding(@NonNull SquareItemLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public SquareItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the following check, which adds the root to parent when asked.
        View root = inflater.inflate(R.layout.item_video_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoAddBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // The root must be a SquareItemLayout; a root of another type fails this cast with
            // ClassCastException.
            return new ItemVideoAddBinding((SquareItemLayout) rootView, imageView);
        }
        // With a single lookup, reaching here always means imageView was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
