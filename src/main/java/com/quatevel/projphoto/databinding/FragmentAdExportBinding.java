/*
 * Wraps the inflated fragment_ad_export layout so that callers reach its six required child views
 * through typed final fields instead of repeated lookups. inflate builds the view tree and passes
 * it to bind, and bind can also be called on a tree that is already inflated. bind resolves each
 * child by id and hands them all to the private constructor. The root must be a FrameLayout, and
 * if any listed id is missing, bind throws rather than returning a partial binding.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentAdExportBinding implements ViewBinding {
    /**
     * This is the top of the bound tree, and getRoot hands it back so a fragment can use it as its
     * content view.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout container2;

    @NonNull
    public final LinearLayout fail;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout success;

    @NonNull
    public final TextView txtClose;

    /**
     * The constructor is private, so every instance comes from bind, which has already checked
     * that none of these views is null.
     */
    private FragmentAdExportBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
            @NonNull LinearLayout container2, @NonNull LinearLayout fail, @NonNull ImageView imgClose,
            @NonNull LinearLayout success, @NonNull TextView txtClose) {
        this.rootView = rootView;
        this.container = container;
        this.container2 = container2;
        this.fail = fail;
        this.imgClose = imgClose;
        this.success = success;
        this.txtClose = txtClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdExportBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build LayoutParams from, so the root's
        // own layout_ width and height attributes are dropped and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root LayoutParams
        // that match the parent, while leaving the actual adding to the next step.
        View root = inflater.inflate(R.layout.fragment_ad_export, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because a null parent makes
            // this call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdExportBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // Each lookup assigns id before searching, so a break out of this block leaves id naming
        // the view that was not found. For example, if container and container2 exist but fail
        // does not, id ends as R.id.fail.
        missingId: {
            id = R.id.container;
            LinearLayout container = (LinearLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.container2;
            LinearLayout container2 = (LinearLayout) rootView.findViewById(id);
            if (container2 == null) {
                break missingId;
            }

            id = R.id.fail;
            LinearLayout fail = (LinearLayout) rootView.findViewById(id);
            if (fail == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = (ImageView) rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.success;
            LinearLayout success = (LinearLayout) rootView.findViewById(id);
            if (success == null) {
                break missingId;
            }

            id = R.id.txt_close;
            TextView txtClose = (TextView) rootView.findViewById(id);
            if (txtClose == null) {
                break missingId;
            }

            // This line runs only after all six lookups succeed, and the cast throws
            // ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentAdExportBinding((FrameLayout) rootView, container, container2, fail, imgClose, success,
                    txtClose);
        }
        // The numeric id left by the failed lookup is turned into its readable resource name, so
        // the exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
