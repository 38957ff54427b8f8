/*
 * Wraps the activity_no_ad_ali_sign layout, which binds no child views, so the holder carries only
 * its ConstraintLayout root. inflate loads the layout and passes the root to bind.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityNoAdAliSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNoAdAliSignBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoAdAliSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoAdAliSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_ad_ali_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoAdAliSignBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, a null would pass the cast silently and yield
    // a holder with a null root, so it is rejected here with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNoAdAliSignBinding((ConstraintLayout) rootView);
  }
}
