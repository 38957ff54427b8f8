/*
 * Binds the fragment_ad_qq layout, which has a LinearLayout root holding LinearLayouts ad and
 * logo, a TextView skip_view and a FrameLayout splash_container. inflate creates the tree and
 * forwards it to bind, which fetches the four children by id in a fixed order and passes them to
 * the private constructor. The first absent id stops the lookup and produces a
 * NullPointerException, so no binding with a null field is ever returned.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentAdQqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ad;

    @NonNull
    public final LinearLayout logo;

    @NonNull
    public final TextView skipView;

    @NonNull
    public final FrameLayout splashContainer;

    /**
     * Only bind calls this constructor, after every lookup has returned a view.
     */
    private FragmentAdQqBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ad,
            @NonNull LinearLayout logo, @NonNull TextView skipView, @NonNull FrameLayout splashContainer) {
        this.rootView = rootView;
        this.ad = ad;
        this.logo = logo;
        this.skipView = skipView;
        this.splashContainer = splashContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdQqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdQqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root proper LayoutParams, and the
        // root is added afterwards only when attachToParent is true. That step needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_ad_qq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdQqBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // The lookups run in the order ad, logo, skip_view, splash_container, and each one first
        // stores its id. If skip_view is absent, the break leaves id holding R.id.skip_view, and
        // splash_container is never searched.
        missingId: {
            id = R.id.ad;
            LinearLayout ad = (LinearLayout) rootView.findViewById(id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.logo;
            LinearLayout logo = (LinearLayout) rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.skip_view;
            // The cast assumes the view under skip_view is a TextView, and any other type throws
            // ClassCastException.
            TextView skipView = (TextView) rootView.findViewById(id);
            if (skipView == null) {
                break missingId;
            }

            id = R.id.splash_container;
            FrameLayout splashContainer = (FrameLayout) rootView.findViewById(id);
            if (splashContainer == null) {
                break missingId;
            }

            return new FragmentAdQqBinding((LinearLayout) rootView, ad, logo, skipView, splashContainer);
        }
        // getResourceName converts the failing numeric id into its readable resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
