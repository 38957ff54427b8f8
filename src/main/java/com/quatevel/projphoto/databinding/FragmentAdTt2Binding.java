/*
 * Binds the fragment_ad_tt2 layout, which has a LinearLayout root holding a LinearLayout ad and a
 * FrameLayout express_container. inflate creates the tree and passes it to bind, which finds both
 * children by id and hands them to the private constructor. If either id is missing, bind throws
 * instead of returning a binding with a null field.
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

public final class FragmentAdTt2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ad;

    @NonNull
    public final FrameLayout expressContainer;

    /**
     * The constructor is private, so it is reached only through bind once both views are found.
     */
    private FragmentAdTt2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ad,
            @NonNull FrameLayout expressContainer) {
        this.rootView = rootView;
        this.ad = ad;
        this.expressContainer = expressContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdTt2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdTt2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies LayoutParams for the root but does not receive it here, and attaching
        // happens below only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ad_tt2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdTt2Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // id is reassigned before each lookup, so after a break it holds the failed id. If ad is
        // present but express_container is not, the exception names express_container.
        missingId: {
            id = R.id.ad;
            LinearLayout ad = (LinearLayout) rootView.findViewById(id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.express_container;
            FrameLayout expressContainer = (FrameLayout) rootView.findViewById(id);
            if (expressContainer == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout and throws
            // ClassCastException otherwise.
            return new FragmentAdTt2Binding((LinearLayout) rootView, ad, expressContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
