/*
 * Binds the activity_coupon_list layout, exposing its root ConstraintLayout both through getRoot
 * and as the public field main. bind makes no child lookups, so the only failures are a null root
 * or a root that is not a ConstraintLayout.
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

public final class ActivityCouponListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because the layout's root is what carries this name.
     */
    @NonNull
    public final ConstraintLayout main;

    private ActivityCouponListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the parent only supplies layout params; the addView below attaches
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponListBinding bind(@NonNull View rootView) {
        // With no child searches, a null root is caught here and reported with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById is needed: main is the root view itself, so main and getRoot() return
        // the same instance.
        ConstraintLayout main = (ConstraintLayout) rootView;

        return new ActivityCouponListBinding((ConstraintLayout) rootView, main);
    }
}
