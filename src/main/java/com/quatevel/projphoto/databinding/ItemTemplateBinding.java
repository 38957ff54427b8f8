/*
 * Gives typed access to the views of the item_template layout, whose root is a
 * LayoutSquareItemLayout. Both inflate overloads end in bind, which finds each child by ID once
 * and passes them to the private constructor, so a finished instance never holds a null view.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.widget.LayoutSquareItemLayout;

public final class ItemTemplateBinding implements ViewBinding {
    @NonNull
    private final LayoutSquareItemLayout rootView;

    @NonNull
    public final LinearLayout checked;

    @NonNull
    public final ImageView preview;

    private ItemTemplateBinding(@NonNull LayoutSquareItemLayout rootView, @NonNull LinearLayout checked,
            @NonNull ImageView preview) {
        this.rootView = rootView;
        this.checked = checked;
        this.preview = preview;
    }

    @Override
    @NonNull
    public LayoutSquareItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never left to the inflater; with attachToParent true the view is added
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTemplateBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.checked;
            LinearLayout checked = rootView.findViewById(id);
            if (checked == null) {
                break missingId;
            }

            id = R.id.preview;
            ImageView preview = rootView.findViewById(id);
            if (preview == null) {
                break missingId;
            }

            // The cast requires a LayoutSquareItemLayout root; any other root type throws
            // ClassCastException rather than the missing-view error.
            return new ItemTemplateBinding((LayoutSquareItemLayout) rootView, checked, preview);
        }
        // id still holds the failed lookup: with checked found and preview missing, the message
        // names the preview ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
