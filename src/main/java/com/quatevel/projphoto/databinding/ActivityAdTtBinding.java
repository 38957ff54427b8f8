/*
 * Inflates or binds the activity_ad_tt layout and keeps its CoordinatorLayout root plus three
 * required children: two LinearLayouts and a FrameLayout. Inflation always goes through bind,
 * which looks up the children in order and fails on the first missing one. This layout has no
 * skip_view entry, so only three lookups are made.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityAdTtBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout ad;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivityAdTtBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout ad,
      @NonNull LinearLayout logo, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.ad = ad;
    this.logo = logo;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdTtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdTtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is done separately, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad_tt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdTtBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A failed lookup breaks out with id still set to it; if splash_container alone is absent, the
    // first two lookups succeed and the exception names splash_container.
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
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if the inflated root is another
      // type.
      return new ActivityAdTtBinding((CoordinatorLayout) rootView, ad, logo, splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
