/*
 * Binds the fragment_ad_tt layout, which has a LinearLayout root holding LinearLayouts ad and logo
 * and a FrameLayout splash_container. inflate builds the tree and hands it to bind, which resolves
 * the three children by id and passes them to the private constructor. bind either returns a
 * binding whose fields are all non-null or throws a NullPointerException naming the first id it
 * could not find.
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

public final class FragmentAdTtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ad;

    @NonNull
    public final LinearLayout logo;

    @NonNull
    public final FrameLayout splashContainer;

    /**
     * The constructor is private, so its arguments have all passed the null checks in bind.
     */
    private FragmentAdTtBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ad,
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
    public static FragmentAdTtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdTtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated with parent only to get LayoutParams, and it is added afterwards
        // just when attachToParent is true. A null parent together with that flag fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_ad_tt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdTtBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // Each search first records its id, so a break leaves the absent one in id. If ad is found
        // but logo is not, id is R.id.logo and splash_container is never looked up.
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

            // This line is reached only after all three lookups succeed, and the root must be a
            // LinearLayout or the cast throws ClassCastException.
            return new FragmentAdTtBinding((LinearLayout) rootView, ad, logo, splashContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
