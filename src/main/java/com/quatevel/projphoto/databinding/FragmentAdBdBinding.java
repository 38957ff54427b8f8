/*
 * Binds the fragment_ad_bd layout: a LinearLayout root holding the ad and logo LinearLayouts and a
 * RelativeLayout splash_container. The inflate methods pass the inflated root to bind, which
 * checks the three ids in order and builds the binding only when all are present. Otherwise it
 * throws an exception that names the first missing id.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentAdBdBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout ad;

    public final LinearLayout logo;

    public final RelativeLayout splashContainer;

    private FragmentAdBdBinding(LinearLayout rootView, LinearLayout ad, LinearLayout logo,
            RelativeLayout splashContainer) {
        this.rootView = rootView;
        this.ad = ad;
        this.logo = logo;
        this.splashContainer = splashContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAdBdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAdBdBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params during inflation; attaching happens through
        // addView when the flag is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ad_bd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAdBdBinding bind(View rootView) {
        int id;
        // Each lookup records its id before searching, so when a view is missing the break leaves
        // that id for the message. If ad and logo are found but splash_container is not, the
        // exception names splash_container.
        missingId: {
            id = R.id.ad;
            LinearLayout ad = rootView.findViewById(id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.logo;
            LinearLayout logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.splash_container;
            // splash_container must be a RelativeLayout in this layout; another view type under
            // that id throws ClassCastException at this assignment.
            RelativeLayout splashContainer = rootView.findViewById(id);
            if (splashContainer == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; the ad and logo lookups do not check
            // the root's type.
            return new FragmentAdBdBinding((LinearLayout) rootView, ad, logo, splashContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
