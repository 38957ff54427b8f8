/*
 * Binds the fragment_ad_ttm layout, which has a LinearLayout root holding LinearLayouts ad and
 * logo and a FrameLayout splash_container. inflate creates the view tree and passes it to bind,
 * which looks up the three children by id in order and gives them to the private constructor. A
 * missing id ends the lookup with a NullPointerException, so a returned binding never holds a null
 * view.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentAdTtmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ad;

    @NonNull
    public final LinearLayout logo;

    @NonNull
    public final FrameLayout splashContainer;

    /**
     * Only bind constructs instances, and it does so after every lookup has returned a view.
     */
    private FragmentAdTtmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ad,
            @NonNull LinearLayout logo, @NonNull FrameLayout splashContainer) {
        this.rootView = rootView;
        this.ad = ad;
        this.logo = logo;
        this.splashContainer = splashContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdTtmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdTtmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root matching LayoutParams, and the
        // optional addView that follows needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ad_ttm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdTtmBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // id is set before each findViewById call, so breaking out leaves the failing id. For
        // example, if ad exists but logo does not, the message carries logo's resource name.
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

            id = R.id.splash_container;
            FrameLayout splashContainer = (FrameLayout) rootView.findViewById(id);
            if (splashContainer == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout, and any other root throws
            // ClassCastException.
            return new FragmentAdTtmBinding((LinearLayout) rootView, ad, logo, splashContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
