/*
 * Wraps the activity_first layout in a holder of seven typed view references under a
 * CoordinatorLayout root. bind looks them up in a fixed order inside a labeled block and breaks
 * out at the first one not found. The code after the block turns the ID that was last assigned
 * into its resource name for the exception message. getRoot returns the root that every lookup
 * searched.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityFirstBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout ad;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final BottomNavigationView projectNavigation;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivityFirstBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout ad,
      @NonNull FrameLayout fragment, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull BottomNavigationView projectNavigation,
      @NonNull TextView skipView, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.ad = ad;
    this.fragment = fragment;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.projectNavigation = projectNavigation;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the new view rather than the parent, which
    // bind needs as its root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // id is overwritten before each findViewById, so on a break it still holds the first ID not
    // found. For example, if skip_view is missing, the lookups for ad through project_navigation
    // succeed, id becomes R.id.skip_view, and splash_container is never searched.
    missingId: {
      id = R.id.ad;
      RelativeLayout ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.project_navigation;
      BottomNavigationView projectNavigation = rootView.findViewById(id);
      if (projectNavigation == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout, even when all
      // seven views were found.
      return new ActivityFirstBinding((CoordinatorLayout) rootView, ad, fragment, loading,
          loadingLl, projectNavigation, skipView, splashContainer);
    }
    // Reached only through a break, because a full set of lookups returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
