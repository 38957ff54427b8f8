/*
 * Holds typed references to the five views of the activity_test_main layout under a
 * ConstraintLayout root, including two FrameLayouts and a BottomNavigationView. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves each required child by ID in a
 * fixed sequence and throws naming the first one missing, so every field of a returned binding is
 * set.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quatevel.projphoto.R;

public final class ActivityTestMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ad;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final BottomNavigationView projectNavigation;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final FrameLayout splashContainer;

  /**
   * The constructor is private and is reached only from bind once every lookup has succeeded.
   */
  private ActivityTestMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ad, @NonNull FrameLayout fragment,
      @NonNull BottomNavigationView projectNavigation, @NonNull TextView skipView,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.ad = ad;
    this.fragment = fragment;
    this.projectNavigation = projectNavigation;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root itself. When attachToParent is true,
    // parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_test_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMainBinding bind(@NonNull View rootView) {
    // The IDs are checked in the order ad, fragment, project_navigation, skip_view,
    // splash_container. id keeps the one being checked, so a missing skip_view, for example, is
    // reported even when splash_container is also absent.
    int id;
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

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityTestMainBinding((ConstraintLayout) rootView, ad, fragment,
          projectNavigation, skipView, splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
