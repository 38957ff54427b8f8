/*
 * Binds the fragment_ad_dalrilor layout into four required child views plus the root: the ad and
 * logo containers, the skip_view text, and the splash_container frame. Both inflate methods load
 * the layout and hand its root to bind, which checks the ids in a fixed order. It returns a
 * complete binding or throws an exception naming the first id it could not find.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

/**
 * Holds the views of the fragment_ad_dalrilor layout. It uses the same ad and logo ids as
 * FragmentAdBdBinding, but with a FrameLayout root and a FrameLayout splash_container.
 */
public final class FragmentAdDalrilorBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout ad;

    public final LinearLayout logo;

    /**
     * skipView is a TextView required by this layout only; FragmentAdBdBinding has no matching
     * field, so code shared between the two bindings cannot rely on it.
     */
    public final TextView skipView;

    public final FrameLayout splashContainer;

    private FragmentAdDalrilorBinding(FrameLayout rootView, LinearLayout ad, LinearLayout logo,
            TextView skipView, FrameLayout splashContainer) {
        this.rootView = rootView;
        this.ad = ad;
        this.logo = logo;
        this.skipView = skipView;
        this.splashContainer = splashContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentAdDalrilorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAdDalrilorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false a non-null parent only sets the root's layout params, and the
        // flag decides whether addView attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ad_dalrilor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAdDalrilorBinding bind(View rootView) {
        int id;
        // Lookups run in the order ad, logo, skip_view, splash_container; id is set before each
        // one, so a break reports the first id missing, for example skip_view when only ad and
        // logo are found.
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

            id = R.id.skip_view;
            TextView skipView = rootView.findViewById(id);
            if (skipView == null) {
                break missingId;
            }

            id = R.id.splash_container;
            // splash_container is typed as a FrameLayout here, so reusing this id with a different
            // view class in the layout fails at this assignment.
            FrameLayout splashContainer = rootView.findViewById(id);
            if (splashContainer == null) {
                break missingId;
            }

            // The root must be a FrameLayout; a layout whose root has another type throws
            // ClassCastException here even after every child was found.
            return new FragmentAdDalrilorBinding((FrameLayout) rootView, ad, logo, skipView, splashContainer);
        }
        // getResourceName runs only after a failed lookup and converts the numeric id into a
        // readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
