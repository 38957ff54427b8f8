/*
 * Wraps the content_ad_qq2_auto_close layout, which exposes no child views, so the binding holds
 * only its ConstraintLayout root. The inflate methods build the root and may add it to a parent,
 * and bind checks and casts it.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

import java.util.Objects;

public final class ContentAdQq2AutoCloseBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ContentAdQq2AutoCloseBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ContentAdQq2AutoCloseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentAdQq2AutoCloseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_ad_qq2_auto_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentAdQq2AutoCloseBinding bind(View rootView) {
        // A null root is rejected here because nothing else in bind reads it; the cast below then
        // requires a ConstraintLayout root.
        Objects.requireNonNull(rootView, "rootView");
        return new ContentAdQq2AutoCloseBinding((ConstraintLayout) rootView);
    }
}
