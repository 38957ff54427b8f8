/*
 * Holds the fragment_ad_hw layout, whose LinearLayout root contains two required LinearLayouts, ad
 * and logo. inflate builds the tree and passes it to bind, which finds both children by id and
 * passes them to the private constructor, so a returned binding never has a null field.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentAdHwBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ad;

    @NonNull
    public final LinearLayout logo;

    /**
     * This constructor is reached only from bind, after both lookups have succeeded.
     */
    private FragmentAdHwBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ad,
            @NonNull LinearLayout logo) {
        this.rootView = rootView;
        this.ad = ad;
        this.logo = logo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdHwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent but not attached, so it gets the parent's
        // LayoutParams; attaching is decided separately by attachToParent.
        View root = inflater.inflate(R.layout.fragment_ad_hw, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdHwBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // id is overwritten before each lookup, so after a break it holds the id that failed. If
        // ad exists but logo is missing, the message names logo's id.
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

            return new FragmentAdHwBinding((LinearLayout) rootView, ad, logo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
