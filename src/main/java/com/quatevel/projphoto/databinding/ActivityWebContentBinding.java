/*
 * Turns the activity_web_content layout into typed view references: either inflate method loads
 * the layout and hands its root to bind, which looks up the single WebView and stops with an
 * exception if it is absent. The resulting binding keeps the CoordinatorLayout root and the
 * WebView together for the caller.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityWebContentBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final WebView wvHelp;

    private ActivityWebContentBinding(CoordinatorLayout rootView, WebView wvHelp) {
        this.rootView = rootView;
        this.wvHelp = wvHelp;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityWebContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; adding the view separately keeps one path
        // for both flag values, so a true flag needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.activity_web_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebContentBinding bind(View rootView) {
        int id;
        // id always holds the last id tried, so a break reports the view that was not found; with
        // no wv_help under the root the message carries wv_help's resource name.
        missingId: {
            id = R.id.wv_help;
            WebView wvHelp = rootView.findViewById(id);
            if (wvHelp == null) {
                break missingId;
            }

            // The root must really be a CoordinatorLayout, otherwise this cast throws
            // ClassCastException instead of the missing-view error.
            return new ActivityWebContentBinding((CoordinatorLayout) rootView, wvHelp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
