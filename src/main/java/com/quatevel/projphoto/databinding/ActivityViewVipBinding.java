/*
 * Wraps the activity_view_vip layout, keeping only its CoordinatorLayout root and no child views;
 * the inflate overloads create the tree and bind checks and casts the root.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityViewVipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityViewVipBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only on request; requesting attachment with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_view_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewVipBinding bind(@NonNull View rootView) {
    // No child lookups exist here, so a null root is the only failure checked; a root that is not
    // a CoordinatorLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityViewVipBinding((CoordinatorLayout) rootView);
  }
}
