/*
 * Wraps the activity_view_no_ad_vip layout, holding no child view references, only its
 * ConstraintLayout root; inflate builds the tree and bind checks and casts that root.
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

public final class ActivityViewNoAdVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityViewNoAdVipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewNoAdVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewNoAdVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the root is added to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_no_ad_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewNoAdVipBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this is the only null guard; a non-null root of another type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityViewNoAdVipBinding((ConstraintLayout) rootView);
  }
}
