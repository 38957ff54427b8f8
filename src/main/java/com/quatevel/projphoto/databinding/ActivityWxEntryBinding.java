/*
 * Wraps the activity_wx_entry layout, which exposes no child views, so the binding holds only its
 * CoordinatorLayout root. The inflate methods create that root and may attach it to a parent, and
 * bind checks it and casts it.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

import java.util.Objects;

public final class ActivityWxEntryBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    private ActivityWxEntryBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityWxEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWxEntryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wx_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWxEntryBinding bind(View rootView) {
        // With no child lookups nothing would dereference rootView, so without this check a null
        // root would quietly become a binding around null.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityWxEntryBinding((CoordinatorLayout) rootView);
    }
}
