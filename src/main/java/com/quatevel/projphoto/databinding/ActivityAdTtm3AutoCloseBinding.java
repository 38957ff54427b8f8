/*
 * Wraps the root of the activity_ad_ttm3_auto_close layout, which exposes no child views, so
 * binding only checks for null and casts the root to ConstraintLayout.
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

public final class ActivityAdTtm3AutoCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAdTtm3AutoCloseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdTtm3AutoCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdTtm3AutoCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching; the add step follows only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ad_ttm3_auto_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdTtm3AutoCloseBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException named rootView, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAdTtm3AutoCloseBinding((ConstraintLayout) rootView);
  }
}
