/*
 * Wraps the splash layout's root frame and four of its child views in one object, so callers reach
 * them through typed fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, which checks each required child in a fixed order and throws if one
 * is absent. bind can also be called directly on a tree inflated elsewhere. The container field is
 * the root itself, so it and getRoot return the same view.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ad;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ad,
      @NonNull FrameLayout container, @NonNull LinearLayout logo, @NonNull TextView skipView,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.ad = ad;
    this.container = container;
    this.logo = logo;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with a false flag lets the inflater take layout parameters from the
    // parent without adding the view. Adding happens only in the step below, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad;
      LinearLayout ad = rootView.findViewById(R.id.ad);
      if (ad == null) {
        break missingId;
      }

      // No lookup is made for container: it is the root cast to FrameLayout, so it can never be
      // reported missing. A root of another type throws ClassCastException here, but only after
      // the ad check has passed.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.logo;
      LinearLayout logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = rootView.findViewById(R.id.skip_view);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(R.id.splash_container);
      if (splashContainer == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, ad, container, logo, skipView,
          splashContainer);
    }
    // id still holds the value set just before the failed lookup, so with logo missing the message
    // names the logo resource, in the package:id/logo form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
