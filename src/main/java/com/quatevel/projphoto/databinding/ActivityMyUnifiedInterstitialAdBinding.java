package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

/**
 * Wraps the activity_my_unified_interstitial_ad layout, exposing only its ConstraintLayout root
 * with no child views. The inflate overloads inflate the layout, attach it to the parent only when
 * asked, and pass the root to bind.
 */
public final class ActivityMyUnifiedInterstitialAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMyUnifiedInterstitialAdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyUnifiedInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUnifiedInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_unified_interstitial_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUnifiedInterstitialAdBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this null test and the cast below are the only checks; the
    // cast throws ClassCastException if rootView is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMyUnifiedInterstitialAdBinding((ConstraintLayout) rootView);
  }
}
