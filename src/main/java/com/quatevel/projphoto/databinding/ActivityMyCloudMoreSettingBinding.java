/*
 * Wraps the activity_my_cloud_more_setting layout, which exposes no child views here, only its
 * root as a CoordinatorLayout. The inflate overloads inflate the layout, attach it to the parent
 * only when asked, and pass the root to bind.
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

public final class ActivityMyCloudMoreSettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityMyCloudMoreSettingBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCloudMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCloudMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_cloud_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCloudMoreSettingBinding bind(@NonNull View rootView) {
    // This binding needs no child IDs, so its only checks are this explicit null test and the cast
    // below, which throws ClassCastException if rootView is not a CoordinatorLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMyCloudMoreSettingBinding((CoordinatorLayout) rootView);
  }
}
