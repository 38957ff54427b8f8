/*
 * Binds the splash-background layout: a ConstraintLayout root holding two LinearLayouts, a
 * TextView and a FrameLayout, each found by id. inflate creates the tree and calls bind, which
 * checks ad, logo, skip_view and splash_container in that order and returns an instance only when
 * all four resolve; the first missing one is reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivitySplashBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ad;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final TextView skipView;

  /**
   * A FrameLayout, unlike ad and logo, which are LinearLayouts; bind requires each lookup to match
   * its declared type.
   */
  @NonNull
  public final FrameLayout splashContainer;

  private ActivitySplashBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ad, @NonNull LinearLayout logo, @NonNull TextView skipView,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.ad = ad;
    this.logo = logo;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides attachment, not the inflater call: true with a non-null parent adds
    // the root, true with null throws, and false leaves it detached.
    View root = inflater.inflate(R.layout.activity_splash_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBackgroundBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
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
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, so every field of the new instance
      // is set. If skip_view is absent, ad and logo are found first and the message names
      // skip_view instead.
      return new ActivitySplashBackgroundBinding((ConstraintLayout) rootView, ad, logo, skipView,
          splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
