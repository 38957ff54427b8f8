/*
 * Binds fragment_ad_ks2_auto_close, a layout whose FrameLayout root exposes no child views by id,
 * so the binding carries only that root. inflate builds the tree and passes it to bind, which
 * wraps the root without doing any lookups.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentAdKs2AutoCloseBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentAdKs2AutoCloseBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdKs2AutoCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdKs2AutoCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ad_ks2_auto_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdKs2AutoCloseBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this check is the only guard, and it turns a null root
        // into a NullPointerException named rootView instead of a binding whose getRoot returns
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is any view type other than FrameLayout.
        return new FragmentAdKs2AutoCloseBinding((FrameLayout) rootView);
    }
}
